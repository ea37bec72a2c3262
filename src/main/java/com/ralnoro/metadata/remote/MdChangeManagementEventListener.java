/*
 * Callbacks that MdChangeManagementUtil sends for change management operations. Each callback
 * receives a ChangeEvent and a List of the objects involved. Because the interface extends
 * java.rmi.Remote and each method declares RemoteException, a listener can be exported as a remote
 * object.
 */
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;
import java.util.List;

import javax.swing.event.ChangeEvent;

/**
 * Told by MdChangeManagementUtil of each change management operation and the objects it touched.
 */
public interface MdChangeManagementEventListener extends EventListener, Remote {
    /**
     * The matching fire method in MdChangeManagementUtil is fireMetadataCheckOut.
     */
    void objectsCheckedOut(ChangeEvent event, List objects) throws RemoteException;
    /**
     * Matched by fireNewObjectsAdded.
     */
    void objectsNewAdded(ChangeEvent event, List objects) throws RemoteException;
    void objectsFetched(ChangeEvent event, List objects) throws RemoteException;
    void objectsCopied(ChangeEvent event, List objects) throws RemoteException;
    void objectsLocked(ChangeEvent event, List objects) throws RemoteException;
    void objectsUnLocked(ChangeEvent event, List objects) throws RemoteException;
    /**
     * Matched by fireMetadataCheckIn.
     */
    void objectsCheckedIn(ChangeEvent event, List objects) throws RemoteException;
    void objectsDestroyed(ChangeEvent event, List objects) throws RemoteException;
    /**
     * Matched by fireMetadataUndoCheckout, the last of the nine pairs.
     */
    void objectsUndoCheckout(ChangeEvent event, List objects) throws RemoteException;
}
