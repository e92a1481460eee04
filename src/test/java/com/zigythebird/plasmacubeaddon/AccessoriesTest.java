/*
 * Loads the accessories and badgebox mods, then asks the Accessories API whether each of the two
 * badgebox items can be equipped by using it, and expects false for both.
 */
package com.zigythebird.plasmacubeaddon;

import static org.junit.jupiter.api.Assertions.assertFalse;

import io.wispforest.accessories.api.AccessoriesAPI;

import java.io.IOException;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class AccessoriesTest {
    @Test
    void badgeboxItemsCannotBeEquippedFromUse() throws IOException {
        Game.play("accessories,badgebox");
        for (String path : List.of("badgesbox", "badgesbox_ribbon")) {
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655("badgebox", path));
            // The path doubles as the failure message, so a failing assertion names the item.
            assertFalse(AccessoriesAPI.getAccessory(item).canEquipFromUse(new class_1799(item)), path);
        }
    }
}
