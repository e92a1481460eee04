// Stand-in for Cobblemon's Pokemon: holds what is set on it.
package com.cobblemon.mod.common.pokemon;

import java.util.ArrayList;
import java.util.List;

public class Pokemon {
    private Species species;
    private boolean shiny;
    private int level = 1;
    private float scaleModifier = 1.0F;
    private final List<String> moveSet = new ArrayList<>();

    public void setSpecies(Species species) {
        this.species = species;
    }

    public void setShiny(boolean shiny) {
        this.shiny = shiny;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public float getScaleModifier() {
        return scaleModifier;
    }

    public void setScaleModifier(float scaleModifier) {
        this.scaleModifier = scaleModifier;
    }

    // Learns the moves its species knows at level 1.
    public void initializeMoveset(boolean preferLatest) {
        // Ignores preferLatest and the level, learning only the species' level-one moves;
        // Cobblemon picks from the level-up moves up to the current level.
        moveSet.clear();
        moveSet.addAll(species.getLevelOneMoves());
    }

    @Override
    public String toString() {
        return species.getName() + (shiny ? " (shiny)" : "") + " level " + level + " " + moveSet + " " + species.getLabels();
    }
}
