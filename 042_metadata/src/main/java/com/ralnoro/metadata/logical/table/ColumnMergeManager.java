/*
 * Matches the columns of tables being overwritten during an import against the target's existing
 * columns, using a unique id from TableUtil.generateColumnUniqueId that ignores case unless a
 * system property asks for case-sensitive matching. For the previous-version strategy,
 * analyzeTableForPreviousVersionOverwrite runs before the import: it records each target column's
 * current metadata id and the associations other objects hold to those columns. After the import,
 * updateTableForPreviousVersionOverwrite pairs the old ids with the new columns and rewires those
 * associations. The two calls share that state in fields, so they must run in that order on the
 * same instance. The other public methods set nested column items to update, add or delete, or
 * report and collect unmatched columns. Int results OR together 4 for warnings and 8 for errors,
 * so callers test the bits.
 */
package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.externalfile.ExternalFileImportItem;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.NestedImportItem;
import com.ralnoro.metadata.promotion.NestedImportItemInterface;
import com.ralnoro.metadata.promotion.PublicObjectPromotionOptions;
import com.ralnoro.metadata.promotion.StatusMessageUtil;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SASScope
public class ColumnMergeManager {
	/**
	 * Only the values "true" or "y", in any case, switch matching to case-sensitive; any other
	 * value, or no property, leaves it case-insensitive.
	 */
	public static final String PROPERTY_CASE_SENSITIVE_MATCH = "sas.promotion.columns.casesensitivemapping";
	ImportOperationInterface m_operation = null;
	AbstractImportListener m_listener = null;
	/**
	 * Filled by analyzeTableForPreviousVersionOverwrite and read by
	 * updateTableForPreviousVersionOverwrite, so it stays null until an analysis has run.
	 */
	Map m_columnMappingCache = null; //map of target table id (key) and a map of column unique id to old metadata id (value)
	/**
	 * Built by mapObjectRelationshipsToColumns; the association name is the one on the related
	 * object's side, so the list can be fetched from that object later.
	 */
	Map m_objectColumnRelationshipMapping = null; //map of related object id (key) and a map of association name to old object ids (value)
	/**
	 * Passed to every unique-id call, so the analyze, update and report paths all match columns
	 * the same way.
	 */
	boolean m_ignoreColumnCase = true;

	public ColumnMergeManager(AbstractImportListener importListener, ImportOperationInterface operation){
		m_listener = importListener;
		m_operation = operation;
		String caseValue = System.getProperty(PROPERTY_CASE_SENSITIVE_MATCH);
		if(caseValue != null 
				&& (caseValue.equalsIgnoreCase("true") || caseValue.equalsIgnoreCase("y"))){
			m_ignoreColumnCase = false;
		}
	}
	

	/**
	 * For each item in STATE_UPDATE with a non-empty target id, loads the target table and caches
	 * unique id to current column id for each of its columns, along with every column's related
	 * objects. Each call resets both caches. A failure on one item sets 8 and the loop goes on to
	 * the next item.
	 */
	public int analyzeTableForPreviousVersionOverwrite(List importItems) {
		if(!m_ignoreColumnCase){
			m_operation.getLogger().debug("Applying case sensitive matching during column mapping.");
		}
		int iRC = 0;
		m_columnMappingCache = new HashMap();
		m_objectColumnRelationshipMapping = new HashMap();
		
		// Starts at 1 for "n of count" progress messages and counts every item, not only the
		// updated ones.
		int index = 1;
		int count = importItems.size();
		for (Iterator iter = importItems.iterator(); iter.hasNext();) {
			ImportItemInterface importItem = (ImportItemInterface) iter.next();

			m_listener.fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(
					importItem.getTypeInterface(), importItem.getName(), index++,
					count));
			MdObjectStore mdStore = null;

			try {
				// A separate store is opened for each item and disposed in the finally block, so
				// objects loaded for one table do not pile up across items.
				mdStore = m_operation.getMetadataFactory().createObjectStore(null, "ColumnMergeManager:analyzeTargetTables");//$NON-NLS-1$

				if (importItem.getImportState() == ImportItemInterface.STATE_UPDATE) {
					String targetTableID = importItem.getTargetID();
					if(targetTableID != null && targetTableID.length() > 0){
						DataTable targetTable = getTargetTable(mdStore, importItem);
						if (targetTable != null) {
							List targetColumns = targetTable.getColumns();
							Map tableColumnMapping = new HashMap();
							// Registered before the columns are read, so a target with no columns
							// still gets an empty map. Update then finds nothing to pair for it.
							m_columnMappingCache.put(importItem.getTargetID(), tableColumnMapping);
							for(Iterator iterator = targetColumns.iterator(); iterator.hasNext();){
								Column column = (Column) iterator.next();
								// If two target columns give the same unique id, the later one
								// overwrites the earlier entry, so only its id can be remapped.
								String uniqueId = TableUtil.generateColumnUniqueId(column, m_ignoreColumnCase);
								String metadataId = column.getId();
								tableColumnMapping.put(uniqueId, metadataId);
								
								// Has to run now, while the columns still carry their pre-import
								// ids, because the recorded ids are what update translates to new
								// columns.
								mapObjectRelationshipsToColumns(m_objectColumnRelationshipMapping, column);										
							}
						}else{
							// A missing target table counts as an error, but the other items are
							// still analyzed.
							iRC |= 8;
							m_operation.getLogger().error(UtilMisc.getMessage(RB.getStringResource("TableImportListener.TargetFqidNotFoundError.txt"), importItem.getTargetID()));
						}
					}
				}
			} catch (MdException e) {
				m_operation.getLogger().error(e.getLocalizedMessage());
				iRC |= 8;
			} catch (RemoteException e) {
				m_operation.getLogger().error(e.getLocalizedMessage());
				iRC |= 8;
			} finally {
				// Dispose failures are logged only at debug level and leave the return code
				// unchanged.
				try {
					if (mdStore != null && !mdStore.isDisposed()) {
						mdStore.dispose();
					}
				} catch (RemoteException e) {
					m_operation.getLogger().debug(e.getLocalizedMessage());
				}
			}
		}
		return iRC;
	}

	/**
	 * @param objectColumnRelationshipMapping
	 * @param column
	 * @throws RemoteException
	 * @throws MdException
	 */
	private void mapObjectRelationshipsToColumns(
			Map objectColumnRelationshipMapping, Column column)
			throws RemoteException, MdException {
		// Walks each populated association of the column. For each related object it records,
		// under that object's id and the name of the opposite association, every id currently in
		// that opposite list. Example: column C1 is linked to object O, whose opposite list "L"
		// holds [C1, C2], giving {O: {L: [C1, C2]}}. addAll does not remove duplicates, so if a
		// second column of the table also links to O, the ids are added to that list again.
		Map assocs = column.getPopulatedAssocs();
		for (Iterator assocIter = assocs.keySet().iterator(); assocIter.hasNext();) {
			String assocName = (String) assocIter.next();
			// Associations named "Table" are skipped, so they never enter the mapping and are not
			// rewritten later.
			if(assocName.equals("Table")){
				continue;
			}
			
			AssociationList association = (AssociationList) assocs.get(assocName);
			// Null or empty lists have no related objects and add nothing.
			if(association == null || association.size() <=0){
				continue;
			}
			
			for(Iterator assnIter = association.iterator(); assnIter.hasNext();){
				Root otherObject = (Root) assnIter.next();
				
				// Passing true makes getOppositeSideAssn refetch the list through the reflective
				// getter, so the recorded ids come from that list rather than from what the
				// column's load brought along.
				AssociationList oppositeList = getOppositeSideAssn(association, otherObject, true);
				
				Map assnMapping = (Map) objectColumnRelationshipMapping.get(otherObject.getId());
				if(assnMapping == null){
					assnMapping = new HashMap();
					objectColumnRelationshipMapping.put(otherObject.getId(), assnMapping);
				}
				List oppAssn = (List) assnMapping.get(oppositeList.getAssociationName());
				if(oppAssn == null){
					oppAssn = new ArrayList();
					assnMapping.put(oppositeList.getAssociationName(), oppAssn);
				}
				oppAssn.addAll(oppositeList.getObjectIDs());
			}
		}
	}

	/**
	 * The association type holds two names joined by '-'. For a predecessor association, the
	 * opposite name is the text after the first '-'; otherwise it is the text before it. Example:
	 * "A-B" gives "B" when isPred is true and "A" when it is false. The named list is read from
	 * the other object and, if found and fromServer is set, passed through getListFromServer; a
	 * null list is returned unchanged.
	 */
	private AssociationList getOppositeSideAssn(AssociationList association,
			Root otherObject, boolean fromServer) throws RemoteException,
			MdException {
		AssociationList otherList = null;
		boolean isPred = association.getIsPredAssoc();
		String assocationType = association.getAssociationType();
		
		if(isPred ){
			otherList = otherObject.getMdObjectAssociation(assocationType.substring(assocationType.indexOf('-') + 1, assocationType.length()));
			if(otherList != null && fromServer){
				otherList = getListFromServer(otherObject, otherList);
			}		
		}else{
			otherList = otherObject.getMdObjectAssociation(assocationType.substring(0, assocationType.indexOf('-')));
			if(otherList != null && fromServer){
				otherList = getListFromServer(otherObject, otherList);
			}		
		}
		return otherList;
	}

	/**
	 * Builds the getter name "get" + association name, adding "s" when the max cardinality is "1",
	 * and calls it reflectively with Boolean.TRUE. Example: a singular association "Note" calls
	 * getNotes(true). Only when that call returns an AssociationList does it replace the given
	 * list. Each reflection exception is logged, and the list passed in is returned.
	 */
	private AssociationList getListFromServer(Root otherObject, AssociationList otherList) {
		boolean bAddS = false;
		if(otherList.getMaxCardinality().equals("1")) //$NON-NLS-1$ check for singular assoc and set to go for plural
			bAddS = true;
		
		String assnName = otherList.getAssociationName();
		if(bAddS)
			assnName += "s"; //$NON-NLS-1$
		
		try {
			Method getAssnMethod = otherObject.getClass().getMethod("get" + assnName, new Class[] {Boolean.TYPE}); //$NON-NLS-1$ find getter

			if(getAssnMethod != null){
				Object returnValue = getAssnMethod.invoke(otherObject, new Object[] {Boolean.TRUE});
				if(returnValue != null && returnValue instanceof AssociationList)
					otherList = (AssociationList) returnValue;
			}
	    } catch (SecurityException e) {
	    	m_operation.getLogger().error(e.getLocalizedMessage());
	    } catch (NoSuchMethodException e) {
	    	m_operation.getLogger().error(e.getLocalizedMessage());
	    } catch (IllegalArgumentException e) {
	    	m_operation.getLogger().error(e.getLocalizedMessage());
	    } catch (IllegalAccessException e) {
	    	m_operation.getLogger().error(e.getLocalizedMessage());
	    } catch (InvocationTargetException e) {
	    	m_operation.getLogger().error(e.getLocalizedMessage());
	    }
		return otherList;
	}

	/**
	 * Reloads each STATE_UPDATE target table and looks up every current column's unique id in the
	 * cache built by analysis, collecting old id to new id pairs from all items. A single remap
	 * pass then runs over them. One store serves all items. Because the try block wraps the whole
	 * loop, an MdException or RemoteException skips the remaining items and the remap, and sets 8.
	 */
	public int updateTableForPreviousVersionOverwrite(List importItems) {
		int iRC = 0;
		Map idMappingOldColumnIdToNewColumnId = new HashMap();
		MdObjectStore mdStore = null;

		try {
			mdStore = m_operation.getMetadataFactory().createObjectStore(null, "ColumnMergeManager:updateColumnAssociations");//$NON-NLS-1$
			for (Iterator iterT = importItems.iterator(); iterT.hasNext();) {
				ImportItemInterface importItem = (ImportItemInterface) iterT.next();

				//
				// Export a brief status message
				//
				m_listener.fireDisplayMessage(UtilMisc.getMessage(RB.getStringResource("TableImportListener.ColumnsIndicator.fmt.txt"),new String[]{importItem.getName()})); //$NON-NLS-1$

				//
				// Write status message to the log file
				//
				m_operation.getLogger().info(UtilMisc.getMessage(RB.getStringResource("TableImportListener.ColumnsInfo.fmt.txt"),new Object[]{importItem.getName()})); //$NON-NLS-1$


				if (importItem.getImportState() == ImportItemInterface.STATE_UPDATE) {
					DataTable targetTable = getTargetTable(mdStore, importItem);
					// Get current columns from meta model
					if (targetTable == null) {
						iRC |= 8;
						m_operation.getLogger().error(UtilMisc.getMessage(RB.getStringResource("TableImportListener.TargetFqidNotFoundError.txt"), importItem.getTargetID()));
						continue;
					}

					// Get the Columns in the model
					AssociationList columns = targetTable.getColumns();
					// Null when analysis recorded nothing under this target id, for example when
					// its target id was empty. The item then adds no pairs.
					Map tableColumnMappings = (Map) m_columnMappingCache.get(importItem.getTargetID());

					if(tableColumnMappings != null){
						for(Iterator iterator = columns.iterator(); iterator.hasNext();){
							Column column = (Column) iterator.next();
							String uniqueId = TableUtil.generateColumnUniqueId(column, m_ignoreColumnCase);
							String metadataId = column.getId();

							// Example: the cache holds {"u1": "old1"} and the reloaded column with
							// unique id "u1" now has id "new1", which records "old1" to "new1".
							// Columns with no cached unique id add nothing.
							String oldMetadataId = (String) tableColumnMappings.get(uniqueId);
							if(oldMetadataId != null){
								idMappingOldColumnIdToNewColumnId.put(oldMetadataId, metadataId);							
							}										
						}
					}
				}
			}
			// Related objects are loaded and saved only when at least one column pair was found.
			if(idMappingOldColumnIdToNewColumnId.size() > 0){
				remapObjectRelationshipsToColumns(mdStore, m_objectColumnRelationshipMapping, idMappingOldColumnIdToNewColumnId);				
			}
		} catch (MdException e) {
			m_operation.getLogger().debug("Exception in updateColumnAssociations");//$NON-NLS-1$
			m_operation.getLogger().error(e.getLocalizedMessage());
			iRC |= 8;
		} catch (RemoteException e) {
			m_operation.getLogger().error(e.getLocalizedMessage());
			iRC |= 8;
		} finally {
			try {
				if (mdStore != null && !mdStore.isDisposed()) {
					mdStore.dispose();
				}
			} catch (RemoteException e) {
				m_operation.getLogger().debug(e.getLocalizedMessage());
			}
		}
		return iRC;
	}

	/**
	 * Only the metadata types PhysicalTable and ExternalTable are loaded; any other type returns
	 * null, which callers treat as a missing target. The template asks for the table's columns
	 * and, for each column, the associations it lists.
	 */
	private DataTable getTargetTable(MdObjectStore mdStore, ImportItemInterface importItem) throws RemoteException, MdException {
		DataTable returnValue = null;
		if(importItem.getTypeInterface().getMetadataType().equals("PhysicalTable")){
			returnValue = getTableMetadataObject(mdStore, "PhysicalTable", importItem.getTargetID(), 
					"<Templates><PhysicalTable><Columns/></PhysicalTable><Column><Documents/><Notes/><SourceFeatureMaps/><TargetFeatureMaps/><Keys/><QueryClauses/><ReferencedObjects/><SpecSourceTransformations/><SpecTargetTransformations/><Variables/></Column></Templates>");
		} else if(importItem.getTypeInterface().getMetadataType().equals("ExternalTable")){
			returnValue = getTableMetadataObject(mdStore, "ExternalTable", importItem.getTargetID(), 
					"<Templates><ExternalTable><Columns/></ExternalTable><Column><Documents/><Notes/><SourceFeatureMaps/><TargetFeatureMaps/><Keys/><QueryClauses/><ReferencedObjects/><SpecSourceTransformations/><SpecTargetTransformations/><Variables/></Column></Templates>");
		} 		
		return returnValue;
	}
	
	private DataTable getTableMetadataObject(MdObjectStore store, String type, String fqid, String template)
	throws MdException, RemoteException {
		// The options value is passed to getMetadataAllDepths unchanged, together with the type,
		// the fqid and the template, and the result is cast to DataTable.
		int options = 268;
		CMetadata object = store.getFactory().getOMIUtil().getMetadataAllDepths(
				store, type, fqid, null, null, template, options);
		return (DataTable) object;
	}
	

	/**
	 * @param objectStore
	 * @param objectColumnRelationshipMapping
	 * @param idMappingOldColumnIdToNewColumnId
	 * @throws RemoteException
	 * @throws MdException
	 */
	private void remapObjectRelationshipsToColumns(MdObjectStore objectStore,
			Map objectColumnRelationshipMapping,
			Map idMappingOldColumnIdToNewColumnId) throws RemoteException,
			MdException {
		// Memoizes the related objects loaded during this call, keyed by id, so each one is
		// fetched at most once per pass.
		Map searchObjectCache = new HashMap();
		for (Iterator iterator = objectColumnRelationshipMapping.keySet().iterator(); iterator.hasNext();) {
			String targetObjectId = (String) iterator.next();
			// Step 1: Load the object given the object ID.
			Root targetObject = getTargetObjectFromId(objectStore, targetObjectId, false, searchObjectCache);
			if(targetObject != null){
				// Step 2: Get the relationship Map for that object and Iterate over all associated Objects. 
				Map assnMapping = (Map) objectColumnRelationshipMapping.get(targetObjectId);
				for (Iterator assnIter = assnMapping.keySet().iterator(); assnIter.hasNext();) {
					String assnName = (String) assnIter.next();
					List assnObjectIds = (List) assnMapping.get(assnName);
					AssociationList otherList = targetObject.getAssociatedObjects(assnName);
					// Refetches the current list through the plural getter before it is cleared
					// and rebuilt.
					otherList = getListFromServer(targetObject, otherList);
					
					// The copy is taken before clear() so the previous members can be appended
					// again below.
					List existingList = new ArrayList(otherList);
					otherList.clear();
					
					// First adds the new columns that replace the recorded old ids, skipping ids
					// with no mapping and objects already added. Example: recorded [old1, old2], a
					// map holding only old1 to new1, and a previous list [X] give [new1, X] once
					// the previous members are re-added.
					for (Iterator assnObjectIdsIter = assnObjectIds.iterator(); assnObjectIdsIter.hasNext();) {
						String assocObjectId = (String) assnObjectIdsIter.next();
						String newAssocObjectId = (String) idMappingOldColumnIdToNewColumnId.get(assocObjectId);
						if(newAssocObjectId != null){
							// Uses the store's client cache first (true) and falls back to a
							// server query.
							Root associatedObject = getTargetObjectFromId(objectStore, newAssocObjectId, true);
							if(associatedObject != null && !otherList.contains(associatedObject))
								otherList.add(associatedObject);
						}
					}
					//re-add the previous list items that are not already in the list
					for(Iterator existingListIter = existingList.iterator();existingListIter.hasNext();){
						Root associatedObject = (Root) existingListIter.next();
						if(!otherList.contains(associatedObject)){
							otherList.add(associatedObject);
						}
					}
				}
				// Saves the object once, after all its recorded associations have been rebuilt.
				targetObject.updateMetadataAll();
			}
		}
	}

	/**
	 * @param objectStore
	 * @param newAssocObjectId
	 * @param useClientCache
	 * @param searchedObjects
	 * @throws RemoteException
	 */
	private Root getTargetObjectFromId(MdObjectStore objectStore,
			String newAssocObjectId, boolean useClientCache, Map searchedObjects)
			throws RemoteException {
		// Returns the memoized object for the id if one is present; otherwise it loads the object
		// and stores it under the loaded object's own id. A failed lookup is not stored, so it is
		// tried again next time.
		Root returnValue = null;
		if(searchedObjects.containsKey(newAssocObjectId)){
			returnValue = (Root) searchedObjects.get(newAssocObjectId);
		}else{
			returnValue = getTargetObjectFromId(objectStore, newAssocObjectId, useClientCache);
			if(returnValue != null){
				searchedObjects.put(returnValue.getId(), returnValue);
			}
		}
		return returnValue;
	}


	/**
	 * @param objectStore
	 * @param targetAssocObjId
	 * @param useClientCache 
	 * @throws RemoteException
	 */
	private Root getTargetObjectFromId(MdObjectStore objectStore,  String targetAssocObjId, boolean useClientCache) throws RemoteException {
		// If useClientCache is set, asks the store first. On a miss, or without the flag, it
		// queries with an XMLSelect on the exact Id, building the second argument from a fixed
		// prefix plus the id text before its first '.'. Only a result of exactly one object is
		// accepted. An MdException is logged and yields null.
		Root ret = null;
		if(useClientCache)
			ret = (Root) objectStore.getObject(targetAssocObjId);

		if(ret == null){
			try {
				List returnObjects = objectStore.getFactory().getOMIUtil().getMetadataObjectsSubset(objectStore, 
						"A0000001." + targetAssocObjId.substring(0, targetAssocObjId.indexOf(".")), 
						"Root", 412, "<XMLSelect search=\"*[@Id='" + targetAssocObjId + "']\"/>", true);
				if(returnObjects != null && returnObjects.size() == 1)
					ret = (Root) returnObjects.get(0);
			} catch (MdException mex){
				m_operation.getLogger().error(mex.getLocalizedMessage(), mex);
			}
		}
		return ret;
	}


	/**
	 * 
	 * @param operation
	 * @param objects
	 * @throws MetadataPromotionException 
	 */
	public int analyzeColumnsForOverwrite(
			ImportOperationInterface operation, List objects) throws MetadataPromotionException {
		// Takes only STATE_UPDATE items and returns 0 at once if there are none. Otherwise it
		// fetches the source columns of all such items in one call, builds each item's unique-id
		// map, and runs analyzeNestedImportedColumns against the target table. RemoteException,
		// MdException and LogicalTypeException set 8 and end the loop.
		int iRC = 0;
		try {
			List<ImportItemInterface> objectsToOverwrite = new ArrayList<ImportItemInterface>();
			for (Iterator iterator = objects.iterator(); iterator.hasNext();) {
				ImportItemInterface importItem = (ImportItemInterface) iterator.next();
				if(importItem.getImportState() == ImportItemInterface.STATE_UPDATE)
					objectsToOverwrite.add(importItem);
			}

			if(objectsToOverwrite.isEmpty()){
				return iRC;
			}
			
			//get the columns of the tables being overwritten
			Map mapExternalFiles = operation.getAssociationsForObjects(objectsToOverwrite, "<Template><PhysicalTable Name=\"\" ><Columns><Column Name=\"\" SASColumnType=\"\"></Column></Columns></PhysicalTable><RelationalTable Name=\"\" ><Columns><Column Name=\"\" SASColumnType=\"\"></Column></Columns></RelationalTable></Template>");
			int index = 1;
			int count = objectsToOverwrite.size();
			for (ImportItemInterface importItem : objectsToOverwrite) {
				m_listener.fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(
						importItem.getTypeInterface(), importItem.getName(), index++,
						count));
				
				Map mapExtFile = (Map) mapExternalFiles.get(importItem.getID());
				List lColumns = (List) mapExtFile.get("Columns");
				// Despite its name, the keys are unique ids and the values are source column ids.
				// When unique ids repeat, the last column wins.
				Map columnMetadataIdToUniqueId = new HashMap(lColumns.size());

				for(Iterator iterator2 = lColumns.iterator(); iterator2.hasNext(); ){
					Map columnMap = (Map) iterator2.next();	
					String importColumnUniqueId = TableUtil.generateColumnUniqueId(columnMap, m_ignoreColumnCase);					
					String importColumnId = (String) columnMap.get("Id"); //TODO - make a constant
					columnMetadataIdToUniqueId.put(importColumnUniqueId, importColumnId);
				}

				//check for importItem targetID
				String targetTableID = importItem.getTargetID();
				if(targetTableID != null && targetTableID.length() > 0){
					MdObjectStore mdStore = null;
					try {
						// This store is opened per item and disposed in the finally block even
						// when analysis throws.
						mdStore = operation.getMetadataFactory().createObjectStore(null, "ColumnMergeManager:analyzeColumns");
						DataTable targetTable = getTargetTable(mdStore, importItem);
						if (targetTable != null) {
							iRC |= analyzeNestedImportedColumns(importItem, targetTable, columnMetadataIdToUniqueId);
							// The loaded target table is written back once its nested items have
							// been analyzed.
							targetTable.updateMetadataAll();
						}else{
							iRC |= 8;
							operation.getLogger().error(UtilMisc.getMessage(RB.getStringResource("TableImportListener.TargetFqidNotFoundError.txt"), importItem.getTargetID()));
						}
					} finally {
						if (mdStore != null && !mdStore.isDisposed()) {
							mdStore.dispose();
						}
					}
				}
			}			
		}catch (RemoteException re){
			operation.getLogger().error(re.getLocalizedMessage());
			iRC |= 8;
		} catch (MdException e) {
			operation.getLogger().error(e.getLocalizedMessage());
			iRC |= 8;
		} catch (LogicalTypeException e) {
			operation.getLogger().error(e.getLocalizedMessage());
			iRC |= 8;
		}

		return iRC;
	}
	
	/**
	 * Sets the state of each nested column item from the target table and returns 4 whenever a
	 * column is left unmatched on either side. Example: target columns T1 (unique id a) and T2
	 * (b), source map {a: S1}, nested items S1 and S3. S1 becomes STATE_UPDATE with target T1, S3
	 * becomes STATE_ADD with a warning, and T2 is left over for the keep-or-delete step.
	 */
	private int analyzeNestedImportedColumns(ImportItemInterface importItem, DataTable targetTable, Map columnMetadataIdToUniqueId) throws RemoteException, MdException, LogicalTypeException{
		if(!m_ignoreColumnCase){
			m_operation.getLogger().debug("Applying case sensitive matching during column mapping.");
		}				 
		String objectType = null;
		try {
			ServerInterface server = m_operation.getServer();
			TypeDescriptorInterface type = server.getTypeDescriptor(targetTable.getPublicType()); 
			if(type != null)
				objectType = type.getType();
		} catch (Exception e) {
			m_operation.getLogger().debug("Unable to retrieve target object type: " + e.getLocalizedMessage());
		} 
			
		if(objectType == null)
			objectType = "Table";
		
		int iRC = 0;
		Map idMappings = new HashMap();
		List columns = targetTable.getColumns();
		for(Iterator iterator2 = columns.iterator(); iterator2.hasNext(); ){
			Column column = (Column) iterator2.next();
			String uniqueColumnId = TableUtil.generateColumnUniqueId(column, m_ignoreColumnCase);
			String sourceId = (String) columnMetadataIdToUniqueId.get(uniqueColumnId);
			
			// A target column matched to a source column is keyed by the source id so nested
			// items, which carry source ids, find it. An unmatched one is keyed by its own id.
			if(sourceId != null && sourceId.length() > 0){
				idMappings.put(sourceId, column);
			}else{
				idMappings.put(column.getId(), column);
			}			
		}		
		//now we can loop over the nested columns and put the state to replace if they are found in the target
		if(importItem.containsNestedItems()){
			List nestedColumns = importItem.getNestedItems();
			for (Iterator iterator3 = nestedColumns.iterator(); iterator3.hasNext();) {
				NestedImportItemInterface nestedItem = (NestedImportItemInterface) iterator3.next();
				Column target = (Column) idMappings.get(nestedItem.getID());
				if(target != null){
					nestedItem.setTargetID(target.getId());
					nestedItem.setImportState(ImportItemInterface.STATE_UPDATE);
				}else{
					nestedItem.setImportState(ImportItemInterface.STATE_ADD);
					m_operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("ColumnMergeManager.ColumnConnectionForTableNotFound.fmt"), nestedItem.getName(), targetTable.getName()));
					iRC |= 4;
				}
				// Removed whether matched or not, so the map ends up holding only target columns
				// that no nested item claimed.
				idMappings.remove(nestedItem.getID());
			}
		}
		
		//now we need to see if we keep the uncorrelated nested columns as new composites or 
		//allow them to be deleted with an alternateID. 
		boolean bMergeColumns = true;
		
		// Only TableImportItem and ExternalFileImportItem consult their keep-deleted option, and
		// only ON or MIXED keeps leftovers. Other item types keep them by default.
		if(importItem instanceof TableImportItem){
			PublicObjectPromotionOptions.SelectionState selection = 
				((TableImportItem) importItem).getStateOfKeepDeletedOption();
			
			bMergeColumns = (selection == PublicObjectPromotionOptions.SelectionState.ON || selection == PublicObjectPromotionOptions.SelectionState.MIXED);
		} else if(importItem instanceof ExternalFileImportItem){
			PublicObjectPromotionOptions.SelectionState selection = 
				((ExternalFileImportItem) importItem).getStateOfKeepDeletedOption();
			
			bMergeColumns = (selection == PublicObjectPromotionOptions.SelectionState.ON || selection == PublicObjectPromotionOptions.SelectionState.MIXED);
		}
		
		if(!bMergeColumns){			
			// Leftover target columns are added as nested items in STATE_DELETE, each with a
			// warning and bit 4.
			for(Iterator idIterator = idMappings.keySet().iterator();idIterator.hasNext();){
				String sourceId = (String) idIterator.next();
				Column column = (Column)idMappings.get(sourceId);
				NestedImportItemInterface nii = new NestedImportItem(column.getName(), column.getId(), (TransportableTypeInterface)
						Factory.getInstance().getTypeInterface("Column"));
				// Each leftover target column becomes a new nested item in state STATE_DELETE, whose source
				// and target id are both the target column's id.
				nii.setImportState(ImportItemInterface.STATE_DELETE);
				nii.setTargetID(column.getId());
				importItem.addNestedItem(nii);
				
				m_operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("ColumnMergeManager.ColumnConnectionForTableNotFoundDelete.fmt"), 
						 nii.getName(), objectType, targetTable.getName()));
				iRC |= 4;
			}
		}else{
			//report the unmatched columns that remain in the list; they are kept. 
			for(Iterator idIterator = idMappings.keySet().iterator();idIterator.hasNext();){
				String sourceId = (String) idIterator.next();
				Column column = (Column)idMappings.get(sourceId);
				m_operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("ColumnMergeManager.ColumnConnectionForTableNotFoundKept.fmt"), column.getName(), objectType, targetTable.getName()));
				iRC |= 4;
			}
		}
		return iRC;
	}

	/**
	 * This method is for reporting on unmatched columns for the <b>PreviousVersion</b> overwrite strategy. It is similar to 
	 * analyzeColumnsForOverwrite but here the "Imported State" of the columns is ignored and instead all columns 
	 * that have not been associated with files are reported. 
	 * 
	 * @param operation
	 * @param objects
	 * @throws MetadataPromotionException
	 * @throws MdException
	 * @throws RemoteException
	 */
	public int reportUnmatchedColumnsPreviousVersion(AbstractImportListener listener, ImportOperationInterface operation, List objects ) throws MetadataPromotionException, RemoteException, MdException {
		// Runs in two passes. The first stores, for each STATE_UPDATE item, its source unique ids
		// under the target id and a unique id to name map under the target id plus
		// "SOURCE_COL_NAMEMAP" in the same map. The second warns for each target column with no
		// source match and for each source id left unused. Exceptions propagate to the caller.
		// Items whose target cannot be loaded are skipped without a message.
		int iRC = 0;
		Map mapExternalFiles = operation.getAssociationsForObjects(objects, "<Template><PhysicalTable Name=\"\" ><Columns><Column Name=\"\" SASColumnType=\"\"></Column></Columns></PhysicalTable><RelationalTable Name=\"\" ><Columns><Column Name=\"\" SASColumnType=\"\"></Column></Columns></RelationalTable></Template>");
		Map tableColumns = new HashMap();
		for (Iterator iterator = objects.iterator(); iterator.hasNext();) {
			ImportItemInterface importItem = (ImportItemInterface) iterator.next();
			if(importItem.getImportState() == ImportItemInterface.STATE_UPDATE){
				Map mapExtFile = (Map) mapExternalFiles.get(importItem.getID());
				List lColumns = (List) mapExtFile.get("Columns");
				List lColumnUniqueIds = new ArrayList();
				Map colUIDToName = new HashMap();
				tableColumns.put(importItem.getTargetID(), lColumnUniqueIds);
				tableColumns.put(importItem.getTargetID() + "SOURCE_COL_NAMEMAP", colUIDToName);
				for(Iterator iterator2 = lColumns.iterator(); iterator2.hasNext(); ){
					Map columnMap = (Map) iterator2.next();	
					String importColumnUniqueId = TableUtil.generateColumnUniqueId(columnMap, m_ignoreColumnCase);
					String name = (String) columnMap.get("Name");
					colUIDToName.put(importColumnUniqueId, name);
					lColumnUniqueIds.add(importColumnUniqueId);
				}							
			}else{
				continue;
			}
		}

		for (Iterator iterT = objects.iterator(); iterT.hasNext();) {
			ImportItemInterface importItem = (ImportItemInterface) iterT.next();
			if (importItem.getImportState() == ImportItemInterface.STATE_UPDATE) {
				// Uses the operation's own store, which this method does not dispose.
				DataTable targetTable = getTargetTable(operation.getStore(), importItem);
				// Get current columns from meta model
				if(targetTable == null){
					continue;
				}

				// Get the Columns in the model
				AssociationList columns = targetTable.getColumns();
				if(tableColumns.size() > 0){
					List lColumnUniqueIds = (List) tableColumns.get(importItem.getTargetID());
					if(lColumnUniqueIds != null){							
						for(Iterator iterator = columns.iterator(); iterator.hasNext();){
							Column column = (Column) iterator.next();
							String uniqueId = TableUtil.generateColumnUniqueId(column, m_ignoreColumnCase);
							boolean bMatch = false;
							String toRemove = null;
							// Scans for the first equal id and stops there, so each target column
							// consumes at most one source id.
							for(Iterator coluidIter = lColumnUniqueIds.iterator(); coluidIter.hasNext() && !bMatch;){
								String matchId = (String) coluidIter.next();
								if(matchId.equals(uniqueId)){
									bMatch = true;
									toRemove = matchId;
								}
							}
							if(!bMatch){ //column is not in the model so say something
								m_operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("ColumnMergeManager.ColumnConnectionForTableNotFoundDelete.fmt"), 
										column.getName(), targetTable.getPublicType(), targetTable.getName()));
								iRC |= 4;
							}else{
								if(toRemove != null)
									lColumnUniqueIds.remove(toRemove);							
							}
						}
						// Source ids still in the list after the scan had no target column; the
						// name map gives the source column name for each warning.
						Map colUIDToName = (Map) tableColumns.get(importItem.getTargetID() + "SOURCE_COL_NAMEMAP");
						for(Iterator iterator = lColumnUniqueIds.iterator(); iterator.hasNext();){
							String matchId = (String) iterator.next();
							String columnName = (String) colUIDToName.get(matchId);
							m_operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("ColumnMergeManager.ColumnConnectionForTableNotFound.fmt"), columnName, targetTable.getName()));
							iRC |= 4;
						}
					}						
				}
			}
		}					
		return iRC;
	}

	/**
	 * This method is for gathering unmatched columns for the UI when doing <b>PreviousVersion</b> overwrite strategy. It is similar to 
	 * analyzeColumnsForOverwrite but here the "Imported State" of the columns is ignored and instead all columns 
	 * that have not been associated with files are reported. 
	 * 
	 * @param operation
	 * @param objects
	 * @return  Map of a list of unmatched columns with a table as the key
	 * @throws MetadataPromotionException
	 * @throws MdException
	 * @throws RemoteException
	 */
	public Map getTableUnmatchedColumnsMappings(AbstractImportListener listener, 
			ImportOperationInterface operation, List objects) throws MetadataPromotionException, RemoteException, MdException {
		// Uses the same first pass without names. It then collects, per loaded target table, the
		// target columns whose unique id matches no source id, keyed by the DataTable object.
		// Matched ids are not removed here, so one source id can match several target columns.
		// Tables with every column matched get no entry, and the map is empty if nothing is
		// unmatched.
		Map returnValue = new HashMap();
		Map mapExternalFiles = operation.getAssociationsForObjects(objects, "<Template><PhysicalTable Name=\"\" ><Columns><Column Name=\"\" SASColumnType=\"\"></Column></Columns></PhysicalTable><RelationalTable Name=\"\" ><Columns><Column Name=\"\" SASColumnType=\"\"></Column></Columns></RelationalTable></Template>");
		Map tableColumns = new HashMap();
		for (Iterator iterator = objects.iterator(); iterator.hasNext();) {
			ImportItemInterface importItem = (ImportItemInterface) iterator.next();
			if(importItem.getImportState() == ImportItemInterface.STATE_UPDATE){
				Map mapExtFile = (Map) mapExternalFiles.get(importItem.getID());
				List lColumns = (List) mapExtFile.get("Columns");
				List lColumnUniqueIds = new ArrayList();
				tableColumns.put(importItem.getTargetID(), lColumnUniqueIds);
				for(Iterator iterator2 = lColumns.iterator(); iterator2.hasNext(); ){
					Map columnMap = (Map) iterator2.next();	
					String importColumnUniqueId = TableUtil.generateColumnUniqueId(columnMap, m_ignoreColumnCase);
					lColumnUniqueIds.add(importColumnUniqueId);
				}							
			}else{
				continue;
			}
		}

		for (Iterator iterT = objects.iterator(); iterT.hasNext();) {
			ImportItemInterface importItem = (ImportItemInterface) iterT.next();
			if (importItem.getImportState() == ImportItemInterface.STATE_UPDATE) {
				// As in the reporting method, targets are read through the operation's store; a
				// target that cannot be loaded is skipped.
				DataTable targetTable = getTargetTable(operation.getStore(), importItem);
				// Get current columns from meta model
				if(targetTable == null){
					continue;
				}

				// Get the Columns in the model
				AssociationList columns = targetTable.getColumns();
				if(tableColumns.size() > 0){
					List lColumnUniqueIds = (List) tableColumns.get(importItem.getTargetID());
					if(lColumnUniqueIds != null){							
						for(Iterator iterator = columns.iterator(); iterator.hasNext();){
							Column column = (Column) iterator.next();
							String uniqueId = TableUtil.generateColumnUniqueId(column, m_ignoreColumnCase);
							boolean bMatch = false;
							for(Iterator coluidIter = lColumnUniqueIds.iterator(); coluidIter.hasNext() && !bMatch;){
								String matchId = (String) coluidIter.next();
								if(matchId.equals(uniqueId)){
									bMatch = true;
								}
							}
							if(!bMatch){ //column is not in the model so say something
								List lUnmatchedColumns = (List) returnValue.get(targetTable);
								if(lUnmatchedColumns == null){
									lUnmatchedColumns = new ArrayList();
									returnValue.put(targetTable, lUnmatchedColumns);
								}
								lUnmatchedColumns.add(column);
							}
						}
					}						
				}
			}
		}					
		return returnValue;
	}
}
