package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;

/**
 * A public object shown as a node of a folders model: its place in the tree (container, level,
 * paths) and the model it belongs to.
 */
public interface PublicObjectNodeInterface extends PublicObjectInterface {
    String getAbsolutePath() throws ServiceException, RemoteException;
    String getDisplayPath() throws ServiceException, RemoteException;
    SASFoldersModelInterface getFolderModel() throws RemoteException;
    int getLevel() throws RemoteException;
    void setContainer(ContainerNodeInterface container) throws RemoteException;
    void setFolderModel(SASFoldersModelInterface model) throws RemoteException;
    /** The node belongs to a folders model that reads no server (a model built from a package). */
    void setFolderModel(FolderModelInterface model) throws RemoteException;
}
