package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.VirtualFolderInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * The node of a virtual folder: a folder under which objects that are kept in no folder are
 * shown. It has no id, and the public type Folder.
 */
public class VirtualFolderNode extends FolderNode implements VirtualFolderNodeInterface {

    private final VirtualFolderInterface _virtualFolder;

    public VirtualFolderNode(VirtualFolderInterface virtualFolder) throws ServiceException, RemoteException {
        super("", virtualFolder.getPathUrl().getName(), null);
        _virtualFolder = virtualFolder;
    }

    public VirtualFolderInterface getVirtualFolder() {
        return _virtualFolder;
    }

    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        return _server == null ? null : _server.getTypeDescriptor("Folder");
    }

    public String getDisplayPath() throws ServiceException, RemoteException {
        return _container == null ? _virtualFolder.getPathUrl().getDisplayPath() : super.getDisplayPath();
    }
}
