package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Component;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Define the default table cell renderer by extending
 * <code>DefaultTableCellRenderer</code>.
 *
 * @see DefaultTableCellRenderer
 */
public class WsDefaultTableCellRenderer
        extends DefaultTableCellRenderer {
    
    private static final long serialVersionUID = 1L;
    /**
     * Static, so all instances share one format; each constructor replaces it with a new one set
     * up the same way.
     */
    private static DecimalFormat s_fmtDoubleHack; 
    
    private Object m_oMissingValue;
    private Format m_fmt;
    
    /**
     * Default constructor
     */
    public WsDefaultTableCellRenderer() { 
        super();
        
        // Shows doubles with all their digits, without grouping.
        s_fmtDoubleHack = (DecimalFormat)DecimalFormat.getNumberInstance();
        // Grouping off and up to 100 fraction digits: 12345.125 shows as 12345.125 instead of
        // 12,345.125 with the default three fraction digits. The decimal separator follows the
        // default locale.
        s_fmtDoubleHack.setGroupingUsed(false);
        s_fmtDoubleHack.setMaximumFractionDigits(100);
        
    }

    public void setMissingValue(Object oMissingValue) { m_oMissingValue = oMissingValue; }
    public Object getMissingValue() { return m_oMissingValue; }
    public void setFormat(Format fmt) { m_fmt = fmt; }
    public Format getFormat() { return m_fmt; }
    
    /**
     * Returns the default table cell renderer.
     *
     * @param table  the <code>WsTable</code>
     * @param value  the value to assign to the cell at
     *               <code>[row, column]</code>
     * @param isSelected true if cell is selected
     * @param hasFocus true if cell has focus
     * @param row  the row of the cell to render
     * @param column the column of the cell to render
     * @return the default table cell renderer
     * @see WsTable
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        
        // Let the super method do a lot of the work to set up the JLabel renderer.
        super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);

        // Assume the defaults for the border and backgrounds
        Color cellBackground = table.getBackground(); 
        Color nonEditableCellBackground = table.getBackground(); 
        Color nonFocusSelectionFg = table.getSelectionForeground(); 
        Color nonFocusSelectionBg = table.getSelectionBackground(); 

        // If we are a WsTable then we can do more fine-grained coloring
        if (table instanceof WsTable) {
            WsTable ttTable = (WsTable)table; 
            cellBackground = ttTable.getNonEditableCellBackground();
            nonEditableCellBackground = ttTable.getEditableCellBackground();
            nonFocusSelectionFg = ttTable.getNonFocusSelectionForeground();
            nonFocusSelectionBg = ttTable.getNonFocusSelectionBackground();
        }

        // Pick the colors by selection, focus and editability
        if (isSelected) {
            // A focused table uses its own selection colors; otherwise the non-focus colors are
            // used, which for a plain JTable are those same selection colors.
            if (table.isFocusOwner()) {
                super.setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                super.setForeground(nonFocusSelectionFg);
                super.setBackground(nonFocusSelectionBg);
            }
        } else if (table.isCellEditable(row,column)) {
            super.setForeground(table.getForeground());
            super.setBackground(nonEditableCellBackground);
        } else {
            super.setForeground(table.getForeground());
            super.setBackground(cellBackground);
        }

        // Make sure that we are not transparent if we have a custom cell background.
        Color bg = getBackground();
        // The cell is made transparent only when its background equals the background of an opaque
        // table, so the table paints that color. A null background keeps the cell opaque.
        boolean colorMatch = (bg != null && bg.equals(table.getBackground()) && table.isOpaque()); 
        setOpaque(!colorMatch); 

        // Set the cell tool tip
        setToolTipText(table.getModel() instanceof WsAbstractTableModel
                ? ((WsAbstractTableModel)table.getModel()).getToolTipAt(row,column) : null);
        
        return this;
    }

    /**
     * Sets the value of this cell. Converts the value to a string.
     * <code>null</code> values and the missing value are converted to "".
     * <p>
     * This can be extended to handle custom formatting requirements.
     * 
     * @param oValue The value assigned to the cell
     */
    protected void setValue(Object oValue) {
        // Both null and a value equal to the missing value show as an empty string. Because equals
        // is called on the value, a null missing value matches nothing.
        String sValue = "";
        if (oValue!=null && !oValue.equals(m_oMissingValue)) {
            // A set Format takes precedence over the Double handling; Format.format throws
            // IllegalArgumentException for objects it cannot format.
            if (m_fmt!=null) {
                sValue = m_fmt.format(oValue);
            } else if (oValue instanceof Double) {
                // Only Double uses the shared decimal format; Float and other numbers fall through
                // to toString.
                sValue = s_fmtDoubleHack.format(((Double)oValue).doubleValue());
            } else {
                sValue = oValue.toString();
            }
        }
        setText(sValue);
    }
}
