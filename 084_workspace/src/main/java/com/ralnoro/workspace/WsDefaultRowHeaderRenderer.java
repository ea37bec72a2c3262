package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.DefaultRowHeaderRenderer;

import java.awt.Component;

import javax.swing.JTable;

/**
 * <p>
 * Default renderer for a WsDefaultRowHeader cell. It extends
 * {@link DefaultRowHeaderRenderer} and always paints the cell with
 * the unselected colors.
 */
public class WsDefaultRowHeaderRenderer
        extends DefaultRowHeaderRenderer {
    
    /**
     * Default constructor
     */
    public WsDefaultRowHeaderRenderer() { super(); }

    /**
     * Returns the default label, set up with the text of the cell; if
     * the cell is selected the label still gets the unselected colors.
     *
     * @return Returns the default table cell renderer.
     * @param table Table specifies the table for which the row header
     *         is being painted.
     * @param value Value specifies the value to be rendered
     * @param isSelected True if the cell is selected.
     * @param hasFocus True if the cell has focus.
     * @param row Row specifies the row in which this method is being called
     * @param column Column specifies the column in which this method is
     *         being called.
     * @see javax.swing.table.TableCellRenderer
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        
        // The superclass sets up the text and the colors for the selection state first; the colors
        // may then be overridden below.
        super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
        // gettingRenderer is held true only while the colors are reset, and the finally block
        // clears it even if a setter throws.
        gettingRenderer = true;
        try {
            // Make sure we're unselected, if needed
            if (isSelected) {
                // Selected rows get the unselected colors, so the row header never shows the
                // selection highlight.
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
