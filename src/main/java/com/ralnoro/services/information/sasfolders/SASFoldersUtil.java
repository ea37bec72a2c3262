package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.metadata.VirtualFolderManager;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Where the objects of a public type stand in the SAS folders, and folder paths compared.
 */
public class SASFoldersUtil {

    /** Whether the objects of the public type are kept in folders (its container type is Folder). */
    public static boolean isContainedByFolder(String publicType, ServerInterface server) throws ServiceException, RemoteException {
        TypeDescriptorInterface descriptor = server.getTypeDescriptor(publicType);
        return descriptor != null && "Folder".equalsIgnoreCase(descriptor.getContainerType());
    }

    /**
     * Whether the objects of the public type are kept in no folder but shown in a virtual folder
     * of the server's foundation repository.
     */
    public static boolean isContainedByVirtualFolder(String publicType, ServerInterface server) throws ServiceException, RemoteException {
        return !isContainedByFolder(publicType, server) && VirtualFolderManager.getDefaultPath(publicType) != null;
    }

    /** Whether two folder paths name the same folder: the same names, in order, case included. */
    public static boolean areFolderPathsEqual(String[] path1, String[] path2) {
        return java.util.Arrays.equals(path1, path2);
    }

    /** Whether two folder paths name the same folder: the same names, in order, case included. */
    public static boolean areFolderPathsEqual(List<String> path1, List<String> path2) {
        return path1 == null ? path2 == null : path1.equals(path2);
    }

    /** The names of a "/"-separated folder path, from the top; null for a null path. */
    public static List<String> parseFolderPath(String path) {
        if (path == null)
            return null;
        List<String> names = new ArrayList<String>();
        for (String name : path.split("/"))
            if (name.length() > 0)
                names.add(name);
        return names;
    }

    /** Whether the first path lies inside the second: it begins with all of its names and has more. */
    public static boolean isChildOf(List<String> path, List<String> parentPath) {
        return path != null && parentPath != null && path.size() > parentPath.size()
            && path.subList(0, parentPath.size()).equals(parentPath);
    }

    /** Whether the first path lies inside the second: it begins with all of its names and has more. */
    public static boolean isChildOf(String[] path, String[] parentPath) {
        return path != null && parentPath != null && isChildOf(Arrays.asList(path), Arrays.asList(parentPath));
    }

    /**
     * The child of the container with the name and type (type name of its descriptor; any type
     * when it is null), or null.
     */
    public static PublicObjectNodeInterface findChildNode(ContainerNodeInterface container, String name, String type)
        throws ServiceException, RemoteException {
        for (Object child : container.getChildren()) {
            PublicObjectInterface object = (PublicObjectInterface) child;
            if (!name.equals(object.getName()))
                continue;
            TypeDescriptorInterface descriptor = type == null ? null : object.getTypeDescriptor();
            if (type == null || descriptor != null && type.equals(descriptor.getTypeName()))
                return (PublicObjectNodeInterface) object;
        }
        return null;
    }

    /** Whether the container holds no object of the type with the name. */
    public static boolean isUnique(ContainerNodeInterface container, String name, String type)
        throws ServiceException, RemoteException {
        return findChildNode(container, name, type) == null;
    }

    /** The container type of the public type (for example Folder), or null when the server has no such type. */
    public static String getContainerType(String publicType, ServerInterface server) throws ServiceException, RemoteException {
        TypeDescriptorInterface descriptor = server.getTypeDescriptor(publicType);
        return descriptor == null ? null : descriptor.getContainerType();
    }

    /** The key that the server fetches the object of the id and metadata type by ("id/Type"). */
    public static String getISEntityKey(String id, String metadataType) {
        return id + "/" + metadataType;
    }

    /** The key that the server fetches the object of the id and public type by. */
    public static String getISEntityKey(String id, TypeDescriptorInterface type) throws ServiceException, RemoteException {
        return getISEntityKey(id, type.getMetadataType());
    }

    /** Whether the object is a folder (the root folder included). */
    public static boolean isFolder(PublicObjectInterface object) throws ServiceException, RemoteException {
        if (object instanceof FolderNodeInterface || object instanceof FolderInterface) {
            return true;
        }
        TypeDescriptorInterface type = object == null ? null : object.getTypeDescriptor();
        return type != null && ("Folder".equalsIgnoreCase(type.getTypeName()) || "RootFolder".equals(type.getTypeName()));
    }

    /** Whether the objects of the object's public type are kept in folders. */
    public static boolean isContainedByFolder(PublicObjectInterface object) throws ServiceException, RemoteException {
        TypeDescriptorInterface type = object == null ? null : object.getTypeDescriptor();
        return type != null && "Folder".equalsIgnoreCase(type.getContainerType());
    }

    /** The names of the folders that hold the object, the top folder first (the root folder left out). */
    public static String[] getObjectPath(PublicObjectInterface object) throws ServiceException, RemoteException {
        return getObjectPath(object, false);
    }

    /**
     * The names of the folders that hold the object, the top folder first (the root folder left
     * out), and with includeObject the object's own name last.
     */
    public static String[] getObjectPath(PublicObjectInterface object, boolean includeObject) throws ServiceException, RemoteException {
        String path;
        if (object instanceof PublicObjectNodeInterface) {
            path = ((PublicObjectNodeInterface) object).getDisplayPath();
        } else {
            PathUrl url = object.getPathUrl();
            path = url == null ? null : url.getDisplayPath();
        }
        List<String> names = path == null ? new ArrayList<String>() : parseFolderPath(path);
        if (!includeObject && !names.isEmpty()) {
            names.remove(names.size() - 1);
        }
        return names.toArray(new String[names.size()]);
    }

    /** The containers from the top one (the root folder) down to the object's own container. */
    public static PublicObjectContainerInterface[] getContainerPath(PublicObjectInterface object) throws ServiceException, RemoteException {
        LinkedList<PublicObjectContainerInterface> containers = new LinkedList<PublicObjectContainerInterface>();
        for (PublicObjectContainerInterface container = object.getContainer(); container != null; container = container.getContainer()) {
            containers.addFirst(container);
        }
        return containers.toArray(new PublicObjectContainerInterface[containers.size()]);
    }

    /**
     * The node of the model at the path, walking the nodes from the root folder by name (the last
     * one by type too, when the path has one), or null when the model has none there.
     */
    public static PublicObjectInterface findNodeByPath(PathUrl path, FolderModelInterface model) throws ServiceException, RemoteException {
        PublicObjectNodeInterface node = model.getRootFolder();
        List<String> names = parseFolderPath(path.getDisplayPath());
        for (int i = 0; i < names.size() && node != null; i++) {
            if (!(node instanceof ContainerNodeInterface)) {
                return null;
            }
            String type = i == names.size() - 1 ? path.getType() : null;
            node = findChildNode((ContainerNodeInterface) node, names.get(i), type == null || type.length() == 0 ? null : type);
        }
        return node;
    }

    /** The server's object for the container: the object a node shows, else the one fetched by id and type. */
    public static MetadataInterface getSmartObject(ServerInterface server, PublicObjectContainerInterface container)
        throws ServiceException, RemoteException {
        if (container instanceof MetadataInterface) {
            return (MetadataInterface) container;
        }
        if (container instanceof AbstractPublicObjectNode
            && ((AbstractPublicObjectNode) container).getPublicObject() instanceof MetadataInterface) {
            return (MetadataInterface) ((AbstractPublicObjectNode) container).getPublicObject();
        }
        TypeDescriptorInterface type = container.getTypeDescriptor();
        String id = container.getIdentifier();
        if (type == null || id == null || id.length() == 0) {
            return null;
        }
        return server.fetch(getISEntityKey(id, type));
    }

    /**
     * The repository connection that holds the object of the id: the server's connection, which
     * reaches every repository of the server (foundation and projects); null for a server that is
     * reached otherwise.
     */
    public static OMIRepositoryInterface getRepositoryForObject(String id, ServerInterface server) throws ServiceException, RemoteException {
        RepositoryInterface repository = server.getFoundationRepository();
        return repository instanceof OMIRepositoryInterface ? (OMIRepositoryInterface) repository : null;
    }
}
