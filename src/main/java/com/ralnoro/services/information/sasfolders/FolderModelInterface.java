package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;

import java.rmi.RemoteException;

/**
 * A tree of folder nodes over a metadata server, from its root folder.
 */
public interface FolderModelInterface {
    ServerInterface getServer();
    ModelConfiguration getConfiguration();
    FolderNodeInterface getRootFolder() throws ServiceException, RemoteException;
}
