// Stand-in for Minecraft's integrated server: one world, its players, and the tick count.
package net.minecraft.server;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Keeps a single world, where the game keeps one per dimension; tick fires only END_SERVER_TICK,
 * where Fabric also fires START_SERVER_TICK.
 */
public class MinecraftServer {
    public final PrintStream out;
    public final class_3218 world;
    public final List<class_3222> players = new ArrayList<>();
    private int ticks;

    public MinecraftServer(PrintStream out) {
        this.out = out;
        this.world = new class_3218(this);
    }

    public int method_3780() {
        return ticks;
    }

    public class_3222 getPlayer(String name) {
        return players.stream().filter(p -> p.method_7334().getName().equals(name)).findFirst().orElse(null);
    }

    public void tick() {
        ticks++;
        world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
