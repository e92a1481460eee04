// Stand-in for Minecraft's Entity (class_1297): position, rotation and the flags the mod sets.
package net.minecraft;

import java.util.Locale;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private boolean noGravity;
    private boolean invulnerable;
    private boolean silent;
    private class_5529 removalReason;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public void method_5803(boolean silent) {
        this.silent = silent;
    }

    public boolean method_5805() {
        return removalReason == null;
    }

    public void method_5650(class_5529 reason) {
        this.removalReason = reason;
        world.entities.remove(this);
    }

    public float method_5751() {
        // Always 0 in this stub, so the eye position sits at the feet; Minecraft takes the eye
        // height from the entity's dimensions.
        return 0.0F;
    }

    public class_243 method_5836(float tickDelta) {
        // tickDelta is ignored, where Minecraft interpolates from the previous tick's position.
        return new class_243(x, y + method_5751(), z);
    }

    public class_243 method_5828(float tickDelta) {
        double pitchRad = Math.toRadians(pitch);
        double yawRad = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    // Yaw 0 is south, 90 west, 180 north, 270 east.
    public class_2350 method_5735() {
        class_2350[] horizontal = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
        return horizontal[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%s at %.2f %.2f %.2f yaw %.1f%s%s%s", type, x, y, z, yaw,
                noGravity ? ", no gravity" : "", invulnerable ? ", invulnerable" : "", silent ? ", silent" : "");
    }

    public enum class_5529 {
        field_26999
    }
}
