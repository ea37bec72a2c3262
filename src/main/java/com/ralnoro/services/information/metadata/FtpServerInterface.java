package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The ftp server: the members its callers use.
 */
public interface FtpServerInterface extends ServerComponentInterface {
    String getUrl() throws ServiceException, RemoteException;
}
