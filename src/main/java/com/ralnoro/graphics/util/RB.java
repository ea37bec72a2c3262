package com.ralnoro.graphics.util;

import com.ralnoro.util.RBBase;

/**
 * Resource bundle of the graphics utilities (com/ralnoro/graphics/util/Resources.properties).
 */
public final class RB extends RBBase {
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    /** The text of key1 + key2, such as "PrintSetupDialog." + "OK.txt". */
    public static String getStringResource(String key1, String key2) {
        return rb._getStringResource(key1 + key2);
    }
}
