package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;
import java.util.List;

/**
 * Told by an MdFactory when metadata objects are created on or deleted from the server, by id.
 */
public interface MdObjectFactoryListener extends EventListener, Remote {
    void MdObjectCreated(MdEvent event, String id) throws RemoteException;
    void MdObjectsCreated(MdEvent event, List ids) throws RemoteException;
    void MdObjectDeleted(MdEvent event, String id) throws RemoteException;
}
