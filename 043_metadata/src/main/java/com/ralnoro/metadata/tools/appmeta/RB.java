/*
 * Exposes the package's resource strings through static methods, each of which delegates to one
 * shared RB instance built on the "Resources" bundle name.
 */
package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * Key and name are joined with no separator, so key "A." with name "B" looks up "A.B".
	 */
	public static String getStringResource(
			String key,
			String name) {
		return rb._getStringResource(key + name);
	}

	public static String getStringResource(
			String key,
			String name,
			Locale locale) {
		return rb._getStringResource(key + name, locale);
	}

	public static String getStringResource(
			String key) {
		return rb._getStringResource(key);
	}

	public static String getStringResource(
			String key, 
			Locale locale) {
		return rb._getStringResource(key, locale);
	}

	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
