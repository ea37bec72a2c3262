package com.ralnoro.metadata.logical.visuals.properties;

import com.ralnoro.workspace.WorkspaceTree;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsTable;

import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Table displaying the names and values of the properties of a PropertiesModel.
 */
public class PropertiesTable extends WsTable {
    /** Properties model for the table. */
    private PropertiesModel  m_mdlProperties;
    /** Workspace tree associated with this table. */
    private WorkspaceTree    m_tree;


    /**
     * Creates a default properties table.
     */
    public PropertiesTable() {
        // No PropertiesModel is attached yet. Renderer, editor and editability queries fall back
        // to the superclass until setPropertiesModel is called.
        super(new PropertiesTableModel());
        setBackground(UIManager.getColor("TextField.inactiveBackground"));
    }

   /**
    * Creates a new PropertiesTable for the specified PropertiesModel.
    * @param mdlProperties The model modeling the properties.
    */
    public PropertiesTable(PropertiesModel mdlProperties) {
        this(new PropertiesTableModel(mdlProperties), mdlProperties);
    }

    /**
     * Creates a new table for the given mdl.
     * @param mdl The table model for the new model.
     * @param mdlProperties The model modeling the properties.
     */
    public PropertiesTable(WsAbstractTableModel mdl, PropertiesModel mdlProperties) {
        // The caller must keep mdl and mdlProperties consistent. Cell values come from mdl, while
        // renderers, editors and editability come from mdlProperties.
        super(mdl);
        m_mdlProperties = mdlProperties;
        setBackground(UIManager.getColor("TextField.inactiveBackground"));
    }


    /**
     * Sets the new PropertiesModel for this table.
     * @param mdlProperties The properties model that should be associated with this table.
     */
    public void setPropertiesModel(PropertiesModel mdlProperties) {
        ((PropertiesTableModel)getModel()).setPropertiesModel(mdlProperties);
        // Assigned after the table model has been switched. The cast above throws
        // ClassCastException if the table was built with a model that is not a
        // PropertiesTableModel.
        m_mdlProperties = mdlProperties;
    }
    
    /**
     * Gets the PropertiesModel of this table.
     * @return The properties model associated with this table.
     */
    public PropertiesModel getPropertiesModel() {
        return m_mdlProperties;
    }

    /**
     * Init local variables.
     */
    protected void initializeLocalVars() {
        super.initializeLocalVars();
        setAutoResizeMode(AUTO_RESIZE_LAST_COLUMN);
        setNonEditableCellBackground(UIManager.getColor("TextField.inactiveBackground"));

        // disallow some universal table options
        setRowHeaderVisible(false);
        setRowHoldingEnabled(false);
        setColumnHidingEnabled(false);
        setColumnHoldingEnabled(false);
        setColumnsReorderable(false);
        setSortingEnabled(false);
    }

    /**
     * Returns the TableCellRenderer for the property at location iRow, iColumn.
     * @param iRow The row whose property's renderer is being queried.
     * @param iColumn The column whose property's renderer is being queried.
     * return The TableCellRenderer for the property at location iRow, iColumn.
     */
    public TableCellRenderer getCellRenderer(int iRow, int iColumn) {
        if ((iColumn == PropertiesTableModel.VALUE) && (m_mdlProperties != null)) {
            // Property indexes are model row indexes, so the view row is converted first. Sorting
            // is disabled, but the conversion keeps this correct if that changes.
            return m_mdlProperties.getPropertyRenderer(convertRowIndexToModel(iRow));
        }
        return super.getCellRenderer(iRow, iColumn);
    }
    
    /**
     * Returns the TableCellEditor for the property at location iRow, iColumn.
     * @param iRow The row whose property's editor is being queried.
     * @param iColumn The column whose property's editor is being queried.
     * return The TableCellEditor for the property at location iRow, iColumn.
     */
    public TableCellEditor getCellEditor(int iRow, int iColumn) {
        if ((m_mdlProperties != null) && (iColumn == PropertiesTableModel.VALUE)) {
            return m_mdlProperties.getPropertyEditor(convertRowIndexToModel(iRow));
        }
        return super.getCellEditor(iRow, iColumn);
    }

    /**
     * Determines if a property at location iRow, iColumn is editable.
     * @param iRow The row whose property's editability is being queried.
     * @param iColumn The column whose property's editability is being queried.
     * return Whether the property at location iRow, iColumn is editable.
     */
    public boolean isCellEditable(int iRow, int iColumn) {
        // A value cell is editable only when the whole table is editable and the property itself
        // allows editing. The Name column and all other cells defer to the superclass.
        if ((m_mdlProperties != null) && (iColumn == PropertiesTableModel.VALUE) && isEditable()) {
            return m_mdlProperties.isPropertyValueEditable(iRow);
        }
        return super.isCellEditable(iRow, iColumn);
    }

    /**
     * Sets the tree associated by this table.
     * @param tree The tree associated with this table.
     */
    public void setWorkspaceTree(WorkspaceTree tree) {
        m_tree = tree;
    }

    /**
     * Gets the WorkspaceTree associated with this table. If no tree has
     * been set then this method will return null.
     * @return The tree associated with this table.
     */
    public WorkspaceTree getWorkspaceTree() {
        return m_tree;
    }

}
