package com.ralnoro.metadata.tools.tablecomparator;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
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

/**
 * <p>
 * NestedItemMergeManager is a helper class which manages the nested items in
 * numerous context.
 * 
 * <ul>
 * <li>Column states for TableImport</li>
 * <li>Creating a list of deleted nested items</li>
 * <li>Creating Mapping of names to ids for any type of nested items</li>
 * <li>Auto selecting nested items which are only available in target.<br>
 * [For TableImport and ColumnImport actions will be taken based on the
 * Keep-NEW and Keep-Deleted options in PublicObjectPromotionOptions]</li>
 * <li>Change the columns in the Imported table depending on Keep-NEW and
 * Keep-Deleted options of the imported table's PublicObjectPromotionOptions</li>
 * 
 * </ul>
 * 
 */
public class NestedItemMergeManager {

	private ImportOperationInterface operation;

	private ImportItemInterface importItem;

	private PublicObjectPromotionOptions tableOptions;

	private String publicType;

	/**
	 * Never empty once constructed; the first element supplied the operation, type and logger.
	 */
	List<ImportItemInterface> objectsToImport;

	private Log logger=null;

	/**
	 * Constructor should not be used for creating an instance of this class.
	 * Intead use getInstance(List<ImportItemInterface> objectsToImport) static
	 * factory method
	 * 
	 * @param objectsToImport
	 */
	private NestedItemMergeManager(List<ImportItemInterface> objectsToImport) {
		// Only the first item is used to initialise shared state, so every item in the list is
		// treated as belonging to the same operation.
		if (objectsToImport != null && objectsToImport.size() > 0) {
			init(objectsToImport.get(0));
			this.objectsToImport = objectsToImport;
		} else {
			throw new IllegalArgumentException(
					"Object list should not be empty");
		}
	}

	/**
	 * Converts the SelectionState of PublicObjectPromotionOptions to boolean
	 * for convenience in the interface
	 * 
	 * @param selection
	 *            SelectionState of PublicObjectPromotionOptions
	 * @return equivalant boolean of ON will return true and OFF will retun
	 *         false
	 */
	private boolean convertToBoolean(
			PublicObjectPromotionOptions.SelectionState selection) {

		boolean bool = false;
		
		// A null selection throws NullPointerException; false is returned for anything other than
		// ON.
		switch(selection){
		
		case ON : bool = true; break;
		case OFF : bool = false; break;
		}

		return bool;
	}

	/**
	 * 
	 * @param keepNewOption
	 *            Option which will be set in the options UI of the imported
	 *            table
	 * @param keepDeletedOption
	 *            Option which will be set in the options UI of the imported
	 *            table
	 * @param tableImportItem
	 *            table import item in the entry point of two tables
	 */
	public void setImportOptions(boolean keepNewOption,
			boolean keepDeletedOption, ImportItemInterface tableImportItem) {

		// check whether keep new or keep deleted options are ON/OFF for the
		// table.
		if ((keepNewOption || keepDeletedOption)
				&& (tableImportItem instanceof PublicObjectPromotionOptions)) {

			// Only options whose flag is true are switched OFF; a false flag leaves that option as
			// it was.
			PublicObjectPromotionOptions popo = (PublicObjectPromotionOptions) tableImportItem;

			if (keepNewOption) {
				popo
						.setStateOfKeepNewOption(PublicObjectPromotionOptions.SelectionState.OFF);
			}

			if (keepDeletedOption) {
				popo
						.setStateOfKeepDeletedOption(PublicObjectPromotionOptions.SelectionState.OFF);
			}
		}
	}

	/**
	 * Restore the connections for column. Activates or deactivates each column
	 * connection according to the column's import state.
	 * 
	 * @param table
	 *            which contains columns for restoring state
	 */
	public void restoreColumnConnectionPoints(ImportItemInterface table) {
		// A column in import state 0 gets an active connection and any other state deactivates it.
		// A target id is copied only when the connection has none.
		if (table != null && table.containsNestedItems()) {
			List<NestedImportItemInterface> columns = table.getNestedItems();

			ConnectionManagerInterface connectionManager = ConnectionManager
					.getInstance(table.getImportOperation());
			for (NestedImportItemInterface column : columns) {
				ConnectionPointInterface columnConnection = connectionManager
						.getConnection(column.getID());
				if (columnConnection != null) {
					if ((column.getImportState() == 0)
							&& (!columnConnection.isActive())) {
						columnConnection.setActive(true);
					} else if ((column.getImportState() != 0)
							&& (columnConnection.isActive())) {
						columnConnection.setActive(false);
					}

					if (columnConnection.getTargetID() == null) {
						if (column.getTargetID() != null) {
							columnConnection.setTargetID(column.getTargetID());
						}
					}
				}
			}
		}
	}

	/**
	 * <ul>
	 * <li>This method corrects the column states of imported table in the
	 * appropriate scenarios</li>
	 * 
	 * <li>Corrects the columns according the options selected in the import
	 * option of PublicObjectPromotionOptions</li>
	 * 
	 * <li>Creates new columns for Target Only columns in Target.</li>
	 * 
	 * <li>Call always after the final table import ImportItem has been proposed
	 * for import</li>
	 * </ul>
	 * 
	 * 
	 * @param importItem
	 *            ImportItem corresponding to an imported table
	 */
	public void mergeColumns(ImportItemInterface importItem) {

		// Only items in import state 2 are merged.
		if (objectsToImport != null) {

			DataTableInterface table = null;

			ObjectConverter convertor = ObjectConverter.getInstance();
			if (considerForMerging(importItem)) {

				if (importItem instanceof PublicObjectPromotionOptions) {
					// updateColumnStates reads tableOptions and importItem, so they must have been
					// set by this call or an earlier one.
					this.tableOptions = (PublicObjectPromotionOptions) importItem;
					this.importItem = importItem;
				}

				try {
					table = (DataTableInterface) convertor
							.convertToTargetPublicObject(importItem, importItem
									.getImportOperation().getServer());
					if (table != null) {
						updateColumnStates(table.getColumns());
					}
				} catch (RemoteException exception) {
					// A lookup failure abandons the merge without reporting it; states changed
					// before the failure stay changed.
					return;
				} catch (ServiceException exception) {
					return;
				}
			}

		}
	}

	/**
	 * Updates Column states. This method is called after the conversion of
	 * ImortItem to public object is successful.
	 * 
	 * @param columns
	 *            list of target columns in the imported table
	 * @throws RemoteException
	 * @throws ServiceException
	 */
	private void updateColumnStates(List<ColumnInterface> columns)
			throws RemoteException, ServiceException {

		// A name found in the target with state -1 that is not target-only becomes 2 and takes the
		// target id. A name missing from the target becomes 1 when Keep-New is ON and 0 when it is
		// OFF.
		List<NestedImportItemInterface> importColumns = importItem
				.getNestedItems();

		Map<String, String> columnNames = fetchNames(columns);

		// iteration of nested items of imported table
		for (NestedImportItemInterface column : importColumns) {

			if (columnNames.containsKey(column.getName())) {

				// column exists in source and target but no filter handles this...
				if ((column.getImportState() == -1) && (!targetOnly(column))) {
					column.setImportState(2);
					column.setTargetID(columnNames.get(column.getName()));

				}
			} else { // target does not have this column...
				if ((tableOptions.getStateOfKeepNewOption() == PublicObjectPromotionOptions.SelectionState.ON)) {
					column.setImportState(1);
				} else if ((tableOptions.getStateOfKeepNewOption() == PublicObjectPromotionOptions.SelectionState.OFF)) {
					column.setImportState(0);
				}
			}
		}
		// Identify the target only columns and create import items for them..
		createDeletedImportItems(columns, fetchNames(importColumns).keySet());
		// updates the states (AutoSelect) for Target Only colums..
		updateDeletedImportItemStates();
	}

	private void updateDeletedImportItemStates() {
		if (this.importItem.containsNestedItems()) {

			List<NestedImportItemInterface> columns = this.importItem
					.getNestedItems();

			for (NestedImportItemInterface column : columns) {
				if (targetOnly(column)) {
					// Target-only columns are kept (2) when Keep-Deleted is ON and marked deleted
					// (3) when it is OFF.
					if ((tableOptions.getStateOfKeepDeletedOption() == PublicObjectPromotionOptions.SelectionState.ON)) {
						column.setImportState(2);

					} else if ((tableOptions.getStateOfKeepDeletedOption() == PublicObjectPromotionOptions.SelectionState.OFF)) {
						column.setImportState(3);
					}

				}
			}
		}
	}

	/**
	 * The marker is a Boolean true user object; a user object of any other type throws
	 * ClassCastException.
	 */
	private boolean targetOnly(NestedImportItemInterface column) {
		return ((column != null && column.getUserObject() != null && ((Boolean) column
				.getUserObject()).booleanValue()));
	}

	/**
	 * Creates one marked item for each target column whose name is absent from the import; a
	 * failing column lookup skips only that column.
	 */
	private void createDeletedImportItems(List<ColumnInterface> columns,
			Set<String> importColumns) {

		NestedImportItemInterface deleted = null;

		for (ColumnInterface column : columns) {
			try {

				if (!importColumns.contains(column.getName())) {
					deleted = new NestedImportItem(column.getName(), column
							.getIdentifier(), operation
							.getTransportableType("Column"));
					deleted.setUserObject(Boolean.valueOf(true));
					deleted.setTargetID(column.getIdentifier());
					deleted.setParent(this.importItem);
				}
			} catch (RemoteException exception) {
			} catch (ServiceException exception) {
			}
		}

	}

	/**
	 * Fetch names and ids and create a Map of name and id
	 * 
	 * @param columns
	 * @return Map of column name to column id
	 */
	private Map<String, String> fetchNames(List<?> columns)
			throws ServiceException, RemoteException {

		// Keys on name, so for duplicate names the last id wins. Elements must be ColumnInterface
		// or ImportItemInterface, otherwise a ClassCastException is thrown.
		Map<String, String> names = new HashMap<String, String>(columns.size());
		String name = null, id = null;

		for (Object column : columns) {
			if (column instanceof ColumnInterface) {
				name = ((ColumnInterface) column).getName();
				id = ((ColumnInterface) column).getIdentifier();
			} else {
				name = ((ImportItemInterface) column).getName();
				id = ((ImportItemInterface) column).getID();
			}

			// Instead of Name a hash can be used to identify the uniqueness
			names.put(name, id);

		}
		return names;
	}

	/**
	 * This method initializes all the data members of this class.
	 * 
	 * @param parentImportItem
	 *            import item corresponding to the table which is being imported
	 */
	private void init(ImportItemInterface parentImportItem) {
		operation = parentImportItem.getImportOperation();
		TypeInterface type = parentImportItem.getTypeInterface();
		publicType = type.getPublicType();
		operation.getTransportableType(publicType);
		logger=parentImportItem.getImportOperation().getLogger();
	}

	/**
	 * Static factory method for creating an instance of this class
	 * 
	 * @param objectsToImport
	 *            list of import items
	 * @return instance of this class
	 */
	public static NestedItemMergeManager getInstance(
			List<ImportItemInterface> objectsToImport) {
		return new NestedItemMergeManager(objectsToImport);
	}

	/**
	 * Convenience method for checking whether to consider or not an
	 * ImportItemInterface for merging columns
	 * 
	 * @param importItem
	 * @return true if the import item has import state 2 else false
	 */
	private boolean considerForMerging(ImportItemInterface importItem) {
		// Import state 2 is the only state that qualifies; null is rejected.
		boolean consider=false;
		if (importItem != null && importItem.getImportState() == 2 )
			consider = true;
		return consider;
	}
	
	/**
	 * This method logs the user changes manual adding, modifying and deleting of the NestedObject in the table.
	 */
	public void logUserChanges()
	{
		 	// For each state-2 item, nested items in state 0 count as added when their target id
		 	// is null or ".", and as modified otherwise. State 3 counts as deleted, and all other
		 	// states are not logged.
		 	List lstNestItem=null;
		 	List lstAddedObject =null;
		  	List lstModifiedObject = null;
		  	List lstDeletedObject =null;
		  	
		  	NestedImportItemInterface nestedItem=null;
		  	String LogString="";
		  	String NestedObjectType="";
		  	
		  	for(Iterator iter = objectsToImport.iterator(); iter.hasNext();)
		  	{
		  		ImportItemInterface importItem=(ImportItemInterface)iter.next();
		  		lstAddedObject = null;
		  		lstModifiedObject = null;
		  		lstDeletedObject = null;
				if(importItem.containsNestedItems() && importItem.getImportState()== 2)
				{
					lstNestItem=(List)importItem.getNestedItems();
					if(lstNestItem !=null && lstNestItem.size()>0)
					{
						lstAddedObject = new ArrayList(lstNestItem.size());
						lstModifiedObject = new ArrayList(lstNestItem.size());
						lstDeletedObject =new ArrayList(lstNestItem.size());
														
						for(int i=0;i<lstNestItem.size();++i) 
						{
							nestedItem=(NestedImportItemInterface) lstNestItem.get(i);
							// The type written in each log line comes from the last nested item
							// examined.
							NestedObjectType=nestedItem.getTypeInterface().getMetadataType();
							
							switch(nestedItem.getImportState())
							{
								case 0:
								{
									if(".".equals(nestedItem.getTargetID()) || nestedItem.getTargetID()==null) 
										lstAddedObject.add(nestedItem);
									else
										lstModifiedObject.add(nestedItem);
									
									break;
								}
								
								case 3:
								{
									lstDeletedObject.add(nestedItem);
									break;
								}
							}
						}
					}
				}//end of importItem.containsNestedItems()
				
				// The three lists are created together, so a non-null lstAddedObject means the
				// other two are non-null too.
				if((lstAddedObject!=null && lstAddedObject.size()>0) || (lstAddedObject!=null && lstModifiedObject.size()>0) ||  (lstAddedObject!=null && lstDeletedObject.size()>0) )
				{
					LogString="";
					if(lstAddedObject.size()>0)
					{
						LogString=WriteToLog(lstAddedObject);
						logger.info(UtilMisc.getMessage(RB.getStringResource("NestedItemMergeManager.ObjectAdd.fmt"), NestedObjectType, importItem.getTypeInterface().getPublicType(), importItem.getName(), LogString));
					}
					
					if(lstModifiedObject.size()>0)
					{
						LogString=WriteToLog(lstModifiedObject);
						logger.info(UtilMisc.getMessage(RB.getStringResource("NestedItemMergeManager.ObjectModify.fmt"), NestedObjectType, importItem.getTypeInterface().getPublicType(), importItem.getName(), LogString));
					}
					
					if(lstDeletedObject.size()>0)
					{
						LogString=WriteToLog(lstDeletedObject);	
						logger.info(UtilMisc.getMessage(RB.getStringResource("NestedItemMergeManager.ObjectDelete.fmt"), NestedObjectType, importItem.getTypeInterface().getPublicType(), importItem.getName(), LogString));
					}
				}
		  	}
	}
	
	/**
	 * This implementation to get the sting format of the NestedImportItem.
	 * @param lstObject
	 * @return the added and modify nestedobject.
	 */
	private String WriteToLog(List lstObject) {
		
		String logString="";
		if(lstObject.size()>0)
			{
				NestedImportItem NestedItem=null;
				for(int i=0;i<lstObject.size();++i) 
				{
					NestedItem=(NestedImportItem)lstObject.get(i);
					if((i<lstObject.size()-1))
						logString +=NestedItem.getName()+", ";						
					else
						logString +=NestedItem.getName();
				}
			}
			return logString;
	}
	
}
