/*
 * Builds the "en_us" language entries during data generation. Most blocks and items get a name
 * derived from their registry path: underscores become spaces and capitaliseAllWords title-cases
 * each word. Others get fixed, mostly French, strings passed directly to TranslationBuilder.
 * Further items are fetched from the item registry by plasmacubeaddon id or walked from
 * ModItems.ICON_ITEMS and ModItems.BADGE5G_ICONS, and raw keys name the creative tab and the
 * Accessories slot and slot group.
 */
package com.zigythebird.plasmacubeaddon.datagen;

import com.zigythebird.plasmacubeaddon.init.ModBlocks;
import com.zigythebird.plasmacubeaddon.init.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public class ModLanguageProvider extends FabricLanguageProvider {
    /**
     * "en_us" is the locale for the whole file, so the French strings below are written into the
     * en_us file too.
     */
    public ModLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, "en_us", registryLookup);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 provider, TranslationBuilder translationBuilder) {
        // Each addBlock call derives the name from the block's registry path, so a path such as
        // red_box would become "Red Box".
        addBlock(ModBlocks.VOTE_CRATE, translationBuilder);
        addBlock(ModBlocks.COSMETICS_CRATE, translationBuilder);
        addBlock(ModBlocks.EPIC_CRATE, translationBuilder);
        addBlock(ModBlocks.LEGENDARY_CRATE, translationBuilder);
        addBlock(ModBlocks.RARE_CRATE, translationBuilder);
        addBlock(ModBlocks.FUSIONMACH_GIRATINA, translationBuilder);
        addBlock(ModBlocks.TASK_BOARD, translationBuilder);
        addBlock(ModBlocks.CRATE_NOIR, translationBuilder);
        addBlock(ModBlocks.CRATE_OR, translationBuilder);
        addBlock(ModBlocks.FUSIONMACH_ZEKROM, translationBuilder);
        addBlock(ModBlocks.TASK_BOARD_RESHIRAM, translationBuilder);
        addBlock(ModBlocks.CAISSE_ONE, translationBuilder);
        addBlock(ModBlocks.CAISSE_TWO, translationBuilder);
        addBlock(ModBlocks.CAISSE_THREE, translationBuilder);
        addBlock(ModBlocks.CAISSE_FOUR, translationBuilder);
        addBlock(ModBlocks.CAISSE_FIVE, translationBuilder);

        // Crates (French names)
        translationBuilder.add(ModBlocks.HARMONY_CRATE, "Caisse Harmonie");
        translationBuilder.add(ModBlocks.TYRANNY_CRATE, "Caisse Tyrannie");
        translationBuilder.add(ModBlocks.SUMMER_CRATE, "Caisse Été");
        translationBuilder.add(ModBlocks.SUN_CRATE, "Caisse Soleil");

        // Incubator
        addBlock(ModBlocks.INCUBATOR, translationBuilder);
        // INCUBATOR above keeps a path-derived name, while the shiny, legendary and ultra variants
        // get fixed strings.
        translationBuilder.add(ModBlocks.INCUBATOR_SHINY, "Incubateur Shiny");
        translationBuilder.add(ModBlocks.INCUBATOR_LEGENDARY, "Incubateur Légendaire");
        translationBuilder.add(ModBlocks.INCUBATOR_ULTRA, "Incubateur Ultra");

        // Pokemon preview
        translationBuilder.add(ModBlocks.POKEMON_PREVIEW, "Aperçu Pokémon");

        // Crate keys
        addItem(ModItems.KEY_ONE, translationBuilder);
        // Keys named through addItem get path-derived names; the keys listed further down use
        // fixed French names instead.
        addItem(ModItems.KEY_TWO, translationBuilder);
        addItem(ModItems.KEY_THREE, translationBuilder);
        addItem(ModItems.KEY_FOUR, translationBuilder);
        addItem(ModItems.KEY_FIVE, translationBuilder);
        addItem(ModItems.KEY_SIX, translationBuilder);
        addItem(ModItems.PIOCHE_LUGIA, translationBuilder);

        // Crate keys (French names)
        translationBuilder.add(ModItems.VOTE_KEY, "Clé Vote");
        translationBuilder.add(ModItems.COSMETICS_KEY, "Clé Cosmétique");
        translationBuilder.add(ModItems.EPIC_KEY, "Clé Épique");
        translationBuilder.add(ModItems.LEGENDARY_KEY, "Clé Légendaire");
        translationBuilder.add(ModItems.RARE_KEY, "Clé Rare");
        translationBuilder.add(ModItems.HARMONY_KEY, "Clé Harmonie");
        translationBuilder.add(ModItems.TYRANNY_KEY, "Clé Tyrannie");
        translationBuilder.add(ModItems.SUMMER_KEY, "Clé Été");
        translationBuilder.add(ModItems.SUN_KEY, "Clé Soleil");

        // Main items
        class_1792 cube = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "cube"));
        class_1792 pokedex = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "pokedex"));

        translationBuilder.add(cube, "Cube");
        translationBuilder.add(pokedex, "Pokédex");

        // Each colour variant is looked up by id so its name can be written by hand, for example
        // with the feminine "Grise" and "Verte", which path-based naming could not produce.
        class_1792 pokeballBleuCiel = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "pokeball_bleuciel"));
        class_1792 pokeballBleuSaphir = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "pokeball_bleusaphir"));
        class_1792 pokeballGris = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "pokeball_gris"));
        class_1792 pokeballOrange = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "pokeball_orange"));
        class_1792 pokeballRose = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "pokeball_rose"));
        class_1792 pokeballRouge = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "pokeball_rouge"));
        class_1792 pokeballRougeFonce = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "pokeball_rougefonce"));
        class_1792 pokeballVert = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "pokeball_vert"));

        translationBuilder.add(pokeballBleuCiel, "Pokéball Bleu Ciel");
        translationBuilder.add(pokeballBleuSaphir, "Pokéball Bleu Saphir");
        translationBuilder.add(pokeballGris, "Pokéball Grise");
        translationBuilder.add(pokeballOrange, "Pokéball Orange");
        translationBuilder.add(pokeballRose, "Pokéball Rose");
        translationBuilder.add(pokeballRouge, "Pokéball Rouge");
        translationBuilder.add(pokeballRougeFonce, "Pokéball Rouge Foncé");
        translationBuilder.add(pokeballVert, "Pokéball Verte");

        // Eggs
        addBlock(ModBlocks.EGG, translationBuilder);
        addBlock(ModBlocks.SHINY_EGG, translationBuilder);
        addBlock(ModBlocks.LEGENDARY_EGG, translationBuilder);
        addBlock(ModBlocks.ULTRA_EGG, translationBuilder);

        // Icon items (5G badges and Pixelmon items are named separately below)
        for (class_1792 icon : ModItems.ICON_ITEMS) {
            // Only the method_12832 part of the id is tested, so the prefix check ignores the
            // namespace.
            String path = class_7923.field_41178.method_10221(icon).method_12832();
            if (path.startsWith("badge5g_") || path.startsWith("pixelmon_")) continue;
            addItem(icon, translationBuilder);
        }
        for (String name : ModItems.BADGE5G_ICONS) {
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "badge5g_" + name));
            // Only "elytre" gets a hand-written accented form; any other name is capitalised as
            // is, so "feu" would give "Badge Feu". Underscores are not replaced here, so a name
            // containing one keeps it.
            String displayName = name.equals("elytre") ? "Élytre" : capitaliseAllWords(name);
            translationBuilder.add(item, "Badge " + displayName);
        }

        // Pixelmon bottlecaps (French labels)
        class_1792 goldenBottlecap = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "pixelmon_golden_bottlecap"));
        class_1792 silverBottlecap = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "pixelmon_silver_bottlecap"));
        translationBuilder.add(goldenBottlecap, "Capsule Or");
        translationBuilder.add(silverBottlecap, "Capsule Argent");

        // Creative inventory tab name and Accessories slot names
        translationBuilder.add("itemGroup.plasmacubeaddon_misc", "Plasma Cube");
        translationBuilder.add("accessories.slot.badge_box", "Badgebox");
        translationBuilder.add("accessories.slot_group.plasmacubeaddon_group", "Badgebox");
    }

    /**
     * The name comes from the block registry's method_12832 string, and every underscore becomes a
     * space before capitalising, so red_box gives "Red Box".
     */
    private void addBlock(class_2248 block, TranslationBuilder translationBuilder) {
        translationBuilder.add(block, capitaliseAllWords(class_7923.field_41175.method_10221(block).method_12832().replaceAll("_", " ")));
    }

    /**
     * Same transformation as addBlock but read from the item registry, so an item must be
     * registered there for its id to resolve.
     */
    private void addItem(class_1792 item, TranslationBuilder translationBuilder) {
        translationBuilder.add(item, capitaliseAllWords(class_7923.field_41178.method_10221(item).method_12832().replaceAll("_", " ")));
    }

    /**
     * A null input returns null, and an empty string returns an empty string. Only whitespace
     * separates words: the first character of each word is title-cased and the rest are copied
     * unchanged, never lowercased. So "pokéBALL rose" gives "PokéBALL Rose" and "red-box" gives
     * "Red-box".
     */
    public static String capitaliseAllWords(String str) {
        if (str == null)
            return null;

        final int sz = str.length();
        StringBuilder buffer = new StringBuilder(sz);
        // Starting as true makes the first character capitalised even without leading whitespace.
        boolean space = true;
        for (int i = 0; i < sz; i++) {
            char ch = str.charAt(i);
            // Whitespace is copied unchanged, so runs of spaces and tabs are kept as they are.
            if (Character.isWhitespace(ch)) {
                buffer.append(ch);
                space = true;
            } else if (space) {
                // toTitleCase is used rather than toUpperCase; the two differ for a few digraph
                // characters, where the title-case form capitalises only the first letter.
                buffer.append(Character.toTitleCase(ch));
                space = false;
            } else {
                buffer.append(ch);
            }
        }
        return buffer.toString();
    }
}
