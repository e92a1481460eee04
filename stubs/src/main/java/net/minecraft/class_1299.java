// Stand-in for Minecraft's EntityType (class_1299).
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1542> field_6052 = new class_1299<>(class_2960.method_60655("minecraft", "item"));
    public static final class_1299<class_1657> field_6097 = new class_1299<>(class_2960.method_60655("minecraft", "player"));
    private final class_2960 id;

    public class_1299(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
