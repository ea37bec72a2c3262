package com.ralnoro.ibiomatics.settings.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.remote.Remotable;

import java.rmi.Remote;
import java.util.Date;

/**
 * The interface definition for SettingsServer implementations.
 * 
 *
 */
public interface SettingsServerInterface 
       extends Remote,
                   Remotable {
	
	/**
	 * Turn auditing on/off.
	 */
	void setAudit(boolean doAudit) 
	     throws Exception;
	/**
	 * Puts a setting into the SettingsServer.
	 */
	CodedMessageReturnValue putSetting(Setting setting) 
	     throws Exception;

	Setting[] getSettings(int[] types, String[] users, String nameRegExp, String descriptionRegExp, int scopeFilter, 
			String relationshipsRegExp, Date after, Date before) 
			throws Exception;
	/**
	 * Deletes a setting from the SettingsServer.
	 */
	void deleteSetting(int type, String user, String name)
	     throws Exception;

	/**
	 * Deletes a setting from the SettingsServer.
	 */
	void deleteSetting(Setting setting)
	     throws Exception;
	
	/**
	 * Deletes multiple settings from the SettingsServer.
	 */
	void deleteSettings(Setting[] settings)
	     throws Exception;
	
	/**
	 * Puts multiple settings into the SettingsServer.
	 */
	CodedMessageReturnValue putSettings(Setting[] settings) 
	     throws Exception;

	/**
	 * Imports multiple settings into the SettingsServer.
	 */
	CodedMessageReturnValue importSettings(Setting[] settings) 
	     throws Exception;

	/**
	 * Returns all the settings in the SettingsServer.
	 */
	Setting[] getAllSettings()
	     throws Exception;
	/**
	 * Private setting override of common setting.
	 */
	void setOverrideUser(boolean overrideUser)
	     throws Exception;
	/**
	 * Determine if private setting override of common setting.
	 */
	boolean canOverrideUser()
	     throws Exception;
}
