package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;

/**
 * The filtered folder: the members its callers use.
 */
public interface FilteredFolderInterface extends FolderInterface {
    void addLocalItem(MetadataInterface item) throws RemoteException;
    FolderInterface getFolder() throws RemoteException;
}
