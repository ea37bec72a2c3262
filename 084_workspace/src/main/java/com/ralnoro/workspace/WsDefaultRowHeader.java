package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.RowHeader;
import com.ralnoro.swing.visuals.tableview.TableRowModel;

import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/** 
 * <p>
 * A <b>WsDefaultRowHeader</b> is used by the WsTable.
 * <p>
 * The <b>WsDefaultRowHeader</b> adds support for dragging table rows.
 * When a drag ends, the row model is told which row was moved where
 * so that it can move the rows permanently.
 *
 * @see RowHeader
 */

public class WsDefaultRowHeader
        extends RowHeader {
    
    private static final long serialVersionUID = 1L;
    /**
     * This ID is mapped to WsRowHeaderUI in UIManager the first time getUIClassID is asked for it.
     */
    private static final String UI_CLASS_ID = "WsRowHeaderUI";

    /**
     * The dragged row index when the header gets the dragged row.
     * This might be different than the table's dragged row index.
     */
    protected int m_iOriginalDraggedRow = -1;
    
    /**
     * Creates a default WsDefaultRowHeader.
     */
    public WsDefaultRowHeader() { }

    /**
     * Creates a Row Header with the given <code>rowModel</code>.
     * 
     * @param rowModel The model used to draw row headers
     */
    public WsDefaultRowHeader(TableRowModel rowModel) { super(rowModel); }

    /**
     * Gets the UI class ID, registering the UI class with the UI Manager
     * if needed.
     * @return Returns the UI Class ID.
     */
    public String getUIClassID() {
        // The delegate is registered only when the key is absent, so a mapping already in the
        // UIManager defaults is kept.
        if (!UIManager.getDefaults().containsKey(UI_CLASS_ID)) { UIManager.put(UI_CLASS_ID, WsRowHeaderUI.class.getName()); }
        return UI_CLASS_ID;
    }
    
    /**
     * Define a default row header renderer using {@link WsDefaultRowHeaderRenderer}
     * 
     * @return Return a TableCellRenderer
     * @see TableCellRenderer
     */
    protected TableCellRenderer createDefaultRenderer() {
        return new WsDefaultRowHeaderRenderer();
    }

    /**
     * Set the dragged row.
     * <p>
     * When the dragged row index changes from -1 to the index of a row,
     * the row header keeps that index as the original dragged row.
     * <p>
     * When the dragged row index returns to -1, we call the
     * row model's rowDragged to allow it to move the rows to reflect the
     * moved rows permanently.
     *
     * @param iIndex The index of the dragged row or -1 when none.
     */
    public void setDraggedRow(int iIndex) {
        // Only the first index after an idle -1 becomes the start row; later indexes during the
        // same drag just pass on to the superclass.
        if (m_iOriginalDraggedRow == -1 && iIndex != -1) { 
            // start of a drag, save it away
            m_iOriginalDraggedRow = iIndex;
        } else if (iIndex == -1) {
            // end of a drag
            if (m_iOriginalDraggedRow != draggedRow) { 
                // only move rows if something was dragged
                WsDefaultTableRowModel rowModel = (WsDefaultTableRowModel) getRowModel();
                // This runs before super.setDraggedRow(-1), so draggedRow still holds the last row
                // of the drag; a drag from row 2 to row 5 gives rowDragged(2, 5). The row model
                // must be a WsDefaultTableRowModel or the cast throws.
                rowModel.rowDragged(m_iOriginalDraggedRow,draggedRow);
            }
            // Reset so the next non -1 index starts a new drag.
            m_iOriginalDraggedRow = -1; 
        } // if drag started or ended

        super.setDraggedRow(iIndex);
    }

}
