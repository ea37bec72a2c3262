package com.ralnoro.graphics.util;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Resolves colour names: SAS hexadecimal names (CXrrggbb), HTML ones (#rrggbb), and the colour
 * names of java.awt.Color (red, lightGray, ...), ignoring case.
 */
public final class SASColors {
    private static final SASColors instance = new SASColors();
    private final Map named = new HashMap();

    private SASColors() {
        Field[] fields = Color.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getType() == Color.class) {
                try {
                    named.put(fields[i].getName().toLowerCase(Locale.ENGLISH), fields[i].get(null));
                } catch (IllegalAccessException e) {
                    // public constants are always readable
                }
            }
        }
    }

    public static SASColors getInstance() {
        return instance;
    }

    /** The colour of name, or null when the name is not known. */
    public Color getColor(String name) {
        if (name == null)
            return null;
        String n = name.trim().toLowerCase(Locale.ENGLISH);
        String hex = n.startsWith("cx") ? n.substring(2) : n.startsWith("#") ? n.substring(1) : null;
        if (hex != null && hex.length() == 6) {
            try {
                return new Color(Integer.parseInt(hex, 16));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return (Color) named.get(n);
    }
}
