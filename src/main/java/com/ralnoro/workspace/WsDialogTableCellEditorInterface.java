package com.ralnoro.workspace;

import javax.swing.JTable;

/**
 * The dialog that a WsDialogTableCellEditor shows to browse for a cell's value.
 */
public interface WsDialogTableCellEditorInterface
{
    /**
     * @return the value chosen, or null if the user cancelled
     */
    String showDialog(JTable table, int row, int column, String value);
}
