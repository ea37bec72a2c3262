/*
 * Typed property bag for a scatter plot cell: each setter stores a value under a string key in the
 * inherited properties bag, and each getter reads it back, falling back to propertyDefaults. The
 * public constructor builds a fresh defaults bag and fills it through a throwaway instance wrapped
 * around it, so a new model reports hidden axes, group-by-color off and zero outer margins until
 * overridden. Object-typed getters also pass the expected Class to the lookup, resolved by name on
 * first use and cached in static fields.
 */
package com.ralnoro.graphics.util.cell.scatterplot;

import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.CellModel;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;
import com.ralnoro.graphics.util.cell.SimplePropertyBagInterface;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringToNumberMapper;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.Hashtable;

public class ScatterPlotCellModel extends CellModel {

  /**
   * Wraps an existing bag as delegate; the public constructor uses it only to write default
   * values.
   */
  private ScatterPlotCellModel(SimplePropertyBagInterface delegate) {
    super(delegate);
  }

  public ScatterPlotCellModel() {
    super();
    // propertyDefaults must be assigned before the wrapper is created, because the wrapper is
    // built around this very bag.
    this.propertyDefaults = new SimplePropertyBag();
    // The setters called on this wrapper record the defaults listed here; X, Y and Y2 axes start
    // hidden, group-by-color starts false and the outer margin starts as zero insets.
    ScatterPlotCellModel defaults =
        new ScatterPlotCellModel(this.propertyDefaults);
    defaults.setXAxisVisible(Boolean.FALSE);
    defaults.setYAxisVisible(Boolean.FALSE);
    defaults.setY2AxisVisible(Boolean.FALSE);
    defaults.setGroupByColor(Boolean.FALSE);
    defaults.setOuterMargin(new Insets(0, 0, 0, 0));
    // The wrapper is not kept; only the bag it filled stays reachable through propertyDefaults.
    defaults = null;
  }

  /**
   * Keys are strings typed as Object; each pair of accessors below uses exactly one of them, and a
   * value set under one key never affects another.
   */
  public static final Object  X_AXIS_VISIBLE = "xAxisVisible";
  public static final Object  Y_AXIS_VISIBLE = "yAxisVisible";
  public static final Object  Y2_AXIS_VISIBLE = "y2AxisVisible";
  public static final Object  X_AXIS_CELL_MODEL = "xAxisCellModel";
  public static final Object  Y_AXIS_CELL_MODEL  = "yAxisCellModel";
  public static final Object  Y2_AXIS_CELL_MODEL  = "y2AxisCellModel";
  public static final Object  MARKER_COLOR_MAPPER = "markerColorMapper";
  public static final Object  MARKER_MAPPER = "markerMapper";
  public static final Object  LINE_COLOR_MAPPER = "lineColorMapper";
  public static final Object  FILL_COLOR_MAPPER = "fillColorMapper";
  public static final Object  LINE_MAPPER = "lineMapper";
  public static final Object  COLOR_ROLE = "colorRole";
  public static final Object  SHAPE_ROLE = "shapeRole";
  public static final Object  X_MAPPERS  = "xMappers";
  public static final Object  Y_MAPPERS  = "yMappers";
  public static final Object  Y2_MAPPERS  = "y2Mappers";

  public static final Object  SIZE_MAPPER  = "sizeMapper";
  public static final Object  INNER_MARGIN  = "innerMargin";
  public static final Object  PREF_INNER_MARGIN  = "prefInnerMargin";
  public static final Object  OUTER_MARGIN  = "outerMargin";
  public static final Object  GROUPBY_COLOR  = "groupbyColor";
  public static final Object  SCATTER_MATRIX_MODEL = "scatterMatrixModel";
  public static final Object  RULE_TARGET_IDENTIFIER = "ruleTargetIdentifier";

  /**
   * Shape and color roles are arbitrary objects with no class check on lookup.
   */
  public void setShapeRole(Object value) { properties.set(SHAPE_ROLE, value); }
        public Object getShapeRole() { return SimplePropertyBag.Util.getObject(properties, SHAPE_ROLE, propertyDefaults); }

        public void setColorRole(Object value) { properties.set(COLOR_ROLE, value); }
        public Object getColorRole() { return SimplePropertyBag.Util.getObject(properties, COLOR_ROLE, propertyDefaults); }

        public void setXAxisVisible(Boolean value) { properties.set(X_AXIS_VISIBLE, value); }
        /**
         * Boolean properties go through getBoolean and need no Class argument; with the
         * constructor's defaults all three axis flags read false.
         */
        public Boolean getXAxisVisible() { return SimplePropertyBag.Util.getBoolean(properties, X_AXIS_VISIBLE, propertyDefaults); }

        public void setYAxisVisible(Boolean value) { properties.set(Y_AXIS_VISIBLE, value); }
        public Boolean getYAxisVisible() { return SimplePropertyBag.Util.getBoolean(properties, Y_AXIS_VISIBLE, propertyDefaults); }

        public void setY2AxisVisible(Boolean value) { properties.set(Y2_AXIS_VISIBLE, value); }
        public Boolean getY2AxisVisible() { return SimplePropertyBag.Util.getBoolean(properties, Y2_AXIS_VISIBLE, propertyDefaults); }

  public void setMarkerColorMapper(ColorMapper value) { properties.set(MARKER_COLOR_MAPPER, value); }
        /**
         * The three color-mapper getters share one cached Class: the first call resolves it
         * through loadClass and stores it, later calls reuse the stored value.
         */
        public ColorMapper getMarkerColorMapper() { return (ColorMapper) SimplePropertyBag.Util.getObject(properties, MARKER_COLOR_MAPPER, propertyDefaults, (colorMapperClass != null) ? colorMapperClass : (colorMapperClass = loadClass("com.ralnoro.graphics.util.gtk.ColorMapper"))); }

  public void setLineColorMapper(ColorMapper value) { properties.set(LINE_COLOR_MAPPER, value); }
        public ColorMapper getLineColorMapper() { return (ColorMapper) SimplePropertyBag.Util.getObject(properties, LINE_COLOR_MAPPER, propertyDefaults, (colorMapperClass != null) ? colorMapperClass : (colorMapperClass = loadClass("com.ralnoro.graphics.util.gtk.ColorMapper"))); }

  public void setFillColorMapper(ColorMapper value) { properties.set(FILL_COLOR_MAPPER, value); }
        public ColorMapper getFillColorMapper() { return (ColorMapper) SimplePropertyBag.Util.getObject(properties, FILL_COLOR_MAPPER, propertyDefaults, (colorMapperClass != null) ? colorMapperClass : (colorMapperClass = loadClass("com.ralnoro.graphics.util.gtk.ColorMapper"))); }

  public void setMarkerMapper(StringToNumberMapper value) { properties.set(MARKER_MAPPER, value); }
        /**
         * Marker and line mappers share the StringToNumberMapper cache in the same lazy way.
         */
        public StringToNumberMapper getMarkerMapper() { return (StringToNumberMapper) SimplePropertyBag.Util.getObject(properties, MARKER_MAPPER, propertyDefaults, (stringToNumberMapperClass != null) ? stringToNumberMapperClass : (stringToNumberMapperClass = loadClass("com.ralnoro.graphics.util.gtk.StringToNumberMapper"))); }

  public void setLineMapper(StringToNumberMapper value) { properties.set(LINE_MAPPER, value); }
        public StringToNumberMapper getLineMapper() { return (StringToNumberMapper) SimplePropertyBag.Util.getObject(properties, LINE_MAPPER, propertyDefaults, (stringToNumberMapperClass != null) ? stringToNumberMapperClass : (stringToNumberMapperClass = loadClass("com.ralnoro.graphics.util.gtk.StringToNumberMapper"))); }

        public void setInnerMargin(Dimension value) { properties.set(INNER_MARGIN, value); }
        /**
         * Inner margins are Dimension values with no default set here, while the outer margin
         * below is Insets.
         */
        public Dimension getInnerMargin() { return (Dimension) SimplePropertyBag.Util.getObject(properties, INNER_MARGIN, propertyDefaults, (dimensionClass != null) ? dimensionClass : (dimensionClass = loadClass("java.awt.Dimension"))); }

        public void setPreferredInnerMargin(Dimension value) { properties.set(PREF_INNER_MARGIN, value); }
        public Dimension getPreferredInnerMargin() { return (Dimension) SimplePropertyBag.Util.getObject(properties, PREF_INNER_MARGIN, propertyDefaults, (dimensionClass != null) ? dimensionClass : (dimensionClass = loadClass("java.awt.Dimension"))); }

        public void setOuterMargin(Insets value) { properties.set(OUTER_MARGIN, value); }
        /**
         * Defaults to Insets(0, 0, 0, 0) from the constructor.
         */
        public Insets getOuterMargin() { return (Insets) SimplePropertyBag.Util.getObject(properties, OUTER_MARGIN, propertyDefaults, (insetsClass != null) ? insetsClass : (insetsClass = loadClass("java.awt.Insets"))); }

  public void setScatterPlotMatrixModel(ScatterPlotMatrixModel value) { properties.set(SCATTER_MATRIX_MODEL, value); }
        /**
         * ScatterPlotCell reads this in its constructor, and no default is set, so it must be
         * assigned before a cell is built from this model.
         */
        public ScatterPlotMatrixModel getScatterPlotMatrixModel() { return (ScatterPlotMatrixModel) SimplePropertyBag.Util.getObject(properties, SCATTER_MATRIX_MODEL, propertyDefaults, (scatterPlotMatrixModelClass != null) ? scatterPlotMatrixModelClass : (scatterPlotMatrixModelClass = loadClass("com.ralnoro.graphics.util.cell.scatterplot.ScatterPlotMatrixModel"))); }

        public void setXAxisCellModel(AxisCellModel value) { properties.set(X_AXIS_CELL_MODEL, value); }
        /**
         * The three axis cell model getters share one cached AxisCellModel class.
         */
        public AxisCellModel getXAxisCellModel() { return (AxisCellModel) SimplePropertyBag.Util.getObject(properties, X_AXIS_CELL_MODEL, propertyDefaults, (axisCellModelClass != null) ? axisCellModelClass : (axisCellModelClass = loadClass("com.ralnoro.graphics.util.cell.AxisCellModel"))); }

        public void setYAxisCellModel(AxisCellModel value) { properties.set(Y_AXIS_CELL_MODEL, value); }
        public AxisCellModel getYAxisCellModel() { return (AxisCellModel) SimplePropertyBag.Util.getObject(properties, Y_AXIS_CELL_MODEL, propertyDefaults, (axisCellModelClass != null) ? axisCellModelClass : (axisCellModelClass = loadClass("com.ralnoro.graphics.util.cell.AxisCellModel"))); }

        public void setY2AxisCellModel(AxisCellModel value) { properties.set(Y2_AXIS_CELL_MODEL, value); }
        public AxisCellModel getY2AxisCellModel() { return (AxisCellModel) SimplePropertyBag.Util.getObject(properties, Y2_AXIS_CELL_MODEL, propertyDefaults, (axisCellModelClass != null) ? axisCellModelClass : (axisCellModelClass = loadClass("com.ralnoro.graphics.util.cell.AxisCellModel"))); }

        public void setXMappers(Hashtable value) { properties.set(X_MAPPERS, value); }
        /**
         * The mapper tables are raw Hashtables; the lookup checks only that the value is a
         * Hashtable, not what it holds.
         */
        public Hashtable getXMappers() { return (Hashtable) SimplePropertyBag.Util.getObject(properties, X_MAPPERS, propertyDefaults, (hashtableClass != null) ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable"))); }

        public void setYMappers(Hashtable value) { properties.set(Y_MAPPERS, value); }
        public Hashtable getYMappers() { return (Hashtable) SimplePropertyBag.Util.getObject(properties, Y_MAPPERS, propertyDefaults, (hashtableClass != null) ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable"))); }

        public void setY2Mappers(Hashtable value) { properties.set(Y2_MAPPERS, value); }
        public Hashtable getY2Mappers() { return (Hashtable) SimplePropertyBag.Util.getObject(properties, Y2_MAPPERS, propertyDefaults, (hashtableClass != null) ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable"))); }

        public void setGroupByColor(Boolean value) { properties.set(GROUPBY_COLOR, value); }
        /**
         * Defaults to false from the constructor.
         */
        public Boolean getGroupByColor() { return SimplePropertyBag.Util.getBoolean(properties, GROUPBY_COLOR, propertyDefaults); }

        public void setRuleTargetIdentifier(String value) { properties.set(RULE_TARGET_IDENTIFIER, value); }
        /**
         * String lookup through getString, so no Class argument is passed.
         */
        public String getRuleTargetIdentifier() { return SimplePropertyBag.Util.getString(properties, RULE_TARGET_IDENTIFIER, propertyDefaults); }

  public void setSizeMapper(ContinuousRangeToNumericMapper value) { properties.set(SIZE_MAPPER, value); }
        /**
         * Same lazy class caching as the other mapper getters, under its own field.
         */
        public ContinuousRangeToNumericMapper getSizeMapper() { return (ContinuousRangeToNumericMapper) SimplePropertyBag.Util.getObject(properties, SIZE_MAPPER, propertyDefaults, (continuousRangeToNumericMapperClass != null) ? continuousRangeToNumericMapperClass : (continuousRangeToNumericMapperClass = loadClass("com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper"))); }

  // Resolves a class by name, failing with NoClassDefFoundError when it is missing.
  private static Class loadClass(String name) {
    // Converting the checked ClassNotFoundException into an Error lets the one-line getters call
    // this without declaring or catching anything.
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Static caches shared by all instances; null means not yet resolved, so the getters call
   * loadClass once and store the result.
   */
  static Class colorMapperClass = null;
  static Class stringToNumberMapperClass = null;
  static Class stringToNumericMapperClass = null;
  static Class dimensionClass = null;
  static Class insetsClass = null;
  static Class scatterPlotMatrixModelClass = null;
  static Class axisCellModelClass = null;
  static Class hashtableClass = null;
  static Class continuousRangeToNumericMapperClass = null;

}
