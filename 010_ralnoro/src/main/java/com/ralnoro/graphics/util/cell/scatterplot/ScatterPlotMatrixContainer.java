/*
 * Lays out a scatter plot matrix: a grid of plot cells keyed by the leaves of a column tree and a
 * row tree, framed by per-row Y and Y2 axes, per-column X axes, hierarchical row and column matrix
 * axes, and the label panes of each. The constructor builds the panes through cell factories and
 * Util helpers and adds them to a container with no layout manager. On the first size query or
 * layout, the inner LayoutCache measures each pane, resolves the label placements and merges
 * per-column and per-row preferred extents. Layout then works on copies of those measurements,
 * shrinking or dropping labels and axes step by step until the cells reach their minimum size, and
 * finally positions every pane and lays out its children. Image map information gathers value and
 * label zones from the placed panes.
 */
package com.ralnoro.graphics.util.cell.scatterplot;

import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.PlotValueZone;
import com.ralnoro.graphics.util.cell.AlignableComponentConstraints;
import com.ralnoro.graphics.util.cell.CellPane;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.HierarchicalPane;
import com.ralnoro.graphics.util.cell.LabelPane;
import com.ralnoro.graphics.util.cell.MatrixContainer2;
import com.ralnoro.graphics.util.cell.PlotImageMapInfo2;
import com.ralnoro.graphics.util.cell.StringComponent;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.ValuePane;
import com.ralnoro.graphics.util.cell.ValueTree;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

/*
 * Notes:
 * Cell factories are used to create each matrix cell and each axis cell.
 * 
 * Container Style
 * The scatter style is achieved by extending MatrixContainer2 and adding these
 * types of panes, together with their label panes.
 * 1. The CellPane for the Scatter matrix cells
 * 2. The CellPane for the Y axis 
 * 3. The CellPane for the Y2 axis 
 * 4. The CellPane for the X axis 
 * 5. The ValuePane for the Row Axis Matrix.
 * 6. The ValuePane for the Column Axis Matrix.
 *
 * @exclude
 */
public class ScatterPlotMatrixContainer extends MatrixContainer2
{
	/**
	 * Placement used for the x axis labels when column matrix axes are present.
	 */
	private static final int PLACEMENT_SPECIAL = -11302;

	/**
	 * The minimum length in points for the X axis, Y axis, and Y2 axis.
	 */
	private static final int MIN_AXIS_LENGTH = (int)(Util.MIN_FONT_HEIGHT * 2.5);

	/**
	 * Builds and adds the panes in a fixed order: the matrix cells, the column and row matrix axes
	 * with their labels, then the X, Y and Y2 axes with their labels. Only the model, data source,
	 * both trees and the plot cell factory are checked; the axis factories and action provider go
	 * to the helpers as given.
	 */
	public ScatterPlotMatrixContainer(ScatterPlotMatrixModel	scatterPlotMatrixModel, DataSource dataSource,
									  ValueTree       columnTree,	ValueTree       rowTree, 
									  CellPane.CellComponentFactory scatterPlotCellFactory,
									  CellPane.CellComponentFactory xAxisCellFactory,
									  CellPane.CellComponentFactory yAxisCellFactory,
									  CellPane.CellComponentFactory y2AxisCellFactory,
									  SwingActionProvider actionProvider, boolean isRowEast, 
									  boolean isAntiAliasingEnabled, boolean isTextAntiAliasingEnabled,
                                      Channel channel)
	{
        // The anti-aliasing flags and the channel go to the superclass; the same channel is also
        // passed to every pane built below.
        super(isAntiAliasingEnabled, isTextAntiAliasingEnabled, channel);

		// With no layout manager, pane positions come only from the overridden layout() below,
		// which AWT reaches through Container.doLayout.
		setLayout(null);

		setOpaque(false);

		this.columnTree = columnTree;
		this.rowTree	= rowTree;

		// The trees are stored before this check, but any null among these arguments aborts
		// construction with an IllegalStateException, so no half-built container is returned.
		if((scatterPlotMatrixModel == null) || (dataSource == null) ||
			(columnTree == null)             || (rowTree == null) || 
			(scatterPlotCellFactory == null))
		{
			throw new IllegalStateException("required parameter is null");			
		}

		// A missing axis model falls back to policy 10200; LayoutCache later turns 10200 into
		// placement 11303 for the Y and Y2 axes.
		if (scatterPlotMatrixModel.getScatterPlotModel().getXAxisModel()!= null)
			xAxisLabelPlacementPolicy = scatterPlotMatrixModel.getScatterPlotModel().getXAxisModel().getLabelPlacementPolicy();
		else
			xAxisLabelPlacementPolicy = 10200;

		if (scatterPlotMatrixModel.getScatterPlotModel().getYAxisModel()!= null)
			yAxisLabelPlacementPolicy = scatterPlotMatrixModel.getScatterPlotModel().getYAxisModel().getLabelPlacementPolicy();
        else
			yAxisLabelPlacementPolicy = 10200;

		if (scatterPlotMatrixModel.getScatterPlotModel().getY2AxisModel()!= null)
			y2AxisLabelPlacementPolicy = scatterPlotMatrixModel.getScatterPlotModel().getY2AxisModel().getLabelPlacementPolicy();
        else
			y2AxisLabelPlacementPolicy = 10200;

		// The plot cells are keyed by both trees, one per column leaf and row leaf pair, and are
		// built by the scatter cell factory.
		matrixCellPane = new CellPane(columnTree, rowTree, scatterPlotCellFactory, channel);

		GraphMatrixAxisModel axisModel = scatterPlotMatrixModel.getColumnModel();

		// Util returns a two-element array whose index 0 is the label pane and index 1 the value
		// pane; the casts rely on that order, and the null checks made later allow for absent
		// panes.
		HierarchicalPane[] cmap = Util.newMatrixAxisPanes(columnTree, axisModel, dataSource.getDataSourceSelectionModel(), actionProvider, channel);

		columnMatrixAxisLabelPane = (LabelPane)  cmap[0];
		columnMatrixAxisValuePane = (ValuePane)  cmap[1];

		// The same local is reused for the row model, so it no longer refers to the column model
		// after this line.
		axisModel			 = scatterPlotMatrixModel.getRowModel();
		HierarchicalPane[] rmap = Util.newMatrixAxisPanes(rowTree, axisModel, dataSource.getDataSourceSelectionModel(), actionProvider, channel);

		rowMatrixAxisLabelPane = (LabelPane)  rmap[0];
		rowMatrixAxisValuePane = (ValuePane)  rmap[1];

		AxisModel axisModel2     = scatterPlotMatrixModel.getScatterPlotModel().getXAxisModel();
		// The label variables for each axis come from the data source through the role the matrix
		// model gives for that axis, so X, Y and Y2 labels can differ.
		Variable[] labelVariables = newLabelVariables(axisModel2, dataSource, scatterPlotMatrixModel.getXRole());
		// X axis panes follow the column tree, while the Y and Y2 axis panes below follow the row
		// tree, which is what lets layout size X axes by column and Y axes by row.
		HierarchicalPane[] xap = Util.newColumnWiseAxisPanes(columnTree, axisModel2, xAxisCellFactory, labelVariables, channel);

		xAxisLabelPane = (LabelPane)  xap[0];
		xAxisCellPane = (CellPane) xap[1];

		AxisModel yAxisModel		  = scatterPlotMatrixModel.getScatterPlotModel().getYAxisModel();
		Variable[] labelVariables1 = newLabelVariables(yAxisModel, dataSource, scatterPlotMatrixModel.getYRole());
		HierarchicalPane[] yap    = Util.newRowWiseAxisPanes(rowTree, yAxisModel, yAxisCellFactory, labelVariables1, channel);

		// The Y label pane is kept in a local instead of the final field because the legend rule
		// below may still drop it before the field is assigned.
		LabelPane yalp = (LabelPane)  yap[0];
		yAxisCellPane	= (CellPane) yap[1];


		AxisModel y2AxisModel		  = scatterPlotMatrixModel.getScatterPlotModel().getY2AxisModel();
		Variable[] labelVariables2 = newLabelVariables(y2AxisModel, dataSource, scatterPlotMatrixModel.getY2Role());
		HierarchicalPane[] y2ap   = Util.newRowWiseAxisPanes(rowTree, y2AxisModel, y2AxisCellFactory, labelVariables2, channel);

		LabelPane y2alp = (LabelPane)  y2ap[0];
		y2AxisCellPane	 = (CellPane) y2ap[1];


		LegendModel legendModel = scatterPlotMatrixModel.getScatterPlotModel().getColorLegendModel();

		// With a visible color legend and exactly one of the Y or Y2 label panes present, that
		// pane is dropped when its policy is 10200 and it holds more than one label component;
		// both present or both absent leave them unchanged.
		if(legendModel.isVisible())
		{
			if((yalp != null) && (y2alp == null))
			{
				if((yAxisModel.getLabelPlacementPolicy() == 10200) && 
					(yalp.getContentPanelComponentCount() > 1))
				{
					yalp = null;				
				}
			}
			else
			if((yalp == null) && (y2alp != null))
			{
				if ((y2AxisModel.getLabelPlacementPolicy() == 10200) && 
					(y2alp.getContentPanelComponentCount() > 1))
				{
					y2alp = null;
				}
			}
		}

		yAxisLabelPane	= yalp;
		y2AxisLabelPane = y2alp;

		// The caller's side for the row matrix axis is honored only when a row matrix axis exists;
		// otherwise the east side is chosen only when the Y axis pane is absent and a Y2 axis pane
		// exists.
		if (rowMatrixAxisValuePane != null)
			this.isRowEast = isRowEast;
		else this.isRowEast = (yAxisCellPane == null) && (y2AxisCellPane != null); // Override for matrixless side regions.

		// Each pane is added under a name string that matches its field; layout later finds them
		// through the fields, not through these names.
		add(matrixCellPane,           "MatrixCellPane");
        add(columnMatrixAxisValuePane, "ColumnMatrixAxisValuePane");
		add(columnMatrixAxisLabelPane, "ColumnMatrixAxisLabelPane");
        add(rowMatrixAxisValuePane,    "RowMatrixAxisValuePane"   );
        add(rowMatrixAxisLabelPane,    "RowMatrixAxisLabelPane"   );
		add(xAxisCellPane,              "xAxisCellPane");
		add(xAxisLabelPane,             "xAxisLabelPane");
		add(yAxisCellPane,              "yAxisCellPane");
		add(yAxisLabelPane,             "yAxisLabelPane");
		add(y2AxisCellPane,             "y2AxisCellPane");
		add(y2AxisLabelPane,            "y2AxisLabelPane");

		// The empty border becomes the insets that getPreferredSize adds and _layout subtracts, so
		// MARGIN pixels stay free on each side.
		setBorder(new EmptyBorder(MARGIN, MARGIN, MARGIN, MARGIN));
	}

	/**
	 * Returns the plot cells as the matrix CellPane reports them, or an empty array when no matrix
	 * pane exists.
	 */
	public Component[] getMatrixCellComponents()
	{
		if(matrixCellPane == null)
		{
			return new JComponent[0];
		}

		return matrixCellPane.getContentPanelComponents();
	}

	/**
	 * Returns the X axis cell components, or an empty array when the column-wise axis helper
	 * produced no X axis pane.
	 */
	public Component[] getXAxisCellComponents()
	{
		if(xAxisCellPane == null)
		{
			return new JComponent[0];
		}

		return xAxisCellPane.getContentPanelComponents();
	}

	/**
	 * Returns the Y axis cell components, or an empty array when there is no Y axis pane.
	 */
	public Component[] getYAxisCellComponents()
	{
		if (yAxisCellPane == null)
		{
			return new JComponent[0];
		}

		return yAxisCellPane.getContentPanelComponents();
	}

	/**
	 * Returns the Y2 axis cell components, or an empty array when there is no Y2 axis pane.
	 */
	public Component[] getY2AxisCellComponents()
	{
		if (y2AxisCellPane == null)
		{		
			return new JComponent[0];
		}

		return y2AxisCellPane.getContentPanelComponents();
	}

	/**
	 * Builds the cache on first use from whichever of getPreferredSize or layout runs first;
	 * nothing shown clears it, so the measurements and resolved placements taken then are reused
	 * for every later layout.
	 */
	private LayoutCache _layoutCache()
	{
		if (layoutCache == null)
		{
			layoutCache = new LayoutCache();
		}

		return layoutCache;
	}

    /**
     * The cache hands out a copy, so callers may change the returned Dimension without affecting
     * later layouts.
     */
    public Dimension getPreferredSize()
	{
		return _layoutCache().getPreferredSize();
	}

	/**
	 * The two trees are read by LayoutCache to count leaves and levels; column leaves set the
	 * number of matrix columns, row leaves the number of rows.
	 */
	private final ValueTree columnTree;
	private final ValueTree rowTree;
	/**
	 * When true, the row matrix axis and its labels, the column matrix axis label and the special
	 * X label sit to the right of the Y2 axis; otherwise they sit left of the Y axis.
	 */
	private final boolean   isRowEast;
	private final CellPane  matrixCellPane;
	/**
	 * Any of the axis and label panes may be null, as the helpers and the legend rule can leave
	 * them absent; the getters and the image map code check for that.
	 */
	private final CellPane  xAxisCellPane;
	private final LabelPane xAxisLabelPane;
	private final CellPane  yAxisCellPane;
	private final LabelPane yAxisLabelPane;
	private final CellPane  y2AxisCellPane;
	private final LabelPane y2AxisLabelPane;
	private final ValuePane columnMatrixAxisValuePane;
	private final LabelPane columnMatrixAxisLabelPane;
	private final ValuePane rowMatrixAxisValuePane;
	private final LabelPane rowMatrixAxisLabelPane;

	/**
	 * Label placement policies as read from the axis models at construction; LayoutCache turns the
	 * Y and Y2 policies into the placements that layout uses.
	 */
	private final int xAxisLabelPlacementPolicy;
	private final int yAxisLabelPlacementPolicy;
	private final int y2AxisLabelPlacementPolicy;

	/**
	 * Created lazily by _layoutCache and then kept for the life of the container.
	 */
	private LayoutCache layoutCache;


	/**
	 * Indexes into the three-element arrays from _computeHeights and _computeWidths; MATRIX is the
	 * middle slot of both, while WEST and EAST share values with NORTH and SOUTH.
	 */
	private static int NORTH = 0;
	private static int MATRIX = 1;
	private static int SOUTH = 2;
	private static int WEST = 0;
	private static int EAST = 2;

	/**
	 * Returns the width one vertical axis needs with its label. Placement 11302 takes the wider of
	 * axis and label, 11306 puts them side by side, and every other placement counts only the axis
	 * because its label sits above. For an axis 40 wide and a label 90 wide, the results are 90,
	 * 130 and 40.
	 */
	private static int _computeYWidth(Dimension yaps, Dimension yalps, int yAxisLabelPlacement)
	{
        int yWidth = 0;

		switch(yAxisLabelPlacement)
		{
			default:
				yWidth = yaps.width;
				break;
			case 11302:
				yWidth = Math.max(yaps.width, yalps.width);
				break;
			case 11306:
				yWidth = yalps.width + yaps.width;
				break;
		}
		return yWidth;
	}

	/**
	 * Short form used when only the side widths matter: it passes null for the matrix, X axis and
	 * column matrix axis sizes, so the matrix branch is skipped and the MATRIX slot comes back 0.
	 */
	private static int[] _computeWidths(Dimension yaps, Dimension y2aps, Dimension xalps, Dimension yalps, Dimension y2alps,
									    Dimension cmalps, Dimension rmaps, Dimension rmalps,
										int xAxisLabelPlacement, int yAxisLabelPlacement, int y2AxisLabelPlacement,
										boolean isRowEast)
	{
		return _computeWidths(null, yaps, y2aps, null, xalps, yalps, y2alps, null, cmalps, rmaps, rmalps,
							  xAxisLabelPlacement, yAxisLabelPlacement, y2AxisLabelPlacement, isRowEast);
	}

	/**
	 * Returns the west, matrix and east widths. The side widths combine the Y or Y2 axis region
	 * with the row matrix axis on the row side and the column matrix axis label and X label where
	 * they fall; the matrix width is filled only when a matrix size is given.
	 */
	private static int[] _computeWidths(Dimension xaps, Dimension yaps, Dimension y2aps, Dimension mps,
										Dimension xalps, Dimension yalps, Dimension y2alps,
									    Dimension cmaps, Dimension cmalps, Dimension rmaps, Dimension rmalps,
										int xAxisLabelPlacement, int yAxisLabelPlacement, int y2AxisLabelPlacement,
										boolean isRowEast)
	{
		// Decides on which side the X axis label takes width; it stays 0 for placement 11306,
		// where the label lies under the matrix.
		int xalpsWidthEast = 0;
		int xalpsWidthWest = 0;

		switch(xAxisLabelPlacement)
		{
			// With column matrix axes present, the X label goes to the same side as the row matrix
			// axis.
			case PLACEMENT_SPECIAL:
				if (isRowEast)
					xalpsWidthEast = xalps.width;
				else
					xalpsWidthWest = xalps.width;
				break;
			// For these placements the label goes west when a Y2 axis has width and east
			// otherwise.
			case 11301:
			case 11302:
			case 11303:
				if (y2aps.width > 0)
					xalpsWidthWest = xalps.width;
				else 
					xalpsWidthEast = xalps.width;
				break;
		default:
				break;
		}

        int westWidth = _computeYWidth(yaps, yalps, yAxisLabelPlacement);
        int eastWidth = _computeYWidth(y2aps, y2alps, y2AxisLabelPlacement);

        // The row side must hold the vertical axis region plus the wider of the row matrix axis
        // and its label, or else the wider of the column matrix label and the X label on that
        // side. West example: Y width 40, row axis 30, row label 60, column label 90, X label 70
        // gives max(40 + 60, 90) = 100.
        if (isRowEast)
        {
			eastWidth = Math.max(eastWidth + Math.max(rmaps.width, rmalps.width),
					             Math.max(cmalps.width, xalpsWidthEast));
			// On the other side only a wider X label can grow the Y axis region; the row and
			// column matrix parts never land there.
			if (xalpsWidthWest > westWidth)
				westWidth = xalpsWidthWest;
        }
        else
        {
			westWidth = Math.max(westWidth  + Math.max(rmaps.width, rmalps.width),
					             Math.max(cmalps.width, xalpsWidthWest));
			if (xalpsWidthEast > eastWidth)
				eastWidth = xalpsWidthEast;
        }
		int matrixWidth = 0;

		if (mps != null)
		{
			// The matrix must be at least as wide as the widest of the cells, the x axes
			// and the column matrix axis.
			matrixWidth = Math.max(mps.width, Math.max(xaps.width, cmaps.width));

			// Under placement 11306 the X label spans the matrix below the axis, so a wider label
			// widens the matrix itself.
			if ((xAxisLabelPlacement == 11306) && (matrixWidth < xalps.width))
			{
				matrixWidth = xalps.width;
			}

			// Width of the y axis label that extends over the matrix.
			int yLabelMatrixWidth = 0;
			if(yAxisLabelPlacement == 11301)
			{
				yLabelMatrixWidth = yalps.width;
			}
			else if(yAxisLabelPlacement == 11303)
			{
				// Under 11303 only the part of the label wider than its axis overhangs the matrix:
				// a label 120 wide over an axis 50 wide overhangs by 70.
				yLabelMatrixWidth = Math.max(0, yalps.width - yaps.width);
			}

			// Width of the y2 axis label that extends over the matrix.
			int y2LabelMatrixWidth = 0;
			if(y2AxisLabelPlacement == 11301)
			{
				y2LabelMatrixWidth = y2alps.width;
			}
			else if(y2AxisLabelPlacement == 11303)
			{
				y2LabelMatrixWidth = Math.max(0, y2alps.width - y2aps.width);
			}

			// When both labels overhang the matrix from opposite sides, two minimum font widths
			// keep them apart: overhangs of 70 and 60 need a matrix of at least 130 plus that
			// spacer.
			int spacer = (yLabelMatrixWidth > 0) && (y2LabelMatrixWidth > 0) ? Util.MIN_FONT_WIDTH * 2 : 0;
			if ((yLabelMatrixWidth + y2LabelMatrixWidth + spacer) > matrixWidth)
			{
				matrixWidth = yLabelMatrixWidth + y2LabelMatrixWidth + spacer;
			}
		}

		return new int[]{westWidth, matrixWidth, eastWidth};
	}

	/**
	 * Short form used for cell height: it passes null for the matrix, Y, Y2 and row matrix axis
	 * sizes, so only the NORTH and SOUTH slots are filled and MATRIX stays 0.
	 */
	private static int[] _computeHeights(Dimension xaps, Dimension xalps,
										 Dimension yalps, Dimension y2alps,
										 Dimension cmaps, Dimension cmalps,
										 Dimension rmalps,
										 int xAxisLabelPlacement, int yAxisLabelPlacement, int y2AxisLabelPlacement)
	{
		return _computeHeights(xaps, null, null, null, xalps, yalps, y2alps, cmaps, cmalps, null, rmalps,
							   xAxisLabelPlacement, yAxisLabelPlacement, y2AxisLabelPlacement);
	}

	/**
	 * Returns the heights above, within and below the matrix. Above the matrix sit the Y and Y2
	 * labels (except under 11306, where they stand beside the matrix) and the row matrix axis
	 * label; below sit the column matrix axis and the X axis region.
	 */
	private static int[] _computeHeights(Dimension xaps, Dimension yaps, Dimension y2aps, Dimension mps,
										 Dimension xalps, Dimension yalps, Dimension y2alps,
										 Dimension cmaps, Dimension cmalps, Dimension rmaps,
										 Dimension rmalps,
										 int xAxisLabelPlacement, int yAxisLabelPlacement, int y2AxisLabelPlacement)
	{
		// Top of matrix heights
		int yalph  = yAxisLabelPlacement == 11306 ? 0 : yalps.height;
		int y2alph = y2AxisLabelPlacement == 11306 ? 0 : y2alps.height;

		int northHeight = Math.max(Math.max(yalph, y2alph), rmalps.height);

		// The column matrix axis and its label share a row, so the taller of them sets the base of
		// the south height.
		int southHeight = Math.max(cmaps.height, cmalps.height);

		// Adds the X axis region: the special placement and 11302 put label and axis side by side,
		// so the taller counts; 11301 and 11303 count only the axis, since the label rises into
		// the matrix; 11306 stacks label under axis, so both count.
		switch(xAxisLabelPlacement)
		{
			case  PLACEMENT_SPECIAL:
			case  11302:
				southHeight += Math.max(xaps.height, xalps.height);
				break;

			case  11301:
			case  11303:
				southHeight += xaps.height;
				break;

			case 11306:
				southHeight += xaps.height + xalps.height;
				break;

			default:
				break;
		}

		int matrixHeight = 0;

		if (mps != null)
		{
			// The matrix rows must fit the tallest of the cells, the Y and Y2 axes and the row
			// matrix axis.
			matrixHeight = Math.max(Math.max(yaps.height,  y2aps.height), Math.max(mps.height, rmaps.height));

			int yLabelMatrixHeight = 0;
			// A label placed by 11306 is centered beside the matrix, so the matrix must be at
			// least as tall as the label.
			if(yAxisLabelPlacement == 11306)
			{
				yLabelMatrixHeight = yalps.height;
			}

			int y2LabelMatrixHeight = 0;
			if(y2AxisLabelPlacement == 11306)
			{
				y2LabelMatrixHeight = y2alps.height;
			}

			if (Math.max(yLabelMatrixHeight, y2LabelMatrixHeight) > matrixHeight)
			{
				matrixHeight = Math.max(yLabelMatrixHeight, y2LabelMatrixHeight);
			}

			switch (xAxisLabelPlacement)
			{
			case 11301:
			case 11303:
				// Under 11301 and 11303 the X label part taller than the axis reaches up into the
				// matrix, so that excess sets a floor on the matrix height.
				if (xalps.height - xaps.height > matrixHeight)
				{
					matrixHeight = xalps.height - xaps.height;
				}
				break;
			default:
				break;
			}

		}

		return new int[]{northHeight, matrixHeight, southHeight};
	}

	/**
	 * Returns the width each matrix column gets: the content width minus the side widths, divided
	 * evenly. With a content width of 500, west 80, east 20 and 4 column leaves, each cell is 100
	 * wide. The level count parameter is unused in this computation.
	 */
	private static int _computeCellWidth(Rectangle r, Dimension xalps, Dimension yalps, Dimension y2alps,
										 Dimension yaps, Dimension y2aps, Dimension cmalps, Dimension rmaps,
										 Dimension rmalps, int xAxisLabelPlacement, int yAxisLabelPlacement, int y2AxisLabelPlacement,
										 int columnLevelCount, int columnLeafCount, boolean isRowEast)
	{
		int[] widths = _computeWidths(yaps, y2aps, xalps, yalps, y2alps, cmalps, rmaps, rmalps, xAxisLabelPlacement,
									  yAxisLabelPlacement,y2AxisLabelPlacement, isRowEast);

		int eastWidth = widths[EAST];
		int westWidth = widths[WEST];

		return (r.width - (westWidth + eastWidth)) / columnLeafCount;
	}

	/**
	 * Returns the height each matrix row gets: the content height minus north and south, divided
	 * evenly. With 600 high, north 40, south 80 and 4 row leaves, each cell is 120 high.
	 */
	private static int _computeCellHeight(Rectangle r, Dimension xaps, Dimension xalps, Dimension yalps,
										  Dimension y2alps, Dimension cmaps, Dimension cmalps, Dimension rmalps,
										  int rowLeafCount, int xAxisLabelPlacement, int yAxisLabelPlacement, int y2AxisLabelPlacement)
	{
		int[] heights = _computeHeights(xaps, xalps, yalps, y2alps, cmaps, cmalps, rmalps, xAxisLabelPlacement,
										yAxisLabelPlacement,y2AxisLabelPlacement);

		int northHeight = heights[NORTH];
		int southHeight = heights[SOUTH];

		return (r.height - (northHeight + southHeight)) / rowLeafCount;
	}

	/**
	 * Narrows the column matrix label and, for the special placement, the X label so they fit
	 * within the row-side width. Non-row-side: Y width 50, row axis 40, row label 30 gives a limit
	 * of 90; a column label 150 wide becomes 90 and true is returned. It changes the caller's
	 * Dimensions in place.
	 */
	private static boolean _restrictColumnAndXAxisLabelWidths(Dimension yaps, Dimension y2aps, Dimension xalps, Dimension yalps,
													  Dimension y2alps, Dimension cmalps,
													  Dimension rmaps, Dimension rmalps,
													  int xAxisLabelPlacement, int yAxisLabelPlacement,
													  int y2AxisLabelPlacement, boolean isRowEast)
	{
        int yWidth = _computeYWidth(yaps, yalps, yAxisLabelPlacement);
        int y2Width = _computeYWidth(y2aps, y2alps, y2AxisLabelPlacement);
		// Only the special placement puts the X label on the row side beside the column matrix
		// label, so only then does its width compete here.
		int salpsWidth  =  Math.max(xAxisLabelPlacement == PLACEMENT_SPECIAL ? xalps.width : 0, cmalps.width);
		// The limit is the row matrix width plus the vertical axis region on the same side, which
		// is the room the side already needs without these labels.
		int maxSLWidth = Math.max(rmaps.width, rmalps.width) + (isRowEast ? y2Width : yWidth);

		if (salpsWidth > maxSLWidth)
		{
			cmalps.width = Math.min(cmalps.width, maxSLWidth);
			if (xAxisLabelPlacement == ScatterPlotMatrixContainer.PLACEMENT_SPECIAL)
				xalps.width = Math.min(xalps.width, maxSLWidth);
			return true;
		}
		else
		return false;
	}

    /**
     * The container's own layout routine; it always uses the cached measurements and never
     * recomputes them.
     */
    public void layout()
	{
		_layout(_layoutCache());
	}

	public void setBounds(int x, int y, int w, int h)
	{
		super.setBounds(x, y, w, h);
	}

	/**
	 * Places every pane in two passes: widths first, with a cascade that shrinks or drops side
	 * labels and axes until columns reach their minimum width, then heights with a similar
	 * cascade, and finally x and y positions. It works only on copies from the cache, so each call
	 * starts again from the full preferred sizes.
	 */
	private void _layout(LayoutCache layoutCache)
	{
		Rectangle b = getBounds();
		Insets i = getInsets();
		// The content rectangle inside the border insets; every offset below is measured within
		// it.
		Rectangle r = new Rectangle(i.left, i.top,
									b.width - (i.left + i.right),
									b.height - (i.top + i.bottom));

		// Level counts are raised to at least 1 because they later divide the column and row
		// matrix axis extents.
		int columnCount = Math.max(1, layoutCache.getColumnLevelCount());
		int rowCount    = Math.max(1, layoutCache.getRowLevelCount());

		// Leaf counts are taken as they are; they divide the available width and height into
		// cells.
		int columnLeafCount = layoutCache.getColumnLeafCount();
		int rowLeafCount    = layoutCache.getRowLeafCount();
		int yLevelCount     = layoutCache.getYLevelCount();
		int xLevelCount     = layoutCache.getXLevelCount();
		int y2LevelCount    = layoutCache.getY2LevelCount();

		int xAxisLabelPlacement  = layoutCache.getXAxisLabelPlacement();
		int yAxisLabelPlacement  = layoutCache.getYAxisLabelPlacement();
		int y2AxisLabelPlacement = layoutCache.getY2AxisLabelPlacement();

		// The cache returns a copy, so raising it to the minimum axis length here leaves the
		// cached value untouched.
		Dimension minimumCellSize = layoutCache.getMinimumCellSize();
		if (minimumCellSize.width < MIN_AXIS_LENGTH)
			minimumCellSize.width = MIN_AXIS_LENGTH;
		if (minimumCellSize.height < MIN_AXIS_LENGTH)
			minimumCellSize.height = MIN_AXIS_LENGTH;

		// If it doesn't fit at all, exit.
		if((b.width <= 0) || (b.height <= 0))
		{
			disablePanes("InsufficientDisplaySpace.ex.txt");

			return;
		}

		// Cell Dimensions.
        Dimension mps   = layoutCache.getMatrixPreferredSize();
		Dimension xaps  = layoutCache.getXAxisPreferredSize();
		Dimension xalps = layoutCache.getXAxisLabelPreferredSize();
		Dimension yaps  = layoutCache.getYAxisPreferredSize();
		Dimension yalps = layoutCache.getYAxisLabelPreferredSize();
		Dimension y2aps = layoutCache.getY2AxisPreferredSize();
		Dimension y2alps = layoutCache.getY2AxisLabelPreferredSize();
		Dimension cmaps = layoutCache.getColumnMatrixAxisPreferredSize();
		Dimension cmalps = layoutCache.getColumnMatrixAxisLabelPreferredSize();
		Dimension rmaps = layoutCache.getRowMatrixAxisPreferredSize();
		Dimension rmalps = layoutCache.getRowMatrixAxisLabelPreferredSize();

		// These are copies as well, and _scaleMap rewrites their values in place to the final
		// column widths and row heights.
		Map mc2w = layoutCache.getMatrixColumnToPreferredWidth();
		Map mr2h = layoutCache.getMatrixRowToPreferredHeight();
		// Component Layout info.
		AlignableComponentConstraints mc = new AlignableComponentConstraints();
		AlignableComponentConstraints xac = new AlignableComponentConstraints();
		AlignableComponentConstraints xalc = new AlignableComponentConstraints();
		AlignableComponentConstraints yac = new AlignableComponentConstraints();
		AlignableComponentConstraints yalc = new AlignableComponentConstraints();
		AlignableComponentConstraints y2ac = new AlignableComponentConstraints();
		AlignableComponentConstraints y2alc = new AlignableComponentConstraints();
		AlignableComponentConstraints cmac = new AlignableComponentConstraints();
		AlignableComponentConstraints cmalc = new AlignableComponentConstraints();
		AlignableComponentConstraints rmac = new AlignableComponentConstraints();
		AlignableComponentConstraints rmalc = new AlignableComponentConstraints();

		Rectangle mb = mc.getBounds();
		Rectangle xab = xac.getBounds();
		Rectangle xalb = xalc.getBounds();
		Rectangle yab = yac.getBounds();
		Rectangle yalb = yalc.getBounds();
		Rectangle y2ab = y2ac.getBounds();
		Rectangle y2alb = y2alc.getBounds();
		Rectangle cmab = cmac.getBounds();
		Rectangle cmalb = cmalc.getBounds();
		Rectangle rmab = rmac.getBounds();
		Rectangle rmalb = rmalc.getBounds();
 
		// Without column matrix axis values the X label takes no space in the layout math.
		if ((columnMatrixAxisValuePane == null) ||
			(columnMatrixAxisValuePane.getContentPanelComponents().length == 0))
		{
			xalps.height = 0;
			xalps.width = 0;
		}

		int cellWidth = _computeCellWidth(r, xalps, yalps, y2alps, yaps, y2aps, cmalps, rmaps, rmalps, xAxisLabelPlacement,
														   yAxisLabelPlacement, y2AxisLabelPlacement, columnCount, columnLeafCount, isRowEast);

		// If the row and column axes cannot even have their minimum widths, that's a problem.
		int maxMatrixWidth = Math.max(Math.max(cmaps.width, mps.width), xaps.width);
		// The minimum column width is the larger of a fifth of the preferred column width and the
		// minimum cell width: a widest preferred matrix of 600 over 3 columns gives 200 times 0.2,
		// which is 40, which wins over a minimum of 30. The division is integer before the
		// scaling.
		int minCellWidth = Math.max((int)((maxMatrixWidth / columnLeafCount) * 0.2), minimumCellSize.width);
		if (cellWidth < minCellWidth)
		{
			// In addition to the combined label/matrix width, the cell axis, too, needs to fit in
            // the same width. This can be accomplished by narrowing the combined minimum label and
            // matrix axis widths.
			if ((rmaps.width > 0) && _restrictColumnAndXAxisLabelWidths(yaps, y2aps, xalps, yalps, y2alps, cmalps,
																rmaps, rmalps, xAxisLabelPlacement,
														   yAxisLabelPlacement, y2AxisLabelPlacement, isRowEast))
			{
				cellWidth = _computeCellWidth(r, xalps, yalps, y2alps, yaps, y2aps, cmalps, rmaps, rmalps, xAxisLabelPlacement,
															   yAxisLabelPlacement, y2AxisLabelPlacement, columnCount, columnLeafCount, isRowEast);
			}

			// If restricting the label widths still does not achieve the space, move y axis
            // labels that are wider than their axes to a placement that takes less width.
			if(cellWidth < minCellWidth)
			{
				// A label wider than its axis under 11302 claims the full label width beside the
				// axis; under 11303 it claims only the axis width and overhangs the matrix, so the
				// switch frees width. The new placement holds for the rest of this layout.
				if (yalps.width > yaps.width && yAxisLabelPlacement == 11302)
				{
					yAxisLabelPlacement = 11303;
				}

				if (y2alps.width > y2aps.width && y2AxisLabelPlacement == 11302)
				{
					y2AxisLabelPlacement = 11303;
				}

				// After the placement switch the row-side limit may be smaller, so the labels are
				// narrowed again when a row matrix axis has width.
				if ((rmaps.width > 0))
				{
					_restrictColumnAndXAxisLabelWidths(yaps, y2aps, xalps, yalps, y2alps, cmalps,
													   rmaps, rmalps, xAxisLabelPlacement, yAxisLabelPlacement,
													   y2AxisLabelPlacement, isRowEast);
				}

				cellWidth = _computeCellWidth(r, xalps, yalps, y2alps, yaps, y2aps, cmalps, rmaps, rmalps, xAxisLabelPlacement,
															   yAxisLabelPlacement, y2AxisLabelPlacement, columnCount, columnLeafCount,
															    isRowEast);

				if(cellWidth < minCellWidth)
				{
					// This narrowing runs even without a row matrix axis width, unlike the earlier
					// steps.
					if (_restrictColumnAndXAxisLabelWidths(yaps, y2aps, xalps, yalps, y2alps, cmalps,
																rmaps, rmalps, xAxisLabelPlacement,
																yAxisLabelPlacement,y2AxisLabelPlacement,
																isRowEast))
					{
						cellWidth = _computeCellWidth(r, xalps, yalps, y2alps, yaps, y2aps, cmalps, rmaps, rmalps, xAxisLabelPlacement,
																	   yAxisLabelPlacement, y2AxisLabelPlacement, columnCount, columnLeafCount,
																	   isRowEast);
					}

					// The row matrix label may not exceed the row matrix axis width; the label
					// component then has to truncate its text.
					if((cellWidth < minCellWidth) && (rmalps.width > rmaps.width))
					{
						// Restrict the side matrix to its minimum, as well. The component must truncate.
						rmalps.width = rmaps.width;

						_restrictColumnAndXAxisLabelWidths(yaps, y2aps, xalps, yalps, y2alps, cmalps,
															rmaps, rmalps, xAxisLabelPlacement,
															yAxisLabelPlacement,y2AxisLabelPlacement,
															isRowEast);

						cellWidth = _computeCellWidth(r, xalps, yalps, y2alps, yaps, y2aps, cmalps, rmaps, rmalps, xAxisLabelPlacement,
																	   yAxisLabelPlacement, y2AxisLabelPlacement, columnCount, columnLeafCount,
																	   isRowEast);
					}

					// From here the minimum drops to the cell's own minimum size, no longer the
					// fifth of the preferred width.
					minCellWidth = minimumCellSize.width;
					if(cellWidth < minCellWidth)
					{
						// The Y and Y2 axes and their labels are removed from the width math
						// entirely before trying again.
						yalps.height = 0;
						yalps.width = 0;
						yaps.height = 0;
						yaps.width = 0;
						y2alps.height = 0;
						y2alps.width = 0;
						y2aps.height = 0;
						y2aps.width = 0;

						_restrictColumnAndXAxisLabelWidths(yaps, y2aps, xalps, yalps, y2alps, cmalps,
												   rmaps, rmalps, xAxisLabelPlacement, yAxisLabelPlacement,
												   y2AxisLabelPlacement, isRowEast);

						cellWidth = _computeCellWidth(r, xalps, yalps, y2alps, yaps, y2aps, cmalps, rmaps, rmalps, xAxisLabelPlacement,
													  yAxisLabelPlacement, y2AxisLabelPlacement, columnCount, columnLeafCount,
													  isRowEast);
						if (cellWidth < minCellWidth)
						{
							// The row matrix axis is dropped instead, and the Y, Y2, column label
							// and, unless placement is 11306, X label sizes are fetched again from
							// the cache so the axes dropped in the last step come back.
							rmalps.height = 0;
							rmalps.width = 0;
							rmaps.height = 0;
							rmaps.width = 0;
							yaps = layoutCache.getYAxisPreferredSize();
							yalps = layoutCache.getYAxisLabelPreferredSize();
							y2aps = layoutCache.getY2AxisPreferredSize();
							y2alps = layoutCache.getY2AxisLabelPreferredSize();
							if(xAxisLabelPlacement != 11306)
								xalps = layoutCache.getXAxisLabelPreferredSize();
							cmalps = layoutCache.getColumnMatrixAxisLabelPreferredSize();

							_restrictColumnAndXAxisLabelWidths(yaps, y2aps, xalps, yalps, y2alps, cmalps,
																rmaps, rmalps, xAxisLabelPlacement,
																yAxisLabelPlacement,y2AxisLabelPlacement,
																isRowEast);


							cellWidth = _computeCellWidth(r, xalps, yalps, y2alps, yaps, y2aps, cmalps, rmaps, rmalps, xAxisLabelPlacement,
														  yAxisLabelPlacement, y2AxisLabelPlacement, columnCount, columnLeafCount,
														  isRowEast);
							if(cellWidth < minCellWidth)
							{
								// As a last resort, every side part is zeroed except the row
								// matrix axis, already zero, leaving only the matrix.
								yalps.height = 0;
								yalps.width = 0;
								yaps.height = 0;
								yaps.width = 0;
								y2alps.height = 0;
								y2alps.width = 0;
								y2aps.height = 0;
								y2aps.width = 0;
								cmalps.height = 0;
								cmalps.width = 0;
								xalps.width = 0;
								// It is assumed the region will at least be wide enough for the matrix.
								cellWidth = _computeCellWidth(r, xalps, yalps, y2alps, yaps, y2aps, cmalps, rmaps, rmalps, xAxisLabelPlacement,
															  yAxisLabelPlacement, y2AxisLabelPlacement, columnCount, columnLeafCount,
															  isRowEast);
							}

							// This will trigger iff the matrix cannot be rendered
							if (cellWidth < 1)
							{
								disablePanes("InsufficientDisplaySpace.ex.txt");
								return;
							}
						}
					}
				}
			}
		}

		int matrixWidth = 0;
		// Justification is set from the final placements, which the width cascade may have changed
		// from 11302 to 11303.
		_applyAutomaticJustification(xAxisLabelPlacement, yAxisLabelPlacement, y2AxisLabelPlacement, isRowEast);

		// The per-column preferred widths are scaled in proportion to fill the total cell width.
		// Columns of 100 and 200 with a total of 240 become 80 and 160; three columns of 100 with
		// a total of 200 become 66 each, so the matrix is 198 wide after truncation.
		matrixWidth =  _scaleMap(mc2w, cellWidth * columnLeafCount);

		// Each X axis cell is sized to its final column width before asking for the uniform
		// preferred height, so that height reflects the widths actually used.
		if ((xaps.width != 0) || (xaps.height != 0))
		{
			// Resize the x axis components explicitly.
			ValueTree columnTree = xAxisCellPane.getTree();
			DataTreeGroupNode[] colTreeLeaves = GTKUtil.getLeafNodes(columnTree);

			for (int ii = 0; ii < colTreeLeaves.length; ii++)
			{

				DataTreeGroupNode columnNode = colTreeLeaves[ii];

				if (columnNode != null)
				{
					Integer axisWidth = (Integer) mc2w.get(columnNode);
					if (axisWidth != null)
					{
						Component xAxis = xAxisCellPane.getCellComponent(columnNode);
						if (xAxis != null)
						{
							xAxis.setBounds(0, 0, axisWidth.intValue(), r.height);
						}
					}
				}
			}

			xaps.height = CellPane.getUniformPreferredSize(xAxisCellPane).height;
		}

		// Heights are computed only after the X axis height is remeasured and after the width
		// cascade has zeroed or narrowed labels.
		int cellHeight = _computeCellHeight(r, xaps, xalps, yalps, y2alps, cmaps, cmalps, rmalps, rowLeafCount, xAxisLabelPlacement,
										 yAxisLabelPlacement, y2AxisLabelPlacement);

		int minCellHeight = minimumCellSize.height;
		if (cellHeight < minCellHeight)
		{
			// The first height step lets the column matrix label be no taller than the column
			// matrix axis itself.
			cmalps.height = cmaps.height;
			cellHeight = _computeCellHeight(r, xaps, xalps, yalps, y2alps, cmaps, cmalps, rmalps,
					rowLeafCount, xAxisLabelPlacement, yAxisLabelPlacement,y2AxisLabelPlacement);

			if (cellHeight < minCellHeight)
			{
				// Labels placed by 11306 stand beside the matrix rather than above it, so removing
				// them would not raise the cell height, and they are kept.
				boolean isYAxisLabelCullingEnabled = yAxisLabelPlacement != 11306;
				boolean isY2AxisLabelCullingEnabled = y2AxisLabelPlacement != 11306;
				// Copies of the sizes about to be culled, so a later step can restore them when
				// dropping the column matrix axis is tried instead.
				Dimension altrmalps = new Dimension(rmalps.width, rmalps.height);
				Dimension altyalps = new Dimension(yalps.width, yalps.height);
				Dimension alty2alps = new Dimension(y2alps.width, y2alps.height);

				// Remove the side graph Axis matrix axes labels.
				rmalps.height = 0;
				rmalps.width = 0;

				if (isYAxisLabelCullingEnabled)
				{
					yalps.height = 0;
					yalps.width = 0;
				}

				if (isY2AxisLabelCullingEnabled)
				{
					y2alps.height = 0;
					y2alps.width = 0;
				}

				cellHeight = _computeCellHeight(r, xaps, xalps, yalps, y2alps, cmaps, cmalps, rmalps,
						rowLeafCount, xAxisLabelPlacement, yAxisLabelPlacement, y2AxisLabelPlacement);

				if (cellHeight < minCellHeight)
				{
					// Copies of the X axis sizes so they can be restored if removing the column
					// matrix axis suffices.
					Dimension altxaps = new Dimension(xaps.width, xaps.height);
					Dimension altxalps = new Dimension(xalps.width, xalps.height);

					// Remove the xAxisCellPane and, therefore, the x axis labels, also.
					xaps.height = 0;
					xaps.width = 0;
					xalps.height = 0;
					xalps.width = 0;

					cellHeight = _computeCellHeight(r, xaps, xalps, yalps, y2alps, cmaps, cmalps, rmalps,
							rowLeafCount, xAxisLabelPlacement, yAxisLabelPlacement, y2AxisLabelPlacement);

					if (cellHeight < minCellHeight)
					{
						// This step drops the column matrix axis and its label, and restores the
						// labels and X axis removed in the two previous steps.
						cmaps.height = 0;
						cmaps.width = 0;
						cmalps.height = 0;
						cmalps.width = 0;

						// Restore the axis panes
						rmalps.width = altrmalps.width;
						rmalps.height = altrmalps.height;
						yalps.width = altyalps.width;
						yalps.height = altyalps.height;
						y2alps.width = alty2alps.width;
						y2alps.height = alty2alps.height;
						xaps.width = altxaps.width;
						xaps.height = altxaps.height;
						xalps.width = altxalps.width;
						xalps.height = altxalps.height;

						cellHeight = _computeCellHeight(r, xaps, xalps, yalps, y2alps, cmaps, cmalps, rmalps,
								rowLeafCount, xAxisLabelPlacement, yAxisLabelPlacement, y2AxisLabelPlacement);

						if (cellHeight < minCellHeight)
						{
							// Dropping the column matrix axis was not enough, so the labels are
							// removed again on top of it.
							rmalps.height = 0;
							rmalps.width = 0;

							if (isYAxisLabelCullingEnabled)
							{
								yalps.height = 0;
								yalps.width = 0;
							}

							if (isY2AxisLabelCullingEnabled)
							{
								y2alps.height = 0;
								y2alps.width = 0;
							}

							cellHeight = _computeCellHeight(r, xaps, xalps, yalps, y2alps, cmaps, cmalps, rmalps,
									rowLeafCount, xAxisLabelPlacement, yAxisLabelPlacement, y2AxisLabelPlacement);

							if (cellHeight < minCellHeight)
							{
								// Remove the xAxisCellPane and the x axis labels.
								xaps.height = 0;
								xaps.width = 0;
								xalps.height = 0;
								xalps.width = 0;

								cellHeight = _computeCellHeight(r, xaps, xalps, yalps, y2alps, cmaps, cmalps, rmalps,
										rowLeafCount, xAxisLabelPlacement, yAxisLabelPlacement, y2AxisLabelPlacement);
							}
						}
					}
				}
			}
		}

		// Pad the axes / their labels to match for proper alignment.
		cmaps.height = cmalps.height = Math.max(cmaps.height, cmalps.height) / columnCount * columnCount;

		// After every step the rows still cannot reach their minimum height, so the panes are
		// disabled and nothing is placed.
		if (cellHeight < minCellHeight)
		{
			disablePanes("InsufficientDisplaySpace.ex.txt");
			return;
		}

		// Center the panes horizontally within the available space.
		Insets margin = new Insets(0, 0, 0, 0);

		// The row matrix axis and its label share the wider width, rounded down to a multiple of
		// the row level count so the level width used later divides it exactly.
		rmaps.width = rmalps.width = Math.max(rmalps.width, rmaps.width) / rowCount * rowCount;

		// Side widths are recomputed from the sizes left after both cascades; an 11306 X label
		// lies under the matrix and takes no side width.
		int xalpsWidth = xAxisLabelPlacement == 11306 ? 0 : xalps.width;
        int yWidth = _computeYWidth(yaps, yalps, yAxisLabelPlacement);
        int y2Width = _computeYWidth(y2aps, y2alps, y2AxisLabelPlacement);
        int westWidth = yWidth;
        int eastWidth = y2Width;

        if (isRowEast)
        	eastWidth = Math.max(eastWidth + rmaps.width, Math.max(cmalps.width, xalpsWidth));
        else
		    westWidth = Math.max(westWidth + rmaps.width, Math.max(cmalps.width, xalpsWidth));

        int totalPaneWidth = westWidth + matrixWidth + eastWidth;

        // When the sides and the scaled matrix overflow, the matrix takes what remains, rounded
        // down to a whole multiple of the column leaf count; the scaled maps are left unchanged.
        if (totalPaneWidth > r.width)
        {
			matrixWidth = Math.max(0, ((r.width - (westWidth + eastWidth)) / columnLeafCount) * columnLeafCount);
			totalPaneWidth = westWidth + matrixWidth + eastWidth;
        }

		// Up to half a minimum font width of spare room becomes the gap between the vertical axis
		// region and the row matrix axis; the rest is split into left and right margins. With 30
		// spare pixels and a spacer of 4, the gap is 4 and the margins 13 and 13.
		int maxSpacer	= Util.MIN_FONT_WIDTH / 2;
		int excessPixels = r.width - totalPaneWidth;
		int ymaGap;
		          ymaGap = Math.min(maxSpacer, excessPixels);
				  excessPixels -= ymaGap;
		margin.left	 = excessPixels / 2;
		margin.right	 = excessPixels - margin.left;

		// Now, if necessary, pad the region between the side axis label and the matrix.
		int salGap   = 0;

		int   salpsWidth = cmalps.width;
		if (xAxisLabelPlacement == PLACEMENT_SPECIAL)
			salpsWidth = Math.max(salpsWidth, xalps.width);

		// The row side grows by the gap, and when the side is wider than its side labels, those
		// labels are moved off the matrix by up to the same spacer.
		if (isRowEast)
		{
			eastWidth += ymaGap;
			eastWidth += ymaGap;
		    if (eastWidth > salpsWidth)
				salGap = Math.min(maxSpacer, eastWidth - salpsWidth);
		}
		else
		{
			westWidth += ymaGap;
			if (westWidth > salpsWidth)
				salGap = Math.min(maxSpacer, westWidth - salpsWidth);
        }

        // Set bounds for all panes..
		int startX = r.x + margin.left;
		// Every horizontal position below is measured from the matrix's left edge, which sits
		// after the margin and the west region.
		int matrixStartX = startX + westWidth;

		// Now layout the matrix and its x axis.

		if (isRowEast)
		{
			xab.width = matrixWidth;
			cmab.width = matrixWidth;
			mb.width = matrixWidth;
			xab.x = matrixStartX;
			cmab.x = matrixStartX;
			mb.x = matrixStartX;

			// yAxisCellPane - The y axis to the left of the matrix.
			yab.width = yaps.width;
			yab.x     = mb.x - yab.width;

			// columnMatrixAxisLabelPane - The label to the right of the x axis.
			cmalb.width = cmalps.width;
			xalb.width = xalps.width;
			cmalb.x = xalb.x = (cmab.x + cmab.width) + salGap;

			// y2AxisCellPane - The Y2 axis to the right of the matrix.
			y2ab.width = y2aps.width;
			y2ab.x = mb.x + mb.width;

			// The Row Matrix Axis and Labels
			rmab.width = rmalb.width = rmaps.width;
			// On the east side the row matrix axis and its label start after the Y2 axis and the
			// gap.
			rmab.x = rmalb.x = (y2ab.x + y2ab.width) + ymaGap;
		}
		else
		{
			xab.width = matrixWidth;
			cmab.width = matrixWidth;
			mb.width = matrixWidth;
			xab.x = matrixStartX;
			cmab.x = matrixStartX;
			mb.x = matrixStartX;

			// yAxisCellPane - The y axis to the left of the matrix.
			yab.width = yaps.width;
			yab.x     = mb.x - yab.width;

			// xAxisLabelPane - The label to the left of the bottom x axis.
			xalb.width = xalps.width;
			xalb.x = mb.x - xalb.width - salGap;

			rmab.width = rmalb.width = rmaps.width;
			// On the west side the row matrix axis ends where the Y axis region begins, less the
			// gap, so it sits left of the Y axis and its label.
			rmab.x = rmalb.x = matrixStartX - yWidth - ymaGap - rmab.width;

			// cmalb.y set below.
			// columnMatrixAxisLabelPane - The label to the left of the x axis.
			cmalb.width = cmalps.width;
			cmalb.x = matrixStartX - (cmalb.width) - salGap;

			// y2AxisCellPane - The Y2 axis to the right of the matrix.
			y2ab.width = y2aps.width;
			// In this branch the Y2 axis starts one pixel inside the matrix's right edge, so the
			// two share their border column.
			y2ab.x = mb.x + mb.width - 1;
		}

		// The Y and Y2 axis Labels
		int[] yAxesWidths = _computeYAxesLabelMaxWidths(yab, y2ab, yalps, y2alps, yAxisLabelPlacement, y2AxisLabelPlacement, matrixWidth);
		int maxYAxisLabelWidth = yAxesWidths[0];
		int maxY2AxisLabelWidth = yAxesWidths[1];

		// Each label is clipped to the width _computeYAxesLabelMaxWidths allows, which accounts
		// for a label sharing the matrix top with the other axis label.
		yalb.width = Math.min(yalps.width, maxYAxisLabelWidth);
		// Under 11301 the label starts at the matrix's left edge over the matrix; 11302 ends
		// there; 11303 is right-aligned with the axis when narrower, else starts at the axis and
		// overhangs the matrix; 11306 stands left of the axis.
		switch (yAxisLabelPlacement)
		{
			case 11301:
				yalb.x = matrixStartX;
				break;
			case 11302:
				yalb.x = matrixStartX - yalb.width;
				break;
			case 11303:
				if (yalb.width < yab.width)
					yalb.x = yab.x + yab.width - yalb.width;
				else
					yalb.x = yab.x;
				break;
			case 11306:
				yalb.x = yab.x - yalb.width;
				break;
		}
		y2alb.width = Math.min(y2alps.width, maxY2AxisLabelWidth);
		// The Y2 label mirrors the Y label: 11301 ends at the axis's left edge over the matrix,
		// 11302 starts there, 11303 is left-aligned when narrower, else right-aligned with the
		// axis, and 11306 stands to the axis's right.
		switch (y2AxisLabelPlacement)
		{
			case 11301:
				y2alb.x = y2ab.x - y2alb.width;
				break;
			case 11302:
				y2alb.x = y2ab.x;
				break;
			case 11303:
				if (y2alb.width < y2ab.width)
					y2alb.x = y2ab.x;
				else y2alb.x = y2ab.x + y2ab.width - y2alb.width;
				break;
			case 11306:
				y2alb.x = y2ab.x + y2ab.width;
				break;
		}

		// Now the vertical located components.
		int[] heights = _computeHeights(xaps, xalps, yalps, y2alps, cmaps, cmalps, rmalps, xAxisLabelPlacement,
										yAxisLabelPlacement,y2AxisLabelPlacement);

		int northHeight = heights[NORTH];
		// Row heights are scaled to fill the total cell height the same way columns were scaled to
		// widths, and the matrix height is their truncated sum.
		int matrixHeight = _scaleMap(mr2h, cellHeight * rowLeafCount);
		int southHeight = heights[SOUTH];

		// Center the panes vertically within the available space.
		int excessPixels1 = r.height - (northHeight + matrixHeight + southHeight);
		margin.top	  = excessPixels1 / 2;
		margin.bottom	  = excessPixels1 - margin.top;

		int startY = r.y + margin.top;
		int topOfMatrixY = startY + northHeight;

		yalb.height = yalps.height;

		// Labels above the matrix end at its top edge; an 11306 label is clipped to the matrix
		// height and centered on it.
		switch (yAxisLabelPlacement)
		{
			case 11301:
			case 11302:
			case 11303:
				yalb.y = topOfMatrixY - yalps.height;
				break;
			case 11306:
				yalb.height = Math.min(yalps.height, matrixHeight);
				yalb.y = topOfMatrixY + (matrixHeight / 2) - (yalb.height / 2);
				break;
		}

		y2alb.height = y2alps.height;
		switch (y2AxisLabelPlacement)
		{
			case 11301:
			case 11302:
			case 11303:
				y2alb.y = topOfMatrixY - y2alps.height;
				break;
			case 11306:
				y2alb.height = Math.min(y2alps.height, matrixHeight);
				y2alb.y = topOfMatrixY + (matrixHeight / 2) - (y2alb.height / 2);
				break;
		}

		// Set the Y bounds and heights of the Row matrix and labels.
		rmalb.height = rmalps.height;
		// The row matrix label sits directly above the row matrix axis, which starts at the matrix
		// top.
		rmalb.y = topOfMatrixY - rmalb.height;
		rmab.y = topOfMatrixY;

		// Set the matrix heights and Y value.
        rmab.height = y2ab.height = yab.height = mb.height = matrixHeight;
		y2ab.y = topOfMatrixY;
		yab.y = topOfMatrixY;
		mb.y = topOfMatrixY;

		xab.height = xaps.height;
		// The X axis starts one pixel above the matrix's bottom edge, overlapping it by one pixel.
		xab.y = topOfMatrixY + matrixHeight - 1;

		// The y and bounds of x axis label panes depend on the label placement.
		xalb.height = xalps.height;

		// 11302 and the special placement put the label beside the X axis below the matrix; 11301
		// ends it at the matrix bottom; 11303 ends it at the X axis bottom; 11306 puts it below
		// the X axis. The column matrix axis and its label follow below whichever is lower.
		switch (xAxisLabelPlacement)
		{
			case 11302:
			case PLACEMENT_SPECIAL:
				xalb.y = topOfMatrixY + matrixHeight;
				cmab.y = cmalb.y = xab.y + Math.max(xab.height, xalb.height);
				break;
			case 11301:
				xalb.y = topOfMatrixY + matrixHeight - xalb.height;
				cmab.y = cmalb.y = xab.y + xab.height;
				break;
			case 11303:
				xalb.y = topOfMatrixY + matrixHeight + xab.height - xalb.height;
				cmab.y = cmalb.y = xab.y + xab.height;
				break;
			case 11306:
				xalb.y = topOfMatrixY + matrixHeight + xab.height;
				cmab.y = cmalb.y = xab.y + xab.height + xalb.height;
				break;
			default:
				break;
		}
		cmab.height = cmalb.height = cmaps.height;

		// Bounds are applied before the inner layouts below, which size the children within these
		// panes.
		applyPaneBounds(matrixCellPane,            mb);
        applyPaneBounds(columnMatrixAxisValuePane, cmab);
		applyPaneBounds(columnMatrixAxisLabelPane, cmalb);
		applyPaneBounds(rowMatrixAxisValuePane,    rmab);
        applyPaneBounds(rowMatrixAxisLabelPane,    rmalb);
		applyPaneBounds(xAxisCellPane,             xab);
		applyPaneBounds(xAxisLabelPane,            xalb);
		applyPaneBounds(yAxisCellPane,             yab);
		applyPaneBounds(yAxisLabelPane,            yalb);
		applyPaneBounds(y2AxisCellPane,            y2ab);
		applyPaneBounds(y2AxisLabelPane,           y2alb);

		// Do final layout of x axis components.
		CellPane.doLayoutByColumn(xAxisCellPane, xac, mc2w, 0, 0);

		if(xLevelCount > 0)
		{
			// X label levels stack, each taking an equal share of the label height.
			LabelPane.doLayout(xAxisLabelPane, 5, xalb.width, xalb.height / xLevelCount);
		}

		// Do final layout of y axis components.
		CellPane.doLayoutByRow(yAxisCellPane, yac, mr2h, 0, 0);

		if(yLevelCount > 0)
		{
			// Under 11306 the Y label levels sit side by side, each taking an equal share of the
			// width; otherwise they stack in equal shares of the height.
			if(yAxisLabelPlacement == 11306)
			{
				LabelPane.doLayout(yAxisLabelPane, 3,  yalb.width / yLevelCount, yalb.height);
			}
			else
			{
				LabelPane.doLayout(yAxisLabelPane, 5, yalb.width, yalb.height / yLevelCount);
			}
		}

		// Do final layout for the y2 axis.
		CellPane.doLayoutByRow(y2AxisCellPane, y2ac, mr2h, 0, 0);

		if(y2LevelCount > 0)
		{
			if (y2AxisLabelPlacement == 11306)
			{
				// The Y2 levels split their area in the same way, with growth code 7 where the Y
				// axis uses 3 for the side-by-side case.
				LabelPane.doLayout(y2AxisLabelPane, 7, y2alb.width / y2LevelCount, y2alb.height);
			}
			else
			{
				LabelPane.doLayout(y2AxisLabelPane, 5, y2alb.width, y2alb.height / y2LevelCount);
			}
		}

		// Do final layout for the Row Matrix.
		int levelWidth = rmab.width / rowCount;
		// The leaf growth code depends on the row side: 7 on the east, 3 on the west.
		int leafGrowthDirection = isRowEast ? 7 : 3;
		ValuePane.doLayout(rowMatrixAxisValuePane, leafGrowthDirection, mr2h, levelWidth, 0, 0, 0, 0);
		LabelPane.doLayout(rowMatrixAxisLabelPane, leafGrowthDirection, levelWidth, rmalb.height);

		// Do final layout for the Column Matrix.
		int levelHeight = cmab.height / columnCount;
		leafGrowthDirection = 1;
		ValuePane.doLayout(columnMatrixAxisValuePane, leafGrowthDirection, mc2w, levelHeight, 0, 0, 0 , 0);
		LabelPane.doLayout(columnMatrixAxisLabelPane, leafGrowthDirection, cmalb.width, levelHeight);

		// Do final layout of cell.
		AlignableComponentConstraints constraints = new AlignableComponentConstraints();

		// Matrix cells get the final cell size, and the column and row maps place them on the same
		// grid as the axes.
		constraints.getBounds().width  = cellWidth;
		constraints.getBounds().height = cellHeight;

		CellPane.doLayoutByColumnAndRow(matrixCellPane, constraints, mc2w, mr2h, 0, 0);
	}

	/**
	 * Merges two size maps, taking the larger value for a key present in both. If either map is
	 * null, a copy of the other is returned (or null when both are null). Keys come from map1's
	 * key set; if that set refuses the addAll, the exception is ignored and only the keys it
	 * already holds are visited.
	 */
	private static Map _maxMap(Map map1, Map map2)
	{
		if (map1 == null)
		  return map2 == null ? null : new HashMap(map2);
		if (map2 == null)
		  return map1 == null ? null : new HashMap(map1);
		Set keySet = map1.keySet();

		try
		{
			keySet.addAll(map2.keySet());
		}
		catch (java.lang.UnsupportedOperationException e)
		{}

		Object[] keys = keySet.toArray();
		Map newMap = new HashMap(keys.length);

		for (int ii = 0; ii < keys.length; ii++)
		{
			Integer cellSize1 = (Integer) map1.get(keys[ii]);
			Integer cellSize2 = (Integer) map2.get(keys[ii]);

			if ((cellSize1 != null) && (cellSize2 != null))
			{
				if (cellSize1.intValue() > cellSize2.intValue())
				  newMap.put(keys[ii], cellSize1);
				else
				  newMap.put(keys[ii], cellSize2);
			}
			else if (cellSize1 != null)
			  newMap.put(keys[ii], cellSize1);
			else if (cellSize2 != null)
			  newMap.put(keys[ii], cellSize2);
		}
		return newMap;
	}

	/**
	 * Sums the non-negative Integer values of the map, giving the total preferred extent along one
	 * direction; a null map yields -1, and null or negative values are skipped.
	 */
	private static int _getMapSize(Map map)
	{
		if (map != null)
		{
			int mapSize = 0;
			Object[] keys = map.keySet().toArray();

			if(keys != null)
			{
				for (int ii = 0; ii < keys.length; ii++)
				{
					Integer cellSize = (Integer) map.get(keys[ii]);

					if ((cellSize != null) && (cellSize.intValue() >= 0))
					  mapSize += cellSize.intValue();
				}
				return mapSize;
			}
		}

		return -1;
	}

	/**
	 * Rewrites each non-negative value in place to value times size over the current total,
	 * truncated, and returns the new total. A null map, negative size or total below 1 returns -1
	 * and leaves the map unchanged. Because of truncation the new total can fall short of size by
	 * up to one pixel per entry.
	 */
	private static int _scaleMap(Map map, int size)
	{
		if ((map != null) && (size >= 0))
		{
			int mapSize = 0;
			Object[] keys = map.keySet().toArray();

			if(keys != null)
			{
				for (int ii = 0; ii < keys.length; ii++)
				{
					Integer cellSize = (Integer) map.get(keys[ii]);

					if ((cellSize != null) && (cellSize.intValue() >= 0))
					  mapSize += cellSize.intValue();
				}

				if(mapSize < 1)
				{
					return -1;
				}

				double ratio = (double) size / (double) mapSize;
				int newMapSize = 0;

				for (int ii = 0; ii < keys.length; ii++)
				{
					Integer cellSize = (Integer) map.get(keys[ii]);

					if ((cellSize != null) && (cellSize.intValue() >= 0))
					{
						int newCellSize = (int) ((double) cellSize.intValue() * ratio );
						map.put(keys[ii], new Integer(newCellSize));
						newMapSize += newCellSize;
					}
				}
				return newMapSize;
			}
		}
		return -1;
	}

	/**
	 * Splits the matrix width between Y and Y2 labels that overhang it. Example: matrix 200, both
	 * claim, overhangs of 80 and 150: since 230 is not below 200 and 80 is under half, the Y label
	 * keeps its width and the Y2 label gets 200 minus 80, which is 120, plus its axis width under
	 * 11303.
	 */
	private static int[] _computeYAxesLabelMaxWidths(Rectangle yab, Rectangle y2ab, Dimension yalps, Dimension y2alps,
											 int yAxisLabelPlacement, int y2AxisLabelPlacement,
											 int matrixWidth)
	{
		// Divide the matrix width between the y and y2 axis labels that extend over the matrix.

		int maxYAxisLabelWidth = yalps.width;
		int maxY2AxisLabelWidth = y2alps.width;

		// A label claims matrix width only when it has width and its placement is 11301 or 11303,
		// the placements in which it extends over the matrix.
		boolean yAxisClaim = ((yalps.width > 0) && ((yAxisLabelPlacement == 11301) ||
													(yAxisLabelPlacement == 11303)));
		boolean y2AxisClaim = ((y2alps.width > 0) && ((y2AxisLabelPlacement == 11301) ||
													   (y2AxisLabelPlacement == 11303)));

		if (yAxisClaim && !y2AxisClaim)
		{
			// A lone claimant may use the whole matrix width, plus its own axis width under 11303,
			// since that label also covers the axis.
			maxYAxisLabelWidth = matrixWidth;

			if(yAxisLabelPlacement == 11303)
			{
				maxYAxisLabelWidth += yab.width;
			}
		}
		else
		if (!yAxisClaim && y2AxisClaim)
		{
			maxY2AxisLabelWidth = matrixWidth;

			if (y2AxisLabelPlacement == 11303)
			{
				maxY2AxisLabelWidth += y2ab.width;
			}
		}
		else
		if (yAxisClaim && y2AxisClaim)
		{
			int desiredYAxisMatrixWidth = yalps.width;
			if(yAxisLabelPlacement == 11303)
			{
				desiredYAxisMatrixWidth -= yab.width;
			}

			int desiredY2AxisMatrixWidth = y2alps.width;
			if(y2AxisLabelPlacement == 11303)
			{
				desiredY2AxisMatrixWidth -= y2ab.width;
			}

			// When the two overhangs fit side by side, both labels keep their preferred widths.
			if ((desiredYAxisMatrixWidth + desiredY2AxisMatrixWidth) < matrixWidth)
			{
				maxYAxisLabelWidth   = yalps.width;
				maxY2AxisLabelWidth  = y2alps.width;
			}
			else
			if (desiredYAxisMatrixWidth < (matrixWidth / 2))
			{
				maxYAxisLabelWidth = yalps.width;
				maxY2AxisLabelWidth = matrixWidth - desiredYAxisMatrixWidth;
				if(y2AxisLabelPlacement == 11303)
				{
					maxY2AxisLabelWidth += y2ab.width;
				}
			}
			else
			if (desiredY2AxisMatrixWidth < (matrixWidth / 2))
			{
				maxY2AxisLabelWidth = y2alps.width;
				maxYAxisLabelWidth = matrixWidth - desiredY2AxisMatrixWidth;
				if(yAxisLabelPlacement == 11303)
				{
					maxYAxisLabelWidth += yab.width;
				}

			}
			else
			{
				// When both want more than half, each gets half the matrix, plus its axis width
				// under 11303.
				maxYAxisLabelWidth   = matrixWidth / 2;
				if(yAxisLabelPlacement == 11303)
				{
					maxYAxisLabelWidth += yab.width;
				}

				maxY2AxisLabelWidth  = matrixWidth / 2;
				if(y2AxisLabelPlacement == 11303)
				{
					maxY2AxisLabelWidth += y2ab.width;
				}
			}
		}

		return new int[] {maxYAxisLabelWidth, maxY2AxisLabelWidth};
	}

	/**
	 * Sets text justification on the label panes from the final placements; the Y and Y2 label
	 * panes use mirrored codes for 11301, 11302 and the default case, and the column matrix label
	 * and special X label follow the row side.
	 */
	private void _applyAutomaticJustification(int xAxisLabelPlacement, int yAxisLabelPlacement,
		int y2AxisLabelPlacement, boolean isRowEast)
	{
		switch(yAxisLabelPlacement)
		{
			case 11301:
				StringComponent.applyAutomaticJustification(yAxisLabelPane, 2);
				break;
			case 11302:
				StringComponent.applyAutomaticJustification(yAxisLabelPane, 4);
				break;
			case 11306:
				StringComponent.applyAutomaticJustification(yAxisLabelPane, 0);
				break;
			default:
				StringComponent.applyAutomaticJustification(yAxisLabelPane, 2);
				break;
		}

		switch(y2AxisLabelPlacement)
		{
			case 11301:
				StringComponent.applyAutomaticJustification(y2AxisLabelPane, 4);
				break;
			case 11302:
				StringComponent.applyAutomaticJustification(y2AxisLabelPane, 2);
				break;
			case 11306:
				StringComponent.applyAutomaticJustification(y2AxisLabelPane, 0);
				break;
			default:
				StringComponent.applyAutomaticJustification(y2AxisLabelPane, 4);
				break;
		}

		switch(xAxisLabelPlacement)
		{
			case 11301:
			case 11302:
			case 11303:
				StringComponent.applyAutomaticJustification(xAxisLabelPane, 2);
				break;
			case 11306:
				StringComponent.applyAutomaticJustification(xAxisLabelPane, 0);
				break;
			default:
				StringComponent.applyAutomaticJustification(xAxisLabelPane, isRowEast ? 2 : 4);
				break;
		}

		if (isRowEast)
			StringComponent.applyAutomaticJustification(columnMatrixAxisLabelPane, 2);
		else StringComponent.applyAutomaticJustification(columnMatrixAxisLabelPane, 4);
	}

	/**
	 * Measures the panes once and holds the results: leaf and level counts, resolved label
	 * placements, merged per-column and per-row preferred sizes, each pane's preferred size, the
	 * overall preferred size and the minimum cell size. Every Dimension and Map getter returns a
	 * copy, so layout can change what it receives without altering the cache.
	 */
	private class LayoutCache
	{
		public LayoutCache()
		{
			// Leaf arrays decide the number of matrix columns and rows; the variable counts give
			// the number of hierarchy levels.
			DataTreeGroupNode[] colTreeLeaves = GTKUtil.getLeafNodes(columnTree);
			DataTreeGroupNode[] rowTreeLeaves = GTKUtil.getLeafNodes(rowTree);

			columnLevelCount = columnTree.getVariableCount();
			rowLevelCount    = rowTree.getVariableCount();

			// A label pane holds one component per level, so its component count is its level
			// count.
			xLevelCount  = xAxisLabelPane == null ? 0 : xAxisLabelPane.getContentPanelComponents().length;
			yLevelCount  = yAxisLabelPane == null ? 0 : yAxisLabelPane.getContentPanelComponents().length;
			y2LevelCount = y2AxisLabelPane == null ? 0 : y2AxisLabelPane.getContentPanelComponents().length;

			columnLeafCount = colTreeLeaves.length;
			rowLeafCount    = rowTreeLeaves.length;

			// Y placement resolves 10200 to 11303, turns 11306 into 11303 when row matrix levels
			// exist, and otherwise uses the policy unchanged; a policy of 11302 stays 11302.
			if(yAxisLabelPlacementPolicy == 10200)
			{
				yAxisLabelPlacement = 11303;
			}
			else
			if ((yAxisLabelPlacementPolicy == 11306) && (rowLevelCount > 0))
			{
				yAxisLabelPlacement = 11303;
			}
			else
			{
				yAxisLabelPlacement = yAxisLabelPlacementPolicy;
			}

			// A Y label placed by 11306 stands beside its axis and is rotated 90 degrees; the Y2
			// label below is rotated 270 degrees.
			if (yAxisLabelPlacement  == 11306)
				Util.rotateStringComponents(yAxisLabelPane, 90.0D);

			if(y2AxisLabelPlacementPolicy == 10200)
			{
				y2AxisLabelPlacement = 11303;
			}
			else
			if ((y2AxisLabelPlacementPolicy == 11306) && (rowLevelCount > 0))
			{
				y2AxisLabelPlacement = 11303;
			}
			else
			{
				y2AxisLabelPlacement = y2AxisLabelPlacementPolicy;
			}

			if (y2AxisLabelPlacement  == 11306)
				Util.rotateStringComponents(y2AxisLabelPane, 270.0D);

			boolean isYAxisPresent  = yAxisCellPane == null   ? false : yAxisCellPane.getContentPanelComponents().length > 0;
			boolean isY2AxisPresent = y2AxisCellPane == null  ? false : y2AxisCellPane.getContentPanelComponents().length > 0;

			// The X placement ignores the X axis policy: it is the special placement when column
			// matrix levels exist and 11306 otherwise.
			if (columnLevelCount > 0)
			{
				xAxisLabelPlacement = PLACEMENT_SPECIAL;
			}
			else
            {
				xAxisLabelPlacement = 11306;
			}

			containsNonMissingData = _containsNonMissingData(colTreeLeaves, rowTreeLeaves);

			// Column widths merge the matrix cells with the X axis cells, and row heights merge
			// the matrix with both Y and Y2 axes, so a column or row is at least as large as any
			// cell in it.
			Map mr2h  = CellPane.getRowToPreferredHeight(matrixCellPane);
			Map mc2w  = CellPane.getColumnToPreferredWidth(matrixCellPane);
			Map xc2w  = CellPane.getColumnToPreferredWidth(xAxisCellPane);
			Map yr2h  = CellPane.getRowToPreferredHeight(yAxisCellPane);
			Map y2r2h = CellPane.getRowToPreferredHeight(y2AxisCellPane);

			matrixColumnToPreferredWidth = _maxMap(mc2w, xc2w);
			matrixRowToPreferredHeight	  = _maxMap(_maxMap(mr2h, yr2h), y2r2h);
			// The matrix preferred size is the sum of the merged column widths by the sum of the
			// merged row heights.
			mps = new Dimension(_getMapSize(matrixColumnToPreferredWidth), _getMapSize(matrixRowToPreferredHeight));

			xaps = CellPane.getPreferredSize(xAxisCellPane);
			// Every label pane is measured with the same code as the later stacked layout, while
			// the matrix axes are measured with the codes used for their own layout.
			xalps = LabelPane.getPreferredSize(xAxisLabelPane, 5);
			yaps = CellPane.getPreferredSize(yAxisCellPane);
			yalps = LabelPane.getPreferredSize(yAxisLabelPane, 5);
			y2aps = CellPane.getPreferredSize(y2AxisCellPane);
			y2alps = LabelPane.getPreferredSize(y2AxisLabelPane, 5);
			cmaps = ValuePane.getPreferredSize(columnMatrixAxisValuePane, 1);
			cmalps = LabelPane.getPreferredSize(columnMatrixAxisLabelPane, 1);
			rmaps = ValuePane.getPreferredSize(rowMatrixAxisValuePane, 3);
			rmalps = LabelPane.getPreferredSize(rowMatrixAxisLabelPane, 3);
			// These come last because they read the sizes and placements set above.
			preferredSize = _getPreferredSize();
			minimumCellSize = _getMinimumCellSize();
		}

        /**
         * Returns true at the first index where both variables yield a value without a
         * MissingValueException, walking up to x's value count. A variable that is not numeric is
         * read as a StringVariable. A null on either side gives false.
         */
        private boolean _containsNonMissingData(Variable x, Variable y)
		{
			if ((x != null) && (y != null))
			{
				for (int i = 0; i < x.getValueCount(); i++)
					try
					{
						if (x instanceof NumericVariable)
							((NumericVariable)x).value.getValue(i);
						else ((StringVariable)x).value.getValue(i);
						if (y instanceof NumericVariable)
							((NumericVariable)y).value.getValue(i);
						else ((StringVariable)y).value.getValue(i);
						return true;
					}
					catch (MissingValueException mv) {}
				return false;
			}
			else return false;		
        }

		/**
		 * Scans each matrix cell that is a ScatterPlotCell. A cell whose composite has no X
		 * variables ends the scan with false, and one with X but no Y variables ends it with true.
		 * Otherwise X and Y are paired index by index when both have several variables, or the
		 * single variable of one side is paired with each variable of the other.
		 */
		private boolean _containsNonMissingData(DataTreeGroupNode[] colTreeLeaves, DataTreeGroupNode[] rowTreeLeaves)
		{
			if((colTreeLeaves != null) && (rowTreeLeaves != null))
			{
				for (int ii = 0; ii < colTreeLeaves.length; ii++ )
				{
					for (int jj = 0; jj < rowTreeLeaves.length; jj++ )
					{
						Component component = matrixCellPane.getCellComponent(colTreeLeaves[ii], rowTreeLeaves[jj]);
						if (component instanceof ScatterPlotCell)
						{
							ScatterPlotCell cell = (ScatterPlotCell)component;
							ScatterComposite comp = (ScatterComposite) cell.getComposite();
							Variable[] xv = comp.getXVariable();
							Variable[] yv = comp.getYVariable();
							if (xv != null)
							{
								if (yv != null)
								{
									if ((xv.length > 1) && (yv.length > 1))
									{
										for (int vv = 0; vv < xv.length; vv++)
											if (_containsNonMissingData(xv[vv], yv[vv]))
												return true;
									}
									else
                                    {
										Variable[] v1 = xv;
										Variable[] v2 = yv;
										// When X has several variables and Y does not, the arrays
										// are swapped so v1 always holds the side whose first
										// variable is paired with every entry of v2.
										if (v1.length > 1)
										{
											v1 = yv;
											v2 = xv;
										}
										for (int kk = 0; kk < v2.length; kk++)
										{
											if (_containsNonMissingData(v1[0], v2[kk]))
											  return true;
										}
									}
								}
								else return true;
							}
							else return false;
						}
					}
				}
				return false;
			}
			return false;
		}

		private Dimension _newDimension(Dimension d)
		{
			return new Dimension(d.width, d.height);
		}

		private Map _newMap( Map map)
		{
			return map == null ? null : new HashMap(map);
		}

		/**
		 * Grows ms to the largest minimum size among the pane's content components, width and
		 * height each only when enabled; a null pane or null minimum leaves ms unchanged.
		 */
		private void _maxMinimumSize(HierarchicalPane pane, Dimension ms, boolean isWidthEnabled,
									 boolean isHeightEnabled)
		{
			if (pane != null)
			{
				Component[] c = pane.getContentPanelComponents();
				for ( int ii = 0; ii < c.length; ii++ )
				{
                    Dimension cms = c[ii].getMinimumSize();
                    if (cms != null)
					{
						if ((isWidthEnabled) && (ms.width < cms.width))
						  ms.width = cms.width;
					if (isHeightEnabled && (ms.height < cms.height))
						ms.height = cms.height;
                    }
				}
			}
		}

		/**
		 * The minimum cell size is the largest minimum width and the largest minimum height among
		 * all matrix cells, which may come from different cells.
		 */
		private Dimension _getMinimumCellSize()
		{
			 Dimension ms = new Dimension(0, 0);
			 _maxMinimumSize(matrixCellPane, ms, true, true);

			 return ms;
		}

		/**
		 * Preferred size is west plus matrix plus east plus two minimum font widths of slack
		 * across, and north plus matrix plus south down, both with the current insets added. It is
		 * computed with the placements as resolved, before any shrinking by layout.
		 */
		private Dimension _getPreferredSize()
		{
            int w, h;
			w = h = 0;

			int[] widths = _computeWidths(xaps, yaps, y2aps, mps, xalps, yalps, y2alps, cmaps, cmalps, rmaps,
										  rmalps, xAxisLabelPlacement, yAxisLabelPlacement,y2AxisLabelPlacement, isRowEast);
			
			int westWidth   = widths[WEST];
            int matrixWidth = widths[MATRIX];
    		int eastWidth   = widths[EAST];
			w = westWidth + matrixWidth + eastWidth;
			w += Util.MIN_FONT_WIDTH * 2;

			int[] heights = _computeHeights(xaps, yaps, y2aps, mps, xalps, yalps, y2alps, cmaps, cmalps, rmaps, rmalps,
											xAxisLabelPlacement, yAxisLabelPlacement,y2AxisLabelPlacement);

			int northHeight  = heights[NORTH];
            int matrixHeight = heights[MATRIX];
            int southHeight  = heights[SOUTH];

			h = northHeight + matrixHeight + southHeight;

			Insets insets = getInsets();
			w += insets.left + insets.right;
			h += insets.top + insets.bottom;

			return new Dimension(w, h);
		}

		public Dimension getMinimumCellSize()
		{
			return _newDimension(minimumCellSize);
		}

		public Dimension getPreferredSize()
		{
			return _newDimension(preferredSize);
		}

		public Dimension getMatrixPreferredSize()
		{
			return _newDimension(mps);
		}

		public Dimension getXAxisPreferredSize()
		{
			return _newDimension(xaps);
		}

		public Dimension getXAxisLabelPreferredSize()
		{
			return _newDimension(xalps);
		}

		public Dimension getYAxisPreferredSize()
		{
			return _newDimension(yaps);
		}

		public Dimension getYAxisLabelPreferredSize()
		{
			return _newDimension(yalps);
		}

		public Dimension getY2AxisPreferredSize()
		{
			return _newDimension(y2aps);
		}

		public Dimension getY2AxisLabelPreferredSize()
		{
			return _newDimension(y2alps);
		}

		public Dimension getColumnMatrixAxisPreferredSize()
		{
			return _newDimension(cmaps);
		}

		public Dimension getColumnMatrixAxisLabelPreferredSize()
		{
			return _newDimension(cmalps);
		}

		public Dimension getRowMatrixAxisPreferredSize()
		{
			return _newDimension(rmaps);
		}

		public Dimension getRowMatrixAxisLabelPreferredSize()
		{
			return _newDimension(rmalps);
		}


		public Map getMatrixRowToPreferredHeight()
		{
			return _newMap(matrixRowToPreferredHeight);			
		}

		public Map getMatrixColumnToPreferredWidth()
		{
			return _newMap(matrixColumnToPreferredWidth);
		}

		public int getColumnLeafCount()
		{
			return columnLeafCount;
		}

		public int getColumnLevelCount()
		{
			return columnLevelCount;
		}

		public int getRowLeafCount()
		{
            return rowLeafCount;
		}

		public int getRowLevelCount()
		{
            return rowLevelCount;
		}

		public int getXLevelCount()
		{
			return xLevelCount;
		}

		public int getYLevelCount()
		{
            return yLevelCount;
		}

		public int getY2LevelCount()
		{
            return y2LevelCount;
		}

		public int getXAxisLabelPlacement()
		{
            return xAxisLabelPlacement;
		}

		public int getYAxisLabelPlacement()
		{
            return yAxisLabelPlacement;
		}

		public int getY2AxisLabelPlacement()
		{
            return y2AxisLabelPlacement;
		}

		public boolean containsNonMissingData()
		{
			return containsNonMissingData;
		}

		/**
		 * Preferred sizes as measured at construction; the getters copy them and nothing here
		 * writes to them again.
		 */
		private final Dimension mps;
		private final Dimension xaps;
		private final Dimension xalps;
		private final Dimension yaps;
		private final Dimension yalps;
		private final Dimension y2aps;
		private final Dimension y2alps;
		private final Dimension cmaps;
		private final Dimension cmalps;
		private final Dimension rmaps;
		private final Dimension rmalps;

		/**
		 * Merged maps keyed by tree leaf node with Integer sizes, as produced by _maxMap.
		 */
		private final Map matrixRowToPreferredHeight;
		private final Map matrixColumnToPreferredWidth;
		private final int xAxisLabelPlacement;
		private final int yAxisLabelPlacement;
		private final int y2AxisLabelPlacement;

		private final int columnLeafCount;
		private final int rowLeafCount;
		private final int xLevelCount;
		private final int yLevelCount;
		private final int y2LevelCount;
		private final int columnLevelCount;
		private final int rowLevelCount;

		private final boolean containsNonMissingData;

		private final Dimension preferredSize;
		private final Dimension minimumCellSize;
	}

	/*
	 * This method returns all the image map information for the plot.
	 *
	 * @return An information object containing all the image map information for the plot.
	 */
	 public  PlotImageMapInfo2 getImageMapInfo()
	{
		// Value zones are reported relative to the parent component, with 0 for the column axis
		// and 1 for the row axis, while label zones are relative to this container; the X, Y, Y2,
		// size, group and data element value zones and the size and group label lists are always
		// null.
		PlotValueZone[] columnValueZones = columnMatrixAxisValuePane == null ? null : 
		   columnMatrixAxisValuePane.getPlotValueZoneList((javax.swing.JComponent) getParent(), 0);
		PlotValueZone[] rowValueZones =   rowMatrixAxisValuePane == null ? null : 
			rowMatrixAxisValuePane.getPlotValueZoneList((javax.swing.JComponent) getParent(), 1);
		PlotValueZone[] xValueZones = (PlotValueZone[])null;
		PlotValueZone[] yValueZones = (PlotValueZone[])null;
		PlotValueZone[] y2ValueZones = (PlotValueZone[])null;
		PlotValueZone[] sizeValueZones = (PlotValueZone[])null;
		PlotValueZone[] groupValueZones = (PlotValueZone[])null;
		PlotValueZone[] dataElementValueZones = (PlotValueZone[])null;
		LabelZoneList columnLabelZoneList = columnMatrixAxisLabelPane == null ? null :
			columnMatrixAxisLabelPane.getLabelZoneList(this);
		LabelZoneList rowLabelZoneList = rowMatrixAxisLabelPane == null ? null :
			rowMatrixAxisLabelPane.getLabelZoneList(this);
		LabelZoneList xLabelZoneList = xAxisLabelPane == null ? null : 
		   xAxisLabelPane.getLabelZoneList(this);
		LabelZoneList yLabelZoneList = yAxisLabelPane == null ? null : 
		   yAxisLabelPane.getLabelZoneList(this);
		LabelZoneList y2LabelZoneList = y2AxisLabelPane == null ? null : 
		   y2AxisLabelPane.getLabelZoneList(this);
		LabelZoneList sizeLabelZoneList = null;
		LabelZoneList groupLabelZoneList = null;
		PlotImageMapInfo2 imageMapInfo = new PlotImageMapInfo2(columnValueZones, rowValueZones, xValueZones, yValueZones, y2ValueZones,
														 sizeValueZones, groupValueZones, dataElementValueZones,
														 columnLabelZoneList, rowLabelZoneList, xLabelZoneList,
														 yLabelZoneList, y2LabelZoneList, sizeLabelZoneList, groupLabelZoneList);
		// The info object records this container as its source.
		imageMapInfo.source = this;
												   
		return imageMapInfo;
	}
}
