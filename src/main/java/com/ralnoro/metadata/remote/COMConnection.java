package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The COMConnection metadata type as its clients see it: the accessors of its own attributes and
 * associations. COMConnectionImpl implements it.
 */
public interface COMConnection extends OpenClientConnection {
    String getHostName() throws RemoteException;
    int getHostNameState() throws RemoteException;
    int getHostNameMaxLength() throws RemoteException;
    void setHostName(String val) throws RemoteException;
    void setHostName(String val, int stateVal) throws RemoteException;
    void setHostNameState(int val) throws RemoteException;
}
