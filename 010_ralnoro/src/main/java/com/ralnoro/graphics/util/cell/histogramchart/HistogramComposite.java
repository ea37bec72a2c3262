/*
 * Builds the drawable pieces of one histogram cell: an optional wall, reference grids, one overlay
 * per y variable, the two axes and an optional frame, all placed using offsets and lengths taken
 * from the axis cell models and the cell's inner margin. The variables are supplied through the
 * setters, then init creates local axis cell models for any axis whose matrix model has no mapper,
 * and getXAxisCellModel/getYAxisCellModel pick between the matrix and local models from then on.
 * setBounds computes chartArea and axis adjustments, which updateAxisCellModel later reads and
 * corrects when an axis is rescaled. createPickInfo turns one observation into label/value entries
 * for the x, y, color and probe variables.
 */
package com.ralnoro.graphics.util.cell.histogramchart;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.spectrumplot.SpectrumPlotModel;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.RB;
import com.ralnoro.graphics.util.cell.SimpleModelInterface;
import com.ralnoro.graphics.util.cell.TimeAxisCellModel;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AxisStyle;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.GridStyle;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.TextStyle;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.Grid;
import com.ralnoro.graphics.util.gtk.gl.RectangularAxis;
import com.ralnoro.text.SASDateTimeFormat;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

/**
 * HistogramComposite displays a histogram plot.
 */
public class HistogramComposite extends Composite  {

	/**
	 * Minimum width in pixels the chart must exceed before setBounds recomputes the x axis
	 * parameters; MIN_CHART_HEIGHT plays the same part for the y axis.
	 */
	static transient int MIN_CHART_WIDTH = 80;
	static transient int MIN_CHART_HEIGHT = 60;
	private transient HistogramChartCellModel cellModel;
	private transient DataSource dataSource;
	private transient boolean constructionNeeded;

	/**
	 * Set only by the chartIndex constructor; stays -1 when the channel constructor is used.
	 */
	private transient int index = -1;
	/**
	 * Passed to every computeParameters call; it is null when the chartIndex constructor is used.
	 */
	private transient Channel channel;
	// plot element variables
	private transient Variable xVariable;
	/**
	 * One entry per overlay: construct builds one HistogramOverlay per element, and
	 * createAxisCellModel derives the y mapper from element 0 only.
	 */
	private transient Variable yVariable[];
	private transient Variable colorVariable;
	/**
	 * Filled from the data source by construct; each element adds one entry to the pick info.
	 */
	private transient Variable probeVariable[];
	// axis scale variables
	private transient Variable xAxisVariable, yAxisVariable;
	// role for graph variables
	private transient Object xVariableRole, yVariableRole, colorVariableRole, probeVariableRole;

	private transient NumericMapper xMapper, yMapper;
	/**
	 * Local axis models created by init; they are used only while the matching matrix axis model
	 * has no mapper.
	 */
	private transient AxisCellModel xAxisCellModel, yAxisCellModel;
	
	private transient boolean histogram_2d;
	// the base Offset from where the histogram plot starts to draw
	private transient double xOffset, yOffset;
	// axis lengths including the margins
	private transient double xAxisLength, yAxisLength;
	// used to draw the wall
	private transient AxisWallModel axisWallModel;
	/**
	 * Scroll bar sizes in pixels from setScrollBarOffset; setBounds subtracts hSbarOffset from the
	 * height and vSbarOffset from the width.
	 */
	transient private int hSbarOffset, vSbarOffset;
	/**
	 * Created on the first setBounds call and reused afterwards; it is null until then.
	 */
	private transient Rectangle chartArea;
	
	/**
	 * Widest response axis adjustment seen so far; setBounds never lets the y axis adjustment drop
	 * below it, so the axis does not narrow between layouts.
	 */
	private transient int maxResAdj = 0;	

	/**
	 * Only stores the references; nothing is built until init and construct run.
	 */
	public HistogramComposite(HistogramChartCellModel cellModel, DataSource dataSource, Channel channel) {
		this.cellModel = cellModel;
		this.dataSource = dataSource;
		this.channel = channel;
				
	}

	/**
	 * Delegates with a null channel, so later computeParameters calls receive null.
	 */
	public HistogramComposite(HistogramChartCellModel cellModel, DataSource dataSource, int chartIndex) {
		this(cellModel, dataSource, null);
		this.index = chartIndex;
	}
	
	/**
	 * Must run after setXVariable and setYVariable, because createAxisCellModel reads xVariable's
	 * format and yVariable[0].
	 */
	protected void init()
	{
		 // create local axis cell models where the matrix ones have no mapper
		 if (cellModel.getXAxisCellModel().getMapper() == null) {
		 xAxisCellModel = createAxisCellModel(true);
		 }
		 if (cellModel.getYAxisCellModel().getMapper() == null) {
		 yAxisCellModel = createAxisCellModel(false);
		 }

	}
	
	/**
	 * Returns the composite's dataSource.
	 * 
	 * @return DataSource
	 */
	public DataSource getDataSource() {
		return dataSource;
	}

	/**
	 * Returns the composite's model.
	 * 
	 * @return CellModel
	 */
	public SimpleModelInterface getModel() {
		return ((SimpleModelInterface) cellModel);
	} // end of getModel()

	/**
	 * Adds the pieces in a fixed order: wall, x grid, y grid, overlays, x axis, y axis, frame.
	 */
	public synchronized void construct() {
		if (dataSource == null)
			return;
		// Same object as the field, reached through getModel.
		HistogramChartCellModel cellModel = (HistogramChartCellModel) getModel();

		GraphModel graphModel = cellModel.getGraphModel();

		xVariableRole = cellModel.getXRole();
		yVariableRole = cellModel.getYRole();
		colorVariableRole = cellModel.getColorRole();
		probeVariableRole = cellModel.getProbeRole();

		probeVariable = dataSource.getVariable(probeVariableRole);

		// yVariable must already be set; its length decides how many overlays are built.
		int overlayNum = yVariable.length;
		boolean yOverlay = (overlayNum > 1);
		boolean xOverlay = false;

		// The graph model must be a SpectrumPlotModel, otherwise this cast throws
		// ClassCastException.
		axisWallModel = ((SpectrumPlotModel) graphModel).getAxisWallModel();

		Insets iMargin = cellModel.getInnerMargin();

		boolean xAxisVisible = cellModel.getXAxisVisible();
		boolean yAxisVisible = cellModel.getYAxisVisible();

		// get the axis cell models for both variables
		AxisCellModel xAxisCellModel = getXAxisCellModel();
		AxisCellModel yAxisCellModel = getYAxisCellModel();

		boolean xAxisPrimary = xAxisCellModel.getPrimary();
		boolean yAxisPrimary = yAxisCellModel.getPrimary();

		// A hidden axis reserves no space: its adjustment counts as 0.
		int resAxisAdj = (yAxisVisible ? yAxisCellModel.getResAxisAdj().intValue() : 0);
		int catAxisAdj = (xAxisVisible ? xAxisCellModel.getCatAxisAdj().intValue() : 0);

		// The width comes from the x axis margin and the height from the y axis margin.
		Dimension margin = new Dimension(xAxisCellModel.getMargin().width, yAxisCellModel.getMargin().height);

		// Offsets include the axis margin only when that axis extends to its margin; with
		// margin.width 10 and iMargin.left 5 xOffset is 15 when extended, else 5.
		xOffset = xAxisCellModel.getExtendToMargin() ? (margin.width + iMargin.left) : iMargin.left;
		yOffset = yAxisCellModel.getExtendToMargin()  ? (margin.height + iMargin.bottom) : iMargin.bottom;
		

		double xLength = xAxisCellModel.getLength();
		// Total length adds both margins when extended plus both inner margins: length 200, margin
		// 10, insets 5 and 5 give 230 extended, 210 otherwise.
		xAxisLength = (xAxisCellModel.getExtendToMargin() ? (xLength+2*margin.width) : xLength) + (iMargin.left+iMargin.right);
		double yLength = yAxisCellModel.getLength();
		yAxisLength = (yAxisCellModel.getExtendToMargin() ? (yLength+2*margin.height) : yLength ) +  (   iMargin.bottom+iMargin.top);

		// A visible primary y axis shifts the plot right by the larger of its adjustment and
		// hSbarOffset; otherwise hSbarOffset is added directly.
		if (yAxisVisible && yAxisPrimary) {
			transform.translateX.setValue(xOffset + Math.max(resAxisAdj, hSbarOffset));
		} else {
			transform.translateX.setValue(hSbarOffset + xOffset);
		}
		// A visible primary x axis lifts the plot by hSbarOffset plus its category adjustment on
		// top of yOffset.
		if (xAxisVisible && xAxisPrimary) {
			transform.translateY.setValue(hSbarOffset + catAxisAdj + yOffset);
		} else {
			transform.translateY.setValue(yOffset);
		}

		if (axisWallModel.getWallFillStyle().isVisible()) {
			Grid wall = buildWall();
			addElement(wall);
		}

		// The x grid follows the model's reference-line flag, while the y grid follows the grid
		// line visibility policy below.
		boolean xAxisReferenceLinesVisible = xAxisCellModel.getReferenceLinesVisible();
		if (xAxisReferenceLinesVisible) {
			Grid xGrid = buildGrid(xAxisCellModel);
			addElement(xGrid);
		}

		// OFF: visibility policy for which no line is drawn
		boolean yAxisReferenceLinesVisible = (yAxisCellModel.getAxisModel().getGridLineStyle().getVisibilityPolicy() != GraphConstants.OFF);
		if (yAxisReferenceLinesVisible) {
			Grid yGrid = buildGrid(yAxisCellModel);
			addElement(yGrid);
		}

		// Every overlay shares the x and color variables and the same two axis cell models; only
		// its y variable differs.
		for (int i = 0; i < overlayNum; i++) {
			HistogramOverlay ov = new HistogramOverlay(this, cellModel);
			
			ov.setRole(xVariable, "X");
			ov.setRole(yVariable[i], "Y");
			ov.setRole(colorVariable, "Color");

			
			ov.setAxisCellModel(this.getXAxisCellModel(), true);
			ov.setAxisCellModel(this.getYAxisCellModel(), false);
			
			ov.build();
		}
		
		if (xAxisVisible) {
			RectangularAxis xAxis = buildAxis(xAxisCellModel);
			// Axes are moved back by the offset so they sit at the margin edge rather than at the
			// plot origin.
			xAxis.transform.translateY.setValue(-yOffset);
			addElement(xAxis);
		}

		if (yAxisVisible) {
			RectangularAxis yAxis = buildAxis(yAxisCellModel);
			yAxis.transform.translateX.setValue(-xOffset);
			addElement(yAxis);
		}

		// The frame spans the full axis lengths and is moved back by both offsets, so it encloses
		// the margins too.
		if (cellModel.getFrameVisible()) {
			Grid frame = new Grid();
			frame.selectEnabled.setValue(false);

			frame.setWidth(xAxisLength);
			frame.setHeight(yAxisLength);

			frame.transform.translateX.setValue(-xOffset);
			frame.transform.translateY.setValue(-yOffset);

			GridStyle gridStyle = frame.getStyle();
			gridStyle.setBorderOn(true);
			gridStyle.setBackgroundOn(false);
			gridStyle.setMajorLineColor(graphModel.getFrameLineStyle().getColor());
			
			addElement(frame);
		}
	}

	/**
	 * Instantiates the x-y axes.
	 * 
	 * @param axisCellModel
	 */
	protected RectangularAxis buildAxis(AxisCellModel axisCellModel) {

		// Returns null when no model is given.
		if (axisCellModel == null) {
			return null;
		}
		Object axisOrientation = axisCellModel.getAxisOrientation();
		NumericMapper mapper = axisCellModel.getMapper();

		RectangularAxis axis;
		boolean xAxis;
		double axisLength, offset;
		// Orientation is compared by reference with the literals "East" and "West"; a match means
		// a horizontal x axis, anything else is built as a y axis.
		if (axisOrientation == "East" || axisOrientation == "West") { // xAxis
			xAxis = true;
			axisLength = xAxisLength;
			offset = xOffset;

			axis = RectangularAxis.getXAxis(mapper, axisLength);
			// Only the x axis receives the model's fit algorithm.
			axis.setFitAlgorithm(axisCellModel.getFitAlgorithm());
		} else {
			xAxis = false;
			axisLength = yAxisLength;
			offset = yOffset;

			axis = RectangularAxis.getYAxis(mapper, axisLength);
		}
		// The axis line is drawn at the negative offset so it lines up with the margin edge.
		axis.setLineOffset(-offset);
		axis.selectEnabled.setValue(false);

		axis.setMaximumSize(axisCellModel.getMaximumSize());

		// Explicit value labels replace the mapper's labels, and explicit values replace the
		// mapper's unique values as label positions.
		StringPipe valueLabels = axisCellModel.getValueLabels();
		if (valueLabels != null) {
			axis.labels.connectFrom(valueLabels);
		} else {
			axis.labels.connectFrom(mapper.label);
		}

		NumericPipe values = axisCellModel.getValues();
		if (values != null) {
			axis.labelOffset.connectFrom(values);
		} else {
			axis.labelOffset.connectFrom(mapper.uniqueValue);
		}

		AxisModel axisModel = axisCellModel.getAxisModel();

		boolean tickMarksVisible = (axisModel.getMajorTickStyle().getLineStyle().getVisibilityPolicy() != GraphConstants.OFF);

		AxisStyle axisStyle = axis.getStyle();
		TextStyle label = axisStyle.getLabelStyle();
		com.ralnoro.graphics.components.TextStyle cellLabel = axisModel.getValueTextStyle();
		label.setFont(cellLabel.getFont());
		label.setColor(cellLabel.getColor());
		label.setFit(true);
		if (xAxis) {
			// Only x axis labels are staggered.
			label.setStagger(true);
		}
		TextStyle title = axisStyle.getTitleStyle();
		com.ralnoro.graphics.components.TextStyle cellTitle = axisModel.getLabelTextStyle();
		title.setFont(cellTitle.getFont());
		title.setAngle(axisCellModel.getTitleAngle());
		title.setColor(cellTitle.getColor());
		axisCellModel.setStyleProperties(axisStyle);
		axis.title.setValue(axisCellModel.getTitle());
		axis.labelColor.setValue(cellLabel.getColor());
		
		return axis;
	} // end of buildAxis(AxisCellModel)

	/**
	 * Instantiates the gridlines for the given axis.
	 * 
	 * @return Grid
	 */
	protected Grid buildGrid(AxisCellModel axisCellModel) {
		Grid grid = new Grid();

		Object axisOrientation = axisCellModel.getAxisOrientation();
		NumericMapper mapper = axisCellModel.getMapper();

		// Not "East" or "West" means a y axis, which gets horizontal lines; the x branch mirrors
		// it with vertical lines.
		if (axisOrientation != "East" && axisOrientation != "West") { // yAxis

			// A mapper that is not continuous is cast to StringToNumericMapper, and lines fall
			// between bins: 4 values with stride 10 give offsets 5, 15, 25, and 0 or 1 value gives
			// none.
			if (!(mapper instanceof ContinuousRangeToNumericMapper)) {

				NumericVector offsets = new NumericVector();
				int count = ((StringToNumericMapper) mapper).getUniqueValueCount();
				// gridlines are placed between the bins, half a stride apart
				double stride = ((StringToNumericMapper) mapper).getStrideValue();
				for (int i = 0; i < count - 1; i++) {
					offsets.addValue((0.5 + i) * stride);
				}
				grid.horizontalLineOffset.connectFrom(offsets);

			} else {

				// A continuous mapper places one line at each of its unique values.
				grid.horizontalLineOffset.connectFrom(((ContinuousRangeToNumericMapper) mapper).uniqueValue);

			}

			// The origin moves back by xOffset so the lines start at the left edge of the margin.
			grid.setHorizontalOrigin(-xOffset);

		} else { // xAxis

			if (!(mapper instanceof ContinuousRangeToNumericMapper)) {

				NumericVector offsets = new NumericVector();
				int count = ((StringToNumericMapper) mapper).getUniqueValueCount();
				// gridlines are placed between the bins, half a stride apart
				double stride = ((StringToNumericMapper) mapper).getStrideValue();
				for (int i = 0; i < count - 1; i++) {
					offsets.addValue((0.5 + i) * stride);
				}
				grid.verticalLineOffset.connectFrom(offsets);

			} else {

				grid.verticalLineOffset.connectFrom(((ContinuousRangeToNumericMapper) mapper).uniqueValue);

			}

			grid.setVerticalOrigin(-yOffset);

		}

		GridStyle gridStyle = grid.getStyle();
		gridStyle.setBackgroundOn(false);
		gridStyle.setBorderOn(false);
		gridStyle.setMajorLineColor(axisCellModel.getAxisModel().getGridLineStyle().getColor());

		// The grid covers the full axis lengths, margins included.
		grid.setWidth(xAxisLength);
		grid.setHeight(yAxisLength);

		grid.selectEnabled.setValue(false);
		
		return grid;
	} // end of buildGrid

	/**
	 * Instantiates the axis wall.
	 * 
	 * @return Grid
	 */
	protected Grid buildWall() {
		FillStyle wallFillStyle = axisWallModel.getWallFillStyle();
		Grid wall = new Grid();

		// Moving the background origin back by both offsets lets the wall fill the margins as well
		// as the plot.
		wall.setBackgroundVerticalOrigin(-yOffset);
		wall.setBackgroundHorizontalOrigin(-xOffset);
		wall.setWidth(xAxisLength);
		wall.setHeight(yAxisLength);

		wall.selectEnabled.setValue(false);

		GridStyle wallStyle = wall.getStyle();
		wallStyle.setBackgroundOn(true);
		wallStyle.setBorderOn(false);
		// FILL_TYPE_GRADIENT: gradient fill type
		if (axisWallModel.getWallFillStyle().getFillType() == FillStyle.FILL_TYPE_GRADIENT) {
			wallStyle.setBackgroundColor(wallFillStyle.getGradientFillBeginColor());
			wallStyle.setBackgroundColor2(wallFillStyle.getGradientFillEndColor());
			wallStyle.setGradientOn(true);
			wallStyle.setGradientDirection(wallFillStyle.getGradientFill());
		} else {
			wallStyle.setBorderOn(false);
			wallStyle.setBackgroundColor(wallFillStyle.getSolidFillColor());
		}

		return wall;
	} // end of buildWall

	/**
	 * The x and y screen coordinates are stored in the PickInfo together with the entries for
	 * obsIndex.
	 */
	public PickInfo createPickInfo(int x, int y, int obsIndex) {
		Vector[] pairs = getLabelValuePairs(obsIndex, x, y);

		return new PickInfo(pairs, obsIndex, getDataSource().getModel(), x, y, null);
	}

	/**
	 * Each entry is a Hashtable with ID, LABEL and VALUE; a MissingValueException replaces the
	 * value with the localized missing-value text.
	 */
	private Vector[] getLabelValuePairs(int obsIndex, int x, int y) {
		Vector labelValuePairs = new Vector();

		if (xVariable != null) {
			StringPipe xFormattedValue = null;
			// Only string and numeric variables supply a formatted value pipe.
			if (xVariable instanceof StringVariable) {
				xFormattedValue = ((StringVariable) xVariable).formattedValue;
			} else if (xVariable instanceof NumericVariable) {
				xFormattedValue = ((NumericVariable) xVariable).formattedValue;
			}
			Hashtable entry = new Hashtable();
			entry.put(PickInfo.ID, xVariableRole);
			entry.put(PickInfo.LABEL, xVariable.getLabel());
			try {
				entry.put(PickInfo.VALUE, xFormattedValue.getValue(obsIndex));
			} catch (MissingValueException e) {
				entry.put(PickInfo.VALUE, RB.getStringResource("missingValue.txt"));
			}

			labelValuePairs.add(entry);
		}

		if (yVariable != null) {
			for (int ii = 0; ii < yVariable.length; ii++) {
				StringPipe yFormattedValue = null;
				if (yVariable[ii] instanceof StringVariable) {
					yFormattedValue = ((StringVariable) yVariable[ii]).formattedValue;
				} else if (yVariable[ii] instanceof NumericVariable) {
					yFormattedValue = ((NumericVariable) yVariable[ii]).formattedValue;
				}

				Hashtable entry = new Hashtable();
				// With several y variables the ID is the role text plus the index, so a role whose
				// text is R gives R0, R1 and so on; a single y variable keeps the role object
				// itself.
				if (yVariable.length > 1) {
					entry.put(PickInfo.ID, new StringBuffer(String.valueOf(yVariableRole.toString())).append(ii).toString());
				} else {
					entry.put(PickInfo.ID, yVariableRole);
				}
				entry.put(PickInfo.LABEL, yVariable[ii].getLabel());
				try {
					entry.put(PickInfo.VALUE, yFormattedValue.getValue(obsIndex));
				} catch (MissingValueException e) {
					entry.put(PickInfo.VALUE, RB.getStringResource("missingValue.txt"));
				}
				labelValuePairs.add(entry);
			}
		}
		if (colorVariable != null) {
			// Only a numeric color variable adds an entry.
			if (colorVariable instanceof NumericVariable) {
				NumericVariable nv = (NumericVariable) colorVariable;
				Hashtable entry = new Hashtable();
				entry.put(PickInfo.ID, colorVariableRole);
				entry.put(PickInfo.LABEL, nv.getLabel());
				try {
					entry.put(PickInfo.VALUE, nv.formattedValue.getValue(obsIndex));
				} catch (MissingValueException e) {
					entry.put(PickInfo.VALUE, RB.getStringResource("missingValue.txt"));
				}

				labelValuePairs.add(entry);
			}
		}
		if (probeVariable != null) {
			for (int ii = 0; ii < probeVariable.length; ii++) {
				StringPipe probeFormattedValue = null;
				if (probeVariable[ii] instanceof StringVariable) {
					probeFormattedValue = ((StringVariable) probeVariable[ii]).formattedValue;
				} else if (probeVariable[ii] instanceof NumericVariable) {
					probeFormattedValue = ((NumericVariable) probeVariable[ii]).formattedValue;
				}

				Hashtable entry = new Hashtable();
				// Probe IDs follow the same rule as the y IDs: index suffixes only when more than
				// one probe variable exists.
				if (probeVariable.length > 1) {
					entry.put(PickInfo.ID, new StringBuffer(String.valueOf(probeVariableRole.toString())).append(ii).toString());
				} else {
					entry.put(PickInfo.ID, probeVariableRole);
				}
				entry.put(PickInfo.LABEL, probeVariable[ii].getLabel());
				try {
					entry.put(PickInfo.VALUE, probeFormattedValue.getValue(obsIndex));
				} catch (MissingValueException e) {
					entry.put(PickInfo.VALUE, RB.getStringResource("missingValue.txt"));
				}
				labelValuePairs.add(entry);
			}
		}

		// All entries go into one vector, wrapped in a one-element array.
		return new Vector[] { labelValuePairs };
	}

	public Dimension getPreferredSize() {
		// Returns zero size when there is no data source or no model.
		Dimension defaultSize = new Dimension(0, 0);
		if (dataSource == null)
			return defaultSize;
		HistogramChartCellModel cellModel = (HistogramChartCellModel) getModel();
		if (cellModel == null)
			return defaultSize;

		AxisCellModel yAxisCellModel = getYAxisCellModel();
		AxisCellModel xAxisCellModel = getXAxisCellModel();

		boolean xAxisVisible = cellModel.getXAxisVisible();
		boolean yAxisVisible = cellModel.getYAxisVisible();

		int resAxisAdj = (yAxisVisible ? yAxisCellModel.getResAxisAdj().intValue() : 0);
		int catAxisAdj = (xAxisVisible ? xAxisCellModel.getCatAxisAdj().intValue() : 0);
		boolean matrixScrollBarOn = cellModel.getScrollBarOn();
		GraphModel graphModel = cellModel.getGraphModel();
		Insets iMargin = cellModel.getInnerMargin();

		int hlen = iMargin.left + iMargin.right + resAxisAdj;
		int vlen = iMargin.top + iMargin.bottom + catAxisAdj;

		// Without the matrix scroll bar the width is 1 whatever the margins; with it, each x value
		// gets the minimum block width, so insets 5 and 5, resAdj 30, 12 values and block width 20
		// give 40 + 240 = 280.
		if (matrixScrollBarOn == false)
			hlen = 1;
		else {
			int count = xVariable.getUniqueValueCount();
			hlen += (int) (count * cellModel.getMinimumBlockWidth());
		}

		// A discrete y axis follows the same rule with the minimum block height; a continuous one
		// always adds its length plus the margin on both sides, so length 200 and margin 10 add
		// 220.
		if (yAxisCellModel.getMapper() instanceof StringToNumericMapper) {
			if (matrixScrollBarOn == false)
				vlen = 1;
			else {
				StringToNumericMapper sm = (StringToNumericMapper) yAxisCellModel.getMapper();
				int count = sm.getUniqueValueCount();
				vlen += (int) (count * cellModel.getMinimumBlockHeight());
			} // end of else
		} // end of if StringToNumericMapper()
		else {
			vlen += yAxisCellModel.getLength().intValue() + 2*yAxisCellModel.getMargin().height;
		}

		return new Dimension(hlen, vlen);
	} // end of getPreferredSize()

	/**
	 * Computes the inner chart area of the histogram from the given bounds
	 * and updates the axis adjustments.
	 * 
	 * @param r
	 */
	public void setBounds(Rectangle r) {
		Rectangle bounds = null;
		// One pixel of border is reserved on each side.
		final int BORDER = 1;

		bounds = new Rectangle(r.x, r.y, r.width, r.height);

		HistogramChartCellModel cellModel = (HistogramChartCellModel) getModel();

		AxisCellModel xAxisCellModel = getXAxisCellModel();
		AxisCellModel yAxisCellModel = getYAxisCellModel();

		boolean xAxisVisible = cellModel.getXAxisVisible();
		boolean yAxisVisible = cellModel.getYAxisVisible();

		Insets iMargin = cellModel.getInnerMargin();

		int catAdj = xAxisVisible ? xAxisCellModel.getCatAxisAdj().intValue() : 0;
		int resAdj = yAxisVisible ? yAxisCellModel.getResAxisAdj().intValue() : 0;

		// Available width: bounds width 400, border 2, insets 5 and 5, resAdj 30 and no scroll bar
		// leave 358.
		int chartWidth = (bounds.width - BORDER * 2) - iMargin.left - iMargin.right - resAdj - vSbarOffset;
		Insets outerMargin = cellModel.getOuterMargin();
		// The x axis is fitted against this width with up to 40% of the height for its labels.
		if (xAxisVisible && chartWidth > MIN_CHART_WIDTH) {
			xAxisCellModel.computeParameters(channel, chartWidth, (double) bounds.height * .4);
			catAdj = xAxisCellModel.getCatAxisAdj().intValue();
			// The shared outer margin only grows; when the new adjustment is smaller, the larger
			// bottom margin is used so the reserved area never drops below it.
			if (catAdj > outerMargin.bottom) {
				outerMargin.bottom = catAdj;
				cellModel.getXAxisCellModel().setCatAxisAdj(new Double(catAdj));
			} else {
				catAdj = outerMargin.bottom;
			}
			// Clears the adjustment on the working axis model once its value has been read.
			xAxisCellModel.setCatAxisAdj(null);
		}

		// Available height uses the category adjustment chosen above.
		int chartHeight = (bounds.height - BORDER * 2) - iMargin.top - iMargin.bottom - catAdj - hSbarOffset;
		if (yAxisVisible && chartHeight > MIN_CHART_HEIGHT) {
			yAxisCellModel.setFitAlgorithm(null);
			// The y axis gets up to 40% of the width for its labels.
			yAxisCellModel.computeParameters(channel, (double) bounds.width * .4, chartHeight);
			 // Keeps the widest adjustment seen: a previous 40 and a new 32 give 40.
			 resAdj = Math.max(yAxisCellModel.getResAxisAdj().intValue(), maxResAdj);
			 maxResAdj = resAdj;

			if (resAdj > outerMargin.left) {
				outerMargin.left = resAdj;
				cellModel.getYAxisCellModel().setResAxisAdj(new Double(outerMargin.left));
			} else {
				resAdj = outerMargin.left;
			}
			yAxisCellModel.setResAxisAdj(null);
		}

		if (chartArea == null) chartArea = new Rectangle();
		
		// The area starts after the border, the left inset and the y axis adjustment; the top also
		// skips hSbarOffset.
		chartArea.x = BORDER + iMargin.left + resAdj;
		chartArea.y = BORDER + iMargin.top + hSbarOffset;
		chartArea.width = (bounds.width - 2 * BORDER) - iMargin.left - iMargin.right - resAdj - vSbarOffset;
		chartArea.height = (bounds.height - 2 * BORDER) - iMargin.top - iMargin.bottom - catAdj - hSbarOffset;
	} // end of setBounds()

	/**
	 * Wraps the matrix axis model in a new local model, gives it a mapper built from the plot
	 * variables, computes its parameters and raises the shared outer margin if this axis needs
	 * more room.
	 */
	protected AxisCellModel createAxisCellModel(boolean xAxis) {
		HistogramChartCellModel cellModel = (HistogramChartCellModel) getModel();
		NumericMapper mapper = null;
		AxisCellModel matrixAxisCellModel, axisCellModel;

		if (xAxis) {
			matrixAxisCellModel = cellModel.getXAxisCellModel();
			axisCellModel = new TimeAxisCellModel(null, matrixAxisCellModel);

			// The x variable counts as date/time only when its first format is a
			// SASDateTimeFormat; no format means not date/time.
			GTKFormat format = xVariable.getFormat();
			boolean dateTime;
			if (format == null) {
				dateTime = false;
			} else {
				Object formats[] = format.getFormats();
				if (formats[0] instanceof SASDateTimeFormat) {
					dateTime = true;
				} else {
					dateTime = false;
				}
			}

			// A numeric date/time x gets a continuous range from the variable's min to max; any
			// other x variable maps each formatted value to a category.
			if (xVariable instanceof NumericVariable && dateTime) {
				mapper = new ContinuousRangeToNumericMapper();
				double rangeMin = ((NumericVariable) xVariable).getMin();
				double rangeMax = ((NumericVariable) xVariable).getMax();
				((ContinuousRangeToNumericMapper) mapper).setInputMin(rangeMin);
				((ContinuousRangeToNumericMapper) mapper).setInputMax(rangeMax);
				mapper.setFormat(xVariable.getFormat());
			} else {
				mapper = new StringToNumericMapper();
				StringPipe formattedValue = null;
				if (xVariable instanceof StringVariable) {
					formattedValue = ((StringVariable) xVariable).formattedValue;
				} else if (xVariable instanceof NumericVariable) {
					formattedValue = ((NumericVariable) xVariable).formattedValue;
				}

				((StringToNumericMapper) mapper).input.connectFrom(formattedValue);
				axisCellModel.setMaximizeSpace(new Boolean(false));
			}

			((TimeAxisCellModel) axisCellModel).setDiscrete(Boolean.TRUE);
			((TimeAxisCellModel) axisCellModel).setMinIncrement(((TimeAxisCellModel) matrixAxisCellModel).getMinIncrement());
		} else {
			matrixAxisCellModel = cellModel.getYAxisCellModel();
			axisCellModel = new AxisCellModel(null, matrixAxisCellModel);

			boolean histogram_2d = cellModel.getBivariateHistogram();
			// The y axis is discrete for a bivariate histogram or a non-numeric first y variable,
			// and continuous over yVariable[0]'s min and max otherwise.
			if (histogram_2d || !(yVariable[0] instanceof NumericVariable)) {
				mapper = new StringToNumericMapper();
				StringPipe formattedValue = null;
				if (yVariable[0] instanceof StringVariable) {
					formattedValue = ((StringVariable) yVariable[0]).formattedValue;
				} else if (yVariable[0] instanceof NumericVariable) {
					formattedValue = ((NumericVariable) yVariable[0]).formattedValue;
				}

				((StringToNumericMapper) mapper).input.connectFrom(formattedValue);
			} else {
				mapper = new ContinuousRangeToNumericMapper();
				double rangeMin = ((NumericVariable) yVariable[0]).getMin();
				double rangeMax = ((NumericVariable) yVariable[0]).getMax();
				((ContinuousRangeToNumericMapper) mapper).setInputMin(rangeMin);
				((ContinuousRangeToNumericMapper) mapper).setInputMax(rangeMax);
				mapper.setFormat(yVariable[0].getFormat());
			}
		}

		axisCellModel.setMapper(mapper);

		// Parameters can only be computed once the mapper is in place.
		axisCellModel.computeParameters(channel);

		Insets outerMargin = cellModel.getOuterMargin();

		// The x axis raises the bottom outer margin and the y axis the left one, and each pushes
		// the new value to the matrix model; the local adjustment is then cleared.
		if (xAxis) {
			int catAxisAdj = axisCellModel.getCatAxisAdj().intValue();
			if (catAxisAdj > outerMargin.bottom) {
				outerMargin.bottom = catAxisAdj;
				matrixAxisCellModel.setCatAxisAdj(new Double(outerMargin.bottom));
			}
			axisCellModel.setCatAxisAdj(null);
		} else {
			int resAxisAdj = axisCellModel.getResAxisAdj().intValue();
			if (resAxisAdj > outerMargin.left) {
				outerMargin.left = resAxisAdj;
				matrixAxisCellModel.setResAxisAdj(new Double(outerMargin.left));
			}
			axisCellModel.setResAxisAdj(null);
		}

		return axisCellModel;
	} // end of createAxisCellModel

	/**
	 * Returns the local model when the matrix model has no mapper; that local model is null if
	 * init has not run.
	 */
	protected AxisCellModel getXAxisCellModel() {
		HistogramChartCellModel cellModel = (HistogramChartCellModel) getModel();
		if (cellModel.getXAxisCellModel().getMapper() == null) {
			return xAxisCellModel;
		}
		return cellModel.getXAxisCellModel();
	}

	protected AxisCellModel getYAxisCellModel() {
		HistogramChartCellModel cellModel = (HistogramChartCellModel) getModel();
		if (cellModel.getYAxisCellModel().getMapper() == null) {
			return yAxisCellModel;
		}
		return cellModel.getYAxisCellModel();
	}

	/**
	 * This method returns the chartArea in pixels.
	 * 
	 * @return chartArea
	 */
	protected Rectangle getChartArea() {
		return chartArea;
	}

	/**
	 * This methods sets the scroll bar offset i.e. the extra pixels to remove
	 * from the chartArea when dealing with axis cell models otherwise that area
	 * will be taken up by the scroll bar.
	 * 
	 * @param off
	 *            int, offset in pixels.
	 * @param horz
	 *                 boolean, true if horizontal scroll
	 */
	protected void setScrollBarOffset(int off, boolean horz) {
		// hSbarOffset is also added to the plot translations in construct; vSbarOffset only
		// reduces the width in setBounds.
		if (horz) {
			hSbarOffset = off;
		} else {
			vSbarOffset = off;
		}
	}

	/**
	 * Rescales one axis after setBounds has set chartArea: a continuous mapper takes the new min
	 * and max, a discrete one is rebound to the axis variable given to setAxisVariable.
	 */
	protected void updateAxisCellModel(boolean xAxis, double min, double max) {
		AxisCellModel acm;
		int adj;
		int length;


		if (xAxis) {
			acm = getXAxisCellModel();
			// The old adjustment is kept so a change can be detected after recomputing.
			adj = (int) acm.getCatAxisAdj().doubleValue();
			length = chartArea.width;
		} else {
			acm = getYAxisCellModel();
			adj = (int) acm.getResAxisAdj().doubleValue();
			length = chartArea.height;
		}

		NumericMapper mapper = acm.getMapper();

		if (mapper instanceof ContinuousRangeToNumericMapper) {
			((ContinuousRangeToNumericMapper) mapper).setInputMin(min);
			((ContinuousRangeToNumericMapper) mapper).setInputMax(max);
		} else {
			StringPipe formattedValue = null;
			if (xAxis) {
				if (xAxisVariable instanceof StringVariable) {
					formattedValue = ((StringVariable) xAxisVariable).formattedValue;
				} else if (xAxisVariable instanceof NumericVariable) {
					formattedValue = ((NumericVariable) xAxisVariable).formattedValue;
				}
			} else {
				if (yAxisVariable instanceof StringVariable) {
					formattedValue = ((StringVariable) yAxisVariable).formattedValue;
				} else if (yAxisVariable instanceof NumericVariable) {
					formattedValue = ((NumericVariable) yAxisVariable).formattedValue;
				}
			}

			((StringToNumericMapper) mapper).input.connectFrom(formattedValue);
		}

		// The margin is zeroed before recomputing.
		acm.setMargin(new Dimension(0, 0));
		acm.computeParameters(channel);

		if (xAxis) {
			//adjust the cat axis to update change
			Vec3d maxSize = acm.getMaximumSize();
			// The x axis is refitted to the chart width with the height limit from its maximum
			// size.
			acm.computeParameters(channel, length, maxSize.y);
			int newAdj = (int) acm.getCatAxisAdj().doubleValue();
			// If the category adjustment changed, the chart height absorbs the difference: old 30
			// and new 45 make it 15 pixels shorter, and the y axis is refitted to that new height.
			if (newAdj != adj) {
				chartArea.height += (adj - newAdj);
				maxSize = getYAxisCellModel().getMaximumSize();
				getYAxisCellModel().computeParameters(channel, maxSize.x, chartArea.height);
				getYAxisCellModel().setResAxisAdj(null);
			}
		} else {
			//adjust the response axis for new length
			Vec3d maxSize = acm.getMaximumSize();
			// The y axis is refitted to the current chart height with the width limit from its
			// maximum size.
			acm.computeParameters(channel, maxSize.x, length);
			acm.setResAxisAdj(null);
		}
	}
	
	/**
	 * xVariable is read by createAxisCellModel, getPreferredSize, construct and the pick info.
	 */
	protected void setXVariable(Variable xVar) {
		xVariable = xVar;
	}

	/**
	 * The array must be non-null before construct and before init builds a y axis model.
	 */
	protected void setYVariable(Variable[] yVar) {
		this.yVariable = yVar;
	}

	protected void setColorVariable(Variable colorVar) {
		colorVariable = colorVar;
	}
	
	/**
	 * These axis variables are read only by updateAxisCellModel for discrete mappers.
	 */
	protected void setAxisVariable(Variable v, boolean xAxis) {
		if(xAxis) {
			this.xAxisVariable = v;
		} else {
			yAxisVariable = v;
		}
	}
}
