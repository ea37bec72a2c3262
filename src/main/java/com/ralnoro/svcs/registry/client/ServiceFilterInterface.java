package com.ralnoro.svcs.registry.client;

/**
 * Chooses which registered services a client leaves out.
 */
public interface ServiceFilterInterface {

	/**
	 * @return true to leave the service out
	 */
	boolean isFiltered(RegisteredService service);
}
