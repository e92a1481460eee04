// Stand-in for Minecraft's BlockPos (class_2338).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10069(int x, int y, int z) {
        return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z);
    }

    public class_2338 method_10093(class_2350 direction) {
        class_2382 v = direction.method_10163();
        return method_10069(v.method_10263(), v.method_10264(), v.method_10260());
    }

    // Every position of the box between the two corners, x first, then y, then z.
    public static Iterable<class_2338> method_10097(class_2338 start, class_2338 end) {
        // Minecraft yields one mutable position reused at every step, to be copied if kept; this
        // builds a list of separate positions.
        List<class_2338> positions = new ArrayList<>();
        for (int z = Math.min(start.method_10260(), end.method_10260()); z <= Math.max(start.method_10260(), end.method_10260()); z++) {
            for (int y = Math.min(start.method_10264(), end.method_10264()); y <= Math.max(start.method_10264(), end.method_10264()); y++) {
                for (int x = Math.min(start.method_10263(), end.method_10263()); x <= Math.max(start.method_10263(), end.method_10263()); x++) {
                    positions.add(new class_2338(x, y, z));
                }
            }
        }
        return positions;
    }
}
