package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import java.io.Serializable;

/**
 * Keeps the rows of a table whose value in one column (by its one-based column index) equals a
 * value.
 */
public class TableFilter implements Serializable {

    private static final long serialVersionUID = 16448L;

    private final int _columnIndex;
    private final String _value;

    public TableFilter(int columnIndex, String value) {
        _columnIndex = columnIndex;
        _value = value;
    }

    public int getColumnIndex() {
        return _columnIndex;
    }

    public String getValue() {
        return _value;
    }
}
