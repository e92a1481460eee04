package com.zigythebird.plasmacubeaddon.init;

import com.zigythebird.plasmacubeaddon.block.AnimatedBlockWithDirection;
import com.zigythebird.plasmacubeaddon.client.AnimatedBlockModel;
import com.zigythebird.plasmacubeaddon.item.EggBlockItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    public static final List<class_1799> ITEMS = new ArrayList<>();
    public static final List<class_2248> BLOCKS = new ArrayList<>();

    public static final class_2248 FUSIONMACH_GIRATINA = createRegistry("fusionmach_giratina",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 TASK_BOARD = createRegistry("task_board",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 CRATE_NOIR = createRegistry("crate_noir",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 CRATE_OR = createRegistry("crate_or",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 CAISSE_ONE = createRegistry("caisse_one",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 CAISSE_TWO = createRegistry("caisse_two",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 CAISSE_THREE = createRegistry("caisse_three",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 CAISSE_FOUR = createRegistry("caisse_four",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 CAISSE_FIVE = createRegistry("caisse_five",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_9634()),
            new class_1792.class_1793());
    public static final class_2248 EGG = createEggRegistry("egg",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 SHINY_EGG = createEggRegistry("shinyegg",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 LEGENDARY_EGG = createEggRegistry("legendaryegg",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 ULTRA_EGG = createEggRegistry("ultraegg",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 ZORDIXTEST = createRegistry("zordixtest",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 FUSIONMACH_ZEKROM = createRegistry("fusionmach_zekrom",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 TASK_BOARD_RESHIRAM = createRegistry("task_board_reshiram",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());
    public static final class_2248 VOTE_CRATE = createRegistry("vote_crate",
            new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()),
            new class_1792.class_1793());

    public static class_2248 createRegistry(String id, class_2248 block, class_1792.class_1793 properties) {
        class_2960 resourceLocation = class_2960.method_60655("plasmacubeaddon", id);

        class_2248 bloc = class_2378.method_10230(class_7923.field_41175, resourceLocation, block);

        ITEMS.add(class_2378.method_10230(class_7923.field_41178, resourceLocation, new class_1747(bloc, properties)).method_7854());

        AnimatedBlockModel.register(bloc);

        BLOCKS.add(bloc);

        return bloc;
    }

    public static class_2248 createEggRegistry(String id, class_2248 block, class_1792.class_1793 properties) {
        class_2960 resourceLocation = class_2960.method_60655("plasmacubeaddon", id);

        class_2248 bloc = class_2378.method_10230(class_7923.field_41175, resourceLocation, block);

        ITEMS.add(class_2378.method_10230(class_7923.field_41178, resourceLocation, new EggBlockItem(bloc, properties)).method_7854());

        AnimatedBlockModel.register(bloc);

        BLOCKS.add(bloc);

        return bloc;
    }

    public static void init() {

    }
}
