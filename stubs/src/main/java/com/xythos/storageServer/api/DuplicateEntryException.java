/*
 * Stand-in for the Xythos storage server's API (served by no registry): an entry of that name is already there.
 */
package com.xythos.storageServer.api;

public class DuplicateEntryException extends FileSystemEntryException {

    public DuplicateEntryException(String message) {
        super(message);
    }
}
