/*
 * Maps a LineChartModel back to a report Graph. toGraphElement builds the chart border, Category,
 * Response and Response2 axes each paired with the column matrix axis model, a single legend and
 * one Plot per ChartData. toPlotElement fills each Plot from style slots picked by plot index
 * modulo array length, and turns the marker interpolation code back into an Interpolation,
 * reversing the codes LineChartAdapter writes. Model-wide flags such as skip-missing, fill area
 * and label visibility are copied into every Plot.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Interpolation;
import com.ralnoro.report.models.graph.InterpolationList;
import com.ralnoro.report.models.graph.Legends;
import com.ralnoro.report.models.graph.Plot;

import java.util.List;
import java.util.Map;

class LineChartToROMAdapter 
{

    /**
     * dataNameToAxisName supplies each plot's response axis name; a data name missing from the map
     * leaves that plot's axis null. Plots are numbered by position in the chart data list, and
     * that number picks their style slots.
     */
    protected static Graph toGraphElement(LineChartModel lineChartModel, String name, ChartDataList chartDataList, Map dataNameToAxisName) 
    {
        Graph reportGraph = new Graph();
        reportGraph.setName(name);
        

        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
        chartArea.setChartBorderLine(GraphToROMAdapter.toLineElement(lineChartModel.getFrameLineStyle(), false));

        Axes axes = new Axes();
        GraphMatrixAxisModel groupAxisModel = lineChartModel.getColumnAxisModel();
        Axis responseAxis = GraphToROMAdapter.toAxisElement(lineChartModel.getResponseAxisModel(), groupAxisModel, "Response", false);
        Axis response2Axis = GraphToROMAdapter.toAxisElement(lineChartModel.getResponse2AxisModel(), groupAxisModel, "Response2", false);
        Axis categoryAxis = GraphToROMAdapter.toAxisElement(lineChartModel.getCategoryAxisModel(), groupAxisModel, "Category", false);
        // Axes are stored in Category, Response, Response2 order.
        axes.getAxes().add(categoryAxis);
        axes.getAxes().add(responseAxis);
        axes.getAxes().add(response2Axis);
        chartArea.setAxes(axes);  
        
        Legends legends = new Legends();
        legends.getLegends().add(GraphToROMAdapter.toLegendElement(lineChartModel.getLegendModel()));
        reportGraph.setLegends(legends);
        
        reportGraph.setChartDataList(chartDataList);
        List list = chartDataList.getChartDataElementList();
        ChartData chartData;
        String dataName;
        String axisName;
        for(int i = 0; i < list.size(); i++)
        {
            chartData = (ChartData)list.get(i);
            dataName = chartData.getName();
            axisName = (String)dataNameToAxisName.get(dataName);
            chartArea.getChartList().getCharts().add(toPlotElement(lineChartModel, dataName, axisName, i));
        }     
        
        return reportGraph;        
    }
    
    
    public static Plot toPlotElement(LineChartModel lineChartModel, String dataName, String axisName, int plotNum)
    {
        Plot plot = new Plot();
        plot.setName("LineChart" + plotNum);
        plot.setChartData(dataName);
        plot.setResponseAxis(axisName);
        plot.setBreaksVisible(lineChartModel.isSkipMissing());
        
        FillStyle[] fillStyles = lineChartModel.getDataElementStyles().getFillStyles();
        MarkerStyle[] markerStyles = lineChartModel.getDataElementStyles().getMarkerStyles();
        lineChartModel.getDataElementStyles().getLineStyles();
        
        // Modulo wraps plot indices past the end of the array; e.g. plot 5 with 3 fill styles
        // reads slot 2.
        plot.setArea(GraphToROMAdapter.toFillElement(fillStyles[plotNum % fillStyles.length]));
        
        if(lineChartModel.isInterpolationEnabled())
        {
            InterpolationList interpolationList = new InterpolationList();
            
            Interpolation interpolation = new Interpolation(); 
            MarkerStyle markerStyle = markerStyles[plotNum % markerStyles.length];

            // Any code not listed, as well as 40002, becomes Join.
            switch(markerStyle.getInterpolation())
            {
                case 40000:
                    interpolation.setInterpolationType("None");
                    break;
                case 40003:
                    interpolation.setInterpolationType("Step");
                    interpolation.setStepPlacement("Left");
                    break;
                case 40004:
                    interpolation.setInterpolationType("Step");
                    interpolation.setStepPlacement("Center");
                    break;
                case 40005:
                    interpolation.setInterpolationType("Step");
                    interpolation.setStepPlacement("Right");
                    break;
                case 40006:
                    interpolation.setInterpolationType("Spline");
                    break;
                case 40002:
                default:
                    interpolation.setInterpolationType("Join");
                    break;
            }   
            interpolation.setFilled(lineChartModel.isFillAreaEnabled());
            
            interpolationList.getInterpolations().add(interpolation);
            plot.setInterpolationList(interpolationList);
            
        }
        plot.setLabels(GraphToROMAdapter.toTextElement(lineChartModel.getOutsideMarkerLabelTextStyle())); 
        // Label text is marked visible only when the label content is 10603.
        plot.getLabels().setTextVisible((lineChartModel.getOutsideMarkerLabelContent() == 10603));
        return plot;
    }

}
