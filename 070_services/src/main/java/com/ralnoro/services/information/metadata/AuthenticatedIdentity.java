package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fixed identity for all authenticated users. It holds no state, and every getter returns a
 * constant name or a new empty list.
 */
public class AuthenticatedIdentity
    extends VirtualMetadata
    implements PersonInterface
{

    /**
     * Equal to AllUsersIdentity's value. Streams are matched per class, so the two values never
     * interact.
     */
    private static final long serialVersionUID = 4015491205033367074L;

    public AuthenticatedIdentity() {
        
    }

    public String getName() throws RemoteException {
        return "AuthenticatedUsers";
    }

    /**
     * Always reports the AuthenticatedUsers type, so that the identity
     * can be cast correctly when it is fetched again.
     */
    public String getType() throws RemoteException {
        return "AuthenticatedUsers";
    }

    public List getLogins() throws ServiceException, RemoteException {
        // Empty list with initial capacity 1, created anew on each call.
        return new ArrayList(1);
    }

    /**
     * Floating objects cannot have their name changed.
     */
    public void setName(String name) throws RemoteException {
    }

    /**
     * AuthenticatedUsers is not set up to have any e-mail address.
     *
     */
    public List getEmailAddresses() throws RemoteException {
        return new ArrayList(1);
	
    }

    /**
     * AuthenticatedUsers is not set up to have any e-mail address.
     *
     */
    public void addEmailAddress(String address) throws RemoteException {        
    }

    /**
     * AuthenticatedUsers is not set up to have any e-mail address.
     *
     */
    public void removeEmailAddress(String address) throws RemoteException {
    }

    public List getGroups() throws RemoteException {
        return new ArrayList(1);
    }

    public List getIdentityGroups() throws ServiceException, RemoteException {
	return new ArrayList(1);
    }

    public List getSubscribers() throws ServiceException, RemoteException {
	return new ArrayList(1);
    }
}
