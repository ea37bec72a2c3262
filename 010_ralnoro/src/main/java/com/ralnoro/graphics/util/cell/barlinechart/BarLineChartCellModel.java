/*
 * Stores the values a bar and line chart cell is configured with, such as role objects, axis cell
 * models, color and style mappers, sizes and label strings, as entries in a property bag keyed by
 * the public string constants. Each setter puts its value under one key in the inherited
 * properties bag. Each getter reads that key back through a SimplePropertyBag.Util helper and also
 * passes the instance's own propertyDefaults bag, which the constructor creates. Getters for
 * reference types also pass a Class object, resolved by name through makeClass on first use and
 * cached in static fields shared by every instance. The class keeps no per-value fields of its
 * own, so code that uses the bag with these keys works on the same entries as the accessors.
 */
package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.CellModel;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.DiscreteRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;

/**
 * Extends CellModel, inheriting the properties bag that every setter writes to and the
 * propertyDefaults field that the constructor assigns.
 */
public class BarLineChartCellModel extends CellModel {

    /**
     * Each key is a String typed as Object, and the trailing note names the value type its
     * accessors use. The string literal, not the constant name, identifies the entry, so changing
     * a literal detaches any value already stored under the old text.
     */
    public static final Object RESPONSE_AXIS_CELL_MODEL = "responseAxisCellModel" ; // AxisCellModel
    public static final Object RESPONSE2_AXIS_CELL_MODEL = "response2AxisCellModel" ; // AxisCellModel
    public static final Object CATEGORY_AXIS_CELL_MODEL = "categoryAxisCellModel" ; // AxisCellModel
    /**
     * Role keys carry arbitrary objects: their setters take Object and their getters return it
     * without a cast, so any value stored here comes back as it was stored.
     */
    public static final Object CATEGORY_ROLE = "categoryRole" ; // Object
    public static final Object CATEGORY_SORT_ROLE = "categorySortRole" ; // Object
    public static final Object STYLE_BY_ROLE = "styleByRole" ; // Object
    public static final Object SUBGROUP_ROLE = "subgroupRole" ; // Object
    public static final Object BAR_ROLE = "barRole" ; // Object
    public static final Object BAR2_ROLE = "bar2Role" ; // Object
    public static final Object LINE_ROLE = "lineRole" ; // Object
    public static final Object LINE2_ROLE = "line2Role" ; // Object
    public static final Object OUTSIDE_BAR_LABEL_ROLE = "outsideBarLabelRole" ; // Object
    public static final Object INSIDE_BAR_LABEL_ROLE = "insideBarLabelRole" ; // Object
    public static final Object OUTSIDE_MARKER_LABEL_ROLE = "outsideMarkerLabelRole" ; // Object
    public static final Object SELECTION_ROLE = "selectionRole" ; // Object
    public static final Object BAR_SELECTION_ROLE = "barSelectionRole" ; // Object
    public static final Object BAR2_SELECTION_ROLE = "bar2Selection2Role" ; // Object
    public static final Object LINE_SELECTION_ROLE = "lineSelectionRole" ; // Object
    public static final Object LINE2_SELECTION_ROLE = "line2Selection2Role" ; // Object
    public static final Object COLOR_SCHEME = "colorScheme" ; // Color[]
    public static final Object ORIENTATION = "orientation" ;
    public static final Object COLOR_MAPPER = "colorMapper" ; // ColorMapper
    /**
     * The three style tables are raw java.util.Hashtable values; their getters cast to Hashtable,
     * but nothing here checks the types of the keys or entries inside a table.
     */
    public static final Object VALUE_TO_FILL_STYLE = "valueToFillStyle" ; // Hashtable
    public static final Object VALUE_TO_LINE_STYLE = "valueToLineStyle" ; // Hashtable
    public static final Object VALUE_TO_MARKER_STYLE = "valueToMarkerStyle" ; // Hashtable
    public static final Object VALUE_TO_CONTINUOUS_COLOR = "valueToContinuousColor" ; // ContinuousRangeToColorMapper
    public static final Object VALUE_TO_DISCRETE_COLOR = "valueToDiscreteColor" ; // DiscreteRangeToColorMapper
    public static final Object MAX_BARS_PER_CATEGORY = "maxBarsPerCategory" ; // Integer
    public static final Object COMMON_BAR_WIDTH = "commonBarWidth" ; // Double
    public static final Object COMMON_CATEGORY_WIDTH = "commonCategoryWidth" ; // Double
    public static final Object CHART_AREA_WIDTH = "chartAreaWidth" ; // Integer
    public static final Object CHART_AREA_HEIGHT = "chartAreaHeight" ; // Integer
    /**
     * This key and the next differ only by the trailing s, so the single StringToNumericMapper and
     * the Hashtable of mappers sit in separate entries, and setting one leaves the other
     * unchanged.
     */
    public static final Object UNIFORM_CATEGORY_AXIS_MAPPER = "UniformCategoryAxisMapper" ; // StringToNumericMapper
    public static final Object UNIFORM_CATEGORY_AXIS_MAPPERS = "UniformCategoryAxisMappers" ; // Hashtable
    public static final Object INTEGRATED_AXIS_ENABLED = "integratedAxisEnabled" ; // Boolean
    public static final Object GRAPH_MODEL = "graphModel" ;
    public static final Object BAR_LINE_CHART_MODEL="barLineChartModel";
    public static final Object OUTER_MARGIN = "outerMargin" ; // Insets
    public static final Object LONGEST_OUTSIDE_BAR_LABEL = "longestOutsideBarLabel" ; // String
    public static final Object LONGEST_INSIDE_BAR_LABEL = "longestInsideBarLabel" ; // String
    public static final Object LONGEST_OUTSIDE_MARKER_LABEL = "longestOutsideMarkerLabel" ; // String
    public static final Object TALLEST_OUTSIDE_LABEL = "tallestOutsideLabel" ; // String
    public static final Object MAX_ROW = "maxRow" ; // Integer
    public static final Object MAX_COLUMN = "maxColumn" ; // Integer
    public static final Object RESULTING_LEGEND_BASELINE = "resultingLegendBaseline" ; // Double
    public static final Object RULE_TARGET_IDENTIFIER = "ruleTargetIdentifier" ; // String
    public static final Object MIN_CAT_AXIS_ADJ = "minCatAxisAdj";

    // constructor
    public BarLineChartCellModel() {
        // Each instance gets its own SimplePropertyBag for defaults, which every getter below
        // passes to the lookup helper; defaults placed in it through one model do not reach
        // another instance.
        propertyDefaults = new SimplePropertyBag() ;
    }

    public void setIntegratedAxisEnabled(Boolean value) {
        properties.set(INTEGRATED_AXIS_ENABLED, value);
    }

    /**
     * Reads through getBoolean, the Boolean-specific helper, so no Class argument or cast is
     * needed here, unlike the reference-typed getters further down.
     */
    public Boolean getIntegratedAxisEnabled() {
        return SimplePropertyBag.Util.getBoolean(properties, INTEGRATED_AXIS_ENABLED, propertyDefaults) ;
    }

    public void setCategoryRole(Object value) {
        properties.set(CATEGORY_ROLE, value);
    }

    /**
     * Uses the getObject form with no Class argument, so whatever was stored under categoryRole is
     * returned uncast; the same pattern holds for every role getter through getLine2SelectionRole.
     */
    public Object getCategoryRole() {
        return SimplePropertyBag.Util.getObject(properties, CATEGORY_ROLE, propertyDefaults) ;
    }

    public void setCategorySortRole(Object value) {
        properties.set(CATEGORY_SORT_ROLE, value);
    }

    public Object getCategorySortRole() {
        return SimplePropertyBag.Util.getObject(properties, CATEGORY_SORT_ROLE, propertyDefaults) ;
    }

    public void setStyleByRole(Object value) {
        properties.set(STYLE_BY_ROLE, value);
    }

    public Object getStyleByRole() {
        return SimplePropertyBag.Util.getObject(properties, STYLE_BY_ROLE, propertyDefaults) ;
    }

    public void setSubgroupRole(Object value) {
        properties.set(SUBGROUP_ROLE, value);
    }

    public Object getSubgroupRole() {
        return SimplePropertyBag.Util.getObject(properties, SUBGROUP_ROLE, propertyDefaults) ;
    }

    public void setBarRole(Object value) {
        properties.set(BAR_ROLE, value);
    }

    public Object getBarRole() {
        return SimplePropertyBag.Util.getObject(properties, BAR_ROLE, propertyDefaults) ;
    }

    public void setBar2Role(Object value) {
        properties.set(BAR2_ROLE, value);
    }

    public Object getBar2Role() {
        return SimplePropertyBag.Util.getObject(properties, BAR2_ROLE, propertyDefaults) ;
    }

    public void setLineRole(Object value) {
        properties.set(LINE_ROLE, value);
    }

    public Object getLineRole() {
        return SimplePropertyBag.Util.getObject(properties, LINE_ROLE, propertyDefaults) ;
    }

    public void setLine2Role(Object value) {
        properties.set(LINE2_ROLE, value);
    }

    public Object getLine2Role() {
        return SimplePropertyBag.Util.getObject(properties, LINE2_ROLE, propertyDefaults) ;
    }

    public void setOutsideBarLabelRole(Object value) {
        properties.set(OUTSIDE_BAR_LABEL_ROLE, value);
    }

    public Object getOutsideBarLabelRole() {
        return SimplePropertyBag.Util.getObject(properties, OUTSIDE_BAR_LABEL_ROLE, propertyDefaults) ;
    }

    public void setInsideBarLabelRole(Object value) {
        properties.set(INSIDE_BAR_LABEL_ROLE, value);
    }

    public Object getInsideBarLabelRole() {
        return SimplePropertyBag.Util.getObject(properties, INSIDE_BAR_LABEL_ROLE, propertyDefaults) ;
    }

    public void setOutsideMarkerLabelRole(Object value) {
        properties.set(OUTSIDE_MARKER_LABEL_ROLE, value);
    }

    public Object getOutsideMarkerLabelRole() {
        return SimplePropertyBag.Util.getObject(properties, OUTSIDE_MARKER_LABEL_ROLE, propertyDefaults) ;
    }

    public void setSelectionRole(Object value) {
        properties.set(SELECTION_ROLE, value);
    }

    public Object getSelectionRole() {
        return SimplePropertyBag.Util.getObject(properties, SELECTION_ROLE, propertyDefaults) ;
    }

    public void setBarSelectionRole(Object value) {
        properties.set(BAR_SELECTION_ROLE, value);
    }

    public Object getBarSelectionRole() {
        return SimplePropertyBag.Util.getObject(properties, BAR_SELECTION_ROLE, propertyDefaults) ;
    }

    public void setBar2SelectionRole(Object value) {
        properties.set(BAR2_SELECTION_ROLE, value);
    }

    public Object getBar2SelectionRole() {
        return SimplePropertyBag.Util.getObject(properties, BAR2_SELECTION_ROLE, propertyDefaults) ;
    }

    public void setLineSelectionRole(Object value) {
        properties.set(LINE_SELECTION_ROLE, value);
    }

    public Object getLineSelectionRole() {
        return SimplePropertyBag.Util.getObject(properties, LINE_SELECTION_ROLE, propertyDefaults) ;
    }

    public void setLine2SelectionRole(Object value) {
        properties.set(LINE2_SELECTION_ROLE, value);
    }

    public Object getLine2SelectionRole() {
        return SimplePropertyBag.Util.getObject(properties, LINE2_SELECTION_ROLE, propertyDefaults) ;
    }

    public void setMaxBarsPerCategory(Integer value) {
        properties.set(MAX_BARS_PER_CATEGORY, value);
    }

    /**
     * Returns a boxed Integer rather than an int, so a caller that unboxes a null result in
     * arithmetic gets a NullPointerException.
     */
    public Integer getMaxBarsPerCategory() {
        return SimplePropertyBag.Util.getInteger(properties, MAX_BARS_PER_CATEGORY, propertyDefaults) ;
    }

    public void setColorScheme(java.awt.Color[] value) {
        properties.set(COLOR_SCHEME, value);
    }

    /**
     * The Class is resolved lazily: on the first call colorArrayClass is null, so
     * makeClass("[Ljava.awt.Color;"), the JVM binary name of Color[], runs and its result is
     * stored. Later calls find the field non-null and skip makeClass. The cast throws
     * ClassCastException if the entry holds something other than a Color array.
     */
    public java.awt.Color[] getColorScheme() {
        return (java.awt.Color[]) SimplePropertyBag.Util.getObject(properties, COLOR_SCHEME, propertyDefaults,
                colorArrayClass!=null?colorArrayClass:(colorArrayClass = makeClass("[Ljava.awt.Color;"))) ;
    }

    public void setCategoryAxisCellModel(AxisCellModel value) {
        properties.set(CATEGORY_AXIS_CELL_MODEL, value);
    }

    /**
     * axisCellModelClass is shared by the category, response and response2 getters. Whichever of
     * them runs first resolves the class, and the other two reuse the cached value while each
     * reads its own key.
     */
    public AxisCellModel getCategoryAxisCellModel() {
        return (AxisCellModel) SimplePropertyBag.Util.getObject(properties, CATEGORY_AXIS_CELL_MODEL, propertyDefaults,
                axisCellModelClass!=null?axisCellModelClass:(axisCellModelClass = makeClass("com.ralnoro.graphics.util.cell.AxisCellModel"))) ;
    }

    public void setResponseAxisCellModel(AxisCellModel value) {
        properties.set(RESPONSE_AXIS_CELL_MODEL, value);
    }

    public AxisCellModel getResponseAxisCellModel() {
        return (AxisCellModel) SimplePropertyBag.Util.getObject(properties, RESPONSE_AXIS_CELL_MODEL, propertyDefaults,
                axisCellModelClass!=null?axisCellModelClass:(axisCellModelClass = makeClass("com.ralnoro.graphics.util.cell.AxisCellModel"))) ;
    }

    public void setResponse2AxisCellModel(AxisCellModel value) {
        properties.set(RESPONSE2_AXIS_CELL_MODEL, value);
    }

    public AxisCellModel getResponse2AxisCellModel() {
        return (AxisCellModel) SimplePropertyBag.Util.getObject(properties, RESPONSE2_AXIS_CELL_MODEL, propertyDefaults,
                axisCellModelClass!=null?axisCellModelClass:(axisCellModelClass = makeClass("com.ralnoro.graphics.util.cell.AxisCellModel"))) ;
    }

    public void setColorMapper(ColorMapper value) {
        properties.set(COLOR_MAPPER, value);
    }

    /**
     * Follows the same lazy pattern with colorMapperClass; the string must name the same
     * ColorMapper type that is imported above, or the cast and the Class argument would disagree.
     */
    public ColorMapper getColorMapper() {
        return (ColorMapper) SimplePropertyBag.Util.getObject(properties, COLOR_MAPPER, propertyDefaults,
                colorMapperClass!=null?colorMapperClass:(colorMapperClass = makeClass("com.ralnoro.graphics.util.gtk.ColorMapper"))) ;
    }

    public void setValueToFillStyle(java.util.Hashtable value) {
        properties.set(VALUE_TO_FILL_STYLE, value);
    }

    /**
     * hashtableClass is shared by the fill, line and marker style getters and by
     * getUniformCategoryAxisMappers, so the first of those four to run fills it for all of them.
     */
    public java.util.Hashtable getValueToFillStyle() {
        return (java.util.Hashtable) SimplePropertyBag.Util.getObject(properties, VALUE_TO_FILL_STYLE, propertyDefaults,
                hashtableClass!=null?hashtableClass:(hashtableClass = makeClass("java.util.Hashtable"))) ;
    }

    public void setValueToLineStyle(java.util.Hashtable value) {
        properties.set(VALUE_TO_LINE_STYLE, value);
    }

    public java.util.Hashtable getValueToLineStyle() {
        return (java.util.Hashtable) SimplePropertyBag.Util.getObject(properties, VALUE_TO_LINE_STYLE, propertyDefaults,
                hashtableClass!=null?hashtableClass:(hashtableClass = makeClass("java.util.Hashtable"))) ;
    }

    public void setValueToMarkerStyle(java.util.Hashtable value) {
        properties.set(VALUE_TO_MARKER_STYLE, value);
    }

    public java.util.Hashtable getValueToMarkerStyle() {
        return (java.util.Hashtable) SimplePropertyBag.Util.getObject(properties, VALUE_TO_MARKER_STYLE, propertyDefaults,
                hashtableClass!=null?hashtableClass:(hashtableClass = makeClass("java.util.Hashtable"))) ;
    }

    public void setValueToContinuousColor(ContinuousRangeToColorMapper value) {
        properties.set(VALUE_TO_CONTINUOUS_COLOR, value);
    }

    public ContinuousRangeToColorMapper getValueToContinuousColor() {
        // The class is looked up by its full name in a string literal. If
        // ContinuousRangeToColorMapper moved packages, the import would still compile, but
        // makeClass would throw NoClassDefFoundError on the first call.
        return (ContinuousRangeToColorMapper) SimplePropertyBag.Util.getObject(properties, VALUE_TO_CONTINUOUS_COLOR, propertyDefaults,
                continuousRangeToColorMapperClass!=null?continuousRangeToColorMapperClass:(continuousRangeToColorMapperClass = makeClass("com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper"))) ;
    }

    public void setValueToDiscreteColor(DiscreteRangeToColorMapper value) {
        properties.set(VALUE_TO_DISCRETE_COLOR, value);
    }

    /**
     * Same as the continuous variant: the literal must track the imported
     * DiscreteRangeToColorMapper's package and name.
     */
    public DiscreteRangeToColorMapper getValueToDiscreteColor() {
        return (DiscreteRangeToColorMapper) SimplePropertyBag.Util.getObject(properties, VALUE_TO_DISCRETE_COLOR, propertyDefaults,
                discreteRangeToColorMapperClass!=null?discreteRangeToColorMapperClass:(discreteRangeToColorMapperClass = makeClass("com.ralnoro.graphics.util.gtk.DiscreteRangeToColorMapper"))) ;
    }

    public void setUniformCategoryAxisMapper(StringToNumericMapper value) {
        properties.set(UNIFORM_CATEGORY_AXIS_MAPPER, value);
    }

    /**
     * Resolves StringToNumericMapper on first use into stringToNumericMapperClass, a cache used
     * only by this getter.
     */
    public StringToNumericMapper getUniformCategoryAxisMapper() {
        return (StringToNumericMapper) SimplePropertyBag.Util.getObject(properties, UNIFORM_CATEGORY_AXIS_MAPPER, propertyDefaults,
                stringToNumericMapperClass!=null?stringToNumericMapperClass:(stringToNumericMapperClass = makeClass("com.ralnoro.graphics.util.gtk.StringToNumericMapper"))) ;
    }

    public void setUniformCategoryAxisMappers(java.util.Hashtable value) {
        properties.set(UNIFORM_CATEGORY_AXIS_MAPPERS, value);
    }

    public java.util.Hashtable getUniformCategoryAxisMappers() {
        return (java.util.Hashtable) SimplePropertyBag.Util.getObject(properties, UNIFORM_CATEGORY_AXIS_MAPPERS, propertyDefaults,
                hashtableClass!=null?hashtableClass:(hashtableClass = makeClass("java.util.Hashtable"))) ;
    }


    public void setGraphModel(GraphModel value) {
        properties.set(GRAPH_MODEL, value);
    }

    /**
     * GraphModel lives in the components package, and its full name in the literal is what
     * makeClass resolves; the import alone does not supply it.
     */
    public GraphModel getGraphModel() {
        return (GraphModel) SimplePropertyBag.Util.getObject(properties, GRAPH_MODEL, propertyDefaults,
                graphModelClass!=null?graphModelClass:(graphModelClass = makeClass("com.ralnoro.graphics.components.GraphModel"))) ;
    }

    public void setBarLineChartModel(BarLineChartModel value) {
        properties.set(BAR_LINE_CHART_MODEL, value);
    }

    public BarLineChartModel getBarLineChartModel() {
        // BarLineChartModel is in this same package, so it needs no import, but the lookup string
        // still carries the fully qualified name.
        return (BarLineChartModel) SimplePropertyBag.Util.getObject(properties, BAR_LINE_CHART_MODEL, propertyDefaults,
                barLineChartModelClass!=null?barLineChartModelClass:(barLineChartModelClass = makeClass("com.ralnoro.graphics.util.cell.barlinechart.BarLineChartModel"))) ;
    }

    public void setOuterMargin(java.awt.Insets value) {
        properties.set(OUTER_MARGIN, value);
    }

    /**
     * Returns the stored java.awt.Insets through a cast, with insetsClass cached on first call
     * like the other reference types.
     */
    public java.awt.Insets getOuterMargin() {
        return (java.awt.Insets) SimplePropertyBag.Util.getObject(properties, OUTER_MARGIN, propertyDefaults,
                insetsClass!=null?insetsClass:(insetsClass = makeClass("java.awt.Insets"))) ;
    }

    public void setCommonBarWidth(Double value) {
        properties.set(COMMON_BAR_WIDTH, value);
    }

    /**
     * Double getters use the getDouble helper and return a boxed value, so a null result fails
     * when it is unboxed, just as with the Integer getters.
     */
    public Double getCommonBarWidth() {
        return SimplePropertyBag.Util.getDouble(properties, COMMON_BAR_WIDTH, propertyDefaults) ;
    }
    /**
     * Stored under MIN_CAT_AXIS_ADJ, whose constant has no trailing type note; these two accessors
     * are what fix its value type as Double.
     */
    public void setMinCatAxisAdj(Double value) {
        properties.set(MIN_CAT_AXIS_ADJ, value);
    }

    public Double getMinCatAxisAdj() {
        return SimplePropertyBag.Util.getDouble(properties, MIN_CAT_AXIS_ADJ, propertyDefaults) ;
    }
    public void setCommonCategoryWidth(Double value) {
        properties.set(COMMON_CATEGORY_WIDTH, value);
    }

    public Double getCommonCategoryWidth() {
        return SimplePropertyBag.Util.getDouble(properties, COMMON_CATEGORY_WIDTH, propertyDefaults) ;
    }

    public void setResultingLegendBaseline(Double value) {
        properties.set(RESULTING_LEGEND_BASELINE, value);
    }

    public Double getResultingLegendBaseline() {
        return SimplePropertyBag.Util.getDouble(properties, RESULTING_LEGEND_BASELINE, propertyDefaults) ;
    }

    public void setChartAreaWidth(Integer value) {
        properties.set(CHART_AREA_WIDTH, value);
    }

    /**
     * Integer size read through getInteger; unlike the reference-typed getters, it needs no Class
     * argument or cast.
     */
    public Integer getChartAreaWidth() {
        return SimplePropertyBag.Util.getInteger(properties, CHART_AREA_WIDTH, propertyDefaults) ;
    }

    public void setChartAreaHeight(Integer value) {
        properties.set(CHART_AREA_HEIGHT, value);
    }

    public Integer getChartAreaHeight() {
        return SimplePropertyBag.Util.getInteger(properties, CHART_AREA_HEIGHT, propertyDefaults) ;
    }

    public void setLongestOutsideBarLabel(String value) {
        properties.set(LONGEST_OUTSIDE_BAR_LABEL, value);
    }

    /**
     * String values read through getString; no Class object or cast is involved.
     */
    public String getLongestOutsideBarLabel() {
        return SimplePropertyBag.Util.getString(properties, LONGEST_OUTSIDE_BAR_LABEL, propertyDefaults) ;
    }

    public void setLongestInsideBarLabel(String value) {
        properties.set(LONGEST_INSIDE_BAR_LABEL, value);
    }

    public String getLongestInsideBarLabel() {
        return SimplePropertyBag.Util.getString(properties, LONGEST_INSIDE_BAR_LABEL, propertyDefaults) ;
    }

    public void setLongestOutsideMarkerLabel(String value) {
        properties.set(LONGEST_OUTSIDE_MARKER_LABEL, value);
    }

    public String getLongestOutsideMarkerLabel() {
        return SimplePropertyBag.Util.getString(properties, LONGEST_OUTSIDE_MARKER_LABEL, propertyDefaults) ;
    }

    public void setTallestOutsideLabel(String value) {
        properties.set(TALLEST_OUTSIDE_LABEL, value);
    }

    public String getTallestOutsideLabel() {
        return SimplePropertyBag.Util.getString(properties, TALLEST_OUTSIDE_LABEL, propertyDefaults) ;
    }

    public void setMaxRow(Integer value) {
        properties.set(MAX_ROW, value);
    }

    /**
     * Boxed Integer like the other count getters; callers that unbox it must handle a null result.
     */
    public Integer getMaxRow() {
        return SimplePropertyBag.Util.getInteger(properties, MAX_ROW, propertyDefaults) ;
    }

    public void setMaxColumn(Integer value) {
        properties.set(MAX_COLUMN, value);
    }

    public Integer getMaxColumn() {
        return SimplePropertyBag.Util.getInteger(properties, MAX_COLUMN, propertyDefaults) ;
    }

    public void setRuleTargetIdentifier(String value) {
        properties.set(RULE_TARGET_IDENTIFIER, value);
    }

    public String getRuleTargetIdentifier() {
        return SimplePropertyBag.Util.getString(properties, RULE_TARGET_IDENTIFIER, propertyDefaults) ;
    }

    // Resolves a class by name; a missing class is reported as NoClassDefFoundError
    private static Class makeClass(String name) {
        try {
            // Class.forName also initialises the named class the first time it loads, so the first
            // getter call for a type may run that type's static initialisers.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // NoClassDefFoundError is unchecked, so the getters can call makeClass without
            // declaring or catching ClassNotFoundException. The caught exception's message is
            // kept, but the exception is not chained as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily filled caches of resolved Class objects. They are static, so every instance shares
     * them; each stays null until the first getter that needs it runs, and the getters test for
     * null before each use. They are package-private, so other classes in this package can see
     * them too.
     */
    static Class colorArrayClass;
    static Class axisCellModelClass;
    static Class colorMapperClass;
    static Class hashtableClass;
    static Class continuousRangeToColorMapperClass;
    static Class discreteRangeToColorMapperClass;
    static Class stringToNumericMapperClass;
    static Class graphModelClass;
    static Class barLineChartModelClass;
    /**
     * Used only by getOuterMargin; it stays null in a run that never reads the outer margin.
     */
    static Class insetsClass;

}
