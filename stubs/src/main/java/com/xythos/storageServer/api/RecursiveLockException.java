/*
 * Stand-in for the Xythos storage server's API (served by no registry): an operation on a tree of entries met locked entries.
 */
package com.xythos.storageServer.api;

public class RecursiveLockException extends RecursiveException {

    public RecursiveLockException(String message) {
        super(message);
    }
}
