// Stand-in for Fabric Loader: finds the mods by their fabric.mod.json on the class path and creates their entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final Map<String, JsonObject> mods = new LinkedHashMap<>();
    private final Set<String> standInMods = new HashSet<>();
    private final Map<String, Object> instances = new HashMap<>();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    // Reads every fabric.mod.json on the class path, and takes the stand-in mods named with --mods as loaded too.
    public void load(Collection<String> standInMods) throws IOException {
        this.standInMods.clear();
        this.standInMods.addAll(standInMods);
        Enumeration<URL> files = FabricLoader.class.getClassLoader().getResources("fabric.mod.json");
        while (files.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                mods.put(mod.get("id").getAsString(), mod);
            }
        }
    }

    public Set<String> getModIds() {
        return mods.keySet();
    }

    public boolean isModLoaded(String id) {
        return mods.containsKey(id) || standInMods.contains(id);
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (String modId : mods.keySet()) entrypoints.addAll(getEntrypoints(modId, key, type));
        return entrypoints;
    }

    // The entrypoints one mod names under that key, each class created once.
    public <T> List<T> getEntrypoints(String modId, String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        JsonObject mod = mods.get(modId);
        if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has(key)) return entrypoints;
        // Each entry must be a plain class name string; Fabric also accepts objects with a value
        // and an adapter, and Class::member references.
        for (JsonElement className : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            entrypoints.add(type.cast(instances.computeIfAbsent(className.getAsString(), FabricLoader::create)));
        }
        return entrypoints;
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create entrypoint " + className, e);
        }
    }
}
