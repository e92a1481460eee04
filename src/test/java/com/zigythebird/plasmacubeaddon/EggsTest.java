/*
 * Scripted sessions, some with cobblemon listed as a mod, use tick commands to move world time to
 * just before and just at a deadline. The block, render, entities and party commands then show
 * whether an egg has hatched, what was spawned and where the Pokémon went. HATCH_EVENT is the
 * world event line printed when the egg at 0 65 2 hatches.
 */
package com.zigythebird.plasmacubeaddon;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

/**
 * /csahatch, eggs hatched in incubators and egg items, played in the stand-in game. Steve looks south at y 65.62.
 */
class EggsTest {
    private static final String HATCH_EVENT = "world event 2001 at 0, 65, 2";

    @Test
    void csahatchPlacesAnEggThatHatches32TicksLater() throws IOException {
        // The crate at 0 65 3 gives Steve a block to aim at. /csahatch puts an egg on the spot in
        // front of it, 0 65 2, with hatch_at_csa 32, which is world time 0 plus 32 ticks.
        String out = Game.play("", "hold plasmacubeaddon:vote_crate", "place 0 65 3", "/csahatch Steve", "block 0 65 2", "render 0 65 2",
                "tick 31", "block 0 65 2", "tick", "block 0 65 2");
        assertTrue(out.contains("plasmacubeaddon:egg[facing=north] {fully_placed:0b,hatch_at_csa:32L}"), out);
        // A freshly placed egg renders its open animation once.
        assertTrue(out.contains("egg.animation.json (controller: open (play once))"), out);
        // At world time 31 the egg is still there. One more tick reaches 32, when the event, the
        // turtle egg hatch sound and the removal all appear.
        assertTrue(out.contains("world time 31\nplasmacubeaddon:egg[facing=north]"), out);
        assertTrue(out.endsWith(HATCH_EVENT + " (data 0)\nsound minecraft:entity.turtle_egg.hatch (blocks) at 0, 65, 2, volume 1.0, pitch 0.8\n"
                + "world time 32\nminecraft:air\n"), out);
    }

    @Test
    void csahatchSaysWhenNothingIsInSightOrTheSpotIsTaken() throws IOException {
        // With nothing placed, the first /csahatch finds no block. After two crates are placed in
        // a row, the spot it would fill is taken, and each failure returns 0.
        String out = Game.play("", "/csahatch Steve", "hold plasmacubeaddon:vote_crate 2", "place 0 65 0", "place 0 65 1", "/csahatch Steve");
        assertTrue(out.contains("No block in sight\ncommand returned 0"), out);
        assertTrue(out.endsWith("Target spot is not replaceable\ncommand returned 0\n"), out);
    }

    @Test
    void csahatchAtAnIncubatorPlaysHatchingAndPlacesNothing() throws IOException {
        // Aimed at an incubator, /csahatch starts the hatching animation, played and held, and
        // places no egg, so 0 65 2 stays air.
        String out = Game.play("", "hold plasmacubeaddon:incubator_shiny", "place 0 65 3", "/csahatch Steve", "render 0 65 3", "block 0 65 2");
        assertTrue(out.contains("incubator.animation.json (controller: hatching (play and hold))"), out);
        assertTrue(out.endsWith("minecraft:air\n"), out);
    }

    @Test
    void eggOnAnIncubatorHatchesAPokemonAndShowsIt() throws IOException {
        // Two eggs are held so that one remains after use. The spawned Pokémon is absent at world
        // time 14 and appears at 15, one block above the incubator at 0.5 66 3.5, without gravity
        // or AI and at scale 0.4. It is still there at 74, and at 75 it is gone and the incubator
        // is back on its idle loop.
        String out = Game.play("cobblemon", "hold plasmacubeaddon:incubator", "place 0 65 3", "hold plasmacubeaddon:egg 2", "use 0 65 3",
                "render 0 65 3", "party", "tick 14", "entities", "tick", "entities", "tick 59", "entities", "tick", "entities", "render 0 65 3");
        assertTrue(out.contains("CONSUME; Steve holds 1 plasmacubeaddon:egg\n"), out);
        assertTrue(out.contains("(controller: hatching (play and hold))"), out);
        // A plain egg gives a level 1 Pokémon with none of the labels legendary, mythical,
        // ultra_beast or paradox.
        assertTrue(out.contains(" level 1 ") && !out.contains("legendary") && !out.contains("mythical") && !out.contains("ultra_beast")
                && !out.contains("paradox"), out);
        assertTrue(out.contains("world time 14\nno entities\nworld time 15\ncobblemon:pokemon at 0.50 66.00 3.50 yaw 180.0, no gravity, invulnerable, no AI: "), out);
        assertTrue(out.contains("at scale 0.4\nworld time 74\ncobblemon:pokemon"), out);
        assertTrue(out.contains("world time 75\nno entities\ndrew model") && out.endsWith("(controller: idle (loop)) in layer entity_translucent"
                + "[plasmacubeaddon:textures/block/incubator.png]\n"), out);
    }

    @Test
    void ultraAndLegendaryEggsHatchTheirKinds() throws IOException {
        String out = Game.play("cobblemon", "hold plasmacubeaddon:incubator_ultra", "place 0 65 3", "hold plasmacubeaddon:ultraegg",
                "use 0 65 3", "hold plasmacubeaddon:legendaryegg", "use 0 65 3", "party");
        String party = out.substring(out.indexOf("party: "));
        // The party must list the ultra egg's Pokémon first, labelled ultra_beast, and then the
        // legendary egg's, labelled legendary or mythical and possibly shiny. Both are level 1.
        assertTrue(party.matches("(?s)party: \\[\\w+ level 1 \\[[a-z, ]*] \\[ultra_beast], \\w+ (\\(shiny\\) )?level 1 \\[[a-z, ]*] \\[(legendary|mythical)]].*"), party);
    }

    @Test
    void aFullPartySendsThePokemonToThePc() throws IOException {
        String out = Game.play("cobblemon", "hold plasmacubeaddon:incubator", "place 0 65 3", "hold plasmacubeaddon:shinyegg 7",
                "use 0 65 3", "use 0 65 3", "use 0 65 3", "use 0 65 3", "use 0 65 3", "use 0 65 3", "use 0 65 3", "party");
        // Seven shiny eggs are used. Six fill the party, so splitting its text on "level 1" gives
        // 7 pieces.
        assertTrue(out.contains("party: [") && out.substring(out.indexOf("party: "), out.indexOf("pc: ")).split("level 1").length == 7, out);
        // The seventh Pokémon goes to the PC, so splitting the PC text on "(shiny) level 1" gives
        // 2 pieces.
        assertTrue(out.substring(out.indexOf("pc: ")).split("\\(shiny\\) level 1").length == 2, out);
    }

    @Test
    void withoutCobblemonOrWithPlasmaCubeItemsNothingHatches() throws IOException {
        // Nothing may hatch with no mods, or with cobblemon plus plasmacubeitems. The egg is still
        // consumed and the animation still plays, but after 20 ticks no entity exists.
        for (String mods : new String[]{"", "cobblemon,plasmacubeitems"}) {
            String out = Game.play(mods, "hold plasmacubeaddon:incubator", "place 0 65 3", "hold plasmacubeaddon:egg", "use 0 65 3",
                    "render 0 65 3", "tick 20", "entities");
            assertTrue(out.contains("CONSUME; Steve holds 1 plasmacubeaddon:egg\n"), out);
            assertTrue(out.contains("(controller: hatching (play and hold))"), out);
            assertTrue(out.endsWith("no entities\n"), out);
        }
    }

    @Test
    void creativeKeepsTheEgg() throws IOException {
        String out = Game.play("cobblemon", "gamemode creative", "hold plasmacubeaddon:incubator", "place 0 65 3", "hold plasmacubeaddon:egg",
                "use 0 65 3", "party");
        // In creative mode the count stays at 1 after use, and the party is not empty, so hatching
        // still happened.
        assertTrue(out.contains("CONSUME; Steve holds 1 plasmacubeaddon:egg\nparty: [") && !out.contains("party: []"), out);
    }

    @Test
    void eggItemsAreDrawnWithTheEggModelAndTheirTexture() throws IOException {
        // An egg item renders with the shared egg model and animation and its own block texture.
        String out = Game.play("", "render plasmacubeaddon:legendaryegg");
        assertTrue(out.contains("drew model plasmacubeaddon:geo/block/egg.geo.json, texture plasmacubeaddon:textures/block/legendaryegg.png, "
                + "animation plasmacubeaddon:animations/block/egg.animation.json (controller: idle (loop))"), out);
        // A key item draws nothing at all.
        assertFalse(Game.play("", "render plasmacubeaddon:vote_key").contains("drew"));
    }
}
