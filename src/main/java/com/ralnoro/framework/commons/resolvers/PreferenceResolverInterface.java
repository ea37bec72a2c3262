package com.ralnoro.framework.commons.resolvers;

import java.util.List;

/**
 * Reads and writes the current user's preferences.
 */
public interface PreferenceResolverInterface {

	/**
	 * @return the values stored under the name
	 */
	List getPreferences(String name);

	void setPreference(String name, Object value);
}
