// Stand-in for brigadier's StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public boolean canRead() { return cursor < string.length(); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }
    public int getCursor() { return cursor; }

    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        if (canRead() && peek() == '-') {
            skip();
        }
        while (canRead() && Character.isDigit(peek())) {
            skip();
        }
        try {
            return Integer.parseInt(string.substring(start, cursor));
        } catch (NumberFormatException e) {
            cursor = start;
            throw new CommandSyntaxException("Expected integer at position " + start);
        }
    }

    public String readUnquotedString() {
        int start = cursor;
        // Reads everything up to a space, unlike brigadier, which stops at any character other
        // than letters, digits, _, -, . and +.
        while (canRead() && peek() != ' ') {
            skip();
        }
        return string.substring(start, cursor);
    }
}
