package com.ralnoro.metadata.logical.visuals.properties;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsStringTableColumn;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * This is a base table model for models containing an array of properties.
 * The model contains 2 columns: Name and Value. The Name column is non-editable.
 * The Value column renders the object returned from the getPropertyValue method.
 */
public class PropertiesTableModel extends WsAbstractTableModel {
    /** PropertiesModel modeled by this table. */
    private PropertiesModel m_mdlProperties;
    /** Listener for property changes. */
    private PropertyChangeListener m_lsnrProperties;

    /** Column index for the Name column. */
    public static final int NAME = 0;
    /** Column index for the value column. */
    public static final int VALUE = NAME + 1;

    /**
     * Constructs an empty properties table model with columns for Name and Value.
     */
    public PropertiesTableModel() {
        super();
        initializeColumns();
        m_lsnrProperties = new PropertiesModelListener();
    }

    /**
     * Constructs a properties table model that uses mdlProperties for its underlying data.
     * @param mdlProperties The PropertiesModel being modeled by this table.
     */
    public PropertiesTableModel(PropertiesModel mdlProperties) {
        this();
        setPropertiesModel(mdlProperties);
    }

    /**
     * Set the new PropertiesModel for this table.
     * @param mdlProperties The properties model that should be associated with this table.
     */
    public void setPropertiesModel(PropertiesModel mdlProperties) {
        // Detaches from the previous model so its changes stop being written into this table.
        if (m_mdlProperties != null) {
            m_mdlProperties.removePropertyChangeListener(m_lsnrProperties);
        }
        m_mdlProperties = mdlProperties;
        if (m_mdlProperties != null) {
            m_mdlProperties.addPropertyChangeListener(m_lsnrProperties);
        }
        // Rows are rebuilt from scratch. A null model yields zero rows.
        clear();
        initializeValues();
    }
    
    /**
     * Gets the PropertiesModel modeled by this table.
     * @return The properties model contained in this table model.
     */
    public PropertiesModel getPropertiesModel() {
        return m_mdlProperties;
    }

    /**
     * Init column array of WsAbstractTableColumn's.
     */
    protected void initializeColumns() {
        // Exactly two columns, with NAME at 0 and VALUE at 1. The constants double as list
        // positions within each row.
        m_aColumns = new WsAbstractTableColumn[2];
        m_aColumns[NAME] = new WsStringTableColumn(NAME, RB.getStringResource("PropertiesTableModel.Columns.Name.txt"), 150);
        m_aColumns[NAME].setEditable(false);
        m_aColumns[VALUE] = new ValueTableColumn(VALUE, RB.getStringResource("PropertiesTableModel.Columns.Value.txt"), 150);
    }

    /**
     * Fills the rows with the name and value of each property of the
     * current PropertiesModel and notifies that the model was populated.
     */
    protected void initializeValues() {
        int nProperties = (m_mdlProperties == null) ? 0 : m_mdlProperties.getNumberOfProperties();
        // Row i holds property i. Names are copied once here, so later renames show only after
        // setPropertiesModel runs again. Values are kept current by the change listener.
        m_lData = new ArrayList<List<Object>>(nProperties);
        for (int iProperty = 0; iProperty < nProperties; iProperty++) {
            List<Object> lRowValues = new ArrayList<Object>(2);
            lRowValues.add(m_mdlProperties.getPropertyName(iProperty));
            lRowValues.add(m_mdlProperties.getPropertyValue(iProperty));
            m_lData.add(lRowValues);
        }
        fireTableModelPopulated();
    }
    
    /**
     * Gets all available properties for the current metadata object.
     * @throws MdException
     * @throws RemoteException
     */
    public void populateStore() throws MdException, RemoteException {
        // Requires a non-null properties model.
        m_mdlProperties.populate();
    }

    /**
     * Copies the current values of all properties into the table.
     * @throws MdException
     * @throws RemoteException
     */
    public void moveDataToModel() throws MdException, RemoteException {
        if (m_mdlProperties == null) {
            return;
        }
        int nProperties = m_mdlProperties.getNumberOfProperties();
        for (int iProperty = 0; iProperty < nProperties; iProperty++) {
            // Uses setValueAtImpl so the copy does not go back through setValueAt into the
            // properties model.
            setValueAtImpl(m_mdlProperties.getPropertyValue(iProperty), iProperty, VALUE);
        }
    }

    /**
     * Does nothing; property values are not written back by this table model.
     * @throws MdException
     * @throws RemoteException
     */
    public void moveDataToStore() throws MdException, RemoteException {
    }

    /**
     * Sets the value at (iRow, iColumn). This method has been overridden to update
     * the model's values if the value is changed in the table.
     * <p>
     * @param value The value to assign to the cell at iRow, iColumn.
     * @param iRow The row whose value is to be changed.
     * @param iColumn The column whose value is to be changed.
     * @see com.ralnoro.workspace.WsAbstractTableModel#setValueAt
     */
    public void setValueAt(Object value, int iRow, int iColumn) {
        if (iColumn == VALUE) {
            // The row index is used as the property index. The cell itself is updated when the
            // model fires its change event and the listener writes it. An equal value fires no
            // event and leaves the cell as it is.
            m_mdlProperties.setPropertyValue(iRow, value);
        } else {
            super.setValueAt(value, iRow, iColumn);
        }
    }

    private void setValueAtImpl(Object value, int iRow, int iColumn) {
        super.setValueAt(value, iRow, iColumn);
    }

    /**
     * Listener for changes to the properties.
     */
    private class PropertiesModelListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent ev) {
            // Must bypass setValueAt. Otherwise a null value would call setPropertyValue again,
            // and because null never compares equal, that would fire again and recurse without
            // end.
            setValueAtImpl(ev.getNewValue(), ev.getPropertyIndex(), VALUE);
        }
    }
    
    /**
     * Define an object that will provide cell renderers and editors for cells specific
     * to a particular column.
     *
     * @see com.ralnoro.workspace.WsAbstractTableColumn
     */
    private static class ValueTableColumn
            extends WsAbstractTableColumn {

        /**
         * Constructor.
         *
         * @param iModelIndex the index of the column in the underlying table model
         * @param sName the display name to use for this column
         * @param cxWidth the width to use for this column
         */
        public ValueTableColumn(int iModelIndex, String sName, int cxWidth) {
            super(iModelIndex, sName, cxWidth);
            // The column class is Object because value types differ from row to row.
            setColumnClass(Object.class);
        }

        /**
         * @see com.ralnoro.workspace.WsAbstractTableColumn#createCellRenderer()
         */
        protected TableCellRenderer createCellRenderer() {
            // The column supplies no renderer or editor of its own. Per-property ones come from
            // the PropertiesModel through PropertiesTable.
            return null;
        }

        /**
         * @see com.ralnoro.workspace.WsAbstractTableColumn#createCellEditor()
         */
        protected TableCellEditor createCellEditor() {
            return null;
        }
        
        /**
         * @see com.ralnoro.workspace.WsAbstractTableColumn#createDefaultValue()
         */
        public Object createDefaultValue() {
            return null;
        }
    }

    /**
     * Returns tool tip text for the given cell.
     * @param iRow The row of the cell whose text is being queried.
     * @param iCol The column of the cell whose text is being queried.
     * @return The text for the tool tip.
     */
    public String getToolTipAt(int iRow, int iCol) {
        // Only non-empty String cells produce a tooltip. Any other value, null or empty text
        // returns null, which means no tooltip.
        Object obj = ((List) m_lData.get(iRow)).get(iCol);
        if ((obj == null) || !(obj instanceof String)) {
            return null;
        }
        String tip = (String)obj;
        if (tip.length() == 0) {
            tip = null;
        }
        return tip;
    }

}
