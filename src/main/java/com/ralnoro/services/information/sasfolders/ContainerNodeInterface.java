package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.information.publicobject.MutableContainerInterface;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;

/**
 * A node of a folders model that holds other nodes. Its children are read when it is populated.
 */
public interface ContainerNodeInterface extends PublicObjectNodeInterface, MutableContainerInterface {
    boolean isPopulated() throws RemoteException;
    void setPopulated(boolean populated) throws RemoteException;
    /** Makes a new object of the public type in the container and adds its node. */
    PublicObjectInterface newChild(String type, String name) throws ServiceException, RemoteException;
}
