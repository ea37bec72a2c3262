/*
 * Converts a report Graph into a BarChart that draws from an OLAP data set. The bar styles come
 * from BarChartAdapter, and setDataModel then attaches the data set, collects one response
 * variable per Bar, and splits these between the primary and secondary response lists by the
 * position of each bar's axis. It also enables subgroups when any chart data has a Subgroup role
 * and copies the graph's missing policy onto the chart model.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barchart.BarChartOLAPDataModel;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OLAPBarChartAdapter
  extends OLAPGraphAdapter
{
  public static BarChart adapt(Graph reportGraph)
  {
    BarChart barChart = new BarChart();
    
    GraphAdapter.setComponentSize(reportGraph, barChart);
    GraphAdapter.adapt(barChart, reportGraph);
    BarChartAdapter.setBarChartModel(barChart.getGraphModel(), reportGraph);
    
    BarChartOLAPDataModel dataModel = new BarChartOLAPDataModel();
    setDataModel(dataModel, barChart.getGraphModel(), reportGraph);
    
    barChart.setDataModel(dataModel);
    
    return barChart;
  }
  
  public static void setDataModel(BarChartOLAPDataModel dataModel, BarChartModel model, Graph reportGraph)
  {
    // The OLAP data set is attached only when the model does not already hold one, so an existing
    // data set is kept.
    if (!(dataModel.getModel() instanceof OLAPDataSetInterface)) {
      dataModel.setModel(getGraphOLAPDataSet(reportGraph));
    }
    List chartDataList = reportGraph.getChartDataList()
      .getChartDataElementList();
    List chartList = reportGraph.getChartAreaList().getChartArea()
      .getChartList().getCharts();
    List axes = reportGraph.getChartAreaList().getChartArea().getAxes() != null ? reportGraph.getChartAreaList().getChartArea()
      .getAxes().getAxes() : new ArrayList();
    
    String firstAxisPosition = null;
    HashMap nameToAxisPosition = new HashMap();
    HashMap dataNameToResponseID = new HashMap();
    
    ArrayList barResponseVariables = new ArrayList();
    ArrayList bar2ResponseVariables = new ArrayList();
    
    for (int i = 0; i < axes.size(); i++)
    {
      Axis axis = (Axis)axes.get(i);
      nameToAxisPosition.put(axis.getName(), axis.getPosition());
      // Records the position of the first axis with no role or the Response role. Bars that name
      // no response axis use this position.
      if ((firstAxisPosition == null) && ((axis
        .getRole() == null) || 
        (axis.getRole().equalsIgnoreCase("Response")))) {
        firstAxisPosition = axis.getPosition();
      }
    }
    boolean subgroupEnabled = false;
    for (int i = 0; i < chartDataList.size(); i++)
    {
      ChartData chartData = (ChartData)chartDataList.get(i);
      List roles = chartData.getRoleList().getRoles();
      for (int j = 0; j < roles.size(); j++)
      {
        Role role = (Role)roles.get(j);
        // When one chart data has several Response roles, the last one wins. A single Subgroup
        // role in any chart data enables subgroups for the whole chart.
        if ("Response".equalsIgnoreCase(role.getRoleType())) {
          dataNameToResponseID.put(chartData
            .getName(), 
            role.getVariableID());
        } else if (
          "Subgroup".equalsIgnoreCase(role.getRoleType())) {
          subgroupEnabled = true;
        }
      }
    }
    dataModel.setSubgroupEnabled(subgroupEnabled);
    for (int i = 0; i < chartList.size(); i++)
    {
      String axisPosition = "Left";
      if ((chartList.get(i) instanceof Bar))
      {
        Bar bar = (Bar)chartList.get(i);
        String responseID = (String)dataNameToResponseID.get(bar
          .getChartData());
        // Bars whose chart data has no Response role add no variable.
        if (responseID != null)
        {
          Variable responseVariable = new Variable(responseID);
          if (bar.getResponseAxis() != null) {
            // An axis name matching no axis yields null, which lands in the primary list just as
            // "Left" does.
            axisPosition = (String)nameToAxisPosition.get(bar
              .getResponseAxis());
          } else {
            axisPosition = firstAxisPosition;
          }
          // Only a "Right" position, in any case, sends the variable to the second response list.
          // Bar order is kept within each list.
          if ("Right".equalsIgnoreCase(axisPosition)) {
            bar2ResponseVariables.add(responseVariable);
          } else {
            barResponseVariables.add(responseVariable);
          }
        }
      }
    }
    // Each list is set only when it is non-empty, so a chart with no right-hand bars leaves
    // Response2 untouched.
    if ((barResponseVariables != null) && (barResponseVariables.size() > 0)) {
      dataModel.setResponseVariable(new VariableList((Variable[])barResponseVariables
        .toArray(new Variable[0])));
    }
    if ((bar2ResponseVariables != null) && (bar2ResponseVariables.size() > 0)) {
      dataModel.setResponse2Variable(new VariableList((Variable[])bar2ResponseVariables
        .toArray(new Variable[0])));
    }
    model.setMissingPolicy(getMissingPolicy(reportGraph));
  }
}
