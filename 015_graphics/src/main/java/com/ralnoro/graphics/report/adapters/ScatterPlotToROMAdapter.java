/*
 * Converts a ScatterPlotModel back into a report Graph element, the reverse of ScatterPlotAdapter.
 * toGraphElement writes the frame line, three axes, color and shape legends and the given chart
 * data list. It then adds one Plot per chart data through toPlotElement, taking each plot's
 * response axis from dataNameToAxisName. All plots are built from the same model, so they differ
 * only in name, chart data and response axis.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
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

class ScatterPlotToROMAdapter {
	protected static Graph toGraphElement(ScatterPlotModel scatterPlotModel, String name, ChartDataList chartDataList, Map dataNameToAxisName) {
		Graph reportGraph = new Graph();

		reportGraph.setName(name);

		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
		chartArea.setChartBorderLine(GraphToROMAdapter.toLineElement(scatterPlotModel.getFrameLineStyle(), false));

		Axes axes = new Axes();

		// The column matrix axis model is paired with all three axes; the row matrix axis model is
		// not exported.
		GraphMatrixAxisModel groupAxisModel = scatterPlotModel.getColumnAxisModel();
		Axis responseAxis = GraphToROMAdapter.toAxisElement( scatterPlotModel.getYAxisModel(), groupAxisModel, "Response", false);
	    Axis response2Axis = GraphToROMAdapter.toAxisElement( scatterPlotModel.getY2AxisModel(), groupAxisModel, "Response2", false);
		Axis categoryAxis = GraphToROMAdapter.toAxisElement( scatterPlotModel.getXAxisModel(), groupAxisModel, "Category", false);
		
		axes.getAxes().add(categoryAxis);
		axes.getAxes().add(responseAxis);
		axes.getAxes().add(response2Axis);
		chartArea.setAxes(axes);

		Legends legends = new Legends();
		legends.getLegends().add(
			GraphToROMAdapter.toLegendElement(scatterPlotModel.getColorLegendModel(), "Color"));
		legends.getLegends().add(
			GraphToROMAdapter.toLegendElement(scatterPlotModel.getShapeLegendModel(), "Shape"));
		reportGraph.setLegends(legends);

		reportGraph.setChartDataList(chartDataList);

		List list = chartDataList.getChartDataElementList();
		for (int i = 0; i < list.size(); i++) {
			ChartData chartData = (ChartData) list.get(i);
			String dataName = chartData.getName();
			// A data name missing from the map leaves the plot's response axis null, which
			// setDataModel treats as a "Left" position when reading the graph back.
			String axisName = (String) dataNameToAxisName.get(dataName);
			// The plot index comes from the chart data's list position, so plots are named
			// "ScatterPlot0", "ScatterPlot1" and so on.
			chartArea.getChartList().getCharts().add(toPlotElement(scatterPlotModel, dataName, axisName, i));
		}

		return reportGraph;
	}
	
	
	public static Plot toPlotElement( ScatterPlotModel scatterPlotModel, String dataName, String responseAxis, int plotNum) {
		Plot plot = new Plot();

		plot.setName("ScatterPlot" + plotNum);
		plot.setChartData(dataName);
		plot.setResponseAxis(responseAxis);

		plot.setLabels(
			GraphToROMAdapter.toTextElement(scatterPlotModel.getTopMarkerLabelTextStyle()));

		// Content codes 10601 and 10200 hide the labels; the 10605 code set by the forward adapter
		// keeps them visible.
		if (scatterPlotModel.getTopMarkerLabelContent() == 10601 || scatterPlotModel.getTopMarkerLabelContent() == 10200) {
			plot.getLabels().setTextVisible(false);
		}


		// Only the first marker style is checked; the forward adapter sets 40007 on every marker
		// style when a plot has a needle.
		if (scatterPlotModel.getDataElementStyles().getMarkerStyles()[0].getInterpolation() == 40007) {
			plot.setNeedle(GraphToROMAdapter.toLineElement(scatterPlotModel.getNeedleLineStyle(), false));
			plot.getNeedle().setLineVisible(scatterPlotModel.isInterpolationEnabled());
		}
		
		// Each plot gets a single interpolation of type "None", whatever the model's interpolation
		// settings are.
		Interpolation interpolation = new Interpolation();
		interpolation.setInterpolationType("None");
		InterpolationList iList = new InterpolationList();
		iList.getInterpolations().add(interpolation);
		plot.setInterpolationList(iList);
		
		return plot;
	}
}
