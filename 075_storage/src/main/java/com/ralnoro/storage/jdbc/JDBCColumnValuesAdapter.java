package com.ralnoro.storage.jdbc;

import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * JDBCColumnValuesAdapter extends JDBCAdapter to allow the
 * <code>retrieveValueAt()</code> method to be overriden. In addition,
 * properties are provided to control whether the column values are retrieved
 * or only the value in the column corresponding to the current column index.
 * In addition, a column value transform helps to transform the column values
 * map into an object. The transform should return an object.
 *
 */
public abstract class JDBCColumnValuesAdapter extends JDBCAdapter {
  
  /**
   * A transform is available that will take the column values from a row in
   * the result set and create some information from the values. When no
   * transform is specified, the column values are returned in a map. The
   * map consists of a key on the column name and the object for the column
   * value.
   */
  protected TransformInterface columnValuesTransform;
  
  /**
   * Whether the value returned from the underlying ResultSet is an object
   * from a specific column or an object returned after applying a transform
   * to the column values.
   */
  protected boolean retrieveAllColumnValues;
  
  
  /**
   * This constructor is used if the JDBC connection should be maintained by
   * the application.
   * 
   * @param result The result set regarding a table or columns in the table
   */
  public JDBCColumnValuesAdapter(java.sql.ResultSet result) {
    super(result);
  }
  
  
  /**
   * This constructor is used if the JDBC connection should be maintained
   * internally.
   * 
   * @param conn Connection associated with the source of data
   * @param queryStatement A select statement regarding a table or columns 
   * in the table
   */
  public JDBCColumnValuesAdapter(Connection conn, String queryStatement) {
    super(conn, queryStatement);
  }
  
  
  /**
   * Control if all the column values are retrieved or if only the 
   * column value for the current column index is retrieved.
   * 
   * @param value true will cause the values of all columns to be retrieved; 
   * false will retrieve only the value of the current column index
   */
  public void setRetrieveAllColumnValues(boolean value) {
    // Returning early on an unchanged value avoids marking the adapter uninitialized and firing
    // events for nothing.
    if(retrieveAllColumnValues == value)
      return;
    retrieveAllColumnValues = value;
    initialized = false;
    // Because equal values returned above, the old value is always the negation of the new one.
    spcs.firePropertyChange("retrieveAllColumnValues", 
        retrieveAllColumnValues ? Boolean.FALSE : Boolean.TRUE, 
        retrieveAllColumnValues ? Boolean.TRUE : Boolean.FALSE);
    fireModelEvent();
  }


  /**
   * Returns whether the retrieveValueAt method will return information
   * on a single column or the contents of all columns.
   */
  public boolean isRetrieveAllColumnValues() {
    return retrieveAllColumnValues;
  }
  
  
  /**
   * Give the adapter a transform that will create some object given a map
   * of the column values in a row. The transform interface is a pluggable
   * class that should return some object built from the column values.
   * Setting a transform to null defaults to the column values map.
   */
  public void setColumnValuesTransform(TransformInterface transform) {
    TransformInterface old = getColumnValuesTransform();
    if(old != transform) {
      columnValuesTransform = transform;
      initialized = false;
      spcs.firePropertyChange("columnValuesTransform", old, columnValuesTransform);
      fireModelEvent();
    }
  }
  
  
  /**
   * Returns the transform that transforms the column values map into some
   * object.
   */
  public TransformInterface getColumnValuesTransform() {
    return columnValuesTransform;
  }
  
  
  /**
   * Retrieve the value at the specified column index for the current row
   * of an underlying ResultSet. By specifying
   * <code>retrieveAllColumnValues</code> as true, the method will return
   * an object Map for the row in the result, or the transformed map when
   * a column values transform is set.
   * 
   * @param col The column index
   * @param resultSet The result set positioned at the row
   */ 
  protected Object retrieveValueAt(int col, ResultSet resultSet) throws SQLException {
    if(isRetrieveAllColumnValues()) {
      Map values = getColumnValuesMap(resultSet);
      // With no transform, the raw column map itself is returned.
      if(columnValuesTransform != null) try {
        return columnValuesTransform.transform(values);
      }
      catch(TransformException te) {
        // The transform's checked exception becomes an unchecked one carrying only the message,
        // since this method declares only SQLException.
        throw new IllegalStateException(te.getMessage());
      }
      return values;
    } else
      return super.retrieveValueAt(col, resultSet);
  }
  
  
  /**
   * Get a map of the column values based on the current row cursor of the
   * underlying ResultSet. The map keys are the upper-cased column names.
   */
  protected Map getColumnValuesMap(ResultSet resultSet) throws SQLException {
    // A null result set yields a null map, not an empty one.
    Map map = null;
    if(resultSet != null) {
      ResultSetMetaData meta = resultSet.getMetaData();
      int columnCount = meta.getColumnCount();
      map = new HashMap(columnCount);
      for(int i = 0; i < columnCount; i++) {
        // JDBC columns are 1-based. Keys are upper-cased, so names that differ only in case share
        // one key and the later column's value wins.
        String key = meta.getColumnName(i + 1).toUpperCase();
        // Calls the superclass directly to get each single column value. Calling the overridden
        // method would build a map of maps.
        Object value = super.retrieveValueAt(i + 1, resultSet);
        // Only String values are trimmed, and only when trimming is enabled.
        if(value instanceof String && isTrimUsed())
          value = ((String)value).trim();
        map.put(key, value);
      }
    }
    return map;
  }
  
  
  /**
   * Gives subclasses the single-column value regardless of retrieveAllColumnValues.
   */
  protected Object retrieveColumnValueAt(int col, ResultSet result) throws SQLException {
    return super.retrieveValueAt(col, result);
  }
  
}
