package com.ralnoro.svcs.security.authentication.client;

import com.ralnoro.framework.commons.holders.HolderStrategy;
import com.ralnoro.framework.commons.holders.HolderStrategyFactory;

/**
 * Holds the {@link AuthenticationClient} of the user logged on for the current execution context.
 * The strategy comes from the system property {@link #SYSTEM_PROPERTY}.
 */
public final class AuthenticationClientHolder {

	public static final String SYSTEM_PROPERTY = "sas.authentication.client.strategy";

	private static HolderStrategy<AuthenticationClient> strategy;

	static {
		setStrategyName(System.getProperty(SYSTEM_PROPERTY));
	}

	private AuthenticationClientHolder() {
	}

	public static void setStrategyName(String name) {
		strategy = HolderStrategyFactory.getStrategy(AuthenticationClient.class, name);
	}

	public static void set(AuthenticationClient client) {
		strategy.set(client);
	}

	public static AuthenticationClient get() {
		return strategy.get();
	}

	public static void clear() {
		strategy.clear();
	}
}
