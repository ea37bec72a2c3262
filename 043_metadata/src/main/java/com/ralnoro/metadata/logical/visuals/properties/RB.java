/*
 * Looks up localized strings for this package through one shared instance built on the "Resources"
 * bundle, which every static method delegates to.
 */
package com.ralnoro.metadata.logical.visuals.properties;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * ResourceBundle Utility class
 *
 */
public final class RB extends RBBase {

    private static RB rb = new RB();
    
    public RB() {
        super("Resources");
    }

    public static String getStringResource(String classKey, String subKey) {
        // The keys are joined with no separator, so ("Common.", "Yes.txt") looks up
        // "Common.Yes.txt".
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale locale) {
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
