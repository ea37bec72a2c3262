package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.VirtualFolderManager;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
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

    /** The child of the container with the name and type (type name of its descriptor), or null. */
    public static PublicObjectNodeInterface findChildNode(ContainerNodeInterface container, String name, String type)
        throws ServiceException, RemoteException {
        for (Object child : container.getChildren()) {
            PublicObjectInterface object = (PublicObjectInterface) child;
            TypeDescriptorInterface descriptor = object.getTypeDescriptor();
            if (name.equals(object.getName()) && descriptor != null && type.equals(descriptor.getTypeName()))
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
}
