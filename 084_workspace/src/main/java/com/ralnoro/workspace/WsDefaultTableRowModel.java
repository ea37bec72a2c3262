/*
 * Maps view rows to model rows for a WsTable: tableRows holds model indexes as Integers in view
 * order, so a list position is the view row. Sorting, hiding, showing and model inserts rewrite
 * this list, then notify the WsTableRowModelListener entries in listenerList, keyed by a lazily
 * loaded listener Class. sort reads cell values from the WsAbstractTableModel, hands them to the
 * table's WsSorterInterface and turns the sorter's result back into model indexes. Insert handling
 * shifts existing indexes before adding new ones, and resorts when the table keeps itself sorted.
 */
package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.DefaultTableRowModel;
import com.ralnoro.swing.visuals.tableview.TableRowModelEvent;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;

public class WsDefaultTableRowModel extends DefaultTableRowModel {
	
	private static final long serialVersionUID = 1L;

	public WsDefaultTableRowModel(final TableView aTable) {
		super(aTable);
	}

	/**
	 * Returns 0 while tableRows is still null, so callers need not check for missing mappings.
	 */
	public int getRowCount() {
		if (tableRows == null) {
			return 0;
		}
		return tableRows.size();
	}

	public void sort(final int aColumns[], final int aDirections[]) {
		WsAbstractTableModel panel = (WsAbstractTableModel) getTable().getModel();
		// Passing both arrays as null clears the sort by restoring ascending model order; passing
		// only one null, or arrays of different lengths, is rejected.
		if (aColumns == null && aDirections == null) {
			resetRowMappings();
			return;
		}
		if (aColumns == null || aDirections == null || aColumns.length != aDirections.length) {
			throw new IllegalArgumentException("Illegal arguments");
		}
		int nSortCols = aColumns.length;
		int aSortIndxs[] = new int[nSortCols];
		Comparator aComparators[] = new Comparator[nSortCols];
		// The sorter sees a narrowed matrix holding only the sort columns, so its column indexes
		// are 0..n-1, while the comparators come from the real model columns.
		for (int j = 0; j < nSortCols; j++) {
			aSortIndxs[j] = j;
			aComparators[j] = (panel.getColumn(aColumns[j])).getComparator();
		}
		int nRows = getRowCount();
		// The shown model rows, in model order.
		int[] aModelRows = getRowMappings();
		// getRowMappings returns a fresh array, so sorting it leaves tableRows untouched; hidden
		// rows are absent from it and stay hidden after sorting.
		Arrays.sort(aModelRows);
		Object aoRows[][] = new Object[nRows][nSortCols];
		for (int i = 0; i < nRows; i++) {
			for (int j = 0; j < nSortCols; j++) {
				aoRows[i][j] = panel.getValueAt(aModelRows[i], aColumns[j]);
			}
		}
		WsSorterInterface pSorter = ((WsTable) getTable()).getSorter();
		pSorter.setColumns(aSortIndxs);
		pSorter.setDirections(aDirections);
		pSorter.setComparators(aComparators);
		int[] anIndics = pSorter.sort(aoRows);
		// The sorter returns positions in aoRows, and each one is turned back into a model index.
		// Example: aModelRows [0,2,5] and sorter result [2,0,1] give mappings [5,0,2].
		for (int i = 0; i < anIndics.length; i++) {
			anIndics[i] = aModelRows[anIndics[i]];
		}
		setRowMappings(anIndics);
	}

	public boolean isOriginalOrder() {
		int nRows = tableRows.size();
		for (int i = 0; i < nRows; i++) {
			if (i != ((Integer) tableRows.get(i)).intValue()) {
				return false;
			}
		}
		return true;
	}

	public int[] getRowMappings() {
		int nRows = tableRows.size();
		int[] aMappings = new int[nRows];
		for (int i = 0; i < nRows; i++) {
			aMappings[i] = ((Integer) tableRows.get(i)).intValue();
		}
		return aMappings;
	}

	/**
	 * The array length must equal the table's current row count; the old list is replaced
	 * wholesale and listeners get a single remapped event.
	 */
	public void setRowMappings(final int[] aRowIndexes) {
		int nRows = getTable().getRowCount();
		if (nRows != aRowIndexes.length) {
			throw new IllegalArgumentException("aRowIndexes.length != nRows" + " in setRowMappings");
		}
		tableRows.clear();
		for (int i = 0; i < nRows; i++) {
			tableRows.add(new Integer(aRowIndexes[i]));
		}
		fireRowsRemapped(new ChangeEvent(this));
	}

	/**
	 * Restores the row mappings to ascending model order.
	 */
	protected void resetRowMappings() {
		// Selection sort: each pass moves the smallest remaining index into a new list, which
		// costs O(n²). Example: [2,0,1] yields 0, then 1, then 2.
		List newTableRows = new ArrayList(tableRows.size());
		while (tableRows.size() > 0) {
			int min = 0;
			int mini = ((Integer) tableRows.get(min)).intValue();
			int size = tableRows.size();
			for (int i = 1; i < size; i++) {
				int n = ((Integer) tableRows.get(i)).intValue();
				if (n < mini) {
					min = i;
					mini = n;
				}
			}
			newTableRows.add(tableRows.get(min));
			tableRows.remove(min);
		}
		tableRows = newTableRows;
		fireRowsRemapped(new ChangeEvent(this));
	}

	public void hideRows(final int[] aRows) {
		// Each value must be a model row that is currently shown, since indexOf gives -1 otherwise
		// and remove(-1) throws IndexOutOfBoundsException.
		for (int i = aRows.length - 1; i >= 0; i--) {
			int index = tableRows.indexOf(new Integer(aRows[i]));
			tableRows.remove(index);
		}
		fireRowsHidden(new WsTableRowModelEvent(this, aRows));
	}

	public void showRows(final int[] aRows) {
		int nRows = aRows.length;
		// Shown rows are appended at the end of the view, not placed by model order; a later sort
		// or reset reorders them.
		for (int i = 0; i < nRows; i++) {
			tableRows.add(new Integer(aRows[i]));
		}
		fireRowsShown(new WsTableRowModelEvent(this, aRows));
	}

	/**
	 * Adds a listener to be notified of row model changes.
	 */
	public void addRowModelListener(final WsTableRowModelListener aListener) {
		// The listener Class is loaded once and cached in rowModelListenerClass; listenerList
		// pairs it with each listener as the key.
		listenerList.add((rowModelListenerClass == null
				? (rowModelListenerClass = loadClass(
						"com.ralnoro.workspace.WsTableRowModelListener"))
				: rowModelListenerClass), aListener);
	}

	/**
	 * Removes a listener notified of row model changes.
	 */
	public void removeRowModelListener(final WsTableRowModelListener aListener) {
		listenerList
				.remove((rowModelListenerClass == null
						? (rowModelListenerClass = loadClass(
								"com.ralnoro.workspace.WsTableRowModelListener"))
						: rowModelListenerClass), aListener);
	}

	public void rowDragged(final int aInRow, final int aoutRow) {
		fireRowDragged(new TableRowModelEvent(this, aInRow, aoutRow));
	}

	/**
	 * Notifies the row model listeners that a row was dragged.
	 */
	protected void fireRowDragged(final TableRowModelEvent aEvent) {
		Object listeners[] = listenerList.getListenerList();

		// listenerList stores alternating class and listener entries, so stepping by two from the
		// end visits each pair, newest listener first.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (rowModelListenerClass == null
					? (rowModelListenerClass = loadClass(
							"com.ralnoro.workspace.WsTableRowModelListener"))
					: rowModelListenerClass)) {
				((WsTableRowModelListener) listeners[i + 1]).rowDragged(aEvent);
			}
		}
	}

	/**
	 * Notifies the row model listeners that rows were hidden.
	 */
	protected void fireRowsHidden(final WsTableRowModelEvent aEvent) {
		Object listeners[] = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (rowModelListenerClass == null
					? (rowModelListenerClass = loadClass(
							"com.ralnoro.workspace.WsTableRowModelListener"))
					: rowModelListenerClass)) {
				((WsTableRowModelListener) listeners[i + 1]).rowsHidden(aEvent);
			}
		}
	}

	/**
	 * Notifies the row model listeners that rows were shown.
	 */
	protected void fireRowsShown(final WsTableRowModelEvent aEvent) {
		Object listeners[] = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (rowModelListenerClass == null
					? (rowModelListenerClass = loadClass(
							"com.ralnoro.workspace.WsTableRowModelListener"))
					: rowModelListenerClass)) {
				((WsTableRowModelListener) listeners[i + 1]).rowsShown(aEvent);
			}
		}
	}

	/**
	 * Notifies the row model listeners that the row mappings changed.
	 */
	protected void fireRowsRemapped(final ChangeEvent aEvent) {
		Object listeners[] = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (rowModelListenerClass == null
					? (rowModelListenerClass = loadClass(
							"com.ralnoro.workspace.WsTableRowModelListener"))
					: rowModelListenerClass)) {
				((WsTableRowModelListener) listeners[i + 1])
						.rowsRemapped(aEvent);
			}
		}
	}

	/**
	 * Builds the identity mapping 0..n-1 from the model's row count, reusing the existing list
	 * when there is one.
	 */
	private void createRowMappings() {
		int nRows = getTable().getModel().getRowCount();
		if (tableRows == null) {
			tableRows = new Vector(nRows);
		} else {
			tableRows.clear();
		}
		for (int i = 0; i < nRows; i++) {
			tableRows.add(new Integer(i));
		}
	}

	public int convertRowIndexToView(final int aModelIndex) {
		// Negative indexes pass through unchanged; a model row that is hidden gets -1 from
		// indexOf.
		if (aModelIndex < 0) {
			return aModelIndex;
		}
		Integer nViewIndex = new Integer(aModelIndex);
		return tableRows.indexOf(nViewIndex);
	}

	protected void tableRowsInserted(final TableModelEvent aEvent) {
		int nRow = aEvent.getFirstRow();
		int nLast = aEvent.getLastRow();
		// A negative first row is clamped to 0 before the count of inserted rows is computed.
		if (nRow < 0) {
			nRow = 0;
		}
		int nRows = (nLast - nRow) + 1;
		// With no mappings yet, the whole model is mapped in order, so the insert needs no
		// shifting.
		if (tableRows == null) {
			createRowMappings();
			return;
		}
		// Adjust indexes
		for (int j = 0; j < tableRows.size(); j++) {
			// Indexes at or after the insert point move up by the number of inserted rows, freeing
			// nRow..nLast. Example: [0,1,2] with rows 1..2 inserted becomes [0,3,4], then
			// [0,1,2,3,4] after the adds below.
			int n = ((Integer) tableRows.get(j)).intValue();
			if (n >= nRow) {
				tableRows.set(j, new Integer(n + nRows));
			}
		}
		// Add in new rows
		for (int i = nRow; i <= nLast; i++) {
			// Each new row goes at the view position equal to its model index, or at the end if
			// the view holds fewer rows.
			tableRows.add(Math.min(i, tableRows.size()), new Integer(i));
		}
		WsTable tbl = (WsTable) getTable();
		// Resorting after the insert places the new rows by the active sort instead of by model
		// position.
		if (tbl.isKeepSortedEnabled()) {
			tbl.resort();
		}
	}

	/**
	 * Cached Class used as the listener key; it stays null until the first add, remove or fire
	 * loads it.
	 */
	static Class rowModelListenerClass;

	/**
	 * Loads a class by name, used as the listener type key.
	 */
	static Class loadClass(final String aClass) {
		try {
			return Class.forName(aClass);
		} catch (ClassNotFoundException exc) {
			// A missing class is rethrown as NoClassDefFoundError, with the original exception as
			// its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exc);
		}
	}

}
