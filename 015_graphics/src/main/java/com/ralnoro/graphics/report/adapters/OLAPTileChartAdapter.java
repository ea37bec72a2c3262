/*
 * Builds a TileChart component from a report Graph and gives it an OLAP-backed data model carrying
 * its color and size variables. adapt applies size, common and tile-chart settings, then fills a
 * fresh TileChartOLAPDataModel through setDataModel and attaches it. setDataModel collects the
 * Color and Size roles of every chart-data element, in element order then role order, into two
 * lists.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.ArrayList;
import java.util.List;

public class OLAPTileChartAdapter extends OLAPGraphAdapter
{

  public static TileChart adapt(Graph graph) {
    TileChart graphTag= new TileChart();

    GraphAdapter.setComponentSize(graph, graphTag);
    GraphAdapter.adapt(graphTag, graph);
    TileChartAdapter.setTileChartModel(graphTag.getGraphModel(), graph);

    TileChartOLAPDataModel olapModel = new TileChartOLAPDataModel();
    OLAPTileChartAdapter.setDataModel(olapModel, graphTag.getGraphModel(), graph);

  
    graphTag.setDataModel(olapModel);

    return graphTag;

  }
  
  public static void setDataModel(TileChartOLAPDataModel model, TileChartModel cModel, Graph graph)
  {
    // An OLAP data set already on the model is kept; the graph's data set is installed only when
    // the model holds none.
    if (!(model.getModel() instanceof OLAPDataSetInterface)){
      model.setModel(getGraphOLAPDataSet(graph));
    }

    List chartDataElements = graph.getChartDataList().getChartDataElementList();
   
     ArrayList<Variable> colorVars = new ArrayList();
     ArrayList<Variable> sizeVars = new ArrayList();
    for (int i=0; i< chartDataElements.size(); i++){
      ChartData cd = (ChartData)chartDataElements.get(i);
      List l = cd.getRoleList().getRoles();
      for (int j= 0; j< l.size(); j++){
        Role role = (Role) l.get(j);
        // The two checks are separate ifs, but one role type can match only one of them, so each
        // role adds at most one variable.
        if ("Color".equalsIgnoreCase(role.getRoleType())){
          colorVars.add(new Variable(role.getVariableID()));
       
        }
        if ("Size".equalsIgnoreCase(role.getRoleType())){
          sizeVars.add(new Variable(role.getVariableID()));
        }
      }
    }

    // An empty list leaves the model's color or size variable unchanged.
    if (colorVars.size() > 0){
      model.setColorVariable(new VariableList(colorVars.toArray(new Variable[0])));
    }
    if (sizeVars.size() > 0){
      model.setSizeVariable(new VariableList(sizeVars.toArray(new Variable[0])));
    }

  }
}
