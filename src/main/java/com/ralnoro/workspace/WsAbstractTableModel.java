package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The model of a WsTable: its columns are WsAbstractTableColumns, its rows lists of values. A
 * subclass reads its store (populateStore), fills the rows from it (moveDataToModel) and writes
 * them back (moveDataToStore). The columns past getColumnCount() are hidden ones that hold values
 * the view does not show.
 */
public abstract class WsAbstractTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = 1L;

    /** The columns, the shown ones then the hidden ones. */
    protected WsAbstractTableColumn[] m_aColumns;

    /** The rows: a List of values each. */
    protected List m_lData = new ArrayList();

    protected boolean m_bStorePopulated;

    /** The row order chosen in the view (view row to model row), or null. */
    protected int[] m_aRowMappings;

    private int m_nRowInstanceCount;

    // ---- store

    public void populateStore() throws MdException, RemoteException
    {
        setStorePopulated(true);
    }

    /** Fills the rows from the store. */
    public void moveDataToModel() throws MdException, RemoteException
    {
    }

    /** Writes the rows to the store. */
    public void moveDataToStore() throws MdException, RemoteException
    {
    }

    public boolean isStorePopulated()
    {
        return m_bStorePopulated;
    }

    public void setStorePopulated(boolean bStorePopulated)
    {
        m_bStorePopulated = bStorePopulated;
    }

    /** Tells the table that the rows were filled anew. */
    public void fireTableModelPopulated()
    {
        m_nRowInstanceCount = getRowCount();
        fireTableDataChanged();
    }

    /** Keeps the row order chosen in the view, for moveDataToStore; null to forget it. */
    public void setRowMappings(int[] aRowMappings)
    {
        m_aRowMappings = aRowMappings;
    }

    // ---- columns

    /** The number of shown columns (the hidden ones follow them in m_aColumns). */
    public int getColumnCount()
    {
        return m_aColumns.length - getHiddenColumnCount();
    }

    /** The number of hidden columns after the shown ones. */
    public int getHiddenColumnCount()
    {
        return 0;
    }

    public WsAbstractTableColumn getColumn(int iColumn)
    {
        return m_aColumns[iColumn];
    }

    public String getColumnName(int iColumn)
    {
        return m_aColumns[iColumn].getName();
    }

    public Class getColumnClass(int iColumn)
    {
        Class cls = m_aColumns[iColumn].getColumnClass();
        return cls != null ? cls : Object.class;
    }

    /** The (model) column where editing starts in a new row. */
    public int getDefaultEditColumnIndex()
    {
        return 0;
    }

    /** The tool tip of a cell, or null. */
    public String getToolTipAt(int iRow, int iColumn)
    {
        return null;
    }

    // ---- rows

    public int getRowCount()
    {
        return m_lData.size();
    }

    public Object getValueAt(int iRow, int iColumn)
    {
        return ((List)m_lData.get(iRow)).get(iColumn);
    }

    public void setValueAt(Object value, int iRow, int iColumn)
    {
        ((List)m_lData.get(iRow)).set(iColumn, value);
        fireTableCellUpdated(iRow, iColumn);
    }

    public boolean isCellEditable(int iRow, int iColumn)
    {
        return m_aColumns[iColumn].isEditable();
    }

    /** True if the column accepts the value in the row. */
    public boolean validateValueAt(Object value, int iRow, int iColumn)
    {
        return m_aColumns[iColumn].validateValue(value, this, iRow);
    }

    /** The values of a new row: each column's default. */
    public List createDefaultRowValues()
    {
        int nColumns = m_aColumns.length;
        List values = new ArrayList(nColumns);
        for (int i = 0; i < nColumns; i++)
            values.add(m_aColumns[i].createDefaultValue());
        m_nRowInstanceCount++;
        return values;
    }

    /** A copy of the values of the row. */
    public List getRowValues(int iRow)
    {
        return new ArrayList((List)m_lData.get(iRow));
    }

    public void setRowValues(int iRow, List values)
    {
        m_lData.set(iRow, new ArrayList(values));
        fireTableRowsUpdated(iRow, iRow);
    }

    /** Inserts a row after iRow (-1: first). */
    public void insertRow(int iRow, List values)
    {
        m_lData.add(iRow + 1, new ArrayList(values));
        fireTableRowsInserted(iRow + 1, iRow + 1);
    }

    public void deleteRow(int iRow)
    {
        m_lData.remove(iRow);
        fireTableRowsDeleted(iRow, iRow);
    }

    public void clear()
    {
        m_lData.clear();
        fireTableDataChanged();
    }

    /** The number of rows made so far, that numbers new rows' default names. */
    public int getRowInstanceCount()
    {
        return m_nRowInstanceCount;
    }

    public void setRowInstanceCount(int nCount)
    {
        m_nRowInstanceCount = nCount;
    }
}
