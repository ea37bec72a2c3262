package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.BevelArrowIcon;
import com.ralnoro.swing.visuals.tableview.SortHeaderRenderer;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;

/**
 * A default renderer that extends
 * {@link SortHeaderRenderer} so that tool tips can 
 * be shown in the table headers.
 * 
 * @see SortHeaderRenderer
 */
public class WsDefaultTableColumnHeaderRenderer
        extends SortHeaderRenderer {
    
    private static final long serialVersionUID = 1L;

    /**
     * returns the default table header cell renderer.
     *
     * @param table The <code>JTable</code>
     * @param value The value to assign to the header cell
     * @param isSelected If true, the unselected colors are still used
     * @param hasFocus Passed on to the superclass
     * @param row The row of the cell to render
     * @param column The column of the cell to render
     * @return The default table header cell renderer
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {

        super.getTableCellRendererComponent(table,value, isSelected, hasFocus, row, column);
        
        // The cast requires a WsTable and throws ClassCastException for any other JTable.
        WsTable tbl = (WsTable)table;
        if (tbl.isColumnHeaderToolTipsEnabled()) {
            // The tool tip is looked up by model column, so a column that was moved in the view
            // keeps its own tip.
            int iModelColumn = tbl.convertColumnIndexToModel(column);
            WsAbstractTableModel absModel = (WsAbstractTableModel)tbl.getModel();
            setToolTipText(absModel.getToolTipAt(row,iModelColumn));
        }

        // The icon is cleared on every call because one renderer paints every column; otherwise a
        // column that is not sorted could keep another column's arrow.
        setIcon(null);
        int[] piSortColumns = tbl.getSortColumns();
        if (piSortColumns != null) {
            int iCount = piSortColumns.length;
            for (int i = 0; i < iCount; i++) {
                if (piSortColumns[i] == column) {
                    Icon icnSort;
                    // getSortDirections() is read in step with getSortColumns(), so entry i gives
                    // the direction of sort column i.
                    int iSortDirection = ((WsTable)table).getSortDirections()[i];
                    // Direction 1 is ascending
                    if (iSortDirection==1) {
                        icnSort = getAscendingIcon();
                    } else {
                        icnSort = getDescendingIcon();
                    }
                    setIcon(icnSort);
                    // Secondary sort columns get a smaller arrow
                    if (icnSort instanceof BevelArrowIcon) {
                        BevelArrowIcon basSortIcon = (BevelArrowIcon)icnSort;
                        // The primary sort column (i == 0) gets the full size and later ones get
                        // two less, so an original size of 10 gives 8. The size is set in both
                        // branches on every call.
                        if (i > 0) { basSortIcon.setSize(basSortIcon.getOriginalSize()-2); }
                        else { basSortIcon.setSize(basSortIcon.getOriginalSize()); }
                    }
                }
            }
        }

        // gettingRenderer is held true only while the colors are reset and is cleared in finally
        // even if a setter throws.
        gettingRenderer = true;
        try {
            // Make sure we're unselected, if needed
            if (isSelected) {
                super.setForeground(unselectedForeground);
                super.setBackground(unselectedBackground);
            }
        }
        finally {
            gettingRenderer = false;
        }
        return this;
    }
    
}
