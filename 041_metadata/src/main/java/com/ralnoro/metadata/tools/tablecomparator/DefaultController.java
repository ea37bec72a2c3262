/*
 * Runs the comparisons for a batch of import items and keeps their results. getObjectComparison
 * first asks the import operation for the associations of all items in one call. For each item in
 * state 2 or 0 it then loads the target table from the store and builds a ComparisonObjectNode,
 * recording it under both the table object and the table name. After the loop, the static result
 * pool is replaced by a pool over this controller's result map, so the pool reflects the last run
 * of any controller. The logger and templates come through the factory's current operation and
 * type.
 */
package com.ralnoro.metadata.tools.tablecomparator;

import com.ralnoro.metadata.logical.comparison.ComparisonConfigurationException;
import com.ralnoro.metadata.logical.comparison.ComparisonControllerInterface;
import com.ralnoro.metadata.logical.comparison.ComparisonResultNodeInterface;
import com.ralnoro.metadata.logical.comparison.ComparisonTemplateNodeInterface;
import com.ralnoro.metadata.logical.table.ComparisonObjectNode;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DefaultController implements ComparisonControllerInterface{
	ComparisonControllerFactory factory;
	/**
	 * Maps each target table object to its comparison node.
	 */
	Map comparisionResultMap = new HashMap();
	/**
	 * Maps a table name to its table object.
	 */
	Map tableIdToTableObject = new HashMap();
	/**
	 * Stays null until the first item is compared, so getObjects returns null if nothing was
	 * compared.
	 */
	List<String> comparedObjects = null;
	private static ComparisonResultObjectPool resultPool;

	DefaultController(ComparisonControllerFactory factory){
		this.factory = factory;
	}

	public Log getLogger() {
		return factory.getImportOperation().getLogger();
	}

	public ComparisonResultNodeInterface getComparisonResult(String objectId){
		CMetadata targetTable =(CMetadata) tableIdToTableObject.get(objectId);
		ComparisonObjectNode node = (ComparisonObjectNode) comparisionResultMap.get(targetTable);
		// The root node is constructed from the object id passed in.
		return HashedComparisonResultNode.constructRootNode(objectId);
	}

	public ComparisonTemplateNodeInterface getComparisonTemplate(String logicalObject) throws ComparisonConfigurationException{
		// The argument is not consulted; the template depends only on the factory's type.
		return factory.getComparisonTemplate();
	}

	public List<String> getObjects(){
		return comparedObjects;
	}

	static ComparisonResultObjectPool getResultObjectsPool(){
		return resultPool;
	}

	public List<String> getObjectComparison(List objects) throws RemoteException, MdException, ComparisonConfigurationException, MetadataPromotionException {

		//The associations for all the objects are populated up front here.
		Map mapExternalFiles = factory.getImportOperation().getAssociationsForObjects(objects, factory.getDeploymentTemplate());

		CMetadata targetTable = null;

		Iterator iterator = objects.iterator();

		while(iterator.hasNext()){
			ImportItemInterface importItem = (ImportItemInterface) iterator.next();

			// only items in import state 2 or 0 are compared
			if(importItem.getImportState() == 2
					|| importItem.getImportState() == 0){
				Map mapExtFile = (Map) mapExternalFiles.get(importItem.getID());

				try{
					// An MdException is logged as a warning with the item's name and the item is
					// skipped. A RemoteException propagates to the caller.
					targetTable = getTargetTable(factory.getImportOperation().getStore(), importItem);
				}catch(MdException e){
					getLogger().warn(Message.format(RB.getStringResource("DefaultController.GetTargetTable.Warning.fmt.txt"), importItem.getName(), e.getMessage()));
					targetTable = null;
				}

				// Items whose target table cannot be loaded, or comes back null, are left out of
				// the results.
				if(targetTable == null) continue;

				// Both templates are fetched again for each item.
				ComparisonObjectNode ResultNode = new ComparisonObjectNode(targetTable, mapExtFile, factory.getImportOperation(),importItem, factory.getDeploymentTemplate(), factory.getMetadataExtractionTemplate());

				comparisionResultMap.put(targetTable, ResultNode);
				// A repeated table name keeps only the last object in the name map, while
				// comparedObjects lists that name again.
				tableIdToTableObject.put(targetTable.getName(), targetTable);
				// Calling this method again on the same controller adds to the maps and list
				// instead of starting over.
				if(comparedObjects == null){
					comparedObjects = new ArrayList<String>();
				}
				comparedObjects.add(targetTable.getName());
			}
		}
		// The pool shares the result map rather than copying it.
		resultPool = ComparisonResultObjectPool.getObjectPool(comparisionResultMap);
		return comparedObjects;
	}
	private CMetadata getTargetTable(MdObjectStore mdStore, ImportItemInterface importItem) throws RemoteException, MdException, ComparisonConfigurationException{
		CMetadata returnValue = null;
		returnValue = getTableMetadataObject(mdStore, importItem.getTypeInterface().getMetadataType(),
				importItem.getTargetID(), factory.getMetadataExtractionTemplate());
		return returnValue;
	}
	private CMetadata getTableMetadataObject(MdObjectStore store, String objectType, String physicalTableObjId, String template)
		throws MdException, RemoteException{
		int options = 268;
		// The object is loaded through the store's factory by type and target id, shaped by the
		// extraction template.
		return store.getFactory().getOMIUtil().getMetadataAllDepths(store, objectType, physicalTableObjId, null, null, template, options);
	}

	public String getType() {
		// A controller without a factory reports a null type.
		return factory != null ? factory.getType() : null;
	}
}
