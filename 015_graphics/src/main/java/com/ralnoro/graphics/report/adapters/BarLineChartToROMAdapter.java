/*
 * Builds a report Graph from a bar-line chart model: the first entry of the ChartDataList becomes
 * a bar and every later entry becomes a line plot. The chart area receives the frame border line,
 * one legend, and category, response and response2 axes built against the column axis model.
 * GraphToROMAdapter performs the per-element conversions. The ChartDataList is attached to the
 * graph unchanged, and each chart refers to one of its entries by name.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legends;
import com.ralnoro.report.models.graph.Plot;

import java.util.List;
import java.util.Map;

class BarLineChartToROMAdapter {

	protected static Graph toGraphElement(BarLineChartModel barLineChartModel, String name, ChartDataList chartDataList, Map dataNameToAxisName, boolean is3d) {

		Graph reportGraph = new Graph();
		reportGraph.setName(name);
		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();

		chartArea.setChartBorderLine(GraphToROMAdapter.toLineElement(barLineChartModel.getFrameLineStyle(),
									 false));

		Axes axes = new Axes();
		// No orientation is read or set here; the group axis is always the column axis model.
		GraphMatrixAxisModel groupAxisModel = barLineChartModel.getColumnAxisModel();

		// is3d affects only the two response axes; the category axis is built with false.
		Axis responseAxis = GraphToROMAdapter.toAxisElement(barLineChartModel.getResponseAxisModel(), groupAxisModel, "Response", is3d);
		Axis response2Axis = GraphToROMAdapter.toAxisElement(barLineChartModel.getResponse2AxisModel(), groupAxisModel, "Response2", is3d);
		Axis categoryAxis = GraphToROMAdapter.toAxisElement(barLineChartModel.getCategoryAxisModel(), groupAxisModel, "Category", false);

		// Axes are appended in category, response, response2 order.
		axes.getAxes().add(categoryAxis);
		axes.getAxes().add(responseAxis);
		axes.getAxes().add(response2Axis);
		chartArea.setAxes(axes);

		Legends legends = new Legends();
		legends.getLegends().add(GraphToROMAdapter.toLegendElement(barLineChartModel.getLegendModel()));
		reportGraph.setLegends(legends);

		reportGraph.setChartDataList(chartDataList);

		// Iterate through chartdataList
		List list = chartDataList.getChartDataElementList();
		for (int i = 0; i < list.size(); i++) {
			ChartData chartData = (ChartData) list.get(i);

			String dataName = chartData.getName();
			// A data name missing from the map yields a null axis name.
			String axisName = (String) dataNameToAxisName.get(dataName);

			// Example: four data entries produce Bar0, then Plot0, Plot1 and Plot2, because plot
			// numbers are the loop index minus one. An empty list adds no charts at all.
			if (i == 0) {
				chartArea.getChartList().getCharts().add(toBarElement(barLineChartModel, dataName, axisName));
			} else {
				chartArea.getChartList().getCharts().add(toPlotElement(barLineChartModel, dataName, axisName, i-1));
			}
		}

		return reportGraph;
	}

	/**
	 * The name is fixed at "Bar0" because toGraphElement builds a bar only for the first data
	 * entry. All styling comes from the model's bar settings.
	 */
	public static Bar toBarElement(BarLineChartModel barLineChartModel, String dataName, String responseAxis) {
		Bar bar = new Bar();
		bar.setName("Bar0");
		bar.setChartData(dataName);

		String labelPosition = null;
		String labelStatistic = null;

		bar.setBarShape(GraphConstants.BAR_SHAPE.toJSPAttribute(barLineChartModel.getBarShape()));
		bar.setBarSpace(GraphToROMAdapter.toString(barLineChartModel.getBarWidthSpace()));
		bar.setBarWidth(GraphToROMAdapter.toString(barLineChartModel.getBarWidth()));
		bar.setResponseAxis(responseAxis);
		bar.setIncludeZeroHeightBars(barLineChartModel.isZeroHeightBarsVisible());
		bar.setLabels(GraphToROMAdapter.toTextElement(barLineChartModel.getOutsideBarLabelTextStyle()));

		// Outside content other than 10601 and 10200 selects "Outside". Failing that, inside
		// content that passes the same test selects "Inside", and both equal to 10601 selects
		// "None". A converted statistic of "Response" becomes "None".
		if ((barLineChartModel.getOutsideBarLabelContent() != 10601) &&
		    (barLineChartModel.getOutsideBarLabelContent() != 10200)) {

			labelPosition = "Outside";
			labelStatistic = GraphConstants.DATA_LABEL.toJSPAttribute(barLineChartModel.getOutsideBarLabelContent());
			if ("Response".equalsIgnoreCase(labelStatistic)) {
				labelStatistic = "None";
			}
		} else if ((barLineChartModel.getInsideBarLabelContent() != 10601) &&
		           (barLineChartModel.getInsideBarLabelContent() != 10200)) {

			labelPosition = "Inside";
			labelStatistic = GraphConstants.DATA_LABEL.toJSPAttribute(barLineChartModel.getInsideBarLabelContent());
			if ("Response".equalsIgnoreCase(labelStatistic)) {
				labelStatistic = "None";
			}
		} else if (barLineChartModel.getOutsideBarLabelContent() == 10601 &&
				   barLineChartModel.getInsideBarLabelContent() == 10601) {
		   	labelPosition = "None";
		}

		// When no branch matched, for example outside 10200 with inside 10601, the position stays
		// unset, the labels' text is turned off and the statistic passed below is null.
		if (labelPosition != null) {
			bar.setLabelPosition(labelPosition);
		} else {
			bar.getLabels().setTextVisible(false);
		}

		bar.setLabelStatistic(labelStatistic);

		// ON gives "On" and OFF gives "Off"; other policies leave stack unset.
		if (barLineChartModel.getStackBarPolicy() == GraphConstants.ON) {
			bar.setStack("On");
		} else if (barLineChartModel.getStackBarPolicy() == GraphConstants.OFF) {
			bar.setStack("Off");
		}

		bar.setThresholdValue(barLineChartModel.getResponseAxisUpperThreshold());
		// Uniform is true unless the policy is OFF.
		bar.setUniform(barLineChartModel.getUniformPolicy() != GraphConstants.OFF);

		// Only the first error fill style is copied, and only when the array is non-null and
		// non-empty.
		if (barLineChartModel.getDataElementStyles().getErrorFillStyles() != null &&
			barLineChartModel.getDataElementStyles().getErrorFillStyles().length > 0) {
			bar.setErrorBarFill(GraphToROMAdapter.toFillElement(barLineChartModel.getDataElementStyles().getErrorFillStyles()[0]));
		}

		bar.setOutline(GraphToROMAdapter.toLineElement(barLineChartModel.getDataElementStyles().getOutlineLineStyle(), true));
		bar.setThresholdFill(GraphToROMAdapter.toFillElement(barLineChartModel.getDataElementStyles().getUpperThresholdFillStyle()));


		return bar;
	}

	/**
	 * A plot receives only a name, the data reference and label text styling from the model.
	 */
	private static Plot toPlotElement(BarLineChartModel barLineChartModel, String dataName, String responseAxis, int plotNum) {
		Plot plot = new Plot();
		plot.setName(new StringBuffer().append("Plot").append(plotNum).toString());
		plot.setChartData(dataName);

		barLineChartModel.getDataElementStyles().getMarkerStyles();
		barLineChartModel.getDataElementStyles().getLineStyles();

		plot.setLabels(GraphToROMAdapter.toTextElement(barLineChartModel.getOutsideMarkerLabelTextStyle()));
		// Marker labels are visible only when the outside marker label content equals 10603; every
		// other value hides them.
		plot.getLabels().setTextVisible(barLineChartModel.getOutsideMarkerLabelContent() == 10603);

		return plot;
	}
}
