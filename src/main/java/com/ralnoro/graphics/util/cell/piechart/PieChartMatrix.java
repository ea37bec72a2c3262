/*
 * Builds a grid of pie charts from one data source, plus a legend of category colours. construct
 * reads the PieChartMatrixModel and falls back to observation counts when there is no response
 * variable. It gives each formatted category value a colour shared by every pie and the legend,
 * then has the Matrix base create one PieChartCell per row and column cell through PieCellFactory.
 * setModel calls the base class reconstruct when the model changes. getImageMapInfo later reads
 * the cells and legend that construct stored, so it returns null until construct has produced
 * cells.
 */
package com.ralnoro.graphics.util.cell.piechart;

import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.ValueZone;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.util.cell.ChartImageMapInfo2;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.DrilldownMarker;
import com.ralnoro.graphics.util.cell.FreqVariableDefinition;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.LegendCell;
import com.ralnoro.graphics.util.cell.LegendCellModel;
import com.ralnoro.graphics.util.cell.Matrix;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.RB;
import com.ralnoro.graphics.util.cell.SimpleModelInterface;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringToColorMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * A graph matrix pane for rendering pie charts: one pie (PieChartCell) for each cell of the row and
 * column variables, and a legend of the category colours.
 */
public class PieChartMatrix extends Matrix {

  /**
   * Fully transparent colour (alpha 0), used for a category whose fill style is hidden, so its
   * slice and legend marker show nothing.
   */
  private static final Color INVISIBLE_COLOR = new Color(0, 0, 0, 0);

  private transient PieChartMatrixModel model;
  /**
   * One marker instance, set as the title marker of both the legend model and the shared cell
   * model.
   */
  private transient DrilldownMarker drillMarker = new DrilldownMarker();
  /**
   * Set by construct from addMatrixCellComponents; null before construct or when there is no data
   * source, which makes getImageMapInfo return null.
   */
  private transient ArrayList cellList;
  /**
   * Stays null when there is no category variable or it has no values; addLegendImageMapInfo then
   * adds nothing.
   */
  private transient LegendCell legendCell;

  public PieChartMatrix(Channel channel) {
    super(channel);
  }

  public void setModel(PieChartMatrixModel newModel) {
    // Compared by identity, so passing the current model again neither rebuilds nor fires;
    // listeners are notified only after reconstruct has run with the new model.
    if (model != newModel) {
      PieChartMatrixModel oldModel = model;
      model = newModel;
      reconstruct();
      firePropertyChange("model", oldModel, newModel);
    }
  }

  public PieChartMatrixModel getModel() {
    return model;
  }

  protected MatrixModel getMatrixModel() {
    return getModel();
  }

  protected List getCells() {
    return cellList;
  }

  protected synchronized void construct() {
    PieChartMatrixModel matrixModel = getModel();
    if (matrixModel == null) {
      throw new IllegalStateException(RB.getStringResource("graphModelNotSpecified.ex.txt"));
    }
    // Cleared before the data source check, so with no data source both stay null instead of
    // keeping cells from an earlier model.
    cellList = null;
    legendCell = null;

    DataSource dataSource = getDataSource();
    if (dataSource == null) {
      return;
    }
    PieChartModel pieChartModel = matrixModel.getPieChartModel();

    // Without a response variable the slices count the observations.
    if (dataSource.getVariable(matrixModel.getResponseRole()) == null) {
      // This changes the data source itself, so later rebuilds find a response variable and skip
      // this step.
      dataSource.setVariableDefinition(matrixModel.getResponseRole(), new FreqVariableDefinition());
    }

    matrixModel.setRowModel(pieChartModel.getRowAxisModel());
    matrixModel.setColumnModel(pieChartModel.getColumnAxisModel());

    Boolean antialiasedGraphics = pieChartModel.isAntialiasedGraphics() ? Boolean.TRUE : Boolean.FALSE;
    Boolean antialiasedText = pieChartModel.isAntialiasedText() ? Boolean.TRUE : Boolean.FALSE;

    // The category colours, the same in every pie and in the legend.
    Variable categoryVariable = dataSource.getVariable(matrixModel.getCategoryRole(), 0);
    // The index of a category in this array picks its colour, both here and in _addLegend, which
    // keeps pie and legend colours matched.
    String[] categories = uniqueFormattedValues(categoryVariable);
    DataElementStyles dataElementStyles = pieChartModel.getDataElementStyles();
    FillStyle[] fillStyles = dataElementStyles != null ? dataElementStyles.getFillStyles() : null;
    Color[] cycleColors = dataElementStyles != null ? dataElementStyles.getDiscreteFillColors() : null;
    if (cycleColors == null || cycleColors.length == 0) {
      // The inherited COLOR_SCHEME is the fallback when the styles give no discrete fill colours.
      cycleColors = COLOR_SCHEME;
    }
    // Keyed by formatted category text; uniqueFormattedValues has already removed duplicates, so
    // each key is put once.
    Map categoryColors = new HashMap();
    for (int ii = 0; ii < categories.length; ii++) {
      categoryColors.put(categories[ii], categoryColor(fillStyles, cycleColors, ii));
    }

    if (categoryVariable != null && categories.length > 0) {
      _addLegend(categories, fillStyles, cycleColors, categoryVariable, pieChartModel, antialiasedGraphics, antialiasedText);
    }

    // A single cell model, shared by every cell that the factory creates.
    PieChartCellModel cellModel = new PieChartCellModel();
    cellModel.setCategoryRole(matrixModel.getCategoryRole());
    cellModel.setSubgroupRole(matrixModel.getSubgroupRole());
    cellModel.setResponseRole(matrixModel.getResponseRole());
    cellModel.setStyleByRole(matrixModel.getStyleByRole());
    cellModel.setSelectionRole(matrixModel.getSelectionRole());
    cellModel.setPieChartModel(pieChartModel);
    cellModel.setTitleMarker(drillMarker);
    cellModel.setAntialiasedGraphics(antialiasedGraphics);
    cellModel.setAntialiasedText(antialiasedText);
    cellModel.setColorScheme(cycleColors);
    cellModel.setCategoryColors(categoryColors);
    cellModel.setRuleTargetIdentifier(matrixModel.getRuleTargetIdentifier());

    // The cell outline, as for the other charts: AUTO outlines only paneled cells.
    int frameVisibilityPolicy = pieChartModel.getFrameLineStyle().getVisibilityPolicy();
    // With AUTO, cells are outlined only when a row or column variable splits the chart into
    // panels; otherwise outlines follow ON or anything else as off.
    if (frameVisibilityPolicy == GraphConstants.AUTO) {
      setMatrixCellOutlineVisible(dataSource.getVariable(matrixModel.getRowRole()) != null
          || dataSource.getVariable(matrixModel.getColumnRole()) != null);
    } else {
      setMatrixCellOutlineVisible(frameVisibilityPolicy == GraphConstants.ON);
    }
    setMatrixCellOutlineLineStyle(pieChartModel.getFrameLineStyle());

    cellList = addMatrixCellComponents(new PieCellFactory(), cellModel, new DataSource[] { dataSource });
  }

  /** The colour of the ii-th category: its fill style, then the colour cycle once the styles are used up. */
  private static Color categoryColor(FillStyle[] fillStyles, Color[] cycleColors, int ii) {
    if (fillStyles == null || fillStyles.length == 0) {
      return Util.newCycledColor(cycleColors, ii);
    }
    FillStyle fillStyle = fillStyles[ii % fillStyles.length];
    if (!fillStyle.isVisible()) {
      return INVISIBLE_COLOR;
    }
    if (ii / fillStyles.length > 0 || fillStyle.getSolidFillColor() == null) {
      return Util.newCycledColor(cycleColors, ii);
    }
    return fillStyle.getSolidFillColor();
  }

  /**
   * The formatted unique values of a variable in its unique value order (a missing value by its
   * default label), each once.
   */
  static String[] uniqueFormattedValues(Variable variable) {
    if (variable == null) {
      return new String[0];
    }
    LinkedHashSet values = new LinkedHashSet();
    Formatter formatter = variable.getFormatter();
    int n = variable.getUniqueValueCount();
    for (int ii = 0; ii < n; ii++) {
      String text;
      try {
        Object value;
        if (variable instanceof StringVariable) {
          value = ((StringVariable) variable).uniqueValue.getValue(ii);
        } else if (variable instanceof NumericVariable) {
          value = new Double(((NumericVariable) variable).uniqueValue.getValue(ii));
        } else {
          continue;
        }
        text = formatter != null ? formatter.format(value) : String.valueOf(value);
      } catch (MissingValueException e) {
        // A missing unique value is shown by the default label for its missing value code rather
        // than by the formatter.
        text = ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
      }
      values.add(text == null ? "" : text.trim());
    }
    return (String[]) values.toArray(new String[values.size()]);
  }

  /**
   * Builds the legend from the same categories and categoryColor calls as the pies, so legend
   * markers match the slices by index.
   */
  private void _addLegend(String[] categories, FillStyle[] fillStyles, Color[] cycleColors, Variable categoryVariable,
      PieChartModel org, Boolean antialiasedGraphics, Boolean antialiasedText) {
    StringToColorMapper colorMapper = new StringToColorMapper();
    colorMapper.setLabelMissingValues(true);
    com.ralnoro.graphics.util.gtk.StringVector values = new com.ralnoro.graphics.util.gtk.StringVector();
    for (int ii = 0; ii < categories.length; ii++) {
      colorMapper.add(categories[ii], categoryColor(fillStyles, cycleColors, ii));
      values.addValue(categories[ii]);
    }
    // The mapper's input is connected to the category strings before init, so initialisation sees
    // all values added above.
    colorMapper.input.connectFrom(values);
    colorMapper.init(new AInitAction());

    DataElementStyles dataElementStyles = org.getDataElementStyles();
    LineStyle markerOutline = dataElementStyles != null ? dataElementStyles.getOutlineLineStyle() : null;
    // When no outline is set or it is switched off, a fully transparent line style is used, so the
    // markers draw with no visible outline.
    if (markerOutline == null || markerOutline.getVisibilityPolicy() == GraphConstants.OFF) {
      markerOutline = new LineStyle();
      markerOutline.setColor(new Color(0, true));
    }

    LegendCellModel lcm = new LegendCellModel();
    lcm.setAntialiasedText(antialiasedText);
    lcm.setAntialiasedGraphics(antialiasedGraphics);
    lcm.setMapper(colorMapper);
    lcm.setLegendModel(org.getLegendModel());
    lcm.setMarkerOutlineLineStyle(markerOutline);
    lcm.setTitleMarker(drillMarker);
    String label = categoryVariable.getLabel();
    // Falls back to the variable name when the label is null or empty.
    lcm.setDefaultLabel(label != null && label.length() > 0 ? label : categoryVariable.getName());

    int placement = org.getLegendModel().getPlacement();
    // Placement 10200 is passed to the legend model as 5. Placements 7 and 3 give orientation 1,
    // and all others give 0.
    if (placement == 10200) {
      placement = 5;
    }
    lcm.setOrientation(new Integer((placement == 7 || placement == 3) ? 1 : 0));
    lcm.setPlacement(new Integer(placement));

    legendCell = new LegendCell(lcm, getChannel());
    // addLegend gets the placement as the legend model returns it, not the remapped value given to
    // the cell model.
    addLegend(legendCell, org.getLegendModel().getPlacement());
  }

  private static class PieCellFactory implements Matrix.CellFactoryInterface {
    public JComponent newCellComponent(SimpleModelInterface cellModel, DataSource[] dataSource, Channel channel) {
      // Only the first data source is used; with none, no component is created.
      return dataSource != null && dataSource.length > 0 ? new PieChartCell((PieChartCellModel) cellModel, dataSource[0], channel) : null;
    }
  }

  protected DataSource getPickInfoDataSourceGivenCell(Object cell) {
    // Each pie has its own data source for picking; components that are not pies give null.
    return (cell instanceof PieChartCell) ? ((PieChartCell) cell).getDataSource() : null;
  }

  //////// image maps

  /**
   * The image map of the matrix: the variable lists, the zones of every pie (slices, subgroup
   * labels, titles) with its row and column values, and the legend. Null when there is an error
   * message, no data or no cell.
   */
  public ChartImageMapInfo2[] getImageMapInfo() {
    if (getErrorMessage() != null) {
      return null;
    }
    List cells = getCells();
    // Both the data source and the model must be set and the data must have values. The cells must
    // also exist, which they do only after construct.
    if (dataSource == null || dataSource.getValueCount() <= 0 || model == null || cells == null || cells.isEmpty()) {
      return null;
    }
    List l = new ArrayList();
    // Entries are added in a fixed order: variable lists first, then each pie, then the legend.
    addVariableListImageMapInfo(l);
    addCellImageMapInfo(l);
    addLegendImageMapInfo(l);
    return ChartImageMapInfo2.listToArray(l);
  }

  private void addVariableListImageMapInfo(List imageMapInfoList) {
    VariableList columnVariableList = Util.newVariablelist(dataSource, model.getColumnRole());
    VariableList rowVariableList = Util.newVariablelist(dataSource, model.getRowRole());
    VariableList categoryVariableList = Util.newVariablelist(dataSource, model.getCategoryRole());
    VariableList subgroupVariableList = Util.newVariablelist(dataSource, model.getSubgroupRole());
    VariableList responseVariableList = Util.newVariablelist(dataSource, model.getResponseRole());
    // One entry holds only the variable lists of the five roles, with no zones.
    imageMapInfoList.add(new ChartImageMapInfo2(columnVariableList, rowVariableList, categoryVariableList, subgroupVariableList,
        responseVariableList, null));
  }

  private void addCellImageMapInfo(List imageMapInfoList) {
    List cells = getCells();
    for (int ii = 0; ii < cells.size(); ii++) {
      Object o = cells.get(ii);
      if (!(o instanceof PieChartCell)) {
        continue;
      }
      PieChartCell cell = (PieChartCell) o;
      DataSource cellDataSource = cell.getDataSource();
      // Row and column values come from the cell's own data source, so each pie's image map entry
      // carries its panel values.
      ValueList columnValueList = newValueList(cellDataSource.getVariable(model.getColumnRole()));
      ValueList rowValueList = newValueList(cellDataSource.getVariable(model.getRowRole()));
      ChartImageMapInfo2 info = cell.getImageMapInfo(rowValueList, columnValueList);
      // Cells that report no image map info are left out, not added as null.
      if (info != null) {
        imageMapInfoList.add(info);
      }
    }
  }

  /** The values of the first observation of the variables, first variable first. */
  private static ValueList newValueList(Variable[] variables) {
    ValueList valueList = null;
    if (variables != null) {
      for (int jj = variables.length - 1; jj >= 0; jj--) {
        if (variables[jj] instanceof StringVariable) {
          valueList = new ValueList(GTKUtil.getValue(((StringVariable) variables[jj]).value, 0),
              GTKUtil.getValue(((StringVariable) variables[jj]).formattedValue, 0), valueList);
        } else if (variables[jj] instanceof NumericVariable) {
          valueList = new ValueList(GTKUtil.getValue(((NumericVariable) variables[jj]).value, 0),
              GTKUtil.getValue(((NumericVariable) variables[jj]).formattedValue, 0), valueList);
        }
      }
    }
    return valueList;
  }

  private void addLegendImageMapInfo(List imageMapInfoList) {
    if (legendCell == null) {
      return;
    }
    ValueZone[] legendValueZones = legendCell.getValueZones();
    if (legendValueZones == null) {
      return;
    }
    ChartValueZone[] categoryValueZones = new ChartValueZone[legendValueZones.length];
    for (int kk = 0; kk < legendValueZones.length; kk++) {
      // Each legend zone keeps only its shape and category value; the other zone fields are null.
      categoryValueZones[kk] = new ChartValueZone(legendValueZones[kk].getShape(), null, null, legendValueZones[kk].getValue(), null);
    }
    LabelZoneList categoryLabelZoneList = legendCell.getLabelZone();
    ChartImageMapInfo2 info = new ChartImageMapInfo2(null, null, categoryValueZones, null, null, null, null, categoryLabelZoneList,
        null, null, null);
    // The entry's source is the legend cell, which sets it apart from the per-pie entries.
    info.source = legendCell;
    imageMapInfoList.add(info);
  }

  /** The preferred size of each pie, when the chart model does not size the cells. */
  static final Dimension DEFAULT_CELL_SIZE = new Dimension(300, 300);
}
