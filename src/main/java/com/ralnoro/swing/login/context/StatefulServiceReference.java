package com.ralnoro.swing.login.context;

import java.io.Serializable;

/**
 * What a service hands back, in place of a stateful service that it opened for the caller (such as
 * a workspace and the services of that workspace): the URL where that service is reached until it
 * ends. The proxies of DynamicServiceRegistryContextFactory turn it into a client of that service.
 */
public class StatefulServiceReference implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String url;

	public StatefulServiceReference(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
