package com.zigythebird.plasmacubeaddon.block;

import com.zigythebird.plasmacubeaddon.compat.CobblemonEggHatch;
import com.zigythebird.plasmacubeaddon.init.ModBlocks;
import com.zigythebird.plasmacubeaddon.init.ModItems;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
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
        if (ModBlocks.isIncubator(this) && isEgg(stack)) {
            if (!level.field_9236) {
                class_2586 be = level.method_8321(pos);
                if (be instanceof AnimatedBlockEntity animated) {
                    animated.triggerAnim("controller", "hatching");
                }
                final FabricLoader loader = FabricLoader.getInstance();
                if (player instanceof class_3222 serverPlayer && !loader.isModLoaded("plasmacubeitems") && loader.isModLoaded("cobblemon")) {
                    CobblemonEggHatch.hatch(serverPlayer, eggKind(stack), pos);
                    if (!player.method_31549().field_7477) stack.method_7934(1);
                }
            }
            return class_9062.method_55644(level.field_9236);
        }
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
        return class_9062.field_47731;
    }

    private static boolean isEgg(class_1799 stack) {
        return stack.method_31574(ModBlocks.EGG.method_8389())
                || stack.method_31574(ModBlocks.SHINY_EGG.method_8389())
                || stack.method_31574(ModBlocks.LEGENDARY_EGG.method_8389())
                || stack.method_31574(ModBlocks.ULTRA_EGG.method_8389());
    }

    private static String eggKind(class_1799 stack) {
        if (stack.method_31574(ModBlocks.SHINY_EGG.method_8389())) return "shiny";
        if (stack.method_31574(ModBlocks.LEGENDARY_EGG.method_8389())) return "legendary";
        if (stack.method_31574(ModBlocks.ULTRA_EGG.method_8389())) return "ultra";
        return "normal";
    }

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
        return (world, blockPos, state, blockEntity) -> {
            method_9558(state, world, blockPos);
            if (blockEntity instanceof AnimatedBlockEntity be && be.hatchAtTick > 0 && world.method_8510() >= be.hatchAtTick) {
                be.hatchAtTick = -1;
                world.method_20290(2001, blockPos, class_2248.method_9507(state));
                world.method_8396(null, blockPos, class_3417.field_15012, class_3419.field_15245, 1.0f, 0.8f);
                world.method_8650(blockPos, false);
            }
        };
    }

    @Override
    protected boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        AnimatedBlockEntity blockEntity = (AnimatedBlockEntity) levelReader.method_8321(blockPos);
        if (blockEntity != null && blockEntity.centre != null) {
            class_2680 centreBlockState = levelReader.method_8320(blockEntity.centre);
            if (centreBlockState.method_26204() != this) {
                blockEntity.method_10997().method_22352(blockPos, false);
            }
        }
        return true;
    }

    @Override
    protected boolean method_9522(class_2680 blockState, class_2680 blockState2, class_2350 direction) {
        return blockState2.method_27852(this) ? true : super.method_9522(blockState, blockState2, direction);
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
