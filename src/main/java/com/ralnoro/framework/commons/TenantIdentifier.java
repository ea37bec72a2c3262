package com.ralnoro.framework.commons;

import java.io.Serializable;

/**
 * Names one tenant: its numeric id and its moniker, which may be null.
 */
public final class TenantIdentifier implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long id;

	private final String moniker;

	public TenantIdentifier(long id, String moniker) {
		this.id = id;
		this.moniker = moniker;
	}

	public long getId() {
		return id;
	}

	public String getMoniker() {
		return moniker;
	}
}
