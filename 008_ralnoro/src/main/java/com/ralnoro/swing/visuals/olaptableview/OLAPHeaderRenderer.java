package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.swing.visuals.tableview.SortHeaderRenderer;
import com.ralnoro.swing.visuals.util.LayoutConstants;

import java.awt.Component;

import javax.swing.JTable;

/**
 * This is a cell renderer used by an OLAPTableView to display tuple element 
 * values in its header. It slightly modifies its parent's behavior by 
 * indenting the tuple value label based on the drill level of the tuple 
 * element (multi-order drill drownup displays the subsequent drilled levels
 * tuple element members progressivley indented.  
 * This class assumes the table it is used in for rendering is an 
 * OLAPTableView.
 */
public class OLAPHeaderRenderer extends SortHeaderRenderer implements LayoutConstants {
    /**
     * Zero argument constructor.
     */
    public OLAPHeaderRenderer() {
        this(null);
    }

    /**
     * Creates a new OLAPHeaderRenderer that uses the given character to 
     * splict the tuple value label.
     */
    public OLAPHeaderRenderer(Character splitCharacter) {
        super(splitCharacter);
    }

    /**
     * Returns the component to use as the renderer for the cell. This 
     * extends the inherited behavior to indent the rendered value based on
     * drilled levels.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int columnIndex) {
        // reset the offsets
        setLeadingContentOffset(0);
        // The same renderer instance paints every cell, so offsets from the previous cell must be
        // cleared before this cell is measured.
        setTopContentOffset(0);
        
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, columnIndex);
        // Clears any icon the superclass set, so header cells render without one.
        setIcon(null);
        if (value instanceof TupleElementInterface) {
            try {
                TupleElementInterface elem = (TupleElementInterface) value;
                int levelDepth = elem.getSpanDepth();
            
                // Indent by the sizes of the levelDepth-1 header levels preceding this one. For
                // example, span depth 3 in row header column 2 adds the widths of levels 1 and 0.
                // Negative indices are skipped.
                if (levelDepth > 1) {
                    // Casts assume the table is an OLAPTableView with OLAP headers. A
                    // ClassCastException is not caught here.
                    OLAPTableView tableView = (OLAPTableView)table;
                    int position = elem.getTuple().getAxis().getAxisNumber();
                
                    // axis 1 is shown in the row header, axis 0 in the column header
                    if (position == 1) {
                        OLAPRowHeader rowHeader = (OLAPRowHeader)tableView.getRowHeader();
                        int offset = 0;
                     
                        for (int levelOffset = 1; levelOffset < levelDepth; levelOffset++) {
                            if (columnIndex-levelOffset >= 0) {
                                offset += rowHeader.getLevelWidth(columnIndex-levelOffset);
                            }
                        }
                     
                        setLeadingContentOffset(offset);
                    }
                    else if (position == 0) {
                        OLAPColumnHeader columnHeader = (OLAPColumnHeader)tableView.getColumnHeader();
                        int offset = 0;
                     
                        for (int levelOffset = 1; levelOffset < levelDepth; levelOffset++) {
                            if (rowIndex-levelOffset >= 0) {
                                offset += columnHeader.getLevelHeight(rowIndex-levelOffset);
                            }
                        }
                     
                        setTopContentOffset(offset);
                    }
                }
            }
            catch (OLAPException olapExc) {
                // ignore
            }
        }
       
        return this;
    }
}
