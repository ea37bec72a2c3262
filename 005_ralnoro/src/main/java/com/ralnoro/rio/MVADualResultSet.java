/*
 * Result set that reads columns from a shared row cache. getMissingValue inspects the raw cell to
 * classify its missing value, while getString returns the cache's formatted text. Both refresh
 * m_wasNull from the cache's missing flag, so wasNull reflects the last column read.
 */
package com.ralnoro.rio;

import com.ralnoro.MissingValues;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MVADualResultSet extends MVAResultSet implements ResultSet {

    MVADualResultSet(MVAStatement stmt, String libref, String tableName, String[] password, String options)
            throws SQLException {
        super(stmt, libref, tableName, password, options, 0);
    }

	public MissingValues getMissingValue(int columnIndex)
			throws SQLException {
		Object o = this.getRowCache().getData(columnIndex);
		m_wasNull = this.getRowCache().getIsMissing(columnIndex);
		
		MissingValues missingValue = null;
		// A null raw value matches neither type and falls through to the AssertionError. A
		// non-blank string leaves the result null rather than a missing value.
		if (o instanceof java.lang.Double) {
			Double d = (Double)o;
			missingValue = MissingValues.toMissingValue(d.doubleValue());
		} else if (o instanceof java.lang.String) {
			String s = (String) o;
			// If blank string, return _BLANK_ missingValue.
			if (s.trim().length() == 0)
				missingValue = MissingValues._BLANK_;
		} else {
			throw new AssertionError("unexpected type for missing");
		}
		return missingValue;
	}

   	@Override
	public String getString(int columnIndex) throws SQLException {
		String s = this.getRowCache().getFormatted(columnIndex);
		m_wasNull = this.getRowCache().getIsMissing(columnIndex);
		return s;
	}

	@Override
	public String getString(String columnLabel) throws SQLException {
		int columnIndex = findColumn(columnLabel);
		return getString(columnIndex);
	}
	
}
