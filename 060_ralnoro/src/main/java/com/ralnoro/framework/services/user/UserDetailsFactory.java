package com.ralnoro.framework.services.user;

import com.ralnoro.framework.commons.SASFrameworkException;
import com.ralnoro.framework.commons.util.LocaleUtil;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Phone;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * Creates a details object with information about a user. This class can be used to 
 * retrieve the full user details or just simple details such as the displayname, title
 * or email address. 
 * 
 * This class uses the underlying SAS metadata services to gather the user information.
 * Therefore be selective in which methods you choose as they can each involve network 
 * traffic across the web application services layer.
 * 
 */
public class UserDetailsFactory 
{
    /**
     * The name of the Foundation group
     */
    public static final String FOUNDATION_GROUP = "Foundation";
    
    /**
     * The Constant indicating the Person's name attribute should be used.
     */
    public static final String USE_NAME_ATTRIBUTE = "Name";
	
    /**
     * The Constant indicating the Person's description attribute should be used.
     */
	public static final String USE_DESC_ATTRIBUTE = "Desc";

	/**
	 * The user publish context
	 */
	private UserContextInterface publishUser;
	
	/**
	 *  The information service
	 */
	private InformationServiceInterface infoService;  
	
	/**
	 * The configuration service used to find configuration settings
	 */
	private ConfigurationServiceInterface config;
    
    /** Sets the user used with the information service. The userid is the id of the user
     * that is doing the work, for example, the person making changes in the system. Another
     * user might be a user who is being updated or retrieved via this User Factory.
     */
    public void setUser (UserContextInterface u)
    {
    	// This user is the identity for every metadata search and the source of repositories for
    	// the DAV domain. It and both services must be set before any lookup method is called.
    	publishUser = u;
    }

    /** Sets the information service which provides access to SAS resources. 
     */
    public void setInformationService(InformationServiceInterface isi)
    {
       infoService = isi;
    }
    
    /**
     * Sets the configuration service
     */
    public void setConfigurationService(ConfigurationServiceInterface csi)
    {
    	config = csi;
    }
    
	/**
	 * Get the user's details object for the specified user id.
	 * 
	 * @param userid		The user id of the user to search for.
	 * @return						A value object containing the user details
	 * @throws SASFrameworkException	On any error or if the user is not found.
	 */
	
	public UserDetails getDetails(String userid)
	throws SASFrameworkException
	{
	    try {
		    UserDetails thisUser = new UserDetails(userid);
		    Person person = findPerson(userid);
		    
		    thisUser.setName(_getDisplayName(person));
		    thisUser.setTitle(person.getTitle());
		    // This throws when the publishing user has no DAV repository, so the whole lookup
		    // fails even though name and title were already read. The name is passed only for the
		    // error message, so setName must run before this call.
		    String domain = _getDavDomain(thisUser.getName());
		    thisUser.setDavDomain (domain);
		    // This may be null when the person has no login on that domain. No exception is raised
		    // in that case.
		    thisUser.setDavUserid(_getDavLoginId(person,domain));
		    
		    thisUser.setEmailAddresses(_getEmailAddresses(person));
		    thisUser.setPhoneNumbers(_getPhoneNumbers(person));
	
		    HashMap preferences = _getPersonPreferences(person);
			Properties settings = config.getSettings("SAS Application Infrastructure");
			
			// If the user doesn't have a specific e-mail preference set use the configured default
			if (!preferences.containsKey("Notifications.EmailType") && null != settings.getProperty("Notifications.EmailType"))
			{
				// A preference the user has set always wins, even when its value is null. The
				// configured default only fills a missing key.
				preferences.put("Notifications.EmailType", settings.getProperty("Notifications.EmailType"));
			}

			// If the user doesn't have a specific alert preference set use the configured default
			if (!preferences.containsKey("Notifications.AlertsType") && null != settings.getProperty("Notifications.AlertsType"))
			{
				preferences.put("Notifications.AlertsType", settings.getProperty("Notifications.AlertsType"));
			}
			
			// Locale
			thisUser.setLocale(_getPreferredLocale(preferences));
			
		    thisUser.setPreferences(preferences);

		    return thisUser;

		} catch (RemoteException re) {
			// Only RemoteException is wrapped here. A SASFrameworkException thrown by the helpers
			// passes through unchanged.
			throw new SASFrameworkException (re);
		}
	}
	
	/**
	 * Get the display name and email addresses of the user.
	 * 
	 * @param userid		The user id of the user to search for.
	 * @return					A value object containing the user details.
	 * @throws SASFrameworkException	On any error or if the user is not found.
	 */
	
	public UserDetails getDisplayNameAndEmail(String userid)
	throws SASFrameworkException
	{
	    
	    UserDetails thisUser = new UserDetails(userid);
	    Person person = findPerson(userid);
	
	    thisUser.setName(_getDisplayName(person));
	    thisUser.setEmailAddresses(_getEmailAddresses(person));
	
	    return thisUser;
	}
	
	/**
	 * Gets a user's display name. If not set in configuration then the Person's Desc field is used 
	 * over the Person's Name field.
	 * 
	 * @param userid		The user id of the user to search for.
	 * @return				The user's display name.
	 * @throws SASFrameworkException	On any error or if the user is not found.
	 */
	
	public String getDisplayName(String userid)
	throws SASFrameworkException
	{
	    return (_getDisplayName(this.findPerson(userid)));
	}
	
	/**
	 * Get the email addresses for the user.
	 * 
	 * @param userid		The user id to lookup.
	 * @return				The user's email addresses.
	 * @throws SASFrameworkException	On any error or if the user is not found.
	 */
	public List getEmailAddresses(String userid)
	throws SASFrameworkException
	{
	    return (_getEmailAddresses(this.findPerson(userid)));
	}
	
	/**
	 * Finds the specified user in the metadata.
	 * 
	 * @param userid		The userid to find in the metadata
	 * @return				A Person object for the user
	 * @throws SASFrameworkException	On any error or if the user cannot be found in the metadata.
	 */
	private Person findPerson(String userid)
	throws SASFrameworkException
	{
		Person person = null;
		
		try {
		    /* Search for the user by name. */
		    Filter filter = new Filter("Name", 0, userid);
		    /* Restrict the search to Person objects */
		    filter.setType("Person");
		    /* Search for the user in the metadata */
		    List list = infoService.search(publishUser, filter);
		    // No match and a match without a repository entity raise different messages, but both
		    // surface as SASFrameworkException.
		    if (null == list || list.isEmpty()) {
		        throw new SASFrameworkException ("Cannot find user with id '" + userid + "'.");
		    }
		    Iterator iter = list.iterator();
		    // Only the first match is used. If several Person objects share the name, which one is
		    // taken depends on the search order.
		    PersonInterface mi = (PersonInterface) iter.next();
		    person = (Person) mi.getRepositoryEntity();
		    /* If no data is returned then the user does not exist */
		    if (null == person)
		    {
		    	throw new SASFrameworkException("The userid '" + userid + "' is not found in the metadata.");
		    }
		} catch (RemoteException re) {
			throw new SASFrameworkException (re);
		} catch (ServiceException se) {
			throw new SASFrameworkException (se);
		}
		
		return person;
	}
	
	/**
	 * Get the preferences for the user
	 * 
	 * @param person		The person object
	 * @return				A hash map with the preferences
	 * @throws SASFrameworkException	On any error
	 */
	private HashMap _getPersonPreferences(Person person)
	throws SASFrameworkException
	{
		HashMap preferences = new HashMap();
		
		try
		{
			/* Get the user metadata from the Person object */
			List propertySets = person.getPropertySets(true);
			
			/* Build the preferences map */
			preferences = findPreferences(propertySets,preferences);				
		} catch (MdException mde) {
			throw new SASFrameworkException(mde);
		} catch (RemoteException re) {
			throw new SASFrameworkException (re);
		}			

		return preferences;
	}
	
	/**
	 * Finds user preferences in the user property sets, including nested property sets.
	 * The first value found for a preference name is kept.
	 * 
	 * @param propertySets	The property sets
	 * @param preferences	The hash map to populate with preference name/value pairs.
	 * @return	The hash map populated with preference name/values pairs.
	 */
	
	private HashMap findPreferences(List propertySets, HashMap preferences)
	throws RemoteException, MdException
	{
		/* The iterator for the User Property Sets */
		Iterator iter = propertySets.iterator();
		/* The User Property Set */
		PropertySet propset = null;
		
		/* While there are more property sets */
		while (iter.hasNext())
		{
			/* Get the property - needs to be a PropertySet */
			propset = (PropertySet) iter.next();
		
			/* Get the individual preferences for this property set */
			List sets = propset.getSetProperties(true);
			
			/* Get this property set's properties */
			Iterator setsIter = sets.iterator();
			
			/* While there are more properties in this property set */
			while (setsIter.hasNext())
			{
				/* Get the next property in this property set */
				Property property = (Property) setsIter.next();
				/* The name of this property */
				String name = property.getName();
				/* The value of this property */
				String value = property.getDefaultValue();
				/* If we don't already have a preference for this name and value */
				if (!preferences.containsKey(name))
				{
					// The value is stored even when it is null, and containsKey then reports the
					// name as present, so a null found first still blocks every later value for
					// that name. Outer sets win over their nested sets, and earlier sets win over
					// later ones.
					preferences.put(name,value);
				}
			}
			/* Recursively find the rest of the preferences in the remaining nested property sets for this user */
			List nextPropertySets = propset.getPropertySets(true);
			if (null != nextPropertySets)
			{
				// The search is depth first: a set's nested sets are searched before its next
				// sibling. With sibling sets A and B, a name found in a set nested in A beats the
				// same name in B.
				findPreferences(nextPropertySets, preferences);
			}
		}		
		return preferences;		
	}
	
	/**
	 * Gets the preferred locale for the user in the form of a Java.util.Locale object.
	 * 
	 * @param userid The userid of the user to check.
	 * @return Locale The preferred locale for the user (based on metadata).
	 * @throws SASFrameworkException On any error. 
	 */
	public Locale getPreferredLocale(String userid) throws SASFrameworkException
	{
	    // This runs the full getDetails lookup, so it also fails when no DAV domain can be found,
	    // even though only the locale is wanted.
	    UserDetails thisPerson = getDetails(userid);
	    
	    return (thisPerson.getLocale());
	}
	
	/**
	 * Get the display name of the user.  The setting User.DisplayNameAttribute
	 * in the SAS Application Infrastructure configuration is checked to see if the Person's name 
	 * property should be used instead of the default of their Description.
	 * 
	 * @param person		The metadata Person object
	 * @return				The user's display name.
	 * @throws SASFrameworkException	On any error reading the Person object.
	 */
	private String _getDisplayName(Person person)
	throws SASFrameworkException
	{
		String displayName = null;
		Properties settings = config.getSettings("SAS Application Infrastructure");
		String displayNameAttribute = settings.getProperty("User.DisplayNameAttribute");
		
		try {
			// Only an unset value or exactly "Desc" selects the description. "Name" and any other
			// text, including "desc" in a different case, select the name.
			if (null != displayNameAttribute && !USE_DESC_ATTRIBUTE.equals(displayNameAttribute))
			{
				displayName = person.getName();
			}
			else
			{
				displayName = person.getDesc();
			}
		} catch (RemoteException re) {
			throw new SASFrameworkException(re);
		}
		return displayName;
	}
	
	/**
	 * Get all the email addresses of the user in the metadata.
	 * 
	 * @param person		The metadata Person object
	 * @return		The list of e-mail addresses for the user.
	 * @throws SASFrameworkException
	 */
	
	private List _getEmailAddresses(Person person)
	throws SASFrameworkException
	{
	    /* Stays null if no e-mail addresses are found */
		ArrayList addressList = null;

		try {
		    
		    /* Get the list of email addresses and extract them from each email object */
		    List emails = person.getEmailAddresses(true);
		    if (null != emails && !emails.isEmpty())
		    {
		    	addressList = new ArrayList();
		    	Iterator iter = emails.iterator();
		    	while (iter.hasNext())
		    	{
		    		Email email = (Email) iter.next();
		    		addressList.add(email.getAddress());
		    	}
		    }
		} catch (MdException mde) {
			throw new SASFrameworkException(mde);
		} catch (RemoteException re) {
			throw new SASFrameworkException(re);
		}
		// Returns null, not an empty list, when the person has no addresses, so callers must check
		// for null.
		return addressList;
	}
	
	private List _getPhoneNumbers(Person person)
	throws SASFrameworkException
	{
	    ArrayList phoneList = null;

	    try {
		    List phones = person.getPhoneNumbers(true);
		    if (null != phones && !phones.isEmpty())
		    {
		        phoneList = new ArrayList();
		        Iterator iter = phones.iterator();
		        while (iter.hasNext()) {	
		            Phone phone = (Phone) iter.next();
		            phoneList.add(phone.getNumber());
		        }
		    }
	    } catch (MdException mde) {
	    	throw new SASFrameworkException (mde);
	    } catch (RemoteException re) {
	    	throw new SASFrameworkException (re);
	    }
	    // Like the e-mail list, this is null rather than empty when there are no numbers.
	    return (phoneList);
	}

	/**
	 * Determines the user's preferred locale from the preferences in metadata.
	 * 
	 * @param preferences		The hash map of the user's preferences.
	 * @return					The preferred locale, or the default locale if none is set.
	 */
	private Locale _getPreferredLocale(HashMap preferences)
	{
		String localeStr = null;
		Locale locale = null;
		
		/* Locale.DefaultLocale takes precedence over the plain 'locale' preference */
		if (preferences.containsKey("locale") && !preferences.containsKey("Locale.DefaultLocale"))
		{
			localeStr = (String)preferences.get("locale");
		}
		else if (preferences.containsKey("Locale.DefaultLocale"))
		{
			// If Locale.DefaultLocale is present but maps to null, localeStr stays null and the
			// JVM default is used, even when a 'locale' value exists.
			localeStr = (String)preferences.get("Locale.DefaultLocale");
		}

		/* If we found any preference 'language' value */
		if ( null != localeStr )
		{
			locale = LocaleUtil.getLocaleFromString(localeStr);
		}
		
		/* If the user's locale could not be found from metadata use the default locale */
		if (null == locale)
		{
			// This is also reached when LocaleUtil yields null for the string, so this method
			// never returns null.
			locale = Locale.getDefault();
		}
		
		return locale;
	}

	/**
	 * Returns the domain name of the Web DAV domain
	 * 
	 * @param name		The user name, used in the error message.
	 * @return			The domain of the first Web DAV repository.
	 * @throws SASFrameworkException	On any error or if no Web DAV repository is found.
	 */
	private String _getDavDomain(String name)
	throws SASFrameworkException
	{
	    String domain = null;
	    
	    try {
	        List reposList = publishUser.getRepositories();
		    Iterator iter = reposList.iterator();
		    while (iter.hasNext()) {
		        /* Find the Web DAV repository */
		        RepositoryInterface ri = (RepositoryInterface) iter.next();
		        if (ri instanceof DAVRepositoryInterface) {
		            // Only the first DAV repository of the publishing user is used, not one
		            // belonging to the user being looked up.
		            domain = ri.getDomain(); 
		            break;
		        }
		    }
		} catch (RemoteException re) {
			throw new SASFrameworkException (re);
		}
		
		if (null == domain)
		{
		    throw new SASFrameworkException("Unable to find the correct DAV domain for user '" + name + "'.");
		}
		
		return domain;
	}
	
	/**
	 * Get id used to log into the Web DAV system
	 * 
	 * @param person		The SAS metadata person object
	 * @param domain		The Web DAV authentication domain name.
	 * @return				The user's DAV id, or null if the user has no login on the domain.
	 * @throws SASFrameworkException	On any error or if the person is null.
	 */
	private String _getDavLoginId(Person person, String domain)
	throws SASFrameworkException
	{
	    if (null == person)
	    {
	    	throw new SASFrameworkException("Cannot locate DAV domain for null user.");
	    }
	    String davLogin = null;
	    
	    try
	    {
	        /* Get a list of all the logins associated with the user object */
		    AssociationList logins = person.getLogins();
		    /* Get all logins */
		    for (Iterator iterator = logins.iterator(); iterator.hasNext();)
		    {
		        /* Get the login */
		        Login login = (Login) iterator.next();
		        /* Get the authentication domain */
		        AuthenticationDomain userDomain = login.getDomain();
		        /* If we found an authentication domain associated with the login */
		        if (null != userDomain && domain.equals(userDomain.getName()))
		        {
		        	/* Get the user id associated with the user object on the domain */
		            davLogin = login.getUserID();
		            /* Found the domain */
		            break;
		        }
		    }
	    } catch (MdException mde) {
	    	throw new SASFrameworkException (mde);
	    } catch (RemoteException re) {
	    	throw new SASFrameworkException (re);
	    }
		return davLogin;
	}


	/**
	 * Gets a string of email addresses separated by commas for a user.
	 * 
	 * @param userid	The userid to find in the metadata and return an email string for.
	 * @return			The string representation of an array of email addresses.
	 * @throws SASFrameworkException
	 */
	public String getEmailAddressesAsString(String userid)
	throws SASFrameworkException
	{
	    UserDetails thisPerson = getDisplayNameAndEmail(userid);

		return (getEmailAddressesAsString(thisPerson));
	}

	/**
	 * Gets a string of email addresses separated by commas from the UserDetails object.
	 * @param person	The person to get the string representation of an email address list.
	 * @return			The string representation of an array of email addresses.
	 */
	public String getEmailAddressesAsString(UserDetails person)
	{
	    if (null == person)
	    {
	    	return null;
	    }

		/* Create string buffer to hold the list of addresses */
		StringBuffer maillist = new StringBuffer();
		/* Counter so we don't have a comma in front of the first email */
		int count = 1;
		/* Get the list of email addresses */
		List emailAddresses = person.getEmailAddresses();
		if (null == emailAddresses)
		{
			// This is also reached whenever the factory found no addresses, since
			// _getEmailAddresses never returns an empty list. An empty list set by other code
			// yields "".
			return null;
		}
		
		/* Go through each e-mail address found */
		Iterator iter = emailAddresses.iterator();
		while (iter.hasNext())
		{
			/* Get the next e-mail address */
			String address = (String) iter.next();
			/* If we have more than one e-mail address, need to put a comma between each one */
			if (1 != count)
			{
			    maillist.append(",");
			}
			maillist.append(address);
			// For example, ["a", "b", "c"] gives "a,b,c", and a single address is returned alone
			// with no comma.
			count++;
		}

		return (maillist.toString());
	}

	/**
	 * Gets a list of the users within the specified group. The list contains the Person names.
	 * @param groupName				The name of the group to look up users for.
	 * @return						An ArrayList of user names, or null if the group or its members are not found. 
	 * @throws SASFrameworkException	On any error looking up the group in the metadata.
	 */
	public List getGroupMembers(String groupName)
	throws SASFrameworkException
	{
	    ArrayList members = null;
	    
	    try {
		    /* Search for the group by name. */
		    Filter filter = new Filter("Name", 0, groupName);
		    filter.setType("IdentityGroup");
		    ArrayList protocols = new ArrayList();
		    protocols.add("omi");
		    List list = infoService.searchProtocols(publishUser, protocols, filter);
		    if (null == list || list.size() < 1) {
		    	// Null, not an empty list, when no group has this name.
		    	return (members);
		    }
		    Iterator iter = list.iterator();

		    // Only the first matching group is used.
		    MetadataInterface mi = (MetadataInterface) iter.next();
		    
		    IdentityGroup group = (IdentityGroup) mi.getRepositoryEntity();

		    List memberIdentities = group.getMemberIdentities(true);
		    if (memberIdentities == null || memberIdentities.size() < 1) {
		    	// Also null when the group has no members.
		    	return (members);
		    }
		    iter = memberIdentities.iterator();
		    members = new ArrayList();
		    while (iter.hasNext()) {
		    	Object o = iter.next();
		    	// Only direct Person members are listed. Nested groups and other identity types
		    	// are skipped without expansion, so the result can be an empty list.
		    	if (o instanceof Person) {
		    		Person person = (Person) o;
		    		members.add(person.getName());
		    	}
		    }
		} catch (MdException mde) {
			throw new SASFrameworkException(mde);
		} catch (RemoteException re) {
			throw new SASFrameworkException(re);
		} catch (ServiceException se) {
			throw new SASFrameworkException(se);
		}
	    
	    return (members);
	}

}
