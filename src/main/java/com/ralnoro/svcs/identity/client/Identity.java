package com.ralnoro.svcs.identity.client;

import java.io.Serializable;

/**
 * A user or group known to the identity service: its id and the name shown for it. Identities are
 * equal when of the same class with the same id and display name.
 */
public class Identity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String displayName;

	public Identity() {
	}

	public Identity(String id, String displayName) {
		this.id = id;
		this.displayName = displayName;
	}

	public String getId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}

	@Override
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		if (that == null || getClass() != that.getClass()) {
			return false;
		}
		Identity other = (Identity) that;
		return (id == null ? other.id == null : id.equals(other.id))
				&& (displayName == null ? other.displayName == null : displayName.equals(other.displayName));
	}

	@Override
	public int hashCode() {
		return 31 * (id == null ? 0 : id.hashCode()) + (displayName == null ? 0 : displayName.hashCode());
	}

	@Override
	public String toString() {
		return id;
	}
}
