/*
 * Registers a server command that takes a block position and, when the block entity there is an
 * AnimatedBlockEntity, plays its "open" animation on the "controller" controller; for any other
 * block, it sends the sender a failure naming the position.
 */
package com.zigythebird.plasmacubeaddon.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.zigythebird.plasmacubeaddon.block.AnimatedBlockEntity;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_3218;

/**
 * /csaanim &lt;pos&gt; — triggers the "open" animation on the AnimatedBlockEntity at that position.
 */
public class CrateAnimCommand {

    /**
     * The "csaanim" literal accepts only sources that pass method_9259(2), and its single "pos"
     * argument hands the parsed position straight to trigger.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("csaanim")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("pos", class_2262.method_9698())
                        .executes(ctx -> trigger(ctx, class_2262.method_48299(ctx, "pos")))));
    }

    /**
     * Returns 1 when an animation was triggered and 0 otherwise, which is the Brigadier result
     * count; an empty position or any other block entity type reaches the failure message.
     */
    private static int trigger(CommandContext<class_2168> ctx, class_2338 pos) {
        class_3218 level = ctx.getSource().method_9225();
        class_2586 be = level.method_8321(pos);
        if (be instanceof AnimatedBlockEntity animated) {
            animated.triggerAnim("controller", "open");
            return 1;
        }
        ctx.getSource().method_9213(class_2561.method_43470("No animated crate block at " + pos.method_23854()));
        return 0;
    }
}
