package com.ralnoro.dataselectors.totals;

/**
 * The totals of a multidimensional data selection: row and column totals and subtotals.
 */
public interface OLAPTotalsSelectorInterface extends TotalsSelectorInterface {

    boolean rowTotals();

    void rowTotals(boolean on);

    boolean rowSubtotals();

    void rowSubtotals(boolean on);

    boolean columnSubtotals();

    void columnSubtotals(boolean on);
}
