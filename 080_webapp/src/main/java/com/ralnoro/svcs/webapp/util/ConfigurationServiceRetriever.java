package com.ralnoro.svcs.webapp.util;

import com.ralnoro.framework.commons.holders.ClientApplicationNameHolder;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.config.client.SiteConfiguration;

import javax.servlet.ServletContext;

import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.ServletContextAware;

/**
 * Retrieves configuration values from the system properties, with fallback to the configuration service
 */
public class ConfigurationServiceRetriever implements ServletContextAware, ConfigurationValueRetriever
{

	private static final Logger LOGGER = LogManager.getLogger(ConfigurationServiceRetriever.class);
	private ConfigurationServiceInterface configurationService;
	private String currentApplicationName;

	@Autowired
	public ConfigurationServiceRetriever(final ConfigurationServiceInterface configurationService)
	{
		this.configurationService = configurationService;
	}

	@Override
	public void setServletContext(final ServletContext servletContext)
	{
		String applicationName = null;
		// If the context or the "application-name" init parameter is missing, the name stays
		// unset. getCurrentConfiguration then falls back to ClientApplicationNameHolder.
		if (null != servletContext && null != (applicationName = servletContext.getInitParameter("application-name")))
		{
			setApplicationName(applicationName);
		}
	}

	/**
	 * Sets the currently running application's name or convenience name
	 *
	 * @param name
	 */
	public void setApplicationName(final String name)
	{
		currentApplicationName = name;
	}

	/**
	 * Gets a property for the currently running application.
	 *
	 * @param name
	 * @return the property value, or null if not found
	 */
	@Override
	public String getProperty(final String name)
	{
		// the system wide properties are given priority, whilst providing a fallback
		// to the application's configuration
		String value = System.getProperty(name);
		// Only a missing system property falls through. An empty system property value still takes
		// precedence over the configuration.
		if ( null == value)
		{
			final SiteConfiguration config = getCurrentConfiguration();
			if (null != config)
			{
				value = config.getConfigurationProperty(name);
			}
		}
		return value;
	}

	SiteConfiguration getCurrentConfiguration()
	{
		// Returns an empty configuration rather than null when no service is set.
		if (null == configurationService)
		{
			LOGGER.warn("No configuration service configured. Cannot obtain site settings.");
			return new SiteConfiguration();
		}
		// A resolved name is kept in the field, so the holder is asked only until it returns a
		// value.
		if( null == currentApplicationName)
			currentApplicationName = ClientApplicationNameHolder.getBaseApplicationName();
			
		SiteConfiguration configuration = null;
		if (null == currentApplicationName)
		{
			if (LOGGER.isDebugEnabled())
			{
				LOGGER.debug("Could not determine current application name. Using site configuration.");
			}
			configuration = configurationService.getSiteConfiguration();
		}
		else
		{
			// Missing application settings become an empty Properties. Each call builds a new
			// SiteConfiguration, and nothing is cached.
			Properties appSettings = configurationService.getSettings(currentApplicationName);
			if (null == appSettings)
			{
				appSettings = new Properties();
			}
			configuration = new SiteConfiguration();
			configuration.setConfiguration(appSettings);
		}
		return configuration;
	}
}
