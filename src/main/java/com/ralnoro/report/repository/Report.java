package com.ralnoro.report.repository;

import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.PathUrl;

import java.rmi.RemoteException;

/**
 * The smart object of a report, a report component or a report image (a Transformation of public
 * type "Report", "Report.Component" or "Report.Image"). Its content is the entry "Name(Report)"
 * (the public type up to its first dot) of the report repository that holds the report's
 * folder, under the folder's path ("/RootTree/Path"); the entry's caches hold what is rendered
 * from it.
 */
public class Report extends Metadata
{
    public Report(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject);
    }

    /** The public type of the report ("Report", "Report.Component", "Report.Image"). */
    public String getType() throws RemoteException
    {
        Object entity = getRepositoryEntity();
        if (entity instanceof Transformation)
        {
            String publicType = ((Transformation) entity).getPublicType();
            if (publicType != null && publicType.length() > 0)
                return publicType;
        }
        return super.getType();
    }

    /**
     * The report's entry (an EntryInterface that this object describes), made empty when the
     * folder does not hold it yet (a report's entry is there as long as the report is).
     */
    public Object newServiceObject() throws ServiceException, RemoteException
    {
        try
        {
            PathUrl path = getPathUrl();
            UrlEntry directory = (UrlEntry) new RepositoryFactory(getRepository().getUserContext()).getParentDirectory(path);
            String name = getEntryName(getName(), getType());
            return (directory.entryExists(name) ? directory.entry(name) : (UrlEntry) directory.createEntry(name)).bind(this);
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

    /** The name of a report's entry: "Name(Type)", the type up to its first dot. */
    static String getEntryName(String name, String publicType)
    {
        int dot = publicType.indexOf('.');
        return name + "(" + (dot > 0 ? publicType.substring(0, dot) : publicType) + ")";
    }
}
