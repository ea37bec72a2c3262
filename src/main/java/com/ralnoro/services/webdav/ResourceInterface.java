/*
 * Declares the operations callers use on a resource: its URL, existence, contents, deletion,
 * closing and properties as a PropertyMap.
 */
package com.ralnoro.services.webdav;

import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * The resource: the members its callers use.
 */
public interface ResourceInterface {
    void close() throws RemoteException;
    void delete() throws RemoteException, DAVException;
    boolean exists() throws RemoteException, DAVException;
    /**
     * Unlike the other members, this declares only DAVException and not RemoteException.
     */
    InputStream getContents() throws DAVException;
    PropertyMap getProperties() throws RemoteException, DAVException;
    String getURL() throws RemoteException, DAVException;
    void setContents(Object value) throws RemoteException, DAVException;
    void setProperties(PropertyMap propertyMap) throws RemoteException, DAVException;
}
