package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.util.RBBase;

/**
 * Reads the strings of package com.ralnoro.swing.visuals.remotefileselector from its resource bundle "Resources".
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
}
