// Stand-in for Minecraft's NbtCompound (class_2487).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class class_2487 {
    /**
     * Numbers only; the game's compound also holds strings and nested tags.
     */
    private final Map<String, Number> entries = new LinkedHashMap<>();

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public void method_10544(String key, long value) {
        entries.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, (byte) (value ? 1 : 0));
    }

    public int method_10550(String key) {
        return entries.containsKey(key) ? entries.get(key).intValue() : 0;
    }

    public long method_10537(String key) {
        return entries.containsKey(key) ? entries.get(key).longValue() : 0L;
    }

    public boolean method_10577(String key) {
        return method_10550(key) != 0;
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    @Override
    public String toString() {
        return entries.entrySet().stream()
                .map(e -> e.getKey() + ":" + e.getValue() + (e.getValue() instanceof Byte ? "b" : e.getValue() instanceof Long ? "L" : ""))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
