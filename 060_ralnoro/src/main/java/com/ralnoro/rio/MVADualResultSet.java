/*
 * Reads values from a row cache that holds both raw and formatted forms. getString returns the
 * formatted text, and getMissingValue maps a raw Double to its missing-value code or blank text to
 * _BLANK_. Both set m_wasNull from the cache's missing flag.
 */
package com.ralnoro.rio;

import com.ralnoro.MissingValues;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MVADualResultSet extends MVAResultSet implements ResultSet {

	MVADualResultSet(MVAStatement stmt, String libref, String tableName, 
			String passwordList[], String options) throws SQLException {
		super(stmt, libref, tableName, passwordList, options, 0);
	}
	
	public MissingValues getMissingValue(int columnIndex) throws SQLException {
		Object o = getRowCache().getData(columnIndex);
		m_wasNull = getRowCache().getIsMissing(columnIndex);
		MissingValues missingValue;
		if (o instanceof Double) {
			Double d = (Double) o;
			missingValue = MissingValues.toMissingValue(d);
		} else if (o instanceof String) {
			String s = (String) o;
			// Whitespace-only text counts as blank; any other text gives null.
			if (s.trim().length() == 0) {
				missingValue = MissingValues._BLANK_;
			} else {
				missingValue = null;
			}
		} else {
			// Cached types other than Double or String throw AssertionError rather than
			// SQLException.
			throw new AssertionError("unexpected type for missing");
		}
		return missingValue;
	}
	
	@Override
	public String getString(int columnIndex) throws SQLException {
		String s = getRowCache().getFormatted(columnIndex);
		m_wasNull = getRowCache().getIsMissing(columnIndex);
		return s;
	}

	@Override
	public String getString(String columnLabel) throws SQLException {
		// Label lookup goes through findColumn, so an unknown label fails there.
		int columnIndex = this.findColumn(columnLabel);
		return getString(columnIndex);
	}
}
