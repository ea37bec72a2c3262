package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;

/**
 * Told by an MdFactory when metadata objects are created, modified or deleted. The event carries
 * the objects of the types the listener registered for.
 */
public interface MdFactoryListener extends EventListener, Remote {
    void MdObjectsCreated(MdFactoryEvent event) throws RemoteException;
    void MdObjectsModified(MdFactoryEvent event) throws RemoteException;
    void MdObjectsDeleted(MdFactoryEvent event) throws RemoteException;
}
