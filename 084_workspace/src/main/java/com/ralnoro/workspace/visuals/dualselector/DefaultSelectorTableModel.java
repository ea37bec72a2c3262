/*
 * A base table model for selector tables, where each subclass turns one item into a row's cell
 * values. The shared methods unwrap tree paths, write or insert rows, and look items up by
 * equality.
 */
package com.ralnoro.workspace.visuals.dualselector;

import com.ralnoro.workspace.WsAbstractTableModel;

import java.util.List;

import javax.swing.tree.TreePath;

public abstract class DefaultSelectorTableModel extends WsAbstractTableModel implements SelectorTableModel {

	public void setRow(Object obj, int row) {
		// A TreePath is replaced by its last component, so the row is built from the node itself
		// rather than from the path.
		if (obj instanceof TreePath) {
			obj = ((TreePath) obj).getLastPathComponent();
		}
		setRowValues(row, createRowValues(obj));
	}

	protected abstract List createRowValues(Object obj);

	public void addRow(Object value) {
		if (value instanceof TreePath) {
			value = ((TreePath) value).getLastPathComponent();
		}

		// The new row is inserted at index getRowCount() - 1, so with 3 rows it goes in at index
		// 2.
		insertRow(getRowCount() - 1, createRowValues(value));
	}

	/**
	 * This method return the index of value in the model.
	 * It uses the default "equals" comparison.
	 */
	public int indexOf(Object value)
	{
		// Null never matches; otherwise the first equal row wins, so duplicates report the lowest
		// index.
		if (value == null)
		{
			return -1;
		}

		for (int i = 0; i < getRowCount(); i++)
		{
			if (value.equals(this.getRow(i)))
			{
				return i;
			}
		}

		return -1;
	}
}
