/*
 * Stores and retrieves settings through a Hibernate session factory that setResourceSupervisor
 * builds from registry properties, and checks field lengths against limits read from the same
 * registry branch. Each public operation opens its own session and does its finds, saves or
 * deletes. It then flushes, commits the connection and closes, or on failure closes the session
 * and rethrows with the message. Writes pass through the private putSetting, which merges into an
 * existing row with the same type, name and user when the incoming setting has no id.
 * getSettingsInternal builds its query text, parameters and parameter types from whichever
 * criteria are non-null.
 */
package com.ralnoro.ibiomatics.settings.server;

import cirrus.hibernate.Datastore;
import cirrus.hibernate.Hibernate;
import cirrus.hibernate.Session;
import cirrus.hibernate.SessionFactory;
import cirrus.hibernate.type.Type;

import com.ralnoro.ibiomatics.common.CodedMessage;
import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.registry.RegistryInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Settings server that stores settings through Hibernate.
 */
public class HibernateSettingsServer extends AbstractSettingsServer 
{

	/**
	 * Marks a registry password that is already encrypted; the text after this prefix is what gets
	 * passed to the supervisor's decrypt.
	 */
	private static final String PBE_PREFIX = "{PBE}";
	/**
	 * Static, so every instance shares the factory built by the most recent setResourceSupervisor
	 * call; until one succeeds it stays null and getSession throws NullPointerException.
	 */
	private static SessionFactory sessionFactory = null;
	private static Log logger = LogFactory.getLog(
		HibernateSettingsServer.class.getName());
	private int chunkSize = 3000;
	/**
	 * Maximum character lengths that validate enforces before each save; each default is replaced
	 * by the registry value of the same key, such as nameSize.
	 */
	private int nameSize=255;
	private int usernameSize=32;
	private int descriptionSize=1024;
	private int contextSize=32;
	private int relationshipSize=4000;

	public HibernateSettingsServer()
		throws Exception
	{
		super();
	}
	
	/**
	 * Notify the object that the resource supervisor interface is now available. Reads the
	 * size limits and Hibernate properties from the registry and builds the session factory.
	 * 
	 * @param userID the decrypted userID string
	 * @param resourceSupervisor supervisor object managing this resource
	 * @param appID the encrypted app ID object that is used when creating a resource.
	 */
	public void setResourceSupervisor(String userID, ResourceSupervisorInterface resourceSupervisor, String appID )
	{
		// Must come first, because the superclass creates the registry that getRegistry returns
		// below.
		super.setResourceSupervisor(userID, resourceSupervisor, appID);
		try
		{
			RegistryInterface registry = getRegistry();
			
			String chunkSizeStr = registry.getValue(
					Constants.REGISTRY_SETTINGS_SETTINGS_BRANCH, 
					"chunkSize");
			if(null != chunkSizeStr)
			{
				chunkSize = Integer.parseInt(chunkSizeStr);
				logger.debug("Set chunk size to: " + chunkSize);
			}
			
			// A missing key keeps the field's current value; a non-numeric value throws
			// NumberFormatException, which the catch below logs, skipping the rest, including
			// building the session factory.
			chunkSize = getInteger(registry,  Constants.REGISTRY_SETTINGS_SETTINGS_BRANCH, "chunkSize", chunkSize);
			nameSize = getInteger(registry,  Constants.REGISTRY_SETTINGS_SETTINGS_BRANCH, "nameSize", nameSize);
			usernameSize = getInteger(registry,  Constants.REGISTRY_SETTINGS_SETTINGS_BRANCH, "usernameSize", usernameSize);
			descriptionSize = getInteger(registry,  Constants.REGISTRY_SETTINGS_SETTINGS_BRANCH, "descriptionSize", descriptionSize);
			contextSize = getInteger(registry,  Constants.REGISTRY_SETTINGS_SETTINGS_BRANCH, "contextSize", contextSize);
			relationshipSize = getInteger(registry,  Constants.REGISTRY_SETTINGS_SETTINGS_BRANCH, "relationshipSize", relationshipSize);

			// get Hibernate properties from the Common settings
			String[][] propsBranch = registry.getValues(
					Constants.REGISTRY_SETTINGS_HIBERNATE_SETTINGS);
			// Turns the [key, value] rows into Properties, encrypting or decrypting password
			// entries on the way.
			Properties props = getPropertiesFromArray(propsBranch);

			Datastore datastore = Hibernate.createDatastore();
			// Registers Setting as the persistent class before the factory is built from the
			// properties.
			datastore.storeClass(Setting.class);
			sessionFactory = datastore.buildSessionFactory(props);
		}
		catch(Exception ex)
		{
			// Only logged, so sessionFactory keeps whatever value it had before, null on a first
			// failure.
			logger.error("Error initializing HibernateSettingsServer:", ex);
		}
	}
	
	/**
	 * Example: with no nameSize value in the branch it returns the default 255; with the string
	 * 100 it returns 100.
	 */
	private int getInteger(RegistryInterface registry, String branch, String key, int defaultValue) throws Exception
	{
		int ret = defaultValue;
		String stringValue = registry.getValue(branch, key);
		if(null != stringValue)
		{
			ret = Integer.parseInt(stringValue);
			logger.debug("Set '" + key+"' to: " + ret);
		}
		return ret;
	}

	/**
	 * Notify task that calling objects no longer needs the resource
	 */
	public void Quit()
	{		
		super.Quit();
	}
	
	private Session getSession() throws Exception
	{
		return sessionFactory.openSession();
	}
	
	private void closeSession(Session session)
	{
		// Lets catch blocks call this even when getSession failed before the variable was
		// assigned.
		if(null == session)
		{
			return;
		}
		try
		{
			session.close();
		}
		catch(Exception ex)
		{
			logger.debug("Error closing session", ex);
		}
	}
	
	private Setting findSetting(
		int type,
		String name,
		String user,
		Session session) throws Exception
	{
		Setting ret = null;
		// The three positional parameters bind in order to the INTEGER and two STRING types; if
		// several rows match, only the first is returned.
		List existing = session.find(
			"from s in class " + Setting.class.getName() + " where s.typeInternal=? and s.nameInternal=? and s.userInternal=?",
			new Object[]{new Integer(type),name,user}, 
			new Type[]{Hibernate.INTEGER, Hibernate.STRING, Hibernate.STRING});
		if(existing.size() > 0)
		{
			ret = (Setting)existing.get(0);
		}
		return ret;
	}
	
	/**
	 * When overrideuser is true the setting's user is replaced with the logged-in userID before
	 * lookup; putSetting and putSettings pass true, importSettings passes false to keep each
	 * setting's own user.
	 */
	private void putSetting(Setting setting, Session session, boolean overrideuser) throws Exception
	{
		if(overrideuser)
		{
			setting.setUser(userID);
		}
		Setting settingToSave = setting;
		// A setting without an id is treated as new; if a row with the same type, name and user
		// exists, the incoming values are copied onto that row and it is saved instead, so putting
		// the same key twice updates rather than adding a second row.
		if(setting.getId() == null)
		{
			Setting existingSetting = findSetting(
				setting.getType(),
				setting.getName(),
				setting.getUser(),
				session);
			if(existingSetting != null)
			{
				copySetting(setting, existingSetting);
				settingToSave = existingSetting;
			}
		}

		// Validates the object actually being saved and throws before saveOrUpdate, so an invalid
		// setting is never queued in the session.
		validate(settingToSave);
	    session.saveOrUpdate(settingToSave);
	}

	private void validate(Setting setting) 
		throws Exception
	{
		// Name, username and context are required; description and relationships may be null.
		validateString("name", setting.getNameInternal(), nameSize, false);
		validateString("username", setting.getUserInternal(), usernameSize, false);
		validateString("description", setting.getDescriptionInternal(), descriptionSize, true);
		validateString("context", setting.getContextInternal(), contextSize, false);
		validateStringArray("relationship", setting.getRelationshipInternals(), relationshipSize, true);
	}
	
	private void validateStringArray(
		String name, 
		String[] values,
		int length,
		boolean nullable) 
		throws Exception
	{
		if(nullable && values == null)
		{
			return;
		}

		// Elements are joined with no separator, so the limit applies to the total; for example
		// {"ab","cde"} checks "abcde", length 5, against relationshipSize.
		StringBuffer buffer = new StringBuffer();
		for(int i = 0; i < values.length; i++)
		{
			buffer.append(values[i]);
		}
		validateString(name, buffer.toString(), length, nullable);
	}
	
	private void validateString(
		String name, 
		String value,
		int length,
		boolean nullable) 
		throws Exception
	{
		if(nullable && value == null)
		{
			return;
		}
		else if(!nullable && value == null)
		{
			throw new Exception("Invalid value: '" + name + "' cannot be null");
		}
		
		// A value exactly at the limit passes: with nameSize 255 a 255-character name is accepted
		// and a 256-character one throws.
		if(value.length() > length)
		{
			logger.debug("The field '" + name + "' cannot exceed " + length + " characters: " + value);
			logger.debug(name + " = " + value);
			throw new Exception("The field '" + name + "' cannot exceed " + length + " characters: " + value);
		}		
	}
	
	private void commitSession(Session session) throws Exception
	{
		// Flush sends pending changes before the JDBC connection commits; close runs only after a
		// successful commit, otherwise the caller's catch closes the session.
		session.flush();
		session.connection().commit();
		session.close();		
	}

	/**
	 * @param setting new setting to put
	 */
	public CodedMessageReturnValue putSetting(Setting setting) 
		throws Exception
	{
		setLastUsed();	
		Session session = null;
		try
		{
			session = getSession();
			// true here, so the setting is stored under the logged-in user whatever user it
			// carried.
			putSetting(setting, session, true);
			commitSession(session);
			return new CodedMessageReturnValue(new CodedMessage(0, 0));
		}
		catch(Exception e)
		{
			// Closes without committing, so pending changes are not written; the rethrown
			// exception carries only the message, while the cause is logged.
			closeSession(session);
			logger.error("Exception putting setting: " + setting.getName(), e);
			throw new Exception("Exception putting setting: " + e.getMessage());
		}
	}

	private void copySetting(Setting setting, Setting existingSetting)
	{
		// Only these six fields are copied; the existing row keeps its id, type, name and user,
		// which are what it was matched on.
		existingSetting.setContext(setting.getContext());
		existingSetting.setDescription(setting.getDescription());
		existingSetting.setLastModified(setting.getLastModified());
		existingSetting.setRelationships(setting.getRelationships());
		existingSetting.setScope(setting.getScope());
		existingSetting.setValue(setting.getValue());
	}

	protected List getSettingsInternal(int[] types, String[] users,
			String nameRegExp, String descriptionRegExp, int scopeFilter, 
			String relationshipsRegExp, Date after, Date before)
		throws Exception
	{
		Session session = null;
		try
		{
			session = getSession();
			// The where keyword is appended up front; each later criterion adds and before itself
			// once needAnd is set.
			StringBuffer query = new StringBuffer(
				"from s in class " + Setting.class.getName() + " where ");
			
			ArrayList objs = new ArrayList();
			ArrayList hibTypes = new ArrayList();
			boolean needAnd = false;
			
			if(null != types)
			{
				// Types are ORed inside parentheses; for types {1, 3} this produces
				// (s.typeInternal=? or s.typeInternal=?).
				query.append("(");
				for(int i = 0; i < types.length; i++)
				{
					if(i > 0)
					{
						query.append(" or ");
					}
					query.append("s.typeInternal=?");
					Integer type = new Integer(types[i]);
					objs.add(type);
					hibTypes.add(Hibernate.INTEGER);
				}
				query.append(")");
				needAnd = true;
			}
			
			if(null != users)
			{
				if(needAnd)
				{
					query.append(" and ");
				}
				query.append("(");
				for(int i = 0; i < users.length; i++)
				{
					if(i > 0)
					{
						query.append(" or ");
					}
					query.append("s.userInternal=?");
					objs.add(users[i]);
					hibTypes.add(Hibernate.STRING);					
				}
				query.append(")");
				needAnd = true;
			}
			
			if(null != nameRegExp)
			{
				// Turns '*' into the LIKE wildcard '%': a pattern color* becomes color%.
				nameRegExp = nameRegExp.replaceAll("\\*", "%");
				if(needAnd)
				{
					query.append(" and ");
				}
				query.append("(s.nameInternal like ?)");
				objs.add(nameRegExp);
				hibTypes.add(Hibernate.STRING);
				needAnd = true;
			}
			if(null != descriptionRegExp)
			{
				descriptionRegExp = descriptionRegExp.replaceAll("\\*", "%");
				if(needAnd)
				{
					query.append(" and ");
				}
				query.append("(s.descriptionInternal like ?)");
				objs.add(descriptionRegExp);
				hibTypes.add(Hibernate.STRING);
				needAnd = true;
			}
			// -1 means any scope, so no clause is added.
			if(-1 != scopeFilter)
			{
				if(needAnd)
				{
					query.append(" and ");
				}
				query.append("s.scopeInternal=?");
				objs.add(new Integer(scopeFilter));
				hibTypes.add(Hibernate.INTEGER);
				needAnd = true;
			}
			if(null != relationshipsRegExp)
			{
				relationshipsRegExp = relationshipsRegExp.replaceAll("\\*", "%");
				if(needAnd)
				{
					query.append(" and ");
				}
				// Matched with LIKE against the relationships column as a whole.
				query.append("(s.relationshipInternals like ?)");
				objs.add(relationshipsRegExp);
				hibTypes.add(Hibernate.STRING);
				needAnd = true;
			}
			if(null != after)
			{
				if(needAnd)
				{
					query.append(" and ");
				}
				query.append("s.lastModifiedInternal>?");
				objs.add(after);
				hibTypes.add(Hibernate.DATE);
				needAnd = true;
			}
			if(null != before)
			{
				if(needAnd)
				{
					query.append(" and ");
				}
				query.append("s.lastModifiedInternal<?");
				objs.add(before);
				hibTypes.add(Hibernate.DATE);
				needAnd = true;
			}
			
			// With no criterion at all, the trailing where is cut off so the query selects every
			// setting.
			if(!needAnd)
			{
				query.setLength(query.length() - " where ".length());
			}
			logger.debug("Query: " + query);
			// objs and hibTypes were filled in the same order as the '?' placeholders, which
			// positional binding requires.
			List retList = session.find(query.toString(),
				objs.toArray(), (Type[])(hibTypes.toArray(new Type[0])));
			// Even this read commits, which also closes the session before the list is returned.
			commitSession(session);
			return retList;
		}
		catch(Exception e)
		{
			closeSession(session);
			logger.error("Exception getting settings", e);
			throw new Exception("Exception getting settings: " + e.getMessage());
		}
	}

	/**
	 * @param type The type of this setting
	 * @param user The user handle for whom this setting is saved
	 * @param name The name of this setting
	 */
	public void deleteSetting(int type, String user, String name)
			throws Exception
	{
		setLastUsed();
		// Without override, only the caller's own settings can be deleted; the check happens
		// before any session opens.
		if(!isOverrideUser() && !userID.equals(user))
		{
			throw new Exception("Can't delete another user's setting: " + user);
		}
		Session session = null;
		try
		{
			session = getSession();
			Setting setting = findSetting(type,name,user,session);
			// A setting that does not exist is not an error; the session is simply closed.
			if(setting != null)
			{
				session.delete(setting);
				commitSession(session);
			}
			else
			{
				session.close();
			}
		}
		catch(Exception e)
		{
			closeSession(session);
			logger.error("Exception deleting setting: " + name, e);
			throw new Exception("Exception deleting settings: " + e.getMessage());
		}
	}
	
	/**
	 * @param settings Array of settings to delete
	 */
	public void deleteSettings(Setting[] settings) throws Exception
	{
		setLastUsed();
		// A null or empty array returns without opening a session.
		if(settings == null || settings.length < 1) return;
		
		String name = "";
		Session session = null;
		try
        {
            session = getSession();
            // All deletes share one session and one commit, so an exception on any element, such
            // as another user's setting, closes the session without committing any of them.
            for(int i = 0; i < settings.length; i++)
            {
                // Tracks the current element so the error log in the catch names the setting being
                // processed.
                name = settings[i].getName();
                if(!isOverrideUser() && !userID.equals(settings[i].getUser()))
                {
                    throw new Exception("Can't delete another user's setting: " + settings[i].getUser());
                }
                if(settings != null)
                {
                    session.delete(settings[i]);
                }
            }
            commitSession(session);
        }
        catch(Exception e)
        {
            closeSession(session);
            logger.error("Exception deleting setting: " + name, e); //$NON-NLS-1$
            throw new Exception("Exception deleting settings: " + e.getMessage()); //$NON-NLS-1$
        }

	}

	/**
	 * @param settings Array of settings to save
	 */
	public CodedMessageReturnValue putSettings(Setting[] settings)
			throws Exception
	{
		setLastUsed();
		Session session = null;
		try
		{
			session = getSession();
			// The whole array is one transaction, and each element is forced to the logged-in
			// user.
			for(int i = 0; i < settings.length; i++)
			{
				putSetting(settings[i], session, true);
			}
			commitSession(session);
			return new CodedMessageReturnValue(new CodedMessage(0, 0));
		}
		catch(Exception e)
		{
			closeSession(session);
			logger.error("Exception putting settings", e);
			throw new Exception("Exception putting settings: " + e.getMessage());
		}
	}
	
	/**
	 * Import settings into system. Each setting keeps its own user.
	 * 
	 * @param settings Array of settings to save
	 * 
	 * @return message results from the operation
	 */
	public CodedMessageReturnValue importSettings(Setting[] settings)
			throws Exception
	{
		setLastUsed();
		Session session = null;
		try
		{
			session = getSession();
			for(int i = 0; i < settings.length; i++)
			{
				// Unlike putSettings, import keeps each setting's user, so without override a
				// single foreign user rejects the whole batch.
				if(!isOverrideUser() && !userID.equals(settings[i].getUser()))
				{
					throw new Exception("Can't import another user's setting: " + settings[i].getUser());
				}
				// Clearing the id forces putSetting's lookup by type, name and user, so an
				// imported setting merges into a matching row or is inserted new, whatever id it
				// came with.
				settings[i].setId(null);
				putSetting(settings[i], session, false);
			}
			commitSession(session);
			return new CodedMessageReturnValue(new CodedMessage(0, 0));
		}
		catch(Exception e)
		{
			closeSession(session);
			logger.error("Exception importing settings", e);
			throw new Exception("Exception importing settings: " + e.getMessage());
		}
	}

	/**
	 * @return name of the remoted settings server interface
	 */
	public String getRemotedInterface() 
	{
		return SettingsServerInterface.class.getName();
	}
	
	/**
	 * Set the audit flag. Auditing is not supported; only updates the last used time.
	 * 
	 * @param doAudit boolean value for auditing the system
	 */
	public void setAudit(boolean doAudit) throws Exception
	{
		setLastUsed();
	}
	
	/**
	 * Delete a setting from the store.
	 * 
	 * @param setting setting object to delete.
	 */
	public void deleteSetting(Setting setting) throws Exception
	{
		// Delegates so the ownership check and lookup by type, user and name apply; the object's
		// own id is not used.
		deleteSetting(setting.getType(), setting.getUser(), setting.getName());
	}

	/**
	 * @param props Array - keys in [i][0], values in [i][1]
	 */
	private Properties getPropertiesFromArray(String[][] props) throws Exception
	{
		Properties ret = new Properties();
		// Keys ending in password with a non-blank value are handled specially; all rows, changed
		// or not, go into the result.
		for(int i = 0; i < props.length; i++)
		{
			// if it's the password key and it isn't an empty password
			if(props[i][0].endsWith("password") && props[i][1] != null && !props[i][1].trim().equals(""))
			{
				// if the password begins with {PBE}, it's already encrypted
				if(props[i][1].startsWith(PBE_PREFIX))
				{
					// just decrypt it for passing to the API
					logger.debug("Decrypting password");
					// The decrypted value replaces the row in place, so the plain text is what
					// goes into the Properties below.
					props[i][1] = resourceSupervisor.decrypt(props[i][1].substring(
							PBE_PREFIX.length()));       
				}
				else // encrypt the value if it is plain-text
				{
					logger.debug("Encrypting password");
					String hash = PBE_PREFIX + 
						resourceSupervisor.encrypt(props[i][1]);
					// The encrypted form is written back to the registry so later starts take the
					// decrypt branch; this run still passes the plain-text value on.
					getRegistry().setValue(Constants.REGISTRY_SETTINGS_HIBERNATE_SETTINGS, 
							props[i][0], hash);
				}
			}
			ret.put(props[i][0], props[i][1]);
		}
		return ret;
	}
}
