package com.zigythebird.plasmacubeaddon.compat;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.zigythebird.plasmacubeaddon.PlasmaCubeAddon;
import com.zigythebird.plasmacubeaddon.block.AnimatedBlockEntity;
import com.zigythebird.plasmacubeaddon.util.TickScheduler;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Handles egg-hatch logic with direct Cobblemon SDK calls.
 */
public final class CobblemonEggHatch {

    /** Ticks before the visible Pokémon spawns after the animation starts. */
    private static final int HATCH_DELAY_TICKS = 15; // ~0.75s
    /** How long to show the Pokémon before it disappears. */
    private static final int VISIBLE_DURATION_TICKS = 60; // 3s
    /** Scale of the Pokémon shown on the incubator. */
    private static final float INCUBATOR_DISPLAY_SCALE = 0.4f;

    private CobblemonEggHatch() {}

    /**
     * Passed to PokemonSpecies.getByName; if a name doesn't resolve, the null check in hatch ends
     * the hatch.
     */
    private static final String[] ULTRA_BEASTS = {"nihilego", "buzzwole", "pheromosa", "xurkitree",
            "celesteela", "kartana", "guzzlord", "poipole", "naganadel",
            "stakataka", "blacephalon"};

    /**
     * Adds the hatched Pokémon to the player's Cobblemon party (or PC if full)
     * and spawns a visible Pokémon on the incubator after the hatch animation.
     *
     * @param player       the player who owns the incubator
     * @param kind         the egg kind - "shiny", "legendary", "ultra", or any other value for a regular egg
     * @param incubatorPos position of the incubator block
     */
    public static void hatch(class_3222 player, String kind, class_2338 incubatorPos) {

        ThreadLocalRandom rng = ThreadLocalRandom.current();

        // Determine shiny & species from the egg kind, falling back to 5% random roll
        boolean shiny;
        Species species;

        // Odds per kind: "shiny" is always shiny with a 1-in-200 legendary pick; "legendary" is
        // 1-in-200 shiny; "ultra" is never shiny; anything else is 1-in-20 shiny.
        switch (kind) {
            case "shiny" -> {
                shiny = true;
                boolean legendary = rng.nextDouble() < 0.005;
                species = pickSpecies(legendary, rng);
            }
            case "legendary" -> {
                shiny = rng.nextDouble() < 0.005;
                species = pickSpecies(true, rng);
            }
            case "ultra" -> {
                shiny = false;
                // Uniform over the 11 names, bypassing the label filter in pickSpecies.
                species = PokemonSpecies.getByName(ULTRA_BEASTS[rng.nextInt(ULTRA_BEASTS.length)]);
            }
            default -> {
                shiny = rng.nextDouble() < 0.05;
                species = pickSpecies(false, rng);
            }
        }

        // Returning here yields nothing: no party entry, no visible spawn, and the incubator is
        // never reset to idle.
        if (species == null) {
            PlasmaCubeAddon.LOGGER.warn("[Incubator] No species resolved for egg kind '{}'", kind);
            return;
        }

        // Build the Pokémon data
        Pokemon pokemon = new Pokemon();
        pokemon.setSpecies(species);
        pokemon.setShiny(shiny);
        pokemon.setLevel(1);
        pokemon.initializeMoveset(true);

        // Add to party, or PC if party is full
        if (!Cobblemon.INSTANCE.getStorage().getParty(player).add(pokemon)) {
            Cobblemon.INSTANCE.getStorage().getPC(player).add(pokemon);
        }

        PlasmaCubeAddon.LOGGER.info("[Incubator] Hatched {} (shiny={}) for {}",
                species.getName(), shiny, player.method_7334().getName());

        // Spawn the visible Pokémon on the incubator after the animation
        scheduleVisibleSpawn(player, species, shiny, incubatorPos);
    }

    /** Picks a random species based on rarity criteria. */
    private static Species pickSpecies(boolean isLegendary, ThreadLocalRandom rng) {
        List<Species> all = PokemonSpecies.getImplemented();
        List<Species> filtered;
        // Ultra beasts and paradox species are excluded only from the regular pool, so the regular
        // pool never yields them.
        if (isLegendary) {
            filtered = all.stream()
                    .filter(s -> s.getLabels().contains("legendary") || s.getLabels().contains("mythical"))
                    .toList();
        } else {
            filtered = all.stream()
                    .filter(s -> !s.getLabels().contains("legendary") && !s.getLabels().contains("mythical")
                            && !s.getLabels().contains("ultra_beast") && !s.getLabels().contains("paradox"))
                    .toList();
        }
        // An empty pool returns null, which hatch treats as a failed hatch.
        if (filtered.isEmpty()) return null;
        return filtered.get(rng.nextInt(filtered.size()));
    }

    /** Schedules a visible Pokémon entity on the incubator after the hatch animation plays. */
    private static void scheduleVisibleSpawn(class_3222 player, Species species, boolean shiny, class_2338 incubatorPos) {
        class_3218 level = player.method_51469();
        MinecraftServer server = level.method_8503();

        // Visible position: centered on the incubator top surface
        final double sx = incubatorPos.method_10263() + 0.5;
        final double sy = incubatorPos.method_10264() + 1.0;
        final double sz = incubatorPos.method_10260() + 0.5;

        // Face the player
        float yaw = (player.method_36454() + 180.0f) % 360.0f;

        // Wait until the animation reveal, then spawn a dummy Pokémon
        TickScheduler.schedule(server, HATCH_DELAY_TICKS, () -> {
            // A second Pokemon separate from the one stored; it only backs the display entity and
            // is never added to storage.
            Pokemon visual = new Pokemon();
            visual.setSpecies(species);
            visual.setShiny(shiny);
            visual.setLevel(1);
            visual.setScaleModifier(INCUBATOR_DISPLAY_SCALE);

            PokemonEntity entity = new PokemonEntity(level, visual, CobblemonEntities.POKEMON);
            entity.method_5808(sx, sy, sz, yaw, 0f);
            entity.method_5977(true);
            entity.method_5875(true);
            entity.method_5684(true);
            entity.method_5803(false);
            level.method_8649(entity);

            // Despawn after the visible duration elapses
            TickScheduler.schedule(server, VISIBLE_DURATION_TICKS, () -> {
                // Guarded because the entity may already be gone by the time the 60 ticks pass.
                if (entity.method_5805()) {
                    entity.method_5650(class_1297.class_5529.field_26999);
                }
                // Re-read at despawn time; if the incubator was broken or replaced meanwhile, the
                // idle reset is skipped.
                class_2586 blockEntity = level.method_8321(incubatorPos);
                if (blockEntity instanceof AnimatedBlockEntity animated) {
                    animated.triggerAnim("controller", "idle");
                }
            });
        });
    }
}
