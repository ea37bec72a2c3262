/*
 * Holds the display settings of a scatter plot cell as named entries in a property bag inherited
 * from SimpleModel. These settings cover axis models, the axis wall, legends, marker sizing, line
 * and text styles, and flags for markers, joins, fill and missing values. Each setting has a
 * public key constant and a setter and getter pair that use that same key. Setters write into
 * properties, and getters read back through SimplePropertyBag.Util, passing propertyDefaults and
 * casting object values to the expected type. The class declares no instance fields, so its
 * setters and getters may be called in any order, and code using a key constant directly reaches
 * the same entry as its wrappers.
 */
package com.ralnoro.graphics.util.cell.scatterplot;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.util.cell.SimpleModel;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;
import com.ralnoro.measures.BaseLength;

/**
 * Extends SimpleModel to use its properties and propertyDefaults. The constants below are the
 * exact keys stored in that bag, so changing a constant's string changes which entry every wrapper
 * and any outside reader of that key sees.
 */
public class ScatterPlotModel extends SimpleModel {
    //==============================================================
    //
    //      Property Keys
    //
    //==============================================================
    public static final Object X_AXIS_MODEL =  "xAxisModel";

    /**
     * Secondary axes have their own keys, separate from the primary ones, so setting the x-axis
     * model leaves the x2 entry untouched, and the same holds for y and y2.
     */
    public static final Object X2_AXIS_MODEL =  "x2AxisModel";

    public static final Object Y_AXIS_MODEL =  "yAxisModel";

    public static final Object Y2_AXIS_MODEL =  "y2AxisModel";

    public static final Object AXIS_WALL_MODEL =  "axisWallModel";

    /**
     * The scale is a plain Double factor, while the minimum and maximum sizes below are BaseLength
     * values. All three are stored as independent entries, so a caller changing the size range
     * must set both ends separately.
     */
    public static final Object MARKER_SCALE =  "markerScale";

    public static final Object MIN_MARKER_SIZE =  "minMarkerSize";

    public static final Object MAX_MARKER_SIZE =  "maxMarkerSize";

    public static final Object OUTLINE_LINE_STYLE =  "outlineLineStyle";

    public static final Object NEEDLE_LINE_STYLE =  "needleLineStyle";

    /**
     * USE_NEEDLE_COLOR, USE_ERROR_COLOR and USE_VALUE_COLOR are separate Boolean entries, each
     * read with getBoolean, and none of them is derived from another in this class.
     */
    public static final Object USE_NEEDLE_COLOR =  "useNeedleColor";

    /**
     * FILL, MARKERS and JOINS are written by setFillAreaEnabled, setMarkerEnabled and
     * setInterpolationEnabled, whose names differ from the key names. Trace these settings by
     * constant rather than by method name.
     */
    public static final Object FILL =  "fill";

    public static final Object MARKERS =  "markers";

    public static final Object JOINS =  "joins";

    /**
     * SKIP_MISSING holds a Boolean and MISSING_POLICY holds an Integer. This class stores them as
     * two entries and never sets one from the other.
     */
    public static final Object SKIP_MISSING =  "skipMissing";

    public static final Object MISSING_POLICY =  "missingPolicy";

    public static final Object UNIFORM_ENABLED =  "uniformEnabled";

    public static final Object USE_ERROR_COLOR =  "useErrorColor";

	public static final Object COLOR_LEGEND_MODEL =  "colorLegendModel";

    public static final Object ELEMENT_LEGEND_MODEL =  "elementLegendModel";

    public static final Object SIZE_LEGEND_MODEL =  "sizeLegendModel";

    public static final Object USE_VALUE_COLOR =  "useValueColor";

    /**
     * The above and below settings each come as a pair: a text style key here and a content key
     * further down. The content keys are written as Integer codes by setAboveContentType and
     * setBelowContentType.
     */
    public static final Object ABOVE_VALUE_TEXT_STYLE =  "aboveValueTextStyle";

    public static final Object BELOW_VALUE_TEXT_STYLE =  "belowValueTextStyle";

    public static final Object ABOVE_CONTENT =  "aboveContent";

    public static final Object BELOW_CONTENT =  "belowContent";

    /**
     * Baselines are Double values kept per axis. There are three baseline keys (x, y and y2), so
     * unlike the axis models, x2 has no baseline entry.
     */
    public static final Object X_AXIS_BASELINE =  "xAxisBaseline";

    public static final Object Y_AXIS_BASELINE =  "yAxisBaseline";

    public static final Object Y2_AXIS_BASELINE =  "y2AxisBaseline";
    /**
     * row axis model
     */
    public static final Object ROW_AXIS_MODEL =  "rowAxisModel";
    /**
     * column axis model
     */
    public static final Object COLUMN_AXIS_MODEL =  "columnAxisModel";
    //==============================================================
    //
    //      Property Wrappers
    //
    //==============================================================
    /**
     * marker scale - scalar marker scale adjustment
     */
    public void setMarkerScale(Double value) {
        // The value goes into the bag as given, with no conversion or range check, so a zero or
        // negative scale reaches every reader unchanged.
        properties.set(MARKER_SCALE, value);
    }
    /**
     * marker scale - scalar marker scale adjustment
     */
    public Double getMarkerScale() {
        // Reads the entry through the Double helper, passing propertyDefaults alongside
        // properties. Every Double, Boolean and Integer getter in this class follows the same call
        // shape.
        return SimplePropertyBag.Util.getDouble(properties, MARKER_SCALE, propertyDefaults);
    }
    /**
     * minimum marker size
     */
    public void setMinMarkerSize(BaseLength value) {
        properties.set(MIN_MARKER_SIZE, value);
    }
    /**
     * minimum marker size
     */
    public BaseLength getMinMarkerSize() {
        // Object-valued entries use getObject with the expected class. The cast to BaseLength
        // relies on that helper returning an instance of the class passed in. The same pattern
        // repeats for every axis, wall, legend, line style and text style getter below.
        return (BaseLength)SimplePropertyBag.Util.getObject(properties, MIN_MARKER_SIZE, propertyDefaults,
            BaseLength.class);
    }
    /**
     * maximum marker size
     */
    public void setMaxMarkerSize(BaseLength value) {
        properties.set(MAX_MARKER_SIZE, value);
    }
    /**
     * maximum marker size
     */
    public BaseLength getMaxMarkerSize() {
        return (BaseLength)SimplePropertyBag.Util.getObject(properties, MAX_MARKER_SIZE, propertyDefaults,
            BaseLength.class);
    }
    /**
     * row axis model
     */
    public void setRowAxisModel(GraphMatrixAxisModel value) {
        // Row and column axes take GraphMatrixAxisModel rather than AxisModel. A value set here is
        // never visible through the x or y getters, which use other keys and another type.
        properties.set(ROW_AXIS_MODEL, value);
    }
    /**
     * row axis model
     */
    public GraphMatrixAxisModel getRowAxisModel() {
        // Reads the row axis entry as a GraphMatrixAxisModel. The column axis getter below mirrors
        // it with its own key.
        return (GraphMatrixAxisModel)SimplePropertyBag.Util.getObject(properties, ROW_AXIS_MODEL, propertyDefaults,
            GraphMatrixAxisModel.class);
    }
    /**
     * column axis model
     */
    public void setColumnAxisModel(GraphMatrixAxisModel value) {
        properties.set(COLUMN_AXIS_MODEL, value);
    }
    /**
     * column axis model
     */
    public GraphMatrixAxisModel getColumnAxisModel() {
        return (GraphMatrixAxisModel)SimplePropertyBag.Util.getObject(properties, COLUMN_AXIS_MODEL, propertyDefaults,
            GraphMatrixAxisModel.class);
    }
    /**
     * x-axis model
     */
    public void setXAxisModel(AxisModel value) {
        properties.set(X_AXIS_MODEL, value);
    }
    /**
     * x-axis model
     */
    public AxisModel getXAxisModel() {
        return (AxisModel)SimplePropertyBag.Util.getObject(properties, X_AXIS_MODEL, propertyDefaults,
            AxisModel.class);
    }
    /**
     * x2-axis model
     */
    public void setX2AxisModel(AxisModel value) {
        properties.set(X2_AXIS_MODEL, value);
    }
    /**
     * x2-axis model
     */
    public AxisModel getX2AxisModel() {
        return (AxisModel)SimplePropertyBag.Util.getObject(properties, X2_AXIS_MODEL, propertyDefaults,
            AxisModel.class);
    }
    /**
     * y-axis model
     */
    public void setYAxisModel(AxisModel value) {
        properties.set(Y_AXIS_MODEL, value);
    }
    /**
     * y-axis model
     */
    public AxisModel getYAxisModel() {
        return (AxisModel)SimplePropertyBag.Util.getObject(properties, Y_AXIS_MODEL, propertyDefaults,
            AxisModel.class);
    }
    /**
     * y2-axis model
     */
    public void setY2AxisModel(AxisModel value) {
        properties.set(Y2_AXIS_MODEL, value);
    }
    /**
     * y2-axis model
     */
    public AxisModel getY2AxisModel() {
        return (AxisModel)SimplePropertyBag.Util.getObject(properties, Y2_AXIS_MODEL, propertyDefaults,
            AxisModel.class);
    }
    /**
     * axis wall model
     */
    public void setAxisWallModel(AxisWallModel value) {
        // The axis wall has a single entry shared by all axes, unlike the per-axis models above.
        properties.set(AXIS_WALL_MODEL, value);
    }
    /**
     * axis wall model
     */
    public AxisWallModel getAxisWallModel() {
        return (AxisWallModel)SimplePropertyBag.Util.getObject(properties, AXIS_WALL_MODEL, propertyDefaults,
            AxisWallModel.class);
    }
    /**
     * legend model for color
     */
    public void setColorLegendModel(LegendModel value) {
        // The color, element and size legends share the LegendModel type but sit under three
        // different keys, so setting one leaves the other two entries as they were.
        properties.set(COLOR_LEGEND_MODEL, value);
    }
    /**
     * legend model for color
     */
    public LegendModel getColorLegendModel() {
        return (LegendModel)SimplePropertyBag.Util.getObject(properties, COLOR_LEGEND_MODEL, propertyDefaults,
            LegendModel.class);
    }
    /**
     * legend model for elements
     */
    public void setElementLegendModel(LegendModel value) {
        properties.set(ELEMENT_LEGEND_MODEL, value);
    }
    /**
     * legend model for elements
     */
    public LegendModel getElementLegendModel() {
        return (LegendModel)SimplePropertyBag.Util.getObject(properties, ELEMENT_LEGEND_MODEL, propertyDefaults,
            LegendModel.class);
    }
    /**
     * legend model for size
     */
    public void setSizeLegendModel(LegendModel value) {
        properties.set(SIZE_LEGEND_MODEL, value);
    }
    /**
     * legend model for size
     */
    public LegendModel getSizeLegendModel() {
        return (LegendModel)SimplePropertyBag.Util.getObject(properties, SIZE_LEGEND_MODEL, propertyDefaults,
            LegendModel.class);
    }
    /**
     * x-axis baseline
     */
    public void setXAxisBaseline(Double value) {
        properties.set(X_AXIS_BASELINE, value);
    }
    /**
     * x-axis baseline
     */
    public Double getXAxisBaseline() {
        // Baseline getters return the boxed Double from getDouble, so callers that unbox should
        // allow for whatever that helper yields when neither bag has the key.
        return SimplePropertyBag.Util.getDouble(properties, X_AXIS_BASELINE, propertyDefaults);
    }
    /**
     * y-axis baseline
     */
    public void setYAxisBaseline(Double value) {
        properties.set(Y_AXIS_BASELINE, value);
    }
    /**
     * y-axis baseline
     */
    public Double getYAxisBaseline() {
        return SimplePropertyBag.Util.getDouble(properties, Y_AXIS_BASELINE, propertyDefaults);
    }
    /**
     * y2-axis baseline
     */
    public void setY2AxisBaseline(Double value) {
        properties.set(Y2_AXIS_BASELINE, value);
    }
    /**
     * y2-axis baseline
     */
    public Double getY2AxisBaseline() {
        return SimplePropertyBag.Util.getDouble(properties, Y2_AXIS_BASELINE, propertyDefaults);
    }
    /**
     * uniform enabled
     */
    public void setUniformEnabled(Boolean value) {
        properties.set(UNIFORM_ENABLED, value);
    }
    /**
     * uniform enabled
     */
    public Boolean getUniformEnabled() {
        // Uniform mode is a single Boolean flag read with getBoolean, and no other key in this
        // class depends on it.
        return SimplePropertyBag.Util.getBoolean(properties, UNIFORM_ENABLED, propertyDefaults);
    }
    /**
     * outline line style
     */
    public void setOutlineLineStyle(LineStyle value) {
        // The outline and needle styles are separate LineStyle entries. Setting one does not
        // change the other, and each is read back with its own key.
        properties.set(OUTLINE_LINE_STYLE, value);
    }
    /**
     * outline line style
     */
    public LineStyle getOutlineLineStyle() {
        return (LineStyle)SimplePropertyBag.Util.getObject(properties, OUTLINE_LINE_STYLE, propertyDefaults,
            LineStyle.class);
    }
    /**
     * needle line style
     */
    public void setNeedleLineStyle(LineStyle value) {
        properties.set(NEEDLE_LINE_STYLE, value);
    }
    /**
     * needle line style
     */
    public LineStyle getNeedleLineStyle() {
        return (LineStyle)SimplePropertyBag.Util.getObject(properties, NEEDLE_LINE_STYLE, propertyDefaults,
            LineStyle.class);
    }
    /**
     * use needle color
     */
    public void setUseNeedleColor(Boolean value) {
        properties.set(USE_NEEDLE_COLOR, value);
    }
    /**
     * use needle color
     */
    public Boolean getUseNeedleColor() {
        return SimplePropertyBag.Util.getBoolean(properties, USE_NEEDLE_COLOR, propertyDefaults);
    }
    /**
     * value text above text style
     */
    public void setAboveValueTextStyle(AdvancedTextStyle value) {
        // Above and below text styles are independent AdvancedTextStyle entries, so styling only
        // one side leaves the other at whatever the bag or defaults hold.
        properties.set(ABOVE_VALUE_TEXT_STYLE, value);
    }
    /**
     * value text above text style
     */
    public AdvancedTextStyle getAboveValueTextStyle() {
        return (AdvancedTextStyle)SimplePropertyBag.Util.getObject(properties, ABOVE_VALUE_TEXT_STYLE, propertyDefaults,
            AdvancedTextStyle.class);
    }
    /**
     * value text below text style
     */
    public void setBelowValueTextStyle(AdvancedTextStyle value) {
        properties.set(BELOW_VALUE_TEXT_STYLE, value);
    }
    /**
     * value text below text style
     */
    public AdvancedTextStyle getBelowValueTextStyle() {
        return (AdvancedTextStyle)SimplePropertyBag.Util.getObject(properties, BELOW_VALUE_TEXT_STYLE, propertyDefaults,
            AdvancedTextStyle.class);
    }
    /**
     * above content type
     */
    public void setAboveContentType(Integer value) {
        // Stores an Integer code under ABOVE_CONTENT. This class neither lists nor checks the
        // allowed codes, so any integer is accepted.
        properties.set(ABOVE_CONTENT, value);
    }
    /**
     * above content type
     */
    public Integer getAboveContentType() {
        // Reads ABOVE_CONTENT through getInteger. The method name says content type but the key is
        // ABOVE_CONTENT, so search by the constant.
        return SimplePropertyBag.Util.getInteger(properties, ABOVE_CONTENT, propertyDefaults);
    }
    /**
     * below content type
     */
    public void setBelowContentType(Integer value) {
        properties.set(BELOW_CONTENT, value);
    }
    /**
     * below content type
     */
    public Integer getBelowContentType() {
        return SimplePropertyBag.Util.getInteger(properties, BELOW_CONTENT, propertyDefaults);
    }
    /**
     * interpolate points
     */
    public void setInterpolationEnabled(Boolean value) {
        // Writes under the JOINS key, so code using JOINS directly and this wrapper change the
        // same entry.
        properties.set(JOINS, value);
    }
    /**
     * interpolate points
     */
    public Boolean getInterpolationEnabled() {
        // Returns the Boolean under JOINS. Despite the method name, no separate interpolation key
        // exists in this class.
        return SimplePropertyBag.Util.getBoolean(properties, JOINS, propertyDefaults);
    }
    /**
     * draw markers
     */
    public void setMarkerEnabled(Boolean value) {
        // Writes under MARKERS, the only key that backs the marker flag here.
        properties.set(MARKERS, value);
    }
    /**
     * draw markers
     */
    public Boolean getMarkerEnabled() {
        return SimplePropertyBag.Util.getBoolean(properties, MARKERS, propertyDefaults);
    }
    /**
     * fill area
     */
    public void setFillAreaEnabled(Boolean value) {
        // Writes under FILL, so reading FILL directly gives the same value as getFillAreaEnabled.
        properties.set(FILL, value);
    }
    /**
     * fill area
     */
    public Boolean getFillAreaEnabled() {
        return SimplePropertyBag.Util.getBoolean(properties, FILL, propertyDefaults);
    }
    /**
     * use value color
     */
    public void setUseValueColor(Boolean value) {
        properties.set(USE_VALUE_COLOR, value);
    }
    /**
     * use value color
     */
    public Boolean getUseValueColor() {
        return SimplePropertyBag.Util.getBoolean(properties, USE_VALUE_COLOR, propertyDefaults);
    }
    /**
     * use error color
     */
    public void setUseErrorColor(Boolean value) {
        properties.set(USE_ERROR_COLOR, value);
    }
    /**
     * use error color
     */
    public Boolean getUseErrorColor() {
        return SimplePropertyBag.Util.getBoolean(properties, USE_ERROR_COLOR, propertyDefaults);
    }
    /**
     * skip missing values
     */
    public void setSkipMissing(Boolean value) {
        // Stores the flag as given, and MISSING_POLICY is left unchanged by this call.
        properties.set(SKIP_MISSING, value);
    }
    /**
     * skip missing values
     */
    public Boolean getSkipMissing() {
        // Reads SKIP_MISSING with getBoolean. getMissingPolicy reads a different key, so a caller
        // consulting both gets two independent answers that this class never reconciles.
        return SimplePropertyBag.Util.getBoolean(properties, SKIP_MISSING, propertyDefaults);
    }
    /**
     * policy for missing values
     */
    public void setMissingPolicy(Integer value) {
        // Stores an Integer policy code with no check against a set of allowed values, the same
        // way the content type setters do.
        properties.set(MISSING_POLICY, value);
    }
    /**
     * policy for missing values
     */
    public Integer getMissingPolicy() {
        // Returns the Integer under MISSING_POLICY via getInteger, passing propertyDefaults like
        // every other getter, so an unset policy resolves through the same lookup as all other
        // settings.
        return SimplePropertyBag.Util.getInteger(properties, MISSING_POLICY, propertyDefaults);
    }
}
