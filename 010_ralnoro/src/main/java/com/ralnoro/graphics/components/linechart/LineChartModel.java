/*
 * Presents line-chart settings as bound properties while keeping every value in one
 * BarLineChartModel held by this object. The constructor registers that cell's sub-models with
 * GraphModel under fixed property names. After that, each getter reads straight from the cell, and
 * each property setter captures the cell's current value, lets the cell store the new one, then
 * fires a change event carrying the value read back from the cell. apply copies another model's
 * inherited state and cell state with change events switched off, then announces the whole update
 * with one event. equals compares the cell and the inherited state; hashCode depends only on the
 * class.
 */
package com.ralnoro.graphics.components.linechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.util.cell.barlinechart.BarLineChartModel;

/**
 * This class controls the behavior of the lineChart Component.
 */
public class LineChartModel extends GraphModel
{
    /**
     * Holds all line-chart state that this class exposes. It is created with the object and not
     * reassigned anywhere in this class, so the sub-models registered in the constructor and the
     * values read by the getters come from the same instance.
     */
    private BarLineChartModel cell_BarLineChartModel = new BarLineChartModel();

    /**
     * Package-private, so classes in this package can reach the cell directly. It returns the live
     * instance, so changes made through it alter this model without any event fired by
     * LineChartModel.
     */
    BarLineChartModel getBarLineChartModel()
    {
        return cell_BarLineChartModel;
    }

    /**
     * Field initializers run before this body, so the cell already exists when its axis, wall,
     * legend, text style and baseline objects are registered under their property names for
     * GraphModel's contained-model lookups.
     */
    public LineChartModel()
    {
        setContainedModel(ROW_AXIS_MODEL, cell_BarLineChartModel.getRowAxisModel());
        setContainedModel(COLUMN_AXIS_MODEL, cell_BarLineChartModel.getColumnAxisModel());
        setContainedModel(RESPONSE_AXIS_MODEL, cell_BarLineChartModel.getResponseAxisModel());
        setContainedModel(RESPONSE2_AXIS_MODEL, cell_BarLineChartModel.getResponse2AxisModel());


        setContainedModel(CATEGORY_AXIS_MODEL, cell_BarLineChartModel.getCategoryAxisModel());
        setContainedModel(AXIS_WALL_MODEL, cell_BarLineChartModel.getAxisWallModel());
        setContainedModel(LEGEND_MODEL, cell_BarLineChartModel.getLegendModel());

        // The outside-marker-label text style is registered alongside the axis models, so it can
        // be looked up by name the same way.
        setContainedModel(OUTSIDE_MARKER_LABEL_TEXTSTYLE, cell_BarLineChartModel.getOutsideMarkerLabelTextStyle());

        // Each of the two response axes gets its own baseline entry, pairing with the two response
        // axis models registered above.
        setContainedModel(RESPONSE_AXIS_BASELINE_MODEL, cell_BarLineChartModel.getResponseAxisBaselineModel());
        setContainedModel(RESPONSE2_AXIS_BASELINE_MODEL, cell_BarLineChartModel.getResponse2AxisBaselineModel());
    }

    /**
    * Returns true if this object is the same
    * as the obj argument; otherwise, returns false.
    *
    * @param       obj the object to be compared
    * @return      true if the objects are the same; false otherwise.
    * @see         #hashCode()
    */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Comparing exact classes instead of using instanceof means a subclass instance is never
        // equal to a plain LineChartModel; a null argument also ends here as false.
        if (obj == null || ! getClass().equals(obj.getClass()))
            return false;
        LineChartModel arg = (LineChartModel)obj;

        // Both the cell state and the inherited GraphModel state must match. The cell comparison
        // runs first and decides alone when it fails, so super.equals is reached only for matching
        // cells.
        if (! cell_BarLineChartModel.equals(arg.cell_BarLineChartModel) || ! super.equals(obj))
            return false;
        else
            return true;
    }

    /**
     * Returns a hashcode for this object.
     *
     * @return         a hashcode for this object.
     * @see         java.util.Hashtable
     */
    public int hashCode()
    {
        // Every instance of one class gets the same hash, derived from the class name. This stays
        // consistent with equals, since equal objects always share a class, but all instances of a
        // class land in one hash bucket.
        return getClass().getName().hashCode();
    }

    /**
    * Change all properties associated with this object.
    *
    * @param theOtherModel         the LineChartModel to use to change this
    */
    public final void apply(LineChartModel theOtherModel)
    {
        // A null source is a no-op: nothing is copied and no event is fired.
        if (theOtherModel == null)
            return;
        // The inherited state and the cell state are copied between disablePropertyChange and
        // enablePropertyChange, so the copy is treated as one update rather than a series of
        // separate property changes.
        disablePropertyChange();
        super.apply(theOtherModel);
        cell_BarLineChartModel.apply(theOtherModel.cell_BarLineChartModel);
        // Change events are switched back on before the summary event, so that event is not fired
        // while they are still off.
        enablePropertyChange();
        // Listeners get one event with an empty property name, a null old value and this model as
        // the new value. They must therefore reread whatever they need instead of comparing old
        // and new values.
        firePropertyChange("", null, this);
    }

    /**
    * ROW_AXIS_MODEL property name string (value = &quot;rowAxisModel&quot;)
    *
    * @see         #getContainedModel
    */
    private static final String ROW_AXIS_MODEL                          = "rowAxisModel";
    /**
    * COLUMN_AXIS_MODEL property name string (value = &quot;columnAxisModel&quot;)
    *
    * @see         #getContainedModel
    */
    private static final String COLUMN_AXIS_MODEL                       = "columnAxisModel";
    /**
    * RESPONSE_AXIS_MODEL property name string (value = &quot;responseAxisModel&quot;)
    *
    * @see         #getContainedModel
    */
    private static final String RESPONSE_AXIS_MODEL                     = "responseAxisModel";
    /**
    * RESPONSE2_AXIS_MODEL property name string (value = &quot;response2AxisModel&quot;)
    *
    * @see         #getContainedModel
    */
    private static final String RESPONSE2_AXIS_MODEL                    = "response2AxisModel";
    /**
    * CATEGORY_AXIS_MODEL property name string (value = &quot;categoryAxisModel&quot;)
    *
    * @see         #getContainedModel
    */
    private static final String CATEGORY_AXIS_MODEL                     = "categoryAxisModel";
    /**
    * AXIS_WALL_MODEL property name string (value = &quot;axisWallModel&quot;)
    *
    * @see         #getContainedModel
    */
    private static final String AXIS_WALL_MODEL                         = "axisWallModel";
    /**
    * LEGEND_MODEL property name string (value = &quot;legendModel&quot;)
    *
    * @see         #getContainedModel
    */
    private static final String LEGEND_MODEL                            = "legendModel";

    /**
    * STACK_LINE_POLICY property name string (value = &quot;stackLinePolicy&quot;)
    */
    private static final String STACK_LINE_POLICY                       = "stackLinePolicy";
    /**
    * MARKER_ENABLED property name string (value = &quot;markerEnabled&quot;)
    */
    private static final String MARKER_ENABLED                          = "markerEnabled";
    /**
    * INTERPOLATION_ENABLED property name string (value = &quot;interpolationEnabled&quot;)
    */
    private static final String INTERPOLATION_ENABLED                   = "interpolationEnabled";
    /**
    * SKIP_MISSING property name string (value = &quot;skipMissing&quot;)
    */
    private static final String SKIP_MISSING                            = "skipMissing";
    /**
    * FILL_AREA_ENABLED property name string (value = &quot;fillAreaEnabled&quot;)
    */
    private static final String FILL_AREA_ENABLED                       = "fillAreaEnabled";
    /**
    * MISSING_POLICY property name string (value = &quot;missingPolicy&quot;)
    */
    private static final String MISSING_POLICY                          = "missingPolicy";
    /**
    * MISSING_RESPONSE_ENABLED property name string (value = &quot;missingResponseEnabled&quot;)
    */
    private static final String MISSING_RESPONSE_ENABLED                = "missingResponseEnabled";
    /**
     * Event name for uniform policy changes. setUniformEnabled also reports under this name,
     * because it goes through setUniformPolicy.
     */
    private static final String UNIFORM_POLICY                          = "uniformPolicy";
    /**
     * Event name used only by setOutsideMarkerLabelContent; unlike the text style below, this int
     * value is not registered as a contained model.
     */
    private static final String OUTSIDE_MARKER_LABEL_CONTENT            = "outsideMarkerLabelContent";
    /**
    * OUTSIDE_MARKER_LABEL_TEXTSTYLE property name string (value = &quot;outsideMarkerLabelTextStyle&quot;)
    *
    * @see         #getContainedModel
    */
    private static final String OUTSIDE_MARKER_LABEL_TEXTSTYLE          = "outsideMarkerLabelTextStyle";
    /**
    * RESPONSE_AXIS_BASELINE_MODEL property name string (value = &quot;responseAxisBaselineModel&quot;)
    *
    * @see         #getContainedModel
    */
    private static final String RESPONSE_AXIS_BASELINE_MODEL            = "responseAxisBaselineModel";
    /**
    * RESPONSE2_AXIS_BASELINE_MODEL property name string (value = &quot;response2AxisBaselineModel&quot;)
    *
    * @see         #getContainedModel
    */
    private static final String RESPONSE2_AXIS_BASELINE_MODEL           = "response2AxisBaselineModel";
    /**
    * RESPONSE_AXIS_UPPER_THRESHOLD property name string (value = &quot;responseAxisUpperThreshold&quot;)
    */
    private static final String RESPONSE_AXIS_UPPER_THRESHOLD           = "responseAxisUpperThreshold";
    /**
    * RESPONSE_AXIS_LOWER_THRESHOLD property name string (value = &quot;responseAxisLowerThreshold&quot;)
    */
    private static final String RESPONSE_AXIS_LOWER_THRESHOLD           = "responseAxisLowerThreshold";
    /**
    * RESPONSE2_AXIS_UPPER_THRESHOLD property name string (value = &quot;response2AxisUpperThreshold&quot;)
    */
    private static final String RESPONSE2_AXIS_UPPER_THRESHOLD          = "response2AxisUpperThreshold";
    /**
    * RESPONSE2_AXIS_LOWER_THRESHOLD property name string (value =  &quot;response2AxisLowerThreshold&quot;)
    */
    private static final String RESPONSE2_AXIS_LOWER_THRESHOLD          = "response2AxisLowerThreshold";
    /**
    * COLOR_PALETTE_TYPE property name string (value = &quot;colorPaletteType&quot;)
    */
    private static final String COLOR_PALETTE_TYPE                      = "colorPaletteType";


    /**
     * Every setter below follows this pattern. The old value is read before delegating, because
     * reading it afterwards would return the new value and the event would show no change. The
     * event's new value is read back from the cell rather than taken from the argument, so
     * listeners see what the cell actually holds. If the cell's setter throws, the method exits
     * before any event is fired.
     */
    public final void setRowAxisModel(GraphMatrixAxisModel newAxisModel) throws IllegalArgumentException
    {
        GraphMatrixAxisModel oldValue = cell_BarLineChartModel.getRowAxisModel();

        cell_BarLineChartModel.setRowAxisModel(newAxisModel);
        firePropertyChange(ROW_AXIS_MODEL, oldValue, cell_BarLineChartModel.getRowAxisModel());
    }

    /**
     * Reads through to the cell on each call. Nothing is cached here, so the result also reflects
     * changes made through getBarLineChartModel.
     */
    public final GraphMatrixAxisModel getRowAxisModel()
    {
        return cell_BarLineChartModel.getRowAxisModel();
    }

    /**
     * Column-axis counterpart of setRowAxisModel. Both matrix axes take a GraphMatrixAxisModel,
     * while the response and category axes take a plain AxisModel.
     */
    public final void setColumnAxisModel(GraphMatrixAxisModel newAxisModel) throws IllegalArgumentException
    {
        GraphMatrixAxisModel oldValue = cell_BarLineChartModel.getColumnAxisModel();

        cell_BarLineChartModel.setColumnAxisModel(newAxisModel);
        firePropertyChange(COLUMN_AXIS_MODEL, oldValue, cell_BarLineChartModel.getColumnAxisModel());
    }

    public final GraphMatrixAxisModel getColumnAxisModel()
    {
        return cell_BarLineChartModel.getColumnAxisModel();
    }

    /**
     * Sets the primary response axis. The second response axis has its own model, thresholds and
     * baseline, each reached through separate cell accessors.
     */
    public final void setResponseAxisModel(AxisModel newAxisModel) throws IllegalArgumentException
    {
        AxisModel oldValue = cell_BarLineChartModel.getResponseAxisModel();

        cell_BarLineChartModel.setResponseAxisModel(newAxisModel);
        firePropertyChange(RESPONSE_AXIS_MODEL, oldValue, cell_BarLineChartModel.getResponseAxisModel());
    }

    public final AxisModel getResponseAxisModel()
    {
        return cell_BarLineChartModel.getResponseAxisModel();
    }

    /**
     * Changes here fire the response2AxisModel event, not responseAxisModel, so listeners can tell
     * which of the two axes changed.
     */
    public final void setResponse2AxisModel(AxisModel newAxisModel) throws IllegalArgumentException
    {
        AxisModel oldValue = cell_BarLineChartModel.getResponse2AxisModel();

        cell_BarLineChartModel.setResponse2AxisModel(newAxisModel);
        firePropertyChange(RESPONSE2_AXIS_MODEL, oldValue, cell_BarLineChartModel.getResponse2AxisModel());
    }

    public final AxisModel getResponse2AxisModel()
    {
        return cell_BarLineChartModel.getResponse2AxisModel();
    }

    /**
     * The event pairs the previous category axis object with whatever object the cell holds after
     * the call.
     */
    public final void setCategoryAxisModel(AxisModel newAxisModel) throws IllegalArgumentException
    {
        AxisModel oldValue = cell_BarLineChartModel.getCategoryAxisModel();

        cell_BarLineChartModel.setCategoryAxisModel(newAxisModel);
        firePropertyChange(CATEGORY_AXIS_MODEL, oldValue, cell_BarLineChartModel.getCategoryAxisModel());
    }

    public final AxisModel getCategoryAxisModel()
    {
        return cell_BarLineChartModel.getCategoryAxisModel();
    }

    public final void setAxisWallModel(AxisWallModel newAxisWallModel) throws IllegalArgumentException
    {
        AxisWallModel oldValue = cell_BarLineChartModel.getAxisWallModel();

        cell_BarLineChartModel.setAxisWallModel(newAxisWallModel);
        firePropertyChange(AXIS_WALL_MODEL, oldValue, cell_BarLineChartModel.getAxisWallModel());
    }

    public final AxisWallModel getAxisWallModel()
    {
        return cell_BarLineChartModel.getAxisWallModel();
    }

    /**
     * Only replacing the whole legend object goes through here; edits made inside the existing
     * legend object fire no event from this class.
     */
    public final void setLegendModel(LegendModel newLegendModel) throws IllegalArgumentException
    {
        LegendModel oldValue = cell_BarLineChartModel.getLegendModel();

        cell_BarLineChartModel.setLegendModel(newLegendModel);
        firePropertyChange(LEGEND_MODEL, oldValue, cell_BarLineChartModel.getLegendModel());
    }

    public final LegendModel getLegendModel()
    {
        return cell_BarLineChartModel.getLegendModel();
    }

    /**
     * Does not compare the upper threshold against the lower one. It passes the double to the cell
     * unchanged, and the event's new value is whatever the cell then returns.
     */
    public final void setResponseAxisUpperThreshold(double newThreshold)
    {
        double oldValue = cell_BarLineChartModel.getResponseAxisUpperThreshold();

        cell_BarLineChartModel.setResponseAxisUpperThreshold(newThreshold);
        firePropertyChange(RESPONSE_AXIS_UPPER_THRESHOLD, oldValue, cell_BarLineChartModel.getResponseAxisUpperThreshold());
    }

    public final double getResponseAxisUpperThreshold()
    {
        return cell_BarLineChartModel.getResponseAxisUpperThreshold();
    }

    /**
     * Setting the upper and lower thresholds fires two events, one per call; no combined event
     * exists for the pair.
     */
    public final void setResponseAxisLowerThreshold(double newThreshold)
    {
        double oldValue = cell_BarLineChartModel.getResponseAxisLowerThreshold();

        cell_BarLineChartModel.setResponseAxisLowerThreshold(newThreshold);
        firePropertyChange(RESPONSE_AXIS_LOWER_THRESHOLD, oldValue, cell_BarLineChartModel.getResponseAxisLowerThreshold());
    }

    public final double getResponseAxisLowerThreshold()
    {
        return cell_BarLineChartModel.getResponseAxisLowerThreshold();
    }

    /**
     * Stored and reported under a separate property from the primary axis's upper threshold.
     */
    public final void setResponse2AxisUpperThreshold(double newThreshold)
    {
        double oldValue = cell_BarLineChartModel.getResponse2AxisUpperThreshold();

        cell_BarLineChartModel.setResponse2AxisUpperThreshold(newThreshold);
        firePropertyChange(RESPONSE2_AXIS_UPPER_THRESHOLD, oldValue, cell_BarLineChartModel.getResponse2AxisUpperThreshold());
    }

    public final double getResponse2AxisUpperThreshold()
    {
        return cell_BarLineChartModel.getResponse2AxisUpperThreshold();
    }

    /**
     * Example: changing this threshold from 0.0 to 5.0 fires response2AxisLowerThreshold with old
     * value 0.0 and new value 5.0, provided the cell stores 5.0 as given.
     */
    public final void setResponse2AxisLowerThreshold(double newThreshold)
    {
        double oldValue = cell_BarLineChartModel.getResponse2AxisLowerThreshold();

        cell_BarLineChartModel.setResponse2AxisLowerThreshold(newThreshold);
        firePropertyChange(RESPONSE2_AXIS_LOWER_THRESHOLD, oldValue, cell_BarLineChartModel.getResponse2AxisLowerThreshold());
    }

    public final double getResponse2AxisLowerThreshold()
    {
        return cell_BarLineChartModel.getResponse2AxisLowerThreshold();
    }

    /**
     * Baselines are ReferenceLineModel objects; the constructor registered the cell's initial
     * baseline under the matching contained-model name.
     */
    public final void setResponseAxisBaselineModel(ReferenceLineModel newBaselineModel) throws IllegalArgumentException
    {
        ReferenceLineModel oldValue = cell_BarLineChartModel.getResponseAxisBaselineModel();

        cell_BarLineChartModel.setResponseAxisBaselineModel(newBaselineModel);
        firePropertyChange(RESPONSE_AXIS_BASELINE_MODEL, oldValue, cell_BarLineChartModel.getResponseAxisBaselineModel());
    }

    public final ReferenceLineModel getResponseAxisBaselineModel()
    {
        return cell_BarLineChartModel.getResponseAxisBaselineModel();
    }

    public final void setResponse2AxisBaselineModel(ReferenceLineModel newBaselineModel) throws IllegalArgumentException
    {
        ReferenceLineModel oldValue = cell_BarLineChartModel.getResponse2AxisBaselineModel();

        cell_BarLineChartModel.setResponse2AxisBaselineModel(newBaselineModel);
        firePropertyChange(RESPONSE2_AXIS_BASELINE_MODEL, oldValue, cell_BarLineChartModel.getResponse2AxisBaselineModel());
    }

    public final ReferenceLineModel getResponse2AxisBaselineModel()
    {
        return cell_BarLineChartModel.getResponse2AxisBaselineModel();
    }

    /**
     * The stack line policy is an int code passed straight to the cell. Unlike setUniformPolicy
     * and setMissingPolicy, this setter declares no IllegalArgumentException.
     */
    public final void setStackLinePolicy(int newStackLinePolicy)
    {
        int oldValue = cell_BarLineChartModel.getStackLinePolicy();

        cell_BarLineChartModel.setStackLinePolicy(newStackLinePolicy);
        firePropertyChange(STACK_LINE_POLICY, oldValue, cell_BarLineChartModel.getStackLinePolicy());
    }

    public final int getStackLinePolicy()
    {
        return cell_BarLineChartModel.getStackLinePolicy();
    }

    /**
     * Boolean properties follow the same pattern. The event carries the flag read back from the
     * cell, so if the cell keeps the old flag, both event values match.
     */
    public final void setMarkerEnabled(boolean newMarkerEnabled)
    {
        boolean oldValue = cell_BarLineChartModel.isMarkerEnabled();

        cell_BarLineChartModel.setMarkerEnabled(newMarkerEnabled);
        firePropertyChange(MARKER_ENABLED, oldValue, cell_BarLineChartModel.isMarkerEnabled());
    }

    public final boolean isMarkerEnabled()
    {
        return cell_BarLineChartModel.isMarkerEnabled();
    }

    /**
     * skipMissing is kept apart from missingPolicy and missingResponseEnabled; each of the three
     * has its own setter and event name.
     */
    public final void setSkipMissing(boolean newSkipMissing)
    {
        boolean oldValue = cell_BarLineChartModel.isSkipMissing();

        cell_BarLineChartModel.setSkipMissing(newSkipMissing);
        firePropertyChange(SKIP_MISSING, oldValue, cell_BarLineChartModel.isSkipMissing());
    }

    public final boolean isSkipMissing()
    {
        return cell_BarLineChartModel.isSkipMissing();
    }

    public final void setInterpolationEnabled(boolean newInterpolationEnabled)
    {
        boolean oldValue = cell_BarLineChartModel.isInterpolationEnabled();

        cell_BarLineChartModel.setInterpolationEnabled(newInterpolationEnabled);
        firePropertyChange(INTERPOLATION_ENABLED, oldValue, cell_BarLineChartModel.isInterpolationEnabled());
    }

    public final boolean isInterpolationEnabled()
    {
        return cell_BarLineChartModel.isInterpolationEnabled();
    }

    public final void setFillAreaEnabled(boolean newFillAreaEnabled)
    {
        boolean oldValue = cell_BarLineChartModel.isFillAreaEnabled();

        cell_BarLineChartModel.setFillAreaEnabled(newFillAreaEnabled);
        firePropertyChange(FILL_AREA_ENABLED, oldValue, cell_BarLineChartModel.isFillAreaEnabled());
    }

    public final boolean isFillAreaEnabled()
    {
        return cell_BarLineChartModel.isFillAreaEnabled();
    }

    // ON enables the uniform policy, OFF disables it
    public void setUniformEnabled(boolean newUniformEnabled)
    {
        // Listeners see a uniformPolicy event carrying the integer codes, never a boolean event,
        // because this method only forwards to setUniformPolicy.
        setUniformPolicy(newUniformEnabled ? GraphConstants.ON : GraphConstants.OFF);
    }

    /**
     * Unlike most methods here, this one and setUniformEnabled are not final, so a subclass can
     * override them.
     */
    public boolean isUniformEnabled()
    {
        // Only ON counts as enabled. OFF and any other policy code read as false.
        if (getUniformPolicy() == GraphConstants.ON)
            return true;
        else
            return false;
    }

    /**
     * Example: setUniformEnabled(true) arrives here with GraphConstants.ON. The old code is read,
     * the cell stores ON, and the event reports the old code together with the code the cell now
     * returns.
     */
    public final void setUniformPolicy(int newUniformPolicy) throws IllegalArgumentException
    {
        int oldValue = cell_BarLineChartModel.getUniformPolicy();

        cell_BarLineChartModel.setUniformPolicy(newUniformPolicy);
        firePropertyChange(UNIFORM_POLICY, oldValue, cell_BarLineChartModel.getUniformPolicy());
    }

    public final int getUniformPolicy()
    {
        return cell_BarLineChartModel.getUniformPolicy();
    }

    /**
     * Sets only the missing-response flag; the missing policy code itself goes through
     * setMissingPolicy.
     */
    public final void setMissingResponseEnabled(boolean newMissingEnabled)
    {
        boolean oldValue = cell_BarLineChartModel.isMissingResponseEnabled();

        cell_BarLineChartModel.setMissingResponseEnabled(newMissingEnabled);
        firePropertyChange(MISSING_RESPONSE_ENABLED, oldValue, cell_BarLineChartModel.isMissingResponseEnabled());
    }

    public final boolean isMissingResponseEnabled()
    {
        return cell_BarLineChartModel.isMissingResponseEnabled();
    }

    /**
     * The missing policy is an int code. If the cell rejects it by throwing, no missingPolicy
     * event is fired.
     */
    public final void setMissingPolicy(int newMissing) throws IllegalArgumentException
    {
        int oldValue = cell_BarLineChartModel.getMissingPolicy();

        cell_BarLineChartModel.setMissingPolicy(newMissing);
        firePropertyChange(MISSING_POLICY, oldValue, cell_BarLineChartModel.getMissingPolicy());
    }

    public final int getMissingPolicy()
    {
        return cell_BarLineChartModel.getMissingPolicy();
    }

    public final void setOutsideMarkerLabelContent(int newContent)
    {
        int oldValue = cell_BarLineChartModel.getOutsideMarkerLabelContent();

        cell_BarLineChartModel.setOutsideMarkerLabelContent(newContent);
        firePropertyChange(OUTSIDE_MARKER_LABEL_CONTENT, oldValue, cell_BarLineChartModel.getOutsideMarkerLabelContent());
    }

    public final int getOutsideMarkerLabelContent()
    {
        return cell_BarLineChartModel.getOutsideMarkerLabelContent();
    }

    /**
     * The text style is swapped as a whole object; edits inside the current style object bypass
     * this setter.
     */
    public final void setOutsideMarkerLabelTextStyle(AdvancedTextStyle newTextStyle) throws IllegalArgumentException
    {
        AdvancedTextStyle oldValue = cell_BarLineChartModel.getOutsideMarkerLabelTextStyle();

        cell_BarLineChartModel.setOutsideMarkerLabelTextStyle(newTextStyle);
        firePropertyChange(OUTSIDE_MARKER_LABEL_TEXTSTYLE, oldValue, cell_BarLineChartModel.getOutsideMarkerLabelTextStyle());
    }

    public final AdvancedTextStyle getOutsideMarkerLabelTextStyle()
    {
        return cell_BarLineChartModel.getOutsideMarkerLabelTextStyle();
    }

    /**
     * The palette type is an int code. The event carries the previous code and the code read back
     * from the cell.
     */
    public final void setColorPaletteType(int newColorPaletteType) throws IllegalArgumentException
    {
        int oldValue = cell_BarLineChartModel.getColorPaletteType();

        cell_BarLineChartModel.setColorPaletteType(newColorPaletteType);
        firePropertyChange(COLOR_PALETTE_TYPE, oldValue, cell_BarLineChartModel.getColorPaletteType());
    }

    public final int getColorPaletteType()
    {
        return cell_BarLineChartModel.getColorPaletteType();
    }
}
