package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.DirectoryInterface;

import java.rmi.RemoteException;

/**
 * Publishing directory object interface.
 */
public interface PublishDirectoryInterface extends DirectoryInterface
{
    /**
     * Returns a new archive in this directory.
     *
     * @param model_name Name of the archive to create.
     * @return New archive object.
     */
    public ArchiveInterface createArchive (String model_name)
        throws RemoteException, ServiceException;
}
