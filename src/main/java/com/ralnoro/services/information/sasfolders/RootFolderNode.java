package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.RootFolderInterface;

import java.rmi.RemoteException;

/**
 * The node of the server's root folder ("/"), the top of a folders model.
 */
public class RootFolderNode extends FolderNode {

    public RootFolderNode(RootFolderInterface rootFolder) throws ServiceException, RemoteException {
        super(rootFolder);
    }

    public int getLevel() {
        return 0;
    }

    public String getDisplayPath() {
        return "/";
    }

    public String getAbsolutePath() {
        return "/";
    }
}
