package com.ralnoro.services.information;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;

/**
 * Told when the connection of a metadata server changes, so that handles and caches built on the
 * old connection can be dropped.
 */
public interface MetadataConnectionListener extends EventListener, Remote {
    void connectionNotification(MetadataConnectionEvent event) throws RemoteException;
}
