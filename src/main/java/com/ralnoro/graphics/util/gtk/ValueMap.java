package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/** The display labels of missing values. */
public class ValueMap {

    /** "." for the plain missing value, "._" and ".A" to ".Z" for the special ones, "" for blank. */
    public static String getDefaultMissingValueLabel(MissingValues mv) {
        if (mv == null || mv == MissingValues.Dot)
            return ".";
        if (mv == MissingValues._BLANK_)
            return "";
        return "." + mv.toString();
    }
}
