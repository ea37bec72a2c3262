package com.ralnoro.svcs.registry.client;

import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;

import java.util.Map;

/**
 * The service registry of the platform, reached over HTTP invoker: it lists the services
 * registered with it.
 */
public interface ServiceRegistryInterface {

	/**
	 * @return the services that the user of the security context may use, by their names
	 */
	Map<String, RegisteredService> getAllServices(SecurityContext securityContext);

	/**
	 * @return the services that the user of the current security context may use, by their names
	 */
	default Map<String, RegisteredService> getAllServices() {
		return getAllServices(SecurityContextHolder.get());
	}

	/**
	 * Reads the registered services again, so that services deployed since (such as a generated
	 * web service) are listed.
	 */
	void reload();
}
