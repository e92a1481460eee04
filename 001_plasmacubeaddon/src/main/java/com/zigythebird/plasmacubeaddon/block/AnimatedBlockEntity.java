package com.zigythebird.plasmacubeaddon.block;

import com.zigythebird.plasmacubeaddon.init.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class AnimatedBlockEntity extends class_2586 implements GeoBlockEntity {
    public static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    public static final RawAnimation OPEN = RawAnimation.begin().thenPlay("open");
    public class_2338 centre = null;
    public boolean fullyPlaced = false;

    public AnimatedBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(ModBlockEntities.ANIMATED_BLOCK_ENTITY, blockPos, blockState);
    }

    @Override
    protected void method_11007(class_2487 compoundTag, class_7225.class_7874 provider) {
        if (this.centre != null) {
            compoundTag.method_10569("centre_x_csa", centre.method_10263());
            compoundTag.method_10569("centre_y_csa", centre.method_10264());
            compoundTag.method_10569("centre_z_csa", centre.method_10260());
        }
        compoundTag.method_10556("fully_placed", fullyPlaced);
        super.method_11007(compoundTag, provider);
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public @NotNull class_2487 method_16887(class_7225.class_7874 registryLookup) {
        class_2487 tag = this.method_38244(registryLookup);
        tag.method_10556("fully_placed", this.fullyPlaced);
        return tag;
    }

    @Override
    protected void method_11014(class_2487 compoundTag, class_7225.class_7874 provider) {
        if (compoundTag.method_10545("centre_x_csa"))
            this.centre = new class_2338(compoundTag.method_10550("centre_x_csa"), compoundTag.method_10550("centre_y_csa"), compoundTag.method_10550("centre_z_csa"));
        this.fullyPlaced = compoundTag.method_10577("fully_placed");
        super.method_11014(compoundTag, provider);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, "controller", 0, animationState -> animationState.setAndContinue(IDLE)).triggerableAnim("open", OPEN));
    }

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
