package com.ralnoro.graphics.components.barchart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class provides convenience methods for retrieving resources from a resource bundle. 
 * @see java.util.ResourceBundle
 */
public final class RB extends RBBase {

	/* shared instance used by the static accessors */
	private static RB rb = new RB();

	/**
	 * The static accessors all use one shared instance created when the class loads, so
	 * constructing another RB does not affect them. The bundle name passed up is "Resources".
	 */
	public RB() {
		super("Resources");
	}

	/**
	 * Returns the String that is mapped by the given key and concatenated to the end of the classKey prefix.
	 * This is a convenience method that allows for central control of a class prefix.
	 * @param classKey a class prefix
	 * @param subKey a key within the resource bundle
	 * @return a String representing the resource
	 * @see java.util.ResourceBundle
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The two parts are joined with no separator, so classKey must end with any separator the
		// key needs. For example, "Foo." and "title" give the key "Foo.title".
		return rb._getStringResource(classKey + subKey);
	}
	
	/**
	 * Returns the String that is mapped by the given key and concatenated to the end of the classKey prefix.
	 * This is a convenience method that allows for central control of a class prefix.
	 * @param classKey a class prefix
	 * @param subKey a key within the resource bundle
     * @param locale the locale for which a resource bundle is desired
	 * @return a String representing the resource
	 * @see java.util.ResourceBundle
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		// Uses the same plain concatenation as the two-argument form, then looks the key up for
		// the given locale instead of the default one.
		return rb._getStringResource(classKey + subKey, locale);
	}
	
	/**
	 * Returns the String mapped by the given key in the resource bundle based on the current Locale
	 * See java.util.ResourceBundle for details.
	 * @param key the key for the desired string
	 * @return a String representing the resource
	 * @see java.util.ResourceBundle
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Returns the String mapped by the given key in the resource bundle based on the current Locale
	 * See java.util.ResourceBundle for details.
	 * 
	 * @param key the key for the desired string
	 * @param locale the locale for which a resource bundle is desired
	 * @return a String representing the resource
	 * @see java.util.ResourceBundle
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Returns the ResourceBundle for this package
	 * @return a ResourceBundle
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
