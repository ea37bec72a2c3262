/*
 * Stand-in for the Xythos storage server's API (served by no registry): the user's quota does not hold the content.
 */
package com.xythos.storageServer.api;

public class QuotaExceededException extends FileSystemEntryException {

    public QuotaExceededException(String message) {
        super(message);
    }
}
