package com.ralnoro.dataselectors.sort;

/**
 * The sorting of a data selection: the items that can be sorted by, and the items sorted by, each
 * with its direction (0 ascending, 1 descending).
 */
public interface SortSelectorInterface {

    Object[] getAvailableItems();

    Object[] getSortedItems();

    int[] getSortedDirections();

    void setSortedItems(Object[] items);

    void setSortedDirections(int[] directions);
}
