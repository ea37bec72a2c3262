package com.ralnoro.svcs.authorization.client;

/**
 * The kind of principal that a {@link TypedGrantedAuthority} grants to.
 */
public enum AuthorityType {
	GROUP
}
