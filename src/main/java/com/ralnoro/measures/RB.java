/*
 * Looks up this package's text resources by key, through one shared instance made when the class
 * is loaded.
 */
package com.ralnoro.measures;

import com.ralnoro.util.RBBase;

/**
 * Resource bundle of the measures (com/ralnoro/measures/Resources.properties).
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
