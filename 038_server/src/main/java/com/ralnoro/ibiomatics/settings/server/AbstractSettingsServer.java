package com.ralnoro.ibiomatics.settings.server;

import com.ralnoro.ibiomatics.framework.server.ResourceServerAdapter;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.registry.RegistryInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Abstract Settings Server. Implements override user property and setting LastUsed time.
 * Subclasses provide the storage through {@link #getSettingsInternal}.
 */
public abstract class AbstractSettingsServer extends ResourceServerAdapter implements
		SettingsServerInterface
{
	private static Log logger = LogFactory.getLog(AbstractSettingsServer.class.getName());
	/**
	 * User is override property - determines whether the user is allowed to override
	 * the user on a setting
	 */
	private boolean overrideUser = false;
	
	/**
	 * Registry resource created in setResourceSupervisor
	 */
	private RegistryInterface registry = null;
	
	public AbstractSettingsServer()
	{
		super();
	}
	
	/**
	 * Set the ResourceSupervisor properties (sets {@link #resourceSupervisor}, {@link #userID} and 
	 * {@link #appID}) and create the Registry resource
	 * 
	 * @param userID user for who the object running
	 * @param resourceSupervisor reference to ResourceSupervisor to use
	 * @param appID encrypted App ID
	 */
	public void setResourceSupervisor(String userID, ResourceSupervisorInterface resourceSupervisor, 
		String appID)
	{
		super.setResourceSupervisor(userID, resourceSupervisor, appID);
		try
		{
			registry = (RegistryInterface)resourceSupervisor.createApplication(userID, 
				"com.ralnoro.ibiomatics.registry.RegistryServiceResource", appID);
		}
		catch(Exception ex)
		{
			logger.error("Error creating Registry from HibernateSettingsServer:", ex);
		}
	}

	/**
	 * Notify that calling object no longer needs this resource
	 */
	public void Quit()
	{
		super.Quit();
		try
		{
			resourceSupervisor.removeApplication(userID, "com.ralnoro.ibiomatics.registry.RegistryServiceResource", appID);
		}
		catch(Exception ex)
		{
			logger.debug("Error removing Registry resource from ResourceSupervisor:\n", ex);
		}
		setLastUsed();
	}
	
	/**
	 * Get settings matching the given criteria
	 *  
	 * @param types array of setting types
	 * @param users string array of users; all settings are treated as ORed together
	 * @param nameRegExp search for name matching a pattern ('*' is a wildcard)
	 * @param descriptionRegExp description matches pattern ('*' is a wildcard)
	 * @param scopeFilter scope of group of settings, -1 for all
	 * @param relationshipsRegExp relationships match pattern ('*' is a wildcard)
	 * @param after modified after certain time
	 * @param before modified before a certain time
	 * 
	 * @return matching settings, or null if none match
	 */
	public Setting[] getSettings(int[] types, String[] users,
		String nameRegExp, String descriptionRegExp, int scopeFilter, 
		String relationshipsRegExp, Date after, Date before)
		throws Exception
	{
		setLastUsed();	
		List retList = null;
		if(!isOverrideUser())
		{
			if(scopeFilter == 2)
			{
				retList = getSettingsInternal(types, new String[] {userID}, nameRegExp, 
					descriptionRegExp, scopeFilter, relationshipsRegExp, after, before);
			}
			else if(scopeFilter == -1)
			{
				retList = new ArrayList();
				List privateSettings = null;
				// check to see if userID on list - otherwise don't even query for private settings
				List userList = (users == null ? null : Arrays.asList(users));
				if(userList == null || userList.contains(userID))
				{
					privateSettings = getSettingsInternal(types, new String[] {userID}, nameRegExp,
						descriptionRegExp, 2, relationshipsRegExp, after, before);
				}
				List publicSettings = getSettingsInternal(types, users, nameRegExp, descriptionRegExp,
					1, relationshipsRegExp, after, before);
				if(privateSettings != null)
				{
					retList.addAll(privateSettings);
				}
				if(publicSettings != null)
				{
					retList.addAll(publicSettings);
				}
			}
			else // any other scope
			{
				retList = getSettingsInternal(types, users, nameRegExp, descriptionRegExp, 
					scopeFilter, relationshipsRegExp, after, before);
			}
		}
    else // user is overriding
		{
			retList = getSettingsInternal(types, users, nameRegExp, descriptionRegExp, 
				scopeFilter, relationshipsRegExp, after, before);
		}
		return convertListToArray(retList);
	}

	public String getRemotedInterface() throws Exception
	{
		return null;
	}
	
	/**
	 * Provides abstraction to the ability to specify a user other than the logged-in user
	 * 
	 * @return true if using override user
	 */
	protected boolean isOverrideUser()
	{
		return overrideUser;
	}
	
	/**
	 * Set override user status. This value is only usable if the user has policy rights
	 * to use
	 * 
	 * @param overrideUser true to allow working with other users' settings
	 */
	public void setOverrideUser(boolean overrideUser) throws Exception
	{
		setLastUsed();	
		if(!canOverrideUser())
		{
			throw new Exception("User can't set override user: " + userID);
		}
		this.overrideUser = overrideUser;
	}

	/**
	 * Reads the user override rights from the registry
	 * 
	 * @return true is user allowed to override settings user
	 */
	public boolean canOverrideUser()
	{
		setLastUsed();	
		boolean ret = false;
		try
		{
			String allowString = null;
			String denyString = null;
			String[][] values = registry.getValues(Constants.REGISTRY_SETTINGS_SETTINGS_BRANCH);
			if(values != null && values.length > 0)
			{
				for(int i = 0; i < values.length; i++)
				{
					if(values[i][0].equalsIgnoreCase("ALLOWUSEROVERRIDE"))
					{
						allowString = values[i][1];
					}
					if(values[i][0].equalsIgnoreCase("DENYUSEROVERRIDE"))
					{
						denyString = values[i][1];
					}
				}
				String[] allowedUsers = (allowString != null? allowString.split(","): new String[] {});
				String[] deniedUsers = (denyString != null? denyString.split(","): new String[] {});
				
				for(int i = 0; i < allowedUsers.length; i++)
				{
					if(allowedUsers[i] != null && allowedUsers[i].trim().equalsIgnoreCase(userID) || 
						allowedUsers[i].trim().equals("_ALL_"))
					{
						ret = true;
						break;
					}
				}
				for(int i = 0; i < deniedUsers.length; i++)
				{
					if(deniedUsers[i] != null && deniedUsers[i].trim().equalsIgnoreCase(userID) || 
						deniedUsers[i].trim().equals("_ALL_"))
					{
						ret = false;
						break;
					}
				}
			}
		}
		catch(Exception ex)
		{
			logger.error("Error occurred getting policy rights for overriding settings users.", ex);
		}
		return ret;
	}	

	/**
	 * Get all settings. Used for diagnosing server.
	 * 
	 * @return all settings, or null if there are none
	 */
	public Setting[] getAllSettings() throws Exception
	{
		return getSettings(null, null, null, null, -1, null, null, null);
	}
	
	/**
	 * Get the Registry object that was created in {@link #setResourceSupervisor(String, ResourceSupervisorInterface, String)}.
	 * 
	 * @return Registry object
	 */
	protected RegistryInterface getRegistry()
	{
		return registry;
	}
	
	/**
	 * Convert a list of settings to an array
	 * 
	 * @param settings List to convert to array
	 * 
	 * @return array of settings, or null if the list is empty
	 */
	protected Setting[] convertListToArray(List settings)
	{
		if(settings.size() == 0)
		{
			return null;
		}
		Setting[] ret = new Setting[settings.size()];
		int i = 0;
		for(Iterator iter = settings.iterator(); iter.hasNext(); )
		{
			Setting setting = (Setting)iter.next();
			ret[i++] = setting;
		}
		return ret;
	}
	
	/**
	 * Implementations of settings server must provide the internal method to get settings
	 * from their storage.
	 * 
	 * @param types array of setting types
	 * @param users string array of users; all settings are treated as ORed together
	 * @param nameRegExp search for name matching a pattern
	 * @param descriptionRegExp description matches pattern
	 * @param scopeFilter scope of group of settings, -1 for all
	 * @param relationshipsRegExp relationships match pattern
	 * @param after modified after certain time
	 * @param before modified before a certain time
	 * 
	 * @return List of settings that match passed in criteria
	 */
	protected abstract List getSettingsInternal(int[] types, String[] users,
		String nameRegExp, String descriptionRegExp, int scopeFilter, 
		String relationshipsRegExp, Date after, Date before) throws Exception;

}
