package com.ralnoro.metadata.logical.security.user;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <code>RB</code> is a class that implements a subset of ResourceBundle
 * functionalities to get access to its corresponding Resources.properties text
 * file.
 * 
 */

public final class RB extends RBBase
{
	/**
	 * A single shared instance, created when the class loads. Every static getter delegates to it.
	 */
	private static RB rb;

	static
	{
		rb = new RB();
	}

	/**
	 * The ResourceBundle for the RB class is created using the "Resources"
	 * constant. In this case, the configuration text file is expected to be
	 * named Resources.properties.
	 * 
	 */
	public RB()
	{
		super("Resources");
	}

	/**
	 * This convenience method returns a string resource by using the current
	 * locale. The resource key is formed by combining the prefix with the
	 * resource name. This allows any key in a Resources file to be unique so
	 * that collisions with duplicate resource keys do not occur.
	 * 
	 * @param prefix
	 *            this is the prefix value of the key. A common value to use
	 *            here is <i>class.</i>
	 * @param resourceName
	 *            the message key minus any prefix value or the <i>class.
	 *            </i> class name.
	 * @return the string resource corresponding to the specified key.
	 */
	public static String getStringResource(String prefix, String resourceName)
	{
		// The prefix is joined with no separator. "UserImportListener." plus "LoginExists.fmt"
		// gives the full key used by LoginMergeManager.
		return rb._getStringResource(prefix + resourceName);
	} // getStringResource

	/**
	 * This convenience method returns a string representation of the passed in
	 * key.
	 * 
	 * @param prefix
	 *            the message prefix that is combined with the resourceName to
	 *            form the full key as it appears in the Resources file.
	 * @param resourceName
	 *            a String containing the message name, minus the class string.
	 * @param locale
	 *            the locale you wish the string to be constructed in.
	 * @return the string resource corresponding to the specified key.
	 */
	public static String getStringResource(String prefix, String resourceName, Locale locale)
	{
		return rb._getStringResource(prefix + resourceName, locale);
	} // getStringResource

	/**
	 * This convenience method returns a string resource by using the current
	 * locale.
	 * 
	 * @param resourceName
	 *            the message key
	 * @return the string resource corresponding to the specified key.
	 */
	public static String getStringResource(String resourceName)
	{
		return rb._getStringResource(resourceName);
	} // getStringResouce

	/**
	 * This convenience method returns a string resource by using the specified
	 * locale. These methods delegate the appropriate calls to the superclass to
	 * return the requested string.
	 * 
	 * @param resourceName
	 *            a String containing the message name
	 * @param locale
	 *            the locale you wish the string to be constructed in.
	 * @return the string resource corresponding to the specified key.
	 */
	public static String getStringResource(String resourceName, Locale locale)
	{
		return rb._getStringResource(resourceName, locale);
	} // getStringResource

	/**
	 * @return The resource bundle associated with this class.
	 */
	public static ResourceBundle getResources()
	{
		// Message.format in LoginMergeManager takes this bundle directly and resolves keys in it.
		return rb._getResources();
	} // getResources

} // RB
