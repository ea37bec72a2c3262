package com.ralnoro.services.information;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The repository listener: the members its callers use.
 */
public interface RepositoryListenerInterface extends Remote {
    void repositoryCallback(RepositoryEvent repositoryEvent) throws RemoteException;
}
