// Stand-in for Minecraft's World (class_1937): blocks, block entities, entities and time, in memory.
package net.minecraft;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_4538 {
    public final boolean field_9236;
    protected final PrintStream out;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    private long time;

    protected class_1937(boolean isClient, PrintStream out) {
        this.field_9236 = isClient;
        this.out = out;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    // Replaces the state, drops or creates the block entity, then updates the six neighbours.
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) return false;
        if (state.method_27852(class_2246.field_10124)) blocks.remove(pos);
        else blocks.put(pos, state);
        if (!old.method_27852(state.method_26204())) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 blockEntity = provider.method_10123(pos, state);
                blockEntity.field_11863 = this;
                blockEntities.put(pos, blockEntity);
            }
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).cachedState = state;
        }
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbour = pos.method_10093(direction);
            class_2680 neighbourState = method_8320(neighbour);
            neighbourState.method_26204().method_9612(neighbourState, this, neighbour, state.method_26204(), pos, false);
        }
        return true;
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_27852(class_2246.field_10124)) return false;
        method_20290(2001, pos, class_2248.method_9507(state));
        class_1792 item = state.method_26204().method_8389();
        // Drops one of the block's own item, not what its loot table gives as in Minecraft.
        if (drop && item != null) {
            method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(item)));
        }
        return method_8501(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        // Always sets air and ignores move; Minecraft leaves the block's fluid in place, such as
        // the water of a waterlogged block.
        return method_8501(pos, class_2246.field_10124.method_9564());
    }

    public long method_8510() {
        return time;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        out.println("sound " + sound + " (" + category + ") at " + pos.method_23854() + ", volume " + volume + ", pitch " + pitch);
    }

    public void method_20290(int eventId, class_2338 pos, int data) {
        out.println("world event " + eventId + " at " + pos.method_23854() + " (data " + data + ")");
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    // One tick: time moves on, then every block entity runs the ticker its block gives.
    public void tick() {
        time++;
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            if (blockEntities.get(blockEntity.method_11016()) == blockEntity) tickBlockEntity(blockEntity);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tickBlockEntity(T blockEntity) {
        class_2680 state = method_8320(blockEntity.method_11016());
        if (!(state.method_26204() instanceof class_2343 provider)) return;
        class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) blockEntity.method_11017());
        if (ticker != null) ticker.method_31703(this, blockEntity.method_11016(), state, blockEntity);
    }
}
