package com.ralnoro.services.user;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.LdapRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.text.Message;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * I am a Profile for use with UserProfileService.
 */

public class Profile 
                extends UnicastRemoteObject 
                implements ProfileInterface
{
    /**
     * Set by setLoadParameters and create, and cleared again by destroy.
     */
    protected UserContextInterface _userContext;

	/* We have a parent if we are a sub-app */
	protected ProfileInterface _parent;
	/* We house our sub-applications, too */
	protected HashMap _subProfiles;
	/* We find our attributes here */
	protected HashMap _attributes;
	/* This is the name of our application */
	protected String _application;
   /* this is the backend metadata-access class */
   protected ProfileStoreInterface _backEnd;
   /* Data access attribute */
   protected boolean _isLoaded = false;
   /**
    * Set while the backend loads or refreshes, so that calls back into this profile return from
    * stateCheck at once instead of starting another load.
    */
   protected boolean _isLoading;
   protected boolean _needsReload = false;
   
   /* true if we have any unsaved changes */
   protected boolean _isDirty;
   
   /* profile caching  --- user profile refresh cycle in ms (-1 means that there is no refresh) */
   protected long _refreshCycle = -1;
   /**
    * Set after each successful load and reload, and used by needReload to measure the refresh
    * cycle.
    */
   protected long _lastRefresh;

   /* Cached class references, resolved on first use */
   static Class profileClass;
   static Class stringClass;

    /**
	 *   Construct a profile with an empty application name.
	 */
	protected Profile() 
      throws java.rmi.RemoteException
	{
      this("");
   }
	/**
	 *   Construct a profile for the given application.
	 */
	public Profile(String application) 
      throws java.rmi.RemoteException
   {
      // The Class reference is resolved by name on first use and then cached in the static field.
      // It selects the RMI socket factories in Profile(Class).
      this(application, profileClass == null ? profileClass = classForName("com.ralnoro.services.user.Profile") : profileClass);
   }
	/**
	 *	Construct a profile.  Construct empty storage elements, set up application name,
	 *	an uninitialized backend
	 */
	protected Profile(String application, Class theClass) 
      throws java.rmi.RemoteException
   {
      this(theClass);
		_isLoaded = false;
		_isLoading = false;
		_subProfiles = new HashMap(); 
		_attributes = new HashMap(); 
		_application = application;
		_isDirty = false;
      _needsReload = false;
	} 
   protected Profile(Class theClass) 
      throws java.rmi.RemoteException
   {
		// Every profile is exported as a remote object during construction. Port 0 lets RMI choose
		// the port, and the socket factories are the SSL ones registered for theClass.
		super(0, SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass), SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));
   }
    /**
	 *   Set the refresh cycle for this profile and all of its sub-profiles.
	 */
	public void setRefreshCycle(long refreshInMillis) 
      throws java.rmi.RemoteException
   {
		_refreshCycle = refreshInMillis;
		for (Iterator subIt = _subProfiles.values().iterator() ; subIt.hasNext() ; ) {
			ProfileInterface subPro = (ProfileInterface)subIt.next();
			subPro.setRefreshCycle(refreshInMillis);
		}
	}   

	public boolean isLoaded() 
      throws java.rmi.RemoteException
   {
		return _isLoaded;
	}   
	
	/**
	 *   Get the name of this profile's application.
	 */
	public String getApplication() 
      throws java.rmi.RemoteException
   {
		return _application;
	}
	/**
	 *   Get the reference to UserContext
	 */
	public UserContextInterface getUserContext() 
      throws java.rmi.RemoteException
   {
		return _userContext;
	}
	/**
	 *   Get an attribute value from this profile or a profile that is
	 * 	contained within this profile. If the passed application id contains
    * a slash (/) character, then we assume the application id is a 
    * dotpathed name, in which case the lookup will be based on 
    * breaking apart the application id into its individual pieces.
	 * @param application Application to find
	 * @param key Key of the attribute to get.
	 *  If the application is null or empty, the key is looked up in
	 * 	this profile only.
	 */
	public String getAttribute(String application, String key) 
      throws java.rmi.RemoteException, ServiceException
	{
		this.stateCheck();
		/* this is the main loop.  Ask the profile in sub-app 
		 *  for the answer, otherwise, ask ourselves 
		 */
		if (null== application ||
			application.length() == 0) {
			/* Use the attribute table */
			List l = getAttribute(key);
			// Only the first value of a multi-valued attribute is returned. A missing key or an
			// empty list gives null.
			return (l == null || l.size() == 0) ? null : (String)l.get(0);
		}
		/* Walk down the hierarchy to the subproperty */
		int index = application.indexOf("/");
		String prokey = null;
		String remainder = null;
		if (index < 0) {
			prokey = application;
		}
		else {
			prokey = application.substring(0, index);
			remainder = application.substring(index + 1);
		}
		ProfileInterface pro = getMyProfile(prokey, true);
		if (null == pro) {
         //msg=User Profile unable to resolve sub-profile "{0}" in request.
			throw new ServiceException(
            Message.format(RB.getResources(), "Profile.noprofapp.ex.fmt", prokey));
		}
		/* Not in the sub-profile, so try myself */
		String result = pro.getAttribute(remainder, key);
		// If the sub-profile has no value, this profile's own value is used. For "a/b" and key k,
		// the lookup tries b, then a, then this profile.
		if (null == result) {
			List rlist = getAttribute(key);
			if (rlist != null && rlist.size() != 0) {
            // Object can be String or can be DN
            Object o = rlist.get(0);
            // The stored value need not be a String, so other objects are returned through
            // toString().
            return o instanceof String ? (String)o : o.toString();
         }
			else
				return null;
		}
		/* Found it */
		return result;
	}
	/**
	 *   Get an attribute value from this profile or a profile that is
	 * 	contained within this profile. If the passed application id contains
    * a slash (/) character, then we assume the application id is a 
    * dotpathed name, in which case the lookup will be based on 
    * breaking apart the application id into its individual pieces.
	 * @param application Application to find
	 * @param key Key of the attribute to get.
	 *  If the application is null or empty, the key is looked up in
	 * 	this profile only.
	 */
	public List getAttributes(String application, String key) 
      throws java.rmi.RemoteException, ServiceException
	{
		this.stateCheck();
		if (null==application ||
			application.length() == 0) {
			return getAttribute(key);
		}
		/* Walk down the hierarchy to the subproperty */
		int index = application.indexOf("/");
		String prokey = null;
		String remainder = null;
		if (index < 0) {
			prokey = application;
		}
		else {
			prokey = application.substring(0, index);
			remainder = application.substring(index + 1);
		}
		/* Are we at the end? If so we need to return list of matching values in _subProfiles */
		if (prokey.equals("*")) {
			/* loop through hashmap, and get values */
			List list = new ArrayList();
			if (remainder == null) {
				// getAttribute(key) never returns null, so addAll always gets a list.
				list.addAll(getAttribute(key));
			}
			if (list == null)
				list = new ArrayList();
			for (Iterator iter = _subProfiles.values().iterator(); iter.hasNext(); ) {
				ProfileInterface pro = (ProfileInterface)iter.next();
				// Each sub-profile receives the rest of the path. A null remainder makes it return
				// its own values.
				List sublist = pro.getAttributes(remainder, key);
				list.addAll(sublist);
			}
			return list;
		}
		else {
			ProfileInterface p = getMyProfile(prokey, true);
			if (null == p) {
				//msg=User Profile unable to resolve sub-profile "{0}" in request.
				throw new ServiceException(Message.format(RB.getResources(), "Profile.noprofapp.ex.fmt",
					prokey));
			}
			else
				return p.getAttributes(remainder, key);
		}
   }
	/**
	 *   Get an attribute value from this profile, and only from this
	 * 	profile.
	 * @param key Key of the attribute to get.
	 */
	protected List getAttribute(String key) 
      throws java.rmi.RemoteException
   {
		// A failed load is ignored here, so reads see whatever is currently held in _attributes.
		try {
			stateCheck();
		}
		catch(ServiceException svcEx) {
		}
      // The stored list itself is returned, not a copy, so changes made by the caller change the
      // profile.
      List list = (List)_attributes.get(key);
      if (list == null)
         list = new ArrayList();
      return list;
	}
	/**
	 *   Find myself among my subProfiles.  If I don't have my
	 *	Profile set up correctly, the flag (if set to true)
	 *	will attempt to do so.  If I was expected to be set up
	 *	and I wasn't, deliver a nice ServiceException saying
	 *	"I can't be me, dude!"
	 */
	private ProfileInterface getMyProfile(String application, boolean flag)
      throws com.ralnoro.services.ServiceException, 
             java.rmi.RemoteException
	{
    	/* is the name already set up? */
    	ProfileInterface p = (ProfileInterface)_subProfiles.get(application);
    	// Only "SAS" is created on demand. Any other name must already have been registered
    	// through addProfile.
    	if (p == null && flag && "SAS".equals(application)) {
            /* Create the SAS sub-profile on demand */
            try {
               UserServiceInterface usi = UserContext.getUserService();
               // The definition named after the application is tried first, then "default". With
               // neither, a plain Profile is used.
               ProfileDomain pd = usi.getProfileDefinition(application);
               if (pd == null)
                  pd = usi.getProfileDefinition("default");
               if (pd == null)
                  p = new Profile(application);
               else {
   					Constructor ctor = null;
   					try {
   						ClassLoader cl = this.getClass().getClassLoader();
   				     // The class named in the definition is loaded through this class's loader. It
   				     // must have a public constructor that takes a single String.
   				     java.lang.Class objectClass = cl.loadClass(pd.getClassName());
   				        java.lang.Class[] ctorArgs = {
   				        stringClass == null ? stringClass = classForName("java.lang.String") : stringClass};
   				        ctor = objectClass.getConstructor(ctorArgs);
   				        Object ctorParms[] = {application};
   				        if(ctor != null)
                     p = (ProfileInterface)ctor.newInstance(ctorParms);
   					}
                  catch(Throwable t2) {
                     p = new Profile(application);
					}
               }
    		
      			if (p != null) {
      				// The backing store is created before the profile is linked in. It needs this
      				// profile's backend and anchor entity. A failure there is reported as an
      				// unresolved sub-profile by the catch below.
      				createSubprofile(p);
      				addProfile(application, p, false);
               }
            }
            catch(Throwable t) {
               throw new ServiceException(
                  Message.format(RB.getResources(), "Profile.noprofapp.ex.fmt", application));
            }
      }
      // With flag true the method never returns null. With flag false, null means "not
      // registered", and addProfile relies on that as an existence test.
      if (p == null && flag)
         throw new ServiceException(
            Message.format(RB.getResources(), "Profile.noprofapp.ex.fmt", application));
      return p;
	}
	   
	/**
	 * Get a profile. The profile that this method returns may be a subProfile
	 * contained within the profile that is the target of this operation.
    * If the passed application id contains a slash (/) character,
    * then we assume the application id is a dotpathed name, in which case
    * the lookup will be based on breaking apart the application id into
    * its individual pieces.
	 * @param application Application of the desired profile.
	 */
	public ProfileInterface getProfile(String application) 
      throws java.rmi.RemoteException, ServiceException
	{
		stateCheck();
		// A null or empty path returns this profile, which ends the recursion in getProfile.
		if (null == application) return this;
		if (application.length() == 0) {
			return this;
		}
		/* Walk down the hierarchy to the subproperty */
		int index = application.indexOf("/");
		String key = null;
		String remainder = null;
		if (index < 0) {
			key = application;
		}
		else {
			key = application.substring(0, index);
			remainder = application.substring(index + 1);
		}
		ProfileInterface p = null;
		p = getMyProfile(key, true);
		return p.getProfile(remainder);
	}
	/**
	 *   Set an attribute value in this profile, or at
	 * 	another profile contained somewhere in my hierarchy
    * If the passed application id contains a slash (/) character, 
    * then we assume the application id is a dotpathed name, in which case 
    * the lookup will be based on breaking apart the application id into
    * its individual pieces.
	 * @param application Application to set.
	 * @param key Key of the attribute to set.
	 * @param value Value of the attribute to set.
	 */
	public void setAttribute(String application, String key, String value) 
      throws java.rmi.RemoteException, ServiceException
	{
		stateCheck();
		if (null == application ||
			application.length() == 0) {
			/* Use the attribute table */
			setAttribute(key, value);
			return;
		}
		// The full path is resolved first, and the target then sets the value in its own table.
		ProfileInterface p = getProfile(application);
		/* Let the new profile figure this one out */
		p.setAttribute(null, key, value);
		return;
	}
	/**
	 *   Set an attribute value in this profile only.
	 * @param key Key of the attribute to set.
	 * @param value Value of the attribute to set.
	 */
	protected void setAttribute(String key, String value) 
      throws java.rmi.RemoteException
	{
		// Values are trimmed. A null or blank value removes the key. For example, " en " is stored
		// as "en", while "   " deletes the entry.
		if (null != value) {
			value = value.trim();
			if (value.length() == 0) value = null;
		}
		/* Get the value out of the hashtable */
		Object o = _attributes.get(key);
		// Clearing a key that is already absent changes nothing and leaves _isDirty unchanged.
		if (null == o) {
			/* We have a null value, so we are done! */
			if (null == value) return;
			else {
			/* We have a hastable slot that was never used */
				List v = new ArrayList();
				v.add(value);
				_attributes.put(key, v);
			}
		}
		else {
			/* Replacing a value with a possible null */
			if (null == value) {
            /* We're done here!*/
				_attributes.remove(key);
            /* we're dirty now. Flag as such */
            _isDirty = true;
				return;
			}
			List v = (List)o;
			// Setting a value replaces all existing values with the single new one, reusing the
			// same list.
			v.clear();
			v.add(value);
		}
      /* we're dirty now. Flag as such */
      _isDirty = true;
	}
	/**
	 *   Add an attribute value in this profile, or a subsequent
	 * 	profile.
    * If the passed application id contains a slash (/) character,
    * then we assume the application id is a dotpathed name, in which case
    * the lookup will be based on breaking apart the application id into
    * its individual pieces.
	 * @param application Application to add
	 * @param key Key to add.
	 * @param value Value to add
	 */
	public void addAttribute(String application, String key, String value) 
      throws java.rmi.RemoteException, ServiceException
	{
		this.stateCheck();
		/* this is the main loop.  Ask the profile in sub-app 
		 *  for the answer, otherwise, ask ourselves 
		 */
		if (null == application ||
			application.length() == 0) {
			/* Use the attribute table */
			addAttribute(key, value);
			return;
		}
		ProfileInterface p = getProfile(application);
		if (null == p) {
			//msg=Could not find subprofile for application: {0}.
			throw new ServiceException(Message.format(RB.getResources(), "Profile.noprofapp.ex.fmt",
				application));
		}
		p.addAttribute(null, key, value);
		return;
	}
	/**
	 *  Add an attribute value to this profile only
	 * @param key Key to add.
	 * @param value Value to add
	 */
	protected void addAttribute(String key, String value) 
      throws java.rmi.RemoteException
	{
		// Null or blank values are ignored. Other values are appended, and duplicates are kept.
		if (null != value) {
			value = value.trim();
			if (value.length() == 0) return;
		}
		else {
			return;
		}
		/* Get the value out of the hashtable */
		Object o = _attributes.get(key);
		if (null == o) {
				/* We have an unused hastable slot */
				List v = new ArrayList(); 
				v.add(value);
				_attributes.put(key, v);
		}
		else {
			List v = (List)o;
			v.add(value);
		}
      /* we're dirty now. Flag as such */
      _isDirty = true;
	}	
	/**
	 *   Set the parent profile for this sub-profile. This is
	 * 	the entry point for additional UserInformation entries
	 * 	This could happen when a AddProfile command is called or
	 * 	if someone else is replacing the entity in a sub-app.
	 */
	public void setParentProfile(ProfileInterface parent) 
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
   	// The parent can be set only once. A second call throws, even when it names the same parent.
   	if (_parent != null) {
   		throw new IllegalStateException();
   	}
   	_parent = parent;
  	}
	/**
	 *   Get the parent profile for this sub profile.
	 */
	public ProfileInterface getParentProfile() 
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
   	return _parent;
  	}
	/**
	 *   Get the parent or sub profiles on the way to the root profile.
	 * @return ProfileInterface 
	 */
	public ProfileInterface getRootProfile() 
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   	ProfileInterface pro = this;
   	while (pro.getParentProfile() != null) {
   		pro = pro.getParentProfile();
   	}
   	return pro;
   }
	/**
	 *   Get the path from the root to this profile.
	 * @return String 
	 */
	public String getPathFromRoot() 
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   	StringBuffer buffer = new StringBuffer();
   	ProfileInterface pro = this;
   	// The root's own name is not part of the path. Example: root → SAS → x gives "SAS/x", and the
   	// root itself gives "".
   	while (pro.getParentProfile() != null) {
   		buffer.insert(0,
            new StringBuffer().append(pro.getApplication()).append(buffer.length() > 0 ? "/" : "").toString());
   		pro = pro.getParentProfile();
   	}
   	return buffer.toString();
  	}
	/**
	 *  Create the backing store for a sub-profile, anchored at this
	 * profile's repository entity.
	 */
	public void createSubprofile(ProfileInterface profile) 
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
   	// Creating a sub-profile requires a backend with a repository entity to anchor it. The create
   	// call passes a null ProfileDomain.
   	if (_backEnd == null)
   		throw new ServiceException(
            Message.format(RB.getResources(), "Profile.nobackend.ex.fmt.txt", _application));
   	/* Make sure that we can anchor it */
   	if (_backEnd.getRepositoryEntity() == null) {
   			throw new ServiceException(
					Message.format(RB.getResources(), "Profile.noanchor.ex.fmt.txt", _application));
		}
   	/* Make sure we are loaded */
   	this.stateCheck();
   	/* create the subprofile */
   	profile.create(
         _backEnd.getRepositoryEntity(), 
         _userContext, 
         _backEnd.getRepository(), 
         null);
   	return;
  	}   
	/**
	 *   Set the Profile for the passed application.
	 * @param application Application name for the appropriate profile
	 * @param profile A profile to be set into the profile heirarchy.
	 */
	public void addProfile(String application, ProfileInterface profile, boolean force) 
      throws java.rmi.RemoteException, com.ralnoro.services.ServiceException
	{
   	this.stateCheck();
   	if (null == application) {
   		throw new ServiceException(RB.getStringResource("Profile.nonullapp.ex.txt"));
   	}
   	if (application.length() == 0) {
   		throw new ServiceException(RB.getStringResource("Profile.nozeroapp.ex.txt"));
   	}
   	/* Walk down the hierarchy to the subproperty */
   	int index = application.indexOf("/");
   	if (index < 0) {
   		// flag false returns null instead of throwing, so an existing name is reported as a
   		// duplicate. "SAS" is not created here.
   		Object o = getMyProfile(application, false);
   		if (o != null) {
   			//msg = "Attempted to insert duplicate subprofile "{0}" into profile "{1}".
   			throw new ServiceException(Message.format(RB.getResources(), "Profile.dupsubprof.ex.txt",
					application, this.getApplication()));
   		}
   		// The profile is added to the map before the parent link is set. If it already has a
   		// parent, setParentProfile throws and the entry stays in the map.
   		_subProfiles.put(application, profile);
   		profile.setParentProfile(this);
   	}
      else {
   		String key = application.substring(0, index);
   		String remainder = application.substring(index + 1);
   		ProfileInterface p = getMyProfile(key, !force || "SAS".equals(key));
   		// null only with force for a name other than "SAS"; without force getMyProfile throws
   		// Profile.noprofapp.ex.fmt for a missing key.
   		if (null == p) {
   			p = new Profile(key);
   			// Like the on-demand "SAS" profile, it gets its backing store before it is linked in.
   			createSubprofile(p);
   			_subProfiles.put(key, p);
   			p.setParentProfile(this);
         }
   		/* Let the new profile figure this one out */
   		p.addProfile(remainder, profile, force);
      }
      return;
  	}
	/**
	 *   Remove a profile that is part of this.
	 */
	public boolean removeProfile(String application) 
      throws java.rmi.RemoteException, ServiceException
	{
   	stateCheck();
   	if (null == application) {
   		throw new ServiceException(RB.getStringResource("Profile.nonullappr.ex.txt"));
   	}
   	if (application.length() == 0) {
   		throw new ServiceException(RB.getStringResource("Profile.nozeroappr.ex.txt"));
   	}
   	/* Walk down the hierarchy to the subproperty */
   	int index = application.indexOf("/");
   	if (index < 0) {
   		// Only the map entry is removed. The removed profile keeps its parent link and backend.
   		// The result is true only if an entry existed.
   		if (_subProfiles.remove(application) == null) {
   			return false;
   		}
   		return true;
   	}
      else {
   		String key = application.substring(0, index);
   		String remainder = application.substring(index + 1);
   		ProfileInterface p = getMyProfile(key, true);
   		if (null == p) {
   			return false;
   		}
   		/* Let the new profile figure this one out */
   		return p.removeProfile(remainder);
      }
  	}
	/**
	 *   Get a set of the keys used in this profile.
	 * @return Set
	 */
	public Set keySet() 
      throws java.rmi.RemoteException
   {
		Set set = null;
			try {
            stateCheck();
         }
         catch(ServiceException svcEx) {
         }
			// The result is the live key view of the current map. After a reload replaces
			// _attributes, a view taken earlier no longer reflects the profile.
			set = _attributes.keySet();
		return set;
	}
	/**
	 *   Get a set of the values used in this profile.
	 */
	public Collection values() 
      throws java.rmi.RemoteException
   {
		Collection coll = null;
			try {
            stateCheck();
         }
         catch(ServiceException svcEx) {
         }
			coll = _attributes.values();
		return coll;
	}   
   /**
	 *   Persist the contents of this profile back to the
	 * 	entity that we represent. This will perform all of them at one shot.
    * If the passed application id contains a slash (/) character,
    * then we assume the application id is a dotpathed name, in which case
    * the lookup will be based on breaking apart the application id into
    * its individual pieces.
	 */
	public void persist(String application, boolean recursive) 
      throws java.rmi.RemoteException, ServiceException
	{
		if (null == application ||
			application.length() == 0) {
			/* persist this profile through its backend */
			if (_backEnd == null)
				throw new ServiceException(Message.format(RB.getResources(), "Profile.nobackend.ex.fmt.txt",
													 _application));
			// The backend write happens only when this profile has changes. Sub-profiles are
			// visited whatever the state of this flag, and each decides for itself.
			if (_isDirty)
				_backEnd.persist();
		   	if (recursive) {
      			Iterator iter = _subProfiles.values().iterator();
   				while (iter.hasNext()) {
   					ProfileInterface pro = (ProfileInterface)iter.next();
   					pro.persist(null, recursive);
   				}
		   	}
			// The flag is cleared only when this profile itself was persisted and no exception has
			// been thrown.
			_isDirty = false;
		}
		else {
			/* Delegate to the profile for the passed application */
			ProfileInterface p = getProfile(application);
			p.persist(null, recursive);
		}		
   }
	/**
	 *   If the profile isn't loaded, load it.  If it is loaded and the
	 * 	refresh count has expired, re-load it.
	 */
	private void stateCheck() 
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
		if (_isLoading) {
			return;
		}
		if (!this.isLoaded()) {
			_isLoading = true;
			try {
				this.load();
			}
			finally {
				_isLoading = false;
			}
		}
		else if (this.needReload()) {
			// A reload happens only for an already loaded profile, either after refresh() or when
			// the cycle has expired.
			this.reload();
		}
	}
	/**
	 *   Mark this profile and its sub-profiles for reload.
	 */
	public void refresh() 
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
		/* Do we have a metadata entry? */
		if (_backEnd == null) {
			// Refreshing requires a backend. A sub-profile without one throws, which stops the
			// propagation at that sub-profile.
			throw new ServiceException();
		}
      /* Set the bit */
      this._needsReload = true;
      /* propagate to the sub profiles */
      for (Iterator iter = _subProfiles.values().iterator(); iter.hasNext(); ) {
			ProfileInterface pro = (ProfileInterface)iter.next();
			pro.refresh();
      }
	}
	/**
	 *   Determine if this entity needs to be reloaded
	 */
	protected boolean needReload() 
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
		/* A refresh has been called */
		if (this._needsReload)
			return true;
		/* Is there a difference between the last refresh and now > cycle time
		  *  recall that -1 means no specified cycle time.
		  */
		if (_refreshCycle >= 0 && _lastRefresh + _refreshCycle < System.currentTimeMillis())
			return true;
		/* we think we're good */
		return false;
   }
	/**
	 *   Reload the profile over the backend. Everything should already
	 * 	be set up by this time.
	 */
	protected void reload() 
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
	// Local attributes are dropped before the backend refresh, so unsaved changes are lost.
	// _isLoading keeps callbacks made during the refresh from re-entering stateCheck.
	this._needsReload = false;
	/* recreate the attributes */
	HashMap previous = _attributes;
	_attributes = new HashMap();
	/* Prevent some verification loops */
	_isLoading = true;
	boolean refreshed = false;
	try {
		this._backEnd.refresh();
		refreshed = true;
	}
	finally {
		_isLoading = false;
		if (!refreshed) {
			_attributes = previous;
			this._needsReload = true;
		}
	}
	this._lastRefresh = System.currentTimeMillis();
   }
  /**
		*   Pre-set the load parameters.
		*/
  public void setLoadParameters(
			MetadataInterface root, 
			UserContextInterface user, 
			RepositoryInterface repos, 
			ProfileDomain pd) throws java.rmi.RemoteException, ServiceException
  {
		// The store type follows the repository type. An unsupported type throws before _backEnd
		// is replaced, but _userContext has already been updated.
		ProfileStoreInterface pli = null;
		this._userContext = user;
		/* root is the path meta-entity.*/
		if (repos instanceof OMIRepositoryInterface)
		{
			pli = new OMIProfileStore(root, 
				this, repos);
		}
		else if (repos instanceof LdapRepositoryInterface) 
		{
			// no profile store exists for LDAP directories
			throw new ServiceException(RB.getStringResource("Profile.loaderr.ex.txt"));
		}
		else if (repos instanceof DAVRepositoryInterface) {
			pli = new DAVProfileStore(root, this, repos);
		}
		else {
			throw new ServiceException(RB.getStringResource("Profile.loaderr.ex.txt"));
		}
		_backEnd = pli;
 }
  
	/**
	 *   Load the Profile
	 * @param root Root repository entity (or an entity containing a name by which
	 *	to scope the search for other entities.
	 * @param user UserContext object for the communications session that loaded 
	 * 			this entity via the finding mechanism.
	 * @param repos Repository that the entity was found in
	 */
	public void load(MetadataInterface root, 
		UserContextInterface user, 
		RepositoryInterface repos,
		ProfileDomain pd) 
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
		/* set up backend parameters */
		this.setLoadParameters(root, user, repos, pd);
		/* perform the load */
		this.load();	
   }
	/**
	 * Any backend failure is wrapped in a ServiceException. The loaded flag and the refresh
	 * timestamp are set only after a successful load.
	 */
	private void load() 
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
		if (_backEnd == null) {
			throw new ServiceException(
				"The backend is uninitialized.  The Profile can't be retrieved or persisted.");
		}
		try {
			_backEnd.load();
		}
		catch(Throwable t) {
			throw new ServiceException(t, RB.getStringResource("Profile.loaderr.ex.txt"));
		}
	     _isLoaded = true;
	     _isDirty = false;
		_lastRefresh = System.currentTimeMillis();
   }
	/**
	 *  Call the backend interface and create this instance into metadata.
	 */
	public void create(MetadataInterface root, 
		UserContextInterface user, 
		RepositoryInterface repos,
		ProfileDomain pd) 
      throws java.rmi.RemoteException, ServiceException
   {
		ProfileStoreInterface pli = null;
		this._userContext = user;
		if (repos instanceof OMIRepositoryInterface)
		{
			pli = new OMIProfileStore(root, 
				this, repos);
		}
		else if (repos instanceof LdapRepositoryInterface) 
		{
			// no profile store exists for LDAP directories
			throw new ServiceException(RB.getStringResource("Profile.loaderr.ex.txt"));
		}
		else if (repos instanceof DAVRepositoryInterface) {
			pli = new DAVProfileStore(root, this, repos);
		}
		else {
			throw new ServiceException(RB.getStringResource("Profile.loaderr.ex.txt"));
		}
		// The backend is assigned before create runs, so it stays set even if create fails.
		_backEnd = pli;
		try {
			pli.create();
		}
		catch(Throwable t) {
			throw new ServiceException(t, RB.getStringResource("Profile.loaderr.ex.txt"));
		}
   }
	/**
	   * Set the locale attribute for this application.
	   *
	   * @param application The application name.
	   * @param locale The locale.
	   */
	  public  void setLocale(String application, Locale locale) 
		  throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	  {
		  /* Put the locale in the profile */
		  String localeString = locale.toString();
		  // Stored as Locale.toString() under the key "locale", for example "en_US". A null locale
		  // throws before anything is stored.
		  setAttribute(application, "locale", localeString);
	  }
	  /**
		* Get the locale for an application.
		*/
	public  Locale getLocale(String application) 
		  throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
			/* do the query */
			Locale locale = null;
			String localeString = getAttribute(application, "locale");
			if (null == localeString) {
				return null;
			}
			/* parse the locale string */
			StringTokenizer st = new StringTokenizer(localeString, "_");
			int tokenCount = st.countTokens();
			String[] tokens = new String[tokenCount];
			for (int i = 0; i < tokenCount; ++i) {
				tokens[i] = st.nextToken();
			}
			/* create the Locale */
			switch(tokenCount) {
			case 1:
				locale = new Locale(tokens[0], "");
				break;
			case 2:
				locale = new Locale(tokens[0], tokens[1]);
				break;
			case 3:
				locale = new Locale(tokens[0], tokens[1], tokens[2]);
				break;
			// With four tokens, the last two are joined into the variant. For example, "en_US_A_B"
			// gives variant "A_B".
			case 4:
				locale = new Locale(tokens[0], tokens[1], tokens[2]+'_'+tokens[3]);
				break;
			default:
				break;
			}
			/* any other token count yields null */
			return locale;
	}
	/**
	 * Clear out all references to the entity.
	 */
	public void destroy() 
      throws java.rmi.RemoteException
   {
		// Sub-profiles are destroyed first, then the backend. _subProfiles and _parent are left as
		// they are.
		for (Iterator iter = _subProfiles.values().iterator(); iter.hasNext(); ) {
			ProfileInterface pro = (ProfileInterface)iter.next();
			pro.destroy();
		}
		if (_backEnd != null) {
			_backEnd.destroy();
			_backEnd = null;
      }
      try
      {
         // Passing true unexports even while calls are in progress. A failure to unexport is
         // ignored.
         UnicastRemoteObject.unexportObject(this, true);
      }
      catch(Exception ex)
      {
      }
		_userContext = null;
	}
	/**
	 * The checked exception is turned into an error so that this can be called inside this(...)
	 * arguments and static caches.
	 */
	static Class classForName(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch(ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
