// Stand-in for GeckoLib's GeoBlockEntity.
package software.bernie.geckolib.animatable;

import org.jetbrains.annotations.Nullable;

/**
 * triggerAnim acts at once here, where GeckoLib sends the trigger to clients when called on the
 * server.
 */
public interface GeoBlockEntity extends GeoAnimatable {
    default void triggerAnim(@Nullable String controllerName, String animName) {
        getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(controllerName, animName);
    }
}
