/*
 * Holds the per-position state of an animated GeckoLib block. This state is an optional centre
 * position that links a multi-block part to its core, a flag set once every part is placed, and a
 * hatch deadline. startHatching fires the "open" animation and records hatchAtTick, which the
 * ticker in AnimatedBlockWithDirection compares with the same clock. method_11007 and method_11014
 * write and read all three fields, while method_16887 adds only fully_placed to the base sync
 * data. One controller named "controller" loops IDLE unless the block is the preview block, and it
 * also exposes open, hatching and idle as triggers.
 */
package com.zigythebird.plasmacubeaddon.block;

import com.zigythebird.plasmacubeaddon.init.ModBlockEntities;
import com.zigythebird.plasmacubeaddon.init.ModBlocks;

import net.minecraft.class_2248;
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
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class AnimatedBlockEntity extends class_2586 implements GeoBlockEntity {
    public static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    public static final RawAnimation OPEN = RawAnimation.begin().thenPlay("open");
    /**
     * Unlike OPEN, which plays once, thenPlayAndHold keeps the last hatching frame on screen after
     * it finishes.
     */
    public static final RawAnimation HATCHING = RawAnimation.begin().thenPlayAndHold("hatching");
    /**
     * Stays null on a core block or on any block that was never linked. The placing core sets it
     * on each extra part, and it is saved only when non-null.
     */
    public class_2338 centre = null;
    public boolean fullyPlaced = false;
    /**
     * A value of -1 means no hatch is pending. The ticker only acts on values above zero, so any
     * value of zero or below is inactive.
     */
    public long hatchAtTick = -1;
    public AnimatedBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(ModBlockEntities.ANIMATED_BLOCK_ENTITY, blockPos, blockState);
    }

    /**
     * Does nothing while field_11863 is null. For example, with a clock of 1000 and a delay of 40,
     * hatchAtTick becomes 1040, and the ticker fires on the first tick where the clock reads 1040
     * or more. method_5431 marks the new value for saving.
     */
    public void startHatching(int delayTicks) {
        if (field_11863 == null) return;
        triggerAnim("controller", "open");
        this.hatchAtTick = field_11863.method_8510() + delayTicks;
        method_5431();
    }

    @Override
    protected void method_11007(class_2487 compoundTag, class_7225.class_7874 provider) {
        // The three keys are skipped when centre is null, so method_11014 can use the presence of
        // centre_x_csa to tell a linked part from a core.
        if (centre != null) {
            compoundTag.method_10569("centre_x_csa", centre.method_10263());
            compoundTag.method_10569("centre_y_csa", centre.method_10264());
            compoundTag.method_10569("centre_z_csa", centre.method_10260());
        }
        compoundTag.method_10556("fully_placed", fullyPlaced);
        // Written every time, including the -1 sentinel.
        compoundTag.method_10544("hatch_at_csa", hatchAtTick);
        super.method_11007(compoundTag, provider);
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @NotNull
    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // Builds the sync tag from method_38244 and adds only fully_placed, so centre and
        // hatchAtTick are not sent through this method.
        class_2487 tag = method_38244(registryLookup);
        tag.method_10556("fully_placed", fullyPlaced);
        return tag;
    }

    @Override
    protected void method_11014(class_2487 compoundTag, class_7225.class_7874 provider) {
        if (compoundTag.method_10545("centre_x_csa")) {
            this.centre = new class_2338(
                    compoundTag.method_10550("centre_x_csa"),
                    compoundTag.method_10550("centre_y_csa"),
                    compoundTag.method_10550("centre_z_csa")
            );
        }
        fullyPlaced = compoundTag.method_10577("fully_placed");
        // The field is overwritten only when the key exists, so a tag without it leaves the -1
        // default in place.
        if (compoundTag.method_10545("hatch_at_csa")) this.hatchAtTick = compoundTag.method_10537("hatch_at_csa");
        super.method_11014(compoundTag, provider);
    }

    // Registry our animation controllers
    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(
                new AnimationController<>(this, "controller", 0, state -> {
                    // The preview block stops its controller instead of looping IDLE. Every other
                    // block keeps IDLE running between triggers.
                    if (isStatic(this.method_11010().method_26204())) {
                        return PlayState.STOP;
                    }
                    return state.setAndContinue(IDLE);
                })
                        .triggerableAnim("open", OPEN)
                        .triggerableAnim("hatching", HATCHING)
                        .triggerableAnim("idle", IDLE)
        );
    }

    private static boolean isStatic(class_2248 block) {
        return block == ModBlocks.POKEMON_PREVIEW;
    }

    // The AnimatableInstanceCache will be used to cache the animations for each block entity to ensure they are executed correctly
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // Return the AnimatableInstanceCache used for this block entity
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
