// Stand-in for Minecraft's VariantSetting (class_4938): a block state variant key and how its value is written.
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.Function;

public class class_4938<T> {
    private final String key;
    private final Function<T, JsonElement> writer;

    public class_4938(String key, Function<T, JsonElement> writer) {
        this.key = key;
        this.writer = writer;
    }

    public String getName() {
        return key;
    }

    public JsonElement write(T value) {
        return writer.apply(value);
    }
}
