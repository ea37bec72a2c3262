package com.ralnoro.metadata.logical.report.scheduling;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Gets an entry from a resource bundle. It calls a shared base class that it
 * extends to support locale specific requests.
 */

public final class RB extends RBBase 
{
	/**
	 * Shared instance backed by the "Resources" bundle.
	 */
	private static RB rb = new RB();

	public RB()
	{
	  // Every static lookup goes through this single instance, backed by the "Resources" bundle.
	  super( "Resources" );
	}

	/**
	 * Gathers a string from the resource bundle associated with the key made
	 * of the class key followed by the sub key.
	 * 
     * @param classKey
     * @param subKey
	 * @return String of the requested resource from the resource bundle.
	 */
	public static String getStringResource( String classKey, String subKey)
	{
		// The key is plain concatenation without a separator: ("TopPanel.", "UserName.txt") gives
		// "TopPanel.UserName.txt", so classKey must end with its own dot.
		return rb._getStringResource( classKey + subKey );
	}

	/**
	 * Gathers a string for the given locale from the resource bundle
	 * associated with the key made of the class key followed by the sub key.
	 * 
     * @param classKey
     * @param subKey
     * @param locale
	 * @return String of the requested resource from the resource bundle.
	 */
	public static String getStringResource( String classKey, String subKey,
		Locale locale )
	{
		// Same concatenation rule; the locale selects which translation is returned.
		return rb._getStringResource( classKey + subKey, locale );
	}

	/**
	 * Gathers a string from the resource bundle associated with the given tag.
	 * 
     * @param key
	 * @return String of the requested resource from the resource bundle.
	 */
	public static String getStringResource( String key )
	{
		return rb._getStringResource( key );
	}
	
	/**
	 * Gathers a string for the given locale from the resource bundle
	 * associated with the given tag.
	 * 
     * @param key
     * @param locale
     *
	 * @return String of the requested resource from the resource bundle.
	 */
	public static String getStringResource( String key, Locale locale )
	{
		return rb._getStringResource( key, locale );
	}
	
	/**
	 * Returns a resource bundle object.
	 * 
     * @return ResourceBundle
	 */
	public static ResourceBundle getResources()
	{
		// Exposes the whole bundle for callers that enumerate or read keys directly.
		return rb._getResources();
	}
}
