package com.ralnoro.svcs.authorization.client;

import java.io.Serializable;

/**
 * A user or group named in an authorization decision or an access control list.
 */
public class AuthorizationPrincipal implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum PrincipalType {
		User, Group
	}

	private final String name;

	private final PrincipalType type;

	/**
	 * A principal of type User.
	 */
	public AuthorizationPrincipal(String name) {
		this(name, PrincipalType.User);
	}

	public AuthorizationPrincipal(String name, PrincipalType type) {
		if (name == null || type == null) {
			throw new NullPointerException();
		}
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public PrincipalType getType() {
		return type;
	}

	/**
	 * Equal when of the same class, name and type.
	 */
	@Override
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		if (that == null || getClass() != that.getClass()) {
			return false;
		}
		AuthorizationPrincipal other = (AuthorizationPrincipal) that;
		return name.equals(other.name) && type == other.type;
	}

	@Override
	public int hashCode() {
		return name.hashCode() * 31 + type.hashCode();
	}

	@Override
	public String toString() {
		return type + ":" + name;
	}
}
