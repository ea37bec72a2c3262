/*
 * Builds a TileChart component from a report Graph. adapt creates the chart, sizes it, copies the
 * shared graph properties through GraphAdapter, and then fills the TileChartModel from the graph's
 * style attributes, its first chart element, the chart border line and its legends. It then wraps
 * a table model adapter in a TileChartTableDataModel. setDataModel walks every ChartData's roles
 * and turns them into the id, size and color variables. The data model is filled before it is
 * attached, so the chart never receives one without variables.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Tile;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.Iterator;
import java.util.List;

public class TileChartAdapter extends RelationalGraphAdapter {
    /**
     * The order matters: size and base properties first, then the tile model, then the data model,
     * which is fully populated before tileChart.setDataModel is called.
     */
    public static TileChart adapt(Graph reportGraph) {
      // create a TileChart ...
      TileChart tileChart = new TileChart();
      // set size for component
      GraphAdapter.setComponentSize( reportGraph, tileChart ); 
      // set basic properties for tileChart
      GraphAdapter.adapt( tileChart, reportGraph );
      // set TileChart properties
      setTileChartModel( tileChart.getGraphModel(), reportGraph );
      // setDataModel reuses this wrapped adapter when it is a BusinessQueryToTableModelAdapter;
      // otherwise it builds one from the report's IQData.
      TileChartTableDataModel dataModel = new TileChartTableDataModel( createTableModelAdapter( reportGraph ) );
      setDataModel( dataModel, tileChart.getGraphModel(), reportGraph );
      tileChart.setDataModel( dataModel );
      return tileChart;
    }
    
    /**
     * Reads the dpiScale and antiAlias style attributes, applies the generic graph settings, then
     * the first chart element, the frame line and the legends, in that order.
     */
    public static void setTileChartModel(TileChartModel tileChartModel, Graph reportGraph ) {
      double[] transparencies = GraphAdapter.findTransparencies( reportGraph );
      double wallTransparency = transparencies[1];
      // Stays 0 when the graph has no style:dpiScale attribute; the value is passed on to the tile
      // and to every legend.
      double dpiScale = 0;
      if( reportGraph.getAttributeExtensions().containsKey("style:dpiScale") &&
      		reportGraph.getAttributeExtensions().getProperty("style:dpiScale") != null ) {
      	// The attribute text is parsed as a double, for example "1.5" gives 1.5; text that is not
      	// a number throws NumberFormatException.
      	dpiScale = new Double(reportGraph.getAttributeExtensions().getProperty("style:dpiScale")).doubleValue();
      }
      
      // set text antialiasing switch
      if( reportGraph.getAttributeExtensions().containsKey("style:antiAlias") &&
      		reportGraph.getAttributeExtensions().getProperty("style:antiAlias") != null && 
      		reportGraph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false") ) {
      	// Antialiasing is switched off only for the value "false" in any letter case; any other
      	// value leaves the model's setting unchanged.
      	tileChartModel.setAntialiasedText( false );
      }
      GraphAdapter.setGraphModel(tileChartModel, reportGraph);
      ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
      List charts = chartArea.getChartList().getCharts();
      Tile tile;
      // Only the first chart in the chart area is examined, and only when it is a Tile.
      if( !charts.isEmpty() ) { 
      	ViewElement element = (ViewElement)charts.get(0);
      	if( element instanceof Tile ) {
      		tile = (Tile)element;
      		setTileChartModel(tileChartModel, tile, dpiScale );
      	}
      } 
      // The frame line style is copied only when the chart area defines a border line.
      if( chartArea.getChartBorderLine() != null ) {
        GraphAdapter.setLineStyle( tileChartModel.getFrameLineStyle(), chartArea.getChartBorderLine() );
      }
      // Every legend in list order is written into the model's single LegendModel.
      if( reportGraph.getLegends() != null ) {
        List legends = reportGraph.getLegends().getLegends();
        Iterator iter = legends.iterator();
        LegendModel legendModel;
        legendModel = tileChartModel.getLegendModel();
        Legend legend;
        while( iter.hasNext() ) {
      	  legend = (Legend)iter.next();
          GraphAdapter.setLegendModel( legendModel, legend, dpiScale );
        }
      }

    }
    public static void setTileChartModel(TileChartModel tileChartModel, Tile tile, double dpiScale ) {
    }
    /**
     * For each ChartData it resolves a query adapter, then maps that data's roles onto the data
     * model's variables, so roles from several ChartData elements all land in the one data model.
     */
    public static void setDataModel(TileChartTableDataModel tmTileChartDataModel,
            TileChartModel tileChartModel,
    		Graph reportGraph) {
    	BusinessQueryToTableModelAdapter bqtma = null;

    	Role role;
    	Role frequencyRole = null;
    	boolean sortStatistic = false;
    	boolean roleSortEnabled = false;

    	ClassificationVariable idVariable = null;
    	AnalysisVariable colorVariable = null;
    	AnalysisVariable sizeVariable = null;

    	ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
    	List charts = chartArea.getChartList().getCharts();
    	List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
    	
        Iterator chartDataListIter = chartDataList.iterator();
        ChartData chartData;
        Iterator iter;
        boolean firstChartData = true;
        while( chartDataListIter.hasNext() ) {
          chartData = (ChartData)chartDataListIter.next();
      	  String dataName = chartData.getName();
          List roles = chartData.getRoleList().getRoles();
          iter = roles.iterator();
          // reuse the data model's query adapter if it has one, else build one from the matching IQData
          if( tmTileChartDataModel.getModel() instanceof BusinessQueryToTableModelAdapter )
        	  bqtma = (BusinessQueryToTableModelAdapter)tmTileChartDataModel.getModel();
          else {
          	try {
          		// Finds the first IQData whose name equals the ChartData's data name and builds
          		// the adapter from its first business query; if nothing matches, bqtma keeps the
          		// value from the previous ChartData, or null on the first.
          		List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
          		IQData iqData;
          		for( int i=0; i<iqDataList.size(); i++ ) {
          			iqData = (IQData)iqDataList.get(i);
          			if( iqData.getName().equals(chartData.getDataName()) ) {
          				bqtma = new BusinessQueryToTableModelAdapter( iqData.getBusinessQuery(0) );
          				break;
          			}
              	}
			} catch (MetadataException e) {
			} 
      	  }
          while( iter.hasNext() ) { 
        	role = (Role)iter.next();
            if( role.getSortOrder()!= null && (role.getSortOrder().toLowerCase().startsWith("ascending") || role.getSortOrder().toLowerCase().startsWith("descending")) )
              roleSortEnabled = true;
            // Role types are compared ignoring case; roles that are not category, size or color
            // are ignored.
            if( role.getRoleType().equalsIgnoreCase("category") ) {
              // a category role sorted by statistic always replaces the id variable
              if( role.getSortOrder() != null && (role.getSortOrder().equalsIgnoreCase("AscendingStatistic") || role.getSortOrder().equalsIgnoreCase("DescendingStatistic")) ) {
            	sortStatistic = true;
            	 tmTileChartDataModel.setIdVariable( newClassificationVariable( role, bqtma ) );
              }
          	  else if( tmTileChartDataModel.getIdVariable() == null ) {
          		tmTileChartDataModel.setIdVariable( newClassificationVariable( role, bqtma ) );
          	  }
          	}
            else if( role.getRoleType().equalsIgnoreCase("size") ) {
              // The current size variable is handed to newAnalysisVariable, so a later size role
              // is built with the earlier one as input.
              tmTileChartDataModel.setSizeVariable( newAnalysisVariable( tmTileChartDataModel.getSizeVariable(), role, bqtma ) );
            }
            else if( role.getRoleType().equalsIgnoreCase("color") ) {
              // The color variable is handled the same way as the size variable, starting from the
              // data model's current color variable.
              tmTileChartDataModel.setColorVariable( newAnalysisVariable( tmTileChartDataModel.getColorVariable(), role, bqtma ) );
            }
            
          }
        }
    }
    
}
