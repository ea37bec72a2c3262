package com.ralnoro.svcs.content.client.util;

/**
 * Compares the type names of content objects.
 */
public final class ContentTypeCompare {

	private ContentTypeCompare() {
	}

	/**
	 * Whether an object's type name is the one asked for; type names ignore case.
	 */
	public static boolean isTypeMatch(String wanted, String actual) {
		return wanted != null && wanted.equalsIgnoreCase(actual);
	}
}
