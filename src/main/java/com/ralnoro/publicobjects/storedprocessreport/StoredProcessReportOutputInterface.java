package com.ralnoro.publicobjects.storedprocessreport;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Date;

/**
 * One output (generation) of a stored process report.
 */
public interface StoredProcessReportOutputInterface
{
    /** The name of the output in the report repository. */
    String getName() throws RemoteException;

    /** Whether the output can be read: a numbered generation with its creation date. */
    boolean isValid() throws RemoteException, ServiceException;

    long getGeneration() throws RemoteException, ServiceException;

    Date getCreationDate() throws RemoteException, ServiceException;

    /** When the output expires under the report's expiration policy; null when it does not. */
    Date getExpirationDate() throws RemoteException, ServiceException;

    /** The name of the user the output was made for ("PublicUser" for the anonymous user). */
    String getCreator() throws RemoteException, ServiceException;

    /** The identity of the creator when the metadata knows it, else null. */
    IdentityInterface getCreatorIdentity() throws RemoteException, ServiceException;

    /** Deletes the output from the report repository. */
    void delete() throws RemoteException, ServiceException, IOException;
}
