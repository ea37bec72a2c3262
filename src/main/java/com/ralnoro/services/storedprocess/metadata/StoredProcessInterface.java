package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;

/**
 * A stored process metadata object: it makes the stored process service's object that runs it,
 * and maps its name and path to a host's file system.
 */
public interface StoredProcessInterface extends MetadataInterface {
    com.ralnoro.services.storedprocess.StoredProcessInterface newServiceObject(SessionContextInterface sessionContext)
        throws ServiceException, RemoteException;
    String mapNameToFilesystem(int hostOS, String prefix, String suffix) throws RemoteException, IllegalArgumentException;
    String mapUrlToFilesystem(int hostOS, String prefix, String suffix)
        throws ServiceException, RemoteException, IllegalArgumentException;
}
