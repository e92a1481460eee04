package com.zigythebird.plasmacubeaddon.client;

import com.zigythebird.plasmacubeaddon.block.AnimatedBlockEntity;
import com.zigythebird.plasmacubeaddon.init.ModBlocks;

import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class AnimatedBlockRenderer extends GeoBlockRenderer<AnimatedBlockEntity> {
    public AnimatedBlockRenderer(GeoModel<AnimatedBlockEntity> model) {
        super(model);
    }

    @Override
    public void method_3569(AnimatedBlockEntity animatable, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        class_2248 block = animatable.method_11010().method_26204();
        // FUSIONMACH_GIRATINA and TASK_BOARD draw nothing until the entity's fullyPlaced flag is
        // set. All other blocks draw either way.
        if (!animatable.fullyPlaced) {
            if (block == ModBlocks.FUSIONMACH_GIRATINA || block == ModBlocks.TASK_BOARD) {
                return;
            }
        }
        super.method_3569(animatable, partialTick, poseStack, bufferSource, packedLight, packedOverlay);
    }

    @Override
    public class_1921 getRenderType(AnimatedBlockEntity animatable, class_2960 texture, @Nullable class_4597 bufferSource, float partialTick) {
        // Only INCUBATOR takes the render type from class_1921.method_23580 with its texture.
        // Every other block keeps GeckoLib's default.
        if (animatable.method_11010().method_26204() == ModBlocks.INCUBATOR) {
            return class_1921.method_23580(texture);
        } else {
            return super.getRenderType(animatable, texture, bufferSource, partialTick);
        }
    }
}
