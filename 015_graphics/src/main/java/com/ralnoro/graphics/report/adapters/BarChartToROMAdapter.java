/*
 * Builds a report Graph from a bar chart model. The chart area gets an orientation, a border line,
 * three axes and one legend. Each entry of the supplied ChartDataList becomes one Bar in the
 * area's chart list. GraphToROMAdapter converts the axes, lines, legend, text and fills, while
 * toBarElement copies bar shape, spacing, labels, stacking, uniformity and threshold styling. The
 * dataNameToAxisName map chooses the response axis for each bar. The same ChartDataList object is
 * attached to the graph, and each Bar refers to one of its entries by name.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legends;

import java.util.List;
import java.util.Map;

class BarChartToROMAdapter {

	protected static Graph toGraphElement(BarChartModel barChartModel, String name, ChartDataList chartDataList, Map dataNameToAxisName, boolean is3d) {

		Graph reportGraph = new Graph();
		reportGraph.setName(name);
		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();

		// check orientation
		if (barChartModel.getOrientation() == 0) {
			// Orientation 0 gives "Horizontal" and 1 gives "Vertical"; any other value leaves the
			// chart area orientation unset.
			chartArea.setOrientation("Horizontal");
		} else if (barChartModel.getOrientation() == 1) {
			chartArea.setOrientation("Vertical");
		}

		chartArea.setChartBorderLine(GraphToROMAdapter.toLineElement(barChartModel.getFrameLineStyle(), false));

		Axes axes = new Axes();
		GraphMatrixAxisModel groupAxisModel = null;
		// The group axis uses a looser test: any orientation other than 0 selects the column axis
		// model, including values that set no orientation text above.
		if (barChartModel.getOrientation() == 0) {
			groupAxisModel = barChartModel.getRowAxisModel();
		} else {
			groupAxisModel = barChartModel.getColumnAxisModel();
		}

		// Only the two response axes honour is3d; the category axis always passes false. All three
		// are built against the same group axis model.
		Axis responseAxis = GraphToROMAdapter.toAxisElement(barChartModel.getResponseAxisModel(), groupAxisModel, "Response", is3d);
		Axis response2Axis = GraphToROMAdapter.toAxisElement(barChartModel.getResponse2AxisModel(), groupAxisModel, "Response2", is3d);
		Axis categoryAxis = GraphToROMAdapter.toAxisElement(barChartModel.getCategoryAxisModel(), groupAxisModel, "Category", false);

		// Axes are appended in the order category, response, response2.
		axes.getAxes().add(categoryAxis);
		axes.getAxes().add(responseAxis);
		axes.getAxes().add(response2Axis);
		chartArea.setAxes(axes);

		Legends legends = new Legends();
		legends.getLegends().add(GraphToROMAdapter.toLegendElement(barChartModel.getLegendModel()));
		reportGraph.setLegends(legends);

		reportGraph.setChartDataList(chartDataList);

		// Iterate through chartdataList
		List list = chartDataList.getChartDataElementList();
		for (int i = 0; i < list.size(); i++) {
			ChartData chartData = (ChartData) list.get(i);

			String dataName = chartData.getName();
			// A data name with no entry in the map gives null here, and that null is passed on as
			// the bar's response axis.
			String axisName = (String) dataNameToAxisName.get(dataName);

			// The loop index becomes the bar number, so three data entries yield BarChart0,
			// BarChart1 and BarChart2 in list order.
			chartArea.getChartList().getCharts().add(toBarElement(barChartModel, dataName, axisName, i));

		}

		return reportGraph;
	}


	/**
	 * Builds one Bar for a single data entry. Every setting except the name, the data reference
	 * and the response axis comes from the shared model, so all bars in a graph get identical
	 * styling.
	 */
	private static Bar toBarElement(BarChartModel barChartModel, String dataName, String responseAxis, int barNum) {
		Bar bar = new Bar();
		bar.setName(new StringBuffer().append("BarChart").append(barNum).toString());
		bar.setChartData(dataName);

		String labelPosition = null;
		String labelStatistic = null;

		bar.setBarShape(GraphConstants.BAR_SHAPE.toJSPAttribute(barChartModel.getBarShape()));
		bar.setBarSpace(GraphToROMAdapter.toString(barChartModel.getBarWidthSpace()));
		bar.setBarWidth(GraphToROMAdapter.toString(barChartModel.getBarWidth()));
		bar.setResponseAxis(responseAxis);
		bar.setIncludeZeroHeightBars(barChartModel.isZeroHeightBarsVisible());
		bar.setLabels(GraphToROMAdapter.toTextElement(barChartModel.getOutsideBarLabelTextStyle()));

		// Outside labels win when the outside content is neither 10601 nor 10200; otherwise the
		// inside content is tried with the same test. Either way, a statistic that converts to
		// "Response" is stored as "None".
		if ((barChartModel.getOutsideBarLabelContent() != 10601) &&
		    (barChartModel.getOutsideBarLabelContent() != 10200)) {

			labelPosition = "Outside";
			labelStatistic = GraphConstants.DATA_LABEL.toJSPAttribute(barChartModel.getOutsideBarLabelContent());
			if ("Response".equalsIgnoreCase(labelStatistic)) {
				labelStatistic = "None";
			}

		} else if ((barChartModel.getInsideBarLabelContent() != 10601) &&
					 (barChartModel.getInsideBarLabelContent() != 10200)) {

			labelPosition = "Inside";
			labelStatistic = GraphConstants.DATA_LABEL.toJSPAttribute(barChartModel.getInsideBarLabelContent());
			if ("Response".equalsIgnoreCase(labelStatistic)) {
				labelStatistic = "None";
			}

		} else if (barChartModel.getOutsideBarLabelContent() == 10601 &&
				   barChartModel.getInsideBarLabelContent() == 10601) {
		   	labelPosition = "None";
		}

		// Example: outside and inside both 10601 gives position "None". Outside 10200 with inside
		// 10601 matches no branch, so the position stays null, the label text is hidden and the
		// statistic set below is null.
		if (labelPosition != null) {
			bar.setLabelPosition(labelPosition);
		} else {
			bar.getLabels().setTextVisible(false);
		}

		bar.setLabelStatistic(labelStatistic);


		// Stack policy ON gives "On" and OFF gives "Off"; any other value leaves stack unset.
		if (barChartModel.getStackBarPolicy() == GraphConstants.ON) {
			bar.setStack("On");
		} else if (barChartModel.getStackBarPolicy() == GraphConstants.OFF) {
			bar.setStack("Off");
		}

		bar.setThresholdValue(barChartModel.getResponseAxisUpperThreshold());
		// Uniform is true for every policy except OFF.
		bar.setUniform(barChartModel.getUniformPolicy() != GraphConstants.OFF);

		// Only the first error fill style is used; a null or empty array leaves the error bar fill
		// unset.
		if (barChartModel.getDataElementStyles().getErrorFillStyles() != null &&
			barChartModel.getDataElementStyles().getErrorFillStyles().length > 0) {
			bar.setErrorBarFill(GraphToROMAdapter.toFillElement(barChartModel.getDataElementStyles().getErrorFillStyles()[0]));
		}

		bar.setOutline(GraphToROMAdapter.toLineElement(barChartModel.getDataElementStyles().getOutlineLineStyle(), true));
		bar.setThresholdFill(GraphToROMAdapter.toFillElement(barChartModel.getDataElementStyles().getUpperThresholdFillStyle()));

		return bar;
	}


}
