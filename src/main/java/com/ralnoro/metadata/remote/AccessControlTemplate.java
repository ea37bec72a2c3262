package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The AccessControlTemplate metadata type as its clients see it: the accessors of its own attributes and
 * associations. AccessControlTemplateImpl implements it.
 */
public interface AccessControlTemplate extends AccessControl {
    String getUse() throws RemoteException;
    int getUseState() throws RemoteException;
    int getUseMaxLength() throws RemoteException;
    void setUse(String val) throws RemoteException;
    void setUse(String val, int state) throws RemoteException;
    void setUseState(int state) throws RemoteException;
    AssociationList getAccessControlItems() throws RemoteException, MdException;
    AssociationList getAccessControlItems(boolean goToServer) throws RemoteException, MdException;
    void setAccessControlItems(AssociationList assocL) throws RemoteException;
    void setAccessControlItems(AssociationList assocL, int state) throws RemoteException;
}
