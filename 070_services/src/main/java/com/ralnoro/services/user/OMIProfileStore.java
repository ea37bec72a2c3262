/*
 * Keeps a user profile's attributes in a metadata repository as a PropertySet with role
 * "Profile/<application>", owned by an anchor entity, with one Property per attribute value. load
 * and refresh read the Properties of the matching set into the profile, and load also builds
 * sub-profiles from nested sets whose role starts with "Profile/". persist compares the profile's
 * keys and values with the stored Properties: it adds Properties for new values, deletes those for
 * dropped values and writes the set back. _ps is the shared state: load or create sets it, and
 * persist calls create first when it is still null.
 */
package com.ralnoro.services.user;

import com.ralnoro.metadata.remote.MetadataState;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.lang.reflect.Constructor;

/**
* An implementation of the ProfileStoreInterface that stores
* attributes as SAS PropertySet and Property objects in a SAS Open Metadata
*  repository.
*/
public class OMIProfileStore
	implements com.ralnoro.services.user.ProfileStoreInterface, java.io.Serializable
{
    
    static final long serialVersionUID = -3683259503472346979L;
    /**
    *  The anchor object that can be adapted to a CMetadata object.
    */
    com.ralnoro.services.information.metadata.MetadataInterface _anchor;
    
    /**
    *  The profile object that this store backs up.
    */
    com.ralnoro.services.user.ProfileInterface _profile;
    
    /**
    *  The repository to store the properties.
    */
    com.ralnoro.services.information.RepositoryInterface _repos;
    
    /**
    *  The persisted version of the profile.
    */
    com.ralnoro.metadata.remote.PropertySet _ps;
        
        /**
        * Constructor
        */
        public OMIProfileStore(com.ralnoro.services.information.metadata.MetadataInterface anchor,
               com.ralnoro.services.user.ProfileInterface profile,
                com.ralnoro.services.information.RepositoryInterface repos)
        {
            // The references are stored without checks; a null anchor is only rejected later by
            // load and create.
            _anchor = anchor;
            _profile = profile;
            _repos = repos;
        }
        
        /**
        * Re-read the persistent version of the profile into the memory
        * version.
        @exception ServiceException if an error occurs
        */
	public void refresh() throws ServiceException
	{
		// load(false) reads the matching set's Properties but builds no sub-profiles.
		load(false);
	}
        
	/**
	* Reads the persistent version of the profile into the memory
	* version, including any sub-profiles.
	 @throws ServiceException.
	 */
	public void load() throws ServiceException
	{
		// load(true) also turns nested "Profile/" sets into sub-profiles.
		load(true);
	}
        
        /**
        * Reads the persistent version of the profile into the memory
        * version.
        *@param recursive boolean that if true also loads any sub-profiles
        * @throws ServiceException.
        */
        private void load(boolean recursive) throws ServiceException
        {
		// Failures while handling a set or sub-profile are collected here so the loop can go on;
		// only the first one is rethrown at the end.
		java.util.List exceptionList = new java.util.ArrayList();
		// usi may be null, in which case every sub-profile becomes a plain Profile.
		UserServiceInterface usi = UserContext.getUserService();
                UserContextInterface user = null;
                LoggerInterface loggerIf = null;
                try
                {
                  // Failures getting the user context or logger are ignored, so user and loggerIf
                  // may stay null for the rest of the method.
                  user = _repos.getUserContext();
                  if(user != null)
                  {
                     loggerIf = user.getLogger();
                  }
                }catch(Exception ex){}
                
                try
                {
                   // The log call sits in a catch-all block, so a null logger here does not stop
                   // the load.
                   loggerIf.info(Message.format(RB.getResources(), "OMIProfileStore.loadprof.msg.fmt",
                                _profile.getApplication(), _repos.getUrl(),
                                _anchor.getEntityKey()));
                }catch(Throwable t){}
                Object o = null;
                        
                // Without an anchor there is no entity to read sets from, so the load stops with
                // an exception.
                if(_anchor == null)
                {
                    throw new ServiceException(RB.getStringResource("OMIProfileStore.nullanchor.ex.txt"));
                }
                
                try
                {
                    // A remote failure while resolving the anchor is fatal and is wrapped in a
                    // ServiceException.
                    o = _anchor.getRepositoryEntity();
                }catch(java.rmi.RemoteException rex)
                {
                    throw new ServiceException(rex, RB.getStringResource("DAVProfileStore.remoteexception.ex.txt"));
                }
                if(o == null)
                {
                    throw new ServiceException(RB.getStringResource("OMIProfileStore.nullanchor.ex.txt"));
                }
                // The entity must be a CMetadata; it is then cast to Root to reach its property
                // sets.
                if(!(o instanceof com.ralnoro.metadata.remote.CMetadata))
                {
                    throw new ServiceException(Message.format(RB.getResources(), "OMIProfileStore.wrongtype.ex.fmt",
                    o.getClass().getName()));
                }
                
                com.ralnoro.metadata.remote.Root entity = (com.ralnoro.metadata.remote.Root)o;
                com.ralnoro.metadata.remote.AssociationList propSets=null;
                try
                {
                        // The recursive and non-recursive loads call different overloads of
                        // getPropertySets.
                        if(recursive)
			{
				propSets = entity.getPropertySets();
			}else
			{
				propSets = entity.getPropertySets(true);
			}
                }catch(Exception e)
                {
                        // If the sets cannot be listed, nothing can be loaded, so this failure is
                        // rethrown instead of collected.
                        throw new ServiceException(e, RB.getStringResource("OMIProfileStore.nopropset.ex.txt"));
                }
				
                boolean found_propertyset = false;
                // The loop scans the sets in order and stops at the first one whose role matches
                // (see the break below).
                int size = propSets.size();
                for (int i = 0; i < size; i++)
                {
                     com.ralnoro.metadata.remote.PropertySet ps = null;
                     try
                     {
                        // If an element cannot be cast to PropertySet, the method returns at once.
                        // That skips the creation step and the rethrow of collected exceptions.
                        ps = (com.ralnoro.metadata.remote.PropertySet)propSets.elementAt(i);
                     }catch(Throwable t)
                     {
                         loggerIf.warn(" ", "com.ralnoro.services.user.OMIProfileStore", t);
                         return;
                     }
                     if(ps == null)
                     {
                         loggerIf.warn(RB.getStringResource("OMIProfileStore.nullpropset.msg.txt"),
                                       "com.ralnoro.services.user.OMIProfileStore");
                         return;
                     }
                     String role;

                     try
                     {
                        // The match is exact and case-sensitive: for application "Portal" only the
                        // role "Profile/Portal" matches.
                        role = ps.getSetRole();
                        if(role.equals("Profile/"+ _profile.getApplication()))
                        {
                            found_propertyset = true;
                            _ps = ps;

                            role = role.substring(7);
                            if(role.startsWith("/"))
                            role = role.substring(1);

                            // Recursive and non-recursive loads read the Properties through
                            // different getSetProperties overloads.
                            com.ralnoro.metadata.remote.AssociationList propAss=null;;
			    if(recursive)
			    {
				    propAss = ps.getSetProperties();
			    }else
			    {
				    propAss = ps.getSetProperties(true);
			    }
                            java.util.Iterator en = propAss.iterator();
                            while (en.hasNext())
                            {

                                com.ralnoro.metadata.remote.Property prop =
                                (com.ralnoro.metadata.remote.Property)en.next();

                                // The attribute name is the PropertyName, or the Name when
                                // PropertyName is null or blank.
                                String name = prop.getPropertyName();
                                if(name == null || name.trim().length() == 0)
                                {
                                    name = prop.getName();
                                }
                                // Values are trimmed, and null or empty ones are skipped, so blank
                                // Properties never become attributes.
                                String value = prop.getDefaultValue();
                                if(value != null)
                                {
                                    value = value.trim();
                                }
                                if(value != null && value.length() != 0)
                                {
				  _profile.addAttribute(null, name, value);
                                }
                            }
			    // Sub-profiles are built only in recursive mode, and only from sets nested in the
			    // matched set.
			    if(recursive)
			    {
				    // processedProfiles holds the stripped roles already turned into sub-profiles,
				    // so each role is used once.
				    java.util.List processedProfiles = new java.util.ArrayList();
			 	    com.ralnoro.metadata.remote.AssociationList subProfileAss = null;
				    subProfileAss = ps.getPropertySets();
				    java.util.Iterator ps_enum = subProfileAss.iterator();
			 	    while(ps_enum.hasNext())
			 	    {
					PropertySet sps = (PropertySet)ps_enum.next();
				 	role = sps.getSetRole();
					// Nested sets whose role lacks the "Profile/" prefix are ignored.
					if(role.startsWith("Profile/"))
					{
						boolean profileProcessed = false;

						// Removing the 8-character prefix gives the sub-profile role, e.g.
						// "Profile/Reports" becomes "Reports".
						role = role.substring(8);
						// The comparison ignores case, so "reports" after "Reports" counts as
						// processed and only produces the warning below.
						for(int j=0; j<processedProfiles.size(); j++)
						{
							String processedRole = (String)processedProfiles.get(j);
							if(role.equalsIgnoreCase(processedRole))
							{
								profileProcessed = true;
							}

						}

						if(!profileProcessed)
						{
							processedProfiles.add(role);

							ProfileInterface newProfile = null;
							ProfileDomain pd=null;

							// The class comes from the profile definition for the role, else from
							// the "default" definition, else Profile itself.
							if(usi != null)
							{
							    pd = usi.getProfileDefinition(role);
							    if(pd==null)
							    {
							    	pd = usi.getProfileDefinition("default");
							    }
							    if(pd == null)
							    {
							      newProfile = new com.ralnoro.services.user.Profile(role);
							    } else
							    {
								try
								{
                                   // The class named by the definition is loaded with this class's
                                   // loader and must have a public constructor taking the role
                                   // String.
                                   ClassLoader cl = this.getClass().getClassLoader();
                                   Class objectClass=null;
                                   objectClass = cl.loadClass(pd.getClassName());
                                   Constructor ctor=null;

                                   // The String Class object is looked up once and cached in the
                                   // static stringClass.
                                   Class[] ctorArgs = {stringClass == null? (stringClass = classForName("java.lang.String")): stringClass};
                                   ctor = objectClass.getConstructor(ctorArgs);
                                   // getConstructor throws rather than returning null when no such
                                   // constructor exists, so that case lands in the catch below.
                                   if(ctor != null)
                                   {
                                       Object[] ctorParms = {role};
                                       newProfile = (ProfileInterface)ctor.newInstance(ctorParms);
                                   }
								}catch(Throwable t)
								{
								    // Any failure is recorded and a plain Profile is used, so the
								    // sub-profile is still added but load ends by throwing.
								    exceptionList.add(t);
								    newProfile = new com.ralnoro.services.user.Profile(role);
								}

							    }
							} else
							{
							    newProfile = new com.ralnoro.services.user.Profile(role);
							}
							// The sub-profile anchor wraps the matched set ps and is bound to the
							// same repository.
							Metadata subAnchor = new Metadata(ps);
							subAnchor.setRepository(_repos);

							_profile.addProfile(role, newProfile, false);

							try
							{
							    // Only the load parameters are handed over here, with pd possibly
							    // null; nothing in this method reads the sub-profile's Properties,
							    // and failures are collected.
							    newProfile.setLoadParameters(subAnchor, user, _repos,pd);
							}catch(Exception ex)
							{
							    exceptionList.add(ex);
							}  
						} else
						{
							loggerIf.warn(Message.format(RB.getResources(), "OMIProfileStore.multpropset.msg.fmt.txt"
								, role), "com.ralnoro.services.user.OMIProfileStore");
						} // end if(!profileProcessed)
					} // end of if(role.startsWith("Profile/"))
			        } // end of while(ps_enum.hasNext())
			   } // end of if(recursive)
			   // Sets after the first match are never read, even if their role is the same.
			   break; // role matches
                        } // end of if(role.equals("Profile/"+ _profile.getApplication()))
                     } catch (Throwable t)
                     {
                        // A failure inside one set is collected and the scan goes on with the next
                        // set.
                        exceptionList.add(t);
                     }
	       }
                   // With no matching set, a new one is built and written through the anchor
                   // entity. Its name is the bare application name, while create uses
                   // "Profile/<application>".
                   if(!found_propertyset)
                   {
                        // property set not found; create it
                        try
                        {
                           // The debug call is guarded, because loggerIf may be null here.
                           loggerIf.debug(Message.format(RB.getResources(), "OMIProfileStore.nopropset.msg.fmt.txt",
                            _profile.getApplication()), "com.ralnoro.services.user.OMIProfileStore");
                        } catch(Throwable t){}
                        
                       try
                       {
                           // _ps is assigned before updateMetadataAll runs, so if the write fails,
                           // _ps still points at the unsaved set and the failure is only logged.
                           com.ralnoro.metadata.remote.MdObjectStore store = (com.ralnoro.metadata.remote.MdObjectStore) entity.getObjectStore();
                           com.ralnoro.metadata.remote.MdFactory factory = store.getFactory();

                           com.ralnoro.metadata.remote.PropertySet propSet = (com.ralnoro.metadata.remote.PropertySet)
                                   factory.createComplexMetadataObject(store, null, _profile.getApplication(),
                                        "PropertySet", entity.getRepositoryID());

                           propSet.setSetRole("Profile/" + _profile.getApplication());
                           _ps= propSet;

                           propSets.add(propSet);
                           entity.updateMetadataAll();
                       }catch(Exception ex)
                       {
                          // only log the failure
                          if(loggerIf != null)
                          {
                            loggerIf.warn(RB.getStringResource("OMIProfileStore.creatpropset.ex.txt"),
                            "com.ralnoro.services.user.OMIProfileStore", ex);
                          }
                       }
		   }

		// Attributes added before a failure stay in the profile; the caller gets the first
		// collected error with an empty message.
		if(exceptionList.size() > 0)
		{
			throw new ServiceException((Throwable)exceptionList.get(0), "");
		}
	}
	
	/**
	* Method<code> persisit</code> that sets all changes back to the 
        * Property Set associated with this profile.
	* @throws ServiceException
	*/
	public void persist() throws ServiceException
	{
		// Collects PropertyTypes whose only typed Property is deleted below; they are removed
		// after the set has been updated.
		java.util.List obsoleteTypes = new java.util.ArrayList(1);
		
                UserContextInterface user = null;
                LoggerInterface logger = null;
		//create the PropertySet if there is none
		if(_ps == null)
		{
			// create either sets _ps or throws; if _ps is still null afterwards, nothing is
			// written.
			create();
                        if(_ps == null)
                           return;
		}
		
                try
                {
			// A RemoteException anywhere in this block is caught at the end of the method and
			// wrapped.
			user = _repos.getUserContext();	
			if(user != null)
			{
			  logger = user.getLogger();
		        }
			if(logger != null)
                        {
                            logger.debug(Message.format(RB.getResources(),"OMIProfileStore.persistprof.msg.fmt.txt",
                                              _profile.getApplication(), _repos.getUrl(), user.getName()), "com.ralnoro.services.user.OMIProfileStore");
                        }
		  com.ralnoro.metadata.remote.AssociationList propAss=null;
		  try
		  {
			  // This is the working list that is edited in memory and written back at the end.
			  propAss = _ps.getSetProperties();
		  }catch(Exception e)
		  {
			throw new ServiceException(e, RB.getStringResource("OMIProfileStore.nopropset.ex.txt"));
		  }
	      
		  java.util.Set keys = null;

		  try
		  {
		 	 // keys is also used by the final sweep to drop Properties whose name is no longer a
		 	 // key.
		 	 keys = _profile.keySet();
		  }catch(java.rmi.RemoteException e)
		  {
			throw new ServiceException(e, RB.getStringResource("OMIProfileStore.keyseterr.ex.txt"));
		  }

		  java.util.Iterator it = keys.iterator();
		  while (it.hasNext())
		  {

			// propMap maps each stored value for the current key to its Property. If two
			// Properties share a value, only the later one is kept in the map.
			java.util.Map propMap = new java.util.HashMap();
			com.ralnoro.metadata.remote.Property prop=null;
			
			String nextKey = (String)it.next();

			// collect the existing properties for this key, mapped by value
			for(int i=0; i < propAss.size(); i++)
			{
				 
				try
				{
					com.ralnoro.metadata.remote.Property nextProp = (com.ralnoro.metadata.remote.Property)propAss.get(i);
					String propName = nextProp.getPropertyName();
					// The Name fallback here applies only when PropertyName is null or empty, not
					// when it is whitespace only as in load.
					if(propName == null || propName.length() == 0)
					{
						 propName = nextProp.getName();
					}

                                        // If both PropertyName and Name are null, this throws, and
                                        // the catch below wraps it in a ServiceException.
                                        if(propName.equals(nextKey))
				 	{
						nextProp.getDefaultValue();
						propMap.put(nextProp.getDefaultValue(), nextProp);
                                        }
                                }catch(Exception ex)
                                {
                                        throw new ServiceException(ex, RB.getStringResource("OMIProfileStore.loaderror.ex.txt"));
                                }
                         }
			// no properties exist for this key yet, so add all values
			if(propMap.size() == 0)
			{
				 try
				 {
					// New key: each non-empty value, taken with toString, becomes a new Property
					// whose Name and PropertyName are both the key.
					java.util.List list = _profile.getAttributes(null, nextKey);
					for(java.util.Iterator iter = list.iterator(); iter.hasNext(); )
					{
						 Object o = iter.next();
						 String value = o.toString();
						 if(value != null && value.length() != 0)
						 {
							 com.ralnoro.metadata.remote.MdObjectStore store = (com.ralnoro.metadata.remote.MdObjectStore) _ps.getObjectStore();
				                         com.ralnoro.metadata.remote.MdFactory factory = store.getFactory();

							 prop = (com.ralnoro.metadata.remote.Property)
		                                         factory.createComplexMetadataObject(store, null, "property", "Property", _ps.getRepositoryID());

							 prop.setName(nextKey);
							 prop.setPropertyName(nextKey);
							 prop.setDefaultValue(value);
							 
							 if(logger != null)
                                                         {
                                                           logger.debug(Message.format(RB.getResources(),"OMIProfileStore.addattr.msg.fmt.txt",
                                                                          prop.getName(),prop.getDefaultValue()), "com.ralnoro.services.user.OMIProfileStore");
                                                         }
							 
			                                    // Each new Property gets its own new PropertyType.
			                                    // That is why a deletion checks whether the type
			                                    // still types other Properties.
			                                    com.ralnoro.metadata.remote.PropertyType propType = (com.ralnoro.metadata.remote.PropertyType)
			                                           factory.createComplexMetadataObject(store, null, "StringType", "PropertyType", _ps.getRepositoryID());

			                                   propType.setSQLType(12); //VARCHAR

			                                   prop.setOwningType(propType);
							 
							 // The new Property is only added to the in-memory list; it is written
							 // when the set is updated after the loop.
							 propAss.add(prop);
						 }
					}
				 }catch(Throwable t)
				 { 
					 // Any failure while adding values aborts the persist, before anything is
					 // written for this key.
					 throw new ServiceException(t, RB.getStringResource("OMIProfileStore.persisprop.ex.txt"));
                                 }
			} else
			{
				// go through and see if the values are left that match the properties already existing
				// or not, if not delete them
				try
				{
					// Existing key: here the values are cast to String and empty values are not
					// skipped, unlike the new-key branch.
					java.util.List list = _profile.getAttributes(null, nextKey);

					for(java.util.Iterator iter = list.iterator(); iter.hasNext(); )
					{
						String value = (String)iter.next();
						com.ralnoro.metadata.remote.MdObjectStore store = (com.ralnoro.metadata.remote.MdObjectStore) _ps.getObjectStore();
                                        	com.ralnoro.metadata.remote.MdFactory factory = store.getFactory();
					   
						// A value with no stored Property gets a new one; a matched Property is
						// taken out of propMap. Example: stored {a, b} and profile {b, c} give a
						// new Property for c, b is kept, and a stays in the map to be deleted.
						com.ralnoro.metadata.remote.Property p = (com.ralnoro.metadata.remote.Property)propMap.get(value);
						if(p == null)
						{
							prop = (com.ralnoro.metadata.remote.Property)
                                                	factory.createComplexMetadataObject(store, null, "property", "Property", _ps.getRepositoryID());
							prop.setName(nextKey);
							prop.setPropertyName(nextKey);
							prop.setDefaultValue(value);
							
							if(logger != null)
                                                        {
                                                           logger.debug(Message.format(RB.getResources(),"OMIProfileStore.addattr.msg.fmt.txt",
                                                                         nextKey,value), "com.ralnoro.services.user.OMIProfileStore");
                                                        }
							
							com.ralnoro.metadata.remote.PropertyType propType = (com.ralnoro.metadata.remote.PropertyType)
                                                        factory.createComplexMetadataObject(store, null, "StringType", "PropertyType", _ps.getRepositoryID());

                                        		propType.setSQLType(12); //VARCHAR

                                        		prop.setOwningType(propType);

							propAss.add(prop);
						} else
						{
							// value still present, keep its property
							propMap.remove(value);
						}
					}
				 }catch(Throwable t)
				 { 
					 // A failure while matching values aborts the persist before any deletions for
					 // this key.
					 throw new ServiceException(t, RB.getStringResource("OMIProfileStore.updateprop.ex.txt"));
				 }

				// delete all nodes not touched
				for(java.util.Iterator iter = propMap.values().iterator(); iter.hasNext(); )
				{
					// Each Property left in propMap holds a value the profile no longer has. It is
					// dropped from the list and deleted from the repository.
					com.ralnoro.metadata.remote.Property p = (com.ralnoro.metadata.remote.Property)iter.next();
					if(logger != null)
                                        {
                                          logger.debug(Message.format(RB.getResources(),"OMIProfileStore.remattr.msg.fmt.txt",
                                                                   p.getPropertyName(),p.getDefaultValue()), "com.ralnoro.services.user.OMIProfileStore");
                                        }
					
					propAss.remove(p);
					try
					{
						com.ralnoro.metadata.remote.PropertyType pt;
						// If its PropertyType types only this Property, the type is queued for
						// deletion. A metadata error here is only logged.
						pt = p.getOwningType();

						java.util.List otherProps = pt.getTypedProperties();

						if(otherProps.size() == 1)
						{
							obsoleteTypes.add(pt);
						}
					} catch(com.ralnoro.metadata.remote.MdException ex)
                			{
                                          if(logger != null)
                                          {
						logger.warn(ex.getMessage(), "com.ralnoro.services.user.Profile", ex);
                                          }
                			}
					
					// delete property
					((OMIRepositoryInterface)_repos).deleteEntity(p);
					// The deletion goes through the repository, which must be an
					// OMIRepositoryInterface; the list is then marked for a full update.
					propAss.setState(MetadataState.AL_UPDATEALL);
				}
		  	}
                }
		// need to go through and delete properties that are no longer in the list of properties
		// compared to the names
                it = propAss.iterator();

		// Properties removed by this sweep are only dropped from the list that is written back;
		// unlike the value deletions above, no deleteEntity call is made for them.
		while(it.hasNext())
		{
                	Property property = (Property)it.next();
                	String propertyName = property.getPropertyName();
                	// Properties whose PropertyName is no longer a profile key are dropped. This
                	// match uses the same Name fallback as above.
                	if(propertyName == null || propertyName.length() == 0)
                	{
                	   propertyName = property.getName();
                	}
                	if(!keys.contains(propertyName))
                	{
                   	   it.remove();
                	}
            	}

                try
                {
                  // The edited list is put back on the set, and one updateMetadataAll call writes
                  // the set with its Properties.
                  propAss.setState(MetadataState.AL_UPDATEALL);
                  _ps.setSetProperties(propAss);
                  _ps.updateMetadataAll();
                }catch(Exception e)
                {
		  throw new ServiceException(e, RB.getStringResource("OMIProfileStore.updpropset.ex.txt"));
                }
		// Types are deleted only after the set update, so they are removed once the Properties
		// that used them are gone; failures are only logged.
		if(obsoleteTypes.size() > 0)
		{
			// now delete the types that have been identified as no longer needed (they had
			// only the property that is about to be deleted).
			try
			{
				((OMIRepositoryInterface)_repos).deleteEntities(obsoleteTypes);
			}catch(Exception ex)
			{
				if(logger != null)
				{
					logger.warn(ex.getMessage(), "com.ralnoro.services.user.Profile", ex);
				}
                        }
		}
                                
        }catch(java.rmi.RemoteException rex)
        {
           // Remote failures from the user context, key set or metadata calls all end up here.
           throw new ServiceException(rex, RB.getStringResource("OMIProfileStore.updateprop.ex.txt"));
        }
        }
	/**
	* Method<code> create </code> creates a new store in the repository.
	*@throws ServiceException
	*/
	public void create() throws ServiceException
	{
		// test holds the role a new set would get, "Profile/<application>".
		String test;
                UserContextInterface user = null;
                LoggerInterface logger = null;
                try
                {
			// A remote failure getting the user context is wrapped with its own message.
			// user.getName is only reached when a logger was found, which implies user is
			// non-null.
			user = _repos.getUserContext();
		        if(user != null)
			{
		          logger = user.getLogger();
                        }
			if(logger != null)
                        {
                           logger.debug(Message.format(RB.getResources(),"OMIProfileStore.creatprof.msg.fmt.txt",
                                          _profile.getApplication(), _repos.getUrl(), user.getName()), "com.ralnoro.services.user.OMIProfileStore");
                        }

                }catch(java.rmi.RemoteException rex)
		{
			throw new ServiceException(rex, rex.getMessage());
		}
		Object o = null;
			
		try
		{
			o = _anchor.getRepositoryEntity();
		}catch(java.rmi.RemoteException rex)
		{
			throw new ServiceException(rex, RB.getStringResource("DAVProfileStore.remoteexception.ex.txt"));
		}
		
		// A null entity and an entity of the wrong type give different messages.
		if(!(o instanceof com.ralnoro.metadata.remote.CMetadata))
		{
			if(o==null)
                        {
                          throw new ServiceException(RB.getStringResource("OMIProfileStore.creatnonull.ex.fmt.txt"));
                        }else
                        {
			 throw new ServiceException(Message.format(RB.getResources(), "OMIProfileStore.wrongtype.ex.fmt",
            		 o.getClass().getName()));
		     }
                }
		
		com.ralnoro.metadata.remote.Root entity = (com.ralnoro.metadata.remote.Root)o;
		try
                {
			// The duplicate check ignores case, unlike load: an existing "profile/portal" blocks
			// creating "Profile/Portal", though load would not match it.
			com.ralnoro.metadata.remote.AssociationList propertySets = entity.getPropertySets();
			test = "Profile/" + _profile.getApplication();
		//Search for any PropertySet that has this name
			for(int i=0; i < propertySets.size(); i++)
			{
				com.ralnoro.metadata.remote.PropertySet ps  = (com.ralnoro.metadata.remote.PropertySet)propertySets.get(i);
				String psSetRole = ps.getSetRole();
				if(psSetRole.equalsIgnoreCase(test))
				{
					// This ServiceException is neither an MdException nor a RemoteException, so it
					// passes through the catch blocks unchanged.
					throw new ServiceException("Attempt to create duplicate profile "+ _profile.getApplication());
				}
			}
                        com.ralnoro.metadata.remote.MdObjectStore store = (com.ralnoro.metadata.remote.MdObjectStore)entity.getObjectStore();
                        com.ralnoro.metadata.remote.MdFactory factory = store.getFactory();

                        // The new set is named and given the role "Profile/<application>",
                        // described with the repository user's name, owned by the entity and
                        // written at once.
                        com.ralnoro.metadata.remote.PropertySet propset = (com.ralnoro.metadata.remote.PropertySet)
                        factory.createComplexMetadataObject(store, null, "Profile/" + _profile.getApplication(),
                                        "PropertySet", entity.getRepositoryID());
                        propset.setDesc(Message.format(RB.getResources(), "OMIProfileStore.propsetdesc.msg.fmt.txt", 
						_repos.getUser().getName(), _profile.getApplication()));
			propset.setOwningObject(entity);
			propset.setSetRole("Profile/" + _profile.getApplication());

			propset.updateMetadataAll();

                        // _ps is set only after the write succeeds, so a failed create leaves it
                        // unchanged.
                        _ps = propset;
                } catch(com.ralnoro.metadata.remote.MdException me)
                {
			throw new ServiceException(me, RB.getStringResource("OMIProfileStore.creatpropset.ex.txt"));
                        
                }catch(java.rmi.RemoteException rex)
                {
                      throw new ServiceException(rex, RB.getStringResource("DAVProfileStore.remoteexception.ex.txt"));
                } 
               
	}
	
	/**
	* Method<code> getRepositoryEntity</code> returns the
	* PropertySet that this store uses.
	* @return MetadataInterface
	*/
	public com.ralnoro.services.information.metadata.MetadataInterface getRepositoryEntity()
	{
		// The result is the Factory's conversion of _ps; a ServiceException falls back to a plain
		// Metadata wrapper, and a RemoteException yields null.
		com.ralnoro.services.information.metadata.MetadataInterface mi=null;
		try
		{
                       Factory factory = new Factory();

			try 
			{ 
			   mi =  factory.process(_ps);
                           mi.setRepository(_repos);
			}catch (ServiceException svcEx) 
			{
			  // there is an exception in the creation
			   mi =  new com.ralnoro.services.information.metadata.Metadata(_ps);
                           mi.setRepository(_repos);
			}
			
		}catch(java.rmi.RemoteException rex)
		{
			mi = null;
		}
		return mi;
	}
	
	
        /**
        * Method<code> getRepository</code> returns the assoicated Repository
        *in which this object is attached.
        * @return RepositoryInterface
        */
        public RepositoryInterface getRepository()
        {
           // Returns the repository given to the constructor, or null after destroy.
           return _repos;
        }
        
        /**
        * Method<code> destroy</code> removes all references to the
        * PropertySet, Repository, and Profile objects.
        */
        public void destroy()
	{
		// Clears all four references; a later load then stops at its null-anchor check.
		_anchor = null;
                _profile = null;
                _repos = null;
		_ps = null;
	}
	
	/**
	 * Cache for the String Class object, filled lazily by load before it looks up the one-String
	 * constructor.
	 */
	static Class stringClass;
	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need not
	 * declare it; in load it is caught by the catch-all block around the constructor lookup.
	 */
	static Class classForName(String className)
        {
                try{
        		return Class.forName(className);
		} catch (ClassNotFoundException e)
                {
                	throw new NoClassDefFoundError(e.getMessage());
                }
        }
}
