/*
 * Builds the drawn elements of one scatter cell and rebuilds them on request. `construct` should
 * follow `setBounds` and the axis setters; it runs `build`, which pairs X variables with Y/Y2
 * variables and maps each observation through the axis mappers to a point. For each pair, `build`
 * adds a grouped line element when interpolation is on, and a marker element. A composite made by
 * `createSelectionComposite` shares the cell model and channel, takes its axis mappers and axis
 * models from the composite that made it, and gets a copy of its bounds. It draws only highlighted
 * markers for its own data source, and `selectionChanged` rebuilds it alone. The series list that
 * `build` keeps links each marker back to its variables; `getImageMapInfo` uses it to turn picked
 * shapes into value zones.
 */
package com.ralnoro.graphics.util.cell.scatterplot;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.PlotValueZone;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.PlotImageMapInfo2;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ColorVector;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.IntegerVector;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.StringToColorMapper;
import com.ralnoro.graphics.util.gtk.StringToNumberMapper;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.LineConnector;
import com.ralnoro.graphics.util.gtk.gl.Marker;
import com.ralnoro.graphics.util.gtk.gl.NetworkRoot;
import com.ralnoro.graphics.util.gtk.gl.SelectResult;
import com.ralnoro.graphics.util.gtk.gl.SelectableShape;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The plot of one cell of a scatter plot matrix: for each pair of an X and a Y (or Y2) variable, a
 * marker at every observation and, with interpolation on, a line through the points of each group,
 * sorted by x. Points are placed with the mappers of the X, Y and Y2 axes the matrix sets up, in the
 * cell's coordinates (y upwards), starting where the axes start.
 *
 * <p>Marker colours, symbols and sizes and line colours come from the mappers of the cell model
 * (colour, shape and size roles, the group role) when the matrix made them, and otherwise from the
 * data element styles, one style per X/Y pair.</p>
 */
public class ScatterComposite extends Composite {

  /** The smallest plot side, in pixels, inside the margins. */
  private static final int MINIMUM_PLOT_SIDE = 20;
  /** The preferred plot side, in pixels, inside the margins. */
  private static final int PREFERRED_PLOT_SIDE = 200;
  /**
   * Fill of the markers a selection composite draws; their edge is black.
   */
  private static final Color SELECTION_COLOR = new Color(255, 255, 0);

  /**
   * Supplies the colour, shape and size role mappers and, through its matrix model, the roles, the
   * plot model and the data element styles.
   */
  private final transient ScatterPlotCellModel cellModel;
  private final transient DataSource dataSource;
  /**
   * Refreshed by `updateChannel` only once the bounds have a positive size.
   */
  private transient Channel channel;
  /** The composite this one highlights the selected observations of, or null. */
  private final transient ScatterComposite selectionOf;
  /**
   * Only the composite from the latest `createSelectionComposite` call is kept, resized and
   * rebuilt.
   */
  private transient ScatterComposite selectionComposite;

  /**
   * Starts empty, so `build` draws nothing until `setBounds` or the owner's `construct` gives a
   * positive size.
   */
  private transient Rectangle bounds = new Rectangle();
  /**
   * May stay null; `axisMapper` then falls back to the mapper of the axis cell model.
   */
  private transient NumericMapper xMapper, yMapper, y2Mapper;
  private transient AxisCellModel xAxisCellModel, yAxisCellModel, y2AxisCellModel;
  /**
   * Null until the first `construct`.
   */
  private transient Rectangle validSelectionArea;
  /**
   * Grows by the full observation count for each marker element, including observations whose
   * point is NaN.
   */
  private transient int markerCount;
  /** The series drawn by the last construction. */
  private transient List series = new ArrayList();

  /**
   * Makes a main composite, one that highlights no other composite.
   */
  public ScatterComposite(ScatterPlotCellModel cellModel, DataSource dataSource, Channel channel) {
    this(cellModel, dataSource, channel, null);
  }

  /**
   * Used only by `createSelectionComposite`, with `selectionOf` set to the composite being
   * highlighted.
   */
  private ScatterComposite(ScatterPlotCellModel cellModel, DataSource dataSource, Channel channel, ScatterComposite selectionOf) {
    this.cellModel = cellModel;
    this.dataSource = dataSource;
    this.channel = channel;
    this.selectionOf = selectionOf;
  }

  public DataSource getDataSource() {
    return dataSource;
  }

  /**
   * A composite drawing the observations of the selection data source over this one, as
   * highlighted markers. It is rebuilt whenever this one is.
   */
  public Composite createSelectionComposite(DataSource selectionDataSource) {
    // The new composite has no bounds of its own until `setBounds` or `construct` runs on this
    // one, so it stays empty until then.
    selectionComposite = new ScatterComposite(cellModel, selectionDataSource, channel, this);
    return selectionComposite;
  }

  private ScatterPlotMatrixModel matrixModel() {
    return cellModel.getScatterPlotMatrixModel();
  }

  public Variable[] getXVariable() {
    // Null without a data source; otherwise the variables of the matrix model's X role, which may
    // be several.
    return dataSource == null ? null : dataSource.getVariable(matrixModel().getXRole());
  }

  public Variable[] getYVariable() {
    return dataSource == null ? null : dataSource.getVariable(matrixModel().getYRole());
  }

  public Variable[] getY2Variable() {
    return dataSource == null ? null : dataSource.getVariable(matrixModel().getY2Role());
  }

  //////// axes

  public void setXMapper(NumericMapper mapper) {
    xMapper = mapper;
  }

  public void setYMapper(NumericMapper mapper) {
    yMapper = mapper;
  }

  public void setY2Mapper(NumericMapper mapper) {
    y2Mapper = mapper;
  }

  public void setXAxisCellModel(AxisCellModel model) {
    xAxisCellModel = model;
  }

  public void setYAxisCellModel(AxisCellModel model) {
    yAxisCellModel = model;
  }

  public void setY2AxisCellModel(AxisCellModel model) {
    y2AxisCellModel = model;
  }

  private AxisCellModel axisCellModel(int axis) {
    // A selection composite reads the axes its owner was given, so the axis setters need only be
    // called on the main composite; without a set model, the cell model's own axis model is used.
    ScatterComposite owner = selectionOf != null ? selectionOf : this;
    switch (axis) {
    case 0:
      return owner.xAxisCellModel != null ? owner.xAxisCellModel : cellModel.getXAxisCellModel();
    case 1:
      return owner.yAxisCellModel != null ? owner.yAxisCellModel : cellModel.getYAxisCellModel();
    // Any axis number other than 0 or 1 is treated as the Y2 axis.
    default:
      return owner.y2AxisCellModel != null ? owner.y2AxisCellModel : cellModel.getY2AxisCellModel();
    }
  }

  private NumericMapper axisMapper(int axis) {
    ScatterComposite owner = selectionOf != null ? selectionOf : this;
    // An explicitly set mapper wins over the axis cell model's mapper; the result is null when
    // neither exists, and `build` then skips the pair.
    NumericMapper m = axis == 0 ? owner.xMapper : axis == 1 ? owner.yMapper : owner.y2Mapper;
    if (m == null) {
      AxisCellModel acm = axisCellModel(axis);
      m = acm != null ? acm.getMapper() : null;
    }
    return m;
  }

  /** The data range of the numeric variables of a role: {min, max}, or {0, 0} without any. */
  private static double[] range(Variable[] variables) {
    // Starting from the infinities lets the first numeric variable with values set both ends.
    double min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;
    if (variables != null) {
      for (int ii = 0; ii < variables.length; ii++) {
        // Non-numeric variables and variables without values do not widen the range.
        if (variables[ii] instanceof NumericVariable && variables[ii].getValueCount() > 0) {
          NumericVariable nv = (NumericVariable) variables[ii];
          min = Math.min(min, nv.getMin());
          max = Math.max(max, nv.getMax());
        }
      }
    }
    // `min` is still above `max` only when no variable qualified, for instance when the array is
    // null or holds only string variables.
    if (min > max) {
      return new double[] { 0, 0 };
    }
    return new double[] { min, max };
  }

  public double[] getXRange() {
    return range(getXVariable());
  }

  public double[] getYRange() {
    return range(getYVariable());
  }

  public double[] getY2Range() {
    return range(getY2Variable());
  }

  /**
   * Where an axis starts in the cell: its start offset, or its margin (at most half the cell) when
   * the axis extends into the margins, as the axis cells draw it.
   */
  private double axisStart(int axis) {
    // Returns 0 without an axis cell model, and also when the axis neither has a start offset nor
    // extends into a margin.
    AxisCellModel acm = axisCellModel(axis);
    if (acm == null) {
      return 0;
    }
    AxisModel axisModel = acm.getAxisModel();
    // An explicit start offset wins over the margin rule.
    if (axisModel != null && axisModel.getStartOffset() != null) {
      return axisModel.getStartOffset().getMagnitude("px");
    }
    boolean extend = Boolean.TRUE.equals(acm.getExtendToMargin()) || Boolean.TRUE.equals(acm.getExtendToStartMargin());
    Dimension margin = acm.getMargin();
    if (!extend || margin == null) {
      return 0;
    }
    // The margin is capped at half the cell side; a margin width of 30 in a cell 40 wide gives
    // min(30, 20) = 20.
    return axis == 0 ? Math.min(margin.width, bounds.width / 2) : Math.min(margin.height, bounds.height / 2);
  }

  //////// layout

  public void setBounds(int x, int y, int w, int h) {
    // A fresh rectangle each time, so a copy handed to the selection composite never changes
    // behind its back.
    bounds = new Rectangle(x, y, w, h);
    if (selectionComposite != null) {
      // Keeps the selection composite the same size, so both map points to the same place.
      selectionComposite.bounds = new Rectangle(bounds);
    }
  }

  private Dimension innerMargin() {
    // A missing inner margin counts as zero on both sides.
    Dimension m = cellModel.getInnerMargin();
    return m != null ? m : new Dimension(0, 0);
  }

  public Dimension getPreferredSize() {
    Dimension m = innerMargin();
    // The inner margin is added on both sides; a margin of 10 by 5 gives 220 by 210.
    return new Dimension(PREFERRED_PLOT_SIDE + 2 * m.width, PREFERRED_PLOT_SIDE + 2 * m.height);
  }

  public Dimension getMinimumSize() {
    Dimension m = innerMargin();
    return new Dimension(MINIMUM_PLOT_SIDE + 2 * m.width, MINIMUM_PLOT_SIDE + 2 * m.height);
  }

  /** The area (cell coordinates, y downwards) in which a drag selects observations. */
  public Rectangle getValidSelectionArea() {
    return validSelectionArea;
  }

  public int getMarkerCount() {
    return markerCount;
  }

  public void updateChannel() {
    // Skipped before layout, while the width or height is still zero.
    if (channel != null && bounds.width > 0 && bounds.height > 0) {
      Util.updateChannel(channel, bounds.width, bounds.height);
    }
  }

  public void selectionChanged() {
    if (selectionComposite != null) {
      // Only the highlight layer is rebuilt; this composite's own elements stay as they are.
      selectionComposite.build();
    }
  }

  //////// construction

  /** One X/Y pair: its variables, its points (cell coordinates) and its elements. */
  private static class Series {
    /**
     * One X and one Y variable; `y2` tells whether the Y came from the Y2 role and so uses the Y2
     * axis and its start.
     */
    Variable x, y;
    boolean y2;
    /**
     * Hold one coordinate per observation, NaN where the observation has no point; markers and
     * lines read them through their connections.
     */
    NumericVector px = new NumericVector(), py = new NumericVector();
    Marker marker;
    LineConnector line;
  }

  public void construct(int column, int row) {
    // This composite is built first, then the selection composite is given the same bounds and
    // rebuilt over it.
    build();
    if (selectionComposite != null) {
      selectionComposite.bounds = new Rectangle(bounds);
      selectionComposite.build();
    }
    Dimension m = innerMargin();
    // Without room for the margins, the whole cell is the selection area.
    validSelectionArea = new Rectangle(0, 0, bounds.width, bounds.height);
    if (m.width * 2 < bounds.width && m.height * 2 < bounds.height) {
      // The area is inset by half the margin on each side; a 200 by 200 cell with a 20 by 10
      // margin gives (10, 5, 180, 190).
      validSelectionArea = new Rectangle(m.width / 2, m.height / 2, bounds.width - m.width, bounds.height - m.height);
    }
  }

  private void build() {
    // Clearing the elements, series and count first keeps repeated builds from piling up, and
    // leaves the composite empty on any early return.
    removeAllElements();
    series = new ArrayList();
    markerCount = 0;
    if (dataSource == null || dataSource.getValueCount() <= 0 || bounds.width <= 0 || bounds.height <= 0) {
      return;
    }
    ScatterPlotMatrixModel mm = matrixModel();
    ScatterPlotModel spm = mm.getScatterPlotModel();
    GraphModel graphModel = mm.getGraphModel();
    DataElementStyles des = graphModel.getDataElementStyles();

    Variable[] xs = getXVariable();
    Variable[] ys = getYVariable();
    Variable[] y2s = getY2Variable();
    // Nothing is drawn without an X variable or without at least one Y or Y2 variable.
    if (xs == null || xs.length == 0 || ((ys == null || ys.length == 0) && (y2s == null || y2s.length == 0))) {
      return;
    }

    // the X/Y pairs: a single X goes with every Y; several X go with a single Y; otherwise by position
    List pairs = new ArrayList();
    // Y and Y2 variables go into one list, in that order, each tagged with whether it belongs to
    // the Y2 axis.
    List yAll = new ArrayList();
    if (ys != null) {
      for (int ii = 0; ii < ys.length; ii++) {
        yAll.add(new Object[] { ys[ii], Boolean.FALSE });
      }
    }
    if (y2s != null) {
      for (int ii = 0; ii < y2s.length; ii++) {
        yAll.add(new Object[] { y2s[ii], Boolean.TRUE });
      }
    }
    // For example, X [a] with Y [b, c] and Y2 [d] gives (a,b), (a,c), (a,d on Y2); X [a, b] with Y
    // [c] gives (a,c), (b,c); X [a, b, c] with Y [d, e] gives only (a,d) and (b,e), because the
    // third X has no partner.
    int count = Math.max(xs.length, yAll.size());
    for (int ii = 0; ii < count; ii++) {
      Variable x = xs.length == 1 ? xs[0] : (ii < xs.length ? xs[ii] : null);
      Object[] y = yAll.size() == 1 ? (Object[]) yAll.get(0) : (ii < yAll.size() ? (Object[]) yAll.get(ii) : null);
      if (x != null && y != null && y[0] != null) {
        Series s = new Series();
        s.x = x;
        s.y = (Variable) y[0];
        s.y2 = ((Boolean) y[1]).booleanValue();
        pairs.add(s);
      }
    }

    // Markers are on unless switched off explicitly, while lines and skipping of missing values
    // need an explicit true.
    boolean markersOn = !Boolean.FALSE.equals(spm.getMarkerEnabled());
    boolean linesOn = Boolean.TRUE.equals(spm.getInterpolationEnabled());
    boolean skipMissing = Boolean.TRUE.equals(spm.getSkipMissing());
    int n = dataSource.getValueCount();
    double x0 = axisStart(0);
    double y0 = axisStart(1);
    // Without Y2 variables the Y2 start is not looked up and the Y start is used instead.
    double y20 = y2s != null && y2s.length > 0 ? axisStart(2) : y0;

    // per observation styles from the role mappers
    Variable colorVariable = cellModel.getColorRole() != null ? dataSource.getVariable(cellModel.getColorRole(), 0) : null;
    Variable shapeVariable = cellModel.getShapeRole() != null ? dataSource.getVariable(cellModel.getShapeRole(), 0) : null;
    Variable groupVariable = mm.getGroupRole() != null ? dataSource.getVariable(mm.getGroupRole(), 0) : null;
    Variable sizeVariable = mm.getSizeRole() != null ? dataSource.getVariable(mm.getSizeRole(), 0) : null;
    ColorVector markerColors = colors(cellModel.getMarkerColorMapper(), colorVariable, n);
    ColorVector lineColors = colors(cellModel.getLineColorMapper(), colorVariable, n);
    IntegerVector symbols = numbers(cellModel.getMarkerMapper(), shapeVariable, n);
    NumericVector sizes = null;
    NumericMapper sizeMapper = cellModel.getSizeMapper();
    // Sizes vary per observation only with a continuous size mapper and a numeric size variable;
    // otherwise every marker takes the size of its pair's style.
    if (sizeMapper instanceof ContinuousRangeToNumericMapper && sizeVariable instanceof NumericVariable) {
      double minSize = spm.getMinMarkerSize() != null ? spm.getMinMarkerSize().getMagnitude("px") : 4;
      double maxSize = spm.getMaxMarkerSize() != null ? spm.getMaxMarkerSize().getMagnitude("px") : 16;
      sizes = new NumericVector(n);
      for (int ii = 0; ii < n; ii++) {
        try {
          double s = ((ContinuousRangeToNumericMapper) sizeMapper).getValue(((NumericVariable) sizeVariable).value.getValue(ii));
          // The mapper's value `s` is placed between the minimum and maximum sizes; with the
          // defaults 4 and 16, s = 0.5 gives 4 + 0.5 × 12 = 10 px.
          sizes.addValue(minSize + s * (maxSize - minSize));
        } catch (MissingValueException e) {
          // An observation without a size value gets the smallest size.
          sizes.addValue(minSize);
        }
      }
    }
    // Computed once and shared by the line elements of every pair.
    int[][] groups = groups(groupVariable, n);

    MarkerStyle[] markerStyles = des != null ? des.getMarkerStyles() : null;
    StrokeLineStyle[] lineStyles = des != null ? des.getLineStyles() : null;
    Color[] cycleColors = des != null ? des.getDiscreteFillColors() : null;

    for (int si = 0; si < pairs.size(); si++) {
      Series s = (Series) pairs.get(si);
      NumericMapper xm = axisMapper(0);
      // Y2 pairs use the Y2 axis mapper and every other pair uses the Y mapper.
      NumericMapper ym = axisMapper(s.y2 ? 2 : 1);
      if (xm == null || ym == null) {
        // A pair whose axes have no mapper gets no elements and is not added to the series list.
        continue;
      }
      double[] xp = positions(xm, s.x, n);
      double[] yp = positions(ym, s.y, n);
      double yStart = s.y2 ? y20 : y0;
      for (int ii = 0; ii < n; ii++) {
        // A point exists only when both coordinates map; it is shifted by the axis start so it
        // begins where the axis begins.
        s.px.addValue(Double.isNaN(xp[ii]) || Double.isNaN(yp[ii]) ? Double.NaN : x0 + xp[ii]);
        s.py.addValue(Double.isNaN(xp[ii]) || Double.isNaN(yp[ii]) ? Double.NaN : yStart + yp[ii]);
      }

      // the style of the pair
      MarkerStyle ms = markerStyles != null && markerStyles.length > 0 ? Util.newCycledMarkerStyle(markerStyles, cycleColors, si) : null;
      StrokeLineStyle ls = lineStyles != null && lineStyles.length > 0 ? lineStyles[si % lineStyles.length] : null;
      // Without a style colour, markers default to blue.
      Color markerColor = ms != null && ms.getColor() != null ? ms.getColor() : Color.blue;
      // Symbol 0 is used without a marker style, and -1 when the style is not visible.
      int symbol = ms != null ? (ms.isVisible() ? ms.getSymbol() : -1) : 0;
      int size = ms != null && ms.getSize() != null ? (int) Math.round(ms.getSize().getMagnitude("px")) : 7;
      // Lines take the marker colour when their own style gives none.
      Color lineColor = ls != null && ls.getColor() != null ? ls.getColor() : markerColor;

      // Only the main composite draws lines; the selection layer adds markers alone.
      if (linesOn && selectionOf == null) {
        GroupedLineConnector line = new GroupedLineConnector(groups);
        line.pointX.connectFrom(s.px);
        line.pointY.connectFrom(s.py);
        line.pointZ.setValue(0);
        if (lineColors != null) {
          line.color.connectFrom(lineColors);
        } else {
          line.color.setValue(groupVariable == null && pairs.size() == 1 && ms != null ? lineColor : lineColor);
        }
        double width = 1;
        if (ls != null && ls.getThickness() != null) {
          // The line is never thinner than 1 px.
          width = Math.max(1, ls.getThickness().getMagnitude("px"));
        }
        line.lineWidth.setValue(width);
        line.setConnectionOrder(1);
        line.setSkipMissingOn(skipMissing);
        // The line is not selectable, so picking and image map zones come only from markers.
        line.selectEnabled.setValue(false);
        addElement(line);
        s.line = line;
      }

      // The selection composite draws markers even when markers are switched off, so selected
      // observations still show.
      if (markersOn || selectionOf != null) {
        Marker marker = new Marker();
        marker.coordX.connectFrom(s.px);
        marker.coordY.connectFrom(s.py);
        marker.coordZ.setValue(0);
        if (selectionOf != null) {
          marker.color.setValue(SELECTION_COLOR);
          marker.edgeColor.setValue(Color.black);
        } else if (markerColors != null) {
          marker.color.connectFrom(markerColors);
          marker.edgeColor.connectFrom(markerColors);
        } else {
          marker.color.setValue(markerColor);
          marker.edgeColor.setValue(markerColor);
        }
        if (symbols != null) {
          marker.type.connectFrom(symbols);
        } else {
          marker.type.setValue(symbol);
        }
        if (sizes != null) {
          // The per-observation sizes are rounded to whole pixels; a missing value falls back to
          // the style size.
          IntegerVector isizes = new IntegerVector(n);
          for (int ii = 0; ii < n; ii++) {
            try {
              isizes.addValue((int) Math.round(sizes.getValue(ii)));
            } catch (MissingValueException e) {
              isizes.addValue(size);
            }
          }
          marker.size.connectFrom(isizes);
        } else {
          marker.size.setValue(size);
        }
        Util.selectEnable(marker, Util.SelectInfo.DATA_TIP_ENABLED | Util.SelectInfo.BRUSH_ENABLED | Util.SelectInfo.IMAGE_MAP_INFO_ENABLED, false);
        addElement(marker);
        s.marker = marker;
        markerCount += n;
      }
      // Every pair that had both axis mappers is kept, even when it got no marker or line, because
      // the image map searches this list for markers.
      series.add(s);
    }
  }

  /** The position of each observation of variable on an axis, or NaN where it has none. */
  private static double[] positions(NumericMapper axisMapper, Variable variable, int n) {
    double[] p = new double[n];
    // Starting from NaN means any observation left unmapped (missing, unknown to the axis, or of
    // an unsupported type) gets no point.
    java.util.Arrays.fill(p, Double.NaN);
    // Numeric variables on continuous axes map their raw values directly.
    if (variable instanceof NumericVariable && axisMapper instanceof ContinuousRangeToNumericMapper) {
      ContinuousRangeToNumericMapper cm = (ContinuousRangeToNumericMapper) axisMapper;
      for (int ii = 0; ii < n; ii++) {
        try {
          p[ii] = cm.getValue(((NumericVariable) variable).value.getValue(ii));
        } catch (MissingValueException e) {
          // missing: no point
        }
      }
    } else if (axisMapper instanceof StringToNumericMapper) {
      StringToNumericMapper sm = new StringToNumericMapper();
      // The new mapper shares the axis mapper's map but takes this variable as its input, so
      // values are looked up among the axis categories.
      sm.shareMap((StringToNumericMapper) axisMapper);
      if (variable instanceof StringVariable) {
        sm.input.connectFrom(((StringVariable) variable).value);
      } else if (variable instanceof NumericVariable) {
        // A numeric variable on a categorical axis is matched by its formatted values.
        sm.input.connectFrom(((NumericVariable) variable).formattedValue);
      } else {
        return p;
      }
      for (int ii = 0; ii < n; ii++) {
        try {
          p[ii] = sm.getValue(ii);
        } catch (MissingValueException e) {
          // missing: no point
        } catch (RuntimeException e) {
          // a value the axis does not know: no point
        }
      }
    }
    // Any other mapper type leaves every position NaN.
    return p;
  }

  /** The colour of each observation from a role's colour mapper, or null without one. */
  private static ColorVector colors(ColorMapper mapper, Variable variable, int n) {
    // A null result makes `build` fall back to the colour of the pair's style.
    if (mapper == null || variable == null) {
      return null;
    }
    ColorMapper local;
    if (mapper instanceof StringToColorMapper) {
      StringToColorMapper m = new StringToColorMapper();
      m.shareMap((StringToColorMapper) mapper);
      m.input.connectFrom(stringValues(variable));
      local = m;
    } else if (mapper instanceof ContinuousRangeToColorMapper && variable instanceof NumericVariable) {
      ContinuousRangeToColorMapper m = new ContinuousRangeToColorMapper();
      m.shareMap((ContinuousRangeToColorMapper) mapper);
      m.input.connectFrom(((NumericVariable) variable).value);
      local = m;
    } else {
      // Only categorical mappers, and continuous mappers with a numeric variable, are supported;
      // any other combination returns null.
      return null;
    }
    ColorVector v = new ColorVector(n);
    // Observations without a value, or with no colour from the mapper, are drawn gray.
    Color fallback = Color.gray;
    for (int ii = 0; ii < n; ii++) {
      try {
        Color c = local.getValue(ii);
        v.addValue(c != null ? c : fallback);
      } catch (MissingValueException e) {
        v.addValue(fallback);
      }
    }
    return v;
  }

  /** The number (marker symbol) of each observation from a role's mapper, or null without one. */
  private static IntegerVector numbers(StringToNumberMapper mapper, Variable variable, int n) {
    if (mapper == null || variable == null) {
      return null;
    }
    // Mirrors `colors`: a local mapper shares the role mapper's map and reads this variable's
    // string values.
    StringToNumberMapper m = new StringToNumberMapper();
    m.shareMap(mapper);
    m.input.connectFrom(stringValues(variable));
    IntegerVector v = new IntegerVector(n);
    for (int ii = 0; ii < n; ii++) {
      try {
        v.addValue(m.getValue(ii));
      } catch (MissingValueException e) {
        // A missing value gets symbol 0.
        v.addValue(0);
      }
    }
    return v;
  }

  /**
   * The values a role mapper of the matrix knows a variable by: the values of a string variable,
   * the formatted values of a numeric one.
   */
  private static com.ralnoro.graphics.util.gtk.StringPipe stringValues(Variable variable) {
    if (variable instanceof StringVariable) {
      return ((StringVariable) variable).value;
    }
    return ((NumericVariable) variable).formattedValue;
  }

  /** The observations of each value of the group variable (all in one group without one). */
  private static int[][] groups(Variable groupVariable, int n) {
    // A linked map keeps groups in the order their values first appear; group values A, B, A give
    // {{0, 2}, {1}}.
    Map groups = new LinkedHashMap();
    for (int ii = 0; ii < n; ii++) {
      // Without a group variable, every observation shares one key and so falls into a single
      // group.
      Object key = groupVariable == null ? "" : Variable.getValue(groupVariable, ii, true);
      List l = (List) groups.get(key);
      if (l == null) {
        l = new ArrayList();
        groups.put(key, l);
      }
      l.add(new Integer(ii));
    }
    int[][] result = new int[groups.size()][];
    int g = 0;
    for (java.util.Iterator it = groups.values().iterator(); it.hasNext(); g++) {
      List l = (List) it.next();
      result[g] = new int[l.size()];
      for (int jj = 0; jj < l.size(); jj++) {
        result[g][jj] = ((Integer) l.get(jj)).intValue();
      }
    }
    return result;
  }

  /** A line through the points of each group separately. */
  static class GroupedLineConnector extends LineConnector {
    private final int[][] groups;

    /**
     * The group arrays are kept as given and read on every build.
     */
    GroupedLineConnector(int[][] groups) {
      this.groups = groups;
    }

    public void build(ABuildAction buildAction) {
      for (int g = 0; g < groups.length; g++) {
        // A group with fewer than two observations draws nothing, and groups are never joined to
        // each other.
        if (groups[g].length > 1) {
          build(buildAction, groups[g]);
        }
      }
    }
  }

  //////// picking and image maps

  public PickInfo createPickInfo(int x, int y, int obsIndex) {
    // Returns null without a data source or for an index outside 0 to count − 1.
    if (dataSource == null || obsIndex < 0 || obsIndex >= dataSource.getValueCount()) {
      return null;
    }
    Vector pairs = new Vector();
    ScatterPlotMatrixModel mm = matrixModel();
    addPairs(pairs, mm.getXRole(), getXVariable(), obsIndex);
    addPairs(pairs, mm.getYRole(), getYVariable(), obsIndex);
    addPairs(pairs, mm.getY2Role(), getY2Variable(), obsIndex);
    // `addPairs` ignores a null role, so unset roles add nothing.
    addPairs(pairs, mm.getGroupRole(), dataSource.getVariable(mm.getGroupRole()), obsIndex);
    // The colour role is skipped when it is the same object as the group role, so one variable is
    // not listed twice.
    if (mm.getColorRole() != null && mm.getColorRole() != mm.getGroupRole()) {
      addPairs(pairs, mm.getColorRole(), dataSource.getVariable(mm.getColorRole()), obsIndex);
    }
    addPairs(pairs, mm.getSizeRole(), dataSource.getVariable(mm.getSizeRole()), obsIndex);
    // All entries go into a single vector for this one observation.
    return new PickInfo(new Vector[] { pairs }, obsIndex, dataSource.getModel(), x, y, null);
  }

  private static void addPairs(Vector pairs, Object role, Variable[] variables, int obsIndex) {
    if (role == null || variables == null) {
      return;
    }
    for (int ii = 0; ii < variables.length; ii++) {
      if (variables[ii] == null) {
        continue;
      }
      Hashtable entry = new Hashtable();
      // With several variables in a role, the ID is the role followed by the index; role "Y" with
      // two variables gives "Y0" and "Y1".
      entry.put(PickInfo.ID, variables.length > 1 ? role + "" + ii : role);
      String label = variables[ii].getLabel();
      // The name is used when the label is null or empty.
      entry.put(PickInfo.LABEL, label != null && label.length() > 0 ? label : variables[ii].getName());
      entry.put(PickInfo.VALUE, text(variables[ii], obsIndex));
      pairs.add(entry);
    }
  }

  private static String text(Variable variable, int obs) {
    Object v = Variable.getValue(variable, obs, true);
    if (v instanceof com.ralnoro.MissingValues) {
      // Missing values show the default label for their kind instead of the raw object.
      return ValueMap.getDefaultMissingValueLabel((com.ralnoro.MissingValues) v);
    }
    // A null value shows as an empty string, and any other value is trimmed.
    return v == null ? "" : v.toString().trim();
  }

  private static ValueList valueList(Variable variable, int obs) {
    if (variable instanceof StringVariable) {
      return new ValueList(GTKUtil.getValue(((StringVariable) variable).value, obs), text(variable, obs), null);
    }
    if (variable instanceof NumericVariable) {
      return new ValueList(GTKUtil.getValue(((NumericVariable) variable).value, obs), text(variable, obs), null);
    }
    // Variables of any other type get no value list, and their slot in the zone stays null.
    return null;
  }

  /**
   * The image map of the cell: a data element zone for every marker drawn, with the values of its
   * observation (x, y or y2, size and group) and the cell's column and row values.
   */
  public PlotImageMapInfo2 getImageMapInfo(LabelZoneList columnLabelZoneList, ValueList columnValueList, LabelZoneList rowLabelZoneList,
      ValueList rowValueList, NetworkRoot root) {
    List zones = new ArrayList();
    // Without a root there are no shapes, and the map carries no data element zones.
    Vector shapes = root != null ? root.computeSelectableShapes() : null;
    if (shapes != null) {
      ScatterPlotMatrixModel mm = matrixModel();
      Variable groupVariable = mm.getGroupRole() != null ? dataSource.getVariable(mm.getGroupRole(), 0) : null;
      Variable sizeVariable = mm.getSizeRole() != null ? dataSource.getVariable(mm.getSizeRole(), 0) : null;
      for (int ii = 0; ii < shapes.size(); ii++) {
        SelectableShape shape = (SelectableShape) shapes.get(ii);
        SelectResult sr = shape.getSelectResult();
        Element element = sr.getElement();
        Series s = null;
        // Only shapes whose element is one of this build's markers have a series; line shapes and
        // stale elements find none.
        for (int jj = 0; jj < series.size(); jj++) {
          if (((Series) series.get(jj)).marker == element) {
            s = (Series) series.get(jj);
          }
        }
        int obs = sr.getValueIndex();
        // Shapes outside the markers, or without an observation index, add no zone.
        if (s == null || obs < 0) {
          continue;
        }
        // The Y value goes into the Y slot or the Y2 slot according to the pair's axis, and the
        // other slot stays null.
        zones.add(new PlotValueZone(shape.getShape(), columnValueList, rowValueList, valueList(s.x, obs), s.y2 ? null : valueList(s.y, obs),
            s.y2 ? valueList(s.y, obs) : null, sizeVariable != null ? valueList(sizeVariable, obs) : null,
            groupVariable != null ? valueList(groupVariable, obs) : null));
      }
    }
    // An empty zone list becomes null, not an empty array.
    PlotValueZone[] dataElementZones = zones.isEmpty() ? null : (PlotValueZone[]) zones.toArray(new PlotValueZone[zones.size()]);
    return new PlotImageMapInfo2(null, null, null, null, null, null, null, dataElementZones, columnLabelZoneList, rowLabelZoneList, null,
        null, null, null, null);
  }
}
