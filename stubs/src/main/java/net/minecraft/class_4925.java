// Stand-in for Minecraft's VariantsBlockStateSupplier (class_4925): a "variants" block state.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_4925 implements class_4917 {
    private final class_2248 block;
    private final class_4935 variant;
    private class_4926 variantMap;

    private class_4925(class_2248 block, class_4935 variant) {
        this.block = block;
        this.variant = variant;
    }

    public static class_4925 method_25770(class_2248 block, class_4935 variant) {
        return new class_4925(block, variant);
    }

    /**
     * This stub takes one map and does not check it against the block's properties, while the game
     * accepts several maps, each over a different property of the block.
     */
    public class_4925 method_25775(class_4926 map) {
        if (variantMap != null) {
            throw new IllegalStateException("Block state of " + block + " is already coordinated");
        }
        this.variantMap = map;
        return this;
    }

    @Override
    public class_2248 method_25743() {
        return block;
    }

    @Override
    public JsonElement get() {
        JsonObject variants = new JsonObject();
        if (variantMap == null) {
            variants.add("", variant.toJson());
        } else {
            variantMap.getVariants().forEach((condition, entry) -> variants.add(condition, class_4935.union(variant, entry).toJson()));
        }
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }
}
