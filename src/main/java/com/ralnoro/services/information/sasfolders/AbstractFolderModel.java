package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;

import java.rmi.RemoteException;

/**
 * The base of the folders models: the server, the settings (made by createModelConfiguration) and
 * the root folder node; how a container's children are found is the subclass's.
 */
public abstract class AbstractFolderModel implements FolderModelInterface {

    protected ServerInterface _server;

    protected ModelConfiguration _config;

    private RootFolderNode _rootFolder;

    public AbstractFolderModel(ServerInterface server) throws ServiceException, RemoteException {
        _server = server;
        _config = createModelConfiguration();
    }

    /** The settings of a new model; subclasses give their own. */
    protected ModelConfiguration createModelConfiguration() {
        return ModelConfiguration.getDefault();
    }

    public ServerInterface getServer() {
        return _server;
    }

    public ModelConfiguration getConfiguration() {
        return _config;
    }

    /** The node of the server's root folder, made on the first call. */
    public FolderNodeInterface getRootFolder() throws ServiceException, RemoteException {
        if (_rootFolder == null) {
            RootFolderNode root = new RootFolderNode(_server.getRootFolder());
            root.setFolderModel(this);
            _rootFolder = root;
        }
        return _rootFolder;
    }

    /** Reads the children of the container into it. */
    public abstract void populateContainer(ContainerNodeInterface container) throws ServiceException, RemoteException;

    /** Reads the children of the folder into it. */
    public void populateFolder(FolderNodeInterface folder) throws ServiceException, RemoteException {
        populateContainer(folder);
    }
}
