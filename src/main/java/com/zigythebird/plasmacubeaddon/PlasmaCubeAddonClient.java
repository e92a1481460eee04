/*
 * Client setup: binds a renderer to the animated block entity type and turns on Accessories
 * rendering only when that mod is present.
 */
package com.zigythebird.plasmacubeaddon;

import com.zigythebird.plasmacubeaddon.client.AnimatedBlockModel;
import com.zigythebird.plasmacubeaddon.client.AnimatedBlockRenderer;
import com.zigythebird.plasmacubeaddon.compat.AccessoriesIntegration;
import com.zigythebird.plasmacubeaddon.init.ModBlockEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.loader.api.FabricLoader;

public class PlasmaCubeAddonClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// The factory ignores its context and gives every renderer it builds its own new
		// AnimatedBlockModel.
		BlockEntityRendererRegistry.register(
				ModBlockEntities.ANIMATED_BLOCK_ENTITY,
				context -> new AnimatedBlockRenderer(
						new AnimatedBlockModel()
				)
		);

		if (FabricLoader.getInstance().isModLoaded("accessories")) {
			AccessoriesIntegration.registerAll();
		}
	}
}
