/*
 * Fabric's data generation entrypoint creates one pack and registers four provider factories on
 * it; Fabric calls each factory and runs the resulting providers to write generated resources.
 */
package com.zigythebird.plasmacubeaddon;

import com.zigythebird.plasmacubeaddon.datagen.BbModelDataProvider;
import com.zigythebird.plasmacubeaddon.datagen.ModLanguageProvider;
import com.zigythebird.plasmacubeaddon.datagen.ModModelProvider;
import com.zigythebird.plasmacubeaddon.datagen.ModTagProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class PlasmaCubeAddonDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// Every provider below is added to this single pack, so they all share its output
		// location.
		final var pack = fabricDataGenerator.createPack();

		pack.addProvider(ModLanguageProvider::new);
		pack.addProvider(ModModelProvider::new);
		pack.addProvider(ModTagProvider::new);
		pack.addProvider(BbModelDataProvider::new);
	}
}
