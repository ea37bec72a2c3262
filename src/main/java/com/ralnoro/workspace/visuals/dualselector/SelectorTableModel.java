package com.ralnoro.workspace.visuals.dualselector;

import javax.swing.table.TableModel;

/**
 * The model of a SelectorTable: an item a row.
 */
public interface SelectorTableModel extends TableModel
{
    Object getRow(int row);

    void setRow(Object item, int row);

    void addRow(Object item);

    /** Removes the row. */
    void deleteRow(int row);

    /** The row of the item, or -1. */
    int indexOf(Object item);

    void clear();
}
