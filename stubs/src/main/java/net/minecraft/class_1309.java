// Stand-in for Minecraft's LivingEntity (class_1309): what it holds in its main hand.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private class_1799 mainHandStack;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public class_1799 method_6047() {
        return mainHandStack;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        this.mainHandStack = stack;
    }
}
