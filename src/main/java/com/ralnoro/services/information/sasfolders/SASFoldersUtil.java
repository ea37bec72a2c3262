package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.VirtualFolderManager;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;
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
}
