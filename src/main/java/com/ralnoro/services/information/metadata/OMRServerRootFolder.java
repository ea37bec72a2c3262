package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptor;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The root folder of a metadata server: its subfolders are the root folders of the server's
 * repositories (the SAS folders). It holds no items of its own. Fetched as the smart object of a
 * repository's root software component (the "BIP Service"), it is named, held and authorized as
 * that component.
 */
public class OMRServerRootFolder extends VirtualMetadata implements RootFolderInterface {
    private static final long serialVersionUID = 1L;

    /** The public type of the root folder. */
    public static final String TYPE_NAME = "RootFolder";

    private ServerInterface _server;
    /** The root software component, when this is its smart object; else null. */
    private Metadata _component;

    public OMRServerRootFolder(ServerInterface server) throws ServiceException, RemoteException {
        _server = server;
        setName(TYPE_NAME);
        setRepository(server.getFoundationRepository());
    }

    /** The smart object of the root software component; its server is that of its repository. */
    public OMRServerRootFolder(Object component) throws RemoteException {
        _component = new Metadata(component);
        setName(_component.getName());
    }

    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        super.setRepository(repository);
        if (_component != null) {
            _component.setRepository(repository);
        }
    }

    private ServerInterface server() throws ServiceException, RemoteException {
        return _server != null ? _server : getRepository().getServer();
    }

    private RepositoryInterface repository() throws ServiceException, RemoteException {
        return server().getFoundationRepository();
    }

    public Object getRepositoryEntity() throws RemoteException {
        return _component != null ? _component.getRepositoryEntity() : null;
    }

    public String getReposId() throws RemoteException {
        return _component != null ? _component.getReposId() : null;
    }

    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        return _component != null && _component.isAuthorized(permission);
    }

    private ServiceException holdsNoItems() {
        return new ServiceException("The root folder holds folders only.");
    }

    public List getSASFolders() throws ServiceException, RemoteException {
        return repository().getRootFolders();
    }

    public List getSASFolders(RepositoryInterface repository) throws ServiceException, RemoteException {
        return repository.getRootFolders();
    }

    /** The path "/" of the server. */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        return PathUrl.newPathUrlFromAbsolutePath(server(), "/");
    }

    public List getSubfolders() throws ServiceException, RemoteException {
        return getSASFolders();
    }

    public FolderInterface getSubfolder(String folderName) throws ServiceException, RemoteException {
        return repository().getRootFolder(folderName);
    }

    /**
     * A new root folder. The component's smart object (fetched in a child server, as New Folder
     * does) makes it in the component's store, written when the child server is flushed.
     */
    public FolderInterface makeSubfolder(String name) throws ServiceException, RemoteException {
        if (_component == null) {
            return repository().makeRootFolder(name);
        }
        try {
            SoftwareComponent component = (SoftwareComponent) getRepositoryEntity();
            MdObjectStore store = (MdObjectStore) component.getObjectStore();
            Tree tree = (Tree) store.getFactory().createComplexMetadataObject(store, null, name, "Tree", component.getRepositoryID());
            tree.setTreeType("Repository");
            tree.setPublicType("Folder");
            component.getSoftwareTrees().add(tree);
            Folder folder = new Folder(tree);
            folder.setRepository(getRepository());
            return folder;
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException {
        ((OMIRepository) repository()).addRootFolder(folder);
    }

    public void removeSubfolder(String subfolder) throws ServiceException, RemoteException {
        ((OMIRepository) repository()).removeRootFolder(subfolder);
    }

    public void deleteSubfolder(String name) throws ServiceException, RemoteException {
        FolderInterface folder = getSubfolder(name);
        if (folder != null) {
            removeSubfolder(name);
            folder.delete();
        }
    }

    public List getItems() throws ServiceException, RemoteException {
        return new ArrayList();
    }

    public List getItemsByClass(Class type) throws ServiceException, RemoteException {
        return new ArrayList();
    }

    public List getItemsByType(String type) throws ServiceException, RemoteException {
        return new ArrayList();
    }

    public MetadataInterface getItem(String name) throws ServiceException, RemoteException {
        return null;
    }

    public MetadataInterface getItemByClass(String name, Class type) throws ServiceException, RemoteException {
        return null;
    }

    public MetadataInterface getItemByType(String name, String type) throws ServiceException, RemoteException {
        return null;
    }

    public void addItem(MetadataInterface metadata) throws ServiceException, RemoteException {
        throw holdsNoItems();
    }

    public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException {
        throw holdsNoItems();
    }

    public void deleteItem(MetadataInterface metadata) throws ServiceException, RemoteException {
        throw holdsNoItems();
    }

    public void removeItem(MetadataInterface item) throws ServiceException, RemoteException {
        throw holdsNoItems();
    }

    public String getFolderType() throws ServiceException, RemoteException {
        return TYPE_NAME;
    }

    public void setFolderType(String folderType) throws ServiceException, RemoteException {
        throw new ServiceException("The type of the root folder does not change.");
    }

    /** The root is at the top: it has no parent and its path is empty. */
    public String getPath() throws RemoteException {
        return "";
    }

    /**
     * The server's description of the root folder type, or the root folder's own when the server
     * describes none.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        TypeDescriptorInterface descriptor = server().getTypeDescriptor(TYPE_NAME);
        return descriptor != null ? descriptor : new TypeDescriptor(TYPE_NAME, null, null, TYPE_NAME);
    }

    public String getIdentifier() throws ServiceException, RemoteException {
        return TYPE_NAME;
    }
}
