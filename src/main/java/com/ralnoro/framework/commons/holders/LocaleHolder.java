package com.ralnoro.framework.commons.holders;

import java.util.Locale;

/**
 * Holds the locale the current thread's user has chosen, or null when none was chosen.
 */
public final class LocaleHolder {

	private static final HolderStrategy<Locale> strategy = HolderStrategyFactory.getStrategy(Locale.class, null);

	private LocaleHolder() {
	}

	public static Locale getLocale() {
		return strategy.get();
	}

	public static void set(Locale locale) {
		strategy.set(locale);
	}

	public static void clear() {
		strategy.clear();
	}
}
