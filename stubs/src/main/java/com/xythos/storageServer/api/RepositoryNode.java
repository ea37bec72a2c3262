/*
 * Stand-in for the Xythos storage server (served by no registry): one directory or file of a
 * virtual server's tree, as the server keeps it. A directory holds its children and its
 * properties; a file holds its versions (content, creator, time, comment and properties each),
 * its working version while it is checked out, and whether it keeps versions. Every entry has
 * its access control entries, its locks and, for a directory, the trashcan that deleted
 * entries go to. Each change is recorded in the context that makes it, so that a rollback of
 * that context undoes it.
 */
package com.xythos.storageServer.api;

import com.xythos.security.ContextImpl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RepositoryNode {

    /** Rights of an access control entry, in the order of the flags kept for a principal. */
    public static final int READ = 0, WRITE = 1, DELETE = 2, PERMISSION = 3;

    /** Guards every tree of every virtual server. */
    public static final Object LOCK = new Object();

    RepositoryNode parent;
    String name;
    final boolean directory;
    final TreeMap<String, RepositoryNode> children = new TreeMap<>();
    Timestamp created = new Timestamp(System.currentTimeMillis());
    Timestamp lastUpdated = created;
    String createdBy;
    String lastUpdatedBy;
    final Map<String, String> properties = new LinkedHashMap<>();
    final List<Version> versions = new ArrayList<>();
    Version working;
    boolean revisionable;
    String contentType = "application/octet-stream";
    String contentLanguage = "en";
    final Map<String, boolean[]> acl = new LinkedHashMap<>();
    final List<LockEntry> locks = new ArrayList<>();
    String trashcanPath;

    public RepositoryNode(RepositoryNode parent, String name, boolean directory, String createdBy) {
        this.parent = parent;
        this.name = name;
        this.directory = directory;
        this.createdBy = createdBy;
        this.lastUpdatedBy = createdBy;
    }

    /** One version of a file. */
    static class Version {
        int number;
        byte[] content;
        String createdBy;
        Timestamp created = new Timestamp(System.currentTimeMillis());
        String comment = "";
        final Map<String, String> properties = new LinkedHashMap<>();

        Version(int number, byte[] content, String createdBy) {
            this.number = number;
            this.content = content;
            this.createdBy = createdBy;
        }

        Version copy(int newNumber) {
            Version v = new Version(newNumber, content, createdBy);
            v.created = created;
            v.comment = comment;
            v.properties.putAll(properties);
            return v;
        }
    }

    /** The key a property is kept under. */
    static String key(String namespace, String name) {
        return namespace + "\u0001" + name;
    }

    static String[] splitKey(String key) {
        int i = key.indexOf('\u0001');
        return new String[] { key.substring(0, i), key.substring(i + 1) };
    }

    public String getPath() {
        if (parent == null)
            return "/";
        String p = parent.getPath();
        return (p.equals("/") ? "" : p) + "/" + name;
    }

    boolean isAncestorOf(RepositoryNode node) {
        for (RepositoryNode n = node; n != null; n = n.parent)
            if (n == this)
                return true;
        return false;
    }

    /** The entry at the path below this one, or null. */
    RepositoryNode resolve(String path) {
        RepositoryNode node = this;
        for (String part : path.split("/")) {
            if (part.isEmpty())
                continue;
            node = node.directory ? node.children.get(part) : null;
            if (node == null)
                return null;
        }
        return node;
    }

    Version latest() {
        return versions.isEmpty() ? null : versions.get(versions.size() - 1);
    }

    Version version(int number) {
        for (Version v : versions)
            if (v.number == number)
                return v;
        return null;
    }

    /** The trashcan of this directory, else of the nearest directory above that has one. */
    String trashcan() {
        for (RepositoryNode n = this; n != null; n = n.parent)
            if (n.trashcanPath != null)
                return n.trashcanPath;
        return null;
    }

    /**
     * Whether the principal has the right here: the nearest access control entry of the principal
     * on this entry or above it decides, and with none the right is granted.
     */
    boolean permits(String principalID, int right) {
        for (RepositoryNode n = this; n != null; n = n.parent) {
            boolean[] flags = n.acl.get(principalID);
            if (flags != null)
                return flags[right];
        }
        return true;
    }

    long size(Version v) {
        return (v == null || v.content == null) ? 0 : v.content.length;
    }

    // Changes, each recorded in the context for a rollback.

    void attach(ContextImpl ctx, RepositoryNode newParent, String newName) {
        final RepositoryNode oldParent = parent;
        final String oldName = name;
        if (oldParent != null)
            oldParent.children.remove(oldName);
        parent = newParent;
        name = newName;
        if (newParent != null)
            newParent.children.put(newName, this);
        ctx.addUndo(() -> {
            if (newParent != null)
                newParent.children.remove(newName);
            parent = oldParent;
            name = oldName;
            if (oldParent != null)
                oldParent.children.put(oldName, this);
        });
    }

    static void put(ContextImpl ctx, Map<String, String> map, String key, String value) {
        final boolean had = map.containsKey(key);
        final String old = map.put(key, value);
        ctx.addUndo(() -> {
            if (had)
                map.put(key, old);
            else
                map.remove(key);
        });
    }

    static void remove(ContextImpl ctx, Map<String, String> map, String key) {
        if (!map.containsKey(key))
            return;
        final String old = map.remove(key);
        ctx.addUndo(() -> map.put(key, old));
    }

    void touch(ContextImpl ctx, String principalID) {
        final Timestamp oldTime = lastUpdated;
        final String oldBy = lastUpdatedBy;
        lastUpdated = new Timestamp(System.currentTimeMillis());
        lastUpdatedBy = principalID;
        ctx.addUndo(() -> {
            lastUpdated = oldTime;
            lastUpdatedBy = oldBy;
        });
    }

    void addVersion(ContextImpl ctx, Version v) {
        versions.add(v);
        ctx.addUndo(() -> versions.remove(v));
    }

    void removeVersion(ContextImpl ctx, Version v) {
        final int index = versions.indexOf(v);
        if (index < 0)
            return;
        versions.remove(index);
        ctx.addUndo(() -> versions.add(index, v));
    }

    void setWorking(ContextImpl ctx, Version v) {
        final Version old = working;
        working = v;
        ctx.addUndo(() -> working = old);
    }

    void setRevisionable(ContextImpl ctx, boolean on) {
        final boolean old = revisionable;
        revisionable = on;
        ctx.addUndo(() -> revisionable = old);
    }

    void setTrashcan(ContextImpl ctx, String path) {
        final String old = trashcanPath;
        trashcanPath = path;
        ctx.addUndo(() -> trashcanPath = old);
    }

    void setAce(ContextImpl ctx, String principalID, boolean[] flags) {
        final boolean had = acl.containsKey(principalID);
        final boolean[] old = acl.put(principalID, flags);
        ctx.addUndo(() -> {
            if (had)
                acl.put(principalID, old);
            else
                acl.remove(principalID);
        });
    }

    void removeAce(ContextImpl ctx, String principalID) {
        if (!acl.containsKey(principalID))
            return;
        final boolean[] old = acl.remove(principalID);
        ctx.addUndo(() -> acl.put(principalID, old));
    }

    void addLock(ContextImpl ctx, LockEntry lock) {
        locks.add(lock);
        ctx.addUndo(() -> locks.remove(lock));
    }

    void removeLock(ContextImpl ctx, LockEntry lock) {
        if (locks.remove(lock))
            ctx.addUndo(() -> locks.add(lock));
    }

    /**
     * A copy of this entry and all below it, named newName, made by the principal; a copied file
     * keeps its versions, a copied entry its properties and access control entries.
     */
    RepositoryNode copy(RepositoryNode newParent, String newName, String principalID) {
        RepositoryNode c = new RepositoryNode(newParent, newName, directory, principalID);
        c.properties.putAll(properties);
        for (Version v : versions)
            c.versions.add(v.copy(v.number));
        c.revisionable = revisionable;
        c.contentType = contentType;
        c.contentLanguage = contentLanguage;
        for (Map.Entry<String, boolean[]> e : acl.entrySet())
            c.acl.put(e.getKey(), e.getValue().clone());
        c.trashcanPath = trashcanPath;
        for (RepositoryNode child : children.values())
            c.children.put(child.name, child.copy(c, child.name, principalID));
        return c;
    }
}
