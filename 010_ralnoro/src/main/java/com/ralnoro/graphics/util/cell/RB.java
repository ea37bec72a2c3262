package com.ralnoro.graphics.util.cell;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <code>RB</code> is a resource bundle localization class specific to this
 * package.
 */
public final class RB extends RBBase {

	/**
	 * Shared instance used by the static lookup methods
	 */
	private static RB rb;

	static {
		// One instance is created when the class loads; every static lookup below goes through it.
		rb = new RB();
	}

	/**
	 * Constructor
	 */
	public RB() {
		super("Resources");
	}

	/**
	 * looks up a string resource with specific default english text and a
	 * specific subkey
	 * 
	 * @param classKey
	 *            is key attached to the class where the resource is being
	 *            retrieved
	 * @param subKey
	 *            is a key for the particular resource being retrieved
	 * @return the string resource that matches the subKey for the specific
	 *         classKey
	 */
	public static String getStringResource(String classKey, String subKey) {

		// The two keys are concatenated with no separator, so classKey must end with its own
		// delimiter. For example, "OLAPVariableFactory." + "name" gives
		// "OLAPVariableFactory.name".
		return rb._getStringResource(classKey + subKey);

	}

	/**
	 * looks up a string resource with specific default english text and
	 * specific subKey, country, and locale variant
	 * 
	 * @param classKey
	 *            is a key for the particular class where the resource is being
	 *            retrieved
	 * @param subKey
	 *            is a key for the particular resource being retrieved
	 * @param locale
	 *            is the locale being sought after.
	 * @return the string resource that matches the subKey for the specific
	 *         classKey
	 */
	public static String getStringResource(String classKey, String subKey,
			Locale locale) {
		// This uses the same concatenated key as the two-argument form, resolved for the given
		// locale instead of the default.
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * looks up a string resource with specific default english and specific
	 * key.
	 * 
	 * @param key
	 *            is the key for the particular resource string needed
	 * @return the string resource needed
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * looks up a string resource with specific default english text and
	 * specific key.
	 * 
	 * @param key
	 *            is the key for the particular resource string needed
	 * @param locale
	 *            is the locale for the resource being retrieved
	 * @return the string resource needed
	 */
	public static String getStringResource(String key, Locale locale) {

		// The key is used as given; no class prefix is added.
		return rb._getStringResource(key, locale);
	}

	/**
	 * gets the resources ResourceBundle
	 * 
	 * @return ResourceBundle
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
