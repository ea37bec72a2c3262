package com.ralnoro.workspace;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * The default cell renderer of the workspace tables (WsTable): a label showing the value's text.
 */
public class WATableCellRenderer extends DefaultTableCellRenderer
{
    private static final long serialVersionUID = 1L;
}
