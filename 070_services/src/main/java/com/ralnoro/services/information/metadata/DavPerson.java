/*
 * A person view of a WebDAV entity. The name is read and written through the DAVEntity repository
 * object. Logins, email addresses, groups and subscribers are not stored: each of their getters
 * returns a new empty list, and adding or removing an email address does nothing.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.dav.DAVPerson;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * A person backed by a WebDAV entity.
 */

public class DavPerson extends Folder implements PersonInterface, Serializable {

	static final long serialVersionUID = 4015491205033367074L;

	static Class davPersonClass;

	public DavPerson()
		throws RemoteException
	{
		// The class object is resolved once, cached in davPersonClass and handed to Folder's
		// class-taking constructor.
		this(davPersonClass == null ?
			(davPersonClass = classForName("com.ralnoro.services.information.metadata.DavPerson")) : davPersonClass);

	}
	public DavPerson(DAVPerson obj)
		throws RemoteException
	{
		// Unlike the no-argument constructor, this one uses Folder's single-argument constructor
		// and passes no DavPerson class.
		super(obj);
	}


	protected DavPerson(Class theClass)
		throws RemoteException
	{
		super(theClass);
	}

	protected DavPerson(DAVPerson obj, Class theClass)
		throws RemoteException
	{
		super(obj, theClass);

	}

	public String getName()
		throws RemoteException
	{
		// The cast needs a DAVEntity repository object; setName relies on the same cast.
		DAVEntity d = (DAVEntity)_repositoryObject;
		return d.getName();
	}

	public String getType()
		throws RemoteException
	{
		return new String("Person");
	}

	public List getLogins()
		throws ServiceException, RemoteException { return new ArrayList(); }

	public void setName(String name)
		throws RemoteException
	{
		DAVEntity d = (DAVEntity)_repositoryObject;
		d.setName(name);
	}

	/**
	 * A fresh list is returned on each call, so a caller that adds to it changes nothing held by
	 * this object.
	 */
	public List getEmailAddresses()
		throws RemoteException { return new ArrayList(); }

	public void addEmailAddress(String email)
		throws RemoteException {/* Do nothing */}

	public void removeEmailAddress(String email)
		throws RemoteException {/* Do nothing */}

	public List getGroups()
		throws RemoteException { return new ArrayList();}

	public List getIdentityGroups()
		throws ServiceException, RemoteException { return new ArrayList(); }

	public List getSubscribers()
		throws ServiceException, RemoteException
	{
		return new ArrayList();
	}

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
