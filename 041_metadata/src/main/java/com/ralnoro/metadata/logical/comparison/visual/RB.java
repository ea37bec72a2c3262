package com.ralnoro.metadata.logical.comparison.visual;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A simple class that caches the application's required resource bundles The
 * cache is formed as soon as this class is loaded.
 */
@SuppressWarnings("javadoc")
public final class RB extends RBBase {
    /**
     * The single shared instance. It is created in the static initializer, so the static getters
     * never see null.
     */
    private static RB rb = null;

    public RB() {
        // The base name of the bundle that RBBase loads.
        super("Resources");
    }

    /**
     * Obtain a resource bundle string given a class name and a subkey. The
     * resource bundle value will be found by concatenating <code>classname</code> and
     * <code>subkey</code> together, then searching for a resource by this name.
     * 
     * @param classname The resource bundle class to use.
     * @param subKey The name of the key within the resource bundle to find.
     * @return The string resource as found in the resource bundle.
     */
    public static String getStringResource(String classname, String subKey) {
        // Plain concatenation with no separator: "NodeSummaryPanel" with ".New.Items.txt" gives
        // the key "NodeSummaryPanel.New.Items.txt".
        return rb._getStringResource(classname + subKey);
    }

    /**
     * Obtain a resource bundle string given a class name and a subkey, for the
     * given locale. The resource bundle value will be found by concatenating
     * classname and subkey together, then searching for a resource by this
     * name.
     * 
     * @param classname The resource bundle class to use.
     * @param subKey The name of the key within the resource bundle to find.
     * @param locale The locale to use.
     * @return The string resource as found in the resource bundle.
     */
    public static String getStringResource(String classname, String subKey, Locale locale) {
        return rb._getStringResource(classname + subKey, locale);
    }

    /**
     * Obtain a resource bundle string.
     * 
     * @param key The name of the key to find.
     * @return The string resource.
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Obtain a resource bundle string for the given locale.
     * 
     * @param key The name of the key to find.
     * @param locale The locale to use.
     * @return The string resource.
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources() {
        return rb._getResources();
    }

    /**
     * static class initializer
     */
    static {
        // Runs when the class loads, before any static getter can be called.
        rb = new RB();
    }
}
