/*
 * Builds a line plot component from a report graph and fills its OLAP data model with X and Y
 * variables. adapt sizes the component, applies shared graph and line plot settings, then calls
 * setDataModel before attaching the data model. setDataModel maps axis names to positions; scans
 * chart data roles to record response IDs, set the X variable from a Category role and detect
 * grouping; then routes each Plot's response variable to the Y or Y2 list by axis position, and
 * finally sets the missing-value policy.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.lineplot.LinePlotOLAPDataModel;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OLAPLinePlotAdapter extends OLAPGraphAdapter {

	/**
	 * The data model is attached only after setDataModel has filled it.
	 */
	public static LinePlot adapt(Graph reportGraph) {

		LinePlot linePlot = new LinePlot();
		setComponentSize(reportGraph, linePlot);
		adapt(linePlot, reportGraph);
		LinePlotAdapter.setLinePlotModel(linePlot.getGraphModel(), reportGraph);
		LinePlotOLAPDataModel dataModel = new LinePlotOLAPDataModel();
		setDataModel(dataModel, linePlot.getGraphModel(), reportGraph);
		linePlot.setDataModel(dataModel);

		return linePlot;
	}

	public static void setDataModel(LinePlotOLAPDataModel dataModel,
			                           LinePlotModel graphModel, Graph reportGraph) {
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
		ArrayList yVariables = new ArrayList();
		ArrayList y2Variables = new ArrayList();
		
		for (int i = 0; i < axes.size(); i++){
			Axis axis = (Axis)axes.get(i);
			nameToAxisPosition.put(axis.getName(), axis.getPosition());
			// The first axis with no role or a "Response" role (any case) gives the default
			// position for plots that name no axis.
			if (firstAxisPosition == null && (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response"))) {
				firstAxisPosition = axis.getPosition();
			}
		}
        
		boolean groupEnabled = false;
		for (int i = 0; i < chartDataList.size(); i++) {
			ChartData chartData = (ChartData)chartDataList.get(i);
			List roles = chartData.getRoleList().getRoles();
			for (int j = 0; j < roles.size(); j++) {
				Role role = (Role)roles.get(j);
				if ("Response".equalsIgnoreCase(role.getRoleType())) {
					// Keys are chart data names; with several Response roles the last one wins.
					dataNameToResponseID.put(chartData.getName(), role.getVariableID());
				} else if ("Category".equalsIgnoreCase(role.getRoleType())) {
					// The X variable is set as each Category role is met, so with several Category
					// roles the last one processed stays.
					dataModel.setXVariable(new Variable(role.getVariableID()));
				} else if ("Group".equalsIgnoreCase(role.getRoleType()) || "Subgroup".equalsIgnoreCase(role.getRoleType())) {
					groupEnabled = true;
				}
			}
		}
		dataModel.setGroupEnabled(groupEnabled);

		for (int i = 0; i < chartList.size(); i++) {
			String axisPosition = "Left";
			// Only Plot charts contribute Y variables; plots whose chart data has no Response role
			// are skipped.
			if (chartList.get(i) instanceof Plot) {
				Plot plot = (Plot)chartList.get(i);
				String responseID = (String)dataNameToResponseID.get(plot.getChartData());
				if (responseID != null) {
					Variable responseVariable = new Variable(responseID);
					if (plot.getResponseAxis() != null) {
						// An axis name absent from nameToAxisPosition yields null, which goes to
						// the Y list like any position other than "Right".
						axisPosition = (String)nameToAxisPosition.get(plot.getResponseAxis());
					} else {
						axisPosition = firstAxisPosition;
					}
					// Case is ignored, e.g. a plot on an axis at "right" goes to Y2, while a plot
					// without an axis name and a default of "Left" goes to Y.
					if ("Right".equalsIgnoreCase(axisPosition)) {
						y2Variables.add(responseVariable);
					} else {
						yVariables.add(responseVariable);
					}
				}
			}
		}
		
		// A setter is called only when its list is non-empty, with variables in chart order.
		if (yVariables.size() > 0) {
			dataModel.setYVariable(new VariableList((Variable[])yVariables.toArray(new Variable[0])));
		}
		if (y2Variables.size() > 0) {
			dataModel.setY2Variable(new VariableList((Variable[])y2Variables.toArray(new Variable[0])));
		}
		graphModel.setMissingPolicy(getMissingPolicy(reportGraph));
	}

}
