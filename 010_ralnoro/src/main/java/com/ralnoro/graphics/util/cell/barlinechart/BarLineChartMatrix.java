/*
 * Builds a bar-line chart as a grid of cells from a data source that binds category, bar, line,
 * secondary bar and secondary line roles. construct checks the response variables and may filter
 * out bars that sit on their baseline. It then chooses a uniform category policy, creates one
 * shared BarLineChartCellModel and asks a BarLineChartMatrixContainer for the cells. From those
 * cells it derives common response ranges, axis cells, margins, style maps and a legend.
 * validateTree clears the outer margins and common bar width before each layout pass and
 * recomputes axis parameters afterwards. getImageMapInfo collects hit zones from variable lists,
 * cells, axes, the legend and the container, while cleanMatrixContainer and resetTrees discard the
 * state that construct and the lazy tree getters build.
 */
package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.ColorPosition;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.ScrollModelInterface;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.ValueZone;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.util.cell.AnalysisVariableDefinition;
import com.ralnoro.graphics.util.cell.AxisCell;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.CellPane;
import com.ralnoro.graphics.util.cell.ChartImageMapInfo2;
import com.ralnoro.graphics.util.cell.ColorRampLegendCellModel;
import com.ralnoro.graphics.util.cell.CustomMarker;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.DrilldownMarker;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.HierarchicalLegendCell;
import com.ralnoro.graphics.util.cell.LegendCell;
import com.ralnoro.graphics.util.cell.LegendCellModel;
import com.ralnoro.graphics.util.cell.Matrix;
import com.ralnoro.graphics.util.cell.MatrixContainer;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.NetworkComponent;
import com.ralnoro.graphics.util.cell.RB;
import com.ralnoro.graphics.util.cell.SimpleModelInterface;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.ValuePane;
import com.ralnoro.graphics.util.cell.ValueTree;
import com.ralnoro.graphics.util.cell.VariableDefinition;
import com.ralnoro.graphics.util.cell.VariableFactory;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ColorVector;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.DiscreteRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.IntegerVector;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.StringVectorVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeUtil;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.util.NumericRangeSegment;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * A specific Java implementation of a Bar Line Chart Matrix.
 */
public class BarLineChartMatrix extends Matrix {

    /**const for RB key*/
    public static final String RB_KEY = "BarLineChartMatrix."; //$NON-NLS-1$

    /**
     * Six points converted to pixels and truncated to an int; it is added to the longest outside
     * label width when construct computes the minimum horizontal margin of the response axes.
     */
    private static final int DATA_LABEL_SPACER_X = (int) new BaseLength(6.0,"pt").getMagnitude("px");

    /**
     * Six points converted with the "py" unit and truncated; it is added to the tallest outside
     * label height when construct computes the minimum vertical margin of the response axes.
     */
    private static final int DATA_LABEL_SPACER_Y = (int) new BaseLength(6.0,"pt").getMagnitude("py");

    /**
     * Fully transparent colour (alpha 0), used for hidden marker outlines and for legend entries
     * whose style is missing or not visible.
     */
    private static final Color INVISIBLE_COLOR = new Color(0, 0, 0, 0);

    /**
     * BarLineChartCell components returned by addMatrixCellComponents during construct; null
     * before the first build and after cleanMatrixContainer, which getImageMapInfo and
     * validateTree check for.
     */
    private transient ArrayList cells;
    /**
     * Axis cells for the primary response axis, created only when bar or line variables exist;
     * validateTree reads the margin of element 0, and construct divides the cell count by this
     * list's size.
     */
    private transient ArrayList axisCells;
    /**
     * Axis cells for the secondary response axis, created only when secondary bar or line
     * variables exist.
     */
    private transient ArrayList axis2Cells;
    /**
     * Matrix model; it is replaced only through _setModel, which rebuilds the matrix when a
     * different object arrives.
     */
    private transient BarLineChartMatrixModel model;
    /**
     * One model handed to every chart cell; construct creates a new one on each build and fills in
     * roles, axis cell models, style maps and sizes, and setBounds and validateTree write into it
     * later.
     */
    private transient BarLineChartCellModel barLineChartCellModel;
    /**
     * Legend built from the style-by variable; addLegendImageMapInfo prefers it over
     * multiResponseLegend when both are set.
     */
    private transient LegendCell styleByLegend;
    /**
     * Legend with one entry per response variable, built only when there are several responses and
     * the style-by branch is not taken.
     */
    private transient LegendCell multiResponseLegend;
    /**
     * Outer insets passed to the cell model in construct; their fields are then set from the
     * computed axis adjustments, and validateTree zeroes them before each layout pass.
     */
    private transient Insets outerMargin;
    /**
     * A single marker instance given as the title marker to the category axis cell model and to
     * every legend cell model built here.
     */
    private transient DrilldownMarker drillMarker = new DrilldownMarker();


    /**
     * Constructor
     * @param channel Channel to use
     */
    public BarLineChartMatrix(Channel channel) {
        // With a null model, _setModel sees no change from the null field and does not call
        // reconstruct, so nothing is built until setModel gets a real model.
        this(null,channel);
    }

    /**
     * Constructor
     * @param model Model to use
     * @param channel Channel to use
     */
    public BarLineChartMatrix(BarLineChartMatrixModel model, Channel channel) {
        // outerMargin is assigned only after super(channel) returns, so validateTree has to cope
        // with a null value during superclass construction; it is set before _setModel so that a
        // rebuild started there finds it.
        super(channel);

        outerMargin = new Insets(0,0,0,0);
        _setModel(model);
    }

    /**
     * Establishes the chart model for the matrix.
     *
     * @param newModel the chart model to use.
     */
    public void setModel(BarLineChartMatrixModel newModel) {
        _setModel(newModel);
    }

    private void _setModel(BarLineChartMatrixModel newModel) {
        // The check is by identity: passing the object that is already installed does nothing, so
        // changes made inside the same model object do not trigger reconstruct from here.
        if (model != newModel) {
            this.model = newModel;
            reconstruct();
        }
    }

    /**
     * Get the model for this component
     * @return model
     */
    public BarLineChartMatrixModel getModel() {
        return model;
    }

    /**
     * Gives the base class and the tree helpers (getIntegratedValueTree, createSubgroupTree) the
     * bar-line model through the generic MatrixModel type.
     */
    protected MatrixModel getMatrixModel() {
        return getModel();
    }

    /**
     * Removes all legends from the container.
     */
    public void removeAllLegends() {

        // Removing every child also drops the legends added by construct; only the matrix
        // container is put back in the centre, so the grid stays and the legends go.
        this.removeAll();
        if (matrixContainer != null) {
            add(matrixContainer, BorderLayout.CENTER);
        }
    }

    /**
     * Drops the container and every piece of per-build state, so the next construct starts from
     * nothing; integratedValueTree and subgroupValueTree are left for resetTrees to clear.
     */
    protected void cleanMatrixContainer() {
        if (matrixContainer != null) {
            remove(matrixContainer);
            matrixContainer = null;
        }
        cells = null;
        axisCells = null;
        axis2Cells = null;
        barLineChartCellModel = null;
        styleByLegend = null;
        multiResponseLegend = null;
        integratedAxis = null;

        // Fresh probe and action listeners are created here; addMatrixCellComponents and the
        // tablet helpers attach them to the network components made in the next build.
        probeListener = new MyProbeListener();
        actionListener = new MyActionListener();
    }

    /**
     * Builds everything in one synchronized pass and leaves no cells when there is no data source,
     * when the category variable has no values, or when none of the four response groups is valid.
     * The order matters: the data source may be filtered first, then mappers are built, then the
     * cells, and only after the cells exist can ranges, axes, margins and legends be computed.
     */
    protected synchronized void construct() {
        int                                    ii;
        int                                    kk;

        BarLineChartMatrixModel                matrixModel;

        matrixModel = getModel();
        if (matrixModel.getGraphModel() != null) {
            setAntialiasedTextEnabled(matrixModel.getGraphModel().isAntialiasedText());
        }


        DataSource     dataSource;

        // Every later lookup reads this local variable, which the zero-height filter below may
        // replace with a filtered view.
        dataSource = getDataSource();

        if (dataSource == null) {
            return;
        }


        Variable categoryVariable;

        // The category role is required: a missing category variable throws IllegalStateException,
        // while one with zero values only makes construct return early.
        categoryVariable = dataSource.getVariable(matrixModel.getCategoryRole(),0);
        if (categoryVariable == null) {
            throw new IllegalStateException(RB.getStringResource("categoryVariableNotSpecified.ex.txt")); // $NON-NLS-1$
        }
        if (categoryVariable.getValueCount() < 1) {
            return;
        }


        Variable[] barVariableArray;
        Variable[] lineVariableArray;
        Variable[] bar2VariableArray;
        Variable[] line2VariableArray;

        // Each role lookup may return null when the role is unbound, and the arrays may hold null
        // entries, which the loops below skip.
        barVariableArray = dataSource.getVariable(matrixModel.getBarRole());
        lineVariableArray = dataSource.getVariable(matrixModel.getLineRole());
        bar2VariableArray = dataSource.getVariable(matrixModel.getBar2Role());
        line2VariableArray = dataSource.getVariable(matrixModel.getLine2Role());


        BarLineChartModel                      barLineChartModel;

        barLineChartModel = matrixModel.getBarLineChartModel();
        // Row and column axis models must reach the matrix model before anything below asks for
        // the row or column value trees.
        matrixModel.setRowModel(barLineChartModel.getRowAxisModel());
        matrixModel.setColumnModel(barLineChartModel.getColumnAxisModel());


        boolean                                isVerticalOrientation;
        Boolean                                antialias;
        Boolean                                antialiasText;

        // Only orientation value 1 counts as vertical; any other value takes the horizontal paths
        // throughout construct and validateTree.
        isVerticalOrientation = (barLineChartModel.getOrientation() == 1);
        // Boxed copies of the graph model's antialias flags, passed to every cell, axis and legend
        // model built below.
        antialias = matrixModel.getGraphModel().isAntialiasedGraphics() ? Boolean.TRUE : Boolean.FALSE;
        antialiasText = matrixModel.getGraphModel().isAntialiasedText() ? Boolean.TRUE : Boolean.FALSE;


        boolean                                barValid;
        boolean                                bar2Valid;
        boolean                                lineValid;
        boolean                                line2Valid;

        // A group counts as valid when it has at least one variable and
        // AxisCellModel.isInvalidState accepts it for its axis; bars and lines are checked against
        // the primary response axis model, bar2 and line2 against the secondary one. Later steps
        // test the arrays themselves, and these flags are read again only for the early return and
        // the secondary value-count sharing.
        barValid = (barVariableArray != null && barVariableArray.length > 0);
        if (barValid &&
            AxisCellModel.isInvalidState(barLineChartModel.getResponseAxisModel(),
                                         barVariableArray,
                                         com.ralnoro.graphics.components.RB.getStringResource("Graph.","barResponseRole.txt"))) { //$NON-NLS-1$
            barValid = false;
        }
        bar2Valid = (bar2VariableArray != null && bar2VariableArray.length > 0);
        if (bar2Valid &&
            AxisCellModel.isInvalidState(barLineChartModel.getResponse2AxisModel(),
                                         bar2VariableArray,
                                         com.ralnoro.graphics.components.RB.getStringResource("Graph.","barResponse2Role.txt"))) { //$NON-NLS-1$
            bar2Valid = false;
        }
        lineValid = (lineVariableArray != null && lineVariableArray.length > 0);
        if (lineValid &&
            AxisCellModel.isInvalidState(barLineChartModel.getResponseAxisModel(),
                                         lineVariableArray,
                                         com.ralnoro.graphics.components.RB.getStringResource("Graph.","lineResponseRole.txt"))) { //$NON-NLS-1$
            lineValid = false;
        }
        line2Valid = (line2VariableArray != null && line2VariableArray.length > 0);
        if (line2Valid &&
            AxisCellModel.isInvalidState(barLineChartModel.getResponse2AxisModel(),
                                         line2VariableArray,
                                         com.ralnoro.graphics.components.RB.getStringResource("Graph.","lineResponse2Role.txt"))) { //$NON-NLS-1$
            line2Valid = false;
        }


        // When all four groups fail, construct returns before a cell model is made, so
        // barLineChartCellModel keeps whatever cleanMatrixContainer left.
        if (!(barValid || bar2Valid || lineValid || line2Valid)) {
            return;
        }

        // The cell model carries a copy of every role and setting the cells need, so cells read
        // roles from it and never from the matrix model.
        barLineChartCellModel = new BarLineChartCellModel();

        barLineChartCellModel.setCategoryRole(matrixModel.getCategoryRole());
        barLineChartCellModel.setCategorySortRole(matrixModel.getCategorySortRole());
        barLineChartCellModel.setStyleByRole(matrixModel.getStyleByRole());
        barLineChartCellModel.setSubgroupRole(matrixModel.getSubgroupRole());
        barLineChartCellModel.setBarRole(matrixModel.getBarRole());
        barLineChartCellModel.setBar2Role(matrixModel.getBar2Role());
        barLineChartCellModel.setLineRole(matrixModel.getLineRole());
        barLineChartCellModel.setLine2Role(matrixModel.getLine2Role());
        barLineChartCellModel.setOutsideBarLabelRole(matrixModel.getOutsideBarLabelRole());
        barLineChartCellModel.setInsideBarLabelRole(matrixModel.getInsideBarLabelRole());
        barLineChartCellModel.setOutsideMarkerLabelRole(matrixModel.getOutsideMarkerLabelRole());
        barLineChartCellModel.setSelectionRole(matrixModel.getSelectionRole());

        barLineChartCellModel.setBarSelectionRole(matrixModel.getBarSelectionRole());
        barLineChartCellModel.setBar2SelectionRole(matrixModel.getBar2SelectionRole());
        barLineChartCellModel.setLineSelectionRole(matrixModel.getLineSelectionRole());
        barLineChartCellModel.setLine2SelectionRole(matrixModel.getLine2SelectionRole());
        barLineChartCellModel.setGraphModel(matrixModel.getGraphModel());
        barLineChartCellModel.setRuleTargetIdentifier(matrixModel.getRuleTargetIdentifier());
        barLineChartCellModel.setBarLineChartModel(barLineChartModel);
        barLineChartCellModel.setAntialiasedGraphics(antialias);
        barLineChartCellModel.setAntialiasedText(antialiasText);

        // Data structure VariableFactory.OLAP: the zero-height filter is skipped and the
        // uniform policy becomes AUTO.
        boolean isOLAPData = (dataSource.getVariableFactory().getDataStructure() == VariableFactory.OLAP);

        // When zero-height bars are hidden (not applied to OLAP data), only rows where at least
        // one bar variable differs from its baseline are kept. For bar variables Sales and Cost
        // with baseline 0.0, the clause becomes "(  Sales ^= 0.0) or (  Cost ^= 0.0)".
        if (!isOLAPData && !barLineChartModel.isZeroHeightBarsVisible()) {
            StringVariable subgroupVariable;
            int barVariableCount;
            int bar2VariableCount;
            int totalBarVariableCount;
            int stackBarPolicy;
            boolean stackBars;

            // The subgroup variable is read through a StringVariable cast, and it is used here
            // only to decide whether bars stack.
            subgroupVariable = (StringVariable)dataSource.getVariable(matrixModel.getSubgroupRole(),0);
            barVariableCount = (barVariableArray == null) ? 0 : barVariableArray.length;
            bar2VariableCount = (bar2VariableArray == null) ? 0 : bar2VariableArray.length;
            // The counts include null array entries, since they come from array lengths.
            totalBarVariableCount = barVariableCount + bar2VariableCount;
            // Bars are treated as stacked when a subgroup exists with two or more bar variables,
            // when the policy is AUTO with a subgroup, or when it is ON with several bar variables
            // or a subgroup. With policy OFF, a subgroup and a single bar variable, bars are not
            // stacked and the axis baseline is used.
            stackBarPolicy = barLineChartModel.getStackBarPolicy();
            // stacked bars are always measured from zero
            stackBars = (subgroupVariable != null && totalBarVariableCount > 1) ||
                        (stackBarPolicy == GraphConstants.AUTO && subgroupVariable != null) ||
                        (stackBarPolicy == GraphConstants.ON && (totalBarVariableCount > 1 || subgroupVariable != null));

            String notZero;

            // notZero stays null when both arrays are null or contain only null entries, and that
            // null is then passed as the where clause.
            notZero = null;
            if (barVariableArray != null) {
                double baseline;

                // Primary bars are compared with 0.0 when stacked, otherwise with the primary
                // baseline position; secondary bars use the secondary baseline below.
                baseline = stackBars ? 0.0 : barLineChartModel.getResponseAxisBaselineModel().getPosition();
                for (ii = 0; ii < barVariableArray.length; ++ii) {
                    if (barVariableArray[ii] != null) {
                        String nz;
                        nz = "(  "+barVariableArray[ii].getName()+" ^= "+baseline+")";  // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
                        notZero = (notZero == null) ? nz : notZero+" or "+nz;  // $NON-NLS-1$
                    }
                }
            }
            if (bar2VariableArray != null) {
                double baseline;

                baseline = stackBars ? 0.0 : barLineChartModel.getResponse2AxisBaselineModel().getPosition();
                for (ii = 0; ii < bar2VariableArray.length; ++ii) {
                    if (bar2VariableArray[ii] != null) {
                        String nz;
                        nz = "(  "+bar2VariableArray[ii].getName()+" ^= "+baseline+")";  // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
                        notZero = (notZero == null) ? nz : notZero+" or "+nz;  // $NON-NLS-1$
                    }
                }
            }
            // The filtered view returned by resetDataSource replaces the local data source, so
            // mappers, cells, axes and legends all see only the kept rows.
            dataSource = resetDataSource(dataSource.newDataSourceViewWhere(notZero));

        }

        // Picks the category-axis uniform policy. Waterfall charts get OFF when an initial bar
        // height is set or a final bar is enabled, and AUTO otherwise. OLAP data always gets
        // AUTO. In every other case a category sort variable, unless the category's sort is
        // 10400, or any cumulative statistic forces OFF.
        int policy;
        policy = barLineChartModel.getUniformPolicy();
        if (barLineChartModel.isWaterfallEnabled()) {
            boolean isInitialEnabled;
            // An initial waterfall height counts as set only when it is finite. NaN or an infinity
            // leaves it unset, so a waterfall without a final bar stays AUTO, while a height of
            // 5.0 forces OFF.
            isInitialEnabled = !Double.isNaN(barLineChartModel.getWaterfallInitialBarHeight()) &&
                               !Double.isInfinite(barLineChartModel.getWaterfallInitialBarHeight());
            if (isInitialEnabled || barLineChartModel.isWaterfallFinalBarEnabled()) {
                policy = GraphConstants.OFF;
            }
            else {
                policy = GraphConstants.AUTO;
            }
        }
        else if (isOLAPData) {
            policy = GraphConstants.AUTO;
        }
        else if (policy != GraphConstants.OFF) {
            Variable categorySortVariable;

            // Only the first variable in the category sort role is checked; its presence alone
            // starts the sort test below.
            categorySortVariable = dataSource.getVariable(
               matrixModel.getCategorySortRole(),0);
            if (categorySortVariable != null) {
                Integer categorySort;
                categorySort = dataSource.getVariableDefinition(
                   matrixModel.getCategoryRole(),0).getSort();

                // A category definition with no sort setting counts as "not 10400" and so also
                // forces OFF.
                if (categorySort == null || categorySort.intValue() != 10400) {
                    Variable[] rowVaraibles;
                    Variable[] columnVaraibles;

                    // The row and column variables are looked up only to decide whether the
                    // warning is printed.
                    rowVaraibles = dataSource.getVariable(matrixModel.getRowRole());
                    columnVaraibles = dataSource.getVariable(matrixModel.getColumnRole());
                    // The message goes to stderr only when ON was asked for and the matrix has
                    // row or column variables. The policy is overridden in every case.
                    if ((policy == GraphConstants.ON) && (rowVaraibles != null || columnVaraibles != null)) {
                        System.err.println(RB.getStringResource("BarLineChartMatrix.","uniformNotSupportedWithCategorySortVariable.txt")); // $NON-NLS-1$ //$NON-NLS-2$
                    }

                    policy = GraphConstants.OFF;
                }
            }
            if (policy != GraphConstants.OFF) {
              VariableDefinition barVariables;
              VariableDefinition bar2Variables;
              VariableDefinition lineVariables;
              VariableDefinition line2Variables;
              // Each lookup returns the head of a definition chain for a role, or null for an
              // unbound role, which _hasCumulativeStatistic treats as no statistic.
              barVariables = dataSource.getVariableDefinition(matrixModel.getBarRole());
              bar2Variables = dataSource.getVariableDefinition(matrixModel.getBar2Role());
              lineVariables = dataSource.getVariableDefinition(matrixModel.getLineRole());
              line2Variables = dataSource.getVariableDefinition(matrixModel.getLine2Role());

              // Each role's whole definition chain is searched, so one cumulative statistic
              // anywhere among the four response roles is enough to force OFF.
              if (_hasCumulativeStatistic(barVariables) || _hasCumulativeStatistic(bar2Variables)
                      || _hasCumulativeStatistic(lineVariables) || _hasCumulativeStatistic(line2Variables)) {
                      if (policy == GraphConstants.ON) {
                          System.err.println(RB.getStringResource("BarLineChartMatrix.","uniformNotSupportedWithCumulativeStatistic.txt")); // $NON-NLS-1$ //$NON-NLS-2$
                      }

                      policy = GraphConstants.OFF;
              }
            }
        }
        // uniformPolicy starts as the decided policy but can be lowered to AUTO below. policy
        // itself is not read again.
        int uniformPolicy = policy;
        // For OLAP data the integrated axis is used unless a waterfall chart ended up with OFF.
        // The condition reduces to "not waterfall, or policy is not OFF".
        if (isOLAPData && (!barLineChartModel.isWaterfallEnabled() || (barLineChartModel.isWaterfallEnabled() && uniformPolicy != GraphConstants.OFF))) {
            // The OLAP integrated tree is always built without forcing uniform categories,
            // whatever the policy is.
            integratedAxis = getIntegratedValueTree(isVerticalOrientation, false);
        }
        else if (uniformPolicy == GraphConstants.AUTO || uniformPolicy == GraphConstants.ON) {
            // Example: in a horizontal chart with only row variables none of the three conditions
            // holds, so no integrated tree is built and the policy keeps its value for the mapper
            // step.
            Variable[] columnVariables;
            Variable[] rowVariables;

            columnVariables = dataSource.getVariable(matrixModel.getColumnRole());
            rowVariables = dataSource.getVariable(matrixModel.getRowRole());
            // An integrated category tree is built when both row and column variables exist, or
            // when the one matching the orientation does (rows for vertical, columns for
            // horizontal). The mapper step below then runs as policy AUTO.
            if ( (columnVariables != null && rowVariables != null) ||
                 (isVerticalOrientation && rowVariables != null)   ||
                 (!isVerticalOrientation && columnVariables != null)
               ) {

                // Uniform categories are forced in the tree only when the decided policy was ON.
                integratedAxis = getIntegratedValueTree(isVerticalOrientation, (uniformPolicy == GraphConstants.ON));
                uniformPolicy = GraphConstants.AUTO;
            }
        }
        // Cells learn whether an integrated tree exists through this flag, which is true exactly
        // when one of the two branches above built it.
        barLineChartCellModel.setIntegratedAxisEnabled((integratedAxis == null) ? Boolean.FALSE : Boolean.TRUE);


        // Policy ON uses one category mapper over the whole data source. Policy AUTO uses one
        // mapper per column leaf in vertical charts or per row leaf in horizontal ones, and a
        // single mapper when that cross dimension has no variables.
        if (uniformPolicy == GraphConstants.ON) {
            barLineChartCellModel.setUniformCategoryAxisMapper(_newUniformCategoryAxisMapper(dataSource , matrixModel));
        }
        else if (uniformPolicy == GraphConstants.AUTO) {
            // In vertical charts, mappers are built only when there are row variables (or the data
            // is OLAP). Without them, the only step is the optional removal of all-missing rows,
            // which needs resetTrees because the row and column trees were built from the
            // unfiltered data.
            if (isVerticalOrientation) {
                Variable[] rowVariables;

                rowVariables = dataSource.getVariable(matrixModel.getRowRole());
                if (isOLAPData || rowVariables != null) {
                    Variable[] colVariables;

                    colVariables = dataSource.getVariable(matrixModel.getColumnRole());
                    if (colVariables == null) {
                        barLineChartCellModel.setUniformCategoryAxisMapper(_newUniformCategoryAxisMapper(dataSource , matrixModel));
                    }
                    else {
                        ValueTree columnTree;

                        // One mapper is made per column leaf and stored in a Hashtable keyed by
                        // that leaf node object, so a column without leaves gets no mapper at all.
                        columnTree = getColumnValueTree();

                        DefaultMutableTreeNode[] columnLeaves;
                        columnLeaves = columnTree.getLeafNodes();
                        if (columnLeaves != null) {
                            Hashtable categoryAxisMappers;

                            categoryAxisMappers = new Hashtable(columnLeaves.length);
                            barLineChartCellModel.setUniformCategoryAxisMappers(categoryAxisMappers);
                            for (ii = 0; ii < columnLeaves.length; ++ii) {
                                String whereClause;
                                DataSource columnDataSource;
                                DefaultMutableTreeNode ordinal;
                                StringVariable sortedCategoryVariable;

                                ordinal = columnLeaves[ii];
                                // The where expression follows the path from the column leaf alone
                                // (no row node), so the view holds only that column's rows.
                                whereClause = DataTreeUtil.getPathWhereExpression((DataTreeGroupNode)ordinal, null);
                                columnDataSource = dataSource.newDataSourceViewWhere(whereClause);
                                sortedCategoryVariable = null;
                                // Only Boolean.TRUE enables removal of missing rows; null or FALSE
                                // takes the sorted-category branch.
                                if (Boolean.TRUE == matrixModel.getMatrixRemoveMissingEnabled()) {
                                    // The category values are first recorded in data order. Rows
                                    // whose four response roles are all missing are then removed,
                                    // the unique values are read again, and any value that
                                    // disappeared is dropped from the ordered list. With
                                    // categories A, B and C where every C row has all responses
                                    // missing, the list becomes A, B.
                                    Vector dataOrderCategoryValues;
                                    HashSet uniqueCategoryValues;
                                    dataOrderCategoryValues = new Vector();
                                    uniqueCategoryValues = new HashSet();

                                    StringVariable colCategoryVariable;
                                    colCategoryVariable = (StringVariable)columnDataSource.getVariable(matrixModel.getCategoryRole(), 0);
                                    int uniqueValueCount;
                                    uniqueValueCount = colCategoryVariable.getUniqueValueCount();
                                    for (kk = 0; kk < uniqueValueCount; ++kk) {
                                        Object value;
                                        value = null;
                                        try {
                                            value = colCategoryVariable.uniqueValue.getValue(kk);
                                        }
                                        catch (MissingValueException e) {
                                            value = e.getMissingValue();
                                        }
                                        uniqueCategoryValues.add(value);
                                        dataOrderCategoryValues.add(value);
                                    }

                                    columnDataSource.removeIfAllMissing(
                                       new Object[] {matrixModel.getBarRole(), matrixModel.getBar2Role(),
                                       matrixModel.getLineRole(), matrixModel.getLine2Role()});
                                    HashSet uniqueCategoryValues2;
                                    uniqueCategoryValues2 = new HashSet();

                                    uniqueValueCount = colCategoryVariable.getUniqueValueCount();
                                    for (kk = 0; kk < uniqueValueCount; ++kk) {
                                        Object value;
                                        value = null;
                                        try {
                                            value = colCategoryVariable.uniqueValue.getValue(kk);
                                        }
                                        catch (MissingValueException e) {
                                            value = e.getMissingValue();
                                        }
                                        uniqueCategoryValues2.add(value);
                                    }
                                    Iterator i;
                                    i = uniqueCategoryValues.iterator();
                                    while (i.hasNext()) {
                                        Object value;
                                        value = i.next();
                                        if (!uniqueCategoryValues2.contains(value)) {
                                            // Vector.remove(Object) removes the first equal
                                            // element, which is enough here because the recorded
                                            // values are unique.
                                            dataOrderCategoryValues.remove(value);
                                        }
                                    }
                                    // Built from the kept values in data order, so in this mode
                                    // the axis follows data order and not sorted order.
                                    sortedCategoryVariable = new StringVectorVariable();
                                    ((StringVectorVariable)sortedCategoryVariable).connectFrom(dataOrderCategoryValues);
                                }
                                else {
                                    StringVariable categoryVariable1;

                                    categoryVariable1 =
                                        (StringVariable)columnDataSource.getVariable(matrixModel.getCategoryRole(), 0);
                                    NumericVariable baseCategoryVariable;
                                    // When the category is formatted from a numeric base variable,
                                    // a sorted unique string variable made from that base gives
                                    // numeric order; otherwise the category variable is used as it
                                    // is.
                                    baseCategoryVariable = columnDataSource.getBaseVariable(categoryVariable1);
                                    sortedCategoryVariable = ((baseCategoryVariable != null)
                                                              ? GTKUtil.newSortedUniqueStringVariable(baseCategoryVariable)
                                                              : categoryVariable1);
                                }
                                StringToNumericMapper uniformCategoryAxisMapper;
                                uniformCategoryAxisMapper = new StringToNumericMapper();
                                // Each mapper turns category strings into numeric axis positions
                                // with missing-value labelling on, reading the chosen category
                                // value stream.
                                uniformCategoryAxisMapper.setLabelMissingValues(true);
                                uniformCategoryAxisMapper.input.connectFrom(sortedCategoryVariable.value);
                                categoryAxisMappers.put(ordinal, uniformCategoryAxisMapper);
                            }
                        }
                    }
                }
                else if(Boolean.TRUE == matrixModel.getMatrixRemoveMissingEnabled()) {
                    dataSource.removeIfAllMissing(
                       new Object[] {matrixModel.getBarRole(), matrixModel.getBar2Role(),
                       matrixModel.getLineRole(), matrixModel.getLine2Role()});
                    resetTrees();
                }
            }
            else {
                Variable[] colVariables;

                colVariables = dataSource.getVariable(matrixModel.getColumnRole());
                if (isOLAPData || colVariables != null) {
                    Variable[] rowVariables;

                    rowVariables = dataSource.getVariable(matrixModel.getRowRole());
                    if (rowVariables == null) {
                        barLineChartCellModel.setUniformCategoryAxisMapper(_newUniformCategoryAxisMapper(dataSource , matrixModel));
                    }
                    else {
                        ValueTree rowTree;

                        // Row leaves key the mapper table here, and each leaf's data comes from a
                        // view restricted to that row path.
                        rowTree = getRowValueTree();

                        DefaultMutableTreeNode[] rowLeaves;
                        rowLeaves = rowTree.getLeafNodes();
                        if (rowLeaves != null) {
                            Hashtable categoryAxisMappers;

                            categoryAxisMappers = new Hashtable(rowLeaves.length);
                            barLineChartCellModel.setUniformCategoryAxisMappers(categoryAxisMappers);
                            for (ii = 0; ii < rowLeaves.length; ++ii) {
                                String whereClause;
                                DataSource rowDataSource;
                                DefaultMutableTreeNode ordinal;
                                StringVariable sortedCategoryVariable;

                                ordinal = rowLeaves[ii];
                                whereClause = DataTreeUtil.getPathWhereExpression((DataTreeGroupNode)ordinal, null);
                                rowDataSource = dataSource.newDataSourceViewWhere(whereClause);
                                sortedCategoryVariable = null;
                                // The missing-row removal works as in the column branch: values
                                // recorded in data order, all-missing rows removed, and vanished
                                // categories dropped from the order.
                                if (Boolean.TRUE == matrixModel.getMatrixRemoveMissingEnabled()) {
                                    Vector dataOrderCategoryValues;
                                    HashSet uniqueCategoryValues;
                                    dataOrderCategoryValues = new Vector();
                                    uniqueCategoryValues = new HashSet();

                                    StringVariable rowCategoryVariable;
                                    rowCategoryVariable = (StringVariable)rowDataSource.getVariable(matrixModel.getCategoryRole(), 0);
                                    int uniqueValueCount;
                                    uniqueValueCount = rowCategoryVariable.getUniqueValueCount();
                                    for (kk = 0; kk < uniqueValueCount; ++kk) {
                                        Object value;
                                        value = null;
                                        try {
                                            value = rowCategoryVariable.uniqueValue.getValue(kk);
                                        }
                                        catch (MissingValueException e) {
                                            value = e.getMissingValue();
                                        }
                                        uniqueCategoryValues.add(value);
                                        dataOrderCategoryValues.add(value);
                                    }
                                    rowDataSource.removeIfAllMissing(
                                       new Object[] {matrixModel.getBarRole(), matrixModel.getBar2Role(),
                                        matrixModel.getLineRole(), matrixModel.getLine2Role()});
                                    HashSet uniqueCategoryValues2;
                                    uniqueCategoryValues2 = new HashSet();

                                    uniqueValueCount = rowCategoryVariable.getUniqueValueCount();
                                    for (kk = 0; kk < uniqueValueCount; ++kk) {
                                        Object value;
                                        value = null;
                                        try {
                                            value = rowCategoryVariable.uniqueValue.getValue(kk);
                                        }
                                        catch (MissingValueException e) {
                                            value = e.getMissingValue();
                                        }
                                        uniqueCategoryValues2.add(value);
                                    }
                                    Iterator i;
                                    i = uniqueCategoryValues.iterator();
                                    while (i.hasNext()) {
                                        Object value;
                                        value = i.next();
                                        if (!uniqueCategoryValues2.contains(value)) {
                                            dataOrderCategoryValues.remove(value);
                                        }
                                    }
                                    sortedCategoryVariable = new StringVectorVariable();
                                    ((StringVectorVariable)sortedCategoryVariable).connectFrom(dataOrderCategoryValues);
                                }
                                else {
                                    StringVariable categoryVariable1;

                                    categoryVariable1 = (StringVariable)rowDataSource.getVariable(
                                        matrixModel.getCategoryRole(),0);
                                    NumericVariable baseCategoryVariable;
                                    baseCategoryVariable = rowDataSource.getBaseVariable(categoryVariable1);
                                    sortedCategoryVariable = ((baseCategoryVariable != null)
                                                              ? GTKUtil.newSortedUniqueStringVariable(baseCategoryVariable)
                                                              : categoryVariable1);
                                }
                                StringToNumericMapper uniformCategoryAxisMapper;
                                uniformCategoryAxisMapper = new StringToNumericMapper();
                                uniformCategoryAxisMapper.setLabelMissingValues(true);
                                uniformCategoryAxisMapper.input.connectFrom(sortedCategoryVariable.value);
                                categoryAxisMappers.put(ordinal, uniformCategoryAxisMapper);
                            }
                        }
                    }
                }
                else if(Boolean.TRUE == matrixModel.getMatrixRemoveMissingEnabled()) {
                    dataSource.removeIfAllMissing(
                       new Object[] {matrixModel.getBarRole(), matrixModel.getBar2Role(),
                       matrixModel.getLineRole(), matrixModel.getLine2Role()});
                    resetTrees();
                }
            }
        }
        int rowCount;
        int columnCount;
        Integer maxVertCount;
        Integer maxHorzCount;

        // These counts come from the row and column value trees, which may have been rebuilt after
        // the missing-row removal above.
        rowCount = getRowValueTree().getLeafNodeCount();
        columnCount = getColumnValueTree().getLeafNodeCount();

        // A single row or column allows any number of axis values; otherwise the limit is max(2,
        // 21 / count) in integer division. Three rows give 7, and fifteen rows give 21/15 = 1,
        // raised to 2.
        maxVertCount = (rowCount == 1) ? new Integer(Integer.MAX_VALUE) :
                                         new Integer(Math.max(2, 21 / rowCount));
        maxHorzCount = (columnCount == 1) ? new Integer(Integer.MAX_VALUE) :
                                            new Integer(Math.max(2, 21 / columnCount));

        AxisCellModel                          categoryAxisCellModel;

        // The category axis cell model is set up here and handed to the cell model further below;
        // every cell also listens to it for property changes.
        categoryAxisCellModel = new AxisCellModel();
        categoryAxisCellModel.setLocale(dataSource.getLocale());


        // The chart model's own category axis model is not changed, so its visibility survives for
        // the next build while this copy hides the per-cell category axis.
        if (integratedAxis != null) {
            //Create a duplicate axis model and override the setVisible(false)
            AxisModel dupCategoryAxisModel = new AxisModel();
            dupCategoryAxisModel.apply(barLineChartModel.getCategoryAxisModel());
            dupCategoryAxisModel.setVisible(false);
            categoryAxisCellModel.setAxisModel(dupCategoryAxisModel);
        }
        else {
            categoryAxisCellModel.setAxisModel(barLineChartModel.getCategoryAxisModel());
        }
        categoryAxisCellModel.setAntialiasedGraphics(antialias);
        categoryAxisCellModel.setAntialiasedText(antialiasText);
        categoryAxisCellModel.setReferenceLinesVisible(Boolean.FALSE);
        categoryAxisCellModel.setTitleMarker(drillMarker);
        // The category axis is reversed only in horizontal charts.
        categoryAxisCellModel.setReverse(new Boolean(!isVerticalOrientation));
        if (isVerticalOrientation) {
            categoryAxisCellModel.setAxisOrientation("East");
            // The cell count starts as the number of leaves across the category direction; once
            // axis cells exist it is overwritten with the number of cells divided by the number of
            // axis cells.
            categoryAxisCellModel.setCellCount(new Integer(rowCount));
        }
        else {
            categoryAxisCellModel.setAxisOrientation("North");
            categoryAxisCellModel.setCellCount(new Integer(columnCount));
        }

        // Tick visibility policy AUTO turns major ticks off on the category axis; ON and OFF leave
        // the axis cell model's own default.
        if(barLineChartModel.getCategoryAxisModel().getMajorTickStyle().getLineStyle().getVisibilityPolicy() == GraphConstants.AUTO){
            categoryAxisCellModel.setMajorTickVisible(Boolean.FALSE);
        }

        Dimension                              depth;

        // Depth stays zero unless the chart dimension is 10101, in which case its width is the bar
        // width in pixels; the same Dimension is given to the category and both response axis cell
        // models.
        depth = new Dimension(0,0);
        if (barLineChartModel.getDimension() == 10101) {
            depth.width = (int)barLineChartModel.getBarWidth().getMagnitude("px");
            depth.height = depth.height;
        }
        categoryAxisCellModel.setDepth(depth);

        Variable columnVariable;

        columnVariable = dataSource.getVariable(matrixModel.getColumnRole(),0);
        dataSource.getVariable(matrixModel.getRowRole(),0);
        // The minimum category axis adjustment is computed only for column panels without an
        // integrated tree whose category labels are shown. It is the label font size converted
        // with "py", plus half the converted response value font size when values are visible;
        // converted sizes of 13 and 11 give 13 + 5 = 18.
        if  (columnVariable != null && integratedAxis == null &&
             barLineChartModel.getCategoryAxisModel().isVisible() &&
             barLineChartModel.getCategoryAxisModel().getLabelTextStyle().isVisible()) {
            double                             minCatAxisAdj;


            minCatAxisAdj = (int)new BaseLength(barLineChartModel.getCategoryAxisModel().getLabelTextStyle().getFont().getSize(), "pt").getMagnitude("py");
            if (barLineChartModel.getResponseAxisModel().getValueTextStyle().isVisible() && barLineChartModel.getResponseAxisModel().isVisible()) {
                minCatAxisAdj = minCatAxisAdj +  (int) (.5 *new BaseLength(barLineChartModel.getResponseAxisModel().getValueTextStyle().getFont().getSize() ,"pt").getMagnitude("py"));
            }
            barLineChartCellModel.setMinCatAxisAdj(new Double(minCatAxisAdj));
        }

        barLineChartCellModel.setCategoryAxisCellModel(categoryAxisCellModel);
        // The outer margin is handed over before the axis models are computed; their adjustments
        // are written into its fields further below.
        barLineChartCellModel.setOuterMargin(outerMargin);

        Channel channel = getChannel();

        // GL capability 14 is switched on or off to match the antialiased-text flag before any
        // text is measured on this channel, which the data-label sizing below does.
        updateChannel();
        if (matrixModel.getGraphModel().isAntialiasedText()) {
            channel.glEnable(14);
        }
        else {
            channel.glDisable(14);
        }

        AxisCellModel                          responseAxisCellModel;

        // Both response axis cell models exist from here on, even when unused; only those with
        // variables get a mapper, format and axis cells below.
        responseAxisCellModel = new AxisCellModel();
        responseAxisCellModel.setCellCount(new Integer(0));
        barLineChartCellModel.setResponseAxisCellModel(responseAxisCellModel);
        responseAxisCellModel.setAxisModel(barLineChartModel.getResponseAxisModel());

        AxisCellModel                          response2AxisCellModel;

        response2AxisCellModel = new AxisCellModel();
        response2AxisCellModel.setCellCount(new Integer(0));
        response2AxisCellModel.setAxisModel(barLineChartModel.getResponse2AxisModel());
        barLineChartCellModel.setResponse2AxisCellModel(response2AxisCellModel);

        // Cells are created by the matrix container from the shared cell model and the possibly
        // filtered data source, and the list comes back in the container's order.
        cells = addMatrixCellComponents(new BarCellFactory(), barLineChartCellModel, new DataSource[] {dataSource}, integratedAxis);

        int numCells;
        BarLineChartCell                       bar;

        numCells = cells.size();
        // Every cell starts listening to the category axis cell model; validateTree removes these
        // listeners when there is no integrated tree.
        for (ii = 0; ii < numCells; ++ii) {
            bar = (BarLineChartCell)cells.get(ii);
            categoryAxisCellModel.addPropertyChangeListener(bar);
        }

        double                                 responseAxisMin;
        double                                 responseAxisMax;
        double                                 response2AxisMin;
        double                                 response2AxisMax;
        int                                    maxRow;
        int                                    maxColumn;
        int                                    maxBarsPerCategory;
        int                                    maxPreferredCategoryAxisStride;


        // Infinite starting values make any cell's finite range replace them. Cells with primary
        // ranges [0, 50] and [-10, 30] give a shared range of [-10, 50].
        responseAxisMin = Double.POSITIVE_INFINITY;
        responseAxisMax = Double.NEGATIVE_INFINITY;
        response2AxisMin = Double.POSITIVE_INFINITY;
        response2AxisMax = Double.NEGATIVE_INFINITY;
        maxRow = -1;
        maxColumn = -1;
        // maxBarsPerCategory never drops below 1, and the stride never drops below 0.
        maxBarsPerCategory = 1;
        maxPreferredCategoryAxisStride = 0;

        for (ii = cells.size()-1; ii >= 0; --ii) {
            BarLineChartCell                   blcc;

            blcc = (BarLineChartCell)cells.get(ii);
            if (blcc.getResponseAxisRangeMin() < responseAxisMin) {
                responseAxisMin = blcc.getResponseAxisRangeMin();
            }
            if (blcc.getResponseAxisRangeMax() > responseAxisMax) {
                responseAxisMax = blcc.getResponseAxisRangeMax();
            }
            if (blcc.getResponse2AxisRangeMin() < response2AxisMin) {
                response2AxisMin = blcc.getResponse2AxisRangeMin();
            }
            if (blcc.getResponse2AxisRangeMax() > response2AxisMax) {
                response2AxisMax = blcc.getResponse2AxisRangeMax();
            }
            if (blcc.getMaxBarsPerCategory() > maxBarsPerCategory) {
                maxBarsPerCategory = blcc.getMaxBarsPerCategory();
            }
            if (blcc.getPreferredCategoryAxisStride() > maxPreferredCategoryAxisStride) {
                maxPreferredCategoryAxisStride = blcc.getPreferredCategoryAxisStride();
            }
            if (maxRow < blcc.getRow()) {
                maxRow = blcc.getRow();
            }
            if (maxColumn < blcc.getColumn()) {
                maxColumn = blcc.getColumn();
            }
        }
        // Highest row and column indexes over all cells, or -1 each when no cells were created.
        barLineChartCellModel.setMaxRow(new Integer(maxRow));
        barLineChartCellModel.setMaxColumn(new Integer(maxColumn));

        // The stride needs a second pass because the maximum is known only after every cell has
        // been seen.
        for (ii = cells.size()-1; ii >= 0; --ii) {
            BarLineChartCell                   blcc;

            blcc = (BarLineChartCell)cells.get(ii);
            blcc.setMaxPreferredCategoryAxisStride(maxPreferredCategoryAxisStride);
        }
        barLineChartCellModel.setMaxBarsPerCategory(new Integer(maxBarsPerCategory));


        // The primary axis is configured only when bar or line variables exist; otherwise its
        // model keeps cell count 0 and no mapper.
        if (barVariableArray != null || lineVariableArray != null) {
            responseAxisCellModel.setLocale(dataSource.getLocale());
            ContinuousRangeToNumericMapper         responseAxisMapper;

            // The mapper input covers the union of all cells' primary ranges, so every panel
            // shares one scale.
            responseAxisMapper = new ContinuousRangeToNumericMapper();
            responseAxisMapper.setInputMin(responseAxisMin);
            responseAxisMapper.setInputMax(responseAxisMax);

            int cft_bar;
            int cft_line;

            // Computed format states decide the axis format. When every present group is in state
            // 0, the format comes from the variables; when every present group is in state 2, the
            // axis gets format compute policy 2. A mix of states sets neither.
            cft_bar = dataSource.getComputedFormatState(matrixModel.getBarRole());
            cft_line = dataSource.getComputedFormatState(matrixModel.getLineRole());

            if (barVariableArray != null && lineVariableArray != null) {
              if ((cft_bar == 0) &&
                  (cft_line == 0)) {

                responseAxisMapper.setFormat(GTKUtil.getAxisFormat(barVariableArray, lineVariableArray));
              }
              else {
                if ((cft_bar == 2) &&
                    (cft_line == 2)) {
                  responseAxisCellModel.setFormatComputePolicy(
                    new Integer(2));
                }
              }
            }
            else if (barVariableArray != null) {
              if (cft_bar == 0) {
                responseAxisMapper.setFormat(GTKUtil.getAxisFormat(barVariableArray));
              }
              else {
                if (cft_bar == 2) {
                  responseAxisCellModel.setFormatComputePolicy(
                    new Integer(2));
                }
              }
            }
            else if (lineVariableArray != null) {
              if (cft_line == 0) {
                responseAxisMapper.setFormat(GTKUtil.getAxisFormat(lineVariableArray));
              }
              else {
                if (cft_line == 2) {
                  responseAxisCellModel.setFormatComputePolicy(
                    new Integer(2));
                }
              }
            }
            AxisModel responseAxisModel;
            responseAxisModel = barLineChartModel.getResponseAxisModel();
            responseAxisCellModel.setAxisModel(responseAxisModel);
            // Vertical charts place the response axis "North" and apply the row-based value limit;
            // horizontal charts use "East" and the column-based limit.
            if (isVerticalOrientation) {
                responseAxisCellModel.setAxisOrientation("North");
                responseAxisCellModel.setCellCount(new Integer(rowCount));
                responseAxisCellModel.setMaximumValueCount(maxVertCount);
            }
            else {
                responseAxisCellModel.setAxisOrientation("East");
                responseAxisCellModel.setCellCount(new Integer(columnCount));
                responseAxisCellModel.setMaximumValueCount(maxHorzCount);
            }
            responseAxisCellModel.setReferenceLinesVisible(Boolean.TRUE);
            responseAxisCellModel.setMapper(responseAxisMapper);

            responseAxisCellModel.setDepth(depth);
            responseAxisCellModel.setMargin(categoryAxisCellModel.getMargin());
            responseAxisCellModel.setAntialiasedGraphics(antialias);
            responseAxisCellModel.setAntialiasedText(antialiasText);

            // The parameters must be computed before they are read: vertical charts take the left
            // outer margin from the response adjustment, horizontal ones take the bottom from the
            // category adjustment.
            responseAxisCellModel.computeParameters(channel);

            if (isVerticalOrientation) {
                outerMargin.left = responseAxisCellModel.getResAxisAdj().intValue();
            }
            else {
                outerMargin.bottom = responseAxisCellModel.getCatAxisAdj().intValue();
            }
            responseAxisCellModel.setPrimary(Boolean.TRUE);

            if (isVerticalOrientation) {
                // Axis cells are made per row leaf in vertical charts and per column leaf in
                // horizontal ones; their number then becomes the axis cell count. With 6 chart
                // cells and 2 axis cells, the category count becomes 3.
                axisCells = addRowTabletCellComponents(new DependentAxisCellFactory(), responseAxisCellModel, null, responseAxisCellModel.getPrimary());
            }
            else {
                axisCells = addColumnTabletCellComponents(new DependentAxisCellFactory(), responseAxisCellModel, null, responseAxisCellModel.getPrimary());
            }
            responseAxisCellModel.setCellCount(new Integer(axisCells.size()));
            categoryAxisCellModel.setCellCount(new Integer(cells.size() / axisCells.size()));
        }

        // The secondary axis repeats the primary steps for bar2 and line2 variables, using the
        // secondary range, formats and baseline and the right or top outer margin.
        if (bar2VariableArray != null || line2VariableArray != null) {
            response2AxisCellModel.setLocale(dataSource.getLocale());
            ContinuousRangeToNumericMapper         response2AxisMapper;

            response2AxisMapper = new ContinuousRangeToNumericMapper();
            response2AxisMapper.setInputMin(response2AxisMin);
            response2AxisMapper.setInputMax(response2AxisMax);

            int cft_bar2;
            int cft_line2;

            cft_bar2 = dataSource.getComputedFormatState(matrixModel.getBar2Role());
            cft_line2 = dataSource.getComputedFormatState(matrixModel.getLine2Role());

            if (bar2VariableArray != null && line2VariableArray != null) {
              if ((cft_bar2 == 0) &&
                  (cft_line2 == 0)) {

                response2AxisMapper.setFormat(GTKUtil.getAxisFormat(bar2VariableArray, line2VariableArray));
              }
              else {
                if ((cft_bar2 == 2) &&
                    (cft_line2 == 2)) {
                  response2AxisCellModel.setFormatComputePolicy(
                    new Integer(2));
                }
              }
            }
            else if (bar2VariableArray != null) {
              if (cft_bar2 == 0) {
                response2AxisMapper.setFormat(GTKUtil.getAxisFormat(bar2VariableArray));
              }
              else {
                if (cft_bar2 == 2) {
                  response2AxisCellModel.setFormatComputePolicy(
                    new Integer(2));
                }
              }
            }
            else if (line2VariableArray != null) {
              if (cft_line2 == 0) {
                response2AxisMapper.setFormat(GTKUtil.getAxisFormat(line2VariableArray));
              }
              else {
                if (cft_line2 == 2) {
                  response2AxisCellModel.setFormatComputePolicy(
                    new Integer(2));
                }
              }
            }
            AxisModel response2AxisModel;
            response2AxisModel = barLineChartModel.getResponse2AxisModel();
            response2AxisCellModel.setAxisModel(response2AxisModel);
            if (isVerticalOrientation) {
                response2AxisCellModel.setAxisOrientation("North");
                response2AxisCellModel.setCellCount(new Integer(rowCount));
                response2AxisCellModel.setMaximumValueCount(maxVertCount);
            }
            else {
                response2AxisCellModel.setAxisOrientation("East");
                response2AxisCellModel.setCellCount(new Integer(columnCount));
                response2AxisCellModel.setMaximumValueCount(maxHorzCount);
            }
            response2AxisCellModel.setReferenceLinesVisible(Boolean.TRUE);
            response2AxisCellModel.setMapper(response2AxisMapper);

            response2AxisCellModel.setPrimary(Boolean.FALSE);
            response2AxisCellModel.setDepth(depth);
            response2AxisCellModel.setAntialiasedGraphics(antialias);
            response2AxisCellModel.setAntialiasedText(antialiasText);
            response2AxisCellModel.setMargin(categoryAxisCellModel.getMargin());
            if (response2AxisCellModel != null) {
                response2AxisCellModel.computeParameters(channel);
                // When both a primary and a secondary group are valid, the secondary axis takes
                // the primary's value count and computes secondary parameters, so both axes show
                // the same number of values.
                if (responseAxisCellModel != null && (barValid||lineValid) && (bar2Valid||line2Valid)) {
                    response2AxisCellModel.setValueCount(responseAxisCellModel.getValueCount());
                    response2AxisCellModel.computeSecondaryParameters(channel);
                }
            }

            if (isVerticalOrientation) {
                // Vertical charts take the right outer margin from the secondary response
                // adjustment; horizontal ones take the top from its category adjustment.
                outerMargin.right = response2AxisCellModel.getResAxisAdj().intValue();
            }
            else {
                outerMargin.top = response2AxisCellModel.getCatAxisAdj().intValue();
            }
            response2AxisCellModel.setPrimary(Boolean.FALSE);
            barLineChartCellModel.setResponse2AxisCellModel(response2AxisCellModel);

            if (isVerticalOrientation) {
                axis2Cells = addRowTabletCellComponents(new DependentAxisCellFactory(), response2AxisCellModel, null, response2AxisCellModel.getPrimary());
            }
            else {
                axis2Cells = addColumnTabletCellComponents(new DependentAxisCellFactory(), response2AxisCellModel, null, response2AxisCellModel.getPrimary());
            }
            response2AxisCellModel.setCellCount(new Integer(axis2Cells.size()));

            // The secondary axis sets the category cell count only when no primary axis cells
            // exist.
            if (axisCells == null) {
                categoryAxisCellModel.setCellCount(new Integer(cells.size() / axis2Cells.size()));
            }
        }

        double                                 tallestOutsideHeight;
        double                                 longestOutsideLength;
        tallestOutsideHeight = 0.0;
        longestOutsideLength = 0.0;

        Variable[]                             outsideBarLabelVariableArray;
        Variable[]                             insideBarLabelVariableArray;
        Variable[]                             outsideMarkerLabelVariableArray;

        outsideBarLabelVariableArray = dataSource.getVariable(matrixModel.getOutsideBarLabelRole());
        insideBarLabelVariableArray = dataSource.getVariable(matrixModel.getInsideBarLabelRole());
        outsideMarkerLabelVariableArray = dataSource.getVariable(matrixModel.getOutsideMarkerLabelRole());

        // One accumulator serves three measurements: outside bar labels, inside bar labels and
        // outside marker labels. _reset clears only the longest width and label, so the tallest
        // height carries over, and the inside pass (height off) leaves it alone. The final tallest
        // label is therefore the tallest over outside bar and marker labels.
        DataLabelSize dataLabelSize;
        dataLabelSize = new DataLabelSize();
        if (_calcDataLabelSize(channel,
                               barLineChartModel.getOutsideBarLabelContent(),
                               barLineChartModel.getOutsideBarLabelTextStyle().getFont(),
                               dataLabelSize,
                               barVariableArray,
                               bar2VariableArray,
                               outsideBarLabelVariableArray,
                               matrixModel,
                               true)) {
            barLineChartCellModel.setLongestOutsideBarLabel(dataLabelSize.longestLabel);
            // Only outside labels affect the margins, so the inside measurement below updates just
            // the longest inside label.
            tallestOutsideHeight = Math.max(dataLabelSize.tallestHeight, tallestOutsideHeight);
            longestOutsideLength = Math.max(dataLabelSize.longestLength, longestOutsideLength);
        }
        _reset(dataLabelSize);
        if (_calcDataLabelSize(channel,
                               barLineChartModel.getInsideBarLabelContent(),
                               barLineChartModel.getInsideBarLabelTextStyle().getFont(),
                               dataLabelSize,
                               barVariableArray,
                               bar2VariableArray,
                               insideBarLabelVariableArray,
                               matrixModel,
                               false)) {
            barLineChartCellModel.setLongestInsideBarLabel(dataLabelSize.longestLabel);
        }
        _reset(dataLabelSize);
        if (_calcDataLabelSize(channel,
                               barLineChartModel.getOutsideMarkerLabelContent(),
                               barLineChartModel.getOutsideMarkerLabelTextStyle().getFont(),
                               dataLabelSize,
                               lineVariableArray,
                               line2VariableArray,
                               outsideMarkerLabelVariableArray,
                               matrixModel,
                               true)) {
            barLineChartCellModel.setLongestOutsideMarkerLabel(dataLabelSize.longestLabel);
            tallestOutsideHeight = Math.max(dataLabelSize.tallestHeight, tallestOutsideHeight);
            longestOutsideLength = Math.max(dataLabelSize.longestLength, longestOutsideLength);
        }
        barLineChartCellModel.setTallestOutsideLabel(dataLabelSize.tallestLabel);

        int fontSize;

        // The response axis cell model is always set by this point, so the primary value font size
        // is the one used.
        fontSize = (responseAxisCellModel != null) ?
                   responseAxisCellModel.getAxisModel().getValueTextStyle().getFont().getSize() : response2AxisCellModel.getAxisModel().getValueTextStyle().getFont().getSize();

        int minMarginHeight;
        int minMarginWidth;
        // Each minimum is the larger of the outside label size plus the spacer and half the font
        // size. A tallest label of 12.4 plus a spacer of 8 gives 20, which beats 10/2 = 5.
        minMarginHeight = Math.max((int)tallestOutsideHeight+DATA_LABEL_SPACER_Y, fontSize/2);
        minMarginWidth = Math.max((int)longestOutsideLength+DATA_LABEL_SPACER_X, fontSize/2);
        int lineResponseCount;
        int line2ResponseCount;
        lineResponseCount = (lineVariableArray != null) ? lineVariableArray.length : 0;
        line2ResponseCount = (line2VariableArray != null) ? line2VariableArray.length : 0;
        // With line variables, half of the largest marker size over all marker styles is added;
        // marker sizes of 7 and 9 pixels add 4 to both minimums.
        if (lineResponseCount + line2ResponseCount > 0) {
            boolean markers;
            int markerSize;
            markers = barLineChartModel.isMarkerEnabled();
            markerSize = 0;
            if (markers) {
                MarkerStyle[] styles = matrixModel.getGraphModel().getDataElementStyles().getMarkerStyles();
                for (int i = 0; i < styles.length; i++) {
                    BaseLength gl = styles[i].getSize();
                    markerSize=(int)Math.max(markerSize, gl.getMagnitude("px"));
                }
            }
            minMarginHeight+=markerSize/2;
            minMarginWidth+=markerSize/2;

        }
        boolean extendToMargin;
        boolean extendToEndMargin;
        boolean extendToStartMargin;

        // The primary axis extends to both margins when there are no bar variables, or when its
        // range crosses the baseline. It extends to the start only when the whole range lies below
        // the baseline, and to the end otherwise. With baseline 0, [-5, 20] gives both, [-5, -1]
        // gives start and [2, 20] gives end.
        extendToMargin = false;
        extendToEndMargin = false;
        extendToStartMargin = false;
        if (responseAxisCellModel != null) {
            double baseValue;
            baseValue = barLineChartModel.getResponseAxisBaselineModel().getPosition();

            if (barVariableArray == null && bar2VariableArray == null) {
                extendToMargin = true;
            }
            else if (responseAxisMin < baseValue) {
                if (responseAxisMax > baseValue) {
                    extendToMargin = true;
                }
                else {
                    extendToStartMargin = true;
                }
            }
            else {
                extendToEndMargin = true;
            }
        }
        // Unless both margins are already chosen, the secondary range is merged in: a range below
        // the baseline that meets a primary end choice or crosses its baseline gives both, and a
        // range above the baseline that meets a primary start choice also gives both. Primary [2,
        // 20] with secondary [-3, -1] ends with both margins.
        if (response2AxisCellModel != null) {
            if (!extendToMargin) {
                double baseValue;
                baseValue = barLineChartModel.getResponse2AxisBaselineModel().getPosition();

                if (response2AxisMin < baseValue) {
                    if (extendToEndMargin || (response2AxisMax > baseValue)) {
                        extendToMargin = true;
                        extendToEndMargin = false;
                        extendToStartMargin = false;
                    }
                    else {
                        extendToStartMargin = true;
                    }
                }
                else {
                    if (extendToStartMargin) {
                        extendToMargin = true;
                        extendToEndMargin = false;
                        extendToStartMargin = false;
                    }
                    else {
                        extendToEndMargin = true;
                    }

                }
            }
            // The flags are given to the secondary model here and to the primary model afterwards,
            // so both axes end with the same merged choice.
            response2AxisCellModel.setExtendToEndMargin(new Boolean(extendToEndMargin));
            response2AxisCellModel.setExtendToStartMargin(new Boolean(extendToStartMargin));
            response2AxisCellModel.setExtendToMargin(new Boolean(extendToMargin));

            Dimension minMargin;
            // The Dimension returned by the model is written in place: vertical charts set its
            // height, horizontal ones its width. The preferred margin is then raised to at least
            // the minimum.
            minMargin = response2AxisCellModel.getMinimumMargin();
            if (isVerticalOrientation) {
                minMargin.height = minMarginHeight;
            }
            else {
                minMargin.width = minMarginWidth;
            }

            Dimension prefMargin;
            prefMargin = response2AxisCellModel.getPreferredMargin();
            prefMargin.width = Math.max(prefMargin.width, minMargin.width);
            prefMargin.height = Math.max(prefMargin.height, minMargin.height);
        }
        if (responseAxisCellModel != null) {
            responseAxisCellModel.setExtendToEndMargin(new Boolean(extendToEndMargin));
            responseAxisCellModel.setExtendToStartMargin(new Boolean(extendToStartMargin));
            responseAxisCellModel.setExtendToMargin(new Boolean(extendToMargin));
            Dimension minMargin;
            minMargin = responseAxisCellModel.getMinimumMargin();
            if (isVerticalOrientation) {
                minMargin.height = minMarginHeight;
            }
            else {
                minMargin.width = minMarginWidth;
            }

            Dimension prefMargin;
            prefMargin = responseAxisCellModel.getPreferredMargin();
            prefMargin.width = Math.max(prefMargin.width, minMargin.width);
            prefMargin.height = Math.max(prefMargin.height, minMargin.height);
        }

        int                                    frameVisibilityPolicy;

        // Frame policy AUTO shows the frame only when the matrix has row or column variables.
        // ON always shows it, and any other value hides it.
        frameVisibilityPolicy = matrixModel.getGraphModel().getFrameLineStyle().getVisibilityPolicy();
        if (frameVisibilityPolicy == GraphConstants.AUTO) {
            Boolean vis;
            vis = ((dataSource.getVariable(matrixModel.getColumnRole()) == null) &&
                   (dataSource.getVariable(matrixModel.getRowRole()) == null)) ? Boolean.FALSE : Boolean.TRUE;
            barLineChartCellModel.setFrameVisible(vis);
        }
        else {
            barLineChartCellModel.setFrameVisible(frameVisibilityPolicy == GraphConstants.ON ? Boolean.TRUE : Boolean.FALSE);
        }

        // colorMapper stays null except for a relational string style-by legend, whose mapper is
        // stored in the cell model at the end.
        ColorMapper colorMapper = null;
        DataElementStyles                      dataElementStyles;

        dataElementStyles = matrixModel.getGraphModel().getDataElementStyles();
        // Style maps and legends are built only when at least one fill style exists; otherwise the
        // cell model gets no style maps and no legend is added.
        if (dataSource != null && dataElementStyles != null && dataElementStyles.getFillStyles() != null && dataElementStyles.getFillStyles().length >= 1) {
            FillStyle[]                        fillStyles;
            StrokeLineStyle[]                  lineStyles;
            MarkerStyle[]                      markerStyles;
            Color[]                            cycleColors;

            fillStyles = dataElementStyles.getFillStyles();
            lineStyles = dataElementStyles.getLineStyles();
            markerStyles = dataElementStyles.getMarkerStyles();
            cycleColors = dataElementStyles.getDiscreteFillColors();

            Color                              barOutlineColor;
            LineStyle                             markerOutline;
            int                                barResponseCount;
            int                                bar2ResponseCount;
            int                                lineResponseCount1;
            int                                line2ResponseCount1;
            int                                totalVariableCount;

            // Outline policy OFF gives a fully transparent outline through Color(0, true).
            barOutlineColor = (dataElementStyles.getOutlineLineStyle().getVisibilityPolicy() == GraphConstants.OFF) ?
                              new Color(0,true) : dataElementStyles.getOutlineLineStyle().getColor();
            markerOutline = dataElementStyles.getOutlineLineStyle();
            // Unless the policy is ON, markers get a new invisible outline style. The shared
            // outline style object is not modified.
            if (markerOutline.getVisibilityPolicy() != GraphConstants.ON) {
                markerOutline = new LineStyle();
                markerOutline.setColor(INVISIBLE_COLOR);
            }
            // These counts include null entries and set the slot layout of the multi-response
            // legend.
            barResponseCount = (barVariableArray != null) ? barVariableArray.length : 0;
            bar2ResponseCount = (bar2VariableArray != null) ? bar2VariableArray.length : 0;
            lineResponseCount1 = (lineVariableArray != null) ? lineVariableArray.length : 0;
            line2ResponseCount1 = (line2VariableArray != null) ? line2VariableArray.length : 0;

            totalVariableCount = barResponseCount + lineResponseCount1 +
                                 bar2ResponseCount + line2ResponseCount1;

            StringVariable                     subgroupVariable;
            Variable                           styleByVariable;

            subgroupVariable = (StringVariable)dataSource.getVariable(matrixModel.getSubgroupRole(),0);
            styleByVariable = dataSource.getVariable(matrixModel.getStyleByRole(),0);

            // A string style-by variable that comes from a numeric base is replaced by a sorted
            // unique string variable with the base's label, so styles and legend entries follow
            // numeric order.
            if(styleByVariable instanceof StringVariable) {
                Variable v = dataSource.getBaseVariable((StringVariable)styleByVariable);
                if (v != null) {
                    styleByVariable = GTKUtil.newSortedUniqueStringVariable((NumericVariable)v);
                    styleByVariable.setLabel(v.getLabel());
                }
            }

            // The style-by branch runs when a subgroup exists, or when there are fewer than two
            // responses and a style-by variable. One bar with a style-by variable takes it, while
            // two bars with no subgroup go to the multi-response legend. A subgroup with no
            // style-by variable matches neither type test and builds nothing.
            if ((subgroupVariable != null ||
                 (totalVariableCount < 2 && styleByVariable != null))) {
                Hashtable                          value2FillStyle;
                Hashtable                          value2LineStyle;
                Hashtable                          value2MarkerStyle;

                value2FillStyle = null;
                value2LineStyle = null;
                value2MarkerStyle = null;

                if (styleByVariable instanceof StringVariable) {
                    boolean                        markerOn;
                    boolean                        lineOn;
                    boolean                        fillOn;

                    // Fill counts as on whenever bars exist, or when lines exist with area fill;
                    // markers and lines need line variables and the matching chart setting.
                    markerOn = (lineResponseCount1+line2ResponseCount1>0) && barLineChartModel.isMarkerEnabled();
                    lineOn = (lineResponseCount1+line2ResponseCount1>0) && barLineChartModel.isInterpolationEnabled();
                    fillOn = (barResponseCount+bar2ResponseCount>0) || ((lineResponseCount1+line2ResponseCount1>0) && barLineChartModel.isFillAreaEnabled());

                    Component com;
                    com = this;
                    // Walks up the parent chain to the nearest Graph for its action provider;
                    // outside a Graph the provider stays null.
                    while (com != null && !(com instanceof Graph)) {
                        com = com.getParent();
                    }
                    SwingActionProvider actionProvider;
                    actionProvider = null;
                    if (com instanceof Graph) {
                        actionProvider = ((Graph)com).getActionProvider();
                    }
                    FillStyle backgroundFillStyle;
                    backgroundFillStyle = matrixModel.getBarLineChartModel().getLegendModel().getBackgroundFillStyle();
                    Color backgroundColor;
                    // The legend background colour is passed only when the background fill is
                    // visible.
                    backgroundColor = backgroundFillStyle.isVisible()? backgroundFillStyle.getSolidFillColor(): null;
                    ValuePane.MultiStyleValueComponentFactory
                                                   valueFactory;

                    valueFactory = null;

                    // For subgroups in OLAP data, the style maps come from the multi-style
                    // factory over the subgroup tree and are copied into new tables. In every
                    // other case styles are cycled by unique-value index.
                    if((subgroupVariable != null) &&
                       (dataSource.getDataStructure() == VariableFactory.OLAP)) {

                        valueFactory = Util.createMultiStyleValueComponentFactory(getSubgroupValueTree(),
                           matrixModel.getBarLineChartModel().getLegendModel().getValueTextStyle(),
                           dataElementStyles, fillOn, markerOn, lineOn,
                           dataSource.getDataSourceSelectionModel(), actionProvider,
                           (StringVariable)styleByVariable, 1, this,
                           backgroundColor, channel);
                        // The factory's maps are copied into new Hashtables, so the cell model
                        // does not hold the factory's own tables.
                        value2FillStyle = (valueFactory.getValue2FillStyleMap() != null) ? new Hashtable(valueFactory.getValue2FillStyleMap()) : null;
                        value2LineStyle = (valueFactory.getValue2LineStyleMap() != null) ? new Hashtable(valueFactory.getValue2LineStyleMap()) : null;
                        value2MarkerStyle = (valueFactory.getValue2MarkerStyleMap() != null) ? new Hashtable(valueFactory.getValue2MarkerStyleMap()) : null;
                    }
                    else {
                        int vc;
                        vc = styleByVariable.getUniqueValueCount();
                        value2FillStyle = fillOn ? new Hashtable(vc) : null;
                        value2LineStyle = lineOn ? new Hashtable(vc) : null;
                        // A marker map is also kept when only lines are on, because the legend
                        // loop below reads each value's interpolation from its marker style.
                        value2MarkerStyle = ((markerOn || lineOn) ? new Hashtable(vc) : null);
                        for (ii = 0; ii < vc; ++ii) {
                            FillStyle                fillStyle;
                            LineStyle                   lineStyle;
                            MarkerStyle                 markerStyle;

                            // The unique-value index picks the cycled fill, line and marker
                            // styles, so value 0 takes the first style or colour, value 1 the
                            // next, and so on.
                            fillStyle = (value2FillStyle != null) ? Util.newCycledFillStyle(fillStyles, cycleColors, ii) : null;
                            lineStyle = (value2LineStyle != null) ? Util.newCycledLineStyle(lineStyles, cycleColors, ii) : null;
                            markerStyle = (value2MarkerStyle != null) ? Util.newCycledMarkerStyle(markerStyles, cycleColors, ii) : null;
                            Object key;
                            key = null;
                            try {
                                key = ((StringVariable)styleByVariable).uniqueValue.getValue(ii);
                            }
                            catch (MissingValueException e) {
                                key = e.getMissingValue();
                            }
                            if (value2FillStyle != null) value2FillStyle.put(key, fillStyle);
                            if (value2LineStyle != null) value2LineStyle.put(key, lineStyle);
                            if (value2MarkerStyle != null) value2MarkerStyle.put(key, markerStyle);
                        }
                    }
                    barLineChartCellModel.setValueToFillStyle(value2FillStyle);
                    barLineChartCellModel.setValueToLineStyle(value2LineStyle);
                    barLineChartCellModel.setValueToMarkerStyle(value2MarkerStyle);

                    LegendCellModel                legendCellModel;

                    legendCellModel = new LegendCellModel();
                    legendCellModel.setLegendModel(matrixModel.getBarLineChartModel().getLegendModel());
                    legendCellModel.setAntialiasedGraphics(antialias);
                    legendCellModel.setAntialiasedText(antialiasText);
                    // Marker-enabled legends use the marker outline chosen above, which is
                    // invisible unless the outline policy is ON; other legends use the raw outline
                    // style.
                    legendCellModel.setMarkerOutlineLineStyle(markerOn ? markerOutline : dataElementStyles.getOutlineLineStyle());
                    legendCellModel.setDefaultLabel(styleByVariable.getLabel());
                    legendCellModel.setTitleMarker(drillMarker);
                    // Fill-only legends take colours from the fill styles; every other mix takes
                    // them from the marker styles, and a marker-only legend also maps each value
                    // to a marker symbol.
                    if (fillOn && !lineOn && !markerOn) {
                        legendCellModel.setMapper(GTKUtil.newStringToColorMapper(styleByVariable, fillStyles, cycleColors, null));
                    }
                    else {
                        legendCellModel.setMapper(GTKUtil.newStringToColorMapper(styleByVariable, markerStyles, cycleColors, null));
                        if (markerOn && !fillOn && !lineOn) {

                            legendCellModel.setMarkerMapper(GTKUtil.newStringToNumberMapper(styleByVariable, markerStyles, null));
                        }
                    }
                    int                            placement;

                    // Placement 10200 is replaced by 5 before use. Placements 7 and 3 get
                    // orientation 1, and every other placement gets 0.
                    placement = matrixModel.getBarLineChartModel().getLegendModel().getPlacement();
                    if (placement == 10200) {
                        placement = 5;
                    }
                    legendCellModel.setOrientation(new Integer((placement != 7 && placement != 3) ? 0 : 1));

                    legendCellModel.setPlacement(new Integer(placement));

                    // Data that is not relational gets a hierarchical legend over the subgroup
                    // tree, using the multi-style factory (null outside the OLAP subgroup case).
                    // Relational data gets a flat legend, whose mapper also becomes the cell
                    // model's colour mapper.
                    if(dataSource.getDataStructure() != VariableFactory.RELATIONAL){
                        HierarchicalLegendCell legendCell;
                        legendCell = new HierarchicalLegendCell(getSubgroupValueTree(), legendCellModel,valueFactory,actionProvider,3,channel);
                        styleByLegend = legendCell;
                        addLegend(legendCell, placement);
                    }
                    else {
                        styleByLegend = new LegendCell(legendCellModel, channel);
                        addLegend(styleByLegend, placement);
                        colorMapper = legendCellModel.getMapper();
                    }
                    int vc;
                    vc = styleByVariable.getUniqueValueCount();
                    // Composite legend markers are needed when lines are on, or when both fill and
                    // markers are on: fill plus markers gives 2 > 1, while fill alone gives no
                    // custom markers.
                    if (lineOn || (fillOn?1:0)+(markerOn?1:0) > 1) {
                        Channel                    ch;

                        ch = styleByLegend.getJLegendChannel();
                        Integer[]                  cm;

                        cm = new Integer[vc];
                        GTKUtil.LineAttributes            la;

                        la = null;
                        for (ii = 0; ii < vc; ++ii) {
                            LineStyle                 ls;
                            FillStyle              fs;
                            int                    symbol;
                            Object                 key;

                            ls = null;
                            fs = null;
                            symbol = -1;
                            key = null;

                            try {
                                key = ((StringVariable)styleByVariable).uniqueValue.getValue(ii);
                            }
                            catch (MissingValueException e) {
                                key = e.getMissingValue();
                            }

                            if (markerOn) {
                                MarkerStyle             ms;

                                ms = (MarkerStyle)value2MarkerStyle.get(key);
                                // A hidden marker style gives symbol -1, which keeps the entry
                                // free of a marker symbol.
                                symbol = ms.isVisible() ? ms.getSymbol() : -1;
                            }
                            if (lineOn) {
                                MarkerStyle             ms;

                                ms = (MarkerStyle)value2MarkerStyle.get(key);
                                ls = (StrokeLineStyle)value2LineStyle.get(key);
                                // Line stipple is applied only when the line style's policy is not
                                // OFF and the marker's interpolation is not 40000. Otherwise la
                                // is cleared, so an earlier value's stipple is not reused.
                                if (ls.getVisibilityPolicy() != GraphConstants.OFF &&
                                    ms != null && ms.getInterpolation() != 40000) {
                                    la = GTKUtil.getLineAttributes((StrokeLineStyle)ls);
                                }
                                else {
                                    la = null;
                                }
                            }
                            if (fillOn) {
                                fs = (FillStyle)value2FillStyle.get(key);
                            }

                            if (la != null) {
                                // With line attributes, the custom marker also carries the stipple
                                // pattern, stipple factor and the line style's colour; otherwise
                                // it has only symbol, fill and the bar outline colour.
                                cm[ii] =  new Integer(ch.addCustomMarker(new CustomMarker(ch, symbol, fs, barOutlineColor, la.stipplePattern, la.stippleFactor, ls.getColor())));
                            }
                            else {
                                cm[ii] =  new Integer(ch.addCustomMarker(new CustomMarker(ch, symbol, fs, barOutlineColor)));
                            }
                        }
                        // The registered marker ids are mapped back to the style-by values, in the
                        // same unique-value order as the loop.
                        styleByLegend.setMarkerMapper(GTKUtil.newStringToNumberMapper(styleByVariable, cm, null));
                    }
                }
                else if (styleByVariable instanceof NumericVariable) {
                    double                         min;
                    double                         max;
                    double                         baseline;

                    // Legend bounds and baseline come from the legend model, where NaN means "not
                    // set"; the branches below fill in and order whatever is missing.
                    min = matrixModel.getBarLineChartModel().getLegendModel().getMinimum();
                    max = matrixModel.getBarLineChartModel().getLegendModel().getMaximum();
                    baseline = matrixModel.getBarLineChartModel().getLegendModel().getBaseline();
                    // With neither bound set, the data range is used. A NaN baseline becomes the
                    // midpoint (data [10, 30] gives 20); a set baseline widens the range to
                    // include it, and symmetric mode extends the shorter side. Data [0, 10] with
                    // baseline 8 gives v1 = 2 and v2 = 8, so max becomes 16.
                    if (Double.isNaN(min) && Double.isNaN(max)) {
                        min = ((NumericVariable)styleByVariable).getMin();
                        max = ((NumericVariable)styleByVariable).getMax();
                        if (Double.isNaN(baseline)) {
                            baseline = (max-min)/2.0+min;
                        }
                        else {
                            if (baseline < min) {
                                min = baseline;
                            }
                            else if (baseline > max) {
                                max = baseline;
                            }
                            if (matrixModel.getBarLineChartModel().getLegendModel().isSymmetricEnabled()) {
                                double v1;
                                double v2;
                                v1 = max - baseline;
                                v2 = baseline - min;
                                if (v1 > v2) {
                                    min = baseline - v1;
                                }
                                else if (v2 > v1) {
                                    max = baseline + v2;
                                }
                            }
                        }
                    }
                    else if (Double.isNaN(min)) {
                        // With only the minimum unset, the data minimum is used, the baseline is
                        // clamped down to max, and a max below the data minimum pulls min down to
                        // it: max 5 with data minimum 8 gives [5, 5].
                        min = ((NumericVariable)styleByVariable).getMin();
                        if (!Double.isNaN(baseline) && baseline > max) {
                            baseline = max;
                        }
                        if (max < min) {
                            min = max;
                        }
                    }
                    else if (Double.isNaN(max)) {
                        // With only the maximum unset, the data maximum is used, the baseline is
                        // clamped up to min, and a min above the data maximum raises max to it.
                        max = ((NumericVariable)styleByVariable).getMax();
                        if (!Double.isNaN(baseline) && baseline < min) {
                            baseline = min;
                        }
                        if (min > max) {
                            max = min;
                        }
                    }
                    else {
                        // With both bounds set, they are swapped when reversed and a set baseline
                        // is clamped into range: min 50, max 10 and baseline 60 give [10, 50] with
                        // baseline 50.
                        if (min > max) {
                            double t;
                            t = min;
                            min = max;
                            max = t;
                        }
                        if (!Double.isNaN(baseline)) {
                            if (baseline > max) {
                                baseline = max;
                            }
                            else if (baseline < min) {
                                baseline = min;
                            }
                        }
                    }
                    // The stored baseline is still NaN when no baseline was set and only one bound
                    // was missing, since only the both-unset branch fills in a midpoint.
                    barLineChartCellModel.setResultingLegendBaseline(new Double(baseline));

                    Double   normalizedMin;
                    Double   normalizedBaseline;
                    Double   normalizedMax;

                    normalizedMin      = new Double(0);
                    // The baseline is placed on a 0-to-1 scale and is 0 for an empty range: min 0,
                    // max 40 and baseline 10 give 0.25.
                    normalizedBaseline = new Double((max-min==0.0)?0.0:(baseline-min)/(max-min));
                    normalizedMax      = new Double(1);

                    double[]                       rangeValues;
                    Double[]                       normalizedRangeValues;
                    Color[]                        colorScheme;
                    Color                          outOfRangeLowColor;
                    Color                          outOfRangeHighColor;
                    NumericRangeSegment[]             rangeSegments;
                    Color                          outOfRangeColor;

                    rangeValues = null;
                    normalizedRangeValues = null;
                    colorScheme = null;
                    outOfRangeLowColor = null;
                    outOfRangeHighColor = null;
                    rangeSegments = null;
                    outOfRangeColor = null;

                    // Palette 11801 builds a two-colour continuous ramp. 11802 and 11804 build
                    // three discrete segments around the baseline, 11803 and 11805 a three-colour
                    // continuous ramp through the baseline, and 11806 the configured spectrum. Any
                    // other value builds two discrete segments split at the baseline.
                    switch (matrixModel.getBarLineChartModel().getColorPaletteType()) {
                        case 11801:
                            rangeValues = new double[] { min, max };
                            normalizedRangeValues = new Double[] { normalizedMin, normalizedMax };
                            colorScheme = new Color[] { dataElementStyles.getContinuousFillTwoColorStartColor(),
                                                        dataElementStyles.getContinuousFillTwoColorEndColor() };
                            outOfRangeLowColor = dataElementStyles.getContinuousFillTwoColorStartColor();
                            outOfRangeHighColor = dataElementStyles.getContinuousFillTwoColorEndColor();
                            break;

                        case 11802:
                        case 11804:
                            rangeSegments = new NumericRangeSegment[] {
                                new NumericRangeSegment(min, baseline, false, true, dataElementStyles.getContinuousFillThreeColorStartColor()),
                                new NumericRangeSegment(baseline, baseline, false, false, dataElementStyles.getContinuousFillThreeColorNeutralColor()),
                                new NumericRangeSegment(baseline, max, true, false, dataElementStyles.getContinuousFillThreeColorEndColor())
                            };
                            outOfRangeColor = dataElementStyles.getContinuousFillThreeColorNeutralColor();
                            break;

                        case 11803:
                        case 11805:
                            rangeValues = new double[] { min, baseline, max };
                            normalizedRangeValues = new Double[] { normalizedMin, normalizedBaseline, normalizedMax };
                            colorScheme = new Color[] { dataElementStyles.getContinuousFillThreeColorStartColor(),
                                                        dataElementStyles.getContinuousFillThreeColorNeutralColor(),
                                                        dataElementStyles.getContinuousFillThreeColorEndColor() };
                            outOfRangeLowColor = dataElementStyles.getContinuousFillTwoColorStartColor();
                            outOfRangeHighColor = dataElementStyles.getContinuousFillTwoColorEndColor();
                            break;

                        case 11806:
                            ColorPosition[] colorSpectrum;
                            colorSpectrum = dataElementStyles.getContinuousColorSpectrum();
                            rangeValues = new double[colorSpectrum.length];
                            normalizedRangeValues = new Double[colorSpectrum.length];
                            colorScheme = new Color[colorSpectrum.length];
                            double range;
                            range = (max - min);
                            // Spectrum positions are scaled into the legend range: min 10, max 30
                            // and position 0.25 give a colour stop at 15, while the normalized
                            // value stays 0.25.
                            for (int i = 0; i < colorSpectrum.length; i++) {
                                rangeValues[i] = range*colorSpectrum[i].getPosition()+min;
                                normalizedRangeValues[i] = new Double(colorSpectrum[i].getPosition());
                                colorScheme[i] = colorSpectrum[i].getColor();
                            }
                            outOfRangeLowColor = dataElementStyles.getContinuousFillTwoColorStartColor();
                            outOfRangeHighColor = dataElementStyles.getContinuousFillTwoColorEndColor();
                            break;

                        default:
                            rangeSegments = new NumericRangeSegment[] {
                                new NumericRangeSegment(min, baseline, false, true, dataElementStyles.getContinuousFillTwoColorStartColor()),
                                new NumericRangeSegment(baseline, max, false, false, dataElementStyles.getContinuousFillTwoColorEndColor())
                            };
                            outOfRangeColor = dataElementStyles.getContinuousFillThreeColorNeutralColor();
                            break;
                    }

                    LegendCellModel                legendCellModel;

                    legendCellModel = null;
                    // Discrete segments use a range-to-colour mapper and a plain legend model, and
                    // missing values are not replaced. Continuous ramps use a continuous mapper
                    // and a colour-ramp legend that carries the low and high values and the
                    // normalized stops.
                    if (rangeSegments != null) {
                        DiscreteRangeToColorMapper discreteColorMapper;

                        discreteColorMapper = new DiscreteRangeToColorMapper();

                        discreteColorMapper.input.connectFrom(((NumericVariable)styleByVariable).value);
                        discreteColorMapper.setReplaceMissingValues(false);
                        discreteColorMapper.setRangeSegments(rangeSegments);
                        discreteColorMapper.setOutOfRangeColor(outOfRangeColor);

                        barLineChartCellModel.setValueToDiscreteColor(discreteColorMapper);


                        legendCellModel = new LegendCellModel();
                        legendCellModel.setLegendModel(matrixModel.getBarLineChartModel().getLegendModel());
                        legendCellModel.setAntialiasedGraphics(antialias);
                        legendCellModel.setAntialiasedText(antialiasText);
                        legendCellModel.setDefaultLabel(styleByVariable.getLabel());
                        legendCellModel.setTitleMarker(drillMarker);

                        legendCellModel.setMapper(discreteColorMapper);
                    }
                    else {
                        ContinuousRangeToColorMapper   continuousColorMapper;

                        continuousColorMapper = new ContinuousRangeToColorMapper();

                        continuousColorMapper.input.connectFrom(((NumericVariable)styleByVariable).value);
                        continuousColorMapper.setColorSpectrumValues(rangeValues);
                        continuousColorMapper.setColorSpectrumColors(colorScheme);
                        continuousColorMapper.setOutOfRangeHighColor(outOfRangeHighColor);
                        continuousColorMapper.setOutOfRangeLowColor(outOfRangeLowColor);

                        barLineChartCellModel.setValueToContinuousColor(continuousColorMapper);

                        legendCellModel = new ColorRampLegendCellModel();
                        legendCellModel.setLegendModel(matrixModel.getBarLineChartModel().getLegendModel());
                        legendCellModel.setAntialiasedGraphics(antialias);
                        legendCellModel.setAntialiasedText(antialiasText);
                        legendCellModel.setMarkerOutlineLineStyle(matrixModel.getGraphModel().getDataElementStyles().getOutlineLineStyle());
                        legendCellModel.setDefaultLabel(styleByVariable.getLabel());
                        legendCellModel.setTitleMarker(drillMarker);

                        ((ColorRampLegendCellModel)legendCellModel).setLowValue(new Double(min));
                        ((ColorRampLegendCellModel)legendCellModel).setHighValue(new Double(max));
                        ((ColorRampLegendCellModel)legendCellModel).setColors(colorScheme);
                        ((ColorRampLegendCellModel)legendCellModel).setColorValues(normalizedRangeValues);
                    }

                    int                            placement;

                    placement = matrixModel.getBarLineChartModel().getLegendModel().getPlacement();
                    if (placement == 10200) {
                        placement = 5;
                    }
                    legendCellModel.setOrientation(new Integer((placement != 7 && placement != 3) ? 0 : 1));
                    legendCellModel.setPlacement(new Integer(placement));
                    // The numeric style-by legend is always a flat LegendCell, whatever the data
                    // structure, and colorMapper stays null on this path.
                    addLegend(styleByLegend = new LegendCell(legendCellModel, channel), placement);
                }
            }
            else if (totalVariableCount > 1) {
                boolean                            markerOn;
                boolean                            lineOn;
                boolean                            areaFillOn;
                boolean                            barFillOn;
                boolean                            fillOn;

                markerOn = (lineResponseCount1+line2ResponseCount1>0) && barLineChartModel.isMarkerEnabled();
                lineOn = (lineResponseCount1+line2ResponseCount1>0) && barLineChartModel.isInterpolationEnabled();
                areaFillOn = (lineResponseCount1+line2ResponseCount1>0) && barLineChartModel.isFillAreaEnabled();
                barFillOn = (barResponseCount+bar2ResponseCount>0);
                fillOn = barFillOn || areaFillOn;

                FillStyle[]                        variableFillStyles;
                StrokeLineStyle[]                  variableLineStyles;
                int[]                              interpolation;
                MarkerStyle[]                      variableMarkerStyles;
                String[]                           variableNames;

                // Slots are laid out as bars, then bar2, then lines, then line2, through the
                // running offset lastIndex; 2 bars, 1 bar2 and 2 lines use slots 0-1, 2 and 3-4.
                // The slot number is also the style index, so every response gets a different
                // cycled style.
                variableFillStyles = fillOn ? new FillStyle[totalVariableCount] : null;
                variableLineStyles = lineOn ? new StrokeLineStyle[totalVariableCount] : null;
                interpolation = lineOn ? new int[totalVariableCount] : null;
                variableMarkerStyles = (markerOn || lineOn) ? new MarkerStyle[totalVariableCount] : null;
                variableNames = new String[totalVariableCount];

                for (ii = 0; ii < barResponseCount; ++ii) {
                    if (barVariableArray[ii] != null) {
                        variableNames[ii] = barVariableArray[ii].getLabel();
                        variableFillStyles[ii] = Util.newCycledFillStyle(fillStyles, cycleColors, ii);
                    }
                }
                int                                lastIndex;

                lastIndex = barResponseCount;
                for (ii = 0; ii < bar2ResponseCount; ++ii) {
                    if (bar2VariableArray[ii] != null) {
                        variableNames[ii+lastIndex] = bar2VariableArray[ii].getLabel();
                        variableFillStyles[ii+lastIndex] = Util.newCycledFillStyle(fillStyles, cycleColors, ii+lastIndex);
                    }
                }
                lastIndex += bar2ResponseCount;
                for (ii = 0; ii < lineResponseCount1; ++ii) {
                    if (lineVariableArray[ii] != null) {
                        variableNames[ii+lastIndex] = lineVariableArray[ii].getLabel();
                        if (areaFillOn) {
                            variableFillStyles[ii+lastIndex] = Util.newCycledFillStyle(fillStyles, cycleColors, ii+lastIndex);
                        }
                        if (lineOn) {
                            variableLineStyles[ii+lastIndex] = Util.newCycledLineStyle(lineStyles, cycleColors, ii+lastIndex);
                            // Interpolation comes from the marker style cycled at the same index,
                            // even when markers are off, because it decides whether a line stipple
                            // is drawn.
                            interpolation[ii+lastIndex] = Util.newCycledMarkerStyle(markerStyles, cycleColors, ii+lastIndex).getInterpolation();
                        }
                        if (markerOn) {
                            variableMarkerStyles[ii+lastIndex] = Util.newCycledMarkerStyle(markerStyles, cycleColors, ii+lastIndex);
                        }
                    }
                }
                lastIndex += lineResponseCount1;
                for (ii = 0; ii < line2ResponseCount1; ++ii) {
                    if (line2VariableArray[ii] != null) {
                        variableNames[ii+lastIndex] = line2VariableArray[ii].getLabel();
                        if (areaFillOn) {
                            variableFillStyles[ii+lastIndex] = Util.newCycledFillStyle(fillStyles, cycleColors, ii+lastIndex);
                        }
                        if (lineOn) {
                            variableLineStyles[ii+lastIndex] = Util.newCycledLineStyle(lineStyles, cycleColors, ii+lastIndex);
                            interpolation[ii+lastIndex] = Util.newCycledMarkerStyle(markerStyles, cycleColors, ii+lastIndex).getInterpolation();
                        }
                        if (markerOn) {
                            variableMarkerStyles[ii+lastIndex] = Util.newCycledMarkerStyle(markerStyles, cycleColors, ii+lastIndex);
                        }
                    }
                }

                LegendCellModel                legendCellModel;

                legendCellModel = new LegendCellModel();
                legendCellModel.setLegendModel(matrixModel.getBarLineChartModel().getLegendModel());
                legendCellModel.setAntialiasedGraphics(antialias);
                legendCellModel.setAntialiasedText(antialiasText);
                legendCellModel.setMarkerOutlineLineStyle(markerOn ? markerOutline : dataElementStyles.getOutlineLineStyle());
                legendCellModel.setTitleMarker(drillMarker);

                StringVector                       varNameVector;

                // Slots of null array entries keep a null name, and their missing styles show as
                // INVISIBLE_COLOR below.
                varNameVector = new StringVector(variableNames.length);
                for (ii = 0; ii < variableNames.length; ++ii) {
                    varNameVector.addValue(variableNames[ii]);
                }
                legendCellModel.setStringVector(varNameVector);
                if (fillOn && !lineOn && !markerOn) {
                    ColorVector                    colorVector;

                    colorVector = new ColorVector(variableNames.length);
                    for (ii = 0; ii < variableNames.length; ++ii) {
                        FillStyle                  fs;

                        fs = variableFillStyles[ii];
                        colorVector.addValue((fs != null && fs.isVisible()) ? fs.getSolidFillColor() : INVISIBLE_COLOR);
                    }
                    legendCellModel.setColorVector(colorVector);
                }
                else {
                    ColorVector                    colorVector;

                    colorVector = new ColorVector(variableNames.length);
                    for (ii = 0; ii < variableNames.length; ++ii) {
                        MarkerStyle                ms;

                        ms = variableMarkerStyles[ii];
                        colorVector.addValue((ms != null && ms.isVisible()) ? ms.getColor() : INVISIBLE_COLOR);
                    }
                    legendCellModel.setColorVector(colorVector);
                    if (markerOn && !fillOn && !lineOn) {
                        IntegerVector              markerVector;

                        markerVector = new IntegerVector(variableNames.length);
                        for (ii = 0; ii < variableNames.length; ++ii) {
                            MarkerStyle            ms;

                            ms = variableMarkerStyles[ii];
                            markerVector.addValue((ms != null && ms.isVisible()) ? ms.getSymbol() : -1);
                        }
                        legendCellModel.setMarkerVector(markerVector);
                    }
                }

                int                            placement;

                placement = matrixModel.getBarLineChartModel().getLegendModel().getPlacement();
                if (placement == 10200) {
                    placement = 5;
                }
                legendCellModel.setOrientation(new Integer((placement != 7 && placement != 3) ? 0 : 1));
                legendCellModel.setPlacement(new Integer(placement));
                addLegend(multiResponseLegend = new LegendCell(legendCellModel, channel), placement);

                // As in the style-by branch, composite markers are registered on the legend's
                // channel when lines are on or when fill and markers are both on. A stipple is
                // used only for a visible line whose interpolation is not 40000, and hidden fills
                // or markers are left out of the marker.
                if (lineOn || (fillOn?1:0)+(markerOn?1:0) > 1) {
                    Channel                        ch;
                    Integer[]                      cm;

                    ch = multiResponseLegend.getJLegendChannel();
                    cm = new Integer[variableNames.length];
                    for (ii = 0; ii < variableNames.length; ++ii) {
                        GTKUtil.LineAttributes     la;
                        StrokeLineStyle            ls;
                        FillStyle                  fs;
                        int                        symbol;

                        la = null;
                        ls = null;
                        fs = null;
                        symbol = -1;
                        if (markerOn) {
                            MarkerStyle            ms;

                            ms = variableMarkerStyles[ii];
                            if (ms != null && ms.isVisible()) {
                                symbol = ms.getSymbol();
                            }
                        }
                        if (lineOn) {
                            ls = variableLineStyles[ii];
                            if (ls != null && ls.getVisibilityPolicy() != GraphConstants.OFF &&
                                interpolation[ii] != 40000) {
                                la = GTKUtil.getLineAttributes(ls);
                            }
                        }
                        if (fillOn) {
                            if (variableFillStyles[ii] != null && variableFillStyles[ii].isVisible()) {
                                fs = variableFillStyles[ii];
                            }
                        }

                        if (la != null) {
                            cm[ii] = new Integer(ch.addCustomMarker(new CustomMarker(ch, symbol, fs, barOutlineColor, la.stipplePattern, la.stippleFactor, ls.getColor())));
                        }
                        else {
                            cm[ii] = new Integer(ch.addCustomMarker(new CustomMarker(ch, symbol, fs, barOutlineColor)));
                        }
                    }
                    IntegerVector                  cmVector;

                    cmVector = new IntegerVector(totalVariableCount);
                    for (ii = 0; ii < variableNames.length; ++ii) {
                        cmVector.addValue(cm[ii]);
                    }
                    multiResponseLegend.setMarkerVector(cmVector);
                }
            }
        }

       // Set last, after every branch above; it is null unless a relational string style-by legend
       // supplied a mapper.
       barLineChartCellModel.setColorMapper(colorMapper);
    }

    /**
     * Creates BarLineChartCell instances from the shared cell model and the first data source, and
     * returns null when no data source is given. The second overload passes the matrix info's
     * column and row ordinals when it has them.
     */
    private class BarCellFactory implements CellFactoryInterface, CellFactoryInterface2 {
        BarCellFactory() {
        }

        public JComponent newCellComponent(SimpleModelInterface cellModel,
                                           DataSource[] dataSource,
                                           Channel channel) {
            BarLineChartCell barLineChartCell;

            barLineChartCell = null;
            if (dataSource != null && dataSource.length > 0) {

                barLineChartCell = new BarLineChartCell((BarLineChartCellModel)cellModel,
                                                        dataSource[0],
                                                        null,
                                                        null,
                                                        channel);
            }
            return barLineChartCell;
        }

        public JComponent newCellComponent(SimpleModelInterface cellModel,
                                           DataSource[] dataSource,
                                           MatrixInfo matrixInfo,
                                           Channel channel) {
           BarLineChartCell barLineChartCell;
          barLineChartCell = null;
          if (dataSource != null && dataSource.length > 0) {
            if (matrixInfo != null ) {
                  barLineChartCell = new BarLineChartCell((BarLineChartCellModel)cellModel,
                                                        dataSource[0],
                                                        matrixInfo.getColumnOrdinal(),
                                                        matrixInfo.getRowOrdinal(),
                                                        channel);
            }
            else {
                  barLineChartCell = new BarLineChartCell((BarLineChartCellModel)cellModel,
                                                        dataSource[0],
                                                        null,
                                                        null,
                                                        channel);
            }
         }
         return barLineChartCell;
        }
    }

    /**
     * Builds one AxisCell per call from the shared axis cell model; the data source argument is
     * not used.
     */
    private static class DependentAxisCellFactory implements CellFactoryInterface {
        DependentAxisCellFactory() {
        }

        public JComponent newCellComponent(SimpleModelInterface cellModel,
                                           DataSource[] dataSource,
                                           Channel channel)
        {
            return new AxisCell((AxisCellModel)cellModel, channel);
        }
    }


    /**
     * @param cell the cell to use to get the datasource
     * @return the cell's datasource
     */
    protected DataSource getPickInfoDataSourceGivenCell(Object cell) {
        // Only BarLineChartCell picks give a data source; any other object gives null.
        return (cell instanceof BarLineChartCell) ?
               ((BarLineChartCell)cell).getDataSource() : null;
    }



    /**
     * Walks the definition chain through getNext and returns true at the first analysis definition
     * whose statistic is cumulative frequency, cumulative percent, cumulative sum or 10509. A null
     * chain, or a chain without any of these, gives false.
     */
    private static boolean _hasCumulativeStatistic(VariableDefinition varDef) {

      if (varDef != null) {

        for (; varDef != null; varDef = varDef.getNext()) {

          if (varDef instanceof AnalysisVariableDefinition) {

            Integer statistic;
            statistic = ((AnalysisVariableDefinition)varDef).getStatistic();

            if (statistic != null) {
              switch (statistic) {

                case GraphConstants.STATISTIC_CUMULATIVE_FREQUENCY:
                case GraphConstants.STATISTIC_CUMULATIVE_PERCENT:
                case GraphConstants.STATISTIC_CUMULATIVE_SUM:
                case 10509:
                  return true;
                default:
                  //Ignore all other statistics
                  break;
              }
            }
          }
        }
      }
      return false;
    }



    /**
     * Builds one category-to-number mapper over the whole data source, using the same two
     * orderings as the per-leaf mappers in construct: data order with all-missing categories
     * dropped when removal is enabled, otherwise sorted by the numeric base variable when there is
     * one.
     */
    private static StringToNumericMapper _newUniformCategoryAxisMapper(DataSource dataSource,
                                                                       BarLineChartMatrixModel matrixModel)
    {
        int                                    kk;

        dataSource.getVariable(matrixModel.getColumnRole());
        dataSource.getVariable(matrixModel.getRowRole());
        StringVariable categoryVariable;
        StringVariable sortedCategoryVariable;
        sortedCategoryVariable = null;
        if (Boolean.TRUE == matrixModel.getMatrixRemoveMissingEnabled()) {
            Vector dataOrderCategoryValues;
            HashSet uniqueCategoryValues;
            dataOrderCategoryValues = new Vector();
            uniqueCategoryValues = new HashSet();

            DataSource lclDataSource;
            // Removal works on a view obtained with a null where clause, not on the data source
            // passed in.
            lclDataSource = dataSource.newDataSourceViewWhere(null);
            StringVariable categoryVariable1;
            categoryVariable1 = (StringVariable)lclDataSource.getVariable(matrixModel.getCategoryRole(), 0);
            int uniqueValueCount;
            uniqueValueCount = categoryVariable1.getUniqueValueCount();
            for (kk = 0; kk < uniqueValueCount; ++kk) {
                Object value;
                value = null;
                try {
                    value = categoryVariable1.uniqueValue.getValue(kk);
                }
                catch (MissingValueException e) {
                    value = e.getMissingValue();
                }
                uniqueCategoryValues.add(value);
                dataOrderCategoryValues.add(value);
            }
            lclDataSource.removeIfAllMissing(
               new Object[] {matrixModel.getBarRole(), matrixModel.getBar2Role(),
                matrixModel.getLineRole(), matrixModel.getLine2Role()});
            HashSet uniqueCategoryValues2;
            uniqueCategoryValues2 = new HashSet();

            uniqueValueCount = categoryVariable1.getUniqueValueCount();
            for (kk = 0; kk < uniqueValueCount; ++kk) {
                Object value;
                value = null;
                try {
                    value = categoryVariable1.uniqueValue.getValue(kk);
                }
                catch (MissingValueException e) {
                    value = e.getMissingValue();
                }
                uniqueCategoryValues2.add(value);
            }
            Iterator i;
            i = uniqueCategoryValues.iterator();
            while (i.hasNext()) {
                Object value;
                value = i.next();
                if (!uniqueCategoryValues2.contains(value)) {
                    dataOrderCategoryValues.remove(value);
                }
            }
            sortedCategoryVariable = new StringVectorVariable();
            ((StringVectorVariable)sortedCategoryVariable).connectFrom(dataOrderCategoryValues);

        }
        else {
            categoryVariable = (StringVariable)dataSource.getVariable(
               matrixModel.getCategoryRole(),0);
            NumericVariable baseCategoryVariable;
            baseCategoryVariable = dataSource.getBaseVariable(categoryVariable);
            sortedCategoryVariable = (baseCategoryVariable != null)
                                     ? GTKUtil.newSortedUniqueStringVariable(baseCategoryVariable) : categoryVariable;
        }

        StringToNumericMapper uniformCategoryAxisMapper;
        uniformCategoryAxisMapper = new StringToNumericMapper();
        uniformCategoryAxisMapper.setLabelMissingValues(true);
        uniformCategoryAxisMapper.input.connectFrom(sortedCategoryVariable.value);



        return uniformCategoryAxisMapper;
    }


    /**
     * Establishes the size and position of this component.
     *
     * @param x the new <i>x</i> coordinate of this component
     * @param y the new <i>y</i> coordinate of this component
     * @param w the new <i>width</i> of this component
     * @param h the new <i>height</i> of this component
     *
     * @see java.awt.Component#setBounds(int, int, int, int)
     */
    public void setBounds(int x, int y, int w, int h) {
        // The cell model records the chart area size before the superclass applies the new bounds;
        // before the first build there is no cell model and only the bounds change.
        if (barLineChartCellModel != null) {
            barLineChartCellModel.setChartAreaWidth(new Integer(w));
            barLineChartCellModel.setChartAreaHeight(new Integer(h));
        }
        super.setBounds(x,y,w,h);
    }



    /**
     * Validates the components of the container.
     */

    public void validateTree() {

        // A null outerMargin means the superclass constructor is still running, so only the plain
        // layout runs.
        if (outerMargin == null) {

          super.validateTree();
          return;
        }

        Insets oldOuterMargin;
        oldOuterMargin = (Insets)(outerMargin.clone());

        Dimension oldMargin;
        Dimension margin;

        oldMargin = null;
        margin = null;

        BarLineChartMatrixModel matrixModel;
        matrixModel = getModel();
        BarLineChartModel barLineChartModel;
        barLineChartModel = matrixModel.getBarLineChartModel();

        boolean vertOrientation;
        vertOrientation = (barLineChartModel.getOrientation() == 1);

        // Without an integrated tree, every cell stops listening to the category axis cell model;
        // only construct adds these listeners again.
        if(integratedValueTree == null && cells != null){
            AxisCellModel catAxisCellModel;
            catAxisCellModel = barLineChartCellModel.getCategoryAxisCellModel();
            for (int i = 0; i < cells.size(); i++) {

                catAxisCellModel.removePropertyChangeListener
                   ((BarLineChartCell) cells.get(i));
            }
        }


        double oldAxisAdj;

        // The adjustment is captured before the margins are zeroed: the bottom margin for vertical
        // charts, the left margin for horizontal ones.
        oldAxisAdj = vertOrientation ? outerMargin.bottom : outerMargin.left;
        if (axisCells != null) {

          // The first primary axis cell's margin is the live object that gets zeroed below; only a
          // clone keeps the earlier values.
          margin = ((AxisCell) axisCells.get(0)).getAxisModel().getMargin();
          oldMargin = (Dimension) margin.clone();
        }

        // Outer margins and the axis margin are zeroed so that any values present after
        // super.validateTree() come from this layout pass.
        outerMargin.left = 0;
        outerMargin.top = 0;
        outerMargin.right = 0;
        outerMargin.bottom = 0;

        if (margin != null) {
          margin.width = 0;
          margin.height = 0;
        }

        Double oldCommonBarWidth;
        oldCommonBarWidth = null;
        // The common bar width is cleared so that the layout can compute a new one; if none is
        // produced, the earlier width is put back.
        if(barLineChartCellModel != null) {
          oldCommonBarWidth = barLineChartCellModel.getCommonBarWidth();
          barLineChartCellModel.setCommonBarWidth(null);
        }
        super.validateTree();
        if(barLineChartCellModel != null) {
          if(barLineChartCellModel.getCommonBarWidth() == null) {
            barLineChartCellModel.setCommonBarWidth(oldCommonBarWidth);
          }
        }
        Double newAxisAdj;

        newAxisAdj = vertOrientation ? new Double(outerMargin.bottom) : new Double(outerMargin.left);
        int                                    size;
        size = (axisCells != null) ? axisCells.size() : 0;

        if (size > 0) {

            Rectangle b;

            b = ((AxisCell)axisCells.get(0)).getBounds();

            // An axis cell with zero width and height has not been laid out yet, so no axis
            // parameters are recomputed.
            if (b.width == 0 && b.height == 0) {

                return;
            }

            // When the bottom outer margin differs from the captured value, each primary axis cell
            // gets the new adjustment (category for vertical, response for horizontal) and
            // recomputes its parameters with its current height or width. The secondary axis cells
            // below are treated the same way.
            if (outerMargin.bottom != oldAxisAdj) {

                for (int i = 0; i < size; ++i) {

                    AxisCell axisCell;

                    axisCell = (AxisCell)axisCells.get(i);

                    AxisCellModel axisCellModel;

                    axisCellModel = axisCell.getAxisModel();
                    if (vertOrientation) {

                        axisCellModel.setCatAxisAdj(newAxisAdj);
                        axisCellModel.computeParameters(axisCell.getChannel(), axisCell.getHeight());
                    }
                    else {

                        axisCellModel.setResAxisAdj(newAxisAdj);
                        axisCellModel.computeParameters(axisCell.getChannel(), axisCell.getWidth());
                    }
                }

            }
            size = (axis2Cells != null) ? axis2Cells.size() : 0;
            if (outerMargin.bottom != oldAxisAdj) {

                for (int i = 0; i < size; ++i) {

                    AxisCell axisCell;

                    axisCell = (AxisCell)axis2Cells.get(i);

                    AxisCellModel axisCellModel;

                    axisCellModel = axisCell.getAxisModel();
                    if (vertOrientation) {
                        axisCellModel.setCatAxisAdj(newAxisAdj);
                        axisCellModel.computeParameters(axisCell.getChannel(), axisCell.getHeight());
                    }
                    else {

                        axisCellModel.setResAxisAdj(newAxisAdj);
                        axisCellModel.computeParameters(axisCell.getChannel(), axisCell.getWidth());
                    }
                }
            }
        }
    }

    /**
     * Returns the entire imagemap for matrices.
     * @return the imagemap
     */
    public ChartImageMapInfo2[] getImageMapInfo() {

        ChartImageMapInfo2[]                     barChartImageMapInfos;
        barChartImageMapInfos = null;
        // Returns null unless there is data with values, a model and at least one cell. The
        // entries come in a fixed order: variable lists, cells, axes, legend, then the container.
        if (dataSource != null && dataSource.getValueCount() > 0 &&
            model != null && cells != null)
        {
            int cellCount = cells.size();
            if (cellCount > 0) {
                List l = new ArrayList();

                addVariableListImageMapInfo(l);
                addCellImageMapInfo(l);
                addAxesImageMapInfo(l);
                addLegendImageMapInfo(l);
                addMatrixAxesImageMapInfo(l);
                barChartImageMapInfos = ChartImageMapInfo2.listToArray(l);
            }
        }
        return barChartImageMapInfos;
    }

    private void addMatrixAxesImageMapInfo(List imageMapInfoList) {
        if (null!=matrixContainer) {
            imageMapInfoList.add(matrixContainer.getImageMapInfo());
        }
    }


    /**
     * Adds one entry with variable lists for each role group; primary and secondary responses each
     * combine their bar and line roles.
     */
    private void addVariableListImageMapInfo(List imageMapInfoList) {
        VariableList columnVariableList;
        columnVariableList = Util.newVariablelist(dataSource,
                                                 model.getColumnRole());
        VariableList rowVariableList;
        rowVariableList = Util.newVariablelist(dataSource,
                                              model.getRowRole());
        VariableList categoryVariableList;
        categoryVariableList = Util.newVariablelist(dataSource,
                                                   model.getCategoryRole());
        VariableList subgroupVariableList;
        subgroupVariableList = Util.newVariablelist(dataSource,
                                                   model.getSubgroupRole());
        VariableList responseVariableList;
        responseVariableList = Util.newVariablelist(dataSource,
                                                   new Object[] {
                                                   model.getBarRole(),
                                                   model.getLineRole()});
        VariableList response2VariableList;
        response2VariableList = Util.newVariablelist(dataSource,
                                                    new Object[] {
                                                    model.getBar2Role(),
                                                    model.getLine2Role()});

        // With an integrated tree, the category role is folded into the column list together with
        // the column role, and the category list is dropped.
        if ( integratedAxis != null ) {
            columnVariableList = Util.newVariablelist(dataSource,
                                                 new Object[] {
                                                 model.getCategoryRole(),
                                                 model.getColumnRole() });
            categoryVariableList = null;
        }

        imageMapInfoList.add(
             new ChartImageMapInfo2(columnVariableList,
                                  rowVariableList,
                                  categoryVariableList,
                                  subgroupVariableList,
                                  responseVariableList,
                                  response2VariableList));

    }

    /**
     * Adds one image-map entry per cell, tagged with the first value of each of that cell's column
     * and row variables.
     */
    private void addCellImageMapInfo(List imageMapInfoList) {
        final int size = (cells != null) ? cells.size() : 0;
        Variable[] cellColumnVariables;
        Variable[] cellRowVariables;
        BarLineChartCell cell;
        DataSource cellDataSource;
        ValueList columnValueList;
        ValueList rowValueList;

        for (int ii = 0; ii < size; ++ii)
        {
            cell = (BarLineChartCell)cells.get(ii);
            cellDataSource = cell.getDataSource();
            cellColumnVariables = cellDataSource.getVariable(
                                                   model.getColumnRole());
            cellRowVariables = cellDataSource.getVariable(
                                                   model.getRowRole());
            columnValueList = null;
            rowValueList = null;

            if (cellColumnVariables != null) {
               // Variables are walked from last to first, and each new ValueList gets the
               // previously built one as its third argument. Only string and numeric variables
               // contribute, using the value and formatted value at index 0.
               for (int jj = cellColumnVariables.length - 1; jj >= 0; jj--) {
                   if (cellColumnVariables[jj] instanceof StringVariable) {
                       columnValueList = new ValueList(
                            GTKUtil.getValue(
                              ((StringVariable)cellColumnVariables[jj]).value, 0),
                            GTKUtil.getValue(
                              ((StringVariable)cellColumnVariables[jj]).formattedValue, 0),
                            columnValueList);

                   }
                   else if (cellColumnVariables[jj] instanceof NumericVariable) {
                       columnValueList = new ValueList(
                            GTKUtil.getValue(
                              ((NumericVariable)cellColumnVariables[jj]).value, 0),
                            GTKUtil.getValue(
                              ((NumericVariable)cellColumnVariables[jj]).formattedValue, 0),
                            columnValueList);
                   }
               }
            }
            if (cellRowVariables != null) {
               for (int jj = cellRowVariables.length - 1; jj >= 0; jj--) {
                   if (cellRowVariables[jj] instanceof StringVariable) {
                       rowValueList = new ValueList(
                            GTKUtil.getValue(
                              ((StringVariable)cellRowVariables[jj]).value, 0),
                            GTKUtil.getValue(
                              ((StringVariable)cellRowVariables[jj]).formattedValue, 0),
                            rowValueList);

                   }
                   else if (cellRowVariables[jj] instanceof NumericVariable) {
                       rowValueList = new ValueList(
                            GTKUtil.getValue(
                              ((NumericVariable)cellRowVariables[jj]).value, 0),
                            GTKUtil.getValue(
                              ((NumericVariable)cellRowVariables[jj]).formattedValue, 0),
                            rowValueList);
                   }
               }
            }
            if (cell != null) {
                imageMapInfoList.add(cell.getImageMapInfo(rowValueList,
                                                          columnValueList));
            }
        }
    }

    /**
     * Runs two passes: the first fills slot 0 from the primary axis cells and the second fills
     * slot 1 from the secondary ones. Each axis cell adds one entry with its label zone and itself
     * as the source, and a pass with no cells is skipped.
     */
    private void addAxesImageMapInfo(List imageMapInfoList) {
        ChartImageMapInfo2 tempInfo = null;
        final int axisSize = (axisCells == null) ? 0 : axisCells.size();
        final int axis2Size = (axis2Cells == null) ? 0 : axis2Cells.size();
        for (int jj = 0; jj < 2 ; jj++ ) {
            int as;
            ArrayList ac;
            LabelZoneList[] responseList;

            as = 0;
            ac = null;
            responseList = new LabelZoneList[2];
            if (jj == 0) {
                if (axisSize == 0) {
                    continue;
                }
                as = axisSize;
                ac = axisCells;
                responseList[1] = null;
            }
            else {
                if (axis2Size == 0) {
                    continue;
                }
                as = axis2Size;
                ac = axis2Cells;
                responseList[0] = null;
            }
            for ( int ii = 0; ii < as ; ii++ ) {
                AxisCell cell;
                cell = (AxisCell)ac.get(ii);
                if (cell != null) {
                    responseList[jj] = cell.getLabelZone();
                    tempInfo = new ChartImageMapInfo2( null,
                                                     null,
                                                     null,
                                                     null,
                                                     responseList[0],
                                                     responseList[1]
                                                     );
                    tempInfo.source = cell;
                    imageMapInfoList.add(tempInfo);
                }
            }
        }
    }

    /**
     * The style-by legend takes priority over the multi-response legend. A hierarchical legend
     * supplies its own info; a flat one has its value zones wrapped as subgroup zones, and adds
     * nothing when it has no zones.
     */
    private void addLegendImageMapInfo(List imageMapInfoList) {
        LegendCell legend;
        ChartImageMapInfo2 tempInfo = null;

        legend = (styleByLegend != null) ?
                 styleByLegend : multiResponseLegend;
        if (legend != null) {
            if (legend instanceof HierarchicalLegendCell) {
                imageMapInfoList.add(((HierarchicalLegendCell)legend).getImageMapInfo());
            }
            else {
                ValueZone[] legendValueZones =
                   legend.getValueZones();
                if (legendValueZones == null) {
                    return;
                }
                ChartValueZone subgroupValueZones [] =
                   new ChartValueZone [legendValueZones.length];
                for ( int kk = 0; kk < legendValueZones.length ; kk++ ) {
                   subgroupValueZones[kk] =
                           new ChartValueZone(
                                  legendValueZones[kk].getShape(),
                                  null,
                                  null,
                                  null,
                                  legendValueZones[kk].getValue()
                                  );
                }
                LabelZoneList subgroupLabelZoneList =
                        legend.getLabelZone();
                tempInfo = new ChartImageMapInfo2(
                                   null,
                                   null,
                                   null,
                                   subgroupValueZones,
                                   null,
                                   null,
                                   null,
                                   null,
                                   subgroupLabelZoneList,
                                   null,
                                   null);
                tempInfo.source = legend;
                imageMapInfoList.add(tempInfo);
        }
      }
    }

    /**
     * Built lazily by getSubgroupValueTree and cleared by resetTrees, so it follows the current
     * data source after the trees are rebuilt.
     */
    private transient ValueTree subgroupValueTree;

    /**
     * Returns the subgroup value tree, creating it on first use.
     * @return subgroup valueTree
     */
    protected ValueTree getSubgroupValueTree() {
        if (subgroupValueTree == null) {
            createSubgroupTree();
        }
        return subgroupValueTree;
    }

    /**
     * Only the first tree returned for the subgroup role is kept.
     */
    private void createSubgroupTree() {
        ValueTree[] trees =
                ValueTree.createTrees(dataSource,
                                     ((BarLineChartMatrixModel)getMatrixModel()).getSubgroupRole(),
                                     null);
        subgroupValueTree = trees[0];
    }

    private transient BarLineChartMatrixContainer matrixContainer;
    private transient Matrix.MyProbeListener probeListener;
    private transient Matrix.MyActionListener actionListener;
    /**
     * Tree set by construct when categories are integrated into the row or column hierarchy; it is
     * cleared by cleanMatrixContainer and passed to the container and cells.
     */
    private transient ValueTree integratedAxis;
    /**
     * Given to the matrix container to create each grid cell. Both the cell model and the data
     * source are required, and a null for either throws IllegalStateException.
     */
    private class BarLineChartCellComponentFactory
       implements CellPane.CellComponentFactory {
     private final DataSource dataSource;
     private final BarLineChartCellModel cellModel;

     public BarLineChartCellComponentFactory(BarLineChartCellModel cellModel,
                                             DataSource dataSource) {
         if (cellModel == null) {
             throw new IllegalStateException("null BarLineChartCellModel "+
                                             "not supported.");
         }
         this.cellModel = cellModel;

         if (dataSource == null) {
             throw new IllegalStateException("null DataSource not supported.");
         }
        this.dataSource = dataSource;
     }


     public JComponent newCellComponent(TreeNode node) {
         throw new IllegalStateException("Not yet Supported");
     }

     public JComponent newCellComponent(TreeNode columnNode,
                                        TreeNode rowNode)
     {
         // A cell is created only when both nodes are DataTreeGroupNode; its data is the view
         // selected by the combined column and row path, and any other node pair gives null.
         if ((columnNode instanceof DataTreeGroupNode)&&
             (rowNode instanceof DataTreeGroupNode))
         {
             String whereClause;
             whereClause =
                DataTreeUtil.getPathWhereExpression((DataTreeGroupNode)columnNode,
                                                    (DataTreeGroupNode)rowNode);
             DataSource cellDataSource;
             cellDataSource = dataSource.newDataSourceViewWhere(whereClause);

             return new BarLineChartCell(cellModel,
                                         cellDataSource,
                                         columnNode,
                                         rowNode,
                                         BarLineChartMatrix.this.getChannel());
         }

         return null;
     }
    }

    /**
     * Replaces any earlier container with a new one built from the current trees, the integrated
     * tree and the cell and axis component factories. The shared cell model must already be set,
     * since its axis cell models go to the axis factories. The current probe and action listeners
     * are attached to every network component cell, and the cells are returned in container order.
     */
    protected ArrayList addMatrixCellComponents(CellFactoryInterface cellFactory,
                                                SimpleModelInterface cellModel,
                                                DataSource[] dataSource,
                                                ValueTree integratedAxis) {
        if (matrixContainer != null) {
            remove(matrixContainer);
        }
        Component com;
        com = this;
        while (com != null && !(com instanceof Graph)) {
            com = com.getParent();
        }
        SwingActionProvider actionProvider;
        actionProvider = null;
        if (com instanceof Graph) {
            actionProvider = ((Graph)com).getActionProvider();
        }
        BarLineChartMatrixModel barLineChartMatrixModel;
        barLineChartMatrixModel = (BarLineChartMatrixModel)getMatrixModel();
        barLineChartMatrixModel.getBarLineChartModel();

        matrixContainer = new BarLineChartMatrixContainer(
              barLineChartMatrixModel,
              dataSource[0],
              getColumnValueTree(),
              getRowValueTree(),
              integratedAxis,
              new BarLineChartCellComponentFactory(barLineChartCellModel, dataSource[0]),
              new AxisCell.AxisCellComponentFactory(barLineChartCellModel.getResponseAxisCellModel(), getChannel()),
              new AxisCell.AxisCellComponentFactory(barLineChartCellModel.getResponse2AxisCellModel(), getChannel()),
              ((BarLineChartMatrixModel)getMatrixModel()).getCategoryRole(),
              actionProvider,
              false,
              barLineChartMatrixModel.getGraphModel().isAntialiasedGraphics(),
              barLineChartMatrixModel.getGraphModel().isAntialiasedText(),
              getChannel());
        add(matrixContainer, BorderLayout.CENTER);
        ArrayList cells;
        cells = new ArrayList();
        Component[] components;
        components = matrixContainer.getMatrixCellComponents();
        for (int i = 0; i < components.length; i++) {
            if (probeListener != null && components[i] instanceof NetworkComponent) {
                ((NetworkComponent) components[i]).addProbeListener(probeListener);
            }
            if (actionListener != null && components[i] instanceof NetworkComponent) {
                ((NetworkComponent) components[i]).addActionListener(actionListener);
            }
            cells.add(components[i]);
        }
        return cells;
    }

    /**
     * With a BarLineChartMatrixContainer, one axis cell is made per row leaf (one when there is no
     * row tree) and returned without being added to the container or given listeners, so three row
     * leaves give three axis cells. Any other container gets a single cell placed west for the
     * primary axis and east for the secondary one.
     */
    protected ArrayList addRowTabletCellComponents(CellFactoryInterface cellFactory,
                                                   SimpleModelInterface cellModel,
                                                   DataSource[] dataSource,
                                                   boolean primary) {

        ArrayList                              cellList;

        cellList = new ArrayList();
        if(matrixContainer instanceof BarLineChartMatrixContainer){
            final DefaultMutableTreeNode[] rowOrdinals;
            rowOrdinals = (getRowValueTree() != null)
                          ? getRowValueTree().getLeafNodes() : null;
            int rowCount = (rowOrdinals == null) ? 1 : rowOrdinals.length;

            for ( int jj = 0; jj < rowCount ; ++jj ) {

              DefaultMutableTreeNode rowOrdinal;
              rowOrdinal = (rowOrdinals == null) ? null : rowOrdinals[jj];

              JComponent cell;
              cell =  cellFactory.newCellComponent(cellModel,
                                                 dataSource,
                                                 getChannel());


              MatrixContainer.TabletCellIdentifier tabletCellIdentifier;
              tabletCellIdentifier = new MatrixContainer.TabletCellIdentifier();
              tabletCellIdentifier.ordinal = rowOrdinal;
              cellList.add(cell);
            }
            return cellList;
          }
        if (matrixContainer != null) {
         JComponent cellComponent;
         cellComponent = cellFactory.newCellComponent(cellModel,
                                                      dataSource,
                                                      getChannel());
         matrixContainer.add(cellComponent,primary ? BorderLayout.WEST : BorderLayout.EAST);
         if (probeListener != null && cellComponent instanceof NetworkComponent) {
                ((NetworkComponent)cellComponent).addProbeListener(probeListener);
         }
         if (actionListener != null && cellComponent instanceof NetworkComponent) {
            ((NetworkComponent)cellComponent).addActionListener(actionListener);
         }
         cellList.add(cellComponent);
       }
       return cellList;
    }

    /**
     * Column counterpart of addRowTabletCellComponents: with a BarLineChartMatrixContainer, one
     * axis cell per column leaf is made and returned; otherwise a single cell is added west or
     * east according to primary.
     */
    protected ArrayList addColumnTabletCellComponents(CellFactoryInterface cellFactory,
                                                      SimpleModelInterface cellModel,
                                                      DataSource[] dataSource,
                                                      boolean primary) {

      ArrayList cellList;
      cellList = new ArrayList();
      if (matrixContainer instanceof BarLineChartMatrixContainer) {
        final DefaultMutableTreeNode[] columnOrdinals;
        columnOrdinals = (getColumnValueTree() != null) ?
                          getColumnValueTree().getLeafNodes() : null;
        int columnCount = (columnOrdinals == null) ? 1 : columnOrdinals.length;
        for (int jj = 0; jj < columnCount ; ++jj ) {
          DefaultMutableTreeNode columnOrdinal;
          columnOrdinal = (columnOrdinals == null) ? null : columnOrdinals[jj];
          JComponent cell;
          cell = cellFactory.newCellComponent(cellModel, dataSource, getChannel());
          MatrixContainer.TabletCellIdentifier tabletCellIdentifier;
          tabletCellIdentifier = new MatrixContainer.TabletCellIdentifier();
          tabletCellIdentifier.ordinal = columnOrdinal;
          cellList.add(cell);
        }
        return cellList;
      }
      if (matrixContainer != null) {
        JComponent cellComponent;
        cellComponent = cellFactory.newCellComponent(cellModel,
                                                     dataSource,
                                                     getChannel());
        matrixContainer.add(cellComponent,primary ? BorderLayout.WEST : BorderLayout.EAST);
        if (probeListener != null && cellComponent instanceof NetworkComponent) {
          ((NetworkComponent)cellComponent).addProbeListener(probeListener);
        }
        if (actionListener != null && cellComponent instanceof NetworkComponent) {
          ((NetworkComponent)cellComponent).addActionListener(actionListener);
        }
        cellList.add(cellComponent);
      }
      return cellList;
    }

    /**
     * No scroll model is offered for this matrix.
     */
    public ScrollModelInterface getScrollModel(){
        return null;
    }

    public void setAntialiasedTextEnabled(boolean b) {

        //Unimplemented
    }

   public void setMatrixCellOutlineLineStyle(LineStyle lineStyle) {
       //Unimplemented
   }

   public void setMatrixCellOutlineVisible(boolean b) {
       //Unimplemented
   }

   /**
    * Besides the base trees, the integrated and subgroup trees are cleared so their getters
    * rebuild them from the current data source.
    */
   protected void resetTrees(){
        super.resetTrees();
        integratedValueTree = null;
        subgroupValueTree = null;
   }

    /**
     * Builds the tree from the column role in vertical charts or the row role in horizontal ones,
     * followed by the category role, and reverses it when the category axis runs in reverse. The
     * cached tree is returned unchanged on later calls, even with a different orientation, until
     * resetTrees clears it.
     */
    protected ValueTree getIntegratedValueTree(boolean isVerticalOrientation, boolean forceUniformCategories) {
        if (integratedValueTree == null) {
            ArrayList roles;
            roles = new ArrayList();

            roles.add(isVerticalOrientation ? getMatrixModel().getColumnRole()
                                            : getMatrixModel().getRowRole());
            roles.add(getMatrixModel().getCategoryRole());

            integratedValueTree = ValueTree.createMultipleHierarchyTree(dataSource, roles);

            BarLineChartModel                      barLineChartModel;

            barLineChartModel = model.getBarLineChartModel();
            if (barLineChartModel.getCategoryAxisModel().isReverseDirection()) {

                   integratedValueTree.reverse();
            }
        }
       return integratedValueTree;
    }

    /**
     * Returns the live cell list built by construct, not a copy, and null before a build.
     */
    protected List getCells() {
            return cells;
    }


    private ValueTree integratedValueTree;

    /**
     * Holds the widest and tallest label strings with their measured sizes while the three
     * data-label passes run; the fields start empty and at zero.
     */
    private static class DataLabelSize {
        DataLabelSize() {
        }
        String longestLabel = "";
        String tallestLabel = "";
        double longestLength = 0.0;
        double tallestHeight = 0.0;
    }

    /**
     * Clears only the width side; the tallest label and height are kept, so they accumulate across
     * the passes in construct.
     */
    private void _reset(DataLabelSize dls) {
        dls.longestLength = 0.0;
        dls.longestLabel = "";
    }

    /**
     * Selects the font on the channel, then measures each trimmed unique value, so "  12.5 " is
     * measured as "12.5". Height is tracked only when calHeight is true, and missing values are
     * skipped.
     */
    private void _findMaxValueSize(Channel channel, Font f, DataLabelSize dataLabelSize, StringVariable var, boolean calHeight) {
        double currentHeight;
        double currentLength;
        channel.glSelect2DFont(f);
        for(int i = 0 ; i < var.getUniqueValueCount();i++){
            try{
                String currentString = var.uniqueValue.getValue(i).trim();
                currentLength = channel.glGetTextWidth(currentString);
                if(currentLength >dataLabelSize.longestLength){
                    dataLabelSize.longestLabel = currentString;
                    dataLabelSize.longestLength = currentLength;
                }
                currentHeight = channel.glGetTextHeight(currentString);
                if(calHeight && currentHeight > dataLabelSize.tallestHeight){
                    dataLabelSize.tallestLabel = currentString;
                    dataLabelSize.tallestHeight = currentHeight;
                }
            }catch(MissingValueException e){}

        }
    }


    /**
     * String variables are measured directly, and numeric ones through a new StringVariable
     * connected to them. Returns true when at least one entry was measured, and false for a null
     * array.
     */
    private boolean _findMaxValueSize(Channel channel,
                                      Font font,
                                      DataLabelSize dataLabelSize,
                                      Variable[] array,
                                      boolean calHeight) {
        StringVariable dataLabelVariable;
        dataLabelVariable = null;
        if (array != null) {
            Variable var;

            for (int ii = 0; ii < array.length; ++ii) {

                var = array[ii];
                if (var instanceof StringVariable) {
                    dataLabelVariable = (StringVariable)var;
                }
                else if (var instanceof NumericVariable) {
                    dataLabelVariable = new StringVariable();
                    dataLabelVariable.connectFrom((NumericVariable)var);
                }
                if (dataLabelVariable != null) {
                    _findMaxValueSize(channel,
                                      font,
                                      dataLabelSize,
                                      dataLabelVariable,
                                      calHeight);
                }
            }
        }
        if (dataLabelVariable != null) {
            return true;
        }
        return false;
    }

    /**
     * Label content 10603 measures both response arrays, 10602 measures the first category
     * variable, and 10200 measures the label role variables. Any other content measures nothing
     * and returns false, so the caller leaves that label unset.
     */
    private boolean _calcDataLabelSize(Channel channel,
                                       int dataLabelContent,
                                       Font font,
                                       DataLabelSize dataLabelSize,
                                       Variable[] resp1Array,
                                       Variable[] resp2Array,
                                       Variable[] labelArray,
                                       BarLineChartMatrixModel matrixModel,
                                       boolean calHeight) {
        boolean dataLabelContentFound;
        dataLabelContentFound = false;

        if (dataLabelContent == 10603) {
            dataLabelContentFound |= _findMaxValueSize(channel,
                                                       font,
                                                       dataLabelSize,
                                                       resp1Array,
                                                       calHeight);

            dataLabelContentFound |= _findMaxValueSize(channel,
                                                       font,
                                                       dataLabelSize,
                                                       resp2Array,
                                                       calHeight);
        }
        else if (dataLabelContent == 10602) {
            dataLabelContentFound |= _findMaxValueSize(channel,
                                                       font,
                                                       dataLabelSize,
                                                       new Variable[] { dataSource.getVariable(matrixModel.getCategoryRole(),0) },
                                                       calHeight);
        }
        else if (dataLabelContent == 10200) {
            dataLabelContentFound |= _findMaxValueSize(channel,
                                                       font,
                                                       dataLabelSize,
                                                       labelArray,
                                                       calHeight);
        }
        return dataLabelContentFound;
    }

}
