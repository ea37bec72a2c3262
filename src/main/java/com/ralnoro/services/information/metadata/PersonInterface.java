/*
 * Extends an identity with remote access to a person's email addresses, which are added and
 * removed one at a time, and to its groups, identity groups and subscribers.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A person known to a repository.
 */
public interface PersonInterface extends IdentityInterface {
    void addEmailAddress(String value) throws RemoteException;
    List getEmailAddresses() throws RemoteException;
    List getGroups() throws RemoteException;
    /**
     * Unlike getGroups, this may also throw ServiceException.
     */
    List getIdentityGroups() throws ServiceException, RemoteException;
    List getSubscribers() throws ServiceException, RemoteException;
    void removeEmailAddress(String emailAddress) throws RemoteException;
}
