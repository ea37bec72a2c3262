/*
 * Adds changes to a container's children on top of the reads in PublicObjectContainerInterface:
 * appending a child, inserting one at a position, and removing a given child.
 */
package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The mutable container: the members its callers use.
 */
public interface MutableContainerInterface extends PublicObjectContainerInterface {
    void addChild(PublicObjectInterface publicObject) throws ServiceException, RemoteException;
    void insertChild(PublicObjectInterface child, int pos) throws ServiceException, RemoteException;
    void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException;
}
