package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;

/**
 * Told when a metadata object changes. Object stores register on the objects they hold, and views
 * register on the objects they show.
 */
public interface MdObjectListener extends EventListener, Remote {
    void MdObjectModified(MdEvent event) throws RemoteException;
}
