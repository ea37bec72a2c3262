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
    /** The IsHidden attribute (nonzero: the object is hidden from users); 0 where it is not kept. */
    default int getIsHidden() throws RemoteException {
        return 0;
    }
    default void setIsHidden(int v) throws RemoteException {
        throw new UnsupportedOperationException("IsHidden is not kept by " + getClass().getName());
    }
}
