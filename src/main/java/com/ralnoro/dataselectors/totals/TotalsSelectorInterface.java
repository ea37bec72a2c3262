package com.ralnoro.dataselectors.totals;

/**
 * The totals of a data selection.
 */
public interface TotalsSelectorInterface {

    boolean columnTotals();

    void columnTotals(boolean on);

    /** Whether the selection has items that can be totalled. */
    boolean hasSummarizeableItems();
}
