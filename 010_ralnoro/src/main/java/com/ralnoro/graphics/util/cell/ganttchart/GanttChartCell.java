package com.ralnoro.graphics.util.cell.ganttchart;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.CompoundTimeAxisModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.ReferenceBandModel;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TableAxisModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.components.ganttchart.TimeNowModel;
import com.ralnoro.graphics.components.treetable.TreeTable;
import com.ralnoro.graphics.components.treetable.TreeTableModel;
import com.ralnoro.graphics.util.ZxAxis;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.CompoundTimeAxisCellModel;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.DateInformatParser;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.RB;
import com.ralnoro.graphics.util.cell.SelectionVariableDefinition;
import com.ralnoro.graphics.util.cell.TableModelVariableFactory;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.VariableDefinition;
import com.ralnoro.graphics.util.cell.VariableFactory;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.Calculator;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.GridStyle;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericMissingValueReplacement;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.Bar;
import com.ralnoro.graphics.util.gtk.gl.ComplexGanttBox;
import com.ralnoro.graphics.util.gtk.gl.Grid;
import com.ralnoro.graphics.util.gtk.gl.LineSegment;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.text.Message;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.table.TableModel;

/**
 * Both getScrollableTracksViewport methods return false, so inside a viewport the cell keeps its
 * own preferred width and height and scrolls rather than stretching to fit.
 */
public class GanttChartCell extends Cell implements Scrollable {

  private static final Color INVISIBLE_COLOR = new Color(0,0,0,0);

  /**
   * Shown wherever a value cannot be read: IdMapper uses it as the label for missing task values,
   * and the pick-info entries use it when reading a formatted value throws MissingValueException.
   */
  public static final String MISSING_VALUE_DISPLAY_TEXT = RB
      .getStringResource("missingValue.txt"); //$NON-NLS-1$

  /**
   * The _SAS value is the default handed to setContainedStyle by the constructor; being 0 it
   * matches CONTAINED_STYLE_NONE, so a new cell starts with the NONE style.
   */
  public static final int CONTAINED_STYLE_SAS = 0x0;
  public static final int CONTAINED_STYLE_NONE = 0;
  public static final int CONTAINED_STYLE_ALL = 1;

  /**
   * Equal to BOX_CONNECTION_STYLE_BOX (both 0), so the constructor's call
   * setConnectionStyle(BOX_CONNECTION_STYLE_SAS) selects the BOX style.
   */
  public static final int BOX_CONNECTION_STYLE_SAS = 0x0;
  public static final int BOX_CONNECTION_STYLE_BOX = 0;
  public static final int BOX_CONNECTION_STYLE_INDENT = 1;
  public static final int BOX_CONNECTION_STYLE_LINE = 2;

  /**
   * Holds the same value (4) as BOX_STYLE_FULL_BOX.
   */
  public static final int BOX_STYLE_SAS = 0x4;
  public static final int BOX_STYLE_HALF_BOX = 0;
  public static final int BOX_STYLE_FULL_BOX = 4;
  public static final int BOX_STYLE_SUMMARY = 2;
  public static final int BOX_STYLE_SUMMARY_ALL = 3;
  protected static final int BOX_STYLE_MILESTONE = 1;
  protected static final int BOX_STYLE_FULL_MILESTONE = 5;

  /**
   * Resolved from the task role and required: the constructor reads its unique value count and its
   * values without a null check, and its text values feed IdMapper to place one row per task.
   */
  public transient Variable taskVariable = null;

  /**
   * Every variable bound to the successor role, or null when none is bound; successorVariableCount
   * mirrors its length and is 0 in the null case.
   */
  public transient Variable[] successorVariableArray = null;

  private static final String SELECTION_VAR = "selectionVariable"; //$NON-NLS-1$

  /**
   * Numeric views produced by _makeNumericVariable, so each stays null when its role is unbound or
   * bound to a non-numeric variable, and later code treats that pair as absent.
   */
  public transient NumericVariable earlyStartVariable = null;
  public transient NumericVariable earlyFinishVariable = null;

  public transient NumericVariable lateStartVariable = null;
  public transient NumericVariable lateFinishVariable = null;

  public transient NumericVariable resourceStartVariable = null;
  public transient NumericVariable resourceFinishVariable = null;

  public transient NumericVariable actualStartVariable = null;
  public transient NumericVariable actualFinishVariable = null;

  public transient NumericVariable baselineStartVariable = null;
  public transient NumericVariable baselineFinishVariable = null;

  /**
   * When present, every finish mapper built in _addVariablePipes adds 1.0 to the finish for rows
   * whose duration is above zero, and it also drives the milestone settings.
   */
  public transient NumericVariable durationVariable = null;

  /**
   * Mapped onto the date axis to place the target marker, unless marker style 0 exists and is
   * hidden.
   */
  public transient NumericVariable targetVariable = null;

  public transient NumericVariable drawBarVariable = null;

  /**
   * Used for box colors only when styleByVariable is missing or not a StringVariable; in pick info
   * style-by takes the color entry's place.
   */
  public transient Variable colorVariable = null;

  public transient Variable styleByVariable = null;

  public transient Variable parentVariable = null;

  public transient Variable descriptionVariable = null;

  /**
   * Variables found under the data-tip role name followed by 0, 1, 2 and so on, stopping at the
   * first gap; null when none is found.
   */
  public transient Variable[] dataTipVariables = null;

  /**
   * Collected like dataTipVariables, but their pick-info entries are marked not visible.
   */
  public transient Variable[] auxiliaryVariables = null;

  /**
   * When set, _setBoxColors casts it to NumericVariable and connects its values to the highlight
   * switch of the boxes.
   */
  public transient Variable selectionVariable = null;

  public transient Variable markerTaskVariable = null;
  public transient Variable markerLocationVariable = null;
  public transient Variable markerPositionVariable = null;
  public transient Variable markerSymbolVariable = null;
  public transient Variable markerTextVariable = null;
  public transient Variable markerSymbolColorVariable = null;
  public transient Variable markerTextColorVariable = null;

  /**
   * Annotation variables stay null when the constructor receives no annotation data source.
   */
  public transient Variable annoTaskVariable = null;
  public transient Variable annoLocationVariable = null;
  public transient Variable annoPositionVariable = null;
  public transient Variable annoSymbolVariable = null;
  public transient Variable annoTextVariable = null;
  public transient Variable annoSymbolColorVariable = null;
  public transient Variable annoTextColorVariable = null;

  /**
   * Variable definitions kept only so that _findFormat can choose the date format from the first
   * pair that supplies one.
   */
  private transient VariableDefinition earlyStartVarDef = null;
  private transient VariableDefinition earlyFinishVarDef = null;
  private transient VariableDefinition lateStartVarDef = null;
  private transient VariableDefinition lateFinishVarDef = null;
  private transient VariableDefinition resourceStartVarDef = null;
  private transient VariableDefinition resourceFinishVarDef = null;
  private transient VariableDefinition actualStartVarDef = null;
  private transient VariableDefinition actualFinishVarDef = null;
  private transient VariableDefinition baselineStartVarDef = null;
  private transient VariableDefinition baselineFinishVarDef = null;

  private transient Object taskRole;

  /**
   * 1.0 when the date axis holds date values, otherwise 0.0; added to the end of each band so a
   * band ending on a day covers that whole day.
   */
  private transient double daySize = 0.0;

  /**
   * Set by setBounds when the width or height changes and cleared by reconstruct once it has
   * rebuilt.
   */
  private boolean sizeChange = false;

  private ComplexGanttBox ganttElement;

  /**
   * taskGridLines also receives the clip range computed in _setClippingBounds.
   */
  private Grid dateGridLines, taskGridLines;

  /**
   * Count of successorVariableArray, kept as a public int so callers need not check the array for
   * null.
   */
  public int successorVariableCount = 0;

  protected int boxConnectionStyle;
  protected int containedStyle;

  /**
   * A separate line model for the time-now marker; its position becomes NaN when outside the date
   * range and _addVariablePipes may move it or set it to null.
   */
  ReferenceLineModel timeNowRefLineModel;
  TimeNowModel timeNowModel;

  FillStyle weekendFillStyle;

  public TableAxisModel tableAxisModel = null;

  public Object componentSuccessorVariables = null;

  double indepAxisLen;

  Dimension margin;
  /**
   * Bounds recorded by the last setBounds call; compared against new sizes to detect a resize and
   * read by _getAxisLengths.
   */
  Rectangle bounds;

  /**
   * taskAxisLength is computed in _getAxisLengths from the rounded task axis length plus its start
   * and end offsets minus stride.
   */
  double taskAxisLength;
  double dateAxisLength;
  /**
   * Base for the box offset (times boxSizeAdjustment) and the task grid offset (times 0.5).
   */
  double strideValue;

  Grid frame = null;

  /**
   * Per-instance task axis cell model built from the independent axis cell model; its mapper is
   * IdMapper.
   */
  transient AxisCellModel localTaskAxisCellModel;
  AxisModel localTaskAxisModel;
  TableModel tableModel;

  /**
   * Date axis cell model taken from the cell model; the constructor gives it dMapper and computes
   * its parameters.
   */
  transient CompoundTimeAxisCellModel localDateAxisCellModel;
  CompoundTimeAxisModel localDateAxisModel;

  /**
   * May be replaced in the constructor by a DataSource over a GanttBarTableModel; every later
   * variable lookup reads from whichever source ends up here.
   */
  private transient DataSource scheduleDataSource;
  private transient DataSource annoDataSource;

  private final transient GanttChartModel ganttChartModel;
  private final transient GanttChartCellModel cellModel;

  /**
   * Maps task values to positions along the task axis; shared by both task axis cell models, the
   * box translateY calculator and the task grid offsets.
   */
  private transient StringToNumericMapper IdMapper;
  /**
   * Shares its map with the date axis mapper, and every mapper made by _createMapper shares this
   * one, so all date values land on one pixel scale.
   */
  private final transient ContinuousRangeToNumericMapper dMapper;

  /**
   * Both set only when the constructor wraps the tree table; the pick-info code then reads task
   * text from the generated column named newTaskColumnName.
   */
  boolean scheduleDataSourceChanged = false;
  String newTaskColumnName = null;

  /**
   * dataSource must hold at least two entries: index 0 is the schedule source and index 1 the
   * annotation source, which may be null.
   */
  public GanttChartCell(GanttChartCellModel newCellModel, DataSource[] dataSource,
      Channel channel) {

    super(newCellModel, channel);
    // Double buffering is turned off for this cell.
    this.setDoubleBufferPolicy(GraphConstants.OFF);

    this.cellModel = newCellModel;
    this.ganttChartModel = newCellModel.getGanttChartModel();

    this.scheduleDataSource = dataSource[0];
    this.annoDataSource = dataSource[1];

    // determine if path model  should be used
    if ((scheduleDataSource.getVariable(cellModel.getReplaceWithChildrenRole(), 0) != null)
        && (scheduleDataSource.getVariable(cellModel.getReplaceWithChildrenRole(), 0).getName() != null)
        && (scheduleDataSource.getVariable(cellModel.getTaskRole(), 0) != null)
        && (scheduleDataSource.getVariable(cellModel.getTaskRole(), 0).getName() != null)
        && (scheduleDataSource.getVariable(cellModel.getParentRole(), 0) != null)
        && (scheduleDataSource.getVariable(cellModel.getParentRole(), 0).getName() != null)) {
      // Reached only when the replace-with-children, task and parent roles are all bound to named
      // variables; the wrapping also needs the factory's model to be a TreeTableModel.
      VariableFactory vf = scheduleDataSource.getVariableFactory();
      TableModel tm = (TableModel) vf.getModel();
      if (tm instanceof TreeTableModel) {
        TreeTableModel ttm = (TreeTableModel) tm;

        String taskVarName = scheduleDataSource.getVariable(cellModel.getTaskRole(), 0).getName();
        String parentVarName = scheduleDataSource.getVariable(cellModel.getParentRole(), 0).getName();
        String multiVarName = scheduleDataSource.getVariable(
            cellModel.getReplaceWithChildrenRole(), 0).getName();

        int taskColIdx = -1;
        int parentColIdx = -1;
        int multiColIdx = -1;

        // Scans the columns once and stops as soon as all three indexes are found; for each name
        // the first matching column wins.
        for (int i = 0; (i < ttm.getColumnCount())
            && ((taskColIdx == -1) || (parentColIdx == -1) || (multiColIdx == -1)); i++) {
          if ((taskColIdx == -1) && ttm.getColumnName(i).equals(taskVarName)) {
            taskColIdx = i;
          }
          if ((parentColIdx == -1) && ttm.getColumnName(i).equals(parentVarName)) {
            parentColIdx = i;
          }
          if ((multiColIdx == -1) && ttm.getColumnName(i).equals(multiVarName)) {
            multiColIdx = i;
          }
        }

        // The model is wrapped only when all three columns exist; with any one missing the
        // original data source is kept unchanged.
        if ((taskColIdx > -1) && (parentColIdx > -1) && (multiColIdx > -1)) {
          DefaultListSelectionModel scheduleDataSourceSelectionModel = new DefaultListSelectionModel();
          // Name of the generated task column, for example a task column "Task" gives "Task_2".
          newTaskColumnName = taskVarName + "_2"; //$NON-NLS-1$
          // The GanttBarTableModel receives both the tree table's selection model and a new
          // selection model, which the new data source also uses below.
          GanttBarTableModel gbtm = new GanttBarTableModel(ttm, parentColIdx, taskColIdx,
              multiColIdx, newTaskColumnName, ((TreeTable) cellModel.getTable())
              .getSelectionModel(), scheduleDataSourceSelectionModel);

          VariableFactory f = new TableModelVariableFactory(gbtm);
          // From here on scheduleDataSource reads variables through the new factory over the
          // GanttBarTableModel.
          scheduleDataSource = new DataSource(scheduleDataSource, f);
          scheduleDataSourceChanged = true;
          scheduleDataSource.setSelectionModel(scheduleDataSourceSelectionModel, false);

          VariableDefinition selectionVariableDefinition = new SelectionVariableDefinition(
              scheduleDataSourceSelectionModel, null, 0);

          // Defines a selection variable under SELECTION_VAR over the new selection model; the
          // final flag is false when the chart model enables
          // CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED.
          Util.setVariableDefinition(scheduleDataSource, SELECTION_VAR, null, null,
              selectionVariableDefinition, !ganttChartModel
                  .isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED));
        }
      }
    }

    setAntiAliasingEnabled(cellModel.getGanttChartModel().isAntialiasedGraphics());
    setTextAntiAliasingEnabled(cellModel.getGanttChartModel().isAntialiasedText());

    this.componentSuccessorVariables = cellModel.getSuccesorVariables();
    this.tableAxisModel = cellModel.getTableAxisModel();

    // With the _SAS constants these defaults resolve to the BOX connection style and the NONE
    // contained style.
    this.setConnectionStyle(BOX_CONNECTION_STYLE_SAS);
    this.setContainedStyle(CONTAINED_STYLE_SAS);

    this.taskRole = cellModel.getTaskRole();

    // Must resolve to a variable: the next line dereferences it, so an unbound task role fails
    // here.
    this.taskVariable = scheduleDataSource.getVariable(taskRole, 0);

    taskUniqueValueCount = taskVariable.getUniqueValueCount();

    // taskValue is the string pipe IdMapper reads; a numeric task variable is routed through a new
    // StringVariable, and any other Variable type fails the NumericVariable cast.
    if (taskVariable instanceof StringVariable) {
      taskValue = ((StringVariable) taskVariable).value;
    } else {
      StringVariable tv = new StringVariable();
      tv.connectFrom((NumericVariable) taskVariable);
      taskValue = tv.value;
    }

    // taskFormat comes from the string or numeric variable and is null for any other type.
    taskFormat = taskVariable instanceof StringVariable ? ((StringVariable) taskVariable)
        .getFormat()
        : taskVariable instanceof NumericVariable ? ((NumericVariable) taskVariable).getFormat()
            : null;

    // Each schedule date role is turned into a NumericVariable or null, so a role bound to text is
    // treated as unbound.
    this.earlyStartVariable = this._makeNumericVariable(scheduleDataSource.getVariable(cellModel
        .getEarlyStartRole(), 0));
    this.earlyFinishVariable = this._makeNumericVariable(scheduleDataSource.getVariable(cellModel
        .getEarlyFinishRole(), 0));

    this.lateStartVariable = this._makeNumericVariable(scheduleDataSource.getVariable(cellModel
        .getLateStartRole(), 0));
    this.lateFinishVariable = this._makeNumericVariable(scheduleDataSource.getVariable(cellModel
        .getLateFinishRole(), 0));

    this.resourceStartVariable = this._makeNumericVariable(scheduleDataSource.getVariable(cellModel
        .getResourceStartRole(), 0));
    this.resourceFinishVariable = this._makeNumericVariable(scheduleDataSource
        .getVariable(cellModel.getResourceFinishRole(), 0));

    this.actualStartVariable = this._makeNumericVariable(scheduleDataSource.getVariable(cellModel
        .getActualStartRole(), 0));
    this.actualFinishVariable = this._makeNumericVariable(scheduleDataSource.getVariable(cellModel
        .getActualFinishRole(), 0));

    this.baselineStartVariable = this._makeNumericVariable(scheduleDataSource.getVariable(cellModel
        .getBaselineStartRole(), 0));
    this.baselineFinishVariable = this._makeNumericVariable(scheduleDataSource
        .getVariable(cellModel.getBaselineFinishRole(), 0));

    this.durationVariable = this._makeNumericVariable(scheduleDataSource.getVariable(cellModel
        .getDurationRole(), 0));
    this.targetVariable = this._makeNumericVariable(scheduleDataSource.getVariable(cellModel
        .getTargetRole(), 0));
    this.drawBarVariable = this._makeNumericVariable(scheduleDataSource.getVariable(cellModel
        .getDrawBarRole(), 0));

    // These roles keep their raw Variable type, since later code accepts both string and numeric
    // forms for several of them.
    this.descriptionVariable = scheduleDataSource.getVariable(cellModel.getDescriptionRole(), 0);
    this.parentVariable = scheduleDataSource.getVariable(cellModel.getParentRole(), 0);

    this.selectionVariable = scheduleDataSource.getVariable(cellModel.getSelectionRole(), 0);

    this.colorVariable = scheduleDataSource.getVariable(cellModel.getColorRole(), 0);
    this.styleByVariable = scheduleDataSource.getVariable(cellModel.getStyleByRole(), 0);

    this.markerTaskVariable = scheduleDataSource.getVariable(cellModel.getMarkerTaskRole(), 0);
    this.markerLocationVariable = scheduleDataSource.getVariable(cellModel.getMarkerLocationRole(),
        0);
    this.markerPositionVariable = scheduleDataSource.getVariable(cellModel.getMarkerPositionRole(),
        0);
    this.markerSymbolVariable = scheduleDataSource.getVariable(cellModel.getMarkerSymbolRole(), 0);
    this.markerTextVariable = scheduleDataSource.getVariable(cellModel.getMarkerTextRole(), 0);
    this.markerSymbolColorVariable = scheduleDataSource.getVariable(cellModel
        .getMarkerSymbolColorRole(), 0);
    this.markerTextColorVariable = scheduleDataSource.getVariable(cellModel
        .getMarkerTextColorRole(), 0);

    // Annotation roles are looked up only when an annotation source was supplied.
    if (annoDataSource != null) {

      this.annoTaskVariable = annoDataSource.getVariable(cellModel.getAnnoTaskRole(), 0);
      this.annoLocationVariable = annoDataSource
          .getVariable(cellModel.getAnnoLocationRole(), 0);
      this.annoPositionVariable = annoDataSource.getVariable(cellModel.getAnnoPositionRole(), 0);
      this.annoSymbolVariable = annoDataSource.getVariable(cellModel.getAnnoSymbolRole(), 0);
      this.annoTextVariable = annoDataSource.getVariable(cellModel.getAnnoTextRole(), 0);
      this.annoSymbolColorVariable = annoDataSource.getVariable(cellModel
          .getAnnoSymbolColorRole(), 0);
      this.annoTextColorVariable = annoDataSource.getVariable(cellModel
          .getAnnoTextColorRole(), 0);

    }

    // Definitions are read here so that _findFormat, called next, can pick the date format from
    // them.
    this.earlyStartVarDef = scheduleDataSource.getVariableDefinition(cellModel.getEarlyStartRole(),
        0);
    this.earlyFinishVarDef = scheduleDataSource.getVariableDefinition(cellModel
        .getEarlyFinishRole(), 0);

    this.lateStartVarDef = scheduleDataSource
        .getVariableDefinition(cellModel.getLateStartRole(), 0);
    this.lateFinishVarDef = scheduleDataSource.getVariableDefinition(
        cellModel.getLateFinishRole(), 0);

    this.resourceStartVarDef = scheduleDataSource.getVariableDefinition(cellModel
        .getResourceStartRole(), 0);
    this.resourceFinishVarDef = scheduleDataSource.getVariableDefinition(cellModel
        .getResourceFinishRole(), 0);

    this.actualStartVarDef = scheduleDataSource.getVariableDefinition(cellModel.getActualStartRole(),
        0);
    this.actualFinishVarDef = scheduleDataSource.getVariableDefinition(cellModel
        .getActualFinishRole(), 0);

    this.baselineStartVarDef = scheduleDataSource.getVariableDefinition(cellModel
        .getBaselineStartRole(), 0);
    this.baselineFinishVarDef = scheduleDataSource.getVariableDefinition(cellModel
        .getBaselineFinishRole(), 0);

    // Must run before the time-now conversion below, because _convertJavaToSASDate parses fmt.
    this._findFormat();

    // Counts consecutively numbered data-tip roles. With roles tip0 and tip1 bound and tip2 not,
    // the loop tests 0, 1 and 2 and leaves the counter at 3.
    String dataTipRole = (String) cellModel.getDataTipRole();
    int dataTipLen = 0;
    while (scheduleDataSource.getVariable(dataTipRole + dataTipLen++) != null) {
      // do nothing
    }
    // The post-increment leaves the counter one past the first missing index, so it is stepped
    // back to the number found.
    --dataTipLen;
    if (dataTipLen > 0) {
      this.dataTipVariables = new Variable[dataTipLen];
      for (int ii = 0; ii < this.dataTipVariables.length; ii++) {
        this.dataTipVariables[ii] = scheduleDataSource.getVariable(dataTipRole + ii, 0);
      }

    }

    // Auxiliary roles are counted the same way; a gap in the numbering ends the list.
    String auxiliaryRole = (String) cellModel.getAuxiliaryRole();
    int auxLen = 0;
    while (scheduleDataSource.getVariable(auxiliaryRole + auxLen++) != null) {
      // do nothing
    }
    --auxLen;
    if (auxLen > 0) {
      this.auxiliaryVariables = new Variable[auxLen];
      for (int ii = 0; ii < this.auxiliaryVariables.length; ii++) {
        this.auxiliaryVariables[ii] = scheduleDataSource.getVariable(auxiliaryRole + ii, 0);
      }

    }

    this.successorVariableArray = scheduleDataSource.getVariable(cellModel.getSuccessorRole());
    this.successorVariableCount = this.successorVariableArray == null ? 0
        : this.successorVariableArray.length;

    // Each axis counts as visible only when both the cell model flag and the axis model agree.
    AxisModel indepAxisModel = cellModel.getIndependentAxisCellModel().getAxisModel();
    CompoundTimeAxisModel depAxisModel = cellModel.getDependentAxisCellModel().getTimeAxisModel();

    taskAxisVisible = cellModel.getIndepAxisVisible() && indepAxisModel.isVisible();
    dateAxisVisible = cellModel.getDepAxisVisible() && depAxisModel.isVisible();

    // Uses the selection model of the data source in effect, which is the new one after wrapping.
    this.setSelectionModel(scheduleDataSource.getDataSourceSelectionModel());
    this.setBrushModel(ganttChartModel.getBrushModel());

    // IdMapper reads task text and labels missing values with MISSING_VALUE_DISPLAY_TEXT.
    IdMapper = new StringToNumericMapper();
    IdMapper.input.connectFrom(taskValue);
    IdMapper.setLabelMissingValues(true);
    IdMapper.setMissingValueLabel(MISSING_VALUE_DISPLAY_TEXT);

    // get the model for the thing being cloned
    AxisCellModel ancestor = cellModel.getIndependentAxisCellModel();

    // create a local axis cell model for this chart instance and
    // initialize it with the ancestor's Grammar Model
    localTaskAxisCellModel = new AxisCellModel(null, ancestor);
    localTaskAxisCellModel.setMapper(IdMapper);
    localTaskAxisCellModel.setMaximizeSpace(Boolean.FALSE);
    localTaskAxisCellModel.setExtendToMargin(Boolean.TRUE);
    // When the ancestor axis is visible the local model computes its own layout; otherwise it
    // copies the ancestor mapper's start and stride and the ancestor's lengths so rows line up
    // without a layout pass.
    if (ancestor.getAxisVisible()) {
      localTaskAxisCellModel.computeParameters(this.getChannel());
    } else {
      // we need to modify the lengths, but don't compute parameters.

      StringToNumericMapper snm = (StringToNumericMapper) ancestor.getMapper();
      // Assumes the ancestor's mapper is a StringToNumericMapper; any other mapper type fails this
      // cast.
      IdMapper.setStartValue(snm.getStartValue());
      IdMapper.setStrideValue(snm.getStrideValue());

      // need to set the local cloned AxisCellModel to have the same lengths
      localTaskAxisCellModel.setMargin(ancestor.getMargin());
      localTaskAxisCellModel.setLength(ancestor.getLength());
      localTaskAxisCellModel.setPreferredLength(ancestor.getPreferredLength());
      localTaskAxisCellModel.setIdealPreferredLength(ancestor.getIdealPreferredLength());
    }

    // The left margin grows to fit the task axis adjustment and the ancestor is told the new
    // value. Example: adjustment 40 and left margin 25 give left 40 and ancestor adjustment 40.0.
    Insets outerMargin = cellModel.getOuterMargin();
    int resAxisAdj = localTaskAxisCellModel.getResAxisAdj().intValue();
    if (resAxisAdj > outerMargin.left) {
      outerMargin.left = resAxisAdj;
      ancestor.setResAxisAdj(new Double(outerMargin.left));
    }

    // Once copied into the margin the local adjustment is cleared, and the mapper and value count
    // are set for the task rows.
    localTaskAxisCellModel.setResAxisAdj(null);
    localTaskAxisCellModel.setMapper(IdMapper);
    localTaskAxisCellModel.setValueCount(new Integer(taskUniqueValueCount));

    localTaskAxisModel = localTaskAxisCellModel.getAxisModel();

    // The ancestor now shares IdMapper with the local task axis model.
    ancestor.setMapper(IdMapper);

    // From here ancestor refers to the dependent, date axis cell model.
    ancestor = cellModel.getDependentAxisCellModel();

    localDateAxisCellModel = cellModel.getLocalDateAxisCellModel();

    // dMapper copies format and input range from the date axis mapper and then shares its map, so
    // both map dates to the same positions.
    dMapper = new ContinuousRangeToNumericMapper();

    ContinuousRangeToNumericMapper dependentAxisMapper = (ContinuousRangeToNumericMapper)
        localDateAxisCellModel.getMapper();

    dMapper.setFormat(dependentAxisMapper.getFormat());
    dMapper.setInputMin(dependentAxisMapper.getInputMin());
    dMapper.setInputMax(dependentAxisMapper.getInputMax());
    dMapper.shareMap(dependentAxisMapper);

    // Same margin rule as above, applied to the top margin with the date axis adjustment.
    int catAxisAdj = localDateAxisCellModel.getCatAxisAdj().intValue();
    if (catAxisAdj > outerMargin.top) {
      outerMargin.top = catAxisAdj;
      ancestor.setCatAxisAdj(new Double(outerMargin.top));
    }

    // dMapper must be installed before computeParameters so the date axis lays out with it.
    localDateAxisCellModel.setCatAxisAdj(null);
    localDateAxisCellModel.setMapper(dMapper);
    localDateAxisCellModel.computeParameters(this.getChannel());

    // Example: with date values a band from day 10 to day 12 is drawn to 13, covering the last
    // day.
    daySize = localDateAxisCellModel.isDateValue() ? 1.0 : 0.0;

    this.localDateAxisModel = localDateAxisCellModel.getTimeAxisModel();

    ancestor.setMapper(dMapper);

    // Construct Time Now
    timeNowRefLineModel = null;
    // Time now is built only when the chart model has a visible time-now reference line; otherwise
    // timeNowRefLineModel stays null and no time-now line is drawn.
    if ((ganttChartModel.getTimeNowModel() != null)
        && (ganttChartModel.getTimeNowModel().getReferenceLineModel() != null)
        && ganttChartModel.getTimeNowModel().getReferenceLineModel().isVisible()) {

      // Later position changes are made on this new model, which apply fills from the chart
      // model's line.
      timeNowRefLineModel = new ReferenceLineModel();
      timeNowRefLineModel.apply(ganttChartModel.getTimeNowModel().getReferenceLineModel());
      // the position is a Java time value and must be converted to a SAS value
      if (ganttChartModel.getTimeNowModel().getTimeContext() == 11501) {
        double javaDateValue = ganttChartModel.getTimeNowModel().getReferenceLineModel()
            .getPosition();

        double timeNow = _convertJavaToSASDate(javaDateValue);

        timeNowRefLineModel.setPosition(timeNow);
      }

      // An out-of-range position becomes NaN; _addVariablePipes later replaces NaN with the actual
      // finish maximum or the current time.
      if ((timeNowRefLineModel.getPosition() < dMapper.getInputMin())
          || (timeNowRefLineModel.getPosition() > dMapper.getInputMax())) {
        timeNowRefLineModel.setPosition(Double.NaN);
      }
    }

    weekendFillStyle = ganttChartModel.getWeekendFillStyle();

    // The clip range in _setClippingBounds starts limited to the visible area.
    renderingOptimized = true;

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.graphics.util.cell.Cell#getDataSource()
   */
  public DataSource getDataSource() {
    // Returns the wrapped source when the constructor replaced it.
    return this.scheduleDataSource;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.graphics.util.cell.Cell#construct()
   */
  protected synchronized void construct() {
    throw new Error("Unresolved compilation problems: \n\tganttElement.orientation cannot be resolved or is not a field\n\tganttElement.contained cannot be resolved or is not a field\n\tThe method processTaskPoints() is undefined for the type ComplexGanttBox\n");
  }

  /**
   * Each annotation channel is connected only when its variable exists and has the expected type;
   * the position goes through a mapper sharing dMapper and the colors use the formatted text
   * values. ganttElement must already exist.
   */
  private void _addAnnotations() {
    if ((annoTaskVariable != null) && (annoTaskVariable instanceof StringVariable)) {
      ganttElement.annoTask.connectFrom(((StringVariable) annoTaskVariable).value);
    }
    if ((annoLocationVariable != null) && (annoLocationVariable instanceof StringVariable)) {
      ganttElement.annoLocation.connectFrom(((StringVariable) annoLocationVariable).value);
    }
    if ((annoPositionVariable != null) && (annoPositionVariable instanceof NumericVariable)) {
      ContinuousRangeToNumericMapper annoPositonMapper = this._createMapper(
          annoPositionVariable, dMapper);
      ganttElement.annoPosition.connectFrom(annoPositonMapper.value);
    }
    if ((annoSymbolVariable != null) && (annoSymbolVariable instanceof NumericVariable)) {
      ganttElement.annoSymbol.connectFrom(((NumericVariable) annoSymbolVariable).value);
    }
    if ((annoSymbolColorVariable != null)
        && (annoSymbolColorVariable instanceof StringVariable)) {
      ganttElement.annoSymbolColor.connectFrom(((StringVariable) annoSymbolColorVariable).formattedValue);
    }
    if ((annoTextVariable != null) && (annoTextVariable instanceof StringVariable)) {
      ganttElement.annoText.connectFrom(((StringVariable) annoTextVariable).value);
    }
    if ((annoTextColorVariable != null) && (annoTextColorVariable instanceof StringVariable)) {
      ganttElement.annoTextColor.connectFrom(((StringVariable) annoTextColorVariable).formattedValue);
    }
  }

  /**
   * Fill style indexes 0 to 5 give the normal, slack, critical, actual, resource and baseline
   * colors; a short array or a null entry falls back to the fixed color. Example: two styles set
   * normal and slack, the rest default.
   */
  private void _setBoxColors() {
    // determine boolean for whether or not fillstyles are defined on cell model.
    boolean fillStylesDefined = false;
    FillStyle[] fillStyles = ganttChartModel.getDataElementStyles().getFillStyles();
    if ((fillStyles != null) && (fillStyles.length > 0)) {
      fillStylesDefined = true;
    }

    // normal color
    if (fillStylesDefined && (fillStyles.length >= 1) && (fillStyles[0] != null)) {
      ganttElement.normalColor.setValue(fillStyles[0].getSolidFillColor());
    } else {
      ganttElement.normalColor.setValue(Color.GREEN);
    }

    // slack color
    if (fillStylesDefined && (fillStyles.length >= 2) && (fillStyles[1] != null)) {
      ganttElement.slackColor.setValue(fillStyles[1].getSolidFillColor());
    } else {
      ganttElement.slackColor.setValue(Color.WHITE);
    }

    // critical path color
    if (fillStylesDefined && (fillStyles.length >= 3) && (fillStyles[2] != null)) {
      ganttElement.criticalColor.setValue(fillStyles[2].getSolidFillColor());
    } else {
      ganttElement.criticalColor.setValue(Color.RED);
    }

    // actual color
    if (fillStylesDefined && (fillStyles.length >= 4) && (fillStyles[3] != null)) {
      ganttElement.actualColor.setValue(fillStyles[3].getSolidFillColor());
    } else {
      ganttElement.actualColor.setValue(Color.BLUE);
    }

    // resource color
    if (fillStylesDefined && (fillStyles.length >= 5) && (fillStyles[4] != null)) {
      ganttElement.resourceColor.setValue(fillStyles[4].getSolidFillColor());
    } else {
      ganttElement.resourceColor.setValue(Color.GRAY);
    }

    // baseline color
    if (fillStylesDefined && (fillStyles.length >= 6) && (fillStyles[5] != null)) {
      ganttElement.baselineColor.setValue(fillStyles[5].getSolidFillColor());
    } else {
      ganttElement.baselineColor.setValue(Color.CYAN);
    }

    // outline color
    ganttElement.outlineColor.setValue(ganttChartModel.getDataElementStyles()
        .getOutlineLineStyle().getColor());

    // Highlighting is wired only with a selection variable, which must be a NumericVariable for
    // the cast below.
    if (selectionVariable != null) {
      ganttElement.highlightFillColor.setValue(ganttChartModel.getBrushModel()
          .getSelectionColor());
      ganttElement.highlightEdgeColor.setValue(ganttChartModel.getBrushModel()
          .getSelectionAccentColor());
      ganttElement.highlightOn.connectFrom(((NumericVariable) selectionVariable).value);
    }

  }

  /**
   * Draws the wall only when its fill style is visible, at the same offset and size as the frame:
   * shifted by -margin.width and -margin.height + stride, spanning dateAxisLength by
   * taskAxisLength.
   */
  private void _addAxisWall() {
    FillStyle wallFillStyle = ganttChartModel.getAxisWallModel().getWallFillStyle();
    if (wallFillStyle.isVisible()) {
      Grid axisWall = new Grid();
      axisWall.selectEnabled.setValue(false);
      axisWall.getStyle().setBorderOn(false);
      axisWall.getStyle().setBackgroundColor(wallFillStyle.getSolidFillColor());
      axisWall.transform.translateX.setValue(-margin.width);
      axisWall.transform.translateY.setValue(-margin.height + stride);
      axisWall.setWidth(this.dateAxisLength);
      axisWall.setHeight(this.taskAxisLength);
      // gradient fill
      if (wallFillStyle.getFillType() == FillStyle.FILL_TYPE_GRADIENT) {
        // A gradient wall replaces the solid background color with the begin and end colors and
        // the fill style's direction.
        GridStyle style = axisWall.getStyle();
        style.setBackgroundOn(true);
        style.setBackgroundColor(wallFillStyle.getGradientFillBeginColor());
        style.setBackgroundColor2(wallFillStyle.getGradientFillEndColor());
        style.setGradientOn(true);
        style.setGradientDirection(wallFillStyle.getGradientFill());
      }
      this.getComposite().addElement(axisWall);
    }
  }

  private void _setFrameAttributes() {

    // Builds a border-only grid matching the wall's placement and keeps it in frame; this method
    // does not add it to the composite.
    if (cellModel.getFrameVisible()) {
      frame = new Grid();
      frame.selectEnabled.setValue(false);

      frame.getStyle().setBorderOn(true);
      frame.getStyle().setBackgroundOn(false);
      frame.getStyle()
          .setMajorLineColor(ganttChartModel.getFrameLineStyle().getColor());

      frame.transform.translateX.setValue(-margin.width);
      frame.transform.translateY.setValue(-margin.height + stride);
      frame.setWidth(this.dateAxisLength);
      frame.setHeight(this.taskAxisLength);
    }
  }

  private ContinuousRangeToNumericMapper _createMapper(Variable variable,
      ContinuousRangeToNumericMapper dm) {
    // No duration adjustment: the variable's values are mapped directly.
    return _createMapper(variable, dm, null, 0.0);
  }

  /**
   * Builds the expression inA + (inB > 0 ? endSize : 0). Example: finish 100 with duration 3 and
   * endSize 1.0 gives 101, while duration 0 gives 100. Both inputs must be NumericVariables.
   */
  private Calculator _createCalculator(Variable variable, Variable duration, double endSize) {
    Calculator c = new Calculator("inA + ((inB>0)? " + endSize + " : 0)"); //$NON-NLS-1$ //$NON-NLS-2$
    c.inA.connectFrom(((NumericVariable) variable).value);
    c.inB.connectFrom(((NumericVariable) duration).value);
    return c;
  }

  private ContinuousRangeToNumericMapper _createMapper(Variable variable,
      ContinuousRangeToNumericMapper dm, Variable duration, double endSize) {
    // The new mapper shares dm's map, so its output positions match the date axis exactly.
    ContinuousRangeToNumericMapper newMapper = new ContinuousRangeToNumericMapper();
    newMapper.shareMap(dm);

    // With a duration the input is the calculator's adjusted value, otherwise the raw variable
    // values.
    if (duration != null) {
      Calculator c = this._createCalculator(variable, duration, endSize);
      newMapper.input.connectFrom(c);
    } else {
      newMapper.input.connectFrom(((NumericVariable) variable).value);
    }

    return newMapper;
  }

  /**
   * <code>_addVertReferenceLine</code> Adds a vertical Reference line to the chart.
   * 
   * @param refLineModel <code>ReferenceLineModel</code> The model that describes the line.
   * @param mapper <code>ContinuousRangeToNumericMapper</code> The variable to map the model to. In
   *          this case it would be a time variable.
   * @param pos <code>double[]</code> The position information. pos[0] = the starting position of
   *          the line. pos[1] = the ending position of the line.
   * @param front <code>boolean</code> True to place the line in front. False to place it in back.
   * @param axisVisible <code>boolean</code> True if axis is visible.
   */
  private void _addVertReferenceLine(ReferenceLineModel refLineModel,
      ContinuousRangeToNumericMapper mapper, int offSet, double[] pos, boolean front,
      boolean axisVisible) {

    double[] lineLoc;

    // A model whose in-front flag differs from this pass is skipped, so each line is drawn once
    // across the back and front passes.
    if ((refLineModel == null) || (refLineModel.isInFront() != front)) { // abort line creation
      return;
    } else {
      lineLoc = new double[4];
      // Begin and end x are the same mapped position, giving a vertical line from pos[0] to
      // pos[1].
      lineLoc[0] = lineLoc[1] = mapper.getValue(refLineModel.getPosition());
      lineLoc[2] = pos[0];
      lineLoc[3] = pos[1];

      LineStyle lineStyle = refLineModel.getLineStyle();
      this._addALine(lineLoc, lineStyle, 0);
    }
  }

  /**
   * loc holds beginX, endX, beginY, endY in that order; offSet shifts the segment horizontally.
   */
  private void _addALine(double[] loc, LineStyle lineStyle, int offSet) {
    LineSegment eSegment = new LineSegment();
    eSegment.selectEnabled.setValue(false);

    Stroke stroke = null;
    double width = 1.0;
    // Only a StrokeLineStyle sets the stipple and width; any other style draws a solid line of
    // width 1.0.
    if (lineStyle instanceof StrokeLineStyle) {
      GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes((StrokeLineStyle) lineStyle);

      eSegment.setStipple(gla.stipplePattern, gla.stippleFactor);

      stroke = ((StrokeLineStyle) lineStyle).getStroke();
      if (stroke instanceof BasicStroke) {
        width = ((BasicStroke) stroke).getLineWidth();
      } else {
        // A non-basic stroke takes its width from the style's thickness in pixels.
        width = lineStyle.getThickness().getMagnitude("px"); //$NON-NLS-1$
      }
    }
    eSegment.lineWidth.setValue(width);

    eSegment.beginX.setValue(loc[0]);
    eSegment.endX.setValue(loc[1]);

    eSegment.beginY.setValue(loc[2]);
    eSegment.endY.setValue(loc[3]);

    eSegment.color.setValue(lineStyle.getColor());

    eSegment.transform.translateX.setValue(offSet);

    this.getComposite().addElement(eSegment);
  }

  /**
   * Unique task count read from taskVariable in the constructor.
   */
  public int getTaskUniqueValueCount() {
    return taskUniqueValueCount;
  }

  /**
   * Reconstructs the component when its size has changed.
   */
  public void reconstruct() {
    // Rebuilds only when setBounds saw a width or height change; the flag is cleared afterwards,
    // so further calls without a resize do nothing.
    if (sizeChange) {
      super.reconstruct();
      sizeChange = false;
    }

  }

  /**
   * Picks fmt from the first start/finish pair, in the order early, late, actual, resource,
   * baseline, that has both definitions and a format, with start before finish. Example: no early
   * pair and a late pair with only a finish format uses that finish format.
   */
  private void _findFormat() {
    // The early pair assigns fmt outright, while each later pair only fills a still-null fmt.
    if ((earlyStartVarDef != null) && (earlyFinishVarDef != null)) {
      fmt = earlyStartVarDef.getFormat();
      if (fmt == null) {
        fmt = earlyFinishVarDef.getFormat();
      }

      if ((lateStartVarDef != null) && (lateFinishVarDef != null)) {
        if (fmt == null) {
          fmt = lateStartVarDef.getFormat();
        }
        if (fmt == null) {
          fmt = lateFinishVarDef.getFormat();
        }
      }

      if ((actualStartVarDef != null) && (actualFinishVarDef != null)) {
        if (fmt == null) {
          fmt = actualStartVarDef.getFormat();
        }
        if (fmt == null) {
          fmt = actualFinishVarDef.getFormat();
        }
      }

      if ((resourceStartVarDef != null) && (resourceFinishVarDef != null)) {
        if (fmt == null) {
          fmt = resourceStartVarDef.getFormat();
        }
        if (fmt == null) {
          fmt = resourceFinishVarDef.getFormat();
        }
      }

      if ((baselineStartVarDef != null) && (baselineFinishVarDef != null)) {
        if (fmt == null) {
          fmt = baselineStartVarDef.getFormat();
        }
        if (fmt == null) {
          fmt = baselineFinishVarDef.getFormat();
        }
      }

    } else if ((lateStartVarDef != null) && (lateFinishVarDef != null)) {
      if (fmt == null) {
        fmt = lateStartVarDef.getFormat();
      }
      if (fmt == null) {
        fmt = lateFinishVarDef.getFormat();
      }

      if ((actualStartVarDef != null) && (actualFinishVarDef != null)) {
        if (fmt == null) {
          fmt = actualStartVarDef.getFormat();
        }
        if (fmt == null) {
          fmt = actualFinishVarDef.getFormat();
        }
      }

      if ((resourceStartVarDef != null) && (resourceFinishVarDef != null)) {
        if (fmt == null) {
          fmt = resourceStartVarDef.getFormat();
        }
        if (fmt == null) {
          fmt = resourceFinishVarDef.getFormat();
        }
      }

      if ((baselineStartVarDef != null) && (baselineFinishVarDef != null)) {
        if (fmt == null) {
          fmt = baselineStartVarDef.getFormat();
        }
        if (fmt == null) {
          fmt = baselineFinishVarDef.getFormat();
        }
      }

    } else if ((actualStartVarDef != null) && (actualFinishVarDef != null)) {
      if (fmt == null) {
        fmt = actualStartVarDef.getFormat();
      }
      if (fmt == null) {
        fmt = actualFinishVarDef.getFormat();
      }

      if ((resourceStartVarDef != null) && (resourceFinishVarDef != null)) {
        if (fmt == null) {
          fmt = resourceStartVarDef.getFormat();
        }
        if (fmt == null) {
          fmt = resourceFinishVarDef.getFormat();
        }
      }

      if ((baselineStartVarDef != null) && (baselineFinishVarDef != null)) {
        if (fmt == null) {
          fmt = baselineStartVarDef.getFormat();
        }
        if (fmt == null) {
          fmt = baselineFinishVarDef.getFormat();
        }
      }

    } else if ((resourceStartVarDef != null) && (resourceFinishVarDef != null)) {
      if (fmt == null) {
        fmt = resourceStartVarDef.getFormat();
      }
      if (fmt == null) {
        fmt = resourceFinishVarDef.getFormat();
      }

      if ((baselineStartVarDef != null) && (baselineFinishVarDef != null)) {
        if (fmt == null) {
          fmt = baselineStartVarDef.getFormat();
        }
        if (fmt == null) {
          fmt = baselineFinishVarDef.getFormat();
        }
      }
    } else if ((baselineStartVarDef != null) && (baselineFinishVarDef != null)) {
      if (fmt == null) {
        fmt = baselineStartVarDef.getFormat();
      }
      if (fmt == null) {
        fmt = baselineFinishVarDef.getFormat();
      }
    }
    // Falls back to "DATE7." when no pair supplies a format; weekend bands and date conversion
    // both read fmt.
    if (fmt == null) {
      fmt = "DATE7."; //$NON-NLS-1$
    }
  }

  // holds the values and format for the task column.
  StringPipe taskValue;
  /**
   * Null when the task variable is neither string nor numeric.
   */
  GTKFormat taskFormat;
  int taskUniqueValueCount;

  /**
   * Vertical shift added to the y placement of the wall, frame, date grid and reference lines.
   */
  double stride;

  /**
   * The box's y translate is the IdMapper position plus strideValue times this value; example:
   * strideValue 20 gives an offset of 5.
   */
  double boxSizeAdjustment = 0.25;

  String fmt;

  /**
   * Returns at once without both axis cell models. Bands are added only on the back pass (front
   * false); reference and time-now lines go to the pass matching their in-front flag.
   */
  private void _addVertRefLines(boolean front) {

    if ((localDateAxisCellModel == null) || (localTaskAxisCellModel == null)) {
      return;
    }

    LineStyle defaultVertLineStyle = localDateAxisModel.getAxisLineStyle();

    // Vertical extent of the lines. Example: margin.height 10, stride 20 and taskAxisLength 300
    // give 10 to 310.
    double[] vertPos = { -margin.height + stride, taskAxisLength - margin.height + stride };

    // Add time bands on first pass only
    if (!front) {
      // Add Weekend Bands
      if (weekendFillStyle.isVisible()) {
        // Weekend bands need a visible weekend fill style; holiday bands need reference band
        // models on the date axis.
        this._addWeekendBands(taskAxisLength, dateAxisVisible);
      }

      if (localDateAxisModel.getReferenceBandModels() != null) {
        this._addHolidayBands(taskAxisLength, dateAxisVisible);
      }
    }

    // Add Ref lines
    ReferenceLineModel[] rlma = localDateAxisModel.getReferenceLineModels();
    // Only visible models are considered, and a visible model is still skipped when its effective
    // style has visibility policy OFF.
    if (rlma != null) {
      for (int ii = 0; ii < rlma.length; ii++) {
        if (rlma[ii].isVisible()) {
          LineStyle refLineStyle = rlma[ii].getLineStyle();
          if (refLineStyle == null) {
            refLineStyle = defaultVertLineStyle;
          }

          // A line whose style carries policy OFF is not drawn. A null style falls back to the
          // axis line style.
          if (refLineStyle.getVisibilityPolicy() != GraphConstants.OFF) {
            this._addVertReferenceLine(rlma[ii], dMapper, margin.width, vertPos, front,
                dateAxisVisible);
          }
        }
      }
    }

    // The time-now line uses the same style fallback and visibility rule as the other reference
    // lines.
    if (timeNowRefLineModel != null) {
      LineStyle refLineStyle = timeNowRefLineModel.getLineStyle();
      if (refLineStyle == null) {
        refLineStyle = localDateAxisModel.getAxisLineStyle();
      }

      if (refLineStyle.getVisibilityPolicy() != GraphConstants.OFF) {
        this._addVertReferenceLine(timeNowRefLineModel, dMapper, margin.width, vertPos, front,
            dateAxisVisible);
      }
    }
  }

  /**
   * Weekend dates come from ZxAxis for the date range and fmt; a NaN first entry means the first
   * weekend is a single day, and the rest are start/end pairs with an unpaired last entry drawn
   * alone.
   */
  private void _addWeekendBands(double yAxisLength, boolean dAxisVisible) {

    double min = dMapper.getInputMin();
    double max = dMapper.getInputMax();

    String format = this.fmt;

    double[] weekends = ZxAxis.getWeekends(min, max, format);

    if (weekends != null) {

      boolean oneDayFirst = false;
      if (Double.isNaN(weekends[0])) {
        oneDayFirst = true;
      }

      boolean oneDayLast = false;
      // Trace {NaN, 7, 13, 14}: index 1 gives a 7 to 7 band, then 13 to 14. Trace {6, 7, 13}: 6 to
      // 7, then 13 alone.
      for (int ii = 0; ii < weekends.length; ii++) {

        if (oneDayFirst) {
          // add a single day band
          ii++;
          // The index was already advanced past the NaN marker, so this single-day band uses the
          // first real date.
          this._addBandReferences(weekends[ii], weekends[ii], dMapper, yAxisLength,
              dAxisVisible, weekendFillStyle, null, null);
          oneDayFirst = false;

        } else {

          // An entry with no successor is the last one and becomes a one-day band.
          if (((ii + 1) >= weekends.length)) { // if its the last element
            oneDayLast = true;
          }

          if (oneDayLast) {
            this._addBandReferences(weekends[ii], weekends[ii], dMapper, yAxisLength,
                dAxisVisible, weekendFillStyle, null, null);
          } else {
            // add band spanning this value and the next one
            this._addBandReferences(weekends[ii], weekends[++ii], dMapper, yAxisLength,
                dAxisVisible, weekendFillStyle, null, null);
          }
        }
      }
    }

  }

  /**
   * Draws each visible holiday band model that has both begin and end line models and a numeric
   * begin position; a NaN end yields a single-day band at the begin position.
   */
  private void _addHolidayBands(double yAxisLength, boolean dAxisVisible) {
    ReferenceBandModel[] holidays = localDateAxisModel.getReferenceBandModels();
    ReferenceLineModel beginLine;
    ReferenceLineModel endLine;

    if (holidays != null) {
      for (int mm = 0; mm < holidays.length; mm++) {
        if ((holidays[mm] != null) && holidays[mm].isVisible()) {

          beginLine = holidays[mm].getBeginReferenceLineModel() == null ? null : holidays[mm]
              .getBeginReferenceLineModel();
          endLine = holidays[mm].getEndReferenceLineModel() == null ? null : holidays[mm]
              .getEndReferenceLineModel();

          // Missing line models or a NaN begin position skip the band entirely.
          if ((beginLine == null) || (endLine == null) || Double.isNaN(beginLine.getPosition())) {
            // do nothing.
          } else if (Double.isNaN(endLine.getPosition())) {
            this._addBandReferences(beginLine.getPosition(), beginLine.getPosition(), dMapper,
                yAxisLength, dAxisVisible, holidays[mm].getFillStyle(), beginLine, endLine);
          } else {
            this._addBandReferences(beginLine.getPosition(), endLine.getPosition(), dMapper,
                yAxisLength, dAxisVisible, holidays[mm].getFillStyle(), beginLine, endLine);
          }

        }
      }

    }

  }

  private void _addBandReferences(double firstDay, double secondDay,
      ContinuousRangeToNumericMapper mapper, double length, boolean axisVisible,
      FillStyle fillStyle, ReferenceLineModel firstLine, ReferenceLineModel secondLine) {

    // stop if time is 0 or less - its out of range.
    if ((firstDay <= 0.0) || (secondDay <= 0.0)) {
      return;
    } else {

      // Mapped pixel span of the band; the end includes daySize so a date band covers its final
      // day.
      double[] boxLoc = new double[2];
      boxLoc[0] = mapper.getValue(firstDay);
      boxLoc[1] = mapper.getValue(secondDay + daySize);

      // use bar instead for fill styles and holidays
      Bar newBar = new Bar();

      double x = boxLoc[1] - boxLoc[0];

      // A horizontal bar whose thickness is the given length, centered on the task axis midpoint
      // plus half a stride. Example: task axis length 300 and stride 20 give position 160.
      newBar.verticalOn.setValue(false);
      newBar.position.setValue(localTaskAxisCellModel.getLength() * 0.5 + stride * 0.5);
      newBar.thickness.setValue(length);
      newBar.startValue.setValue(boxLoc[0]);
      newBar.endValue.setValue(boxLoc[1]);
      // Fill, gradient and texture come from the band's fill style via _applyFillStyle.
      _applyFillStyle(newBar, fillStyle);

      // Bands are not selectable and draw no edge.
      newBar.selectEnabled.setValue(false);
      newBar.edgeOn.setValue(false);
      newBar.edgeColor.setValue(Color.GRAY);
      this.getComposite().addElement(newBar);

      double[] vertPos = { -margin.height + stride,
          taskAxisLength - margin.height + stride };

      // The begin line is drawn at its own position, on the front pass, when its style is present
      // and not OFF.
      if ((firstLine != null) && (firstLine.getLineStyle() != null)
          && (firstLine.getLineStyle().getVisibilityPolicy() != GraphConstants.OFF)) {
        this._addVertReferenceLine(firstLine, dMapper, margin.width, vertPos, true, axisVisible);
      }

      if ((secondLine != null) && (secondLine.getLineStyle() != null)
          && (secondLine.getLineStyle().getVisibilityPolicy() != GraphConstants.OFF)) {
        // make a copy of the reference line model so when it gets applied it does not pollute the
        // reference line models that are used by the grammar.
        ReferenceLineModel ref = new ReferenceLineModel();
        // The end line is drawn from a separate model moved to secondDay + daySize, so it sits on
        // the band's right edge.
        ref.apply(secondLine);
        ref.setPosition(secondDay + daySize);

        this._addVertReferenceLine(ref, dMapper, margin.width, vertPos, true, axisVisible);
      }

    }

  }

  /**
   * color1 is set to the solid color first, and gradient or texture settings may overwrite it.
   * Gradient applies to types FILL_TYPE_GRADIENT and FILL_TYPE_IMAGE_GRADIENT_BLEND, and texture
   * needs an image and type FILL_TYPE_IMAGE, FILL_TYPE_IMAGE_COLOR_BLEND or
   * FILL_TYPE_IMAGE_GRADIENT_BLEND, so FILL_TYPE_IMAGE_GRADIENT_BLEND uses both. Gradient
   * GRADIENT_FILL_BOTTOM_TO_TOP swaps the begin and end colors.
   */
  private static void _applyFillStyle(Bar bar, FillStyle fillStyle) {
    // An invisible fill style only turns the fill off and leaves the other bar attributes
    // untouched.
    bar.fillOn.setValue(fillStyle.isVisible());

    if (fillStyle.isVisible()) {
      int fillType = fillStyle.getFillType();

      bar.color1.setValue(fillStyle.getSolidFillColor());

      boolean gradientFillEnabled = (fillType == FillStyle.FILL_TYPE_GRADIENT)
          || (fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND);
      bar.gradientOn.setValue(gradientFillEnabled);

      // If gradient fill is enabled
      if (gradientFillEnabled) {
        // Left-to-right maps to direction 0, diagonal up to 2, diagonal down to 3, and any other
        // gradient value to 1; bottom-to-top differs from other vertical gradients only by the
        // color swap below.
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
        }

        if (fillStyle.getGradientFill() == FillStyle.GRADIENT_FILL_BOTTOM_TO_TOP) {
          bar.color1.setValue(fillStyle.getGradientFillEndColor());
          bar.color2.setValue(fillStyle.getGradientFillBeginColor());
        } else {
          bar.color1.setValue(fillStyle.getGradientFillBeginColor());
          bar.color2.setValue(fillStyle.getGradientFillEndColor());
        }
      }

      // texture fill enabled
      boolean imageFillEnabled = (fillStyle.getImageIcon() != null)
          && (fillStyle.getImageIcon().getImage() != null)
          && ((fillType == FillStyle.FILL_TYPE_IMAGE) || (fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND) || (fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND));
      // Texture needs both an image and one of the three image fill types.
      bar.textureOn.setValue(imageFillEnabled);

      // If the background image exists
      if (imageFillEnabled) {
        // Mode 3 is used for color blend and 2 for the others; style 4 is used when stretched and
        // 5 otherwise.
        bar.textureMode.setValue((fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND) ? 3 : 2);

        // If the background image is stretched
        bar.textureStyle.setValue((fillStyle.getImageFill() == FillStyle.IMAGE_FILL_STRETCH) ? 4 : 5);

        // The icon's image is converted to a BufferedImage and installed as the only texture,
        // selected by index 0.
        bar.setTextureImage(new BufferedImage[] { Bar.convertImageToBufferedImage(fillStyle
            .getImageIcon().getImage()) });

        bar.textureIndex.setValue(0);

        // Colorize the image
        if (fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND) {
          bar.color1.setValue(fillStyle.getSolidBlendColor());
        } else if (fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND) {
          if (fillStyle.getGradientFill() == FillStyle.GRADIENT_FILL_BOTTOM_TO_TOP) {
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

  /**
   * setConnectionStyle sets the connectionStyle of a gantt Box. Unknown styles are ignored.
   */

  public void setConnectionStyle(int boxConnectionStyle) {
    // Values other than the three connection styles leave the current style unchanged.
    switch (boxConnectionStyle) {
    case BOX_CONNECTION_STYLE_BOX:
    case BOX_CONNECTION_STYLE_INDENT:
    case BOX_CONNECTION_STYLE_LINE:
      this.boxConnectionStyle = boxConnectionStyle;
      break;
    default:
      break;
    }
  }

  public int getConnectionStyle() {
    return this.boxConnectionStyle;
  }

  /**
   * setContainedStyle sets the containedStyle of a gantt Box. Unknown styles are ignored.
   */

  public void setContainedStyle(int containedStyle) {
    // Values other than NONE and ALL leave the current style unchanged.
    switch (containedStyle) {
    case CONTAINED_STYLE_NONE:
    case CONTAINED_STYLE_ALL:
      this.containedStyle = containedStyle;
      break;
    default:
      break;
    }
  }

  public int getContainedStyle() {
    return this.containedStyle;
  }

  /**
   * Holds the first computed preferred size; setRangeModelExtent clears it so the next request
   * recomputes.
   */
  Dimension cachedPreferredSize = null;

  public Dimension getPreferredSize() {
    if (cachedPreferredSize != null) {
      return cachedPreferredSize;
    }

    // Stores whatever _getPreferredSize returns and falls back to the superclass when that is
    // null.
    return ((cachedPreferredSize = _getPreferredSize()) == null) ? super.getPreferredSize()
        : cachedPreferredSize;
  }

  /**
   * Height is the ideal task axis length plus both vertical margins plus the task model's category
   * adjustment when the date axis is visible. Example: 400 + 2*8 + 30 = 446.
   */
  private Dimension _getPreferredSize() {
    if ((taskVariable != null) && (localTaskAxisCellModel != null)
        && (localDateAxisCellModel != null)) {
      int catAxisAdj = localDateAxisCellModel.getAxisVisible().booleanValue() ? localTaskAxisCellModel
          .getCatAxisAdj().intValue()
          : 0;
      // This margin is the task axis cell model's margin, not the margin field.
      Dimension margin = localTaskAxisCellModel.getMargin();
      int h = ((int) localTaskAxisCellModel.getIdealPreferredLength().doubleValue())
          + (2 * margin.height) + catAxisAdj;

      int resAxisAdj = localTaskAxisCellModel.getAxisVisible().booleanValue() ? localDateAxisCellModel
          .getResAxisAdj().intValue()
          : 0;
      // Width is the date axis preferred length plus both horizontal margins plus the date model's
      // adjustment when the task axis is visible. Example: 600 + 2*10 + 50 = 670.
      int w = localDateAxisCellModel.getPreferredLength().intValue() + (2 * margin.width)
          + resAxisAdj;

      return (new Dimension(w, h));
    } else {
      return (super.getPreferredSize());
    }
  }

  /**
   * getMinimumSize
   * 
   * @return Dimension
   * @see java.awt.Component#getMinimumSize()
   */
  public Dimension getMinimumSize() {
    // The minimum size equals the preferred size.
    return getPreferredSize();
  }

  // *********************** BEGIN RENDERING OPTIMIZATIONS **************************//

  boolean renderingOptimized;

  int drawX;

  /**
   * drawY is stored as a non-negative offset from the top of the scrollable area.
   */
  int drawY;

  /**
   * Visible height plus 20 pixels of slack.
   */
  int chartVisibleHeight;

  /**
   * Full height and width of the cell from getBounds.
   */
  int chartScrollableHeight;

  int chartScrollableWidth;

  /**
   * Each is true only when both the cell model flag and its axis model are visible.
   */
  boolean taskAxisVisible;
  boolean dateAxisVisible;

  /**
   * Returns whether rendering is optimized.
   * 
   * @return boolean
   */
  public boolean isRenderingOptimized() {
    return renderingOptimized;
  }

  /**
   * SetRenderingOptimized
   * 
   * @param optimized boolean
   */
  public void setRenderingOptimized(boolean optimized) {
    this.renderingOptimized = optimized;
    // Recomputes the clip range at once so the new setting takes effect.
    this._setClippingBounds();
  }

  /**
   * Needs getVisibleBounds to be non-null. Example: height 1000, visible y 200 and height 300,
   * stride 20 give yStart 800 and yEnd 800 - (320 + 40) = 440; unoptimized it spans 1000 to 0.
   */
  private void _setClippingBounds() {

    this.drawX = getVisibleBounds().x;
    this.drawY = getVisibleBounds().y;

    // A negative visible y is flipped to its magnitude.
    if (this.drawY < 0) {
      this.drawY = -this.drawY;
    }
    int aLittleExtra = 20;
    this.chartVisibleHeight = getVisibleBounds().height + aLittleExtra;
    this.chartScrollableHeight = getBounds().height;
    this.chartScrollableWidth = getBounds().width;

    int yStart, yEnd; // background grids

    if (renderingOptimized) {
      // account for offsets for the fact that we start at the bottom
      yStart = (this.chartScrollableHeight - this.drawY);
      // The clip reaches two strides past the visible height; stride is truncated to int.
      yEnd = yStart - (this.chartVisibleHeight + ((int) stride) * 2);
    } else {
      yStart = this.chartScrollableHeight;
      yEnd = 0;
    }

    // The box and task grid are updated only when they exist; the grid takes yEnd as its clip
    // start and yStart as its clip end.
    if (this.ganttElement != null) {
      this.ganttElement.yStart.setValue(yStart);
      this.ganttElement.yEnd.setValue(yEnd);
      this.ganttElement.xEnd.setValue(chartScrollableWidth);
    }

    if (this.taskGridLines != null) {
      this.taskGridLines.yClipStart.setValue(yEnd);
      this.taskGridLines.yClipEnd.setValue(yStart);
    }

  }

  /**
   * setBounds
   * 
   * @param x int
   * @param y int
   * @param width int
   * @param height int
   * @see java.awt.Component#setBounds(int, int, int, int)
   */
  public void setBounds(int x, int y, int width, int height) {
    // A first call or a changed width or height marks the cell for rebuilding; a move alone does
    // not.
    if ((this.bounds == null) || (width != this.bounds.width) || (height != this.bounds.height)) {
      this.sizeChange = true;
    }

    super.setBounds(x, y, width, height);
    // Recorded after super.setBounds so it holds the bounds in effect.
    this.bounds = getBounds();

  }

  /**
   * setVisibleBounds
   * 
   * @param bounds Rectangle
   */
  public void setVisibleBounds(Rectangle bounds) {
    // A null rectangle is ignored; otherwise the clip range is recomputed from the new visible
    // bounds.
    if (bounds != null) {

      super.setVisibleBounds(bounds);
      _setClippingBounds();
    }
  }

  /**
   * addVariablePipes. Adds variable stuff that does not get modified by panning, scrolling or
   * resizing.
   */
  private void _addVariablePipes() {

    // Box y position: the IdMapper output for the row plus strideValue times boxSizeAdjustment.
    Calculator c = new Calculator("inA + inB"); //$NON-NLS-1$
    c.inA.connectFrom(IdMapper);
    c.inB.setValue(strideValue * boxSizeAdjustment);
    ganttElement.transform.translateY.connectFrom(c);

    ganttElement.boxSizeAdjustment.setValue(boxSizeAdjustment);

    // End size added by every finish calculator here, so a finish with positive duration is drawn
    // one unit later.
    double constant = 1.0;

    // When only one of the early and late pairs exists it feeds both, so the box receives early
    // and late values whenever either pair is present; with neither, none are connected.
    if ((earlyStartVariable != null) && (earlyFinishVariable != null)) {
      // mappers must be created even if they are to be disabled.
      ContinuousRangeToNumericMapper earlyStartMapper = this._createMapper(earlyStartVariable,
          dMapper);
      ContinuousRangeToNumericMapper earlyFinishMapper = this._createMapper(earlyFinishVariable,
          dMapper, durationVariable, constant);

      ganttElement.earlyStart.connectFrom(earlyStartMapper.value);
      ganttElement.earlyFinish.connectFrom(earlyFinishMapper.value);

      if ((lateStartVariable != null) && (lateFinishVariable != null)) {
        ContinuousRangeToNumericMapper lateStartMapper = this._createMapper(lateStartVariable,
            dMapper);
        ContinuousRangeToNumericMapper lateFinishMapper = this._createMapper(lateFinishVariable,
            dMapper, durationVariable, constant);

        ganttElement.lateStart.connectFrom(lateStartMapper.value);
        ganttElement.lateFinish.connectFrom(lateFinishMapper.value);
      } else {
        ContinuousRangeToNumericMapper lateStartMapper = this._createMapper(earlyStartVariable,
            dMapper);
        ContinuousRangeToNumericMapper lateFinishMapper = this._createMapper(earlyFinishVariable,
            dMapper, durationVariable, constant);

        ganttElement.lateStart.connectFrom(lateStartMapper.value);
        ganttElement.lateFinish.connectFrom(lateFinishMapper.value);
      }
    } else if ((lateStartVariable != null) && (lateFinishVariable != null)) {
      ContinuousRangeToNumericMapper lateStartMapper = this._createMapper(lateStartVariable,
          dMapper);
      ContinuousRangeToNumericMapper lateFinishMapper = this._createMapper(lateFinishVariable,
          dMapper, durationVariable, constant);

      ganttElement.lateStart.connectFrom(lateStartMapper.value);
      ganttElement.lateFinish.connectFrom(lateFinishMapper.value);

      ContinuousRangeToNumericMapper earlyStartMapper = this._createMapper(lateStartVariable,
          dMapper);
      ContinuousRangeToNumericMapper earlyFinishMapper = this._createMapper(lateFinishVariable,
          dMapper, durationVariable, constant);

      ganttElement.earlyStart.connectFrom(earlyStartMapper.value);
      ganttElement.earlyFinish.connectFrom(earlyFinishMapper.value);
    }

    // The actual pair is drawn only when both variables exist and the chart model enables actuals.
    if ((actualStartVariable != null) && (actualFinishVariable != null)
        && ganttChartModel.isActualEnabled()) {
      ContinuousRangeToNumericMapper actualStartMapper = this._createMapper(actualStartVariable,
          dMapper);
      // Built by hand so missing finish values can be replaced before mapping.
      ContinuousRangeToNumericMapper actualFinishMapper = new ContinuousRangeToNumericMapper();
      actualFinishMapper.shareMap(dMapper);

      Calculator cal = null;
      if (durationVariable != null) {
        cal = this._createCalculator(actualFinishVariable, durationVariable, constant);
      }

      // if a time now model is available use it, otherwise use the actual finish date's max as a
      // "time now" and set the model to it.
      double timeNow = (timeNowRefLineModel == null) || Double.isNaN(timeNowRefLineModel.getPosition()) ? Math
          .max(actualFinishVariable.getMax(), actualStartVariable.getMax())
          : timeNowRefLineModel.getPosition();

      // The time-now line is moved to the value chosen, keeping it in step with the actual bars.
      // Example: no time now, actual finish max 120 and actual start max 118 give 120.
      if (timeNowRefLineModel != null) {
        timeNowRefLineModel.setPosition(timeNow);
      }

      // Missing actual finish values become timeNow, so a row with no actual finish ends at that
      // date.
      NumericMissingValueReplacement nmvr = new NumericMissingValueReplacement();
      nmvr.setReplacementValue(timeNow);

      if (cal == null) {
        nmvr.input.connectFrom(actualFinishVariable.value);
      } else {
        nmvr.input.connectFrom(cal);
      }

      actualFinishMapper.input.connectFrom(nmvr.value);

      // Overlay of actual bars follows the chart model.
      if (ganttChartModel.isActualOverlaid()) {
        ganttElement.actualOverlaid.setValue(true);
      } else {
        ganttElement.actualOverlaid.setValue(false);
      }

      ganttElement.actualStart.connectFrom(actualStartMapper.value);
      ganttElement.actualFinish.connectFrom(actualFinishMapper.value);
    } else if ((timeNowRefLineModel != null) && Double.isNaN(timeNowRefLineModel.getPosition())) {
      // fall back to the current time
      Date currentTime = new Date();
      // Java time in milliseconds, converted with the same fmt-based rules as the constructor.
      double javaDateValue = currentTime.getTime();

      double timeNow = _convertJavaToSASDate(javaDateValue);

      // only change if in range.
      if ((timeNow < dMapper.getInputMin()) || (timeNow > dMapper.getInputMax())) {
        // Out of range the time-now line is dropped entirely, and _addVertRefLines then skips it.
        timeNowRefLineModel = null;
      } else {
        timeNowRefLineModel.setPosition(timeNow);
      }
    }

    // Resource and baseline pairs need both variables and their model switch; their finish also
    // gets the duration adjustment.
    if ((resourceStartVariable != null) && (resourceFinishVariable != null)
        && ganttChartModel.isResourceEnabled()) {

      ContinuousRangeToNumericMapper resourceStartMapper = this._createMapper(
          resourceStartVariable, dMapper);
      ContinuousRangeToNumericMapper resourceFinishMapper = this._createMapper(
          resourceFinishVariable, dMapper, durationVariable, constant);

      ganttElement.resourceStart.connectFrom(resourceStartMapper.value);
      ganttElement.resourceFinish.connectFrom(resourceFinishMapper.value);
    }

    if ((baselineStartVariable != null) && (baselineFinishVariable != null)
        && ganttChartModel.isBaselineEnabled()) {
      ContinuousRangeToNumericMapper baselineStartMapper = this._createMapper(
          baselineStartVariable, dMapper);
      ContinuousRangeToNumericMapper baselineFinishMapper = this._createMapper(
          baselineFinishVariable, dMapper, durationVariable, constant);

      ganttElement.baselineStart.connectFrom(baselineStartMapper.value);
      ganttElement.baselineFinish.connectFrom(baselineFinishMapper.value);
    }

    // Without a draw-bar variable the box keeps its own drawBar setting.
    if (drawBarVariable != null) {
      ganttElement.drawBar.connectFrom(drawBarVariable.value);
    }

    MarkerStyle milestone = null;
    // Milestone settings are applied only when a duration variable exists.
    if (durationVariable != null) {
      ganttElement.duration.connectFrom(durationVariable.value);

      // a size of zero is reset to -1 (auto)
      milestone = ganttChartModel.getMilestoneMarkerStyle();
      if (milestone != null) {
        ganttElement.milestoneSymbol.setValue(milestone.getSymbol());
        ganttElement.milestoneColor.setValue(milestone.getColor());

        BaseLength size = milestone.getSize();
        double mkSize = size.getMagnitude(size.getUnit());

        if (mkSize == 0.0) {
          ganttElement.milestoneSize.setValue(-1.0);
        } else {
          ganttElement.milestoneSize.setValue(mkSize);
        }

        ganttElement.milestoneVisible.setValue(milestone.isVisible());
      } else {
        // Without a milestone style: symbol 108, black, automatic size and visible.
        ganttElement.milestoneSymbol.setValue(108);
        ganttElement.milestoneColor.setValue(Color.BLACK);
        ganttElement.milestoneSize.setValue(-1.0);
        ganttElement.milestoneVisible.setValue(true);
      }

    }

    // Only marker style 0 is consulted. A visible style sets symbol, color and size; a hidden one
    // sets defaults, hides the marker and skips connecting the target values; no style gives
    // visible defaults.
    if (targetVariable != null) {

      boolean showTargetMarker = true;
      MarkerStyle[] mkrStyles = ganttChartModel.getDataElementStyles().getMarkerStyles();

      if ((mkrStyles != null) && (mkrStyles[0] != null)) {
        if (mkrStyles[0].isVisible()) {
          ganttElement.targetSymbol.setValue(mkrStyles[0].getSymbol());
          ganttElement.targetColor.setValue(mkrStyles[0].getColor());

          BaseLength size = mkrStyles[0].getSize();
          double mkSize = size.getMagnitude(size.getUnit());

          if (mkSize == 0.0) {
            ganttElement.targetSize.setValue(-1.0);
          } else {
            ganttElement.targetSize.setValue(mkSize);
          }

          ganttElement.targetVisible.setValue(mkrStyles[0].isVisible());
        } else {
          ganttElement.targetSymbol.setValue(112);
          ganttElement.targetColor.setValue(new Color(0xFC, 0xB7, 0x35));
          ganttElement.targetSize.setValue(-1.0);
          ganttElement.targetVisible.setValue(false);
          showTargetMarker = false;
        }

      } else {
        ganttElement.targetSymbol.setValue(112);
        ganttElement.targetColor.setValue(new Color(0xFC, 0xB7, 0x35));
        ganttElement.targetSize.setValue(-1.0);
        ganttElement.targetVisible.setValue(true);
      }

      if (showTargetMarker) {
        ContinuousRangeToNumericMapper targetMapper = this._createMapper(targetVariable, dMapper);
        ganttElement.target.connectFrom(targetMapper.value);
      }

    }

    // Color values are connected only when no string style-by variable exists and the color
    // variable holds text.
    if ((styleByVariable == null) || !(styleByVariable instanceof StringVariable)) {
      if ((colorVariable != null) && (colorVariable instanceof StringVariable)) {
        ganttElement.color.connectFrom(((StringVariable) colorVariable).formattedValue);
      }
    }

    // Marker channels follow the annotation pattern: each needs its variable with the expected
    // type, and the position is mapped through dMapper.
    if ((markerTaskVariable != null) && (markerTaskVariable instanceof StringVariable)) {
      ganttElement.markerTask.connectFrom(((StringVariable) markerTaskVariable).value);
    }
    if ((markerLocationVariable != null) && (markerLocationVariable instanceof StringVariable)) {
      ganttElement.markerLocation.connectFrom(((StringVariable) markerLocationVariable).value);
    }
    if ((markerPositionVariable != null) && (markerPositionVariable instanceof NumericVariable)) {
      ContinuousRangeToNumericMapper markerPositonMapper = this._createMapper(
          markerPositionVariable, dMapper);
      ganttElement.markerPosition.connectFrom(markerPositonMapper.value);
    }
    if ((markerSymbolVariable != null) && (markerSymbolVariable instanceof NumericVariable)) {
      ganttElement.markerSymbol.connectFrom(((NumericVariable) markerSymbolVariable).value);
    }
    if ((markerSymbolColorVariable != null)
        && (markerSymbolColorVariable instanceof StringVariable)) {
      ganttElement.markerSymbolColor.connectFrom(((StringVariable) markerSymbolColorVariable).formattedValue);
    }
    if ((markerTextVariable != null) && (markerTextVariable instanceof StringVariable)) {
      ganttElement.markerText.connectFrom(((StringVariable) markerTextVariable).value);
    }
    if ((markerTextColorVariable != null) && (markerTextColorVariable instanceof StringVariable)) {
      ganttElement.markerTextColor.connectFrom(((StringVariable) markerTextColorVariable).formattedValue);
    }

    // Annotation labels take their font and color from the chart model's annotation text style.
    ganttElement.setAnnoFont(ganttChartModel.getAnnotationLabelTextStyle().getFont());
    ganttElement
        .setAnnoFontColor(ganttChartModel.getAnnotationLabelTextStyle().getColor());

  }

  /**
   * Needs bounds (set by setBounds) and margin. Example: task axis length 299.6 rounds to 300;
   * with no offsets, margin.height 10 and stride 20, taskAxisLength = 300 + 10 + 10 - 20 = 300.
   */
  private void _getAxisLengths() {
    double xLength = Math.round(localDateAxisCellModel.getLength().doubleValue());
    this.dateAxisLength = xLength;

    if (Math.abs(dateAxisLength - this.bounds.width) > 3) {
      // must round to a whole number, otherwise we get all sorts of strange rounding issues.
      xLength = Math.round(localDateAxisCellModel.getLength().doubleValue());
      this.dateAxisLength = xLength;
    }

    BaseLength start = localTaskAxisModel.getStartOffset();
    BaseLength end = localTaskAxisModel.getEndOffset();

    // Missing start or end offsets fall back to margin.height; present ones are read in "py"
    // units.
    double ystart = start == null ? margin.height : start.getMagnitude("py"); //$NON-NLS-1$
    double yend = end == null ? margin.height : end.getMagnitude("py"); //$NON-NLS-1$

    // must round to a whole number, otherwise weird things with rounding happen.
    double yLength = Math.round(localTaskAxisCellModel.getLength().doubleValue());
    this.taskAxisLength = yLength + ystart + yend - stride;
  }

  private void _addGridLines(boolean front) {

    // Date Grid Lines//
    if ((localDateAxisModel != null)
        && (localDateAxisModel.getGridLineStyle().getVisibilityPolicy() == GraphConstants.ON)
        && (localDateAxisModel.isGridInFront() == front)) {
      // Date grid lines are made only when their policy is ON and their in-front flag matches this
      // pass.
      dateGridLines = new Grid();
      dateGridLines.selectEnabled.setValue(false);

      // Line offsets come from the first non-null of values2, values1 and values3.
      NumericPipe dateOffset = localDateAxisCellModel.getValues2();
      if (dateOffset == null) {
        dateOffset = localDateAxisCellModel.getValues1();
      }

      if (dateOffset == null) {
        dateOffset = localDateAxisCellModel.getValues3();
      }

      dateGridLines.transform.translateY.setValue(-margin.height + stride);
      // Height is taskAxisLength plus both vertical margins less 2; width is dateAxisLength plus
      // both horizontal margins.
      dateGridLines.setHeight(taskAxisLength + (2 * margin.height) - 2);
      dateGridLines.setWidth(dateAxisLength + (2 * margin.width));

      dateGridLines.verticalLineOffset.connectFrom(dateOffset);

      GridStyle gtkGridStyle = dateGridLines.getStyle();
      gtkGridStyle.setBorderOn(false);
      gtkGridStyle.setBackgroundOn(false);

      StrokeLineStyle gridlineLineStyle = localDateAxisModel.getGridLineStyle();
      gtkGridStyle.setMajorLineColor(gridlineLineStyle.getColor());

      GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes(gridlineLineStyle);

      gtkGridStyle.setLineWidth(gla.lineWidth);
      gtkGridStyle.setStipple(gla.stipplePattern, gla.stippleFactor);

      this.getComposite().addElement(dateGridLines);

    }
    // Task Grid Lines//
    if ((tableAxisModel != null)
        && (tableAxisModel.getGridLineStyle().getVisibilityPolicy() == GraphConstants.ON)
        && (front)) {
      // Task grid lines are made only on the front pass and only when the table axis grid policy
      // is ON.
      taskGridLines = new Grid();
      taskGridLines.selectEnabled.setValue(false);
      Dimension catAxisMargin = new Dimension();
      // The vertical margin counts only when IdMapper has unique values; otherwise a zero margin
      // is used.
      if (IdMapper.getUniqueValueCount() > 0) {
        catAxisMargin = new Dimension(margin);
      }
      taskGridLines.transform.translateX.setValue(-margin.width);
      taskGridLines.setHeight(taskAxisLength + (2 * catAxisMargin.height) - 2);
      taskGridLines.setWidth(dateAxisLength + (2 * margin.width));

      // Each line sits half a stride past its task position. Example: strideValue 20 adds 10.
      Calculator c = new Calculator("inA + inB"); //$NON-NLS-1$
      c.inA.connectFrom(IdMapper);
      c.inB.setValue(strideValue * .5);
      taskGridLines.horizontalLineOffset.connectFrom(c);

      GridStyle gtkGridStyle = taskGridLines.getStyle();
      gtkGridStyle.setBorderOn(false);
      gtkGridStyle.setBackgroundOn(false);

      StrokeLineStyle gridlineLineStyle = tableAxisModel.getGridLineStyle();

      gtkGridStyle.setMajorLineColor(gridlineLineStyle.getColor());

      GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes(gridlineLineStyle);

      gtkGridStyle.setLineWidth(gla.lineWidth);
      gtkGridStyle.setStipple(gla.stipplePattern, gla.stippleFactor);

      this.getComposite().addElement(taskGridLines);
    }
  }

  // Scrollable Implementation.

  private int maxUnitIncrement = 1;

  /**
   * getPreferredScrollableViewportSize Returns size to use when in a scroll pane context
   * 
   * @return Dimension
   * @see javax.swing.Scrollable#getPreferredScrollableViewportSize()
   */
  public Dimension getPreferredScrollableViewportSize() {
    // Returns the superclass preferred size until the cell has a Graphics; otherwise it matches
    // _getPreferredSize except that the date length is divided by the view factor. Example: 1200
    // with factor 2 gives 600 plus margins.
    Graphics gc = this.getGraphics();
    if ((gc != null) && (taskVariable != null) && (localTaskAxisCellModel != null)
        && (localDateAxisCellModel != null)) {
      int catAxisAdj = localDateAxisCellModel.getAxisVisible().booleanValue() ? localTaskAxisCellModel
          .getCatAxisAdj().intValue()
          : 0;
      Dimension margin = localTaskAxisCellModel.getMargin();
      int h = ((int) localTaskAxisCellModel.getIdealPreferredLength().doubleValue())
          + (2 * margin.height) + catAxisAdj;

      int resAxisAdj = localTaskAxisCellModel.getAxisVisible().booleanValue() ? localDateAxisCellModel
          .getResAxisAdj().intValue()
          : 0;
      // scrollable cells report their preferred length to the visible length, the view factor is
      // taken into account here.
      int w = (int) (localDateAxisCellModel.getPreferredLength() / localDateAxisCellModel.getViewFactor())
          + (2 * margin.width) + resAxisAdj;

      return (new Dimension(w, h));
    } else {
      return (super.getPreferredSize());
    }

  }

  /**
   * getScrollableUnitIncrement Calculates the next Unit of a scroll Increment that should be
   * scrolled
   * 
   * @param visibleRect Rectangle
   * @param orientation int
   * @param direction int
   * @return int
   * @see javax.swing.Scrollable#getScrollableUnitIncrement(Rectangle, int, int)
   */
  public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
    // Snaps scrolling to multiples of maxUnitIncrement. Example with 10 at position 23: back
    // returns 3, forward returns 7; at 20 going back returns 10. The default of 1 returns 1.
    int currentPosition = 0;
    if (orientation == SwingConstants.HORIZONTAL) {
      currentPosition = visibleRect.x;
    } else {
      currentPosition = visibleRect.y;
    }
    if (direction < 0) {
      // maxUnitIncrement must be positive; zero makes these divisions throw ArithmeticException.
      int newPosition = currentPosition - (currentPosition / maxUnitIncrement) * maxUnitIncrement;
      return (newPosition == 0) ? maxUnitIncrement : newPosition;
    } else {
      return ((currentPosition / maxUnitIncrement) + 1) * maxUnitIncrement - currentPosition;
    }
  }

  /**
   * getScrollableBlockIncrement
   * 
   * @param visibleRect Rectangle
   * @param orientation int
   * @param direction int
   * @return int
   * @see javax.swing.Scrollable#getScrollableBlockIncrement(Rectangle, int, int)
   */
  public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
    // A block moves one visible extent less one unit increment.
    if (orientation == SwingConstants.HORIZONTAL) {
      return visibleRect.width - maxUnitIncrement;
    } else {
      return visibleRect.height - maxUnitIncrement;
    }
  }

  /**
   * getScrollableTracksViewportWidth
   * 
   * @return boolean
   * @see javax.swing.Scrollable#getScrollableTracksViewportWidth()
   */
  public boolean getScrollableTracksViewportWidth() {
    return false;
  }

  /**
   * getScrollableTracksViewportHeight
   * 
   * @return boolean
   * @see javax.swing.Scrollable#getScrollableTracksViewportHeight()
   */
  public boolean getScrollableTracksViewportHeight() {
    return false;
  }

  /**
   * setMaxUnitIncrement Sets the maximum unit increment
   * 
   * @param pixels int
   */
  public void setMaxUnitIncrement(int pixels) {
    // Stored without checks; both scroll increment methods read it.
    maxUnitIncrement = pixels;
  }

  /**
   * Wraps the label-value pairs for obsIndex with the data source's model and the pick point.
   */
  public PickInfo createPickInfo(int x, int y, int obsIndex) {
    Vector[] pairs = _getLabelValuePairs(obsIndex);
    return new PickInfo(pairs, obsIndex, getDataSource().getModel(), x, y, null);
  }

  /**
   * Builds one Hashtable per shown variable with VISIBLE, ID (the role), LABEL and VALUE, in a
   * fixed order: task, parent, dates, duration, target, style-by or color, data tips, then
   * auxiliary.
   */
  private Vector[] _getLabelValuePairs(int obsIndex) {
    Vector labelValuePairs = new Vector();
    Boolean chartVarsVisible = null;
    // When the data-tip content equals 11401 the chart's own variables are marked not visible;
    // otherwise they are visible.
    if (ganttChartModel.getDataTipModel().getContent() == 11401) {
      chartVarsVisible = new Boolean("false"); //$NON-NLS-1$
    } else {
      chartVarsVisible = new Boolean("true"); //$NON-NLS-1$
    }

    if (taskVariable != null) {
      StringPipe taskFormattedValue = (taskVariable instanceof StringVariable)
          ? ((StringVariable) taskVariable).formattedValue
          : (taskVariable instanceof NumericVariable) ? ((NumericVariable) taskVariable).formattedValue
              : null;
      if (taskFormattedValue != null) {
        Hashtable entry = new Hashtable();
        entry.put(PickInfo.VISIBLE, chartVarsVisible);
        entry.put(PickInfo.ID, cellModel.getTaskRole());
        entry.put(PickInfo.LABEL, taskVariable.getLabel());
        try {
          String value = null;
          TableModel tm = (TableModel) scheduleDataSource.getVariableFactory().getModel();
          // After wrapping, the task text is read from the generated column by name; otherwise
          // from the task's formatted value, trimmed.
          if (scheduleDataSourceChanged && (tm instanceof GanttBarTableModel)) {
            // the task value comes from the generated task column
            int idx = cellModel._findColumnIndex(newTaskColumnName, tm);
            value = (String) tm.getValueAt(obsIndex, idx);
          } else {
            value = taskFormattedValue.getValue(obsIndex).trim();
          }
          entry.put(PickInfo.VALUE, value.trim());
        } catch (MissingValueException e) {
          // A missing task value shows MISSING_VALUE_DISPLAY_TEXT, while a missing parent value
          // below shows an empty string.
          entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
        }
        labelValuePairs.add(entry);
      }
    }

    if (parentVariable != null) {
      StringPipe parentFormattedValue = (parentVariable instanceof StringVariable)
          ? ((StringVariable) parentVariable).formattedValue
          : (parentVariable instanceof NumericVariable) ? ((NumericVariable) parentVariable).formattedValue
              : null;
      if (parentFormattedValue != null) {
        Hashtable entry = new Hashtable();
        entry.put(PickInfo.VISIBLE, chartVarsVisible);
        entry.put(PickInfo.ID, cellModel.getParentRole());
        entry.put(PickInfo.LABEL, parentVariable.getLabel());
        try {
          parentFormattedValue.getValue(obsIndex).trim();
          entry.put(PickInfo.VALUE, parentFormattedValue.getValue(obsIndex).trim());
        } catch (MissingValueException e) {
          entry.put(PickInfo.VALUE, ""); //$NON-NLS-1$
        }
        labelValuePairs.add(entry);
      }
    }

    // Each date, duration and target entry is added whenever its variable exists, and missing
    // values show MISSING_VALUE_DISPLAY_TEXT.
    if (earlyStartVariable != null) {
      StringPipe formattedValue = earlyStartVariable.formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getEarlyStartRole());
      entry.put(PickInfo.LABEL, earlyStartVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    }

    if (earlyFinishVariable != null) {
      StringPipe formattedValue = earlyFinishVariable.formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getEarlyFinishRole());
      entry.put(PickInfo.LABEL, earlyFinishVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    }

    if (lateStartVariable != null) {
      StringPipe formattedValue = lateStartVariable.formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getLateStartRole());
      entry.put(PickInfo.LABEL, lateStartVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    }

    if (lateFinishVariable != null) {
      StringPipe formattedValue = lateFinishVariable.formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getLateFinishRole());
      entry.put(PickInfo.LABEL, lateFinishVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    }

    if (resourceStartVariable != null) {
      StringPipe formattedValue = resourceStartVariable.formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getResourceStartRole());
      entry.put(PickInfo.LABEL, resourceStartVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    }

    if (resourceFinishVariable != null) {
      StringPipe formattedValue = resourceFinishVariable.formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getResourceFinishRole());
      entry.put(PickInfo.LABEL, resourceFinishVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    }

    if (actualStartVariable != null) {
      StringPipe formattedValue = actualStartVariable.formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getActualStartRole());
      entry.put(PickInfo.LABEL, actualStartVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    }

    if (actualFinishVariable != null) {
      StringPipe formattedValue = actualFinishVariable.formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getActualFinishRole());
      entry.put(PickInfo.LABEL, actualFinishVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    }

    if (baselineStartVariable != null) {
      StringPipe formattedValue = baselineStartVariable.formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getBaselineStartRole());
      entry.put(PickInfo.LABEL, baselineStartVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    }

    if (baselineFinishVariable != null) {
      StringPipe formattedValue = baselineFinishVariable.formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getBaselineFinishRole());
      entry.put(PickInfo.LABEL, baselineFinishVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    }

    if (durationVariable != null) {
      StringPipe formattedValue = durationVariable.formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getDurationRole());
      entry.put(PickInfo.LABEL, durationVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    }

    if (targetVariable != null) {
      StringPipe formattedValue = targetVariable.formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getTargetRole());
      entry.put(PickInfo.LABEL, targetVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, formattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    }

    // Style-by takes precedence over color. Either one may be a string or a numeric variable.
    if (styleByVariable != null) {
      StringPipe StyleByFormattedValue = (styleByVariable instanceof StringVariable)
          ? ((StringVariable) styleByVariable).formattedValue
          : ((NumericVariable) styleByVariable).formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getStyleByRole());
      entry.put(PickInfo.LABEL, styleByVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, StyleByFormattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    } else if (colorVariable != null) {
      StringPipe colorFormattedValue = (colorVariable instanceof StringVariable)
          ? ((StringVariable) colorVariable).formattedValue
          : ((NumericVariable) colorVariable).formattedValue;
      Hashtable entry = new Hashtable();
      entry.put(PickInfo.VISIBLE, chartVarsVisible);
      entry.put(PickInfo.ID, cellModel.getColorRole());
      entry.put(PickInfo.LABEL, colorVariable.getLabel());
      try {
        entry.put(PickInfo.VALUE, colorFormattedValue.getValue(obsIndex).trim());
      } catch (MissingValueException e) {
        entry.put(PickInfo.VALUE, MISSING_VALUE_DISPLAY_TEXT);
      }
      labelValuePairs.add(entry);
    }

    // Data-tip entries are always visible and use the role name plus the index as ID, for example
    // the role followed by 0; variables without a readable formatted value add no entry.
    if (dataTipVariables != null) {
      Boolean datatipVarsVisible = new Boolean("true"); //$NON-NLS-1$
      String dataTipRole = (String) cellModel.getDataTipRole();
      for (int ii = 0; ii < dataTipVariables.length; ii++) {
        StringPipe formattedValue = null;
        String strVal = null;
        try {
          if (dataTipVariables[ii] instanceof NumericVariable) {
            formattedValue = ((NumericVariable) dataTipVariables[ii]).formattedValue;
            if (formattedValue != null) {
              strVal = formattedValue.getValue(obsIndex);
            }
          } else if (dataTipVariables[ii] instanceof StringVariable) {
            formattedValue = ((StringVariable) dataTipVariables[ii]).formattedValue;
            if (formattedValue != null) {
              strVal = formattedValue.getValue(obsIndex);
            }
          }
        } catch (MissingValueException e) {
          strVal = MISSING_VALUE_DISPLAY_TEXT;
        }
        if (strVal != null) {
          Hashtable entry = new Hashtable();
          entry.put(PickInfo.VISIBLE, datatipVarsVisible);
          entry.put(PickInfo.ID, dataTipRole + ii);
          entry.put(PickInfo.LABEL, dataTipVariables[ii].getLabel());
          entry.put(PickInfo.VALUE, strVal.trim());
          labelValuePairs.add(entry);
        }
      }
    }

    if (auxiliaryVariables != null) {
      // Auxiliary entries are built the same way but always marked not visible.
      Boolean auxVisible = new Boolean("false"); //$NON-NLS-1$
      String auxiliaryRole = (String) cellModel.getAuxiliaryRole();
      for (int ii = 0; ii < auxiliaryVariables.length; ii++) {
        StringPipe formattedValue = null;
        String strVal = null;
        try {
          if (auxiliaryVariables[ii] instanceof NumericVariable) {
            formattedValue = ((NumericVariable) auxiliaryVariables[ii]).formattedValue;
            if (formattedValue != null) {
              strVal = formattedValue.getValue(obsIndex);
            }
          } else if (auxiliaryVariables[ii] instanceof StringVariable) {
            formattedValue = ((StringVariable) auxiliaryVariables[ii]).formattedValue;
            if (formattedValue != null) {
              strVal = formattedValue.getValue(obsIndex);
            }
          }
        } catch (MissingValueException e) {
          strVal = MISSING_VALUE_DISPLAY_TEXT;
        }
        if (strVal != null) {
          Hashtable entry = new Hashtable();
          entry.put(PickInfo.VISIBLE, auxVisible);
          entry.put(PickInfo.ID, auxiliaryRole + ii);
          entry.put(PickInfo.LABEL, auxiliaryVariables[ii].getLabel());
          entry.put(PickInfo.VALUE, strVal.trim());
          labelValuePairs.add(entry);
        }
      }
    }

    // All pairs go in a single Vector, wrapped in a one-element array.
    return new Vector[] { labelValuePairs };
  }

  /**
   * setRangeModelExtent Sets the visible length of the date axis and clears the cached preferred
   * size.
   * 
   * @param newWidth int
   */
  public void setRangeModelExtent(int newWidth) {
    localDateAxisCellModel.setVisibleLength(newWidth);
    // The next getPreferredSize call recomputes from the new visible length.
    this.cachedPreferredSize = null;
  }

  /**
   * Converts a Java millisecond time by the text part of fmt. Date formats divide by the
   * milliseconds in a day and add 3653; example: 86400000 gives 3654. Time formats give seconds,
   * datetime formats seconds plus a fixed offset, and any other format throws
   * IllegalStateException.
   */
  private double _convertJavaToSASDate(double javaDateValue) {
    DateInformatParser parser = new DateInformatParser(this.fmt, true);
    String s = parser.getTextPart();

    double d;
    if (s.equalsIgnoreCase("DATETIME") || s.equalsIgnoreCase("NLDATM") //$NON-NLS-1$ //$NON-NLS-2$
        || s.equalsIgnoreCase("NLDATMAP") || s.equalsIgnoreCase("NLDATMTM") //$NON-NLS-1$ //$NON-NLS-2$
        || s.equalsIgnoreCase("NLDATMW")) { //$NON-NLS-1$
      d = (javaDateValue / 1000.0) + 3.156192e8;
    } else if (s.equalsIgnoreCase("TIME") || s.equalsIgnoreCase("NLTIMAP") //$NON-NLS-1$ //$NON-NLS-2$
        || s.equalsIgnoreCase("NLTIME")) { //$NON-NLS-1$
      d = (javaDateValue / 1000.0);
    } else if (s.equalsIgnoreCase("DATE") || s.equalsIgnoreCase("NLDATE") //$NON-NLS-1$ //$NON-NLS-2$
        || s.equalsIgnoreCase("NLDATEMN") || s.equalsIgnoreCase("NLDATEWN") //$NON-NLS-1$ //$NON-NLS-2$
        || s.equalsIgnoreCase("NLDATEW")) { //$NON-NLS-1$
      d = (javaDateValue / 86400000.0) + 3653.0;
    } else {
      String message = Message.format(RB
          .getStringResource("inFormatNotSupported.fmt.txt"), fmt.trim()); //$NON-NLS-1$
      throw new IllegalStateException(message);
    }
    return d;
  }

  /**
   * Returns null both for a null argument and for a variable that is not numeric, since the failed
   * cast is caught.
   */
  private NumericVariable _makeNumericVariable(Variable v) {
    NumericVariable newVar = null;

    try {
      newVar = (NumericVariable) v;
    } catch (ClassCastException e) {
      newVar = null;
    }
    return newVar;
  }

  public void paint(Graphics g) {
    super.paint(g);
    // After the normal paint the tree table's zones are drawn over the cell; the cell model's
    // table must be a TreeTable.
    if (g instanceof Graphics2D) {
      TreeTable treeTable = (TreeTable) cellModel.getTable();
      treeTable.getZones().paint((Graphics2D) g, this);
    }
  }

}
