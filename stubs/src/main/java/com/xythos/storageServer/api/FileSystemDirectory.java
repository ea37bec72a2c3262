/*
 * Stand-in for the Xythos storage server's API (served by no registry): a directory of the file
 * system.
 */
package com.xythos.storageServer.api;

import com.xythos.common.VirtualServerImpl;
import com.xythos.common.api.XythosException;
import com.xythos.security.ContextImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileSystemDirectory extends FileSystemEntry {

    FileSystemDirectory(VirtualServerImpl server, RepositoryNode node, ContextImpl context) {
        super(server, node, context);
    }

    Map<String, String> propertyMap() {
        return node.properties;
    }

    /** The entries in the directory, and with recurse all below it, each before its children. */
    public FileSystemEntry[] getDirectoryContents(boolean recurse) throws XythosException {
        return contents(recurse, false);
    }

    /** As getDirectoryContents, less what the context's user may not read. */
    public FileSystemEntry[] getReadableDirectoryContents(boolean recurse) throws XythosException {
        return contents(recurse, true);
    }

    private FileSystemEntry[] contents(boolean recurse, boolean readableOnly) {
        synchronized (RepositoryNode.LOCK) {
            List<FileSystemEntry> list = new ArrayList<>();
            collect(node, recurse, readableOnly, list);
            return list.toArray(new FileSystemEntry[0]);
        }
    }

    private void collect(RepositoryNode dir, boolean recurse, boolean readableOnly, List<FileSystemEntry> list) {
        for (RepositoryNode child : dir.children.values()) {
            FileSystemEntry entry = of(server, child, context);
            if (readableOnly && !entry.permits(context, RepositoryNode.READ))
                continue;
            list.add(entry);
            if (recurse && child.directory)
                collect(child, true, readableOnly, list);
        }
    }

    /** The path of the trashcan deleted entries of this directory go to, or null. */
    public String getTrashcanPath() {
        synchronized (RepositoryNode.LOCK) {
            return node.trashcan();
        }
    }

    /** Sets the trashcan of this directory (null: that of the directory above). */
    public void changeTrashcanPath(String trashcanPath) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.PERMISSION, "change the trashcan of");
            node.setTrashcan(context, trashcanPath);
        }
    }
}
