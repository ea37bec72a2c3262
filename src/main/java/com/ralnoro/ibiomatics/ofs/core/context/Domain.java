package com.ralnoro.ibiomatics.ofs.core.context;

import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationException;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationService;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationToken;

import java.security.Principal;
import java.util.Iterator;

import javax.security.auth.Subject;

/**
 * A domain of the object file system: a repository reached through the services its
 * configuration names. Users get a DomainToken from login.
 */
public class Domain {

    /**
     * Attribute of a DomainToken under which login keeps the credentials it was given; their
     * presence tells the services to reach the repository with them.
     */
    public static final String CACHED_CREDENTIALS = "com.ralnoro.ibiomatics.ofs.context.cachedCredentials";

    private final DomainConfig domainConfig;
    private final ServiceManager serviceManager;

    public Domain(DomainConfig domainConfig) throws ServiceException {
        this.domainConfig = domainConfig;
        this.serviceManager = new ServiceManager(this, domainConfig.getServiceConfigs());
    }

    public DomainConfig getDomainConfig() {
        return domainConfig;
    }

    public ServiceManager getServiceManager() {
        return serviceManager;
    }

    /**
     * Authenticates through the domain's authentication service and returns a token for the
     * principal it names. A null token authenticates the local user; the credentials of a given
     * token are kept on the returned token.
     */
    public DomainToken login(AuthenticationToken token) throws AuthenticationException {
        AuthenticationService auth = serviceManager.getAuthenticationService();
        if (auth == null)
            throw new AuthenticationException("No authentication service in domain " + domainConfig.getName());
        Subject subject = auth.authenticate(token);
        Iterator principals = subject.getPrincipals().iterator();
        if (!principals.hasNext())
            throw new AuthenticationException("No principal authenticated");
        DomainToken ret = new DomainToken(this, (Principal) principals.next());
        if (token != null)
            ret.setAttribute(CACHED_CREDENTIALS, token.getAuthenticationInfo());
        return ret;
    }
}
