/*
 * A folder that also lists root folders, either from its own repository or from a repository the
 * caller passes in.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The root folder: the members its callers use.
 */
public interface RootFolderInterface extends FolderInterface {
    List getSASFolders() throws ServiceException, RemoteException;
    List getSASFolders(RepositoryInterface repository) throws ServiceException, RemoteException;
}
