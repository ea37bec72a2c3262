/*
 * Gives out the column array it was built with. getColumnId finds a column by its position,
 * getColumnInfo by its id.
 */
package com.ralnoro.analytics.mfg.warranty.app.table;

/**
 * Provides a fixed list of columns.
 */
public class DefaultTableColumnProvider implements ITableColumnProvider {

    private final ColumnInfo[] _columns;

    public DefaultTableColumnProvider(ColumnInfo[] columns) {
        _columns = columns;
    }

    public ColumnInfo[] getColumns() {
        return _columns;
    }

    public int getColumnId(int columnIndex) {
        return _columns[columnIndex].getId();
    }

    /**
     * Returns the first column with that id, or null when no column has it.
     */
    public ColumnInfo getColumnInfo(int id) {
        for (ColumnInfo column : _columns) {
            if (column.getId() == id) {
                return column;
            }
        }
        return null;
    }
}
