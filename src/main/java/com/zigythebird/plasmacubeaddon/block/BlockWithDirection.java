/*
 * A block with one direction-valued state property, FACING, which it registers, gives a default in
 * the constructor, sets on placement from the context's method_8042 value passed through
 * method_10153, and keeps consistent when the block is rotated or mirrored.
 */
package com.zigythebird.plasmacubeaddon.block;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

public class BlockWithDirection extends class_2248 {
    public BlockWithDirection(class_4970.class_2251 properties) {
        super(properties);
        // FACING can only be set here because method_9515 added it to the state builder, so
        // dropping that registration would break this default.
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        return this.method_9564().method_11657(FACING, blockPlaceContext.method_8042().method_10153());
    }

    @Override
    protected class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
        // Only the stored FACING value is remapped by the rotation; every other property of the
        // state is kept.
        return blockState.method_11657(FACING, rotation.method_10503(blockState.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
        // The mirror becomes a rotation chosen from the current FACING, and method_26186 then
        // applies that rotation to the whole state.
        return blockState.method_26186(mirror.method_10345(blockState.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    public static final class_2753 FACING = class_2383.field_11177;
}
