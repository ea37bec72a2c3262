/*
 * Builds and displays an area bar chart by wiring a dataflow graph of GTK objects. construct looks
 * up the category, height, width and optional subgroup variables by the roles the cell model
 * gives, feeds them through per-category statistics, mappers that share the axis maps,
 * accumulators and calculators, and connects the results to one Rectangle and one RasterLabel on
 * the composite. getPreferredSize is derived from the two axis lengths, the axis margins and the
 * catAxisAdj that construct records. createPickInfo reports the values of each variable at one
 * observation index, reading the width mapper that construct sets up.
 */
package com.ralnoro.graphics.util.cell.areabarchart;

import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.Accumulator;
import com.ralnoro.graphics.util.gtk.AccumulatorByCategory;
import com.ralnoro.graphics.util.gtk.Calculator;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StatisticByCategory;
import com.ralnoro.graphics.util.gtk.StringToColorMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;
import com.ralnoro.graphics.util.gtk.gl.Rectangle;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Vector;

/** AreaBarChartCell is used to create and display an area bar chart.
  * The data source holds category, height, width and optional subgroup
  * data values.
  *
  */
public class AreaBarChartCell extends Cell {

  // GTK variable definitions
  private transient Variable    category, height, width, subgroup;
  /**
   * Roles are kept after construct so that each pick-info entry can be tagged with the role its
   * variable came from.
   */
  private transient Object      categoryRole, heightRole, widthRole, subgroupRole;
  private transient StringToColorMapper         categoryMapper;
  /**
   * The height and width mappers share the axis mappers' maps, so bar sizes use the same scale as
   * the drawn axes.
   */
  private transient ContinuousRangeToNumericMapper  heightMapper, widthMapper,
                                                    subgroupOriginMapper, barOriginMapper;
  private transient StatisticByCategory barHeightStat, barWidthStat;
  /**
   * Set only on the subgroup path, where it turns each category's width statistic into a bar
   * origin.
   */
  private transient AreaBarStepper barOrigin;

  private transient DataSource dataSource;
  private final transient AreaBarChartModel graphModel = new AreaBarChartModel();
  private final transient AreaBarChartCellModel cellModel;

  /**
   * Both stay at zero until construct runs; getPreferredSize reads catAxisAdj, so before construct
   * its result leaves out that adjustment.
   */
  Dimension margin = new Dimension(0,0);
  int catAxisAdj = 0;

  /**
   * A null data source is allowed; construct then builds nothing and getPreferredSize falls back
   * to the superclass.
   */
  public AreaBarChartCell(AreaBarChartCellModel cellModel, DataSource dataSource, Channel channel) {
    super(cellModel, channel);
    this.cellModel = cellModel;
    setOpaque(false);
    this.dataSource = dataSource;
  }

  public DataSource getDataSource() {
    return dataSource;
  }
  
  protected synchronized void construct() {
    // Clearing the variables first means a rebuild without data leaves no stale variables, and
    // getLabelValuePairs then adds no entries because its instanceof checks fail on null.
    category = height = width = subgroup = null;
    if (dataSource == null) {
      return;
    }

    AreaBarChartCellModel cellModel = (AreaBarChartCellModel)getModel();
    categoryRole = cellModel.getCategoryRole();
    heightRole = cellModel.getHeightRole();
    widthRole = cellModel.getWidthRole();
    subgroupRole = cellModel.getSubgroupRole();

    // Index 0 asks the data source for the first variable bound to each role.
    category = dataSource.getVariable(categoryRole, 0);
    height = dataSource.getVariable(heightRole, 0);
    width = dataSource.getVariable(widthRole, 0);

    if (subgroupRole != null) {
      subgroup = dataSource.getVariable(subgroupRole, 0);
    }

    // Drawing needs a string category and non-negative value counts for height and width;
    // otherwise nothing is added to the composite.
    if (!(category instanceof StringVariable) || height.getValueCount() < 0 || width.getValueCount() < 0) {
      return;
    }

    widthMapper = new ContinuousRangeToNumericMapper();
    heightMapper = new ContinuousRangeToNumericMapper();
    barHeightStat = new StatisticByCategory();
    barWidthStat = new StatisticByCategory();

    AxisCellModel heightAxisMapper = cellModel.getHeightAxisCellModel();
    double heightLength = heightAxisMapper.getLength().doubleValue();

    AxisCellModel widthAxisMapper = cellModel.getWidthAxisCellModel();
    double widthLength = widthAxisMapper.getLength().doubleValue();

    Rectangle r = new Rectangle();
    RasterLabel label = new RasterLabel();
    label.string.connectFrom(((StringVariable)category).value);
    ColorMapper mapper = cellModel.getColorMapper();
    // The stacked layout is used only when a subgroup role is set and its variable is a
    // StringVariable; any other subgroup falls through to one bar per category.
    if (subgroupRole != null && subgroup instanceof StringVariable) {
      AccumulatorByCategory subgroupAccumulator = new AccumulatorByCategory();

      barHeightStat.category.connectFrom(((StringVariable)category).category);
      barHeightStat.input.connectFrom(((NumericVariable)height).value);
      barHeightStat.setStatistic(6);

      barWidthStat.category.connectFrom(((StringVariable)category).category);
      barWidthStat.input.connectFrom(((NumericVariable)width).value);
      barWidthStat.setStatistic(7);

      NumericMapper axisMapper = widthAxisMapper.getMapper();
      // Bar widths are per-category statistics, so every row of a category maps to the same width.
      widthMapper.shareMap((ContinuousRangeToNumericMapper)axisMapper);
      widthMapper.input.connectFrom(barWidthStat.value);

      // The stepper takes the per-category width statistic and yields an origin for each row,
      // which barOriginMapper then puts into axis coordinates.
      barOrigin = new AreaBarStepper();
      barOrigin.category.connectFrom(((StringVariable)category).category);
      barOrigin.input.connectFrom(barWidthStat.value);

      barOriginMapper = new ContinuousRangeToNumericMapper();
      barOriginMapper.shareMap((ContinuousRangeToNumericMapper)axisMapper);
      barOriginMapper.input.connectFrom(barOrigin.value);

      Accumulator barOriginAccumulator = new Accumulator();
      barOriginAccumulator.input.connectFrom(barOriginMapper);

      axisMapper = heightAxisMapper.getMapper();
      heightMapper.shareMap((ContinuousRangeToNumericMapper)axisMapper);
      heightMapper.input.connectFrom(((NumericVariable)height).value);

      // Mapped heights are accumulated within each category, so subgroup rectangles sit side by
      // side along the horizontal axis inside their category's bar.
      subgroupAccumulator.category.connectFrom(((StringVariable)category).category);
      subgroupAccumulator.input.connectFrom(heightMapper);

      StringToColorMapper subgroupColorMapper = new StringToColorMapper();
      subgroupColorMapper.shareMap((StringToColorMapper)mapper);
      subgroupColorMapper.input.connectFrom(((StringVariable)subgroup).value);

      // The label sits at the accumulated height in x and at the bar's middle in y: an origin of
      // 40 and a mapped width of 20 give y = 40 + 20/2 = 50.
      Calculator xPosCalc = new Calculator("(inA)");
      Calculator yPosCalc = new Calculator("(inA + inB/2)");
      xPosCalc.inA.connectFrom(subgroupAccumulator.value);
      yPosCalc.inA.connectFrom(barOriginMapper.value);
      yPosCalc.inB.connectFrom(widthMapper.value);

      label.transform.translateX.connectFrom(xPosCalc);
      label.transform.translateY.connectFrom(yPosCalc);
      label.transform.translateZ.setValue(0.0);
      label.horizontalJustification.setValue(0);
      label.verticalJustification.setValue(1);

      r.color.connectFrom(subgroupColorMapper.value);
      r.origin.setValue(5);
      // Height drives the rectangle's x extent and width its y extent, so bars run horizontally
      // with the category band stacked vertically.
      r.sizeX.connectFrom(heightMapper);
      r.sizeY.connectFrom(widthMapper);
      r.transform.translateX.connectFrom(subgroupAccumulator);
      r.transform.translateY.connectFrom(barOriginMapper);
      r.edgeOn.setValue(true);
      r.edgeColor.setValue(Color.black);
    } else {
      // Without subgroups each category is drawn as a single bar, with both the height and the
      // width reduced by the same per-category statistic.
      barHeightStat.category.connectFrom(((StringVariable)category).category);
      barHeightStat.input.connectFrom(((NumericVariable)height).value);
      barHeightStat.setStatistic(7);

      barWidthStat.category.connectFrom(((StringVariable)category).category);
      barWidthStat.input.connectFrom(((NumericVariable)width).value);
      barWidthStat.setStatistic(7);

      StringToColorMapper categoryColorMapper = new StringToColorMapper();
      categoryColorMapper.shareMap((StringToColorMapper)mapper);
      categoryColorMapper.input.connectFrom(((StringVariable)category).value);

      NumericMapper axisMapper = widthAxisMapper.getMapper();
      widthMapper.shareMap((ContinuousRangeToNumericMapper)axisMapper);
      widthMapper.input.connectFrom(barWidthStat.value);

      axisMapper = heightAxisMapper.getMapper();
      heightMapper.shareMap((ContinuousRangeToNumericMapper)axisMapper);
      heightMapper.input.connectFrom(barHeightStat.value);

      // A running accumulation of the mapped widths places each bar along the vertical axis after
      // those before it.
      Accumulator barOriginAccumulator = new Accumulator();
      barOriginAccumulator.input.connectFrom(widthMapper);

      Accumulator subgroupAccumulator = new Accumulator();
      subgroupAccumulator.input.connectFrom(widthMapper);

      // The label is centred in the bar horizontally: a mapped height of 80 gives x = 80/2 = 40.
      Calculator xPosCalc = new Calculator("(inA/2)");
      Calculator yPosCalc = new Calculator("(inA + inB/2)");
      xPosCalc.inA.connectFrom(heightMapper.value);
      yPosCalc.inA.connectFrom(subgroupAccumulator.value);
      yPosCalc.inB.connectFrom(widthMapper.value);

      label.transform.translateX.connectFrom(xPosCalc);
      label.transform.translateY.connectFrom(yPosCalc);
      label.transform.translateZ.setValue(0.0);
      label.horizontalJustification.setValue(1);
      label.verticalJustification.setValue(1);

      r.color.connectFrom(categoryColorMapper.value);
      r.origin.setValue(5);
      r.sizeX.connectFrom(heightMapper.value);
      r.sizeY.connectFrom(widthMapper.value);
      r.transform.translateY.connectFrom(barOriginAccumulator.value);
      r.edgeOn.setValue(true);
      r.edgeColor.setValue(Color.black);
    }

    // Both elements are added only after all their inputs are connected.
    getComposite().addElement(r);
    getComposite().addElement(label);

    // The whole composite is shifted vertically by the category axis adjustment plus the bottom
    // margin.
    catAxisAdj = heightAxisMapper.getCatAxisAdj().intValue();
    // The horizontal margin comes from the height axis and the vertical margin from the width
    // axis, matching the swapped roles of the two axes.
    margin = new Dimension(cellModel.getHeightAxisCellModel().getMargin().width, cellModel.getWidthAxisCellModel().getMargin().height);

    getComposite().transform.translateY.setValue(catAxisAdj+margin.height);

  }

  /** Return the preferred size of this component.
    */
  public Dimension getPreferredSize() {
    if (dataSource == null) {
      return  super.getPreferredSize();
    }

    AreaBarChartCellModel cellModel = (AreaBarChartCellModel)getModel();
    if (cellModel == null) {
      return super.getPreferredSize();
    }

    AxisCellModel widthAxisCellModel = cellModel.getWidthAxisCellModel();
    AxisCellModel heightAxisCellModel = cellModel.getHeightAxisCellModel();
    if (widthAxisCellModel != null && heightAxisCellModel != null) {
      double widthAxisLength = widthAxisCellModel.getLength().doubleValue();
      double heightAxisLength = heightAxisCellModel.getLength().doubleValue();
      Dimension margin = new Dimension(cellModel.getHeightAxisCellModel().getMargin().width, cellModel.getWidthAxisCellModel().getMargin().height);
      // Example: height axis 300, width axis 200, margins 10 by 15 and catAxisAdj 5 give 300+20 =
      // 320 by 200+5+30 = 235.
      return new Dimension((int)heightAxisLength+2*margin.width,(int)widthAxisLength+catAxisAdj+2*margin.height);
    }
    return super.getPreferredSize();
  }

  /** Create a PickInfo for an observation in the data model.
    */
  public PickInfo createPickInfo(int x, int y, int index) {
    getBounds();

    // The mapper is null before construct has run, and also when construct returned before
    // creating it.
    if (widthMapper != null) {
      try {
        // A missing width value leaves y as the caller passed it.
        y = (int)widthMapper.value.getValue(index);
      } catch (MissingValueException ex) {
      }
    }
    // The pick info joins the label/value pairs with the observation index and the data source's
    // model.
    return new PickInfo(getLabelValuePairs(index), index, getDataSource().getModel(), x, 0, null);
  }

  /**
   * Adds one Hashtable per variable present, in the order height, width, category, subgroup, each
   * holding the role ID, the variable name and the value at the index, with "Missing" when no
   * value exists.
   */
  private Vector[] getLabelValuePairs(int index) {
    Vector labelValuePairs = new Vector();

    if (height instanceof NumericVariable) {
      NumericVariable nv = (NumericVariable)height;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.ID, heightRole);
      entry.put(PickInfo.LABEL, nv.getName());
      try {
        // Numeric values are stored as their string form, while string variables store their value
        // directly.
        entry.put(PickInfo.VALUE,new StringBuffer().append(nv.value.getValue(index)).toString());
      } catch (MissingValueException ex) {
        entry.put(PickInfo.VALUE, "Missing");
      }
      labelValuePairs.add(entry);
    }

    if (width instanceof NumericVariable) {
      NumericVariable nv = (NumericVariable)width;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.ID, widthRole);
      entry.put(PickInfo.LABEL, nv.getName());
      try {
        entry.put(PickInfo.VALUE,new StringBuffer().append(nv.value.getValue(index)).toString());
      } catch (MissingValueException ex) {
        entry.put(PickInfo.VALUE, "Missing");
      }
      labelValuePairs.add(entry);
    }

    if (category instanceof StringVariable) {
      StringVariable sv = (StringVariable)category;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.ID, categoryRole);
      entry.put(PickInfo.LABEL, sv.getName());
      try {
        entry.put(PickInfo.VALUE, sv.value.getValue(index));
      } catch (MissingValueException ex) {
        entry.put(PickInfo.VALUE, "Missing");
      }
      labelValuePairs.add(entry);
    }

    if (subgroup instanceof StringVariable) {
      StringVariable sv = (StringVariable)subgroup;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.ID, subgroupRole);
      entry.put(PickInfo.LABEL, sv.getName());
      try {
        entry.put(PickInfo.VALUE, sv.value.getValue(index));
      } catch (MissingValueException ex) {
        entry.put(PickInfo.VALUE, "Missing");
      }
      labelValuePairs.add(entry);
    }

    // All entries go into a single Vector, returned as a one-element array.
    return new Vector[]{labelValuePairs};
  }
}
