package com.ralnoro.metadata.logical.batch;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RB maintains the resource information required to log or presented to the user as needed.
 * 
 */
public final class RB extends RBBase {
	/** Resource bundle instance */
	private static RB rb = new RB();
	
	/** Constructor. */
	public RB() {
		// Loads the bundle named Resources through RBBase. The static rb field holds the one
		// instance that all the static getters use.
		super("Resources"); //$NON-NLS-1$
	}
	
	/**
	 * Gets a string resource from the bundle using a key composed of the specified key suffixes
	 * for the class.
	 * @param classKey String class key name.
	 * @param subKey String element resource key suffix.
	 * @return String requested resource.
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The two parts are joined with no separator, so classKey must carry its own dot. For
		// example, "MakeFolder." + "NoFolderPath.log" gives "MakeFolder.NoFolderPath.log".
		return rb._getStringResource(classKey+subKey);
	}
	
	
	/**
	 * Gets a string resource from the bundle using a key composed of the specified key suffixes
	 * for the class.
	 * @param classKey String class key name.
	 * @param subKey String element resource key suffix.
	 * @param locale The locale.
	 * @return String requested resource.
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey+subKey,locale);
	}


	/**
	 * Gets a fully-qualified resource key string resource.
	 * @param key String resource key.
	 * @return String requested resource.
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Gets a fully-qualified resource key string resource.
	 * @param key String resource key.
	 * @param locale The locale.
	 * @return String requested resource.
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Gets the string resources from the bundle.
	 * @return ResourceBundle requested resource.
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
	
}
