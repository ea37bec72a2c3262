package com.ralnoro.metadata.logical.search;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
* The class is to load resources and return strings of resources messages.
*/
public final class RB extends RBBase
{
	/**
		The shared RB instance
	*/
	private static RB rb = new RB();
	/**
	 * Public, but the static accessors below always go through the shared instance, not through
	 * one made here.
	 */
	public RB()
	{
		// "Resources" is the base name handed to RBBase for the bundle lookup.
		super("Resources");
	}
	
	/**
	* Returns resource message string for the key formed by classKey followed by subKey
	* @return The resource message string
	*/
	public static String getStringResource(String classKey, String subKey)
	{
	   // The two parts are joined with no separator, so classKey must carry its own trailing dot,
	   // e.g. "ResultsPanel." + "OKButton.txt" gives "ResultsPanel.OKButton.txt".
	   return rb._getStringResource(classKey + subKey);
	}

  /**
	* Returns resource message string for the key formed by classKey followed by subKey
	* @return The resource message string
	*/
	public static String getStringResource(String classKey, String subKey, Locale locale)
	{
	   // Same key joining as above, looked up for the given locale.
	   return rb._getStringResource(classKey + subKey, locale);
	}

  /**
	* Returns resource message string
	* @param key The resource message key to be searched for within the
	* ResourceBundle
	* @return The resource message string
	*/
	public static String getStringResource(String key)
	{
	   return rb._getStringResource(key);
	}

  /**
	* Returns resource message string
	* @param key The resource message key to be searched for within the
	* ResourceBundle
	* @param locale   The locale to be used when loading the string resource
	* @return The resource message string
	*/
	public static String getStringResource(String key, java.util.Locale locale)
	{
	   return rb._getStringResource(key, locale);
	}

  /**
	* Returns ResourceBundle instance
	* @return <code>ResourceBundle</code> resources
	*/
	public static java.util.ResourceBundle getResources()
	{
	   return rb._getResources();
	}
}
