/*
 * Stand-in for the Xythos storage server (served by no registry): writes new content into the
 * working version of a checked out file.
 */
package com.xythos.fileSystem;

import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.security.ContextImpl;
import com.xythos.storageServer.api.FileSystem;
import com.xythos.storageServer.api.FileSystemEntry;
import com.xythos.storageServer.api.FileSystemFile;

import java.io.InputStream;

public class File {

    /**
     * The file at parentPath/name, its working version's content replaced by the stream's; the
     * working version must be the principal's.
     */
    public static FileSystemEntry createForWorkingVersion(VirtualServer server, String parentPath, String name,
            ContextImpl context, String mimeType, Boolean revisionable, boolean overwrite, long size, String principalID,
            boolean bandwidthUsed, InputStream content, Object quota, Object data) throws XythosException {
        FileSystemEntry entry = FileSystem.findEntry(server, (parentPath.endsWith("/") ? parentPath : parentPath + "/") + name,
            false, context);
        if (!(entry instanceof FileSystemFile) || !((FileSystemFile) entry).isCheckedOutWorking())
            throw new VersionException(parentPath + "/" + name + " has no working version");
        FileSystemFile file = (FileSystemFile) entry;
        file.setFileVersionTargetToWorking();
        if (!principalID.equals(file.getFileVersionCreatedBy()))
            throw new VersionException("The working version of " + file.getName() + " is not " + principalID + "'s");
        file.setFileContent(content);
        return file;
    }
}
