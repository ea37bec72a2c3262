package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An entity of the WebDAV object model: a resource of a WebDAV repository, known by its URL and
 * its repository id (its path with the type segment appended, e.g. "/a/b/folder"), and its WebDAV
 * properties keyed "{namespace}name". Properties set or removed locally are kept apart until
 * update() writes them, as is the access control list.
 */
public class DAVEntity implements DAVEntityInterface, Serializable {

    private static final long serialVersionUID = 1L;

    /** The namespace of the repository's own properties. */
    protected static final String NS_ITECH = "{http://www.ralnoro.com/rnd/itech/WebDAV}";
    /** The namespace of the services' properties. */
    protected static final String NS_SERVICES = "{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}";
    private static final String P_TYPE = NS_ITECH + "type";
    private static final String P_NAME = NS_SERVICES + "name";
    private static final String P_DESCRIPTION = NS_SERVICES + "description";
    private static final String P_GUID = NS_SERVICES + "guid";
    private static final String P_REMARKS = NS_SERVICES + "remarks";
    private static final String P_RESOURCETYPE = "{DAV:}resourcetype";

    protected String _objectClass = "unknown";
    protected RepositoryInterface _repos;
    protected String _reposId;
    protected String _url;
    protected Map _properties = new HashMap();
    /** Whether the properties were read from the repository. */
    protected boolean hasBeenFetched = false;

    private Map _setUpdates = new HashMap();
    private List _removeUpdates = new ArrayList();
    private List _acl = null;
    private boolean _aclUpdated = false;
    private String _aclDocument;
    private String _contentClass;
    private boolean _isDeleted = false;

    /**
     * A new entity of the repository, not yet stored.
     */
    public DAVEntity(RepositoryInterface repos, String reposId) {
        _repos = repos;
        _reposId = reposId;
    }

    /**
     * An entity read from the server at the URL, with its properties.
     */
    public DAVEntity(String url, Map properties) {
        _url = url;
        if (properties != null) {
            _properties = new HashMap(properties);
        }
        setObjectClassFromProperties();
        hasBeenFetched = true;
    }

    /**
     * An entity that a repository read: its properties, repository id and repository.
     */
    public DAVEntity(RepositoryData entity) {
        _properties = new HashMap(entity);
        _reposId = entity.getReposId();
        _repos = entity.getRepository();
        setObjectClassFromProperties();
        hasBeenFetched = true;
    }

    private void setObjectClassFromProperties() {
        Object type = _properties.get(P_TYPE);
        if (type != null) {
            _objectClass = type.toString();
        }
    }

    public String getType() {
        return _objectClass;
    }

    public String getReposId() {
        return _reposId;
    }

    public RepositoryInterface getRepository() {
        return _repos;
    }

    /**
     * The URL of the entity: the one it was read from, else the repository's URL and the entity's
     * path (its repository id less the type segment).
     */
    public String getUrl() {
        if (_url == null && _repos != null && _reposId != null) {
            try {
                String path = _reposId.lastIndexOf('/') > 0 ? _reposId.substring(0, _reposId.lastIndexOf('/')) : _reposId;
                _url = com.ralnoro.services.webdav.Utils.addSegment(_repos.getUrl(), path);
            } catch (RemoteException e) {
                return null;
            }
        }
        return _url;
    }

    public String getURL() {
        return getUrl();
    }

    public boolean isCollection() {
        Object resourceType = _properties.get(P_RESOURCETYPE);
        return resourceType != null && resourceType.toString().toUpperCase().indexOf("COLLECTION") >= 0;
    }

    public String getAttribute(String name) {
        Object value = _properties.get(name);
        return value == null ? null : value.toString();
    }

    public void setAttribute(String name, Object value) {
        _properties.put(name, value);
        _setUpdates.put(name, value);
        _removeUpdates.remove(name);
    }

    /**
     * Adds a property that the entity does not have yet.
     */
    public void addAttribute(String name, String value) {
        setAttribute(name, value);
    }

    public void deleteAttribute(String name) {
        _properties.remove(name);
        _setUpdates.remove(name);
        if (!_removeUpdates.contains(name)) {
            _removeUpdates.add(name);
        }
    }

    public Map getAttributes() {
        return new HashMap(_properties);
    }

    /**
     * The properties of the entity, as they stand locally.
     */
    protected Map getProperties() {
        return _properties;
    }

    /**
     * The entity's name: its name property, else the last segment of its path.
     */
    public String getName() {
        String name = getAttribute(P_NAME);
        if (name == null || name.length() == 0) {
            name = getAttribute("{DAV:}displayname");
        }
        if ((name == null || name.length() == 0) && getURL() != null) {
            String path = com.ralnoro.services.webdav.Utils.getRelativePath(getURL());
            while (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            name = path.substring(path.lastIndexOf('/') + 1);
        }
        return name;
    }

    public void setName(String name) {
        setAttribute(P_NAME, name);
    }

    public String getDescription() {
        return getAttribute(P_DESCRIPTION);
    }

    public void setDescription(String description) {
        setAttribute(P_DESCRIPTION, description);
    }

    public String getGUID() {
        return getAttribute(P_GUID);
    }

    public void setGUID(String guid) {
        setAttribute(P_GUID, guid);
    }

    public String getCreateDate() {
        return getAttribute("{DAV:}creationdate");
    }

    public String getModifyDate() {
        return getAttribute("{DAV:}getlastmodified");
    }

    /**
     * The keys of the entity's remarks, kept in one property, separated by spaces.
     */
    public String[] getRemarksKeys() {
        String keys = getAttribute(P_REMARKS);
        if (keys == null || keys.trim().length() == 0) {
            return new String[0];
        }
        return keys.trim().split("\\s+");
    }

    public void setRemarksKeys(String[] keys) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; keys != null && i < keys.length; i++) {
            if (i > 0) {
                buffer.append(' ');
            }
            buffer.append(keys[i]);
        }
        setAttribute(P_REMARKS, buffer.toString());
    }

    public List getAccessControlList() {
        return _acl == null ? new ArrayList() : new ArrayList(_acl);
    }

    public void addAccessControlEntry(AccessControlEntryInterface ace) {
        if (_acl == null) {
            _acl = new ArrayList();
        }
        _acl.add(ace);
        _aclUpdated = true;
    }

    public void removeAccessControlEntry(AccessControlEntryInterface ace) {
        if (_acl != null && _acl.remove(ace)) {
            _aclUpdated = true;
        }
    }

    public void setContentClass(String contentClass) {
        _contentClass = contentClass;
    }

    /**
     * Whether properties or the access control list were changed locally and not yet written.
     */
    public boolean isUpdatePending() {
        return !_setUpdates.isEmpty() || !_removeUpdates.isEmpty() || _aclUpdated;
    }

    /**
     * Forgets the local changes, once they are written.
     */
    public void clearLocalLists() {
        _setUpdates = new HashMap();
        _removeUpdates = new ArrayList();
        _aclUpdated = false;
    }

    /**
     * Takes over the properties that another copy of this entity read from the repository, keeping
     * the local changes that are not written yet.
     */
    public void refresh(DAVEntityInterface entity) {
        if (!(entity instanceof DAVEntity)) {
            return;
        }
        DAVEntity other = (DAVEntity) entity;
        Map properties = new HashMap(other._properties);
        properties.putAll(_setUpdates);
        for (int i = 0; i < _removeUpdates.size(); i++) {
            properties.remove(_removeUpdates.get(i));
        }
        _properties = properties;
        if (!_aclUpdated && other._acl != null) {
            _acl = new ArrayList(other._acl);
        }
        if (!_aclUpdated && other._aclDocument != null) {
            _aclDocument = other._aclDocument;
        }
        if (other._url != null) {
            _url = other._url;
        }
        hasBeenFetched = true;
    }

    /**
     * Reads the entity's properties from its repository when they were not read yet. A failure
     * leaves them unread, so the next call tries again.
     */
    protected void fetchEntity() {
        if (!hasBeenFetched && _repos != null && _reposId != null) {
            try {
                com.ralnoro.services.information.metadata.MetadataInterface fetched = _repos.fetch(_reposId);
                if (fetched != null && fetched.getRepositoryEntity() instanceof DAVEntityInterface) {
                    refresh((DAVEntityInterface) fetched.getRepositoryEntity());
                }
                hasBeenFetched = true;
            } catch (ServiceException e) {
                // left unread
            } catch (RemoteException e) {
                // left unread
            }
        }
    }

    /**
     * Writes the local changes to the WebDAV repository.
     */
    public void update() throws ServiceException, RemoteException {
        if (_repos instanceof com.ralnoro.services.information.DAVRepositoryInterface) {
            ((com.ralnoro.services.information.DAVRepositoryInterface) _repos).updateEntity(this);
        }
    }

    /**
     * Deletes the entity from its repository.
     */
    public void delete() throws ServiceException, RemoteException {
        if (_repos != null) {
            _repos.deleteEntity(new com.ralnoro.services.information.metadata.Metadata(this));
        }
        setDeleted();
    }

    public void setReposId(String reposId) {
        _reposId = reposId;
    }

    /** The properties set locally and not yet written: name to value. */
    public Map getSetUpdates() {
        return _setUpdates;
    }

    /** The properties removed locally and not yet written: name to null. */
    public Map getRemoveUpdates() {
        Map removals = new HashMap();
        for (int i = 0; i < _removeUpdates.size(); i++) {
            removals.put(_removeUpdates.get(i), null);
        }
        return removals;
    }

    /** The access control list (a DAV:acl document) that the repository read. */
    public String getACL() {
        return _aclDocument;
    }

    public void setACL(String acl) {
        _aclDocument = acl;
    }

    /**
     * The DAV:acl document to write when the access control list was changed locally, else null:
     * the entries of the list read that are neither inherited nor protected, then the entries
     * added here (each identity's name is the principal's href; each permission's type, GRANT or
     * DENY, and action, a privilege "{namespace}name").
     */
    public String getUpdateableACL() {
        if (!_aclUpdated) {
            return null;
        }
        StringBuffer acl = new StringBuffer("<?xml version=\"1.0\"?><D:acl xmlns:D=\"DAV:\">");
        if (_aclDocument != null) {
            org.w3c.dom.Document read = com.ralnoro.services.util.XMLUtil.convertStringToDocument(_aclDocument);
            org.w3c.dom.NodeList aces = read.getElementsByTagNameNS("DAV:", "ace");
            for (int i = 0; i < aces.getLength(); i++) {
                org.w3c.dom.Element ace = (org.w3c.dom.Element) aces.item(i);
                if (ace.getElementsByTagNameNS("DAV:", "inherited").getLength() == 0
                    && ace.getElementsByTagNameNS("DAV:", "protected").getLength() == 0) {
                    acl.append(com.ralnoro.services.util.XMLUtil.node2String(ace));
                }
            }
        }
        try {
            for (int i = 0; _acl != null && i < _acl.size(); i++) {
                if (!(_acl.get(i) instanceof com.ralnoro.services.information.metadata.DAVAccessControlEntry)) {
                    continue;
                }
                com.ralnoro.services.information.metadata.DAVAccessControlEntry ace =
                    (com.ralnoro.services.information.metadata.DAVAccessControlEntry) _acl.get(i);
                List identities = ace.getIdentities();
                for (int j = 0; identities != null && j < identities.size(); j++) {
                    String href = ((com.ralnoro.services.information.metadata.IdentityInterface) identities.get(j)).getName();
                    acl.append("<D:ace><D:principal><D:href>").append(href).append("</D:href></D:principal>");
                    List permissions = ace.getPermissions();
                    for (int k = 0; permissions != null && k < permissions.size(); k++) {
                        com.ralnoro.services.security.PermissionInterface permission =
                            (com.ralnoro.services.security.PermissionInterface) permissions.get(k);
                        String kind = "DENY".equalsIgnoreCase(permission.getType()) ? "D:deny" : "D:grant";
                        com.ralnoro.services.webdav.PropertyName privilege =
                            new com.ralnoro.services.webdav.PropertyName(permission.getAction());
                        acl.append('<').append(kind).append("><D:privilege><p:").append(privilege.getLocalName())
                            .append(" xmlns:p=\"").append(privilege.getNamespaceURI()).append("\"/></D:privilege></")
                            .append(kind).append('>');
                    }
                    acl.append("</D:ace>");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        return acl.append("</D:acl>").toString();
    }

    /** The entity holds no connected resource of its own: the repository connects one. */
    public com.ralnoro.services.webdav.DAVResourceInterface getDAVResource() {
        return null;
    }

    public boolean isDeleted() {
        return _isDeleted;
    }

    public void setDeleted() {
        _isDeleted = true;
    }

    public String toString() {
        return _objectClass + ":   " + getURL();
    }
}
