/*
 * Lays out a compound time axis of up to three stacked label rows that share one continuous value
 * mapper. Each row's tick values, labels, label sizes, interval count and text scale are kept as
 * keyed entries in the inherited property bag, through paired getters and setters that a renderer
 * can read back by key. computeParameters(Channel) picks row one's ticks, derives rows two and
 * three from the range row one settles on, measures the labels and sets the preferred length. The
 * width/height overloads and setVisibleLength then change the mapper's output range and, through
 * _setSizesAndScales, remap the stored ticks and shrink text to fit. These later methods rely on
 * the tick spacer and values stored by that first call. When the mapper is not a
 * ContinuousRangeToNumericMapper or no SASDateTimeFormat is found, work falls back to the
 * superclass's plain axis.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.CompoundTimeAxisModel;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TimeLength;
import com.ralnoro.graphics.components.TimePeriodModel;
import com.ralnoro.graphics.util.DateTimeTickSpacer;
import com.ralnoro.graphics.util.TickSpacingPreference;
import com.ralnoro.graphics.util.ZxAxis;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;
import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.geom.Point2D;

/**
 * This class represents a single cell in a compound axis with three time axis.
 * 
 * All the properties for the second and third time axis are set by this class,
 * as these are based on the properties of the first.
 * 
 */
public class CompoundTimeAxisCellModel extends TimeAxisCellModel
{

    /**
     * Serves only as the source of the double[] class passed to the property bag lookups of the
     * three raw value arrays; its two elements are never read.
     */
    private static final double[] doubleArray = new double[] {0.0, 1.0};
    public static final String RB_KEY = "CompoundTimeAxisCellModel.";
    /**
     * Keys for row one: mapped tick positions, raw tick values, label strings, fitted size,
     * preferred label size, interval count and text scale. Rows two and three use the same pattern
     * with their own number.
     */
    public static final  Object VALUES_1 = "values1";
    public static final  Object VALUES_1_ARRAY = "values1Array";
    public static final  Object VALUE_1_LABELS = "value1Labels";
    public static final  Object SIZE_1 = "size1";
    public static final  Object PREFERRED_SIZE_1 = "preferredSize1";
    public static final  Object VALUE_1_COUNT = "value1Count";
    public static final  Object TEXT_1_SCALE = "text1Scale";
    public static final  Object VALUES_2 = "values2";
    public static final  Object VALUES_2_ARRAY = "values2Array";
    public static final  Object VALUE_2_LABELS = "value2Labels";
    public static final  Object SIZE_2 = "size2";
    public static final  Object PREFERRED_SIZE_2 = "preferredSize2";
    public static final  Object VALUE_2_COUNT = "value2Count";
    public static final  Object TEXT_2_SCALE = "text2Scale";
    public static final  Object VALUES_3 = "values3";
    public static final  Object VALUES_3_ARRAY = "values3Array";
    public static final  Object VALUE_3_LABELS = "value3Labels";
    public static final  Object SIZE_3 = "size3";
    public static final  Object PREFERRED_SIZE_3 = "preferredSize3";
    public static final  Object VALUE_3_COUNT = "value3Count";
    public static final  Object TEXT_3_SCALE = "text3Scale";
    public static final  Object BACKGROUND_COLOR = "backgroundColor";
    
    public static final Object   TIME_AXIS_MODEL        = "timeAxisModel";


    public void setTimeAxisModel(CompoundTimeAxisModel value) {
        properties.set(TIME_AXIS_MODEL,value);
    }
    public CompoundTimeAxisModel getTimeAxisModel() { 
        // The class handed to the lookup is loaded by name on first use and cached in a static
        // field, so later calls skip Class.forName. Every object-typed getter below repeats this
        // idiom with its own cache.
        Object value = SimplePropertyBag.Util.getObject(
                                   properties,
                                   TIME_AXIS_MODEL,
                                   propertyDefaults,
                                   (compoundTimeAxisModelClass == null)
                                      ? compoundTimeAxisModelClass = loadClass("com.ralnoro.graphics.components.CompoundTimeAxisModel")
                                      : compoundTimeAxisModelClass); 
        return (CompoundTimeAxisModel) value;  
    }  
    /**
     * Holds row one's tick positions in output space, as computed by cm.getValue in
     * computeParameters(Channel). _setSizesAndScales casts this value to NumericVector and
     * overwrites its entries by index, so it must hold at least as many entries as the raw array
     * has intervals.
     */
    public void setValues1(NumericPipe value) {
        properties.set(VALUES_1,value);
    }
     public NumericPipe getValues1() {
        Object value = SimplePropertyBag.Util.getObject(
                                   properties,
                                   VALUES_1,
                                   propertyDefaults,
                                   (numericPipeClass == null)
                                      ? numericPipeClass = loadClass("com.ralnoro.graphics.util.gtk.NumericPipe")
                                      : numericPipeClass);
        return (NumericPipe) value;
    }
    
    /**
     * Holds row one's raw tick values in the mapper's input units. Its length minus one is the
     * interval count that _setSizesAndScales loops over, so the last value marks the end of the
     * final interval and is never labeled or mapped.
     */
    public void setValues1Array(double[] value) {
        properties.set(VALUES_1_ARRAY, value);
    }
    
    public double[] getValues1Array() {
        return (double[])SimplePropertyBag.Util.getObject(
                properties, 
                VALUES_1_ARRAY,
                propertyDefaults,
                doubleArray.getClass());
    }
    
    /**
     * Holds one formatted label per interval. The label for index i belongs to raw value i.
     */
    public void setValue1Labels(StringPipe value) {
        properties.set(VALUE_1_LABELS,value);
    }
     public StringPipe getValue1Labels() {
        Object value = SimplePropertyBag.Util.getObject(
                                   properties,
                                   VALUE_1_LABELS,
                                   propertyDefaults,
                                   (stringPipeClass == null)
                                      ? stringPipeClass = loadClass("com.ralnoro.graphics.util.gtk.StringPipe")
                                      : stringPipeClass);
        return (StringPipe) value;
    }
    
     /**
      * computeParameters stores an empty Dimension here. _setSizesAndScales then writes width and
      * height into the object returned by getSize1 without calling this setter again.
      */
     private void setSize1(Dimension value) {
        properties.set(SIZE_1,value);
    }
     public Dimension getSize1() {
        Object value = SimplePropertyBag.Util.getObject(
                                   properties,
                                   SIZE_1,
                                   propertyDefaults,
                                   (dimensionClass == null)
                                      ? dimensionClass = loadClass("java.awt.Dimension")
                                      : dimensionClass);
        return (Dimension) value;
    }
    
    /**
     * Label extent measured in computeParameters: widest and tallest label in the row's font, plus
     * 4 pixels of padding on each axis. _setSizesAndScales reads it back as the reference for the
     * text scale.
     */
    private void setPreferredSize1(Dimension value) {
    	properties.set(PREFERRED_SIZE_1,value);
    }
    public Dimension getPreferredSize1() {
    	Object value = SimplePropertyBag.Util.getObject(
    			properties,
    			PREFERRED_SIZE_1,
    			propertyDefaults,
    			(dimensionClass == null)
    			? dimensionClass = loadClass("java.awt.Dimension")
    					:  dimensionClass);
    	return (Dimension) value;
    }
    
    /**
     * Number of labeled intervals, which is one less than the number of raw tick values. For
     * example, five tick values give a count of 4.
     */
    public void setValue1Count(Integer value) {
        properties.set(VALUE_1_COUNT,value);
    }
    public Integer getValue1Count() { 
        return SimplePropertyBag.Util.getInteger(properties,VALUE_1_COUNT,propertyDefaults); 
    }
    
    /**
     * Starts at 1.0 in computeParameters. _setSizesAndScales lowers it to the ratio of the actual
     * tick gap to the preferred label width, never above 1. For example, a 60 pixel gap with an 80
     * pixel preferred width gives 0.75.
     */
    public void setText1Scale(Double value) {
        properties.set(TEXT_1_SCALE,value);
    }
    public Double getText1Scale() { 
        return SimplePropertyBag.Util.getDouble(properties,TEXT_1_SCALE,propertyDefaults); 
    }
    
    
    /**
     * Row two accessors mirror those of row one. computeParameters writes them only when the
     * second period model is visible, except for the count, which it always writes and which stays
     * 0 when the row is hidden.
     */
    public void setValues2(NumericPipe value) {
        properties.set(VALUES_2,value);
    }
     public NumericPipe getValues2() {
        Object value = SimplePropertyBag.Util.getObject(
                                   properties,
                                   VALUES_2,
                                   propertyDefaults,
                                   (numericPipeClass == null)
                                      ? numericPipeClass = loadClass("com.ralnoro.graphics.util.gtk.NumericPipe")
                                      : numericPipeClass);
        return (NumericPipe) value;
    }
    
    public void setValues2Array(double[] value) {
        properties.set(VALUES_2_ARRAY, value);
    }
    
    public double[] getValues2Array() {
        return (double[])SimplePropertyBag.Util.getObject(
                properties, 
                VALUES_2_ARRAY,
                propertyDefaults,
                doubleArray.getClass());
    }
    
    public void setValue2Labels(StringPipe value) {
        properties.set(VALUE_2_LABELS,value);
    }
     public StringPipe getValue2Labels() {
        Object value = SimplePropertyBag.Util.getObject(
                                   properties,
                                   VALUE_2_LABELS,
                                   propertyDefaults,
                                   (stringPipeClass == null)
                                      ? stringPipeClass = loadClass("com.ralnoro.graphics.util.gtk.StringPipe")
                                      : stringPipeClass);
        return (StringPipe) value;
    }
    
     private void setSize2(Dimension value) {
        properties.set(SIZE_2,value);
    }
     public Dimension getSize2() {
        Object value = SimplePropertyBag.Util.getObject(
                                   properties,
                                   SIZE_2,
                                   propertyDefaults,
                                   (dimensionClass == null)
                                      ? dimensionClass = loadClass("java.awt.Dimension")
                                      : dimensionClass);
        return (Dimension) value;
    }
    
    private void setPreferredSize2(Dimension value) {
    	properties.set(PREFERRED_SIZE_2,value);
    }
    public Dimension getPreferredSize2() {
    	Object value = SimplePropertyBag.Util.getObject(
    			properties,
    			PREFERRED_SIZE_2,
    			propertyDefaults,
    			(dimensionClass == null)
    			? dimensionClass = loadClass("java.awt.Dimension")
    					:  dimensionClass);
    	return (Dimension) value;
    }
    
    public void setValue2Count(Integer value) {
        properties.set(VALUE_2_COUNT,value);
    }
    public Integer getValue2Count() { 
        return SimplePropertyBag.Util.getInteger(properties,VALUE_2_COUNT,propertyDefaults); 
    }
    
    public void setText2Scale(Double value) {
        properties.set(TEXT_2_SCALE,value);
    }
    public Double getText2Scale() { 
        return SimplePropertyBag.Util.getDouble(properties,TEXT_2_SCALE,propertyDefaults); 
    }
    
    
    /**
     * Row three accessors mirror those of row one. They are written only when the third period
     * model is visible, and the count is again written in every case.
     */
    public void setValues3(NumericPipe value) {
        properties.set(VALUES_3,value);
    }
     public NumericPipe getValues3() {
        Object value = SimplePropertyBag.Util.getObject(
                                   properties,
                                   VALUES_3,
                                   propertyDefaults,
                                   (numericPipeClass == null)
                                      ? numericPipeClass = loadClass("com.ralnoro.graphics.util.gtk.NumericPipe")
                                      : numericPipeClass);
        return (NumericPipe) value;
    }
    
    public void setValues3Array(double[] value) {
        properties.set(VALUES_3_ARRAY, value);
    }
    
    public double[] getValues3Array() {
        return (double[])SimplePropertyBag.Util.getObject(
                properties, 
                VALUES_3_ARRAY,
                propertyDefaults,
                doubleArray.getClass());
    }
    
    public void setValue3Labels(StringPipe value) {
        properties.set(VALUE_3_LABELS,value);
    }
     public StringPipe getValue3Labels() {
        Object value = SimplePropertyBag.Util.getObject(
                                   properties,
                                   VALUE_3_LABELS,
                                   propertyDefaults,
                                   (stringPipeClass == null)
                                      ? stringPipeClass = loadClass("com.ralnoro.graphics.util.gtk.StringPipe")
                                      : stringPipeClass);
        return (StringPipe) value;
    }
    
     private void setSize3(Dimension value) {
        properties.set(SIZE_3,value);
    }
     public Dimension getSize3() {
        Object value = SimplePropertyBag.Util.getObject(
                                   properties,
                                   SIZE_3,
                                   propertyDefaults,
                                   (dimensionClass == null)
                                      ? dimensionClass = loadClass("java.awt.Dimension")
                                      : dimensionClass);
        return (Dimension) value;
    }
    
    private void setPreferredSize3(Dimension value) {
    	properties.set(PREFERRED_SIZE_3,value);
    }
    public Dimension getPreferredSize3() {
    	Object value = SimplePropertyBag.Util.getObject(
    			properties,
    			PREFERRED_SIZE_3,
    			propertyDefaults,
    			(dimensionClass == null)
    			? dimensionClass = loadClass("java.awt.Dimension")
    					:  dimensionClass);
    	return (Dimension) value;
    }
    
    public void setValue3Count(Integer value) {
        properties.set(VALUE_3_COUNT,value);
    }
    public Integer getValue3Count() { 
        return SimplePropertyBag.Util.getInteger(properties,VALUE_3_COUNT,propertyDefaults); 
    }
    
    public void setText3Scale(Double value) {
        properties.set(TEXT_3_SCALE,value);
    }
    public Double getText3Scale() { 
        return SimplePropertyBag.Util.getDouble(properties,TEXT_3_SCALE,propertyDefaults); 
    }
    
    public void setBackgroundColor(Color color)    { properties.set(BACKGROUND_COLOR, color); }
    
    public Color getBackgroundColor() { 
    		return SimplePropertyBag.Util.getColor(properties,BACKGROUND_COLOR,propertyDefaults); 
    }
    
    public CompoundTimeAxisCellModel(){}
    
    public CompoundTimeAxisCellModel(SimplePropertyBagInterface delegate, SimpleModel ancestor) {
        super(delegate, ancestor);
    }
    
    // Variables related to the zoom capability
    /**
	 * Amount of data to put in view. A value of 1 means that the entire range should be displayed,
	 * a value of 2 means that half of the range will be displayed.
	 */
    double viewFactor = 1;

    /**
     * Returns the view factor (amount of data to put in the view). A value of 1 means that the entire
     * range of the data will be displayed.
     */
    public double getViewFactor() {
        // Returns the value last set by computeParameters(Channel) or setVisibleLength. Where it
        // is derived from tick spacing it is at least 1. setVisibleLength can also set it to
        // minLength / length, which drops below 1 once the visible length exceeds the ideal
        // length.
        return viewFactor;
    }


    /**
     * Lazily filled caches of the value classes passed to property lookups. Because they are
     * static, one load serves every instance.
     */
    static Class compoundTimeAxisModelClass = null;
    static Class numericPipeClass = null;
    static Class stringPipeClass = null;
    static Class dimensionClass = null;
    
    // Loads a property value class by name
    private static Class loadClass(String className) {
        // Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the getters
        // that call this need not declare it. Only the original message is carried over.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Builds a plain AxisModel for the fallback path. Value text style and axis line style come
     * from period model one. Range, grid, reference lines and visibility come from the compound
     * model. Period models two and three play no part.
     */
    private AxisModel createAxisModel(CompoundTimeAxisModel timeModel) {
    	
    	AxisModel axisModel = new AxisModel();
    	TimePeriodModel tpModel = timeModel.getTimePeriodModel1();
    	axisModel.setValueTextStyle(tpModel.getTextStyle());
    	axisModel.getAxisLineStyle().apply(tpModel.getFrameLineStyle());
    	
    	axisModel.setMinimum(timeModel.getMinimum());
    	axisModel.setMaximum(timeModel.getMaximum());
    	axisModel.setGridInFront(timeModel.isGridInFront());
    	axisModel.setGridLineStyle(timeModel.getGridLineStyle());
    	axisModel.setReferenceLineModels(timeModel.getReferenceLineModels());
    	axisModel.setVisible(timeModel.isVisible());
    	
    	return axisModel;
    	
    }
    
    /******************************************************************************
     * Computes non-visual values in the model corresponding to the model's property values.
     *****************************************************************************/

    public void computeParameters(Channel channel)
    {
        // Works in stages: widen the mapper range to cover custom values, find a date-time format,
        // size row one's ticks, derive rows two and three over row one's adjusted range, then, for
        // East/West orientation only, compute the minimum length, the view factor and the mapped
        // positions. Every return before the format check leaves the stored row properties as they
        // were.
        ContinuousRangeToNumericMapper cm;
        String value;
        NumericVector valuesVector;
        NumericVector values2Vector;
        NumericVector values3Vector;
        StringVector stringValues;
        StringVector stringVector;
        Point2D primary2D;
        Dimension size1;
        Dimension size2 = null;
        Dimension size3 = null;
        Dimension depth;
        NumericMapper mapper;
        TextStyle tsv;
        double totalSize = 0.0;
        double[] values;
        double[] values2 = null;
        double[] values3 = null;
        int count1;
        int count2 = 0;
        int count3 = 0;
        double minLength = 0.0;
        double length = 0.0;
        boolean needProcessing = false;
        CompoundTimeAxisModel axisModel;
        // With no mapper there is nothing to lay out, so the method returns without touching any
        // property.
        axisModel = getTimeAxisModel();
        mapper = getMapper();
        if(mapper == null)
        {
           return;
        }
        
        //
        // If its not a time type compound axis then revert to basic axis
        if(mapper instanceof ContinuousRangeToNumericMapper == false)
        {
        	// A non-continuous mapper cannot carry time values. A plain axis is built from the
        	// compound model, the title is turned off and the superclass computes everything.
        	AxisModel model = createAxisModel(axisModel);
        	setAxisModel(model);
        	setTitleOn(Boolean.FALSE);
        	super.computeParameters(channel);
        	if(true) return;
        }
        
        // All three period models are read up front. The visibility flags below decide whether
        // rows two and three are built at all.
        final TimePeriodModel tpm1 = axisModel.getTimePeriodModel1();
        final TimePeriodModel tpm2 = axisModel.getTimePeriodModel2();
        final TimePeriodModel tpm3 = axisModel.getTimePeriodModel3();
        
        final boolean secondaryVisible = tpm2.isVisible();
        final boolean tertiaryVisible = tpm3.isVisible();
        
        cm = (ContinuousRangeToNumericMapper)mapper;
       	// min and max take the mapper's current input range. They stay in inherited fields that
       	// _determineMinMax reads later.
       	min = cm.getInputMin();
       	max = cm.getInputMax();
        
        //
        // Determine user bottom and top value positions
        double aMax = -Double.MAX_VALUE;
        // aMax starts at -MAX_VALUE and aMin at MAX_VALUE, so the first custom array seen sets
        // both. If no row has a time length, they stay at these extremes and the adjusted range
        // below falls back to min and max.
        double aMin = Double.MAX_VALUE;
        
        // Only the first and last entries of each custom array are read, so each is treated as
        // ascending, and a non-null array must be non-empty.
        final double[] userValues = (tpm1.getTimeLength() == null) ? 
                null : 
                tpm1.getTimeLength().getValues();
                
        final double[] userValues2 = (tpm2.getTimeLength() == null) ? 
                null : 
                tpm2.getTimeLength().getValues();
                
        final double[] userValues3 = (tpm3.getTimeLength() == null) ? 
                null : 
                tpm3.getTimeLength().getValues();
        
        if (userValues != null) {
            aMax = Math.max(aMax, userValues[userValues.length - 1]);
            aMin = Math.min(aMin, userValues[0]);
        }
        if (userValues2 != null) {
            aMax = Math.max(aMax, userValues2[userValues2.length - 1]);
            aMin = Math.min(aMin, userValues2[0]);
        }
        if (userValues3 != null) {
            aMax = Math.max(aMax, userValues3[userValues3.length - 1]);
            aMin = Math.min(aMin, userValues3[0]);
        }
        
        // If row one's custom values end before the largest end among all rows, a copy with aMax
        // appended is used so the row reaches the common end point. For example, [0,10,20] with
        // another row ending at 30 becomes [0,10,20,30]. The low end is never padded. Rows two and
        // three get the same treatment below.
        if ((userValues != null)  && (aMax > userValues[userValues.length - 1]))
        {
        	values = new double[userValues.length + 1];
        	for(int ii = 0; ii < userValues.length; ii++)
        	{
        		values[ii] = userValues[ii];
        	}
        	values[userValues.length] = aMax;
        }
        else
        {
        	values = userValues;
        }
        
        if ((userValues2 != null) && (aMax > userValues2[userValues2.length - 1]))
        {
        	values2 = new double[userValues2.length + 1];
        	for(int ii = 0; ii < userValues2.length; ii++)
        	{
        		values2[ii] = userValues2[ii];
        	}
        	values2[userValues2.length] = aMax;
        }
        else
        {
        	values2 = userValues2;
        }
        
        if ((userValues3 != null) && (aMax > userValues3[userValues3.length - 1]))
        {
        	values3 = new double[userValues3.length + 1];
        	for(int ii = 0; ii < userValues3.length; ii++)
        	{
        		values3[ii] = userValues3[ii];
        	}
        	values3[userValues3.length] = aMax;
        }
        else
        {
        	values3 = userValues3;
        }
        
        // Adjust bottom and top value positions

        adjustedMin = Math.min(min, aMin);
        // The adjusted range widens the mapper range to take in every custom value. For example,
        // data from 5 to 25 with custom values from 0 to 30 gives 0 to 30.
        adjustedMax = Math.max(max, aMax);
        
        final boolean datetime;
        final SASFormat sasfmt;
        GTKFormat gtkFmt = null;
        
        // Row one's format is the period model's own format string when it is set, otherwise the
        // mapper's format.
        value = tpm1.getFormat();
        if(value != null)
        {
        	gtkFmt = newGTKFormat(value);
        }
        else
        {
        	// Use underlying mapper format...
        	gtkFmt = cm.getFormat();     	
        }

        // A SAS date-time format is required. It is taken first from the chosen format and then
        // from the mapper's own. Only element 0 of each format list is checked.
        if (gtkFmt != null && gtkFmt.getFormats()[0] instanceof SASDateTimeFormat)
        {
            sasfmt = (SASFormat) gtkFmt.getFormats()[0];
        }
        else 
        {
        	if (cm.getFormat() != null && cm.getFormat().getFormats()[0] instanceof SASDateTimeFormat) 
            {
                sasfmt = (SASFormat) cm.getFormat().getFormats()[0];
            }
            else
            {
            	
            	// Without any date-time format the axis cannot be spaced by calendar units. It
            	// reverts to the same plain-axis fallback used for non-continuous mappers.
            	AxisModel model = createAxisModel(axisModel);
            	setAxisModel(model);
            	setTitleOn(Boolean.FALSE);
            	super.computeParameters(channel);
            	if(true) return;
            }
        }
        
        // Determine if this is date or datetime
        day = _isDateDatetimeTimeFormat(sasfmt);        
        // datetime is true only when the format is not in date class 1 and max is above 86400, the
        // seconds-per-day factor used in the conversions below. In that case values count seconds
        // across more than one day.
        datetime = !day && max > 86400.;
        
        // A fresh spacer is created on every call. It becomes the shared spacer state that
        // _setInterval, _determineMinMax and setVisibleLength configure and rerun, so the order of
        // calls after this point changes the results.
        tickSpacer = new DateTimeTickSpacer();
        tickSpacer.getTickSpacingInfo().setFormat(sasfmt);
        tickSpacer.setDataMin(min);
        tickSpacer.setDataMax(max);
        tickSpacer.getTickSpacingInfo().setMaxTicks(Integer.MAX_VALUE);
        // _determineMinMax does a trial spacing for each visible row over min..max and returns the
        // widest tick range among them. That range then becomes the spacer's data range for row
        // one.
        DataInfo dataInfo = _determineMinMax(tpm1, tpm2, tpm3, gtkFmt,sasfmt);
        tickSpacer.setDataMin(dataInfo.adjustedMin);
        tickSpacer.setDataMax(dataInfo.adjustedMax);
        tickSpacer.setUserMax(tickSpacer.getDataMin());
        tickSpacer.setUserMax(tickSpacer.getDataMax());
        
        // Preference for the preferred max/min calc
        TickSpacingPreference tsPref = null;
        
        //
        // Apply the minimum and maximum set on the axis model, if any
        //
        double userMin = axisModel.getMinimum();
        // NaN marks an unset bound. A set minimum or maximum becomes a user bound and is flagged
        // with calc mode 1 on a preference. The preference is created only when at least one bound
        // is set, and only then replaces the spacer's own.
        if(!Double.isNaN(userMin))
        {
        	tickSpacer.setUserMin(userMin);
        	tsPref = new TickSpacingPreference();
        	tsPref.setMinCalc(1);
        }
        
        double userMax = axisModel.getMaximum();
        if(!Double.isNaN(userMax))
        {
        	tickSpacer.setUserMax(userMax);
        	if(tsPref == null)
        		tsPref = new TickSpacingPreference();
        	tsPref.setMaxCalc(1);
        }
        
        if (tsPref != null)
            tickSpacer.setPreference(tsPref);
        
        // If custom values are set, don't change them
        if (values != null && values.length > 0)
        {
            // Custom values are kept as they are. The last value closes the final interval, so the
            // count is one less than the length.
            count1 = values.length - 1;
        }
        else
        {
	        // Without custom values, the ticks come from the spacer. labelCount is the number of
	        // tick values before it is reduced to an interval count.
	        int labelCount = 0;
	        
	        // _setInterval returns the fixed interval in days or seconds, or 0 when the time
	        // length is absent or one of the codes 10820/10895. With 0 the test below fails for
	        // any non-negative range, so the spacer's own ticks are used.
	        double interval = _setInterval(tpm1.getTimeLength(),6,false);
	        
	        // When the data span is shorter than one fixed interval, up to six automatic ticks set
	        // the range, and values are then laid out at the fixed interval from adjustedMin. For
	        // example, an interval of 7 over a spaced range of 0..10 gives ceil(10/7) = 2 values,
	        // 0 and 7. The floor of 2 always keeps one labeled interval.
	        if (max - min < interval)
	        {
	            tickSpacer.getTickSpacingInfo().setMaxTicks(6);
	            tickSpacer.getPreference().setAutoInterval(true);
	            tickSpacer.doTickSpacing();
	            adjustedMin = tickSpacer.getTickMin();
	            adjustedMax = tickSpacer.getTickMax();
	            
	            labelCount = Math.max(2, (int)Math.ceil((adjustedMax - adjustedMin) / interval));
	            
	            values = new double[labelCount];
	            for (int ii = 0; ii < labelCount; ii++)
	            {
	                values[ii] = adjustedMin + ii * interval;
	            }
	        }
	        else
	        {
	            tickSpacer.doTickSpacing();
	            labelCount = tickSpacer.getNumTicks();    
	            adjustedMin = tickSpacer.getTickMin();
	            adjustedMax = tickSpacer.getTickMax();
	            values = tickSpacer.getTickValues();
	        }
	        
	        count1 = labelCount - 1;
        }
        
        // The mapper's input range becomes the final adjusted range, so every later cm.getValue
        // call maps against it.
        cm.setInputMin(adjustedMin);
        cm.setInputMax(adjustedMax);
        
        stringVector = new StringVector();
        
		// When the axis spans several days but row one uses a time-of-day format, each value is
		// reduced modulo 86400 so that only the time within its day is formatted. For example,
		// 90000 formats as 3600.
		needProcessing = (datetime && _isTimeFormat(sasfmt));
		if(needProcessing)
		{
	        for (int ii = 0; ii < count1; ii++)
	            stringVector.addValue(gtkFmt.format(new Double(values[ii] % 86400.)));
		}
		else
		{
	        // Without a format, the label is Double.toString of the value, such as "3600.0".
	        for (int ii = 0; ii < count1; ii++)
	        {
	        	if(gtkFmt != null)
                    stringVector.addValue(gtkFmt.format(new Double(values[ii])));
                else
                    stringVector.addValue(new Double(values[ii]).toString());
	        }
		}
        
        tsv = tpm1.getTextStyle();
        // Row one's labels are measured even when the row is hidden, but totalSize counts its
        // height only when the row is visible.
        primary2D = RasterLabel.getMaxWidthAndHeight(channel, tsv.getFont(), stringVector);
        size1 = new Dimension( (int) primary2D.getX() + 4, // x padding
                               (int) primary2D.getY() + 4); // y padding
        if (tpm1.isVisible())
            totalSize = size1.height;
        setValue1Count(new Integer(count1));

        setValue1Labels(stringVector);
        setPreferredSize1(size1);
        setValues1Array(values);
        // An empty placeholder size and a text scale of 1 are stored here. _setSizesAndScales
        // fills them in once the axis length is known.
        setSize1(new Dimension());
        setText1Scale(new Double(1.0));
        
        String format2 = null;
        if(secondaryVisible)
        {
        	format2 = tpm2.getFormat();
        	// Row two's format is its own format string if set, otherwise row one's. Its SAS
        	// format falls back to row one's when no date-time format is found.
        	GTKFormat gtkFmt2 = format2 == null ? gtkFmt : newGTKFormat(format2);
            SASFormat sasfmt2 = gtkFmt2 != null && gtkFmt2.getFormats()[0] instanceof SASDateTimeFormat ?
                                    (SASFormat) gtkFmt2.getFormats()[0] :
                                    sasfmt;
        
	        // If custom values are set, don't change them
	        if (values2 != null && values2.length > 0)
	        {
	            count2 = values2.length - 1;
	        }
	        else
	        {
	            // day is overwritten for each row. _setInterval can reach _getInnerInterval, which
	            // reads day, so it must be set before that call.
	            day = _isDateDatetimeTimeFormat(sasfmt2);
	            // Row two allows at least 10 ticks, or ten per row-one interval, so count1 = 4
	            // gives 40. Passing true makes an automatic interval start one step finer than the
	            // spacer's current interval.
	            double interval = _setInterval(tpm2.getTimeLength(),Math.max(10,10 * count1),true);
	            
	            // If the data is less than axis interval make this just the one point.
	            if (adjustedMax - adjustedMin < interval)
	            {
	            	// If the range is shorter than one row-two interval, the row becomes a single
	            	// interval spanning the whole range. It is labeled with the mapper's format
	            	// unless the row has its own.
	            	values2 = new double[2];
	            	values2[0] = adjustedMin;
	            	values2[1] = adjustedMax;
	                count2 = 1;

	                if (format2 == null)
	                    gtkFmt2 = cm.getFormat();
	            }
	            else
	            {
	                // Otherwise the spacer is rerun over the adjusted range with row two's format.
	                // When the row has no format string, its label format comes from the spacer's
	                // format name.
	                tickSpacer.getTickSpacingInfo().setFormat(sasfmt2);
	                tickSpacer.setDataMax(adjustedMax);
	                tickSpacer.setDataMin(adjustedMin);
	                tickSpacer.doTickSpacing();
	                 values2 = tickSpacer.getTickValues();
	                 count2 = values2.length - 1;
	    
	                if (format2 == null)
	                    gtkFmt2 = newGTKFormat(tickSpacer.getFormatName(true));
	            }
	        }
            // The offset moves the first tick onto adjustedMin, and each of the first count2
            // entries is shifted by it in place. For example, adjustedMin 100 with values2[0] = 90
            // gives an offset of 10, so 90 becomes 100.
            double offset = adjustedMin - values2[0];
	        stringValues = new StringVector();
	        needProcessing = (datetime && _isTimeFormat(sasfmt2));
			if(needProcessing)
			{
		        for (int ii = 0; ii < count2; ii++)
		        {
		            values2[ii] = values2[ii] + offset;
		            stringValues.addValue
		                (gtkFmt2.format(new Double(values2[ii] % 86400.)));
		        }
			}
			else
			{
		        for (int ii = 0; ii < count2; ii++)
		        {
		            values2[ii] = values2[ii] + offset;
		        	if(gtkFmt2 != null)
                        stringValues.addValue(gtkFmt2.format(new Double(values2[ii])));
                    else
                        stringValues.addValue(new Double(values2[ii]).toString());
		        }
			}
	        
	        tsv = tpm2.getTextStyle();
	        // Row two's label box is measured like row one's, and its height is added to
	        // totalSize.
	        Point2D ss = RasterLabel.getMaxWidthAndHeight(
	                                                 channel,
	                                                 tsv.getFont(),
	                                                 stringValues);
	        size2 = new Dimension( (int) ss.getX() + 4, // x padding
	                               (int) ss.getY() + 4); // y padding
	        totalSize += size2.height;
	  
	        setValue2Labels(stringValues);
	        setPreferredSize2(size2);
	        setSize2(new Dimension());
	        setText2Scale(new Double(1.0));
	        setValues2Array(values2);
        }
        // The count is written even when the row is hidden, so readers see 0 for a row that was
        // not built.
        setValue2Count(new Integer(count2));    
        
        String value3 = null;
        if(tertiaryVisible)
        {
        	value3 = tpm3.getFormat();
        	// Row three follows row two's steps. The differences are a tick cap of at least 100,
        	// or ten per interval of the busier of rows one and two, and the spacer format name is
        	// requested with false instead of true.
        	GTKFormat gtkFmt3 = value3 == null ? gtkFmt : newGTKFormat(value3);
            SASFormat sasfmt3 = gtkFmt3 != null && gtkFmt3.getFormats()[0] instanceof SASDateTimeFormat ?
                                    (SASFormat) gtkFmt3.getFormats()[0] :
                                    sasfmt;
        
	        // If custom values are set, don't change them
	        if (values3 != null && values3.length > 0)
	        {
	            count3 = values3.length - 1;
	        }
	        else
	        {
	            day = _isDateDatetimeTimeFormat(sasfmt3);
	            double interval = _setInterval(tpm3.getTimeLength(),Math.max(100, 10 * Math.max(count1, count2)),true);
	
	            // If the data is less than axis interval make this just the one point.
	            if (adjustedMax - adjustedMin < interval)
	            {
	            	values3 = new double[2];
	            	values3[0] = adjustedMin;
	            	values3[1] = adjustedMax;
	                count3 = 1;

	                if (value3 == null)
	                    gtkFmt3 = cm.getFormat();
	            }
	            else
	            {
	                tickSpacer.getTickSpacingInfo().setFormat(sasfmt3);
	                tickSpacer.setDataMax(adjustedMax);
	                tickSpacer.setDataMin(adjustedMin);
	                tickSpacer.doTickSpacing();
	                 values3 = tickSpacer.getTickValues();
	                 count3 = values3.length - 1;
	    
	                if (value3 == null)
	                    gtkFmt3 = newGTKFormat(tickSpacer.getFormatName(false));
	            }
	        }
	        
            // The first tick is aligned to adjustedMin in the same way as in row two, and the
            // entries are shifted in place.
            double offset = adjustedMin - values3[0];
	        
	        final StringVector stringValues2 = new StringVector();
	        needProcessing = (datetime && _isTimeFormat(sasfmt3));
			if(needProcessing)
			{
		        for (int ii = 0; ii < count3; ii++)
		        {
		            values3[ii] = values3[ii] + offset;
		        	stringValues2.addValue
		             (gtkFmt3.format(new Double(values3[ii] % 86400.)));
		        }
			}
			else
			{
		        for (int ii = 0; ii < count3; ii++)
		        {
		            values3[ii] = values3[ii] + offset;
		        	if(gtkFmt3 != null)
		        		stringValues2.addValue(gtkFmt3.format(new Double(values3[ii])));
		        	else
		        		stringValues2.addValue(new Double(values3[ii]).toString());
		        }
			}
	        
	        tsv = tpm3.getTextStyle();
	        Point2D ss = RasterLabel.getMaxWidthAndHeight(
	                                                 channel,
	                                                 tsv.getFont(),
	                                                 stringValues2);
	        size3 = new Dimension( (int) ss.getX() + 4, // x padding
	                               (int) ss.getY() + 4); // y padding
	        totalSize += size3.height;
	  
	        setValue3Labels(stringValues2);
	        setPreferredSize3(size3);
	        setSize3(new Dimension());
	        setText3Scale(new Double(1.0));
	        setValues3Array(values3);
        }
        setValue3Count(new Integer(count3));    
        
        // A missing depth is replaced by 0x0 and stored, so later readers get a non-null value.
        depth = getDepth();
        if (depth == null)
        {
            depth = new Dimension(0, 0);
            setDepth(depth);
        }
        // Only East and West orientations go on to length and position work. Other orientations
        // leave lengths and mapped positions unset in this call.
        value = getAxisOrientation();

        if (value == "East" || value == "West")
        {
            // minLength is the length of the widest row when every interval gets one preferred
            // label width. For example, 5 intervals of 60 pixels give 300. Row two with 2
            // intervals of 90 gives 180, so the result stays 300.
            minLength = count1 * size1.width;

            if (size2 != null)
            {
                minLength = Math.max(minLength, count2 * size2.width);
            }
            
            if (size3 != null)
            {
                minLength = Math.max(minLength, count3 * size3.width);
            }
            
            // The preferred visible time length decides the zoom. When it is absent or uses unit
            // code 10820 or 10895, the whole range is shown.
            TimeLength tl      = axisModel.getPreferredVisibleTimeLength();
            int        viewUnits = (tl == null) ? -1 : tl.getUnit();

            // Without a usable preferred visible time length the whole range is shown
            if (tl == null || viewUnits == 10820 || viewUnits == 10895)
            {
                viewFactor     = 1;
            }
            else
            {
                // This is one preferred visible span in data units. If it covers the whole
                // adjusted range, no zoom is needed.
                double interval = _determineInterval(tl);

                if (interval > adjustedMax - adjustedMin)
                {
                    viewFactor = 1;
                }
                else
                {
                    // Otherwise the spacer is rerun with a fixed interval of that unit and
                    // magnitude, and the measured gap between its first two ticks replaces the
                    // approximate span. At least two ticks are needed. For example, a 365-day
                    // range with a 31-day gap gives a view factor of about 11.8.
                    ZxAxis.Interval intvl = computeInterval(viewUnits);

                    intvl.intper = (short) tl.getMagnitude();
                    tickSpacer.getTickSpacingInfo().setInterval(intvl);
                    tickSpacer.getPreference().setAutoInterval(false);
                    tickSpacer.getTickSpacingInfo().setFormat(sasfmt);
                    tickSpacer.doTickSpacing();

                    double[] beginValues = tickSpacer.getTickValues();

                    length     = beginValues[1] - beginValues[0];
                    viewFactor = Math.max(1, (adjustedMax - adjustedMin) / length);
                }
            }

            // length is the visible share of the preferred length. The mapper's output range still
            // spans the full minLength, so positions are laid out over the whole axis.
            length = minLength / viewFactor;
            cm.setOutputMax(cm.getOutputMin() + minLength);
            valuesVector = new NumericVector();
            // Only the first count1 raw values are mapped, one per label. Rows two and three below
            // are mapped the same way, and a hidden row gets an empty vector.
            for (int ii = 0; ii < count1; ii++)
            {
                double aValue = cm.getValue(values[ii]);
                valuesVector.addValue(aValue);
            }
            setValues1(valuesVector);
            
            values2Vector = new NumericVector();
            for (int ii = 0; ii < count2; ii++)
            {
                double aValue = cm.getValue(values2[ii]);
                values2Vector.addValue(aValue);
            }
            setValues2(values2Vector);
            
            values3Vector = new NumericVector();
            for (int ii = 0; ii < count3; ii++)
            {
                double aValue = cm.getValue(values3[ii]);
                values3Vector.addValue(aValue);
            }
            setValues3(values3Vector);
                        
            // The preferred and ideal lengths are both minLength. setVisibleLength uses the ideal
            // value as its baseline. CatAxisAdj carries the summed heights of the visible rows.
            setPreferredLength(new Double(minLength));
            setIdealPreferredLength(new Double(minLength));
            setLength(new Double(length));
            setCatAxisAdj(new Double(totalSize));
            setResAxisAdj(new Double(0.0));
        }
    }

    /**
     * Puts a single known length into the width slot for East/West axes and into the height slot
     * otherwise, with the other dimension infinite.
     */
    public void computeParameters(
        final Channel channel,final double newLength)
    {
    	final String        axisOrientation = getAxisOrientation();
    	final boolean horzAxis = axisOrientation == "East" || 
    							axisOrientation == "West";
    	
    	if (horzAxis) // horiz
          computeParameters(channel, newLength, Double.POSITIVE_INFINITY);
        else // vert
          computeParameters(channel, Double.POSITIVE_INFINITY, newLength);
    }

    /******************************************************************************
     * Computes the axis when the width and height available to it are known.
     *****************************************************************************/
    public void computeParameters(
        final Channel channel,final double width,final double height)
    {
    	// Fits ticks that were already computed into a known size. Only the mapper's output range
    	// and the length change here. Tick values themselves are not recomputed.
    	ContinuousRangeToNumericMapper cm;
        // A zero width or height means there is no room, so the method returns with nothing
        // changed.
        if (width == 0.0 || height == 0.0) // empty
        {
            return;
        }
        		
    	final NumericMapper mapper = getMapper();   	
    	if(mapper == null)
    	{
    		return;
    	}   	
    	//
    	// If its not a time type compound axis then revert to basic axis
    	if(!(mapper instanceof ContinuousRangeToNumericMapper))
    	{
    		// Non-continuous mappers are passed straight to the superclass, with no fallback model
    		// built here.
    		super.computeParameters(channel, width, height);
    		if(true) return;
    	}
    	cm = (ContinuousRangeToNumericMapper) mapper;
    	final GTKFormat gtkFmt =  cm.getFormat();
    	// Without a date-time format on the mapper, the superclass lays out the axis.
    	if (gtkFmt == null || !(gtkFmt.getFormats()[0] instanceof SASDateTimeFormat))
    	{
    		super.computeParameters(channel, width, height);
    		return;
    	}
        final String     axisOrientation     = getAxisOrientation();
        final Dimension  margin              = getMargin();
        final CompoundTimeAxisModel axisModel = getTimeAxisModel();

        if (axisOrientation == "East" || axisOrientation == "West") 
        {
        	// The usable length is the width minus the margin on both sides. Mapping ticks into it
        	// lets _setSizesAndScales derive gaps and text scales for that space. The height is
        	// not used.
        	final double length = width - 2 * margin.width;

            cm.setOutputMax(cm.getOutputMin() + length);
            setLength(new Double(length));
            _setSizesAndScales(axisModel,cm);
        }
    }

    /******************************************************************************
     * Sets the visible length of the axis and recomputes the preferred length and
     * the view factor from the zoom factor or the preferred visible time length.
     *****************************************************************************/
    public void setVisibleLength(int length)
    {
    	// A zero visible length leaves the axis as it is.
    	if(length == 0) return;
    	final CompoundTimeAxisModel axisModel = getTimeAxisModel();
    	final NumericMapper mapper = getMapper();
    	
    	// Only a continuous range mapper can be rescaled here. Anything else returns with no
    	// change.
    	if(mapper == null || ! (mapper instanceof ContinuousRangeToNumericMapper))
    	{
    		return;
    	}
    	
    	double newPrefLength;
        // The ideal length that computeParameters(Channel) stored is the baseline: the length at
        // which every label fits at full size.
        final double minLength = getIdealPreferredLength();
        String value = getAxisOrientation();
        
        final ContinuousRangeToNumericMapper cm =(ContinuousRangeToNumericMapper) mapper;
        GTKFormat gtkFmt = cm.getFormat();
        SASFormat sasfmt = null;
        
	    // sasfmt stays null when the mapper has no date-time format. It is passed to the spacer
	    // only in the preferred-time-length branch.
	    if (gtkFmt != null && gtkFmt.getFormats()[0] instanceof SASDateTimeFormat)
	    {
	        sasfmt = (SASFormat) gtkFmt.getFormats()[0];
	    }
	      
        if (value == "East" || value == "West")
        {      	
            TimeLength tl      = axisModel.getPreferredVisibleTimeLength();
            int        viewUnits = (tl == null) ? -1 : tl.getUnit();

            newPrefLength   = length;
            // Unit codes 10820 and 10895 skip zooming: the preferred length equals the visible
            // length and the view factor is 1.
            if (viewUnits != 10820 && viewUnits != 10895)
            {
                if (tl == null)
                {
                	// Without a preferred time length, the zoom factor sets the length. Above 2,
                	// each extra unit adds half of minLength, so minLength 400 at zoom 4 gives 800
                	// unless length is larger. At 2 or below, a length beyond minLength is kept as
                	// is. Otherwise the length is interpolated, so length 200, minLength 400 and
                	// zoom 1 give 300.
                	double zoomFactor = axisModel.getZoomFactor();
                    if(zoomFactor > 2)
                    {
                    	newPrefLength = Math.max(length,minLength + (minLength * ((zoomFactor - 2) / 2)));
                    }
                    else if(length > minLength)
                    {
                    	newPrefLength = length;
                    }
                    else
                    {
                    	// Grow toward the minimum length by the zoom factor
                    	newPrefLength = length + zoomFactor * (minLength - length) / 2;
                    } 
                    
                    viewFactor = 1;
                }
                else
                {
                    // With a preferred time length shorter than the range, the spacer is rerun at
                    // that fixed interval. The view factor is the mapper's input span divided by
                    // the first tick gap, and the preferred length grows by it. For example, a
                    // visible length of 500 with factor 4 gives 2000.
                    double interval = _determineInterval(tl);

                    if (interval < adjustedMax - adjustedMin)
                    {
                        ZxAxis.Interval intvl = computeInterval(viewUnits);
                        intvl.intper = (short) tl.getMagnitude();
                        tickSpacer.getPreference().setAutoInterval(false);
                        tickSpacer.getTickSpacingInfo().setInterval(intvl);
                        tickSpacer.getTickSpacingInfo().setFormat(sasfmt);
                        tickSpacer.doTickSpacing();

                        double[] beginValues = tickSpacer.getTickValues();
                        double   len     = beginValues[1] - beginValues[0];

                        viewFactor = Math.max(1, (cm.getInputMax() - cm.getInputMin()) / len);
                        newPrefLength *= viewFactor;
                    }
                    else
                    {
                        // When one preferred span covers the whole range, the factor is the ratio
                        // of ideal length to visible length, which falls below 1 once the visible
                        // length exceeds the ideal.
                        viewFactor = minLength / length;
                    }
                }
            }
            else
            {
                viewFactor = 1;
            }
            
            // The output range is stretched to the new preferred length before the ticks are
            // remapped, so tick gaps and text scales follow the zoom.
            cm.setOutputMax(cm.getOutputMin() + newPrefLength);  
            setPreferredLength(new Double(newPrefLength));
            setLength(new Double(length));
            _setSizesAndScales(axisModel,cm);
        }  
    }
    
    /**
     * Returns true only when ZxAxis.zintfmx places the format name in class 1. The result feeds
     * the day field, which in turn decides the code 25 case in _getInnerInterval.
     */
    private boolean _isDateDatetimeTimeFormat(SASFormat fmt)
    {
        int fmtClass;

        fmtClass = ZxAxis.zintfmx(fmt.getName());
        if (fmtClass == 1)
            return true;
        else
            return false;
    }
    
    /**
     * Tests the base format name for a "NLTIM" or "TIM" prefix, and returns false for a null
     * format. For example, "TIME" matches but "DATETIME" does not.
     */
    private boolean _isTimeFormat(SASFormat sasFormat)
    {
        boolean timeFormat = false;

        if (sasFormat != null)
        {
            timeFormat = (sasFormat.getBaseFormatName().startsWith("NLTIM") || sasFormat.getBaseFormatName().startsWith("TIM"));
        }

        return timeFormat;
    }
    
    /**
     * Configures the shared spacer and returns the fixed interval in data units. The automatic
     * case (no time length, or code 10820 or 10895) turns on the automatic interval, caps ticks at
     * maxTicks and returns 0; for rows two and three it also seeds a finer interval when the
     * spacer already holds one. The fixed case sets the unit and a magnitude narrowed to short,
     * and lifts the tick cap for rows two and three.
     */
    private double _setInterval(TimeLength timelen,int maxTicks, boolean secondOrThird){
    
    	double interval = 0;
        
        if (timelen == null || 
            (timelen.getUnit() == 10820 || 
             timelen.getUnit() == 10895))
        {
            tickSpacer.getPreference().setAutoInterval(true);
            tickSpacer.getTickSpacingInfo().setMaxTicks(maxTicks);
            
            if(tickSpacer.getInterval() != null && secondOrThird)
            {
                  tickSpacer.getTickSpacingInfo().setInterval(_getInnerInterval(tickSpacer.getInterval()));
            }	
        }
        else
        {
            tickSpacer.getPreference().setAutoInterval(false);
            ZxAxis.Interval intvl = computeInterval(timelen.getUnit());
            intvl.intper = (short) timelen.getMagnitude();
            tickSpacer.getTickSpacingInfo().setInterval(intvl);
            if (secondOrThird)
            	tickSpacer.getTickSpacingInfo().setMaxTicks(Integer.MAX_VALUE);
            interval = _determineInterval(timelen);
        }
        
        return interval;
    }
    
    private double _determineInterval(TimeLength timelen)
    {
        double interval = 0.0;
        // Date values are measured in days and all others in seconds. For example, 2 hours gives
        // about 0.0833 days or 7200 seconds.
        interval = (isDateValue()) ? _convertToDays(timelen) : _convertToSeconds(timelen);
        return interval;
    }
    
    /**
     * Accumulator whose fields start at the opposite extremes, so the first Math.min/Math.max
     * replaces them with real tick values. Row one always runs, so both fields are always set.
     */
    private static class DataInfo
    {
    	DataInfo(){}     	
    	double adjustedMin = Double.MAX_VALUE;
    	double adjustedMax = -Double.MAX_VALUE;    	
    }
    
    /**
     * Does trial spacing for each visible row over the raw min..max and merges each run's tick
     * extremes into one widest range. Tick values are otherwise discarded, except that row two's
     * count raises row three's tick cap. The spacer is left configured by the last run.
     */
    private DataInfo _determineMinMax(TimePeriodModel p1, TimePeriodModel p2, 
    					TimePeriodModel p3,final GTKFormat gtkFmt, final SASFormat sasfmt)
    {
    	DataInfo info = new DataInfo();   	
    	double interval;
        interval = _setInterval(p1.getTimeLength(),6,false);

	    // Check to see if should just use the max and min as the ticks.
	    int labelCount = 0;
	    // This is the same short-range test as in computeParameters. Here labelCount only feeds
	    // count1, which sets row two's tick cap.
	    if (max - min < interval)
	    {
	        tickSpacer.getTickSpacingInfo().setMaxTicks(6);
	        tickSpacer.getPreference().setAutoInterval(true);
	        tickSpacer.doTickSpacing();
	        info.adjustedMin = Math.min(info.adjustedMin,tickSpacer.getTickMin());
	        info.adjustedMax = Math.max(info.adjustedMax,tickSpacer.getTickMax());
	        labelCount = Math.max(2, (int)Math.ceil((info.adjustedMax - info.adjustedMin) / interval));
	    }
	    else
	    {
	        tickSpacer.doTickSpacing();
	        labelCount = tickSpacer.getNumTicks();
	        info.adjustedMin = Math.min(info.adjustedMin, tickSpacer.getTickMin());
	        info.adjustedMax = Math.max(info.adjustedMax, tickSpacer.getTickMax());
	    }
	    
        final int count1 = labelCount - 1;
        double[] values2 = null;
        
        int count2 = 0;
        int count3 = 0;
        Dimension size2 = null;
        Dimension size3 = null;
		final StringVector stringValues2 = new StringVector();
        
        if(p2.isVisible())
        {
	        String value2 = p2.getFormat();
	        GTKFormat gtkFmt2 = value2 == null ? gtkFmt : newGTKFormat(value2);
	        SASFormat sasfmt2 = gtkFmt2 != null && gtkFmt2.getFormats()[0] instanceof SASDateTimeFormat ?
	                                (SASFormat) gtkFmt2.getFormats()[0] :
	                                sasfmt;       
		
		    day = _isDateDatetimeTimeFormat(sasfmt2);
		    double intvl = _setInterval(p2.getTimeLength(),Math.max(10,10 * count1),true);	
		    // A row whose interval exceeds the data span adds nothing to the range, because in
		    // computeParameters it collapses to a single interval anyway.
		    if (max - min >= intvl)
		    {
		        tickSpacer.getTickSpacingInfo().setFormat(sasfmt2);
		        tickSpacer.setDataMax(max);
		        tickSpacer.setDataMin(min);
		        tickSpacer.doTickSpacing();
		        
		        info.adjustedMin = Math.min(info.adjustedMin, tickSpacer.getTickMin());
	        	info.adjustedMax = Math.max(info.adjustedMax, tickSpacer.getTickMax());
		        values2 = tickSpacer.getTickValues();
		        count2 = values2.length - 1;
		    }   	   		    	
        }
        
        double[] values3 = null;
        
        if(p3.isVisible())
        {
	        String value3 = p3.getFormat();
	        GTKFormat gtkFmt3 = value3 == null ? gtkFmt : newGTKFormat(value3);
	        SASFormat sasfmt3 = gtkFmt3 != null && gtkFmt3.getFormats()[0] instanceof SASDateTimeFormat ?
	                                (SASFormat) gtkFmt3.getFormats()[0] :
	                                sasfmt;    
		    day = _isDateDatetimeTimeFormat(sasfmt3);
		    double intvl = _setInterval(p3.getTimeLength(),Math.max(100, 10 * Math.max(count1, count2)),true);
		
		    if (max - min >= intvl)
		    {
		        tickSpacer.getTickSpacingInfo().setFormat(sasfmt3);
		        tickSpacer.setDataMax(max);
		        tickSpacer.setDataMin(min);
		        tickSpacer.doTickSpacing();
		        info.adjustedMin = Math.min(info.adjustedMin, tickSpacer.getTickMin());
	        	info.adjustedMax = Math.max(info.adjustedMax, tickSpacer.getTickMax());
		    }  
        } 
	    
	    return info;
    }
    
    /**
     * For each visible row, remaps the stored raw values into the mapper's current output range,
     * writing into the existing position vector by index. The label width becomes the gap between
     * the first two mapped ticks, or the preferred width when the row has one interval or fewer.
     * The text scale is min(1, width / preferred width).
     */
    private void _setSizesAndScales(CompoundTimeAxisModel axisModel,ContinuousRangeToNumericMapper cm)
    {
        //
        // Set length etc for all time models - handle the sizes not visible case
        //
        TimePeriodModel tpm = axisModel.getTimePeriodModel1();
        Dimension size;
        NumericVector valuesVector;
        Dimension prefSize;
        double aValue;
        double firstValue = 0D;
        double secondValue = 0D;
        if(tpm.isVisible())
        {
	        valuesVector = (NumericVector) getValues1();
	        double[] valuesArray = getValues1Array();
	        final int count1 = valuesArray.length - 1;
	        for (int ii = 0; ii < count1; ii++)
	        {
	            aValue = cm.getValue(valuesArray[ii]);      
	            valuesVector.setValueAt(aValue,ii);
	            // Only the first two mapped positions are kept, since the gap between them sets
	            // the row's label width.
	            if(ii <= 1)
	        	{
	        		if(ii == 0) firstValue = aValue;
	        		else secondValue = aValue;
	        	}
	        }
	        prefSize = getPreferredSize1();
	        size = getSize1();
	        // The gap is truncated to whole pixels, so a gap of 59.7 gives 59.
	        size.width = count1 > 1 ? (int)(secondValue - firstValue) : prefSize.width;
	        size.height = prefSize.height;
	        
	        final double text1Scale = Math.min(
	        							1D,((double)size.width/(double)prefSize.width));
	        setText1Scale(new Double(text1Scale)); 
        }
        
        tpm = axisModel.getTimePeriodModel2();
        if(tpm.isVisible())
        {
	        valuesVector = (NumericVector) getValues2();
	        double[] values2Array = getValues2Array();
	        final int count2 = values2Array.length - 1;
	        for (int ii = 0; ii < count2; ii++)
	        {
	            aValue = cm.getValue(values2Array[ii]);      
	        	valuesVector.setValueAt(aValue,ii);
	        	if(ii <= 1)
	        	{
	        		if(ii == 0) firstValue = aValue;
	        		else secondValue = aValue;
	        	}
	        }
	        prefSize = getPreferredSize2();
	        size = getSize2();
	        size.width = count2 > 1 ? (int)(secondValue - firstValue) : prefSize.width;
	        size.height = prefSize.height;
	        
	        final double text2Scale = Math.min(1,((double)size.width/(double)prefSize.width));
	        setText2Scale(new Double(text2Scale));
        }
        
        tpm = axisModel.getTimePeriodModel3();
        if(tpm.isVisible())
        {
	        valuesVector = (NumericVector) getValues3();
	        double[] values3Array = getValues3Array();
	        final int count3 = values3Array.length - 1;
	        for (int ii = 0; ii < count3; ii++)
	        {
	            aValue = cm.getValue(values3Array[ii]);      
	        	valuesVector.setValueAt(aValue,ii);
	        	
	        	if(ii <= 1)
	        	{
	        		if(ii == 0) firstValue = aValue;
	        		else secondValue = aValue;
	        	}
	        }
	        prefSize = getPreferredSize3();
	        size = getSize3();
	        size.width = count3 > 1 ? (int)(secondValue - firstValue) : prefSize.width;
	        size.height = prefSize.height;
	        
	        final double text3Scale = Math.min(1,((double)size.width/(double)prefSize.width));
	        setText3Scale(new Double(text3Scale)); 
        }  
    }
    
    // Maps an interval code to the code of the next finer interval
    private ZxAxis.Interval _getInnerInterval(ZxAxis.Interval intvl)
    {
        // units and intper are copied first. Every case except code 10 and the default keeps the
        // copied intper.
        ZxAxis.Interval newIntvl = new ZxAxis.Interval();

        newIntvl.units  = intvl.units;
        newIntvl.intper = intvl.intper;

        switch (intvl.intcode)
        {
        // Code 10 has nothing finer, so it keeps its code and resets the multiplier to 1.
        case 10:
            newIntvl.intcode = intvl.intcode;
            newIntvl.intper  = 1;
            break;

        case 15:
            newIntvl.intcode = 10;
            break;

        case 20:
            newIntvl.intcode = 15;
            break;

        case 25:
            // Code 25 stays 25 when the format is in date class 1, and becomes 20 otherwise.
            if (day)
            {
                newIntvl.intcode = 25;
            }
            else
            {
                newIntvl.intcode = 20;
            }

            break;

        case 27:
        case 30:
        case 35:
        case 40:
            newIntvl.intcode = 25;
            break;

        case 29:
        case 38:
            newIntvl.intcode = 28;
            break;

        case 43:
            newIntvl.intcode = 29;
            break;

        case 45:
            newIntvl.intcode = 30;
            break;

        case 48:
        case 53:
            newIntvl.intcode = 43;
            break;

        case 50:
            newIntvl.intcode = 45;
            break;

        case 58:
            newIntvl.intcode = 48;
            break;

        case 60:
            newIntvl.intcode = 50;
            break;

        // Unlisted codes are treated like code 10: same code and multiplier 1.
        default:
            newIntvl.intcode = intvl.intcode;
            newIntvl.intper  = 1;
            break;
        }

        return newIntvl;
    }
    
    // Convert all intervals to days
    final static double _convertToDays(TimeLength tl)
    {
        // Code 10820 gives NaN. Unlisted units, including days, return the magnitude unchanged.
        // Months, quarters and years use fixed 30, 91.25 and 365 day lengths, so 3 months gives
        // 90.
        double magnitude = tl.getMagnitude();

        switch (tl.getUnit())
        {
        case 10820:
            magnitude = Double.NaN;
            break;

        case 10830: // seconds
            magnitude /= 86400.0;
            break;

        case 10835: // minutes
            magnitude /= 1440.0;
            break;

        case 10840: // hours
            magnitude /= 24.0;
            break;

        case 10860: // weeks
            magnitude *= 7.0;
            break;

        case 10865: // ten days
            magnitude *= 10.0;
            break;

        case 10875: // months
            magnitude *= 30.0;
            break;

        case 10880: // quarters
            magnitude *= 91.25;
            break;

        case 10890: // years
            magnitude *= 365.0;
            break;
        }

        return magnitude;
    }
    
    // Convert all intervals to seconds
    final static double _convertToSeconds(TimeLength tl)
    {
        // This uses the same fixed lengths as _convertToDays, scaled by 86400: months are 2.592E06
        // seconds, which is 30 days. Seconds and other unlisted units pass through unchanged. For
        // example, 2 weeks gives 1209600.
        double magnitude = tl.getMagnitude();

        switch (tl.getUnit())
        {
        case 10820:
            magnitude = Double.NaN;
            break;

        case 10835: // minutes
            magnitude *= 60.0;
            break;

        case 10840: // hours
            magnitude *= 3600.0;
            break;

        case 10855: // days
            magnitude *= 86400.0;
            break;

        case 10860: // weeks
            magnitude *= 604800.0;
            break;

        case 10865: // ten days
            magnitude *= 864000.0;
            break;

        case 10875: // months
            magnitude *= 2.592E06;
            break;

        case 10880: // quarters
            magnitude *= 7.884E06;
            break;

        case 10890: // years
            magnitude *= 3.1536E07;
            break;
        }

        return magnitude;
    }

    
}
