/*
 * Combines a table axis, optionally shown as a tree, with a date axis and task bars drawn by a
 * GanttChartMatrix, and feeds that matrix from a table-based data model. A
 * GanttChartTableDataModel's table is turned into DataSources whose role names link columns to
 * chart roles. It is then reduced to a GanttTableModel whose last column holds each row's original
 * index and, when a parent role exists, rebuilt as a TreeTableModel. Edits made in the shown table
 * flow back through _updateDataModel into the caller's table. Styles and color schemes are copied
 * onto both axes, and a nested Printable tiles the chart's parts across printed pages.
 */
package com.ralnoro.graphics.components.ganttchart;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.CompoundTimeAxisModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.ProbeEvent;
import com.ralnoro.graphics.components.ProbeListener;
import com.ralnoro.graphics.components.TableAxisColumn;
import com.ralnoro.graphics.components.TableAxisModel;
import com.ralnoro.graphics.components.TableAxisZone;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TimeLength;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.treetable.CellAction;
import com.ralnoro.graphics.components.treetable.TreeTableModel;
import com.ralnoro.graphics.components.treetable.TreeTableRow;
import com.ralnoro.graphics.util.PrintSupport;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.SelectionVariableDefinition;
import com.ralnoro.graphics.util.cell.TableModelVariableFactory;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.VariableDefinition;
import com.ralnoro.graphics.util.cell.ganttchart.GanttChartCell;
import com.ralnoro.graphics.util.cell.ganttchart.GanttChartMatrix;
import com.ralnoro.graphics.util.cell.ganttchart.GanttChartMatrixModel;
import com.ralnoro.graphics.util.cell.ganttchart.GanttTableDataModel;
import com.ralnoro.graphics.util.cell.ganttchart.GanttTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Gantt chart component: a tree table axis combined with a date axis
 * and the task bars of the chart.
 */
public class GanttChart extends Graph {

    // ///////////////////////////////////////////////////////////////////////
    // Constants
    // ///////////////////////////////////////////////////////////////////////

    public static final String RB_KEY = "GanttChart."; // $NON_NLS_3$

    // ///////////////////////////////////////////////////////////////////////
    // Instance Variables
    // ///////////////////////////////////////////////////////////////////////

    private transient GanttChartModel ganttChartModel;
    /**
     * The data model set through setDataModel. applyDataModel only builds data from a
     * GanttChartTableDataModel; any other value, null included, clears the matrix data source.
     */
    private transient GanttChartDataModel dataModel;

    /**
     * The drawing component for the whole chart. It receives every DataSource built in
     * applyDataModel, the internal table data model and the annotation source.
     */
    private transient GanttChartMatrix matrix;
    /**
     * Holds the role names and the chart model for the matrix. The constructor creates it first,
     * because setGraphModel passes the chart model to it.
     */
    private transient GanttChartMatrixModel matrixModel;
    /**
     * Maps the trimmed task text of each row to a copy of that row's cell values.
     * _constructTreeTableData rebuilds it, and _createTreeTableRow reads it. When two rows share a
     * task value, the later row replaces the earlier one.
     */
    private transient HashMap rowDataHashMap = new HashMap();
    /**
     * Maps task text to the TreeTableRow built for it, so the linking pass in
     * _constructTreeTableData can find a row's parent node by the parent cell's text.
     */
    private transient HashMap taskTreeTableRowHashMap = new HashMap();

    /**
     * The table read by _getStringValueAt. _constructTreeTableData sets it before any lookup, and
     * while it is null every lookup yields null.
     */
    private transient TableModel localTableModel = null;

    /**
     * Each of these role keys is registered with matrixModel in the constructor and used again as
     * the variable name in the DataSource, so the matrix finds a column by the same string that
     * _addVariables defines it under.
     */
    private final static String TASK_VAR = "TaskVariable"; // $NON_NLS_1$

    private final static String DESCRIPTION_VAR = "DescriptionVariable"; // $NON_NLS_1$

    private final static String SUCC_VAR = "SuccessorVariable"; // $NON_NLS_1$

    private final static String EARLY_START_VAR = "earlyStartVariable"; // $NON_NLS_1$

    private final static String EARLY_FINISH_VAR = "earlyFinishVariable"; // $NON_NLS_1$

    private final static String LATE_START_VAR = "lateStartVariable"; // $NON_NLS_1$

    private final static String LATE_FINISH_VAR = "lateFinishVariable"; // $NON_NLS_1$

    private final static String RESOURCE_START_VAR = "resourceStartVariable"; // $NON_NLS_1$

    private final static String RESOURCE_FINISH_VAR = "resourceFinishVariable"; // $NON_NLS_1$

    private final static String ACTUAL_START_VAR = "actualStartVariable"; // $NON_NLS_1$

    private final static String ACTUAL_FINISH_VAR = "actualFinishVariable"; // $NON_NLS_1$

    private final static String BASELINE_START_VAR = "baselineStartVariable"; // $NON_NLS_1$

    private final static String BASELINE_FINISH_VAR = "baselineFinishVariable"; // $NON_NLS_1$

    private final static String DURATION_VAR = "durationVariable"; // $NON_NLS_1$

    private final static String TARGET_VAR = "targetVariable"; // $NON_NLS_1$

    private final static String COLOR_VAR = "colorVariable"; // $NON_NLS_1$

    private final static String PARENT_VAR = "parentVariable"; // $NON_NLS_1$

    /**
     * This role is not registered with matrixModel in the constructor. It collects the table axis
     * columns whose variables fill no other role, and it only appears in the DataSource and in the
     * column order list.
     */
    private final static String SUPPLEMENTARY_VAR = "supplementaryVariable"; // $NON_NLS_1$

    /**
     * Used as a prefix only: the real roles are this text followed by 0, 1, 2 and so on. For
     * example, two data tip variables give "datatipVariable0" and "datatipVariable1".
     */
    private final static String DATA_TIP_VAR = "datatipVariable"; // $NON_NLS_1$

    /**
     * Used as a prefix in the same numbered way as the data tip roles, for example
     * "auxiliaryVariable0".
     */
    private final static String AUXILIARY_VAR = "auxiliaryVariable"; // $NON_NLS_1$

    private final static String SELECTION_VAR = "selectionVariable"; // $NON_NLS_1$

    private final static String MARKER_TASK_VAR = "markerTaskVariable"; // $NON_NLS_1$

    private final static String MARKER_LOCATION_VAR = "markerLocationVariable"; // $NON_NLS_1$

    private final static String MARKER_POSITION_VAR = "markerPositionVariable"; // $NON_NLS_1$

    private final static String MARKER_SYMBOL_VAR = "markerSymbolVariable"; // $NON_NLS_1$

    private final static String MARKER_TEXT_VAR = "markerTextVariable"; // $NON_NLS_1$

    private final static String MARKER_SYMBOLCOLOR_VAR = "markerSymbolColorVariable"; // $NON_NLS_1$

    private final static String MARKER_TEXTCOLOR_VAR = "markerTextColorVariable"; // $NON_NLS_1$

    private final static String ANNO_TASK_VAR = "annoTaskVariable"; // $NON_NLS_1$

    private final static String ANNO_LOCATION_VAR = "annoLocationVariable"; // $NON_NLS_1$

    private final static String ANNO_POSITION_VAR = "annoPositionVariable"; // $NON_NLS_1$

    private final static String ANNO_SYMBOL_VAR = "annoSymbolVariable"; // $NON_NLS_1$

    private final static String ANNO_TEXT_VAR = "annoTextVariable"; // $NON_NLS_1$

    private final static String ANNO_SYMBOLCOLOR_VAR = "annoSymbolColorVariable"; // $NON_NLS_1$

    private final static String ANNO_TEXTCOLOR_VAR = "annoTextColorVariable"; // $NON_NLS_1$

    private final static String REPLACE_WITH_CHILDREN_VAR = "replaceWithChildrenVariable"; // $NON_NLS_1$
	
	private final static String STYLE_BY_VAR = "styleByVariable"; // $NON_NLS_1$
	
	private final static String DRAW_BAR_VAR = "drawBarVariable"; // $NON_NLS_1$

    /**
     * The number of non-null data tip variables registered in the last _addVariables run.
     * _createColumnOrder reads it to list the same numbered roles. The count is reset only when
     * the array is non-empty, so a null or empty array leaves the earlier count in place.
     */
    private int dataTipVarsCount = 0;

    /**
     * The number of auxiliary roles registered in the last _addVariables run. It follows the same
     * reset rule as the data tip count.
     */
    private int auxiliaryVarsCount = 0;

    /**
     * The role names in the order their columns appear in the GanttTableModel. applyDataModel
     * assigns it from _createColumnOrder.
     */
    private ArrayList columnOrder;

    // treetable processing instance variables
    private String[] columnNames = null;

    /**
     * The DataSource the matrix currently shows. The row index conversions and _updateDataModel
     * read its table's last column as the original row number. applyDataModel replaces it up to
     * three times in one run.
     */
    private DataSource dataSource = null;

    /**
     * The role variables in the column order of the GanttTableModel. _updateDataModel indexes it
     * by the edited column to find that column's name in the caller's table.
     */
    private ArrayList tableVariableList;

    /**
     * The tree depth plus one from the last hierarchy build, or 0 when no tree was built.
     */
    private int levels = 0;

    /**
     * The index of the parent role column in the GanttTableModel, found by _getColumnNames by
     * matching column names against variable labels. It is -1 until a match is found.
     */
    private int parentIdx = -1;

    /**
     * The index of the task role column in the GanttTableModel, found the same way as the parent
     * index. _updateDataModel compares edited columns against it.
     */
    private int taskIdx = -1;

    /**
     * The hierarchy flag of the table axis as it was at the last data read. applyGraphModel
     * compares against it to decide whether to reread the data.
     */
    private boolean treeHierarchyEnabledMemo = true;

    /**
     * Copies of the table axis zones at the last data read, keeping only each zone's tree level or
     * variable. These are the fields applyGraphModel compares.
     */
    private TableAxisZone[] zonesMemo = null;

    /**
     * Copies of the table axis columns at the last data read, so that later changes to the live
     * columns do not alter the snapshot.
     */
    private TableAxisColumn[] columnsMemo = null;

    /**
     * Created at the end of the constructor. applyDataModel adds it to the final table model it
     * builds, so cell edits reach _updateDataModel.
     */
    private TableModelListener tableChangePropagation; // propagates table edits back to the data model

    /**
     * The annotation table that currently carries the base class table listener. It is tracked so
     * the listener can be moved when the annotation table changes.
     */
    private TableModel currentAnnoModel = null;

    /**
     * The listener from the latest call that enabled the hand cursor. Disabling the hand cursor
     * removes this listener.
     */
    private MyProbeListener myProbeListener = null;

    /**
     * The preferred visible time length of the date axis seen by the last doPropertyChange. A null
     * value forces the first call to flag the date axis scroll model.
     */
    private TimeLength preferredVisibleTimeLengthMemo = null;

    /**
     * The date axis zoom factor seen by the last doPropertyChange that found the time length
     * unchanged.
     */
    private double zoomFactorMemo = 0.0;




    /**
     * Empty Gantt Chart. Replace model and data model.
     */
    public GanttChart() {
        // Passing null for the style makes applyGraphStyle return at once, so the chart keeps the
        // defaults of a fresh GanttChartModel.
        this(null, null);
    }

    /**
     * New Gantt chart with default display and a given data model.
     * 
     * @param newGanttChartDataModel
     * the data model
     */
    public GanttChart(GanttChartDataModel newGanttChartDataModel) {
        // No style is applied. The data model is stored only when it is not null.
        this(newGanttChartDataModel, null);
    }

    public GanttChart(GanttChartDataModel newGanttChartDataModel,
            GraphStyle newGraphStyle) {

        // The matrix model must exist before setGraphModel runs further down, because
        // setGraphModel hands the chart model to it. Moving this below that call would fail on a
        // null field.
        matrixModel = new GanttChartMatrixModel();

        // Every role key is registered here so the matrix asks the DataSource for the same names
        // under which _addVariables defines the columns.
        matrixModel.setTaskRole(TASK_VAR);
        matrixModel.setDescriptionRole(DESCRIPTION_VAR);
        matrixModel.setSuccessorRole(SUCC_VAR);
        matrixModel.setEarlyStartRole(EARLY_START_VAR);
        matrixModel.setEarlyFinishRole(EARLY_FINISH_VAR);
        matrixModel.setLateStartRole(LATE_START_VAR);
        matrixModel.setLateFinishRole(LATE_FINISH_VAR);
        matrixModel.setResourceStartRole(RESOURCE_START_VAR);
        matrixModel.setResourceFinishRole(RESOURCE_FINISH_VAR);
        matrixModel.setActualStartRole(ACTUAL_START_VAR);
        matrixModel.setActualFinishRole(ACTUAL_FINISH_VAR);
        matrixModel.setBaselineStartRole(BASELINE_START_VAR);
        matrixModel.setBaselineFinishRole(BASELINE_FINISH_VAR);
        matrixModel.setDurationRole(DURATION_VAR);
        matrixModel.setTargetRole(TARGET_VAR);
        matrixModel.setColorRole(COLOR_VAR);
        matrixModel.setParentRole(PARENT_VAR);
        matrixModel.setDataTipRole(DATA_TIP_VAR);
        matrixModel.setAuxiliaryRole(AUXILIARY_VAR);
        matrixModel.setSelectionRole(SELECTION_VAR);
        matrixModel.setMarkerTaskRole(MARKER_TASK_VAR);
        matrixModel.setMarkerLocationRole(MARKER_LOCATION_VAR);
        matrixModel.setMarkerPositionRole(MARKER_POSITION_VAR);
        matrixModel.setMarkerSymbolRole(MARKER_SYMBOL_VAR);
        matrixModel.setMarkerTextRole(MARKER_TEXT_VAR);
        matrixModel.setMarkerSymbolColorRole(MARKER_SYMBOLCOLOR_VAR);
        matrixModel.setMarkerTextColorRole(MARKER_TEXTCOLOR_VAR);
        matrixModel.setAnnoTaskRole(ANNO_TASK_VAR);
        matrixModel.setAnnoLocationRole(ANNO_LOCATION_VAR);
        matrixModel.setAnnoPositionRole(ANNO_POSITION_VAR);
        matrixModel.setAnnoSymbolRole(ANNO_SYMBOL_VAR);
        matrixModel.setAnnoTextRole(ANNO_TEXT_VAR);
        matrixModel.setAnnoSymbolColorRole(ANNO_SYMBOLCOLOR_VAR);
        matrixModel.setAnnoTextColorRole(ANNO_TEXTCOLOR_VAR);
        matrixModel.setReplaceWithChildrenRole(REPLACE_WITH_CHILDREN_VAR);
		matrixModel.setStyleByRole(STYLE_BY_VAR);
		matrixModel.setDrawBarRole(DRAW_BAR_VAR);

        // The matrix is built on the component's channel and then bound to the role-carrying
        // model.
        matrix = new GanttChartMatrix(getChannel());
        matrix.setModel(matrixModel);

        // establish a graph model before setDataModel() is used
        setGraphModel(new GanttChartModel());

        // The style is applied after the graph model exists, because applyGraphStyle writes into
        // ganttChartModel's table and date axis models.
        applyGraphStyle(newGraphStyle);

        // At design time a fixed sample table is shown. It has a task column, four date columns
        // read with the same informat and format strings, and three successor columns.
        if (designTime) {
            String informat = "DATE7."; //$NON_NLS_1$
            String format = informat;
            DataSource dataSource = new DataSource(new TableModelVariableFactory(
                    new SampleGanttChartTableModel(), getLocale()), true, false);

            dataSource.setVariableDefinition(TASK_VAR, Util
                    .newVariableDefinition(new Variable("Id"))); // $NON_NLS_1$
            dataSource.setVariableDefinition(EARLY_START_VAR, Util
                    .newVariableDefinition(new Variable("EarlyStart", format,
                            informat, "Early Start"))); // $NON_NLS_1$
            dataSource.setVariableDefinition(EARLY_FINISH_VAR, Util
                    .newVariableDefinition(new Variable("EarlyFinish", format,
                            informat, "Early Finish")));
            dataSource.setVariableDefinition(LATE_START_VAR, Util
                    .newVariableDefinition(new Variable("LateStart", format,
                            informat, "Late Start")));
            dataSource.setVariableDefinition(LATE_FINISH_VAR, Util
                    .newVariableDefinition(new Variable("LateFinish", format,
                            informat, "Late Finish")));
            // One successor role covers three columns through a VariableList, so each sample task
            // can name up to three successors.
            dataSource
                    .setVariableDefinition(SUCC_VAR, Util
                            .newVariableDefinition(new VariableList(new String[] {
                                    "SUCC1", "SUCC2", "SUCC3" })));  // $NON_NLS_1$
            matrix.setDataSource(dataSource);

        }

        // A null data model is not stored, so the design time sample source, if one was set, stays
        // in place.
        if (newGanttChartDataModel != null)
            setDataModel(newGanttChartDataModel);
        // The matrix becomes the graph shown by the base class. Its legend is taken over below
        // when the matrix provides one.
        setGraph(matrix);

        JComponent matrixLegend = matrix.getLegend();
        if (matrixLegend != null) {
            chartContainer.setLegend(matrixLegend);
        }

        // The listener only forwards events. All checks and the write back to the caller's table
        // happen in _updateDataModel.
        tableChangePropagation = new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                _updateDataModel(e);
            }
        };

    } // end GanttChart(GanttChartDataModel, GraphStyle)

    /**
     * Replace the complete model for this graph component.
     * 
     * @param newGanttChartModel
     * the new GanttChartModel value
     */
    public final void setGraphModel(GanttChartModel newGanttChartModel)
            throws IllegalArgumentException {

        // The base class receives the new model first. Then the local field and the matrix model
        // are switched over, so both share the same GanttChartModel instance.
        super.setGraphModel(newGanttChartModel);

        GanttChartModel oldGanttChartModel = ganttChartModel;
        ganttChartModel = newGanttChartModel;

        matrixModel.setGanttChartModel(ganttChartModel);

        // Listeners receive the old and the new model under the "graphModel" property name.
        firePropertyChange("graphModel", oldGanttChartModel, ganttChartModel);
    }

    /**
     * Return the complete chart model.
     * 
     */
    public final GanttChartModel getGraphModel() {
        return ganttChartModel;
    }

    /**
     * Replace the data contained in this graph component.
     * 
     * @param newDataModel
     * the table model for this graph
     */
    public final void setDataModel(GanttChartDataModel newDataModel) {
        // Only stores the model and fires a "dataModel" property change. The data is not read
        // here; applyDataModel builds it.
        GanttChartDataModel oldDataModel = dataModel;
        dataModel = newDataModel;
        firePropertyChange("dataModel", oldDataModel, dataModel);
    }

    /**
     * Getter for property dataModel.
     * 
     * @return Value of property dataModel.
     */
    public final GanttChartDataModel getDataModel() {
        return this.dataModel;
    }

    int count = 0;

    /**
     * Kept between runs of applyDataModel. The first run creates it, later runs reset it, and each
     * run copies the current GanttChartTableDataModel settings into it.
     */
    private GanttTableDataModel internalTableDataModel;

    /**
     * After adjusting the model of this graph component, rebuild the component.
     */
    protected void applyGraphModel() {
        // super method validates the model as well
        super.applyGraphModel();
        // Indicate whether data need to be reread.
        boolean rereadData = false;
        // Decides whether the data must be read again or only redrawn. A reread is needed when the
        // hierarchy flag changed since the last data read, because the tree table is built from
        // the raw rows.
        if (treeHierarchyEnabledMemo != 
            ganttChartModel.getTableAxisModel().isHierarchyEnabled())
            rereadData = true;
        // The columns are compared only when both the snapshot and the live columns exist. Any
        // difference in count, or in a column's variable, sort, sort index, width or visibility,
        // forces a reread. For example, a snapshot of 3 columns against 4 live ones rereads at
        // once.
        if (!rereadData && columnsMemo != null &&
            ganttChartModel.getTableAxisModel().getColumns() != null) {
            if (columnsMemo.length != 
                ganttChartModel.getTableAxisModel().getColumns().length)
                rereadData = true;
            else {
                TableAxisColumn[] current =
                    ganttChartModel.getTableAxisModel().getColumns();
                // The loop stops at the first difference. A variable is compared only when both
                // sides have one, so a column that gained or lost its variable is caught only by
                // the other checks.
                for (int i=0; i<columnsMemo.length && !rereadData; i++) {
                    if (columnsMemo[i].getVariable() != null &&
                        current[i].getVariable() != null &&
                        !columnsMemo[i].getVariable().equals(
                             current[i].getVariable()))
                        rereadData = true;
                    else if (columnsMemo[i].getSort() != current[i].getSort())
                        rereadData = true;
                    else if (columnsMemo[i].getSortIndex() != 
                             current[i].getSortIndex())
                        rereadData = true;
                    else if (!columnsMemo[i].getWidth().equals(
                              current[i].getWidth()))
                        rereadData = true;
                    else if (columnsMemo[i].isVisible() != 
                              current[i].isVisible())
                        rereadData = true;
                }
            }
        }
        // The zones are compared when both arrays exist: by count, by one side being null at a
        // position, and then by variable or tree level.
        if (!rereadData && zonesMemo != null &&
            ganttChartModel.getTableAxisModel().getZones() != null) {
            if (zonesMemo.length != 
                ganttChartModel.getTableAxisModel().getZones().length)
                rereadData = true;
            else {
                TableAxisZone[] current =
                    ganttChartModel.getTableAxisModel().getZones();
                for (int i=0; i<zonesMemo.length && !rereadData; i++) {
                    // A zone present on only one side forces a reread. The next test runs only
                    // when both zones exist.
                    if ((current[i] == null && zonesMemo[i] != null) ||
                        (current[i] != null && zonesMemo[i] == null))
                        rereadData = true;
                    if (current[i] != null && zonesMemo[i] != null) {
                        if (zonesMemo[i].getVariable() != null &&
                            current[i].getVariable() != null &&
                            !zonesMemo[i].getVariable().equals(
                                 current[i].getVariable()))
                            rereadData = true;
                        else if (zonesMemo[i].getTreeLevel() != 
                                 current[i].getTreeLevel())
                            rereadData = true;
                    }
                }
            }
        }
        else if ((zonesMemo == null && 
                  ganttChartModel.getTableAxisModel().getZones() != null) ||
                 (zonesMemo != null && 
                  ganttChartModel.getTableAxisModel().getZones() == null))
            rereadData = true;
        // A reread needs run time and an existing data source. At design time, or when only the
        // display changed, the matrix is rebuilt from the data it already holds.
        if (!designTime && matrix.getDataSource() != null && rereadData)
            applyDataModel();
        else
            matrix.reconstruct();
    }

    /**
     * After adjusting the data model of this graph component, rebuild the
     * component.
     */
    protected void applyDataModel() {

        // The matrix field is still null while the constructor runs, so a call at that point does
        // nothing.
        if (matrix == null)
            return; //abort if called from constructor before matrix initialized

        // Only a table based data model is read. Any other model clears the matrix data source in
        // the else branch at the end.
        if (dataModel instanceof GanttChartTableDataModel) {
            GanttChartTableDataModel tableDataModel = (GanttChartTableDataModel) dataModel;

            TableModel tableModel = tableDataModel.getModel();

            // The data tip content of the chart model is overwritten with the data model's mode
            // unless that mode equals 11400, in which case the current content is kept.
            if (tableDataModel.getDataTipVariablesMode() != 11400)
                ganttChartModel.getDataTipModel().setContent(
                        tableDataModel.getDataTipVariablesMode());

            // A null table or a table with no columns changes nothing further, so the matrix keeps
            // its earlier data source.
            if (tableModel != null && tableModel.getColumnCount() > 0) {
                // create the data model
                if (internalTableDataModel == null)
                    internalTableDataModel = new GanttTableDataModel();
                else
                    internalTableDataModel.reset();
                // Copies all role variables and settings from the public data model into the
                // reused internal one. Later steps read the roles from this copy.
                internalTableDataModel.apply(tableDataModel);

                // create annotation data source (may be empty)

                DataSource annoDataSource = null;

                // An annotation DataSource is built only when the annotation model and its table
                // both exist. Otherwise annoDataSource stays null and the matrix's annotation
                // source is not replaced by this run.
                if (tableDataModel.getAnnotationTableDataModel() != null
                        && tableDataModel.getAnnotationTableDataModel()
                                .getModel() != null) {

                    annoDataSource = new DataSource(
                            new TableModelVariableFactory(tableDataModel
                                    .getAnnotationTableDataModel().getModel(),
                                    getLocale()), false, false);
                    matrix.setAnnoDataSource(annoDataSource);
                }

                // Table axis columns whose variables have no role become
                // supplementary variables.

                TableAxisColumn[] columns = ganttChartModel.getTableAxisModel()
                        .getColumns();

                // Collects table axis columns whose variables fill no role, as judged by
                // _isDefined, and turns them into supplementary variables. For example, columns
                // Task, EarlyStart and Cost with only Cost unassigned give one supplementary
                // column named "Cost".
                Variable[] suppVars = (Variable[]) null;
                if (columns != null && columns.length > 0) {

                    columnOrder = new ArrayList();
                    ArrayList supplementaryVars = new ArrayList();

                    Variable var = null;
                    for (int i = 0; i < columns.length; i++) {
                        var = columns[i].getVariable();
                        if (!_isDefined(var, internalTableDataModel,
                                annoDataSource)) {
                            supplementaryVars.add(var);
                        }
                    }
                    if (supplementaryVars.size() > 0) {

                        // Column names and copied variables are kept at matching positions.
                        // _asGanttTableModel pairs the k-th supplementary data column with
                        // suppVars[k].
                        String[] suppColNames = new String[supplementaryVars
                                .size()];
                        suppVars = new Variable[supplementaryVars.size()];
                        var = null;
                        for (int i = 0; i < supplementaryVars.size(); i++) {
                            var = (Variable) supplementaryVars.get(i);
                            // work on a copy of the Variable
                            var = new Variable(var);
                            suppColNames[i] = new String(var.getColumnName());
                            suppVars[i] = var;
                        }

                        internalTableDataModel
                                .setSupplementaryVariable(new VariableList(
                                        suppColNames));

                    }
                }

                // create the data source
                dataSource = new DataSource(new TableModelVariableFactory(
                        tableModel, getLocale()), false, false);

                // Assign required roles using dataModel, annoDataSource
                _addVariables(dataSource, annoDataSource, internalTableDataModel);

                columnOrder = _createColumnOrder();

                // The task and early start roles are required. If either one cannot be resolved,
                // the method returns before the matrix receives any data from this run.
                com.ralnoro.graphics.util.gtk.Variable taskVd = dataSource.getVariable(
                        TASK_VAR, 0);
                com.ralnoro.graphics.util.gtk.Variable esVd = dataSource.getVariable(
                        EARLY_START_VAR, 0);
                com.ralnoro.graphics.util.gtk.Variable[] succVd = dataSource.getVariable(SUCC_VAR);
                if (taskVd == null || (esVd == null))
                    return;

                // The GanttTableModel fills this list with the successor column names it creates
                // when successors span more than one column.
                ArrayList succVars = new ArrayList(); // receives the successor
                // column names from a table with multiple successors
                matrix.setDataSource(dataSource); // must set the data source
                // before building the gantt table model
               
                matrix.setTableDataModel(internalTableDataModel);

                // Builds a table that holds only the role columns, in the order of columnOrder.
                // Its last column is read elsewhere as each row's original row number.
                tableModel = _asGanttTableModel(taskVd, esVd, succVd,
                        columnOrder, succVars, suppVars); 
                
                // With several successor columns, the internal model switches to the new table and
                // gets the list of successor column names. For example, SUCC1, SUCC2 and SUCC3
                // become a three-entry VariableList.
                if (succVars.size()> 1) { //multiple successors
            
                    String[] succColNames = new String[succVars.size()];
                    for (int i = 0; i < succVars.size(); i++) {
                       succColNames[i] = new String((String)succVars.get(i));
                    }
                    
                    internalTableDataModel.setModel(tableModel);  
                    //reset the model to the updated one that contains a succ variable
                    
                    internalTableDataModel
                    .setSuccessorVariable(
                            new VariableList(succColNames));
                   
                }
                dataSource=null;
                
                //rebuild the data source with the new table model and
                //variable list
                dataSource = new DataSource(new TableModelVariableFactory(
                        tableModel, getLocale()), false, false);

                _addVariables(dataSource, annoDataSource, internalTableDataModel);
                matrix.setDataSource(dataSource);
                //now access var objects from dataSource
                taskVd = dataSource.getVariable(TASK_VAR, 0);
                // The task role must still resolve against the reduced table; otherwise nothing
                // more is built.
                if (taskVd == null)
                    return;
                
                //now process the treetable hierarchy
                levels = 0;  // number of levels for treetable	
                // A tree is built only when a parent role is defined. _getColumnNames also records
                // the parent and task column indexes it finds by label.
                com.ralnoro.graphics.util.gtk.Variable parentVd = dataSource.getVariable(
                        PARENT_VAR, 0);
                if (parentVd != null && taskVd != null) {
                    // create TreeTableModel from tableModel
                    TreeTableRow root = null;
                    columnNames = _getColumnNames(tableModel,parentVd,taskVd);
                    
                    if (parentIdx != -1 && taskIdx != -1) {
                        String rootText = null;
                        // The root row is the one whose task equals this text, compared ignoring
                        // case, and whose parent is empty. "Project Summary" is used when the
                        // table axis model gives no root text.
                        if (ganttChartModel != null &&
                            ganttChartModel.getTableAxisModel() != null &&
                            ganttChartModel.getTableAxisModel().getTreeRootText()
                            != null)
                            rootText = 
                                ganttChartModel.getTableAxisModel().getTreeRootText();
                        else
                            rootText = new String("Project Summary");
                        root = _constructTreeTableData(tableModel, parentIdx, 
                            taskIdx, rootText, ganttChartModel.getTableAxisModel());
                    }
                    
                    // Without a matching root row, no tree is built and the flat reduced table
                    // stays in use. With one, levels becomes the root depth plus one; for example,
                    // a depth of 2 gives 3 levels.
                    if (root != null) {
                        tableModel = new TreeTableModel(root, columnNames);
                        levels = root.getDepth() + 1;  //number of tree levels
                    	
                    	
                        // update dataSource with treeTableModel
                        dataSource = null;
                        // The third DataSource reads the tree table, so the matrix rows follow the
                        // tree order. Its last column still carries the original row numbers.
                        dataSource = new DataSource(new TableModelVariableFactory(
                                tableModel, getLocale()), false, false);

                        _addVariables(dataSource, annoDataSource, internalTableDataModel);
                        matrix.setDataSource(dataSource);
                        taskVd = dataSource.getVariable(TASK_VAR, 0);
                        if (taskVd == null)
                            return;
                        int i = 1;
                    }
                }
                // Only the final table gets the edit listener; the intermediate tables built above
                // do not. Edits in the tree table or in the flat reduced table therefore reach
                // _updateDataModel.
                tableModel.addTableModelListener(tableChangePropagation);
                // Snapshots of the hierarchy flag, columns and zones are taken from the data just
                // read. applyGraphModel compares against them later to detect changes that need a
                // reread.
                treeHierarchyEnabledMemo = 
                       ganttChartModel.getTableAxisModel().isHierarchyEnabled();
                if (ganttChartModel.getTableAxisModel().getColumns() != null &&
                    ganttChartModel.getTableAxisModel().getColumns().length > 0) {
                    TableAxisColumn[] cols =
                        ganttChartModel.getTableAxisModel().getColumns();
                    // Each column is copied with its own Variable copy and its settings applied,
                    // so editing a live column does not alter the snapshot.
                    columnsMemo = new TableAxisColumn[cols.length];
                    for (int i=0; i<cols.length; i++) {
                        columnsMemo[i] = 
                            new TableAxisColumn(new Variable(cols[i].getVariable()));
                        columnsMemo[i].apply(cols[i]);
                    }
                }
                // The live zone array is the snapshot only when it is null or empty. Otherwise
                // copies replace it, keeping the tree level when it is above 0 and the variable
                // otherwise.
                zonesMemo = ganttChartModel.getTableAxisModel().getZones();
                if (ganttChartModel.getTableAxisModel().getZones() != null &&
                    ganttChartModel.getTableAxisModel().getZones().length > 0) {
                    TableAxisZone[] zones = 
                        ganttChartModel.getTableAxisModel().getZones();
                    zonesMemo = new TableAxisZone[zones.length];
                    for (int i=0; i<zones.length; i++) {
                        if (zones[i] != null) {
                            if (zones[i].getTreeLevel() > 0)
                                zonesMemo[i] = new TableAxisZone(
                                    zones[i].getTreeLevel());
                            else
                                zonesMemo[i] = 
                                    new TableAxisZone(new Variable(zones[i].getVariable()));
                        }
                        else
                            zonesMemo[i] = null;
                    }
                }

            } //closes if (tableModel != null && tableModel.getColumnCount()>0)
        } //closes if (dataModel instanceof GanttChartTableDataModel)
        else {
            matrix.setDataSource(null);
        }
    }

    /**
     *  decode The GanttChartMatrix row key to get the actual row index to use
     */
    public int convertRowIndexToModel(int viewRowIndex) {
        // Maps a row of the shown table to the row of the caller's table by reading the Integer in
        // its last column. Negative rows and rows past the end give -1. For example, shown row 2
        // holding 7 returns 7.
        int r = viewRowIndex;
        if(r < 0) {
            return -1;
            
        }

        TableModel m = (TableModel) dataSource.getModel();
        int _ncol = m.getColumnCount()-1;//last column is row index
        if (r > m.getRowCount() -1) {
            return -1;
        }
        Integer rowId = (Integer)m.getValueAt(r,_ncol);
     
        return rowId.intValue();

    }
    
    /**
     *  revert the GanttChartMatrix row key to the original row index
     */
    public int convertRowIndexToView(int modelRowIndex) {
   
        
        // Scans the shown table for the first row whose last column equals the given original row
        // number, returning -1 when none matches. The cost grows with the number of rows.
        int i = modelRowIndex;
        TableModel m = (TableModel) dataSource.getModel();
        int _ncol = m.getColumnCount()-1;//last column is row index

        for(int r=0; r<m.getRowCount(); r++){
            Integer rowId = (Integer)m.getValueAt(r,_ncol);
            if(i == rowId.intValue()) {
                return r;
            }
        }
       return -1;
        

}

    /**
     * Create a GanttTableModel from the data source.
     * 
     * @param taskVar
     *            the task variable
     * @param esVar
     *            the early start variable
     * @param succVar
     *            the successor variable
     * @param roleOrder
     *            the order in which the variables are to be listed
     * @param succAdd
     *            receives the successor column names
     * @param suppVar
     *            the supplementary variables
     * @return the new table model that contains only the variables with
     *         GanttChart roles
     *                               
     */

    private TableModel _asGanttTableModel(
            com.ralnoro.graphics.util.gtk.Variable taskVar,
            com.ralnoro.graphics.util.gtk.Variable esVar, com.ralnoro.graphics.util.gtk.Variable[] succVar,
            ArrayList roleOrder, ArrayList succAdd, Variable[] suppVar) {

        // The matrix's component variable list is cleared first, so it ends up parallel to the
        // columns added here, one entry per column.
        ArrayList gtkVariableArrayList = new ArrayList();
        matrix.clearComponentVariableArrayList();
        com.ralnoro.graphics.util.gtk.Variable[] var = (com.ralnoro.graphics.util.gtk.Variable[])
        null;
        int succIdx = -1;
        int varIdx = -1;
        // Roles with no variables in the DataSource are skipped. A role can yield several
        // variables; supplementary and multi-column successor roles are examples.
        for (int index = 0; index < roleOrder.size(); index++) {
            if (roleOrder.get(index) == null)
                continue;
            var = dataSource.getVariable(roleOrder.get(index));
            if (var == null)
                continue;
            for (int k = 0; k < var.length; k++) {
                gtkVariableArrayList.add(var[k]);
                // The k-th supplementary column is paired with the k-th supplementary variable
                // copy, when such a copy exists. All other columns are registered with a null
                // variable.
                if (roleOrder.get(index).toString().compareTo(SUPPLEMENTARY_VAR) == 0
                        && suppVar != null && suppVar.length > k)
                    matrix.addToComponentVariableArrayList(roleOrder.get(index),
                            suppVar[k]);
                else
                    matrix
                            .addToComponentVariableArrayList(
                                    roleOrder.get(index), null);
                // The successor column position is tracked only when there is exactly one
                // successor variable. varIdx then counts every column added, so succIdx ends as
                // the successor column's position. For example, four single columns followed by
                // the successor give 4.
                if (succVar!=null && succVar.length ==1) {
                 varIdx++; 
                 if (roleOrder.get(index).toString().compareTo(SUCC_VAR) == 0) {
                     succIdx = varIdx;
                 }
                }
            }
        }
        // Kept so _updateDataModel can map an edited column back to a column name.
        tableVariableList = gtkVariableArrayList;
        return new GanttTableModel(gtkVariableArrayList, taskVar, esVar,
                succVar,succIdx, succAdd);

    }

    /**
     * Passes null, which the overload below ignores at once.
     */
    void _updateDataModel() {
        _updateDataModel(null);
    }

    /**
     * Writes an edit from the shown table back into the caller's table. Only UPDATE events for a
     * single column are handled, and only the event's first row. Edits that would break the task
     * tree are undone by writing the old value back into the shown table.
     */
    void _updateDataModel(TableModelEvent e) {

        if (e == null)
            return;
        int innerR = e.getFirstRow();
        int innerC = e.getColumn();
        if (e.getType() != TableModelEvent.UPDATE || innerC < 0)
            return;

        TableModel innerModel = (TableModel) dataSource.getModel();

        int innerTaskIdx = taskIdx;
        int innerParentIdx = parentIdx;

        // The edited value comes from the shown table. The original row is read from its last
        // column, and the column is matched by name in the caller's table.
        Object newValue = innerModel.getValueAt(innerR, innerC);

        int innerLastCol = innerModel.getColumnCount() - 1;
        Integer rowId = (Integer) innerModel.getValueAt(innerR, innerLastCol);
        int outerR = rowId.intValue();

        com.ralnoro.graphics.util.gtk.Variable cv = (com.ralnoro.graphics.util.gtk.Variable)
                tableVariableList.get(innerC);
        String colName = cv.getName();

        GanttChartTableDataModel gctdm = (GanttChartTableDataModel) dataModel;
        TableModel outerModel = gctdm.getModel();

        int outerC = -1;

        for (int j = 0; j < outerModel.getColumnCount(); j++) {
            String nj = outerModel.getColumnName(j);
            if (nj.equals(colName)) {
                outerC = j;
                break;
            }
        }

        // An edited column with no column of the same name in the caller's table is not written
        // back. The current stack trace is printed and the edit is left only in the shown table.
        if (outerC == -1) {
            Thread.dumpStack();
            return;
        }
        int outerParentIdx = -1;
        int outerTaskIdx = -1;
        // The caller's task and parent column positions are looked up only when the task or parent
        // column itself was edited. The checks below depend on those positions.
        if (innerC == innerTaskIdx || innerC == innerParentIdx) {
            cv = (com.ralnoro.graphics.util.gtk.Variable) tableVariableList.get(innerParentIdx);
            String parentColName = cv.getName();

            cv = (com.ralnoro.graphics.util.gtk.Variable) tableVariableList.get(innerTaskIdx);
            String taskColName = cv.getName();

            int colCount = outerModel.getColumnCount();
            for (int j = 0; j < colCount
                    && (outerParentIdx == -1 || outerTaskIdx == -1); j++) {
                String nj = outerModel.getColumnName(j);
                if (nj.equals(parentColName))
                    outerParentIdx = j;
                if (nj.equals(taskColName))
                    outerTaskIdx = j;
            }
        }
        Object oldValue = outerModel.getValueAt(outerR, outerC);
        cv = (com.ralnoro.graphics.util.gtk.Variable) tableVariableList.get(innerC);
        // When the caller's cell holds text and the edit produced a Double, the value is first
        // formatted with the column variable's formatter. This makes the comparison and the stored
        // value take the same text form as the caller's cell.
        if (oldValue instanceof String && newValue instanceof Double
                && cv != null && cv.getFormatter() != null)
            newValue = cv.getFormatter().format(newValue);

        // An unchanged value ends the method. This also stops the second event raised when an edit
        // is reverted below, because that event's value already equals the caller's value.
        if (oldValue == null ? newValue == null : oldValue.equals(newValue))
            return;

        // A task cannot be made blank; the old name is put back.
        if (innerC == innerTaskIdx && blank(newValue)) {
            innerModel.setValueAt(oldValue, innerR, innerC);
            return;
        }
        // A parent cell cannot switch between blank and non-blank. For example, the root row with
        // an empty parent keeps it empty, and a child cannot be made parentless.
        if (innerC == innerParentIdx && blank(oldValue) != blank(newValue)) {
            innerModel.setValueAt(oldValue, innerR, innerC);
            return;
        }
        // A new parent must name a task that exists somewhere in the caller's table's task column;
        // otherwise the edit is reverted.
        if (innerC == innerParentIdx && outerTaskIdx != -1) {
            boolean found = false;
            int rowCount = outerModel.getRowCount();
            for (int i = 0; i < rowCount; i++) {
                if (outerModel.getValueAt(i, outerTaskIdx).equals(newValue)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                innerModel.setValueAt(oldValue, innerR, innerC);
                return;
            }
        }
        // A new task name must not already be used by any row; an edit that duplicates a name is
        // reverted.
        if (innerC == innerTaskIdx && outerTaskIdx != -1) {
            int rowCount = outerModel.getRowCount();
            for (int i = 0; i < rowCount; i++) {
                if (outerModel.getValueAt(i, outerTaskIdx).equals(newValue)) {
                    innerModel.setValueAt(oldValue, innerR, innerC);
                    return;
                }
            }
        }

        // The accepted value is written to the caller's table. A task rename is then carried to
        // every row that still refers to the old name.
        outerModel.setValueAt(newValue, outerR, outerC);
        if (innerC == innerTaskIdx) {
            int rowCount = outerModel.getRowCount();
            for (int i = 0; i < rowCount; i++) {
                if (outerModel.getValueAt(i, outerTaskIdx).equals(oldValue))
                    outerModel.setValueAt(newValue, i, outerTaskIdx);
            }
        }
        // Rows whose parent named the old task are pointed at the new name, so the tree stays
        // linked. For example, renaming "Drawing" to "Design" moves the children of "Drawing"
        // under "Design".
        if (innerC == innerTaskIdx && outerParentIdx != -1) {
            int rowCount = outerModel.getRowCount();
            for (int i = 0; i < rowCount; i++) {
                if (outerModel.getValueAt(i, outerParentIdx).equals(oldValue))
                    outerModel.setValueAt(newValue, i, outerParentIdx);
            }
        }

    }

    private boolean blank(Object x) {
        // Null, an empty string and whitespace-only text all count as blank. For example, "  " is
        // blank.
        return x == null || x.toString().trim().length() == 0;
    }

    /**
     * Add a CellAction (or, more generally, a menu item) to add to the
     * popup menu (if enabled) for the table axis. Multiple calls to this
     * method result in multiple items added to the list.
     * 
     * @param action
     * The CellAction to add to the popup list of actions
     */
    public void addTableCellPopupMenuAction(CellAction action) {
        // Each call adds one more item to the table axis popup menu; nothing is replaced.
        getGraphModel().getTableAxisModel().
            addTableCellPopupMenuItem(action);
    }

    /**
     * Set the enabled state of the popup menu for this table axis
     * 
     * @param enabled
     * If true, then the popup menu will be enabled
     */
    public void setTablePopupEnabled(boolean enabled) {
        // Passed straight to the table axis model, which owns the popup state.
        getGraphModel().getTableAxisModel().setTableCellPopupMenuEnabled(enabled);
    }

    /**
     * Determine whether popups are enabled for this table axis
     * 
     * @return true if the popup menu is enabled.
     */
    public boolean isTablePopupEnabled() {
        return getGraphModel().getTableAxisModel().isTableCellPopupMenuEnabled();
    }

    /**
     * Set editability for the table axis to <code>b</code>.
     * 
     * @param b If true, then the table will be editable. If false,
     * then it will not be editable
     */
    public void setTableEditable(boolean b) {
        // Passed to the table axis model; editing there is what raises the events handled by
        // _updateDataModel.
        getGraphModel().getTableAxisModel().
            setTableEditable(b);
    }
    
    /**
     * Remove the table editability property.
     */
    public void unsetTableEditable() {
        // Clears the table wide setting in the table axis model instead of storing false.
        getGraphModel().getTableAxisModel().unsetTableEditable();
    }
    
    /**
     * Set whether the row with the given task name is editable.
     * 
     * @param taskName The value in the task column for
     * which this row property is desired.
     * @param editable whether the row is editable
     */
    public void setTableRowEditable(String taskName, boolean editable) {
        // The row is identified by its task value, not by a row number, so the setting follows the
        // task when rows move.
        getGraphModel().getTableAxisModel().
            putTableRowEditable(taskName, editable);
    }

    /**
     * Set whether the column with the given name is editable.
     * 
     * @param colName The name of the column for which
     * this property is desired.
     * @param editable whether the column is editable
     */
    public void setTableColumnEditable(String colName, boolean editable) {
        // The column is identified by its name in the table axis model.
        getGraphModel().getTableAxisModel().
            putTableColumnEditable(colName, editable);
    }
    
    /**
     * If enabled, turn the pointing cursor into a "hand" cursor when the
     * mouse is over an interactive element in the gantt chart.
     * 
     * @param hand
     * If true, then the "hand" cursor will be enabled when over items
     * that are interactive in the Gantt Chart.
     */
    public void setHandCursorEnabled(boolean hand) {
        // Each enabling call creates and adds a new listener and keeps only that one in the field.
        // Disabling removes the listener in the field, and does nothing if the hand cursor was
        // never enabled.
        if (hand) {
            myProbeListener = new MyProbeListener();
            addProbeListener(myProbeListener);
        }
        else {
            if (myProbeListener != null)
                removeProbeListener(myProbeListener);
        }
    }
    
    /**
     * An inner class, so setCursor acts on this chart component.
     */
    private class MyProbeListener implements ProbeListener {
        MyProbeListener() {}
        public void probeUpdate(ProbeEvent e) {
            // DISABLE restores the default cursor and UPDATE shows the hand. Any other ID leaves
            // the cursor as it is.
            if (e.getID() == ProbeEvent.DISABLE) {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));              
            }
            else if (e.getID() == ProbeEvent.UPDATE) {
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }
        }
    }
     
     private boolean _isDefined(Variable var, GanttTableDataModel tdm, 
        DataSource annoDataSource) {
        
        // Each role variable of the internal data model is compared by identity, so only the same
        // Variable object counts as defined, not an equal copy.
        if (var == tdm.getTaskVariable())
           return true;
        if (var == tdm.getActualFinishVariable())
           return true; 
        if (var == tdm.getActualStartVariable())
           return true;
        if (var == tdm.getBaselineFinishVariable())
           return true;
        if (var == tdm.getBaselineStartVariable())
           return true;
        if (var == tdm.getColorVariable())
           return true;
        if (var == tdm.getDescriptionVariable())
           return true;
        if (var == tdm.getDurationVariable())
           return true;
        if (var == tdm.getEarlyFinishVariable())
           return true;
        if (var == tdm.getEarlyStartVariable())
           return true;
        if (var == tdm.getLateFinishVariable())
           return true;
        if (var == tdm.getLateStartVariable())
           return true;
        if (var == tdm.getParentVariable())
           return true;
        if (var == tdm.getResourceFinishVariable())
           return true;
        if (var == tdm.getResourceStartVariable())
           return true;
        if (var == tdm.getTargetVariable())
           return true;
        if (var == tdm.getSuccessorVariable())
           return true;
        if (var == tdm.getReplaceWithChildrenVariable())
           return true;
		if (var == tdm.getStyleByVariable())
           return true;
		if (var == tdm.getDrawBarVariable())
           return true;
        // When there is no annotation DataSource, annotation variables are also matched by
        // identity.
        if (tdm.getAnnotationTableDataModel() != null) {
           GanttChartAnnotationTableDataModel atdm =
              tdm.getAnnotationTableDataModel();
           if (annoDataSource == null) {
              if (var == atdm.getLabelColorVariable())
                 return true;
              if (var == atdm.getLabelVariable())
                 return true;
              if (var == atdm.getLocationVariable())
                 return true;
              if (var == atdm.getPositionVariable())
                 return true;
              if (var == atdm.getSymbolColorVariable())
                 return true;
              if (var == atdm.getSymbolVariable())
                 return true;
              if (var == atdm.getTaskVariable())
                 return true;
           }
           else {
              // When an annotation DataSource exists, a column also counts as defined if its name
              // equals an annotation column name, ignoring case. Such columns are then not turned
              // into supplementary columns. For example, a column "TASK" matches an annotation
              // task column named "Task".
              if (atdm.getTaskVariable() != null && 
                  (var == atdm.getTaskVariable() || var.getColumnName().
                      equalsIgnoreCase(atdm.getTaskVariable().getColumnName())))
                  return true;
              if (atdm.getLocationVariable() != null && 
                  (var == atdm.getLocationVariable() || var.getColumnName().
                      equalsIgnoreCase(atdm.getLocationVariable().getColumnName())))
                  return true;
              if (atdm.getPositionVariable() != null && 
                  (var == atdm.getPositionVariable() || var.getColumnName().
                      equalsIgnoreCase(atdm.getPositionVariable().getColumnName())))
                  return true;
              if (atdm.getSymbolVariable() != null && 
                  (var == atdm.getSymbolVariable() || var.getColumnName().
                      equalsIgnoreCase(atdm.getSymbolVariable().getColumnName())))
                  return true;
              if (atdm.getLabelVariable() != null && 
                  (var == atdm.getLabelVariable() || var.getColumnName().
                      equalsIgnoreCase(atdm.getLabelVariable().getColumnName())))
                  return true;
              if (atdm.getSymbolColorVariable() != null && 
                  (var == atdm.getSymbolColorVariable() || var.getColumnName().
                      equalsIgnoreCase(atdm.getSymbolColorVariable().getColumnName())))
                  return true;
              if (atdm.getLabelColorVariable() != null && 
                  (var == atdm.getLabelColorVariable() || var.getColumnName().
                      equalsIgnoreCase(atdm.getLabelColorVariable().getColumnName())))
                  return true;
           }
        }

        
        // An unmatched variable returns false, which makes applyDataModel treat its column as
        // supplementary.
        return false;
            
     }
    
     boolean messagePrinted = false; // the styleBy error message is printed only once
   
    private void _addVariables(DataSource dataSource,
            DataSource annoDataSource,
            GanttTableDataModel tableDataModel) {

        // Registers every role of the internal data model on the given DataSource. The text keys
        // let Util report a missing column unless the chart model turns that message off with its
        // custom option.
        Locale locale = getLocale();

        // Assign required roles using dataModel, annoDataSource
        boolean missingDataColumnMessageEnabled = 
            ! ganttChartModel.isCustomOptionEnabled(
                  GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);  
        
        Util.setVariableDefinition(dataSource, EARLY_START_VAR, 
            "earlyStartRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.getEarlyStartVariable()),
                missingDataColumnMessageEnabled);
        Util.setVariableDefinition(dataSource, EARLY_FINISH_VAR, 
            "earlyFinishRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.getEarlyFinishVariable()),
                missingDataColumnMessageEnabled);
        Util.setVariableDefinition(dataSource, LATE_START_VAR, 
            "lateStartRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.getLateStartVariable()),
                missingDataColumnMessageEnabled);
        Util.setVariableDefinition(dataSource, LATE_FINISH_VAR, 
            "lateFinishRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.getLateFinishVariable()),
                missingDataColumnMessageEnabled);
        Util.setVariableDefinition(dataSource, RESOURCE_START_VAR, 
            "resourceStartRole.txt", locale,
            Util.newVariableDefinition(tableDataModel
                .getResourceStartVariable()),
                missingDataColumnMessageEnabled);
        Util.setVariableDefinition(dataSource, RESOURCE_FINISH_VAR, 
            "resourceFinishRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.
                getResourceFinishVariable()),
                missingDataColumnMessageEnabled);
        Util.setVariableDefinition(dataSource, ACTUAL_START_VAR, 
            "actualStartRole.txt", locale,
            Util.newVariableDefinition(tableDataModel
                .getActualStartVariable()),
                missingDataColumnMessageEnabled);
        Util.setVariableDefinition(dataSource, ACTUAL_FINISH_VAR, 
            "actualFinishRole.txt", locale,
            Util.newVariableDefinition(tableDataModel
                .getActualFinishVariable()),
                missingDataColumnMessageEnabled);
        Util.setVariableDefinition(dataSource, BASELINE_START_VAR, 
            "baselineStartRole.txt", locale,
            Util.newVariableDefinition(tableDataModel
                .getBaselineStartVariable()),
                missingDataColumnMessageEnabled);
        Util.setVariableDefinition(dataSource, BASELINE_FINISH_VAR, 
            "baselineFinishRole.txt", locale,
            Util.newVariableDefinition(tableDataModel
                .getBaselineFinishVariable()),
                missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource, TASK_VAR, 
            "taskRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.getTaskVariable(),
                4),
                missingDataColumnMessageEnabled);
                
        Util.setVariableDefinition(dataSource, DESCRIPTION_VAR, 
            "descriptionRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.getDescriptionVariable()),
                missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource, DURATION_VAR, 
            "durationRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.getDurationVariable()), 
                missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource, TARGET_VAR, 
            "targetRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.getTargetVariable()),
                missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource, SUCC_VAR, 
            "succRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.getSuccessorVariable()),
                missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource, COLOR_VAR, 
            "colorRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.getColorVariable()),
                missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource, PARENT_VAR, 
            "parentRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.getParentVariable()),
                missingDataColumnMessageEnabled);

        // The supplementary role has no message key or locale, so no missing column message is
        // given for it.
        Util.setVariableDefinition(dataSource, SUPPLEMENTARY_VAR, null,
            null, Util.newVariableDefinition(tableDataModel
                .getSupplementaryVariable()),
                missingDataColumnMessageEnabled);
           
        // The marker roles come from annotation columns held inside the main table and are defined
        // on the main DataSource. The anno roles further down use the separate annotation table
        // instead.
        Util.setVariableDefinition(dataSource, MARKER_TASK_VAR, 
            "markerTaskRole.txt", locale,
            Util.newVariableDefinition(tableDataModel
                .getAnnotationTaskVariable()),
                missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource,
            MARKER_LOCATION_VAR, 
            "markerLocationRole.txt", locale,
            Util.newVariableDefinition(tableDataModel
                .getAnnotationLocationVariable()),
                missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource,
            MARKER_POSITION_VAR, 
            "markerPositionRole.txt", locale,
            Util.newVariableDefinition(tableDataModel
                .getAnnotationPositionVariable()),
                missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource,
            MARKER_SYMBOL_VAR, 
            "markerSymbolRole.txt", locale,
            Util.newVariableDefinition(tableDataModel
                .getAnnotationSymbolVariable()),
                missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource, MARKER_TEXT_VAR, 
            "markerTextRole.txt", locale,
            Util.newVariableDefinition(tableDataModel
                .getAnnotationLabelVariable()),
                missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource,
            MARKER_SYMBOLCOLOR_VAR, 
            "markerSymbolColorRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.
                getAnnotationSymbolColorVariable()),
                missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource,
            MARKER_TEXTCOLOR_VAR, 
            "markerTextColorRole.txt", locale,
            Util.newVariableDefinition(tableDataModel
                .getAnnotationLabelColorVariable()),
                missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource, REPLACE_WITH_CHILDREN_VAR, 
            "replaceWithChildrenRole.txt", locale,
            Util.newVariableDefinition(tableDataModel
                .getReplaceWithChildrenVariable()),
                missingDataColumnMessageEnabled);
				
        Util.setVariableDefinition(dataSource, DRAW_BAR_VAR, 
			"drawBarRole.txt", locale,
			Util.newVariableDefinition(tableDataModel
			.getDrawBarVariable()),
			missingDataColumnMessageEnabled);
		
		// The style-by role is defined only when the legend model has categories. Otherwise a
		// message is printed to standard output, once per chart because messagePrinted stays set.
		if (tableDataModel.getStyleByVariable() != null) {
			
			String legValue[] = ganttChartModel.getLegendModel()
				.getCategories();
				
			if (legValue != null && legValue.length>0) {
				
				Util.setVariableDefinition(dataSource, STYLE_BY_VAR,
            		"styleByRole.txt", locale,
					Util.newVariableDefinition(tableDataModel
                	.getStyleByVariable()),
                	missingDataColumnMessageEnabled);
			}
			else if (!messagePrinted) {
				System.out.println(RB.getStringResource(
					RB_KEY, "styleByError.txt"));
					messagePrinted = true;
			}
		}
        
        // When a selection model exists, the DataSource takes it, and a selection role backed by
        // that model is defined, so the matrix can read each row's selection state.
        if (tableDataModel.getSelectionModel() != null) {
        	dataSource.setSelectionModel(tableDataModel.getSelectionModel(), false);
        	

        	VariableDefinition selectionVariableDefinition = new 
            	SelectionVariableDefinition(tableDataModel.getSelectionModel(), 
                	null, 0);
            
            Util.setVariableDefinition(dataSource, SELECTION_VAR, null,
                null, selectionVariableDefinition,
                missingDataColumnMessageEnabled);
        }

        Variable[] dataTipVars = tableDataModel.getDataTipVariables();

        // The numbered roles are consecutive even when the array has null gaps. For example, [A,
        // null, B] gives datatipVariable0 for A and datatipVariable1 for B, with a count of 2.
        if (dataTipVars != null && dataTipVars.length > 0) {
            dataTipVarsCount = 0;
            for (int index = 0; index < dataTipVars.length; index++) {
                if (dataTipVars[index] == null)
                    continue;
                Util.setVariableDefinition(dataSource,
                    new StringBuffer(DATA_TIP_VAR).append(dataTipVarsCount++).toString(),
                    "dataTipRoles.txt", locale,
                    Util.newVariableDefinition(dataTipVars[index]),
                        missingDataColumnMessageEnabled);
            }
        }

        Variable[] auxiliaryVars = tableDataModel.getAuxiliaryVariables();

        // Auxiliary roles are numbered and counted the same way as the data tip roles.
        if (auxiliaryVars != null && auxiliaryVars.length > 0) {
            auxiliaryVarsCount = 0;
            for (int index = 0; index < auxiliaryVars.length; index++) {
                if (auxiliaryVars[index] == null)
                    continue;
                Util.setVariableDefinition(dataSource,
                    new StringBuffer(AUXILIARY_VAR).append(auxiliaryVarsCount++).toString(),
                    "auxiliaryRoles.txt", locale,
                    Util.newVariableDefinition(auxiliaryVars[index]),
                    missingDataColumnMessageEnabled);
            }
        }

        // The anno roles are defined only on a separate annotation DataSource, and only while the
        // data model still has an annotation model.
        if (annoDataSource != null) {

            if (tableDataModel.getAnnotationTableDataModel() != null) {
                Util.setVariableDefinition(annoDataSource,
                    ANNO_TASK_VAR, 
                    "annoTaskRole.txt", locale,
                    Util.newVariableDefinition(tableDataModel
                        .getAnnotationTableDataModel().getTaskVariable()),
                    missingDataColumnMessageEnabled);

                Util.setVariableDefinition(annoDataSource,
                    ANNO_LOCATION_VAR, 
                    "annoLocationRole.txt", locale,
                    Util.newVariableDefinition(tableDataModel
                        .getAnnotationTableDataModel().getLocationVariable()),
                    missingDataColumnMessageEnabled);

                Util.setVariableDefinition(annoDataSource,
                    ANNO_POSITION_VAR, 
                    "annoPositionRole.txt", locale,
                    Util.newVariableDefinition(tableDataModel
                        .getAnnotationTableDataModel().getPositionVariable()),
                    missingDataColumnMessageEnabled);

                Util.setVariableDefinition(annoDataSource,
                    ANNO_SYMBOL_VAR, 
                    "annoSymbolRole.txt", locale,
                    Util
                        .newVariableDefinition(tableDataModel
                            .getAnnotationTableDataModel().getSymbolVariable()),
                        missingDataColumnMessageEnabled);

                Util.setVariableDefinition(annoDataSource,
                    ANNO_TEXT_VAR, 
                    "annoTextRole.txt", locale,
                    Util.newVariableDefinition(tableDataModel
                        .getAnnotationTableDataModel().getLabelVariable()),
                    missingDataColumnMessageEnabled);

                Util.setVariableDefinition(annoDataSource,
                    ANNO_SYMBOLCOLOR_VAR, 
                    "annoSymbolColorRole.txt", locale,
                    Util.newVariableDefinition(tableDataModel
                        .getAnnotationTableDataModel()
                        .getSymbolColorVariable()),
                        missingDataColumnMessageEnabled);

                Util.setVariableDefinition(annoDataSource,
                    ANNO_TEXTCOLOR_VAR, 
                    "annoTextColorRole.txt", locale,
                    Util.newVariableDefinition(tableDataModel
                        .getAnnotationTableDataModel().getLabelColorVariable()),
                        missingDataColumnMessageEnabled);

            }
        }
    
    }

    // Construct the top-level TreeTableRow and link the child rows to
    // their parents.

    private TreeTableRow _constructTreeTableData(TableModel tableModel,
            int parentColumnIdx, int taskColumnIdx, String rootText, 
            TableAxisModel tam) {
        
        TreeTableRow rootRow = null;
        
        // Without both the parent and the task column indexes, no tree can be built and null is
        // returned.
        if (parentColumnIdx == -1 || taskColumnIdx == -1) {
            return rootRow;
        }
        
        // Walk the tableModel looking for a top-level "project summary node"
        // and begin to process nodes in the hierarchy.
        TreeTableRow taskRow;
        // _getStringValueAt reads through this field, so it must be set before either map is
        // built.
        localTableModel = tableModel;
        
        int nrow = localTableModel.getRowCount();
        int ncol = localTableModel.getColumnCount();
        String parent = null;
        String task = null;

        TreeTableRow treeTableRow = null;
        boolean foundRoot = false;
        
        //Create a hashMap of tabledata - must be done first
        rowDataHashMap = new HashMap(); 
        // The row value map must be complete before any TreeTableRow is created, because
        // _createTreeTableRow reads a row's values from it. Rows whose task cell is null are left
        // out.
        for (int i=0; i<nrow; i++) {
            Object[] rowData = new Object[ncol];
            for(int j = 0; j < ncol; j++) {
                rowData[j] = localTableModel.getValueAt(i,j);
            }
            task = _getStringValueAt(i,taskColumnIdx);
            if (task != null)
                rowDataHashMap.put(task,rowData);
        }
        
        //Create a hashMap of Task/TreeTableRow
        taskTreeTableRowHashMap = new HashMap();
        // Only rows with both a task and a parent value get a node. A node becomes the root when
        // its trimmed parent is empty and its task equals the root text, ignoring case.
        for (int i=0; i<nrow; i++) {
            task = _getStringValueAt(i,taskColumnIdx);
            parent = _getStringValueAt(i,parentColumnIdx);           
            if (task != null && parent != null) {
                treeTableRow = _createTreeTableRow(task, tam);
                if (treeTableRow != null) {
                    taskTreeTableRowHashMap.put(task, treeTableRow);
                }
                if (parent.compareTo("") ==0 && 
                        task.compareToIgnoreCase(rootText) == 0)
                    rootRow = treeTableRow;
           }
        }
            

        // Each node is added under the node of the task its parent cell names. Nodes whose parent
        // matches no task stay unattached. For example, rows (Project Summary, ""), (A, Project
        // Summary) and (B, A) give root, A, B.
        if (rootRow != null) {
            for (int i=0; i<nrow; i++) {
                task = _getStringValueAt(i,taskColumnIdx);
                if (task != null) {
                    taskRow = (TreeTableRow)taskTreeTableRowHashMap.get(task);
                    if (taskRow != null) {
                        parent = _getStringValueAt(i,parentColumnIdx);   
                        TreeTableRow parentRow = 
                            (TreeTableRow)taskTreeTableRowHashMap.get(parent);
                        if (parentRow != null) {
                            parentRow.add(taskRow);
                        }
                    }
                }
            }

            return rootRow;
        } else
            return rootRow;

    } //closes _constructTreeTableData

    /**
     * Returns the cell text trimmed, or null for a null value, a missing table, or any exception
     * from the table, such as a row or column out of range.
     */
    private String _getStringValueAt(int row, int idx) {
        if (localTableModel == null) {
                return null;
        }
        try {
                Object value = null;
                value = localTableModel.getValueAt(row,idx);
                if (value != null) {
                    return value.toString().trim();
                }
                else {
                    return null;
                }
        }
        catch(Exception ex) {
            return null;
        }

    }
         
    //Create and return a treetableRow from a given taskRow from TableModel
    private TreeTableRow _createTreeTableRow(
       String task, TableAxisModel tam) {
        // The node holds the full row values stored for this task. Each icon from the table axis
        // model, looked up by task text, is set only when one is given.
        TreeTableRow ttr = 
            new TreeTableRow((Object[]) rowDataHashMap.get(task));
        
        Icon ttri = tam.getTreeValueIcon(task);
        if (ttri != null)
            ttr.setIcon(ttri);

        ttri = tam.getTreeValueOpenIcon(task);
        if (ttri != null)
            ttr.setOpenIcon(ttri);

        ttri = tam.getTreeValueClosedIcon(task);
        if (ttri != null)
            ttr.setClosedIcon(ttri);

        ttri = tam.getTreeValueLeafIcon(task);
        if (ttri != null)
            ttr.setLeafIcon(ttri);

        return ttr;        
    }
        
   /**
     * Provide the number of tree levels found in the data when the
     * treetable hierarchy was last built; zero if there is no hierarchy.
     * 
     * @return the number of levels that can be shown.
     */
    public int getDataLevelCount() {
        // Stays at the value of the last applyDataModel run that reached the hierarchy step.
        return levels;
    }
    
    /**
     * Expand the tree table nodes down to this depth.
     * 
     * @param d An integer indicating which level to open or collapse
     */
    public void expandToDepth(int d) {
        // Only stores the depth in the table axis model. The tree table applies it from there.
        getGraphModel().getTableAxisModel().setTreeExpansionDepth(d);
    }
        
    private String[] _getColumnNames(TableModel tableModel, 
        com.ralnoro.graphics.util.gtk.Variable parentVd,
        com.ralnoro.graphics.util.gtk.Variable taskVd) {
        
        // Collect the column names of this table model and record the
        // parent and task column indexes.
        TableModel localTableModel = tableModel; 
        // Column names are matched exactly against the variables' labels, not their names. The
        // first match sets the parent or task index. The array is filled only when a parent
        // variable is given.
        String[] names = new String[localTableModel.getColumnCount()];
        boolean foundParentVar = false;
        boolean foundTaskVar = false;
        if (parentVd != null) {
            for (int i = 0; i < localTableModel.getColumnCount(); i++) {
                names[i] = localTableModel.getColumnName(i);
                if (!foundParentVar && localTableModel.getColumnName(i).compareTo(
                        parentVd.getLabel()) == 0) {
                    foundParentVar = true;
                    parentIdx = i;
                }
                if (!foundTaskVar && localTableModel.getColumnName(i).compareTo(
                        taskVd.getLabel()) == 0) {
                    foundTaskVar = true;
                    taskIdx = i;
                }

            }
        }

        return names;
    }

    private ArrayList _createColumnOrder() {

        // This order sets the column order of the GanttTableModel and so of the shown table. The
        // successor role comes last. The numbered data tip and auxiliary roles depend on the
        // counts from the latest _addVariables call.
        ArrayList a = new ArrayList();
        a.add(DESCRIPTION_VAR);
        a.add(TASK_VAR);
        a.add(DURATION_VAR);
        a.add(EARLY_START_VAR);
        a.add(EARLY_FINISH_VAR);
        a.add(LATE_START_VAR);
        a.add(LATE_FINISH_VAR);
        a.add(BASELINE_START_VAR);
        a.add(BASELINE_FINISH_VAR);
        a.add(ACTUAL_START_VAR);
        a.add(ACTUAL_FINISH_VAR);
        a.add(RESOURCE_START_VAR);
        a.add(RESOURCE_FINISH_VAR);
        a.add(TARGET_VAR);
        a.add(COLOR_VAR);
        a.add(PARENT_VAR);
        a.add(SUPPLEMENTARY_VAR);
        for (int i = 0; i < dataTipVarsCount; i++) {
            String role = new StringBuffer(DATA_TIP_VAR).append(i).toString();
            a.add(role);
        }
        for (int i = 0; i < auxiliaryVarsCount; i++) {
            String role = new StringBuffer(AUXILIARY_VAR).append(i).toString();
            a.add(role);
        }
        a.add(REPLACE_WITH_CHILDREN_VAR);
		a.add(STYLE_BY_VAR);
		a.add(DRAW_BAR_VAR);
        a.add(MARKER_TASK_VAR);
        a.add(MARKER_LOCATION_VAR);
        a.add(MARKER_POSITION_VAR);
        a.add(MARKER_SYMBOL_VAR);
        a.add(MARKER_TEXT_VAR);
        a.add(MARKER_SYMBOLCOLOR_VAR);
        a.add(MARKER_TEXTCOLOR_VAR);
        a.add(ANNO_TASK_VAR);
        a.add(ANNO_LOCATION_VAR);
        a.add(ANNO_POSITION_VAR);
        a.add(ANNO_SYMBOL_VAR);
        a.add(ANNO_TEXT_VAR);
        a.add(ANNO_SYMBOLCOLOR_VAR);
        a.add(ANNO_TEXTCOLOR_VAR);
        a.add(SUCC_VAR); 
        return a;
    }


    // //////////////////////////////////////////////////////////
    // public methods inherited from Graph
    // //////////////////////////////////////////////////////////

    /**
     * Prepare the chart matrix for painting.
     */
    public void prepareToPaint() {
        // These Graph methods are passed straight to the matrix, which does the painting.
        matrix.prepareToPaint();
    }

    /**
     * Enable or disable automatically repainting the graphic image after every
     * change to properties
     *  
     */
    public void setAutoRepaintEnabled(boolean b) {
        matrix.setAutoRepaintEnabled(b);
    }

    /**
     * Returns whether auto repaint is enabled
     *  
     */
    public boolean isAutoRepaintEnabled() {
        return matrix.isAutoRepaintEnabled();
    }

    

    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // Only the short description is filled in, read from the resource bundle.
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();

        ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt"); // $NON_NLS_1$
        return ebi;
    }
    
    /**
     * Apply the supplied GraphStyle to this GanttChart.
     * 
     * @param graphStyle
     */
    public void applyGraphStyle(GraphStyle graphStyle) {
        // A null style is ignored. Property change events are held back during the many changes
        // below, and a single event with an empty property name follows at the end.
        if (graphStyle == null)
            return;
        disablePropertyChange();
        // The current grid line visibility policy is read first and put back after the style's
        // grid line settings are applied, so a style cannot change whether grid lines show.
        super.applyGraphStyle(graphStyle);
        // Set table axis colors as needed.
        // Start by preserving the current grid line visibility.
        int policy = ganttChartModel.getTableAxisModel().
            getGridLineStyle().getVisibilityPolicy();
        ganttChartModel.getTableAxisModel().getGridLineStyle().
            apply(graphStyle.getGridLineStyle());
        // Put back the linestyle's visibility policy.
        ganttChartModel.getTableAxisModel().getGridLineStyle().
            setVisibilityPolicy(policy);
        // The header outline color is the column and row label frame color, or the frame line
        // color when that is missing. It colors the table header grid and the frames of all three
        // date bands.
        LineStyle ls = graphStyle.getColumnRowAxisLabelCellFrameLineStyle();
        Color headerOutlineColor = ls == null ? null : ls.getColor();
        if (headerOutlineColor == null) {
            ls = graphStyle.getFrameLineStyle();
            headerOutlineColor = ls == null ? null : ls.getColor();
        }
        if (headerOutlineColor != null) {
            ganttChartModel.getTableAxisModel().setTableHeaderGridColor(
                headerOutlineColor);
            ganttChartModel.getDateAxisModel().getTimePeriodModel1().
                getFrameLineStyle().setColor(headerOutlineColor);
            ganttChartModel.getDateAxisModel().getTimePeriodModel2().
                getFrameLineStyle().setColor(headerOutlineColor);
            ganttChartModel.getDateAxisModel().getTimePeriodModel3().
                getFrameLineStyle().setColor(headerOutlineColor);
        }
        // The header background falls back to the legend's solid fill color. The date axis
        // background uses the same color.
        Color headerBackgroundColor = graphStyle.getRowAxisLabelCellBackgroundColor();
        if (headerBackgroundColor == null) {
            FillStyle fs = graphStyle.getLegendBackgroundFillStyle();
            if (fs != null)
                headerBackgroundColor = fs.getSolidFillColor();
        }
        if (headerBackgroundColor != null) {
            ganttChartModel.getTableAxisModel().setHeaderBackgroundColor(
                headerBackgroundColor);
            ganttChartModel.getDateAxisModel().setBackgroundColor(
                headerBackgroundColor);
        }
        // The value cell background falls back first to the legend fill and then to the wall fill.
        Color valueCellBackgroundColor = graphStyle.getRowAxisValueCellBackgroundColor();
        if (valueCellBackgroundColor == null) {
            FillStyle fs = graphStyle.getLegendBackgroundFillStyle();
            if (fs != null)
                valueCellBackgroundColor = fs.getSolidFillColor();
        }
        if (valueCellBackgroundColor == null) {
            FillStyle fs = graphStyle.getWallFillStyle();
            if (fs != null)
                valueCellBackgroundColor = fs.getSolidFillColor();
        }
        if (valueCellBackgroundColor != null) {
            ganttChartModel.getTableAxisModel().setCellBackgroundColor(
                valueCellBackgroundColor);
        }
        // Set the fonts and colors for the table axis
        ganttChartModel.getTableAxisModel().
            setCellFont(graphStyle.getValueTextStyle().getFont());
        ganttChartModel.getTableAxisModel().
            setHeaderFont(graphStyle.getValueTextStyle().getFont());
        ganttChartModel.getTableAxisModel().
            setCellTextColor(graphStyle.getValueTextStyle().getColor());
        ganttChartModel.getTableAxisModel().setHeaderTextColor(
            graphStyle.getValueTextStyle().getColor());
        ganttChartModel.getTableAxisModel().setTableGridColor(
            graphStyle.getGridLineStyle().getColor());
        // Apply the value text style to the date axis bands, keeping
        // their justification
        int j = ganttChartModel.getDateAxisModel().getTimePeriodModel1().
            getTextStyle().getJustification();
        ganttChartModel.getDateAxisModel().getTimePeriodModel1().getTextStyle().
            apply(graphStyle.getValueTextStyle());
        ganttChartModel.getDateAxisModel().getTimePeriodModel1().
            getTextStyle().setJustification(j);

        j = ganttChartModel.getDateAxisModel().getTimePeriodModel2().
            getTextStyle().getJustification();
        ganttChartModel.getDateAxisModel().getTimePeriodModel2().
            getTextStyle().apply(graphStyle.getValueTextStyle());
        ganttChartModel.getDateAxisModel().getTimePeriodModel2().
            getTextStyle().setJustification(j);

        j = ganttChartModel.getDateAxisModel().getTimePeriodModel3().
            getTextStyle().getJustification();
        ganttChartModel.getDateAxisModel().getTimePeriodModel3().
            getTextStyle().apply(graphStyle.getValueTextStyle());
        ganttChartModel.getDateAxisModel().getTimePeriodModel3().
            getTextStyle().setJustification(j);
        
        ganttChartModel.getDateAxisModel().getGridLineStyle().
            apply(graphStyle.getGridLineStyle());
        
        // The axis line style is applied to the three date band frames after the header outline
        // color was set on those same frame styles above.
        ganttChartModel.getDateAxisModel().getAxisLineStyle().
            apply(graphStyle.getAxisLineStyle());
        ganttChartModel.getDateAxisModel().getTimePeriodModel1().getFrameLineStyle().
            apply(graphStyle.getAxisLineStyle());
        ganttChartModel.getDateAxisModel().getTimePeriodModel2().getFrameLineStyle().
            apply(graphStyle.getAxisLineStyle());
        ganttChartModel.getDateAxisModel().getTimePeriodModel3().getFrameLineStyle().
            apply(graphStyle.getAxisLineStyle());
        ganttChartModel.getAxisWallModel().getWallFillStyle().
            apply(graphStyle.getWallFillStyle());
        ganttChartModel.getLegendModel().getValueTextStyle().
            apply(graphStyle.getValueTextStyle());
        ganttChartModel.getLegendModel().getLabelTextStyle().
            apply(graphStyle.getLabelTextStyle());
        ganttChartModel.getLegendModel().getBackgroundFillStyle().
            apply(graphStyle.getLegendBackgroundFillStyle());
        ganttChartModel.getLegendModel().getFrameLineStyle().
            apply(graphStyle.getFrameLineStyle());
        // Milestone markers and annotation labels take their looks from the style's data element
        // and data label settings.
        ganttChartModel.getMilestoneMarkerStyle().apply(
            graphStyle.getDataElementStyles().getMilestoneMarkerStyle());
        ganttChartModel.getAnnotationLabelTextStyle().apply(
            graphStyle.getDataLabelTextStyle());
        enablePropertyChange();
        firePropertyChange("", null, this);
    }
    
    /**
     * Apply the specified colorScheme to this chart.
     * 
     * @param scheme specifies the colors to be used for this chart.
     */
    public void applyColorScheme(ColorScheme scheme) {
        // A null scheme is ignored. As with styles, change events are held back and one event with
        // an empty name is fired at the end.
        if (scheme == null)
            return;
        disablePropertyChange();
        super.applyColorScheme(scheme);
        
        // Set colors in the Legend Model
        Util.applyColorScheme(scheme, ganttChartModel.getLegendModel());
        
        Util.applyColorScheme(scheme, ganttChartModel.getAxisWallModel());

        // The date axis colors are set by the helper at the end of this class.
        _applyColorScheme(scheme, ganttChartModel.getDateAxisModel());
       
        // The cell background is set to the scheme's wall color whatever that value is; the header
        // colors below are set only when a color is found.
        ganttChartModel.getTableAxisModel().setCellBackgroundColor(
            scheme.getWallColor());
        // The outline color falls back to the frame color, and the header background falls back to
        // the legend background, mirroring applyGraphStyle.
        Color headerOutlineColor = scheme.getColumnRowAxisLabelCellFrameColor();
        if (headerOutlineColor == null)
            headerOutlineColor = scheme.getFrameColor();
        if (headerOutlineColor != null) {
            ganttChartModel.getTableAxisModel().setTableHeaderGridColor(
                headerOutlineColor);
            ganttChartModel.getDateAxisModel().getTimePeriodModel1().
                getFrameLineStyle().setColor(headerOutlineColor);
            ganttChartModel.getDateAxisModel().getTimePeriodModel2().
                getFrameLineStyle().setColor(headerOutlineColor);
            ganttChartModel.getDateAxisModel().getTimePeriodModel3().
                getFrameLineStyle().setColor(headerOutlineColor);
        }
        Color headerBackgroundColor = scheme.getRowAxisLabelCellBackgroundColor();
        if (headerBackgroundColor == null)
            headerBackgroundColor = scheme.getLegendBackgroundColor();
        if (headerBackgroundColor != null) {
            ganttChartModel.getTableAxisModel().setHeaderBackgroundColor(
                headerBackgroundColor);
            ganttChartModel.getDateAxisModel().setBackgroundColor(
                headerBackgroundColor);
        }
        ganttChartModel.getTableAxisModel().setCellTextColor(scheme.getValueColor());
        ganttChartModel.getTableAxisModel().setHeaderTextColor(scheme.getValueColor());
        ganttChartModel.getTableAxisModel().setTableGridColor(scheme.getGridLineColor());
        enablePropertyChange();
        firePropertyChange("", null, this);
   }


    private static class SampleGanttChartTableModel extends
            DefaultTableModel {
        

        /**
         * Sample rows for design time. Each row has a task name, four date texts and up to three
         * successor task names, with null where a row has fewer successors.
         */
        private static String[] columnNames = {"Id", "EarlyStart", 
            "EarlyFinish", "LateStart", "LateFinish", "SUCC1", "SUCC2", "SUCC3"};

        private static Class[] columnClass = {String.class, String.class,
                                              String.class, String.class, String.class,
                                              String.class, String.class, String.class};

        public SampleGanttChartTableModel() {
            super(new Object[][] {
                {"Approve Plan", "02DEC91", "06DEC91", "02DEC91", "06DEC91", "Drawing", "Anal. Market", "Write Specs"},
                {"Anal. Market", "06DEC91", "10DEC91", "06DEC91", "10DEC91", "Mkt. Strat.", null, null},
                {"Drawing", "07DEC91", "17DEC91", "07DEC91", "17DEC91", "Prototype", null, null},
                {"Write Specs", "08DEC91", "13DEC91", "08DEC91", "13DEC91", "Prototype", null, null},
                {"Mkt. Strat.", "11DEC91", "22DEC91", "11DEC91", "22DEC91", "Test Market", "Marketing", null},
                {"Prototype", "18DEC91", "05JAN92", "18DEC91", "05JAN92", "Materials", "Facility", null},
                {"Materials", "06JAN92", "15JAN92", "06JAN92", "15JAN92", "Init. Prod.", null, null},
                {"Facility", "06JAN92", "15JAN92", "06JAN92", "15JAN92", "Init. Prod.", null, null},
                {"Init. Prod.", "16JAN92", "25JAN92", "16JAN92", "25JAN92", "Test Market", "Marketing", "Evaluate"},
                {"Evaluate", "26JAN92", "04FEB92", "31JAN92", "09FEB92", "Changes", null, null},
                {"Test Market", "26JAN92", "09FEB92", "26JAN92", "09FEB92", "Changes", null, null},
                {"Marketing", "26JAN92", "26JAN92", "15FEB92", "15FEB92", null, null, null},
                {"Changes", "10FEB92", "14FEB92", "10FEB92", "14FEB92", "Production", null, null},
                {"Production", "15FEB92", "15FEB92", "15FEB92", "15FEB92", null, null, null}
            }, columnNames);
        }

        public Class getColumnClass(int column) {
            // Every sample column reports String, so the date columns are read as text through the
            // DATE7. informat given in the constructor.
            return columnClass[column];
        }
    }

    private static final void _applyColorScheme(ColorScheme scheme,
            CompoundTimeAxisModel axisModel) {

        // Each color is applied only when the scheme defines it. The outline and background colors
        // use the same fallbacks as applyColorScheme.
        Color vc = scheme.getValueColor();
        scheme.getFrameColor();
        Color sc = scheme.getShadowColor();
        Color ac = scheme.getAxisLineColor();
        Color gc = scheme.getGridLineColor();
        Color oc = scheme.getColumnRowAxisLabelCellFrameColor();
        if (oc == null)
            oc = scheme.getFrameColor();
        Color bg = scheme.getRowAxisLabelCellBackgroundColor();
        if (bg == null)
            bg = scheme.getLegendBackgroundColor();
        // All three date bands get the value color for their text and the shadow color for their
        // text shadow.
        TextStyle ts = axisModel.getTimePeriodModel1().getTextStyle();
        if (vc != null) {
          ts.setColor(vc);
        }
        if (sc != null) {
          ts.getShadowStyle().setColor(sc);
        }

        ts = axisModel.getTimePeriodModel2().getTextStyle();
        if (vc != null) {
          ts.setColor(vc);
        }
        if (sc != null) {
          ts.getShadowStyle().setColor(sc);
        }

        ts = axisModel.getTimePeriodModel3().getTextStyle();
        if (vc != null) {
          ts.setColor(vc);
        }
        if (sc != null) {
          ts.getShadowStyle().setColor(sc);
        }
        if (gc != null)
            axisModel.getGridLineStyle().setColor(gc);
        if (ac != null) 
            axisModel.getAxisLineStyle().setColor(ac);
        if (oc != null) {
            axisModel.getTimePeriodModel1().getFrameLineStyle().setColor(oc);
            axisModel.getTimePeriodModel2().getFrameLineStyle().setColor(oc);
            axisModel.getTimePeriodModel3().getFrameLineStyle().setColor(oc);
        }
        if (bg != null)
            axisModel.setBackgroundColor(bg);
    }
    
    protected void selectionChanged() {
        // A selection change only needs a repaint, since the selection role reads the shared
        // selection model while drawing.
        repaint();
    }
    
    protected void updateDataModelListeners() {
        // Gathers the main table, the selection model and the annotation table from a table based
        // data model. For any other model all three stay null, which removes the listeners.
        Object model = null;
        TableModel annoModel = null;
        Object selectionModel = null;
        if (dataModel instanceof GanttChartTableDataModel) {
            GanttChartTableDataModel tm = (GanttChartTableDataModel)dataModel;
            model = tm.getModel();
            selectionModel = tm.getSelectionModel();
            if (tm.getAnnotationTableDataModel() != null) {
                annoModel =
                    tm.getAnnotationTableDataModel().getModel();
            }
        }
        updateDataModelListeners(model, selectionModel);
        updateAnnoModelListener(annoModel);
        // The three scroll models of the matrix model are cleared whenever the data model
        // listeners change.
        if (matrixModel != null) {
            matrixModel.setDateAxisScrollModel(null);
            matrixModel.setTaskAxisScrollModel(null);
            matrixModel.setTableColumnScrollModel(null);
        }
    }
    
    private void updateAnnoModelListener(TableModel newAnnoModel) {
        // The listener moves only when the annotation table reference changes. Passing the same
        // table again does nothing, and null only removes the listener.
        if (currentAnnoModel != newAnnoModel) {
            if (currentAnnoModel != null)
                currentAnnoModel.removeTableModelListener
                    (getTableModelListener());
            if (newAnnoModel != null)
                newAnnoModel.addTableModelListener
                    (getTableModelListener());
            currentAnnoModel = newAnnoModel;
        }
    }
    
    /**
     * When the preferred visible time length or the zoom factor of the
     * date axis changes, the date axis scroll model is marked for
     * reinitialization.
     */
    protected void doPropertyChange
        (String propertyName, Object oldProperty, Object newProperty) {
        // After the base class handles the change, the date axis scroll model is flagged for
        // reinitialization when the preferred visible time length or the zoom factor differs from
        // the last values seen.
        super.doPropertyChange(propertyName, oldProperty, newProperty);
        if (ganttChartModel != null) {
            Boolean reInitialize = Boolean.FALSE;
            CompoundTimeAxisModel ctam = ganttChartModel.getDateAxisModel();
            // The zoom factor is compared only when the time length is unchanged. If both change
            // in the same call, the new zoom factor is recorded by a later call, which flags the
            // scroll model again.
            if (preferredVisibleTimeLengthMemo == null ||
                !preferredVisibleTimeLengthMemo.equals(
                    ctam.getPreferredVisibleTimeLength())) {
                preferredVisibleTimeLengthMemo = 
                    ctam.getPreferredVisibleTimeLength();
                reInitialize = Boolean.TRUE;
            }
            else if (zoomFactorMemo != ctam.getZoomFactor()){
                zoomFactorMemo = ctam.getZoomFactor();
                reInitialize = Boolean.TRUE;
            }
            if (reInitialize == Boolean.TRUE) {
                matrixModel.setInitializeDateAxisScrollModel(Boolean.TRUE);
            }
        }
    }

    /**
     * Print this chart without showing a dialog, using the supplied
     * print support.
     * 
     * @see #printSetup
     * @see #printPreview
     */
    public void print(PrintSupport p) {        
        // The printable reads its page setup from printModel, so the supplied support stands in
        // for it while this print runs.
        PrintSupport saved = printModel;
        printModel = p;
        // The finally block puts the earlier print model back even when printing throws.
        try {
            p.setComponent(new Printable(this, this));
            p.print();
        }
        finally {
            printModel = saved;
        }
    }
    
    /**
     * Print this chart without showing a print setup dialog.
     * This uses an internal print setup model.
     * 
     * @see #printSetup
     * @see #printPreview
     */
    public void print() {
        // The page number is set to 1 before printing and again afterwards, so a later print or
        // preview starts from the first page.
        fillPrintModel();
        printModel.setPageNumber(1);
        printModel.print();
        printModel.setPageNumber(1);

    }
   
    /**
     * Show the print setup dialog so the user can customize printing of this
     * gantt chart.
     */
    public void printSetup() {
        fillPrintModel();
        // The dialog's parent is the enclosing Frame, or null when the chart is not inside one.
        Frame f = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, this);
        printModel.setupDialog(f);
    }
    
    /**
     * Show a preview dialog for this chart with the internal print
     * setup model's values.
     */
    public void printPreview() {
        fillPrintModel();
        Frame f = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, this);
        printModel.previewDialog(f);
    }
    
    /**
     * Created by fillPrintModel on first use and kept between calls, so the settings made in the
     * setup dialog carry over to later prints.
     */
    private PrintSupport printModel;
    
    /** Ready this internal copy of the printmodel for proper print
     * execution. Keep this current, even between invocations to the
     * print() method.
     * @see #print()
     */
    private void fillPrintModel() {
        // On first use, the print model gets margins of 36 on each side, landscape mode and page
        // numbers, plus a Printable and a setup tab sharing that same Printable. printModel is
        // assigned before the Printable is built because the Printable's constructor reads it.
        // Later calls only recompute the Printable's sizes.
        if (printModel == null) {
            printModel = new PrintSupport();

            printModel.setMargins(36, 36, 36, 36);
            printModel.setLandscapeMode();
            printModel.setNumberingPages(true);

            Printable p = new Printable(this, this);
            printModel.setComponent(p);
            printModel.setSetupDialogTab(new PrintSetupTab(this, p));
        }
        else {
            Component c = printModel.getComponent();
            if (c instanceof Printable)
                ((Printable)c).refresh();
        }
        
    }

    /**
     * Paints the graph background by invoking the superclass version of
     * paintBackground(); used by the print component.
     * 
     * @param g
     * the graphics object to paint onto
     * @param bounds
     * the rectangle area for the entire graph
     * @param insets
     * Insets to clip around the area
     */
    private void paintMyBackground(Graphics g, Rectangle bounds, Insets insets) {
        // Lets the nested Printable call the base class background painting for this chart, which
        // it could not reach through the subclass.
        super.paintBackground(g, bounds, insets);
    }


    //////////////////////////////////////////////////////////////////////
    //
    // Printing support
    //
    //////////////////////////////////////////////////////////////////////
    
    private static class Printable extends JComponent {
        
        /**
         * Lays out the chart's tree table, date axis header, chart cell, title, legend and
         * footnote as one tall image and paints the part of it that falls on the current page.
         * Each page is pw by ph in image units.
         */
        private static final int sideMargin = 0;
        private static final int vgap = 20;
        
        private GanttChart chart;
        private JComponent
            gch, gc,  // GanttChartHeader, GanttChartCell
            tth, tt;  // TreeTableHeader, TreeTable
        private JComponent 
            header, footer, legend;
        private int 
            pw, ph,   // printer width, height
            aw, ah,   // axis size (treetable part)
            cw, ch,   // chart size
            hw, hh,   // header size
            fw, fh,   // footer size
            lw, lh,   // legend size
            totalWidth,
            totalHeight,
            bgWidth,
            bgHeight;
        private boolean
            printHeaderOnEveryPage,
            printFooterOnEveryPage,
            printLegendOnEveryPage;
        /**
         * The chart whose print model, containers and background are used. The constructor's first
         * argument sets it; the second sets chart, which is searched for subcomponents.
         */
        final GanttChart owner; 
            
        /**
         * Class lookups done once by name in computeSizes and shared by all Printable instances.
         */
        static Class treeTableClass;
        static Class treeTableHeaderClass;
        static Class ganttChartCellClass;
        static Class compoundTimeAxisCellClass;
        static Class legendCellClass;
        
        public Printable(GanttChart chart, GanttChart c) {
            owner = chart;        
            printHeaderOnEveryPage = false;
            printFooterOnEveryPage = false;
            printLegendOnEveryPage = false;
            this.chart = c;
            // computeSizes reads owner.printModel, so the print model must be set before a
            // Printable is created, as both callers do.
            computeSizes(this.chart);
        }
        
        // interface for the print side
        public void setHeaderOnEveryPage(boolean b) {
            printHeaderOnEveryPage = b;
        }
        public void setFooterOnEveryPage(boolean b) {
            printFooterOnEveryPage = b;
        }
        public void setLegendOnEveryPage(boolean b) {
            printLegendOnEveryPage = b;
        }
        public boolean getHeaderOnEveryPage() {
            return printHeaderOnEveryPage;
        }
        public boolean getFooterOnEveryPage() {
            return printFooterOnEveryPage;
        }
        public boolean getLegendOnEveryPage() {
            return printLegendOnEveryPage;
        }
        
        private class PlacementContext {
            /**
             * The height of flowing content already printed on earlier rows of pages. An element
             * starting within this amount is skipped or cut at the top.
             */
            public int spaceOnPreviousPages;
            /**
             * The room left on this page for flowing content after the elements that print on
             * every page were taken out.
             */
            public int spaceOnCurrentPage;
            public int px, py, pw, ph; // page x, y, width, height
            /**
             * The y position up to which this page has been filled. It starts at the page top and
             * grows with each placed element.
             */
            public int filled;
            public int imageWidth;
            public int imageHeight;
            
            public PlacementContext(int pps, int cps,
               int px, int py, int pw, int ph, int iw, int ih) {
                spaceOnPreviousPages = pps;
                spaceOnCurrentPage = cps;
                this.px = px; this.py = py;
                this.pw = pw; this.ph = ph;
                filled = py;
                imageWidth = iw;
                imageHeight = ih;
            }
        }
        
        private class ElementPlacement {
            PlacementContext context;
            JComponent element;
            public int x, y, w, h;
            public int vgap;
            public int clipy0, clipy1;
            public int bgx, bgy, bgw, bgh;
            
            /**
             * Placement is done at once and updates the shared context, so elements must be built
             * in top-to-bottom order.
             */
            public ElementPlacement(PlacementContext p, JComponent e, int vgap, boolean b) {
                context = p;
                element = e;
                this.vgap = vgap;
                w = e != null ? e.getWidth() : 0;
                h = e != null ? e.getHeight() : 0;
                doPlacement(b);
            }
            
            /**
             * Gives another component the same vertical band as an existing placement. The tree
             * table parts use this to line up with the date axis header and the chart rows.
             */
            public ElementPlacement(ElementPlacement that, JComponent e) {
                this(that);
                element = e;
                w = e != null ? e.getWidth() : 0;
                h = e != null ? e.getHeight() : 0;
            }
            
            public ElementPlacement(ElementPlacement that) {
                context = that.context;
                element = that.element;
                x = that.x;
                y = that.y;
                w = that.w;
                h = that.h;
                vgap = that.vgap;
                clipy0 = that.clipy0;
                clipy1 = that.clipy1;
                bgx = that.bgx;
                bgy = that.bgy;
                bgw = that.bgw;
                bgh = that.bgh;
            }
            
            /**
             * An element printed on every page is centered in the page width at the current fill
             * position and takes its full height each time. A flowing element is centered in the
             * whole image width.
             */
            private void doPlacement(boolean everyPage) {
                int eh = h + vgap;
                // eh0 is the height on the previous pages, eh1 is height related to this page
                int eh0 = 0, eh1 = 0;
                if (everyPage) {
                    x = context.px + (context.pw - w) / 2;
                    y = context.filled;
                    eh1 = eh;
                }
                else {
                    x = (context.imageWidth - w) / 2;
                    // A flowing element that fits entirely within the space used by earlier pages
                    // was printed there and is dropped here. One that straddles that boundary is
                    // shifted up so its remainder shows. Any other element starts at the fill
                    // position.
                    if (context.spaceOnCurrentPage>0 && h>0) {
                        if (context.spaceOnPreviousPages >= eh) {
                            eh0 = eh;
                            eh1 = 0;
                            element = null;
                        }
                        else if (context.spaceOnPreviousPages > 0) {
                            // For example, with 400 units printed on earlier pages and a chart
                            // height of 900, eh0 is 400 and y is 400 above the fill position, so
                            // the chart's rows from 400 onwards start at the top of this page.
                            eh0 = context.spaceOnPreviousPages;
                            eh1 = eh - eh0;
                            y = context.filled - eh0;
                        }
                        else {
                            eh0 = 0;
                            eh1 = eh;
                            y = context.filled;
                        }
                    }
                    else {
                        element = null;
                    }
                    // The element uses up earlier page space and at most the room left on this
                    // page. Its clip band and background run from the old fill position to the new
                    // one, across the whole page width.
                    context.spaceOnPreviousPages -= eh0;
                    if (eh1 > context.spaceOnCurrentPage)
                        eh1 = context.spaceOnCurrentPage;
                    context.spaceOnCurrentPage -= eh1;
                }
                clipy0 = context.filled;
                context.filled += eh1;
                clipy1 = context.filled;
                bgx = context.px;
                bgw = context.pw;
                bgy = clipy0;
                bgh = clipy1 - clipy0;
            }
        }
        
        public void paint(Graphics g) {
            // Sizes are recomputed before each page, so layout changes since the last page are
            // taken into account.
            computeSizes(chart);
            // number of pages across and down
            int[] npXY = owner.printModel.getComputedFitToPages();
            int np = owner.printModel.getNumberOfPages();
            int npX = npXY[0];
            int npY = npXY[1];
            int pn = owner.printModel.getCurrentPrintingPageNumber() - 1;
            // find out which page we're on
            int pnX, pnY;
            // Turns the page number into a column and a row of the page grid. Across first: with 2
            // pages across, page index 3 is column 1, row 1. Down first: with 3 pages down, page
            // index 4 is column 1, row 1.
            if (owner.printModel.isPageOrderHorizontal()) {
                pnX = pn % npX;
                pnY = pn / npX;
            }
            else {
                pnX = pn / npY;
                pnY = pn % npY;
            }
            int pY0 = pnY * ph, pX0 = pnX * pw, pY1 = pY0 + ph, pX1 = pX0 + pw;
            int epw = pw, eph = ph;
            // The room for flowing content shrinks by every element printed on every page, each
            // with its gap, matching computeSizes.
            if (printHeaderOnEveryPage) {
                eph -= hh + vgap;
            }
            if (printLegendOnEveryPage) {
                eph -= lh + vgap;
            }
            if (printFooterOnEveryPage) {
                eph -= fh + vgap;
            }
            
            // Earlier rows of pages have used pnY times the flowing room. The elements are placed
            // top to bottom: title, date axis header, chart, then legend and footnote.
            PlacementContext context = new PlacementContext(pnY * eph, eph, pX0, pY0, pw, ph, totalWidth, totalHeight);
            ElementPlacement headerPl = new ElementPlacement(context, header, vgap, printHeaderOnEveryPage);
            ElementPlacement gchPl = new ElementPlacement(context, gch, 0, false);
            ElementPlacement gcPl = new ElementPlacement(context, gc, 0, false);
            
            ElementPlacement legendPl = new ElementPlacement(context, legend, vgap, printLegendOnEveryPage);
            ElementPlacement footerPl = new ElementPlacement(context, footer, vgap, printFooterOnEveryPage);
            
            ElementPlacement tthPl = new ElementPlacement(gchPl, tth);
            ElementPlacement ttPl = new ElementPlacement(gcPl, tt);
            // The tree table parts start at image x 0, and the date header and chart start right
            // after the tree table's width.
            ttPl.x = tthPl.x = 0;
            gchPl.x = gcPl.x = ttPl.x + ttPl.w;
            
            // The background of the tree table is limited to the part of this page left of the
            // chart. The chart background runs from the later of the page's left edge and the
            // chart's start to the page's right edge. For example, with pages 700 wide and the
            // chart at 250, the first page splits at 250, and the second gives the tree table a
            // width of 0.
            tthPl.bgx = ttPl.bgx = pX0;
            tthPl.bgw = ttPl.bgw = lim(0, gcPl.x - pX0, pw);
            gcPl.bgx = gchPl.bgx = lim(pX0, gcPl.x, pX1);
            gcPl.bgw = gchPl.bgw = pX1 - gcPl.bgx;
            
            paintElement("treetable_header", tthPl, g);
            paintElement("ganttchart_header", gchPl, g);
            boolean opt = false;
            // Rendering optimization of the chart cell is turned off while the tree table and
            // chart print and then restored, so the whole cell is drawn for print.
            if (gc != null) {
                GanttChartCell gcc = (GanttChartCell) gc;
                opt = gcc.isRenderingOptimized();
                gcc.setRenderingOptimized(false);
                paintElement("treetable", ttPl, g);
                paintElement("ganttchart", gcPl, g);
                gcc.setRenderingOptimized(opt);
            }
            paintElement("header", headerPl, g);
            paintElement("legend", legendPl, g);
            paintElement("footer", footerPl, g);

            // The remainder of the page below the footnote gets the chart background.
            int clipy0 = footerPl.clipy1;
            paintBackground(g, pX0, clipy0, pw, pY1 - clipy0); 
        }
        
        private void paintElement(String jname, ElementPlacement ep, Graphics g) {
            paintElement(jname, ep.element, g,
               ep.x, ep.y, ep.w, ep.h, ep.clipy0, ep.clipy1, ep.bgx, ep.bgy, ep.bgw, ep.bgh);
        }
        
        private synchronized void paintElement(String jname, JComponent j, Graphics g,
           int x, int y, int w, int h, int clipy0, int clipy1, int bgx, int bgy, int bgw, int bgh) {
            // Nothing is drawn for a missing or empty element, an element outside its band, or an
            // empty band. The background is cut to the band before painting.
            if (j==null || h==0 || w==0 || y+h<clipy0 || y>clipy1 || clipy1<=clipy0)
                return;
            if (bgy + bgh > clipy1)
                bgh = clipy1 - bgy;
            if (bgy < clipy0) {
                int d = clipy0 - bgy;
                bgy += d;
                bgh -= d;
            }
            paintBackground(g, bgx, bgy, bgw, bgh);
            // The clip is narrowed to the element's width and band and restored afterwards. Double
            // buffering is turned off while the component paints straight into the print graphics,
            // then set back.
            Rectangle clip = g.getClipBounds();
            // clip to this element's band on the page
            g.setClip(x, clipy0, w, clipy1-clipy0);
            // draw the element on this particular page
            boolean db = j.isDoubleBuffered();
            j.setDoubleBuffered(false);
            g.translate(x, y);
            j.paint(g);
            g.translate(-x, -y);
            j.setDoubleBuffered(db);
            g.setClip(clip);
        }
        
        private void paintBackground(Graphics g, int bgx, int bgy, int bgw, int bgh) {
            // The background is painted as if it covered the full bgWidth by bgHeight image and is
            // clipped to the given rectangle, so the pieces on separate pages line up as one
            // background.
            if (bgw > 0 && bgh > 0) {
                Rectangle clip = g.getClipBounds();
                g.setClip(bgx, bgy, bgw, bgh);
                Rectangle bgBounds = new Rectangle(bgWidth, bgHeight);
                owner.paintMyBackground(g, bgBounds, new Insets(0, 0, 0, 0));
                g.setClip(clip);
            }
        }
        
        public void refresh() {
            // Called after the every-page options change, so totals and page counts follow the new
            // settings.
            computeSizes(chart);
        }
        
        private void computeSizes(GanttChart c) {
            
            // Each class is looked up by name once. A missing class ends with
            // NoClassDefFoundError.
            if (treeTableClass == null) {
                try {
                    treeTableClass = Class.forName("com.ralnoro.graphics.components.treetable.TreeTable");
                }
                catch(ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            tt = findSubcomponent(c, treeTableClass);
            
            if (treeTableHeaderClass == null) {
                try {
                    treeTableHeaderClass = Class.forName("com.ralnoro.graphics.components.treetable.TreeTableHeader");
                }
                catch(ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            tth = findSubcomponent(c, treeTableHeaderClass);
            
            if (ganttChartCellClass == null) {
                try {
                    ganttChartCellClass = Class.forName("com.ralnoro.graphics.util.cell.ganttchart.GanttChartCell");
                }
                catch(ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            gc = findSubcomponent(c, ganttChartCellClass);
            
            if (compoundTimeAxisCellClass == null) {
                try {
                    compoundTimeAxisCellClass = Class.forName("com.ralnoro.graphics.util.cell.CompoundTimeAxisCell");
                }
                catch(ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            gch = findSubcomponent(c, compoundTimeAxisCellClass);
            // The title and footnote containers are unwrapped down to their single content
            // component, so their real sizes are used.
            header = unwrapComponent(owner.titleContainer);
            
            if (legendCellClass == null) {
                try {
                    legendCellClass = Class.forName("com.ralnoro.graphics.util.cell.LegendCell");
                }
                catch(ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            legend = unwrapComponent(findSubcomponent(c, legendCellClass));
            footer = unwrapComponent(owner.footnoteContainer);
            
            aw = tt != null ? tt.getWidth() : 0;
            ah = gch != null ? gch.getHeight() : 0;
            cw = gc != null ? gc.getWidth() : 0;
            ch = gc != null ? gc.getHeight() : 0;
            hw = header != null ? header.getWidth() : 0;
            hh = header != null ? header.getHeight() : 0;
            fw = footer != null ? footer.getWidth() : 0;
            fh = footer != null ? footer.getHeight() : 0;
            lw = legend != null ? legend.getWidth() : 0;
            lh = legend != null ? legend.getHeight() : 0;
            
            // The image width is the tree table plus chart width, or the widest of title, legend
            // and footnote if that is wider. sideMargin adds nothing. The height starts as the
            // date header plus chart height.
            totalWidth = (aw + cw + sideMargin);
            if (totalWidth < hw + sideMargin)
                totalWidth = hw + sideMargin;
            if (totalWidth < lw + sideMargin)
                totalWidth = lw + sideMargin;
            if (totalWidth < fw + sideMargin)
                totalWidth = fw + sideMargin;
            totalHeight = (ah + ch + sideMargin);
            
            Insets margins = owner.printModel.getMargins();
            PageFormat f = owner.printModel.getPageFormat();
            // The page size is the page format minus the margins, divided by the computed scale,
            // so it is measured in chart units.
            pw = (int)f.getWidth() - (margins.left + margins.right);
            ph = (int)f.getHeight() - (margins.top + margins.bottom);
            
            double[] scale = owner.printModel.getComputedScale();
            pw = (int)(pw / scale[0]);
            ph = (int)(ph / scale[1]);
            int epw = pw, eph = ph;
            // An element printed on every page reduces the room per page. Any other element adds
            // its height and gap to the image height once.
            if (printHeaderOnEveryPage)
                eph -= hh + vgap;
            else
                totalHeight += hh + vgap;
            if (printLegendOnEveryPage)
                eph -= lh + vgap;
            else
                totalHeight += lh + vgap;
            if (printFooterOnEveryPage)
                eph -= fh + vgap;
            else
                totalHeight += fh + vgap;
            
            // When the every-page elements leave no room, one page-sized image is used, which also
            // avoids dividing by zero below.
            if (eph <= 0) {
                totalWidth = bgWidth = pw;
                totalHeight = bgHeight = ph; // cope with divide by zero
                return;
            }
            
            // pages needed across and down
            int npY = (totalHeight + eph - 1) / eph;
            int npX = (totalWidth + epw - 1) / epw;
            // The repeated elements are added once per page row to the image height.
            if (printHeaderOnEveryPage)
                totalHeight += npY * (hh + vgap);
            if (printLegendOnEveryPage)
                totalHeight += npY * (lh + vgap);
            if (printFooterOnEveryPage)
                totalHeight += npY * (fh + vgap);
        
            bgWidth = totalWidth;
            bgHeight = totalHeight;
            
            // When any repeated element has height, the background covers whole pages, npX times
            // pw by npY times ph.
            if ((printHeaderOnEveryPage && hh > 0)
            || (printLegendOnEveryPage && lh > 0)
            || (printFooterOnEveryPage && fh > 0)) {
                bgWidth = npX * pw;
                bgHeight = npY * ph;
            }
        }
                        
        private JComponent unwrapComponent(JComponent root) {
            JComponent result = root;
            // Descends while the component has exactly one child and that child is a JComponent.
            // For example, a panel holding a panel holding a label yields the label.
            while (
                   result != null
                   && result.getComponentCount() == 1 
                   && result.getComponent(0) instanceof JComponent
            ) {
                result = (JComponent) result.getComponent(0);
            }
            return result;
        }
        
        private JComponent findSubcomponent(Container p, Class cc) {
            // A depth first search that matches the exact class, so subclasses do not match, and
            // returns the first hit or null.
            int n = p.getComponentCount();
            for (int i=0; i<n; i++) {
                Component c= p.getComponent(i);
                if (c.getClass().equals(cc)) {
                    return (JComponent) c;
                }
                else if (c instanceof Container) {
                    JComponent jc = findSubcomponent((Container)c, cc);
                    if (jc != null)
                        return jc;
                }
            }
            return null;
        }
        
        public Dimension getPreferredSize() {
            // The full image size. The print support reads it to split the image into pages.
            return new Dimension(totalWidth, totalHeight);
        }
        
        public Rectangle getBounds() {
            return new Rectangle(0, 0, totalWidth, totalHeight);
        }
    }

    // //////////////////////////////////////////////////////////////////////
    // Nested class: PrintSetupTab
    // //////////////////////////////////////////////////////////////////////

    public static class PrintSetupTab extends JPanel implements
            PrintSupport.SetupDialogTabInterface 
    {

        /**
         * A tab in the print setup dialog with three check boxes for printing the title, footnote
         * and legend on every page. The boxes are stored in the shared Printable.
         */
        public static final String RB_KEY = "PrintSetupTab."; // $NON_NLS_2$

        JCheckBox showHeaderCbx;

        JCheckBox showFooterCbx;
        
        JCheckBox showLegendCbx;
        
        Printable ganttPrintable;
        
        final GanttChart owner;
        
        public PrintSetupTab(GanttChart chart, Printable p) {
            owner = chart;
            ganttPrintable = p;
            createTabPanel();
            // The check boxes are created before readModel sets them from the Printable's current
            // flags.
            readModel();
        }

        // ///////////////////////////////////////////////////////////////
        // SetupDialogTabInterface
        // ///////////////////////////////////////////////////////////////

        protected void createTabPanel() {

            // The three check box rows are stacked in a one-column grid placed at the top of the
            // tab.
            setBorder(new EmptyBorder(15, 10, 10, 10));
            setLayout(new BorderLayout(5, 5));

            JPanel showHeaderPanel = new JPanel(new BorderLayout(5,5));
            showHeaderCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowHeader.txt")); // $NON_NLS_1$
            showHeaderPanel.add(showHeaderCbx, BorderLayout.WEST);
            showHeaderPanel.setBorder(new EmptyBorder(0, 7, 0, 7));

            JPanel showFooterPanel = new JPanel(new BorderLayout(5,5)); 
            showFooterCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowFooter.txt"));  // $NON_NLS_1$
            showFooterPanel.add(showFooterCbx, BorderLayout.WEST);
            showFooterPanel.setBorder(new EmptyBorder(0, 7, 0, 7));
            
            JPanel showLegendPanel = new JPanel(new BorderLayout(5,5)); 
            showLegendCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowLegend.txt"));  // $NON_NLS_1$
            showLegendPanel.add(showLegendCbx, BorderLayout.WEST);
            showLegendPanel.setBorder(new EmptyBorder(0, 7, 0, 7));

            JPanel topPanel = new JPanel(new GridLayout(0, 1, 2, 2));
            topPanel.add(showHeaderPanel);
            topPanel.add(showFooterPanel);
            topPanel.add(showLegendPanel);

            add(topPanel, BorderLayout.NORTH);
        }

        public JComponent getTabContents() {
            return this;
        }

        public String getTabName() {
            return RB.getStringResource(RB_KEY, "Display.txt"); // $NON_NLS_1$
        }

        public void readModel() {
            showHeaderCbx.setSelected(ganttPrintable.getHeaderOnEveryPage());
            showFooterCbx.setSelected(ganttPrintable.getFooterOnEveryPage());
            showLegendCbx.setSelected(ganttPrintable.getLegendOnEveryPage());
        }

        public void writeModel() {
            // The flags are written into the Printable, and its sizes are recomputed at once, so
            // the page count follows the new choice.
            ganttPrintable.setHeaderOnEveryPage(showHeaderCbx.isSelected());
            ganttPrintable.setFooterOnEveryPage(showFooterCbx.isSelected());
            ganttPrintable.setLegendOnEveryPage(showLegendCbx.isSelected());
            ganttPrintable.refresh();
        }
        
        public void close() {}

        // /////////////////////////////////////////////////////////
        // Nested class: HorizontalSeparator
        // /////////////////////////////////////////////////////////

        static class HorizontalSeparator extends JComponent {

            private Dimension prefSize;

            final PrintSetupTab setupTab;
            
            /**
             * Opaque, and as tall as a label showing "W", so the line sits at text height.
             */
            public HorizontalSeparator(PrintSetupTab tab) {
                setupTab = tab;
                setOpaque(true);
                prefSize = new Dimension(1,
                    (new JLabel("W")).getPreferredSize().height);
            }

            public Dimension getPreferredSize() {
                return prefSize;
            }

            public void paint(Graphics g) {
                // Draws a lighter line one pixel below a darker line at the middle height, in
                // shades of the background color.
                Dimension size = getSize();
                int width = size.width;
                int midY = size.height / 2;

                Color bgColor = getBackground();
                g.setColor(bgColor.brighter());
                g.drawLine(0, midY + 1, width - 1, midY + 1);
                g.setColor(bgColor.darker());
                g.drawLine(1, midY, width, midY);
            }
        }
    }
    
    private static int lim(int min, int x, int max) {
    	// Clamps x into the range from min to max. For example, lim(0, -450, 700) gives 0 and
    	// lim(0, 900, 700) gives 700.
    	return x < min ? min : x > max ? max : x;     
    }
}

/*------------------------ end GanttChart.java ----------------------*/
