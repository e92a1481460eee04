package com.zigythebird.plasmacubeaddon;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;

/**
 * Starts the stand-in game with the mod, as the README's start command does, types the lines and returns what it printed.
 */
public final class Game {
    /**
     * mods goes in as one --mods argument, none when empty; the lines become newline-separated
     * input and the output is read back as UTF-8.
     */
    public static String play(String mods, String... lines) throws IOException {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        String[] args = mods.isEmpty() ? new String[0] : new String[]{"--mods", mods};
        Main.run(args, new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(printed, true, StandardCharsets.UTF_8));
        return printed.toString(StandardCharsets.UTF_8);
    }
}
