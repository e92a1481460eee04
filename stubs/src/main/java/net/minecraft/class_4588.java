// Stand-in for Minecraft's VertexConsumer (class_4588): takes what a renderer draws, as a line of text.
package net.minecraft;

public interface class_4588 {
    void draw(String what);
}
