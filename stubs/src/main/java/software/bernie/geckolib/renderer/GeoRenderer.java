// Stand-in for GeckoLib's GeoRenderer: ticks the controllers and draws the model in the layer the renderer picks.
package software.bernie.geckolib.renderer;

import java.util.StringJoiner;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

/**
 * defaultRender always reads the manager for id 0 and sends one text line naming the model to the
 * buffer. GeckoLib instead looks up the animatable's own instance id and writes each bone's quads
 * as vertices.
 */
public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    default class_1921 getRenderType(T animatable, class_2960 texture, @Nullable class_4597 bufferSource, float partialTick) {
        return class_1921.method_23578(texture);
    }

    default void defaultRender(class_4587 poseStack, T animatable, class_4597 bufferSource, float partialTick) {
        StringJoiner playing = new StringJoiner("; ");
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().values()) {
            controller.process();
            playing.add(controller.getName() + ": " + (controller.getCurrentRawAnimation() == null ? "none" : controller.getCurrentRawAnimation()));
        }
        class_2960 texture = getGeoModel().getTextureResource(animatable);
        bufferSource.getBuffer(getRenderType(animatable, texture, bufferSource, partialTick)).draw("model " + getGeoModel().getModelResource(animatable)
                + ", texture " + texture + ", animation " + getGeoModel().getAnimationResource(animatable) + " (" + playing + ")");
    }
}
