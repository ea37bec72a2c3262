/*
 * A virtual person named UnauthenticatedUsers, with no logins, email addresses, groups, identity
 * groups or subscribers; setName and the email mutators ignore their arguments, so the name never
 * changes.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class UnauthenticatedIdentity extends VirtualMetadata implements
        PersonInterface {
    private static final long serialVersionUID = 4015491205033367074L;

    public String getName() throws RemoteException {
        return "UnauthenticatedUsers";
    }

    public String getType() throws RemoteException {
        return new String("UnauthenticatedUsers");
    }

    /**
     * Each getter builds a new empty ArrayList, so a caller that adds to it changes nothing
     * shared, and later calls still return an empty list.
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
