package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Decides which nodes a folders model puts in a container when it populates it.
 */
public interface NodeFilterInterface {
    /** Whether the node goes into the parent node. */
    boolean accept(PublicObjectNodeInterface node, ContainerNodeInterface parentNode) throws ServiceException, RemoteException;
}
