// Stand-in for Minecraft's AbstractBlock (class_4970) and its Settings: the block behaviour the mod overrides.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    public class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public abstract class_1792 method_8389();

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.MODEL;
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
    }

    protected boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
        return false;
    }

    protected class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // A full cube whenever collidable, not the block's outline shape as in Minecraft.
        return settings.collidable ? class_259.method_1077() : class_259.method_1073();
    }

    protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        // Always 0.2 in this stub; Minecraft gives 0.2 only for full-cube blocks and 1.0
        // otherwise.
        return 0.2F;
    }

    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return !settings.opaque;
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public static class class_2251 {
        boolean collidable = true;
        boolean opaque = true;
        boolean replaceable;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 settings = new class_2251();
            settings.collidable = block.settings.collidable;
            settings.opaque = block.settings.opaque;
            settings.replaceable = block.settings.replaceable;
            return settings;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_51371() {
            this.replaceable = true;
            return this;
        }
    }
}
