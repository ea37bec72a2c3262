/*
 * Lays out a date or datetime axis cell. The one-argument computeParameters is the first pass: it
 * runs a DateTimeTickSpacer over the mapper's input range, rewrites the mapper's range and label
 * count, builds the formatted tick labels, and for East/West orientation works out preferred
 * lengths, margins and unit length. The three-argument pass fits the axis into a given width or
 * height and maps each tick to an output position. It reads the fields min, max, adjustedMin,
 * adjustedMax, values and outputFormat that the first pass fills in, so the first pass must run
 * before it. Both passes hand off to AxisCellModel when the mapper is not a
 * ContinuousRangeToNumericMapper or its first format is not a SASDateTimeFormat.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.util.DateTimeTickSpacer;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.ZxAxis;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AxisMetrics;
import com.ralnoro.graphics.util.gtk.AxisStyle;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.gl.RectangularAxis;
import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.text.SASFormat;

import java.awt.Dimension;
import java.awt.Font;

/**
 * Axis cell that replaces the base layout with date/time tick spacing whenever the mapper and its
 * format allow it.
 */
public class TimeAxisCellModel extends AxisCellModel
{
    // Properties
    public void setDiscrete(Boolean v)
    {
        properties.set(DISCRETE, v);
    }
    public final static Object DISCRETE = "discrete";
    public Boolean getDiscrete()
    {
        // Reads the flag from the property bag and falls back to propertyDefaults when it is
        // unset; a true value turns on tick capping and unit-length sizing in both passes.
        return SimplePropertyBag.Util.getBoolean(properties, DISCRETE, propertyDefaults);
    }

    public void setMinIncrement(Double v)
    {
        properties.set(MIN_INCREMENT, v);
    }
    public final static Object MIN_INCREMENT = "minIncrement";
    public Double getMinIncrement()
    {
        // Step between distinct data values; the discrete code divides the data span by it to
        // count distinct values.
        return SimplePropertyBag.Util.getDouble(properties, MIN_INCREMENT, propertyDefaults);
    }

    public void setUnitLength(Double v)
    {
        properties.set(UNIT_LENGTH, v);
    }
    public final static Object UNIT_LENGTH = "unitLength";
    public Double getUnitLength()
    {
        // Space given to one distinct value when the axis is discrete; only the discrete branches
        // replace the starting value of 0.
        return SimplePropertyBag.Util.getDouble(properties, UNIT_LENGTH, propertyDefaults);
    }

    public TimeAxisCellModel()
    {
        super();
        // The cell starts continuous with a zero unit length.
        setDiscrete(Boolean.FALSE);
        setUnitLength(new Double(0));
    }

    public TimeAxisCellModel(SimplePropertyBagInterface delegate, SimpleModel ancestor)
    {
        super(delegate, ancestor);
        setDiscrete(Boolean.FALSE);
        setUnitLength(new Double(0));
    }
    
    /**
     * Spacer kept from the last first pass.
     */
    protected DateTimeTickSpacer tickSpacer;
    /**
     * Raw mapper input range read before the spacer rounds it; the discrete code uses it to find
     * how far the data sits inside the rounded range.
     */
    protected double min, max;
    /**
     * Rounded range returned by the spacer; tick values outside it are skipped when labels and
     * positions are built.
     */
    protected double adjustedMin, adjustedMax;
    protected double[] values;
    protected int labelWidth;
    /**
     * True when ZxAxis.zintfmx returns 1 for the format name; it chooses 'd' or 's' units in
     * computeInterval and is what isDateValue returns.
     */
    protected boolean day;
    /**
     * Format for tick labels, built from the format name the spacer reports; when it is null,
     * labels fall back to Double.toString.
     */
    protected com.ralnoro.graphics.util.gtk.GTKFormat outputFormat;

    public void computeParameters(com.ralnoro.graphics.util.gl.Channel channel)
    {
        NumericMapper mapper = getMapper();

        // Without a mapper the method returns, leaving all fields and properties as they were.
        if (mapper == null)
            return;
        
        if (!(mapper instanceof ContinuousRangeToNumericMapper))
        {
            super.computeParameters(channel);
            return;
        }
        
        ContinuousRangeToNumericMapper cm = (ContinuousRangeToNumericMapper) mapper;

        // get the GTKFormat
        GTKFormat format = cm.getFormat();
        SASFormat sasFormat = null;
        // A missing format, or a first format that is not a date/time format, hands the whole
        // layout to the base class.
        if (format == null || !(format.getFormats()[0] instanceof SASDateTimeFormat))
        {
            super.computeParameters(channel);
            return;
        }
        sasFormat = (SASFormat) format.getFormats()[0];
            
        // get the format
        if (ZxAxis.zintfmx(sasFormat.getName()) == 1)
            day = true;
        else
            day = false;
        
        AxisModel axisModel = getAxisModel();
        TextStyle tsv = axisModel.getValueTextStyle();
        Font font = tsv.getFont();
        // When no value font is set, a 12-point plain font named by a resource string is used so
        // that the size reads below have a font.
        if (font == null)
            font = new Font(com.ralnoro.graphics.components.RB.getStringResource("fontHelvetica.lcl"), Font.PLAIN, 12);
        int labelHeight = font.getSize();
        int tickSize = labelHeight;
        boolean titleOn = getTitleOn();
        
        TextStyle tsl = axisModel.getLabelTextStyle();
        Font tf = tsl.getFont();
        if (tf == null)
            tf = new Font(font.getFamily(), Font.BOLD, 
                        (int)(font.getSize() * 1.2d));
        int titleSize = 0;
        if (titleOn)
        {
            // use the value font size
            titleSize = font.getSize();
            titleSize += labelHeight / 2;
        }
        
        // The raw range is saved here because cm's input range is overwritten with the rounded
        // range further down.
        min = cm.getInputMin();
        max = cm.getInputMax();
        
        //
        // first create tick spacer and initialize with the minimum and maximum
        // input values of the mapper.  The tick spacer will then compute
        // the tick/mark label values in the current range.
        //
        tickSpacer = new DateTimeTickSpacer();
        //
        // Set the tick spacing info format.
        //
        tickSpacer.getTickSpacingInfo().setFormat(sasFormat);
        tickSpacer.setDataMin(min);
        tickSpacer.setDataMax(max);
        
        // get the maximum number of ticks
        int maxTicks = 12;
        // Discrete axes get no more ticks than there are distinct values; for example min 0, max
        // 5.5 and increment 1 give (int)5.5 + 1 = 6, so maxTicks becomes min(12, 6) = 6.
        if (getDiscrete())
        {
            int uniqueCount = ((int) ((max - min) / getMinIncrement())) + 1;

            // restrict max ticks value
            maxTicks = Math.min(maxTicks, uniqueCount);
        }
        // The cap must be set before doTickSpacing runs.
        tickSpacer.getTickSpacingInfo().setMaxTicks(maxTicks);
        
        // automatic major tick interval
        if (axisModel.getMajorTickTimeInterval() == 10820)
        {
            // The code 10820 turns on automatic interval choice. Any other code goes through
            // computeInterval, and codes it does not list keep the interval's default intcode.
            tickSpacer.getPreference().setAutoInterval(true);
        }
        else
        {
            tickSpacer.getPreference().setAutoInterval(false);
            int timeInterval = axisModel.getMajorTickTimeInterval();
            ZxAxis.Interval intvl = computeInterval(timeInterval);
            tickSpacer.getTickSpacingInfo().setInterval(intvl);
        }
        // Tick spacing runs only after the format, data range, tick cap and interval are set; the
        // reads that follow take its results.
        tickSpacer.doTickSpacing();
        int labelCount = tickSpacer.getNumTicks();
        adjustedMin = tickSpacer.getTickMin();
        adjustedMax = tickSpacer.getTickMax();
        values = tickSpacer.getTickValues();
        if (sasFormat != null)
        {
            // The spacer may pick a different display format than the input format, so labels are
            // formatted with the name it returns.
            outputFormat = newGTKFormat(tickSpacer.getFormatName(true));
        }
        else
            outputFormat = null;

        // Reset the input min and max values so that the continuous model 
        // uses them for mapping.
        cm.setInputMin(adjustedMin);
        // The mapper now maps the rounded range, so the first and last ticks sit at the ends of
        // the output range.
        cm.setInputMax(adjustedMax);
        cm.setLabelCount(labelCount);
        
        // make sure a depth is set
        Dimension depth = getDepth();
        // Gives the cell a zero depth when none is set, so later readers of getDepth get a
        // Dimension.
        if (depth == null)
        {
            depth = new Dimension(0, 0);
            setDepth(depth);
        }
        
        StringVector tickLabels = new StringVector();
        labelCount = 0;
        for (int ii = 0; ii < values.length; ii++)
        {
            // Ticks outside the rounded range get no label, and labelCount is counted again so it
            // matches the number of labels actually added.
            if ((values[ii] < adjustedMin) || (values[ii] > adjustedMax))
                continue;
            if (outputFormat != null)
                tickLabels.addValue(outputFormat.format(new Double(values[ii])));
            else
                tickLabels.addValue(new Double(values[ii]).toString());
            labelCount++;
        }
            
        // The value count stored here can be lower than the spacer's tick count when some ticks
        // were skipped.
        setValueCount(new Integer(labelCount));
        setValueLabels(tickLabels);
        
        Dimension margin = getMargin();
        Dimension minMargin = getMinimumMargin();
        String orient = getAxisOrientation();
        // Only horizontal orientations measure the axis here; other orientations keep just the
        // labels and the fit algorithm.
        if (orient == "East" || orient == "West")
        {
            // The axis is built with length 0 so that getPreferredMetrics reports the length the
            // labels themselves need.
            RectangularAxis axis = RectangularAxis.getXAxis(cm, 0);
            AxisStyle axisStyle = axis.getStyle();
            com.ralnoro.graphics.util.gtk.TextStyle titleTextStyle = axisStyle.getTitleStyle();
            titleTextStyle.setAngle(getTitleAngle());
            axisStyle.setLabelStaggerSpace(0.2);
            TextStyle valueTextStyle = axisModel.getValueTextStyle();
            TextStyle labelTextStyle = axisModel.getLabelTextStyle();
            if (labelTextStyle != null)
                titleTextStyle.setFont(labelTextStyle.getFont());
            com.ralnoro.graphics.util.gtk.TextStyle value = axisStyle.getLabelStyle();
            value.setFont(valueTextStyle.getFont());
            value.setFit(true);
            axisStyle.setTitleOn(getTitleOn());
            String title = getTitle();

            // set the axis title
            axis.title.setValue(title);
            
            // Connect the axis to its labels
            axis.labels.connectFrom(tickLabels);
            // The same fit algorithm list is set on the axis and, at the end, on the cell.
            axis.setFitAlgorithm(TimeHorzFitAlg);
            
            // The low extender, rounded up, is how far the first label reaches past the line
            // start; it sets the lowest margin of a non-discrete axis.
            AxisMetrics metrics = axis.getPreferredMetrics(channel);
            double offset = Math.ceil(metrics.getLowExtender());
            double minLength = metrics.getLineLength();
            double length = minLength;
            
            // Padding grows with the gaps between labels; for example 6 labels give 5 gaps, and a
            // resource-string width of 20 pixels adds 5 * 20 / 2 = 50 to the length.
            int numberOfIntervalRanges = labelCount - 1;
            channel.glSelect2DFont(value.getFont());
            length += numberOfIntervalRanges * channel.glGetTextWidth(RB.getStringResource("fiveSpaces.txt")) / 2.0;

            if (getDiscrete())
            {
                // if adjustedmin and adjustedmax are the same, then we will 
                // leave the margin and unit length unchanged
                if (adjustedMin != adjustedMax)
                {
                    // adjust the width to fit on the axis
                    // keep the dates on the same axis as other measures
                    double left = ((min - adjustedMin) / (adjustedMax - adjustedMin)) * length;
                    double right = ((adjustedMax - max) / (adjustedMax - adjustedMin)) * length;
                    // left and right are the parts of the length that lie outside the data range;
                    // for example min 2, max 8, rounded range 0 to 10 and length 500 give left
                    // 100, right 100 and graphLength 300.
                    double graphLength = length - left - right;

                    // adjust min and max of mapper as well (should never be below 1!)
                    int uniqueCount = ((int) ((max - min) / getMinIncrement())) + 1;
                    // Continuing the example with increment 1: 7 distinct values give 300 / 7 ≈
                    // 42.9 pixels per value.
                    double unitSpace = graphLength / uniqueCount;
                    // The clamps keep a unit between 1 pixel and the whole length, so a huge value
                    // count or a tiny length still yields a drawable width.
                    unitSpace = Math.max(1.0d, unitSpace); // cant be < 1 pixel
                    unitSpace = Math.min(unitSpace, length); // cant be > available space
                    // With maximize-space on, the margin is half a unit (21 in the example) even
                    // when that is smaller than the label overhang.
                    if (getMaximizeSpace())
                    {
                        margin.width = (int) (unitSpace * 0.5d);
                    }
                    else
                    {
                        margin.width = (int) Math.max(unitSpace * 0.5d, offset);
                    }
                    // The configured minimum margin is a floor in every discrete case.
                    margin.width = Math.max(margin.width, minMargin.width);
                         
                    // set unit space for rendering 
                    setUnitLength(new Double(unitSpace));
                }
            }
            else // not discrete
            {
                // compute a margin 
                margin.width = (int) (Math.max(offset, minMargin.width));
            }
            
            // set preferred and ideal lengths
            setPreferredLength(new Double(minLength));
            // The preferred length is the bare metric length and the ideal length includes the
            // label-gap padding, so a container can choose between the two.
            setIdealPreferredLength(new Double(length));
            
            // and preferred length for this pass
            cm.setOutputMax(cm.getOutputMin() + length);
            // The mapper's output range is widened to the padded length, so values map across it
            // until the sizing pass narrows it.
            setLength(new Double(length));

            // hook up width discount for 'path'
            setCatAxisAdj(new Double(metrics.getOutsideLength()));
            // width discount
            setResAxisAdj(new Double(0));
        }

        // Set for every orientation, including the non-horizontal ones that skip the measuring
        // block.
        setFitAlgorithm(TimeHorzFitAlg);
    }

    /**
     * Passes the single length as width or height by orientation; the other dimension is infinite
     * and so never trips the zero check.
     */
    public void computeParameters(Channel channel, double newLength)
    {
        String orient = getAxisOrientation();
        boolean horzAxis = orient == "East" || orient == "West";
        if (horzAxis)
            computeParameters(channel, newLength, Double.POSITIVE_INFINITY);
        else
            computeParameters(channel, Double.POSITIVE_INFINITY, newLength);
    }

    /**
     * Fit strategies given to RectangularAxis and to this cell by both passes.
     */
    static final String[] TimeHorzFitAlg =
    {
        "Split", "Stagger", "Angle90TruncateShrinkThinkeepend",
    };

    public void computeParameters(Channel channel, double width, double height)
    {
        // A zero width or height returns at once, leaving the previous layout unchanged.
        if (width == 0 || height == 0)
            return;

        NumericMapper mapper = getMapper();

        if (mapper == null)
            return;
        
        if (!(mapper instanceof ContinuousRangeToNumericMapper))
        {
            super.computeParameters(channel, width, height);
            return;
        }
        
        ContinuousRangeToNumericMapper cm = (ContinuousRangeToNumericMapper) mapper;

        // get the GTKFormat
        GTKFormat format = cm.getFormat();
        SASFormat sasFormat = null;
        // Same hand-off as in the first pass, keeping both passes on the same path for a given
        // mapper.
        if (format == null || !(format.getFormats()[0] instanceof SASDateTimeFormat))
        {
            super.computeParameters(channel, width, height);
            return;
        }
        sasFormat = (SASFormat) format.getFormats()[0];
            
        String orient = getAxisOrientation();
        boolean horzAxis = orient == "East" || orient == "West";
        // The available length comes from the dimension that runs along the axis.
        double newLength = horzAxis ? width : height;

        // get margin and minimum margin information
        Dimension margin = getMargin();
        Dimension minMargin = getMinimumMargin();
            
        if (horzAxis)
        {
            // The residual adjustment stored by setResAxisAdj is taken off the width first; the
            // first pass stores 0.
            int resAxisAdj = getResAxisAdj().intValue();
            double len = newLength - resAxisAdj;
            RectangularAxis axis = RectangularAxis.getXAxis(cm, len);
            AxisStyle axisStyle = axis.getStyle();
            com.ralnoro.graphics.util.gtk.TextStyle titleTextStyle = axisStyle.getTitleStyle();
            titleTextStyle.setAngle(getTitleAngle());
            axisStyle.setLabelStaggerSpace(0.2);

            AxisModel axisModel = getAxisModel();
            TextStyle valueTextStyle = axisModel.getValueTextStyle();
            TextStyle labelTextStyle = axisModel.getLabelTextStyle();
            if (labelTextStyle != null)
                titleTextStyle.setFont(labelTextStyle.getFont());
            com.ralnoro.graphics.util.gtk.TextStyle value = axisStyle.getLabelStyle();
            value.setFont(valueTextStyle.getFont());
            value.setFit(true);
            axisStyle.setTitleOn(getTitleOn());
            String title = getTitle();

            // set the axis title
            axis.title.setValue(title);
            // The output range is set before cm.getValue is called below, so tick positions fall
            // within len.
            cm.setOutputMax(cm.getOutputMin() + len);

            NumericVector tickValues = new NumericVector();
            StringVector tickLabels = new StringVector();
            for (int ii = 0; ii < values.length; ii++)
            {
                if ((values[ii] < adjustedMin) || (values[ii] > adjustedMax))
                    continue;
                double aValue = cm.getValue(values[ii]);
                tickValues.addValue(aValue);
                if (outputFormat != null)
                    tickLabels.addValue(outputFormat.format(new Double(values[ii])));
                else
                    tickLabels.addValue(new Double(values[ii]).toString());
            }
            
            // Connect the axis to its labels
            axis.labelOffset.connectFrom(tickValues);
            axis.labels.connectFrom(tickLabels);
            axis.setFitAlgorithm(TimeHorzFitAlg);
            
            // set properties use to determine fit algorithm
            axis.setTruncateStartCount(10);
            axis.setTruncateEndCount(10);
            axis.setStaggerThreshold(20);

            Vec3d maxSize = new Vec3d(width, height, 0.0d);
            axis.setMaximumSize(maxSize);
            // The same size limit is kept on the cell and on the axis.
            setMaximumSize(maxSize);
            
            // getMetrics measures against the limit set just above, unlike the unbounded preferred
            // metrics of the first pass.
            AxisMetrics metrics = axis.getMetrics(channel);
            double offset = Math.ceil(metrics.getLowExtender());
            double length = metrics.getLineLength();
            
            // if discrete then adjust length here
            if (getDiscrete())
            {
                double unitSpace = 0;
                // With a zero-width rounded range there is only one position, so it takes the
                // whole length and the margin is half of it; for a width of 300 that gives a
                // margin of 150, unless the minimum margin is larger.
                if (adjustedMin == adjustedMax)
                {
                    unitSpace = newLength;
                    margin.width = (int) (unitSpace * 0.5d);
                }
                else
                {
                    double left = ((min - adjustedMin) / (adjustedMax - adjustedMin)) * length;
                    double right = ((adjustedMax - max) / (adjustedMax - adjustedMin)) * length;
                    double graphLength = length - left - right;
    
                    // adjust min and max of mapper as well (should never be below 1!)
                    int uniqueCount = ((int) ((max - min) / getMinIncrement())) + 1;
                    // Same proportional unit as in the first pass, but worked from the fitted line
                    // length instead of the padded one.
                    unitSpace = graphLength / uniqueCount;
                    unitSpace = Math.max(1.0d, unitSpace); // cant be < 1 pixel
                    unitSpace = Math.min(unitSpace, length); // cant be > available space
                    if (getMaximizeSpace())
                    {
                        margin.width = (int) (unitSpace * 0.5d);
                    }
                    else
                    {
                        margin.width = (int) Math.max(unitSpace * 0.5d, offset);
                    }
                }
                margin.width = Math.max(margin.width, minMargin.width);
                
                // set unit space for rendering 
                setUnitLength(new Double(unitSpace));
            }
            else // not discrete
            {
                // compute a margin 
                margin.width = (int) (Math.max(offset, minMargin.width));
            }
            
            // Margins come off both ends; for example a line length of 500 and a margin of 21
            // leave 458.
            length = length - 2 * margin.width; // adjust for the margins on both ends

            // set the length and reset mapper
            cm.setOutputMax(cm.getOutputMin() + length);
            // The mapper and the stored length now agree on the space left between the margins.
            setLength(new Double(length));
            
            // here we must account for tick marks, etc.
            setCatAxisAdj(new Double(metrics.getOutsideLength())); 
        }

        // This loop runs for every orientation. For horizontal axes it recomputes positions with
        // the narrowed output range, so the values stored on the cell can differ from the offsets
        // given to the axis.
        NumericVector tickValues = new NumericVector();
        StringVector tickLabels = new StringVector();
        for (int ii = 0; ii < values.length; ii++)
        {
            if ((values[ii] < adjustedMin) || (values[ii] > adjustedMax))
                continue;
            double aValue = cm.getValue(values[ii]);
            tickValues.addValue(aValue);
            if (outputFormat != null)
                tickLabels.addValue(outputFormat.format(new Double(values[ii])));
            else
                tickLabels.addValue(new Double(values[ii]).toString());
        }
        
        // The stored values are output positions from cm.getValue, not raw date/time values.
        setValues(tickValues);
        setValueLabels(tickLabels);
        setFitAlgorithm(TimeHorzFitAlg);
    }    

    /**
     * Turns a major-tick time-interval code into a ZxAxis.Interval; its units follow the day flag
     * set by the first pass.
     */
    protected ZxAxis.Interval computeInterval(int timeIntervalValue)
    {
        ZxAxis.Interval intvl = new ZxAxis.Interval();
        intvl.units = day ? 'd' : 's';
        // Each listed code sets a fixed intcode, for example 10835 gives 15 and 10890 gives 60;
        // any other code leaves intcode as ZxAxis.Interval sets it.
        switch (timeIntervalValue)
        {
            case 10830:
                intvl.intcode = 10;
                break;
            case 10835:
                intvl.intcode = 15;
                break;
            case 10840:
                intvl.intcode = 20;
                break;
            case 10855:
                intvl.intcode = 25;
                break;
            case 10860:
                intvl.intcode = 30;
                break;
            case 10865:
                intvl.intcode = 35;
                break;
            case 10875:
                intvl.intcode = 45;
                break;
            case 10880:
                intvl.intcode = 50;
                break;
            case 10890:
                intvl.intcode = 60;
                break;
            default:
                break;
        }
        return intvl;
    }
    
    /**
     * Holds false until a first pass reaches the format check, then keeps the result of the most
     * recent one.
     */
    public boolean isDateValue() { return day; }
}
