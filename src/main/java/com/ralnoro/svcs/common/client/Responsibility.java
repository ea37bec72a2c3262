/*
 * An immutable value of a person's name, user name and role, equal to another when all three
 * match.
 */
package com.ralnoro.svcs.common.client;

import java.io.Serializable;

/**
 * A person's responsibility for a content object: the person's name, user name and role (such
 * as "Owner").
 */
public class Responsibility implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String name;
	private final String username;
	private final String role;

	public Responsibility(String name, String username, String role) {
		this.name = name;
		this.username = username;
		this.role = role;
	}

	public String getUsername() {
		return username;
	}

	public String getRole() {
		return role;
	}

	/**
	 * Compares each field through same, so a null field equals only a null one; anything not a
	 * Responsibility, null included, is unequal.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof Responsibility)) {
			return false;
		}
		Responsibility other = (Responsibility) object;
		return same(name, other.name) && same(username, other.username) && same(role, other.role);
	}

	/**
	 * XORs the field hashes, a null one counting 0, so objects equal under equals hash alike.
	 */
	public int hashCode() {
		return (name == null ? 0 : name.hashCode()) ^ (username == null ? 0 : username.hashCode())
				^ (role == null ? 0 : role.hashCode());
	}

	private static boolean same(String one, String two) {
		return one == null ? two == null : one.equals(two);
	}
}
