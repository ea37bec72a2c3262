package com.ralnoro.svcs.config.client;

import java.io.Serializable;
import java.util.Properties;

/**
 * A set of configuration properties, such as the site's or an application's settings.
 */
public class SiteConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	private Properties configuration = new Properties();

	public void setConfiguration(Properties configuration) {
		this.configuration = configuration;
	}

	/**
	 * @return the property's value, or null
	 */
	public String getConfigurationProperty(String name) {
		return configuration.getProperty(name);
	}
}
