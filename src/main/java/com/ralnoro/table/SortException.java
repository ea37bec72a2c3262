package com.ralnoro.table;

/**
 * Thrown when a table cannot be sorted as asked, for example by a column it does not have.
 */
public class SortException extends Exception {

    public SortException(String message) {
        super(message);
    }
}
