package com.ralnoro.metadata.logical.messagequeue;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Accessor for this package's string resources, backed by the "Resources" bundle through RBBase.
 */
public final class RB extends RBBase {
    /**
     * One shared instance serves every static lookup.
     */
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    /**
     * Get a localized string by class name and resource id.
     *
     * @param classKey String representing the class name
     * @param subKey String representing the resource id
     * @return String localized resources
     */
    public static String getStringResource(String classKey, String subKey) {
        // The keys are concatenated directly, so classKey needs its own separator: "Foo." + "name"
        // looks up "Foo.name".
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Get a localized string by class name and resource id.
     *
     * @param classKey String representing the class name
     * @param subKey String representing the resource id
     * @param locale Locale for the resource
     * @return String localized resources
     */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     * Get a localized string based on key.
     *
     * @param key String resource id
     * @return String localized resources
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Get a localized string based on key.
     *
     * @param key String resource id
     * @param locale Locale for the resource
     * @return String localized resources
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * Get the underlying ResourceBundle.
     *
     * @return the underlying ResourceBundle.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
