package com.ralnoro.table;

/**
 * A table that sorts its rows by its columns.
 */
public interface SortableInterface {

    /** Smallest values first. */
    int ASCENDING = 0;

    /** Largest values first. */
    int DESCENDING = 1;

    /**
     * Sorts the rows by the named columns, the first one first; each column has its direction.
     *
     * @throws SortException when a column is not in the table
     */
    void sort(String[] columnNames, int[] directions) throws SortException;
}
