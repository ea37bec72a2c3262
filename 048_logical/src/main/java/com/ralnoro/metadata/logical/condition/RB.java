package com.ralnoro.metadata.logical.condition;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
* <code>
* Package: com.ralnoro.metadata.logical.condition.RB
* </code>
* Resource bundle accessor for this package, backed by the "Resources" bundle.
* <p>
* See {@link com.ralnoro.util.RBBase com.ralnoro.util.RBBase}
* <br>  for resource bundle usage.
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
	* Gets the resource string whose key is the concatenation of the two parts.
	* @param argString first part of the key
	* @param argValue second part of the key
	* @return {@link String String}  value of the resource key
	*/
	public static String getStringResource (String argString, String argValue)
	{
		// The two parts are joined with no separator, so "Job" and "Name" look up "JobName", and
		// ("AB", "C") finds the same key as ("A", "BC"). A null part is joined as the text "null".
		return rb._getStringResource(argString + argValue);
	}

	/**
	* Gets the resource string whose key is the concatenation of the two parts, for the given locale.
	* @param argString first part of the key
	* @param argValue second part of the key
	* @param aLocale locale for resource bundle
	* @return {@link String String}  value of the resource key
	*/
	public static String getStringResource (String argString, String argValue, Locale aLocale)
	{
		// The key is built the same way as in the two-argument form. Only the locale passed to the
		// lookup differs.
		return rb._getStringResource(argString + argValue, aLocale);
	}

	/**
	* Get resource string for given key.
	* @param key resource key
	* @return {@link java.lang.String String} String value of resource key.
	*/
	public static String getStringResource (String key)
	{
		return rb._getStringResource(key);
	}

	/**
	* Get resource string for given key and locale.
	* @param argString resource key
	* @param aLocale locale for resource bundle
	* @return {@link String String}  value of the resource key
	*/
	public static String getStringResource (String argString, Locale aLocale)
	{
		return rb._getStringResource(argString, aLocale);
	}

	/**
	* Gets the underlying resource bundle.
	*/
	public static ResourceBundle getResources()
	{
	       return rb._getResources();
	}

}
