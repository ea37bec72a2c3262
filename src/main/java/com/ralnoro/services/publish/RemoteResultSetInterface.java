package com.ralnoro.services.publish;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.sql.SQLException;

/**
 * A result set read through RMI, a row at a time.
 */
public interface RemoteResultSetInterface extends Remote {
    /** The columns of the result set. */
    Column[] getColumns() throws RemoteException, SQLException;

    /** The values of the next row (null for a missing value), or null after the last row. */
    Object[] nextRow() throws RemoteException, SQLException;

    void close() throws RemoteException, SQLException;
}
