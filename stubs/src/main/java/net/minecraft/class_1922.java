// Stand-in for Minecraft's BlockView (class_1922).
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    class_2586 method_8321(class_2338 pos);

    // Walks the ray in small steps: the first block that is not air is hit, on the face the ray entered.
    default class_3965 method_17742(class_3959 context) {
        class_243 start = context.method_17750();
        class_243 end = context.method_17747();
        double dx = end.field_1352 - start.field_1352;
        double dy = end.field_1351 - start.field_1351;
        double dz = end.field_1350 - start.field_1350;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.01);
        class_2338 last = new class_2338((int) Math.floor(start.field_1352), (int) Math.floor(start.field_1351), (int) Math.floor(start.field_1350));
        // Any block that is not air counts as a full cube and the context's shape and fluid
        // settings go unused; on a miss the side is up and the position is the last cell passed,
        // where Minecraft faces the ray's direction at the end block.
        for (int i = 1; i <= steps; i++) {
            class_243 point = start.method_1031(dx * i / steps, dy * i / steps, dz * i / steps);
            class_2338 pos = new class_2338((int) Math.floor(point.field_1352), (int) Math.floor(point.field_1351), (int) Math.floor(point.field_1350));
            if (pos.equals(last)) continue;
            if (!method_8320(pos).method_27852(class_2246.field_10124)) {
                class_2350 side = pos.method_10263() != last.method_10263() ? (pos.method_10263() > last.method_10263() ? class_2350.field_11039 : class_2350.field_11034)
                        : pos.method_10264() != last.method_10264() ? (pos.method_10264() > last.method_10264() ? class_2350.field_11033 : class_2350.field_11036)
                        : (pos.method_10260() > last.method_10260() ? class_2350.field_11043 : class_2350.field_11035);
                return new class_3965(point, side, pos, false);
            }
            last = pos;
        }
        return class_3965.method_17778(end, class_2350.field_11036, last);
    }
}
