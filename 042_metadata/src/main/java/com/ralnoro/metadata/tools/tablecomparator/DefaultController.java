/*
 * Builds table comparison results for a list of import items and keeps them for lookup by table
 * name. getObjectComparison fetches associations for the whole list, resolves each eligible item's
 * target table through the metadata store and creates one ComparisonObjectNode per table. The
 * nodes are stored by table object, and each table object is also stored under its name. At the
 * end a pool is built over those nodes and held in a static field, so getResultObjectsPool returns
 * null until getObjectComparison has run on some controller.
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

public class DefaultController implements ComparisonControllerInterface {
    ComparisonControllerFactory factory;
    /**
     * Keyed by the target table CMetadata; tableIdToTableObject maps that table's name to the same
     * CMetadata, so a lookup by name goes through both maps.
     */
    Map comparisionResultMap = new HashMap();
    Map tableIdToTableObject = new HashMap(); 
    /**
     * Stays null until the first table is compared, so getObjects returns null when no item
     * qualifies or every lookup fails.
     */
    List<String> comparedObjects = null;
	/**
	 * Shared by all controllers; each call to getObjectComparison replaces it with a pool over
	 * that controller's result map.
	 */
	private static ComparisonResultObjectPool resultPool;

    DefaultController(ComparisonControllerFactory factory) {
        this.factory = factory;
    }
    
	public Log getLogger() {
		return this.factory.getImportOperation().getLogger();
	}
    
    public ComparisonResultNodeInterface getComparisonResult(String objectId) {
        // objectId is a table name as recorded by getObjectComparison; an unknown name gives a
        // null table and then a null node.
        CMetadata targetTable = (CMetadata)tableIdToTableObject.get(objectId);
        ComparisonObjectNode node = (ComparisonObjectNode)comparisionResultMap.get(targetTable);
        ComparisonResultNodeInterface retNode = HashedComparisonResultNode.constructRootNode(objectId);
        return retNode;
    }

    public ComparisonTemplateNodeInterface getComparisonTemplate(String logicalObject) throws ComparisonConfigurationException {
        return this.factory.getComparisonTemplate();
    }

    public List<String> getObjects() {
        return comparedObjects;
    }

    static ComparisonResultObjectPool getResultObjectsPool() {
    	return resultPool;
    }
	
	public List<String> getObjectComparison(List objects) throws RemoteException,
				MdException, ComparisonConfigurationException, MetadataPromotionException {
		ImportItemInterface importItem = null;
		CMetadata targetTable = null;
		// Fetched once for the whole list and keyed by item ID; each item reads its own entry
		// below.
		Map mapExternalFiles = this.factory.getImportOperation().getAssociationsForObjects(objects, this.factory.getDeploymentTemplate());
		ComparisonObjectNode ResultNode = null;
		Iterator iterator = objects.iterator();
		while(iterator.hasNext()) {
			importItem = (ImportItemInterface) iterator.next();
			// only items in import state 2 or 0 are compared
			if (importItem.getImportState() == 2
					|| importItem.getImportState() == 0) {
				Map mapExtFile = (Map) mapExternalFiles.get(importItem.getID());
				try {
					targetTable = getTargetTable(this.factory.getImportOperation().getStore(), importItem);
	            } catch (MdException e) {
	            	// An MdException only skips this item after a warning; RemoteException and
	            	// configuration errors still end the whole call.
	            	this.getLogger().warn(Message.format(RB.getStringResource("DefaultController.GetTargetTable.Warning.fmt.txt"), importItem.getName(), e.getMessage())); 
					targetTable = null;
	            }
				if (targetTable == null)
					continue;
				ResultNode = new ComparisonObjectNode(targetTable, mapExtFile,
								this.factory.getImportOperation(), importItem,
								this.factory.getDeploymentTemplate(), this.factory.getMetadataExtractionTemplate());
				// A second item with the same target table replaces the earlier node, yet its name
				// is still appended to comparedObjects again.
				this.comparisionResultMap.put(targetTable, ResultNode);
				this.tableIdToTableObject.put(targetTable.getName(), targetTable);
				if(this.comparedObjects == null) {
					this.comparedObjects = new ArrayList<String>();
				}
				this.comparedObjects.add(targetTable.getName());
			}
		}
		// The pool indexes names only when built, so it must be rebuilt after the maps change.
		resultPool = ComparisonResultObjectPool.getObjectPool(this.comparisionResultMap);
		return this.comparedObjects;
	}

	private CMetadata getTargetTable(MdObjectStore mdStore,
    		ImportItemInterface importItem)
    			throws RemoteException, MdException, ComparisonConfigurationException {
        CMetadata returnValue = null;
        returnValue = getTableMetadataObject(mdStore, importItem.getTypeInterface().getMetadataType(), importItem.getTargetID(), this.factory.getMetadataExtractionTemplate());
        return returnValue;
    }


	private CMetadata getTableMetadataObject(MdObjectStore store, String type, String fqid, String template)
			throws MdException, RemoteException {
		CMetadata object = null;
		// OMI retrieval flags passed to getMetadataAllDepths
		int options = 268;
		object = store.getFactory().getOMIUtil().getMetadataAllDepths(store, type, fqid, null, null, template, options);
		return object;
	}
	
	/**
	 * Returns null when the controller has no factory.
	 */
	public String getType() {
		return (this.factory != null) ? this.factory.getType() : null;
	}
}
