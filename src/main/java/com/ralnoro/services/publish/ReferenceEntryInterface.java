package com.ralnoro.services.publish;

import java.rmi.RemoteException;

/**
 * The reference entry: the members its callers use.
 */
public interface ReferenceEntryInterface {
    String getReference() throws RemoteException;
    String getReferenceType() throws RemoteException;
}
