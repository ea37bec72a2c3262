package com.ralnoro.services.connection.jndi;

import com.ralnoro.services.connection.AuthServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * This class provides the following authentication and authorization services
 * against a JNDI directory.
 * <p>
 * <ol>
 * <li>{@link JNDIAuthServer#authenticate authenticate} is given a
 * {@link Credential} which is expected to be an instance of
 * {@link PasswordCredential}. The user name and password are used in an
 * attempt to sign in to the directory with simple authentication. If the sign
 * in is successful then a directory context is returned, {@code null}
 * otherwise.
 * <li>{@link JNDIAuthServer#authorizeAdmin authorizeAdmin} determines whether
 * the {@link Credential} is an administrator. If admin authorization is not
 * enabled nothing is checked. If the credential is already cached it is
 * accepted. Otherwise the credential's domain must be known,
 * {@link JNDIAuthServer#authenticate authenticate} is called to get a
 * directory context, and for each {@link PuddleEnvelope} the
 * {@link Puddle#getPuddleID puddle ID} must be found with that context. If all
 * are found then the credential is cached; the context is closed in any case.
 * <li>{@link JNDIAuthServer#authorizeUser authorizeUser} determines whether the
 * principal of a directory context, or a group it belongs to directly or
 * indirectly, is in the {@link Puddle#getUsers user} {@link java.util.Set} of
 * the {@link Puddle} parameter.
 * <li>{@link JNDIAuthServer#closeIdentity closeIdentity} is passed a directory
 * context that was returned by {@link JNDIAuthServer#authenticate
 * authenticate} and it closes the specified context.
 * </ol>
 * <p>
 * The configuration of this authentication server is achieved using a
 * {@link JNDIConnectionFactoryConfiguration} object passed into the constructor.
 */
public class JNDIAuthServer extends AuthServer {

    /**
     * The configuration for this authentication server.
     */
    private JNDIConnectionFactoryConfiguration cxfConfig; 

    /**
     * The set of known administrative identities
     */
    private Set adminCache;

    /**
     * The set of all known naming contexts.
     */
    private Set namingContexts;

    /**
     * Creates a new JNDI authentication server.
     * <p>
     * The {@code envelopes} parameter corresponds to an array of
     * {@link PuddleEnvelope} instances. For each {@link PuddleEnvelope} array
     * element there is a corresponding {@link Puddle} instance and access to
     * this {@link Puddle} instance is controlled using this authentication
     * server and the specified {@link PuddleEnvelope}.
     * <p>
     * The configuration is set up by the {@code cxfConfig} parameter.
     * @param envelopes The envelopes managed by this authentication server.
     * @param cxfConfig The configuration for this authentication server.
     */
    protected JNDIAuthServer(PuddleEnvelope[] envelopes,
                             JNDIConnectionFactoryConfiguration cxfConfig) {
        super(envelopes, false, true);

        if (cxfConfig.isAdminAuth()) {
          adminCache = new HashSet();
          adminCache.add(cxfConfig.getPrivLogin());
        }

        List list = new ArrayList(1);
        list.add(cxfConfig.getRepositoryDomain());
        setDomains(list);
        this.cxfConfig = cxfConfig;
        namingContexts = null;
    }

    //=========================================================== Authorization
    protected void authorizeAdmin(Credential cred)
        throws ConnectionFactoryException {
      if (adminCache == null) {
        // Admin authorization is not enabled.
        return;
      }

      Credential nCred = normalize(cred);
      if (adminCache.contains(nCred)) {
        return;
      }

      // First check to see that the user's domain is known.
      String domain = nCred.getDomain();
      if (!getDomains(nCred).contains(domain)) {
        String id = "cxj.000.ex.fmt";
        String msg = Message.format(RB.getStringResource(id), id, domain);
        throw new LoginException(msg);
      }

      DirContext cnx = (DirContext)authenticate(nCred);
      if (cnx == null) {
        String id = "cxj.001.ex.fmt";
        String msg = Message.format(
          RB.getStringResource(id), id, nCred.getDomain());
        throw new LoginException(msg);
      }

      try {
        PuddleEnvelope[] envArr = getPuddleEnvelopes();
        for (int i = 0; i < envArr.length; ++i) {
          String puddleID = envArr[i].getPuddle().getPuddleID();
          Object ctx = null;
          try {
            ctx = cnx.lookup(puddleID);
          } catch (CommunicationException e) {
            // The connection was lost; sign in again and retry once.
            try {
              cnx.close();
            } catch (NamingException ignored) { }
            cnx = (DirContext)authenticate(nCred);
            if (cnx != null) {
              try {
                ctx = cnx.lookup(puddleID);
              } catch (NamingException ignored) { }
            }
          } catch (NamingException ignored) { }

          if (ctx == null) {
            String id = "cxj.002.ex.fmt";
            String msg = Message.format(RB.getStringResource(id), id);
            throw new LoginException(msg);
          }
        }
      } finally {
        closeIdentity(cnx);
      }

      adminCache.add(nCred);
    }

    /**
     * Normalizes the user name DN of a password credential to ensure
     * consistent hashcode behavior.
     * @param cred The credential to normalize.
     * @return The normalized credential, or {@code cred} if it is not a
     *         password credential or is already normalized.
     */
    protected Credential normalize(Credential cred) {
      if (cred == null || !(cred instanceof PasswordCredential)) {
        return cred;
      } else {
        final PasswordCredential credential = (PasswordCredential)cred;
        final String duName = credential.getUserName();
        final String nuName = 
          JNDIConnectionFactoryConfiguration.normalizeDN(duName);
        return duName.equals(nuName) ? credential :
               new PasswordCredential(nuName, credential.getPassword(),
                                      credential.getDomain());
      }
    }

    /**
     * Uses the contents of the {@code cred} parameter to sign in to the
     * directory. If the sign in fails then the method returns null; otherwise
     * the method returns a directory context for the signed in user.
     * @param cred The credential used to sign into the directory.
     * @return A directory context whose credential is {@code cred}, or
     *         {@code null}.
     * @throws IllegalArgumentException if the credential is not a
     *             {@link PasswordCredential}.
     */
    protected Object authenticate(Credential cred)
        throws ConnectionFactoryException {
      if (!(cred instanceof PasswordCredential)) {
        final String msg =
          "\"credential\" must be an instance of PasswordCredential.";
        throw new IllegalArgumentException(msg);
      }

      PasswordCredential pwCred = (PasswordCredential)cred;
      Hashtable cxfEnv = cxfConfig.getEnv();
      Hashtable env = new Hashtable();
      env.put(Context.SECURITY_PRINCIPAL, pwCred.getUserName());
      env.put(Context.SECURITY_CREDENTIALS, pwCred.getPassword());
      env.put(Context.SECURITY_AUTHENTICATION, "simple");
      env.put(Context.PROVIDER_URL, cxfEnv.get(Context.PROVIDER_URL));
      env.put(Context.INITIAL_CONTEXT_FACTORY,
              cxfEnv.get(Context.INITIAL_CONTEXT_FACTORY));
      try {
        return new InitialDirContext(env);
      } catch (NamingException e) {
        return null;
      }
    }

    /**
     * Determines whether the principal of a directory context returned by
     * {@link JNDIAuthServer#authenticate authenticate}, or one of its groups,
     * is in the {@link Puddle#getUsers user} set of {@code puddle}.
     * @param cnx The directory context whose principal is authorized.
     * @param puddle The principal is authorized for this puddle.
     * @return {@code true} if the principal is authorized, {@code false}
     *         otherwise.
     * @throws ConnectionFactoryException if the directory access fails.
     */
    protected boolean authorizeUser(Object cnx,
                                    Puddle puddle)
        throws ConnectionFactoryException {
      try{
        Set users = puddle.getUsers();
        String userDN = (String)
          ((DirContext)cnx).getEnvironment().get(Context.SECURITY_PRINCIPAL);
        userDN = JNDIConnectionFactoryConfiguration.normalizeDN(userDN);
        if (users.contains(userDN)) {
          return true;
        }
        
        // If the user is in a group that can log in then the user can log in.
        return authorizeGroups(userDN, findGroupBaseDN(userDN),
                               new HashSet<String>(), users);
      } catch (NamingException e) {
        throw new ConnectionFactoryException(e);
      }
    }

    /**
     * This method closes the authentication token.
     * @param cnx The authentication token.
     */
    protected void closeIdentity(Object cnx) {
      if (cnx != null) {
        try {
          ((DirContext)cnx).close();
        } catch (NamingException ignored) { }
      }
    }

    /**
     * Given a {@code dn}, determine a likely base DN for group membership.
     * @param dn The DN to test.
     * @return The group membership base DN {@code dn}.
     */
    private String findGroupBaseDN(String dn) {
      if (namingContexts == null) {
        namingContexts = new HashSet<String>();
        findNamingContexts();
      }

      for (Object object : namingContexts) {
        String ctx = (String)object;
        if (dn.indexOf(ctx) >= 0) {
          return ctx;
        }
      }

      // Otherwise use the last two RDNs of the DN.
      int len = dn.length();
      int idx = dn.lastIndexOf(',');
      if (idx <= 0 || idx + 1 == len) {
        return dn;
      }

      int nex = dn.lastIndexOf(',', idx - 1);
      return nex < 0 ? dn.substring(idx + 1) : dn.substring(nex + 1);
    }

    /**
     * Reads the naming contexts from the root entry of the directory.
     */
    private void findNamingContexts() {
      try{
        DirContext cnx = cxfConfig.getContext();
        NamingEnumeration enam = null;
        try {
          enam = cnx.search("", "(objectclass=*)", objectScopedSearchControls);
        } catch (CommunicationException e) {
          cxfConfig.reconnect(e);
          cnx = cxfConfig.getContext();
          enam = cnx.search("", "(objectclass=*)", objectScopedSearchControls);
        }
        while (enam.hasMore()) {
          SearchResult res = (SearchResult)enam.next();
          Attribute attr = res.getAttributes().get("namingContexts");
          if (attr != null) {
            NamingEnumeration values = attr.getAll();
            while (values.hasMore()) {
              String ctx = (String)values.next();
              ctx = JNDIConnectionFactoryConfiguration.normalizeDN(ctx);
              namingContexts.add(ctx);
            }
          }
        }
      } catch (NamingException ignored) { }
    }

    private static SearchControls objectScopedSearchControls = null;
    static {
      objectScopedSearchControls = new SearchControls();
      objectScopedSearchControls.setSearchScope(SearchControls.OBJECT_SCOPE);
    }
    private static SearchControls treeScopedSearchControls = null;
    static {
      treeScopedSearchControls = new SearchControls();
      treeScopedSearchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
    }

    /**
     * Recursively search all DN's starting at {@code groupBaseDN} looking for
     * entries that contain {@code userDN} as a member or uniqueMember.  If found
     * then determine whether that entry is in the {@code users} set. If so then
     * return true.
     * @param userDN The user DN.
     * @param groupBaseDN The base DN used for searching group membership.
     * @param visited The set of user/groups who's membership has already been
     *            tested.
     * @param users The set of users and groups allowed to log in.
     * @return true if the user is in the group base DN.
     * @throws ConnectionFactoryException if the search fails.
     */
    private boolean authorizeGroups(String userDN,
                                    String groupBaseDN,
                                    Set visited,
                                    Set users)
        throws ConnectionFactoryException {
      try {
        DirContext cnx = cxfConfig.getContext();
        StringBuffer bfr = new StringBuffer(128);
        String filter = "(|(uniquemember={0})(member={0}))";
        Object[] filterArgs = new Object[] { userDN };
        NamingEnumeration enam = null;
        try {
          enam = cnx.search(groupBaseDN, filter, filterArgs,
                            treeScopedSearchControls);
        } catch (CommunicationException e) {
          cxfConfig.reconnect(e);
          cnx = cxfConfig.getContext();
          enam = cnx.search(groupBaseDN, filter, filterArgs,
                            treeScopedSearchControls);
        }
        while (enam.hasMore()) {
          SearchResult res = (SearchResult)enam.next();
          String name = res.getName();
          bfr.append(name).append(",").append(groupBaseDN);
          String group =
            JNDIConnectionFactoryConfiguration.normalizeDN(bfr.toString());
          bfr.setLength(0);
          if (users.contains(group)) { // If the group can access then user can.
            return true;
          } else if (visited.add(group)) {
            if (authorizeGroups(group, groupBaseDN, visited, users)) {
              return true;
            }
          }
        }
      } catch (NamingException e) {
        throw new ConnectionFactoryException(e);
      }

      return false;
    }
}
