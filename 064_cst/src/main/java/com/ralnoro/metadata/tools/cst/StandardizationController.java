/*
 * Holds the groups produced by a column search and drives their standardization. init turns the
 * search result into either a map of named GroupInstances or one single group, summing their
 * column counts. getAllGroupInstances then builds and caches the list that update, the summary and
 * sorting all share. update sends each standardized group's included column ids and standard
 * values to the metadata DAO, and StandardizationSummary reads the same cached list to report
 * totals.
 */
package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.tools.cst.tools.Utils;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StandardizationController implements StandardizationControllerInterface {
  
  private ColumnSearchResult result;
  private GroupInstancesInterface singleGroup;
  private Locale locale;
  private Map<String,GroupInstancesInterface> multiGroups;
  private StandardizationSummary summary;
  private CSTPreferences cstPreferences;
  private List<GroupInstancesInterface> groupsList;
  /**
   * Total number of columns across all groups, summed once at construction. Later exclusions do
   * not change it.
   */
  private int count;
  // connection of the factory that built this controller, used by update
  IColumnMetadataInterface factoryDao;
  
  public StandardizationController(ColumnSearchResult result) {
    init(result);
  }
  
  public StandardizationController(ColumnSearchResult result, Locale locale) {
    this(result);
    this.locale = locale;
  }
  
  private void init(ColumnSearchResult result) {
    this.result = result;
    // A multi-group result becomes one GroupInstances per map key. An empty map leaves multiGroups
    // null, so multiGroupsPresent reports false.
    if( result.multiGroupResult() ) {
      Map<String,List<Map<String,String>>> mGroups = result.getColumns();
      if( !Utils.isEmpty(mGroups ) ) {
        int groupSize = mGroups.size();
        multiGroups = new HashMap<String,GroupInstancesInterface>(groupSize);
      Iterator<String> it = mGroups.keySet().iterator();
      String groupName = null;
      GroupInstancesInterface groupInstance = null;
      while(it.hasNext() ) {
        groupName = it.next();
        groupInstance = new GroupInstances(groupName, mGroups.get(groupName));
        count += groupInstance.count();
        multiGroups.put(groupName, groupInstance);
      }
      } 
    } else {
      // The single group is named after the user's filter keyword.
      singleGroup = new  GroupInstances(result.getUserInput().getFilterKeyword(), result.getSingleGroupResults());
      count = singleGroup.count();
    }
    summary = new StandardizationSummary();
  }
  
  /**
   * Used without a search result: the group is named AllColumns, and result, locale, summary and
   * count stay unset. getUserInput and getStandardizationSummary therefore return null for
   * controllers built this way.
   */
  public StandardizationController(List<Map<String, String>> columns) {
    singleGroup = new GroupInstances("AllColumns", columns);
  }
  
  public List<GroupInstancesInterface> getAllGroupInstances() {
    // Built once and cached. getSortedGroupInstances sorts this same list in place, so later
    // callers see the order of the last sort.
    if ( groupsList == null ) {
      List<GroupInstancesInterface> list = null;
      if( multiGroups == null  ) {
        list = new ArrayList<GroupInstancesInterface>(1);
        list.add(singleGroup);
      } else {
          list = new ArrayList<GroupInstancesInterface>(multiGroups.size());
          list.addAll(multiGroups.values());
      }
      groupsList = list;
      
    } 
    return groupsList;
  }
  
  public List<GroupInstancesInterface> getUpdateGroupInstances() {
    List<GroupInstancesInterface> list = new ArrayList<GroupInstancesInterface>();
    List<GroupInstancesInterface> instances = getAllGroupInstances();
    for(int i=0; i< instances.size(); i++) {
      GroupInstancesInterface instance = instances.get(i);
      if( instance.isStandardized() ) {
        list.add(instance);
      }
    }
    return list;
  }
  
  /**
   * Returns null for a single-group controller rather than an empty list.
   */
  public List<String> getGroupIdentifiers() {
    List<String> groupIds = null;
    if ( !Utils.isEmpty(multiGroups) ) {
      groupIds = new ArrayList<String>(multiGroups.size());
      groupIds.addAll(multiGroups.keySet());
    }
    return groupIds;
  }
  
  public GroupInstancesInterface getInstance(String groupName) {
    return multiGroupsPresent() ? multiGroups.get(groupName) : null;
  }
  
  public UserInput getUserInput() {
    return result != null ? result.getUserInput() : null;
  }

  public GroupInstancesInterface getSingleGroupInterface()
      throws IllegalStateException {
    // Throws IllegalStateException when named groups exist; those are reached through getInstance
    // instead.
    if ( multiGroupsPresent() ) {
      throw new IllegalStateException();
    }
    return singleGroup;
  }

  public boolean multiGroupsPresent() {
    return (multiGroups != null);
  }

  public void update() throws CSTException {
    List<String> columnIds = null;
    List<Attribute> standardAttribs = null;
    IColumnMetadataInterface dao = null;
    List<GroupInstancesInterface> instances = getAllGroupInstances();
    // Prefers the DAO set by the factory that built this controller and falls back to
    // ControllerFactory.getDAO().
    dao = factoryDao != null ? factoryDao : ControllerFactory.getDAO();
    for(GroupInstancesInterface instance : instances) {
      // Groups are written one at a time. The first RemoteException or MdException is wrapped in a
      // CSTException with a localized message and ends the loop, so earlier groups are already
      // updated and later ones are not.
      if ( instance.isStandardized() ) {
        columnIds = getColumnIds(instance);
        standardAttribs = instance.getStandardValues();
        try {
          dao.standardizeColumn(standardAttribs, columnIds);
        } catch (RemoteException exception) {
          throw new CSTException(exception, Message.format(RB.getStringResource("StandardizationController.unable.to.update.columns.fmt"), exception.getMessage()));
        } catch (MdException exception) {
          throw new CSTException(exception, Message.format(RB.getStringResource("StandardizationController.unable.to.update.columns.fmt"), exception.getMessage()));
        }
      }
    }
  }
  
  /**
   * Collects the ids of the group's included columns in group order. Returns null when none are
   * included, and update passes that null straight to standardizeColumn.
   */
  private List<String> getColumnIds(GroupInstancesInterface group) {
    List<String> columnIds = null;
    List<ColumnInstance> included = group.getIncluded();
    if( !Utils.isEmpty(included) ) {
      columnIds = new ArrayList<String>(included.size());
      for(ColumnInstance column : included) {
        columnIds.add(column.getId());
      }
    }
    return columnIds;
  }

  /**
   * Totals are recomputed on each call from getAllGroupInstances. includedCount and updateCount
   * sum only standardized groups, so a group without standard values adds 0 to both.
   */
  public class StandardizationSummary {
    public int count() {
      return StandardizationController.this.count;
    }
    
    public int includedCount() {
      return getTotalCount(true);
    }
    
    public int updateCount() {
      return getTotalCount(false);
    } 
    
    public int getGroupCount() {
      return getGroupSummary(false);
    }
    
    public int getStandardizedGroupCount() {
      return getGroupSummary(true);
    }
    
    private int getGroupSummary(boolean involved) {
      List<GroupInstancesInterface> instances = getAllGroupInstances();
      int groupCount = 0;
      for(GroupInstancesInterface instance : instances) {
        // involved=true counts only standardized groups; false counts every group.
        groupCount += involved ? ( instance.isStandardized() ? 1 : 0 ) : 1;
      }
      return groupCount;
    }

    private int getTotalCount(boolean included) {
      List<GroupInstancesInterface> instances = getAllGroupInstances();
      int totalCount = 0;
      for(GroupInstancesInterface instance : instances) {
        if( instance.isStandardized() ) {
          totalCount += included ? instance.includedCount() : instance.updateCount();
        }
      }
      return totalCount;
    }
  }

  public StandardizationSummary getStandardizationSummary() {
    return summary;
  }
  
  public CSTPreferences getPreferences() {
    return cstPreferences;
  }
  
  public void setPreferences() {
    // getPreferences returns null until this has been called.
    cstPreferences = CSTPreferences.getInstance();
  }

  public List<GroupInstancesInterface> getSortedGroupInstances(GroupSortCriteria criteria) {
    GroupInstancesComparator comparator = GroupInstancesComparator.getComparator(criteria);
    // The locale matters only for NAME sorting, where it selects a collator.
    if( locale != null ){ 
      comparator.setLocale(locale);
    }
    List<GroupInstancesInterface> groups = getAllGroupInstances();
    Collections.sort(groups, comparator);
    return groups;
  }
}
