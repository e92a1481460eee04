/*
 * Converts every .bbmodel file in the project's bbmodels/block and bbmodels/item source folders
 * into generated model, animation and texture files. The entry method runs the directory scan once
 * per category and combines the futures collected along the way into one. For each file, the
 * parsed JSON goes to BbModelConverter for an atlas, a geo object and an optional animation. The
 * geo and animation JSON go to the output folder through the static helper, which returns futures.
 * Textures are written straight into src/main/resources during the scan, not through those
 * futures.
 */
package com.zigythebird.plasmacubeaddon.datagen;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zigythebird.plasmacubeaddon.PlasmaCubeAddon;
import com.zigythebird.plasmacubeaddon.bbmodel.BbModelConverter;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7403;

/**
 * Data provider that converts all .bbmodel files from src/main/resources/assets/plasmacubeaddon/bbmodels/
 * into .geo.json and .animation.json files in the data output, and texture .png files in the
 * project's resources.
 *
 * Uses multi-texture atlas packing: all textures for a model are combined into a single
 * PNG, falling back to extracting the embedded textures individually.
 */
public class BbModelDataProvider implements class_2405 {

    /**
     * Only its folder is used, as the root for the geo and animation paths.
     */
    private final FabricDataOutput output;
    private final String modId;

    public BbModelDataProvider(FabricDataOutput output) {
        this.output = output;
        // Fixed id that fills the assets/<id>/ segment of every source and output path below.
        this.modId = "plasmacubeaddon";
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 cache) {
        List<CompletableFuture<?>> futures = new ArrayList<>();

        // Both categories add to the same list, so one combined future covers block and item
        // models alike.
        convertDirectory("block", cache, futures);
        convertDirectory("item", cache, futures);

        // Each file that is read adds at least a geo future or a failed future, so an empty list
        // means no file was read in either category.
        if (futures.isEmpty()) {
            PlasmaCubeAddon.LOGGER.info("[BbModel] No .bbmodel files found to convert.");
        }

        // With no futures, allOf completes at once; any failed future added below makes the
        // combined future complete exceptionally.
        return CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]));
    }

    private void convertDirectory(String category, class_7403 cache, List<CompletableFuture<?>> futures) {
        Path projectRoot = Path.of("").toAbsolutePath();
        // Walks up from the working directory until a folder holding src is found, so a run from a
        // subfolder such as run/ still finds the project root; this search repeats for each
        // category.
        while (projectRoot != null && !Files.exists(projectRoot.resolve("src"))) {
            projectRoot = projectRoot.getParent();
        }
        if (projectRoot == null) {
            PlasmaCubeAddon.LOGGER.error("[BbModel] Could not locate project root from {}", Path.of("").toAbsolutePath());
            return;
        }

        Path bbmodelsDir = projectRoot.resolve("src/main/resources/assets/" + modId + "/bbmodels/" + category);
        // A missing category folder is not an error; it just adds nothing.
        if (!Files.exists(bbmodelsDir) || !Files.isDirectory(bbmodelsDir)) {
            return;
        }

        try (DirectoryStream<Path> stream = Files.newDirectoryStream(bbmodelsDir, "*.bbmodel")) {
            for (Path bbmodelFile : stream) {
                String fileName = bbmodelFile.getFileName().toString();
                // The glob guarantees the suffix, so "chair.bbmodel" gives the name "chair", used
                // for every output file.
                String name = fileName.substring(0, fileName.length() - ".bbmodel".length());

                PlasmaCubeAddon.LOGGER.info("[BbModel] Converting {}/{}.bbmodel ...", category, name);

                try {
                    String json = Files.readString(bbmodelFile);
                    JsonObject bbmodel = JsonParser.parseString(json).getAsJsonObject();

                    // --- Atlas ---
                    BbModelConverter.AtlasResult atlas = BbModelConverter.buildAtlas(bbmodel, name);

                    Path resourcesDir = projectRoot.resolve("src/main/resources");

                    // Geo
                    JsonObject geo = BbModelConverter.convertToGeo(bbmodel, atlas != null ? atlas.info : null);
                    Path geoPath = this.output.method_45971().resolve(
                            "assets/" + modId + "/geo/" + category + "/" + name + ".geo.json");
                    futures.add(class_2405.method_10320(cache, geo, geoPath));
                    PlasmaCubeAddon.LOGGER.info("[BbModel]   -> geo/{}/{}.geo.json", category, name);

                    // Animation
                    JsonObject anim = BbModelConverter.convertToAnimation(bbmodel, name);
                    if (anim != null) {
                        Path animPath = this.output.method_45971().resolve(
                                "assets/" + modId + "/animations/" + category + "/" + name + ".animation.json");
                        futures.add(class_2405.method_10320(cache, anim, animPath));
                        PlasmaCubeAddon.LOGGER.info("[BbModel]   -> animations/{}/{}.animation.json", category, name);
                    }

                    // Texture
                    if (atlas != null) {
                        // Save atlas texture
                        Path texPath = resourcesDir.resolve(
                                "assets/" + modId + "/textures/" + category + "/" + atlas.fileName);
                        // The atlas PNG is always written, replacing any file already at that
                        // path.
                        Files.createDirectories(texPath.getParent());
                        Files.write(texPath, atlas.bytes);
                        PlasmaCubeAddon.LOGGER.info("[BbModel]   -> textures/{}/{} (atlas, {} textures merged)",
                                category, atlas.fileName, atlas.info.vOffsets.length);
                    } else {
                        // Fallback: extract embedded textures individually
                        Map<String, byte[]> textures = BbModelConverter.extractTextures(bbmodel);
                        for (Map.Entry<String, byte[]> tex : textures.entrySet()) {
                            Path texPath = resourcesDir.resolve(
                                    "assets/" + modId + "/textures/" + category + "/" + tex.getKey());
                            // Extracted textures never replace an existing file, unlike the atlas
                            // above.
                            if (!Files.exists(texPath)) {
                                Files.createDirectories(texPath.getParent());
                                Files.write(texPath, tex.getValue());
                                PlasmaCubeAddon.LOGGER.info("[BbModel]   -> textures/{}/{} (extracted)",
                                        category, tex.getKey());
                            } else {
                                PlasmaCubeAddon.LOGGER.info("[BbModel]   -> textures/{}/{} (already exists, skipped)",
                                        category, tex.getKey());
                            }
                        }
                    }

                } catch (Exception e) {
                    PlasmaCubeAddon.LOGGER.error("[BbModel] Failed to convert {}: {}", fileName, e.getMessage(), e);
                    // A failed file is logged and recorded as a failed future, so the loop goes on
                    // with later files but the overall run still fails.
                    futures.add(CompletableFuture.failedFuture(e));
                }
            }
        } catch (IOException e) {
            // A scan failure is only logged and adds no failed future, so it does not fail the
            // run.
            PlasmaCubeAddon.LOGGER.error("[BbModel] Failed to scan directory {}: {}", bbmodelsDir, e.getMessage());
        }
    }

    @Override
    public String method_10321() {
        return "BbModel Converter";
    }
}
