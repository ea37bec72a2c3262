/*
 * Stand-in for the Xythos storage server (served by no registry): the virtual server with its
 * number and the root of its tree of entries.
 */
package com.xythos.common;

import com.xythos.common.api.VirtualServer;
import com.xythos.storageServer.api.RepositoryNode;

public class VirtualServerImpl extends VirtualServer {

    private final String name;
    private final int id;
    private final RepositoryNode root = new RepositoryNode(null, "", true, "system");

    public VirtualServerImpl(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getID() {
        return id;
    }

    /**
     * The root "/" of the server's tree; its children are the top level directories.
     */
    public RepositoryNode getRoot() {
        return root;
    }
}
