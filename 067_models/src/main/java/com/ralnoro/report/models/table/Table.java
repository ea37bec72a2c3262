package com.ralnoro.report.models.table;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.measures.Length;
import com.ralnoro.report.models.Crumbtrail;
import com.ralnoro.report.models.DisplayFilter;
import com.ralnoro.report.models.IEditReportElement;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.text.StringData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A table contains a 2D (column major) or MD (crosstab) table.
 */
public class Table extends VisualElement implements IEditReportElement
{
  public static final String NONE = "none";
  public static final String ACROSS = "across";
  public static final String DOWN = "down";
  
  public static final String BOTH = "both";
  
  public static final String ROW = "row";
  
  public static final String COLUMN = "column";
  
  // Table discriminator types
  public static final String TABLE_TYPE_MD = "MD";
  
  public static final String TABLE_TYPE_2D = "2D";
  
  public static final String DATA_TYPE_MD = "MD";
  
  public static final String DATA_TYPE_2D = "2D";
  
  public Table()
  {
    _replicate = BOTH;
    _stylePrecedence = ROW;
    _visibleRows = 0;
    _visibleColumns = 0;
    // Any value other than "2D" or "MD" makes determineTableType infer the type from the data.
    _defaultDataType = "";
  }
  
  public String getReplicate()
  {
    return _replicate;
  }
  
  public void setReplicate(String _replicate)
  {
    this._replicate = _replicate;
  }  
  
  public String getStylePrecedence()
  {
    return _stylePrecedence;
  }
  
  public void setStylePrecedence(String _stylePrecedence)
  {
    this._stylePrecedence = _stylePrecedence;
  }
  
  public int getVisibleRows()
  {
    return _visibleRows;
  }
  
  public void setVisibleRows(int _visibleRows)
  {
    this._visibleRows = _visibleRows;
  }
  
  public Length getCellSpacing()
  {
    return _cellSpacing;
  }
  
  public void setCellSpacing(Length cellSpacing) {
    _cellSpacing = cellSpacing;
  }
  
  public int getVisibleColumns()
  {
    return _visibleColumns;
  }
  
  public void setVisibleColumns(int _visibleColumns)
  {
    this._visibleColumns = _visibleColumns;
  }
  
  public List getColumnGroups()
  {
    return _columnGroups;
  }
  
  public List getRowGroups()
  {
    return _rowGroups;
  }
  
  public List getLabels()
  {
    return _labels;
  }

  public Caption getCaption()
  {
    return _caption;
  }

  public void setCaption(Caption caption)
  {
	// A caption whose parent is another Table is first cleared from that table, then reparented
	// here.
	if (caption != null) {
	  ReportElement re = caption.getParent();
	  if (re != null) {
		if (re != this) {
		  // it was from another table
		  if (re instanceof Table) {
			Table table = (Table)re;
			table.setCaption(null);
		  }
		}
	  }
	  caption.setParent(this);
	}
    _caption = caption;
  }

  public Columns getColumns()
  {
    return _columns;
  }
  
  public void setColumns(Columns _columns)
  {
	// On exit the previous columns have a null parent and the new ones, if any, have this table as
	// parent.
	if (this._columns != null) {
	  if (this._columns.getParent() != this) {
		// it was the columns of another table, set the parent of inner columns to null first
		Table table = (Table)this._columns.getParent();
		this._columns.setParent(null);
		table.setColumns(null);
	  }
	  this._columns.setParent(null);
	}
    if (_columns != null && _columns.getParent() != this && _columns.getParent() instanceof Table) {
      // it belongs to another table, detach it from that table first
      ((Table)_columns.getParent()).setColumns(null);
    }
    this._columns = _columns;
	if (this._columns != null) {
	  this._columns.setParent(this);
	}
  }
  
  public Rows getRows()
  {
    return _rows;
  }
  
  public void setRows(Rows _rows)
  {
    // On exit the previous rows have a null parent and the new ones, if any, have this table as
    // parent.
    if (this._rows != null) {
	  if (this._rows.getParent() != this) {
		// it was the rows of another table, set the parent of inner rows to null first
		Table table = (Table)this._rows.getParent();
		this._rows.setParent(null);
		table.setRows(null);
	  }
	  this._rows.setParent(null);
	}
    if (_rows != null && _rows.getParent() != this && _rows.getParent() instanceof Table) {
      // it belongs to another table, detach it from that table first
      ((Table)_rows.getParent()).setRows(null);
    }
    this._rows = _rows;
	if (this._rows != null) {
	  this._rows.setParent(this);
	}
  }
  
  public Crumbtrail getCrumbtrail()
  {
    return _crumbtrail;
  }
  
  public void setCrumbtrail(Crumbtrail _crumbtrail)
  {
    if (this._crumbtrail != null) {
      if (this._crumbtrail.getParent() != this) {
        // it was the crumbtrail of another table, set the parent of inner crumbtrail to null first
        Table table = (Table)this._crumbtrail.getParent();
        this._crumbtrail.setParent(null);
        table.setCrumbtrail(null);
      }
      this._crumbtrail.setParent(null);
    }
    if (_crumbtrail != null && _crumbtrail.getParent() != this && _crumbtrail.getParent() instanceof Table) {
      // it belongs to another table, detach it from that table first
      ((Table)_crumbtrail.getParent()).setCrumbtrail(null);
    }
    this._crumbtrail = _crumbtrail;
    if (this._crumbtrail != null) {
      this._crumbtrail.setParent(this);
    }
  }
  
  public DisplayFilter getDisplayFilter()
  {
    return _displayFilter;
  }
  
  public void setDisplayFilter(DisplayFilter _displayFilter)
  {
    if (this._displayFilter != null) {
      if (this._displayFilter.getParent() != this) {
        // it was the display filter of another table, set the parent of inner display filter to null first
        Table table = (Table)this._displayFilter.getParent();
        this._displayFilter.setParent(null);
        table.setDisplayFilter(null);
      }
      this._displayFilter.setParent(null);
    }
    if (_displayFilter != null && _displayFilter.getParent() != this && _displayFilter.getParent() instanceof Table) {
      // it belongs to another table, detach it from that table first
      ((Table)_displayFilter.getParent()).setDisplayFilter(null);
    }
    this._displayFilter = _displayFilter;
    if (this._displayFilter != null) {
      this._displayFilter.setParent(this);
    }
  }
  
  /**
   * Returns a value indicating whether this is a multidimensional table:
   * TABLE_TYPE_MD or TABLE_TYPE_2D.
   */
  public String getTableType()
  {
    // MD if there are row or column groups.
    if ((_columnGroups.size() > 0) || (_rowGroups.size() > 0)) {
      // This looks only at the group lists. determineTableType decides from the data type and
      // query instead, and isRenderable uses that one, so the two can disagree.
      return TABLE_TYPE_MD;
    }
    else {
      return TABLE_TYPE_2D;
    }
  }

  /**
   * Returns a label for the column header. The label is taken from the associated dataItem.
   * @param variableName
   * @return
   */
  Label getVariableLabel(String variableName)
  {
    // Get the label of the variable from the DataItem.
    DataElement reportData = getEffectiveData();
    // Always returns a label unless there is no effective data. It uses the query at
    // getDataIndex(), matches result set IDs ignoring case and takes the first match. A missing
    // query, any exception, no match or a null item label falls back to the variable name as the
    // text.
    String labelName = null;
    Label label = null;
    
    if (reportData == null) {
	      return null;
    }
    
    // Try the case where the query is available.
    BusinessQuery bq = null; 
    if (reportData instanceof IQData) 
    {
      try {
        bq = ((IQData)reportData).getBusinessQuery(getDataIndex());
      } catch (Exception e) {/* noop */}
    }
    if (bq != null)
    {
      try {
        // search all items.
        List resultItems = bq.getResultItems();
        Iterator it = resultItems.iterator();
        while(it.hasNext())
        {
          DataItem resultItem = (DataItem)it.next();
          String itemName = resultItem.getResultSetID(); 
          if (itemName.equalsIgnoreCase(variableName))
          {
            labelName = resultItem.getLabel();
            break;
          }
        }
      } catch (Exception e) {/* noop */}
    }
    
    // Create the label
    if (labelName != null) {
      label = new Label();
      StringData sd = new StringData();
      sd.setText(labelName);
      label.getRichTextElements().add(sd);
    } else {
      // no query or label, just use the variable.
      label = new Label();
      StringData sd = new StringData();
      sd.setText(variableName);
      label.getRichTextElements().add(sd);
    }
    return label;
  }

  public String getDefaultDataType()
  {
    return _defaultDataType;
  }

  public void setDefaultDataType(String dataType)
  {
    _defaultDataType = dataType;
  }

  /**
   * Override of getEffectiveStyle. Returns the style for insertion into the
   * RenderingConfiguration object.
   */
  public Style getEffectiveStyle()
  {
    // Borders are rewritten only when spacing is non-zero and the bottom border is not already
    // solid. A style already updated by updateStyleForTableBorders therefore passes through
    // unchanged.
    Style style = super.getEffectiveStyle();

    // updates the border property in the style before sending it to the render configuration
    if ( (_cellSpacing.getMagnitude() != 0))
    {
      String bottomBorderStyle = style.getProperty("borderBottomStyle");
      if (bottomBorderStyle == null || !bottomBorderStyle.equalsIgnoreCase("solid"))
      {
        // Example: magnitude 0.05 with a unit that prints as "in" gives "0.05in".
        String width = _cellSpacing.getMagnitude() + _cellSpacing.getUnit().toString();
        String color = style.getProperty("backgroundColor");
        updateStyleForTableBorders(style, width, color);
      }
    }
    return style;
  }

  /**
   * The table gets top and left borders of the spacing width and zero-width bottom and right.
   * applyCellSpacing gives cells the opposite edges, so each gap is drawn once in the background
   * color. Does nothing when width or color is null, for example when no background color is set.
   */
  public static void updateStyleForTableBorders(Style style, String width, String color)
  {
    if (width == null || color == null)
      return ;

    style.putProperty("borderBottomWidth", "0px");
    style.putProperty("borderTopWidth", width);
    style.putProperty("borderRightWidth", "0px");
    style.putProperty("borderLeftWidth", width);

    style.putProperty("borderBottomColor", color);
    style.putProperty("borderTopColor", color);
    style.putProperty("borderRightColor", color);
    style.putProperty("borderLeftColor", color);

    style.putProperty("borderBottomStyle", "solid");
    style.putProperty("borderTopStyle", "solid");
    style.putProperty("borderRightStyle", "solid");
    style.putProperty("borderLeftStyle", "solid");
  }

  public void updateStyleForCellSpacing(Style style)
  {
    // The style might not be set yet at this point
    if (style==null)
      return;

    if ((_cellSpacing.getMagnitude() != 0))
    {
      // Cell spacing is not applied if any of the schemes is Seaside, Festival or Meadow.
      Scheme scheme = this.getEffectiveStyleScheme();
      // Walks the scheme and all its superschemes; a matching name at any level, compared ignoring
      // case, turns cell spacing off.
      while(scheme!=null) {
    	String schemeName = scheme.getName();
    	if(schemeName.equalsIgnoreCase("Seaside") || schemeName.equalsIgnoreCase("Festival") || schemeName.equalsIgnoreCase("Meadow") )
    	  return;
    	  
    	scheme = scheme.getSuperscheme();
      }
        
      String width = _cellSpacing.getMagnitude() + _cellSpacing.getUnit().toString();
      // The color comes from this table's effective style, not from the style passed in.
      String color = this.getEffectiveStylePropertyValue("backgroundColor");
        
      applyCellSpacing(style, width, color);
    }
  }
  
  /**
   * Cells get bottom and right borders of the spacing width; their top and left are zero because
   * the table-level borders cover those edges.
   */
  public static void applyCellSpacing(Style style, String width, String color)
  {
    if (width == null || color == null || style == null)
        return;

    // apply border styles instead of border-spacing
    style.putProperty("borderBottomWidth", width);
    style.putProperty("borderTopWidth", "0px");
    style.putProperty("borderRightWidth", width);
    style.putProperty("borderLeftWidth", "0px");

    style.putProperty("borderBottomColor", color);
    style.putProperty("borderTopColor", color);
    style.putProperty("borderRightColor", color);
    style.putProperty("borderLeftColor", color);

    style.putProperty("borderBottomStyle", "solid");
    style.putProperty("borderTopStyle", "solid");
    style.putProperty("borderRightStyle", "solid");
    style.putProperty("borderLeftStyle", "solid");
  }
  
  /**
   * Merges the edited version with the new version and swaps the merged
   * result into the new version.
   */
  public void updateForEdits(VisualElement newVersion,
                             VisualElement oldEditedVersion)
  {
    VisualElement mergedVersion = ReportUtils.DefaultVisualUpdate(oldEditedVersion, newVersion, this);
    
    ReportUtils.swapVisuals(mergedVersion, newVersion);
  }
  
  /**
   * Returns a boolean indicating whether the report part is renderable.
   */
  public boolean isRenderable()
  {
    // First, determine the table type (2D/MD)
    String tableType = this.determineTableType();

    // Second, get the data. Embedded data is always renderable.
    boolean retval = false;
    // Embedded data counts as renderable before any query check, even with no query at all.
    // Otherwise a valid first business query is required, followed by the crosstab or listing
    // checks chosen by determineTableType.
    DataElement dataElement = getEffectiveData();
    
    if(dataElement instanceof IQData) {
      String dataType = ((IQData)dataElement).getDataType();
      if("2DEmbedded".equals(dataType) || "MDEmbedded".equals(dataType) )
        return true;
    }
    
    // Third, get the businessQuery from the tabulardata.
    BusinessQuery tableQuery = getBusinessQuery();
      
    // Fourth, if the query is not valid, return false
    if (tableQuery == null
        || !tableQuery.isValid())
    {
      return false;
    }
    
    // Fifth, if it's a crosstab, do crosstab checking
    if (DATA_TYPE_MD.equals(tableType)) {
      if (!_isCrosstabRenderable())
        return false;
    }
    // or do listing checking
    else {
      if (!_isListingRenderable())
        return false;
    }

    // Return true if nothing failed above.
    retval = true;
    return retval;
  }
  
  /**
   * Returns the type of table contained by this. Note this is determined by the default
   * data type.
   * @return String - Will either be DATA_TYPE_2D or DATA_TYPE_MD.
   */
  public String determineTableType()
  {
    // Decision order: an explicit default data type of 2D or MD wins. Next comes the IQData data
    // type, with the embedded variants mapped to their base type. Last comes the query: an OLAP
    // model means MD, otherwise any result item with the ROW role means MD. With no query and none
    // of these, the answer is 2D.
    String  romTableType     = getDefaultDataType();
    
    if (DATA_TYPE_2D.equals(romTableType) || DATA_TYPE_MD.equals(romTableType))
      return romTableType;

    DataElement effectiveTableData = getEffectiveData();
    if(effectiveTableData instanceof IQData) {
      romTableType  = ((IQData)effectiveTableData).getDataType();
      if("MD".equals(romTableType) || "MDEmbedded".equals(romTableType))
        return DATA_TYPE_MD;
      else if("2D".equals(romTableType) || "2DEmbedded".equals(romTableType))
        return  DATA_TYPE_2D;
    }
    
    String retval = DATA_TYPE_2D;

    // At this point, we are most likely dealing with the case of a new table.
    // If we pass those checks, we are going to do some live determination of
    // the data tree contents.
    BusinessQuery businessQuery = getBusinessQuery();
    if (businessQuery == null)
          return retval;
    
    // If the underlying SQM is OLAP, it's an MD table.
    if ( businessQuery.getBusinessModel().getStructure().isOLAP() )
    {
      retval = DATA_TYPE_MD;
    }
    
    // Otherwise, at this point, we know the underlying model is not OLAP.
    else
    {
      // First, assume it's a 2D table
      retval = DATA_TYPE_2D;
      
      DataItem di = null;

      // Iterate over all the result items of the query. Any item with the
      // ROW role makes it a crosstab, even though the underlying model is
      // relational.
      for (Iterator tableDataItems = businessQuery.getResultItems().iterator();
           tableDataItems.hasNext(); )
      {
        try {
          di = (DataItem)tableDataItems.next();
          
          if (businessQuery.getResultItemRole(di) == Role.ROW)
          {
              retval = DATA_TYPE_MD;
            break;
          }
        }
        catch (MetadataException mExc)
        {
          // A failed role lookup only skips that item; the scan goes on to the next one.
          mExc.printStackTrace();
        }
      }
    }
    
    return retval;
  }
  /**
   * Always uses the first business query. Returns null when the data is not IQData, there are no
   * queries, or the lookup throws.
   */
  private BusinessQuery getBusinessQuery()
  {
    BusinessQuery retval = null;
    DataElement dataElement = getEffectiveData();
    if(dataElement instanceof IQData) {
      try {
        IQData iqData = (IQData)dataElement;
        if(iqData.getBusinessQueryCount()>0)
          retval = iqData.getBusinessQuery(0);
      }
      catch (MetadataException me) {
        me.printStackTrace();
      }
    }
    return retval;
  }
  
  private DataItem _getResultItem(String resultSetId, BusinessQuery businessQuery) {
    List resultItems = businessQuery.getResultItems();

    return _getDataItemByResultSetId(resultSetId, resultItems);
  }
  
  /**
   * Matches result set IDs exactly and case-sensitively, unlike getVariableLabel; the first match
   * wins and a null ID yields null.
   */
  private DataItem _getDataItemByResultSetId(String resultSetId, List resultItems)
  {
    if(resultSetId == null)
      return null;
    
    for (Iterator dataItemItor = resultItems.iterator(); 
      dataItemItor.hasNext(); 
      ) {
      DataItem dataItem = (DataItem) dataItemItor.next();
      
      if (resultSetId.equals(dataItem.getResultSetID()))
        return dataItem;
    }
    return null;
  }

  /**
   * Appends every item with aggregate usage to the accumulator and returns that same list, so
   * several item lists can feed one accumulator.
   */
  private List _getMeasures(List dataItems, List accumulatorList) {
    for(Iterator diItor = dataItems.iterator(); diItor.hasNext(); ) {
      DataItem dataItem = (DataItem)diItor.next();
      
      if(dataItem.getUsage()==DataItemActionType.USAGE_AGGREGATE)
        accumulatorList.add(dataItem);
    }
    return accumulatorList;
  }
  
  /**
   * Listing rule: every column reference names a COLUMN-role item and at least one column item is
   * assigned; rows are not checked.
   */
  private boolean _isListingRenderable() {
    BusinessQuery tableQuery = getBusinessQuery();

    List columnElements       = _getColumnElements();
    if (!isColumnVariableReferencesValid(columnElements, tableQuery) )
      return false;
    
    try {
      //Ensure data item to role assignment is not empty and has no reference 
      //to null result item. 
      //See COLUMN variable references check. 
      TableRoleAssignmentsMemento presentationRoleAssignments = toRoleAssignmentMemento();
      
      if(presentationRoleAssignments.getColumnItems().isEmpty()) 
        return false;

    }
    catch (MetadataException mExc) {
      mExc.printStackTrace();
      return false;
    }
    return true;
  }
  
  /**
   * Crosstab rules: every column reference names a COLUMN-role item, and every row reference names
   * some result item of any role. The assignments must also hold at least one column item, one row
   * item and one aggregate measure. Hidden and background measures count only when the model is
   * not relational.
   */
  private boolean _isCrosstabRenderable() {
    BusinessQuery tableQuery = getBusinessQuery();

    List columnElements       = _getColumnElements();
    if (!isColumnVariableReferencesValid(columnElements, tableQuery) )
      return false;
    
    // Ensure that we have row items declared.
    List rowElements = _getRowElements();
    if (!isRowVariableReferencesValid(rowElements, tableQuery) )
      return false;
    
    try {
      //Ensure data item to role assignment is not empty and has no reference 
      //to null result item. 
      //See COLUMN variable references check. 
      TableRoleAssignmentsMemento presentationRoleAssignments = toRoleAssignmentMemento();
      
      if(presentationRoleAssignments.getColumnItems().isEmpty()) 
        return false;
      
      //Ensure at least one row has been assigned.
      if(presentationRoleAssignments.getRowItems().isEmpty()) 
        return false;

      List measureAccumulator = new ArrayList();
      _getMeasures(presentationRoleAssignments.getColumnItems(), measureAccumulator);
      _getMeasures(presentationRoleAssignments.getRowItems(), measureAccumulator);
      if(!tableQuery.getBusinessModel().getStructure().isRelational()) // Hidden measures only count for non-relational queries.
        _getMeasures( presentationRoleAssignments.getHiddenItems(), measureAccumulator );
      //Ensure that crosstab contains at least one measure.
      if(measureAccumulator.isEmpty() )
        return false;

    }
    catch (MetadataException mExc) {
      mExc.printStackTrace();
      return false;
    }
    return true;
  }
  
  /**
   * Column group references are checked as well as columns. An empty list passes; otherwise every
   * reference must name a result item whose role is COLUMN.
   */
  private boolean isColumnVariableReferencesValid(List columnElements, BusinessQuery businessQuery)
  {
    // Ensure that every column variable reference ref is not null and 
    // refers to a column variable of the query.
    for (Iterator ceItor = columnElements.iterator(); 
         ceItor.hasNext(); ) {
      Object columnElement    = ceItor.next();
      String resultSetId      = _getRowColumnResultSetId(columnElement);
      if ( resultSetId == null ) 
        return false;
      
      try {
        DataItem resultItem     = _getResultItem(resultSetId, businessQuery);
        
        if (resultItem == null || !Role.COLUMN.equals(businessQuery.getResultItemRole(resultItem) ) )
          return false;
      }
      catch (MetadataException mExc) {
        mExc.printStackTrace();
        return false;
      }
    }
 
    return true;    
  }
  
  /**
   * Row references only need to name an existing result item; their role is not checked here.
   */
  private boolean isRowVariableReferencesValid(List rowElements, BusinessQuery businessQuery)
  {
    // Ensure that every row reference attribute val is not null and refers 
    // to a result item of the query.
    for (Iterator reItor = rowElements.iterator(); 
         reItor.hasNext(); ) {
      Object rowElement  = reItor.next();
      String resultSetId = _getRowColumnResultSetId(rowElement);
      
      if (resultSetId == null || 
          _getResultItem(resultSetId, businessQuery) == null )
        return false;
    }
    
    return true;
  }
  
  /**
   * Walks only the first group at each nesting level, so sibling groups are never inspected. The
   * output is the group chain, outermost first. It is followed by the Column entries of the
   * innermost first group, or of the table when there are no groups; other entries are skipped.
   * Example: group A holding group B holding columns c1, c2 gives [A, B, c1, c2].
   */
  private List _getColumnElements() {
    List outElements = new ArrayList();
    
    List columnGroups = getColumnGroups();
    
    ColumnGroup columnGroup = null;
    
    while(columnGroups != null && !columnGroups.isEmpty()) {
      columnGroup = (ColumnGroup)columnGroups.get(0);
      columnGroups = columnGroup.getColumnGroups();
      outElements.add(columnGroup);
    }
    
    Columns columns = null;
    if (columnGroup != null) {
      columns     = columnGroup.getColumns();
    }
    else {
      columns = getColumns();
    }
    if (columns == null || isEmpty(columns.getColumnsList()))
      return outElements;
    
    for (Iterator columnItor = columns.getColumnsList().iterator();
                  columnItor.hasNext(); ) {
    	Object columnCandidate = columnItor.next();

      if (columnCandidate instanceof Column)
        outElements.add(columnCandidate);
    }
    
    return outElements;
  }

  private List _getRowElements() {
    List outElements = new ArrayList();
    
    List rowGroups = getRowGroups();
    
    RowGroup rowGroup = null;
    
    while(rowGroups != null && !rowGroups.isEmpty()) {
      rowGroup = (RowGroup)rowGroups.get(0);
      rowGroups = rowGroup.getRowGroups();
      outElements.add(rowGroup);
    }
    
    Rows rows = null;
    if (rowGroup != null) {
      rows = rowGroup.getRows();
    }
    else {
      rows = getRows();
    }
    if (rows == null || isEmpty(rows.getRowsList()))
      return outElements;
    
    for (Iterator rowItor = rows.getRowsList().iterator();
                  rowItor.hasNext(); ) {
    	Object rowCandidate = rowItor.next();

      if (rowCandidate instanceof Row)
        outElements.add(rowCandidate);
    }
    
    return outElements;
  }

  
  /**
   * Reads only the table-level columns, even when column groups exist; the order must be exactly
   * "data".
   */
  private boolean isColumDataOrderAuthoritative() {
    // Return currently authoritative columns order
    Columns authoritativeColumns = getColumns();
    
    return authoritativeColumns!=null && "data".equals(authoritativeColumns.getOrder());
  }
  
  /**
   * Reads only the table-level rows, even when row groups exist; the order must be exactly "data".
   */
  private boolean isRowDataOrderAuthoritative() {
    // Return currently authoritative rows order
    Rows authoritativeRows = getRows();
    
    return authoritativeRows!=null && "data".equals(authoritativeRows.getOrder());
  }
  
  /**
   * Returns null for any other element type, which the reference checks treat as invalid.
   */
  private String _getRowColumnResultSetId(Object rowColumn) {
    if(rowColumn instanceof Column) {
      Column column = (Column)rowColumn;
      return column.getVariable();
    }
    else if(rowColumn instanceof ColumnGroup) {
      ColumnGroup columnGroup = (ColumnGroup)rowColumn;
      return columnGroup.getVariable();
    }
    else if(rowColumn instanceof Row) {
      Row row = (Row)rowColumn;
      return row.getVariable();
    }
    else if(rowColumn instanceof RowGroup) {
      RowGroup rowGroup = (RowGroup)rowColumn;
      return rowGroup.getVariable();
    }
    
    return null;
  }
  
  /**
   * Elements whose variable has no match among the candidates are dropped, so the result keeps
   * layout order but can be shorter than the input.
   */
  private List _toDataItems(List rowColumnElements, List dataItemCandidates) {

    List outList = new ArrayList(rowColumnElements.size());
    
    for(Iterator rceItor = rowColumnElements.iterator(); rceItor.hasNext(); ) {
      Object rowColumnElement = rceItor.next();
      String resultSetId  = _getRowColumnResultSetId(rowColumnElement);
      DataItem dataItem   = _getDataItemByResultSetId(resultSetId, dataItemCandidates);
      
      if(dataItem!=null)
        outList.add(dataItem);
    }
    
    return outList;
  }

  /*
   * Internal "memento" class used to encapsulate the role semantics associated
   * with the nested group structure of the tabular data model. This wrapper
   * exists primarily to hide the derived ordering semantics associated with
   * tabular data.
   */
  private static class TableRoleAssignmentsMemento {
    List _columnItems  = new LinkedList();
    List _rowItems     = new LinkedList();
    List _hiddenItems  = new LinkedList();

    
    TableRoleAssignmentsMemento() {
    }
    
    public List getColumnItems() {
      return _columnItems;
    }
    
    public List getRowItems() {
      return _rowItems;
    }
    
    public List getHiddenItems() {
      return _hiddenItems;
    }
    
    /**
     * Order is rows, then columns, then hidden items.
     */
    public List getItemsWithRoles() {
      List outList = new ArrayList(getColumnItems().size() + 
                                   getRowItems().size() + 
                                   getHiddenItems().size());
      outList.addAll(getRowItems());
      outList.addAll(getColumnItems());
      outList.addAll(getHiddenItems());
      return outList;
    }

  };
  
  /**
   * Builds the role assignments that the crosstab and listing checks read. It needs a non-null
   * business query; isRenderable checks for a valid query before either check runs. Hidden items
   * also include BACKGROUND items, added after the HIDDEN ones. When an axis order is "data",
   * every query item of that role is taken in query order and the layout references are ignored.
   * Otherwise layout order is kept and references without a matching item of that role are
   * dropped.
   */
  TableRoleAssignmentsMemento toRoleAssignmentMemento() throws MetadataException {
    List columnElements = _getColumnElements();
    List rowElements    = _getRowElements();
    BusinessQuery tableQuery = getBusinessQuery();
    List dataColumnItems= tableQuery.getResultItems(Role.COLUMN);
    List dataRowItems   = tableQuery.getResultItems(Role.ROW);
    List dataHiddenItems= tableQuery.getResultItems(Role.HIDDEN);
    dataHiddenItems.addAll( tableQuery.getResultItems( Role.BACKGROUND) ); //Background is included in role assignments.
    boolean isColumnDataOrderAuthoritative = isColumDataOrderAuthoritative();
    boolean isRowDataOrderAuthoritative = isRowDataOrderAuthoritative();
    
    TableRoleAssignmentsMemento roleAssignments = new TableRoleAssignmentsMemento();
    
    // Handle columns first
    // Pick data order over layout order if 
    // data order is authoritative 
    if(isColumnDataOrderAuthoritative)
      roleAssignments.getColumnItems().addAll(dataColumnItems);
    else
      roleAssignments.getColumnItems().addAll(_toDataItems(columnElements, dataColumnItems));
    
    // Handle rows
    if(isRowDataOrderAuthoritative)
      roleAssignments.getRowItems().addAll(dataRowItems);
    else
      roleAssignments.getRowItems().addAll(_toDataItems(rowElements, dataRowItems));
    
    roleAssignments.getHiddenItems().addAll(dataHiddenItems);
    
    return roleAssignments;
  }
  
  private boolean isEmpty(Collection c) {
    return c == null || c.isEmpty();
  }
  
  private static final class ColumnGroupList extends ReportElementList
  {
	Table owner;
	
	private ColumnGroupList(Table owner)
    {
	  this.owner = owner;
    }
	
    /**
     * A group owned by another Table is removed from that table's group list before being added
     * here, so it is not left in both lists. An owner of another type is simply replaced.
     */
    public void add(int index, Object element)
    {
    	ReportElement currentElement = (ReportElement)element;
		ReportElement re = currentElement.getParent();
		if (re != null) {
		  if (re != owner) {
			// it was from another table
			if (re instanceof Table) {
			  Table table = (Table)re;
			  currentElement.setParent(null);
			  List tempList = table.getColumnGroups();
			  tempList.remove(element);
			}
		  }
		}
      ((ColumnGroup)element).setParent(this.owner);
      super.add(index, element);
    }
  }
  
  private static final class RowGroupList extends ReportElementList
  {
	Table owner;
	
	private RowGroupList(Table owner)
    {
	  this.owner = owner;
    }
	
    /**
     * A group owned by another Table is removed from that table's row group list before being
     * added here. An owner of another type is simply replaced.
     */
    public void add(int index, Object element)
    {
		ReportElement currentElement = (ReportElement)element;
		ReportElement re = currentElement.getParent();
		if (re != null) {
		  if (re != owner) {
			// it was from another table
			if (re instanceof Table) {
			  Table table = (Table)re;
			  currentElement.setParent(null);
			  List tempList = table.getRowGroups();
			  tempList.remove(element);
			}
		  }
		}
      ((RowGroup)element).setParent(this.owner);
      super.add(index, element);
    }
  }
  
  private static final class LabelList extends ReportElementList
  {
	Table owner;
	
	private LabelList(Table owner)
    {
	  this.owner = owner;
    }
	
    /**
     * A label owned by another Table is removed from that table's label list before being added
     * here. An owner of another type is simply replaced.
     */
    public void add(int index, Object element)
    {
		ReportElement currentElement = (ReportElement)element;
		ReportElement re = currentElement.getParent();
		if (re != null) {
		  if (re != owner) {
			// it was from another table
			if (re instanceof Table) {
			  Table table = (Table)re;
			  currentElement.setParent(null);
			  List tempList = table.getLabels();
			  tempList.remove(element);
			}
		  }
		}
      ((Label)element).setParent(this.owner);
      super.add(index, element);
    }
  }
  
  private List                  _columnGroups = new ColumnGroupList(this); // sub elements:  -- a recursive structure that includes column groups
  private List                  _rowGroups = new RowGroupList(this);	// sub elements: -- a recursive structure that includes row groups
  private List _labels = new LabelList( this );
  private Columns               _columns;		// sub element: if there are no column groups -- listing of the columns
  private Rows                  _rows;			// sub element: if there are no row groups -- listing of the rows
  private Crumbtrail            _crumbtrail;    // sub element: crumbtrail sits at table level
  private DisplayFilter         _displayFilter; // sub element: display filter sits at table level
  private String                _replicate;		// an attribute: how should replication be done
  private String                _stylePrecedence;	// an attribute: row or column style precedence
  private int                   _visibleRows;
  private int                   _visibleColumns;
  private String                _defaultDataType; // MD/2D
  /**
   * A magnitude of zero means no spacing borders are written.
   */
  private Length                _cellSpacing = new Length(0.0,"in") ;
  private Caption			    _caption = null ; // sub element: the table caption
}
