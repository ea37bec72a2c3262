/*
 * Builds a Gantt chart view from a tree table of task rows and a chart cell drawn beside it, and
 * keeps the two in step. construct reads the chart's role variables from the data source, builds
 * the TreeTable only when the data source's table model changes, and finds the date range over the
 * bound date variables. It then builds the date and task axis models, the scroll models and the
 * legend, and adds GanttChartComposite cells through the cell factories. The table, the cell
 * model, the scroll models and the shared margin objects are state used by construct, the
 * listeners and validateTree. Column moves, column resizes and interactive sorts on the table are
 * written back into the TableAxisModel, and property changes on that model are relayed onto the
 * table. construct does nothing until addToComponentVariableArrayList has filled the column
 * variable list, and that method needs setTableDataModel to have been called first.
 */
package com.ralnoro.graphics.util.cell.ganttchart;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.BrushModel;
import com.ralnoro.graphics.components.CompoundTimeAxisModel;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphActionEvent;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.TableAxisColumn;
import com.ralnoro.graphics.components.TableAxisModel;
import com.ralnoro.graphics.components.TableAxisZone;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.components.treetable.CellAction;
import com.ralnoro.graphics.components.treetable.SasCellEditor;
import com.ralnoro.graphics.components.treetable.SasCellRenderer;
import com.ralnoro.graphics.components.treetable.TreeTable;
import com.ralnoro.graphics.components.treetable.TreeTableModel;
import com.ralnoro.graphics.components.treetable.TreeTableRow;
import com.ralnoro.graphics.util.cell.AxisCell;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.CompoundTimeAxisCell;
import com.ralnoro.graphics.util.cell.CompoundTimeAxisCellModel;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.LegendCell;
import com.ralnoro.graphics.util.cell.LegendCellModel;
import com.ralnoro.graphics.util.cell.Matrix;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.RB;
import com.ralnoro.graphics.util.cell.SimpleModelInterface;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ColorVector;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.IntegerVector;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToColorMapper;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.text.SASFormat;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 * The GanttChartMatrix provides a familiar table interface while
 * layering the graphical representation on top of that.
 * 
 * @exclude
 */
public class GanttChartMatrix extends Matrix {

	/**
	 * Prefix passed to RB.getStringResource for this class's exception texts and legend entry
	 * texts.
	 */
	public static final String RB_KEY = "GanttChartMatrix.";

	/**
	 * Each of these variables is looked up by role in construct and stays null when its role is
	 * not bound. Those null checks decide which pairs widen the date range in _findDateAxisRange
	 * and which entries the default legend gets.
	 */
	Variable earlyStartGtkVar = null;
	Variable earlyFinishGtkVar = null;
	Variable lateStartGtkVar = null;
	Variable lateFinishGtkVar = null;
	Variable resourceStartGtkVar = null;
	Variable resourceFinishGtkVar = null;
	Variable actualStartGtkVar = null;
	Variable actualFinishGtkVar = null;
	Variable baselineStartGtkVar = null;
	Variable baselineFinishGtkVar = null;
	Variable durationGtkVar = null;
	Variable targetGtkVar = null;
	/**
	 * Required: construct throws IllegalStateException when no variable is bound to the task role.
	 */
	Variable taskGtkVar = null;
	/**
	 * markerPosGtkVar comes from the main data source. annoPosGtkVar comes from the annotation
	 * data source and is only refreshed when that source is set, so otherwise it keeps its earlier
	 * value.
	 */
	Variable markerPosGtkVar = null;
	Variable annoPosGtkVar = null;

	//Variables for which table columns are added, in column order.
	private ArrayList componentVariableArrayList = null;
	/**
	 * Successor variables. addToComponentVariableArrayList appends each one to both this list and
	 * the main column list, so they also get table columns.
	 */
	private ArrayList componentSuccessorVariableArrayList = null;

	private transient GanttChartMatrixModel model;

	/**
	 * Acts only on a change of reference. reconstruct runs before the property change fires, so
	 * listeners already see the rebuilt matrix.
	 */
	public void setModel(GanttChartMatrixModel newModel) {
		if (model != newModel) {
			GanttChartMatrixModel oldModel = model;
            model = newModel;
			reconstruct();
			firePropertyChange("model", oldModel, newModel);
		}
	}

	public GanttChartMatrixModel getModel() {
		return model;
	}

	/**
	 * Hook through which the base Matrix reaches the model.
	 */
	protected MatrixModel getMatrixModel() {
		return getModel();
	}

	/**
	 * Smallest and largest value over all bound date variables, written by _findDateAxisRange and
	 * fed to the date axis mapper as its input range.
	 */
	private double rangeMin = 0;
	private double rangeMax = 0;
	/**
	 * Set once to the first non-null format found, either from a date variable or from the data
	 * source's default. Later construct calls keep it because every assignment is guarded by a
	 * null check.
	 */
	private transient GTKFormat dateAxisFormat;
	/**
	 * Entry count written by both _makeStringVector methods and read by _makeColorVector and
	 * _makeMarkerVector. The string vector must therefore be built before the other two.
	 */
	private int numLegendEntries;
	/**
	 * Column of the task variable in the data source's table model, -1 until construct runs. It is
	 * used to read task names out of table rows for double clicks, selection restore and row
	 * editability.
	 */
	private int taskIdx = -1;

	/**
	 * One Dimension shared by reference with both axis cell models. construct sets its height and
	 * validateTree can restore it.
	 */
	private transient Dimension margin = new Dimension(0, 0);
	/**
	 * Shared with the Gantt cell model. construct sets its left inset and validateTree restores
	 * all four insets when validation leaves the top at zero.
	 */
	private transient Insets outerMargin = new Insets(0, 0, 0, 0);

	/**
	 * Drops the axis cell lists and the cell model on top of what the base class clears.
	 * ganttCells is kept so the next construct can take its memento.
	 */
	protected void cleanMatrixContainer() {
		super.cleanMatrixContainer();
		indepAxisCells = null;
		depAxisCells = null;
		cellModel = null;
	}

	/**
	 * Gantt cells added by the last construct. construct reads the first one to carry the
	 * validation memento into the new cells.
	 */
	private transient ArrayList ganttCells;
	private transient ArrayList indepAxisCells;
	private transient ArrayList depAxisCells;
	private transient GanttChartCellModel cellModel;
	private transient GanttChartComposite ganttChartComposite;

	/**
	 * When true the date and task axes are drawn inside the chart cell. When false, construct adds
	 * separate column tablet cells for them.
	 */
	private boolean dateAxisInsideCell = true;
	private boolean idAxisInsideCell = true;
	/**
	 * Replaced only by _createTable, which construct calls when the data source's table model
	 * changes. Otherwise the same table, with its expansion and selection, is reused.
	 */
	protected TreeTable treeTable = null;
	/**
	 * Expansion depth used when the TableAxisModel's depth is Integer.MAX_VALUE. The relay updates
	 * it on TreeExpansionDepth changes.
	 */
	protected int treeTableInitialDepth = Integer.MAX_VALUE;
	/**
	 * Created once and added to every new table. It is removed from the old table before a
	 * rebuild.
	 */
	private ActionListener treeSortListener = null;
	/**
	 * Re-entry guard. While it is true, _getSortInfoFromTable returns at once and
	 * _applyColumnAttrs neither clears nor reapplies the sort fields.
	 */
	private boolean inhibitTableSettings = false;

	/**
	 * Last table model seen from the data source. It is compared with Util.equal to decide whether
	 * the table must be rebuilt.
	 */
	private Object dataSourceTableModel = null;
	private GanttTableDataModel gcTableDataModel = null;
	/**
	 * True when the last _createTable call built no usable table. construct then returns before
	 * adding any cells, until the data source's model changes.
	 */
	private boolean emptyTableModel = false;

	//Data source for the chart's annotations.
	private DataSource annoDataSource = null;

	/**
	 * The memento instance from the last pass of
	 * the GanttChartComposite tree validation. It
	 * is handed to the cell model when the next
	 * validation cycle starts.
	 */ 
	private GanttChartComposite.Memento lastValidMemento;
	
	/**
	 * Fully transparent color given to legend entries whose fill style is hidden or missing.
	 */
	private static final Color INVISIBLE_COLOR = new Color(0,0,0,0);

	/**
	 * Construct a matrix under the specified channel.
	 *
	 * @param channel
	 *            Channel to draw on.
	 */
	public GanttChartMatrix(Channel channel) {
		// Only stores the channel through the base class. Nothing is built until a model and the
		// column variables are set and construct runs.
		super(channel);
	}

	/**
	 * Data source's model cast to TableModel. construct uses it to find taskIdx.
	 */
	private TableModel tableModel = null;

	/**
	 * Reused across construct calls. Its format and input min and max are reset on each call from
	 * the current date range.
	 */
	private final transient ContinuousRangeToNumericMapper dependentAxisMapper =
			new ContinuousRangeToNumericMapper();

	/**
	 * The doubleClickListener is installed as a mouse listener on the tree
	 * table (see construct). This listener is informed when the user
	 * does a double-click on a tree table, and we want to convert this
	 * into another event that can be found at the application level via
	 * actionPerformed.
	 */
	private final transient DoubleClickToGraphActionRelay doubleClickListener =
		new DoubleClickToGraphActionRelay(this);

	/**
	 * Attached to the current TableAxisModel on each construct. setTableAxisModel detaches it from
	 * the previous model first.
	 */
	private final transient TableAxisModelToTreeTableRelay tamChangeListener =
			new TableAxisModelToTreeTableRelay();

	/**
	 * Relays double-click mouse events on the tree table to the matrix
	 * as graph action events, so they can be seen at the application level.
	 */
    private static class DoubleClickToGraphActionRelay extends MouseAdapter {

		/**
		 * Holds the matrix to reach its treeTable, taskIdx and action listeners. A double click on
		 * a row therefore reads that row's task name at the time of the click.
		 */
		final GanttChartMatrix matrix;

		DoubleClickToGraphActionRelay(GanttChartMatrix matrix) {
			this.matrix = matrix;
		}

		public void mouseClicked(MouseEvent e) {
            // Only a primary-button click with a click count of two is relayed. Single clicks and
            // other buttons fall through without an event.
            if ((e.getID() == MouseEvent.MOUSE_CLICKED) &&
			    (e.getButton() == MouseEvent.BUTTON1) &&
				(e.getClickCount() == 2)) {
				// rowAtPoint gives -1 below the last row, so clicks on empty table area are
				// ignored.
				int row = matrix.treeTable.rowAtPoint(e.getPoint());
				if (row >=0) {

					TableModel ttm = matrix.treeTable.getModel();
					// The task column value is cast to String, so a task variable whose table
					// values are not strings would fail here with a ClassCastException.
					String taskName = (String)
						ttm.getValueAt(row, matrix.taskIdx);
					// Builds the pick info shape the graph action event carries: a one-element
					// array holding a vector with a single hashtable that maps PickInfo.VALUE to
					// the task name, plus the row and mouse position. The source of the event is
					// the tree table.
					Hashtable labelValue = new Hashtable();
					labelValue.put(PickInfo.VALUE, taskName);
					@SuppressWarnings(value={"unchecked"})
					Vector[] labelValueCollection = new Vector[1];
					labelValueCollection[0] = new Vector();
					labelValueCollection[0].addElement(labelValue);
					PickInfo pi = new PickInfo(labelValueCollection,
							row, null, e.getX(), e.getY(), e);
					GraphActionEvent gae = new GraphActionEvent(
							matrix.treeTable, pi);
					matrix.fireGraphActionEvent(gae);
				}
			}
		}
	}

    /**
     * Hands the event to the inherited actionListeners, so application listeners get double clicks
     * as graph actions.
     */
    private void fireGraphActionEvent(GraphActionEvent e){
        actionListeners.actionPerformed(e);
    }

	/**
	 * Creates the Gantt chart cells, using the
	 * given cell models and the given graphics channel.
	 */
	private static class GanttCellFactory implements CellFactoryInterface {
		/**
		 * The factory returns null, so no chart cell is created, when the data source array is
		 * null or empty. The array's second element is the annotation data source and may be null.
		 */
		GanttCellFactory() {}

		public JComponent newCellComponent(SimpleModelInterface cellModel,
						                   com.ralnoro.graphics.util.cell.DataSource[] dataSource,
						                   Channel channel) {
			return (dataSource != null && dataSource.length > 0) ? new GanttChartComposite((GanttChartCellModel) cellModel, dataSource, channel) : null;
		}
	}

	/**
	 * Ignores the data sources: a date axis cell needs only its model and the channel.
	 */
	private static class DependentAxisCellFactory implements CellFactoryInterface {
		DependentAxisCellFactory() {}

		public JComponent newCellComponent(SimpleModelInterface cellModel,
		                                   DataSource[] dataSource,
		                                   Channel channel) {
			return new CompoundTimeAxisCell((CompoundTimeAxisCellModel) cellModel, channel);
		}
	}

	private static class IndependentAxisCellFactory implements CellFactoryInterface {
		IndependentAxisCellFactory() {}

		public JComponent newCellComponent(SimpleModelInterface cellModel,
		                                   DataSource[] dataSource,
		                                   Channel channel) {
			return new AxisCell((AxisCellModel) cellModel, channel);
		}
	}

	/**
	 * Rebuilds the whole chart from the model in a fixed order. It reads the role variables,
	 * rebuilds or reuses the table, computes the date range, prepares the axis and scroll models,
	 * copies every role into the cell model, builds the legend, and then adds cells. It throws
	 * IllegalStateException when there is no data source, no task variable or no start and finish
	 * pair. It returns quietly when there is no model, no column variable list, or an empty table.
	 */
	protected synchronized void construct() {
		// A fresh cell model is made on every call, even when the method returns early below. The
		// column listeners then see the new, still unset model.
		cellModel = new GanttChartCellModel();

		GanttChartMatrixModel chartMatrixModel = getModel();

		if (chartMatrixModel == null)
			return;

		// Nothing can be laid out until addToComponentVariableArrayList has created the list of
		// column variables.
		if (componentVariableArrayList == null) {
			return;
		}

		DataSource dataSource = getDataSource();

		if (dataSource == null)
			throw new IllegalStateException(RB.getStringResource("dataSourceNotSpecified.ex.txt"));

		// Index 0 selects the first variable bound to the role.
		taskGtkVar = dataSource.getVariable(chartMatrixModel.getTaskRole(), 0);

		//check that the task variable has been specified
		if (taskGtkVar == null) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "taskVariableNotSpecified.ex.txt"));
		}
		boolean IdFound = false;
		// A second lookup without an index must also succeed. Both checks throw the same message.
		if (dataSource.getVariable(chartMatrixModel.getTaskRole()) != null) {
			IdFound = true;
		}
		if (!(IdFound)) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "taskVariableNotSpecified.ex.txt"));
		}

		// The optional date roles. Each one stays null when unbound, and these nulls pick the
		// branch of _findDateAxisRange and the legend entries later on.
		earlyStartGtkVar = dataSource.
				getVariable(chartMatrixModel.getEarlyStartRole(), 0);

		earlyFinishGtkVar = dataSource.
				getVariable(chartMatrixModel.getEarlyFinishRole(), 0);

		lateStartGtkVar = dataSource.
				getVariable(chartMatrixModel.getLateStartRole(), 0);

		lateFinishGtkVar = dataSource.
				getVariable(chartMatrixModel.getLateFinishRole(), 0);

		resourceStartGtkVar = dataSource.
				getVariable(chartMatrixModel.getResourceStartRole(), 0);

		resourceFinishGtkVar = dataSource.
				getVariable(chartMatrixModel.getResourceFinishRole(), 0);

		actualStartGtkVar = dataSource.
				getVariable(chartMatrixModel.getActualStartRole(), 0);

		actualFinishGtkVar = dataSource.
				getVariable(chartMatrixModel.getActualFinishRole(), 0);

		baselineStartGtkVar = dataSource.
				getVariable(chartMatrixModel.getBaselineStartRole(), 0);

		baselineFinishGtkVar = dataSource.
				getVariable(chartMatrixModel.getBaselineFinishRole(), 0);

		durationGtkVar = dataSource.
				getVariable(chartMatrixModel.getDurationRole(), 0);

		targetGtkVar = dataSource.
				getVariable(chartMatrixModel.getTargetRole(), 0);

		markerPosGtkVar = dataSource.
				getVariable(chartMatrixModel.getMarkerPositionRole(), 0);

		// Only read when an annotation data source is set. Without one, annoPosGtkVar keeps
		// whatever an earlier call left in it.
		if (annoDataSource != null) {
			annoPosGtkVar = annoDataSource.
				getVariable(chartMatrixModel.getAnnoPositionRole(), 0);
		}
			
		// Force all this information into the charting cells.
		Boolean antialiasedGraphics =
				chartMatrixModel.getGanttChartModel().isAntialiasedGraphics() ? Boolean.TRUE : Boolean.FALSE;
		Boolean antialiasedText =
				chartMatrixModel.getGanttChartModel().isAntialiasedText() ? Boolean.TRUE : Boolean.FALSE;

		// Fixed length given to the date axis cell model. The date axis itself is scaled through
		// dependentAxisMapper's input range.
		double depAxisLength = 100;

		CompoundTimeAxisModel depAxisModel =
				chartMatrixModel.getGanttChartModel().getDateAxisModel();

		CompoundTimeAxisCellModel dependentAxisCellModel =
				new CompoundTimeAxisCellModel();

		dependentAxisCellModel.setAntialiasedGraphics(antialiasedGraphics);
		dependentAxisCellModel.setAntialiasedText(antialiasedText);
		dependentAxisCellModel.setTimeAxisModel(depAxisModel);
		dependentAxisCellModel.setLength(new Double(depAxisLength));
		dependentAxisCellModel.setAxisOrientation("East");
		dependentAxisCellModel.setReferenceLinesVisible(Boolean.TRUE);
		dependentAxisCellModel.setTitleOn(Boolean.FALSE);
		dependentAxisCellModel.setPrimary(Boolean.FALSE);
		dependentAxisCellModel.setBackgroundColor(depAxisModel.getBackgroundColor());
		dependentAxisCellModel.setAxisColor(depAxisModel.getAxisLineStyle().getColor());

		// Reversed, so the task mapper below starts at origin plus the full length and counts down
		// one stride per task.
		AxisModel indepAxisModel = new AxisModel();
		indepAxisModel.setReverseDirection(true);

		AxisCellModel independentAxisCellModel = new AxisCellModel();
		independentAxisCellModel.setLocale(dataSource.getLocale());

		double indepAxisOrigin = 0;

		TableAxisModel tableAxisModel = 
				chartMatrixModel.getGanttChartModel().getTableAxisModel();

		// Pixel height of one task row: the cell font size plus twice the padding magnitude read
		// in "py" units. For example, a 12 point font with a padding of 3 gives 12 + 6 = 18. The
		// same value becomes the table's row height, so chart rows line up with table rows.
		int indepAxisTickStride =
				tableAxisModel.getCellFont().getSize() +
						(2 * (int)
							chartMatrixModel.getGanttChartModel().getTableAxisModel().
							getCellPadding().getMagnitude("py"));

		independentAxisCellModel.setAntialiasedGraphics(antialiasedGraphics);
		independentAxisCellModel.setAntialiasedText(antialiasedText);
		independentAxisCellModel.setAxisModel(indepAxisModel);
		independentAxisCellModel.setOrigin(new Double(indepAxisOrigin));
		independentAxisCellModel.setMajorTickInterval(new Double(indepAxisTickStride));
		independentAxisCellModel.setReferenceLinesVisible(Boolean.FALSE);
		independentAxisCellModel.setAxisOrientation("North");
		independentAxisCellModel.setMargin(margin);
		independentAxisCellModel.setMaximizeSpace(Boolean.FALSE);

		// The task axis is laid out but its line is not drawn. Only its positions are used to
		// place rows.
		independentAxisCellModel.setAxisVisible(Boolean.FALSE);

		// The data source's model must be a TableModel, or this cast throws a ClassCastException.
		tableModel = (TableModel) dataSource.getModel();
		taskIdx = cellModel._findColumnIndex(taskGtkVar.getLabel(), tableModel);

		//Rebuild the tree table only when the data source's model has changed.
		boolean createNewTree = false;
		// Rebuilding only on a change of model keeps the existing table, its expansion and its
		// selection across ordinary reconstructs, such as those caused by tree expansion.
		if (!Util.equal(dataSourceTableModel, dataSource.getModel())) {
			dataSourceTableModel = dataSource.getModel();
			createNewTree = _createTable(dataSourceTableModel,
					chartMatrixModel.getGanttChartModel().getTableAxisModel(),
					dataSource.getSelectionModel(), dataSource.getLocale());
			// _createTable returns false for an empty table or for more column variables than
			// columns. construct then stops here on this call and on later calls with the same
			// model.
			emptyTableModel = !createNewTree;
		}
		if (emptyTableModel) {
			return;
		}

		BrushModel brushModel = chartMatrixModel.getGanttChartModel().getBrushModel();
		// Selection colors and permission follow the brush model on every construct, even when the
		// table is reused.
		treeTable.setSelectionBackground(brushModel.getSelectionColor());
		treeTable.setSelectionForeground(brushModel.getSelectionAccentColor());
		treeTable.setRowSelectionAllowed(brushModel.isSelectionAllowed());
		treeTable.setColumnSelectionAllowed(false);
		// Row height equals the tick stride, so row N of the table and row N of the chart cover
		// the same pixels.
		treeTable.setRowHeight(indepAxisTickStride);
		// Removing before adding keeps a single registration when the same table is configured by
		// several constructs.
		treeTable.removeMouseListener(doubleClickListener);
		treeTable.addMouseListener(doubleClickListener);

		tamChangeListener.setTableAxisModel(chartMatrixModel.getGanttChartModel().getTableAxisModel());

		// Sets rangeMin, rangeMax and possibly dateAxisFormat. It throws IllegalStateException
		// when no start and finish pair is bound.
		_findDateAxisRange();

		// Fallback when none of the date variables has a format: a default format named by this
		// string from the data source.
		if (dateAxisFormat == null) {
			dateAxisFormat = dataSource.newGTKFormat("DATE7.");
		}

		dependentAxisMapper.setFormat(dateAxisFormat);
		dependentAxisMapper.setInputMin(rangeMin);
		dependentAxisMapper.setInputMax(rangeMax);
		dependentAxisCellModel.setMapper(dependentAxisMapper);
		dependentAxisCellModel.setMargin(margin);

		// The scroll models live in the GanttChartMatrixModel, so they survive reconstruct. Each
		// initialize flag tells the new cell to set up that scroll bar from scratch.
		BoundedRangeModel dateAxisScrollModel = model.getDateAxisScrollModel();
		BoundedRangeModel taskAxisScrollModel = model.getTaskAxisScrollModel();
		BoundedRangeModel tableColumnScrollModel = model.getTableColumnScrollModel();

		if (dateAxisScrollModel == null) {
			dateAxisScrollModel = new DefaultBoundedRangeModel();
			model.setDateAxisScrollModel(dateAxisScrollModel);
			cellModel.setInitializeDateAxisScrollBar(Boolean.TRUE);
		} else if (model.getInitializeDateAxisScrollModel() != null) {
			cellModel.setInitializeDateAxisScrollBar(model.getInitializeDateAxisScrollModel());
			model.setInitializeDateAxisScrollModel(null);
		}
		cellModel.setDateAxisScrollModel(dateAxisScrollModel);

		// The task scroll model is also replaced when a new table was built, because the rows it
		// scrolled over no longer exist.
		if (model.getTaskAxisScrollModel() == null || createNewTree) {
			taskAxisScrollModel = new DefaultBoundedRangeModel();
			model.setTaskAxisScrollModel(taskAxisScrollModel);
			cellModel.setInitializeTaskAxisScrollBar(Boolean.TRUE);
		}
		cellModel.setTaskAxisScrollModel(taskAxisScrollModel);

		if (model.getTableColumnScrollModel() == null) {
			tableColumnScrollModel = new DefaultBoundedRangeModel();
			model.setTableColumnScrollModel(tableColumnScrollModel);
			cellModel.setInitializeTableColumnScrollBar(Boolean.TRUE);
		}
		cellModel.setTableColumnScrollModel(tableColumnScrollModel);

		cellModel.setAntialiasedGraphics(antialiasedGraphics);
		cellModel.setAntialiasedText(antialiasedText);
		cellModel.setTaskRole(chartMatrixModel.getTaskRole());
		cellModel.setSuccessorRole(chartMatrixModel.getSuccessorRole());
		cellModel.setEarlyStartRole(chartMatrixModel.getEarlyStartRole());
		cellModel.setEarlyFinishRole(chartMatrixModel.getEarlyFinishRole());
		cellModel.setLateStartRole(chartMatrixModel.getLateStartRole());
		cellModel.setLateFinishRole(chartMatrixModel.getLateFinishRole());
		cellModel.setResourceStartRole(chartMatrixModel.getResourceStartRole());
		cellModel.setResourceFinishRole(chartMatrixModel.getResourceFinishRole());
		cellModel.setActualStartRole(chartMatrixModel.getActualStartRole());
		cellModel.setActualFinishRole(chartMatrixModel.getActualFinishRole());
		cellModel.setBaselineStartRole(chartMatrixModel.getBaselineStartRole());
		cellModel.setBaselineFinishRole(chartMatrixModel.getBaselineFinishRole());
		cellModel.setDurationRole(chartMatrixModel.getDurationRole());
		cellModel.setTargetRole(chartMatrixModel.getTargetRole());
		cellModel.setDescriptionRole(chartMatrixModel.getDescriptionRole());
		cellModel.setColorRole(chartMatrixModel.getColorRole());
		cellModel.setParentRole(chartMatrixModel.getParentRole());
		cellModel.setAuxiliaryRole(chartMatrixModel.getAuxiliaryRole());
		cellModel.setDataTipRole(chartMatrixModel.getDataTipRole());
		cellModel.setAnnoTaskRole(chartMatrixModel.getAnnoTaskRole());
		cellModel.setAnnoLocationRole(chartMatrixModel.getAnnoLocationRole());
		cellModel.setAnnoPositionRole(chartMatrixModel.getAnnoPositionRole());
		cellModel.setAnnoSymbolRole(chartMatrixModel.getAnnoSymbolRole());
		cellModel.setAnnoTextRole(chartMatrixModel.getAnnoTextRole());
		cellModel.setAnnoSymbolColorRole(chartMatrixModel.getAnnoSymbolColorRole());
		cellModel.setAnnoTextColorRole(chartMatrixModel.getAnnoTextColorRole());
		cellModel.setSelectionRole(chartMatrixModel.getSelectionRole());
		cellModel.setReplaceWithChildrenRole(chartMatrixModel.getReplaceWithChildrenRole());
		cellModel.setStyleByRole(chartMatrixModel.getStyleByRole());
		cellModel.setDrawBarRole(chartMatrixModel.getDrawBarRole());
		cellModel.setMarkerTaskRole(chartMatrixModel.getMarkerTaskRole());
		cellModel.setMarkerLocationRole(chartMatrixModel.getMarkerLocationRole());
		cellModel.setMarkerPositionRole(chartMatrixModel.getMarkerPositionRole());
		cellModel.setMarkerSymbolRole(chartMatrixModel.getMarkerSymbolRole());
		cellModel.setMarkerTextRole(chartMatrixModel.getMarkerTextRole());
		cellModel.setMarkerSymbolColorRole(chartMatrixModel.getMarkerSymbolColorRole());
		cellModel.setMarkerTextColorRole(chartMatrixModel.getMarkerTextColorRole());
		// Column variables in table order. _createTable has already used the same list as column
		// identifiers.
		cellModel.setTableColumnVariables(componentVariableArrayList);
		cellModel.setSuccesorVariables(componentSuccessorVariableArrayList);
		// An axis is drawn inside the cell only if it is placed inside and its axis model is
		// visible.
		cellModel.setIndepAxisVisible(new Boolean(idAxisInsideCell && indepAxisModel.isVisible()));
		cellModel.setDepAxisVisible(new Boolean(dateAxisInsideCell && depAxisModel.isVisible()));
		cellModel.setTableAxisModel(chartMatrixModel.getGanttChartModel().getTableAxisModel());

		// The left inset comes from the date axis cell model's adjustment, read once here.
		// validateTree may later restore it.
		outerMargin.left = dependentAxisCellModel.getResAxisAdj().intValue();
		cellModel.setOuterMargin(outerMargin);

		// Pieces for keeping the tree layout in sync with the Gantt chart,
		// such as the axes, the Gantt bars, the dash lines, etc.
		//
		// These pieces are for the IndependentAxisCell. It gives us two things:
		// 1) The number of unique task names (as an integer), used by the CompoundTimeAxisCell
		// 2) The marker values for a given row in the table.
		StringToNumericMapper independentAxisMapper = new StringToNumericMapper();

		//The "taskGtkVar" can be either a continuous (numeric) or discrete (string)
		//variable.  Ie. either a StringVariable or a NumericVariable,
		//so we have to check which, and access the formattedValue of either
		//(which are both of type StringPipe), so we can feed this into independentAxisMapper.
		StringPipe IdFormattedValue = null;
		// The task variable may be string or numeric. Both kinds expose a formattedValue pipe, so
		// the mapper always takes formatted text. Any other kind leaves the input connected to
		// null.
		if (taskGtkVar instanceof StringVariable) {
			IdFormattedValue = ((StringVariable) taskGtkVar).formattedValue;
		} else if (taskGtkVar instanceof NumericVariable) {
			IdFormattedValue = ((NumericVariable) taskGtkVar).formattedValue;
		} else {
			IdFormattedValue = null;
		}

		independentAxisMapper.input.connectFrom(IdFormattedValue);

		// Axis length is the number of unique tasks times the row height. For example, 40 tasks at
		// a stride of 18 give 720 pixels.
		int valueCount = independentAxisMapper.getUniqueValueCount();
		double len = valueCount * indepAxisTickStride;

		// When the date axis is drawn outside the cell, the task axis is lengthened by the date
		// axis cell model's category adjustment.
		Double axisLength = (dateAxisInsideCell) ?
			new Double(len) :
			new Double(len + dependentAxisCellModel.getCatAxisAdj().doubleValue());

		independentAxisCellModel.setLength(axisLength);
		independentAxisCellModel.setPreferredLength(axisLength);
		independentAxisCellModel.setIdealPreferredLength(axisLength);
		// Half a row of margin, by integer division. A stride of 18 gives 9 and a stride of 17
		// gives 8.
		margin.height = indepAxisTickStride / 2;

		// With the reversed axis and the 720 pixel example, the mapper starts at 720 and steps by
		// -18, giving 720, 702, 684 and so on.
		if (indepAxisModel.isReverseDirection()) {
			independentAxisMapper.setStartValue(indepAxisOrigin + len);
			independentAxisMapper.setStrideValue(-indepAxisTickStride);
		} else {
			independentAxisMapper.setStartValue(indepAxisOrigin);
			independentAxisMapper.setStrideValue(indepAxisTickStride);
		}

		independentAxisCellModel.setMapper(independentAxisMapper);

		cellModel.setDependentAxisCellModel(dependentAxisCellModel);             //this holds the date axis parameters
		cellModel.setIndependentAxisCellModel(independentAxisCellModel);
		cellModel.setGanttChartModel(chartMatrixModel.getGanttChartModel());

		int frameVisibilityPolicy = 
				chartMatrixModel.getGanttChartModel().getFrameLineStyle().getVisibilityPolicy();

		// AUTO counts as visible. Any other policy is visible only when it equals
		// GraphConstants.ON.
		if (frameVisibilityPolicy == GraphConstants.AUTO) {
			cellModel.setFrameVisible(Boolean.TRUE);
		} else {
			cellModel.setFrameVisible(
					(frameVisibilityPolicy==GraphConstants.ON) ?
						Boolean.TRUE : Boolean.FALSE);
		}

		DataElementStyles  dataElementStyles=null;
		FillStyle[]        fillStyles = (FillStyle[]) null;
		MarkerStyle[]      mkrStyles= (MarkerStyle[]) null;
		Color[]            cycleColors = (Color[]) null;
		LineStyle          outlineLineStyle=null;

		//Styles from the graph model override the defaults for this Gantt chart
		dataElementStyles =
				chartMatrixModel.getGanttChartModel().getDataElementStyles();

		// Each style array from the model replaces the default only when it has at least one
		// entry. The outline style is taken even when null, and then falls back to the gray below.
		if ( dataElementStyles != null ) {

			if ((dataElementStyles.getFillStyles() != null) && (dataElementStyles.getFillStyles().length >=1)) {
				fillStyles = dataElementStyles.getFillStyles();
			}
			if ((dataElementStyles.getMarkerStyles() != null) && (dataElementStyles.getMarkerStyles().length >=1)) {
				mkrStyles = dataElementStyles.getMarkerStyles();
			}
			if ((dataElementStyles.getDiscreteFillColors() != null) && (dataElementStyles.getDiscreteFillColors().length >=1)) {
				cycleColors = dataElementStyles.getDiscreteFillColors();
			}
			outlineLineStyle = dataElementStyles.getOutlineLineStyle();
		}

		if (outlineLineStyle ==null) {
			outlineLineStyle = new LineStyle(new Color(128,128,128));
		}

		MarkerStyle milestoneStyle=chartMatrixModel.getGanttChartModel().getMilestoneMarkerStyle();

		GanttChartModel ganttChartModel = chartMatrixModel.getGanttChartModel();
		//Style By Variable
		Variable styleByVariable=dataSource.getVariable(chartMatrixModel.getStyleByRole(), 0);

		String[] legValue=ganttChartModel.getLegendModel().getCategories();

		// The category legend needs a string style-by variable and at least one legend category. A
		// numeric style-by variable or empty categories fall through to the default legend.
		if ((styleByVariable != null) &&
		    (styleByVariable instanceof StringVariable) &&
		    (legValue !=null) &&
				(legValue.length>0)) {

			LegendCellModel lcm =
				_createLegendCellModel(ganttChartModel, styleByVariable.getLabel(),
						outlineLineStyle, antialiasedGraphics, antialiasedText);
			StringToColorMapper mapper = null;

			//The mapper is built from the legend categories, so the bar
			//colors line up with the legend entries.
			mapper = GTKUtil.newStringToColorMapper(legValue,
					fillStyles, cycleColors, null);

			// Values outside the categories are drawn black instead of having no color.
			mapper.setMissingReplacement(Color.BLACK);

			//Replace style-by values that are not mapped, so the cell's
			//color lookup always yields a color.
			mapper.setReplaceMissingValues(true);

			//Give the color mapper to the cell model, so the cell knows which
			//color to give to each entry of the style-by var.
			mapper.input.connectFrom(((StringVariable) styleByVariable).formattedValue);
			cellModel.setColorMapper(mapper);

			//Create the legend from the legend categories and the fill colors.
			_addLegend(lcm, legValue, fillStyles, cycleColors);

		} else {

			// Default legend: built-in status entries and colors, plus milestone and target
			// markers when they are bound and visible.
			LegendCellModel lcm =
					_createLegendCellModel(ganttChartModel, null,
							outlineLineStyle, antialiasedGraphics, antialiasedText);
			_addLegend(lcm, ganttChartModel, fillStyles, milestoneStyle, mkrStyles);
		}

		// Hands the previous cells' validation state to the new ones. The memento is refreshed
		// only if the first old cell validated its tree. Otherwise the last saved memento is
		// reused.
		if (ganttCells != null) {
			//Keep the memento of the last validated cell and hand it to
			//the new cells for their next validation cycle.
			GanttChartComposite ganttChartComposite = (GanttChartComposite) ganttCells.get(0);
			if (ganttChartComposite.isValidateTree()) {
				lastValidMemento = ganttChartComposite._getMemento();
			}
			
			if (lastValidMemento != null) {
				cellModel.setMemento(lastValidMemento);
			}
			
			// Cleared before new cells are added. The new list replaces it below.
			ganttCells = null;
		}

		//Give the (possibly rebuilt) table to the cell model.
		cellModel.setTable(treeTable);

		// The annotation data source goes in as the second element, even when it is null.
		DataSource[] dataSources = {dataSource, getAnnoDataSource()};
		ganttCells = addMatrixCellComponents(new GanttCellFactory(), cellModel, dataSources);

		// The date axis cell's parameters are computed against the channel of the first axis cell
		// just created, so that cell must exist before computeParameters runs.
		if (!dateAxisInsideCell){
			depAxisCells = addColumnTabletCellComponents(new DependentAxisCellFactory(), dependentAxisCellModel, null, false);
			dependentAxisCellModel.computeParameters(((CompoundTimeAxisCell) depAxisCells.get(0)).getChannel());
		}

		if (!idAxisInsideCell) {
			indepAxisCells = addColumnTabletCellComponents(new IndependentAxisCellFactory(), independentAxisCellModel, null, false);
		}
	}

	/**
	 * Always reconstructs, even when the same data source is passed again.
	 */
	public void setAnnoDataSource(DataSource ds) {
		annoDataSource = ds;
		reconstruct();
	}

	public DataSource getAnnoDataSource() {
		return annoDataSource;
	}


	/**
	 * The action is stored in the TableAxisModel. _createTable copies every stored item into a new
	 * table, and the relay adds a named item when the model reports a TableCellPopupMenu change.
	 */
	public void addTableCellPopupMenuAction(CellAction cellAction) {
		getModel().getGanttChartModel().getTableAxisModel()
				.addTableCellPopupMenuItem(cellAction);
	}

	/**
	 * Returns true only when a table was built with rows, columns and at least as many columns as
	 * component variables. On false, treeTable may already hold the new table object. Selected
	 * rows are saved by task name before the rebuild and reselected by name afterward, because row
	 * indices change.
	 */
	private boolean _createTable(Object tableModel, TableAxisModel tam,
            ListSelectionModel selectionModel, Locale locale)
	{
		boolean creationSuccessful = false;
		int colIdx = -1;
		Vector selectedTaskNames = new Vector();

		if (treeTable != null) {
			//Store current selected Tasks, so we can re-apply.
			if (selectionModel != null) {
				// A selection is saved as task names, not row numbers, because rows may be
				// reordered or regrouped in the new table.
				int minIndex=selectionModel.getMinSelectionIndex();
				int maxIndex=selectionModel.getMaxSelectionIndex();

				TableModel ttm = treeTable.getModel();
				if (minIndex >= 0)
					for (int i=minIndex; i<=maxIndex; i++) {
						if (selectionModel.isSelectedIndex(i))
							selectedTaskNames.addElement(ttm.getValueAt(i, taskIdx));
					}

				//Drop duplicate Gantt Table relays.
				GanttBarTableModel.dropDuplicateRelays(ttm);
				GanttBarTableModel.dropDuplicateRelays(treeTable.getSelectionModel());

				//Clean out the old row-selection backing.
				treeTable.setSelectionModel(new DefaultListSelectionModel());
			}


			if (treeSortListener != null) {
				treeTable.removeSortListener(treeSortListener);
			}
		}

		// A depth of Integer.MAX_VALUE in the TableAxisModel means use treeTableInitialDepth,
		// which itself starts at Integer.MAX_VALUE.
		int tam_TreeExpansionDepth =
			(tam.getTreeExpansionDepth() != Integer.MAX_VALUE) ?
			tam.getTreeExpansionDepth() :
			treeTableInitialDepth;

		TableModel tm = (TableModel)tableModel;
		int tm_RowCount = tm.getRowCount();
		// For tree models the row count comes from getRowCount(false). A depth of 0 with a hidden
		// root leaves no visible row, so the count is forced to 0 and no table is built.
		if (tm instanceof TreeTableModel) {
			// Adjust row count for root not visible or 0 depth:
			TreeTableModel ttm = (TreeTableModel)tm;
			tm_RowCount = ttm.getRowCount(false);
			if (tm_RowCount > 0) {
				if ((tam_TreeExpansionDepth == 0) &&
						!tam.isTreeRootVisible()) {
					tm_RowCount = 0;
				}
			}
		}
		// Rows and columns are both required. Otherwise false is returned and construct treats the
		// table as empty.
		if (tm_RowCount > 0 && tm.getColumnCount() > 0) {
			if (tableModel instanceof TreeTableModel) {
				treeTable = new TreeTable((TreeTableModel)tableModel);
				// Expand only if we have some rows:
				treeTable.expandToDepth(tam_TreeExpansionDepth, false);
				treeTable.setShowsRootHandles(true);
				// Expanding or collapsing changes which rows exist, so each change rebuilds the
				// chart to match the table.
				TreeExpansionListener tel = new TreeExpansionListener() {
					public void treeExpanded(TreeExpansionEvent e) {
						reconstruct();
					}
					public void treeCollapsed(TreeExpansionEvent e) {
						reconstruct();
					}
				};
				treeTable.addTreeExpansionListener(tel);
				// Icons from the TableAxisModel are applied only when the renderer is a
				// DefaultTreeCellRenderer and the icon is set.
				TreeCellRenderer cr = treeTable.getTreeCellRenderer();
				if (cr instanceof DefaultTreeCellRenderer) {
					DefaultTreeCellRenderer dcr = (DefaultTreeCellRenderer)cr;
					if (tam.getTreeOpenIcon()   != null) {
						dcr.setOpenIcon(tam.getTreeOpenIcon());
					}
					if (tam.getTreeLeafIcon()   != null) {
						dcr.setLeafIcon(tam.getTreeLeafIcon());
					}

					if (tam.getTreeClosedIcon() != null) {
						dcr.setClosedIcon(tam.getTreeClosedIcon());
					}
				}
				// Set up rows or columns editable as
				// defined in the TableAxisModel:
				Iterator i = tam.keySetTableRowEditable().iterator();
				while(i.hasNext()) {
					String taskName = (String)i.next();
					boolean b = tam.getTableRowEditable(taskName);
					_setTableRowEditable(taskName, b);
				}
				Iterator i1 = tam.keySetTableColumnEditable().iterator();
				while (i1.hasNext()) {
					String colName = (String)i1.next();
					boolean b = tam.getTableColumnEditable(colName);
					_setTableColumnEditable(colName, b);
				}
			}
			else {
				treeTable = new TreeTable((TableModel) tableModel);
			}

			// The sort listener copies interactive sorts back into the TableAxisModel columns
			// through _getSortInfoFromTable.
			if (treeSortListener == null) {
				treeSortListener =
					new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							_getSortInfoFromTable();
						}
					};
			}
			treeTable.addSortListener(treeSortListener);
			treeTable.setDisplayedAsTree(tam.isHierarchyEnabled());

			//Set table editable before popup, so if popup enabled but
			//table not editable, the table knows this.
			_setTableEditable();
			_setTablePopupEnabled();

			// Auto resize is on only when the graph model's custom option equals the table axis
			// autoresize constant. Otherwise columns keep their set widths.
			if (getGraphModel().getCustomOptions() == 
				GraphConstants.CUSTOM_OPTION_TABLEAXISMODEL_AUTORESIZE_ENABLED){
				treeTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			} else {
				treeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			}

			treeTable.setRootVisible(tam.isTreeRootVisible());

			TableColumnModel columnModel = treeTable.getColumnModel();

			// The column variable list must fit in the table's columns. Column ii gets variable ii
			// as its identifier, and getColumnIndex later finds columns by that variable.
			if (componentVariableArrayList != null &&
				componentVariableArrayList.size() <= columnModel.getColumnCount()) {

				TableColumn column = null;

				//Set the column identifiers so they line up with the components list.
				for (int ii = 0; ii < componentVariableArrayList.size(); ii++) {
					column = columnModel.getColumn(ii);
					column.setIdentifier(componentVariableArrayList.get(ii));
				}

				//Iterate through the TableAxisModel columns, to determine which are visible.
				//Set column width and apply column hiding at this point.
				//Set the order the columns are in the treeTable.
				int numVisColumns = 0;
				if (tam.getColumns() != null) {
					// Moves the visible TableAxisModel columns to the front in model order,
					// removes the matched hidden ones, and returns how many stay visible.
					numVisColumns = _applyColumnAttrs(tam, columnModel, locale);
				}

				//Hide the columns not visible.
				while (columnModel.getColumnCount() > numVisColumns) {
					column = columnModel.getColumn(numVisColumns);
					columnModel.removeColumn(column);
				}

				//Reapply selection if we have a selection model to apply it to.
				if (selectionModel != null) {
					// Each saved task name is matched against every row. A name that appears in
					// several rows selects all of them.
					selectionModel.clearSelection();
					treeTable.setSelectionModel(selectionModel);

					//Reselect Task names.
					TableModel ttm = treeTable.getModel();
					for (int i=0; i<selectedTaskNames.size(); i++) {
						String selName = (String)selectedTaskNames.elementAt(i);
						for (int rx=0; rx<treeTable.getRowCount(); rx++) {
							String rowName = (String)ttm.getValueAt(rx, taskIdx);
							if ((rowName != null) && (rowName.equals(selName))) {
								selectionModel.addSelectionInterval(rx, rx);
							}
						}
					}
				} else {
					//clear out the old model.
					treeTable.setSelectionModel(new DefaultListSelectionModel());
				}

				// Zones are reset on every build. The grid is shown unless _applyZones finds at
				// least one zone.
				treeTable.clearZones();
				treeTable.setZonesEnabled(false);
				treeTable.setShowGrid(true);
				if (tam.getZones() != null) {
					_applyZones(tam, columnModel);
				}

				//Add listener, so when columns move, the TableAxisModel columns will
				//move with it.  Used for reordering and the like.
				columnModel.addColumnModelListener(new TableColumnModelListener() {
					// Built from the model's columns on the first move and reused for every later
					// move handled by this listener.
					ArrayList colOrder = null;

					public void columnAdded(TableColumnModelEvent e) {
						return;
					}

					public void columnRemoved(TableColumnModelEvent e) {
						return;
					}

					// Translates view positions, which skip hidden columns, into TableAxisModel
					// indices. For example, with columns A, B hidden, C, D, a move from view 0 to
					// view 2 gives from index 0 and to index 3. Removing A gives B, C, D, and
					// inserting at 3 gives B, C, D, A.
					public void columnMoved(TableColumnModelEvent evt) {
						TableAxisColumn movedColumn = null;
						int from = evt.getFromIndex();
						int to = evt.getToIndex();

						//If we're dropping the column in the place the column originated,
						//there's nothing to do.
						if (to == from) {
							return;
						}

						// The listener outlives construct calls and reads the current cellModel.
						// It stays inactive until that model has a GanttChartModel with a
						// TableAxisModel.
						if (cellModel == null || cellModel.getGanttChartModel() == null ||
						    cellModel.getGanttChartModel().getTableAxisModel() == null) {
							return;
						}

						TableAxisModel tam = cellModel.getGanttChartModel().getTableAxisModel();
						TableAxisColumn[] columnList = tam.getColumns();

						//Translate the "from" and "to" from visible columns to TAM columns.
						int visColIndex = -1;
						int fromColumnIndex = -1;
						int toColumnIndex = -1;

						for (int i=0; i < columnList.length; i++) {
							if (columnList[i].isVisible()) {
								visColIndex++;

								if (visColIndex == from) {
									fromColumnIndex = i;
								}

								if (visColIndex == to) {
									toColumnIndex = i;
								}

								if (fromColumnIndex >= 0 && toColumnIndex >= 0) {
									break;
								}
							}
						}

						// When moving right, this increment and the decrement after removal leave
						// the insert index at the target column's original model index.
						if (to > from) {
							toColumnIndex++;
						}

						movedColumn = columnList[fromColumnIndex];

						// colOrder keeps the column order across successive moves.
						if (colOrder == null) {
							// First use of colOrder; convert column array to ArrayList:
							colOrder = convertToArrayList(columnList);
						}

						colOrder.remove(fromColumnIndex);

						if (to > from) {
							toColumnIndex--;
						}

						colOrder.add(toColumnIndex, movedColumn);

						TableAxisColumn[] newOrder = convertToArray(colOrder);

						//Disable change events while we set the model's column order.
						tam.disablePropertyChange();
						tam.setColumns(newOrder);
						tam.enablePropertyChange();

						return;
					}

					// After a resize, each matched column's preferred width is written into the
					// TableAxisModel as a pixel length. A width is written only when it is unset
					// or different.
					public void columnMarginChanged(ChangeEvent evt) {
						//Get the source.
						Object source = evt.getSource();

						if (!(source instanceof DefaultTableColumnModel)) {
							return;
						}

						DefaultTableColumnModel columnModel = (DefaultTableColumnModel) source;

						if (cellModel == null || cellModel.getGanttChartModel() == null ||
						    cellModel.getGanttChartModel().getTableAxisModel() == null) {
							return;
						}

						TableAxisModel tam = cellModel.getGanttChartModel().getTableAxisModel();
						TableAxisColumn[] columnList = tam.getColumns();

						for (int ii = 0; ii < columnList.length; ii++) {
							//Get the index on the data model, and from that the column model.
							int colIdx = -1;
							try {
								if (columnList[ii].getVariable() != null) {
									// getColumnIndex throws IllegalArgumentException for an
									// identifier that is not in the view, such as a removed hidden
									// column. That column is then skipped.
									colIdx = columnModel.getColumnIndex(columnList[ii].getVariable());
								}
							} catch (IllegalArgumentException ex) {
								colIdx = -1;
							}
							if (colIdx != -1) {

								// The model width is rewritten only when it is unset or its pixel value
								// differs from the column's preferred width. Change events are off while
								// it is set, so the resize is not relayed back.
								BaseLength width = new BaseLength(columnModel.getColumn(colIdx).getPreferredWidth(), "px");

								//Check if the column is the same as what's in the model.
								//If not, set the model value from the resized column.
								if (columnList[ii].getWidth() == null ||
									columnList[ii].getWidth().getMagnitude("px") != columnModel.getColumn(colIdx).getPreferredWidth()) {
									//Disable events while we set it.
									tam.disablePropertyChange();
									columnList[ii].setWidth(width);
									tam.enablePropertyChange();
								}
							}
						}

						return;
					}

					public void columnSelectionChanged(ListSelectionEvent e) {
						return;
					}
				});

				// Popup items are rebuilt from the TableAxisModel so the new table carries every
				// registered action.
				treeTable.removeAllCellPopupItems();

				for (int i=0; i<tam.getTableCellPopupMenuItemCount(); i++){
					CellAction a = tam.getTableCellPopupMenuItem(i);
					treeTable.addCellPopupItem(a);
				}

				// Uses the model's plain getRowCount, not the tree-adjusted count checked above.
				creationSuccessful = tm.getRowCount() > 0 && tm.getColumnCount() > 0;
				return creationSuccessful;
			}

			//More components than table columns: no table is created.
			else {
				creationSuccessful = false;
				return false;
			}
		} else {
			creationSuccessful = false;
			return creationSuccessful;
		}
	}

	/** 
	 * Set whether the table will be editable.  If true,
	 * data (table values only, not data sources) can be 
	 * edited in the table.
	 */
	public void setTableEditable(boolean b) {
		// Stored in the TableAxisModel. The relay applies it to the table on a TableEditable
		// change, and _createTable applies it to new tables.
		getModel().getGanttChartModel().getTableAxisModel().setTableEditable(b);
	}

	/**
	 * Unset the table is editable property.
	 */
	public void unsetTableEditable() {
		getModel().getGanttChartModel().getTableAxisModel().unsetTableEditable();
	}

	/**
	 * Sets whether the table will be editable.  If true,
	 * data (table values only, not data sources) can be
	 * edited in the table.
	 *
	 * If not directly from the TableAxisModel, this comes in from the propertyChange
	 * event listener
	 */
	private void _setTableEditable() {
		// An unset editable property is passed on as unsetEditable rather than false, so the table
		// falls back to its own default.
		if (treeTable != null) {
			boolean editableSet =
				getModel().getGanttChartModel().getTableAxisModel().isTableEditableSet();
			boolean editable =
				getModel().getGanttChartModel().getTableAxisModel().isTableEditable();
			if (editableSet) {
				treeTable.setEditable(editable);
			}
			else
				treeTable.unsetEditable();
		}
	}

	/** 
	 * Set whether a single table row will be editable. 
	 * Rows are identified via the task column (taskName).
	 */
	public void setTableRowEditable(String taskName, boolean b) {
		// Stored by task name in the TableAxisModel. _createTable and the relay apply it to the
		// matching row.
		getModel().getGanttChartModel().getTableAxisModel().putTableRowEditable(taskName, b);
	}

	/**
	 * Sets whether one column will be editable.  If true,
	 * the column will be editable if the entire table
	 * editable property is set.
	 */
	public void setTableColumnEditable(String colName, boolean b) {
		// Stored by column name in the TableAxisModel. It is applied through
		// _setTableColumnEditable.
		getModel().getGanttChartModel().getTableAxisModel().putTableColumnEditable(colName, b);
	}

	/**
	 * Sets whether one table row will be editable. If true,
	 * the row will be editable if the entire table
	 * editable property is set. Rows are identified via
	 * the task column (taskName).
	 */
	private void _setTableRowEditable(String taskName, boolean b) {

		// Only the first row whose task column equals taskName is changed. The match reads the raw
		// row array at taskIdx. Plain table models are left alone.
		TableModel tm = treeTable.getModel();

		if (tm instanceof TreeTableModel) {
			TreeTableModel ttm = (TreeTableModel) tm;

			int r1 = ttm.getRowCount(false);
			
			for (int rx=0; rx<r1; rx++) {
				TreeTableRow row = ttm.getRowAt(rx, false);
				if (row.getTableRow()[taskIdx].equals(taskName)) {
					row.setEditable(b);
					return;
				}
			}
		}
	}

	/**
	 * Sets whether all rows in the table will be editable. If true,
	 * the row will be editable if the entire table
	 * editable property is set.
	 */
	private void _setAllTableRowsEditable(boolean b)
	{
		// Applies the same flag to every row counted by getRowCount(false). Non-tree models are
		// left alone.
		TableModel tm = treeTable.getModel();
		if (tm instanceof TreeTableModel) {
			TreeTableModel ttm = (TreeTableModel)tm;
			int r1 = ttm.getRowCount(false);
			for (int rx=0; rx<r1; rx++) {
				ttm.getRowAt(rx, false).setEditable(b);
			}
		}
	}

	/**
	 * Sets whether one table column will be editable.
	 * If true, table cells are editable on the entire
	 * column if the entire table is editable. Columns
	 * are identified by column name.
	 */
	private void _setTableColumnEditable(String colName, boolean b)
	{
		// Changes only the first column whose name equals colName. Non-tree models are left alone.
		TableModel tm = treeTable.getModel();
		if (tm instanceof TreeTableModel) {
			TreeTableModel ttm = (TreeTableModel)tm;
			int c1 = ttm.getColumnCount();
			for (int cx=0; cx<c1; cx++) {
				if (ttm.getColumnName(cx).equals(colName)) {
					ttm.setColumnEditable(cx, b);
					return;
				}
			}
		}
	}

	/**
	 * Sets whether all table columns will be editable. If true,
	 * table cells are editable on the entire column if the
	 * entire table is editable.
	 */
	private void _setAllTableColumnsEditable(boolean b)
	{
		// Sets every column of a tree table model to the same flag.
		TableModel tm = treeTable.getModel();
		if(tm instanceof TreeTableModel) {
			TreeTableModel ttm = (TreeTableModel)tm;
			int c1 = ttm.getColumnCount();
			for (int cx=0; cx<c1; cx++) {
				ttm.setColumnEditable(cx, b);
			}
			return;
		}
	}


	/** 
 	 * Enable/disable the pop-up menu over the tabular data.  The menu
 	 * actions are registered by the application via
 	 * addTableCellPopupMenuAction().
 	 */
	public void setTablePopupEnabled(boolean b) {
		// Stored in the TableAxisModel. The relay applies it on a TableCellPopupMenuEnabled
		// change, and _createTable applies it to new tables.
		getModel().getGanttChartModel().getTableAxisModel().setTableCellPopupMenuEnabled(b);
	}

	/**
	 * Applies the table cell popup menu enabled state to the table part of
	 * this visualization.
	 * 
	 * If not directly from the TableAxisModel, this comes in from the property change
	 * event listener
	 */
	public void _setTablePopupEnabled(){
		// Does nothing until a table exists. Later tables get the flag from _createTable.
		if (treeTable != null) {
			boolean enabled = 
					getModel().getGanttChartModel().getTableAxisModel().isTableCellPopupMenuEnabled();
			treeTable.setCellPopupEnabled(enabled);
		}
	}


	/** 
	 * Returns true if this matrix will display a popup-menu over
	 * the table when the mouse clicks on a table cell.
	 */
	public boolean isTablePopupEnabled() {
		// Reads the TableAxisModel, not the table, so it reflects the setting even before a table
		// is built.
		return getModel().getGanttChartModel().getTableAxisModel().isTableCellPopupMenuEnabled();
	}

	/**
	 * Expands the table at the level specified.
	 */
	public void expandToDepth(int d){
		// Stored as the TableAxisModel's expansion depth. The relay expands the table on a
		// TreeExpansionDepth change, and _createTable uses the depth for new tables.
		getModel().getGanttChartModel().getTableAxisModel().setTreeExpansionDepth(d);
	}

	/**
	 * Copies the sorting the user applied interactively on the table
	 * back into the columns of the table axis model.
	 */
	private void _getSortInfoFromTable()
	{
		// For each sort field i, the sorted model column is turned into a view position and then
		// into the matching visible TableAxisModel column. That column gets sort index i and one
		// of four sort codes chosen by direction and by whether a formatter is present.
		// _applyColumnAttrs reads these same codes when it reapplies sorting.
		if (cellModel == null || inhibitTableSettings)
			return;

		//Block re-entry while we modify the TAM.
		inhibitTableSettings = true;

		TableAxisModel m = cellModel.getTableAxisModel();
		TableAxisColumn[] columns = m.getColumns();

		for (int i=0; i<treeTable.getSortLength(); i++)
		{
			//The sorted field in the table.
			int columnIndex = treeTable.getSortField(i);

			//This is the visible column position.
			int columnPosition = treeTable.getColumnPosition(columnIndex);

			//We have to search based on the visible columns, skipping
			//past the hidden ones, to get the one we're on.
			int visColNum = -1;
			TableAxisColumn col = null;
			for (int cx=0; columns != null && cx<columns.length; cx++)
				if (columns[cx].isVisible())
					if (++visColNum == columnPosition) {
						col = columns[cx];
						break;
					}
			// A sorted view column with no visible counterpart in the TableAxisModel is skipped.
			if (col == null)
				continue;

			//True if ascending.
			boolean ascending = treeTable.getSortAscending(i);

			//Non-null if formatted
			boolean formatted = (treeTable.getSortFormatter(i) != null);

			col.setSortIndex(i);
			col.setSort(ascending ?
				(formatted ? 10403 : 10405)
				: (formatted ? 10404 : 10406));
		}

		inhibitTableSettings = false;

		return;
	}

	/**
	 * Converts a TableAxisColumn array to ArrayList:
	 */
	private ArrayList convertToArrayList(TableAxisColumn[] colList)
	{
		// Returns null for a null array and also for an empty one.
		if (colList == null) return null;

		ArrayList newList = new ArrayList();

		for (int ii = 0; ii < colList.length; ii++) {
			newList.add(ii, colList[ii]);
		}
		return (newList.size() > 0) ? newList : null;
	}

	/**
	 * Converts a ArrayList to a TableAxisColumn array
	 */
	private TableAxisColumn[] convertToArray(ArrayList colList)
	{
		// Returns null for a null list and also for an empty one.
		if (colList == null) return null;

		TableAxisColumn[] newList = new TableAxisColumn[colList.size()];

		for (int ii = 0; ii < colList.size(); ii++) {
			newList[ii] = (TableAxisColumn) colList.get(ii);
		}
		return (newList.length > 0) ? newList : null;
	}

	/**
	 * Node of a singly linked list that _applyColumnAttrs keeps ordered by sortIdx. It carries the
	 * column's variable, its format when one was made, and the sort code. The default code 10400
	 * is the one _applyColumnAttrs skips when choosing sorted columns.
	 */
	private class SortColumn {

		public SASFormat sasFormat = null;
		public com.ralnoro.graphics.components.Variable variable = null;
		public int sortType = 10400;
		public int sortIdx = 0;
		public SortColumn next = null;

		public SortColumn(com.ralnoro.graphics.components.Variable variable,
			SASFormat fmt, int idx, int type) {
			sasFormat = fmt;
			sortIdx = idx;
			sortType = type;
			this.variable = variable;
		}

		public void setNext(SortColumn nxt) {
			next = nxt;
		}

		public SortColumn getNext() {
			return next;
		}
	}

	/**
	 * Applies the table axis model's zones to the table.
	 */

	private void _applyZones(TableAxisModel tam, TableColumnModel columnModel) {

		// Null entries are skipped. A zone can add a data zone by variable, a tree zone by a level
		// above -1, or both. Zones are enabled and the grid hidden only if at least one zone was
		// added.
		TableAxisZone[] zoneList = tam.getZones();
		if (zoneList != null) {
			boolean found = false;
			for (int ii=0; ii<zoneList.length; ii++) {
				if (zoneList[ii] != null) {
					if (zoneList[ii].getVariable() != null) {
						treeTable.addDataZone(zoneList[ii].getVariable());
						found = true;
					}

					if (zoneList[ii].getTreeLevel() > -1) {
						treeTable.addTreeZone(zoneList[ii].getTreeLevel());
						found = true;
					}
				}
			}
			if (found) {
				treeTable.setZonesEnabled(true);
				treeTable.setShowGrid(false);
			}
		}
		return;
	}


	/**
	 * Applies the column options to the columns in the table.  If we don't
	 * have a columns attribute for the table, nothing is done, and we trust
	 * the data model to be in order.
	 */

	private int _applyColumnAttrs(TableAxisModel tam, TableColumnModel columnModel, Locale locale) {

		// For each TableAxisModel column whose variable is in the view, this attaches a format
		// renderer and editor, records a sort node, and then either moves the column to the next
		// visible slot or removes it. Sorting is rebuilt afterward from the ordered list. Returns
		// the number of visible columns.
		int nextColumn = 0;
		BaseLength requestedWidth = null;
		int numVisColumns = 0;
		SortColumn head = null;
		int colIdx = -1;

		TableAxisColumn[] columnList = tam.getColumns();
		if (columnList != null) {
			for (int ii=0; ii < columnList.length; ii++) {

				//Get the index on the data model, and from that the column model.
				colIdx = -1;
				// A variable that is not a column identifier makes getColumnIndex throw. The
				// column is then skipped entirely.
				try {
					if (columnList[ii].getVariable() != null) {
						colIdx = columnModel.getColumnIndex(columnList[ii].getVariable());
					}
				} catch (java.lang.IllegalArgumentException e) {
					//Leave colIdx equal to -1 if we can't find it
					colIdx = -1;
				}

				if (colIdx != -1) {

					SasCellRenderer r = null;
					SasCellEditor e = null;
					SASFormat sasFormat = null;
					String format = columnList[ii].getVariable().getFormat();

					//Create a formatting renderer and editor for every column but the
					//first model column, if a format is provided.
					if (columnModel.getColumn(colIdx).getModelIndex() != 0
							&& format !=null) {
						sasFormat = com.ralnoro.graphics.util.cell.Util.newSASFormat(format, locale);
						r = new SasCellRenderer(sasFormat);
						e = new SasCellEditor(sasFormat);
					}

					//Find the order for the sort columns, if not none.
					if (columnList[ii].getSort() != 10400 &&
						columnList[ii].isVisible()) {
						boolean inserted = false;
						int idx = columnList[ii].getSortIndex();

						if (head == null) {
							head = new SortColumn(columnList[ii].getVariable(),
								sasFormat, idx, columnList[ii].getSort());
						} else {
							for (SortColumn node = head;
								node != null && !inserted;
								node = node.getNext()) {

								if (idx >= node.sortIdx) {
									if (node.getNext() != null) {
										if (idx < node.getNext().sortIdx) {
											SortColumn temp = node.getNext();
											node.setNext(new SortColumn(columnList[ii].getVariable(),
												sasFormat, idx, columnList[ii].getSort()));
											node.getNext().setNext(temp);
											inserted = true;
										}
									} else {
										node.setNext(new SortColumn(columnList[ii].getVariable(),
											sasFormat, idx, columnList[ii].getSort()));
										inserted = true;
									}
								} else {
									SortColumn temp = head;
									head = new SortColumn(columnList[ii].getVariable(),
										sasFormat, idx, columnList[ii].getSort());
									head.setNext(temp);
									inserted = true;
								}
							}
						}
					}

					// Visible columns take their requested pixel width, any format renderer and
					// editor, and the cell font. The font also goes to a SasCellRenderer or
					// SasCellEditor already on the column.
					if (columnList[ii].isVisible()) {

						numVisColumns++;

						requestedWidth = columnList[ii].getWidth();
						if (requestedWidth != null) {
							columnModel.getColumn(colIdx).
								setPreferredWidth((int)requestedWidth.getMagnitude("px"));
						}

						TableColumn tc = columnModel.getColumn(colIdx);

						// If the user specified a format for this TableAxisColumn
						// then apply this format to the associated JTable column.
						if (r != null)
							tc.setCellRenderer(r);

						if (e != null)
							tc.setCellEditor(e);

						Font cf = tam.getCellFont();
						if (cf != null) {
							if (r == null) {
								TableCellRenderer tcr = tc.getCellRenderer();
								if (tcr instanceof SasCellRenderer) {
									r = (SasCellRenderer)tcr;
								}
							}
							if (r != null) {
								r.setFont(cf);
							}

							if (e == null) {
								TableCellEditor tce = tc.getCellEditor();
								if (tce instanceof SasCellEditor) {
									e = (SasCellEditor)tce;
								}
							}
							if (e != null) {
								e.setFont(cf);
							}
						}
						// Moves the column to the next free slot on the left. After all passes,
						// the visible columns sit at the front in TableAxisModel order.
						columnModel.moveColumn(colIdx, nextColumn++);
					} else {
						columnModel.removeColumn(columnModel.getColumn(colIdx));
					}
				}
			}
		}

		// Skipped while _getSortInfoFromTable is copying a sort back, so the table's own sort is
		// not cleared mid-update.
		if (!inhibitTableSettings)
		{
			treeTable.clearSortFields();
	
			//Reapply sorting attributes, if any, if we have columns.
			if (head != null) {
				// Sort events are turned off while the fields are added and sorted.
				treeTable.disableSortEvents();
				for (SortColumn node = head; node != null; node = node.getNext()) {
					// A node with a format, and a code other than 10405 or 10406, is added with
					// its format: 10403 and 10401 sort ascending, 10404 and 10402 descending.
					// Other nodes are added without a format, with 10405 joining the ascending
					// codes and 10406 the descending ones. Other codes add no field.
					if (node.sasFormat != null &&
						(node.sortType != 10405 &&
						node.sortType != 10406)) {
						if (node.sortType == 10403 ||
							node.sortType == 10401) {
							treeTable.addSortField(node.variable, true, node.sasFormat);
	
						} else if (node.sortType == 10404 ||
							node.sortType == 10402) {
							treeTable.addSortField(node.variable, false, node.sasFormat);
						}
					} else {
						if (node.sortType == 10405 ||
							node.sortType == 10403 ||
							node.sortType == 10401) {
							treeTable.addSortField(node.variable, true);
	
						} else if (node.sortType == 10406 ||
							node.sortType == 10404 ||
							node.sortType == 10402) {
							treeTable.addSortField(node.variable, false);
						}
					}
				}
				treeTable.sort();
				treeTable.enableSortEvents();
			}
		}

		// _createTable removes every column from this position onward.
		return numVisColumns;
	}


	/**
	 * The label comes from the legend model, otherwise from the style-by variable's label, and is
	 * set only when the label text style is visible. Placement 10200 is replaced by 5. Orientation
	 * is 1 for placements 7 and 3 and 0 otherwise.
	 */
	private LegendCellModel _createLegendCellModel(GanttChartModel ganttChartModel,
												   String styleByLabel,
												   LineStyle outlineLineStyle,
												   Boolean antialiasedGraphics,
												   Boolean antialiasedText) {

		LegendCellModel lcm = new LegendCellModel();

		lcm.setAntialiasedGraphics(antialiasedGraphics);
		lcm.setAntialiasedText(antialiasedText);
		// Adds 5 pixels of empty space above the legend.
		lcm.setBorder(BorderFactory.createEmptyBorder(5,0,0,0));

		lcm.setMarkerOutlineLineStyle(outlineLineStyle);

		LegendModel legModel=ganttChartModel.getLegendModel();
		if (legModel.getLabelTextStyle().isVisible())
		{
			//Use the legend model's label, else the style-by variable's label.
			if (legModel.getLabel()!=null) {
				lcm.setDefaultLabel(legModel.getLabel().trim());
			} else if (styleByLabel!=null) {
				lcm.setDefaultLabel(styleByLabel.trim());
			}
		}
		lcm.setLegendModel(ganttChartModel.getLegendModel());

		int placement = legModel.getPlacement();

		if (placement == 10200)
			placement = 5;

		lcm.setOrientation(new
				Integer((placement == 7 ||
						placement == 3) ?
				1 :
				0));

		lcm.setPlacement(new Integer(placement));

		return lcm;
	}


	/**
	 * Adds the default legend: the bar colors, the milestone marker and
	 * the target marker.
	 */

	private void _addLegend(LegendCellModel lcm, GanttChartModel ganttChartModel,
							FillStyle[] fillStyles,MarkerStyle milestoneStyle,
							MarkerStyle[] mkrStyles
							) {

		// The string vector comes first because it sets numLegendEntries, which sizes the color
		// and marker vectors.
		StringVector stringVector = _makeStringVector(mkrStyles,milestoneStyle,ganttChartModel); //set the legend text values
		ColorVector colorVector = _makeColorVector(fillStyles,milestoneStyle,mkrStyles,ganttChartModel); //set the legend colors
		IntegerVector mkrVector=_makeMarkerVector(milestoneStyle,mkrStyles); //set the marker for the legend style.
		lcm.setColorVector(colorVector);
		lcm.setStringVector(stringVector);
		lcm.setMarkerVector(mkrVector);

		LegendCell lc = new LegendCell(lcm, getChannel());
		addLegend(lc, lcm.getPlacement());
	}

	/**
	 * Adds the legend for a style-by variable with legend categories.
	 */
	private void _addLegend(LegendCellModel lcm, String[] values,
			FillStyle[] fillStyles, Color[] cyclecolors) {

		// Category legend: one entry per category, colored like the bars. It uses the plain marker
		// for every entry because milestone and target are passed as null.
		StringVector stringVector = _makeStringVector(values);
		ColorVector colorVector = _makeColorVector(fillStyles, cyclecolors);

		IntegerVector mkrVector = _makeMarkerVector(null, null);

		lcm.setColorVector(colorVector);
		lcm.setStringVector(stringVector);
		lcm.setMarkerVector(mkrVector);

		LegendCell lc = new LegendCell(lcm, getChannel());
		addLegend(lc, lcm.getPlacement());
	}

	private void _addLegend(LegendCellModel lcm) {
		LegendCell lc = new LegendCell(lcm, getChannel());
		addLegend(lc, lcm.getPlacement());
	}

	/**
	 * Builds the default legend texts; the entries present depend on
	 * which variables are set and enabled.
	 */
	private StringVector _makeStringVector(MarkerStyle[] mkrStyles,
											MarkerStyle milestone,
											GanttChartModel gcm)
	{
		// The first three status entries are always present. Up to five optional entries follow in
		// a fixed order: actual, resource, baseline, milestone, target. For example, a bound and
		// enabled actual pair plus a visible milestone with a duration variable give 5 entries.
		// The entry count is stored for the color and marker vectors.
		StringVector stringVector = new StringVector(6);
		int ii = 0;

		stringVector.insertValueAt(RB.getStringResource(RB_KEY, "normalJob.txt"), ii++);
		stringVector.insertValueAt(RB.getStringResource(RB_KEY, "slackTime.txt"),ii++);
		stringVector.insertValueAt(RB.getStringResource(RB_KEY, "criticalJob.txt"), ii++);

		if ((actualStartGtkVar != null && actualFinishGtkVar != null) && gcm.isActualEnabled()) {
			stringVector.insertValueAt(RB.getStringResource(RB_KEY, "actual.txt"), ii++);
		}
		if ((resourceStartGtkVar != null && resourceFinishGtkVar != null) && gcm.isResourceEnabled()) {
			stringVector.insertValueAt(RB.getStringResource(RB_KEY, "resource.txt"), ii++);
		}
		if ((baselineStartGtkVar != null && baselineFinishGtkVar != null) && gcm.isBaselineEnabled()) {
			stringVector.insertValueAt(RB.getStringResource(RB_KEY, "baseline.txt"), ii++);
		}
		if ((durationGtkVar != null && milestone != null) && milestone.isVisible())
		{
			stringVector.insertValueAt(RB.getStringResource(RB_KEY, "milestone.txt"), ii++);
		}
		if ((targetGtkVar != null && mkrStyles != null) && (mkrStyles[0] != null && mkrStyles[0].isVisible()))
		{
			stringVector.insertValueAt(RB.getStringResource(RB_KEY, "target.txt"), ii++);
		}

		numLegendEntries = ii;
		return stringVector;
	}

   /**
 	* Builds the legend texts from the style-by legend categories.
	*/
	private StringVector _makeStringVector(String[] values) {

		// One entry per category, in category order. The category count is stored as the entry
		// count.
		StringVector stringVector = new StringVector(values.length);
		int ii = 0;

		for (ii=0; ii < values.length; ii++) {
			stringVector.insertValueAt(values[ii], ii);
		}

		numLegendEntries = ii;
		return stringVector;
	}


	/**
	 * Entry ii takes fillStyles[ii mod n]. A hidden style gives a transparent entry, and an entry
	 * at ii of n or more takes a cycled color. For example, with n = 3, entries 0 to 2 use the
	 * fill styles and entry 3 uses newCycledColor(cycleColors, 3), provided fillStyles[0] is
	 * visible. Null or empty fill styles leave every entry transparent.
	 */
	private ColorVector _makeColorVector(FillStyle[] fillStyles,Color[] cycleColors)
	{
		Color color = null;

		ColorVector colorVector = new ColorVector(numLegendEntries);
		boolean isVisible=true;
		for (int ii=0;ii <numLegendEntries;ii++)
		{
			color=INVISIBLE_COLOR;

			//check to see if library default is available
			if ((fillStyles!=null) && (fillStyles.length>0) && (fillStyles[ii % fillStyles.length]!=null))
			{
				color=fillStyles[ii % fillStyles.length].getSolidFillColor();
				isVisible=fillStyles[ii % fillStyles.length].isVisible();
				if (!isVisible){
					color=INVISIBLE_COLOR;
				} else if ((ii/fillStyles.length)>0) {
					//for < fillStyles.length colors, the colors come from the fill styles
					//for > fillStyles.length the legend colors should cycle, no matter what.
					//Method is in com.ralnoro.graphics.util.cell.Util.java
						color= com.ralnoro.graphics.util.cell.Util.newCycledColor(cycleColors,ii);
				}
			}
			colorVector.insertValueAt(color, ii);
		}
		return colorVector;
	}

	/**
	 * Builds the default legend colors.
	 */
	private ColorVector _makeColorVector(FillStyle[] fillStyles,MarkerStyle milestone,MarkerStyle[] mkrStyles,GanttChartModel gcm) {

		// Builds one color per default legend entry, in the same order and under the same
		// conditions as the default string vector. Each status kind has a fixed fill style slot: 0
		// to 2 for the first three, 3 for actual, 4 for resource and 5 for baseline. Built-in
		// colors are used when a slot is missing. Milestone and target take their marker colors.
		Color fc = null;
		ColorVector colorVector = new ColorVector(numLegendEntries);
		int ii = 0;
		int index=0;

		if ((fillStyles != null) && (fillStyles.length>index) && (fillStyles[index]!= null)) {//check to see if user set fill style default.
			fc = fillStyles[index].getSolidFillColor();
		} else {
			fc = new Color(175,193,122);
		}
		colorVector.insertValueAt(fc, ii++);
		index++;

		if ((fillStyles != null) && (fillStyles.length>index) && (fillStyles[index]!= null)) {//check to see if user set fill style default.
			fc = fillStyles[index].getSolidFillColor();
		} else  {
			fc = new Color(242,229,157);
		}
		colorVector.insertValueAt(fc, ii++);
		index++;

		if ((fillStyles != null) && (fillStyles.length>index) && (fillStyles[index]!= null)) {//check to see if user set fill style default.
			fc = fillStyles[index].getSolidFillColor();
		} else  {
			fc = new Color(218,123,123);
		}
		colorVector.insertValueAt(fc, ii++);
		index++;

		if ((actualStartGtkVar != null && actualFinishGtkVar != null) && gcm.isActualEnabled()) {

			if ((fillStyles != null) && (fillStyles.length>index) && (fillStyles[index]!= null)) {//check to see if user set fill style default.
				fc = fillStyles[index].getSolidFillColor();
			}
			else  {
				fc = new Color(156,167,199);
			}

			colorVector.insertValueAt(fc, ii++);

		}
		// The slot index advances even when the actual entry is skipped. For example, a resource
		// entry without an actual entry still reads fillStyles[4].
		index++;

		if ((resourceStartGtkVar != null && resourceFinishGtkVar != null) && gcm.isResourceEnabled()) {

			if ((fillStyles != null) && (fillStyles.length>index) && (fillStyles[index]!= null)) {//check to see if user set fill style default.
				fc = fillStyles[index].getSolidFillColor();
			} else  {
				fc = new Color(171,145,169);
			}
			colorVector.insertValueAt(fc, ii++);

		}
		index++;

		if ((baselineStartGtkVar != null && baselineFinishGtkVar != null) && gcm.isBaselineEnabled()) {

			if ((fillStyles != null) && (fillStyles.length>index) && (fillStyles[index]!= null)) {//check to see if user set fill style default.
				fc = fillStyles[index].getSolidFillColor();
			} else  {
				fc = new Color(195,210,213);
			}
			colorVector.insertValueAt(fc, ii++);

		}

		if ((durationGtkVar != null && milestone != null) && (milestone.isVisible())) {
			fc = milestone.getColor();
			colorVector.insertValueAt(fc, ii++);
		}

		if ((targetGtkVar != null && mkrStyles != null) && (mkrStyles[0]!= null && mkrStyles[0].isVisible())) {
			// Only the first marker style gives the target's color.
			fc = mkrStyles[0].getColor(); //take the first color only for now
			colorVector.insertValueAt(fc, ii++);

		}
		return colorVector;
	}

	/**
	 * Every entry except milestone and target gets marker code 19. The milestone symbol and then
	 * the target symbol fill the last slots. For example, 5 entries with a visible milestone give
	 * four 19s and the milestone symbol at position 4. This must run after the string vector,
	 * because it reads numLegendEntries.
	 */
	private IntegerVector _makeMarkerVector(MarkerStyle milestone,MarkerStyle[] mkrStyles)
	{
		int ii=0;
		IntegerVector intVector = new IntegerVector(numLegendEntries);
		int num=numLegendEntries;

		if ((durationGtkVar != null && milestone != null) && (milestone.isVisible()))
			num--;
		if ((targetGtkVar != null && mkrStyles != null) && ( (mkrStyles[0]!= null) && (mkrStyles[0].isVisible()) ) )
			num--;

		for (ii=0;ii<num;ii++) {
			int mkr=19;
			intVector.insertValueAt(mkr,ii);
		}

		if ((durationGtkVar != null && milestone != null) && (milestone.isVisible()))
			intVector.insertValueAt(milestone.getSymbol(),ii++);
		if ((targetGtkVar != null && mkrStyles != null) && (mkrStyles[0]!= null && mkrStyles[0].isVisible())) {//take the first symbol only for now
			int mkr=mkrStyles[0].getSymbol();
			intVector.insertValueAt(mkr,ii);
		}
		return intVector;
	}

	//Keeps the previous margins if validation leaves the outer
	//top margin at zero.
	Dimension oldSize = null;
	/**
	 * Snapshots both margins, validates, and restores both snapshots when validation leaves the
	 * outer top inset at zero. For example, if validation moves the top inset from 20 to 0, the
	 * insets and the margin return to their values from before validation.
	 */
	public void validateTree() {
		if (outerMargin == null) {
			super.validateTree();
			return;
		}

		// save a copy of the  outerMargin field in case the formula to calculate
		// the value ever returns 0
		Insets oldOuterMargin = (Insets)outerMargin.clone();
		Dimension oldMargin = (Dimension) margin.clone();

		super.validateTree();

		Double newAxisAdj = new Double(outerMargin.top);

		if (newAxisAdj.intValue() == 0) {
			outerMargin.left = oldOuterMargin.left;
			outerMargin.top = oldOuterMargin.top;
			outerMargin.right = oldOuterMargin.right;
			outerMargin.bottom = oldOuterMargin.bottom;
			if (margin != null) {
				margin.height = oldMargin.height;
                margin.width = oldMargin.width;
			}
		}
	}

	/**
	 * The range is seeded from the first bound pair in the chain the block below describes. Later
	 * pairs, target, marker position and annotation position only widen it. For example, early
	 * start [10, 20], early finish [12, 25] and actual pair [8, 30] give 8 to 30. Every variable
	 * used here is cast to NumericVariable, so a bound non-numeric date variable throws a
	 * ClassCastException.
	 */
	public void _findDateAxisRange() {
		/*
		   If the earlyStart and earlyFinish are defined take
		   this as the axis range, otherwise use lateStart
		   and lateFinish, again otherwise use actualStart and
		   actualFinish, otherwise use the resourceStart and
		   resourceFinish.  Otherwise, use the baselineStart and
		   baselineFinish.  And, finally, if none of these are
		   defined, throw an exception.
		*/

		if (earlyStartGtkVar != null && earlyFinishGtkVar != null) {

			rangeMin = ((NumericVariable) earlyStartGtkVar).getMin();
			rangeMax = ((NumericVariable) earlyStartGtkVar).getMax();

			rangeMin = Math.min(rangeMin,
                    ((NumericVariable) earlyFinishGtkVar).getMin());

			rangeMax = Math.max(rangeMax,
                    ((NumericVariable) earlyFinishGtkVar).getMax());

			// The format comes from the first pair variable that has one, in chain order. Target,
			// marker and annotation variables never supply a format.
			if (dateAxisFormat == null) {
				dateAxisFormat = earlyStartGtkVar.getFormat();  //default to this if they don't specify otherwise
			}
			if (dateAxisFormat == null) {
				dateAxisFormat = earlyFinishGtkVar.getFormat();
			}

			if (lateStartGtkVar != null && lateFinishGtkVar != null) {

				rangeMin = Math.min(rangeMin,
						((NumericVariable) lateStartGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) lateStartGtkVar).getMax());

				rangeMin = Math.min(rangeMin,
						((NumericVariable) lateFinishGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) lateFinishGtkVar).getMax());

				if (dateAxisFormat == null) {
					dateAxisFormat = lateStartGtkVar.getFormat();
				}
				if (dateAxisFormat == null) {
					dateAxisFormat = lateFinishGtkVar.getFormat();
				}
			}

			if (actualStartGtkVar != null && actualFinishGtkVar != null) {

				rangeMin = Math.min(rangeMin,
						((NumericVariable) actualStartGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) actualStartGtkVar).getMax());

				rangeMin = Math.min(rangeMin,
						((NumericVariable) actualFinishGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) actualFinishGtkVar).getMax());

				if (dateAxisFormat == null) {
					dateAxisFormat = actualStartGtkVar.getFormat();
				}
				if (dateAxisFormat == null) {
					dateAxisFormat = actualFinishGtkVar.getFormat();
				}
			}

			if (resourceStartGtkVar != null && resourceFinishGtkVar != null) {

				rangeMin = Math.min(rangeMin,
						((NumericVariable) resourceStartGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) resourceStartGtkVar).getMax());

				rangeMin = Math.min(rangeMin,
						((NumericVariable) resourceFinishGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) resourceFinishGtkVar).getMax());

				if (dateAxisFormat == null) {
					dateAxisFormat = resourceStartGtkVar.getFormat();
				}
				if (dateAxisFormat == null) {
					dateAxisFormat = resourceFinishGtkVar.getFormat();
				}
			}

			if (baselineStartGtkVar != null && baselineFinishGtkVar != null) {

				rangeMin = Math.min(rangeMin,
                        ((NumericVariable) baselineStartGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) baselineStartGtkVar).getMax());

				rangeMin = Math.min(rangeMin,
						((NumericVariable) baselineFinishGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) baselineFinishGtkVar).getMax());

				if (dateAxisFormat == null) {
					dateAxisFormat = baselineStartGtkVar.getFormat();
				}
				if (dateAxisFormat == null) {
					dateAxisFormat = baselineFinishGtkVar.getFormat();
				}
			}
			// Target, marker position and annotation position widen the range on their own,
			// without a partner variable.
			if (targetGtkVar != null) {

				rangeMin = Math.min(rangeMin,
                        ((NumericVariable) targetGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) targetGtkVar).getMax());
			}
			if (markerPosGtkVar != null) {
				rangeMin = Math.min(rangeMin,
						((NumericVariable) markerPosGtkVar).getMin());

				rangeMax = Math.max(rangeMax, 
						((NumericVariable) markerPosGtkVar).getMax());
			}
			if (annoPosGtkVar != null) {
				rangeMin = Math.min(rangeMin,
						((NumericVariable) annoPosGtkVar).getMin());

				rangeMax = Math.max(rangeMax, 
						((NumericVariable) annoPosGtkVar).getMax());
			}
			
		} else if (lateStartGtkVar != null && lateFinishGtkVar != null) {

			// Reached only when no early pair is bound, so the late pair seeds the range and the
			// pairs after it in the chain widen it.
			rangeMin = ((NumericVariable) lateStartGtkVar).getMin();
			rangeMax = ((NumericVariable) lateStartGtkVar).getMax();

			rangeMin = Math.min(rangeMin,
                    ((NumericVariable) lateFinishGtkVar).getMin());

			rangeMax = Math.max(rangeMax,
                    ((NumericVariable) lateFinishGtkVar).getMax());

			if (dateAxisFormat == null) {
				dateAxisFormat = lateStartGtkVar.getFormat();
			}
			if (dateAxisFormat == null) {
				dateAxisFormat = lateFinishGtkVar.getFormat();
			}

			if (actualStartGtkVar != null && actualFinishGtkVar != null) {

				rangeMin = Math.min(rangeMin,
						((NumericVariable) actualStartGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) actualStartGtkVar).getMax());

				rangeMin = Math.min(rangeMin,
						((NumericVariable) actualFinishGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) actualFinishGtkVar).getMax());

				if (dateAxisFormat == null) {
					dateAxisFormat = actualStartGtkVar.getFormat();
				}
				if (dateAxisFormat == null) {
					dateAxisFormat = actualFinishGtkVar.getFormat();
				}
			}

			if (resourceStartGtkVar != null && resourceFinishGtkVar != null) {

				rangeMin = Math.min( rangeMin,
						((NumericVariable) resourceStartGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) resourceStartGtkVar).getMax());

				rangeMin = Math.min(rangeMin,
						((NumericVariable) resourceFinishGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) resourceFinishGtkVar).getMax());

				if (dateAxisFormat == null) {
					dateAxisFormat = resourceStartGtkVar.getFormat();
				}
				if (dateAxisFormat == null) {
					dateAxisFormat = resourceFinishGtkVar.getFormat();
				}
			}

			if (baselineStartGtkVar != null && baselineFinishGtkVar != null) {

				rangeMin = Math.min(rangeMin,
                    ((NumericVariable) baselineStartGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) baselineStartGtkVar).getMax());

				rangeMin = Math.min(rangeMin,
						((NumericVariable) baselineFinishGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) baselineFinishGtkVar).getMax());

				if (dateAxisFormat == null) {
					dateAxisFormat = baselineStartGtkVar.getFormat();
				}
				if (dateAxisFormat == null) {
					dateAxisFormat = baselineFinishGtkVar.getFormat();
				}
			}
			if (targetGtkVar != null) {

				rangeMin = Math.min(rangeMin,
                        ((NumericVariable) targetGtkVar).getMin());
				rangeMax = Math.max(rangeMax,
						((NumericVariable) targetGtkVar).getMax());
			}
			if (markerPosGtkVar != null) {
				rangeMin = Math.min(rangeMin,
						((NumericVariable) markerPosGtkVar).getMin());
				rangeMax = Math.max(rangeMax,
						((NumericVariable) markerPosGtkVar).getMax());
			}
			if (annoPosGtkVar != null) {
				rangeMin = Math.min(rangeMin,
						((NumericVariable) annoPosGtkVar).getMin());
				rangeMax = Math.max(rangeMax,
						((NumericVariable) annoPosGtkVar).getMax());
			}
		} else if (actualStartGtkVar != null && actualFinishGtkVar != null) {

			// Actual pair seeds the range when neither early nor late pairs are bound.
			rangeMin = ((NumericVariable) actualStartGtkVar).getMin();
			rangeMax = ((NumericVariable) actualStartGtkVar).getMax();

			rangeMin = Math.min(rangeMin,
					((NumericVariable) actualFinishGtkVar).getMin());

			rangeMax = Math.max(rangeMax,
					((NumericVariable) actualFinishGtkVar).getMax());

			if (dateAxisFormat == null) {
				dateAxisFormat = actualStartGtkVar.getFormat();
			}
			if (dateAxisFormat == null) {
				dateAxisFormat = actualFinishGtkVar.getFormat();
			}

			if (resourceStartGtkVar != null && resourceFinishGtkVar != null) {

				rangeMin = Math.min(rangeMin,
						((NumericVariable) resourceStartGtkVar).getMin());
				rangeMax = Math.max(rangeMax,
						((NumericVariable) resourceStartGtkVar).getMax());

				rangeMin = Math.min(rangeMin,
						((NumericVariable) resourceFinishGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) resourceFinishGtkVar).getMax());

				if (dateAxisFormat == null) {
					dateAxisFormat = resourceStartGtkVar.getFormat();
				}
				if (dateAxisFormat == null) {
					dateAxisFormat = resourceFinishGtkVar.getFormat();
				}
			}

			if (baselineStartGtkVar != null && baselineFinishGtkVar != null) {

				rangeMin = Math.min(rangeMin,
                    ((NumericVariable) baselineStartGtkVar).getMin());
				rangeMax = Math.max(rangeMax,
						((NumericVariable) baselineStartGtkVar).getMax());
				rangeMin = Math.min(rangeMin,
						((NumericVariable) baselineFinishGtkVar).getMin());
				rangeMax = Math.max(rangeMax,
						((NumericVariable) baselineFinishGtkVar).getMax());

				if (dateAxisFormat == null) {
					dateAxisFormat = baselineStartGtkVar.getFormat();
				}
				if (dateAxisFormat == null) {
					dateAxisFormat = baselineFinishGtkVar.getFormat();
				}
			}
			if (targetGtkVar != null) {

				rangeMin = Math.min(rangeMin,
                        ((NumericVariable) targetGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) targetGtkVar).getMax());
			}
			if (markerPosGtkVar != null) {
				rangeMin = Math.min(rangeMin,
						((NumericVariable) markerPosGtkVar).getMin());
				rangeMax = Math.max(rangeMax,
						((NumericVariable) markerPosGtkVar).getMax());
			}
			if (annoPosGtkVar != null) {
				rangeMin = Math.min(rangeMin,
						((NumericVariable) annoPosGtkVar).getMin());
				rangeMax = Math.max(rangeMax,
						((NumericVariable) annoPosGtkVar).getMax());
			}
		} else if (resourceStartGtkVar != null && resourceFinishGtkVar != null) {
			// Resource pair seeds the range when no early, late or actual pair is bound.
			rangeMin = ((NumericVariable) resourceStartGtkVar).getMin();
			rangeMax = ((NumericVariable) resourceStartGtkVar).getMax();
			rangeMin = Math.min(rangeMin, ((NumericVariable) resourceFinishGtkVar).getMin());
			rangeMax = Math.max(rangeMax, ((NumericVariable) resourceFinishGtkVar).getMax());
			if (dateAxisFormat == null) {
				dateAxisFormat = resourceStartGtkVar.getFormat();
			}
			if (dateAxisFormat == null) {
				dateAxisFormat = resourceFinishGtkVar.getFormat();
			}
			if (baselineStartGtkVar != null && baselineFinishGtkVar != null) {

				rangeMin = Math.min(rangeMin,
                        ((NumericVariable) baselineStartGtkVar).getMin());

				rangeMax = Math.max(rangeMax, ((NumericVariable) baselineStartGtkVar).getMax());
				rangeMin = Math.min(rangeMin, ((NumericVariable) baselineFinishGtkVar).getMin());
				rangeMax = Math.max(rangeMax, ((NumericVariable) baselineFinishGtkVar).getMax());

				if (dateAxisFormat == null) {
					dateAxisFormat = baselineStartGtkVar.getFormat();
				}
				if (dateAxisFormat == null) {
					dateAxisFormat = baselineFinishGtkVar.getFormat();
				}
			}
			if (targetGtkVar != null) {
				rangeMin = Math.min(rangeMin, ((NumericVariable) targetGtkVar).getMin());
				rangeMax = Math.max(rangeMax, ((NumericVariable) targetGtkVar).getMax());
			}
			if (markerPosGtkVar != null) {
				rangeMin = Math.min(rangeMin, ((NumericVariable) markerPosGtkVar).getMin());
				rangeMax = Math.max(rangeMax, ((NumericVariable) markerPosGtkVar).getMax());
			}
			if (annoPosGtkVar != null) {
				rangeMin = Math.min(rangeMin, ((NumericVariable) annoPosGtkVar).getMin());
				rangeMax = Math.max(rangeMax, ((NumericVariable) annoPosGtkVar).getMax());
			}
		} else if (baselineStartGtkVar != null &&
				baselineFinishGtkVar != null) {

			// Baseline pair seeds the range as the last choice. Only target, marker and annotation
			// positions can widen it.
			rangeMin = ((NumericVariable) baselineStartGtkVar).getMin();
			rangeMax = ((NumericVariable) baselineStartGtkVar).getMax();
			rangeMin = Math.min(rangeMin, ((NumericVariable) baselineFinishGtkVar).getMin());
			rangeMax = Math.max(rangeMax, ((NumericVariable) baselineFinishGtkVar).getMax());

			if (dateAxisFormat == null) {
				dateAxisFormat = baselineStartGtkVar.getFormat();
			}
			if (dateAxisFormat == null) {
				dateAxisFormat = baselineFinishGtkVar.getFormat();
			}
			if (targetGtkVar != null) {

				rangeMin = Math.min(rangeMin,
                        ((NumericVariable) targetGtkVar).getMin());

				rangeMax = Math.max(rangeMax,
						((NumericVariable) targetGtkVar).getMax());
			}
			if (markerPosGtkVar != null) {
				rangeMin = Math.min(rangeMin,
						((NumericVariable) markerPosGtkVar).getMin());
				rangeMax = Math.max(rangeMax,
						((NumericVariable) markerPosGtkVar).getMax());
			}
			if (annoPosGtkVar != null) {
				rangeMin = Math.min(rangeMin,
						((NumericVariable) annoPosGtkVar).getMin());
				rangeMax = Math.max(rangeMax,
						((NumericVariable) annoPosGtkVar).getMax());
			}
		} else {
			// No start and finish pair is bound. A lone target or marker variable is not enough to
			// make a date axis.
			throw new IllegalStateException(RB.getStringResource
					(RB_KEY, "noStartFinishPairSpecified.ex.txt"));
		}
	}//end _findDateAxisRange

	protected DataSource getPickInfoDataSourceGivenCell(Object cell) {
		// Pick info gets a data source only for GanttChartCell instances. Other cells yield null.
		return (cell instanceof GanttChartCell) ?
				((GanttChartCell)cell).getDataSource() : null;
	}

	/**
	 * Returns the live list that _createTable uses for column identifiers, not a copy.
	 */
	public ArrayList getComponentVariableOrderList(){
		return componentVariableArrayList;
	}

	public ArrayList getComponentSuccessorVariables()
	{
		return componentSuccessorVariableArrayList;
	}

	public void setTableDataModel(GanttTableDataModel gctdm)
	{
		gcTableDataModel = gctdm;
	}

	public GanttTableDataModel getTableDataModel()
	{
		return gcTableDataModel;
	}

	/**
	 * Clears only the main column list. The successor list keeps its entries.
	 */
	public void clearComponentVariableArrayList(){
		this.componentVariableArrayList = null;
	}

	public void addToComponentVariableArrayList(Object role, com.ralnoro.graphics.components.Variable suppVar)
	{
		// Appends the variable that gcTableDataModel holds for the named role, so call order sets
		// column order. Names must match exactly, including case. An unknown role adds nothing.
		// Every role except supplementaryVariable needs setTableDataModel first. A non-String role
		// throws a ClassCastException.
		String roleName = (String) role;
		int idx = -1;

		if (componentVariableArrayList == null)
			componentVariableArrayList = new ArrayList();

		if (roleName.toString().compareTo("TaskVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getTaskVariable());
		}
		else if (roleName.toString().compareTo("DescriptionVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getDescriptionVariable());
		}
		else if (roleName.toString().compareTo("durationVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getDurationVariable());
		}
		else if (roleName.toString().compareTo("earlyStartVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getEarlyStartVariable());
		}
		else if (roleName.toString().compareTo("earlyFinishVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getEarlyFinishVariable());
		}
		else if (roleName.toString().compareTo("lateStartVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getLateStartVariable());
		}
		else if (roleName.toString().compareTo("lateFinishVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getLateFinishVariable());
		}
		else if (roleName.toString().compareTo("baselineStartVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getBaselineStartVariable());
		}
		else if (roleName.toString().compareTo("baselineFinishVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getBaselineFinishVariable());
		}
		else if (roleName.toString().compareTo("actualStartVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getActualStartVariable());
		}
		else if (roleName.toString().compareTo("actualFinishVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getActualFinishVariable());
		}
		else if (roleName.toString().compareTo("resourceStartVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getResourceStartVariable());
		}
		else if (roleName.toString().compareTo("resourceFinishVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getResourceFinishVariable());
		}
		else if (roleName.toString().compareTo("targetVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getTargetVariable());
		}
		else if (roleName.toString().compareTo("colorVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getColorVariable());
		}
		else if (roleName.toString().compareTo("parentVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getParentVariable());
		}
		else if (roleName.toString().compareTo("markerTaskVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getAnnotationTaskVariable());
		}
		else if (roleName.toString().compareTo("markerLocationVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getAnnotationLocationVariable());
		}
		else if (roleName.toString().compareTo("markerPositionVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getAnnotationPositionVariable());
		}
		else if (roleName.toString().compareTo("markerSymbolVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getAnnotationSymbolVariable());
		}
		else if (roleName.toString().compareTo("markerSymbolColorVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getAnnotationSymbolColorVariable());
		}
		else if (roleName.toString().compareTo("markerTextColorVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getAnnotationLabelColorVariable());
		}
		else if (roleName.toString().compareTo("markerTextVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getAnnotationLabelVariable());
		}
		else if (roleName.toString().compareTo("supplementaryVariable") == 0)
		{
			// The supplementary role takes the variable passed in rather than one from the table
			// data model.
			componentVariableArrayList.add(suppVar);
		}
		else if (roleName.toString().compareTo("replaceWithChildrenVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getReplaceWithChildrenVariable());
		}
		else if (roleName.toString().compareTo("styleByVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getStyleByVariable());
		}
		else if (roleName.toString().compareTo("drawBarVariable") == 0)
		{
			componentVariableArrayList.add(gcTableDataModel.getDrawBarVariable());
		}
		else if (roleName.toString().compareTo("SuccessorVariable") == 0)
		{
			// Successors go to both lists: a table column here and the successor list the cell
			// model reads.
			com.ralnoro.graphics.components.Variable var = gcTableDataModel.getSuccessorVariable();
			if (componentSuccessorVariableArrayList == null)
				componentSuccessorVariableArrayList = new ArrayList();
			componentVariableArrayList.add(var);
			componentSuccessorVariableArrayList.add(var);
		}
		else if ((idx = roleName.toString().indexOf("datatipVariable")) > -1)
		{
			// The index is the text after the first letter e. For "datatipVariable2", the first e
			// ends "Variable" at index 14, so the suffix is "2" and dataTipVars[2] is added. A
			// non-numeric suffix makes new Integer throw a NumberFormatException, and an index
			// past the array throws an ArrayIndexOutOfBoundsException.
			String index = new String();
			idx = roleName.toString().indexOf("e");
			index = roleName.toString().substring(idx+1, roleName.length());
			Integer dataTipNumber = new Integer(index);
			int dataTipIndex = dataTipNumber.intValue();
			com.ralnoro.graphics.components.Variable[] dataTipVars = gcTableDataModel.getDataTipVariables();
			componentVariableArrayList.add(dataTipVars[dataTipIndex]);
		}
		else if ((idx = roleName.toString().indexOf("auxiliaryVariable")) > -1)
		{
			// Same suffix rule as for datatips. For "auxiliaryVariable3", the first e is at index
			// 16, so "3" selects auxVars[3].
			String index = new String();
			idx = roleName.toString().indexOf("e");
			index = roleName.toString().substring(idx+1, roleName.length());
			Integer auxNumber = new Integer(index);
			int auxIndex = auxNumber.intValue();
			com.ralnoro.graphics.components.Variable[] auxVars = gcTableDataModel.getAuxiliaryVariables();
			componentVariableArrayList.add(auxVars[auxIndex]);
		}
		return;
	}

	protected List getCells() {
		// Gantt cells from the last construct. The list is null until cells have been added.
		return ganttCells;
	}

	/**
	 * This class relays property change events from TableAxisModel
	 * to TreeTable.
	 */
	private class TableAxisModelToTreeTableRelay implements PropertyChangeListener {
		/**
		 * Listens to one TableAxisModel at a time and applies its changes straight to the current
		 * tree table, so settings changed after construction take effect without a rebuild.
		 */
		TableAxisModel tam;

		public TableAxisModelToTreeTableRelay() {}

		public void setTableAxisModel(TableAxisModel m) {
			// Detaching before attaching keeps a single registration, even when the same model is
			// set again on each construct.
			if (tam != null) {
				tam.removePropertyChangeListener(this);
			}

			tam = m;

			if (tam != null) {
				tam.addPropertyChangeListener(this);
			}
		}

		public void propertyChange(PropertyChangeEvent e) {
			String name = e.getPropertyName();

			// Events are ignored until a table exists. A table built later reads the same settings
			// in _createTable.
			if (tam != null && name != null && treeTable != null) {

				//Popup menu items: both names null clears all items, a new name
				//adds that item, a removed name removes that item.
				if (name.equals("TableCellPopupMenu")) {

					String oldName = (String) e.getOldValue();
					String newName = (String) e.getNewValue();

					// Both names null clears all popup items. A new name adds the first stored
					// action with that name. An old name alone removes that item.
					if (oldName == null && newName == null)
						treeTable.removeAllCellPopupItems();
					else if (oldName == null && newName != null) {
						CellAction a = null;
						for (int i=0; i<tam.getTableCellPopupMenuItemCount(); i++){
							a = tam.getTableCellPopupMenuItem(i);
							if (a.getName().equals(newName)) {
								treeTable.addCellPopupItem(a);
								break;
							}
						}
					} else if (oldName != null && newName == null) {
						treeTable.removeCellPopupItem(oldName);
					}
				} else if (name.equals("TableCellPopupMenuEnabled")) {
					_setTablePopupEnabled();
				} else if (name.equals("TableEditable")) {
					// Mirrors _setTableEditable: an unset property goes to the table as
					// unsetEditable instead of false.
					if (tam.isTableEditableSet())
						treeTable.setEditable(tam.isTableEditable());
					else
						treeTable.unsetEditable();
				} else if (name.equals("TableRowsEditable")){
					String oldName = (String) e.getOldValue();
					String newName = (String) e.getNewValue();

					// Both names null makes every row editable. A new name applies the stored
					// value for that task. An old name alone puts that row back to editable.
					if (oldName == null && newName == null)
						_setAllTableRowsEditable(true);
					else if (oldName == null && newName != null)
						_setTableRowEditable(newName, tam.getTableRowEditable(newName));
					else if (oldName != null && newName == null)
						_setTableRowEditable(oldName, true);
				} else if (name.equals("TableColumnsEditable")) {
					String oldName = (String) e.getOldValue();
					String newName = (String) e.getNewValue();

					// Same rule as for rows, applied by column name.
					if (oldName == null && newName == null)
						_setAllTableColumnsEditable(true);
					else if (oldName == null && newName != null)
						_setTableColumnEditable(newName, tam.getTableColumnEditable(newName));
					else if (oldName != null && newName == null)
						_setTableColumnEditable(oldName, true);
				} else if (name.equals("TreeExpansionDepth")) {
					((Integer) e.getOldValue()).intValue();
					int newDepth = ((Integer) e.getNewValue()).intValue();
					// Stored so that a table rebuilt later uses this depth when the
					// TableAxisModel's depth is Integer.MAX_VALUE.
					treeTableInitialDepth = newDepth;
					treeTable.expandToDepth(newDepth, true);
				}
			}
		}
	}// end TableAxisModelToTreeTableRelay

}
