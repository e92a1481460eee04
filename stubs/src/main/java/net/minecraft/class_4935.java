// Stand-in for Minecraft's BlockStateVariant (class_4935): the settings of one block state variant.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_4935 {
    private final Map<String, JsonElement> properties = new LinkedHashMap<>();

    public static class_4935 method_25824() {
        return new class_4935();
    }

    public <T> class_4935 method_25828(class_4938<T> key, T value) {
        properties.put(key.getName(), key.write(value));
        return this;
    }

    // A new variant with the settings of first, then those of second.
    public static class_4935 union(class_4935 first, class_4935 second) {
        class_4935 variant = new class_4935();
        variant.properties.putAll(first.properties);
        variant.properties.putAll(second.properties);
        return variant;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        properties.forEach(json::add);
        return json;
    }
}
