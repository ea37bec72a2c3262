/*
 * Builds one cell of a bar and line chart as a tree of drawable elements, wired to data-source
 * variables through pipes and mappers. The constructor resolves each role to its variables, sets
 * up the category-axis mapper, decides whether bars stack, and computes the data ranges of both
 * response axes. setBounds sizes the category and response axis cell models, the common bar width
 * shared through the cell model, the 3D depth and the label fonts, then caches the preferred size.
 * construct reads those lengths and margins, builds composites for bars, lines, markers, labels,
 * walls, grids, reference lines and axes, and adds them to the network root from back to front.
 * The remaining methods turn selected shapes back into data values for image maps, pick
 * information and selection details.
 */
package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.DataZone;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Plane;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.cell.AlignableComponentConstraints;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.ChartImageMapInfo2;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.VariableDefinition;
import com.ralnoro.graphics.util.cell.VariableFactory;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.Accumulator;
import com.ralnoro.graphics.util.gtk.AccumulatorByCategory;
import com.ralnoro.graphics.util.gtk.AxisDetail;
import com.ralnoro.graphics.util.gtk.AxisStyle;
import com.ralnoro.graphics.util.gtk.BidirectionalAccumulatorByCategory;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.BooleanVector;
import com.ralnoro.graphics.util.gtk.Calculator;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.ColorVector;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.DiscreteRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.DiscreteRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.FilledLineConnector;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.GridStyle;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.IntegerVector;
import com.ralnoro.graphics.util.gtk.Mapper;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.MultiResponseStackedBarDetail;
import com.ralnoro.graphics.util.gtk.NumericCache;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.NumericVectorVariable;
import com.ralnoro.graphics.util.gtk.StringMissingValueReplacement;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToNumericMap;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.StringVectorVariable;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.VariableProcessor;
import com.ralnoro.graphics.util.gtk.gl.Bar;
import com.ralnoro.graphics.util.gtk.gl.BaseBar;
import com.ralnoro.graphics.util.gtk.gl.Box;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.Grid;
import com.ralnoro.graphics.util.gtk.gl.Legend;
import com.ralnoro.graphics.util.gtk.gl.LineConnector;
import com.ralnoro.graphics.util.gtk.gl.LineSegment;
import com.ralnoro.graphics.util.gtk.gl.Marker;
import com.ralnoro.graphics.util.gtk.gl.MultiResponseStackedBar;
import com.ralnoro.graphics.util.gtk.gl.NetworkRoot;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;
import com.ralnoro.graphics.util.gtk.gl.RectangularAxis;
import com.ralnoro.graphics.util.gtk.gl.SelectResult;
import com.ralnoro.graphics.util.gtk.gl.SelectableShape;
import com.ralnoro.graphics.util.gtk.gl.SplineConnector;
import com.ralnoro.graphics.util.gtk.gl.StepConnector;
import com.ralnoro.graphics.util.gtk.gl.Switch;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.util.NumericRangeSegment;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;


/**
 * A cell for a bar and line chart. It holds the roles, variables, styles,
 * axis settings and layout values of the chart.
 */
@SuppressWarnings("serial")
public class BarLineChartCell extends Cell implements PropertyChangeListener {
	/**
	 * Fully transparent black, with alpha 0. Markers and style-by fill entries that must stay
	 * hidden get this colour, so the element keeps its slot in a switch or a per-observation
	 * vector while drawing nothing.
	 */
	private final static Color INVISIBLE_COLOR = new Color(0, 0, 0, 0);
	/**
	 * Role keys are opaque objects taken from the cell model, and the constructor resolves each
	 * one through the data source. The category role resolves to the single string variable at
	 * index 0. It is also the PickInfo ID of the category entry in getLabelValuePairs.
	 */
	private final transient Object categoryRole;
	/**
	 * When this role yields a variable, and no uniform category mapper is shared in, the
	 * constructor orders the category axis by it. It does this either through a VariableProcessor
	 * or by sorting the data source.
	 */
	private final transient Object categorySortRole;
	/**
	 * Resolves to an optional variable that colours bars and markers. A string variable selects
	 * fill styles per value through the cell model's tables, and a numeric one drives colour
	 * mappers.
	 */
	private final transient Object styleByRole;

	/**
	 * Resolves to an optional string variable. When present, stacked bars accumulate per category,
	 * unstacked bars sit side by side through AccumulatorByCategory, and each line variable is
	 * split into one connector per subgroup value.
	 */
	private final transient Object subgroupRole;

	/**
	 * The variable role for the bar variable for the main response.
	 */
	private final transient Object barRole;

	/**
	 * The variable role for the bar variable for the second response.
	 */
	private final transient Object bar2Role;

	/**
	 * The variable role for the line variable for the main response.
	 */
	private final transient Object lineRole;

	/**
	 * The variable role for the line variable for the second response.
	 */
	private final transient Object line2Role;

	/**
	 * The variable role for the outside bar label.
	 */
	private final transient Object outsideBarLabelRole;

	/**
	 * The variable role for the inside bar label.
	 */
	private final transient Object insideBarLabelRole;

	/**
	 * The variable role for the outside marker label.
	 */
	private final transient Object outsideMarkerLabelRole;

	/**
	 * Read only when the data structure is not VariableFactory.OLAP. The first variable it yields
	 * is then paired with every response variable by newRelationalSelectionVariableArray.
	 */
	private final transient Object selectionRole;

	/**
	 * Used only with the VariableFactory.OLAP data structure, where each response role has its own
	 * selection variables.
	 */
	private final transient Object barSelectionRole;

	private final transient Object bar2SelectionRole;

	private final transient Object lineSelectionRole;

	private final transient Object line2SelectionRole;

	/**
	 * The string variable that defines categories. Its value feeds categoryAxisMapper, and its
	 * category index, one integer per observation, groups the accumulators that stack bars and
	 * place labels.
	 */
	private final transient StringVariable categoryVariable;

	/**
	 * Null when no subgroup role is bound. Most layout branches in the constructor and construct
	 * test this first.
	 */
	private final transient StringVariable subgroupVariable;

	/**
	 * The variable bound to categorySortRole, or null. Only its presence and numeric type are
	 * checked; its values are used by the processor or sort it is handed to.
	 */
	private final transient Variable categorySortVariable;

	/**
	 * Bars and markers use this variable only when it is a StringVariable or a NumericVariable;
	 * any other value leaves the default styles in place.
	 */
	private final transient Variable styleByVariable;

	/**
	 * The bar variables for the main response.
	 */
	private final transient Variable[] barVariableArray;

	/**
	 * The bar high variables for the main response.
	 */
	private final transient Variable[] barHighVariableArray;

	/**
	 * The bar low variables for the main response.
	 */
	private final transient Variable[] barLowVariableArray;

	/**
	 * The line variables for the main response.
	 */
	private final transient Variable[] lineVariableArray;

	/**
	 * The line high variables for the main response.
	 */
	private final transient Variable[] lineHighVariableArray;

	/**
	 * The line low variables for the main response.
	 */
	private final transient Variable[] lineLowVariableArray;

	/**
	 * The bar variables for the second response.
	 */
	private final transient Variable[] bar2VariableArray;

	/**
	 * The bar high variables for the second response.
	 */
	private final transient Variable[] bar2HighVariableArray;

	/**
	 * The bar low variables for the second response.
	 */
	private final transient Variable[] bar2LowVariableArray;

	/**
	 * The line variables for the second response.
	 */
	private final transient Variable[] line2VariableArray;

	/**
	 * The line high variables for the second response.
	 */
	private final transient Variable[] line2HighVariableArray;

	/**
	 * The line low variables for the second response.
	 */
	private final transient Variable[] line2LowVariableArray;

	/**
	 * Selection variables parallel to barVariableArray. Entry ii, when it is a NumericVariable,
	 * drives the highlight of the bar built from barVariableArray[ii]. The array may be null or
	 * shorter than the response array, and every use checks its length first.
	 */
	private final transient Variable[] barSelectionVariableArray;

	private final transient Variable[] bar2SelectionVariableArray;

	private final transient Variable[] lineSelectionVariableArray;

	private final transient Variable[] line2SelectionVariableArray;

	/**
	 * Shared selected-percentage variable. When present, it is connected to the
	 * highlightPercentage of every highlighted bar.
	 */
	private final transient NumericVariable selectedPercentageVariable;

	/**
	 * Label variables are indexed modulo the array length, so a single label variable is reused
	 * for every response.
	 */
	private final transient Variable[] outsideBarLabelVariableArray;

	private final transient Variable[] insideBarLabelVariableArray;

	private final transient Variable[] outsideMarkerLabelVariableArray;

	/**
	 * A mapper of the categories to numeric values.
	 */
	private final transient StringToNumericMapper categoryAxisMapper;

	/**
	 * The number of unique values for the category.
	 */
	private final transient int categoryUniqueValueCount;

	/**
	 * Supplies variables, variable definitions, the selection model and the summarization flag.
	 * The constructor may call sortBy on it when a category sort role is bound.
	 */
	private final transient DataSource dataSource;

	/**
	 * The cell model for this cell.
	 */
	private final transient BarLineChartCellModel cellModel;

	/**
	 * The graph model for this cell.
	 */
	private final transient GraphModel graphModel;

	/**
	 * The representation model for this cell.
	 */
	private final transient BarLineChartModel barLineChartModel;

	/**
	 * Data range of the main response axis, fixed by the constructor from bar, line and baseline
	 * values. The minimum stays at +Infinity and the maximum at -Infinity when nothing
	 * contributed.
	 */
	private final transient double responseAxisRangeMin;

	private final transient double responseAxisRangeMax;

	private final transient double response2AxisRangeMin;

	private final transient double response2AxisRangeMax;

	/**
	 * Bars drawn side by side in one category at most: the subgroup row count per category when
	 * not stacking, the total bar variable count when stacking with a subgroup, 1 when stacking
	 * without one, and the total bar variable count otherwise.
	 */
	private final transient int maxBarsPerCategory;

	/**
	 * The preferred stride on the category axis.
	 */
	private final transient int preferredCategoryAxisStride;

	/**
	 * Set by the owner through setMaxPreferredCategoryAxisStride. _getPreferredSize uses it as a
	 * lower bound on the space per category; it stays 0 until set.
	 */
	private transient int maxPreferredCategoryAxisStride;

	/**
	 * the number of bars
	 */
	private final transient int barVariableCount;

	/**
	 * The number of high bars
	 */
	private final transient int barHighVariableCount;

	/**
	 * The number of low bars
	 */
	private final transient int barLowVariableCount;

	/**
	 * Bar counts for the second response axis. The high and low counts are set to 0 by the
	 * constructor.
	 */
	private final transient int bar2VariableCount;

	private final transient int bar2HighVariableCount;

	private final transient int bar2LowVariableCount;

	/**
	 * Bars of both axes together. It divides the total bar width among bars and offsets line style
	 * indexes, so lines continue after the bar styles.
	 */
	private final transient int totalBarVariableCount;

	/**
	 * the number of lines
	 */
	private final transient int lineVariableCount;

	/**
	 * The number of high lines
	 */
	private final transient int lineHighVariableCount;

	/**
	 * The number of low lines
	 */
	private final transient int lineLowVariableCount;

	/**
	 * Line counts for the second response axis; the high and low counts are set to 0 by the
	 * constructor.
	 */
	private final transient int line2VariableCount;

	private final transient int line2HighVariableCount;

	private final transient int line2LowVariableCount;

	/**
	 * Lines of both axes together. With totalBarVariableCount it decides whether construct draws
	 * anything at all.
	 */
	private final transient int totalLineVariableCount;

	/**
	 * This deals with missing values for the category. If SAS missing values
	 * are not on, this will have no effect.
	 */
	private final transient StringMissingValueReplacement categoryVariableMRValue = new StringMissingValueReplacement();

	/**
	 * This deals with missing values for the subgroup
	 */
	private transient StringMissingValueReplacement subgroupVariableMRValue = null;

    // configuration booleans...
	private final transient boolean stackBars;

	/**
	 * Set to false by the constructor, so the line range pass takes the plain minimum and maximum
	 * of each line variable.
	 */
	private final transient boolean stackLines;

    // styles
	private final transient FillStyle[] fillStyles;

	/**
	 * Default style arrays from the graph model's data element styles. Indexes wrap with the
	 * modulo operator, so any array holding at least one style is accepted.
	 */
	private final transient StrokeLineStyle[] lineStyles;

	private final transient MarkerStyle[] markerStyles;

	/**
	 * Fill styles whose solid colours _applyThreshold uses for the part of a bar beyond a
	 * threshold, below and above the baseline.
	 */
	private final transient FillStyle upperThresholdFillStyle;

	private final transient FillStyle lowerThresholdFillStyle;

	private final transient FillStyle errorFillStyle;

	/**
	 * The cell model for the category axis.
	 */
	private final transient AxisCellModel categoryAxisCellModel;

    // Simple Flags from BarLineChartModel
	private final transient boolean isVerticalOrientation;

	/**
	 * Working copies of the model's label text styles. setBounds shrinks their fonts to fit the
	 * available space, so the model's own styles stay untouched.
	 */
	private transient AdvancedTextStyle outsideBarLabelTextStyle;

	private transient AdvancedTextStyle insideBarLabelTextStyle;

	private transient AdvancedTextStyle outsideMarkerLabelTextStyle;

	/**
	 * The stride between categories.
	 */
	private transient double categoryAxisStride = 0;

	/**
	 * True only when the cell model reports the integrated axis as enabled; a null setting counts
	 * as false.
	 */
	private final transient boolean isCategoryAxisIntegrated;

	/**
	 * angle is atan(1), that is pi/4 or 45 degrees, and cosAng is its cosine, about 0.7071.
	 * setBounds turns bar thickness into depth with 0.3 / cosAng, and updateChannel turns depth
	 * back into z with the inverse factor.
	 */
	final double angle = Math.atan(1.0);

	final double cosAng = Math.cos(angle);

	final double distortionFactor = 0.3;

	/**
	 * The minimum font size (in points) allowed for the data labels. If the font
	 * size is less than this, the data label won't be displayed.
	 */

	final int minimumDataLabelFontSize = 8;

	/**
	 * For each main bar variable, the running total of its non-missing values, started from the
	 * initial bar height or 0. It becomes the height of the final waterfall bar.
	 */
	private transient double[] waterfallFinalResponseValues;

	/**
	 * Initial waterfall bar height, or null when waterfall is off or the model's height is NaN or
	 * infinite. A non-null value means an initial bar and its label are drawn.
	 */
	private transient Double initialBarHeight;

	/**
	 * Category strings of the extra waterfall bars. Each is null when its bar is not drawn; a null
	 * model ID becomes an empty string, and any other is trimmed.
	 */
	private transient String waterfallInitialBarID = null;

	private transient String waterfallFinalBarID = null;

	/** Used to indicate if a line is present or not. */
	private boolean lineAdded;

	/**
	 * Plot lengths along x and y in pixels, written by construct from the axis cell models.
	 * updateChannel reads them back, with the margins and title sizes, to size the oblique
	 * projection.
	 */
	private double xAxisLength;

	private double yAxisLength;

	/**
	 * The shared outer margin that shifts the plot: the bottom margin in vertical orientation, the
	 * left margin in horizontal; the other adjustment is 0.
	 */
	private int xAxisAdj;

	private int yAxisAdj;

	/**
	 * In vertical orientation titleHeight comes from the response axis and titleWidth from the
	 * category axis; horizontal orientation takes them the other way round.
	 */
	private int titleHeight;

	private int titleWidth;

	/**
	 * Pixel margins before and after the plotted range along x and y. Each is an explicit axis
	 * offset, or the axis margin when the axis extends to it and no offset is set.
	 */
	private int xStart = 0;

	private int xEnd = 0;

	private int yStart = 0;

	private int yEnd = 0;

	/**
	 * Depth of the 3D scene, 0 in 2D. updateChannel sets it from the category axis depth;
	 * construct pushes back-wall elements to -z and bars to -z/2.
	 */
	private double z;

	/**
	 * This is the constant for the default value for the highlight property.
	 */
	private transient final static NumericProperty HIGHLIGHT_OFF = new NumericProperty();
    
    /**
     * Resolves every role, wires the category mapper, then fixes the stacking mode, the bar count
     * per category and the data ranges of both response axes. The order matters: the range pass
     * reads stackBars and the waterfall initial height, and the category axis cell model built at
     * the end needs the final categoryAxisMapper and its unique count.
     */
    public BarLineChartCell(BarLineChartCellModel newCellModel, DataSource newDataSource, Object columnOrdinal, Object rowOrdinal, final Channel channel)
    {
        super(newCellModel, channel);
        
        cellModel = newCellModel;
        graphModel = cellModel.getGraphModel(); //get graph model
        barLineChartModel = cellModel.getBarLineChartModel(); //get bar line chart model

        // Orientation code 1 means vertical bars; any other value lays bars out horizontally.
        isVerticalOrientation = ( (barLineChartModel.getOrientation() == 1) ? true : false );

        dataSource = newDataSource;
    
        categoryRole = cellModel.getCategoryRole();
        categorySortRole = cellModel.getCategorySortRole();
        styleByRole = cellModel.getStyleByRole();
        subgroupRole = cellModel.getSubgroupRole();
        barRole = cellModel.getBarRole();
        bar2Role = cellModel.getBar2Role();
        lineRole = cellModel.getLineRole();
        line2Role = cellModel.getLine2Role();
        outsideBarLabelRole = cellModel.getOutsideBarLabelRole();
        insideBarLabelRole = cellModel.getInsideBarLabelRole();
        outsideMarkerLabelRole = cellModel.getOutsideMarkerLabelRole();
        selectionRole = cellModel.getSelectionRole();
        barSelectionRole = cellModel.getBarSelectionRole();
        bar2SelectionRole = cellModel.getBar2SelectionRole();
        lineSelectionRole = cellModel.getLineSelectionRole();
        line2SelectionRole = cellModel.getLine2SelectionRole();

        // The category and subgroup variables are cast to StringVariable, so a role bound to
        // another variable type fails here with a ClassCastException.
        categoryVariable = (StringVariable)dataSource.getVariable(categoryRole,0);
        subgroupVariable = (StringVariable)dataSource.getVariable(subgroupRole,0);
        categorySortVariable = dataSource.getVariable(categorySortRole,0);
        styleByVariable = dataSource.getVariable(styleByRole,0);
        barVariableArray = dataSource.getVariable(barRole);
        barHighVariableArray = dataSource.getHighVariable(barRole);
        barLowVariableArray = dataSource.getLowVariable(barRole);
        bar2VariableArray = dataSource.getVariable(bar2Role);
        bar2HighVariableArray = dataSource.getHighVariable(bar2Role);
        bar2LowVariableArray = dataSource.getLowVariable(bar2Role);
        lineVariableArray = dataSource.getVariable(lineRole);
        lineHighVariableArray = dataSource.getHighVariable(lineRole);
        lineLowVariableArray = dataSource.getLowVariable(lineRole);
        line2VariableArray = dataSource.getVariable(line2Role);
        line2HighVariableArray = dataSource.getHighVariable(line2Role);
        line2LowVariableArray = dataSource.getLowVariable(line2Role);
        outsideBarLabelVariableArray = dataSource.getVariable(outsideBarLabelRole);
        insideBarLabelVariableArray = dataSource.getVariable(insideBarLabelRole);
        outsideMarkerLabelVariableArray = dataSource.getVariable(outsideMarkerLabelRole);
        // With data structure VariableFactory.OLAP each response role has its own selection role. Otherwise the
        // single selection role's variables are paired with each response array.
        if (dataSource.getVariableFactory().getDataStructure() == VariableFactory.OLAP) {
            barSelectionVariableArray = dataSource.getVariable(barSelectionRole);
            bar2SelectionVariableArray = dataSource.getVariable(bar2SelectionRole);
            lineSelectionVariableArray = dataSource.getVariable(lineSelectionRole);
            line2SelectionVariableArray = dataSource.getVariable(line2SelectionRole);
        } else {
            final Variable[] selectionVariableArray = dataSource.getVariable(selectionRole);
            // For example, with one selection variable S and two bar variables, the bar selection
            // array becomes {S, S}; a null response array gives null.
            barSelectionVariableArray = newRelationalSelectionVariableArray(selectionVariableArray, barVariableArray);
            bar2SelectionVariableArray = newRelationalSelectionVariableArray(selectionVariableArray, bar2VariableArray);
            lineSelectionVariableArray = newRelationalSelectionVariableArray(selectionVariableArray, lineVariableArray);
            line2SelectionVariableArray = newRelationalSelectionVariableArray(selectionVariableArray, line2VariableArray);
        }
        
        // The selection and brush models are taken here so that highlight wiring in construct can
        // read the brush's selection colours.
        selectedPercentageVariable = dataSource.getSelectedPercentageVariable();
        setSelectionModel(dataSource.getDataSourceSelectionModel()); //get selectionModel
        setBrushModel(graphModel.getBrushModel()); //get brushModel

        //use StringMissingValueReplacement to apply the missing value substitute(s) to the category variables
        categoryVariableMRValue.input.connectFrom(categoryVariable.value);
        if (subgroupVariable != null) {
            subgroupVariableMRValue = new StringMissingValueReplacement();
            subgroupVariableMRValue.input.connectFrom(subgroupVariable.value);
        }
        // Counts come from the resolved arrays, with a null array counting as 0. The high and low
        // counts are fixed at 0.
        barVariableCount = (barVariableArray == null) ? 0 : barVariableArray.length;
        barHighVariableCount = 0;
        barLowVariableCount = 0;
        bar2VariableCount = (bar2VariableArray == null) ? 0 : bar2VariableArray.length;
        bar2HighVariableCount = 0;
        bar2LowVariableCount = 0;
        lineVariableCount = (lineVariableArray == null) ? 0 : lineVariableArray.length;
        lineHighVariableCount = 0;
        lineLowVariableCount = 0;
        line2VariableCount = (line2VariableArray == null) ? 0 : line2VariableArray.length;
        line2HighVariableCount = 0;
        line2LowVariableCount = 0;
        totalBarVariableCount = barVariableCount + bar2VariableCount;
        totalLineVariableCount = lineVariableCount + line2VariableCount;

        upperThresholdFillStyle = graphModel.getDataElementStyles().getUpperThresholdFillStyle();
        lowerThresholdFillStyle = graphModel.getDataElementStyles().getLowerThresholdFillStyle();
        errorFillStyle = graphModel.getDataElementStyles().getErrorFillStyles()[0];

        fillStyles = graphModel.getDataElementStyles().getFillStyles();
        lineStyles = graphModel.getDataElementStyles().getLineStyles();
        markerStyles = graphModel.getDataElementStyles().getMarkerStyles();

        // The mapper turns each observation's category string into a numeric position along the
        // category axis. Every bar, marker and label position in construct connects to it or to a
        // copy sharing its map.
        categoryAxisMapper = new StringToNumericMapper();
        categoryAxisMapper.input.connectFrom(categoryVariable.value);
        // Label missing values only when the missing policy plots them
        categoryAxisMapper.setLabelMissingValues((barLineChartModel.getMissingPolicy() == GraphConstants.ON) ? true : false);
        
        // A null setting from the cell model is treated as not integrated.
        Boolean ia = cellModel.getIntegratedAxisEnabled();
        isCategoryAxisIntegrated =  (ia != null && ia) ? true : false;

        // A mapper shared across cells keeps category positions identical in every cell. A single
        // uniform mapper wins; otherwise a table keyed by column ordinal in vertical orientation,
        // or by row ordinal in horizontal, supplies this cell's mapper. Only when neither exists
        // does the cell build its own order below.
        if (cellModel.getUniformCategoryAxisMapper() != null) {
            categoryAxisMapper.shareMap(cellModel.getUniformCategoryAxisMapper());
        } else if (cellModel.getUniformCategoryAxisMappers() != null) {
            final Hashtable uniformCategoryMappers = cellModel.getUniformCategoryAxisMappers();
            if (isVerticalOrientation) {
                categoryAxisMapper.shareMap((StringToNumericMapper)uniformCategoryMappers.get(columnOrdinal));
            } else {
                categoryAxisMapper.shareMap((StringToNumericMapper)uniformCategoryMappers.get(rowOrdinal));
            }
        } else {
			// Tracks the variable whose unique values define the axis order, so the waterfall step
			// below reads them after any sorting.
			StringVariable sortedCategoryVariable = categoryVariable;
            if (categorySortVariable != null) {
                VariableDefinition csvd = dataSource.getVariableDefinition(categorySortRole,0);
                // With a subgroup, a numeric sort variable and a GTK sort order other than 0, a
                // VariableProcessor groups by category and sorts on the sort variable, and the
                // mapper's map is built from the grouped copy c2. In every other case the data
                // source itself is sorted by the sort role.
                if (subgroupVariable != null && categorySortVariable instanceof NumericVariable && csvd.asGTKSort() != 0) {
                    // a possible stacking situation, need to watch for missing categories
                    StringVariable c = new StringVariable();
                    c.connectFrom(categoryVariable);
                    c.setFormat(categoryVariable.getFormat());
                    final StringVariable c2 = new StringVariable();
                    c2.connectFrom(c);
                    c2.setFormat(c.getFormat());
                    final NumericVariable csv = new NumericVariable();
                    csv.connectFrom((NumericVariable)categorySortVariable);
                    // Sorting by formatted values is applied only when the sort variable's
                    // definition carries a format.
                    if (csvd.getFormat() != null) csv.setSortByFormattedValues(csvd.isSortByFormattedValue(categorySortVariable));
                    final VariableProcessor vp = new VariableProcessor();
                    vp.addGroupVariable(c);
                    vp.addVariable(csv, 6);
                    vp.setSort(csv, csvd.asGTKSort());
                    final StringToNumericMap m = new StringToNumericMap();
                    m.addStringPipe(c2.value);
                    categoryAxisMapper.setMap(m);
                } else {
                    // Sorting the data source reorders observations. The mapper is then
                    // reconnected to a copy c2 of the category variable, which also becomes the
                    // source of the waterfall unique values.
                    dataSource.sortBy(categorySortRole);
                    StringVariable c2 = new StringVariable();
                    c2.connectFrom(categoryVariable);
                    categoryAxisMapper.input.connectFrom(c2.value);
                    sortedCategoryVariable = c2;
                }
            }

            // Waterfall: add the initial and final bars to the category axis
            if (barLineChartModel.isWaterfallEnabled() && sortedCategoryVariable.getValueCount() > 0) {
                // The initial height is accepted only when it is finite; NaN or infinity leaves
                // initialBarHeight null, and then no initial bar or ID is added.
                double v = barLineChartModel.getWaterfallInitialBarHeight();
                initialBarHeight = (barLineChartModel.isWaterfallEnabled() && !Double.isNaN(v) && !Double.isInfinite(v)) ? new Double(v) : null;
                String id = null;
                // A null model ID becomes an empty string, so the extra bar still gets its own
                // category slot.
                if (initialBarHeight != null) {
                    id = barLineChartModel.getWaterfallInitialBarID();
                    if (id == null) id = "";
                    else id = id.trim();
                }
                waterfallInitialBarID = id;
                id = null;
                if (barLineChartModel.isWaterfallFinalBarEnabled()) {
                    id = barLineChartModel.getWaterfallFinalBarID();
                    if (id == null) id = "";
                    else id= id.trim();
                }
                waterfallFinalBarID = id;
                // The waterfall axis lists the initial ID, then every unique category in sorted
                // order, then the final ID. For example categories A, B, C with IDs Start and End
                // give Start, A, B, C, End, so A moves to the second slot. Missing unique values
                // are added as their missing-value objects.
                if (waterfallInitialBarID != null || waterfallFinalBarID != null) {
                    final int uvc = sortedCategoryVariable.getUniqueValueCount();
                    final Vector ufValues = new Vector(uvc + 2);
                    if (waterfallInitialBarID != null) {
                        ufValues.add(waterfallInitialBarID);
                    }
                    for (int kk = 0; kk < uvc; kk++) {
                        try {
                            ufValues.add(sortedCategoryVariable.uniqueValue.getValue(kk));
                        }catch (final MissingValueException e) {
                            ufValues.add(e.getMissingValue());
                        }
                    }
                    if (waterfallFinalBarID != null) {
                        ufValues.add(waterfallFinalBarID);
                    }
                    final StringVectorVariable stringVariable = new StringVectorVariable();
                    stringVariable.connectFrom(ufValues);
                    sortedCategoryVariable = stringVariable;
                    // The new mapper labels missing values and its map is shared into
                    // categoryAxisMapper. Real observations keep mapping through that map while
                    // the extra IDs take the first and last positions.
                    final StringToNumericMapper waterfallCategoryAxisMapper = new StringToNumericMapper();
                    waterfallCategoryAxisMapper.setLabelMissingValues(true);
                    waterfallCategoryAxisMapper.input.connectFrom(sortedCategoryVariable.value);
                    categoryAxisMapper.shareMap(waterfallCategoryAxisMapper);
                }
            }
        }
        // The count includes any waterfall IDs shared in above. It sets the preferred stride below
        // and the category length in _getPreferredSize.
        categoryUniqueValueCount = categoryAxisMapper.getUniqueValueCount();
        
        // Label missing values
		categoryAxisMapper.setLabelMissingValues(true);

        // Bar Stacking Policy
        int stackBarPolicy = barLineChartModel.getStackBarPolicy();
        // && binds tighter than ||. Bars stack when there is a subgroup and more than one bar
        // response in total, when the policy is AUTO and there is a subgroup, or whenever the
        // policy is ON.
        stackBars = (subgroupVariable != null && totalBarVariableCount > 1) || (stackBarPolicy == GraphConstants.AUTO) && (subgroupVariable != null) 
        || (stackBarPolicy == GraphConstants.ON);
        // Without stacking, bars of one category sit side by side, so the busiest category sets
        // the count. Rows are grouped by category string and every row adds one entry, repeats
        // included. For example rows (A,x), (A,y), (B,x) give A two entries and B one, so the
        // maximum is 2. Missing values are keyed by their missing-value text.
        if (subgroupVariable != null && !stackBars) {
            final int vc = subgroupVariable.getValueCount();
            final Hashtable ht = new Hashtable(vc);
            for (int ii = 0; ii < vc; ii++) {
                String catValue;
                try {catValue =  categoryVariable.value.getValue(ii);}
                catch (final MissingValueException e) {catValue = e.getMissingValue().toString();}
                String subValue;
                try {subValue =  subgroupVariable.value.getValue(ii);}
                catch (final MissingValueException e) {subValue = e.getMissingValue().toString();}
                ArrayList al = (ArrayList)ht.get(catValue); 
                if (al == null) {
                    al = new ArrayList();
                    al.add(subValue);
                    ht.put(catValue, al);
                } else al.add(subValue);
            }
            int max = 0;
            Enumeration catValues = ht.keys();
            while (catValues.hasMoreElements()) {
                max = Math.max(max, ((ArrayList)ht.get(catValues.nextElement())).size());
            }
            maxBarsPerCategory = max; 
        } else if (subgroupVariable != null && stackBars) maxBarsPerCategory = totalBarVariableCount;
        else if (stackBars) maxBarsPerCategory = 1; //overlay mode
        else maxBarsPerCategory = totalBarVariableCount; //cluster mode
        // Stacked lines are not configured, so the line range pass below uses plain minimum and
        // maximum values.
        stackLines = false;

        // Ranges start empty at +Infinity and -Infinity, so the first Math.min and Math.max take
        // the data values.
        double min1 = Double.POSITIVE_INFINITY;
        double max1 = Double.NEGATIVE_INFINITY;
        double min2 = Double.POSITIVE_INFINITY;
        double max2 = Double.NEGATIVE_INFINITY;
        
        final double responseAxisBaselinePosition = barLineChartModel.getResponseAxisBaselineModel().getPosition();
        final double response2AxisBaselinePosition = barLineChartModel.getResponse2AxisBaselineModel().getPosition();

        // An infinite baseline is treated as NaN, and a NaN baseline becomes 0 when the axis has
        // bars, so bars get an origin inside the range. For example a NaN baseline with one bar
        // variable whose values run from 5 to 20 yields a range of 0 to 20.
        double b1 = responseAxisBaselinePosition;
        double b2 = response2AxisBaselinePosition;
        if (Double.isInfinite(b1)) b1 = Double.NaN;
        if (Double.isInfinite(b2)) b2 = Double.NaN;
        if (Double.isNaN(b1) && barVariableCount > 0) b1 = 0;
        if (Double.isNaN(b2) && bar2VariableCount > 0) b2 = 0;

        if (totalBarVariableCount > 0) {
            if (stackBars && subgroupVariable != null) {
                // Stacked with a subgroup: the accumulator sums each bar variable per category and
                // returns the lowest and highest totals as range[0] and range[1]. It is reused, so
                // its input is disconnected before each new variable is connected.
                final BidirectionalAccumulatorByCategory accEnd = new BidirectionalAccumulatorByCategory();
                accEnd.setPostAccumulate(false);
                accEnd.category.connectFrom(categoryVariable.category);
                for (int ii=0; ii<barVariableCount; ii++) {
                    accEnd.input.disconnect();
                    accEnd.input.connectFrom(((NumericVariable)barVariableArray[ii]).value);
                    double[] range = accEnd.getAccumulation();
                    min1 = Math.min(min1,range[0]);
                    max1 = Math.max(max1,range[1]);
                }
                for (int ii=0; ii<bar2VariableCount; ii++) {
                    accEnd.input.disconnect();
                    accEnd.input.connectFrom(((NumericVariable)bar2VariableArray[ii]).value);
                    double[] range = accEnd.getAccumulation();
                    min2 = Math.min(min2,range[0]);
                    max2 = Math.max(max2,range[1]);
                }
            } else if (stackBars && totalBarVariableCount > 1) { // stack mode with several response variables and no subgroup
                // Stacked across several responses without a subgroup: one MultiResponseStackedBar
                // per axis stacks all its variables, and its negative and positive extents become
                // that axis's range.
                MultiResponseStackedBar mrsBar = new MultiResponseStackedBar();
                if (barVariableCount > 0) {
                    for (int ii=0; ii < barVariableCount; ii++) mrsBar.addResponse(((NumericVariable)barVariableArray[ii]).value, ((NumericVariable)barVariableArray[ii]).value);
                    mrsBar.init(new com.ralnoro.graphics.util.gtk.AInitAction());
                    min1 = mrsBar.getNegativeExtent();
                    max1 = mrsBar.getPositiveExtent();
                }
                if (bar2VariableCount > 0) {
                    mrsBar = new MultiResponseStackedBar();
                    for (int ii=0; ii < bar2VariableCount; ii++) mrsBar.addResponse(((NumericVariable)bar2VariableArray[ii]).value, ((NumericVariable)bar2VariableArray[ii]).value);
                    mrsBar.init(new AInitAction());
                    min2 = mrsBar.getNegativeExtent();
                    max2 = mrsBar.getPositiveExtent();
                }
            } else { // this is the non-stack mode case
                // Waterfall: each bar variable is walked as a running total from the initial
                // height, skipping missing values, and the lowest and highest totals are kept. For
                // example start 10 and values +5, -8, +3 give totals 15, 7, 10, so the range is 7
                // to 15 and the final value is 10.
                if (barLineChartModel.isWaterfallEnabled()) {
                    waterfallFinalResponseValues = new double[barVariableCount];
                    for (int ii = 0; ii < barVariableCount; ii++) {
                        if (barVariableArray[ii] != null) {
                            double rt, rtmin, rtmax, d;
                            rtmax = rtmin = rt = d = (initialBarHeight != null) ? initialBarHeight.doubleValue() : 0d;
                            final NumericVariable bv = (NumericVariable)barVariableArray[ii];
                            final int vc = bv.getValueCount();
                            for (int kk = 0; kk < vc; kk++) {
                                try {rt += bv.value.getValue(kk);}
                                catch (final MissingValueException e) {continue;}
                                rtmin = Math.min(rtmin, rt);
                                rtmax = Math.max(rtmax, rt);
                            }
                            waterfallFinalResponseValues[ii] = rt;
                            min1 = Math.min(min1, rtmin);
                            max1 = Math.max(max1, rtmax);
                        }
                    }
                    // The baseline, or 0 without one, is folded in so the bars growing from it
                    // stay inside the range.
                    final double baseline = (Double.isNaN(b1) ? 0.d : b1);
                    min1 = Math.min(min1, baseline);
                    max1 = Math.max(max1, baseline);
                } else {
                    // Without waterfall, a baseline seeds both ends and each bar variable's
                    // minimum and maximum then widen the range.
                    if (!Double.isNaN(b1)) { //if baseline
                        max1 = b1;
                        min1 = b1;
                    }
                    for (int ii = 0; ii < barVariableCount; ii++) { // bar response range
                        if (barVariableArray[ii] != null) {
                            min1 = Math.min(min1, ((NumericVariable)barVariableArray[ii]).getMin());
                            max1 = Math.max(max1, ((NumericVariable)barVariableArray[ii]).getMax());
                        }
                    }
                }
                // The second axis follows the same rule with its own baseline and bar variables.
                if (!Double.isNaN(b2)) { //if baseline
                    max2 = b2;
                    min2 = b2;
                }
                for (int ii = 0; ii < bar2VariableCount; ii++) { // bar2 response range
                    if (bar2VariableArray[ii] != null) {
                        min2 = Math.min(min2, ((NumericVariable)bar2VariableArray[ii]).getMin());
                        max2 = Math.max(max2, ((NumericVariable)bar2VariableArray[ii]).getMax());
                    }
                }

                if (barHighVariableCount > 0) { //factor in error bars
                    double errorBarMin1 = Double.POSITIVE_INFINITY;
                    double errorBarMax1 = Double.NEGATIVE_INFINITY;
                    for (int ii = 0; ii < barHighVariableCount; ii++) {
                        if (barVariableArray[ii] != null) {
                            errorBarMin1 = Math.min(errorBarMin1, ((NumericVariable)barVariableArray[ii]).getMin());
                            errorBarMax1 = Math.max(errorBarMax1, ((NumericVariable)barVariableArray[ii]).getMax());
                        }
                    }
                    min1 -= Math.abs(errorBarMin1);
                    max1 += Math.abs(errorBarMax1);
                }

                if (bar2HighVariableCount > 0) { //factor in error bars
                    double errorBarMin2 = Double.POSITIVE_INFINITY;
                    double errorBarMax2 = Double.NEGATIVE_INFINITY;
                    for (int ii = 0; ii < bar2HighVariableCount; ii++) {
                        if (bar2VariableArray[ii] != null) {
                            errorBarMin2 = Math.min(errorBarMin2, ((NumericVariable)bar2VariableArray[ii]).getMin());
                            errorBarMax2 = Math.max(errorBarMax2, ((NumericVariable)bar2VariableArray[ii]).getMax());
                        }
                    }
                    min2 -= Math.abs(errorBarMin2);
                    max2 += Math.abs(errorBarMax2);
                }
            }
        }

        // Lines widen the range of the axis they belong to, first with that axis's baseline and
        // then with each line variable's minimum and maximum.
        if (totalLineVariableCount > 0) {
            if (!stackLines) { // normal line response range calc
                if (!Double.isNaN(b1)) { //if baseline
                    min1 = Math.min(min1, b1);
                    max1 = Math.max(max1, b1);
                }
                for (int ii = 0; ii < lineVariableCount; ii++) { // line y range
                    min1 = Math.min(min1, ((NumericVariable)lineVariableArray[ii]).getMin());
                    max1 = Math.max(max1, ((NumericVariable)lineVariableArray[ii]).getMax());                
                }
                if (!Double.isNaN(b2)) { //if baseline
                    min2 = Math.min(min2, b2);
                    max2 = Math.max(max2, b2);
                }
                for (int ii = 0; ii < line2VariableCount; ii++) { // line2 y range
                    min2 = Math.min(min2, ((NumericVariable)line2VariableArray[ii]).getMin());
                    max2 = Math.max(max2, ((NumericVariable)line2VariableArray[ii]).getMax());
                }
            } else if (subgroupVariable != null) { // this is the sub-grouping stacking case
                final BidirectionalAccumulatorByCategory accY = new BidirectionalAccumulatorByCategory();
                accY.setPostAccumulate(false);
                accY.category.connectFrom(categoryVariable.category);
                for (int ii = 0; ii < lineVariableCount; ii++) {
                    accY.input.connectFrom(((NumericVariable)lineVariableArray[ii]).value);
                    double[] range = accY.getAccumulation();
                    min1 = Math.min(min1,range[0]);
                    max1 = Math.max(max1,range[1]);
                }
                for (int ii = 0; ii < line2VariableCount; ii++) {
                    accY.input.connectFrom(((NumericVariable)line2VariableArray[ii]).value);
                    double[] range = accY.getAccumulation();
                    min2 = Math.min(min2,range[0]);
                    max2 = Math.max(max2,range[1]);
                }
            }
        }

        // The four ranges are final from here on and are read through the getters.
        responseAxisRangeMin = min1;
        responseAxisRangeMax = max1;
        response2AxisRangeMin = min2;
        response2AxisRangeMax = max2;

        // Axis Cell Models
        final AxisCellModel ancestorCategoryAxisCellModel = cellModel.getCategoryAxisCellModel();
        categoryAxisCellModel = new AxisCellModel(null, ancestorCategoryAxisCellModel);
        categoryAxisCellModel.setMapper(categoryAxisMapper);
        categoryAxisCellModel.setMaximizeSpace(Boolean.FALSE);
        categoryAxisCellModel.setMargin(new Dimension(0,0));
        categoryAxisCellModel.computeParameters(getChannel());
        // Placement 11306 copies the ancestor's title-on setting, zeroes the title size, and in
        // horizontal orientation rotates the title by 90 degrees.
        if (ancestorCategoryAxisCellModel.getTitlePlacementType() == 11306) {
            categoryAxisCellModel.setTitlePlacementType(11306);
            categoryAxisCellModel.setTitleOn(ancestorCategoryAxisCellModel.getTitleOn());
            categoryAxisCellModel.setTitleHeight(new Double(0d));
            categoryAxisCellModel.setTitleWidth(new Double(0d));
            if (!isVerticalOrientation) categoryAxisCellModel.setTitleAngle(new Double(90d));
        }

        //Leverage margin from BarLineChartCell's Parent
        final Insets outerMargin = cellModel.getOuterMargin();
        if (isVerticalOrientation) {
            int catAxisAdj = categoryAxisCellModel.getCatAxisAdj().intValue();
            if (catAxisAdj > outerMargin.bottom) {
                outerMargin.bottom = catAxisAdj;
                ancestorCategoryAxisCellModel.setCatAxisAdj(new Double(outerMargin.bottom));
            }
        } else {
            int resAxisAdj = categoryAxisCellModel.getResAxisAdj().intValue();
            if (resAxisAdj > outerMargin.left) {
                outerMargin.left = resAxisAdj;
                ancestorCategoryAxisCellModel.setResAxisAdj(new Double(outerMargin.left));
            }
        }
        // The local adjustments are cleared once copied into the shared margin, and the preferred
        // margin is zeroed.
        categoryAxisCellModel.setCatAxisAdj(null);
        categoryAxisCellModel.setResAxisAdj(null);
        categoryAxisCellModel.setPreferredMargin(new Dimension(0,0));

        // The preferred stride divides the category axis length among the gaps between categories,
        // rounded to the nearest integer. For example a length of 400 with 5 categories gives 400
        // / 4 = 100; with 0 or 1 category the divisor is clamped to 1.
        final double d = Math.max(1, categoryUniqueValueCount - 1);
        preferredCategoryAxisStride = (int)(((double)categoryAxisCellModel.getLength().intValue() / d) + .5);

        // Copy the label text styles from the chart model
        outsideBarLabelTextStyle = new AdvancedTextStyle();
        insideBarLabelTextStyle = new AdvancedTextStyle();
        outsideMarkerLabelTextStyle = new AdvancedTextStyle();

        outsideBarLabelTextStyle.apply(barLineChartModel.getOutsideBarLabelTextStyle());
        insideBarLabelTextStyle.apply(barLineChartModel.getInsideBarLabelTextStyle());
        outsideMarkerLabelTextStyle.apply(barLineChartModel.getOutsideMarkerLabelTextStyle());
    }
    
	public DataSource getDataSource() {
		return dataSource;
	}

	/**
	 * Both response ranges are fixed at construction; a range stays +Infinity to -Infinity when
	 * nothing contributed to it.
	 */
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
	 * The count this cell computed; construct itself reads the cell model's getMaxBarsPerCategory
	 * instead.
	 */
	public int getMaxBarsPerCategory() {
		return maxBarsPerCategory;
	}

	public int getPreferredCategoryAxisStride() {
		return preferredCategoryAxisStride;
	}

	/**
	 * Stored for _getPreferredSize, which uses it as the lower bound on the space given to each
	 * category.
	 */
	public void setMaxPreferredCategoryAxisStride(int s) {
		maxPreferredCategoryAxisStride = s;
	}

	public int getCategoryUniqueValueCount() {
		return categoryUniqueValueCount;
	}

	/////////////////////////////////////////////////////////////////////////////
    protected synchronized void construct() {
        // Reset so that isAntiAliasingEnabled reflects only this build.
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

        // Axis lengths come from the axis cell models sized in setBounds. Without a main response
        // axis, its length, cell model and axis model fall back to the second axis, so layout
        // still has a response direction.
        final double categoryAxisLength = categoryAxisCellModel.getLength();
        final double response2AxisLength = response2AxisCellModel != null ? response2AxisCellModel.getLength() : 0;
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
        // Vertical charts shift by the shared bottom margin, horizontal ones by the shared left
        // margin. The title sizes chosen here feed the oblique projection in updateChannel.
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
            // 3D is on when the category axis has depth across the response direction: its height
            // in vertical orientation, its width in horizontal.
            final boolean threeD = isVerticalOrientation ? depth.height > 0 : depth.width > 0;
            // barPercentage is the share of one category slot filled by bars. For example a bar
            // width of 20 px and a space of 5 px give 20 / 25 = 0.8.
            double totalBarWidth = barLineChartModel.getBarWidth().getMagnitude("px");
            double totalBarWidthMargin = barLineChartModel.getBarWidthSpace().getMagnitude("px");
            double barPercentage = totalBarWidth / (totalBarWidth + totalBarWidthMargin);
            //Width of categories
            double totalCategoryWidth = 0;

            // The first cell to reach here caches its category and bar widths on the shared cell
            // model; later cells reuse them, so all cells draw bars of equal width.
            if (cellModel.getCommonBarWidth() != null){
                totalCategoryWidth = cellModel.getCommonCategoryWidth();
                totalBarWidth = cellModel.getCommonBarWidth();
            }else{
                // Without cached widths, the category width is the mapper stride, falling back to
                // the category axis margin when the stride is 0.
                totalCategoryWidth = categoryAxisMapper.getStrideValue();
                if (totalCategoryWidth == 0) {
                    totalCategoryWidth = Math.abs(isVerticalOrientation ? categoryAxisCellModel.getMargin().getWidth() :
                                                             categoryAxisCellModel.getMargin().getHeight());
                }

                // Bars grow to fill their share of the category when growing is enabled, and
                // shrink when the configured width does not fit. For example a 50 px stride at 0.8
                // allows 40 px: a 20 px bar grows to 40 only when growing is on, while a 60 px bar
                // always shrinks to 40.
                if (barLineChartModel.isGrowBarWidthEnabled() || totalCategoryWidth * barPercentage < totalBarWidth) {
                    totalBarWidth = totalCategoryWidth * barPercentage;
                }
                //Set cached values
                cellModel.setCommonCategoryWidth(new Double(totalCategoryWidth));
                cellModel.setCommonBarWidth(new Double(totalBarWidth));
            }

            final double categoryAxisStride = categoryAxisMapper.getStrideValue();

            final Dimension margin;

            // The drawing margin takes the category margin across and the larger of the two
            // response axis margins along the response direction, so both response axes share one
            // extension.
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
                // Each start or end offset, when set, is used as the margin; extension to the axis
                // margin applies only when no offset is given. xStart is clamped to the cell
                // width.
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

                xAxisLength = categoryAxisLength;
                yAxisLength = responseAxisLength;

                // With a second response axis, its offsets and margins are resolved the same way.
                // If its total extent exceeds the first axis's, the plotted length grows by the
                // difference, and response2Offset records how far the second axis's start sits
                // from the first's.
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

                    // For example equal lengths of 300 with start margins 10 and 20 and no end
                    // margins give delta 10, so yAxisLength becomes 310, and response2Offset is
                    // -10 + 20 = 10.
                    double delta = ((response2AxisLength + y2Start + y2End) - (responseAxisLength + yStart + yEnd));
                    if (delta > 0) {
                        yAxisLength += delta;
                    }

                    response2Offset = -yStart + y2Start;
                }
            } else {
                // Horizontal orientation swaps the roles: the category axis runs along y and the
                // response axes along x, under the same offset and margin rules.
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
                        // Horizontally the added length is one pixel more than the difference.
                        xAxisLength += delta + 1;
                    }

                    response2Offset = -xStart + x2Start;
                }
            }

            // z stays 0 in 2D. In 3D, updateChannel recomputes z from the depth and sets up the
            // projection before any element below reads it.
            z = 0.0;
            if (threeD){
                updateChannel();
            }

            // With bars present and area fill enabled, filled lines and their markers are pushed
            // back to -z so the bars stay in front.
            final boolean linesOnBackWall = totalBarVariableCount > 0 && barLineChartModel.isFillAreaEnabled();

            ContinuousRangeToNumericMapper responseAxisMapper = (ContinuousRangeToNumericMapper) (responseAxisCellModel != null ? responseAxisCellModel.getMapper() : null);
            ContinuousRangeToNumericMapper response2AxisMapper = (ContinuousRangeToNumericMapper) (response2AxisCellModel != null ? response2AxisCellModel.getMapper() : null);
            // A non-zero offset gets a fresh mapper with the second axis's input and output ranges
            // plus the offset, leaving the axis cell model's own mapper unshifted.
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
            // A NaN or infinite baseline is replaced from the axis range: 0 when the range spans
            // zero, otherwise the end nearest zero. For example a range of 5 to 20 gives 5, -10 to
            // -2 gives -2, and -5 to 10 gives 0.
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
            // The clipping box covers the plot and its margins but not the category title. Its
            // centre is offset by the start margins, because element coordinates start at the axis
            // origin rather than at the margin edge. For example a vertical width of 400 with
            // xStart 10 centres x at 190.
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
                barComposite = _composite(null);
                // In 3D no clip bounds are set on the bar layer.
                if (!threeD) {

                    barComposite.setClipBounds(graphAreaClippingBox);
                }
                if (stackBars && subgroupVariable != null) {
                    // Stacked with a subgroup, the bar slot is split among all bar variables of
                    // both axes. For example a 40 px slot with 2 variables gives 20 px stacks
                    // centred at -10 and +10.
                    double barElementWidth = totalBarWidth / totalBarVariableCount;
                    double barElementPositionOrigin = -(barElementWidth * ((totalBarVariableCount - 1) / 2.0));
                    int previousVariableCount = 0;
                    int variableCount = 0;
                    final ArrayList bb1 = new ArrayList();
                    final ArrayList bb2 = new ArrayList();
                    // Pass 1 handles the main response axis and pass 2 the second. Each pass
                    // selects its arrays, thresholds and mappers, and a pass without variables
                    // builds nothing.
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
                                // barClusterPosition places the second axis's stacks after the
                                // main ones in vertical orientation, and the main ones after the
                                // second in horizontal orientation.
                                barClusterPosition = isVerticalOrientation ? 0 : bar2VariableCount;
                                if (variableCount > 0) {
                                    variableArray = barVariableArray;
                                    selectionVariableArray = barSelectionVariableArray;
                                    axisBaseline = 0;
                                    axisUpperThreshold = barLineChartModel.getResponseAxisUpperThreshold();
                                    axisLowerThreshold = barLineChartModel.getResponseAxisLowerThreshold();
                                    axisMapper = responseAxisMapper;
                                    // The baseline mapper is also stored in
                                    // responseAxisBaselineMapper, which the baseline drawing step
                                    // later reads.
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
                                    axisBaselineMapper.setOffset(response2Offset);
                                }
                                break;
                        }
                        // Stacked bars start from value 0 on their axis, so the baseline mapper
                        // input is 0 here.
                        if (variableCount > 0) {
                            axisBaselineMapper.shareMap(axisMapper);
                            axisBaselineMapper.input.setValue(axisBaseline);
                        }

                        for (int n2=0; n2<variableCount; n2++) {
                            int ii = n2;
                            if (! isVerticalOrientation) {
                                // Horizontal bars take variables in reverse order so that, after
                                // the reversed barPosition below, they still occupy slots in
                                // order.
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
                                // Selection option 7 is used when a selection variable exists at
                                // this index, 5 otherwise.
                                final int selectionOptions = (selectionVariableArray != null) && (selectionVariableArray.length > ii) ? 7 : 5;
                                Util.selectEnable(bar, variableArray[ii], selectionOptions);
                                bar.setTwoD(!threeD);

                                // In 3D a bar is never thicker than the depth z.
                                if (z > 0.0 && barElementWidth > z) {
                                    barElementWidth = z;
                                }
                                bar.thickness.setValue(barElementWidth);
                                bar.verticalOn.setValue(isVerticalOrientation);
                                // && binds tighter than ||, so edges show for policy ON, or for
                                // policy AUTO only when the bar is thicker than 3 pixels.
                                boolean edgeOn = outlineLineStyle.getVisibilityPolicy() == GraphConstants.ON ||
                                        outlineLineStyle.getVisibilityPolicy() == GraphConstants.AUTO && bar.thickness.getValue() > 3.0;
                                bar.edgeOn.setValue(edgeOn);
                                bar.edgeColor.setValue(outlineLineStyle.getColor());
                                bar.edgeWidth.setValue(outlineLineStyle.getThickness().getMagnitude("px"));

                                // Bar shape 10301 selects 3D marker shape 1; any other bar shape
                                // selects 0.
                                bar.marker3DShape.setValue(barLineChartModel.getBarShape() == 10301 ? 1 : 0);
                                if (styleByVariable instanceof StringVariable) {
                                    _applyFillStyle(bar, cellModel.getValueToFillStyle(), (StringVariable) styleByVariable);
                                }
                                else if (styleByVariable instanceof NumericVariable) {
                                    _applyNumericStyleByColors(bar, (NumericVariable) styleByVariable, barLineChartModel, cellModel, axisBaseline);
                                }
                                // Stacking: accStart, which post-accumulates, yields the category
                                // total before this observation, and accEnd the total including
                                // it; both pass through copies of the axis mapper. For example
                                // values 3 then 4 in one category draw bars from 0 to 3 and from 3
                                // to 7.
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

                                // barPosition numbers the slot inside the category, shifted by the
                                // cluster position; the bar is moved across the category by that
                                // many widths from the origin.
                                final int barPosition = (isVerticalOrientation ? ii : variableCount - 1 - ii) + barClusterPosition;
                                if (isVerticalOrientation) {
                                    bar.transform.translateX.setValue(barElementPositionOrigin + barElementWidth * barPosition);
                                }
                                else {
                                    bar.transform.translateY.setValue(barElementPositionOrigin + barElementWidth * barPosition);
                                }

                                // A bar is highlighted only through a numeric selection variable
                                // and, when a rule target is set, only when that target equals the
                                // response variable's label.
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

                                // Threshold colouring uses baseline 0 here, matching the start of
                                // the stack.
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
                                            final BidirectionalAccumulatorByCategory accEnd1 = new BidirectionalAccumulatorByCategory();
                                            accEnd1.setPostAccumulate(false);
                                            accEnd1.category.connectFrom(categoryVariable.category);
                                            accEnd1.input.connectFrom(barVariable.value);
                                            labelMapper.input.connectFrom(accEnd1);

                                            va = insideBarLabelVariableArray;
                                            blts = insideBarLabelTextStyle;
                                            // Content 10602 labels with the category, 10603 with
                                            // the bar value, and anything else with the bound
                                            // label variable for this index, if any.
                                            switch (barLineChartModel.getInsideBarLabelContent()) {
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
                                            // Outside labels show one total per category. Each
                                            // category sums its label values and builds a
                                            // position: a negative value adds only while the
                                            // position is not positive, and a positive value
                                            // replaces a negative position or adds to a
                                            // non-negative one. For example values 3, -2, 5 give
                                            // positions 3, 3, 8, so the label sits at 8.
                                            final int valueCount = categoryVariable.getValueCount();
                                            final double[] indexedValues = new double[categoryVariable.getUniqueValueCount()];
                                            final double[] indexedPositions = new double[categoryVariable.getUniqueValueCount()];
                                            final double[] values = new double[valueCount];
                                            final double[] positions = new double[valueCount];
                                            for (int kk=0; kk<valueCount; kk++) {
                                                try {
                                                    int index = categoryVariable.category.getValue(kk);
                                                    positions[kk] = index;
                                                    double barValue = barVariable.value.getValue(kk);
                                                    if (blv instanceof NumericVariable) {
                                                        indexedValues[index] += ((NumericVariable) blv).value.getValue(kk);
                                                    }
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

                                            // Only the first observation of each category keeps
                                            // the category's position and total; later
                                            // observations of that category are left with NaN
                                            // positions and 0 values.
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
                                                // Numeric labels show the per-category totals,
                                                // formatted like the label variable.
                                                final NumericVectorVariable valueVar = new NumericVectorVariable();
                                                valueVar.setFormat(((NumericVariable) blv).getFormat());
                                                valueVar.connectFrom(values);
                                                labelPipe = valueVar.formattedValue;
                                            }
                                            // The computed positions replace the bar values as the
                                            // input of the label mapper and as the value compared
                                            // with the baseline.
                                            final NumericVectorVariable positionVar = new NumericVectorVariable();
                                            positionVar.connectFrom(positions);
                                            positionPipe = positionVar.value;
                                            labelMapper.input.connectFrom(positionPipe);
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                    // Labels share the bar's offset across the category.
                                    // Horizontal labels are pushed 5 units from the bar end, and
                                    // in 3D they move to -z.
                                    if (blv != null) {
                                        _addLabels(dataLabelComposite, labelPipe, categoryAxisMapper, new Double(barElementPositionOrigin + barElementWidth * barPosition),
                                            labelMapper, isVerticalOrientation ? null : new Double(5), z>0 ? new Double(-z) : null, positionPipe, axisBaseline,
                                            blts, (bl == 0), isVerticalOrientation, 0, false);
                                    }
                                }
                            }
                        }
                    }
                    // Bars are added after both passes: main axis first in vertical orientation,
                    // second axis first in horizontal, matching their slot order.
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
                    // One stacked bar per axis that has bars, so the slot splits into 1 or 2. For
                    // example a 40 px slot with bars on both axes gives 20 px stacks centred at
                    // -10 and +10.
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
                                // Only the stack placed second moves into slot 1: the second
                                // axis's when vertical, the main axis's when horizontal, and only
                                // if the other axis also has bars.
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
                            // Selection is enabled through the first variable of the array;
                            // getSelectInfo later resolves the picked response by name.
                            final int selectionOptions = (selectionVariableArray != null) && (selectionVariableArray.length > 0) ? 7 : 5;
                            Util.selectEnable(mrsBar, variableArray[0], selectionOptions);
                            mrsBar.setTwoD(!threeD);
                            if (z>0.0 && barElementWidth > z) barElementWidth = z;

                            mrsBar.thickness.setValue(barElementWidth);
                            mrsBar.marker3DShape.setValue(barLineChartModel.getBarShape()==10301 ? 1 : 0);
                            boolean edgeOn = outlineLineStyle.getVisibilityPolicy() == GraphConstants.ON ||
                                    outlineLineStyle.getVisibilityPolicy() == GraphConstants.AUTO && mrsBar.thickness.getValue() > 3.0;
                            mrsBar.edgeOn.setValue(edgeOn);
                            mrsBar.edgeColor.setValue(outlineLineStyle.getColor());
                            mrsBar.edgeWidth.setValue((int) outlineLineStyle.getThickness().getMagnitude("px"));

                            mrsBar.verticalOn.setValue(isVerticalOrientation);
                            mrsBar.position.connectFrom(categoryAxisMapper);
                            if (isVerticalOrientation) {
                                mrsBar.transform.translateX.setValue(barElementPositionOrigin + barClusterPosition*barElementWidth);
                            }
                            else {
                                mrsBar.transform.translateY.setValue(barElementPositionOrigin + barClusterPosition*barElementWidth);
                            }
                            // The stack baseline is value 0 mapped through the axis.
                            NumericProperty np = new NumericProperty();
                            np.setValue(0.0);
                            final ContinuousRangeToNumericMapper rabm = new ContinuousRangeToNumericMapper();
                            rabm.shareMap(axisMapper);
                            rabm.input.connectFrom(np);
                            mrsBar.baseline.connectFrom(rabm.value);

                            // Per-response fill styles start at previousVariableCount, so the
                            // second axis's stack continues the style sequence after the main
                            // axis's responses.
                            _applyVariableAndFillStyle(mrsBar, fillStyles, previousVariableCount,
                                    variableArray, selectionVariableArray, selectedPercentageVariable, axisMapper, cellModel);
                            barComposite.addElement(mrsBar);
                        }
                    }
                } else if (subgroupVariable == null) {
                    // Clustered bars without a subgroup, including waterfall charts.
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
                            // Every bar gets an equal share of the slot across both axes. For
                            // example a 40 px slot with 3 bars gives 13.33 px bars centred at
                            // -13.33, 0 and 13.33.
                            double barElementWidth = totalBarWidth / totalBarVariableCount;
                            double barElementPositionOrigin = -(barElementWidth * ((totalBarVariableCount - 1) / 2.0));
                            // The distance from one bar's trailing edge to the same bar in the
                            // next category; the waterfall trend line spans it.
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
                                    boolean edgeOn = outlineLineStyle.getVisibilityPolicy() == GraphConstants.ON ||
                                outlineLineStyle.getVisibilityPolicy() == GraphConstants.AUTO && bar.thickness.getValue() > 3.0;
                                    bar.edgeOn.setValue(edgeOn);
                                    bar.edgeColor.setValue(outlineLineStyle.getColor());
                                    bar.edgeWidth.setValue(outlineLineStyle.getThickness().getMagnitude("px"));
                                    bar.marker3DShape.setValue(barLineChartModel.getBarShape()==10301? 1:0);
                                    // Style-by colouring applies only when a single response is
                                    // drawn; otherwise each bar takes the next fill style,
                                    // wrapping around the array. Numeric style-by uses baseline 0
                                    // in a waterfall.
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

                                    // Plain bars run from the baseline to the mapped value.
                                    final ContinuousRangeToNumericMapper barEndMapper = new ContinuousRangeToNumericMapper();
                                    barEndMapper.shareMap(axisMapper);
                                    barEndMapper.input.connectFrom(barVariable.value);
                                    bar.endValue.connectFrom(barEndMapper);
                                    bar.position.connectFrom(categoryAxisMapper);
                                    bar.startValue.connectFrom(axisBaselineMapper);

                                    final int barPosition = (isVerticalOrientation ? ii : variableCount - 1 - ii) + barClusterPosition;
                                    if (isVerticalOrientation) {
                                        bar.transform.translateX.setValue(barElementPositionOrigin + barElementWidth * (barPosition));
                                    }
                                    else {
                                        bar.transform.translateY.setValue(barElementPositionOrigin + barElementWidth * (barPosition));
                                    }

                                    // Waterfall: both ends become running totals seeded with the
                                    // initial height, replacing the baseline start. For example
                                    // start 10 and values 5, -8 give bars from 10 to 15 and from
                                    // 15 to 7.
                                    if (barLineChartModel.isWaterfallEnabled()) {

                                      final double startValue = (this.initialBarHeight != null ? this.initialBarHeight.doubleValue() : 0);

                                      final Accumulator waterfallStartAcc = new Accumulator();
                                      waterfallStartAcc.setPostAccumulate(true);
                                      waterfallStartAcc.input.connectFrom(barVariable.value);
                                      waterfallStartAcc.setStartValue(startValue);
                                      final ContinuousRangeToNumericMapper waterfallBarStartMapper = new ContinuousRangeToNumericMapper();
                                      waterfallBarStartMapper.shareMap(axisMapper);
                                      waterfallBarStartMapper.input.connectFrom(waterfallStartAcc);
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
                                          graphModel.getDataElementStyles().getOutlineLineStyle().getVisibilityPolicy() != GraphConstants.OFF &&
                                          barLineChartModel.getDimension() == 10100) {
                                          // The trend line is added to the bar composite as a
                                          // non-selectable element and is drawn only for trendline
                                          // type 11901 with dimension 10100. It is also drawn only
                                          // while the outline style does not have policy OFF.
                                          final LineSegment trendLine = newLineSegment(graphModel.getDataElementStyles().getOutlineLineStyle());
                                          Util.selectDisable(trendLine);
                                          barComposite.addElement(trendLine);
                                          final Color negativeSlopeColor = graphModel.getDataElementStyles().getContinuousContrastThreeColorStartColor();
                                          final Color zeroSlopeColor = graphModel.getDataElementStyles().getContinuousContrastThreeColorNeutralColor();
                                          final Color positiveSlopeColor = graphModel.getDataElementStyles().getContinuousContrastThreeColorEndColor();
                                          // The trend line's colour follows the sign of the step:
                                          // negative, exactly 0 and positive each map to their own
                                          // colour.
                                          final DiscreteRangeToColorMapper trendLineColorMapper = new DiscreteRangeToColorMapper();
                                          trendLineColorMapper.setReplaceMissingValues(false);
                                          final NumericRangeSegment negativeSlopeRange = new NumericRangeSegment(Double.NEGATIVE_INFINITY, 0.0, false, false, negativeSlopeColor);
                                          final NumericRangeSegment zeroSlopeRange = new NumericRangeSegment(0.0, 0.0, true, true, zeroSlopeColor);
                                          final NumericRangeSegment positiveSlopeRange = new NumericRangeSegment(0.0, Double.POSITIVE_INFINITY, false, false, positiveSlopeColor);
                                          trendLineColorMapper.setRangeSegments(new NumericRangeSegment[] {negativeSlopeRange, zeroSlopeRange, positiveSlopeRange});
                                          trendLine.color.connectFrom(trendLineColorMapper);
                                          if (this.initialBarHeight != null) {
                                              trendLineColorMapper.input.connectFrom(barVariable.value);
                                          }
                                          else {
                                              // when no initial bar height is specified, the first slope value
                                              // is skipped because it represents the slope from the origin
                                              final Accumulator skipFirstAcc = new Accumulator();
                                              skipFirstAcc.setPostAccumulate(true);
                                              skipFirstAcc.input.setValue(1);
                                              skipFirstAcc.setStartValue(0);
                                              // skipFirstAcc counts observations from 0, so the
                                              // calculator passes NaN for the first observation
                                              // and the bar value for the rest.
                                              final Calculator c = new Calculator("inA==0 ? inB : inC");
                                              c.inA.connectFrom(skipFirstAcc);
                                              c.inB.setValue(Double.NaN);
                                              c.inC.connectFrom(barVariable.value);
                                              trendLineColorMapper.input.connectFrom(c.value);
                                          }

                                          // The line runs from the running total before this step
                                          // to the total after it.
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

                                          trendLine.transform.translateX.setValue(barElementPositionOrigin + barElementWidth * (barPosition)  - (barElementWidth / 2.0));
                                          trendLine.endX.connectFrom(categoryAxisMapper);
                                          final Calculator c=new Calculator(new StringBuffer("inA-").append(waterfallLineXDist).toString());
                                          c.inA.connectFrom(categoryAxisMapper);
                                          trendLine.beginX.connectFrom(c);
                                      }

                                      // Composite for the initial and final waterfall bars
                                      waterfallComposite = _composite(waterfallComposite);

                                      // Labels of the extra bars use the formatter of whatever the
                                      // outside label shows. isLabelResponseValue is false when
                                      // that is the category, so the bar ID is formatted instead
                                      // of the height. A bound label variable is matched by name
                                      // against the bar and category variables.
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

                                          _addExtraLabel(dataLabelComposite, false,
                                              axisMapper, axisBaselineMapper, this.initialBarHeight, (barElementPositionOrigin + barElementWidth * (ii + barClusterPosition)),
                                              categoryAxisMapper, this.waterfallInitialBarID, outsideBarLabelTextStyle, isVerticalOrientation, axisBaseline,
                                              isVerticalOrientation ? null : new Double(5),
                                              (z > 0.0) ? new Double(-z) : null, labelFormatter, isLabelResponseValue);
                                      }
                                      // The final bar reaches the running total of all values of
                                      // this variable.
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

                                    // Inside and outside labels: content 10603 wraps the bar
                                    // variable in a string variable, 10602 uses the category, and
                                    // otherwise the bound label variable is used.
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
                                        // Label variables are indexed across both axes, wrapping
                                        // around the array.
                                        Variable blv = ((va == null) ? null : va[(ii + previousVariableCount) % va.length]);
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
                                            // Labels follow barEndMapper, so in a waterfall they
                                            // follow the running total; the baseline passed is 0
                                            // there.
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
                    // Side by side per subgroup: slots are sized by the largest bar count per
                    // category across all cells. For example 3 bars in a 45 px slot give 15 px
                    // bars starting at -15.
                    final int globalMaxBarsPerCategory = cellModel.getMaxBarsPerCategory();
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
                    // Only the first variable of the main array, or of the second array when the
                    // main one is empty, is drawn.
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
                        final NumericVariable barVariable = (NumericVariable) variableArray[0];
                        final Bar bar = new Bar();
                        barComposite.addElement(bar);
                        final int selectionOptions = (selectionVariableArray != null) && (selectionVariableArray.length > 0) ? 7 : 5;
                        Util.selectEnable(bar, variableArray[0], selectionOptions);
                        bar.setTwoD(!threeD);
                        bar.thickness.setValue(barElementWidth);
                        bar.marker3DShape.setValue(barLineChartModel.getBarShape()==10301? 1:0);
                        boolean edgeOn = outlineLineStyle.getVisibilityPolicy() == GraphConstants.ON ||
                                outlineLineStyle.getVisibilityPolicy() == GraphConstants.AUTO && bar.thickness.getValue() > 3.0;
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
                        // Post-accumulating a constant width per category places the first
                        // observation of a category at the origin and each following one a width
                        // further: -15, 0 and 15 in the example above.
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
                                // The label takes the same per-category offset as its bar, built
                                // from an accumulator of its own.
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
                // Lines and markers get separate layers, both clipped to the plot in 2D.
                lineComposite = _composite(null);
                if (!threeD) {
                    lineComposite.setClipBounds(graphAreaClippingBox);
                }
                markerComposite = _composite(null);
                if (!threeD) {
                    markerComposite.setClipBounds(graphAreaClippingBox);
                }
                // With a subgroup, each line variable becomes a switch whose choice is the
                // subgroup index, holding one connector per subgroup value, so each subgroup draws
                // its own line.
                if (subgroupVariable != null) {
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
                                // Styles come from per-value tables keyed by the subgroup value,
                                // or its missing-value object; a fill style is used only when area
                                // fill is enabled.
                                final Hashtable valueToLineStyle = cellModel.getValueToLineStyle();
                                final Hashtable valueToFillStyle = cellModel.getValueToFillStyle();
                                final Hashtable valueToMarkerStyle = cellModel.getValueToMarkerStyle();
                                final int count = subgroupVariable.getUniqueValueCount();
                                for (int jj=0; jj<count; jj++) {
                                    Object key = null;
                                    try {
                                        key = subgroupVariable.uniqueValue.getValue(jj);
                                    } catch (MissingValueException e) { key = e.getMissingValue(); }
                                    final StrokeLineStyle lineStyle = (StrokeLineStyle) (valueToLineStyle != null ? valueToLineStyle.get(key) : null);
                                    final MarkerStyle markerStyle = (MarkerStyle) (valueToMarkerStyle != null ? valueToMarkerStyle.get(key) : null);
                                    final FillStyle fillStyle = (barLineChartModel.isFillAreaEnabled() && (valueToFillStyle != null)) ?
                                        (FillStyle) valueToFillStyle.get(key) : null;
                                    final FilledLineConnector line = newLineConnector(lineStyle, markerStyle, barLineChartModel.isInterpolationEnabled(), barLineChartModel.isMarkerEnabled());

                                    lineSwitch.addChoice(line);
                                    if (linesOnBackWall) {
                                        line.transform.translateZ.setValue(-z);
                                    }
                                    // Summarized data, or connection order 40100, connects the
                                    // mappers to the line directly; other data passes through
                                    // NumericCache nodes first.
                                    if (dataSource.getSummarizationEnabled() || (markerStyle != null && markerStyle.getConnectionOrder() == 40100)) {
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

                                    // A visible fill style fills the area down to a plane at the
                                    // baseline's mapped y. If the mapping raises a missing value,
                                    // the plane stays at 0.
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

                                    // A marker per subgroup is added to the marker switch only
                                    // when markers are enabled and the subgroup has a marker
                                    // style.
                                    if (barLineChartModel.isMarkerEnabled() && markerStyle != null) {
                                        final Marker marker = new Marker();
                                        final int selectionOptions = (selectionVariableArray != null) && (selectionVariableArray.length > ii) ? 7 : 5;
                                        Util.selectEnable(marker, variableArray[ii], selectionOptions);
                                        markerSwitch.addChoice(marker);
                                            marker.coordX.connectFrom(categoryAxisMapper);
                                            marker.coordY.connectFrom(vertexMapper);
                                            marker.setFast(false);
                                            if (linesOnBackWall) {
                                                marker.transform.translateZ.setValue(-z);
                                            }

                                            if (markerStyle.isVisible() && markerStyle.getSymbol() != -1) {
                                                marker.type.setValue(markerStyle.getSymbol());
                                                marker.color.setValue(markerStyle.getColor());
                                                if (outlineLineStyle.getVisibilityPolicy() == GraphConstants.ON) {
                                                    marker.edgeColor.setValue(outlineLineStyle.getColor());
                                                } else {
                                                    marker.edgeColor.setValue(markerStyle.getColor());
                                                }
                                            } else {
                                                marker.type.setValue(-1);
                                                marker.color.setValue(INVISIBLE_COLOR);
                                                marker.edgeColor.setValue(INVISIBLE_COLOR);
                                            }
                                            // Half the marker size offsets the labels from the
                                            // marker centre. For example an 8 px marker gives an
                                            // offset of 4 and a size of 8.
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

                                // The loop runs once with jj equal to 1, so line labels are placed
                                // as outside labels.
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
                                        // Line labels are not shifted along the category. Depth
                                        // flag 1 moves them to -z when lines sit on the back wall;
                                        // flag 2 leaves their depth alone.
                                        _addLabels(dataLabelComposite, labelPipe, categoryAxisMapper, null, vertexMapper, dataLabelAdjustemnt,
                                            (z>0) ? new Double(-z) : null, lineVariable.value, axisBaseline, blts, (jj == 0), isVerticalOrientation, linesOnBackWall ? 1 : 2, false);
                                    }
                                }
                            }
                        }
                    }
                }
                else { // no subgroup
                    // Without a subgroup, each line variable gets one connector styled from the
                    // default arrays.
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
                                MarkerStyle markerStyle = markerStyles[(ii+previousVariableCount+totalBarVariableCount) % markerStyles.length];
                                final FillStyle fillStyle = barLineChartModel.isFillAreaEnabled() ?
                                    fillStyles[(ii+previousVariableCount+totalBarVariableCount) % fillStyles.length] : null;
                                final FilledLineConnector line = newLineConnector(lineStyle, markerStyle, barLineChartModel.isInterpolationEnabled(), barLineChartModel.isMarkerEnabled());

                                lineComposite.addElement(line);
                                line.setSkipMissingOn(barLineChartModel.isSkipMissing());
                                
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
                                    // A string style-by with a single response builds a marker
                                    // switch keyed by the style value's category, with one marker
                                    // per unique value taking marker style jj.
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
                                                    if (outlineLineStyle.getVisibilityPolicy() == GraphConstants.ON) {
                                                        marker.edgeColor.setValue(outlineLineStyle.getColor());
                                                    } else {
                                                        marker.edgeColor.setValue(markerStyle.getColor());
                                                    }
                                                } else {
                                                    marker.type.setValue(-1);
                                                    marker.color.setValue(INVISIBLE_COLOR);
                                                    marker.edgeColor.setValue(INVISIBLE_COLOR);
                                                }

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
                                        // Otherwise one marker follows the line; an invisible
                                        // style or symbol -1 keeps it in place but transparent.
                                        final Marker marker = new Marker();
                                        markerComposite.addElement(marker);
                                        final int selectionOptions = (selectionVariableArray != null) && (selectionVariableArray.length > ii) ? 7 : 5;
                                        Util.selectEnable(marker, variableArray[ii], selectionOptions);
                                        marker.coordX.connectFrom(categoryAxisMapper);
                                        marker.coordY.connectFrom(vertexMapper);

                                        if (markerStyle != null && markerStyle.isVisible() && markerStyle.getSymbol() != -1) {
                                            if (linesOnBackWall) {
                                                marker.transform.translateZ.setValue(-z);
                                            }

                                            marker.type.setValue(markerStyle.getSymbol());

                                            // A numeric style-by with a single response colours
                                            // the marker through a copy of the cell's continuous
                                            // colour map, or its discrete map when no continuous
                                            // one exists.
                                            if (styleByVariable instanceof NumericVariable && totalBarVariableCount+totalLineVariableCount< 2) {
                                                final ContinuousRangeToColorMapper cr2cm = cellModel.getValueToContinuousColor();
                                                final DiscreteRangeToColorMapper dr2cm = cellModel.getValueToDiscreteColor();
                                                if (cr2cm != null) {
                                                    final ContinuousRangeToColorMapper colorMapper = new ContinuousRangeToColorMapper();
                                                    colorMapper.shareMap(cr2cm);
                                                    colorMapper.input.connectFrom(((NumericVariable) styleByVariable).value);
                                                    marker.color.connectFrom(colorMapper);
                                                }
                                                else if (dr2cm != null) {
                                                    final DiscreteRangeToColorMapper colorMapper = new DiscreteRangeToColorMapper();
                                                    colorMapper.shareMap(dr2cm);
                                                    colorMapper.input.connectFrom(((NumericVariable) styleByVariable).value);
                                                    marker.color.connectFrom(colorMapper);
                                                }
                                            } else {
                                                marker.color.setValue(markerStyle.getColor());
                                            }
                                            if (outlineLineStyle.getVisibilityPolicy() == GraphConstants.ON) {
                                                marker.edgeColor.setValue(outlineLineStyle.getColor());
                                            } else {
                                                marker.edgeColor.setValue(markerStyle.getColor());
                                            }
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
            // The wall is drawn only when its fill style is visible: as a box with reversed
            // normals in 3D, and as a grid background in 2D.
            if (barLineChartModel.getAxisWallModel().getWallFillStyle().isVisible()) {
                wallFillStyle = barLineChartModel.getAxisWallModel().getWallFillStyle();
                if (threeD) {
                    final Box frameBox = new Box();
                    axisWallComposite = _composite(axisWallComposite);
                    axisWallComposite.addElement(frameBox);
                    frameBox.selectEnabled.setValue(false);
                    frameBox.setNormalsReversed(true);

                    frameBox.sizeX.setValue(xAxisLength+xStart+xEnd-1);
                    frameBox.sizeY.setValue(yAxisLength+yStart+yEnd);

                    frameBox.sizeZ.setValue(z);

                    // The box is centred on the plotted area and at -z/2 in depth, so it spans
                    // from 0 to -z.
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
                        // The wall starts one unit further right when the main axis has no bars or
                        // lines.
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

                    // Gradient fill type FILL_TYPE_GRADIENT: gradients GRADIENT_FILL_LEFT_TO_RIGHT,
                    // GRADIENT_FILL_DIAGONAL_UP and GRADIENT_FILL_DIAGONAL_DOWN select directions 0, 2
                    // and 3, and any other code selects 1. Only direction 1 swaps the begin and end
                    // colours.
                    if (wallFillStyle.getFillType() == FillStyle.FILL_TYPE_GRADIENT) {
                        final GridStyle style = axisWall.getStyle();
                        style.setBackgroundOn(true);
                        style.setGradientOn(true);
                        int gradientDirection = 1;
                        switch (wallFillStyle.getGradientFill()) {
                            case FillStyle.GRADIENT_FILL_LEFT_TO_RIGHT:
                            gradientDirection = 0;
                            break;
                            case FillStyle.GRADIENT_FILL_DIAGONAL_UP:
                            gradientDirection = 2;
                            break;
                            case FillStyle.GRADIENT_FILL_DIAGONAL_DOWN:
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
                    ((barLineChartModel.getResponseAxisModel().getGridLineStyle().getVisibilityPolicy() == GraphConstants.ON) ||
                    (barLineChartModel.getResponseAxisModel().getGridLineStyle().getVisibilityPolicy() == GraphConstants.AUTO && threeD))) {
                // Response grid lines show for policy ON always, and for AUTO only in 3D.
                final Grid responseGridLines = new Grid();
                responseGridLines.selectEnabled.setValue(false);
                if (isVerticalOrientation) {
                    responseGridLines.transform.translateX.setValue(-xStart);
                    responseGridLines.setWidth(xAxisLength+xStart+xEnd - (threeD ? 0 : 1 ));
                    if (responseAxisCellModel != null && responseAxisCellModel.getMapper() != null) {
                        // Grid lines are placed at the response mapper's unique values, which are
                        // its tick positions.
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
                // Front grids go to a front layer; back grids go one unit in front of the back
                // wall.
                if (barLineChartModel.getResponseAxisModel().isGridInFront()) {
                    gridLinesFrontWallComposite = _composite(gridLinesFrontWallComposite);
                    gridLinesFrontWallComposite.addElement(responseGridLines);
                } else {
                    gridLinesBackWallComposite = _composite(gridLinesBackWallComposite);
                    gridLinesBackWallComposite.addElement(responseGridLines);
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

                // In 3D, matching lines run along the depth on the side wall from 0 to -z + 1.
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
                    (barLineChartModel.getResponse2AxisModel().getGridLineStyle().getVisibilityPolicy() == GraphConstants.ON) ||
                    (barLineChartModel.getResponse2AxisModel().getGridLineStyle().getVisibilityPolicy() == GraphConstants.AUTO && threeD)) && 
                    (responseAxisCellModel == null || ((barLineChartModel.getResponseAxisModel().getGridLineStyle().getVisibilityPolicy() != GraphConstants.ON) &&
                    ((barLineChartModel.getResponseAxisModel().getGridLineStyle().getVisibilityPolicy() != GraphConstants.AUTO) || !threeD )) || 
                    (responseAxisCellModel.getValueCount().intValue() != response2AxisCellModel.getValueCount().intValue()) ||
                    (barLineChartModel.getResponseAxisModel().isGridInFront() != barLineChartModel.getResponse2AxisModel().isGridInFront()))) {
                // The second grid is drawn when its own policy shows it and either the first axis
                // is absent, the first grid is hidden, the tick counts differ, or the two grids
                // sit on different sides.
                final Grid response2GridLines = new Grid();
                response2GridLines.selectEnabled.setValue(false);
                if (isVerticalOrientation) {
                    response2GridLines.transform.translateX.setValue(-xStart + 1);
                    response2GridLines.setWidth(xAxisLength+xStart+xEnd);
                    response2GridLines.horizontalLineOffset.connectFrom(response2AxisCellModel.getMapper().uniqueValue);
                    response2GridLines.setHeight(yAxisLength+yStart+yEnd);
                } else {
                    response2GridLines.transform.translateY.setValue(-yStart + 1);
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

                // The style is read from the second axis cell model's own axis model.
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
                barLineChartModel.getCategoryAxisModel().getGridLineStyle().getVisibilityPolicy() == GraphConstants.ON) {
                // Category grid lines show only for policy ON; unlike the response grids, AUTO
                // does not show them even in 3D.
                final Grid categoryGridLines = new Grid();
                // Category grid lines sit at the category mapper's unique values, one per
                // category.
                categoryGridLines.selectEnabled.setValue(false);
                if (isVerticalOrientation) {
                    categoryGridLines.transform.translateY.setValue(-yStart);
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

            if (! threeD && cellModel.getFrameVisible()) {
                    // A 2D frame is drawn when the cell model asks for one; its offsets depend on
                    // whether the main axis has data and on the frame thickness.
                    final Grid frame = new Grid();
                    frame.selectEnabled.setValue(false);
                    frame.getStyle().setBorderOn(true);
                    frame.getStyle().setBackgroundOn(false);
                    frame.getStyle().setMajorLineColor(graphModel.getFrameLineStyle().getColor());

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
            // The last row and column decide which cells draw reference line labels.
            final int maxRow = cellModel.getMaxRow();
            final int maxColumn = cellModel.getMaxColumn();

            //Draw the reference lines
            final LineStyle defaultLineStyle = barLineChartModel.getResponseAxisModel().getAxisLineStyle();
            // Reference lines come from the main response axis model; each visible one maps its
            // position through the main response mapper.
            final ReferenceLineModel rlma[] = barLineChartModel.getResponseAxisModel().getReferenceLineModels();
            if (rlma != null) {
                for (int ii=0; ii<rlma.length; ii++) {
                    if (rlma[ii].isVisible()) {
                        final double position = responseAxisMapper.getValue(rlma[ii].getPosition());

                        LineStyle refLineStyle = rlma[ii].getLineStyle();
                        // A missing line style falls back to the axis line style. Policy OFF
                        // suppresses only the line; the label below is still considered.
                        if (refLineStyle == null) {
                            refLineStyle = defaultLineStyle;
                        }
                        if (refLineStyle.getVisibilityPolicy() != GraphConstants.OFF) {
                            final LineSegment refLine = newLineSegment(refLineStyle);
                            refLine.selectEnabled.setValue(false);
                            if (isVerticalOrientation) {
                                refLine.beginX.setValue(-xStart);
                                // The line spans from the start margin to the cell edge, less 2
                                // units, the category title and half the depth.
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
                                refLine.transform.translateZ.setValue(-z);
                            }
                        }

                        TextStyle textStyle = rlma[ii].getTextStyle();
                        if (textStyle == null) {
                            textStyle = barLineChartModel.getResponseAxisModel().getValueTextStyle();
                        }
                        if (textStyle.isVisible()) {
                            // Reference line labels in both orientations
                            final int labelPlacement = rlma[ii].getLabelPlacement();
                            // Only placements 11320 and 11321 draw a label. Vertically,
                            // justification 4 puts it at the right end in the last column and any
                            // other justification at the left in the first column; horizontally,
                            // justification 4 uses the first row and others the last row. Other
                            // cells draw no label.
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
            // Each axis's baseline is drawn only if that axis built a baseline mapper, the model
            // shows it, its style is not OFF and the value lies inside the mapper's input range.
            // For example baseline 0 on a range of 5 to 20 draws nothing.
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
                if (baselineMapper != null && baselineModel.isVisible() && refLineStyle.getVisibilityPolicy() != GraphConstants.OFF) {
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

                        categoryAxisComposite = _composite(categoryAxisComposite);
                        categoryAxisComposite.addElement(baseline);
                    }
                }
            }
            
            
            //Draw the category Axis
            if (! isCategoryAxisIntegrated && categoryAxisModel.isVisible()) {
                // A full category axis is drawn unless it is integrated, in which case only a
                // plain line is drawn.
                final int placement = categoryAxisCellModel.getTitlePlacementType();
                final RectangularAxis gtkCategoryAxis = categoryAxisCellModel.getGTKAxis(categoryAxisMapper);
                Util.selectEnable(gtkCategoryAxis, Util.SelectInfo.IMAGE_MAP_INFO_ENABLED);
                if (isVerticalOrientation) {
                    gtkCategoryAxis.transform.translateY.setValue(-yStart);
                } else {
                    gtkCategoryAxis.transform.translateX.setValue(-xStart);
                }
                final AxisStyle gtkAxisStyle = gtkCategoryAxis.getStyle();

                gtkAxisStyle.setMinorTickMarksOn(false);

                if (categoryAxisModel.isDrillIconVisible()) {
                    // The drill icon registers the title marker on the channel and uses the
                    // returned id.
                    final int titleMarkerID = this.getChannel().addCustomMarker(cellModel.getCategoryAxisCellModel().getTitleMarker());
                    gtkAxisStyle.setTitleMarkerVisible(true);
                    gtkAxisStyle.setTitleMarkerId(titleMarkerID);
                    gtkAxisStyle.setTitleMarkerSize(cellModel.getCategoryAxisCellModel().getTitleMarker().getSize());
                }

                gtkCategoryAxis.labels.connectFrom(categoryAxisMapper.label);
                gtkCategoryAxis.labelOffset.connectFrom(categoryAxisMapper.uniqueValue);
                gtkCategoryAxis.labelColor.setValue(categoryAxisModel.getValueTextStyle().getColor());
                if (gtkAxisStyle.isTitleOn()) {
                    // title set if last cell in the axis of its orientation
                    final int maxRow1 = cellModel.getMaxRow();
                    final int maxColumn1 = cellModel.getMaxColumn();
                    if (isVerticalOrientation) {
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

                // The line was switched off just above, so a style with policy OFF leaves it
                // off. Otherwise length, offset, colour and a whole-pixel width are set here.
                if (categoryAxisModel.getAxisLineStyle().getVisibilityPolicy() != GraphConstants.OFF) {
                    gtkAxisStyle.setAxisLineOn(true);
                    if (isVerticalOrientation) {
                        // The length is xAxisLength + xStart + xEnd; the line starts at -xStart,
                        // one unit further left when the main axis has data.
                        final double length = xAxisLength + xStart - -xEnd;
                        gtkCategoryAxis.setLength(length);
                        gtkCategoryAxis.setLineOffset(-xStart-((barVariableCount +
                        lineVariableCount > 0) ? 1:0));
                    } else {
                        // This equals yAxisLength + yStart + yEnd.
                        final double length = yAxisLength + yStart - 2 - (-yEnd - 2);
                        gtkCategoryAxis.setLength(length);
                        gtkCategoryAxis.setLineOffset(-yStart - 2);
                    }
                    gtkAxisStyle.setAxisLineColor(categoryAxisModel.getAxisLineStyle().getColor());
                    gtkAxisStyle.setLineWidth((int) categoryAxisModel.getAxisLineStyle().getThickness().getMagnitude("px"));
                }

                // Unless placement is 11306, the title is a separate label positioned by placement
                // code and tagged X (vertical) or Y (horizontal) for image maps.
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
                        Util.selectEnable(titleLabel, Util.SelectInfo.IMAGE_MAP_INFO_ENABLED, "X");
                    } else {
                        if (placement == 11302) {
                            titleLabel = _addALabel(categoryAxisComposite, title, new double[] {-xStart-2, categoryAxisLength+yEnd+1, -z}, labelStyle, 4, 3);
                        } else if (placement == 11303) {
                            if (categoryAxisCellModel.getTitleBreak() == null){
                                titleLabel = _addALabel(categoryAxisComposite, title, new double[] {-xStart, categoryAxisLength+yEnd+1, -z}, labelStyle, 4, 3);
                            }else{
                                titleLabel = _addALabel(categoryAxisComposite, title, new double[] {-xStart-yAxisAdj+2, categoryAxisLength+yEnd+1, -z}, labelStyle, 2, 3);
                            }
                        } else {
                            titleLabel = _addALabel(categoryAxisComposite, title, new double[] {-xStart+2, categoryAxisLength+yEnd+1, -z}, labelStyle, 2, 3);
                        }
                        Util.selectEnable(titleLabel, Util.SelectInfo.IMAGE_MAP_INFO_ENABLED, "Y");
                    }
                }
            } else if (isCategoryAxisIntegrated && categoryAxisModel.isVisible()) {
                // The integrated axis gets only a straight line at the start margin, styled like
                // the category axis line.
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
                        // A title break splits one title between the two response axes: the main
                        // axis shows the text from the break on, the second axis the text before
                        // it. For example title Sales Profit with break 6 shows Profit and Sales
                        // plus its trailing space.
                        if (placement == 11301 ||
                            placement == 11303 && responseAxisCellModel.getTitleBreak() != null) {
                            if (placement == 11303) {
                                title = title.substring(responseAxisCellModel.getTitleBreak().intValue());
                            }
                            titleLabel = _addALabel(responseAxisComposite = _composite(responseAxisComposite), title, new double[] { -xStart, responseAxisLength- -yEnd+depth.height+2 }, labelStyle, 2, 3);
                            Util.selectEnable(titleLabel, Util.SelectInfo.IMAGE_MAP_INFO_ENABLED, "Y");
                        }
                    } else {
                        if (placement == 11301) {
                            titleLabel = _addALabel(responseAxisComposite = _composite(responseAxisComposite), title, new double[] { responseAxisLength- -xEnd+2, -yStart+2+depth.width }, labelStyle, 2, 3);
                            Util.selectEnable(titleLabel, Util.SelectInfo.IMAGE_MAP_INFO_ENABLED, "X");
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
                                title = title.substring(0, response2AxisCellModel.getTitleBreak().intValue());
                            }
                            titleLabel = _addALabel(response2AxisComposite = _composite(response2AxisComposite), title,
                                new double[] { categoryAxisLength+xEnd-1, responseAxisLength+yEnd+2, -z }, labelStyle, 4, 3);
                            Util.selectEnable(titleLabel, Util.SelectInfo.IMAGE_MAP_INFO_ENABLED, "Y2");
                        }
                    } else {
                        if (placement == 11301) {
                            titleLabel = _addALabel(response2AxisComposite = _composite(response2AxisComposite), title,
                                new double[] { responseAxisLength+xEnd+2, categoryAxisLength+yEnd, -z }, labelStyle, 2, 1);
                            Util.selectEnable(titleLabel, Util.SelectInfo.IMAGE_MAP_INFO_ENABLED, "X2");
                        }
                    }
                }
            }

            // In 3D, bars and waterfall bars sit at mid-depth.
            if (threeD) {
                if (barComposite != null) {
                    barComposite.transform.translateZ.setValue(-z/2);
                }
                if (waterfallComposite != null) {
                  waterfallComposite.transform.translateZ.setValue(-z/2);
                }
            }


            // The cell composite is shifted past the margins and the shared adjustment; every
            // layer made by _composite follows this shift.
            if (isVerticalOrientation) {
                getComposite().transform.translateY.setValue(xAxisAdj+yStart);
                getComposite().transform.translateX.setValue(xStart);
            } else {
                getComposite().transform.translateX.setValue(yAxisAdj+xStart);
                getComposite().transform.translateY.setValue(yStart);
            }
            // Vertically, the data, axis and grid layers are wrapped in composites shifted one
            // unit left when the main axis has data.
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
            // Layers go back to front: walls, back grids and reference lines, data, front grids
            // and reference lines, frame, axes and labels. With area fill, lines and markers go
            // before bars so bars draw over the filled areas.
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
            // A line layer or waterfall layer turns anti-aliasing on for this cell.
            if (lineComposite != null || waterfallComposite != null) {
                    lineAdded = true;
            }
        }
    }

  // /////////////////////////////////////////////////////////////////////
  // Misc. helpers
  //

  private Composite _composite(Composite c) {
    // Returns c, or a new composite whose translation is connected to the cell composite's, so
    // layers follow the cell's shift. Callers assign the result back so each layer is created
    // once.
    if (c == null) {
      c = new Composite();
      c.transform.translateX.connectFrom(getComposite().transform.translateX);
      c.transform.translateY.connectFrom(getComposite().transform.translateY);
    }
    return c;
  }

  /**
   * Wraps c in a composite with a fixed offset; a null input returns null, so optional layers stay
   * null.
   */
  private Composite _translate(Composite c, double x, double y) {
    Composite t = null;
    if (c != null) {
      t = new Composite();
      t.transform.translateX.setValue(x);
      t.transform.translateY.setValue(y);
      t.addElement(c);
    }
    return t;
  }

  /**
   * Stroke styles supply width and dash stipple through GTKUtil; other line styles supply only a
   * pixel width.
   */
  private static LineSegment newLineSegment(LineStyle lineStyle) {
    LineSegment line = new LineSegment();
    line.color.setValue(lineStyle.getColor());
    line.disableAntialiasingForHorizontalOrVerticalLines.setValue(true);
    if (lineStyle instanceof StrokeLineStyle) {
      GTKUtil.LineAttributes gla = GTKUtil
          .getLineAttributes((StrokeLineStyle) lineStyle);
      line.lineWidth.setValue(gla.lineWidth);
      line.setStipple(gla.stipplePattern, gla.stippleFactor);
    } else {
      line.lineWidth.setValue(lineStyle.getThickness().getMagnitude("px"));
    }
    return line;
  }

  /**
   * A visible line needs interpolation enabled, a line style not OFF and a marker interpolation
   * other than 40000. Codes 40003, 40004 and 40005 give step connectors with justification 0, 2
   * and 1, 40006 a spline and others a straight line. Otherwise the connector has lineOn off and
   * is not selectable, so it still carries points and area fill.
   */
  private static FilledLineConnector newLineConnector(
      final StrokeLineStyle lineStyle, final MarkerStyle markerStyle,
      boolean interpolationEnabled, boolean markerEnabled) {
    FilledLineConnector line = null;
    Object o;
    if (interpolationEnabled && lineStyle != null
        && lineStyle.getVisibilityPolicy() != GraphConstants.OFF
        && markerStyle.getInterpolation() != 40000) {
      switch (markerStyle.getInterpolation()) {
      case 40003:
        o = new StepConnector();
        ((StepConnector) o).setJustification(0);
        ((StepConnector) o).setJoin(true);
        break;
      case 40004:
        o = new StepConnector();
        ((StepConnector) o).setJustification(2);
        ((StepConnector) o).setJoin(true);
        break;
      case 40005:
        o = new StepConnector();
        ((StepConnector) o).setJustification(1);
        ((StepConnector) o).setJoin(true);
        break;
      case 40006:
        o = new SplineConnector();
        break;
      default:
        o = new LineConnector();
        break;
      }
      ((FilledLineConnector) o).selectEnabled.setValue(true);
      // Connection order 40101 maps to 1, 40102 to 2, and any other value to 0.
      switch (markerStyle.getConnectionOrder()) {
      case 40101:
        ((FilledLineConnector) o)
            .setConnectionOrder(1);
        break;
      case 40102:
        ((FilledLineConnector) o)
            .setConnectionOrder(2);
        break;
      default:
        ((FilledLineConnector) o)
            .setConnectionOrder(0);
        break;
      }
      ((FilledLineConnector) o).color.setValue(lineStyle.getColor());
      GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes(lineStyle);
      ((FilledLineConnector) o).lineWidth.setValue(gla.lineWidth);
      ((FilledLineConnector) o).setStipple(gla.stipplePattern,
          gla.stippleFactor);
    } else {
      o = new LineConnector();
      ((FilledLineConnector) o).lineOn.setValue(false);
      ((FilledLineConnector) o).selectEnabled.setValue(false);
    }
    return (FilledLineConnector) o;
  }

  /**
   * Builds one label only when the text style is visible, and returns null otherwise.
   * Justification is chosen per observation by comparing the value with the baseline, and the
   * category and response positions add the given adjustments, which may be fixed Doubles or
   * pipes.
   */
  private static RasterLabel _addLabels(Composite composite,
      StringPipe labelValue, NumericPipe categoryPosition,
      Object categoryAdjust, NumericPipe responsePosition,
      Object responseAdjust, Object depthAdjust, NumericPipe responseValue,
      double baselineValue, AdvancedTextStyle textStyle, boolean inside,
      boolean verticalOrientation, int depthFlag, boolean waterFallEnabled) {
    RasterLabel label = null;
    if (textStyle.isVisible()) {
      label = new RasterLabel();
      label.selectEnabled.setValue(false);
      label.trimOn.setValue(true);
      Font font = textStyle.getFont();
      label.fontName.setValue(font.getName());
      label.fontSize.setValue(font.getSize());
      label.fontStyle.setValue(font.getStyle());
      label.color.setValue(textStyle.getColor());
      label.shadowColor.setValue(textStyle.getShadowStyle().getColor());
      label.shadowOn.setValue(textStyle.getShadowStyle().isVisible());
      label.shadowOffsetX.setValue((int) textStyle.getShadowStyle()
          .getOffsetX().getMagnitude("px"));
      label.shadowOffsetY.setValue((int) textStyle.getShadowStyle()
          .getOffsetY().getMagnitude("px"));
      label.angle.setValue(textStyle.getBaselineAngle());
      if (verticalOrientation) {
        label.horizontalJustification.setValue(1);
        // Vertically, outside labels get justification 3 at or above the baseline and 0 below;
        // inside labels the opposite.
        NumericRangeSegment[] rs = _newBaselineRangeSegments(baselineValue,
            new Double(inside ? 3 : 0), new Double(inside ? 0 : 3));
        DiscreteRangeToNumericMapper justificationMapper = new DiscreteRangeToNumericMapper();
        justificationMapper.setRangeSegments(rs);
        justificationMapper.input.connectFrom(responseValue);
        label.verticalJustification.connectFrom(justificationMapper);
      } else {
        label.verticalJustification.setValue(1);
        // Horizontally, outside labels get 0 at or above the baseline and 2 below; inside labels
        // the opposite.
        NumericRangeSegment[] rs = _newBaselineRangeSegments(baselineValue,
            new Double(inside ? 0 : 2), new Double(inside ? 2 : 0));
        DiscreteRangeToNumericMapper justificationMapper = new DiscreteRangeToNumericMapper();
        justificationMapper.setRangeSegments(rs);
        justificationMapper.input.connectFrom(responseValue);
        label.horizontalJustification.connectFrom(justificationMapper);
      }
      label.angle.setValue(textStyle.getBaselineAngle());
      NumericProperty labelCategory = verticalOrientation ? label.transform.translateX
          : label.transform.translateY;
      NumericProperty labelResponse = verticalOrientation ? label.transform.translateY
          : label.transform.translateX;
      if (categoryAdjust != null) {
        Calculator categoryAdjustment = new Calculator("inA + inB");
        categoryAdjustment.inA.connectFrom(categoryPosition);
        if (categoryAdjust instanceof Double) {
          categoryAdjustment.inB.setValue(((Double) categoryAdjust)
              .doubleValue());
        } else if (categoryAdjust instanceof NumericPipe) {
          categoryAdjustment.inB
              .connectFrom((NumericPipe) categoryAdjust);
        }
        labelCategory.connectFrom(categoryAdjustment);
      } else {
        labelCategory.connectFrom(categoryPosition);
      }
      if (responseAdjust != null) {
        // At or above the baseline the offset is added; below it is subtracted, except in a
        // waterfall, where it is added and 3 subtracted. For example position 100, offset 5 and
        // value -2 with baseline 0 give 95, or 102 in a waterfall.
        String adjustString = waterFallEnabled ? new StringBuffer()
            .append("inA >= ").append(baselineValue)
            .append(" ? inB + inC : inB + inC - 3 ").toString()
            : new StringBuffer().append("inA >= ").append(baselineValue)
                .append(" ? inB + inC : inB - inC").toString();
        Calculator responseAdjustment = new Calculator(adjustString);
        responseAdjustment.inA.connectFrom(responseValue);
        responseAdjustment.inB.connectFrom(responsePosition);
        if (responseAdjust instanceof Double) {
          responseAdjustment.inC.setValue(((Double) responseAdjust)
              .doubleValue());
        } else if (responseAdjust instanceof NumericPipe) {
          responseAdjustment.inC
              .connectFrom((NumericPipe) responseAdjust);
        }
        labelResponse.connectFrom(responseAdjustment);
      } else {
        labelResponse.connectFrom(responsePosition);
      }

      // Depth flag 0: inside labels sit at minus half the given depth, outside ones move by half
      // of it in either direction depending on the side of the baseline. Flag 1 uses the depth as
      // given; other flags leave z alone.
      if (depthAdjust instanceof Double) {
        if (depthFlag == 0) {
          double depthAdjust2 = -((Double) depthAdjust).doubleValue() / 2.0;
          if (inside) {
            label.transform.translateZ.setValue(depthAdjust2);
          } else {
            NumericRangeSegment[] rs = _newBaselineRangeSegments(baselineValue,
                new Double(depthAdjust2), new Double(-depthAdjust2));
            DiscreteRangeToNumericMapper zMapper = new DiscreteRangeToNumericMapper();
            zMapper.setRangeSegments(rs);
            zMapper.input.connectFrom(responseValue);
            label.transform.translateZ.connectFrom(zMapper);
          }
        } else if (depthFlag == 1) {
          label.transform.translateZ.setValue(((Double) depthAdjust)
              .doubleValue());
        }
      }
      // Missing label values are replaced before display.
      StringMissingValueReplacement missingValueReplacement = new StringMissingValueReplacement();
      missingValueReplacement.input.connectFrom(labelValue);
      label.string.connectFrom(missingValueReplacement);
      composite.addElement(label);
    }
    return label;
  }

  /**
   * Applies one fill style to a bar: solid colour, then gradient, then image texture. The order
   * matters because later blocks overwrite color1 and color2.
   */
  private static void _applyFillStyle(Bar bar, FillStyle fillStyle) {
    bar.fillOn.setValue(fillStyle.isVisible());
    if (fillStyle.isVisible()) {
      int fillType = fillStyle.getFillType();
      bar.color1.setValue(fillStyle.getSolidFillColor());

      // Gradient fill
      {
        // For a single style, type FILL_TYPE_IMAGE_GRADIENT_BLEND turns on a gradient as well as a texture.
        boolean gradientFillEnabled = (fillType == FillStyle.FILL_TYPE_GRADIENT || fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND);
        bar.gradientOn.setValue(gradientFillEnabled);
        if (gradientFillEnabled) {
          // GRADIENT_FILL_BOTTOM_TO_TOP falls to the default direction 1 and differs only by the swapped colors below.
          switch (fillStyle.getGradientFill()) {
          case FillStyle.GRADIENT_FILL_LEFT_TO_RIGHT:
            bar.gradientDirection.setValue(0);
            break;
          case FillStyle.GRADIENT_FILL_DIAGONAL_UP:
            bar.gradientDirection.setValue(2);
            break;
          case FillStyle.GRADIENT_FILL_DIAGONAL_DOWN:
            bar.gradientDirection.setValue(3);
            break;
          default:
            bar.gradientDirection.setValue(1);
            break;
          }
          if (fillStyle.getGradientFill() == FillStyle.GRADIENT_FILL_BOTTOM_TO_TOP) {
            // Reversed gradient: swap the begin and end colors
            bar.color1.setValue(fillStyle.getGradientFillEndColor());
            bar.color2.setValue(fillStyle.getGradientFillBeginColor());
          } else {
            bar.color1.setValue(fillStyle.getGradientFillBeginColor());
            bar.color2.setValue(fillStyle.getGradientFillEndColor());
          }
        }
      }

      // Image Fill
      {
        // Texture is on only with a non-null icon and image and fill type FILL_TYPE_IMAGE,
        // FILL_TYPE_IMAGE_COLOR_BLEND or FILL_TYPE_IMAGE_GRADIENT_BLEND;
        // otherwise it stays off whatever the type asks for.
        boolean imageFillEnabled = (fillStyle.getImageIcon() != null
            && fillStyle.getImageIcon().getImage() != null && (fillType == FillStyle.FILL_TYPE_IMAGE
            || fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND
            || fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND));
        bar.textureOn.setValue(imageFillEnabled);
        if (imageFillEnabled) {
          // Texture mode is 3 for colour blend and 2 otherwise; style 4 for stretch and 5
          // otherwise.
          bar.textureMode
              .setValue(fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND ? 3
                  : 2);
          bar.textureStyle
              .setValue(fillStyle.getImageFill() == FillStyle.IMAGE_FILL_STRETCH ? 4
                  : 5);
          bar.setTextureImage(new BufferedImage[] { BaseBar
              .convertImageToBufferedImage(fillStyle.getImageIcon()
                  .getImage()) });
          bar.textureIndex.setValue(0);
          // This block runs after the gradient block, so blend colors replace the fill colors set
          // there. FILL_TYPE_IMAGE_COLOR_BLEND replaces only color1; FILL_TYPE_IMAGE_GRADIENT_BLEND
          // replaces both, keeping the GRADIENT_FILL_BOTTOM_TO_TOP swap.
          if(fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND) {
            bar.color1.setValue(fillStyle.getSolidBlendColor());
            
          } else if (fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND) {
          if (fillStyle.getGradientFill() == FillStyle.GRADIENT_FILL_BOTTOM_TO_TOP) {
            // Reversed gradient: swap the begin and end colors
            bar.color1.setValue(fillStyle.getGradientBlendEndColor());
            bar.color2.setValue(fillStyle.getGradientBlendBeginColor());
          } else {
            bar.color1.setValue(fillStyle.getGradientBlendBeginColor());
            bar.color2.setValue(fillStyle.getGradientBlendEndColor());
          }
        }
        }
      }
    }
  }

  /**
   * Per-observation variant: each property is fed from a vector with one entry per observation,
   * filled from the fill style the observation's style value maps to. Unlike the single-style
   * version, only FILL_TYPE_GRADIENT turns the gradient on, and both blend types use texture mode
   * 3.
   */
  private static void _applyFillStyle(Bar bar, Hashtable valueToFillStyle,
      StringVariable variable) {
    BooleanProperty fillOnProperty = null;
    BooleanProperty gradientOnProperty = null;
    BooleanProperty textureOnProperty = null;
    ColorProperty color1Property = null;
    ColorProperty color2Property = null;
    IntegerProperty gradientDirectionProperty = null;
    IntegerProperty textureModeProperty = null;
    IntegerProperty textureStyleProperty = null;
    IntegerProperty textureIndexProperty = null;
    BufferedImage textureImages[] = (BufferedImage[]) null;
    int vc = variable.getValueCount();
    fillOnProperty = new BooleanProperty();
    gradientOnProperty = new BooleanProperty();
    textureOnProperty = new BooleanProperty();
    color1Property = new ColorProperty();
    color2Property = new ColorProperty();
    gradientDirectionProperty = new IntegerProperty();
    textureModeProperty = new IntegerProperty();
    textureStyleProperty = new IntegerProperty();
    textureIndexProperty = new IntegerProperty();
    textureImages = new BufferedImage[vc];
    bar.fillOn.connectFrom(fillOnProperty);
    bar.gradientOn.connectFrom(gradientOnProperty);
    bar.textureOn.connectFrom(textureOnProperty);
    bar.color1.connectFrom(color1Property);
    bar.color2.connectFrom(color2Property);
    bar.gradientDirection.connectFrom(gradientDirectionProperty);
    bar.textureMode.connectFrom(textureModeProperty);
    bar.textureStyle.connectFrom(textureStyleProperty);
    bar.setTextureImage(textureImages);
    bar.textureIndex.connectFrom(textureIndexProperty);
    bar.setTextureImage(textureImages);
    BooleanVector fillOnVector = new BooleanVector(vc);
    BooleanVector gradientOnVector = new BooleanVector(vc);
    BooleanVector textureOnVector = new BooleanVector(vc);
    ColorVector color1Vector = new ColorVector(vc);
    ColorVector color2Vector = new ColorVector(vc);
    IntegerVector gradientDirectionVector = new IntegerVector(vc);
    IntegerVector textureModeVector = new IntegerVector(vc);
    IntegerVector textureStyleVector = new IntegerVector(vc);
    IntegerVector textureIndexVector = new IntegerVector(vc);
    fillOnVector.setSize(vc);
    gradientOnVector.setSize(vc);
    textureOnVector.setSize(vc);
    color1Vector.setSize(vc);
    color2Vector.setSize(vc);
    gradientDirectionVector.setSize(vc);
    textureModeVector.setSize(vc);
    textureStyleVector.setSize(vc);
    textureIndexVector.setSize(vc);
    fillOnProperty.connectFrom(fillOnVector);
    gradientOnProperty.connectFrom(gradientOnVector);
    textureOnProperty.connectFrom(textureOnVector);
    color1Property.connectFrom(color1Vector);
    color2Property.connectFrom(color2Vector);
    gradientDirectionProperty.connectFrom(gradientDirectionVector);
    textureModeProperty.connectFrom(textureModeVector);
    textureStyleProperty.connectFrom(textureStyleVector);
    textureIndexProperty.connectFrom(textureIndexVector);
    // The table is looked up with each observation's string; a missing value is looked up by its
    // missing-value object.
    for (int ii = 0; ii < vc; ii++) {
      FillStyle fillStyle = null;
      try {
        fillStyle = (FillStyle) valueToFillStyle.get(variable.value
            .getValue(ii));
      } catch (MissingValueException e) {
        fillStyle = (FillStyle) valueToFillStyle.get(e.getMissingValue());
      }
      fillOnVector.setValueAt(fillStyle.isVisible(), ii);
      if (fillStyle.isVisible()) {
        int fillType = fillStyle.getFillType();
        color1Vector.setValueAt(fillStyle.getSolidFillColor(), ii);
        color2Vector.setValueAt(fillStyle.getSolidFillColor(), ii);

        // Gradient fill
        {
          boolean gradientFillEnabled = (fillType == FillStyle.FILL_TYPE_GRADIENT);
          gradientOnVector.setValueAt(gradientFillEnabled, ii);
          if (gradientFillEnabled) {
            switch (fillStyle.getGradientFill()) {
            case FillStyle.GRADIENT_FILL_LEFT_TO_RIGHT:
              gradientDirectionVector.setValueAt(0, ii);
              break;
            case FillStyle.GRADIENT_FILL_DIAGONAL_UP:
              gradientDirectionVector.setValueAt(2, ii);
              break;
            case FillStyle.GRADIENT_FILL_DIAGONAL_DOWN:
              gradientDirectionVector.setValueAt(3, ii);
              break;
            default:
              gradientDirectionVector.setValueAt(1, ii);
              break;
            }
            if (fillStyle.getGradientFill() == FillStyle.GRADIENT_FILL_BOTTOM_TO_TOP) {
              // Reversed gradient: swap the begin and end colors
              color1Vector.setValueAt(fillStyle.getGradientFillEndColor(),
                  ii);
              color2Vector.setValueAt(
                  fillStyle.getGradientFillBeginColor(), ii);
            } else {
              color1Vector.setValueAt(
                  fillStyle.getGradientFillBeginColor(), ii);
              color2Vector.setValueAt(fillStyle.getGradientFillEndColor(),
                  ii);
            }
          }
        }

        // Image Fill
        {
          boolean imageFillEnabled = (fillStyle.getImageIcon() != null
              && fillStyle.getImageIcon().getImage() != null && (fillType == FillStyle.FILL_TYPE_IMAGE
              || fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND || fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND));
          textureOnVector.setValueAt(imageFillEnabled, ii);
          if (imageFillEnabled) {
            textureModeVector
                .setValueAt(
                    (fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND || fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND) ? 3
                        : 2, ii);
            textureStyleVector
                .setValueAt(fillStyle.getImageFill() == FillStyle.IMAGE_FILL_STRETCH ? 4
                    : 5, ii);
            // Each observation has its own texture slot, index ii, in textureImages.
            textureIndexVector.setValueAt(ii, ii);
            textureImages[ii] = BaseBar.convertImageToBufferedImage(fillStyle
                .getImageIcon().getImage());

            if (fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND) {
              color1Vector.setValueAt(fillStyle.getSolidBlendColor(), ii);
            } else if (fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND) {
              if (fillStyle.getGradientFill() == FillStyle.GRADIENT_FILL_BOTTOM_TO_TOP) {
                // Reversed gradient: swap the begin and end colors
                color1Vector.setValueAt(
                    fillStyle.getGradientBlendEndColor(), ii);
                color2Vector.setValueAt(fillStyle
                    .getGradientBlendBeginColor(), ii);
              } else {
                color1Vector.setValueAt(fillStyle
                    .getGradientBlendBeginColor(), ii);
                color2Vector.setValueAt(
                    fillStyle.getGradientBlendEndColor(), ii);
              }
            }
          }
        }
      } else {
        // An invisible style still fills, but with transparent colours and no gradient or texture.
        fillOnVector.setValueAt(true, ii);
        color1Vector.setValueAt(INVISIBLE_COLOR, ii);
        color2Vector.setValueAt(INVISIBLE_COLOR, ii);
        gradientOnVector.setValueAt(false, ii);
        textureOnVector.setValueAt(false, ii);
      }
    }
  }   
        
   /**
    * Adds every response of one axis to the stacked bar and fills per-response property vectors,
    * one entry per response. Styles start at fillStyleStartIndex and wrap around the array.
    */
   private static void _applyVariableAndFillStyle(
      MultiResponseStackedBar mrsBar, FillStyle[] fillStyles, int fillStyleStartIndex, Variable[] variableArray, 
      Variable[] selectionVariableArray, NumericVariable selectedPercentageVariable,
      ContinuousRangeToNumericMapper axisMapper,
      BarLineChartCellModel cellModel) {
        
      int vc = variableArray!=null ? variableArray.length : 0;
        
      BooleanProperty fillOnProperty = new BooleanProperty();
      BooleanProperty gradientOnProperty = new BooleanProperty();
      BooleanProperty textureOnProperty = new BooleanProperty();
      ColorProperty color1Property = new ColorProperty();
      ColorProperty color2Property = new ColorProperty();
      IntegerProperty gradientDirectionProperty = new IntegerProperty();
      IntegerProperty textureModeProperty = new IntegerProperty();
      IntegerProperty textureStyleProperty = new IntegerProperty();
      IntegerProperty textureIndexProperty = new IntegerProperty();
      BufferedImage[] textureImages = new BufferedImage[vc];        
      mrsBar.fillOn.connectFrom(fillOnProperty);
      mrsBar.gradientOn.connectFrom(gradientOnProperty);
      mrsBar.textureOn.connectFrom(textureOnProperty);
      mrsBar.color1.connectFrom(color1Property);
      mrsBar.color2.connectFrom(color2Property);        
      mrsBar.gradientDirection.connectFrom(gradientDirectionProperty);
      mrsBar.textureMode.connectFrom(textureModeProperty);
      mrsBar.textureStyle.connectFrom(textureStyleProperty);
      mrsBar.textureIndex.connectFrom(textureIndexProperty);
      mrsBar.setTextureImage(textureImages);
      
      BooleanVector fillOnVector = new BooleanVector(vc);
      BooleanVector gradientOnVector = new BooleanVector(vc);
      BooleanVector textureOnVector = new BooleanVector(vc);
      ColorVector color1Vector = new ColorVector(vc);
      ColorVector color2Vector = new ColorVector(vc);
      IntegerVector gradientDirectionVector = new IntegerVector(vc);
      IntegerVector textureModeVector = new IntegerVector(vc);
      IntegerVector textureStyleVector = new IntegerVector(vc);
      IntegerVector textureIndexVector = new IntegerVector(vc);
      fillOnVector.setSize(vc);
      gradientOnVector.setSize(vc);
      textureOnVector.setSize(vc);
      color1Vector.setSize(vc);
      color2Vector.setSize(vc);
      gradientDirectionVector.setSize(vc);
      textureModeVector.setSize(vc);
      textureStyleVector.setSize(vc);
      textureIndexVector.setSize(vc);
      
      fillOnProperty.connectFrom(fillOnVector);
      gradientOnProperty.connectFrom(gradientOnVector);
      textureOnProperty.connectFrom(textureOnVector);
      color1Property.connectFrom(color1Vector);
      color2Property.connectFrom(color2Vector);        
      gradientDirectionProperty.connectFrom(gradientDirectionVector);
      textureModeProperty.connectFrom(textureModeVector);
      textureStyleProperty.connectFrom(textureStyleVector);
      textureIndexProperty.connectFrom(textureIndexVector);        

      for (int ii=0; ii<vc; ii++) { // Response number
         NumericVariable barVariable = (NumericVariable) variableArray[ii];
         // Each response's length goes through a copy of the axis mapper.
         ContinuousRangeToNumericMapper barLengthMapper = new ContinuousRangeToNumericMapper();
         barLengthMapper.shareMap(axisMapper);
         barLengthMapper.input.connectFrom(barVariable.value);

         // Responses without a usable selection variable pass the constant 0 pipe as their
         // highlight.
         NumericPipe highlightOnPipe = HIGHLIGHT_OFF;
         if (selectionVariableArray!=null && selectionVariableArray.length > ii && selectionVariableArray[ii] instanceof NumericVariable
                 && (cellModel.getRuleTargetIdentifier()==null || cellModel.getRuleTargetIdentifier().equals(variableArray[ii].getLabel())) ) {
            highlightOnPipe = ((NumericVariable) selectionVariableArray[ii]).value;
            mrsBar.highlightOn.connectFrom(((NumericVariable) selectionVariableArray[ii]).value);
            if (selectedPercentageVariable != null) {
                mrsBar.highlightPercentage.connectFrom(selectedPercentageVariable.value); 
            }
            mrsBar.highlightFillColor.setValue(cellModel.getGraphModel().getBrushModel().getSelectionColor());
            mrsBar.highlightEdgeColor.setValue(cellModel.getGraphModel().getBrushModel().getSelectionAccentColor());  
         }
         mrsBar.addResponse(barLengthMapper.value, barVariable.value, barVariable.getName(), highlightOnPipe);
            
         FillStyle fillStyle = fillStyles[(ii + fillStyleStartIndex) % fillStyles.length];
         fillOnVector.setValueAt(fillStyle.isVisible(), ii);
         if (fillStyle.isVisible()) {
            int fillType = fillStyle.getFillType();
            color1Vector.setValueAt(fillStyle.getSolidFillColor(), ii);
            color2Vector.setValueAt(fillStyle.getSolidFillColor(), ii);
               
            boolean gradientFillEnabled = fillType==FillStyle.FILL_TYPE_GRADIENT || fillType==FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND;
            gradientOnVector.setValueAt(gradientFillEnabled, ii);
            if (gradientFillEnabled) {
               switch (fillStyle.getGradientFill()) {
                  case FillStyle.GRADIENT_FILL_LEFT_TO_RIGHT:
                     gradientDirectionVector.setValueAt(0, ii);
                  break;
                  case FillStyle.GRADIENT_FILL_DIAGONAL_UP:
                     gradientDirectionVector.setValueAt(2, ii);
                  break;
                  case FillStyle.GRADIENT_FILL_DIAGONAL_DOWN:
                     gradientDirectionVector.setValueAt(3, ii);
                  break;
                  // GRADIENT_FILL_BOTTOM_TO_TOP and any unlisted gradient value fall through to direction 1.
                  default:
                     gradientDirectionVector.setValueAt(1, ii);
                  break;
               }
               // Only gradient GRADIENT_FILL_BOTTOM_TO_TOP swaps begin and end colours between color1 and color2.
               if (fillStyle.getGradientFill() == FillStyle.GRADIENT_FILL_BOTTOM_TO_TOP) {
                  color1Vector.setValueAt(fillStyle.getGradientFillEndColor(), ii);
                  color2Vector.setValueAt(fillStyle.getGradientFillBeginColor(), ii);
               } else {
                  color1Vector.setValueAt(fillStyle.getGradientFillBeginColor(), ii);
                  color2Vector.setValueAt(fillStyle.getGradientFillEndColor(), ii);
               }
            }
               
            // An image fill needs a non-null icon and image and fill type FILL_TYPE_IMAGE,
            // FILL_TYPE_IMAGE_COLOR_BLEND or FILL_TYPE_IMAGE_GRADIENT_BLEND.
            // FILL_TYPE_IMAGE_GRADIENT_BLEND turns on both gradient and texture.
            boolean imageFillEnabled = fillStyle.getImageIcon()!=null && fillStyle.getImageIcon().getImage()!=null && 
               (fillType==FillStyle.FILL_TYPE_IMAGE || fillType==FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND || fillType==FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND);
            textureOnVector.setValueAt(imageFillEnabled, ii);
            if (imageFillEnabled) {
               textureModeVector.setValueAt(fillType==FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND ? 3 : 2, ii);
               textureStyleVector.setValueAt(fillStyle.getImageFill() == FillStyle.IMAGE_FILL_STRETCH ? 4 : 5, ii);
               textureIndexVector.setValueAt(ii, ii);
                  //textureIndexVector index implies the index into the textureImages array for the source of the texture image.
               textureImages[ii] = BaseBar.convertImageToBufferedImage(fillStyle.getImageIcon().getImage());
               // For FILL_TYPE_IMAGE_COLOR_BLEND, gradient is off, so only color1 takes the blend colour and color2
               // keeps the solid colour.
               if (fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND) {
                  color1Vector.setValueAt(fillStyle.getSolidBlendColor(), ii);
               } else if (fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND) {
                  // Fill type FILL_TYPE_IMAGE_GRADIENT_BLEND uses the same swap as line 140, applied to the blend colours.
                  if (fillStyle.getGradientFill() == FillStyle.GRADIENT_FILL_BOTTOM_TO_TOP) {
                     color1Vector.setValueAt(fillStyle.getGradientBlendEndColor(), ii);
                     color2Vector.setValueAt(fillStyle.getGradientBlendBeginColor(), ii);
                  } else {
                     color1Vector.setValueAt(fillStyle.getGradientBlendBeginColor(), ii);
                     color2Vector.setValueAt(fillStyle.getGradientBlendEndColor(), ii);
                  }
               }
            }
         }
      }      
   }
   
   /**
    * Labels a waterfall extra bar with a fixed string: the height when isLabelResponseValue,
    * otherwise the bar ID, through the given formatter. Without a formatter, composite or visible
    * style nothing is built and null is returned.
    */
   private static RasterLabel _addExtraLabel(
      Composite dataLabelComposite, boolean inside,
      ContinuousRangeToNumericMapper responseAxisMapper, ContinuousRangeToNumericMapper responseAxisBaselineMapper, 
      double barHeight, double xTranslation,
      StringToNumericMapper categoryAxisMapper, String barID,
      AdvancedTextStyle textStyle, boolean isVerticalOrientation, double barBaseline,
		Double responseTranslation, Double zTranslation, Formatter labelFormatter,
		boolean isLabelResponseValue) {
      RasterLabel label = null;
      if (labelFormatter != null && dataLabelComposite != null && textStyle != null && textStyle.isVisible()) {
         label = new RasterLabel();
         label.selectEnabled.setValue(false);
         dataLabelComposite.addElement(label);
         label.trimOn.setValue(true);
         
			if (isLabelResponseValue) {
				label.string.setValue(labelFormatter.format(new Double(barHeight)));
			} else {
				label.string.setValue(labelFormatter.format(barID));
			}
			
         Font font = textStyle.getFont();
         label.fontName.setValue(font.getName());
         label.fontSize.setValue(font.getSize());
         label.fontStyle.setValue(font.getStyle());
         label.color.setValue(textStyle.getColor());
         label.shadowColor.setValue(textStyle.getShadowStyle().getColor());
         label.shadowOn.setValue(textStyle.getShadowStyle().isVisible());
         label.shadowOffsetX.setValue((int) textStyle.getShadowStyle().getOffsetX().getMagnitude("px"));
         label.shadowOffsetY.setValue((int) textStyle.getShadowStyle().getOffsetY().getMagnitude("px"));
         label.angle.setValue(textStyle.getBaselineAngle());
         if (isVerticalOrientation) {
            label.horizontalJustification.setValue(1);
            // Justification follows the same rule as _addLabels, decided once from the fixed
            // height.
            int verticalJustification = inside ?
               barHeight < barBaseline ? 3 : 0 :
               barHeight < barBaseline ? 0 : 3;
            label.verticalJustification.setValue(verticalJustification);
         } else {
            label.verticalJustification.setValue(1);
            int horizontalJustification = inside ? 
               barHeight < barBaseline ? 0 : 2 : 
               barHeight < barBaseline ? 2 : 0;
            label.horizontalJustification.setValue(horizontalJustification);
         }
         NumericProperty labelCategory = isVerticalOrientation ? label.transform.translateX : label.transform.translateY;
         StringToNumericMapper labelCategoryAxisMapper = new StringToNumericMapper();
         labelCategoryAxisMapper.shareMap(categoryAxisMapper);
         labelCategoryAxisMapper.input.setValue(barID);
         // A NaN translation skips the category adjustment and connects categoryAxisMapper itself.
         if (!Double.isNaN(xTranslation)) {
            Calculator categoryAdjustment = new Calculator("inA + inB");
            categoryAdjustment.inA.connectFrom(labelCategoryAxisMapper);
            categoryAdjustment.inB.setValue(xTranslation);
            labelCategory.connectFrom(categoryAdjustment);
         } else {
            labelCategory.connectFrom(categoryAxisMapper);
         }
         NumericProperty labelResponse = isVerticalOrientation ? label.transform.translateY : label.transform.translateX; 
         ContinuousRangeToNumericMapper extraBarHeightMapper = new ContinuousRangeToNumericMapper();
         extraBarHeightMapper.shareMap(responseAxisMapper);
         extraBarHeightMapper.input.setValue(barHeight);
			
			if (responseTranslation != null) {
		      // Same response adjustment as the waterfall case of _addLabels, chosen once since
		      // the height is fixed.
		      String adjustString = barHeight >= barBaseline ? "inB + inC " : " inB + inC - 3 ";
				Calculator responseAdjustment = new Calculator(adjustString);
				responseAdjustment.inB.connectFrom(extraBarHeightMapper);
				responseAdjustment.inC.setValue(responseTranslation);
				labelResponse.connectFrom(responseAdjustment);  
			} else {
				labelResponse.connectFrom(extraBarHeightMapper);  
			}
      }
      return label;
   }

   /**
    * Draws a non-selectable bar at the category of barID, from the baseline to a fixed height,
    * copying geometry and edges from mimicBar. translateX is set in both orientations.
    */
   private static Bar _addExtraBar(
      Composite extraBarComposite, boolean inside, Bar mimicBar, FillStyle fillStyle,
      ContinuousRangeToNumericMapper responseAxisMapper, ContinuousRangeToNumericMapper responseAxisBaselineMapper,
      double barHeight, double xTranslation,
      StringToNumericMapper categoryAxisMapper, String barID) {
      Bar extraBar = null;
      if (extraBarComposite != null) {
         extraBar = new Bar();
         Util.selectDisable(extraBar);
         extraBarComposite.addElement(extraBar);
         if (mimicBar != null) {
            extraBar.setTwoD(mimicBar.isTwoD());
            extraBar.thickness.setValue(mimicBar.thickness.getValue());
            extraBar.verticalOn.setValue(mimicBar.verticalOn.getValue());
            extraBar.edgeOn.setValue(mimicBar.edgeOn.getValue());
            extraBar.edgeColor.setValue(mimicBar.edgeColor.getValue());
            extraBar.edgeWidth.setValue(mimicBar.edgeWidth.getValue());
            extraBar.marker3DShape.setValue(mimicBar.marker3DShape.getValue());
         }
         _applyFillStyle(extraBar, fillStyle);
         extraBar.startValue.connectFrom(responseAxisBaselineMapper);
         ContinuousRangeToNumericMapper extraBarHeightMapper = new ContinuousRangeToNumericMapper();
         extraBarHeightMapper.shareMap(responseAxisMapper);
         extraBarHeightMapper.input.setValue(barHeight);
         extraBar.endValue.connectFrom(extraBarHeightMapper);
         extraBar.transform.translateX.setValue(xTranslation);
         StringToNumericMapper extraBarCategoryAxisMapper = new StringToNumericMapper();
         extraBarCategoryAxisMapper.shareMap(categoryAxisMapper);
         extraBarCategoryAxisMapper.input.setValue(barID);
         extraBar.position.connectFrom(extraBarCategoryAxisMapper);
      }
      return extraBar;
   }     
   
   /**
    * Colours a bar from a numeric style-by through the cell's continuous map, or its discrete map
    * when none exists. Palette 11805 with the continuous map, or 11804 with the discrete one,
    * builds a two-colour gradient split at the baseline; other palettes set one colour.
    */
   private static void _applyNumericStyleByColors(Bar bar, NumericVariable styleByVariable, BarLineChartModel barLineChartModel, BarLineChartCellModel cellModel, double barBaseline) {
      ContinuousRangeToColorMapper cr2cm = cellModel.getValueToContinuousColor();
      DiscreteRangeToColorMapper dr2cm = cellModel.getValueToDiscreteColor();
      
      if (cr2cm != null) {
         if (barLineChartModel.getColorPaletteType() == 11805) {
            double legendBaseline = 0;
            if (cellModel.getResultingLegendBaseline() != null) {
               legendBaseline = cellModel.getResultingLegendBaseline().doubleValue();
            }
            ContinuousRangeToColorMapper color1Mapper = new ContinuousRangeToColorMapper();
            color1Mapper.shareMap(cr2cm);
            // At or above the baseline, color1 shows the value and color2 the legend baseline;
            // below it they swap. For example baseline 0, legend baseline 0 and value 5 give the
            // colours of 5 and 0; value -3 gives those of 0 and -3.
            Calculator c1 = new Calculator(new StringBuffer("inA<").append(barBaseline).append("?").append(legendBaseline).append(":inA").toString());
            c1.inA.connectFrom(styleByVariable.value);
            color1Mapper.input.connectFrom(c1);
            
            ContinuousRangeToColorMapper color2Mapper = new ContinuousRangeToColorMapper();
            color2Mapper.shareMap(cr2cm);
            Calculator c2 = new Calculator(new StringBuffer("inA<").append(barBaseline).append("?inA:").append(legendBaseline).toString());
            c2.inA.connectFrom(styleByVariable.value);
            color2Mapper.input.connectFrom(c2);
               
            bar.gradientOn.setValue(true);
            bar.gradientDirection.setValue(1);
            bar.color1.connectFrom(color1Mapper);
            bar.color2.connectFrom(color2Mapper);
         } else {
            ContinuousRangeToColorMapper colorMapper = new ContinuousRangeToColorMapper();
            colorMapper.shareMap(cr2cm);
            colorMapper.input.connectFrom(styleByVariable.value);
            bar.color1.connectFrom(colorMapper);
         }
      } else if (dr2cm != null) {
         if (barLineChartModel.getColorPaletteType() == 11804) {
            double legendBaseline = 0;
            if (cellModel.getResultingLegendBaseline() != null) {
               legendBaseline = cellModel.getResultingLegendBaseline().doubleValue();
            }
            DiscreteRangeToColorMapper color1Mapper = new DiscreteRangeToColorMapper();
            color1Mapper.shareMap(dr2cm);
            Calculator c1 = new Calculator(new StringBuffer("inA<").append(barBaseline).append("?").append(legendBaseline).append(":inA").toString());
            c1.inA.connectFrom(styleByVariable.value);
            color1Mapper.input.connectFrom(c1);
            
            DiscreteRangeToColorMapper color2Mapper = new DiscreteRangeToColorMapper();
            color2Mapper.shareMap(dr2cm);
            Calculator c2 = new Calculator(new StringBuffer("inA<").append(barBaseline).append("?inA:").append(legendBaseline).toString());
            c2.inA.connectFrom(styleByVariable.value);
            color2Mapper.input.connectFrom(c2);
            
            bar.gradientOn.setValue(true);
            bar.gradientDirection.setValue(1);
            bar.color1.connectFrom(color1Mapper);
            bar.color2.connectFrom(color2Mapper);
         } else {
            DiscreteRangeToColorMapper colorMapper = new DiscreteRangeToColorMapper();
            colorMapper.shareMap(dr2cm);
            colorMapper.input.connectFrom(styleByVariable.value);
            bar.color1.connectFrom(colorMapper);
         }
      }
   }

	/**
	 * Marks the part of a bar beyond a threshold. An upper threshold below the baseline or at
	 * +Infinity is dropped, as is a lower one above the baseline or at -Infinity; with both
	 * dropped nothing is set.
	 */
	private static void _applyThreshold(final Bar bar, final double axisBaseline, double axisLowerThreshold,
    		double axisUpperThreshold, final FillStyle lowerThresholdFillStyle,
    		final FillStyle upperThresholdFillStyle, final NumericPipe value,
    		final ContinuousRangeToNumericMapper axisMapper)
    {
        NumericRangeSegment[] rs;
        if ((!Double.isNaN(axisUpperThreshold) && axisUpperThreshold < axisBaseline)
        		|| axisUpperThreshold == Double.POSITIVE_INFINITY)
        {
            axisUpperThreshold = Double.NaN;
        }

        if ((!Double.isNaN(axisLowerThreshold) && axisLowerThreshold > axisBaseline)
        		|| axisLowerThreshold == Double.NEGATIVE_INFINITY)
        {
            axisLowerThreshold = Double.NaN;
        }

        if (!Double.isNaN(axisUpperThreshold) || !Double.isNaN(axisLowerThreshold))
        {
            // Values below the baseline take the lower threshold colour, all others the upper one.
            rs = _newBaselineRangeSegments(axisBaseline, lowerThresholdFillStyle.getSolidFillColor(),
            		upperThresholdFillStyle.getSolidFillColor());

            // Set up a mapper to choose the threshold color by the side of the baseline the value falls on.
            final DiscreteRangeToColorMapper thresholdColorMapper = new DiscreteRangeToColorMapper();
            thresholdColorMapper.setRangeSegments(rs);
            thresholdColorMapper.input.connectFrom(value);

            bar.thresholdColor.connectFrom(thresholdColorMapper);

            // Set up a numeric mapper that maps values below the baseline
            // to the lower threshold and values at or above the baseline
            // to the upper threshold. A missing threshold maps to
            // -Infinity or +Infinity respectively.
            rs = _newBaselineRangeSegments(axisBaseline,
            		new Double(Double.isNaN(axisLowerThreshold) ? Double.NEGATIVE_INFINITY : axisLowerThreshold),
            		new Double(Double.isNaN(axisUpperThreshold) ? Double.POSITIVE_INFINITY : axisUpperThreshold));

            // The output of this mapper is either a threshold, -Infinity, or +Infinity.
            final DiscreteRangeToNumericMapper thresholdSwitchMapper = new DiscreteRangeToNumericMapper();
            // For example baseline 0, upper threshold 50 and no lower one: value 70 maps to 50,
            // and value -5 maps to -Infinity.
            thresholdSwitchMapper.setRangeSegments(rs);
            thresholdSwitchMapper.input.connectFrom(value);

            // Use a continuous mapper to map the output of the numeric
            // mapper through the axis mapper.
            final ContinuousRangeToNumericMapper thresholdMapper = new ContinuousRangeToNumericMapper();
            thresholdMapper.shareMap(axisMapper);
            thresholdMapper.input.connectFrom(thresholdSwitchMapper);
            bar.thresholdValue.connectFrom(thresholdMapper);

            // Apply the threshold properties.
            bar.thresholdOn.setValue(true);
        }

    }

	/**
	 * A value equal to the baseline falls in the upper segment, since only the lower segment
	 * excludes its maximum.
	 */
	private static NumericRangeSegment[] _newBaselineRangeSegments(final double axisBaseline,
    		final Object belowValue, final Object aboveValue)
    {
        // Set up two range segments, one for below the baseline and one for above, and
        // assign the input values to the proper segments. The full range of
        // values must be covered (to Infinity).
        final NumericRangeSegment[] rangeSegments = new NumericRangeSegment[] { new NumericRangeSegment(),
                new NumericRangeSegment() };
        rangeSegments[0].setMin(Double.NEGATIVE_INFINITY);
        rangeSegments[0].setMax(axisBaseline);
        rangeSegments[0].setMaxExclude(true);
        rangeSegments[0].setValue(belowValue);
        rangeSegments[1].setMin(axisBaseline);
        rangeSegments[1].setMax(Double.POSITIVE_INFINITY);
        rangeSegments[1].setValue(aboveValue);
        return rangeSegments;
    }

	/**
	 * Builds a label at a fixed position. Justification codes are translated: vertical 1 to 0, 0
	 * to 1 and anything else to 3; horizontal 4 to 2, 0 to 1 and anything else to 0. A
	 * three-element position also sets z.
	 */
	private static RasterLabel _addALabel(final Composite composite, final String text,
    		final double[] position, final TextStyle textStyle,
    		final int horizontalJustify, final int verticalJustify)
	{
		final RasterLabel label = new RasterLabel();
		label.selectEnabled.setValue(false);// Disable until wired down
		final Font font = textStyle.getFont();
        label.fontName.setValue(font.getName());
        label.fontSize.setValue(font.getSize());
        label.fontStyle.setValue(font.getStyle());
        label.color.setValue(textStyle.getColor());
        label.shadowColor.setValue(textStyle.getShadowStyle().getColor());
        label.shadowOn.setValue(textStyle.getShadowStyle().isVisible());
        label.shadowOffsetX.setValue((int) textStyle.getShadowStyle().getOffsetX().getMagnitude("px"));
        label.shadowOffsetY.setValue((int) textStyle.getShadowStyle().getOffsetY().getMagnitude("px"));

        // Position the label, and set its justification.
        final double xpos = position[0];
        final double ypos = position[1];

        if (verticalJustify == 1)
        {
            label.verticalJustification.setValue(0);
        } else if (verticalJustify == 0)
        {
            label.verticalJustification.setValue(1);
        } else
        {
            label.verticalJustification.setValue(3);
        }

        if (horizontalJustify == 4)
        {
            label.horizontalJustification.setValue(2);
        } else if (horizontalJustify == 0)
        {
            label.horizontalJustification.setValue(1);
        } else
        {
            label.horizontalJustification.setValue(0);
        }

        if (textStyle instanceof AdvancedTextStyle)
        {
            label.angle.setValue(((AdvancedTextStyle) textStyle).getBaselineAngle());
        }

        label.transform.translateX.setValue(xpos);
        label.transform.translateY.setValue(ypos);

        if (position.length == 3)
        {
            label.transform.translateZ.setValue(position[2]);
        }

        // do it last
        label.string.setValue(text);

        // Make the label selectable again
        label.selectEnabled.setValue(true);

        composite.addElement(label);
        return label;
	}

	/**
	 * Preferred size cache; setBounds recomputes it, and getPreferredSize returns it once set.
	 */
	Dimension cachedPreferredSize = null;

	/**
	 * Returns the cache when set; otherwise computes it, falling back to the superclass when the
	 * cell lacks a category variable, a category axis model or any response axis.
	 */
	public Dimension getPreferredSize()
	{
		if (cachedPreferredSize != null)
		{
			return cachedPreferredSize;
		}
		return (cachedPreferredSize = _getPreferredSize()) == null ? super.getPreferredSize() : cachedPreferredSize;
	}
	/**
	 * The response-direction size is the tallest response axis body; the category-direction size
	 * comes from the per-category size. Both are swapped for horizontal orientation and the 3D
	 * depth is added.
	 */
	private Dimension _getPreferredSize()
	{
		final AxisCellModel responseAxisCellModel = cellModel.getResponseAxisCellModel();
		final AxisCellModel response2AxisCellModel = cellModel.getResponse2AxisCellModel();

		if (categoryVariable != null && categoryAxisCellModel != null &&
				(responseAxisCellModel != null || response2AxisCellModel != null)
				)
		{
			int
			categoryAxisPlacementAdjustment,
			categoryAxisStartMargin,
			categoryAxisEndMargin,
			responseAxisPlacementAdjustment,
			responseAxis2PlacementAdjustment,
			responseAxis1StartMargin,
			responseAxis1EndMargin,
			responseAxis2StartMargin,
			responseAxis2EndMargin,
			responseAxis1BodyHeight = 0,
			responseAxis2BodyHeight = 0,
			size,
			w,
			h,
			titleCategoryAdj,
			titleResponseAdj,
			titleResponse2Adj;

			final Rectangle bounds = getBounds();

			int
			numMargins,
			responseAxisCellIdealPreferredLength;

			AxisModel tmpModel;
			BaseLength tmpOffset;
			boolean
			tmpExtendMargins,
			startOffsetIsNull,
			endOffsetIsNull,
			startExtendMargin,
			endExtendMargin;

			if (isVerticalOrientation == true)
			{
				categoryAxisPlacementAdjustment = categoryAxisCellModel.getCatAxisAdj().intValue();//May or may not have changed

				if (responseAxisCellModel != null)
				{
					responseAxisPlacementAdjustment = responseAxisCellModel.getMargin().height;

					// A zero margin with zero bounds means the cell has not been laid out yet, so
					// the preferred margin stands in.
					if (responseAxisPlacementAdjustment == 0 && bounds.width == 0 && bounds.height == 0)
					{
						responseAxisPlacementAdjustment = responseAxisCellModel.getPreferredMargin().height;
					}
				} else
				{
					responseAxisPlacementAdjustment = 0;
				}

				if (response2AxisCellModel != null)
				{
					responseAxis2PlacementAdjustment = response2AxisCellModel.getMargin().height;

					if (responseAxis2PlacementAdjustment == 0 && bounds.width == 0 && bounds.height == 0)
					{
						responseAxis2PlacementAdjustment = response2AxisCellModel.getPreferredMargin().height;
					}
				} else
				{
					responseAxis2PlacementAdjustment = 0;
				}

				titleCategoryAdj = categoryAxisCellModel.getTitleWidth().intValue();
				titleResponseAdj = responseAxisCellModel != null ? responseAxisCellModel.getTitleHeight().intValue()
						: 0;
				titleResponse2Adj = response2AxisCellModel != null ? response2AxisCellModel.getTitleHeight()
						.intValue() : 0;

			} else
			{
				final int maxRow = cellModel.getMaxRow();
				final int maxColumn = cellModel.getMaxColumn();

				// With more than one cell, the category axis title is drawn once
				// for the whole layout; only the first row and column reserve space for it.
				if (maxRow + maxColumn > 0
						&& categoryAxisCellModel.getGTKAxis(categoryAxisMapper).getStyle().isTitleOn())
				{
					final int col = getColumn();
					final int row = getRow();
					categoryAxisCellModel.setComputeTitleHeightEnabled(false);
					categoryAxisCellModel.setComputeTitleWidthEnabled(false);
					categoryAxisCellModel.setTitleBreak(null);
					getChannel().glSelect2DFont(categoryAxisCellModel.getAxisModel().getLabelTextStyle().getFont());
					// The title height is the text height plus 4; the reserved width is half the
					// text width plus 4.
					final int titleHeight = (int) (getChannel().glGetTextHeight(categoryAxisCellModel.getTitle()) + 4.0);
					final int titleWidth = (int) (getChannel().glGetTextWidth(categoryAxisCellModel.getTitle()) / 2.0 + 4.0);
					categoryAxisCellModel.getGTKAxis(categoryAxisMapper).getStyle().setTitleOn(false);
					categoryAxisCellModel.setTitleWidth(new Double(titleWidth));

					// The first cell keeps the full title height and placement 11303. Other cells
					// turn the title off, the first row keeping the height and the first column
					// keeping the width.
					if (col == 0 && row == 0)
					{
						categoryAxisCellModel.setTitleHeight(new Double(titleHeight));
						categoryAxisCellModel.setTitlePlacementType(11303);
					} else
					{
						categoryAxisCellModel.setTitleOn(Boolean.FALSE);

						if (row == 0)
						{
							categoryAxisCellModel.setTitleHeight(new Double(titleHeight));
							categoryAxisCellModel.setTitleWidth(new Double(0.0));
						} else if (col == 0)
						{
							categoryAxisCellModel.setTitleHeight(new Double(0.0));
							categoryAxisCellModel.setTitleWidth(new Double(titleWidth));
						} else
						{
							categoryAxisCellModel.setTitleHeight(new Double(0.0));
							categoryAxisCellModel.setTitleWidth(new Double(0.0));
						}
					}
				}

				categoryAxisPlacementAdjustment = categoryAxisCellModel.getResAxisAdj().intValue();//May or may not have changed

				if (responseAxisCellModel != null)
				{
					responseAxisPlacementAdjustment = responseAxisCellModel.getMargin().width;

					if (responseAxisPlacementAdjustment == 0 && bounds.width == 0 && bounds.height == 0)
					{
						responseAxisPlacementAdjustment = responseAxisCellModel.getPreferredMargin().width;
					}
				} else
				{
					responseAxisPlacementAdjustment = 0;
				}

				if (response2AxisCellModel != null)
				{
					responseAxis2PlacementAdjustment = response2AxisCellModel.getMargin().width;

					if (responseAxis2PlacementAdjustment == 0 && bounds.width == 0 && bounds.height == 0)
					{
						responseAxis2PlacementAdjustment = response2AxisCellModel.getPreferredMargin().width;
					}
				} else
				{
					responseAxis2PlacementAdjustment = 0;
				}

				titleCategoryAdj = categoryAxisCellModel.getTitleHeight().intValue();

				titleResponseAdj = responseAxisCellModel != null ? responseAxisCellModel.getTitleWidth().intValue()
						: 0;
				titleResponse2Adj = response2AxisCellModel != null ? response2AxisCellModel.getTitleWidth().intValue()
						: 0;
			}

			if (responseAxisCellModel != null)
			{
				tmpModel = barLineChartModel.getResponseAxisModel();
				tmpOffset = tmpModel.getStartOffset();
				startOffsetIsNull = (tmpOffset == null);
				responseAxis1StartMargin = startOffsetIsNull ? 0
						: (int) tmpOffset.getMagnitude("px");

				tmpOffset = tmpModel.getEndOffset();
				endOffsetIsNull = (tmpOffset == null);
				responseAxis1EndMargin = endOffsetIsNull ? 0
						: (int) tmpOffset.getMagnitude("px");

				tmpExtendMargins = responseAxisCellModel.getExtendToMargin();

				startExtendMargin = startOffsetIsNull &&
				(tmpExtendMargins == true || responseAxisCellModel.getExtendToStartMargin() == true);

				endExtendMargin = endOffsetIsNull &&
				(tmpExtendMargins == true || responseAxisCellModel.getExtendToEndMargin() == true);

				// numMargins counts the ends that extend into the margin, from 0 to 2.
				numMargins = (endExtendMargin == true) ? 1 : 0;

				if (startExtendMargin == true)
				{
					numMargins++;
				}

				responseAxisCellIdealPreferredLength = responseAxisCellModel.getIdealPreferredLength()
						.intValue();

				// Body length is the ideal axis length, one margin per extended end, the explicit
				// offsets, the category adjustment and the title. For example 300 ideal, both ends
				// extended with margin 10, adjustment 20 and title 15 give 300 + 20 + 20 + 15 =
				// 355.
				responseAxis1BodyHeight = responseAxisCellIdealPreferredLength + numMargins *
				responseAxisPlacementAdjustment +
				responseAxis1StartMargin + responseAxis1EndMargin +
				categoryAxisPlacementAdjustment + titleResponseAdj;
			}

			if (response2AxisCellModel != null)
			{
				tmpModel = barLineChartModel.getResponse2AxisModel();
				tmpOffset = tmpModel.getStartOffset();
				startOffsetIsNull = (tmpOffset == null);
				responseAxis2StartMargin = startOffsetIsNull ? 0
						: (int) tmpOffset.getMagnitude("px");

				tmpOffset = tmpModel.getEndOffset();
				endOffsetIsNull = (tmpOffset == null);
				responseAxis2EndMargin = endOffsetIsNull ? 0
						: (int) tmpOffset.getMagnitude("px");

				tmpExtendMargins = response2AxisCellModel.getExtendToMargin();

				startExtendMargin = startOffsetIsNull &&
				(tmpExtendMargins == true || response2AxisCellModel.getExtendToStartMargin() == true);

				endExtendMargin = endOffsetIsNull &&
				(tmpExtendMargins == true || response2AxisCellModel.getExtendToEndMargin() == true);

				numMargins = (endExtendMargin == true) ? 1 : 0;

				if (startExtendMargin == true)
				{
					numMargins++;
				}
				responseAxisCellIdealPreferredLength = response2AxisCellModel.getIdealPreferredLength()
						.intValue();

				responseAxis2BodyHeight = responseAxisCellIdealPreferredLength + numMargins *
				responseAxis2PlacementAdjustment +
				responseAxis2StartMargin + responseAxis2EndMargin +
				categoryAxisPlacementAdjustment + titleResponse2Adj;
			}
			h = Math.max(responseAxis1BodyHeight, responseAxis2BodyHeight);

			// Space taken by one bar including the gap to the next one.
			final int barWidth = (int) (
			barLineChartModel.getBarWidth().getMagnitude("px") +
			barLineChartModel.getBarWidthSpace().getMagnitude("px"));

			// Each category gets at least one bar plus its gap, or the owner's stride if larger.
			size = Math.max(barWidth, maxPreferredCategoryAxisStride);

			tmpModel = barLineChartModel.getCategoryAxisModel();
			tmpOffset = tmpModel.getStartOffset();
			startOffsetIsNull = (tmpOffset == null);
			categoryAxisStartMargin = startOffsetIsNull ? 0 : (int) tmpOffset
					.getMagnitude("px");

			tmpOffset = tmpModel.getEndOffset();
			endOffsetIsNull = (tmpOffset == null);
			categoryAxisEndMargin = endOffsetIsNull ? 0 : (int) tmpOffset
					.getMagnitude("px");

			tmpExtendMargins = categoryAxisCellModel.getExtendToMargin();

			startExtendMargin = startOffsetIsNull &&
			(tmpExtendMargins == true ||
					categoryAxisCellModel.getExtendToStartMargin() == true);

			endExtendMargin = endOffsetIsNull &&
			(tmpExtendMargins == true ||
					categoryAxisCellModel.getExtendToEndMargin() == true);

			numMargins = ((startExtendMargin == true) ? 1 : 0) + ((endExtendMargin == true) ? 1 : 0);

			// Category length is size times the gaps between categories, plus the larger of one
			// size and the margin extensions with offsets, plus the title. For example size 30, 5
			// categories, no margins and title 12 give 30 * 4 + 30 + 12 = 162.
			w = size * (categoryUniqueValueCount - 1) + Math.max(size, numMargins *
					categoryAxisCellModel.getPreferredMargin().width + categoryAxisStartMargin +
					categoryAxisEndMargin) + titleCategoryAdj;

			if (categoryUniqueValueCount > 0) 
			{
				if ((responseAxisCellModel != null && responseAxisCellModel.getCellCount().intValue()==1) ||
						(response2AxisCellModel != null && response2AxisCellModel.getCellCount().intValue()==1)) 
				{
					// Add space between the category ticks if there is only one response axis cell;
					// allow for up to 8 ticks
					int x = Math.min(8, categoryUniqueValueCount);
					double categoryTickSpace;
					if (isVerticalOrientation)
					{
						// w/categoryUniqueValueCount is the space taken by one category,
						// so x times that is the space consumed by x categories
						categoryTickSpace = Math.min(x * ((double)w/categoryUniqueValueCount),MAX_PREFERRED_ADJUSTED_RESPONSE_AXIS);
						h = Math.max((int)(categoryTickSpace),h);
					}
					else
					{
						// h/categoryUniqueValueCount is the space per category along the response length,
						// so x times that is the space consumed by x categories
						categoryTickSpace = Math.min(x * ((double)h/categoryUniqueValueCount),MAX_PREFERRED_ADJUSTED_RESPONSE_AXIS);
						w = Math.max((int)(categoryTickSpace),w);
					}
				}
			}
			// Depth as last set by setBounds.
			final Dimension depth = categoryAxisCellModel.getDepth();
			if (isVerticalOrientation == true)
			{
				return new Dimension(w + depth.width, h + depth.height);
			}
			// Horizontal orientation swaps the two sizes, so the response size becomes the width.
			return new Dimension(h + depth.width, w + depth.height);
		}

		return null;
	}

	AlignableComponentConstraints cachedAlignableComponentConstraints = null;

	/**
	 * HIGHLIGHT_OFF becomes a constant 0 pipe for responses without a selection variable.
	 */
	static
	{
		HIGHLIGHT_OFF.setValue(0.0);

	}

	/**
	 * A 12-point length converted to py and truncated, times 21; it caps the response length that
	 * category ticks may request in _getPreferredSize.
	 */
	private final static int MAX_PREFERRED_ADJUSTED_RESPONSE_AXIS = (int)new BaseLength(12.0,"pt").getMagnitude("py") * 21;

	/**
	 * Cached on first call, after which the size argument is ignored.
	 */
	public AlignableComponentConstraints getPreferredAlignableComponentConstraints(final Dimension size)
	{
		if (cachedAlignableComponentConstraints != null)
		{
			return cachedAlignableComponentConstraints;
		}
		return cachedAlignableComponentConstraints = _getPreferredAlignableComponentConstraints(size);

	}

	/**
	 * Reserves space at the top for outside labels: the tallest font height among outside bar and
	 * marker labels that are shown.
	 */
	public AlignableComponentConstraints _getPreferredAlignableComponentConstraints(final Dimension size)
	{
		final AlignableComponentConstraints constraints = new AlignableComponentConstraints();

		final BarLineChartModel barLineChartModel = cellModel.getBarLineChartModel();
		// calculate the top of the label
		final Channel channel = getChannel();
		int top=0;
		if (barLineChartModel.getOutsideBarLabelContent()==10603
				|| barLineChartModel.getOutsideBarLabelContent()==10602
				|| outsideBarLabelVariableArray!=null)
		{
			channel.glSelect2DFont(barLineChartModel.getOutsideBarLabelTextStyle().getFont());
			top = (int)Math.ceil(channel.glGetTextHeight());
		}
		if (barLineChartModel.getOutsideMarkerLabelContent()==10603
				|| barLineChartModel.getOutsideMarkerLabelContent()==10602
				|| outsideMarkerLabelVariableArray!=null)
		{
			channel.glSelect2DFont(barLineChartModel.getOutsideMarkerLabelTextStyle().getFont());
			top = Math.max(top, (int)Math.ceil(channel.glGetTextHeight()));
		}
		constraints.setInnerMargin(new Insets(top,0,0,0));
		return constraints;
	}
    /**
     * Lays out the cell for new bounds: sizes the category axis, the common bar width and the 3D
     * depth, the shared outer margins and the response axes, shrinks label fonts to fit, then
     * caches the preferred size and refreshes the channel. Depth is zeroed first so axis sizes are
     * measured without it.
     */
    public void setBounds(int x, int y, int width, int height) {
        Dimension depth = categoryAxisCellModel.getDepth();

        if (depth != null) {
            // zero out depth so that we can get true pref size of the axiscell
            depth.height = 0;
            depth.width = 0;
        }
        super.setBounds(x, y, width, height);

        // Response axes may use the whole chart area; the category axis at most 40 percent, or 30
        // percent when values are pushed to fit.
        double maxResAxisPercentage = 1.0d;
        double maxCatAxisPercentage = 0.4d;
        if (categoryAxisCellModel.getAxisModel().getValueFitPolicy() == GraphConstants.Fit.PUSH) {
            maxCatAxisPercentage = 0.3d;
        }
        AxisCellModel responseAxisCellModel = cellModel.getResponseAxisCellModel();
        AxisCellModel response2AxisCellModel = cellModel.getResponse2AxisCellModel();

        if (categoryVariable != null && categoryAxisCellModel != null
            && (responseAxisCellModel != null || response2AxisCellModel != null)) {

            Dimension margin = categoryAxisCellModel.getMargin();
            margin.width = 0;
            margin.height = 0;

            Dimension ancMargin = cellModel.getCategoryAxisCellModel().getPreferredMargin();
            Dimension prefMargin = categoryAxisCellModel.getPreferredMargin();
            // Integrated axis: length follows the category stride and the title is dropped
            if (isCategoryAxisIntegrated) {
                // For example 5 categories with stride 50 give length 200 and half-stride margins
                // of 25; a reversed axis starts at 200 and steps by -50.
                double axisLength = 0d;
                if (isVerticalOrientation) {
                    prefMargin.width = ancMargin.width;
                    margin.width = (int) categoryAxisStride / 2;
                }
                else {
                    prefMargin.height = ancMargin.height;
                    margin.height = (int) categoryAxisStride / 2;
                }
                StringToNumericMapper sm = (StringToNumericMapper) categoryAxisCellModel.getMapper();
                axisLength = (sm.getUniqueValueCount() - 1) * categoryAxisStride;
                categoryAxisCellModel.setLength(new Double(axisLength));
                categoryAxisCellModel.setTitleHeight(new Double(0));
                categoryAxisCellModel.setTitleWidth(new Double(0));
                if (isAxisReverse(categoryAxisCellModel)) {
                    sm.setStrideValue(-categoryAxisStride);
                    sm.setStartValue(axisLength);
                }
                else {
                    sm.setStrideValue(categoryAxisStride);
                    sm.setStartValue(0d);
                }
            }
            else if(isVerticalOrientation) {
                prefMargin.width = ancMargin.width;
                categoryAxisCellModel.computeParameters(
                    getChannel(),
                    width,
                    maxCatAxisPercentage * height);
            }
            else {
                prefMargin.height = ancMargin.height;
                categoryAxisCellModel.computeParameters(
                    getChannel(),
                    maxCatAxisPercentage * width,
                    height);
            }

            AxisModel categoryAxisModel = barLineChartModel.getCategoryAxisModel();
            BaseLength bl = categoryAxisModel.getStartOffset();
            boolean categoryStartOffset = bl != null;
            bl = categoryAxisModel.getEndOffset();
            boolean categoryEndOffset = bl != null;
            boolean categoryExtendToMargins = categoryAxisCellModel.getExtendToMargin();
            boolean categoryExtendToStartMargin = !categoryStartOffset && (categoryExtendToMargins ||
                                                  categoryAxisCellModel.getExtendToStartMargin());
            boolean categoryExtendToEndMargin = !categoryEndOffset && (categoryExtendToMargins ||
                                                categoryAxisCellModel.getExtendToEndMargin());

            int numMargins = categoryExtendToEndMargin? 1:0;
            if (categoryExtendToStartMargin) {
                numMargins ++;
            }
            double totalBarWidth =
                (barLineChartModel.getBarWidth()).getMagnitude("px");
            double totalBarWidthMargin =
                (barLineChartModel.getBarWidthSpace()).getMagnitude("px");
            double barPercentage = totalBarWidth/(totalBarWidth+totalBarWidthMargin);
            double totalCategoryWidth = 0d;

            // A 0 stride falls back to the cell size minus the title, divided by the unique count
            // plus one in 3D. For example width 420, title 20, 8 categories and depth give 400 /
            // 9, about 44.4.
            double stride = Math.abs(categoryAxisMapper.getStrideValue());
            if (stride == 0) {
                double uvc = categoryVariable.getUniqueValueCount();
                if (uvc > 0) {
                    if (isVerticalOrientation) {
                    stride = (width - categoryAxisCellModel.getTitleWidth().intValue())/
                                 (uvc + (categoryAxisCellModel.getDepth().width > 0? 1:0));
                    }
                    else {
                        stride = (height - categoryAxisCellModel.getTitleHeight().intValue())/
                                    (uvc + (categoryAxisCellModel.getDepth().height > 0? 1:0));

                    }
                }
            }
            if (stride > 0d) {
                // The same growth rule as in construct; the shared cache keeps the smallest bar
                // width seen across cells.
                if (barLineChartModel.isGrowBarWidthEnabled() ||  stride * barPercentage < totalBarWidth) {
                    totalCategoryWidth = stride;
                    totalBarWidth = stride * barPercentage;
                }

                Double cbw = cellModel.getCommonBarWidth();
                if (cbw == null  || totalBarWidth <  cbw) {
                    cellModel.setCommonCategoryWidth(new Double(totalCategoryWidth));
                    cellModel.setCommonBarWidth(new Double(totalBarWidth));
                }
            }
            // now we have our common bar width, we need to compute depth accordingly
            if (barLineChartModel.getDimension() == 10101 &&
                cellModel.getCommonBarWidth() != null) {
                if (isVerticalOrientation) {
                    int barThickness = (int)(cellModel.getCommonBarWidth() / (cellModel.getMaxBarsPerCategory().intValue() + 2.0d));
                    depth.width = depth.height = (int) (barThickness * (0.3d / cosAng));
                    if (depth.width < 3) {
                        depth.height = 0;
                        depth.width = 0;
                    }
                }
                else  {
                    int barThickness = (int)(cellModel.getCommonBarWidth() / (cellModel.getMaxBarsPerCategory().intValue() + 2.0d));
                    depth.width = depth.height = (int) (barThickness * (0.3d / cosAng));
                    if (depth.height < 3) {
                        depth.height = 0;
                        depth.width = 0;
                    }
                }
            }
            Insets outerMargin = cellModel.getOuterMargin();
            Dimension resMargin = null;
            if (isVerticalOrientation) {
                // The category margin is at least half a bar, so end bars stay inside.
                if (cellModel.getCommonBarWidth() != null) {
                    prefMargin.width = Math.max(ancMargin.width, cellModel.getCommonBarWidth().intValue() / 2);
                }
                else {
                    prefMargin.width = ancMargin.width;
                }
                // The category axis is recomputed when the width no longer matches its length plus
                // margins and depth.
                if (width != categoryAxisCellModel.getLength().intValue() +
                    2 * margin.width + depth.width) {
                    categoryAxisCellModel.computeParameters(
                        getChannel(),
                        width,
                        maxCatAxisPercentage * height);
                }

                // The bottom adjustment is at least 55 percent of the larger response value font
                // size in py, for each axis that shows values and has data. For example a size of
                // 20 py gives 11.
                int minCatAxisAdj = 0;
                if (barLineChartModel.getResponseAxisModel().getValueTextStyle().isVisible() &&
                    (barLineChartModel.getResponseAxisModel().isVisible())
                    && ((barVariableCount + this.lineVariableCount)> 0)) {

                    minCatAxisAdj = (int) new BaseLength(
                        barLineChartModel.getResponseAxisModel()
                            .getValueTextStyle().getFont().getSize(), "pt").getMagnitude(
                        "py");
                }
                if (barLineChartModel.getResponse2AxisModel().getValueTextStyle().isVisible() &&
                    (barLineChartModel.getResponse2AxisModel().isVisible())
                    && ((bar2VariableCount + this.line2VariableCount)> 0)) {

                    minCatAxisAdj = Math.max(minCatAxisAdj, (int) new BaseLength(
                        barLineChartModel.getResponse2AxisModel()
                            .getValueTextStyle().getFont().getSize(), "pt").getMagnitude(
                        "py"));
                }
                minCatAxisAdj =  (int) (0.55 * minCatAxisAdj);
                int catAxisAdj = Math.max(minCatAxisAdj, categoryAxisCellModel.getCatAxisAdj().intValue());
                if (cellModel.getMinCatAxisAdj() != null) {
                    catAxisAdj = (int) Math.max(catAxisAdj, cellModel.getMinCatAxisAdj().doubleValue());
                }
                // The shared bottom margin only grows; a smaller adjustment takes the shared value
                // instead.
                if (catAxisAdj > outerMargin.bottom) {
                    outerMargin.bottom = catAxisAdj;
                    cellModel.getCategoryAxisCellModel().setCatAxisAdj(new Double(catAxisAdj));
                }
                else {
                    catAxisAdj = outerMargin.bottom;
                }
                categoryAxisCellModel.setCatAxisAdj(null);

                int chartAreaWidth = (cellModel.getChartAreaWidth() != null ?
                                   cellModel.getChartAreaWidth().intValue() :
                                   width);
                // Each response axis gets the chart area width, halved when both axes have data.
                double maxResAxisWidth = maxResAxisPercentage * chartAreaWidth;
                if ((barVariableCount + lineVariableCount) > 0 &&
                    (bar2VariableCount + line2VariableCount) > 0) {
                    maxResAxisWidth /= 2.0d;
                }
                if ((barVariableCount + lineVariableCount) > 0) {
                    responseAxisCellModel.setCatAxisAdj(new Double(outerMargin.bottom));
                    responseAxisCellModel.computeParameters(
                        getChannel(),
                        maxResAxisWidth,
                        height);
                    resMargin = responseAxisCellModel.getMargin();
                }
                if ((bar2VariableCount + line2VariableCount) > 0) {
                    int saveMarginHeight = (resMargin == null? 0:resMargin.height);
                    response2AxisCellModel.setCatAxisAdj(new Double(outerMargin.bottom));
                    response2AxisCellModel.computeParameters(
                        getChannel(),
                        maxResAxisWidth,
                        height);

                    resMargin = response2AxisCellModel.getMargin();
                    // If the second axis needs a larger margin, the main axis is recomputed after
                    // it.
                    if (resMargin.height > saveMarginHeight &&
                        responseAxisCellModel != null) {
                        responseAxisCellModel.computeParameters(
                            getChannel(),
                            maxResAxisWidth,
                            height);
                    }
                }
            }
            else {
                if (cellModel.getCommonBarWidth() != null) {
                    prefMargin.height= Math.max(ancMargin.height, cellModel.getCommonBarWidth().intValue() / 2);
                }
                else {
                    prefMargin.height= ancMargin.height;
                }

                if (!isCategoryAxisIntegrated &&
                    height != categoryAxisCellModel.getLength().intValue() +
                    2 * margin.height + depth.height) {
                    categoryAxisCellModel.computeParameters(
                        getChannel(),
                        maxCatAxisPercentage * width,
                        height);
                }
                int resAxisAdj = categoryAxisCellModel.getResAxisAdj().intValue();
                if (!isCategoryAxisIntegrated) {
                    if (resAxisAdj > outerMargin.left) {
                        outerMargin.left = resAxisAdj;
                    // set the adjustment back to the cell model
                        cellModel.getCategoryAxisCellModel().setResAxisAdj(new Double(resAxisAdj));
                    }
                    else  {
                        resAxisAdj = outerMargin.left;
                    }
                }
                else {
                // adjust the left margin by half the size of the first response axis label
                    double firstLabelLength = 0d;
                    if (responseAxisCellModel != null) {
                        Mapper mapper = responseAxisCellModel.getMapper();
                        if (mapper != null) {
                            Font font = responseAxisCellModel.getAxisModel().getValueTextStyle().getFont();
                            String firstLabel;
                            try {
                                firstLabel = mapper.label.getValue(0);
                            }
                            catch (MissingValueException e) {
                                firstLabel = mapper.getMissingValueLabel();
                            }
                            getChannel().glSelect2DFont(font);
                            firstLabelLength = getChannel().glGetTextWidth(firstLabel);
                        }
                    }
                    if (response2AxisCellModel != null) {
                        Mapper mapper = response2AxisCellModel.getMapper();
                        if (mapper != null) {
                            Font font = response2AxisCellModel.getAxisModel().getValueTextStyle().getFont();
                            String firstLabel;
                            try {
                                firstLabel = mapper.label.getValue(0);
                            }
                            catch (MissingValueException e) {
                                firstLabel = mapper.getMissingValueLabel();
                             }
                            getChannel().glSelect2DFont(font);
                            firstLabelLength = Math.max(getChannel().glGetTextWidth(firstLabel), firstLabelLength);
                        }
                    }
                    // The offset is half the widest first label plus 1, capped at 20 percent of
                    // the width. For example a 60 px label in a 400 px cell gives 31.
                    double offset = firstLabelLength/2d + 1d;
                    offset = Math.min(offset, width * .2d);
                    outerMargin.left = Math.max(outerMargin.left, (int) offset);
                    if (resAxisAdj > outerMargin.left) {
                        outerMargin.left = resAxisAdj;
                    }
                }

                // Since we have our margin set, let's compute parameters for response axis(es)
                int chartAreaHeight = (cellModel.getChartAreaHeight() != null ?
                                   cellModel.getChartAreaHeight().intValue() :
                                   height);
                // The response height is halved when both response axis models exist.
                double maxResAxisHeight = maxResAxisPercentage * chartAreaHeight;
                if (responseAxisCellModel != null && response2AxisCellModel != null) {
                    maxResAxisHeight /= 2.0d;
                }
                if ((barVariableCount + lineVariableCount) > 0) {
                    responseAxisCellModel.setResAxisAdj(new Double(outerMargin.left));
                    responseAxisCellModel.computeParameters(
                        getChannel(),
                        width,
                        maxResAxisHeight);
                    resMargin = responseAxisCellModel.getMargin();
                }
                if ((bar2VariableCount + line2VariableCount) > 0) {
                    int saveMarginWidth = (resMargin == null? 0:resMargin.width);
                    response2AxisCellModel.setResAxisAdj(new Double(outerMargin.left));
                    response2AxisCellModel.computeParameters(
                        getChannel(),
                        width,
                        maxResAxisHeight);
                    resMargin = response2AxisCellModel.getMargin();
                    if (resMargin.width > saveMarginWidth &&
                        responseAxisCellModel != null) {
                        responseAxisCellModel.computeParameters(
                            getChannel(),
                            width,
                            maxResAxisHeight);
                    }
                }
            }

            // Fonts are refitted from the model styles on every layout: each shrinks one point at
            // a time, never below 8, until its longest label fits.
            if (stride != 0d) {
                outsideBarLabelTextStyle.apply(barLineChartModel.getOutsideBarLabelTextStyle());
                insideBarLabelTextStyle.apply( barLineChartModel.getInsideBarLabelTextStyle());
                outsideMarkerLabelTextStyle.apply(barLineChartModel.getOutsideMarkerLabelTextStyle());
                
                String longestOutsideBarLabel = cellModel.getLongestOutsideBarLabel();
                String longestInsideBarLabel  = cellModel.getLongestInsideBarLabel();
                String longestOutsideMarkerLabel = cellModel.getLongestOutsideMarkerLabel();
                String tallestOutsideLabel = cellModel.getTallestOutsideLabel();
                if (isVerticalOrientation) {
                    
                    Font outsideBarLabelFont = outsideBarLabelTextStyle.getFont();
                    Channel ch = getChannel();
                    ch.glSelect2DFont(outsideBarLabelFont);
                    int fontSize = outsideBarLabelFont.getSize();
                    double longestLabelWidth = ch.glGetTextWidth(longestOutsideBarLabel);

                    // Outside bar labels must fit one bar, or the whole stride when there is at
                    // most one bar per category, and the tallest label must fit the response
                    // margin.
                    double space = maxBarsPerCategory < 2? stride:(totalBarWidth/maxBarsPerCategory);
                    while (longestLabelWidth > space && fontSize > 8) {
                        fontSize--;
                        outsideBarLabelFont = new Font(outsideBarLabelFont.getFamily(),
                                        outsideBarLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(outsideBarLabelFont);
                        longestLabelWidth = ch.glGetTextWidth(longestOutsideBarLabel);
                    }
                    int tallestLabelHeight = (int) ch.glGetTextHeight(tallestOutsideLabel);
                    while (tallestLabelHeight > resMargin.height && fontSize > 8) {
                        fontSize--;
                        outsideBarLabelFont = new Font(outsideBarLabelFont.getFamily(),
                                        outsideBarLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(outsideBarLabelFont);
                        tallestLabelHeight = (int) ch.glGetTextHeight(tallestOutsideLabel);
                    }
                    outsideBarLabelTextStyle.setFont(outsideBarLabelFont);

                    Font insideBarLabelFont = insideBarLabelTextStyle.getFont();
                    ch.glSelect2DFont(insideBarLabelFont);
                    fontSize = insideBarLabelFont.getSize();

                    longestLabelWidth = ch.glGetTextWidth(longestInsideBarLabel);

                    // Inside labels may use the total bar width when bars are not split.
                    if (space == stride) {
                        space = totalBarWidth;
                    }
                    while (longestLabelWidth > space && fontSize > 8) {
                        fontSize--;
                        insideBarLabelFont = new Font(insideBarLabelFont.getFamily(),
                                        insideBarLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(insideBarLabelFont);
                        longestLabelWidth = ch.glGetTextWidth(longestInsideBarLabel);

                    }
                    insideBarLabelTextStyle.setFont(insideBarLabelFont);

                    Font markerLabelFont = outsideMarkerLabelTextStyle.getFont();
                    ch.glSelect2DFont(markerLabelFont);
                    fontSize = markerLabelFont.getSize();
                    longestLabelWidth = ch.glGetTextWidth(longestOutsideMarkerLabel);
                    // Marker labels must fit the category stride.
                    while (longestLabelWidth > stride && fontSize > 8) {
                        fontSize--;
                        markerLabelFont = new Font(markerLabelFont.getFamily(),
                                        markerLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(markerLabelFont);
                        longestLabelWidth = ch.glGetTextWidth(longestOutsideMarkerLabel);
                    }
                    tallestLabelHeight = (int) ch.glGetTextHeight(tallestOutsideLabel);
                    while (tallestLabelHeight > resMargin.height && fontSize > 8) {
                        fontSize--;
                        markerLabelFont = new Font(markerLabelFont.getFamily(),
                                        markerLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(markerLabelFont);
                        tallestLabelHeight = (int) ch.glGetTextHeight(tallestOutsideLabel);
                    }
                    outsideMarkerLabelTextStyle.setFont(markerLabelFont);
                }
                else {
                    
                    // Horizontally, outside labels must fit the response margin width.
                    Font outsideBarLabelFont = outsideBarLabelTextStyle.getFont();
                    Channel ch = getChannel();
                    ch.glSelect2DFont(outsideBarLabelFont);
                    int fontSize = outsideBarLabelFont.getSize();
                    
                    int longestLabelWidth = (int) ch.glGetTextWidth(longestOutsideBarLabel);
                    while (longestLabelWidth > resMargin.width && fontSize > 8) {
                        fontSize--;
                        outsideBarLabelFont = new Font(outsideBarLabelFont.getFamily(),
                                        outsideBarLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(outsideBarLabelFont);
                        longestLabelWidth = (int) ch.glGetTextWidth(longestOutsideBarLabel);
                    }
                    outsideBarLabelTextStyle.setFont(outsideBarLabelFont);
                    
                    Font markerLabelFont = outsideMarkerLabelTextStyle.getFont();
                    ch.glSelect2DFont(markerLabelFont);
                    fontSize = markerLabelFont.getSize();
                    longestLabelWidth = (int) ch.glGetTextWidth(longestOutsideMarkerLabel);
                    while (longestLabelWidth > resMargin.width && fontSize > 8) {
                        fontSize--;
                        markerLabelFont = new Font(markerLabelFont.getFamily(),
                                        markerLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(markerLabelFont);
                        longestLabelWidth = (int) ch.glGetTextWidth(longestOutsideMarkerLabel);
                    }
                    outsideMarkerLabelTextStyle.setFont(markerLabelFont);
                }
            }

            // The cache is refreshed here, and the listener lets changes to the shared adjustment
            // re-run this layout.
            cachedPreferredSize = _getPreferredSize();
            setPreferredSize(cachedPreferredSize);
        }
        if (cellModel.getCategoryAxisCellModel() != null) {
            cellModel.getCategoryAxisCellModel().addPropertyChangeListener(this);
        }
        updateChannel();
    }

  /**
   * Resets the cell's bounds when the axis adjustment property for the
   * current orientation changes.
   */
  @Override
  public void propertyChange(PropertyChangeEvent pe) {
    String property = pe.getPropertyName();
    if (isVerticalOrientation && "CatAxisAdj".equals(property)) {
      // cause cell to reset bounds
      setBounds(getBounds());
    } else if (!isVerticalOrientation && "ResAxisAdj".equals(property)) {
      setBounds(getBounds());
    }
  }
  /**
   * Anti-aliasing is only enabled when a line has been added.
   */
  @Override
  public boolean isAntiAliasingEnabled() {
    // Lines and waterfall bars set lineAdded in construct.
    if (lineAdded) {
      return super.isAntiAliasingEnabled();
    }
    return false;
  }

  /**
   * In 3D, z is derived from the depth across the category axis, the viewport is shrunk by the
   * depth, and an oblique projection spanning the plot, margins and titles is set up with
   * lighting. For example depth 6 gives z = 6 / 0.3 / 0.7071, about 28.3.
   */
  protected void updateChannel() {
    super.updateChannel();
    Dimension depth = categoryAxisCellModel.getDepth();
    boolean threeD = isVerticalOrientation ? depth.height > 0 : depth.width > 0;
    if (threeD) {
      Rectangle b = getBounds();
      int width = isVerticalOrientation ? depth.height : depth.width;
      int height = isVerticalOrientation ? depth.width : depth.height;
      if (width > 0 && height > 0) {
        z = (double) width / 0.3 / cosAng;
        Channel channel = getChannel();      
        channel.glViewport(0, height, b.width - width, b.height - height);
        // 0.3 is tan of 16.7 degrees.
        channel.glOblique(0.0, xAxisLength + xStart + xEnd + yAxisAdj + titleWidth, 0.0, yAxisLength + yStart + yEnd + xAxisAdj + titleHeight, 0.0, z + 1.0, 0.3, 180.0 * angle / Math.PI);
        channel.glEnable(1);
        channel.glShadeModel(1);
        channel.glEnable(3);
        channel.glEnable(19);
        channel.glLight(19, 3, new double[] { 0.7, 0.8, 1.0 });
        channel.glLight(19, 1, new double[] { 1.0, 1.0, 1.0 });
        channel.glLight(19, 0, new double[] { 0.26, 0.26, 0.26 });
        channel.glLight(19, 2, new double[] { 0.0, 0.0, 0.0 });
      }
    }
  }

  /**
   * Get the first response variable: the first bar variable if there is one,
   * otherwise the first line variable.
   */
  Variable getFirstResponseVariable() {
    // Returns the first bar variable, else the first line variable, else null.
    if (barVariableArray != null && barVariableArray[0] != null){
      return barVariableArray[0];
    }
    if (lineVariableArray != null && lineVariableArray[0] != null){
      return lineVariableArray[0];
    }
    return null;
  }
  /**
   * Get the first response2 variable: the first bar2 variable if there is one,
   * otherwise the first line2 variable.
   */
  Variable getFirstResponse2Variable() {
    if (bar2VariableArray != null && bar2VariableArray[0] != null){
      return bar2VariableArray[0];
    }
    if (line2VariableArray != null && line2VariableArray[0] != null){
      return line2VariableArray[0];
    }
    return null;
  }

  /**
   * Called for hyperlinking for interior and category axis labels.
   */
  public ChartImageMapInfo2 getImageMapInfo(ValueList rowValueList, ValueList columnValueList) {
    ChartImageMapInfo2 barChartImageMapInfo = null;
    java.util.Hashtable formattedCategoryValues = new java.util.Hashtable();
    Shape labelMarkerShape = null, labelTitleShape = null, responseTitleShape = null, response2TitleShape = null;

    Vector selectableShapes = computeImageMapInfoShapes();
    if (selectableShapes != null) {
      int count = selectableShapes.size();
      ArrayList categoryValueZonesAL = new ArrayList(count);
      ArrayList dataElementValueZonesAL = new ArrayList(count);
      LabelZoneList categoryLabelZoneList = null, subgroupLabelZoneList = null, responseLabelZoneList = null, response2LabelZoneList = null;

      for (int ii = 0; ii < count; ii++) {
        SelectableShape selectableShape = (SelectableShape) selectableShapes.get(ii);
        SelectResult sr = selectableShape.getSelectResult();
        Element element = sr.getElement();
        Util.SelectInfo selectInfo = (Util.SelectInfo) sr.getElement().getUserData();
        if (element instanceof RectangularAxis) {
          AxisDetail ad = (AxisDetail) (Object) sr.getDetail();
          if (ad != null) {
            // Axis detail type 0 is a value label, 2 the title and 4 the title marker.
            if (ad.getType() == 0) {
              try {
                String formattedCategoryValue = ((RectangularAxis)element).labels.getValue(ad.getLabelIndex());
                formattedCategoryValues.put(formattedCategoryValue, selectableShape.getShape());
              }
              catch (MissingValueException mve) {}
            }
            else if (ad.getType() == 2) {
              labelTitleShape = selectableShape.getShape();
            }
            else if (ad.getType() == 4) {
              labelMarkerShape = selectableShape.getShape();
            }
          }
        }
        else if(element instanceof RasterLabel) {
          // Titles are tagged by construct: X is the category title vertically and the response
          // title horizontally, so the tags swap with orientation.
          String associatedAxis = (String)selectInfo.userData;
          if(isVerticalOrientation){
            if("X".equals(associatedAxis)){
              labelTitleShape = selectableShape.getShape();
            }
            else if("Y".equals(associatedAxis)){
              responseTitleShape = selectableShape.getShape();
            }
            else if("Y2".equals(associatedAxis)){
              response2TitleShape = selectableShape.getShape();
            }
          }
          else{
            if("Y".equals(associatedAxis)){
              labelTitleShape = selectableShape.getShape();
            }
            else if("X".equals(associatedAxis)){
              responseTitleShape = selectableShape.getShape();
            }
            else if("X2".equals(associatedAxis)){
              response2TitleShape = selectableShape.getShape();
            }
          }
        }
        else if ((element instanceof Bar) || (element instanceof MultiResponseStackedBar) || (element instanceof Marker)) {
          int obsIndex = sr.getValueIndex();
          // category value
          ValueList categoryValueList = null;
          if (categoryVariable != null) {
            categoryValueList = new ValueList(GTKUtil.getValue(categoryVariable.value, obsIndex), GTKUtil.getValue(categoryVariable.formattedValue, obsIndex), null);
          }
          // subgroup value
          ValueList subgroupValueList = null;
          if (subgroupVariable != null) {
            subgroupValueList = new ValueList(GTKUtil.getValue(subgroupVariable.value, obsIndex), GTKUtil.getValue(subgroupVariable.formattedValue, obsIndex), null);
          }
          // response values
          ValueList responseValueList = GTKUtil.newValueList(GTKUtil.newValueList(null, lineVariableArray, obsIndex), barVariableArray, obsIndex);
          // response 2 values
          ValueList response2ValueList = GTKUtil.newValueList(GTKUtil.newValueList(null, line2VariableArray, obsIndex), bar2VariableArray, obsIndex);

          // An integrated category axis moves the category into the column list.
          ValueList tempColumnList = columnValueList;
          if(isCategoryAxisIntegrated){
            tempColumnList = buildIntegratedCategoryColumnValueList(categoryValueList, columnValueList);
          }
          
          ChartValueZone elementValueZone = new ChartValueZone(selectableShape.getShape(), tempColumnList, rowValueList, categoryValueList, subgroupValueList, responseValueList, response2ValueList);
          dataElementValueZonesAL.add(elementValueZone);
        }
      }
      if (labelTitleShape != null && !isCategoryAxisIntegrated) {
        categoryLabelZoneList = new LabelZoneList(labelTitleShape, categoryVariable.getName(), categoryVariable.getLabel(), new DataZone(labelMarkerShape), null);
      }
      if (responseTitleShape != null) {
        responseLabelZoneList = _newResponseLabelList(_newResponseLabelList(null, lineVariableArray, responseTitleShape, null), barVariableArray, responseTitleShape, null);
      }
      if (response2TitleShape != null) {
        response2LabelZoneList = _newResponseLabelList(_newResponseLabelList(null, line2VariableArray, response2TitleShape, null), bar2VariableArray, response2TitleShape, null);
      }

      if (categoryVariable != null) {
        Formatter formatter = categoryVariable.getFormatter();
        int uvcount = categoryVariable.getUniqueValueCount();
        // Category zones are matched to axis label shapes through their formatted text; a value
        // without a shape gets a null shape.
        for (int ii = 0; ii < uvcount; ii++) {
          try {
            String formattedCategoryValue = formatter.format(categoryVariable.uniqueValue.getValue(ii));
            Shape shape = (Shape) formattedCategoryValues.get(formattedCategoryValue);
            ValueList categoryValueList = new ValueList(categoryVariable.uniqueValue.getValue(ii), formattedCategoryValue, null);
            ChartValueZone categoryValueZone = new ChartValueZone(shape, columnValueList, rowValueList, categoryValueList, null);
            categoryValueZonesAL.add(categoryValueZone);
          } catch (MissingValueException mve) {}
        }
      }
      ChartValueZone[] categoryValueZones = (ChartValueZone[]) categoryValueZonesAL.toArray(new ChartValueZone[] {});
      ChartValueZone[] dataElementValueZones = (ChartValueZone[]) dataElementValueZonesAL.toArray(new ChartValueZone[] {});

      barChartImageMapInfo = new ChartImageMapInfo2(null, null, categoryValueZones, null, dataElementValueZones, null, null, categoryLabelZoneList, subgroupLabelZoneList, responseLabelZoneList, response2LabelZoneList);
    }
    if (barChartImageMapInfo != null) {
      barChartImageMapInfo.source = this;
    }
    return barChartImageMapInfo;
  }
  
  /**
   * Without a column list the category list is returned. Otherwise the result is a node with the
   * first category value, linked to the column list when the category list has one node and to its
   * next node otherwise.
   */
  private ValueList buildIntegratedCategoryColumnValueList(ValueList categoryValueList, ValueList columnValueList ){
    ValueList vl = null;
    ValueList newColumnValueList = null;
    if(columnValueList == null){
      vl = categoryValueList;
      categoryValueList = null;
      return vl;
    }
    while(categoryValueList != null){
      ValueList realCategory = columnValueList;
      if(categoryValueList.getNext() != null){
        realCategory = categoryValueList.getNext();
      }
      ValueList temp = new ValueList(categoryValueList.getUnformattedValue(), categoryValueList.getFormattedValue(), realCategory);
      if(newColumnValueList == null){
        newColumnValueList = temp;
      }
      // move down the chain
      categoryValueList = categoryValueList.getNext();
    }
    vl = newColumnValueList;
    return vl;
  }
  
  /**
   * Prepends one zone per non-null variable, walking backwards so the result keeps array order
   * ahead of the existing list. Calling it for lines and then bars yields bars first.
   */
  private static LabelZoneList _newResponseLabelList(LabelZoneList responseLabelList, Variable[] responseVariableArray, Shape shape, DataZone drillIcon){
      if(responseVariableArray != null) {
        for(int ii=responseVariableArray.length-1; ii>=0; ii--) {
          if(responseVariableArray[ii] != null) {
            responseLabelList = new LabelZoneList(shape, responseVariableArray[ii].getName(), responseVariableArray[ii].getLabel(), drillIcon, responseLabelList);
          }
        }
      }
      return responseLabelList;
    }
  
  
  /**
   * Call this to perform these functions: -- Creates PickInfo for elements
   * other than axes and legends
   */
  @Override
  public PickInfo createPickInfo(int x, int y, SelectResult sr) {
    // Axes and legends give no pick info.
    if (sr != null) {      
      Element element = sr.getElement();
      if (!(element instanceof RectangularAxis) && !((Object) element instanceof Legend)) {
        return super.createPickInfo(x, y, sr);
      }
    }
    return null;
  }

  /**
   * Call this to perform these functions: -- Creates PickInfo using the
   * observation value
   */
  public PickInfo createPickInfo(int x, int y, int obsIndex) {
    // update x pixel position based on observation value
    if(isVerticalOrientation && categoryAxisMapper != null) {
      // Vertically, x becomes the observation's category position plus half the common bar width
      // and a quarter of the category margin; a missing category keeps the given x.
      try {
        x = (int) (categoryAxisMapper.value.getValue(obsIndex) + (cellModel.getCommonBarWidth() != null ? cellModel.getCommonBarWidth().doubleValue() : 0.0)/2.0 + categoryAxisCellModel.getMargin().getWidth()/4.0);
      } catch (MissingValueException mve) {}
    }    
    return new PickInfo(getLabelValuePairs(obsIndex), obsIndex, getDataSource().getModel(), x, y, null);
  }

  protected Util.SelectInfo getSelectInfo(SelectResult sr) {
    // For a stacked bar, the variable name is replaced by the name of the picked response.
    Util.SelectInfo result = super.getSelectInfo(sr);
    // if cell contains stacked bars, update variable name to correspond to response
    if(result != null && sr.getElement() instanceof MultiResponseStackedBar) {
      MultiResponseStackedBar mrsBar = (MultiResponseStackedBar) sr.getElement();
      MultiResponseStackedBarDetail detail = (MultiResponseStackedBarDetail) (Object) sr.getDetail();
      result.variableName = mrsBar.getNameAt(detail.getResponseIndex());
    }
    return result;
  }

  /**
   * Entries go in order bars, second bars, lines, second lines, category (unless integrated),
   * subgroup. With several variables in a role the ID is the role's text plus the index; for
   * example a role printing as R with two variables gives R0 and R1. Missing values show the
   * default missing label.
   */
  private Vector[] getLabelValuePairs(int obsIndex) {
    Vector labelValuePairs = new Vector();

    // add response and response 2 roles
    for(int vv=0; vv<4; vv++) {
      int variableCount = 0;
      Variable[] variableArray = null;
      Object role = null;
      switch(vv) {
        case 0:  variableCount = barVariableCount;  variableArray = barVariableArray;  role = barRole;  break;
        case 1:  variableCount = bar2VariableCount;  variableArray = bar2VariableArray;  role = bar2Role;  break;
        case 2:  variableCount = lineVariableCount;  variableArray = lineVariableArray;  role = lineRole;  break;
        case 3:  variableCount = line2VariableCount;  variableArray = line2VariableArray;  role = line2Role;  break;
      }
      for(int ii=0; ii<variableCount; ii++) {
        if(variableArray[ii] instanceof NumericVariable) {
          NumericVariable nv = (NumericVariable) variableArray[ii];
          java.util.Hashtable entry = new java.util.Hashtable();
          if(variableCount > 1) {
            entry.put(PickInfo.ID, new StringBuffer().append(role.toString()).append(ii).toString()); 
          }
          else {
            entry.put(PickInfo.ID, role);
          }
          entry.put(PickInfo.LABEL, nv.getLabel());
          try {
            entry.put(PickInfo.VALUE, nv.formattedValue.getValue(obsIndex).trim());
          } catch (MissingValueException mve) {
            entry.put(PickInfo.VALUE, ValueMap.getDefaultMissingValueLabel(mve.getMissingValue()));
          }
          labelValuePairs.add(entry);
        }
      }
    }

    // add category role
    if(categoryVariable != null && !isCategoryAxisIntegrated) {
      java.util.Hashtable entry = new java.util.Hashtable();
      entry.put(PickInfo.ID, categoryRole);
      entry.put(PickInfo.LABEL, categoryVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, categoryVariable.formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException mve) {
        entry.put(PickInfo.VALUE, ValueMap.getDefaultMissingValueLabel(mve.getMissingValue()));
      }
      labelValuePairs.add(entry);
    }

    // add subgroup role
    if(subgroupVariable != null) {
      java.util.Hashtable entry = new java.util.Hashtable();
      entry.put(PickInfo.ID, subgroupRole);
      entry.put(PickInfo.LABEL, subgroupVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, subgroupVariable.formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException mve) {
        entry.put(PickInfo.VALUE, ValueMap.getDefaultMissingValueLabel(mve.getMissingValue()));
      }
      labelValuePairs.add(entry);
    }

    // return value
    return new Vector[] { labelValuePairs };
  }

  /**
   * Pairs the first selection variable with every response. For example S with three responses
   * gives {S, S, S}; no usable selection variable or a null response array gives null.
   */
  private static Variable[] newRelationalSelectionVariableArray(Variable[] selectionVariableArray, Variable[] responseVariableArray) {
    if(selectionVariableArray != null && selectionVariableArray.length >= 1 && selectionVariableArray[0] != null) {
      Variable[] newSelectionVariableArray = (responseVariableArray == null) ? null : new Variable[responseVariableArray.length];
      if(newSelectionVariableArray != null) {
        for(int ii=0; ii<newSelectionVariableArray.length; ii++) {
          newSelectionVariableArray[ii] = selectionVariableArray[0];
        }
        return newSelectionVariableArray;
      }
    }
    return null;
  }

  /**
   * Read by setBounds to size an integrated category axis.
   */
  void setCategoryAxisStride(double newValue) {categoryAxisStride = newValue;}

  /**
   * The reverse setting, with null as false, XOR the model's reverse direction, so both true
   * cancel out.
   */
  private boolean isAxisReverse(AxisCellModel acm) {
    Boolean reverseObj = acm.getReverse();
    boolean reverse = (reverseObj != null) ? reverseObj.booleanValue() : false;
    return reverse ^ acm.getAxisModel().isReverseDirection();
  }
}
