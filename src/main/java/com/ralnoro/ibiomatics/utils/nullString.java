/*
 * Each method returns a new array and leaves its argument unchanged; the two-dimensional forms
 * copy the outer array and pass each row to the one-dimensional form, so a null row stays null.
 */
package com.ralnoro.ibiomatics.utils;

/**
 * Converts between the blank strings that the SAS session uses for missing values and the nulls
 * that clients expect. Null arrays stay null.
 */
public class nullString {

    private static boolean isBlank(String s) {
        // A null is not blank here; a string that trims to nothing, such as "  ", is.
        return s != null && s.trim().length() == 0;
    }

    public static String[] setBlanksToNulls(String[] values) {
        if (values == null) {
            return null;
        }
        String[] out = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            // Other values, nulls included, keep their place: {" ", "a", null} gives {null, "a",
            // null}.
            out[i] = isBlank(values[i]) ? null : values[i];
        }
        return out;
    }

    public static String[][] setBlanksToNulls(String[][] values) {
        if (values == null) {
            return null;
        }
        String[][] out = new String[values.length][];
        for (int i = 0; i < values.length; i++) {
            out[i] = setBlanksToNulls(values[i]);
        }
        return out;
    }

    public static String[] setNullsToBlanks(String[] values) {
        if (values == null) {
            return null;
        }
        String[] out = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            // Only nulls change, so the conversions do not undo each other: " " becomes null, then
            // "".
            out[i] = values[i] == null ? "" : values[i];
        }
        return out;
    }

    public static String[][] setNullsToBlanks(String[][] values) {
        if (values == null) {
            return null;
        }
        String[][] out = new String[values.length][];
        for (int i = 0; i < values.length; i++) {
            out[i] = setNullsToBlanks(values[i]);
        }
        return out;
    }
}
