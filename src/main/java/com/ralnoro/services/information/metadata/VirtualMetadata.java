/*
 * Implements every MetadataInterface call locally, so no repository is ever contacted. Only the
 * name, the description, the repository and a map of processors hold state. Most getters return a
 * new empty list or map, null, -1 or an empty string. Every other mutator, and every lifecycle
 * call such as add, checkin, commit, delete or update, returns at once with no effect. The calls
 * that need a stored location (getEntityKey, getEntityURL and getPathUrl) throw
 * IllegalStateException instead of returning a value.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.io.Serializable;
import java.net.URI;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A metadata object that no repository holds: the built-in identities (AllUsers, the
 * authenticated and unauthenticated users, the user himself), access control entries made up
 * from WebDAV properties, logical servers grouping LDAP servers. It is passed by value, and answers
 * as Metadata does for an object without a repository object: it keeps its name, description and
 * repository, has no associations, attributes, permissions or versions, and has nothing to store.
 */
public class VirtualMetadata implements MetadataInterface, Serializable {

    /**
     * The version is fixed so that a copy passed by value can be read back by another process that
     * has the same class, as long as the serialized fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String _name;
    private String _description;
    /**
     * This is a non-transient field and is serialized with the object, so the repository set here
     * must itself be serializable for the copy passed by value to be written.
     */
    private RepositoryInterface _repository;

    /**
     * There is nothing to store, so add returns without effect, like the other lifecycle and
     * mutator calls below that have empty bodies.
     */
    public void add() throws ServiceException, RemoteException {
    }

    public void addAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
    }

    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
    }

    public void addAttributes(Map map) throws ServiceException, RemoteException {
    }

    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
    }

    public void addKeyword(String value) throws ServiceException, RemoteException {
    }

    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
    }

    public void addRemark(RemarksInterface remarks) throws ServiceException, RemoteException {
    }

    public void addTransactionListener(MetadataInterface metadata) throws RemoteException {
    }

    public void checkin() throws ServiceException, RemoteException {
    }

    public void checkout() throws ServiceException, RemoteException {
    }

    public void commit() throws ServiceException, RemoteException {
    }

    /**
     * No copy is made and the caller gets null rather than a new object, so the result must be
     * checked before it is used.
     */
    public MetadataInterface copyTo(FolderInterface folder, String value) throws ServiceException, RemoteException {
        return null;
    }

    public void delete() throws ServiceException, RemoteException {
    }

    public void deleteAttribute(String value) throws ServiceException, RemoteException {
    }

    public void deleteAttributes(List list) throws ServiceException, RemoteException {
    }

    /**
     * A new list is made on each call, so a caller that adds to it changes nothing here, and a
     * later call is empty again.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        return new ArrayList();
    }

    /**
     * The result is null for every name, because addAttribute and setAttribute keep nothing.
     */
    public String getAttribute(String value) throws ServiceException, RemoteException {
        return null;
    }

    public Map getAttributes() throws ServiceException, RemoteException {
        return new HashMap();
    }

    public Date getCreateDate() throws ServiceException, RemoteException {
        return null;
    }

    /**
     * The description stays null until setDescription is called.
     */
    public String getDescription() throws RemoteException {
        return _description;
    }

    /**
     * This throws rather than returning null because the object has no key in any repository. The
     * ServiceException in the throws clause is never raised.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        throw new IllegalStateException();
    }

    /**
     * Like getEntityKey, this throws an unchecked IllegalStateException, so a caller that expects
     * a URL fails at once instead of getting null.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        throw new IllegalStateException();
    }

    public List getExtensions() throws ServiceException, RemoteException {
        return new ArrayList();
    }

    public List getPrompts() throws ServiceException, RemoteException {
        return new ArrayList();
    }

    public List getDocuments() throws ServiceException, RemoteException {
        return new ArrayList();
    }

    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
    }

    /**
     * The GUID stays null, because setGUID ignores its argument.
     */
    public String getGUID() throws RemoteException {
        return null;
    }

    public List getIdentities() throws ServiceException, RemoteException {
        return new ArrayList();
    }

    public List getKeywords() throws RemoteException {
        return new ArrayList();
    }

    public Date getModifyDate() throws ServiceException, RemoteException {
        return null;
    }

    public String getName() throws RemoteException {
        return _name;
    }

    public FolderInterface getParent() throws ServiceException, RemoteException {
        return null;
    }

    public String getParentPath(String pathType) throws ServiceException, RemoteException {
        return null;
    }

    public List getParents() throws ServiceException, RemoteException {
        return new ArrayList();
    }

    public String getPath(String pathType) throws ServiceException, RemoteException {
        return null;
    }

    /**
     * The path URL is refused in the same way as the entity key, since the object sits in no
     * folder.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        throw new IllegalStateException();
    }

    public List getPaths(String pathType) throws ServiceException, RemoteException {
        return new ArrayList();
    }

    /**
     * The result is null for every identity and permission, matching isAuthorized below, which
     * denies everything.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        return null;
    }

    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
        return new ArrayList();
    }

    public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
        return new ArrayList();
    }

    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        return new ArrayList();
    }

    public List getRemarksList() throws ServiceException, RemoteException {
        return new ArrayList();
    }

    /**
     * The result is null, and getIdentifier passes this value on, so the identifier is null too.
     */
    public String getReposId() throws RemoteException {
        return null;
    }

    public String getReposKey() throws ServiceException, RemoteException {
        return null;
    }

    /**
     * The repository is returned as given to setRepository, and is null until then. Holding it
     * lets callers reach the repository's context even though nothing is stored there.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        return _repository;
    }

    public Object getRepositoryEntity() throws RemoteException {
        return null;
    }

    /**
     * The value -1 lies outside the ids that TrackingId hands out, which start at 1 and count up.
     */
    public int getTrackingId() throws RemoteException {
        return -1;
    }

    public String getType() throws RemoteException {
        // The text after the last dot of the runtime class name is used. For this class that is
        // "VirtualMetadata", and a subclass reports its own simple name because getClass() gives
        // the runtime class.
        return getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1);
    }

    public MetadataInterface getVersion(String name) throws ServiceException, RemoteException {
        return null;
    }

    /**
     * Every permission is denied, whatever its name.
     */
    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        return false;
    }

    /**
     * Logging is always reported as off, and logMessage below discards whatever it is given.
     */
    public boolean isLoggingEnabled(int level, String domain) throws RemoteException {
        return false;
    }

    public void logMessage(int level, String domain, String message, Throwable exception) throws RemoteException {
    }

    /**
     * No filesystem name exists for a virtual object, so the result is null for any input, and
     * IllegalArgumentException is never thrown.
     */
    public String mapNameToFilesystem(int objType, String objID, String attrName) throws IllegalArgumentException, RemoteException {
        return null;
    }

    public String mapUrlToFilesystem(int urlType, String url, String attrName) throws ServiceException, IllegalArgumentException, RemoteException {
        return null;
    }

    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
    }

    public Object newServiceObject() throws ServiceException, RemoteException {
        return null;
    }

    public void refresh() throws ServiceException, RemoteException {
    }

    public void removeAccessControl(AccessControlEntryInterface ace) throws ServiceException, RemoteException {
    }

    public void removeExtension(String name) throws ServiceException, RemoteException {
    }

    public void removeKeyword(String keyword) throws RemoteException {
    }

    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
    }

    public void rollback() throws ServiceException, RemoteException {
    }

    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
    }

    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
    }

    /**
     * Only this setter, setName and setRepository keep what they are given; every other setter
     * ignores its argument.
     */
    public void setDescription(String description) throws RemoteException {
        _description = description;
    }

    public void setGUID(String guid) throws IllegalStateException, RemoteException {
    }

    public void setKeywords(List keywords) throws ServiceException, RemoteException {
    }

    public void setName(String name) throws RemoteException {
        _name = name;
    }

    public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
    }

    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
    }

    /**
     * The value is stored as given, including null, and the declared IllegalStateException is
     * never thrown.
     */
    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        _repository = repository;
    }

    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        return null;
    }

    public void transactionEvent(MetadataInterface metadata) throws RemoteException {
    }

    public void uncheckout() throws ServiceException, RemoteException {
    }

    public void update() throws ServiceException, RemoteException {
    }

    /** No person is responsible for an object that no repository holds. */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        // A new list is made on each call, and addResponsibleParty below keeps nothing, so the
        // list is always empty.
        return new ArrayList();
    }

    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
    }

    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
    }

    public String getCreatedBy() throws ServiceException, RemoteException {
        // The result is an empty string rather than null, unlike getCreateDate and getModifyDate,
        // so callers can use it as text without a null check.
        return "";
    }

    public String getModifiedBy() throws ServiceException, RemoteException {
        return "";
    }

    public String getIdentifier() throws ServiceException, RemoteException {
        // The result is null, because getReposId is null here.
        return getReposId();
    }

    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        return null;
    }

    public URI getObjectURI() throws ServiceException, RemoteException {
        return null;
    }

    /** An object that no repository holds has no public type. */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        return null;
    }

    /**
     * The map stays null until the first processor is added. It is keyed by name, holds
     * ProcessorInterface values, and is serialized with the object.
     */
    private Map _processors;

    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
        // The map is made lazily, so an object that never receives a processor carries no map.
        if (_processors == null) {
            _processors = new HashMap();
        }
        // A processor added under a name already present replaces the earlier one.
        _processors.put(name, processor);
    }

    public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
        // The result is null both when no processor was ever added and when the name is unknown.
        return _processors == null ? null : (ProcessorInterface) _processors.get(name);
    }
}
