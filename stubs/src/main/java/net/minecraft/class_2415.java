// Stand-in for Minecraft's BlockMirror (class_2415).
package net.minecraft;

public enum class_2415 {
    NONE,
    LEFT_RIGHT,
    FRONT_BACK;

    public class_2470 method_10345(class_2350 direction) {
        boolean alongZ = direction.method_10163().method_10260() != 0;
        boolean alongX = direction.method_10163().method_10263() != 0;
        if (this == LEFT_RIGHT && alongZ || this == FRONT_BACK && alongX) return class_2470.CLOCKWISE_180;
        return class_2470.NONE;
    }
}
