/*
 * Lays out a tile chart as a matrix holding one tile cell and an optional color ramp legend.
 * construct checks the model, the id variable and the size data, then copies the model's roles and
 * settings into a fresh cell model. It gets the cell through a factory that caches it, builds it,
 * and feeds its tile values and the id labels back into the matrix model. When a color variable
 * exists, the legend's color range is taken from the legend model, or from the built cell's data
 * range where unset, and is then pushed back into the cell. setBounds resizes the cell and legend,
 * and getImageMapInfo gathers hit-region data from variables, cell and legend.
 */
package com.ralnoro.graphics.util.cell.tilechart;

import com.ralnoro.graphics.components.ColorPosition;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.util.cell.ChartImageMapInfo2;
import com.ralnoro.graphics.util.cell.ColorRampLegendCellModel;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.LegendCell;
import com.ralnoro.graphics.util.cell.Matrix;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.RB;
import com.ralnoro.graphics.util.cell.SimpleModelInterface;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

public class TileChartMatrix extends Matrix {

  private transient TileChartMatrixModel model;
  private transient Variable[] idVariableArray;
  private transient Variable[] auxVariableArray;
  private transient Variable[] webLinkVariableArray;
  /**
   * Color range shown by the legend, set in _addLegend from the legend model or the cell's data
   * range and possibly widened to be symmetric.
   */
  private transient double lowCV, highCV;
  /**
   * The single cell from the factory's first list entry; null until the first construct.
   */
  private TileChartCell tileCell;
  private transient LegendCell colorRampLegend;
  /**
   * Cells returned by the factory for the last construct; null before that.
   */
  private List tileCellList;
  /**
   * Keeps the created cell across constructs until recreateCell resets it.
   */
  private TileCellFactory tileCellFactory = new TileCellFactory();

  /**
   * Default constructor for a TileChartMatrix
   * A TileChartModel and DataRoleSpecs need to be set before the TileChartMatrix will produce output.
   * 
   * @param channel
   */
  public TileChartMatrix(Channel channel) {
    super(channel);
  }

  /**
   * Set a model for this TileChartMatrix
   * 
   * @param newModel
   *            <code>TileChartMatrixModel</code> model
   */
  public void setModel(TileChartMatrixModel newModel) {
    // Assigning the same instance again does nothing, so no rebuild and no event happen.
    if (model != newModel) {
      TileChartMatrixModel oldModel = model;
      model = newModel;
      // The matrix is rebuilt for the new model before listeners are told of the change.
      reconstruct();
      firePropertyChange("model", oldModel, newModel);
    }
  }

  /**
   * Return the model of this matrix.
   * 
   * @return the <code>TileChartMatrixModel</code> model
   */
  public TileChartMatrixModel getModel() {
    return model;
  }

  protected MatrixModel getMatrixModel() {
    return getModel();
  }

  /**
   * Builds the tile chart cell and its color legend from the model, data and role specs.
   * 
   * @throws IllegalStateException
   *             No model is set, no id variable is assigned, or all size data is missing.
   */
  protected synchronized void construct() {
    // Cleared first, so setBounds and the image map info never use a legend from an earlier build
    // when this build adds none or throws.
    colorRampLegend = null;

    TileChartMatrixModel chartMatrixModel = getModel();

    if (chartMatrixModel == null)
      throw new IllegalStateException(RB.getStringResource("graphModelNotSpecified.ex.txt"));

    DataSource dataSource = getDataSource();
    // With no data source the method returns quietly and builds nothing; unlike a missing model,
    // this is not an error.
    if (dataSource == null)
      return;

    Variable[] idVar = dataSource.getVariable(chartMatrixModel.getIdRole());
    if (idVar == null) {
      throw new IllegalStateException(RB.getStringResource("idVariableNotSpecified.ex.txt"));
    }

    Variable sizeVariable = dataSource.getVariable(chartMatrixModel.getSizeRole(), 0);

    boolean validSize = (sizeVariable != null);

    // instanceof is false for null, so validSize is true only when a numeric size variable exists.
    validSize = sizeVariable instanceof NumericVariable;

    // is all the data missing?
    int numObs = (validSize) ? sizeVariable.getValueCount() : 0;

    // Starts true, so with zero observations (no numeric size variable, or an empty one) the loop
    // is skipped and the blank message is thrown. Otherwise the loop stops at the first
    // non-missing value.
    boolean allMissingData = true;
    for (int obs = 0; obs < numObs && allMissingData; obs++) {
      allMissingData = sizeVariable.isMissing(obs);
    }

    // If ALL the data is missing, show the blank data message
    if (allMissingData) {
      throw new IllegalStateException(RB.getStringResource("Matrix.", "BlankMessage.txt"));
    }

    boolean DEBUG = false;

    this.idVariableArray = dataSource.getVariable(chartMatrixModel.getIdRole());

    Variable sizeVar = (validSize) ? dataSource.getVariable(chartMatrixModel.getSizeRole(), 0) : null;

    Variable colorVar = dataSource.getVariable(chartMatrixModel.getColorRole(), 0);
    this.auxVariableArray = dataSource.getVariable(chartMatrixModel.getAuxRole());
    this.webLinkVariableArray = dataSource.getVariable(chartMatrixModel.getWebLinkRole());

    TileChartCellModel tileChartCellModel = new TileChartCellModel();

    tileChartCellModel.setIdRole(chartMatrixModel.getIdRole());
    tileChartCellModel.setSizeRole(chartMatrixModel.getSizeRole());
    tileChartCellModel.setColorRole(chartMatrixModel.getColorRole());
    tileChartCellModel.setAuxRole(chartMatrixModel.getAuxRole());
    tileChartCellModel.setWebLinkRole(chartMatrixModel.getWebLinkRole());
    tileChartCellModel.setSizeSelectionRole(chartMatrixModel.getSizeSelectionRole());
    tileChartCellModel.setColorSelectionRole(chartMatrixModel.getColorSelectionRole());
    tileChartCellModel.setTileChartModel(chartMatrixModel.getTileChartModel());
    tileChartCellModel.setDataTree(chartMatrixModel.getDataTree());
    tileChartCellModel.setActionProvider(chartMatrixModel.getActionProvider());
    tileChartCellModel.setWallColor(WALL_COLOR);
    tileChartCellModel.setAntialiasedGraphics(new Boolean(chartMatrixModel.getTileChartModel()
        .isAntialiasedGraphics()));
    tileChartCellModel.setAntialiasedText(new Boolean(chartMatrixModel.getTileChartModel().isAntialiasedText()));

    int frameVisibilityPolicy = tileChartCellModel.getTileChartModel().getFrameLineStyle().getVisibilityPolicy();

    // Policy AUTO: outline cells only when row or column variables are present
    if (frameVisibilityPolicy == GraphConstants.AUTO) {
      // AUTO outlines the cells when a row or a column variable is present. Any other policy
      // outlines them only when it equals ON.
      this.setMatrixCellOutlineVisible(dataSource.getVariable(chartMatrixModel.getRowRole()) != null
          || dataSource.getVariable(chartMatrixModel.getColumnRole()) != null);
    }
    else {
      this.setMatrixCellOutlineVisible(frameVisibilityPolicy == GraphConstants.ON);
    }

    this.setMatrixCellOutlineLineStyle(tileChartCellModel.getTileChartModel().getFrameLineStyle());

    // Gives the new cell model a 640x480 default size when no cell exists yet or the model has no
    // size of its own.
    if (tileCell == null || tileChartCellModel.getPreferredSize() == null)
      tileChartCellModel.setPreferredSize(new Dimension(640, 480));

    // The factory hands back its cached cell if it has one, so after the first build the same
    // TileChartCell comes back until recreateCell is called.
    tileCellList = super.addMatrixCellComponents(tileCellFactory, tileChartCellModel, new DataSource[] {
      dataSource
    });

    tileCell = (TileChartCell) tileCellList.get(0);

    // The cell must be built before its tile values and color data range are read below and in
    // _addLegend.
    tileCell.construct();

    model.setTileValues(tileCell.getTileValues());

    if (this.idVariableArray != null) {
      String[] idLabels = new String[idVariableArray.length];
      for (int ii = 0; ii < idVariableArray.length; ii++) {
        idLabels[ii] = idVariableArray[ii].getLabel();
      }

      model.setIDLabels(idLabels);
    }

    if (colorVar != null) {
      // The legend is added last because _addLegend reads the built cell's high and low color
      // values when the legend model leaves them as NaN.
      colorRampLegend = _addLegend(dataSource, chartMatrixModel, chartMatrixModel.getTileChartModel());
    }
  }

  public void setBounds(Rectangle r) {
    setBounds(r.x, r.y, r.width, r.height);
  }

  public void setBounds(int x, int y, int width, int height) {
    // Negative sizes are ignored entirely, so neither the matrix, the cell nor the legend is
    // resized.
    if ((width < 0) || (height < 0)) {
      return;
    }

    super.setBounds(x, y, width, height);
    // The cell gets the same rectangle as the matrix itself.
    if (tileCell != null)
      tileCell.setBounds(x, y, width, height);

    if (colorRampLegend != null) {
      Dimension lps = colorRampLegend.getPreferredSize();
      // Placements 3 and 7 match the vertical orientation chosen in _addLegend. Example: width 800
      // gives a horizontal legend 600 wide, keeping its own preferred height.
      int place = getModel().getTileChartModel().getLegendModel().getPlacement();

      // Legends at placements 3 and 7 are sized by height, all others by width
      if (place != 3 && place != 7)
        colorRampLegend.setPreferredSize(new Dimension((int) (width * 0.75), lps.height));
      else
        colorRampLegend.setPreferredSize(new Dimension(lps.width, (int) (height * 0.75)));
    }
  }

  /**
   * Caches one cell so that repeated constructs reuse it and its preferred size is worked out
   * once.
   */
  private static class TileCellFactory implements CellFactoryInterface {
    TileCellFactory() {
    }

    // The cell is created only once so its preferred size is computed once. See reset, below.
    private TileChartCell tileChartCell = null;

    /**
     * Later calls ignore the given model and data source and return the cached cell. With a null
     * or empty data source and nothing cached, it returns null.
     */
    public JComponent newCellComponent(SimpleModelInterface cellModel, DataSource[] dataSource, Channel channel) {

      if ((dataSource != null) && (dataSource.length > 0)) {

        if (tileChartCell == null)
          tileChartCell = new TileChartCell((TileChartCellModel) cellModel, dataSource[0], channel);
      }
      return tileChartCell;
    }

    public void reset() {
      // The next construct will create a fresh cell from the cell model passed to it then.
      tileChartCell = null;
    }
  }

  /**
   * Builds a color ramp legend for the color variable, registers it at its placement, and gives
   * the tile cell the same colors, positions and value range so tiles and legend agree. Returns
   * null when the color role has no variable.
   */
  private LegendCell _addLegend(DataSource ds, TileChartMatrixModel matrixModel, TileChartModel graphModel) {

    LegendCell lc = null;
    Variable variable = ds.getVariable(matrixModel.getColorRole(), 0);

    if (variable != null) {
      LegendModel lm = graphModel.getLegendModel();
      // The color variable is fetched again here only to supply the value format for the legend
      // labels.
      Variable colorVariable = dataSource.getVariable(matrixModel.getColorRole(), 0);

      int placement = lm.getPlacement();

      // Resolve placement 10200 to 5 so the legend is always positioned.
      if (placement == 10200)
        placement = 5;

      ColorRampLegendCellModel lcm = new ColorRampLegendCellModel();

      // Placements other than 3 and 7 get a horizontal ramp (orientation 0) with top and left
      // padding. Placements 3 and 7 get a vertical one (orientation 1) with bottom and right
      // padding.
      if (placement != 7 && placement != 3) {
        lcm.setBorder(new EmptyBorder(new Insets(4, 4, 0, 0)));
        lcm.setOrientation(new Integer(0));
      }
      else {
        lcm.setBorder(new EmptyBorder(new Insets(0, 0, 4, 4)));
        lcm.setOrientation(new Integer(1));
      }

      lcm.setPlacement(new Integer(placement));
      lcm.setAntialiasedText(new Boolean(graphModel.isAntialiasedText()));
      lcm.setAntialiasedGraphics(new Boolean(graphModel.isAntialiasedGraphics()));
      lcm.setDefaultLabel(variable.getLabel());
      lcm.setLegendModel(graphModel.getLegendModel());

      int colorPaletteType = graphModel.getColorPaletteType();

      DataElementStyles dataElementStyles = graphModel.getDataElementStyles();

      double[] colorPositions;
      Color[] colors;

      // Palette 11801 gives two colors at positions 0 and 1. Palette 11806 copies the configured
      // spectrum's positions and colors. Any other type gives start, neutral and end colors at 0,
      // 0.5 and 1.
      switch (colorPaletteType) {
        case 11801:
          colors = new Color[2];
          colorPositions = new double[2];
          colors[0] = dataElementStyles.getContinuousFillTwoColorStartColor();
          colorPositions[0] = 0.0;
          colors[1] = dataElementStyles.getContinuousFillTwoColorEndColor();
          colorPositions[1] = 1.0;
          break;
        case 11806: {
          ColorPosition[] colorSpectrum = dataElementStyles.getContinuousColorSpectrum();
          colorPositions = new double[colorSpectrum.length];
          colors = new Color[colorSpectrum.length];
          for (int ii = 0; ii < colorSpectrum.length; ii++) {
            colorPositions[ii] = colorSpectrum[ii].getPosition();
            colors[ii] = colorSpectrum[ii].getColor();
          }
        }
          break;
        default:
          colors = new Color[3];
          colorPositions = new double[3];
          colors[0] = dataElementStyles.getContinuousFillThreeColorStartColor();
          colorPositions[0] = 0.0;
          colors[1] = dataElementStyles.getContinuousFillThreeColorNeutralColor();
          colorPositions[1] = 0.5;
          colors[2] = dataElementStyles.getContinuousFillThreeColorEndColor();
          colorPositions[2] = 1.0;
      }

      boolean localColorRange = graphModel.isLocalColorRange();
      boolean symmetric = graphModel.getLegendModel().isSymmetricEnabled();

      // A NaN maximum or minimum in the legend model means no fixed bound, and the tile cell's
      // data range is used for that end instead.
      this.highCV = graphModel.getLegendModel().getMaximum();
      this.lowCV = graphModel.getLegendModel().getMinimum();

      int numColors = 0;
      int numLabels = 0;

      if (Double.isNaN(this.highCV)) {
        this.highCV = tileCell.getHighColorDataValue();
      }

      if (Double.isNaN(this.lowCV)) {
        this.lowCV = tileCell.getLowColorDataValue();
      }

      // Widens the smaller side so the range is centered on the baseline. Example: base 0, high
      // 10, low -4 gives 10 > 4, so low becomes -10.
      if (symmetric) {
        double base = graphModel.getLegendModel().getBaseline();

        if ((this.highCV - base) > (base - this.lowCV))
          this.lowCV = base - (this.highCV - base);
        else
          this.highCV = base + (base - this.lowCV);
      }

      if (colorPositions != null && colors != null) {
        numColors = (colors.length < colorPositions.length) ? (colors.length) : (colorPositions.length);
      }
      else {
        numColors = 0;
      }

      GTKFormat colorFormatter = colorVariable.getFormat();
      Double[] cpDubs = null;

      // Positions are used as given only when there is one per color. Otherwise the colors are
      // spread evenly from 0 to 1.
      if (colorPositions != null && colorPositions.length > 0 && colors.length == colorPositions.length) {
        cpDubs = new Double[colorPositions.length];
        for (int ii = 0; ii < colorPositions.length; ii++)
          cpDubs[ii] = new Double(colorPositions[ii]);
      }
      else {
        // distribute values to positions evenly
        cpDubs = distributePositionsEvenly(colors.length);
      }

      // With a zero-width range every color becomes the middle one, so one value shows one color.
      // Example: three colors all become colors[1].
      if (highCV == lowCV) {
        Color middleColor = colors[colors.length / 2];

        for (int ii = 0; ii < colors.length; ii++) {
          colors[ii] = middleColor;
        }
      }

      lcm.setColors(colors);
      lcm.setColorValues(cpDubs);
      lcm.setLowValue(new Double(this.lowCV));
      lcm.setHighValue(new Double(this.highCV));
      lcm.setValueFormat(colorFormatter);

      lc = new LegendCell(lcm, getChannel());
      addLegend(lc, placement);

      // The cell gets the raw position array, not the evenly spread one that the legend may use.
      tileCell.setLegendColors(colors);
      tileCell.setLegendColorPositions(colorPositions);
      tileCell.setLowColorLegendValue(lowCV);
      tileCell.setHighColorLegendValue(highCV);
    }

    return lc;
  }

  protected DataSource getPickInfoDataSourceGivenCell(Object cell) {

    // Only a TileChartCell supplies a data source. Any other object yields null.
    return (cell instanceof TileChartCell) ? ((TileChartCell) cell).getDataSource() : null;
  }

  /**
   * Retrieves an array of <code>ChartImageMapInfo2</code> objects from the TileChartMatrix.
   * 
   * @return <code>ChartImageMapInfo2</code> array.
   * 
   */

  public ChartImageMapInfo2[] getImageMapInfo() {

    // Returns null on an error message, and also when there is no data, no model or no cells.
    if (this.getErrorMessage() != null) {
      return null;
    }

    ChartImageMapInfo2[] tileChartImageMapInfos = null;

    List cells = getCells();
    if (dataSource != null && dataSource.getValueCount() > 0 && model != null && cells != null) {

      int cellCount = cells.size();

      if (cellCount > 0) {
        List l = new ArrayList();

        // Entries are added in this order: variable lists, cells, legend, then matrix axes, which
        // adds nothing.
        this.addVariableListImageMapInfo(l);
        this.addCellImageMapInfo(l);
        this.addLegendImageMapInfo(l);
        this.addMatrixAxesImageMapInfo(l);

        tileChartImageMapInfos = ChartImageMapInfo2.listToArray(l);
      }
    }
    return tileChartImageMapInfos;
  }

  private void addMatrixAxesImageMapInfo(List l) {
  }

  private void addVariableListImageMapInfo(List imageMapInfoList) {
    VariableList columnVariableList = Util.newVariablelist(dataSource, model.getColumnRole());
    VariableList rowVariableList = Util.newVariablelist(dataSource, model.getRowRole());
    VariableList idVariableList = Util.newVariablelist(dataSource, model.getIdRole());
    VariableList sizeVariableList = Util.newVariablelist(dataSource, model.getSizeRole());
    VariableList colorVariableList = Util.newVariablelist(dataSource, model.getColorRole());
    // The response list joins the size and color roles.
    VariableList responseVariableList = Util.newVariablelist(dataSource, new Object[] {
      model.getSizeRole(), model.getColorRole()
    });

    imageMapInfoList.add(new ChartImageMapInfo2(columnVariableList, rowVariableList, idVariableList,
        null, responseVariableList, null));
  }

  private void addCellImageMapInfo(List imageMapInfoList) {
    List cells = getCells();
    int size = cells.size();

    for (int ii = 0; ii < size; ii++) {
      TileChartCell cell = (TileChartCell) cells.get(ii);
      DataSource cellDataSource = cell.getDataSource();
      Variable[] cellColumnVariables = cellDataSource.getVariable(model.getColumnRole());
      Variable[] cellRowVariables = cellDataSource.getVariable(model.getRowRole());

      ValueList columnValueList = null;
      ValueList rowValueList = null;

      if (cellColumnVariables != null) {
        // Walking from last to first and passing the previous list as the tail builds a chain in
        // the variables' own order. Only observation 0 of each variable is used.
        for (int jj = cellColumnVariables.length - 1; jj >= 0; jj--) {
          if (cellColumnVariables[jj] instanceof StringVariable) {
            columnValueList = new ValueList(GTKUtil.getValue(
                ((StringVariable) cellColumnVariables[jj]).value, 0), GTKUtil.getValue(
                ((StringVariable) cellColumnVariables[jj]).formattedValue, 0), columnValueList);
          }
          else if (cellColumnVariables[jj] instanceof NumericVariable) {
            columnValueList = new ValueList(GTKUtil.getValue(
                ((NumericVariable) cellColumnVariables[jj]).value, 0), GTKUtil.getValue(
                ((NumericVariable) cellColumnVariables[jj]).formattedValue, 0), columnValueList);
          }
        }
      }

      if (cellRowVariables != null) {
        for (int jj = cellRowVariables.length - 1; jj >= 0; jj--) {
          if (cellRowVariables[jj] instanceof StringVariable) {
            rowValueList = new ValueList(GTKUtil
                .getValue(((StringVariable) cellRowVariables[jj]).value, 0), GTKUtil
                .getValue(((StringVariable) cellRowVariables[jj]).formattedValue, 0), rowValueList);
          }
          else if (cellRowVariables[jj] instanceof NumericVariable) {
            rowValueList = new ValueList(GTKUtil.getValue(
                ((NumericVariable) cellRowVariables[jj]).value, 0), GTKUtil.getValue(
                ((NumericVariable) cellRowVariables[jj]).formattedValue, 0), rowValueList);
          }
        }
      }

      if (cell != null) {
        imageMapInfoList.add(cell.getImageMapInfo());
      }
    }
  }

  private void addLegendImageMapInfo(List imageMapInfoList) {
    ChartImageMapInfo2 tempInfo = null;
    LabelZoneList responseLabelZoneList = null;

    if (colorRampLegend != null) {
      responseLabelZoneList = colorRampLegend.getLabelZone();
    }

    // An entry is added even when there is no legend, with a null label zone and a null source.
    tempInfo = new ChartImageMapInfo2(null, null, null, null, null,
        null, null, null, null,
        responseLabelZoneList, null);
    tempInfo.source = colorRampLegend;
    imageMapInfoList.add(tempInfo);
  }

  private Double[] distributePositionsEvenly(int num) {
    Double[] positions = new Double[num];
    for (int ii = 0; ii < num; ii++) {
      // Spreads num positions evenly over 0 to 1. Example: num 3 gives 0, 0.5 and 1.0. A single
      // color sits at 0.
      positions[ii] = new Double(num > 1 ? (ii / (double) (num - 1) ) : 0);
    }

    return positions;
  }

  protected List getCells() {
    return tileCellList;
  }

  public void recreateCell() {
    // Only clears the factory's cache. The cell itself is replaced on the next construct.
    tileCellFactory.reset();
  }

}
