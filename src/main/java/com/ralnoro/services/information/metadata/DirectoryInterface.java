/*
 * Declares a metadata directory with a file path and its list of servers. isBasePath throws only
 * RemoteException, unlike the other two members.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A directory metadata object.
 */
public interface DirectoryInterface extends MetadataInterface {
    String getFilePath() throws ServiceException, RemoteException;
    List getServers() throws ServiceException, RemoteException;
    boolean isBasePath() throws RemoteException;
}
