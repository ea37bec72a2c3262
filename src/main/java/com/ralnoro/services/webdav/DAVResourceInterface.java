package com.ralnoro.services.webdav;

import com.ralnoro.services.ServiceException;

import java.io.File;
import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * The DAV resource: the members its callers use.
 */
public interface DAVResourceInterface {
    void close();
    boolean exists() throws RemoteException, ServiceException;
    void getContents(File file) throws DAVException;
    InputStream getContentsInputStream() throws DAVException;
}
