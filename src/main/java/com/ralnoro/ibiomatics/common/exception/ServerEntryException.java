package com.ralnoro.ibiomatics.common.exception;

/**
 * The failure of an operation on one entry, with the path of that entry.
 */
public class ServerEntryException extends ChainedException {

    private final String path;

    public ServerEntryException(Throwable pEx, String path) {
        super(path + ": " + pEx.getMessage(), pEx);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
