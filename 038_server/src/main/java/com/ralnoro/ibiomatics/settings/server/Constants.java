package com.ralnoro.ibiomatics.settings.server;

/**
 * Settings compatibility constants 
 */
public class Constants 
{
	/**
	 * API-compatible settings server branch to update settings context names
	 */
	public static final String REGISTRY_SETTINGS_CONTENT_BRANCH = "/system/settings";

	/**
	 * Branch to retrieve the settings server properties
	 */
	public static final String REGISTRY_SETTINGS_SETTINGS_BRANCH = "/system/sas/ibiomatics/Settings";

	/**
	 * Branch to retrieve the hibernate settings server properties
	 */
	public static final String REGISTRY_SETTINGS_HIBERNATE_SETTINGS = "/system/sas/ibiomatics/Common/hibernate";
}
