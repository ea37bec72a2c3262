package com.ralnoro.metadata.logical.library;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Bundle for all strings displayed by the LibraryType plug-in
 * classes. The singleton instance is private. This class defers to the
 * RBBase class as superclass and makes its lookups available as public
 * static methods.
 */
public final class RB extends RBBase{
    /**
     * Created once in the static initializer; every public static lookup goes through this
     * instance.
     */
    private static RB rb;

    /**
     * Creates a singleton instance of the resource bundle.
     */
    static {
        rb = new RB();
    }

 /**
 * The default constructor for the resource bundle.
 */
    public RB() {
    	// Bundle base name handed to RBBase.
    	super("Resources");
    }


    /**
     * Retrieves a composite string resource for a message key that is
     * composed of the provided partial keys.
     * 
     * @param classKey
     *  The first portion of the message key.
     * @param subKey
     *  The second portion of the message key.
     */
    public static String getStringResource( String classKey, String subKey ) {
        // Keys are joined with no separator. For example, "LibraryOptionsPanel." plus
        // "moveContent.txt" gives "LibraryOptionsPanel.moveContent.txt".
        return rb._getStringResource( classKey + subKey );
    }


    /**
     * Retrieves a composite string resource for a message key that is
     * composed of the provided partial keys.
     * 
     * @param classKey
     *  The first portion of the message key.
     * @param subKey
     *  The second portion of the message key.
     * @param locale
     *  The locale to retrieve strings in.
     */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        // Same concatenation, looked up in the given locale.
        return rb._getStringResource(classKey + subKey, locale);
    }


    /**
     * Retrieves a single string resource for a message key.
     *
     * @param key
     *    The unique key to identify the string.
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }


    /**
     * Retrieves a single string resource for a message key in the
     * specified locale.
     *
     * @param key
     *    The unique key to identify the string.
     * @param locale
     *    The locale to look up strings in.
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }


    /**
     * Retrieves the localized resources for this package.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
