package com.ralnoro.services.connection.platform;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.AuthServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.services.connection.jndi.JNDIConnectionFactoryConfiguration;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.naming.directory.SearchControls;

/**
 * This class provides authentication and authorization services for platform connections.
 * <p>
 * Credentials are authenticated by calling newUser() on the UserService, unless
 * the credential carries an identity that is already authenticated.
 * <p>
 * A user is authorized for a puddle if the user's name is one of the puddle's
 * users, or if one of the groups the user belongs to, directly or through other
 * groups, is one of the puddle's users.
 * <p>
 * The naming contexts in the repository are explored and cached in order to determine
 * the base under which groups are searched. If no naming context contains a user,
 * the base is derived from the last components of the user's name.
 */
public class PlatformAuthServer
    extends AuthServer {
    private UserServiceInterface userService;
    private RepositoryInterface repos;
    /**
     * Normalized repository ids of the root folders. They are loaded once in the constructor and
     * never refreshed, and the list is empty if the lookup failed.
     */
    private List namingContexts;

    /**
     * Creates an AuthServer instance.
     *
     * @param factoryPuddles
     *            an array of puddles from the factory.
     * @param userService
     *            the UserService used for authenticating user
     *            credentials.
     * @param domain
     *            the domain of the factory.
     * @param repos
     *            the repository used for querying user and group information
     *            for authorization purposes.
     */
    protected PlatformAuthServer(PuddleEnvelope[] factoryPuddles,
                                 UserServiceInterface userService,
                                 String domain,
                                 RepositoryInterface repos) {
        super(factoryPuddles, false, true);
        this.userService = userService;
        // The factory has exactly one domain, which is handed to the superclass as a one-element
        // list.
        List domains = new ArrayList(1);
        domains.add(domain);
        setDomains(domains);
        this.repos = repos;
        // This call reads repos, so it must stay after the assignment above.
        findNamingContexts();
    }

    /**
     * Only password credentials are normalized; null and other credentials pass through unchanged.
     * A password credential is expected to carry a non-null user name.
     */
    protected Credential normalize(Credential credential) {
        if (credential != null) {
            if (credential instanceof PasswordCredential) {
                // normalize principal name
                PasswordCredential login = (PasswordCredential)credential;
                String dn = login.getUserName();
                String normDN = JNDIConnectionFactoryConfiguration.normalizeDN(dn);
                if (dn.equals(normDN) == false) {
                    // The credential is cloned so the caller's object keeps its original name. The
                    // same object is returned when normalization changes nothing.
                    PasswordCredential newLogin = (PasswordCredential)login.clone();
                    newLogin.setUserName(normDN);
                    return newLogin;
                } else {
                    return credential;
                }
            }
        }
        return credential;
    }

    /**
     * Returns the user name, which becomes the identity later passed to authorizeUser. An already
     * authenticated identity skips newUser. Any other password credential is checked by newUser,
     * and its failures are rethrown as ConnectionFactoryException.
     */
    protected Object authenticate(Credential credential)
        throws ConnectionFactoryException {
        if (credential instanceof PlatformPasswordCredential) {
            PlatformPasswordCredential ppc = (PlatformPasswordCredential)credential;
            UserIdentityInterface userIdentity = ppc.getUserIdentity();
            if (userIdentity.isAuthenticated()) {
                // an already authenticated identity needs no further check
                return ppc.getUserName();
            }
        }

        if (credential instanceof PasswordCredential) {
            PasswordCredential login = (PasswordCredential)credential;
            try {
                String userName = login.getUserName();
                String password = login.getPassword();
                String domain = login.getDomain();
                // Only success matters here; the returned user is not kept.
                userService.newUser(userName, password, domain);
                return userName;
            } catch (RemoteException re) {
                throw new ConnectionFactoryException(re);
            } catch (ServiceException se) {
                throw new ConnectionFactoryException(se);
            }
        }

        throw new IllegalArgumentException("\"credential\" must be an instance of PasswordCredential.");
    }

    protected boolean authorizeUser(Object identity, Puddle puddle)
        throws ConnectionFactoryException {
        // Authorize the user by checking to see if the user's name is on the authorized items list
        // If not, walk the groups the user belongs to and test each of them
        // against that list in a similar fashion.

        Set authorizedUsers = puddle.getUsers();
        // This is an exact string match, so puddle users and user names must share the same
        // normalized form.
        if (authorizedUsers.contains(identity)) { // contains uses equality
            return true;
        }

        String dn = (String)identity;
        String baseDN = findGroupBaseDN(dn);

        // The set is shared across the whole recursive search, so each group is expanded at most
        // once, which also ends cycles in group membership.
        Set visitedGroups = new HashSet();
        return authorizeGroups(dn, baseDN, visitedGroups, authorizedUsers);
    }

    /**
     * The first naming context found anywhere in the name wins, in list order. Otherwise
     * "cn=u,ou=p,o=x" gives "ou=p,o=x" and "cn=u,o=x" gives "o=x". A name with no comma, or whose
     * last comma is its first or last character, is used whole.
     */
    private String findGroupBaseDN(String personDN) {
        // If the user resides in a known naming context, that naming
        // context is the base for the group search.
        Iterator namingContextIterator = namingContexts.iterator();
        while (namingContextIterator.hasNext()) {
            String namingContext = (String)namingContextIterator.next();
            if (personDN.indexOf(namingContext) >= 0) {
                return namingContext; // normalized name of naming context
            }
        }

        int length = personDN.length();
        int lastComma = personDN.lastIndexOf(',');
        if ((lastComma > 0) && (lastComma + 1 != length)) {
            // use the last two components of the name, or the last one
            // if the name has only two components
            int secondToLastComma = personDN.lastIndexOf(',', lastComma - 1);
            if (secondToLastComma < 0) {
                // not enough DIT components
                return personDN.substring(lastComma + 1);
            } else {
                return personDN.substring(secondToLastComma + 1);
            }
        } else {
            // a single component is used as it is
            return personDN;
        }
    }

    private void findNamingContexts() {
        try {
            List folderList = repos.getRootFolders();
            int folderListSize = folderList.size();
            namingContexts = new ArrayList(folderListSize);
            Iterator folderItor = folderList.iterator();
            while (folderItor.hasNext()) {
                MetadataInterface folder = (MetadataInterface)folderItor.next();
                String namingContext = folder.getReposId();
                namingContext = JNDIConnectionFactoryConfiguration.normalizeDN(namingContext);
                namingContexts.add(namingContext);
            }
        } catch (Exception e) {
            // Any failure leaves the list empty, so every group base is then derived from the
            // user's name.
            namingContexts = new ArrayList();
        }
    }

    private boolean authorizeGroups(String personDN, String groupBaseDN, Set visitedGroups, Set authorizedUserIdentities)
        throws ConnectionFactoryException {
        // This method searches for the groupOfUniqueNames entries
        // which contain the given member. Each group found is checked
        // against the authorized list; if it is on the list, this
        // method returns true. Otherwise the groups containing that
        // group are searched recursively. Groups already visited are
        // skipped. The method returns false when no authorized group
        // is found.

        // match groups listing the member under either attribute
        FilterComponent comp1 = new FilterComponent("uniquemember", FilterComponent.EQUALS, personDN);
        FilterComponent comp2 = new FilterComponent("member", FilterComponent.EQUALS, personDN);

        FilterComponent agg = new FilterComponent();
        agg.setAggregation(FilterComponent.ANY_OF);
        agg.addComponent(comp1);
        agg.addComponent(comp2);

        FilterInterface filter = new Filter();
        filter.setFilterComponent(agg);
        filter.setLdapScope(SearchControls.SUBTREE_SCOPE);
        filter.setLdapBase(groupBaseDN);
        filter.setType("groupOfUniqueNames");
        filter.getLdapString();

        // search the repository
        List results = null;
        try {
            // A failed search aborts with an exception instead of returning false.
            results = repos.search(filter);
        } catch (RemoteException re) {
            throw new ConnectionFactoryException(re);
        } catch (ServiceException se) {
            throw new ConnectionFactoryException(se);
        }

        Iterator resultsItor = results.iterator();
        while (resultsItor.hasNext()) {
            // For each group found, check whether it is authorized; if not
            // and it has not been visited yet, search the groups containing it.
            MetadataInterface mi = (MetadataInterface)resultsItor.next();
            String groupDN = null;
            try {
                groupDN = mi.getReposId();
            } catch (RemoteException re) {
                throw new ConnectionFactoryException(re);
            }
            // The id is normalized so it compares equal to puddle users and to entries in the
            // visited set.
            groupDN = JNDIConnectionFactoryConfiguration.normalizeDN(groupDN);

            if (authorizedUserIdentities.contains(groupDN)) { // contains uses equality
                return true;
            }

            // The groups containing this group are searched with the same base as the person's.
            if (visitedGroups.add(groupDN) == true) {
                // recursive call to authorize.
                if (authorizeGroups(groupDN, groupBaseDN, visitedGroups, authorizedUserIdentities) == true) {
                    return true;
                }
            }
        }
        return false;
    }
}
