package com.ralnoro.swing.visuals.dataselectors.sort;

import com.ralnoro.util.RBBase;

/**
 * Reads the strings of package com.ralnoro.swing.visuals.dataselectors.sort from its resource bundle "Resources".
 */
public final class RB extends RBBase {

    private static RB rb = new RB();

    public RB() {
        super("Resources");  //$NON-NLS-1$
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * The key is the concatenation of both parts.
     */
    public static String getStringResource(String keyStart, String endKey) {
        return rb._getStringResource(keyStart + endKey);
    }
}
