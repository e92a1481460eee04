/*
 * Server-side and common setup for the mod: initializes the mod's items, blocks and block
 * entities, prepares AnimatedBlockModel's resource locations, and starts TickScheduler. It then
 * hooks optional Accessories support, the crate animation and egg hatch commands, and one item
 * group that lists the mod's items. Every step runs once, in order, inside onInitialize.
 */
package com.zigythebird.plasmacubeaddon;

import com.zigythebird.plasmacubeaddon.client.AnimatedBlockModel;
import com.zigythebird.plasmacubeaddon.command.CrateAnimCommand;
import com.zigythebird.plasmacubeaddon.command.EggHatchCommand;
import com.zigythebird.plasmacubeaddon.compat.AccessoriesIntegration;
import com.zigythebird.plasmacubeaddon.init.ModBlockEntities;
import com.zigythebird.plasmacubeaddon.init.ModBlocks;
import com.zigythebird.plasmacubeaddon.init.ModItems;
import com.zigythebird.plasmacubeaddon.util.TickScheduler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlasmaCubeAddon implements ModInitializer {
	public static final String MOD_ID = "plasmacubeaddon";

	/**
	 * One logger named after the mod id, shared through this static field.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Item, block and block entity setup runs first, so the ModItems and ModBlocks fields that
		// the item group below reads are already filled in.
		ModItems.init();
		ModBlocks.init();
		ModBlockEntities.init();

		AnimatedBlockModel.makeResourceLocations();

		TickScheduler.init();

		// AccessoriesIntegration is only called when a mod with the id "accessories" is loaded, so
		// without that mod nothing in it runs.
		if (FabricLoader.getInstance().isModLoaded("accessories")) {
			AccessoriesIntegration.init();
		}

		// The callback runs whenever commands are registered and adds both commands to the
		// dispatcher it is given; the registry access and environment arguments are ignored.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			CrateAnimCommand.register(dispatcher);
			EggHatchCommand.register(dispatcher);
		});

		// The group is registered under plasmacubeaddon:taba with a translated title, and its icon
		// supplier builds a vote crate stack only when it is called.
		class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(MOD_ID, "taba"), FabricItemGroup.builder().method_47321(
				class_2561.method_43471("itemGroup.plasmacubeaddon_misc")).method_47320(() -> ModBlocks.VOTE_CRATE.method_8389().method_7854()).method_47317((itemDisplayParameters, output) -> {
			// Entries appear in this order: ModBlocks.ITEMS, then the fixed list of keys and the
			// pickaxe, then each pokeball, then each icon item.
			output.method_45423(ModBlocks.ITEMS);
			output.method_45421(ModItems.KEY_ONE);
			output.method_45421(ModItems.KEY_TWO);
			output.method_45421(ModItems.KEY_THREE);
			output.method_45421(ModItems.KEY_FOUR);
			output.method_45421(ModItems.KEY_FIVE);
			output.method_45421(ModItems.KEY_SIX);
			output.method_45421(ModItems.PIOCHE_LUGIA);
			output.method_45421(ModItems.VOTE_KEY);
			output.method_45421(ModItems.COSMETICS_KEY);
			output.method_45421(ModItems.EPIC_KEY);
			output.method_45421(ModItems.LEGENDARY_KEY);
			output.method_45421(ModItems.RARE_KEY);
			output.method_45421(ModItems.HARMONY_KEY);
			output.method_45421(ModItems.TYRANNY_KEY);
			for (class_1792 pokeball : ModItems.POKEBALL_ITEMS) {
				output.method_45421(pokeball);
			}
			for (class_1792 icon : ModItems.ICON_ITEMS) {
				output.method_45421(icon);
			}
		}).method_47324());
	}
}
