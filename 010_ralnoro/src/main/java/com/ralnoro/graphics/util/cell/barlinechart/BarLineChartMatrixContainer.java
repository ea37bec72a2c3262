/*
 * Builds and lays out a Swing container that shows a matrix of bar/line chart cells. Around the
 * matrix it places a column matrix axis, a row matrix axis, a primary and a secondary response
 * axis with their label panes, and an optional category label pane. The constructor creates every
 * pane from the value trees and chart model and adds them with no layout manager. layout() builds
 * a LayoutCache on first use, which holds measured sizes, level and leaf counts and resolved label
 * placements, and passes it to a VerticalLayout or HorizontalLayout chosen by orientation. Each
 * strategy shrinks or zeroes its own copies of the cached sizes in stages until the chart cells
 * reach a minimum size, then sets pane bounds and lays out pane contents through the column and
 * row scroll model projections; getPreferredSize reads the same cache, and getImageMapInfo gathers
 * zone lists from the laid-out panes.
 */
package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.util.cell.AlignableComponentConstraints;
import com.ralnoro.graphics.util.cell.CellPane;
import com.ralnoro.graphics.util.cell.ChartImageMapInfo2;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.HierarchicalPane;
import com.ralnoro.graphics.util.cell.LabelPane;
import com.ralnoro.graphics.util.cell.MatrixContainer2;
import com.ralnoro.graphics.util.cell.StringComponent;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.ValuePane;
import com.ralnoro.graphics.util.cell.ValueTree;
import com.ralnoro.graphics.util.cell.VariableFactory;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeNode;

public class BarLineChartMatrixContainer extends MatrixContainer2
{
    /**
     * Category label placement assigned by LayoutCache only in vertical orientation when the
     * column tree has levels. The layout switches treat it like 11301 to 11303. It also adds the
     * category label height to the minimum cell height and lets the category label width count
     * toward the side-label width in restrictCategoryAndColumnLabelWidths.
     */
    private static final int PLACEMENT_SPECIAL = -11302;

    /**
     * Minimum length in pixels a response axis cell must get before the layouts stop culling other
     * panes, truncated to int; for example a MIN_FONT_HEIGHT of 10 gives 25.
     */
    private static final int MIN_RESPONSE_AXIS_LENGTH = (int) (Util.MIN_FONT_HEIGHT * 2.5);
    /**
     * Indexes into the three-element arrays returned by the height computations: north band,
     * matrix, south band.
     */
    private static final int NORTH = 0;
    private static final int MATRIX = 1;
    private static final int SOUTH = 1+1;

    /**
     * Indexes into the three-element width arrays; index 1, between WEST and EAST, holds the
     * matrix width.
     */
    private static final int WEST = 0;
    private static final int EAST = 1+1;

    /**
     * Trees kept for LayoutCache, which counts their levels and leaves; integratedTree may be null
     * and then switches several layout paths to per-column or per-row category counts.
     */
    private final transient ValueTree           columnTree;
    private final transient ValueTree           rowTree;
    private final transient ValueTree           integratedTree;

    /**
     * True only in vertical orientation, where it puts the row matrix axis on the east side of the
     * matrix next to the secondary response axis instead of on the west side.
     */
    private final transient boolean                        isRowEast;
    /**
     * Read by the vertical layout to decide whether the last column-axis level may be turned to 90
     * degrees when its labels are wider than a category.
     */
    private final transient boolean               isColumnRotationEnabled;
    
    /**
     * The cells of the chart matrix; the layouts size it from element width or height times
     * category counts and lay it out per column or per row.
     */
    private final transient CellPane              matrixCellPane;
                                               
    /**
     * Response axis panes come from Util factory calls and may be null; every use here checks for
     * null or goes through static doLayout or applyPaneBounds helpers.
     */
    private final transient CellPane              responseAxisCellPane;
    private final transient LabelPane             responseAxisLabelPane;
    private final transient CellPane              response2AxisCellPane;
    private final transient LabelPane             response2AxisLabelPane;

    /**
     * Value and label panes for the column and row matrix axes, taken from indexes 1 and 0 of the
     * array returned by Util.newMatrixAxisPanes.
     */
    private final transient ValuePane             columnMatrixAxisValuePane;
    private final transient LabelPane             columnMatrixAxisLabelPane;
    private final transient ValuePane             rowMatrixAxisValuePane;
    private final transient LabelPane             rowMatrixAxisLabelPane;
    /**
     * Null unless there is no integrated tree and the category axis model and its label text style
     * are both visible.
     */
    private final transient LabelPane             categoryAxisLabelPane;
                                               
    /**
     * True when the chart model orientation is 1; picks VerticalLayout and the row-wise response
     * axis panes.
     */
    private final transient boolean                        isVertical;

    /**
     * An axis is active when its tree root has children; LayoutCache uses this to replace
     * placement 11306 with 11303 for response labels.
     */
    private final transient boolean                        isColumnActive;
    private final transient boolean                        isRowActive;

    /**
     * Projections registered with the superclass; each layout sets their viewport sizes to the
     * matrix bounds before reading view size and scroll offset from them.
     */
    private final transient MatrixContainer2.ScrollModelProjection columnScrollModelProjection;
    private final transient MatrixContainer2.ScrollModelProjection rowScrollModelProjection;
    
    /**
     * Read again by LayoutCache for label placement policies and axis line thickness.
     */
    private final transient AxisModel                      responseAxisModel;
    private final transient AxisModel                      response2AxisModel;
    private final transient AxisModel                      categoryAxisModel;

//-- Cached Layout values:
    private transient LayoutCache layoutCache;

    /**
     * Fails with IllegalStateException when the matrix model, data source, either tree or the
     * chart cell factory is null. integratedTree, the response axis cell factories, categoryRole
     * and actionProvider are passed on without a check here.
     */
    public BarLineChartMatrixContainer(BarLineChartMatrixModel barLineChartMatrixModel,
                                       DataSource              dataSource,
                                       ValueTree               columnTree,
                                       ValueTree               rowTree,
                                       ValueTree               integratedTree,
                                       CellPane.CellComponentFactory    barLineChartCellFactory,
                                       CellPane.CellComponentFactory    responseAxisCellFactory,
                                       CellPane.CellComponentFactory    response2AxisCellFactory,
                                       Object                   categoryRole,
                                       SwingActionProvider      actionProvider,
                                       boolean                 isRowEast,
                                       boolean                 isAntiAliasingEnabled,
                                       boolean                 isTextAntiAliasingEnabled,
                                       Channel                 channel)
    {
        // The superclass takes the antialiasing flags and the channel; the channel is handed to
        // every pane created below.
        super(isAntiAliasingEnabled, isTextAntiAliasingEnabled, channel);
        
        // No layout manager: layout() is overridden and sets every pane's bounds itself.
        setLayout(null);
        setOpaque(false);

        BarLineChartModel barLineChartModel = null;
        
        this.columnTree = columnTree;
        this.rowTree    = rowTree;
        this.integratedTree = integratedTree;
        
        // Fields for the trees are assigned before this check, but the exception stops
        // construction, so no half-built container escapes.
        if (barLineChartMatrixModel == null || dataSource == null
         || columnTree == null || rowTree == null
         || barLineChartCellFactory == null)
            throw new IllegalStateException("required parameter is null");

        barLineChartModel = barLineChartMatrixModel.getBarLineChartModel();
        
        // A tree whose root is a leaf contributes no matrix axis levels.
        this.isColumnActive = !columnTree.getRoot().isLeaf();
        this.isRowActive    = !rowTree.getRoot().isLeaf();

        // Column label rotation needs an integrated tree and data structure RELATIONAL.
        this.isColumnRotationEnabled =
            integratedTree != null
         && dataSource.getDataStructure() == VariableFactory.RELATIONAL;
        
//-- horizontal or vertical?
        this.isVertical = barLineChartModel.getOrientation() == 1;
        
        responseAxisModel  = barLineChartModel.getResponseAxisModel();
        response2AxisModel = barLineChartModel.getResponse2AxisModel();
        categoryAxisModel  = barLineChartModel.getCategoryAxisModel();

//--  matrix
        matrixCellPane =
            new CellPane(columnTree,
                         rowTree,
                         barLineChartCellFactory,
                         channel);

//-- column matrix axis
        
        final ValueTree columnAxisTree =
            this.isVertical && integratedTree != null ? integratedTree : columnTree;
        // In vertical orientation with an integrated tree, the column axis shows the integrated
        // tree, so its leaves are the categories themselves rather than the column tree leaves.
        final GraphMatrixAxisModel columnAxisModel = barLineChartModel.getColumnAxisModel();
        final HierarchicalPane[] columnAxisPanes =
            Util.newMatrixAxisPanes(columnAxisTree,
                                    columnAxisModel,
                                    dataSource.getDataSourceSelectionModel(),
                                    actionProvider,
                                    channel);
        // The factory returns the label pane at index 0 and the value pane at index 1; the casts
        // rely on that order.
        columnMatrixAxisLabelPane = (LabelPane) columnAxisPanes[0];
        columnMatrixAxisValuePane = (ValuePane) columnAxisPanes[1];

//-- row matrix axis
        
        final ValueTree rowAxisTree = !this.isVertical && integratedTree != null ? integratedTree : rowTree;
        // Mirrors the column axis: in horizontal orientation the integrated tree feeds the row
        // axis instead.
        final GraphMatrixAxisModel rowAxisModel = barLineChartModel.getRowAxisModel();
        final HierarchicalPane[] rowAxisPanes =
            Util.newMatrixAxisPanes(rowAxisTree,
                                    rowAxisModel,
                                    dataSource.getDataSourceSelectionModel(),
                                    actionProvider,
                                    channel);
        rowMatrixAxisLabelPane = (LabelPane) rowAxisPanes[0];
        rowMatrixAxisValuePane = (ValuePane) rowAxisPanes[1];

//-- Response Axes
        
        LabelPane responseLabelPane;
        // Kept mutable so the legend rule below can drop one of them before they are stored in the
        // final fields.
        LabelPane response2LabelPane;

//  Primary:
        {
            // The primary axis labels come from the bar and line roles; vertical charts get
            // row-wise panes built on rowTree, horizontal charts column-wise panes built on
            // columnTree, so the axis runs along each matrix row or column.
            AxisModel graphicAxisModel = barLineChartModel.getResponseAxisModel();
            final Object[] roles = {
                barLineChartMatrixModel.getBarRole(),
                barLineChartMatrixModel.getLineRole()
            };
            final Variable[] labelVariables =
                newLabelVariables(graphicAxisModel, dataSource, roles);
            final HierarchicalPane[] axisPanes =
                this.isVertical
              ? Util.newRowWiseAxisPanes (rowTree,    graphicAxisModel, responseAxisCellFactory,  labelVariables, channel)
              : Util.newColumnWiseAxisPanes(columnTree, graphicAxisModel, responseAxisCellFactory,  labelVariables, channel);
            // Index 0 is the label pane, index 1 the cell pane, same order as the matrix axis
            // factory.
            responseLabelPane  = (LabelPane)  axisPanes[0];
            responseAxisCellPane   = (CellPane)   axisPanes[1];
        }

//  Secondary:        
        {
            // Same construction as the primary axis, using the secondary bar and line roles and
            // the secondary cell factory.
            AxisModel graphicAxisModel = barLineChartModel.getResponse2AxisModel();
            final Object[] roles = {
                barLineChartMatrixModel.getBar2Role(),
                barLineChartMatrixModel.getLine2Role()
            };
            final Variable[] labelVariables =
                newLabelVariables(graphicAxisModel, dataSource, roles);
            final HierarchicalPane[] axisPanes =
                this.isVertical
              ? Util.newRowWiseAxisPanes (rowTree,    graphicAxisModel, response2AxisCellFactory,  labelVariables, channel)
              : Util.newColumnWiseAxisPanes(columnTree, graphicAxisModel, response2AxisCellFactory,  labelVariables, channel);
            response2LabelPane  = (LabelPane)   axisPanes[0];
            response2AxisCellPane   = (CellPane)   axisPanes[1];
        }
        
        // With a visible legend and exactly one response label pane, that pane is dropped when its
        // policy is 10200 and it holds more than one label component. When both or neither pane
        // exist, nothing changes.
        final LegendModel legendModel = barLineChartModel.getLegendModel();
        if (legendModel.isVisible())
        {
            if (responseLabelPane != null && response2LabelPane == null)
            {
                if (responseAxisModel.getLabelPlacementPolicy() == 10200
                 && responseLabelPane.getContentPanelComponentCount() > 1) 
                    responseLabelPane = null;
            }
            else if (responseLabelPane == null && response2LabelPane != null)
            {
                if (response2AxisModel.getLabelPlacementPolicy() == 10200
                 && response2LabelPane.getContentPanelComponentCount() > 1) 
                    response2LabelPane = null;
            }   
        }
        
        // The final fields receive the panes after the legend rule, so LayoutCache and the layouts
        // see a dropped pane as null.
        responseAxisLabelPane  = responseLabelPane;
        response2AxisLabelPane = response2LabelPane;

//  Position of row axis
        if (this.isVertical)
        {
            // With no row matrix value pane, the parameter is overridden: the row side goes east
            // only when the primary response cell pane is null and the secondary one exists.
            if (rowMatrixAxisValuePane == null)
            {
                isRowEast =
                        responseAxisCellPane == null
                     && response2AxisCellPane != null;
            }
            this.isRowEast = isRowEast;
        }
        else
        {
            // Horizontal charts put the row matrix axis on the west, whatever the caller passed.
            this.isRowEast = false;
        }

//  Category axis
        {
            // An integrated tree replaces the category label pane, since its categories already
            // appear on a matrix axis.
            if (integratedTree == null
                    && barLineChartModel.getCategoryAxisModel().isVisible()
                    && barLineChartModel.getCategoryAxisModel().getLabelTextStyle().isVisible())
            {
                AxisModel graphicAxisModel = barLineChartModel.getCategoryAxisModel();
                final Variable[] labelVariables =
                    newLabelVariables(graphicAxisModel,
                                      dataSource,
                                      new Object[] {categoryRole});
                categoryAxisLabelPane =
                    new LabelPane(labelVariables,
                                  barLineChartModel.getCategoryAxisModel().getLabelTextStyle(),
                                  channel);
            }
            else
            {
                categoryAxisLabelPane = null;
            }
        }

        
//-- register axis-model scrollmodels
        
        columnScrollModelProjection =
            super.putScrollModel(new DefaultBoundedRangeModel(0, 100, 0, 100));
        
        // Both projections start from a DefaultBoundedRangeModel with value 0, extent 100, minimum
        // 0 and maximum 100; the layouts then only change viewport sizes.
        rowScrollModelProjection =
            super.putScrollModel(new DefaultBoundedRangeModel(0, 100, 0, 100));

        // Swing paints children in reverse index order, so the matrix cell pane, added last, is
        // painted first and the axis and label panes are drawn over it where they overlap.
        add(responseAxisCellPane,  "ResponseAxisCellPane");
        add(responseAxisLabelPane, "ResponseAxisLabelPane");

        add(response2AxisCellPane,  "Response2AxisCellPane");
        add(response2AxisLabelPane, "Response2AxisLabelPane");

        add(rowMatrixAxisValuePane, "RowMatrixAxisValuePane");
        add(rowMatrixAxisLabelPane, "RowMatrixAxisLabelPane");

        add(columnMatrixAxisValuePane, "ColumnMatrixAxisValuePane");
        add(columnMatrixAxisLabelPane, "ColumnMatrixAxisLabelPane");

        add(categoryAxisLabelPane,  "CategoryAxisLabelPane");

        add(matrixCellPane, "MatrixCellPane");
        // The MARGIN border sets the insets that both layouts subtract to get the available area.
        setBorder(new EmptyBorder(MARGIN,MARGIN,MARGIN,MARGIN));
    }

    /**
     * Built on the first call from layout() or getPreferredSize() and reused afterwards, so sizes,
     * counts and placements are fixed from that first call on.
     */
    private LayoutCache _layoutCache()
    {
        if (layoutCache == null)
            layoutCache = new LayoutCache();
        return layoutCache;
    }

    /**
     * Each call makes a new strategy that copies sizes from the cache, so shrinking done in one
     * layout pass does not carry into the next.
     */
    public void layout()
    {
        if (this.isVertical)
            new VerticalLayout(this, _layoutCache()).layout();
        else
            new HorizontalLayout(this, _layoutCache()).layout();
    }

    /**
     * Sets the text angle of each leaf value that is a StringComponent and returns the tallest
     * preferred height measured after the change. Returns -1 when no leaf component is a
     * StringComponent; the vertical layout treats -1 as not rotated.
     */
    private static int _rotate(ValuePane valuePane, int angle)
    {
        int preferredHeight = -1;

        final ValueTree tree = valuePane.getTree();
        final TreeNode[] leaves = tree.getLeafNodes();

        for (int ii = 0; ii < leaves.length; ++ii)
        {
            final Component component = valuePane.getValueComponent(leaves[ii]);
            if (component instanceof StringComponent)
            {
                ((StringComponent) component).setTextAngle(angle);
                final int componentHeight = ((StringComponent) component).getPreferredSize().height;
                if (preferredHeight < componentHeight)
                    preferredHeight = componentHeight;
            }
        }
        return preferredHeight;
    }
    
    /**
     * Finds the widest and the tallest preferred size among the leaf StringComponents, each
     * maximum taken on its own, so the result may mix two components. Returns -1 for both when
     * there are none.
     */
    private static Dimension _getLastLevelPreferredSize(ValuePane valuePane)
    {
        int preferredHeight = -1;
        int preferredWidth = -1;

        final ValueTree tree = valuePane.getTree();
        final TreeNode[] leaves = tree.getLeafNodes();

        for (int ii = 0; ii < leaves.length; ++ii)
        {
            final Component component = valuePane.getValueComponent(leaves[ii]);
            if (component instanceof StringComponent)
            {
                final int componentHeight = ((StringComponent) component).getPreferredSize().height;
                if (preferredHeight < componentHeight)
                    preferredHeight = componentHeight;
                
                final int componentWidth = ((StringComponent) component).getPreferredSize().width;
                if (preferredWidth < componentWidth)
                    preferredWidth = componentWidth;
            }
        }
        return new Dimension(preferredWidth, preferredHeight);
    }
    
    /**
     * Returns an empty array instead of null when the pane is missing, so callers can loop without
     * a check.
     */
    public Component[] getMatrixCellComponents()
    {
        if (matrixCellPane == null)
            return new JComponent[0];

        return matrixCellPane.getContentPanelComponents();
    }

    public Component[] getResponseAxisCellComponents()
    {
        if (responseAxisCellPane == null)
            return new JComponent[0];

        return responseAxisCellPane.getContentPanelComponents();
    }
    
    public Component[] getResponse2AxisCellComponents()
    {
        if (response2AxisCellPane == null)
            return new JComponent[0];

        return response2AxisCellPane.getContentPanelComponents();
    }

    /**
     * Comes from the cache, which measured it with response label lengths counted into the matrix
     * width; the cache returns a copy.
     */
    public Dimension getPreferredSize()
    {
        return _layoutCache().getPreferredSize();
    }

    /**
     * Shared state for both orientations. The constructor snapshots counts, placements and flags
     * from the cache and takes copies of every preferred size, so the layout can shrink or zero
     * them freely. The two response label placements are not final because the fallback steps may
     * switch them to 11303.
     */
    private abstract static class BarLineChartLayout extends LayoutStrategy
    {
        final LayoutCache layoutCache;

        final ValueTree           integratedTree;
        
        final boolean              isRowEast;
        final boolean     isColumnRotationEnabled;
        
        final int        integratedLevelCount;
        final int       columnLevelCount;
        final int          rowLevelCount;
        final int       columnLeafCount;
        final int          rowLeafCount;
        final int       maxCategoryLeafCount;
        final int elementClusterCount;
        final int      responseAxisLevelCount;
        final int     response2AxisLevelCount;
        final int     categoryAxisLevelCount;

        /**
         * Placements as resolved by LayoutCache; they drive every switch that positions label
         * panes.
         */
        final int       categoryAxisLabelPlacement;

        int            responseAxisLabelPlacement;
        int           response2AxisLabelPlacement;
        
        /**
         * Axis line thicknesses in pixels, used only to derive the small overlap of response axis
         * panes onto the matrix.
         */
        final int            responseAxisLineThickness;
	final int           response2AxisLineThickness;
        
        /**
         * Level counts clamped to at least 1, so divisions of axis widths or heights by these
         * values never divide by zero even when a tree has no levels.
         */
        final int    columnCount;
        final int       rowCount;

        /**
         * Copies of the cached preferred sizes; the fallback stages write into these, never into
         * the cache.
         */
        final Dimension mps;
        final Dimension raps;
	final Dimension ralps;
	final Dimension r2aps;
	final Dimension r2alps;
        final Dimension calps;
        Dimension cmaps;
        final Dimension cmalps;
        final Dimension rmaps;
        final Dimension rmalps;

        /**
         * One constraints object per pane; the rectangle fields below are read from their
         * getBounds, and rac and r2ac are later handed to CellPane.doLayout.
         */
        final AlignableComponentConstraints mc;
	final AlignableComponentConstraints rac;
        final AlignableComponentConstraints ralc;
        final AlignableComponentConstraints r2ac;
	final AlignableComponentConstraints r2alc;
        final AlignableComponentConstraints calc;
        final AlignableComponentConstraints cmac;
        final AlignableComponentConstraints cmalc;
        final AlignableComponentConstraints rmac;
        final AlignableComponentConstraints rmalc;

        /**
         * Target bounds per pane, filled in by layout() and then applied with applyPaneBounds.
         */
        final Rectangle mb;
        final Rectangle rab;
        final Rectangle ralb;
        final Rectangle r2ab;
        final Rectangle r2alb;
        final Rectangle calb;
        final Rectangle cmab;
        final Rectangle cmalb;
        final Rectangle rmab;
        final Rectangle rmalb;

        final CellPane matrixCellPane;
        final CellPane responseAxisCellPane;
        final LabelPane   responseAxisLabelPane;
        final CellPane response2AxisCellPane;
        final LabelPane   response2AxisLabelPane;
        final ValuePane columnMatrixAxisValuePane;
        final LabelPane columnMatrixAxisLabelPane;
        final ValuePane rowMatrixAxisValuePane;
        final LabelPane rowMatrixAxisLabelPane;
        final LabelPane categoryAxisLabelPane;

        final MatrixContainer2.ScrollModelProjection 
            columnScrollModelProjection, 
            rowScrollModelProjection;

        /**
         * Reads everything from the cache in one place; the cache must already be complete, which
         * holds because LayoutCache computes all values in its constructor.
         */
        public BarLineChartLayout(MatrixContainer2 container,
                                  LayoutCache layoutCache)
        { 
            super(container);

            this.layoutCache = layoutCache;
            
            integratedTree       = layoutCache.getIntegratedTree();
                                       
            matrixCellPane       = layoutCache.getMatrixCellPane();
//-- Axis Components:              
            responseAxisCellPane  = layoutCache.getResponseAxisCellPane();
            responseAxisLabelPane = layoutCache.getResponseAxisLabelPane();
            response2AxisCellPane     = layoutCache.getResponse2AxisCellPane();
            response2AxisLabelPane    = layoutCache.getResponse2AxisLabelPane();
            columnMatrixAxisValuePane = layoutCache.getColumnMatrixAxisValuePane();
            columnMatrixAxisLabelPane = layoutCache.getColumnMatrixAxisLabelPane();
            rowMatrixAxisValuePane    = layoutCache.getRowMatrixAxisValuePane();
            rowMatrixAxisLabelPane    = layoutCache.getRowMatrixAxisLabelPane();
            categoryAxisLabelPane     = layoutCache.getCategoryAxisLabelPane();
//-- Axis-model Scrollers:              
            columnScrollModelProjection = layoutCache.getColumnScrollModelProjection();
            rowScrollModelProjection    = layoutCache.getRowScrollModelProjection();

            integratedLevelCount  = layoutCache.getIntegratedLevelCount();
            columnLevelCount      = layoutCache.getColumnLevelCount();
            rowLevelCount         = layoutCache.getRowLevelCount();
                              
            columnLeafCount       = layoutCache.getColumnLeafCount();
            rowLeafCount          = layoutCache.getRowLeafCount();
            maxCategoryLeafCount    = layoutCache.getMaxCategoryLeafCount();
            elementClusterCount = layoutCache.getElementClusterCount();

            responseAxisLevelCount    = layoutCache.getResponseAxisLevelCount();
            response2AxisLevelCount   = layoutCache.getResponse2AxisLevelCount();
            categoryAxisLevelCount    = layoutCache.getCategoryAxisLevelCount();
                              
            categoryAxisLabelPlacement = layoutCache.getCategoryAxisLabelPlacement();
            
            responseAxisLabelPlacement  = layoutCache.getResponseAxisLabelPlacement();
            response2AxisLabelPlacement = layoutCache.getResponse2AxisLabelPlacement();

            responseAxisLineThickness   = layoutCache.getResponseAxisLineThickness();
            response2AxisLineThickness  = layoutCache.getResponse2AxisLineThickness();

            isRowEast        = layoutCache.isRowEast();
            isColumnRotationEnabled = layoutCache.isColumnRotationEnabled();
            
            // Divisors for per-level axis sizes; clamped so a tree without levels still gives one
            // level.
            columnCount = Math.max(1, layoutCache.getColumnLevelCount());
            rowCount    = Math.max(1, layoutCache.getRowLevelCount());
            
            mps   = layoutCache.getMatrixPreferredSize();
            raps  = layoutCache.getResponseAxisPreferredSize();
            ralps = layoutCache.getResponseAxisLabelPreferredSize();
            r2aps  = layoutCache.getResponse2AxisPreferredSize();
            r2alps = layoutCache.getResponse2AxisLabelPreferredSize();
            calps = layoutCache.getCategoryAxisLabelPreferredSize();
            cmaps  = layoutCache.getColumnMatrixAxisPreferredSize();
            cmalps = layoutCache.getColumnMatrixAxisLabelPreferredSize();
            rmaps  = layoutCache.getRowMatrixAxisPreferredSize();
            rmalps = layoutCache.getRowMatrixAxisLabelPreferredSize();

            mc = new AlignableComponentConstraints();
            rac = new AlignableComponentConstraints();
            ralc = new AlignableComponentConstraints();
            r2ac = new AlignableComponentConstraints();
            r2alc = new AlignableComponentConstraints();
            calc = new AlignableComponentConstraints();
            cmac = new AlignableComponentConstraints();
            cmalc = new AlignableComponentConstraints();
            rmac = new AlignableComponentConstraints();
            rmalc = new AlignableComponentConstraints();
            
            mb    = mc.getBounds();
            rab  = rac.getBounds();
            ralb  = ralc.getBounds();
            r2ab  = r2ac.getBounds();
            r2alb = r2alc.getBounds();
            calb  = calc.getBounds(); 
            cmab  = cmac.getBounds(); 
            cmalb = cmalc.getBounds(); 
            rmab  = rmac.getBounds(); 
            rmalb = rmalc.getBounds(); 
        }

        /**
         * Only with an integrated tree: each BarLineChartCell in the matrix receives the element
         * width or height so it can space its text. Other cell types are skipped.
         */
        protected void _conveyCategoryAxisStride(double categoryAxisStride)
        {
            if (this.integratedTree == null)
                return;
            
            final Component[] cells =
                matrixCellPane.getContentPanelComponents();
            for (int ii = 0; ii < cells.length; ++ii)
            {
                if (cells[ii] instanceof BarLineChartCell)
                    ((BarLineChartCell)cells[ii]).setCategoryAxisStride(categoryAxisStride);
            }
        }
    }

    /**
     * Layout for vertical orientation: categories run left to right in columns, response axes sit
     * beside the matrix and the row axis sits west or east.
     */
    private static class VerticalLayout extends BarLineChartLayout
    {
        public VerticalLayout(MatrixContainer2 container,
                              LayoutCache layoutCache)
        {
            super(container, layoutCache);
        }

        /**
         * Works in stages. It computes the element width and culls side panes until each category
         * can hold its cluster, then computes the cell height and culls label and column-axis
         * panes until a response axis can be drawn. It then sets bounds for every pane and lays
         * out their contents from the scroll projections' view sizes. It returns early with a
         * disabled message when space runs out or there are no categories.
         */
        public void layout()
        {
            // The area inside the border insets; all positions below are offsets inside it.
            final Rectangle bounds = this.getBounds();
            final Insets  insets = this.getInsets();
            final Rectangle available =
                new Rectangle(insets.left,
                              insets.top,
                              bounds.width  - (insets.left + insets.right),
                              bounds.height - (insets.top + insets.bottom));

            // A container with no area cannot show anything; the panes are replaced by a message.
            if (bounds.width <= 0 || bounds.height <= 0)
            {
                disablePanes("InsufficientDisplaySpace.ex.txt");
                return;
            }
            
            // No categories means nothing to plot, and it also prevents a division by zero in the
            // category width computation.
            if (this.maxCategoryLeafCount < 1)
            {
                disablePanes("BlankMessage.txt");
                return;
            }

            // Rotation is reset to 0 first so the last-level size is measured unrotated; a
            // previous pass may have left the labels at 90 degrees.
            Dimension columnMatrixAxisLastLevelps = null;
            if (this.isColumnRotationEnabled
             && this.columnMatrixAxisValuePane != null)
            {
                _rotate(this.columnMatrixAxisValuePane, 0);
                columnMatrixAxisLastLevelps = _getLastLevelPreferredSize(this.columnMatrixAxisValuePane);
            }

            // Number of column axis levels, taken from the label pane's variables; 0 with no label
            // pane, which keeps the per-level divisions below guarded.
            final int cmaLevelCount =
                columnMatrixAxisLabelPane == null
              ? 0
              : columnMatrixAxisLabelPane.getVariables().length;

//-- guarantee minimum cluster width
            double elementWidth = _computeVertical_CategoryWidth(available);
              
            // Each category needs about one font width per bar or line in its cluster; for example
            // a cluster of 3 with MIN_FONT_WIDTH 6 needs 18 pixels.
            int minElementWidth = this.elementClusterCount * Util.MIN_FONT_WIDTH;
            // The stages below try, in order: capping side labels, moving wide response labels,
            // capping again, narrowing the row title, hiding response axes, hiding the row axis,
            // and finally hiding response labels and column titles.
            if (elementWidth < minElementWidth)
            { // guarantee that cluster can be displayed
                // Capping only makes sense when a row axis occupies the side the labels share.
                if (this.rmaps.width > 0)
                {
                    restrictCategoryAndColumnLabelWidths();
                    elementWidth = _computeVertical_CategoryWidth(available);
                }

                if (elementWidth < minElementWidth)
                {
                    // Placement 11302 reserves the wider of axis and label beside the matrix;
                    // switching a label wider than its axis to 11303 reserves only the axis width,
                    // freeing space for categories.
                    if (this.ralps.width > this.raps.width
                     && responseAxisLabelPlacement == 11302)
                        responseAxisLabelPlacement = 11303;
                    if (this.r2alps.width > this.r2aps.width
                     && response2AxisLabelPlacement == 11302)
                        response2AxisLabelPlacement = 11303;

                    if (this.rmaps.width > 0)
                        restrictCategoryAndColumnLabelWidths();
                    elementWidth = _computeVertical_CategoryWidth(available);

                    if (elementWidth < minElementWidth)
                    { //-- try again (in case there are Axis-Title widths)
                        // Repeated because the capped widths can still be larger than the new
                        // limits after the placement change; it only recomputes when a cap was
                        // applied.
                        if (restrictCategoryAndColumnLabelWidths())
                            elementWidth = _computeVertical_CategoryWidth(available);
                    }

                    if (elementWidth < minElementWidth)
                    { //-- cramp titles next 
                        // The row axis title may not be wider than the row axis values; the cap
                        // width then shrinks as well.
                        if (this.rmalps.width > this.rmaps.width)
                        {
                            this.rmalps.width = this.rmaps.width;
                            if (restrictCategoryAndColumnLabelWidths())
                                elementWidth = _computeVertical_CategoryWidth(available);
                        }
                    }

                    // From here each element only needs 1 pixel.
                    minElementWidth = this.elementClusterCount;
                    if (elementWidth < minElementWidth)
                    { //-- try removing axis Titles at expense of Matrix Axis
                        // Saved so the response axes can be restored if dropping the row axis
                        // instead is enough.
                        final Dimension alt_raps  = new Dimension(this.raps.width,  this.raps.height);
                        final Dimension alt_ralps = new Dimension(this.ralps.width, this.ralps.height);
                        final Dimension alt_r2aps = new Dimension(this.r2aps.width,  this.r2aps.height);
                        final Dimension alt_r2alps= new Dimension(this.r2alps.width, this.r2alps.height);

                        this.raps.width  = this.raps.height  = 0;
                        this.ralps.width = this.ralps.height = 0;
                        this.r2aps.width  = this.r2aps.height  = 0;
                        this.r2alps.width = this.r2alps.height = 0;
                        
                        restrictCategoryAndColumnLabelWidths();
                        elementWidth = _computeVertical_CategoryWidth(available);
                        
                        if (elementWidth < minElementWidth)
                        { //-- Axis-Titles gone: now let's try reducing the axis and mp-axis:
                            // Trades the row matrix axis for the response axes: row axis sizes go
                            // to zero and the saved response sizes come back.
                            this.rmaps.width  = this.rmaps.height  = 0;
                            this.rmalps.width = this.rmalps.height = 0;

//  Restore previous (optimal) ResponseAxis values
                            this.raps.width  = alt_raps.width;
                            this.raps.height = alt_raps.height;
                            this.ralps.width  = alt_ralps.width;
                            this.ralps.height = alt_ralps.height;
                            this.r2aps.width  = alt_r2aps.width;
                            this.r2aps.height = alt_r2aps.height;
                            this.r2alps.width  = alt_r2alps.width;
                            this.r2alps.height = alt_r2alps.height;

                            restrictCategoryAndColumnLabelWidths();
                            elementWidth = _computeVertical_CategoryWidth(available);
                            
                            if (elementWidth < minElementWidth)
                            { //-- give up on column headers
                                // Last resort: response axes, their labels, the category label and
                                // the column axis label are all removed.
                                this.raps.width  = this.raps.height  = 0;
                                this.ralps.width = this.ralps.height = 0;
                                this.r2aps.width  = this.r2aps.height  = 0;
                                this.r2alps.width = this.r2alps.height = 0;
                                this.calps.width  = this.calps.height  = 0;
                                this.cmalps.width = this.cmalps.height = 0;

                                elementWidth = _computeVertical_CategoryWidth(available);
                            }
                            
                            // Element width is a whole number from integer division, so below 1
                            // means no pixel per category is left.
                            if (elementWidth < 1) // minimum non-zero clusterWidth
                            {
                                disablePanes("InsufficientDisplaySpace.ex.txt");
                                return;
                            }
                        }
                    }
                }
            }

            // Both row axis sizes become the larger one rounded down to a multiple of rowCount so
            // every level gets the same width; for example max(50, 40) with 3 levels gives 48.
            this.rmaps.width = 
            this.rmalps.width = Math.max(this.rmaps.width, this.rmalps.width)
                              / rowCount * rowCount;

            // -1 marks that the last column level was not rotated.
            int cmapsLastLevelHeight = -1;
            // Per-level heights of values and titles; the larger one is used for every level and
            // both heights are padded to that multiple, e.g. 40 and 45 over 2 levels give 20 and
            // 22, so both become 44.
            final int cmapsLevelHeight  = cmaLevelCount > 0 ? this.cmaps.height /cmaLevelCount : 0;
            final int cmalpsLevelHeight = cmaLevelCount > 0 ? this.cmalps.height/cmaLevelCount : 0;
            int cmaLevelHeight = Math.max(cmapsLevelHeight, cmalpsLevelHeight);
            
            this.cmaps.height = this.cmalps.height = cmaLevelHeight * cmaLevelCount; // pad to becomeMultiple

// Crunch rotated column axis values into available space;
// glue any left over space on to the base values
            if (this.isColumnRotationEnabled
             && columnMatrixAxisLastLevelps != null
             && columnMatrixAxisLastLevelps.width > elementWidth
             && columnMatrixAxisLastLevelps.width > cmaLevelHeight)
            {
                // Rotation applies only when the last level's labels are wider than a category and
                // wider than a level is tall; the column axis then needs the normal levels plus
                // the rotated height of the last one.
                cmapsLastLevelHeight = _rotate(this.columnMatrixAxisValuePane, 90);
                this.cmaps.height = cmaLevelHeight * (cmaLevelCount - 1) + cmapsLastLevelHeight;
            }

            // Justification has to follow the final placements, which the element-width stages may
            // have changed.
            _applyAutomaticJustification();
//  Provide a hint to the Cells so they can render text without overlapping themselves
            _conveyCategoryAxisStride(elementWidth);
            
//-- guarantee MIN_RESPONSE_AXIS_LENGTH for response axis cells
            int cellHeight = _computeVertical_CellHeight(available.height);
            // A category label at PLACEMENT_SPECIAL is drawn inside the bottom of the matrix band,
            // so cells must be taller by its height.
            int minCellHeight = MIN_RESPONSE_AXIS_LENGTH;
            
            if (this.categoryAxisLabelPane != null
             && this.categoryAxisLabelPlacement == PLACEMENT_SPECIAL)
                minCellHeight += this.calps.height;

            // The stages: shrink the column axis titles to the value height, hide labels, hide the
            // column axis instead, hide both, and give up.
            if (cellHeight < minCellHeight)
            { // guarantee that Axis can be drawn

//-- Column Matrix Axis Values 1st
                if (cmalpsLevelHeight > cmapsLevelHeight)
                { // there is space available to shrink cmalps to fit in
                    // The branch is entered only when titles are taller than values, so this picks
                    // the value level height.
                    cmaLevelHeight = Math.min(cmapsLevelHeight, cmalpsLevelHeight);
                    this.cmalps.height = cmaLevelHeight * cmaLevelCount;
                    
                    // Unrotated values share the title's level height; rotated values keep the
                    // taller last level measured earlier.
                    if (cmapsLastLevelHeight == -1)
                    { // display has not been rotated
                        this.cmaps.height = this.cmalps.height;
                    }
                    else
                    { // display has been rotated:
                      // crowd in the extra values with the last value
                        this.cmaps.height = cmaLevelHeight * (cmaLevelCount - 1) + cmapsLastLevelHeight;
                    }
                    cellHeight = _computeVertical_CellHeight(available.height);
                }
                
                if (cellHeight < minCellHeight)
                { //-- stuff still not fitting, lets' see how things play out without Axes text:
                    // Labels with placement 11306 sit beside the axis and do not take height from
                    // the cells, so they are exempt from culling.
                    boolean isResponseAxisLabelCullingEnabled =
                        responseAxisLabelPlacement != 11306;
                    boolean isResponse2AxisLabelCullingEnabled =
                        response2AxisLabelPlacement != 11306;

                    // Saved so the labels can return if dropping the column matrix axis alone
                    // frees enough height.
                    final Dimension altrmalps = new Dimension(this.rmalps.width, this.rmalps.height);
                    final Dimension altralps = new Dimension(this.ralps.width, this.ralps.height);
                    final Dimension altr2alps = new Dimension(this.r2alps.width, this.r2alps.height);
                    
                    this.rmalps.width = this.rmalps.height = 0;
                    if (isResponseAxisLabelCullingEnabled)
                        this.ralps.width = this.ralps.height = 0;
                    if (isResponse2AxisLabelCullingEnabled)
                        this.r2alps.width = this.r2alps.height = 0;
                    
                    cellHeight = _computeVertical_CellHeight(available.height);
                    if (cellHeight < minCellHeight)
                    { //-- stuff still not fitting, lets' see how things play out without Matrix Axes
                        // Drops the column matrix axis and its titles and restores the labels
                        // culled in the previous step.
                        this.cmaps.width = this.cmaps.height = 0;
                        this.cmalps.width = this.cmalps.height = 0;
                        cmaLevelHeight = 0;
                        
                        this.rmalps.width = altrmalps.width;
                        this.rmalps.height = altrmalps.height;
                                                   
                        this.ralps.width = altralps.width;
                        this.ralps.height = altralps.height;
                                                   
                        this.r2alps.width = altr2alps.width;
                        this.r2alps.height = altr2alps.height;

                        cellHeight = _computeVertical_CellHeight(available.height);
                        if (cellHeight < minCellHeight)
                        { //-- things still not fitting, next lets consider culling all labels:
                            // Applies both cuts together: column axis gone and labels culled.
                            this.rmalps.width = this.rmalps.height = 0;
                            if (isResponseAxisLabelCullingEnabled)
                                this.ralps.width = this.ralps.height = 0;
                            if (isResponse2AxisLabelCullingEnabled)
                                this.r2alps.width = this.r2alps.height = 0;

                            cellHeight = _computeVertical_CellHeight(available.height);
                        }
                        
                        if (cellHeight < minCellHeight)
                        {
                            disablePanes("InsufficientDisplaySpace.ex.txt");
                            return;
                        }
                    }
                }
            }


            // Overlap in pixels of the primary axis pane onto the matrix: at most 1, and 0 for a
            // zero thickness line.
            final int raTweak =
                Math.min(1, this.responseAxisLineThickness);
            // Overlap of the secondary axis onto the matrix: thickness plus one, capped at 3; a 1
            // pixel line gives 2.
            final int r2aTweak =
                Math.min(3, this.response2AxisLineThickness + 1);
            
            final Insets margin = new Insets(0, 0, 0, 0);

            // Element width is whole, so the matrix width is an exact multiple of the category
            // count.
            int matrixWidth = (int) elementWidth * this.maxCategoryLeafCount;
            // Primary response area width, needed to place a west row axis to the left of it.
            final int responseAxisAreaWidth =
                _computeVertical_ResponseWidth(this.raps,
                                               this.ralps,
                                               this.responseAxisLabelPlacement);

            // Computed without the matrix, so only the WEST and EAST entries are meaningful here.
            final int[] widths = _computeVertical_Widths();
            int westWidth = widths[WEST];
            int eastWidth = widths[EAST];

            int totalPaneWidth = westWidth + matrixWidth + eastWidth;
            // If the sides plus matrix do not fit, the matrix gets what is left, rounded down to a
            // multiple of the category count; e.g. 500 available, sides 120 and 60, 9 categories:
            // 320 left, 35 each, 315.
            if (totalPaneWidth > available.width)
            { //-- now length of Matrix
                final int matrixAxisSlop = 
                    available.width - (westWidth + eastWidth);
                matrixWidth = 
                    Math.max(0, matrixAxisSlop / maxCategoryLeafCount * maxCategoryLeafCount);
                
                totalPaneWidth = westWidth + matrixWidth + eastWidth;
            }

            // Gaps between panes are limited to half a font width.
            final int maxSpacer = Util.MIN_FONT_WIDTH/2;
                
            // The row matrix axis gap is taken from the spare width first; the rest becomes left
            // and right margins.
            int excessPixels = available.width - totalPaneWidth;
            final int rmaGap = Math.min(maxSpacer, excessPixels);
            excessPixels -= rmaGap;

            // Centers the chart horizontally; an odd pixel goes to the right, e.g. 7 spare pixels
            // give 3 left and 4 right.
            margin.left  = excessPixels / 2;
            margin.right = excessPixels - margin.left;

            // Gap between the matrix and the side labels, which are the column axis title and, at
            // PLACEMENT_SPECIAL, the category label; it only uses width the row-axis side has
            // beyond those labels.
            int salGap = 0;
            int salpsWidth = this.cmalps.width;
            if (this.categoryAxisLabelPlacement == PLACEMENT_SPECIAL)
                salpsWidth = Math.max(salpsWidth, this.calps.width);

            // The row axis side receives the gap so the side band widths match the positions set
            // below.
            if (this.isRowEast)
            {
                eastWidth += rmaGap;
                if (eastWidth > salpsWidth)
                    salGap = Math.min(maxSpacer, eastWidth - salpsWidth);
            }
            else
            {
                westWidth += rmaGap;
                if (westWidth > salpsWidth)
                    salGap = Math.min(maxSpacer, westWidth - salpsWidth);
            }
            
//-- horizontal
            final int startX = available.x + margin.left;
                                     
            // The matrix starts after the left margin and the full west band.
            final int matrixStartX = startX + westWidth;
            
            // Row axis east: the primary axis sits left of the matrix, the secondary axis right of
            // it, and the row axis to the right of the secondary axis after the gap.
            if (this.isRowEast)
            {
                this.cmab.width =
                this.mb.width = matrixWidth;
                
                this.cmab.x =
                this.mb.x = matrixStartX;

                this.rab.width = this.raps.width;
                // Ends at the matrix left edge, then moves right by raTweak so it overlaps the
                // matrix.
                this.rab.x = this.mb.x - this.rab.width + raTweak;
        

                this.cmalb.width = this.cmalps.width;
                // Column axis titles sit right of the column axis, on the row axis side.
                this.cmalb.x = this.cmab.x + this.cmab.width + salGap;

                this.r2ab.width = this.r2aps.width;
                // Starts r2aTweak pixels inside the matrix right edge.
                this.r2ab.x = this.mb.x + this.mb.width - r2aTweak ;
                
                this.rmab.width =
                this.rmalb.width = this.rmaps.width;
                this.rmab.x =
                this.rmalb.x = this.r2ab.x + this.r2ab.width + rmaGap;
                
                // Side placements put the category label east of the matrix, limited to the east
                // band minus the gap; 11306 centers it under the matrix, no wider than the matrix
                // plus twice the narrower band, e.g. 300 plus 2 times 50 gives 400.
                switch (this.categoryAxisLabelPlacement)
                {
                    case PLACEMENT_SPECIAL :
                    case 11301:
                    case 11302:
                    case 11303:
                        int width = eastWidth - salGap > 0 ? eastWidth - salGap : eastWidth;
                        this.calb.width = Math.min(this.calps.width, width);
                        this.calb.x = this.mb.x + this.mb.width + salGap;
                        break;
                    case 11306:
                        int maxCenteringWidth = this.mb.width + 2 * Math.min(eastWidth, westWidth);
                        this.calb.width = Math.min(maxCenteringWidth, this.calps.width);
                        this.calb.x = this.mb.x + (this.mb.width / 2) - (this.calb.width / 2);
                        break;
                }
            }
            else
            {
                // Row axis west: the row axis and titles sit left of the primary response area and
                // the gap, and the column titles and category label end at the matrix left edge.
                this.cmab.width =
                this.mb.width = matrixWidth;
                
                this.cmab.x =
                this.mb.x = matrixStartX;
    
                this.rab.width = this.raps.width;
                this.rab.x = this.mb.x - this.rab.width + raTweak;
        
                this.rmab.width = 
                this.rmalb.width = this.rmaps.width;
                this.rmab.x = 
                this.rmalb.x = matrixStartX -  responseAxisAreaWidth - rmaGap - this.rmab.width;

                this.cmalb.width = this.cmalps.width;
                this.cmalb.x = matrixStartX - this.cmalb.width - salGap;

                this.r2ab.width = this.r2aps.width;
                this.r2ab.x = this.mb.x + this.mb.width - r2aTweak;
        
                switch (this.categoryAxisLabelPlacement)
                {
                    case PLACEMENT_SPECIAL:
                    case 11301:
                    case 11302:
                    case 11303:        
                        int width = westWidth - salGap > 0 ? westWidth - salGap : westWidth;
                        this.calb.width = Math.min(this.calps.width, width);
                        this.calb.x = this.mb.x - this.calb.width - salGap;
                        break;
                    case 11306:
                        int maxCenteringWidth = this.mb.width + 2 * Math.min(eastWidth, westWidth);
                        this.calb.width = Math.min(maxCenteringWidth, this.calps.width);
                        this.calb.x = this.mb.x + (this.mb.width / 2) - (this.calb.width / 2);
                        break;
                }
            }

//-- Constrain Response Axes Labels
            int[] responseAxesWidths =
                 _computeVertical_ResponseAxesLabelMaxWidths(matrixWidth);
            // Caps for response label widths, so labels that reach into the matrix share its
            // width.
            final int maxResponseAxisLabelWidth = responseAxesWidths[0]; 
            final int maxResponse2AxisLabelWidth = responseAxesWidths[1]; 

            this.ralb.width = 
                Math.min(this.ralps.width, maxResponseAxisLabelWidth);
            
            // 11301 starts at the matrix left edge, 11302 ends there, 11306 ends at the axis left
            // edge; other placements are right-aligned to the axis when narrower, otherwise start
            // with it.
            switch (this.responseAxisLabelPlacement)
            {
                case 11301:
                    this.ralb.x = this.mb.x;
                    break;
                case 11302:
                    this.ralb.x = this.mb.x - this.ralb.width;
                    break;
                case 11306:
                    this.ralb.x = this.rab.x - this.ralb.width;
                    break;
                default:
                    if (this.ralb.width < this.rab.width)
                        this.ralb.x = this.rab.x + this.rab.width - this.ralb.width;
                    else
                        this.ralb.x = this.rab.x;
                    break;
            }
            
            this.r2alb.width = 
                Math.min(this.r2alps.width, maxResponse2AxisLabelWidth);
            
            // Mirror of the primary label: 11301 ends at the secondary axis start, 11302 starts
            // there, 11306 starts after the axis; other placements are left-aligned when narrower,
            // otherwise end with the axis right edge.
            switch (this.response2AxisLabelPlacement)
            {
                case 11301:
                    this.r2alb.x = this.r2ab.x - this.r2alb.width;
                    break;
                case 11302:
                    this.r2alb.x = this.r2ab.x;
                    break;
                case 11306:
                    this.r2alb.x = this.r2ab.x + this.r2ab.width;
                    break;
                default:
                    if (this.r2alb.width < this.r2ab.width)
                        this.r2alb.x = this.r2ab.x;
                    else
                        this.r2alb.x = this.r2ab.x + this.r2ab.width - this.r2alb.width;
                    break;
            }

//-- vertical
            final int[] heights = _computeVertical_Heights();
            // Computed with the current, possibly culled sizes; the matrix entry of this array is
            // not used.
            final int northHeight = heights[NORTH];
            // The matrix height is a whole number of cell heights, one per row leaf.
            final int matrixHeight = cellHeight * this.rowLeafCount;
            final int southHeight = heights[SOUTH];
            
            // Centers vertically; the extra odd pixel goes to the bottom margin.
            final int excessPixels1 = 
                available.height - (matrixHeight + northHeight + southHeight);
            
            margin.top = excessPixels1 / 2;
            margin.bottom = excessPixels1 - margin.top;
            
            final int startY = available.y + margin.top;

            final int topOfMatrixY = startY + northHeight;  

            // Placements 11301 to 11303 put the label above the matrix. 11306 centers it beside
            // the matrix and clips it to the matrix height. Other placements leave y as it was.
            this.ralb.height = this.ralps.height;

            switch (this.responseAxisLabelPlacement)
            {
                case 11301:
                case 11302:
                case 11303:
                    this.ralb.y = topOfMatrixY - this.ralps.height;
                    break;
                case 11306:
                    this.ralb.height = Math.min(this.ralps.height, matrixHeight);
                    this.ralb.y = topOfMatrixY + matrixHeight/2 - this.ralb.height/2;
                    break;
                default:
                    break;
            }

            this.r2alb.height = this.r2alps.height;
            
            switch (this.response2AxisLabelPlacement)
            {
                case 11301:
                case 11302:
                case 11303:
                    this.r2alb.y = topOfMatrixY - this.r2alps.height;
                    break;
                case 11306:
                    this.r2alb.height = Math.min(this.r2alps.height, matrixHeight);
                    this.r2alb.y = topOfMatrixY + matrixHeight/2 - this.r2alb.height/2;
                    break;
                default:
                    break;
            }

            // Row axis titles sit above the matrix, aligned to its top edge.
            this.rmalb.y = topOfMatrixY - this.rmalps.height;
            this.rmalb.height = this.rmalps.height;
            
            // Matrix, both response axes and the row axis share one vertical band.
            this.rmab.y =
            this.r2ab.y =
            this.rab.y =
            this.mb.y = topOfMatrixY;

            this.rmab.height = 
            this.r2ab.height = 
            this.rab.height = 
            this.mb.height = matrixHeight;

            this.cmalb.height = this.cmalps.height;
            this.cmab.height = this.cmaps.height;
            this.calb.height = this.calps.height;
            
            // Side placements put the category label in the bottom of the matrix band and the
            // column axis directly below the matrix, with titles bottom-aligned in it; 11306 puts
            // the category label below the matrix and the column axis below the category label.
            switch (this.categoryAxisLabelPlacement)
            {
                case PLACEMENT_SPECIAL :
                case 11301:
                case 11302:
                case 11303: 
                    this.calb.y = topOfMatrixY + matrixHeight - this.calb.height;
                    this.cmab.y = topOfMatrixY + matrixHeight;
                    this.cmalb.y = this.cmab.y + this.cmab.height - this.cmalb.height;
                    break;
                case 11306:
                    this.calb.y = topOfMatrixY + matrixHeight;
                    this.cmab.y = this.calb.y + this.calb.height;
                    this.cmalb.y = this.cmab.y + this.cmab.height - this.cmalb.height;
                    break;
            }

            // Bounds are applied before the content layout, which depends on the scroll
            // projections sized from these bounds.
            applyPaneBounds(this.matrixCellPane, this.mb);
            
            applyPaneBounds(this.columnMatrixAxisValuePane, this.cmab);
            applyPaneBounds(this.columnMatrixAxisLabelPane, this.cmalb);

            applyPaneBounds(this.rowMatrixAxisValuePane, this.rmab);
            applyPaneBounds(this.rowMatrixAxisLabelPane, this.rmalb); 

            applyPaneBounds(this.responseAxisCellPane, this.rab);
            applyPaneBounds(this.responseAxisLabelPane, this.ralb);

            applyPaneBounds(this.response2AxisCellPane, this.r2ab);
            applyPaneBounds(this.response2AxisLabelPane, this.r2alb);
            
            applyPaneBounds(this.categoryAxisLabelPane, this.calb); 

//-- Now we lay out the AxisMatrix from a Matrix perspective:
            this.columnScrollModelProjection.setViewportSize(this.mb.width);
            // Viewport sizes are set first because calculateViewSize and calculateViewScroll read
            // them.
            this.rowScrollModelProjection.setViewportSize(this.mb.height);

            // Element width and cell height are recomputed from the view sizes, so content is laid
            // out at the scrolled size, not the visible bounds.
            elementWidth = this.columnScrollModelProjection.calculateViewSize() / maxCategoryLeafCount;
                                               
            cellHeight = this.rowScrollModelProjection.calculateViewSize() / this.rowLeafCount;
   
            final int scrollX = this.columnScrollModelProjection.calculateViewScroll();
            final int scrollY = this.rowScrollModelProjection.calculateViewScroll();

            int matrixScrollX = scrollX;
            int matrixScrollY = scrollY;
            int rowScrollX = 0;    // Total row axis width is always 1 cell
            int rowScrollY = matrixScrollY;
            int colScrollX = matrixScrollX;
            int colScrollY = 0;    // columnMatrixAxis only has one vertical position     

            // Each response axis cell is one matrix cell tall, since the axis repeats per row.
            this.rab.height = cellHeight;
            CellPane.doLayout(this.responseAxisCellPane, this.rac,
                  rowScrollX, rowScrollY);
                  
            // Skipped with no label levels to avoid dividing by zero; at 11306 the levels split
            // the width, otherwise they split the height.
            if (this.responseAxisLevelCount > 0)
            {
                if (this.responseAxisLabelPlacement == 11306)
                    LabelPane.doLayout(this.responseAxisLabelPane,
                        3,
                        ralb.width / this.responseAxisLevelCount,
                        ralb.height);
                else        
                    LabelPane.doLayout(this.responseAxisLabelPane,
                        5,
                        ralb.width,
                        ralb.height / this.responseAxisLevelCount);
            }

            this.r2ab.height = cellHeight;
            CellPane.doLayout(this.response2AxisCellPane, this.r2ac,
                  rowScrollX, rowScrollY);
                  
            if (this.response2AxisLevelCount > 0)
            {
                if (this.response2AxisLabelPlacement == 11306)
                    LabelPane.doLayout(
                        this.response2AxisLabelPane,
                        7,
                        r2alb.width / this.response2AxisLevelCount,
                        r2alb.height);
                else 
                    LabelPane.doLayout(
                        this.response2AxisLabelPane,
                        5,
                        r2alb.width,
                        r2alb.height / this.response2AxisLevelCount);
            }

            // Category labels use the full label width and split the height across levels.
            if (this.categoryAxisLevelCount > 0)
            {
                int categoryLeafGrowthDirection = 1;
                LabelPane.doLayout(this.categoryAxisLabelPane,
                        categoryLeafGrowthDirection,
                        this.calb.width,
                        this.calb.height / this.categoryAxisLevelCount);
            }

            // Every row level gets an equal share of the row axis width, which was padded to a
            // multiple of rowCount above.
            int levelWidth = this.rmab.width/this.rowCount;
            int rowLeafGrowthDirection =
                this.isRowEast ? 7 : 3;
            ValuePane.doLayout(this.rowMatrixAxisValuePane,
                    rowLeafGrowthDirection,
                    levelWidth,
                    cellHeight,
                    0,
                    0,
                    0,
                    rowScrollY);
            
            LabelPane.doLayout(this.rowMatrixAxisLabelPane,
                    rowLeafGrowthDirection,
                    levelWidth,
                    this.rmalb.height);


            // Turns the per-column category counts into pixel widths, e.g. element width 20 and 4
            // categories give 80; the same map then drives both the column axis and the matrix.
            final HashMap columnToCategoryCount = 
                    this.layoutCache.getMatrixLeafToMaxCategoryLeafCount();
            final HashMap columnToColumnWidth =
                new HashMap(columnToCategoryCount.size());
            final Object[] keys = columnToCategoryCount.keySet().toArray();
            for (int ii = 0; ii < keys.length; ++ii)
            {
                Integer columnCategoryCount = (Integer) columnToCategoryCount.get(keys[ii]);
                Integer columnWidth = new Integer((int) elementWidth * columnCategoryCount.intValue());
                columnToColumnWidth.put(keys[ii], columnWidth);
            }        
            
            {
                int columnLeafGrowthDirection = 1;

                // With an integrated tree, every column axis leaf is one category and gets one
                // element width; the rotated case passes the taller last-level height as an extra
                // argument.
                if (this.integratedTree != null)
                {
                    if (this.isColumnRotationEnabled && cmapsLastLevelHeight != -1)
                    {
                        
                        ValuePane.doLayout(this.columnMatrixAxisValuePane,
                                columnLeafGrowthDirection,
                                (int) elementWidth,
                                cmaLevelHeight,
                                0,
                                0,
                                colScrollX,
                                0,
                                cmapsLastLevelHeight);
                        LabelPane.doLayout(this.columnMatrixAxisLabelPane,
                                columnLeafGrowthDirection,
                                cmalb.width,
                                cmaLevelHeight);
                    }
                    else
                    {
                        ValuePane.doLayout(this.columnMatrixAxisValuePane,
                                columnLeafGrowthDirection,
                                (int) elementWidth,
                                cmaLevelHeight,
                                0,
                                0,
                                colScrollX,
                                0);
                        LabelPane.doLayout(this.columnMatrixAxisLabelPane,
                                columnLeafGrowthDirection,
                                cmalb.width,
                                cmaLevelHeight);
                    }
                }
                else
                {
                    // Without an integrated tree, each column leaf gets the width of all its
                    // categories, taken from the map.
                    ValuePane.doLayout(
                                    this.columnMatrixAxisValuePane,
                                    columnLeafGrowthDirection,
                                    columnToColumnWidth,
                                    cmaLevelHeight,
                                    0,
                                    0,
                                    colScrollX,
                                    0);
                    LabelPane.doLayout(this.columnMatrixAxisLabelPane,
                            columnLeafGrowthDirection,
                            cmalb.width,
                            cmaLevelHeight);
                }
            }

            // A fresh constraints object carries the cell height; column widths come from the map.
            final AlignableComponentConstraints constraints = new AlignableComponentConstraints();
            constraints.getBounds().height = cellHeight;
            CellPane.doLayoutByColumn(this.matrixCellPane,
                constraints,
                columnToColumnWidth,
                matrixScrollX,
                matrixScrollY);
        }

        /**
         * Limits the side labels, the column titles and a PLACEMENT_SPECIAL category label, to the
         * width of the row-axis side: row axis width plus that side's response area. Returns true
         * when the labels were wider and a cap was applied; for example row axis 60 and response
         * 40 cap a 130 pixel title to 100.
         */
        private boolean restrictCategoryAndColumnLabelWidths()
        {
            final int responseWidth =
                _computeVertical_ResponseWidth(this.raps,
                                               this.ralps,
                                               this.responseAxisLabelPlacement);
            final int response2Width =
                _computeVertical_ResponseWidth(this.r2aps,
                                               this.r2alps,
                                               this.response2AxisLabelPlacement);
            final int slpsWidth = 
                Math.max(this.categoryAxisLabelPlacement == PLACEMENT_SPECIAL ? this.calps.width : 0,
                         this.cmalps.width);
                      
            final int maxSLWidth =
                Math.max(this.rmaps.width, this.rmalps.width)
              + (this.isRowEast ? response2Width : responseWidth);

            if (slpsWidth > maxSLWidth)
            { // limit slps to an appropriate width
                this.cmalps.width = Math.min(this.cmalps.width, maxSLWidth);

                if (this.categoryAxisLabelPlacement == PLACEMENT_SPECIAL)
                    this.calps.width = Math.min(this.calps.width, maxSLWidth);
                return true;
            }
            return false;
        }

        /**
         * A label claims matrix width when it has width and placement 11301 or 11303. A sole
         * claimant may use the whole matrix, plus its axis width at 11303. With two claimants,
         * both keep their size if they fit together; otherwise one keeps its size when under half,
         * and the other gets the rest, or each gets half. E.g. matrix 300, wants 120 and 200: 120
         * fits under 150, so the second label gets 180.
         */
        private int[] _computeVertical_ResponseAxesLabelMaxWidths(int matrixWidth)
        {
        //-- horizontal allocation strategy: labels that claim matrix width
        //   split it when both claim, otherwise the claiming label takes it
            int maxResponseAxisLabelWidth  = this.ralps.width; 
            int maxResponse2AxisLabelWidth = this.r2alps.width; 

            boolean responseAxisClaim =
                this.ralps.width > 0
             && (this.responseAxisLabelPlacement == 11301
              || this.responseAxisLabelPlacement == 11303);
            
            boolean response2AxisClaim =
                this.r2alps.width > 0
             && (this.response2AxisLabelPlacement == 11301
              || this.response2AxisLabelPlacement == 11303);
            
            // Labels that make no claim keep their preferred width as the cap.
            if (responseAxisClaim && ! response2AxisClaim)
            { //-- response has dedicated space claim
                maxResponseAxisLabelWidth = matrixWidth;
                if (this.responseAxisLabelPlacement == 11303)
                    maxResponseAxisLabelWidth += this.rab.width;
            }
            else if (! responseAxisClaim && response2AxisClaim)
            { //-- response2 has dedicated space claim
                maxResponse2AxisLabelWidth = matrixWidth;
                if (this.response2AxisLabelPlacement == 11303)
                    maxResponse2AxisLabelWidth += this.r2ab.width;
            }
            else if (responseAxisClaim && response2AxisClaim)
            {
                // At 11303 the label overlaps its axis first, so only the part beyond the axis
                // width counts against the matrix.
                int desiredResponseAxisMatrixWidth = this.ralps.width;
                if (this.responseAxisLabelPlacement == 11303)
                    desiredResponseAxisMatrixWidth -= this.rab.width;
                
                int desiredResponse2AxisMatrixWidth = this.r2alps.width;
                if (this.response2AxisLabelPlacement == 11303)
                    desiredResponse2AxisMatrixWidth -= this.r2ab.width;
                
                if (desiredResponseAxisMatrixWidth + desiredResponse2AxisMatrixWidth < matrixWidth)
                { // there is space dividing the Matrix equitably
                    maxResponseAxisLabelWidth = this.ralps.width;
                    maxResponse2AxisLabelWidth = this.r2alps.width;
                }
                else
                { // some form of culling must occur:
                    if (desiredResponseAxisMatrixWidth < matrixWidth/2)
                    { // response gets what it wants
                        maxResponseAxisLabelWidth = this.ralps.width;
                        maxResponse2AxisLabelWidth = matrixWidth - desiredResponseAxisMatrixWidth;
                        if (this.response2AxisLabelPlacement == 11303)
                            maxResponse2AxisLabelWidth += this.r2ab.width;
                    }
                    else if (desiredResponse2AxisMatrixWidth < matrixWidth/2)
                    { // response2 gets what it wants
                        maxResponse2AxisLabelWidth = this.r2alps.width;
                        maxResponseAxisLabelWidth = matrixWidth - desiredResponse2AxisMatrixWidth;
                        if (this.responseAxisLabelPlacement == 11303)
                            maxResponseAxisLabelWidth += this.rab.width;
                    }
                    else 
                    { // each gets equal share
                        maxResponseAxisLabelWidth = matrixWidth/2;
                        if (this.responseAxisLabelPlacement == 11303)
                            maxResponseAxisLabelWidth += this.rab.width;
                        
                        maxResponse2AxisLabelWidth = matrixWidth/2;
                        if (this.response2AxisLabelPlacement == 11303)
                            maxResponse2AxisLabelWidth += this.r2ab.width;
                    }
                }
            }

            return new int[] {maxResponseAxisLabelWidth, maxResponse2AxisLabelWidth};
        }

        /**
         * The width a response axis takes beside the matrix: 11302 takes the wider of axis and
         * label, 11306 takes both side by side, other placements only the axis. With an axis of 40
         * and a label of 60 these give 60, 100 and 40.
         */
        private static int _computeVertical_ResponseWidth(
            Dimension        raps,
            Dimension       ralps,
            int responseAxisLabelPlacement)
        {
            int responseWidth = 0;
            switch (responseAxisLabelPlacement)
            {
                case 11302:
                    responseWidth = Math.max(raps.width, ralps.width);
                    break;
                case 11306:
                    responseWidth = ralps.width + raps.width;
                    break;
                default:
                    responseWidth = raps.width;
                    break;
            }
            return responseWidth;
        }

        /**
         * West starts as the primary response width and east as the secondary. The row-axis side
         * adds the row axis and is at least as wide as the side labels. With mps null the matrix
         * width is 0. Otherwise it is the larger of matrix and column axis widths, grown, when
         * asked, to fit response labels reaching into the matrix and a 11306 category label.
         */
        public static int[] computeVertical_Widths(
            Dimension        mps,
            Dimension        raps,
            Dimension       ralps,
            Dimension        r2aps,
            Dimension       r2alps,
            Dimension        calps,
            Dimension        cmaps,
            Dimension       cmalps,
            Dimension        rmaps,
            Dimension       rmalps,
            boolean                      isRowEast,
            int responseAxisLabelPlacement,
            int response2AxisLabelPlacement,
            int categoryAxisLabelPlacement,
            boolean                      considerResponseLabelLength // for getPreferredSize()
             )
        {
            int westWidth = _computeVertical_ResponseWidth(raps, ralps,
                                                            responseAxisLabelPlacement);
            int eastWidth = _computeVertical_ResponseWidth(r2aps, r2alps,
                                                            response2AxisLabelPlacement);

            // At 11306 the category label is under the matrix and takes no side width; otherwise
            // its width counts.
            final int calpsHeight = categoryAxisLabelPlacement == 11306
                                    ? 0 : calps.width;
            if (isRowEast)
            {
                eastWidth = Math.max(eastWidth + Math.max(rmaps.width, rmalps.width),
                                     Math.max(cmalps.width, calpsHeight));
            }
            else
            {
                westWidth = Math.max(westWidth + Math.max(rmaps.width, rmalps.width),
                                     Math.max(cmalps.width, calpsHeight));
            }
            
            int matrixWidth = 0;
            if (mps != null)
            {
                matrixWidth = Math.max(mps.width,
                                       cmaps.width);
                                       
                if (considerResponseLabelLength)
                {
                    int responselabelMatrixWidth = 0;
                    if (responseAxisLabelPlacement == 11301)
                        responselabelMatrixWidth = ralps.width;
                    else if (responseAxisLabelPlacement == 11303)
                        responselabelMatrixWidth = Math.max(0, ralps.width  - raps.width);

                    int response2labelMatrixWidth = 0;
                    if (response2AxisLabelPlacement == 11301)
                        response2labelMatrixWidth = r2alps.width;
                    else if (response2AxisLabelPlacement == 11303)
                        response2labelMatrixWidth = Math.max(0, r2alps.width  - r2aps.width );

                    // Two labels that both reach into the matrix are kept two font widths apart.
                    int spacer = responselabelMatrixWidth > 0 && response2labelMatrixWidth > 0
                                 ? Util.MIN_FONT_WIDTH * 2 : 0;
                                 
                    if (responselabelMatrixWidth + response2labelMatrixWidth + spacer > matrixWidth)
                        matrixWidth = responselabelMatrixWidth + response2labelMatrixWidth + spacer;
                
                    // A category label at 11306 sits under the matrix, so the matrix is made at
                    // least as wide.
                    if (categoryAxisLabelPlacement == 11306
                     && calps.width > matrixWidth)
                        matrixWidth = calps.width;
                }
            }
            
            return new int[] {westWidth, matrixWidth, eastWidth };
        }
        
        /**
         * Passes null for mps and cmaps, which is allowed because cmaps is only read when mps is
         * set; only the west and east entries are used.
         */
        private int[] _computeVertical_Widths()
        {
            return computeVertical_Widths(null,
                    this.raps, this.ralps,
                    this.r2aps, this.r2alps,
                    this.calps, null, this.cmalps,
                    this.rmaps, this.rmalps,
                    this.isRowEast,
                    this.responseAxisLabelPlacement,
                    this.response2AxisLabelPlacement,
                    this.categoryAxisLabelPlacement,
                    false);
        }

        private double _computeVertical_CategoryWidth(Rectangle available)
        {
            final int[] widths = _computeVertical_Widths();
            // Integer arithmetic before the widening to double, so the result is whole: 600
            // available, sides 100 and 80, 10 categories give 42. The layout checks
            // maxCategoryLeafCount before this is called.
            return  (available.width - (widths[WEST]+widths[EAST])) / maxCategoryLeafCount;
        }

        /**
         * North is the tallest of the labels above the matrix (response labels not at 11306) and
         * the row axis titles. South is the column axis plus a 11306 category label. With mps set,
         * the matrix height is the tallest of the matrix, axes and 11306 response labels.
         */
        public static int[] computeVertical_Heights(
            Dimension        raps,
            Dimension       ralps,
            Dimension       r2aps,
            Dimension       r2alps,
            Dimension        calps,
            Dimension         mps,
            Dimension       cmaps,
            Dimension       cmalps,
            Dimension        rmaps,
            Dimension       rmalps,
            int responseAxisLabelPlacement,
            int response2AxisLabelPlacement,
            int categoryAxisLabelPlacement)
        {
            // the matrix height is only computed when mps is not null;
            // raps, r2aps and rmaps are then required as well
            int ralph = responseAxisLabelPlacement == 11306
                         ? 0 : ralps.height;
            int r2alph = response2AxisLabelPlacement == 11306
                          ? 0 : r2alps.height;
                          
            int northHeight = Math.max(Math.max(ralph, r2alph), rmalps.height);

            int calpsHeight = categoryAxisLabelPlacement == 11306
                              ? calps.height : 0;
            int southHeight = Math.max(cmaps.height, cmalps.height) 
                              + calpsHeight;
            int matrixHeight = 0;
            if (mps != null)
            {
                matrixHeight = Math.max(Math.max(raps.height, r2aps.height), Math.max(mps.height, rmaps.height));

                int responselabelMatrixHeight = 0;
                if (responseAxisLabelPlacement == 11306)
                    responselabelMatrixHeight = ralps.height;
                
                int response2labelMatrixHeight = 0;
                if (response2AxisLabelPlacement == 11306)
                    response2labelMatrixHeight = r2alps.height;
                                 
                if (Math.max(responselabelMatrixHeight, response2labelMatrixHeight) > matrixHeight)
                    matrixHeight = Math.max(responselabelMatrixHeight, response2labelMatrixHeight);
            }

            return new int[] {northHeight, matrixHeight, southHeight };
        }

        private int[] _computeVertical_Heights()
        {
            // Passes null for mps, raps, r2aps and rmaps; allowed because those are only read when
            // mps is set.
            return computeVertical_Heights(null,
                this.ralps, null,
                this.r2alps, this.calps, null,
                this.cmaps,
                this.cmalps, null,
                this.rmalps,
                this.responseAxisLabelPlacement,
                this.response2AxisLabelPlacement,
                this.categoryAxisLabelPlacement);
        }  
         
        private int _computeVertical_CellHeight(int displayHeight)
        {
            final int[] heights = _computeVertical_Heights();     
            // Height left after the north and south bands, divided evenly among row leaves with
            // integer division.
            return  (displayHeight - (heights [NORTH]+heights [SOUTH])) / this.rowLeafCount;
        }    
         
        /**
         * Sets text justification for each label pane from its resolved placement. Primary and
         * secondary response labels use mirrored codes, and placements outside the listed cases
         * fall back to the 11301 code. The category label at PLACEMENT_SPECIAL and the column
         * titles depend on which side the row axis is on.
         */
        private void _applyAutomaticJustification()
        {
            switch (responseAxisLabelPlacement)
            {
                case 11301:
                    StringComponent.applyAutomaticJustification(responseAxisLabelPane, 2);
                    break;
                case 11302:
                    StringComponent.applyAutomaticJustification(responseAxisLabelPane, 4);
                    break;
                case 11306:
                    StringComponent.applyAutomaticJustification(responseAxisLabelPane, 0);
                    break;
                default:
                    StringComponent.applyAutomaticJustification(responseAxisLabelPane, 2);
                    break;
            }

            switch (response2AxisLabelPlacement)
            {
                case 11301:
                    StringComponent.applyAutomaticJustification(response2AxisLabelPane, 4);
                    break;
                case 11302:
                    StringComponent.applyAutomaticJustification(response2AxisLabelPane, 2);
                    break;
                case 11306:
                    StringComponent.applyAutomaticJustification(response2AxisLabelPane, 0);
                    break;
                default:
                    StringComponent.applyAutomaticJustification(response2AxisLabelPane, 4);
                    break;
            }

            switch (categoryAxisLabelPlacement)
            {
                case 11301:
                case 11302:
                case 11303:
                    StringComponent.applyAutomaticJustification(categoryAxisLabelPane, 4);
                    break;
                case 11306:
                    StringComponent.applyAutomaticJustification(categoryAxisLabelPane, 0);
                    break;
                default:
                    StringComponent.applyAutomaticJustification(categoryAxisLabelPane, this.isRowEast ? 2 : 4);
                    break;
            }
            StringComponent.applyAutomaticJustification(columnMatrixAxisLabelPane, this.isRowEast ? 2 : 4);
        }
    }
    
    /**
     * Layout for horizontal orientation: categories run top to bottom in rows, the primary
     * response axis sits under the matrix, the secondary one above, and the row axis on the west.
     */
    private static class HorizontalLayout extends BarLineChartLayout
    {
        public HorizontalLayout(MatrixContainer2 container,
                                LayoutCache layoutCache)
        { 
            super(container, layoutCache);
        }

        /**
         * Same shape as the vertical layout with axes swapped. It first culls panes until each
         * category has enough height, then until each cell is wide enough for a response axis,
         * then sets bounds and lays out contents from the scroll projections.
         */
        public void layout()
        {
            final Rectangle bounds = this.getBounds();
            final Insets  insets = this.getInsets();
            final Rectangle available =
                new Rectangle(insets.left,
                              insets.top,
                              bounds.width  - (insets.left + insets.right),
                              bounds.height - (insets.top + insets.bottom));

            if (bounds.width <= 0 || bounds.height <= 0)
            {
                disablePanes("InsufficientDisplaySpace.ex.txt");
                return;
            }
            
            if (this.maxCategoryLeafCount < 1)
            {
                disablePanes("BlankMessage.txt");
                return;
            }

            // Same staging as the vertical element width, but vertical: each category needs a
            // cluster's worth of font widths in height.
            double elementHeight = _computeHorizontal_ElementHeight(available);
              
            int minElementHeight = this.elementClusterCount * Util.MIN_FONT_WIDTH;
            if (elementHeight < minElementHeight)
            { // guarantee that cluster can be displayed
                // The first cut makes the column axis titles no taller than the column axis
                // values.
                if (this.cmalps.height > this.cmaps.height)
                {
                    this.cmalps.height = this.cmaps.height;
                    elementHeight = _computeHorizontal_ElementHeight(available);
                }

                // With more than one label, 11306 stacks them and costs more space, so such labels
                // fall back to 11303.
                if (responseAxisLabelPlacement == 11306)
                {
                    int responseAxisLabelCount =
                            responseAxisLabelPane != null
                            ? responseAxisLabelPane.getContentPanelComponents().length
                            : 0;
                    if (responseAxisLabelCount > 1)
                        responseAxisLabelPlacement = 11303;
                }

                if (response2AxisLabelPlacement == 11306)
                {
                    int response2AxisLabelCount =
                            response2AxisLabelPane != null
                            ? response2AxisLabelPane.getContentPanelComponents().length
                            : 0;
                    if (response2AxisLabelCount > 1)
                        response2AxisLabelPlacement = 11303;
                }

                elementHeight = _computeHorizontal_ElementHeight(available);
                // After these changes the minimum drops to 1 pixel per element.
                minElementHeight = this.elementClusterCount;
                if (elementHeight < minElementHeight)
                { //-- cluster still cannot be displayed
                    if (elementHeight < minElementHeight)
                    { //-- try removing axis Titles at expense of Matrix Axis
                        // Culls the category label at 11303, the row titles and both response axes
                        // with their labels; unlike the vertical layout, these are not restored
                        // later.
                        if (this.categoryAxisLabelPlacement == 11303)
                            this.calps.width = this.calps.height  = 0;

                        this.rmalps.width = this.rmalps.height = 0;

                        this.r2aps.width  = this.r2aps.height  = 0;
                        this.r2alps.width = this.r2alps.height = 0;

                        this.raps.width  = this.raps.height  = 0;
                        this.ralps.width = this.ralps.height = 0;

                        elementHeight = _computeHorizontal_ElementHeight(available);
                        if (elementHeight < minElementHeight)
                        { //-- give up on column headers
                            // Column axis values and titles go last.
                            this.cmaps.width  = this.cmaps.height  = 0;
                            this.cmalps.width = this.cmalps.height = 0;

                            elementHeight = _computeHorizontal_ElementHeight(available);
                        
                            // elementHeight is whole, so below 1 means no pixel per category is
                            // left.
                            if (elementHeight < 1) // minimum non-zero cellWidth
                            {
                                disablePanes("InsufficientDisplaySpace.ex.txt");
                                return;
                            }
                        }
                    }
                }
            }

            // Matrix height is an exact multiple of the category count.
            final int matrixHeight = (int) elementHeight * this.maxCategoryLeafCount;

            // A 11306 category label sits beside the matrix and may not be taller than it.
            if (this.categoryAxisLabelPlacement == 11306
             && this.calps.height > matrixHeight)
                 this.calps.height = matrixHeight;

            // Both column axis heights become the larger one rounded down to a multiple of
            // columnCount, e.g. 35 with 2 levels gives 34.
            this.cmaps.height = 
            this.cmalps.height = Math.max(this.cmaps.height, this.cmalps.height)
                               / columnCount * columnCount; // pad to become a Multiple

//-- Provide a hint to the Cells so they can render text without overlapping themselves
            _conveyCategoryAxisStride(elementHeight);

//-- guarantee MIN_RESPONSE_AXIS_LENGTH for response axis cells
            int cellWidth = _computeHorizontal_CellWidth(available.width);
            // Stages: cap titles to the row axis width, hide response labels, hide matrix axes
            // instead, then hide both.
            int minCellWidth = MIN_RESPONSE_AXIS_LENGTH;
            
            // Neither title may be wider than the row axis values.
            if (cellWidth < minCellWidth)
            { // guarantee that Axis can be drawn
                if (this.cmalps.width > this.rmaps.width)
                    this.cmalps.width = this.rmaps.width;

                if (this.rmalps.width > this.rmaps.width)
                    this.rmalps.width = this.rmaps.width;
                    
                cellWidth = _computeHorizontal_CellWidth(available.width);

                // Labels at 11306 do not take cell width, so they are exempt from culling.
                if (cellWidth < minCellWidth)
                { //-- stuff still not fitting:
                  //   lets' see how things play out without Axes Labels:
                    boolean isResponseAxisLabelCullingEnabled =
                            responseAxisLabelPlacement != 11306;
                    boolean isResponse2AxisLabelCullingEnabled =
                            response2AxisLabelPlacement != 11306;
                    final Dimension altrmalps = new Dimension(this.rmalps.width, this.rmalps.height);
                    final Dimension altralps = new Dimension(this.ralps.width, this.ralps.height);
                    final Dimension altr2alps = new Dimension(this.r2alps.width, this.r2alps.height);

                    if (isResponseAxisLabelCullingEnabled)
                        this.ralps.width = this.ralps.height = 0;

                    if (isResponse2AxisLabelCullingEnabled)
                        this.r2alps.width = this.r2alps.height = 0;

                    cellWidth = _computeHorizontal_CellWidth(available.width);
                    if (cellWidth < minCellWidth)
                    { //-- stuff still not fitting, lets' see how things play out without MatrixAxes:
                        // Removes the column titles and the row axis. With column levels, 11306
                        // labels are dropped too; otherwise the culled labels come back. The row
                        // titles return to their size from before this stage.
                        this.cmalps.width = this.cmalps.height = 0;
                        this.rmaps.width = this.rmaps.height = 0;
                        this.rmalps.width = this.rmalps.height = 0;

                        if (columnLevelCount > 0)
                        {
                            if (responseAxisLabelPlacement == 11306)
                                this.ralps.width = this.ralps.height = 0;

                            if (response2AxisLabelPlacement == 11306)
                                this.r2alps.width = this.r2alps.height = 0;
                        }
                        else
                        { //-- bring back the Axis-Titles
                        
                            this.ralps.width = altralps.width;
                            this.ralps.height = altralps.height;

                            this.r2alps.width = altr2alps.width;
                            this.r2alps.height = altr2alps.height;
                        }
                        
                        this.rmalps.width = altrmalps.width;
                        this.rmalps.height = altrmalps.height;

                        cellWidth = _computeHorizontal_CellWidth(available.width);
                        // Applies the label cuts on top of the matrix axis cuts.
                        if (cellWidth < minCellWidth)
                        { //-- things still not fitting, cull the axis labels:
                            if (isResponseAxisLabelCullingEnabled)
                                this.ralps.width = this.ralps.height = 0;

                            if (isResponse2AxisLabelCullingEnabled)
                                this.r2alps.width = this.r2alps.height = 0;

                            cellWidth = _computeHorizontal_CellWidth(available.width);
                        }
                    }
                }
            }

            // Also catches the case where no stage was entered but the cell is still too narrow;
            // the vertical layout checks this inside its stages instead.
            if (cellWidth < minCellWidth)
            {
                disablePanes("InsufficientDisplaySpace.ex.txt");
                return;
            }

            final int matrixWidth = cellWidth * this.columnLeafCount;
            // A 11303 category label sits above the matrix and may not be wider than it.
            if (this.categoryAxisLabelPlacement == 11303
             && this.calps.width > matrixWidth)
                this.calps.width = matrixWidth;

            // Row axis widths padded to a multiple of rowCount so every level gets the same width.
            this.rmalps.width =
            this.rmaps.width = Math.max(this.rmaps.width, this.rmalps.width)
                             / rowCount * rowCount; // pad to become a Multiple

            // Same overlaps as in the vertical layout, applied vertically: the primary axis moves
            // up into the matrix bottom and the secondary axis down into its top.
            final int raTweak =
                Math.min(1, this.responseAxisLineThickness);
            final int r2aTweak =
                Math.min(3, this.response2AxisLineThickness + 1);
            
            final Insets margin = new Insets(0, 0, 0, 0);

            // West holds the row axis and, at 11306, the category label; east holds response
            // labels not at 11306.
            final int[] widths  = _computeHorizontal_Widths();
            final int westWidth = widths[0];

            final int matrixWidth1 = cellWidth * this.columnLeafCount;
            
            final int eastWidth = widths[2];

            // Centers horizontally, extra odd pixel to the right margin.
            final int excessPixels =
                available.width - (westWidth + matrixWidth1 + eastWidth);
            margin.left  = excessPixels / 2;
            margin.right = excessPixels - margin.left;

            final int startX = available.x + margin.left;

            final int matrixStartX = startX + westWidth;

            // Only a 11306 category label sits between the row axis and the matrix.
            final int calpsWidth = 
                this.categoryAxisLabelPlacement == 11306
                ? this.calps.width : 0;

            // Row axis values and titles end where the category label begins.
            this.rmalb.width = this.rmalps.width;
            this.rmalb.x = matrixStartX - this.rmalb.width - calpsWidth;

            this.rmab.width = this.rmaps.width;
            this.rmab.x = matrixStartX - this.rmab.width - calpsWidth;

            // Column axis titles end at the matrix left edge, under the row axis.
            this.cmalb.width = this.cmalps.width;
            this.cmalb.x = matrixStartX - this.cmalb.width;
                              
            this.calb.width = this.calps.width;
            this.calb.x = matrixStartX - calpsWidth;      

            // Matrix, both response axes and the column axis share the matrix x and width.
            this.r2ab.width = matrixWidth1;
            this.r2ab.x = matrixStartX;

            this.mb.width = matrixWidth1;
            this.mb.x = matrixStartX;

            this.rab.width = matrixWidth1;
            this.rab.x = matrixStartX;
                        
            this.cmab.width = matrixWidth1;
            this.cmab.x = matrixStartX;

            // A 11306 label is centered along the matrix; others sit right of the matrix.
            this.ralb.width = this.ralps.width;
            
            if (this.responseAxisLabelPlacement == 11306)
                this.ralb.x = this.mb.x + (this.mb.width - this.ralb.width) / 2;
            else
                this.ralb.x = this.mb.x + this.mb.width;
            
            this.r2alb.width = this.r2alps.width;
            
            if (this.response2AxisLabelPlacement == 11306)
                this.r2alb.x = this.mb.x + (this.mb.width - this.r2alb.width) / 2;
            else
                this.r2alb.x = this.mb.x + this.mb.width;

//-- vertical
            final int[] heights = _computeHorizontal_Heights();
            // North holds the secondary axis and row titles; south holds the primary axis and the
            // column axis.
            final int northHeight   =     heights[0];

            final int matrixHeight1 = (int) elementHeight * this.maxCategoryLeafCount;
            final int southHeight   =     heights[2];
            
            // Centers vertically, extra odd pixel to the bottom margin.
            final int excessPixels1 = 
                available.height - (northHeight + matrixHeight1 + southHeight);
            
            margin.top = excessPixels1 / 2;
            margin.bottom = excessPixels1 - margin.top;

            final int startY = available.y + margin.top;

            final int topOfMatrixY = startY + northHeight;  

            // Taller by the overlap and shifted down by it, so the top edge stays where the
            // preferred height puts it and the bottom reaches into the matrix; height 30 with
            // overlap 2 gives 32, bottom 2 pixels inside.
            this.r2ab.height = this.r2aps.height + r2aTweak;

            this.r2ab.y = topOfMatrixY - this.r2ab.height + r2aTweak;

            this.rmalb.height = this.rmalps.height;
            this.rmalb.y = topOfMatrixY - this.rmalb.height; 
            
            // A 11306 label is centered beside the matrix; others sit above it.
            this.calb.height = this.calps.height;
            
            if (categoryAxisLabelPlacement == 11306)
                this.calb.y = topOfMatrixY + (matrixHeight1 - this.calb.height) / 2;
            else
                this.calb.y = topOfMatrixY - this.calb.height;

            this.rmab.height =
            this.mb.height = matrixHeight1;
            
            this.rmab.y =
            this.mb.y = topOfMatrixY;

            // Starts raTweak pixels above the matrix bottom.
            this.rab.height = this.raps.height;
            this.rab.y = this.mb.y + this.mb.height - raTweak;

            // Column axis values and titles both start under the primary axis.
            this.cmab.height = this.cmaps.height;
            this.cmab.y = this.rab.y + this.rab.height;
            
            this.cmalb.height = this.cmalps.height;
            this.cmalb.y = this.rab.y + this.rab.height;

            this.ralb.height = this.ralps.height;
            
            // 11301 ends at the matrix bottom, 11302 starts there, 11306 starts under the axis,
            // and other placements end at the axis bottom.
            switch (this.responseAxisLabelPlacement)
            {
                case 11301:
                    this.ralb.y = this.mb.y + this.mb.height - this.ralb.height;
                    break;
                case 11302:
                    this.ralb.y = this.mb.y + this.mb.height;
                    break;
                case 11306:
                    this.ralb.y = this.rab.y + this.rab.height;
                    break;
                default:
                    this.ralb.y = this.mb.y + this.mb.height - this.ralb.height + this.rab.height;
                    break;
            }

            this.r2alb.height = this.r2alps.height;
            
            // Mirror of the primary label at the top: 11301 starts at the matrix top, 11302 ends
            // there, 11306 ends above the axis, others end one axis height above the matrix.
            switch (this.response2AxisLabelPlacement)
            {
                case 11301:
                    this.r2alb.y = this.mb.y;
                    break;
                case 11302:
                    this.r2alb.y = this.mb.y - this.r2alb.height;
                    break;
                case 11306:
                    this.r2alb.y = this.r2ab.y - this.r2alb.height;
                    break;
                default:
                    this.r2alb.y = this.mb.y - this.r2ab.height;
                    break;
            }

            applyPaneBounds(this.matrixCellPane, this.mb);
            
            applyPaneBounds(this.columnMatrixAxisValuePane, this.cmab);
            applyPaneBounds(this.columnMatrixAxisLabelPane, this.cmalb); 

            applyPaneBounds(this.rowMatrixAxisValuePane, this.rmab);
            applyPaneBounds(this.rowMatrixAxisLabelPane, this.rmalb); 

            applyPaneBounds(this.responseAxisCellPane, this.rab);
            applyPaneBounds(this.responseAxisLabelPane, this.ralb);

            applyPaneBounds(this.response2AxisCellPane, this.r2ab);
            applyPaneBounds(this.response2AxisLabelPane, this.r2alb);
            
            applyPaneBounds(this.categoryAxisLabelPane, this.calb);

//-- Now we lay out the AxisMatrix from a Matrix perspective:
            this.columnScrollModelProjection.setViewportSize(this.mb.width);
            // Viewport sizes must be set before the projections compute view size and scroll.
            this.rowScrollModelProjection.setViewportSize(this.mb.height);

            // Recomputed from the view sizes; element height stays whole because the view size is
            // an int.
            elementHeight = this.rowScrollModelProjection.calculateViewSize() / maxCategoryLeafCount;
                                               
            cellWidth = this.columnScrollModelProjection.calculateViewSize() / this.columnLeafCount;
                                            
            final int scrollX = this.columnScrollModelProjection.calculateViewScroll();
            final int scrollY = this.rowScrollModelProjection.calculateViewScroll();

            int matrixScrollX = scrollX;
            int matrixScrollY = scrollY;
            int rowScrollX = 0;                // Total row axis height is always 1 cell
            int rowScrollY = matrixScrollY;
            int colScrollX = matrixScrollX;
            int colScrollY = 0;                // colum axis only has one vertical position     

            if (this.categoryAxisLevelCount > 0)
            {
                int categoryLeafGrowthDirection = 1;
                LabelPane.doLayout(this.categoryAxisLabelPane,
                        categoryLeafGrowthDirection,
                        this.calb.width,
                        this.calb.height / this.categoryAxisLevelCount);
            }

            // Each primary axis cell is one matrix cell wide, since the axis repeats per column.
            this.rab.width = cellWidth;
            CellPane.doLayout(this.responseAxisCellPane, this.rac,
                  colScrollX, colScrollY);
                  
            // Guarded by the level count to avoid dividing by zero; labels split the height by
            // level.
            if (this.responseAxisLevelCount > 0)
                LabelPane.doLayout(this.responseAxisLabelPane,
                        1,
                        ralb.width,
                        ralb.height / this.responseAxisLevelCount);

            this.r2ab.width = cellWidth;
            CellPane.doLayout(this.response2AxisCellPane, this.r2ac,
                  colScrollX, colScrollY);
                  
            if (this.response2AxisLevelCount > 0)
                LabelPane.doLayout(this.response2AxisLabelPane,
                        1,
                        r2alb.width,
                        r2alb.height / this.response2AxisLevelCount);

            // Every column level gets an equal share of the column axis height, padded to a
            // multiple of columnCount above.
            int levelHeight = this.cmab.height/columnCount;
            int columnLeafGrowthDirection = 1;
            ValuePane.doLayout(
                    this.columnMatrixAxisValuePane,
                    columnLeafGrowthDirection,
                    cellWidth,
                    levelHeight,
                    0,
                    0,
                    colScrollX,
                    colScrollY);
            LabelPane.doLayout(this.columnMatrixAxisLabelPane,
                    columnLeafGrowthDirection,
                    this.cmalb.width,
                    levelHeight);

            // Turns per-row category counts into pixel heights, e.g. element height 15 and 4
            // categories give 60; the map then drives the row axis and the matrix.
            final HashMap rowToCategoryCount = 
                this.layoutCache.getMatrixLeafToMaxCategoryLeafCount();
            final HashMap rowToRowHeight =
                new HashMap(rowToCategoryCount.size());
            
            final Object[] keys = rowToCategoryCount.keySet().toArray();
            for (int ii = 0; ii < keys.length; ++ii)
            {
                Integer rowCategoryCount = (Integer) rowToCategoryCount.get(keys[ii]);
                rowToRowHeight.put(keys[ii], new Integer((int)elementHeight * rowCategoryCount.intValue()));
            }

            int rowLeafGrowthDirection = 3;
            // With an integrated tree the row axis leaves are categories of one element height
            // each, and its levels come from the integrated tree's level count, which is at least
            // 1.
            if (this.integratedTree != null)
            {
                int levelWidth = this.rmab.width/this.integratedLevelCount;
                ValuePane.doLayout(this.rowMatrixAxisValuePane,
                        rowLeafGrowthDirection,
                        levelWidth,
                        (int) elementHeight,
                        0,
                        0,
                        0,
                        rowScrollY);
                LabelPane.doLayout(this.rowMatrixAxisLabelPane,
                        rowLeafGrowthDirection,
                        levelWidth,
                        this.rmalb.height);
            }
            else
            {
                int levelWidth = this.rmab.width/rowCount;
                ValuePane.doLayout(this.rowMatrixAxisValuePane,
                        rowLeafGrowthDirection,
                        rowToRowHeight,
                        levelWidth,
                        0,
                        0,
                        0,
                        rowScrollY);
                LabelPane.doLayout(this.rowMatrixAxisLabelPane,
                        rowLeafGrowthDirection,
                        levelWidth,
                        this.rmalb.height);
            }

            // A fresh constraints object carries the cell width; row heights come from the map.
            final AlignableComponentConstraints constraints = new AlignableComponentConstraints();
            final Rectangle cb = constraints.getBounds();
            cb.width = cellWidth;
            CellPane.doLayoutByRow(this.matrixCellPane,
                    constraints,
                    rowToRowHeight,
                    matrixScrollX,
                    matrixScrollY);
        }
        
        /**
         * North is set by the secondary axis placement: at 11302 the tallest of axis, label and
         * row titles; at 11306 the label stacked on top of the taller of axis and row titles;
         * otherwise the label is ignored. A 11303 category label raises it. South stacks the
         * primary axis, its label by placement, and the column axis. With mps set, the matrix
         * height also fits response labels beside it.
         */
        public static int[] computeHorizontal_Heights(
                    Dimension        mps,
                    Dimension        raps,
                    Dimension       ralps,
                    Dimension        r2aps,
                    Dimension       r2alps,
                    Dimension        calps,
                    Dimension        cmaps,
                    Dimension       cmalps,
                    Dimension        rmaps,
                    Dimension       rmalps,
                    int categoryAxisLabelPlacement,
                    int responseAxisLabelPlacement,
                    int response2AxisLabelPlacement)
        {
            // the matrix height is only computed when mps is not null
            int northHeight = 0;
            switch (response2AxisLabelPlacement)
            {
                case 11302:
                    northHeight = Math.max(Math.max(r2aps.height, r2alps.height), rmalps.height);
                    break;
                case 11306:
                    northHeight = r2alps.height + Math.max(r2aps.height, rmalps.height);
                    break;
                default:
                    northHeight = Math.max(r2aps.height, rmalps.height);
                    break;
            }
            
            if (categoryAxisLabelPlacement == 11303
             && northHeight < calps.height)                
                northHeight = calps.height;

            int southHeight = 0;
            switch (responseAxisLabelPlacement)
            {
                case 11302:
                    southHeight = Math.max(raps.height, ralps.height) + Math.max(cmaps.height, cmalps.height); 
                    break;
                case 11306:
                    southHeight = raps.height + ralps.height + Math.max(cmaps.height, cmalps.height); 
                    break;
                default:
                    southHeight = raps.height + Math.max(cmaps.height, cmalps.height);
                    break;
            }
            
            int matrixHeight = 0;
            if (mps != null)
            {
                matrixHeight = Math.max(rmaps.height,  mps.height);
                int ralpsHeight = responseAxisLabelPlacement == 11306 ? 0 : ralps.height;
                int r2alpsHeight = response2AxisLabelPlacement == 11306 ? 0 : r2alps.height;
                
                // Two labels stacked beside the matrix are kept two font widths apart.
                int spacer = ralpsHeight > 0 && r2alpsHeight > 0 ? Util.MIN_FONT_WIDTH*2 : 0;
                
                int responseAxesHeight = ralpsHeight + r2alpsHeight + spacer;
                
                if (matrixHeight < responseAxesHeight)
                    matrixHeight = responseAxesHeight;

                if (categoryAxisLabelPlacement == 11306
                 && matrixHeight < calps.height )                
                    matrixHeight = calps.height;
            }

            return new int[] {northHeight, matrixHeight, southHeight };
        }
        
         /**
          * Passes mps, so the matrix entry is computed, but the layout only reads the north and
          * south entries.
          */
         private int[] _computeHorizontal_Heights()
         {
            return computeHorizontal_Heights(this.mps,
                    this.raps,    this.ralps,
                    this.r2aps,    this.r2alps,
                    this.calps,
                    this.cmaps,    this.cmalps,
                    this.rmaps,    this.rmalps,
                    this.categoryAxisLabelPlacement,
                    this.responseAxisLabelPlacement,
                    this.response2AxisLabelPlacement);
         }           

         private double _computeHorizontal_ElementHeight(Rectangle available)
         {
             final int[] heights = computeHorizontal_Heights(null,
                        this.raps,    this.ralps,
                        this.r2aps,    this.r2alps,
                        this.calps,
                        this.cmaps,    this.cmalps,
                        this.rmaps,    this.rmalps,
                        this.categoryAxisLabelPlacement,
                        this.responseAxisLabelPlacement,
                        this.response2AxisLabelPlacement);
              // Height left after the north and south bands, divided among all categories with
              // integer division.
              return  (available.height - (heights [NORTH]+heights [SOUTH])) / this.maxCategoryLeafCount;
         }    

        /**
         * West is the row axis plus a 11306 category label, at least as wide as the column titles.
         * East is the wider of the response labels not at 11306, since they sit right of the
         * matrix. With mps set, the matrix width fits the matrix, column axis, both response axes
         * and any 11303 or 11306 labels laid along it.
         */
        public static int[] computeHorizontal_Widths(
            Dimension        mps,
            Dimension        raps,
            Dimension       ralps,
            Dimension        r2aps,
            Dimension       r2alps,
            Dimension        calps,
            Dimension        cmaps,
            Dimension       cmalps,
            Dimension        rmaps,
            Dimension       rmalps,
            int categoryAxisLabelPlacement,
            int responseAxisLabelPlacement,
            int response2AxisLabelPlacement)
        {
            // the matrix width is only computed when mps is not null
            int calpsWidth = categoryAxisLabelPlacement == 11306
                             ? calps.width : 0;
            
            int westWidth = Math.max(Math.max(rmalps.width, rmaps.width) + calpsWidth,
                                      cmalps.width);
                               
            int southWidth = responseAxisLabelPlacement == 11306 ?
                               0 : ralps.width;

            int northWidth = response2AxisLabelPlacement == 11306 ?
                               0 : r2alps.width;
                               
            int eastWidth = Math.max(southWidth, northWidth);
            
            int matrixWidth = 0;
            if (mps != null)
            {
                matrixWidth = Math.max(Math.max(mps.width,  cmaps.width),
                                        Math.max(raps.width, r2aps.width)); 
                if (categoryAxisLabelPlacement == 11303
                 && matrixWidth < calps.width)                
                    matrixWidth = calps.width;
                if (responseAxisLabelPlacement == 11306
                 && matrixWidth < ralps.width)
                    matrixWidth = ralps.width;
                if (response2AxisLabelPlacement == 11306
                 && matrixWidth < r2alps.width)
                    matrixWidth = r2alps.width;
            }
            
            return new int[] {westWidth, matrixWidth, eastWidth };
        }
        
        private int[] _computeHorizontal_Widths()
        {
            return computeHorizontal_Widths(null,
                    this.raps,    this.ralps,
                    this.r2aps,    this.r2alps,
                    this.calps,
                    this.cmaps,    this.cmalps,
                    this.rmaps,    this.rmalps,
                    this.categoryAxisLabelPlacement,
                    this.responseAxisLabelPlacement,
                    this.response2AxisLabelPlacement);
        }    

        private int _computeHorizontal_CellWidth(int displayWidth)
        {
             final int[] widths = _computeHorizontal_Widths();
             // Width left after the west and east bands, divided evenly among column leaves with
             // integer division.
             return  (displayWidth - (widths [WEST]+widths [EAST])) / this.columnLeafCount;
        }

    }

    /**
     * Inner class, so its constructor reads the container's final panes, trees, models and flags
     * directly. Everything is computed once in the constructor, in an order where placements and
     * label rotation come before the sizes are measured.
     */
    private class LayoutCache
    {
//-- Pane Sizes
        private final Dimension mps;

        private final Dimension raps;
        private final Dimension ralps;

        private final Dimension  r2aps;
        private final Dimension r2alps;

        private final Dimension calps;

        private final Dimension  cmaps;
        private final Dimension cmalps;

        private final Dimension  rmaps;
        private final Dimension rmalps;

        /**
         * Placements resolved from the axis model policies for the current orientation; these, not
         * the raw policies, drive the layouts.
         */
        private final int responseAxisLabelPlacement;
        private final int  response2AxisLabelPlacement;
        private final int categoryAxisLabelPlacement;

        private final int  responseAxisLineThickness;
	private final int response2AxisLineThickness;
        
        private final int columnLeafCount;
        private final int     rowLeafCount;
        private final int maxCategoryLeafCount;
        private final int elementClusterCount;

        private final int    responseLevelCount;
        private final int   response2LevelCount;
        private final int   categoryLevelCount;
        private final int integratedLevelCount;
        private final int  columnLevelCount;
        private final int     rowLevelCount;

        /**
         * Maps each matrix leaf along the category direction, column leaves in vertical and row
         * leaves in horizontal charts, to the largest count of unique category values found in its
         * cells.
         */
        private final HashMap matrixLeafToMaxCategoryLeafCount;

        /**
         * Computed once, with the matrix size and response label lengths included.
         */
        private final Dimension preferredSize;

        private final int responseAxisLabelPlacementPolicy;

        private final int  response2AxisLabelPlacementPolicy;
        private final int categoryAxisLabelPlacementPolicy;
    
        /**
         * Every size getter goes through this copy, so a layout that changes a size cannot change
         * the cache.
         */
        private Dimension _newDimension(Dimension d)
        {
            return new Dimension(d.width, d.height);
        }

//-- vertical
        private Dimension _getVerticalPreferredSize()
        {
            // Uses the matrix size and counts response label lengths into the matrix width; two
            // font widths of spare space are added before the insets.
            final int[] widths =
                VerticalLayout.computeVertical_Widths(
                    mps,
                    this.raps,  this.ralps,
                    this.r2aps,   this.r2alps,
                    this.calps,
                    this.cmaps, this.cmalps,
                    this.rmaps, this.rmalps,
                    isRowEast,
                    this.responseAxisLabelPlacement,
                    this.response2AxisLabelPlacement,
                    this.categoryAxisLabelPlacement,
                    true);

            // Total width is west band plus matrix plus east band.
            int w = widths[0] + widths[1] + widths[2];
            w += Util.MIN_FONT_WIDTH * 2;

            final int[] heights =
                VerticalLayout.computeVertical_Heights(
                    this.raps,  this.ralps,
                    this.r2aps,   this.r2alps,
                    this.calps,
                    mps,
                    this.cmaps, this.cmalps, 
                    this.rmaps, this.rmalps,
                    this.responseAxisLabelPlacement,
                    this.response2AxisLabelPlacement,
                    this.categoryAxisLabelPlacement);

            int h = heights[0] + heights[1] + heights[2];
            
            Insets insets = getInsets();
            w += insets.top + insets.bottom;
            h += insets.left + insets.right;
            
            return new Dimension(w, h);
        }

//-- horizontal
        private Dimension _getHorizontalPreferredSize()
        {
            // Same sum for horizontal charts, with no extra spare width.
            final int[] widths =
                HorizontalLayout.computeHorizontal_Widths(
                    mps,
                    this.raps,  this.ralps,
                    this.r2aps,   this.r2alps,
                    this.calps,
                    this.cmaps, this.cmalps,
                    this.rmaps, this.rmalps,
                    this.categoryAxisLabelPlacement,
                    this.responseAxisLabelPlacement,
                    this.response2AxisLabelPlacement);

            int w = widths[0] + widths[1] + widths[2];
    
            final int[] heights =
                HorizontalLayout.computeHorizontal_Heights(
                    mps,
                    this.raps,  this.ralps,
                    this.r2aps,   this.r2alps,
                    this.calps,
                    this.cmaps, this.cmalps,
                    this.rmaps, this.rmalps,
                    this.categoryAxisLabelPlacement,
                    this.responseAxisLabelPlacement,
                    this.response2AxisLabelPlacement);

            int h = heights[0] + heights[1] + heights[2];

            final Insets insets = getInsets();
            w += insets.top + insets.bottom;
            h += insets.left + insets.right;
            return new Dimension(w, h);
        }

        public LayoutCache()
        {
            // Raw policies are read once; the placements below are derived from them.
            this.responseAxisLabelPlacementPolicy =
                responseAxisModel.getLabelPlacementPolicy();

            this.response2AxisLabelPlacementPolicy =
                response2AxisModel.getLabelPlacementPolicy();
                
            this.categoryAxisLabelPlacementPolicy =
                categoryAxisModel.getLabelPlacementPolicy();

            // Line thickness in pixels, truncated to int.
            this.responseAxisLineThickness =
                (int) responseAxisModel.getAxisLineStyle()
                    .getThickness().getMagnitude("px");
            this.response2AxisLineThickness =
                (int) response2AxisModel.getAxisLineStyle()
                    .getThickness().getMagnitude("px");

            // At least 1 when an integrated tree exists, even if it reports no variables, so the
            // horizontal layout can divide by it.
            this.integratedLevelCount =
                integratedTree != null
              ? Math.max(1, integratedTree.getVariableCount())
              : 0;
                
            // A label pane's level count is its number of content components, one per label.
            this.responseLevelCount =
                responseAxisLabelPane == null
              ? 0
              : responseAxisLabelPane.getContentPanelComponents().length;

            this.response2LevelCount =
                response2AxisLabelPane == null
              ? 0
              : response2AxisLabelPane.getContentPanelComponents().length;

            this.categoryLevelCount =
                categoryAxisLabelPane == null
              ? 0
              : categoryAxisLabelPane.getContentPanelComponents().length;

            columnLevelCount = columnTree.getVariableCount();
            rowLevelCount    = rowTree.getVariableCount();

            // Vertical primary labels: policy 10200 becomes 11303, and 11306 becomes 11303 when an
            // active row axis is on the west, next to the primary axis. Labels at 11306 are
            // rotated 90 degrees before they are measured.
            if (isVertical)
            {
                if (responseAxisLabelPlacementPolicy == 10200)
                {
                    this.responseAxisLabelPlacement = 11303;
                }
                else
                {
                 // 11306 is not used while an active row axis sits on the west side
                    if (responseAxisLabelPlacementPolicy == 11306 && !isRowEast && isRowActive)
                        this.responseAxisLabelPlacement = 11303;
                    else
                        this.responseAxisLabelPlacement = responseAxisLabelPlacementPolicy;
                }
                
                switch (this.responseAxisLabelPlacement)
                {
                    case 11306:
                        Util.rotateStringComponents(responseAxisLabelPane, 90.0);
                        break;
                    default:
                        break;
                }
            }
            else
            { // horizontal
                // Horizontal primary labels: policy 10200 becomes 11303 with an active column axis
                // and 11306 without; an explicit 11306 becomes 11303 when the column axis is
                // active.
                if (responseAxisLabelPlacementPolicy == 10200)
                {
                    this.responseAxisLabelPlacement = isColumnActive ? 11303 : 11306;
                }
                else
                {
                 // 11306 is not used while the column axis is active
                    if (isColumnActive && responseAxisLabelPlacementPolicy == 11306)
                        this.responseAxisLabelPlacement = 11303;
                    else
                        this.responseAxisLabelPlacement = responseAxisLabelPlacementPolicy;
                }
            }

            // Vertical secondary labels follow the primary rules with the row axis on the east
            // instead, and are rotated 270 degrees at 11306.
            if (isVertical)
            {
                if (response2AxisLabelPlacementPolicy == 10200)
                {
                    this.response2AxisLabelPlacement = 11303;
                }
                else
                { // 11306 is not used while an active row axis sits on the east side
                    if (this.response2AxisLabelPlacementPolicy == 11306 && isRowEast && isRowActive)
                        this.response2AxisLabelPlacement = 11303;
                    else
                        this.response2AxisLabelPlacement = response2AxisLabelPlacementPolicy;
                }
                    
                switch (this.response2AxisLabelPlacement)
                {
                    case 11306:
                        Util.rotateStringComponents(response2AxisLabelPane, 270.0);
                        break;
                    default:
                        break;
                } 
            }
            else
            { // horizontal

                // Horizontal secondary labels follow the same rules as the primary ones.
                if (response2AxisLabelPlacementPolicy == 10200)
                {
                    this.response2AxisLabelPlacement = isColumnActive ? 11303 : 11306;
                }
                else
                { // 11306 is not used while the column axis is active
                    if (isColumnActive && this.response2AxisLabelPlacementPolicy == 11306)
                        this.response2AxisLabelPlacement = 11303;
                    else
                        this.response2AxisLabelPlacement = response2AxisLabelPlacementPolicy;
                }
            }

            // An axis counts as present only when its cell pane has components.
            boolean isResponseAxisPresent =
                responseAxisCellPane == null
              ? false
              : responseAxisCellPane.getContentPanelComponents().length > 0;

            boolean isResponse2AxisPresent =
                response2AxisCellPane == null
              ? false
              : response2AxisCellPane.getContentPanelComponents().length > 0;
            
            // Vertical charts ignore the category policy: PLACEMENT_SPECIAL with column levels,
            // 11306 without. Horizontal charts use 11302 or 11303 when there are row levels,
            // depending on whether a secondary axis is present. Without row levels they use 11306
            // when a secondary axis is present or the policy asks for it, and 11303 otherwise.
            if (isVertical)
            {
                if (columnLevelCount > 0)
                {
                    categoryAxisLabelPlacement = PLACEMENT_SPECIAL;
                }
                else
                {
                    categoryAxisLabelPlacement = 11306;
                }
            }
            else
            {
                if (rowLevelCount > 0)
                {
                    if (isResponse2AxisPresent)
                    {
                        categoryAxisLabelPlacement = 11302;
                    }
                    else
                    {
                        categoryAxisLabelPlacement = 11303;
                    }
                }
                else
                {
                    if (isResponse2AxisPresent)
                    {
                        categoryAxisLabelPlacement = 11306;
                    }
                    else
                    {
                        if (categoryAxisLabelPlacementPolicy == 11306)
                        {
                            categoryAxisLabelPlacement = 11306;
                        }
                        else
                        {
                            categoryAxisLabelPlacement = 11303;
                        }
                    }
                }
            
                // Only horizontal charts rotate a 11306 category label, by 90 degrees.
                switch (categoryAxisLabelPlacement)
                {
                    case 11306:
                        Util.rotateStringComponents(categoryAxisLabelPane, 90.0);
                        break;
                    default:
                        break;
                }
            }

//-- horizontal and vertical
            mps   = CellPane.getUniformPreferredSize(matrixCellPane);                                 
            // Measured after the rotations above. Vertical 11306 response labels are measured with
            // growth direction 3 and others with 5, matching the later LabelPane.doLayout calls.
            raps  = CellPane.getUniformPreferredSize(responseAxisCellPane);
            ralps = LabelPane.getPreferredSize(responseAxisLabelPane, isVertical && responseAxisLabelPlacement == 11306 ? 3 : 5);
            r2aps  = CellPane.getUniformPreferredSize(response2AxisCellPane);
            r2alps = LabelPane.getPreferredSize(response2AxisLabelPane, isVertical && response2AxisLabelPlacement == 11306 ? 3 : 5);
            calps = LabelPane.getPreferredSize(categoryAxisLabelPane, 1);
            cmaps = ValuePane.getPreferredSize(columnMatrixAxisValuePane, 1);
            cmalps = LabelPane.getPreferredSize(columnMatrixAxisLabelPane, 1);
            rmaps = ValuePane.getPreferredSize(rowMatrixAxisValuePane, 3);
            rmalps = LabelPane.getPreferredSize(rowMatrixAxisLabelPane, 3);

            // Leaf nodes of both trees define the matrix cell grid and the leaf counts used as
            // divisors in the layouts.
            final DataTreeGroupNode[] colTreeLeaves = GTKUtil.getLeafNodes(columnTree);
            final DataTreeGroupNode[] rowTreeLeaves = GTKUtil.getLeafNodes(rowTree);

            columnLeafCount = colTreeLeaves.length;
            rowLeafCount    = rowTreeLeaves.length;

            // With more than one response label in total, the cluster size is their count, e.g. 2
            // and 1 give 3. Otherwise it is the largest bars-per-category of any chart cell, at
            // least 1.
            if (responseLevelCount + response2LevelCount > 1)
            {
                this.elementClusterCount =
                    responseLevelCount + response2LevelCount;
            }
            else
            {
                int maxBarsPerCategory = 1;
                Component[] cells = matrixCellPane.getContentPanelComponents();
                if (cells != null)
                {
                    for (int ii = 0; ii < cells.length; ++ii)
                    {
                        if (cells[ii] instanceof BarLineChartCell)
                        {
                            maxBarsPerCategory = Math.max(maxBarsPerCategory,
                                ((BarLineChartCell)cells[ii]).getMaxBarsPerCategory());
                        }
                    }
                }
                this.elementClusterCount = maxBarsPerCategory;
            }

            if (isVertical)
            {
                // For each column leaf, the largest unique category count over all its row cells;
                // the sum of these is the category count unless an integrated tree supplies its
                // leaf count instead.
                matrixLeafToMaxCategoryLeafCount =
                    new HashMap(colTreeLeaves.length);
                int sumOfColumnCategoryCount = 0;
                for (int ii = 0; ii < colTreeLeaves.length; ++ii)
                {
                    int columnCategoryCount = 0;
                    for (int jj = 0; jj < rowTreeLeaves.length; ++jj)
                    {
                        final Component component = matrixCellPane.getCellComponent(
                                colTreeLeaves[ii],
                                rowTreeLeaves[jj]);
                        if (component instanceof BarLineChartCell)
                            columnCategoryCount = Math.max(columnCategoryCount,
                                ((BarLineChartCell) component).getCategoryUniqueValueCount());
                    }

                    matrixLeafToMaxCategoryLeafCount.put(colTreeLeaves[ii],
                                                         new Integer(columnCategoryCount));
                    sumOfColumnCategoryCount += columnCategoryCount;
                }
                
                if (integratedTree != null)
                    maxCategoryLeafCount = integratedTree.getLeafNodeCount();
                else
                    maxCategoryLeafCount = sumOfColumnCategoryCount;
                
                // Computed last because it needs every size, count and placement above.
                preferredSize = _getVerticalPreferredSize();
            }
            else
            {
                // Same as the vertical branch with rows and columns swapped.
                matrixLeafToMaxCategoryLeafCount =
                    new HashMap(rowTreeLeaves.length);
                int sumOfRowCategoryCount = 0;
                for (int jj = 0; jj < rowTreeLeaves.length; ++jj)
                {
                    int rowCategoryCount = 0;
                    for (int ii = 0; ii < colTreeLeaves.length; ++ii)
                    {
                        final Component component = matrixCellPane.getCellComponent(
                                colTreeLeaves[ii], rowTreeLeaves[jj]);
                        if (component instanceof BarLineChartCell)
                            rowCategoryCount = Math.max(rowCategoryCount,
                                ((BarLineChartCell) component).getCategoryUniqueValueCount());
                    }

                    matrixLeafToMaxCategoryLeafCount.put(rowTreeLeaves[jj],
                                                         new Integer(rowCategoryCount));
                    sumOfRowCategoryCount += rowCategoryCount;
                }
                
                if (integratedTree != null)
                    maxCategoryLeafCount = integratedTree.getLeafNodeCount();
                else
                    maxCategoryLeafCount = sumOfRowCategoryCount;
                
                preferredSize = _getHorizontalPreferredSize();
            }
        }
        
        /**
         * Returns a copy, so callers may change the result.
         */
        public Dimension getPreferredSize()
        {
            return _newDimension(preferredSize);
        }
        
//  Component Sizes:        
        public Dimension getMatrixPreferredSize()
        {
            return _newDimension(mps);
        }
        
        public Dimension getResponseAxisPreferredSize()
        {
            return _newDimension(raps);
        }

        public Dimension getResponseAxisLabelPreferredSize()
        {
            return _newDimension(ralps);
        }

        public Dimension getResponse2AxisPreferredSize()
        {
            return _newDimension(r2aps);
        }

        public Dimension getResponse2AxisLabelPreferredSize()
        {
            return _newDimension(r2alps);
        }

        public Dimension getCategoryAxisLabelPreferredSize()
        {
            return _newDimension(calps);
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

        /**
         * Returns the cached map itself, not a copy; the layouts only read it.
         */
        public HashMap getMatrixLeafToMaxCategoryLeafCount()
        {
            return matrixLeafToMaxCategoryLeafCount;
        }

        public int getMaxCategoryLeafCount()
        {
            return maxCategoryLeafCount;
        }

        public int getElementClusterCount()
        {
            return elementClusterCount;
        }

        public int getColumnLeafCount()
        {
            return columnLeafCount;
        }

        public int getIntegratedLevelCount()
        {
            return integratedLevelCount;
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

        public int getResponseAxisLevelCount()
        {
            return this.responseLevelCount;
        }

        public int getResponse2AxisLevelCount()
        {
            return this.response2LevelCount;
        }
                                 
        public int getCategoryAxisLevelCount()
        {
            return this.categoryLevelCount;
        }
        
        public int getResponseAxisLabelPlacement()
        {
            return this.responseAxisLabelPlacement;
        }
            
        public int getResponse2AxisLabelPlacement()
        {
            return this.response2AxisLabelPlacement;
        }
            
        public int getCategoryAxisLabelPlacement()
        {
            return this.categoryAxisLabelPlacement;
        }

        public int getResponseAxisLineThickness()
        {
            return this.responseAxisLineThickness;
        }

        public int getResponse2AxisLineThickness()
        {
            return this.response2AxisLineThickness;
        }

        /**
         * The remaining getters forward the container's own final fields, so the layouts reach
         * them through the cache alone.
         */
        public boolean isRowEast()
        {
            return BarLineChartMatrixContainer.this.isRowEast;
        }
        
//-- Axis components
        public CellPane getMatrixCellPane()
        {
            return BarLineChartMatrixContainer.this.matrixCellPane;
        }
        
        public CellPane getResponseAxisCellPane()
        {
            return BarLineChartMatrixContainer.this.responseAxisCellPane;
        }       
        
        public LabelPane getResponseAxisLabelPane()
        {
            return BarLineChartMatrixContainer.this.responseAxisLabelPane;
        }
        
        public CellPane getResponse2AxisCellPane()
        {
            return BarLineChartMatrixContainer.this.response2AxisCellPane;
        }

        public LabelPane getResponse2AxisLabelPane()
        {
            return BarLineChartMatrixContainer.this.response2AxisLabelPane;
        }

        public ValuePane getColumnMatrixAxisValuePane()
        {
            return BarLineChartMatrixContainer.this.columnMatrixAxisValuePane;
        }
        
        public LabelPane getColumnMatrixAxisLabelPane()
        {
            return BarLineChartMatrixContainer.this.columnMatrixAxisLabelPane;
        }
        
        public ValuePane getRowMatrixAxisValuePane()
        {
            return BarLineChartMatrixContainer.this.rowMatrixAxisValuePane;
        }
        
        public LabelPane getRowMatrixAxisLabelPane()
        {
            return BarLineChartMatrixContainer.this.rowMatrixAxisLabelPane;
        }

        public LabelPane getCategoryAxisLabelPane()
        {
            return BarLineChartMatrixContainer.this.categoryAxisLabelPane;
        }

        public MatrixContainer2.ScrollModelProjection getColumnScrollModelProjection()
        {
            return BarLineChartMatrixContainer.this.columnScrollModelProjection;
        }
        
        public MatrixContainer2.ScrollModelProjection getRowScrollModelProjection()
        {
            return BarLineChartMatrixContainer.this.rowScrollModelProjection;
        }
        
        public ValueTree getIntegratedTree()
        {
            return BarLineChartMatrixContainer.this.integratedTree;
        }
        
        public boolean isColumnRotationEnabled()
        {
            return BarLineChartMatrixContainer.this.isColumnRotationEnabled;
        }
    }

    /**
     * Collects clickable zones for an image map. The matrix axis value zones are measured against
     * the parent, which must be a JComponent or the cast throws; label zones are measured against
     * this container. Category, subgroup and data element zones are not collected here, and a
     * missing pane gives a null entry.
     */
    public ChartImageMapInfo2 getImageMapInfo()
    {
        final ChartValueZone[] columnValueZones =
            columnMatrixAxisValuePane == null
          ? null
          : columnMatrixAxisValuePane.getChartValueZoneList((JComponent)this.getParent(), 0);
                                             
        final ChartValueZone[] rowValueZones =
            rowMatrixAxisValuePane == null
          ? null
          : rowMatrixAxisValuePane.getChartValueZoneList((JComponent)this.getParent(), 1);    

        final ChartValueZone[] categoryValueZones = (ChartValueZone[]) null;
        final ChartValueZone[] subgroupValueZones = (ChartValueZone[]) null;
        final ChartValueZone[] dataElementValueZones =(ChartValueZone[]) null;

        final LabelZoneList columnLabelZoneList =
            columnMatrixAxisLabelPane == null
          ? null
          : columnMatrixAxisLabelPane.getLabelZoneList(this);
                                           
        final LabelZoneList rowLabelZoneList =
            rowMatrixAxisLabelPane == null
          ? null
          : rowMatrixAxisLabelPane.getLabelZoneList(this);
                                           
        final LabelZoneList categoryLabelZoneList =
            categoryAxisLabelPane == null
          ? null
          : categoryAxisLabelPane.getLabelZoneList(this);
                                           
        final LabelZoneList subgroupLabelZoneList = null;

        final LabelZoneList responseLabelZoneList =
            this.responseAxisLabelPane == null
          ? null
          : this.responseAxisLabelPane.getLabelZoneList(this);
                                           
        final LabelZoneList response2LabelZoneList =
            this.response2AxisLabelPane == null
          ? null
          : this.response2AxisLabelPane.getLabelZoneList(this);           
        
        final ChartImageMapInfo2 imageMapInfo =
            new ChartImageMapInfo2(
                columnValueZones,
                rowValueZones,
                categoryValueZones,
                subgroupValueZones,
                dataElementValueZones,
                columnLabelZoneList,
                rowLabelZoneList,
                categoryLabelZoneList,
                subgroupLabelZoneList,
                responseLabelZoneList,
                response2LabelZoneList);
        // Records this container as the source of the zones.
        imageMapInfo.source = this;
        return imageMapInfo;
    }

}
