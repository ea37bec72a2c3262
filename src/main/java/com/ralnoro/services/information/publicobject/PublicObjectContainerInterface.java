/*
 * Gives read access to a container's children, by index with a child count or as whole lists; the
 * container is itself a public object, so containers can nest.
 */
package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A public object that holds other public objects.
 */
public interface PublicObjectContainerInterface extends PublicObjectInterface {
    PublicObjectInterface getChildAt(int index) throws ServiceException, RemoteException;
    int getChildCount() throws ServiceException, RemoteException;
    List getChildren() throws ServiceException, RemoteException;
    List getChildren(String value) throws ServiceException, RemoteException;
}
