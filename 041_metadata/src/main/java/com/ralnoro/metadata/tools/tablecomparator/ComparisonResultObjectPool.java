/*
 * Wraps a map of comparison nodes keyed by metadata object and adds lookup by object name. The
 * name index is built once, in the constructor, from the map's keys at that time. The map itself
 * is held by reference, so nodes put in later through addObject are stored but cannot be found by
 * name.
 */
package com.ralnoro.metadata.tools.tablecomparator;

import com.ralnoro.metadata.logical.comparison.ComparisonResultsException;
import com.ralnoro.metadata.logical.table.ComparisonObjectNode;
import com.ralnoro.metadata.remote.CMetadata;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ComparisonResultObjectPool {

	private Map<CMetadata, ComparisonObjectNode> comparisonPool;

	private Map<String, CMetadata> poolKeys;

	private ComparisonResultObjectPool(Map<CMetadata, ComparisonObjectNode> comparisons) {
		comparisonPool = comparisons;
		// With a null map, no name index is built at all.
		if(comparisons != null){
			poolKeys = new HashMap<String, CMetadata>();
			Iterator<CMetadata> objectKeys = comparisons.keySet().iterator();
			CMetadata object = null;
			while(objectKeys.hasNext()) {
				object = (CMetadata) objectKeys.next();

				try {
				 // If two objects share a name, the one iterated later replaces the earlier.
				 // Objects whose name read throws are skipped.
				 poolKeys.put(object.getName(),object);
				} catch (Exception remoteException) {
					// objects whose name cannot be read are left out of the key lookup
				}
			}
		}
	}

	public static ComparisonResultObjectPool getObjectPool(Map<CMetadata, ComparisonObjectNode> comparisons){
		return new ComparisonResultObjectPool(comparisons);
	}

	public Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> getAssociationComparisonResult(String objectId) throws ComparisonResultsException{
		ComparisonObjectNode comparison = getComparisonObjectNode(objectId);
		return comparison.getAssocComparisonResult();
	}

	public Map<String, Map<String, String>> getNodeComparisonResult(String objectId) throws ComparisonResultsException{
		ComparisonObjectNode comparison = getComparisonObjectNode(objectId);
		return comparison.getNodeComparisonResult();
	}

	/**
	 * Only the backing map is updated; the name index is left as it was.
	 */
	public void addObject(CMetadata objectId, ComparisonObjectNode result){
		comparisonPool.put(objectId, result);
	}
	ComparisonObjectNode getComparisonObjectNode(String objectId) throws ComparisonResultsException{
		// An unknown name throws with the name in the message. A known name always resolves to its
		// object, and the map's node for it is returned.
		if(!poolKeys.containsKey(objectId)){
			throw new ComparisonResultsException("Comparison result for Object " + objectId + " not found in the pool");
		}
		CMetadata object = (CMetadata) poolKeys.get(objectId);
		return comparisonPool.get(object);
	}
}
