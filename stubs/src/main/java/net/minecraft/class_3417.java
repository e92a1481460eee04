// Stand-in for Minecraft's SoundEvents (class_3417): the egg-hatch sound the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15012 = new class_3414(class_2960.method_60655("minecraft", "entity.turtle_egg.hatch"));
}
