package com.ralnoro.metadata.logical;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
    /**
     * One shared instance, created when the class loads, serves every static lookup below.
     */
    private static RB rb = new RB();

    /**
     * Loads the bundle named "Resources" through RBBase.
     */
    public RB() {
        super("Resources");
    }

    /**
     * Get a String value from this bundle given a key resource.
     * 
     * @param classKey
     *            - a key representing a java class context.
     * @param subKey
     *            - the key for the requested resource.
     * 
     * @return a String object.
     */
    public static String getStringResource(String classKey, String subKey) {
        // Keys are joined with no separator. For example, classKey "MDC." and subKey
        // "NamExsts.txt" look up "MDC.NamExsts.txt".
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Get a String value from this bundle given a key resource. Parameter locale is the user locale, which may or may not
     * equal system locale.
     * 
     * @param classKey
     *            - a key representing a java class context.
     * @param subKey
     *            - the key for the requested resource.
     * @param locale
     *            - the user locale from where the preference should be obtained
     * 
     * @return a String object.
     */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        // Same key joining as above, resolved for the given user locale instead of the default
        // one.
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     * Get a String value from this bundle given a key resource.
     * 
     * @param key
     *            The key for the requested resource.
     * @return a String.
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Get a String value from this bundle given a key resource. Parameter locale is the user locale, which may or may not
     * equal system locale.
     * 
     * @param key
     *            - The key for the requested resource.
     * @param locale
     *            - the user locale from where the preference should be obtained
     * 
     * @return a String.
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * Get the current resource bundle to pass to another bundle instance should that be required.
     * 
     * @return The internal resource bundle.
     */
    public static ResourceBundle getResources() {
        // Exposes the internal bundle so that another bundle instance can use it.
        return rb._getResources();
    }

}
