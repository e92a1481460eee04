/*
 * Registers every standalone addon item as the class is loaded: named animated keys, plain keys,
 * and generated icon and pokeball items. The generated items are built from string arrays in a
 * static block and collected in ICON_ITEMS and POKEBALL_ITEMS for the data generator.
 * iconTexturePath turns an icon's registry path back into its texture folder. Its prefixes must
 * match the ones the static block adds, or an icon would map to null.
 */
package com.zigythebird.plasmacubeaddon.init;

import com.zigythebird.plasmacubeaddon.item.AnimatedItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Every item here lives in the plasmacubeaddon namespace. Ids must be unique across this class and
 * the block items ModBlocks registers under the same names.
 */
public class ModItems {
    // Animated keys (one–six)
    public static final class_1792 KEY_ONE = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "key_one"), new AnimatedItem(new class_1792.class_1793()));
    public static final class_1792 KEY_TWO = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "key_two"), new AnimatedItem(new class_1792.class_1793()));
    public static final class_1792 KEY_THREE = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "key_three"), new AnimatedItem(new class_1792.class_1793()));
    public static final class_1792 KEY_FOUR = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "key_four"), new AnimatedItem(new class_1792.class_1793()));
    public static final class_1792 KEY_FIVE = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "key_five"), new AnimatedItem(new class_1792.class_1793()));
    public static final class_1792 KEY_SIX = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "key_six"), new AnimatedItem(new class_1792.class_1793()));
    /**
     * An animated item like the keys, but it is not in the data generator's key list, so no model
     * is written for it there.
     */
    public static final class_1792 PIOCHE_LUGIA = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655("plasmacubeaddon", "pioche_lugia"),
            new AnimatedItem(new class_1792.class_1793())
    );

    /**
     * These plain keys are not in any list the data generator reads, so it writes no model for
     * them.
     */
    public static final class_1792 VOTE_KEY = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "vote_key"), new class_1792(new class_1792.class_1793()));
    public static final class_1792 COSMETICS_KEY = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "cosmetics_key"), new class_1792(new class_1792.class_1793()));
    public static final class_1792 EPIC_KEY = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "epic_key"), new class_1792(new class_1792.class_1793()));
    public static final class_1792 LEGENDARY_KEY = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "legendary_key"), new class_1792(new class_1792.class_1793()));
    public static final class_1792 RARE_KEY = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "rare_key"), new class_1792(new class_1792.class_1793()));
    public static final class_1792 HARMONY_KEY = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "harmony_key"), new class_1792(new class_1792.class_1793()));
    public static final class_1792 TYRANNY_KEY = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "tyranny_key"), new class_1792(new class_1792.class_1793()));
    public static final class_1792 SUMMER_KEY = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "summer_key"), new class_1792(new class_1792.class_1793()));
    public static final class_1792 SUN_KEY = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plasmacubeaddon", "sun_key"), new class_1792(new class_1792.class_1793()));

    // Essentials Icons
    public static final String[] ESSENTIALS_ICONS = {
        "bell", "check", "chest", "chest_empty", "chest_open",
        "cogwheel", "coins", "compass", "cross", "crown",
        "diamond", "earth", "envelope", "gem", "heart",
        "hourglass", "island", "key", "lock", "lock_unlocked",
        "potion", "scroll", "scroll_open", "shield", "shop",
        "skull", "star", "sword", "trophy", "upgrade"
    };

    // EssentialsV2 Icons
    public static final String[] ESSENTIALSV2_ICONS = {
        "anvil", "backpack", "banner", "barrier", "bills",
        "book", "book_open", "brush", "chat", "chest_block",
        "clock", "confetti", "dart", "end", "envelope_open",
        "feather", "gift", "hat", "leaderboard", "mob_head",
        "nether_grass", "nether_portal", "overworld", "pet_head", "pickaxe",
        "pinpoint", "player_head", "shopping_cart", "tombstone", "tropical_fish"
    };

    // Jobs Icons
    public static final String[] JOBS_ICONS = {
            "anvil", "axe", "blocks",
            "boost_coins", "boost_coins_large",
            "boost_experience", "boost_experience_large",
            "brewing_stand", "briefcase", "chest",
            "coins", "cow", "crafting_table", "enchanting_table",
            "experience", "furnace", "hoe", "leaderboard",
            "map", "pickaxe", "reward", "reward_claimed",
            "reward_highlighted", "rod",
            "scroll_common", "scroll_epic", "scroll_legendary", "scroll_rare",
            "shovel", "sword"
    };

    // Badge5G Icons
    public static final String[] BADGE5G_ICONS = {
            "basique",
            "elytre",
            "jet",
            "mythe",
            "sismique",
            "stalactite",
            "toxic",
            "triple",
            "vague",
            "volt"
    };

    // Pixelmon Icons
    public static final String[] PIXELMON_ICONS = {
        "golden_bottlecap", "silver_bottlecap"
    };

    // PokeBall items
    public static final String[] POKEBALL_ITEMS_IDS = {
            "cube",
            "pokedex",
            "pokeball_bleuciel",
            "pokeball_bleusaphir",
            "pokeball_gris",
            "pokeball_orange",
            "pokeball_rose",
            "pokeball_rouge",
            "pokeball_rougefonce",
            "pokeball_vert"
    };

    /**
     * Declared after the arrays and before the static block. Textual initialization order
     * guarantees both the arrays and these lists exist when the loops run.
     */
    public static final List<class_1792> ICON_ITEMS = new ArrayList<>();
    public static final List<class_1792> POKEBALL_ITEMS = new ArrayList<>();

    /**
     * Used for pokeball items. It builds a plain item under plasmacubeaddon:<id> and returns the
     * registered item.
     */
    private static class_1792 registerSimple(String id) {
        class_2960 identifier = class_2960.method_60655("plasmacubeaddon", id);
        return class_2378.method_10230(class_7923.field_41178, identifier, new class_1792(new class_1792.class_1793()));
    }

    /**
     * Has the same body as registerSimple; it is kept separate for the icon loops.
     */
    private static class_1792 registerIcon(String id) {
        class_2960 identifier = class_2960.method_60655("plasmacubeaddon", id);
        return class_2378.method_10230(class_7923.field_41178, identifier, new class_1792(new class_1792.class_1793()));
    }

    static {
        // The prefix keeps repeated names apart, so "anvil" yields both essentialsv2_anvil and
        // jobs_anvil. In total 102 icon items are registered: 30 essentials, 30 essentialsv2, 30
        // jobs, 10 badge5g and 2 pixelmon.
        for (String icon : ESSENTIALS_ICONS) {
            ICON_ITEMS.add(registerIcon("essentials_" + icon));
        }
        for (String icon : ESSENTIALSV2_ICONS) {
            ICON_ITEMS.add(registerIcon("essentialsv2_" + icon));
        }
        for (String icon : JOBS_ICONS) {
            ICON_ITEMS.add(registerIcon("jobs_" + icon));
        }
        for (String icon : BADGE5G_ICONS) {
            ICON_ITEMS.add(registerIcon("badge5g_" + icon));
        }
        for (String icon : PIXELMON_ICONS) {
            ICON_ITEMS.add(registerIcon("pixelmon_" + icon));
        }
        // Pokeball ids are registered unprefixed, so "cube" becomes plasmacubeaddon:cube. The data
        // generator textures them by id, not through iconTexturePath.
        for (String ball : POKEBALL_ITEMS_IDS) {
            POKEBALL_ITEMS.add(registerSimple(ball));
        }
    }

    public static void init() {
        // Static initializer registers all items; no extra work needed here.
    }

    /**
     * Maps an icon item registry name (e.g. "essentials_bell") to its texture path
     * (e.g. "item/icons/essentials/bell"), or null for an unknown prefix.
     */
    public static String iconTexturePath(String path) {
        // The "essentials_" test does not catch essentialsv2 names, because the two prefixes
        // differ at the eleventh character ('_' versus 'v'). So "essentialsv2_book" reaches its
        // own branch and maps to item/icons/essentialsv2/book.
        if (path.startsWith("essentials_")) {
            return "item/icons/essentials/" + path.substring("essentials_".length());
        } else if (path.startsWith("essentialsv2_")) {
            return "item/icons/essentialsv2/" + path.substring("essentialsv2_".length());
        } else if (path.startsWith("jobs_")) {
            return "item/icons/jobs/" + path.substring("jobs_".length());
        } else if (path.startsWith("badge5g_")) {
            return "item/icons/badge5g/" + path.substring("badge5g_".length());
        } else if (path.startsWith("pixelmon_")) {
            return "item/icons/pixelmon/" + path.substring("pixelmon_".length());
        }
        // Null is returned only for a path with none of the five prefixes. Every id the static
        // block puts in ICON_ITEMS carries one of them.
        return null;
    }
}
