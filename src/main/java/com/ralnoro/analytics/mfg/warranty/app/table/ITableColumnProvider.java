package com.ralnoro.analytics.mfg.warranty.app.table;

/**
 * Tells a table viewer its columns.
 */
public interface ITableColumnProvider {

    /**
     * @return the columns, in the order the viewer creates them
     */
    ColumnInfo[] getColumns();

    /**
     * @param columnIndex a column's index among the viewer's columns in creation order
     * @return that column's id
     */
    int getColumnId(int columnIndex);

    ColumnInfo getColumnInfo(int id);
}
