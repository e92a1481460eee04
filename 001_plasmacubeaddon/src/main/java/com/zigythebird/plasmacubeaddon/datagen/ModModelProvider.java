package com.zigythebird.plasmacubeaddon.datagen;

import com.zigythebird.plasmacubeaddon.init.ModBlocks;
import com.zigythebird.plasmacubeaddon.init.ModItems;
import com.zigythebird.plasmacubeaddon.item.EggBlockItem;

import java.util.List;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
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

    @Override
    public void generateBlockStateModels(class_4910 blockModelGenerators) {
        class_2960 resourceLocation = class_4941.method_25842(ModBlocks.FUSIONMACH_GIRATINA);
        ModBlocks.BLOCKS.forEach(block -> {
            if (block != ModBlocks.FUSIONMACH_GIRATINA) blockModelGenerators.field_22830.accept(class_4925.method_25770(block, class_4935.method_25824().method_25828(class_4936.field_22887, resourceLocation)));
            if (block == ModBlocks.EGG || block == ModBlocks.SHINY_EGG || block == ModBlocks.LEGENDARY_EGG || block == ModBlocks.ULTRA_EGG) blockModelGenerators.method_25540(block);
        });
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerators) {
        for (class_1799 itemStack : ModBlocks.ITEMS) {
            if (itemStack.method_7909() instanceof EggBlockItem) continue;
            class_4943.field_22938.method_25852(class_4941.method_25840(itemStack.method_7909()), class_4944.method_25895(class_2960.method_60654("plasmacubeaddon:item/pokeball")), itemModelGenerators.field_22844);
        }
        for (class_1792 key : List.of(ModItems.KEY_ONE, ModItems.KEY_TWO, ModItems.KEY_THREE, ModItems.KEY_FOUR, ModItems.KEY_FIVE, ModItems.KEY_SIX)) {
            class_2960 id = class_7923.field_41178.method_10221(key);
            class_4943.field_22938.method_25852(class_4941.method_25840(key), class_4944.method_25895(id.method_45138("item/")), itemModelGenerators.field_22844);
        }
        for (class_1792 icon : ModItems.ICON_ITEMS) {
            class_2960 id = class_7923.field_41178.method_10221(icon);
            String texturePath = ModItems.iconTexturePath(id.method_12832());
            class_2960 texture = class_2960.method_60655(id.method_12836(), texturePath);
            class_4943.field_22938.method_25852(class_4941.method_25840(icon), class_4944.method_25895(texture), itemModelGenerators.field_22844);
        }
    }
}
