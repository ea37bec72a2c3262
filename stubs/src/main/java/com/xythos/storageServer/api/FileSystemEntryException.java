/*
 * Stand-in for the Xythos storage server's API (served by no registry): a failure of an
 * operation on an entry of the file system.
 */
package com.xythos.storageServer.api;

import com.xythos.common.api.XythosException;

public class FileSystemEntryException extends XythosException {

    private final String entryName;

    public FileSystemEntryException(String message) {
        this(message, null);
    }

    public FileSystemEntryException(String message, String entryName) {
        super(message);
        this.entryName = entryName;
    }

    /** The path of the entry the operation failed on, where known. */
    public String getEntryName() {
        return entryName;
    }
}
