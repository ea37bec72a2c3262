package com.ralnoro.swing.visuals.tableview;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SizeSequence;
import javax.swing.UIManager;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A table with a row header beside its rows and a corner (origin) component, placed in the
 * enclosing scroll pane as the column header is. Its row model decides the order in which the
 * model's rows are shown. Columns can be hidden. While it selects cells, any set of cells can be
 * selected (its selection model holds index row * columnCount + column), and it keeps a current
 * cell.
 */
public class TableView extends JTable
{
    private static final long serialVersionUID = 1L;

    private static final String uiClassID = "TableViewUI";

    /** The heights of the rows when they differ, else null. */
    protected SizeSequence rowHeightModel;

    /** Set once the table is constructed; before, its column header does not size columns. */
    public boolean tableInitialized;

    protected TableRowModel rowModel;
    protected RowHeader rowHeader;
    protected JComponent originComponent;
    protected List hiddenColumns;

    protected int currentRow;
    protected int currentColumn;
    protected int anchorRow;
    protected int anchorColumn;

    private int columnAutoResizeMode;
    private boolean rowHeaderVisible;
    private boolean columnHeaderVisible;
    private boolean rowsReorderable;
    private boolean popupMenuEnabled;

    public TableView()
    {
        this(null);
    }

    public TableView(TableModel model)
    {
        this(model, null, null);
    }

    public TableView(int numRows, int numColumns)
    {
        this(new DefaultTableModel(numRows, numColumns));
    }

    public TableView(Object[][] rowData, Object[] columnNames)
    {
        this(new DefaultTableModel(rowData, columnNames));
    }

    public TableView(Vector rowData, Vector columnNames)
    {
        this(new DefaultTableModel(rowData, columnNames));
    }

    public TableView(TableModel model, TableColumnModel columnModel)
    {
        this(model, columnModel, null);
    }

    public TableView(TableModel model, TableColumnModel columnModel, ListSelectionModel selectionModel)
    {
        super(model, columnModel, selectionModel);
        tableInitialized = true;
        if (getTableHeader() instanceof ColumnHeader)
            ((ColumnHeader)getTableHeader()).sizeColumnsToFit();
    }

    /**
     * Runs from JTable's constructor: the row model, row header and origin are made here (a
     * subclass may set fields before calling it).
     */
    protected void initializeLocalVars()
    {
        super.initializeLocalVars();
        hiddenColumns = new ArrayList();
        currentRow = currentColumn = -1;
        anchorRow = anchorColumn = -1;
        rowHeaderVisible = true;
        columnHeaderVisible = true;
        popupMenuEnabled = true;
        rowModel = createDefaultRowModel();
        rowHeader = createDefaultRowHeader();
        rowHeader.setTable(this);
        originComponent = createDefaultOriginComponent();
    }

    protected TableRowModel createDefaultRowModel()
    {
        return new DefaultTableRowModel(this);
    }

    protected RowHeader createDefaultRowHeader()
    {
        return new RowHeader(getRowModel());
    }

    protected JComponent createDefaultOriginComponent()
    {
        return new OriginComponent();
    }

    protected JTableHeader createDefaultTableHeader()
    {
        return new ColumnHeader(columnModel);
    }

    protected ListSelectionModel createDefaultSelectionModel()
    {
        return new CellSelectionModel();
    }

    public String getUIClassID()
    {
        if (!UIManager.getDefaults().containsKey(uiClassID))
            UIManager.put(uiClassID, "com.ralnoro.swing.visuals.tableview.BasicTableViewUI");
        return uiClassID;
    }

    // ---- parts

    public TableRowModel getRowModel()
    {
        return rowModel;
    }

    public RowHeader getRowHeader()
    {
        return rowHeader;
    }

    public ColumnHeader getColumnHeader()
    {
        JTableHeader header = getTableHeader();
        return header instanceof ColumnHeader ? (ColumnHeader)header : null;
    }

    public JComponent getOriginComponent()
    {
        return originComponent;
    }

    /** The scroll pane whose viewport shows the table, or null. */
    public JScrollPane getScrollPane()
    {
        Container parent = getParent();
        if (parent instanceof JViewport && parent.getParent() instanceof JScrollPane)
            return (JScrollPane)parent.getParent();
        return null;
    }

    public boolean isRowHeaderVisible()
    {
        return rowHeaderVisible;
    }

    public void setRowHeaderVisible(boolean visible)
    {
        rowHeaderVisible = visible;
        JScrollPane scroll = getScrollPane();
        if (scroll != null)
        {
            scroll.setRowHeaderView(visible ? rowHeader : null);
            scroll.setCorner(JScrollPane.UPPER_LEADING_CORNER, visible ? originComponent : null);
        }
    }

    public boolean isColumnHeaderVisible()
    {
        return columnHeaderVisible;
    }

    /** Shows or hides the column header in the enclosing scroll pane. */
    public void setColumnHeaderVisible(boolean visible)
    {
        columnHeaderVisible = visible;
        JScrollPane scroll = getScrollPane();
        if (scroll != null)
            scroll.setColumnHeaderView(visible ? getTableHeader() : null);
    }

    protected void configureEnclosingScrollPane()
    {
        super.configureEnclosingScrollPane();
        JScrollPane scroll = getScrollPane();
        if (scroll != null && !columnHeaderVisible)
            scroll.setColumnHeaderView(null);
        if (scroll != null && rowHeaderVisible)
        {
            scroll.setRowHeaderView(rowHeader);
            scroll.setCorner(JScrollPane.UPPER_LEADING_CORNER, originComponent);
        }
    }

    protected void unconfigureEnclosingScrollPane()
    {
        super.unconfigureEnclosingScrollPane();
        JScrollPane scroll = getScrollPane();
        if (scroll != null)
        {
            scroll.setRowHeaderView(null);
            scroll.setCorner(JScrollPane.UPPER_LEADING_CORNER, null);
        }
    }

    public boolean isRowsReorderable()
    {
        return rowsReorderable;
    }

    public void setRowsReorderable(boolean reorderable)
    {
        rowsReorderable = reorderable;
    }

    public boolean isPopupMenuEnabled()
    {
        return popupMenuEnabled;
    }

    public void setPopupMenuEnabled(boolean enabled)
    {
        popupMenuEnabled = enabled;
    }

    /** Non-zero to size the columns to their contents while autoResizeMode is off. */
    public int getColumnAutoResizeMode()
    {
        return columnAutoResizeMode;
    }

    public void setColumnAutoResizeMode(int mode)
    {
        columnAutoResizeMode = mode;
    }

    // ---- rows

    public int convertRowIndexToModel(int viewRowIndex)
    {
        return rowModel != null ? rowModel.convertRowIndexToModel(viewRowIndex) : viewRowIndex;
    }

    public int convertRowIndexToView(int modelRowIndex)
    {
        return rowModel != null ? rowModel.convertRowIndexToView(modelRowIndex) : modelRowIndex;
    }

    /** Moves the row shown at view index rowIndex to newIndex. */
    public void moveRow(int rowIndex, int newIndex)
    {
        rowModel.moveRow(rowIndex, newIndex);
        if (currentRow == rowIndex)
            currentRow = newIndex;
        repaint();
        rowHeader.repaint();
    }

    // ---- columns

    /** The hidden columns (TableColumns taken out of the column model), in hiding order. */
    public List getHiddenColumns()
    {
        return hiddenColumns;
    }

    /** Hides the column of the model column. */
    public void hideColumn(int modelIndex)
    {
        TableColumnModel model = getColumnModel();
        for (int i = 0; i < model.getColumnCount(); i++)
        {
            TableColumn column = model.getColumn(i);
            if (column.getModelIndex() == modelIndex)
            {
                if (isEditing())
                    getCellEditor().cancelCellEditing();
                model.removeColumn(column);
                hiddenColumns.add(column);
                return;
            }
        }
    }

    /** The class of the model column's values before they were formatted for display. */
    public Class getUnformattedColumnClass(int column)
    {
        return getColumnClass(column);
    }

    /** The width of all columns. */
    public int getCellAreaWidth()
    {
        return getColumnModel().getTotalColumnWidth();
    }

    /** The height of all rows. */
    public int getCellAreaHeight()
    {
        int rows = getRowCount();
        if (rows == 0)
            return 0;
        Rectangle last = getCellRect(rows - 1, 0, true);
        return last.y + last.height;
    }

    public Rectangle getCellAreaRect()
    {
        return new Rectangle(0, 0, getCellAreaWidth(), getCellAreaHeight());
    }

    /**
     * @param point a point of the table; ColumnHeader passes its own points, which are table points,
     *           with basePointOnViewportCoordinates set, so the flag changes nothing
     */
    public int columnAtPoint(Point point, boolean basePointOnViewportCoordinates)
    {
        return columnAtPoint(point);
    }

    public void columnAdded(TableColumnModelEvent e)
    {
        if (getCellSelectionEnabled())
            clearSelection();
        super.columnAdded(e);
    }

    public void columnRemoved(TableColumnModelEvent e)
    {
        if (getCellSelectionEnabled())
            clearSelection();
        super.columnRemoved(e);
    }

    // ---- current cell and cell selection

    public int getCurrentRow()
    {
        return currentRow;
    }

    public int getCurrentColumn()
    {
        return currentColumn;
    }

    /** Makes the cell current (column -1: the row, through its header). */
    public void changeCurrentCell(int row, int column)
    {
        currentRow = row;
        currentColumn = column;
        repaint();
        if (rowHeader != null)
            rowHeader.repaint();
        repaintCurrentCell();
    }

    /** Makes another column of the current row current. */
    public void setCurrentColumn(int column)
    {
        changeCurrentCell(currentRow, column);
    }

    /** Keeps the current cell inside the table after its rows or columns changed. */
    protected void validateCurrentCell()
    {
        if (currentRow >= getRowCount())
            currentRow = getRowCount() - 1;
        if (currentColumn >= getColumnCount())
            currentColumn = getColumnCount() - 1;
    }

    /** Draws the current cell again. */
    protected void repaintCurrentCell()
    {
        if (currentRow >= 0 && currentColumn >= 0)
            repaint(getCellRect(currentRow, currentColumn, false));
    }

    public void tableChanged(TableModelEvent e)
    {
        if (tableInitialized && isCellMode()
            && (e.getType() == TableModelEvent.INSERT || e.getType() == TableModelEvent.DELETE))
            clearSelection();
        super.tableChanged(e);
        if (tableInitialized)
            validateCurrentCell();
    }

    // ---- editing

    /** Whether the cells of a table may be edited at all. */
    public static class EditController
    {
        private boolean editEnabled = true;

        public boolean isEditEnabled()
        {
            return editEnabled;
        }

        public void setEditEnabled(boolean enabled)
        {
            editEnabled = enabled;
        }
    }

    private final EditController editController = new EditController();

    public EditController getEditController()
    {
        return editController;
    }

    /** No cell is editable while the edit controller disables editing. */
    public boolean isCellEditable(int row, int column)
    {
        return editController.isEditEnabled() && super.isCellEditable(row, column);
    }

    // ---- renderers and editors of cells: by model row and column, -1 standing for every row or column

    private final Map<Long, Object> cellRenderers = new HashMap<Long, Object>();
    private final Map<Long, Object> cellEditors = new HashMap<Long, Object>();

    /** Draws the cells of the row and column (-1: every one) with the renderer. */
    public void setCellRenderer(int row, int column, TableCellRenderer renderer)
    {
        setCellEntry(cellRenderers, row, column, renderer);
        repaint();
    }

    /** Edits the cells of the row and column (-1: every one) with the editor. */
    public void setCellEditor(int row, int column, TableCellEditor editor)
    {
        setCellEntry(cellEditors, row, column, editor);
    }

    public TableCellRenderer getCellRenderer(int row, int column)
    {
        Object renderer = findCellEntry(cellRenderers, row, column);
        return renderer != null ? (TableCellRenderer) renderer : super.getCellRenderer(row, column);
    }

    public TableCellEditor getCellEditor(int row, int column)
    {
        Object editor = findCellEntry(cellEditors, row, column);
        return editor != null ? (TableCellEditor) editor : super.getCellEditor(row, column);
    }

    private static Long cellKey(int row, int column)
    {
        return Long.valueOf(((long) row << 32) | (column & 0xffffffffL));
    }

    private static void setCellEntry(Map<Long, Object> entries, int row, int column, Object value)
    {
        if (value == null)
            entries.remove(cellKey(row, column));
        else
            entries.put(cellKey(row, column), value);
    }

    /** The entry of the cell (view indices): the one of its row and column first, then of its column, of its row, of all. */
    private Object findCellEntry(Map<Long, Object> entries, int row, int column)
    {
        if (entries == null || entries.isEmpty())
            return null;
        int modelRow = convertRowIndexToModel(row);
        int modelColumn = convertColumnIndexToModel(column);
        int[][] keys = { { modelRow, modelColumn }, { -1, modelColumn }, { modelRow, -1 }, { -1, -1 } };
        for (int k = 0; k < keys.length; k++)
        {
            Object entry = entries.get(cellKey(keys[k][0], keys[k][1]));
            if (entry != null)
                return entry;
        }
        return null;
    }

    /** Cells are selected alone when cell selection is enabled, whatever rows and columns allow. */
    public boolean getCellSelectionEnabled()
    {
        return cellSelectionEnabled;
    }

    private boolean isCellMode()
    {
        return cellSelectionEnabled && !getRowSelectionAllowed() && !getColumnSelectionAllowed();
    }

    private int cellIndex(int row, int column)
    {
        return row * getColumnCount() + column;
    }

    public boolean isCellSelected(int row, int column)
    {
        if (!isCellMode())
            return super.isCellSelected(row, column);
        return row >= 0 && column >= 0 && column < getColumnCount()
            && selectionModel.isSelectedIndex(cellIndex(row, column));
    }

    public boolean isRowSelected(int row)
    {
        if (!isCellMode())
            return super.isRowSelected(row);
        for (int c = 0; c < getColumnCount(); c++)
            if (isCellSelected(row, c))
                return true;
        return false;
    }

    public boolean isColumnSelected(int column)
    {
        if (!isCellMode())
            return super.isColumnSelected(column);
        for (int r = 0; r < getRowCount(); r++)
            if (isCellSelected(r, column))
                return true;
        return false;
    }

    public int[] getSelectedRows()
    {
        if (!isCellMode())
            return super.getSelectedRows();
        List rows = new ArrayList();
        for (int r = 0; r < getRowCount(); r++)
            if (isRowSelected(r))
                rows.add(Integer.valueOf(r));
        int[] result = new int[rows.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = ((Integer)rows.get(i)).intValue();
        return result;
    }

    public int getSelectedRowCount()
    {
        return isCellMode() ? getSelectedRows().length : super.getSelectedRowCount();
    }

    public int getSelectedRow()
    {
        if (!isCellMode())
            return super.getSelectedRow();
        int[] rows = getSelectedRows();
        return rows.length == 0 ? -1 : rows[0];
    }

    /** The number of selected cells. */
    public int getSelectedCellCount()
    {
        if (!isCellMode())
            return getSelectedRowCount() * Math.max(getSelectedColumnCount(), 1);
        int count = 0;
        int min = selectionModel.getMinSelectionIndex();
        int max = selectionModel.getMaxSelectionIndex();
        for (int i = min; i >= 0 && i <= max; i++)
            if (selectionModel.isSelectedIndex(i))
                count++;
        return count;
    }

    /** Adds the cells between the two corners to the selection. */
    public void setCellSelectionInterval(int row0, int column0, int row1, int column1)
    {
        changeCellInterval(row0, column0, row1, column1, true);
    }

    /** Removes the cells between the two corners from the selection. */
    public void removeCellSelectionInterval(int row0, int column0, int row1, int column1)
    {
        changeCellInterval(row0, column0, row1, column1, false);
    }

    private void changeCellInterval(int row0, int column0, int row1, int column1, boolean add)
    {
        if (row0 < 0 || column0 < 0 || row1 < 0 || column1 < 0)
            return;
        selectionModel.setValueIsAdjusting(true);
        try
        {
            for (int r = Math.min(row0, row1); r <= Math.max(row0, row1); r++)
            {
                int from = cellIndex(r, Math.min(column0, column1));
                int to = cellIndex(r, Math.max(column0, column1));
                if (add)
                    selectionModel.addSelectionInterval(from, to);
                else
                    selectionModel.removeSelectionInterval(from, to);
            }
        }
        finally
        {
            selectionModel.setValueIsAdjusting(false);
        }
        repaint();
        rowHeader.repaint();
    }

    /**
     * While cells are selected alone: without toggle or extend the cell is selected alone, toggle
     * adds or removes it, extend replaces the cells from the anchor to the previous cell by those
     * from the anchor to this one.
     */
    public void changeSelection(int row, int column, boolean toggle, boolean extend)
    {
        if (!isCellMode())
        {
            super.changeSelection(row, column, toggle, extend);
            changeCurrentCell(row, column);
            return;
        }
        if (row < 0 || column < 0 || row >= getRowCount() || column >= getColumnCount())
            return;
        if (extend && anchorRow >= 0)
        {
            if (toggle)
            {
                anchorRow = row;
                anchorColumn = column;
            }
            else
            {
                removeCellSelectionInterval(anchorRow, anchorColumn, currentRow < 0 ? anchorRow : currentRow,
                    currentColumn < 0 ? anchorColumn : currentColumn);
                setCellSelectionInterval(anchorRow, anchorColumn, row, column);
            }
        }
        else
        {
            int index = cellIndex(row, column);
            if (toggle && selectionModel.isSelectedIndex(index))
                selectionModel.removeSelectionInterval(index, index);
            else if (toggle)
                selectionModel.addSelectionInterval(index, index);
            else
                selectionModel.setSelectionInterval(index, index);
            anchorRow = row;
            anchorColumn = column;
        }
        changeCurrentCell(row, column);
        if (getAutoscrolls())
            scrollRectToVisible(getCellRect(row, column, false));
    }

    public void clearSelection()
    {
        super.clearSelection();
        anchorRow = anchorColumn = -1;
        if (rowHeader != null)
            rowHeader.repaint();
    }

    public Component prepareRenderer(TableCellRenderer renderer, int row, int column)
    {
        if (!isCellMode())
            return super.prepareRenderer(renderer, row, column);
        boolean hasFocus = row == currentRow && column == currentColumn && isFocusOwner();
        return renderer.getTableCellRendererComponent(this, getValueAt(row, column),
            isCellSelected(row, column), hasFocus, row, column);
    }
}
