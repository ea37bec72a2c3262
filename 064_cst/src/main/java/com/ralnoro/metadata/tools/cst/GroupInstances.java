/*
 * Wraps one named group of columns. The constructor turns each column map into a ColumnInstance
 * bound to this group and creates the GroupOperations that act on it. Each column carries an
 * excluded flag that the count and list methods filter on, and the group counts as standardized
 * exactly while standardValues is non-null. Ranking is lazy and runs once: calculateRank scores
 * every pair of columns by matching attribute values, then calculateGroupRank combines those
 * scores with the numeric/character mix into groupRank. Both are triggered from
 * GroupInstancesComparator and GroupOperations.sort, which cast to this class.
 */
package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.tools.cst.tools.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**Wrapper class for Column objects. This class maintains a list of {@link ColumnInstance} 
 * objects and provides different operations to manage them. 
 * 
 */
public class GroupInstances implements GroupInstancesInterface {

  private String name;
  private List<ColumnInstance> instances;
  private GroupOperationsInterface operations;
  private List<Attribute> standardValues;
  /**
   * Numbers of numeric and character columns. Only calculateGroupRank fills them, so they read
   * zero until it has run.
   */
  private int nColumnCount, cColumnCount;
  /**
   * Guard flags that make calculateRank and calculateGroupRank run at most once. Nothing here
   * resets them, so later exclusion or standardization changes never trigger a re-rank.
   */
  private boolean isRankCalculated;
  private boolean isGroupRankCalculated;
  private int groupRank;
  
  public GroupInstances(String groupName, List<Map<String,String>> instance) {
    // A null column list is rejected up front; the group name may be null.
    if( instance == null ) {
      throw new NullPointerException();
    }
    name = groupName;
    instances = new ArrayList<ColumnInstance>(instance.size());
    ColumnInstance col = null;
    for( Map<String,String> column : instance ) {
      col = ColumnInstance.createColumnInstance(column, this);
      instances.add(col);
    }
    operations = new GroupOperations(this);
  }
  
  void calculateRank() {
    if( isRankCalculated ) {
      return;
    }
    ColumnInstance column = null;
    ColumnInstance nextColumn = null;

    int rank = 0;
    // Visits every unordered pair once (index < nextIndex) and hands that pair's match score to
    // setRank on both columns. For n columns that is n*(n-1)/2 comparisons, and each column
    // receives n-1 scores.
    for(int index = 0; index < instances.size(); index++) {
      for(int nextIndex = index + 1; nextIndex < instances.size(); nextIndex++) {
        column = instances.get(index);
        nextColumn = instances.get(nextIndex);
        rank = calculateRank(column.getAttributes(), nextColumn.getAttributes());
        column.setRank(rank);
        nextColumn.setRank(rank);
      }
    }
    isRankCalculated = true;
  }
  
  void calculateGroupRank() {
    if( isGroupRankCalculated ) {
      return;
    }
   int totalRank = 0;
   // A CSTException from isNumeric ends the tally early; the counts and totalRank gathered before
   // it are kept.
   try{
    for(ColumnInstance instance : instances) {
      if( instance.isNumeric() ) {
        nColumnCount++;
      } else {
        cColumnCount++;
      }
      totalRank += instance.getRank();
    }
   } catch(CSTException exception) {}
   // tempCalc is the size of the larger type class, so size - tempCalc is the number of columns of
   // the minority type.
   int tempCalc = (nColumnCount > cColumnCount) ? nColumnCount : cColumnCount;
   int size = instances.size();
   int weightageForOtherAttributes = 70;
   int weightageForColumnType = 30;
   // Scores are integer percentages: 70% weight on attribute agreement and 30% on type mix, and a
   // single column scores 100. Example: 4 columns, totalRank 11, 3 numeric and 1 character give
   // (1100/44 = 25)*70/100 = 17 and (100*1/4 = 25)*30/100 = 7, so groupRank is 24. Integer
   // division truncates at each step.
   if( size == 1 ) {
     groupRank = 100;
   } else {
     int otherAttributesRank = ((100*totalRank)/(size*11))*weightageForOtherAttributes/100;
     int columnTypeRank = ((100*(size - tempCalc))/size)*weightageForColumnType/100;
     groupRank =( otherAttributesRank + columnTypeRank);
   }
   isGroupRankCalculated = true;
  }
  
  /**
   * Counts included numeric columns afresh on each call. A CSTException stops the loop, and the
   * count reached so far is returned.
   */
  int getNumericIncludedColumnCount() {
    int nIncludedColumnCount = 0;
    try{
      for(ColumnInstance instance : instances) {
        if( instance.isNumeric() && !instance.excluded() ) {
          nIncludedColumnCount++;
        }
      }
    } catch(CSTException e) {}
    return nIncludedColumnCount;
  }
  
  /**
   * Character counterpart of the method above, with the same early stop on CSTException.
   */
  int getCharIncludedColumnCount() {
    int cIncludedColumnCount = 0;
    try{
      for(ColumnInstance instance : instances) {
        if( !instance.isNumeric() && !instance.excluded() ) {
          cIncludedColumnCount++;
        }
      }
    } catch(CSTException e) {}
    return cIncludedColumnCount;
  }
  
   
  int getNumericColumnCount() {
    return nColumnCount;
  }
  
  int getCharColumnCount() {
    return cColumnCount;
  }
   
  
  /**
   * Score for one pair of columns: the number of first-column attributes for which
   * Utils.searchAttribute finds a counterpart in the second list that is equal by value. Example:
   * {type N, length 8} against {type N, length 10} scores 1.
   */
  private int calculateRank(List<Attribute> _1ColAttribs, List<Attribute> _2ColAttribs) {
    int rank = 0;
    Attribute _2colAttrib = null;
    for( Attribute attribute : _1ColAttribs ) {
      _2colAttrib = Utils.searchAttribute(_2ColAttribs, attribute);
      if( (_2colAttrib != null) && attribute.equalsWithValue(_2colAttrib) ) {
        rank++;
      }
    }
    return rank;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.tools.cst.GroupInstances#count()
   */
  public int count() {
    return instances.size();
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.tools.cst.GroupInstances#excludedCount()
   */
  public int excludedCount() {
    int count = 0;
    for( ColumnInstance instance : instances ) {
      if( instance.excluded() ) {
        count++;
      }
    }
    return count;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.tools.cst.GroupInstances#updateCount()
   */
  public int updateCount() {
    // Counts the included columns that Utils.standardEquals reports as differing from the standard
    // values. A group that is not standardized reports 0.
    int updateCount = 0;
    if( isStandardized() ) {
      List<ColumnInstance> included = getIncluded();
      if( included != null ) {
        List<Attribute> standard = getStandardValues();
        for( ColumnInstance column : included ) {
          if( !Utils.standardEquals(column, standard ) ) {
          updateCount++;
          }
        }
      }
    }
    return updateCount;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.tools.cst.GroupInstances#getAll()
   */
  public List<ColumnInstance> getAll() {
    // Returns a new list on every call, so callers such as GroupOperations.sort can reorder it
    // without changing the group's own order. The ColumnInstance objects themselves are shared
    // with the group.
    return new ArrayList<ColumnInstance>(instances);
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.tools.cst.GroupInstances#getExcluded()
   */
  public List<ColumnInstance> getExcluded() {
    return getList(true);
  }

  /**
   * Filters on the excluded flag: true selects excluded columns and false selects included ones.
   * The result is a fresh list and may be empty.
   */
  private List<ColumnInstance> getList(boolean excluded) {
    List<ColumnInstance> colInstances = new ArrayList<ColumnInstance>();
    for( ColumnInstance instance : instances ) {
      if( excluded && instance.excluded() ) {
        colInstances.add(instance);
      } else if ( !excluded && !instance.excluded() ) {
        colInstances.add(instance);
      }
    }
    return colInstances.size() > -1 ? colInstances : null;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.tools.cst.GroupInstances#getGroupIdentifier()
   */
  public String getGroupIdentifier() {
    return name;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.tools.cst.GroupInstances#getGroupOperator()
   */
  public GroupOperationsInterface getGroupOperator() {
    return operations;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.tools.cst.GroupInstances#getIncluded()
   */
  public List<ColumnInstance> getIncluded() {
    return getList(false);
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.tools.cst.GroupInstances#getStandardValues()
   */
  public List<Attribute> getStandardValues() {
    return standardValues;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.tools.cst.GroupInstances#includedCount()
   */
  public int includedCount() {
    int count = 0;
    for( ColumnInstance instance : instances ) {
      if( !instance.excluded() ) {
        count++;
      }
    }
    return count;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.tools.cst.GroupInstances#isStandardized()
   */
  public boolean isStandardized() {
    return standardValues != null;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.tools.cst.GroupInstances#setStandardValues(java.util.List)
   */
  public void setStandardValues(List<Attribute> attribs) {
    // Stores a copy of attribs, so later edits to the caller's list do not alter the standard. A
    // non-null value marks the group standardized, and a null argument throws NullPointerException
    // from the ArrayList constructor.
    standardValues = new ArrayList<Attribute>(attribs);
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.tools.cst.GroupInstancesInterface#setStanderdized(boolean)
   */
  public void setStanderdized(boolean val) {
    // Only false has an effect: it clears the standard values and so un-standardizes the group.
    // True leaves the state unchanged, because standardizing goes through setStandardValues.
    if( !val ) {
      standardValues = null;
    }
  }
  int getGroupRank() {
    return groupRank;
  }
}
