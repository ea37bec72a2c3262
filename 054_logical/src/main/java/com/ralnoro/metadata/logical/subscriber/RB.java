/*
 * Gives static access to localized strings for this package through one shared instance, built
 * when the class loads with the base name "Resources". Every static method forwards to the
 * matching inherited method on that instance, with or without a locale.
 */
package com.ralnoro.metadata.logical.subscriber;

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
	public static String getStringResource(String resourceClass,String key)
	{
		// Prefix and key are joined with no separator, so "Item" and ".Name" look up "Item.Name".
		return rb._getStringResource( resourceClass + key);
	}
	public static String getStringResource(String resourceClass,String key, Locale locale)
	{
		return rb._getStringResource( resourceClass+ key, locale);
	}
	public static String getStringResource(String key)
	{
		return rb._getStringResource( key);
	}
	public static String getStringResource(String key, Locale locale)
	{
		return rb._getStringResource( key, locale);
	}
    /*****************
     getResources - get the resource bundle
     *****************/
    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
