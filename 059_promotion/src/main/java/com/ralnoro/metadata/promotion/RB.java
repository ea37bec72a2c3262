/*
 * Gives static access to the "Resources" bundle through one shared RB instance; each static lookup
 * forwards to the inherited RBBase methods, with or without an explicit Locale.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Class for accessing resources in the package's Resources_<lang>.properties
 * resource bundle.
 */
public final class RB extends RBBase {

	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * The keys are joined with no separator, so classKey "A." and subKey "b" look up "A.b".
	 */
	public static String getStringResource(String classKey, String subKey) {
		return rb._getStringResource(classKey + subKey);
	}

	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
