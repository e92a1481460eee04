/*
 * Writes the block-state definitions and model files for the addon's blocks and items during data
 * generation, reading the lists that ModBlocks and ModItems fill as they register. Reading
 * ModBlocks.BLOCKS or ModItems' fields loads those classes, so their registration has already run
 * before either loop starts. The block pass sends each block down one of three branches. The sun
 * crate gets a rotated state; incubators get a single-variant state but no model file; every other
 * block gets that state plus a written model holding only a particle texture. The item pass skips
 * items whose models are not written here, then writes flat models for the other block items, the
 * six animated keys, the icon items and the pokeball items.
 */
package com.zigythebird.plasmacubeaddon.datagen;

import com.google.gson.JsonObject;
import com.zigythebird.plasmacubeaddon.init.ModBlocks;
import com.zigythebird.plasmacubeaddon.init.ModItems;
import com.zigythebird.plasmacubeaddon.item.EggBlockItem;

import java.util.List;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4926;
import net.minecraft.class_4935;
import net.minecraft.class_4936;
import net.minecraft.class_4941;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_7923;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    /**
     * Each block's model location is derived from the block alone. Every branch below points its
     * state at that same location, so a block's state and its generated model always agree.
     */
    @Override
    public void generateBlockStateModels(class_4910 blockModelGenerators) {
        for (class_2248 block : ModBlocks.BLOCKS) {
            class_2960 modelLocation = class_4941.method_25842(block);
            // The sun crate is matched by identity rather than by type. The following continue
            // skips the shared single-variant state further down, so the block is never given a
            // second, unrotated state definition.
            if (block == ModBlocks.SUN_CRATE) {
                // One model, rotated around Y by the horizontal facing
                blockModelGenerators.field_22830.accept(class_4925.method_25770(block,
                        class_4935.method_25824().method_25828(class_4936.field_22887, modelLocation))
                        .method_25775(class_4926.method_25783(class_2741.field_12481)
                        .method_25793(class_2350.field_11043, class_4935.method_25824())
                        .method_25793(class_2350.field_11034,
                                class_4935.method_25824().method_25828(class_4936.field_22886, class_4936.class_4937.field_22891))
                        .method_25793(class_2350.field_11035,
                                class_4935.method_25824().method_25828(class_4936.field_22886, class_4936.class_4937.field_22892))
                        .method_25793(class_2350.field_11039,
                                class_4935.method_25824().method_25828(class_4936.field_22886, class_4936.class_4937.field_22893))));
                blockModelGenerators.method_25540(block);
                continue;
            }
            // No model file is written here for the four incubators; they only receive the state
            // that points at their model location.
            if (!isIncubator(block)) {
                // The particle texture is the block's registry id with "block/" put before the
                // path. For example, plasmacubeaddon:vote_crate becomes
                // plasmacubeaddon:block/vote_crate.
                class_2960 particleTexture = class_7923.field_41175.method_10221(block).method_45138("block/");
                // The supplier builds the JSON when the generator asks for it. The model has only
                // a textures.particle entry, with no parent or elements.
                blockModelGenerators.field_22831.accept(modelLocation, () -> {
                    JsonObject json = new JsonObject();
                    JsonObject textures = new JsonObject();
                    textures.addProperty("particle", particleTexture.toString());
                    json.add("textures", textures);
                    return json;
                });
            }
            blockModelGenerators.field_22830.accept(class_4925.method_25770(block, class_4935.method_25824().method_25828(class_4936.field_22887, modelLocation)));
            // Eggs and incubators get one extra generator call that the other animated blocks do
            // not; the sun crate already had it in its own branch.
            if (block == ModBlocks.EGG
                    || block == ModBlocks.SHINY_EGG
                    || block == ModBlocks.LEGENDARY_EGG
                    || block == ModBlocks.ULTRA_EGG
                    || isIncubator(block)) {
                blockModelGenerators.method_25540(block);
            }
        }
    }

    /**
     * Uses the same four-way identity check as ModBlocks.isIncubator.
     */
    private static boolean isIncubator(class_2248 block) {
        return block == ModBlocks.INCUBATOR
                || block == ModBlocks.INCUBATOR_SHINY
                || block == ModBlocks.INCUBATOR_LEGENDARY
                || block == ModBlocks.INCUBATOR_ULTRA;
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerators) {
        for (class_1799 item : ModBlocks.ITEMS) {
            // Eggs are caught by type, because createEggRegistry wraps them in EggBlockItem. The
            // sun crate and incubators are caught by comparing against each block's item. None of
            // these items gets a model from this method.
            if (item.method_7909() instanceof EggBlockItem
                    || item.method_7909() == ModBlocks.SUN_CRATE.method_8389()
                    || item.method_7909() == ModBlocks.INCUBATOR.method_8389()
                    || item.method_7909() == ModBlocks.INCUBATOR_SHINY.method_8389()
                    || item.method_7909() == ModBlocks.INCUBATOR_LEGENDARY.method_8389()
                    || item.method_7909() == ModBlocks.INCUBATOR_ULTRA.method_8389()) {
                continue;
            }
            // Each remaining block item, such as the crates, task boards and preview block, gets a
            // flat item model that shares the single pokeball texture.
            class_4943.field_22938.method_25852(class_4941.method_25840(item.method_7909()),
                    class_4944.method_25895(class_2960.method_60654("plasmacubeaddon:item/pokeball")),
                    itemModelGenerators.field_22844);
        }
        for (class_1792 key : List.of(ModItems.KEY_ONE, ModItems.KEY_TWO, ModItems.KEY_THREE,
                ModItems.KEY_FOUR, ModItems.KEY_FIVE, ModItems.KEY_SIX)) {
            // Each key's texture path is its own id with "item/" prepended. For example,
            // plasmacubeaddon:key_one becomes plasmacubeaddon:item/key_one.
            class_2960 id = class_7923.field_41178.method_10221(key);
            class_4943.field_22938.method_25852(class_4941.method_25840(key),
                    class_4944.method_25895(id.method_45138("item/")),
                    itemModelGenerators.field_22844);
        }
        for (class_1792 icon : ModItems.ICON_ITEMS) {
            class_2960 id = class_7923.field_41178.method_10221(icon);
            // The icon's registry path is turned back into its folder-based texture path. For
            // example, essentials_bell becomes item/icons/essentials/bell, kept in the item's own
            // namespace.
            String texturePath = ModItems.iconTexturePath(id.method_12832());
            class_2960 texture = class_2960.method_60655(id.method_12836(), texturePath);
            class_4943.field_22938.method_25852(class_4941.method_25840(icon),
                    class_4944.method_25895(texture),
                    itemModelGenerators.field_22844);
        }
        // Pokeball items also use "item/" plus their id. For example, cube becomes
        // plasmacubeaddon:item/cube.
        for (class_1792 pokeball : ModItems.POKEBALL_ITEMS) {
            class_2960 id = class_7923.field_41178.method_10221(pokeball);
            class_4943.field_22938.method_25852(class_4941.method_25840(pokeball),
                    class_4944.method_25895(id.method_45138("item/")),
                    itemModelGenerators.field_22844);
        }
    }
}
