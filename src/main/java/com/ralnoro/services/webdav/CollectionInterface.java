/*
 * Declares the collection members its callers use: creating resources, reading and writing its
 * property map and its children's properties, and getting its URL.
 */
package com.ralnoro.services.webdav;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The collection: the members its callers use.
 */
public interface CollectionInterface {
    ResourceInterface createResource(String value);
    ResourceInterface createResource(String value, String value2, String value3);
    Map getChildrenProperties() throws RemoteException;
    PropertyMap getProperties() throws RemoteException;
    String getURL() throws RemoteException;
    void setProperties(PropertyMap propertyMap) throws RemoteException;
}
