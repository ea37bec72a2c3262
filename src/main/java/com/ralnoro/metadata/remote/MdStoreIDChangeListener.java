package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;
import java.util.List;

/**
 * Told when the server gives objects of a store their permanent ids: the two lists hold the old
 * and the new ids at the same positions.
 */
public interface MdStoreIDChangeListener extends EventListener, Remote {
    void MdStoreIDChange(MdEvent event, List oldIds, List newIds) throws RemoteException;
}
