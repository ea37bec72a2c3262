package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.RemoteException;

/**
 * An entry of a result package that is a member of a library: a data set (type 1), catalog (2),
 * MDDB (3), FDB (4) or view (5).
 */
public interface LibraryMemberEntryInterface {
    int getLibraryMemberType() throws RemoteException, IllegalStateException;

    /** The library of the member, or null when it is not known. */
    String getLibraryName() throws RemoteException, TransportException, IllegalStateException;

    String getMemberName() throws RemoteException, IllegalStateException;
}
