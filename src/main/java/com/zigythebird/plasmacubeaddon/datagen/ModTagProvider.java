/*
 * Tag provider bound to the registry key passed to the superclass; its tag-building override is
 * empty, so it contributes no tags of its own.
 */
package com.zigythebird.plasmacubeaddon.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_2248;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ModTagProvider extends FabricTagProvider<class_2248> {
    public ModTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, class_7924.field_41254, registriesFuture);
    }

    /**
     * Tags for this registry would be declared here.
     */
    @Override
    protected void method_10514(class_7225.class_7874 registries) {
    }
}
