/*
 * Stand-in for the Xythos storage server's API (served by no registry): finds and makes the
 * entries of a virtual server's file system, seen through a context.
 */
package com.xythos.storageServer.api;

import com.xythos.common.VirtualServerImpl;
import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.security.ContextImpl;
import com.xythos.security.api.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileSystem {

    /** The entry at the path, or null when there is none. */
    public static FileSystemEntry findEntry(VirtualServer server, String path, boolean lock, Context context)
            throws XythosException {
        if (path == null)
            return null;
        synchronized (RepositoryNode.LOCK) {
            VirtualServerImpl s = (VirtualServerImpl) server;
            RepositoryNode node = s.getRoot().resolve(path);
            return node == null ? null : FileSystemEntry.of(s, node, (ContextImpl) context);
        }
    }

    public static FileSystemEntry getEntry(VirtualServer server, String path, boolean lock, Context context)
            throws XythosException {
        return findEntry(server, path, lock, context);
    }

    /** The names of the top level directories, each with its leading slash. */
    public static String[] findTopLevelDirectoryEntries(VirtualServer server, Context context) {
        synchronized (RepositoryNode.LOCK) {
            List<String> names = new ArrayList<>();
            for (String name : ((VirtualServerImpl) server).getRoot().children.keySet())
                names.add("/" + name);
            return names.toArray(new String[0]);
        }
    }

    public static FileSystemTopLevelDirectory findTopLevelDirectoryEntry(VirtualServer server, String name,
            Context context) throws XythosException {
        FileSystemEntry entry = findEntry(server, name, false, context);
        return (entry instanceof FileSystemTopLevelDirectory) ? (FileSystemTopLevelDirectory) entry : null;
    }

    public static FileSystemDirectory createDirectory(CreateDirectoryData data, Context context) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            ContextImpl ctx = (ContextImpl) context;
            VirtualServerImpl server = (VirtualServerImpl) data.server;
            RepositoryNode parent = parentFor(server, data.parentPath, data.name, ctx, false);
            RepositoryNode node = new RepositoryNode(parent, data.name, true, data.principalID);
            node.attach(ctx, parent, data.name);
            return (FileSystemDirectory) FileSystemEntry.of(server, node, ctx);
        }
    }

    /**
     * Makes a file with the content given, or with the overwrite flag a new version of the file at
     * the path.
     */
    public static FileSystemFile createFile(CreateFileData data, Context context) throws XythosException {
        byte[] content;
        try {
            content = data.content.readAllBytes();
        } catch (IOException e) {
            throw new XythosException("Reading the content of " + data.name, e);
        }
        synchronized (RepositoryNode.LOCK) {
            ContextImpl ctx = (ContextImpl) context;
            VirtualServerImpl server = (VirtualServerImpl) data.server;
            RepositoryNode dir = server.getRoot().resolve(data.parentPath);
            RepositoryNode existing = (dir == null) ? null : dir.children.get(data.name);
            if (existing != null && data.overwrite && !existing.directory) {
                FileSystemFile file = (FileSystemFile) FileSystemEntry.of(server, existing, ctx);
                file.check(RepositoryNode.WRITE, "write");
                file.checkLocks();
                file.newVersion(content, data.principalID);
                return file;
            }
            RepositoryNode parent = parentFor(server, data.parentPath, data.name, ctx, false);
            RepositoryNode node = new RepositoryNode(parent, data.name, false, data.principalID);
            node.revisionable = data.revisionable;
            if (data.mimeType != null)
                node.contentType = data.mimeType;
            node.versions.add(new RepositoryNode.Version(1, content, data.principalID));
            node.attach(ctx, parent, data.name);
            return (FileSystemFile) FileSystemEntry.of(server, node, ctx);
        }
    }

    /**
     * The directory at parentPath, where the context's user may write, to take a new entry of the
     * name; an entry of that name there is deleted first with overwrite, else refused.
     */
    static RepositoryNode parentFor(VirtualServerImpl server, String parentPath, String name, ContextImpl ctx,
            boolean overwrite) throws XythosException {
        if (name == null || name.isEmpty() || name.indexOf('/') >= 0)
            throw new InvalidEntryNameException("Not a valid name: " + name);
        RepositoryNode parent = server.getRoot().resolve(parentPath == null ? "/" : parentPath);
        if (parent == null || !parent.directory)
            throw new NoSuchParentDirectoryException("No directory " + parentPath);
        FileSystemEntry parentEntry = FileSystemEntry.of(server, parent, ctx);
        parentEntry.check(RepositoryNode.WRITE, "add to");
        RepositoryNode existing = parent.children.get(name);
        if (existing != null) {
            if (!overwrite)
                throw new DuplicateEntryException(parentEntry.getName() + "/" + name + " exists already");
            FileSystemEntry.of(server, existing, ctx).check(RepositoryNode.DELETE, "replace");
            existing.attach(ctx, null, name);
        }
        return parent;
    }
}
