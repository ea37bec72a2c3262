package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.RB;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.measures.BaseLength;

/**
 * A class that contains bar line chart properties.
 */
public class BarLineChartModel 
{
    /**
     * Default constructor
     */
    public BarLineChartModel()
    {
    }


    /**
     * Applies the properties of the specified instance to this instance.
     *
     * @param theOtherModel The bar line chart model providing the bar line chart properties to
     * apply to this instance.
     */
    public void apply(BarLineChartModel theOtherModel)
    {
       // A null source is ignored: every property stays as it was and nothing is thrown.
       if (theOtherModel == null)
       {
          return;
       }
       // Sub-models are updated in place through their own apply, so this model keeps its own
       // instances. Any sub-model a caller got from a getter still belongs to this model after the
       // call. This relies on the sub-model fields of both models being non-null, which the
       // setters ensure by rejecting null.
       rowAxisModel.apply(theOtherModel.rowAxisModel);
       columnAxisModel.apply(theOtherModel.columnAxisModel);
       responseAxisModel.apply(theOtherModel.responseAxisModel);
       responseAxisBaselineModel.apply(theOtherModel.responseAxisBaselineModel);
       response2AxisModel.apply(theOtherModel.response2AxisModel);
       response2AxisBaselineModel.apply(theOtherModel.response2AxisBaselineModel);
       categoryAxisModel.apply(theOtherModel.categoryAxisModel);
       axisWallModel.apply(theOtherModel.axisWallModel);
       legendModel.apply(theOtherModel.legendModel);

       insideBarLabelTextStyle.apply(theOtherModel.insideBarLabelTextStyle);
       outsideBarLabelTextStyle.apply(theOtherModel.outsideBarLabelTextStyle);
       outsideMarkerLabelTextStyle.apply(theOtherModel.outsideMarkerLabelTextStyle);

       // From here on, fields are copied directly, not through the setters, so no range check
       // runs. Within this class, these fields are written only by their defaults, their setters,
       // or another apply, so the source values have already passed the same checks.
       orientation = theOtherModel.orientation;
       dimension = theOtherModel.dimension;
       // The four BaseLength fields are assigned by reference. After apply, both models hold the
       // same BaseLength instances, unlike the sub-models above, which stay separate.
       barWidth = theOtherModel.barWidth;
       barWidthSpace = theOtherModel.barWidthSpace;
       barDepth = theOtherModel.barDepth;
       barDepthSpace = theOtherModel.barDepthSpace;
       barShape = theOtherModel.barShape;
       growBarWidthEnabled = theOtherModel.growBarWidthEnabled;
       stackBarPolicy = theOtherModel.stackBarPolicy;
       stackLinePolicy = theOtherModel.stackLinePolicy;
       fillAreaEnabled = theOtherModel.fillAreaEnabled;
       markerEnabled = theOtherModel.markerEnabled;
       missingPolicy = theOtherModel.missingPolicy;
       uniformPolicy = theOtherModel.uniformPolicy;
       colorPaletteType = theOtherModel.colorPaletteType;
       skipMissing = theOtherModel.skipMissing;
       missingResponseEnabled = theOtherModel.missingResponseEnabled;
       interpolationEnabled = theOtherModel.interpolationEnabled;
       zeroHeightBarsVisible = theOtherModel.zeroHeightBarsVisible;
       uniformEnabled = theOtherModel.uniformEnabled;

       waterfallEnabled = theOtherModel.waterfallEnabled;
       waterfallFinalBarEnabled = theOtherModel.waterfallFinalBarEnabled;
       waterfallInitialBarHeight = theOtherModel.waterfallInitialBarHeight;
       // Waterfall IDs may be null and are copied as they are.
       waterfallFinalBarID = theOtherModel.waterfallFinalBarID;
       waterfallInitialBarID = theOtherModel.waterfallInitialBarID;

       trendlineType = theOtherModel.trendlineType;

       responseAxisUpperThreshold = theOtherModel.responseAxisUpperThreshold;
       responseAxisLowerThreshold = theOtherModel.responseAxisLowerThreshold;
       response2AxisUpperThreshold = theOtherModel.response2AxisUpperThreshold;
       response2AxisLowerThreshold = theOtherModel.response2AxisLowerThreshold;

       insideBarLabelContent = theOtherModel.insideBarLabelContent;
       outsideBarLabelContent = theOtherModel.outsideBarLabelContent;
       outsideMarkerLabelContent = theOtherModel.outsideMarkerLabelContent;
    }

	
	/** 
     * Checks if this <code>BarLineChartModel</code> is equal to the specified object.
     *
     * <P> The result is <code>true</code> if and only if the argument is not <code>null</code>,
     * it's a <code>BarLineChartModel </code> object and it's bar line chart property
     * values are the same as the bar line chart property values of this <code>Object</code>.
     *
     * @param theOther The other object to test for equality with this object.
     * @return <code>true</code> if this <code>BarLineChartModel</code> is the same as the specified object;
     * <code>false</code> otherwise.
     */
    public boolean equals(Object theOther)
    {
        // Identity short-circuit. It is also the only way a model holding a NaN threshold can
        // compare equal.
        if (this == theOther)
            return true;
        
        // Comparing getClass() rather than using instanceof keeps equals symmetric. A subclass
        // instance is never equal to a plain BarLineChartModel, in either direction.
        if (theOther == null || !(this.getClass().equals(theOther.getClass())))
        {
            return false;
        }
        else
        {
           BarLineChartModel arg = (BarLineChartModel)theOther;

           // Int and boolean properties compare with !=. The four double thresholds also use !=,
           // so a threshold set to NaN never matches; such a model equals only itself, through the
           // identity check above. The infinite default thresholds do compare equal under !=.
           // waterfallInitialBarHeight goes through Util.doubleEqual instead, since under != its
           // default NaN would never match itself. The fully qualified com.ralnoro.util.Util is needed
           // because the imported Util is com.ralnoro.graphics.util.cell.Util, which supplies
           // doubleEqual.
           if (barShape != arg.barShape ||
               growBarWidthEnabled != arg.growBarWidthEnabled ||
               orientation != arg.orientation ||
               dimension != arg.dimension ||
               stackBarPolicy != arg.stackBarPolicy ||
               stackLinePolicy != arg.stackLinePolicy ||
               responseAxisUpperThreshold != arg.responseAxisUpperThreshold ||
               responseAxisLowerThreshold != arg.responseAxisLowerThreshold ||
               response2AxisUpperThreshold != arg.response2AxisUpperThreshold ||
               response2AxisLowerThreshold != arg.response2AxisLowerThreshold ||
               insideBarLabelContent != arg.insideBarLabelContent ||
               outsideBarLabelContent != arg.outsideBarLabelContent ||
               outsideMarkerLabelContent != arg.outsideMarkerLabelContent ||
               fillAreaEnabled != arg.fillAreaEnabled ||
               markerEnabled != arg.markerEnabled ||
               trendlineType != arg.trendlineType ||
               missingPolicy != arg.missingPolicy ||
               uniformPolicy != arg.uniformPolicy ||
               colorPaletteType != arg.colorPaletteType ||
               skipMissing != arg.skipMissing ||
               missingResponseEnabled != arg.missingResponseEnabled ||
               interpolationEnabled != arg.interpolationEnabled ||
               zeroHeightBarsVisible != arg.zeroHeightBarsVisible ||
               uniformEnabled != arg.uniformEnabled ||
               waterfallEnabled != arg.waterfallEnabled ||
               waterfallFinalBarEnabled != arg.waterfallFinalBarEnabled ||
               !com.ralnoro.util.Util.equal(waterfallFinalBarID, arg.waterfallFinalBarID) ||
               !Util.doubleEqual(waterfallInitialBarHeight, arg.waterfallInitialBarHeight) ||
               !com.ralnoro.util.Util.equal(waterfallInitialBarID, arg.waterfallInitialBarID) ||
               !com.ralnoro.util.Util.equal(rowAxisModel, arg.rowAxisModel) ||
               !com.ralnoro.util.Util.equal(columnAxisModel, arg.columnAxisModel) ||
               !com.ralnoro.util.Util.equal(barWidth, arg.barWidth) ||
               !com.ralnoro.util.Util.equal(barWidthSpace, arg.barWidthSpace) ||
               !com.ralnoro.util.Util.equal(barDepth, arg.barDepth) ||
               !com.ralnoro.util.Util.equal(barDepthSpace, arg.barDepthSpace) ||
               !com.ralnoro.util.Util.equal(insideBarLabelTextStyle, arg.insideBarLabelTextStyle) ||
               !com.ralnoro.util.Util.equal(outsideBarLabelTextStyle, arg.outsideBarLabelTextStyle) ||
               !com.ralnoro.util.Util.equal(outsideMarkerLabelTextStyle, arg.outsideMarkerLabelTextStyle) ||
               !com.ralnoro.util.Util.equal(responseAxisModel, arg.responseAxisModel) ||
               !com.ralnoro.util.Util.equal(responseAxisBaselineModel, arg.responseAxisBaselineModel) ||
               !com.ralnoro.util.Util.equal(response2AxisModel, arg.response2AxisModel) ||
               !com.ralnoro.util.Util.equal(response2AxisBaselineModel, arg.response2AxisBaselineModel) ||
               !com.ralnoro.util.Util.equal(categoryAxisModel, arg.categoryAxisModel) ||
               !com.ralnoro.util.Util.equal(axisWallModel, arg.axisWallModel) ||
               !com.ralnoro.util.Util.equal(legendModel, arg.legendModel))
           {
              return false;
           }
           else
           {
              return true;
           }            
        }
    }


	/** 
     * Returns a hash code value for this <code>Object</code>.
     *
     * @return A hash code value for this <code>Object</code>.
     */
    public int hashCode()
    {
        // Every instance of a given class returns the same code, taken from the class name. This
        // stays consistent with equals, which only matches objects of the same class. The code
        // also never changes when a property is set, so a model stored in a hash set or used as a
        // map key can still be found after it is mutated. The cost is that all models of one class
        // land in the same bucket.
        return(this.getClass().getName().hashCode());
    }


    /**
     * Sets the Row AxisModel of the chart.
     * 
     * @param newAxisModel The new Row GraphMatrixAxisModel.
     * @throws IllegalArgumentException If newAxisModel is null.
     */
    public void setRowAxisModel(GraphMatrixAxisModel newAxisModel)
        throws IllegalArgumentException
    {
        // Null is refused so that this field is never null. The given instance is stored, not
        // copied, so later changes made through the caller's reference also show up in this model
        // and in equals.
        if (newAxisModel == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        
        rowAxisModel = newAxisModel;
    }
    
    
    /**
     * Returns GraphMatrixAxisModel of the row.
     */
    public GraphMatrixAxisModel getRowAxisModel()
    {
        // Returns the live instance, not a copy. Changing it changes this model and the result of
        // equals.
        return rowAxisModel;
    }


    /**
     * Sets the Column AxisModel of the chart.
     * 
     * @param newAxisModel The new Column GraphMatrixAxisModel.
     * @throws IllegalArgumentException If newAxisModel is null.
     */
    public void setColumnAxisModel(GraphMatrixAxisModel newAxisModel)
        throws IllegalArgumentException
    {
        // Null is refused to keep the field non-null. The caller's instance is stored as is and
        // stays shared with the caller.
        if (newAxisModel == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        
        columnAxisModel = newAxisModel;
    }
    
    
    /**
     * Returns GraphMatrixAxisModel of the column.
     */
    public GraphMatrixAxisModel getColumnAxisModel()
    {
        return columnAxisModel;
    }


    /**
     * Sets the response axisModel of the chart.
     * 
     * @param newAxisModel The new response axis model.
     * @throws IllegalArgumentException If newAxisModel is null.
     */
    public void setResponseAxisModel(AxisModel newAxisModel)
        throws IllegalArgumentException
    {
        // Rejecting null keeps responseAxisModel non-null for apply and equals. The argument is
        // stored by reference.
        if (newAxisModel == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        
        responseAxisModel = newAxisModel;
    }
    
    
    /**
     * Returns response AxisModel .
     */
    public AxisModel getResponseAxisModel()
    {
        return responseAxisModel;
    }


    /**
     * Sets the second response axisModel of the chart.
     * 
     * @param newAxisModel The new second response axis model.
     * @throws IllegalArgumentException If newAxisModel is null.
     */
    public void setResponse2AxisModel(AxisModel newAxisModel)
        throws IllegalArgumentException
    {
        // Same non-null rule as the first response axis. The instance given is the one kept.
        if (newAxisModel == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        
        response2AxisModel = newAxisModel;
    }
    
    
    /**
     * Returns the second response 2 AxisModel .
     */
    public AxisModel getResponse2AxisModel()
    {
        return response2AxisModel;
    }


    /**
     * Sets the category axisModel of the chart.
     * 
     * @param newAxisModel The new category axis model.
     * @throws IllegalArgumentException If newAxisModel is null.
     */
    public void setCategoryAxisModel(AxisModel newAxisModel)
        throws IllegalArgumentException
    {
        // Null would break apply, which calls apply on this field unchecked, so it is refused
        // here.
        if (newAxisModel == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        
        categoryAxisModel = newAxisModel;
    }
    
    
     /**
     * Returns category AxisModel .
     */
    public AxisModel getCategoryAxisModel()
    {
        return categoryAxisModel;
    }


    /**
     * Sets the axis wall model.
     *
     * @param newAxisWallModel The new axis wall model.
     * @throws IllegalArgumentException If newAxisWallModel is null.
     */
    public void setAxisWallModel(AxisWallModel newAxisWallModel)
        throws IllegalArgumentException
    {
        // Refusing null keeps apply and equals from dereferencing a null wall model. The instance
        // is stored by reference.
        if (newAxisWallModel == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }

        axisWallModel = newAxisWallModel;
    }


    /**
     * Returns the axis wall model.
     */
    public AxisWallModel getAxisWallModel()
    {
        return axisWallModel;
    }


    /**
     * Sets the legend model.
     *
     * @param newLegendModel The new Legend model.
     * @throws IllegalArgumentException If newLegendModel is null.
     */
    public void setLegendModel(LegendModel newLegendModel)
        throws IllegalArgumentException
    {
        // Null is refused. The given legend model is stored, not copied.
        if (newLegendModel == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }

        legendModel = newLegendModel;
    }


    /**
     * Returns Legend model.
     */
    public LegendModel getLegendModel()
    {
        return legendModel;
    }


    /**
     * Sets the response axis upper threshold of the chart.
     *
     * @param newResponseAxisUpperThreshold The new response axis upper threshold.
     */
    public void setResponseAxisUpperThreshold(double newResponseAxisUpperThreshold)
    {
        responseAxisUpperThreshold = newResponseAxisUpperThreshold;
    }


    /**
     * Returns the response axis upper threshold of the chart.
     */
    public double getResponseAxisUpperThreshold()
    {
        return responseAxisUpperThreshold;
    }


    /**
     * Sets the response axis lower threshold of the chart.
     *
     * @param newResponseAxisLowerThreshold The new response axis lower threshold.
     */
    public void setResponseAxisLowerThreshold(double newResponseAxisLowerThreshold)
    {
        responseAxisLowerThreshold = newResponseAxisLowerThreshold;
    }


    /**
     * Returns the response axis lower threshold of the chart.
     */
    public double getResponseAxisLowerThreshold()
    {
        return responseAxisLowerThreshold;
    }



    /**
     * Sets the second response axis upper threshold of the chart.
     *
     * @param newResponse2AxisUpperThreshold The new second response axis upper threshold.
     */
    public void setResponse2AxisUpperThreshold(double newResponse2AxisUpperThreshold)
    {
        response2AxisUpperThreshold = newResponse2AxisUpperThreshold;
    }


    /**
     * Returns the second response axis upper threshold of the chart.
     */
    public double getResponse2AxisUpperThreshold()
    {
        return response2AxisUpperThreshold;
    }


    /**
     * Sets the second response axis lower threshold of the chart.
     *
     * @param newResponse2AxisLowerThreshold The new second response axis lower threshold.
     */
    public void setResponse2AxisLowerThreshold(double newResponse2AxisLowerThreshold)
    {
        response2AxisLowerThreshold = newResponse2AxisLowerThreshold;
    }


    /**
     * Returns the second response axis lower threshold of the chart.
     */
    public double getResponse2AxisLowerThreshold()
    {
        return response2AxisLowerThreshold;
    }


    /**
     * Sets the model responseAxisBaseline model of the chart.
     *
     * @param newResponseAxisBaselineModel The new response axis baseline model.
     * @throws IllegalArgumentException If newResponseAxisBaselineModel is null.
     */
    public void setResponseAxisBaselineModel(ReferenceLineModel newResponseAxisBaselineModel)
        throws IllegalArgumentException
    {
        // Keeps the baseline model non-null. The argument is stored by reference and stays shared
        // with the caller.
        if (newResponseAxisBaselineModel == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }

        responseAxisBaselineModel = newResponseAxisBaselineModel;
    }


    /**
     * Returns the response axis baseline model .
     */
    public ReferenceLineModel getResponseAxisBaselineModel()
    {
        return responseAxisBaselineModel;
    }


    /**
     * Sets the model response2AxisBaseline model of the chart.
     *
     * @param newResponse2AxisBaselineModel The new second response axis baseline model.
     * @throws IllegalArgumentException If newResponse2AxisBaselineModel is null.
     */
    public void setResponse2AxisBaselineModel(ReferenceLineModel newResponse2AxisBaselineModel)
        throws IllegalArgumentException
    {
        // Same non-null rule as the first baseline model.
        if (newResponse2AxisBaselineModel == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }

        response2AxisBaselineModel = newResponse2AxisBaselineModel;
    }


    /**
     * Returns the second response axis baseline model .
     */
    public ReferenceLineModel getResponse2AxisBaselineModel()
    {
        return response2AxisBaselineModel;
    }


    /**
     * Sets the orientation for bars within the cell.
     * Valid values are 0 and 1.
     *
     * @param newBarOrientation New bar orientation for drawing bars within the cell.
     * @throws IllegalArgumentException when the specified newBarOrientation is an unknown or invalid value
     */
    public void setOrientation(int newBarOrientation)
        throws IllegalArgumentException
    {
        // Only 0 and 1 are stored. Any other value throws before the assignment, so orientation
        // keeps its previous value.
        switch (newBarOrientation)
        {
            case 0:
            case 1:
                orientation = newBarOrientation;
                break;
            default:
                throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
        }
    }


    /**
     * Returns the orientation for bars within the cell.
     * Valid values are 0 and 1.
     *
     * @return The orientation used to draw bars within the cell.
     */
    public int getOrientation()
    {
        return orientation;
    }

    
    /**
     * Sets the dimension for a chart.
     * Valid values are 10100 and 10101.
     *
     * @param newDimension The dimension value that is to be used in a chart.
     * @throws IllegalArgumentException When the specified newDimension is an unknown or invalid value
     */
    public final void setDimension(int newDimension)
        throws IllegalArgumentException
    {
        // Only 10100 and 10101 pass. Anything else throws and leaves the current dimension intact.
        switch(newDimension)
        {
            case 10100:
            case 10101:
                dimension = newDimension;
                break;
            default:
                throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
        }
    }


    /**
     * Gets the dimension.
     * <BR>The default is 10100.
     *
     * @return The dimension used in a chart.
     */
    public final int getDimension()
    {
        return dimension;
    }

    
    /**
     * Sets the width used when drawing bars.
     *
     * @param newBarWidth Length representing the width to draw bars.
     * @throws IllegalArgumentException when the specified newBarWidth is null
     */
    public void setBarWidth(BaseLength newBarWidth)
        throws IllegalArgumentException
    {
        // Null is refused. The given BaseLength is stored by reference, and apply shares it
        // further with other models.
        if (newBarWidth == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        barWidth = newBarWidth;
    }


    /**
     * Gets the width used when drawing bars.
     *
     * @return BaseLength representing the width to draw bars.
     */
    public BaseLength getBarWidth()
    {
        return barWidth;
    }


    /**
     * Sets the space between bars.
     * <P>The default is 0.25cm.
     *
     * @param newBarWidthSpace Length representing the space between bars.
     * @throws IllegalArgumentException when the specified newBarWidthSpace is null
     */
    public void setBarWidthSpace(BaseLength newBarWidthSpace)
        throws IllegalArgumentException
    {
        // Null is refused; the instance passed in is the one kept.
        if (newBarWidthSpace == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        barWidthSpace = newBarWidthSpace;
    }


    /**
     * Gets the space between bars.
     *
     * @return The space between bars.
     */
    public BaseLength getBarWidthSpace()
    {
        return barWidthSpace;
    }

    
    /**
     * Sets the depth used when drawing bars.
     *
     * @param newBarDepth Length representing the depth of the base of 3-D bars.
     * @throws IllegalArgumentException when the specified newBarDepth is null
     */
    public void setBarDepth(BaseLength newBarDepth)
        throws IllegalArgumentException
    {
        // Rejects null so equals and apply always see a BaseLength here. The instance is stored by
        // reference.
        if (newBarDepth == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        barDepth = newBarDepth;
    }


    /**
     * Gets the depth used when drawing bars.
     *
     * @return BaseLength representing the depth of the base 3-D bars.
     */
    public BaseLength getBarDepth()
    {
        return barDepth;
    }


    /**
     * Sets the space between bars' center along the z-axis.
     * <P>The default is 0.25cm.
     *
     * @param newBarDepthSpace Length representing the space between bars' center along the z-axis.
     * @throws IllegalArgumentException when the specified newBarDepthSpace is null
     */
    public void setBarDepthSpace(BaseLength newBarDepthSpace)
        throws IllegalArgumentException
    {
        // Null is refused; the caller's instance is stored by reference.
        if (newBarDepthSpace == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        barDepthSpace = newBarDepthSpace;
    }


    /**
     * Gets the space between bars' space along the z-axis.
     *
     * @return The space between bars' space along the z-axis.
     */
    public BaseLength getBarDepthSpace()
    {
        return barDepthSpace;
    }


    /**
     * Sets whether the bars should grow to fill the plot.
     * <P>The default is true.
     *
     * @param newGrowBarWidthEnabled <code>true</code> if the bars should grow to fill the 
     * plot; <code>false</code> otherwise.
     */
    public void setGrowBarWidthEnabled(boolean newGrowBarWidthEnabled)
    {
        growBarWidthEnabled = newGrowBarWidthEnabled;
    }


    /**
     * Gets whether the bars should grow to fill the plot.
     *
     * @return <code>true</code> if bars should grow to fill the plot;
     * <code>false</code> otherwise.
     */
    public boolean isGrowBarWidthEnabled()
    {
        return growBarWidthEnabled;
    }


    /**
     * Sets whether the line area should be filled.
     * <P>The default is false.
     *
     * @param newFillLineArea <code>true</code> to fill the line area;
     * <code>false</code> otherwise.
     */
    public void setFillAreaEnabled(boolean newFillLineArea)
    {
        fillAreaEnabled = newFillLineArea;
    }


    /**
     * Gets whether the line area should be filled.
     *
     * @return <code>true</code> if the line area should be filled;
     * <code>false</code> otherwise.
     */
    public boolean isFillAreaEnabled()
    {
        return fillAreaEnabled;
    }


    /**
     * Sets whether bars with 0 height should be displayed.
     * <P>The default is true.
     *
     * @param newZeroHeightBarsVisible <code>true</code> to display zero height bars;
     * <code>false</code> to hide zero height bars.
     */
    public void setZeroHeightBarsVisible(boolean newZeroHeightBarsVisible)
    {
        zeroHeightBarsVisible = newZeroHeightBarsVisible;
    }


    /**
     * Gets whether bars with 0 height should be displayed.
     *
     * @return <code>true</code> if zero height bars are visible;
     * <code>false</code> otherwise.
     */
    public boolean isZeroHeightBarsVisible()
    {
        return zeroHeightBarsVisible;
    }


    /**
     * Sets the bar stacking type.
     * <P>The default is GraphConstants.AUTO.
     *
     * @param newStackBarPolicy bar stacking type. Valid values are 
     * GraphConstants.AUTO, ON, OFF.
     * @throws IllegalArgumentException when the specified stackType is an unknown or invalid value
     */
    public void setStackBarPolicy(int newStackBarPolicy)
    {
        // Same three accepted values as setStackLinePolicy. Anything else throws and the previous
        // policy stays.
        switch (newStackBarPolicy)
        {
            case GraphConstants.AUTO:
            case GraphConstants.ON:
            case GraphConstants.OFF:
                stackBarPolicy = newStackBarPolicy;
                break;
            default:
                throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
        }
    }


    /**
     * Gets the bar stacking type.
     *
     * @return bar stacking type.
     * Valid values are 10200, 10201, 10202.
     */
    public int getStackBarPolicy()
    {
        return stackBarPolicy;
    }


   /**
     * Sets whether and how lines and area should be stacked.
     * <P> The default is GraphConstants.AUTO.
     *
     * @param newStackLinePolicy line stack type. Valid values are
     * GraphConstants.AUTO, ON, OFF.
     * @throws IllegalArgumentException when the specified stackType is an unknown or invalid value
     */
    public void setStackLinePolicy(int newStackLinePolicy)
    {
        // Accepts exactly the values setStackBarPolicy accepts. Invalid input throws without
        // changing the field.
        switch (newStackLinePolicy)
        {
            case GraphConstants.AUTO:
            case GraphConstants.ON:
            case GraphConstants.OFF:
                stackLinePolicy = newStackLinePolicy;
                break;
            default:
                throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
        }
    }


     /**
     * Gets whether and how lines and area should be stacked.
     *
     * @return The line stack type, 10200, 10201, or 10202.
     */
    public int getStackLinePolicy()
    {
        return stackLinePolicy;
    }


    /**
     * Sets the shape of the bars.
     * <P>The default is 10300.
     *
     * @param newBarShape Valid values are 10300 and 10301
     * @throws IllegalArgumentException when the specified newBarShape is an unknown or invalid value
     */
    public void setBarShape(int newBarShape)
        throws IllegalArgumentException
    {
        // Only 10300 and 10301 are stored; other values throw and the current shape is kept.
        switch (newBarShape)
        {
            case 10300:
            case 10301:
                barShape = newBarShape;
                break;
            default:
                throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
        }
    }


    /**
     * Gets the shape of the bars.
     *
     * @return The bar shape, 10300 or 10301.
     */
    public int getBarShape()
    {
        return barShape;
    }


    /**
     * Sets what should be displayed inside the bars.
     *
     * <P>The default is 10200.
     *
     * @param newBarInsideDisplayValue Valid values are
     * 10200, 10601, 10602, 10603, 10608, 10613, 10614, 10615.
     * @throws IllegalArgumentException when the specified newBarInsideDisplayValue is an unknown or invalid value
     */
    public void setInsideBarLabelContent(int newBarInsideDisplayValue)
    {
        // Accepts 10613 in addition to the values the two outside-label setters accept. Moving a
        // label content between inside and outside can therefore throw for 10613 alone.
        switch (newBarInsideDisplayValue)
        {
            case 10200:
            case 10601:
            case 10602:
            case 10603:
            case 10608:
            case 10613:
            case 10614:
            case 10615:
                insideBarLabelContent = newBarInsideDisplayValue;
                break;
            default:
                throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
        }
    }


    /**
     * Gets what should be displayed in the inside bar display value.
     *
     * <BR>The default is 10200.
     * 
     * @return The inside bar label content.
     */
    public int getInsideBarLabelContent()
    {
        return insideBarLabelContent;
    }


    /**
     * Sets the text style of the inside bar display value.
     *
     * @param newBarInsideDisplayValueTextStyle The text style to be used
     * when drawing the inside bar display value.
     * @throws IllegalArgumentException If newBarInsideDisplayValueTextStyle is null.
     */
    public void setInsideBarLabelTextStyle(AdvancedTextStyle newBarInsideDisplayValueTextStyle)
        throws IllegalArgumentException
    {
        // Null is refused so apply can call apply on this style without a check. The instance is
        // stored by reference.
        if (newBarInsideDisplayValueTextStyle == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        
        insideBarLabelTextStyle = newBarInsideDisplayValueTextStyle;
    }


    /**
     * Returns the text style of the inside bar display value.
     *
     * @return The text style used when drawing
     */
    public AdvancedTextStyle getInsideBarLabelTextStyle()
    {
        return insideBarLabelTextStyle;
    }
    

    /**
     * Sets what should be displayed outside the bars.
     * <P>The default is 10200.
     *
     * @param newOutsideLabelType Valid values are
     * 10200, 10601, 10602, 10603, 10608, 10614, 10615.
     * @throws IllegalArgumentException when the specified newOutsideLabelType is an unknown or invalid value
     */
    public void setOutsideBarLabelContent(int newOutsideLabelType)
    {
        // Same accepted set as setOutsideMarkerLabelContent, and the inside set minus 10613. An
        // unknown value throws before the field is written.
        switch (newOutsideLabelType)
        {
            case 10200:
            case 10601:
            case 10602:
            case 10603:
            case 10608:
            case 10614:
            case 10615:
                outsideBarLabelContent = newOutsideLabelType;
                break;
            default:
                throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
        }
    }


    /**
     * Gets what should be displayed outside the bars.
     *
     * <P>The default is 10200.
     *
     * @return The outside bar label content.
     */
    public int getOutsideBarLabelContent()
    {
        return outsideBarLabelContent;
    }


    /**
     * Sets the text style of the outside bar display value.
     *
     * @param newBarOutsideDisplayValueTextStyle The text style to be used
     * when drawing the outside bar display value.
     * @throws IllegalArgumentException If newBarOutsideDisplayValueTextStyle is null.
     */
    public void setOutsideBarLabelTextStyle(AdvancedTextStyle newBarOutsideDisplayValueTextStyle)
        throws IllegalArgumentException
    {
        // Keeps the outside bar label style non-null. The given instance is stored, not copied.
        if (newBarOutsideDisplayValueTextStyle == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        
        outsideBarLabelTextStyle = newBarOutsideDisplayValueTextStyle;
    }


    /**
     * Gets the text style of the outside bar display value.
     *
     * @return The text style used when drawing
     */
    public AdvancedTextStyle getOutsideBarLabelTextStyle()
    {
        return outsideBarLabelTextStyle;
    }



     /**
     * Sets what should be displayed outside the line markers.
     * <P>The default is 10200.
     *
     * @param newOutsideLabelType Valid values are
     * 10200, 10601, 10602, 10603, 10608, 10614, 10615.
     * @throws IllegalArgumentException when the specified newOutsideLabelType is an unknown or invalid value
     */
    public void setOutsideMarkerLabelContent(int newOutsideLabelType)
    {
        // Shares its accepted set with setOutsideBarLabelContent. A rejected value leaves the
        // current content in place.
        switch (newOutsideLabelType)
        {
            case 10200:
            case 10601:
            case 10602:
            case 10603:
            case 10608:
            case 10614:
            case 10615:
                outsideMarkerLabelContent = newOutsideLabelType;
                break;
            default:
                throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
        }
    }


    /**
     * Gets what should be displayed outside the line markers.
     *
     * <P>The default is 10200.
     *
     * @return The outside marker label content.
     */
    public int getOutsideMarkerLabelContent()
    {
        return outsideMarkerLabelContent;
    }


    /**
     * Sets the text style of the value displayed at the top of the line area.
     *
     * @param newLineTopDisplayValueTextStyle The text style to be used when 
     * drawing the line top display value.
     * @throws IllegalArgumentException If newLineTopDisplayValueTextStyle is null.
     */
    public void setOutsideMarkerLabelTextStyle(AdvancedTextStyle newLineTopDisplayValueTextStyle)
        throws IllegalArgumentException
    {
        // Refusing null keeps this style non-null for apply and equals.
        if (newLineTopDisplayValueTextStyle == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }

        outsideMarkerLabelTextStyle = newLineTopDisplayValueTextStyle;
    }


    /**
     * Gets the text style of the value displayed at the top of the line area.
     *
     * @return The text style used when drawing the line top display value.
     */
    public AdvancedTextStyle getOutsideMarkerLabelTextStyle()
    {
        return outsideMarkerLabelTextStyle;
    }


    /**
     * Sets whether uniform sizing is enabled.
     * Uniform contains policies used to control the size of text, fonts, 
     * axis endpoints etc.  If a uniform policy is not enabled none of the 
     * affected items will be uniform.
     * <P> The default is false.
     *
     * @param newUniformEnabled <code>true</code> if uniform sizing is enabled.
     *
     * @see GraphConstants.TRI
     */
    public void setUniformEnabled(boolean newUniformEnabled)
    {
        // true maps to ON and false to OFF. Routing through setUniformPolicy keeps the TRI
        // check in force.
        setUniformPolicy((newUniformEnabled) ? GraphConstants.ON : GraphConstants.OFF);
    }


    /**
     * Returns whether uniform sizing is enabled.
     * Uniform contains policies used to control the size of text, fonts,
     * axis endpoints etc.  If a uniform policy is not enabled none of the
     * affected items will be uniform.
     *
     * @return <code>true</code> if uniform sizing is enabled; <code>false</code> otherwise.
     *
     * @see GraphConstants.TRI
     */
    public boolean isUniformEnabled()
    {
        // Only ON reads as enabled. Both OFF and the default AUTO read as false, so this
        // method cannot tell them apart; getUniformPolicy can.
        if (uniformPolicy == GraphConstants.ON)
        {
            return true;
        }
        return false;
    }


    /**
     * Sets the uniform policy. Uniform policies are used to control the size of
     * text, fonts, axis endpoints etc.
     *
     * @param newUniformPolicy The uniform policy.
     * @throws IllegalArgumentException if the specified argument is not a valid
     *                                  TRI constant.
     * @see GraphConstants.TRI
     */
    public final void setUniformPolicy(int newUniformPolicy)
            throws IllegalArgumentException
    {
        // validate runs before the write, so a rejected value throws and leaves the previous
        // policy in place.
        GraphConstants.TRI.validate(newUniformPolicy);
        uniformPolicy = newUniformPolicy;
    }


    /**
     * Returns the uniform policy. Uniform policies are used to control the size of
     * text, fonts, axis endpoints etc.
     *
     * @return The uniform policy.
     */
    public final int getUniformPolicy()
    {
        return this.uniformPolicy;
    }


    /**
     * Sets the color palette type. The color palette determines the colors
     * in which to define the background, text and data colors.
     *
     * @param newColorPaletteType A constant from GraphConstants.COLOR_PALETTE.
     * @throws IllegalArgumentException If color palette is not valid.
     * @see GraphConstants.COLOR_PALETTE
     */
    public final void setColorPaletteType(int newColorPaletteType)
            throws IllegalArgumentException
    {
        // Validation comes first; an invalid palette throws and the current palette type is kept.
        GraphConstants.COLOR_PALETTE.validate(newColorPaletteType);
        colorPaletteType = newColorPaletteType;
    }


    /**
     * Gets the color palette type. The color palette determines the colors
     * in which to define the background, text and data colors.
     *
     * @return A constant from GraphConstants.COLOR_PALETTE
     * @see GraphConstants.COLOR_PALETTE
     */
    public final int getColorPaletteType()
    {
        return colorPaletteType;
    }


    /**
     * Sets whether markers are displayed.
     *
     * <P> The default is true.
     *
     * @param enabledFlag <CODE>true</CODE> to enable, otherwise <CODE>false</CODE>
     */
    public final void setMarkerEnabled(boolean enabledFlag)
    {
        markerEnabled = enabledFlag;
    }


    /**
     * Returns whether markers are displayed.
     *
     * @return <CODE>true</CODE> if markers are displayed, otherwise <CODE>false</CODE>
     */
    public final boolean isMarkerEnabled()
    {
        return markerEnabled;
    }


    /**
     * Sets whether missing data will be indicated by interpolating between the data as it appears in an ordered series.
     *
     * <P> The default is true.
     *
     * @param enabledFlag <CODE>true</CODE> to enable, otherwise <CODE>false</CODE>
     * @see #setMissingPolicy(int newMissingPolicy)
     */
    public final void setInterpolationEnabled(boolean enabledFlag)
    {
        interpolationEnabled = enabledFlag;
    }


    /**
     * Returns whether missing data is indicated by interpolation.
     *
     * @return <CODE>true</CODE> if interpolation is enabled, otherwise <CODE>false</CODE>
     */
    public final boolean isInterpolationEnabled()
    {
        return interpolationEnabled;
    }


    /**
     * Sets the missing data policy.  Missing data policies define what a chart
     * does when the data set has missing values.
     *
     * @param newMissingPolicy A constant from GraphConstants.TRI.
     * @throws IllegalArgumentException if newMissingPolicy is invalid.
     * @see #setInterpolationEnabled(boolean enabledFlag)
     */
    public final void setMissingPolicy(int newMissingPolicy)
    {
        // Checked against TRI before the write; a rejected value leaves the current missing policy
        // unchanged.
        GraphConstants.TRI.validate(newMissingPolicy);
        missingPolicy = newMissingPolicy;
    }


    /**
     * Returns the missing data policy.  Missing data policies define what a chart
     * does when the data set has missing values.
     *
     * @return A constant from GraphConstants.TRI.
     */
    public final int getMissingPolicy()
    {
        return missingPolicy;
    }


    /**
     * Sets whether missing response is enabled.
     *
     * <P> The default is false.
     *
     * @param newMissingEnabled <CODE>true</CODE> to enable, otherwise <CODE>false</CODE>
     */
    public final void setMissingResponseEnabled(boolean newMissingEnabled)
    {
        missingResponseEnabled = newMissingEnabled;
    }


    /**
     * returns whether missing response is enabled.
     *
     * @return <CODE>true</CODE> if missing response is enabled, otherwise <CODE>false</CODE>
     */
    public final boolean isMissingResponseEnabled()
    {
        return missingResponseEnabled;
    }


    /**
     * Sets whether bars containing missing values should be skipped or drawn using the categorical bar color.
     *
     * <P>The default is false.
     *
     * @param newSkipMissing <code>true</code> to skip missing bars;
     * <code>false</code> to draw them using the categorical color.
     */
    public final void setSkipMissing(boolean newSkipMissing)
    {
        skipMissing = newSkipMissing;
    }


    /**
     * Returns whether bars containing missing values should
     * be skipped or drawn using the categorical bar color.
     *
     * @return <code>true</code> if missing bars should be skipped;
     * <code>false</code> otherwise
     */
    public final boolean isSkipMissing()
    {
        return skipMissing;
    }

    
    /**
     * Set whether waterfall chart is enabled.
     *
     * @param enabledFlag <CODE>true</CODE> to enable, otherwise <CODE>false</CODE>
     */
    public final void setWaterfallEnabled(boolean enabledFlag)
    {
       waterfallEnabled = enabledFlag;
    }


    /**
     * Return whether waterfall chart is enabled
     *
     * @return <CODE>true</CODE> if waterfall chart is enabled, otherwise <CODE>false</CODE>
     */
    public final boolean isWaterfallEnabled()
    {
       return waterfallEnabled;
    }


    /**
     * Set whether waterfall final bar is enabled
     *
     * @param enabledFlag <CODE>true</CODE> to enable, otherwise <CODE>false</CODE>
     */
    public final void setWaterfallFinalBarEnabled(boolean enabledFlag)
    {
       waterfallFinalBarEnabled = enabledFlag;
    }


    /**
     * Return whether waterfall final bar is enabled
     *
     * @return <CODE>true</CODE> if waterfall final bar is enabled, otherwise <CODE>false</CODE>
     */
    public final boolean isWaterfallFinalBarEnabled()
    {
       return waterfallFinalBarEnabled;
    }


    /**
     * Sets the data value of the final bar when using {@link #isWaterfallFinalBarEnabled()}
     *
     * @param finalBarID The data value for the final bar.
     */
    public final void setWaterfallFinalBarID(String finalBarID)
    {
       // No null check: null is accepted and is also the default.
       this.waterfallFinalBarID = finalBarID;
    }


    /**
     * Gets the data value of the final bar.
     *
     * @return The data value for the final bar.
     */
    public final String getWaterfallFinalBarID()
    {
       return this.waterfallFinalBarID;
    }


    /**
     * Sets the height for the initial waterfall bar, overriding the first data value.
     *
     * @param initialBarHeight The starting height
     */
    public final void setWaterfallInitialBarHeight(double initialBarHeight)
    {
       // Any double is stored without checks, including NaN, which is the default.
       this.waterfallInitialBarHeight = initialBarHeight;
    }


    /**
     * Gets the height for the initial waterfall bar, overriding the first data value.
     *
     * @return The value for the initial bar.
     */
    public final double getWaterfallInitialBarHeight()
    {
       return this.waterfallInitialBarHeight;
    }


    /**
     * Sets the data value of the initial bar.
     *
     * @param initialBarId The data value for the initial bar.
     */
    public final void setWaterfallInitialBarID(String initialBarId)
    {
       // Null is accepted here as well, matching the default.
       this.waterfallInitialBarID = initialBarId;
    }


    /**
     * Gets the data value of the initial bar.
     *
     * @return The data value for the initial bar.
     */
    public final String getWaterfallInitialBarID()
    {
       return this.waterfallInitialBarID;
    }



    /**
     * Sets the trendline type.
     *
     * @param newTrendlineType The trendline type for the chart
     * @throws IllegalArgumentException if newTrendlineType is invalid.
     * @see GraphConstants.TRENDLINE
     */
    public final void setTrendlineType(int newTrendlineType)
    {
       // Validation precedes the assignment, so an invalid trendline type throws and the field
       // keeps its old value.
       GraphConstants.TRENDLINE.validate(newTrendlineType);
       this.trendlineType = newTrendlineType;
    }


    /**
     * Returns the trend line type.
     *
     * @return The trend line type for the given chart
     * @see GraphConstants.TRENDLINE
     */
    public final int getTrendlineType()
    {
       return this.trendlineType;
    }


    /**
     * Each sub-model starts as a fresh instance, and its setter refuses null. So these fields are
     * never null, which apply and equals rely on when they dereference them without checks.
     */
    private GraphMatrixAxisModel rowAxisModel = new GraphMatrixAxisModel();
    private GraphMatrixAxisModel columnAxisModel = new GraphMatrixAxisModel();
    private AxisModel responseAxisModel = new AxisModel();
    private AxisModel response2AxisModel = new AxisModel();
    private AxisModel categoryAxisModel = new AxisModel();
    private AxisWallModel axisWallModel = new AxisWallModel();
    private LegendModel legendModel = new LegendModel();

    /**
     * All three label contents default to 10200, a value accepted by each of their setters.
     */
    private int insideBarLabelContent = 10200; 
    private int outsideBarLabelContent = 10200; 
    private int outsideMarkerLabelContent = 10200; 

    private AdvancedTextStyle insideBarLabelTextStyle = new AdvancedTextStyle();
    private AdvancedTextStyle outsideBarLabelTextStyle = new AdvancedTextStyle();
    private AdvancedTextStyle outsideMarkerLabelTextStyle = new AdvancedTextStyle();

    /**
     * Default orientation is 1, one of the two values setOrientation accepts.
     */
    private int orientation = 1;
    private int dimension = 10100;
    /**
     * Defaults are a 1 cm bar width and depth, with 0.25 cm spacing in both directions, as stated
     * in the setter docs.
     */
    private BaseLength barWidth = new BaseLength(1.0, "cm");
    private BaseLength barWidthSpace = new BaseLength(0.25, "cm");
    private BaseLength barDepth = new BaseLength(1.0, "cm");
    private BaseLength barDepthSpace = new BaseLength(0.25, "cm");
    private int barShape = 10300;

    private boolean growBarWidthEnabled = true;
    private int stackBarPolicy = GraphConstants.AUTO;
    private int stackLinePolicy = GraphConstants.AUTO;
    private boolean fillAreaEnabled = false;
    private boolean zeroHeightBarsVisible = true;
    private boolean uniformEnabled = false;
    private boolean markerEnabled = true;
    private boolean interpolationEnabled = true;
    private boolean skipMissing = false;
    private int missingPolicy = GraphConstants.AUTO;
    private boolean missingResponseEnabled = false;
    /**
     * setUniformEnabled and isUniformEnabled work through this field. With the default AUTO,
     * isUniformEnabled reports false.
     */
    private int uniformPolicy = GraphConstants.AUTO;
    private int trendlineType = 11900;

    private boolean waterfallEnabled = false;
    private boolean waterfallFinalBarEnabled = true;
    private String waterfallFinalBarID = null;
    /**
     * Default is NaN. This is why equals compares this field with Util.doubleEqual and not with
     * !=.
     */
    private double waterfallInitialBarHeight = Double.NaN;
    private String waterfallInitialBarID = null;

    private int colorPaletteType = 11803;

    private ReferenceLineModel responseAxisBaselineModel = new ReferenceLineModel();
    private ReferenceLineModel response2AxisBaselineModel = new ReferenceLineModel();

    /**
     * Thresholds default to positive and negative infinity, so every finite value lies between a
     * lower and an upper threshold until they are set.
     */
    private double responseAxisUpperThreshold = Double.POSITIVE_INFINITY;
    private double responseAxisLowerThreshold = Double.NEGATIVE_INFINITY;
    private double response2AxisUpperThreshold = Double.POSITIVE_INFINITY;
    private double response2AxisLowerThreshold = Double.NEGATIVE_INFINITY;
}
