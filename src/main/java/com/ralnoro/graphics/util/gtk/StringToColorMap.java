package com.ralnoro.graphics.util.gtk;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/**
 * Assigns colours to strings: a string given a colour keeps it; any other string gets the next
 * colour of the list, in turn.
 */
public class StringToColorMap {
    private final Map colors = new HashMap();
    private final Color[] list;
    private int next;

    public StringToColorMap(Color[] list) {
        this.list = list == null || list.length == 0 ? new Color[] {Color.gray} : list.clone();
    }

    public void setValue(String s, Color c) {
        colors.put(s, c);
    }

    public Color getValue(String s) {
        Color c = (Color) colors.get(s);
        if (c == null) {
            c = list[next++ % list.length];
            colors.put(s, c);
        }
        return c;
    }
}
