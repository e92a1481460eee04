package com.zigythebird.plasmacubeaddon.init;

import com.zigythebird.plasmacubeaddon.item.AnimatedItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 KEY_ONE = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655("plasmacubeaddon", "key_one"),
            new AnimatedItem(new class_1792.class_1793())
    );
    public static final class_1792 KEY_TWO = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655("plasmacubeaddon", "key_two"),
            new AnimatedItem(new class_1792.class_1793())
    );
    public static final class_1792 KEY_THREE = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655("plasmacubeaddon", "key_three"),
            new AnimatedItem(new class_1792.class_1793())
    );
    public static final class_1792 KEY_FOUR = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655("plasmacubeaddon", "key_four"),
            new AnimatedItem(new class_1792.class_1793())
    );
    public static final class_1792 KEY_FIVE = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655("plasmacubeaddon", "key_five"),
            new AnimatedItem(new class_1792.class_1793())
    );
    public static final class_1792 KEY_SIX = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655("plasmacubeaddon", "key_six"),
            new AnimatedItem(new class_1792.class_1793())
    );
    public static final class_1792 PIOCHE_LUGIA = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655("plasmacubeaddon", "pioche_lugia"),
            new AnimatedItem(new class_1792.class_1793())
    );
    public static final class_1792 VOTE_KEY = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655("plasmacubeaddon", "vote_key"),
            new class_1792(new class_1792.class_1793())
    );

    public static final String[] ESSENTIALS_ICONS = {
            "bell", "check", "chest", "chest_empty", "chest_open", "cogwheel", "coins",
            "compass", "cross", "crown", "diamond", "earth", "envelope", "gem", "heart",
            "hourglass", "island", "key", "lock", "lock_unlocked", "potion", "scroll",
            "scroll_open", "shield", "shop", "skull", "star", "sword", "trophy", "upgrade"
    };

    public static final String[] ESSENTIALSV2_ICONS = {
            "anvil", "backpack", "banner", "barrier", "bills", "book", "book_open",
            "brush", "chat", "chest_block", "clock", "confetti", "dart", "end",
            "envelope_open", "feather", "gift", "hat", "leaderboard", "mob_head",
            "nether_grass", "nether_portal", "overworld", "pet_head", "pickaxe",
            "pinpoint", "player_head", "shopping_cart", "tombstone", "tropical_fish"
    };

    public static final String[] JOBS_ICONS = {
            "anvil", "axe", "blocks", "boost_coins", "boost_coins_large",
            "boost_experience", "boost_experience_large", "brewing_stand", "briefcase",
            "chest", "coins", "cow", "crafting_table", "enchanting_table", "experience",
            "furnace", "hoe", "leaderboard", "map", "pickaxe", "reward", "reward_claimed",
            "reward_highlighted", "rod", "scroll_common", "scroll_epic",
            "scroll_legendary", "scroll_rare", "shovel", "sword"
    };

    public static final String[] BADGE5G_ICONS = {
            "basique", "elytre", "jet", "mythe", "sismique", "stalactite",
            "toxic", "triple", "vague", "volt"
    };

    public static final List<class_1792> ICON_ITEMS = new ArrayList<>();

    static {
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
    }

    private static class_1792 registerIcon(String id) {
        return class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655("plasmacubeaddon", id),
                new class_1792(new class_1792.class_1793())
        );
    }

    public static String iconTexturePath(String itemId) {
        if (itemId.startsWith("essentials_")) {
            return "item/icons/essentials/" + itemId.substring("essentials_".length());
        }
        if (itemId.startsWith("essentialsv2_")) {
            return "item/icons/essentialsv2/" + itemId.substring("essentialsv2_".length());
        }
        if (itemId.startsWith("jobs_")) {
            return "item/icons/jobs/" + itemId.substring("jobs_".length());
        }
        if (itemId.startsWith("badge5g_")) {
            return "item/icons/badge5g/" + itemId.substring("badge5g_".length());
        }
        return null;
    }

    public static void init() {

    }
}
