package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The PrimaryType metadata type as its clients see it: the accessors of its own attributes and
 * associations. PrimaryTypeImpl implements it.
 */
public interface PrimaryType extends Root {
    String getPublicType() throws RemoteException;
    int getPublicTypeState() throws RemoteException;
    int getPublicTypeMaxLength() throws RemoteException;
    void setPublicType(String v) throws RemoteException;
    void setPublicType(String v, int state) throws RemoteException;
    void setPublicTypeState(int state) throws RemoteException;
}
