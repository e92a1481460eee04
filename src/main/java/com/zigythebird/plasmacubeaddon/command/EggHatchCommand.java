/*
 * Casts a ray from the named player's eye along their look direction and acts on the block it
 * hits. An incubator gets its "hatching" animation. Any other block gets an EGG placed against the
 * hit face, with FACING taken from the player's direction, and the new AnimatedBlockEntity there
 * starts hatching for ANIM_DURATION_TICKS. A miss, or a spot that is not replaceable, ends with a
 * failure message and result 0.
 */
package com.zigythebird.plasmacubeaddon.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zigythebird.plasmacubeaddon.block.AnimatedBlockEntity;
import com.zigythebird.plasmacubeaddon.block.BlockWithDirection;
import com.zigythebird.plasmacubeaddon.init.ModBlocks;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

/**
 * /csahatch &lt;player&gt; — ray casts from the target player; if the looked-at block is an
 * incubator, triggers its "hatching" animation; otherwise places a directional egg block
 * at the hit face and kicks off the hatch animation.
 */
public class EggHatchCommand {

    /** Animation duration in ticks (32 = 1.6 seconds at 20 TPS). */
    private static final int ANIM_DURATION_TICKS = 32;
    /**
     * Ray length in blocks: each component of the look vector is scaled by it to get the end
     * point, so a unit look vector gives a ray six blocks long.
     */
    private static final double RAYCAST_REACH = 6.0;

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("csahatch")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("player", class_2186.method_9305())
                        .executes(EggHatchCommand::run)));
    }

    /**
     * The player argument lookup can throw CommandSyntaxException, which passes on to Brigadier.
     * Result 1 is returned for an incubator even when its block entity is not an
     * AnimatedBlockEntity, and for every egg placement.
     */
    private static int run(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = class_2186.method_9315(ctx, "player");
        class_3218 level = player.method_51469();

        class_243 eye = player.method_5836(1.0f);
        class_243 look = player.method_5828(1.0f);
        class_243 end = eye.method_1031(look.field_1352 * RAYCAST_REACH, look.field_1351 * RAYCAST_REACH, look.field_1350 * RAYCAST_REACH);

        class_3965 hit = level.method_17742(new class_3959(eye, end,
                class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player));
        // Only the field_1332 hit type continues; every other hit type is reported as nothing in
        // sight.
        if (hit.method_17783() != class_239.class_240.field_1332) {
            ctx.getSource().method_9213(class_2561.method_43470("No block in sight"));
            return 0;
        }

        class_2338 lookedPos = hit.method_17777();
        class_2248 lookedBlock = level.method_8320(lookedPos).method_26204();

        // If the looked-at block is an incubator, trigger its hatching animation directly.
        if (ModBlocks.isIncubator(lookedBlock)) {
            class_2586 incubatorBe = level.method_8321(lookedPos);
            if (incubatorBe instanceof AnimatedBlockEntity animated) {
                animated.triggerAnim("controller", "hatching");
            }
            return 1;
        }

        // The egg position is the looked-at position moved by the side reported in method_17780,
        // which places the egg at the face that was hit rather than inside the looked-at block.
        class_2338 placePos = lookedPos.method_10093(hit.method_17780());
        if (!level.method_8320(placePos).method_45474()) {
            ctx.getSource().method_9213(class_2561.method_43470("Target spot is not replaceable"));
            return 0;
        }

        // Facing is derived from the player through method_5735 and method_10153 and written into
        // FACING before method_8501, so the block is set with its direction already in the state.
        class_2350 facing = player.method_5735().method_10153();
        class_2680 eggState = ModBlocks.EGG.method_9564().method_11657(BlockWithDirection.FACING, facing);
        level.method_8501(placePos, eggState);

        // The lookup comes after the state is set, so it sees whatever block entity now occupies
        // placePos; if that is not an AnimatedBlockEntity, the egg stays without a hatch timer and
        // the result is still 1.
        class_2586 be = level.method_8321(placePos);
        if (be instanceof AnimatedBlockEntity animated) {
            animated.startHatching(ANIM_DURATION_TICKS);
        }
        return 1;
    }
}
