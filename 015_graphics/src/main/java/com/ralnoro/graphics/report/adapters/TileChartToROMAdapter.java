/*
 * Turns a TileChartModel back into a report Graph. It copies the frame line, exports the legend
 * model as a single legend, attaches the given chart data list, and adds one Tile for each
 * ChartData entry.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legends;
import com.ralnoro.report.models.graph.Tile;

import java.util.List;

public class TileChartToROMAdapter  {

	/**
	 * Tiles are added in list order and named by their index; for example, two ChartData entries
	 * yield TileChart0 and TileChart1, which are bound to their data names.
	 */
	protected static Graph toGraphElement( TileChartModel tileChartModel, String name, ChartDataList chartDataList ) {
		Graph reportGraph = new Graph();
		reportGraph.setName(name);
		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
		chartArea.setChartBorderLine(GraphToROMAdapter.toLineElement(tileChartModel.getFrameLineStyle(), false));
		Legends legends = new Legends();
		// Only one legend is produced, whatever the model holds.
		legends.getLegends().add(GraphToROMAdapter.toLegendElement(tileChartModel.getLegendModel()));
		reportGraph.setLegends(legends);
		reportGraph.setChartDataList(chartDataList);
		List list = chartDataList.getChartDataElementList();
		for(int i=0; i<list.size(); i++) {
			ChartData chartData = (ChartData)list.get(i);
			String dataName = chartData.getName();
			chartArea.getChartList().getCharts().add(toTileElement(tileChartModel, dataName, i));
		}
		return reportGraph;
	}
	
	private static Tile toTileElement( TileChartModel tileChartModel, String dataName, int tileNum ) {
		Tile tile = new Tile();
		tile.setName("TileChart" + tileNum);
		tile.setChartData(dataName);

		return tile;
	}
}
