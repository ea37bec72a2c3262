package com.ralnoro.metadata.tools.cst;

import java.util.List;

/**
 * Operations on one group held in memory. Nothing reaches the metadata server until the
 * controller's update writes the standardized groups.
 */
public interface GroupOperationsInterface {

  
  /**
   * Apply the standard values to the group of columns.
   * 
   * @param standardAttribs
   */
  public abstract void standardize(List<Attribute> standardAttribs);

  /**
   * Rollback the standardization performed on a group of columns. The method
   * manipulates memory only.
   * 
   * @return boolean indicating whether a roll back was actually performed
   */
  public abstract boolean rollBack();

  
  /**Method to verify whether the individual columns conform to the standardization
   * rule set.
   * @return Validation object
   */
  public Validations validate(List<Attribute> standardAttribs);

  /**Sets the exclude property for the specified column instance with the specified value.
   * If the specified column instance is not found in the column wrapper, the method returns.
   * @param columnInstance
   * @param excluded - boolean indicating whether the column is to be excluded or not.
   */
  public void setExcluded(ColumnInstance columnInstance, boolean excluded);
  
  /**Sets the exclude property for each of the specified column instances with the specified value.
   * Column instances not found in the column wrapper are skipped.
   * @param columnInstance
   * @param excluded - boolean indicating whether the columns are to be excluded or not.
   */
  public void setExcluded(List<ColumnInstance> columnInstance, boolean excluded);
  
  /**Mark the columns containing the specified attribute as excluded.
   * @param attribute
   */
  public void excludeColumns(Attribute attribute);  
  
  /**Sorts all the columns within the current group based on column type
   * and then rank.
   * @return the sorted list of columns
   */
  public List<ColumnInstance> sort();

}
