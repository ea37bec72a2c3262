/*
 * Presents the nested hash maps of a table comparison as a tree of comparison nodes for promotion.
 * A root node reads its results either from the comparison object pool by object pointer or from
 * maps passed in. Child nodes are built on demand by getComparisonResults, one for each entry
 * under an association's Added, Modified and Deleted groups, and they read the same results
 * through the parent's pointer or maps. Attribute maps become AttributeComparisonResult objects,
 * and import states are read from and written back into the ImportState and OrigImportState
 * attributes, which keeps the linked import items in step. Several setters are empty, and the add
 * methods throw UnsupportedOperationException.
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

public class HashedComparisonResultNode implements
		PromotionComparisonNodeInterface {
	/**
	 * The maps of a root built from maps; its child nodes share the root's result maps.
	 */
	private Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> resultData;
	/**
	 * Attribute results of the root object, used only by a root built from maps, where
	 * objectPointer is null.
	 */
	private Map<String, Map<String, String>> rootNodeAttributeComparision;
	/**
	 * A child node's own attributes, keyed by attribute name and then by "Xmlvalue",
	 * "Metadatavalue" and "Result".
	 */
	private Map<String, Map<String, String>> attributeComparision;
	/**
	 * Static, so every constructRootNode(maps) call replaces the one value shared by all
	 * instances.
	 */
	private static ComparisonResultNodeInterface rootNode = null;
	/**
	 * Key into the result object pool. It is null for a root built from maps, and children copy
	 * the parent's value, so the whole tree reads one result set.
	 */
	private String objectPointer;
	private ImportItemInterface importItem;
	private Location location;
	/**
	 * Stays 0 unless a Sequence_No attribute sets it; -1 marks a "." value.
	 */
	private int Sequence_no;

	private ComparisonResultNodeInterface parent;
	private ComparisonResultObjectPool objectPool = DefaultController
			.getResultObjectsPool();

	/**
	 * Root object id for a root node, or the entry key for a child; getId falls back to it.
	 */
	private String thisMapKey;

	/**
	 * Only root constructors set this, to ROOT; children leave it null, which sends them down the
	 * MultiAssoc_ branch of getAssociations.
	 */
	private ComparisonMapLevels thisMaplevel;
	private String thisMapKeyPath = "";

	private String path;

	private String logicalTypeName;

	/**
	 * The code here uses only ROOT and ATTRIBUTES.
	 */
	enum ComparisonMapLevels {
		MULTIASSOCS, ROOT, ASSOCIATION, STATUS, TYPE, ATTRIBUTES, ATTRIBVALUES
	};

	private String associationName;

	private HashedComparisonResultNode(
			Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> comparisonResult,
			Map<String, Map<String, String>> baseObjectAttributeComparision) {
		resultData = comparisonResult;
		rootNodeAttributeComparision = baseObjectAttributeComparision;
		this.logicalTypeName = "table";
		// The root id is the first key in the results that does not contain MultiAssoc_.
		this.thisMapKey = getRootObjectId(resultData);
		this.thisMaplevel = ComparisonMapLevels.ROOT;
		this.thisMapKeyPath = this.thisMapKey;

	}

	private HashedComparisonResultNode(String colName,
			Map<String, Map<String, String>> argAttributes,
			String objectPointer, String associationName,
			ComparisonResultNodeInterface parent) {
		thisMapKey = colName;
		this.associationName = associationName;
		this.attributeComparision = argAttributes;
		this.objectPointer = objectPointer;
		this.parent = parent;
		// The parent must be a HashedComparisonResultNode, because the cast fails for any other
		// implementation.
		this.resultData = ((HashedComparisonResultNode) parent).resultData;

	}

	/**
	 * Creates the root node over the given result maps (instead of the pool's results of an object).
	 * 
	 * @param comparisonResult
	 *            - the overall comparison results
	 * @param baseObjectAttributeComparision
	 *            - the base table's attributes
	 * 
	 * @return the new root node.
	 * */
	public static ComparisonResultNodeInterface constructRootNode(
			Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> comparisonResult,
			Map<String, Map<String, String>> baseObjectAttributeComparision) {
		rootNode = new HashedComparisonResultNode(comparisonResult, baseObjectAttributeComparision);
		return rootNode;
	}

	/**
	 * The association results: the pool's for the object pointer, or the maps of a root built from maps.
	 */
	private Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> getAssociationResults()
			throws ComparisonResultsException {
		return this.objectPointer == null ? resultData : objectPool.getAssociationComparisonResult(this.objectPointer);
	}

	/**
	 * The root object's attribute results: the pool's for the object pointer, or those of a root built from maps.
	 */
	private Map<String, Map<String, String>> getNodeResults() throws ComparisonResultsException {
		return this.objectPointer == null ? rootNodeAttributeComparision : objectPool.getNodeComparisonResult(this.objectPointer);
	}

	private HashedComparisonResultNode(String objectPointer) {
		this.objectPointer = objectPointer;
		this.logicalTypeName = "table";
		Map resultData = null;
		// Pool lookup failures are swallowed, which leaves importItem null.
		try {
			resultData = objectPool.getAssociationComparisonResult(objectPointer);
			importItem = objectPool.getComparisonObjectNode(objectPointer).getImportItem();;
		} catch (ComparisonResultsException e) {

		}
		this.thisMapKey = getRootObjectId(resultData);
		// A root node starts at BOTH, since it stands for the object on both sides.
		setLocation(Location.BOTH);
		this.thisMaplevel = ComparisonMapLevels.ROOT;

		this.thisMapKeyPath = this.thisMapKey;

	}

	/**
	 * Creates a new root node for the given object pointer.
	 * 
	 * @param objectPointer
	 * @return the new root node.
	 */
	public static ComparisonResultNodeInterface constructRootNode(
			String objectPointer) {
		return new HashedComparisonResultNode(objectPointer);
	}

	/**
	 * A root lists the association names under its root id. A child first finds its first
	 * MultiAssoc_ attribute and lists the names under that key. The result is null when nothing is
	 * found.
	 */
	public List<String> getAssociations() {

		Map resultData = null;
		try {
			resultData = getAssociationResults();
		} catch (ComparisonResultsException e) {

		}

		List<String> retVal = null;
		String rootObjectId = null;
		
		rootObjectId = getRootObjectId(resultData);

		if (ComparisonMapLevels.ROOT.equals(this.thisMaplevel)) {
			if (resultData != null) {
				retVal = getAssociationsForNode(rootObjectId);
			}
		} else {
			// this case it means that the attribute comparison must have an
			// attribute that starts with MultiAssoc_ if it has not, if we reach
			// this point then something went very wrong.
			String nestedObjectId = null;
			String attribName = null;
			if (attributeComparision != null) {
				Iterator<String> it = attributeComparision.keySet().iterator();
				while (it.hasNext()) {
					attribName = it.next();
					if (attribName.startsWith("MultiAssoc_")) {
						nestedObjectId = attribName.substring("MultiAssoc_"
								.length());
						break;
					}
				}

				if (nestedObjectId != null && resultData != null) {
					// The full key, prefix included, is passed because level-one keys of the
					// results keep the MultiAssoc_ form; nestedObjectId only confirms that a match
					// was found.
					retVal = getAssociationsForNode(attribName);
				}
			}

		}

		return retVal;
	}

	/**
	 * Returns the first key, in the map's iteration order, that does not contain MultiAssoc_, or
	 * null when every key does.
	 */
	private String getRootObjectId(
			Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> resultData2) {
		String retVal = null;
		Set<String> keys = resultData2.keySet();
		Iterator<String> keyIterator = keys.iterator();
		String currentKey = null;
		while (keyIterator.hasNext()) {
			currentKey = keyIterator.next();
			if (!currentKey.contains("MultiAssoc_")) {
				retVal = currentKey;
				break;
			}
		}
		return retVal;
	}

	/**
	 * Collects the level-two keys, which are association names, across every object under nodeId.
	 * A name found under two objects is added twice, so objects {a: [X, Y], b: [X]} give [X, Y,
	 * X]. Returns null rather than an empty list when nothing is found.
	 */
	private ArrayList<String> getAssociationsForNode(String nodeId) {
		ArrayList<String> retVal = null;

		Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> resultData = null;
		try {
			resultData = getAssociationResults();
		} catch (ComparisonResultsException e) {

		}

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
					if (retVal == null) {
						retVal = new ArrayList<String>();
					}
					retVal.add(it2.next());

				}
			}
		}
		return retVal;

	}

	/**
	 * Builds one result from the named attribute's map, or returns null when the attribute is
	 * absent.
	 */
	@Override
	public AttributeComparisonResult getAttributeComparison(
			String attributeName) {
		AttributeComparisonResult retVal = null;
		Map<String, Map<String, String>> localAttributeComparision = null;
		// Roots have logicalTypeName "table" and read node results. Children never get one,
		// because setLogicalTypeName does nothing, so they use their own attribute map.
		if ("table".equals(this.logicalTypeName)) {
			try {
				localAttributeComparision = getNodeResults();
			} catch (ComparisonResultsException e) {

			}
		} else {
			localAttributeComparision = this.attributeComparision;
		}

		if (localAttributeComparision != null) {
			Iterator<String> attribIterator = localAttributeComparision.keySet()
					.iterator();

			if (localAttributeComparision.containsKey(attributeName)) {
				retVal = new AttributeComparisonResult();
				retVal.setName(attributeName);
				Map<String, String> attribMap = localAttributeComparision
						.get(attributeName);
				retVal.setSource1Val(attribMap.get("Xmlvalue"));
				retVal.setSource2Val(attribMap.get("Metadatavalue"));
				// Only the string "true" counts as a match, so "false", "TRUE" or a missing Result
				// all give UNMACHED.
				retVal.setResult("true".equals(attribMap.get("Result")) ? Result.MATCHED
						: Result.UNMACHED);

			}
		}

		return retVal;

	}

	/**
	 * Picks the attribute map in the same way as getAttributeComparison: the node results for a
	 * root, the own map for a child.
	 */
	private Map<String, Map<String, String>> getAttributes() {
		List<AttributeComparisonResult> retVal = null;
		AttributeComparisonResult current;
		Map<String, Map<String, String>> localAttributeComparision = null;
		if ("table".equals(this.logicalTypeName)) {
			try {
				localAttributeComparision = getNodeResults();
			} catch (ComparisonResultsException e) {

			}
		} else {
			localAttributeComparision = this.attributeComparision;
		}
		return localAttributeComparision;

	}

	/**
	 * Converts every ordinary attribute into a result, in the map's iteration order. It returns
	 * null, not an empty list, when there are none.
	 */
	@Override
	public List<AttributeComparisonResult> getAttributeComparisons() {
		List<AttributeComparisonResult> retVal = null;
		AttributeComparisonResult current;
		Map<String, Map<String, String>> localAttributeComparision = getAttributes();

		if (localAttributeComparision != null) {
			Iterator<String> attribIterator = localAttributeComparision.keySet()
					.iterator();

			while (attribIterator.hasNext()) {
				String attribname = attribIterator.next();

				if (!isSpeacialAttribute(attribname)) {
					current = new AttributeComparisonResult();
					current.setName(attribname);
					Map<String, String> attribMap = localAttributeComparision
							.get(attribname);
					current.setSource1Val(attribMap.get("Xmlvalue"));
					current.setSource2Val(attribMap.get("Metadatavalue"));
					current.setResult("true".equals(attribMap.get("Result")) ? Result.MATCHED
							: Result.UNMACHED);
					if (retVal == null) {
						retVal = new ArrayList<AttributeComparisonResult>();
					}
					retVal.add(current);
				}
			}

		}
		return retVal;
	}

	/**
	 * These attributes hold links, import state or identity rather than compared values, so they
	 * are kept out of the attribute list.
	 */
	private boolean isSpeacialAttribute(String attribName) {
		return attribName != null
				&& (attribName.startsWith("MultiAssoc_")
						|| attribName.equals("ImportState")
						|| attribName.equals("OrigImportState")
						|| attribName.equals("Id") || attribName
							.equals("MetadataObjectType"));
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Collection<ComparisonResultNodeInterface> getComparisonResults(
			String associationName) {
		List<ComparisonResultNodeInterface> retVal = null;

		Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> resultData = null;
		try {
			resultData = getAssociationResults();
		} catch (ComparisonResultsException e) {

		}

		// A root looks up children under its root id; the other branch handles a child and uses
		// its first MultiAssoc_ attribute as the level-one key.
		if ("table".equals(this.logicalTypeName)) {
			if (resultData != null) {
				retVal = extractComparisionResults(
						getRootObjectId(resultData), associationName);
			}
		} else {
			// this case it means that the attribute comparison must have an
			// attribute that starts with MultiAssoc_ if it has not, if we reach
			// this point then something went very wrong.
			String multiassocKey = null;
			String nestedObjectId = null;
			if (this.attributeComparision != null) {
				Iterator<String> it = this.attributeComparision.keySet()
						.iterator();
				String attribName = null;
				while (it.hasNext()) {
					attribName = it.next();
					if (attribName.startsWith("MultiAssoc_")) {
						nestedObjectId = attribName.substring("MultiAssoc_"
								.length());
						multiassocKey = attribName;
						break;
					}
				}

				if (multiassocKey != null && resultData != null) {
					retVal = extractComparisionResults(multiassocKey,
							associationName);
				}
			}

		}

		return retVal;

	}

	/**
	 * Walks level-one key, then object, then association, and turns each of the Added, Modified
	 * and Deleted groups into nodes. nodeId has to be a key of the results. The list is null when
	 * no object has the association.
	 */
	private List<ComparisonResultNodeInterface> extractComparisionResults(
			String nodeId, String associationName) {
		List<ComparisonResultNodeInterface> retVal = null;
		Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> resultData = null;
		try {
			resultData = getAssociationResults();
		} catch (ComparisonResultsException e) {

		}
		Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>> level1Map = resultData
				.get(nodeId);
		Iterator<String> it = level1Map.keySet().iterator();
		while (it.hasNext()) {
			String objectId = it.next();
			Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>> level2Map = level1Map
					.get(objectId);
			Map<String, Map<String, Map<String, Map<String, String>>>> level3Map = level2Map
					.get(associationName);
			// Objects without this association add nothing.
			if (level3Map == null) {
				continue;
			}
			// The change group decides the side: Added maps to SOURCE1, Modified to BOTH and
			// Deleted to SOURCE2. Within each object the nodes are appended in that order before
			// sorting.
			retVal = appendNodesToList(retVal, level3Map, "Added",
					Location.SOURCE1, associationName);
			retVal = appendNodesToList(retVal, level3Map, "Modified",
					Location.BOTH, associationName);
			retVal = appendNodesToList(retVal, level3Map, "Deleted",
					Location.SOURCE2, associationName);
		}

		// Sorting replaces the list built above, so the caller sees sequence order and not group
		// order.
		List SortedList = retVal != null ? SortListBySequenceNumber(retVal) : null;

		return SortedList;

	}

	/**
	 * Rebuilds the list by sequence number. Nodes with sequence 0 to the highest number present come
	 * first in that order, and nodes with -1 follow in their original order. Nodes with any other
	 * number are left out, and nodes with no Sequence_No keep the default 0. For example,
	 * sequences [2, -1, 0] give [0, 2, -1].
	 */
	private List SortListBySequenceNumber(List<ComparisonResultNodeInterface> retVal) {
		List DeleteList = new ArrayList();
		List SortedList = new ArrayList(retVal.size());
		int maxSequence = 0;
		for (ComparisonResultNodeInterface node : retVal) {
			maxSequence = Math.max(maxSequence, ((HashedComparisonResultNode) node).getSequenceNumber());
		}
		
		// Each pass scans the whole list, so nodes that share a number keep their input order, and
		// the work grows with the highest number times the list size.
		for (int i = 0; i <= maxSequence; i++) {
			for (int j = 0; j < retVal.size(); j++) {
				ComparisonResultNodeInterface node1 = retVal.get(j);

				if (((HashedComparisonResultNode) node1).getSequenceNumber() == i) {
					SortedList.add(node1);

				}
			}
		}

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
	 * Makes one child node for each entry of the given change group and appends it to retVal,
	 * creating the list when it is still null. The list is returned because a null list passed in
	 * comes back as a new one.
	 */
	private List<ComparisonResultNodeInterface> appendNodesToList(
			List<ComparisonResultNodeInterface> retVal,
			Map<String, Map<String, Map<String, Map<String, String>>>> level3Map,
			String modType, Location argLocation, String associationName) {
		Map<String, Map<String, Map<String, String>>> level4Map = level3Map
				.get(modType);
		if (level4Map != null) {

			Iterator<String> level4MapIterator = level4Map.keySet().iterator();
			ImportItemInterface childImportItem = null;

			while (level4MapIterator.hasNext()) {
				String colName = level4MapIterator.next();

				Map<String, Map<String, String>> level5Map = level4Map
						.get(colName);

				// The child gets this node's objectPointer and this node as parent, so it reads
				// the same pool entry or root maps.
				ComparisonResultNodeInterface node = new HashedComparisonResultNode(
						colName, level5Map, this.objectPointer, associationName,
						this);
				// The location has to be set before findChildImportItem, which reads it. The path
				// then extends the parent's: with no parent path and association A it is "A", and
				// a grandchild under association B gets "A/B".
				node.setLocation(argLocation);

				((HashedComparisonResultNode) node).setPath(path != null ? path
						+ "/" + associationName : associationName);
				ComparisonTemplateNodeInterface rootNode;
				try {
					rootNode = HashedResultNodeHelper
							.getComparisonTemplateNode(associationName);
					// Import items are linked only for associations whose template is importable;
					// a configuration error skips linking and keeps the node.
					if (rootNode.importable()) {

						childImportItem = findChildImportItem(node);
						// A deleted entry with no matching nested item gets a new item built from
						// this node's import item.
						if (childImportItem == null && argLocation.equals(Location.SOURCE2)) {
							childImportItem = HashedResultNodeHelper
									.createDeletedNestedItem(node,
											this.getImportItem());
							
							// OFF maps to STATE_DELETE; ON or a null state gives -1.
							ImportState delState = ((HashedComparisonResultNode)node).getImportstate();
							if (delState == ImportState.OFF){
								childImportItem.setImportState(ImportItemInterface.STATE_DELETE);
							}
							else{
								childImportItem.setImportState(-1);
							}
						}
						if (childImportItem != null) {
							// The target id comes from the node's Id comparison value.
							String targetId = HashedResultNodeHelper
									.getComparisonValue(node, "Id", false);
							childImportItem.setTargetID(targetId);
						}
						((HashedComparisonResultNode) node)
								.setImportItem(childImportItem);
					}
				} catch (ComparisonConfigurationException e) {
					// swallow.
				}
				node.setLogicalTypeName(ComparisonMapLevels.ATTRIBUTES
						.toString());
				if (retVal == null) {
					retVal = new ArrayList<ComparisonResultNodeInterface>();
				}
				// With Sequence_No, a number sets the sequence and "." sets -1; with neither, the
				// default 0 stays, so the node sorts among those with 0.
				if (level5Map.containsKey("Sequence_No")) {
					Map<String, String> AttributeMap = level5Map
							.get("Sequence_No");
					if (!".".equals(AttributeMap.get("Xmlvalue"))) {
						// A value that is neither "." nor an integer throws NumberFormatException
						// out of this method.
						int index = Integer.parseInt(AttributeMap
								.get("Xmlvalue"));
						((HashedComparisonResultNode) node)
								.setSequenceNumber(index);
						retVal.add(node);
					} else {
						((HashedComparisonResultNode) node)
								.setSequenceNumber(-1);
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
		return this.location;
	}

	@Override
	public String getLogicalTypeName() {
		return null;
	}

	@Override
	public ComparisonResultNodeInterface getParent() {
		return this.parent;
	}

	@Override
	public List<ComparisonResultNodeInterface> getParentPath() {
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

	}

	@Override
	public void setLocation(Location location) {
		this.location = location;

	}

	@Override
	public void setLogicalTypeName(String logiclaTypeName) {

	}

	/**
	 * ON copies the OrigImportState value back into ImportState, and anything else writes "0". The
	 * same value then sets the linked import item's state. The write goes into the shared result
	 * map, so later reads from the pool or the root maps see it.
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

			// With ON and no OrigImportState attribute, importVal stays null and the method
			// returns without changes.
			if (importState == ImportState.ON) {
				if (importValue != null) {
					origImportVal = importValue.get("Xmlvalue");
					importVal = origImportVal;
				}
			} else {
				importKey = "ImportState";
				importVal = "0";
			}
			if (importVal == null) {
				return;
			}

			// calculate the import state of the target item
			if (this.getLocation().equals(Location.SOURCE2)) {
				importitemState = importVal.equals("0") ? 3 : -1;
			} else {
				importitemState = Integer.parseInt(importVal);
			}

			ImportItemInterface importItem = this.getImportItem();
			if (importItem != null) {
				importItem.setImportState(importitemState);
			}
			// update the current member's importState
			currImportValue = attributes.get("ImportState");
			// The node needs an ImportState attribute here, because its map is updated in place.
			currImportValue.put("Xmlvalue", importVal);

		}
	}

	/**
	 * Converts the ImportState value through HashedResultNodeHelper and returns null when
	 * attributes or that value are missing.
	 */
	@Override
	public ImportState getImportstate() {
		Map<String, Map<String, String>> attributes = getAttributes();
		ImportState importState = null;
		if (attributes != null) {
			Map<String, String> importValue = attributes.get("ImportState");
			Map<String, String> origImportValue = attributes
					.get("OrigImportState");
			if (importValue != null) {
				String stateValue = importValue.get("Xmlvalue");
				importState = HashedResultNodeHelper
						.converToImportState(stateValue);
			}

			// The OrigImportState number is written into the state just built, so an ImportState
			// attribute must exist whenever OrigImportState does.
			if (origImportValue != null) {
				String stateValue = origImportValue.get("Xmlvalue");
				importState.setImportState(Integer.parseInt(stateValue));
			}
		}
		return importState;
	}

	/**
	 * Prefers the source-one value unless it is null, "" or ".", then falls back to source two; a
	 * missing attribute gives "". For example, source one "." and source two "T" give "T".
	 * getObjectType and getMetadataType below follow the same rule.
	 */
	@Override
	public String getObjectName() {
		AttributeComparisonResult acr = this.getAttributeComparison("Name");
		String objectName = null;
		if (acr != null) {
			objectName = (acr.getSource1Val() != null
					&& !acr.getSource1Val().equals("") && !acr.getSource1Val()
					.equals(".")) ? acr.getSource1Val() : acr.getSource2Val();
		}
		return objectName != null ? objectName : "";
	}

	@Override
	public String getObjectType() {
		AttributeComparisonResult acr = this
				.getAttributeComparison("PublicType");
		String objectType = null;
		if (acr != null) {
			objectType = (acr.getSource1Val() != null
					&& !acr.getSource1Val().equals("") && !acr.getSource1Val()
					.equals(".")) ? acr.getSource1Val() : acr.getSource2Val();
		}
		return objectType != null ? objectType : "";
	}

	@Override
	public String getMetadataType() {
		AttributeComparisonResult acr = this
				.getAttributeComparison("MetadataObjectType");
		String MetadataType = null;
		if (acr != null) {
			MetadataType = (acr.getSource1Val() != null
					&& !acr.getSource1Val().equals("") && !acr.getSource1Val()
					.equals(".")) ? acr.getSource1Val() : acr.getSource2Val();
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
	public void addAttributeComparisons(
			List<AttributeComparisonResult> comparisons) {
		throw new UnsupportedOperationException();

	}

	@Override
	public void addChild(ComparisonResultNodeInterface child) {
		throw new UnsupportedOperationException();

	}

	@Override
	public boolean attributesCompaired() {

		return false;
	}

	@Override
	public String getAssociationName() {
		return this.associationName;
	}

	@Override
	public ComparisonResultNodeInterface getChild() {
		return null;
	}

	@Override
	public Collection<ComparisonResultNodeInterface> getChilren() {
		return null;
	}

	@Override
	public Result getResult() {
		return null;
	}

	/**
	 * Uses source one unless it is null or ".", otherwise source two; an empty source-one string
	 * is kept. With no Id attribute, or a null result, it falls back to thisMapKey.
	 */
	@Override
	public String getId() {
		AttributeComparisonResult attComparison = getAttributeComparison("Id");
		String id = null;
		if (attComparison != null) {
			id = (attComparison.getSource1Val() != null ? ((attComparison
					.getSource1Val().equals(".")) ? attComparison
					.getSource2Val() : attComparison.getSource1Val())
					: attComparison.getSource2Val());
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
	 * Importability comes from the comparison template of this node's association; a configuration
	 * error is printed and gives false.
	 */
	@Override
	public boolean isImportItem() {
		ComparisonTemplateNodeInterface node = null;
		try {
			node = HashedResultNodeHelper.getComparisonTemplateNode(this
					.getAssociationName());
		} catch (ComparisonConfigurationException exception) {
			exception.printStackTrace();
		}
		return node != null ? node.importable() : false;
	}

	/**
	 * For each association, gathers the import state of every importable child, keyed by child id,
	 * and passes them with the root key to ComparisonObjectNode. Children sharing an id keep the
	 * last state seen. Nothing is passed when no state was found.
	 */
	@Override
	public void updateState() {
		List<String> assocs = getAssociations();
		if (assocs == null) {
			return;
		}

		PromotionComparisonNodeInterface promoNode = null;
		Map<String, Integer> importStates = new HashMap<String, Integer>();
		for (String assoc : assocs) {
			@SuppressWarnings("unchecked")
			List<ComparisonResultNodeInterface> nodes = (List<ComparisonResultNodeInterface>) getComparisonResults(assoc);
			if (nodes == null) {
				continue;
			}
			for (ComparisonResultNodeInterface node : nodes) {
				promoNode = (PromotionComparisonNodeInterface) node;
				if (promoNode.isImportItem()) {
					ImportState state = promoNode.getImportstate();
					if (state != null) {
						// Children with no import state are skipped rather than stored as null.
						importStates.put(promoNode.getId(), state.getState());
					}
				}

			}

		}
		if (importStates.size() > 0) {
			ComparisonObjectNode.setImportItemState(importStates,
					this.thisMapKey);
		}

	}

	/**
	 * Equality and hashCode both rest on getId, so this node equals any
	 * ComparisonResultNodeInterface with the same id, whatever its class.
	 */
	@Override
	public boolean equals(Object another) {
		if (another == null) {
			return false;
		}
		if (!(another instanceof ComparisonResultNodeInterface)) {
			return false;
		}
		return this.getId().equals(
				((ComparisonResultNodeInterface) another).getId());
	}

	@Override
	public int hashCode() {
		return this.getId().hashCode();
	}

	private int getSequenceNumber() {
		return this.Sequence_no;
	}

	private void setSequenceNumber(int index) {
		this.Sequence_no = index;

	}

	@Override
	public ImportItemInterface getImportItem() {
		return this.importItem;
	}

	private void setImportItem(ImportItemInterface importItem) {
		this.importItem = importItem;
	}

	/**
	 * Looks for a nested item of this node's import item whose name equals the child's object name
	 * and returns the first match, or null. On a match it also updates the nested item's target id
	 * and default state.
	 */
	private ImportItemInterface findChildImportItem(
			ComparisonResultNodeInterface node) {
		ImportItemInterface parentImportItem = this.getImportItem();
		String id = HashedResultNodeHelper.getComparisonValue(node, "Id",
				false);
		String name = node.getObjectName();
		List<NestedImportItemInterface> nestedItems;

		if (parentImportItem != null
				&& parentImportItem.containsNestedItems()) {
			nestedItems = parentImportItem.getNestedItems();
			for (NestedImportItemInterface nestedItem : nestedItems) {
				if (nestedItem.getName().equals(name)) {
					// An added node has no target yet, so only Modified and Deleted nodes pass
					// their Id as the target.
					if (!node.getLocation().equals(Location.SOURCE1)) {
						nestedItem.setTargetID(id);
					}
					// A nested item still at STATE_DEFAULT takes the node's own import state.
					if (nestedItem.getImportState() == NestedImportItemInterface.STATE_DEFAULT){
						nestedItem.setImportState(((PromotionComparisonNodeInterface)node).getImportstate().getImportState());	
					}
					return nestedItem;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the template's display name, or the association name when none is set. It returns
	 * null after printing a configuration error.
	 */
	@Override
	public String getAssocDisplayName(String Assoc) {
		String displayName = null;
		try{
			ComparisonTemplateNodeInterface rootNode = HashedResultNodeHelper
	    			.getComparisonTemplateNode(Assoc);
	    	if(rootNode.hasDisplayName()){
	    		displayName = rootNode.getDisplayName();
	    	}
	    	else{
	    		displayName =Assoc;
	    	}
		}
		catch (ComparisonConfigurationException e){
			e.printStackTrace();
		}
		return displayName;
	}
}
