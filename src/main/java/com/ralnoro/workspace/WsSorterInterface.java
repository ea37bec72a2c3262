package com.ralnoro.workspace;

import java.util.Comparator;

/**
 * Sorts the rows of a table by some of its columns.
 */
public interface WsSorterInterface
{
    /** The columns (of the values sorted) to sort by, the first first. */
    void setColumns(int[] aColumns);

    /** The direction of each column: WsTable.ASCENDING or DESCENDING. */
    void setDirections(int[] aDirections);

    /** The comparator of each column. */
    void setComparators(Comparator[] aComparators);

    /** @return the row indices of aaoData in sorted order */
    int[] sort(Object[][] aaoData);
}
