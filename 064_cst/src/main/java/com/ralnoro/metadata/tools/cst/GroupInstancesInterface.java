package com.ralnoro.metadata.tools.cst;

import java.util.List;

/**
 * One group of columns with a shared identifier. It tracks which columns are included and the
 * standard values chosen for them.
 */
public interface GroupInstancesInterface {
  /**Get a list of {@link ColumnInstance} objects which are marked as included
   * for standardization.
   * @return List<ColumnInstance> objects which are included for update.
   */
  public abstract List<ColumnInstance> getIncluded();
  
  /**Get a list of {@link ColumnInstance} objects which are marked as excluded 
   * from standardization.
   * @return List<ColumnInstance> objects which are excluded for update.
   */
  public abstract List<ColumnInstance> getExcluded();
  
  /**Returns a List<ColumnInstance> of all the columns that are present in this wrapper.
   * @return List<ColumnInstance>
   */
  public abstract List<ColumnInstance> getAll();

  /**Returns the number of columns that are present in this wrapper.
   * @return int
   */
  public abstract int count();

  /**Returns total number of columns that are included for standardization.
   * @return int
   */
  public abstract int includedCount();

  /**Returns total number of columns that are excluded from standardization.
   * @return int
   */
  public abstract int excludedCount();

  /**Returns the total number of columns which were changed during standardization.
   * Returns 0 if the group is not standardized.
   * @return int
   */
  public abstract int updateCount();

  /**Returns the list of standard values applied during standardization.
   * Returns null if the group is not standardized.
   * @return List<Attribute> of standard values.
   */
  public abstract List<Attribute> getStandardValues();

  /**Set the standard values which are to be applied for the current group wrapper.
   * @param attribs
   */
  public abstract void setStandardValues(List<Attribute> attribs);
  
  /**Get the group identifier for this group wrapper.
   * @return String - group identifier
   */
  public abstract String getGroupIdentifier();

  /**Get the operations object that works on this group wrapper.
   */
  public abstract GroupOperationsInterface getGroupOperator();

  /**Get the state indicator to verify if this wrapper is standardized already or not.
   * @return true if standardized, false otherwise.
   */
  public abstract boolean isStandardized();
  
  /**
   * false discards the standard values, so isStandardized then returns false. GroupInstances
   * ignores true; standardizing is done through setStandardValues.
   */
  public abstract void setStanderdized(boolean val);

}
