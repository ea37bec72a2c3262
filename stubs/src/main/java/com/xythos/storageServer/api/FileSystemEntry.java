/*
 * Stand-in for the Xythos storage server's API (served by no registry): an entry of the file
 * system, seen through the context it was found in. Its operations check the rights of the
 * context's user, act on the server's tree, and are undone if the context rolls back.
 */
package com.xythos.storageServer.api;

import com.xythos.common.VirtualServerImpl;
import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.security.ContextImpl;
import com.xythos.security.api.Context;
import com.xythos.storageServer.permissions.api.AccessControlEntry;
import com.xythos.storageServer.properties.api.Property;
import com.xythos.storageServer.properties.api.PropertyDefinition;
import com.xythos.storageServer.properties.api.StringProperty;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FileSystemEntry {

    protected final VirtualServerImpl server;
    protected final RepositoryNode node;
    protected final ContextImpl context;

    protected FileSystemEntry(VirtualServerImpl server, RepositoryNode node, ContextImpl context) {
        this.server = server;
        this.node = node;
        this.context = context;
    }

    /** The entry of the node, seen through the context. */
    static FileSystemEntry of(VirtualServerImpl server, RepositoryNode node, ContextImpl context) {
        if (!node.directory)
            return new FileSystemFile(server, node, context);
        if (node.parent != null && node.parent.parent == null)
            return new FileSystemTopLevelDirectory(server, node, context);
        return new FileSystemDirectory(server, node, context);
    }

    /** The full path of the entry. */
    public String getName() {
        return node.getPath();
    }

    public Context getContext() {
        return context;
    }

    public VirtualServer getVirtualServer() {
        return server;
    }

    public Timestamp getCreationTimestamp() {
        return node.created;
    }

    public Timestamp getLastUpdateTimestamp() {
        return node.lastUpdated;
    }

    public String getCreatedBy() {
        return node.createdBy;
    }

    /** Whether the user of the context given holds the right (a RepositoryNode right) here. */
    public boolean permits(ContextImpl ctx, int right) {
        return ctx.isAdmin() || node.permits(ctx.getContextUser().getPrincipalID(), right);
    }

    void check(int right, String what) throws EntryPermissionDeniedException {
        if (!permits(context, right))
            throw new EntryPermissionDeniedException(context.getContextUser().getPrincipalID() + " may not " + what + " "
                + getName());
    }

    /** Refuses a change while another principal holds a lock on the entry. */
    void checkLocks() throws EntryLockedException {
        for (LockEntry lock : node.locks)
            if (!lock.isExpired() && (context.isAdmin()
                    || !lock.getLockOwnerPrincipalID().equals(context.getContextUser().getPrincipalID())))
                throw new EntryLockedException(getName() + " is locked by " + lock.getLockOwnerPrincipalID());
    }

    String principal() {
        return context.getContextUser().getPrincipalID();
    }

    /** The properties of the entry: those of a directory, or of the version a file is set to. */
    abstract Map<String, String> propertyMap();

    public boolean isUserWriteable() {
        return permits(context, RepositoryNode.WRITE);
    }

    public String readProperty(PropertyDefinition def) {
        synchronized (RepositoryNode.LOCK) {
            Map<String, String> props = propertyMap();
            return props == null ? null : props.get(RepositoryNode.key(def.getNamespace(), def.getName()));
        }
    }

    /** The property of that definition, or null when the entry does not have it. */
    public Property getProperty(PropertyDefinition def, boolean lock) throws XythosException {
        return readProperty(def) == null ? null : new StringProperty(this, def);
    }

    /** All properties of the entry. */
    public Property[] getProperties(boolean lock) throws XythosException {
        return getProperties();
    }

    /** All properties of the entry. */
    public Property[] getProperties() throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            List<Property> list = new ArrayList<>();
            Map<String, String> props = propertyMap();
            if (props != null)
                for (String key : props.keySet()) {
                    String[] k = RepositoryNode.splitKey(key);
                    list.add(new StringProperty(this, new PropertyDefinition(k[0], k[1])));
                }
            return list.toArray(new Property[0]);
        }
    }

    /** Sets the property, adding it when the entry does not have it. */
    public void addProperty(PropertyDefinition def, String value, boolean lock) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.WRITE, "change");
            checkLocks();
            Map<String, String> props = propertyMap();
            if (props == null)
                throw new FileSystemEntryException("No version of " + getName() + " to hold properties");
            RepositoryNode.put(context, props, RepositoryNode.key(def.getNamespace(), def.getName()), value);
        }
    }

    public void addStringProperty(PropertyDefinition def, String value, boolean lock) throws XythosException {
        addProperty(def, value, lock);
    }

    public void deleteProperty(Property property, boolean lock) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.WRITE, "change");
            checkLocks();
            Map<String, String> props = propertyMap();
            if (props != null)
                RepositoryNode.remove(context, props, RepositoryNode.key(property.getNamespace(), property.getName()));
        }
    }

    public void changeEntryLastUpdatedBy(String principalID) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.WRITE, "change");
            final String old = node.lastUpdatedBy;
            node.lastUpdatedBy = principalID;
            context.addUndo(() -> node.lastUpdatedBy = old);
        }
    }

    public void changeLastUpdateTimestamp(Timestamp time) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.WRITE, "change");
            final Timestamp old = node.lastUpdated;
            node.lastUpdated = time;
            context.addUndo(() -> node.lastUpdated = old);
        }
    }

    /** The size of the file version the entry is set to; a directory has none. */
    public long getEntrySize() {
        return 0;
    }

    // Access control

    /** The rights of the principal here, from its nearest access control entry. */
    public AccessControlEntry getAccessControlEntry(String principalID) {
        synchronized (RepositoryNode.LOCK) {
            return new AccessControlEntry(principalID, node.permits(principalID, RepositoryNode.READ),
                node.permits(principalID, RepositoryNode.WRITE), node.permits(principalID, RepositoryNode.DELETE),
                node.permits(principalID, RepositoryNode.PERMISSION));
        }
    }

    /** The access control entries set on this entry itself. */
    public AccessControlEntry[] getAccessControlEntries() {
        synchronized (RepositoryNode.LOCK) {
            List<AccessControlEntry> list = new ArrayList<>();
            for (Map.Entry<String, boolean[]> e : node.acl.entrySet()) {
                boolean[] f = e.getValue();
                list.add(new AccessControlEntry(e.getKey(), f[0], f[1], f[2], f[3]));
            }
            return list.toArray(new AccessControlEntry[0]);
        }
    }

    public void setAccessControlEntry(String principalID, boolean readable, boolean writeable, boolean deleteable,
            boolean permissionable) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.PERMISSION, "change the permissions of");
            node.setAce(context, principalID, new boolean[] { readable, writeable, deleteable, permissionable });
        }
    }

    public void deleteAccessControlEntry(String principalID) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.PERMISSION, "change the permissions of");
            node.removeAce(context, principalID);
        }
    }

    // Locks

    public LockEntry[] getLocks() {
        synchronized (RepositoryNode.LOCK) {
            List<LockEntry> list = new ArrayList<>();
            for (LockEntry lock : node.locks)
                if (!lock.isExpired())
                    list.add(lock);
            return list.toArray(new LockEntry[0]);
        }
    }

    public boolean hasExistingLocks() {
        return getLocks().length > 0;
    }

    public LockEntry getLock(String lockID) {
        for (LockEntry lock : getLocks())
            if (lock.getLockID().equals(lockID))
                return lock;
        return null;
    }

    /**
     * Locks the entry for the context's user, for timeout seconds (0: no end).
     */
    public LockEntry lock(int type, int depth, int timeout, String owner) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.WRITE, "lock");
            checkLocks();
            LockEntry lock = new LockEntry(principal(), owner, type, depth, timeout);
            node.addLock(context, lock);
            return lock;
        }
    }

    public void deleteLock(LockEntry lock) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            if (!context.isAdmin() && !lock.getLockOwnerPrincipalID().equals(principal()))
                check(RepositoryNode.PERMISSION, "unlock");
            node.removeLock(context, lock);
        }
    }

    // Copy, move and delete

    /**
     * Copies the entry, and all below it, to the directory at parentPath of the server, under the
     * name, for the principal. Unless overwrite, an entry of that name there is refused.
     */
    public FileSystemEntry copyToLocal(int fromVersion, VirtualServer toServer, String parentPath, String name,
            String principalID, boolean overwrite) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.READ, "read");
            VirtualServerImpl target = (VirtualServerImpl) toServer;
            RepositoryNode parent = FileSystem.parentFor(target, parentPath, name, context, overwrite);
            RepositoryNode copy = node.copy(parent, name, principalID);
            copy.attach(context, parent, name);
            return of(target, copy, context);
        }
    }

    /** Moves the entry to the directory at parentPath, under the name. */
    public void move(String parentPath, String name, boolean overwrite) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.DELETE, "move");
            checkLocks();
            RepositoryNode parent = FileSystem.parentFor(server, parentPath, name, context, overwrite);
            if (node.isAncestorOf(parent))
                throw new FileSystemEntryException("Cannot move " + getName() + " below itself");
            node.attach(context, parent, name);
            node.touch(context, principal());
        }
    }

    /**
     * Deletes the entry: it goes to the trashcan of its directory, under a name not taken there,
     * unless it has none or the entry is in it already; then it is gone.
     */
    public void delete() throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.DELETE, "delete");
            checkLocks();
            if (node.parent == null)
                throw new FileSystemEntryException("The root cannot be deleted");
            String trashcan = node.parent.trashcan();
            RepositoryNode trash = trashcan == null ? null : server.getRoot().resolve(trashcan);
            if (trash == null || !trash.directory || trash.isAncestorOf(node) || node.isAncestorOf(trash)) {
                node.attach(context, null, node.name);
            } else {
                String name = node.name;
                for (int i = 2; trash.children.containsKey(name); i++)
                    name = node.name + i;
                node.attach(context, trash, name);
            }
        }
    }

    public String toString() {
        return getName();
    }
}
