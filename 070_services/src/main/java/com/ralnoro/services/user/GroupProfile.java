/*
 * Holds a profile for one named group. It passes its own Class object, looked up once and cached
 * in groupProfileClass, to the Profile base along with the application, and keeps the group name
 * for getGroupName.
 */
package com.ralnoro.services.user;

import java.rmi.RemoteException;

/**
 * The GroupProfile class implements a user profile for a specific group.
 */
public class GroupProfile extends Profile implements GroupProfileInterface {
  
  private String _groupName; // name of this group
  static Class groupProfileClass;
  
  public GroupProfile(String groupName, String application) throws RemoteException {
    super(application,
          (groupProfileClass == null ? (groupProfileClass = classForName("com.ralnoro.services.user.GroupProfile")) : groupProfileClass) );
    _groupName = groupName;
  }

  public String getGroupName() throws RemoteException { return _groupName; }
	static Class classForName(String className)
	{
	  try
		{
		return Class.forName(className);
		}
	  catch (ClassNotFoundException e)
		{
		throw new NoClassDefFoundError(e.getMessage());
		}
	}  
}
