package com.ralnoro.services.security;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.security.auth.callback.Callback;

/**
 * The remote name callback: the members its callers use.
 */
public interface RemoteNameCallbackInterface extends Remote, Callback {
    String getDefaultName() throws RemoteException;
    String getPrompt() throws RemoteException;
    void setName(String name) throws RemoteException;
}
