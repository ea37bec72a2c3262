/*
 * Shared helpers for the OLAP graph adapters: one derives the missing-value policy from the
 * graph's roles, the other builds an OLAP data set around the business query behind the graph's
 * first chart data.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;

import java.util.Iterator;
import java.util.List;

abstract class OLAPGraphAdapter extends GraphAdapter {
	
	/**
	 * Missing values are charted (ON) when any category or subgroup role has missing values
	 * enabled; response roles never change the result. E.g. a category role with missing off and a
	 * subgroup role with missing on give ON; with no roles the result is OFF.
	 */
	public static int getMissingPolicy(Graph reportGraph) {
		List roles = reportGraph.getRoles();
		boolean missingEnabled = false;
		boolean category = false;
		boolean response = false;
		for (Iterator iter = roles.iterator(); iter.hasNext();) {
			Role role = (Role)iter.next();
			if (role.getRoleType().equalsIgnoreCase("category")) {
				category = true;
				if (role.getMissingEnabled()) {
					missingEnabled = true;
				}
			} else if (role.getRoleType().equalsIgnoreCase("subgroup")) {
				if (role.getMissingEnabled()) {
					missingEnabled = true;
				}
			} else if (role.getRoleType().equalsIgnoreCase("response")) {
			    response = true ;
            }
		} 

		// ON charts missing values, OFF omits them
		return missingEnabled ? GraphConstants.ON : GraphConstants.OFF;
	}
	
	/**
	 * With no chart data, no IQ data of a matching name, or a MetadataException, businessQuery
	 * stays null and the data set is still built around it.
	 */
	public static GraphOLAPDataSet getGraphOLAPDataSet(Graph reportGraph) {
		BusinessQuery businessQuery = null;

		List list = reportGraph.getChartDataList().getChartDataElementList();
		if (list != null && list.size() > 0) {
			ChartData chartData = (ChartData)list.get(0);
			chartData.getName();

			try {
				// Find the business query of the data the first chart data refers to.
				List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
				for (int i = 0; i < iqDataList.size(); i++) {
					IQData iqData = (IQData)iqDataList.get(i);
					// The match is by the first chart data's data name, compared exactly, against
					// each IQ data name.
					if (iqData.getName().equals(chartData.getDataName())) {
						// Only the first business query of the first matching IQ data is used.
						businessQuery = iqData.getBusinessQuery(0);
						break;
					}
				}
			} catch (MetadataException e) {}
		}

		GraphOLAPDataSet graphOLAPDataSet = new GraphOLAPDataSet();
		graphOLAPDataSet.setDelegateModel(new BusinessQueryToOLAPDataSetAdapter(businessQuery));
		return graphOLAPDataSet;
	}

}
