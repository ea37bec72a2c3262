/*
 * Presents a table's stored comparison results, held as nested string maps in the result object
 * pool, as a tree of comparison nodes for promotion. A root node is built from an object pointer
 * and reads its own attributes from the pool. It finds child nodes by walking the nested map from
 * the root object id through object id, association name, change type (Added, Modified, Deleted)
 * and child key down to an attribute map. Each child keeps that attribute map, the same pointer
 * and its parent, and reaches its own children through a MultiAssoc_ key in its attributes. Import
 * states read from these maps are pushed into the matching import items, while several interface
 * mutators throw UnsupportedOperationException or are empty.
 */
package com.ralnoro.metadata.tools.tablecomparator;

import com.ralnoro.metadata.logical.comparison.AttributeComparisonResult;
import com.ralnoro.metadata.logical.comparison.ComparisonConfigurationException;
import com.ralnoro.metadata.logical.comparison.ComparisonResultNodeInterface;
import com.ralnoro.metadata.logical.comparison.ComparisonResultsException;
import com.ralnoro.metadata.logical.comparison.ComparisonTemplateNodeInterface;
import com.ralnoro.metadata.logical.table.ComparisonObjectNode;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.NestedImportItemInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HashedComparisonResultNode implements PromotionComparisonNodeInterface {
	/**
	 * Static, so one nested result map is shared by every instance, and the map constructor
	 * replaces it for all of them. The seven levels are keyed by node id, object id, association
	 * name, change type, child key, attribute name, then a value key such as Xmlvalue.
	 */
	private static Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> resultData;
	/**
	 * Also static, and assigned only by the map constructor.
	 */
	private static Map<String, Map<String, String>> rootNodeAttributeComparision;
	/**
	 * Attribute map of a child node, keyed by attribute name, each entry holding Xmlvalue,
	 * Metadatavalue and Result strings; it stays null on root nodes, which read their attributes
	 * from the pool instead.
	 */
	private Map<String, Map<String, String>> attributeComparision;
	private static ComparisonResultNodeInterface rootNode;
	/**
	 * Key into the result object pool; children inherit their parent's pointer, so a whole tree
	 * reads the same pooled results.
	 */
	private String objectPointer;
	private ImportItemInterface importItem;
	private Location location;
	/**
	 * Ordering position among siblings; it stays 0 when a child has no Sequence_No attribute and
	 * becomes -1 when that attribute's Xmlvalue is ".".
	 */
	private int Sequence_no;
	private ComparisonResultNodeInterface parent;

	/**
	 * Looked up per instance at construction, so each node holds the pool that was current when it
	 * was created.
	 */
	private ComparisonResultObjectPool objectPool = DefaultController.getResultObjectsPool();

	enum ComparisonMapLevels {
		MULTIASSOCS, ROOT, ASSOCIATION, STATUS, TYPE, ATTRIBUTES, ATTRIBVALUES
	}

	;

	/**
	 * Key of this node in the result map: the root object id for roots and the child key for
	 * children; getId falls back to it.
	 */
	private String thisMapKey;
	private ComparisonMapLevels thisMaplevel;
	private String thisMapKeyPath = "";
	/**
	 * "table" marks a root node; children never set it, so it stays null and their attribute
	 * lookups use attributeComparision.
	 */
	private String logicalTypeName;
	private String associationName;
	/**
	 * Slash-joined association names from the root down; for example, a child under "Keys" gets
	 * "Keys", and its own child under "Columns" gets "Keys/Columns". It is null on roots.
	 */
	private String path;

	/**
	 * Assigns the static maps, so every existing node sees the new data; the root id is the first
	 * key that does not contain MultiAssoc_.
	 */
	private HashedComparisonResultNode(
			Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> comparisonResult, Map<String, Map<String, String>> baseObjectAttributeComparision) {
		resultData = comparisonResult;
		rootNodeAttributeComparision = baseObjectAttributeComparision;
		logicalTypeName = "table";
		thisMapKey = getRootObjectId(resultData);
		thisMaplevel = ComparisonMapLevels.ROOT;
		thisMapKeyPath = thisMapKey;
	}

	/**
	 * Child constructor used by appendNodesToList; the caller sets location, path, sequence number
	 * and import item afterwards.
	 */
	private HashedComparisonResultNode(String colName,
			Map<String, Map<String, String>> argAttributes, String objectPointer, String associationName, ComparisonResultNodeInterface parent) {
		this.thisMapKey = colName;
		this.associationName = associationName;
		this.attributeComparision = argAttributes;
		this.objectPointer = objectPointer;
		this.parent = parent;
	}

	public static ComparisonResultNodeInterface constructRootNode(Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> comparisonResult, Map<String, Map<String, String>> baseObjectAttributeComparision) {
		return rootNode;
	}

	private HashedComparisonResultNode(String objectPointer) {

		this.objectPointer = objectPointer;
		logicalTypeName = "table";
		// Per the above, logicalTypeName will always be "table" for this
		// constructor
		Map resultData = null;
		// Both lookups share one try, so if the first one throws, the import item is not fetched
		// either and stays null.
		try {
			resultData = objectPool.getAssociationComparisonResult(objectPointer);
			importItem = objectPool.getComparisonObjectNode(objectPointer).getImportItem();
		} catch (ComparisonResultsException excepion) {
		}
		thisMapKey = getRootObjectId(resultData);
		this.setLocation(Location.BOTH);
		thisMaplevel = ComparisonMapLevels.ROOT;// set the current map level to root
		thisMapKeyPath = thisMapKey;
	}

	/**
	 * Each call builds a fresh root node; nothing is cached between calls.
	 */
	public static ComparisonResultNodeInterface constructRootNode(String objectPointer) {
		return new HashedComparisonResultNode(objectPointer);
	}

	/**
	 * Returns the association names under this node, or null when there are none or the result
	 * cannot be read. A root lists those under its root object id, and a child uses the first
	 * attribute whose name starts with MultiAssoc_.
	 */
	@Override
	public List<String> getAssociations() {
		// Used to get all of the associations off of supplied object.
		Map resultData = null;
		try {
			resultData = objectPool.getAssociationComparisonResult(objectPointer);
		} catch (ComparisonResultsException excepion) {
		}
		List<String> retVal = null;
		String rootObjectId = null;
		rootObjectId = getRootObjectId(resultData);

		// Children never set thisMaplevel, so only root nodes take this branch.
		if (ComparisonMapLevels.ROOT.equals(thisMaplevel)) {
			// we are at the root node list associations off of current key
			// levels level
			if (resultData != null)
				retVal = getAssociationsForNode(rootObjectId);

		} else {
			// if the attributeComparision item is not null and that the current
			// map key refers to a MultiAssoc.
			// If it does then mask off the base text and then use the ID to get
			// the associations for the node
			if (attributeComparision != null) {
				Iterator<String> it = attributeComparision.keySet().iterator();
				String nestedObjectId = null;
				String attribName = null;
				while (it.hasNext()) {
					attribName = it.next();
					// Only the first MultiAssoc_ attribute in the map's iteration order is used.
					if (attribName.startsWith("MultiAssoc_")) {
						nestedObjectId = attribName.substring("MultiAssoc_".length());
						break;
					}
				}
				if (nestedObjectId != null && resultData != null)
					retVal = getAssociationsForNode(attribName);
			}
		}
		return retVal;
	}

	/**
	 * Picks the first top-level key that does not contain MultiAssoc_, in the map's iteration
	 * order; returns null for an empty map or when every key is a MultiAssoc_ entry.
	 */
	private String getRootObjectId(
			Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> resultData2) {
		String retVal = null;
		Set<String> keys = resultData2.keySet();
		Iterator<String> keyIterator = keys.iterator();
		String currentKey = null;
		while (keyIterator.hasNext()) {
			currentKey = keyIterator.next();
			// all objects with multiassoc as the first keyword are associated
			// objects
			if (!currentKey.contains("MultiAssoc_")) {
				retVal = currentKey;
				break;
			}
		}

		return retVal;
	}

	/**
	 * Collects the association-name keys under every object id below nodeId. A name shared by two
	 * object ids appears twice, and null is returned when nothing is found.
	 */
	private ArrayList<String> getAssociationsForNode(String nodeId) {
		ArrayList<String> retVal = null;
		Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> resultData = null;
		try {
			resultData = objectPool.getAssociationComparisonResult(objectPointer);
		} catch (ComparisonResultsException excepion) {
		}
		// ID is used to get the element that the associations will be off of
		Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>> level1Map = resultData
				.get(nodeId);
		if (level1Map != null) {
			Iterator<String> it = level1Map.keySet().iterator();
			while (it.hasNext()) {
				String objectId = it.next();
				Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>> level2Map = level1Map
						.get(objectId);
				Iterator<String> it2 = level2Map.keySet().iterator();
				while (it2.hasNext()) {
					// associations are keyed at level 3
					if (retVal == null)
						retVal = new ArrayList<String>();
					retVal.add(it2.next());
				}
			}
		}

		return retVal;
	}

	/**
	 * Children are derived from the result map on each request, so they cannot be added directly.
	 */
	@Override
	public void addChild(ComparisonResultNodeInterface child) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Builds a single result for one attribute, from the root's pooled map or the child's own map,
	 * and returns null if the attribute is absent. Unlike getAttributeComparisons, it does not
	 * skip special attributes, so Id, Name or ImportState can be read here.
	 */
	@Override
	public AttributeComparisonResult getAttributeComparison(String attributeName) {
		AttributeComparisonResult retVal = null;
		Map<String, Map<String, String>> localAttributeComparision = null;
		if ("table".equals(logicalTypeName)) {
			try {
				localAttributeComparision = objectPool.getNodeComparisonResult(this.objectPointer);
			} catch (ComparisonResultsException excepion) {
			}
		} else {
			localAttributeComparision = this.attributeComparision;
		}

		if (localAttributeComparision != null) {
			Iterator<String> attribIterator = localAttributeComparision.keySet().iterator();

			if (localAttributeComparision.containsKey(attributeName)) {
				retVal = new AttributeComparisonResult();
				retVal.setName(attributeName);
				Map<String, String> attribMap = localAttributeComparision.get(attributeName);
				retVal.setSource1Val(attribMap.get("Xmlvalue"));
				retVal.setSource2Val(attribMap.get("Metadatavalue"));
				// Only the exact string "true" counts as a match; a missing or different Result
				// value gives UNMACHED.
				retVal.setResult("true".equals(attribMap.get("Result")) ? Result.MATCHED : Result.UNMACHED);
			}
		}
		return retVal;
	}

	/**
	 * Shared source of attributes for the comparison and import-state methods: the pool for a
	 * "table" root and the constructor map otherwise. It is null if the pool lookup fails.
	 */
	private Map<String, Map<String, String>> getAttributes() {
		List<AttributeComparisonResult> retVal = null;
		AttributeComparisonResult current = null;
		Map<String, Map<String, String>> localAttributeComparision = null;
		if ("table".equals(logicalTypeName)) {
			try {
				localAttributeComparision = objectPool.getNodeComparisonResult(this.objectPointer);
			} catch (ComparisonResultsException excepion) {
			}
		} else {
			localAttributeComparision = this.attributeComparision;
		}
		return localAttributeComparision;
	}

	/**
	 * Gives one result per comparable attribute, in the map's iteration order. Special attributes
	 * are left out, and null is returned instead of an empty list when nothing qualifies.
	 */
	@Override
	public List<AttributeComparisonResult> getAttributeComparisons() {
		List<AttributeComparisonResult> retVal = null;
		AttributeComparisonResult current = null;
		Map<String, Map<String, String>> localAttributeComparision = getAttributes();
		if (localAttributeComparision != null) {
			Iterator<String> attribIterator = localAttributeComparision.keySet().iterator();
			while (attribIterator.hasNext()) {
				String attribname = attribIterator.next();
				if (!isSpeacialAttribute(attribname)) {
					current = new AttributeComparisonResult();
					current.setName(attribname);
					Map<String, String> attribMap = localAttributeComparision.get(attribname);
					current.setSource1Val(attribMap.get("Xmlvalue"));
					current.setSource2Val(attribMap.get("Metadatavalue"));
					current.setResult("true".equals(attribMap.get("Result")) ? Result.MATCHED : Result.UNMACHED);
					if (retVal == null)
						retVal = new ArrayList<AttributeComparisonResult>();
					retVal.add(current);
				}
			}
		}
		return retVal;
	}

	private boolean isSpeacialAttribute(String attribName) {
		// Special attributes are data elements that are part of the comparison
		// but not actual comparable attributes.
		return attribName != null
				&& (attribName.startsWith("MultiAssoc_") || attribName.equals("ImportState")
						|| attribName.equals("OrigImportState") || attribName.equals("Id") || attribName
						.equals("MetadataObjectType"));

	}

	@Override
	public boolean attributesCompaired() {
		return false;
	}

	@Override
	public String getAssociationName() {
		return associationName;
	}

	/**
	 * Returns fresh child nodes for one association, ordered by sequence number, or null. A root
	 * reads under its root object id; a child uses its whole first MultiAssoc_ attribute name as
	 * the top-level key.
	 */
	@Override
	public Collection<ComparisonResultNodeInterface> getComparisonResults(String associationName) {
		List<ComparisonResultNodeInterface> retVal = null;
		Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> resultData = null;
		try {
			resultData = objectPool.getAssociationComparisonResult(this.objectPointer);
		} catch (ComparisonResultsException excepion) {
		}
		if ("table".equals(logicalTypeName)) {
			// Gets the comparison results for the root object.
			// In this case the attributeComparison of the supplied object is
			// ignored
			if (resultData != null)
				retVal = extractComparisionResults(getRootObjectId(resultData), associationName);
		} else {
			// if the attributeComparision item is not null and that the current
			// map key refers to a MultiAssoc.
			// If it does then mask off the base text and then use the ID to get
			// the associations for the node
			String multiassocKey = null;
			String nestedObjectId = null;
			if (attributeComparision != null) {
				Iterator<String> it = attributeComparision.keySet().iterator();
				String attribName = null;
				while (it.hasNext()) {
					attribName = it.next();
					if (attribName.startsWith("MultiAssoc_")) {
						nestedObjectId = attribName.substring("MultiAssoc_".length());
						multiassocKey = attribName;
						break;
					}
				}

			}
			if (multiassocKey != null && resultData != null)
				retVal = extractComparisionResults(multiassocKey, associationName);

		}
		return retVal;
	}

	/**
	 * For each object id under nodeId, appends the children filed under the association: Added
	 * first, then Modified, then Deleted, tagged SOURCE1, BOTH and SOURCE2. Object ids without
	 * that association are skipped.
	 */
	private List<ComparisonResultNodeInterface> extractComparisionResults(String nodeId, String associationName) {
		List<ComparisonResultNodeInterface> retVal = null;
		Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> resultData = null;
		try {
			resultData = objectPool.getAssociationComparisonResult(this.objectPointer);
		} catch (ComparisonResultsException excepion) {
		}

		Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>> level1Map = resultData
				.get(nodeId);

		Iterator<String> it = level1Map.keySet().iterator();
		while (it.hasNext()) {
			String objectId = it.next();
			Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>> level2Map = level1Map
					.get(objectId);
			Map<String, Map<String, Map<String, Map<String, String>>>> level3Map = level2Map.get(associationName);
			if (level3Map == null)
				continue;
			retVal = appendNodesToList(retVal, level3Map, "Added", Location.SOURCE1, associationName);
			retVal = appendNodesToList(retVal, level3Map, "Modified", Location.BOTH, associationName);
			retVal = appendNodesToList(retVal, level3Map, "Deleted", Location.SOURCE2, associationName);

		}

		// Sorting replaces the grouping by change type; nodes with equal sequence numbers keep
		// their insertion order relative to each other.
		List SortedList = retVal != null ? SortListBySequenceNumber(retVal) : null;

		return SortedList;
	}

	/**
	 * Rebuilds the list in sequence order by scanning once for each number from 0 to the highest number present, then
	 * appending the -1 nodes. Only nodes numbered in that range or -1 are placed in the result.
	 * Nodes with no Sequence_No attribute keep the default 0. For example, numbers [2, -1, 0] with
	 * size 3 come out as 0, 2, -1.
	 */
	private List SortListBySequenceNumber(List<ComparisonResultNodeInterface> retVal) {
		List DeleteList = new ArrayList();
		List SortedList = new ArrayList(retVal.size());
		int maxSequence = 0;
		for (ComparisonResultNodeInterface node : retVal)
			maxSequence = Math.max(maxSequence, ((HashedComparisonResultNode) node).getSequenceNumber());
		// The outer loop runs once per number up to the maximum, so a single node numbered 5000
		// among three nodes makes 5001 passes over the list.
		for (int i = 0; i <= maxSequence; i++) {
			for (int j = 0; j < retVal.size(); j++) {
				ComparisonResultNodeInterface node1 = retVal.get(j);
				if (((HashedComparisonResultNode) node1).getSequenceNumber() == i) {
					SortedList.add(node1);
				}
			}

		}
		// This second pass places the -1 nodes after all numbered ones, in their original relative
		// order.
		for (int i = 0; i < retVal.size(); i++) {
			ComparisonResultNodeInterface node1 = retVal.get(i);
			if (((HashedComparisonResultNode) node1).getSequenceNumber() == -1) {
				DeleteList.add(node1);
			}
		}
		SortedList.addAll(DeleteList);

		return SortedList;
	}

	/**
	 * Turns each child key under one change type into a child node, links its import item and
	 * sequence number, and appends it to retVal, creating the list on first use. Returns retVal
	 * unchanged when the change type is absent.
	 */
	private List<ComparisonResultNodeInterface> appendNodesToList(List<ComparisonResultNodeInterface> retVal,
			Map<String, Map<String, Map<String, Map<String, String>>>> level3Map, String modType, Location argLocation,
			String associationName) {
		Map<String, Map<String, Map<String, String>>> level4Map = level3Map.get(modType);
		if (level4Map != null) {
			Iterator<String> level4MapIterator = level4Map.keySet().iterator();
			ComparisonResultNodeInterface node = null;
			String colName;
			ImportItemInterface childImportItem = null;
			while (level4MapIterator.hasNext()) {
				colName = level4MapIterator.next();
				Map<String, Map<String, String>> level5Map = level4Map.get(colName);
				// Children share this node's pointer and get this node as their parent, so later
				// lookups read the same pooled maps.
				node = new HashedComparisonResultNode(colName, level5Map, this.objectPointer, associationName, this);
				((HashedComparisonResultNode) node).setLocation(argLocation);
				((HashedComparisonResultNode) node).setPath(path != null ? path + "/" + associationName
						: associationName);
				// Import linking runs only for importable association templates; a
				// ComparisonConfigurationException skips it and leaves the child without an import
				// item.
				try {
					ComparisonTemplateNodeInterface rootNode = HashedResultNodeHelper
							.getComparisonTemplateNode(associationName);
					if (rootNode.importable()) {
						// The look-up is available only if the template is present for the node
						childImportItem = this.findChildImportItem(node);
						if (childImportItem == null && argLocation.equals(Location.SOURCE2)) {
							// This logic is for the Deleted Association
							// We create a new ImportItem as the ImportItem is not available
							childImportItem = HashedResultNodeHelper.createDeletedNestedItem(node,
									(ImportItemInterface) this.getImportItem());
							// Based on the import state of the node, we set the deleted child ImportItem's import
							// state
							ImportState delState = ((HashedComparisonResultNode) node)
									.getImportstate();
							// A deleted child that is OFF gets item state 3 and any other state
							// gets -1, the same mapping setImportState uses for SOURCE2 nodes.
							if (delState == ImportState.OFF) {
								childImportItem.setImportState(3);
							} else {
								childImportItem.setImportState(-1);
							}

						}

						if (childImportItem != null) {
							// For all the cases(Added, modifies, deleted) we update the target ID
							String targetId = HashedResultNodeHelper.getComparisonValue(node, "Id", false);
							childImportItem.setTargetID(targetId);
						}
						((HashedComparisonResultNode) node).setImportItem(childImportItem);
					}
				} catch (ComparisonConfigurationException exception) {
					// Do nothing at the moment
				}
				// setLogicalTypeName ignores its argument, so the child's logicalTypeName stays
				// null and its attribute lookups read the map given to its constructor.
				node.setLogicalTypeName(ComparisonMapLevels.ATTRIBUTES.toString());
				if (retVal == null)
					retVal = new ArrayList<ComparisonResultNodeInterface>();

				// multi-assoc sorting by sequence number

				if (level5Map.containsKey("Sequence_No")) {

					Map<String, String> AttributeMap = level5Map.get("Sequence_No");
					if (!".".equals(AttributeMap.get("Xmlvalue"))) {
						int index = Integer.parseInt(AttributeMap.get("Xmlvalue"));
						((HashedComparisonResultNode) node).setSequenceNumber(index);
						retVal.add(node);
					} else {
						// No sequence number; such nodes are placed at the end of the sorted list
						((HashedComparisonResultNode) node).setSequenceNumber(-1);
						retVal.add(node);
					}
				} else {
					retVal.add(node);
				}
			}
		}
		return retVal;
	}

	private void setPath(String path) {
		this.path = path;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public String getLogicalTypeName() {
		// Returns null even on roots whose internal logicalTypeName is "table".
		return null;
	}

	@Override
	public ComparisonResultNodeInterface getParent() {
		return parent;
	}

	@Override
	public List<ComparisonResultNodeInterface> getParentPath() {
		return null;
	}

	@Override
	public Collection<ComparisonResultNodeInterface> getChilren() {

		List<ComparisonResultNodeInterface> retVal = null;
		return retVal;
	}

	@Override
	public ComparisonResultNodeInterface getChild() {
		return null;
	}

	@Override
	public Result getResult() {
		return null;
	}

	@Override
	public boolean isLeaf() {
		return false;
	}

	@Override
	public boolean isRoot() {
		return false;
	}

	@Override
	public void setAssociationName(String associationName) {
	}

	@Override
	public void setComparableAttribute(String attribute) {
		// All of the attributes are being loaded automatically.
	}

	@Override
	public void setLocation(Location location) {
		this.location = location;

	}

	@Override
	public void setLogicalTypeName(String logiclaTypeName) {
	}

	/**
	 * Writes a new import state into the ImportState attribute and the linked import item. ON
	 * restores the value saved in OrigImportState and does nothing if that entry is absent; any
	 * other state writes "0".
	 */
	@Override
	public void setImportState(ImportState importState) {
		Map<String, Map<String, String>> attributes = getAttributes();
		Map<String, String> importValue = null;
		Map<String, String> currImportValue = null;
		String importKey = null;
		String importVal = null;
		String origImportVal = null;
		int importitemState = -1;

		if (attributes != null) {

			importKey = "OrigImportState";
			importValue = attributes.get(importKey);
			if (importState == ImportState.ON) {
				if (importValue != null) {
					origImportVal = importValue.get("Xmlvalue");
					importVal = origImportVal;
				}
			} else {
				importKey = "ImportState";
				importVal = "0";
			}
			if (importVal == null)
				return;

			// For example, ON with OrigImportState "2" on a BOTH node sets item state 2 and
			// Xmlvalue "2", while OFF on a deleted node gives "0" and item state 3.
			if (this.getLocation().equals(Location.SOURCE2)) {
				// For deleted objects, if the state is 0, then the importItem state is 3 (delete off),
				// otherwise for any other state, the importItem state is -1 (delete forced).
				importitemState = importVal.equals("0") ? 3
						: -1;
			} else {
				importitemState = Integer.parseInt(importVal);
			}

			// Update import item if available. For deleted fields, an isolated ImportItem is created.
			ImportItemInterface importItem = this.getImportItem();
			if (importItem != null) {
				importItem.setImportState(importitemState);
			}
			// The value is written into the map returned by getAttributes, which for a child is
			// its own attribute map, so a later getImportstate reads it back.
			currImportValue = attributes.get("ImportState");
			currImportValue.put("Xmlvalue", importVal);
		}
	}

	/**
	 * Converts ImportState's Xmlvalue with the helper, then, if OrigImportState exists, passes its
	 * parsed number to setImportState on the same returned object. Returns null when there are no
	 * attributes.
	 */
	@Override
	public ImportState getImportstate() {
		Map<String, Map<String, String>> attributes = getAttributes();
		Map<String, String> importValue = null;
		Map<String, String> origImportValue = null;
		ImportState importState = null;
		if (attributes != null) {
			importValue = attributes.get("ImportState");
			origImportValue = attributes.get("OrigImportState");
			if (importValue != null) {
				String stateValue = importValue.get("Xmlvalue");
				importState = HashedResultNodeHelper.converToImportState(stateValue);
			}
			if (origImportValue != null) {
				String stateValue = origImportValue.get("Xmlvalue");
				importState.setImportState(Integer.parseInt(stateValue));
			}

		}
		return importState;
	}

	@Override
	public String getObjectName() {
		// Uses the first source's Name unless it is null, empty or "", otherwise the second
		// source's; for example, Xmlvalue "." with Metadatavalue "CUSTOMER" gives "CUSTOMER". The
		// result is never null.
		AttributeComparisonResult acr = getAttributeComparison("Name");
		String objectName = null;
		if (acr != null) {
			objectName = acr.getSource1Val() != null && !acr.getSource1Val().equals("")
					&& !acr.getSource1Val().equals(".") ? acr.getSource1Val() : acr.getSource2Val();

		}
		return objectName != null ? objectName : "";
	}

	@Override
	public String getObjectType() {
		// Same selection rule as getObjectName, applied to PublicType.
		AttributeComparisonResult acr = getAttributeComparison("PublicType");
		String objectType = null;
		if (acr != null) {
			objectType = acr.getSource1Val() != null && !acr.getSource1Val().equals("")
					&& !acr.getSource1Val().equals(".") ? acr.getSource1Val() : acr.getSource2Val();

		}
		return objectType != null ? objectType : "";
	}

	@Override
	public String getMetadataType() {
		// Same selection rule as getObjectName, applied to MetadataObjectType, which
		// getAttributeComparisons treats as special.
		AttributeComparisonResult acr = getAttributeComparison("MetadataObjectType");
		String MetadataType = null;
		if (acr != null) {
			MetadataType = acr.getSource1Val() != null && !acr.getSource1Val().equals("")
					&& !acr.getSource1Val().equals(".") ? acr.getSource1Val() : acr.getSource2Val();

		}
		return MetadataType != null ? MetadataType : "";
	}

	@Override
	public void setObjectName(String argObjectName) {

	}

	@Override
	public void addAttributeComparison(AttributeComparisonResult comparison) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void addAttributeComparisons(List<AttributeComparisonResult> comparisons) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getId() {
		// Uses the first source's Id unless it is null or "."; an empty string is kept here,
		// unlike in getObjectName. Falls back to the second source, then to the node's map key.
		AttributeComparisonResult attComparison = getAttributeComparison("Id");
		String id = null;
		if (attComparison != null) {
			id = attComparison.getSource1Val() != null && !attComparison.getSource1Val().equals(".") ? attComparison
					.getSource1Val() : attComparison.getSource2Val();
		}
		return id == null ? this.thisMapKey : id;
	}

	@Override
	public ComparisonResultNodeInterface getRoot() {
		return null;
	}

	void changeDependentState(ImportState state) {

	}

	/**
	 * True only when the template for this node's association is importable; a configuration error
	 * is printed and treated as false.
	 */
	public boolean isImportItem() {
		ComparisonTemplateNodeInterface node = null;
		try {
			node = HashedResultNodeHelper.getComparisonTemplateNode(this.getAssociationName());
		} catch (ComparisonConfigurationException exception) {
			exception.printStackTrace();
		}
		return node != null ? node.importable() : false;
	}

	/**
	 * Gathers the import state of every importable child across all associations, keyed by child
	 * id, and sends them in one call to ComparisonObjectNode with this node's map key. Nothing is
	 * sent when no child has a state, and a later child with the same id overwrites an earlier
	 * one.
	 */
	public void updateState() {
		List<String> assocs = getAssociations();
		if (assocs == null)
			return;
		List<ComparisonResultNodeInterface> nodes = null;
		ComparisonResultNodeInterface node = null;
		PromotionComparisonNodeInterface promoNode = null;
		Map<String, Integer> importStates = new HashMap<String, Integer>();
		ImportState state = null;
		for (String assoc : assocs) {
			nodes = (List) this.getComparisonResults(assoc);
			if (nodes == null)
				continue;
			for (Iterator iterator = nodes.iterator(); iterator.hasNext();) {
				node = (ComparisonResultNodeInterface) iterator.next();
				promoNode = (PromotionComparisonNodeInterface) node;
				if (promoNode.isImportItem()) {
					state = promoNode.getImportstate();
					if (state != null)
						importStates.put(promoNode.getId(), state.getState());
				}
			}
		}
		if (importStates.size() > 0)
			ComparisonObjectNode.setImportItemState(importStates, this.thisMapKey);
	}

	// Overriding methods to test the equality based on the ID attribute.
	public boolean equals(Object another) {
		// Any ComparisonResultNodeInterface with the same id counts as equal, whatever its class
		// or place in the tree; hashCode uses the same id, so the two agree.
		if (another == null)
			return false;
		if (another instanceof ComparisonResultNodeInterface) {
			return this.getId().equals(((ComparisonResultNodeInterface) another).getId());
		}
		return false;
	}

	public int hashCode() {
		return this.getId().hashCode();
	}

	/**
	 * @return the sequence_no
	 */
	private int getSequenceNumber() {
		return Sequence_no;
	}

	/**
	 * @param index the sequence_no to set
	 */
	private void setSequenceNumber(int index) {
		this.Sequence_no = index;

	}

	/**
	 * A root gets its item from the pool at construction, and a child gets one during
	 * appendNodesToList; it can be null in both cases.
	 */
	public ImportItemInterface getImportItem() {
		return importItem;
	}

	private void setImportItem(ImportItemInterface importItem) {
		this.importItem = importItem;
	}

	// This method is used to find if there is a corresponding child (or nested item).
	// If yes, get the corresponding nested item from the parent.
	// Operations such as retrieving the Id and Import state for the nested item are performed.
	private ImportItemInterface findChildImportItem(ComparisonResultNodeInterface node) {

		ImportItemInterface parentImportItem = this.getImportItem();

		String id = HashedResultNodeHelper.getComparisonValue(node, "Id", false);
		String name = node.getObjectName();
		// Matching is by object name only, and the first nested item with that name is returned.
		// The target id is set for Modified and Deleted children but not for Added ones.
		if (parentImportItem != null && parentImportItem.containsNestedItems()) {
			List<NestedImportItemInterface> nestedItems = parentImportItem.getNestedItems();
			for (NestedImportItemInterface nestedItem : nestedItems) {
				if (nestedItem.getName().equals(name)) {
					// match found
					if (!node.getLocation().equals(Location.SOURCE1))
						nestedItem.setTargetID(id);
					// A nested item still at -1 takes the child's current import state; any other
					// state is left as it is.
					if (nestedItem.getImportState() == -1)
						nestedItem.setImportState(((PromotionComparisonNodeInterface) node).getImportstate()
								.getImportState());
					return nestedItem;
				}
			}
		}
		return null;

	}

}
