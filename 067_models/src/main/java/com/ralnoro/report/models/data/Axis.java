package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;

public class Axis extends ReportElement
{
	/**
	 * Before replacing, the old Tuples is unlinked; if it now points at another Axis, that Axis's
	 * Tuples is cleared too.
	 */
	public void setTuples(Tuples tuples) {
		if (_tuples != null) {
			if (_tuples.getParent() != this) {
				Axis axisParent = (Axis)_tuples.getParent();
				_tuples.setParent(null);
				axisParent.setTuples(null);
			}
       
			_tuples.setParent(null);
		}
    
		// Moving Tuples t from axis a to b: a.setTuples(null) nulls a's field and t's parent, then
		// b stores t and sets its parent to b.
		if (tuples != null && tuples.getParent() instanceof Axis && tuples.getParent() != this) {
			((Axis)tuples.getParent()).setTuples(null);
		}

		_tuples = tuples;
		if (_tuples != null) {
			_tuples.setParent(this);
		}
	}

	public Tuples getTuples() {
		return _tuples;
	}

	/**
	 * Null resets the axis to COLUMN_AXIS, so the type is never null.
	 */
	public void setAxisType(String axisType) {
		if (axisType != null)
			_axisType = axisType;
		else
			_axisType = COLUMN_AXIS;
	}

	public String getAxisType() {
		return _axisType;
	}

	public static final String COLUMN_AXIS = "ColumnAxis";
	public static final String ROW_AXIS = "RowAxis";
	public static final String SLICE_AXIS = "SliceAxis";

	private Tuples _tuples;
	private String _axisType = COLUMN_AXIS;
}
