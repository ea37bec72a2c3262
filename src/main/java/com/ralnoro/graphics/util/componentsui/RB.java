package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.util.RBBase;

/**
 * Resource bundle of the property dialogs of com.ralnoro.graphics.util.componentsui (Resources.properties beside it).
 */
public final class RB extends RBBase {
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    /** The text of key1 + key2, such as "LayoutOptionsDialog." + "OK.txt". */
    public static String getStringResource(String key1, String key2) {
        return rb._getStringResource(key1 + key2);
    }
}
