/*
 * Stand-in for the Xythos storage server's API (served by no registry): a directory right below
 * the root of a virtual server.
 */
package com.xythos.storageServer.api;

import com.xythos.common.VirtualServerImpl;
import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.security.ContextImpl;
import com.xythos.security.api.Context;

public class FileSystemTopLevelDirectory extends FileSystemDirectory {

    FileSystemTopLevelDirectory(VirtualServerImpl server, RepositoryNode node, ContextImpl context) {
        super(server, node, context);
    }

    /** The directory, seen through the context given. */
    public FileSystemDirectory getFileSystemDirectory(boolean lock, Context ctx) {
        return new FileSystemDirectory(server, node, (ContextImpl) ctx);
    }

    /** Renames the top level directory to the name (a leading slash is dropped). */
    public void rename(VirtualServer toServer, String newName, Context ctx) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            String name = newName.startsWith("/") ? newName.substring(1) : newName;
            new FileSystemDirectory(server, node, (ContextImpl) ctx).move("/", name, false);
        }
    }
}
