package com.ralnoro.services.information;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.metadata.remote.MdObjectStore;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRServerRootFolder;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptor;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.StringHolder;

/**
 * A metadata server as one user sees it, over the user's connection to it (an OMIRepository):
 * searches, fetches and browses go to that repository; the server adds the user's home folders,
 * the root folder over the repositories' root folders, the public types that the server's
 * TypeDefinitions describe, counts without authorization checks and child servers that hold
 * changes until they are committed.
 */
public class OMIServer implements MetadataServerInterface {
    /** The root folder that holds the users' home folders. */
    static final String USERS_FOLDER = "Users";
    static final String MY_FOLDER = "My Folder";
    static final String APPLICATION_FOLDER = "Application Data";

    protected final OMIRepository _repository;
    private Map _typeDictionary;
    private final List _connectionListeners = new ArrayList();

    public OMIServer(OMIRepository repository) {
        _repository = repository;
    }

    public BrowseMetadataInterface browseFetch(String entityKey, FilterInterface filter) throws ServiceException, RemoteException {
        return _repository.browseFetch(entityKey, filter);
    }

    /**
     * The folder, fetched with what the filter's template asks for (members, subfolders).
     */
    public BrowseMetadataInterface browseFolder(String folderEntityKey, FilterInterface filter) throws ServiceException, RemoteException {
        return _repository.browseFetch(folderEntityKey, filter);
    }

    /**
     * Logs in again to the metadata server over the user's connection.
     */
    public void reconnect() throws ServiceException, RemoteException {
        if (!_repository.reconnect()) {
            throw new ServiceException("Could not connect again to the metadata server.");
        }
    }

    public List browseSearch(FilterInterface filter) throws ServiceException, RemoteException {
        return _repository.browseSearch(filter);
    }

    /**
     * Ends this view of the server and tells its connection listeners. The connection itself
     * belongs to the user, who closes it when signing off.
     */
    public void destroy() throws ServiceException, RemoteException {
        List listeners;
        synchronized (_connectionListeners) {
            listeners = new ArrayList(_connectionListeners);
            _connectionListeners.clear();
        }
        MetadataConnectionEvent event = new MetadataConnectionEvent(this);
        for (Iterator it = listeners.iterator(); it.hasNext();) {
            ((MetadataConnectionListener) it.next()).connectionNotification(event);
        }
    }

    /**
     * Wraps an object of the metadata server as the information service does.
     */
    public MetadataInterface factoryProcess(Object repositoryObject) throws ServiceException, RemoteException {
        MetadataInterface result = new Factory().process(repositoryObject);
        if (result != null) {
            result.setRepository(_repository);
        }
        return result;
    }

    public MetadataInterface fetch(String entityKey) throws ServiceException, RemoteException {
        return _repository.fetch(entityKey);
    }

    public MetadataInterface fetch(String entityKey, boolean bypassCache) throws ServiceException, RemoteException {
        return _repository.fetch(entityKey, bypassCache);
    }

    public String getDomain() throws ServiceException, RemoteException {
        return _repository.getDomain();
    }

    public RepositoryInterface getFoundationRepository() throws ServiceException, RemoteException {
        return _repository;
    }

    public FolderInterface getHomeFolder(String userName, UserFolderType folderType, String applicationName)
        throws ServiceException, RemoteException {
        return getHomeFolder(userName, folderType, applicationName, false);
    }

    /**
     * A user's folders: the home folder /Users/name, in it "My Folder" and "Application Data"
     * (with a subfolder for each application named). The user is the one of this server when no
     * name is given. Missing folders are made when create is true, else null is returned.
     */
    public FolderInterface getHomeFolder(String userName, UserFolderType folderType, String applicationName, boolean create)
        throws ServiceException, RemoteException {
        if (userName == null) {
            userName = _repository.getUser() != null ? _repository.getUser().getName() : getUserContext().getName();
        }
        FolderInterface folder = _repository.getRootFolder(USERS_FOLDER);
        if (folder == null) {
            if (!create) {
                return null;
            }
            folder = _repository.makeRootFolder(USERS_FOLDER);
        }
        folder = subfolder(folder, userName, create);
        if (folder == null || folderType == UserFolderType.HOMEFOLDER) {
            return folder;
        }
        if (folderType == UserFolderType.MYFOLDER) {
            return subfolder(folder, MY_FOLDER, create);
        }
        folder = subfolder(folder, APPLICATION_FOLDER, create);
        return (folder == null || applicationName == null) ? folder : subfolder(folder, applicationName, create);
    }

    private static FolderInterface subfolder(FolderInterface parent, String name, boolean create)
        throws ServiceException, RemoteException {
        FolderInterface folder = parent.getSubfolder(name);
        if (folder == null && create) {
            folder = parent.makeSubfolder(name);
            parent.update();
        }
        return folder;
    }

    public String getHost() throws ServiceException, RemoteException {
        return _repository.getHost();
    }

    public MetadataInterface getObjectByPath(PathUrl path) throws ServiceException, RemoteException {
        // A path with no root folder name ("/") is the server's root folder.
        if (path != null && (path.getRootTree() == null || path.getRootTree().length() == 0)) {
            return getRootFolder();
        }
        return _repository.getObjectByPath(path);
    }

    public int getPort() throws ServiceException, RemoteException {
        return _repository.getPort();
    }

    /**
     * The metadata repositories of the server; project repositories (RepositoryType PROJECT) only
     * when asked for.
     */
    public List getRepositories(boolean includeProjects) throws ServiceException, RemoteException {
        List result = new ArrayList();
        for (Iterator it = _repository.getRepositories().iterator(); it.hasNext();) {
            MetadataInterface repository = (MetadataInterface) it.next();
            Object type = ((CMetadata) repository.getRepositoryEntity()).getAttrs().get("RepositoryType");
            if (includeProjects || !"PROJECT".equalsIgnoreCase(String.valueOf(type))) {
                result.add(repository);
            }
        }
        return result;
    }

    /**
     * The user's connection, when it has the name or the server holds a metadata repository of
     * that name (one connection reaches them all); null otherwise.
     */
    public RepositoryInterface getRepository(String name) throws ServiceException, RemoteException {
        if (name.equals(_repository.getISName())) {
            return _repository;
        }
        for (Iterator it = _repository.getRepositories().iterator(); it.hasNext();) {
            if (name.equalsIgnoreCase(((MetadataInterface) it.next()).getName())) {
                return _repository;
            }
        }
        return null;
    }

    public String getRepositoryName(String reposId) throws ServiceException, RemoteException {
        for (Iterator it = _repository.getRepositories().iterator(); it.hasNext();) {
            MetadataInterface repository = (MetadataInterface) it.next();
            String id = repository.getReposId();
            // Objects name their repository by the part after the "A0000001." of its id.
            if (reposId.equals(id) || (id != null && id.endsWith("." + reposId))) {
                return repository.getName();
            }
        }
        return null;
    }

    /**
     * The server's root folder, whose subfolders are the repositories' root folders.
     */
    public RootFolderInterface getRootFolder() throws ServiceException, RemoteException {
        return new OMRServerRootFolder(this);
    }

    public TypeDescriptorInterface getTypeDescriptor(String typeName) throws ServiceException, RemoteException {
        return (TypeDescriptorInterface) getTypeDictionaryMap().get(typeName);
    }

    /**
     * The public types that the server's TypeDefinitions describe, by type name; read once, and
     * again after refreshAllData.
     */
    public synchronized Map getTypeDictionaryMap() throws ServiceException, RemoteException {
        if (_typeDictionary == null) {
            Map dictionary = new HashMap();
            Filter filter = new Filter();
            filter.setType("TypeDefinition");
            for (Iterator it = _repository.search(filter).iterator(); it.hasNext();) {
                Object definition = ((MetadataInterface) it.next()).getRepositoryEntity();
                if (definition instanceof TypeDefinition) {
                    TypeDescriptor descriptor = new TypeDescriptor((TypeDefinition) definition);
                    dictionary.put(descriptor.getTypeName(), descriptor);
                }
            }
            _typeDictionary = dictionary;
        }
        return _typeDictionary;
    }

    public UserContextInterface getUserContext() throws RemoteException {
        return _repository.getUserContext();
    }

    /**
     * Whether the user of this server has the permission on the object.
     */
    public boolean isAuthorized(MetadataInterface object, String permission, String reposId) throws ServiceException, RemoteException {
        return object.isAuthorized(permission);
    }

    /**
     * A child server detached from the user's connection (a transaction of its own, as its callers
     * use it): its store is a child of the server's store, beside the connection's, so what its
     * objects update() is written to the server; what is changed without update() is written when
     * it is flushed or committed, and dropped by rollback.
     */
    public ChildServerInterface newChild(boolean useTransaction) throws ServiceException, RemoteException {
        if (_repository._isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        OMIChildRepository child = new OMIChildRepository(_repository._mdfactory, _repository._mdfactory.createObjectStore(), _repository, 0);
        child.setUser(_repository.getUser());
        child.setUserContext(_repository.getUserContext());
        return new OMIChildServer(child);
    }

    /**
     * Objects are read again from the server from the next call on.
     */
    public synchronized void refreshAllData() throws ServiceException, RemoteException {
        _typeDictionary = null;
        _repository.runInformationServiceTimer();
    }

    public List search(FilterInterface filter) throws ServiceException, RemoteException {
        return _repository.search(filter);
    }

    public void addMetadataConnectionListener(MetadataConnectionListener listener) throws ServiceException, RemoteException {
        synchronized (_connectionListeners) {
            _connectionListeners.add(listener);
        }
    }

    /**
     * Counts the objects that the filter selects, whatever the user may read: of the filter's
     * type (any type when it has none), in the filter's repository, else in the one given, else in
     * the server's default one.
     */
    public int getCountNoSecurity(FilterInterface filter, String reposId) throws ServiceException, RemoteException {
        String repository = filter.getOMRRepository();
        if (repository == null || repository.length() == 0) {
            repository = reposId == null ? "" : reposId;
        }
        String type = filter.getOMRType();
        try {
            return _repository._mdfactory.getSecurityUtil().getCountNoSecurity(repository,
                filter.getXMLSelectString(), type == null ? "Root" : type);
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
     * The object store of the user's connection (of the child connection for a child server).
     */
    public MdObjectStore getObjectStore() {
        return _repository._mdstore;
    }

    /**
     * The metadata client of the user's connection.
     */
    public MdFactory getMdFactory() {
        return _repository._mdfactory;
    }

    public Date getModifiedDate(MetadataInterface object) throws ServiceException, RemoteException {
        return _repository.getModifiedDate(object);
    }

    /**
     * The server's enterprise policies (such as SASSEC_LOCAL_PW_SAVE), by name.
     */
    public Map getEnterprisePolicies() throws ServiceException, RemoteException {
        String[][] rows = getSecurityInfo("EnterprisePolicies");
        Map policies = new HashMap();
        for (int i = 0; i < rows.length; i++) {
            policies.put(rows[i][0].trim().toUpperCase(), rows[i][1]);
        }
        return policies;
    }

    /**
     * The name of the server's internal authentication domain (its SASPW_Alias), or null when
     * the server names none.
     */
    public String getInternalDomain() throws ServiceException, RemoteException {
        String[][] rows = getSecurityInfo("SASPW_Alias");
        for (int i = 0; i < rows.length; i++) {
            if (rows[i][0].trim().equalsIgnoreCase("SASPW_Alias")) {
                return rows[i][1].trim();
            }
        }
        return null;
    }

    /**
     * The server's platform version as a number of three digits, such as 910 for "9.1.0" or 940
     * for "9.4"; -1 when the server does not tell it.
     */
    public int getServerVersion() throws ServiceException, RemoteException {
        StringHolder out = new StringHolder();
        try {
            getMdFactory().getConnection().getCMRHandle().DoRequest("<Status><Metadata><PlatformVersion/></Metadata></Status>", out);
        } catch (Exception e) {
            throw new ServiceException(e, e.getMessage());
        }
        String tag = "<PlatformVersion>";
        int offset = out.value == null ? -1 : out.value.indexOf(tag);
        if (offset < 0) {
            return -1;
        }
        String[] parts = out.value.substring(offset + tag.length(), out.value.indexOf('<', offset + tag.length())).trim().split("\\.");
        int version = 0;
        for (int i = 0; i < 3; i++) {
            version = version * 10 + (i < parts.length && parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0);
        }
        return version;
    }

    private String[][] getSecurityInfo(String infoType) throws ServiceException {
        try {
            ISecurity_1_1 security = ISecurity_1_1Helper.narrow(getMdFactory().getConnection().getCMRHandle());
            VariableArray2dOfStringHolder info = new VariableArray2dOfStringHolder();
            security.GetInfo(infoType, "", new String[0][], info);
            return info.value == null ? new String[0][] : info.value;
        } catch (Exception e) {
            throw new ServiceException(e, e.getMessage());
        }
    }
}
