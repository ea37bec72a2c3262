package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

/**
 * Defines values area within a table.
 * 
 */
public class Values extends ViewElement {

	/**
	 * Gets the label
	 * 
	 * @return the label
	 */
	public Label getLabel() {
		return _label;
	}

	/**
	 * Sets the label
	 * 
	 * @param p the label if applicable
	 */
	public void setLabel(Label p) {
		if (_label != null) {
			if (_label.getParent() != this && _label.getParent() != null) {
				Values valuesAsParent = (Values) _label.getParent();
				_label.setParent(null);
				valuesAsParent.setLabel(null);
			}
			_label.setParent(null);
		}
		_label = p;
		if (_label != null) {
			_label.setParent(this);
		}
	}

	/**
	 * Gets the list of values
	 * 
	 * @return the list of values
	 */
	public List getValues() {
		return _values;
	}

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

	private Label _label;

	private static final class ValueList extends ReportElementList {
		private final Values owner;

		private ValueList(Values values) {
			owner = values;
		}

		public void add(int index, Object value) {
			ReportElement currentElement = (ReportElement) value;
			ReportElement re = currentElement.getParent();
			if (re != null && re != owner && re instanceof Values) {
				// this element is part of a list. Right now we want to own
				// it ourselves so remove it from the list
				Values values = (Values) re;
				currentElement.setParent(null);
				List tempList = values.getValues();
				tempList.remove(value);
			}
			((Value) value).setParent(owner);
			super.add(index, value);
		}
	}

	private List _values = new ValueList(this);
}
