package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Wrapper class for a single "Resources" ResourceBundle.
 * This class is meant to be used via the static methods to be used in a non-object
 * oriented manner.  
 *
 */

public final class RB extends RBBase
{
    /** the single instance of the resource bundle wrapper */
    private static RB rb = new RB();

    /**
     * Create a new Resource Bundle wrapper for "Resources".
     */
    public RB()
    {
        // "Resources" is the bundle base name handed to RBBase. The static methods use the single
        // shared instance, not ones created here.
        super("Resources");
    }

    /**
     * Static wrapper of a localized String from the application ResourceBundle.<p>
     * The String to be localized combines classKey + subkey to look up the key in the Resource Bundle.<p>
     * 
     * @param classKey  name of the class requesting localization services, eg., MyClass 
     * @param subKey 	additional identifier for the key name, eg., ".get.exception".  
     *
     * @return the localized String
     */
    public static String getStringResource(String classKey, String subKey)
    {
        // Keys are joined with no separator, so subKey carries its own leading dot. For example,
        // "MyClass" + ".get.exception" looks up "MyClass.get.exception".
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Static wrapper of a localized String (for a locale) from the application ResourceBundle.<p>
     * The String to be localized combines classKey + subkey to look up the key in the Resource Bundle.<p>
     * 
     * @param classKey  name of the class requesting localization services, eg., MyClass 
     * @param subKey 	additional identifier for the key name, eg., ".get.exception".  
     * @param locale 	the locale for the requested resource
     * @return the localized String
     */
    public static String getStringResource(String classKey, String subKey, Locale locale)
    {
        // Same concatenation as above, resolved for the given locale instead of the default.
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     * Static wrapper of a localized String from the application ResourceBundle.<p>
     * 
     * @param key 		name key to look for in the ResourceBundle
     *
     * @return the localized String
     */
    public static String getStringResource(String key)
    {
        // The key is used as given, with no class prefix added.
        return rb._getStringResource(key);
    }

    /**
     * Static wrapper of a localized String (for a locale) from the application ResourceBundle.<p>
     * 
     * @param key 		name key to look for in the ResourceBundle
     * @param locale 	the locale for the requested resource
     * @return the localized String
     */
    public static String getStringResource(String key, Locale locale)
    {
        return rb._getStringResource(key, locale);
    }

    /**
     * Static wrapper to get the ResourceBundle.
     * 
     * @return a ResourceBundle instance
     */
    public static ResourceBundle getResources()
    {
        // Returns the underlying bundle, for callers that format messages from it directly.
        return rb._getResources();
    }
}
