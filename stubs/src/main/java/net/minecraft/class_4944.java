// Stand-in for Minecraft's TextureMap (class_4944): texture ids by texture key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4944 {
    private final Map<String, class_2960> entries = new HashMap<>();

    public static class_4944 method_25895(class_2960 texture) {
        class_4944 map = new class_4944();
        map.entries.put("layer0", texture);
        return map;
    }

    public class_2960 getTexture(String key) {
        return entries.get(key);
    }
}
