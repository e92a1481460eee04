// Stand-in for GeckoLib's RawAnimation: the named stages of an animation and how each plays.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    /**
     * Stages are kept only as labelled name strings, not as GeckoLib's stage objects with loop
     * types.
     */
    private final List<String> stages = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenLoop(String animationName) {
        stages.add(animationName + " (loop)");
        return this;
    }

    public RawAnimation thenPlay(String animationName) {
        stages.add(animationName + " (play once)");
        return this;
    }

    public RawAnimation thenPlayAndHold(String animationName) {
        stages.add(animationName + " (play and hold)");
        return this;
    }

    @Override
    public String toString() {
        return String.join(", then ", stages);
    }
}
