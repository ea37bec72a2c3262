/*
 * Declares what a standardization controller offers its callers, together with the grouping and
 * sort options they choose from.
 */
package com.ralnoro.metadata.tools.cst;

import java.util.List;

public interface StandardizationControllerInterface {
  public enum GroupCriteria { BY_NAME, CONTAINS, STARTS_WITH, ENDS_WITH } ;
  
  /**
   * Each constant's display text is read from the resource bundle when the enum is first
   * initialized. toString returns that text, so use name() wherever the constant's identifier is
   * needed.
   */
  public static enum GroupSortCriteria {
    NAME( RB.getStringResource("StandardizationControllerInterface.sort.by.name.txt")), 
    NUMBER(RB.getStringResource("StandardizationControllerInterface.sort.by.number.txt")), 
    DISPARITY(RB.getStringResource("StandardizationControllerInterface.sort.by.disparity.txt")) ;
  
    private String displayName;
    
    GroupSortCriteria(String displayVal) {
      displayName = displayVal;
    }
    
    public String value() {
      return displayName;
    }
    
    public String toString() {
      return displayName;
    }
  };

  public List<String> getGroupIdentifiers();
  
  public UserInput getUserInput();
  
  public List<GroupInstancesInterface> getAllGroupInstances();
  
  public List<GroupInstancesInterface> getUpdateGroupInstances();
  
  public GroupInstancesInterface getInstance(String groupName);
  
  public boolean multiGroupsPresent() ;
  
  /**
   * Throws IllegalStateException when the controller holds named groups.
   */
  public GroupInstancesInterface getSingleGroupInterface() 
  throws IllegalStateException;
  
  public void update()
  throws CSTException ;
  
  public StandardizationController.StandardizationSummary getStandardizationSummary();
    
  public CSTPreferences getPreferences();
  
  public void setPreferences();
  
  public List<GroupInstancesInterface> getSortedGroupInstances(GroupSortCriteria criteria) ;
}
