package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import java.io.Serializable;

/**
 * Sorts the rows of a table by one column (by its one-based column index), ascending or
 * descending.
 */
public class ColumnSortOrder implements Serializable {

    private static final long serialVersionUID = 16448L;

    private final int _columnIndex;
    private final boolean _ascending;

    public ColumnSortOrder(int columnIndex, boolean ascending) {
        _columnIndex = columnIndex;
        _ascending = ascending;
    }

    public int getColumnIndex() {
        return _columnIndex;
    }

    public boolean isAscending() {
        return _ascending;
    }
}
