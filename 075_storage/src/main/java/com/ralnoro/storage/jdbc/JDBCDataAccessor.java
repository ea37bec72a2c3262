package com.ralnoro.storage.jdbc;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.Iterator;

public class JDBCDataAccessor 
{
  /**
   * Prefix passed with every message key this class looks up for exception text.
   */
  public final static String RB_KEY = "JDBCDataAccessor.";

  protected Connection dataSource;
  protected Statement statement;
  protected Statement secondaryStatement;
  protected ResultSet results;
  protected HashMap propertyMap;
  protected String queryStatement;
  protected String updateStatement;

  /**
   * Slot numbers inside each Object[] value of the property map. setPropertyMap(Object[][]) builds
   * five-slot arrays (0 to 4) and leaves slot 4 null. The type and index slots hold Integer values
   * once setColumnInfo has run.
   */
  public static int PROPERTYMAP_PROPERTY_NAME = 0;
  public static int PROPERTYMAP_COLUMN_NAME = 1;
  public static int PROPERTYMAP_COLUMN_TYPE = 2;
  public static int PROPERTYMAP_COLUMN_INDEX = 3;
  public static int PROPERTYMAP_JDBCDATAACCESSOR_FUTURES = 4;
  public static int PROPERTYMAP_USERBASE = 5;

  // Constructors

  public JDBCDataAccessor() 
  {
  }

  /**
   * Only stores the connection. No statement is created until init() or a query runs.
   */
  public JDBCDataAccessor(Connection dataSource) 
  {
      this.dataSource = dataSource;
  }

  public JDBCDataAccessor(Connection dataSource, String queryStatement) 
  {
      this(dataSource);
      this.queryStatement = queryStatement;
  }

  public JDBCDataAccessor(Connection dataSource, String queryStatement, String updateStatement)
  {
      this(dataSource, queryStatement);
      this.updateStatement = updateStatement;
  }

  // Accessor methods

  /**
   * Setter for the connection property on this accessor.  Closes any open
   * results and statements first.
   *
   * @param dataSource A Connection object managed by this accessor
   * @exception SQLException
   */
  public void setDataSource(Connection dataSource) throws SQLException
  {
    // close() leaves the fields pointing at closed objects, and init() only creates a statement
    // when statement is null. The fields are cleared here so the next init() or query builds a new
    // statement on the new connection.
    this.close();
    this.statement = null;
    this.secondaryStatement = null;
    this.results = null;
    this.dataSource = dataSource;
  }

  /**
   * Getter for the connection property on this accessor
   *
   * @return Connection object managed by this accessor
   */
  public Connection getDataSource()
  {
    return dataSource;
  }

  /**
   * Setter for the primary statement object used as a query statement to get 
   * data.  Closes the current results and statement first.
   *
   * @param statement The primary Statement object for this accessor
   * @exception SQLException
   */
  public void setStatement(Statement statement) throws SQLException
  {
      // The results came from the old statement, so they are closed and dropped before it is
      // replaced. The new statement is stored as given, and no query is run on it here.
      if (results!=null)
        results.close();
      results = null;
      if (this.statement!=null) 
        this.statement.close();
      this.statement = statement;
  }

  /**
   * Getter method for the primary statement of this accessor.
   *
   * @return statement The statement object for this accessor
   */
  public Statement getStatement()
  {
    return statement;
  }

  /**
   * Setter for the secondary statement object.  Closes the current
   * secondary statement first.
   *
   * @param secondaryStatement The secondary Statement object for this accessor
   * @exception SQLException
   */
  public void setSecondaryStatement(Statement secondaryStatement) throws SQLException
  {
      if (this.secondaryStatement!=null) 
        this.secondaryStatement.close();
      this.secondaryStatement = secondaryStatement;
  }

  /**
   * Getter method for the secondary statement of this accessor.
   *
   * @return statement The secondary statement object for this accessor
   */
  public Statement getSecondaryStatement()
  {
    return secondaryStatement;
  }


  /**
   * Setter method for the results object on this accessor.  This should NOT
   * be used directly - rather, it should be populated through calls to
   * executeQuery().
   *
   * @param results A results object for this accessor
   * @exception SQLException
   */
  public void setResults( ResultSet results ) throws SQLException
  {
    if (this.results!=null) 
      this.results.close();
    this.results = results; 
  }

  /**
   * Getter method for the results object on this accessor.
   *
   * @return results A ResultSet object from this accessor.
   */
  public ResultSet getResults()
  {
    return results;
  }
  
  /**
   * Setter for the query statement to use with this accessor.
   *
   * @param queryStatement The query to use with executeQuery.
   */
  public void setQueryStatement( String queryStatement )
  {
    this.queryStatement = queryStatement;
  }

  /**
   * Getter for the query statement to use with this accessor.
   *
   * @return The query string.
   */
  public String getQueryStatement()
  {
    return queryStatement;
  }

  /**
   * Setter for the update statement to use with this accessor.
   *
   * @param updateStatement The update to use with executeUpdate.
   */
  public void setUpdateStatement( String updateStatement )
  {
    this.updateStatement = updateStatement;
  }

  /**
   * Getter for the update statement to use with this accessor.
   *
   * @return The update string.
   */
  public String getUpdateStatement()
  {
    return updateStatement;
  }

  /**
   * Returns the name map for a database.  This map (in the form of
   * a HashMap object) is a map of all of the columns that the
   * accessor is going to manage, plus custom information (in the form of
   * an object array) that can be used for more advanced or custom
   * mapping.
   *
   * @return The HashMap for this accessor
   */
  public HashMap getPropertyMap()
  {
    return this.propertyMap;
  }

  /**
   * Setter for the property map on this accessor.  The value for each key
   * must be an Object[] containing column information, indexed by:
   * <p>
   *      public static int PROPERTYMAP_PROPERTY_NAME = 0;<br>
   *      public static int PROPERTYMAP_COLUMN_NAME = 1;<br>
   *      public static int PROPERTYMAP_COLUMN_TYPE = 2;<br>
   *      public static int PROPERTYMAP_COLUMN_INDEX = 3;<br>
   * </p>
   * The column type and index are filled in from the current results.
   *
   * @param propertyMap A map to associate database columns with properties
   * @exception SQLException
   */
  public void setPropertyMap(HashMap propertyMap) throws SQLException
  {
      // setColumnInfo reads the current results, so a query must have run first. Every value must
      // be an Object[] with a String column name in slot 1. Type and index are written into the
      // caller's arrays in place.
      Object[] fields;
      Iterator i = propertyMap.keySet().iterator();
      while( i.hasNext() )
      {
          fields = (Object[])propertyMap.get(i.next());
          setColumnInfo(fields);
      }
      // The map is stored only after every entry has resolved. If a column is missing, findColumn
      // throws and the previous map stays, but entries already visited have been updated.
      this.propertyMap = propertyMap;
  }

  /**
   * Setter for the property map on this accessor.  In this form of this method,
   * the user passes in a two-dimensional array of simple objects.  The first
   * element of each array is the property name with which to bind, the second
   * element is the column name.
   *
   * @param propertyMap A map to associate database columns with properties
   * @exception SQLException
   */
  public void setPropertyMap(Object[][] propertyMap) throws SQLException
  {
      // The field is replaced before the loop, so an exception from setColumnInfo leaves it
      // holding only the rows added before the failing one.
      this.propertyMap = new HashMap();

      for ( int i=0; i<propertyMap.length; i++ )
      {
          // Each row needs at least two elements: property name, then column name. Slot 2 starts
          // as null and slot 3 as -1 until setColumnInfo fills them. A repeated property name
          // replaces the earlier entry.
          Object[] fields = {propertyMap[i][0], propertyMap[i][1], null, new Integer(-1), null};
          setColumnInfo(fields);
          this.propertyMap.put( fields[JDBCDataAccessor.PROPERTYMAP_PROPERTY_NAME],fields );
      }
  }

  /**
   * Initialization method for the accessor.  Sets up the statement and
   * results objects on the current connection.
   *
   * @param resultSetType The ResultSetType to use for the results
   * @param resultSetConcurrency The concurrency setting to use for the results
   * @exception SQLException
   */
  public void init(int resultSetType, int resultSetConcurrency) throws SQLException 
  {          
      // "08003" is the standard SQLState for a connection that does not exist.
      if (dataSource==null) 
          throw new SQLException(RB.getStringResource(RB_KEY,"connNull.ex.txt"),"08003");

      // When a statement is already present this method does nothing. The result set type and
      // concurrency therefore only take effect on the first call or after setDataSource.
      if (statement==null) 
      {
          statement = dataSource.createStatement(resultSetType, resultSetConcurrency);
          // With no query set, only the statement is created and nothing is run.
          if (queryStatement!=null)
          {
              // statement is set by now, so the executeQuery call below does not re-enter init().
              executeQuery(queryStatement);
          }
      }
  }

  /**
   * Initialization method for the accessor using a forward-only, read-only
   * result set.
   *
   * @exception SQLException
   */
  public void init() throws SQLException
  {
      this.init(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
  }

  /**
   * Executes the query on the accessor to restrict the data on this
   * accessor. 
   *
   * @exception SQLException
   */
  public void executeQuery() throws SQLException
  {
      // When statement is null, init() already runs the stored query, so the first call executes
      // it twice. Re-executing a JDBC Statement closes the ResultSet it returned before, so the
      // old results are not closed here.
      if (statement==null) 
          init();
  
      results = statement.executeQuery( queryStatement );
  } 

  /**
   * Executes the query on the accessor to restrict the data on this
   * accessor. 
   *
   * @param queryStatement The query to use to restrict the data
   * @exception SQLException
   */
  public void executeQuery(String queryStatement) throws SQLException
  {
      // The argument replaces the stored query, so resubmitQuery() later repeats it.
      this.queryStatement = queryStatement;
      executeQuery();
  }

  /**
   * Executes the update on the accessor to update the data on this
   * accessor. 
   *
   * @exception SQLException
   */
  public int executeUpdate() throws SQLException
  {
      // When statement is null, init() runs the stored query before this update. The update uses
      // the same statement as the query, so JDBC closes the current results; run a query again
      // before reading or updating rows.
      if (statement==null) 
          init();
          
      return statement.executeUpdate( updateStatement );
  } 

  /**
   * Executes the update on the accessor to update the data on this
   * accessor. 
   *
   * @param updateStatement The update to use for the data
   * @exception SQLException
   */
  public int executeUpdate(String updateStatement) throws SQLException
  {
      // Stored so that a later executeUpdate() without arguments repeats it.
      this.updateStatement = updateStatement;
      return executeUpdate();
  }

  /**
   * Executes the current query on the accessor to restrict the data on this
   * accessor. 
   *
   * @exception SQLException
   */
  public void resubmitQuery() throws SQLException
  {
      // Re-runs the stored query. A new ResultSet replaces the current one, so the cursor starts
      // again before the first row.
      executeQuery();
  }

  /**
   * Sets values for the given columns in the current row of the results.
   *
   * @param columns A list of columns to set values of
   * @param values A list of values to apply to columns
   * @exception SQLException
   */
  public void setRowValues(String[] columns, Object[] values) throws SQLException
  {
      // Names are property-map keys, not necessarily column names. Each mapped entry must already
      // hold its type and index from setColumnInfo.
      if (columns.length != values.length)
          throw new IllegalArgumentException();

      for ( int i=0; i<columns.length; i++ ) 
      {
          Object[] columnInfo = (Object[])propertyMap.get(columns[i]);
          int columnIndex = ((Integer)columnInfo[PROPERTYMAP_COLUMN_INDEX]).intValue();
          int columnType = ((Integer)columnInfo[PROPERTYMAP_COLUMN_TYPE]).intValue();

          // updateColumn takes index before type, the reverse of getColumnValue. It casts value to
          // the wrapper for the column type: Double for DOUBLE and FLOAT, Float for REAL, Boolean
          // for BIT, and Long, Integer, Short or Byte for the integer types. A different wrapper,
          // or null for these types, throws. ARRAY, BLOB, CLOB, DISTINCT, NULL, OTHER, REF and
          // STRUCT throw IllegalStateException, and codes with no branch are skipped. Changes land
          // in the current row of results, which must be updatable; the read-only set from init()
          // rejects them. Nothing here calls updateRow.
          updateColumn(columnIndex, columnType, values[i]);
      }
  }

  /**
   * Sets values for the given columns in the current row of the results.
   * This form of the method expects values in a two-dimensional array in
   * the form { {columns},{values} }
   *
   * @param values A list of columns and values to apply to columns
   * @exception SQLException
   */
  public void setRowValues(Object[][] values) throws SQLException
  {
      // values[0] must itself be a String[]; an Object[] that holds strings fails the cast.
      // values[1] pairs with it position by position.
      String[] props = (String[])values[0];
      setRowValues(props, values[1]);
  }

  /**
   * Retrieves values for this row into an object array, indexed by 
   * their properties in the map
   *
   * @param columns A list of columns to get values of
   * @return values An object array of values of the desired columns
   * @exception SQLException
   */
  public Object[] getRowValues(String[] columns) throws SQLException
  {
      Object[] values = new Object[columns.length];
      for ( int i=0; i<columns.length; i++ ) 
      {
          Object[] columnInfo = (Object[])propertyMap.get(columns[i]);
          int columnIndex = ((Integer)columnInfo[PROPERTYMAP_COLUMN_INDEX]).intValue();
          int columnType = ((Integer)columnInfo[PROPERTYMAP_COLUMN_TYPE]).intValue();

          // Type comes before index here, unlike updateColumn.
          values[i] = getColumnValue(columnType, columnIndex);
      }
      return values;
  }

  /**
   * Retrieves values for all mapped properties of this row.
   *
   * @return values An array of { property name, value } pairs
   * @exception SQLException
   */
  public Object[][] getRowValues() throws SQLException
  {
      // Pairs come out in HashMap iteration order, which is not insertion order. Read the name in
      // slot 0 rather than relying on position. Property names must be Strings or the cast below
      // throws.
      Object[][] values = new Object[propertyMap.size()][2];
      Iterator i = propertyMap.keySet().iterator();
      int counter = 0;
      while ( i.hasNext() )
      {
          Object[] columnInfo = (Object[])propertyMap.get(i.next());
          values[counter][0] = (String)columnInfo[PROPERTYMAP_PROPERTY_NAME];
          int columnIndex = ((Integer)columnInfo[PROPERTYMAP_COLUMN_INDEX]).intValue();
          int columnType = ((Integer)columnInfo[PROPERTYMAP_COLUMN_TYPE]).intValue();
          values[counter][1] = getColumnValue(columnType, columnIndex);
          counter ++;
      }
      return values;
  }

  /**
   * Close the accessor's open resources
   *
   * @exception SQLException 
   */
  public void close() throws SQLException 
  {
      // Closes results, then statement, then secondary statement. The fields keep their
      // references, so init() after close() does not create a new statement. Only setDataSource
      // clears them.
      if(results!=null)
          results.close();  
      if(statement!=null) 
          statement.close();
      if (secondaryStatement!=null)
          secondaryStatement.close();
  }

  /**
   * Helper function to get appropriate column information [type, index] for
   * the column.  This uses the columns location as found by the JDBC driver
   * 
   * @param columnInfo Column information array; its column name entry is
   * looked up and its type and index entries are filled in.
   * @exception SQLException 
   */

  protected void setColumnInfo(Object[] columnInfo) throws SQLException
  {
        // findColumn throws SQLException for a name absent from the results. Indexes are 1-based:
        // for "SELECT ID, NAME FROM T", NAME gets index 2 and a java.sql.Types code such as
        // Types.VARCHAR.
        int columnIndex = results.findColumn((String)columnInfo[PROPERTYMAP_COLUMN_NAME]);
        ResultSetMetaData resultsMetaData = results.getMetaData();
        int SQLDataType = resultsMetaData.getColumnType( columnIndex );
        columnInfo[PROPERTYMAP_COLUMN_TYPE] = new Integer(SQLDataType);
        columnInfo[PROPERTYMAP_COLUMN_INDEX] = new Integer(columnIndex);
  }

  /**
   * Helper function to execute the right form of getter for column and 
   * return the value in an object, bundled if necessary.
   */
  protected Object getColumnValue(int columnType, int columnIndex) throws SQLException
  {
      // In the object-returning branches (strings, dates, decimals, LOBs) SQL NULL comes back as
      // null. In the numeric and BIT branches the primitive getter gives 0 or false, so a NULL
      // column reads as a boxed zero or Boolean.FALSE. FLOAT and DOUBLE both read as Double, and
      // REAL reads as Float.
      Object columnValue = null;

      // Switch depending on datatype - execute appropriate getter

      if ( columnType == Types.VARCHAR )
             columnValue = results.getString(columnIndex);
      else if ( columnType == Types.DOUBLE )
              columnValue = new Double(results.getDouble(columnIndex));
      else if ( columnType == Types.ARRAY )
              columnValue = results.getArray(columnIndex);
      else if ( columnType == Types.BIGINT )
              columnValue = new Long(results.getLong(columnIndex));
      else if ( columnType == Types.BINARY )
              columnValue = results.getBytes(columnIndex);
      else if ( columnType == Types.BIT )
              columnValue = results.getBoolean(columnIndex)?Boolean.TRUE:Boolean.FALSE;
      else if ( columnType == Types.BLOB )
              columnValue = results.getBlob(columnIndex);
      else if ( columnType == Types.CHAR )
              columnValue = results.getString(columnIndex);
      else if ( columnType == Types.CLOB )
              columnValue = results.getClob(columnIndex);
      else if ( columnType == Types.DATE )
              columnValue = results.getDate(columnIndex);
      else if ( columnType == Types.DECIMAL )
              columnValue = results.getBigDecimal(columnIndex);
      else if ( columnType == Types.DISTINCT )
              throw new IllegalStateException(RB.getStringResource(RB_KEY,"JDBCTypeGetNotSupported.txt"));
      else if ( columnType == Types.FLOAT )
               columnValue = new Double(results.getDouble(columnIndex));
      else if ( columnType == Types.INTEGER )
              columnValue = new Integer(results.getInt(columnIndex));
      else if ( columnType == Types.JAVA_OBJECT )
              columnValue = results.getObject(columnIndex);
      else if ( columnType == Types.LONGVARBINARY )
              columnValue = results.getBytes(columnIndex);
      else if ( columnType == Types.LONGVARCHAR )
              columnValue = results.getString(columnIndex);
      else if ( columnType == Types.NULL )
              throw new IllegalStateException(RB.getStringResource(RB_KEY,"JDBCTypeGetNotSupported.txt"));
      else if ( columnType == Types.NUMERIC )
              columnValue = results.getBigDecimal(columnIndex);
      else if ( columnType == Types.OTHER )
              throw new IllegalStateException(RB.getStringResource(RB_KEY,"JDBCTypeGetNotSupported.txt"));
      else if ( columnType == Types.REAL )
              columnValue = new Float(results.getFloat(columnIndex));
      else if ( columnType == Types.REF )
              columnValue = results.getRef(columnIndex);
      else if ( columnType == Types.SMALLINT )
              columnValue = new Short(results.getShort(columnIndex));
      else if ( columnType == Types.STRUCT )
              throw new IllegalStateException(RB.getStringResource(RB_KEY,"JDBCTypeGetNotSupported.txt"));
      else if ( columnType == Types.TIME )
              columnValue = results.getTime(columnIndex);
      else if ( columnType == Types.TIMESTAMP )
              columnValue = results.getTimestamp(columnIndex);
      else if ( columnType == Types.TINYINT )
              columnValue = new Byte(results.getByte(columnIndex));
      else if ( columnType == Types.VARBINARY )
              columnValue = results.getBytes(columnIndex);

      // Codes with no branch above, such as Types.BOOLEAN, fall through and return null. DISTINCT,
      // NULL, OTHER and STRUCT throw IllegalStateException instead.
      return columnValue;
  }

  /**
   * Helper function to execute the right form of setter for column and 
   * convert the bundled value in an object to a simple value.
   */
  protected void updateColumn(int columnIndex, int columnType, Object value) throws SQLException
  {
      // Switch depending on datatype - execute appropriate updater

      if ( columnType == Types.VARCHAR )
             results.updateString( columnIndex, (String)value );
      else if ( columnType == Types.DOUBLE )
              results.updateDouble( columnIndex, ((Double)value).doubleValue());
      else if ( columnType == Types.ARRAY )
              throw new IllegalStateException(RB.getStringResource(RB_KEY,"JDBCTypeUpdateNotSupported.txt"));
      else if ( columnType == Types.BIGINT )
              results.updateLong( columnIndex, ((Long)value).longValue());
      else if ( columnType == Types.BINARY )
              results.updateBytes( columnIndex, (byte[])value );
      else if ( columnType == Types.BIT )
              results.updateBoolean( columnIndex, ((Boolean)value).booleanValue());
      else if ( columnType == Types.BLOB )
              throw new IllegalStateException(RB.getStringResource(RB_KEY,"JDBCTypeUpdateNotSupported.txt"));
      else if ( columnType == Types.CHAR )
              results.updateString( columnIndex, (String)value );
      else if ( columnType == Types.CLOB )
              throw new IllegalStateException(RB.getStringResource(RB_KEY,"JDBCTypeUpdateNotSupported.txt"));
      else if ( columnType == Types.DATE )
              results.updateDate( columnIndex, (java.sql.Date)value );
      else if ( columnType == Types.DECIMAL )
              results.updateBigDecimal( columnIndex, (BigDecimal)value );
      else if ( columnType == Types.DISTINCT )
              throw new IllegalStateException(RB.getStringResource(RB_KEY,"JDBCTypeUpdateNotSupported.txt"));
      else if ( columnType == Types.FLOAT )
               results.updateDouble( columnIndex, ((Double)value).doubleValue());
      else if ( columnType == Types.INTEGER )
              results.updateInt( columnIndex, ((Integer)value).intValue());
      else if ( columnType == Types.JAVA_OBJECT )
              results.updateObject( columnIndex, value );
      else if ( columnType == Types.LONGVARBINARY )
              results.updateBytes( columnIndex, (byte[])value );
      else if ( columnType == Types.LONGVARCHAR )
              results.updateString( columnIndex, (String)value );
      else if ( columnType == Types.NULL )
              throw new IllegalStateException(RB.getStringResource(RB_KEY,"JDBCTypeUpdateNotSupported.txt"));
      else if ( columnType == Types.NUMERIC )
              results.updateBigDecimal( columnIndex, (BigDecimal)value );
      else if ( columnType == Types.OTHER )
              throw new IllegalStateException(RB.getStringResource(RB_KEY,"JDBCTypeUpdateNotSupported.txt"));
      else if ( columnType == Types.REAL )
              results.updateFloat( columnIndex, ((Float)value).floatValue());
      else if ( columnType == Types.REF )
              throw new IllegalStateException(RB.getStringResource(RB_KEY,"JDBCTypeUpdateNotSupported.txt"));
      else if ( columnType == Types.SMALLINT )
              results.updateShort( columnIndex, ((Short)value).shortValue());
      else if ( columnType == Types.STRUCT )
              throw new IllegalStateException(RB.getStringResource(RB_KEY,"JDBCTypeUpdateNotSupported.txt"));
      else if ( columnType == Types.TIME )
              results.updateTime( columnIndex, (Time)value );
      else if ( columnType == Types.TIMESTAMP )
              results.updateTimestamp( columnIndex, (Timestamp)value );
      else if ( columnType == Types.TINYINT )
              results.updateByte( columnIndex, ((Byte)value).byteValue());
      else if ( columnType == Types.VARBINARY )
              results.updateBytes( columnIndex, (byte[])value );
  }
}
