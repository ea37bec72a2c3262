package com.ralnoro.framework.commons.holders;

import com.ralnoro.framework.commons.TenantIdentifier;

/**
 * Holds the tenant the current thread works for. A thread that set none works for the default
 * tenant, so {@link #get()} never returns null.
 */
public final class TenantHolder {

	public static final TenantIdentifier DEFAULT_TENANT = new TenantIdentifier(0L, null);

	private static final HolderStrategy<TenantIdentifier> strategy = HolderStrategyFactory.getStrategy(TenantIdentifier.class, null);

	private TenantHolder() {
	}

	public static TenantIdentifier get() {
		TenantIdentifier tenant = strategy.get();
		return tenant == null ? DEFAULT_TENANT : tenant;
	}

	public static void set(TenantIdentifier tenant) {
		strategy.set(tenant);
	}

	public static void clear() {
		strategy.clear();
	}
}
