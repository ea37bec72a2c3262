/*
 * Declares a repository with its own commit and rollback and a settable user; commit and rollback
 * may fail with ServiceException, setUser only with RemoteException.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PersonInterface;

import java.rmi.RemoteException;

/**
 * The child repository: the members its callers use.
 */
public interface ChildRepositoryInterface extends RepositoryInterface {
    void commit() throws ServiceException, RemoteException;
    void rollback() throws ServiceException, RemoteException;
    void setUser(PersonInterface person) throws RemoteException;
}
