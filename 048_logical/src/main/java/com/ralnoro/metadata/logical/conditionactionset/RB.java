package com.ralnoro.metadata.logical.conditionactionset;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
* <code>
* Package: com.ralnoro.metadata.logical.conditionactionset.RB
* </code>
* Resource bundle accessor for this package, backed by the "Resources" bundle.
*/
public final class RB extends RBBase
{
	/**
	 * One shared instance, built when the class is initialized, serves every static getter below.
	 */
	private static RB rb = new RB();

	/**
	* <code>RB</code> constructor for the "Resources" bundle.
	*/
	public RB()
	{
		super("Resources");
	}

	/**
	* This method gets a resource string whose key is the concatenation of the two parts.
	*
	* @example
	* <pre>
	* String labelText = RB.getStringResource("NoToken", "ThisSessionsToken");
	* </pre>
	*
	* @param argString first part of the key
	* @param argValue second part of the key
	* @return {@link String String}  value of the resource key
	*
	*/
	public static String getStringResource (String argString, String argValue)
	{
		   // The parts are joined with no separator, so the example above looks up
		   // "NoTokenThisSessionsToken". ("AB", "C") finds the same key as ("A", "BC"), and a null
		   // part is joined as the text "null".
		   return rb._getStringResource(argString+argValue);
	}


	/**
	* This method gets a resource string whose key is the concatenation of the two parts,
	* for the given locale.
	*
	* @param argString first part of the key
	* @param argValue second part of the key
	* @param rbLocale locale for resource bundle
	* @return {@link String String}  value of the resource key
	*
	*/
	public static String getStringResource (String argString, String argValue, Locale rbLocale)
	{
	   // The key is built the same way as in the two-argument form. Only the locale passed to the
	   // lookup differs.
	   return rb._getStringResource(argString+argValue, rbLocale);
	}


	/**
	* Get resource string for given key.
	* @param key resource key
	* @return {@link java.lang.String} String value of resource key.
	*/
	public static String getStringResource (String key)
	{
	   return rb._getStringResource(key);
	}


	/**
	* Use when calling locale is specified.
	* @param key resource key
	* @param locale locale for resource bundle
	* @return {@link String String}  value of the resource key
	*/
	public static String getStringResource (String key, Locale locale)
	{
	   return rb._getStringResource(key, locale);
	}

	/**
	* Gets the underlying resource bundle.
	*/
	public static ResourceBundle getResources()
	{
	       return rb._getResources();
	}

}
