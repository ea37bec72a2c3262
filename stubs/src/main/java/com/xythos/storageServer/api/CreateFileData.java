/*
 * Stand-in for the Xythos storage server's API (served by no registry): what a new file, or a
 * new version of one, is made of.
 */
package com.xythos.storageServer.api;

import com.xythos.common.api.VirtualServer;

import java.io.InputStream;

public class CreateFileData {

    final VirtualServer server;
    final String parentPath;
    final String name;
    final String mimeType;
    final String principalID;
    final InputStream content;
    boolean overwrite;
    boolean revisionable;

    public CreateFileData(VirtualServer server, String parentPath, String name, String mimeType, String principalID,
            InputStream content) {
        this.server = server;
        this.parentPath = parentPath;
        this.name = name;
        this.mimeType = mimeType;
        this.principalID = principalID;
        this.content = content;
    }

    /** With it, a file at the path gets the content as its new version. */
    public void setOverwriteFlag(boolean overwrite) {
        this.overwrite = overwrite;
    }

    /** Whether a new file keeps its versions. */
    public void setRevisionableFlag(boolean revisionable) {
        this.revisionable = revisionable;
    }

    /** Counts the upload against the user's bandwidth; the stand-in keeps no such count. */
    public void setBandwidthUsedFlag(boolean used) {
    }
}
