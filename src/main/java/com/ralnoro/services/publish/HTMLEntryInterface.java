package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.RemoteException;

/**
 * The HTML entry: the members its callers use.
 */
public interface HTMLEntryInterface {
    HTMLFileInterface[] getCompanionFiles() throws TransportException, RemoteException;
    HTMLFileInterface getFile() throws TransportException, RemoteException;
}
