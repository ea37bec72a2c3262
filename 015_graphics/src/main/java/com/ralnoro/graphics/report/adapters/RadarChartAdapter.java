package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Radar;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * Converts a radar chart from a Graph Report Object Model object into a radar
 * chart component.
 */
public class RadarChartAdapter extends RelationalGraphAdapter {
    /**
     * Converts a radar chart from a Graph Report Object Model object into a radar
     * chart component.
     * @param reportGraph the Graph Report Object Model object to convert.
     * @return the radar chart component.
     */
    public static RadarChart adapt(Graph reportGraph) {
        RadarChart radarChart = new RadarChart();
        setComponentSize(reportGraph, radarChart);
        adapt(radarChart, reportGraph);
        // Model settings are applied before the data model is built, because setDataModel reads
        // the chart's graph model.
        setRadarChartModel(radarChart.getGraphModel(), 
                reportGraph);

        //Set the data associated with the graph bean
        RadarChartTableDataModel dataModel = new RadarChartTableDataModel(
                createTableModelAdapter(reportGraph));

        setDataModel(dataModel,
                radarChart.getGraphModel(),
                reportGraph);
        radarChart.setDataModel(dataModel);
        return radarChart;
    }

    /**
     * Updates a radar chart model from a GraphROM object.
     * @param radarChartModel the model to set.
     * @param graph the GraphROM object that contains settings to apply to the
     * radar chart.
     */
    public static void setRadarChartModel(RadarChartModel radarChartModel, 
            Graph graph) {
        // Stays 0 when the extension is absent or null. A non-numeric value makes the Double
        // constructor throw NumberFormatException.
        double dpiScale = 0;
        if (graph.getAttributeExtensions().containsKey("style:dpiScale") && 
                graph.getAttributeExtensions().getProperty("style:dpiScale") != null) 
        {
            dpiScale = new Double(graph.getAttributeExtensions().getProperty("style:dpiScale")).doubleValue();
        }

        // Only the value "false", in any case, turns antialiased text off. Any other value leaves
        // the model's setting as it is.
        if (graph.getAttributeExtensions().containsKey("style:antiAlias") && 
                graph.getAttributeExtensions().getProperty("style:antiAlias") != null &&
                graph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false")) 
        {
            radarChartModel.setAntialiasedText(false);
        }

        // General graph settings go first. The Radar element, border, walls, axes and legends are
        // applied after them.
        setGraphModel(radarChartModel, graph);

        ChartArea chartArea = graph.getChartAreaList().getChartArea();

        //Set the properties from the Radar element
        List charts = chartArea.getChartList().getCharts();
        // Only the first chart is consulted. If it is not a Radar, no radar-specific settings
        // apply.
        if (!charts.isEmpty()) {
            ViewElement element = (ViewElement) charts.get(0);
            // The test goes through Object so it compiles whatever the static relation between
            // ViewElement and Radar.
            if ((Object) element instanceof Radar) {
                setRadarChartModel(radarChartModel, (Radar) (Object) element);
            }
        }

        if (chartArea.getChartBorderLine() != null) {
            setLineStyle(radarChartModel.getFrameLineStyle(), 
            chartArea.getChartBorderLine());
        }

        //Set the walls properties.
        Walls walls = chartArea.getWalls();
        if (walls != null) {
            setAxisWallModel(radarChartModel.getAxisWallModel(), walls);
        }

        //Set the axes properties
        if (chartArea.getAxes() != null) {
            List axes = chartArea.getAxes().getAxes();
            for (Iterator iter = axes.iterator(); iter.hasNext();) {
                AxisModel axisModel = null;

                Axis axis = (Axis) iter.next();
                // Axes with no role or a Response role map to the single axis model. Other roles
                // are skipped, and several matching axes are applied in order.
                if (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response")) {
                    axisModel = radarChartModel.getAxisModel();
                }

                if (axisModel != null) {
                    setAxisModel(axisModel, axis, dpiScale);
                }
            }
        }

        if (graph.getLegends() != null) {
            List legends = graph.getLegends().getLegends();
            Iterator iter = legends.iterator();
            // Every legend is applied to the same color legend model, in list order.
            LegendModel legendModel = radarChartModel.getColorLegendModel();
            while (iter.hasNext()) {
                Legend legend = (Legend) iter.next();
                setLegendModel(legendModel, legend, dpiScale);
            }
        }
    }

    /**
     * Updates a radar chart data model from a GraphROM object.
     * @param tmRadarChartDataModel the model to set with data information.
     * @param radarChartModel the radar chart model from which properties of the
     * model will be used.
     * @param reportGraph the GraphROM object that contains settings to apply to the
     * radar chart data model.
     */
    public static void setDataModel(RadarChartTableDataModel 
            tmRadarChartDataModel, RadarChartModel radarChartModel, 
            Graph reportGraph) {

        BusinessQueryToTableModelAdapter bqtma = null;
        Role frequencyRole = null;

        //Use the business query of the first chart data element.
        List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
        // Precondition: the graph has at least one chart data element, otherwise get(0) throws
        // IndexOutOfBoundsException.
        ChartData chartData = (ChartData) chartDataList.get(0);

        // An adapter already wrapped by the data model is reused. Otherwise the first IQData whose
        // name equals the chart data's data name supplies business query 0. If nothing matches, or
        // MetadataException is caught, bqtma stays null and is still passed to the variable
        // builders.
        if (tmRadarChartDataModel.getModel() instanceof BusinessQueryToTableModelAdapter) {
            bqtma = (BusinessQueryToTableModelAdapter) tmRadarChartDataModel.getModel();
        }
        else {
            try {
                List iqDataList = reportGraph.getSASReport().getData().getIQDataList();

                for (int i = 0; i < iqDataList.size(); i++) {
                    IQData iqData = (IQData) iqDataList.get(i);

                    if (iqData.getName().equals(chartData.getDataName())) {
                        bqtma = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
                        break;
                    }
                }
            } catch (MetadataException e) {
                e.printStackTrace();
            }
        } 

        //Get the frequency role, if it exists.
        List roles = reportGraph.getRoles();
        // If several Frequency roles exist, the last one is kept.
        for (Iterator iter = roles.iterator(); iter.hasNext();) {
            Role role = (Role) iter.next();
            if ("Frequency".equalsIgnoreCase(role.getRoleType())) {
                frequencyRole = role;
            }
        }

        //Now get the various roles in the role list and set the data variable.
        for (Iterator iter = roles.iterator(); iter.hasNext();) {
            Role role = (Role) iter.next();

            if (role.getRoleType().equalsIgnoreCase("category")) {
                tmRadarChartDataModel.setCategoryVariable(newClassificationVariable(role, bqtma));
            }
            else if (role.getRoleType().equalsIgnoreCase("response")) {
                if (frequencyRole != null) {
                    tmRadarChartDataModel.setResponseVariable(newSummarizedVariable(role, frequencyRole, bqtma));
                }
                else {
                    tmRadarChartDataModel.setResponseVariable(newAnalysisVariable(tmRadarChartDataModel.getResponseVariable(), role, bqtma));
                }
            }
            else if (role.getRoleType().equalsIgnoreCase("group")) {
                tmRadarChartDataModel.setColumnVariable(newClassificationVariable(
                        tmRadarChartDataModel.getColumnVariable(), role, bqtma));
            }
            else if (role.getRoleType().equalsIgnoreCase("subgroup")) {
                tmRadarChartDataModel.setSubgroupVariable(newClassificationVariable(role, bqtma));
            }
            else if (role.getRoleType().equalsIgnoreCase("row") || role.getRoleType().equalsIgnoreCase("downchart")) {
                tmRadarChartDataModel.setRowVariable(newClassificationVariable(
                        tmRadarChartDataModel.getRowVariable(), role, bqtma));
            }
            else if (role.getRoleType().equalsIgnoreCase("column") ||
                    role.getRoleType().equalsIgnoreCase("acrosschart")) {
                tmRadarChartDataModel.setColumnVariable(newClassificationVariable(
                        tmRadarChartDataModel.getColumnVariable(), role, bqtma));
            }
        }

        //Assign any frequency role to a response variable that was not
        //previously defined.
        if (frequencyRole != null && tmRadarChartDataModel.getResponseVariable() == null) {
            tmRadarChartDataModel.setResponseVariable(newAnalysisVariable(tmRadarChartDataModel.getResponseVariable(), frequencyRole, bqtma));
        }
    }

    /**
     * Adapts a Radar object to a RadarChartModel object.
     * @param radarChartModel the radar model to set.
     * @param radar the Radar object that contains settings to apply to the
     * radar chart model.
     */
    public static void setRadarChartModel(RadarChartModel radarChartModel,
            Radar radar) {
        // Matching ignores case. An unrecognised or null star type leaves the radar type
        // unchanged.
        if (radar.getStarType() != null) {
            if (radar.getStarType().equalsIgnoreCase("Radial")) {
                radarChartModel.setRadarType(10900);
            }
            else if (radar.getStarType().equalsIgnoreCase("Spoke")) {
                radarChartModel.setRadarType(10901);
            }
            else if (radar.getStarType().equalsIgnoreCase("Polygon")) {
                radarChartModel.setRadarType(10902);
            }
            else if (radar.getStarType().equalsIgnoreCase("Wedge")) {
                radarChartModel.setRadarType(10903);
            }
        }

        // A start angle of 0 counts as unset, so it never overrides the model's current angle.
        if (radar.getStartAngle() != 0) {
            radarChartModel.setStartAngle(radar.getStartAngle());
        }
    }
}
