package com.ralnoro.svcs.authorization.client;

import java.security.Principal;

import org.springframework.security.core.userdetails.UserDetails;

/**
 * Turns the principal object of a Spring Authentication into an {@link AuthorizationPrincipal}.
 */
public final class PrincipalResolver {

	private PrincipalResolver() {
	}

	/**
	 * An AuthorizationPrincipal is returned as is; user details, a java.security.Principal or a
	 * plain name give a User principal of that name.
	 */
	public static AuthorizationPrincipal authorizationPrincipalForPrincipalObject(Object principal) {
		if (principal instanceof AuthorizationPrincipal) {
			return (AuthorizationPrincipal) principal;
		}
		if (principal instanceof UserDetails) {
			return new AuthorizationPrincipal(((UserDetails) principal).getUsername());
		}
		if (principal instanceof Principal) {
			return new AuthorizationPrincipal(((Principal) principal).getName());
		}
		if (principal instanceof String) {
			return new AuthorizationPrincipal((String) principal);
		}
		throw new IllegalArgumentException("Cannot resolve principal " + principal);
	}
}
