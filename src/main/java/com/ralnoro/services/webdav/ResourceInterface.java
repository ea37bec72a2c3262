package com.ralnoro.services.webdav;

import java.rmi.RemoteException;

/**
 * The resource: the members its callers use.
 */
public interface ResourceInterface {
    void close() throws RemoteException;
    void delete() throws RemoteException;
    boolean exists() throws RemoteException;
    Object getContents();
    PropertyMap getProperties() throws RemoteException;
    String getURL() throws RemoteException;
    void setContents(Object value) throws RemoteException;
    void setProperties(PropertyMap propertyMap) throws RemoteException;
}
