/*
 * Picks the cell renderer for an OLAP table cell from renderers registered against format areas,
 * each area naming levels and optionally a measure. `getCellRenderer` scans the areas newest first
 * and tests each against the cell's column and row tuple elements and the data set's slicer.
 * Renderers that combine can absorb several matches. Measure matching leaves per-call state
 * (measure name, axis, tuple element) that callers can read afterwards through the getters. Static
 * helpers map a tuple element or unique level name to the business query `DataItem` it came from,
 * for both OLAP and relational models.
 */
package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.swing.visuals.tableview.CombiningRendererInterface;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.util.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class OLAPCellRendererManager
{
  /**
   * Insertion order sets priority, because `getCellRenderer` walks the entries from last to first;
   * putting an area equal to an existing key replaces its renderer but keeps its original
   * position.
   */
  private Map renderers_ = new LinkedHashMap(1, 1000.0F);

  private OLAPDataSetInterface dataSet_ = null;

  private String matchingMeasure_;
  /**
   * `Integer.MIN_VALUE` means no measure element has been seen yet in the current
   * `getCellRenderer` call; otherwise it holds the axis number where one was found.
   */
  private int matchingMeasureLocation_ = -2147483648;

  /**
   * Lazily filled by `getSlicer` and cleared by `setDataSet`.
   */
  private TupleElementInterface[] slicer_;

  private TupleElementInterface matchingMeasureTupleElement_;

  private Log log = null;

  private static final TupleElementInterface[] NO_TUPLE_ELEMENTS = new TupleElementInterface[0];

  /**
   * Lazily set by `classForName` and shared by all instances and by the static `isTotals`.
   */
  static Class ownClass;

  public OLAPCellRendererManager()
  {
    this.log = Log.getInstance((ownClass == null ? (ownClass = classForName("com.ralnoro.swing.visuals.olaptableview.OLAPCellRendererManager")) : ownClass).getName());
  }

  public void setCellRenderer(String[][] levelMap, String measure, Object renderer)
  {
    OLAPTableFormatArea area = new OLAPTableFormatArea(levelMap, measure);
    setCellRenderer(area, renderer);
  }

  public void setCellRenderer(OLAPTableFormatArea area, Object renderer)
  {
    this.renderers_.put(area, renderer);
  }

  public Object getCellRenderer(TupleElementInterface[] column, TupleElementInterface[] row)
  {
    // Clears the measure state from the previous lookup; within this call that state is not
    // cleared between areas, so the first measure axis found constrains every later area.
    resetPerRendererCachedValues();

    CombiningRendererInterface combiningRenderer = null;
    Object[] entries = this.renderers_.entrySet().toArray();

    // Most recently registered renderers are consulted first
    for (int i = entries.length - 1; i >= 0; i--) {
      Map.Entry entry = (Map.Entry)entries[i];
      OLAPTableFormatArea area = (OLAPTableFormatArea)entry.getKey();
      if (areasMatch(area, column, row)) {
        Object renderer = entry.getValue();
        if (combiningRenderer != null) {
          boolean combinedOK = combiningRenderer.combineWith(renderer);
          // Scanning stops once a further match cannot be absorbed or the renderer reports it is
          // no longer combining; the combined renderer is returned as it stands.
          if ((!combinedOK) || (!combiningRenderer.isCombining()))
            return combiningRenderer;
        }
        else {
          // The first match wins outright unless it is a combining renderer that is currently
          // combining, in which case older matching areas are folded into it.
          if (!(renderer instanceof CombiningRendererInterface))
            return renderer;
          combiningRenderer = (CombiningRendererInterface)renderer;
          if (!combiningRenderer.isCombining())
            return renderer;
        }
      }
    }
    // Null when no area matched; otherwise the combining renderer after it absorbed every
    // remaining match.
    return combiningRenderer;
  }

  private boolean areasMatch(OLAPTableFormatArea area, TupleElementInterface[] column, TupleElementInterface[] row)
  {
    boolean match = true;

    // Total and subtotal cells never match any area, so they always fall through to a null
    // renderer.
    if ((isTotals(column)) || (isTotals(row)))
    {
      return false;
    }

    String[][] levelMap = area.getLevelMap();
    // An area with no levels matches every non-total cell; otherwise one listed level must appear
    // in the column, the row or the slicer.
    match = levelMap.length == 0;
    for (int i = 0; i < levelMap.length; i++) {
      String dim = levelMap[i][0];
      String hier = levelMap[i][1];
      String level = levelMap[i][2];
      if ((areaMatches(dim, hier, level, column)) || (areaMatches(dim, hier, level, row)) || (areaMatches(dim, hier, level, getSlicer()))) {
        match = true;
        break;
      }
    }

    if (match)
    {
      String measure = area.getMeasure();
      // A null measure places no constraint; otherwise the measure must also be found.
      if ((measure != null) && 
        (!measureMatches(measure, column, row))) {
        match = false;
      }
    }

    return match;
  }

  private static boolean isTotals(TupleElementInterface[] tuples)
  {
    Log staticLog = Log.getInstance((ownClass == null ? (ownClass = classForName("com.ralnoro.swing.visuals.olaptableview.OLAPCellRendererManager")) : ownClass).getName());

    for (int i = 0; i < tuples.length; i++)
      try {
        TupleElementInterface tuple = tuples[i];
        if ((tuple.getType() == TupleElementType.TOTAL) || (tuple.getType() == TupleElementType.SUBTOTAL))
          return true;
      }
      catch (OLAPException e) {
        staticLog.error(e);
      }
    return false;
  }

  private boolean areaMatches(String dim, String hier, String level, TupleElementInterface[] tuples)
  {
    for (int i = 0; i < tuples.length; i++)
      try {
        TupleElementInterface tuple = tuples[i];
        // Case-insensitive match against both level-name forms, so dim "Time", hier "Fiscal",
        // level "Year" matches "[Time].[Year]" or "[Time].[Fiscal].[Year]"; contextual elements
        // are skipped, and an element whose name cannot be read is logged and treated as not
        // matching.
        if ((!tuple.isContextual()) && ((tuple.getUniqueLevelName().equalsIgnoreCase(new StringBuffer().append("[").append(dim).append("].[").append(level).append("]").toString())) || (tuple.getUniqueLevelName().equalsIgnoreCase(new StringBuffer().append("[").append(dim).append("].[").append(hier).append("].[").append(level).append("]").toString())))) {
          return true;
        }
      }
      catch (OLAPException e)
      {
        this.log.error(e);
      }return false;
  }

  private boolean measureMatches(String measure, TupleElementInterface[] column, TupleElementInterface[] row)
  {
    // Column is checked as axis 0, row as 1 and slicer as -1, in that order, and the first axis
    // that succeeds short-circuits the rest.
    return (measureMatches(measure, column, 0)) || (measureMatches(measure, row, 1)) || (measureMatches(measure, getSlicer(), -1));
  }

  private boolean measureMatches(String measure, TupleElementInterface[] tuples, int axis)
  {
    // Once a measure has been found on one axis, any other axis is refused without being searched.
    if ((this.matchingMeasureLocation_ != -2147483648) && (this.matchingMeasureLocation_ != axis)) {
      return false;
    }
    return measureMatches(measure, tuples);
  }

  private boolean measureMatches(String measure, TupleElementInterface[] tuples)
  {
    for (int i = 0; i < tuples.length; i++) {
      TupleElementInterface tuple = tuples[i];
      try {
        if (tuple.getType() == TupleElementType.MEASURE) {
          // The location is recorded for any measure element found, even one whose name differs,
          // so a miss still pins later searches to this axis.
          this.matchingMeasureLocation_ = tuple.getTuple().getAxis().getAxisNumber();
          String curMeasure = getMeasureName(tuple);

          if (measure.equalsIgnoreCase(curMeasure)) {
            this.matchingMeasure_ = measure;
            this.matchingMeasureTupleElement_ = tuple;
            return true;
          }
        }
      }
      catch (OLAPException e)
      {
        this.log.error(e);
      }
    }
    return false;
  }

  private String getMeasureName(TupleElementInterface tuple) throws OLAPException {
    // The name compared is the data item's result set ID when the tuple maps to one, falling back
    // to the element's label.
    String curMeasure = null;
    DataItem dataItem = findDataItem(tuple);
    if (dataItem == null)
      curMeasure = tuple.getLabel();
    else {
      curMeasure = dataItem.getResultSetID();
    }
    return curMeasure;
  }

  public void removeAll() {
    this.renderers_.clear();
  }

  public void remove(Collection collection) {
    TableViewUtil.removeCellRenderers(this.renderers_, collection);
  }

  private boolean isMeasure(TupleElementInterface tupleElement, OLAPDataSetInterface model)
  {
    try
    {
      // A measure is a data item with measure structure, or a column-structured item with
      // expression type 2 whose usage is not category; any exception, including a missing data
      // item, yields false.
      if ((model != null) && ((model instanceof BusinessQueryProviderInterface))) {
        BusinessQuery businessQuery = ((BusinessQueryProviderInterface)model).getBusinessQuery();
        DataItem dataItem = findDataItem(businessQuery, tupleElement);
        StructureOfDataItem dataItemStructure = dataItem.getStructure();
        if (dataItemStructure == StructureOfDataItem.STRUCTURE_MEASURE)
          return true;
        if ((dataItemStructure == StructureOfDataItem.STRUCTURE_COLUMN) && (dataItem.getExpressionType() == 2) && (dataItem.getUsage() != DataItemActionType.USAGE_CATEGORY))
        {
          return true;
        }
        return false;
      }
      return false;
    }
    catch (Exception e) {
    }
    return false;
  }

  private DataItem findDataItem(TupleElementInterface tupleElement)
  {
    // Without a business-query-backed data set, no data item can be found, so `getMeasureName`
    // uses the label.
    if ((this.dataSet_ instanceof BusinessQueryProviderInterface)) {
      BusinessQueryProviderInterface bqProvider = (BusinessQueryProviderInterface)this.dataSet_;
      return findDataItem(bqProvider.getBusinessQuery(), tupleElement);
    }
    return null;
  }

  /**
   * Chooses the OLAP or relational lookup from the model's structure; a missing model, another
   * structure, or a thrown `OLAPException` or `MetadataException` all yield null.
   */
  public static DataItem findDataItem(BusinessQuery businessQuery, TupleElementInterface tupleElement)
  {
    DataItem dataItem = null;
    try {
      BusinessModel businessModel = businessQuery.getBusinessModel();
      if (businessModel == null)
        return null;
      StructureOfData structure = businessModel.getStructure();
      if (structure.isOLAP())
      {
        dataItem = BusinessQueryToOLAPDataSetAdapter.findDataItem(businessQuery, null, tupleElement, 1);
      }
      else if (structure.isRelational()) {
        dataItem = findROLAPDataItem(businessQuery, tupleElement);
      }
    }
    catch (OLAPException oe)
    {
    }
    catch (MetadataException me) {
    }
    return dataItem;
  }

  public static DataItem findDataItem(BusinessQuery businessQuery, OLAPDataSetInterface dataSet, String uniqueLevelName)
  {
    BusinessModel businessModel = null;
    StructureOfData structure = null;
    DataItem dataItem = null;
    try {
      businessModel = businessQuery.getBusinessModel();
      if (businessModel == null)
        return null;
      structure = businessModel.getStructure();
      if (structure.isOLAP())
      {
        dataItem = BusinessQueryToOLAPDataSetAdapter.findDataItem(businessQuery, dataSet, uniqueLevelName, 3);
      }
      else if (structure.isRelational()) {
        dataItem = findROLAPDataItem(businessQuery, dataSet, uniqueLevelName);
      }
    }
    catch (OLAPException oe) {
    }
    catch (MetadataException me) {
    }
    return dataItem;
  }

  private static DataItem findROLAPDataItem(BusinessQuery businessQuery, OLAPDataSetInterface dataSet, String uniqueLevelName) throws OLAPException, MetadataException {
    DataItem dataItem = null;
    // Finds the first axis containing the exact, case-sensitive level name, then maps the level to
    // a result item by counting distinct dimensions up to it.
    ResultSetMetadataInterface resultSetMetadata = dataSet.getResultSetMetadata();
    AxisInterface[] axes = resultSetMetadata.getAxes(0, -1);
    int levelIndex = -1;
    AxisInterface axis = null;

    for (int i = 0; i < axes.length; i++) {
      String[] uniqueLevelNames = axes[i].getUniqueLevelNames();
      for (int j = 0; j < uniqueLevelNames.length; j++) {
        if (uniqueLevelName.equals(uniqueLevelNames[j])) {
          levelIndex = j;
          break;
        }
      }
      // The inner break only leaves the level loop; this check ends the axis search once a level
      // was found.
      if (levelIndex >= 0) {
        axis = axes[i];
        break;
      }
    }
    if (axis != null) {
      String[] dimensionNames = axis.getDimensionNames();
      Map dimensionNameMap = new HashMap();
      int nDimensions = 0;

      // Count the distinct dimensions up to and including the matched level
      for (int i = 0; i <= levelIndex; i++) {
        if (!dimensionNameMap.containsKey(dimensionNames[i])) {
          dimensionNameMap.put(dimensionNames[i], null);
          nDimensions++;
        }
      }

      // Axis number 1 reads the row result items; every other axis reads the column ones.
      Role role = Role.COLUMN;
      if (axis.getAxisNumber() == 1)
        role = Role.ROW;
      List resultItems = businessQuery.getResultItems(role);
      if ((nDimensions > 0) && (nDimensions <= resultItems.size())) {
        // For example, dimension names [Region, Region, Product] and level index 2 give 2 distinct
        // dimensions and result item index 1; a count beyond the list size yields null.
        dataItem = (DataItem)resultItems.get(nDimensions - 1);
      }
      return dataItem;
    }
    return dataItem;
  }

  private static DataItem findROLAPDataItem(BusinessQuery businessQuery, TupleElementInterface tupleElement) throws OLAPException, MetadataException
  {
    TupleInterface tuple = tupleElement.getTuple();
    // The element's index in its tuple equals the number of elements before it, and their spans
    // are summed into a position among the axis's levels.
    int count = tupleElement.getTupleElementIndex();

    TupleElementInterface[] tupleElements = tuple.getElements(0, count);
    int relativeIndex = 0;

    for (int i = 0; i < count; i++) {
      relativeIndex += tupleElements[i].getSpan();
    }
    AxisInterface axis = tuple.getAxis();

    int nDimensions = countUniqueDimensions(axis, relativeIndex);

    List resultItems = getResultItems(businessQuery, axis);

    int offset = offsetForMeasure(tupleElement, tuple, count);

    // For example, two earlier elements with spans 1 and 2 give position 3; dimension names [A, A,
    // B, B] then give 2 dimensions, and a non-measure element maps to result item 1; an index
    // outside the list yields null.
    int index = nDimensions - 1 + offset;
    if ((index >= 0) && (index < resultItems.size())) {
      return (DataItem)resultItems.get(index);
    }
    return null;
  }

  private static int countUniqueDimensions(AxisInterface axis, int relativeIndex)
    throws OLAPException
  {
    String[] dimensionNames = axis.getDimensionNames();
    Set dimensionNameSet = new TreeSet();
    int nDimensions = 0;
    // The range is inclusive, so the dimension at `relativeIndex` itself is counted.
    for (int i = 0; i <= relativeIndex; i++) {
      if (!dimensionNameSet.contains(dimensionNames[i])) {
        dimensionNameSet.add(dimensionNames[i]);
        nDimensions++;
      }
    }
    return nDimensions;
  }

  private static List getResultItems(BusinessQuery businessQuery, AxisInterface axis) throws OLAPException, MetadataException {
    Role role = Role.COLUMN;
    if (axis.getAxisNumber() == 1)
      role = Role.ROW;
    List resultItems = businessQuery.getResultItems(role);
    return resultItems;
  }

  private static int offsetForMeasure(TupleElementInterface tupleElement, TupleInterface tuple, int count)
    throws OLAPException
  {
    int offset = 0;
    // For a measure, the offset is how far its minimum coordinate lies past the preceding
    // element's, or past 0 when it is first in the tuple.
    if (tupleElement.getType() == TupleElementType.MEASURE) {
      int base = 0;
      if (count != 0) {
        TupleElementInterface parentTupleElement = tuple.getElement(count - 1);
        base = parentTupleElement.getMinimumCoordinate();
      }
      offset = tupleElement.getMinimumCoordinate() - base;
    }
    return offset;
  }

  public OLAPDataSetInterface getDataSet()
  {
    return this.dataSet_;
  }

  public void setDataSet(OLAPDataSetInterface dataSet) {
    // Clearing the slicer forces `getSlicer` to read it again from the new data set.
    this.dataSet_ = dataSet;
    this.slicer_ = null;
    resetPerRendererCachedValues();
  }

  private void resetPerRendererCachedValues()
  {
    this.matchingMeasure_ = null;
    this.matchingMeasureLocation_ = -2147483648;
    this.matchingMeasureTupleElement_ = null;
  }

  public String getMatchingMeasure() {
    return this.matchingMeasure_;
  }

  public TupleElementInterface[] getSlicer()
  {
    if (this.slicer_ != null)
    {
      return this.slicer_;
    }

    try
    {
      // The first slicer tuple's elements are taken as the slicer; a null axis, an empty axis, or
      // any exception (including a null data set) yields an empty array, and that result is cached
      // until `setDataSet`.
      AxisInterface[] axes = this.dataSet_.getResultSetMetadata().getAxes(-1, 1);

      AxisInterface axis = axes[0];
      if (axis == null) {
        return this.slicer_ = NO_TUPLE_ELEMENTS;
      }

      TupleInterface[] tuples = axis.getTuples(0, -1);

      if (tuples.length > 0) {
        TupleInterface tuple = tuples[0];

        return this.slicer_ = tuple.getElements(0, tuple.getTupleDepth());
      }

    }
    catch (Exception e)
    {
    }

    return this.slicer_ = NO_TUPLE_ELEMENTS;
  }

  public int getMatchingMeasureLocation()
  {
    return this.matchingMeasureLocation_;
  }

  public TupleElementInterface getMatchingMeasureTupleElement()
  {
    return this.matchingMeasureTupleElement_;
  }

  /**
   * Wraps the checked lookup failure in an unchecked `NoClassDefFoundError`, so callers need no
   * try block.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage()); }
  }
}
