package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Property Identity is a local part of the virtual
 * Person object which represents a user identity that is obtained
 * from a HTTP header property via an Authorization Modules. This
 * local part facilitates the resolution of the remote identity operation
 * when the identity is obtained from the application container.
 * No metadata object is persisted by the creating operation, but
 * this part is returned while resolving the identity. This class
 * can represent a user or group.
 * 
 * @sas-class
 */

public class PropertyIdentity extends VirtualMetadata implements PersonInterface
{
	static final long serialVersionUID = 4015491205033367074L;
    
	/**
	 * Nothing is persisted. The mutators below do nothing, and the list getters return a new empty
	 * list on each call, so changes to those lists affect nothing.
	 */
	private String _property = null;
	private String _nsURI = null;
	/**
	 * Neither argument is checked. A null property appears as "null" in getName.
	 */
	public PropertyIdentity(String namespace, String property) {
		this._nsURI = namespace;
		this._property = property;		
	}

	/**
     * {@inheritDoc}
     */
	public String getName() throws RemoteException
	{
		// returns the property name the identity is refering to
		if (this._nsURI != null) {
			// The name has the form "{namespace}property". For example, namespace "urn:x" with
			// property "uid" gives "{urn:x}uid".
			return new StringBuffer("{").append(_nsURI).append("}")
				.append(_property).toString();
		} else {
			// Without a namespace the braces stay empty, giving "{}uid", so the name always starts
			// with "{".
			return new StringBuffer("{}")
				.append(_property).toString();
		}
	}

	/**
     * {@inheritDoc}
     */
	public String getType() throws RemoteException
	{
		// return the realserver type for virtual metadata object
		return new String("PropertyIdentity");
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

	/**
     * Returns the property name of this identity.
     */
	public String getPropertyName() {
	    return _property;
	}

	/**
     * Returns the namespace URI of the property, or null.
     */
	public String getNamespaceURI() {
		return _nsURI;
	}
}
