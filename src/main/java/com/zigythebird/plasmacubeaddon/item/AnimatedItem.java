/*
 * Plain item subclass whose constructor only hands its properties upward.
 */
package com.zigythebird.plasmacubeaddon.item;

import net.minecraft.class_1792;

public class AnimatedItem extends class_1792 {
    public AnimatedItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
