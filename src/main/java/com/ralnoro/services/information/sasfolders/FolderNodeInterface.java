package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A folder node of a folders model.
 */
public interface FolderNodeInterface extends ContainerNodeInterface {
    /**
     * @return the kind of folder (for example a user's home folder or an ordinary folder)
     */
    String getFolderType() throws ServiceException, RemoteException;
}
