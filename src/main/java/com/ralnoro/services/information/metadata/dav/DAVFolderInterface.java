/*
 * A DAV folder that can create subfolders, list its entities, look up an item by name, and refresh
 * itself from another copy of the folder.
 */
package com.ralnoro.services.information.metadata.dav;


import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;

/**
 * A DAV folder metadata object.
 */
public interface DAVFolderInterface extends DAVEntityInterface {
    DAVFolderInterface createFolder(String name) throws RemoteException;
    Collection getEntities() throws RemoteException;
    DAVEntityInterface getItem(String name) throws RemoteException;
    Map getItems();
    void refresh(DAVFolderInterface entity);
}
