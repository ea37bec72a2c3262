/*
 * Paints the row header of a TableView and turns mouse presses and drags on it into row selection
 * and row moves. installUI attaches a CellRendererPane and one mouse listener to the header, and
 * uninstallUI detaches them again. paint asks the header's default renderer for a component for
 * each visible row and stamps it through the pane. The mouse handler shares the header's dragged
 * row with RowHeader: a plain left press sets it, each drag moves that row under the pointer and
 * follows it, and a release clears it.
 */
package com.ralnoro.swing.visuals.tableview;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.table.TableCellRenderer;

/**
 * Paints a RowHeader (a cell per row, numbered from 1) and handles its mouse: a click selects the
 * row, a drag moves it when the table's rows can be reordered.
 */
public class BasicRowHeaderUI extends ComponentUI
{
    /**
     * Set in installUI and cleared in uninstallUI, so painting and mouse handling need an
     * installed UI.
     */
    protected RowHeader header;
    protected CellRendererPane rendererPane;
    protected MouseInputListener mouseInputListener;

    public static ComponentUI createUI(JComponent c)
    {
        return new BasicRowHeaderUI();
    }

    public RowHeader getHeader()
    {
        return header;
    }

    public void installUI(JComponent c)
    {
        header = (RowHeader)c;
        // Renderer components are stamped through this pane, which must be a child of the header
        // while painting.
        rendererPane = new CellRendererPane();
        header.add(rendererPane);
        LookAndFeel.installColorsAndFont(header, "TableHeader.background", "TableHeader.foreground",
            "TableHeader.font");
        // One listener object takes both mouse and motion events, so uninstallUI removes it from
        // both lists.
        mouseInputListener = createMouseInputListener();
        header.addMouseListener(mouseInputListener);
        header.addMouseMotionListener(mouseInputListener);
    }

    public void uninstallUI(JComponent c)
    {
        header.removeMouseListener(mouseInputListener);
        header.removeMouseMotionListener(mouseInputListener);
        header.remove(rendererPane);
        rendererPane = null;
        header = null;
    }

    protected MouseInputListener createMouseInputListener()
    {
        return new MouseInputHandler();
    }

    /**
     * The value shown is row + 1, so view row 0 reads "1", and column -1 marks a header cell. The
     * cell gets focus only while the table owns focus and its current cell is this row with no
     * column, which is the state a press on this header leaves through changeCurrentCell(row, -1).
     */
    private Component getRendererComponent(int row)
    {
        TableView table = header.getTable();
        TableCellRenderer renderer = header.getDefaultRenderer();
        boolean hasFocus = table.isFocusOwner() && table.getCurrentRow() == row
            && table.getCurrentColumn() < 0;
        return renderer.getTableCellRendererComponent(table, String.valueOf(row + 1),
            table.isRowSelected(row), hasFocus, row, -1);
    }

    public void paint(Graphics g, JComponent c)
    {
        TableView table = header.getTable();
        if (table == null || table.getRowCount() == 0)
            return;
        Rectangle clip = g.getClipBounds();
        // When an edge of the clip lies outside the rows, rowAtPoint gives -1 and the range is
        // clamped. For example, with 10 rows of 16 pixels and a clip at y 150 with height 40,
        // first is row 9 and last falls past the rows, so it becomes 9.
        int first = table.rowAtPoint(new Point(0, clip.y));
        int last = table.rowAtPoint(new Point(0, clip.y + clip.height - 1));
        if (first < 0)
            first = 0;
        if (last < 0)
            last = table.getRowCount() - 1;
        for (int row = first; row <= last; row++)
        {
            Rectangle r = header.getHeaderRect(row);
            rendererPane.paintComponent(g, getRendererComponent(row), header, r.x, r.y, r.width,
                r.height, true);
        }
        // Drops the renderer components from the pane once stamped, so the pane keeps none as
        // children.
        rendererPane.removeAll();
    }

    public Dimension getPreferredSize(JComponent c)
    {
        TableView table = header.getTable();
        if (table == null)
            return new Dimension(0, 0);
        int rows = table.getRowCount();
        TableCellRenderer renderer = header.getDefaultRenderer();
        // Measures the widest number, but never fewer than two digits: 5 rows measure "99", 1500
        // rows measure "1500".
        Component cmp = renderer.getTableCellRendererComponent(table,
            String.valueOf(Math.max(rows, 99)), false, false, -1, -1);
        int width = cmp.getPreferredSize().width;
        // Takes the table's preferred height, so the header is as tall as the rows it labels.
        return new Dimension(width, table.getPreferredSize().height);
    }

    /**
     * Selects the clicked row (extending with shift, toggling with control) and drags it to
     * another place when the table's rows can be reordered.
     */
    public class MouseInputHandler implements MouseInputListener
    {
        protected boolean shouldIgnore(MouseEvent e)
        {
            TableView table = header.getTable();
            return table == null || !header.isEnabled() || !table.isEnabled();
        }

        public void mousePressed(MouseEvent e)
        {
            if (shouldIgnore(e))
                return;
            TableView table = header.getTable();
            // A press below the last row gives -1 and does nothing.
            int row = header.rowAtPoint(e.getPoint());
            if (row < 0)
                return;
            // Focus goes to the table so that keyboard navigation continues from the new current
            // cell.
            table.requestFocusInWindow();
            if (table.getRowSelectionAllowed() && SwingUtilities.isLeftMouseButton(e))
            {
                // Control toggles the row in and shift extends from the anchor; the current cell
                // is then set to no column, which marks the header cell as focused.
                table.changeSelection(row, 0, e.isControlDown(), e.isShiftDown());
                table.changeCurrentCell(row, -1);
            }
            // Only a plain left press starts a drag, and both the table and the header must allow
            // reordering; shift or control presses only select.
            if (table.isRowsReorderable() && header.getReorderingAllowed()
                && SwingUtilities.isLeftMouseButton(e) && !e.isShiftDown() && !e.isControlDown())
                header.setDraggedRow(row);
            header.repaint();
        }

        public void mouseDragged(MouseEvent e)
        {
            int from = header.getDraggedRow();
            // A dragged row of -1 means the press did not start a drag.
            if (from < 0 || shouldIgnore(e))
                return;
            int to = header.rowAtPoint(e.getPoint());
            // Moves the row to the one under the pointer and makes that the dragged row, so the
            // next event moves it from there. Dragging row 2 over row 4 calls moveRow(2, 4) and
            // the dragged row becomes 4.
            if (to >= 0 && to != from)
            {
                header.getTable().moveRow(from, to);
                header.setDraggedRow(to);
            }
        }

        public void mouseReleased(MouseEvent e)
        {
            if (header.getDraggedRow() >= 0)
                header.setDraggedRow(-1);
        }

        public void mouseClicked(MouseEvent e)
        {
        }

        public void mouseEntered(MouseEvent e)
        {
        }

        public void mouseExited(MouseEvent e)
        {
        }

        public void mouseMoved(MouseEvent e)
        {
        }
    }
}
