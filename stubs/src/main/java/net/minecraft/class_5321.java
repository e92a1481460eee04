// Stand-in for Minecraft's RegistryKey (class_5321): the id of a registry.
package net.minecraft;

public final class class_5321<T> {
    private final class_2960 value;

    private class_5321(class_2960 value) {
        this.value = value;
    }

    public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) {
        return new class_5321<>(id);
    }

    public class_2960 getValue() {
        return value;
    }

    /**
     * Minecraft's RegistryKey prints "ResourceKey[registry / value]"; this stub prints
     * "RegistryKey[value]".
     */
    @Override
    public String toString() {
        return "RegistryKey[" + value + "]";
    }
}
