package com.ralnoro.analytics.mfg.warranty.app.command;

import com.ralnoro.util.RBBase;

/**
 * Reads the strings of the client's commands from their resource bundle "Resources".
 */
public final class RB extends RBBase {

    private static RB rb = new RB();

    public RB() {
        super("Resources");  //$NON-NLS-1$
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }
}
