package com.ralnoro.services.security;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote password callback: the members its callers use.
 */
public interface RemotePasswordCallbackInterface extends Remote {
    String getPrompt() throws RemoteException;
    void setPassword(char[] password) throws RemoteException;
}
