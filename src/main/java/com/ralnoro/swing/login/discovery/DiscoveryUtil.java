package com.ralnoro.swing.login.discovery;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * The discovery used when a client names no environment URL of its own: it finds the environment
 * definition URLs that the system property sas.environment.urls lists (separated by commas).
 */
public final class DiscoveryUtil {

	public static final String URLS_PROPERTY = "sas.environment.urls";

	private DiscoveryUtil() {
	}

	/**
	 * @return the default discovery, or null when the system property lists no URL
	 */
	public static EnvironmentDiscoveryInterface getDefaultDiscoveryDelegate() {
		final String listed = System.getProperty(URLS_PROPERTY, "").trim();
		if (listed.length() == 0) {
			return null;
		}
		return new EnvironmentDiscoveryInterface() {
			public List<URL> getEnvironmentURLs(List<URL> urls) {
				for (String url : listed.split(",")) {
					try {
						urls.add(new URL(url.trim()));
					} catch (MalformedURLException e) {
						throw new IllegalArgumentException(URLS_PROPERTY + ": " + url, e);
					}
				}
				return urls;
			}
		};
	}
}
