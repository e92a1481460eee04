/*
 * Maps each registered block to its GeckoLib model, texture and animation resource locations,
 * looked up by the block of the entity's current state. Blocks are queued with register, and
 * makeResourceLocations then fills all three maps in one pass and sets the queue to null. register
 * must therefore be called only before makeResourceLocations. Any block left out of the queue gets
 * null from all three getters.
 */
package com.zigythebird.plasmacubeaddon.client;

import com.zigythebird.plasmacubeaddon.block.AnimatedBlockEntity;
import com.zigythebird.plasmacubeaddon.init.ModBlocks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import software.bernie.geckolib.model.GeoModel;

public class AnimatedBlockModel extends GeoModel<AnimatedBlockEntity> {
    /**
     * Not final, because makeResourceLocations replaces it with null once the maps are built.
     */
    private static List<class_2248> blocks = new ArrayList<>();

    public static final Map<class_2248, class_2960> modelMap = new HashMap<>();
    public static final Map<class_2248, class_2960> textureMap = new HashMap<>();
    public static final Map<class_2248, class_2960> animationMap = new HashMap<>();

    @Override
    public class_2960 getModelResource(AnimatedBlockEntity animatedBlockEntity) {
        // The lookup goes by block instance, so every variant needs its own entry even when it
        // shares files with others.
        return modelMap.get(animatedBlockEntity.method_11010().method_26204());
    }

    @Override
    public class_2960 getTextureResource(AnimatedBlockEntity animatedBlockEntity) {
        return textureMap.get(animatedBlockEntity.method_11010().method_26204());
    }

    @Override
    public class_2960 getAnimationResource(AnimatedBlockEntity animatedBlockEntity) {
        return animationMap.get(animatedBlockEntity.method_11010().method_26204());
    }

    public static void register(class_2248 block) {
        blocks.add(block);
    }

    public static void makeResourceLocations() {
        // Only run this once
        if (blocks == null) return;

        // These four locations are shared by the three coloured eggs and the three coloured
        // incubators respectively.
        class_2960 eggGeo = class_2960.method_60655("plasmacubeaddon", "geo/block/egg.geo.json");
        class_2960 eggAnim = class_2960.method_60655("plasmacubeaddon", "animations/block/egg.animation.json");
        class_2960 incubatorGeo = class_2960.method_60655("plasmacubeaddon", "geo/block/incubator.geo.json");
        class_2960 incubatorAnim = class_2960.method_60655("plasmacubeaddon", "animations/block/incubator.animation.json");

        for (class_2248 block : blocks) {
            class_2960 id = class_7923.field_41175.method_10221(block);

            // Coloured eggs share one geometry and one animation. Only the texture follows the
            // block's own registry path, using method_45136 to keep the id's namespace.
            // ModBlocks.EGG and INCUBATOR are not in this branch and go through the general one.
            if (block == ModBlocks.SHINY_EGG || block == ModBlocks.LEGENDARY_EGG || block == ModBlocks.ULTRA_EGG) {
                modelMap.put(block, eggGeo);
                textureMap.put(block, id.method_45136("textures/block/" + id.method_12832() + ".png"));
                animationMap.put(block, eggAnim);
            } else if (block == ModBlocks.INCUBATOR_SHINY || block == ModBlocks.INCUBATOR_LEGENDARY || block == ModBlocks.INCUBATOR_ULTRA) {
                modelMap.put(block, incubatorGeo);
                textureMap.put(block, id.method_45136("textures/block/" + id.method_12832() + ".png"));
                animationMap.put(block, incubatorAnim);
            } else {
                // The general branch builds names from the registry path, with overrides for
                // blocks that reuse other files. For example, FUSIONMACH_ZEKROM gets
                // fusionmach_giratina.geo.json, zek_crate_fusion.png and
                // fusionmach_giratina.animation.json.
                String geoName = id.method_12832();
                if (block == ModBlocks.FUSIONMACH_ZEKROM) geoName = "fusionmach_giratina";
                else if (block == ModBlocks.TASK_BOARD_RESHIRAM) geoName = "task_board";
                else if (block == ModBlocks.ZORDIXTEST) geoName = "crate_or";
                // ZORDIXTEST borrows the crate_or geometry but keeps its own texture. Because it
                // is missing from isAnimated, it also gets the default animation.
                modelMap.put(block, id.method_45136("geo/block/" + geoName + ".geo.json"));
                String textureName = id.method_12832();
                if (block == ModBlocks.FUSIONMACH_ZEKROM) textureName = "zek_crate_fusion";
                else if (block == ModBlocks.TASK_BOARD_RESHIRAM) textureName = "moularesh";
                textureMap.put(block, id.method_45136("textures/block/" + textureName + ".png"));
                if (isAnimated(block)) {
                    String animName = id.method_12832();
                    if (block == ModBlocks.FUSIONMACH_ZEKROM) animName = "fusionmach_giratina";
                    else if (block == ModBlocks.TASK_BOARD_RESHIRAM) animName = "task_board";
                    animationMap.put(block, id.method_45136("animations/block/" + animName + ".animation.json"));
                } else {
                    // Every block outside isAnimated shares default.animation.json.
                    animationMap.put(block, id.method_45136("animations/block/default.animation.json"));
                }
            }
        }
        // Let's clear this
        blocks = null;
    }

    /**
     * Lists sixteen blocks that have their own animation file. It is used only to choose the
     * animation location in the general branch.
     */
    public static boolean isAnimated(class_2248 block) {
        return block == ModBlocks.EGG
                || block == ModBlocks.INCUBATOR
                || block == ModBlocks.VOTE_CRATE
                || block == ModBlocks.COSMETICS_CRATE
                || block == ModBlocks.EPIC_CRATE
                || block == ModBlocks.LEGENDARY_CRATE
                || block == ModBlocks.RARE_CRATE
                || block == ModBlocks.HARMONY_CRATE
                || block == ModBlocks.TYRANNY_CRATE
                || block == ModBlocks.SUMMER_CRATE
                || block == ModBlocks.FUSIONMACH_GIRATINA
                || block == ModBlocks.TASK_BOARD
                || block == ModBlocks.CRATE_OR
                || block == ModBlocks.CRATE_NOIR
                || block == ModBlocks.FUSIONMACH_ZEKROM
                || block == ModBlocks.TASK_BOARD_RESHIRAM;
    }
}
