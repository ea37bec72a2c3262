package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is used as an identity for metadata objects which will allow all users
 * to access those objects.
 */
public class AllUsersIdentity
    extends VirtualMetadata
    implements PersonInterface
{

    private static final long serialVersionUID = 4015491205033367074L;

    /**
     * Holds no state. Every answer below is fixed.
     */
    public AllUsersIdentity() {
	
    }

    public String getName() throws RemoteException {
	return "AllUsers";
    }

    /**
     * Always reports the AllUsers type, so that the identity can be
     * cast correctly when it is fetched again.
     */
    public String getType() throws RemoteException {
	// Returns a new String each call, so compare it with equals(), not ==.
	return new String("AllUsers");
    }

    public List getLogins() throws ServiceException, RemoteException {
	// A fresh empty list each call, so a caller can change it without affecting anyone else.
	return new ArrayList();
    }

    /**
     * Floating objects cannot have their name changed.
     */
    public void setName(String name) throws RemoteException {
    }


    /**
     * AllUsers is not set up to have any e-mail address.
     *
     */
    public List getEmailAddresses() throws RemoteException {
        return new ArrayList();
        
    }

    /**
     * AllUsers is not set up to have any e-mail address.
     *
     */
    public void addEmailAddress(String address) throws RemoteException {        
    }

    /**
     * AllUsers is not set up to have any e-mail address.
     *
     */
    public void removeEmailAddress(String address) throws RemoteException {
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
