/*
 * Holds the display settings for a spectrum plot: a grid of blocks laid out by row and column
 * axes, X and Y axes, an axis wall, a legend, a block outline style, and the rules for coloring
 * each block. The constructor creates every sub-model and registers it with the base GraphModel by
 * name. apply copies a whole other model into this one while change events are switched off, then
 * sends one catch-all event. Each public setter checks its argument, swaps the field and fires a
 * property change named after the field. The coloring mode in colorRangeType is changed as a side
 * effect of the color range setters: discrete ranges select 11200 and color lists select 11201.
 */
package com.ralnoro.graphics.components.spectrumplot;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.RB;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.util.NumericRangeSegment;

import java.awt.Color;
import java.util.Arrays;

public class SpectrumPlotModel extends GraphModel {

    
    /**
     * Layout axes for the block matrix. They are never null, because the constructor creates them
     * and their setters reject null.
     */
    private GraphMatrixAxisModel rowAxisModel;
    private GraphMatrixAxisModel columnAxisModel;
    
    /**
     * Outline drawn around blocks; the constructor switches it off by default.
     */
    private LineStyle outlineLineStyle;
    
    private AxisModel xAxisModel;
    private AxisModel yAxisModel;
    private AxisWallModel axisWallModel;

    private LegendModel legendModel;

    /**
     * Coloring mode code. Only 11200 and 11201 are ever assigned in this class, and it starts at
     * 11200.
     */
    private int colorRangeType = 11200;
    
    /**
     * Colors for missing data and out-of-range values default to black. The underflow and overflow
     * colors start as null and are assigned only through private setters.
     */
    private Color missingColor = Color.black;

    private Color underflowColor;

    private Color overflowColor;
    

    private Color outOfRangeColor = Color.black;

    
    /**
     * Value segments used in mode 11200, held as a private copy of the array passed in.
     */
    private NumericRangeSegment[] discreteColorRanges;

    /**
     * Colors, and optionally their matching values, used in mode 11201. rangeValues stays null
     * when only colors have been set.
     */
    private Color[] rangeColors;
    private double[] rangeValues = null;
    
    /**
     * Preferred block size as lengths with units. The two percentages below are fractions in (0,
     * 1], 0.8 by default, and their setters enforce that range.
     */
    private BaseLength preferredBlockWidth = new BaseLength(16.0, "px");

    private BaseLength preferredBlockHeight = new BaseLength(24.0, "py");
    
    private double blockHeightPercentage = 0.8;

    private double blockWidthPercentage = 0.8;

    /**
     * Scroll bar flags, both on by default; only private methods change them.
     */
    private boolean verticalScrollBarEnabled = true;
    private boolean horizontalScrollBarEnabled = true;
    
  
    //Default constructor
    public SpectrumPlotModel() {
        // Create each sub-model and register it with the base class under the same name its setter
        // uses in change events.
        rowAxisModel = new GraphMatrixAxisModel();
        setContainedModel("rowAxisModel", rowAxisModel);
        columnAxisModel = new GraphMatrixAxisModel();
        setContainedModel("columnAxisModel", columnAxisModel);        
        xAxisModel = new AxisModel();
        setContainedModel("xAxisModel", xAxisModel);
        yAxisModel = new AxisModel();
        setContainedModel("yAxisModel", yAxisModel);
        axisWallModel = new AxisWallModel();
        setContainedModel("axisWallModel", axisWallModel);
        legendModel = new LegendModel();
        setContainedModel("legendModel", legendModel);
        outlineLineStyle =  new LineStyle();
        setContainedModel("outlineLineStyle", outlineLineStyle);
        
        // Default value
        outlineLineStyle.setVisibilityPolicy(GraphConstants.OFF);

        // Unless a caller changes them, the outline is hidden and the Y axis uses label placement
        // code 11306.
        yAxisModel.setLabelPlacementPolicy(11306);
        
    }
    
      
    /**
     * Copies every setting of theOtherModel into this model; a null argument does nothing. Change
     * events are off during the copy, so listeners are not notified once per field. Sub-models are
     * updated in place through their own apply methods, so references that callers hold to this
     * model's axes, wall, legend or outline stay in use. Arrays are copied into new ones, but
     * their elements and the BaseLength sizes are shared with theOtherModel.
     */
    public final void apply(SpectrumPlotModel theOtherModel) {
        if (theOtherModel == null) {
            return;
        }
        this.disablePropertyChange();
        
        super.apply(theOtherModel);
        
        this.rowAxisModel.apply(theOtherModel.rowAxisModel);                
        this.columnAxisModel.apply(theOtherModel.columnAxisModel);        

        this.colorRangeType = theOtherModel.colorRangeType;
       
        this.underflowColor = theOtherModel.underflowColor;
        this.overflowColor = theOtherModel.overflowColor;

        this.outOfRangeColor = theOtherModel.outOfRangeColor;
        this.missingColor = theOtherModel.missingColor;
        
        this.preferredBlockWidth = theOtherModel.preferredBlockWidth;
        this.preferredBlockHeight = theOtherModel.preferredBlockHeight;
        this.blockHeightPercentage = theOtherModel.blockHeightPercentage;
        this.blockWidthPercentage = theOtherModel.blockWidthPercentage;

        // Copy each array into a fresh one of the same length, so later changes to theOtherModel's
        // arrays do not reach this model. A null array stays null.
        this.rangeColors = theOtherModel.rangeColors == null ? null : new Color[theOtherModel.rangeColors.length];
        if (this.rangeColors != null) {
            System.arraycopy(theOtherModel.rangeColors, 0, this.rangeColors, 0, this.rangeColors.length);
        }
        this.rangeValues = theOtherModel.rangeValues == null ? null : new double[theOtherModel.rangeValues.length];
        if (this.rangeValues != null) {
            System.arraycopy(theOtherModel.rangeValues, 0, this.rangeValues, 0, this.rangeValues.length);
        }
        
        this.discreteColorRanges = theOtherModel.discreteColorRanges == null ? null : new NumericRangeSegment[theOtherModel.discreteColorRanges.length];
        if (this.discreteColorRanges != null) {
            System.arraycopy(theOtherModel.discreteColorRanges, 0, this.discreteColorRanges, 0, this.discreteColorRanges.length);
        }
        
        this.yAxisModel.apply(theOtherModel.yAxisModel);
        this.xAxisModel.apply(theOtherModel.xAxisModel);
        this.axisWallModel.apply(theOtherModel.axisWallModel);
        this.legendModel.apply(theOtherModel.legendModel);
        this.outlineLineStyle.apply(theOtherModel.outlineLineStyle);
        
        // Events are switched back on before firing. The empty property name stands for a change
        // to the whole model, with this model as the new value.
        enablePropertyChange();
        firePropertyChange("", null, this);
    }
    
    /**
     * Replaces the row axis object itself, unlike apply, which fills in the existing one. Null is
     * rejected with a localized message, and listeners receive the old and new instances.
     */
    public final void setRowAxisModel(GraphMatrixAxisModel newAxis) throws IllegalArgumentException {
        if (newAxis == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        GraphMatrixAxisModel oldValue = rowAxisModel;
        rowAxisModel = newAxis;
        firePropertyChange("rowAxisModel", oldValue,newAxis);
    }

    public final GraphMatrixAxisModel getRowAxisModel() {
        return rowAxisModel;
    }
    
    public final void setColumnAxisModel(GraphMatrixAxisModel newAxis) throws IllegalArgumentException {
        if (newAxis == null) 
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        GraphMatrixAxisModel oldValue = columnAxisModel;
        columnAxisModel = newAxis;
        firePropertyChange("columnAxisModel", oldValue,newAxis);
    }
    public final GraphMatrixAxisModel getColumnAxisModel() {
        return columnAxisModel;
    }
    
    /**
     * The Y axis, X axis, wall, legend and outline setters all follow the same pattern. Each
     * rejects null with an IllegalArgumentException, stores the new object as given without
     * copying it, and fires an event carrying the old and new instances.
     */
    public final void setYAxisModel(AxisModel newAxisModel)
                throws IllegalArgumentException {
        if (newAxisModel == null) {
            throw new IllegalArgumentException();
        }
        AxisModel oldAxisModel = yAxisModel;
        yAxisModel = newAxisModel;
        firePropertyChange("yAxisModel", oldAxisModel, newAxisModel);
    }
    
    public final AxisModel getYAxisModel() {
        return yAxisModel;
    }

    public final void setXAxisModel(AxisModel newAxisModel)
                throws IllegalArgumentException {
        if (newAxisModel == null) {
            throw new IllegalArgumentException();
        }
        AxisModel oldAxisModel = xAxisModel;
        xAxisModel = newAxisModel;
        firePropertyChange("xAxisModel", oldAxisModel, newAxisModel);
    }
    
    public final AxisModel getXAxisModel() {
        return xAxisModel;
    }

    public final void setAxisWallModel(AxisWallModel newAxisWallModel)
                throws IllegalArgumentException {
        if (newAxisWallModel == null) {
            throw new IllegalArgumentException();
        }
        AxisWallModel oldAxisWallModel = axisWallModel;
        axisWallModel = newAxisWallModel;
        firePropertyChange("axisWallModel", oldAxisWallModel, 
                           newAxisWallModel);
    }

    public final AxisWallModel getAxisWallModel() {
        return axisWallModel;
    }

    public final void setLegendModel(LegendModel newLegendModel)
        throws IllegalArgumentException {
        if (newLegendModel == null) {
            throw new IllegalArgumentException();
        }
        LegendModel oldLegendModel = legendModel;
        legendModel = newLegendModel;
        firePropertyChange("legendModel", oldLegendModel, newLegendModel);
    }

    public final LegendModel getLegendModel() {
        return legendModel;
    }
    public final void setOutlineLineStyle(LineStyle newOutlineLineStyle)
                    throws IllegalArgumentException {
            if (newOutlineLineStyle == null) {
                throw new IllegalArgumentException();
            }
            LineStyle oldOutlineLineStyle = outlineLineStyle;
            outlineLineStyle = newOutlineLineStyle;
            firePropertyChange("outlineLineStyle", oldOutlineLineStyle,
                               newOutlineLineStyle);
        }

    public final LineStyle getOutlineLineStyle() {
        return outlineLineStyle;
    }


        
    /**
     * Accepts only the codes 11200 and 11201 and fires colorRangeType; any other value throws. The
     * public color range setters assign the field directly instead of calling this method, so they
     * fire no colorRangeType event.
     */
    private final void setColorRangeType(int type) throws IllegalArgumentException  {
        switch (type) {
            case 11200:
            case 11201:
                int oldValue = colorRangeType;
                colorRangeType = type;
                firePropertyChange("colorRangeType",oldValue,colorRangeType);
                break;
            default:
                throw new IllegalArgumentException();
        }                        
    }
    
    public final int getColorRangeType() {
        return colorRangeType;
    }

    
    /**
     * Stores a copy of newRanges, where null clears the ranges, and switches the mode to 11200.
     * The event carries the caller's array, not the stored copy, as its new value. rangeColors and
     * rangeValues are left untouched.
     */
    public final void setDiscreteColorRanges(NumericRangeSegment[] newRanges) {
        NumericRangeSegment[] oldValue = discreteColorRanges;
        discreteColorRanges = newRanges == null ? null : new NumericRangeSegment[newRanges.length];
        if (discreteColorRanges != null) {
            System.arraycopy(newRanges, 0, discreteColorRanges, 0, discreteColorRanges.length);
        }
        colorRangeType = 11200;
        firePropertyChange("discreteColorRanges", oldValue, newRanges);
    }
    
    /**
     * Returns a fresh copy on each call, so callers cannot alter the stored array; the segment
     * objects themselves are shared.
     */
    public final NumericRangeSegment[] getDiscreteColorRanges() {
        NumericRangeSegment[] copyOfRanges = (discreteColorRanges == null ? null : new NumericRangeSegment[discreteColorRanges.length]);
        if (copyOfRanges != null) {
            System.arraycopy(discreteColorRanges, 0, copyOfRanges, 0, copyOfRanges.length);
        }
        return copyOfRanges;
    }
    
    /*
     * Color range specification without values.
     */
    public final void setColorRange(Color[] newColors) {
        // Copies newColors and switches the mode to 11201. rangeValues is left unchanged, so
        // values from an earlier two-argument call are still stored and still returned by
        // getColorValues.
        Color[] oldColor = rangeColors;
        rangeColors = newColors == null ? null : new Color[newColors.length];
        if (rangeColors != null) {
            System.arraycopy(newColors, 0, rangeColors, 0, rangeColors.length);
        }
        colorRangeType = 11201;
        firePropertyChange("colorRange", oldColor, newColors);
    }
    
    /* Color range specification with values. Colors are assigned based on the values.
     * 
     */
    public final void setColorRange(Color[] newColors, double[] newValues) {
        // Copies the two arrays independently, and their lengths are not compared: for example, 3
        // colors with 2 values are stored exactly as given. Two events fire under the same name
        // colorRange, first carrying the color arrays and then the value arrays.
        Color[] oldColor = rangeColors;
        double[] oldValue = rangeValues;

        rangeColors = newColors == null ? null : new Color[newColors.length];
        if (rangeColors != null) {
            System.arraycopy(newColors, 0, rangeColors, 0, rangeColors.length);
        }

        rangeValues = newValues == null ? null : new double[newValues.length];
        if (rangeValues != null) {
            System.arraycopy(newValues, 0, rangeValues, 0, rangeValues.length);
        }
        colorRangeType = 11201;
        firePropertyChange("colorRange", oldColor, newColors);
        firePropertyChange("colorRange", oldValue, newValues);
    }
    
    /**
     * getColors and getColorValues each return a new copy, or null when nothing has been set.
     */
    public final Color[] getColors() {
        Color[] copyOfColors = (rangeColors == null ? null :  new Color[rangeColors.length]);
        if (copyOfColors != null) {
            System.arraycopy(rangeColors, 0, copyOfColors, 0, copyOfColors.length);
        }
        return copyOfColors;
    }
    
    public final double[] getColorValues() {
        double[] copyOfValues = rangeValues == null ? null : new double[rangeValues.length];
        if (copyOfValues != null) {
            System.arraycopy(rangeValues, 0, copyOfValues, 0, copyOfValues.length);    
        }
        return copyOfValues;
    }

    
    /**
     * The underflow and overflow colors are reachable only through these private accessors. Their
     * setters reject null, although both fields start as null.
     */
    private final Color getUnderFlowColor() {
        return underflowColor;
    }
    
    private final void setUnderFlowColor(Color color) throws IllegalArgumentException {

        if (color == null) 
            throw new IllegalArgumentException();
        Color oldValue = underflowColor;
        this.underflowColor = color;
        firePropertyChange("underflowColor",oldValue, underflowColor);
    }
    
    private final Color getOverFlowColor() {
        return overflowColor;
    }

    private final void setOverFlowColor(Color color) throws IllegalArgumentException {

        if (color == null) 
            throw new IllegalArgumentException();
        Color oldValue = overflowColor;
        this.overflowColor = color;
        firePropertyChange("overflowColor", oldValue,overflowColor);        
    }
    
    /**
     * The out-of-range and missing colors must be non-null; each starts as black.
     */
    public final void setOutOfRangeColor(Color color) throws IllegalArgumentException {

        if ( color == null) 
            throw new IllegalArgumentException();
        Color oldValue =  outOfRangeColor;
        outOfRangeColor = color;
        firePropertyChange("outOfRangeColor",oldValue,color);        
    }
    
    public final Color getOutOfRangeColor() {
        return this.outOfRangeColor;
    }

    public final Color getMissingColor() {
        return missingColor;
    }

    public final void setMissingColor(Color color) throws IllegalArgumentException {
        if (color == null)
            throw new IllegalArgumentException();
        Color oldValue = missingColor;
        missingColor = color;
        firePropertyChange("missingColor",oldValue,missingColor);
    }
    
    /**
     * Accepts fractions in (0, 1]: 0.5 and 1.0 pass, while 0 and 1.2 throw. The width setter below
     * uses the same range.
     */
    public final void setBlockHeightPercentage(double newPercentage) throws IllegalArgumentException {
        if ( (newPercentage <= 0) || (newPercentage > 1.0) ) {
            throw new IllegalArgumentException();
        }
        double oldValue = blockHeightPercentage;
        blockHeightPercentage = newPercentage;
        firePropertyChange("blockHeightPercentage", oldValue, newPercentage);
    }
    
    public final double getBlockHeightPercentage() {
        return blockHeightPercentage;
    }

    public final void setBlockWidthPercentage(double newPercentage) throws IllegalArgumentException {
        if ( (newPercentage <= 0) || (newPercentage > 1.0) ) {
            throw new IllegalArgumentException();
        }
        double oldValue = blockWidthPercentage;
        blockWidthPercentage = newPercentage;
        firePropertyChange("blockWidthPercentage", oldValue, newPercentage);
    }
    
    public final double getBlockWidthPercentage() {
        return blockWidthPercentage;
    }
    /**
     * Stores the BaseLength as given, without copying it; null throws. The height setter below
     * behaves the same way.
     */
    public final void setPreferredBlockWidth(BaseLength newWidth) throws IllegalArgumentException {
        if (newWidth == null) 
            throw new IllegalArgumentException();
        BaseLength oldValue = preferredBlockWidth;
        preferredBlockWidth = newWidth;
        firePropertyChange("preferredBlockWidth", oldValue, preferredBlockWidth);
    }
    
    public final BaseLength getPreferredBlockWidth() {
        return preferredBlockWidth;
    }
    
    public final void setPreferredBlockHeight(BaseLength newHeight) throws IllegalArgumentException {
        if (newHeight == null) 
            throw new IllegalArgumentException();
        BaseLength oldValue = preferredBlockHeight;
        preferredBlockHeight = newHeight;
        firePropertyChange("preferredBlockHeight", oldValue, preferredBlockHeight);
    }
    
    public final BaseLength getPreferredBlockHeight() {
        return preferredBlockHeight;
    } 
    
    private final void setVerticalScrollBarEnabled(boolean enabled){
        boolean oldValue = verticalScrollBarEnabled;
        verticalScrollBarEnabled = enabled;
        firePropertyChange("verticalScrollBarEnabled", new Boolean(oldValue), 
                           new Boolean(enabled));
        
    }
    private final boolean isVerticalScrollBarEnabled(){
        return verticalScrollBarEnabled;
    }
    
    private final void setHorizontalScrollBarEnabled(boolean enabled){
        boolean oldValue = horizontalScrollBarEnabled;
        horizontalScrollBarEnabled = enabled;
        firePropertyChange("horizontalScrollBarEnabled", new Boolean(oldValue), 
                           new Boolean(enabled));
        
    }
    private final boolean isHorizontalScrollBarEnabled(){
        return horizontalScrollBarEnabled;
    }
    
    private final void setViewportByTime(String[] times){
        
    }    
    private final String[] getViewportByTime(){
        return null;
    }
    
    private final void setViewportByValue(double[] values){
        
    }
    private final double[] getViewportByValue(){
        return null;
    }
    
    /**
     * Two models are equal only when they have exactly the same class and every setting matches.
     * Colors and BaseLengths are compared by reference, arrays element by element with
     * Arrays.equals, sub-models with Util.equal, and base class settings through super.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj)  {
            return true;
        }
        if ((obj == null) || !(getClass().equals(obj.getClass()))) {
            return false;
        }
        final SpectrumPlotModel arg = (SpectrumPlotModel) obj;
        boolean result = ((colorRangeType == arg.colorRangeType) &&
                          (missingColor == arg.missingColor) &&
                          (outOfRangeColor == arg.outOfRangeColor) &&
                          (overflowColor == arg.overflowColor) &&
                          (underflowColor == arg.underflowColor) &&
                          Arrays.equals(discreteColorRanges, arg.discreteColorRanges) &&
                          Arrays.equals(rangeColors, arg.rangeColors) &&
                          Arrays.equals(rangeValues, arg.rangeValues) &&
                          (preferredBlockWidth == arg.preferredBlockWidth) &&
                          (preferredBlockHeight == arg.preferredBlockHeight) &&
                          (blockHeightPercentage == arg.blockHeightPercentage) &&
                          (blockWidthPercentage == arg.blockWidthPercentage) &&
                          (verticalScrollBarEnabled == arg.verticalScrollBarEnabled) &&
                          (horizontalScrollBarEnabled == arg.horizontalScrollBarEnabled) &&
                          com.ralnoro.util.Util.equal(rowAxisModel, arg.rowAxisModel) &&
                          com.ralnoro.util.Util.equal(columnAxisModel, arg.columnAxisModel) &&
                          com.ralnoro.util.Util.equal(xAxisModel, arg.xAxisModel) &&
                          com.ralnoro.util.Util.equal(yAxisModel, arg.yAxisModel) &&
                          com.ralnoro.util.Util.equal(axisWallModel, arg.axisWallModel) &&
                          com.ralnoro.util.Util.equal(legendModel, arg.legendModel) &&
                          com.ralnoro.util.Util.equal(outlineLineStyle, arg.outlineLineStyle) &&
                          super.equals(arg));
        return result;
    } // end equals()
    
    /**
     * All instances of a class share one hash built from the class name. Equal models therefore
     * always have equal hashes, because equals requires the same class.
     */
    public int hashCode() {
        return getClass().getName().hashCode();
    }
    
} // end class SpectrumPlotModel
