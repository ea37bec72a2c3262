package com.ralnoro.svcs.config.client;

import java.util.Properties;

/**
 * The <code>com.ralnoro.svcs.config.client.UrlGeneratorInterface</code>
 * <p>
 *
 * This interface defines methods that can be used to generate URLs.
 *
 */
public interface UrlGeneratorInterface 
{
	/**
	 * @param serverName The host who serves this URL.
	 * @param path The path to the service's url.
	 * @param params Name-value pairs that should be included with the URL query.
	 * @return The combined string
	 */
	public String generateUrl(String serverName, String path, Properties params);

	/**
	 * @param serverName The host who serves this URL.
	 * @param path The path to the service's url.
	 * @param urlEncodedModuleParams URL-encoded name-value pairs that should be included with the URL query.
	 * @return The combined string
	 */
	public String generateUrl(String serverName, String path, String urlEncodedModuleParams);

	/**
	 * A readily available root location that can be used without needing to figure out the container
	 * name of the application.
	 * @param serverName The host who serves this URL.
	 * @return The location's URL
	 */
	public String getRootUrl(String serverName);

	/**
	 * A readily available root location, addressed by IP, that can be used without needing to figure
	 * out the container name of the application.
	 * @param serverName The host who serves this URL.
	 * @return The location's URL
	 */
	public String getRootIPUrl(String serverName);

	/**
	 * The context key for retrieving the url generator from a runtime context
	 */
	public static final String CONTEXT_KEY = "sas_url_generator";
}
