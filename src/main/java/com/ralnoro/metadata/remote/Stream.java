package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Stream metadata type as its clients see it: the accessors of its own attributes and
 * associations. StreamImpl implements it.
 */
public interface Stream extends ContentLocation {
    String getProtocol() throws RemoteException;
    int getProtocolState() throws RemoteException;
    int getProtocolMaxLength() throws RemoteException;
    void setProtocol(String val) throws RemoteException;
    void setProtocol(String val, int state) throws RemoteException;
    void setProtocolState(int state) throws RemoteException;
}
