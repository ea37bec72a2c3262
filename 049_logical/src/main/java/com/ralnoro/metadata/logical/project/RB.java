/*
 * Gives static access to this package's string resources through one shared instance built on the
 * base name Resources.
 */
package com.ralnoro.metadata.logical.project;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
	private static RB rb = new RB(); // Singleton

	/**
	 * The two parts are joined with no separator, so ("A.", "b.txt") looks up the key "A.b.txt".
	 */
	public static String getStringResource(String classKey, String subKey)
	{
		return rb._getStringResource(classKey + subKey);
	}

	public static String getStringResource(String classKey, String subKey, Locale locale)
	{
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

	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}

	public RB()
	{
		super("Resources");
	}

}
