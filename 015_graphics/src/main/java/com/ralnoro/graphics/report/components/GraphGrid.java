/*
 * Keeps a grid size and records which row and column each Swing component was placed in. Cells are
 * appended by addCell and found again by component identity.
 */
package com.ralnoro.graphics.report.components;

import java.util.Vector;

import javax.swing.JComponent;

class GraphGrid {

	private int rows = 1, columns = 1;
	private Vector cells = new Vector();

	public GraphGrid() {
	}

	public void setDimensions(int rows, int columns) {
		this.rows = rows;
		this.columns = columns;

	}

	/**
	 * comp must have been registered through addCell, otherwise findCell yields null and this call
	 * throws a NullPointerException.
	 */
	public int getRow(JComponent comp) {
		GridCell cell = findCell(comp);
		return cell.getRow();
	}

	public int getColumn(JComponent comp) {
		GridCell cell = findCell(comp);
		return cell.getColumn();
	}

	public void addCell(JComponent comp, int row, int column) {
		cells.add(new GridCell(comp, row, column));
	}

	public int getRows() {
		return rows;
	}

	public int getColumns() {
		return columns;
	}

	private GridCell findCell(JComponent comp) {
		for(int i = 0; i < cells.size(); i++) {
			if( ((GridCell)cells.get(i)).getComponent() == comp )
				return(GridCell)cells.get(i);
		}
		return null;
	}

}
