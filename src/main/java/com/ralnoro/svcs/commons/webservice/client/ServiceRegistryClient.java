package com.ralnoro.svcs.commons.webservice.client;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads the services that the service registry at a URL lists. The registry answers a GET of
 * its URL with a properties document that maps each service name to the URL where the service
 * is reached.
 */
public class ServiceRegistryClient {

	private final String serviceRegistryUrl;

	private final Map<String, String> services = new HashMap<String, String>();

	public ServiceRegistryClient(String serviceRegistryUrl) {
		this.serviceRegistryUrl = serviceRegistryUrl;
	}

	/**
	 * Replaces what an earlier call read with the registry's current list.
	 *
	 * @throws IllegalStateException when the registry cannot be read
	 */
	public void obtainServices() {
		Properties listed = new Properties();
		try {
			InputStream in = new URL(serviceRegistryUrl).openStream();
			try {
				listed.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the service registry at " + serviceRegistryUrl, e);
		}
		services.clear();
		for (String name : listed.stringPropertyNames()) {
			services.put(name, listed.getProperty(name).trim());
		}
	}

	/**
	 * @return the URL of the named service, or null when the registry did not list it
	 */
	public String getServiceURL(String serviceName) {
		return services.get(serviceName);
	}
}
