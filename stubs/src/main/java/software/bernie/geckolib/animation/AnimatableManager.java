// Stand-in for GeckoLib's AnimatableManager: the controllers of one animatable.
package software.bernie.geckolib.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;

/**
 * With a null controller name, tryTriggerAnimation triggers the animation on every controller that
 * knows it, where GeckoLib stops after the first controller that accepts it.
 */
public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public AnimatableManager(GeoAnimatable animatable) {
        animatable.registerControllers(new ControllerRegistrar(controllers));
    }

    public Map<String, AnimationController<?>> getAnimationControllers() {
        return controllers;
    }

    public void tryTriggerAnimation(String controllerName, String animName) {
        for (AnimationController<?> controller : controllers.values()) {
            if (controllerName == null || controller.getName().equals(controllerName)) controller.tryTriggerAnimation(animName);
        }
    }

    public static final class ControllerRegistrar {
        private final Map<String, AnimationController<?>> controllers;

        private ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
            this.controllers = controllers;
        }

        public ControllerRegistrar add(AnimationController<?>... controllers) {
            for (AnimationController<?> controller : controllers) this.controllers.put(controller.getName(), controller);
            return this;
        }
    }
}
