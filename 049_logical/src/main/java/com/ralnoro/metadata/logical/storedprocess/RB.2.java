/*
 * Exposes static string lookups over one shared instance, which hands the bundle name "Resources"
 * to RBBase; each static method delegates to that instance.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource utilities (use RB.getStringResource("key") to retrieve
 * strings).
 */

public final class RB extends RBBase {
	/**
	 * Created when the class loads, before any static lookup can run.
	 */
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * The key is joined with no separator, so "Foo" and ".title" look up "Foo.title".
	 */
	static public String getStringResource(String classKey, String subKey) {
		return rb._getStringResource(classKey + subKey);
	}

	static public String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	static public String getStringResource(String key) {
		return rb._getStringResource(key);
	}
	
	static public String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	static public ResourceBundle getResources() {
		return rb._getResources();
	}

}
