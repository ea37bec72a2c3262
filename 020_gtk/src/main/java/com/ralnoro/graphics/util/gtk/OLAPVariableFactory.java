/*
 * Turns an OLAP result set into a tree of category groups whose leaves hold the measure values,
 * and hands out variables, labels and subtrees built from that tree. The constructor copies every
 * axis, tuple and tuple element into local arrays, registers each category level and measure in a
 * name-keyed map, then walks every cell to merge its category path into the master tree, and
 * finally drops the copied arrays. A leaf stands for one distinct category combination and keeps
 * one value and one cell index per measure slot. Later queries address leaves by value index
 * (their position in leafNodeArray) and measures by measure index. Names resolve through
 * uniqueNameToDataItemInfo, which maps level and measure names to a DataItemInfo and hierarchy
 * names to a list of the DataItemInfos of their levels.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeInfo;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeResponseNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeUtil;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.ResultSetInterface;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.text.SASFormat;

import java.awt.BorderLayout;
import java.text.Format;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.tree.DefaultMutableTreeNode;

public class OLAPVariableFactory
{
	private ResultSetInterface resultSet;
	private ResultSetMetadataInterface resultSetMetadata;
	private int measureAxisNumber;
	/**
	 * Every registered category level in registration order; a level's position here is its
	 * category level, which is also the level index used by the master tree's group nodes.
	 */
	private List categoryList = new ArrayList();
	/**
	 * Numeric measures; entries are prepended as they are sorted, so this holds them in reverse of
	 * the order they were found.
	 */
	private List numericMeasureList = new ArrayList();
	private List stringMeasureList = new ArrayList();
	/**
	 * Maps an Integer axis number to the list of category levels on that axis, in registration
	 * order; the slicer's levels sit under the key -1.
	 */
	private Map categoryByAxisMap = new HashMap();
	/**
	 * Each level or measure is stored under its unique name and under Variable.convertToNameString
	 * of that name; each hierarchy name and its converted form map to a List of level entries,
	 * which is how callers tell hierarchies from levels with instanceof.
	 */
	private Map uniqueNameToDataItemInfo = new HashMap();
	private int cellCount;
	/**
	 * Indexed by position in axisCache; slicer positions keep 0 because they are skipped.
	 */
	private int [] minTupleDepthByAxisIndex;
	/**
	 * The master tree's leaves in the order createLeafNodeArray returns them; an index into this
	 * array is the value index used throughout.
	 */
	private DefaultMutableTreeNode [] leafNodeArray;
	private DataTreeGroupNode masterTreeRoot = null;
	/**
	 * Per axis-cache position, per tuple, the tuple's elements; filled by cacheData and set to
	 * null again by freeData at the end of the constructor.
	 */
	private TupleElementInterface[][][] tupleElementCache;
	private TupleInterface[][] tupleCache;
	private AxisInterface[] axisCache;
	/**
	 * Scratch objects reused by every call to aggregateHierarchyLevelNames, so concurrent calls
	 * would interfere.
	 */
	private StringBuffer aggregateStringBuffer = new StringBuffer();
	private List aggregateNodeList = new ArrayList();
	/**
	 * Shared by all response nodes: gives each hierarchy name the next free slot number the first
	 * time any node asks for it.
	 */
	private HashMap hierarchyNameToIndex = new HashMap();
	
	/**
	 * Order matters: the caches must be filled before the tree is built because DataItemInfo
	 * construction and isMeasureLevel read them. With no cells the master tree and leaf array stay
	 * null.
	 */
	public OLAPVariableFactory(ResultSetInterface olapDataSet) throws OLAPException
	{
		this.resultSet = olapDataSet;
		this.resultSetMetadata = olapDataSet.getResultSetMetadata();
		cacheData();
		if (cellCount > 0) {
			buildMasterTree();
		}
		freeData();
	}

	/**
	 * Returns the number of the axis where the measures live
	 * @return the number of the axis where the measures live
	 */
	public int getMeasureAxis() {
		return measureAxisNumber;
	}
	
	/**
	 * Returns an array of integer arrays, each integer array containing the tuple coordinates for the cell at the given
	 * cell index. 
	 * @return an array of integer arrays, each integer array containing the tuple coordinates for the cell at the given
	 * cell index. 
	 */
	public int[][] getPerCellTupleCoordinates() {
		// Builds one coordinate array per cell, each indexed by axis-cache position
		// (buildMasterTree reads coords[a] against axisCache[a]). If an OLAPException occurs the
		// loop stops and the remaining entries stay null.
		int[][] coords = new int[cellCount][];
		try {
			for (int i = 0; i < cellCount; ++i) {
				coords[i] = OLAPUtil.calculateTupleCoordinates(resultSetMetadata, i);
			}
		}
		catch (OLAPException e) {
			e.printStackTrace();
		}
		return coords;
	}

	/**
	 * Resolves the measure name to its measure index, then reads that slot of the leaf's long[]
	 * user object set up by buildMasterTree. A slot holds -1 when no cell supplied that measure
	 * for the leaf; for example a leaf fed by cells 4 and 5 for measures 0 and 1 holds {4, 5}, so
	 * asking for measure 1 gives 5.
	 */
	public int getCellIndex(int valueIndex, String measureName)
	{
		DataItemInfo dio = (DataItemInfo)uniqueNameToDataItemInfo.get(measureName);
		if (dio != null && dio.isMeasure()) {
			int result;
			int measureIndex = dio.getMeasureIndex();
			OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode)leafNodeArray[valueIndex];
			long [] cellIndices = (long [])rn.getUserObject();
			result = (int)cellIndices[measureIndex]; 
			return result;
		}
		else {
			throw new IllegalArgumentException("Measure not found: " + measureName);
		}
	}
	
	/**
	 * Same lookup as the name-based overload but with the measure index supplied directly; no
	 * check is made that the index is within the leaf's array.
	 */
	public int getCellIndex(int measureIndex, int valueIndex)
	{
		OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode)leafNodeArray[valueIndex];
		long [] cellIndices = (long [])rn.getUserObject();
		long cellIndex = cellIndices[measureIndex];
		return (int)cellIndex; 
	}
	
	/**
	 * Each new* method creates a fresh variable and connects it to this factory under the given
	 * name; newDataTreeInfo uses these to build the group and response variables of every tree.
	 */
	public OLAPLevelVariable newLevelVariable(String levelOrHierarchyName) {
		OLAPLevelVariable v = new OLAPLevelVariable();
		v.connectFrom(this, levelOrHierarchyName);
		return v;
	}

	public OLAPMeasureVariable newMeasureVariable(String measureName) {
		OLAPMeasureVariable v = new OLAPMeasureVariable();
		v.connectFrom(this, measureName);
		return v;
	}

	public OLAPStringMeasureVariable newStringMeasureVariable(String measureName) {
		OLAPStringMeasureVariable v = new OLAPStringMeasureVariable();
		v.connectFrom(this, measureName);
		return v;
	}

	public OLAPListSelectionVariable newListSelectionVariable(ListSelectionModel listSelectionModel, String measureName) {
		OLAPListSelectionVariable v = new OLAPListSelectionVariable();
		v.connectFrom(this, listSelectionModel, measureName);
		return v;
	}
	
	/**
	 * Only numeric measures are reported, in the reversed order kept by numericMeasureList.
	 */
	public List getMeasureNames()
	{
		return getNumericMeasureNames();
	}
	
	public List getNumericMeasureNames()
	{
		List result = new ArrayList();
		for (int i = 0, n = numericMeasureList.size(); i < n; ++i) {
			DataItemInfo dio = (DataItemInfo)numericMeasureList.get(i);
			result.add(dio.getName());
		}
		return result;
	}

	public List getStringMeasureNames()
	{
		List result = new ArrayList();
		for (int i = 0, n = stringMeasureList.size(); i < n; ++i) {
			DataItemInfo dio = (DataItemInfo)stringMeasureList.get(i);
			result.add(dio.getName());
		}
		return result;
	}

	/**
	 * Unknown axis numbers give an empty list rather than null.
	 */
	public List getLevelNames(int axisNumber)
	{
		List l = (List)categoryByAxisMap.get(new Integer(axisNumber));
		List result = new ArrayList();
		if (l != null) {
			for (int i = 0, n = l.size(); i < n; ++i) {
				DataItemInfo dio = (DataItemInfo)l.get(i);
				result.add(dio.getName());
			}
		}
		return result;
	}
	
	/**
	 * Collects distinct hierarchy names of the axis's levels in first-seen order; a LinkedList
	 * with contains keeps duplicates out.
	 */
	public List getHeirarchyNames(int axisNumber)
	{
		List l = (List)categoryByAxisMap.get(new Integer(axisNumber));	
		List list = new LinkedList();
		if (l != null) {
			for ( int i = 0; i < l.size(); i++) {
				DataItemInfo dio = (DataItemInfo) l.get(i);
				String n=dio.getHierarchyName();
				if(!list.contains(n)) {
					list.add(n);
				}
			}
		}
		return list;
	}
	/**
	 * Accepts either a level name (map value is a DataItemInfo) or a hierarchy name (map value is
	 * a list, whose first level supplies the answer).
	 */
	public String getHierachyName(String uniqueLevelName)
	{
		Object o = uniqueNameToDataItemInfo.get(uniqueLevelName);
		if (o instanceof DataItemInfo) {
			DataItemInfo dio = (DataItemInfo)o;
			return dio.getHierarchyName();			
		}
		else if (o instanceof List) {
			List l = (List)o;
			DataItemInfo dio = (DataItemInfo)l.get(0);
			return dio.getHierarchyName();
		}
		else {
			throw new IllegalArgumentException("Unknown uniqueLevelName: " + uniqueLevelName);
		}
	}

	/**
	 * Same level-or-hierarchy dispatch as getHierachyName; the value comes from
	 * DataItemInfo.findDimensionType at registration.
	 */
	public int getDimensionType(String uniqueName)
	{
		Object o = uniqueNameToDataItemInfo.get(uniqueName);
		if (o instanceof DataItemInfo) {
			DataItemInfo dio = (DataItemInfo)o;
			return dio.getDimensionType();
		}
		else if (o instanceof List) {
			List l = (List)o;
			DataItemInfo dio = (DataItemInfo)l.get(0);
			return dio.getDimensionType();
		}
		else {
			throw new IllegalArgumentException("Unknown uniqueLevelName: " + uniqueName);
		}
	}

	/**
	 * Expects a level or measure name; the hierarchy label stored on a level is its dimension
	 * name.
	 */
	public String getHierachyLabel(String uniqueLevelName)
	{
		String result;
		DataItemInfo dio = (DataItemInfo)uniqueNameToDataItemInfo.get(uniqueLevelName);
		if (dio != null) {
			result = dio.getHierarchyLabel();
		}
		else {
			throw new IllegalArgumentException("Unknown uniqueLevelName: " + uniqueLevelName);
		}
		return result;
	}

	/**
	 * The id is found lazily per DataItemInfo and only for entries that carry a tuple element, so
	 * levels registered by updateCategoryBooks report null.
	 */
	public String getResultSetId(String uniqueLevelName)
	{
		String result;
		DataItemInfo dio = (DataItemInfo)uniqueNameToDataItemInfo.get(uniqueLevelName);
		if (dio != null) {
			result = dio.getResultSetId();
		}
		else {
			throw new IllegalArgumentException("Unknown uniqueLevelName: " + uniqueLevelName);
		}
		return result;
	}
	
	/**
	 * Linear search over all map values, skipping hierarchy lists; since every item is stored
	 * under two keys it may be seen twice, but both copies give the same name. Returns null when
	 * nothing matches.
	 */
	public String getUniqueLevelName(String resultSetId)
	{
		Collection values = uniqueNameToDataItemInfo.values();
		Iterator iter = values.iterator();
		while (iter.hasNext()) {
			Object o = iter.next();
			if (o instanceof DataItemInfo) {
				DataItemInfo dio = (DataItemInfo)o;
				String id = dio.getResultSetId();
				if (id != null && id.equals(resultSetId)) {
					return dio.getName();
				}
			}
			
		}			
		return null;
	}

	/**
	 * Returns the level names in the order they were added to the hierarchy's list, or null when
	 * the name is not registered.
	 */
	public List getLevelNamesForHeirarchy(String heirarchyName)
	{
		List list = null;
		List l = (List)uniqueNameToDataItemInfo.get(heirarchyName);
		if (l != null) {
			list = new ArrayList();
			for (int i = 0; i < l.size(); ++i) {
				DataItemInfo dio = (DataItemInfo)l.get(i);
				list.add(dio.getName());
			}
		}
		return list;
	}
	
	/**
	 * Returns true for every axis number.
	 */
	public boolean isRaggedOrUnbalanced(int axisNumber)
	{
		return true;
	}
	
	/**
	 * For a hierarchy the label is its first level's hierarchy label; for a level or measure it is
	 * the item's own label; an unknown name yields null.
	 */
	public String getLabel(String uniqueName)
	{
		String result = null;
		Object o = uniqueNameToDataItemInfo.get(uniqueName);
		boolean isHierarchy = o instanceof List;
		if (isHierarchy) {
			List l = (List)o;
			DataItemInfo dio = (DataItemInfo)l.get(0);
			result = dio.getHierarchyLabel();
		}
		else {
			DataItemInfo dio = (DataItemInfo)o;
			if (dio != null) {
				result = dio.getLabel();
			}
		}
		return result;
	}

	/**
	 * Returns the number of unique values in the data, that is the number of leaves of the master tree.
	 * @return the number of unique values in the data
	 */
	public int getValueCount()
	{
		// Relies on leafNodeArray, which is only created when the result set had at least one
		// cell.
		return leafNodeArray.length;
	}

	/**
	 * Returns null for unknown names and for levels registered without a tuple element, since
	 * findFormat needs one.
	 */
	public String getFormat(String levelName)
	{
		String result = null;
		DataItemInfo entry = (DataItemInfo)uniqueNameToDataItemInfo.get(levelName);
		if (entry != null) {
			result = entry.getFormatName();
		}
		return result;
	}

	/**
	 * Delegates to DataItemInfo.getFormat, so the result is null unless the format name resolves
	 * to a non-character SASFormat.
	 */
	public Format getFormatInstance(String levelName)
	{
		Format result = null;
		DataItemInfo entry = (DataItemInfo)uniqueNameToDataItemInfo.get(levelName);
		if (entry != null) {
			result = entry.getFormat();
		}
		return result;
	}
	
	/**
	 * Returns -1 only for an unknown name; a registered item returns its axis's number, or 0 if
	 * that lookup fails.
	 */
	public int getAxisNumber(String levelName)
	{
		int result = -1;
		DataItemInfo entry = (DataItemInfo)uniqueNameToDataItemInfo.get(levelName);
		if (entry != null) {
			result = entry.getAxisNumber();
		}
		return result;
	}

	public ResultSetInterface getResultSet()
	{
		return resultSet;
	}
	
	public ResultSetMetadataInterface getResultSetMetadata()
	{
		return resultSetMetadata;
	}
	
	/**
	 * Records the smallest tuple depth per axis-cache position; the slicer (axis number -1) is
	 * skipped and keeps 0.
	 */
	private void computeMinTupleDepthByAxisIndex(AxisInterface[] axes) throws OLAPException
	{
		minTupleDepthByAxisIndex = new int[axes.length];
		for (int i = 0; i < axes.length; ++i) {
			AxisInterface axis = axes[i];
			int axisNumber = axis.getAxisNumber();
			if (axisNumber != -1) {
				minTupleDepthByAxisIndex[i] = getMinTupleDepth(axis);
			}
		}
	}

	/**
	 * Registers one category entry per distinct non-measure level on the non-slicer axes, in
	 * axis-cache then header order. When those axes contribute no category at all, the slicer's
	 * non-measure levels are registered together as a single combined category so the tree still
	 * has one group level. Measures are registered last.
	 */
	private void createUniqueNameToDataItemInfo(AxisInterface[] axes, TupleElementInterface[][][] tupleElements) throws OLAPException
	{
		AxisInterface slicersAxis = null;
		for (int i = 0; i < axes.length; ++i) {
			AxisInterface axis = axes[i];
			int axisNumber = axis.getAxisNumber();
			if (axisNumber != -1) {
				String [] h = axis.getAxisHeaders();
				String [] uln = axis.getUniqueLevelNames();
				for (int j = 0; j < h.length; ++j) {
					if (!isMeasureLevel(axis, uln[j])) {
						DataItemInfo dio = (DataItemInfo)uniqueNameToDataItemInfo.get(uln[j]);
						if (dio == null) {
							updateCategoryBooks(uln[j], h[j], axis);
						}
					}
				}
			}
			else {
				slicersAxis = axis;
			}
		}
		// The combined slicer category is only added when no other category exists; otherwise
		// slicer levels are not treated as categories.
		if (categoryList.size() == 0 && slicersAxis != null) {
			String[] nameLabel = getSlicersNameLabel(slicersAxis);
			updateCategoryBooks(nameLabel[0], nameLabel[1], slicersAxis);
		}
		computeMeasureIndices(tupleElements);
	}

	/**
	 * Creates the entry with no tuple element, so no format or result-set id is found for it.
	 * Category level is the global position and per-axis level the position in the axis list; for
	 * example a second level on an axis that follows three earlier categories gets category level
	 * 3 and per-axis level 1.
	 */
	private void updateCategoryBooks(String uniqueLevelName, String label, AxisInterface axis) throws OLAPException
	{
		DataItemInfo dio = new DataItemInfo(axis, uniqueLevelName, label, null);
		dio.setCategoryLevel(categoryList.size());
		uniqueNameToDataItemInfo.put(uniqueLevelName, dio);
		// Storing the converted name as well lets lookups succeed with either form of the name.
		uniqueNameToDataItemInfo.put(Variable.convertToNameString(uniqueLevelName), dio);
		String hName = dio.getHierarchyName();
		// The first level seen for a hierarchy creates its list; later levels of that hierarchy
		// are appended, so the list order is registration order.
		List l = (List)uniqueNameToDataItemInfo.get(hName);
		if (l == null) {
			l = new ArrayList();
			uniqueNameToDataItemInfo.put(hName, l);
			uniqueNameToDataItemInfo.put(Variable.convertToNameString(hName), l);
		}
		l.add(dio);
		int axisNumber = axis.getAxisNumber();
		if (axisNumber == -1) {
			axisNumber = 0;
		}
		Integer key = new Integer(axis.getAxisNumber());
		l = (List)categoryByAxisMap.get(key);
		if (l == null) {
			l = new ArrayList();
			categoryByAxisMap.put(key, l);
		}
		dio.setPerAxisCategoryLevel(l.size());
		l.add(dio);
		categoryList.add(dio);
	}

	/**
	 * Finds every measure and gives each a measure index in the order first met. When measures
	 * live on a real axis, every cell's coordinate on that axis is checked so every measure tuple
	 * is visited. When they live in the slicer, only the first measure element found there is
	 * registered, with index 0. Afterwards each measure is sorted into the string or numeric list
	 * by its measure type.
	 */
	private DataItemInfo computeMeasureIndices(TupleElementInterface[][][] tupleElements2) throws OLAPException
	{
		int tupleElementIndex = -1;
		String name;
		DataItemInfo dio = null;
		AxisInterface axis;
		ArrayList measures = new ArrayList(); // List of measure DataItemInfo objects
		// Throws a RuntimeException when no axis has a measure level, so a result set without
		// measures cannot be loaded.
		measureAxisNumber = calculateAxisNumberWhereMeasuresLive();
		computeMinTupleDepthByAxisIndex(axisCache);
		if (measureAxisNumber == -1) { // The tuple elements are in the slicer
			// Takes the last cached axis as the slicer.
			axis = axisCache[axisCache.length - 1];
			computeMinTupleDepthByAxisIndex(axisCache);
			TupleInterface[] tuples = axis.getTuples(0, -1);
			TupleElementInterface tupleElement = findMeasureElement(tuples);
			if (tupleElement != null) {
				dio = new DataItemInfo(axis, tupleElement.getName(), tupleElement.getLabel(), tupleElement);
				dio.setMeasureIndex(0);
				dio.setTupleElement(tupleElement);
				name = tupleElement.getName();
				uniqueNameToDataItemInfo.put(name, dio);
				uniqueNameToDataItemInfo.put(Variable.convertToNameString(name), dio);
				measures.add(dio);
			}
		}
		else { // Get all the measures				
			for (int cellIndex = 0; cellIndex < cellCount; ++cellIndex) {
				int [] coords = OLAPUtil.calculateTupleCoordinates(resultSetMetadata, cellIndex);
				axis = axisCache[measureAxisNumber];
				int tupleIndex = coords[measureAxisNumber];
				// The outer index here is the axis number, while axisCache is indexed by cache
				// position, so this lookup assumes the two coincide for the measure axis.
				TupleElementInterface [] tupleElements = tupleElements2[axis.getAxisNumber()][tupleIndex];
				for (tupleElementIndex = 0; tupleElementIndex < tupleElements.length; ++tupleElementIndex) {
					TupleElementInterface tupleElement = tupleElements[tupleElementIndex];
					name = tupleElement.getName();
					// A measure seen again in a later cell is already in the map and keeps its
					// first index.
					if (isMeasure(tupleElement)) {
						dio = (DataItemInfo)uniqueNameToDataItemInfo.get(name);
						if (dio == null) {
							dio = new DataItemInfo(axis, tupleElement.getName(), tupleElement.getLabel(), tupleElement);
							dio.setMeasureIndex(measures.size());
							uniqueNameToDataItemInfo.put(name, dio);
							uniqueNameToDataItemInfo.put(Variable.convertToNameString(name), dio);
							measures.add(dio);
						} 
					}
				}
			}
		}
		for (int i = 0; i < measures.size(); ++i) {
			dio = (DataItemInfo)measures.get(i);
			// Compares Class objects by identity, initialising stringClass on first use.
			if (dio.getMeasureType() == (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))) {
				stringMeasureList.add(0, dio);
			}
			else {
				numericMeasureList.add(0, dio);
			}
		}
		// Returns the last measure processed, or null when none were found; the constructor path
		// ignores the result.
		return dio;
	}

	/**
	 * Returns the trimmed label of the first element in the tuple whose unique level name matches,
	 * or an empty string when none does.
	 */
	public String getLevelLabel(TupleInterface tuple, String uniqueLevelName) throws OLAPException
	{
		String label = null;
		for (int i = 0; i < tuple.getTupleDepth(); ++ i) {
			TupleElementInterface tupleElement = tuple.getElement(i);
			if (tupleElement.getUniqueLevelName().equals(uniqueLevelName)) {
				label = tupleElement.getLabel();
				break;
			}
		}
		if (label == null) {
			label = "";
		}
		return label.trim();
	}
	/**
	 * Sums distinct hierarchy names on axes 1, 0 and the slicer -1; this sizes each response
	 * node's per-hierarchy label cache.
	 */
	private int getHierarchyCount()
	{
		int rowCount = getHeirarchyNames(1).size();
		int columnCount = getHeirarchyNames(0).size();
		int slicerCount = getHeirarchyNames(-1).size();
		return rowCount + columnCount + slicerCount;
	}
	/**
	 * Hierarchy names produce the joined labels of all that hierarchy's levels above the leaf;
	 * level names produce the formatted value of the leaf's ancestor at that category level, or an
	 * empty string when the leaf has no such ancestor.
	 */
	public String getLevelLabel(String uniqueName, int valueIndex)
	{
		String label = "";
		Object o = uniqueNameToDataItemInfo.get(uniqueName);
		boolean isHierarchy = o instanceof List;
		if (isHierarchy) {
			label = aggregateHierarchyLevelNames((OLAPDataTreeResponseNode)leafNodeArray[valueIndex], uniqueName);
		}
		else {
			DataItemInfo dio = (DataItemInfo)o;
			DataTreeGroupNode gn = DataTreeUtil.findGroupAtLevel((OLAPDataTreeResponseNode)leafNodeArray[valueIndex], dio.getCategoryLevel()); 
			if (gn != null) {
				label = gn.getFormattedValue();
			}
		}
		return label;
	}

	/**
	 * Builds a hierarchy's combined label for one leaf and caches it on the leaf, so later calls
	 * return the stored string.
	 */
	private String aggregateHierarchyLevelNames(OLAPDataTreeResponseNode leaf, String hierarchyName)
	{
		String value = leaf.getHierarchyValue(hierarchyName);
		if (value != null) {
			return value;
		}
		DataTreeInfo info = (DataTreeInfo)masterTreeRoot.getValue();
		aggregateNodeList.clear();
		// Walks from the leaf's parent up to, but not including, the root, keeping each group
		// whose level belongs to the requested hierarchy; this collects innermost groups first.
		for (DataTreeGroupNode current = (DataTreeGroupNode)leaf.getParent();current.getParent() != null;current = (DataTreeGroupNode)current.getParent()) {
			DataTreeGroupNode g = current;
			int levelIndex = g.getLevelIndex();
			Variable v = info.getGroupVariableAt(levelIndex);
			DataItemInfo dio = (DataItemInfo)uniqueNameToDataItemInfo.get(v.getName());
			if (dio.getHierarchyName().equals(hierarchyName)) {
				aggregateNodeList.add(g);
			}
		}
		int n = aggregateNodeList.size();
		aggregateStringBuffer.setLength(0);
		// Iterating backwards puts the outermost group first, so a leaf under groups labelled East
		// then Boston yields "East, Boston".
		for (int i = n-1; i >= 0; --i) {
			DataTreeGroupNode g = (DataTreeGroupNode)aggregateNodeList.get(i);
			if (aggregateStringBuffer.length() > 0) {
				aggregateStringBuffer.append(", ");
			}
			aggregateStringBuffer.append(g.getFormattedValue());
		}
		String an = aggregateStringBuffer.toString();
		leaf.setHierarchyValue(an, hierarchyName);
		return an;
	}
	
	/**
	 * Returns the first measure element in the first tuple that has one, or null when no tuple has
	 * a measure.
	 */
	private TupleElementInterface findMeasureElement(TupleInterface[] tuples) throws OLAPException
	{
		TupleInterface tuple = null;
		TupleElementInterface tupleElement = null;
		for (int i = 0; i < tuples.length; ++i) {
			tuple = tuples[i];
			TupleElementInterface[] tupleElements = tuple.getElements(0, -1);
			for (int j = 0; j < tupleElements.length; ++j) {
				tupleElement = tupleElements[j];
				if (isMeasure(tupleElement)) {
					return tupleElement;
				}
			}
		}
		return null;
	}

	/**
	 * Reads the leaf's stored value for the measure slot; the leaf raises MissingValueException
	 * when there is no usable value.
	 */
	public double getNumericValue(int measureIndex, int valueIndex) throws MissingValueException
	{
		OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode)leafNodeArray[valueIndex];
		return rn.getDoubleValue(measureIndex);
	}

	public String getStringValue(int measureIndex, int valueIndex) throws MissingValueException
	{
		OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode)leafNodeArray[valueIndex];
		return rn.getStringValue(measureIndex);
	}

	private boolean isMeasure(TupleElementInterface te) throws OLAPException
	{
		return te.getType() == TupleElementType.MEASURE;
	}
	
	/**
	 * Returns the axis number of the first cached axis that has a measure level; this may be -1
	 * when the measures live only in the slicer.
	 */
	private int calculateAxisNumberWhereMeasuresLive() throws OLAPException
	{
		for (int axisIndex = 0; axisIndex < axisCache.length; axisIndex++) {
			AxisInterface axis = axisCache[axisIndex];
			String [] uniqueLevelNames = axis.getUniqueLevelNames();
			for (int i = 0; i < uniqueLevelNames.length; ++i) {
				if (isMeasureLevel(axis, uniqueLevelNames[i])) {
					return axis.getAxisNumber();
				}
			}
		}
		throw new RuntimeException("Can't find measures.");
	}
	
	/**
	 * Decides from the first cached tuple element whose unique level name matches; returns false
	 * when no element has that name. Needs the tuple-element cache, which exists only during
	 * construction.
	 */
	private boolean isMeasureLevel(AxisInterface axis, String uniqueLevelName) throws OLAPException
	{
		boolean result = false;
		int axisIndex = getAxisCacheIndex(axis);
		for (int i = 0; i < tupleElementCache[axisIndex].length; i++) {  // For each tuple along an axis
			TupleElementInterface[] tes = tupleElementCache[axisIndex][i];
			for (int j = 0; j < tes.length; j++) {
				TupleElementInterface te = tes[j];
				if (te.getUniqueLevelName().equals(uniqueLevelName)) {
					return isMeasure(te);
				}
			}
		}
		return result;		
	}

	/**
	 * Unlike getMinTupleDepth this asks the axis for its tuples directly instead of using the
	 * cache.
	 */
	public int getMaxTupleDepth(AxisInterface axis) throws OLAPException
	{
		return OLAPUtil.getMaximumTupleDepth(axis.getTuples(0, -1));
	}
	
	/**
	 * Returns Integer.MAX_VALUE when the axis has no tuples.
	 */
	public int getMinTupleDepth(AxisInterface axis) throws OLAPException
	{
		int minimumTupleDepth = Integer.MAX_VALUE;
		TupleInterface[] tuples = getTuples(axis);
		for (int i = 0; i < tuples.length; i++) {
			if (tuples[i].getTupleDepth() < minimumTupleDepth) {
				minimumTupleDepth = tuples[i].getTupleDepth();
			}
		}
		return minimumTupleDepth;
	}
	
	/**
	 * Matches by axis number rather than object identity and throws a RuntimeException when no
	 * cached axis has that number.
	 */
	private int getAxisCacheIndex(AxisInterface axis) throws OLAPException
	{
		for (int i = 0; i < axisCache.length; i++) {
			if (axis.getAxisNumber() == axisCache[i].getAxisNumber()) {
				return i;
			}
		}
		throw new RuntimeException("Can't find axis.");
	}
	
	private TupleInterface[] getTuples(AxisInterface axis) throws OLAPException
	{
		return tupleCache[getAxisCacheIndex(axis)];
	}
	
	private TupleElementInterface[][] getTupleElements(AxisInterface axis) throws OLAPException
	{
		return tupleElementCache[getAxisCacheIndex(axis)];
	}
	
	private String [] getLevelNames(AxisInterface axis) throws OLAPException
	{
		String [] names = axis.getUniqueLevelNames();
		// Fall back to the axis headers when the unique level names are missing, empty or don't match the dimensions
		if (names.length <= 0 || names.length != axis.getDimensionNames().length || names[0] == null || names[0].length() == 0) { 
			names = axis.getAxisHeaders();
		}
		return names;
	}
	
	/**
	 * Returns a newly created tree of DataTreeInfo and OLAPDataTreeResponseNode item objects.
	 * Error is thrown when the result set is empty (cellCount = 0)
	 * @return a newly created tree of DataTreeInfo and OLAPDataTreeResponseNode item objects.
	 */	
	public DataTreeGroupNode  getTree()
	{
		// Return a copy of the master tree built from its leaves.
		return DataTreeUtil.copyTree(leafNodeArray);
	}

	/**
	 * Creates a new tree based off of the master tree leaf nodes, containing only the given levels.
	 * Hierarchy names are expanded into their levels.
	 * @param uniqueLevelOrHierarchyNames A list of unique level or hierarchy names. 
	 * @return a newly created tree of DataTreeInfo and OLAPDataTreeResponseNode item objects.
	 * Error is thrown when the result set is empty (cellCount = 0)
	 * @see #createRowColumnTrees(List, List)
	 */	
	public DataTreeGroupNode createSubTree(List uniqueLevelOrHierarchyNames)
	{
		// Builds a tree over the master leaves that keeps only the named levels, in the order
		// given. For each leaf, makePath picks the matching ancestor groups and addGroupPath
		// merges that path under the new root. The group nodes still carry master level indices,
		// so a table is built from master level index to position in the requested list and
		// applied to every node.
		ArrayList path = new ArrayList();
		// Hierarchy names are replaced by their level names first, so a hierarchy with levels A
		// and B behaves like listing A then B.
		uniqueLevelOrHierarchyNames = expandHierarchies(uniqueLevelOrHierarchyNames);
		DataTreeGroupNode subTreeRoot = new DataTreeGroupNode();
		DataTreeInfo masterInfo = (DataTreeInfo)masterTreeRoot.getValue();
		for (int i = 0; i < leafNodeArray.length; ++i) {
			OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode)leafNodeArray[i];
			makePath(uniqueLevelOrHierarchyNames, rn, masterInfo, path);
			DataTreeUtil.addGroupPath(subTreeRoot, path, true);
		}
		
		// Build the various row variables
		List dioList = new ArrayList();
		// Master levels not requested stay -1; for example requesting master levels 2 and 0 in
		// that order gives levelToLevel {1, -1, 0}.
		int [] levelToLevel = new int[masterInfo.getGroupVariableCount()];
		clearLevelToLevel(levelToLevel);
		for (int i = 0; i < uniqueLevelOrHierarchyNames.size(); ++i) {
			// Every expanded name must be a registered level, otherwise dio is null here.
			DataItemInfo dio = (DataItemInfo)uniqueNameToDataItemInfo.get(uniqueLevelOrHierarchyNames.get(i));
			levelToLevel[getMasterLevelIndex(dio.getName())] = i;
			dioList.add(dio);
		}
		// The subtree's info has group variables only; no response variables are passed.
		masterInfo = newDataTreeInfo(dioList, null);
		subTreeRoot.setValue(masterInfo);
		convertLevelIndices(subTreeRoot, levelToLevel);
		return subTreeRoot;
	}

	/**
	 * Creates separate tree structures for the row and column data by calling 
	 * <code>createSubTree()</code> for each.
	 * @param rowNames list of row variable names.  
	 * @param columnNames list of column variable names.
	 * @return an array containing the root of the row tree and the root of the column tree. 
	 * Error is thrown when the result set is empty (cellCount = 0)
	 * @see #createSubTree(List)
	 */	
	public DataTreeGroupNode [] createRowColumnTrees(List rowNames, List columnNames) throws OLAPException
	{	
		// The two trees are built independently from the same leaves; either list may hold
		// hierarchy names.
		DataTreeGroupNode[] roots = new DataTreeGroupNode[2];
		roots[0] = createSubTree(rowNames);
		roots[1] = createSubTree(columnNames);
		return roots;
	}

	/**
	 * Fills path with the leaf's ancestor groups whose level's column name matches a requested
	 * name; names are handled in list order and ancestors walked upward for each, so path order
	 * follows the order of the requested names. The root is never added.
	 */
	private void makePath(List columnNames, OLAPDataTreeResponseNode rn, DataTreeInfo info, List path)
	{
		path.clear();
		for (int j = 0; j < columnNames.size(); ++j) {
			final String n = (String)columnNames.get(j);
			DataTreeGroupNode gn = (DataTreeGroupNode)rn.getParent();
			while (gn != null && gn.getParent() != null) {
				int levelIndex = gn.getLevelIndex();
				String levelName = info.getGroupVariableAt(levelIndex).getColumnName();
				if (n.equals(levelName)) {
					path.add(gn);
				}
				gn = (DataTreeGroupNode)gn.getParent();
			}
		}		
	}

	/**
	 * Null input is returned as is; other names are passed through unchanged, with hierarchies
	 * replaced by their level names.
	 */
	private List expandHierarchies(List uniqueNames)
	{
		if (uniqueNames != null) {
			List tempList = new ArrayList();
			for (int i = 0; i < uniqueNames.size(); ++i) {
				String n = (String)uniqueNames.get(i);
				boolean isHierarchy = uniqueNameToDataItemInfo.get(n) instanceof List;
				if (isHierarchy) {
					List l = getLevelNamesForHeirarchy(n);
					tempList.addAll(l);	
				}
				else {
					tempList.add(n);
				}
			}
			return tempList;
		}
		else {
			return uniqueNames;
		}
	}
	
	private void clearLevelToLevel(int [] levelToLevel)
	{
		for (int i = 0; i < levelToLevel.length; ++i) {
			levelToLevel [i] = -1;
		}
	}

	/**
	 * Returns the position in the master tree's group variables whose column name equals the given
	 * name, or -1.
	 */
	private int getMasterLevelIndex(String levelName)
	{
		int result = -1;
		DataTreeInfo mainInfo = (DataTreeInfo)masterTreeRoot.getValue();
		for (int i = 0; i < mainInfo.getGroupVariableCount(); ++i) {
			if (levelName.equals(mainInfo.getGroupVariableAt(i).getColumnName())) {
				result = i;
				break;
			}
		}
		return result;
	}

	/**
	 * Rewrites every non-root node's level index through the table; the root is skipped because it
	 * has no level.
	 */
	private void convertLevelIndices(DataTreeGroupNode r, int [] levelToLevel)
	{
		Enumeration e = r.depthFirstEnumeration();
		while (e.hasMoreElements()) {
			DataTreeGroupNode gn = (DataTreeGroupNode)e.nextElement();
			if (gn.getParent() != null) {
				gn.setLevelIndex(levelToLevel[gn.getLevelIndex()]);
			}
		}
	}
	
	/**
	 * Creates one level variable per category and one measure variable per measure, choosing the
	 * string variant when the measure type is String.
	 */
	private DataTreeInfo newDataTreeInfo(List categoryDataItemInfoList, List measureDataItemInfo)
	{
		ArrayList gv = new ArrayList();
		ArrayList rv = new ArrayList();
		if (categoryDataItemInfoList != null) {
			for (int i = 0, n = categoryDataItemInfoList.size(); i < n; i++) {
				DataItemInfo dio = (DataItemInfo)categoryDataItemInfoList.get(i);
				gv.add(newLevelVariable(dio.uniqueLevelName));
			}
		}
		if (measureDataItemInfo != null) {
			for (int i = 0, n = measureDataItemInfo.size(); i < n; i++) {
				DataItemInfo dio = (DataItemInfo)measureDataItemInfo.get(i);
				if (dio.getMeasureType() == (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))) {
					rv.add(newStringMeasureVariable(dio.uniqueLevelName));
				}
				else {
					rv.add(newMeasureVariable(dio.uniqueLevelName));
				}
			}
		}
		return new DataTreeInfo(gv, rv);
	}

	/**
	 * Releases the per-axis arrays once the tree is built; everything that needs them runs inside
	 * the constructor.
	 */
	private void freeData()
	{
		tupleElementCache = null;
		tupleCache = null;
		axisCache = null;
	}

	/**
	 * Copies all axes, their tuples and each tuple's elements so tree building does not query the
	 * result set repeatedly. The cell count is narrowed from long to int.
	 */
	private void cacheData() throws OLAPException
	{
		cellCount = (int)resultSet.getCellCount();
		axisCache = resultSetMetadata.getAxes(0, -1);
		tupleElementCache = new TupleElementInterface[axisCache.length][][];
		tupleCache = new TupleInterface[axisCache.length][];
		for (int a = 0; a < axisCache.length; a++) {
			AxisInterface axis = axisCache[a];
			int axisNumber = axis.getAxisNumber();
			tupleCache[a] = axis.getTuples(0, -1);
			int tupleCount = tupleCache[a].length;
			tupleElementCache[a] = new TupleElementInterface[tupleCount][];
			for (int t = 0; t < tupleCount; t++) {
				TupleInterface tuple = tupleCache[a][t];
				tupleElementCache[a][t] = tuple.getElements(0, -1); 
			}
		}
	}

	/**
	 * Builds the master tree cell by cell. Each cell's coordinates select one tuple per non-slicer
	 * axis; every non-measure element becomes a group node in the path and a measure element fixes
	 * the measure slot. addGroupPath merges the path into the tree and returns its deepest group,
	 * under which a single response node collects the cell's value. After all cells, leaves are
	 * numbered and each number is recorded in every ancestor.
	 */
	private void buildMasterTree() throws OLAPException
	{
		final ArrayList path = new ArrayList();
		masterTreeRoot = new DataTreeGroupNode();
		createUniqueNameToDataItemInfo(axisCache, tupleElementCache);
		// The response arrays are sized by the numeric measure count only.
		int measureCount = getMeasureNames().size();
		for (int cell = 0; cell < cellCount; ++cell) {
			path.clear();
			int measureIndex = -1;
			int [] tupleCoords = OLAPUtil.calculateTupleCoordinates(resultSetMetadata, cell);
			if (axisCache.length == 1) { // Slicer only
				AxisInterface axis = axisCache[0];
				String [] nameLabel = getSlicersNameLabel(axis);
				TupleElementInterface tupleElement = getSlicersMeasure(axis);
				DataItemInfo dio = (DataItemInfo)uniqueNameToDataItemInfo.get(nameLabel[0]);
				// With only a slicer axis, each cell gets one group from the combined slicer
				// category, valued by the slicer's measure element and always in measure slot 0.
				path.add(new DataTreeGroupNode(dio.getCategoryLevel()
						         , tupleElement, 0, nameLabel[1], tupleElement.getName(), tupleElement.getSpan(), tupleElement.getSpanDepth()));
				measureIndex = 0;
			}
			else {
				for (int a = 0; a < tupleCoords.length; a++) {
					AxisInterface axis = axisCache[a];
					int axisNumber = axis.getAxisNumber();
					if (axisNumber != -1) {
						// Coordinates are per axis-cache position, so coordinate a selects the
						// tuple on axisCache[a].
						TupleElementInterface[] tupleElements = tupleElementCache[a][tupleCoords[a]];
						for (int t = 0; t < tupleElements.length; t++) {
							TupleElementInterface tupleElement = tupleElements[t];
							if (!isMeasure(tupleElement)) {
								Object value = tupleElement;
								String formattedValue = "";
								// A blank subtotal or total element copies the previous group's
								// label so the row is not shown empty; when it is the first
								// element in the path the label stays "".
								if (isTotalTupleElement(tupleElement)) {
									if (path.size() > 0) {
										// If a total element, then use previous label, if any.
											DataTreeGroupNode parent = (DataTreeGroupNode)path.get(path.size() - 1);
											formattedValue = parent.getFormattedValue();
									}
								}
								else {
									formattedValue = tupleElement.getLabel().trim();
								}
								DataItemInfo dio = (DataItemInfo)uniqueNameToDataItemInfo.get(tupleElement.getUniqueLevelName());
								if (dio == null) {
									// Not found by unique level name, so look the level up by its position on the axis.
									dio = findDataItemByPosition(tupleElement);
								}
								DataTreeGroupNode pe = new DataTreeGroupNode(dio.getCategoryLevel()
													  , value, -1, formattedValue, tupleElement.getName(), tupleElement.getSpan(), tupleElement.getSpanDepth());
								// Starts the node with no value indices; the pass after the loop
								// records them.
								pe.clearValueIndices();
								path.add(pe);
							}
							else {
								DataItemInfo dio = (DataItemInfo)uniqueNameToDataItemInfo.get(tupleElement.getName());
								measureIndex = dio.getMeasureIndex();
							}
						}
					}
				}
			}
			DataTreeGroupNode lastGroup = DataTreeUtil.addGroupPath(masterTreeRoot, path, false);
			
			// No measure element on any real axis, so the measure is taken from the slicer,
			// fetched from the metadata starting at axis number -1, the number this class uses for
			// the slicer.
			if (measureIndex == -1) {
				AxisInterface slicer = resultSetMetadata.getAxes(-1, 1)[0];
				TupleInterface [] tuples = slicer.getTuples(0, -1);
				TupleElementInterface tupleElement = findMeasureElement(tuples);
				String measureName = tupleElement.getName();
				DataItemInfo dio = (DataItemInfo)uniqueNameToDataItemInfo.get(measureName);
				measureIndex = dio.getMeasureIndex();
			}
			// Cells with the same category path but different measures share one leaf: the first
			// creates it with every cell index set to -1, and later ones fill their own slot. For
			// example cells 4 and 5 differing only in measure end in one leaf with cell indices
			// {4, 5}.
			OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode)lastGroup.findResponseNodeChild();
			int hierarchyCount = getHierarchyCount();
			if (rn == null) {
				rn = new OLAPDataTreeResponseNode(this, measureCount, hierarchyCount);
				lastGroup.add(rn);
				long [] cellIndices = new long[measureCount];
				for (int i = 0; i < measureCount; ++i) {
					cellIndices[i] = -1;
				}
				rn.setUserObject(cellIndices);
			}
			Object v = resultSet.getCells(cell, cell)[0];
			rn.setValue(v, measureIndex);
			long [] cellIndices = (long[])rn.getUserObject();
			cellIndices[measureIndex] = cell;
		}
		// Leaf order from createLeafNodeArray fixes the value indices used by every public
		// accessor.
		leafNodeArray = DataTreeUtil.createLeafNodeArray(masterTreeRoot);
		List allMeasures = new ArrayList();
		// Numeric measures come first and string measures after them in the tree info's response
		// variables.
		allMeasures.addAll(numericMeasureList);
		allMeasures.addAll(stringMeasureList);
		DataTreeInfo info = newDataTreeInfo(categoryList, allMeasures);
		// Record each leaf's value index in all of its ancestor groups
		for (int i = 0; i < leafNodeArray.length; ++i) {
			OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode)leafNodeArray[i];
			DataTreeGroupNode gn = (DataTreeGroupNode)rn.getParent();
			while (gn != null) {  // Keep going until we hit the root
				gn.addValueIndex(i);
				gn = (DataTreeGroupNode)gn.getParent();
			}
		}
		masterTreeRoot.setValue(info);
	}

	/**
	 * Only subtotal or total elements with a blank label count here; a labelled total is treated
	 * like any other member.
	 */
	private boolean isTotalTupleElement(TupleElementInterface te) throws OLAPException
	{
		boolean result = false;
		if (te.getType() == TupleElementType.SUBTOTAL || te.getType() == TupleElementType.TOTAL) {
			if ("".equals(te.getLabel().trim())) {
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * Used when an element's unique level name is not registered: its position on the axis picks
	 * the axis's unique level name, which is looked up instead.
	 */
	private DataItemInfo findDataItemByPosition(TupleElementInterface tupleElement) throws OLAPException
	{
		int li = getAxisLevelIndex(tupleElement);
		String [] uln = tupleElement.getTuple().getAxis().getUniqueLevelNames();
		return (DataItemInfo)uniqueNameToDataItemInfo.get(uln[li]);		
	}

	/**
	 * Joins the unique names and trimmed headers of the slicer's non-measure levels with commas;
	 * for levels A and B this gives name "A,B" and the matching joined label.
	 */
	private String [] getSlicersNameLabel(AxisInterface slicersAxis) throws OLAPException
	{
		StringBuffer name = new StringBuffer();
		StringBuffer label = new StringBuffer();
		String [] uln = getLevelNames(slicersAxis);
		String [] h = slicersAxis.getAxisHeaders();
		for (int tupleDepth = 0; tupleDepth < uln.length; ++tupleDepth) {
			if (!isMeasureLevel(slicersAxis, uln[tupleDepth])) {
				if (name.length() != 0) {
					name.append(",");
					label.append(",");
				}
				name.append(uln[tupleDepth]);
				label.append(h[tupleDepth].trim());
			}
		}
		return new String [] {name.toString(), label.toString()};
	}
	
	/**
	 * The break only leaves the inner loop, so the result is the first measure element of the last
	 * tuple that contains one, or null when none does.
	 */
	private TupleElementInterface getSlicersMeasure(AxisInterface slicersAxis) throws OLAPException
	{
		TupleElementInterface result = null;
		TupleInterface[] tuples = slicersAxis.getTuples(0, -1);
		for (int i = 0; i < tuples.length; i++) {
			TupleInterface tuple = tuples[i];
			TupleElementInterface[] tupleElements = tuple.getElements(0, -1);
			for (int j = 0; j < tupleElements.length; j++) {
				TupleElementInterface tupleElement = tupleElements[j];
				if (isMeasure(tupleElement)) {
					result = tupleElement;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Works for any registered name, but only measures have an index other than -1.
	 */
	public int getMeasureIndex(String uniqueLevelName)
	{
		DataItemInfo dio = (DataItemInfo)uniqueNameToDataItemInfo.get(uniqueLevelName);
		if (dio != null) {
			return dio.getMeasureIndex();
		}
		else {
			throw new IllegalArgumentException("Measure not found: "+uniqueLevelName);
		}
	}
		
	/**
	 * Maps each formatted label of the level to the tuple element behind it; the map is built once
	 * per level and then kept on its DataItemInfo.
	 */
	public Map getLabelToTupleElementMap(String categoryLevelName)
	{
		DataItemInfo dio = (DataItemInfo)uniqueNameToDataItemInfo.get(categoryLevelName);
		if (dio.isMeasure()) {
			throw new IllegalArgumentException("Tuple element maps do not exist for measures.");
		}
		else {
			if (dio.getLabelToTupleElement() == null) {
				computeLabelToTupleElementTable(dio);
			}
			Map map = new HashMap();
			// A fresh copy per call, so callers may change their map without affecting the cached
			// one or each other.
			map.putAll(dio.getLabelToTupleElement());  // So that we do not share a reference to the map across multiple users. 
			return map;
		}
	}
	
	/**
	 * Scans every leaf for its ancestor at the level's category level; when several groups share a
	 * label the later leaf's element replaces the earlier one.
	 */
	private void computeLabelToTupleElementTable(DataItemInfo dio)
	{
		if (dio.isMeasure()) {
			throw new IllegalStateException("Illegal operation on a measure.");
		}
		else {
			Map map = new HashMap();
			for (int i = 0; i < leafNodeArray.length; i++) {
				DataTreeGroupNode gn = DataTreeUtil.findGroupAtLevel((OLAPDataTreeResponseNode)leafNodeArray[i], dio.getCategoryLevel());  
				if (gn != null) {
					map.put(gn.getFormattedValue(), gn.getValue());
				}
			}
			dio.setLabelToTupleElement(map);
		}
	}

	/**
	 * Two nodes match when their tuple elements share unique level name, span and span depth.
	 * Nodes whose values are not both tuple elements count as matching, and so does a pair whose
	 * comparison throws, since result keeps its initial true.
	 */
	public static boolean nodeTupleElementsMatch(DataTreeGroupNode n1, DataTreeGroupNode n2)
	{
		boolean result = true;
		Object o1 = n1.getValue();
		Object o2 = n2.getValue();
		if (o1 instanceof TupleElementInterface && o2 instanceof TupleElementInterface) {
			TupleElementInterface te1 = (TupleElementInterface)o1;
			TupleElementInterface te2 = (TupleElementInterface)o2;
			try {
				result = te1.getUniqueLevelName().equals(te2.getUniqueLevelName())
				         && te1.getSpan() == te2.getSpan()
				         && te1.getSpanDepth() == te2.getSpanDepth();
			}
			catch (OLAPException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Opens a Swing window showing a copy of the tree, with each node's user object replaced by a
	 * readable description.
	 */
	public static void showTree(String name, DataTreeGroupNode root)
	{
		// Working on a copy keeps the labels written by putLabelsInUserObjects out of the caller's
		// tree.
		root = DataTreeUtil.copyTree(DataTreeUtil.createLeafNodeArray(root));
		try {
			putLabelsInUserObjects(root);
			JFrame frame = new JFrame(name);
			frame.getContentPane().setLayout(new BorderLayout());
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			JTree jtree = new JTree(root);
			JScrollPane scrollPane = new JScrollPane();
			scrollPane.getViewport().add(jtree);
			frame.getContentPane().add(scrollPane, BorderLayout.CENTER);
			frame.pack();
			frame.setVisible(true);
		}
		catch (OLAPException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The root's user object becomes a list of its group variables (name, label and, for level
	 * variables, hierarchy name and label); each group holding a tuple element gets its label plus
	 * its value indices, such as "East, valueIndices=0,1,2". Other nodes are left alone.
	 */
	private static void putLabelsInUserObjects(DataTreeGroupNode root) throws OLAPException
	{
		Enumeration e = root.depthFirstEnumeration();
		while (e.hasMoreElements()) {
			Object o = e.nextElement();
			if (o instanceof DataTreeGroupNode) {
				DataTreeGroupNode n = (DataTreeGroupNode)o;
				if (n == root) {
					o = root.getValue();
					if (o instanceof DataTreeInfo) {
						DataTreeInfo info = (DataTreeInfo)root.getValue();
						StringBuffer sb = new StringBuffer();
						for (int i = 0; i < info.getGroupVariableCount(); ++i) {
							Variable v = info.getGroupVariableAt(i);
							sb.append("(");
							sb.append("name="+v.getName());
							sb.append(", label="+v.getLabel());
							if (v instanceof OLAPLevelVariable) {
								OLAPLevelVariable ov = (OLAPLevelVariable)v;
								sb.append(", hierarchyName=" +ov.getHierachyName());
								sb.append(", hierarchyLabel=" +ov.getHierachyLabel());
							}
							sb.append(")");
							if (i < info.getGroupVariableCount() - 1) {
								sb.append(", ");
							}
						}
						root.setUserObject(sb.toString());
					}
				}
				else {
					if (n.getValue() instanceof TupleElementInterface) {
						TupleElementInterface te = (TupleElementInterface)n.getValue();
						StringBuffer sb = new StringBuffer();
						sb.append(te.getLabel());
						Iterator iter = n.getValueIndexIterator();
						if (iter.hasNext()) {
							sb.append(", valueIndices=");
						}
						while (iter.hasNext()) {
							sb.append(iter.next());
							if (iter.hasNext()) {
								sb.append(",");
							}
						}
						n.setUserObject(sb.toString());
					}
				}
			}
		}
	}
	
	/**
	 * Converts an element's position within its tuple into a level position on the axis: spans of
	 * the earlier elements are summed, then span depth minus one is added. For example, after one
	 * element of span 2, an element with span depth 1 sits at level 2.
	 */
	private static int getAxisLevelIndex(TupleElementInterface tupleElement) throws OLAPException
	{
		final TupleInterface t = tupleElement.getTuple();
		int n = tupleElement.getTupleElementIndex();
		int result = tupleElement.getSpanDepth() - 1;
		for (int i = 0; i < n; ++i) {
			tupleElement = t.getElement(i);
			result += tupleElement.getSpan();
		}
		return result;
	}

	/**
	 * Filled on first use by the ternary expressions that compare measure types.
	 */
	static Class stringClass;  // Lazily initialized on first use
	static Class doubleClass;  // Lazily initialized on first use
	/**
	 * Turns a missing class into NoClassDefFoundError, so callers need not handle a checked
	 * exception.
	 */
	static Class classForName(String className)
	{
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * A leaf of the master tree that also caches each hierarchy's joined label, indexed by the
	 * factory's shared hierarchyNameToIndex slots; a slot number must stay below the array length
	 * given at construction.
	 */
	private static class OLAPDataTreeResponseNode extends DataTreeResponseNode
	{
		private String[] categoryValueByHierarchy;
		private final OLAPVariableFactory factory;
		public OLAPDataTreeResponseNode(OLAPVariableFactory factory, int responseArrayLength, int hierarchyCount)
		{
			super(responseArrayLength);
			this.factory = factory;
			this.categoryValueByHierarchy = new String[hierarchyCount];
		}

		/**
		 * This copy constructor leaves the hierarchy label array null until setHierarchyCount is
		 * called.
		 */
		public OLAPDataTreeResponseNode(OLAPVariableFactory factory, DataTreeResponseNode rn)
		{
			super(rn);
			this.factory = factory;
		}
		
		public void setHierarchyCount(int n)
		{
			categoryValueByHierarchy = new String[n]; 
		}
		
		public void setHierarchyValue(String value, String hierarchyName)
		{
			categoryValueByHierarchy[getHierarchyIndex(hierarchyName)] = value;
		}
		
		public String getHierarchyValue(String hierarchyName)
		{
			return categoryValueByHierarchy[getHierarchyIndex(hierarchyName)];
		}
		private int getHierarchyIndex(String hierarchyName) 
		{
			Object o = factory.hierarchyNameToIndex.get(hierarchyName);
			if (o == null) {
				o = new Integer(factory.hierarchyNameToIndex.size());
				factory.hierarchyNameToIndex.put(hierarchyName, o);
			}
			return ((Integer)o).intValue();
		}
	}

	/**
	 * Describes one category level or measure: where it lives, its names and labels, and its place
	 * in the tree or response arrays. Its constructor reads the tuple-element cache and result-set
	 * metadata, so entries can only be created while the factory is being built.
	 */
	private class DataItemInfo
	{
		private AxisInterface axis;
		private String uniqueLevelName;
		private String label;
		private String formatName;
		private SASFormat format;
		private TupleElementInterface tupleElement;
		/**
		 * Every entry starts as Double; no assignment of another type appears here.
		 */
		private Class measureType = doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double"));
		private int categoryLevel = -1;  // This is the level within the total list of row or column variables.
		private int perAxisCategoryLevel = -1;  // This is the level within this axis alone.
		private int measureIndex = -1;
		private Map labelToTupleElement = null;
		private String dimensionName;
		private String hierarchyName;
		private String hierarchyLabel;
		private String resultSetId;
		/**
		 * Kept when the element is not a measure and the dimension lookup finds no match or fails.
		 */
		private int dimensionType = 4; 

		public DataItemInfo(AxisInterface axis, String uniqueLevelName, String label, TupleElementInterface tupleElement)
		{
			this.axis = axis;
			this.uniqueLevelName = uniqueLevelName;
			this.label = label;
			this.tupleElement = tupleElement;
			// findDimensionType uses the dimension name found by findDimensionAndHierachyNames, so
			// these calls must run in this order.
			formatName = findFormat(tupleElement);
			findDimensionAndHierachyNames();
			dimensionType = findDimensionType();
		}

		public Class getMeasureType()
		{
			return measureType;
		}

		public String getHierarchyName()
		{
			return hierarchyName;
		}

		public String getHierarchyLabel()
		{
			return hierarchyLabel;
		}

		public boolean isFromSameHierarchy(DataItemInfo dio)
		{
			boolean result = false;
			String hierarchyName1 = getHierarchyName();
			String hierarchyName2 = dio.getHierarchyName();
			if (hierarchyName1 != null && hierarchyName2 != null) {
				if (hierarchyName1.equals(hierarchyName2)) {
					result = true;
				}
			}
			return result;
		}
		
		public void setLabelToTupleElement(Map map)
		{
			this.labelToTupleElement = map;
		}

		public Map getLabelToTupleElement()
		{
			return labelToTupleElement;
		}
		
		/**
		 * Only computeMeasureIndices assigns a measure index, so every category level reports
		 * false.
		 */
		public boolean isMeasure()
		{
			return measureIndex >= 0;
		}
		
		/**
		 * A plain substring test on the given name.
		 */
		public boolean isTotal(String name)
		{
			return name.indexOf("[Total]") >= 0; 
		}
		
		public String getFormatName()
		{
			return formatName;
		}
		
		/**
		 * Resolves the format name on demand and keeps only non-character formats; an unrecognised
		 * name is swallowed, and because the field stays null the lookup is tried again on each
		 * call.
		 */
		public Format getFormat()
		{
			if (format == null && formatName != null) {
				try {
					SASFormat sf = SASFormat.getInstance(formatName);
					if (sf != null && !sf.isCharacterFormat()) {
						format = sf;
					}
				}
				catch (RuntimeException e) {
					// Do nothing since the format is not recognized.
				}
			}
			return format;
		}
		
		public String getLabel()
		{
			return label;
		}
		
		public String getName() 
		{
			return uniqueLevelName;
		}
		
		/**
		 * Returns 0 when the axis lookup throws.
		 */
		public int getAxisNumber()
		{
			int result = 0;
			try {
				result = axis.getAxisNumber();
			}
			catch (OLAPException e) {
				e.printStackTrace();
			}
			return result;
		}
		
		public TupleElementInterface getTupleElement()
		{
			return tupleElement;
		}

	    public List getMemberProperties()
		{
	    	return null;
		}
	    
	    /**
	     * A null result is not remembered, so lookup is repeated on each call until an id is
	     * found.
	     */
	    public String getResultSetId()
	    {
	    	if (this.resultSetId == null) {
	    		this.resultSetId = findResultSetId();
	    	}
	    	return this.resultSetId;
	    }
	    
	    /**
	     * Uses the first cached element with this unique level name; its axis level position picks
	     * the dimension and hierarchy names, and the hierarchy label is the dimension name. If no
	     * element matches, all three stay null.
	     */
	    private void findDimensionAndHierachyNames()
	    {
			try {
				int axisIndex = getAxisCacheIndex(axis);
				for (int i = 0; i < tupleElementCache[axisIndex].length; i++) { // For each tuple along an axis
					TupleElementInterface[] tes = tupleElementCache[axisIndex][i];
					for (int j = 0; j < tes.length; j++) {
						TupleElementInterface te = tes[j];
						if (te.getUniqueLevelName().equals(uniqueLevelName)) {
							int li = getAxisLevelIndex(te);
							String [] dimensionNames = axis.getDimensionNames();
							dimensionName = dimensionNames[li];
							String [] hierachyNames = axis.getHierarchyNames();
							hierarchyName = hierachyNames[li];
							hierarchyLabel = dimensionName;
							return;
						}
					}
				}
			}
			catch (OLAPException e) {
				e.printStackTrace();
			}
	    }
	    
	    /**
	     * Measures get 2 without a lookup; other items query the database metadata for dimensions
	     * with this item's name in the result set's cube and take the first match's type. Errors
	     * leave the default.
	     */
	    private int findDimensionType()
	    {
	    	int result = 4; 
	    	try {
		    	OLAPDataSetInterface olapDataSet = (OLAPDataSetInterface)resultSet;
	    		if (tupleElement != null && tupleElement.getType() == TupleElementType.MEASURE) {
		    		result = 2;
		    	}
		    	else {
		    		Filter filter = new Filter();
		    		filter.setDimensionName(this.dimensionName);
		    		String cubeName = ((OLAPDataSetInterface)resultSet).getCubeName();
		    		filter.setCubeName(cubeName);
					MetadataInterface olapMetadata = olapDataSet.getDatabaseMetadata();
		    		DimensionInterface [] dimension = olapMetadata.getDimensions(filter);
		    		if (dimension.length > 0) {
		    			result = dimension[0].getType();
		    		}
		    	}
			}
			catch (OLAPException e) {
				e.printStackTrace();
			}
		    return result;
	    }
	    public void setTupleElement(TupleElementInterface tupleElement)
	    {
	    	this.tupleElement = tupleElement;
	    }
	    
	    /**
	     * Only a BusinessQueryToOLAPDataSetAdapter result set with a known tuple element can yield
	     * an id; every other case gives null.
	     */
	    private String findResultSetId()
	    {
	    	String result = null;
			try {
				if (tupleElement != null) {
					if (resultSet instanceof BusinessQueryToOLAPDataSetAdapter) {
				    	BusinessQueryToOLAPDataSetAdapter bqtodsa = (BusinessQueryToOLAPDataSetAdapter)resultSet;
						DataItem di = BusinessQueryToOLAPDataSetAdapter.findDataItem(bqtodsa.getBusinessQuery(), null, tupleElement, 1);
						if (di != null) {
							result = di.getResultSetID();
						}
					}
				}
			}
			catch (OLAPException e) {
				e.printStackTrace();
			}
			return result;
	    }
		
		public int getCategoryLevel()
		{
			return categoryLevel;
		}
		
		public void setCategoryLevel(int categoryLevel)
		{
			this.categoryLevel = categoryLevel;
		}
		
		public void setPerAxisCategoryLevel(int perAxisCategoryLevel)
		{
			this.perAxisCategoryLevel = perAxisCategoryLevel;
		}

		public int getPerAxisCategoryLevel()
		{
			return perAxisCategoryLevel;
		}

		public int getMeasureIndex()
		{
			return measureIndex;
		}

		public void setMeasureIndex(int measureIndex)
		{
			this.measureIndex = measureIndex;
		}

		public int getDimensionType() 
		{
			return dimensionType;
		}
		/**
		 * Like findResultSetId, only elements from a BusinessQueryToOLAPDataSetAdapter result set
		 * can have a format name; a failed lookup is printed and gives null.
		 */
		private String findFormat(TupleElementInterface tei) 
		{
			String formatName = null;
			if (tei != null) {
				ResultSetInterface rs = resultSet;
				if (rs instanceof BusinessQueryToOLAPDataSetAdapter) {
					BusinessQueryToOLAPDataSetAdapter bqtodsa = (BusinessQueryToOLAPDataSetAdapter)rs;
					try {
						formatName = BusinessQueryToOLAPDataSetAdapter.getFormat(bqtodsa.getBusinessQuery(), tei);
					}
					catch (OLAPException e) {
						e.printStackTrace();
					}
				}	
			}		
			return formatName;
		}		
	}
}
