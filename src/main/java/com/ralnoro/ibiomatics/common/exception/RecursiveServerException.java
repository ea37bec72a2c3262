package com.ralnoro.ibiomatics.common.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * Thrown when an operation on a tree of entries failed on some of them; it holds the failure of
 * each such entry.
 */
public class RecursiveServerException extends ChainedException {

    private final List exceptions = new ArrayList();

    public RecursiveServerException(String pMsg, Throwable pEx) {
        super(pMsg, pEx);
    }

    public void addException(ServerEntryException e) {
        exceptions.add(e);
    }

    /**
     * The failures of the entries, in the order they were added.
     */
    public List getExceptions() {
        return exceptions;
    }
}
