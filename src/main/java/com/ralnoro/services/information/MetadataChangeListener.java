package com.ralnoro.services.information;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The metadata change listener: the members its callers use.
 */
public interface MetadataChangeListener extends Remote {
    void metadataChange(MetadataChangeEvent event) throws RemoteException;
}
