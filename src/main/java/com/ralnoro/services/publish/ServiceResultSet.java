/*
 * Turns a series of observation arrays into JDBC rows. next pulls one array from whichever source
 * the constructor set, a DatasetRetriever or a remote result set, and keeps it as the current row
 * along with a one-based read counter. Every working getter goes through value, which checks for a
 * current row and a valid index and records wasNull. The numeric getters then convert through
 * number, and the label getters first map a name to an index with findColumn. The remote
 * constructor fetches the columns itself, but a caller using a retriever must supply them with
 * setColumns and setNumColumns before reading.
 */
package com.ralnoro.services.publish;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

/**
 * A forward-only, read-only result set over a data set of a result package, read an observation
 * at a time from a {@link DatasetRetriever} or from a {@link RemoteResultSetInterface}. Numeric
 * values are Doubles and character values Strings; a missing value is null (wasNull). What a
 * data set cannot give (updates, scrolling, streams, dates) is not supported.
 */
public class ServiceResultSet implements ResultSet
{
   /**
    * Local source of observations. The remote constructor sets it to null, and the retriever
    * constructors set _remote to null, so at most one source is in use.
    */
   private final DatasetRetriever _retriever;
   private final RemoteResultSetInterface _remote;
   /**
    * Starts as an empty array so getMetaData and findColumn have an array before any columns are
    * set. Only the first _numColumns entries are consulted.
    */
   private Column[] _columns = new Column[0];
   /**
    * Bounds the column index in value and the search in findColumn. It is set apart from _columns,
    * so it must not exceed that array's length or the row's length.
    */
   private int _numColumns;
   /**
    * The current observation. It is null before the first next and after the source has reported
    * the end; value turns either case into an SQLException.
    */
   private Object[] _row;
   /**
    * Counts every read from the source, including the one that found the end. With two rows, after
    * next has returned true, true, false, it is 3.
    */
   private int _rowNumber;
   /**
    * Updated only when value succeeds, so it describes the last getter that reached a value.
    * Getters that throw notSupported leave it as it was.
    */
   private boolean _wasNull;
   /**
    * Once true, next throws, and closing again does nothing.
    */
   private boolean _closed;

   /** A result set over the observations that the retriever reads. */
   public ServiceResultSet(DatasetRetriever retriever)
   {
      this(retriever, -1);
   }

   /**
    * @param nobs the number of observations of the data set, or -1 when it is not known (the
    *        retriever counts them)
    */
   public ServiceResultSet(DatasetRetriever retriever, int nobs)
   {
      // Columns are not read from the retriever here. Until setColumns and setNumColumns are
      // called, the set has zero columns: value rejects every index and findColumn finds no name.
      // Where reading stops is decided by the retriever's own observation limit.
      _retriever = retriever;
      _remote = null;
   }

   /** A result set over the rows of a remote result set. */
   ServiceResultSet(RemoteResultSetInterface remote) throws SQLException, java.rmi.RemoteException
   {
      _retriever = null;
      _remote = remote;
      // Fetches the column definitions once over RMI. If this throws, the caller gets no result
      // set.
      setColumns(remote.getColumns());
      // The count comes from the array just fetched, so for a remote source the two always agree.
      setNumColumns(_columns.length);
   }

   public void setNumColumns(int numColumns)
   {
      _numColumns = numColumns;
   }

   /**
    * Holds the caller's array as given; later changes to that array show through findColumn and
    * getMetaData.
    */
   public void setColumns(Column[] columns)
   {
      _columns = columns;
   }

   /**
    * Reads the next observation and reports whether one was found. The closed check comes first,
    * so a closed set never touches its source.
    */
   private boolean fetch() throws SQLException
   {
      if (_closed)
         throw new SQLException(RB.getStringResource("ServiceResultSet.closed.ex.txt"));
      // Once the source has reported the end, later calls return false without asking it again. A
      // retriever may already have closed its stream at that point.
      if (_rowNumber > 0 && _row == null)
         return false;
      try {
         // The retriever is used if present, else the remote set. With neither, the read yields
         // null and the set ends on the first next.
         _row = _retriever != null ? _retriever.readObservation() : _remote == null ? null : _remote.nextRow();
      }
      catch (IOException e) {
         // IOException also covers RemoteException, which extends it. So both a failed stream read
         // and a failed RMI call reach the caller as an SQLException with the cause kept.
         throw new SQLException(e.getMessage(), e);
      }
      // Incremented even when the read returned null. The end state is therefore _rowNumber above
      // 0 with _row null, which is the test used above and in isAfterLast.
      _rowNumber++;
      return _row != null;
   }

   private void closeSource() throws SQLException
   {
      if (_closed)
         return;
      // The flag is set before the source is closed. A close that throws still leaves the set
      // closed, and a second close returns at once instead of retrying.
      _closed = true;
      try {
         // A retriever's close closes its DataInputStream.
         if (_retriever != null)
            _retriever.close();
         // For a remote source this closes the result set on the serving side and unexports the
         // remote object there.
         if (_remote != null)
            _remote.close();
      }
      catch (IOException e) {
         throw new SQLException(e.getMessage(), e);
      }
   }

   /**
    * Returns the raw value at a one-based index of the current row. getObject and every working
    * typed getter pass through here.
    */
   private Object value(int columnIndex) throws SQLException
   {
      // There is no current row: either next has not been called yet, or it has returned false.
      if (_row == null)
         throw new SQLException(RB.getStringResource("ServiceResultSet.noRow.ex.txt"));
      // The bound is _numColumns, not the row length. With 3 columns, indexes 1 to 3 pass and 0 or
      // 4 are rejected.
      if (columnIndex < 1 || columnIndex > _numColumns)
         throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
      Object v = _row[columnIndex - 1];
      // Set only after both checks pass, so a rejected call leaves wasNull unchanged.
      _wasNull = v == null;
      return v;
   }

   /** The numeric value of a column (0 when missing). */
   private Number number(int columnIndex) throws SQLException
   {
      // Shared by getShort, getInt, getLong, getFloat and getDouble. It yields a Number, and each
      // getter then narrows it with the matching Number method.
      Object v = value(columnIndex);
      // A missing value reads as 0 from every numeric getter. wasNull is true, which tells it
      // apart from a stored zero.
      if (v == null)
         return Integer.valueOf(0);
      // Retriever rows hold Doubles. A remote row holds whatever the serving result set's
      // getObject returned, so any Number is accepted as is.
      if (v instanceof Number)
         return (Number) v;
      try {
         // Other values, such as character columns, are parsed after trimming. " 12.5 " gives
         // 12.5, and getInt then yields 12.
         return Double.valueOf(v.toString().trim());
      }
      catch (NumberFormatException e) {
         // Text that is not a number, such as "abc", fails here with the parse error kept as the
         // cause.
         throw new SQLException(e.getMessage(), e);
      }
   }

   /**
    * Returns the exception rather than throwing it, so each caller writes throw notSupported() and
    * needs no return statement. SQLFeatureNotSupportedException is an SQLException, so callers
    * that catch SQLException also catch it.
    */
   private static SQLException notSupported()
   {
      return new SQLFeatureNotSupportedException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
   }

   public boolean next() throws SQLException
   {
      // Each call reads at most one observation; no earlier row is kept.
      return fetch();
   }

   public void close() throws SQLException
   {
      // Closing also releases the source, whether a retriever stream or a remote result set.
      closeSource();
   }

   public boolean wasNull() throws SQLException
   {
      // Reflects the last call that passed value's checks, including getObject and getString, not
      // just the numeric getters.
      return _wasNull;
   }

   public String getString(int columnIndex) throws SQLException
   {
      Object v = value(columnIndex);
      // Uses the stored object's toString, so a numeric value 3 from a retriever reads as "3.0".
      return v == null ? null : v.toString();
   }

   public boolean getBoolean(int columnIndex) throws SQLException
   {
      // Not offered even for numeric columns; only the short, int, long, float and double getters
      // convert through number.
      throw notSupported();
   }

   public byte getByte(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public short getShort(int columnIndex) throws SQLException
   {
      // Narrows the way Number.shortValue does. A Double 70000.0 becomes int 70000 and then short
      // 4464.
      return number(columnIndex).shortValue();
   }

   public int getInt(int columnIndex) throws SQLException
   {
      // Fractions are cut toward zero, so -2.7 gives -2. A Double beyond the int range saturates,
      // so 1e10 gives Integer.MAX_VALUE.
      return number(columnIndex).intValue();
   }

   public long getLong(int columnIndex) throws SQLException
   {
      // Cut toward zero like getInt; a missing value gives 0L.
      return number(columnIndex).longValue();
   }

   public float getFloat(int columnIndex) throws SQLException
   {
      // Rounds a Double to the nearest float, so digits beyond float precision are lost.
      return number(columnIndex).floatValue();
   }

   public double getDouble(int columnIndex) throws SQLException
   {
      // A Double stored by a retriever comes back unchanged.
      return number(columnIndex).doubleValue();
   }

   public java.math.BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException
   {
      // Numeric values exist as doubles, but no BigDecimal conversion is offered in either form.
      throw notSupported();
   }

   public byte[] getBytes(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Date getDate(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Time getTime(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Timestamp getTimestamp(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.io.InputStream getAsciiStream(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.io.InputStream getUnicodeStream(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.io.InputStream getBinaryStream(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public String getString(String columnLabel) throws SQLException
   {
      // Each label getter resolves the name with findColumn first. An unknown name therefore fails
      // before the current-row check in value.
      return getString(findColumn(columnLabel));
   }

   public boolean getBoolean(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public byte getByte(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public short getShort(String columnLabel) throws SQLException
   {
      return getShort(findColumn(columnLabel));
   }

   public int getInt(String columnLabel) throws SQLException
   {
      return getInt(findColumn(columnLabel));
   }

   public long getLong(String columnLabel) throws SQLException
   {
      return getLong(findColumn(columnLabel));
   }

   public float getFloat(String columnLabel) throws SQLException
   {
      return getFloat(findColumn(columnLabel));
   }

   public double getDouble(String columnLabel) throws SQLException
   {
      return getDouble(findColumn(columnLabel));
   }

   public java.math.BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException
   {
      throw notSupported();
   }

   public byte[] getBytes(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Date getDate(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Time getTime(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Timestamp getTimestamp(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.io.InputStream getAsciiStream(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.io.InputStream getUnicodeStream(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.io.InputStream getBinaryStream(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.SQLWarning getWarnings() throws SQLException
   {
      // Nothing here records warnings, so this is always null.
      return null;
   }

   public void clearWarnings() throws SQLException
   {
      // there are no warnings
   }

   public String getCursorName() throws SQLException
   {
      throw notSupported();
   }

   public java.sql.ResultSetMetaData getMetaData() throws SQLException
   {
      // Builds a new metadata object on each call from the current column array and count. It sees
      // whatever setColumns and setNumColumns set before the call.
      return new ServiceResultSetMetaData(_columns, _numColumns);
   }

   public Object getObject(int columnIndex) throws SQLException
   {
      // Returns the stored object itself with no conversion: a Double or String from a retriever,
      // or any type the remote set returned.
      return value(columnIndex);
   }

   public Object getObject(String columnLabel) throws SQLException
   {
      return getObject(findColumn(columnLabel));
   }

   public int findColumn(String columnLabel) throws SQLException
   {
      // Matches the column name, not its label, ignoring case, and the first match wins. "age"
      // against columns ID, AGE returns 2.
      for (int i = 0; i < _numColumns; i++)
         if (_columns[i].getName().equalsIgnoreCase(columnLabel))
            return i + 1;
      // The same message that value uses for an out-of-range index.
      throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
   }

   public java.io.Reader getCharacterStream(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.io.Reader getCharacterStream(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.math.BigDecimal getBigDecimal(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.math.BigDecimal getBigDecimal(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public boolean isBeforeFirst() throws SQLException
   {
      // True until next is first called, whether or not the set has any rows.
      return _rowNumber == 0;
   }

   public boolean isAfterLast() throws SQLException
   {
      // True once next has returned false.
      return _rowNumber > 0 && _row == null;
   }

   public boolean isFirst() throws SQLException
   {
      // Since _rowNumber counts reads, it is 1 with a row present only while the first observation
      // is current.
      return _rowNumber == 1 && _row != null;
   }

   public boolean isLast() throws SQLException
   {
      // The set learns of the end only when a read returns null, so it cannot tell whether the
      // current row is the last.
      throw notSupported();
   }

   public void beforeFirst() throws SQLException
   {
      // No repositioning is offered: the source cannot be rewound or read ahead.
      throw notSupported();
   }

   public void afterLast() throws SQLException
   {
      throw notSupported();
   }

   public boolean first() throws SQLException
   {
      throw notSupported();
   }

   public boolean last() throws SQLException
   {
      throw notSupported();
   }

   public int getRow() throws SQLException
   {
      // 0 when no row is current, either before the first row or after the end. Otherwise it is
      // the one-based count of rows read, such as 2 on the second row.
      return _row == null ? 0 : _rowNumber;
   }

   public boolean absolute(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public boolean relative(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public boolean previous() throws SQLException
   {
      throw notSupported();
   }

   public void setFetchDirection(int columnIndex) throws SQLException
   {
      // Throws for every direction, FETCH_FORWARD included, although getFetchDirection reports
      // FETCH_FORWARD.
      throw notSupported();
   }

   public int getFetchDirection() throws SQLException
   {
      return FETCH_FORWARD;
   }

   public void setFetchSize(int columnIndex) throws SQLException
   {
      // rows are read one at a time
   }

   public int getFetchSize() throws SQLException
   {
      return 1;
   }

   public int getType() throws SQLException
   {
      return TYPE_FORWARD_ONLY;
   }

   public int getConcurrency() throws SQLException
   {
      return CONCUR_READ_ONLY;
   }

   public boolean rowUpdated() throws SQLException
   {
      // Rows are never changed, so the row-state queries and all update methods that follow only
      // throw.
      throw notSupported();
   }

   public boolean rowInserted() throws SQLException
   {
      throw notSupported();
   }

   public boolean rowDeleted() throws SQLException
   {
      throw notSupported();
   }

   public void updateNull(int columnIndex) throws SQLException
   {
      // Index-based updates throw without checking the index or whether a row is current.
      throw notSupported();
   }

   public void updateBoolean(int columnIndex, boolean x) throws SQLException
   {
      throw notSupported();
   }

   public void updateByte(int columnIndex, byte x) throws SQLException
   {
      throw notSupported();
   }

   public void updateShort(int columnIndex, short x) throws SQLException
   {
      throw notSupported();
   }

   public void updateInt(int columnIndex, int x) throws SQLException
   {
      throw notSupported();
   }

   public void updateLong(int columnIndex, long x) throws SQLException
   {
      throw notSupported();
   }

   public void updateFloat(int columnIndex, float x) throws SQLException
   {
      throw notSupported();
   }

   public void updateDouble(int columnIndex, double x) throws SQLException
   {
      throw notSupported();
   }

   public void updateBigDecimal(int columnIndex, java.math.BigDecimal x) throws SQLException
   {
      throw notSupported();
   }

   public void updateString(int columnIndex, String x) throws SQLException
   {
      throw notSupported();
   }

   public void updateBytes(int columnIndex, byte[] x) throws SQLException
   {
      throw notSupported();
   }

   public void updateDate(int columnIndex, java.sql.Date x) throws SQLException
   {
      throw notSupported();
   }

   public void updateTime(int columnIndex, java.sql.Time x) throws SQLException
   {
      throw notSupported();
   }

   public void updateTimestamp(int columnIndex, java.sql.Timestamp x) throws SQLException
   {
      throw notSupported();
   }

   public void updateAsciiStream(int columnIndex, java.io.InputStream x, int length) throws SQLException
   {
      throw notSupported();
   }

   public void updateBinaryStream(int columnIndex, java.io.InputStream x, int length) throws SQLException
   {
      throw notSupported();
   }

   public void updateCharacterStream(int columnIndex, java.io.Reader x, int length) throws SQLException
   {
      throw notSupported();
   }

   public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException
   {
      throw notSupported();
   }

   public void updateObject(int columnIndex, Object x) throws SQLException
   {
      throw notSupported();
   }

   public void updateNull(String columnLabel) throws SQLException
   {
      // Label-based updates throw without resolving the label, so an unknown name is not reported.
      throw notSupported();
   }

   public void updateBoolean(String columnLabel, boolean x) throws SQLException
   {
      throw notSupported();
   }

   public void updateByte(String columnLabel, byte x) throws SQLException
   {
      throw notSupported();
   }

   public void updateShort(String columnLabel, short x) throws SQLException
   {
      throw notSupported();
   }

   public void updateInt(String columnLabel, int x) throws SQLException
   {
      throw notSupported();
   }

   public void updateLong(String columnLabel, long x) throws SQLException
   {
      throw notSupported();
   }

   public void updateFloat(String columnLabel, float x) throws SQLException
   {
      throw notSupported();
   }

   public void updateDouble(String columnLabel, double x) throws SQLException
   {
      throw notSupported();
   }

   public void updateBigDecimal(String columnLabel, java.math.BigDecimal x) throws SQLException
   {
      throw notSupported();
   }

   public void updateString(String columnLabel, String x) throws SQLException
   {
      throw notSupported();
   }

   public void updateBytes(String columnLabel, byte[] x) throws SQLException
   {
      throw notSupported();
   }

   public void updateDate(String columnLabel, java.sql.Date x) throws SQLException
   {
      throw notSupported();
   }

   public void updateTime(String columnLabel, java.sql.Time x) throws SQLException
   {
      throw notSupported();
   }

   public void updateTimestamp(String columnLabel, java.sql.Timestamp x) throws SQLException
   {
      throw notSupported();
   }

   public void updateAsciiStream(String columnLabel, java.io.InputStream x, int length) throws SQLException
   {
      throw notSupported();
   }

   public void updateBinaryStream(String columnLabel, java.io.InputStream x, int length) throws SQLException
   {
      throw notSupported();
   }

   public void updateCharacterStream(String columnLabel, java.io.Reader x, int length) throws SQLException
   {
      throw notSupported();
   }

   public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException
   {
      throw notSupported();
   }

   public void updateObject(String columnLabel, Object x) throws SQLException
   {
      throw notSupported();
   }

   public void insertRow() throws SQLException
   {
      // There is no insert row, so inserting, updating, deleting, refreshing and moving to or from
      // the insert row all throw.
      throw notSupported();
   }

   public void updateRow() throws SQLException
   {
      throw notSupported();
   }

   public void deleteRow() throws SQLException
   {
      throw notSupported();
   }

   public void refreshRow() throws SQLException
   {
      throw notSupported();
   }

   public void cancelRowUpdates() throws SQLException
   {
      throw notSupported();
   }

   public void moveToInsertRow() throws SQLException
   {
      throw notSupported();
   }

   public void moveToCurrentRow() throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Statement getStatement() throws SQLException
   {
      // No Statement belongs to this set, so null is returned.
      return null;
   }

   public Object getObject(int columnIndex, java.util.Map<String, java.lang.Class<?>> map) throws SQLException
   {
      // Type maps are not applied; getObject without a map returns the stored value.
      throw notSupported();
   }

   public java.sql.Ref getRef(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Blob getBlob(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Clob getClob(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Array getArray(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public Object getObject(String columnLabel, java.util.Map<String, java.lang.Class<?>> map) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Ref getRef(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Blob getBlob(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Clob getClob(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Array getArray(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Date getDate(int columnIndex, java.util.Calendar cal) throws SQLException
   {
      // The calendar overloads throw like the plain date and time getters.
      throw notSupported();
   }

   public java.sql.Date getDate(String columnLabel, java.util.Calendar cal) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Time getTime(int columnIndex, java.util.Calendar cal) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Time getTime(String columnLabel, java.util.Calendar cal) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Timestamp getTimestamp(int columnIndex, java.util.Calendar cal) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.Timestamp getTimestamp(String columnLabel, java.util.Calendar cal) throws SQLException
   {
      throw notSupported();
   }

   public java.net.URL getURL(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.net.URL getURL(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public void updateRef(int columnIndex, java.sql.Ref x) throws SQLException
   {
      throw notSupported();
   }

   public void updateRef(String columnLabel, java.sql.Ref x) throws SQLException
   {
      throw notSupported();
   }

   public void updateBlob(int columnIndex, java.sql.Blob x) throws SQLException
   {
      throw notSupported();
   }

   public void updateBlob(String columnLabel, java.sql.Blob x) throws SQLException
   {
      throw notSupported();
   }

   public void updateClob(int columnIndex, java.sql.Clob x) throws SQLException
   {
      throw notSupported();
   }

   public void updateClob(String columnLabel, java.sql.Clob x) throws SQLException
   {
      throw notSupported();
   }

   public void updateArray(int columnIndex, java.sql.Array x) throws SQLException
   {
      throw notSupported();
   }

   public void updateArray(String columnLabel, java.sql.Array x) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.RowId getRowId(int columnIndex) throws SQLException
   {
      // Row identifiers are not offered, in either the index or the label form.
      throw notSupported();
   }

   public java.sql.RowId getRowId(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public void updateRowId(int columnIndex, java.sql.RowId x) throws SQLException
   {
      throw notSupported();
   }

   public void updateRowId(String columnLabel, java.sql.RowId x) throws SQLException
   {
      throw notSupported();
   }

   public int getHoldability() throws SQLException
   {
      // A fixed value; nothing in this class responds to a commit.
      return CLOSE_CURSORS_AT_COMMIT;
   }

   public boolean isClosed() throws SQLException
   {
      // True after close even if closing the source threw, since the flag is set first.
      return _closed;
   }

   public void updateNString(int columnIndex, String nString) throws SQLException
   {
      throw notSupported();
   }

   public void updateNString(String columnLabel, String nString) throws SQLException
   {
      throw notSupported();
   }

   public void updateNClob(int columnIndex, java.sql.NClob nClob) throws SQLException
   {
      throw notSupported();
   }

   public void updateNClob(String columnLabel, java.sql.NClob nClob) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.NClob getNClob(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.NClob getNClob(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.SQLXML getSQLXML(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.sql.SQLXML getSQLXML(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public void updateSQLXML(int columnIndex, java.sql.SQLXML xmlObject) throws SQLException
   {
      throw notSupported();
   }

   public void updateSQLXML(String columnLabel, java.sql.SQLXML xmlObject) throws SQLException
   {
      throw notSupported();
   }

   public String getNString(int columnIndex) throws SQLException
   {
      // Unlike getString, the national-character getters throw.
      throw notSupported();
   }

   public String getNString(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public java.io.Reader getNCharacterStream(int columnIndex) throws SQLException
   {
      throw notSupported();
   }

   public java.io.Reader getNCharacterStream(String columnLabel) throws SQLException
   {
      throw notSupported();
   }

   public void updateNCharacterStream(int columnIndex, java.io.Reader x, long length) throws SQLException
   {
      throw notSupported();
   }

   public void updateNCharacterStream(String columnLabel, java.io.Reader x, long length) throws SQLException
   {
      throw notSupported();
   }

   public void updateAsciiStream(int columnIndex, java.io.InputStream x, long length) throws SQLException
   {
      // The overloads with long lengths throw the same way as the int-length ones.
      throw notSupported();
   }

   public void updateBinaryStream(int columnIndex, java.io.InputStream x, long length) throws SQLException
   {
      throw notSupported();
   }

   public void updateCharacterStream(int columnIndex, java.io.Reader x, long length) throws SQLException
   {
      throw notSupported();
   }

   public void updateAsciiStream(String columnLabel, java.io.InputStream x, long length) throws SQLException
   {
      throw notSupported();
   }

   public void updateBinaryStream(String columnLabel, java.io.InputStream x, long length) throws SQLException
   {
      throw notSupported();
   }

   public void updateCharacterStream(String columnLabel, java.io.Reader x, long length) throws SQLException
   {
      throw notSupported();
   }

   public void updateBlob(int columnIndex, java.io.InputStream inputStream, long length) throws SQLException
   {
      throw notSupported();
   }

   public void updateBlob(String columnLabel, java.io.InputStream inputStream, long length) throws SQLException
   {
      throw notSupported();
   }

   public void updateClob(int columnIndex, java.io.Reader reader, long length) throws SQLException
   {
      throw notSupported();
   }

   public void updateClob(String columnLabel, java.io.Reader reader, long length) throws SQLException
   {
      throw notSupported();
   }

   public void updateNClob(int columnIndex, java.io.Reader reader, long length) throws SQLException
   {
      throw notSupported();
   }

   public void updateNClob(String columnLabel, java.io.Reader reader, long length) throws SQLException
   {
      throw notSupported();
   }

   public void updateNCharacterStream(int columnIndex, java.io.Reader x) throws SQLException
   {
      // The overloads without a length throw the same way.
      throw notSupported();
   }

   public void updateNCharacterStream(String columnLabel, java.io.Reader x) throws SQLException
   {
      throw notSupported();
   }

   public void updateAsciiStream(int columnIndex, java.io.InputStream x) throws SQLException
   {
      throw notSupported();
   }

   public void updateBinaryStream(int columnIndex, java.io.InputStream x) throws SQLException
   {
      throw notSupported();
   }

   public void updateCharacterStream(int columnIndex, java.io.Reader x) throws SQLException
   {
      throw notSupported();
   }

   public void updateAsciiStream(String columnLabel, java.io.InputStream x) throws SQLException
   {
      throw notSupported();
   }

   public void updateBinaryStream(String columnLabel, java.io.InputStream x) throws SQLException
   {
      throw notSupported();
   }

   public void updateCharacterStream(String columnLabel, java.io.Reader x) throws SQLException
   {
      throw notSupported();
   }

   public void updateBlob(int columnIndex, java.io.InputStream inputStream) throws SQLException
   {
      throw notSupported();
   }

   public void updateBlob(String columnLabel, java.io.InputStream inputStream) throws SQLException
   {
      throw notSupported();
   }

   public void updateClob(int columnIndex, java.io.Reader reader) throws SQLException
   {
      throw notSupported();
   }

   public void updateClob(String columnLabel, java.io.Reader reader) throws SQLException
   {
      throw notSupported();
   }

   public void updateNClob(int columnIndex, java.io.Reader reader) throws SQLException
   {
      throw notSupported();
   }

   public void updateNClob(String columnLabel, java.io.Reader reader) throws SQLException
   {
      throw notSupported();
   }

   public boolean isWrapperFor(Class<?> iface) throws SQLException
   {
      // Tests this object itself, since nothing is wrapped: true for ServiceResultSet, ResultSet
      // and their supertypes.
      return iface.isInstance(this);
   }

   public <T> T unwrap(Class<T> iface) throws SQLException
   {
      // For a type this object already has, such as ResultSet.class, it returns this object; any
      // other type throws.
      if (iface.isInstance(this))
         return iface.cast(this);
      throw notSupported();
   }

   public <T> T getObject(int columnIndex, Class<T> type) throws SQLException
   {
      // Conversion to a requested class is not offered; getObject(int) gives the raw value.
      throw notSupported();
   }

   public <T> T getObject(String columnLabel, Class<T> type) throws SQLException
   {
      throw notSupported();
   }
}
