package com.ralnoro.framework.commons.holders;

/**
 * Holds the key of the session the current thread works for, or null outside a session.
 */
public final class SessionHolder {

	private static final HolderStrategy<String> strategy = HolderStrategyFactory.getStrategy(String.class, null);

	private SessionHolder() {
	}

	public static String get() {
		return strategy.get();
	}

	public static void set(String sessionKey) {
		strategy.set(sessionKey);
	}

	public static void clear() {
		strategy.clear();
	}
}
