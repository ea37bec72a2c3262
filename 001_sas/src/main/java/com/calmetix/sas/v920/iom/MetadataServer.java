/*
 * Connects to a metadata server through the shared ServiceDeployment singleton and answers lookups
 * over it. deployService pushes host, port, domain and single-signon settings into the deployment
 * and initializes it. doConnect then creates a user context and takes the first OMI server found
 * among that context's servers. Later queries for logical servers, folders, stored processes,
 * tables and enterprise policies go through that OMI server, so they assume a completed connect.
 * The workspace server, folder and library wrappers built here receive this object, so they reuse
 * the same OMI server and user context.
 */
package com.calmetix.sas.v920.iom;

import com.calmetix.sas.SASVersionSupport;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRPhysicalTable;
import com.ralnoro.services.information.metadata.OMRServerContext;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MetadataServer extends com.calmetix.sas.iom.MetadataServer {
    /**
     * Type suffixes that the path lookups below append to metadata paths. For example,
     * /Shared/Report becomes /Shared/Report(StoredProcess).
     */
    public static final String STOREDPROCESS_TYPE = "(StoredProcess)";
    public static final String TABLE_TYPE = "(PhysicalTable)";

    /**
     * Template passed with the server-context search in getLogicalServers. It names the attributes
     * and associations returned for each context, its logical servers, components, TCP/IP
     * connections and authentication domains. The class identifier is the same one
     * IOMWorkspaceServerMeta matches.
     */
    static final String LOGICAL_SERVER_TEMPLATE =
            "<Templates>\n" +
            "<ServerContext Name=\"\" Desc=\"\">\n" +
            "<UsingComponents/>\n" +
            "</ServerContext>\n" +
            "<LogicalServer Name=\"\" Desc=\"\" ClassIdentifier=\"440196D4-90F0-11D0-9F41-00A024BB830C\">\n" +
            "<UsedByComponents />\n" +
            "<UsingComponents />\n" +
            "</LogicalServer>\n" +
            "<ServerComponent>\n" +
            "<SourceConnections />\n" +
            "</ServerComponent>\n" +
            "<TCPIPConnection Name=\"\" HostName=\"\" Port=\"\" ApplicationProtocol=\"\" >\n" +
            "<Properties />\n" +
            "<Domain />\n" +
            "</TCPIPConnection>\n" +
            "<AuthenticationDomain Name=\"\" />\n" +
            "</Templates>";

    /**
     * Template passed with the library search in IOMWorkspaceServerMeta.getMetaLibraries. It lists
     * what is returned for each library, including directories, schemas, client connections,
     * logins, extensions, tables and indexes.
     */
    static final String LIBRARY_TEMPLATE =
            "<Templates>\n" +
            "<SASLibrary Name=\"\" Desc=\"\" Libref=\"\" IsDBMSLibname=\"\" IsPreassigned=\"\" Engine=\"\">\n" +
            "<LibraryConnection />\n" +
            "<DeployedComponents />\n" +
            "<UsingPackages />\n" +
            "<Properties />\n" +
            "<Extensions />\n" +
            "<DefaultLogin />\n" +
            "<Tables />\n" +
            "</SASLibrary>\n" +
            "<Directory Name=\"\" DirectoryName=\"\" >\n" +
            "<Properties />\n" +
            "<DeployedComponents />\n" +
            "</Directory>\n" +
            "<DatabaseSchema Name=\"\" SchemaName=\"\" />\n" +
            "<SASClientConnection Name=\"\" >\n" +
            "<Properties />\n" +
            "<Domain />\n" +
            "<Source />\n" +
            "</SASClientConnection>\n" +
            "<Property Name=\"\" PropertyName=\"\" Delimiter=\"\" DefaultValue=\"\" UseValueOnly=\"\" />\n" +
            "<AuthenticationDomain Name=\"\" />\n" +
            "<Login Name=\"\" UserID=\"\" Password=\"\" />\n" +
            "<Extension Name=\"\" Value=\"\" />\n" +
            "<ServerComponent Name=\"\" ClassIdentifier=\"\" ProductName=\"\" >\n" +
            "<SourceConnections />\n" +
            "</ServerComponent>\n" +
            "<ServerContext Name=\"\" />\n" +
            "<TCPIPConnection Name=\"\" HostName=\"\" Port=\"\" ApplicationProtocol=\"\" >\n" +
            "<Properties />\n" +
            "<Domain />\n" +
            "</TCPIPConnection>\n" +
            "<PhysicalTable TableName=\"\" Desc=\"\" NumRows=\"\" >\n" +
            "<Indexes />\n" +
            "</PhysicalTable>\n" +
            "<DataTable TableName=\"\" Desc=\"\" NumRows=\"\" >\n" +
            "</DataTable>\n" +
            "<Index IndexName=\"\" >\n" +
            "</Index>\n" +
            "</Templates>";

    static final String STP_TREE_TEMPLATE =
            "<Templates>\n" +
            "<Tree>\n" +
            "<Members search=\"@PublicType='StoredProcess'\" />\n" +
            "<SubTrees/>\n" +
            "</Tree>\n" +
            "<ClassifierMap PublicType=\"StoredProcess\" >\n" +
            "<Keywords/>\n" +
            "<Trees/>\n" +
            "<ClassifierSources/>\n" +
            "</ClassifierMap>\n" +
            "</Templates>";

    /**
     * Set in doConnect. The query methods below dereference it directly, except getSASVersion,
     * which checks it for null first.
     */
    private OMIServer m_OMIServer = null;
    private String m_ServiceRegistry;  // never assigned in this class

    // Stores the version of SAS to which this metadata server is connected
    private int m_sasVersion = -1;

    public MetadataServer() throws ServiceException, RemoteException {
        super();
    }

    @Override
    protected UserContextInterface createUserContext()
       throws RemoteException, ServiceException
    {
        UserContextInterface context = null;

        boolean bUseSSPI = isSingleSignon();
        String username = getUserName();
        String password = getPassword();
        String authDomain = getAuthDomain();

        // With single signon the user is created without a name or password; otherwise it is
        // created from the stored name, password and domain. If creation throws but the exception
        // still carries a user, that user is kept and this server is marked as a public user. The
        // exception propagates only when no user is attached.
        try {
            if (bUseSSPI)
               context = ServiceDeployment.getInstance().getUserService().newUser(null, null);
            else
               context = ServiceDeployment.getInstance().getUserService().newUser(username, password, authDomain);
        } catch (UserInitializationException uiex) {
            context = uiex.getUser();
            if (context == null) {
                throw uiex;
            }
            this.setPublicUser();
        }

        return context;
    }

    @Override
    protected void doConnect(String in_hostname, int in_port, String username,
            String password, String authDomain, boolean bUseSSPI)
            throws ServiceException, RemoteException {
        // The parameters are not read here, because createUserContext takes credentials from the
        // stored settings. The user context is created first because the OMI server is then taken
        // from the user context's server list.
        m_UserContext = createUserContext();
        m_OMIServer = getUserContextOMIServer();
    }

    @Override
    protected void postConnect(String hostname, int port, String username,
            String password, String authDomain, boolean bUseIWA) {
        dumpUserContext(getUserContext());
    }

    /**
     * Returns the first entry in the user context's server list that is an OMIServer, or null when
     * there is none, in which case m_OMIServer stays null.
     */
    private OMIServer getUserContextOMIServer() throws RemoteException {
        OMIServer retval = null;

        List servers = this.getUserContext().getServers();
        for(int i=0; i < servers.size(); ++i) {
            System.out.println("Class of server object:  " + servers.get(i).getClass().getName());
            if (servers.get(i) instanceof OMIServer) {
                retval = (OMIServer)servers.get(i);
                break;
            }
        }

        return retval;
    }

    @Override
    protected void doDisconnect() {
        // Terminates the shared deployment. Any failure is rethrown unchecked, since this override
        // declares no exceptions.
        try {
            ServiceDeployment.getInstance().term();
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Configures the service deployment with the connection settings of this
     * metadata server and initializes it.
     */
    @Override
    protected void deployService() throws Exception {
        // The settings go into the ServiceDeployment singleton, which init then reads. Single
        // signon is set only when enabled. Failures are printed and rethrown unchanged.
        try {
            String hostname = getHostName();
            int port = getPort();
            String authDomain = getAuthDomain();
            boolean bUseSSPI = isSingleSignon();

            ServiceDeployment.getInstance().setHostname(hostname);
            ServiceDeployment.getInstance().setPort(port);
            ServiceDeployment.getInstance().setAuthDomain(authDomain);
            if (bUseSSPI) {
                ServiceDeployment.getInstance().setSingleSignon();
            }
            ServiceDeployment.getInstance().init();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public boolean setDefaultRepository(String reposName) {
        return false;
    }

    RepositoryInterface getDefaultRepository() {
        return null;
    }

    public static void dumpUserContext(UserContextInterface userContext) {
    }

    /**
     * @return this.m_OMIServer
     */
    public OMIServer getOMIServer() {
        return m_OMIServer;
    }

    /**
     *
     * @return String Returns the Service Registry value
     */
    public String getServiceRegistry() {
        return m_ServiceRegistry;
    }

    public boolean canStorePasswordsLocally() throws ServiceException, RemoteException {
        boolean rc = false;  // assume the worst
        // Local password storage is allowed only when the policy value is exactly the string "1".
        // A missing entry or any other value, such as "true" or " 1", gives false.
        Map policyMap = m_OMIServer.getEnterprisePolicies();
        String pwPolicy = (String)policyMap.get("SASSEC_LOCAL_PW_SAVE");
        if (pwPolicy != null) {
           rc = (pwPolicy.compareTo("1") == 0);
        }
        return rc;
    }

    /**
     * Tests the connection to the metadata server.
     *
     * @return boolean True if there will likely be a response from the metadata server.
     */
    @Override
    public boolean checkConnection() {
        // Any exception counts as no connection, including the one thrown when there is no OMI
        // server yet.
        try {
            m_OMIServer.getInternalDomain();
            return true;
        } catch (Exception ex){
            return false;
        }
    }

    /**
     * @return int  Version of SAS with which the connected metadata server
     *               is communicating
     */
    @Override
    public int getSASVersion() {
        // prevents the code from re-executing the "try" every time this routine called
        // if the version already retrieved
        if (m_sasVersion > -1) {
            return m_sasVersion;
        } else {
            // Only a successful read is cached. When there is no OMI server or the read throws,
            // the field stays -1, the UNKNOWN value is returned, and the next call tries again.
            if (m_OMIServer != null) {
                try {
                    m_sasVersion = m_OMIServer.getServerVersion();
                } catch (Exception e) {
                }
            }        
        }
        return (m_sasVersion > -1 ) ? m_sasVersion : SASVersionSupport.UNKNOWN.value();
    }

    /**
     * getLogicalServers
     * Retrieves the logical servers available to this user
     *
     * @return List  of objects of type IOMWorkspaceServerMeta
     */
    public List getLogicalServers() throws Exception {

        ArrayList<IOMWorkspaceServerMeta> logServers = new ArrayList<>();

        // Finds server contexts classed as application servers that use a workspace logical
        // server, and wraps each one. A failed search is logged and yields an empty list, but a
        // wrapper whose constructor throws aborts the whole call with that exception.
        CustomFilter custFilt = new CustomFilter("ServerContext");
        custFilt.setSearchString("*[@ClassIdentifier = 'SAS Application Server'][UsingComponents/LogicalServer[@ClassIdentifier = '440196D4-90F0-11D0-9F41-00A024BB830C']]");
        custFilt.setOMRFlags(8192);
        custFilt.setOMRTemplate(MetadataServer.LOGICAL_SERVER_TEMPLATE);
        List matches = null;
        try {
            matches = m_OMIServer.search(custFilt);
        } catch (Exception ex) {
            if (this.hasLogger())
                this.getLogger().error("Exception:  " + ex.getMessage());
        }
        if (matches != null) {
            for (int i = 0; i < matches.size(); i++) {
                logServers.add(new IOMWorkspaceServerMeta(this, (OMRServerContext)matches.get(i)));
            }
        }

        return logServers;
    }

    public IOMFolderMeta getRootFolder() throws ServiceException, RemoteException {
        // Wraps the repository root folder. Unlike getHomeFolder, failures here propagate to the
        // caller.
        return new IOMFolderMeta(m_OMIServer.getRootFolder(), this);
    }

    public IOMFolderMeta getHomeFolder() throws ServiceException, RemoteException {
        FolderInterface fiHome = null;
        // A lookup that throws is treated the same as a user with no home folder, and null is
        // returned.
        try {
            fiHome = m_OMIServer.getHomeFolder(null, UserFolderType.MYFOLDER, null);
        } catch (Exception ex) {
            fiHome = null;
        }
        if (fiHome == null) {
            return null;
        } else {
            return new IOMFolderMeta(fiHome, this);
        }
    }

    /**
     * Returns an IOMStoredProcessMeta object populated with the stored process
     * information obtained from the metadata server.
     *
     * @param fullPath  Path of the stored process, with or without the type suffix
     * @return IOMStoredProcessMeta  Returns a reference to the stored process
     *         object if a valid stored process is found at the path provided.
     */
    public IOMStoredProcessMeta findStoredProcessByPath(String fullPath) throws ServiceException, RemoteException {
        IOMStoredProcessMeta retval = null;
        // The path is resolved against the root folder's URL. A path without the suffix gets one
        // appended. A path that already ends with it is tried as given, and if that fails, again
        // with a second suffix: /A/B(StoredProcess) is retried as
        // /A/B(StoredProcess)(StoredProcess), which finds an object whose own name ends with the
        // suffix.
        PathUrl rootUrl = m_OMIServer.getRootFolder().getPathUrl();
        String absolutePath = fullPath.trim();
        boolean pathIncludesType = true;
        if (fullPath.endsWith(MetadataServer.STOREDPROCESS_TYPE) == false) {
            absolutePath = absolutePath + MetadataServer.STOREDPROCESS_TYPE;
            pathIncludesType = false;
        }
        PathUrl stpUrl = new PathUrl(rootUrl, absolutePath);

        MetadataInterface mi = m_OMIServer.getObjectByPath(stpUrl);
        // An object at the path that is not a stored process counts as not found. A path given
        // without the suffix gets no second try.
        if ((mi != null) && (mi instanceof StoredProcessInterface)) {
            retval = new IOMStoredProcessMeta((StoredProcessInterface)mi, this);
        } else if (pathIncludesType) {
            absolutePath = absolutePath + MetadataServer.STOREDPROCESS_TYPE;  // deal with the "STP().STP()" issue
            stpUrl = new PathUrl(rootUrl, absolutePath);
            mi = m_OMIServer.getObjectByPath(stpUrl);
            if ((mi != null) && (mi instanceof StoredProcessInterface)) {
                retval = new IOMStoredProcessMeta((StoredProcessInterface)mi, this);
            }
        }

        return retval;
    }

    /**
     * Returns a stored process or table object populated with the
     * information obtained from the metadata server.
     *
     * @param fullPath  Path of the object, with or without the type suffix
     * @param objType   Type suffix of the object, e.g. STOREDPROCESS_TYPE or TABLE_TYPE
     * @return IOMMetaBase   Returns a reference to a valid object if a valid
     *          object of the type requested is found at the path provided.
     */
    public IOMMetaBase findObjectByPath(String fullPath, String objType) throws ServiceException, RemoteException {
        IOMMetaBase retval = null;
        PathUrl rootUrl = m_OMIServer.getRootFolder().getPathUrl();
        String absolutePath = fullPath.trim();
        boolean pathIncludesType = true;
        if (fullPath.endsWith(objType) == false) {
            absolutePath = absolutePath + objType;
            pathIncludesType = false;
        }
        PathUrl metaUrl = new PathUrl(rootUrl, absolutePath);
        MetadataInterface mi = m_OMIServer.getObjectByPath(metaUrl);
        // Unlike findStoredProcessByPath, the doubled-suffix retry happens only when nothing
        // exists at the first path, not when an object of another kind is found there.
        if (mi == null) {
            if (pathIncludesType) {
                absolutePath = absolutePath + objType;  // deal with the "STP().STP()" issue
                metaUrl = new PathUrl(rootUrl, absolutePath);
                mi = m_OMIServer.getObjectByPath(metaUrl);
            }
        }

        // The wrapper is chosen by the object's actual type, not by objType. Only stored processes
        // and physical tables are wrapped; any other kind yields null.
        if (mi != null) {
            if (mi instanceof StoredProcessInterface) {
                retval = new IOMStoredProcessMeta((StoredProcessInterface)mi, this);
            } else if (mi instanceof OMRPhysicalTable) {
                retval = new IOMTableMeta((OMRPhysicalTable)mi, this);
            }
        }
        return retval;
    }

    /**
     * Returns a list of the top SAS folders.
     *
     * @return List   Returns a List of IOMFolderMeta objects.
     */
    public List getSASFolders() throws ServiceException, RemoteException {
        return getSASRootFolders();
    }

    List getSASRootFolders() throws RemoteException, ServiceException {
    	// Collects top-level folders keyed by name, skipping the one named exactly System, and
    	// then adds the home folder. Because the map is keyed by name, a home folder whose name
    	// matches a top-level folder replaces that folder. The HashMap has no fixed order, so the
    	// wrapped list is sorted afterwards by IOMFolderMeta's natural ordering.
    	HashMap folderMap = new HashMap();
        FolderInterface rootFolder = m_OMIServer.getRootFolder();
        List subFolders = rootFolder.getSubfolders();
        int i;
        for (i = 0; i < subFolders.size(); i++) {
            FolderInterface fi = (FolderInterface) subFolders.get(i);
            if (fi.getName().compareTo("System") != 0)
                folderMap.put(fi.getName(), fi);
        }

        // include the current user's Home folder (if there is one)
        FolderInterface homeFolder = null;
        // A failed home folder lookup leaves the home folder out of the result instead of failing
        // the whole listing.
        try {
            homeFolder = m_OMIServer.getHomeFolder(null, UserFolderType.MYFOLDER, null);
        } catch (Exception ex) {
            homeFolder = null;
        }
        if (homeFolder != null) {
	        folderMap.put(homeFolder.getName(), homeFolder);
        }

        // create the list result
        ArrayList result = new ArrayList();
        Iterator iter = folderMap.values().iterator();
        while (iter.hasNext()) {
            FolderInterface fi = (FolderInterface) iter.next();
            result.add(new IOMFolderMeta(fi, this));
        }
        Collections.sort(result);
        return result;
    }

    MetadataInterface getSmartObject(BrowseMetadataInterface bmi)
        throws ServiceException, RemoteException {
        MetadataInterface retval = null;

        // Resolves a browse entry into its full metadata object by asking the information service
        // for the entity with the entry's key, on behalf of this server's user context.
        retval = ServiceDeployment.getInstance().getInformationService().fetchEntityByKey(getUserContext(), bmi.getISEntityKey());

        return retval;
    }
}
