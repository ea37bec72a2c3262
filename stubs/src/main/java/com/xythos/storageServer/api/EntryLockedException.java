/*
 * Stand-in for the Xythos storage server's API (served by no registry): the entry is locked by another principal.
 */
package com.xythos.storageServer.api;

public class EntryLockedException extends FileSystemEntryException {

    public EntryLockedException(String message) {
        super(message);
    }
}
