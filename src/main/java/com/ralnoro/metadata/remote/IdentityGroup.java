package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The IdentityGroup metadata type as its clients see it: the accessors of its own attributes and
 * associations. IdentityGroupImpl implements it.
 */
public interface IdentityGroup extends Identity {
    String getGroupType() throws RemoteException;
    int getGroupTypeState() throws RemoteException;
    int getGroupTypeMaxLength() throws RemoteException;
    void setGroupType(String value) throws RemoteException;
    void setGroupType(String value, int state) throws RemoteException;
    void setGroupTypeState(int state) throws RemoteException;
    AssociationList getMemberIdentities() throws RemoteException, MdException;
    AssociationList getMemberIdentities(boolean goToserver) throws RemoteException, MdException;
    void setMemberIdentities(AssociationList items) throws RemoteException;
    void setMemberIdentities(AssociationList items, int state) throws RemoteException;
}
