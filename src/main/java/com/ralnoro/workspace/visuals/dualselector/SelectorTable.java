package com.ralnoro.workspace.visuals.dualselector;

/**
 * A table of items that a dual selector moves items out of and into.
 */
public interface SelectorTable
{
    int[] getSelectedRows();

    void setSelectedRow(int row);

    void setSelectedRows(int[] rows);
}
