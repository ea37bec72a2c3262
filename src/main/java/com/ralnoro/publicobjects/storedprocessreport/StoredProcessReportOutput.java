package com.ralnoro.publicobjects.storedprocessreport;

import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PersonInterface;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Properties;

/**
 * An output of a stored process report: a folder of the report's folder in the report repository,
 * named by its generation number, with its properties (see RRSupport). It expires at the first
 * time of the report's expiration policy after it was made.
 */
class StoredProcessReportOutput implements StoredProcessReportOutputInterface
{
    private final DirectoryInterface _reportDirectory;
    private final String _name;
    private final TimeEventInfo _policy;
    private final RepositoryInterface _metadata;
    private Properties _properties;
    private long _generation = -1;
    private long _created;

    StoredProcessReportOutput(DirectoryInterface reportDirectory, String name, TimeEventInfo policy, RepositoryInterface metadata)
    {
        _reportDirectory = reportDirectory;
        _name = name;
        _policy = policy;
        _metadata = metadata;
        try
        {
            _generation = Long.parseLong(name);
            try (InputStream in = reportDirectory.getDirectory(name).getEntry(RRSupport.OUTPUT_PROPERTIES).getInputStream())
            {
                Properties properties = new Properties();
                properties.load(in);
                _created = Long.parseLong(properties.getProperty("created"));
                _properties = properties;
            }
        }
        catch (IOException | RuntimeException e)
        {
            // not a readable output: isValid is false
        }
    }

    public String getName()
    {
        return _name;
    }

    public boolean isValid()
    {
        return _properties != null;
    }

    private void checkValid() throws ServiceException
    {
        if (_properties == null)
            throw new ServiceException("The output " + _name + " of the stored process report cannot be read");
    }

    public long getGeneration() throws ServiceException
    {
        checkValid();
        return _generation;
    }

    public Date getCreationDate() throws ServiceException
    {
        checkValid();
        return new Date(_created);
    }

    public Date getExpirationDate() throws ServiceException
    {
        return _policy == null ? null : _policy.getNextTime(getCreationDate());
    }

    public String getCreator() throws ServiceException
    {
        checkValid();
        return _properties.getProperty("creator", "");
    }

    /** The metadata's user, when the output was made for that user; else null. */
    public IdentityInterface getCreatorIdentity() throws RemoteException, ServiceException
    {
        PersonInterface user = _metadata == null ? null : _metadata.getUser();
        return user != null && getCreator().equals(user.getName()) ? user : null;
    }

    /** Deletes the output's folder with its files. */
    public void delete() throws IOException
    {
        DirectoryInterface directory = _reportDirectory.getDirectory(_name);
        String[] names = directory.list();
        for (int i = 0; i < names.length; i++)
            directory.getEntry(names[i]).delete();
        directory.delete();
    }
}
