// Stand-in for Cobblemon's Species: a name, its labels and the moves it knows at level 1.
package com.cobblemon.mod.common.pokemon;

import java.util.List;
import java.util.Set;

public class Species {
    private final String name;
    private final Set<String> labels;
    private final List<String> levelOneMoves;

    public Species(String name, Set<String> labels, List<String> levelOneMoves) {
        this.name = name;
        this.labels = labels;
        this.levelOneMoves = levelOneMoves;
    }

    public String getName() {
        return name;
    }

    public Set<String> getLabels() {
        return labels;
    }

    public List<String> getLevelOneMoves() {
        return levelOneMoves;
    }
}
