/*
 * Looks up localized strings in the "Resources" bundle through one shared static instance. The
 * two-key forms join classKey and subKey with no separator, so ("MiningResultType.",
 * "MiningResult.txt") looks up "MiningResultType.MiningResult.txt".
 */
package com.ralnoro.metadata.logical.miningresult;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    /**
     * The caller must include any dot between the two parts.
     */
    public static String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey,
            Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources() {
        return rb._getResources();
    }

}
