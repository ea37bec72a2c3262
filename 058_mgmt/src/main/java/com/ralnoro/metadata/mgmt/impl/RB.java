/*
 * Static lookup of localized strings and of the resource bundle, all delegated to one shared RB
 * instance built with the base name "Resources" when the class loads.
 */
package com.ralnoro.metadata.mgmt.impl;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
	private static RB rb = new RB();
	public RB() { super("Resources"); }
	/**
	 * The key is classKey and subKey joined with no separator, so ("mgmt_impl.", "x.txt") looks up
	 * "mgmt_impl.x.txt".
	 */
	public static String getStringResource(String classKey, String subKey) { 
		return rb._getStringResource(classKey+subKey); 
	} 

	public static String getStringResource(String classKey, String subKey, Locale locale) { 
		return rb._getStringResource(classKey+subKey,locale); 
	} 

	public static String getStringResource(String key) { 
		return rb._getStringResource(key); 
	} 

	public static String getStringResource(String key, Locale locale) { 
		return rb._getStringResource(key,locale); 
	} 
	
	public static ResourceBundle getResources() { 
		return rb._getResources();
	}
}
