package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * The node of a folder: its children are the folder's subfolders and items.
 */
public class FolderNode extends ContainerNode implements FolderNodeInterface {

    public FolderNode(FolderInterface folder) throws ServiceException, RemoteException {
        super(folder);
    }

    /** A folder node known by id, name and type alone. */
    protected FolderNode(String id, String name, TypeDescriptorInterface type) {
        super(id, name, type);
    }

    public FolderInterface getFolder() {
        return (FolderInterface) _publicObject;
    }
}
