/*
 * Stand-in for the Xythos storage server's API (served by no registry): the parent directory of a new entry does not exist.
 */
package com.xythos.storageServer.api;

public class NoSuchParentDirectoryException extends FileSystemEntryException {

    public NoSuchParentDirectoryException(String message) {
        super(message);
    }
}
