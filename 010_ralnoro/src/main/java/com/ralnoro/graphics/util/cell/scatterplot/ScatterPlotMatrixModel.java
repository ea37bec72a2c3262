/*
 * Stores the settings of a scatter plot cell as key/value entries in the property bag inherited
 * from MatrixModel. Each setting has one public key constant and one setter/getter pair. Each
 * setter writes its value into properties under its key. Each getter reads the value back through
 * SimplePropertyBag.Util and also passes propertyDefaults. Getters for object-typed settings also
 * pass the expected Class, which is looked up by name on first use and kept in a static field
 * shared by every instance and by every getter that expects the same type.
 */
package com.ralnoro.graphics.util.cell.scatterplot;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;
import com.ralnoro.measures.BaseLength;

/**
 * No setting is held in a field of its own: every accessor pair goes through the inherited
 * properties bag, keyed by one of the constants declared below.
 */
public class ScatterPlotMatrixModel
    extends MatrixModel
{
    /**
     * The keys are declared as Object, yet each holds a String literal. The accessors refer only
     * to these constants, so changing a literal moves where its setting is stored without breaking
     * any call in this class.
     */
    public static final Object X_AXIS_MODEL = "xAxisModel";
    public static final Object X2_AXIS_MODEL = "x2AxisModel";
    public static final Object Y_AXIS_MODEL = "yAxisModel";
    public static final Object Y2_AXIS_MODEL = "y2AxisModel";
    public static final Object AXIS_WALL_MODEL = "axisWallModel";
    public static final Object GRAPH_MODEL = "graphModel";
    public static final Object SCATTER_MODEL = "scatterModel";
    public static final Object RULE_TARGET_IDENTIFIER = "ruleTargetIdentifier";
    
    /**
     * Backs setDataSource and getDataSource; the getter casts whatever is stored under this key to
     * DataSource.
     */
    public static final Object DATA_SOURCE = "dataSource";
    
    /**
     * Role keys hold untyped values: their getters call getObject without a Class argument and
     * return the stored Object uncast, so any value type can be set.
     */
    public static final Object X_ROLE = "xRole";
    public static final Object X2_ROLE = "x2Role";
    public static final Object Y_ROLE = "yRole";
    public static final Object Y2_ROLE = "y2Role";
    public static final Object SIZE_ROLE = "sizeRole";
    public static final Object COLOR_ROLE = "colorRole";
    public static final Object SHAPE_ROLE = "shapeRole";
    public static final Object STYLE_ROLE = "styleRole";
    public static final Object GROUP_ROLE = "groupRole";
    public static final Object ABOVEVALUE_ROLE = "aboveValueRole";
    public static final Object BELOWVALUE_ROLE = "belowValueRole";
    public static final Object SORT_ROLE = "sortRole";
    
    /**
     * Selection roles are stored and read the same way as the role keys above. The literals for
     * SELECTION_ROLE and SIZE_SELECTION_ROLE begin with a capital letter, unlike the other
     * literals.
     */
    public static final Object SELECTION_ROLE = "SelectionRole";
    public static final Object X_SELECTION_ROLE = "xSelectionRole";
    public static final Object Y_SELECTION_ROLE = "ySelectionRole";
    public static final Object Y2_SELECTION_ROLE = "y2SelectionRole";
    public static final Object SIZE_SELECTION_ROLE = "SizeSelectionRole";
    
    /**
     * MARKER_SCALE is read back as a Double, while the minimum and maximum marker sizes are read
     * back as BaseLength objects.
     */
    public static final Object MARKER_SCALE = "markerScale";
    public static final Object MIN_MARKER_SIZE = "minMarkerSize";
    public static final Object MAX_MARKER_SIZE = "maxMarkerSize";
    
    /**
     * Both keys are read back as LineStyle, sharing the lineStyleClass cache with the four error
     * line styles.
     */
    public static final Object OUTLINE_LINE_STYLE = "outlineLineStyle";
    public static final Object NEEDLE_LINE_STYLE = "needleLineStyle";
    
    /**
     * USE_NEEDLE_COLOR is read as a Boolean; STYLE_BY_TYPE on the next line is read as an Integer,
     * and the meaning of its values is not set here.
     */
    public static final Object USE_NEEDLE_COLOR = "useNeedleColor";
    public static final Object STYLE_BY_TYPE = "styleByType";

    /**
     * FILL, MARKERS and JOINS back setFillAreaEnabled, setMarkerEnabled and
     * setInterpolationEnabled, whose names do not match the keys, so a search by key name finds
     * those methods only through these constants.
     */
    public static final Object FILL = "fill";
    public static final Object MARKERS = "markers";
    public static final Object JOINS = "joins";
    public static final Object SKIP_MISSING = "skipMissing";
    
    /**
     * One line-style key and one marker-style key per direction; the getters cast the stored value
     * to LineStyle or MarkerStyle respectively.
     */
    public static final Object UP_ERROR_LINE_STYLE = "upErrorLineStyle";
    public static final Object LEFT_ERROR_LINE_STYLE = "leftErrorLineStyle";
    public static final Object RIGHT_ERROR_LINE_STYLE = "rightErrorLineStyle";
    public static final Object DOWN_ERROR_LINE_STYLE = "downErrorLineStyle";
    public static final Object UP_ERROR_MARKER_STYLE = "upErrorMarkerStyle";
    public static final Object LEFT_ERROR_MARKER_STYLE = "leftErrorMarkerStyle";
    public static final Object RIGHT_ERROR_MARKER_STYLE = "rightErrorMarkerStyle";
    public static final Object DOWN_ERROR_MARKER_STYLE = "downErrorMarkerStyle";
    
    /**
     * Read as a Boolean by getUseErrorColor, like the other use-color flags.
     */
    public static final Object USE_ERROR_COLOR = "useErrorColor";

    /**
     * The three legend keys all resolve through the single legendModelClass cache and are cast to
     * LegendModel.
     */
    public static final Object COLOR_LEGEND_MODEL = "colorLegendModel";
    public static final Object ELEMENT_LEGEND_MODEL = "elementLegendModel";
    public static final Object SIZE_LEGEND_MODEL = "sizeLegendModel";
    
    /**
     * The above- and below-value text styles are cast to AdvancedTextStyle; USE_VALUE_COLOR is a
     * Boolean flag read separately.
     */
    public static final Object USE_VALUE_COLOR = "useValueColor";
    public static final Object ABOVE_VALUE_TEXT_STYLE = "aboveValueTextStyle";
    public static final Object BELOW_VALUE_TEXT_STYLE = "belowValueTextStyle";
    /**
     * Backs the ScatterPlotModel accessors further down.
     */
    public static final Object SCATTER_PLOT_MODEL = "scatterPlotModel";
    
    /**
     * Read back as a Double, the same way as MARKER_SCALE.
     */
    public static final Object BASELINE_VALUE = "baselineValue";
    

    /**
     * Passes the value to properties.set unchanged; roles are untyped, so no cast or type check
     * happens on the way in.
     */
    public void setXRole(final Object value)
    {
        properties.set(X_ROLE, value);
    }
    
    public Object getXRole()
    {
        // Goes through the shared helper with propertyDefaults, the same lookup path every getter
        // in this class uses, differing only in key and, for typed getters, the Class argument.
        return SimplePropertyBag.Util.getObject(properties, X_ROLE, propertyDefaults);
    }
    
    public void setX2Role(final Object value)
    {
        properties.set(X2_ROLE, value);
    }
    
    public Object getX2Role()
    {
        return SimplePropertyBag.Util.getObject(properties, X2_ROLE, propertyDefaults);
    }
    
    public void setYRole(final Object value)
    {
        properties.set(Y_ROLE, value);
    }
    
    public Object getYRole()
    {
        return SimplePropertyBag.Util.getObject(properties, Y_ROLE, propertyDefaults);
    }
    
    public void setY2Role(final Object value)
    {
        properties.set(Y2_ROLE, value);
    }
    
    public Object getY2Role()
    {
        return SimplePropertyBag.Util.getObject(properties, Y2_ROLE, propertyDefaults);
    }
    
    public void setSizeRole(final Object value)
    {
        properties.set(SIZE_ROLE, value);
    }
    
    public Object getSizeRole()
    {
        return SimplePropertyBag.Util.getObject(properties, SIZE_ROLE, propertyDefaults);
    }
    
    public void setShapeRole(final Object value)
    {
        properties.set(SHAPE_ROLE, value);
    }
    
    public Object getShapeRole()
    {
        return SimplePropertyBag.Util.getObject(properties, SHAPE_ROLE, propertyDefaults);
    }

    public void setStyleRole(final Object value)
    {
        properties.set(STYLE_ROLE, value);
    }
    
    public Object getStyleRole()
    {
        return SimplePropertyBag.Util.getObject(properties, STYLE_ROLE, propertyDefaults);
    }

    public void setColorRole(final Object value)
    {
        // Same untyped storage as the other roles; only the key differs.
        properties.set(COLOR_ROLE, value);
    }
    
    public Object getColorRole()
    {
        return SimplePropertyBag.Util.getObject(properties, COLOR_ROLE, propertyDefaults);
    }

    public void setGroupRole(final Object value)
    {
        properties.set(GROUP_ROLE, value);
    }
    
    public Object getGroupRole()
    {
        return SimplePropertyBag.Util.getObject(properties, GROUP_ROLE, propertyDefaults);
    }

    public void setSelectionRole(final Object value)
    {
        properties.set(SELECTION_ROLE, value);
    }
    
    public Object getSelectionRole()
    {
        // The key literal here starts with a capital S, so code outside this class that uses a raw
        // string must match that case.
        return SimplePropertyBag.Util.getObject(properties, SELECTION_ROLE, propertyDefaults);
    }

    public void setXSelectionRole(final Object value)
    {
        properties.set(X_SELECTION_ROLE, value);
    }
    
    public Object getXSelectionRole()
    {
        return SimplePropertyBag.Util.getObject(properties, X_SELECTION_ROLE, propertyDefaults);
    }

    public void setYSelectionRole(final Object value)
    {
        properties.set(Y_SELECTION_ROLE, value);
    }
    
    public Object getYSelectionRole()
    {
        return SimplePropertyBag.Util.getObject(properties, Y_SELECTION_ROLE, propertyDefaults);
    }

    public void setY2SelectionRole(final Object value)
    {
        properties.set(Y2_SELECTION_ROLE, value);
    }
    
    public Object getY2SelectionRole()
    {
        return SimplePropertyBag.Util.getObject(properties, Y2_SELECTION_ROLE, propertyDefaults);
    }

    public void setSizeSelectionRole(final Object value)
    {
        properties.set(SIZE_SELECTION_ROLE, value);
    }
    
    public Object getSizeSelectionRole()
    {
        return SimplePropertyBag.Util.getObject(properties, SIZE_SELECTION_ROLE, propertyDefaults);
    }

    public void setAboveValueRole(final Object value)
    {
        // Stores under ABOVEVALUE_ROLE, a key whose constant name has no underscore between the
        // two words, unlike the method name.
        properties.set(ABOVEVALUE_ROLE, value);
    }
    
    public Object getAboveValueRole()
    {
        return SimplePropertyBag.Util.getObject(properties, ABOVEVALUE_ROLE, propertyDefaults);
    }

    public void setBelowValueRole(final Object value)
    {
        properties.set(BELOWVALUE_ROLE, value);
    }
    
    public Object getBelowValueRole()
    {
        return SimplePropertyBag.Util.getObject(properties, BELOWVALUE_ROLE, propertyDefaults);
    }

    public void setSortRole(final Object value)
    {
        properties.set(SORT_ROLE, value);
    }
    
    public Object getSortRole()
    {
        return SimplePropertyBag.Util.getObject(properties, SORT_ROLE, propertyDefaults);
    }

    public void setDataSource(final DataSource value)
    {
        // The parameter type makes callers pass a DataSource, but the bag itself does not enforce
        // that type.
        properties.set(DATA_SOURCE, value);
    }
    
    public DataSource getDataSource()
    {
        // The ternary fills the dataSourceClass cache on first call: when the field is null it
        // resolves the class by name and assigns it in the same expression, and later calls reuse
        // the stored Class.
        return (DataSource)SimplePropertyBag.Util.getObject(properties, DATA_SOURCE, propertyDefaults, dataSourceClass != null? dataSourceClass: (dataSourceClass = classForName("com.ralnoro.graphics.util.cell.DataSource")));
    }

    public void setMarkerScale(final Double value)
    {
        properties.set(MARKER_SCALE, value);
    }
    
    public Double getMarkerScale()
    {
        // Uses the Double-specific helper, so no Class argument or cast is needed here.
        return SimplePropertyBag.Util.getDouble(properties, MARKER_SCALE, propertyDefaults);
    }

    public void setMinMarkerSize(final BaseLength value)
    {
        properties.set(MIN_MARKER_SIZE, value);
    }
    
    public BaseLength getMinMarkerSize()
    {
        // Shares baseLengthClass with getMaxMarkerSize, so whichever of the two runs first does
        // the lookup for both.
        return (BaseLength)SimplePropertyBag.Util.getObject(properties, MIN_MARKER_SIZE, propertyDefaults, baseLengthClass != null? baseLengthClass: (baseLengthClass = classForName("com.ralnoro.measures.BaseLength")));
    }

    public void setMaxMarkerSize(final BaseLength value)
    {
        properties.set(MAX_MARKER_SIZE, value);
    }
    
    public BaseLength getMaxMarkerSize()
    {
        return (BaseLength)SimplePropertyBag.Util.getObject(properties, MAX_MARKER_SIZE, propertyDefaults, baseLengthClass != null? baseLengthClass: (baseLengthClass = classForName("com.ralnoro.measures.BaseLength")));
    }

    public void setXAxisModel(final AxisModel value)
    {
        properties.set(X_AXIS_MODEL, value);
    }
    
    public AxisModel getXAxisModel()
    {
        // On the first axis lookup, axisModelClass is null, so classForName resolves AxisModel and
        // stores it. A later getYAxisModel then finds the field set and skips the lookup.
        return (AxisModel)SimplePropertyBag.Util.getObject(properties, X_AXIS_MODEL, propertyDefaults, axisModelClass != null? axisModelClass: (axisModelClass = classForName("com.ralnoro.graphics.components.AxisModel")));
    }

    public void setX2AxisModel(final AxisModel value)
    {
        properties.set(X2_AXIS_MODEL, value);
    }
    
    public AxisModel getX2AxisModel()
    {
        // Same AxisModel cache as the X axis getter; the two settings differ only by key.
        return (AxisModel)SimplePropertyBag.Util.getObject(properties, X2_AXIS_MODEL, propertyDefaults, axisModelClass != null? axisModelClass: (axisModelClass = classForName("com.ralnoro.graphics.components.AxisModel")));
    }

    public void setYAxisModel(final AxisModel value)
    {
        properties.set(Y_AXIS_MODEL, value);
    }
    
    public AxisModel getYAxisModel()
    {
        // Casts to AxisModel after the helper has been given the cached class.
        return (AxisModel)SimplePropertyBag.Util.getObject(properties, Y_AXIS_MODEL, propertyDefaults, axisModelClass != null? axisModelClass: (axisModelClass = classForName("com.ralnoro.graphics.components.AxisModel")));
    }

    public void setY2AxisModel(final AxisModel value)
    {
        properties.set(Y2_AXIS_MODEL, value);
    }
    
    public AxisModel getY2AxisModel()
    {
        // The fourth of the getters that share axisModelClass.
        return (AxisModel)SimplePropertyBag.Util.getObject(properties, Y2_AXIS_MODEL, propertyDefaults, axisModelClass != null? axisModelClass: (axisModelClass = classForName("com.ralnoro.graphics.components.AxisModel")));
    }

    public void setAxisWallModel(final AxisWallModel value)
    {
        properties.set(AXIS_WALL_MODEL, value);
    }
    
    public AxisWallModel getAxisWallModel()
    {
        // AxisWallModel has its own cache field, resolved by name on the first call.
        return (AxisWallModel)SimplePropertyBag.Util.getObject(properties, AXIS_WALL_MODEL, propertyDefaults, axisWallModelClass != null? axisWallModelClass: (axisWallModelClass = classForName("com.ralnoro.graphics.components.AxisWallModel")));
    }

    public void setColorLegendModel(final LegendModel value)
    {
        properties.set(COLOR_LEGEND_MODEL, value);
    }
    
    public LegendModel getColorLegendModel()
    {
        // legendModelClass is shared by the color, element and size legend getters.
        return (LegendModel)SimplePropertyBag.Util.getObject(properties, COLOR_LEGEND_MODEL, propertyDefaults, legendModelClass != null? legendModelClass: (legendModelClass = classForName("com.ralnoro.graphics.components.LegendModel")));
    }
    
    public void setElementLegendModel(final LegendModel value)
    {
        properties.set(ELEMENT_LEGEND_MODEL, value);
    }
    
    public LegendModel getElementLegendModel()
    {
        // Reuses the legend class cache filled by whichever legend getter ran first.
        return (LegendModel)SimplePropertyBag.Util.getObject(properties, ELEMENT_LEGEND_MODEL, propertyDefaults, legendModelClass != null? legendModelClass: (legendModelClass = classForName("com.ralnoro.graphics.components.LegendModel")));
    }
    
    public void setSizeLegendModel(final LegendModel value)
    {
        properties.set(SIZE_LEGEND_MODEL, value);
    }
    
    public LegendModel getSizeLegendModel()
    {
        // Same LegendModel path; only SIZE_LEGEND_MODEL differs.
        return (LegendModel)SimplePropertyBag.Util.getObject(properties, SIZE_LEGEND_MODEL, propertyDefaults, legendModelClass != null? legendModelClass: (legendModelClass = classForName("com.ralnoro.graphics.components.LegendModel")));
    }
    
    public void setBaselineValue(final Double value)
    {
        properties.set(BASELINE_VALUE, value);
    }
    
    public Double getBaselineValue()
    {
        // Read through the Double helper, like the marker scale.
        return SimplePropertyBag.Util.getDouble(properties, BASELINE_VALUE, propertyDefaults);
    }
    
    public void setOutlineLineStyle(final LineStyle value)
    {
        properties.set(OUTLINE_LINE_STYLE, value);
    }
    
    public LineStyle getOutlineLineStyle()
    {
        // lineStyleClass is shared by six getters: outline, needle, and the four error-line
        // directions.
        return (LineStyle)SimplePropertyBag.Util.getObject(properties, OUTLINE_LINE_STYLE, propertyDefaults, lineStyleClass != null? lineStyleClass: (lineStyleClass = classForName("com.ralnoro.graphics.components.LineStyle")));
    }

    public void setNeedleLineStyle(final LineStyle value)
    {
        properties.set(NEEDLE_LINE_STYLE, value);
    }
    
    public LineStyle getNeedleLineStyle()
    {
        return (LineStyle)SimplePropertyBag.Util.getObject(properties, NEEDLE_LINE_STYLE, propertyDefaults, lineStyleClass != null? lineStyleClass: (lineStyleClass = classForName("com.ralnoro.graphics.components.LineStyle")));
    }

    public void setUseNeedleColor(final Boolean value)
    {
        properties.set(USE_NEEDLE_COLOR, value);
    }
    
    public Boolean getUseNeedleColor()
    {
        // The Boolean helper needs no Class argument, and the result comes back boxed.
        return SimplePropertyBag.Util.getBoolean(properties, USE_NEEDLE_COLOR, propertyDefaults);
    }
    
    public void setUpErrorLineStyle(final LineStyle value)
    {
        properties.set(UP_ERROR_LINE_STYLE, value);
    }
    
    public LineStyle getUpErrorLineStyle()
    {
        // Error line styles go through the same LineStyle cache as the outline and needle styles.
        return (LineStyle)SimplePropertyBag.Util.getObject(properties, UP_ERROR_LINE_STYLE, propertyDefaults, lineStyleClass != null? lineStyleClass: (lineStyleClass = classForName("com.ralnoro.graphics.components.LineStyle")));
    }

    public void setDownErrorLineStyle(final LineStyle value)
    {
        properties.set(DOWN_ERROR_LINE_STYLE, value);
    }
    
    public LineStyle getDownErrorLineStyle()
    {
        return (LineStyle)SimplePropertyBag.Util.getObject(properties, DOWN_ERROR_LINE_STYLE, propertyDefaults, lineStyleClass != null? lineStyleClass: (lineStyleClass = classForName("com.ralnoro.graphics.components.LineStyle")));
    }
    
    public void setLeftErrorLineStyle(final LineStyle value)
    {
        properties.set(LEFT_ERROR_LINE_STYLE, value);
    }
    
    public LineStyle getLeftErrorLineStyle()
    {
        return (LineStyle)SimplePropertyBag.Util.getObject(properties, LEFT_ERROR_LINE_STYLE, propertyDefaults, lineStyleClass != null? lineStyleClass: (lineStyleClass = classForName("com.ralnoro.graphics.components.LineStyle")));
    }
    
    public void setRightErrorLineStyle(final LineStyle value)
    {
        properties.set(RIGHT_ERROR_LINE_STYLE, value);
    }
    
    public LineStyle getRightErrorLineStyle()
    {
        return (LineStyle)SimplePropertyBag.Util.getObject(properties, RIGHT_ERROR_LINE_STYLE, propertyDefaults, lineStyleClass != null? lineStyleClass: (lineStyleClass = classForName("com.ralnoro.graphics.components.LineStyle")));
    }
    
    public void setUpErrorMarkerStyle(final MarkerStyle value)
    {
        properties.set(UP_ERROR_MARKER_STYLE, value);
    }
    
    public MarkerStyle getUpErrorMarkerStyle()
    {
        // markerStyleClass is shared by the four error marker getters.
        return (MarkerStyle)SimplePropertyBag.Util.getObject(properties, UP_ERROR_MARKER_STYLE, propertyDefaults, markerStyleClass != null? markerStyleClass: (markerStyleClass = classForName("com.ralnoro.graphics.components.MarkerStyle")));
    }

    public void setDownErrorMarkerStyle(final MarkerStyle value)
    {
        properties.set(DOWN_ERROR_MARKER_STYLE, value);
    }
    
    public MarkerStyle getDownErrorMarkerStyle()
    {
        return (MarkerStyle)SimplePropertyBag.Util.getObject(properties, DOWN_ERROR_MARKER_STYLE, propertyDefaults, markerStyleClass != null? markerStyleClass: (markerStyleClass = classForName("com.ralnoro.graphics.components.MarkerStyle")));
    }
    
    public void setLeftErrorMarkerStyle(final MarkerStyle value)
    {
        properties.set(LEFT_ERROR_MARKER_STYLE, value);
    }
    
    public MarkerStyle getLeftErrorMarkerStyle()
    {
        return (MarkerStyle)SimplePropertyBag.Util.getObject(properties, LEFT_ERROR_MARKER_STYLE, propertyDefaults, markerStyleClass != null? markerStyleClass: (markerStyleClass = classForName("com.ralnoro.graphics.components.MarkerStyle")));
    }
    
    public void setRightErrorMarkerStyle(final MarkerStyle value)
    {
        properties.set(RIGHT_ERROR_MARKER_STYLE, value);
    }
    
    public MarkerStyle getRightErrorMarkerStyle()
    {
        return (MarkerStyle)SimplePropertyBag.Util.getObject(properties, RIGHT_ERROR_MARKER_STYLE, propertyDefaults, markerStyleClass != null? markerStyleClass: (markerStyleClass = classForName("com.ralnoro.graphics.components.MarkerStyle")));
    }

    public void setAboveValueTextStyle(final AdvancedTextStyle value)
    {
        properties.set(ABOVE_VALUE_TEXT_STYLE, value);
    }
    
    public AdvancedTextStyle getAboveValueTextStyle()
    {
        // advancedTextStyleClass serves both this getter and getBelowValueTextStyle.
        return (AdvancedTextStyle)SimplePropertyBag.Util.getObject(properties, ABOVE_VALUE_TEXT_STYLE, propertyDefaults, advancedTextStyleClass != null? advancedTextStyleClass: (advancedTextStyleClass = classForName("com.ralnoro.graphics.components.AdvancedTextStyle")));
    }

    public void setBelowValueTextStyle(final AdvancedTextStyle value)
    {
        properties.set(BELOW_VALUE_TEXT_STYLE, value);
    }
    
    public AdvancedTextStyle getBelowValueTextStyle()
    {
        return (AdvancedTextStyle)SimplePropertyBag.Util.getObject(properties, BELOW_VALUE_TEXT_STYLE, propertyDefaults, advancedTextStyleClass != null? advancedTextStyleClass: (advancedTextStyleClass = classForName("com.ralnoro.graphics.components.AdvancedTextStyle")));
    }

    public void setInterpolationEnabled(final Boolean value)
    {
        // Interpolation is stored under the JOINS key, not under a key named for interpolation.
        properties.set(JOINS, value);
    }
    
    public Boolean getInterpolationEnabled()
    {
        // Reads the same JOINS entry that setInterpolationEnabled writes.
        return SimplePropertyBag.Util.getBoolean(properties, JOINS, propertyDefaults);
    }

    public void setMarkerEnabled(final Boolean value)
    {
        // The marker toggle lives under MARKERS.
        properties.set(MARKERS, value);
    }
    
    public Boolean getMarkerEnabled()
    {
        return SimplePropertyBag.Util.getBoolean(properties, MARKERS, propertyDefaults);
    }

    public void setFillAreaEnabled(final Boolean value)
    {
        // The fill toggle lives under FILL.
        properties.set(FILL, value);
    }
    
    public Boolean getFillAreaEnabled()
    {
        return SimplePropertyBag.Util.getBoolean(properties, FILL, propertyDefaults);
    }

    public void setStyleByType(final Integer value)
    {
        properties.set(STYLE_BY_TYPE, value);
    }
    
    public Integer getStyleByType()
    {
        // Uses the Integer helper; the codes this value may take are not checked here.
        return SimplePropertyBag.Util.getInteger(properties, STYLE_BY_TYPE, propertyDefaults);
    }
    
    public void setUseValueColor(final Boolean value)
    {
        properties.set(USE_VALUE_COLOR, value);
    }
    
    public Boolean getUseValueColor()
    {
        return SimplePropertyBag.Util.getBoolean(properties, USE_VALUE_COLOR, propertyDefaults);
    }

    public void setUseErrorColor(final Boolean value)
    {
        properties.set(USE_ERROR_COLOR, value);
    }
    
    public Boolean getUseErrorColor()
    {
        return SimplePropertyBag.Util.getBoolean(properties, USE_ERROR_COLOR, propertyDefaults);
    }
    
    public void setSkipMissing(final Boolean value)
    {
        properties.set(SKIP_MISSING, value);
    }
    
    public Boolean getSkipMissing()
    {
        return SimplePropertyBag.Util.getBoolean(properties, SKIP_MISSING, propertyDefaults);
    }
    
    public void setGraphModel(final GraphModel value)
    {
        properties.set(GRAPH_MODEL, value);
    }
    
    public GraphModel getGraphModel()
    {
        // GraphModel is resolved once by name and cached in graphModelClass.
        return (GraphModel)SimplePropertyBag.Util.getObject(properties, GRAPH_MODEL, propertyDefaults, graphModelClass != null? graphModelClass: (graphModelClass = classForName("com.ralnoro.graphics.components.GraphModel")));
    }
    
    public void setScatterPlotModel(final ScatterPlotModel value)
    {
        // ScatterPlotModel needs no import because it is in this package, and the class name
        // resolved in the getter below uses this package's path.
        properties.set(SCATTER_PLOT_MODEL, value);
    }
    
    public ScatterPlotModel getScatterPlotModel()
    {
        // Uses its own cache field, filled on first call like the others.
        return (ScatterPlotModel)SimplePropertyBag.Util.getObject(properties, SCATTER_PLOT_MODEL, propertyDefaults, scatterPlotModelClass != null? scatterPlotModelClass: (scatterPlotModelClass = classForName("com.ralnoro.graphics.util.cell.scatterplot.ScatterPlotModel")));
    }
    
    public void setRuleTargetIdentifier(final String value)
    {
        properties.set(RULE_TARGET_IDENTIFIER, value);
    }
    
    public String getRuleTargetIdentifier()
    {
        // The String helper returns the value without a cast or Class argument.
        return SimplePropertyBag.Util.getString(properties, RULE_TARGET_IDENTIFIER, propertyDefaults);
    }
    
    
    // -------------------------------------------------------------------------
    //  Internal methods
    // -------------------------------------------------------------------------
    
    // Resolves a class by name, turning a missing class into a NoClassDefFoundError
    private static Class classForName(final String className)
    {
        // A missing class is rethrown as an Error, which is unchecked, so the getters that call
        // this need no throws clause and no try block of their own.
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Only the message of the ClassNotFoundException is carried into the new error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * These static caches start null and are each filled on the first getter call that needs them;
     * they are package-private and shared by every instance of this class.
     */
    static Class dataSourceClass;
    static Class baseLengthClass;
    static Class axisModelClass;
    static Class axisWallModelClass;
    static Class legendModelClass;
    static Class lineStyleClass;
    static Class markerStyleClass;
    static Class advancedTextStyleClass;
    static Class graphModelClass;
    static Class scatterPlotModelClass;
}
