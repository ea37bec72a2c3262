package com.ralnoro.graphics.components.lineplot;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.RB;
import com.ralnoro.graphics.util.cell.scatterplot.ScatterPlotModel;
import com.ralnoro.util.Util;

/**
 * Defines the preferences for a 2D line plot.  These preferences, known as
 * <i>properties</i>, are used to render the plot.
 *
 */
public class LinePlotModel extends GraphModel {
    private GraphMatrixAxisModel rowAxisModel;
    private GraphMatrixAxisModel columnAxisModel;
    private boolean interpolationEnabled;
    private boolean fillAreaEnabled;
    private boolean markerEnabled;
    private boolean skipMissing;
    private boolean uniformEnabled;
    private double xAxisBaseline;
    private double yAxisBaseline;
    private double y2AxisBaseline;
    private boolean matchNeedleColor;
    private LineStyle needleLineStyle;
    private boolean matchErrorColor;
    private boolean matchMarkerLabelColor;

    private AxisModel xAxisModel;
    private AxisModel yAxisModel;
    private AxisModel y2AxisModel;
    private AxisWallModel axisWallModel;
    private LegendModel colorLegendModel;
    private LegendModel lineLegendModel;

    private AdvancedTextStyle topMarkerLabelTextStyle;
    private AdvancedTextStyle bottomMarkerLabelTextStyle;
    private int topMarkerLabelContent;
    private int bottomMarkerLabelContent;
    private int missingPolicy;

    /**
     * The plot model that the line plot settings are pushed into. It is created in the
     * constructor, never replaced, and handed out through getScatterPlotModel.
     */
    private ScatterPlotModel plotModel = null;

    /**
     * Creates a new empty LinePlotModel.
     */
    public LinePlotModel() {
        rowAxisModel = new GraphMatrixAxisModel();
        columnAxisModel = new GraphMatrixAxisModel();
        interpolationEnabled = true;
        fillAreaEnabled = false;
        markerEnabled = true;
        topMarkerLabelContent = 10200;
        bottomMarkerLabelContent = 10200;
        skipMissing = false;
        missingPolicy = GraphConstants.AUTO;
        uniformEnabled = false;
        // Negative infinity is the starting value for all three baselines. equals compares
        // baselines with ==, so two fresh models still compare equal on them.
        xAxisBaseline = Double.NEGATIVE_INFINITY;
        yAxisBaseline = Double.NEGATIVE_INFINITY;
        y2AxisBaseline = Double.NEGATIVE_INFINITY;
        matchNeedleColor = false;
        matchErrorColor = false;
        matchMarkerLabelColor = false;
        needleLineStyle = new LineStyle();
        xAxisModel = new AxisModel();
        yAxisModel = new AxisModel();
        y2AxisModel = new AxisModel();
        // Only the second Y axis has its grid-line visibility changed here. The X and Y axis
        // models keep what AxisModel gives them.
        y2AxisModel.getGridLineStyle().setVisibilityPolicy(GraphConstants.OFF);
        axisWallModel = new AxisWallModel();
        colorLegendModel = new LegendModel();
        lineLegendModel = new LegendModel();
        topMarkerLabelTextStyle = new AdvancedTextStyle();
        bottomMarkerLabelTextStyle = new AdvancedTextStyle();

        // Each sub-model is registered under the same name its setter later uses when it fires a
        // property change.
        setContainedModel("rowAxisModel",rowAxisModel);
        setContainedModel("columnAxisModel",columnAxisModel);
        setContainedModel("needleLineStyle",needleLineStyle);
        setContainedModel("xAxisModel",xAxisModel);
        setContainedModel("yAxisModel",yAxisModel);
        setContainedModel("y2AxisModel",y2AxisModel);
        setContainedModel("axisWallModel",axisWallModel);
        setContainedModel("topMarkerLabelTextStyle",topMarkerLabelTextStyle);
        setContainedModel("bottomMarkerLabelTextStyle",bottomMarkerLabelTextStyle);
        setContainedModel("colorLegendModel",colorLegendModel);
        setContainedModel("lineLegendModel",lineLegendModel);

        // plotModel must be created after every field above is set, because _setPlotProperties
        // reads all of them. The call then makes plotModel match this model's defaults.
        plotModel = new ScatterPlotModel();
        _setPlotProperties();
    }

    /**
     * Copies the properties from the specified LinePlotModel into this
     * LinePlotModel. Does nothing if <code>theOtherModel</code> is null.
     *
     * @param theOtherModel The input LinePlotModel
     */
    public final void apply(LinePlotModel theOtherModel)
        throws IllegalArgumentException {

        // A null source returns at once. Nothing is copied and no event fires.
        if(theOtherModel == null)
            return;

        // Notifications are off while the fields are overwritten, so listeners see no event for
        // each field. They get a single catch-all event at the end instead.
        disablePropertyChange();
        super.apply(theOtherModel);

        // Sub-models are updated in place with apply rather than replaced. The objects this model
        // and plotModel already share stay the same instances.
        rowAxisModel.apply(theOtherModel.rowAxisModel);
        columnAxisModel.apply(theOtherModel.columnAxisModel);
        interpolationEnabled = theOtherModel.interpolationEnabled;
        markerEnabled = theOtherModel.markerEnabled;
        fillAreaEnabled = theOtherModel.fillAreaEnabled;
        matchErrorColor = theOtherModel.matchErrorColor;
        matchMarkerLabelColor = theOtherModel.matchMarkerLabelColor;
        matchNeedleColor = theOtherModel.matchNeedleColor;
        skipMissing = theOtherModel.skipMissing;
        missingPolicy = theOtherModel.missingPolicy;
        xAxisBaseline = theOtherModel.xAxisBaseline;
        yAxisBaseline = theOtherModel.yAxisBaseline;
        y2AxisBaseline = theOtherModel.y2AxisBaseline;
        uniformEnabled = theOtherModel.uniformEnabled;
        topMarkerLabelContent = theOtherModel.topMarkerLabelContent;
        bottomMarkerLabelContent = theOtherModel.bottomMarkerLabelContent;
        yAxisModel.apply(theOtherModel.yAxisModel);
        xAxisModel.apply(theOtherModel.xAxisModel);
        y2AxisModel.apply(theOtherModel.y2AxisModel);
        axisWallModel.apply(theOtherModel.axisWallModel);
        needleLineStyle.apply(theOtherModel.needleLineStyle);
        colorLegendModel.apply(theOtherModel.colorLegendModel);
        lineLegendModel.apply(theOtherModel.lineLegendModel);
        topMarkerLabelTextStyle.apply(theOtherModel.topMarkerLabelTextStyle);
        bottomMarkerLabelTextStyle.apply(theOtherModel.bottomMarkerLabelTextStyle);

        // The scalar fields above were assigned directly, skipping their setters, so plotModel is
        // out of step until this call. It runs while notifications are still off.
        _setPlotProperties();
        enablePropertyChange();
        // An empty property name with a null old value tells listeners that any property may have
        // changed.
        firePropertyChange("",null,this);
    }

    /**
     * Sets the <CODE>GraphMatrixAxisModel</CODE> of this LinePlotModel that is
     * to be used with the row axis.
     *
     * @param newAxisModel The new row axis model to be set.
     * @throws IllegalArgumentException If <code>newAxisModel</code> is null.
     */
    public final void setRowAxisModel(GraphMatrixAxisModel newAxisModel)
            throws IllegalArgumentException {
        // Null is rejected before any state changes. The field and plotModel keep their current
        // axis model.
        if (newAxisModel == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        GraphMatrixAxisModel oldValue = this.rowAxisModel;
        // This local shadows the field but holds the same object.
        ScatterPlotModel plotModel = this.plotModel;
        this.rowAxisModel = newAxisModel;
        // plotModel is given the caller's instance itself, so the plot model and this model share
        // it.
        plotModel.setRowAxisModel(newAxisModel);
        // The event carries the replaced model as the old value, even when the new model is the
        // same instance.
        firePropertyChange("rowAxisModel", oldValue, this.rowAxisModel);
    }

    /**
     * Returns the row's axis model of this LinePlotModel.
     *
     * @return The axis model for the rows
     */
    public final GraphMatrixAxisModel getRowAxisModel() {
        return this.rowAxisModel;
    }

    /**
     * Sets the <CODE>GraphMatrixAxisModel</CODE> of this LinePlotModel that is
     * to be used with the column axisModel.
     *
     * @param newAxisModel The new <CODE>GraphMatrixAxisModel</CODE> to
     *    be set.
     * @throws IllegalArgumentException If <code>newAxisModel</code> is null.
     */
    public final void setColumnAxisModel(GraphMatrixAxisModel newAxisModel)
        throws IllegalArgumentException {
        if(newAxisModel == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        GraphMatrixAxisModel oldValue = this.columnAxisModel;
        ScatterPlotModel plotModel = this.plotModel;
        this.columnAxisModel = newAxisModel;
        plotModel.setColumnAxisModel(newAxisModel);
        firePropertyChange("columnAxisModel", oldValue, this.columnAxisModel);
    }

    /**
     * Returns the columns axis model of this LinePlotModel.
     *
     * @return The axis model for the columns.
     */
    public final GraphMatrixAxisModel getColumnAxisModel() {
        return this.columnAxisModel;
    }

    /**
     * Sets the <CODE>AxisModel</CODE> of this LinePlotModel that is
     * to be used with the Y axis.
     *
     * @param newAxisModel The new <CODE>AxisModel</CODE> to be set.
     * @throws IllegalArgumentException If <code>newAxisModel</code> is null.
     */
    public final void setYAxisModel(AxisModel newAxisModel)
        throws IllegalArgumentException {
        if(newAxisModel == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        AxisModel oldAxisModel = this.yAxisModel;
        this.yAxisModel = newAxisModel;
        // Forwarding the new reference keeps plotModel pointing at the same AxisModel this getter
        // returns.
        plotModel.setYAxisModel(yAxisModel);
        firePropertyChange("yAxisModel", oldAxisModel, newAxisModel);
    }


    /**
     * Returns the <CODE>AxisModel</CODE> of this LinePlotModel that is
     * used to define the Y axis.
     *
     * @return The <CODE>AxisModel</CODE> for the Y axis.
     */
    public final AxisModel getYAxisModel() {
        return this.yAxisModel;
    }

    /**
     * Sets the <CODE>AxisModel</CODE> of this LinePlotModel that is
     * to be used with the X axis.
     *
     * @param newAxisModel The new <CODE>AxisModel</CODE> to be set.
     * @throws IllegalArgumentException If <code>newAxisModel</code> is null.
     */
    public final void setXAxisModel(AxisModel newAxisModel)
        throws IllegalArgumentException {
        if(newAxisModel == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        AxisModel oldAxisModel = this.xAxisModel;
        this.xAxisModel = newAxisModel;
        plotModel.setXAxisModel(xAxisModel);
        firePropertyChange("xAxisModel", oldAxisModel, newAxisModel);
    }


    /**
     * Returns the <CODE>AxisModel</CODE> of this LinePlotModel that is
     * used to define the X axis.
     *
     * @return The <CODE>AxisModel</CODE> for the X axis.
     */
    public final AxisModel getXAxisModel() {
        return this.xAxisModel;
    }

    /**
     * Sets the <CODE>AxisModel</CODE> of this LinePlotModel that is
     * to be used with the second Y axis.
     *
     * @param newAxisModel The new <CODE>AxisModel</CODE> to be set.
     * @throws IllegalArgumentException If <code>newAxisModel</code> is null.
     */
    public final void setY2AxisModel(AxisModel newAxisModel)
        throws IllegalArgumentException {
        if(newAxisModel == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        AxisModel oldAxisModel = this.y2AxisModel;
        this.y2AxisModel = newAxisModel;
        plotModel.setY2AxisModel(y2AxisModel);
        firePropertyChange("y2AxisModel", oldAxisModel, newAxisModel);
    }


    /**
     * Returns the <CODE>AxisModel</CODE> of this LinePlotModel that is
     * used to define the second Y axis.
     *
     * @return The <CODE>AxisModel</CODE> of the second Y axis.
     */
    public final AxisModel getY2AxisModel() {
        return this.y2AxisModel;
    }

    /**
     * Sets the <CODE>AxisWallModel</CODE> of this LinePlotModel that is
     * to be used.
     *
     * @param newAxisWallModel The new <CODE>AxisWallModel</CODE> to be set
     * @throws IllegalArgumentException If <code>newAxisWallModel</code> is null.
     */
    public final void setAxisWallModel(AxisWallModel newAxisWallModel)
        throws IllegalArgumentException {
        if(newAxisWallModel == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        AxisWallModel oldAxisWallModel = this.axisWallModel;
        this.axisWallModel = newAxisWallModel;
        plotModel.setAxisWallModel(axisWallModel);
        firePropertyChange("axisWallModel", oldAxisWallModel, newAxisWallModel);
    }

    /**
     * Returns the <CODE>AxisWallModel</CODE> of this LinePlotModel that
     * is used to model the plot's background.
     *
     * @return the <CODE>AxisWallModel</CODE> of this plot.
     */
    public final AxisWallModel getAxisWallModel() {
        return this.axisWallModel;
    }

    /**
     * Sets the color legend used with this LinePlotModel.
     *
     * @param newLegendModel The new color <CODE>LegendModel</CODE> to be set.
     * @throws IllegalArgumentException If <code>newLegendModel</code> is null.
     */
    public final void setColorLegendModel(LegendModel newLegendModel)
        throws IllegalArgumentException {
        if(newLegendModel == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        LegendModel oldLegendModel = this.colorLegendModel;
        this.colorLegendModel = newLegendModel;
        plotModel.setColorLegendModel(colorLegendModel);
        firePropertyChange("colorLegendModel", oldLegendModel, newLegendModel);
    }

    /**
     * Returns the color legend model for this LinePlotModel.
     *
     * @return The color <CODE>LegendModel</CODE> for the plot.
     */
    public final LegendModel getColorLegendModel() {
        return this.colorLegendModel;
    }

    /**
     * Sets the line legend used with this LinePlotModel.
     *
     * @param newLegendModel The new line <CODE>LegendModel</CODE> to be set.
     * @throws IllegalArgumentException If <code>newLegendModel</code> is null.
     */
    public final void setLineLegendModel(LegendModel newLegendModel)
        throws IllegalArgumentException {
        if(newLegendModel == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        LegendModel oldLegendModel = this.lineLegendModel;
        this.lineLegendModel = newLegendModel;
        // The line legend maps to the plot model's element legend. The color legend maps to its
        // color legend.
        plotModel.setElementLegendModel(lineLegendModel);
        firePropertyChange("lineLegendModel", oldLegendModel, newLegendModel);
    }

    /**
     * Returns the line legend model for this LinePlotModel.
     *
     * @return The line <CODE>LegendModel</CODE> for the plot.
     */
    public final LegendModel getLineLegendModel() {
        return this.lineLegendModel;
    }


    /**
     * Enable interpolation between line plot points.
     *
     * @param enabledFlag true enables interpolation.
     */
    public final void setInterpolationEnabled(boolean enabledFlag) {
        // An unchanged value returns early, so plotModel is not touched and no event fires. The
        // matchX, skipMissing and uniform setters below have no such check.
        if (interpolationEnabled == enabledFlag)
            return;
        boolean oldInterpolation = interpolationEnabled;
        interpolationEnabled = enabledFlag;
        plotModel.setInterpolationEnabled(new Boolean(interpolationEnabled));
        firePropertyChange("interpolationEnabled", oldInterpolation, enabledFlag);
    }

    /**
     * Is interpolation enabled: default true. When interpolation is enabled the
     * points are joined to create a line plot.
     *
     * @return true if interpolation is enabled.
     */
    public final boolean isInterpolationEnabled() {
        return interpolationEnabled;
    }

    /**
     * Sets the X axis baseline.
     *
     * @param location the new baseline on the X axis.
     */
    public final void setXAxisBaseline(double location) {
        // Any double is accepted, including infinities and NaN. A NaN baseline never equals itself
        // under equals.
        double oldValue = xAxisBaseline;
        xAxisBaseline = location;
        plotModel.setXAxisBaseline(new Double(location));
        firePropertyChange("xAxisBaseline", oldValue, location);
    }

    /**
     * Returns the X axis baseline.
     *
     * @return The X axis baseline.
     */
    public final double getXAxisBaseline() {
        return xAxisBaseline;
    }

    /**
     * Sets the y axis baseline.
     *
     * @param location the baseline location.
     */
    public final void setYAxisBaseline(double location) {
        double oldValue = yAxisBaseline;
        yAxisBaseline = location;
        plotModel.setYAxisBaseline(new Double(location));
        firePropertyChange("yAxisBaseline", oldValue, location);
    }

    /**
     * Returns the Y axis baseline.
     *
     * @return The Y axis baseline.
     */
    public final double getYAxisBaseline() {
        return yAxisBaseline;
    }

    /**
     * Sets the y2 axis baseline.
     *
     * @param location the baseline location.
     */
    public final void setY2AxisBaseline(double location) {
        double oldValue = y2AxisBaseline;
        y2AxisBaseline = location;
        plotModel.setY2AxisBaseline(new Double(location));
        firePropertyChange("y2AxisBaseline", oldValue, location);
    }

    /**
     * Returns the second Y axis baseline.
     *
     * @return The second Y axis baseline.
     */
    public final double getY2AxisBaseline() {
        return y2AxisBaseline;
    }

    /**
     * Sets whether marker is to be used.
     *
     * @param enabledFlag true enables marker.
     */
    public final void setMarkerEnabled(boolean enabledFlag) {
        // Same early return as setInterpolationEnabled.
        if (markerEnabled == enabledFlag)
            return;
        boolean oldMarker = markerEnabled;
        markerEnabled = enabledFlag;
        plotModel.setMarkerEnabled(new Boolean(markerEnabled));
        firePropertyChange("markerEnabled", oldMarker, enabledFlag);
    }

    /**
     * Is marker enabled: default is true.
     *
     * @return true if marker is enabled.
     */
    public final boolean isMarkerEnabled() {
        return markerEnabled;
    }

    /**
     * Sets whether the area is to be filled.
     *
     * @param enabledFlag true enables fill area.
     */
    public final void setFillAreaEnabled(boolean enabledFlag) {
        // Same early return as setInterpolationEnabled.
        if (fillAreaEnabled == enabledFlag)
            return;
        boolean oldFill = fillAreaEnabled;
        fillAreaEnabled = enabledFlag;
        plotModel.setFillAreaEnabled(new Boolean(fillAreaEnabled));
        firePropertyChange("fillAreaEnabled", oldFill, enabledFlag);
    }

    /**
     * Is fill enabled: default is false.
     *
     * @return true if fill is enabled.
     */
    public final boolean isFillAreaEnabled() {
        return fillAreaEnabled;
    }

    /**
     * Sets whether the needle uses the same color as the marker.
     * Default is false.
     *
     * @param newMatchNeedleColor true uses the same color as the marker.
     */
    public final void setMatchNeedleColor(boolean newMatchNeedleColor) {
        boolean oldNeedle = matchNeedleColor;
        matchNeedleColor = newMatchNeedleColor;
        // plotModel stores the opposite flag. matchNeedleColor true sends useNeedleColor false,
        // and false sends true.
        plotModel.setUseNeedleColor(new Boolean ( ! matchNeedleColor ) );
        firePropertyChange("matchNeedleColor", oldNeedle, newMatchNeedleColor);
    }

    /**
     * Is matchNeedleColor enabled: default is false.
     *
     * @return true if the matchNeedleColor is enabled.
     */
    public final boolean isMatchNeedleColor() {
        return matchNeedleColor;
    }

    /**
     * Sets the needle <CODE>LineStyle</CODE> used with this LinePlotModel.
     *
     * @param newNeedleLineStyle the new needle <CODE>LineStyle</CODE> to be set.
     * @throws IllegalArgumentException If <code>newNeedleLineStyle</code> is null.
     */
    public final void setNeedleLineStyle(LineStyle newNeedleLineStyle)
        throws IllegalArgumentException {
        if(newNeedleLineStyle == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        LineStyle oldValue = this.needleLineStyle;
        this.needleLineStyle = newNeedleLineStyle;
        plotModel.setNeedleLineStyle(this.needleLineStyle);
        firePropertyChange("needleLineStyle", oldValue, newNeedleLineStyle);
    }

    /**
     * Returns the needle <CODE>LineStyle</CODE> used with this plot.
     *
     * @return Needle <CODE>LineStyle</CODE>.
     */
    public final LineStyle getNeedleLineStyle() {
        return this.needleLineStyle;
    }


    /**
     * Sets whether the error bars use the marker color.
     * The default is false.
     *
     * @param newMatchColor true to use the marker color.
     */
    public final void setMatchErrorColor(boolean newMatchColor) {
        boolean oldValue = matchErrorColor;
        matchErrorColor = newMatchColor;
        // Inverted as with the needle. matchErrorColor true sends useErrorColor false.
        plotModel.setUseErrorColor(new Boolean ( ! matchErrorColor ) );
        firePropertyChange("matchErrorColor", oldValue, newMatchColor);
    }

    /**
     * Returns whether the error bars use the marker color.
     *
     * @return true to use the marker color.
     */
    public final boolean getMatchErrorColor() {
        // Returns the same field as isMatchErrorColor.
        return matchErrorColor;
    }

    /**
     * Is matchErrorColor enabled: default is false.
     *
     * @return true if matchErrorColor is enabled.
     */
    public final boolean isMatchErrorColor() {
        return matchErrorColor;
    }


    /**
     * Sets the <CODE>AdvancedTextStyle</CODE> used with the top marker label.
     *
     * @param textStyle The <CODE>TextStyle</CODE> to be set.
     * @throws IllegalArgumentException If <CODE>textStyle</CODE> is null.
     */
    public final void setTopMarkerLabelTextStyle(AdvancedTextStyle textStyle)
        throws IllegalArgumentException {
        if (textStyle == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        AdvancedTextStyle oldValue = this.topMarkerLabelTextStyle;
        this.topMarkerLabelTextStyle = textStyle;
        // The top marker label corresponds to the plot model's "above" value text.
        plotModel.setAboveValueTextStyle(textStyle);
        firePropertyChange("topMarkerLabelTextStyle", oldValue, textStyle);
    }

    /**
     * Returns the AdvancedTextStyle for the top marker label.
     *
     * @return The <CODE>TextStyle</CODE> used with this plot.
     */
    public final AdvancedTextStyle getTopMarkerLabelTextStyle() {
        return this.topMarkerLabelTextStyle;
    }


    /**
     * Sets the content for the top marker label.
     *
     * @param newContent The new content definition.
     * @throws IllegalArgumentException when <code>newContent</code>
     *    is not recognized.
     */
    public final void setTopMarkerLabelContent(int newContent) {
        // Only these four codes are accepted. Any other value throws before the field or plotModel
        // changes. The constructor default 10200 is one of them.
        switch(newContent) {
        case 10200:
        case 10601:
        case 10604:
        case 10605:
            // The old value is captured before plotModel is updated, so the event reports the real
            // previous content.
            int oldValue = this.topMarkerLabelContent;
            plotModel.setAboveContentType(new Integer(newContent));
            // The field is read back from plotModel rather than copied from newContent. It
            // therefore holds whatever content type plotModel reports after the set, and the event
            // carries that value too.
            this.topMarkerLabelContent = plotModel.getAboveContentType();
            firePropertyChange("topMarkerLabelContent", oldValue, this.topMarkerLabelContent);
            break;
        default:
            throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
        }
    }

    /**
     * Returns the content definition for the top marker label.
     *
     * @return The top marker label content definition.
     */
    public final int getTopMarkerLabelContent() {
        return this.topMarkerLabelContent;
    }


    /**
     * Sets the <CODE>AdvancedTextStyle</CODE> used with the bottom marker
     * label.
     *
     * @param textStyle The <CODE>TextStyle</CODE> to be set.
     * @throws IllegalArgumentException If <CODE>textStyle</CODE> is null.
     */
    public final void setBottomMarkerLabelTextStyle(AdvancedTextStyle textStyle)
        throws IllegalArgumentException {
        if (textStyle == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        AdvancedTextStyle oldValue = this.bottomMarkerLabelTextStyle;
        this.bottomMarkerLabelTextStyle = textStyle;
        // The bottom marker label corresponds to the plot model's "below" value text.
        plotModel.setBelowValueTextStyle(textStyle);
        firePropertyChange("bottomMarkerLabelTextStyle", oldValue, textStyle);
    }

    /**
     * Returns the <CODE>AdvancedTextStyle</CODE> used with the bottom marker
     * label.
     *
     * @return The <CODE>TextStyle</CODE> used with the bottom marker
     * label of this plot.
     */
    public final AdvancedTextStyle getBottomMarkerLabelTextStyle() {
        return this.bottomMarkerLabelTextStyle;
    }

    /**
     * Sets the content for the bottom marker label.
     *
     * @param newContent The new content definition.
     * @throws IllegalArgumentException when <code>newContent</code>
     *    is not recognized.
     */
    public final void setBottomMarkerLabelContent(int newContent) {
        // Same four accepted codes as setTopMarkerLabelContent.
        switch(newContent) {
        case 10200:
        case 10601:
        case 10604:
        case 10605:
            int oldValue = this.bottomMarkerLabelContent;
            plotModel.setBelowContentType(new Integer(newContent));
            // Read back from plotModel, as with the top label content.
            this.bottomMarkerLabelContent = plotModel.getBelowContentType();
            firePropertyChange("bottomMarkerLabelContent", oldValue, this.bottomMarkerLabelContent);
            break;
        default :
            throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
        }
    }


    /**
     * Returns the content definition for the bottom marker label.
     *
     * @return The bottom marker label content definition.
     */
    public final int getBottomMarkerLabelContent() {
        return this.bottomMarkerLabelContent;
    }


    /**
     * Sets whether the marker label uses the marker color.
     * The default is false.
     *
     * @param newMatchMarkerLabelColor true to use the marker color.
     */
    public final void setMatchMarkerLabelColor(boolean newMatchMarkerLabelColor) {
        boolean oldValue = matchMarkerLabelColor;
        matchMarkerLabelColor = newMatchMarkerLabelColor;
        // Inverted as with the needle. matchMarkerLabelColor true sends useValueColor false.
        plotModel.setUseValueColor(new Boolean ( ! matchMarkerLabelColor ) );
        firePropertyChange("matchMarkerLabelColor", oldValue, newMatchMarkerLabelColor);
    }

    /**
     * Returns whether the marker label uses the marker color.
     *
     * @return true to use the marker color.
     */
    public final boolean getMatchMarkerLabelColor() {
        // Returns the same field as isMatchMarkerLabelColor.
        return matchMarkerLabelColor;
    }

    /**
     * Is MatchMarkerLabelColor enabled: default is false.
     *
     * @return true if MatchMarkerLabelColor is enabled.
     */
    public final boolean isMatchMarkerLabelColor() {
        return matchMarkerLabelColor;
    }


    /**
     * Sets whether to ignore data values labelled as missing.
     *
     * @param skipMissingFlag true to avoid drawing missing data values.
     */
    public final void setSkipMissing(boolean skipMissingFlag) {
        boolean oldValue = skipMissing;
        skipMissing = skipMissingFlag;
        // This flag is separate from missingPolicy. Both are forwarded to plotModel on their own.
        plotModel.setSkipMissing(new Boolean(skipMissingFlag));
        firePropertyChange("skipMissing", oldValue, skipMissingFlag);
    }

    /**
     * Returns whether to ignore data values labelled as missing.
     *
     * @return true if data values labelled missing are ignored.
     */
    public final boolean isSkipMissing() {
        return skipMissing;
    }

    /**
     * Sets whether uniform mode is enabled. Default is false.
     *
     * @param newUniformEnabled true enables uniform mode.
     */
    public void setUniformEnabled(boolean newUniformEnabled) {
        boolean oldValue = uniformEnabled;
        uniformEnabled = newUniformEnabled;
        plotModel.setUniformEnabled(new Boolean(newUniformEnabled));
        firePropertyChange("uniformEnabled",  oldValue, newUniformEnabled);
    }

    /**
     * Returns the uniform mode flag. The default is false.
     */
    public boolean isUniformEnabled() {
        return uniformEnabled;
    }

    /**
     * Sets the missingPolicy for displaying data points defined as missing.
     *
     * @param newMissingPolicy <CODE>GraphConstants.AUTO</CODE>,
     *   <CODE>GraphConstants.ZERO</CODE>, or
     *   <CODE>GraphConstants.IGNORE</CODE>
     * @throws IllegalArgumentException For invalid value of Missing Policy.
     */
    public final void setMissingPolicy(int newMissingPolicy)
        throws IllegalArgumentException {
        // Validation runs before any field is touched. If it throws, the field, plotModel and
        // listeners all stay as they were.
        GraphConstants.TRI.validate(newMissingPolicy);
        int oldValue = this.missingPolicy;
        this.missingPolicy = newMissingPolicy;
        plotModel.setMissingPolicy(new Integer(missingPolicy));
        firePropertyChange("missingPolicy", oldValue, missingPolicy);
    }

    /**
     * Returns the missingPolicy for displaying data points defined as missing.
     */
    public final int getMissingPolicy() {
        return missingPolicy;
    }

    /**
     * Determines if two LinePlotModels are equal. Equality is determined by
     * matching each property.
     *
     * @param obj A Line Plot Model to test for equality
     * @return true if the properties of the two LinePlotModels match
     */
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        // The classes must match exactly, so an instance of a subclass never equals a plain
        // LinePlotModel.
        if(obj == null || !getClass().equals(obj.getClass()))
            return false;
        LinePlotModel arg = (LinePlotModel) obj;
        // The doubles are compared with ==, so negative infinity equals negative infinity but NaN
        // never matches. The sub-models are compared by value through Util.equal, and super.equals
        // runs last.
        return interpolationEnabled == arg.interpolationEnabled &&
            fillAreaEnabled == arg.fillAreaEnabled &&
            markerEnabled == arg.markerEnabled &&
            topMarkerLabelContent == arg.topMarkerLabelContent &&
            bottomMarkerLabelContent == arg.bottomMarkerLabelContent &&
            matchErrorColor == arg.matchErrorColor &&
            matchMarkerLabelColor == arg.matchMarkerLabelColor &&
            matchNeedleColor == arg.matchNeedleColor && skipMissing == arg.skipMissing &&
            missingPolicy == arg.missingPolicy && xAxisBaseline == arg.xAxisBaseline &&
            yAxisBaseline == arg.yAxisBaseline && 
            y2AxisBaseline == arg.y2AxisBaseline && uniformEnabled == arg.uniformEnabled &&
            Util.equal(rowAxisModel, arg.rowAxisModel) &&
            Util.equal(columnAxisModel, arg.columnAxisModel) &&
            Util.equal(xAxisModel, arg.xAxisModel) &&
            Util.equal(yAxisModel, arg.yAxisModel) &&
            Util.equal(y2AxisModel, arg.y2AxisModel) &&
            Util.equal(axisWallModel, arg.axisWallModel) &&
            Util.equal(colorLegendModel, arg.colorLegendModel) &&
            Util.equal(lineLegendModel, arg.lineLegendModel) &&
            Util.equal(needleLineStyle,arg.needleLineStyle) &&
            Util.equal(topMarkerLabelTextStyle,arg.topMarkerLabelTextStyle) &&
            Util.equal(bottomMarkerLabelTextStyle,arg.bottomMarkerLabelTextStyle) &&
            super.equals(arg);
    }

    /**
     * Generates a hash code for the LinePlotModel. The hash code is
     * determined based upon the name of the class.
     *
     * @return a hash code for the LinePlotModel
     */
    public int hashCode() {
        // The hash uses only the class name, so every LinePlotModel hashes alike. Equal models
        // always share a class, which keeps the hash consistent with equals while properties
        // change.
        return getClass().getName().hashCode();
    }

    /**
     * Package access only. The live plot model is returned, so changes made through it skip this
     * model's fields and events.
     */
    ScatterPlotModel getScatterPlotModel() {
        return plotModel;
    }

    /**
     * Utility method for setting the plot properties.
     */
    private void _setPlotProperties() {
        // Pushes every mirrored field into plotModel, including the inverted color flags. A
        // property left out here keeps a stale value in plotModel after construction and after
        // apply.
        plotModel.setRowAxisModel(rowAxisModel);
        plotModel.setColumnAxisModel(columnAxisModel);
        plotModel.setXAxisModel(xAxisModel);
        plotModel.setYAxisModel(yAxisModel);
        plotModel.setY2AxisModel(y2AxisModel);
        plotModel.setAxisWallModel(axisWallModel);
        plotModel.setAboveContentType(new Integer(topMarkerLabelContent));
        plotModel.setBelowContentType(new Integer(bottomMarkerLabelContent));
        plotModel.setInterpolationEnabled(new Boolean(interpolationEnabled));
        plotModel.setXAxisBaseline(new Double(xAxisBaseline));
        plotModel.setYAxisBaseline(new Double(yAxisBaseline));
        plotModel.setY2AxisBaseline(new Double(y2AxisBaseline));
        plotModel.setUniformEnabled(new Boolean(uniformEnabled));
        plotModel.setFillAreaEnabled(new Boolean(fillAreaEnabled));
        plotModel.setMarkerEnabled(new Boolean(markerEnabled));
        plotModel.setNeedleLineStyle(needleLineStyle);
        plotModel.setAboveValueTextStyle(topMarkerLabelTextStyle);
        plotModel.setBelowValueTextStyle(bottomMarkerLabelTextStyle);
        plotModel.setSkipMissing(new Boolean(skipMissing));
        plotModel.setMissingPolicy(new Integer(missingPolicy));
        plotModel.setUseValueColor(new Boolean ( ! matchMarkerLabelColor ));
        plotModel.setUseErrorColor(new Boolean ( ! matchErrorColor ));
        plotModel.setUseNeedleColor(new Boolean ( ! matchNeedleColor ));
        plotModel.setColorLegendModel(colorLegendModel);
        plotModel.setElementLegendModel(lineLegendModel);
    }

}
