// Stand-in for Minecraft's Text (class_2561): a literal text or a translation key.
package net.minecraft;

public class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    // The stand-in has no language files: a translatable text reads as its key.
    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public String getString() {
        return string;
    }
}
