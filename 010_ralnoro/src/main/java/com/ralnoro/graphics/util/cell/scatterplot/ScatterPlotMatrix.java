/*
 * Builds and lays out a grid of scatter plot cells with shared x, y and y2 axis cells and color,
 * shape or hierarchical legends, and reports image map data for all of them. construct() reads the
 * role variables from the data source and removes error-bar variables it rejects. It then sizes
 * the cell margins from marker and label text and sets up the axis cell models. _addLegend builds
 * the legends and the color and shape mappers, and addMatrixCellComponents creates the cells
 * inside a ScatterPlotMatrixContainer. Once the cells exist, construct fits each row's and each
 * column's axis range to the ranges of the cells in it. validateTree later zeroes the margins and
 * axis sizes, runs the layout and recomputes the axis cells against their real sizes. The cell,
 * axis-cell and legend fields are shared state: construct fills them, cleanMatrixContainer clears
 * them, and getImageMapInfo, validateTree and selectionChanged read them.
 */
package com.ralnoro.graphics.util.cell.scatterplot;

import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.PlotValueZone;
import com.ralnoro.graphics.components.RB;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.ValueZone;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.cell.AxisCell;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.CellPane;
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
import com.ralnoro.graphics.util.cell.PlotImageMapInfo2;
import com.ralnoro.graphics.util.cell.SimpleModelInterface;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.ValuePane;
import com.ralnoro.graphics.util.cell.ValueTree;
import com.ralnoro.graphics.util.cell.VariableFactory;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ColorVector;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.IntegerVector;
import com.ralnoro.graphics.util.gtk.Mapper;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.OLAPLevelVariable;
import com.ralnoro.graphics.util.gtk.PipedVector;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToColorMapper;
import com.ralnoro.graphics.util.gtk.StringToNumberMapper;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeUtil;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.text.Message;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Provides support for a matrix of scatterplots.
 * It contains attributes that represent the properties that establish the scatter plot cells
 * as well as attributes for components that provide the matrix-level axes and legends.
 *
 * @see ScatterPlotCell
 * @see ScatterPlotCellModel
 * @see ScatterPlotMatrixModel
 */

public class ScatterPlotMatrix extends Matrix {

  public static final int COLOR = 0;
  public static final int SHAPE = 1;
  public static final int COLOR_SHAPE = 2;

  /**
   * Prefix passed with the unequal-roles and versus format keys to the cell package's resource
   * lookup when _addLegend builds legend entry names and warnings.
   */
  public static final String RB_KEY = "ScatterPlotMatrix.";

  /**
   * Slot indices into the six-element mapper array that _addLegend returns; construct copies slots
   * 0 to 4 into the cell model as marker color, marker style, line color, line style and fill
   * color mappers.
   */
  private static final int MARKER_COLOR = 0;
  private static final int MARKER_STYLE = 1;
  private static final int LINE_COLOR = 2;
  private static final int LINE_STYLE = 3;
  private static final int FILL_COLOR = 4;
  private static final int FILL_STYLE = 5;

  /**
   * Margin around the matrix, created as all zeros by construct and given to the cell model;
   * validateTree zeroes it before layout and restores the saved values when layout leaves the
   * inner margin at zero.
   */
  private transient Insets outerMargin;
  /**
   * Margin reserved inside each cell for markers, value labels and the frame, computed in
   * construct and given to the cell model and to every axis cell model as margin; validateTree
   * zeroes and restores it like outerMargin.
   */
  private transient Dimension innerMargin;

  /**
   * Axis cell components read from the matrix container after the plot cells exist; construct
   * takes the size of the x list as the column count and the size of the y or y2 list as the row
   * count.
   */
  private transient ArrayList xCells;
  private transient ArrayList yCells;
  private transient ArrayList y2Cells;
  /**
   * Scatter plot cell components in container order; construct reads them row-major, so the cell
   * in row r and column c sits at index r * cols + c.
   */
  private transient ArrayList plotCells;

  /**
   * Legend set by the legend-building methods; the hierarchical path stores its
   * HierarchicalLegendCell here, and getImageMapInfo treats a shape legend identical to this one
   * as already reported.
   */
  private transient LegendCell colorLegend;
  private transient LegendCell shapeLegend;
  /**
   * Set true by the hierarchical legend path and false by the vector-based legend overload; when
   * true the custom legend markers take each line style's own color instead of the common line
   * color.
   */
  private transient boolean comboLegend = true;
  /**
   * Shared as title marker by every axis and legend cell model created in this class.
   */
  private transient DrilldownMarker drillMarker;

  /**
   * Rebuilt on each construct; holds the axis cell models, margins, roles and mappers every
   * scatter plot cell is created from.
   */
  private transient ScatterPlotCellModel scatterPlotCellModel;
  /**
   * Built lazily from the group role by getGroupValueTree and dropped again by resetTrees.
   */
  private transient ValueTree groupValueTree;

  private ScatterPlotMatrixContainer matrixContainer;
  /**
   * Fresh instances come from cleanMatrixContainer; addMatrixCellComponents attaches them to each
   * cell that is a NetworkComponent, and skips attaching while they are still null.
   */
  private Matrix.MyProbeListener probeListener;
  private Matrix.MyActionListener actionListener;

  private transient ScatterPlotMatrixModel model;

  /**
   * Create a Scatter Plot Matrix.
   */
  public ScatterPlotMatrix(Channel channel) {
    // Passes a null model; the model field also starts null, so setModel sees no change and does
    // not reconstruct.
    this((ScatterPlotMatrixModel) null, channel);
  }

  /**
   * Create a ScatterPlot Matrix using the given ScatterPlotMatrixModel.
   */
  public ScatterPlotMatrix(ScatterPlotMatrixModel newModel, Channel channel) {
    super(channel);
    // The model is compared with the still-null field, so only a non-null model triggers
    // reconstruct here.
    setModel(newModel);

    drillMarker = new DrilldownMarker();
  }

  public void selectionChanged(ListSelectionEvent e) {
    // Each scatter plot cell refreshes its selection before the event reaches the base Matrix.
    selectionChanged();

    super.selectionChanged(e);
  }

  /**
   * Reconstitute the scatter plot according to newly set model attributes.
   *
   * @param newModel A newly created scatter plot model.
   */
  public void setModel(ScatterPlotMatrixModel newModel) {
    // Compared by reference: setting the current model again does nothing, while any different
    // model, null included, replaces it and calls reconstruct.
    if (model != newModel) {
      ScatterPlotMatrixModel oldModel = model;
      model = newModel;
      reconstruct();
    }
  }

  /**
   * Adds one entry per scatter plot cell that pairs the shared row and column label chains with
   * that cell's own row and column values, taken from row 0 of the cell's data source.
   */
  private void addCellImageMapInfo(List imageMapInfoList, LabelZoneList rowLabelZoneList, LabelZoneList columnLabelZoneList) {
    //
    // create imageMapInfo entries for the data point markers in each of the scatter plot cells
    //
    int cellCount = plotCells != null ? plotCells.size() : 0;
    for (int ii = 0; ii < cellCount; ii++) {
      ScatterPlotCell cell = (ScatterPlotCell) plotCells.get(ii);
      DataSource cellDataSource = cell.getDataSource();

      // Each cell carries its own data source, restricted to its row and column group in
      // ScatterPlotCellComponentFactory, so these variables hold that cell's group values.
      Variable[] cellColumnVariables = cellDataSource.getVariable(model.getColumnRole());
      Variable[] cellRowVariables = cellDataSource.getVariable(model.getRowRole());

      ValueList columnValueList = null;
      ValueList rowValueList = null;

      if (cellColumnVariables != null) {
        // Walks from the last variable to the first and prepends, so the chain keeps variable
        // order: for [A, B], jj = 1 builds (B) and jj = 0 builds (A, B). Variables that are
        // neither string nor numeric are skipped.
        for (int jj = cellColumnVariables.length - 1; jj >= 0; jj--) {
          if (cellColumnVariables[jj] instanceof StringVariable) {
            // getValue reads row 0; a missing value becomes its default missing label for strings,
            // or the missing value object itself for numbers.
            columnValueList = new ValueList(getValue(((StringVariable)cellColumnVariables[jj]).value, 0), getValue(((StringVariable)cellColumnVariables[jj]).formattedValue, 0), columnValueList);
          }
          else if (cellColumnVariables[jj] instanceof NumericVariable) {
            columnValueList = new ValueList(getValue(((NumericVariable)cellColumnVariables[jj]).value, 0), getValue(((NumericVariable)cellColumnVariables[jj]).formattedValue, 0), columnValueList);
          }
        }
      }

      if (cellRowVariables != null) {
        // Same backward prepend as for the column variables, giving row values in role order.
        for (int jj = cellRowVariables.length - 1; jj >= 0; jj--) {
          if (cellRowVariables[jj] instanceof StringVariable) {
            rowValueList = new ValueList(getValue(((StringVariable)cellRowVariables[jj]).value, 0), getValue(((StringVariable)cellRowVariables[jj]).formattedValue, 0), rowValueList);
          }
          else if (cellRowVariables[jj] instanceof NumericVariable) {
            rowValueList = new ValueList(getValue(((NumericVariable)cellRowVariables[jj]).value, 0), getValue(((NumericVariable)cellRowVariables[jj]).formattedValue, 0), rowValueList);
          }
        }
      }

      if (cell != null) {
        imageMapInfoList.add(cell.getImageMapInfo(columnLabelZoneList, columnValueList, rowLabelZoneList, rowValueList));
      }
    }
  }

  /**
   * Runs three passes, x, y and y2, skipping a pass whose cell list is null or empty. Each axis
   * cell adds one entry whose zones and labels fill slot 2 + jj of the seven slot arrays, so x
   * uses slot 2, y slot 3 and y2 slot 4.
   */
  private void addAxisImageMapInfo(List imageMapInfoList) {
    //
    // create imageMapInfo entries for axes:
    // the major tick marks, the axis line,
    // the axis min and max values, and the axis title
    //
    int xSize = xCells == null ? 0 : xCells.size();
    int ySize = yCells == null ? 0 : yCells.size();
    int y2Size = y2Cells == null ? 0 : y2Cells.size();
    for (int jj = 0; jj < 3; jj++) {
      Variable rv = null;
      int as = 0;
      ArrayList ac = null;

      switch (jj) {
        case 0:
          if (xSize == 0) {
            continue;
          }
          as = xSize;
          ac = xCells;
          // Only the role's first variable decides the axis kind: value zones are built only when
          // it is a string variable, so a numeric axis reports its label zones alone.
          rv = dataSource.getVariable(model.getXRole(), 0);
          break;

        case 1:
          if (ySize == 0) {
            continue;
          }
          as = ySize;
          ac = yCells;
          rv = dataSource.getVariable(model.getYRole(), 0);
          break;

        case 2:
          if (y2Size == 0) {
            continue;
          }
          as = y2Size;
          ac = y2Cells;
          rv = dataSource.getVariable(model.getY2Role(), 0);
          break;
      }

      for (int ii = 0; ii < as; ii++) {
        AxisCell cell = (AxisCell) ac.get(ii);
        if (cell != null) {
          // Stays null for numeric axes, which _createPlotImageMapInfos then stores as a null zone
          // slot.
          PlotValueZone[] valueZones = (PlotValueZone[])null;
          LabelZoneList labelZoneList = cell.getLabelZone();
          if (rv instanceof StringVariable) {
            valueZones = _createPlotValueZones(cell.getValueZones(), 2 + jj);
          }

          PlotImageMapInfo2 info = _createPlotImageMapInfos(valueZones, labelZoneList, 2 + jj);
          // Marks the axis cell as the entry's source so the entry can be traced back to the
          // component it came from.
          info.source = cell;

          imageMapInfoList.add(info);
        }
      }
    }
  }

  /**
   * Legend entries use slot 6. A hierarchical legend supplies a ready-made entry; a plain legend
   * gets its value zones rebuilt into slot 6.
   */
  private void addLegendImageMapInfo(List imageMapInfoList) {
    if (colorLegend != null) {
      if (colorLegend instanceof HierarchicalLegendCell) {
        imageMapInfoList.add(((HierarchicalLegendCell) colorLegend).getPlotImageMapInfo());
      }
      else {
        PlotValueZone[] legendValueZones = _createPlotValueZones(colorLegend.getValueZones(), 6);
        // Label zones are attached only when the legend has value zones, so a legend with no
        // values reports neither.
        LabelZoneList legendLabelZoneList = legendValueZones == null ? null : colorLegend.getLabelZone();
        PlotImageMapInfo2 info = _createPlotImageMapInfos(legendValueZones, legendLabelZoneList, 6);
        info.source = colorLegend;

        imageMapInfoList.add(info);
      }
    }

    // Skipped when it is the same object as the color legend, so one legend never produces two
    // entries.
    if (shapeLegend != null && shapeLegend != colorLegend) {
      if (shapeLegend instanceof HierarchicalLegendCell) {
        imageMapInfoList.add(((HierarchicalLegendCell) shapeLegend).getPlotImageMapInfo());
      }
      else {
        PlotValueZone[] legendValueZones = _createPlotValueZones(shapeLegend.getValueZones(), 6);
        LabelZoneList legendLabelZoneList = legendValueZones == null ? null : shapeLegend.getLabelZone();
        PlotImageMapInfo2 info = _createPlotImageMapInfos(legendValueZones, legendLabelZoneList, 6);
        info.source = shapeLegend;

        imageMapInfoList.add(info);
      }
    }
  }

  private void addMatrixAxesImageMapInfo(List imageMapInfoList) {
    // add the image map info of the matrix axes and their labels
    if (matrixContainer != null) {
      imageMapInfoList.add(matrixContainer.getImageMapInfo());
    }
  }

  /**
   * A single entry listing the data source variables of seven roles: column, row, x, y, y2, size
   * and group, in the order PlotImageMapInfo2 takes them.
   */
  private void addVariableListImageMapInfo(List imageMapInfoList) {
    //
    // create a single PlotImageMapInfo
    // that provides information about the data source variables
    //
    VariableList columnVariableList = Util.newVariablelist(dataSource, model.getColumnRole());
    VariableList rowVariableList = Util.newVariablelist(dataSource, model.getRowRole());
    VariableList xVariableList = Util.newVariablelist(dataSource, model.getXRole());
    VariableList yVariableList = Util.newVariablelist(dataSource, model.getYRole());
    VariableList y2VariableList = Util.newVariablelist(dataSource, model.getY2Role());
    VariableList groupVariableList = Util.newVariablelist(dataSource, model.getGroupRole());
    VariableList sizeVariableList = Util.newVariablelist(dataSource, model.getSizeRole());

    imageMapInfoList.add(new PlotImageMapInfo2(columnVariableList, rowVariableList, xVariableList, yVariableList, y2VariableList, sizeVariableList, groupVariableList));
  }

  /**
   * Returns null unless a data source, a model and a non-empty cell list all exist. Otherwise the
   * array holds, in order, the variable-list entry, one entry per plot cell, the axis entries, the
   * legend entries and the matrix axes entry.
   */
  public PlotImageMapInfo2[] getImageMapInfo() {
    PlotImageMapInfo2[] scatterPlotImageMapInfos = (PlotImageMapInfo2[]) null;
    if (dataSource != null && model != null && plotCells != null) {
      //
      // find the column and row variables for labeling the axes of each ScatterPlotCell
      //
      Variable[] columnVariables = dataSource.getVariable(model.getColumnRole());
      Variable[] rowVariables = dataSource.getVariable(model.getRowRole());

      LabelZoneList columnLabelZoneList = null;
      LabelZoneList rowLabelZoneList = null;

      // Prepends from the last variable backwards so the label chain lists column variables in
      // role order, each label zone carrying the variable's name and label.
      if (columnVariables != null) {
        for (int jj = columnVariables.length - 1; jj >= 0; jj--) {
          columnLabelZoneList = new LabelZoneList(null, columnVariables[jj].getName(), columnVariables[jj].getLabel(), columnLabelZoneList);
        }
      }

      if (rowVariables != null) {
        for (int jj = rowVariables.length - 1; jj >= 0; jj--) {
          rowLabelZoneList = new LabelZoneList(null, rowVariables[jj].getName(), rowVariables[jj].getLabel(), rowLabelZoneList);
        }
      }

      int cellCount = plotCells.size();
      if (cellCount > 0) {
        List imageMapInfoList = new ArrayList();

        addVariableListImageMapInfo(imageMapInfoList);
        addCellImageMapInfo(imageMapInfoList, rowLabelZoneList, columnLabelZoneList);
        addAxisImageMapInfo(imageMapInfoList);
        addLegendImageMapInfo(imageMapInfoList);
        addMatrixAxesImageMapInfo(imageMapInfoList);

        scatterPlotImageMapInfos = (PlotImageMapInfo2[])imageMapInfoList.toArray(new PlotImageMapInfo2[imageMapInfoList.size()]);
      }
    }

    return scatterPlotImageMapInfos;
  }

  /**
   * Rebuilds each zone with its shape and puts its value list in argument slot index of seven,
   * leaving the other six null. For index 3 a zone becomes (shape, null, null, null, values, null,
   * null, null). Null input returns null, so callers can pass getValueZones() directly.
   */
  private PlotValueZone[] _createPlotValueZones(ValueZone[] inValueZones, int index) {
    if (inValueZones == null) {
      return null;
    }

    // replace the ValueList with a new one that only has the correct value
    PlotValueZone[] valueZones = new PlotValueZone[inValueZones.length];

    ValueList[] valueList = { null, null, null, null, null, null, null };
    // The array is reused across zones, but only slot index is ever written, so the other slots
    // stay null for every zone.
    for (int kk = 0; kk < inValueZones.length; kk++) {
      valueList[index] = inValueZones[kk].getValue();
      valueZones[kk] = new PlotValueZone(inValueZones[kk].getShape(), valueList[0], valueList[1], valueList[2], valueList[3], valueList[4], valueList[5], valueList[6]);
    }
    return valueZones;
  }

  /**
   * Builds an entry whose zone array and label chain sit only in slot index of the seven slots;
   * the argument between the zone slots and the label slots is always null here.
   */
  private PlotImageMapInfo2 _createPlotImageMapInfos(PlotValueZone[] aValueZones, LabelZoneList aLabelZoneList, int index) {
    PlotValueZone[][] valueZoneList = { null, null, null, null, null, null, null };
    LabelZoneList[] labelZoneList = { null, null, null, null, null, null, null };
    valueZoneList[index] = aValueZones;
    labelZoneList[index] = aLabelZoneList;

    return new PlotImageMapInfo2(valueZoneList[0], valueZoneList[1], valueZoneList[2], valueZoneList[3], valueZoneList[4], valueZoneList[5], valueZoneList[6], null, labelZoneList[0], labelZoneList[1], labelZoneList[2], labelZoneList[3], labelZoneList[4], labelZoneList[5], labelZoneList[6]);
  }

  /**
   * Answer the list of scatter plot cells.
   *
   * @return List of scatter plot cells.
   */
  protected List getCells() {
    // Returns the live cell list, which is null before construct creates cells and after
    // cleanMatrixContainer.
    return plotCells;
  }

  /**
   * Answer the scatter plot model.
   *
   * @return The scatter plot model.
   */
  public ScatterPlotMatrixModel getModel() {
    return model;
  }

  protected MatrixModel getMatrixModel() {
    return getModel();
  }

  /**
   * @see java.awt.Component#setBounds(int, int, int, int)
   */
  public void setBounds(int x, int y, int w, int h) {
    super.setBounds(x, y, w, h);
  }

  public void removeAllLegends() {
    //
    // remove the legends by removing everything and re-adding the matrix container
    //
    removeAll();

    if (matrixContainer != null) {
      add(matrixContainer, BorderLayout.CENTER);
    }
  }

  /**
   * Clears all component state so the next construct starts empty, and creates the probe and
   * action listeners that addMatrixCellComponents later attaches to the cells.
   */
  protected void cleanMatrixContainer() {
    if (matrixContainer != null) {
      remove(matrixContainer);
      matrixContainer = null;
    }

    plotCells = null;
    xCells = null;
    yCells = null;
    y2Cells = null;
    colorLegend = null;
    shapeLegend = null;

    probeListener = new Matrix.MyProbeListener();
    actionListener = new Matrix.MyActionListener();
  }

  // *******************************************************

  /**
   * Reconstruct the scatter plot axes and plots.
   * @see com.ralnoro.graphics.util.cell.Matrix#construct()
   */
  synchronized protected void construct() {
    // The model, data source and role checks below return early, leaving no cells built when there
    // is no model, no data source, no x variables, or neither y nor y2 variables.
    updateChannel();

    ScatterPlotMatrixModel chartMatrixModel = getModel();

    if (chartMatrixModel == null) {
      return;
    }

    if (chartMatrixModel.getGraphModel() != null) {
      setAntialiasedTextEnabled(chartMatrixModel.getGraphModel().isAntialiasedText());
    }


    // set up -- verify variable roles
    DataSource dataSource = getDataSource();
    if (dataSource == null) {
      return;
    }

    Object xRole = chartMatrixModel.getXRole();
    Variable[] xList = dataSource.getVariable(xRole);
    if (xList == null) {
      return;
    }
    // Error-bar variables are checked against the role's variables as delivered, before
    // checkVariableList may turn a mixed numeric and string list into strings.
    Variable[] xLowList = dataSource.getLowVariable(xRole);
    Variable[] xHighList = dataSource.getHighVariable(xRole);
    String localizedRole = RB.getStringResource("Graph.", "xRole.txt");

    // Remove invalid error bar variables from data source
    checkLowHighVariables(xList, xLowList, xHighList, localizedRole, dataSource);
    xList = checkVariableList(xList);

    Object yRole = chartMatrixModel.getYRole();
    Object y2Role = chartMatrixModel.getY2Role();
    Variable[] yList = dataSource.getVariable(yRole);
    Variable[] y2List = dataSource.getVariable(y2Role);
    // Either y or y2 alone is enough to continue; only both missing stops construction.
    if (yList == null && y2List == null) {
      return;
    }

    Variable[] yLowList = dataSource.getLowVariable(yRole);
    Variable[] yHighList = dataSource.getHighVariable(yRole);
    String localizedRole1 = RB.getStringResource("Graph.", "yRole.txt");

    checkLowHighVariables(yList, yLowList, yHighList, localizedRole1, dataSource);
    yList = checkVariableList(yList);

    Variable[] y2LowList = dataSource.getLowVariable(y2Role);
    Variable[] y2HighList = dataSource.getHighVariable(y2Role);
    String localizedRole2 = RB.getStringResource("Graph.", "y2Role.txt");

    checkLowHighVariables(y2List, y2LowList, y2HighList, localizedRole2, dataSource);
    y2List = checkVariableList(y2List);

    Variable[] rowList = dataSource.getVariable(chartMatrixModel.getRowRole());
    Variable[] columnList = dataSource.getVariable(chartMatrixModel.getColumnRole());

    //
    // delete and create the necessary scatter plot cells
    //

    Graphics gc = getGraphics();

    //
    // set up the model
    //
    scatterPlotCellModel = new ScatterPlotCellModel();
    scatterPlotCellModel.setScatterPlotMatrixModel(chartMatrixModel);

    GraphModel graphModel = chartMatrixModel.getGraphModel();
    ScatterPlotModel scatterPlotModel = chartMatrixModel.getScatterPlotModel();

    // Boolean wrappers of the graph model flags, reused by every axis and legend cell model below.
    Boolean antialiasedGraphics = graphModel.isAntialiasedGraphics() ? Boolean.TRUE : Boolean.FALSE;
    Boolean antialiasedText = graphModel.isAntialiasedText() ? Boolean.TRUE : Boolean.FALSE;
    scatterPlotCellModel.setAntialiasedGraphics(antialiasedGraphics);
    scatterPlotCellModel.setAntialiasedText(antialiasedText);
    scatterPlotCellModel.setRuleTargetIdentifier(chartMatrixModel.getRuleTargetIdentifier());

    chartMatrixModel.setRowModel(scatterPlotModel.getRowAxisModel());
    chartMatrixModel.setColumnModel(scatterPlotModel.getColumnAxisModel());

    DataElementStyles des = graphModel.getDataElementStyles();

    boolean scatter = scatterPlotModel.getMarkerEnabled();
    boolean lines = scatterPlotModel.getInterpolationEnabled();

    outerMargin = new Insets(0, 0, 0, 0);
    scatterPlotCellModel.setOuterMargin(outerMargin);

    // Leaf counts of the row and column trees become the cell counts of the y and y2 axis models
    // and of the x axis model.
    int rowCount = getRowValueTree().getLeafNodeCount();
    int columnCount = getColumnValueTree().getLeafNodeCount();

    // the number of values along the axes is not limited
    Integer maxVertCount = new Integer(Integer.MAX_VALUE);
    Integer maxHorzCount = new Integer(Integer.MAX_VALUE);

    //
    // the size of scatter plot markers can vary depending upon the size variable
    //
    double markerSize = 0.;
    scatterPlotModel.getMinMarkerSize();

    // A numeric size variable switches to size mapping: markerSize becomes the model's maximum
    // marker size in py units, and the mapper takes the variable's min and max as input range and
    // 0 to 1 as output range. Otherwise, with markers on, markerSize is the largest marker style
    // size in px, at least 1; with markers off it stays 0.
    Variable sizeVar = dataSource.getVariable(chartMatrixModel.getSizeRole(), 0);
    if (sizeVar != null && sizeVar instanceof NumericVariable) {
      BaseLength gl = scatterPlotModel.getMaxMarkerSize();
      markerSize = gl.getMagnitude("py");
      ContinuousRangeToNumericMapper sizeMapper = new ContinuousRangeToNumericMapper();
      sizeMapper.setOutputMin(0.);
      sizeMapper.setOutputMax(1.);
      sizeMapper.input.connectFrom(((NumericVariable) sizeVar).value);
      sizeMapper.setInputMin(((NumericVariable) sizeVar).getMin());
      sizeMapper.setInputMax(((NumericVariable) sizeVar).getMax());
      scatterPlotCellModel.setSizeMapper(sizeMapper);
    }
    else if (scatter) {
      MarkerStyle[] styles = des.getMarkerStyles();
      markerSize = 1.;  // minimum
      for (int ii = 0; ii < styles.length; ii++) {
        BaseLength gl = styles[ii].getSize();
        markerSize = Math.max(markerSize, gl.getMagnitude("px"));
      }
    }

    //
    // the cells have no depth
    //
    Dimension depth = new Dimension(0, 0);

    AxisModel yAxisModel = scatterPlotModel.getYAxisModel();
    AxisModel y2AxisModel = scatterPlotModel.getY2AxisModel();
    AxisModel xAxisModel = scatterPlotModel.getXAxisModel();

    // An axis is invalid when its role has no variables or, for a numeric first variable, when
    // AxisCellModel.isInvalidState reports it; string axes are only checked for emptiness.
    // Construction stops when x is invalid or when y and y2 are both invalid.
    boolean xInvalid = xList == null || xList.length == 0;
    if (!xInvalid && xList[0] instanceof NumericVariable) {
      xInvalid = AxisCellModel.isInvalidState(xAxisModel, xList, RB.getStringResource("Graph.", "xRole.txt"));
    }

    boolean yInvalid = yList == null || yList.length == 0;
    if (!yInvalid && yList[0] instanceof NumericVariable) {
      yInvalid = AxisCellModel.isInvalidState(yAxisModel, yList, RB.getStringResource("Graph.", "yRole.txt"));
    }

    boolean y2Invalid = y2List == null || y2List.length == 0;
    if (!y2Invalid && y2List[0] instanceof NumericVariable) {
      y2Invalid = AxisCellModel.isInvalidState(y2AxisModel, y2List, RB.getStringResource("Graph.", "y2Role.txt"));
    }

    if (xInvalid || (yInvalid && y2Invalid)) {
      return;
    }

    // Calculate distance to place labels
    scatterPlotModel.getAxisWallModel();

    // Content type 10604 labels with the x variables and 10605 with the y and y2 variables
    // concatenated, y first; any other type uses the above-value role. For example, two y
    // variables and one y2 variable give [y0, y1, y2_0].
    int aboveContentType = scatterPlotModel.getAboveContentType();
    Variable[] aboveValueVars = (Variable[]) null;
    if (aboveContentType == 10604) {
      aboveValueVars = xList;
    }
    else if (aboveContentType == 10605) {
      if (y2List != null && yList != null) {
        int size1 = yList.length;
        int size2 = y2List.length;
        aboveValueVars = new Variable[size1 + size2];

        System.arraycopy(yList, 0, aboveValueVars, 0, size1);
        System.arraycopy(y2List, 0, aboveValueVars, size1, size2);
      }
      else if (yList != null) {
        aboveValueVars = yList;
      }
      else {
        aboveValueVars = y2List;
      }
    }
    else {
      aboveValueVars = dataSource.getVariable(chartMatrixModel.getAboveValueRole());
    }

    //
    // determine the size of the right or left value labels
    //
    double xLabelSize = 0.;
    double yLabelSize = 0.;
    Channel channel = getChannel();

    if (aboveValueVars != null) {
      TextStyle tts = scatterPlotModel.getAboveValueTextStyle();
      if (tts == null) {
        tts = xAxisModel.getValueTextStyle();
      }

      // Channel capabilities 14 and 11 are switched on or off from the antialiased-text flag and
      // the shadow visibility before measuring, and the shadow color, softness and offset are
      // applied when the shadow is visible.
      if (chartMatrixModel.getGraphModel().isAntialiasedText()) {
        channel.glEnable(14);
      }
      else {
        channel.glDisable(14);
      }

      ShadowStyle shadow = tts.getShadowStyle();
      if (shadow.isVisible()) {
        channel.glEnable(11);
        channel.setShadowColor(shadow.getColor());
        channel.setShadowSoftness((float) shadow.getSoftness());
        channel.setShadowOffset((int) shadow.getOffsetX().getMagnitude("px"), (int) shadow.getOffsetY().getMagnitude("px"));
      }
      else {
        channel.glDisable(11);
      }

      for (int i = 0; i < aboveValueVars.length; i++) {
        if (aboveValueVars[i] != null) {
          StringPipe value;
          // Any label variable that is not a string variable is cast to NumericVariable for its
          // formatted values.
          if (aboveValueVars[i] instanceof StringVariable) {
            value = ((StringVariable) aboveValueVars[i]).formattedValue;
          }
          else {
            value = ((NumericVariable) aboveValueVars[i]).formattedValue;
          }

          Point2D labelSize = RasterLabel.getMaxWidthAndHeight(channel, tts.getFont(), value);
          xLabelSize = Math.max(xLabelSize, labelSize.getX());
          yLabelSize = Math.max(yLabelSize, labelSize.getY());
        }
      }

      // Justifications 2 and 4 keep the full width; any other justification halves it, so a widest
      // label of 40 px counts as 20.
      switch (tts.getJustification()) {
        case 2:
        case 4:
          // NO adjustments needed
          break;

        default:
          xLabelSize /= 2.;
      }
    }

    // need to see if there's a below content region also
    int belowContentType = scatterPlotModel.getBelowContentType();
    Variable[] belowValueVars = (Variable[]) null;
    if (belowContentType == 10604) {
      belowValueVars = xList;
    }
    else if (belowContentType == 10605) {
      if (y2List != null && yList != null) {
        int size1 = yList.length;
        int size2 = y2List.length;
        belowValueVars = new Variable[size1 + size2];

        System.arraycopy(yList, 0, belowValueVars, 0, size1);
        System.arraycopy(y2List, 0, belowValueVars, size1, size2);
      }
      else if (yList != null) {
        belowValueVars = yList;
      }
      else {
        belowValueVars = y2List;
      }
    }
    else {
      belowValueVars = dataSource.getVariable(chartMatrixModel.getBelowValueRole());
    }

    int belowValueSize = 0;
    if (belowValueVars != null) {
      TextStyle tts = scatterPlotModel.getBelowValueTextStyle();
      if (tts == null) {
        tts = xAxisModel.getValueTextStyle();
      }

      if (chartMatrixModel.getGraphModel().isAntialiasedText()) {
        channel.glEnable(14);
      }
      else {
        channel.glDisable(14);
      }

      channel.glSelect2DFont(tts.getFont());

      ShadowStyle shadow = tts.getShadowStyle();
      if (shadow.isVisible()) {
        channel.glEnable(11);
        channel.setShadowColor(shadow.getColor());
        channel.setShadowSoftness((float) shadow.getSoftness());
        channel.setShadowOffset((int) shadow.getOffsetX().getMagnitude("px"), (int) shadow.getOffsetY().getMagnitude("px"));
      }
      else {
        channel.glDisable(11);
      }

      double xSize = 0.;
      for (int i = 0; i < belowValueVars.length; i++) {
        if (belowValueVars[i] != null) {
          StringPipe value;
          if (belowValueVars[i] instanceof StringVariable) {
            value = ((StringVariable) belowValueVars[i]).formattedValue;
          }
          else {
            value = ((NumericVariable) belowValueVars[i]).formattedValue;
          }
          Point2D labelSize = RasterLabel.getMaxWidthAndHeight(channel, tts.getFont(), value);
          xSize = Math.max(xSize, labelSize.getX());
          yLabelSize = Math.max(yLabelSize, labelSize.getY());
        }
      }

      switch (tts.getJustification()) {
        case 2:
        case 4:
          // NO adjustments needed
          break;

        default:
          xSize /= 2.;
      }

      // The wider of the above and below widths is kept, after each was halved or not by its own
      // justification.
      xLabelSize = Math.max(xLabelSize, xSize);
    }

    if (channel != null) {
      // Capability 11 ends up off after measuring, whatever shadow settings the text styles turned
      // on.
      channel.glDisable(11);
    }

    // Example: a widest label of 30 px becomes 32.
    xLabelSize += 2.;  // allow for some spacing

    LineStyle frame = graphModel.getFrameLineStyle();
    boolean border = frame.getVisibilityPolicy() != GraphConstants.OFF;
    // The frame thickness adds to the margin unless the frame's visibility policy is OFF.
    int borderWidth = border ? (int) frame.getThickness().getMagnitude("px") : 0;

    //
    // compute and set the inner margin for each scatter plot cell
    //
    innerMargin = new Dimension((int) Math.max(markerSize, xLabelSize) + borderWidth, (int) (markerSize + 2. + yLabelSize + borderWidth));

    // Minimum and preferred margins start as separate Dimension objects with the inner margin's
    // values, and every axis model below receives them.
    Dimension minMargin = new Dimension(innerMargin.width, innerMargin.height);
    Dimension preferredMargin = new Dimension(innerMargin.width, innerMargin.height);
    scatterPlotCellModel.setInnerMargin(innerMargin);

    AxisCellModel yAxisCellModel = null;
    boolean validY = yList != null;
    int len = validY ? yList.length : 0;
    boolean yAxisAttachedToCell = false;
    boolean yAxisPrimary = true;
    // With uniform axes one mapper covering every variable of the role is built here. Without
    // uniform axes the mapper stays unset; AxisCellComponentFactory then gives each axis cell its
    // own copy of the model, and construct later fits a mapper per row or column from the cells'
    // ranges.
    boolean commonAxis = scatterPlotModel.getUniformEnabled();

    if (validY) {
      if (yList[0] instanceof NumericVariable) {
        //
        // create the common axis for the sub plots in this column
        // establish the overall data min and max for the chart
        //
        double yAxisOrigin = 0.;

        yAxisCellModel = new AxisCellModel();
        yAxisCellModel.setLocale(dataSource.getLocale());
        yAxisCellModel.setOrigin(new Double(yAxisOrigin));

        if (commonAxis) {
          NumericMapper yAxisMapper = new ContinuousRangeToNumericMapper();

          // The range spans every y variable: its min minus the max of its low error variable and
          // its max plus the max of its high error variable. Example: y0 from 2 to 10 with low
          // error max 1 and high error max 3, and y1 from 0 to 8 without errors, give 0 to 13.
          // Error arrays are read at the same index as the y list.
          double[] range = new double[2];
          Variable[] downErrorVariable = dataSource.getLowVariable(yRole);
          Variable[] upErrorVariable = dataSource.getHighVariable(yRole);
          boolean upError = upErrorVariable != null;
          boolean downError = downErrorVariable != null;

          range[0] = ((NumericVariable) yList[0]).getMin();
          if (downError && downErrorVariable[0] != null) {
            range[0] -= ((NumericVariable) downErrorVariable[0]).getMax();
          }
          range[1] = ((NumericVariable) yList[0]).getMax();
          if (upError && upErrorVariable[0] != null) {
            range[1] += ((NumericVariable) upErrorVariable[0]).getMax();
          }

          for (int i = 1; i < len; i++) {
            double value = ((NumericVariable) yList[i]).getMin();
            if (downError && downErrorVariable[i] != null) {
              value -= ((NumericVariable) downErrorVariable[i]).getMax();
            }
            range[0] = Math.min(range[0], value);

            value = ((NumericVariable) yList[i]).getMax();
            if (upError && upErrorVariable[i] != null) {
              value += ((NumericVariable) upErrorVariable[i]).getMax();
            }
            range[1] = Math.max(range[1], value);
          }

          ((ContinuousRangeToNumericMapper) yAxisMapper).setInputMin(range[0]);
          ((ContinuousRangeToNumericMapper) yAxisMapper).setInputMax(range[1]);
          ((ContinuousRangeToNumericMapper) yAxisMapper).setOutputMin(yAxisOrigin);

          yAxisCellModel.setMapper(yAxisMapper);
          yAxisMapper.setFormat(GTKUtil.getAxisFormat(yList));
        }
      }
      else {
        //
        // create the common axis for the categorical (string value)
        // plots in this column. This axis is for all the values
        // in all plots in this column (note: this is all elements
        // in all plots if all the axes are uniform)
        //
        double yAxisOrigin = 0.;

        yAxisCellModel = new AxisCellModel();
        yAxisCellModel.setLocale(dataSource.getLocale());
        yAxisCellModel.setOrigin(new Double(yAxisOrigin));

        if (commonAxis) {
          // Categorical mapper starting at 0, fed by the first y variable's values, with every
          // further y variable added as a string pipe so one axis covers all their values.
          NumericMapper yAxisMapper = new StringToNumericMapper();
          ((StringToNumericMapper) yAxisMapper).setStartValue(0.);
          ((StringToNumericMapper) yAxisMapper).input.connectFrom(((StringVariable) yList[0]).value);
          for (int i = 1; i < len; i++) {
            ((StringToNumericMapper) yAxisMapper).addStringPipe(((StringVariable) yList[i]).value);
          }

          yAxisCellModel.setMapper(yAxisMapper);
          yAxisMapper.setFormat(GTKUtil.getAxisFormat(yList));
        }
      }

      // Settings shared by numeric and categorical y axes; the cell count is the row count, and
      // titles stay off on the axis model.
      yAxisCellModel.setAntialiasedGraphics(antialiasedGraphics);
      yAxisCellModel.setAntialiasedText(antialiasedText);
      yAxisCellModel.setMargin(innerMargin);
      yAxisCellModel.setMinimumMargin(minMargin);
      yAxisCellModel.setPreferredMargin(preferredMargin);
      yAxisCellModel.setDepth(depth);
      yAxisCellModel.setTitleMarker(drillMarker);
      yAxisCellModel.setCellCount(new Integer(rowCount));
      yAxisCellModel.setMaximumValueCount(maxVertCount);
      yAxisCellModel.setTitleOn(Boolean.FALSE);
      yAxisCellModel.setAxisModel(yAxisModel);

      // frame visibility of the cells
      int frameVisibilityPolicy = graphModel.getFrameLineStyle().getVisibilityPolicy();
      // Under policy AUTO, cell frames show only when there is a row or column role. Otherwise
      // frames show only for policy ON.
      if (frameVisibilityPolicy == GraphConstants.AUTO) {
        Boolean vis = (columnList == null && rowList == null) ? Boolean.FALSE : Boolean.TRUE;
        scatterPlotCellModel.setFrameVisible(vis);
      }
      else {
        scatterPlotCellModel.setFrameVisible(frameVisibilityPolicy == GraphConstants.ON ? Boolean.TRUE : Boolean.FALSE);
      }

      //
      // set up the row axis for the scatter plot component
      //
      yAxisCellModel.setAxisOrientation("North");
      yAxisCellModel.setReferenceLinesVisible(Boolean.TRUE);
      yAxisCellModel.setAxisVisible(new Boolean(yAxisModel.isVisible()));
      yAxisCellModel.setExtendToMargin(Boolean.TRUE);
      yAxisCellModel.setExtendToStartMargin(Boolean.TRUE);
      yAxisCellModel.setExtendToEndMargin(Boolean.TRUE);
    }

    // ---- Set up Y2 AxisCellModel ----

    AxisCellModel y2AxisCellModel = null;
    boolean isY2 = false;
    boolean y2AxisAttachedToCell = false;
    // A y2 axis is built only when the y2 role has a non-null first variable; len is reused from
    // here as the y2 variable count.
    if (y2List != null && y2List[0] != null) {
      y2AxisCellModel = null;
      isY2 = true;
      len = y2List.length;

      //
      // y2 axes can contain data from more than one variable
      //
      if (y2List[0] instanceof NumericVariable) {
        //
        // create the common axis for the sub plots in this column
        // establish the overall data min and max for the chart
        //
        double yAxisOrigin = 0.;

        y2AxisCellModel = new AxisCellModel();
        y2AxisCellModel.setLocale(dataSource.getLocale());
        y2AxisCellModel.setOrigin(new Double(yAxisOrigin));

        if (commonAxis || yAxisAttachedToCell) {
          double yAxisLength = y2AxisCellModel.getLength();
          // When there is a Y axis, the Y2 axis takes its length and value count, so both axes
          // span the same height with the same number of labels.
          if (yAxisCellModel != null) {
            yAxisCellModel.getValueCount().doubleValue();
            yAxisLength = yAxisCellModel.getLength();
            y2AxisCellModel.setLength(yAxisCellModel.getLength());
            y2AxisCellModel.setOrigin(new Double(yAxisOrigin));
            y2AxisCellModel.setValueCount(yAxisCellModel.getValueCount());
          }

          // Same error-adjusted range as the y axis, over the y2 variables. The output runs from
          // the origin to origin + length, so a copied y length of 300 gives outputs 0 to 300.
          NumericMapper y2AxisMapper = new ContinuousRangeToNumericMapper();

          double[] range = new double[2];
          Variable[] downErrorVariable = dataSource.getLowVariable(y2Role);
          Variable[] upErrorVariable = dataSource.getHighVariable(y2Role);
          boolean upError = upErrorVariable != null;
          boolean downError = downErrorVariable != null;

          range[0] = ((NumericVariable) y2List[0]).getMin();
          if (downError && downErrorVariable[0] != null) {
            range[0] -= ((NumericVariable) downErrorVariable[0]).getMax();
          }
          range[1] = ((NumericVariable) y2List[0]).getMax();
          if (upError && upErrorVariable[0] != null) {
            range[1] += ((NumericVariable) upErrorVariable[0]).getMax();
          }

          for (int i = 1; i < len; i++) {
            double value = ((NumericVariable) y2List[i]).getMin();
            if (downError && downErrorVariable[i] != null) {
              value -= ((NumericVariable) downErrorVariable[i]).getMax();
            }
            range[0] = Math.min(range[0], value);

            value = ((NumericVariable) y2List[i]).getMax();
            if (upError && upErrorVariable[i] != null) {
              value += ((NumericVariable) upErrorVariable[i]).getMax();
            }
            range[1] = Math.max(range[1], value);
          }

          ((ContinuousRangeToNumericMapper) y2AxisMapper).setInputMin(range[0]);
          ((ContinuousRangeToNumericMapper) y2AxisMapper).setInputMax(range[1]);
          ((ContinuousRangeToNumericMapper) y2AxisMapper).setOutputMin(yAxisOrigin);
          ((ContinuousRangeToNumericMapper) y2AxisMapper).setOutputMax(yAxisOrigin + yAxisLength);
          ((ContinuousRangeToNumericMapper) y2AxisMapper).setLabelCount(((ContinuousRangeToNumericMapper) y2AxisMapper).getLabelCount());

          y2AxisCellModel.setMapper(y2AxisMapper);
          y2AxisMapper.setFormat(GTKUtil.getAxisFormat(y2List));
        }
      }
      else {
        //
        // create the common axis for the categorical (string value)
        // plots in this column. This axis is for all the values
        // in all plots in this column (note: this is all elements
        // in all plots if all the axes are uniform)
        //
        double y2AxisOrigin = 0.;

        y2AxisCellModel = new AxisCellModel();
        y2AxisCellModel.setLocale(dataSource.getLocale());
        y2AxisCellModel.setOrigin(new Double(y2AxisOrigin));

        if (commonAxis || yAxisAttachedToCell) {
          double y2AxisLength = y2AxisCellModel.getLength();
          // Spreads the values evenly over the axis length: a length of 300 with 4 unique values
          // in the first y2 variable gives a stride of 100, placing values at 0, 100, 200 and 300.
          double y2AxisTickStride = y2AxisLength / (((StringVariable) y2List[0]).getUniqueValueCount() - 1);

          y2AxisCellModel.setMajorTickInterval(new Double(y2AxisTickStride));
          y2AxisCellModel.setLength(new Double(y2AxisLength));

          NumericMapper y2AxisMapper = new StringToNumericMapper();
          ((StringToNumericMapper) y2AxisMapper).setStartValue(y2AxisOrigin);
          ((StringToNumericMapper) y2AxisMapper).setStrideValue(y2AxisTickStride);
          ((StringToNumericMapper) y2AxisMapper).input.connectFrom(((StringVariable) y2List[0]).value);
          for (int i = 1; i < len; i++) {
            ((StringToNumericMapper) y2AxisMapper).addStringPipe(((StringVariable) y2List[i]).value);
          }

          y2AxisCellModel.setMapper(y2AxisMapper);
          y2AxisMapper.setFormat(GTKUtil.getAxisFormat(y2List));
        }
      }

      // Both branches set the preferred margin; only without a y axis does the y2 setup decide
      // frame visibility, which the y setup has already decided otherwise.
      if (validY) {
        y2AxisCellModel.setPreferredMargin(preferredMargin);
      }
      else {
        y2AxisCellModel.setPreferredMargin(preferredMargin);

        // Determine frame visibility
        int frameVisibilityPolicy = graphModel.getFrameLineStyle().getVisibilityPolicy();
        if (frameVisibilityPolicy == GraphConstants.AUTO) {
          Boolean vis = (columnList == null && rowList == null) ? Boolean.FALSE : Boolean.TRUE;
          scatterPlotCellModel.setFrameVisible(vis);
        }
        else {
          scatterPlotCellModel.setFrameVisible(frameVisibilityPolicy == GraphConstants.ON ? Boolean.TRUE : Boolean.FALSE);
        }
      }

      y2AxisCellModel.setMargin(innerMargin);
      y2AxisCellModel.setMinimumMargin(minMargin);
      y2AxisCellModel.setAntialiasedGraphics(antialiasedGraphics);
      y2AxisCellModel.setAntialiasedText(antialiasedText);
      y2AxisCellModel.setCellCount(new Integer(rowCount));
      y2AxisCellModel.setMaximumValueCount(maxVertCount);
      y2AxisCellModel.setTitleOn(Boolean.FALSE);
      y2AxisCellModel.setAxisModel(y2AxisModel);

      // the Y2 axis has the same orientation as the row axis
      y2AxisCellModel.setAxisOrientation("North");
      y2AxisCellModel.setReferenceLinesVisible(new Boolean(!validY));  // only an issue when y axis is missing
      // Marked non-primary, on the same North orientation as the y axis.
      y2AxisCellModel.setPrimary(Boolean.FALSE);
      y2AxisCellModel.setAxisVisible(new Boolean(y2AxisModel.isVisible()));

      // Now add accessories...
      y2AxisCellModel.setDepth(depth);
      y2AxisCellModel.setTitleMarker(drillMarker);
      y2AxisCellModel.setExtendToMargin(Boolean.TRUE);
      y2AxisCellModel.setExtendToStartMargin(Boolean.TRUE);
      y2AxisCellModel.setExtendToEndMargin(Boolean.TRUE);
    }

    // ---- Set up X AxisCellModel ----

    AxisCellModel xAxisCellModel = null;
    // len now counts the x variables, and it keeps this value for the rest of construct.
    len = xList.length;

    // Any color, shape or group variable, or more than one variable on an axis role, calls for a
    // legend. For example, one y and one y2 variable give a total of 2 and so a legend.
    boolean hasLegend = dataSource.getVariable(chartMatrixModel.getColorRole(), 0) != null
        || dataSource.getVariable(chartMatrixModel.getShapeRole(), 0) != null
        || dataSource.getVariable(chartMatrixModel.getGroupRole(), 0) != null
        || xList.length > 1
        || (yList != null && yList.length > 1)
        || (y2List != null && y2List.length > 1)
        || (yList != null && y2List != null && (yList.length + y2List.length) > 1);

    boolean xAxisAttachedToCell = false;
    boolean xAxisPrimary = true;

    // The numeric x axis uses the same error-adjusted range rule as y, with low and high error
    // variables as left and right errors; only the output minimum is set here.
    if (xList[0] instanceof NumericVariable) {
      //
      // create the common axis for the sub plots in this column
      // establish the overall data min and max for the chart
      //
      double xAxisOrigin = 0.;
      double xAxisBaseline = 0.;

      xAxisCellModel = new AxisCellModel();
      xAxisCellModel.setLocale(dataSource.getLocale());
      xAxisCellModel.setOrigin(new Double(xAxisOrigin));

      if (commonAxis || xAxisAttachedToCell) {
        double[] range = new double[2];
        Variable[] leftErrorVariable = dataSource.getLowVariable(xRole);
        Variable[] rightErrorVariable = dataSource.getHighVariable(xRole);
        boolean leftError = leftErrorVariable != null;
        boolean rightError = rightErrorVariable != null;

        range[0] = ((NumericVariable) xList[0]).getMin();
        if (leftError && leftErrorVariable[0] != null) {
          range[0] -= ((NumericVariable) leftErrorVariable[0]).getMax();
        }
        range[1] = ((NumericVariable) xList[0]).getMax();
        if (rightError && rightErrorVariable[0] != null) {
          range[1] += ((NumericVariable) rightErrorVariable[0]).getMax();
        }

        for (int i = 1; i < len; i++) {
          double value = ((NumericVariable) xList[i]).getMin();
          if (leftError && leftErrorVariable[i] != null) {
            value -= ((NumericVariable) leftErrorVariable[i]).getMax();
          }
          range[0] = Math.min(range[0], value);

          value = ((NumericVariable) xList[i]).getMax();
          if (rightError && rightErrorVariable[i] != null) {
            value += ((NumericVariable) rightErrorVariable[i]).getMax();
          }
          range[1] = Math.max(range[1], value);
        }

        NumericMapper xAxisMapper = new ContinuousRangeToNumericMapper();
        ((ContinuousRangeToNumericMapper) xAxisMapper).setInputMin(range[0]);
        ((ContinuousRangeToNumericMapper) xAxisMapper).setInputMax(range[1]);
        ((ContinuousRangeToNumericMapper) xAxisMapper).setOutputMin(xAxisBaseline);
        xAxisCellModel.setMapper(xAxisMapper);
        xAxisMapper.setFormat(GTKUtil.getAxisFormat(xList));
      }
    }
    else {
      //
      // create the common axis for the categorical (string value)
      // plots in this column. This axis is for all the values
      // in all plots in this column (note: this is all elements
      // in all plots if all the axes are uniform)
      //
      double xAxisOrigin = 0.;
      double xAxisBaseline = 0.;

      xAxisCellModel = new AxisCellModel();
      xAxisCellModel.setLocale(dataSource.getLocale());
      xAxisCellModel.setOrigin(new Double(xAxisOrigin));

      // Categorical x mapper starting at the baseline 0, fed by all x variables so one axis covers
      // their combined values.
      if (commonAxis) {
        NumericMapper xAxisMapper = new StringToNumericMapper();
        ((StringToNumericMapper) xAxisMapper).setStartValue(xAxisBaseline);
        ((StringToNumericMapper) xAxisMapper).input.connectFrom(((StringVariable) xList[0]).value);
        for (int i = 1; i < len; i++) {
          ((StringToNumericMapper) xAxisMapper).addStringPipe(((StringVariable) xList[i]).value);
        }

        xAxisMapper.setFormat(GTKUtil.getAxisFormat(xList));
        xAxisCellModel.setMapper(xAxisMapper);
      }
    }

    xAxisCellModel.setMargin(innerMargin);
    xAxisCellModel.setMinimumMargin(minMargin);
    xAxisCellModel.setPreferredMargin(preferredMargin);
    xAxisCellModel.setDepth(depth);
    xAxisCellModel.setAntialiasedGraphics(antialiasedGraphics);
    xAxisCellModel.setAntialiasedText(antialiasedText);
    xAxisCellModel.setTitleMarker(drillMarker);
    // Cell count is the column count, the counterpart of the row count used by the y axes.
    xAxisCellModel.setCellCount(new Integer(columnCount));
    xAxisCellModel.setMaximumValueCount(maxHorzCount);
    xAxisCellModel.setExtendToMargin(Boolean.TRUE);
    xAxisCellModel.setExtendToStartMargin(Boolean.TRUE);
    xAxisCellModel.setExtendToEndMargin(Boolean.TRUE);

    //
    // only title the horizontal axis when there is no column role
    //
    if (columnList == null) {
      Boolean titleOn = Boolean.TRUE;

      String title = xAxisModel.getLabel();
      if (title == null) {
        title = xList[0].getLabel();
        for (int ii = 1; ii < len; ii++) {
          title += ("\n" + xList[ii].getLabel());
        }
      }
      xAxisCellModel.setTitle(title);
      xAxisCellModel.setTitleOn(titleOn);
    }
    else {
      xAxisCellModel.setTitleOn(Boolean.FALSE);
    }

    xAxisCellModel.setReferenceLinesVisible(Boolean.TRUE);

    //
    // set up the column axis for the scatter plot component,
    // the Y axis will already be set-up and configured
    //
    xAxisCellModel.setAxisOrientation("East");
    xAxisCellModel.setAxisModel(xAxisModel);
    xAxisCellModel.setAxisVisible(new Boolean(xAxisModel.isVisible()));

    // use the color role when it has a variable, otherwise color by the group role
    if (dataSource.getVariable(chartMatrixModel.getColorRole(), 0) != null) {
      scatterPlotCellModel.setColorRole(chartMatrixModel.getColorRole());
      scatterPlotCellModel.setGroupByColor(Boolean.FALSE);
    }
    else {
      scatterPlotCellModel.setColorRole(chartMatrixModel.getGroupRole());
      scatterPlotCellModel.setGroupByColor(Boolean.TRUE);
    }

    // With no shape variable the group role also drives shapes, so a lone group variable gives
    // both colors and marker shapes.
    if (dataSource.getVariable(chartMatrixModel.getShapeRole(), 0) != null) {
      scatterPlotCellModel.setShapeRole(chartMatrixModel.getShapeRole());
    }
    else {
      scatterPlotCellModel.setShapeRole(chartMatrixModel.getGroupRole());
    }

    //
    // set common components of cell model
    //
    scatterPlotCellModel.setYAxisCellModel(yAxisCellModel);
    scatterPlotCellModel.setXAxisCellModel(xAxisCellModel);
    scatterPlotCellModel.setY2AxisCellModel(y2AxisCellModel);

    scatterPlotCellModel.setXAxisVisible(new Boolean(xAxisAttachedToCell && xAxisModel.isVisible()));
    scatterPlotCellModel.setYAxisVisible(new Boolean(yAxisAttachedToCell && yAxisModel.isVisible()));
    if (y2AxisModel != null) {
      scatterPlotCellModel.setY2AxisVisible(new Boolean(y2AxisAttachedToCell && y2AxisModel.isVisible()));
    }

    // getGraphics returns null when this component is not displayable, hence the check before
    // disposing.
    if (gc != null) {
      gc.dispose();
    }

    // The returned slots become the cell model's mappers; the color slots are cast through Object
    // to ColorMapper, and a null slot leaves that mapper unset.
    if (hasLegend) {
      Mapper[] mapper = _addLegend(dataSource, scatterPlotCellModel);
      if (mapper != null) {
        scatterPlotCellModel.setMarkerColorMapper((ColorMapper) (Object) mapper[MARKER_COLOR]);
        scatterPlotCellModel.setMarkerMapper((StringToNumberMapper) mapper[MARKER_STYLE]);
        scatterPlotCellModel.setLineColorMapper((ColorMapper) (Object) mapper[LINE_COLOR]);
        scatterPlotCellModel.setLineMapper((StringToNumberMapper) mapper[LINE_STYLE]);
        scatterPlotCellModel.setFillColorMapper((ColorMapper) (Object) mapper[FILL_COLOR]);
      }
    }

    //
    // add cell components to Swing Container
    //
    plotCells = addMatrixCellComponents(new ScatterPlotCellFactory(), scatterPlotCellModel, new DataSource[] { dataSource, getSelectionDataSource() });

    //
    // Now set up the axis model after all cells have been created.
    //
    int rows = 1;
    int cols = 1;
    int num = plotCells.size();
    if (validY) {
      if (yAxisAttachedToCell) {
        yAxisCellModel.computeParameters(channel);
      }
      else if (matrixContainer != null) {
        Component[] yComp = matrixContainer.getYAxisCellComponents();
        yCells = new ArrayList(Arrays.asList(yComp));

        rows = yCells.size();
        cols = num / rows;
      }
    }

    if (y2AxisCellModel != null) {
      if (y2AxisAttachedToCell) {
        y2AxisCellModel.computeParameters(channel);
      }
      else if (matrixContainer != null) {
        Component[] y2Comp = matrixContainer.getY2AxisCellComponents();
        y2Cells = new ArrayList(Arrays.asList(y2Comp));

        rows = y2Cells.size();
        cols = num / rows;
      }
    }

    if (xAxisAttachedToCell) {
      xAxisCellModel.computeParameters(((ScatterPlotCell) plotCells.get(0)).getChannel());
    }
    else if (matrixContainer != null) {
      Component[] xComp = matrixContainer.getXAxisCellComponents();
      xCells = new ArrayList(Arrays.asList(xComp));

      cols = xCells.size();
      rows = num / cols;
    }

    //
    // now find the scatter plot cell that has the maximum data range
    // for each column and row and use that range when setting the axis model
    //
    Object[] cells = plotCells.toArray();
    // Missing values get axis labels only under missing policy ON.
    boolean displayMissing = (scatterPlotModel.getMissingPolicy().intValue() == GraphConstants.ON);
    if (!yAxisAttachedToCell) {
      Object[] axisCells = (Object[])null;
      if (validY) {
        axisCells = yCells.toArray();
        if (len > 0) {
          if (!commonAxis) {
            double origin = yAxisCellModel.getOrigin();
            int valueCount = yAxisCellModel.getValueCount().intValue();
            if (yList[0] instanceof NumericVariable) {
              // Each row's y range is the union of its cells' ranges, starting from (MAX_VALUE,
              // -MAX_VALUE) so the first cell replaces it. Cells with ranges 0 to 5 and 2 to 9
              // give 0 to 9.
              for (int r = 0; r < rows; r++) {
                double[] totalRange = { Double.MAX_VALUE, -Double.MAX_VALUE };
                AxisCellModel axisCellModel = ((AxisCell) axisCells[r]).getAxisModel();
                for (int c = 0; c < cols; c++) {
                  // Row-major index: row 1, column 2 of a three-column grid is cell 5.
                  double[] range = ((ScatterPlotCell) cells[(r * cols) + c]).getYRange();
                  totalRange[0] = Math.min(totalRange[0], range[0]);
                  totalRange[1] = Math.max(totalRange[1], range[1]);
                }
                ContinuousRangeToNumericMapper axisMapper = new ContinuousRangeToNumericMapper();
                axisMapper.setInputMin(totalRange[0]);
                axisMapper.setInputMax(totalRange[1]);
                axisMapper.setFormat(GTKUtil.getAxisFormat(yList));
                axisCellModel.setMapper(axisMapper);
                axisCellModel.computeParameters(channel);

                // Set row titles up/down if column roles are defined
                if (columnList != null) {
                  // Only placement types 11303 and 11301 are switched, to 11306 with the title on,
                  // a 90 degree angle and zero title height and width; other placements keep their
                  // settings.
                  int titleType = axisCellModel.getTitlePlacementType();
                  if (titleType == 11303 || titleType == 11301) {
                    axisCellModel.setTitlePlacementType(11306);
                    axisCellModel.setTitleOn(Boolean.TRUE);
                    axisCellModel.setTitleAngle(new Double(90.));
                    axisCellModel.setTitleHeight(new Double(0.));
                    axisCellModel.setTitleWidth(new Double(0.));
                  }
                }
                else {
                  axisCellModel.setComputeTitleHeightEnabled(false);
                }

                //
                // ensure that each cell in the row uses the same axis model as its neighbors
                //
                for (int c = 0; c < cols; c++) {
                  ScatterPlotCell scatterCell = ((ScatterPlotCell) cells[(r * cols) + c]);
                  scatterCell.setYAxisCellModel(axisCellModel);
                  scatterCell.setYMapper(axisMapper);
                }
              }
            }
            else {
              // The row mapper draws on unique values from every cell in the row: all ll y
              // variables of the first cell, then the first ll of each other cell, where ll is the
              // first cell's variable count.
              for (int r = 0; r < rows; r++) {
                AxisCellModel axisCellModel = ((AxisCell) axisCells[r]).getAxisModel();
                StringToNumericMapper axisMapper = new StringToNumericMapper();
                DataSource ds = ((ScatterPlotCell) cells[(r * cols) + 0]).getDataSource();
                Variable[] variableList = checkVariableList(ds.getVariable(yRole));
                int ll = variableList.length;
                axisMapper.input.connectFrom(((StringVariable) variableList[0]).uniqueValue);
                for (int j = 1; j < ll; j++) {
                  axisMapper.addStringPipe(((StringVariable) variableList[j]).uniqueValue);
                }
                for (int c = 1; c < cols; c++) {
                  ds = ((ScatterPlotCell) cells[(r * cols) + c]).getDataSource();
                  variableList = checkVariableList(ds.getVariable(yRole));
                  for (int j = 0; j < ll; j++) {
                    axisMapper.addStringPipe(((StringVariable) variableList[j]).uniqueValue);
                  }
                }
                // The start value comes from the matrix-level y axis model's origin, so every
                // row's categorical axis starts at the same place.
                axisMapper.setStartValue(origin);
                axisMapper.setFormat(GTKUtil.getAxisFormat(yList));
                axisMapper.setLabelMissingValues(displayMissing);
                axisCellModel.setMapper(axisMapper);
                axisCellModel.computeParameters(channel);

                // Set row titles up/down if column roles are defined
                if (columnList != null) {
                  int titleType = axisCellModel.getTitlePlacementType();
                  if (titleType == 11303 || titleType == 11301) {
                    axisCellModel.setTitlePlacementType(11306);
                    axisCellModel.setTitleOn(Boolean.TRUE);
                    axisCellModel.setTitleAngle(new Double(90.));
                    axisCellModel.setTitleHeight(new Double(0.));
                    axisCellModel.setTitleWidth(new Double(0.));
                  }
                }
                else {
                  axisCellModel.setComputeTitleHeightEnabled(false);
                }

                //
                // ensure that each cell in the row uses the same axis model as its neighbors
                //
                for (int c = 0; c < cols; c++) {
                  ScatterPlotCell scatterCell = ((ScatterPlotCell) cells[(r * cols) + c]);
                  scatterCell.setYAxisCellModel(axisCellModel);
                  scatterCell.setYMapper(axisMapper);
                }
              }
            }
          }
          else {
            // With uniform axes the mapper built earlier is reused; only its format, and for
            // strings its start value and missing-value labelling, are set before the shared model
            // computes its parameters.
            double origin = yAxisCellModel.getOrigin();
            int valueCount = yAxisCellModel.getValueCount().intValue();
            if (yList[0] instanceof NumericVariable) {
              ContinuousRangeToNumericMapper axisMapper = (ContinuousRangeToNumericMapper) yAxisCellModel.getMapper();
              axisMapper.setFormat(GTKUtil.getAxisFormat(yList));
              yAxisCellModel.computeParameters(channel);
            }
            else {
              StringToNumericMapper axisMapper = (StringToNumericMapper) yAxisCellModel.getMapper();
              axisMapper.setStartValue(origin);
              axisMapper.setFormat(GTKUtil.getAxisFormat(yList));
              axisMapper.setLabelMissingValues(displayMissing);
              yAxisCellModel.computeParameters(channel);
            }

            // Set row titles up/down if column roles are defined
            if (columnList != null) {
              int titleType = yAxisCellModel.getTitlePlacementType();
              if (titleType == 11303 || titleType == 11301) {
                yAxisCellModel.setTitlePlacementType(11306);
                yAxisCellModel.setTitleOn(Boolean.TRUE);
                yAxisCellModel.setTitleAngle(new Double(90.));
                yAxisCellModel.setTitleHeight(new Double(0.));
                yAxisCellModel.setTitleWidth(new Double(0.));
              }
            }
            else {
              yAxisCellModel.setComputeTitleHeightEnabled(false);
            }
          }
        }
      }

      // The y2 axes are adjusted only when a y2 model exists; the y axis cells from above supply
      // the matching row's y model.
      if (!y2AxisAttachedToCell && y2AxisCellModel != null) {
        Object[] axis2Cells = y2Cells.toArray();
        if (!commonAxis) {
          if (y2List[0] instanceof NumericVariable) {
            for (int r = 0; r < rows; r++) {
              AxisCellModel axisCellModel = ((AxisCell) axis2Cells[r]).getAxisModel();
              double[] totalRange = { Double.MAX_VALUE, -Double.MAX_VALUE };
              int valueCount;
              double length, origin;
              AxisCellModel yModel = null;

              // Sync value count, length and origin with the corresponding Y axis
              if (validY && !yInvalid) {
                yModel = ((AxisCell) axisCells[r]).getAxisModel();
                valueCount = yModel.getValueCount();
                length = yModel.getLength();
                origin = yModel.getOrigin();

                axisCellModel.setValueCount(yModel.getValueCount());
                axisCellModel.setLength(yModel.getLength());
                axisCellModel.setOrigin(yModel.getOrigin());
                axisCellModel.setMajorTickInterval(yModel.getMajorTickInterval());
              }
              else {
                origin = axisCellModel.getOrigin();
                length = axisCellModel.getLength();
                valueCount = axisCellModel.getValueCount();
              }

              for (int c = 0; c < cols; c++) {
                double[] range = ((ScatterPlotCell) cells[(r * cols) + c]).getY2Range();
                totalRange[0] = Math.min(totalRange[0], range[0]);
                totalRange[1] = Math.max(totalRange[1], range[1]);
              }

              // With a valid y axis the y2 output spans the same origin and length with the same
              // label count, so y2 ticks land at the y tick heights; origin 0, length 250 and 6
              // values give outputs 0 to 250 with 6 labels.
              ContinuousRangeToNumericMapper axisMapper = new ContinuousRangeToNumericMapper();
              axisMapper.setInputMin(totalRange[0]);
              axisMapper.setInputMax(totalRange[1]);

              // Now set up output params
              axisMapper.setOutputMin(origin);
              axisMapper.setOutputMax(origin + length);
              axisMapper.setLabelCount(valueCount);

              axisMapper.setFormat(GTKUtil.getAxisFormat(y2List));
              axisCellModel.setMapper(axisMapper);

              // compute Y2 axis params
              if (validY && !yInvalid) {
                // computeSecondaryParameters is used when a y axis exists in the row, and
                // computeParameters when y2 stands alone.
                axisCellModel.computeSecondaryParameters(channel);

                // if the title was being used, both axes will share the same title height
                if (yModel.getTitlePlacementType() == 11306) {
                  yModel.setTitleHeight(axisCellModel.getTitleHeight());
                }
                else if (axisCellModel.getTitlePlacementType() == 11306) {
                  axisCellModel.setTitleHeight(yModel.getTitleHeight());
                }
              }
              else {
                // call normally
                axisCellModel.computeParameters(channel);
              }

              // Set row titles up/down if column roles are defined
              if (columnList != null) {
                int titleType = axisCellModel.getTitlePlacementType();
                if (titleType == 11303 || titleType == 11301) {
                  axisCellModel.setTitlePlacementType(11306);
                  axisCellModel.setTitleOn(Boolean.TRUE);
                  axisCellModel.setTitleAngle(new Double(90.));
                  axisCellModel.setTitleHeight(new Double(0.));
                  axisCellModel.setTitleWidth(new Double(0.));
                }
              }
              else {
                axisCellModel.setComputeTitleHeightEnabled(false);
              }

              //
              // ensure that each cell in the row uses the same axis model as its neighbors
              //
              for (int c = 0; c < cols; c++) {
                ScatterPlotCell scatterCell = ((ScatterPlotCell) cells[(r * cols) + c]);
                scatterCell.setY2AxisCellModel(axisCellModel);
                scatterCell.setY2Mapper(axisMapper);
              }
            }
          }
          else {
            // Each row's categorical y2 axis takes its stride from its own axis model's major tick
            // interval and its start from that model's origin, and collects unique values across
            // the row's cells as the y axis does.
            for (int r = 0; r < rows; r++) {
              AxisCellModel yModel = ((AxisCell) axis2Cells[r]).getAxisModel();

              double tickStride = yModel.getMajorTickInterval();
              double origin = yModel.getOrigin();

              AxisCellModel axisCellModel = ((AxisCell) axis2Cells[r]).getAxisModel();
              axisCellModel.setValueCount(yModel.getValueCount());
              axisCellModel.setLength(yModel.getLength());
              axisCellModel.setOrigin(yModel.getOrigin());
              axisCellModel.setMajorTickInterval(yModel.getMajorTickInterval());

              StringToNumericMapper axisMapper = new StringToNumericMapper();
              DataSource ds = ((ScatterPlotCell) cells[(r * cols) + 0]).getDataSource();
              Variable[] variableList = checkVariableList(ds.getVariable(y2Role));
              int ll = variableList.length;
              axisMapper.input.connectFrom(((StringVariable) variableList[0]).uniqueValue);
              for (int j = 1; j < ll; j++) {
                axisMapper.addStringPipe(((StringVariable) variableList[j]).uniqueValue);
              }
              for (int c = 1; c < cols; c++) {
                ds = ((ScatterPlotCell) cells[(r * cols) + c]).getDataSource();
                variableList = checkVariableList(ds.getVariable(y2Role));
                for (int j = 0; j < ll; j++) {
                  axisMapper.addStringPipe(((StringVariable) variableList[j]).uniqueValue);
                }
              }
              axisMapper.setStartValue(origin);
              axisMapper.setStrideValue(tickStride);
              axisMapper.setLabelMissingValues(displayMissing);
              axisMapper.setFormat(GTKUtil.getAxisFormat(y2List));
              axisCellModel.setMapper(axisMapper);
              axisCellModel.computeParameters(((AxisCell) axis2Cells[r]).getChannel());

              // Set row titles up/down if column roles are defined
              if (columnList != null) {
                int titleType = axisCellModel.getTitlePlacementType();
                if (titleType == 11303 || titleType == 11301) {
                  axisCellModel.setTitlePlacementType(11306);
                  axisCellModel.setTitleOn(Boolean.TRUE);
                  axisCellModel.setTitleHeight(new Double(0.));
                  axisCellModel.setTitleWidth(new Double(0.));
                  axisCellModel.setTitleAngle(new Double(90.));
                }
              }
              else {
                axisCellModel.setComputeTitleHeightEnabled(false);
              }

              //
              // ensure that each cell in the row uses the same axis model as its neighbors
              //
              for (int c = 0; c < cols; c++) {
                ScatterPlotCell scatterCell = ((ScatterPlotCell) cells[(r * cols) + c]);
                scatterCell.setY2AxisCellModel(axisCellModel);
                scatterCell.setY2Mapper(axisMapper);
              }
            }
          }
        }
        else {
          // With uniform axes the y2 model syncs with the first y axis cell's model and reuses its
          // own mapper, setting the output range and label count as in the per-row case.
          AxisCellModel yModel = null;
          double origin = 0., length = 0.;

          if (y2List[0] instanceof NumericVariable) {
            int valueCount;
            if (validY && !yInvalid) {
              yModel = ((AxisCell) axisCells[0]).getAxisModel();
              valueCount = yModel.getValueCount();
              length = yModel.getLength();
              origin = yModel.getOrigin();

              y2AxisCellModel.setValueCount(yModel.getValueCount());
              y2AxisCellModel.setLength(yModel.getLength());
              y2AxisCellModel.setOrigin(yModel.getOrigin());
              y2AxisCellModel.setMajorTickInterval(yModel.getMajorTickInterval());
            }
            else {
              origin = y2AxisCellModel.getOrigin();
              length = y2AxisCellModel.getLength();
              valueCount = y2AxisCellModel.getValueCount();
            }

            ContinuousRangeToNumericMapper axisMapper = (ContinuousRangeToNumericMapper) y2AxisCellModel.getMapper();

            // Now set up output params
            axisMapper.setOutputMin(origin);
            axisMapper.setOutputMax(origin + length);
            axisMapper.setLabelCount(valueCount);

            axisMapper.setFormat(GTKUtil.getAxisFormat(y2List));

            if (validY && !yInvalid) {
              // multi-axis case
              y2AxisCellModel.computeSecondaryParameters(((AxisCell) axis2Cells[0]).getChannel());

              if (yModel.getTitlePlacementType() == 11306) {
                yModel.setTitleHeight(y2AxisCellModel.getTitleHeight());
              }
              else if (y2AxisCellModel.getTitlePlacementType() == 11306) {
                y2AxisCellModel.setTitleHeight(yModel.getTitleHeight());
              }
            }
            else {
              y2AxisCellModel.computeParameters(((AxisCell) axis2Cells[0]).getChannel());
            }
          }
          else {
            // A categorical y2 axis under uniform axes only computes its parameters on the first
            // y2 axis cell's channel.
            y2AxisCellModel.computeParameters(((AxisCell) axis2Cells[0]).getChannel());
          }

          // Set row titles up/down if column roles are defined
          if (columnList != null) {
            int titleType = y2AxisCellModel.getTitlePlacementType();
            if (titleType == 11303 || titleType == 11301) {
              y2AxisCellModel.setTitlePlacementType(11306);
              y2AxisCellModel.setTitleOn(Boolean.TRUE);
              y2AxisCellModel.setTitleAngle(new Double(90.));
              y2AxisCellModel.setTitleHeight(new Double(0.));
              y2AxisCellModel.setTitleWidth(new Double(0.));
            }
          }
          else {
            y2AxisCellModel.setComputeTitleHeightEnabled(false);
          }
        }
      }
    }

    if (!xAxisAttachedToCell) {
      Object[] axisCells = xCells.toArray();
      if (!commonAxis) {
        double origin = xAxisCellModel.getOrigin();
        // Each column's x range is the union of getXRange over its rows, and every cell in the
        // column then shares that column's axis model and mapper.
        if (xList[0] instanceof NumericVariable) {
          for (int c = 0; c < cols; c++) {
            double[] totalRange = { Double.MAX_VALUE, -Double.MAX_VALUE };
            AxisCellModel axisCellModel = ((AxisCell) axisCells[c]).getAxisModel();
            for (int r = 0; r < rows; r++) {
              double[] range = ((ScatterPlotCell) cells[(r * cols) + c]).getXRange();
              totalRange[0] = Math.min(totalRange[0], range[0]);
              totalRange[1] = Math.max(totalRange[1], range[1]);
            }
            ContinuousRangeToNumericMapper axisMapper = new ContinuousRangeToNumericMapper();
            axisMapper.setInputMin(totalRange[0]);
            axisMapper.setInputMax(totalRange[1]);
            axisMapper.setFormat(GTKUtil.getAxisFormat(xList));
            axisCellModel.setMapper(axisMapper);
            axisCellModel.computeParameters(((AxisCell) axisCells[c]).getChannel());

            // Set column titles right/left if row roles are defined
            if (rowList != null) {
              int titleType = axisCellModel.getTitlePlacementType();
              if (titleType == 11303 || titleType == 11301) {
                axisCellModel.setTitlePlacementType(11306);
                axisCellModel.setTitleOn(Boolean.TRUE);
                axisCellModel.setTitleHeight(new Double(0.));
                axisCellModel.setTitleWidth(new Double(0.));
              }
            }

            // need to do the scaling for every cell whose axis was just built
            for (int r = 0; r < rows; r++) {
              ScatterPlotCell scatterCell = ((ScatterPlotCell) cells[(r * cols) + c]);
              scatterCell.setXAxisCellModel(axisCellModel);
              scatterCell.setXMapper(axisMapper);
            }
          }
        }
        else {
          // The column mapper collects unique x values from the column's top cell first, then from
          // the first ll x variables of each lower cell.
          for (int c = 0; c < cols; c++) {
            AxisCellModel axisCellModel = ((AxisCell) axisCells[c]).getAxisModel();
            StringToNumericMapper axisMapper = new StringToNumericMapper();
            DataSource ds = ((ScatterPlotCell) cells[(0 * cols) + c]).getDataSource();
            Variable[] variableList = checkVariableList(ds.getVariable(xRole));
            int ll = variableList.length;
            axisMapper.input.connectFrom(((StringVariable) variableList[0]).uniqueValue);
            for (int j = 1; j < ll; j++) {
              axisMapper.addStringPipe(((StringVariable) variableList[j]).uniqueValue);
            }
            for (int r = 1; r < rows; r++) {
              ds = ((ScatterPlotCell) cells[(r * cols) + c]).getDataSource();
              variableList = checkVariableList(ds.getVariable(xRole));
              for (int j = 0; j < ll; j++) {
                axisMapper.addStringPipe(((StringVariable) variableList[j]).uniqueValue);
              }
            }
            axisMapper.setStartValue(origin);
            axisMapper.setLabelMissingValues(displayMissing);
            axisMapper.setFormat(GTKUtil.getAxisFormat(xList));
            axisCellModel.setMapper(axisMapper);
            axisCellModel.computeParameters(((AxisCell) axisCells[c]).getChannel());

            // Set column titles right/left if row roles are defined
            if (rowList != null) {
              int titleType = axisCellModel.getTitlePlacementType();
              if (titleType == 11303 || titleType == 11301) {
                axisCellModel.setTitlePlacementType(11306);
                axisCellModel.setTitleOn(Boolean.TRUE);
                axisCellModel.setTitleHeight(new Double(0.));
                axisCellModel.setTitleWidth(new Double(0.));
              }
            }

            // need to do the scaling for every cell whose axis was just built
            for (int r = 0; r < rows; r++) {
              ScatterPlotCell scatterCell = ((ScatterPlotCell) cells[(r * cols) + c]);
              scatterCell.setXAxisCellModel(axisCellModel);
              scatterCell.setXMapper(axisMapper);
            }
          }
        }
      }
      else {
        // With uniform axes the shared x mapper is reused and the shared model computes its
        // parameters on the first x axis cell's channel.
        double origin = xAxisCellModel.getOrigin();
        if (xList[0] instanceof NumericVariable) {
          ContinuousRangeToNumericMapper axisMapper = (ContinuousRangeToNumericMapper) xAxisCellModel.getMapper();
          axisMapper.setFormat(GTKUtil.getAxisFormat(xList));
          xAxisCellModel.computeParameters(((AxisCell) axisCells[0]).getChannel());
        }
        else {
          StringToNumericMapper axisMapper = (StringToNumericMapper) xAxisCellModel.getMapper();
          axisMapper.setStartValue(origin);
          axisMapper.setLabelMissingValues(displayMissing);
          axisMapper.setFormat(GTKUtil.getAxisFormat(xList));
          xAxisCellModel.computeParameters(((AxisCell) axisCells[0]).getChannel());
        }

        // Set column titles right/left if row roles are defined
        if (rowList != null) {
          int titleType = xAxisCellModel.getTitlePlacementType();
          if (titleType == 11303 || titleType == 11301) {
            xAxisCellModel.setTitlePlacementType(11306);
            xAxisCellModel.setTitleOn(Boolean.TRUE);
            xAxisCellModel.setTitleHeight(new Double(0.));
            xAxisCellModel.setTitleWidth(new Double(0.));
          }
        }
      }
    }

  }

  /**
   * When a list mixes numeric and string variables, each numeric entry is replaced in the array by
   * a StringVariable connected to it, keeping its label and clearing its format. For example
   * [numeric, string] gives isNumeric true, index 1 differs and index 0 is replaced. A uniform
   * list or null comes back untouched.
   */
  private static Variable[] checkVariableList(Variable[] list) {
  if (list == null) {
    return(list);
  }
  // mixed numeric and string variables are all treated as strings
  boolean isNumeric = list[0] instanceof NumericVariable;
  boolean forceString = false;
  int len = list.length;
  for (int i = 0; i < len; i++) {
    if ((list[i] instanceof NumericVariable) != isNumeric) {
      forceString = true;
      break;
    }
  }
  if (forceString) {
    for (int i = 0; i < len; i++) {
      if (list[i] instanceof NumericVariable) {
        StringVariable stringVariable = new StringVariable();
        stringVariable.connectFrom((NumericVariable)list[i]);
        stringVariable.setLabel(list[i].getLabel());
        stringVariable.setFormat(null);
        list[i] = stringVariable;
      }
    }
    return(list);
  }
  return(list);
  }

  Dimension oldSize = null;

  /**
   * Runs a normal layout until the first plot cell has a size. After that, margins and axis sizes
   * are zeroed and axis cells widened before the base layout, so margins can be recomputed from
   * scratch. Axis cells are then recomputed with their laid-out width and height.
   */
  public void validateTree() {
  if (outerMargin != null && plotCells != null) {
    //
    // determine whether the bounds are changing,
    // so we can adjust accordingly...
    //
    ScatterPlotCell aScatter = (ScatterPlotCell) plotCells.get(0);
    // The first plot cell stands for all of them: zero width and height mean the grid has not been
    // laid out yet.
    Rectangle sb = aScatter.getBounds();

    // the cells have not been laid out yet
    if (sb.width == 0 && sb.height == 0) {
      super.validateTree();
      return;
    }

    // save away the margins in case they change inside the super() call below
    Insets oldOuterMargin = (Insets) outerMargin.clone();
    Dimension oldMargin = (Dimension) innerMargin.clone();

    //
    // clear out the margins and the max sizes of the axes
    //
    Dimension d = getSize();
    // Margins and axis sizes are reset only when this component itself has a size; otherwise the
    // base layout runs on the current values.
    if (d.width != 0 && d.height != 0) {
      outerMargin.left = outerMargin.right = outerMargin.top = outerMargin.bottom = 0;
      innerMargin.width = innerMargin.height = 0;

      // reset the overall axis parameters before making the calculations
      _resetAxisParameters();

      // reset the sizes of the individual scatter plot cells...
      // this will cause the axis/plot parameters to be recalculated as well
      _resetBounds(true);
    }

    //
    // calculate the positions of all the scatter plot cells
    //
    super.validateTree();

    //
    // restore the margins if they were not recomputed
    //
    if (innerMargin.width == 0 && innerMargin.height == 0) {
      outerMargin.left = oldOuterMargin.left;
      outerMargin.top = oldOuterMargin.top;
      outerMargin.right = oldOuterMargin.right;
      outerMargin.bottom = oldOuterMargin.bottom;

      innerMargin.height = oldMargin.height;
      innerMargin.width = oldMargin.width;
    }

    //
    // find the common labelOffset adjustment for the left and bottom
    // cells of each of the columns and rows...
    //
    Double catAxisAdj, resAxisAdj;
    AxisCell axisCell;
    AxisCellModel axisCellModel;

    // Re-compute Y-axis parameters
    if (xCells == null) {
      catAxisAdj = new Double(outerMargin.bottom);

      int size2 = ((yCells != null) ? yCells.size() : 0);
      for (int i = 0; i < size2; i++) {
        axisCell = (AxisCell) yCells.get(i);
        axisCellModel = axisCell.getAxisModel();
        axisCellModel.setCatAxisAdj(catAxisAdj);
        axisCellModel.computeParameters(axisCell.getChannel(), axisCell.getWidth(), axisCell.getHeight());
      }

      // Re-compute Y2-axis parameters
      size2 = ((y2Cells != null) ? y2Cells.size() : 0);
      for (int i = 0; i < size2; i++) {
        axisCell = (AxisCell) y2Cells.get(i);
        axisCellModel = axisCell.getAxisModel();
        axisCellModel.setCatAxisAdj(catAxisAdj);
        axisCellModel.computeParameters(axisCell.getChannel(), axisCell.getWidth(), axisCell.getHeight());
      }

    }

    // Re-compute X-axis parameters
    if (yCells == null && y2Cells == null) {
      // The response axis adjustment equals the left outer margin and goes to the x axis cells
      // only when there are neither y nor y2 axis cells.
      resAxisAdj = new Double(outerMargin.left);

      int size = ((xCells != null) ? xCells.size() : 0);
      for (int i = 0; i < size; i++) {
        axisCell = (AxisCell) xCells.get(i);
        axisCellModel = axisCell.getAxisModel();
        axisCellModel.setResAxisAdj(resAxisAdj);
        axisCellModel.computeParameters(axisCell.getChannel(), axisCell.getWidth(), axisCell.getHeight());
      }
    }
  }
  else {
    super.validateTree();
  }
}

  /* Reset the bounds of the scatter plot cells owned by the matrix */
  private void _resetBounds(boolean max) {

    Rectangle r;

    //
    // now reestablish the bounds for your scatter plot cells
    //
    int size = (plotCells != null ? plotCells.size() : 0);

    Dimension d = getSize();

    // Each plot cell gets its current bounds set again.
    for (int i = 0; i < size; i++) {
      ScatterPlotCell scatter = (ScatterPlotCell) plotCells.get(i);
      Rectangle d2 = scatter.getBounds();

      scatter.setBounds(d2.x, d2.y, d2.width, d2.height);

    }

    // Re-compute bounds for whole set of y cells
    int size2 = ((yCells != null) ? yCells.size() : 0);
    for (int i = 0; i < size2; i++) {
      AxisCell axisCell = (AxisCell) yCells.get(i);
      r = axisCell.getBounds();

      if (max) {
        axisCell.setBounds(r.x, r.y, (int) (0.4 * d.width), r.height);
      }
      else
        axisCell.setBounds(r.x, r.y, r.width, r.height);
    }

    // Re-compute bounds for y2 cells
    size2 = ((y2Cells != null) ? y2Cells.size() : 0);
    for (int i = 0; i < size2; i++) {
      AxisCell axisCell = (AxisCell) y2Cells.get(i);
      r = axisCell.getBounds();

      if (max) {
        axisCell.setBounds(r.x, r.y, (int) (0.4 * d.width), r.height);
      }
      else
        axisCell.setBounds(r.x, r.y, r.width, r.height);
    }

    // Re-compute bounds for x cells
    size2 = ((xCells != null) ? xCells.size() : 0);
    for (int i = 0; i < size2; i++) {
      AxisCell axisCell = (AxisCell) xCells.get(i);
      r = axisCell.getBounds();

      if (max) {
        axisCell.setBounds(r.x, r.y, r.width, (int) (0.4 * d.height));
      }
      else
        axisCell.setBounds(r.x, r.y, r.width, r.height);
    }

  }

  /* Set all axis parameters of the matrix to 0 */
  private void _resetAxisParameters() {
    //
    // clear out the max sizes of the axes
    //
    AxisCellModel axisCellModel = scatterPlotCellModel.getXAxisCellModel();
    axisCellModel.setCatAxisAdj(new Double(0.));
    axisCellModel.setLength(new Double(0.));
    axisCellModel.setMaximumSize(new Vec3d(1., 1., 0.));

    axisCellModel = scatterPlotCellModel.getYAxisCellModel();
    if (axisCellModel != null) {
      axisCellModel.setResAxisAdj(new Double(0.));
      axisCellModel.setLength(new Double(0.));
      axisCellModel.setMaximumSize(new Vec3d(1., 1., 0.));
    }

    axisCellModel = scatterPlotCellModel.getY2AxisCellModel();
    if (axisCellModel != null) {
      axisCellModel.setResAxisAdj(new Double(0.));
      axisCellModel.setLength(new Double(0.));
      axisCellModel.setMaximumSize(new Vec3d(1., 1., 0.));
    }

    int size2 = ((yCells != null) ? yCells.size() : 0);
    AxisCell axisCell;
    for (int i = 0; i < size2; i++) {
      axisCell = (AxisCell) yCells.get(i);
      axisCell.getAxisModel().setResAxisAdj(null);
      axisCell.getAxisModel().setMaximumSize(null);
      axisCell.getAxisModel().setLength(null);
    }

    // Reset Y2-axis parameters
    size2 = ((y2Cells != null) ? y2Cells.size() : 0);
    for (int i = 0; i < size2; i++) {
      axisCell = (AxisCell) y2Cells.get(i);
      axisCell.getAxisModel().setResAxisAdj(null);
      axisCell.getAxisModel().setMaximumSize(null);
      axisCell.getAxisModel().setLength(null);
    }

    // Reset X-axis parameters
    size2 = ((xCells != null) ? xCells.size() : 0);
    for (int i = 0; i < size2; i++) {
      axisCell = (AxisCell) xCells.get(i);
      axisCell.getAxisModel().setCatAxisAdj(null);
      axisCell.getAxisModel().setMaximumSize(null);
      axisCell.getAxisModel().setLength(null);
    }
  }

  /**
   * Supplies the axis cells of the matrix container from one template model; the y2 factory gets a
   * null template when there is no y2 axis, and then creates no cells.
   */
  private class AxisCellComponentFactory implements CellPane.CellComponentFactory {

    private final AxisCellModel cellModel;

    public AxisCellComponentFactory(AxisCellModel cellModel) {
      this.cellModel = cellModel;
    }

    /**
     * Only group nodes get a cell. With a mapper already on the template, as with uniform axes,
     * all cells share the template. Without one, each node gets its own copy whose parameters are
     * computed at once; construct later sets its mapper from the cell ranges.
     */
    public JComponent newCellComponent(TreeNode node) {

      if (node instanceof DataTreeGroupNode && cellModel != null) {
        AxisCellModel axisCellModel = cellModel;

        // if mapper is null then it must be computed for this particular
        // node (xmapper per column, ymapper per row).
        NumericMapper axisMapper = axisCellModel.getMapper();
        if (axisMapper != null) {
          // if mapper is set on the model just use it
          return new AxisCell(axisCellModel, getChannel());
        }

        // else compute the parameters on a copy of the model for this particular node
        AxisCellModel newAxisCellModel = new AxisCellModel(null, axisCellModel);

        AxisCell axisCell = new AxisCell(newAxisCellModel, getChannel());
        newAxisCellModel.computeParameters(axisCell.getChannel());

        return axisCell;
      }

      return null;
    }

    /**
     * Axis cells are built from a single node only; the column-and-row form throws
     * IllegalStateException.
     */
    public JComponent newCellComponent(TreeNode columnNode, TreeNode rowNode) {
      throw new IllegalStateException("Not Supported");
    }
  }

  /**
   * Builds the legends and returns the six mapper slots, or null without a data source. OLAP data
   * whose group variable also drives color and shape gets a hierarchical legend fed by a
   * styles-per-value factory. Otherwise mappers come from the color and shape variables or from
   * cycled styles, and one of four _addLegendCell overloads is chosen.
   */
  private Mapper[] _addLegend(DataSource ds, ScatterPlotCellModel chartCellModel) {
    if (ds == null) {
      return null;
    }

    ScatterPlotMatrixModel chartMatrixModel = chartCellModel.getScatterPlotMatrixModel();

    GraphModel graphModel = chartMatrixModel.getGraphModel();
    ScatterPlotModel scatterPlotModel = chartMatrixModel.getScatterPlotModel();

    Boolean antialiasedGraphics = graphModel.isAntialiasedGraphics() ? Boolean.TRUE : Boolean.FALSE;
    Boolean antialiasedText = graphModel.isAntialiasedText() ? Boolean.TRUE : Boolean.FALSE;

    DataElementStyles dataElementStyles = graphModel.getDataElementStyles();

    MarkerStyle[] markerStyles = dataElementStyles.getMarkerStyles();
    StrokeLineStyle[] lineStyles = dataElementStyles.getLineStyles();
    FillStyle[] fillStyles = dataElementStyles.getFillStyles();

    final boolean line = scatterPlotModel.getInterpolationEnabled();
    final boolean scatter = scatterPlotModel.getMarkerEnabled();
    final boolean fill = scatterPlotModel.getFillAreaEnabled();

    boolean isUniqueColor = chartCellModel.getGroupByColor().booleanValue();

    Variable groupVar = ds.getVariable(chartMatrixModel.getGroupRole(), 0);
    Variable var = ds.getVariable(chartCellModel.getColorRole(), 0);
    // With no shape role set, mvar stays null and no shape mapping is built.
    Variable mvar = chartCellModel.getShapeRole() == null ? null : ds.getVariable(chartCellModel.getShapeRole(), 0);

    //
    // set up defaults for the various mappers...
    //
    Mapper[] mappers = { null, null, null, null, null, null };

    LineStyle outline = dataElementStyles.getOutlineLineStyle();
    if (outline.getVisibilityPolicy() != GraphConstants.ON) {
      outline = new LineStyle();
      // An outline whose policy is not ON is replaced by one with a fully transparent color
      // (alpha 0).
      outline.setColor(new Color(0, true));
    }

    //
    // a group variable that also drives the color and shape roles
    // gets a hierarchical legend, otherwise color and shape legends are built
    //
    if (dataSource.getDataStructure() == VariableFactory.OLAP && groupVar != null && (var == null || var == groupVar) && (mvar == null || mvar == groupVar)) {
      // The hierarchical path also requires OLAP data. groupVar is cast to StringVariable
      // below, so the group variable must be a string variable.
      SwingActionProvider actionProvider = null;
      // Walks up the parents to the enclosing Graph for its action provider; without one the
      // provider stays null.
      Component parent = this;
      while (parent != null && !(parent instanceof Graph)) {
        parent = parent.getParent();
      }
      if (parent instanceof Graph) {
        actionProvider = ((Graph) parent).getActionProvider();
      }

      FillStyle backgroundFillStyle = scatterPlotModel.getColorLegendModel().getBackgroundFillStyle();
      // The legend background color is used only when the color legend's background fill is
      // visible, and is null otherwise.
      Color backgroundColor = backgroundFillStyle.isVisible() ? backgroundFillStyle.getSolidFillColor() : null;

      ValuePane.MultiStyleValueComponentFactory valueFactory = null;
      valueFactory = Util.createMultiStyleValueComponentFactory(
          getGroupValueTree(),
          scatterPlotModel.getColorLegendModel().getValueTextStyle(),
          dataElementStyles,
          fill,
          scatter,
          line,
          dataSource.getDataSourceSelectionModel(),
          actionProvider,
          (StringVariable) groupVar,
          1,
          this,
          backgroundColor,
          getChannel());

      // With markers on, each group value gets the color and symbol of its marker style. Line and
      // fill colors start as the same marker color mapper until the line or fill block replaces
      // them.
      if (scatter) {
        StringToColorMapper scm = new StringToColorMapper();
        StringToNumberMapper snm = new StringToNumberMapper();
        Hashtable table =
            new Hashtable(valueFactory.getValue2MarkerStyleMap());
        Enumeration iter = table.keys();
        while (iter.hasMoreElements()) {
          String key = (String) iter.nextElement();
          MarkerStyle ms = (MarkerStyle) table.get(key);
          scm.add(key, ms.getColor());
          snm.add(key, new Integer(ms.getSymbol()));
        }
        scm.input.connectFrom(((StringVariable) groupVar).value);
        snm.input.connectFrom(((StringVariable) groupVar).value);
        ((Object[]) mappers)[MARKER_COLOR] = scm;
        mappers[MARKER_STYLE] = snm;
        ((Object[]) mappers)[LINE_COLOR] = scm;
        ((Object[]) mappers)[FILL_COLOR] = scm;
      }

      // With lines on, the line color and line style slots come from each group value's line
      // style.
      if (line) {
        StringToColorMapper scm = new StringToColorMapper();
        StringToNumberMapper snm = new StringToNumberMapper();
        Hashtable table =
            new Hashtable(valueFactory.getValue2LineStyleMap());
        Enumeration iter = table.keys();
        while (iter.hasMoreElements()) {
          String key = (String) iter.nextElement();
          StrokeLineStyle ls = (StrokeLineStyle) table.get(key);
          scm.add(key, ls.getColor());
          snm.add(key, new Integer(ls.getSASGraphLineStyle()));
        }
        scm.input.connectFrom(((StringVariable) groupVar).value);
        snm.input.connectFrom(((StringVariable) groupVar).value);
        ((Object[]) mappers)[LINE_COLOR] = scm;
        mappers[LINE_STYLE] = snm;
      }

      // Fill colors come from each value's fill style; when neither markers nor lines are on,
      // marker and line colors use the fill mapper too.
      if (fill) {
        StringToColorMapper scm = new StringToColorMapper();
        Hashtable table =
            new Hashtable(valueFactory.getValue2FillStyleMap());
        Enumeration iter = table.keys();
        while (iter.hasMoreElements()) {
          String key = (String) iter.nextElement();
          FillStyle fs = (FillStyle) table.get(key);
          scm.add(key, fs.getSolidFillColor());
        }
        scm.input.connectFrom(((StringVariable) groupVar).value);
        ((Object[]) mappers)[FILL_COLOR] = scm;
        if (!scatter && !line) {
          ((Object[]) mappers)[MARKER_COLOR] = scm;
          ((Object[]) mappers)[LINE_COLOR] = scm;
        }
      }

      // With markers, lines and fill all off, one color mapper with no entries, fed by the group
      // values, fills all three color slots.
      if (!scatter && !line && !fill) {
        StringToColorMapper scm = new StringToColorMapper();
        scm.input.connectFrom(((StringVariable) groupVar).value);
        ((Object[]) mappers)[MARKER_COLOR] = scm;
        ((Object[]) mappers)[LINE_COLOR] = scm;
        ((Object[]) mappers)[FILL_COLOR] = scm;
      }

      LegendCellModel lcm = new LegendCellModel();
      lcm.setLegendModel(scatterPlotModel.getColorLegendModel());

      lcm.setAntialiasedGraphics(antialiasedGraphics);
      lcm.setAntialiasedText(antialiasedText);

      lcm.setMarkerOutlineLineStyle(outline);
      lcm.setDefaultLabel(groupVar.getLabel());

      lcm.setTitleMarker(drillMarker);

      int placement = scatterPlotModel.getColorLegendModel().getPlacement();
      // Placement 10200 is treated as 5; placements 7 and 3 give orientation 1 and every other
      // placement 0, so 10200 ends as placement 5 with orientation 0.
      if (placement == 10200) {
        placement = 5;
      }
      lcm.setOrientation(new Integer(placement != 7 && placement != 3 ? 0 : 1));
      lcm.setPlacement(new Integer(placement));

      // create the legend
      HierarchicalLegendCell legendCell = new HierarchicalLegendCell(getGroupValueTree(), lcm,  valueFactory, actionProvider, 4, getChannel());
      colorLegend = legendCell;
      addLegend(legendCell, placement);

      comboLegend = true;
    }
    else {
      // Non-hierarchical path: default names, colors and symbols come from the cycled style lists,
      // and mappers from the color and shape variables.
      Color[] cycleColors = dataElementStyles.getDiscreteFillColors();
      int lineLength = lineStyles.length;
      int markerLength = markerStyles.length;

      Color markerColor = markerStyles[0].getColor();
      Color lineColor = lineStyles[0].getColor();
      Color fillColor = fillStyles[0].getSolidFillColor();

      Integer strokePattern = new Integer(-1);
      StringVector nameVector = null;
      ColorVector colorVector = null;
      IntegerVector lineVector = null;

      Variable[] xarray = ds.getVariable(chartMatrixModel.getXRole());
      Variable[] yarray = ds.getVariable(chartMatrixModel.getYRole());
      Variable[] y2array = ds.getVariable(chartMatrixModel.getY2Role());

      //
      // set up default colors for the blobs in the legend...
      // they are affected by color and shape roles
      //
      int xSize = (xarray != null && xarray.length >= 2 ? xarray.length : 0);
      int ySize = 0, y1Size = 0;
      if (yarray != null && yarray.length > 0) {
        ySize = y1Size = yarray.length;
      }

      if (y2array != null && y2array.length > 0) {

        ySize += y2array.length;
      }

      if (xSize > 1 || ySize > 1) {
        nameVector = new StringVector();
        colorVector = new ColorVector();
        lineVector = new IntegerVector();

        int index = 0;
        if (xSize > 1 && ySize > 1) {
          //
          // we have a situation where both the X and Y axes
          // have more than one variable on them... set the
          // colors for this group of controls...
          //
          int overlaySize = Math.max(xSize, ySize);

          for (index = 0; index < overlaySize; index++) {
            String[] args = new String[2];

            if (index < xSize) {
              args[0] = xarray[index].getLabel();
            }
            else {
              args[0] = null;
            }

            if (index < y1Size) {
              args[1] = yarray[index].getLabel();
            }
            else if (index < ySize) {
              args[1] = y2array[index - y1Size].getLabel();
            }
            else {
              args[1] = null;
            }

            // An index without a partner prints a warning to standard error and adds nothing, so
            // the vectors end shorter than overlaySize.
            if (args[0] == null) {
              // warn on invalid
              String x = RB.getStringResource("Graph.", "xRole.txt");
              String message = Message.format(
                  com.ralnoro.graphics.util.cell.RB.getStringResource(RB_KEY, "unEqualRoles.ex.fmt.txt"),
                  x);
              System.err.println(message);
            }
            else if (args[1] == null) {
              // warn on invalid
              String y = RB.getStringResource("Graph.", "yRole.txt");
              String message = Message.format(
                  com.ralnoro.graphics.util.cell.RB.getStringResource(RB_KEY, "unEqualRoles.ex.fmt.txt"),
                  y);
              System.err.println(message);
            }
            else {
              nameVector.addValue(Message.format(
                  com.ralnoro.graphics.util.cell.RB.getStringResource(RB_KEY, "versus.fmt.txt"),
                  args[0],
                  args[1]));

              // Styles cycle by entry index; a hidden marker style stores symbol -1.
              MarkerStyle ms = Util.newCycledMarkerStyle(markerStyles, cycleColors, index);
              if (ms.isVisible()) {
                lineVector.addValue(ms.getSymbol());
              }
              else {
                lineVector.addValue(-1);
              }
              colorVector.addValue(ms.getColor());
            }
          }
        }
        else if (xSize > 1) {
          //
          // only xRole has more than one variable... set the
          // colors for this group of controls from the values...
          //
          for (index = 0; index < xarray.length; index++) {

            nameVector.addValue(xarray[index].getLabel());

            MarkerStyle ms = Util.newCycledMarkerStyle(markerStyles, cycleColors, index);
            if (ms.isVisible()) {
              lineVector.addValue(ms.getSymbol());
            }
            else {
              lineVector.addValue(-1);
            }
            colorVector.addValue(ms.getColor());
          }

        }
        else {
          //
          // only yRole or y2Role has more than one variable... set the
          // colors for this group of controls from the values...
          //
          for (index = 0; index < y1Size; index++) {

            nameVector.addValue(yarray[index].getLabel());

            MarkerStyle ms = Util.newCycledMarkerStyle(markerStyles, cycleColors, index);

            if (ms.isVisible()) {
              lineVector.addValue(ms.getSymbol());
            }
            else {
              lineVector.addValue(-1);
            }
            colorVector.addValue(ms.getColor());
          }

          // Index carries on past the y variables, so y2 entries take the next cycled styles: with
          // 2 y variables, the first y2 variable uses style 2.
          for (; index < ySize; index++) {
            nameVector.addValue(y2array[index - y1Size].getLabel());

            MarkerStyle ms = Util.newCycledMarkerStyle(markerStyles, cycleColors, index);

            if (ms.isVisible()) {
              lineVector.addValue(ms.getSymbol());
            }
            else {
              lineVector.addValue(-1);
            }
            colorVector.addValue(ms.getColor());
          }
        }
      }

      // Default color for single-color legends: the first marker style color with markers on,
      // otherwise the first line style color.
      Color color = scatter ? markerStyles[0].getColor() : lineStyles[0].getColor();

      //
      // set up color, marker, line style and line mappers if
      // there is a shapeRole and colorRole variable
      //
      String title = null;
      String markerTitle = null;

      if (mvar != null) {
        // A string shape variable is swapped for its base variable when one exists, and its values
        // are sorted unless isLegendToBeSorted rejects the color variable.
        if (mvar instanceof StringVariable) {
          // replace a StringVariable clone with its base
          Variable v = dataSource.getBaseVariable((StringVariable) mvar);
          if (v != null) {
            mvar = v;
          }

          // sort the legend entries, except for OLAP measures
          if (isLegendToBeSorted(var)) {
            mvar.setUniqueValueSort(1);
            mvar.setSortByFormattedValues(mvar instanceof StringVariable);
          }
        }
        else {
          // Transform a numeric shape variable into a StringVariable for mapping purposes
          NumericVariable nv = new NumericVariable();
          // A numeric shape variable is wrapped in a value-sorted NumericVariable that keeps its
          // format, and then in a StringVariable, so shapes map from formatted values.
          nv.connectFrom((NumericVariable) mvar);
          nv.setUniqueValueSort(1);
          nv.setFormat(mvar.getFormat());

          StringVariable newVariable = new StringVariable();
          newVariable.connectFrom(nv);

          mvar = newVariable;
        }

        markerTitle = mvar.getLabel();

        // Shape mappers cover the marker styles with markers on and the line styles with lines on.
        if (scatter) {
          mappers[MARKER_STYLE] = GTKUtil.newStringToNumberMapper(mvar, markerStyles, null);
        }
        if (line) {
          mappers[LINE_STYLE] = GTKUtil.newStringToNumberMapper(mvar, lineStyles, null);
        }
      }

      if (var != null) {
        // The legend title is taken from the color variable before it is swapped for its base
        // variable.
        title = var.getLabel();
        if (var instanceof StringVariable) {
          // replace a StringVariable clone with its base
          Variable v = dataSource.getBaseVariable((StringVariable) var);
          if (v != null) {
            var = v;
          }

          // sort the legend entries, except for OLAP measures
          if (isLegendToBeSorted(var)) {
            var.setUniqueValueSort(1);
            var.setSortByFormattedValues(var instanceof StringVariable);
          }

          ((Object[]) mappers)[MARKER_COLOR] = GTKUtil.newStringToColorMapper(var, markerStyles, cycleColors, null);
          ((Object[]) mappers)[LINE_COLOR] = GTKUtil.newStringToColorMapper(var, lineStyles, cycleColors, null);
          ((Object[]) mappers)[FILL_COLOR] = GTKUtil.newStringToColorMapper(var, fillStyles, cycleColors, null);
        }
        else if (var instanceof NumericVariable) {
          // adjust based on data range
          double[] rangeValues = { ((NumericVariable) var).getMin(), ((NumericVariable) var).getMax() };

          // A numeric color variable maps onto a two-color spectrum from the variable's minimum to
          // its maximum, such as 0 and 100, and the same mapper fills all three color slots.
          Color[] colorScheme = new Color[] { dataElementStyles.getContinuousFillTwoColorStartColor(), dataElementStyles.getContinuousFillTwoColorEndColor() };
          ContinuousRangeToColorMapper colorMapper = new ContinuousRangeToColorMapper();
          colorMapper.input.connectFrom(((NumericVariable) var).value);
          colorMapper.setColorSpectrumColors(colorScheme);
          colorMapper.setColorSpectrumValues(rangeValues);

          // The spectrum start color becomes the marker and line color used for single-color
          // legend entries.
          markerColor = colorScheme[0];
          lineColor = colorScheme[0];

          ((Object[]) mappers)[MARKER_COLOR] = colorMapper;
          ((Object[]) mappers)[LINE_COLOR] = colorMapper;
          ((Object[]) mappers)[FILL_COLOR] = colorMapper;
        }
      }

      // Chooses the legend overload from which of the color and shape variables exist.
      if (mvar != null && var != null) {
        ColorMapper colorMapper = scatter ? (ColorMapper) (Object) mappers[MARKER_COLOR] : (ColorMapper) (Object) mappers[LINE_COLOR];
        // A shared variable, or a string color variable with the same name as the shape variable,
        // gets one legend showing both colors and shapes; otherwise separate color and shape
        // legends.
        if (mvar == var || (var instanceof StringVariable && mvar.getName().equals(var.getName()))) {
          _addLegendCell(scatterPlotModel, colorMapper, title, (StringToNumberMapper) mappers[MARKER_STYLE], outline, color, antialiasedGraphics, antialiasedText);
        }
        else {
          _addLegendCell(scatterPlotModel, colorMapper, title, (StringToNumberMapper) mappers[MARKER_STYLE], markerTitle, outline, color, antialiasedGraphics, antialiasedText);
        }
      }
      else if (mvar != null) {
        // Only a shape variable: the color vector, null when no axis has several variables, goes
        // with the marker style mapper.
        _addLegendCell(scatterPlotModel, nameVector, colorVector, title, (StringToNumberMapper) mappers[MARKER_STYLE], markerTitle, outline, color, antialiasedGraphics, antialiasedText);
      }
      else if (var != null) {
        // Only a color variable: the symbol vector goes with the marker or line color mapper,
        // depending on whether markers are on.
        Mapper mapper = scatter ? mappers[MARKER_COLOR] : mappers[LINE_COLOR];
        _addLegendCell(scatterPlotModel, nameVector, lineVector, title, mapper, markerTitle, outline, color, antialiasedGraphics, antialiasedText);
      }
      else {
        //
        // neither a color role nor a shape role variable exists
        //
        _addLegendCell(scatterPlotModel, nameVector, colorVector, lineVector, title, outline, color, antialiasedGraphics, antialiasedText);
      }

      // Missing values get legend labels in every mapper; the marker color mapper also replaces
      // them.
      if (mappers[MARKER_COLOR] != null) {
        ((ColorMapper) (Object) mappers[MARKER_COLOR]).setReplaceMissingValues(true);
        ((ColorMapper) (Object) mappers[MARKER_COLOR]).setLabelMissingValues(true);
      }

      if (mappers[LINE_COLOR] != null) {
        ((ColorMapper) (Object) mappers[LINE_COLOR]).setLabelMissingValues(true);
      }

      if (mappers[FILL_COLOR] != null) {
        ((ColorMapper) (Object) mappers[FILL_COLOR]).setLabelMissingValues(true);
      }

      if (mappers[MARKER_STYLE] != null) {
        ((StringToNumberMapper) mappers[MARKER_STYLE]).setLabelMissingValues(true);
      }

      if (mappers[LINE_STYLE] != null) {
        ((StringToNumberMapper) mappers[LINE_STYLE]).setLabelMissingValues(true);
      }

      // With lines or fill on and a legend present, each legend entry gets a custom marker
      // combining symbol, line stipple and fill, drawn in the line style's own color for a
      // combined legend or the common line color otherwise.
      if ((line || fill) && (shapeLegend != null || (comboLegend && colorLegend != null))) {
        LegendCell lineLegend = (shapeLegend == null ? colorLegend : shapeLegend);
        Channel jlegendChannel = lineLegend.getJLegendChannel();
        // One marker per shape value, or per name entry when there is no shape variable.
        int length = (mvar != null ? mvar.getUniqueValueCount() : nameVector.size());
        Integer[] markers = new Integer[length];

        for (int i = 0; i < length; i++) {
          MarkerStyle ms = Util.newCycledMarkerStyle(markerStyles, cycleColors, i);

          int type;
          // The symbol is drawn only when markers are on and the cycled marker style is visible;
          // otherwise -1.
          if (scatter && ms.isVisible()) {
            type = ms.getSymbol();
          }
          else {
            type = -1;
          }

          StrokeLineStyle ls = Util.newCycledLineStyle(lineStyles, cycleColors, i);

          FillStyle fs = Util.newCycledFillStyle(fillStyles, cycleColors, i);
          // Without fill, a visible line gives a stippled marker in the style's own color for a
          // combined legend, or in the common line color otherwise. A line with policy OFF gives
          // a transparent background and no stipple.
          if (!fill) {
            if (ls.getVisibilityPolicy() != GraphConstants.OFF) {
              // marker bkgd and line have the same color
              GTKUtil.LineAttributes la = GTKUtil.getLineAttributes(ls);
              markers[i] = new Integer(jlegendChannel.addCustomMarker(new CustomMarker(jlegendChannel, type,
                  la.stipplePattern, la.stippleFactor, comboLegend ? ls.getColor() : lineColor)));
            }
            else {
              // transparent marker bkgd and line
              markers[i] = new Integer(jlegendChannel.addCustomMarker(new CustomMarker(jlegendChannel, type,
                  0, 1, null)));
            }
          }
          else {
            if (line && ls.getVisibilityPolicy() != GraphConstants.OFF) {
              // both marker bkgrd and line are visible
              GTKUtil.LineAttributes la = GTKUtil.getLineAttributes(ls);
              markers[i] = new Integer(jlegendChannel.addCustomMarker(new CustomMarker(jlegendChannel, type,
                  fs, dataElementStyles.getOutlineLineStyle().getColor(), la.stipplePattern, la.stippleFactor,
                  comboLegend ? ls.getColor() : lineColor)));
            }
            else {
              // marker bkgrd visible, line is transparent
              markers[i] = new Integer(jlegendChannel.addCustomMarker(new CustomMarker(jlegendChannel,
                  type, fs, dataElementStyles.getOutlineLineStyle().getColor(), 0, 1, null)));
            }
          }
        }

        // A shape variable maps its values to the custom markers; without one, the first
        // nameVector.size() markers become the legend's marker vector.
        if (mvar != null) {
          StringToNumberMapper snm = GTKUtil.newStringToNumberMapper(mvar, markers, null);
          snm.setLabelMissingValues(true);
          lineLegend.setMarkerMapper(snm);
        }
        else {
          if (nameVector != null) {
            int size = nameVector.size();
            IntegerVector iVec = new IntegerVector();
            for (int i = 0; i < size; i++) {
              iVec.addValue(markers[i].intValue());
            }

            lineLegend.setMarkerVector(iVec);
          }
        }
      }
    }

    return mappers;
  }

  /**
   * Returns false only for an OLAP level variable of dimension type 1, whose legend entries keep
   * their given order; everything else is sorted.
   */
  private boolean isLegendToBeSorted(Variable var) {
    boolean result = true;
    if ((Object) var instanceof OLAPLevelVariable) {
      OLAPLevelVariable olv = (OLAPLevelVariable) (Object) var;
      if (olv.getDimensionType() == 1) {
        result = false;
      }
    }

    return result;
  }

  /**
   * Builds a single color legend from the name, color and symbol vectors when the color legend
   * model is visible; otherwise it adds nothing.
   */
  private void _addLegendCell(ScatterPlotModel scatterPlotModel, StringVector nameVector,
      ColorVector colorVector, IntegerVector markerVector, String title, LineStyle outlineLineStyle, Color color, Boolean antialiasedGraphics, Boolean antialiasedText) {
    LegendModel legModel = scatterPlotModel.getColorLegendModel();
    if (!legModel.isVisible()) {
      return;
    }

    LegendCellModel lcm = new LegendCellModel();
    lcm.setLegendModel(legModel);

    lcm.setAntialiasedGraphics(antialiasedGraphics);
    lcm.setAntialiasedText(antialiasedText);
    lcm.setMarkerOutlineLineStyle(outlineLineStyle);

    // needed for drill down clicking
    lcm.setTitleMarker(drillMarker);

    lcm.setStringVector(nameVector);

    lcm.setColorVector(colorVector);

    lcm.setMarkerVector(markerVector);

    int placement = legModel.getPlacement();
    // Same placement rule as elsewhere: 10200 becomes 5, and 7 or 3 give orientation 1.
    if (placement == 10200) {
      placement = 5;
    }
    lcm.setOrientation(new Integer(placement != 7 && placement != 3 ? 0 : 1));
    lcm.setPlacement(new Integer(placement));

    // create the legend
    colorLegend = new LegendCell(lcm, getChannel());

    addLegend(colorLegend, placement);
  }

  /**
   * Builds one legend showing both colors and shapes from the two mappers, titled with the legend
   * model's label or, failing that, the color variable's label; it does nothing while the color
   * legend model is hidden.
   */
  private void _addLegendCell(ScatterPlotModel scatterPlotModel, ColorMapper colorMapper, String title, StringToNumberMapper numberMapper,
      LineStyle outline, Color markerColor, Boolean antialiasedGraphics, Boolean antialiasedText) {
    LegendModel legModel = scatterPlotModel.getColorLegendModel();
    if (!legModel.isVisible()) {
      return;
    }

    // a single legend shows both the colors and the shapes
    LegendCellModel lcm = new LegendCellModel();
    lcm.setMapper(colorMapper);
    lcm.setMarkerMapper(numberMapper);
    lcm.setMarkerOutlineLineStyle(outline);
    lcm.setTitleMarker(drillMarker);
    lcm.setAntialiasedText(antialiasedText);
    lcm.setAntialiasedGraphics(antialiasedGraphics);

    String label = legModel.getLabel();
    if (label != null) {
      lcm.setDefaultLabel(label);
    }
    else {
      lcm.setDefaultLabel(title);
    }
    lcm.setLegendModel(legModel);
    lcm.setMarkerColor(markerColor);

    int placement = legModel.getPlacement();
    if (placement == 10200) {
      placement = 5;
    }
    lcm.setOrientation(new Integer(placement != 7 && placement != 3 ? 0 : 1));
    lcm.setPlacement(new Integer(placement));

    // create the legend
    colorLegend = new LegendCell(lcm, getChannel());

    addLegend(colorLegend, placement);
  }

  /**
   * Builds up to two legends from a vector and a mapper: a color vector or color mapper gives a
   * color legend if that model is visible, and a symbol vector or StringToNumberMapper gives a
   * shape legend if the element legend model is visible. A mapper-based cell replaces a
   * vector-based one of the same kind. comboLegend is cleared here.
   */
  private void _addLegendCell(ScatterPlotModel scatterPlotModel, StringVector nameVector, PipedVector objVector, String title,
      Mapper mapper, String markerTitle, LineStyle outline, Color markerColor, Boolean antialiasedGraphics, Boolean antialiasedText) {
    LegendModel legModel = scatterPlotModel.getColorLegendModel();
    LegendModel legModel2 = scatterPlotModel.getElementLegendModel();

    LegendCellModel colorCell = null;
    LegendCellModel shapeCell = null;

    // put up color legend
    comboLegend = false;
    // A null vector matches neither type and contributes no legend.
    if (objVector instanceof ColorVector) {
      if (legModel.isVisible()) {
        colorCell = new LegendCellModel();
        colorCell.setColorVector((ColorVector) objVector);
        colorCell.setStringVector(nameVector);
        colorCell.setTitleMarker(drillMarker);
      }
    }
    else if (objVector instanceof IntegerVector && legModel2.isVisible()) {
      shapeCell = new LegendCellModel();
      shapeCell.setMarkerVector((IntegerVector) objVector);
      shapeCell.setStringVector(nameVector);
      shapeCell.setTitleMarker(drillMarker);
    }

    // if the scatter plot model has a color mapper
    if ((Object) mapper instanceof ColorMapper) {
      if (legModel.isVisible()) {
        colorCell = new LegendCellModel();
        colorCell.setMapper((ColorMapper) (Object) mapper);
        colorCell.setTitleMarker(drillMarker);
      }
    }
    // if the scatter plot model has a shape attribute
    else if (mapper instanceof StringToNumberMapper && legModel2.isVisible()) {
      shapeCell = new LegendCellModel();
      shapeCell.setMarkerMapper((StringToNumberMapper) mapper);
      shapeCell.setTitleMarker(drillMarker);
    }

    if (colorCell != null) {
      colorCell.setAntialiasedGraphics(antialiasedGraphics);
      colorCell.setAntialiasedText(antialiasedText);
      colorCell.setMarkerOutlineLineStyle(outline);

      String label = legModel.getLabel();
      if (label != null) {
        colorCell.setDefaultLabel(label);
      }
      else {
        colorCell.setDefaultLabel(title);
      }
      colorCell.setLegendModel(legModel);
    }

    if (shapeCell != null) {
      shapeCell.setAntialiasedGraphics(antialiasedGraphics);
      shapeCell.setAntialiasedText(antialiasedText);
      shapeCell.setMarkerColor(markerColor);
      shapeCell.setMarkerOutlineLineStyle(outline);

      String label = legModel2.getLabel();
      if (label != null) {
        shapeCell.setDefaultLabel(label);
      }
      else {
        shapeCell.setDefaultLabel(markerTitle);
      }
      shapeCell.setLegendModel(legModel2);
    }

    // Both legends present: each is placed separately from its own legend model's placement.
    if (colorCell != null && shapeCell != null) {
      int position1;
      JPanel legends = new JPanel();
      legends.setOpaque(false);
      legends.setLayout(new BorderLayout(5, 5));

      position1 = legModel.getPlacement();
      if (position1 == 10200) {
        position1 = 5;
      }
      colorCell.setOrientation(new Integer(position1 != 7 && position1 != 3 ? 0 : 1));
      colorLegend = new LegendCell(colorCell, getChannel());
      addLegend(colorLegend, position1);

      int position2 = legModel2.getPlacement();
      if (position2 == 10200) {
        position2 = 5;
      }
      shapeCell.setOrientation(new Integer(position2 != 7 && position2 != 3 ? 0 : 1));
      shapeLegend = new LegendCell(shapeCell, getChannel());
      addLegend(shapeLegend, position2);

    }
    else if (colorCell != null) {
      int position1 = legModel.getPlacement();
      if (position1 == 10200) {
        position1 = 5;
      }

      colorCell.setOrientation(new Integer(position1 != 7 && position1 != 3 ? 0 : 1));
      colorLegend = new LegendCell(colorCell, getChannel());
      addLegend(colorLegend, legModel.getPlacement());
    }
    else if (shapeCell != null) {
      int position1 = legModel2.getPlacement();
      if (position1 == 10200) {
        position1 = 5;
      }

      shapeCell.setOrientation(new Integer(position1 != 7 && position1 != 3 ? 0 : 1));
      shapeLegend = new LegendCell(shapeCell, getChannel());
      addLegend(shapeLegend, legModel2.getPlacement());
    }
  }

  /**
   * Builds a color legend from the color mapper and a shape legend from the marker mapper; each
   * appears only when its legend model is visible and its mapper is non-null. The shape legend
   * draws every symbol in markerColor.
   */
  private void _addLegendCell(ScatterPlotModel scatterPlotModel, ColorMapper colorMapper, String title, StringToNumberMapper numberMapper,
      String markerTitle, LineStyle outline, Color markerColor, Boolean antialiasedGraphics, Boolean antialiasedText) {
    LegendModel legModel = scatterPlotModel.getColorLegendModel();
    boolean colorVisible = legModel.isVisible() && colorMapper != null;

    LegendCellModel colorCell = null;
    if (colorVisible) {
      colorCell = new LegendCellModel();
      colorCell.setAntialiasedGraphics(antialiasedGraphics);
      colorCell.setAntialiasedText(antialiasedText);

      colorCell.setMapper(colorMapper);
      colorCell.setTitleMarker(drillMarker);
      colorCell.setMarkerOutlineLineStyle(outline);

      String label = legModel.getLabel();
      if (label != null) {
        colorCell.setDefaultLabel(label);
      }
      else {
        colorCell.setDefaultLabel(title);
      }

      colorCell.setLegendModel(legModel);
    }

    LegendModel legModel2 = scatterPlotModel.getElementLegendModel();
    boolean markerVisible = legModel2.isVisible() && numberMapper != null;

    LegendCellModel shapeCell = null;
    if (markerVisible) {
      shapeCell = new LegendCellModel();
      shapeCell.setAntialiasedGraphics(antialiasedGraphics);
      shapeCell.setAntialiasedText(antialiasedText);
      shapeCell.setMarkerMapper(numberMapper);

      shapeCell.setTitleMarker(drillMarker);
      shapeCell.setMapper(null);
      shapeCell.setMarkerColor(markerColor);
      shapeCell.setMarkerOutlineLineStyle(outline);

      String label = legModel2.getLabel();
      if (label != null) {
        shapeCell.setDefaultLabel(label);
      }
      else {
        shapeCell.setDefaultLabel(markerTitle);
      }
      shapeCell.setLegendModel(legModel2);
    }

    if (colorVisible && markerVisible) {
      int position1 = legModel.getPlacement();
      if (position1 == 10200) {
        position1 = 5;
      }

      colorCell.setOrientation(new Integer(position1 != 7 && position1 != 3 ? 0 : 1));
      colorLegend = new LegendCell(colorCell, getChannel());
      addLegend(colorLegend, position1);

      int position2 = legModel2.getPlacement();
      if (position2 == 10200) {
        position2 = 5;
      }

      shapeCell.setOrientation(new Integer(position2 != 7 && position2 != 3 ? 0 : 1));
      shapeLegend = new LegendCell(shapeCell, getChannel());
      addLegend(shapeLegend, position2);

    }
    else if (colorVisible) {
      int position1 = legModel.getPlacement();
      if (position1 == 10200) {
        position1 = 5;
      }

      colorCell.setOrientation(new Integer(position1 != 7 && position1 != 3 ? 0 : 1));
      colorLegend = new LegendCell(colorCell, getChannel());
      addLegend(colorLegend, legModel.getPlacement());
    }
    else if (markerVisible) {
      int position2 = legModel2.getPlacement();
      if (position2 == 10200) {
        position2 = 5;
      }

      shapeCell.setOrientation(new Integer(position2 != 7 && position2 != 3 ? 0 : 1));
      shapeLegend = new LegendCell(shapeCell, getChannel());
      addLegend(shapeLegend, legModel2.getPlacement());
    }
  }

  /**
   * Only scatter plot cells yield a pick data source; any other object gives null.
   */
  protected DataSource getPickInfoDataSourceGivenCell(Object cell) {
    return (cell instanceof ScatterPlotCell) ? ((ScatterPlotCell) cell).getDataSource() : null;
  }

  /**
   * Returns the value at row i, the default missing-value label when the pipe reports a missing
   * value, or null when there is no pipe.
   */
  private String getValue(StringPipe sp, int i) {
    String s = (String) null;
    if (sp != null) {
      try {
        s = sp.getValue(i);
      }
      catch (MissingValueException e) {
        s = ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
      }
    }
    return s;
  }

  /**
   * Returns the number at row i boxed as a Double, the missing value object when the pipe reports
   * a missing value, or null when there is no pipe.
   */
  private Object getValue(NumericPipe np, int i) {
    Object d = (Object) null;
    if (np != null) {
      try {
        d = new Double(np.getValue(i));
      }
      catch (MissingValueException e) {
        d = e.getMissingValue();
      }
    }
    return d;
  }

  /** Ensure that we have valid low/high variables set before attempting to render error bars */
  private void checkLowHighVariables(Variable[] list, Variable[] lowList, Variable[] highList, String role, DataSource dataSource) {

    if (list == null) {
      return;
    }

    int len = ((lowList != null) ? lowList.length : 0);
    boolean validLow = false;
    for (int i = 0; i < len; i++) {
      if ((lowList[i] != null) && (list[i] instanceof StringVariable)) {
        String mainLabel = list[i].getLabel();
        String errorLabel = lowList[i].getLabel();
        String localizedRole = RB.getStringResource("Graph.", "lowError.txt");
        String message = Message.format(
            com.ralnoro.graphics.util.cell.RB.getStringResource("invalidErrorVariable.ex.fmt.txt"),
            mainLabel, localizedRole, errorLabel);
        System.err.println(message);

        // Remove invalid error bar variable
        dataSource.removeVariable(lowList[i]);
      }
      else if (lowList[i] != null) {
        validLow = true;
      }
    }

    len = ((highList != null) ? highList.length : 0);
    boolean validHigh = false;
    for (int i = 0; i < len; i++) {
      if ((highList[i] != null) && (list[i] instanceof StringVariable)) {
        String mainLabel = list[i].getLabel();
        String errorLabel = highList[i].getLabel();
        String localizedRole = RB.getStringResource("Graph.", "highError.txt");
        String message = Message.format(
            com.ralnoro.graphics.util.cell.RB.getStringResource("invalidErrorVariable.ex.fmt.txt"),
            mainLabel, localizedRole, errorLabel);
        System.err.println(message);

        // Remove invalid error bar variable
        dataSource.removeVariable(highList[i]);
      }
      else if (highList[i] != null) {
        validHigh = true;
      }
    }

    len = list.length;
    // Removal of the whole role's errors happens at the first offending variable, and the method
    // returns there.
    if (validHigh || validLow) {
      for (int i = 0; i < len; i++) {
        // List of variables includes a StringVariable (no error bars!)
        if ((lowList == null || lowList[i] == null) && (highList == null || highList[i] == null) && (list[i] instanceof StringVariable)) {
          // STOP processing of error bars for this role -- remove variables from data source
          String message = Message.format(
              com.ralnoro.graphics.util.cell.RB.getStringResource("invalidErrorVariableList.ex.fmt.txt"),
              role);
          System.err.println(message);

          for (int ii = 0; ii < len; ii++) {
            if (lowList != null && lowList[ii] != null) {
              dataSource.removeVariable(lowList[ii]);
            }

            if (highList != null && highList[ii] != null) {
              dataSource.removeVariable(highList[ii]);
            }
          }
          return;
        }
      }
    }
  }

  /**
   * Replaces the matrix container with a new one holding the scatter plot and axis cell factories,
   * then attaches the probe and action listeners to every cell that is a NetworkComponent. Returns
   * all of the container's matrix cell components in its order.
   */
  protected ArrayList addMatrixCellComponents(CellFactoryInterface cellFactory, SimpleModelInterface cellModel, DataSource[] dataSource) {
    // super implementation to provide matrix container
    if (matrixContainer != null) {
      remove(matrixContainer);
    }

    DefaultMutableTreeNode[] columnOrdinals = getColumnValueTree() != null ? getColumnValueTree().getLeafNodes() : null;
    DefaultMutableTreeNode[] rowOrdinals = getRowValueTree() != null ? getRowValueTree().getLeafNodes() : null;

    final boolean rowValid = rowOrdinals != null && rowOrdinals.length > 0 && rowOrdinals[0].getParent() != null;
    final boolean columnValid = columnOrdinals != null && columnOrdinals.length > 0 && columnOrdinals[0].getParent() != null;

    Component parent = this;
    SwingActionProvider actionProvider = null;
    // The action provider comes from the nearest Graph ancestor, or stays null when there is none.
    while (parent != null && !(parent instanceof Graph)) {
      parent = parent.getParent();
    }
    if (parent instanceof Graph) {
      actionProvider = ((Graph) parent).getActionProvider();
    }

    ScatterPlotMatrixModel scatterPlotMatrixModel = (ScatterPlotMatrixModel) getMatrixModel();
    boolean integratedAxis = dataSource[0].getVariableFactory().getDataStructure() == VariableFactory.OLAP;
    matrixContainer = new ScatterPlotMatrixContainer(model,
        dataSource[0],
        getColumnValueTree(),
        getRowValueTree(),
        new ScatterPlotCellComponentFactory(scatterPlotCellModel, dataSource[0], dataSource[1]),
        new AxisCellComponentFactory(scatterPlotCellModel.getXAxisCellModel()),
        new AxisCellComponentFactory(scatterPlotCellModel.getYAxisCellModel()),
        new AxisCellComponentFactory(scatterPlotCellModel.getY2AxisCellModel()),
        actionProvider,
        false,
        scatterPlotMatrixModel.getGraphModel().isAntialiasedGraphics(),
        scatterPlotMatrixModel.getGraphModel().isAntialiasedText(),
        getChannel());

    add(matrixContainer, BorderLayout.CENTER);

    ArrayList cells = new ArrayList();
    Component[] components = matrixContainer.getMatrixCellComponents();
    for (int i = 0; i < components.length; i++) {
      if (probeListener != null && components[i] instanceof NetworkComponent) {
        ((NetworkComponent)components[i]).addProbeListener(probeListener);
      }

      if (actionListener != null && components[i] instanceof NetworkComponent) {
        ((NetworkComponent)components[i]).addActionListener(actionListener);
      }

      cells.add(components[i]);
    }

    return cells;
  }

  /**
   * With a container, one new cell per row leaf is returned, or one cell when there is no row
   * tree. With no container the list comes back empty.
   */
  protected ArrayList addRowTabletCellComponents(CellFactoryInterface cellFactory, SimpleModelInterface cellModel, DataSource[] dataSource, boolean primary) {
    // super implementation to provide matrix container
    ArrayList cellList = new ArrayList();

    if (matrixContainer instanceof ScatterPlotMatrixContainer) {
      DefaultMutableTreeNode[] rowOrdinals = getRowValueTree() != null ? getRowValueTree().getLeafNodes() : null;
      final int rowCount = rowOrdinals == null ? 1 : rowOrdinals.length;

      // traverse the row of axis cells
      for (int jj = 0; jj < rowCount; jj++) {
        DefaultMutableTreeNode rowOrdinal = rowOrdinals == null ? null : rowOrdinals[jj];
        JComponent cell = cellFactory.newCellComponent(cellModel, dataSource, getChannel());
        MatrixContainer.TabletCellIdentifier tabletCellIdentifier = new MatrixContainer.TabletCellIdentifier();
        tabletCellIdentifier.ordinal = rowOrdinal;
        cellList.add(cell);
      }

      return cellList;
    }
    else {
      if (matrixContainer != null) {
        JComponent cellComponent = cellFactory.newCellComponent(cellModel, dataSource, getChannel());
        matrixContainer.add(cellComponent, primary ? BorderLayout.WEST : BorderLayout.EAST);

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
  }

  /**
   * Column counterpart of addRowTabletCellComponents: one new cell per column leaf, or one cell
   * without a column tree.
   */
  protected ArrayList addColumnTabletCellComponents(CellFactoryInterface cellFactory, SimpleModelInterface cellModel, DataSource[] dataSource, boolean primary) {
    // super implementation to provide matrix container
    ArrayList cellList = new ArrayList();

    if (matrixContainer instanceof ScatterPlotMatrixContainer) {
      DefaultMutableTreeNode[] columnOrdinals = getColumnValueTree() != null ? getColumnValueTree().getLeafNodes() : null;
      final int columnCount = columnOrdinals == null ? 1 : columnOrdinals.length;

      // traverse the column of axis cells
      for (int jj = 0; jj < columnCount; jj++) {
        DefaultMutableTreeNode columnOrdinal = columnOrdinals == null ? null : columnOrdinals[jj];
        JComponent cell = cellFactory.newCellComponent(cellModel, dataSource, getChannel());
        MatrixContainer.TabletCellIdentifier tabletCellIdentifier = new MatrixContainer.TabletCellIdentifier();
        tabletCellIdentifier.ordinal = columnOrdinal;
        cellList.add(cell);
      }
      return (cellList);
    }
    else {
      if (matrixContainer != null) {
        JComponent cellComponent = cellFactory.newCellComponent(cellModel, dataSource, getChannel());
        matrixContainer.add(cellComponent, primary ? BorderLayout.WEST : BorderLayout.EAST);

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
  }

  // *******************************************************
  // need to maintain the group tree
  protected void resetTrees() {
    // Dropping the group tree makes getGroupValueTree rebuild it from the current data source on
    // its next call.
    super.resetTrees();
    groupValueTree = null;
  }

  protected ValueTree getGroupValueTree() {
    if (groupValueTree == null) {
      createGroupTree();
    }
    return groupValueTree;
  }

  private void createGroupTree() {
    // Only the first tree built for the group role is kept.
    ValueTree[] trees = ValueTree.createTrees(dataSource, ((ScatterPlotMatrixModel) getMatrixModel()).getGroupRole(), null);
    groupValueTree = trees[0];
  }

  // *******************************************************
  private class ScatterPlotCellFactory implements CellFactoryInterface, CellFactoryInterface2 {
    ScatterPlotCellFactory() {
    }

    /**
     * Builds a cell with no column or row node when at least one data source is given; index 1 is
     * read as the selection data source.
     */
    public JComponent newCellComponent(SimpleModelInterface cellModel, DataSource[] dataSource, Channel channel) {
      ScatterPlotCell scatterPlotCell = null;
      if (dataSource != null && dataSource.length > 0) {
        scatterPlotCell = new ScatterPlotCell((ScatterPlotCellModel) cellModel, dataSource[0], dataSource[1], null, null, channel);
      }
      return scatterPlotCell;
    }

    public JComponent newCellComponent(SimpleModelInterface cellModel, DataSource[] dataSource, MatrixInfo matrixInfo, Channel channel) {
      ScatterPlotCell scatterPlotCell = null;
      if (dataSource != null && dataSource.length > 0) {
        // Without matrix info the cell gets no column or row ordinal, as in the three-argument
        // form.
        if (matrixInfo != null) {
          scatterPlotCell = new ScatterPlotCell((ScatterPlotCellModel) cellModel, dataSource[0], dataSource[1], matrixInfo.getColumnOrdinal(), matrixInfo.getRowOrdinal(), channel);
        }
        else {
          scatterPlotCell = new ScatterPlotCell((ScatterPlotCellModel) cellModel, dataSource[0], dataSource[1], null, null, channel);
        }
      }
      return scatterPlotCell;
    }
  }

  /**
   * Builds one scatter plot cell per pair of group nodes, each on a view of the data source
   * restricted by the where expression for that column and row path.
   */
  private class ScatterPlotCellComponentFactory implements CellPane.CellComponentFactory {

    private final DataSource dataSource;
    private final DataSource selectionDataSource;
    private final ScatterPlotCellModel cellModel;

    public ScatterPlotCellComponentFactory(ScatterPlotCellModel cellModel, DataSource dataSource, DataSource selectionDataSource) {
      // A null cell model or data source is rejected with IllegalStateException; the selection
      // data source may be null.
      if (cellModel == null) {
        throw new IllegalStateException("null ScatterPlotCellModel not supported.");
      }
      else {
        this.cellModel = cellModel;
      }

      if (dataSource == null) {
        throw new IllegalStateException("null DataSource not supported.");
      }
      else {
        this.dataSource = dataSource;
      }

      this.selectionDataSource = selectionDataSource;
    }

    public JComponent newCellComponent(TreeNode node) {
      throw new IllegalStateException("Not yet Supported");
    }

    public JComponent newCellComponent(TreeNode columnNode, TreeNode rowNode) {

      // Non-group nodes give no cell. The selection view uses the same path with false as the last
      // argument, and is null when there is no selection data source.
      if (columnNode instanceof DataTreeGroupNode && rowNode instanceof DataTreeGroupNode) {
        String whereClause = DataTreeUtil.getPathWhereExpression((DataTreeGroupNode) columnNode, (DataTreeGroupNode) rowNode, true);
        DataSource cellDataSource = dataSource.newDataSourceViewWhere(whereClause);

        DataSource cellSelectionDataSource = null;
        if (selectionDataSource != null) {
          whereClause = DataTreeUtil.getPathWhereExpression((DataTreeGroupNode) columnNode, (DataTreeGroupNode) rowNode, false);
          cellSelectionDataSource = selectionDataSource.newDataSourceViewWhere(whereClause);
        }

        return new ScatterPlotCell(cellModel, cellDataSource, cellSelectionDataSource, columnNode, rowNode, getChannel());
      }
      return null;
    }
  }

  /**
   * Asks each scatter plot cell to refresh its selection; does nothing before cells exist.
   */
  public void selectionChanged() {
    // let each of the scatter plot cells update its selection
    if (this.plotCells != null) {
      int cellCount = this.plotCells.size();
      for (int i = 0; i < cellCount; i++) {
        ScatterPlotCell cell = (ScatterPlotCell)this.plotCells.get(i);
        cell.selectionChanged();
      }
    }
  }

}
