/*
 * Builds a PieChart component from a report Graph and gives it an OLAP-backed data model. adapt
 * creates the component, applies size, common graph settings and pie settings through the other
 * adapters, then fills a fresh PieChartOLAPDataModel through setDataModel before attaching it.
 * setDataModel scans the roles of every chart-data element to detect subgroups and count
 * responses. Only when more than one response exists does it read a stacking flag from the first
 * chart in the chart area.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.piechart.PieChartOLAPDataModel;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Pie;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.List;

public class OLAPPieChartAdapter extends OLAPGraphAdapter
{

  public static PieChart adapt(Graph graph) {
    PieChart graphTag= new PieChart();

    GraphAdapter.setComponentSize(graph, graphTag);
    GraphAdapter.adapt(graphTag, graph);
    // The pie settings go onto the component's own graph model, which setDataModel then receives
    // as cModel, so the stack role and missing policy it sets land on that same model.
    PieChartAdapter.setPieChartModel(graphTag.getGraphModel(), graph);

    PieChartOLAPDataModel olapModel = new PieChartOLAPDataModel();
    OLAPPieChartAdapter.setDataModel(olapModel, graphTag.getGraphModel(), graph);

  
    graphTag.setDataModel(olapModel);

    return graphTag;

  }
  
  public static void setDataModel(PieChartOLAPDataModel model, PieChartModel cModel, Graph graph)
  {
    // An OLAP data set already on the model is kept; the graph's data set is installed only when
    // the model holds none.
    if (!(model.getModel() instanceof OLAPDataSetInterface)){
      model.setModel(getGraphOLAPDataSet(graph));
    }

    List chartDataElements = graph.getChartDataList().getChartDataElementList();
  
    // Becomes true if any role of any chart-data element has the Subgroup type, compared
    // case-insensitively.
    boolean isSubgroup = false;

    ChartData cd = null;
    // Responses are counted across all chart-data elements together, e.g. two elements with one
    // Response role each give 2.
    int countResponse = 0;
    for (int i=0; i< chartDataElements.size(); i++){
      cd = (ChartData)chartDataElements.get(i);
      List rolesList = cd.getRoleList().getRoles();
      for (int j =0; j< rolesList.size(); j++){
        Role role = (Role) rolesList.get(j);
        // get subgroup
        if ("Subgroup".equalsIgnoreCase(role.getRoleType())){
          isSubgroup = true;
        }
        if ("Response".equalsIgnoreCase(role.getRoleType())){
          countResponse ++;
        }
      }

    }
    // Stacking is considered only for two or more responses, and only when the first chart is a
    // Pie whose stack attribute is "On" in any letter case; otherwise the stack role is left as
    // the pie settings set it.
    if(countResponse > 1) {
        ChartArea ca = graph.getChartAreaList().getChartArea();
        List charts = ca.getChartList().getCharts();
        if(!charts.isEmpty()) {
            ViewElement ve = (ViewElement) charts.get(0);
            if(ve instanceof Pie) {
                Pie pie = (Pie) ve;
                if(pie.getStack() != null && pie.getStack().equalsIgnoreCase("On")) {
                    cModel.setStackRole(1);
                }
            }
            
        }
    }
    model.setSubgroupEnabled(isSubgroup);
    cModel.setMissingPolicy(getMissingPolicy(graph));
  }
}
