/*
 * Fronts the settings service: once given a resource supervisor, it opens a registry resource,
 * reads the implementation class name from key /system/sas/ibiomatics/Settings, value IMPLCLASS,
 * and creates that implementation through the supervisor. Every interface method then refreshes
 * the last-used time and forwards to that implementation, so setResourceSupervisor must have
 * succeeded before any other call, or forwarding meets a null implClass. Quit removes both created
 * applications using the stored user and application IDs.
 */
package com.ralnoro.ibiomatics.settings.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.server.RemoteResourceServerAdapter;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.registry.RegistryInterface;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SettingsServer extends RemoteResourceServerAdapter implements SettingsServerInterface {
	public SettingsServer() throws Exception {
		logger.trace(">> SettingsServer: Constructor");

		setLastUsed();

		logger.trace("<< SettingsServer: Constructor");
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.framework.server.RemoteResourceServerAdapter#setResourceSupervisor(java.lang.String, com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface, java.lang.String)
	 */
	public void setResourceSupervisor(String userID, ResourceSupervisorInterface resourceSupervisor, String appID) {
		super.setResourceSupervisor(userID, resourceSupervisor, appID);

		// Kept so Quit can remove the same applications under the same user and application ID.
		this.userID = userID;
		this.appID=appID;
		
		try {
			// The registry is the second application Quit removes.
			registry = (RegistryInterface) resourceSupervisor.createApplication(userID, "com.ralnoro.ibiomatics.registry.RegistryServiceResource", appID);

			// get the server side implementation class name
			// (registry key /system/sas/ibiomatics/Settings, value IMPLCLASS)
			settingsServerClassName = registry.getValue("/system/sas/ibiomatics/Settings", "IMPLCLASS");

			// A repeated call keeps the implementation already created and does not create
			// another.
			if (implClass == null) {
				implClass = (SettingsServerInterface) resourceSupervisor.createApplication(userID, settingsServerClassName, appID);
			}

			// A null implementation is only logged; later forwarding calls then fail.
			if (implClass == null) {
				logger.error("Error creating Registry from RegistrySettingsServer (default)");
			}						
			
		} catch (Exception ex) {
			logger.error("Error creating Registry from SettingsServer:", ex);
		}
	}
	
	public String getRemotedInterface() throws Exception {
		// Forwards, so remote callers see whatever interface name the implementation reports.
		return implClass.getRemotedInterface();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.framework.server.RemoteResourceServerAdapter#Quit()
	 */
	public void Quit() {
		logger.debug("QUITING SettingsServer: " + settingsServerClassName);

		// Each removal has its own try, so a failure removing the implementation still lets the
		// registry be removed.
		if (resourceSupervisor != null) {
			try {
				resourceSupervisor.removeApplication(userID, settingsServerClassName,appID);
			} catch (Exception ex) {
				logger.error("Error removing SettingsServer:", ex);
			}

			try {
				resourceSupervisor.removeApplication(userID, "com.ralnoro.ibiomatics.registry.RegistryServiceResource", appID);
			} catch (Exception ex) {
				logger.error("Error removing SettingsServer:", ex);
			}
		} else {
			// Without a supervisor nothing is removed and only an error is logged.
			logger.error("Error removing Settings Application: " + settingsServerClassName);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.settings.server.SettingsServerInterface#setAudit(boolean)
	 */
	public void setAudit(boolean doAudit) throws Exception {
		// The last-used time is refreshed before forwarding, so it updates even when the forwarded
		// call throws.
		setLastUsed();

		implClass.setAudit(doAudit);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.settings.server.SettingsServerInterface#putSetting(com.ralnoro.ibiomatics.settings.server.Setting)
	 */
	public CodedMessageReturnValue putSetting(Setting s) throws Exception {
		setLastUsed();

		return implClass.putSetting(s);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.settings.server.SettingsServerInterface#getSettings(int[], java.lang.String[], java.lang.String, java.lang.String, int, java.lang.String, java.util.Date, java.util.Date)
	 */
	public Setting[] getSettings(int[] types, String[] users, String nameRegExp, String descriptionRegExp, int scope, String relationshipsRegExp, Date after, Date before) throws Exception {
		setLastUsed();

		return implClass.getSettings(types, users, nameRegExp, descriptionRegExp, scope, relationshipsRegExp, after, before);
	}

	private RegistryInterface registry = null;
	/**
	 * Set in setResourceSupervisor; every interface method forwards to it.
	 */
	private SettingsServerInterface implClass = null;
	/**
	 * Holds the IMPLCLASS value, used both to create and later to remove the implementation.
	 */
	private String settingsServerClassName = "";
	private String userID = "";
	private String appID = "";

	private static final String CLASS_NAME = SettingsServer.class.getName();
	private static final Log logger = LogFactory.getLog(CLASS_NAME);
	/**
	 * Simple class name plus a dot, "SettingsServer." here.
	 */
	private static final String MAIN_RESOURCE_TAG = CLASS_NAME.substring(CLASS_NAME.lastIndexOf('.') + 1) + ".";

	public void deleteSetting(int type, String user, String name) throws Exception {
		setLastUsed();

		implClass.deleteSetting(type, user, name);		
	}

	public void deleteSetting(Setting s) throws Exception {
		setLastUsed();

		implClass.deleteSetting(s);		
	}

	public void deleteSettings(Setting[] s) throws Exception {
		setLastUsed();

		implClass.deleteSettings(s);		
	}

	public CodedMessageReturnValue putSettings(Setting[] s) throws Exception {
		setLastUsed();

		return implClass.putSettings(s);		
	}

	public CodedMessageReturnValue importSettings(Setting[] s) throws Exception {
		setLastUsed();

		return implClass.importSettings(s);		
	}

	public Setting[] getAllSettings() throws Exception {
		setLastUsed();

		return implClass.getAllSettings();		
	}

	/**
	 * Forwarded like the other methods; whether the override takes effect is up to the
	 * implementation.
	 */
	public void setOverrideUser(boolean overrideUser) throws Exception {
		setLastUsed();

		implClass.setOverrideUser(overrideUser);
	}
	
	public boolean canOverrideUser() throws Exception {
		setLastUsed();

		return implClass.canOverrideUser();
	}

}
