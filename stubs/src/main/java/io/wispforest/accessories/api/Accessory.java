// Stand-in for Accessories' Accessory: how an item behaves as an accessory.
package io.wispforest.accessories.api;

import net.minecraft.class_1799;

public interface Accessory {
    default boolean canEquipFromUse(class_1799 stack) {
        return true;
    }
}
