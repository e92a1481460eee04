// Stand-in for Cobblemon's PokemonSpecies: a small species table with Cobblemon's labels.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.pokemon.Species;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PokemonSpecies {
    private static final List<Species> SPECIES = new ArrayList<>();

    static {
        add("Bulbasaur", Set.of(), "tackle", "growl");
        add("Charmander", Set.of(), "scratch", "growl");
        add("Squirtle", Set.of(), "tackle", "tailwhip");
        add("Pikachu", Set.of(), "thundershock", "growl");
        add("Eevee", Set.of(), "tackle", "tailwhip");
        add("Magikarp", Set.of(), "splash");
        add("Mewtwo", Set.of("legendary"), "confusion", "disable");
        add("Lugia", Set.of("legendary"), "gust", "weatherball");
        add("Giratina", Set.of("legendary"), "shadowsneak", "dragonbreath");
        add("Zekrom", Set.of("legendary"), "thunderfang", "dragonbreath");
        add("Mew", Set.of("mythical"), "pound", "reflecttype");
        add("Celebi", Set.of("mythical"), "confusion", "recover");
        add("Great Tusk", Set.of("paradox"), "rapidspin", "defensecurl");
        // In all the table holds 24 species, far fewer than Cobblemon implements, so random picks
        // in tests come only from these names and labels.
        for (String ultraBeast : new String[]{"Nihilego", "Buzzwole", "Pheromosa", "Xurkitree", "Celesteela", "Kartana",
                "Guzzlord", "Poipole", "Naganadel", "Stakataka", "Blacephalon"}) {
            add(ultraBeast, Set.of("ultra_beast"), "pound");
        }
    }

    private static void add(String name, Set<String> labels, String... moves) {
        SPECIES.add(new Species(name, labels, List.of(moves)));
    }

    public static Species getByName(String name) {
        return SPECIES.stream().filter(s -> s.getName().toLowerCase().replace(" ", "").equals(name)).findFirst().orElse(null);
    }

    public static List<Species> getImplemented() {
        return SPECIES;
    }
}
