/*
 * Static accessors for this package's strings, all served by one shared RBBase instance over the
 * bundle named Resources. The two-key overloads join classKey and key into one key. For example,
 * "DEType." and "DisplayType.txt" look up DEType.DisplayType.txt.
 */
package com.ralnoro.metadata.logical.dataexploration;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Access to the resource bundle for this package.
 * 
 * 
 */
public final class RB extends RBBase
{
	private static RB rb = new RB();

	public RB()
	{
		super("Resources");
	}

	public static String getStringResource(String classKey, String key)
	{
		return rb._getStringResource(classKey + key);
	}	
	
	public static String getStringResource(String classKey, String key, Locale l)
	{
		return rb._getStringResource(classKey + key, l);
	}

	public static String getStringResource(String key)
	{
		return rb._getStringResource(key);
	}

	public static String getStringResource(String key, Locale l)
	{
		return rb._getStringResource(key, l);
	}

	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}
}
