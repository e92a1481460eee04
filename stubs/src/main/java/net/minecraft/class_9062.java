// Stand-in for Minecraft's ItemActionResult (class_9062).
package net.minecraft;

/**
 * Has only three values; the game's ItemActionResult also has others, such as FAIL and
 * SKIP_DEFAULT_BLOCK_INTERACTION.
 */
public enum class_9062 {
    SUCCESS,
    CONSUME,
    field_47731 {
        @Override
        public String toString() {
            return "PASS_TO_DEFAULT_BLOCK_INTERACTION";
        }
    };

    public static class_9062 method_55644(boolean swingHand) {
        return swingHand ? SUCCESS : CONSUME;
    }
}
