package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.sql.ResultSet;

/**
 * An entry of a result package that holds a data set, read as a result set. A result set cannot
 * be passed through RMI: a caller in another JVM gets an UnmarshalException from getResultSet and
 * hasResultSet and reads through getRemoteResultSet
 * ({@link RemoteResultSet#getResultSet(DatasetEntryInterface)} chooses).
 */
public interface DatasetEntryInterface extends LibraryMemberEntryInterface {
    String getMemberName() throws IllegalStateException, RemoteException;

    ResultSet getResultSet() throws UnmarshalException, RemoteException, IllegalStateException, TransportException;

    RemoteResultSetInterface getRemoteResultSet() throws RemoteException, IllegalStateException, TransportException;

    /** Returns a result set token, or null; an UnmarshalException tells that the entry is remote. */
    Object hasResultSet() throws UnmarshalException, RemoteException, IllegalStateException;
}
