// Stand-in for Minecraft's VoxelShape (class_265): the stand-in collides and draws no shapes.
package net.minecraft;

public class class_265 {
}
