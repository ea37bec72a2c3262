package com.ralnoro.services.logging;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The resource bundle of this package (its Resources.properties). The class wraps RBBase so that the
 * individual classes do not have to deal with extracting the correct resource.
 */
public final class RB extends RBBase {
	/** The resource bundle. */
	private static RB rb = new RB();

	/**
	 * Default constructor. 
	 */
	public RB() {
		// Every static lookup below goes through the single shared instance built with this base
		// name.
		super("Resources");
	}

	/**
	 * This method returns the resource identified by the given key.  The key is given
	 * in two parts.  These parts are concatenated to form the resource string key.
	 * @param classKey the first part of the key
	 * @param subKey the second part of the key
	 * @return A <code>String</code> containing the desired resource.
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The parts are joined with no separator, so the caller supplies any dot, e.g.
		// ("ClassUtil.", "x") gives the key "ClassUtil.x".
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * This method returns the resource identified by the given key.  The key is given
	 * in two parts.  These parts are concatenated to form the resource string key.
	 * @param classKey the first part of the key
	 * @param subKey the second part of the key
	 * @param locale the locale of the resource requested
	 * @return A <code>String</code> containing the desired resource.
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * This method returns the resource identified by the given key. 
	 * @param key the key for the resource
	 * @return A <code>String</code> containing the desired resource
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * This method returns the resource identified by the given key. 
	 * @param key the key for the resource
	 * @param locale the locale of the resource requested
	 * @return A <code>String</code> containing the desired resource
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	* Returns the package-level <code>ResourceBundle</code>.
	* @return A package-level <code>ResourceBundle</code>
	*/
	public static ResourceBundle getResources() {
		// This is the bundle passed to Message.format for keyed, parameterised messages.
		return rb._getResources();
	}

}
