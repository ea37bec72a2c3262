/*
 * Sets up a map component from a report graph and connects it to map data. initMapFromROM reads
 * the first chart: its linking action, or the first role action of the first chart data, and, when
 * that chart is a map element, the render algorithm, interval count, label flag, selection color
 * from the style scheme, layer visibilities and crossings. setDataModel gives the map composite an
 * OLAP model if it lacks one, then takes connection settings, map service and the level-to-layer
 * and layer-to-field mappings from the cube entry in the map config, or fixed defaults when no
 * config is given.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.graphics.components.esrimap.ESRIMapModel;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Crossing;
import com.ralnoro.report.models.graph.Crossings;
import com.ralnoro.report.models.graph.ESRIMap;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Layer;
import com.ralnoro.report.models.graph.Layers;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.servlet.tbeans.graphics.html.MapComponent;
import com.ralnoro.servlet.tbeans.graphics.html.MapComposite;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.util.config.ESRIMapConfig;
import com.ralnoro.util.config.ESRIMapCube;
import com.ralnoro.util.config.ESRIMapService;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class OLAPESRIMapAdapter {

	/**
	 * Only the first chart in the chart area is read; an empty chart list leaves the map
	 * unchanged.
	 */
	public static void initMapFromROM(MapComponent map, Graph romGraph) {
		Iterator iter ;
		Role role ;
		List cdl ;
		ChartData chartData ;

		List parameters = null ;
		AbstractAction graphAction = null ;

		ESRIMap mapElement = null;
		ChartArea chartArea = romGraph.getChartAreaList().getChartArea() ;
		List charts = chartArea.getChartList().getCharts() ;
		if ( !charts.isEmpty() ) {
		    Object ch = charts.get(0) ;
		    if (ch instanceof ESRIMap) {
		        mapElement = (ESRIMap)ch ;
		    }
		    // The chart's own action is read even when it is not a map element, so linking
		    // parameters can still be set while the map settings below are skipped.
		    graphAction = ((ViewElement)ch).getAction() ;
		    Graph graph = (Graph) romGraph ;
		    // An action on a role of the first chart data takes precedence over the chart's own action.
		    cdl = graph.getChartDataList().getChartDataElementList() ;
		    if ( cdl != null && cdl.size() > 0) {
		        chartData = (ChartData)cdl.get(0) ;
		        List roles = chartData.getRoleList().getRoles() ;
		        // Only the first role carrying an action is used; later roles are not checked.
		        for ( iter = roles.iterator() ; iter.hasNext() ; ) {
		            role = (Role)iter.next() ;
		            if (role.containsAction()) {
		                graphAction = role.getAction() ;
		                break ;
		            }
		        }
		    }
            // Linking parameters are set only when some action was found.
            if (graphAction != null) {
                parameters = graphAction.getParameterList() ;
                map.setReportLinkingParameterList(parameters) ;
            }
		}
		if (mapElement != null) {
		    String renderAlgorithm = mapElement.getRenderAlgorithm() ;
		    if (renderAlgorithm != null) {
		        map.getGraphModel().setRenderAlgorithm(renderAlgorithm);
		    }
		    int numIntervals = mapElement.getNumIntervals() ;
		    // A count of zero or less leaves the model's interval count unchanged, while the label
		    // flag is always copied.
		    if (numIntervals > 0) {
		        map.getGraphModel().setNumIntervals(numIntervals);
		    }
		    boolean showLabels = mapElement.isShowLabels();
		    map.getGraphModel().setShowLabels(showLabels);

		    Scheme scheme = romGraph.getEffectiveStyleScheme() ;
		    if (scheme != null) {
		        // Styles are looked up under "Graph" if the name is null.
		        String styleName = romGraph.getStyleName() ;
		        Style style = scheme.getEffectiveStyle(styleName != null ? styleName : "Graph");
		        List styles = style.getStyleList() ;
		        // The selection color comes from the style entry whose context is
		        // "GraphSelection"; its "color" property is applied only if
		        // ReportUtils.getColorForName turns it into a non-null AWT color.
		        PropertyBag selectionColor = getPropertyBag(styles, "GraphSelection") ;
		        if (selectionColor != null) {
		            String color = (String)selectionColor.get("color", null) ;
		            Color awtColor;
		            if ((awtColor = ReportUtils.getColorForName(color)) != null) {
		                map.getGraphModel().setSelectionColor(awtColor);
		            }
		        }
		    }
		    Layers layers = mapElement.getLayers() ;
            if (layers != null) {
                List layerList = layers.getLayersList() ;
                if ( layerList != null &&  layerList.size() > 0) {
                    HashMap layerMap = new HashMap() ;
                    Layer layer = null ;
                    for (int i = 0; i < layerList.size(); i++) {
                        layer = (Layer)layerList.get(i) ;
                        // Maps layer name to its visibility; with duplicate names the last layer
                        // wins.
                        layerMap.put(layer.getName(),layer.getVisible()) ;
                    }
                    map.setLayerVisibilities(layerMap);
                }
            }
            Crossings crossings = mapElement.getCrossings() ;
            if (crossings != null) {
                List crossingList = crossings.getCrossingsList() ;
                if ( crossingList != null &&  crossingList.size() > 0) {
                    // Crossing names are passed in list order.
                    String[] crossingArray = new String[crossingList.size()] ;
                    Crossing crossing = null ;
                    for (int i = 0; i < crossingList.size(); i++) {
                        crossing = (Crossing)crossingList.get(i) ;
                        crossingArray[i] = crossing.getName() ;
                    }
                    try {
                        map.setCrossing(crossingArray);
                    } catch ( OLAPException e) {
                        e.printStackTrace();
                    }
                }
            }
		}
	}

    /**
     * Returns the property bag of the first style whose trimmed context equals the given one,
     * ignoring case; styles with a null context are skipped and null is returned when none match.
     */
    private static PropertyBag getPropertyBag(List styles, String context) {
        Style style ;
        for (Iterator iter = styles.iterator() ; iter.hasNext() ; ) {
            style = (Style)iter.next() ;
            if (  style.getContext() != null && context.equalsIgnoreCase(style.getContext().trim()))  {
                    return style.getPropertyBag() ;
            }
        }
        return null ;
    }

	public static void setDataModel(MapComposite mapComposite,
			ESRIMapModel graphModel, Graph reportGraph, ESRIMapConfig mapConfig) {
		// When the composite has no OLAP model, the delegate of a data set built from the graph's
		// first chart data is used.
		if (!(mapComposite.getModel() instanceof OLAPDataSetInterface)) {
			mapComposite.setModel(OLAPGraphAdapter.getGraphOLAPDataSet(reportGraph).getDelegateModel());
		}
		// The chart component is fetched by the "OLAPGRAPH_CHART" key and cast to a map.
		MapComponent map = (MapComponent)mapComposite.getComponent("OLAPGRAPH_CHART");
		if (mapConfig!= null){
			String cubeName = null;
			try {
				// If the cube name cannot be read, cubeName stays null and is still passed to
				// getCube.
				cubeName = mapComposite.getModel().getCubeName();
			} catch (OLAPException e) {
				e.printStackTrace();
			}
			ESRIMapCube cube = mapConfig.getCube(cubeName);
			// When the config has no cube for that name, no connection or mapping is set on the
			// map.
			if(cube != null){
				map.setConnectionProperties(cube.getServer(), cube.getDomain(), cube.getUserid(), cube.getPassword());
				// The service is found by the cube's map service name; its layer-to-field map
				// completes the chain from cube level to layer to key field.
				ESRIMapService service = mapConfig.getMapService(cube.getMapService());
				map.setMapService(cube.getMapService());
				map.setLevelToLayerMap(cube.getLevelToLayerMap());
				map.setLayerToFieldMap(service.getLayerToFieldMap());
			} 
		} else {
			// Without a map config, fixed connection settings and a built-in service are used,
			// mapping three geography levels to layers and each layer to its key field.
			map.setConnectionProperties("mapserver.example", "MAPDOMAIN","<user>", "<password>");
			map.setMapService("ContinentalUS_Projected");
			HashMap levelToLayerMap = new HashMap();
			levelToLayerMap.put("[geography].[usregion]", "usregions" );
			levelToLayerMap.put("[geography].[statecode]", "states");
			levelToLayerMap.put("[geography].[county_name]", "counties");
			map.setLevelToLayerMap(levelToLayerMap);
			HashMap layerToFieldMap = new HashMap();
			layerToFieldMap.put("usregions", "SUB_REGION" );
			layerToFieldMap.put("states", "STATE_FIPS");
			layerToFieldMap.put("counties", "FIPS");
			map.setLayerToFieldMap(layerToFieldMap);
		}
	}

}
