package com.ralnoro.svcs.authorization.client;

import org.springframework.security.core.GrantedAuthority;

/**
 * A granted authority that also says what kind of principal it stands for.
 */
public abstract class TypedGrantedAuthority implements GrantedAuthority {

	private static final long serialVersionUID = 1L;

	protected final String authority;

	private final AuthorityType type;

	protected TypedGrantedAuthority(String authority, AuthorityType type) {
		this.authority = authority;
		this.type = type;
	}

	public String getAuthority() {
		return authority;
	}

	public AuthorityType getType() {
		return type;
	}
}
