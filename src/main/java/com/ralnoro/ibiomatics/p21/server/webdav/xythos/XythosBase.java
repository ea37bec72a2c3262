package com.ralnoro.ibiomatics.p21.server.webdav.xythos;

import com.ralnoro.ibiomatics.common.RandomGUID;
import com.ralnoro.ibiomatics.p21.server.common.ServerProperties;
import com.ralnoro.ibiomatics.p21.server.common.types.TypeDefs;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVException;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVProperties;
import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.security.api.ContextFactory;
import com.xythos.security.api.Principal;
import com.xythos.security.api.PrincipalManager;
import com.xythos.security.api.UserBase;
import com.xythos.security.api.WFSSecurityException;
import com.xythos.storageServer.admin.api.AdminUtil;
import com.xythos.storageServer.api.EntryPermissionDeniedException;
import com.xythos.storageServer.api.FileSystem;
import com.xythos.storageServer.api.FileSystemDirectory;
import com.xythos.storageServer.api.FileSystemEntry;
import com.xythos.storageServer.api.FileSystemFile;
import com.xythos.storageServer.api.LockEntry;
import com.xythos.storageServer.properties.api.BooleanPropertyInfo;
import com.xythos.storageServer.properties.api.Property;
import com.xythos.storageServer.properties.api.PropertyDefinition;
import com.xythos.storageServer.properties.api.PropertyInfos;
import com.ralnoro.ibiomatics.utils.XMLUtils;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base of the classes that work on the Xythos storage server for a user: setUp finds the user on
 * the server's virtual server, and each operation then runs in a context of that user (or of the
 * administrator) over the entries of the server's file system.
 */
public class XythosBase {

    private static Log log = LogFactory.getLog(XythosBase.class.getName());

    /**
     * The bundle of the WebDAV store's messages, keyed by their codes ("wd001" ...).
     */
    protected static final String MESSAGE_BUNDLE = "com.ralnoro.ibiomatics.p21.server.webdav.xythos.WebDAVMessages";

    /**
     * The user that setUp found.
     */
    protected Principal principal = null;

    /**
     * Finds the user of that user ID on the virtual server.
     */
    public void setUp(String username) throws WebDAVException {
        try {
            principal = PrincipalManager.findUser(username, getServer().getName());
        } catch (XythosException e) {
            throw new WebDAVException("Finding the user " + username, e);
        }
        if (principal == null)
            throw new WebDAVException("No such user: " + username);
    }

    /**
     * The virtual server the repository lives on.
     */
    protected VirtualServer getServer() {
        return VirtualServer.getDefaultVirtualServer();
    }

    /**
     * A new context of the user.
     */
    protected Context getContext() throws WebDAVException {
        try {
            return ContextFactory.create((UserBase) principal, new Properties());
        } catch (XythosException e) {
            throw new WebDAVException("Getting a context for " + principal, e);
        }
    }

    /**
     * A new context of the administrator, who holds every right.
     */
    protected Context getAdminContext() throws XythosException {
        return AdminUtil.getContextForAdmin(WebDAVProperties.ADMIN_USERID);
    }

    /**
     * The user that setUp found; a WFSSecurityException tells when there is none.
     */
    protected UserBase getPrincipal() throws XythosException {
        if (principal == null)
            throw new WFSSecurityException("No user is set up");
        return (UserBase) principal;
    }

    /**
     * The user ID of the user.
     */
    protected String getShortPrincipalID() {
        return getShortPrincipalID(principal.getPrincipalID());
    }

    /**
     * The user ID part of a principal ID: "alice@1:7" gives "alice".
     */
    protected String getShortPrincipalID(String principalID) {
        if (principalID == null)
            return null;
        int at = principalID.indexOf('@');
        return (at < 0) ? principalID : principalID.substring(0, at);
    }

    protected FileSystemEntry getFileSystemEntry(String path, Context context) throws XythosException {
        return getFileSystemEntry(path, null, context, false, true, true);
    }

    protected FileSystemEntry getFileSystemEntry(String path, Context context, boolean lockIt) throws XythosException {
        return getFileSystemEntry(path, null, context, lockIt, true, true);
    }

    protected FileSystemEntry getFileSystemEntry(String path, Context context, boolean lockIt, boolean usePermissions)
            throws XythosException {
        return getFileSystemEntry(path, null, context, lockIt, usePermissions, true);
    }

    /**
     * The entry at the given version of the file (null: the latest, or the user's working version
     * of a file the user checked out).
     */
    protected FileSystemEntry getFileSystemEntry(String path, String version, Context context) throws XythosException {
        return getFileSystemEntry(path, version, context, false, true, version == null);
    }

    /**
     * The entry at the path, or null when there is none. With usePermissions, an entry the user may
     * not read is refused. A file is set to the version given, else, with useWorkingVersion, to its
     * working version when the user checked it out.
     */
    protected FileSystemEntry getFileSystemEntry(String path, String version, Context context, boolean lockIt,
            boolean usePermissions, boolean useWorkingVersion) throws XythosException {
        FileSystemEntry entry = FileSystem.findEntry(getServer(), path, lockIt, context);
        if (entry == null)
            return null;
        if (usePermissions && !context.isEntryReadable(entry))
            throw new EntryPermissionDeniedException(principal.getPrincipalID() + " may not read " + path);
        if (entry instanceof FileSystemFile) {
            FileSystemFile file = (FileSystemFile) entry;
            if (version != null) {
                file.setFileVersionTarget(Integer.parseInt(version));
            } else if (useWorkingVersion && file.isCheckedOutWorking()) {
                file.setFileVersionTargetToWorking();
                if (principal == null || !principal.getPrincipalID().equals(file.getFileVersionCreatedBy()))
                    file.setFileVersionTarget(file.getLatestFileVersion());
            }
        }
        return entry;
    }

    /**
     * The definition of the property of that namespace and name.
     */
    protected PropertyDefinition getPropertyDefinition(String namespace, String name, Context context)
            throws XythosException {
        return new PropertyDefinition(namespace, name);
    }

    /**
     * The properties of the entry (of the version a file entry is set to), keyed by namespace and
     * name joined, each a table of its "namespace", "name" and "value".
     */
    protected Map getProperties(FileSystemEntry entry) throws XythosException {
        Map ret = new Hashtable();
        Property[] props = entry.getProperties();
        for (int i = 0; i < props.length; i++) {
            Hashtable prop = new Hashtable();
            prop.put("namespace", props[i].getNamespace());
            prop.put("name", props[i].getName());
            prop.put("value", props[i].getValue());
            ret.put(props[i].getNamespace() + props[i].getName(), prop);
        }
        return ret;
    }

    /**
     * As getProperties; with usePermissions, of an entry the user may read only.
     */
    protected Map getProperties(FileSystemEntry entry, boolean usePermissions) throws XythosException {
        if (usePermissions && !entry.getContext().isEntryReadable(entry))
            throw new EntryPermissionDeniedException(principal.getPrincipalID() + " may not read " + entry.getName());
        return getProperties(entry);
    }

    /**
     * The value of the entry's property of the default namespace, or null.
     */
    protected String getPropertyValue(FileSystemEntry entry, String name) throws XythosException {
        Property p = entry.getProperty(getPropertyDefinition(WebDAVProperties.getDefaultNamespace(), name,
            entry.getContext()), false);
        return (p == null) ? null : p.getValue();
    }

    /**
     * The value of the entry's property of that namespace and name, or the default when it has none.
     */
    protected String getPropertyValue(FileSystemEntry entry, String namespace, String name, String dflt)
            throws XythosException {
        Property p = entry.getProperty(getPropertyDefinition(namespace, name, entry.getContext()), false);
        return (p == null) ? dflt : p.getValue();
    }

    /**
     * The id of the entry, or null when it has none.
     */
    protected String getId(FileSystemEntry entry) throws XythosException {
        return getPropertyValue(entry, WebDAVProperties.PROPERTY_ID);
    }

    /**
     * The name of the entry, the last part of its path.
     */
    protected String getName(FileSystemEntry entry) {
        String path = entry.getName();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Rolls the context back, if there is one; a failure is only logged.
     */
    protected void releaseContext(Context context) {
        if (context == null)
            return;
        try {
            context.rollbackContext();
        } catch (XythosException e) {
            log.error("Rolling back the context", e);
        }
    }

    // Properties of the default namespace

    protected Property getProperty(FileSystemEntry entry, String name) throws XythosException {
        return getProperty(entry, WebDAVProperties.getDefaultNamespace(), name);
    }

    protected Property getProperty(FileSystemEntry entry, String namespace, String name) throws XythosException {
        return entry.getProperty(getPropertyDefinition(namespace, name, entry.getContext()), false);
    }

    protected void addProperty(FileSystemEntry entry, String name, String value) throws XythosException {
        addProperty(entry, WebDAVProperties.getDefaultNamespace(), name, value);
    }

    protected void addProperty(FileSystemEntry entry, String namespace, String name, String value) throws XythosException {
        entry.addProperty(getPropertyDefinition(namespace, name, entry.getContext()), value, false);
    }

    /**
     * Sets the property, adding it when the entry does not have it.
     */
    protected void setProperty(FileSystemEntry entry, String name, String value) throws XythosException {
        Property p = getProperty(entry, name);
        if (p == null)
            addProperty(entry, name, value);
        else if (!value.equals(p.getValue()))
            p.setPropertyValue(value, false);
    }

    /**
     * The value of the property, or the default when the entry does not have it.
     */
    private String getValue(FileSystemEntry entry, String name, String dflt) throws XythosException {
        String value = getPropertyValue(entry, name);
        return (value == null) ? dflt : value;
    }

    /**
     * Sets the property only when the entry does not have it yet.
     */
    private void setIfMissing(FileSystemEntry entry, String name, String value) throws XythosException {
        if (getProperty(entry, name) == null)
            addProperty(entry, name, value);
    }

    private String formatDate(Date date) {
        return XMLUtils.convertToString(date, WebDAVProperties.getModifiedDateFormat());
    }

    // What an entry is

    protected boolean isContainer(FileSystemEntry entry) {
        return entry instanceof FileSystemDirectory;
    }

    protected boolean isFile(FileSystemEntry entry) {
        return entry instanceof FileSystemFile;
    }

    protected boolean isRevisionable(FileSystemEntry entry) {
        return (entry instanceof FileSystemFile) && ((FileSystemFile) entry).isRevisionable();
    }

    protected boolean isCheckedOut(FileSystemEntry entry) {
        return (entry instanceof FileSystemFile) && ((FileSystemFile) entry).isCheckedOutWorking();
    }

    /**
     * Whether the entry is a file the user checked out, whose working version it is set to.
     */
    protected boolean isWorkingVersion(FileSystemEntry entry) throws XythosException {
        if (!isCheckedOut(entry))
            return false;
        FileSystemFile file = (FileSystemFile) entry;
        return principal.getPrincipalID().equals(file.getFileVersionCreatedBy())
            && file.getFileVersion() != file.getLatestFileVersion();
    }

    /**
     * The user ID of who checked the file out, or "".
     */
    protected String getCheckedOutBy(FileSystemEntry entry) throws XythosException {
        if (!isCheckedOut(entry))
            return "";
        FileSystemFile file = (FileSystemFile) FileSystem.findEntry(getServer(), entry.getName(), false, entry.getContext());
        file.setFileVersionTargetToWorking();
        return getShortPrincipalID(file.getFileVersionCreatedBy());
    }

    /**
     * When the file was checked out, in the modified date form, or "".
     */
    protected String getCheckedOutDate(FileSystemEntry entry) throws XythosException {
        if (!isCheckedOut(entry))
            return "";
        FileSystemFile file = (FileSystemFile) FileSystem.findEntry(getServer(), entry.getName(), false, entry.getContext());
        file.setFileVersionTargetToWorking();
        return formatDate(file.getFileVersionCreationTimestamp());
    }

    protected boolean isLocked(FileSystemEntry entry) {
        return entry.getLocks().length > 0;
    }

    /**
     * The user ID of who holds the first lock of the entry, or "".
     */
    protected String getLockedBy(FileSystemEntry entry) {
        LockEntry[] locks = entry.getLocks();
        return (locks.length == 0) ? "" : getShortPrincipalID(locks[0].getLockOwnerPrincipalID());
    }

    protected boolean hasChildDocuments(FileSystemEntry entry) throws XythosException {
        if (!(entry instanceof FileSystemDirectory))
            return false;
        FileSystemEntry[] kids = ((FileSystemDirectory) entry).getDirectoryContents(false);
        for (int i = 0; i < kids.length; i++)
            if (kids[i] instanceof FileSystemFile)
                return true;
        return false;
    }

    protected boolean hasChildContainers(FileSystemEntry entry) throws XythosException {
        if (!(entry instanceof FileSystemDirectory))
            return false;
        FileSystemEntry[] kids = ((FileSystemDirectory) entry).getDirectoryContents(false);
        for (int i = 0; i < kids.length; i++)
            if (kids[i] instanceof FileSystemDirectory)
                return true;
        return false;
    }

    /**
     * Whether files made in the directory keep versions.
     */
    protected boolean getDefaultVersioning(FileSystemDirectory dir) throws XythosException {
        BooleanPropertyInfo pi = PropertyInfos.DEFAULT_VERSIONING;
        Property p = dir.getProperty(getPropertyDefinition(pi.getPropertyNamespaceName(), pi.getPropertyName(),
            dir.getContext()), false);
        return (p != null) && Boolean.valueOf(p.getValue()).booleanValue();
    }

    // Paths

    protected String getPath(FileSystemEntry entry) {
        return entry.getName();
    }

    /**
     * The last part of the path: "/a/b.txt" gives "b.txt".
     */
    protected String getNameFromPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The URL of the entry on the WebDAV server.
     */
    protected String getHref(FileSystemEntry entry) {
        return WebDAVProperties.getWebDAVURL() + entry.getName();
    }

    // The entity properties the server keeps

    /**
     * The type definition name of the entity, or "" when it has none.
     */
    protected String getTypeDefName(FileSystemEntry entry) throws XythosException {
        return getValue(entry, WebDAVProperties.PROPERTY_TYPEDEFNAME, "");
    }

    protected String getTypeDefId(FileSystemEntry entry) throws XythosException {
        return getValue(entry, WebDAVProperties.PROPERTY_TYPEDEFID, "");
    }

    protected String getModifiedBy(FileSystemEntry entry) throws XythosException {
        return getValue(entry, WebDAVProperties.PROPERTY_MODIFIEDBY, "");
    }

    /**
     * The modified date of the entity, else its creation time, in the modified date form.
     */
    protected String getModifiedDateXML(FileSystemEntry entry) throws XythosException {
        return getValue(entry, WebDAVProperties.PROPERTY_MODIFIEDDATE, formatDate(entry.getCreationTimestamp()));
    }

    protected String getDescription(FileSystemEntry entry) throws XythosException {
        return getValue(entry, WebDAVProperties.PROPERTY_DESCRIPTION, "");
    }

    /**
     * The user ID of the entity's creator.
     */
    protected String getOwner(FileSystemEntry entry) throws XythosException {
        return getValue(entry, WebDAVProperties.PROPERTY_CREATEDBY, getShortPrincipalID(entry.getCreatedBy()));
    }

    protected String getIsSignedXML(FileSystemEntry entry) throws XythosException {
        return getValue(entry, WebDAVProperties.PROPERTY_ISSIGNED, "0");
    }

    protected String getSigningStatus(FileSystemEntry entry) throws XythosException {
        return getValue(entry, WebDAVProperties.PROPERTY_SIGNINGSTATUS, "");
    }

    protected String getDefaultContainerTypeDefName() {
        return TypeDefs.getInstance().getDefaultContainerTypeName();
    }

    protected String getDefaultFileTypeDefName() {
        return TypeDefs.getInstance().getDefaultFileTypeName();
    }

    /**
     * The type name if it suits the entry (a container type for a directory, another for a file),
     * else the default type of its kind.
     */
    protected String validateTypeDefName(FileSystemEntry entry, String typeDefName) {
        boolean containerType = TypeDefs.getInstance().isContainer(typeDefName);
        if (isContainer(entry))
            return containerType ? typeDefName : getDefaultContainerTypeDefName();
        return (containerType || typeDefName == null || typeDefName.equals("") || typeDefName.startsWith("unknown"))
            ? getDefaultFileTypeDefName() : typeDefName;
    }

    /**
     * Gives the entity a new id.
     */
    protected void setId(FileSystemEntry entry) throws XythosException {
        setProperty(entry, WebDAVProperties.PROPERTY_ID, new RandomGUID().toString());
    }

    /**
     * Gives an entity without a type the type of its file extension, else the default type of its
     * kind.
     */
    protected void setTypeDefName(FileSystemEntry entry) throws XythosException {
        if (!getTypeDefName(entry).equals(""))
            return;
        String typeDefName = isContainer(entry) ? null : WebDAVProperties.getTypeDefNameByRealExtension(entry.getName());
        if (typeDefName == null || typeDefName.equals(""))
            typeDefName = isContainer(entry) ? getDefaultContainerTypeDefName() : getDefaultFileTypeDefName();
        setTypeDefName(entry, typeDefName);
    }

    protected void setTypeDefName(FileSystemEntry entry, String typeDefName) throws XythosException {
        setProperty(entry, WebDAVProperties.PROPERTY_TYPEDEFNAME, typeDefName);
    }

    /**
     * Names the user the creator of an entity that has none.
     */
    protected void setCreatedBy(FileSystemEntry entry) throws XythosException {
        setCreatedBy(entry, false);
    }

    /**
     * Names the user the creator of the entity; with replace, also of one that has a creator.
     */
    protected void setCreatedBy(FileSystemEntry entry, boolean replace) throws XythosException {
        if (replace)
            setProperty(entry, WebDAVProperties.PROPERTY_CREATEDBY, getShortPrincipalID());
        else
            setIfMissing(entry, WebDAVProperties.PROPERTY_CREATEDBY, getShortPrincipalID());
    }

    protected void setModifiedBy(FileSystemEntry entry) throws XythosException {
        setProperty(entry, WebDAVProperties.PROPERTY_MODIFIEDBY, getShortPrincipalID());
    }

    protected void setModifiedDate(FileSystemEntry entry) throws XythosException {
        setModifiedDate(entry, new Timestamp(System.currentTimeMillis()));
    }

    protected void setModifiedDate(FileSystemEntry entry, Timestamp date) throws XythosException {
        setProperty(entry, WebDAVProperties.PROPERTY_MODIFIEDDATE, formatDate(date));
    }

    protected void setCopiedFrom(FileSystemEntry entry, String id) throws XythosException {
        setProperty(entry, WebDAVProperties.PROPERTY_COPIEDFROM, (id == null) ? "" : id);
    }

    /**
     * Marks the entity unsigned.
     */
    protected void setIsSigned(FileSystemEntry entry) throws XythosException {
        setIsSigned(entry, "0");
    }

    protected void setIsSigned(FileSystemEntry entry, String value) throws XythosException {
        setProperty(entry, WebDAVProperties.PROPERTY_ISSIGNED, value);
    }

    /**
     * Sets the signing status from the entity's signers to be: "incomplete" when it has any, else
     * "notRequired".
     */
    protected void setSigningStatus(FileSystemEntry entry) throws XythosException {
        setSigningStatus(entry, getValue(entry, WebDAVProperties.PROPERTY_MUSTSIGN, "").equals("") ? "notRequired"
            : "incomplete");
    }

    protected void setSigningStatus(FileSystemEntry entry, String value) throws XythosException {
        setProperty(entry, WebDAVProperties.PROPERTY_SIGNINGSTATUS, value);
    }

    /**
     * Clears who has signed the entity.
     */
    protected void setHaveSigned(FileSystemEntry entry) throws XythosException {
        setProperty(entry, WebDAVProperties.PROPERTY_HAVESIGNED, "");
    }

    /**
     * Gives an entity without signers to be an empty list of them.
     */
    protected void setMustSign(FileSystemEntry entry) throws XythosException {
        setIfMissing(entry, WebDAVProperties.PROPERTY_MUSTSIGN, "");
    }

    protected void setLastUploadedBy(FileSystemEntry entry) throws XythosException {
        setProperty(entry, WebDAVProperties.PROPERTY_LASTUPLOADEDBY, getShortPrincipalID());
    }

    protected void setLastUploadDate(FileSystemEntry entry) throws XythosException {
        setLastUploadDate(entry, new Timestamp(System.currentTimeMillis()));
    }

    protected void setLastUploadDate(FileSystemEntry entry, Timestamp date) throws XythosException {
        setProperty(entry, WebDAVProperties.PROPERTY_LASTUPLOADDATE, formatDate(date));
    }

    /**
     * The upload came from this server itself.
     */
    protected void setLastUploadHost(FileSystemEntry entry) throws XythosException {
        setProperty(entry, WebDAVProperties.PROPERTY_LASTUPLOADHOST, ServerProperties.getHostName());
    }

    protected void setLastUploadPath(FileSystemEntry entry) throws XythosException {
        setProperty(entry, WebDAVProperties.PROPERTY_LASTUPLOADPATH, ServerProperties.SYSTEM_GENERATED_FILE);
    }

    /**
     * No scheduler keeps the entity in step with a remote folder.
     */
    protected void setRemoteRefreshable(FileSystemEntry entry) throws XythosException {
        setProperty(entry, WebDAVProperties.PROPERTY_REMOTEREFRESHABLE, "false");
    }

    /**
     * Gives a directory without an id or type a new id and the default container type.
     */
    protected void verifyIdAndTypedef(FileSystemDirectory dir) throws XythosException {
        setIfMissing(dir, WebDAVProperties.PROPERTY_ID, new RandomGUID().toString());
        setIfMissing(dir, WebDAVProperties.PROPERTY_TYPEDEFNAME, getDefaultContainerTypeDefName());
    }
}
