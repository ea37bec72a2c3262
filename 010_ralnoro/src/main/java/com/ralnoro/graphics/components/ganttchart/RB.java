package com.ralnoro.graphics.components.ganttchart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Class that provides access to the <code>ResourceBundle</code> for
 * this package.
 */
public final class RB extends RBBase {

    /**
     * One shared instance, created when the class loads, serves every static lookup below.
     */
    private static RB rb = new RB();

    //  Constructor that hard-codes the base name of the resource bundles.

    public RB() {
        // Every lookup through this class uses the base name Resources.
        super("Resources");
    }

    /**
     * Returns the string associated with the specified key.
     * This convenience method makes the following call:
     * <pre>
     * Resources.getStringResource(classKey + subKey)
     * </pre>
     * @param classKey The specified key for the ResourceBundle
     * @param subKey The object that has the string
     * @return The string associated with the specified key in the ResourceBundle
     * @exception MissingResourceException There is no resource associated
     * with the specified key.
     */
    public static String getStringResource(String classKey,
                                           String subKey) {
        // The keys are joined without a separator, so "A." and "b" give "A.b". Any separator must
        // be part of classKey or subKey.
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Returns the string associated with the specified key and locale.
     * This convenience method makes the following call:
     * <pre>
     * Resources.getStringResource(classKey + subKey, locale)
     * </pre>
     * @param classKey The specified key for the ResourceBundle
     * @param subKey The object that has the string
     * @param locale The specified locale to associate with the key
     * @return The string associated with the specified key in the ResourceBundle
     * @exception MissingResourceException There is no resource associated
     * with the specified key.
     */
    public static String getStringResource(String classKey,
                                           String subKey,
                                           Locale locale) {
        // The same joining applies here, with the lookup made for the given locale.
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     * Returns the string associated with the specified key. 
     * @param key The specified key for the {@code ResourceBundle}.
     * @return The string associated with the specified key in the 
     * ResourceBundle.
     * @exception MissingResourceException There is no resource associated 
     * with the specified key.
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Returns the string associated with the specified key and locale.
     * @param key The specified key for the ResourceBundle.
     * @param locale The specified locale to associate with the key.
     * @return The string associated with the specified key in the 
     * ResourceBundle.
     * @exception MissingResourceException There is no resource associated 
     * with the specified key.
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * Gets the ResourceBundle list.
     * @return The {@code ResourceBundle} of this package.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
