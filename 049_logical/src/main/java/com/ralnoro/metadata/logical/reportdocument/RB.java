package com.ralnoro.metadata.logical.reportdocument;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RB class for accessing Resources.properties.
 *
 */
public final class RB extends RBBase {
    /**
     * Created once at class load. Every static lookup below goes through this shared instance.
     */
    private static RB rb = new RB();

    public RB() {
        // Resource keys are resolved against the bundle base name "Resources".
        super("Resources");
    }

    /**
     *
     * @param classKey
     *            class specific part
     * @param subKey
     *            key specific sub part
     * @return resource value
     */
    public static String getStringResource(String classKey, String subKey) {
        // The two parts are joined with no separator, so the dot must be inside one of them. For
        // example, "A." + "b.txt" looks up "A.b.txt".
        return rb._getStringResource(classKey + subKey);
    }

    /**
     *
     * @param classKey
     *            class specific part
     * @param subKey
     *            key specific sub part
     * @param locale
     *            Locale object
     * @return resource value
     */
    public static String getStringResource(String classKey, String subKey,
            Locale locale) {
        // Same concatenation as above, but resolved for the given locale.
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     *
     * @param key
     *            key
     * @return resource value
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     *
     * @param key
     *            key
     * @param locale
     *            Locale object
     * @return resource value
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     *
     * @return resource bundle
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
