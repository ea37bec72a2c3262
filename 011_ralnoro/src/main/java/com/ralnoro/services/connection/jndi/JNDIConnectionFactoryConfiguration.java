package com.ralnoro.services.connection.jndi;

import com.ralnoro.services.connection.AggregationKernel;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.connection.ConnectionFactoryRequest;
import com.ralnoro.services.connection.ConnectionFactoryUtil;
import com.ralnoro.services.connection.FailoverCluster;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.PoolingKernel;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.services.connection.Server;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Instructs a <code>ConnectionFactory</code> to obtain connection resources from
 * an LDAP directory. The LDAP directory must be adhere to the
 * <code>sas.schema</code> specification.
 * <p>
 * A resource root is an LDAP entry. It is specifed by a pair of arguments called
 * <code>context</code> and <code>baseDN</code>. The <code>context</code>
 * argument is a <code>javax.naming.DirContext</code> containing the JNDI
 * environment required to access the directory. The <code>baseDN</code>
 * argument is the distinguished name within the context's namespace that
 * specifies the context relative to which naming operations for the domain are
 * to be performed. It is the root of the namespace defined by the
 * <code>sas.schema</code> specification.
 * <p>
 * Within an instance of a <code>JNDIConnectionFactoryConfiguraion</code>, one
 * or more connection resources are selected from a namespace defined by the
 * <code>sas.schema</code> specification. The selection is made by means of a
 * pair of arguments called <code>logicalName</code> and
 * <code>repositoryDomain</code>. The <code>logicalName</code> argument is
 * the name of one or more instances of objects derived from the
 * <code>sasLogin</code> structural object class. The <code>repositoryDomain</code>
 * argument is the name of this or any other <code>ConnectionFactory</code>'s
 * <code>repositoryDomain</code> ; it is analogous to a relative
 * distinguished name within the namespace defined by the <code>baseDN</code>
 * argument. (If the <code>repositoryDomain</code> is not supplied, it defaults
 * to the empty string, which is the default <code>repositoryDomain</code>.)
 * <p>
 * An instance of a <code>JNDIConnectionFactoryConfiguration</code> supports
 * three models of usage:
 * <ul>
 * <li>Each login selected within the above-described namespace is treated as an
 * identical member of same <code>Puddle</code> that belongs a
 * <code>ConnectionFactoryManager</code>'s <code>SetPuddle</code>.
 * <li>Each login selected within the above-described namespace identifies a
 * distinct <code>Puddle</code> that belongs a <code>ConnectionFactoryManager</code>'s
 * <code>SetPuddle</code>.
 * <li>Connection pooling is not used. Each connection resource selected within
 * the above-described namespace is asigned to a corresponding element in a
 * Cluster[] object in the ConnectionFactoryKernels non-pooling (aggregation)
 * subkernel.
 * </ul>
 * An example of an LDAP server that models data using the
 * <tt>JNDIConnectionFactoryConfiguration</tt> is the SAS NDS .
 */
public class JNDIConnectionFactoryConfiguration extends ConnectionFactoryConfiguration {

  /**
   * Shared by all instances. Subtree scope matches entries at any depth below baseDN.
   */
  private static SearchControls _searchControls = new SearchControls();
  static {
    _searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
  }

  private DirContext _context;
  private String _baseDN;
  private String _logicalName;
  private String _repositoryDomain;
  private boolean _userAuth = true;
  private boolean _adminAuth;
  private boolean _noPool;
  private Hashtable _env;
  private PasswordCredential _privLogin;
  /**
   * Filled by resolve. Either _puddles (pooling) or _clusters (aggregation) is set, never both.
   */
  private Cluster[] _clusters;
  private Puddle[] _puddles;

  /**
   * Constructs a new <tt>JNDIConnectionFactoryConfiguration</tt> for the
   * specified <tt>DirContext</tt>, <tt>baseDN</tt>, <tt>logicalName</tt>,
   * and <tt>repositoryDomain</tt>.
   * 
   * @param context
   *          The the context relative to which naming operations for the the
   *          resource are performed (The value must not be <tt>null</tt>.)
   * @param baseDN
   *          The distinguished name within <em>context</em>'s namespace that
   *          identifies where a sub-tree containing resources managed by
   *          <em>this</em> <tt>JNDIConnectionFactoryConfiguration</tt> begins.
   *          (The value must not be <tt>null</tt>.)
   * @param logicalName
   *          The logical name shared by the resources managed by <em>this</em>
   *          <tt>JNDIConnectionFactoryConfiguration</tt>. (The value must not be
   *          <tt>null</tt>.)
   * @param repositoryDomain
   *          A string that identifies the domain (if any) to which <em>this</em>
   *          <tt>JNDIConnectionFactoryConfiguration</tt> belongs, or, in the case
   *          of an {@link ConnectionFactoryKernel} that aggregates resources
   *          from multiple <tt>ConnectionFactoryManagers</tt>, the domain to
   *          which the entire aggregation belongs. (A <tt>null</tt> value is
   *          replaced by the empty string, which corresponds to the default
   *          domain.)
   */
  public JNDIConnectionFactoryConfiguration(DirContext context, String baseDN, String logicalName,
          String repositoryDomain) {
    this(context, baseDN, logicalName, repositoryDomain, true, false, false);
  }

  /**
   * Constructs a new <tt>JNDIConnectionFactoryConfiguration</tt> for the
   * specified <tt>DirContext</tt>, <tt>baseDN</tt>, <tt>logicalName</tt>,
   * and <tt>repositoryDomain</tt>, and for the given behavioral flags.
   * 
   * @param context
   *          The the context relative to which naming operations for the the
   *          resource are performed (The value must not be <tt>null</tt>.)
   * @param baseDN
   *          The distinguished name within <em>context</em>'s namespace that
   *          identifies where a sub-tree containing resources managed by
   *          <em>this</em> <tt>JNDIConnectionFactoryConfiguration</tt> begins.
   *          (The value must not be <tt>null</tt>.)
   * @param logicalName
   *          The logical name shared by the resources managed by <em>this</em>
   *          <tt>JNDIConnectionFactoryConfiguration</tt>. (The value must not be
   *          <tt>null</tt>.)
   * @param repositoryDomain
   *          A string that identifies the domain (if any) to which <em>this</em>
   *          <tt>JNDIConnectionFactoryConfiguration</tt> belongs, or, in the case
   *          of an {@link ConnectionFactoryKernel} that aggregates resources
   *          from multiple <tt>ConnectionFactoryMangagers</tt> , the domain to
   *          which the entire aggregation belongs. (A <tt>null</tt> value is
   *          replaced by the empty string, which corresponds to the default
   *          domain.)
   * @param userAuth
   *          <tt>true</tt> if, and only if, the client user must populate the
   *          <tt>sasReferenceDN</tt> or <tt>sasAllowedClientDN</tt> fields
   *          of the resource before <em>this</em>
   *          <tt>JNDIConnectionFactoryConfiguration</tt> can return it as a
   *          <tt>ConnectionFactoryKernel</tt> resource.
   * @param adminAuth
   *          <tt>true</tt> if, and only if, the the client user must
   *          possesses administrator authority for the resource before
   *          <em>this</em> <tt>JNDIConnectionFactoryConfiguration</tt> can
   *          return it as a <tt>ConnectionFactoryKernel</tt> resource.
   * @param noPool
   *          <tt>true</tt> if, and only if, a pooling <tt>ConnectionFactoryKernel</tt>
   *          is to be avoided.
   */
  public JNDIConnectionFactoryConfiguration(DirContext context, String baseDN, String logicalName,
          String repositoryDomain, boolean userAuth, boolean adminAuth, boolean noPool) {
    if (context == null)
      throw new IllegalArgumentException("\"context\" cannot be null.");
    if (baseDN == null)
      throw new IllegalArgumentException("\"baseDN\" cannot be null.");
    if (logicalName == null)
      throw new IllegalArgumentException("\"logicalName\" cannot be null.");

    _context = context;
    _baseDN = baseDN;
    _logicalName = logicalName;
    // A null domain is stored as "", so later equals and hashCode calls never see null here.
    _repositoryDomain = repositoryDomain != null ? repositoryDomain : "";
    _userAuth = userAuth;
    _adminAuth = adminAuth;
    _noPool = noPool;
  }

  /**
   * Returns the <tt>DirContext</tt> that identifies the path to the LDAP
   * host.
   * 
   * @return the <tt>DirContext</tt> for <em>this</em>
   *         <tt>JNDIConnectionFactoryConfiguration</tt>.
   */
  public DirContext getContext() {
    return _context;
  }

  /**
   * Returns the <tt>baseDN</tt> which is root node of the Directory
   * services hierarchy.
   * 
   * @return the <tt>baseDN</tt> for <em>this</em>
   *         <tt>JNDIConnectionFactoryConfiguration</tt>.
   */
  public String getBaseDN() {
    return _baseDN;
  }

  /**
   * Returns the logical name for <em>this</em>
   * <tt>JNDIConnectionFactoryConfiguration</tt>.
   * 
   * @return the logical name for <em>this</em>
   *         <tt>JNDIConnectionFactoryConfiguration</tt>.
   */
  public String getLogicalName() {
    return _logicalName;
  }

  /**
   * Returns the domain (if any) to which the resource(s) managed by <em>this</em>
   * <tt>JNDIConnectionFactoryConfiguration</tt> belong. The empty string
   * corresponds to the default domain.
   * 
   * @return the repositoryDomain for <em>this</em>
   *         <tt>JNDIConnectionFactoryConfiguration</tt>.
   */
  public String getRepositoryDomain() {
    return _repositoryDomain;
  }

  /**
   * Indicates that the user must populate the <tt>sasReferenceDN</tt> or <tt>sasAllowedClientDN</tt>
   * attributes in the LDAP tree.
   * 
   * @return <tt>true</tt> if <tt>sasReferenceDN</tt> or <tt>sasAllowedClientDN</tt>
   *         need to be populated, <tt>false</tt> otherwise.
   */
  public boolean isUserAuth() {
    return _userAuth;
  }

  /**
   * Indicates that the client user must posses administrator authority for the
   * target resource.
   * 
   * @return <tt>true</tt> if administrator authority is required,
   *         <tt>false</tt> otherwise.
   */
  public boolean isAdminAuth() {
    return _adminAuth;
  }

  /**
   * Indicates that we should avoid building a pool.
   * 
   * @return <tt>true</tt> if pooling is to be avoided.
   */
  public boolean isNoPool() {
    return _noPool;
  }

  /**
   * Indicates whether the specified object is a
   * <tt>JNDIConnectionFactoryConfiguration</tt> that represents the same set
   * of connection resources as <em>this</em>
   * <tt>JNDIConnectionFactoryConfiguration</tt> under the equivalency
   * relation defined by
   * {@link com.ralnoro.services.connection.ConnectionFactoryConfiguration#equals(Object)}.
   * 
   * @param arg
   *          the reference object with which to compare
   * 
   * @return <tt>true</tt> if <tt>arg </tt> is a
   *         <tt>JNDIConnectionFactoryConfiguration</tt> that represents the
   *         same set of connection resources as <em>this </em> set under the
   *         equivalency relation defined by <tt>ConnectionFactoryConfiguration
   *         </tt>, <tt>false</tt> otherwise.
   */
  public boolean equals(Object arg) {
    if (!super.equals(arg))
      return false;
    // The cast assumes super.equals has already rejected objects of any other type.
    JNDIConnectionFactoryConfiguration params = (JNDIConnectionFactoryConfiguration) arg;

    DirContext ctx2 = params.getContext();
    // Different context instances still count as equal when their environments are equal. Failing
    // to read either environment makes the objects unequal.
    if (_context != ctx2) {
      try {
        Hashtable env1 = _context.getEnvironment();
        Hashtable env2 = ctx2.getEnvironment();
        if (env1 == null) {
          if (env2 != null)
            return false;
        } else if (!env1.equals(env2))
          return false;
      } catch (NamingException exc) {
        return false;
      }
    }

    String baseDN2 = params.getBaseDN();
    if (!_baseDN.equals(baseDN2))
      return false;
    String logicalName2 = params.getLogicalName();
    if (!_logicalName.equals(logicalName2))
      return false;
    String reposDomain2 = params.getRepositoryDomain();
    if (!_repositoryDomain.equals(reposDomain2))
      return false;
    boolean userAuth2 = params.isUserAuth();
    if (_userAuth != userAuth2)
      return false;
    boolean adminAuth2 = params.isAdminAuth();
    if (_adminAuth != adminAuth2)
      return false;
    boolean noPool2 = params.isNoPool();
    if (_noPool != noPool2)
      return false;
    return true;
  }

  /**
   * Overrides <tt>java.lang.Object.hashCode</tt>.
   * 
   * @return a hash code value for this object.
   */
  public int hashCode() {
    int hash = super.hashCode();
    try {
      // If the environment cannot be read, its part is left out of the hash. The flags add
      // distinct values 1, 2 and 4.
      hash ^= _context.getEnvironment().hashCode();
    } catch (NamingException exc) {
    }
    hash = hash ^ _baseDN.hashCode() ^ _logicalName.hashCode() ^ _repositoryDomain.hashCode();
    if (_userAuth)
      hash += 1;
    if (_adminAuth)
      hash += 2;
    if (_noPool)
      hash += 4;
    return hash;
  }

  /**
   * Returns a string representation of this object built from name/value pairs
   * for the context name, <tt>baseDN</tt>, <tt>logicalName</tt>,
   * <tt>reposDomain</tt> and any non-default flags.
   * 
   * @return a string representation of this object.
   */
  public String toString() {
    // String arrays hash by identity, so every pair is kept. The output order is not fixed.
    Set set = new HashSet(8);

    if (_context != null) {
      String contextName = null;
      try {
        contextName = _context.getNameInNamespace();
      } catch (NamingException exc) {
        contextName = String.valueOf((Object) null);
      }
      set.add(new String[]{"context", contextName});
    }
    if (_baseDN != null)
      set.add(new String[]{"baseDN", _baseDN});
    if (_logicalName != null)
      set.add(new String[]{"logicalName", _logicalName});
    if (_repositoryDomain != null)
      set.add(new String[]{"reposDomain", _repositoryDomain});
    // Only flags that differ from the four-argument constructor's defaults are listed: userAuth
    // when false, adminAuth and noPool when true.
    if (!_userAuth) {
      String userAuth = Boolean.toString(_userAuth);
      set.add(new String[]{"userAuth", userAuth});
    }
    if (_adminAuth) {
      String adminAuth = Boolean.toString(_adminAuth);
      set.add(new String[]{"adminAuth", adminAuth});
    }
    if (_noPool) {
      String noPool = Boolean.toString(_noPool);
      set.add(new String[]{"noPool", noPool});
    }
    return ConnectionFactoryUtil.nvPairsToString((String[][]) set.toArray(new String[set.size()][]));
  }

  protected ConnectionFactoryKernel doGetKernel(ConnectionFactoryRequest request)
          throws ConnectionFactoryException {
    // Resolve lazily on the first request. Both arrays stay null only until a resolve succeeds, so
    // if resolve throws, the next request retries it. _env is captured first because
    // resolvePuddles reads the principal from it and reconnect rebuilds the context from it.
    if (_clusters == null && _puddles == null) {
      try {
        _env = _context.getEnvironment();
      } catch (NamingException exc) {
        throw new ConnectionFactoryException(exc);
      }
      resolve();
    }

    ConnectionFactoryKernel kernel = null;
    if (_puddles != null) {
      PuddleEnvelope[] envelopes = new PuddleEnvelope[_puddles.length];
      for (int pi = 0; pi < _puddles.length; pi++) {
        envelopes[pi] = new PuddleEnvelope(_puddles[pi]);
        // The directory's own principal credential is placed in each envelope's user cache.
        if (_privLogin != null)
          envelopes[pi].addUserToCache(_privLogin);
      }
      JNDIAuthServer server = new JNDIAuthServer(envelopes, this);
      kernel = new PoolingKernel(request, envelopes, server);
    } else
      kernel = new AggregationKernel(request, _clusters);

    return kernel;
  }

  private void resolve() throws ConnectionFactoryException {
    Map clusterSets = resolveClusters();
    // Pooling is tried first unless noPool is set. If no usable sasLogin entry is found, this
    // falls back to one FailoverCluster per domain. After this method, exactly one of _puddles and
    // _clusters is non-null.
    if (!_noPool) {
      _puddles = resolvePuddles(clusterSets);
      if (_puddles != null)
        return;
    }
    Set entries = clusterSets.entrySet();
    Iterator it = entries.iterator();
    _clusters = new Cluster[entries.size()];
    int i = 0;
    while (it.hasNext()) {
      Map.Entry me = (Map.Entry) it.next();
      // Combine servers
      Set servers = new HashSet();
      // Aggregation merges the servers of every sasServer entry in the domain into a single
      // failover cluster. The order of _clusters follows HashMap iteration order and is not
      // predictable.
      for (Iterator cit = ((Set) me.getValue()).iterator(); cit.hasNext();)
        servers.addAll((Set) cit.next());
      Server[] carray = (Server[]) servers.toArray(new Server[servers.size()]);
      FailoverCluster fc = new FailoverCluster(carray);
      _clusters[i++] = fc;
    }
  }

  /**
   * Builds a map from domain name to a set of server sets. Each matching sasServer entry
   * contributes one set, which holds one BridgeServer per host name.
   */
  private Map resolveClusters() throws ConnectionFactoryException {
    try {
      Map map = new HashMap();

      StringBuffer sb = new StringBuffer(100);
      sb.append("(&(objectclass=sasServer)(sasProtocol=bridge)(sasLogicalName=");
      sb.append(escapeFilterValue(_logicalName)).append("))");
      String filter = sb.toString();
      NamingEnumeration e = null;
      try {
        // On a CommunicationException the context is rebuilt once and the search is repeated. A
        // second failure propagates and is wrapped as a ConnectionFactoryException.
        e = _context.search(_baseDN, filter, _searchControls);
      } catch (CommunicationException exc) {
        reconnect(exc);
        e = _context.search(_baseDN, filter, _searchControls);
      }
      while (e.hasMore()) {
        SearchResult sr = (SearchResult) e.next();
        Attributes attrs = sr.getAttributes();

        Attribute a = attrs.get("sasDomainName");
        // Entries without sasDomainName belong to the default domain "".
        String domain = a != null ? (String) a.get() : "";

        Set clusters = (Set) map.get(domain);
        if (clusters == null) {
          clusters = new HashSet();
          map.put(domain, clusters);
        }
        clusters.add(resolveServers(attrs, domain));
      }
      return map;
    } catch (NamingException exc) {
      throw new ConnectionFactoryException(exc);
    }
  }

  private Puddle[] resolvePuddles(Map clusterSets) throws ConnectionFactoryException {
    // The directory principal becomes a privileged login only when some authorization is required
    // and both principal and credentials are present. Its DN is normalized so it compares equal to
    // the normalized DNs in a puddle's allowed set.
    if (_userAuth || _adminAuth) {
      String principal = (String) _env.get(Context.SECURITY_PRINCIPAL);
      String credentials = (String) _env.get(Context.SECURITY_CREDENTIALS);
      if (principal != null && credentials != null)
        _privLogin = new PasswordCredential(normalizeDN(principal), credentials, _repositoryDomain);
    }
    try {
      StringBuffer sb = new StringBuffer(100);
      sb.append("(&(objectclass=sasLogin)(objectclass=top)(sasLogicalName=");
      String filter = sb.append(escapeFilterValue(_logicalName)).append("))").toString();
      sb.setLength(0);
      NamingEnumeration e = null;
      try {
        e = _context.search(_baseDN, filter, _searchControls);
      } catch (CommunicationException exc) {
        reconnect(exc);
        e = _context.search(_baseDN, filter, _searchControls);
      }
      // If nothing matches with objectclass=top, the search is repeated without that term. The
      // buffer was cleared above so it can be reused for the second filter.
      if (!e.hasMore()) {
        // Retry without requiring objectclass=top
        filter = sb.append("(&(objectclass=sasLogin)(sasLogicalName=").append(escapeFilterValue(_logicalName))
                .append("))").toString();
        sb.setLength(0);
        try {
          e = _context.search(_baseDN, filter, _searchControls);
        } catch (CommunicationException exc) {
          reconnect(exc);
          e = _context.search(_baseDN, filter, _searchControls);
        }
      }
      // Returning null tells resolve to fall back to aggregation. This happens when no sasLogin
      // entries match.
      if (!e.hasMore())
        return null;
      // Prepare the puddles
      Set puddles = new HashSet();
      while (e.hasMore()) {
        SearchResult sr = (SearchResult) e.next();
        Attributes attrs = sr.getAttributes();

        Attribute a = attrs.get("sasDomainName");
        String domain = a != null ? (String) a.get() : "";

        // A login whose domain has no bridge servers is skipped. If every login is skipped, null
        // is returned, the same as when nothing was found.
        Set clusters = (Set) clusterSets.get(domain);
        if (clusters != null)
          puddles.add(resolvePuddle(sr.getName(), attrs, domain, clusters));
      }
      int psize = puddles.size();
      // psize is checked first so that a set where every login was skipped also yields null rather
      // than an empty array.
      return psize == 0 ? null : (Puddle[]) puddles.toArray(new Puddle[psize]);
    } catch (NamingException exc) {
      throw new ConnectionFactoryException(exc);
    }
  }

  // Escapes the characters that have a special meaning in an LDAP search filter value
  private static String escapeFilterValue(String value) {
    // Escapes filter metacharacters as a backslash plus two hex digits, e.g. "a*(b)" becomes
    // "a\2a\28b\29". The backslash itself must be escaped too, or its escape sequences would be
    // ambiguous.
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '\\':
          sb.append("\\5c");
          break;
        case '*':
          sb.append("\\2a");
          break;
        case '(':
          sb.append("\\28");
          break;
        case ')':
          sb.append("\\29");
          break;
        case '\0':
          sb.append("\\00");
          break;
        default:
          sb.append(c);
      }
    }
    return sb.toString();
  }

  private static Set resolveServers(Attributes attrs, String domain)
          throws ConnectionFactoryException {
    try {
      // Server type identifier of a bridge server
      String serverType = "440196d4-90f0-11d0-9f41-00a024bb830c";
      // sasPort and sasMachineDNSName must be present and numeric values must parse. Otherwise a
      // NullPointerException or NumberFormatException escapes without being wrapped.
      Attribute a = attrs.get("sasPort");
      int port = Integer.parseInt((String) a.get());
      // Integer.MIN_VALUE marks an absent attribute, so the server setting is left at the
      // BridgeServer default.
      int maxPerWorkspacePool = Integer.MIN_VALUE;
      a = attrs.get("sasMaxPerWorkspacePool");
      if (a != null)
        maxPerWorkspacePool = Integer.parseInt((String) a.get());
      int recycleActivationLimit = Integer.MIN_VALUE;
      a = attrs.get("sas-RecycleActivationLimit");
      if (a != null)
        recycleActivationLimit = Integer.parseInt((String) a.get());
      int shutdownAfterMinutes = Integer.MIN_VALUE;
      a = attrs.get("sas-ServerRunForever");
      // A shutdown delay is set only when sas-ServerRunForever is present and not "true" (compared
      // case-insensitively). In that case it defaults to 3 minutes if sas-ServerShutdownAfter is
      // absent.
      if (a != null && !Boolean.valueOf((String) a.get())) {
        a = attrs.get("sas-ServerShutdownAfter");
        shutdownAfterMinutes = a != null ? Integer.parseInt((String) a.get()) : 3;
      }
      String encryptionPolicy = null;
      String encryptionContent = null;
      a = attrs.get("sasRequiredEncryptionLevel");
      if (a != null) {
        // Levels are matched case-insensitively. An unrecognized level leaves both encryption
        // settings unset.
        String encLevel = ((String) a.get()).toLowerCase();
        if (encLevel.equals("authentication") || encLevel.equals("credentials")) {
          encryptionPolicy = "required";
          encryptionContent = "authentication";
        } else if (encLevel.equals("all") || encLevel.equals("everything")) {
          encryptionPolicy = "required";
          encryptionContent = "all";
        }
      }
      a = attrs.get("sasMachineDNSName");
      Set set = new HashSet(a.size());
      NamingEnumeration e = a.getAll();
      while (e.hasMore()) {
        String host = (String) e.next();
        // Every host of the entry shares the same port, limits, encryption settings and domain.
        BridgeServer bs = new BridgeServer(serverType, host, port);
        if (encryptionPolicy != null)
          bs.setEncryptionPolicy(encryptionPolicy);
        if (encryptionContent != null)
          bs.setEncryptionContent(encryptionContent);
        if (maxPerWorkspacePool != Integer.MIN_VALUE)
          bs.setMaxClients(maxPerWorkspacePool);
        if (recycleActivationLimit != Integer.MIN_VALUE)
          bs.setReactivationLimit(recycleActivationLimit);
        if (shutdownAfterMinutes != Integer.MIN_VALUE)
          bs.setShutdownAfterMinutes(shutdownAfterMinutes);
        bs.setDomain(domain);
        set.add(bs);
      }
      return set;
    } catch (NamingException exc) {
      throw new ConnectionFactoryException(exc);
    }
  }

  private Puddle resolvePuddle(String name, Attributes attrs, String domain, Set clusters)
          throws ConnectionFactoryException {
    try {
      Attribute a = attrs.get("sasLoginName");
      String userID = (String) a.get();
      a = attrs.get("sasUserPassword");
      String password = (String) a.get();
      // The stored password is decoded from its encoded form. A decode failure is wrapped as a
      // ConnectionFactoryException.
      password = SasPasswordString.decode(password);
      PasswordCredential cred = new PasswordCredential(userID, password, domain);

      int minSize = 0;
      a = attrs.get("sasMinSize");
      if (a != null)
        minSize = Integer.parseInt((String) a.get());

      int minAvail = 0;
      a = attrs.get("sasMinAvail");
      if (a != null)
        minAvail = Integer.parseInt((String) a.get());

      // Resolve allowed client set
      Set allowed = null;
      // Without userAuth, allowed stays null. With userAuth but neither attribute present, the
      // allowed set is empty. Every DN is normalized to match the normalized privileged principal.
      if (_userAuth) {
        allowed = new HashSet();
        a = attrs.get("sasReferenceDN");
        if (a != null)
          for (NamingEnumeration e = a.getAll(); e.hasMore(); allowed.add(normalizeDN((String) e
                  .next())))
            ;
        a = attrs.get("sasAllowedClientDN");
        if (a != null)
          for (NamingEnumeration e = a.getAll(); e.hasMore(); allowed.add(normalizeDN((String) e
                  .next())))
            ;
      }

      // Resolve the puddle id
      String puddleID = null;
      // With adminAuth, the id is the entry's full DN: the name relative to the search base plus
      // baseDN. For example "sasLogicalName=x,ou=y" and "o=root" give
      // "sasLogicalName=x,ou=y,o=root".
      if (_adminAuth)
        puddleID = new StringBuffer().append(name).append(",").append(_baseDN).toString();

      Cluster[] carray = new Cluster[clusters.size()];
      int i = 0;
      // Unlike aggregation, each sasServer entry here stays its own FailoverCluster inside the
      // puddle.
      for (Iterator cit = clusters.iterator(); cit.hasNext();) {
        Set servers = (Set) cit.next();
        Server[] sarray = (Server[]) servers.toArray(new Server[servers.size()]);
        carray[i++] = new FailoverCluster(sarray);
      }
      Puddle puddle = new Puddle(carray, cred);
      puddle.setMinSize(minSize);
      puddle.setMinAvail(minAvail);
      puddle.setUsers(allowed);
      puddle.setPuddleID(puddleID);
      return puddle;
    } catch (NamingException exc) {
      throw new ConnectionFactoryException(exc);
    } catch (SasPasswordEncodingException exc) {
      throw new ConnectionFactoryException(exc);
    }
  }

  protected Hashtable getEnv() {
    return _env;
  }

  protected PasswordCredential getPrivLogin() {
    return _privLogin;
  }

  /**
   * Replaces the context using the environment captured in doGetKernel. If that fails, the
   * original communication error is rethrown rather than the new one.
   */
  protected void reconnect(CommunicationException exc) throws CommunicationException {
    try {
      _context = new InitialDirContext(_env);
    } catch (NamingException exc2) {
      throw exc;
    }
  }

  /**
   * Returns a normalized form of the X.500 distinguished name <em>x500Name</em>.
   * <p>
   * The normal form of an X.500 distinguished name, as defined in X.501, the
   * X.500 standard, is not specified sufficiently narrowly that it can be used
   * as target of a comparison. To compare two X.500 distinguished names, one
   * first applies a normalization transformation to each name, and then
   * compares the results.
   * <p>
   * This method applies a restricted set of normalization transformations to
   * the specified X.500 distinguished name <em>x500Name</em> and returns the
   * result. The proofs that these transformations preserve the meaning of a
   * distinguished name are left to the reader. The transformations are
   * 
   * <ol>
   * <li>Delete leading and trailing white space.
   * <li>Delete all white space that precedes or follows a left hand side
   * separator &quot;=&quot;, right hand side separator &quot;,&quot;, or
   * attribute/value separator &quot;;&quot;, if <em>x500Name</em> contains
   * white space adjacent to any of these separators.
   * <li>Replace all upper case character with the corresponding lower case
   * character.
   * </ol>
   * 
   * The third normalization transformation can be replaced by a different
   * transformation if it is necessary to make a distinction between different
   * cases. However, the transformation defined by (3) is compatible with the
   * examples that follow.
   * <p>
   * The normalized form of X.500 distinguished names (or, more generally,
   * path-names within an X.500 hierarchical namespace) is important, both
   * because it simplifies the task of equality testing and because it
   * simplifies the task of canonicalizing DNs so that they can be hashed,
   * sorted, or used as search keys.
   * 
   * @param x500Name
   *          the X.500 distinguished name whose form is to be normalized.
   * 
   * @return the normalized form of the named X.500 distinguished name.
   */
  public static String normalizeDN(String x500Name) {
    // A null name throws NullPointerException here. An empty name is returned unchanged.
    int n = x500Name.length();
    if (n == 0)
      return x500Name;

    // Test for a quick return
    boolean mustNormalize = false;
    {
      int i = 1;
      int x = -1;
      int c = x500Name.charAt(0);
      int y = n > 1 ? x500Name.charAt(1) : -1;
      char lastChar = x500Name.charAt(n - 1);
      if (isWhite(c) || isWhite(lastChar))
        mustNormalize = true;
      // Scan with a three-character window: x is the previous char, c the current and y the next,
      // with -1 standing for "before the start" or "past the end". The loop stops once c reaches
      // -1 or a reason to normalize is found. For example, "cn=joe,o=acme" is returned as the same
      // instance, while "cn = joe" or "CN=joe" go on to the rewrite below.
      while (c >= 0 && !mustNormalize) {
        if (Character.isUpperCase((char) c))
          mustNormalize = true;
        else if ((c == '=' || c == ',' || c == ';') && (isWhite(x) || isWhite(y)))
          mustNormalize = true;
        else {
          x = c;
          c = y;
          y = ++i < n ? x500Name.charAt(i) : -1;
        }
      }
    }
    if (!mustNormalize)
      return x500Name;

    StringBuffer sb = new StringBuffer(n);
    // Rewrite as a small state machine. State 0 drops white space at the start and after a
    // separator. State 1 counts trailing white space so it can be taken back before a separator.
    // State 2 keeps quoted text, including its spaces. State 3 copies one char after a backslash
    // inside quotes. Example: "  CN = Joe , O=Acme " becomes "cn=joe,o=acme".
    int state = 0;
    int followingWhite = 0;
    for (int i = 0; i < n; i++) {
      char c = x500Name.charAt(i);
      switch (state) {
        case 0: // Starting state
          if (!isWhite(c)) {
            sb.append(Character.toLowerCase(c));
            state = c == '"' ? 2 : 1;
          }
          break;
        case 1: // Normal state
          if (isWhite(c)) {
            followingWhite++;
            sb.append(c);
          } else if (c == '=' || c == ',' || c == ';') {
            // Remove the white space just appended before this separator, e.g. "cn " followed by
            // "=" gives "cn=".
            sb.setLength(sb.length() - followingWhite);
            followingWhite = 0;
            sb.append(c);
            state = 0;
          } else if (c == '"') {
            followingWhite = 0;
            sb.append(c);
            state = 2;
          } else {
            followingWhite = 0;
            sb.append(Character.toLowerCase(c));
          }
          break;
        case 2: // Quoted state
          if (c == '"') {
            sb.append(c);
            state = 1;
          } else if (c == '\\') {
            sb.append(c);
            state = 3;
          } else
            sb.append(Character.toLowerCase(c));
          break;
        case 3: // Escaped state
          state = 2;
          sb.append(Character.toLowerCase(c));
          break;
      }
    }
    // Trailing white space after the last value is dropped at the end, because no separator
    // follows to trim it.
    if (followingWhite > 0)
      sb.setLength(sb.length() - followingWhite);
    return sb.toString();
  }

  private static boolean isWhite(int c) {
    // Only space, tab and newline count as white space. Carriage return and other Unicode spaces
    // are kept as is.
    return c == ' ' || c == '\t' || c == '\n';
  }
}
