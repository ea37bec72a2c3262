/*
 * Stand-in for the Xythos storage server's API (served by no registry): an operation on a tree of entries failed on some of them; it holds the failure of each.
 */
package com.xythos.storageServer.api;

import com.xythos.common.api.XythosException;

import java.util.Enumeration;
import java.util.Vector;

public class RecursiveException extends XythosException {

    private final Vector<Exception> exceptions = new Vector<>();

    public RecursiveException(String message) {
        super(message);
    }

    public void addException(Exception e) {
        exceptions.add(e);
    }

    public Enumeration elements() {
        return exceptions.elements();
    }
}
