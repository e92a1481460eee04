/*
 * Starts the game and lists the creative tabs, checking that one tab holds items from every family
 * the mod adds. It then looks items up by id to check which block each block item holds and which
 * items are egg items.
 */
package com.zigythebird.plasmacubeaddon;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zigythebird.plasmacubeaddon.init.ModBlocks;
import com.zigythebird.plasmacubeaddon.item.EggBlockItem;

import java.io.IOException;
import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest {
    private static class_1792 item(String path) {
        return class_7923.field_41178.method_10223(class_2960.method_60655("plasmacubeaddon", path));
    }

    @Test
    void startRegistersBothPartsAndTheirTab() throws IOException {
        String out = Game.play("", "tab");

        assertTrue(out.contains("tab plasmacubeaddon:taba: title itemGroup.plasmacubeaddon_misc, icon 1 plasmacubeaddon:vote_crate, "), out);
        for (String path : List.of("fusionmach_giratina", "caisse_five", "egg", "incubator_ultra", "vote_crate", "sun_crate",
                "key_one", "key_six", "pioche_lugia", "vote_key", "tyranny_key", "pokeball_vert", "essentials_bell", "badge5g_volt",
                "pixelmon_golden_bottlecap")) {
            // Each id must be followed by a comma or the closing bracket, so a longer id that
            // merely begins with it does not count.
            assertTrue(out.contains("1 plasmacubeaddon:" + path + ",") || out.contains("1 plasmacubeaddon:" + path + "]"), path);
        }
        // Checked by identity: the block items must hold the very block objects stored in
        // ModBlocks.
        assertSame(ModBlocks.TASK_BOARD_RESHIRAM, ((class_1747) item("task_board_reshiram")).method_7711());
        assertSame(ModBlocks.POKEMON_PREVIEW, ((class_1747) item("pokemon_preview")).method_7711());
        // Both the ultra egg and the plain egg must be EggBlockItem, so they get its GeckoLib egg
        // model.
        assertInstanceOf(EggBlockItem.class, item("ultraegg"));
        assertInstanceOf(EggBlockItem.class, item("egg"));
    }
}
