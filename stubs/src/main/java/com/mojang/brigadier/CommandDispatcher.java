// Stand-in for brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> root = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        // A literal with the same name replaces the earlier one here, children and all; brigadier
        // instead merges the new node's children into the existing node.
        root.removeIf(node -> node instanceof LiteralArgumentBuilder<?> literal
                && literal.getLiteral().equals(command.getLiteral()));
        root.add(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> children = root;
        ArgumentBuilder<S, ?> node = null;
        int cursor = 0;
        while (cursor < input.length()) {
            ArgumentBuilder<S, ?> matched = null;
            CommandSyntaxException error = null;
            for (ArgumentBuilder<S, ?> child : children) {
                // The first child whose requirement passes and that parses wins, unlike brigadier,
                // which parses every relevant child and keeps the best result.
                if (matched != null || !child.getRequirement().test(source)) {
                    continue;
                }
                StringReader reader = new StringReader(input);
                while (reader.getCursor() < cursor) {
                    reader.skip();
                }
                Map<String, Object> parsed = new HashMap<>(arguments);
                try {
                    // A node matches only if the reader then stands at the end or at a space (skipped).
                    if (child.parse(reader, parsed) && (!reader.canRead() || reader.peek() == ' ')) {
                        matched = child;
                        arguments = parsed;
                        cursor = reader.canRead() ? reader.getCursor() + 1 : reader.getCursor();
                    }
                } catch (CommandSyntaxException e) {
                    error = error == null ? e : error;
                }
            }
            if (matched == null) {
                throw error != null ? error : unknown(input, cursor);
            }
            node = matched;
            children = matched.getArguments();
        }
        if (node == null || node.getCommand() == null) {
            throw unknown(input, cursor);
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    private static CommandSyntaxException unknown(String input, int cursor) {
        return new CommandSyntaxException("Unknown or incomplete command, see below for error at position "
                + cursor + ": " + input.substring(0, cursor) + "<--[HERE]");
    }
}
