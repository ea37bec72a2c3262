package com.ralnoro.swing.login.discovery;

import java.net.URL;
import java.util.List;

/**
 * Finds the URLs of environment definitions.
 */
public interface EnvironmentDiscoveryInterface {

	/**
	 * @param urls a list to add the URLs found to
	 * @return the list with the URLs found added
	 */
	List<URL> getEnvironmentURLs(List<URL> urls);
}
