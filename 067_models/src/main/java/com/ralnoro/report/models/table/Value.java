/*
 * Holds one value entry of a table: a member, a level, a visibility flag (true by default) and at
 * most one owned Label and one owned Cell. Each child's parent pointer is kept in step with the
 * field that holds it. Its effective style is the inherited one, adjusted by the enclosing Table
 * for cell spacing.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;

public class Value extends ViewElement {

	public Value() {
	}

	public void setMember(String p) {
		_member = p;
	}

	public String getMember() {
		return _member;
	}

	public boolean isVisible() {
		return _isVisible;
	}

	public void setVisible(boolean value) {
		_isVisible = value;
	}

	/**
	 * The old label is released first: if another Value claims it as parent, that Value's label is
	 * cleared too. The new label is then parented to this.
	 */
	public void setLabel(Label label) {
		if (_label != null) {
			if (_label.getParent() != null && _label.getParent() != this) {
				Value valuesAsParent = (Value) _label.getParent();
				_label.setParent(null);
				valuesAsParent.setLabel(null);
			}
			_label.setParent(null);
		}
		_label = label;
		if (_label != null) {
			_label.setParent(this);
		}
	}

	public Label getLabel() {
		return _label;
	}

	public Cell getCell() {
		return _cell;
	}
	
	/**
	 * Follows the same release-then-adopt steps as setLabel, for the owned Cell.
	 */
	public void setCell(Cell cell) {
		if (_cell != null) {
			if (_cell.getParent() != null && _cell.getParent() != this) {
				Value valueAsParent = (Value) _cell.getParent();
				_cell.setParent(null);
				valueAsParent.setCell(null);
			}
			_cell.setParent(null);
		}
		_cell = cell;
		if (_cell != null) {
			_cell.setParent(this);
		}
	}


	/**
	 * Climbs parent links to the first Table ancestor, so a value must sit somewhere below a
	 * Table; that Table edits the inherited style in place.
	 */
	public Style getEffectiveStyle() {
		Style s = super.getEffectiveStyle();
		ViewElement ve = (ViewElement) getParent();
		while (!(ve instanceof Table)) {
			ve = (ViewElement) ve.getParent();
		}
		Table table = (Table) ve;
		table.updateStyleForCellSpacing(s);
		return s;
	}

	public void setLevel(String level) {
		_level = level;
	}
	
	public String getLevel() {
		return _level;
	}
	
	private String _level;
	private String _member;
	private boolean _isVisible = true;
	private Label _label;
	private Cell _cell;
}
