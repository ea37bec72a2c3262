package com.ralnoro.metadata.logical.security.act;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource access for this package through a single shared instance reading the "Resources"
 * bundle.
 */
public final class RB extends RBBase {
	/**
	 * The instance of this class.
	 */
	private static RB rb = new RB();

	/**
	 * Construct a Resource Bundle wrapper to simplify resource access.
	 * 
	 */
	public RB() {
		super("Resources");
	}

	/**
	 * Retrieves the resource associated with <code>classKey+subKey</code> and
	 * the default client locale.
	 * 
	 * @param classKey
	 *            the class (or package) in which the resource is located.
	 * @param subKey
	 *            the key value from which the specified resource is determined.
	 * @return The resource string value.
	 * 
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The key is plain concatenation with no separator. For example, "ActExportItem." and
		// "ObjectNotFound.fmt" give "ActExportItem.ObjectNotFound.fmt".
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Retrieves the resource associated with <code>classKey+subKey</code> and
	 * the specified locale.
	 * 
	 * @param classKey
	 *            the class (or package) in which the resource is located.
	 * @param subKey
	 *            the key value from which the specified resource is determined.
	 * @param locale
	 *            the specified locale.
	 * @return The resource string value.
	 * 
	 */
	public static String getStringResource(String classKey, String subKey,
			Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * Retrieves the resource associated with <code>key</code> and the
	 * default client locale
	 * 
	 * @param key
	 *            the key value from which the specified resource is determined.
	 * @return The resource string value.
	 * 
	 */
	public static String getStringResource(final String key) {
		// ActExportItem uses this form for its not-found message, in the default client locale.
		return rb._getStringResource(key);
	}

	/**
	 * Retrieves the resource associated with <code>key</code> and the
	 * specified locale.
	 * 
	 * @param key
	 *            the key value from which the specified resource is determined.
	 * @param locale
	 *            the specified locale.
	 * @return The resource string value.
	 * 
	 */
	public static String getStringResource(final String key,
			final Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Retrieves the resource bundle associated with the client's locale.
	 * 
	 * @return The resource bundle associated with the client's locale.
	 * 
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}

}
