// Stand-in for Minecraft's VoxelShape (class_265).
package net.minecraft;

public class class_265 {
    final boolean empty;

    class_265(boolean empty) {
        this.empty = empty;
    }
}
