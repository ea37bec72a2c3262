/*
 * Stand-in for the Xythos storage server's API (served by no registry): the paths under which
 * the server's WebDAV servlet serves the working version of a checked out file, and each
 * version of a file.
 */
package com.xythos.webdav.api;

import com.xythos.common.api.XythosException;
import com.xythos.storageServer.api.FileSystemFile;

public class WebdavLogic {

    /** Below this folder, the path of a file names its working version. */
    public static final String WORKING_ROOT = "/.working";

    /** Below this folder, a version number and the path of a file name that version. */
    public static final String VERSIONS_ROOT = "/.versions";

    public static String getWorkingResourcePath(FileSystemFile file) throws XythosException {
        return WORKING_ROOT + file.getName();
    }

    /** The path of the version the file entry is set to. */
    public static String getVersioningPath(FileSystemFile file) throws XythosException {
        return VERSIONS_ROOT + "/" + file.getFileVersion() + file.getName();
    }
}
