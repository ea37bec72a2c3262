/*
 * Stand-in for the Xythos storage server's API (served by no registry): what a new directory is
 * made of.
 */
package com.xythos.storageServer.api;

import com.xythos.common.api.VirtualServer;

public class CreateDirectoryData {

    final VirtualServer server;
    final String parentPath;
    final String name;
    final String principalID;

    public CreateDirectoryData(VirtualServer server, String parentPath, String name, String principalID) {
        this.server = server;
        this.parentPath = parentPath;
        this.name = name;
        this.principalID = principalID;
    }
}
