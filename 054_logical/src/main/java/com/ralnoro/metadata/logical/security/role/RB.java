package com.ralnoro.metadata.logical.security.role;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource lookups for this package; every static method delegates to one shared instance that
 * reads the "Resources" bundle.
 */
public final class RB extends RBBase{

	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/* (non-Javadoc)
	 * Get locale specific resources string.
	 * @param	classKey	callers class name
	 * @param	subKey		look for the specified key
	 * @return	String		message
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The key is classKey and subKey joined with no separator, so any dot between them must
		// already be part of one of them.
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
}
