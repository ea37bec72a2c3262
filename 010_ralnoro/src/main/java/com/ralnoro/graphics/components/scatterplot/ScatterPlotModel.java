package com.ralnoro.graphics.components.scatterplot;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.RB;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.util.Util;

/**
 * The ScatterPlotModel encapsulates parameters that affect the properties
 * of the ScatterPlot graph component.
 */
public class ScatterPlotModel extends GraphModel {

    /**
     * Row GraphMatrixAxisModel
     */
    private GraphMatrixAxisModel rowAxisModel = 
        new GraphMatrixAxisModel();

    /**
     * Column GraphMatrixAxisModel
     */
    private GraphMatrixAxisModel columnAxisModel = 
        new GraphMatrixAxisModel();

    /**
     * Interpolation Enabled Flag
     */
    private boolean interpolationEnabled = false;

    /**
     * Fill Area Enabled Flag
     */
    private boolean fillAreaEnabled = false;

    /**
     * Marker Enabled Flag
     */
    private boolean markerEnabled = true;
    
    /**
     * Skip Missing Values Flag
     */
    private boolean skipMissing = false;
    
    /**
     * Uniform Enabled Flag
     */
    private boolean uniformEnabled = false;
    
    /**
     * X Axis Baseline
     */
    private double xAxisBaseline = Double.NEGATIVE_INFINITY;    
    
    /**
     * Y Axis Baseline 
     */
    private double yAxisBaseline = Double.NEGATIVE_INFINITY;

    /**
     * Y2 Axis Baseline
     */
    private double y2AxisBaseline = Double.NEGATIVE_INFINITY;
    
    /**
     * Match Needle Color Flag
     */
    private boolean matchNeedleColor = false;
    
    /**
     * Needle LineStyle
     */
    private LineStyle needleLineStyle = new LineStyle();

    /**
     * Match Error Color Flag
     */
    private boolean matchErrorColor = false;
    
    /**
     * Match Marker Label Color Flag
     */
    private boolean matchMarkerLabelColor = false;

    /**
     * X Axis Model
     */
    private AxisModel xAxisModel = new AxisModel();

    /**
     * Y Axis Model 
     */
    private AxisModel yAxisModel = new AxisModel();
    
    /**
     * Y2 Axis Model
     */
    private AxisModel y2AxisModel = new AxisModel();
    
    /** 
     * Axis Wall Model
     */
    private AxisWallModel axisWallModel = new AxisWallModel();
    
    /**
     * Color LegendModel
     */
    private LegendModel colorLegendModel = new LegendModel();

    /**
     * Shape LegendModel
     */
    private LegendModel shapeLegendModel = new LegendModel();
    
    /**
     * Size LegendModel
     */
    private LegendModel sizeLegendModel = new LegendModel();

    /**
     * Top Marker Label TextStyle
     */
    private AdvancedTextStyle topMarkerLabelTextStyle = new AdvancedTextStyle();
    
    /**
     * Bottom Marker Label TextStyle
     */
    private AdvancedTextStyle bottomMarkerLabelTextStyle = new AdvancedTextStyle();

    /** 
     * Top Marker Label Content
     */
    private int topMarkerLabelContent = 10200;
        
    /**
     * Bottom Marker Label Content 
     */
    private int bottomMarkerLabelContent = 10200;
    
    /**
     * Missing Values policy
     */
    private int missingPolicy = GraphConstants.AUTO;
    
    /**
     * ScatterPlotModel for Rendering
     */    
    private com.ralnoro.graphics.util.cell.scatterplot.ScatterPlotModel plotModel = null;
    
    /**
     * Minimum Marker Size
     */
    private BaseLength minimumMarkerSize = new BaseLength(4.0, "py");
    
    /**
     * Maximum Marker Size
     */
    private BaseLength maximumMarkerSize = new BaseLength(24.0, "py");


    /**
     * Creates a default model
     */
    public  ScatterPlotModel() {
        super();
        // The Y2 axis starts with a grid line visibility policy different from the other axis
        // models; it is set before registration so it is part of the initial state.
        y2AxisModel.getGridLineStyle().setVisibilityPolicy(GraphConstants.OFF);
        // Each contained model is registered under the same name its setter uses for change
        // events.
        setContainedModel("rowAxisModel", rowAxisModel);
        setContainedModel("columnAxisModel", columnAxisModel);
        setContainedModel("needleLineStyle", needleLineStyle);
        setContainedModel("xAxisModel", xAxisModel);
        setContainedModel("yAxisModel", yAxisModel);
        setContainedModel("y2AxisModel", y2AxisModel);
        setContainedModel("axisWallModel", axisWallModel);
        setContainedModel("topMarkerLabelTextStyle", topMarkerLabelTextStyle);
        setContainedModel("bottomMarkerLabelTextStyle", bottomMarkerLabelTextStyle);    
        setContainedModel("colorLegendModel", colorLegendModel);   
        setContainedModel("shapeLegendModel", shapeLegendModel);
        setContainedModel("sizeLegendModel", sizeLegendModel);
        // The rendering model has to exist before _setPlotProperties runs, since that pushes every
        // field into it; every setter also calls it from here on.
        plotModel = new com.ralnoro.graphics.util.cell.scatterplot.ScatterPlotModel();
        _setPlotProperties();
    }
    
    /**
     * Applies properties from another model; if
     * the other model is null, this method does nothing.
     * Afterwards a property change event is fired with 
     * propertyName set to "" and newValue set to this model.
     */
    public final void apply(ScatterPlotModel theOtherModel) {
        // A null source leaves this model unchanged and fires no event.
        if(theOtherModel == null){
            return;
        }
        
        // Events are held back while fields are copied one by one, so listeners never see a mix of
        // old and new settings. A single event with an empty property name and this model as new
        // value follows at the end.
        disablePropertyChange();
        
        // The superclass state is applied while events are still disabled, in the same batch as
        // the fields below.
        super.apply(theOtherModel);
        
        // Contained models are updated in place with apply rather than replaced, so the instances
        // registered in the constructor and handed to the rendering model stay the same objects.
        this.rowAxisModel.apply(theOtherModel.rowAxisModel);
        this.columnAxisModel.apply(theOtherModel.columnAxisModel);
        
        // Plain fields are assigned directly, bypassing the setters, so none of them reaches the
        // rendering model until the full resync below.
        this.interpolationEnabled = theOtherModel.interpolationEnabled;
        this.markerEnabled = theOtherModel.markerEnabled;
        this.fillAreaEnabled = theOtherModel.fillAreaEnabled;
        this.topMarkerLabelContent = theOtherModel.topMarkerLabelContent;
        this.bottomMarkerLabelContent = theOtherModel.bottomMarkerLabelContent;
        this.matchErrorColor = theOtherModel.matchErrorColor;
        this.matchMarkerLabelColor = theOtherModel.matchMarkerLabelColor;
        this.matchNeedleColor = theOtherModel.matchNeedleColor;
        this.skipMissing = theOtherModel.skipMissing;
        this.missingPolicy = theOtherModel.missingPolicy;        
        this.xAxisBaseline = theOtherModel.xAxisBaseline;
        this.yAxisBaseline = theOtherModel.yAxisBaseline;
        this.y2AxisBaseline = theOtherModel.y2AxisBaseline;
        this.uniformEnabled = theOtherModel.uniformEnabled;
        
        yAxisModel.apply(theOtherModel.yAxisModel);
        xAxisModel.apply(theOtherModel.xAxisModel);
        y2AxisModel.apply(theOtherModel.y2AxisModel);
        
        axisWallModel.apply(theOtherModel.axisWallModel);
        
        needleLineStyle.apply(theOtherModel.needleLineStyle);
        
        colorLegendModel.apply(theOtherModel.colorLegendModel);
        sizeLegendModel.apply(theOtherModel.sizeLegendModel);        
        shapeLegendModel.apply(theOtherModel.shapeLegendModel);
        
        topMarkerLabelTextStyle.apply(theOtherModel.topMarkerLabelTextStyle);
        bottomMarkerLabelTextStyle.apply(theOtherModel.bottomMarkerLabelTextStyle);
                
        // Unlike the contained models, the marker sizes are taken by reference, so both models
        // then hold the same BaseLength objects.
        this.minimumMarkerSize = theOtherModel.minimumMarkerSize;
        this.maximumMarkerSize = theOtherModel.maximumMarkerSize;
        
        // Needed because the direct assignments above skipped the setters; this pushes every
        // value, including the inverted color flags, into the rendering model.
        _setPlotProperties();
        
        // Re-enabled before firing so the summary event below is sent.
        enablePropertyChange();
        
        firePropertyChange("", null, this);
    }
    
    /**
     * Sets the model policy for the row axes.
     * @param newAxisModel the AxisModel. 
     * @exception IllegalArgumentException if the specified model is <code>null</code>.
     */
    public final void setRowAxisModel(GraphMatrixAxisModel newAxisModel) 
                         throws IllegalArgumentException {
        // Null is rejected before anything changes. After that, the field is replaced, the
        // rendering model is handed the new instance, and the change event carries the old and new
        // models.
        if (newAxisModel == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        GraphMatrixAxisModel oldValue = rowAxisModel;
        com.ralnoro.graphics.util.cell.scatterplot.ScatterPlotModel plotModel = this.plotModel;
        rowAxisModel = newAxisModel; 
        // The new instance is forwarded so that the rendering model and this model are given the
        // same object.
        plotModel.setRowAxisModel(newAxisModel);
        firePropertyChange("rowAxisModel", oldValue, rowAxisModel);       
    }

    /**
     * Returns the model policy for the row axes.
     * @return the GraphMatrixAxisModel
     */
    public final GraphMatrixAxisModel getRowAxisModel() {
        return rowAxisModel;
    }

    /**
     * Sets the model policy for the column axes.
     * @param newAxisModel the AxisModel. 
     * @exception IllegalArgumentException if the specified model is <code>null</code>.
     */
    public final void setColumnAxisModel(GraphMatrixAxisModel newAxisModel) 
                         throws IllegalArgumentException {
        if (newAxisModel == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        GraphMatrixAxisModel oldValue = columnAxisModel;
        com.ralnoro.graphics.util.cell.scatterplot.ScatterPlotModel plotModel = this.plotModel;
        columnAxisModel = newAxisModel;
        plotModel.setColumnAxisModel(newAxisModel);
        firePropertyChange("columnAxisModel", oldValue, columnAxisModel);       
    }

    /**
     * Returns the model policy for the column axes.
     * @return the GraphMatrixAxisModel
     */
    public final GraphMatrixAxisModel getColumnAxisModel() {
        return columnAxisModel;
    }
        
    /**
     * Sets the AxisModel for the Y-axis.
     * @param newAxisModel the AxisModel. 
     * @exception IllegalArgumentException if the specified model is <code>null</code>.
     */
    public final void setYAxisModel(AxisModel newAxisModel) 
                      throws IllegalArgumentException{ 
        if (newAxisModel == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        AxisModel oldAxisModel = yAxisModel;
        // Unlike the boolean setters, the model setters do not skip an unchanged value; passing
        // the current instance still forwards it and calls firePropertyChange.
        yAxisModel = newAxisModel;
        plotModel.setYAxisModel(yAxisModel);
        firePropertyChange("yAxisModel", oldAxisModel, newAxisModel);
    }

    /**
     * Returns the AxisModel for the Y-axis.
     * @return the AxisModel.
     */    
    public final AxisModel getYAxisModel() {
        return yAxisModel;
    }

    
    /**
     * Sets the AxisModel for the X-axis.
     * @param newAxisModel the AxisModel. 
     * @exception IllegalArgumentException if the specified model is <code>null</code>.
     */
    public final void setXAxisModel(AxisModel newAxisModel) 
                      throws IllegalArgumentException{ 
        if (newAxisModel == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        AxisModel oldAxisModel = xAxisModel;
        xAxisModel = newAxisModel;
        plotModel.setXAxisModel(xAxisModel);
        firePropertyChange("xAxisModel", oldAxisModel, newAxisModel);
    }

    /**
     * Returns the AxisModel for the X-axis.
     * @return the AxisModel.
     */    
    public final AxisModel getXAxisModel() {
        return xAxisModel;
    }

    /**
     * Sets the AxisModel for the Y2-axis.
     * @param newAxisModel the AxisModel. 
     * @exception IllegalArgumentException if the specified model is <code>null</code>.
     */
    public final void setY2AxisModel(AxisModel newAxisModel) 
                      throws IllegalArgumentException{ 
        if (newAxisModel == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        AxisModel oldAxisModel = y2AxisModel;
        y2AxisModel = newAxisModel;
        plotModel.setY2AxisModel(y2AxisModel);
        firePropertyChange("y2AxisModel", oldAxisModel, newAxisModel);
    }

    /**
     * Returns the AxisModel for the Y2-axis.
     * @return the AxisModel.
     */    
    public final AxisModel getY2AxisModel() {
        return y2AxisModel;
    }


    /**
     * Sets the AxisWallModel for the Y - X plane. 
     * @param newAxisWallModel the AxisWallModel. 
     * @exception IllegalArgumentException if the specified model is <code>null</code>.
     */
    public final void setAxisWallModel(AxisWallModel newAxisWallModel) 
                         throws IllegalArgumentException{ 
        if (newAxisWallModel == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        AxisWallModel oldAxisWallModel = this.axisWallModel;
        this.axisWallModel = newAxisWallModel; 
        this.plotModel.setAxisWallModel(this.axisWallModel);
        firePropertyChange("axisWallModel", oldAxisWallModel, 
                           newAxisWallModel);
    }

    /**
     * Returns the AxisWallModel
     * @return the AxisWallModel.
     */
    public final AxisWallModel getAxisWallModel() {
        return axisWallModel;
    }

    /**
     * Sets the color LegendModel
     * @param newColorLegendModel the color LegendModel. 
     * @exception IllegalArgumentException if the specified model is <code>null</code>.
     */
    public final void setColorLegendModel(LegendModel newColorLegendModel) 
                         throws IllegalArgumentException{ 
        if (newColorLegendModel == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        LegendModel oldLegendModel = colorLegendModel;
        colorLegendModel = newColorLegendModel;
        plotModel.setColorLegendModel(colorLegendModel);
        firePropertyChange("colorLegendModel", oldLegendModel, 
                           newColorLegendModel);
    }
    
    /**
     * Returns the color LegendModel
     * @return the color LegendModel
     */
    public final LegendModel getColorLegendModel() {
        return colorLegendModel;
    }

    /**
     * Sets the shape LegendModel
     * @param newShapeLegendModel the shape LegendModel. 
     * @exception IllegalArgumentException if the specified model is <code>null</code>.
     */
    public final void setShapeLegendModel(LegendModel newShapeLegendModel) 
                         throws IllegalArgumentException{ 
        if (newShapeLegendModel == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        LegendModel oldLegendModel = shapeLegendModel;
        shapeLegendModel = newShapeLegendModel;
        // The shape legend is handed to the rendering model as its element legend.
        plotModel.setElementLegendModel(shapeLegendModel);
        firePropertyChange("shapeLegendModel", oldLegendModel, 
                           newShapeLegendModel);
    }
        
    /**
     * Returns the shape LegendModel
     * @return the shape LegendModel
     */
    public final LegendModel getShapeLegendModel() {
        return shapeLegendModel;
    }
    
    /**
     * Sets the interpolation enabled policy.  
     * @param enabledFlag interpolation enabled policy 
     */
    public final void setInterpolationEnabled(boolean enabledFlag) {
        // An unchanged value returns early, so no event is fired and the rendering model is not
        // called.
        if (this.interpolationEnabled == enabledFlag) {
            return;
        }
        boolean oldInterpolation = this.interpolationEnabled;
        this.interpolationEnabled = enabledFlag;
        this.plotModel.setInterpolationEnabled(new Boolean(this.interpolationEnabled));
        firePropertyChange("interpolationEnabled", oldInterpolation, enabledFlag);        
    }

    /**
     * Returns the interpolation enabled policy
     * @return the interpolation enabled policy
     */    
    public final boolean isInterpolationEnabled() {
        return this.interpolationEnabled;
    }
    
    /**
     * Sets the baseline for the X-axis.  
     */
    public final void setXAxisBaseline(double location) {
        // There is no equality check here: the rendering model is updated and firePropertyChange
        // is called on every call, even when location is unchanged.
        double oldValue = this.xAxisBaseline;
        this.xAxisBaseline = location;
        this.plotModel.setXAxisBaseline(new Double(location));
        firePropertyChange("xAxisBaseline", oldValue, location);
    }

    /**
     * Returns the value of X axis baseline
     * @return the baseline location; Double.NEGATIVE_INFINITY by default
     */        
    public final double getXAxisBaseline() {
        return this.xAxisBaseline;
    }

    /**
     * Sets the baseline for the Y-axis.  
     */
    public final void setYAxisBaseline(double location) {
        double oldValue = this.yAxisBaseline;
        this.yAxisBaseline = location;
        this.plotModel.setYAxisBaseline(new Double(location));
        firePropertyChange("yAxisBaseline", oldValue, location);
    }

    /**
     * Returns the value of Y axis baseline
     * @return the baseline location; Double.NEGATIVE_INFINITY by default
     */        
    public final double getYAxisBaseline() {
        return this.yAxisBaseline;
    }

    /**
     * Sets the baseline for the Y2-axis.  
     */
    public final void setY2AxisBaseline(double location) {
        double oldValue = this.y2AxisBaseline;
        this.y2AxisBaseline = location;
        this.plotModel.setY2AxisBaseline(new Double(location));
        firePropertyChange("y2AxisBaseline", oldValue, location);
    }

    /**
     * Returns the value of Y2 axis baseline
     * @return the baseline location; Double.NEGATIVE_INFINITY by default
     */        
    public final double getY2AxisBaseline() {
        return this.y2AxisBaseline;
    }

    /**
     * Sets the marker visibility policy.  
     * @param enabledFlag marker visibility policy 
     */
    public final void setMarkerEnabled(boolean enabledFlag) {
        // Returns early when unchanged, like setInterpolationEnabled.
        if (this.markerEnabled == enabledFlag) {
            return;
        }
        boolean oldMarker = this.markerEnabled;
        this.markerEnabled = enabledFlag;
        this.plotModel.setMarkerEnabled(new Boolean(this.markerEnabled));
        firePropertyChange("markerEnabled", oldMarker, enabledFlag);        
    }

    /**
     * Returns the marker visibility policy
     * @return the marker visibility policy
     */    
    public final boolean isMarkerEnabled() {
        return this.markerEnabled;
    }
        
    /**
     * Sets the fill area policy.  
     * @param enabledFlag fill area policy 
     */
    public final void setFillAreaEnabled(boolean enabledFlag) {
        // Returns early when unchanged, like setInterpolationEnabled.
        if (this.fillAreaEnabled == enabledFlag) {
            return;
        }
        boolean oldFill = this.fillAreaEnabled;
        this.fillAreaEnabled = enabledFlag;
        this.plotModel.setFillAreaEnabled(new Boolean(this.fillAreaEnabled));
        firePropertyChange("fillAreaEnabled", oldFill, enabledFlag);        
    }    

    /**
     * Returns the fill area policy
     * @return the fill area policy
     */    
    public final boolean isFillAreaEnabled() {
        return this.fillAreaEnabled;
    }

    /**
     * Sets the minimum marker size for the plot.
     * @param newMinSize the minimum marker size in BaseLength
     * @exception IllegalArgumentException if the specified value is <code>null</code>.
     */
    public final void setMinimumMarkerSize(BaseLength newMinSize) throws IllegalArgumentException {
        // Only null is rejected; the size is not compared with the maximum marker size here.
        if (newMinSize == null) {
           throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        BaseLength oldValue = this.minimumMarkerSize;
        this.minimumMarkerSize = newMinSize;
        this.plotModel.setMinMarkerSize(newMinSize);
        firePropertyChange("minimumMarkerSize", oldValue, newMinSize);
    }

    /**
     * Returns the minimum marker size for the plot.
     * @return the minimum marker size
     */
    public final BaseLength getMinimumMarkerSize() {
        return this.minimumMarkerSize;
    }

    /**
     * Sets the maximum marker size for the plot.
     * @param newMaxSize the maximum marker size in BaseLength
     * @exception IllegalArgumentException if the specified value is <code>null</code>.
     */
    public final void setMaximumMarkerSize(BaseLength newMaxSize) throws IllegalArgumentException {
        // Only null is rejected; the size is not compared with the minimum marker size here.
        if (newMaxSize == null) {
           throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        BaseLength oldValue = this.maximumMarkerSize;
        this.maximumMarkerSize= newMaxSize;
        this.plotModel.setMaxMarkerSize(newMaxSize);
        firePropertyChange("maximumMarkerSize", oldValue, newMaxSize);
    }

    /**
     * Returns the maximum marker size for the plot.
     * @return the maximum marker size
     */
    public final BaseLength getMaximumMarkerSize() {
        return this.maximumMarkerSize;
    }

    /**
     * Sets the match needle color policy.  
     * @param newMatchNeedleColor match needle color policy 
     */
    public final void setMatchNeedleColor(boolean newMatchNeedleColor) {
        boolean oldNeedle = this.matchNeedleColor;
        this.matchNeedleColor = newMatchNeedleColor;
        // The rendering model takes the opposite flag: matching the needle color means not using a
        // separate needle color, so true here sends false and false sends true.
        this.plotModel.setUseNeedleColor(new Boolean(!this.matchNeedleColor));
        firePropertyChange("matchNeedleColor", oldNeedle, newMatchNeedleColor);                
    }
    
    /**
     * Returns the match needle color policy
     * @return the match needle color policy
     */    
    public final boolean isMatchNeedleColor() {
        return this.matchNeedleColor;
    }

    /**
    * Sets the Needle LineStyle.
    * @param newNeedleLineStyle the Needle LineStyle. 
    * @exception IllegalArgumentException if the specified line style is <code>null</code>.
    */
    public final void setNeedleLineStyle(LineStyle newNeedleLineStyle) 
                        throws IllegalArgumentException{ 
        if (newNeedleLineStyle == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        LineStyle oldValue = this.needleLineStyle;
        this.needleLineStyle = newNeedleLineStyle;
        this.plotModel.setNeedleLineStyle(this.needleLineStyle);
        firePropertyChange("needleLineStyle", oldValue, newNeedleLineStyle);   
    }

    /**
    * Returns the Needle LineStyle.
    * @return the Needle LineStyle. 
    */
    public final LineStyle getNeedleLineStyle() { 
        return this.needleLineStyle;
    }
        
    /**
     * Sets the match error color policy.  
     * @param newMatchErrorColor match error color policy 
     */
    public final void setMatchErrorColor(boolean newMatchErrorColor) {
        boolean oldValue = this.matchErrorColor;
        this.matchErrorColor = newMatchErrorColor;
        // Inverted like the needle flag: matchErrorColor true becomes useErrorColor false on the
        // rendering model.
        this.plotModel.setUseErrorColor(new Boolean(!this.matchErrorColor));
        firePropertyChange("matchErrorColor", oldValue, newMatchErrorColor);                
    }
    
    /**
     * Returns the match error color policy
     * @return the match error color policy
     */    
    public final boolean isMatchErrorColor() {
        return this.matchErrorColor;
    }

    /**
     * Sets the Top Marker Label TextStyle.
     * @param textStyle the TextStyle. 
     * @exception IllegalArgumentException if the specified style is <code>null</code>.
     */
    public final void setTopMarkerLabelTextStyle(AdvancedTextStyle textStyle) 
                      throws IllegalArgumentException{ 
        if (textStyle == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        AdvancedTextStyle oldValue = this.topMarkerLabelTextStyle;
        this.topMarkerLabelTextStyle = textStyle;
        this.plotModel.setAboveValueTextStyle(textStyle);
        firePropertyChange("topMarkerLabelTextStyle", oldValue, textStyle);        
    }

    /**
     * Returns the Top Marker Label TextStyle.
     * @return the TextStyle. 
     */    
    public final AdvancedTextStyle getTopMarkerLabelTextStyle() {
        return this.topMarkerLabelTextStyle;
    }

    /**
     * Sets the Top Marker Label Content.
     * @param newContent the Content to be displayed
     */
    public final void setTopMarkerLabelContent(int newContent) {
        // Only these four content codes are accepted; any other value throws before the rendering
        // model or the stored value is touched.
        switch (newContent) {
            case 10200 : 
            case 10601 : 
            case 10604 : 
            case 10605 : {
                // The old value is captured before the rendering model changes. The stored value
                // is then read back from it, so the getter and the event report what the rendering
                // model kept, which may differ from newContent.
                int oldValue = this.topMarkerLabelContent;
                this.plotModel.setAboveContentType(new Integer(newContent));
                // keep the value as accepted by the rendering model
                this.topMarkerLabelContent = this.plotModel.getAboveContentType();
                firePropertyChange("topMarkerLabelContent", oldValue, this.topMarkerLabelContent);        
                return;
            }
            default :{
                throw new IllegalArgumentException(
                    RB.getStringResource("unRecognized.ex.txt"));
            }                     
        }
    }

    /**
     * Returns the Top Marker Label Content
     * @return the content to be displayed
     */ 
    public final int getTopMarkerLabelContent() {
        return this.topMarkerLabelContent;
    }

    /**
     * Sets the Bottom Marker Label TextStyle.
     * @param textStyle the TextStyle. 
     * @exception IllegalArgumentException if the specified style is <code>null</code>.
     */
    public final void setBottomMarkerLabelTextStyle(AdvancedTextStyle textStyle) 
                      throws IllegalArgumentException{ 
        if (textStyle == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        AdvancedTextStyle oldValue = this.bottomMarkerLabelTextStyle;
        this.bottomMarkerLabelTextStyle = textStyle;
        this.plotModel.setBelowValueTextStyle(textStyle);
        firePropertyChange("bottomMarkerLabelTextStyle", oldValue, textStyle);        
    }

    /**
     * Returns the Bottom Marker Label TextStyle.
     * @return the TextStyle. 
     */    
    public final AdvancedTextStyle getBottomMarkerLabelTextStyle() {
        return this.bottomMarkerLabelTextStyle;
    }

    /**
     * Sets the Bottom Marker Label Content.
     * @param newContent the Content to be displayed
     */
    public final void setBottomMarkerLabelContent(int newContent) {
        // Same four accepted codes as the top label; anything else throws with no state change.
        switch (newContent) {
            case 10200 : 
            case 10601 : 
            case 10604 : 
            case 10605 : {
                // Same order as the top label: capture the old value, send the request, then store
                // whatever the rendering model reports back.
                int oldValue = this.bottomMarkerLabelContent;
                this.plotModel.setBelowContentType(new Integer(newContent));
                // keep the value as accepted by the rendering model
                this.bottomMarkerLabelContent = this.plotModel.getBelowContentType();
                firePropertyChange("bottomMarkerLabelContent", oldValue, 
                    this.bottomMarkerLabelContent);        
                return;
            }
            default :{
                throw new IllegalArgumentException(
                    RB.getStringResource("unRecognized.ex.txt"));
            }                     
        }
    }

    /**
     * Returns the Bottom Marker Label Content
     * @return the content to be displayed
     */ 
    public final int getBottomMarkerLabelContent() {
        return this.bottomMarkerLabelContent;
    }

    /**
     * Sets the match label color policy.  
     * @param newMatchMarkerLabelColor match label color policy 
     */
    public final void setMatchMarkerLabelColor(boolean newMatchMarkerLabelColor) {
        boolean oldValue = this.matchMarkerLabelColor;
        this.matchMarkerLabelColor = newMatchMarkerLabelColor;
        // Inverted as well: matching the marker label color turns the rendering model's
        // use-value-color flag off.
        this.plotModel.setUseValueColor(new Boolean(!newMatchMarkerLabelColor));
        firePropertyChange("matchMarkerLabelColor", oldValue, newMatchMarkerLabelColor);                
    }
    
    /**
     * Returns the match marker label color policy
     * @return the match marker label color policy
     */    
    public final boolean isMatchMarkerLabelColor() {
        return matchMarkerLabelColor;
    }

    /**
     * Sets the skip missing values flag for the plot.
     * @param skipMissingFlag skip missing values flag 
     */
    public final void setSkipMissing(boolean skipMissingFlag) {
        boolean oldValue = this.skipMissing;
        this.skipMissing = skipMissingFlag;
        this.plotModel.setSkipMissing(new Boolean(skipMissingFlag));
        firePropertyChange("skipMissing", oldValue, skipMissingFlag);   
    }
    
    /**
     * Returns the skip missing values flag for the plot
     * @return the skip missing values flag
     */    
    public final boolean isSkipMissing() {
        return skipMissing;
    }

    /**
     * Sets the uniform enabled flag.  
     * @param newUniformEnabled uniform enabled flag 
     */
    public void setUniformEnabled(boolean newUniformEnabled) {
        boolean oldValue = this.uniformEnabled;
        this.uniformEnabled = newUniformEnabled;
        this.plotModel.setUniformEnabled(new Boolean(newUniformEnabled));
        firePropertyChange("uniformEnabled", oldValue, newUniformEnabled);                
    }
    
    /**
     * Returns the uniform enabled flag
     * @return the uniform enabled flag
     */    
    public boolean isUniformEnabled() {
        return this.uniformEnabled;
    }

    /**
     * Returns a hashcode value for this object
     * @return hashCode
     */
    public int hashCode() {
    	// Covers only part of the fields that equals compares. Every field used here is also
    	// compared there, so equal models still produce equal hashes.
    	int result = 17;
    	// Booleans hash as 0 for true and 1 for false. Starting from 17, a model with
    	// interpolationEnabled false gives 37 * 17 + 1 = 630 after this step.
    	int f = interpolationEnabled ? 0 : 1;
    	result = 37 * result + f;
    	f = fillAreaEnabled ? 0 : 1;
    	result = 37 * result + f;
    	f = matchErrorColor ? 0 : 1;
    	result = 37 * result + f;
    	f = matchMarkerLabelColor ? 0 : 1;   	    
    	result = 37 * result + f;
    	f = matchNeedleColor ? 0 : 1;   	    
    	result = 37 * result + f;
    	f = skipMissing ? 0 : 1;
    	result = 37 * result + f;
    	f = uniformEnabled ? 0 : 1;
    	result = 37 * result + f;
    	// Content codes enter the hash as plain ints; int overflow just wraps, which is harmless
    	// for a hash.
    	result = 37 * result + topMarkerLabelContent;
    	result = 37 * result + bottomMarkerLabelContent;
    	// Baselines are narrowed to float before hashing. Doubles that are equal stay equal as
    	// floats, and the default NEGATIVE_INFINITY stays infinite.
    	result = 37 * result + Float.floatToIntBits((float)xAxisBaseline);
    	result = 37 * result + Float.floatToIntBits((float)yAxisBaseline);
    	result = 37 * result + Float.floatToIntBits((float)y2AxisBaseline);
    	result = 37 * result + xAxisModel.hashCode();
    	result = 37 * result + yAxisModel.hashCode();
    	result = 37 * result + y2AxisModel.hashCode();
    	result = 37 * result + axisWallModel.hashCode();
    	result = 37 * result + colorLegendModel.hashCode();    	
    	result = 37 * result + needleLineStyle.hashCode();
    	result = 37 * result + topMarkerLabelTextStyle.hashCode();
    	result = 37 * result + bottomMarkerLabelTextStyle.hashCode();
    	result = 37 * result + minimumMarkerSize.hashCode();
    	result = 37 * result + maximumMarkerSize.hashCode();    	
    	return result;
    }
    
    /**
    * Sets the missing values policy for the scatter plot. 
    * @param newMissingPolicy missing values policy
    * @exception IllegalArgumentException if the missing values policy is not valid.
    * @see GraphConstants#TRI
    */
    public final void setMissingPolicy(int newMissingPolicy) throws IllegalArgumentException {
    	// Validation comes first, so an invalid policy throws before any field or the rendering
    	// model changes.
    	GraphConstants.TRI.validate(newMissingPolicy);
        int oldValue = this.missingPolicy;
        this.missingPolicy = newMissingPolicy;
        this.plotModel.setMissingPolicy(new Integer(this.missingPolicy));     
        firePropertyChange("missingPolicy", oldValue, this.missingPolicy);         
    }
    
    /**
    * Returns the missing values policy for the scatter plot. 
    * @return the missing values policy
    */    
    public final int getMissingPolicy() {
        return missingPolicy;
    }


    /**
     * Determines if two ScatterPlotModels are equal.  Returns true if and only if 
     * the argument is not null and is a ScatterPlotModel which is equal to this
     * object.
     * 
     * @param other 
     * 
     * @return boolean
     */
    public boolean equals(Object other) {
        if (this == other) {
           return true;
        }
        // Comparing classes exactly means an instance of a subclass never equals a plain
        // ScatterPlotModel, which keeps equals symmetric.
        if ((other == null) || !getClass().equals(other.getClass())) {
           return false;
        }

        ScatterPlotModel arg = (ScatterPlotModel)other;

        // Baselines are compared with !=, so the default NEGATIVE_INFINITY equals itself.
        // Primitive fields are checked before the contained models, and the superclass state is
        // checked last.
        if ((interpolationEnabled != arg.interpolationEnabled)
        	|| (fillAreaEnabled != arg.fillAreaEnabled) 
        	|| (markerEnabled != arg.markerEnabled)
			|| (topMarkerLabelContent != arg.topMarkerLabelContent)
			|| (bottomMarkerLabelContent != arg.bottomMarkerLabelContent)
			|| (matchErrorColor != arg.matchErrorColor)
			|| (matchMarkerLabelColor != arg.matchMarkerLabelColor)
			|| (matchNeedleColor != arg.matchNeedleColor)
			|| (skipMissing != arg.skipMissing)
			|| (missingPolicy != arg.missingPolicy)
	        || (xAxisBaseline != arg.xAxisBaseline)
	        || (yAxisBaseline != arg.yAxisBaseline)
	        || (y2AxisBaseline != arg.y2AxisBaseline)
	        || (uniformEnabled != arg.uniformEnabled)
			|| !Util.equal(rowAxisModel, arg.rowAxisModel) 
			|| !Util.equal(columnAxisModel, arg.columnAxisModel)
			|| !Util.equal(xAxisModel, arg.xAxisModel)
			|| !Util.equal(yAxisModel, arg.yAxisModel) 
			|| !Util.equal(y2AxisModel, arg.y2AxisModel)
			|| !Util.equal(axisWallModel, arg.axisWallModel) 
            || !Util.equal(colorLegendModel, arg.colorLegendModel)
            || !Util.equal(needleLineStyle, arg.needleLineStyle)
            || !Util.equal(topMarkerLabelTextStyle, arg.topMarkerLabelTextStyle)
            || !Util.equal(bottomMarkerLabelTextStyle, arg.bottomMarkerLabelTextStyle)
            || !Util.equal(minimumMarkerSize, arg.minimumMarkerSize)
            || !Util.equal(maximumMarkerSize, arg.maximumMarkerSize)
            || !super.equals(arg)) {

           return false;
        }

        return true;
    }

    /**
     * Gives package access to the live rendering model, the same instance that every setter
     * forwards to.
     */
    com.ralnoro.graphics.util.cell.scatterplot.ScatterPlotModel getScatterPlotModel() {
        return plotModel;
    }

    /**
     * Pushes every property into the rendering model in one pass. It is called by the constructor
     * and by apply, the two places where fields are set without going through the setters.
     */
    private void _setPlotProperties() {
    	plotModel.setRowAxisModel(rowAxisModel);
    	plotModel.setColumnAxisModel(columnAxisModel);    	
    	plotModel.setXAxisModel(xAxisModel);
    	plotModel.setYAxisModel(yAxisModel);
    	plotModel.setY2AxisModel(y2AxisModel);
    	plotModel.setAxisWallModel(axisWallModel);
        
        // Wrapper objects are created here because the rendering model's setters take Boolean,
        // Double and Integer arguments.
        plotModel.setInterpolationEnabled(new Boolean(interpolationEnabled));
        plotModel.setXAxisBaseline(new Double(xAxisBaseline));
        plotModel.setYAxisBaseline(new Double(yAxisBaseline));
        plotModel.setY2AxisBaseline(new Double(y2AxisBaseline));
        plotModel.setFillAreaEnabled(new Boolean(fillAreaEnabled));
        plotModel.setUniformEnabled(new Boolean(uniformEnabled));
        plotModel.setMarkerEnabled(new Boolean(markerEnabled));
        plotModel.setNeedleLineStyle(this.needleLineStyle);
        plotModel.setAboveValueTextStyle(this.topMarkerLabelTextStyle);    	
        plotModel.setBelowValueTextStyle(this.bottomMarkerLabelTextStyle);
        plotModel.setAboveContentType(new Integer(this.topMarkerLabelContent));    	        
        plotModel.setBelowContentType(new Integer(this.bottomMarkerLabelContent));    	        
        plotModel.setSkipMissing(new Boolean(this.skipMissing));
        plotModel.setMissingPolicy(new Integer(this.missingPolicy));
        
        // These three flags are stored as "match" policies, but the rendering model takes "use own
        // color" flags, so each is negated. A default model, with all three false, sends true for
        // all three.
        plotModel.setUseValueColor(new Boolean(!this.matchMarkerLabelColor));
        plotModel.setUseErrorColor(new Boolean(!this.matchErrorColor));
        plotModel.setUseNeedleColor(new Boolean(!this.matchNeedleColor));
        
        plotModel.setMinMarkerSize(this.minimumMarkerSize);
        plotModel.setMaxMarkerSize(this.maximumMarkerSize);
            
        plotModel.setColorLegendModel(this.colorLegendModel);
        plotModel.setElementLegendModel(this.shapeLegendModel);
        plotModel.setSizeLegendModel(this.sizeLegendModel);
    }
}
