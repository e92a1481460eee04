/*
 * Block item for the egg blocks that GeckoLib animates and draws when held or shown as an item.
 * Each instance builds its own animatable cache when constructed. GeckoLib reads that cache
 * through getAnimatableInstanceCache, adds the one idle controller through registerControllers,
 * and gets its drawing through createGeoRenderer, whose provider builds a renderer with the egg
 * item model.
 */
package com.zigythebird.plasmacubeaddon.item;

import com.zigythebird.plasmacubeaddon.block.AnimatedBlockEntity;
import com.zigythebird.plasmacubeaddon.client.EggItemModel;

import java.util.function.Consumer;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_756;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EggBlockItem extends class_1747 implements GeoItem {
    /**
     * Set in the field initializer, so it exists once the constructor returns, and
     * getAnimatableInstanceCache returns this same object on every call.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public EggBlockItem(class_2248 block, class_1792.class_1793 properties) {
        super(block, properties);
    }

    // Loops the same "idle" animation as the egg block
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, "controller", 0, animationState -> animationState.setAndContinue(AnimatedBlockEntity.IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            private GeoItemRenderer<EggBlockItem> renderer;

            @Override
            public class_756 getGeoItemRenderer() {
                // The renderer is built on the first request and reused afterwards, so each
                // provider creates only one renderer and one EggItemModel, however often items are
                // drawn.
                if (this.renderer == null) this.renderer = new GeoItemRenderer<>(new EggItemModel());
                return this.renderer;
            }
        });
    }
}
