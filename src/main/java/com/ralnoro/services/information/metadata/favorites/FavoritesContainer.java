/*
 * Adds two remote calls to the public object container contract: an emptiness check and a removal
 * of everything. Either call may fail with ServiceException or RemoteException.
 */
package com.ralnoro.services.information.metadata.favorites;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;

import java.rmi.RemoteException;

/**
 * A container of a user's favorite objects.
 */
public interface FavoritesContainer extends PublicObjectContainerInterface {
    boolean isEmpty() throws ServiceException, RemoteException;
    void removeAll() throws ServiceException, RemoteException;
}
