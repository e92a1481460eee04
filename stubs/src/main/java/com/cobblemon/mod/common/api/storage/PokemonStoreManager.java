// Stand-in for Cobblemon's PokemonStoreManager: each player's party and PC (a new world's player starts with none).
package com.cobblemon.mod.common.api.storage;

import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.api.storage.pc.PCStore;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;

public class PokemonStoreManager {
    private final Map<class_3222, PlayerPartyStore> parties = new HashMap<>();
    private final Map<class_3222, PCStore> pcs = new HashMap<>();

    public PlayerPartyStore getParty(class_3222 player) {
        return parties.computeIfAbsent(player, p -> new PlayerPartyStore());
    }

    public PCStore getPC(class_3222 player) {
        return pcs.computeIfAbsent(player, p -> new PCStore());
    }
}
