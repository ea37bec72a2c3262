package com.ralnoro.framework.commons.holders;

/**
 * Holds the name of the client application on whose behalf the current execution context runs.
 * The strategy comes from the system property {@link #SYSTEM_PROPERTY} and can be changed with
 * {@link #setStrategyName(String)}.
 */
public final class ClientApplicationNameHolder {

	public static final String SYSTEM_PROPERTY = "sas.client.application.name.strategy";

	private static HolderStrategy<String> strategy;

	static {
		setStrategyName(System.getProperty(SYSTEM_PROPERTY));
	}

	private ClientApplicationNameHolder() {
	}

	/**
	 * Chooses a new strategy; the name held under the old one is not carried over.
	 */
	public static void setStrategyName(String name) {
		strategy = HolderStrategyFactory.getStrategy(String.class, name);
	}

	public static String getName() {
		return strategy.get();
	}

	public static void setName(String name) {
		strategy.set(name);
	}

	/**
	 * Same as {@link #getName()}.
	 */
	public static String get() {
		return strategy.get();
	}

	/**
	 * Same as {@link #setName(String)}.
	 */
	public static void set(String name) {
		strategy.set(name);
	}

	/**
	 * The name the application's settings are kept under: the name held.
	 */
	public static String getBaseApplicationName() {
		return strategy.get();
	}

	public static void clear() {
		strategy.clear();
	}
}
