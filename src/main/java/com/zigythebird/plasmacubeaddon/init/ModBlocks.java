/*
 * Registers every addon block and its item in the game registries as the class is loaded, using
 * one shared id per pair under the plasmacubeaddon namespace. Each block is also recorded in
 * BLOCKS and each item's stack in ITEMS, which the data generator later walks in registration
 * order. Three factory methods share the same steps and differ only in the item type and whether
 * the block is handed to AnimatedBlockModel. The constants are initialized top to bottom, so the
 * lists must exist before the first factory call.
 */
package com.zigythebird.plasmacubeaddon.init;

import com.zigythebird.plasmacubeaddon.block.AnimatedBlockWithDirection;
import com.zigythebird.plasmacubeaddon.block.BlockWithDirection;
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
    /**
     * Both lists are declared above the block constants. Static fields initialize in textual
     * order, so moving these below the constants would leave them null when the first factory call
     * adds to them.
     */
    public static final List<class_1799> ITEMS = new ArrayList<>();
    public static final List<class_2248> BLOCKS = new ArrayList<>();

    /**
     * Refers to constants declared further down. This is sound because it runs only after class
     * loading has finished and those fields are set.
     */
    public static boolean isIncubator(class_2248 block) {
        return block == INCUBATOR
                || block == INCUBATOR_SHINY
                || block == INCUBATOR_LEGENDARY
                || block == INCUBATOR_ULTRA;
    }

    /**
     * The four eggs go through createEggRegistry so that their items are EggBlockItem instances.
     * The data generator tells them apart by that type.
     */
    public static final class_2248 EGG = createEggRegistry("egg", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 SHINY_EGG = createEggRegistry("shinyegg", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 LEGENDARY_EGG = createEggRegistry("legendaryegg", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 ULTRA_EGG = createEggRegistry("ultraegg", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    /**
     * Every block in this class copies the same base settings from one vanilla block with one
     * extra modifier. Only the block class and the factory method vary.
     */
    public static final class_2248 VOTE_CRATE = createRegistry("vote_crate", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 COSMETICS_CRATE = createRegistry("cosmetics_crate", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 EPIC_CRATE = createRegistry("epic_crate", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 LEGENDARY_CRATE = createRegistry("legendary_crate", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 RARE_CRATE = createRegistry("rare_crate", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 HARMONY_CRATE = createRegistry("harmony_crate", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 TYRANNY_CRATE = createRegistry("tyranny_crate", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 SUMMER_CRATE = createRegistry("summer_crate", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    /**
     * This is the only block built as a BlockWithDirection and registered through
     * createStaticRegistry, so it is never handed to AnimatedBlockModel.
     */
    public static final class_2248 SUN_CRATE = createStaticRegistry("sun_crate", new BlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 INCUBATOR = createRegistry("incubator", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 INCUBATOR_SHINY = createRegistry("incubator_shiny", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 INCUBATOR_LEGENDARY = createRegistry("incubator_legendary", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 INCUBATOR_ULTRA = createRegistry("incubator_ultra", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
    public static final class_2248 POKEMON_PREVIEW = createRegistry("pokemon_preview", new AnimatedBlockWithDirection(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()), new class_1792.class_1793());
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

    /**
     * The block is registered before its item because the item wraps the registered block. The id
     * "plasmacubeaddon:" + name is used for both, so for example "vote_crate" yields
     * plasmacubeaddon:vote_crate in both registries.
     */
    public static class_2248 createRegistry(String name, class_2248 block, class_1792.class_1793 settings) {
        class_2960 id = class_2960.method_60655("plasmacubeaddon", name);
        class_2248 object = class_2378.method_10230(class_7923.field_41175, id, block);
        // ITEMS holds a stack made from the registered item, not the item itself. Callers reach
        // the item through that stack.
        ITEMS.add(class_2378.method_10230(class_7923.field_41178, id, new class_1747(object, settings)).method_7854());
        // Registered after the block registry call, so AnimatedBlockModel receives the block as
        // stored in the registry.
        AnimatedBlockModel.register(object);
        BLOCKS.add(object);
        return object;
    }

    /**
     * Follows the same steps as createRegistry but without the AnimatedBlockModel call, for blocks
     * with a static model.
     */
    public static class_2248 createStaticRegistry(String name, class_2248 block, class_1792.class_1793 settings) {
        class_2960 id = class_2960.method_60655("plasmacubeaddon", name);
        class_2248 object = class_2378.method_10230(class_7923.field_41175, id, block);
        ITEMS.add(class_2378.method_10230(class_7923.field_41178, id, new class_1747(object, settings)).method_7854());
        BLOCKS.add(object);
        return object;
    }

    /**
     * Follows the same steps as createRegistry but wraps the block in EggBlockItem instead of the
     * plain block item.
     */
    public static class_2248 createEggRegistry(String name, class_2248 block, class_1792.class_1793 settings) {
        class_2960 id = class_2960.method_60655("plasmacubeaddon", name);
        class_2248 object = class_2378.method_10230(class_7923.field_41175, id, block);
        ITEMS.add(class_2378.method_10230(class_7923.field_41178, id, new EggBlockItem(object, settings)).method_7854());
        AnimatedBlockModel.register(object);
        BLOCKS.add(object);
        return object;
    }

    /**
     * Empty; calling it only forces class loading, which runs every registration above.
     */
    public static void init() {

    }
}
