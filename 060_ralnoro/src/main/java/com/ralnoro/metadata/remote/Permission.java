/*
 * Describes a remote permission type with a String attribute, Type, and a list association,
 * AccessControlEntries. Type has value, state and maximum-length getters, and setters for the
 * value, the state, or both. The association is read as an AssociationList, optionally with a
 * boolean flag, and replaced by setters. Every method throws RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Permission extends PrimaryType {
    public static final String ATTRIBUTE_TYPE_NAME = "Type";
    public static final String ASSOCIATION_ACCESSCONTROLENTRIES_NAME = "AccessControlEntries";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    public String getType() throws RemoteException;

    public int getTypeState() throws RemoteException;

    public int getTypeMaxLength() throws RemoteException;

    public AssociationList getAccessControlEntries() throws RemoteException, MdException;

    public AssociationList getAccessControlEntries(boolean useCache) throws RemoteException, MdException;

    public void setType(String value) throws RemoteException;

    /**
     * Writes the value and its state together in one call.
     */
    public void setType(String value, int state) throws RemoteException;

    public void setTypeState(int state) throws RemoteException;

    public void setAccessControlEntries(AssociationList value) throws RemoteException;

    public void setAccessControlEntries(AssociationList value, int pos) throws RemoteException;
}
