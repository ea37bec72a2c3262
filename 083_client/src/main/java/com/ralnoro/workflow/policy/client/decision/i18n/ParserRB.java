/*
 * Looks up and formats localized message strings for the condition parser through one shared
 * instance bound to the "ParserResources" bundle. Every static method goes through that instance,
 * so callers never need to construct one. Lookups go to the inherited _getStringResource, with or
 * without an explicit Locale. The formatString overloads fill the found pattern using
 * java.text.MessageFormat. The getString, get and single-key getStringResource variants are
 * interchangeable aliases.
 */
package com.ralnoro.workflow.policy.client.decision.i18n;

import com.ralnoro.util.RBBase;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public final class ParserRB extends RBBase {

	/**
	 * Created once when the class is initialized; the public constructor allows other instances,
	 * but no static method here uses them.
	 */
	private static ParserRB rb = new ParserRB("ParserResources");

	public ParserRB(String res) {
		super(res);
	}

	/////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////
	//
	//  Static functions to access the resource key or id strings
	//

	public static String getStringResource(String classKey, String subKey) {
		// The two parts are joined with no separator, so classKey "Foo" and subKey "Bar" look up
		// the key "FooBar".
		return rb._getStringResource(classKey+subKey);
	}

	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey+subKey, locale);
	}

	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	public static String getString(String key) {
		return rb._getStringResource(key);
	}

	public static String get(String key) {
		return rb._getStringResource(key);
	}

	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	public static String getString(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	public static String get(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/////////////////////////////////////////////////////////////////////////
	//
	//  Static functions to format the specified string resource
	//

	public static String formatString(String key, Locale locale, Object[] args) {
		// MessageFormat fills {0}, {1} and so on from args by index, so the pattern "{0} of {1}"
		// with args 3 and 5 gives "3 of 5". A placeholder with no matching argument is left as
		// written, and single quotes in the pattern act as quoting characters.
		return MessageFormat.format(rb._getStringResource(key, locale), args);
	}

	public static String formatString(String key, Locale locale, Object arg0) {
		// The fixed-arity overloads only wrap their arguments in an array, in parameter order, and
		// call the array version.
		return formatString(key, locale, new Object[]{arg0});
	}

	public static String formatString(String key, Locale locale, Object arg0, Object arg1) {
		return formatString(key, locale, new Object[]{arg0, arg1});
	}

	public static String formatString(String key, Locale locale, Object arg0, Object arg1, Object arg2) {
		return formatString(key, locale, new Object[]{arg0, arg1, arg2});
	}

	public static String formatString(String key, Locale locale, Object arg0, Object arg1, Object arg2, Object arg3) {
		return formatString(key, locale, new Object[]{arg0, arg1, arg2, arg3});
	}

	public static String formatString(String key, Locale locale, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
		return formatString(key, locale, new Object[]{arg0, arg1, arg2, arg3, arg4});
	}

	public static String formatString(String key, Object[] args) {
		// Same as the Locale version, but no locale argument is passed, so the inherited lookup
		// chooses the locale.
		return MessageFormat.format(rb._getStringResource(key), args);
	}

	public static String formatString(String key, Object arg0) {
		return formatString(key, new Object[]{arg0});
	}

	public static String formatString(String key, Object arg0, Object arg1) {
		return formatString(key, new Object[]{arg0, arg1});
	}

	public static String formatString(String key, Object arg0, Object arg1, Object arg2) {
		return formatString(key, new Object[]{arg0, arg1, arg2});
	}

	public static String formatString(String key, Object arg0, Object arg1, Object arg2, Object arg3) {
		return formatString(key, new Object[]{arg0, arg1, arg2, arg3});
	}

	public static String formatString(String key, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
		return formatString(key, new Object[]{arg0, arg1, arg2, arg3, arg4});
	}

	/////////////////////////////////////////////////////////////////////////
	//
	//  Static function to return all of the resources in this bundle
	//

	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
