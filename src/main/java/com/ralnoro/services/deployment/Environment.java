package com.ralnoro.services.deployment;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

/**
 * The environment the platform services run in: the JAAS login modules that the user service signs
 * users in with (the "PFS" login configuration), with their options (host, port and domain of the
 * authentication server). Without entries of its own the login configuration in force answers.
 */
public class Environment {

	/** The login configuration name that the user service's login context uses. */
	static final String LOGIN_CONFIGURATION_NAME = "PFS";

	private AppConfigurationEntry[] _appConfigurationEntry = null;

	public Environment() {
		super();
	}

	public void setAppConfigurationEntry(AppConfigurationEntry[] appConfigurationEntry) {
		_appConfigurationEntry = appConfigurationEntry;
	}

	public AppConfigurationEntry[] getAppConfigurationEntry() {
		return _appConfigurationEntry;
	}

	/**
	 * Installs the environment: the login configuration names this environment's entries for
	 * "PFS", and the configuration in force before answers for every other name (and for "PFS"
	 * when the environment has no entries).
	 */
	final void install() {
		final Configuration previous = getConfiguration();
		final AppConfigurationEntry[] entries = _appConfigurationEntry;
		Configuration.setConfiguration(new Configuration() {
			public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
				if (entries != null && LOGIN_CONFIGURATION_NAME.equals(name)) {
					return entries;
				}
				return previous == null ? null : previous.getAppConfigurationEntry(name);
			}
		});
	}

	private static Configuration getConfiguration() {
		try {
			return Configuration.getConfiguration();
		} catch (SecurityException e) {
			// no login configuration file is set
			return null;
		}
	}
}
