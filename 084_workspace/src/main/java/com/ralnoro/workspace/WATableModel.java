package com.ralnoro.workspace;

import java.util.ArrayList;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Each element of data is one row, held as an ArrayList indexed by model column. The column count
 * comes from columnNames, not from row width.
 */
public abstract class WATableModel extends AbstractTableModel {

    protected ArrayList data = null;

    /* for column names */
    protected ArrayList columnNames = null;

    /* table instance count */
    protected int instanceCount = 1;

    protected boolean undoFlag = false;

    protected boolean undoableSet = false;

    protected WAUndoable persistedUndo = null;

    public WATableModel() {
        super();
        data = new ArrayList();
        columnNames = new ArrayList();
    } /* WATableModel constructor */

    protected boolean m_bStorePopulated;

    /* this method says whether choices are populated and stored in the model's
     * cache */
    public void setStorePopulated(boolean b) {
        m_bStorePopulated = b;
    }

    /* getter to remember whether the cache is populated for this model */
    public boolean isStorePopulated() {
        return m_bStorePopulated;
    }

    /**
     * gets the column full of cell choices for the column.
     */
    public String[] getColumnChoices(int col) {
        // Returns no choices by default, so blank rows are filled by getDefaultObject.
        return new String[0];
    } /*
     * getColumnChoices
     */

    public String[] getCellChoices(int rowIndex, int columnIndex) {
        return getColumnChoices(columnIndex);
    } /* getCellChoices */

    /**
     * Returns the class of the first row's value in the column.
     *
     * @return The class of the first row's value, or Object.class if there
     *         are no rows or that value is null
     */

    public Class getColumnClass(int column) {
        // The column type comes from row 0 only. With no rows, or a null in that cell, it is
        // Object, and blank rows then get "" from getDefaultObject.
        if (data.size() > 0) {
            Object o = ((ArrayList) data.get(0)).get(column);
            if (o != null) {
                return o.getClass();
            }
            return Object.class;
        }
        return Object.class;
    } /* getColumnClass */

    /**
     * Returns the number of columns in the model.
     *
     * @return The number of columns in the model
     * @see #getRowCount
     */

    public int getColumnCount() {
        return columnNames.size();
    } /* getColumnCount */

    /**
     * Returns the name of the column at columnIndex. This is used to
     * initialize the table's column header name. Note: this name does not need
     * to be unique; two columns in a table can have the same name.
     *
     * @param columnIndex The index of the column
     * @return The name of the column
     */

    public String getColumnName(int columnIndex) {
        // Names are cast to String, so a non-String entry throws ClassCastException.
        return (String) this.columnNames.get(columnIndex);
    } /* getColumnName */

    /**
     * Returns the row instance count for this model.
     */

    public int getCount() {
        return instanceCount;
    }


    /**
     * Returns the number of rows in the model.
     *
     * @return The number of rows in the model.
     * @see #getColumnCount
     */

    public int getRowCount() {
        return data.size();
    } /* getRowCount */

    /**
     * Returns the value at columnIndex location.
     *
     * @param rowIndex The row value being requested
     * @param columnIndex The column being requested.
     * @return The value of the data at x (columnIndex), y (rowIndex).
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        try {
            // An out-of-range row or column, including a row shorter than the column count, yields
            // null instead of throwing.
            return ((ArrayList)data.get(rowIndex)).get(columnIndex);
        } catch(IndexOutOfBoundsException e) {
            return null;
        }
    } /* getValueAt */

    
    
    /**
     * This method determines which cells in the table are editable. Initially,
     * all cells are editable.
     *
     * @param columnIndex The column index to check.
     * @param rowIndex The row index of the cell.
     *
     * @return Whether the cell defined by columnIndex is editable.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
    	return true;
    } /* isCellEditable */

    
    
    /**
     * Returns data.
     *
     * @return ArrayList of rows
     */
    public ArrayList getDataVector() {
        return data;
    }

    /** insert a blank row after row, specified */
    public boolean insertBlankRow(int row) {
        /* insert after, not into! */
        row++;

        // The incremented index must not exceed the row count. With 3 rows, row 2 inserts at 3,
        // while row 3 asks for 4 and add throws IndexOutOfBoundsException; -1 inserts at 0.
        ArrayList o1D = new ArrayList();
        for (int i = 0; i < getColumnCount(); i++) {

            /* get column's choices */
            String[] rowStrings = getColumnChoices(i);

            // A column with choices gets its first choice as the blank value; otherwise it gets a
            // default for the column's class.
            if ((rowStrings == null) || rowStrings.length == 0) {
                /* get appropriate object */
                o1D.add(getDefaultObject(getColumnClass(i), i));
            } else {
                o1D.add(rowStrings[0]);
            }
        }

        /* insert new blank row */
        data.add(row, o1D);

        /* increment row instance counter */
        instanceCount++;

        /* fire table rows inserted */
        fireTableRowsInserted(row,row);

        return true;
    } /* insertBlankRow(int) */

    /** append a blank row to the end */
    public void appendBlankRow() {
        ArrayList o1D = new ArrayList();

        for (int i = 0; i < getColumnCount(); i++) {
            /* get column's choices */
            String[] rowStrings = getColumnChoices(i);

            if ((rowStrings == null) || rowStrings.length == 0) {
                /* get appropriate object */
                o1D.add(getDefaultObject(getColumnClass(i), i));
            } else {
                o1D.add(rowStrings[0]);
            }
        }

        /* insert new blank row */
        data.add(o1D);

        /* increment row instance counter */
        instanceCount++;

        /* fire table rows inserted */
        fireTableRowsInserted(data.size() - 1, data.size() - 1);
    }

    /** delete row specified. */
    public boolean deleteRow(int row) {
        /* delete row */
        fireTableRowDeleted(row, (ArrayList) data.remove(row));
        return true;
    }

    public class DeletedRowTableModelEvent extends TableModelEvent {
		private static final long serialVersionUID = 1L;
		ArrayList m_alData;
    	public DeletedRowTableModelEvent(TableModel source, int firstRow, ArrayList alData) {
    		/* store the datarow */
    		super(source, firstRow, firstRow, -1, -1);
    		m_alData = alData;
    	}
    	public ArrayList getData() {
    		return m_alData;
    	}
    }
    
    @SuppressWarnings("deprecation")
	public void fireTableRowDeleted(int row, ArrayList alData) {
		fireTableChanged(new DeletedRowTableModelEvent(this, row, alData));       
    }

    /**
     * This method takes an Object [] of rows and uses it as the new data,
     * replacing the old rows.
     *
     * @param o Object [] data
     */
    public void sync(Object o[]) {
        /* replace old data */
        int oldCount = data.size();
        data.clear();
        for(int i=0;i<o.length;i++)
            data.add(o[i]);
        
        // Elements of o become rows as they are, so each must be an ArrayList for the other
        // methods to work. A new row count is a data change; with the same count, an empty array
        // fires rows 0 to -1.
        if (o.length != oldCount)
            fireTableDataChanged();
        else
            fireTableRowsUpdated(0, o.length - 1);
    } /* sync */

    /******* Undo-able Methods *******/

    public class UndoableSet extends WAUndoable {
		private static final long serialVersionUID = 1L;
		Object oldO = null;

        Object newO = null;

        /**
         * row and col are positions at the time of the edit. Rows inserted or deleted since then
         * shift which cell undo and redo write.
         */
        int row = 0;

        int col = 0;

        public UndoableSet(Object obj, Object old, int i, int j) {
            oldO = old;
            newO = obj;
            row = i;
            col = j;
        }

        public void undo() {
            super.undo();
            ((ArrayList) data.get(row)).set(col, oldO);
            fireTableCellUpdated(row, col);
        } /* undo */

        public void redo() {
            super.redo();
            ((ArrayList) data.get(row)).set(col, newO);
            fireTableCellUpdated(row, col);
        } /* redo */

        /*
         * accessors for the old and new values
         */
        public Object getOldValue() {
            return oldO;
        }

        public Object getNewValue() {
            return newO;
        }

    } /* UndoableSet */

    /**
     * Sets the value at columnIndex and returns an undoable for the change,
     * or null if the cell does not exist.
     * 
     * @param o value
     * @param rowIndex row index
     * @param columnIndex column index
     */
    public WAUndoable undoableSetValueAt(Object o, int rowIndex, int columnIndex) {
        try {
            // The cell is changed before the undo item is built. A missing row or column leaves
            // data untouched and returns null.
            ArrayList set = (ArrayList)data.get(rowIndex);
            Object old = set.get(columnIndex);

            set.set(columnIndex, o);

            WAUndoable undoItem = new UndoableSet(o, old, rowIndex, columnIndex);

            fireTableCellUpdated(rowIndex, columnIndex);
            return undoItem;
        } catch(IndexOutOfBoundsException e) {
            return null;
        }
    } /* undoableSetValueAt */

    public class UndoableInsertRow extends WAUndoable {
		private static final long serialVersionUID = 1L;
		ArrayList row = null;

        int index = 0;

        public UndoableInsertRow(ArrayList o, int i) {
        	index = i;
        	row = o;
        }

        /**
         * Removes by the index stored at insert time, and the held row is passed with the delete
         * event.
         */
        public void undo() {
            super.undo();
            data.remove(index);
            fireTableRowDeleted(index, row);
        }

        public void redo() {
            super.redo();
            data.add(index, row);
            fireTableRowsInserted(index, index);
        }
    } /* UndoableInsertRow */

    /**
     * insert a blank row after a specified row
     */
    public WAUndoable undoableInsertBlankRow(int rowToAdd) {
    	/* insert after, not into! */
        if (rowToAdd < data.size()) {
            // Unlike insertBlankRow, an index equal to the row count is not incremented, so the
            // row is appended. With 3 rows, both 2 and 3 insert at 3.
            rowToAdd++;
        }
        ArrayList o1D = new ArrayList();
        for (int i = 0; i < getColumnCount(); i++) {

            /* get column's choices */
            String[] rowStrings = getColumnChoices(i);

            if ((rowStrings == null) || rowStrings.length == 0) {
                /* get appropriate object */
                o1D.add(getDefaultObject(getColumnClass(i), i));
            } else {
                o1D.add(rowStrings[0]);
            }
        }

        /* insert new blank row */
        data.add(rowToAdd, o1D);

        WAUndoable undoItem = new UndoableInsertRow(o1D, rowToAdd);

        /* increment row instance counter */
        instanceCount++;

        fireTableRowsInserted(rowToAdd, rowToAdd);

        return undoItem;
    }

    /**
     * protected Object method for determining a default object of that class
     */
    protected Object getDefaultObject(Class clazz, int i) {
        // Classes are compared exactly, so subclasses and the Object class of an empty model fall
        // through to "". Boolean defaults to true.
        if (clazz == Integer.class)
            return new Integer(0);
        else if (clazz == String.class)
            return "Default";
        else if (clazz == Double.class)
            return new Double(0.0);
        else if (clazz == Character.class)
            return new Character(' ');
        else if (clazz == Float.class)
            return new Float(0.0);
        else if (clazz == Boolean.class)
            return new Boolean(true);
        else if (clazz == Long.class)
            return new Long(0);
        else if (clazz == Short.class)
            return new Short((short) 0);
        else
            return ""; /* return blank */
    } /* getDefaultObject */

    /** append a blank row to the end */
    public WAUndoable undoableAppendBlankRow() {
        ArrayList o1D = new ArrayList();

        for (int i = 0; i < getColumnCount(); i++) {

            /* get column's choices */
            String[] rowStrings = getColumnChoices(i);

            if ((rowStrings == null) || rowStrings.length == 0) {
                /* get appropriate object */
                o1D.add(getDefaultObject(getColumnClass(i), i));
            } else {
                o1D.add(rowStrings[0]);
            }
        }

        /* insert new blank row */
        data.add(o1D);

        // After the add the new row is last, so its index is size - 1.
        WAUndoable undoItem = new UndoableInsertRow(o1D, data.size() - 1);

        /* increment row instance counter */
        instanceCount++;

        /* fire table rows inserted */
        fireTableRowsInserted(data.size() - 1, data.size() - 1);

        return undoItem;
    }

    public class UndoableDelete extends WAUndoable {
		private static final long serialVersionUID = 1L;
		ArrayList row = null;
        int index = 0;

        public UndoableDelete(ArrayList o, int i) {
        	row = o;
        	index = i;
        }

        public void undo() {
            super.undo();
            // Set before the row is re-inserted and the event fired, so listeners of that insert
            // can tell a restored row from a new one through justUndid(). It stays set until
            // resetUndo.
            undoFlag = true;
            data.add(index, row);
            fireTableRowsInserted(index, index);
        }

        public void redo() {
            super.redo();
            data.remove(index);
            fireTableRowDeleted(index, row);
        }
    } /* UndoableDelete */

    /** delete row specified */
    public WAUndoable undoableDeleteRow(int row) {

        /* delete row */
        ArrayList deleted = (ArrayList) data.remove(row);

        // The row is removed first so the undo item and the event both hold it.
        WAUndoable undoItem = new UndoableDelete(deleted, row);

        fireTableRowDeleted(row, deleted);

        return undoItem;
    }

    public boolean getUndoableSet() {
        return undoableSet;
    }

    public void resetUndoableSet() {
        undoableSet = false;
    }

    public WAUndoable getPersistedUndo() {
        return persistedUndo;
    }

    public void resetPersistedUndo() {
        persistedUndo = null;
    }

    public void setValueAt(Object o, int rowIndex, int columnIndex) {
        undoableSet = true;
        resetPersistedUndo();
        // Only the latest edit is kept. undoableSet is raised even when the cell did not exist and
        // persistedUndo ends up null.
        persistedUndo = undoableSetValueAt(o, rowIndex, columnIndex);
    }

    public boolean justUndid() {
        return undoFlag;
    }

    public void resetUndo() {
        undoFlag = false;
    }

} /* WATableModel */
