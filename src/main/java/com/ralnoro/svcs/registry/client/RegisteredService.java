package com.ralnoro.svcs.registry.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A service as the service registry lists it: its name, how it is reached, its URL and the
 * keywords it is registered under.
 */
public class RegisteredService implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	private final ServiceType serviceType;

	private final String url;

	private final List<String> keywords;

	public RegisteredService(String name, ServiceType serviceType, String url, Collection<String> keywords) {
		this.name = name;
		this.serviceType = serviceType;
		this.url = url;
		this.keywords = new ArrayList<String>(keywords);
	}

	public String getName() {
		return name;
	}

	public ServiceType getServiceType() {
		return serviceType;
	}

	public String getUrl() {
		return url;
	}

	public boolean hasKeyword(String keyword) {
		return keywords.contains(keyword);
	}
}
