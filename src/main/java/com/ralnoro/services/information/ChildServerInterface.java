package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A child view of a server with its own transaction (commit, rollback, flush).
 */
public interface ChildServerInterface extends ServerInterface {
    void commit() throws RemoteException, ServiceException;
    void flush() throws RemoteException, ServiceException;
    void rollback() throws RemoteException, ServiceException;
}
