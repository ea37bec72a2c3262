package com.ralnoro.net.rmi;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Exports one remote object so that it can be called from other processes, and unexports it again.
 */
public interface RemoteObjectExporterInterface {
    /**
     * Exports the remote object.
     *
     * @return the stub of the exported object
     * @throws RemoteException when the export fails
     */
    Remote exportObject() throws RemoteException;

    /**
     * Unexports the remote object.
     *
     * @return whether the object was unexported
     * @throws NoSuchObjectException when the object is not exported
     */
    boolean unexportObject() throws NoSuchObjectException;
}
