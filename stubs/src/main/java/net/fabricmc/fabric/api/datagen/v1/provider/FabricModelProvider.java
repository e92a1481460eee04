// Stand-in for Fabric API's FabricModelProvider: writes a mod's block states and models.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4917;
import net.minecraft.class_4941;
import net.minecraft.class_7403;
import net.minecraft.class_7923;

public abstract class FabricModelProvider implements class_2405 {
    protected final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<class_2248, class_4917> blockStates = new LinkedHashMap<>();
        Consumer<class_4917> blockStateCollector = supplier -> {
            class_2248 block = supplier.method_25743();
            if (blockStates.put(block, supplier) != null) {
                throw new IllegalStateException("Duplicate blockstate definition for " + block);
            }
        };
        Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
        BiConsumer<class_2960, Supplier<JsonElement>> modelCollector = (id, json) -> {
            if (models.put(id, json) != null) {
                throw new IllegalStateException("Duplicate model definition for " + id);
            }
        };
        Set<class_1792> excluded = new HashSet<>();
        generateBlockStateModels(new class_4910(blockStateCollector, modelCollector, excluded::add));
        generateItemModels(new class_4915(modelCollector));

        // The mod's remaining block items get a model whose parent is their block's model.
        for (class_1792 item : class_7923.field_41178) {
            if (!class_7923.field_41178.method_10221(item).method_12836().equals(output.getModId())
                    || !(item instanceof class_1747 blockItem) || excluded.contains(item)) {
                continue;
            }
            class_2960 modelId = class_4941.method_25840(item);
            if (models.containsKey(modelId)) {
                continue;
            }
            class_2960 parent = class_4941.method_25842(blockItem.method_7711());
            models.put(modelId, () -> {
                JsonObject json = new JsonObject();
                json.addProperty("parent", parent.toString());
                return json;
            });
        }

        // No check is made that each of the mod's blocks received a block state, unlike the model
        // provider in Minecraft and Fabric, which throws when definitions are missing.
        List<CompletableFuture<?>> futures = new ArrayList<>();
        blockStates.forEach((block, supplier) ->
                futures.add(class_2405.method_10320(writer, supplier.get(), resolve("blockstates", class_7923.field_41175.method_10221(block)))));
        models.forEach((id, json) -> futures.add(class_2405.method_10320(writer, json.get(), resolve("models", id))));
        return CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0]));
    }

    private Path resolve(String folder, class_2960 id) {
        return output.method_45971().resolve("assets/" + id.method_12836() + "/" + folder + "/" + id.method_12832() + ".json");
    }

    @Override
    public String method_10321() {
        return "Model Definitions";
    }
}
