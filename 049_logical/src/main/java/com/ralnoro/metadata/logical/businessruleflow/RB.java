/*
 * Static access to strings in the "Resources" bundle through one shared RB instance. The two-part
 * overloads join classKey and subKey with no separator, so ("VersionTab.", "DisplayName.txt")
 * looks up "VersionTab.DisplayName.txt".
 */
package com.ralnoro.metadata.logical.businessruleflow;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB 
	extends RBBase
{
	public RB()
	{
		super("Resources");
	}

	public static String getStringResource(String classKey, String subKey) {
		return rb._getStringResource(classKey + subKey);
	}

	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	public static ResourceBundle getResources() {
		return rb._getResources();
	}

	/** Static RB reference */
	static private RB rb = new RB();
}
