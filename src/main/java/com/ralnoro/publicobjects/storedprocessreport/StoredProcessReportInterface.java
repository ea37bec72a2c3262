package com.ralnoro.publicobjects.storedprocessreport;

import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A stored process report: a Transformation (public type "Report.StoredProcess") whose source is
 * the stored process that makes its outputs, with the prompt values to run it with (property
 * "PromptValues"), the number of outputs to keep ("MaxGenerations") and their expiration policy
 * ("ExpirationPolicy"). Its outputs are kept in the report repository that holds its folder.
 */
public interface StoredProcessReportInterface extends MetadataInterface
{
    /** Renames the report; its outputs in the report repository follow it. */
    void rename(String name) throws ServiceException, RemoteException, IOException, RepositoryException;

    /** The outputs of the report, by generation, oldest first. */
    List<StoredProcessReportOutputInterface> getAllOutput() throws ServiceException, RemoteException, IOException, RepositoryException;
}
