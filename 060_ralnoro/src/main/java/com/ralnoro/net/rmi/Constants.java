package com.ralnoro.net.rmi;

/**
 * SAS RMI constants.
 */
public final class Constants {
	/**
	 * Port for RMI object, etc. to bind that will automatically be assigned by
	 * the OS/environment.
	 */
	public final static int PORT_ANONYMOUS = 0;

	/**
	 * Default SAS RMI Registry Port
	 */
	public final static int PORT_DEFAULT_SAS_RMI_REGISTRY = 5099;

}
