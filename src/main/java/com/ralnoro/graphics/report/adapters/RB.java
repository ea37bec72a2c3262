package com.ralnoro.graphics.report.adapters;

import com.ralnoro.util.RBBase;

/**
 * Resource bundle of the report adapters (Resources.properties beside it).
 */
public final class RB extends RBBase {
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }
}
