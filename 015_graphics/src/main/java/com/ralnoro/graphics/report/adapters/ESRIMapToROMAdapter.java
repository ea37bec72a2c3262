/*
 * Converts an ESRI map model and its query into report elements. toChartDataList builds a single
 * ChartData named ESRIChartData0 with roles taken from the business query. It adds a response role
 * for the OLAP measure element and a category role for the first result item the ESRIMapConfig
 * marks as geographic. toGraphElement attaches that list to a new Graph and adds one ESRIMap per
 * data entry. Each map carries the model's render algorithm, interval count, label flag, layer
 * visibility and crossing names. No axes or legends are set for maps.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.esrimap.ESRIMapModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.graph.Categorization;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Crossing;
import com.ralnoro.report.models.graph.Crossings;
import com.ralnoro.report.models.graph.ESRIMap;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Layer;
import com.ralnoro.report.models.graph.Layers;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.servlet.tbeans.graphics.html.MapComponent;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.util.config.ESRIMapConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ESRIMapToROMAdapter {


	public static Graph toGraphElement(ESRIMapModel graphModel, Map layerVisibilityMap, String[] crossings, String name, ChartDataList chartDataList) {
		Graph reportGraph = new Graph();
		reportGraph.setName(name);

		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();

		reportGraph.setChartDataList(chartDataList);

		// Iterate through chartdataList
		List list = chartDataList.getChartDataElementList();
		for (int i = 0; i < list.size(); i++) {
			ChartData chartData = (ChartData) list.get(i);

			String dataName = chartData.getName();

			// Each data entry gets a map named ESRIMap plus its index, for example ESRIMap0 for
			// the single entry that toChartDataList produces.
			chartArea.getChartList().getCharts().add(toMapElement(graphModel, layerVisibilityMap, crossings, dataName, i));
		}

		return reportGraph;
	}

	/**
	 * Layers and crossings are rebuilt from the same inputs for each call, so every map in a graph
	 * gets identical layer and crossing lists.
	 */
	private static ESRIMap toMapElement(ESRIMapModel graphModel, Map layerVisibilityMap, String[] crossings, String dataName, int dataNum) {
		ESRIMap mapElement = new ESRIMap();
		mapElement.setName(new StringBuffer().append("ESRIMap").append(dataNum).toString());
		mapElement.setChartData(dataName);

		String renderAlgorithm = null;
		// Codes 0 to 3 map to the four names below; any other code leaves renderAlgorithm null,
		// and that null is stored.
		switch (graphModel.getRenderAlgorithm()) {
			case 0:
				renderAlgorithm = "EQUALINTERVAL";
				break;
			case 1:
				renderAlgorithm = "QUANTILE";
				break;
			case 2:
				renderAlgorithm = "NATURALBREAKS";
				break;
			case 3:
				renderAlgorithm = "STANDARDDEVIATION";
				break;
		}

		mapElement.setRenderAlgorithm(renderAlgorithm);
		mapElement.setNumIntervals(graphModel.getNumIntervals());
		mapElement.setShowLabels(graphModel.isShowLabels());


		Layers layers = new Layers();
	    List layerList = layers.getLayersList();
	    // Only entries whose key and value are both Strings become layers; others are skipped. A
	    // null map gives an empty Layers element, and layer order follows the map's key iteration
	    // order.
	    if (layerVisibilityMap != null) {
	        Set keySet = layerVisibilityMap.keySet();
	        for (Iterator iter = keySet.iterator(); iter.hasNext();) {
	            Object next = iter.next();
	            if (next instanceof String) {
	            	String layerName = (String)next;
	            	Object value = layerVisibilityMap.get(layerName);
	            	if (value instanceof String) {
	            		Layer layer = new Layer();
	            		String visibility = (String)value;

	            		layer.setName(layerName);
	            		layer.setVisible(visibility);

	            		layerList.add(layer);
	            	}

	            }

	        }
	    }
		mapElement.setLayers(layers);

		Crossings romCrossings = new Crossings();
		List crossingList = romCrossings.getCrossingsList();

		// Each crossing string becomes one Crossing in array order; a null array leaves the list
		// empty.
		if (crossings != null) {
			for (int i = 0; i < crossings.length; i++) {
				Crossing crossing = new Crossing();
	            crossing.setName(crossings[i]);
	            crossingList.add(crossing);
			}
		}
		mapElement.setCrossings(romCrossings);

		return mapElement;
	}

	/**
	 * The iqDataName given here becomes the data name of the single ChartData, and the map charts
	 * reference that entry by its fixed name.
	 */
	public static ChartDataList toChartDataList(MapComponent mapComponent, String iqDataName, BusinessQuery businessQuery, ESRIMapConfig config) {
		ChartDataList chartDataList = new ChartDataList();
		ChartData chartData = new ChartData();
		chartData.setName("ESRIChartData0");
	    chartData.setDataName(iqDataName);

		try {
			// Requires the component's data model to be an ESRIMapOLAPDataModel; otherwise the
			// cast throws ClassCastException, which the OLAPException handler below does not
			// catch.
			OLAPDataSetInterface olapDataSet = ((ESRIMapOLAPDataModel)(Object)mapComponent.getDataModel()).getModel();
			TupleElementInterface member;

			// measure
	        member = mapComponent.getOLAPUtil().getMeasureElement();
	        if (member != null) {
	           // The OLAP measure element is matched back to a business query data item. A null
	           // member or no match means no response role is added.
	           DataItem measure = BusinessQueryToOLAPDataSetAdapter.findDataItem(businessQuery, olapDataSet, member, 1);
	           if (measure != null) {
	              addMeasureToGraph(measure, chartData);
	           }
	        }
		} catch (OLAPException e) {
			// On OLAPException the trace is printed and execution continues, so the category role
			// can still be added without a response role.
			e.printStackTrace();
		}

	    // category
		DataItem cat = getGeographyItem(businessQuery, config);
        if (cat != null) {
			addCategoryToGraph(cat, chartData);
        }

		chartDataList.getChartDataElementList().add(chartData);

		return chartDataList;
	}

	/**
	 * Returns the first result item, in query order, that the config marks as geographic for the
	 * active cube of the query's business model, or null when none qualifies.
	 */
	private static DataItem getGeographyItem(BusinessQuery businessQuery, ESRIMapConfig config) {
		BusinessModel businessModel = businessQuery.getBusinessModel();
		// The cube name is resolved once, before the scan, and reused for every item.
		String cubeName = config.getActiveCubeName(businessModel);
		List resultItems = businessQuery.getResultItems();
		for (Iterator iter = resultItems.iterator(); iter.hasNext();) {
			DataItem dataItem = (DataItem) iter.next();
			if (config.isGeographic(dataItem, cubeName)) {
				return dataItem;
			}
		}
		return null;
	}

	private static void addCategoryToGraph(DataItem item, ChartData chartData) {
	    setGraphData(item, chartData, "CATEGORY");
	}

	private static void addMeasureToGraph(DataItem item, ChartData chartData) {
		setGraphData(item, chartData, "RESPONSE");
	}


	/**
	 * Adds one Role keyed by the item's result-set ID with the given role type and the item's
	 * label as its name. A null item adds nothing.
	 */
	private static void setGraphData(DataItem dataItem, ChartData chartData, String roleType) {
		if (dataItem == null) {
			return;
		}
		String dataItemName = dataItem.getLabel();
		String dataItemId = dataItem.getResultSetID();
		List roles = chartData.getRoleList().getRoles();
		Role newRole = new Role(dataItemId, roleType);
		if ("RESPONSE".equals(roleType)) {
		}
		newRole.setName(dataItemName);
		// Category and subgroup roles also get sort order "Data", missing-enabled set to true and
		// a discrete categorization; response roles get none of these.
		if ("CATEGORY".equals(roleType) || "SUBGROUP".equals(roleType)) {
			newRole.setSortOrder("Data");
			newRole.setMissingEnabled(true);
			Categorization categorization = new Categorization();
			categorization.setCategorizationType("discrete");
			newRole.setCategorization(categorization);
		}
		roles.add(newRole);
	}
}
