/*
 * Stand-in for the preferences service of the web infrastructure platform (the server cannot be
 * had): it keeps each user's preferences in its own state. The current user is the one Spring
 * Security's context names (as for com.ralnoro.svcs.webapp.resolvers.SASUserResolver); the admin
 * calls name the user themselves.
 */
package com.ralnoro.stubs.svcs;

import com.ralnoro.svcs.prefs.client.SASPreferences;
import com.ralnoro.svcs.prefs.client.SASPreferencesAdmin;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public class PreferencesService implements SASPreferences, SASPreferencesAdmin {

	private final Map<String, Map<String, String>> preferences = new ConcurrentHashMap<String, Map<String, String>>();

	public String getPreference(String name, String defaultValue) {
		return getPreference(currentUser(), name, defaultValue);
	}

	public void setPreference(String name, String value) {
		Map<String, String> user = preferences.computeIfAbsent(currentUser(), k -> new ConcurrentHashMap<String, String>());
		if (null == value) {
			user.remove(name);
		} else {
			user.put(name, value);
		}
	}

	/**
	 * The user's value of the preference, as its caller asks for it: (user, preference, default).
	 */
	public String getPreference(String user, String name, String defaultValue) {
		String value = preferences.getOrDefault(user, new HashMap<String, String>()).get(name);
		return (null == value) ? defaultValue : value;
	}

	/**
	 * The user's values of the preferences named, each its default when the user has none.
	 */
	public Map<String, String> getPreferences(String user, Set<String> names, Map<String, String> defaults) {
		Map<String, String> values = new HashMap<String, String>();
		for (String name : names) {
			values.put(name, getPreference(user, name, (null == defaults) ? null : defaults.get(name)));
		}
		return values;
	}

	private static String currentUser() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		return (null == authentication) ? "" : authentication.getName();
	}
}
