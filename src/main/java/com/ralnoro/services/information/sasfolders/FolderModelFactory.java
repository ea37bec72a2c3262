package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;

import java.rmi.RemoteException;

/**
 * Makes the folders models of servers.
 */
public class FolderModelFactory {

    /** A new model of the folders of the server, with the default settings. */
    public static SASFoldersModelInterface createSASFoldersModel(ServerInterface server) throws ServiceException, RemoteException {
        return new SASFoldersModel(server);
    }
}
