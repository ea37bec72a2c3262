package com.ralnoro.services.session;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote session context state changed listener: the members its callers use.
 */
public interface RemoteSessionContextStateChangedListener extends Remote {
    void contextStateChanged(SessionContextStateChangedEvent event) throws RemoteException;
}
