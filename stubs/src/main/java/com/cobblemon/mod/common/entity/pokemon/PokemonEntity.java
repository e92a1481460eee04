// Stand-in for Cobblemon's PokemonEntity: a Pokémon in the world.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;

public class PokemonEntity extends class_1308 {
    private final Pokemon pokemon;

    public PokemonEntity(class_1937 world, Pokemon pokemon, class_1299<? extends PokemonEntity> type) {
        super(type, world);
        this.pokemon = pokemon;
    }

    @Override
    public String toString() {
        return super.toString() + ": " + pokemon + " at scale " + pokemon.getScaleModifier();
    }
}
