package com.ralnoro.metadata.logical.shareddimension;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Bundler.
 *
 */

public final class RB extends RBBase {
    /**
     * The resource bundler.
     */
    private static RB rb = new RB();
    
    /**
     * Basename of Resources.properties.
     */
    private static final String RESOURCES = "Resources";
    
    /**
     * Build the resource bundler with the properties file.
     */
    public RB() {
        // Loads the bundle whose base name is RESOURCES ("Resources") through RBBase.
        super(RESOURCES);
    }
    
    /**
     *  If an internationalized message is needed,
     *  then use this method.
     *
     */
    public static String getStringResource(String classKey,
        String subKey) {
        // The key is the two parts joined with no separator, so "SharedDimension." plus "Error"
        // looks up "SharedDimension.Error"; classKey must end with any dot it needs.
        return rb._getStringResource(classKey + subKey);
    }
    
    /**
     * If an internationalized message is needed,
     * then use this method.
     *
     */
    public static String getStringResource(String classKey,
        String subKey, Locale locale) {
        // Same key joining as the two-argument form, looked up for the given locale.
        return rb._getStringResource(classKey + subKey, locale); // $NON-NLS-1$
    }

    /**
     * If an internationalized message is needed,
     * then use this method.  The key used to look up a
     * message is the same as the name of the message.
     *
     * @param name The message name.
     */
    public static String getStringResource(String name) {
        // The name is used unchanged as the lookup key.
        return rb._getStringResource(name);
    }

    /**
     * If an internationalized message is needed,
     * then use this method.  The key used to look up a
     * message is the same as the name of the message.
     *
     * @param name The message name.
     * @param locale The locale object.
     */
    public static String getStringResource(String name, Locale locale) {
        return rb._getStringResource(name, locale);
    }

    /**
     * Returns all resources.
     *
     * @return the ResourceBundle of all the messages.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
