/*
 * Stands for the requesting identity itself as a virtual person: its name is always Self and it
 * has no logins, email addresses, groups, identity groups or subscribers.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class SelfIdentity extends VirtualMetadata implements PersonInterface {

	private static final long serialVersionUID = 4015491205033367074L;

	public String getName() throws RemoteException {
		return "Self";
	}

	public String getType() throws RemoteException {
		return new String("Self");
	}

	/**
	 * Each list getter builds a new empty ArrayList, so a caller that adds to it changes nothing
	 * shared; setName and the email mutators ignore their arguments, so getName stays Self.
	 */
	public List getLogins() throws ServiceException, RemoteException {
		return new ArrayList();
	}

	public void setName(String name) throws RemoteException {

	}

	public List getEmailAddresses() throws RemoteException {
		return new ArrayList();
	}

	public void addEmailAddress(String _email) throws RemoteException {

	}

	public void removeEmailAddress(String _email) throws RemoteException {

	}

	public List getGroups() throws RemoteException {
		return new ArrayList();
	}

	public List getIdentityGroups() throws ServiceException, RemoteException {
		return new ArrayList();
	}

    public List getSubscribers() throws ServiceException, RemoteException {
        return new ArrayList();
    }

}
