package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Bundle for the Logical package visuals.
 */
public final class RB extends RBBase {

	/**
	 * One shared instance serves all static lookups; it is created when the class is first loaded.
	 */
	private static RB rb = new RB();

	/**
	 * Constructs RB, use getStringResource.
	 */
	public RB() {
		super("Resources"); //$NON-NLS-1$
	}

	/**
	 * Returns the value for the key formed by appending subKey to classKey.
	 * 
	 * @return the value associate with the combined key
	 * @param classKey
	 *            the first part of the key, eg. "LogicalLibrary."
	 * @param subKey
	 *            the second part of the key, eg. "Name"
	 */
	public static String getStringResource(final String classKey, final String subKey) {
		// The two parts are joined with no separator, so classKey must end with its own dot, as in
		// "LogicalLibrary." plus "Name" giving "LogicalLibrary.Name".
		return RB.rb._getStringResource(classKey + subKey);
	}

	/**
	 * Returns the value for the key formed by appending subKey to classKey.
	 * 
	 * @return the value associate with the combined key
	 * @param classKey
	 *            the first part of the key, eg. "LogicalLibrary."
	 * @param subKey
	 *            the second part of the key, eg. "Name"
	 * @param locale
	 *            locale for which resource is to be obtained
	 */
	public static String getStringResource(final String classKey, final String subKey, final Locale locale) {
		// The same key joining as the two-argument form, but looked up for the given locale
		// instead of the default one.
		return RB.rb._getStringResource(classKey + subKey, locale);

	}

	/**
	 * Convenience method that returns the value associated with the specified key in the bundle.
	 * 
	 * @return String representation of the entry in the resource bundle
	 * @param key
	 *            key name of the entry to retrieve from the bundle
	 */
	public static String getStringResource(final String key) {
		return RB.rb._getStringResource(key);
	}

	/**
	 * Convenience method that returns the value associated with the specified key in the bundle.
	 * 
	 * @return String representation of the entry in the resource bundle
	 * @param key
	 *            key name of the entry to retrieve from the bundle
	 * @param locale
	 *            locale for which resource is to be obtained
	 */
	public static String getStringResource(final String key, final Locale locale) {
		return RB.rb._getStringResource(key, locale);
	}

	/**
	 * Retrieves the resource bundle associated with the RBBase instance.
	 * 
	 * @return the resource bundle associated with the instance
	 */
	public static ResourceBundle getResources() {
		return RB.rb._getResources();
	}

}
