package com.ralnoro.svcs.resultsetviewing.util;

import com.ralnoro.svcs.resultsetviewing.types.CellType;
import com.ralnoro.svcs.resultsetviewing.types.ColumnMetadataHeaderType;

/**
 * Turns the cells of a result set view into Java values.
 */
public final class ResultSetColumnStreamSupport {

	public static final String NUMERIC = "numeric";

	public static final String CHARACTER = "character";

	private static final ResultSetColumnStreamSupport INSTANCE = new ResultSetColumnStreamSupport();

	private ResultSetColumnStreamSupport() {
	}

	public static ResultSetColumnStreamSupport getInstance() {
		return INSTANCE;
	}

	/**
	 * @return null for a missing value, a Double for a numeric column, else the cell's text
	 */
	public Object cellToObject(ColumnMetadataHeaderType column, CellType cell) {
		if (cell.getMissing() != null || cell.getContent() == null) {
			return null;
		}
		if (NUMERIC.equals(column.getColumnType())) {
			return Double.valueOf(cell.getContent().trim());
		}
		return cell.getContent();
	}
}
