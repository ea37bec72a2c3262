package com.ralnoro.services.publish;

import java.rmi.RemoteException;

/**
 * The library member entry: the members its callers use.
 */
public interface LibraryMemberEntryInterface {
    int getLibraryMemberType() throws RemoteException;
    String getLibraryName() throws RemoteException;
    String getMemberName() throws RemoteException;
}
