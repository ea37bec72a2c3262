package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;
import java.util.List;

/**
 * Told when objects are added to, removed from or modified in a metadata store. The list holds the
 * objects (or their ids) that the event concerns.
 */
public interface MdStoreListener extends EventListener, Remote {
    void MdObjectsAdded(MdEvent event, List objects) throws RemoteException;
    void MdObjectsRemoved(MdEvent event, List objects) throws RemoteException;
    void MdObjectsModified(MdEvent event, List objects) throws RemoteException;
}
