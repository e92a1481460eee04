/*
 * Each test starts a fresh game through Game.play, types console commands and searches the printed
 * text, so every assertion depends on the exact wording the game prints for placing, using,
 * rendering, block data and entities. GIRATINA is the printed state of a Giratina fusion machine
 * facing north. CENTRE is the centre data that its outer parts store after it is placed at 0 64 3.
 */
package com.zigythebird.plasmacubeaddon;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

/**
 * Crates and keys, multi-blocks, facing, /csaanim, rendering and saved state, played in the stand-in game.
 */
class BlocksTest {
    private static final String GIRATINA = "plasmacubeaddon:fusionmach_giratina[facing=north]";
    private static final String CENTRE = "centre_x_csa:0,centre_y_csa:64,centre_z_csa:3";

    @Test
    void clientStartRegistersTheAnimatedBlockRenderer() throws IOException {
        // An empty mods string passes no --mods argument. Placing and rendering a vote crate must
        // show its model, texture, looping idle animation and cutout layer.
        String out = Game.play("", "hold plasmacubeaddon:vote_crate", "place 0 64 2", "render 0 64 2");
        assertTrue(out.contains("drew model plasmacubeaddon:geo/block/vote_crate.geo.json, texture plasmacubeaddon:textures/block/vote_crate.png, "
                + "animation plasmacubeaddon:animations/block/vote_crate.animation.json (controller: idle (loop)) "
                + "in layer entity_cutout_no_cull[plasmacubeaddon:textures/block/vote_crate.png]"), out);
    }

    @Test
    void crateOpensWithItsKeyAndTakesOne() throws IOException {
        // Two keys are held, so a printed count of 1 after CONSUME shows that exactly one key was
        // taken. The render then shows the open animation played once.
        String out = Game.play("", "hold plasmacubeaddon:harmony_crate", "place 0 64 2", "hold plasmacubeaddon:harmony_key 2",
                "use 0 64 2", "render 0 64 2");
        assertTrue(out.contains("CONSUME; Steve holds 1 plasmacubeaddon:harmony_key"), out);
        assertTrue(out.contains("(controller: open (play once))"), out);
    }

    @Test
    void wrongKeyPassesAndCreativeKeepsTheKey() throws IOException {
        // A rare key does not match a vote crate, so the use passes to default handling, the key
        // count stays 1 and the crate keeps idling. In creative mode the matching key opens it
        // while Steve still holds 1.
        String out = Game.play("", "hold plasmacubeaddon:vote_crate", "place 0 64 2", "hold plasmacubeaddon:rare_key",
                "use 0 64 2", "render 0 64 2", "gamemode creative", "hold plasmacubeaddon:vote_key", "use 0 64 2");
        assertTrue(out.contains("PASS_TO_DEFAULT_BLOCK_INTERACTION; Steve holds 1 plasmacubeaddon:rare_key"), out);
        assertTrue(out.contains("(controller: idle (loop))"), out);
        assertTrue(out.contains("CONSUME; Steve holds 1 plasmacubeaddon:vote_key"), out);
    }

    @Test
    void multiBlocksFillTheirShapeAroundTheCentre() throws IOException {
        // Giratina's centre and two opposite corners are probed. The player then turns to yaw 90
        // and the task board's centre, the blocks above and below it on the diagonal, and the
        // blocks above and west of it are probed.
        String out = Game.play("", "hold plasmacubeaddon:fusionmach_giratina", "place 0 64 3", "block 0 64 3", "block -1 64 2", "block 1 64 4",
                "tp 0.5 64 0.5 90 0", "hold plasmacubeaddon:task_board", "place -4 64 0", "block -4 65 -1", "block -4 64 1", "block -4 66 0", "block -5 64 0");
        assertTrue(out.contains(GIRATINA + " {fully_placed:1b"), out);
        // The centre prints fully_placed 1b and no centre data, while a part prints the CENTRE
        // coordinates and 0b.
        assertTrue(out.contains(GIRATINA + " {" + CENTRE + ",fully_placed:0b"), out);
        // The board is placed facing east at yaw 90, yet the part probed afterwards prints facing
        // north.
        assertTrue(out.contains("placed plasmacubeaddon:task_board[facing=east]"), out);
        assertTrue(out.contains("plasmacubeaddon:task_board[facing=north] {centre_x_csa:-4,centre_y_csa:64,centre_z_csa:0,fully_placed:0b"), out);
        // The last two probes, -4 66 0 and -5 64 0, lie outside the board's shape and must print
        // air.
        assertTrue(out.endsWith("minecraft:air\nminecraft:air\n"), out);
    }

    @Test
    void multiBlockWithoutRoomLeavesNothingAndDrops() throws IOException {
        // The vote crate at 1 64 3 sits inside the space Giratina needs around 0 64 3, so the
        // placement fails.
        String out = Game.play("", "hold plasmacubeaddon:vote_crate", "place 1 64 3", "hold plasmacubeaddon:fusionmach_giratina",
                "place 0 64 3", "block 0 64 3", "block -1 64 2", "block 0 64 2", "block 1 64 2", "block -1 64 3", "entities");
        // Five probes in a row print air: the centre and four spots of the shape, none of them
        // left filled.
        assertTrue(out.contains("minecraft:air\nminecraft:air\nminecraft:air\nminecraft:air\nminecraft:air\n"), out);
        // The refused item drops at the centre of the target block, at 0.5 64.5 3.5.
        assertTrue(out.contains("minecraft:item at 0.50 64.50 3.50 yaw 0.0: 1 plasmacubeaddon:fusionmach_giratina"), out);
    }

    @Test
    void breakingAPartBesideTheCentreBreaksTheWhole() throws IOException {
        // Breaking the part east of the centre removes the centre at once and drops one Giratina
        // item. The far corner is checked after one tick.
        String out = Game.play("", "hold plasmacubeaddon:fusionmach_giratina", "place 0 64 3", "break 1 64 3", "block 0 64 3", "entities",
                "tick", "block -1 64 2");
        assertTrue(out.contains("broken\nminecraft:air\n"), out);
        assertTrue(out.contains("minecraft:item at 0.50 64.50 3.50 yaw 0.0: 1 plasmacubeaddon:fusionmach_giratina"), out);
        assertTrue(out.endsWith("world time 1\nminecraft:air\n"), out);
    }

    @Test
    void removingTheCentreTakesThePartsOnTheNextTick() throws IOException {
        String out = Game.play("", "hold plasmacubeaddon:fusionmach_giratina", "place 0 64 3", "break 0 64 3", "block 1 64 4",
                "tick", "block 1 64 4");
        // Just after the centre breaks, the part at 1 64 4 still holds its CENTRE data, and one
        // tick later it is air.
        assertTrue(out.contains("broken\n" + GIRATINA + " {" + CENTRE), out);
        assertTrue(out.endsWith("world time 1\nminecraft:air\n"), out);
    }

    @Test
    void blocksFaceThePlayer() throws IOException {
        // Yaw 180 looks north and 270 looks east, so the crates placed in front of the player face
        // back at them: south and west.
        String out = Game.play("", "tp 0.5 64 0.5 180 0", "hold plasmacubeaddon:epic_crate", "place 0 64 -2",
                "tp 0.5 64 0.5 270 0", "hold plasmacubeaddon:sun_crate", "place 2 64 0");
        assertTrue(out.contains("placed plasmacubeaddon:epic_crate[facing=south]"), out);
        assertTrue(out.contains("placed plasmacubeaddon:sun_crate[facing=west]"), out);
    }

    @Test
    void csaanimOpensTheAnimatedBlockOrSaysThereIsNone() throws IOException {
        // On the placed crate /csaanim returns 1 and switches it to the open animation. At 0 64 5,
        // where nothing stands, it prints a message and returns 0.
        String out = Game.play("", "hold plasmacubeaddon:crate_noir", "place 0 64 2", "/csaanim 0 64 2", "render 0 64 2", "/csaanim 0 64 5");
        assertTrue(out.contains("command returned 1\n"), out);
        assertTrue(out.contains("(controller: open (play once))"), out);
        assertTrue(out.contains("No animated crate block at 0, 64, 5\ncommand returned 0"), out);
    }

    @Test
    void blocksAreDrawnWithTheirOwnOrSharedResources() throws IOException {
        // Five blocks are placed and rendered side by side. Zekrom reuses Giratina's geometry and
        // animation, the shiny egg uses the shared egg files, caisse_two uses the default
        // animation, the incubator uses the translucent layer, and the preview has no controller.
        String out = Game.play("", "hold plasmacubeaddon:fusionmach_zekrom", "place 0 64 2", "render 0 64 2",
                "hold plasmacubeaddon:shinyegg", "place 1 64 2", "render 1 64 2", "hold plasmacubeaddon:caisse_two", "place 2 64 2", "render 2 64 2",
                "hold plasmacubeaddon:incubator", "place 3 64 2", "render 3 64 2", "hold plasmacubeaddon:pokemon_preview", "place 4 64 2", "render 4 64 2");
        assertTrue(out.contains("drew model plasmacubeaddon:geo/block/fusionmach_giratina.geo.json, texture plasmacubeaddon:textures/block/zek_crate_fusion.png, "
                + "animation plasmacubeaddon:animations/block/fusionmach_giratina.animation.json"), out);
        assertTrue(out.contains("drew model plasmacubeaddon:geo/block/egg.geo.json, texture plasmacubeaddon:textures/block/shinyegg.png, "
                + "animation plasmacubeaddon:animations/block/egg.animation.json"), out);
        assertTrue(out.contains("texture plasmacubeaddon:textures/block/caisse_two.png, animation plasmacubeaddon:animations/block/default.animation.json"), out);
        assertTrue(out.contains("in layer entity_translucent[plasmacubeaddon:textures/block/incubator.png]"), out);
        assertTrue(out.contains("pokemon_preview.png, animation plasmacubeaddon:animations/block/default.animation.json (controller: none)"), out);
    }

    @Test
    void multiBlockIsNotDrawnUntilFullyPlaced() throws IOException {
        // Rendering the part at 1 64 2 prints that nothing was drawn, and rendering the centre at
        // 0 64 2 right after it draws the board model.
        String out = Game.play("", "hold plasmacubeaddon:task_board", "place 0 64 2", "render 1 64 2", "render 0 64 2");
        assertTrue(out.contains("nothing was drawn\ndrew model plasmacubeaddon:geo/block/task_board.geo.json"), out);
    }

    @Test
    void centreAndFullyPlacedSurviveSavingAndLoading() throws IOException {
        // After the reload, 9 block entities are reported, and both the centre and a part keep
        // their data, with hatch_at_csa at -1.
        String out = Game.play("", "hold plasmacubeaddon:fusionmach_giratina", "place 0 64 3", "reload", "block 0 64 3", "block 1 64 3");
        assertTrue(out.contains("saved and loaded 9 block entities\n" + GIRATINA + " {fully_placed:1b,hatch_at_csa:-1L}\n"
                + GIRATINA + " {" + CENTRE + ",fully_placed:0b,hatch_at_csa:-1L}"), out);
    }
}
