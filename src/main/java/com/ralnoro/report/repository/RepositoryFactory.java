package com.ralnoro.report.repository;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;

import java.io.IOException;

/**
 * Opens the report repositories of the user of a session: the repositories of the user's
 * context, at their URLs, with the user's identity in their authentication domains.
 */
public class RepositoryFactory
{
    public RepositoryFactory(SessionContextInterface session)
    {
        _session = session;
        _user = null;
    }

    /** Opens the report repositories of the given user. */
    public RepositoryFactory(UserContextInterface user)
    {
        _session = null;
        _user = user;
    }

    public Repository getRepository(String name) throws IOException
    {
        try
        {
            UserContextInterface user = _user != null ? _user : _session.getUserContext();
            RepositoryInterface repository = user.getRepository(name);
            if (repository == null)
                throw new IOException("No repository " + name);
            String domain = repository.getDomain();
            UserIdentityInterface identity = domain == null ? null : user.getIdentityByDomain(domain);
            return new Repository(name, repository.getUrl(),
                identity == null ? null : String.valueOf(identity.getPrincipal()),
                identity == null ? null : String.valueOf(identity.getCredential()));
        }
        catch (IOException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw (IOException) new IOException("Cannot open repository " + name + ": " + e).initCause(e);
        }
    }

    /** The repository of reports of the given name. */
    public Repository getReportRepository(String name) throws IOException
    {
        return getRepository(name);
    }

    /**
     * The report repository that holds the folder or object at the given path, as the report
     * repository service of the user's metadata maps it; null when none holds it.
     */
    public Repository getReportRepository(PathUrl path) throws RepositoryException
    {
        try
        {
            UserContextInterface user = _user != null ? _user : _session.getUserContext();
            String name = UtilReportReposService.getRepositoryFactoryService(null, user).getReportRepository(path.toString());
            return name == null ? null : getRepository(name);
        }
        catch (RepositoryExceptionHolder e)
        {
            return null;
        }
        catch (Exception e)
        {
            throw new RepositoryException(e, "Cannot open the report repository of " + path + ": " + e);
        }
    }

    /**
     * The folder that holds the object at the given path ("/RootTree/Path/Name"), in the report
     * repository that holds the path.
     */
    public DirectoryInterface getParentDirectory(PathUrl path) throws IOException, RepositoryException
    {
        Repository repository = getReportRepository(path);
        if (repository == null)
            throw new RepositoryException("No report repository holds " + path);
        String folder = path.getDisplayPath();
        return repository.getDirectory(folder.substring(0, folder.lastIndexOf('/')));
    }

    /**
     * Drops what the factory has read. It keeps nothing: each getRepository reads the user's
     * repositories anew.
     */
    public void clearCache()
    {
    }

    private final SessionContextInterface _session;
    private final UserContextInterface _user;
}
