// Stand-in for Fabric API's FabricLanguageProvider: writes a mod's translations for one language.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

public abstract class FabricLanguageProvider implements class_2405 {
    protected final FabricDataOutput dataOutput;
    private final String languageCode;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    /**
     * Fabric API also has a constructor that defaults the language to en_us.
     */
    protected FabricLanguageProvider(FabricDataOutput dataOutput, String languageCode, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.dataOutput = dataOutput;
        this.languageCode = languageCode;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registryLookup.thenCompose(lookup -> {
            Map<String, String> translations = new TreeMap<>();
            generateTranslations(lookup, (key, value) -> {
                if (translations.containsKey(key)) {
                    throw new RuntimeException("Existing translation key found - " + key + " - Duplicate will be ignored.");
                }
                translations.put(key, value);
            });
            JsonObject json = new JsonObject();
            translations.forEach(json::addProperty);
            Path path = dataOutput.method_45971().resolve("assets/" + dataOutput.getModId() + "/lang/" + languageCode + ".json");
            return class_2405.method_10320(writer, json, path);
        });
    }

    @Override
    public String method_10321() {
        return "Language (" + languageCode + ")";
    }

    /**
     * Fabric API's builder also has overloads for item groups, entity types, effects and more.
     */
    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String key, String value);

        default void add(class_1792 item, String value) {
            add(item.method_7876(), value);
        }

        default void add(class_2248 block, String value) {
            add(block.method_9539(), value);
        }
    }
}
