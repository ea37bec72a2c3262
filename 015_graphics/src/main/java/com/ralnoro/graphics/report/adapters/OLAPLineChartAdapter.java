/*
 * Builds a line chart component from a report graph and fills its OLAP data model with response
 * variables. adapt sizes the component, applies shared graph and line chart settings, then calls
 * setDataModel before attaching the data model. setDataModel maps axis names to positions, maps
 * chart data names to response variable IDs while detecting subgroups, then sends each Plot's
 * response variable to the left or right response list by its axis position, and finally sets the
 * missing-value policy.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartOLAPDataModel;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OLAPLineChartAdapter extends OLAPGraphAdapter {

	/**
	 * The data model is attached only after setDataModel has filled it.
	 */
	public static LineChart adapt(Graph reportGraph) {

		LineChart lineChart = new LineChart();
		setComponentSize(reportGraph, lineChart);
		adapt(lineChart, reportGraph);
		LineChartAdapter.setLineChartModel(lineChart.getGraphModel(), reportGraph);
		LineChartOLAPDataModel dataModel = new LineChartOLAPDataModel();
		setDataModel(dataModel, lineChart.getGraphModel(), reportGraph);
		lineChart.setDataModel(dataModel);

		return lineChart;
	}

	public static void setDataModel(LineChartOLAPDataModel dataModel,
										LineChartModel graphModel, Graph reportGraph) {
		// An existing OLAP data set on the data model is kept; otherwise one is built from the
		// graph's first chart data.
		if (!(dataModel.getModel() instanceof OLAPDataSetInterface)) {
			dataModel.setModel(getGraphOLAPDataSet(reportGraph));
		}
		
		java.util.List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
		java.util.List chartList = reportGraph.getChartAreaList().getChartArea().getChartList().getCharts();
		// With no axes an empty list is used and firstAxisPosition stays null.
		java.util.List axes = reportGraph.getChartAreaList().getChartArea().getAxes() != null ? reportGraph.getChartAreaList().getChartArea().getAxes().getAxes() : new ArrayList();
        
		String firstAxisPosition = null;
		HashMap nameToAxisPosition = new HashMap();
		HashMap dataNameToResponseID = new HashMap();
		ArrayList responseVariables = new ArrayList();
		ArrayList response2Variables = new ArrayList();
		
		for (int i = 0; i < axes.size(); i++){
			Axis axis = (Axis)axes.get(i);
			nameToAxisPosition.put(axis.getName(), axis.getPosition());
			// The first axis with no role or a "Response" role (any case) gives the default
			// position for plots that name no axis.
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
					// If one chart data has several Response roles, the last one overwrites the
					// earlier ones.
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
			// Only Plot charts contribute variables; plots whose chart data has no Response role
			// are skipped.
			if (chartList.get(i) instanceof Plot) {
				Plot plot = (Plot)chartList.get(i);
				String responseID = (String)dataNameToResponseID.get(plot.getChartData());
				if (responseID != null) {
					Variable responseVariable = new Variable(responseID);
					if (plot.getResponseAxis() != null) {
						// An axis name absent from nameToAxisPosition yields null, which goes to
						// the left list like any position other than "Right".
						axisPosition = (String)nameToAxisPosition.get(plot.getResponseAxis());
					} else {
						axisPosition = firstAxisPosition;
					}
					// Case is ignored, e.g. an axis at "RIGHT" sends the variable to the second
					// response list; "Left" or null sends it to the first.
					if ("Right".equalsIgnoreCase(axisPosition)) {
						response2Variables.add(responseVariable);
					} else {
						responseVariables.add(responseVariable);
					}
				}
			}
		}
		
		// A setter is called only when its list is non-empty, with variables in chart order.
		if (responseVariables.size() > 0) {
			dataModel.setResponseVariable(new VariableList((Variable[])responseVariables.toArray(new Variable[0])));
		}
		if (response2Variables.size() > 0) {
			dataModel.setResponse2Variable(new VariableList((Variable[])response2Variables.toArray(new Variable[0])));
		}
		graphModel.setMissingPolicy(getMissingPolicy(reportGraph));
	}

}
