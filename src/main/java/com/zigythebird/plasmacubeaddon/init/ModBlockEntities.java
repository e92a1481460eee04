/*
 * Registers one block entity type, plasmacubeaddon:animated_block, whose instances are built by
 * AnimatedBlockEntity's constructor and which is valid for each listed block. The field
 * initializer reads ModBlocks constants, which loads ModBlocks and registers those blocks before
 * this type is built. Calling the empty init method is enough to load this class and so run the
 * registration.
 */
package com.zigythebird.plasmacubeaddon.init;

import com.zigythebird.plasmacubeaddon.block.AnimatedBlockEntity;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Only blocks named in this list can host the animated block entity. SUN_CRATE is absent, so
     * it gets none; a new animated block must be added both here and in ModBlocks.
     */
    public static final class_2591<AnimatedBlockEntity> ANIMATED_BLOCK_ENTITY = class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("plasmacubeaddon", "animated_block"),
            class_2591.class_2592.method_20528(
                    AnimatedBlockEntity::new,
                    ModBlocks.EGG,
                    ModBlocks.SHINY_EGG,
                    ModBlocks.LEGENDARY_EGG,
                    ModBlocks.ULTRA_EGG,
                    ModBlocks.VOTE_CRATE,
                    ModBlocks.COSMETICS_CRATE,
                    ModBlocks.EPIC_CRATE,
                    ModBlocks.LEGENDARY_CRATE,
                    ModBlocks.RARE_CRATE,
                    ModBlocks.HARMONY_CRATE,
                    ModBlocks.TYRANNY_CRATE,
                    ModBlocks.SUMMER_CRATE,
                    ModBlocks.POKEMON_PREVIEW,
                    ModBlocks.INCUBATOR,
                    ModBlocks.INCUBATOR_SHINY,
                    ModBlocks.INCUBATOR_LEGENDARY,
                    ModBlocks.INCUBATOR_ULTRA,
                    ModBlocks.FUSIONMACH_GIRATINA,
                    ModBlocks.TASK_BOARD,
                    ModBlocks.CRATE_NOIR,
                    ModBlocks.CRATE_OR,
                    ModBlocks.CAISSE_ONE,
                    ModBlocks.CAISSE_TWO,
                    ModBlocks.CAISSE_THREE,
                    ModBlocks.CAISSE_FOUR,
                    ModBlocks.CAISSE_FIVE,
                    ModBlocks.ZORDIXTEST,
                    ModBlocks.FUSIONMACH_ZEKROM,
                    ModBlocks.TASK_BOARD_RESHIRAM
            ).method_11034(null));

    /**
     * Left empty on purpose: calling it loads the class, and that runs the static field
     * registration above.
     */
    public static void init() {

    }
}
