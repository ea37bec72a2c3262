package com.ralnoro.models.datasources;

/**
 * A source of data, known by its type and its location.
 */
public interface DataSourceInterface extends Cloneable {

   /**
    * Returns the type of the data source.
    */
   long getDataSourceType();

   String getDataSourceLocation();

   Object clone() throws CloneNotSupportedException;
}
