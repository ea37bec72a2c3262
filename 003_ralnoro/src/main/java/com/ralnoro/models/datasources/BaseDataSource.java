package com.ralnoro.models.datasources;

import com.ralnoro.util.Strings;

import java.io.Serializable;

public class BaseDataSource 
		implements DataSourceInterface, Serializable {
			
	/////////////////
	// Instance Data
	/////////////////
	
	private long dataSourceType;
	
	private String dataSourceLocation;
		
	/////////////////
	// Constructor
	/////////////////
	
	public BaseDataSource() { }
	
	public BaseDataSource(long dataSourceType, String dataSourceLocation) {
		setDataSourceType(dataSourceType);
		this.dataSourceLocation = dataSourceLocation;
	}
	
	/////////////////
	// Instance Methods
	/////////////////
	
	/**
   * Returns an enumerable value for the <CODE>dataSourceType</CODE>.
	 * Must be one of the enumerated values TYPE_X for this and class 
	 * implementations of DataSourceInterface.
	 * 
	 * @return one of the enumerated values TYPE_X for this and class 
	 * implementations of DataSourceInterface.
	 */
	public long getDataSourceType() { return this.dataSourceType; }
	
	/**
	 * Sets the enumerated value for the <CODE>dataSourceType</CODE>.
	 * Must be one of the enumerated values TYPE_X for this and class 
	 * implementations of DataSourceInterface.
	 * 
	 * @param type one of the enumerated values TYPE_X for this and class 
	 * implementations of DataSourceInterface.
	 * @see #getDataSourceTypeName
	 */
	public void setDataSourceType(long type) { 
    // Only these seven values are accepted, -1 included. Any other value throws.
    if ((type != -1L) && (type != 32L) && (type != 16L) && (type != 2L)
            && (type != 8L) && (type != 4L) && (type != 1L)) {
        throw new IllegalArgumentException("Invalid data source type"); 
    }
    this.dataSourceType = type; 
	}
	
	/**
	 * Returns the <code>dataSourceLocation</code> of this.
	 */
	public String getDataSourceLocation() {
		return this.dataSourceLocation;
	}
	
	/**
	 * Sets the <code>dataSourceLocation</code> of this.
	 * 
	 * @param dataSourceLocation the <code>dataSourceLocation</code> of this.
	 */
	public void setDataSourceLocation(String dataSourceLocation) {
		this.dataSourceLocation = dataSourceLocation;
	}
	
	/**
   * Convenience method to get the name of a data source type.
	 * @param type one of the enumerated values TYPE_X for this and class 
	 * implementations of DataSourceInterface.
	 * @return always <code>null</code>.
	 * @see #getDataSourceType
	 * @see #setDataSourceType(long)
	 */
	public static String getDataSourceTypeName(int type) {
	  return null;
	}
		
	/**
	 * Compares the specified <code>obj</code> to this through the Java
	 * equality contract.
	 * 
	 * @return <CODE>true</CODE> if obj has the same <CODE>dataSourceType</CODE>
	 * and equivalent <CODE>dataSourceLocation</CODE> as this,
	 * <code>false</code> otherwise.
	 */
	public boolean equals(Object obj) {
		
		// Any DataSourceInterface can compare equal, not only a BaseDataSource.
		if (!(obj instanceof DataSourceInterface)) { return false; }
		
		DataSourceInterface cmp = (DataSourceInterface) obj;
		
		// The type must match exactly before the locations are compared.
		if (getDataSourceType()!=cmp.getDataSourceType()) return false;
		
		if (!Strings.equal(
			getDataSourceLocation(), cmp.getDataSourceLocation(), true, false)) return false;

		return true;
	}
	
	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		// The location is reassigned through its setter; the type is copied as it is stored,
		// so a clone of a default-constructed instance keeps its type.
		BaseDataSource result = (BaseDataSource) super.clone();
		result.setDataSourceLocation(this.getDataSourceLocation());
		result.dataSourceType = this.dataSourceType;
		return result;
	}

	/**
	 * Overridden to return this data source's location.
	 * @return this data source's location.
	 */
	public String toString() {
		// This returns the location as it is stored, which may be null.
		return this.getDataSourceLocation();
	}
}
