package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringMissingValueReplacement;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;

import java.awt.Color;
import java.beans.PropertyChangeListener;

/**
 * A cell for a bar and line chart. It holds the roles, variables, styles,
 * axis settings and layout values of the chart.
 */
@SuppressWarnings("serial")
public class BarLineChartCell extends Cell implements PropertyChangeListener {
	/**
	 * Every channel, alpha included, is zero, so painting with this colour leaves the pixels
	 * underneath unchanged.
	 */
	private final static Color INVISIBLE_COLOR = new Color(0, 0, 0, 0);
	/**
	 * This field and the other transient fields are skipped by default Java serialization. On a
	 * deserialized cell they hold null, zero or false, and so do the fields set by initializers,
	 * because neither this class's constructor nor its initializers run.
	 */
	private final transient Object categoryRole;
	private final transient Object categorySortRole;
	private final transient Object styleByRole;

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

	private final transient Object selectionRole;

	private final transient Object barSelectionRole;

	private final transient Object bar2SelectionRole;

	private final transient Object lineSelectionRole;

	private final transient Object line2SelectionRole;

	private final transient StringVariable categoryVariable;

	private final transient StringVariable subgroupVariable;

	private final transient Variable categorySortVariable;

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

	private final transient Variable[] barSelectionVariableArray;

	private final transient Variable[] bar2SelectionVariableArray;

	private final transient Variable[] lineSelectionVariableArray;

	private final transient Variable[] line2SelectionVariableArray;

	private final transient NumericVariable selectedPercentageVariable;

	private final transient Variable[] outsideBarLabelVariableArray;

	private final transient Variable[] insideBarLabelVariableArray;

	private final transient Variable[] outsideMarkerLabelVariableArray;

	/**
	 * A mapper of the categories to numeric values.
	 */
	private final transient StringToNumericMapper categoryAxisMapper = new StringToNumericMapper();

	/**
	 * The number of unique values for the category.
	 */
	private final transient int categoryUniqueValueCount;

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
	 * The response ranges are final, so changing a range means building a new cell.
	 */
	private final transient double responseAxisRangeMin;

	private final transient double responseAxisRangeMax;

	private final transient double response2AxisRangeMin;

	private final transient double response2AxisRangeMax;

	private final transient int maxBarsPerCategory;

	/**
	 * The preferred stride on the category axis.
	 */
	private final transient int preferredCategoryAxisStride;

	/**
	 * Unlike preferredCategoryAxisStride, this field is not final and may change after
	 * construction.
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

	private final transient int bar2VariableCount;

	private final transient int bar2HighVariableCount;

	private final transient int bar2LowVariableCount;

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

	private final transient int line2VariableCount;

	private final transient int line2HighVariableCount;

	private final transient int line2LowVariableCount;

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

	private final transient boolean stackBars;

	private final transient boolean stackLines;

	private final transient FillStyle[] fillStyles;

	private final transient StrokeLineStyle[] lineStyles;

	private final transient MarkerStyle[] markerStyles;

	private final transient FillStyle upperThresholdFillStyle;

	private final transient FillStyle lowerThresholdFillStyle;

	private final transient FillStyle errorFillStyle;

	/**
	 * The cell model for the category axis.
	 */
	private final transient AxisCellModel categoryAxisCellModel;

	private final transient boolean isVerticalOrientation;

	/**
	 * The label text styles are not final, so they may be replaced after construction.
	 */
	private transient AdvancedTextStyle outsideBarLabelTextStyle;

	private transient AdvancedTextStyle insideBarLabelTextStyle;

	private transient AdvancedTextStyle outsideMarkerLabelTextStyle;

	/**
	 * The stride between categories.
	 */
	private transient double categoryAxisStride = 0;

	private final transient boolean isCategoryAxisIntegrated;

	/**
	 * Forty-five degrees in radians: atan(1.0) = pi/4, about 0.7854.
	 */
	final double angle = Math.atan(1.0);

	/**
	 * cos(pi/4) is about 0.7071, the same as sin(pi/4).
	 */
	final double cosAng = Math.cos(angle);

	final double distortionFactor = 0.3;

	/**
	 * The minimum font size (in points) allowed for the data labels. If the font
	 * size is less than this, the data label won't be displayed.
	 */

	final int minimumDataLabelFontSize = 8;

	/**
	 * This field is null until it is assigned.
	 */
	private transient double[] waterfallFinalResponseValues;

	/**
	 * This field is a boxed Double, so it may be null. Check it before unboxing it, or a
	 * NullPointerException is thrown.
	 */
	private transient Double initialBarHeight;

	/**
	 * Both waterfall bar IDs start as null.
	 */
	private transient String waterfallInitialBarID = null;

	private transient String waterfallFinalBarID = null;

	/** Used to indicate if a line is present or not. */
	private boolean lineAdded;

	/**
	 * This field and the layout fields below are not transient, so default serialization writes
	 * them with the cell.
	 */
	private double xAxisLength;

	private double yAxisLength;

	private int xAxisAdj;

	private int yAxisAdj;

	private int titleHeight;

	private int titleWidth;

	/**
	 * All four bounds start at 0 until they are assigned.
	 */
	private int xStart = 0;

	private int xEnd = 0;

	private int yStart = 0;

	private int yEnd = 0;

	private double z;

	/**
	 * This is the constant for the default value for the highlight property.
	 */
	private transient final static NumericProperty HIGHLIGHT_OFF = new NumericProperty();
}
