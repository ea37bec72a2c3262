package com.ralnoro.svcs.webapp.util;

/**
 * Gives the configuration values of the running application.
 */
public interface ConfigurationValueRetriever {

	/**
	 * @return the value, or null if none is found
	 */
	String getProperty(String name);
}
