package com.zigythebird.plasmacubeaddon.util;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

/**
 * Runs tasks on the server thread once a number of server ticks have passed.
 */
public final class TickScheduler {

    /**
     * Plain ArrayList: schedule and the tick handler must both run on the server thread.
     */
    private static final List<ScheduledTask> TASKS = new ArrayList<>();

    private TickScheduler() {}

    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Tasks may schedule further tasks, so run a copy of the due ones
            List<ScheduledTask> due = TASKS.stream().filter(task -> server.method_3780() >= task.runAtTick).toList();
            // Due tasks are removed before any of them runs. If one throws, the due tasks after it
            // are dropped, not retried.
            TASKS.removeAll(due);
            due.forEach(task -> task.task.run());
        });
        // Pending tasks belong to the stopped server's world, and the next server counts its ticks from 0
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> TASKS.clear());
    }

    public static void schedule(MinecraftServer server, int ticks, Runnable task) {
        // runAtTick is method_3780() plus ticks, e.g. 100 + 20 = 120, and the task runs at the
        // first tick end at or after 120. Zero or negative ticks run at the end of the current
        // tick, or at the next tick end if scheduled from inside a running task.
        TASKS.add(new ScheduledTask(server.method_3780() + ticks, task));
    }

    private record ScheduledTask(int runAtTick, Runnable task) {}
}
