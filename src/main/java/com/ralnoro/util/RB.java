package com.ralnoro.util;

import java.util.Locale;

/**
 * Reads the strings of package com.ralnoro.util from its resource bundle "Resources".
 */
public final class RB extends RBBase {

    private static RB rb = new RB();

    public RB() {
        super("Resources");  //$NON-NLS-1$
    }

    /**
     * The key is the concatenation of both parts.
     */
    public static String getStringResource(String keyStart, String endKey) {
        return rb._getStringResource(keyStart + endKey);
    }

    public static String getStringResource(String keyStart, String endKey, Locale loc) {
        return rb._getStringResource(keyStart + endKey, loc);
    }
}
