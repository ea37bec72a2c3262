/*
 * Gives static access to localized strings from the "Resources" bundle through one shared RB
 * instance. The two-part lookups join the class key and sub key with no separator, so "Foo" and
 * ".title" look up "Foo.title".
 */
package com.ralnoro.util.config;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This RB class extends the RBBase class and supports internationalization.
 *
 */
public final class RB extends RBBase {
	
	private static RB rb = new RB();
	
	public RB() {
		super("Resources");
	}
	
	public static String getStringResource(String classKey, String subKey)
	    { return rb._getStringResource(classKey+subKey); }
	public static String getStringResource(String classKey, String subKey, Locale locale)
	    { return rb._getStringResource(classKey+subKey, locale); }
	public static String getStringResource(String key)
	    { return rb._getStringResource(key); }
	public static String getStringResource(String key, Locale locale)
	    { return rb._getStringResource(key, locale); }
	public static ResourceBundle getResources()
	    { return rb._getResources(); }

}
