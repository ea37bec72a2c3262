/*
 * A folder that also finds per-application folders, by name or by integer id, and registers an
 * application by name together with a folder manager class name.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The personal repository: the members its callers use.
 */
public interface PersonalRepositoryInterface extends FolderInterface {
    FolderInterface getApplicationManager(String applname) throws ServiceException, RemoteException;
    FolderInterface getApplicationManager(int applId) throws ServiceException, RemoteException;
    List getSupportedApplications() throws RemoteException;
    /**
     * Reports its outcome as a boolean and declares only RemoteException.
     */
    boolean registerApplication(String applicationName, String folderManagerClassName) throws RemoteException;
}
