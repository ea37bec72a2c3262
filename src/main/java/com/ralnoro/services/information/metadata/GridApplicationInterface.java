/*
 * Declares a read-only view of a grid application: its identifier, its name, and its repository
 * entity, which is typed only as Object.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The grid application: the members its callers use.
 */
public interface GridApplicationInterface {
    String getIdentifier() throws RemoteException, ServiceException;
    String getName() throws RemoteException, ServiceException;
    Object getRepositoryEntity() throws RemoteException, ServiceException;
}
