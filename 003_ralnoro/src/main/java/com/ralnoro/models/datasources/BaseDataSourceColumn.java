/*
 * Describes one column of a data source by its owning data source, name, label and type. The label
 * falls back to the name, and that effective label is what equality, ordering, cloning and
 * toString see. Equality checks type, name, label and data source. Ordering goes by name, then
 * data source location, then label.
 */
package com.ralnoro.models.datasources;

import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.Serializable;

/**
 * A convenience class for data source columns.
 * 
 */
public class BaseDataSourceColumn implements DataSourceColumnInterface, 
	Comparable, Serializable {
	
	/////////////////
	// Instance Data
	/////////////////
	
	private DataSourceInterface dataSource;
	
	private String columnName;
	
	private String columnLabel;
	
	private long columnType;
	
	/////////////////
	// Constructor(s)
	/////////////////
	
	public BaseDataSourceColumn() { }
	
	public BaseDataSourceColumn(DataSourceInterface owner, String name, 
			String label, long columnType) {
		this.dataSource = owner;
		this.columnName = name;
		this.columnLabel = label;
		this.columnType = columnType;		
	}
	
	/////////////////
	// Instance Methods
	/////////////////
	
	public String getColumnName() { return columnName; }
	
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
	
	/**
	 * An unset or empty label yields the name, so label "" with name "id" returns "id".
	 */
	public String getColumnLabel() { 
		if ((columnLabel != null) && (columnLabel.length() > 0)) {
			return columnLabel; 
		}
		return getColumnName();		
	}
	
	public void setColumnLabel(String columnLabel) {
		this.columnLabel = columnLabel;
	}
	
	public DataSourceInterface getDataSource() { return dataSource; }
	
	public void setDataSource(DataSourceInterface dS) {
		this.dataSource = dS;
	}
	
	public long getColumnType() { return columnType; }
	
	public void setColumnType(long columnType) {
		if (this.columnType != columnType) {
			this.columnType = columnType;
		}
	}
	
	/**
	 * Returns <tt>true</tt> if <code>obj</code> is an instance of 
	 * DataSourceColumnInterface and has matching column name, label, 
	 * type and data source.
	 */
	public boolean equals(Object obj) {
		
		if (!(obj instanceof DataSourceColumnInterface)) { return false; }
		
		final DataSourceColumnInterface cmp = (DataSourceColumnInterface) obj;
		if (getColumnType()!=cmp.getColumnType()) return false;
		if (!Strings.equal(getColumnName(), cmp.getColumnName(), false, false)) { return false; }
		// Labels are compared after the fallback, so a column with an empty label equals one whose
		// label is its own name.
		if (!Strings.equal(getColumnLabel(), cmp.getColumnLabel(), false, false)) { return false; }
		if (!Util.equal(getDataSource(), cmp.getDataSource())) { return false; }
		
		return true;
	}
	
	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		BaseDataSourceColumn result = (BaseDataSourceColumn) super.clone();
		result.setColumnName(getColumnName());
		// The effective label is copied, so cloning a column with an empty label stores its name
		// as the explicit label.
		result.setColumnLabel(getColumnLabel());
		result.setColumnType(getColumnType());
		if (getDataSource() != null) {
			// The clone gets the data source's own clone rather than the same reference; a null
			// data source stays null through super.clone.
			result.setDataSource((DataSourceInterface) getDataSource().clone());
		}
		return result;
	}
		
	public String toString() {
		return ""+getDataSource()+" :: "+getColumnName()+" :: "+getColumnLabel();
	}	
	
	/**
	 * Ties on name fall to location, then label; columns named "id" in locations "a" and "b" sort
	 * "a" first.
	 */
	public int compareTo(DataSourceColumnInterface cmp) {
		int result = getColumnName().compareTo(cmp.getColumnName());
		if (result==0) { 
			result = getDataSource().getDataSourceLocation().compareTo(cmp.getDataSource().getDataSourceLocation());
		}
		if (result==0) {
			result = getColumnLabel().compareTo(cmp.getColumnLabel());
		}
		return result;
	}
	
	/**
	 * Any argument that is not a DataSourceColumnInterface fails the cast with ClassCastException.
	 */
	public int compareTo(Object obj) {
		return compareTo((DataSourceColumnInterface) obj);
	}
}
