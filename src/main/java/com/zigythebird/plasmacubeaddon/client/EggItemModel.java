/*
 * Supplies GeckoLib with the geometry, texture and animation locations for egg items; every item
 * shares one model file and one animation file, while each item's texture path is built from its
 * own id.
 */
package com.zigythebird.plasmacubeaddon.client;

import com.zigythebird.plasmacubeaddon.item.EggBlockItem;

import net.minecraft.class_2960;
import net.minecraft.class_7923;

import software.bernie.geckolib.model.GeoModel;

public class EggItemModel extends GeoModel<EggBlockItem> {
    private static final class_2960 MODEL = class_2960.method_60655("plasmacubeaddon", "geo/block/egg.geo.json");
    private static final class_2960 ANIMATION = class_2960.method_60655("plasmacubeaddon", "animations/block/egg.animation.json");

    @Override
    public class_2960 getModelResource(EggBlockItem item) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(EggBlockItem item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        // Keeps the id's namespace and places its path under textures/block/, so an item with id
        // ns:foo resolves to ns:textures/block/foo.png.
        return class_2960.method_60655(id.method_12836(), "textures/block/" + id.method_12832() + ".png");
    }

    @Override
    public class_2960 getAnimationResource(EggBlockItem item) {
        return ANIMATION;
    }
}
