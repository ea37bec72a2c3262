/*
 * Static lookups of localized strings through one shared instance, which is built over the
 * "Resources" bundle.
 */
package com.ralnoro.metadata.tools.cst.plugin;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{

	private static RB rb = new RB();

	public RB()
	{
		super("Resources");
	}

	/**
	 * The two key parts are joined with no separator, so ("CST.", "Action.txt") looks up
	 * "CST.Action.txt".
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

}
