/*
 * Defines a read-only table column whose cells hold icons. The constructors chain down to one that
 * stores the model index, name and width and fixes the column class to ImageIcon. The column
 * supplies a centered label renderer that shows each cell value as an icon with no text, and a new
 * row gets an icon looked up from the resource bundle. No cell editor is created. The class
 * objects it needs are loaded by name through loadClass and cached in static fields the first time
 * they are needed.
 */
package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

//=========================================================================
//Class: WsIconTableColumn
//
/**
 # Table caolumn for icon values to be used in WsAbstractTableModels. 
 *  
 */
//=========================================================================
public class WsIconTableColumn extends WsAbstractTableColumn {

    // Instance data.
    private static WAdminResource bundle = WAdminResource.getBundle(WsIconTableColumn.selfClass == null ? (WsIconTableColumn.selfClass = loadClass("com.ralnoro.workspace.WsIconTableColumn")) : WsIconTableColumn.selfClass);

    //---------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------
    public WsIconTableColumn()
    {
        // The default column uses model index 0; this chains to the index-only constructor, which
        // adds the width of 18.
        this(0);
    }

    //---------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------
    public WsIconTableColumn(int iModelIndex)
    {
        this(iModelIndex, 18);
    }

    //---------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------
    public WsIconTableColumn(int iModelIndex, int cxWidth)
    {
        // Passes an empty name when the caller gives none.
        this(iModelIndex, "", cxWidth);
    }

    //---------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------
    public WsIconTableColumn(int iModelIndex, String sName, int cxWidth)
    {
        // These assignments go to fields inherited from WsAbstractTableColumn; no explicit super
        // constructor is called, so the implicit no-argument one runs first.
        this.m_iModelIndex = iModelIndex;
        this.m_sName = sName;
        this.m_cxWidth = cxWidth;

        // Registers ImageIcon as the column class, loading it and caching it in imageIconClass on
        // first construction.
        setColumnClass((imageIconClass == null) ? (imageIconClass = loadClass("javax.swing.ImageIcon")) : imageIconClass);
        // Icon cells cannot be edited, which matches createCellEditor returning no editor.
        setEditable(false);
    }

    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    // Instance Services (abstract implementation)
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Method: createCellEditor
    // 
    // Creates an editor for this column.
    //---------------------------------------------------------------------
    protected TableCellEditor createCellEditor()
    {
        // No editor is supplied, since the constructor marks the column as not editable.
        return null;
    }

    //---------------------------------------------------------------------
    // Method: createCellRenderer
    // 
    // Creates a renderer for this column.
    //---------------------------------------------------------------------
    protected TableCellRenderer createCellRenderer()
    {
        // Returns a new renderer on each call; being an inner class, it belongs to this column
        // instance.
        return new JLabelCellRenderer();
    }

    //---------------------------------------------------------------------
    // Method: createDefaultValue
    // 
    // Creates a default value for this column.
    //---------------------------------------------------------------------
    public Object createDefaultValue()
    {
        // Each call asks the bundle for the image stored under this key, and that image is what a
        // new row shows in this column.
        return bundle.getImageIcon("Common.EmptyIcon.image");
    }

    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    // JLabelCellRenderer
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------

    //========================================================================
    // Class: JLabelCellRenderer
    //
    /**
     # Table cell renderer for icon values to be used in WsAbstractTableModels. 
     *  
     */
    //========================================================================

    protected class JLabelCellRenderer extends WsDefaultTableCellRenderer {
        private static final long serialVersionUID = 1L;

        public JLabelCellRenderer()
        {
            // Centering is set once here, and getTableCellRendererComponent never changes the
            // alignment.
            setHorizontalAlignment(SwingConstants.CENTER);
        }

        //---------------------------------------------------------------------
        // Method: getTableCellRendererComponent
        // 
        // Sets the appearance for this cell.
        //---------------------------------------------------------------------
        public Component getTableCellRendererComponent(JTable jTable, Object objValue, boolean isSelected, boolean hasFocus, int iDataRow, int iDataCol)
        {
            // Lets the base renderer apply selection, focus and its other shared styling first;
            // the icon and text set below then replace what it put into the label.
            super.getTableCellRendererComponent(jTable, objValue, isSelected, hasFocus, iDataRow, iDataCol);
            // The value must be an Icon or null, and null shows no icon; any other type throws
            // ClassCastException here.
            setIcon((Icon) objValue);
            // Removes any text the base renderer may have derived from the value, so only the icon
            // shows.
            setText(null);
            return this;
        }
    }
    /**
     * Class caches filled lazily by the ternary expressions that call loadClass; selfClass is the
     * key used to look up the static bundle.
     */
    static Class selfClass;
    static Class imageIconClass;

    // Loads a class by name, failing with NoClassDefFoundError if it is absent
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Wraps the checked ClassNotFoundException in an unchecked error and keeps it as the
            // cause, so the static initializer and the constructors that call this need no throws
            // clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
