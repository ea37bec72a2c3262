package com.ralnoro.report.repository;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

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
    }

    public Repository getRepository(String name) throws IOException
    {
        try
        {
            UserContextInterface user = _session.getUserContext();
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
     * Drops what the factory has read. It keeps nothing: each getRepository reads the user's
     * repositories anew.
     */
    public void clearCache()
    {
    }

    private final SessionContextInterface _session;
}
