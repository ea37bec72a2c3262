package com.ralnoro.graphics.util.cell.piechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.piechart.OtherThreshold;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.ChartImageMapInfo2;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.SelectDetail;
import com.ralnoro.graphics.util.gtk.SelectEntry;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToColorMap;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.StringVectorVariable;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.Pie;
import com.ralnoro.graphics.util.gtk.gl.SelectResult;
import com.ralnoro.graphics.util.gtk.gl.SelectableShape;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;

/**
 * One pie of a pie chart matrix: the slices of the cell's observations, one ring per subgroup, drawn
 * by the gl Pie element. The slices are coloured by category with the matrix's category colours, so
 * every pie of the matrix and the legend agree.
 */
public class PieChartCell extends Cell {

  /** Smallest side, in pixels, of a cell's preferred size. */
  private static final int PREFERRED_SIDE = 300;

  private final transient PieChartCellModel cellModel;
  private final transient DataSource dataSource;

  private transient Variable categoryVariable;
  private transient Variable subgroupVariable;
  private transient Variable[] responseVariables;
  private transient SlicePie pie;

  public PieChartCell(PieChartCellModel cellModel, DataSource dataSource, Channel channel) {
    super(cellModel, channel);
    this.cellModel = cellModel;
    this.dataSource = dataSource;
    setOpaque(false);
    setAntiAliasingEnabled(true);
  }

  public DataSource getDataSource() {
    return dataSource;
  }

  /** The pie element of the last construction, or null before the first one. */
  public Pie getPie() {
    return pie;
  }

  public Dimension getPreferredSize() {
    Dimension size = cellModel.getPreferredSize();
    return size != null ? size : new Dimension(PREFERRED_SIDE, PREFERRED_SIDE);
  }

  protected synchronized void construct() {
    pie = null;
    if (dataSource == null) {
      return;
    }
    PieChartModel pieChartModel = cellModel.getPieChartModel();
    categoryVariable = dataSource.getVariable(cellModel.getCategoryRole(), 0);
    responseVariables = dataSource.getVariable(cellModel.getResponseRole());
    subgroupVariable = cellModel.getSubgroupRole() != null ? dataSource.getVariable(cellModel.getSubgroupRole(), 0) : null;
    if (pieChartModel == null || categoryVariable == null || responseVariables == null || responseVariables.length == 0
        || !(responseVariables[0] instanceof NumericVariable) || categoryVariable.getValueCount() == 0) {
      return;
    }
    Rectangle bounds = getBounds();
    if (bounds.width <= 0 || bounds.height <= 0) {
      return;
    }

    SlicePie p = new SlicePie();
    // The pie reads formatted texts; both are fed from string variables of the formatted values,
    // so numeric categories and subgroups work too.
    p.category.connectFrom(newFormattedVariable(categoryVariable).formattedValue);
    if (subgroupVariable != null) {
      p.subgroup.connectFrom(newFormattedVariable(subgroupVariable).formattedValue);
      p.setSubgroupTitle(labelOf(subgroupVariable));
    }
    NumericVariable response = (NumericVariable) responseVariables[0];
    p.response.connectFrom(response.value);

    p.setSize(new Dimension(bounds.width, bounds.height));
    p.setGridLayout(new Dimension(1, 1));
    p.setShrinkableFonts(true);
    p.setTwoD(pieChartModel.getDimension() != 10101);
    p.setStartAngle(pieChartModel.getStartAngle());
    p.setSliceDirection(pieChartModel.isReverseDirection() ? 1 : -1);
    p.setSliceOrder(toPieSliceOrder(pieChartModel.getSliceOrder()));
    p.setExplodeArray(pieChartModel.getExplodedCategories());
    p.setInvisibleArray(pieChartModel.getInvisibleCategories());
    p.setDonutSize(Math.max(0, Math.min(95, pieChartModel.getDonutHoleSize())));
    p.setDonutLabel(pieChartModel.getDonutHoleLabel());
    p.setDonutLabelStyle(toGTKTextStyle(pieChartModel.getDonutHoleLabelTextStyle()));

    // slice labels
    AdvancedTextStyle insideStyle = pieChartModel.getInsideSliceLabelTextStyle();
    AdvancedTextStyle outsideStyle = pieChartModel.getOutsideSliceLabelTextStyle();
    p.setInsideLabelContent(insideStyle == null || insideStyle.isVisible() ? toPieLabelContent(pieChartModel.getInsideSliceLabelContent()) : 10601);
    p.setOutsideLabelContent(outsideStyle == null || outsideStyle.isVisible() ? toPieLabelContent(pieChartModel.getOutsideSliceLabelContent()) : 10601);
    p.setInsideLabelStyle(toGTKTextStyle(insideStyle));
    p.setOutsideLabelStyle(toGTKTextStyle(outsideStyle));
    // 11310 ("best") moves a label that does not fit its slice outside; otherwise it is dropped.
    p.setInsideLabelPlacement(pieChartModel.getInsideSliceLabelPlacement() == 11310 ? 5 : 4);
    // 11309 draws the outside labels in columns with leader lines; otherwise they sit at the slice.
    p.setOutsideLabelPlacement(pieChartModel.getOutsideSliceLabelPlacement() == 11309 ? 1 : 0);

    // the response title
    AdvancedTextStyle responseStyle = pieChartModel.getResponseLabelTextStyle();
    boolean responseTitleVisible = pieChartModel.getResponseLabelVisiblePolicy() != GraphConstants.OFF && (responseStyle == null || responseStyle.isVisible());
    p.setResponseLabel(responseTitleVisible ? labelOf(response) : "");
    p.setResponseTitleStyle(toGTKTextStyle(responseStyle));

    // subgroup labels and title
    TextStyle subgroupValueStyle = pieChartModel.getSubgroupLabelModel().getValueTextStyle();
    TextStyle subgroupLabelStyle = pieChartModel.getSubgroupLabelModel().getLabelTextStyle();
    p.setSubgroupLabelStyle(toGTKTextStyle(subgroupValueStyle));
    p.setSubgroupTitleStyle(toGTKTextStyle(subgroupLabelStyle));
    if (subgroupLabelStyle != null && !subgroupLabelStyle.isVisible()) {
      p.setSubgroupTitle("");
    }
    p.setSubgroupLabelPlacement(toPieSubgroupPlacement(pieChartModel.getSubgroupLabelModel().getPlacement()));

    // the other slice
    OtherThreshold threshold = pieChartModel.getOtherThreshold();
    p.setOtherThresholdPct(0);
    p.setOtherThresholdNum(Integer.MAX_VALUE);
    if (threshold != null && threshold.getMagnitude(threshold.getUnit()) > 0) {
      if ("slices".equals(threshold.getUnit())) {
        p.setOtherThresholdNum((int) threshold.getMagnitude("slices"));
      } else {
        p.setOtherThresholdNum(0);
        p.setOtherThresholdPct(threshold.getMagnitude("percent") / 100.0);
      }
    }
    p.setOtherLabel(pieChartModel.getOtherSliceLabel() != null ? pieChartModel.getOtherSliceLabel() : "Other");
    Color otherColor = pieChartModel.getOtherColor() != null ? pieChartModel.getOtherColor() : Color.lightGray;
    p.setOtherColor(otherColor);

    // slice colours, by category
    StringToColorMap colorMap = new StringToColorMap(cellModel.getColorScheme());
    Map categoryColors = cellModel.getCategoryColors();
    if (categoryColors != null) {
      java.util.Iterator it = categoryColors.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry e = (Map.Entry) it.next();
        colorMap.setValue((String) e.getKey(), (Color) e.getValue());
      }
    }
    colorMap.setValue(p.getOtherLabel().trim(), otherColor);
    p.setColorMap(colorMap);

    // slice outlines
    DataElementStyles dataElementStyles = pieChartModel.getDataElementStyles();
    LineStyle outline = dataElementStyles != null ? dataElementStyles.getOutlineLineStyle() : null;
    p.edgeOn.setValue(outline == null || outline.getVisibilityPolicy() != GraphConstants.OFF);
    p.edgeColor.setValue(outline != null && outline.getColor() != null ? outline.getColor() : Color.black);
    p.fillOn.setValue(true);

    Util.selectEnable(p, Util.SelectInfo.DATA_TIP_ENABLED | Util.SelectInfo.BRUSH_ENABLED | Util.SelectInfo.IMAGE_MAP_INFO_ENABLED);

    getComposite().addElement(p);
    // The pie is drawn about the origin; move it to the centre of the cell.
    getComposite().transform.translateX.setValue(bounds.width / 2);
    getComposite().transform.translateY.setValue(bounds.height / 2);
    pie = p;
  }

  /** The label of a variable, or its name when it has none. */
  private static String labelOf(Variable variable) {
    String label = variable.getLabel();
    return label != null && label.length() > 0 ? label : (variable.getName() != null ? variable.getName() : "");
  }

  /**
   * A string variable holding the formatted value of each observation of variable (a missing value
   * stays missing).
   */
  private static StringVectorVariable newFormattedVariable(Variable variable) {
    int n = variable.getValueCount();
    Vector values = new Vector(n);
    for (int ii = 0; ii < n; ii++) {
      values.add(formattedValue(variable, ii));
    }
    StringVectorVariable sv = new StringVectorVariable();
    sv.connectFrom(values);
    sv.setLabel(variable.getLabel());
    sv.setName(variable.getName());
    return sv;
  }

  /** The formatted value of an observation, or the missing value itself. */
  static Object formattedValue(Variable variable, int obs) {
    StringPipe pipe = variable instanceof StringVariable ? ((StringVariable) variable).formattedValue
        : variable instanceof NumericVariable ? ((NumericVariable) variable).formattedValue : null;
    if (pipe == null) {
      return "";
    }
    try {
      String s = pipe.getValue(obs);
      return s == null ? "" : s.trim();
    } catch (MissingValueException e) {
      return e.getMissingValue();
    }
  }

  /** The text the pie shows for an observation: the formatted value or the missing value's label. */
  static String formattedText(Variable variable, int obs) {
    Object o = formattedValue(variable, obs);
    if (o instanceof String) {
      return (String) o;
    }
    return ValueMap.getDefaultMissingValueLabel((com.ralnoro.MissingValues) o);
  }

  /** Slice orders of the chart model (data, ascending, descending response) as the pie's codes. */
  static int toPieSliceOrder(int sliceOrder) {
    switch (sliceOrder) {
    case 10401:
      return 3;
    case 10402:
      return 4;
    default:
      return 0;
    }
  }

  /** 10200 (default) shows no label; the other codes are the pie's own. */
  static int toPieLabelContent(int content) {
    return content == 10200 ? 10601 : content;
  }

  /** Subgroup label placement: 3 right (east), 7 left (west), 10601 hidden; the default is right. */
  static int toPieSubgroupPlacement(int placement) {
    switch (placement) {
    case 7:
      return 2;
    case 10601:
      return 6;
    default:
      return 3;
    }
  }

  /** The gtk text style of a chart text style; shadows only when the chart style shows one. */
  static com.ralnoro.graphics.util.gtk.TextStyle toGTKTextStyle(TextStyle style) {
    com.ralnoro.graphics.util.gtk.TextStyle gts = new com.ralnoro.graphics.util.gtk.TextStyle();
    gts.setShadowColor(null);
    if (style != null) {
      Font font = style.getFont();
      if (font != null) {
        gts.setFont(font);
      }
      if (style.getColor() != null) {
        gts.setColor(style.getColor());
      }
      gts.setVisible(style.isVisible());
      ShadowStyle shadow = style.getShadowStyle();
      if (shadow != null && shadow.isVisible() && shadow.getColor() != null) {
        gts.setShadowOn(true);
        gts.setShadowColor(shadow.getColor());
        try {
          gts.setShadowOffsetX((int) shadow.getOffsetX().getMagnitude("px"));
          gts.setShadowOffsetY((int) shadow.getOffsetY().getMagnitude("px"));
        } catch (RuntimeException e) {
          // keep the default offsets
        }
      }
    }
    return gts;
  }

  //////// picking and image maps

  public PickInfo createPickInfo(int x, int y, int obsIndex) {
    if (obsIndex < 0 || dataSource == null) {
      return null;
    }
    return new PickInfo(getLabelValuePairs(obsIndex), obsIndex, dataSource.getModel(), x, y, null);
  }

  public PickInfo createPickInfo(int x, int y, SelectResult sr) {
    if (sr == null) {
      return null;
    }
    SelectDetail detail = sr.getDetail();
    if (detail instanceof SliceDetail && ((SliceDetail) detail).type == SliceDetail.SLICE) {
      int[] indices = ((SliceDetail) detail).valueIndices;
      if (indices != null && indices.length > 0) {
        return createPickInfo(x, y, indices[0]);
      }
    }
    return null;
  }

  private Vector[] getLabelValuePairs(int obsIndex) {
    Vector labelValuePairs = new Vector();
    if (responseVariables != null) {
      for (int ii = 0; ii < responseVariables.length; ii++) {
        if (responseVariables[ii] != null) {
          labelValuePairs.add(newPair(responseVariables.length > 1 ? cellModel.getResponseRole() + "" + ii : cellModel.getResponseRole(),
              responseVariables[ii], obsIndex));
        }
      }
    }
    if (categoryVariable != null) {
      labelValuePairs.add(newPair(cellModel.getCategoryRole(), categoryVariable, obsIndex));
    }
    if (subgroupVariable != null) {
      labelValuePairs.add(newPair(cellModel.getSubgroupRole(), subgroupVariable, obsIndex));
    }
    return new Vector[] { labelValuePairs };
  }

  private static Hashtable newPair(Object id, Variable variable, int obsIndex) {
    Hashtable entry = new Hashtable();
    entry.put(PickInfo.ID, id);
    entry.put(PickInfo.LABEL, labelOf(variable));
    entry.put(PickInfo.VALUE, formattedText(variable, obsIndex));
    return entry;
  }

  /**
   * The image map of this pie: a data element zone for each slice (the category, subgroup and
   * response of its first observation; the other slice has the other label as its category), a
   * subgroup zone for each subgroup label and label zones for the response and subgroup titles.
   * Returns null before the pie is drawn.
   */
  public ChartImageMapInfo2 getImageMapInfo(ValueList rowValueList, ValueList columnValueList) {
    if (pie == null) {
      return null;
    }
    Vector shapes = computeImageMapInfoShapes();
    if (shapes == null) {
      return null;
    }
    List dataElementZones = new ArrayList();
    List subgroupZones = new ArrayList();
    LabelZoneList responseLabelZoneList = null;
    LabelZoneList subgroupLabelZoneList = null;
    for (int ii = 0; ii < shapes.size(); ii++) {
      SelectableShape selectableShape = (SelectableShape) shapes.get(ii);
      SelectDetail d = selectableShape.getSelectResult().getDetail();
      if (!(d instanceof SliceDetail)) {
        continue;
      }
      SliceDetail detail = (SliceDetail) d;
      Shape shape = selectableShape.getShape();
      switch (detail.type) {
      case SliceDetail.SLICE: {
        if (detail.valueIndices == null || detail.valueIndices.length == 0) {
          break;
        }
        int obs = detail.valueIndices[0];
        ValueList categoryValueList;
        if (detail.valueIndices.length > 1 || !sameCategory(detail.label, obs)) {
          categoryValueList = new ValueList(pie.getOtherLabel(), pie.getOtherLabel(), null);
        } else {
          categoryValueList = newValueList(categoryVariable, obs);
        }
        ValueList subgroupValueList = subgroupVariable != null ? newValueList(subgroupVariable, obs) : null;
        ValueList responseValueList;
        if (detail.valueIndices.length > 1) {
          double sum = 0;
          for (int jj = 0; jj < detail.valueIndices.length; jj++) {
            try {
              sum += Math.max(0, ((NumericVariable) responseVariables[0]).value.getValue(detail.valueIndices[jj]));
            } catch (MissingValueException e) {
              // a missing response adds nothing
            }
          }
          String text = responseVariables[0].getFormatter() != null ? responseVariables[0].getFormatter().format(new Double(sum)) : String.valueOf(sum);
          responseValueList = new ValueList(new Double(sum), text == null ? "" : text.trim(), null);
        } else {
          responseValueList = GTKUtil.newValueList(responseVariables, obs);
        }
        dataElementZones.add(new ChartValueZone(shape, columnValueList, rowValueList, categoryValueList, subgroupValueList, responseValueList, null));
        break;
      }
      case SliceDetail.SUBGROUP_LABEL: {
        String text = detail.label != null ? detail.label.trim() : "";
        subgroupZones.add(new ChartValueZone(shape, columnValueList, rowValueList, null, new ValueList(text, text, null)));
        break;
      }
      case SliceDetail.RESPONSE_TITLE:
        responseLabelZoneList = new LabelZoneList(shape, responseVariables[0].getName(), labelOf(responseVariables[0]), responseLabelZoneList);
        break;
      case SliceDetail.SUBGROUP_TITLE:
        if (subgroupVariable != null) {
          subgroupLabelZoneList = new LabelZoneList(shape, subgroupVariable.getName(), labelOf(subgroupVariable), subgroupLabelZoneList);
        }
        break;
      default:
        break;
      }
    }
    ChartImageMapInfo2 info = new ChartImageMapInfo2(null, null, null,
        subgroupZones.isEmpty() ? null : (ChartValueZone[]) subgroupZones.toArray(new ChartValueZone[subgroupZones.size()]),
        dataElementZones.isEmpty() ? null : (ChartValueZone[]) dataElementZones.toArray(new ChartValueZone[dataElementZones.size()]),
        null, null, null, subgroupLabelZoneList, responseLabelZoneList, null);
    info.source = this;
    return info;
  }

  private boolean sameCategory(String label, int obs) {
    return label == null || label.equals(formattedText(categoryVariable, obs));
  }

  private static ValueList newValueList(Variable variable, int obs) {
    Object value;
    if (variable instanceof StringVariable) {
      value = GTKUtil.getValue(((StringVariable) variable).value, obs);
    } else {
      value = GTKUtil.getValue(((NumericVariable) variable).value, obs);
    }
    return new ValueList(value, formattedText(variable, obs), null);
  }

  /**
   * What a pick of the pie hit, read from the names the pie puts above its select entry: a slice
   * (its observations), a subgroup label, the response title, the subgroup title or the title
   * marker.
   */
  public static class SliceDetail extends SelectDetail {
    public static final int SLICE = 0;
    public static final int TITLE_MARKER = 1;
    public static final int SUBGROUP_TITLE = 2;
    public static final int RESPONSE_TITLE = 3;
    public static final int SUBGROUP_LABEL = 4;

    public final int type;
    /** The observations of a slice (several for the other slice). */
    public final int[] valueIndices;
    /** The position of a slice among the pie's slices. */
    public final int sliceIndex;
    /** The text of a label (the subgroup of a subgroup label, the response title). */
    public final String label;

    SliceDetail(int type, int[] valueIndices, int sliceIndex, String label) {
      this.type = type;
      this.valueIndices = valueIndices;
      this.sliceIndex = sliceIndex;
      this.label = label;
    }
  }

  /** The gl pie, reporting which part of it a pick hit. */
  static class SlicePie extends Pie {
    protected SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
      if (!(rawDetail instanceof Stack)) {
        return null;
      }
      Stack names = (Stack) rawDetail;
      int length = ((Integer) names.elementAt(startIndex)).intValue();
      int end = Math.min(names.size(), startIndex + length);
      int entry = -1;
      for (int ii = end - 1; ii > startIndex; ii--) {
        if (names.elementAt(ii) instanceof SelectEntry) {
          entry = ii;
          break;
        }
      }
      if (entry < 0) {
        return null;
      }
      List after = new ArrayList();
      for (int ii = entry + 1; ii < end; ii++) {
        after.add(names.elementAt(ii));
      }
      if (after.isEmpty() || after.get(0) == null) {
        return null;
      }
      Object first = after.get(0);
      if (first instanceof int[]) {
        int sliceIndex = after.size() > 1 && after.get(1) instanceof Integer ? ((Integer) after.get(1)).intValue() : -1;
        return new SliceDetail(SliceDetail.SLICE, (int[]) first, sliceIndex, null);
      }
      if (first instanceof String) {
        int type = after.size() > 1 && after.get(1) instanceof Integer ? ((Integer) after.get(1)).intValue() : -1;
        if (type == SliceDetail.RESPONSE_TITLE || type == SliceDetail.SUBGROUP_LABEL) {
          return new SliceDetail(type, null, -1, (String) first);
        }
        return null;
      }
      if (first instanceof Integer) {
        int type = ((Integer) first).intValue();
        if (type == SliceDetail.SUBGROUP_TITLE || type == SliceDetail.TITLE_MARKER) {
          return new SliceDetail(type, null, -1, null);
        }
      }
      return null;
    }
  }
}
