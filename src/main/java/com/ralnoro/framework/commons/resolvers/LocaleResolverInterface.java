package com.ralnoro.framework.commons.resolvers;

import java.util.Locale;

/**
 * Tells the locale of the current user.
 */
public interface LocaleResolverInterface {

	Locale getUserLocale();
}
