/*
 * Stand-in for the Xythos storage server's API (served by no registry): the user lacks the right for the operation on the entry.
 */
package com.xythos.storageServer.api;

public class EntryPermissionDeniedException extends FileSystemEntryException {

    public EntryPermissionDeniedException(String message) {
        super(message);
    }
}
