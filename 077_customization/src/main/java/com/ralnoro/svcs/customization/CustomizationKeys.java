package com.ralnoro.svcs.customization;

/**
 * Contains customization keys that need to be consulted by other components.
 * 
 *
 */
public class CustomizationKeys {
	/**
	 * Special value meaning to use browser default value, rather than a specific
	 * value
	 */
	public static final String BROWSER_DEFAULT_VALUE = "browser";
}
