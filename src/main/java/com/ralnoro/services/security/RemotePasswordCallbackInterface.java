package com.ralnoro.services.security;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.security.auth.callback.Callback;

/**
 * The remote password callback: the members its callers use.
 */
public interface RemotePasswordCallbackInterface extends Remote, Callback {
    String getPrompt() throws RemoteException;
    void setPassword(char[] password) throws RemoteException;
}
