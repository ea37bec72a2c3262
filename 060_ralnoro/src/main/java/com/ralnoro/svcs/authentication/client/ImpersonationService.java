package com.ralnoro.svcs.authentication.client;

/**
 * The impersonation service is used to start, inspect and end the
 * impersonation of another principal.
 * 
 */
public interface ImpersonationService {
	/**
	 * Impersonate the target user or group.
	 * 
	 * @param targetName
	 *            The target delegator name
	 * @return The security context of the impersonated principal
	 */
	public SecurityContext impersonate(String targetName);

	/**
	 * Starts impersonating the target user or group.
	 * 
	 * @param targetName
	 *            The user or group name to impersonate
	 * @return A Spring security context for the impersonated principal
	 */
	public org.springframework.security.core.context.SecurityContext startImpersonation(String targetName);

	/**
	 * Find the impersonator for the given security context.
	 * 
	 * @param context
	 *            The security context
	 * @return Returns the impersonator
	 */
	public SecurityContext getImpersonator(SecurityContext context);
	
	/**
	 * Find the delegation under which the given Spring security context is
	 * impersonated.
	 * 
	 * @param context
	 *            The Spring security context
	 * @return Returns the delegation
	 */
	public Delegation getDelegation(org.springframework.security.core.context.SecurityContext context);

	/**
	 * Return true if the given SecurityContext is impersonated.
	 * 
	 * @param context
	 *            The security context
	 * @return Returns true if the security context is impersonated.
	 */
	public boolean isImpersonated(SecurityContext context);
	
	/**
	 * Return true if the given Spring security context is impersonated.
	 * 
	 * @param context
	 *            The Spring security context
	 * @return Returns true if the security context is impersonated.
	 */
	public boolean isImpersonated(org.springframework.security.core.context.SecurityContext context);

	/**
	 * This method terminates the impersonated session.
	 * 
	 * @param context
	 *            The security context
	 */
	public void endImpersonation(SecurityContext context);
	
	/**
	 * This method terminates the impersonated session.
	 * 
	 * @param context
	 *            The Spring security context
	 */
	public void endImpersonation(org.springframework.security.core.context.SecurityContext context);
}
