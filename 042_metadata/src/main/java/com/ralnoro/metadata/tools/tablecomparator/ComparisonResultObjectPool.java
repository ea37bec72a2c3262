package com.ralnoro.metadata.tools.tablecomparator;

import com.ralnoro.metadata.logical.comparison.ComparisonResultsException;
import com.ralnoro.metadata.logical.table.ComparisonObjectNode;
import com.ralnoro.metadata.remote.CMetadata;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds comparison results keyed by metadata object, with a second index by object name so that
 * callers can look results up by name.
 */
public class ComparisonResultObjectPool {
	private Map<CMetadata, ComparisonObjectNode> comparisonPool;
	private Map<String, CMetadata> poolKeys;
	
	private ComparisonResultObjectPool(Map<CMetadata, ComparisonObjectNode> comparisons) {
		// The map passed in is kept, not copied, so addObject writes into the caller's map.
		this.comparisonPool = comparisons;
		if (comparisons != null) {
			// With a null map the name index stays null as well.
			this.poolKeys = new HashMap<String, CMetadata>();
			Iterator<CMetadata> objectKeys = comparisons.keySet().iterator();
			CMetadata object = null;
			while (objectKeys.hasNext()) {
				object = objectKeys.next();
				try {
					// An object whose name cannot be read is left out of the name index. If two
					// objects share a name, the later one wins.
					this.poolKeys.put(object.getName(), object);
				} catch (Exception e) {					
				}
			}
		}
	}
	
	/**
	 * Generates and returns the comparison result object pool.
	 * @param comparisons
	 * @return ComparisonResultObjectPool
	 */
	public static ComparisonResultObjectPool getObjectPool(Map<CMetadata, ComparisonObjectNode> comparisons) {
		return new ComparisonResultObjectPool(comparisons);
	}
	
	/**
	 * Returns the object association comparison result for the object identified by the 
	 * <code>objectId</code>.
	 * @param objectId
	 * @return Map with the comparison results.
	 * @exception ComparisonResultsException If the pool contains no result for the object.
	 */
	public Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> getAssociationComparisonResult(String objectId) throws ComparisonResultsException {
		ComparisonObjectNode comparison = getComparisonObjectNode(objectId);
		return comparison.getAssocComparisonResult();
	}
	
	/**
	 * Returns the node comparison result for the object identified by the <code>objectId</code>
	 * @param objectId
	 * @return Map with the root comparison results (object).
	 * @exception ComparisonResultsException If the pool contains no result for the object.
	 * @see ComparisonObjectNode#getNodeComparisonResult()
	 */
	public Map<String, Map<String, String>> getNodeComparisonResult(String objectId) throws ComparisonResultsException {
		ComparisonObjectNode comparison = getComparisonObjectNode(objectId);
		return comparison.getNodeComparisonResult();
	}
	
	public void addObject(CMetadata objectId, ComparisonObjectNode result) {
		this.comparisonPool.put(objectId, result);
	}

	ComparisonObjectNode getComparisonObjectNode(String objectId) throws ComparisonResultsException {
		ComparisonObjectNode comparison = null;
		// A name missing from the index throws. A name that is indexed but has no stored result
		// returns null.
		if (!this.poolKeys.containsKey(objectId)) {
			throw new ComparisonResultsException("Comparison result for Object " + objectId + " not found in the pool");
		}
		CMetadata object = this.poolKeys.get(objectId);
		comparison =this.comparisonPool.get(object);
		
		return comparison;
	}
}
