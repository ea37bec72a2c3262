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

    /** Whether the rows may be sorted at all. */
    boolean isSortAllowed();

    /** Whether the rows may be sorted by the named column. */
    boolean isColumnSortable(String columnName);

    /** The columns of the last sort, the first one first; null before any sort. */
    String[] getSortedColumns();

    /** The directions of the columns of the last sort; null before any sort. */
    int[] getSortedDirections();
}
