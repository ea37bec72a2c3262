package com.ralnoro.swing.login.svcload;

/**
 * Loads the services that an environment's service registry lists.
 */
public interface ServiceLoaderInterface {

	/**
	 * @param serviceInterface the interface the service is registered under (by its name)
	 * @return a client of the service, or null when the registry lists no such service
	 */
	Object loadService(Class serviceInterface);
}
