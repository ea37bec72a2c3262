package com.calmetix.sas.wip;

import com.calmetix.sas.ClassUtility;
import com.calmetix.sas.Finalizable;
import com.calmetix.sas.Finalizer;
import com.calmetix.sas.SASDependencies;
import com.calmetix.sas.SASVersionSupport;
import com.calmetix.sas.v920.FolderMeta;
import com.calmetix.sas.v920.WorkspaceServerMeta;
import com.calmetix.sas.v920.iom.ServiceDeployment;
import com.calmetix.sas.v930.SASEnvironments;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.content.folder.client.FolderService;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.navigation.client.ContainerNode;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;
import com.ralnoro.svcs.content.navigation.client.NavigationService;
import com.ralnoro.svcs.content.platform.di.client.Library;
import com.ralnoro.svcs.content.platform.di.client.LibraryService;
import com.ralnoro.svcs.content.platform.di.client.MissingCredentialException;
import com.ralnoro.svcs.formvr.client.ValueRetrieverServiceInterface;
import com.ralnoro.svcs.jobexecution.client.JobExecutionServiceInterface;
import com.ralnoro.svcs.jobexecution.client.JobRetrievalServiceInterface;
import com.ralnoro.svcs.registry.client.RegisteredService;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;
import com.ralnoro.svcs.registry.client.ServiceType;
import com.ralnoro.svcs.resource.platform.server.client.LogicalServer;
import com.ralnoro.svcs.resource.platform.server.client.LogicalWorkspaceServer;
import com.ralnoro.svcs.resource.platform.server.client.SasMetadataServer;
import com.ralnoro.svcs.resource.platform.server.client.SasServer;
import com.ralnoro.svcs.resource.platform.server.client.ServerService;
import com.ralnoro.svcs.resultpackage.client.ResultPackageFactoryServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.swing.login.DirectEnvironmentLogonManager;
import com.ralnoro.swing.login.LogonPackage;
import com.ralnoro.swing.login.LogonStatus;
import com.ralnoro.swing.login.discovery.StubDiscovery;
import com.ralnoro.swing.login.svcload.ServiceLoaderInterface;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.StringHolder;
import org.springframework.remoting.RemoteAccessException;

/**
 * The WIPConnection is a version independent class that provides access to
 * the deployed libraries for the remote SAS (R) server. This class organizes
 * the interaction with the SAS (R) meta data server and provides a generic
 * interface to the underlying framework code.
 *
 * <ul>
 * <li>Describe connection to registered services.</li>
 * <li>Ability to load and inspect service assets.</li>
 * <li>Ability to navigate to and inspect content objects.</li>
 * </ul>
 */
public abstract class WIPConnection
        implements Finalizable {

    /**
     * Only {0} (libref), {1} (library id) and {4} (access) appear in the text. The host and port
     * passed as {2} and {3} are supplied but not emitted.
     */
    private static String METALIB_STATEMENT =
            "LIBNAME {0}\n"
            + " META LIBID={1}\n"
            + " METAOUT=DATAREG\n"
            + " PROTOCOL=BRIDGE\n"
            + " ACCESS={4};";
    /**
     * Live connections keyed by the FORMAT string. Lookup, creation and insertion happen while
     * synchronized on this map in directEnvironmentConnect.
     */
    private static final Map<String, WIPConnection> _connections = new HashMap<String, WIPConnection>();
    /**
     * Key layout is "|url|environment|username|password". For example, url U, environment E, user
     * N and encoded password P give "|U|E|N|P". configure parses it back and reads field 0 as the
     * URL, so the fields must not contain "|".
     */
    private static final MessageFormat FORMAT = new MessageFormat("|{0}|{1}|{2}|{3}");
    /**
     * Used both as the cache key and as the monitor in loadRegisteredService. Because it is
     * static, service loading is serialized across all connections.
     */
    private static final String REGISTERED_SERVICES = "REGISTERED_SERVICES:" + DateFormat.getDateTimeInstance().format(new Date());
    protected String _id;
    protected LogonPackage _logonPkg;
    protected String _username;
    protected String _password;
    protected String _authDomain;

    /**
     * Factory method which return a default WIPConnection
     *
     * @param host The host name of the SAS (R) server.
     * @param port The port number the SAS (R) server is listening to.
     * @param environment The name that uniquely identifies the SAS (R) environment
     * @param username The username to be used for logging into the SAS (R) server.
     * @param password The password to be used for logging into the SAS (R) server.
     * @param failureCode On failure its value is set to the failure code.
     *
     * @return WIPConnection
     *
     */
    public static WIPConnection directEnvironmentConnect(String host, int port,
            String environment, String username, String password, StringHolder failureCode
            ) {
        // A malformed URL is rethrown unchecked, so this overload declares no checked exception.
        try {
            String url =
                    SASEnvironments.getDefaultEnvironmentURL(host, port);
            return directEnvironmentConnect(url, environment, username,
                    password, failureCode);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Factory method
     * which returns a SAS (R) version dependent WIP connection.
     *
     * @param url A URL which uniquely identifies the metadata server.
     * @param environment The name that uniquely identifies the SAS (R) environment
     * @param username The username to be used for logging into the SAS (R) server.
     * @param password The password to be used for logging into the SAS (R) server.
     * @param failureCode On failure its value is set to the failure code.
     *
     *
     * @return WIPConnection
     *
     */
    public static WIPConnection directEnvironmentConnect(String url,
            String environment, String username, String password, StringHolder failureCode
            ) throws MalformedURLException {
        // The key, which also becomes _id, holds the encoded password. If encoding throws, it
        // holds the plain password instead.
        String enc_password = password;
        try {
            enc_password = SasPasswordString.encode(password);
        } catch (SasPasswordEncodingException ex) {
        }
        String key = FORMAT.format(new Object[]{url, environment, username, enc_password});
        WIPConnection wipConnection = null;
        // Holding the lock through creation and logon means concurrent calls with the same key
        // yield a single connection. It also means logons for different keys wait on each other.
        synchronized (_connections) {
            wipConnection = _connections.get(key);
            if (wipConnection == null) {
                MessageFormat format = new MessageFormat("com.calmetix.sas.{0}.wip.WIPConnection");
                try {
                    wipConnection = (WIPConnection) SASDependencies.createTrackDependentInstance(format);
                    // _id must be set before configure(logonMgr), which parses the URL out of it.
                    wipConnection._id = key;
                } catch (Exception e) {
                    // failureCode must be non-null whenever a failure path is taken.
                    failureCode.value = e.getMessage();
                    wipConnection = null;
                }
                if (wipConnection != null) {
                    DirectEnvironmentLogonManager logonMgr = new DirectEnvironmentLogonManager();
                    // configure(mgr) must run before fireLogon. The no-argument configure() runs
                    // only after _logonPkg is set, because the registry and loader are read from
                    // it.
                    wipConnection.configure(logonMgr);
                    try {
                        LogonPackage logonPkg = logonMgr.fireLogon(environment, username, password);
                        if (logonPkg.status == LogonStatus.OK) {
                            wipConnection._logonPkg = logonPkg;
                            wipConnection._username = username;
                            wipConnection._password = password;
                            wipConnection._authDomain = "DefaultAuth";
                            wipConnection.configure();
                            // Only successful logons are cached. Every failure returns null with
                            // failureCode set.
                            _connections.put(key, wipConnection);
                        } else {
                            failureCode.value = logonPkg.status.toString();
                            wipConnection = null;
                        }
                    } catch (IllegalStateException e) {
                        // Prints each exception in the cause chain. Exceptions other than
                        // IllegalStateException propagate and leave failureCode untouched.
                        for (Throwable t = e; t != null; t = t.getCause()) {
                            t.printStackTrace();
                        }
                        failureCode.value = wipConnection.getFailureCode(e);
                        wipConnection = null;
                    }
                }
            }
        }
        return wipConnection;
    }
    protected static Class _referenceClass = ClassUtility.class;
    private UserContextInterface _userContext;
    private boolean _deployed;
    private int m_sasVersion = -1;
    private final Map _cache = new HashMap();

    /**
     *	Creates the connection and registers it for finalization.
     *
     */
    public WIPConnection() {
        // Every instance is handed to Finalizer on construction.
        Finalizer.pushFinalize(this);
    }

    /**
     * A connection still held in _connections stays strongly reachable, so it is not finalized
     * while cached.
     */
    public void finalize()
            throws Throwable {
        try {
            disconnect();
        } finally {
            super.finalize();
        }
    }

    Object getCacheValue(Object key) {
        synchronized (_cache) {
            return _cache.get(key);
        }
    }

    Object putCacheValue(Object key, Object value) {
        synchronized (_cache) {
            return _cache.put(key, value);
        }
    }

    Iterator getCacheKeys() {
        synchronized (_cache) {
            // The iterator is returned after the lock is released, so iterating it is not covered
            // by the lock.
            return _cache.keySet().iterator();
        }
    }

    Iterator getCacheValues() {
        synchronized (_cache) {
            return _cache.values().iterator();
        }
    }

    void clearCacheValues() {
        synchronized (_cache) {
            _cache.clear();
        }
    }

    /**
     * get a fully qualified user context.
     *
     * @return The user context for this connection, or null.
     * @throws RemoteException if there is a RPC error.
     * @throws ServiceException if there is an error attempting to create a new user.
     */
    public UserContextInterface getUserContext()
            throws RemoteException, ServiceException {
        // _deployed is set before trying, so the lookup is attempted once. If both newUser calls
        // throw, the exception propagates and every later call returns null.
        if ((_userContext == null) && (!(_deployed))) {
            _deployed = true;
            try {
                _userContext = ServiceDeployment.getInstance().getUserService().newUser(null, null);
            } catch (Exception e) {
                // Fallback: the login credentials with the fixed "DefaultAuth" domain.
                _userContext = ServiceDeployment.getInstance().getUserService().newUser(_username,
                        _password, _authDomain);
            }
        }
        return _userContext;
    }

    /**
     * Disconnect: clears the cache, removes this connection from the
     * connection table and disposes the logon package.
     */
    public void disconnect() {
        // invalidate local references
        clearCacheValues();
        // Removes while holding the _connections lock. If _id was never set, nothing is removed.
        synchronized (_connections) {
            _connections.remove(_id);
        }
        if (_logonPkg != null) {
            _logonPkg.dispose();
            // Clearing the field makes a second call, such as from finalize, skip dispose. After
            // this, getServiceRegistry and getServiceLoader dereference null.
            _logonPkg = null;
        }
    }

    /**
     *  get the logon package for the remote SAS server.
     *
     * @return the logon package for the remote SAS server.
     */
    public LogonPackage getLogonPackage() {
        return _logonPkg;
    }

    /**
     * Get the list of service names that the remote server advertises.
     *
     * @return a String array of names of services registered with the SAS server.
     *
     */
    public String[] getRegisteredServiceNames() {
        // A null registry map yields an empty array. Names come back sorted.
        Map<String, RegisteredService> services = getRegisteredServices();
        Set<String> s = services != null ? services.keySet() : null;
        int size = s != null ? s.size() : 0;
        List<String> list = new ArrayList<String>();
        if (s != null) {
            list.addAll(s);
        }
        Collections.sort(list);
        return list.toArray(new String[size]);
    }

    /**
     * Get the {@link com.ralnoro.svcs.registry.client.RegisteredService RegisteredService} advertised for a specific name.
     *
     * @param serviceName The name of the service to lookup.
     *
     * @return a RegisteredService for the provide serviceName
     *
     */
    public RegisteredService getRegisteredService(String serviceName) {
        // Unlike getRegisteredServiceNames, a null registry map is not handled here.
        return getRegisteredServices().get(serviceName);
    }

    /**
     * Load (and cache) a service instance by its class name.
     *
     * @param clazz The class instance of the service to be loaded.
     *
     * @return an object
     *
     */
    public Object loadRegisteredService(Class clazz) {
        return loadRegisteredService(clazz.getName());
    }

    /**
     *  Load (and cache) a service instance by it's registered name.
     *
     * @param serviceName The name of the service to load.
     *
     * @return an object representation of the service.
     *
     */
    public Object loadRegisteredService(String serviceName) {
        synchronized (REGISTERED_SERVICES) {
            Map<String, Object> loadedRegisteredServices =
                    (Map<String, Object>) getCacheValue(REGISTERED_SERVICES);
            if (loadedRegisteredServices == null) {
                loadedRegisteredServices = new HashMap<String, Object>();
                putCacheValue(REGISTERED_SERVICES, loadedRegisteredServices);
            }
            // Only non-null entries are cached. Unknown names are looked up again on every call.
            Object object = loadedRegisteredServices.get(serviceName);
            if (object != null) {
                return object;
            }
            object = getRegisteredService(serviceName);
            RegisteredService service = (object instanceof RegisteredService ? (RegisteredService) object : null);
            if (service != null) {
                // For JAVA services, the loaded proxy is cached and returned. Otherwise, or if the
                // class is not found, the RegisteredService descriptor itself is cached and
                // returned, and a cast to the service interface will fail.
                if (service.getServiceType() == ServiceType.JAVA) {
                    try {
                        // For JAVA services, the registered name must be a loadable fully
                        // qualified class name.
                        Class c = ClassUtility.getClass(serviceName);
                        object = getServiceLoader().loadService(c);
                    } catch (ClassNotFoundException e) {
                    }
                }
                loadedRegisteredServices.put(serviceName, object);
            }
            return object;
        }
    }

    /**
     * Get the SAS version number.
     *
     * @return the SAS Version number.
     */
    public int getSASVersion() {
        // Only a recognized version is cached. UNKNOWN is recomputed on each call.
        if (m_sasVersion > -1) {
            return m_sasVersion;
        }
        ServerService serverService = (ServerService) loadRegisteredService(ServerService.class);
        List<SasServer> s = serverService.getServerComponents();
        String sasVersion = "";
        // If several metadata servers are listed, the last one wins. For example, major 9 and
        // minor 4 give "9.4", which maps to v940.
        for (int i = 0; i < s.size(); i++) {
            if (s.get(i) instanceof SasMetadataServer) {
                SasMetadataServer ms = (SasMetadataServer) s.get(i);
                sasVersion = ms.getVersionMajor() + "." + ms.getVersionMinor();
            }
        }
        // With no metadata server, the string stays empty, nothing matches, and UNKNOWN is
        // returned.
        if (sasVersion.startsWith("9.1")) {
            m_sasVersion = SASVersionSupport.v913.value();
        } else if (sasVersion.startsWith("9.2")) {
            m_sasVersion = SASVersionSupport.v920.value();
        } else if (sasVersion.startsWith("9.3")) {
            m_sasVersion = SASVersionSupport.v930.value();
        } else if (sasVersion.startsWith("9.4")) {
            m_sasVersion = SASVersionSupport.v940.value();
        }
        return m_sasVersion > -1 ? m_sasVersion
                : SASVersionSupport.UNKNOWN.value();
    }

    /**
     * Get the logical servers that are workspace servers.
     *
     * @return a list of workspace server metadata objects
     *
     * @throws Exception if there is some un-determined error
     */
    public List<WorkspaceServerMeta> getLogicalServers() throws Exception {
        ServerService serverService;
        List<WorkspaceServerMeta> wsme = new ArrayList<WorkspaceServerMeta>();
        try {
            // A failure to load the service is printed and results in an empty list.
            serverService = (ServerService) loadRegisteredService(ServerService.class);
        } catch (Exception e) {
            serverService = null;
            e.printStackTrace();
        }
        List<LogicalServer> l = serverService != null ? serverService.getLogicalServers() : null;
        int size = l != null ? l.size() : 0;
        for (int i = 0; i < size; i++) {
            LogicalServer server = l.get(i);
            if (server instanceof LogicalWorkspaceServer) {
                WIPWorkspaceServerMeta meta = new WIPWorkspaceServerMeta(this,
                        (LogicalWorkspaceServer)server);
                wsme.add(meta);
            }
        }
        return wsme;
    }

    /**
     * get the metadata identity
     *
     * @return String representing the identity
     *
     */
    public String getMetadataIdentity() {
        try {
            SecurityContext sc = getSecurityContext();
            String identity = sc.getName();
            // A blank name falls back to the id. Any exception falls back to the login username.
            if (identity == null || identity.trim().length() == 0) {
                identity = sc.getId();
            }
            return identity;
        } catch (Exception e) {
            e.printStackTrace();
            return _username;
        }
    }

    /**
     * @return A NavigationService object
     */
    protected NavigationService getNavService() {
        return (NavigationService) loadRegisteredService(NavigationService.class);
    }

    /**
     *
     * @return A FolderService object.
     */
    protected FolderService getFolderService() {
        return (FolderService) loadRegisteredService(FolderService.class);
    }

    protected JobRetrievalServiceInterface getJobRetrievalService() {
        return (JobRetrievalServiceInterface) loadRegisteredService(JobRetrievalServiceInterface.class);
    }

    protected JobExecutionServiceInterface getJobExecutionService() {
        return (JobExecutionServiceInterface) loadRegisteredService(JobExecutionServiceInterface.class);
    }

    protected ValueRetrieverServiceInterface getValueRetrieverService() {
        return (ValueRetrieverServiceInterface) loadRegisteredService(ValueRetrieverServiceInterface.class);
    }

    protected ResultPackageFactoryServiceInterface getResultPackageFactoryService() {
        return (ResultPackageFactoryServiceInterface) loadRegisteredService(ResultPackageFactoryServiceInterface.class);
    }

    /**
     * Generate a LIBNAME statement. <b>Libnames for xml libraries will be bogus as the filename is missing.</b>
     * @param library The metadata configuration library.
     * @return A string representing the LIBNAME statement for the input library.
     * @throws MissingCredentialException if there is no connection for the library.
     */
    public String generateLibnameStatement(Library library)
            throws MissingCredentialException {
        String libname;
        LibraryService libraryService = (LibraryService) loadRegisteredService(LibraryService.class);
        String userid = null;
        String password = null;
        boolean encodePasswords = true;
        boolean genFilenameForXMLLibs = false;
        boolean ignorePreassigned = false;
        try {
            try {
                // The first attempt passes no credentials. On MissingCredentialException it
                // retries with this connection's login. A second MissingCredentialException
                // propagates, while ObjectNotFoundException from either call yields null.
                libname = libraryService.generateLibname(library, userid, password, encodePasswords,
                        genFilenameForXMLLibs, ignorePreassigned);
            } catch (MissingCredentialException e) {
                libname = libraryService.generateLibname(library, this._username,
                        this._password, encodePasswords, genFilenameForXMLLibs, ignorePreassigned);
            }
        } catch (ObjectNotFoundException e) {
            libname = null;
        }
        return libname;
    }

    /**
     * Generate a LIBNAME statement. <b>Libnames for xml libraries will be bogus as the filename is missing.</b>
     *
     * @param meta A WorkspaceServerMeta object which has the metadata for a workspace server.
     * @param library The metadata configuration library.
     * @return A string representing the LIBNAME statement for the input library.
     * @throws MissingCredentialException if there is no connection for the library.
     */
    protected String generateLibnameStatement(WIPWorkspaceServerMeta meta, Library library)
            throws MissingCredentialException {
        WIPWorkspaceServer server = meta != null ? (WIPWorkspaceServer) meta.getWorkspaceServer() : null;
        WorkspaceServiceInterface ws = server != null ? server.getWorkspace() : null;

        // Without a live workspace, the service-generated statement is used.
        if (ws == null) {
            return generateLibnameStatement(library);
        }
        String libname;
        try {
            // A missing or mistyped option throws here and ends in the service-generated fallback.
            String host = (String) server.getSASOption("METASERVER");
            int port = ((Number) server.getSASOption("METAPORT")).intValue();
            String access = "readonly";
            String id = library.getId();

            // Only the part before the first "/" is used. For example, "abc/def" becomes "abc".
            int offset = id.indexOf("/");
            if (offset > -1) {
                id = id.substring(0, offset);
            }
            MessageFormat format = new MessageFormat(METALIB_STATEMENT);
            Object[] args = {library.getLibref(), id, host, port + "", access};
            libname = format.format(args);
        } catch (Exception e) {
            e.printStackTrace();
            libname = null;
        }
        libname = libname == null ? generateLibnameStatement(library) : libname;
        return libname;
    }

    /**
     *
     * @return A FolderMeta object for the root folder.
     * @throws ServiceException if there is an error while getting the root metadata.
     * @throws RemoteException if there is a connection error.
     */
    public WIPFolderMeta getRootFolder() throws ServiceException,
            RemoteException {
        // The node at "/" is cast directly, so a non-container result throws ClassCastException.
        ContainerNode root = (ContainerNode) getNavService().getObjectByPath("/", 29L);
        return new WIPFolderMeta(this, root);
    }

    /**
     * Get the sorted folders directly below the root folder.
     *
     * @return a list of folders
     * @throws ServiceException if there is a service error.
     * @throws RemoteException if there is a connection error.
     */
    public List<FolderMeta> getSASFolders() throws ServiceException, RemoteException {
        List<FolderMeta> sasFolders = new ArrayList<FolderMeta>();
        try {
            ContainerNode root = (ContainerNode) getNavService().getObjectByPath("/", 29L);
            List<NavigationNode> children = getNavService().getChildren(root);
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                NavigationNode child = (NavigationNode) iterator.next();
                if ((child instanceof ContainerNode)
                        && (child.getContentObject().getObjectType() != 75L)) {
                    FolderMeta folder = new WIPFolderMeta(this, (ContainerNode) child);
                    sasFolders.add(folder);
                }
            }
            // The order comes from FolderMeta's compareTo.
            Collections.sort(sasFolders);
        } catch (ObjectNotFoundException e) {
            // Returns whatever was collected before the failure, possibly empty and unsorted.
            e.printStackTrace();
        }
        return sasFolders;
    }

    /**
     * @return always false.
     */
    public boolean isPublicUser() {
        return false;
    }

    /**
     *
     * @return the service registry of the logon package.
     */
    public final ServiceRegistryInterface getServiceRegistry() {
        // Throws NullPointerException before logon or after disconnect.
        return this._logonPkg.serviceRegistry;
    }

    /**
     *  Configure the logon manager with the discovery URL taken from the connection id.
     *
     * @param mgr The logon manager to configure.
     */
    protected void configure(DirectEnvironmentLogonManager mgr) {
        mgr.setReferenceClass(_referenceClass);
        URL url = null;
        try {
            // Any failure, including a null _id or a bad URL, surfaces as IllegalArgumentException
            // carrying the id.
            Object[] parts = FORMAT.parse(_id);
            url = new URL((String) parts[0]);
        } catch (Exception e) {
            throw new IllegalArgumentException(_id);
        }
        mgr.setDiscoveryDelegate(new StubDiscovery(url));
        mgr.setStatefulServiceKeepAlivePeriod(15);
    }

    /**
     * Build a failure code for a logon exception.
     *
     * @param e the exception thrown during logon
     * @return the failure code
     */
    protected String getFailureCode(Exception e) {
        System.out.println("Exception: "+(e!=null?e.getClass():"null"));
        // e must be non-null. Only the direct cause is inspected. Both remote exception types
        // share one prefix; anything else uses the outer message.
        Throwable t = e.getCause();
        System.out.println("Throwable: "+(t!=null?t.getClass():"null"));
        if (t instanceof RemoteAccessException) {
            return "JMP::RemoteException::" + t.getMessage();
        }
        if (t instanceof RemoteException) {
            return "JMP::RemoteException::" + t.getMessage();
        }
        return "JMP::IllegalStateException::" + e.getMessage();
    }

    /**
     *
     * @return the service loader of the logon package.
     */
    public final ServiceLoaderInterface getServiceLoader() {
        // Throws NullPointerException before logon or after disconnect.
        return this._logonPkg.serviceLoader;
    }

    public abstract SecurityContext getSecurityContext();

    /**
     * May return null; getRegisteredServiceNames tolerates it, getRegisteredService does not.
     */
    public abstract Map<String, RegisteredService> getRegisteredServices();

    /**
     * Called after a successful logon, once _logonPkg and the credentials are set.
     */
    protected abstract void configure();
}
