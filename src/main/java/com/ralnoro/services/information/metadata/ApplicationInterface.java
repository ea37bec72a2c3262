package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The application: the members its callers use.
 */
public interface ApplicationInterface {
    FolderInterface getParent() throws RemoteException, ServiceException;
}
