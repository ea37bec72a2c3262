/*
 * Stand-in for the configuration service of the web infrastructure platform (the server cannot be
 * had): it keeps, in its own state, the settings of each application, the site's settings and the
 * root URL of each deployed application, as its Spring context gives them, and makes the URLs of
 * the applications' pages from them (com.ralnoro.svcs.config.client.UrlGeneratorInterface).
 */
package com.ralnoro.stubs.svcs;

import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.config.client.SiteConfiguration;
import com.ralnoro.svcs.config.client.UrlGeneratorInterface;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ConfigurationService implements ConfigurationServiceInterface, UrlGeneratorInterface {

	private Map<String, Properties> settings = new HashMap<String, Properties>();

	private Properties siteSettings = new Properties();

	private Map<String, String> rootUrls = new HashMap<String, String>();

	/** Sets the settings of each application, by application name. */
	public void setSettings(Map<String, Properties> settings) {
		this.settings = settings;
	}

	public void setSiteSettings(Properties siteSettings) {
		this.siteSettings = siteSettings;
	}

	/** Sets the root URL of each application, by its name (such as "Logon Manager 9.4"). */
	public void setRootUrls(Map<String, String> rootUrls) {
		this.rootUrls = rootUrls;
	}

	public Properties getSettings(String applicationName) {
		return settings.get(applicationName);
	}

	public SiteConfiguration getSiteConfiguration() {
		SiteConfiguration configuration = new SiteConfiguration();
		configuration.setConfiguration(siteSettings);
		return configuration;
	}

	/**
	 * @return root URL/path?params, or null for an application that is not deployed
	 */
	public String generateUrl(String serverName, String path, String urlEncodedModuleParams) {
		String root = rootUrls.get(serverName);
		if (null == root) {
			return null;
		}
		String url = root + "/" + path;
		return (null == urlEncodedModuleParams || urlEncodedModuleParams.isEmpty()) ? url : url + "?" + urlEncodedModuleParams;
	}

	public String generateUrl(String serverName, String path, Properties params) {
		StringBuilder query = new StringBuilder();
		try {
			for (String name : params.stringPropertyNames()) {
				query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(name, "UTF-8")).append('=')
						.append(URLEncoder.encode(params.getProperty(name), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return generateUrl(serverName, path, query.toString());
	}

	public String getRootUrl(String serverName) {
		return rootUrls.get(serverName);
	}

	public String getRootIPUrl(String serverName) {
		return rootUrls.get(serverName);
	}
}
