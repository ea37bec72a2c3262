package com.ralnoro.swing.visuals.tableview;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Moves the current cell of a TableView by (dx, dy). Moving past the end of a row goes on to the
 * next row (and past the last row back to the first) when expand is set. With extend the
 * selection grows from the anchor to the new cell; else the new cell is selected alone (toggled
 * in with toggle).
 */
public class NavigationalAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    protected int dx;
    protected int dy;
    protected boolean expand;
    protected boolean toggle;
    protected boolean extend;

    public NavigationalAction(int dx, int dy, boolean expand, boolean toggle, boolean extend)
    {
        this.dx = dx;
        this.dy = dy;
        this.expand = expand;
        this.toggle = toggle;
        this.extend = extend;
    }

    public void actionPerformed(ActionEvent e)
    {
        TableView table = (TableView)e.getSource();
        int rows = table.getRowCount();
        int columns = table.getColumnCount();
        if (rows == 0 || columns == 0)
            return;
        if (table.isEditing() && !table.getCellEditor().stopCellEditing())
            return;
        int row = Math.max(table.getCurrentRow(), 0) + dy;
        int column = Math.max(table.getCurrentColumn(), 0) + dx;
        if (expand)
        {
            if (column >= columns)
            {
                column = 0;
                row++;
            }
            else if (column < 0)
            {
                column = columns - 1;
                row--;
            }
            row = (row + rows) % rows;
        }
        row = Math.max(0, Math.min(row, rows - 1));
        column = Math.max(0, Math.min(column, columns - 1));
        table.changeSelection(row, column, toggle, extend && !toggle);
    }
}
