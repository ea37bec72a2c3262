package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Plane;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.gtk.Accumulator;
import com.ralnoro.graphics.util.gtk.AccumulatorByCategory;
import com.ralnoro.graphics.util.gtk.AxisStyle;
import com.ralnoro.graphics.util.gtk.BidirectionalAccumulatorByCategory;
import com.ralnoro.graphics.util.gtk.Calculator;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.DiscreteRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.FilledLineConnector;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.GridStyle;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericCache;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.NumericVectorVariable;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.Bar;
import com.ralnoro.graphics.util.gtk.gl.Box;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.Grid;
import com.ralnoro.graphics.util.gtk.gl.LineSegment;
import com.ralnoro.graphics.util.gtk.gl.Marker;
import com.ralnoro.graphics.util.gtk.gl.MultiResponseStackedBar;
import com.ralnoro.graphics.util.gtk.gl.NetworkRoot;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;
import com.ralnoro.graphics.util.gtk.gl.RectangularAxis;
import com.ralnoro.graphics.util.gtk.gl.Switch;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.util.NumericRangeSegment;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Builds one cell of a bar/line chart as a graph of connected GTK nodes: bars on up to two
 * response axes, lines and markers, data labels, a wall, grid lines, reference lines, baselines
 * and axes. construct() does all the work. Most fields are final, and the layout fields are
 * recomputed on each construct.
 */
public class BarLineChartCell extends Cell implements PropertyChangeListener {

    /**
     * Fully transparent, with alpha 0; hidden marker styles use it for fill and edge.
     */
    private final static Color INVISIBLE_COLOR = new Color(0,0,0,0);

    /**
     * When this is null, construct draws nothing.
     */
    private final transient StringVariable categoryVariable;
    /**
     * Selects the bar layout and whether lines switch per subgroup value.
     */
    private final transient StringVariable subgroupVariable;
    /**
     * Either a StringVariable or a NumericVariable. Several branches colour by it only when the
     * chart has a single bar or line variable.
     */
    private final transient Variable styleByVariable;
    /**
     * Non-null entries must be NumericVariables; null entries are skipped when drawing.
     */
    private final transient Variable barVariableArray[];
    private final transient Variable lineVariableArray[];
    private final transient Variable bar2VariableArray[];
    private final transient Variable line2VariableArray[];
    /**
     * Selection arrays may be null or shorter than their variable arrays. Every use checks the
     * length first, and highlighting needs a NumericVariable entry.
     */
    private final transient Variable barSelectionVariableArray[];
    private final transient Variable bar2SelectionVariableArray[];
    private final transient Variable lineSelectionVariableArray[];
    private final transient Variable line2SelectionVariableArray[];
    private final transient NumericVariable selectedPercentageVariable;
    /**
     * Label arrays may be null, and entries are picked by index modulo the array length.
     */
    private final transient Variable outsideBarLabelVariableArray[];
    private final transient Variable insideBarLabelVariableArray[];
    private final transient Variable outsideMarkerLabelVariableArray[];
    /**
     * Gives each row's position along the category axis. Its stride serves as the category width,
     * and bars, markers, labels and axis ticks all read positions from it.
     */
    private final transient StringToNumericMapper categoryAxisMapper = new StringToNumericMapper();

    private final transient int categoryUniqueValueCount;

    private final transient DataSource dataSource;
    private final transient BarLineChartCellModel cellModel;
    private final transient GraphModel graphModel;
    private final transient BarLineChartModel barLineChartModel;

    /**
     * Exposed through getters; construct() takes ranges from the axis mappers instead.
     */
    private final transient double responseAxisRangeMin;
    private final transient double responseAxisRangeMax;
    private final transient double response2AxisRangeMin;
    private final transient double response2AxisRangeMax;

    /**
     * Exposed only; the unstacked subgroup layout reads the cell model's value.
     */
    private final transient int maxBarsPerCategory;
    private final transient int preferredCategoryAxisStride;
    private transient int maxPreferredCategoryAxisStride;

    /**
     * Bar slots run up to barVariableCount + bar2VariableCount - 1, while widths are divided by
     * totalBarVariableCount. The total must cover both for the bars to stay within the bar width.
     */
    private final transient int barVariableCount;
    private final transient int bar2VariableCount;
    private final transient int totalBarVariableCount;
    private final transient int lineVariableCount;
    private final transient int line2VariableCount;
    private final transient int totalLineVariableCount;

    private final transient boolean stackBars;

    /**
     * Style arrays are indexed modulo their length, so each must be non-empty wherever it is used.
     */
    private final transient FillStyle[] fillStyles;
    private final transient StrokeLineStyle[] lineStyles;
    private final transient MarkerStyle[] markerStyles;
    private final transient FillStyle upperThresholdFillStyle;
    private final transient FillStyle lowerThresholdFillStyle;

    /**
     * Used without null checks in construct, so it must be set.
     */
    private final transient AxisCellModel categoryAxisCellModel;

    private final transient boolean isVerticalOrientation;

    private transient AdvancedTextStyle outsideBarLabelTextStyle;
    private transient AdvancedTextStyle insideBarLabelTextStyle;
    private transient AdvancedTextStyle outsideMarkerLabelTextStyle;
    /**
     * When true, construct draws a plain line in place of the category axis.
     */
    private final transient boolean isCategoryAxisIntegrated;

    /**
     * construct() hides this with a local of the same name.
     */
    private transient double categoryAxisStride = 0;

    //Fields to track waterfall vars
    private transient double[] waterfallFinalResponseValues;
    /**
     * Null means no initial waterfall bar: running totals start at 0 and the first trend segment
     * gets a NaN colour input.
     */
    private transient Double initialBarHeight;
    private transient String waterfallInitialBarID = null;
    /**
     * The final waterfall bar is drawn only when this is non-null.
     */
    private transient String waterfallFinalBarID = null;

    private boolean lineAdded;
    /**
     * Plot extents along x and y, recomputed by construct and used for walls, grids, frame and
     * axis lines.
     */
    private double xAxisLength;
    private double yAxisLength;
    private int xAxisAdj;
    private int yAxisAdj;
    private int titleHeight;
    private int titleWidth;

    /**
     * Start and end offsets of the plot area, reset by construct; the cell composite is translated
     * by the start offsets.
     */
    private int xStart = 0;
    private int xEnd = 0;
    private int yStart = 0;
    private int yEnd = 0;

    /**
     * Depth used for 3D placement; 0 in 2D.
     */
    private double z;
    
	public DataSource getDataSource() {
		return dataSource;
	}

	public double getResponseAxisRangeMin() {
		return responseAxisRangeMin;
	}

	public double getResponseAxisRangeMax() {
		return responseAxisRangeMax;
	}

	public double getResponse2AxisRangeMin() {
		return response2AxisRangeMin;
	}

	public double getResponse2AxisRangeMax() {
		return response2AxisRangeMax;
	}

	/**
	 * The unstacked subgroup layout uses the cell model's maximum instead, so widths agree across
	 * cells.
	 */
	public int getMaxBarsPerCategory() {
		return maxBarsPerCategory;
	}

	public int getPreferredCategoryAxisStride() {
		return preferredCategoryAxisStride;
	}

	public void setMaxPreferredCategoryAxisStride(int s) {
		maxPreferredCategoryAxisStride = s;
	}

	public int getCategoryUniqueValueCount() {
		return categoryUniqueValueCount;
	}

	/////////////////////////////////////////////////////////////////////////////
    protected synchronized void construct() {
        // Rebuilds this cell's element graph from the models while holding the cell's lock.
        // Nothing is built, and the network root is not cleared, unless a category variable exists
        // and at least one bar or line variable does.
        lineAdded = false;
        Composite axisWallComposite = null;
        Composite gridLinesBackWallComposite = null;
        Composite referenceLinesInBackComposite = null;
        Composite dataLabelComposite = null;
        Composite waterfallDataLabelComposite = null;
        Composite barComposite = null;
        Composite waterfallComposite = null;
        Composite lineComposite = null;
        Composite markerComposite = null;
        Composite gridLinesFrontWallComposite = null;
        Composite referenceLinesFrontWallComposite = null;
        Composite categoryAxisComposite = null;
        Composite responseAxisComposite = null;
        Composite response2AxisComposite = null;
        Composite frameComposite = null;

        final AxisCellModel responseAxisCellModel = cellModel.getResponseAxisCellModel();
        final AxisCellModel response2AxisCellModel = cellModel.getResponse2AxisCellModel();
        final AxisModel categoryAxisModel = barLineChartModel.getCategoryAxisModel();

        final double categoryAxisLength = categoryAxisCellModel.getLength();
        final double response2AxisLength = response2AxisCellModel != null ? response2AxisCellModel.getLength() : 0;
        // Without a first response axis, the second axis supplies the length, offsets and title
        // sizes. At least one of the two axis cell models must be non-null.
        final double responseAxisLength = (responseAxisCellModel != null) ? responseAxisCellModel.getLength() : response2AxisLength;
        final AxisCellModel validResponseAxisCellModel;
        final AxisModel validResponseAxisModel;
        if (responseAxisCellModel != null) {
            validResponseAxisCellModel = responseAxisCellModel;
            validResponseAxisModel = barLineChartModel.getResponseAxisModel();
        }
        else {
            validResponseAxisCellModel = response2AxisCellModel;
            validResponseAxisModel = barLineChartModel.getResponse2AxisModel();
        }
        // Vertical layout puts categories along x and responses along y; horizontal swaps them.
        if (isVerticalOrientation) {
            xAxisAdj = cellModel.getOuterMargin().bottom;
            yAxisAdj = 0;
            titleHeight = validResponseAxisCellModel.getTitleHeight().intValue();
            titleWidth = categoryAxisCellModel.getTitleWidth().intValue();
        } else {
            yAxisAdj = cellModel.getOuterMargin().left;
            xAxisAdj = 0;
            titleWidth = validResponseAxisCellModel.getTitleWidth().intValue();
            titleHeight = categoryAxisCellModel.getTitleHeight().intValue();
        }

        if (categoryVariable != null && totalBarVariableCount + totalLineVariableCount > 0) {
            final Rectangle b = getBounds();
            final Dimension depth = categoryAxisCellModel.getDepth();
            // 3D is decided by the category axis depth in the response direction.
            final boolean threeD = isVerticalOrientation ? depth.height > 0 : depth.width > 0;
            double totalBarWidth = barLineChartModel.getBarWidth().getMagnitude("px");
            double totalBarWidthMargin = barLineChartModel.getBarWidthSpace().getMagnitude("px");
            // Fraction of a category taken by bars; a 20px bar with 5px spacing gives 20 / 25 =
            // 0.8.
            double barPercentage = totalBarWidth / (totalBarWidth + totalBarWidthMargin);
            //Width of categories
            double totalCategoryWidth = 0;

            // Bar and category widths are cached on the cell model. The first call computes and
            // stores them, and later calls reuse them unchanged, so all cells sharing the model
            // draw bars of one width.
            if (cellModel.getCommonBarWidth() != null){
                totalCategoryWidth = cellModel.getCommonCategoryWidth();
                totalBarWidth = cellModel.getCommonBarWidth();
            }else{
                totalCategoryWidth = categoryAxisMapper.getStrideValue();
                // A zero stride falls back to the category axis margin in the category direction,
                // taken as an absolute value.
                if (totalCategoryWidth == 0) {
                    totalCategoryWidth = Math.abs(isVerticalOrientation ? categoryAxisCellModel.getMargin().getWidth() :
                                                             categoryAxisCellModel.getMargin().getHeight());
                }

                // The bar shrinks to fit its category's share, and with grow enabled it always
                // takes that share. With barPercentage 0.8 and a category width of 50 the share is
                // 40, which replaces a 20px bar only when grow is on. With a category width of 20
                // the share is 16, which replaces the 20px bar either way.
                if (barLineChartModel.isGrowBarWidthEnabled() || totalCategoryWidth * barPercentage < totalBarWidth) {
                    totalBarWidth = totalCategoryWidth * barPercentage;
                }
                //Set cached values
                cellModel.setCommonCategoryWidth(new Double(totalCategoryWidth));
                cellModel.setCommonBarWidth(new Double(totalBarWidth));
            }

            // This local hides the field of the same name for the rest of the method.
            final double categoryAxisStride = categoryAxisMapper.getStrideValue();

            // The margin is the category axis margin along the categories and the larger response
            // axis margin the other way; a missing axis counts as 0.
            final Dimension margin;

            if (isVerticalOrientation) {
                final int ramh = responseAxisCellModel != null ? responseAxisCellModel.getMargin().height : 0;
                final int r2amh = response2AxisCellModel != null ? response2AxisCellModel.getMargin().height : 0;
                margin = new Dimension(categoryAxisCellModel.getMargin().width, Math.max(ramh, r2amh));
            } else {
                final int ramh = responseAxisCellModel != null ? responseAxisCellModel.getMargin().width : 0;
                final int r2amh = response2AxisCellModel != null ? response2AxisCellModel.getMargin().width : 0;
                margin = new Dimension(Math.max(ramh, r2amh), categoryAxisCellModel.getMargin().height);
            }

            int y2Start = 0;
            int x2Start = 0;
            int response2Offset = 0;
            if (isVerticalOrientation) {
                BaseLength bl = categoryAxisModel.getStartOffset();
                // An explicit offset, truncated to whole pixels, wins over extending to the
                // margin. Start offsets are capped at the cell bounds, and end offsets are not.
                final boolean categoryStartOffset = bl != null;
                final int categoryStart = categoryStartOffset ? (int) bl.getMagnitude("px") : 0;

                bl = categoryAxisModel.getEndOffset();
                final boolean categoryEndOffset = bl != null;
                final int categoryEnd = categoryEndOffset ? (int) bl.getMagnitude("px") : 0;

                // if offset is defined, no margin extension
                final boolean categoryExtendToMargins = categoryAxisCellModel.getExtendToMargin();
                final boolean categoryExtendToStartMargin = !categoryStartOffset && (categoryExtendToMargins || categoryAxisCellModel.getExtendToStartMargin());
                final boolean categoryExtendToEndMargin = !categoryEndOffset && (categoryExtendToMargins || categoryAxisCellModel.getExtendToEndMargin());

                xStart = Math.min(b.width, categoryStart);
                if (categoryExtendToStartMargin) {
                    xStart = margin.width;
                }
                xEnd = categoryEnd;
                if (categoryExtendToEndMargin) {
                    xEnd = margin.width;
                }

                bl = validResponseAxisModel.getStartOffset();
                final boolean responseStartOffset = bl != null;
                final int responseStart = responseStartOffset ? (int) bl.getMagnitude("px") : 0;

                bl = validResponseAxisModel.getEndOffset();
                final boolean responseEndOffset = bl != null;
                final int responseEnd = responseEndOffset ? (int) bl.getMagnitude("px") : 0;

                final boolean responseExtendToMargins = validResponseAxisCellModel.getExtendToMargin();
                final boolean responseExtendToStartMargin = !responseStartOffset && (responseExtendToMargins || validResponseAxisCellModel.getExtendToStartMargin());
                final boolean responseExtendToEndMargin = !responseEndOffset && (responseExtendToMargins || validResponseAxisCellModel.getExtendToEndMargin());

                yStart = Math.min(b.height, responseStart);
                if (responseExtendToStartMargin) {
                    yStart = margin.height;
                }
                yEnd = responseEnd;
                if (responseExtendToEndMargin) {
                    yEnd = margin.height;
                }

                // Plot extents before any growth made for the second axis.
                xAxisLength = categoryAxisLength;
                yAxisLength = responseAxisLength;

                if (response2AxisLength != 0) {
                    bl = barLineChartModel.getResponse2AxisModel().getStartOffset();
                    final boolean response2StartOffset = bl != null;
                    y2Start = response2StartOffset ? (int) bl.getMagnitude("px") : 0;

                    bl = barLineChartModel.getResponse2AxisModel().getEndOffset();
                    final boolean response2EndOffset = bl != null;
                    int y2End = response2EndOffset ? (int) bl.getMagnitude("px") : 0;

                    final boolean response2ExtendToMargins = response2AxisCellModel.getExtendToMargin();
                    final boolean response2ExtendToStartMargin = !response2StartOffset && (response2ExtendToMargins || response2AxisCellModel.getExtendToStartMargin());
                    final boolean response2ExtendToEndMargin = !response2EndOffset && (response2ExtendToMargins || response2AxisCellModel.getExtendToEndMargin());

                    if (response2ExtendToStartMargin) {
                        y2Start = margin.height;
                    }
                    if (response2ExtendToEndMargin) {
                        y2End = margin.height;
                    }

                    // When the second response axis needs more room with its own offsets, the plot
                    // length grows by the difference so both axes fit. With length 300 on both
                    // axes, yStart 10, yEnd 0, y2Start 20 and y2End 5, delta is 15 and yAxisLength
                    // becomes 315.
                    double delta = ((response2AxisLength + y2Start + y2End) - (responseAxisLength + yStart + yEnd));
                    if (delta > 0) {
                        yAxisLength += delta;
                    }

                    // Distance of the second axis origin from the first; with the numbers above,
                    // -10 + 20 = 10. Any nonzero value makes construct use a shifted copy of the
                    // second axis mapper below.
                    response2Offset = -yStart + y2Start;
                }
            } else {
                BaseLength bl = categoryAxisModel.getStartOffset();
                final boolean categoryStartOffset = bl != null;
                final int categoryStart = categoryStartOffset ? (int) bl.getMagnitude("px") : 0;

                bl = categoryAxisModel.getEndOffset();
                final boolean categoryEndOffset = bl != null;
                final int categoryEnd = categoryEndOffset ? (int) bl.getMagnitude("px") : 0;

                // if offset is defined, no margin extension
                final boolean categoryExtendToMargins = categoryAxisCellModel.getExtendToMargin();
                final boolean categoryExtendToStartMargin = !categoryStartOffset && (categoryExtendToMargins || categoryAxisCellModel.getExtendToStartMargin());
                final boolean categoryExtendToEndMargin = !categoryEndOffset && (categoryExtendToMargins || categoryAxisCellModel.getExtendToEndMargin());

                yStart = Math.min(categoryStart, b.height);
                if (categoryExtendToStartMargin) {
                    yStart = margin.height;
                }
                yEnd = categoryEnd;
                if (categoryExtendToEndMargin) {
                    yEnd = margin.height;
                }

                bl = validResponseAxisModel.getStartOffset();
                final boolean responseStartOffset = bl != null;
                final int responseStart = responseStartOffset ? (int) bl.getMagnitude("px") : 0;

                bl = validResponseAxisModel.getEndOffset();
                final boolean responseEndOffset = bl != null;
                final int responseEnd = responseEndOffset ? (int) bl.getMagnitude("px") : 0;

                final boolean responseExtendToMargins = validResponseAxisCellModel.getExtendToMargin();
                final boolean responseExtendToStartMargin = !responseStartOffset && (responseExtendToMargins || validResponseAxisCellModel.getExtendToStartMargin());
                final boolean responseExtendToEndMargin = !responseEndOffset && (responseExtendToMargins || validResponseAxisCellModel.getExtendToEndMargin());

                xStart = Math.min(responseStart, b.width);
                if (responseExtendToStartMargin) {
                    xStart = margin.width;
                }
                xEnd = responseEnd;
                if (responseExtendToEndMargin) {
                    xEnd = margin.width;
                }

                yAxisLength = categoryAxisLength;
                xAxisLength = responseAxisLength;

                if (response2AxisLength != 0) {
                    bl = barLineChartModel.getResponse2AxisModel().getStartOffset();
                    final boolean response2StartOffset = bl != null;
                    x2Start = response2StartOffset ? (int) bl.getMagnitude("px") : 0;

                    bl = barLineChartModel.getResponse2AxisModel().getEndOffset();
                    final boolean response2EndOffset = bl != null;
                    int x2End = response2EndOffset ? (int) bl.getMagnitude("px") : 0;

                    final boolean response2ExtendToMargins = response2AxisCellModel.getExtendToMargin();
                    final boolean response2ExtendToStartMargin = !response2StartOffset && (response2ExtendToMargins || response2AxisCellModel.getExtendToStartMargin());
                    final boolean response2ExtendToEndMargin = !response2EndOffset && (response2ExtendToMargins || response2AxisCellModel.getExtendToEndMargin());

                    if (response2ExtendToStartMargin) {
                        x2Start = margin.width;
                    }
                    if (response2ExtendToEndMargin) {
                        x2End = margin.width;
                    }

                    double delta = ((response2AxisLength + x2Start + x2End) - (responseAxisLength + xStart + xEnd));
                    if (delta > 0) {
                        // The horizontal layout adds one pixel more than the vertical branch does
                        // for the same difference.
                        xAxisLength += delta + 1;
                    }

                    // Same origin difference as in vertical layout, taken along x.
                    response2Offset = -xStart + x2Start;
                }
            }

            // z is reset every pass and is changed, if at all, only by updateChannel() in 3D.
            // Every z > 0 check below relies on 2D staying at 0.
            z = 0.0;
            if (threeD){
                updateChannel();
            }

            // Lines go to the back face only when there are bars and fill area is on.
            final boolean linesOnBackWall = totalBarVariableCount > 0 && barLineChartModel.isFillAreaEnabled();

            ContinuousRangeToNumericMapper responseAxisMapper = (ContinuousRangeToNumericMapper) (responseAxisCellModel != null ? responseAxisCellModel.getMapper() : null);
            ContinuousRangeToNumericMapper response2AxisMapper = (ContinuousRangeToNumericMapper) (response2AxisCellModel != null ? response2AxisCellModel.getMapper() : null);
            // The copy leaves the axis cell model's own mapper without the offset. The offset is
            // only nonzero when a second axis length exists.
            if (response2Offset != 0) {
                // copy of the second axis mapper, shifted by the offset
                ContinuousRangeToNumericMapper mapper = new ContinuousRangeToNumericMapper();
                mapper.setInputMin(response2AxisMapper.getInputMin());
                mapper.setInputMax(response2AxisMapper.getInputMax());
                mapper.setOutputMin(response2AxisMapper.getOutputMin());
                mapper.setOutputMax(response2AxisMapper.getOutputMax());
                mapper.setOffset(response2Offset);
                response2AxisMapper = mapper;
            }
            double responseAxisBaselinePosition = barLineChartModel.getResponseAxisBaselineModel().getPosition();
            double response2AxisBaselinePosition = barLineChartModel.getResponse2AxisBaselineModel().getPosition();
            // A NaN or infinite baseline position means none was set, so one is chosen from the
            // axis input range. The choice is 0 when the range strictly contains 0, and otherwise
            // the end nearer 0. Ranges -20..80, 5..100, -80..-10 and 0..50 give 0, 5, -10 and 0.
            if (responseAxisMapper != null && (Double.isNaN(responseAxisBaselinePosition) || Double.isInfinite(responseAxisBaselinePosition))) {
                final double min = responseAxisMapper.getInputMin();
                final double max = responseAxisMapper.getInputMax();
                if (min < 0 && max > 0) { // case where axis range contains 0
                    responseAxisBaselinePosition = 0;
                }
                else { // select baseline closest to 0
                    responseAxisBaselinePosition = Math.abs(min) < Math.abs(max) ? min : max;
                }
            }
            // Same choice for the second axis, made on the shifted copy when one was created.
            if (response2AxisMapper != null && (Double.isNaN(response2AxisBaselinePosition) || Double.isInfinite(response2AxisBaselinePosition))) {
                final double min = response2AxisMapper.getInputMin();
                final double max = response2AxisMapper.getInputMax();
                if (min < 0 && max > 0) { // case where axis range contains 0
                    response2AxisBaselinePosition = 0;
                }
                else { // select baseline closest to 0
                    response2AxisBaselinePosition = Math.abs(min) < Math.abs(max) ? min : max;
                }
            }

            ContinuousRangeToNumericMapper responseAxisBaselineMapper = null;
            ContinuousRangeToNumericMapper response2AxisBaselineMapper = null;
            // The clipping box covers the plot area, with the origin at the axes start. With a
            // width of 400, title width 20, yAxisLength 300, yStart 10 and yEnd 5, w is 380, h is
            // 315 and y is 157.5 - 10 = 147.5.
            final BoundingBox graphAreaClippingBox = new BoundingBox();
            final int categoryAxisTitleHeight = categoryAxisCellModel.getTitleHeight().intValue();
            final int categoryAxisTitleWidth = categoryAxisCellModel.getTitleWidth().intValue();
            final double w;
            final double h;
            final double x;
            final double y;
            if (isVerticalOrientation) {
                w = b.width - categoryAxisTitleWidth;
                h = yAxisLength + yStart + yEnd;
                x = (w / 2.0) - xStart;
                y = (h / 2.0) - yStart;
            } else {
                w = Math.min(b.width, xAxisLength + xStart + xEnd);
                h = b.height - categoryAxisTitleHeight;
                x = (w / 2.0) - xStart;
                y = (h / 2.0) - yStart;
            }
            graphAreaClippingBox.setCenter(x, y, 0);
            graphAreaClippingBox.setSize(w, h, 0);

            final LineStyle outlineLineStyle = graphModel.getDataElementStyles().getOutlineLineStyle();

            //Data labels
            dataLabelComposite = _composite(null);
            // In 3D data labels are pushed back half the depth.
            if (dataLabelComposite != null && threeD) {
                dataLabelComposite.transform.translateZ.setValue(-z/2);
            }
            if (barLineChartModel.isWaterfallEnabled()) {
              waterfallDataLabelComposite = _composite(null);
              if (waterfallDataLabelComposite != null && threeD){
                waterfallDataLabelComposite.transform.translateZ.setValue(-z/2);
              }
            }

            //Bars
            if (totalBarVariableCount > 0 && categoryVariable.getValueCount() > 0) {
                // There are four bar layouts. They are stacked with subgroups, stacked
                // multi-variable without subgroups, clustered without subgroups, and subgroups
                // without stacking. A single stacked bar variable without subgroups uses the
                // clustered branch.
                barComposite = _composite(null);
                if (!threeD) {

                    barComposite.setClipBounds(graphAreaClippingBox);
                }
                if (stackBars && subgroupVariable != null) {
                    // Bars are spread over totalBarVariableCount slots centred on the category
                    // position. A width of 40 over 2 slots gives bars 20 wide, an origin of -10,
                    // and centres at -10 and 10.
                    double barElementWidth = totalBarWidth / totalBarVariableCount;
                    double barElementPositionOrigin = -(barElementWidth * ((totalBarVariableCount - 1) / 2.0));
                    int previousVariableCount = 0;
                    int variableCount = 0;
                    final ArrayList bb1 = new ArrayList();
                    final ArrayList bb2 = new ArrayList();
                    for (int bb=1; bb<=2; bb++) {
                        int barClusterPosition = 0;
                        double axisBaseline = 0;
                        double axisUpperThreshold = 0;
                        double axisLowerThreshold = 0;
                        Variable[] variableArray = null;
                        Variable[] selectionVariableArray = null;
                        ContinuousRangeToNumericMapper axisMapper = null;
                        ContinuousRangeToNumericMapper axisBaselineMapper = null;
                        previousVariableCount = variableCount;
                        switch (bb) {
                            default:
                                break;
                            case 1:
                                variableCount = barVariableCount;
                                // Slot numbering spans both axes. Vertical layout puts first axis
                                // bars in slots 0 to barVariableCount-1 and second axis bars after
                                // them, and horizontal layout puts second axis bars first. With 2
                                // first-axis bars and 1 second-axis bar, vertical puts the second
                                // axis bar in slot 2, and horizontal puts the first axis bars in
                                // slots 1 and 2.
                                barClusterPosition = isVerticalOrientation ? 0 : bar2VariableCount;
                                if (variableCount > 0) {
                                    variableArray = barVariableArray;
                                    selectionVariableArray = barSelectionVariableArray;
                                    axisBaseline = 0;
                                    axisUpperThreshold = barLineChartModel.getResponseAxisUpperThreshold();
                                    axisLowerThreshold = barLineChartModel.getResponseAxisLowerThreshold();
                                    axisMapper = responseAxisMapper;
                                    // Stacked bars start from 0, not from the computed baseline
                                    // position.
                                    axisBaselineMapper = responseAxisBaselineMapper = new ContinuousRangeToNumericMapper();
                                }
                                break;
                            case 2:
                                variableCount = bar2VariableCount;
                                barClusterPosition = isVerticalOrientation ? barVariableCount : 0;
                                if (variableCount > 0) {
                                    variableArray = bar2VariableArray;
                                    selectionVariableArray = bar2SelectionVariableArray;
                                    axisBaseline = 0;
                                    axisUpperThreshold = barLineChartModel.getResponse2AxisUpperThreshold();
                                    axisLowerThreshold = barLineChartModel.getResponse2AxisLowerThreshold();
                                    axisMapper = response2AxisMapper;
                                    axisBaselineMapper = response2AxisBaselineMapper = new ContinuousRangeToNumericMapper();
                                    // The second axis baseline mapper gets response2Offset, the
                                    // same offset as the shifted copy of the second axis mapper.
                                    axisBaselineMapper.setOffset(response2Offset);
                                }
                                break;
                        }
                        if (variableCount > 0) {
                            // variableCount is positive only in the cases that also assigned both
                            // mappers, so neither is null here.
                            axisBaselineMapper.shareMap(axisMapper);
                            axisBaselineMapper.input.setValue(axisBaseline);
                        }

                        for (int n2=0; n2<variableCount; n2++) {
                            int ii = n2;
                            if (! isVerticalOrientation) {
                                ii = variableCount - 1 - n2; // reverse order for left-to-right stacking
                            }
                            final NumericVariable barVariable = (NumericVariable) variableArray[ii];

                            if (barVariable != null) {
                                final Bar bar = new Bar();
                                if (bb == 1) {
                                    bb1.add(bar);
                                } else {
                                    bb2.add(bar);
                                }
                                // 7 when a selection variable exists at this index, otherwise 5;
                                // Util.selectEnable receives the value as is.
                                final int selectionOptions = (selectionVariableArray != null) && (selectionVariableArray.length > ii) ? 7 : 5;
                                Util.selectEnable(bar, variableArray[ii], selectionOptions);
                                bar.setTwoD(!threeD);

                                // In 3D a bar is never thicker than the depth z. The clamp changes
                                // barElementWidth itself, so later bars and labels in this branch
                                // use the clamped value too.
                                if (z > 0.0 && barElementWidth > z) {
                                    barElementWidth = z;
                                }
                                bar.thickness.setValue(barElementWidth);
                                bar.verticalOn.setValue(isVerticalOrientation);
                                // && binds tighter than ||, so edges show for policy 10201, or for
                                // policy 10200 only when the bar is thicker than 3 pixels.
                                boolean edgeOn = outlineLineStyle.getVisibilityPolicy() == 10201 ||
                                        outlineLineStyle.getVisibilityPolicy() == 10200 && bar.thickness.getValue() > 3.0;
                                bar.edgeOn.setValue(edgeOn);
                                bar.edgeColor.setValue(outlineLineStyle.getColor());
                                bar.edgeWidth.setValue(outlineLineStyle.getThickness().getMagnitude("px"));

                                bar.marker3DShape.setValue(barLineChartModel.getBarShape() == 10301 ? 1 : 0);
                                if (styleByVariable instanceof StringVariable) {
                                    _applyFillStyle(bar, cellModel.getValueToFillStyle(), (StringVariable) styleByVariable);
                                }
                                else if (styleByVariable instanceof NumericVariable) {
                                    _applyNumericStyleByColors(bar, (NumericVariable) styleByVariable, barLineChartModel, cellModel, axisBaseline);
                                }
                                // Bar start and end come from two per-category accumulators over
                                // the same values that differ only in setPostAccumulate: true for
                                // the start and false for the end. Rows of one category therefore
                                // stack, each bar starting where the previous row of that category
                                // ended.
                                final BidirectionalAccumulatorByCategory accStart = new BidirectionalAccumulatorByCategory();
                                accStart.setPostAccumulate(true);
                                accStart.category.connectFrom(categoryVariable.category);
                                accStart.input.connectFrom(barVariable.value);
                                final ContinuousRangeToNumericMapper barStartMapper = new ContinuousRangeToNumericMapper();
                                barStartMapper.shareMap(axisMapper);
                                barStartMapper.input.connectFrom(accStart);

                                bar.startValue.connectFrom(barStartMapper);
                                final BidirectionalAccumulatorByCategory accEnd = new BidirectionalAccumulatorByCategory();
                                accEnd.setPostAccumulate(false);
                                accEnd.category.connectFrom(categoryVariable.category);
                                accEnd.input.connectFrom(barVariable.value);
                                final ContinuousRangeToNumericMapper barEndMapper = new ContinuousRangeToNumericMapper();
                                barEndMapper.shareMap(axisMapper);
                                barEndMapper.input.connectFrom(accEnd);
                                bar.endValue.connectFrom(barEndMapper);

                                bar.position.connectFrom(categoryAxisMapper);

                                // In horizontal layout ii was reversed above and is reversed again
                                // here, so the slot equals n2. With 3 variables, n2 = 0 handles
                                // variable 2 and puts it in slot 0.
                                final int barPosition = (isVerticalOrientation ? ii : variableCount - 1 - ii) + barClusterPosition;
                                if (isVerticalOrientation) {
                                    bar.transform.translateX.setValue(barElementPositionOrigin + barElementWidth * barPosition);
                                }
                                else {
                                    bar.transform.translateY.setValue(barElementPositionOrigin + barElementWidth * barPosition);
                                }

                                // Highlighting is wired only for a numeric selection variable, and
                                // only when no rule target is set or the target equals this
                                // variable's label.
                                if (selectionVariableArray != null && selectionVariableArray.length > ii && selectionVariableArray[ii] instanceof NumericVariable) {
                                    if (cellModel.getRuleTargetIdentifier() == null ||
                                            cellModel.getRuleTargetIdentifier().equals(variableArray[ii].getLabel())) {
                                        bar.highlightOn.connectFrom(((NumericVariable) selectionVariableArray[ii]).value);
                                        if (selectedPercentageVariable != null) {
                                            bar.highlightPercentage.connectFrom(selectedPercentageVariable.value);
                                        }
                                        bar.highlightFillColor.setValue(graphModel.getBrushModel().getSelectionColor());
                                        bar.highlightEdgeColor.setValue(graphModel.getBrushModel().getSelectionAccentColor());
                                    }
                                }

                                // Thresholds are applied against the stack baseline of 0 in this
                                // layout.
                                _applyThreshold(bar, axisBaseline, axisLowerThreshold, axisUpperThreshold,
                                        lowerThresholdFillStyle, upperThresholdFillStyle, barVariable.value, axisMapper);

                                // Accumulate values when plotting
                                for (int bl=0; bl<2; bl++) {
                                    Variable[] va = null;
                                    AdvancedTextStyle blts = null;
                                    Variable blv = null;
                                    StringPipe labelPipe = null;
                                    NumericPipe positionPipe = barVariable.value;
                                    final ContinuousRangeToNumericMapper labelMapper = new ContinuousRangeToNumericMapper();
                                    labelMapper.shareMap(axisMapper);
                                    switch (bl) {
                                        case 0: // inside label
                                        {
                                            // The inside label gets its own end accumulator, built
                                            // like accEnd, so the label follows the end of its own
                                            // stacked segment.
                                            final BidirectionalAccumulatorByCategory accEnd1 = new BidirectionalAccumulatorByCategory();
                                            accEnd1.setPostAccumulate(false);
                                            accEnd1.category.connectFrom(categoryVariable.category);
                                            accEnd1.input.connectFrom(barVariable.value);
                                            labelMapper.input.connectFrom(accEnd1);

                                            va = insideBarLabelVariableArray;
                                            blts = insideBarLabelTextStyle;
                                            switch (barLineChartModel.getInsideBarLabelContent()) {
                                                case 10602:
                                                blv = categoryVariable;
                                                break;
                                                case 10603:
                                                blv = barVariable;
                                                break;
                                                default:
                                                // The index wraps, so fewer label variables than
                                                // bars reuse labels from the start.
                                                blv = (va != null) ? va[ii % va.length] : null;
                                                break;
                                            }
                                            if (blv instanceof StringVariable) {
                                                labelPipe = ((StringVariable) blv).formattedValue;
                                            } else if (blv instanceof NumericVariable) {
                                                labelPipe = ((NumericVariable) blv).formattedValue;
                                            }
                                            break;
                                        }
                                        case 1: // outside label
                                        {
                                            va = outsideBarLabelVariableArray;
                                            blts = outsideBarLabelTextStyle;
                                            switch (barLineChartModel.getOutsideBarLabelContent()) {
                                                case 10602:
                                                blv = categoryVariable;
                                                break;
                                                case 10603:
                                                blv = barVariable;
                                                break;
                                                default:
                                                blv = (va != null) ? va[ii % va.length] : null;
                                                break;
                                            }
                                            // Outside labels of stacked bars are reduced to one
                                            // label per category. The first pass sums two things
                                            // per category index: the label variable's numeric
                                            // values, and a stack-end position built from the bar
                                            // values. A row with a missing bar or label value is
                                            // left out of the sums.
                                            final int valueCount = categoryVariable.getValueCount();
                                            // Both per-category arrays are sized by the unique
                                            // category count, so every category index read below
                                            // must lie in 0 to count-1.
                                            final double[] indexedValues = new double[categoryVariable.getUniqueValueCount()];
                                            final double[] indexedPositions = new double[categoryVariable.getUniqueValueCount()];
                                            final double[] values = new double[valueCount];
                                            final double[] positions = new double[valueCount];
                                            // positions[kk] takes the category index before the
                                            // bar value is read, so a row whose bar value is
                                            // missing still carries its index into the second
                                            // pass.
                                            for (int kk=0; kk<valueCount; kk++) {
                                                try {
                                                    int index = categoryVariable.category.getValue(kk);
                                                    positions[kk] = index;
                                                    double barValue = barVariable.value.getValue(kk);
                                                    if (blv instanceof NumericVariable) {
                                                        indexedValues[index] += ((NumericVariable) blv).value.getValue(kk);
                                                    }
                                                    // Position rule: a negative value extends the total
                                                    // only while the total is still zero or negative. A
                                                    // positive value replaces a negative total and
                                                    // otherwise adds to it. For rows 10, -4, 5 in one
                                                    // category the total goes 10, then stays 10 because
                                                    // -4 is skipped, then 15. For -4 and -3 it ends at
                                                    // -7, and for -4 then 10 it ends at 10. So any
                                                    // positive row moves the label to the top of the
                                                    // positive stack.
                                                    if (barValue < 0) {
                                                        if (indexedPositions[index] <= 0) {
                                                            indexedPositions[index] += barValue;
                                                        }
                                                    }
                                                    else if (barValue > 0) {
                                                        if (indexedPositions[index] < 0) {
                                                            indexedPositions[index] = barValue;
                                                        }
                                                        else {
                                                            indexedPositions[index] += barValue;
                                                        }
                                                    }
                                                } catch (MissingValueException e) { }
                                            }

                                            // The second pass keeps only the first row of each
                                            // category. Later rows with the same index are set to
                                            // NaN in positions, and the first row takes the
                                            // category totals in values and positions. Rows after
                                            // the first keep value 0.
                                            for (int kk=0; kk<valueCount; kk++) {
                                                if (!Double.isNaN(positions[kk])) {
                                                    int index = (int) positions[kk];
                                                    for (int ll=kk+1; ll<valueCount; ll++) {
                                                        if (positions[ll] == index) {
                                                            positions[ll] = Double.NaN;
                                                        }
                                                    }
                                                    values[kk] = indexedValues[index];
                                                    positions[kk] = indexedPositions[index];
                                                }
                                            }
                                            if (blv instanceof StringVariable) {
                                                labelPipe = ((StringVariable) blv).formattedValue;
                                            } else if (blv instanceof NumericVariable) {
                                                // A numeric label shows the per-category sums
                                                // through a vector variable that keeps the label
                                                // variable's format. A string label keeps its row
                                                // values unchanged.
                                                final NumericVectorVariable valueVar = new NumericVectorVariable();
                                                valueVar.setFormat(((NumericVariable) blv).getFormat());
                                                valueVar.connectFrom(values);
                                                labelPipe = valueVar.formattedValue;
                                            }
                                            // The label mapper reads the stack-end positions, not
                                            // the raw bar values, so an outside label sits at the
                                            // end of its category's stack rather than at each
                                            // row's segment.
                                            final NumericVectorVariable positionVar = new NumericVectorVariable();
                                            positionVar.connectFrom(positions);
                                            positionPipe = positionVar.value;
                                            labelMapper.input.connectFrom(positionPipe);
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                    if (blv != null) {
                                        // Horizontal labels are offset by 5, and in 3D they are
                                        // pulled to -z.
                                        _addLabels(dataLabelComposite, labelPipe, categoryAxisMapper, new Double(barElementPositionOrigin + barElementWidth * barPosition),
                                            labelMapper, isVerticalOrientation ? null : new Double(5), z>0 ? new Double(-z) : null, positionPipe, axisBaseline,
                                            blts, (bl == 0), isVerticalOrientation, 0, false);
                                    }
                                }
                            }
                        }
                    }
                    // Bars were collected in two lists and are added now, so the add order depends
                    // only on orientation. Vertical adds first axis bars then second axis bars,
                    // and horizontal adds them the other way round.
                    Bar nextBar = null;
                    if (isVerticalOrientation) {
                        for (int ii=0; ii<bb1.size(); ii++) {
                            nextBar = (Bar) bb1.get(ii);
                            if (nextBar != null) {
                                barComposite.addElement(nextBar);
                            }
                        }
                        for (int ii=0; ii<bb2.size(); ii++) {
                            nextBar = (Bar) bb2.get(ii);
                            if (nextBar != null) {
                                barComposite.addElement(nextBar);
                            }
                        }
                    } else {
                        for (int ii=0; ii<bb2.size(); ii++) {
                            nextBar = (Bar) bb2.get(ii);
                            if (nextBar != null) {
                                barComposite.addElement(nextBar);
                            }
                        }
                        for (int ii=0; ii<bb1.size(); ii++) {
                            nextBar = (Bar) bb1.get(ii);
                            if (nextBar != null) {
                                barComposite.addElement(nextBar);
                            }
                        }
                    }
                } else if (stackBars && totalBarVariableCount > 1) {
                    // One MultiResponseStackedBar is made per axis that has bars, so 1 or 2 of
                    // them share the total width. With a width of 40 and both axes, each is 20
                    // wide, centred at -10 and 10.
                    int multiResponseStackedBarCount = (barVariableCount > 0 ? 1 : 0) + (bar2VariableCount >0 ? 1: 0);
                    double barElementWidth = totalBarWidth / multiResponseStackedBarCount;
                    double barElementPositionOrigin = -(barElementWidth * ((multiResponseStackedBarCount - 1) / 2.0));
                    int previousVariableCount = 0;
                    int variableCount = 0;
                    for (int bb=1; bb<=2; bb++) {
                        int barClusterPosition = 0;
                        double axisBaseline = 0;
                        Variable[] variableArray = null;
                        Variable[] selectionVariableArray = null;
                        ContinuousRangeToNumericMapper axisMapper = null;
                        ContinuousRangeToNumericMapper axisBaselineMapper = null;
                        previousVariableCount = variableCount;
                        switch(bb) {
                            default:
                                break;
                            case 1:
                                variableCount = barVariableCount;
                                // Horizontal layout puts the first axis stack in slot 1 when the
                                // second axis has bars. Vertical layout gives the second axis slot
                                // 1 when the first axis has bars.
                                barClusterPosition = isVerticalOrientation ? 0 : bar2VariableCount >0 ? 1 : 0;
                                if (variableCount > 0) {
                                    variableArray = barVariableArray;
                                    selectionVariableArray = barSelectionVariableArray;
                                    axisBaseline = 0;
                                    axisMapper = responseAxisMapper;
                                    axisBaselineMapper = responseAxisBaselineMapper = new ContinuousRangeToNumericMapper();
                                }
                                break;
                            case 2:
                                variableCount = bar2VariableCount;
                                barClusterPosition = isVerticalOrientation ? barVariableCount >0 ? 1: 0: 0;
                                if (variableCount > 0) {
                                    variableArray = bar2VariableArray;
                                    selectionVariableArray = bar2SelectionVariableArray;
                                    axisBaseline = 0;
                                    axisMapper = response2AxisMapper;
                                    axisBaselineMapper = response2AxisBaselineMapper = new ContinuousRangeToNumericMapper();
                                    axisBaselineMapper.setOffset(response2Offset);
                                }
                                break;
                        }
                        if (variableCount > 0) {
                            axisBaselineMapper.shareMap(axisMapper);
                            axisBaselineMapper.input.setValue(axisBaseline);

                            MultiResponseStackedBar mrsBar = new MultiResponseStackedBar();
                            // The whole stack is one element, so selection setup uses the first
                            // variable of the array.
                            final int selectionOptions = (selectionVariableArray != null) && (selectionVariableArray.length > 0) ? 7 : 5;
                            Util.selectEnable(mrsBar, variableArray[0], selectionOptions);
                            mrsBar.setTwoD(!threeD);
                            if (z>0.0 && barElementWidth > z) barElementWidth = z;

                            mrsBar.thickness.setValue(barElementWidth);
                            mrsBar.marker3DShape.setValue(barLineChartModel.getBarShape()==10301 ? 1 : 0);
                            boolean edgeOn = outlineLineStyle.getVisibilityPolicy() == 10201 ||
                                    outlineLineStyle.getVisibilityPolicy() == 10200 && mrsBar.thickness.getValue() > 3.0;
                            mrsBar.edgeOn.setValue(edgeOn);
                            mrsBar.edgeColor.setValue(outlineLineStyle.getColor());
                            // The edge width is truncated to whole pixels here, unlike in the Bar
                            // branches.
                            mrsBar.edgeWidth.setValue((int) outlineLineStyle.getThickness().getMagnitude("px"));

                            mrsBar.verticalOn.setValue(isVerticalOrientation);
                            mrsBar.position.connectFrom(categoryAxisMapper);
                            if (isVerticalOrientation) {
                                mrsBar.transform.translateX.setValue(barElementPositionOrigin + barClusterPosition*barElementWidth);
                            }
                            else {
                                mrsBar.transform.translateY.setValue(barElementPositionOrigin + barClusterPosition*barElementWidth);
                            }
                            // The stack baseline is the value 0 mapped through the axis.
                            NumericProperty np = new NumericProperty();
                            np.setValue(0.0);
                            final ContinuousRangeToNumericMapper rabm = new ContinuousRangeToNumericMapper();
                            rabm.shareMap(axisMapper);
                            rabm.input.connectFrom(np);
                            mrsBar.baseline.connectFrom(rabm.value);

                            // On the second pass previousVariableCount equals barVariableCount, so
                            // second axis fill styles continue after the first axis ones.
                            _applyVariableAndFillStyle(mrsBar, fillStyles, previousVariableCount,
                                    variableArray, selectionVariableArray, selectedPercentageVariable, axisMapper, cellModel);
                            barComposite.addElement(mrsBar);
                        }
                    }
                } else if (subgroupVariable == null) {
                    int previousVariableCount = 0;
                    int variableCount = 0;

                    final ArrayList bb1 = new ArrayList();
                    final ArrayList bb2 = new ArrayList();
                    for (int bb=1; bb<=2; bb++) {
                        int barClusterPosition = 0;
                        double axisBaseline = 0;
                        double axisUpperThreshold = 0;
                        double axisLowerThreshold = 0;
                        Variable[] variableArray = null;
                        Variable[] selectionVariableArray = null;
                        ContinuousRangeToNumericMapper axisMapper = null;
                        ContinuousRangeToNumericMapper axisBaselineMapper = null;
                        previousVariableCount = variableCount;
                        switch(bb) {
                            default:
                                break;
                            case 1:
                                variableCount = barVariableCount;
                                barClusterPosition = isVerticalOrientation ? 0 : bar2VariableCount;
                                if (variableCount > 0) {
                                    variableArray = barVariableArray;
                                    selectionVariableArray = barSelectionVariableArray;
                                    axisBaseline = responseAxisBaselinePosition;
                                    axisUpperThreshold = barLineChartModel.getResponseAxisUpperThreshold();
                                    axisLowerThreshold = barLineChartModel.getResponseAxisLowerThreshold();
                                    axisMapper = responseAxisMapper;
                                    axisBaselineMapper = responseAxisBaselineMapper = new ContinuousRangeToNumericMapper();
                                }
                                break;
                            case 2:
                                variableCount = bar2VariableCount;
                                barClusterPosition = isVerticalOrientation ? barVariableCount : 0;
                                if (variableCount > 0) {
                                    variableArray = bar2VariableArray;
                                    selectionVariableArray = bar2SelectionVariableArray;
                                    axisBaseline = response2AxisBaselinePosition;
                                    axisUpperThreshold = barLineChartModel.getResponse2AxisUpperThreshold();
                                    axisLowerThreshold = barLineChartModel.getResponse2AxisLowerThreshold();
                                    axisMapper = response2AxisMapper;
                                    axisBaselineMapper = response2AxisBaselineMapper = new ContinuousRangeToNumericMapper();
                                    axisBaselineMapper.setOffset(response2Offset);
                                }
                                break;
                        }
                        if (variableCount > 0) {
                            // Slots span both axes here too; with an odd slot count the middle
                            // slot sits on the category position.
                            double barElementWidth = totalBarWidth / totalBarVariableCount;
                            double barElementPositionOrigin = -(barElementWidth * ((totalBarVariableCount - 1) / 2.0));
                            // Category stride minus one bar width, for example 50 - 20 = 30. Only
                            // the waterfall trend line's begin X reads it.
                            double waterfallLineXDist = categoryAxisStride - barElementWidth;
                            axisBaselineMapper.shareMap(axisMapper);
                            axisBaselineMapper.input.setValue(axisBaseline);

                            for (int n=0; n<variableCount; n++) {
                                int ii = isVerticalOrientation ? n : variableCount-1-n;
                                final NumericVariable barVariable = (NumericVariable) variableArray[ii];

                                if (barVariable != null) {
                                    final Bar bar = new Bar();
                                    if (bb == 1) {
                                        bb1.add(bar);
                                    } else {
                                        bb2.add(bar);
                                    }
                                    final int selectionOptions = (selectionVariableArray != null) && (selectionVariableArray.length > ii) ? 7 : 5;
                                    Util.selectEnable(bar, variableArray[ii], selectionOptions);
                                    bar.setTwoD(!threeD);

                                    if (z> 0.0 && barElementWidth > z) barElementWidth = z;
                                    bar.thickness.setValue(barElementWidth);
                                    bar.verticalOn.setValue(isVerticalOrientation);
                                    boolean edgeOn = outlineLineStyle.getVisibilityPolicy() == 10201 ||
                                outlineLineStyle.getVisibilityPolicy() == 10200 && bar.thickness.getValue() > 3.0;
                                    bar.edgeOn.setValue(edgeOn);
                                    bar.edgeColor.setValue(outlineLineStyle.getColor());
                                    bar.edgeWidth.setValue(outlineLineStyle.getThickness().getMagnitude("px"));
                                    bar.marker3DShape.setValue(barLineChartModel.getBarShape()==10301? 1:0);
                                    // Style-by colouring applies only when the whole chart has a
                                    // single bar or line variable; otherwise fill styles cycle.
                                    // With 3 fill styles and 2 first-axis bars, the first
                                    // second-axis bar uses index (0 + 2) % 3 = 2.
                                    if (totalBarVariableCount+totalLineVariableCount<= 1 && styleByVariable != null) {
                                        if (styleByVariable instanceof StringVariable) {
                                            _applyFillStyle(bar, cellModel.getValueToFillStyle(), (StringVariable) styleByVariable);
                                        } else if (styleByVariable instanceof NumericVariable) {
                                            _applyNumericStyleByColors(bar, (NumericVariable) styleByVariable, barLineChartModel, cellModel,
                                                barLineChartModel.isWaterfallEnabled() ? 0.0 : axisBaseline);
                                        }
                                    } else {
                                        _applyFillStyle(bar, fillStyles[(ii+previousVariableCount) % fillStyles.length]);
                                    }

                                    _applyThreshold(bar, axisBaseline, axisLowerThreshold, axisUpperThreshold,
                                            lowerThresholdFillStyle, upperThresholdFillStyle, barVariable.value, axisMapper);

                                    final ContinuousRangeToNumericMapper barEndMapper = new ContinuousRangeToNumericMapper();
                                    barEndMapper.shareMap(axisMapper);
                                    barEndMapper.input.connectFrom(barVariable.value);
                                    bar.endValue.connectFrom(barEndMapper);
                                    bar.position.connectFrom(categoryAxisMapper);
                                    // Clustered bars run from the axis baseline to the mapped
                                    // value.
                                    bar.startValue.connectFrom(axisBaselineMapper);

                                    final int barPosition = (isVerticalOrientation ? ii : variableCount - 1 - ii) + barClusterPosition;
                                    if (isVerticalOrientation) {
                                        bar.transform.translateX.setValue(barElementPositionOrigin + barElementWidth * (barPosition));
                                    }
                                    else {
                                        bar.transform.translateY.setValue(barElementPositionOrigin + barElementWidth * (barPosition));
                                    }

                                    // Waterfall mode replaces the baseline start and the plain
                                    // value end with running totals. These run over all rows in
                                    // order, not per category, and both are seeded with the
                                    // initial bar height or 0. With an initial height of 100 and
                                    // values +20 then -5, the bars span 100 to 120 and 120 to 115.
                                    if (barLineChartModel.isWaterfallEnabled()) {

                                      // Running totals start at the initial bar height when one is
                                      // set, else at 0.
                                      final double startValue = (this.initialBarHeight != null ? this.initialBarHeight.doubleValue() : 0);

                                      final Accumulator waterfallStartAcc = new Accumulator();
                                      waterfallStartAcc.setPostAccumulate(true);
                                      waterfallStartAcc.input.connectFrom(barVariable.value);
                                      waterfallStartAcc.setStartValue(startValue);
                                      final ContinuousRangeToNumericMapper waterfallBarStartMapper = new ContinuousRangeToNumericMapper();
                                      waterfallBarStartMapper.shareMap(axisMapper);
                                      waterfallBarStartMapper.input.connectFrom(waterfallStartAcc);
                                      // The bar start is disconnected before it is reconnected.
                                      // The end is rewired at barEndMapper's input rather than on
                                      // the bar, so the labels added later through barEndMapper
                                      // also follow the running total.
                                      bar.startValue.disconnect();
                                      bar.startValue.connectFrom(waterfallBarStartMapper);

                                      final Accumulator waterfallEndAcc = new Accumulator();
                                      waterfallEndAcc.setPostAccumulate(false);
                                      waterfallEndAcc.input.connectFrom(barVariable.value);
                                      waterfallEndAcc.setStartValue(startValue);
                                      barEndMapper.input.disconnect();
                                      barEndMapper.input.connectFrom(waterfallEndAcc);

                                      //Draw the trendline
                                      if (barLineChartModel.getTrendlineType() == 11901 &&
                                          graphModel.getDataElementStyles().getOutlineLineStyle().getVisibilityPolicy() != 10202 &&
                                          barLineChartModel.getDimension() == 10100) {
                                          // The trend line is added to the bar composite as a
                                          // non-selectable element and is drawn only for trendline
                                          // type 11901 with dimension 10100. It is also drawn only
                                          // while the outline style does not have policy 10202.
                                          final LineSegment trendLine = newLineSegment(graphModel.getDataElementStyles().getOutlineLineStyle());
                                          Util.selectDisable(trendLine);
                                          barComposite.addElement(trendLine);
                                          final Color negativeSlopeColor = graphModel.getDataElementStyles().getContinuousContrastThreeColorStartColor();
                                          final Color zeroSlopeColor = graphModel.getDataElementStyles().getContinuousContrastThreeColorNeutralColor();
                                          final Color positiveSlopeColor = graphModel.getDataElementStyles().getContinuousContrastThreeColorEndColor();
                                          // The trend line colour follows the sign of each row's
                                          // value: below 0, exactly 0, or above 0. Both open
                                          // ranges exclude 0 itself, so a value of 0 matches only
                                          // the closed [0, 0] segment.
                                          final DiscreteRangeToColorMapper trendLineColorMapper = new DiscreteRangeToColorMapper();
                                          trendLineColorMapper.setReplaceMissingValues(false);
                                          final NumericRangeSegment negativeSlopeRange = new NumericRangeSegment(Double.NEGATIVE_INFINITY, 0.0, false, false, negativeSlopeColor);
                                          final NumericRangeSegment zeroSlopeRange = new NumericRangeSegment(0.0, 0.0, true, true, zeroSlopeColor);
                                          final NumericRangeSegment positiveSlopeRange = new NumericRangeSegment(0.0, Double.POSITIVE_INFINITY, false, false, positiveSlopeColor);
                                          trendLineColorMapper.setRangeSegments(new NumericRangeSegment[] {negativeSlopeRange, zeroSlopeRange, positiveSlopeRange});
                                          trendLine.color.connectFrom(trendLineColorMapper);
                                          // With an initial bar height the first row's value is
                                          // coloured like every other row.
                                          if (this.initialBarHeight != null) {
                                              trendLineColorMapper.input.connectFrom(barVariable.value);
                                          }
                                          else {
                                              // when no initial bar height is specified, the first slope value
                                              // is skipped because it represents the slope from the origin
                                              final Accumulator skipFirstAcc = new Accumulator();
                                              // The counter emits the count before adding 1, so
                                              // rows receive 0, 1, 2 and so on. The Calculator
                                              // turns only the row that receives 0 into NaN and
                                              // passes the bar value through for every later row.
                                              skipFirstAcc.setPostAccumulate(true);
                                              skipFirstAcc.input.setValue(1);
                                              skipFirstAcc.setStartValue(0);
                                              final Calculator c = new Calculator("inA==0 ? inB : inC");
                                              c.inA.connectFrom(skipFirstAcc);
                                              c.inB.setValue(Double.NaN);
                                              c.inC.connectFrom(barVariable.value);
                                              trendLineColorMapper.input.connectFrom(c.value);
                                          }

                                          // The trend line gets its own accumulator pair, set up
                                          // like the bar's, so its Y runs from the total before a
                                          // row to the total after it.
                                          final Accumulator waterfallStartAcc1 = new Accumulator();
                                          waterfallStartAcc1.setPostAccumulate(true);
                                          waterfallStartAcc1.input.connectFrom(barVariable.value);
                                          waterfallStartAcc1.setStartValue(startValue);
                                          final ContinuousRangeToNumericMapper waterfallTrendLineBeginYMapper = new ContinuousRangeToNumericMapper();
                                          waterfallTrendLineBeginYMapper.shareMap(axisMapper);
                                          waterfallTrendLineBeginYMapper.input.connectFrom(waterfallStartAcc1);
                                          trendLine.beginY.connectFrom(waterfallTrendLineBeginYMapper);

                                          final Accumulator waterfallEndAcc1 = new Accumulator();
                                          waterfallEndAcc1.setPostAccumulate(false);
                                          waterfallEndAcc1.input.connectFrom(barVariable.value);
                                          waterfallEndAcc1.setStartValue(startValue);
                                          final ContinuousRangeToNumericMapper waterfallTrendLineEndYMapper = new ContinuousRangeToNumericMapper();
                                          waterfallTrendLineEndYMapper.shareMap(axisMapper);
                                          waterfallTrendLineEndYMapper.input.connectFrom(waterfallEndAcc1);
                                          trendLine.endY.connectFrom(waterfallTrendLineEndYMapper);

                                          // The trend line X is shifted by the bar's slot offset
                                          // minus half a bar width. It ends at the category
                                          // position and begins waterfallLineXDist earlier. With a
                                          // stride of 50 and a bar width of 20, each segment
                                          // begins 30 units before the category position.
                                          trendLine.transform.translateX.setValue(barElementPositionOrigin + barElementWidth * (barPosition)  - (barElementWidth / 2.0));
                                          trendLine.endX.connectFrom(categoryAxisMapper);
                                          final Calculator c=new Calculator(new StringBuffer("inA-").append(waterfallLineXDist).toString());
                                          c.inA.connectFrom(categoryAxisMapper);
                                          trendLine.beginX.connectFrom(c);
                                      }

                                      // Composite for the initial and final waterfall bars
                                      waterfallComposite = _composite(waterfallComposite);

                                      // The label formatter for the extra waterfall bars follows
                                      // the outside label content. isLabelResponseValue turns
                                      // false only when the label shows the category.
                                      Formatter labelFormatter = null;
                                      boolean isLabelResponseValue = true;
                                      switch (barLineChartModel.getOutsideBarLabelContent()) {
                                          case 10602:
                                          labelFormatter = categoryVariable.getFormatter();
                                          isLabelResponseValue = false;
                                          break;
                                          case 10603:
                                          labelFormatter = barVariable.getFormatter();
                                          break;
                                          default:
                                          if (outsideBarLabelVariableArray != null) {
                                              // Only the first outside label variable is checked,
                                              // matched by name to the bar or category variable.
                                              // If neither matches, the formatter stays null.
                                              if ((outsideBarLabelVariableArray[0] instanceof NumericVariable) &&
                                                  (outsideBarLabelVariableArray[0].getName().equals(barVariable.getName()))) {
                                                  labelFormatter = barVariable.getFormatter();
                                              }
                                              else if ((outsideBarLabelVariableArray[0] instanceof StringVariable) &&
                                                  (outsideBarLabelVariableArray[0].getName().equals(categoryVariable.getName()))) {
                                                  labelFormatter = categoryVariable.getFormatter();
                                                  isLabelResponseValue = false;
                                              }
                                          }
                                          break;
                                      }

                                      //Plot the first and final bars for the waterfall chart
                                      if (this.initialBarHeight != null) {
                                          //Plot the initial bar
                                          _addExtraBar(waterfallComposite, false, bar,
                                              this.graphModel.getDataElementStyles().getInitialFillStyle(), axisMapper, axisBaselineMapper, this.initialBarHeight,
                                              (barElementPositionOrigin + barElementWidth * (ii + barClusterPosition)), categoryAxisMapper, this.waterfallInitialBarID);

                                          // The initial bar and its label are drawn only when
                                          // initialBarHeight is set, and the label goes into the
                                          // shared data label composite.
                                          _addExtraLabel(dataLabelComposite, false,
                                              axisMapper, axisBaselineMapper, this.initialBarHeight, (barElementPositionOrigin + barElementWidth * (ii + barClusterPosition)),
                                              categoryAxisMapper, this.waterfallInitialBarID, outsideBarLabelTextStyle, isVerticalOrientation, axisBaseline,
                                              isVerticalOrientation ? null : new Double(5),
                                              (z > 0.0) ? new Double(-z) : null, labelFormatter, isLabelResponseValue);
                                      }
                                      // The final bar is drawn only when waterfallFinalBarID is
                                      // set. Its height comes from waterfallFinalResponseValues
                                      // indexed by the bar variable index, so that array needs an
                                      // entry for every bar variable.
                                      if (this.waterfallFinalBarID != null) {
                                          //Plot the final bar
                                          _addExtraBar(waterfallComposite, false, bar,
                                              this.graphModel.getDataElementStyles().getFinalFillStyle(), axisMapper, axisBaselineMapper, this.waterfallFinalResponseValues[ii],
                                              (barElementPositionOrigin + barElementWidth * (ii + barClusterPosition)), categoryAxisMapper, this.waterfallFinalBarID);

                                          _addExtraLabel(dataLabelComposite, false,
                                              axisMapper, axisBaselineMapper, this.waterfallFinalResponseValues[ii], (barElementPositionOrigin + barElementWidth * (ii + barClusterPosition)),
                                              categoryAxisMapper, this.waterfallFinalBarID, outsideBarLabelTextStyle, isVerticalOrientation, axisBaseline,
                                              isVerticalOrientation ? null : new Double(5),
                                              (z > 0.0) ? new Double(-z) : null, labelFormatter, isLabelResponseValue);
                                      }
                                    } //End of waterfall code

                                    // Same highlighting rule as for stacked bars.
                                    if (selectionVariableArray != null && selectionVariableArray.length > ii &&
                                        selectionVariableArray[ii] instanceof NumericVariable) {
                                        if (cellModel.getRuleTargetIdentifier() == null ||
                                                cellModel.getRuleTargetIdentifier().equals(variableArray[ii].getLabel())) {
                                            bar.highlightOn.connectFrom(((NumericVariable) selectionVariableArray[ii]).value);
                                            if (selectedPercentageVariable != null) bar.highlightPercentage.connectFrom(selectedPercentageVariable.value);
                                            bar.highlightFillColor.setValue(graphModel.getBrushModel().getSelectionColor());
                                            bar.highlightEdgeColor.setValue(graphModel.getBrushModel().getSelectionAccentColor());
                                        }
                                    }

                                    for (int jj=0; jj<2; jj++) {
                                        int blc = 0;
                                        Variable[] va = null;
                                        AdvancedTextStyle blts = null;
                                        switch (jj) {
                                            case 0: // Inside Label
                                            va = insideBarLabelVariableArray;
                                            blc = barLineChartModel.getInsideBarLabelContent();
                                            blts = insideBarLabelTextStyle;
                                            break;
                                            case 1: // Outside Label
                                            va = outsideBarLabelVariableArray;
                                            blc = barLineChartModel.getOutsideBarLabelContent();
                                            blts = outsideBarLabelTextStyle;
                                            break;
                                            default:
                                            break;
                                        }
                                        // Label variables wrap by an index that continues across
                                        // both axes. With 3 label variables, the first second-axis
                                        // bar after 2 first-axis bars uses label 2.
                                        Variable blv = ((va == null) ? null : va[(ii + previousVariableCount) % va.length]);
                                        // Content 10603 labels with the bar values through a
                                        // StringVariable, and 10602 labels with the category. Any
                                        // other content keeps the label array entry.
                                        if (blc == 10603) {
                                            blv = new StringVariable();
                                            ((StringVariable) blv).connectFrom(barVariable);
                                        }
                                        else if (blc == 10602) {
                                            blv = categoryVariable;
                                        }
                                        if (blv != null) {
                                            // A label variable that is not a StringVariable is
                                            // cast to NumericVariable, so label arrays may hold
                                            // only those two kinds.
                                            StringPipe labelPipe = blv instanceof StringVariable ?
                                                ((StringVariable) blv).formattedValue : ((NumericVariable) blv).formattedValue;
                                            // In waterfall mode labels measure against 0.0 and the
                                            // last flag is true. The label position comes from
                                            // barEndMapper, which by then carries the running
                                            // total.
                                            _addLabels(dataLabelComposite, labelPipe, categoryAxisMapper, new Double(barElementPositionOrigin + barElementWidth * barPosition),
                                                barEndMapper, isVerticalOrientation ? null : new Double(5),
                                                (z>0) ? new Double(-z) : null, barVariable.value, barLineChartModel.isWaterfallEnabled() ? 0.0 : axisBaseline, blts, (jj == 0), isVerticalOrientation, 0, barLineChartModel.isWaterfallEnabled());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Bar nextBar = null;
                    if (isVerticalOrientation) {
                        for (int ii=0; ii<bb1.size(); ii++) {
                            nextBar = (Bar) bb1.get(ii);
                            if (nextBar != null) {
                                barComposite.addElement(nextBar);
                            }
                        }
                        for (int ii=0; ii<bb2.size(); ii++) {
                            nextBar = (Bar) bb2.get(ii);
                            if (nextBar != null) {
                                barComposite.addElement(nextBar);
                            }
                        }
                    } else {
                        for (int ii=0; ii<bb2.size(); ii++) {
                            nextBar = (Bar) bb2.get(ii);
                            if (nextBar != null) {
                                barComposite.addElement(nextBar);
                            }
                        }
                        for (int ii=0; ii<bb1.size(); ii++) {
                            nextBar = (Bar) bb1.get(ii);
                            if (nextBar != null) {
                                barComposite.addElement(nextBar);
                            }
                        }
                    }
                } else { // subgroup without stacking
                    // Subgroup without stacking: one Bar element draws every row, using only the
                    // first variable of the first axis that has bars. The bar width comes from the
                    // cell model's maximum bars per category, so every cell sharing that model
                    // gets the same width.
                    final int globalMaxBarsPerCategory = cellModel.getMaxBarsPerCategory();
                    // With a total bar width of 60 and 3 bars per category, each bar is 20 wide,
                    // the origin is -20, and the slots are at -20, 0 and 20.
                    double barElementWidth = totalBarWidth / globalMaxBarsPerCategory;
                    if (z> 0.0 && barElementWidth > z) barElementWidth = z;
                    double barElementPositionOrigin = -(barElementWidth * ((globalMaxBarsPerCategory - 1) / 2.0));
                    int variableCount = 0;
                    double axisBaseline = 0;
                    double axisUpperThreshold = 0;
                    double axisLowerThreshold = 0;
                    Variable[] variableArray = null;
                    Variable[] selectionVariableArray = null;
                    ContinuousRangeToNumericMapper axisMapper = null;
                    ContinuousRangeToNumericMapper axisBaselineMapper = null;
                    // The assignment inside the test picks the first axis that has bars; the
                    // second axis is used only when the first has none.
                    if ((variableCount = barVariableCount) > 0) {
                        variableArray = barVariableArray;
                        selectionVariableArray = barSelectionVariableArray;
                        axisMapper = responseAxisMapper;
                        axisBaseline = responseAxisBaselinePosition;
                        axisUpperThreshold = barLineChartModel.getResponseAxisUpperThreshold();
                        axisLowerThreshold = barLineChartModel.getResponseAxisLowerThreshold();
                        axisBaselineMapper = responseAxisBaselineMapper = new ContinuousRangeToNumericMapper();
                    } else if ((variableCount = bar2VariableCount) > 0) {
                        variableArray = bar2VariableArray;
                        selectionVariableArray = bar2SelectionVariableArray;
                        axisMapper = response2AxisMapper;
                        axisBaseline = response2AxisBaselinePosition;
                        axisUpperThreshold = barLineChartModel.getResponse2AxisUpperThreshold();
                        axisLowerThreshold = barLineChartModel.getResponse2AxisLowerThreshold();
                        axisBaselineMapper = response2AxisBaselineMapper = new ContinuousRangeToNumericMapper();
                        axisBaselineMapper.setOffset(response2Offset);
                    }
                    if (variableCount > 0) {
                        axisBaselineMapper.shareMap(axisMapper);
                        axisBaselineMapper.input.setValue(axisBaseline);
                        // Only the first variable of the chosen axis is drawn in this layout.
                        final NumericVariable barVariable = (NumericVariable) variableArray[0];
                        final Bar bar = new Bar();
                        // This single Bar draws all rows, so it goes straight into the composite
                        // instead of through the ordering lists.
                        barComposite.addElement(bar);
                        final int selectionOptions = (selectionVariableArray != null) && (selectionVariableArray.length > 0) ? 7 : 5;
                        Util.selectEnable(bar, variableArray[0], selectionOptions);
                        bar.setTwoD(!threeD);
                        bar.thickness.setValue(barElementWidth);
                        bar.marker3DShape.setValue(barLineChartModel.getBarShape()==10301? 1:0);
                        boolean edgeOn = outlineLineStyle.getVisibilityPolicy() == 10201 ||
                                outlineLineStyle.getVisibilityPolicy() == 10200 && bar.thickness.getValue() > 3.0;
                        bar.edgeOn.setValue(edgeOn);
                        bar.edgeColor.setValue(outlineLineStyle.getColor());
                        bar.edgeWidth.setValue(outlineLineStyle.getThickness().getMagnitude("px"));

                        bar.verticalOn.setValue(isVerticalOrientation);
                        if (styleByVariable instanceof StringVariable) {
                            _applyFillStyle(bar, cellModel.getValueToFillStyle(), (StringVariable) styleByVariable);
                        } else if (styleByVariable instanceof NumericVariable) {
                            _applyNumericStyleByColors(bar, (NumericVariable) styleByVariable, barLineChartModel, cellModel, axisBaseline);
                        }
                        _applyThreshold(bar, axisBaseline, axisLowerThreshold, axisUpperThreshold,
                                lowerThresholdFillStyle, upperThresholdFillStyle, barVariable.value, axisMapper);
                        final ContinuousRangeToNumericMapper barEndMapper = new ContinuousRangeToNumericMapper();
                        barEndMapper.shareMap(axisMapper);
                        barEndMapper.input.connectFrom(barVariable.value);
                        bar.position.connectFrom(categoryAxisMapper);
                        bar.startValue.connectFrom(axisBaselineMapper);
                        bar.endValue.connectFrom(barEndMapper);

                        if (selectionVariableArray != null && selectionVariableArray.length > 0 &&
                            selectionVariableArray[0] instanceof NumericVariable) {
                            if (cellModel.getRuleTargetIdentifier() == null ||
                                    cellModel.getRuleTargetIdentifier().equals(variableArray[0].getLabel())) {
                                bar.highlightOn.connectFrom(((NumericVariable) selectionVariableArray[0]).value);
                                if (selectedPercentageVariable != null) {
                                    bar.highlightPercentage.connectFrom(selectedPercentageVariable.value);
                                }
                                bar.highlightFillColor.setValue(graphModel.getBrushModel().getSelectionColor());
                                bar.highlightEdgeColor.setValue(graphModel.getBrushModel().getSelectionAccentColor());
                            }
                        }

                        // bars of a category are placed one after another
                        final AccumulatorByCategory acc = new AccumulatorByCategory();
                        // The per-category counter starts each category at the origin and advances
                        // one bar width per row. Rows of a category therefore fill the slots -20,
                        // 0, 20 of the example above, in row order. A category with more rows than
                        // the maximum runs past the total bar width.
                        acc.setPostAccumulate(true);
                        acc.category.connectFrom(categoryVariable.category);
                        acc.setStartValue(barElementPositionOrigin);
                        acc.input.setValue(barElementWidth);
                        if (isVerticalOrientation) {
                            bar.transform.translateX.connectFrom(acc);
                        } else {
                            bar.transform.translateY.connectFrom(acc);
                        }

                        for (int jj=0; jj<2; jj++) {
                            int blc = 0;
                            Variable[] va = null;
                            AdvancedTextStyle blts = null;
                            switch (jj) {
                                case 0: // Inside Label
                                va = insideBarLabelVariableArray;
                                blc = barLineChartModel.getInsideBarLabelContent();
                                blts = insideBarLabelTextStyle;
                                break;
                                case 1: // Outside Label
                                va = outsideBarLabelVariableArray;
                                blc = barLineChartModel.getOutsideBarLabelContent();
                                blts = outsideBarLabelTextStyle;
                                break;
                                default:
                                break;
                            }
                            // Label arrays are not wrapped here; the first entry is always used.
                            Variable blv = ((va == null) ? null : va[0]);
                            if (blc == 10603) {
                                blv = new StringVariable();
                                ((StringVariable) blv).connectFrom(barVariable);
                            }
                            else if (blc == 10602) {
                                blv = categoryVariable;
                            }
                            if (blv != null) {
                                StringPipe labelPipe = blv instanceof StringVariable ?
                                    ((StringVariable) blv).formattedValue : ((NumericVariable) blv).formattedValue;
                                final AccumulatorByCategory labelAcc;
                                // label position follows the bar position within the category
                                labelAcc = new AccumulatorByCategory();
                                labelAcc.setPostAccumulate(true);
                                labelAcc.category.connectFrom(categoryVariable.category);
                                labelAcc.input.setValue(barElementWidth);
                                labelAcc.setStartValue(barElementPositionOrigin);
                                _addLabels(dataLabelComposite, labelPipe, categoryAxisMapper, labelAcc, barEndMapper,
                                    isVerticalOrientation ? null : new Double(5),
                                    (z>0) ? new Double(-z) : null, barVariable.value, axisBaseline, blts, (jj == 0), isVerticalOrientation, 0, false);
                            }
                        }
                    }
                }
            }

            //Lines
            if (totalLineVariableCount > 0 && categoryVariable.getValueCount() > 0) {
                // Lines and markers get separate composites, and both are clipped to the plot area
                // only in 2D.
                lineComposite = _composite(null);
                if (!threeD) {
                    lineComposite.setClipBounds(graphAreaClippingBox);
                }
                markerComposite = _composite(null);
                if (!threeD) {
                    markerComposite.setClipBounds(graphAreaClippingBox);
                }
                if (subgroupVariable != null) {
                    // With subgroups each line variable becomes a Switch whose choice follows the
                    // subgroup category. It holds one connector per subgroup value, so each
                    // subgroup draws its own styled line.
                    for (int ll=1; ll<=2; ll++) {
                        int previousVariableCount = 0;
                        int variableCount = 0;
                        Variable[] variableArray = null;
                        Variable[] selectionVariableArray = null;
                        ContinuousRangeToNumericMapper axisMapper = null;
                        double axisBaseline = 0;
                        switch (ll) {
                            default:
                                break;
                            case 1:
                                variableCount = lineVariableCount;
                                variableArray = lineVariableArray;
                                selectionVariableArray = lineSelectionVariableArray;
                                axisMapper = responseAxisMapper;
                                axisBaseline = responseAxisBaselinePosition;
                                break;
                            case 2:
                                variableCount = line2VariableCount;
                                variableArray = line2VariableArray;
                                selectionVariableArray = line2SelectionVariableArray;
                                axisMapper = response2AxisMapper;
                                // Second axis lines continue the label index after the first axis
                                // lines.
                                previousVariableCount = lineVariableCount;
                                axisBaseline = response2AxisBaselinePosition;
                                break;
                        }
                        for (int ii=0; ii<variableCount; ii++) {
                            final NumericVariable lineVariable = (NumericVariable) variableArray[ii];

                            if (lineVariable != null) {
                                final ContinuousRangeToNumericMapper vertexMapper = new ContinuousRangeToNumericMapper();
                                vertexMapper.shareMap(axisMapper);
                                vertexMapper.input.connectFrom(lineVariable.value);
                                final Switch lineSwitch = new Switch();
                                lineSwitch.selectEnabled.setValue(false);
                                lineComposite.addElement(lineSwitch);
                                // Lines move to the back face at -z when there are bars and fill
                                // area is on, so filled areas lie behind the bars.
                                if (linesOnBackWall) {
                                    lineSwitch.transform.translateZ.setValue(-z);
                                }

                                lineSwitch.whichChoice.connectFrom(subgroupVariable.category);
                                Double dataLabelAdjustemnt = null;
                                Switch markerSwitch = null;
                                if (barLineChartModel.isMarkerEnabled()) {
                                    markerSwitch = new Switch();
                                    markerComposite.addElement(markerSwitch);
                                    if (linesOnBackWall) {
                                        markerSwitch.transform.translateZ.setValue(-z);
                                    }
                                    markerSwitch.whichChoice.connectFrom(subgroupVariable.category);
                                }
                                final Hashtable valueToLineStyle = cellModel.getValueToLineStyle();
                                final Hashtable valueToFillStyle = cellModel.getValueToFillStyle();
                                final Hashtable valueToMarkerStyle = cellModel.getValueToMarkerStyle();
                                // Choices are added in unique value order, so choice jj must match
                                // category index jj. A missing unique value is looked up by its
                                // missing value object.
                                final int count = subgroupVariable.getUniqueValueCount();
                                for (int jj=0; jj<count; jj++) {
                                    Object key = null;
                                    try {
                                        key = subgroupVariable.uniqueValue.getValue(jj);
                                    } catch (MissingValueException e) { key = e.getMissingValue(); }
                                    // Styles are looked up per subgroup value, and a value with no
                                    // entry gets null.
                                    final StrokeLineStyle lineStyle = (StrokeLineStyle) (valueToLineStyle != null ? valueToLineStyle.get(key) : null);
                                    final MarkerStyle markerStyle = (MarkerStyle) (valueToMarkerStyle != null ? valueToMarkerStyle.get(key) : null);
                                    final FillStyle fillStyle = (barLineChartModel.isFillAreaEnabled() && (valueToFillStyle != null)) ?
                                        (FillStyle) valueToFillStyle.get(key) : null;
                                    final FilledLineConnector line = newLineConnector(lineStyle, markerStyle, barLineChartModel.isInterpolationEnabled(), barLineChartModel.isMarkerEnabled());

                                    // The connector becomes the choice for subgroup index jj.
                                    lineSwitch.addChoice(line);
                                    line.transform.translateX.setValue(-z);
                                    // Summarized data, or connection order 40100, feeds points
                                    // straight from the mappers; otherwise the points go through
                                    // NumericCache nodes.
                                    if (dataSource.getSummarizationEnabled() || markerStyle.getConnectionOrder() == 40100) {
                                        line.pointX.connectFrom(categoryAxisMapper);
                                        line.pointY.connectFrom(vertexMapper);
                                    }
                                    else { // non-summarized data goes through NumericCaches
                                        final NumericCache xCache = new NumericCache();
                                        final NumericCache yCache = new NumericCache();
                                        xCache.input.connectFrom(categoryAxisMapper.value);
                                        yCache.input.connectFrom(vertexMapper.value);
                                        line.pointX.connectFrom(xCache);
                                        line.pointY.connectFrom(yCache);
                                    }
                                    line.setSkipMissingOn(barLineChartModel.isSkipMissing());

                                    // A filled area closes to a plane at the baseline's mapped Y.
                                    // The points (0,b,0), (1,b,0) and (0,b,1) span the plane y =
                                    // b, and b stays 0 if the mapped value is missing.
                                    if (fillStyle != null && fillStyle.isVisible()) {
                                        line.fillOn.setValue(true);
                                        line.fillColor.setValue(fillStyle.getSolidFillColor());
                                        final ContinuousRangeToNumericMapper axisBaselineMapper = responseAxisBaselineMapper = new ContinuousRangeToNumericMapper();
                                        axisBaselineMapper.shareMap(axisMapper);
                                        axisBaselineMapper.input.setValue(axisBaseline);

                                        double baseLinePositionInWorld = 0.0;
                                        try {
                                            baseLinePositionInWorld = axisBaselineMapper.getValue(0);
                                        } catch (MissingValueException e) {}
                                        line.setFillToPlane(new Plane (new Vec3d(0.0, baseLinePositionInWorld, 0.0),
                                                new Vec3d(1.0, baseLinePositionInWorld, 0.0), new Vec3d(0.0, baseLinePositionInWorld, 1.0)));
                                    }

                                    if (barLineChartModel.isMarkerEnabled() && markerStyle != null) {
                                        final Marker marker = new Marker();
                                        // Same selection option rule as for bars.
                                        final int selectionOptions = (selectionVariableArray != null) && (selectionVariableArray.length > ii) ? 7 : 5;
                                        Util.selectEnable(marker, variableArray[ii], selectionOptions);
                                        markerSwitch.addChoice(marker);
                                            marker.coordX.connectFrom(categoryAxisMapper);
                                            marker.coordY.connectFrom(vertexMapper);
                                            marker.setFast(false);
                                            if (linesOnBackWall) {
                                                marker.transform.translateZ.setValue(-z);
                                            }

                                            // A hidden marker style still creates a marker, with
                                            // type -1 and fully transparent fill and edge.
                                            if (markerStyle.isVisible() && markerStyle.getSymbol() != -1) {
                                                marker.type.setValue(markerStyle.getSymbol());
                                                marker.color.setValue(markerStyle.getColor());
                                                if (outlineLineStyle.getVisibilityPolicy() == 10201) {
                                                    marker.edgeColor.setValue(outlineLineStyle.getColor());
                                                } else {
                                                    marker.edgeColor.setValue(markerStyle.getColor());
                                                }
                                            } else {
                                                marker.type.setValue(-1);
                                                marker.color.setValue(INVISIBLE_COLOR);
                                                marker.edgeColor.setValue(INVISIBLE_COLOR);
                                            }
                                            // Half the marker size becomes the data label offset,
                                            // and the size is rebuilt from it by truncation. 9px
                                            // gives an offset of 4.5 and size 9; 9.6px gives 4.8
                                            // and size 9.
                                            dataLabelAdjustemnt = new Double(markerStyle.getSize().getMagnitude("px") / 2.0);
                                            marker.size.setValue((int) (dataLabelAdjustemnt * 2));

                                        if (selectionVariableArray != null && selectionVariableArray.length > ii && selectionVariableArray[ii] instanceof NumericVariable) {
                                            if (cellModel.getRuleTargetIdentifier() == null ||
                                                    cellModel.getRuleTargetIdentifier().equals(variableArray[ii].getLabel())) {
                                                marker.highlightOn.connectFrom(((NumericVariable) selectionVariableArray[ii]).value);
                                                marker.highlightFillColor.setValue(graphModel.getBrushModel().getSelectionColor());
                                                marker.highlightEdgeColor.setValue(graphModel.getBrushModel().getSelectionAccentColor());
                                            }
                                        }
                                    }
                                }

                                for (int jj=1; jj<2; jj++) {
                                    int blc = 0;
                                    Variable[] va = null;
                                    AdvancedTextStyle blts = null;
                                    switch (jj) {
                                        case 0:
                                        va = outsideMarkerLabelVariableArray;
                                        blc = barLineChartModel.getOutsideMarkerLabelContent();
                                        blts = barLineChartModel.getOutsideMarkerLabelTextStyle();
                                        break;
                                        case 1:
                                        va = outsideMarkerLabelVariableArray;
                                        blc = barLineChartModel.getOutsideMarkerLabelContent();
                                        blts = barLineChartModel.getOutsideMarkerLabelTextStyle();
                                        break;
                                        default:
                                        break;
                                    }
                                    // Same wrapping as for bars: the label index continues after
                                    // the first axis line variables.
                                    Variable blv = ((va == null) ? null : va[(ii + previousVariableCount) % va.length]);
                                    if (blc == 10603) {
                                        blv = new StringVariable();
                                        ((StringVariable) blv).connectFrom(lineVariable);
                                    }
                                    else if (blc == 10602) {
                                        blv = categoryVariable;
                                    }
                                    if (blv != null) {
                                        StringPipe labelPipe = blv instanceof StringVariable ?
                                            ((StringVariable) blv).formattedValue : ((NumericVariable) blv).formattedValue;
                                        // Line labels sit at the mapped values, offset by the
                                        // marker half-size, which is null without markers. The
                                        // last flag is 1 for back-face lines and 2 otherwise.
                                        _addLabels(dataLabelComposite, labelPipe, categoryAxisMapper, null, vertexMapper, dataLabelAdjustemnt,
                                            (z>0) ? new Double(-z) : null, lineVariable.value, axisBaseline, blts, (jj == 0), isVerticalOrientation, linesOnBackWall ? 1 : 2, false);
                                    }
                                }
                            }
                        }
                    }
                }
                else { // no subgroup
                    // Without subgroups each line variable draws exactly one connector.
                    for (int ll=1; ll<=2; ll++) {
                        int previousVariableCount = 0;
                        int variableCount = 0;
                        Variable[] variableArray = null;
                        Variable[] selectionVariableArray = null;
                        ContinuousRangeToNumericMapper axisMapper = null;
                        double axisBaseline = 0;
                        switch (ll) {
                            default:
                                break;
                            case 1:
                                variableCount = lineVariableCount;
                                variableArray = lineVariableArray;
                                selectionVariableArray = lineSelectionVariableArray;
                                axisMapper = responseAxisMapper;
                                axisBaseline = responseAxisBaselinePosition;
                                break;
                            case 2:
                                variableCount = line2VariableCount;
                                variableArray = line2VariableArray;
                                selectionVariableArray = line2SelectionVariableArray;
                                axisMapper = response2AxisMapper;
                                axisBaseline = response2AxisBaselinePosition;
                                previousVariableCount = lineVariableCount;
                                break;
                        }
                        for (int ii=0; ii<variableCount; ii++) {
                            final NumericVariable lineVariable = (NumericVariable) variableArray[ii];

                            if (lineVariable != null) {
                                final ContinuousRangeToNumericMapper vertexMapper = new ContinuousRangeToNumericMapper();
                                vertexMapper.shareMap(axisMapper);
                                vertexMapper.input.connectFrom(lineVariable.value);

                                // line styles continue after the bar styles and wrap around
                                final StrokeLineStyle lineStyle = lineStyles[(ii+previousVariableCount+totalBarVariableCount) % lineStyles.length];
                                // Not final: the style-by branch below replaces it per style-by
                                // value.
                                MarkerStyle markerStyle = markerStyles[(ii+previousVariableCount+totalBarVariableCount) % markerStyles.length];
                                final FillStyle fillStyle = barLineChartModel.isFillAreaEnabled() ?
                                    fillStyles[(ii+previousVariableCount+totalBarVariableCount) % fillStyles.length] : null;
                                final FilledLineConnector line = newLineConnector(lineStyle, markerStyle, barLineChartModel.isInterpolationEnabled(), barLineChartModel.isMarkerEnabled());

                                lineComposite.addElement(line);
                                line.setSkipMissingOn(barLineChartModel.isSkipMissing());
                                
                                // Same rule as for subgroup lines: direct mapper connection or
                                // NumericCache nodes.
                                if (dataSource.getSummarizationEnabled() || markerStyle.getConnectionOrder() == 40100) {
                                    line.pointX.connectFrom(categoryAxisMapper);
                                    line.pointY.connectFrom(vertexMapper);
                                }
                                else { // non-summarized data goes through NumericCaches
                                    final NumericCache xCache = new NumericCache();
                                    final NumericCache yCache = new NumericCache();
                                    xCache.input.connectFrom(categoryAxisMapper.value);
                                    yCache.input.connectFrom(vertexMapper.value);
                                    line.pointX.connectFrom(xCache);
                                    line.pointY.connectFrom(yCache);
                                }
                                if (linesOnBackWall) {
                                    line.transform.translateZ.setValue(-z);
                                }
                                if (fillStyle != null && fillStyle.isVisible()) {
                                    line.fillOn.setValue(true);
                                    line.fillColor.setValue(fillStyle.getSolidFillColor());
                                    ContinuousRangeToNumericMapper axisBaselineMapper = responseAxisBaselineMapper = new ContinuousRangeToNumericMapper();
                                    axisBaselineMapper.shareMap(axisMapper);
                                    axisBaselineMapper.input.setValue(axisBaseline);

                                    double baseLinePositionInWorld = 0.0;
                                    try {
                                        baseLinePositionInWorld = axisBaselineMapper.getValue(0);
                                    } catch (MissingValueException e) {}
                                    line.setFillToPlane(new Plane (new Vec3d(0.0, baseLinePositionInWorld, 0.0),
                                                        new Vec3d(1.0, baseLinePositionInWorld, 0.0), new Vec3d(0.0, baseLinePositionInWorld, 1.0)));
                                }

                                Double dataLabelAdjustemnt = null;
                                if (barLineChartModel.isMarkerEnabled()) {
                                    // With a string style-by and a single variable, markers switch
                                    // per style-by category. Marker styles cycle by unique value
                                    // index, so 5 values over 3 styles use 0, 1, 2, 0, 1.
                                    if (styleByVariable instanceof StringVariable && totalBarVariableCount+totalLineVariableCount< 2) {
                                        Switch markerSwitch = null;
                                        markerSwitch = new Switch();
                                        markerComposite.addElement(markerSwitch);
                                        if (linesOnBackWall) {
                                            markerSwitch.transform.translateZ.setValue(-z);
                                        }

                                        markerSwitch.whichChoice.connectFrom(((StringVariable) styleByVariable).category);
                                        final int count = styleByVariable.getUniqueValueCount();
                                        for (int jj=0; jj<count; jj++) {
                                            markerStyle = markerStyles[jj % markerStyles.length];
                                            if (markerStyle != null) {
                                                final Marker marker = new Marker();
                                                markerSwitch.addChoice(marker);
                                                // Same selection option rule as for bars.
                                                final int selectionOptions = (selectionVariableArray != null) && (selectionVariableArray.length > ii) ? 7 : 5;
                                                Util.selectEnable(marker, variableArray[ii], selectionOptions);
                                                marker.coordX.connectFrom(categoryAxisMapper);
                                                marker.coordY.connectFrom(vertexMapper);
                                                marker.setFast(false);
                                                if (linesOnBackWall) {
                                                    marker.transform.translateZ.setValue(-z);
                                                }

                                                if (markerStyle.isVisible() && markerStyle.getSymbol() != -1) {
                                                    marker.type.setValue(markerStyle.getSymbol());
                                                    marker.color.setValue(markerStyle.getColor());
                                                    if (outlineLineStyle.getVisibilityPolicy() == 10201) {
                                                        marker.edgeColor.setValue(outlineLineStyle.getColor());
                                                    } else {
                                                        marker.edgeColor.setValue(markerStyle.getColor());
                                                    }
                                                } else {
                                                    marker.type.setValue(-1);
                                                    marker.color.setValue(INVISIBLE_COLOR);
                                                    marker.edgeColor.setValue(INVISIBLE_COLOR);
                                                }

                                                // Same half-size offset rule as for subgroup
                                                // markers.
                                                dataLabelAdjustemnt = new Double(markerStyle.getSize().getMagnitude("px") / 2.0);
                                                marker.size.setValue((int) (dataLabelAdjustemnt * 2));

                                                if (selectionVariableArray != null && selectionVariableArray.length > ii && selectionVariableArray[ii] instanceof NumericVariable) {
                                                    if (cellModel.getRuleTargetIdentifier() == null ||
                                                            cellModel.getRuleTargetIdentifier().equals(variableArray[ii].getLabel())) {
                                                        marker.highlightOn.connectFrom(((NumericVariable) selectionVariableArray[ii]).value);
                                                        marker.highlightFillColor.setValue(graphModel.getBrushModel().getSelectionColor());
                                                        marker.highlightEdgeColor.setValue(graphModel.getBrushModel().getSelectionAccentColor());
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        final Marker marker = new Marker();
                                        markerComposite.addElement(marker);
                                        final int selectionOptions = (selectionVariableArray != null) && (selectionVariableArray.length > ii) ? 7 : 5;
                                        Util.selectEnable(marker, variableArray[ii], selectionOptions);
                                        marker.coordX.connectFrom(categoryAxisMapper);
                                        marker.coordY.connectFrom(vertexMapper);

                                        // In this branch the back-face shift is applied only to
                                        // visible markers.
                                        if (markerStyle != null && markerStyle.isVisible() && markerStyle.getSymbol() != -1) {
                                            if (linesOnBackWall) {
                                                marker.transform.translateZ.setValue(-z);
                                            }

                                            marker.type.setValue(markerStyle.getSymbol());

                                            // A numeric style-by with a single variable colours
                                            // markers from the cell model's continuous colour map
                                            // when one exists, else from the discrete map.
                                            if (styleByVariable instanceof NumericVariable && totalBarVariableCount+totalLineVariableCount< 2) {
                                                final ContinuousRangeToColorMapper cr2cm = cellModel.getValueToContinuousColor();
                                                final DiscreteRangeToColorMapper dr2cm = cellModel.getValueToDiscreteColor();
                                                if (cr2cm != null) {
                                                    final ContinuousRangeToColorMapper colorMapper = new ContinuousRangeToColorMapper();
                                                    colorMapper.shareMap(cr2cm);
                                                    colorMapper.input.connectFrom(((NumericVariable) styleByVariable).value);
                                                    marker.color.connectFrom(cr2cm);
                                                }
                                                else if (dr2cm != null) {
                                                    final DiscreteRangeToColorMapper colorMapper = new DiscreteRangeToColorMapper();
                                                    colorMapper.shareMap(dr2cm);
                                                    colorMapper.input.connectFrom(((NumericVariable) styleByVariable).value);
                                                    marker.color.connectFrom(dr2cm);
                                                }
                                            } else {
                                                marker.color.setValue(markerStyle.getColor());
                                            }
                                            if (outlineLineStyle.getVisibilityPolicy() == 10201) {
                                                marker.edgeColor.setValue(outlineLineStyle.getColor());
                                            } else {
                                                marker.edgeColor.setValue(markerStyle.getColor());
                                            }
                                            // Same half-size offset rule; hidden markers leave the
                                            // offset null.
                                            dataLabelAdjustemnt = new Double(markerStyle.getSize().getMagnitude("px") / 2.0);
                                            marker.size.setValue((int) (dataLabelAdjustemnt * 2));
                                        } else {
                                            marker.type.setValue(-1);
                                            marker.color.setValue(INVISIBLE_COLOR);
                                            marker.edgeColor.setValue(INVISIBLE_COLOR);
                                        }

                                        if (selectionVariableArray != null && selectionVariableArray.length > ii && selectionVariableArray[ii] instanceof NumericVariable) {
                                            if (cellModel.getRuleTargetIdentifier() == null ||
                                                    cellModel.getRuleTargetIdentifier().equals(variableArray[ii].getLabel())) {
                                                marker.highlightOn.connectFrom(((NumericVariable) selectionVariableArray[ii]).value);
                                                marker.highlightFillColor.setValue(graphModel.getBrushModel().getSelectionColor());
                                                marker.highlightEdgeColor.setValue(graphModel.getBrushModel().getSelectionAccentColor());
                                            }
                                        }
                                    }
                                }

                                for (int jj=1; jj<2; jj++) {
                                    int blc = 0;
                                    Variable[] va = null;
                                    AdvancedTextStyle blts = null;
                                    switch (jj) {
                                        case 0:
                                        va = outsideMarkerLabelVariableArray;
                                        blc = barLineChartModel.getOutsideMarkerLabelContent();
                                        blts = outsideMarkerLabelTextStyle;
                                        break;
                                        case 1:
                                        va = outsideMarkerLabelVariableArray;
                                        blc = barLineChartModel.getOutsideMarkerLabelContent();
                                        blts = outsideMarkerLabelTextStyle;
                                        break;
                                        default:
                                        break;
                                    }
                                    Variable blv = ((va == null) ? null : va[(ii + previousVariableCount) % va.length]);
                                    if (blc == 10603) {
                                        blv = new StringVariable();
                                        ((StringVariable) blv).connectFrom(lineVariable);
                                    }
                                    else if (blc == 10602) {
                                        blv = categoryVariable;
                                    }
                                    if (blv != null) {
                                        StringPipe labelPipe = blv instanceof StringVariable ?
                                            ((StringVariable) blv).formattedValue : ((NumericVariable) blv).formattedValue;
                                        _addLabels(dataLabelComposite, labelPipe, categoryAxisMapper, null, vertexMapper, dataLabelAdjustemnt,
                                            (z>0) ? new Double(-z) : null, lineVariable.value, axisBaseline, blts, (jj == 0), isVerticalOrientation, linesOnBackWall ? 1 : 2, false);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //Draw the wall if necessary
            final FillStyle wallFillStyle;
            // The wall is a box around the plot volume in 3D and a background grid in 2D.
            if (barLineChartModel.getAxisWallModel().getWallFillStyle().isVisible()) {
                wallFillStyle = barLineChartModel.getAxisWallModel().getWallFillStyle();
                if (threeD) {
                    final Box frameBox = new Box();
                    axisWallComposite = _composite(axisWallComposite);
                    axisWallComposite.addElement(frameBox);
                    frameBox.selectEnabled.setValue(false);
                    frameBox.setNormalsReversed(true);

                    // The wall box covers the plot area including offsets, less one pixel in X,
                    // and has depth z centred at -z/2. With xAxisLength 300, xStart 10 and xEnd 5,
                    // sizeX is 314 and the centre X is -5 + 152.5 - 1 = 146.5.
                    frameBox.sizeX.setValue(xAxisLength+xStart+xEnd-1);
                    frameBox.sizeY.setValue(yAxisLength+yStart+yEnd);

                    frameBox.sizeZ.setValue(z);

                    frameBox.transform.translateX.setValue(-xStart/2.0 + (xAxisLength+xEnd)/2.0 - 1.0);
                    frameBox.transform.translateY.setValue(-yStart/2.0 + (yAxisLength+yEnd)/2.0);
                    frameBox.transform.translateZ.setValue(-z/2.0);

                    frameBox.origin.setValue(0);

                    frameBox.color.setValue(wallFillStyle.getSolidFillColor());
                    frameBox.fillOn.setValue(true);
                    frameBox.edgeOn.setValue(true);
                    frameBox.edgeColor.setValue(graphModel.getFrameLineStyle().getColor());

                } else {
                    final Grid axisWall = new Grid();
                    axisWallComposite = _composite(axisWallComposite);
                    axisWallComposite.addElement(axisWall);
                    axisWall.selectEnabled.setValue(false);
                    axisWall.getStyle().setBorderOn(false);
                    axisWall.getStyle().setBackgroundColor(wallFillStyle.getSolidFillColor());


                    if (isVerticalOrientation) {
                        // The wall moves one pixel right only when the first axis has no bar or
                        // line variables; second axis counts are not included.
                        axisWall.transform.translateX.setValue(-xStart + ((barVariableCount + lineVariableCount > 0) ? 0 : 1));
                        axisWall.transform.translateY.setValue(-yStart);
                        axisWall.setWidth(b.width - categoryAxisTitleWidth - 1);
                        axisWall.setHeight(yAxisLength+yStart+yEnd);
                    } else {
                        axisWall.transform.translateX.setValue(-xStart);
                        axisWall.transform.translateY.setValue(-yStart);
                        axisWall.setHeight(b.height - categoryAxisTitleHeight - 1);
                        axisWall.setWidth(xAxisLength+xStart+xEnd);
                    }

                    // Gradient fill type 20001: gradient codes 20100, 20103 and 20104 select
                    // directions 0, 2 and 3, and any other code selects 1. Only direction 1 swaps
                    // the begin and end colours.
                    if (wallFillStyle.getFillType() == 20001) {
                        final GridStyle style = axisWall.getStyle();
                        style.setBackgroundOn(true);
                        style.setGradientOn(true);
                        int gradientDirection = 1;
                        switch (wallFillStyle.getGradientFill()) {
                            case 20100:
                            gradientDirection = 0;
                            break;
                            case 20103:
                            gradientDirection = 2;
                            break;
                            case 20104:
                            gradientDirection = 3;
                            break;
                            default:
                            break;
                        }
                        if (gradientDirection == 1) {
                            style.setBackgroundColor(wallFillStyle.getGradientFillEndColor());
                            style.setBackgroundColor2(wallFillStyle.getGradientFillBeginColor());
                        }
                        else {
                            style.setBackgroundColor(wallFillStyle.getGradientFillBeginColor());
                            style.setBackgroundColor2(wallFillStyle.getGradientFillEndColor());
                        }
                        style.setGradientDirection(gradientDirection);
                    }
                }
            }


            //Draw response axis grid lines
            if (responseAxisCellModel != null &&
                    ((barLineChartModel.getResponseAxisModel().getGridLineStyle().getVisibilityPolicy() == 10201) ||
                    (barLineChartModel.getResponseAxisModel().getGridLineStyle().getVisibilityPolicy() == 10200 && threeD))) {
                // Response grid lines show for policy 10201 always, and for 10200 only in 3D.
                final Grid responseGridLines = new Grid();
                responseGridLines.selectEnabled.setValue(false);
                if (isVerticalOrientation) {
                    responseGridLines.transform.translateX.setValue(-xStart);
                    // In 2D the grid is one pixel narrower.
                    responseGridLines.setWidth(xAxisLength+xStart+xEnd - (threeD ? 0 : 1 ));
                    if (responseAxisCellModel != null && responseAxisCellModel.getMapper() != null) {
                        responseGridLines.horizontalLineOffset.connectFrom(responseAxisCellModel.getMapper().uniqueValue);
                    }
                    responseGridLines.setHeight(yAxisLength+yStart+yEnd);
                } else {
                    responseGridLines.transform.translateY.setValue(-yStart);
                    responseGridLines.setHeight(yAxisLength+yStart+yEnd - (threeD ? 0 : 1 ));
                    if (responseAxisCellModel != null && responseAxisCellModel.getMapper() != null) {
                        responseGridLines.verticalLineOffset.connectFrom(responseAxisCellModel.getMapper().uniqueValue);
                    }
                    responseGridLines.setWidth(xAxisLength+xStart+xEnd);
                }
                if (barLineChartModel.getResponseAxisModel().isGridInFront()) {
                    gridLinesFrontWallComposite = _composite(gridLinesFrontWallComposite);
                    gridLinesFrontWallComposite.addElement(responseGridLines);
                } else {
                    gridLinesBackWallComposite = _composite(gridLinesBackWallComposite);
                    gridLinesBackWallComposite.addElement(responseGridLines);
                    // Puts the grid one unit in front of the back face; the wall box spans from 0
                    // to -z.
                    responseGridLines.transform.translateZ.setValue(-z + 1);
                }
                final GridStyle gtkGridStyle = responseGridLines.getStyle();
                gtkGridStyle.setBorderOn(false);
                gtkGridStyle.setBackgroundOn(false);

                final StrokeLineStyle gridlineLineStyle = barLineChartModel.getResponseAxisModel().getGridLineStyle();
                gtkGridStyle.setMajorLineColor(gridlineLineStyle.getColor());
                GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes(gridlineLineStyle);
                gtkGridStyle.setLineWidth(gla.lineWidth);
                gtkGridStyle.setStipple(gla.stipplePattern, gla.stippleFactor);

                // In 3D the grid lines also run along the side wall, from the front at z = 0 to
                // one unit in front of the back face.
                if (threeD) {
                    final LineSegment responseZGridLines = new LineSegment();
                    axisWallComposite = _composite(axisWallComposite);
                    axisWallComposite.addElement(responseZGridLines);
                    responseZGridLines.selectEnabled.setValue(false);
                    if (isVerticalOrientation) {
                        responseZGridLines.beginX.setValue(-xStart);
                        responseZGridLines.endX.setValue(-xStart);
                        if (responseAxisCellModel != null && responseAxisCellModel.getMapper() != null) {
                            responseZGridLines.beginY.connectFrom(responseAxisCellModel.getMapper().uniqueValue);
                            responseZGridLines.endY.connectFrom(responseAxisCellModel.getMapper().uniqueValue);
                        }
                    } else {
                        responseZGridLines.beginY.setValue(-yStart);
                        responseZGridLines.endY.setValue(-yStart);
                        if (responseAxisCellModel != null && responseAxisCellModel.getMapper() != null) {
                            responseZGridLines.beginX.connectFrom(responseAxisCellModel.getMapper().uniqueValue);
                            responseZGridLines.endX.connectFrom(responseAxisCellModel.getMapper().uniqueValue);
                        }
                    }
                    responseZGridLines.beginZ.setValue(0);
                    responseZGridLines.endZ.setValue(-z + 1);

                    responseZGridLines.color.setValue(gridlineLineStyle.getColor());
                    responseZGridLines.lineWidth.setValue(gtkGridStyle.getLineWidth());
                    responseZGridLines.setStipple(gtkGridStyle.getStipplePattern(), gtkGridStyle.getStippleFactor());
                }
            }

            // Draw second response axis grid lines unless they match the first axis's
            if (response2AxisCellModel != null && response2AxisCellModel.getMapper() != null && (
                    (barLineChartModel.getResponse2AxisModel().getGridLineStyle().getVisibilityPolicy() == 10201) ||
                    (barLineChartModel.getResponse2AxisModel().getGridLineStyle().getVisibilityPolicy() == 10200 && threeD)) && 
                    (responseAxisCellModel == null || ((barLineChartModel.getResponseAxisModel().getGridLineStyle().getVisibilityPolicy() != 10201) &&
                    ((barLineChartModel.getResponseAxisModel().getGridLineStyle().getVisibilityPolicy() != 10200) || !threeD )) || 
                    (responseAxisCellModel.getValueCount().intValue() != response2AxisCellModel.getValueCount().intValue()) ||
                    (barLineChartModel.getResponseAxisModel().isGridInFront() != barLineChartModel.getResponse2AxisModel().isGridInFront()))) {
                // The second axis grid is left out only when it would duplicate the first axis
                // grid: both drawn, same value count, same front or back placement. It is drawn
                // when there is no first axis cell model or its grid is off, or when the counts or
                // placements differ.
                final Grid response2GridLines = new Grid();
                response2GridLines.selectEnabled.setValue(false);
                if (isVerticalOrientation) {
                    response2GridLines.transform.translateX.setValue(-xStart + 1);
                    response2GridLines.setWidth(xAxisLength+xStart+xEnd);
                    response2GridLines.horizontalLineOffset.connectFrom(response2AxisCellModel.getMapper().uniqueValue);
                    response2GridLines.setHeight(yAxisLength+yStart+yEnd);
                } else {
                    response2GridLines.transform.translateY.setValue(-yStart + 1);
                    // In horizontal layout this grid starts one pixel in and is 2 pixels shorter.
                    response2GridLines.setHeight(yAxisLength+yStart+yEnd - 2.0);
                    response2GridLines.verticalLineOffset.connectFrom(response2AxisCellModel.getMapper().uniqueValue);
                    response2GridLines.setWidth(xAxisLength+xStart+xEnd);
                }
                if (barLineChartModel.getResponse2AxisModel().isGridInFront()) {
                    gridLinesFrontWallComposite = _composite(gridLinesFrontWallComposite);
                    gridLinesFrontWallComposite.addElement(response2GridLines);
                } else {
                    gridLinesBackWallComposite = _composite(gridLinesBackWallComposite);
                    gridLinesBackWallComposite.addElement(response2GridLines);
                    if (threeD) response2GridLines.transform.translateZ.setValue(-z + 1);
                }
                final GridStyle gtkGridStyle = response2GridLines.getStyle();
                gtkGridStyle.setBorderOn(false);
                gtkGridStyle.setBackgroundOn(false);

                // The style comes from the axis cell model's own axis model.
                final StrokeLineStyle gridlineLineStyle = response2AxisCellModel.getAxisModel().getGridLineStyle();
                gtkGridStyle.setMajorLineColor(gridlineLineStyle.getColor());
                GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes(gridlineLineStyle);
                gtkGridStyle.setLineWidth(gla.lineWidth);
                gtkGridStyle.setStipple(gla.stipplePattern, gla.stippleFactor);


                if (threeD){
                    response2GridLines.transform.translateZ.setValue(-z);
                    final LineSegment response2ZGridLines = new LineSegment();
                    axisWallComposite = _composite(axisWallComposite);
                    axisWallComposite.addElement(response2ZGridLines);
                    response2ZGridLines.selectEnabled.setValue(false);

                    if (isVerticalOrientation) {
                        response2ZGridLines.beginX.setValue(-xStart);
                        response2ZGridLines.endX.setValue(-xStart);
                        response2ZGridLines.beginY.connectFrom(response2AxisCellModel.getMapper().uniqueValue);
                        response2ZGridLines.endY.connectFrom(response2AxisCellModel.getMapper().uniqueValue);
                    } else {
                        response2ZGridLines.beginY.setValue(-yStart);
                        response2ZGridLines.endY.setValue(-yStart);
                        response2ZGridLines.beginX.connectFrom(response2AxisCellModel.getMapper().uniqueValue);
                        response2ZGridLines.endX.connectFrom(response2AxisCellModel.getMapper().uniqueValue);
                    }
                    response2ZGridLines.beginZ.setValue(0);
                    response2ZGridLines.endZ.setValue(-z);

                    response2ZGridLines.color.setValue(gridlineLineStyle.getColor());
                    response2ZGridLines.lineWidth.setValue(gtkGridStyle.getLineWidth());
                    response2ZGridLines.setStipple(gtkGridStyle.getStipplePattern(), gtkGridStyle.getStippleFactor());
                }
            }

            //Draw the category axis grid lines if needed
            if (categoryAxisCellModel != null &&
                barLineChartModel.getCategoryAxisModel().getGridLineStyle().getVisibilityPolicy() == 10201) {
                // Category grid lines show only for policy 10201; unlike the response grids, 10200
                // does not show them even in 3D.
                final Grid categoryGridLines = new Grid();
                categoryGridLines.selectEnabled.setValue(false);
                if (isVerticalOrientation) {
                    categoryGridLines.transform.translateY.setValue(-yStart);
                    // In 2D the grid is 2 pixels narrower.
                    categoryGridLines.setWidth(xAxisLength+xStart+xEnd - (threeD ? 0 : 2));
                    categoryGridLines.setHeight(yAxisLength+yStart+yEnd);
                    categoryGridLines.verticalLineOffset.connectFrom(categoryAxisCellModel.getMapper().uniqueValue);
                } else {
                    categoryGridLines.transform.translateX.setValue(-xStart);
                    categoryGridLines.setHeight(yAxisLength+yStart+yEnd - (threeD ? 0 : 2));
                    categoryGridLines.setWidth(xAxisLength+xStart+xEnd);
                    categoryGridLines.horizontalLineOffset.connectFrom(categoryAxisCellModel.getMapper().uniqueValue);
                }
                if (barLineChartModel.getCategoryAxisModel().isGridInFront()) {
                    gridLinesFrontWallComposite = _composite(gridLinesFrontWallComposite);
                    gridLinesFrontWallComposite.addElement(categoryGridLines);
                } else {
                    gridLinesBackWallComposite = _composite(gridLinesBackWallComposite);
                    gridLinesBackWallComposite.addElement(categoryGridLines);
                    categoryGridLines.transform.translateZ.setValue(-z + 1);
                }
                final GridStyle gtkGridStyle = categoryGridLines.getStyle();
                gtkGridStyle.setBorderOn(false);
                gtkGridStyle.setBackgroundOn(false);

                final StrokeLineStyle gridlineLineStyle = barLineChartModel.getCategoryAxisModel().getGridLineStyle();
                gtkGridStyle.setMajorLineColor(gridlineLineStyle.getColor());
                GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes(gridlineLineStyle);
                gtkGridStyle.setLineWidth(gla.lineWidth);
                gtkGridStyle.setStipple(gla.stipplePattern, gla.stippleFactor);

                if (threeD) {
                    final LineSegment categoryZGridLines = new LineSegment();
                    axisWallComposite = _composite(axisWallComposite);
                    axisWallComposite.addElement(categoryZGridLines);
                    categoryZGridLines.selectEnabled.setValue(false);

                    if (isVerticalOrientation) {
                        categoryZGridLines.beginY.setValue(-yStart);
                        categoryZGridLines.endY.setValue(-yStart);
                        categoryZGridLines.beginX.connectFrom(categoryAxisCellModel.getMapper().uniqueValue);
                        categoryZGridLines.endX.connectFrom(categoryAxisCellModel.getMapper().uniqueValue);
                    } else {
                        categoryZGridLines.beginX.setValue(-xStart);
                        categoryZGridLines.endX.setValue(-xStart);
                        categoryZGridLines.beginY.connectFrom(categoryAxisCellModel.getMapper().uniqueValue);
                        categoryZGridLines.endY.connectFrom(categoryAxisCellModel.getMapper().uniqueValue);
                    }
                    categoryZGridLines.beginZ.setValue(0);
                    categoryZGridLines.endZ.setValue(-z + 1);

                    categoryZGridLines.color.setValue(gridlineLineStyle.getColor());
                    categoryZGridLines.lineWidth.setValue(gtkGridStyle.getLineWidth());
                    categoryZGridLines.setStipple(gtkGridStyle.getStipplePattern(), gtkGridStyle.getStippleFactor());
                }
            }

            // The frame is a border-only grid and is drawn only in 2D. A frame thicker than 1
            // pixel is one pixel shorter. In vertical layout its left shift beyond xStart is 0, 1
            // or 2 pixels, set by thickness and by whether the first axis has bar or line
            // variables.
            if (! threeD && cellModel.getFrameVisible()) {
                    final Grid frame = new Grid();
                    frame.selectEnabled.setValue(false);
                    frame.getStyle().setBorderOn(true);
                    frame.getStyle().setBackgroundOn(false);
                    frame.getStyle().setMajorLineColor(graphModel.getFrameLineStyle().getColor());

                    // The thickness is truncated to whole pixels.
                    final int thickness = (int) graphModel.getFrameLineStyle().getThickness().getMagnitude("px");
                    frame.getStyle().setLineWidth(thickness);
                    if (isVerticalOrientation) {
                        if (barVariableCount+lineVariableCount < 1) {
                            if (thickness > 1) {
                                frame.transform.translateX.setValue(-xStart);
                            } else {
                                frame.transform.translateX.setValue(-xStart-1);
                            }
                        }else {
                            frame.transform.translateX.setValue(-xStart-2);
                        }
                            frame.transform.translateY.setValue(-yStart);
                            frame.setWidth(xAxisLength + xStart + xEnd + 1);
                        if (thickness > 1) {
                            frame.setHeight(yAxisLength  + yStart + yEnd - 1);
                        } else {
                            frame.setHeight(yAxisLength  + yStart + yEnd);
                        }
                    }else {
                        frame.transform.translateX.setValue(-xStart);
                        if (barVariableCount+lineVariableCount < 1) {
                          frame.transform.translateY.setValue(-yStart);
                        } else {
                          frame.transform.translateY.setValue(-yStart);
                        }
                        frame.setWidth(xAxisLength  + xStart + xEnd - 1);
                        if (thickness > 1) {
                          frame.setHeight(yAxisLength  + yStart + yEnd - 1);
                        } else {
                          frame.setHeight(yAxisLength  + yStart + yEnd);
                        }
                    }
                    frameComposite = _composite(frameComposite);
                    frameComposite.addElement(frame);
            }
            // Reference line labels use these to appear only in edge cells.
            final int maxRow = cellModel.getMaxRow();
            final int maxColumn = cellModel.getMaxColumn();

            //Draw the reference lines
            final LineStyle defaultLineStyle = barLineChartModel.getResponseAxisModel().getAxisLineStyle();
            final ReferenceLineModel rlma[] = barLineChartModel.getResponseAxisModel().getReferenceLineModels();
            if (rlma != null) {
                for (int ii=0; ii<rlma.length; ii++) {
                    if (rlma[ii].isVisible()) {
                        // Reference lines are positioned through the first response axis mapper,
                        // so that mapper must exist whenever the model has reference lines.
                        final double position = responseAxisMapper.getValue(rlma[ii].getPosition());

                        LineStyle refLineStyle = rlma[ii].getLineStyle();
                        // A missing line style falls back to the axis line style. Policy 10202
                        // suppresses only the line; the label below is still considered.
                        if (refLineStyle == null) {
                            refLineStyle = defaultLineStyle;
                        }
                        if (refLineStyle.getVisibilityPolicy() != 10202) {
                            final LineSegment refLine = newLineSegment(refLineStyle);
                            refLine.selectEnabled.setValue(false);
                            if (isVerticalOrientation) {
                                refLine.beginX.setValue(-xStart);
                                // A width of 400, xStart 10, title width 20 and depth 0 give an
                                // end X of 400 - 10 - 2 - 20 = 368. In 3D half the depth is taken
                                // off as well.
                                refLine.endX.setValue(b.width - xStart - 2 - categoryAxisTitleWidth - (z/2));
                                refLine.beginY.setValue(position);
                                refLine.endY.setValue(position);
                            } else {
                                refLine.beginY.setValue(-yStart);
                                refLine.endY.setValue(b.height - yStart - 2 - categoryAxisTitleHeight - (z/2));
                                refLine.beginX.setValue(position);
                                refLine.endX.setValue(position);
                            }
                            if (rlma[ii].isInFront()) {
                                referenceLinesFrontWallComposite = _composite(referenceLinesFrontWallComposite);
                                referenceLinesFrontWallComposite.addElement(refLine);
                            } else {
                                referenceLinesInBackComposite = _composite(referenceLinesInBackComposite);
                                referenceLinesInBackComposite.addElement(refLine);
                                // Reference lines behind the data sit on the back face at -z,
                                // while back grid lines use -z + 1.
                                refLine.transform.translateZ.setValue(-z);
                            }
                        }

                        // A missing text style falls back to the axis value text style.
                        TextStyle textStyle = rlma[ii].getTextStyle();
                        if (textStyle == null) {
                            textStyle = barLineChartModel.getResponseAxisModel().getValueTextStyle();
                        }
                        if (textStyle.isVisible()) {
                            // Reference line labels in both orientations
                            final int labelPlacement = rlma[ii].getLabelPlacement();
                            // Labels are made only for placements 11320 and 11321, and each is
                            // added in at most one edge cell. Vertical layout uses the last column
                            // for justification 4 and the first column otherwise. Horizontal
                            // layout uses the first row for justification 4 and the last row
                            // otherwise. A label meeting neither test is built but never added.
                            if (labelPlacement == 11320 ||
                                labelPlacement == 11321) {
                                final RasterLabel label = new RasterLabel();
                                label.selectEnabled.setValue(false);
                                label.trimOn.setValue(false);
                                label.string.setValue(rlma[ii].getLabel());
                                final Font font = textStyle.getFont();
                                label.fontName.setValue(font.getName());
                                label.fontSize.setValue(font.getSize());
                                label.fontStyle.setValue(font.getStyle());
                                label.color.setValue(textStyle.getColor());
                                label.shadowColor.setValue(textStyle.getShadowStyle().getColor());
                                label.shadowOn.setValue(textStyle.getShadowStyle().isVisible());
                                label.shadowOffsetX.setValue((int) textStyle.getShadowStyle().getOffsetX().getMagnitude("px"));
                                label.shadowOffsetY.setValue((int) textStyle.getShadowStyle().getOffsetY().getMagnitude("px"));
                                if (isVerticalOrientation) {
                                    label.transform.translateY.setValue(position);
                                    // Placement 11321 uses vertical justification 3, and the other
                                    // placement uses 0.
                                    label.verticalJustification.setValue(labelPlacement == 11321 ? 3 : 0);
                                    if (textStyle.getJustification() == 4 && getColumn() == maxColumn) {
                                        label.horizontalJustification.setValue(2);
                                        label.transform.translateX.setValue(b.width - xStart - 2 - categoryAxisTitleWidth - (z/2));
                                        referenceLinesFrontWallComposite = _composite(referenceLinesFrontWallComposite);
                                        referenceLinesFrontWallComposite.addElement(label);
                                    }
                                    else if (textStyle.getJustification() != 4 && getColumn() < 1) {
                                        label.horizontalJustification.setValue(0);
                                        label.transform.translateX.setValue(-xStart);
                                        referenceLinesFrontWallComposite = _composite(referenceLinesFrontWallComposite);
                                        referenceLinesFrontWallComposite.addElement(label);
                                    }
                                }
                                else {
                                    // In horizontal layout the label is rotated 90 degrees.
                                    // Placement 11321 uses horizontal justification 0, and the
                                    // other placement uses 2.
                                    label.angle.setValue(90.0);
                                    label.transform.translateX.setValue(position);
                                    label.horizontalJustification.setValue(labelPlacement == 11321 ? 0 : 2);
                                    final int j = textStyle.getJustification();
                                    if (j == 4 && getRow() < 1) {
                                        label.verticalJustification.setValue(0);
                                        label.transform.translateY.setValue(b.height - yStart - 2 - categoryAxisTitleHeight - (z/2));
                                        referenceLinesFrontWallComposite = _composite(referenceLinesFrontWallComposite);
                                        referenceLinesFrontWallComposite.addElement(label);
                                    }
                                    else if (j != 4 && getRow() == maxRow) {
                                        label.verticalJustification.setValue(3);
                                        label.transform.translateY.setValue(-yStart);
                                        referenceLinesFrontWallComposite = _composite(referenceLinesFrontWallComposite);
                                        referenceLinesFrontWallComposite.addElement(label);
                                    }
                                }
                                // Labels of lines not in front are pushed to the back face like
                                // their lines.
                                if (!rlma[ii].isInFront()) {
                                    label.transform.translateZ.setValue(-z);
                                }
                            }
                        }
                    }
                }
            }

            //Baselines of both response axes
            ContinuousRangeToNumericMapper baselineMapper = null;
            ReferenceLineModel baselineModel = null;
            LineStyle refLineStyle = null;
            for (int rl=1; rl<=2; rl++) {
                switch (rl) {
                    default:
                        break;
                    case 1:
                        baselineMapper = responseAxisBaselineMapper;
                        baselineModel = barLineChartModel.getResponseAxisBaselineModel();
                        refLineStyle = baselineModel.getLineStyle();
                        if (refLineStyle == null) {
                            refLineStyle = barLineChartModel.getResponseAxisModel().getAxisLineStyle();
                        }
                        break;
                    case 2:
                        baselineMapper = response2AxisBaselineMapper;
                        baselineModel = barLineChartModel.getResponse2AxisBaselineModel();
                        refLineStyle = baselineModel.getLineStyle();
                        if (refLineStyle == null) {
                            refLineStyle = barLineChartModel.getResponse2AxisModel().getAxisLineStyle();
                        }
                        break;
                }
                // Baselines are drawn only for axes that received a baseline mapper while bars or
                // filled lines were built. They are also drawn only when the baseline value lies
                // within that mapper's input range. Stacked bars use 0, so on an axis from 10 to
                // 100 no baseline is drawn.
                if (baselineMapper != null && baselineModel.isVisible() && refLineStyle.getVisibilityPolicy() != 10202) {
                    // Reads back the constant input set on the mapper when it was built.
                    final double baselineValue = baselineMapper.input.getValue();
                    if (baselineValue >= baselineMapper.getInputMin() && baselineValue <= baselineMapper.getInputMax()) {
                        final LineSegment baseline = new LineSegment();
                        baseline.selectEnabled.setValue(false);
                        baseline.disableAntialiasingForHorizontalOrVerticalLines.setValue(true);
                        if (isVerticalOrientation) {
                            baseline.beginX.setValue(-xStart-2);
                            baseline.endX.setValue(xAxisLength + xEnd - 1);
                            baseline.beginY.connectFrom(baselineMapper);
                            baseline.endY.connectFrom(baselineMapper);
                        }
                        else {
                            baseline.beginY.setValue(-yStart);
                            baseline.endY.setValue(yAxisLength + yEnd - 2);
                            baseline.beginX.connectFrom(baselineMapper);
                            baseline.endX.connectFrom(baselineMapper);
                        }
                        baseline.color.setValue(refLineStyle.getColor());
                        baseline.lineWidth.setValue(refLineStyle.getThickness().getMagnitude("px"));

                        // Baselines go into the category axis composite, which is added after the
                        // data and grids.
                        categoryAxisComposite = _composite(categoryAxisComposite);
                        categoryAxisComposite.addElement(baseline);
                    }
                }
            }
            
            
            //Draw the category Axis
            if (! isCategoryAxisIntegrated && categoryAxisModel.isVisible()) {
                // Minor ticks are always off for the category axis.
                final int placement = categoryAxisCellModel.getTitlePlacementType();
                final RectangularAxis gtkCategoryAxis = categoryAxisCellModel.getGTKAxis(categoryAxisMapper);
                Util.selectEnable(gtkCategoryAxis, 4);
                if (isVerticalOrientation) {
                    gtkCategoryAxis.transform.translateY.setValue(-yStart);
                } else {
                    gtkCategoryAxis.transform.translateX.setValue(-xStart);
                }
                final AxisStyle gtkAxisStyle = gtkCategoryAxis.getStyle();

                gtkAxisStyle.setMinorTickMarksOn(false);

                // The drill icon is registered as a custom marker on the channel, and its ID and
                // size go to the axis style.
                if (categoryAxisModel.isDrillIconVisible()) {
                    final int titleMarkerID = this.getChannel().addCustomMarker(cellModel.getCategoryAxisCellModel().getTitleMarker());
                    gtkAxisStyle.setTitleMarkerVisible(true);
                    gtkAxisStyle.setTitleMarkerId(titleMarkerID);
                    gtkAxisStyle.setTitleMarkerSize(cellModel.getCategoryAxisCellModel().getTitleMarker().getSize());
                }

                // Labels and their offsets come from the category mapper, so they match the bar
                // and marker positions.
                gtkCategoryAxis.labels.connectFrom(categoryAxisMapper.label);
                gtkCategoryAxis.labelOffset.connectFrom(categoryAxisMapper.uniqueValue);
                gtkCategoryAxis.labelColor.setValue(categoryAxisModel.getValueTextStyle().getColor());
                if (gtkAxisStyle.isTitleOn()) {
                    // title set if last cell in the axis of its orientation
                    final int maxRow1 = cellModel.getMaxRow();
                    final int maxColumn1 = cellModel.getMaxColumn();
                    if (isVerticalOrientation) {
                        // In vertical layout the category title appears only in the cell at the
                        // last row and last column. With more than one column it uses title
                        // position 2 and justification 2, and every other cell gets a null title.
                        if (maxColumn1 == getColumn() && maxRow1 == getRow()) {
                            if (maxColumn1 > 0) {
                                gtkCategoryAxis.title.setValue(categoryAxisCellModel.getTitle());
                                gtkCategoryAxis.setTitlePosition(2);
                                gtkAxisStyle.getTitleStyle().setHorizontalJustification(2);
                            } else {
                                gtkCategoryAxis.title.setValue(categoryAxisCellModel.getTitle());
                            }
                        } else {
                            gtkCategoryAxis.title.setValue(null);
                        }
                    } else {
                        // In horizontal layout the title appears only when the chart is a single
                        // cell, with max row and max column both 0.
                        if (maxColumn1+maxRow1 == 0) {
                            gtkCategoryAxis.title.setValue(categoryAxisCellModel.getTitle());
                        } else {
                            gtkCategoryAxis.title.setValue(null);
                        }
                    }
                }
                categoryAxisComposite = _composite(categoryAxisComposite);
                categoryAxisComposite.addElement(gtkCategoryAxis);

                // render line unless user selection is 'NEVER'
                gtkAxisStyle.setAxisLineOn(false);

                // The line was switched off just above, so a style with policy 10202 leaves it
                // off. Otherwise length, offset, colour and a whole-pixel width are set here.
                if (categoryAxisModel.getAxisLineStyle().getVisibilityPolicy() != 10202) {
                    gtkAxisStyle.setAxisLineOn(true);
                    if (isVerticalOrientation) {
                        // Subtracting -xEnd adds it, so the length is xAxisLength + xStart + xEnd;
                        // for example 300 + 10 + 5 = 315.
                        final double length = xAxisLength + xStart - -xEnd;
                        gtkCategoryAxis.setLength(length);
                        // The line starts one more pixel to the left when the first axis has bar
                        // or line variables, the same condition as the 1-pixel shift of the data
                        // composites.
                        gtkCategoryAxis.setLineOffset(-xStart-((barVariableCount +
                        lineVariableCount > 0) ? 1:0));
                    } else {
                        // The two -2 terms cancel, leaving yAxisLength + yStart + yEnd; for
                        // example 300 + 10 + 5 = 315.
                        final double length = yAxisLength + yStart - 2 - (-yEnd - 2);
                        gtkCategoryAxis.setLength(length);
                        gtkCategoryAxis.setLineOffset(-yStart - 2);
                    }
                    gtkAxisStyle.setAxisLineColor(categoryAxisModel.getAxisLineStyle().getColor());
                    gtkAxisStyle.setLineWidth((int) categoryAxisModel.getAxisLineStyle().getThickness().getMagnitude("px"));
                }

                // Placement 11306 adds no separate title label; the other placements pick the
                // anchor and justifications below.
                if (placement != 11306) {
                    final String title = categoryAxisCellModel.getTitle();
                    final TextStyle labelStyle = categoryAxisModel.getLabelTextStyle();
                    RasterLabel titleLabel = null;
                    if (isVerticalOrientation) {
                        if (placement == 11302) {
                            titleLabel = _addALabel(categoryAxisComposite, title, new double[] {categoryAxisLength+xEnd+3, -yStart-2}, labelStyle, 2, 1);
                        } else if (placement == 11303) {
                            titleLabel = _addALabel(categoryAxisComposite, title, new double[] {categoryAxisLength+xEnd+3, -yStart}, labelStyle, 2, 0);
                        } else {
                            titleLabel = _addALabel(categoryAxisComposite, title, new double[] {categoryAxisLength+xEnd+3, -yStart+2}, labelStyle, 2, 3);
                        }
                        Util.selectEnable(titleLabel, 4, "X");
                    } else {
                        if (placement == 11302) {
                            titleLabel = _addALabel(categoryAxisComposite, title, new double[] {-xStart-2, categoryAxisLength+yEnd+1, -z}, labelStyle, 4, 3);
                        } else if (placement == 11303) {
                            // With a title break the title moves left by the left outer margin and
                            // uses justification 2.
                            if (categoryAxisCellModel.getTitleBreak() == null){
                                titleLabel = _addALabel(categoryAxisComposite, title, new double[] {-xStart, categoryAxisLength+yEnd+1, -z}, labelStyle, 4, 3);
                            }else{
                                titleLabel = _addALabel(categoryAxisComposite, title, new double[] {-xStart-yAxisAdj+2, categoryAxisLength+yEnd+1, -z}, labelStyle, 2, 3);
                            }
                        } else {
                            titleLabel = _addALabel(categoryAxisComposite, title, new double[] {-xStart+2, categoryAxisLength+yEnd+1, -z}, labelStyle, 2, 3);
                        }
                        Util.selectEnable(titleLabel, 4, "Y");
                    }
                }
            } else if (isCategoryAxisIntegrated && categoryAxisModel.isVisible()) {
                // An integrated category axis draws no GTK axis here, only a plain line along the
                // category edge. It runs from 2 pixels before the start to the axis end less 1.
                final LineSegment falseCategoryAxisLine = new LineSegment();
                falseCategoryAxisLine.selectEnabled.setValue(false);
                falseCategoryAxisLine.disableAntialiasingForHorizontalOrVerticalLines.setValue(true);
                if (isVerticalOrientation) {
                    falseCategoryAxisLine.beginX.setValue(-xStart-2);
                    falseCategoryAxisLine.endX.setValue(xAxisLength + xEnd - 1);
                    falseCategoryAxisLine.beginY.setValue(-yStart);
                    falseCategoryAxisLine.endY.setValue(-yStart);
                }
                else {
                    falseCategoryAxisLine.beginY.setValue(-yStart-2);
                    falseCategoryAxisLine.endY.setValue(yAxisLength + yEnd - 1);
                    falseCategoryAxisLine.beginX.setValue(-xStart);
                    falseCategoryAxisLine.endX.setValue(-xStart);
                }
                falseCategoryAxisLine.color.setValue(categoryAxisModel.getAxisLineStyle().getColor());
                falseCategoryAxisLine.lineWidth.setValue(categoryAxisModel.getAxisLineStyle().getThickness().getMagnitude("px"));
                categoryAxisComposite = _composite(categoryAxisComposite);
                categoryAxisComposite.addElement(falseCategoryAxisLine);
            }


            //Draw the Response Axis
            final AxisModel responseAxisModel = responseAxisCellModel == null ? null : responseAxisCellModel.getAxisModel();
            if (responseAxisModel != null) {
                if (responseAxisModel.isVisible()) {
                    final int placement = responseAxisCellModel.getTitlePlacementType();
                    String title = responseAxisCellModel.getTitle();
                    RasterLabel titleLabel = null;
                    final TextStyle labelStyle = responseAxisModel.getLabelTextStyle();
                    if (isVerticalOrientation) {
                        if (placement == 11301 ||
                            placement == 11303 && responseAxisCellModel.getTitleBreak() != null) {
                            if (placement == 11303) {
                                // With placement 11303 and a title break, one title string is
                                // split at the break index. The second axis takes the head and the
                                // first axis takes the tail. Title "abcdef" with break 3 gives
                                // "abc" on the second axis and "def" on the first. The break must
                                // lie within 0 to the title length, or substring throws.
                                title = title.substring(responseAxisCellModel.getTitleBreak().intValue());
                            }
                            // Subtracting -yEnd adds it, so the title sits above the axis end by
                            // the 3D depth plus 2 pixels.
                            titleLabel = _addALabel(responseAxisComposite = _composite(responseAxisComposite), title, new double[] { -xStart, responseAxisLength- -yEnd+depth.height+2 }, labelStyle, 2, 3);
                            Util.selectEnable(titleLabel, 4, "Y");
                        }
                    } else {
                        if (placement == 11301) {
                            // Same idea across x: past the axis end by xEnd plus 2, raised by the
                            // 3D depth.
                            titleLabel = _addALabel(responseAxisComposite = _composite(responseAxisComposite), title, new double[] { responseAxisLength- -xEnd+2, -yStart+2+depth.width }, labelStyle, 2, 3);
                            Util.selectEnable(titleLabel, 4, "X");
                        }
                    }
                }
            }

            //Draw the Response Axis 2
            final AxisModel response2AxisModel = response2AxisCellModel == null ? null : response2AxisCellModel.getAxisModel();
            if (response2AxisCellModel != null) {
                if (response2AxisModel.isVisible()) {
                    final int placement = response2AxisCellModel.getTitlePlacementType();
                    String title = response2AxisCellModel.getTitle();
                    RasterLabel titleLabel = null;
                    final TextStyle labelStyle = response2AxisModel.getLabelTextStyle();
                    if (isVerticalOrientation) {
                        if (placement == 11301 ||
                            placement == 11303 && response2AxisCellModel.getTitleBreak() != null) {
                            if (placement == 11303) {
                                // Head of the split title; the first axis shows the rest.
                                title = title.substring(0, response2AxisCellModel.getTitleBreak().intValue());
                            }
                            titleLabel = _addALabel(response2AxisComposite = _composite(response2AxisComposite), title,
                                new double[] { categoryAxisLength+xEnd-1, responseAxisLength+yEnd+2, -z }, labelStyle, 4, 3);
                            Util.selectEnable(titleLabel, 4, "Y2");
                        }
                    } else {
                        if (placement == 11301) {
                            titleLabel = _addALabel(response2AxisComposite = _composite(response2AxisComposite), title,
                                new double[] { responseAxisLength+xEnd+2, categoryAxisLength+yEnd, -z }, labelStyle, 2, 1);
                            Util.selectEnable(titleLabel, 4, "X2");
                        }
                    }
                }
            }

            // In 3D bars and waterfall bars sit at the middle of the depth, -z/2, like the data
            // labels.
            if (threeD) {
                if (barComposite != null) {
                    barComposite.transform.translateZ.setValue(-z/2);
                }
                if (waterfallComposite != null) {
                  waterfallComposite.transform.translateZ.setValue(-z/2);
                }
            }


            // The whole cell moves so the data origin sits past the start offsets. Vertical layout
            // also lifts it by the bottom outer margin, and horizontal layout shifts it by the
            // left outer margin.
            if (isVerticalOrientation) {
                getComposite().transform.translateY.setValue(xAxisAdj+yStart);
                getComposite().transform.translateX.setValue(xStart);
            } else {
                getComposite().transform.translateX.setValue(yAxisAdj+xStart);
                getComposite().transform.translateY.setValue(yStart);
            }
            // In vertical layout with bar or line variables on the first axis, data, category axis
            // and grid composites move 1 pixel left. Other composites keep their place, and only
            // first axis counts are checked.
            if(barVariableCount+lineVariableCount > 0) {
                double tx = 0;
                double ty = 0;
                if (isVerticalOrientation) {
                    tx = -1.0;
                    markerComposite = _translate(markerComposite, tx, ty);
                    lineComposite = _translate(lineComposite, tx, ty);
                    barComposite = _translate(barComposite, tx, ty);
                    waterfallComposite = _translate(waterfallComposite, tx, ty);
                    categoryAxisComposite = _translate(categoryAxisComposite, tx, ty);
                    gridLinesBackWallComposite = _translate(gridLinesBackWallComposite, tx, ty);
                    gridLinesFrontWallComposite = _translate(gridLinesFrontWallComposite, tx, ty);
                }
            }

            //order is important
            final NetworkRoot cs = getNetworkRoot();
            // The root is emptied and refilled on every construct, so elements from an earlier
            // pass do not pile up. The order runs: wall, back grids, back reference lines, data,
            // front grids, front reference lines, frame, axes, then data labels last.
            cs.removeAllElements();
            if (axisWallComposite != null) {
                cs.addElement(axisWallComposite);
            }
            if (gridLinesBackWallComposite != null) {
                cs.addElement(gridLinesBackWallComposite);
            }
            if (referenceLinesInBackComposite != null) {
                cs.addElement(referenceLinesInBackComposite);
            }
            // Paint order of the data layers depends on fill area. With it on, filled lines and
            // markers go in before bars so the fill does not cover the bars. Otherwise bars go
            // first and lines and markers follow them.
            if (barLineChartModel.isFillAreaEnabled()) {
                if (lineComposite != null) cs.addElement(lineComposite);
                if (markerComposite != null) cs.addElement(markerComposite);
                if (barComposite != null) cs.addElement(barComposite);
                if (waterfallComposite != null) cs.addElement(waterfallComposite);
            }
            else {
                if (barComposite != null) cs.addElement(barComposite);
                if (waterfallComposite != null) cs.addElement(waterfallComposite);
                if (lineComposite != null) cs.addElement(lineComposite);
                if (markerComposite != null) cs.addElement(markerComposite);
            }
            if (gridLinesFrontWallComposite != null) {
                cs.addElement(gridLinesFrontWallComposite);
            }
            if (referenceLinesFrontWallComposite != null) {
                cs.addElement(referenceLinesFrontWallComposite);
            }
            if (frameComposite != null) {
                cs.addElement(frameComposite);
            }
            if (categoryAxisComposite != null) {
                cs.addElement(categoryAxisComposite);
            }
            if (responseAxisComposite != null) {
                cs.addElement(responseAxisComposite);
            }
            if (response2AxisComposite != null) {
                cs.addElement(response2AxisComposite);
            }
            if (dataLabelComposite != null) {
                cs.addElement(dataLabelComposite);
            }
            if (waterfallDataLabelComposite != null){
              cs.addElement(waterfallDataLabelComposite);
            }
            // Waterfall composites also count, and the flag was reset at the start of construct.
            if (lineComposite != null || waterfallComposite != null) {
                    lineAdded = true;
            }
        }
    }
}
