/*
 * At server start, registers one shared Accessory, whose canEquipFromUse returns false for any
 * stack, for two items in the "badgebox" namespace. Ids missing from the item registry are skipped
 * silently, and each registered item is logged.
 */
package com.zigythebird.plasmacubeaddon.compat;

import com.zigythebird.plasmacubeaddon.PlasmaCubeAddon;

import io.wispforest.accessories.api.AccessoriesAPI;
import io.wispforest.accessories.api.Accessory;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Registers per-item Accessories behaviour for the badgebox items.
 *
 * Equip-from-use is disabled for both items:
 *   - canEquipFromUse(false) – blocks Accessories' generic interceptors.
 */
public final class AccessoriesIntegration {

    private AccessoriesIntegration() {}

    public static void init() {
        // Registration runs on each SERVER_STARTING event rather than immediately, so it repeats
        // if more than one server starts in the same process.
        ServerLifecycleEvents.SERVER_STARTING.register(server -> registerAll());
    }

    public static void registerAll() {
        // One anonymous instance is shared by both items, and it overrides only canEquipFromUse,
        // so every other Accessory method keeps its interface default.
        Accessory noEquipFromUse = new Accessory() {
            @Override
            public boolean canEquipFromUse(class_1799 stack) {
                return false;
            }
        };

        register("badgebox", "badgesbox", noEquipFromUse);
        register("badgebox", "badgesbox_ribbon", noEquipFromUse);
    }

    private static void register(String namespace, String path, Accessory accessory) {
        class_2960 id = class_2960.method_60655(namespace, path);
        if (!class_7923.field_41178.method_10250(id)) {
            return; // item not registered
        }
        class_1792 item = class_7923.field_41178.method_10223(id);
        AccessoriesAPI.registerAccessory(item, accessory);
        PlasmaCubeAddon.LOGGER.info("[Accessories] Disabled equip-from-use for {}", id);
    }
}
