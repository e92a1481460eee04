/*
 * Directional, entity-backed block used for crates, eggs, incubators and multi-block machines.
 * Using a matching key on a crate, or an egg on an incubator, fires an animation on the
 * AnimatedBlockEntity and handles the item on the server. On placement, FUSIONMACH_GIRATINA and
 * TASK_BOARD fill a box around themselves with copies whose entities point back to the centre, and
 * then mark the centre fullyPlaced. method_9558 removes a part whose centre is gone, and
 * method_9612 breaks the centre when any position in its box no longer holds this block. The
 * ticker runs method_9558 every tick and performs the hatch effects once hatchAtTick is reached.
 */
package com.zigythebird.plasmacubeaddon.block;

import com.zigythebird.plasmacubeaddon.compat.CobblemonEggHatch;
import com.zigythebird.plasmacubeaddon.init.ModBlocks;
import com.zigythebird.plasmacubeaddon.init.ModItems;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class AnimatedBlockWithDirection extends BlockWithDirection implements class_2343 {
    public AnimatedBlockWithDirection(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_2464 method_9604(class_2680 blockState) {
        return class_2464.field_11456;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The incubator branch is tested before the crate branch. Client and server both return
        // method_55644(level.field_9236), but only the server touches the entity and the stack.
        if (ModBlocks.isIncubator(this) && isEgg(stack)) {
            if (!level.field_9236) {
                class_2586 be = level.method_8321(pos);
                if (be instanceof AnimatedBlockEntity animated) {
                    animated.triggerAnim("controller", "hatching");
                }
                final FabricLoader loader = FabricLoader.getInstance();
                // The egg is passed to CobblemonEggHatch and consumed only for a class_3222
                // player, only with cobblemon loaded, and only with plasmacubeitems absent.
                // Otherwise the hatching animation still plays and the stack is left alone.
                if (player instanceof class_3222 serverPlayer && !loader.isModLoaded("plasmacubeitems") && loader.isModLoaded("cobblemon")) {
                    CobblemonEggHatch.hatch(serverPlayer, eggKind(stack), pos);
                    // Removes one item unless the player's field_7477 ability is set.
                    if (!player.method_31549().field_7477) stack.method_7934(1);
                }
            }
            return class_9062.method_55644(level.field_9236);
        }
        // A matching key plays "open" and uses up one key under the same field_7477 rule. No other
        // crate effect happens here.
        if (matchesCrateKey(this, stack)) {
            if (!level.field_9236) {
                class_2586 be = level.method_8321(pos);
                if (be instanceof AnimatedBlockEntity animated) {
                    animated.triggerAnim("controller", "open");
                }
                if (!player.method_31549().field_7477) stack.method_7934(1);
            }
            return class_9062.method_55644(level.field_9236);
        }
        // Any stack that is neither an egg at an incubator nor the right key falls through to
        // field_47731.
        return class_9062.field_47731;
    }

    private static boolean isEgg(class_1799 stack) {
        return stack.method_31574(ModBlocks.EGG.method_8389())
                || stack.method_31574(ModBlocks.SHINY_EGG.method_8389())
                || stack.method_31574(ModBlocks.LEGENDARY_EGG.method_8389())
                || stack.method_31574(ModBlocks.ULTRA_EGG.method_8389());
    }

    /**
     * Only called after isEgg has passed. ModBlocks.EGG matches none of the three checks, so it
     * maps to "normal".
     */
    private static String eggKind(class_1799 stack) {
        if (stack.method_31574(ModBlocks.SHINY_EGG.method_8389())) return "shiny";
        if (stack.method_31574(ModBlocks.LEGENDARY_EGG.method_8389())) return "legendary";
        if (stack.method_31574(ModBlocks.ULTRA_EGG.method_8389())) return "ultra";
        return "normal";
    }

    /**
     * Each crate pairs with exactly one key. Any other block, SUMMER_CRATE and CRATE_OR among
     * them, returns false, so those crates never react to items here.
     */
    private static boolean matchesCrateKey(class_2248 crate, class_1799 stack) {
        if (crate == ModBlocks.VOTE_CRATE) return stack.method_31574(ModItems.VOTE_KEY);
        if (crate == ModBlocks.COSMETICS_CRATE) return stack.method_31574(ModItems.COSMETICS_KEY);
        if (crate == ModBlocks.EPIC_CRATE) return stack.method_31574(ModItems.EPIC_KEY);
        if (crate == ModBlocks.LEGENDARY_CRATE) return stack.method_31574(ModItems.LEGENDARY_KEY);
        if (crate == ModBlocks.RARE_CRATE) return stack.method_31574(ModItems.RARE_KEY);
        if (crate == ModBlocks.HARMONY_CRATE) return stack.method_31574(ModItems.HARMONY_KEY);
        if (crate == ModBlocks.TYRANNY_CRATE) return stack.method_31574(ModItems.TYRANNY_KEY);
        return false;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new AnimatedBlockEntity(blockPos, blockState);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 blockState, class_2591<T> blockEntityType) {
        // The same ticker is returned for every block entity type. The instanceof check limits the
        // hatch logic to AnimatedBlockEntity.
        return (world, blockPos, state, blockEntity) -> {
            // Running method_9558 on each tick lets a part notice, within one tick, that its
            // centre has changed.
            method_9558(state, world, blockPos);
            // The check hatchAtTick > 0 skips the -1 sentinel. For example, with hatchAtTick at
            // 1040, a clock of 1039 does nothing and 1040 fires.
            if (blockEntity instanceof AnimatedBlockEntity be && be.hatchAtTick > 0 && world.method_8510() >= be.hatchAtTick) {
                // The deadline is reset before the effects so they run only once, even if the
                // block entity stays at this position.
                be.hatchAtTick = -1;
                // Fires level event 2001 carrying this state's id, then plays a sound at volume
                // 1.0 and pitch 0.8.
                world.method_20290(2001, blockPos, class_2248.method_9507(state));
                world.method_8396(null, blockPos, class_3417.field_15012, class_3419.field_15245, 1.0f, 0.8f);
                world.method_8650(blockPos, false);
            }
        };
    }

    // Breaks this part of a multi-block once its centre block is gone.
    @Override
    protected boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        // The cast assumes the entity at this position is an AnimatedBlockEntity, while a null
        // entity is allowed and skipped. The method returns true in every case, so this check
        // never refuses a position.
        AnimatedBlockEntity blockEntity = (AnimatedBlockEntity) levelReader.method_8321(blockPos);
        if (blockEntity != null && blockEntity.centre != null) {
            class_2680 centreBlockState = levelReader.method_8320(blockEntity.centre);
            // The centre counts as gone when the block at the centre position is no longer this
            // same block instance, and the part is then removed without drops.
            if (centreBlockState.method_26204() != this) {
                blockEntity.method_10997().method_22352(blockPos, false);
            }
        }
        return true;
    }

    @Override
    public void method_9567(class_1937 level, class_2338 blockPos, class_2680 blockState, @Nullable class_1309 livingEntity, class_1799 itemStack) {
        Iterator<class_2338> posIterator;
        // This covers a 3 by 3 square on the centre's level, from -1 to +1 in x and z. That is
        // nine positions, the centre included.
        if (this == ModBlocks.FUSIONMACH_GIRATINA) {
            posIterator = class_2338.method_10097(blockPos.method_10069(-1, 0, -1), blockPos.method_10069(1, 0, 1)).iterator();
        } else if (this == ModBlocks.TASK_BOARD) {
            // An up or down facing is treated as field_11043. The box runs from minus the offset
            // at the centre's height to plus the offset one level higher. When one horizontal
            // component is ±1 and the other is 0, that gives 3 wide by 2 tall, which is six
            // positions.
            class_2350 facing = blockState.method_11654(FACING);
            if (facing == class_2350.field_11036 || facing == class_2350.field_11033) {
                facing = class_2350.field_11043;
            }
            class_2382 offset = facing.method_10170().method_10163();
            posIterator = class_2338.method_10097(blockPos.method_10069(-offset.method_10263(), 0, -offset.method_10260()), blockPos.method_10069(offset.method_10263(), 1, offset.method_10260())).iterator();
        } else {
            // Every other block skips multi-block placement and never sets fullyPlaced.
            return;
        }
        // Parts are recorded in placement order so they can be rolled back if a later position is
        // blocked.
        List<class_2338> placedBlocks = new ArrayList<>();
        while (true) {
            class_2338 pos;
            // The do-while skips the centre's own position. When the box is exhausted, the centre
            // is marked fullyPlaced and saved.
            do {
                if (posIterator.hasNext()) {
                    pos = posIterator.next();
                } else {
                    AnimatedBlockEntity blockEntity = (AnimatedBlockEntity) level.method_8321(blockPos);
                    blockEntity.fullyPlaced = true;
                    blockEntity.method_5431();
                    return;
                }
            } while (pos.equals(blockPos));
            class_2680 partState = level.method_8320(pos);

            // Each part gets this block's default state rather than the state the centre was
            // placed with.
            if (partState.method_45474()) {
                level.method_8501(pos, this.method_9564());
                AnimatedBlockEntity blockEntity = (AnimatedBlockEntity) level.method_8321(pos);
                placedBlocks.add(pos);
                // A non-null centre marks the entity as a part. method_9612 relies on this, and
                // method_9558 uses it to find its core.
                blockEntity.centre = blockPos;
                blockEntity.method_5431();
            } else {
                // Not enough room: undo the parts already placed and drop the block.
                for (class_2338 placedPos : placedBlocks) {
                    // Positions later in the iteration order are never checked once the first
                    // blocked position is found.
                    level.method_8501(placedPos, class_2246.field_10124.method_9564());
                }
                level.method_22352(blockPos, true);
                return;
            }
        }
    }

    @Override
    protected void method_9612(class_2680 blockState, class_1937 level, class_2338 blockPos, class_2248 block, class_2338 sourcePos, boolean notify) {
        try {
            // Only the two multi-block cores react to neighbour updates.
            if (blockState.method_26204() != ModBlocks.FUSIONMACH_GIRATINA && blockState.method_26204() != ModBlocks.TASK_BOARD) return;
            // Parts return early. So does a core whose fullyPlaced is still false, which keeps
            // updates fired while parts are being set from breaking it halfway through placement.
            if (((AnimatedBlockEntity) level.method_8321(blockPos)).centre != null) return;
            if (!((AnimatedBlockEntity) level.method_8321(blockPos)).fullyPlaced) return;
            Iterator<class_2338> posIterator;
            if (this == ModBlocks.FUSIONMACH_GIRATINA) {
                posIterator = class_2338.method_10097(blockPos.method_10069(-1, 0, -1), blockPos.method_10069(1, 0, 1)).iterator();
            } else {
                class_2350 facing = blockState.method_11654(FACING);
                if (facing == class_2350.field_11036 || facing == class_2350.field_11033) {
                    facing = class_2350.field_11043;
                }
                class_2382 offset = facing.method_10170().method_10163();
                posIterator = class_2338.method_10097(blockPos.method_10069(-offset.method_10263(), 0, -offset.method_10260()), blockPos.method_10069(offset.method_10263(), 1, offset.method_10260())).iterator();
            }
            // The whole box is scanned, centre included. The first position that does not hold
            // this block breaks the core with drops, and its parts then go through their own
            // method_9558 checks.
            while (posIterator.hasNext()) {
                class_2338 partPos = posIterator.next();
                if (level.method_8320(partPos).method_26204() != this) {
                    level.method_22352(blockPos, true);
                    return;
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected boolean method_9522(class_2680 blockState, class_2680 neighborState, class_2350 direction) {
        // Returns true next to another copy of the same block.
        return neighborState.method_27852(this) || super.method_9522(blockState, neighborState, direction);
    }

    @Override
    protected class_265 method_26159(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        return class_259.method_1073();
    }

    @Override
    protected float method_9575(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
        return 1f;
    }

    @Override
    protected boolean method_9579(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
        return true;
    }
}
