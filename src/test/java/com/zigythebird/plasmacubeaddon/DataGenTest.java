/*
 * Tests data generation in two ways. One is a full game start with Fabric's datagen properties
 * set, whose output is read back from a temporary folder. The other is a set of direct calls to
 * BbModelConverter on small Blockbench models built in memory. The helpers json, png and model
 * flatten whitespace for substring checks, build blank PNG data URIs of a given size, and fill one
 * fixed model template with a chosen texture list.
 */
package com.zigythebird.plasmacubeaddon;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zigythebird.plasmacubeaddon.bbmodel.BbModelConverter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Data generation: the run as the README starts it, then the Blockbench conversion rules it rests on.
 */
class DataGenTest {
    private static String json(Path file) throws IOException {
        // Collapsing each run of whitespace to one space lets assertions match generated JSON
        // whatever its indentation or line breaks.
        return Files.readString(file).replaceAll("\\s+", " ");
    }

    @Test
    void dataGenerationWritesLanguageBlockstatesAndModels(@TempDir Path output) throws IOException {
        // Fabric API enters data generation when this property is present, even with an empty
        // value. It is cleared in finally so that later game starts in the same JVM run normally.
        System.setProperty("fabric-api.datagen", "");
        System.setProperty("fabric-api.datagen.output-dir", output.toString());
        String out;
        try {
            out = Game.play("");
        } finally {
            System.clearProperty("fabric-api.datagen");
        }
        Path assets = output.resolve("assets/plasmacubeaddon");
        String lang = json(assets.resolve("lang/en_us.json"));
        assertTrue(lang.contains("\"block.plasmacubeaddon.task_board_reshiram\": \"Task Board Reshiram\""), lang);
        // Files.readString decodes UTF-8, so the accented display name is compared exactly as
        // written.
        assertTrue(lang.contains("\"item.plasmacubeaddon.pokeball_rougefonce\": \"Pokéball Rouge Foncé\""), lang);
        // A block facing west gets a y rotation of 270 in its blockstate.
        assertTrue(json(assets.resolve("blockstates/sun_crate.json")).contains("\"facing=west\": { \"model\": \"plasmacubeaddon:block/sun_crate\", \"y\": 270 }"));
        assertEquals("{ \"textures\": { \"particle\": \"plasmacubeaddon:block/crate_noir\" } }", json(assets.resolve("models/block/crate_noir.json")).trim());
        assertTrue(json(assets.resolve("models/item/key_three.json")).contains("\"layer0\": \"plasmacubeaddon:item/key_three\""));
        assertFalse(Files.exists(assets.resolve("geo")));
        // No geo folder is written and the converter reports 0 files, so this run turns no
        // Blockbench models into GeckoLib files.
        assertTrue(out.contains("Tags for minecraft:block: 0 files\nBbModel Converter: 0 files"), out);
    }

    private static String png(int width, int height) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The pixels are blank, fully transparent ARGB. The tests only read back image sizes and
        // raw bytes.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "PNG", bytes);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static JsonObject model(String textures) {
        // Element a is 4 by 0 by 2 and has a north face on texture 1. Element b is hidden, c has a
        // from x larger than its to x, and d is rotated. The outliner keeps d loose and nests a,
        // b, c and an empty second group named lid inside group g1. The Open animation rotates g1
        // at 0.5 seconds.
        return JsonParser.parseString("""
                {"name": "Test Crate", "resolution": {"width": 16, "height": 16}, "textures": [%s],
                 "elements": [
                  {"uuid": "a", "from": [0, 0, 0], "to": [4, 0, 2], "faces": {"north": {"uv": [0, 0, 4, 2], "texture": 1}}},
                  {"uuid": "b", "from": [0, 0, 0], "to": [1, 1, 1], "visibility": false},
                  {"uuid": "c", "from": [2, 2, 2], "to": [1, 3, 3]},
                  {"uuid": "d", "from": [0, 0, 0], "to": [2, 2, 2], "rotation": [10, 20, 30]}],
                 "outliner": ["d", {"name": "lid", "uuid": "g1", "origin": [8, 8, 8], "children": ["a", "b", "c", {"name": "lid", "children": []}]}],
                 "animations": [{"name": "Open", "loop": "loop", "length": 1.5, "animators": {"g1": {"type": "bone", "keyframes": [
                  {"channel": "rotation", "time": 0.5, "data_points": [{"x": 90, "y": 10, "z": "-45"}]}]}}}]}
                """.formatted(textures)).getAsJsonObject();
    }

    @Test
    void twoEmbeddedTexturesBecomeOneAtlasAndOneIsExtractedAsItIs() throws IOException {
        JsonObject bbmodel = model("{\"name\": \"a.png\", \"source\": \"" + png(16, 16) + "\"}, {\"name\": \"b\", \"source\": \"" + png(16, 8) + "\"}");
        // A 16x16 and a 16x8 texture are stacked into one atlas of height 16 + 8 = 24, named after
        // the model.
        BbModelConverter.AtlasResult atlas = BbModelConverter.buildAtlas(bbmodel, "test_crate");
        assertEquals("test_crate.png", atlas.fileName);
        assertEquals(24, atlas.info.height);
        assertEquals(24, ImageIO.read(new ByteArrayInputStream(atlas.bytes)).getHeight());
        JsonObject description = BbModelConverter.convertToGeo(bbmodel, atlas.info).getAsJsonArray("minecraft:geometry").get(0)
                .getAsJsonObject().getAsJsonObject("description");
        assertEquals(24, description.get("texture_height").getAsInt());
        String geo = BbModelConverter.convertToGeo(bbmodel, atlas.info).toString();
        // Element a's face uses texture 1, so its uv [0,0] moves down by the first texture's 16
        // pixels to [0,16]. Its uv rectangle [0,0,4,2] gives a uv_size of 4 by 2.
        assertTrue(geo.contains("\"north\":{\"uv\":[0.0,16.0],\"uv_size\":[4.0,2.0]}"), geo);

        String single = png(16, 16);
        JsonObject one = model("{\"name\": \"only\", \"source\": \"" + single + "\"}");
        // With a single texture no atlas is built. extractTextures instead returns that texture's
        // decoded PNG bytes under its name plus .png.
        assertNull(BbModelConverter.buildAtlas(one, "test_crate"));
        Map<String, byte[]> textures = BbModelConverter.extractTextures(one);
        assertArrayEquals(Base64.getDecoder().decode(single.substring("data:image/png;base64,".length())), textures.get("only.png"));
    }

    @Test
    void animationsKeepLoopAndLengthAndNegateRotationXAndZ() {
        // The animation name Open becomes the key open. Loop "loop" becomes true, and length 1.5
        // becomes animation_length.
        JsonObject open = BbModelConverter.convertToAnimation(model(""), "test_crate").getAsJsonObject("animations").getAsJsonObject("open");
        assertTrue(open.get("loop").getAsBoolean());
        assertEquals(1.5, open.get("animation_length").getAsDouble());
        // The keyframe at 0.5 with x 90, y 10 and z "-45" (a string) becomes [-90, 10, 45]: x and
        // z change sign and y stays. It is keyed under the bone lid, the name of group g1.
        assertEquals("{\"0.5\":[-90.0,10.0,45.0]}", open.getAsJsonObject("bones").getAsJsonObject("lid").get("rotation").toString());
        // A model with no animations yields null instead of an empty document.
        assertNull(BbModelConverter.convertToAnimation(new JsonObject(), "empty"));

        // Two groups share the name "top lid". Spaces become underscores and the second one gets
        // _2, so the keyframe of g2 lands on top_lid_2.
        JsonObject spaced = JsonParser.parseString("""
                {"outliner": [{"name": "top lid", "uuid": "g1"}, {"name": "top lid", "uuid": "g2"}], "animations": [{"animators": {
                 "g2": {"name": "top lid", "keyframes": [{"channel": "position", "data_points": [{"y": 1}]}]}}}]}
                """).getAsJsonObject();
        // With no name, loop or time given, the animation is keyed idle and the time is 0.0. The
        // lone y of 1 becomes position [0, 1, 0], with the missing axes set to 0.
        assertEquals("{\"top_lid_2\":{\"position\":{\"0.0\":[0.0,1.0,0.0]}}}",
                BbModelConverter.convertToAnimation(spaced, "t").getAsJsonObject("animations").getAsJsonObject("idle").get("bones").toString());
    }

    @Test
    void groupsBecomeBonesAndCubesAreKeptOrLeftOut() {
        // The one-argument convertToGeo is used, with no atlas info. The bones come out as root,
        // then the renamed nested group, then lid.
        JsonArray bones = BbModelConverter.convertToGeo(model("")).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones");
        assertEquals(3, bones.size());
        JsonObject root = bones.get(0).getAsJsonObject();
        assertEquals("root", root.get("name").getAsString());
        // Loose cube d goes into the root bone, and its rotation [10, 20, 30] becomes [-10, 20,
        // -30]: x and z negated, as in animations.
        assertEquals("[-10.0,20.0,-30.0]", root.getAsJsonArray("cubes").get(0).getAsJsonObject().get("rotation").toString());
        JsonObject inner = bones.get(1).getAsJsonObject();
        // The empty inner group, also named lid, is renamed lid_2 and keeps lid as its parent.
        assertEquals("lid_2", inner.get("name").getAsString());
        assertEquals("lid", inner.get("parent").getAsString());
        JsonObject lid = bones.get(2).getAsJsonObject();
        assertEquals("lid", lid.get("name").getAsString());
        // Lid keeps one cube, a. Hidden b is left out, and so is c, whose from x of 2 exceeds its
        // to x of 1.
        assertEquals(1, lid.getAsJsonArray("cubes").size());
        JsonObject cube = lid.getAsJsonArray("cubes").get(0).getAsJsonObject();
        // Cube a has zero height, so its y grows by 0.001 on each side: origin y becomes 0 - 0.001
        // and size y becomes 0 + 0.002. The x and z extents stay 4 and 2.
        assertEquals("[0.0,-0.001,0.0]", cube.get("origin").toString());
        assertEquals("[4.0,0.002,2.0]", cube.get("size").toString());
    }
}
