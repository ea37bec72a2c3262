/*
 * Holds the TableView, the TableRowModel and the default renderer used by its UI, and registers
 * BasicRowHeaderUI when the look and feel gives none. Holding goes through an inner HoldSupport
 * whose moveToEdge moves a held row, through the row model, to the top or bottom after the rows
 * already held there; the public hold methods then repaint the header and the table. release and
 * releaseAll only drop indices from the held lists and move no rows.
 */
package com.ralnoro.swing.visuals.tableview;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * The header beside the rows of a TableView, as a JTableHeader is above its columns: it shows a
 * cell per row, selects rows when clicked and moves them when dragged. Rows can be held at its top
 * or bottom.
 */
public class RowHeader extends JComponent implements HoldInterface
{
    private static final long serialVersionUID = 1L;

    private static final String uiClassID = "RowHeaderUI";

    protected TableView table;
    protected TableRowModel rowModel;
    protected TableCellRenderer defaultRenderer;
    protected boolean resizingAllowed = true;
    protected boolean reorderingAllowed = true;
    protected boolean holdingEnabled = true;
    /** The view index of the row being dragged, or -1. */
    protected int draggedRow = -1;

    /**
     * TOP is the first edge and BOTTOM the last. Any other gravity passed to hold(index, gravity)
     * makes the inner list lookup throw IllegalArgumentException.
     */
    private final HoldSupport holdSupport = new HoldSupport(javax.swing.SwingConstants.TOP, javax.swing.SwingConstants.BOTTOM)
    {
        protected boolean isHoldingEnabled()
        {
            return holdingEnabled;
        }

        protected void moveToEdge(int index, boolean bFirst, int iPosition)
        {
            if (rowModel == null)
                return;
            // The model index is converted to a view index, and the target counts from the top for
            // the first edge and from the bottom for the last. With 10 rows and two already held
            // at the bottom, the next one goes to view row 7. A row with no view index (-1), or
            // one already in place, is not moved.
            int from = rowModel.convertRowIndexToView(index);
            int to = bFirst ? iPosition : rowModel.getRowCount() - 1 - iPosition;
            if (from >= 0 && to >= 0 && from != to)
                rowModel.moveRow(from, to);
        }
    };

    /**
     * Gives each row the preferred height of its tallest cell: with shrink a row may get lower,
     * with grow taller.
     */
    public void sizeRowsToFit(boolean shrink, boolean grow)
    {
        if (table == null)
            return;
        for (int row = 0; row < table.getRowCount(); row++)
        {
            int height = 0;
            // The height is the tallest preferred height among the prepared renderers of the row.
            // With cells of 16, 22 and 18 pixels and a row height of 20, the row grows to 22 only
            // with grow. With cells of 14 and 15 pixels, it shrinks to 15 only with shrink. A
            // height of 0, as with no columns, leaves the row as it is.
            for (int column = 0; column < table.getColumnCount(); column++)
                height = Math.max(height, table.prepareRenderer(table.getCellRenderer(row, column), row, column).getPreferredSize().height);
            int current = table.getRowHeight(row);
            if (height > 0 && ((height < current && shrink) || (height > current && grow)))
                table.setRowHeight(row, height);
        }
        // The header's preferred height follows the table's, so a layout pass is needed after row
        // heights change.
        revalidate();
        repaint();
    }

    public RowHeader()
    {
        // Without a row model, held rows are recorded but moveToEdge moves nothing until one is
        // set.
        this(null);
    }

    public RowHeader(TableRowModel rowModel)
    {
        this.rowModel = rowModel;
        // The renderer is created before updateUI, which also updates the renderer.
        defaultRenderer = createDefaultRenderer();
        setOpaque(true);
        updateUI();
    }

    protected TableCellRenderer createDefaultRenderer()
    {
        return new DefaultRowHeaderRenderer();
    }

    public TableCellRenderer getDefaultRenderer()
    {
        return defaultRenderer;
    }

    public void setDefaultRenderer(TableCellRenderer renderer)
    {
        defaultRenderer = renderer;
        repaint();
    }

    public TableView getTable()
    {
        return table;
    }

    public void setTable(TableView table)
    {
        this.table = table;
        revalidate();
        repaint();
    }

    public TableRowModel getRowModel()
    {
        return rowModel;
    }

    public void setRowModel(TableRowModel rowModel)
    {
        this.rowModel = rowModel;
        repaint();
    }

    /** The view row at the point, or -1. */
    public int rowAtPoint(Point point)
    {
        // Only the y coordinate counts, matched against the table's rows; the result is -1 without
        // a table.
        return table == null ? -1 : table.rowAtPoint(new Point(0, point.y));
    }

    public Rectangle getHeaderRect(int row)
    {
        // Column 0's rectangle, spacing included, gives the row's y and height; the width is the
        // header's own. A table must be set.
        Rectangle cell = table.getCellRect(row, 0, true);
        return new Rectangle(0, cell.y, getWidth(), cell.height);
    }

    public int getDraggedRow()
    {
        return draggedRow;
    }

    /** The row being dragged, at its current view index; -1 when the drag ends. */
    public void setDraggedRow(int row)
    {
        // The UI updates this after every move, so it always holds the dragged row's current view
        // index.
        draggedRow = row;
    }

    public boolean getResizingAllowed()
    {
        return resizingAllowed;
    }

    public void setResizingAllowed(boolean allowed)
    {
        resizingAllowed = allowed;
    }

    public boolean getReorderingAllowed()
    {
        return reorderingAllowed;
    }

    public void setReorderingAllowed(boolean allowed)
    {
        reorderingAllowed = allowed;
    }

    public boolean isHoldingEnabled()
    {
        return holdingEnabled;
    }

    public void setHoldingEnabled(boolean enabled)
    {
        holdingEnabled = enabled;
    }

    public String getUIClassID()
    {
        return uiClassID;
    }

    public void updateUI()
    {
        if (defaultRenderer instanceof JComponent)
            ((JComponent)defaultRenderer).updateUI();
        // Registers the default UI class only when the look and feel has no entry for the ID and a
        // subclass has not changed the ID.
        if (!UIManager.getDefaults().containsKey(getUIClassID()) && uiClassID.equals(getUIClassID()))
            UIManager.put(uiClassID, "com.ralnoro.swing.visuals.tableview.BasicRowHeaderUI");
        setUI(UIManager.getUI(this));
    }

    // ---- holding (model indices)

    public java.util.List getHeldIndices()
    {
        return holdSupport.getHeldIndices();
    }

    public java.util.List getHeldIndices(int gravity)
    {
        return holdSupport.getHeldIndices(gravity);
    }

    public void hold(int index)
    {
        holdSupport.hold(index);
        // Holding may have moved rows, so the table is repainted as well as the header.
        repaintTable();
    }

    public void hold(int index, int gravity)
    {
        holdSupport.hold(index, gravity);
        repaintTable();
    }

    public boolean isHeld(int index)
    {
        return holdSupport.isHeld(index);
    }

    public boolean isHeld(int index, int gravity)
    {
        return holdSupport.isHeld(index, gravity);
    }

    public boolean isHoldingAllowed(int gravity)
    {
        return holdSupport.isHoldingAllowed(gravity);
    }

    public void release(int index)
    {
        // Unlike hold, this neither moves rows nor repaints.
        holdSupport.release(index);
    }

    public void releaseAll()
    {
        holdSupport.releaseAll();
    }

    private void repaintTable()
    {
        repaint();
        if (table != null)
            table.repaint();
    }
}
