/*
 * Merges the nested column items of a table import item with the columns of the matching table on
 * the target server. Each column's import state is set from whether its name exists on the target
 * and from the table's keep-new, keep-deleted and skip-update options. A manager is built from a
 * non-empty list of import items, and the first item supplies the import operation and logger.
 * mergeColumns converts the item to its target table, sets the importItem and tableOptions fields
 * that the private helpers read, and hands the target columns to updateColumnStates.
 * logUserChanges later reports added, modified and deleted nested items for every item in the
 * list.
 */
package com.ralnoro.metadata.tools.tablecomparator;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.table.DefaultMergeImportItem;
import com.ralnoro.metadata.promotion.ConnectionManager;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.NestedImportItem;
import com.ralnoro.metadata.promotion.NestedImportItemInterface;
import com.ralnoro.metadata.promotion.ObjectConverter;
import com.ralnoro.metadata.promotion.PublicObjectPromotionOptions;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ColumnInterface;
import com.ralnoro.services.information.metadata.DataTableInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NestedItemMergeManager {
    /**
     * Import operation of the first item; createDeletedImportItems asks it for the "Column"
     * transportable type.
     */
    private ImportOperationInterface operation;

    /**
     * Table item currently being merged, assigned by mergeColumns and read by every private merge
     * helper.
     */
    private ImportItemInterface importItem;
    
    /**
     * The same item as importItem, seen as promotion options; its keep-new and keep-deleted states
     * decide the states of new and target-only columns.
     */
    private PublicObjectPromotionOptions tableOptions;
    
    private String publicType;
    
    /**
     * Every item given at construction; logUserChanges iterates all of them, not only the first.
     */
    List<ImportItemInterface> objectsToImport;
	 private Log logger = null;
    
    
    private NestedItemMergeManager() {
    }
    
    /**
     * Wraps one item in a one-element list; a null item throws IllegalArgumentException instead of
     * building a manager.
     */
    public static NestedItemMergeManager getInstance(ImportItemInterface importItem) {
        if(importItem != null) {
            List<ImportItemInterface> items = new ArrayList<ImportItemInterface>(1);
            items.add(importItem);
            return getInstance(items);
        }
        throw new IllegalArgumentException("Object should not be null");
    }

    
    /**
     * Only the first item initialises operation, type and logger, so all items are assumed to
     * share one import operation; a null or empty list throws.
     */
    private NestedItemMergeManager(List<ImportItemInterface> objectsToImport) {
        if(objectsToImport != null && objectsToImport.size() > 0) {
            init(objectsToImport.get(0));
		      this.objectsToImport = objectsToImport;
        } else {
            throw new IllegalArgumentException("Object list should not be empty");
        }
    }
    
    /**
     * ON maps to true; OFF and any other selection state map to false.
     */
    private boolean convertToBoolean(PublicObjectPromotionOptions.SelectionState selection) {
        boolean bool = false;
        switch(selection) {
            case ON:
                bool = true;
                break;
            case OFF:
                bool = false;
                break;
            default:
                //ignore
                break;
        }
        return bool;
    }
    
    /**
     * Can only switch the keep-new and keep-deleted options OFF, never ON; items that are not
     * promotion options are left untouched.
     */
    public void setImportOptions(boolean deletSrc,boolean deletetrgt,ImportItemInterface importItem) {
    	if((deletSrc||deletetrgt) && importItem instanceof PublicObjectPromotionOptions){
    		PublicObjectPromotionOptions popo=(PublicObjectPromotionOptions)importItem;
	    	if(deletSrc) 	popo.setStateOfKeepNewOption(PublicObjectPromotionOptions.SelectionState.OFF);
	    	if(deletetrgt) 	popo.setStateOfKeepDeletedOption(PublicObjectPromotionOptions.SelectionState.OFF);
    	}
    }
    
    /**
     * Brings each column's connection point in line with the column's import state and fills in a
     * missing target ID; a null table or one without nested items does nothing.
     */
    @SuppressWarnings("unchecked")
	public void restoreColumnConnectionPoints(ImportItemInterface table) {
    	if(table != null && table.containsNestedItems()) {
    		List<NestedImportItemInterface> columns = table.getNestedItems();
    		ConnectionManagerInterface connectionManager = ConnectionManager.getInstance(table.getImportOperation());
    		for(NestedImportItemInterface column : columns) {
    			// Columns with no connection registered under their ID are skipped.
    			ConnectionPointInterface columnConnection = connectionManager.getConnection(column.getID());
    			if(columnConnection  != null) {
    				// A connection is active only for a column at state STATE_OFF and inactive for any
    				// other state. A target ID is copied only when the connection has none, so an
    				// existing one is kept.
    				if(column.getImportState() == ImportItemInterface.STATE_OFF) {
    					if(!columnConnection.isActive()) {
    						columnConnection.setActive(true);
    					}
    				} else {
    					if(columnConnection.isActive()) {
    						columnConnection.setActive(false);
    					}
    				}
    				if(columnConnection.getTargetID() == null && column.getTargetID() != null) {
    					columnConnection.setTargetID(column.getTargetID());
    				}
    			}
    		}
    		
    	}
    }
    
    /**
     * Only items at STATE_UPDATE are merged, so added, deleted or switched-off tables keep their
     * columns as they are.
     */
    public void mergeColumns(ImportItemInterface importItem) {
    	if(importItem != null) {
    		
    		DataTableInterface table = null;
    		
    		ObjectConverter convertor = ObjectConverter.getInstance();
    		
    		if(considerForMerging(importItem)) {
    			if(importItem instanceof PublicObjectPromotionOptions){
		    		//set the table options
		    		tableOptions = (PublicObjectPromotionOptions) importItem;
		    		this.importItem = importItem;
		    	}
    			// Remote and service failures are swallowed, so column states stay as they were at
    			// the point of failure and the caller is not told.
    			try {
    				table = (DataTableInterface) convertor.convertToTargetPublicObject(importItem, importItem.getImportOperation().getServer());
    				// A null conversion result skips the column update entirely.
    				if(table != null) {
	    				updateColumnStates(table.getColumns());
	    			}
	    		} catch(RemoteException remoteException) {
	    			
	    		
	    		} catch(ServiceException serviceException) {
	    			
	    		}
	    	}
    	}
    }
    
    
    /**
     * Example: target columns A and B, import columns A and C. A matches, so at STATE_DEFAULT it
     * becomes STATE_UPDATE with A's target ID. C is new and becomes STATE_ADD with keep-new ON, or
     * STATE_OFF with it OFF. B gets a new target-only item.
     */
    private void updateColumnStates(List<ColumnInterface> columns) throws RemoteException, ServiceException {
    	List<NestedImportItemInterface> importColumns = importItem.getNestedItems();
    	// Maps target column name to identifier; if two target columns share a name, the later
    	// identifier wins.
    	Map<String, String> columnNames = fetchNames(columns);
    	boolean hasNewColumns = false;
    	for(NestedImportItemInterface column : importColumns) {
    		if(columnNames.containsKey(column.getName())) {
    			// A matched column is changed only if it is still at state STATE_DEFAULT, is not
    			// target-only, and belongs to a DefaultMergeImportItem. It becomes STATE_UPDATE unless
    			// skip-update is set, in which case it becomes STATE_OFF.
    			if(column.getImportState() == NestedImportItemInterface.STATE_DEFAULT && !targetOnly(column) && importItem instanceof DefaultMergeImportItem) {
    				if(!((DefaultMergeImportItem)importItem).getStateOfSkipUpdateOption()){
    					column.setImportState(ImportItemInterface.STATE_UPDATE);
    					column.setTargetID(columnNames.get(column.getName()));
    				}
    				else {
    					column.setImportState(ImportItemInterface.STATE_OFF);
    					column.setTargetID(columnNames.get(column.getName()));
    				}
    			}
    		} else {
    			//new column
    			if(tableOptions.getStateOfKeepNewOption() == PublicObjectPromotionOptions.SelectionState.ON) {
    				column.setImportState(ImportItemInterface.STATE_ADD);
    				hasNewColumns = true;
    			} else if(tableOptions.getStateOfKeepNewOption() == PublicObjectPromotionOptions.SelectionState.OFF) {
    				column.setImportState(ImportItemInterface.STATE_OFF);
    				hasNewColumns = true;
    			}
    		}
    	}
    	// Names of the import's nested columns; every target column whose name is absent here gets
    	// a target-only item.
    	boolean created = createDeletedImportItems(columns, fetchNames(importColumns).keySet());
    	// Merge properties are recorded only on the first merge of a DefaultMergeImportItem; later
    	// merges leave them as first set.
    	if(importItem instanceof DefaultMergeImportItem &&  !((DefaultMergeImportItem)importItem).isMerged()) {
    		((DefaultMergeImportItem)importItem).setMergeProperties(hasNewColumns, created);
    	}
    	// Runs after createDeletedImportItems so each target-only nested item present at this
    	// point gets its state from keep-deleted.
    	updateDeletedImportItemStates();
    }
    
    /**
     * Keep-deleted ON keeps a target-only column as STATE_UPDATE, OFF marks it STATE_DELETE, and
     * any other state leaves it unchanged.
     */
    @SuppressWarnings("unchecked")
	private void updateDeletedImportItemStates() {
    	if(importItem.containsNestedItems()) {
    		List<NestedImportItemInterface> columns = importItem.getNestedItems();
    		for(NestedImportItemInterface column : columns) {
    			if(targetOnly(column)) { //targetOnly() is for deleted ImportItems
    				if(tableOptions.getStateOfKeepDeletedOption() == PublicObjectPromotionOptions.SelectionState.ON) {
    					column.setImportState(ImportItemInterface.STATE_UPDATE);
    				} else if(tableOptions.getStateOfKeepDeletedOption() == PublicObjectPromotionOptions.SelectionState.OFF) {
    					column.setImportState(ImportItemInterface.STATE_DELETE);
    				}
    			}
    		}
    	}
    }
    
    
    /**
     * A column counts as target-only when its user object is Boolean true; a null column, a null
     * object or false gives false, and a non-Boolean object throws ClassCastException.
     */
    private boolean targetOnly(NestedImportItemInterface column)
    {
    	if(column != null && column.getUserObject() != null && (Boolean)column.getUserObject()) {
			return true;
		} else {
			return false;
		}

    }
    
    /**
     * For each target column whose name is missing from importColumns, builds a nested item
     * flagged target-only, keyed and targeted by the column identifier, with importItem as its
     * parent. Returns true if at least one was built. A remote or service failure skips only that
     * column.
     */
    @SuppressWarnings("unchecked")
	private boolean createDeletedImportItems(List<ColumnInterface> columns, Set<String> importColumns) {
    	NestedImportItemInterface deleted = null;
    	boolean created = false;
    	for(ColumnInterface column : columns) {
    		try {
    			if(!importColumns.contains(column.getName())) {
        			deleted = new NestedImportItem(column.getName(), column.getIdentifier(), operation.getTransportableType("Column"));
        			deleted.setUserObject(true);
        			deleted.setTargetID(column.getIdentifier());
    				deleted.setParent(importItem);
        			created = true;
        		}
			} catch (RemoteException e) {
			} catch (ServiceException e) {
			}
    		
    	}
    	return created;
    }
    
    @SuppressWarnings("unchecked")
	private Map<String, String> fetchNames(List<?> columns) throws ServiceException, RemoteException {
    	Map<String, String> names = new HashMap<String, String>(columns.size());
    	String name = null;
    	String id = null;
    	for(Object column : columns) {
    		if(column instanceof ColumnInterface) {
    			name = ((ColumnInterface)column).getName();
    			id = ((ColumnInterface)column).getIdentifier();
    		} else {
    			name = ((ImportItemInterface)column).getName();
    			id = ((ImportItemInterface)column).getID();
    		}
    		names.put(name, id);
    	}
    	return names;
    }
    
   
    /**
     * Reads the operation, public type and logger from the given item; a null type interface would
     * throw here.
     */
    private void init(ImportItemInterface importItem) {
    	operation = importItem.getImportOperation();
    	TypeInterface type = importItem.getTypeInterface();
    	publicType = type.getPublicType();
    	operation.getTransportableType(publicType);
		logger=importItem.getImportOperation().getLogger();
    }
    
    public static NestedItemMergeManager getInstance(List<ImportItemInterface> objectsToImport) {
    	return new NestedItemMergeManager(objectsToImport);
    }

    
    /**
     * True only for a non-null item at STATE_UPDATE; null gives false instead of throwing.
     */
    private boolean considerForMerging(ImportItemInterface importItem) {
		boolean consider = false;
		if(importItem != null && importItem.getImportState() == ImportItemInterface.STATE_UPDATE) {
			consider = true;
		}
		return consider;
    }
    
    /**
     * Per qualifying item, sorts nested items by state: 3 goes to the deleted list, and 0 goes to
     * the modified or added list by target ID. Other states are not reported. One info line is
     * logged per non-empty list.
     */
    @SuppressWarnings("unchecked")
	public void logUserChanges() {
    	
        List lstAddedObject = null;
        List lstModifiedObject = null; 
        List lstDeletedObject = null;      
        // Overwritten for every nested item, so each message names the metadata type of the last
        // nested item examined.
        String NestedObjectType = "";
        int lstImportStateCount = 0;
        Iterator iter = objectsToImport.iterator();   // List of promoted Objects
        while (iter.hasNext()){  
           ImportItemInterface importItem=(ImportItemInterface)iter.next();
           // Only items with nested items and import state STATE_UPDATE are reported.
           if(importItem.containsNestedItems()&& importItem.getImportState() == ImportItemInterface.STATE_UPDATE) {  // only if objects has something changed

              //get the list of Import Items for updating.
              List lstNestItem = importItem.getNestedItems();
              if(lstNestItem != null && lstNestItem.size() > 0) {
                 // Fresh lists for each qualifying item so counts do not carry over from the
                 // previous item.
                 lstAddedObject = new ArrayList(lstNestItem.size());
                 lstModifiedObject = new ArrayList(lstNestItem.size());
                 lstDeletedObject = new ArrayList(lstNestItem.size());            
           
                 for(int i = 0; i < lstNestItem.size(); i++) {	
                     NestedImportItemInterface nestedItem = (NestedImportItemInterface)lstNestItem.get(i);
                     NestedObjectType = nestedItem.getTypeInterface().getMetadataType();
                     lstImportStateCount = nestedItem.getImportState();
                     switch (lstImportStateCount) {
                     case 3:
                      // deleted nested items
                         lstDeletedObject.add(nestedItem);
                         break;
                     case 0:
                         // A null target ID or the value "." counts as added; any other target ID
                         // counts as modified.
                         if(!".".equals(nestedItem.getTargetID()) && nestedItem.getTargetID() != null) {
                             lstModifiedObject.add(nestedItem);
                          }	
                          else {
                             lstAddedObject.add(nestedItem);
                          }
                          break;
                     }	
                  }	
              }	  
           
              // All three lists are created together, so a non-null added list means the other two
              // are non-null as well.
              if((lstAddedObject != null && lstAddedObject.size()>0) ||
                  (lstAddedObject != null && lstModifiedObject.size()>0) ||
                  (lstAddedObject != null && lstDeletedObject.size()>0)) {
                  // only log found Nested Objects 
                  String LogString="";
                  if (lstAddedObject.size()>0){            	         	
                	 LogString = WriteToLog(lstAddedObject);
              		 logger.info(
                    		UtilMisc.getMessage(
							RB.getStringResource("NestedItemMergeManager.ObjectAdd.fmt"),
							NestedObjectType,importItem.getTypeInterface().getPublicType(),importItem.getName(),
                     		LogString)
                      );
                  }
                  if (lstModifiedObject.size()>0){
                     LogString = WriteToLog(lstModifiedObject);
                  	 logger.info(
                    		UtilMisc.getMessage(
							RB.getStringResource("NestedItemMergeManager.ObjectModify.fmt"), 
							NestedObjectType,importItem.getTypeInterface().getPublicType(),importItem.getName(),
                     		LogString)
                     );
                  }
                  if (lstDeletedObject.size()>0){            	
             		LogString = WriteToLog(lstDeletedObject);
                  	logger.info(
                    		UtilMisc.getMessage(
							RB.getStringResource("NestedItemMergeManager.ObjectDelete.fmt"),
							NestedObjectType,importItem.getTypeInterface().getPublicType(),importItem.getName(),
                     		LogString)
                   );
                  }
              }
          }
       }
    }
    
    @SuppressWarnings("unchecked")
    //Write the list to log in comma seperated format
	private String WriteToLog(List lstObject){
       String logString="";
       NestedImportItem NestedItem;
       if (lstObject.size()>0){
       for (int i = 0; i < (lstObject.size()); i++ ){
             NestedItem =  (NestedImportItem)lstObject.get(i);
             if (i < ((lstObject.size())-1)){ 
         	     logString += NestedItem.getName() + ", ";      	       
             }
             else{            	
         	     logString += NestedItem.getName();
             }	
          }
       }
       return logString; 
	}
    
    
    /**
     * Returns the nested items at exactly the given state. The result is null, never empty, when
     * the item is null, has no nested items, or nothing matches.
     */
    @SuppressWarnings("unchecked")
	public List<NestedImportItemInterface> getNestedItems(ImportItemInterface importItem, int state) {
    	List<NestedImportItemInterface> filtered = null;
    	if(importItem != null && importItem.containsNestedItems()) {
			List<NestedImportItemInterface> nestedItems = importItem.getNestedItems();
			filtered = new ArrayList<NestedImportItemInterface>(nestedItems.size());
			for(NestedImportItemInterface nestedItem : nestedItems) {
				if(nestedItem.getImportState() == state) {
					filtered.add(nestedItem);
				}
			}
			filtered = (filtered.size() == 0) ? null : filtered;
		}
		return filtered;
    }
    
}
