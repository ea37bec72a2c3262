/*
 * Holds one principal and five permission flags that are fixed at construction. There are no
 * setters, so an entry stays the same for its whole life.
 */
package com.ralnoro.svcs.authorization.acl.client;

import com.ralnoro.svcs.authorization.client.AuthorizationPrincipal;

import java.io.Serializable;

/**
 * One entry of an {@link AccessControlList}: the permissions granted to one principal.
 */
public class AccessControlEntry implements Serializable {

	/**
	 * Fixed value for Java serialization of entries.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Not checked for null here; the entry holds whatever the constructor was given.
	 */
	private final AuthorizationPrincipal principal;
	private final boolean read;
	private final boolean write;
	private final boolean administer;
	private final boolean delete;
	private final boolean create;

	/**
	 * The five flags are set independently; no flag implies another.
	 */
	public AccessControlEntry(AuthorizationPrincipal principal, boolean read, boolean write,
			boolean administer, boolean delete, boolean create) {
		this.principal = principal;
		this.read = read;
		this.write = write;
		this.administer = administer;
		this.delete = delete;
		this.create = create;
	}

	public AuthorizationPrincipal getPrincipal() {
		return principal;
	}

	public boolean isRead() {
		return read;
	}

	public boolean isWrite() {
		return write;
	}

	public boolean isAdminister() {
		return administer;
	}

	public boolean isDelete() {
		return delete;
	}

	public boolean isCreate() {
		return create;
	}
}
