package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.DataZone;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.ChartImageMapInfo2;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AxisDetail;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.MultiResponseStackedBarDetail;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.Bar;
import com.ralnoro.graphics.util.gtk.gl.Legend;
import com.ralnoro.graphics.util.gtk.gl.Marker;
import com.ralnoro.graphics.util.gtk.gl.MultiResponseStackedBar;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;
import com.ralnoro.graphics.util.gtk.gl.RectangularAxis;
import com.ralnoro.graphics.util.gtk.gl.SelectResult;
import com.ralnoro.graphics.util.gtk.gl.SelectableShape;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Vector;

public class BarLineChartCell extends Cell implements PropertyChangeListener {

  /**
   * Resets the cell's bounds when the axis adjustment property for the
   * current orientation changes.
   */
  @Override
  public void propertyChange(PropertyChangeEvent pe) {
    String property = pe.getPropertyName();
    // Vertical charts react to CatAxisAdj and horizontal charts to ResAxisAdj. Re-applying the
    // current bounds forces the layout to be recomputed.
    if (isVerticalOrientation && "CatAxisAdj".equals(property)) {
      // cause cell to reset bounds
      setBounds(getBounds());
    } else if (!isVerticalOrientation && "ResAxisAdj".equals(property)) {
      setBounds(getBounds());
    }
  }

  private boolean lineAdded;
  /**
   * Anti-aliasing is only enabled when a line has been added.
   */
  @Override
  public boolean isAntiAliasingEnabled() {
    // Without an added line, anti-aliasing is always off, whatever the inherited setting says.
    if (lineAdded) {
      return super.isAntiAliasingEnabled();
    }
    return false;
  }

  protected void updateChannel() {
    super.updateChannel();
    Dimension depth = categoryAxisCellModel.getDepth();
    // The chart is 3D only when the depth along the category direction is positive.
    boolean threeD = isVerticalOrientation ? depth.height > 0 : depth.width > 0;
    if (threeD) {
      Rectangle b = getBounds();
      int width = isVerticalOrientation ? depth.height : depth.width;
      int height = isVerticalOrientation ? depth.width : depth.height;
      if (width > 0 && height > 0) {
        // The depth in pixels is scaled into an oblique z range: divided by the 0.3 slope and by
        // cosAng. For example, a depth of 6 gives 6 / 0.3 = 20, then 20 / 0.7071 ≈ 28.28. The far
        // plane below sits at z + 1 so that the deepest face stays inside the volume.
        z = (double) width / 0.3 / cosAng;
        Channel channel = getChannel();      
        // The viewport is raised by the depth height and shrunk by the depth in both directions,
        // which leaves room for the oblique faces.
        channel.glViewport(0, height, b.width - width, b.height - height);
        // 0.3 is tan of 16.7 degrees.
        channel.glOblique(0.0, xAxisLength + xStart + xEnd + yAxisAdj + titleWidth, 0.0, yAxisLength + yStart + yEnd + xAxisAdj + titleHeight, 0.0, z + 1.0, 0.3, 180.0 * angle / Math.PI);
        channel.glEnable(1);
        channel.glShadeModel(1);
        channel.glEnable(3);
        channel.glEnable(19);
        channel.glLight(19, 3, new double[] { 0.7, 0.8, 1.0 });
        channel.glLight(19, 1, new double[] { 1.0, 1.0, 1.0 });
        channel.glLight(19, 0, new double[] { 0.26, 0.26, 0.26 });
        channel.glLight(19, 2, new double[] { 0.0, 0.0, 0.0 });
      }
    }
  }

  transient private final Object categoryRole, subgroupRole, barRole, bar2Role, lineRole, line2Role;
  transient private final StringVariable categoryVariable, subgroupVariable;
  transient private final Variable[] barVariableArray, lineVariableArray, bar2VariableArray, line2VariableArray;
  transient private final int barVariableCount, lineVariableCount, bar2VariableCount, line2VariableCount;
  transient private final StringToNumericMapper categoryAxisMapper = new StringToNumericMapper();
  transient private final BarLineChartCellModel cellModel;
  transient private double categoryAxisStride = 0.0;

  transient private final AxisCellModel categoryAxisCellModel;
  transient private final boolean isVerticalOrientation, isCategoryAxisIntegrated;

  /**
   * Get the first response variable: the first bar variable if there is one,
   * otherwise the first line variable.
   */
  Variable getFirstResponseVariable() {
    // Only element 0 is checked. A null first bar variable falls through to the lines.
    if (barVariableArray != null && barVariableArray[0] != null){
      return barVariableArray[0];
    }
    if (lineVariableArray != null && lineVariableArray[0] != null){
      return lineVariableArray[0];
    }
    return null;
  }
  /**
   * Get the first response2 variable: the first bar2 variable if there is one,
   * otherwise the first line2 variable.
   */
  Variable getFirstResponse2Variable() {
    // Same rule as for the primary response: only element 0 of each array is checked.
    if (bar2VariableArray != null && bar2VariableArray[0] != null){
      return bar2VariableArray[0];
    }
    if (line2VariableArray != null && line2VariableArray[0] != null){
      return line2VariableArray[0];
    }
    return null;
  }

  /**
   * Called for hyperlinking for interior and category axis labels.
   */
  public ChartImageMapInfo2 getImageMapInfo(ValueList rowValueList, ValueList columnValueList) {
    ChartImageMapInfo2 barChartImageMapInfo = null;
    java.util.Hashtable formattedCategoryValues = new java.util.Hashtable();
    Shape labelMarkerShape = null, labelTitleShape = null, responseTitleShape = null, response2TitleShape = null;

    // With no selectable shapes, no image map info is built and null is returned.
    Vector selectableShapes = computeImageMapInfoShapes();
    if (selectableShapes != null) {
      int count = selectableShapes.size();
      ArrayList categoryValueZonesAL = new ArrayList(count);
      ArrayList dataElementValueZonesAL = new ArrayList(count);
      LabelZoneList categoryLabelZoneList = null, subgroupLabelZoneList = null, responseLabelZoneList = null, response2LabelZoneList = null;

      for (int ii = 0; ii < count; ii++) {
        SelectableShape selectableShape = (SelectableShape) selectableShapes.get(ii);
        SelectResult sr = selectableShape.getSelectResult();
        Element element = sr.getElement();
        Util.SelectInfo selectInfo = (Util.SelectInfo) sr.getElement().getUserData();
        if (element instanceof RectangularAxis) {
          AxisDetail ad = (AxisDetail) (Object) sr.getDetail();
          if (ad != null) {
            // Type 0 entries map each formatted axis label to its shape, so that the category
            // zones below can find them. A repeated label text keeps the last shape.
            if (ad.getType() == 0) {
              try {
                // Labels with a missing value are left out of the map.
                String formattedCategoryValue = ((RectangularAxis)element).labels.getValue(ad.getLabelIndex());
                formattedCategoryValues.put(formattedCategoryValue, selectableShape.getShape());
              }
              catch (MissingValueException mve) {}
            }
            else if (ad.getType() == 2) {
              labelTitleShape = selectableShape.getShape();
            }
            else if (ad.getType() == 4) {
              labelMarkerShape = selectableShape.getShape();
            }
          }
        }
        else if(element instanceof RasterLabel) {
          // The selection info is read only here, for raster labels.
          String associatedAxis = (String)selectInfo.userData;
          // The axis keys that mean category title and response title swap with orientation.
          if(isVerticalOrientation){
            if("X".equals(associatedAxis)){
              labelTitleShape = selectableShape.getShape();
            }
            else if("Y".equals(associatedAxis)){
              responseTitleShape = selectableShape.getShape();
            }
            else if("y2".equals(associatedAxis)){
              response2TitleShape = selectableShape.getShape();
            }
          }
          else{
            if("Y".equals(associatedAxis)){
              labelTitleShape = selectableShape.getShape();
            }
            else if("X".equals(associatedAxis)){
              responseTitleShape = selectableShape.getShape();
            }
            else if("X2".equals(associatedAxis)){
              response2TitleShape = selectableShape.getShape();
            }
          }
        }
        else if ((element instanceof Bar) || (element instanceof MultiResponseStackedBar) || (element instanceof Marker)) {
          int obsIndex = sr.getValueIndex();
          // category value
          ValueList categoryValueList = null;
          if (categoryVariable != null) {
            categoryValueList = new ValueList(GTKUtil.getValue(categoryVariable.value, obsIndex), GTKUtil.getValue(categoryVariable.formattedValue, obsIndex), null);
          }
          // subgroup value
          ValueList subgroupValueList = null;
          if (subgroupVariable != null) {
            subgroupValueList = new ValueList(GTKUtil.getValue(subgroupVariable.value, obsIndex), GTKUtil.getValue(subgroupVariable.formattedValue, obsIndex), null);
          }
          // response values
          ValueList responseValueList = GTKUtil.newValueList(GTKUtil.newValueList(null, lineVariableArray, obsIndex), barVariableArray, obsIndex);
          // response 2 values
          ValueList response2ValueList = GTKUtil.newValueList(GTKUtil.newValueList(null, line2VariableArray, obsIndex), bar2VariableArray, obsIndex);

          ValueList tempColumnList = columnValueList;
          // On an integrated category axis, the category value is folded into the column value
          // list of each data element.
          if(isCategoryAxisIntegrated){
            tempColumnList = buildIntegratedCategoryColumnValueList(categoryValueList, columnValueList);
          }
          
          ChartValueZone elementValueZone = new ChartValueZone(selectableShape.getShape(), tempColumnList, rowValueList, categoryValueList, subgroupValueList, responseValueList, response2ValueList);
          dataElementValueZonesAL.add(elementValueZone);
        }
      }
      // On an integrated category axis, the category travels in the column values, so no separate
      // label zone is built. When a title shape exists, categoryVariable is dereferenced.
      if (labelTitleShape != null && !isCategoryAxisIntegrated) {
        categoryLabelZoneList = new LabelZoneList(labelTitleShape, categoryVariable.getName(), categoryVariable.getLabel(), new DataZone(labelMarkerShape), null);
      }
      if (responseTitleShape != null) {
        // All response variables share the one title shape. Line variables come first, and bar
        // variables are then placed in front of them.
        responseLabelZoneList = _newResponseLabelList(_newResponseLabelList(null, lineVariableArray, responseTitleShape, null), barVariableArray, responseTitleShape, null);
      }
      if (response2TitleShape != null) {
        response2LabelZoneList = _newResponseLabelList(_newResponseLabelList(null, line2VariableArray, response2TitleShape, null), bar2VariableArray, response2TitleShape, null);
      }

      // There is one zone per unique category value, and its shape is looked up by formatted text.
      // The shape is null when no axis label matched.
      if (categoryVariable != null) {
        Formatter formatter = categoryVariable.getFormatter();
        int uvcount = categoryVariable.getUniqueValueCount();
        for (int ii = 0; ii < uvcount; ii++) {
          try {
            String formattedCategoryValue = formatter.format(categoryVariable.uniqueValue.getValue(ii));
            Shape shape = (Shape) formattedCategoryValues.get(formattedCategoryValue);
            ValueList categoryValueList = new ValueList(categoryVariable.uniqueValue.getValue(ii), formattedCategoryValue, null);
            ChartValueZone categoryValueZone = new ChartValueZone(shape, columnValueList, rowValueList, categoryValueList, null);
            categoryValueZonesAL.add(categoryValueZone);
          } catch (MissingValueException mve) {}
        }
      }
      ChartValueZone[] categoryValueZones = (ChartValueZone[]) categoryValueZonesAL.toArray(new ChartValueZone[] {});
      ChartValueZone[] dataElementValueZones = (ChartValueZone[]) dataElementValueZonesAL.toArray(new ChartValueZone[] {});

      // The subgroup label list is never filled here and is always passed as null.
      barChartImageMapInfo = new ChartImageMapInfo2(null, null, categoryValueZones, null, dataElementValueZones, null, null, categoryLabelZoneList, subgroupLabelZoneList, responseLabelZoneList, response2LabelZoneList);
    }
    if (barChartImageMapInfo != null) {
      barChartImageMapInfo.source = this;
    }
    return barChartImageMapInfo;
  }
  
  /**
   * With no column list, the category list is returned as is. Otherwise only the first node
   * created is returned. For a single category node "A" and column list C, the result is a copy of
   * "A" whose next is C.
   */
  private ValueList buildIntegratedCategoryColumnValueList(ValueList categoryValueList, ValueList columnValueList ){
    ValueList vl = null;
    ValueList newColumnValueList = null;
    if(columnValueList == null){
      vl = categoryValueList;
      categoryValueList = null;
      return vl;
    }
    while(categoryValueList != null){
      ValueList realCategory = columnValueList;
      if(categoryValueList.getNext() != null){
        realCategory = categoryValueList.getNext();
      }
      ValueList temp = new ValueList(categoryValueList.getUnformattedValue(), categoryValueList.getFormattedValue(), realCategory);
      if(newColumnValueList == null){
        newColumnValueList = temp;
      }
      // move down the chain
      categoryValueList = categoryValueList.getNext();
    }
    vl = newColumnValueList;
    return vl;
  }
  
  /**
   * This walks the array from last to first and prepends each entry, so the result keeps array
   * order in front of the given list. Null entries are skipped. For example, [a, null, b] added to
   * L gives a -> b -> L.
   */
  private static LabelZoneList _newResponseLabelList(LabelZoneList responseLabelList, Variable[] responseVariableArray, Shape shape, DataZone drillIcon){
      if(responseVariableArray != null) {
        for(int ii=responseVariableArray.length-1; ii>=0; ii--) {
          if(responseVariableArray[ii] != null) {
            responseLabelList = new LabelZoneList(shape, responseVariableArray[ii].getName(), responseVariableArray[ii].getLabel(), drillIcon, responseLabelList);
          }
        }
      }
      return responseLabelList;
    }
  
  
  /**
   * Call this to perform these functions: -- Creates PickInfo for elements
   * other than axes and legends
   */
  @Override
  public PickInfo createPickInfo(int x, int y, SelectResult sr) {
    if (sr != null) {      
      Element element = sr.getElement();
      // Axes and legends, and a null result, produce no pick info.
      if (!(element instanceof RectangularAxis) && !((Object) element instanceof Legend)) {
        return super.createPickInfo(x, y, sr);
      }
    }
    return null;
  }

  /**
   * Call this to perform these functions: -- Creates PickInfo using the
   * observation value
   */
  public PickInfo createPickInfo(int x, int y, int obsIndex) {
    // update x pixel position based on observation value
    if(isVerticalOrientation && categoryAxisMapper != null) {
      try {
        // Vertical only: x becomes the mapped category position, plus half the common bar width (0
        // when unset), plus a quarter of the category axis margin width. On a missing value the
        // caller's x is kept.
        x = (int) (categoryAxisMapper.value.getValue(obsIndex) + (cellModel.getCommonBarWidth() != null ? cellModel.getCommonBarWidth().doubleValue() : 0.0)/2.0 + categoryAxisCellModel.getMargin().getWidth()/4.0);
      } catch (MissingValueException mve) {}
    }    
    return new PickInfo(getLabelValuePairs(obsIndex), obsIndex, getDataSource().getModel(), x, y, null);
  }

  protected Util.SelectInfo getSelectInfo(SelectResult sr) {
    Util.SelectInfo result = super.getSelectInfo(sr);
    // if cell contains stacked bars, update variable name to correspond to response
    if(result != null && sr.getElement() instanceof MultiResponseStackedBar) {
      MultiResponseStackedBar mrsBar = (MultiResponseStackedBar) sr.getElement();
      MultiResponseStackedBarDetail detail = (MultiResponseStackedBarDetail) (Object) sr.getDetail();
      result.variableName = mrsBar.getNameAt(detail.getResponseIndex());
    }
    return result;
  }

  private Vector[] getLabelValuePairs(int obsIndex) {
    Vector labelValuePairs = new Vector();

    // add response and response 2 roles
    for(int vv=0; vv<4; vv++) {
      int variableCount = 0;
      Variable[] variableArray = null;
      Object role = null;
      switch(vv) {
        case 0:  variableCount = barVariableCount;  variableArray = barVariableArray;  role = barRole;  break;
        case 1:  variableCount = bar2VariableCount;  variableArray = bar2VariableArray;  role = bar2Role;  break;
        case 2:  variableCount = lineVariableCount;  variableArray = lineVariableArray;  role = lineRole;  break;
        case 3:  variableCount = line2VariableCount;  variableArray = line2VariableArray;  role = line2Role;  break;
      }
      for(int ii=0; ii<variableCount; ii++) {
        if(variableArray[ii] instanceof NumericVariable) {
          NumericVariable nv = (NumericVariable) variableArray[ii];
          java.util.Hashtable entry = new java.util.Hashtable();
          if(variableCount > 1) {
            // With several variables in one role, the ID is the role text followed by the index,
            // so the entries stay distinct. A single variable uses the role object itself.
            entry.put(PickInfo.ID, new StringBuffer().append(role.toString()).append(ii).toString()); 
          }
          else {
            entry.put(PickInfo.ID, role);
          }
          entry.put(PickInfo.LABEL, nv.getLabel());
          try {
            // Values are trimmed. A missing value is replaced by the default label for its missing
            // code.
            entry.put(PickInfo.VALUE, nv.formattedValue.getValue(obsIndex).trim());
          } catch (MissingValueException mve) {
            entry.put(PickInfo.VALUE, ValueMap.getDefaultMissingValueLabel(mve.getMissingValue()));
          }
          labelValuePairs.add(entry);
        }
      }
    }

    // add category role
    if(categoryVariable != null && !isCategoryAxisIntegrated) {
      java.util.Hashtable entry = new java.util.Hashtable();
      entry.put(PickInfo.ID, categoryRole);
      entry.put(PickInfo.LABEL, categoryVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, categoryVariable.formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException mve) {
        entry.put(PickInfo.VALUE, ValueMap.getDefaultMissingValueLabel(mve.getMissingValue()));
      }
      labelValuePairs.add(entry);
    }

    // add subgroup role
    if(subgroupVariable != null) {
      java.util.Hashtable entry = new java.util.Hashtable();
      entry.put(PickInfo.ID, subgroupRole);
      entry.put(PickInfo.LABEL, subgroupVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, subgroupVariable.formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException mve) {
        entry.put(PickInfo.VALUE, ValueMap.getDefaultMissingValueLabel(mve.getMissingValue()));
      }
      labelValuePairs.add(entry);
    }

    // return value
    return new Vector[] { labelValuePairs };
  }

  private static Variable[] newRelationalSelectionVariableArray(Variable[] selectionVariableArray, Variable[] responseVariableArray) {
    // Repeats the first selection variable once per response variable. Returns null when there is
    // no selection variable or no response array.
    if(selectionVariableArray != null && selectionVariableArray.length >= 1 && selectionVariableArray[0] != null) {
      Variable[] newSelectionVariableArray = (responseVariableArray == null) ? null : new Variable[responseVariableArray.length];
      if(newSelectionVariableArray != null) {
        for(int ii=0; ii<newSelectionVariableArray.length; ii++) {
          newSelectionVariableArray[ii] = selectionVariableArray[0];
        }
        return newSelectionVariableArray;
      }
    }
    return null;
  }

  void setCategoryAxisStride(double newValue) {categoryAxisStride = newValue;}

  private boolean isAxisReverse(AxisCellModel acm) {
    Boolean reverseObj = acm.getReverse();
    boolean reverse = (reverseObj != null) ? reverseObj.booleanValue() : false;
    // XOR of the cell setting and the axis model direction, so two reversals cancel out. A null
    // cell setting counts as not reversed.
    return reverse ^ acm.getAxisModel().isReverseDirection();
  }

  /**
   * angle is a quarter of pi (45 degrees), so cosAng is about 0.7071.
   */
  final double angle = Math.atan(1.0), cosAng = Math.cos(angle);
  private double xAxisLength, yAxisLength;
  private int xAxisAdj, yAxisAdj, titleHeight, titleWidth, xStart = 0, xEnd = 0, yStart = 0, yEnd = 0;
  private double z;
}
