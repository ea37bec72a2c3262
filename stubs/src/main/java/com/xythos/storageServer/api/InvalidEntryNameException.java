/*
 * Stand-in for the Xythos storage server's API (served by no registry): the name of a new entry is not allowed (empty, or holding a slash).
 */
package com.xythos.storageServer.api;

public class InvalidEntryNameException extends FileSystemEntryException {

    public InvalidEntryNameException(String message) {
        super(message);
    }
}
