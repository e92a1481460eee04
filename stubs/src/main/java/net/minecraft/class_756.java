// Stand-in for Minecraft's BuiltinModelItemRenderer (class_756): draws items that have no baked model.
package net.minecraft;

public abstract class class_756 {
    public abstract void method_3166(class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);
}
