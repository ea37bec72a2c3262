/*
 * Looks up string resources in the bundle named "Resources". Every static method delegates to one
 * shared instance created when the class loads.
 */
package com.ralnoro.metadata.logical.project;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
	private static RB rb = new RB();
	public RB() {
		super("Resources"); //$NON-NLS-1$
	}
	/**
	 * The two key parts are joined with no separator, so ("Prompt.", "Type.txt") looks up the key
	 * "Prompt.Type.txt".
	 */
	public static String getStringResource( String classKey, String subKey) {
		return rb._getStringResource(classKey + subKey);
	}
	public static String getStringResource( String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}
	public static String getStringResource(String key)
	{
		return rb._getStringResource(key);
	}
	public static String getStringResource(String key, Locale locale)
	{
		return rb._getStringResource(key, locale);
	}
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
