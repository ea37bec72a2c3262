package com.ralnoro.models.datasources;

/**
 * A column of a data source.
 */
public interface DataSourceColumnInterface extends Cloneable {

   DataSourceInterface getDataSource();

   String getColumnName();

   /**
    * Returns the label of the column; its name when it has no label.
    */
   String getColumnLabel();

   long getColumnType();

   Object clone() throws CloneNotSupportedException;
}
