package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.BasePublicObject;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.net.URI;
import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.List;

/**
 * A node of a folders model: a public object (read from the server, or known by id, name and type
 * alone) at its place in the tree. Its paths are made of the names of its containers; a node that
 * is in no container yet has the path of its object on the server.
 */
public abstract class AbstractPublicObjectNode extends BasePublicObject implements PublicObjectNodeInterface {

    /** The object of the server that the node shows, or null for a node known by id, name and type. */
    protected PublicObjectInterface _publicObject;

    /** The model that the node belongs to. */
    protected FolderModelInterface _model;

    public AbstractPublicObjectNode(String id, String name, TypeDescriptorInterface type) {
        super(id, name, type);
    }

    public AbstractPublicObjectNode(PublicObjectInterface publicObject) throws ServiceException, RemoteException {
        super(publicObject.getIdentifier(), publicObject.getName(), publicObject.getTypeDescriptor());
        _publicObject = publicObject;
    }

    /** The object of the server that the node shows, or null. */
    public PublicObjectInterface getPublicObject() {
        return _publicObject;
    }

    public String getName() throws RemoteException {
        return _publicObject != null ? _publicObject.getName() : super.getName();
    }

    /** The node's own processor of the name, else the one of its object. */
    public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
        ProcessorInterface processor = super.getProcessorInterface(name);
        if (processor == null && _publicObject != null) {
            processor = _publicObject.getProcessorInterface(name);
        }
        return processor;
    }

    public void setContainer(ContainerNodeInterface container) throws RemoteException {
        _container = container;
    }

    public SASFoldersModelInterface getFolderModel() throws RemoteException {
        return _model instanceof SASFoldersModelInterface ? (SASFoldersModelInterface) _model : null;
    }

    public void setFolderModel(SASFoldersModelInterface model) throws RemoteException {
        setFolderModel((FolderModelInterface) model);
    }

    public void setFolderModel(FolderModelInterface model) throws RemoteException {
        _model = model;
        if (model != null) {
            _server = model.getServer();
        }
    }

    /** The kind of folder (the folder's type on the server), or null when the node shows no folder. */
    public String getFolderType() throws ServiceException, RemoteException {
        return _publicObject instanceof FolderInterface ? ((FolderInterface) _publicObject).getFolderType() : null;
    }

    /** The containers above the node, the top one first. */
    public List<PublicObjectContainerInterface> getParentContainerPath() throws ServiceException, RemoteException {
        LinkedList<PublicObjectContainerInterface> path = new LinkedList<PublicObjectContainerInterface>();
        for (PublicObjectContainerInterface container = _container; container != null; container = container.getContainer()) {
            path.addFirst(container);
        }
        return path;
    }

    /** 0 for the root folder, 1 for the folders in it, and so on. */
    public int getLevel() throws RemoteException {
        if (_container instanceof PublicObjectNodeInterface) {
            return ((PublicObjectNodeInterface) _container).getLevel() + 1;
        }
        try {
            String path = getDisplayPath();
            int level = 0;
            for (int i = 0; i < path.length(); i++) {
                if (path.charAt(i) == '/' && i + 1 < path.length()) {
                    level++;
                }
            }
            return level;
        } catch (ServiceException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /** The path as users see it: "/A/B/Name". */
    public String getDisplayPath() throws ServiceException, RemoteException {
        String parent;
        if (_container instanceof PublicObjectNodeInterface) {
            parent = ((PublicObjectNodeInterface) _container).getDisplayPath();
        } else {
            PathUrl url = _container == null ? getObjectPathUrl() : _container.getPathUrl();
            if (_container == null && url != null) {
                return url.getDisplayPath();
            }
            parent = url == null ? "/" : url.getDisplayPath();
        }
        return parent.endsWith("/") ? parent + getName() : parent + "/" + getName();
    }

    /** The path with the public type: "/A/B/Name(Type)". */
    public String getAbsolutePath() throws ServiceException, RemoteException {
        TypeDescriptorInterface type = getTypeDescriptor();
        return getDisplayPath() + (type == null ? "" : "(" + type.getTypeName() + ")");
    }

    public PathUrl getPathUrl() throws ServiceException, RemoteException {
        if (_publicObject != null) {
            return _publicObject.getPathUrl();
        }
        return _server == null ? super.getPathUrl() : PathUrl.newPathUrlFromAbsolutePath(_server, getAbsolutePath());
    }

    public URI getObjectURI() throws ServiceException, RemoteException {
        return _publicObject != null ? _publicObject.getObjectURI() : super.getObjectURI();
    }

    private PathUrl getObjectPathUrl() throws ServiceException, RemoteException {
        if (_publicObject != null) {
            return _publicObject.getPathUrl();
        }
        return super.getPathUrl();
    }

    /** Reads the node's object again from the server. */
    public void refresh() throws ServiceException, RemoteException {
        if (_publicObject instanceof MetadataInterface) {
            ((MetadataInterface) _publicObject).refresh();
        }
    }

    public String toString() {
        try {
            return getName();
        } catch (RemoteException e) {
            return super.toString();
        }
    }
}
