// Stand-in for Minecraft's Model (class_4942): a parent model and the textures it needs.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4942 {
    private final class_2960 parent;
    private final List<String> requiredTextures;

    public class_4942(class_2960 parent, String... requiredTextures) {
        this.parent = parent;
        this.requiredTextures = List.of(requiredTextures);
    }

    public class_2960 method_25852(class_2960 id, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> collector) {
        JsonObject textureJson = new JsonObject();
        for (String key : requiredTextures) {
            class_2960 texture = textures.getTexture(key);
            if (texture == null) {
                throw new IllegalStateException("Missing texture " + key + " for model " + id);
            }
            textureJson.addProperty(key, texture.toString());
        }
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        json.add("textures", textureJson);
        collector.accept(id, () -> json);
        return id;
    }
}
