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
    public ModLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, "en_us", registryLookup);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 provider, TranslationBuilder translationBuilder) {
        addBlock(ModBlocks.FUSIONMACH_GIRATINA, translationBuilder);
        addBlock(ModBlocks.TASK_BOARD, translationBuilder);
        addBlock(ModBlocks.CRATE_NOIR, translationBuilder);
        addBlock(ModBlocks.CRATE_OR, translationBuilder);
        addBlock(ModBlocks.FUSIONMACH_ZEKROM, translationBuilder);
        addBlock(ModBlocks.TASK_BOARD_RESHIRAM, translationBuilder);
        addBlock(ModBlocks.VOTE_CRATE, translationBuilder);
        addItem(ModItems.KEY_ONE, translationBuilder);
        addItem(ModItems.KEY_TWO, translationBuilder);
        addItem(ModItems.KEY_THREE, translationBuilder);
        addItem(ModItems.KEY_FOUR, translationBuilder);
        addItem(ModItems.KEY_FIVE, translationBuilder);
        addItem(ModItems.KEY_SIX, translationBuilder);
        addItem(ModItems.PIOCHE_LUGIA, translationBuilder);
        translationBuilder.add(ModItems.VOTE_KEY, "Clé Vote");
        addBlock(ModBlocks.CAISSE_ONE, translationBuilder);
        addBlock(ModBlocks.CAISSE_TWO, translationBuilder);
        addBlock(ModBlocks.CAISSE_THREE, translationBuilder);
        addBlock(ModBlocks.CAISSE_FOUR, translationBuilder);
        addBlock(ModBlocks.CAISSE_FIVE, translationBuilder);
        addBlock(ModBlocks.EGG, translationBuilder);
        addBlock(ModBlocks.SHINY_EGG, translationBuilder);
        addBlock(ModBlocks.LEGENDARY_EGG, translationBuilder);
        addBlock(ModBlocks.ULTRA_EGG, translationBuilder);
        // Icon items use the standard path-to-name capitalisation, except the badge5g_* entries,
        // which get explicit translations in the loop below.
        for (class_1792 icon : ModItems.ICON_ITEMS) {
            String path = class_7923.field_41178.method_10221(icon).method_12832();
            if (path.startsWith("badge5g_")) continue;
            addItem(icon, translationBuilder);
        }
        for (String name : ModItems.BADGE5G_ICONS) {
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", "badge5g_" + name));
            String displayName = name.equals("elytre") ? "Élytre" : capitaliseAllWords(name);
            translationBuilder.add(item, "Badge " + displayName);
        }
        translationBuilder.add("itemGroup.plasmacubeaddon_misc", "Plasma Cube");
    }

    private void addBlock(class_2248 block, TranslationBuilder translationBuilder) {
        translationBuilder.add(block, capitaliseAllWords(class_7923.field_41175.method_10221(block).method_12832().replaceAll("_", " ")));
    }

    private void addItem(class_1792 item, TranslationBuilder translationBuilder) {
        translationBuilder.add(item, capitaliseAllWords(class_7923.field_41178.method_10221(item).method_12832().replaceAll("_", " ")));
    }

    public static String capitaliseAllWords(String str) {
        if (str == null) {
            return null;
        } else {
            int sz = str.length();
            StringBuilder buffer = new StringBuilder(sz);

            boolean space = true;
            for (int i = 0; i < sz; ++i) {
                char ch = str.charAt(i);
                if (Character.isWhitespace(ch)) {
                    buffer.append(ch);
                    space = true;
                } else if (space) {
                    buffer.append(Character.toTitleCase(ch));
                    space = false;
                } else {
                    buffer.append(ch);
                }
            }

            return buffer.toString();
        }
    }
}
