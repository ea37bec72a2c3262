/*
 * Builds a Graph component that draws a bivariate histogram matrix by driving a
 * HistogramChartMatrix through a HistogramChartMatrixModel whose roles are fixed string keys. The
 * constructor configures the matrix model, installs a fresh SpectrumPlotModel, applies a style,
 * optionally loads design-time sample data, then hands the matrix to Graph through setGraph. Style
 * and color-scheme calls copy settings into the axis, wall and legend sub-models of the current
 * SpectrumPlotModel, so a graph model has to be set before either runs. applyDataModel turns a
 * SpectrumPlotTableDataModel into a DataSource whose variables are named by the same role keys the
 * matrix model uses.
 */
package com.ralnoro.graphics.components.spectrumplot;

import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.TableModelVariableFactory;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.histogramchart.HistogramChartMatrix;
import com.ralnoro.graphics.util.cell.histogramchart.HistogramChartMatrixModel;

import java.util.Locale;

public class SpectrumPlot
  extends Graph
{
  /**
   * Not serialized; applyDataModel returns early while this is still null.
   */
  private transient HistogramChartMatrix chartMatrix;
  /**
   * setGraphModel pushes each new SpectrumPlotModel into this model, which the chart matrix reads.
   */
  private transient HistogramChartMatrixModel chartMatrixModel = new HistogramChartMatrixModel();

  private SpectrumPlotModel spectrumPlotModel;
  private SpectrumPlotDataModel dataModel;

  /**
   * These strings serve both as role names on chartMatrixModel and as variable names in each
   * DataSource, which is how table columns reach the chart. All except PROBE are also bound in
   * applyDataModel.
   */
  private static final String COLUMN  = "columnVariable";
  private static final String ROW     = "rowVariable";
  private static final String X       = "xVariable";
  private static final String Y       = "yVariable";
  private static final String COLOR   = "colorVariable";
  private static final String PROBE   = "probeVariable";

  public SpectrumPlot() 
  {
    // With a null model and a null style, the default graph style is applied and no data model is
    // set.
    this(null, null);
  }

  public SpectrumPlot(SpectrumPlotDataModel spectrumPlotDataModel) 
  {
    this(spectrumPlotDataModel, null);
  }

  public SpectrumPlot(SpectrumPlotDataModel spectrumPlotDataModel,
                      GraphStyle graphStyle) 
  {
    // Marks the matrix as a bivariate histogram and names each role with the keys used later for
    // DataSource variables.
    chartMatrixModel.setBivariateHistogram(Boolean.TRUE);
    chartMatrixModel.setColumnRole(COLUMN);
    chartMatrixModel.setRowRole(ROW);
    chartMatrixModel.setXRole(X);
    chartMatrixModel.setYRole(Y);
    chartMatrixModel.setColorRole(COLOR);
    chartMatrixModel.setProbeRole(PROBE);

    chartMatrix = new HistogramChartMatrix(getChannel());
    chartMatrix.setModel(chartMatrixModel);

    // Must come before applyGraphStyle, which dereferences spectrumPlotModel and would throw
    // NullPointerException if no model were set yet.
    setGraphModel(new SpectrumPlotModel());
    applyGraphStyle(graphStyle == null ? getDefaultGraphStyle() : graphStyle);
    
    // At design time the matrix gets sample table data, with X as a classification variable and Y
    // as an analysis variable; if building it throws IllegalStateException, the plot simply has no
    // sample data.
    if (designTime) {
      try {
        DataSource dataSource = 
          new DataSource(new TableModelVariableFactory(new Util.DesignTimePlotTableData(), getLocale()), true, false);
        dataSource.setVariableDefinition(X, Util.newVariableDefinition(new ClassificationVariable("X")));
        dataSource.setVariableDefinition(Y, Util.newVariableDefinition(new AnalysisVariable("Y")));
        chartMatrix.setDataSource(dataSource);
  
      } catch (IllegalStateException ise) {
        // design-time sample data is skipped on failure
      }
    }

    // setDataModel only stores the model and fires an event; building a DataSource from it happens
    // in applyDataModel.
    if (spectrumPlotDataModel != null)
      setDataModel(spectrumPlotDataModel);

    // Runs after the matrix has its model, style and any design-time data.
    setGraph(chartMatrix);
    setDisplayPolicy(10001);
  }

  /**
   * Prepares the underlying chart matrix for painting.
   */
  public void prepareToPaint()
  {
    chartMatrix.prepareToPaint();
  }

  public void setAutoRepaintEnabled(boolean autoRepaintEnabled)
  {
    chartMatrix.setAutoRepaintEnabled(autoRepaintEnabled);
  }

  public boolean isAutoRepaintEnabled()
  {
    return chartMatrix.isAutoRepaintEnabled();
  }

  /**
   * Sets the graph model for this Control.  This implementation does <em>not</em> automatically create
   * a clone of the specified model to give to the underlying Graph object.
   *
   * @param spectrumPlotModel The new graph model for this Control.
   * @throws IllegalArgumentException if the specified model is rejected by the superclass.
   * @see #getGraphModel
   * @see SpectrumPlotModel
   * @see Graph
   */
  public final void setGraphModel(SpectrumPlotModel spectrumPlotModel)
    throws IllegalArgumentException
  {
      // The superclass sees the model first, so a rejected model throws before any field changes
      // and no event is fired.
      super.setGraphModel(spectrumPlotModel);

      SpectrumPlotModel oldSpectrumPlotModel = this.spectrumPlotModel;

      this.spectrumPlotModel = spectrumPlotModel;
      // The same reference is passed to chartMatrixModel, with no clone made here.
      chartMatrixModel.setGraphModel(this.spectrumPlotModel);

      firePropertyChange("graphModel", oldSpectrumPlotModel, spectrumPlotModel);
  }

  public final SpectrumPlotModel getGraphModel()
  {
    return spectrumPlotModel;
  }

  protected void applyGraphModel()
  {
    super.applyGraphModel();  // Always call super.applyGraphModel()

    // Rebuilds the chart matrix after the superclass has applied the model, so it reflects the
    // current settings.
    chartMatrix.reconstruct();
  }

  public final void setDataModel(SpectrumPlotDataModel dataModel)
  {
    // Only stores the model and fires "dataModel" with the old and new values.
    SpectrumPlotDataModel oldDataModel = getDataModel();
    this.dataModel = dataModel;
    firePropertyChange("dataModel", oldDataModel, dataModel);
  }

  public final SpectrumPlotDataModel getDataModel()
  {
    return dataModel;
  }

  /**
   * Applies the specified graph style.
   */
  public final void applyGraphStyle(GraphStyle spectrumPlotStyle)
  {
    // A null style returns at once, without firing any event.
    if (spectrumPlotStyle == null)
      return;
    
    // Suppresses events while the many sub-styles below are applied; a single general event is
    // fired at the end instead.
    disablePropertyChange();
    
      if (spectrumPlotStyle == null)
        throw new IllegalArgumentException();
    
      super.applyGraphStyle(spectrumPlotStyle);
      
      // The row and column axes of the matrix are styled together by Util.
      GraphMatrixAxisModel rowAxisModel = spectrumPlotModel.getRowAxisModel();
      GraphMatrixAxisModel columnAxisModel = spectrumPlotModel.getColumnAxisModel();
    
      Util.applyGraphStyle(spectrumPlotStyle, columnAxisModel, rowAxisModel);

      // Grid lines take the axis line style and major ticks take its color, so both match the axis
      // line itself.
      AxisModel xaxis = spectrumPlotModel.getXAxisModel();
      xaxis.getAxisLineStyle().apply(spectrumPlotStyle.getAxisLineStyle());
      xaxis.getValueTextStyle().apply(spectrumPlotStyle.getValueTextStyle());
      xaxis.getLabelTextStyle().apply(spectrumPlotStyle.getLabelTextStyle());
      xaxis.getGridLineStyle().apply(spectrumPlotStyle.getAxisLineStyle());
      xaxis.getMajorTickStyle().getLineStyle().setColor(spectrumPlotStyle.getAxisLineStyle().getColor());

      // The Y axis is styled exactly like the X axis.
      AxisModel yaxis = spectrumPlotModel.getYAxisModel();
      yaxis.getAxisLineStyle().apply(spectrumPlotStyle.getAxisLineStyle());
      yaxis.getValueTextStyle().apply(spectrumPlotStyle.getValueTextStyle());
      yaxis.getLabelTextStyle().apply(spectrumPlotStyle.getLabelTextStyle());
      yaxis.getGridLineStyle().apply(spectrumPlotStyle.getAxisLineStyle());
      yaxis.getMajorTickStyle().getLineStyle().setColor(spectrumPlotStyle.getAxisLineStyle().getColor());

      // The wall fill and all four legend styles come straight from the matching style properties.
      AxisWallModel wallModel = spectrumPlotModel.getAxisWallModel();
      wallModel.getWallFillStyle().apply(spectrumPlotStyle.getWallFillStyle());

      LegendModel legModel = spectrumPlotModel.getLegendModel();
      legModel.getLabelTextStyle().apply(spectrumPlotStyle.getLabelTextStyle());
      legModel.getValueTextStyle().apply(spectrumPlotStyle.getValueTextStyle());
      legModel.getBackgroundFillStyle().apply(spectrumPlotStyle.getLegendBackgroundFillStyle());
      legModel.getFrameLineStyle().apply(spectrumPlotStyle.getFrameLineStyle());
    
    enablePropertyChange();
    // An empty property name with this as the new value reports a general change rather than a
    // single property.
    firePropertyChange("", null, this);
  }

  /**
   * Applies the specified color scheme (colors used in data encoding).
   * @param spectrumPlotScheme See {@link ColorScheme}.
   */
  public void applyColorScheme(ColorScheme spectrumPlotScheme)
  {
    // A null scheme is ignored, before the superclass sees it.
    if (spectrumPlotScheme == null)
      return;
    
    super.applyColorScheme(spectrumPlotScheme);

    AxisModel xaxis = spectrumPlotModel.getXAxisModel();
    AxisModel yaxis = spectrumPlotModel.getYAxisModel();
    LegendModel legend = spectrumPlotModel.getLegendModel();
    AxisWallModel wall = spectrumPlotModel.getAxisWallModel();

    // The scheme is applied separately to the matrix axes, legend, both plot axes and the wall.
    Util.applyColorScheme(spectrumPlotScheme, spectrumPlotModel.getColumnAxisModel(), spectrumPlotModel.getRowAxisModel());
    Util.applyColorScheme(spectrumPlotScheme, legend);
    Util.applyColorScheme(spectrumPlotScheme, xaxis);
    Util.applyColorScheme(spectrumPlotScheme, yaxis);
    Util.applyColorScheme(spectrumPlotScheme, wall);
  }

  protected void applyDataModel()
  {
    // Guards against a call before the constructor has assigned chartMatrix.
    if(chartMatrix == null) {
      return;
    }
    // Only table-backed models are handled; for any other data model the matrix keeps its current
    // DataSource.
    if (dataModel instanceof SpectrumPlotTableDataModel) {
      SpectrumPlotTableDataModel tableDataModel = (SpectrumPlotTableDataModel)dataModel;

      // A new DataSource is built on every call, from the table model and the component's locale.
      DataSource dataSource = 
        new DataSource(new TableModelVariableFactory(tableDataModel.getModel(), getLocale()), true, true);

      // The missing-column message stays on unless the graph model's custom option disables it;
      // the same flag is passed to each role binding below.
      boolean missingColumnMessageEnabled = !(spectrumPlotModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED));
      Locale locale = getLocale();
    
      // Each call binds one role key to the matching table variable, passing a resource key and
      // the locale along with it.
      Util.setVariableDefinition(dataSource,
                                 COLUMN,
                                 "columnRole.txt", 
                                 locale,
                                 Util.newVariableDefinition(tableDataModel.getColumnVariable()),
                                 missingColumnMessageEnabled);

      Util.setVariableDefinition(dataSource,
                                 ROW, 
                                 "rowRole.txt", 
                                 locale,
                                 Util.newVariableDefinition(tableDataModel.getRowVariable()),
                                 missingColumnMessageEnabled);

      Util.setVariableDefinition(dataSource,
                                 X,
                                 "xRole.txt",
                                 locale,
                                 Util.newVariableDefinition(tableDataModel.getXVariable()),
                                 missingColumnMessageEnabled);

      Util.setVariableDefinition(dataSource,
                                 Y,
                                 "yRole.txt",
                                 locale,
                                 Util.newVariableDefinition(tableDataModel.getYVariable()),
                                 missingColumnMessageEnabled);

      Util.setVariableDefinition(dataSource,
                                 COLOR,
                                 "colorRole.txt",
                                 locale,
                                 Util.newVariableDefinition(tableDataModel.getColorVariable()),
                                 missingColumnMessageEnabled);

      // The fully bound DataSource is handed to the matrix only after all five roles are defined.
      chartMatrix.setDataSource(dataSource);
    }
  }
  
  /**
   * Left empty, so this class attaches no listeners to the data model.
   */
  protected void updateDataModelListeners()
  {
  }

  /**
   * The given action provider is ignored.
   */
  public void setActionProvider(SwingActionProvider actionProvider)
  {
  }

  /**
   * A selection change triggers no action here.
   */
  protected void selectionChanged()
  {
  }
}
