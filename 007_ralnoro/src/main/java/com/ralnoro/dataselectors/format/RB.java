/*
 * Gives this package static access to one shared resource-bundle accessor built on the base name
 * "Resources". The overloads that take two keys join them into a single key before the lookup, and
 * the others pass the key straight through, with or without a locale.
 */
package com.ralnoro.dataselectors.format;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

// Resource bundle accessor for this package.

public final class RB extends RBBase {
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    // public static methods...

    public static String getStringResource(String classKey, String subKey) {
        // The keys are joined with no separator, so "A." plus "B" looks up "A.B".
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
