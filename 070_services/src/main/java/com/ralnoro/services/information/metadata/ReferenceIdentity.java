package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * The Reference Identity is a local part of the virtual
 * Person object which represents a user identity that is obtained
 * from a HTTP header reference via an Authorization Modules. 
 * No metadata object is persisted by the creating operation, but
 * this part is returned while resolving the identity. This class
 * can represent a user or group.
 * 
 * @sas-class
 */

public class ReferenceIdentity extends VirtualMetadata implements PersonInterface
{
	/**
	 * The same value is used in PropertyIdentity. Each class's serialized form is checked against
	 * its own class only.
	 */
	static final long serialVersionUID = 4015491205033367074L;
    
	/**
	 * The reference is the whole identity. getName returns it exactly as given, including null.
	 */
	private String _href;
	
	/**
	 * No validation is done. The mutators do nothing, and each list getter returns a new empty
	 * list, so callers may modify the result without effect.
	 */
	public ReferenceIdentity(String reference)
	{
		_href = reference;		
	}

	/**
     * {@inheritDoc}
     */
	public String getName() throws RemoteException
	{
		// returns the href the identity belongs to
		return _href;
	}

	/**
     * {@inheritDoc}
     */
	public String getType() throws RemoteException
	{
		// return the realserver type for virtual metadata object
		return new String("ReferenceIdentity");
	}

	/**
     * {@inheritDoc}
     */
	public List getLogins() throws ServiceException, RemoteException
	{
		//return an empty collection.
		return new ArrayList();
	}
	/**
     * {@inheritDoc}
     */
	public void setName(String name) throws RemoteException
	{
		//do nothing.
	}

	/**
     * {@inheritDoc}
     */
	public List getEmailAddresses() throws RemoteException
	{
		//return an empty collection.
		return new ArrayList();
	}

	/**
     * {@inheritDoc}
     */
	public void addEmailAddress(String address) throws RemoteException
	{
		//do nothing.
	}

	/**
     * {@inheritDoc}
     */
	public void removeEmailAddress(String address) throws RemoteException
	{
		//do nothing.
	}

	/**
     * {@inheritDoc}
     */
	public List getGroups() throws RemoteException
	{
		//return an empty collection.
		return new ArrayList();
	}

	/**
     * {@inheritDoc}
     */
	public List getIdentityGroups() throws ServiceException, RemoteException
	{
		//return an empty collection.
		return new ArrayList();
	}

	/**
     * {@inheritDoc}
     */
	public List getSubscribers() throws ServiceException, RemoteException
	{
		//return an empty collection.
		return new ArrayList();
	}

}
