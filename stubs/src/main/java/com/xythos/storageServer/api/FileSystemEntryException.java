/*
 * Stand-in for the Xythos storage server's API (served by no registry): a failure of an
 * operation on an entry of the file system.
 */
package com.xythos.storageServer.api;

import com.xythos.common.api.XythosException;

public class FileSystemEntryException extends XythosException {

    public FileSystemEntryException(String message) {
        super(message);
    }
}
