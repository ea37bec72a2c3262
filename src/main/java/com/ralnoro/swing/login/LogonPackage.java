package com.ralnoro.swing.login;

import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.environment.Environment;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;
import com.ralnoro.svcs.security.authentication.client.AuthenticationClient;
import com.ralnoro.swing.login.svcload.ServiceLoaderInterface;

/**
 * What a logon hands back: its status and, when it is OK, the environment logged on to, the
 * authentication client that holds the user's ticket, the user's security context, the
 * environment's service registry and the loader of its services.
 */
public class LogonPackage {

	public LogonStatus status;

	public Environment environment;

	public AuthenticationClient authenticationClient;

	public SecurityContext securityContext;

	public ServiceRegistryInterface serviceRegistry;

	public ServiceLoaderInterface serviceLoader;

	/**
	 * Logs the user off (ends the ticket granting ticket) and lets go of the services.
	 */
	public void dispose() {
		AuthenticationClient client = authenticationClient;
		authenticationClient = null;
		serviceRegistry = null;
		serviceLoader = null;
		securityContext = null;
		if (client != null) {
			try {
				client.logout();
			} catch (RuntimeException e) {
				// the logon service is gone: the ticket ends with it
			}
		}
	}
}
