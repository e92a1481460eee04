// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    private final GameProfile gameProfile;
    private final class_1656 abilities = new class_1656();

    protected class_1657(class_1937 world, GameProfile gameProfile) {
        super(class_1299.field_6097, world);
        this.gameProfile = gameProfile;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public GameProfile method_7334() {
        return gameProfile;
    }

    @Override
    public float method_5751() {
        return 1.62F;
    }
}
