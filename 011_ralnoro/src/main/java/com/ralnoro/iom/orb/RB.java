/*
 * Offers static string lookups against one shared RB instance, an RBBase built on the "Resources"
 * bundle, optionally for a given locale.
 */
package com.ralnoro.iom.orb;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

final public class RB extends RBBase {
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	static public String getStringResource(
		String baseKey,
		String keyName) {
		// The two key parts are joined with no separator, so "error." and "notFound" look up
		// "error.notFound".
		return rb._getStringResource(baseKey + keyName);
	}

	static public String getStringResource(
		String baseKey,
		String keyName,
		Locale locale) {
		return rb._getStringResource(
			baseKey + keyName,
			locale);
	}

	static public String getStringResource(String keyName) {
		return rb._getStringResource(keyName);
	}

	static public String getStringResource(
		String keyName,
		Locale locale) {
		return rb._getStringResource(keyName, locale);
	}

	static public ResourceBundle getResources() {
		return rb._getResources();
	}

}
