package com.ralnoro.framework.webapp.resolvers;

import com.ralnoro.framework.commons.resolvers.PreferenceResolverInterface;

/**
 * Base of the preference resolvers of a web application: each reads a single preference its own way.
 */
public abstract class BasicPreferenceResolver implements PreferenceResolverInterface {

	/**
	 * @return the current user's value of the preference, or null
	 */
	protected abstract Object getPreference(String name);
}
