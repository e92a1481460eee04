// Stand-in for Minecraft's BlockStateVariantMap (class_4926): a variant for each value of a property.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_4926 {
    public static <T extends Comparable<T>> class_4927<T> method_25783(class_2769<T> property) {
        return new class_4927<>(property);
    }

    // Conditions such as "facing=north", in the order registered, with their variants.
    public abstract Map<String, class_4935> getVariants();

    // Stand-in for BlockStateVariantMap.SingleProperty (class_4926.class_4927).
    public static class class_4927<T extends Comparable<T>> extends class_4926 {
        private final class_2769<T> property;
        private final Map<String, class_4935> variants = new LinkedHashMap<>();

        private class_4927(class_2769<T> property) {
            this.property = property;
        }

        public class_4927<T> method_25793(T value, class_4935 variant) {
            String condition = property.getName() + "=" + value;
            if (variants.containsKey(condition)) {
                throw new IllegalStateException("Value " + condition + " has already been defined");
            }
            variants.put(condition, variant);
            return this;
        }

        @Override
        public Map<String, class_4935> getVariants() {
            return variants;
        }
    }
}
