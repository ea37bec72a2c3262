/*
 * Builds a ScatterPlot component from a report Graph and fills an OLAP-backed data model with its
 * x, left y, right y, size and grouping settings. adapt applies size, common and scatter-plot
 * settings, then hands a fresh ScatterPlotOLAPDataModel to setDataModel before attaching it.
 * setDataModel works in three passes. It maps axis names to positions and picks a default y
 * position, then collects Response and Category variable IDs per chart-data name. Finally it walks
 * the chart list, so that each Plot pulls the variables of the chart data it names and routes its
 * responses to the left or right y axis.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotOLAPDataModel;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OLAPScatterPlotAdapter extends OLAPGraphAdapter
{

  public static ScatterPlot adapt(Graph graph) {
    ScatterPlot graphTag= new ScatterPlot();

    GraphAdapter.setComponentSize(graph, graphTag);
    GraphAdapter.adapt(graphTag, graph);
    ScatterPlotAdapter.setScatterPlotModel(graphTag.getGraphModel(), graph);

    ScatterPlotOLAPDataModel olapModel = new ScatterPlotOLAPDataModel();
    OLAPScatterPlotAdapter.setDataModel(olapModel, graphTag.getGraphModel(), graph);

  
    graphTag.setDataModel(olapModel);

    return graphTag;

  }
  
  public static void setDataModel(ScatterPlotOLAPDataModel model, ScatterPlotModel cModel, Graph graph)
  {
    if (!(model.getModel() instanceof OLAPDataSetInterface)){
      model.setModel(getGraphOLAPDataSet(graph));
    }

    List chartDataElements = graph.getChartDataList().getChartDataElementList();
    List charts = graph.getChartAreaList().getChartArea().getChartList().getCharts();
    // A chart area without an axes element is treated as having no axes, so the default y position
    // below stays null.
    List axes = graph.getChartAreaList().getChartArea().getAxes() != null ? graph.getChartAreaList().getChartArea().getAxes().getAxes() : new ArrayList();

    // We only need x,y,y2(if it is available).
    // Need to figure out y to be left or right axis;
    String yaxisPos = null;
    HashMap axisList = new HashMap(); // Axis name -> position

    HashMap<String, List<String>> yVarList = new HashMap(); // ChartData name -> response list
    HashMap<String, List<String>> xVarList = new HashMap(); // ChartData name -> x list
    ArrayList<Variable> yVariables = new ArrayList(); // yVariable list
    ArrayList<Variable> y2Variables = new ArrayList(); // y2Variable list
    ArrayList<Variable> xVariables = new ArrayList(); // xVariable list

    for (int i = 0; i< axes.size(); i++){
      Axis a = (Axis) axes.get(i);
      axisList.put(a.getName(), a.getPosition());
      if (yaxisPos == null && (a.getRole() == null || a.getRole().equalsIgnoreCase("Response"))){
         yaxisPos = a.getPosition();
      }
      
    }

    boolean hasGroup = false;

    for (int i=0; i< chartDataElements.size(); i++){
              ChartData cd = (ChartData)chartDataElements.get(i);
      List ylist = new ArrayList();
      List xlist = new ArrayList();
      // Each chart-data name maps to its own pair of lists; if two elements share a name, the
      // later element's lists replace the earlier ones in both maps.
      yVarList.put(cd.getName(), ylist);
      xVarList.put(cd.getName(), xlist);
      List rolesList = cd.getRoleList().getRoles();
      for (int j =0; j< rolesList.size(); j++){
        Role role = (Role) rolesList.get(j);
        if ("Response".equalsIgnoreCase(role.getRoleType())){
          ylist.add(role.getVariableID());

        }else if ("Category".equalsIgnoreCase(role.getRoleType())){
          xlist.add(role.getVariableID());
        
        }else if ("Size".equalsIgnoreCase(role.getRoleType())){
          // A Size role is set on the model straight away, not per plot, whichever chart data it
          // belongs to.
          model.setSizeVariable(new Variable(role.getVariableID()));
        }else if ("Group".equalsIgnoreCase(role.getRoleType()) || "Subgroup".equalsIgnoreCase(role.getRoleType())){
           // Group and Subgroup roles only switch grouping on; their variable IDs are not
           // recorded.
           hasGroup = true;
        }

      }

    }

    model.setGroupEnabled(hasGroup);

    for (int i=0; i< charts.size(); i++){
      String yaxisPosition = "Left";
      if (charts.get(i) instanceof Plot){
        Plot pt = (Plot) charts.get(i);
        // A plot naming chart data with no entry in the maps contributes no variables.
        if (!yVarList.keySet().contains(pt.getChartData())){
        }else{
           List rolelist = (List)yVarList.get(pt.getChartData());
          for (int j = 0; j< rolelist.size(); j++){
            String yVarID = (String)rolelist.get(j);

            if (yVarID == null){
              
            }else{
              Variable v = new Variable(yVarID);

              // An explicit response axis is looked up by name in axisList; a name with no
              // matching axis yields null, which, like any position other than Right, puts the
              // variable in the left y list. Example: a plot whose response axis is "A2", where
              // axis A2 has position "Right", adds its responses to y2Variables.
              if (pt.getResponseAxis() != null){
                yaxisPosition = (String)axisList.get(pt.getResponseAxis());
              }else{
                yaxisPosition = yaxisPos;
              }
              if ("Right".equalsIgnoreCase(yaxisPosition)){
                y2Variables.add(v);
              }else{
                yVariables.add(v);
              }
            }
          }
        }

        // Category variables are appended in chart order; chart data referenced by two plots
        // contributes its x variables twice.
        if (!xVarList.keySet().contains(pt.getChartData())){

        }else{
          List rolelist = (List)xVarList.get(pt.getChartData());
          for (int j = 0; j< rolelist.size(); j++){
            String xVarID = (String)rolelist.get(j);

            if (xVarID == null){
              
            }else{
              Variable v = new Variable(xVarID);

              xVariables.add(v);

           
            }
          }

        }

      }
      
    }

    // Each list is set only when non-empty, so an axis that gathered no variables leaves the
    // model's value for it unchanged.
    if (yVariables.size() > 0){
       model.setYVariable(new VariableList(yVariables.toArray(new Variable[0])));
    }

    if (y2Variables.size() > 0){
       model.setY2Variable(new VariableList(y2Variables.toArray(new Variable[0])));
    }

    if (xVariables.size() > 0){
       model.setXVariable(new VariableList(xVariables.toArray(new Variable[0])));
    }

    cModel.setMissingPolicy(getMissingPolicy(graph));
  }
}
