package com.ralnoro.publicobjects.reportdocument;

import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * The smart object of a report document (a Transformation: a PDF, CSV, Word, Excel, PowerPoint or
 * CSS document, a task template or model, a code snippet). The document's file is the entry of
 * the document's name (with its file extension) in the report repository that holds its folder,
 * under the folder's path ("/RootTree/Path").
 */
public class ReportDocumentSmartObject extends Metadata
{
    /** The oldest and the current version of report documents. */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

    public ReportDocumentSmartObject(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject);
    }

    /**
     * The document's file: a com.ralnoro.report.repository.EntryInterface, made empty when the
     * folder does not hold it yet.
     */
    public Object newServiceObject() throws ServiceException, RemoteException
    {
        try
        {
            PathUrl path = getPathUrl();
            DirectoryInterface directory = new RepositoryFactory(getRepository().getUserContext()).getParentDirectory(path);
            return directory.entryExists(getName()) ? directory.getEntry(getName()) : directory.createEntry(getName());
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }
}
