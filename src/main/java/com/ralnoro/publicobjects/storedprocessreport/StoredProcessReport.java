package com.ralnoro.publicobjects.storedprocessreport;

import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.PathUrl;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * The smart object of a stored process report (a Transformation of public type
 * "Report.StoredProcess"); its outputs are kept in the report repository (RRSupport).
 */
public class StoredProcessReport extends Metadata implements StoredProcessReportInterface
{
    public StoredProcessReport(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject);
    }

    /** The value of the report's property of that name; null when it has none. */
    String getPropertyValue(String name) throws RemoteException, ServiceException
    {
        try
        {
            Property p = UtilMetadata.getProperty((Root) getRepositoryEntity(), name, null);
            return p == null ? null : p.getDefaultValue();
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    /** The expiration policy of the report's outputs as a time event; null when they do not expire. */
    TimeEventInfo getExpirationPolicy() throws RemoteException, ServiceException
    {
        String xml = getPropertyValue("ExpirationPolicy");
        if (xml == null || xml.length() == 0)
            return null;
        TimeEventInfo event = new TimeEventInfo();
        try
        {
            event.initFromXML(xml);
        }
        catch (SchedulerException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
        return event;
    }

    public List<StoredProcessReportOutputInterface> getAllOutput() throws ServiceException, RemoteException, IOException, RepositoryException
    {
        return new RRSupport(this).getOutputs(getPathUrl(), getExpirationPolicy());
    }

    /** Moves the report's folder in the report repository to the new name, then renames the report. */
    public void rename(String name) throws ServiceException, RemoteException, IOException, RepositoryException
    {
        PathUrl path = getPathUrl();
        new RRSupport(this).rename(path, name);
        setName(name);
        update();
    }
}
