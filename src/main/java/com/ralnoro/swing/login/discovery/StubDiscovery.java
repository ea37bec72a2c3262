package com.ralnoro.swing.login.discovery;

import java.net.URL;
import java.util.List;

/**
 * A discovery that finds the one environment definition URL it was given.
 */
public class StubDiscovery implements EnvironmentDiscoveryInterface {

	private final URL url;

	public StubDiscovery(URL url) {
		this.url = url;
	}

	public List<URL> getEnvironmentURLs(List<URL> urls) {
		urls.add(url);
		return urls;
	}
}
