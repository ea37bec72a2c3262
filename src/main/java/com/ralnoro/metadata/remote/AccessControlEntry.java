/*
 * Declares getters and setters for the entry's three associations: associated conditions,
 * identities and permissions. Each association has a plain list getter and a boolean one, and a
 * plain list setter and one with an int state. Only associated conditions adds a single
 * PermissionCondition getter and setter. Getters declare MdException as well as RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The AccessControlEntry metadata type as its clients see it: the accessors of its own attributes and
 * associations. AccessControlEntryImpl implements it.
 */
public interface AccessControlEntry extends AccessControl {
    AssociationList getAssociatedConditions() throws java.rmi.RemoteException, MdException;
    PermissionCondition getAssociatedCondition() throws java.rmi.RemoteException, MdException;
    AssociationList getIdentities() throws java.rmi.RemoteException, MdException;
    AssociationList getPermissions() throws java.rmi.RemoteException, MdException;
    /**
     * The boolean parameter is named bForceReload on all three list getters.
     */
    AssociationList getAssociatedConditions(boolean bForceReload) throws java.rmi.RemoteException, MdException;
    AssociationList getIdentities(boolean bForceReload) throws java.rmi.RemoteException, MdException;
    AssociationList getPermissions(boolean bForceReload) throws java.rmi.RemoteException, MdException;
    void setAssociatedConditions(AssociationList alAssoc) throws java.rmi.RemoteException;
    void setAssociatedConditions(AssociationList associationList, int iState) throws java.rmi.RemoteException;
    /**
     * This is the only single-object setter here, and it takes no state.
     */
    void setAssociatedCondition(PermissionCondition objAssn) throws java.rmi.RemoteException;
    void setIdentities(AssociationList alAssoc) throws java.rmi.RemoteException;
    void setIdentities(AssociationList associationList, int iState) throws java.rmi.RemoteException;
    void setPermissions(AssociationList alAssoc) throws java.rmi.RemoteException;
    void setPermissions(AssociationList associationList, int iState) throws java.rmi.RemoteException;
}
