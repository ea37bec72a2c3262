package com.ralnoro.analytics.mfg.warranty.coreapi.filter.client;

import com.ralnoro.util.RBBase;
import java.util.Locale;

/**
 * Reads the strings of the filter package from its resource bundle "Resources".
 */
public final class RB extends RBBase {

    private static RB rb = new RB();

    public RB() {
        super("Resources");  //$NON-NLS-1$
    }

    public static String getStringResource(String key, Locale loc) {
        return rb._getStringResource(key, loc);
    }
}
