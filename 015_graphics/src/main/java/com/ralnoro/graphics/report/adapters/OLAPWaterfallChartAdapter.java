/*
 * Builds a WaterfallChart component from a report Graph and gives it an OLAP-backed data model.
 * adapt applies size, common and waterfall settings, then fills a fresh
 * WaterfallChartOLAPDataModel through setDataModel and attaches it. setDataModel reads the
 * style-by setting from the first chart in the chart area. Only when that chart is a Waterfall
 * styled by Response does it inspect the roles of the first chart-data element.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChart;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Waterfall;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.List;

public class OLAPWaterfallChartAdapter extends OLAPGraphAdapter
{

  public static WaterfallChart adapt(Graph graph) {
    WaterfallChart graphTag= new WaterfallChart();

    GraphAdapter.setComponentSize(graph, graphTag);
    GraphAdapter.adapt(graphTag, graph);
    WaterfallChartAdapter.setWaterfallChartModel(graphTag.getGraphModel(), graph);

    WaterfallChartOLAPDataModel olapModel = new WaterfallChartOLAPDataModel();
    OLAPWaterfallChartAdapter.setDataModel(olapModel, graphTag.getGraphModel(), graph);

  
    graphTag.setDataModel(olapModel);

    return graphTag;

  }
  
  public static void setDataModel(WaterfallChartOLAPDataModel model, WaterfallChartModel cModel, Graph graph)
  {
    // An OLAP data set already on the model is kept; the graph's data set is installed only when
    // the model holds none.
    if (!(model.getModel() instanceof OLAPDataSetInterface)) {
      model.setModel(getGraphOLAPDataSet(graph));
    }

    ChartArea ca = graph.getChartAreaList().getChartArea();

    // Waterfall chart styleBy
    String styleBy = null;
    // Only the first chart is checked; an empty list or a first chart that is not a Waterfall
    // leaves styleBy null, which skips the response styling.
    List charts = ca.getChartList().getCharts();
    if (!charts.isEmpty()) {
      ViewElement ve = (ViewElement) charts.get(0);
      if (ve instanceof Waterfall) {
        Waterfall ws = (Waterfall) ve;
        styleBy = ws.getStyleBy();
      }

    }
    // Styling by response needs a style-by variable on the data model
    if(styleBy != null && styleBy.equalsIgnoreCase("Response")) {
        List chartDataElements = graph.getChartDataList().getChartDataElementList();
        ChartData cd = (ChartData) chartDataElements.get(0);
        List rolelist = cd.getRoleList().getRoles();
        // Stops at the first Response role; the style-by variable is always built with index 0,
        // and the legend is hidden only in this case.
        for (int j = 0; j< rolelist.size(); j++){
            Role role = (Role) rolelist.get(j);
            if ("Response".equalsIgnoreCase(role.getRoleType())){
                model.setStyleByVariable(new AnalysisVariable(0));
                // Hide the legend
                cModel.getLegendModel().setVisible(false);
                break;
            }
        }
    }

    // The missing policy is applied whether or not response styling was set up.
    cModel.setMissingPolicy(getMissingPolicy(graph));
  }
}
