package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.ColumnHeader;

import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * <p> A <b>WsDefaultTableColumnHeader</b> is used by the WsTable.
 * <p>
 * The <b>WsDefaultTableColumnHeader</b> uses a <i>special</i>
 * header renderer that is capable of showing tool tips for each column.
 */

public class WsDefaultTableColumnHeader
        extends ColumnHeader {
    
    private static final long serialVersionUID = 1L;

    /**
     * Constructs column header associated with given column model.
     * 
     * @param columnModel The model used to draw and select columns
     */

    public WsDefaultTableColumnHeader(TableColumnModel columnModel) { super(columnModel); }

    /**
     * Returns the name of the column header's UI delegate class ID,
     * registering the UI class with the UI Manager if needed.
     * 
     * @return Returns the string "WsTableColumnHeaderUI".
     */
    public String getUIClassID() {
        // This must stay the same string the javadoc promises, since it is both the UIManager key
        // and the return value.
        String sClassID = "WsTableColumnHeaderUI";
        // Registered only when absent, so a mapping already in the UIManager defaults wins.
        if (!UIManager.getDefaults().containsKey(sClassID)) { UIManager.put(sClassID, WsTableColumnHeaderUI.class.getName()); }
        return sClassID;
    }
    

    /**
     * Define a default sort header renderer
     * 
     * @return Return a TableCellRenderer
     * @see TableCellRenderer
     */
    protected TableCellRenderer createDefaultRenderer() {
        // Each call creates a new renderer instance.
        return new WsDefaultTableColumnHeaderRenderer();
    }
}
