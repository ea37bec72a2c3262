/*
 * Presents another table model's rows in sorted order without moving them: rows maps each view row
 * to a model row, and every cell read, write and edit check goes through that map. sort resolves
 * the column names, rebuilds the map in model order and sorts it. tableChanged rebuilds the map on
 * each model change and sorts it again by the last column names and directions.
 */
package com.ralnoro.swing.models;

import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.util.GenericComparator;

import java.util.Arrays;
import java.util.Comparator;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * A sorted view of a table model. Its rows are the rows of the model in the order of the last
 * sort (the model's own order until then); values are compared with GenericComparator. A change
 * of the model keeps the sort.
 */
public class SortableTableModelAdapter extends AbstractTableModel implements SortableInterface, TableModelListener {

    private final TableModel model;
    private Integer[] rows = new Integer[0];
    /**
     * Null until the first successful sort; tableChanged sorts again only while it is set.
     */
    private String[] sortColumns;
    private int[] sortDirections;
    private Comparator defaultComparator = GenericComparator.defaultInstance;

    public SortableTableModelAdapter(TableModel model) {
        this.model = model;
        // Registered before the map is built, so each later model change rebuilds rows through
        // tableChanged.
        model.addTableModelListener(this);
        resetRows();
    }

    /** Compares the values of a column when the rows are sorted (GenericComparator's until set). */
    public void setDefaultComparator(Comparator comparator) {
        defaultComparator = comparator;
    }

    /** The model that this adapter sorts. */
    public TableModel getModel() {
        return model;
    }

    /** The row of the model that a row of this view shows. */
    public int convertRowIndexToModel(int viewRow) {
        return rows[viewRow].intValue();
    }

    public int getRowCount() {
        return rows.length;
    }

    public int getColumnCount() {
        return model.getColumnCount();
    }

    public String getColumnName(int column) {
        return model.getColumnName(column);
    }

    public Class getColumnClass(int column) {
        return model.getColumnClass(column);
    }

    public boolean isCellEditable(int row, int column) {
        return model.isCellEditable(convertRowIndexToModel(row), column);
    }

    public Object getValueAt(int row, int column) {
        return model.getValueAt(convertRowIndexToModel(row), column);
    }

    public void setValueAt(Object value, int row, int column) {
        model.setValueAt(value, convertRowIndexToModel(row), column);
    }

    public void sort(String[] columnNames, int[] directions) throws SortException {
        // Every name is resolved before rows is touched, so an unknown column throws SortException
        // and leaves the current order and sort state as they were.
        final int[] columns = new int[columnNames.length];
        for (int i = 0; i < columnNames.length; i++) {
            columns[i] = findColumn(columnNames[i]);
            if (columns[i] < 0) {
                throw new SortException("The table has no column " + columnNames[i] + ".");
            }
        }
        // A copy, so later changes to the caller's array cannot alter the stored sort; it needs an
        // entry for each column name.
        final int[] dirs = directions.clone();
        // Starting from model order lets ties keep that order, since Arrays.sort on objects is
        // stable: values 5, 3, 5 in rows 0 to 2 sort ascending to 1, 0, 2 and descending to 0, 2,
        // 1.
        resetRows();
        Arrays.sort(rows, new Comparator() {
            public int compare(Object a, Object b) {
                int ra = ((Integer) a).intValue();
                int rb = ((Integer) b).intValue();
                for (int i = 0; i < columns.length; i++) {
                    int c = defaultComparator.compare(model.getValueAt(ra, columns[i]),
                            model.getValueAt(rb, columns[i]));
                    // A comparator result of Integer.MAX_VALUE counts as equal, so the next sort
                    // column decides.
                    if (c == Integer.MAX_VALUE) {
                        c = 0;
                    }
                    if (c != 0) {
                        // Only the deciding column's result is negated, so each column keeps its
                        // own direction.
                        return dirs[i] == DESCENDING ? -c : c;
                    }
                }
                return 0;
            }
        });
        sortColumns = columnNames.clone();
        sortDirections = dirs;
        fireTableDataChanged();
    }

    public boolean isSortAllowed() {
        return true;
    }

    public boolean isColumnSortable(String columnName) {
        // Guards null because findColumn calls equals on the name.
        return columnName != null && findColumn(columnName) >= 0;
    }

    public String[] getSortedColumns() {
        return sortColumns == null ? null : sortColumns.clone();
    }

    public int[] getSortedDirections() {
        return sortDirections == null ? null : sortDirections.clone();
    }

    public int findColumn(String columnName) {
        for (int i = 0; i < model.getColumnCount(); i++) {
            if (columnName.equals(model.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public void tableChanged(TableModelEvent e) {
        // The map is rebuilt first, since the model may have gained or lost rows; a successful
        // sort fires its own data change and returns.
        resetRows();
        if (sortColumns != null) {
            try {
                sort(sortColumns, sortDirections);
                return;
            } catch (SortException ex) {
                // If a sort column no longer exists, the sort is dropped and the view falls back
                // to model order.
                sortColumns = null;
            }
        }
        // A header-row event means the columns changed, so listeners rebuild the column structure.
        if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
            fireTableStructureChanged();
        } else {
            fireTableDataChanged();
        }
    }

    private void resetRows() {
        int n = model.getRowCount();
        rows = new Integer[n];
        for (int i = 0; i < n; i++) {
            rows[i] = Integer.valueOf(i);
        }
    }
}
