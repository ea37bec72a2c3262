/*
 * Builds a bar-line chart component from a report graph and fills its OLAP data model with
 * response variables. adapt sizes the component, applies shared graph settings and bar-line model
 * settings, then calls setDataModel before attaching the data model. setDataModel works in three
 * passes: axes give a name-to-position map and a default position; chart data roles give a
 * data-name-to-response-ID map and the subgroup flag; each Bar or Plot is then routed to a left or
 * right bar or line variable list by its axis position. The missing-value policy is copied onto
 * the graph model last.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartOLAPDataModel;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OLAPBarLineChartAdapter extends OLAPGraphAdapter {

	/**
	 * The data model is attached only after setDataModel has filled it, so the returned chart
	 * already has its variables.
	 */
	public static BarLineChart adapt(Graph reportGraph) {

		BarLineChart barLineChart = new BarLineChart();
		setComponentSize(reportGraph, barLineChart);
		adapt(barLineChart, reportGraph);
		BarLineChartAdapter.setBarLineChartModel(barLineChart.getGraphModel(), reportGraph);
		BarLineChartOLAPDataModel dataModel = new BarLineChartOLAPDataModel();
		setDataModel(dataModel, barLineChart.getGraphModel(), reportGraph);
		barLineChart.setDataModel(dataModel);

		return barLineChart;
	}

	public static void setDataModel(BarLineChartOLAPDataModel dataModel,
			                           BarLineChartModel graphModel, Graph reportGraph) {
		// A data model that already holds an OLAP data set keeps it; otherwise a new one is built
		// from the business query behind the graph's first chart data.
		if (!(dataModel.getModel() instanceof OLAPDataSetInterface)) {
			dataModel.setModel(getGraphOLAPDataSet(reportGraph));
		}
		
		java.util.List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
		java.util.List chartList = reportGraph.getChartAreaList().getChartArea().getChartList().getCharts();
		// With no axes an empty list is used, so the axis loop is skipped and firstAxisPosition
		// stays null.
		java.util.List axes = reportGraph.getChartAreaList().getChartArea().getAxes() != null ? reportGraph.getChartAreaList().getChartArea().getAxes().getAxes() : new ArrayList();
        
		String firstAxisPosition = null;
		HashMap nameToAxisPosition = new HashMap();
		HashMap dataNameToResponseID = new HashMap();
		ArrayList barResponseVariables = new ArrayList();
		ArrayList bar2ResponseVariables = new ArrayList();
		ArrayList lineResponseVariables = new ArrayList();
		ArrayList line2ResponseVariables = new ArrayList();
		
		for (int i = 0; i < axes.size(); i++){
			Axis axis = (Axis)axes.get(i);
			nameToAxisPosition.put(axis.getName(), axis.getPosition());
			// Only the first axis with no role or a "Response" role (any case) sets the default
			// position, e.g. axes [Category at Bottom, Response at Left, Response at Right] give
			// "Left".
			if (firstAxisPosition == null && (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response"))) {
				firstAxisPosition = axis.getPosition();
			}
		}
        
		boolean subgroupEnabled = false;
		for (int i = 0; i < chartDataList.size(); i++) {
			ChartData chartData = (ChartData)chartDataList.get(i);
			List roles = chartData.getRoleList().getRoles();
			for (int j = 0; j < roles.size(); j++) {
				Role role = (Role)roles.get(j);
				if ("Response".equalsIgnoreCase(role.getRoleType())) {
					// Keys are chart data names; if one chart data has several Response roles, the
					// last one overwrites the earlier ones.
					dataNameToResponseID.put(chartData.getName(), role.getVariableID());
				} else if ("Subgroup".equalsIgnoreCase(role.getRoleType())) {
					// A Subgroup role in any chart data enables subgroups for the whole model.
					subgroupEnabled = true;
				}
			}
		}
		dataModel.setSubgroupEnabled(subgroupEnabled);

		for (int i = 0; i < chartList.size(); i++) {
			String axisPosition = "Left";
			if (chartList.get(i) instanceof Bar) {
				Bar bar = (Bar)chartList.get(i);
				// A bar whose chart data has no Response role gets no variable.
				String responseID = (String)dataNameToResponseID.get(bar.getChartData());
				if (responseID != null) {
					Variable responseVariable = new Variable(responseID);						
					if (bar.getResponseAxis() != null) {
						// An axis name missing from nameToAxisPosition yields null, which is
						// routed like any position other than "Right".
						axisPosition = (String)nameToAxisPosition.get(bar.getResponseAxis());
					} else {
						axisPosition = firstAxisPosition;
					}
					// The comparison ignores case, e.g. a bar on an axis at "right" goes to the
					// second bar list, while a bar without an axis name and a default of "Left"
					// goes to the first.
					if ("Right".equalsIgnoreCase(axisPosition)) {
						bar2ResponseVariables.add(responseVariable);
					} else {
						barResponseVariables.add(responseVariable);
					}
				}
			} else if (chartList.get(i) instanceof Plot) {
				Plot plot = (Plot)chartList.get(i);
				String responseID = (String)dataNameToResponseID.get(plot.getChartData());
				if (responseID != null) {
					Variable responseVariable = new Variable(responseID);
					if (plot.getResponseAxis() != null) {
						axisPosition = (String)nameToAxisPosition.get(plot.getResponseAxis());
					} else {
						axisPosition = firstAxisPosition;
					}
					if ("Right".equalsIgnoreCase(axisPosition)) {
						line2ResponseVariables.add(responseVariable);
					} else {
						lineResponseVariables.add(responseVariable);
					}
				}
			}
		}
		
		// Each setter is called only when its list holds at least one variable, in the order the
		// charts appeared.
		if (barResponseVariables.size() > 0) {
			dataModel.setBarResponseVariable(new VariableList((Variable[])barResponseVariables.toArray(new Variable[0])));
		}
		if (bar2ResponseVariables.size() > 0) {
			dataModel.setBarResponse2Variable(new VariableList((Variable[])bar2ResponseVariables.toArray(new Variable[0])));
		}
		if (lineResponseVariables.size() > 0) {
			dataModel.setLineResponseVariable(new VariableList((Variable[])lineResponseVariables.toArray(new Variable[0])));
		}
		if (line2ResponseVariables.size() > 0) {
			dataModel.setLineResponse2Variable(new VariableList((Variable[])line2ResponseVariables.toArray(new Variable[0])));
		}
		// Missing-policy comes from the graph's roles, see getMissingPolicy.
		graphModel.setMissingPolicy(getMissingPolicy(reportGraph));
	}

}
