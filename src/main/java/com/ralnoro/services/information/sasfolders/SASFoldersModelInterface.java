package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;

/**
 * A tree of the folders of a metadata server and the public objects in them, read as it is
 * walked.
 */
public interface SASFoldersModelInterface {
    ModelConfiguration getConfiguration();
    FolderNodeInterface getRootFolder() throws ServiceException, RemoteException;
    PublicObjectNodeInterface getObject(PublicObjectInterface publicObject) throws ServiceException, RemoteException;
    PublicObjectNodeInterface getObject(String id, String publicType) throws ServiceException, RemoteException;
    PublicObjectNodeInterface getObjectByPath(PathUrl path) throws ServiceException, RemoteException;
    /** The object at the path, the path ending in its public type in parentheses: "/A/B(Report)". */
    PublicObjectNodeInterface getObjectByPath(String path) throws ServiceException, RemoteException;
    void populateContainer(ContainerNodeInterface container) throws ServiceException, RemoteException;
}
