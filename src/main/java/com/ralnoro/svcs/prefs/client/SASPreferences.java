package com.ralnoro.svcs.prefs.client;

/**
 * The preferences service of the platform, for the current user.
 */
public interface SASPreferences {

	/**
	 * @return the user's value of the preference, or the default if the user has none
	 */
	String getPreference(String name, String defaultValue);

	void setPreference(String name, String value);
}
