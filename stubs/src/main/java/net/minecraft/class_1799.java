// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

public final class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        // Gives the item even at count 0 or below; Minecraft gives air for an empty stack.
        return item;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    @Override
    public String toString() {
        return method_7960() ? "nothing" : count + " " + item;
    }
}
