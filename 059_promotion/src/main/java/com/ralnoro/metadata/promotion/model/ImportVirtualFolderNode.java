package com.ralnoro.metadata.promotion.model;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.VirtualFolderInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.VirtualFolderNodeInterface;

import java.rmi.RemoteException;

/**
 * A virtual folder node of the import model.
 * 
 */
public class ImportVirtualFolderNode extends ImportFolderNode implements VirtualFolderNodeInterface {
	
	public ImportVirtualFolderNode(String name) {
		// The empty id and null type are placeholders, because the type descriptor is looked up
		// from the server instead.
		super("", name, null);
	}
	
	/**
	 * The type descriptor is returned indirectly.
	 */
	@Override
	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		// Without a server there is no descriptor, so callers must accept null.
		if (_server != null) {
			return _server.getTypeDescriptor("Folder");
		} else {
			return null;
		}
	}
	
	/**
	 * This virtual folder node does not map to a VirtualFolderInterface instance.
	 */
	public VirtualFolderInterface getVirtualFolder() throws ServiceException, RemoteException {
		return null;
	}
}
