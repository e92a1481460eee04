// Stand-in for the game's start: one process with the client and its integrated server, as in single player,
// played from typed lines (shared/host.md lists them).
package net.minecraft.client.main;

import com.cobblemon.mod.common.Cobblemon;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringJoiner;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7157;
import net.minecraft.class_7225;
import net.minecraft.class_756;
import net.minecraft.class_7923;
import net.minecraft.class_827;
import net.minecraft.server.MinecraftServer;

import software.bernie.geckolib.animatable.GeoItem;

/**
 * Unlike the game's Main, which reads launch options and opens the client window, run works as a
 * text loop. Static flags keep the main and client entrypoints to one call per process. The
 * fabric-api.datagen property runs each mod's datagen entrypoints and returns before any client or
 * server starts. Otherwise each run builds a fresh server with Steve in it. Lines beginning with
 * "/" go to the Brigadier dispatcher at permission level 4, and other lines switch on their first
 * word. A RuntimeException only prints, and the next line is read. Render prints each draw call as
 * a line of text.
 */
public class Main {
    private static final class_7225.class_7874 REGISTRIES = new class_7225.class_7874() {};
    private static boolean modsInitialized;
    private static boolean clientInitialized;

    public static void main(String[] args) throws IOException {
        run(args, new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
    }

    // The mods start once a process; each run then starts a new server, reads lines until the input ends
    // and stops it.
    public static void run(String[] args, BufferedReader in, PrintStream out) throws IOException {
        List<String> standInMods = new ArrayList<>();
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--mods")) standInMods.addAll(List.of(args[i + 1].split(",")));
        }
        FabricLoader loader = FabricLoader.getInstance();
        loader.load(standInMods);
        if (!modsInitialized) {
            modsInitialized = true;
            if (loader.isModLoaded("badgebox")) {
                for (String path : new String[]{"badgesbox", "badgesbox_ribbon"}) {
                    class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("badgebox", path), new class_1792(new class_1792.class_1793()));
                }
            }
            loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        }
        if (System.getProperty("fabric-api.datagen") != null) {
            Path output = Path.of(System.getProperty("fabric-api.datagen.output-dir", "generated"));
            for (String modId : loader.getModIds()) {
                for (DataGeneratorEntrypoint entrypoint : loader.getEntrypoints(modId, "fabric-datagen", DataGeneratorEntrypoint.class)) {
                    FabricDataGenerator generator = new FabricDataGenerator(modId, output);
                    entrypoint.onInitializeDataGenerator(generator);
                    generator.run(out);
                }
            }
            return;
        }
        if (!clientInitialized) {
            clientInitialized = true;
            loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }

        MinecraftServer server = new MinecraftServer(out);
        class_3222 player = new class_3222(server.world, new GameProfile(UUID.nameUUIDFromBytes("Steve".getBytes(StandardCharsets.UTF_8)), "Steve"));
        player.method_5808(0.5, 64, 0.5, 0.0F, 0.0F);
        server.players.add(player);
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(server);
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {}, class_2170.class_5364.INTEGRATED);
        out.println("Server started: Steve stands at 0.5 64 0.5 facing south, in survival");

        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            try {
                play(line, server, player, dispatcher, out);
            } catch (RuntimeException e) {
                out.println("Could not run '" + line + "': " + e);
            }
        }
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(server);
    }

    private static void play(String line, MinecraftServer server, class_3222 player, CommandDispatcher<class_2168> dispatcher, PrintStream out) {
        class_3218 world = server.world;
        String[] words = line.split("\\s+");
        if (line.startsWith("/")) {
            try {
                out.println("command returned " + dispatcher.execute(line.substring(1), new class_2168(server, world, 4)));
            } catch (CommandSyntaxException e) {
                out.println(e.getMessage());
            }
            return;
        }
        switch (words[0]) {
            case "tp" -> {
                player.method_5808(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                        Float.parseFloat(words[4]), Float.parseFloat(words[5]));
                out.println("Steve now faces " + player.method_5735());
            }
            case "gamemode" -> {
                player.method_31549().field_7477 = words[1].equals("creative");
                out.println("Steve is in " + (player.method_31549().field_7477 ? "creative" : "survival"));
            }
            case "hold" -> {
                class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(words[1]));
                if (item == null) {
                    out.println("Unknown item " + words[1]);
                    return;
                }
                player.method_6122(class_1268.MAIN_HAND, new class_1799(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
                out.println("Steve holds " + player.method_6047());
            }
            case "place" -> {
                class_2338 pos = pos(words, 1);
                class_1799 stack = player.method_6047();
                if (stack == null || stack.method_7960() || !(stack.method_7909() instanceof class_1747 blockItem)) {
                    out.println("Steve holds no block to place");
                    return;
                }
                class_1750 context = new class_1750(player, class_1268.MAIN_HAND, stack, hitAt(pos));
                out.println(blockItem.method_7712(context) ? "placed " + world.method_8320(pos) + "; Steve holds " + stack : "cannot place at " + pos.method_23854());
            }
            case "use" -> {
                class_2338 pos = pos(words, 1);
                class_1799 stack = player.method_6047();
                if (stack == null) {
                    out.println("Steve holds nothing");
                    return;
                }
                class_2680 state = world.method_8320(pos);
                out.println(state.method_55780(stack, world, player, class_1268.MAIN_HAND, hitAt(pos)) + "; Steve holds " + stack);
            }
            case "break" -> out.println(world.method_22352(pos(words, 1), true) ? "broken" : "nothing to break");
            case "tick" -> {
                int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < ticks; i++) server.tick();
                out.println("world time " + world.method_8510());
            }
            case "block" -> {
                class_2338 pos = pos(words, 1);
                class_2586 blockEntity = world.method_8321(pos);
                out.println(world.method_8320(pos) + (blockEntity == null ? "" : " " + ((class_2622) blockEntity.method_38235()).method_11290()));
            }
            case "render" -> out.println(words.length == 2 ? renderItem(words[1]) : renderBlock(world.method_8321(pos(words, 1))));
            case "entities" -> {
                if (world.entities.isEmpty()) out.println("no entities");
                world.entities.forEach(out::println);
            }
            case "party" -> {
                if (!FabricLoader.getInstance().isModLoaded("cobblemon")) {
                    out.println("Cobblemon is not loaded");
                    return;
                }
                out.println("party: " + list(Cobblemon.INSTANCE.getStorage().getParty(player)));
                out.println("pc: " + list(Cobblemon.INSTANCE.getStorage().getPC(player)));
            }
            case "tab" -> {
                for (class_1761 group : class_7923.field_44687) {
                    Collection<class_1799> entries = group.method_47313();
                    out.println("tab " + class_7923.field_44687.method_10221(group) + ": title " + group.method_7737().getString()
                            + ", icon " + group.method_7747() + ", " + entries.size() + " entries: " + list(entries));
                }
            }
            case "reload" -> {
                List<class_2338> positions = new ArrayList<>(world.blockEntities.keySet());
                for (class_2338 pos : positions) {
                    class_2586 saved = world.blockEntities.get(pos);
                    class_2586 loaded = saved.method_11017().method_11032(pos, world.method_8320(pos));
                    loaded.method_31662(world);
                    loaded.method_58690(saved.method_38244(REGISTRIES), REGISTRIES);
                    world.blockEntities.put(pos, loaded);
                }
                out.println("saved and loaded " + positions.size() + " block entities");
            }
            default -> out.println("Unknown line: " + line);
        }
    }

    private static class_2338 pos(String[] words, int from) {
        return new class_2338(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    private static class_3965 hitAt(class_2338 pos) {
        return new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), class_2350.field_11036, pos, false);
    }

    private static String list(Iterable<?> things) {
        StringJoiner joiner = new StringJoiner(", ", "[", "]");
        things.forEach(thing -> joiner.add(thing.toString()));
        return joiner.toString();
    }

    // What the client draws goes into buffers that say it in a line each, with their layer.
    private static String renderBlock(class_2586 blockEntity) {
        if (blockEntity == null) return "no block entity there";
        class_5614<class_2586> factory = BlockEntityRendererRegistry.get(blockEntity.method_11017());
        if (factory == null) return "no renderer for that block entity";
        class_827<class_2586> renderer = factory.create(new class_5614.class_5615());
        StringJoiner drawn = new StringJoiner("\n");
        renderer.method_3569(blockEntity, 0.0F, new class_4587(), buffers(drawn), 0xF000F0, 655360);
        return drawn.length() == 0 ? "nothing was drawn" : drawn.toString();
    }

    private static String renderItem(String id) {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(id));
        if (!(item instanceof GeoItem geoItem)) return "no GeckoLib item renderer for " + id;
        List<class_756> renderers = new ArrayList<>();
        geoItem.createGeoRenderer(provider -> renderers.add(provider.getGeoItemRenderer()));
        StringJoiner drawn = new StringJoiner("\n");
        renderers.forEach(renderer -> renderer.method_3166(new class_1799(item), new class_4587(), buffers(drawn), 0xF000F0, 655360));
        return drawn.length() == 0 ? "nothing was drawn" : drawn.toString();
    }

    private static class_4597 buffers(StringJoiner drawn) {
        return layer -> what -> drawn.add("drew " + what + " in layer " + layer);
    }
}
