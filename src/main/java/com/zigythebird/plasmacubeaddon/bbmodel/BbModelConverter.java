/*
 * Converts a bbmodel JSON document into Bedrock-style geometry and animation JSON, and can stack
 * its embedded PNG textures into one vertical atlas. buildAtlas runs first when a model has
 * several textures, and its AtlasInfo is passed to convertToGeo so that each face UV is shifted
 * down onto its texture's band of the atlas. convertToGeo walks the outliner tree depth-first and
 * emits a flat list of bones, giving them unique names from a set shared across the walk.
 * convertToAnimation rebuilds the same group-to-name mapping through buildBoneNameMap, so
 * animation tracks address the bones the geometry produced. Rotations have X and Z negated in both
 * geometry and keyframes.
 */
package com.zigythebird.plasmacubeaddon.bbmodel;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

public class BbModelConverter {

    /**
     * Describes a stacked atlas: vOffsets is indexed by texture index and gives that texture's
     * starting V, in model-resolution units; width and height replace the model's texture size.
     */
    public static final class AtlasInfo {
        public final int[] vOffsets;
        public final int width;
        public final int height;

        public AtlasInfo(int[] vOffsets, int width, int height) {
            this.vOffsets = vOffsets;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Geometry without an atlas: face UVs keep their own coordinates and the texture size comes
     * from the resolution, or 64 by 64 when there is none.
     */
    public static JsonObject convertToGeo(JsonObject bbmodel) {
        return convertToGeo(bbmodel, null);
    }

    public static JsonObject convertToGeo(JsonObject bbmodel, AtlasInfo atlas) {
        String name = bbmodel.has("name") ? bbmodel.get("name").getAsString() : "unknown";
        JsonObject resolution = bbmodel.getAsJsonObject("resolution");
        // The 64 fallback applies only when the whole resolution object is absent.
        int texWidth = resolution != null ? resolution.get("width").getAsInt() : 64;
        int texHeight = resolution != null ? resolution.get("height").getAsInt() : 64;
        // An atlas overrides the size because face UVs are then offset into the atlas's coordinate
        // space.
        if (atlas != null) {
            texWidth = atlas.width;
            texHeight = atlas.height;
        }

        // Insertion order is kept so that the fallback root bone lists cubes in the document's
        // order.
        Map<String, JsonObject> elementMap = new LinkedHashMap<>();
        JsonArray elements = bbmodel.getAsJsonArray("elements");
        if (elements != null) {
            for (JsonElement el : elements) {
                JsonObject element = el.getAsJsonObject();
                // Skipped: elements without a uuid, any type other than cube (a missing type
                // counts as cube), and hidden elements.
                if (!element.has("uuid")) continue;
                if (!"cube".equals(getStr(element, "type", "cube"))) continue;
                if (element.has("visibility") && !element.get("visibility").getAsBoolean()) continue;
                if (element.has("from") && element.has("to")) {
                    JsonArray f = element.getAsJsonArray("from");
                    JsonArray t = element.getAsJsonArray("to");
                    if (f.size() == 3 && t.size() == 3) {
                        // Inverted extents drop the element, e.g. from [0,0,0] to [-1,2,2]; equal
                        // extents are kept and widened later in convertCube.
                        if (t.get(0).getAsDouble() < f.get(0).getAsDouble() ||
                                t.get(1).getAsDouble() < f.get(1).getAsDouble() ||
                                t.get(2).getAsDouble() < f.get(2).getAsDouble()) continue;
                    }
                }
                elementMap.put(element.get("uuid").getAsString(), element);
            }
        }

        // Outliner entries may carry only a uuid, so group metadata is looked up here for names,
        // origins, rotations and children.
        Map<String, JsonObject> groupMap = new LinkedHashMap<>();
        JsonArray groups = bbmodel.getAsJsonArray("groups");
        if (groups != null) {
            for (JsonElement g : groups) {
                JsonObject group = g.getAsJsonObject();
                if (group.has("uuid")) groupMap.put(group.get("uuid").getAsString(), group);
            }
        }

        List<JsonObject> bones = new ArrayList<>();
        // Shared by every bone created in this call, so that no two bones get the same name.
        Set<String> usedNames = new HashSet<>();
        JsonArray outliner = bbmodel.getAsJsonArray("outliner");
        if (outliner != null && !outliner.isEmpty()) {
            List<String> looseElementUuids = new ArrayList<>();
            for (JsonElement entry : outliner) {
                // Bare strings at the top level are element uuids outside any group; they are
                // gathered into a single root bone.
                if (entry.isJsonPrimitive()) {
                    looseElementUuids.add(entry.getAsString());
                } else {
                    flattenGroup(entry.getAsJsonObject(), elementMap, groupMap, null, bones, usedNames, atlas);
                }
            }
            if (!looseElementUuids.isEmpty()) {
                JsonObject rootBone = new JsonObject();
                // Named after all groups, so a group already called root pushes this bone to
                // root_2; it is then inserted first in the list.
                rootBone.addProperty("name", uniqueName("root", usedNames));
                rootBone.add("pivot", arr(0.0, 0.0, 0.0));
                JsonArray cubes = new JsonArray();
                for (String uuid : looseElementUuids) {
                    JsonObject el = elementMap.get(uuid);
                    // Uuids of elements filtered out above are not in the map and are skipped.
                    if (el != null) cubes.add(convertCube(el, atlas));
                }
                if (!cubes.isEmpty()) rootBone.add("cubes", cubes);
                bones.add(0, rootBone);
            }
        } else {
            // Without an outliner, every kept element becomes a cube on one root bone, and no
            // other name can clash with it.
            JsonObject rootBone = new JsonObject();
            rootBone.addProperty("name", "root");
            rootBone.add("pivot", arr(0.0, 0.0, 0.0));
            JsonArray cubes = new JsonArray();
            for (JsonObject el : elementMap.values()) cubes.add(convertCube(el, atlas));
            if (!cubes.isEmpty()) rootBone.add("cubes", cubes);
            bones.add(rootBone);
        }

        JsonObject geo = new JsonObject();
        geo.addProperty("format_version", "1.12.0");
        JsonObject geometry = new JsonObject();
        JsonObject description = new JsonObject();
        // E.g. a model named "My Model" gets the identifier geometry.my_model.
        description.addProperty("identifier", "geometry." + sanitize(name));
        description.addProperty("texture_width", texWidth);
        description.addProperty("texture_height", texHeight);
        geometry.add("description", description);
        JsonArray bonesArray = new JsonArray();
        for (JsonObject bone : bones) bonesArray.add(bone);
        geometry.add("bones", bonesArray);

        JsonObject display = bbmodel.getAsJsonObject("display");
        if (display != null && !display.entrySet().isEmpty()) {
            JsonObject transforms = new JsonObject();
            // Only rotation, translation and scale are copied, as deep copies so the output does
            // not share arrays with the input; non-object entries are skipped.
            for (Map.Entry<String, JsonElement> entry : display.entrySet()) {
                if (!entry.getValue().isJsonObject()) continue;
                JsonObject src = entry.getValue().getAsJsonObject();
                JsonObject dst = new JsonObject();
                if (src.has("rotation")) dst.add("rotation", src.getAsJsonArray("rotation").deepCopy());
                if (src.has("translation")) dst.add("translation", src.getAsJsonArray("translation").deepCopy());
                if (src.has("scale")) dst.add("scale", src.getAsJsonArray("scale").deepCopy());
                transforms.add(entry.getKey(), dst);
            }
            if (!transforms.entrySet().isEmpty()) geometry.add("item_display_transforms", transforms);
        }
        JsonArray geometryArray = new JsonArray();
        geometryArray.add(geometry);
        geo.add("minecraft:geometry", geometryArray);
        return geo;
    }

    /**
     * Returns null when the model has no animations; otherwise each animation becomes an entry
     * keyed by its sanitized name.
     */
    public static JsonObject convertToAnimation(JsonObject bbmodel, String modelName) {
        JsonArray bbAnimations = bbmodel.getAsJsonArray("animations");
        if (bbAnimations == null || bbAnimations.isEmpty()) return null;

        // Maps group uuid to bone name; a fresh name set is used because the geometry names groups
        // before it adds any root bone.
        Map<String, String> boneNameMap = new HashMap<>();
        Map<String, JsonObject> groupMap = new HashMap<>();
        JsonArray groups = bbmodel.getAsJsonArray("groups");
        if (groups != null) {
            for (JsonElement g : groups) {
                JsonObject group = g.getAsJsonObject();
                if (group.has("uuid")) groupMap.put(group.get("uuid").getAsString(), group);
            }
        }
        JsonArray outliner = bbmodel.getAsJsonArray("outliner");
        if (outliner != null) buildBoneNameMap(outliner, groupMap, new HashSet<>(), boneNameMap);

        JsonObject animationsObj = new JsonObject();
        for (JsonElement animEl : bbAnimations) {
            JsonObject bbAnim = animEl.getAsJsonObject();
            // Two animations whose sanitized names match share one key, and the later one replaces
            // the earlier.
            String animName = sanitize(getStr(bbAnim, "name", "idle"));
            JsonObject bedrockAnim = new JsonObject();
            String loopMode = getStr(bbAnim, "loop", "once");
            // Only the mode "loop" gives true; any other mode, or a missing one, gives false.
            bedrockAnim.addProperty("loop", "loop".equals(loopMode));
            if (bbAnim.has("length")) bedrockAnim.addProperty("animation_length", bbAnim.get("length").getAsDouble());

            JsonObject animators = bbAnim.getAsJsonObject("animators");
            if (animators != null && !animators.entrySet().isEmpty()) {
                JsonObject bonesObj = new JsonObject();
                // Animator keys are group uuids.
                for (Map.Entry<String, JsonElement> entry : animators.entrySet()) {
                    JsonObject animator = entry.getValue().getAsJsonObject();
                    String type = getStr(animator, "type", "bone");
                    // Animators of any type other than bone are skipped.
                    if (!"bone".equals(type)) continue;
                    // Target the bone under the name the geometry gave it
                    String boneName = boneNameMap.getOrDefault(entry.getKey(), getStr(animator, "name", entry.getKey()));
                    JsonObject boneAnim = convertAnimator(animator);
                    // Animators without usable keyframes yield empty objects and are left out.
                    if (!boneAnim.entrySet().isEmpty()) bonesObj.add(boneName, boneAnim);
                }
                if (!bonesObj.entrySet().isEmpty()) bedrockAnim.add("bones", bonesObj);
            }
            animationsObj.add(animName, bedrockAnim);
        }

        if (animationsObj.entrySet().isEmpty()) return null;
        JsonObject result = new JsonObject();
        result.addProperty("format_version", "1.8.0");
        result.add("animations", animationsObj);
        return result;
    }

    /**
     * Holds the atlas layout together with the encoded PNG and its file name, which is modelName
     * plus ".png".
     */
    public static final class AtlasResult {
        public final AtlasInfo info;
        public final String fileName;
        public final byte[] bytes;
        public AtlasResult(AtlasInfo info, String fileName, byte[] bytes) {
            this.info = info; this.fileName = fileName; this.bytes = bytes;
        }
    }

    /**
     * All or nothing: null when there are fewer than two textures, when any texture is not an
     * embedded PNG data URI, or when decoding or encoding fails.
     */
    public static AtlasResult buildAtlas(JsonObject bbmodel, String modelName) {
        JsonArray textureArray = bbmodel.getAsJsonArray("textures");
        if (textureArray == null || textureArray.size() < 2) return null;

        List<BufferedImage> images = new ArrayList<>();
        for (JsonElement texEl : textureArray) {
            JsonObject tex = texEl.getAsJsonObject();
            String source = getStr(tex, "source", null);
            if (source == null || !source.startsWith("data:image/png;base64,")) return null;
            byte[] data = Base64.getDecoder().decode(source.substring("data:image/png;base64,".length()));
            try {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
                // ImageIO.read returns null for data it cannot decode.
                if (img == null) return null;
                images.add(img);
            } catch (Exception e) { return null; }
        }

        // The atlas is as wide as the widest texture. Textures are stacked top to bottom,
        // left-aligned, e.g. heights 32 and 64 give offsets 0 and 32 and a total height of 96.
        int width = images.stream().mapToInt(BufferedImage::getWidth).max().orElse(0);
        int[] vOffsets = new int[images.size()];
        int totalHeight = 0;
        for (int i = 0; i < images.size(); i++) {
            vOffsets[i] = totalHeight;
            totalHeight += images.get(i).getHeight();
        }

        // ARGB keeps texture transparency in the atlas.
        BufferedImage atlas = new BufferedImage(width, totalHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = atlas.createGraphics();
        for (int i = 0; i < images.size(); i++) g.drawImage(images.get(i), 0, vOffsets[i], null);
        g.dispose();

        // Face UVs are in the model's resolution, not in texture pixels
        JsonObject resolution = bbmodel.getAsJsonObject("resolution");
        // Pixel offsets are converted into resolution units using the first texture's size. E.g.
        // resolution 16x16 with a 64x64 first texture gives a scale of 0.25, so offsets 0 and 64
        // become 0 and 16.
        double uScale = resolution != null ? resolution.get("width").getAsDouble() / images.get(0).getWidth() : 1.0;
        double vScale = resolution != null ? resolution.get("height").getAsDouble() / images.get(0).getHeight() : 1.0;
        for (int i = 0; i < vOffsets.length; i++) vOffsets[i] = (int) Math.round(vOffsets[i] * vScale);

        byte[] bytes;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ImageIO.write(atlas, "PNG", baos);
            bytes = baos.toByteArray();
        } catch (Exception e) { return null; }

        // The reported width and height are scaled the same way, so the geometry's texture size
        // matches the face UVs; the PNG keeps its pixel size.
        return new AtlasResult(new AtlasInfo(vOffsets, (int) Math.round(width * uScale), (int) Math.round(totalHeight * vScale)), modelName + ".png", bytes);
    }

    /**
     * Returns texture file name mapped to raw PNG bytes, empty when there are no textures. Sources
     * that are not PNG data URIs are skipped, and a repeated name keeps its first position but
     * takes the later bytes.
     */
    public static Map<String, byte[]> extractTextures(JsonObject bbmodel) {
        Map<String, byte[]> textures = new LinkedHashMap<>();
        JsonArray textureArray = bbmodel.getAsJsonArray("textures");
        if (textureArray == null) return textures;
        for (JsonElement texEl : textureArray) {
            JsonObject tex = texEl.getAsJsonObject();
            String name = getStr(tex, "name", "texture.png");
            // E.g. "skin" becomes "skin.png", while "skin.png" stays unchanged.
            if (!name.endsWith(".png")) name = name + ".png";
            String source = getStr(tex, "source", null);
            if (source != null && source.startsWith("data:image/png;base64,")) {
                String base64 = source.substring("data:image/png;base64,".length());
                byte[] data = Base64.getDecoder().decode(base64);
                textures.put(name, data);
            }
        }
        return textures;
    }

    // ── TREE FLATTENING ─────────────────────────────────────────────────────
    private static void flattenGroup(JsonObject outlinerEntry, Map<String, JsonObject> elementMap,
                                     Map<String, JsonObject> groupMap, String parent, List<JsonObject> result,
                                     Set<String> usedNames, AtlasInfo atlas) {

        // Emits one bone per group and recurses into subgroups. Values on the outliner entry take
        // precedence over the group metadata. Because a bone is appended after its children, a
        // group A holding a group B produces [B, A].
        JsonObject meta = null;
        if (outlinerEntry.has("uuid")) {
            meta = groupMap.get(outlinerEntry.get("uuid").getAsString());
        }

        JsonObject bone = new JsonObject();

        // Name fallback order: entry, group metadata, then "bone". buildBoneNameMap follows the
        // same order.
        String rawName = getStr(outlinerEntry, "name", null);
        if (rawName == null && meta != null) {
            rawName = getStr(meta, "name", null);
        }
        if (rawName == null) {
            rawName = "bone";
        }

        // Named before any children are visited, which is the preorder that buildBoneNameMap
        // reproduces.
        String boneName = uniqueName(rawName, usedNames);
        bone.addProperty("name", boneName);

        JsonArray origin = outlinerEntry.has("origin") ? outlinerEntry.getAsJsonArray("origin")
                : (meta != null && meta.has("origin") ? meta.getAsJsonArray("origin") : null);
        if (origin != null) {
            bone.add("pivot", origin.deepCopy());
        } else {
            bone.add("pivot", arr(0.0, 0.0, 0.0));
        }

        JsonArray rot = outlinerEntry.has("rotation") ? outlinerEntry.getAsJsonArray("rotation")
                : (meta != null && meta.has("rotation") ? meta.getAsJsonArray("rotation") : null);
        // An all-zero rotation is omitted; otherwise X and Z are negated, e.g. [10,20,30] becomes
        // [-10,20,-30].
        if (rot != null && !isZero(rot)) bone.add("rotation", invertXZ(rot));

        if (parent != null) bone.addProperty("parent", parent);

        JsonArray children = outlinerEntry.has("children") ? outlinerEntry.getAsJsonArray("children")
                : (meta != null && meta.has("children") ? meta.getAsJsonArray("children") : null);

        JsonArray cubes = new JsonArray();
        if (children != null) {
            for (JsonElement child : children) {
                // String children are element uuids and become cubes on this bone; object children
                // are subgroups, which get this bone as their parent.
                if (child.isJsonPrimitive()) {
                    JsonObject el = elementMap.get(child.getAsString());
                    if (el != null) cubes.add(convertCube(el, atlas));
                } else {
                    flattenGroup(child.getAsJsonObject(), elementMap, groupMap, boneName, result, usedNames, atlas);
                }
            }
        }
        if (!cubes.isEmpty()) bone.add("cubes", cubes);
        result.add(bone);
    }

    /**
     * Whitespace runs become underscores, and a taken name gets the first free suffix, e.g. "arm"
     * then "arm_2" and "arm_3". The returned name is always added to the set.
     */
    private static String uniqueName(String base, Set<String> used) {
        String sanitized = base.replaceAll("\\s+", "_");
        if (used.add(sanitized)) return sanitized;
        int i = 2;
        while (!used.add(sanitized + "_" + i)) i++;
        return sanitized + "_" + i;
    }

    // ── ELEMENT / CUBE CONVERSION ───────────────────────────────────────────
    private static JsonObject convertCube(JsonObject element, AtlasInfo atlas) {
        // The cube's origin is the from corner and its size is to minus from.
        JsonObject cube = new JsonObject();
        JsonArray from = element.getAsJsonArray("from");
        JsonArray to = element.getAsJsonArray("to");

        double fromX = from.get(0).getAsDouble();
        double fromY = from.get(1).getAsDouble();
        double fromZ = from.get(2).getAsDouble();
        double toX = to.get(0).getAsDouble();
        double toY = to.get(1).getAsDouble();
        double toZ = to.get(2).getAsDouble();

        double sizeX = toX - fromX;
        double sizeY = toY - fromY;
        double sizeZ = toZ - fromZ;

        // A flat axis is widened to 0.002, centred on its plane, e.g. from 5 with size 0 gives
        // origin 4.999 and size 0.002.
        double eps = 0.002;
        if (sizeX == 0.0) { fromX -= eps / 2; sizeX = eps; }
        if (sizeY == 0.0) { fromY -= eps / 2; sizeY = eps; }
        if (sizeZ == 0.0) { fromZ -= eps / 2; sizeZ = eps; }

        cube.add("origin", arr(fromX, fromY, fromZ));
        cube.add("size", arr(sizeX, sizeY, sizeZ));
        // Inflate is written only when it is nonzero.
        if (element.has("inflate") && element.get("inflate").getAsDouble() != 0.0) {
            cube.addProperty("inflate", element.get("inflate").getAsDouble());
        }
        if (element.has("origin")) {
            JsonArray origin = element.getAsJsonArray("origin");
            // The element's origin becomes the cube's pivot unless every component is zero.
            if (!isZero(origin)) cube.add("pivot", origin.deepCopy());
        }
        if (element.has("rotation")) {
            JsonArray rot = element.getAsJsonArray("rotation");
            // The same X/Z negation as for bone rotations.
            if (!isZero(rot)) cube.add("rotation", invertXZ(rot));
        }
        JsonObject faces = element.getAsJsonObject("faces");
        if (faces != null) {
            JsonObject uv = new JsonObject();
            // Faces are written in this fixed order, and absent faces are left out.
            for (String faceName : new String[]{"north", "east", "south", "west", "up", "down"}) {
                if (faces.has(faceName)) uv.add(faceName, convertFaceUv(faces.getAsJsonObject(faceName), atlas));
            }
            cube.add("uv", uv);
        }
        return cube;
    }

    /**
     * Turns [u1,v1,u2,v2] into uv and uv_size, so reversed corners give negative sizes: [4,0,0,8]
     * becomes uv [4,0] with uv_size [-4,8]. With an atlas, V is shifted by the face texture's
     * offset, e.g. offset 16 gives uv [4,16].
     */
    private static JsonObject convertFaceUv(JsonObject bbFace, AtlasInfo atlas) {
        JsonObject bedrockFace = new JsonObject();
        JsonArray uvArr = bbFace.getAsJsonArray("uv");
        int vOff = 0;
        if (atlas != null && bbFace.has("texture") && !bbFace.get("texture").isJsonNull()) {
            int texIdx = bbFace.get("texture").getAsInt();
            // A null or out-of-range texture index leaves the offset at 0.
            if (texIdx >= 0 && texIdx < atlas.vOffsets.length) vOff = atlas.vOffsets[texIdx];
        }
        // A uv array of any length other than 4 leaves the face object empty.
        if (uvArr.size() == 4) {
            double u1 = uvArr.get(0).getAsDouble();
            double v1 = uvArr.get(1).getAsDouble();
            double u2 = uvArr.get(2).getAsDouble();
            double v2 = uvArr.get(3).getAsDouble();
            bedrockFace.add("uv", arr(u1, v1 + vOff));
            bedrockFace.add("uv_size", arr(u2 - u1, v2 - v1));
        }
        return bedrockFace;
    }

    // Names each group as flattenGroup does, in the same order
    private static void buildBoneNameMap(JsonArray outliner, Map<String, JsonObject> groupMap, Set<String> usedNames,
                                         Map<String, String> map) {
        // Only object entries are groups; element uuids take no bone name and are passed over.
        for (JsonElement entry : outliner) {
            if (entry.isJsonObject()) {
                JsonObject group = entry.getAsJsonObject();
                JsonObject meta = group.has("uuid") ? groupMap.get(group.get("uuid").getAsString()) : null;
                String boneName = uniqueName(getStr(group, "name", meta != null ? getStr(meta, "name", "bone") : "bone"), usedNames);
                // A group without a uuid still consumes its name, so later names stay in step with
                // the geometry.
                if (group.has("uuid")) map.put(group.get("uuid").getAsString(), boneName);
                JsonArray children = group.has("children") ? group.getAsJsonArray("children")
                        : (meta != null && meta.has("children") ? meta.getAsJsonArray("children") : null);
                if (children != null) buildBoneNameMap(children, groupMap, usedNames, map);
            }
        }
    }

    /**
     * Groups keyframes by channel, sorted by time through the TreeMap. Only the first data point
     * of each keyframe is used, and a repeated time within a channel keeps the last keyframe.
     */
    private static JsonObject convertAnimator(JsonObject animator) {
        JsonObject result = new JsonObject();
        JsonArray keyframes = animator.getAsJsonArray("keyframes");
        if (keyframes == null || keyframes.isEmpty()) return result;

        Map<String, TreeMap<Double, JsonObject>> channels = new LinkedHashMap<>();
        for (JsonElement kfEl : keyframes) {
            JsonObject kf = kfEl.getAsJsonObject();
            String channel = getStr(kf, "channel", "rotation");
            double time = kf.has("time") ? kf.get("time").getAsDouble() : 0.0;
            String interpolation = getStr(kf, "interpolation", "linear");
            JsonArray dataPoints = kf.getAsJsonArray("data_points");
            if (dataPoints == null || dataPoints.isEmpty()) continue;
            JsonObject dp = dataPoints.get(0).getAsJsonObject();

            // Numbers come back as strings such as "10.0", and non-numeric text is kept as is.
            String x = getStrOrNum(dp, "x", "0");
            String y = getStrOrNum(dp, "y", "0");
            String z = getStrOrNum(dp, "z", "0");

            // Rotation is negated on X and Z to match the geometry, e.g. "10.0" becomes "-10" and
            // the text expr becomes "-(expr)".
            if ("rotation".equals(channel)) {
                x = negateStr(x);
                z = negateStr(z);
            }

            JsonElement value;
            // catmullrom gives an object with post and lerp_mode, step gives an object with pre,
            // and every other mode gives a plain array.
            if ("catmullrom".equals(interpolation)) {
                JsonObject smooth = new JsonObject();
                smooth.add("post", arrStr(x, y, z));
                smooth.addProperty("lerp_mode", "catmullrom");
                value = smooth;
            } else if ("step".equals(interpolation)) {
                JsonObject step = new JsonObject();
                step.add("pre", arrStr(x, y, z));
                value = step;
            } else {
                value = arrStr(x, y, z);
            }
            // The value is wrapped in an object so the TreeMap can hold any element type; the loop
            // below unwraps it through "v".
            channels.computeIfAbsent(channel, k -> new TreeMap<>()).put(time, wrapValue(value));
        }

        for (Map.Entry<String, TreeMap<Double, JsonObject>> ch : channels.entrySet()) {
            JsonObject channelObj = new JsonObject();
            for (Map.Entry<Double, JsonObject> kfEntry : ch.getValue().entrySet()) {
                // E.g. time 1 becomes the key "1.0" and 0.5 stays "0.5".
                String timeKey = formatTime(kfEntry.getKey());
                channelObj.add(timeKey, kfEntry.getValue().get("v"));
            }
            result.add(ch.getKey(), channelObj);
        }
        return result;
    }

    /**
     * clean writes whole numbers without a fractional part.
     */
    private static JsonArray arr(double x, double y) {
        JsonArray a = new JsonArray();
        a.add(clean(x));
        a.add(clean(y));
        return a;
    }

    private static JsonArray arr(double x, double y, double z) {
        JsonArray a = new JsonArray();
        a.add(clean(x));
        a.add(clean(y));
        a.add(clean(z));
        return a;
    }

    /**
     * If all three values parse as numbers they become numbers; otherwise all three stay strings,
     * e.g. ("-10","0","q") gives ["-10","0","q"].
     */
    private static JsonElement arrStr(String x, String y, String z) {
        try {
            double dx = Double.parseDouble(x);
            double dy = Double.parseDouble(y);
            double dz = Double.parseDouble(z);
            return arr(dx, dy, dz);
        } catch (NumberFormatException e) {
            JsonArray a = new JsonArray();
            a.add(x); a.add(y); a.add(z);
            return a;
        }
    }

    /**
     * A single-key holder whose "v" entry is read back in convertAnimator.
     */
    private static JsonObject wrapValue(JsonElement value) {
        JsonObject obj = new JsonObject();
        obj.add("v", value);
        return obj;
    }

    private static String formatTime(double time) {
        // Whole times always carry one decimal place, e.g. 2 gives "2.0".
        if (time == (long) time) return String.format(Locale.ROOT, "%.1f", time);
        String s = String.valueOf(time);
        // Trailing zeros are trimmed but one digit is kept after the point.
        if (s.contains(".") && s.endsWith("0")) {
            while (s.endsWith("0") && !s.endsWith(".0")) s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * E.g. 2.0 becomes the long 2, so JSON prints 2 rather than 2.0, while 2.5 is left as it is.
     */
    private static double clean(double v) {
        return (v == (long) v) ? (long) v : v;
    }

    /**
     * Expects at least three numeric components, as bone and cube rotations have.
     */
    private static JsonArray invertXZ(JsonArray rot) {
        double x = rot.get(0).getAsDouble();
        double y = rot.get(1).getAsDouble();
        double z = rot.get(2).getAsDouble();
        return arr(-x, y, -z);
    }

    /**
     * Zero returns "0" rather than "-0.0". Whole results drop their fraction, e.g. "10.0" gives
     * "-10", and non-numeric text is wrapped as "-(text)".
     */
    private static String negateStr(String s) {
        try {
            double d = Double.parseDouble(s);
            if (d == 0.0) return "0";
            double n = -d;
            return (n == (long) n) ? Long.toString((long) n) : Double.toString(n);
        } catch (NumberFormatException e) {
            return "-(" + s + ")";
        }
    }

    /**
     * An empty array counts as zero.
     */
    private static boolean isZero(JsonArray arr) {
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i).getAsDouble() != 0.0) return false;
        }
        return true;
    }

    /**
     * Returns the default when the key is missing or holds JSON null, and converts numbers to
     * their string form.
     */
    private static String getStr(JsonObject obj, String key, String def) {
        if (obj.has(key) && !obj.get(key).isJsonNull()) return obj.get(key).getAsString();
        return def;
    }

    /**
     * Numbers go through double, so 5 becomes "5.0"; strings pass through unchanged, and arrays or
     * objects give the default.
     */
    private static String getStrOrNum(JsonObject obj, String key, String def) {
        if (!obj.has(key) || obj.get(key).isJsonNull()) return def;
        JsonElement el = obj.get(key);

        if (el.isJsonPrimitive()) {
            JsonPrimitive prim = el.getAsJsonPrimitive();
            if (prim.isNumber()) {
                return String.valueOf(prim.getAsDouble());
            }
            return prim.getAsString();
        }
        return def;
    }

    /**
     * Lowercases the name and replaces every character other than a-z, 0-9, underscore and dot,
     * e.g. "Walk Cycle!" gives "walk_cycle_".
     */
    private static String sanitize(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_.]", "_");
    }
}
