// Stand-in for Cobblemon's PlayerPartyStore: six Pokémon at most.
package com.cobblemon.mod.common.api.storage.party;

import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PlayerPartyStore implements Iterable<Pokemon> {
    private final List<Pokemon> slots = new ArrayList<>();

    public boolean add(Pokemon pokemon) {
        if (slots.size() >= 6) return false;
        return slots.add(pokemon);
    }

    @Override
    public Iterator<Pokemon> iterator() {
        return slots.iterator();
    }
}
