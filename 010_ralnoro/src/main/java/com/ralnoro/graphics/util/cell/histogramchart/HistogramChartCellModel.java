package com.ralnoro.graphics.util.cell.histogramchart;

import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.CellModel;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;
import com.ralnoro.graphics.util.cell.SimplePropertyBagInterface;
import com.ralnoro.graphics.util.gtk.ColorMapper;

import java.awt.Insets;

/**
 * The HistogramChartCellModel defines all properties that make sense to apply
 * to a histogram chart graph cell. <p/> These properties include the x/y axis
 * cell model, line style, block height and width, and x values position.
 */
public class HistogramChartCellModel extends CellModel {

    /**
     * Lower bounds for the cell itself. They are plain constants, not bag properties, so they
     * cannot be set per instance.
     */
    public static final int MINIMUM_CELL_WIDTH = 300;
    public static final int MINIMUM_CELL_HEIGHT= 200;

    /**
     * Constants to be used with setXValuesPosition
     */
    public static final int MIDPOINT = 0;
    public static final int LEFTPOINT = 1;
    public static final int RIGHTPOINT = 2;
    public static final int ENDPOINT = 3;

    /**
     * Property Constants
     */
    public final static Object X_AXIS_VISIBLE = "xAxisVisible";
    /**
     * Each key is a string typed as Object. Changing a string changes the key in the bag, so
     * values stored under the old text are no longer found.
     */
    public final static Object Y_AXIS_VISIBLE = "yAxisVisible";
    public final static Object X_AXIS_CELL_MODEL = "xAxisCellModel";
    public final static Object Y_AXIS_CELL_MODEL = "yAxisCellModel";
    public final static Object X_ROLE = "xRole";
    public final static Object Y_ROLE = "yRole";
    public final static Object COLOR_ROLE = "colorRole";
    public final static Object PROBE_ROLE = "probeRole";
    public final static Object COLOR_MAPPER = "colorMapper";
    public final static Object OUTLINE_STYLE = "outlineStyle";
    public final static Object BLOCK_HEIGHT_PERCENTAGE = "blockHeightPercentage";
    public final static Object BLOCK_WIDTH_PERCENTAGE = "blockWidthPercentage";

    public final static Object MINIMUM_BLOCK_WIDTH = "minimumBlockWidth";
    public final static Object MINIMUM_BLOCK_HEIGHT = "minimumBlockHeight";

    /**
     * Holds one of MIDPOINT, LEFTPOINT, RIGHTPOINT or ENDPOINT, stored boxed as an Integer.
     */
    public final static Object X_VALUES_POSITION = "xValuesPosition"; // location label values
    public final static Object BIVARIATE_HISTOGRAM = "bivariateHistogram";
    public final static Object GRAPH_MODEL = "graphModel";
    public final static Object INNER_MARGIN = "innerMargin";
    public final static Object OUTER_MARGIN = "outerMargin";
    public final static Object MAXIMUM_RES_AXIS_ADJ = "maximumResAxisAdj";
    public final static Object SCROLL_BAR_ON = "scrollBarOn";

    /**
     * Used only by the public constructor. It builds a model around the shared defaults bag
     * instead of a fresh bag of its own.
     */
    private HistogramChartCellModel(SimplePropertyBagInterface delegate) {
        super(delegate);
    }
    /**
     * Constructs a HistogramChartCellModel
     */
    public HistogramChartCellModel() {

        propertyDefaults = new SimplePropertyBag();

        // This throwaway model wraps propertyDefaults, so the ordinary setters below write the
        // default values into that bag. propertyDefaults must be assigned first because it is
        // passed in here.
        HistogramChartCellModel defaultsModel = new HistogramChartCellModel(propertyDefaults);

        // Both block percentages default to 0.8, a fraction, not 80.
        defaultsModel.setBlockHeightPercentage(new Double(0.8));

        defaultsModel.setBlockWidthPercentage(new Double(0.8));

        // Minimum block sizes default to 4 wide and 8 high. They are separate from the 300 by 200
        // cell minimum.
        defaultsModel.setMinimumBlockWidth(new Double(4));

        defaultsModel.setMinimumBlockHeight(new Double(8));

        // Both axes and the bivariate mode start off, so a caller must turn them on explicitly.
        defaultsModel.setXAxisVisible(new Boolean(false));

        defaultsModel.setYAxisVisible(new Boolean(false));

        defaultsModel.setBivariateHistogram(new Boolean(false));

        // The label position defaults to MIDPOINT, which is Integer 0.
        defaultsModel.setXValuesPosition(new Integer(MIDPOINT));

        // Both margins default to zero on all four sides. Roles, outline style, axis cell models,
        // color mapper, graph model, maximumResAxisAdj and scrollBarOn get no default here.
        defaultsModel.setOuterMargin(new Insets (0,0,0,0));

        defaultsModel.setInnerMargin(new Insets (0,0,0,0));

        // This drops only the local wrapper. The values it wrote stay in propertyDefaults.
        defaultsModel = null;
    }

    public void setXRole(Object v) {
        // Setters write to this instance's properties, not to propertyDefaults.
        properties.set(X_ROLE, v);
    }
    public Object getXRole() {
        // Each getter passes propertyDefaults along with properties. A key never set on this
        // instance can then resolve to the value seeded in the constructor.
        return SimplePropertyBag.Util.getObject(properties,
                                               X_ROLE,
                                               propertyDefaults);
    }

    public void setYRole(Object v) {
        properties.set(Y_ROLE, v);
    }
    public Object getYRole() {
        return SimplePropertyBag.Util.getObject(properties,
                                               Y_ROLE,
                                               propertyDefaults);
    }

    public void setColorRole(Object v) {
        properties.set(COLOR_ROLE, v);
    }
    public Object getColorRole() {
        return SimplePropertyBag.Util.getObject(properties,
                                               COLOR_ROLE,
                                               propertyDefaults);
    }

    public void setProbeRole(Object v) {
        properties.set(PROBE_ROLE, v);
    }
    public Object getProbeRole() {
        return SimplePropertyBag.Util.getObject(properties,
                                               PROBE_ROLE,
                                               propertyDefaults);
    }

    /**
     * Set whether to show the xAxis
     *
     * @param flag
     */
    public void setXAxisVisible(Boolean flag) {
        properties.set(X_AXIS_VISIBLE, flag);
    }

    /**
     * Get the display setting of the xAxis
     *
     * @return boolean - true if the xAxis should be visible; false if not
     */
    public Boolean getXAxisVisible() {
        return SimplePropertyBag.Util.getBoolean(properties,
                                               X_AXIS_VISIBLE,
                                               propertyDefaults);
    }

    /**
     * Set whether to show the yAxis
     *
     * @param flag
     */
    public void setYAxisVisible(Boolean flag) {
        properties.set(Y_AXIS_VISIBLE, flag);
    }

    /**
     * Get the display setting of the yAxis
     *
     * @return boolean - true if the yAxis should be visible; false if not
     */
    public Boolean getYAxisVisible() {
        return SimplePropertyBag.Util.getBoolean(properties,
                                               Y_AXIS_VISIBLE,
                                               propertyDefaults);
    }

    public void setOutlineStyle(LineStyle style) {
        properties.set(OUTLINE_STYLE, style);
    }

    public LineStyle getOutlineStyle() {
        // The class argument names the type expected under this key, and the result is cast to it.
        return (LineStyle)SimplePropertyBag.Util.getObject(properties,
                                  OUTLINE_STYLE,
                                  propertyDefaults,
                                  LineStyle.class);
    }

    public void setBlockHeightPercentage(Double percentage) {
        properties.set(BLOCK_HEIGHT_PERCENTAGE, percentage);
    }

    public Double getBlockHeightPercentage() {
        return SimplePropertyBag.Util.getDouble(properties,
                                               BLOCK_HEIGHT_PERCENTAGE,
                                               propertyDefaults);
    }

    public void setBlockWidthPercentage(Double percentage) {
        properties.set(BLOCK_WIDTH_PERCENTAGE, percentage);
    }

    public Double getBlockWidthPercentage() {
        return SimplePropertyBag.Util.getDouble(properties,
                                               BLOCK_WIDTH_PERCENTAGE,
                                               propertyDefaults);
    }

    /**
     * Set the minimum width of a histogram block
     */
    public void setMinimumBlockWidth(Double width) {
        properties.set(MINIMUM_BLOCK_WIDTH, width);
    }

    /**
     * Get the minimum width of a histogram block
     */
    public Double getMinimumBlockWidth() {
        return (Double)SimplePropertyBag.Util.getObject(properties,
                                  MINIMUM_BLOCK_WIDTH,
                                  propertyDefaults,
                                  Double.class);
    }
    /**
     * Set the minimun height of a histogram block
     */
    public void setMinimumBlockHeight(Double height) {
        properties.set(MINIMUM_BLOCK_HEIGHT, height);
    }

    /**
     * Get the minimun height of a histogram block
     */
    public Double getMinimumBlockHeight() {
        return (Double)SimplePropertyBag.Util.getObject(properties,
                                  MINIMUM_BLOCK_HEIGHT,
                                  propertyDefaults,
                                  Double.class);
    }

    /**
     * Set the position of the x value labels along the bottom of the graph.
     * See class constants for possible option.
     *
     * @param Integer position - class constant
     */
    public void setXValuesPosition(Integer position) {
        // There is no range check. Any Integer is stored, including values outside MIDPOINT to
        // ENDPOINT (0 to 3).
        properties.set(X_VALUES_POSITION, position);
    }

    /**
     * Get the position of the x value labels along the bottom of the graph.
     * See class constants for possible option.
     *
     * @return Integer position - class constant
     */
    public Integer getXValuesPosition() {
        return SimplePropertyBag.Util.getInteger(properties,
                                               X_VALUES_POSITION,
                                               propertyDefaults);
    }

    /**
     * Set whether to make a bivariate histogram
     */
    public void setBivariateHistogram(Boolean flag) {
        properties.set(BIVARIATE_HISTOGRAM, flag);
    }

    /**
     * Get the display setting of a bivariate histogram
     *
     * @return boolean - true if a bivariate histogram; false if not
     */
    public Boolean getBivariateHistogram() {
        return SimplePropertyBag.Util.getBoolean(properties,
                                               BIVARIATE_HISTOGRAM,
                                               propertyDefaults);
    }

    /**
     * Sets the AxisCellModel for the x axis
     *
     */
    public void setXAxisCellModel(AxisCellModel v) {
        properties.set(X_AXIS_CELL_MODEL, v);
    }
    public AxisCellModel getXAxisCellModel() {
        return (AxisCellModel)SimplePropertyBag.Util.getObject(properties,
                                             X_AXIS_CELL_MODEL,
                                             propertyDefaults,
                                             AxisCellModel.class);
    }

    /**
     * Sets the AxisCellModel for the Y axis
     *
     */
    public void setYAxisCellModel(AxisCellModel v) {
        properties.set(Y_AXIS_CELL_MODEL, v);
    }
    public AxisCellModel getYAxisCellModel() {
        return (AxisCellModel)SimplePropertyBag.Util.getObject(properties,
                                             Y_AXIS_CELL_MODEL,
                                             propertyDefaults,
                                             AxisCellModel.class);
    }

    /**
     * Sets the colorMapper
     *
     */
    public void setColorMapper(ColorMapper colorMapper) {
        properties.set(COLOR_MAPPER, colorMapper);
    }
    public ColorMapper getColorMapper() {
        return (ColorMapper)SimplePropertyBag.Util.getObject(properties,
                                             COLOR_MAPPER,
                                             propertyDefaults,
                                             ColorMapper.class);
    }

    /**
     * Sets the GraphModel.
     *
     * @param  GraphModel
     */
    public void setGraphModel(GraphModel v) {
        properties.set(GRAPH_MODEL, v);
    }
    public GraphModel getGraphModel() {
        return (GraphModel)SimplePropertyBag.Util.getObject(properties,
                                  GRAPH_MODEL,
                                  propertyDefaults,
                                  GraphModel.class);
    }

    /**
     * Sets the inner margin
     *
     * @param  Insets
     */
    public void setInnerMargin(Insets v) {
        properties.set(INNER_MARGIN, v);
    }
    public Insets getInnerMargin() {
        return (Insets)SimplePropertyBag.Util.getObject(properties,
                                  INNER_MARGIN,
                                  propertyDefaults,
                                  Insets.class);
    }

    /**
     * Sets the outer margin
     *
     * @param  Insets
     */
    public void setOuterMargin(Insets v) {
        properties.set(OUTER_MARGIN, v);
    }
    public Insets getOuterMargin() {
        return (Insets)SimplePropertyBag.Util.getObject(properties,
                                  OUTER_MARGIN,
                                  propertyDefaults,
                                  Insets.class);
    }


    public void setMaximumResAxisAdj(Double adj) {
        properties.set(MAXIMUM_RES_AXIS_ADJ, adj);
    }
    public Double getMaximumResAxisAdj() {
        // The constructor seeds no default for this key, so the result depends only on what was
        // set on this instance.
        return SimplePropertyBag.Util.getDouble(properties,
                                               MAXIMUM_RES_AXIS_ADJ,
                                               propertyDefaults);
    }

    public void setScrollBarOn(Boolean flag) {
        properties.set(SCROLL_BAR_ON, flag);
    }
    public Boolean getScrollBarOn() {
        return SimplePropertyBag.Util.getBoolean(properties,
                                               SCROLL_BAR_ON,
                                               propertyDefaults);
    }
}
