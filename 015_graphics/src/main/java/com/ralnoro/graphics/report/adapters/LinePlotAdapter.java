/*
 * Converts a report Graph into a LinePlot component and fills in its styles and its data
 * variables. adapt builds the component, lets the shared GraphAdapter helpers set its size and
 * common settings, and then calls setLinePlotModel with the whole graph. That call walks each Plot
 * chart, passing the four-argument setLinePlotModel a running index so each plot gets its own
 * fill, line and marker style slot. setDataModel then reads every ChartData's roles and assigns
 * them to the table data model's X, Y, Y2, group, row, column, label and sort variables.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Interpolation;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class LinePlotAdapter
  extends RelationalGraphAdapter
{
  /**
   * Styles are set on the graph model before the data model exists, because setDataModel also
   * writes to the graph model (its missing policy) while it reads the roles.
   */
  public static LinePlot adapt(Graph reportGraph)
  {
    LinePlot linePlot = new LinePlot();
    
    GraphAdapter.setComponentSize(reportGraph, linePlot);
    GraphAdapter.adapt(linePlot, reportGraph);
    // Must run after GraphAdapter.adapt and setComponentSize, since it relies on the component's
    // graph model, which those calls have already prepared.
    setLinePlotModel(linePlot.getGraphModel(), reportGraph);
    
    LinePlotTableDataModel dataModel = new LinePlotTableDataModel(createTableModelAdapter(reportGraph));
    
    setDataModel(dataModel, linePlot.getGraphModel(), reportGraph);
    
    linePlot.setDataModel(dataModel);
    
    return linePlot;
  }
  
  public static void setLinePlotModel(LinePlotModel linePlotModel, Graph graph)
  {
    // Only the second entry of the transparency pair is used here, and it applies to the axis
    // walls only.
    double[] transparencies = GraphAdapter.findTransparencies(graph);
    double wallTransparency = transparencies[1];
    
    // Stays 0 when the extension is absent or null. A value that is present but not numeric makes
    // new Double throw NumberFormatException.
    double dpiScale = 0.0D;
    if ((graph.getAttributeExtensions().containsKey("style:dpiScale")) && (graph.getAttributeExtensions().getProperty("style:dpiScale") != null)) {
      dpiScale = new Double(graph.getAttributeExtensions().getProperty("style:dpiScale")).doubleValue();
    }
    // Antialiased text is switched off only when the value is exactly "false" in any case. Any
    // other value leaves the model's current setting unchanged.
    if ((graph.getAttributeExtensions().containsKey("style:antiAlias")) && (graph.getAttributeExtensions().getProperty("style:antiAlias") != null) && (graph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false"))) {
      linePlotModel.setAntialiasedText(false);
    }
    // X grid lines and the frame are hidden here, before setGraphModel and the border step below
    // run, so those later calls can still change the frame style.
    linePlotModel.getXAxisModel().getGridLineStyle().setVisibilityPolicy(GraphConstants.OFF);
    linePlotModel.getFrameLineStyle().setVisibilityPolicy(GraphConstants.OFF);
    String styleBy = null;
    
    GraphAdapter.setGraphModel(linePlotModel, graph);
    
    ChartArea chartArea = graph.getChartAreaList().getChartArea();
    List charts = chartArea.getChartList().getCharts();
    
    // Counts only Plot elements, so other chart types take no style slot. For charts [Plot, Bar,
    // Plot] the two plots get indices 0 and 1.
    int lineNum = 0;
    for (int i = 0; i < charts.size(); i++)
    {
      ViewElement element = (ViewElement)charts.get(i);
      if (element instanceof Plot) {
        setLinePlotModel(linePlotModel, (Plot)element, dpiScale, lineNum++);
      }
    }
    if (chartArea.getChartBorderLine() != null) {
      GraphAdapter.setLineStyle(linePlotModel.getFrameLineStyle(), chartArea.getChartBorderLine());
    }
    Walls walls = chartArea.getWalls();
    if (walls != null) {
      GraphAdapter.setAxisWallModel(linePlotModel.getAxisWallModel(), walls, wallTransparency);
    }
    if (chartArea.getAxes() != null)
    {
      List axes = chartArea.getAxes().getAxes();
      Iterator iter = axes.iterator();
      while (iter.hasNext())
      {
        AxisModel axisModel = null;
        
        Axis axis = (Axis)iter.next();
        // An axis with no role or the Response role goes to Y2 when positioned "Right" and to Y
        // otherwise. A Category axis goes to X, and any other role is skipped.
        if ((axis.getRole() == null) || (axis.getRole().equalsIgnoreCase("Response"))) {
          if ("Right".equalsIgnoreCase(axis.getPosition())) {
            axisModel = linePlotModel.getY2AxisModel();
          } else {
            axisModel = linePlotModel.getYAxisModel();
          }
        } else if (axis.getRole().equalsIgnoreCase("Category")) {
          axisModel = linePlotModel.getXAxisModel();
        }
        if (axisModel != null) {
          GraphAdapter.setAxisModel(axisModel, axis, dpiScale);
        }
      }
    }
    if (graph.getLegends() != null)
    {
      List legends = graph.getLegends().getLegends();
      Iterator iter = legends.iterator();
      while (iter.hasNext())
      {
        Legend legend = (Legend)iter.next();
        LegendModel legendModel = null;
        // Only a legend with no role or the "color" role is applied. Legends with any other role
        // are ignored.
        if ((legend.getRole() == null) || (legend.getRole().equalsIgnoreCase("color"))) {
          legendModel = linePlotModel.getColorLegendModel();
        }
        if (legendModel != null) {
          GraphAdapter.setLegendModel(legendModel, legend, dpiScale);
        }
      }
    }
  }
  
  /**
   * Fills the table data model's variables from the chart data roles. It uses the graph's axes to
   * decide whether each chart data's response goes to Y or Y2, and it turns on the missing policy
   * and the sort on linePlotModel.
   */
  public static void setDataModel(LinePlotTableDataModel tmLinePlotDataModel, LinePlotModel linePlotModel, Graph graph)
  {
    BusinessQueryToTableModelAdapter bqtma = null;
    
    boolean xSortStatistic = false;
    boolean ySortStatistic = false;
    
    boolean missingEnabled = false;
    boolean discreteX = false;
    ClassificationVariable xSortVariable = null;
    ClassificationVariable ySortVariable = null;
    
    Role responseRole = null;
    Role responseSortRole = null;
    String responseSortOrder = null;
    
    ChartArea chartArea = graph.getChartAreaList().getChartArea();
    
    // nameToAxisPosition maps an axis name to its position. dataToAxisPosition maps a chart data
    // name to the position of the axis its Plot uses.
    HashMap nameToAxisPosition = new HashMap();
    HashMap dataToAxisPosition = new HashMap();
    List axes = chartArea.getAxes() == null ? Collections.EMPTY_LIST : chartArea.getAxes().getAxes();
    Axis firstResponseAxis = null;
    for (int i = 0; i < axes.size(); i++)
    {
      Axis axis = (Axis)axes.get(i);
      nameToAxisPosition.put(axis.getName(), axis.getPosition());
      if ((firstResponseAxis == null) && ((axis.getRole() == null) || (axis.getRole().equalsIgnoreCase("Response")))) {
        firstResponseAxis = axis;
      }
    }
    List charts = chartArea.getChartList().getCharts();
    for (int i = 0; i < charts.size(); i++) {
      if ((charts.get(i) instanceof Plot))
      {
        Plot plot = (Plot)charts.get(i);
        // A plot whose response axis name matches no axis, or that has none, is treated as
        // left-axis.
        String axisPosition = "Left";
        if (nameToAxisPosition.get(plot.getResponseAxis()) != null) {
          axisPosition = (String)nameToAxisPosition.get(plot.getResponseAxis());
        }
        dataToAxisPosition.put(plot.getChartData(), axisPosition);
      }
    }
    List chartDataList = graph.getChartDataList().getChartDataElementList();
    

    Iterator chartDataListIter = chartDataList.iterator();
    
    // Row and column roles are read only from the first chart data in the list.
    boolean firstChartData = true;
    while (chartDataListIter.hasNext())
    {
      ChartData chartData = (ChartData)chartDataListIter.next();
      String dataName = chartData.getName();
      // Null when no Plot references this chart data. The response role then falls through to the
      // Y variable, because "Right".equalsIgnoreCase(null) is false.
      String axisPosition = (String)dataToAxisPosition.get(dataName);
      
      List roles = chartData.getRoleList().getRoles();
      
      Iterator iter = roles.iterator();
      // Reuses the data model's own adapter when it already is one. Otherwise it looks for the
      // IQData whose name matches this chart data's data name and wraps its first business query.
      if ((tmLinePlotDataModel.getModel() instanceof BusinessQueryToTableModelAdapter))
      {
        bqtma = (BusinessQueryToTableModelAdapter)tmLinePlotDataModel.getModel();
      }
      else
      {
        // A MetadataException is swallowed. bqtma then keeps whatever it held before, which is
        // null or the adapter set for an earlier chart data.
        try
        {
          List iqDataList = graph.getSASReport().getData().getIQDataList();
          for (int i = 0; i < iqDataList.size(); i++)
          {
            IQData iqData = (IQData)iqDataList.get(i);
            if (iqData.getName().equals(chartData.getDataName()))
            {
              bqtma = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
              break;
            }
          }
        }
        catch (MetadataException e) {}
      }
      // Resets for each chart data, so the category-role count is per chart data, not across the
      // graph.
      int xVariableCount = 0;
      while (iter.hasNext())
      {
        Role role = (Role)iter.next();
        if (role.getRoleType().equalsIgnoreCase("category"))
        {
          if (role.getMissingEnabled()) {
            missingEnabled = true;
          }
          // The X axis counts as discrete as soon as any category role is categorized "discrete".
          // The flag is not reset between chart data.
          if ((role.getCategorization() != null) && (role.getCategorization().getCategorizationType() != null) && (role.getCategorization().getCategorizationType().equalsIgnoreCase("discrete"))) {
            discreteX = true;
          }
          if (role.getSortOrder() != null) {
            // A plain ascending or descending order sorts by the category variable itself. A
            // statistic order only records the order string, which is later bound to a response
            // role.
            if ((role.getSortOrder().equalsIgnoreCase("Ascending")) || (role.getSortOrder().equalsIgnoreCase("Descending")))
            {
              xSortVariable = newClassificationVariable(role, bqtma);
              xSortStatistic = true;
            }
            else if ((role.getSortOrder().equalsIgnoreCase("AscendingStatistic")) || (role.getSortOrder().equalsIgnoreCase("DescendingStatistic")))
            {
              xSortStatistic = true;
              responseSortOrder = role.getSortOrder();
            }
          }
          xVariableCount++;
          // The first category role sets X only while X is unset. Each later category role in the
          // same chart data is combined into the existing X through newPlotVariable. For example,
          // with two category roles in one chart data, both reach X. In a second chart data the
          // count restarts at 1, so its first category role is skipped when X is already set.
          if ((tmLinePlotDataModel.getXVariable() == null) || (xVariableCount > 1)) {
            tmLinePlotDataModel.setXVariable(newPlotVariable(tmLinePlotDataModel.getXVariable(), role, bqtma));
          }
        }
        else if ((tmLinePlotDataModel.getXVariable() == null) && (role.getRoleType().equalsIgnoreCase("x")))
        {
          // This "x" branch runs only while no X variable exists yet, so an earlier category or x
          // role takes priority.
          if (role.getMissingEnabled()) {
            missingEnabled = true;
          }
          if (role.getSortOrder() != null) {
            if ((role.getSortOrder().equalsIgnoreCase("Ascending")) || (role.getSortOrder().equalsIgnoreCase("Descending")))
            {
              xSortVariable = newClassificationVariable(role, bqtma);
              xSortStatistic = true;
            }
            else if ((role.getSortOrder().equalsIgnoreCase("AscendingStatistic")) || (role.getSortOrder().equalsIgnoreCase("DescendingStatistic")))
            {
              xSortStatistic = true;
              responseSortOrder = role.getSortOrder();
            }
          }
          tmLinePlotDataModel.setXVariable(newPlotVariable(tmLinePlotDataModel.getXVariable(), role, bqtma));
        }
        else
        {
          if (role.getRoleType().equalsIgnoreCase("response"))
          {
            // Chart data drawn against a right-hand axis add their response to Y2. All others add
            // to Y. Either way the role is remembered for a statistic sort.
            if ("Right".equalsIgnoreCase(axisPosition))
            {
              tmLinePlotDataModel.setY2Variable(newPlotVariable(tmLinePlotDataModel.getY2Variable(), role, bqtma));
              responseRole = role;
            }
            else
            {
              tmLinePlotDataModel.setYVariable(newPlotVariable(tmLinePlotDataModel.getYVariable(), role, bqtma));
              responseRole = role;
            }
          }
          else if (role.getRoleType().equalsIgnoreCase("y"))
          {
            tmLinePlotDataModel.setYVariable(newPlotVariable(tmLinePlotDataModel.getYVariable(), role, bqtma));
            responseRole = role;
          }
          else if (role.getRoleType().equalsIgnoreCase("y2"))
          {
            // A y2 role is not recorded as responseRole, so it cannot become the target of a
            // statistic sort.
            tmLinePlotDataModel.setY2Variable(newPlotVariable(tmLinePlotDataModel.getY2Variable(), role, bqtma));
          }
          else if (role.getRoleType().equalsIgnoreCase("subgroup"))
          {
            // Each subgroup role replaces the previous group variable instead of combining with
            // it.
            tmLinePlotDataModel.setGroupVariable(newClassificationVariable(role, bqtma));
          }
          else if ((role.getRoleType().equalsIgnoreCase("row")) && (firstChartData))
          {
            tmLinePlotDataModel.setRowVariable(newClassificationVariable(tmLinePlotDataModel.getRowVariable(), role, bqtma));
          }
          else if ((role.getRoleType().equalsIgnoreCase("column")) && (firstChartData))
          {
            tmLinePlotDataModel.setColumnVariable(newClassificationVariable(tmLinePlotDataModel.getColumnVariable(), role, bqtma));
          }
          else if (role.getRoleType().equalsIgnoreCase("top_marker_label"))
          {
            tmLinePlotDataModel.setTopMarkerLabelVariable(newVariable(role, bqtma));
          }
        }
      }
      // A statistic sort binds once to the latest response or y role seen so far, which may come
      // from an earlier chart data. If none has been seen yet, binding is retried after the next
      // chart data.
      if ((responseSortOrder != null) && (responseSortRole == null)) {
        responseSortRole = responseRole;
      }
      firstChartData = false;
    }
    if (missingEnabled) {
      linePlotModel.setMissingPolicy(GraphConstants.ON);
    }
    // An explicit ascending or descending X sort wins over a statistic sort. Without either, no
    // sort variable is set.
    if ((xSortStatistic) && (xSortVariable != null))
    {
      tmLinePlotDataModel.setSortVariable(xSortVariable);
    }
    else if ((xSortStatistic) && (responseSortOrder != null) && (responseSortRole != null))
    {
      // Writes the statistic order onto the response role in the report model itself. The sort
      // variable is built with the adapter from the last chart data processed.
      responseSortRole.setSortOrder(responseSortOrder);
      tmLinePlotDataModel.setSortVariable(newClassificationVariable(responseSortRole, bqtma));
    }
  }
  
  /**
   * Applies one Plot's settings to the style slot at plotNumber. Model-wide flags such as
   * skip-missing, fill area and markers are only ever switched on here, never off, so any one plot
   * can enable them for the whole chart.
   */
  public static void setLinePlotModel(LinePlotModel linePlotModel, Plot plot, double dpiScale, int plotNumber)
  {
    if (plot.getBreaksVisible()) {
      linePlotModel.setSkipMissing(true);
    }
    if (plot.getLabelPosition() != null) {}
    if (plot.getNeedleOrientation() != null) {}
    if (plot.getArea() != null)
    {
      FillStyle[] fillStyles = linePlotModel.getDataElementStyles()
        .getFillStyles();
      // Grows the fill-style array to plotNumber+1, copies the existing styles, and creates a
      // style only at plotNumber. For example, with length 2 and plotNumber 4, slots 2 and 3 stay
      // null.
      if (plotNumber >= fillStyles.length)
      {
        FillStyle[] newFillStyles = new FillStyle[plotNumber + 1];
        FillStyle newFillStyle = new FillStyle();
        
        System.arraycopy(fillStyles, 0, newFillStyles, 0, fillStyles.length);
        newFillStyles[plotNumber] = newFillStyle;
        linePlotModel.getDataElementStyles().setFillStyles(newFillStyles);
        
        fillStyles = newFillStyles;
      }
      GraphAdapter.setFillStyle(fillStyles[plotNumber], plot.getArea(), 0.0D);
    }
    if (plot.getInterpolationList() != null)
    {
      List interpolations = plot.getInterpolationList().getInterpolations();
      if (!interpolations.isEmpty())
      {
        Interpolation interpolation = (Interpolation)interpolations.get(0);
        

        // The default code is kept when the type is unrecognized. "Step" is matched ignoring case,
        // while "Join", "Spline" and "None" must match exactly. A step placement other than Right
        // or Center uses the remaining step code.
        int markerInterpolation = 40000;
        if (interpolation.getInterpolationType().equalsIgnoreCase("Step"))
        {
          if (interpolation.getStepPlacement().equalsIgnoreCase("Right")) {
            markerInterpolation = 40005;
          } else if (interpolation.getStepPlacement().equalsIgnoreCase("Center")) {
            markerInterpolation = 40004;
          } else {
            markerInterpolation = 40003;
          }
        }
        else if (interpolation.getInterpolationType().equals("Join")) {
          markerInterpolation = 40002;
        } else if (interpolation.getInterpolationType().equals("Spline")) {
          markerInterpolation = 40006;
        } else if (interpolation.getInterpolationType().equals("None")) {
          markerInterpolation = 40000;
        }
        MarkerStyle[] markerStyles = linePlotModel.getDataElementStyles()
          .getMarkerStyles();
        // A newly created marker style gets its interpolation directly. An existing slot is
        // updated in place.
        if (plotNumber >= markerStyles.length)
        {
          MarkerStyle[] newMarkerStyles = new MarkerStyle[plotNumber + 1];
          MarkerStyle newMarkerStyle = new MarkerStyle();
          newMarkerStyle.setInterpolation(markerInterpolation);
          
          System.arraycopy(markerStyles, 0, newMarkerStyles, 0, markerStyles.length);
          newMarkerStyles[plotNumber] = newMarkerStyle;
          linePlotModel.getDataElementStyles().setMarkerStyles(newMarkerStyles);
        }
        else
        {
          markerStyles[plotNumber].setInterpolation(markerInterpolation);
        }
        if (interpolation.isFilled()) {
          linePlotModel.setFillAreaEnabled(true);
        }
      }
    }
    if (plot.getLabels() != null)
    {
      if (plot.getLabels().getTextVisible()) {
        // Visible label text and hidden label text choose between two top-label content codes.
        // Both top and bottom labels then receive the same text style.
        linePlotModel.setTopMarkerLabelContent(10605);
      } else {
        linePlotModel.setTopMarkerLabelContent(10601);
      }
      GraphAdapter.setTextStyle(linePlotModel.getTopMarkerLabelTextStyle(), plot.getLabels(), dpiScale);
      GraphAdapter.setTextStyle(linePlotModel.getBottomMarkerLabelTextStyle(), plot.getLabels(), dpiScale);
    }
    if (plot.getLine() != null)
    {
      StrokeLineStyle[] lineStyles = linePlotModel.getDataElementStyles()
        .getLineStyles();
      // Same growth rule as the fill styles, applied to the stroke line-style array.
      if (plotNumber >= lineStyles.length)
      {
        StrokeLineStyle[] newLineStyles = new StrokeLineStyle[plotNumber + 1];
        StrokeLineStyle newLineStyle = new StrokeLineStyle();
        
        System.arraycopy(lineStyles, 0, newLineStyles, 0, lineStyles.length);
        newLineStyles[plotNumber] = newLineStyle;
        linePlotModel.getDataElementStyles().setLineStyles(newLineStyles);
        
        lineStyles = newLineStyles;
      }
      GraphAdapter.setStrokeLineStyle(lineStyles[plotNumber], plot.getLine());
    }
    if (plot.getMarker() != null)
    {
      // A hidden marker does not turn markers off, but its style is still applied to this plot's
      // slot.
      if (plot.getMarker().getMarkerVisible()) {
        linePlotModel.setMarkerEnabled(true);
      }
      MarkerStyle[] markerStyles = linePlotModel.getDataElementStyles()
        .getMarkerStyles();
      if (plotNumber >= markerStyles.length)
      {
        MarkerStyle[] newMarkerStyles = new MarkerStyle[plotNumber + 1];
        MarkerStyle newMarkerStyle = new MarkerStyle();
        
        System.arraycopy(markerStyles, 0, newMarkerStyles, 0, markerStyles.length);
        newMarkerStyles[plotNumber] = newMarkerStyle;
        linePlotModel.getDataElementStyles().setMarkerStyles(newMarkerStyles);
        
        markerStyles = newMarkerStyles;
      }
      // Reads the array again from the model. After a resize this is the same array stored just
      // above.
      GraphAdapter.setMarkerStyle(linePlotModel.getDataElementStyles().getMarkerStyles()[plotNumber], plot.getMarker());
    }
    if (plot.getNeedle() != null)
    {
      // Needle interpolation is applied to every existing marker slot, not just this plot's.
      // Because it runs last, it overrides the interpolation set earlier by this and previous
      // plots.
      GraphAdapter.setLineStyle(linePlotModel.getNeedleLineStyle(), plot.getNeedle());
      linePlotModel.setInterpolationEnabled(plot.getNeedle().getLineVisible());
      MarkerStyle[] markerStyles = linePlotModel.getDataElementStyles()
        .getMarkerStyles();
      for (int i = 0; i < markerStyles.length; i++) {
        markerStyles[i].setInterpolation(40007);
      }
    }
  }
}
