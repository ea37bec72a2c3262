package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The virtual folder: the members its callers use.
 */
public interface VirtualFolderInterface {
    PathUrl getPathUrl() throws RemoteException, ServiceException;
}
