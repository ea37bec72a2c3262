package com.ralnoro.graphics.util;

import java.awt.Color;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Resolves the colours of HTML: the sixteen colour names of HTML 4 (aqua, black, ... yellow) and
 * hexadecimal values (#rrggbb), ignoring case. Other forms are left to SASColors.
 */
public final class HTMLColors {
    private static final HTMLColors instance = new HTMLColors();
    private final Map named = new HashMap();

    private HTMLColors() {
        String[] names = {"aqua", "black", "blue", "fuchsia", "gray", "green", "lime", "maroon",
                          "navy", "olive", "purple", "red", "silver", "teal", "white", "yellow"};
        int[] rgb = {0x00FFFF, 0x000000, 0x0000FF, 0xFF00FF, 0x808080, 0x008000, 0x00FF00, 0x800000,
                     0x000080, 0x808000, 0x800080, 0xFF0000, 0xC0C0C0, 0x008080, 0xFFFFFF, 0xFFFF00};
        for (int i = 0; i < names.length; i++)
            named.put(names[i], new Color(rgb[i]));
    }

    public static HTMLColors getInstance() {
        return instance;
    }

    /** The colour of name, or null when the name is not known. */
    public Color getColor(String name) {
        if (name == null)
            return null;
        Color c = (Color) named.get(name.trim().toLowerCase(Locale.ENGLISH));
        return c != null ? c : SASColors.getInstance().getColor(name);
    }
}
