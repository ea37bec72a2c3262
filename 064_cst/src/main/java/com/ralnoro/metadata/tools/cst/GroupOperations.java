/*
 * Performs the editing actions for one group, always through the GroupInstancesInterface it was
 * built with. Standardizing and rolling back just set or clear the group's standard values in
 * memory. Exclusion changes flip flags on the group's own ColumnInstance objects. sort returns a
 * reordered copy of the columns and leaves the group's own order untouched.
 */
package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.tools.cst.tools.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupOperations implements GroupOperationsInterface {
  
  private GroupInstancesInterface groupInstances;
  
  GroupOperations(GroupInstancesInterface groupInstances) {
    this.groupInstances = groupInstances;
  }
  
  public boolean rollBack() {
    // Returns true only when there were standard values to clear, so a second rollBack in a row
    // returns false.
    boolean done = groupInstances.isStandardized();
    if(done) {
      groupInstances.setStanderdized(false);
    }
    return done;
  }

  public void setExcluded(ColumnInstance columnInstance, boolean excluded) {
     Collection<ColumnInstance> columns = groupInstances.getAll();
    if( columns != null ) {
      ColumnInstance instance = null;
      List<ColumnInstance> columnsList = new ArrayList<ColumnInstance>(columns);
      // The lookup uses ColumnInstance.equals, so the flag is set on the group's element that
      // equals the argument. A column not in the group is ignored.
      int foundIndex = columnsList.indexOf(columnInstance); 
      if ( foundIndex != -1 ) {
        instance = columnsList.get(foundIndex);
        instance.setExcluded(excluded);
      }
    } 
  }

  public void setExcluded(List<ColumnInstance> columns, boolean excluded) {
    if( columns != null ) {
      for( ColumnInstance instance : columns ) {
        setExcluded(instance, excluded);
      }
    }
  }
  
  public void standardize(List<Attribute> standardAttribs) {
    groupInstances.setStandardValues(standardAttribs);
  }
  
  public Validations validate(List<Attribute> standardAttribs) {
    Validator validator = Validator.getStandardizationValidator(standardAttribs, groupInstances);
    return validator.validate();
  }
  /**
   * Excludes every column for which contains(attribute) is true. Other columns keep their current
   * flag, and nothing is re-included.
   */
  public void excludeColumns(Attribute attribute) {
    List<ColumnInstance> columns = groupInstances.getAll();
    for( ColumnInstance column : columns ) {
      if( column.contains(attribute) ) {
        column.setExcluded(true);
      }
    }
    
  }  
  
  public List<ColumnInstance> sort() {
    List<ColumnInstance> columns = groupInstances.getAll();
    Collections.sort(columns, new Comparator<ColumnInstance>() {

      public int compare(ColumnInstance c1, ColumnInstance c2) {
        
      
        // The comparison dereferences c1type, so each column needs a SASColumnType attribute.
        // Columns of the same type are ordered by descending rank.
        Attribute c1type = Utils.searchAttribute(c1.getAttributes(), ControllerFactory.AttributeNames.SASColumnType.toString());
        Attribute c2type = Utils.searchAttribute(c2.getAttributes(), ControllerFactory.AttributeNames.SASColumnType.toString());
        ((GroupInstances)groupInstances).calculateRank();
        if( c1type.equalsWithValue(c2type) ) {
          return c2.getRank() - c1.getRank();
        } else {
          // For mixed types, the majority type sorts first. The counts are filled only by
          // calculateGroupRank, so until a DISPARITY sort has ranked this group both are zero and
          // character columns come first.
          if( ((GroupInstances)groupInstances).getNumericColumnCount() > 
          ((GroupInstances)groupInstances).getCharColumnCount() ) {
          	return c1type.getAttributeValue().equalsIgnoreCase("N") ? -1 : 1;
          } else {
          	return c1type.getAttributeValue().equalsIgnoreCase("C") ? -1 : 1;
          }
        }
      }});
    
    return columns;
  }
}
