package com.ralnoro.svcs.environment;

import java.io.Serializable;

/**
 * An environment of the platform, as its environment definition lists it: its name and
 * description, the URL of its logon (central authentication) service and the URL of its service
 * registry.
 */
public class Environment implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String description;

	private String logonUrl;

	private String serviceRegistryUrl;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLogonUrl() {
		return logonUrl;
	}

	public void setLogonUrl(String logonUrl) {
		this.logonUrl = logonUrl;
	}

	public String getServiceRegistryUrl() {
		return serviceRegistryUrl;
	}

	public void setServiceRegistryUrl(String serviceRegistryUrl) {
		this.serviceRegistryUrl = serviceRegistryUrl;
	}
}
