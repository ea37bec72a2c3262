package com.ralnoro.svcs.config.client;

import java.util.Properties;

/**
 * The configuration service of the platform: the settings of each application and of the site.
 */
public interface ConfigurationServiceInterface {

	/**
	 * @return the settings of the application, or null if it has none
	 */
	Properties getSettings(String applicationName);

	SiteConfiguration getSiteConfiguration();
}
