package com.ralnoro.graphics.components.barchart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.util.cell.barlinechart.BarLineChartModel;
import com.ralnoro.measures.BaseLength;

/**
 * The model that encapsulates the configuration to use when creating a bar chart.
 * The graph data model is encapsulated in {@link BarChartOLAPDataModel}.
 */
public class BarChartModel extends GraphModel
{
    /**
     * Holds all chart state. Every property accessor in this class forwards to it, and this class
     * keeps no copy of its own. Because it is final and assigned in the instance initializer, it
     * stays the same object for the life of the model.
     */
    private final BarLineChartModel barLineChartModel;

    /*---------------------------------------------------
      Properties
      ---------------------------------------------------*/
    private static final String ROW_AXIS_MODEL = "rowAxisModel";
    private static final String COLUMN_AXIS_MODEL = "columnAxisModel";
    private static final String RESPONSE_AXIS_MODEL = "responseAxisModel";
    private static final String RESPONSE2_AXIS_MODEL = "response2AxisModel";
    private static final String CATEGORY_AXIS_MODEL = "categoryAxisModel";
    private static final String AXIS_WALL_MODEL = "axisWallModel";
    private static final String LEGEND_MODEL = "legendModel"; //$NON-NLS-1$
    private static final String ORIENTATION = "orientation";
    private static final String DIMENSION = "dimension";
    private static final String BAR_SHAPE = "barShape";
    private static final String BAR_WIDTH = "barWidth"; //$NON-NLS-1$
    private static final String BAR_WIDTH_SPACE = "barWidthSpace"; //$NON-NLS-1$
    private static final String GROW_BAR_WIDTH_ENABLED = "growBarWidthEnabled";
    private static final String STACK_BAR_POLICY = "stackBarPolicy";
    private static final String SHOW_ZEROS_ENABLED = "showZerosEnabled";
    private static final String MISSING_POLICY = "missingPolicy";
    private static final String MISSING_RESPONSE_ENABLED = "missingResponseEnabled";
    private static final String UNIFORM_POLICY = "uniformPolicy"; //$NON-NLS-1$
    private static final String INSIDE_BAR_LABEL_CONTENT = "insideBarLabelContent";
    private static final String OUTSIDE_BAR_LABEL_CONTENT = "outsideBarLabelContent";
    private static final String INSIDE_BAR_LABEL_TEXTSTYLE = "insideBarLabelContentTextStyle";
    private static final String OUTSIDE_BAR_LABEL_TEXTSTYLE = "outsideBarLabelContentTextStyle";
    private static final String RESPONSE_AXIS_BASELINE_MODEL = "responseAxisBaselineModel"; //$NON-NLS-1$
    private static final String RESPONSE2_AXIS_BASELINE_MODEL = "response2AxisBaselineModel"; //$NON-NLS-1$
    private static final String RESPONSE_AXIS_UPPER_THRESHOLD = "responseAxisUpperThreshold";
    private static final String RESPONSE_AXIS_LOWER_THRESHOLD = "responseAxisLowerThreshold";
    private static final String RESPONSE2_AXIS_UPPER_THRESHOLD = "response2AxisUpperThreshold";
    private static final String RESPONSE2_AXIS_LOWER_THRESHOLD = "response2AxisLowerThreshold";
    private static final String COLOR_PALETTE_TYPE = "colorPaletteType"; //$NON-NLS-1$

    /**
     * Gets the BarLineChartModel.
     * 
     * @return BarLineChartModel
     */
    BarLineChartModel getBarLineChartModel()
    {
        // Returns the live delegate, not a copy. Changes made through it do not pass through this
        // class's setters, so this class fires no property event for them. It is visible only
        // within the package.
        return barLineChartModel;
    }

    {
        // Runs for every constructor, before the constructor body. The delegate must exist before
        // the registrations below, since each registered child model is read from it.
        barLineChartModel = new BarLineChartModel();

        // Register the child models that are properties of this bar chart model
        setContainedModel(ROW_AXIS_MODEL, barLineChartModel.getRowAxisModel());
        // The keys are the same names the setters below use for their property events, so a
        // contained model and its change event share one name.
        setContainedModel(COLUMN_AXIS_MODEL, barLineChartModel.getColumnAxisModel());
        setContainedModel(RESPONSE_AXIS_MODEL, barLineChartModel.getResponseAxisModel());
        setContainedModel(RESPONSE2_AXIS_MODEL, barLineChartModel.getResponse2AxisModel());
        setContainedModel(CATEGORY_AXIS_MODEL, barLineChartModel.getCategoryAxisModel());
        setContainedModel(AXIS_WALL_MODEL, barLineChartModel.getAxisWallModel());
        setContainedModel(LEGEND_MODEL, barLineChartModel.getLegendModel());
        setContainedModel(INSIDE_BAR_LABEL_TEXTSTYLE, barLineChartModel.getInsideBarLabelTextStyle());
        setContainedModel(OUTSIDE_BAR_LABEL_TEXTSTYLE, barLineChartModel.getOutsideBarLabelTextStyle());
        setContainedModel(RESPONSE_AXIS_BASELINE_MODEL, barLineChartModel.getResponseAxisBaselineModel());
        setContainedModel(RESPONSE2_AXIS_BASELINE_MODEL, barLineChartModel.getResponse2AxisBaselineModel());
    }

    /**
     * Constructs a new bar chart model.
     */
    public BarChartModel()
    {

    }

    /*---------------------------------------------------
      Copy and compare
      ---------------------------------------------------*/

    /**
     * Loads the content of the specified bar-chart model into this one.
     * 
     * @param theOtherModel The bar-chart model providing the properties.
     */
    public final void apply(BarChartModel theOtherModel)
    {
        // A null source is ignored: nothing is copied and no event is fired.
        if (theOtherModel == null) {
            return;
        }

        // Events are held back while both layers are loaded, so listeners do not react to a
        // half-copied model one property at a time.
        disablePropertyChange();

        // Loads the properties held by the base class. The chart-specific ones live in the
        // delegate and are loaded next.
        super.apply(theOtherModel);

        barLineChartModel.apply(theOtherModel.barLineChartModel);

        // Re-enabled before the summary event below, so that event is not held back as well.
        enablePropertyChange();

        // Under the Java Beans convention, an empty property name means any property may have
        // changed. Listeners should re-read the whole model rather than look for one name.
        firePropertyChange("", null, this);
    }

    /**
     * Compares this with the specified object. 
     * The result is true if and only if the argument 
     * is not null and is a BarChartModel object that contains 
     * the same property values as this object.
     * @param obj the Object to compare with
     * @return true if the objects are the same; false otherwise
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Uses an exact class match rather than instanceof. An instance of a subclass is never
        // equal to a plain BarChartModel, which keeps equals symmetric in both directions.
        if (obj == null || !getClass().equals(obj.getClass()))
            return false;

        final BarChartModel other = (BarChartModel) obj;

        // Equal only when both the delegate's properties and the base-class properties match.
        if (barLineChartModel.equals(other.barLineChartModel) && super.equals(obj))
            return true;

        return false;
    }

    /**
     * Returns a hash code value for this object.
     * @return a hash code for this object.
     */
    public int hashCode()
    {
        // Every instance hashes to its class name's hash. Equal objects always share a class, so
        // the equals/hashCode contract holds whatever the property values are. The hash also stays
        // the same when a property changes on a model held in a hashed collection.
        return getClass().getName().hashCode();
    }

    /*---------------------------------------------------
      Axis models
      ---------------------------------------------------*/

    /**
     * Sets axis model for row direction. It behaves like a column axis for horizontal orientation.
     *
     * @param newAxisModel The axis model for the rows or row groups in the graph.
     * @throws IllegalArgumentException The newAxisModel input is null.
     */
    public final void setRowAxisModel(GraphMatrixAxisModel newAxisModel) throws IllegalArgumentException
    {
        // Read before delegating so the event carries the model being replaced. If the delegate
        // throws, control never reaches the event, so listeners never see a change that failed.
        final GraphMatrixAxisModel oldValue = barLineChartModel.getRowAxisModel();

        barLineChartModel.setRowAxisModel(newAxisModel);

        // The new value is read back from the delegate instead of taken from the argument, so the
        // event reports what the delegate actually stored.
        firePropertyChange(ROW_AXIS_MODEL, oldValue, barLineChartModel.getRowAxisModel());
    }

    /**
     * Gets the axis model for the rows or row groups in the graph. It behaves like a column axis for vertical 
     * orientation.
     * @return The axis model for the rows or row groups in the graph.
     */
    public final GraphMatrixAxisModel getRowAxisModel()
    {
        return barLineChartModel.getRowAxisModel();
    }

    /**
     * Sets axis model for column direction. It behaves like a row axis for horizontal orientation.
     *
     * @param newAxisModel The axis model for the columns or column groups in the graph.
     * @throws IllegalArgumentException The newAxisModel input is null.
     */
    public final void setColumnAxisModel(GraphMatrixAxisModel newAxisModel) throws IllegalArgumentException
    {
        // Same order as the row axis: old value, delegate call, then the stored value in a
        // COLUMN_AXIS_MODEL event.
        final GraphMatrixAxisModel oldValue = barLineChartModel.getColumnAxisModel();

        barLineChartModel.setColumnAxisModel(newAxisModel);

        firePropertyChange(COLUMN_AXIS_MODEL, oldValue, barLineChartModel.getColumnAxisModel());
    }

    /**
     * Gets the axis model for columns or column groups in the graph. It behaves like a row axis for vertical 
     * orientation.
     * @return The axis model for the columns or column groups in the graph.
     */
    public final GraphMatrixAxisModel getColumnAxisModel()
    {
        return barLineChartModel.getColumnAxisModel();
    }

    /**
     * Sets response axis model. It behaves as a data axis for both horizontal and vertical orientations.
     *
     * @param newAxisModel The axis model for data axis in the graph.
     * @throws IllegalArgumentException The newAxisModel input is null.
     */
    public final void setResponseAxisModel(AxisModel newAxisModel) throws IllegalArgumentException
    {
        // The event name matches the key this axis was registered under in the initializer.
        final AxisModel oldValue = barLineChartModel.getResponseAxisModel();

        barLineChartModel.setResponseAxisModel(newAxisModel);

        firePropertyChange(RESPONSE_AXIS_MODEL, oldValue, barLineChartModel.getResponseAxisModel());
    }

    /**
     * Gets response axis model. It behaves as a data axis for both horizontal and vertical orientations.
     * @return The axis model for data axis in the graph.
     */
    public final AxisModel getResponseAxisModel()
    {
        return barLineChartModel.getResponseAxisModel();
    }

    /**
     * Sets response2 axis model. It behaves as a data axis for both horizontal and vertical orientations.
     * 
     * @param newAxisModel The axisModel for data axis in the graph.
     * @throws IllegalArgumentException The newAxisModel input is null.
     */
    public final void setResponse2AxisModel(AxisModel newAxisModel) throws IllegalArgumentException
    {
        // The second response axis is reported under its own name, never under the first axis's
        // name.
        final AxisModel oldValue = barLineChartModel.getResponse2AxisModel();

        barLineChartModel.setResponse2AxisModel(newAxisModel);

        firePropertyChange(RESPONSE2_AXIS_MODEL, oldValue, barLineChartModel.getResponse2AxisModel());
    }

    /**
     * Gets response2 axis model. It behaves as a data axis for both horizontal and vertical orientations.
     * @return The axisModel for data axis in the graph.
     */
    public final AxisModel getResponse2AxisModel()
    {
        return barLineChartModel.getResponse2AxisModel();
    }

    /**
     * Sets category axis model. It behaves as a data axis across clusters or category groups.
     *
     * @param newAxisModel The axis model for data axis for the clusters or category groups.
     * @throws IllegalArgumentException The newAxisModel input is null.
     */
    public final void setCategoryAxisModel(AxisModel newAxisModel) throws IllegalArgumentException
    {
        // Old value first, so a listener can detach from the replaced category axis model.
        final AxisModel oldValue = barLineChartModel.getCategoryAxisModel();

        barLineChartModel.setCategoryAxisModel(newAxisModel);

        firePropertyChange(CATEGORY_AXIS_MODEL, oldValue, barLineChartModel.getCategoryAxisModel());
    }

    /**
     * Gets category axis model. It behaves as a data axis across clusters or category groups.
     * @return The axis model for data axis for the clusters or category groups.
     */
    public final AxisModel getCategoryAxisModel()
    {
        return barLineChartModel.getCategoryAxisModel();
    }

    /*---------------------------------------------------
      AxisWall model
      ---------------------------------------------------*/

    /**
     * Sets axis wall model. 
     *
     * @param newAxisWallModel The axis wall model for the graph component.
     * @throws IllegalArgumentException The newAxisWallModel input is null.
     */
    public final void setAxisWallModel(AxisWallModel newAxisWallModel) throws IllegalArgumentException
    {
        // Old value first, so a listener can detach from the replaced wall model.
        final AxisWallModel oldValue = barLineChartModel.getAxisWallModel();

        barLineChartModel.setAxisWallModel(newAxisWallModel);

        firePropertyChange(AXIS_WALL_MODEL, oldValue, barLineChartModel.getAxisWallModel());
    }

    /**
     * Gets axis wall model. 
     * @return The axis wall model for the graph component.
     */
    public final AxisWallModel getAxisWallModel()
    {
        return barLineChartModel.getAxisWallModel();
    }

    /*---------------------------------------------------
       Legend model
      ---------------------------------------------------*/

    /**
     * Sets legend model.
     *
     * @param newLegendModel The legend model for the graph component.
     * @throws IllegalArgumentException The newLegendModel input is null.
     */
    public final void setLegendModel(LegendModel newLegendModel) throws IllegalArgumentException
    {
        // Old value first, so a listener can detach from the replaced legend model.
        final LegendModel oldValue = barLineChartModel.getLegendModel();

        barLineChartModel.setLegendModel(newLegendModel);

        firePropertyChange(LEGEND_MODEL, oldValue, barLineChartModel.getLegendModel());
    }

    /**
     * Gets legend model.
     * @return The legend model for the graph component.
     */
    public final LegendModel getLegendModel()
    {
        return barLineChartModel.getLegendModel();
    }

    /*---------------------------------------------------
    Thresholds
      ---------------------------------------------------*/

    /**
     * Sets the value of response axis upper threshold property for response axis.
     * @param newThreshold new threshold value
     */
    public final void setResponseAxisUpperThreshold(double newThreshold)
    {
        // This class does not check the threshold; any range rule belongs to the delegate. The
        // event carries the stored value read back after the call.
        final double oldValue = barLineChartModel.getResponseAxisUpperThreshold();

        barLineChartModel.setResponseAxisUpperThreshold(newThreshold);

        firePropertyChange(BarChartModel.RESPONSE_AXIS_UPPER_THRESHOLD, oldValue,
                barLineChartModel.getResponseAxisUpperThreshold());
    }

    /**
     * Gets the value of response axis upper threshold property for response axis.
     * @return response axis upper threshold
     */
    public final double getResponseAxisUpperThreshold()
    {
        return barLineChartModel.getResponseAxisUpperThreshold();
    }

    /**
     * Sets the value of response axis lower threshold property for response axis.
     * @param newThreshold new threshold value
     */
    public final void setResponseAxisLowerThreshold(double newThreshold)
    {
        // Same order as the upper threshold: old value, delegate call, stored value.
        final double oldValue = barLineChartModel.getResponseAxisLowerThreshold();

        barLineChartModel.setResponseAxisLowerThreshold(newThreshold);

        firePropertyChange(BarChartModel.RESPONSE_AXIS_LOWER_THRESHOLD, oldValue,
                barLineChartModel.getResponseAxisLowerThreshold());
    }

    /**
     * Gets the value of response axis lower threshold property for response axis.
     * @return response axis lower threshold
     */
    public final double getResponseAxisLowerThreshold()
    {
        return barLineChartModel.getResponseAxisLowerThreshold();
    }

    /**
     * Sets the value of response2 axis upper threshold property for response2 axis.
     * @param newThreshold new threshold value
     */
    public final void setResponse2AxisUpperThreshold(double newThreshold)
    {
        // The response2 thresholds are kept and reported separately from the first response axis.
        final double oldValue = barLineChartModel.getResponse2AxisUpperThreshold();

        barLineChartModel.setResponse2AxisUpperThreshold(newThreshold);

        firePropertyChange(BarChartModel.RESPONSE2_AXIS_UPPER_THRESHOLD, oldValue,
                barLineChartModel.getResponse2AxisUpperThreshold());
    }

    /**
     * Gets the value of response2 axis upper threshold property for response2 axis.
     * @return response2 axis upper threshold
     */
    public final double getResponse2AxisUpperThreshold()
    {
        return barLineChartModel.getResponse2AxisUpperThreshold();
    }

    /**
     * Sets the value of response2 axis lower threshold property for response2 axis.
     * @param newThreshold new threshold value
     */
    public final void setResponse2AxisLowerThreshold(double newThreshold)
    {
        // Same order as the other thresholds: old value, delegate call, stored value.
        final double oldValue = barLineChartModel.getResponse2AxisLowerThreshold();

        barLineChartModel.setResponse2AxisLowerThreshold(newThreshold);

        firePropertyChange(BarChartModel.RESPONSE2_AXIS_LOWER_THRESHOLD, oldValue,
                barLineChartModel.getResponse2AxisLowerThreshold());
    }

    /**
     * Gets the value of response2 axis lower threshold property for response2 axis.
     * @return response2 axis lower threshold
     */
    public final double getResponse2AxisLowerThreshold()
    {
        return barLineChartModel.getResponse2AxisLowerThreshold();
    }

    /*---------------------------------------------------
    Base line
      ---------------------------------------------------*/

    /**
     * Sets baseline model for vertical response axis.
     *
     * @param newBaselineModel The reference line model for the axis.
     * @throws IllegalArgumentException The newBaselineModel input is null.
     */
    public final void setResponseAxisBaselineModel(ReferenceLineModel newBaselineModel) throws IllegalArgumentException
    {
        // Old value first, so a listener can detach from the replaced baseline model. The event
        // name matches the initializer's key for this model.
        final ReferenceLineModel oldValue = barLineChartModel.getResponseAxisBaselineModel();

        barLineChartModel.setResponseAxisBaselineModel(newBaselineModel);

        firePropertyChange(BarChartModel.RESPONSE_AXIS_BASELINE_MODEL, oldValue,
                barLineChartModel.getResponseAxisBaselineModel());
    }

    /**
     * Gets baseline model for vertical response axis.
     * @return The reference line model for the axis.
     */
    public final ReferenceLineModel getResponseAxisBaselineModel()
    {
        return barLineChartModel.getResponseAxisBaselineModel();
    }

    /**
     * Sets baseline model for vertical response2 axis.
     *
     * @param newBaselineModel The reference line model for the axis.
     * @throws IllegalArgumentException The newBaselineModel input is null.
     */
    public final void setResponse2AxisBaselineModel(ReferenceLineModel newBaselineModel)
            throws IllegalArgumentException
    {
        // The response2 baseline has its own event name and its own contained-model key.
        final ReferenceLineModel oldValue = barLineChartModel.getResponse2AxisBaselineModel();

        barLineChartModel.setResponse2AxisBaselineModel(newBaselineModel);

        firePropertyChange(BarChartModel.RESPONSE2_AXIS_BASELINE_MODEL, oldValue,
                barLineChartModel.getResponse2AxisBaselineModel());
    }

    /**
     * Gets baseline model for vertical response2 axis.
     * @return The reference line model for the axis.
     */
    public final ReferenceLineModel getResponse2AxisBaselineModel()
    {
        return barLineChartModel.getResponse2AxisBaselineModel();
    }

    /*---------------------------------------------------
      Orientation
      ---------------------------------------------------*/

    /**
     * Sets the bar chart orientation. Orientation can vertical or horizontal.
     *
     * @param newOrientation The new bar chart orientation (valid values are {@link RenderingAttributes#VERTICAL VERTICAL}  and {@link RenderingAttributes#HORIZONTAL HORIZONTAL}).
     * @throws IllegalArgumentException The newOrientation input is not
     *         {@link RenderingAttributes#VERTICAL VERTICAL} or
     *         {@link RenderingAttributes#HORIZONTAL HORIZONTAL}.
     */
    public final void setOrientation(int newOrientation) throws IllegalArgumentException
    {
        // The delegate decides which orientation codes are valid. If it rejects one by throwing,
        // no event follows.
        final int oldValue = barLineChartModel.getOrientation();

        barLineChartModel.setOrientation(newOrientation);

        firePropertyChange(ORIENTATION, oldValue, barLineChartModel.getOrientation());
    }

    /**
     * Gets the bar chart orientation. Orientation can vertical or horizontal.
     * @return The current bar chart orientation ({@link RenderingAttributes#VERTICAL VERTICAL} 
     * or {@link RenderingAttributes#HORIZONTAL HORIZONTAL}).
     */
    public final int getOrientation()
    {
        return barLineChartModel.getOrientation();
    }

    /*---------------------------------------------------
      Dimension
      ---------------------------------------------------*/

    /**
     * Sets the bar chart dimension.
     *
     * @param newDimension The new bar chart dimension (valid values are {@link RenderingAttributes#DIMENSION_2D 2D}  and {@link RenderingAttributes#DIMENSION_3D 3D}).
     * @throws IllegalArgumentException The newDimension input is not {@link RenderingAttributes#DIMENSION_2D 2D}  or
     *         {@link RenderingAttributes#DIMENSION_3D 3D}.
     */
    public final void setDimension(int newDimension) throws IllegalArgumentException
    {
        // The delegate decides which dimension codes are valid. If it rejects one by throwing, no
        // event follows.
        final int oldValue = barLineChartModel.getDimension();

        barLineChartModel.setDimension(newDimension);

        firePropertyChange(DIMENSION, oldValue, barLineChartModel.getDimension());
    }

    /**
     * Gets the bar chart dimension.
     * @return The current bar chart dimension ({@link RenderingAttributes#DIMENSION_2D 2D}   or
     *         {@link RenderingAttributes#DIMENSION_3D 3D}).
     */
    public final int getDimension()
    {
        return barLineChartModel.getDimension();
    }

    /*---------------------------------------------------
      Bar shape
      --------------------------------------------------- */

    /**
     * Sets the shape of the bars in the chart.
     * 
     * @param newBarShape One of the fields in {@link BarShape}
     */
    public final void setBarShape(int newBarShape)
    {
        // The shape code passes through this class unchecked; the delegate holds the stored value.
        final int oldValue = barLineChartModel.getBarShape();

        barLineChartModel.setBarShape(newBarShape);

        firePropertyChange(BarChartModel.BAR_SHAPE, oldValue, barLineChartModel.getBarShape());
    }

    /**
     * The shape of the bars in the chart.
     * @return One of the fields in {@link BarShape}
     */
    public final int getBarShape()
    {
        return barLineChartModel.getBarShape();
    }

    /*---------------------------------------------------
      Width
      ---------------------------------------------------*/

    /**
     * Sets the width of each bar in either width percentage of a percentage relative to
     *        the length of an axis.
     * 
     * @param newWidth Width of a bar
     * @throws IllegalArgumentException Invalid barWidth
     */
    public final void setBarWidth(BaseLength newWidth) throws IllegalArgumentException
    {
        // The event carries the width objects as returned by the delegate before and after the
        // call.
        final BaseLength oldValue = barLineChartModel.getBarWidth();

        barLineChartModel.setBarWidth(newWidth);

        firePropertyChange(BAR_WIDTH, oldValue, barLineChartModel.getBarWidth());
    }

    /**
     * Gets the width of each bar in either width percentage of a percentage relative to
     * the length of an axis.
     * @return The current bar width.
     */
    public final BaseLength getBarWidth()
    {
        return barLineChartModel.getBarWidth();
    }

    /**
     * Sets the space between bars in a cluster/subplot.
     * 
     * @param newWidthSpace The new bar-space value in either width percentage or a percentage relative to
     *        the length of an axis.
     * @throws IllegalArgumentException If newWidthSpace is not valid.
     */
    public final void setBarWidthSpace(BaseLength newWidthSpace) throws IllegalArgumentException
    {
        // Same order as the bar width: old value, delegate call, then the stored value.
        final BaseLength oldValue = barLineChartModel.getBarWidthSpace();

        barLineChartModel.setBarWidthSpace(newWidthSpace);

        firePropertyChange(BAR_WIDTH_SPACE, oldValue, barLineChartModel.getBarWidthSpace());
    }

    /**
     * Gets the space between bars in a cluster/subplot.
     * 
     * @return The current bar-space value in either width percentage or a percentage relative to
     *        the length of an axis.
     */
    public final BaseLength getBarWidthSpace()
    {
        return barLineChartModel.getBarWidthSpace();
    }

    /**
     * Enables or disables the bar width increase.
     * When the axis describes only one or two categories, the bars are made wider.
     *
     * @param newGrowBarWidthEnabled T to enable the increasing of the bar width, false to disable.
     */
    public final void setGrowBarWidthEnabled(boolean newGrowBarWidthEnabled)
    {
        // Old value first so the event reports the flag before and after the change.
        final boolean oldValue = barLineChartModel.isGrowBarWidthEnabled();

        barLineChartModel.setGrowBarWidthEnabled(newGrowBarWidthEnabled);

        firePropertyChange(BarChartModel.GROW_BAR_WIDTH_ENABLED, oldValue,
                barLineChartModel.isGrowBarWidthEnabled());
    }

    /**
     * Shows whether the bar width increase is enabled.
     * @return boolean
     */
    public final boolean isGrowBarWidthEnabled()
    {
        return barLineChartModel.isGrowBarWidthEnabled();
    }

    /*---------------------------------------------------
      Stack Bar Policy
      ---------------------------------------------------*/

    /**
     * Sets the bar chart stack policy {@link BarLineChartModel#STACKED_RESPONSES_AS_TOTALS}, {@link BarLineChartModel#STACKED_RESPONSES_AS_PARTIAL} or
     * {@link BarLineChartModel#STACKED_RESPONSES_AS_PERCENT}.
     * 
     * @param newStackBarPolicy The stack policy to use when stacking the bars in a
     *      bar chart.
     * @throws IllegalArgumentException The stackBarPolicy is not {@link BarLineChartModel#STACKED_RESPONSES_AS_TOTALS},
     * {@link BarLineChartModel#STACKED_RESPONSES_AS_PARTIAL} or {@link BarLineChartModel#STACKED_RESPONSES_AS_PERCENT}.
     * @see BarLineChartModel#STACKED_RESPONSES_AS_TOTALS
     * @see BarLineChartModel#STACKED_RESPONSES_AS_PARTIAL
     * @see BarLineChartModel#STACKED_RESPONSES_AS_PERCENT
     */
    public final void setStackBarPolicy(int newStackBarPolicy)
    {
        // This class passes the stack policy code through unchecked; the delegate validates it.
        final int oldValue = barLineChartModel.getStackBarPolicy();

        barLineChartModel.setStackBarPolicy(newStackBarPolicy);

        firePropertyChange(BarChartModel.STACK_BAR_POLICY, oldValue, barLineChartModel.getStackBarPolicy());
    }

    /**
     * Gets the bar chart stack policy.
     * @return The stack policy to use when stacking the bars in a
     *      bar chart. ({@link BarLineChartModel#STACKED_RESPONSES_AS_TOTALS}, {@link BarLineChartModel#STACKED_RESPONSES_AS_PARTIAL} or
     * {@link BarLineChartModel#STACKED_RESPONSES_AS_PERCENT})
     */
    public final int getStackBarPolicy()
    {
        return barLineChartModel.getStackBarPolicy();
    }

    /*---------------------------------------------------
      ZeroHeight Bars
      ---------------------------------------------------*/

    /**
     * Enables or disables the display of bars with zero height.
     *
     * @param newShowZerosEnabled T to show bars with a height of zero and F to hide bars
     *      with a height of zero.
     */
    public final void setZeroHeightBarsVisible(boolean newShowZerosEnabled)
    {
        // The event name is SHOW_ZEROS_ENABLED, not the name the accessors use. Listeners must
        // filter on "showZerosEnabled" to see this change.
        final boolean oldValue = barLineChartModel.isZeroHeightBarsVisible();

        barLineChartModel.setZeroHeightBarsVisible(newShowZerosEnabled);

        firePropertyChange(BarChartModel.SHOW_ZEROS_ENABLED, oldValue,
                barLineChartModel.isZeroHeightBarsVisible());
    }

    /**
     * Shows whether the display of bars with a zero height is enabled.
     * @return boolean
     */
    public final boolean isZeroHeightBarsVisible()
    {
        return barLineChartModel.isZeroHeightBarsVisible();
    }

    /*---------------------------------------------------
      Uniform
      ---------------------------------------------------*/

    /**
     * Enables or disables uniform mode.
     *
     * @param newUniformEnabled T to specify that uniform behavior is enabled and F to specify that 
     *      uniform behavior is disabled.
     */
    public void setUniformEnabled(boolean newUniformEnabled)
    {
        // Routes the flag through setUniformPolicy, so the change is stored and reported as a
        // UNIFORM_POLICY event. There is no separate uniform-enabled property. The value passed
        // for true is the same one isUniformEnabled tests for.
        setUniformPolicy(newUniformEnabled ? GraphConstants.ON
                : GraphConstants.OFF);
    }

    /**
     * Shows whether the uniform mode is enabled.
     * @return boolean
     */
    public boolean isUniformEnabled()
    {
        // Only that one policy value reads as enabled, and every other policy reads as disabled. A
        // policy set directly through setUniformPolicy may therefore not survive
        // setUniformEnabled(isUniformEnabled()).
        if (getUniformPolicy() == GraphConstants.ON)
            return true;

        return false;
    }

    /**
     * Sets the uniform policy.
     * 
     * @param newUniformPolicy The uniform policy to use.
     * @throws IllegalArgumentException newUniformPolicy is not valid. Valid values are: 
     *         {@link RenderingAttributes#UNIFORM_SUBGROUPS UNIFORM_SUBGROUPS},
     *         {@link RenderingAttributes#UNNORMALIZED UNNORMALIZED},
     *         {@link RenderingAttributes#NORMALIZED NORMALIZED}.
     */
    public final void setUniformPolicy(int newUniformPolicy) throws IllegalArgumentException
    {
        // Also reached from setUniformEnabled, so both entry points fire the same event name.
        final int oldValue = barLineChartModel.getUniformPolicy();

        barLineChartModel.setUniformPolicy(newUniformPolicy);

        firePropertyChange(UNIFORM_POLICY, oldValue, barLineChartModel.getUniformPolicy());
    }

    /**
     * Gets the bar chart uniform policy.
     * @return The uniform policy to use.
     */
    public final int getUniformPolicy()
    {
        return barLineChartModel.getUniformPolicy();
    }

    /*---------------------------------------------------
      Missing Response
      ---------------------------------------------------*/

    /**
     * Enables or disables the display of bars for which the value of the response variable is
     * missing.
     * 
     * @param newMissingEnabled T to display bars for which the value of the response variable is missing
     *      or F to hide bars for which the value of the response variable is missing.
     */
    public final void setMissingResponseEnabled(boolean newMissingEnabled)
    {
        // This flag is separate from the missing policy below, and each has its own event name.
        final boolean oldValue = barLineChartModel.isMissingResponseEnabled();

        barLineChartModel.setMissingResponseEnabled(newMissingEnabled);

        firePropertyChange(BarChartModel.MISSING_RESPONSE_ENABLED, oldValue,
                barLineChartModel.isMissingResponseEnabled());
    }

    /**
     * Shows whether the display of bars for which the value of the response variable is missing is enabled.
     * @return true if the display of bars is enabled; false otherwise.
     */
    public final boolean isMissingResponseEnabled()
    {
        return barLineChartModel.isMissingResponseEnabled();
    }

    /*---------------------------------------------------
      Missing Policy
      ---------------------------------------------------*/

    /**
     * Sets the bar chart policy for handling missing values.
     * 
     * @param newMissing The missing policy to use when drawing categories with missing values.
     * @throws IllegalArgumentException The newMissing input is not a valid missing policy.
     */
    public final void setMissingPolicy(int newMissing) throws IllegalArgumentException
    {
        // The delegate decides which missing policies are valid. If it rejects one by throwing, no
        // event follows.
        final int oldValue = barLineChartModel.getMissingPolicy();

        barLineChartModel.setMissingPolicy(newMissing);

        firePropertyChange(MISSING_POLICY, oldValue, barLineChartModel.getMissingPolicy());
    }

    /**
     * Gets the bar chart policy for handling missing values.
     * @return The missing policy to use when drawing categories with missing values.
     */
    public final int getMissingPolicy()
    {
        return barLineChartModel.getMissingPolicy();
    }

    /*---------------------------------------------------
      Inside Bar Label Content 
      ---------------------------------------------------*/

    /**
     * Sets the content of label placed inside the bars in the chart.
     * 
     * @param newContent The content of the inside bar label.
     */
    public final void setInsideBarLabelContent(int newContent)
    {
        // The content code passes through this class unchanged.
        final int oldValue = barLineChartModel.getInsideBarLabelContent();

        barLineChartModel.setInsideBarLabelContent(newContent);

        firePropertyChange(INSIDE_BAR_LABEL_CONTENT, oldValue, barLineChartModel.getInsideBarLabelContent());
    }

    /**
     * The content of label placed inside the bars in the chart.
     * @return The content of the inside bar label.
     */
    public final int getInsideBarLabelContent()
    {
        return barLineChartModel.getInsideBarLabelContent();
    }

    /**
     * Defines the style for the inside 
     * bar label.
     * 
     * @param newTextStyle The text style object that describes the style for the inside bar label.
     * @throws IllegalArgumentException The newTextStyle input is null.
     */
    public final void setInsideBarLabelTextStyle(AdvancedTextStyle newTextStyle) throws IllegalArgumentException
    {
        // The event name matches the initializer's contained-model key for the inside label style.
        final AdvancedTextStyle oldValue = barLineChartModel.getInsideBarLabelTextStyle();

        barLineChartModel.setInsideBarLabelTextStyle(newTextStyle);

        firePropertyChange(INSIDE_BAR_LABEL_TEXTSTYLE, oldValue, barLineChartModel.getInsideBarLabelTextStyle());
    }

    /**
     * Gets the style the inside 
     * bar label.
     * @return The text style object that describes the style for inside bar label.
     */
    public final AdvancedTextStyle getInsideBarLabelTextStyle()
    {
        return barLineChartModel.getInsideBarLabelTextStyle();
    }

    /*---------------------------------------------------
      Outside Bar Label Content 
      ---------------------------------------------------*/

    /**
     * Sets the content of label placed outside the bars in the chart.
     * 
     * @param newContent The content of the outside bar label.
     */
    public final void setOutsideBarLabelContent(int newContent)
    {
        // The content code passes through this class unchanged. It is stored separately from the
        // inside label content.
        final int oldValue = barLineChartModel.getOutsideBarLabelContent();

        barLineChartModel.setOutsideBarLabelContent(newContent);

        firePropertyChange(OUTSIDE_BAR_LABEL_CONTENT, oldValue, barLineChartModel.getOutsideBarLabelContent());
    }

    /**
     * The content of label placed outside the bars in the chart.
     * @return The content of the outside bar label.
     */
    public final int getOutsideBarLabelContent()
    {
        return barLineChartModel.getOutsideBarLabelContent();
    }

    /**
     * Defines the style for 
     * the outside bar label.
     * 
     * @param newTextStyle The text style for the outside bar label.
     * @throws IllegalArgumentException The newTextStyle input is null.
     */
    public final void setOutsideBarLabelTextStyle(AdvancedTextStyle newTextStyle) throws IllegalArgumentException
    {
        // The event name matches the initializer's contained-model key for the outside label
        // style.
        final AdvancedTextStyle oldValue = barLineChartModel.getOutsideBarLabelTextStyle();

        barLineChartModel.setOutsideBarLabelTextStyle(newTextStyle);

        firePropertyChange(OUTSIDE_BAR_LABEL_TEXTSTYLE, oldValue, barLineChartModel.getOutsideBarLabelTextStyle());

    }

    /**
     * Gets the style for 
     * the outside bar label.
     * @return The text style for the outside bar label.
     */
    public final AdvancedTextStyle getOutsideBarLabelTextStyle()
    {
        return barLineChartModel.getOutsideBarLabelTextStyle();
    }

    /*---------------------------------------------------
      Color Palette Type
      ---------------------------------------------------*/

    /**
     * Sets type of color palette.
     * @param newColorPaletteType The new type of color palette valid values are {@link DefaultPalette#CONTINUOUS_ATTRIBUTE_STYLE_PALETTE} and 
     * {@link DefaultPalette#DISCRETE_ATTRIBUTE_STYLE_PALETTE} 
     * @throws IllegalArgumentException The newColorPaletteType input is not {@link DefaultPalette#CONTINUOUS_ATTRIBUTE_STYLE_PALETTE} or
     *      {@link DefaultPalette#DISCRETE_ATTRIBUTE_STYLE_PALETTE}.
     */
    public final void setColorPaletteType(int newColorPaletteType) throws IllegalArgumentException
    {
        // The delegate decides which palette types are valid. If it rejects one by throwing, no
        // event follows.
        final int oldValue = barLineChartModel.getColorPaletteType();

        barLineChartModel.setColorPaletteType(newColorPaletteType);

        firePropertyChange(COLOR_PALETTE_TYPE, oldValue, barLineChartModel.getColorPaletteType());
    }

    /**
     * Gets type of color palette.
     * @return The current type of color palette ({@link DefaultPalette#CONTINUOUS_ATTRIBUTE_STYLE_PALETTE} or
     *      {@link DefaultPalette#DISCRETE_ATTRIBUTE_STYLE_PALETTE}).
     */
    public final int getColorPaletteType()
    {
        return barLineChartModel.getColorPaletteType();
    }
}
