package com.ralnoro.svcs.authentication.client;

/**
 * This service is used to reconnect, either as a new user or as the same
 * user.
 * 
 */
public interface ReconnectService {

	/**
	 * Reconnects, optionally impersonating the given user.
	 * 
	 * @param targetName
	 *            The user name to impersonate, pass null to get your original
	 *            session
	 */
	public void reconnect(String targetName) throws org.springframework.security.core.AuthenticationException;
}
