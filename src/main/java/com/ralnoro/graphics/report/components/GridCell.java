package com.ralnoro.graphics.report.components;

import javax.swing.JComponent;

/**
 * The place of a component in the grid of a report view: its row and column, from 1.
 */
class GridCell {

	private final JComponent component;
	private final int row;
	private final int column;

	GridCell(JComponent component, int row, int column) {
		this.component = component;
		this.row = row;
		this.column = column;
	}

	JComponent getComponent() {
		return component;
	}

	int getRow() {
		return row;
	}

	int getColumn() {
		return column;
	}
}
