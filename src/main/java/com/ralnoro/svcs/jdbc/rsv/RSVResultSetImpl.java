/*
 * Copies every row of a server-side result set viewer into an in-memory cached row set when it is
 * constructed, then serves the whole JDBC ResultSet interface from that copy. The constructor
 * first turns the viewer's column metadata into row set metadata, then pulls views with viewNext
 * until one reports it is after the last row, converting each cell through the shared column
 * stream support and appending it as a new row. After construction the viewer is used again only
 * by close, which closes the row set and then the viewer. Every other method forwards to the
 * cached row set, so cursor moves and reads never go back to the server.
 */
package com.ralnoro.svcs.jdbc.rsv;

import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.types.CellType;
import com.ralnoro.svcs.resultsetviewing.types.ColumnMetadataHeaderType;
import com.ralnoro.svcs.resultsetviewing.types.ColumnMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetViewType;
import com.ralnoro.svcs.resultsetviewing.types.RowType;
import com.ralnoro.svcs.resultsetviewing.util.ResultSetColumnStreamSupport;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

/**
 * A scrollable, read-only JDBC result set over a result set of the server (a result set viewer):
 * its rows are read, a view at a time, when it is made and kept in a cached row set. Numeric
 * columns give Doubles, character columns Strings, missing values null. Closing it closes the
 * viewer.
 */
public class RSVResultSetImpl implements ResultSet {

	/**
	 * Filled completely by the constructor and final, so every row a caller can reach is already
	 * in memory when the constructor returns.
	 */
	private final CachedRowSet rowSet;

	/**
	 * Set to null by the first close, which is how a later close knows the viewer is already
	 * closed.
	 */
	private ResultSetViewerInterface viewer;

	/**
	 * Stays null when the one-argument constructor is used.
	 */
	private Statement statement;

	public RSVResultSetImpl(ResultSetViewerInterface viewer) throws SQLException {
		this.viewer = viewer;
		// Made from the JDK's default row set factory; it has no connection or data source, so it
		// only ever holds what the constructor inserts.
		rowSet = RowSetProvider.newFactory().createCachedRowSet();
		try {
			// The metadata is read before any view, because the column count fixed here sets the
			// valid column indexes 1 to n for every row inserted later.
			List<ColumnMetadataType> columns = viewer.getResultSetMetadata().getColumns();
			RowSetMetaDataImpl metadata = new RowSetMetaDataImpl();
			metadata.setColumnCount(columns.size());
			for (int i = 0; i < columns.size(); i++) {
				ColumnMetadataType column = columns.get(i);
				// The constant is on the left, so a column with a null type is simply not numeric.
				// Only numeric columns become DOUBLE; every other type becomes VARCHAR.
				boolean numeric = ResultSetColumnStreamSupport.NUMERIC.equals(column.getColumnType());
				metadata.setColumnName(i + 1, column.getColumnName());
				// A null label falls back to the column name, so the label is set to something for
				// each column as long as the name is set.
				metadata.setColumnLabel(i + 1, column.getLabel() != null ? column.getLabel() : column.getColumnName());
				metadata.setColumnType(i + 1, numeric ? Types.DOUBLE : Types.VARCHAR);
				metadata.setColumnTypeName(i + 1, numeric ? "DOUBLE" : "VARCHAR");
				// Keeps the display size at 1 or more: a length of 0 or -5 gives 1, a length of 12
				// gives 12.
				metadata.setColumnDisplaySize(i + 1, Math.max(column.getLength(), 1));
				// Every column is declared nullable, since missing values are stored as SQL NULL
				// below.
				metadata.setNullable(i + 1, ResultSetMetaData.columnNullable);
			}
			// Rows are inserted against this metadata, so it has to be in place before the first
			// moveToInsertRow.
			rowSet.setMetaData(metadata);
			ResultSetColumnStreamSupport support = ResultSetColumnStreamSupport.getInstance();
			// Each viewNext call returns the next view; the loop stops at the first view that
			// reports it is after the last row, and that view's rows are not read. If the very
			// first view is already after the last row, the row set stays empty.
			for (ResultSetViewType view = viewer.viewNext(); !view.isAfterLast(); view = viewer.viewNext()) {
				// Headers are taken per view and matched to cells by position, so each row needs
				// no more cells than its view has headers and the metadata has columns.
				List<ColumnMetadataHeaderType> headers = view.getColumnMetadata();
				for (RowType row : view.getRows()) {
					List<CellType> cells = row.getRowData().getCells();
					// Moving to the last row first makes each inserted row follow the ones before
					// it, so the cached rows keep the order the viewer delivered them in. On an
					// empty row set the cursor stays before the first row, and the row is appended
					// all the same.
					rowSet.last();
					rowSet.moveToInsertRow();
					for (int i = 0; i < cells.size(); i++) {
						// The support object converts the cell according to its column header; a
						// null result stands for a missing value.
						Object value = support.cellToObject(headers.get(i), cells.get(i));
						// Missing cells go through updateNull so the column is marked SQL NULL and
						// wasNull reports true when a caller later reads it.
						if (value == null) {
							rowSet.updateNull(i + 1);
						} else {
							rowSet.updateObject(i + 1, value);
						}
					}
					// Adds the filled insert row to the cached rows; nothing is sent to the viewer
					// or the server.
					rowSet.insertRow();
					// Leaves the insert row and returns the cursor to the row it was on, so the
					// next last() call reaches the row just added.
					rowSet.moveToCurrentRow();
				}
			}
			// Puts the cursor before the first row, so a caller's first next() lands on row 1, as
			// with a freshly opened JDBC result set.
			rowSet.beforeFirst();
		} catch (ResultSetViewingServiceExceptionHolder e) {
			// A viewer failure while reading metadata or views becomes an SQLException with the
			// same message and the original as its cause, so callers only deal with JDBC
			// exceptions.
			throw new SQLException(e.getMessage(), e);
		}
	}

	/**
	 * @param statement the statement that made this result set
	 */
	public RSVResultSetImpl(ResultSetViewerInterface viewer, Statement statement) throws SQLException {
		// The rows are fully loaded by the one-argument constructor before the statement is
		// recorded.
		this(viewer);
		this.statement = statement;
	}

	/**
	 * Synchronized so two threads closing at once cannot both reach viewer.close. The row set is
	 * closed first, then the viewer.
	 */
	public synchronized void close() throws SQLException {
		rowSet.close();
		if (viewer != null) {
			try {
				viewer.close();
			} catch (ResultSetViewingServiceExceptionHolder e) {
				// A viewer error on close is wrapped the same way as in the constructor.
				throw new SQLException(e.getMessage(), e);
			} finally {
				// Cleared in finally, so even when viewer.close fails, another close does not call
				// viewer.close a second time.
				viewer = null;
			}
		}
	}

	/**
	 * Returns null for a result set made without a statement.
	 */
	public Statement getStatement() throws SQLException {
		return statement;
	}

	/**
	 * Everything below forwards to the cached row set, so cursor moves work on the rows loaded in
	 * the constructor. Following JDBC, with 3 rows absolute(-1) moves to row 3, and absolute(4)
	 * leaves the cursor after the last row and returns false.
	 */
	public boolean absolute(int x) throws SQLException { return rowSet.absolute(x); }
	public void afterLast() throws SQLException { rowSet.afterLast(); }
	public void beforeFirst() throws SQLException { rowSet.beforeFirst(); }
	public void cancelRowUpdates() throws SQLException { rowSet.cancelRowUpdates(); }
	public void clearWarnings() throws SQLException { rowSet.clearWarnings(); }
	public void deleteRow() throws SQLException { rowSet.deleteRow(); }
	/**
	 * The lookup is answered from the metadata built in the constructor.
	 */
	public int findColumn(String columnLabel) throws SQLException { return rowSet.findColumn(columnLabel); }
	public boolean first() throws SQLException { return rowSet.first(); }
	public Array getArray(String columnLabel) throws SQLException { return rowSet.getArray(columnLabel); }
	public Array getArray(int columnIndex) throws SQLException { return rowSet.getArray(columnIndex); }
	public InputStream getAsciiStream(String columnLabel) throws SQLException { return rowSet.getAsciiStream(columnLabel); }
	public InputStream getAsciiStream(int columnIndex) throws SQLException { return rowSet.getAsciiStream(columnIndex); }
	/**
	 * Numeric columns hold Double values, so getters such as this one convert from the stored
	 * Double or String as the cached row set allows.
	 */
	public BigDecimal getBigDecimal(String columnLabel, int x) throws SQLException { return rowSet.getBigDecimal(columnLabel, x); }
	public BigDecimal getBigDecimal(String columnLabel) throws SQLException { return rowSet.getBigDecimal(columnLabel); }
	public BigDecimal getBigDecimal(int columnIndex, int x) throws SQLException { return rowSet.getBigDecimal(columnIndex, x); }
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException { return rowSet.getBigDecimal(columnIndex); }
	public InputStream getBinaryStream(String columnLabel) throws SQLException { return rowSet.getBinaryStream(columnLabel); }
	public InputStream getBinaryStream(int columnIndex) throws SQLException { return rowSet.getBinaryStream(columnIndex); }
	public Blob getBlob(String columnLabel) throws SQLException { return rowSet.getBlob(columnLabel); }
	public Blob getBlob(int columnIndex) throws SQLException { return rowSet.getBlob(columnIndex); }
	public boolean getBoolean(String columnLabel) throws SQLException { return rowSet.getBoolean(columnLabel); }
	public boolean getBoolean(int columnIndex) throws SQLException { return rowSet.getBoolean(columnIndex); }
	public byte getByte(String columnLabel) throws SQLException { return rowSet.getByte(columnLabel); }
	public byte getByte(int columnIndex) throws SQLException { return rowSet.getByte(columnIndex); }
	public byte[] getBytes(String columnLabel) throws SQLException { return rowSet.getBytes(columnLabel); }
	public byte[] getBytes(int columnIndex) throws SQLException { return rowSet.getBytes(columnIndex); }
	public Reader getCharacterStream(String columnLabel) throws SQLException { return rowSet.getCharacterStream(columnLabel); }
	public Reader getCharacterStream(int columnIndex) throws SQLException { return rowSet.getCharacterStream(columnIndex); }
	public Clob getClob(String columnLabel) throws SQLException { return rowSet.getClob(columnLabel); }
	public Clob getClob(int columnIndex) throws SQLException { return rowSet.getClob(columnIndex); }
	/**
	 * Reports the cached row set's own setting, not anything of the server viewer.
	 */
	public int getConcurrency() throws SQLException { return rowSet.getConcurrency(); }
	public String getCursorName() throws SQLException { return rowSet.getCursorName(); }
	public Date getDate(String columnLabel, java.util.Calendar x) throws SQLException { return rowSet.getDate(columnLabel, x); }
	public Date getDate(String columnLabel) throws SQLException { return rowSet.getDate(columnLabel); }
	public Date getDate(int columnIndex, java.util.Calendar x) throws SQLException { return rowSet.getDate(columnIndex, x); }
	public Date getDate(int columnIndex) throws SQLException { return rowSet.getDate(columnIndex); }
	public double getDouble(String columnLabel) throws SQLException { return rowSet.getDouble(columnLabel); }
	public double getDouble(int columnIndex) throws SQLException { return rowSet.getDouble(columnIndex); }
	/**
	 * All rows are already in memory, so fetch direction and size settings cause no further reads
	 * from the viewer.
	 */
	public int getFetchDirection() throws SQLException { return rowSet.getFetchDirection(); }
	public int getFetchSize() throws SQLException { return rowSet.getFetchSize(); }
	public float getFloat(String columnLabel) throws SQLException { return rowSet.getFloat(columnLabel); }
	public float getFloat(int columnIndex) throws SQLException { return rowSet.getFloat(columnIndex); }
	public int getHoldability() throws SQLException { return rowSet.getHoldability(); }
	public int getInt(String columnLabel) throws SQLException { return rowSet.getInt(columnLabel); }
	public int getInt(int columnIndex) throws SQLException { return rowSet.getInt(columnIndex); }
	public long getLong(String columnLabel) throws SQLException { return rowSet.getLong(columnLabel); }
	public long getLong(int columnIndex) throws SQLException { return rowSet.getLong(columnIndex); }
	/**
	 * Returns the metadata made in the constructor, where each column type is either DOUBLE or
	 * VARCHAR.
	 */
	public ResultSetMetaData getMetaData() throws SQLException { return rowSet.getMetaData(); }
	public Reader getNCharacterStream(String columnLabel) throws SQLException { return rowSet.getNCharacterStream(columnLabel); }
	public Reader getNCharacterStream(int columnIndex) throws SQLException { return rowSet.getNCharacterStream(columnIndex); }
	public NClob getNClob(String columnLabel) throws SQLException { return rowSet.getNClob(columnLabel); }
	public NClob getNClob(int columnIndex) throws SQLException { return rowSet.getNClob(columnIndex); }
	public String getNString(String columnLabel) throws SQLException { return rowSet.getNString(columnLabel); }
	public String getNString(int columnIndex) throws SQLException { return rowSet.getNString(columnIndex); }
	public <T> T getObject(String columnLabel, Class<T> x) throws SQLException { return rowSet.getObject(columnLabel, x); }
	public Object getObject(String columnLabel, java.util.Map<String, Class<?>> x) throws SQLException { return rowSet.getObject(columnLabel, x); }
	public Object getObject(String columnLabel) throws SQLException { return rowSet.getObject(columnLabel); }
	public <T> T getObject(int columnIndex, Class<T> x) throws SQLException { return rowSet.getObject(columnIndex, x); }
	public Object getObject(int columnIndex, java.util.Map<String, Class<?>> x) throws SQLException { return rowSet.getObject(columnIndex, x); }
	/**
	 * Returns the object stored for the column: a Double for a numeric column, a String for any
	 * other, or null for a missing value.
	 */
	public Object getObject(int columnIndex) throws SQLException { return rowSet.getObject(columnIndex); }
	public Ref getRef(String columnLabel) throws SQLException { return rowSet.getRef(columnLabel); }
	public Ref getRef(int columnIndex) throws SQLException { return rowSet.getRef(columnIndex); }
	/**
	 * Row numbers start at 1; under JDBC this is 0 while the cursor is before the first row or
	 * after the last.
	 */
	public int getRow() throws SQLException { return rowSet.getRow(); }
	public RowId getRowId(String columnLabel) throws SQLException { return rowSet.getRowId(columnLabel); }
	public RowId getRowId(int columnIndex) throws SQLException { return rowSet.getRowId(columnIndex); }
	public SQLXML getSQLXML(String columnLabel) throws SQLException { return rowSet.getSQLXML(columnLabel); }
	public SQLXML getSQLXML(int columnIndex) throws SQLException { return rowSet.getSQLXML(columnIndex); }
	public short getShort(String columnLabel) throws SQLException { return rowSet.getShort(columnLabel); }
	public short getShort(int columnIndex) throws SQLException { return rowSet.getShort(columnIndex); }
	public String getString(String columnLabel) throws SQLException { return rowSet.getString(columnLabel); }
	public String getString(int columnIndex) throws SQLException { return rowSet.getString(columnIndex); }
	public Time getTime(String columnLabel, java.util.Calendar x) throws SQLException { return rowSet.getTime(columnLabel, x); }
	public Time getTime(String columnLabel) throws SQLException { return rowSet.getTime(columnLabel); }
	public Time getTime(int columnIndex, java.util.Calendar x) throws SQLException { return rowSet.getTime(columnIndex, x); }
	public Time getTime(int columnIndex) throws SQLException { return rowSet.getTime(columnIndex); }
	public Timestamp getTimestamp(String columnLabel, java.util.Calendar x) throws SQLException { return rowSet.getTimestamp(columnLabel, x); }
	public Timestamp getTimestamp(String columnLabel) throws SQLException { return rowSet.getTimestamp(columnLabel); }
	public Timestamp getTimestamp(int columnIndex, java.util.Calendar x) throws SQLException { return rowSet.getTimestamp(columnIndex, x); }
	public Timestamp getTimestamp(int columnIndex) throws SQLException { return rowSet.getTimestamp(columnIndex); }
	/**
	 * Reports the cached row set's scroll type; scrolling works over the loaded copy without going
	 * back to the server.
	 */
	public int getType() throws SQLException { return rowSet.getType(); }
	public URL getURL(String columnLabel) throws SQLException { return rowSet.getURL(columnLabel); }
	public URL getURL(int columnIndex) throws SQLException { return rowSet.getURL(columnIndex); }
	public InputStream getUnicodeStream(String columnLabel) throws SQLException { return rowSet.getUnicodeStream(columnLabel); }
	public InputStream getUnicodeStream(int columnIndex) throws SQLException { return rowSet.getUnicodeStream(columnIndex); }
	public SQLWarning getWarnings() throws SQLException { return rowSet.getWarnings(); }
	/**
	 * Insert, update and delete calls change only the in-memory copy; nothing here passes them to
	 * the viewer or writes them back anywhere.
	 */
	public void insertRow() throws SQLException { rowSet.insertRow(); }
	public boolean isAfterLast() throws SQLException { return rowSet.isAfterLast(); }
	public boolean isBeforeFirst() throws SQLException { return rowSet.isBeforeFirst(); }
	/**
	 * Answers for the row set alone, which the first close closes before it closes the viewer.
	 */
	public boolean isClosed() throws SQLException { return rowSet.isClosed(); }
	public boolean isFirst() throws SQLException { return rowSet.isFirst(); }
	public boolean isLast() throws SQLException { return rowSet.isLast(); }
	/**
	 * Asks the cached row set, so the answer concerns the row set's types rather than this class.
	 */
	public boolean isWrapperFor(Class<?> x) throws SQLException { return rowSet.isWrapperFor(x); }
	public boolean last() throws SQLException { return rowSet.last(); }
	public void moveToCurrentRow() throws SQLException { rowSet.moveToCurrentRow(); }
	public void moveToInsertRow() throws SQLException { rowSet.moveToInsertRow(); }
	/**
	 * Moves through the loaded rows only; on an empty result the first call returns false.
	 */
	public boolean next() throws SQLException { return rowSet.next(); }
	public boolean previous() throws SQLException { return rowSet.previous(); }
	public void refreshRow() throws SQLException { rowSet.refreshRow(); }
	public boolean relative(int x) throws SQLException { return rowSet.relative(x); }
	public boolean rowDeleted() throws SQLException { return rowSet.rowDeleted(); }
	public boolean rowInserted() throws SQLException { return rowSet.rowInserted(); }
	public boolean rowUpdated() throws SQLException { return rowSet.rowUpdated(); }
	/**
	 * Like the other fetch settings, this has no effect on reading, since the constructor has
	 * already loaded every row.
	 */
	public void setFetchDirection(int x) throws SQLException { rowSet.setFetchDirection(x); }
	public void setFetchSize(int x) throws SQLException { rowSet.setFetchSize(x); }
	public <T> T unwrap(Class<T> x) throws SQLException { return rowSet.unwrap(x); }
	public void updateArray(String columnLabel, Array x) throws SQLException { rowSet.updateArray(columnLabel, x); }
	public void updateArray(int columnIndex, Array x) throws SQLException { rowSet.updateArray(columnIndex, x); }
	public void updateAsciiStream(String columnLabel, InputStream x, int y) throws SQLException { rowSet.updateAsciiStream(columnLabel, x, y); }
	public void updateAsciiStream(String columnLabel, InputStream x, long y) throws SQLException { rowSet.updateAsciiStream(columnLabel, x, y); }
	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException { rowSet.updateAsciiStream(columnLabel, x); }
	public void updateAsciiStream(int columnIndex, InputStream x, int y) throws SQLException { rowSet.updateAsciiStream(columnIndex, x, y); }
	public void updateAsciiStream(int columnIndex, InputStream x, long y) throws SQLException { rowSet.updateAsciiStream(columnIndex, x, y); }
	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException { rowSet.updateAsciiStream(columnIndex, x); }
	public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException { rowSet.updateBigDecimal(columnLabel, x); }
	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException { rowSet.updateBigDecimal(columnIndex, x); }
	public void updateBinaryStream(String columnLabel, InputStream x, int y) throws SQLException { rowSet.updateBinaryStream(columnLabel, x, y); }
	public void updateBinaryStream(String columnLabel, InputStream x, long y) throws SQLException { rowSet.updateBinaryStream(columnLabel, x, y); }
	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException { rowSet.updateBinaryStream(columnLabel, x); }
	public void updateBinaryStream(int columnIndex, InputStream x, int y) throws SQLException { rowSet.updateBinaryStream(columnIndex, x, y); }
	public void updateBinaryStream(int columnIndex, InputStream x, long y) throws SQLException { rowSet.updateBinaryStream(columnIndex, x, y); }
	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException { rowSet.updateBinaryStream(columnIndex, x); }
	public void updateBlob(String columnLabel, InputStream x, long y) throws SQLException { rowSet.updateBlob(columnLabel, x, y); }
	public void updateBlob(String columnLabel, InputStream x) throws SQLException { rowSet.updateBlob(columnLabel, x); }
	public void updateBlob(String columnLabel, Blob x) throws SQLException { rowSet.updateBlob(columnLabel, x); }
	public void updateBlob(int columnIndex, InputStream x, long y) throws SQLException { rowSet.updateBlob(columnIndex, x, y); }
	public void updateBlob(int columnIndex, InputStream x) throws SQLException { rowSet.updateBlob(columnIndex, x); }
	public void updateBlob(int columnIndex, Blob x) throws SQLException { rowSet.updateBlob(columnIndex, x); }
	public void updateBoolean(String columnLabel, boolean x) throws SQLException { rowSet.updateBoolean(columnLabel, x); }
	public void updateBoolean(int columnIndex, boolean x) throws SQLException { rowSet.updateBoolean(columnIndex, x); }
	public void updateByte(String columnLabel, byte x) throws SQLException { rowSet.updateByte(columnLabel, x); }
	public void updateByte(int columnIndex, byte x) throws SQLException { rowSet.updateByte(columnIndex, x); }
	public void updateBytes(String columnLabel, byte[] x) throws SQLException { rowSet.updateBytes(columnLabel, x); }
	public void updateBytes(int columnIndex, byte[] x) throws SQLException { rowSet.updateBytes(columnIndex, x); }
	public void updateCharacterStream(String columnLabel, Reader x, int y) throws SQLException { rowSet.updateCharacterStream(columnLabel, x, y); }
	public void updateCharacterStream(String columnLabel, Reader x, long y) throws SQLException { rowSet.updateCharacterStream(columnLabel, x, y); }
	public void updateCharacterStream(String columnLabel, Reader x) throws SQLException { rowSet.updateCharacterStream(columnLabel, x); }
	public void updateCharacterStream(int columnIndex, Reader x, int y) throws SQLException { rowSet.updateCharacterStream(columnIndex, x, y); }
	public void updateCharacterStream(int columnIndex, Reader x, long y) throws SQLException { rowSet.updateCharacterStream(columnIndex, x, y); }
	public void updateCharacterStream(int columnIndex, Reader x) throws SQLException { rowSet.updateCharacterStream(columnIndex, x); }
	public void updateClob(String columnLabel, Reader x, long y) throws SQLException { rowSet.updateClob(columnLabel, x, y); }
	public void updateClob(String columnLabel, Reader x) throws SQLException { rowSet.updateClob(columnLabel, x); }
	public void updateClob(String columnLabel, Clob x) throws SQLException { rowSet.updateClob(columnLabel, x); }
	public void updateClob(int columnIndex, Reader x, long y) throws SQLException { rowSet.updateClob(columnIndex, x, y); }
	public void updateClob(int columnIndex, Reader x) throws SQLException { rowSet.updateClob(columnIndex, x); }
	public void updateClob(int columnIndex, Clob x) throws SQLException { rowSet.updateClob(columnIndex, x); }
	public void updateDate(String columnLabel, Date x) throws SQLException { rowSet.updateDate(columnLabel, x); }
	public void updateDate(int columnIndex, Date x) throws SQLException { rowSet.updateDate(columnIndex, x); }
	public void updateDouble(String columnLabel, double x) throws SQLException { rowSet.updateDouble(columnLabel, x); }
	public void updateDouble(int columnIndex, double x) throws SQLException { rowSet.updateDouble(columnIndex, x); }
	public void updateFloat(String columnLabel, float x) throws SQLException { rowSet.updateFloat(columnLabel, x); }
	public void updateFloat(int columnIndex, float x) throws SQLException { rowSet.updateFloat(columnIndex, x); }
	public void updateInt(String columnLabel, int x) throws SQLException { rowSet.updateInt(columnLabel, x); }
	public void updateInt(int columnIndex, int x) throws SQLException { rowSet.updateInt(columnIndex, x); }
	public void updateLong(String columnLabel, long x) throws SQLException { rowSet.updateLong(columnLabel, x); }
	public void updateLong(int columnIndex, long x) throws SQLException { rowSet.updateLong(columnIndex, x); }
	public void updateNCharacterStream(String columnLabel, Reader x, long y) throws SQLException { rowSet.updateNCharacterStream(columnLabel, x, y); }
	public void updateNCharacterStream(String columnLabel, Reader x) throws SQLException { rowSet.updateNCharacterStream(columnLabel, x); }
	public void updateNCharacterStream(int columnIndex, Reader x, long y) throws SQLException { rowSet.updateNCharacterStream(columnIndex, x, y); }
	public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException { rowSet.updateNCharacterStream(columnIndex, x); }
	public void updateNClob(String columnLabel, Reader x, long y) throws SQLException { rowSet.updateNClob(columnLabel, x, y); }
	public void updateNClob(String columnLabel, Reader x) throws SQLException { rowSet.updateNClob(columnLabel, x); }
	public void updateNClob(String columnLabel, NClob x) throws SQLException { rowSet.updateNClob(columnLabel, x); }
	public void updateNClob(int columnIndex, Reader x, long y) throws SQLException { rowSet.updateNClob(columnIndex, x, y); }
	public void updateNClob(int columnIndex, Reader x) throws SQLException { rowSet.updateNClob(columnIndex, x); }
	public void updateNClob(int columnIndex, NClob x) throws SQLException { rowSet.updateNClob(columnIndex, x); }
	public void updateNString(String columnLabel, String x) throws SQLException { rowSet.updateNString(columnLabel, x); }
	public void updateNString(int columnIndex, String x) throws SQLException { rowSet.updateNString(columnIndex, x); }
	public void updateNull(String columnLabel) throws SQLException { rowSet.updateNull(columnLabel); }
	/**
	 * Marks the column as SQL NULL in the in-memory copy, the same way the constructor stores
	 * missing cells.
	 */
	public void updateNull(int columnIndex) throws SQLException { rowSet.updateNull(columnIndex); }
	public void updateObject(String columnLabel, Object x, int y) throws SQLException { rowSet.updateObject(columnLabel, x, y); }
	public void updateObject(String columnLabel, Object x) throws SQLException { rowSet.updateObject(columnLabel, x); }
	public void updateObject(int columnIndex, Object x, int y) throws SQLException { rowSet.updateObject(columnIndex, x, y); }
	public void updateObject(int columnIndex, Object x) throws SQLException { rowSet.updateObject(columnIndex, x); }
	public void updateRef(String columnLabel, Ref x) throws SQLException { rowSet.updateRef(columnLabel, x); }
	public void updateRef(int columnIndex, Ref x) throws SQLException { rowSet.updateRef(columnIndex, x); }
	/**
	 * Changes the current row in memory only; the viewer keeps its own data as it was.
	 */
	public void updateRow() throws SQLException { rowSet.updateRow(); }
	public void updateRowId(String columnLabel, RowId x) throws SQLException { rowSet.updateRowId(columnLabel, x); }
	public void updateRowId(int columnIndex, RowId x) throws SQLException { rowSet.updateRowId(columnIndex, x); }
	public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException { rowSet.updateSQLXML(columnLabel, x); }
	public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException { rowSet.updateSQLXML(columnIndex, x); }
	public void updateShort(String columnLabel, short x) throws SQLException { rowSet.updateShort(columnLabel, x); }
	public void updateShort(int columnIndex, short x) throws SQLException { rowSet.updateShort(columnIndex, x); }
	public void updateString(String columnLabel, String x) throws SQLException { rowSet.updateString(columnLabel, x); }
	public void updateString(int columnIndex, String x) throws SQLException { rowSet.updateString(columnIndex, x); }
	public void updateTime(String columnLabel, Time x) throws SQLException { rowSet.updateTime(columnLabel, x); }
	public void updateTime(int columnIndex, Time x) throws SQLException { rowSet.updateTime(columnIndex, x); }
	public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException { rowSet.updateTimestamp(columnLabel, x); }
	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException { rowSet.updateTimestamp(columnIndex, x); }
	/**
	 * Reports whether the last column read was SQL NULL, which is true for any cell the viewer
	 * delivered as a missing value.
	 */
	public boolean wasNull() throws SQLException { return rowSet.wasNull(); }
}
