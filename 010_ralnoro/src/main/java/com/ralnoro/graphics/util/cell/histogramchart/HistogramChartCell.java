/*
 * Shows a histogram as a Swing cell with horizontal and vertical zoom scroll bars, a rubber-band
 * zoom and a zoom/reset button. init builds two chains of variables. The data source's x, y and
 * color variables feed summarize variables held by a where processor, which filters rows by the
 * visible y values. Those in turn feed the variables held by a subset processor, which keeps an
 * observation range for the visible x values, and the histogram draws from that range. The visible
 * window is shared state: hStart..hEnd index x steps and vStart..vEnd index unique y values.
 * Scroll events, drags and the button change that window, then updateSubset or updateWhereClause
 * pushes it into the processors, the scroll bars are resynchronised, and updateHistogramChartCell
 * rebuilds the drawing. The constructor must run init and addScrollBars before setBounds, because
 * setBounds reads the viewport fields and shows the bars.
 */
package com.ralnoro.graphics.util.cell.histogramchart;

import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.spectrumplot.SpectrumPlotModel;
import com.ralnoro.graphics.util.ZoomScrollBar;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.RB;
import com.ralnoro.graphics.util.cell.TimeAxisCellModel;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.IntegerPipe;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Pipe;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.VariableProcessor;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.NetworkRoot;
import com.ralnoro.text.SASDateTimeFormat;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JButton;
import javax.swing.ToolTipManager;
import javax.swing.border.EmptyBorder;

/**
 * Encapsulates a HistogramChartCellModel and axis.
 */
public class HistogramChartCell
    extends Cell
    implements AdjustmentListener
             , MouseMotionListener, MouseListener, ActionListener
{
    /** resource bundle lookup key */
    public static final String RB_KEY = "HistogramChartCell.";//$NON-NLS-1$

    /**
     * Inset in pixels on every side, used both for the empty border and to shrink the histogram's
     * bounds in setBounds.
     */
    static final int BORDER = 4;
    /**
     * If fewer than this many blocks fit even at the minimum block width, the cell is too small;
     * if fewer fit at the current width, the minimum width is used instead.
     */
    static final int MIN_X_COUNT = 2;
    /**
     * Same rule as MIN_X_COUNT, applied to block heights.
     */
    static final int MIN_Y_COUNT = 2;
    /**
     * Thickness of both scroll bars and side length of the square button; it is also passed to the
     * histogram as the space to reserve for the bars.
     */
    static final int SCROLL_BAR_SIZE = 10;

    /**
     * The only element placed in the network root; all chart drawing and axis handling is
     * delegated to it.
     */
    transient HistogramComposite histogram;
    transient boolean initialSetup = true;
    /**
     * Set in setBounds; while true, construct does nothing, the bars and button are hidden and
     * paintComponent draws a warning instead of the chart.
     */
    transient boolean spaceTooSmall;

    transient HistogramChartCellModel cellModel;
    transient DataSource dataSource;
    /**
     * Holds the summarize variables and filters them with the y-value where expression built in
     * updateWhereClause.
     */
    transient VariableProcessor whereProcessor;
    /**
     * Holds the variables fed to the histogram and restricts them to observations
     * startObs..endObs.
     */
    transient VariableProcessor subsetProcessor;
    transient Variable xVariable;
    transient Variable yVariable;

    /**
     * First stage of the chain: connected directly from the data source variables of the x and y
     * roles.
     */
    transient Variable summarizeX;
    transient Variable summarizeY;

    // Horizontal Scrollbar stuff
    transient int uniqueXValueCount;
    /**
     * Number of distinct y values; vStart and vEnd are indices into 0..uniqueYValueCount-1.
     */
    transient int uniqueYValueCount;
    transient ZoomScrollBar scrollbar;
    /**
     * For date-time x, the data's min and max; otherwise 0 and uniqueXValueCount-1, so viewport
     * values then equal step indices.
     */
    transient double dataTimeMin;
    transient double dataTimeMax;
    /**
     * Visible x range in the same units as dataTimeMin/Max, turned into observation numbers by
     * getObservationNumber.
     */
    transient double viewportTimeMin;
    transient double viewportTimeMax;
    /**
     * Size of one x step: the time axis's minimum increment for date-time data, otherwise 1.
     */
    transient double timeSpan;
    /**
     * Observation range last sent to the subset processor; during a fixed-increment scroll the
     * searches in getObservationNumber start from these.
     */
    transient int startObs;
    transient int endObs;
    /**
     * Inclusive indices of the first and last visible x step.
     */
    transient int hStart;
    transient int hEnd;
    /**
     * Scales the scroll bar's unit increment; init sets it to 1.0.
     */
    transient double multiplier;
    /**
     * Visible amount recorded by updateScrollBar; adjustmentValueChanged compares against it to
     * tell a plain scroll from a resize of the thumb.
     */
    transient int scrollbarVisibleAmount;
    transient boolean hBarEnabled = true;
    transient boolean hBarOn = false;
    /**
     * Number of blocks that fit across the chart at currBlockWt; maxFittedXCount is the same count
     * at the minimum block width.
     */
    transient int fittedXCount;
    transient int maxFittedXCount;
    /**
     * Current block width in pixels; -1 means unset, so the first setBounds takes the model's
     * preferred width.
     */
    transient double currBlockWt = -1;
    /**
     * True when the x variable's first format is a SASDateTimeFormat; it switches step counting,
     * scroll increments and observation lookup to time values.
     */
    transient boolean dateTime;
    /**
     * True when the last horizontal scroll kept the thumb size; increment is then the number of
     * steps moved, and updateSubset shifts the viewport by increment*timeSpan.
     */
    transient boolean fixedIncrement;
    transient int increment;

    // Vertical Scrollbar stuff
    transient ZoomScrollBar vScrollbar;
    transient int vStart;
    transient int vEnd;
    /**
     * Distinct y values read by index when building the where expression; it is a StringPipe or a
     * NumericPipe depending on the y variable.
     */
    transient Pipe uniqueYValue;
    /**
     * Visible amount recorded by updateVerticalScrollBar, compared like scrollbarVisibleAmount.
     */
    transient int vScrollbarVisibleAmount;
    transient boolean vBarEnabled = true;
    transient boolean vBarOn = false;
    transient int fittedYCount;
    transient int maxFittedYCount;
    /**
     * Current block height in pixels; -1 means unset.
     */
    transient double currBlockHt = -1;

    /**
     * Square corner button that either zooms in 50 % or resets, depending on isResetNeeded.
     */
    transient JButton button50;

    /**
     * Copy of the histogram's chart area from the last setBounds; used for hit testing, clamping
     * the rubber band and block-size arithmetic.
     */
    transient Rectangle chartArea;
    /**
     * Rectangle drawn in XOR mode while dragging; it stays null until the first drag.
     */
    transient Rectangle rubberband = null;
    transient Point startPt;
    transient Point endPt;
    /**
     * Set by a press inside the chart area and cleared on release after a drag; dragged becomes
     * true once a rectangle has been drawn.
     */
    transient boolean dragEnabled;
    transient boolean dragged;

    /**
     * Construct a HistogramChartCell with the given HistogramChartCellModel
     */
    public HistogramChartCell( final HistogramChartCellModel cellModel
                             , final DataSource dataSource
                             , final Channel channel )
    {
        // Keep typed references to the model and data source, which init and the block-size code
        // read.
        super(cellModel, channel);
        this.cellModel = cellModel;
        this.dataSource = dataSource;

        // The histogram replaces everything in the network root, so it is the only composite drawn
        // by this cell.
        histogram = new HistogramComposite( cellModel, dataSource, getChannel() );
        NetworkRoot networkRoot = getNetworkRoot();
        networkRoot.removeAllElements();
        networkRoot.addElement(histogram);

        // init fills the variables and viewport indices, and addScrollBars creates the bars and
        // button; setBounds relies on both.
        init();
        addScrollBars();

        setBorder(new EmptyBorder(HistogramChartCell.BORDER
                                , HistogramChartCell.BORDER
                                , HistogramChartCell.BORDER
                                , HistogramChartCell.BORDER)
                 );

        addMouseListener(this);
        addMouseMotionListener(this);
    }

    /**
     * Sizes the histogram inside the border, then fits block counts to the chart area. Example:
     * height 200 and minimum block height 20 give maxFittedYCount 10; a preferred height of 50
     * gives fittedYCount 4; with 12 y values showing, vStart becomes vEnd-3.
     */
    public void setBounds(final int x, final int y, final int width, final int height)
    {
        super.setBounds(x, y, width, height);
        histogram.setBounds( new Rectangle( HistogramChartCell.BORDER
                                          , HistogramChartCell.BORDER
                                          , width-2*HistogramChartCell.BORDER
                                          , height-2*HistogramChartCell.BORDER) );

        // Both size checks and all later pixel arithmetic use this copy of the chart area.
        chartArea = new Rectangle(histogram.getChartArea());
        // check if chart big enough
        if ( chartArea.width >= HistogramComposite.MIN_CHART_WIDTH &&
             chartArea.height >= HistogramComposite.MIN_CHART_HEIGHT )
        {
            spaceTooSmall = false;
        } else {
            spaceTooSmall = true;
        }

        // allow adjustability according to size of viewport
        if (vBarEnabled && !spaceTooSmall)
        {
            double minBlockHt = cellModel.getMinimumBlockHeight();
    
            // The division truncates; the max with 1 keeps the count positive for very small
            // areas.
            maxFittedYCount = (int) (chartArea.height / minBlockHt);
            maxFittedYCount = Math.max(maxFittedYCount, 1);

            // Too small even at minimum height: this also skips the horizontal setup, which checks
            // spaceTooSmall.
            if (maxFittedYCount < MIN_Y_COUNT)
            {
                spaceTooSmall = true;
            } else {

                // First layout only: the preferred block height comes from the graph model in "py"
                // units.
                if (currBlockHt < 0)
                {
                    currBlockHt = ((SpectrumPlotModel)cellModel.getGraphModel()).getPreferredBlockHeight().getMagnitude("py");//$NON-NLS-1$
                }

                fittedYCount = (int) (chartArea.height / currBlockHt);
                fittedYCount = Math.max(fittedYCount, 1);

                // The current height leaves too few rows, so fall back to the minimum height,
                // which is known to fit at least MIN_Y_COUNT.
                if (fittedYCount < MIN_Y_COUNT)
                {
                    currBlockHt = minBlockHt;
                    fittedYCount = (int) (chartArea.height / currBlockHt);
                    fittedYCount = Math.max(fittedYCount, 1);
                }

                // Trims from the bottom: vEnd stays, so the top of the view keeps the same y
                // values.
                int currCount = vEnd-vStart+1;
                if (currCount > fittedYCount)
                {
                    vStart = vEnd-(fittedYCount-1);
                    vStart = Math.max(vStart,0);
                }
    
                vScrollbar.setVisible(true);
                // Pushes the y range to the where processor and, with true, also re-applies the x
                // observation subset.
                updateWhereClause(true);
    
                updateVerticalScrollBar();
    
                vBarOn = true;
                // The bars' visible amount is end minus start, one less than the block count,
                // hence maxFittedYCount-1.
                if (vBarOn) vScrollbar.setMaximumVisibleAmount(maxFittedYCount-1);
    
                spaceTooSmall = false;
            }   // if ( fittedYCount < .. else
        }   // if vBarEnabled

        // allow adjustability according to size of viewport
        if (hBarEnabled && !spaceTooSmall)
        {
            double minBlockWt = cellModel.getMinimumBlockWidth();
    
            // Same fitting for the width, in "px" units for the preferred size.
            maxFittedXCount = (int) (chartArea.width / minBlockWt);
            maxFittedXCount = Math.max(maxFittedXCount, 1);

            if (maxFittedXCount < MIN_X_COUNT)
            {
                spaceTooSmall = true;
            } else {

                if (currBlockWt < 0)
                {
                    currBlockWt = ((SpectrumPlotModel)cellModel.getGraphModel()).getPreferredBlockWidth().getMagnitude("px");//$NON-NLS-1$
                }

                fittedXCount = (int) (chartArea.width / currBlockWt);
                fittedXCount = Math.max(fittedXCount, 1);

                if (fittedXCount < MIN_X_COUNT)
                {
                    currBlockWt = minBlockWt;
                    fittedXCount = (int) (chartArea.width / currBlockWt);
                    fittedXCount = Math.max(fittedXCount, 1);
                }

                // Trims from the right: hStart stays and hEnd is capped at the last x step.
                // Example: hStart 5, fittedXCount 10, 12 steps gives hEnd min(14, 11) = 11.
                int currCount = hEnd-hStart+1;
                if (currCount > fittedXCount)
                {
                    hEnd = hStart+fittedXCount-1;
                    hEnd = Math.min(hEnd,uniqueXValueCount-1);
                }
    
                scrollbar.setVisible(true);
                updateSubset();
                updateScrollBar();
    
                hBarOn = true;
                if (hBarOn) scrollbar.setMaximumVisibleAmount(maxFittedXCount-1);
    
                spaceTooSmall = false;
            }   // if fittedXCount < ..
        }   // if hBarEnabled

        // Hides all controls; paintComponent then shows the warning text.
        if (spaceTooSmall)
        {
            scrollbar.setVisible(false);
            vScrollbar.setVisible(false);
            button50.setVisible(false);
        } else {

            if (hBarOn || vBarOn) button50.setVisible(true);

            // Places the bars and button around the new chart area.
            layoutComponent();
        }
    }

    public Composite getComposite()
    {
        return histogram;
    }

    public DataSource getDataSource()
    {
      return histogram.getDataSource();
    }

    /**
     * Skips building when the chart area is below the minimum size.
     */
    protected synchronized void construct()
    {
        if (spaceTooSmall) return;
        histogram.construct();
    }

    /**
     * Uses the histogram's preferred size only once it has a data source.
     */
    public Dimension getPreferredSize()
    {
        if (histogram != null && histogram.getDataSource() != null)
            return histogram.getPreferredSize();
        else
            return super.getPreferredSize();
    }

    /**
     * Returns null when there is no histogram or data source to pick from.
     */
    public PickInfo createPickInfo(int x, int y, int obsIndex)
    {
        if (histogram != null && histogram.getDataSource() != null)
            return histogram.createPickInfo(x, y, obsIndex);
        else
            return null;
    }

    /**
     * Builds the two-stage variable chain, hands the final variables to the histogram and starts
     * with every x step and y value visible.
     */
    protected void init()
    {
        // Summarization Variables (sum freauency and group by x and y variables)
        com.ralnoro.graphics.util.gtk.Variable xVar = dataSource.getVariable(cellModel.getXRole(), 0);
        com.ralnoro.graphics.util.gtk.Variable yVar = dataSource.getVariable(cellModel.getYRole(), 0);
        com.ralnoro.graphics.util.gtk.Variable colorVar = dataSource.getVariable(cellModel.getColorRole(), 0);

        // Only the first entry of the x format's list decides date-time mode.
        GTKFormat format = xVar.getFormat();
        if (format != null && (Object)format.getFormats()[0] instanceof SASDateTimeFormat)
        {
            dateTime = true;
        }
        else
        {
            dateTime = false;
        }

        // Each summarize variable matches the kind (numeric or string) of its source and is
        // connected from it.
        if (xVar instanceof NumericVariable)
        {
            summarizeX = new NumericVariable();
            ((NumericVariable)summarizeX).connectFrom((NumericVariable)xVar);
        }
        else
        {
            summarizeX = new StringVariable();
            ((StringVariable)summarizeX).connectFrom((StringVariable)xVar);
        }

        if (yVar instanceof NumericVariable)
        {
            summarizeY = new NumericVariable();
            ((NumericVariable)summarizeY).connectFrom((NumericVariable)yVar);
        }
        else
        {
            summarizeY = new StringVariable();
            ((StringVariable)summarizeY).connectFrom((StringVariable)yVar);
        }

        // summarizeY is later set as the y axis variable, so it needs the source y format.
        summarizeY.setFormat(yVar.getFormat());

        // The color role is handled as numeric only.
        NumericVariable summarizeColor = new NumericVariable();
        summarizeColor.connectFrom((NumericVariable)colorVar);

        // First stage: the where expression filters these three together, keeping rows aligned.
        whereProcessor = new VariableProcessor();
        whereProcessor.addVariable(summarizeX);
        whereProcessor.addVariable(summarizeY);
        whereProcessor.addVariable(summarizeColor);

        // Horiz Variable (summarizeX)
        if( xVar instanceof NumericVariable)
        {
            xVariable = new NumericVariable();
            ((NumericVariable)xVariable).connectFrom((NumericVariable)summarizeX);
        }
        else
        {
            xVariable = new StringVariable();
            ((StringVariable)xVariable).connectFrom((StringVariable)summarizeX);
        }

        xVariable.setFormat(xVar.getFormat());
        xVariable.setLabel(xVar.getLabel());

        // Vert Variable (summarizeY)
        if( yVar instanceof NumericVariable)
        {
            yVariable = new NumericVariable();
            ((NumericVariable)yVariable).connectFrom((NumericVariable)summarizeY);
        }
        else
        {
            yVariable = new StringVariable();
            ((StringVariable)yVariable).connectFrom((StringVariable)summarizeY);
        }

        yVariable.setFormat(yVar.getFormat());
        yVariable.setLabel(yVar.getLabel());

        // Color Variable (summarizeColor)
        com.ralnoro.graphics.util.gtk.Variable colorVariable = new NumericVariable();
        ((NumericVariable)colorVariable).connectFrom(summarizeColor);

        colorVariable.setFormat(colorVar.getFormat());
        colorVariable.setLabel(colorVar.getLabel());

        // The subset processor restricts the second stage to an observation range.
        subsetProcessor = new VariableProcessor();
        subsetProcessor.addVariable(xVariable);
        subsetProcessor.addVariable(yVariable);
        subsetProcessor.addVariable(colorVariable);

        // The histogram takes an array of y variables; here it holds a single one.
        com.ralnoro.graphics.util.gtk.Variable [] yVarArray = { yVariable };
        histogram.setXVariable(xVariable);
        histogram.setYVariable(yVarArray);
        histogram.setColorVariable(colorVariable);

        // update axis variables
        histogram.setAxisVariable(xVariable, true);
        // The y axis is bound to the first-stage summarizeY, while the x axis uses the
        // second-stage xVariable.
        histogram.setAxisVariable(summarizeY, false);
        histogram.init();

        // Date-time x counts evenly spaced steps rather than distinct values. Example: min 0, max
        // 100, minimum increment 10 gives (100/10)+1 = 11 steps.
        if (xVar instanceof NumericVariable &&  dateTime )
        {
            dataTimeMin = ((NumericVariable)xVar).getMin();
            dataTimeMax = ((NumericVariable)xVar).getMax();
            timeSpan = ((TimeAxisCellModel)cellModel.getXAxisCellModel()).getMinIncrement();
            uniqueXValueCount = ((int)((dataTimeMax-dataTimeMin)/timeSpan))+1;
        } else {
            // Otherwise each distinct x value is one step, and viewport values equal step indices.
            uniqueXValueCount = xVar.getUniqueValueCount();
            dataTimeMin = 0;
            dataTimeMax = uniqueXValueCount-1;
            timeSpan = 1;
        }

        if (yVar instanceof NumericVariable)
        {
            uniqueYValueCount = ((NumericVariable)yVar).getUniqueValueCount();
            uniqueYValue = ((NumericVariable)yVar).uniqueValue;
        } else {
            uniqueYValueCount = ((StringVariable)yVar).getUniqueValueCount();
            uniqueYValue = ((StringVariable)yVar).uniqueValue;
        }

        // Start fully zoomed out on both axes.
        vStart = 0;
        vEnd = uniqueYValueCount-1;

        hStart = 0;
        hEnd = uniqueXValueCount-1;

        viewportTimeMin = dataTimeMin;
        viewportTimeMax = dataTimeMax;

        multiplier = 1.0;
    }

    /**
     * True when either axis shows fewer blocks than could be shown, capped by the data. Example:
     * 20 columns fit, 15 x steps exist, 8 are visible, so it returns true. The result decides both
     * the button's action and its tooltip.
     */
    protected boolean isResetNeeded()
    {
        int currXCount = hEnd-hStart+1;
        int currYCount = vEnd-vStart+1;

        int maxYCount = Math.min(maxFittedYCount, uniqueYValueCount);
        int maxXCount = Math.min(maxFittedXCount, uniqueXValueCount);

        if (currYCount < maxYCount || currXCount < maxXCount)
        {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Absolute layout: the bars and button are positioned by hand in layoutComponent.
     */
    protected void addScrollBars()
    {
        cellModel.getScrollBarOn().booleanValue();

        setLayout(null);

        if (hBarEnabled)
        {
            createHorizontalScrollbar();
            // Tells the histogram to reserve the bar's thickness beside the chart.
            histogram.setScrollBarOffset(SCROLL_BAR_SIZE, true);
        }

        if (vBarEnabled)
        {
            createVerticalScrollbar();
            histogram.setScrollBarOffset(SCROLL_BAR_SIZE, false);
        }

        if (hBarEnabled || vBarEnabled)
        {
            createButton50();
        }
    }

    protected void createHorizontalScrollbar()
    {
        // Guard so that repeated calls never add a second bar.
        if (scrollbar != null) return;

        scrollbar = new ZoomScrollBar( Adjustable.HORIZONTAL, false );
        add( scrollbar );
        // Placeholder bounds until layoutComponent places the bar above the chart area.
        scrollbar.setBounds(0,0,100,SCROLL_BAR_SIZE);
    }

    protected void createVerticalScrollbar()
    {
        if (vScrollbar != null) return;

        vScrollbar = new ZoomScrollBar( Adjustable.VERTICAL, false );
        add( vScrollbar );
        vScrollbar.setBounds(0,0,SCROLL_BAR_SIZE,100);
    }

    protected void createButton50()
    {
        if (button50 != null) return;

        button50 = new JButton();

        add(button50);

        // The shared ToolTipManager is application-wide in Swing, so the zero initial delay
        // applies to every registered component.
        ToolTipManager ttm = ToolTipManager.sharedInstance();
        ttm.registerComponent(button50);
        ttm.setInitialDelay(0);

        button50.addActionListener(this);
    }

    /**
     * The horizontal bar sits just above the chart area, the vertical bar just right of it, and
     * the button fills the corner where they meet; each bar runs one pixel past the chart edge.
     * The button tooltip is refreshed to match isResetNeeded.
     */
    protected void layoutComponent()
    {
        if (!(hBarOn||vBarOn)) return;

        Rectangle chartArea = histogram.getChartArea();
        if (chartArea == null) return;

        if (hBarOn)
        {
            int x = chartArea.x-1;
            int y = chartArea.y-SCROLL_BAR_SIZE;
            int wt = chartArea.width;
            scrollbar.setBounds(x, y, wt+1, SCROLL_BAR_SIZE);
        }

        if (vBarOn)
        {
            int x = chartArea.x+chartArea.width;
            int y = chartArea.y-1;
            int ht = chartArea.height;
            vScrollbar.setBounds(x, y, SCROLL_BAR_SIZE, ht+1);
        }

        if (hBarOn||vBarOn)
        {
            int x = chartArea.x+chartArea.width;
            int y = chartArea.y-SCROLL_BAR_SIZE;
            button50.setBounds(x, y, HistogramChartCell.SCROLL_BAR_SIZE, HistogramChartCell.SCROLL_BAR_SIZE);

            if (isResetNeeded())
                button50.setToolTipText("Reset");//$NON-NLS-1$
            else
                button50.setToolTipText("Zoom in 50 %");//$NON-NLS-1$
        }
    }

    /**
     * The button resets to full size when zoomed in, and otherwise zooms to half; the tooltip is
     * switched to describe what the next click will do.
     */
    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == button50)
        {
            if (isResetNeeded())
            {
                doDataZoom(1.0);
                button50.setToolTipText("Zoom in 50 %");//$NON-NLS-1$
            } else {
                doDataZoom(0.5);
                button50.setToolTipText("Reset");//$NON-NLS-1$
            }
        }
    }

    /**
     * A horizontal scroll with an unchanged thumb size counts as a fixed step, so updateSubset can
     * shift the time range incrementally. The vertical bar is inverted: value 0 is the top, which
     * is the highest y index. Example: 10 y values, value 2, visible 3 give vEnd 7 and vStart 4.
     */
    public void adjustmentValueChanged (final AdjustmentEvent evt)
    {
        Object source = evt.getSource();
        java.awt.Adjustable adj = evt.getAdjustable();

        if (source == scrollbar)
        {
            if ( scrollbarVisibleAmount != scrollbar.getVisibleAmount() )
                fixedIncrement = false;
            else
            {
                fixedIncrement = true;
                // Steps moved since the last update; negative when scrolling left.
                increment = (adj.getValue()-hStart);
            }

            hStart = adj.getValue();
            hEnd = hStart + adj.getVisibleAmount();
            // The visible amount is end minus start, so adding it to hStart gives the inclusive
            // end.
            hEnd = Math.min(hEnd, uniqueXValueCount-1);

            updateSubset();

            // horizontal scroll bar can change if the visible range is resized
            if ( scrollbarVisibleAmount != scrollbar.getVisibleAmount() )
            {
                updateScrollBar();
                currBlockWt = (int) ((double)chartArea.width/(hEnd-hStart+1));
            }
        } else {
            vEnd = uniqueYValueCount-1-adj.getValue();
            vStart = vEnd - adj.getVisibleAmount();
            vStart = Math.max(vStart, 0);

            // Applies the new y range and re-subsets x.
            updateWhereClause(true);

            // vertical scroll bar can change if the # of series are reduced
            if ( vScrollbarVisibleAmount != vScrollbar.getVisibleAmount() )
            {
                updateVerticalScrollBar();
                currBlockHt = (int) ((double)chartArea.height/(vEnd-vStart+1));
            }
        }

        // Rebuild with the new subset, then repaint.
        updateHistogramChartCell();
        repaint();
    }

    /**
     * Draws the zoom rectangle in XOR mode, so drawing the previous rectangle again erases it
     * before the new one is drawn.
     */
    public void mouseDragged(final MouseEvent evt)
    {
        if (!dragEnabled) return;

        Point pt = evt.getPoint();
        // Ignores moves of less than 5 pixels on either axis from the press point, so small
        // jitters do not start a zoom.
        if (Math.abs(pt.x - startPt.x) < 5 || Math.abs(pt.y - startPt.y) < 5) return;

        if (rubberband == null)
        {
            rubberband = new Rectangle();
        }

        if (rubberband != null)
        {
            Graphics g = getGraphics();

            if (dragged)
            {
                g.setColor(Color.black);
                g.setXORMode(Color.white);
                g.drawRect(rubberband.x, rubberband.y,
                           rubberband.width, rubberband.height);
            }

            // Normalises for drags in any direction and clamps the rectangle to the chart area.
            int x1 = Math.min(startPt.x, pt.x);
            int x2 = Math.max(startPt.x, pt.x);
            x1 = Math.max(x1, chartArea.x);
            x2 = Math.min(x2, chartArea.x+chartArea.width);

            int y1 = Math.min(startPt.y, pt.y);
            int y2 = Math.max(startPt.y, pt.y);
            y1 = Math.max(y1, chartArea.y);
            y2 = Math.min(y2, chartArea.y+chartArea.height);

            rubberband.x = x1;
            rubberband.y = y1;
            rubberband.width = x2-x1;
            rubberband.height = y2-y1;

            g.setColor(Color.black);
            g.setXORMode(Color.white);
            g.drawRect(rubberband.x, rubberband.y,
                       rubberband.width, rubberband.height);

            dragged = true;
            // Graphics from getGraphics must be disposed by the caller.
            g.dispose();
        }
    }

    public void mouseMoved(final MouseEvent evt)
    {

    }

    public void mouseClicked(final MouseEvent evt)
    {

    }

    public void mouseEntered(final MouseEvent evt)
    {

    }

    public void mouseExited(final MouseEvent evt)
    {

    }

    public void mousePressed(final MouseEvent evt)
    {
        // Rubber-band zoom needs both bars enabled and a press inside the chart area.
        if (!hBarEnabled || !vBarEnabled) return;

        startPt = evt.getPoint();
        if (chartArea.contains(startPt)) dragEnabled = true;
    }

    public void mouseReleased(final MouseEvent evt)
    {
        // Erases the last XOR rectangle, then turns it into a new viewport.
        if (dragged)
        {
            Graphics g = getGraphics();
            g.setColor(Color.black);
            g.setXORMode(Color.white);
            g.drawRect(rubberband.x, rubberband.y,
                       rubberband.width, rubberband.height);
            g.dispose();

            dragged = false;
            dragEnabled = false;

            updateViewport();
        }
    }

    /**
     * Turns the rubber band's gaps to the chart edges into whole steps removed from each side.
     * Example: width 300, offset 0, 10 steps give 30 px per step; a 65 px left gap and a 95 px
     * right gap remove 2 and 3 steps. An axis showing 2 or fewer steps is left alone.
     */
    protected void updateViewport()
    {
        // Offset is the axis margin minus half a block, floored at 0, and it is excluded from the
        // usable width.
        int offset = (int)(getXAxisCellModel().getMargin().width-currBlockWt*0.5);
        offset = Math.max(0,offset);

        int minSpace;
        int minObs;
        int maxSpace;
        int maxObs;

        // Horizontal viewport
        int curCount = hEnd-hStart+1;
        if (curCount > 2)
        {
            int unitSpace = (int)((double)(chartArea.width-offset)/curCount);

            minSpace = rubberband.x-chartArea.x-offset;
            minObs = (int)((double)minSpace/unitSpace);

            maxSpace = chartArea.x+chartArea.width-(rubberband.x+rubberband.width)-offset;
            maxObs = (int)((double)maxSpace/unitSpace);

            hStart += minObs;
            hEnd -= maxObs;

            // Keeps at least two steps visible; if hStart would go negative, the window shifts
            // right instead.
            hStart = Math.min(hEnd-1,hStart);

            if (hStart < 0)
            {
                hEnd += -hStart;
                hStart = 0;
            }
        }

        // Vertical viewport
        curCount = vEnd-vStart+1;
        if (curCount > 2)
        {
            int unitSpace = (int)((double)chartArea.height/curCount);

            // Screen top is the highest y index, so the top gap lowers vEnd and the bottom gap
            // raises vStart.
            minSpace = rubberband.y-chartArea.y;
            minObs = (int)((double)minSpace/unitSpace);

            maxSpace = chartArea.y+chartArea.height-(rubberband.y+rubberband.height);
            maxObs = (int)((double)maxSpace/unitSpace);

            vEnd -= minObs;
            vStart += maxObs;

            vStart = Math.min(vEnd-1,vStart);

            if (vStart < 0)
            {
                vEnd += -vStart;
                vStart = 0;
            }
        }

        int currYCount = vEnd-vStart+1;
        int currXCount = hEnd-hStart+1;

        // The x subset is re-applied with the where clause only when x is not zoomed; otherwise
        // updateSubset below does it.
        if (currYCount < uniqueYValueCount)
        {
            boolean subset = (currXCount >= uniqueXValueCount)?true:false;

            updateWhereClause(subset);
            updateVerticalScrollBar();
        }

        if (currXCount < uniqueXValueCount)
        {
            // Recompute the viewport from the indices instead of shifting by a scroll increment.
            fixedIncrement = false;
            updateSubset();
            updateScrollBar();
        }

        updateHistogramChartCell();
        repaint();
    }

    /**
     * Resets (fac 1.0) or halves (fac 0.5) the view from the left of x and the top of y, capped by
     * what fits. Example: 40 x steps, 30 fit, fac 1.0 gives hEnd min(40, 29) = 29; fac 0.5 gives
     * hEnd 20, so 21 steps show.
     */
    protected void doDataZoom(double fac)
    {
        hStart = 0;
        hEnd = hStart + (int)(fac*uniqueXValueCount);
        int max = Math.min(uniqueXValueCount, maxFittedXCount);
        hEnd = Math.min(hEnd, max-1);

        vEnd = uniqueYValueCount-1;
        vStart = vEnd - (int)(fac*uniqueYValueCount);
        max = Math.min(uniqueYValueCount, maxFittedYCount);
        vStart = Math.max(vStart, vEnd-(max-1));

        // false: the x subset is applied separately by updateSubset below.
        updateWhereClause(false);
        updateVerticalScrollBar();

        fixedIncrement = false;
        updateSubset();
        updateScrollBar();

        updateHistogramChartCell();
        repaint();
    }

    /**
     * Syncs the horizontal bar with hStart..hEnd. For date-time x, one unit increment is one axis
     * tick interval in steps. Example: ticks 0 to 100 with 6 labels give 20, and a timeSpan of 5
     * gives 4 steps.
     */
    protected void updateScrollBar()
    {
        if (!hBarEnabled) return;

        int min = 0;
        int max = uniqueXValueCount-1;
        int vmin = hStart;
        int vmax = hEnd;
        double increment;

        if ( xVariable instanceof NumericVariable && dateTime )
        {
            ContinuousRangeToNumericMapper xMapper = (ContinuousRangeToNumericMapper)getXAxisCellModel().getMapper();

            double tickMin = xMapper.getInputMin();
            double tickMax = xMapper.getInputMax();
            int tickCount = xMapper.getLabelCount();

            increment = (tickMax - tickMin)/(tickCount-1);
            increment /= timeSpan;
        }
        else
        {
            increment = 1.0;
        }

        // The listener is detached while setting values, so these programmatic changes do not
        // re-enter adjustmentValueChanged.
        scrollbar.removeAdjustmentListener(this);

        scrollbar.setMinimum(min);
        scrollbar.setMaximum(max);
        scrollbar.setVisibleAmount(vmax-vmin);
        scrollbar.setValue(vmin);
        scrollbar.setVisibleAmount(vmax-vmin);
        scrollbar.setBlockIncrement(vmax-vmin);

        scrollbar.setUnitIncrement((int)Math.max(1.0,increment*multiplier));

        scrollbar.addAdjustmentListener(this);

        // Recorded so the next adjustment event can detect a thumb resize.
        scrollbarVisibleAmount = scrollbar.getVisibleAmount();
    }

    /**
     * Value is inverted: the top of the bar, value 0, corresponds to vEnd = uniqueYValueCount-1.
     * The visible amount is at least 1.
     */
    protected void updateVerticalScrollBar()
    {
        if (!vBarEnabled) return;

        vScrollbar.removeAdjustmentListener(this);

        vScrollbar.setMinimum(0);
        vScrollbar.setMaximum(uniqueYValueCount-1);
        vScrollbar.setVisibleAmount(Math.max(1,vEnd-vStart));
        vScrollbar.setValue(uniqueYValueCount-1-vEnd);
        vScrollbar.setVisibleAmount(Math.max(1,vEnd-vStart));
        vScrollbar.setBlockIncrement(vEnd-vStart);

        vScrollbar.setUnitIncrement(1);

        vScrollbar.addAdjustmentListener(this);
        vScrollbarVisibleAmount = vScrollbar.getVisibleAmount();
    }

    /**
     * Turns hStart..hEnd into an x value range, snaps and clamps it for date-time data, and
     * applies the matching observation range to the subset processor.
     */
    protected void updateSubset()
    {
        // [1]. for each side of the viewport, get the min or max value of the corresponding observation
        if (!fixedIncrement)
        {
            // Counts from whichever data end is nearer to the index. Example: 11 steps over
            // 0..100, span 10, hStart 8 (at least 5.5) gives 100-(10-8)*10 = 80.
            if (hStart < uniqueXValueCount*0.5)
                viewportTimeMin = dataTimeMin+hStart*timeSpan;
            else
                viewportTimeMin = dataTimeMax-(uniqueXValueCount-1-hStart)*timeSpan;

            if (hEnd < uniqueXValueCount*0.5)
                viewportTimeMax = dataTimeMin+hEnd*timeSpan;
            else
                viewportTimeMax = dataTimeMax-(uniqueXValueCount-1-hEnd)*timeSpan;
        } else {

            // A fixed scroll shifts both ends by the scrolled steps instead of recomputing them.
            viewportTimeMin += increment*timeSpan;
            viewportTimeMax += increment*timeSpan;
        }

        // [2]. computes tickmax and tickmin
        //  or, in the case of strings, simply update axis along with updating subset
        if (xVariable instanceof NumericVariable &&  dateTime)
        {
            // Snaps to actual data values when the axis holds dates with a step other than 1.
            viewportTimeMin = adjustViewportValue(viewportTimeMin, timeSpan);
            viewportTimeMax = adjustViewportValue(viewportTimeMax, timeSpan);

            // The axis may widen the range to tick values, so the mapper's input range is read
            // back as the viewport.
            updateAxisCellModel(true, viewportTimeMin, viewportTimeMax);

            double oldViewportTimeMin = viewportTimeMin;
            double oldViewportTimeMax = viewportTimeMax;

            ContinuousRangeToNumericMapper xMapper = (ContinuousRangeToNumericMapper)getXAxisCellModel().getMapper();

            viewportTimeMin = xMapper.getInputMin();
            viewportTimeMax = xMapper.getInputMax();

            // [3]. correct values that go beyond the data min and data max
            viewportTimeMin = Math.max(viewportTimeMin, dataTimeMin);
            viewportTimeMax = Math.min(viewportTimeMax, dataTimeMax);

            // [4]. adjust hstart and hend accordingly
            hStart = (int)(hStart + (viewportTimeMin - oldViewportTimeMin)/timeSpan);
            hEnd = (int)(hEnd + (viewportTimeMax - oldViewportTimeMax)/timeSpan);
        }

        // [5]. getObservationNumber for viewportTimeMin and viewportTimeMax
        startObs = getObservationNumber(viewportTimeMin, true);
        endObs = getObservationNumber(viewportTimeMax, false);

        // [6]. send subset command with this range of obsercations
        subsetProcessor.setSubsetByObservation(startObs, endObs);

        // [8]. update axis
        if (xVariable instanceof StringVariable ||
             !dateTime )
            updateAxisCellModel(true, viewportTimeMin, viewportTimeMax);

        int currXCount = hEnd-hStart+1;

        if (!hBarOn)
        {
            hBarOn = true;
            scrollbar.setVisible(true);
        }
    }

    /**
     * Builds an OR expression over y values vStart..vEnd, "name=value" joined by "|", with string
     * values quoted; a missing value stops the loop and the text built so far is used. Example:
     * string values at indices 2 and 3 of a, b, c, d give Y="c"|Y="d".
     */
    protected void updateWhereClause(boolean subset)
    {
        StringBuffer where = new StringBuffer();
        String varName = yVariable.getName();

        try
        {
            if (yVariable instanceof StringVariable)
            {
                for (int i=vStart; i<=vEnd; i++)
                {
                    if (i > vStart) where.append("|");//$NON-NLS-1$
                    where.append(varName); where.append("=");//$NON-NLS-1$
                    where.append("\"");//$NON-NLS-1$
                    where.append(((StringPipe)uniqueYValue).getValue(i));
                    where.append("\"");//$NON-NLS-1$
                }
            } else
            {
                for (int i=vStart; i<=vEnd; i++)
                {
                    if (i > vStart) where.append("|");//$NON-NLS-1$
                    where.append(varName); where.append("=");//$NON-NLS-1$
                    where.append(((NumericPipe)uniqueYValue).getValue(i));
                }
            }
        } catch (MissingValueException e) {}

        whereProcessor.setWhereExpression(where.toString());

        updateAxisCellModel(false, viewportTimeMin, viewportTimeMax);

        // Re-applies the x observation range, recomputed from scratch since fixedIncrement is
        // cleared.
        if (subset)
        {
            fixedIncrement = false;
            startObs = getObservationNumber(viewportTimeMin, true);
            endObs = getObservationNumber(viewportTimeMax, false);
            subsetProcessor.setSubsetByObservation(startObs, endObs);
        }

        int currYCount = vEnd-vStart+1;

        if (!vBarOn)
        {
            vBarOn = true;
            vScrollbar.setVisible(true);
        }
    }

    protected AxisCellModel getXAxisCellModel()
    {
        return histogram.getXAxisCellModel();
    }

    protected AxisCellModel getYAxisCellModel()
    {
        return histogram.getYAxisCellModel();
    }

    protected void updateAxisCellModel(boolean xAxis, double min, double max)
    {
        histogram.updateAxisCellModel(xAxis, min, max);
    }

    /**
     * Drops the histogram's elements and rebuilds them from the current subset, then repositions
     * the controls.
     */
    protected void updateHistogramChartCell()
    {
        histogram.removeAllElements();
        histogram.construct();
        layoutComponent();
    }

    /**
     * Finds the observation at a viewport boundary in summarizeX: for the first one, the first
     * value at or past the bound; for the last one, the value just before the first one past it.
     * Example: values 10, 20, 20, 30 with bound 20 give 1 and 2. Scanning stops at the first
     * crossing, so the result is the boundary only when values ascend.
     */
    private int getObservationNumber(double value, boolean first)
    {
        int count = summarizeX.getValueCount();
        int obs = -1;

        if (summarizeX instanceof NumericVariable &&  dateTime )
        {
            NumericVariable nv = (NumericVariable)summarizeX;

            try
            {
                // After a left scroll the search runs downward from the previous bound; first
                // takes the index after the first smaller value, and last takes the first value
                // not above the bound.
                if (fixedIncrement && increment < 0)
                {
                  int start = first ? (fixedIncrement ? startObs : count-1)
                      : (fixedIncrement ? endObs : count-1);
                  int end = 0;

                  for (int i = start; i >= end; i--)
                  {
                     double v = nv.value.getValue(i);
                     if (first)
                     {
                        if (v < value)
                        {
                           obs = i+1;
                           break;
                        }
                     }
                     else
                     {
                        if (v <= value)
                        {
                           obs = i;
                           break;
                        }
                     }
                  }
               }
               else
               {
                  int start = first ? (fixedIncrement ? startObs : 0)
                      : (fixedIncrement ? endObs : 0);
                  int end = count;

                  for (int i = start; i < end; i++)
                  {
                     double v = nv.value.getValue(i);
                     if (first)
                     {
                        if (v >= value)
                        {
                           obs = i;
                           break;
                        }
                     }
                     else
                     {
                        if (v > value)
                        {
                           obs = i-1;
                           break;
                        }
                     }
                  }
               }
            }
            catch (MissingValueException e) {}
        } else {
            // Non-date-time x compares integer category codes with the index-valued bound.
            int uniqueCount = summarizeX.getUniqueValueCount();

            IntegerPipe ip;
            if (summarizeX instanceof NumericVariable)
                ip = ((NumericVariable)summarizeX).category;
            else
                ip = ((StringVariable)summarizeX).category;

            try
            {
               int val = (int)value;

               if (fixedIncrement && increment < 0)
               {
                  int start = first ? (fixedIncrement ? startObs : count-1)
                      : (fixedIncrement ? endObs : count-1);
                  int end = 0;

                  for (int i = start; i >= end; i--)
                  {
                     int v = ip.getValue(i);
                     if (first)
                     {
                        if (v < val)
                        {
                           obs = i+1;
                           break;
                        }
                     }
                     else
                     {
                        if (v == val)
                        {
                           obs = i;
                           break;
                        }
                     }
                  }
               }
               else
               {
                  int start = first ? (fixedIncrement ? startObs : 0)
                      : (fixedIncrement ? endObs : 0);
                  int end = count;

                  for (int i = start; i < end; i++)
                  {
                     int v = ip.getValue(i);
                     if (first)
                     {
                        if (v == val)
                        {
                           obs = i;
                           break;
                        }
                     }
                     else
                     {
                        if (v > val)
                        {
                           obs = i-1;
                           break;
                        }
                     }
                  }
               }
            }
            catch (MissingValueException e) {}
        }

        // No crossing found: first falls back to 0 and last to count-1, for example a bound beyond
        // every value.
        if (obs < 0) obs = first?0:count-1;

        return obs;
    }

    /**
     * For a date axis with a step other than 1, snaps a value to a nearby distinct x value. The
     * first value within timeSpan is held; the next value replaces it only if it is closer.
     * Example: span 7, value 15, values 0, 7, 14, 21: 14 is held with a difference of 1, and 21
     * (difference 6) is not closer, so 14 is returned. With no value within timeSpan, the input is
     * returned unchanged.
     */
    private double adjustViewportValue(double value, double timeSpan)
    {
        if (  ((TimeAxisCellModel)getXAxisCellModel()).isDateValue()
            && timeSpan != 1 )
        {
            double newValue = value;
            int count = summarizeX.getUniqueValueCount();

            double diff = 0;
            double v1 = 0;
            boolean first = false;

            if ( summarizeX instanceof NumericVariable && dateTime )
            {
                NumericVariable nv = (NumericVariable)summarizeX;

                try
                {
                    for (int i=0; i<count; i++)
                    {
                        double v = nv.uniqueValue.getValue(i);
                        if (v == value) { newValue = v; break; }
                        else if (first)
                        {
                            if (Math.abs(v - value) < diff) { newValue = v; break; }
                            else { newValue = v1; break; }
                        }
                        else if ( Math.abs(v - value) < timeSpan && !first )
                        {
                            diff = Math.abs(v - value);
                            v1 = v;
                            first = true;
                        }
                    }
                } catch (MissingValueException e) {}
            }

            return newValue;
        } else {
            return value;
        }
    }

    public void paintComponent(java.awt.Graphics g)
    {
        // Instead of the chart, draws a red message from the resource bundle at y 20.
        if (spaceTooSmall)
        {
            g.setColor(Color.red);
            g.drawString( RB.getStringResource( HistogramChartCell.RB_KEY, "NotEnoughSpaceForTheGraph.txt"), 0, 20);
        }
        else
        {
            super.paintComponent(g);
        }
    }

}   // end class HistogramChartCell
