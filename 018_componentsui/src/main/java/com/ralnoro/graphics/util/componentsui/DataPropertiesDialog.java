/*
 * Opens a dialog of data options for a chart, picking the options panel that matches the graph's
 * concrete class among seven chart types. Each factory method wires its panel to the graph and the
 * table, then snapshots the graph's current data model into savedDataModel before the dialog is
 * shown. onCancel applies that snapshot back onto the graph's live model and disposes the dialog,
 * so cancelling puts back the state captured at construction. The title comes from a resource key
 * and is used both for the panel and for the dialog.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.graphics.util.componentsui.barchart.BarChartDataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.barlinechart.BarLineChartDataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.linechart.LineChartDataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.lineplot.LinePlotDataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.piechart.PieChartDataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.radarchart.RadarChartDataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.scatterplot.ScatterPlotDataOptionsPanel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.table.TableModel;

public class DataPropertiesDialog extends BIPGraphDialog {	
	private static final String RB_KEY = "DataPropertiesDialog.";	
	/**
	 * Holds the panel chosen by initGraphPanel; it stays null when the graph is none of the seven
	 * handled types.
	 */
	protected DataOptionsPanel dataOptionsPanel;
	/**
	 * Typed as DataModel but holds the chart-specific table data model created by the matching
	 * factory method; onCancel casts it back to that type.
	 */
	protected DataModel savedDataModel;
	protected Graph graph;
	protected TableModel data;
	/**
	 * Field initializers run right after the superclass constructor returns, so title is already
	 * set when the constructors call initGraphPanel.
	 */
	protected final String title = RB.getStringResource(RB_KEY, "DataProperties.txt");
	
	public DataPropertiesDialog(Graph graph, TableModel data) {
		// The cast picks the Frame overload, since a bare null would match both the Frame and the
		// Dialog constructors.
		this((Frame)null, graph, data);
	}
	
	public DataPropertiesDialog(Frame frame, Graph graph, TableModel data) {
		super(frame);
		// graph and data must be set before initGraphPanel, which reads both to choose and fill
		// the panel.
		this.graph = graph;
		this.data = data;
		initGraphPanel();
		// Added at the top of the content pane only after initGraphPanel has assigned it.
		getContentPane().add(dataOptionsPanel, BorderLayout.NORTH);
	}
	
	public DataPropertiesDialog(Dialog d, Graph graph, TableModel data) {
		super(d);
		this.graph = graph;
		this.data = data;
		initGraphPanel();
		getContentPane().add(dataOptionsPanel, BorderLayout.NORTH);		
	}
	public void initGraphPanel(){
		// The first matching type wins, so a graph that is an instance of more than one of these
		// classes gets the earlier branch's panel.
		if (graph instanceof BarChart)
			dataOptionsPanel = createBarChartDataOptionsPanel((BarChart) graph, data);
		else if (graph instanceof BarLineChart)
			dataOptionsPanel = createBarLineChartDataOptionsPanel((BarLineChart) graph, data);
		else if (graph instanceof LineChart)
			dataOptionsPanel = createLineChartDataOptionsPanel((LineChart) graph, data);
		else if (graph instanceof PieChart)
			dataOptionsPanel = createPieChartDataOptionsPanel((PieChart) graph, data);
		else if (graph instanceof ScatterPlot)
			dataOptionsPanel = createScatterPlotDataOptionsPanel((ScatterPlot) graph, data);
		else if (graph instanceof LinePlot)
			dataOptionsPanel = createLinePlotDataOptionsPanel((LinePlot) graph, data);
		else if (graph instanceof RadarChart)
			dataOptionsPanel = createRadarChartDataOptionsPanel((RadarChart) graph, data);
			
		// The title is set whether or not a panel matched.
		setTitle(title);		
	}
	/**
	 * Each of the seven factories follows the same order: create the panel with the title, hand it
	 * the graph with setObject and the table with setTable, call updateTable, then snapshot the
	 * model.
	 */
	protected BarChartDataOptionsPanel createBarChartDataOptionsPanel(BarChart graph, TableModel data){
        BarChartDataOptionsPanel barChartDataOptionsPanel = new BarChartDataOptionsPanel(title);
        barChartDataOptionsPanel.setObject(graph);
        barChartDataOptionsPanel.setTable(data);
        barChartDataOptionsPanel.updateTable();
        // The snapshot starts as a new, empty BarChartTableDataModel and receives the graph's
        // current model through apply, so onCancel has a separate object to restore from.
        savedDataModel = new BarChartTableDataModel();
        ((BarChartTableDataModel)savedDataModel).apply((BarChartTableDataModel)graph.getDataModel());
        return barChartDataOptionsPanel;
	}
	/**
	 * Same steps as the bar chart factory, with the bar-line panel and model classes.
	 */
	protected BarLineChartDataOptionsPanel createBarLineChartDataOptionsPanel(BarLineChart graph, TableModel data){
        BarLineChartDataOptionsPanel barlineChartDataOptionsPanel = new BarLineChartDataOptionsPanel(title);
        barlineChartDataOptionsPanel.setObject(graph);
        barlineChartDataOptionsPanel.setTable(data);
        barlineChartDataOptionsPanel.updateTable();
        savedDataModel = new BarLineChartTableDataModel();
        ((BarLineChartTableDataModel)savedDataModel).apply((BarLineChartTableDataModel)graph.getDataModel());
        return barlineChartDataOptionsPanel;		
	}
	protected LineChartDataOptionsPanel createLineChartDataOptionsPanel(LineChart graph, TableModel data){
        LineChartDataOptionsPanel lineChartDataOptionsPanel = new LineChartDataOptionsPanel(title);
        lineChartDataOptionsPanel.setObject(graph);
        lineChartDataOptionsPanel.setTable(data);
        lineChartDataOptionsPanel.updateTable();
        savedDataModel = new LineChartTableDataModel();
        ((LineChartTableDataModel)savedDataModel).apply((LineChartTableDataModel)graph.getDataModel());
        return lineChartDataOptionsPanel;		
	}
	protected PieChartDataOptionsPanel createPieChartDataOptionsPanel(PieChart graph, TableModel data){
        PieChartDataOptionsPanel pieChartDataOptionsPanel = new PieChartDataOptionsPanel(title);
        pieChartDataOptionsPanel.setObject(graph);
        pieChartDataOptionsPanel.setTable(data);
        pieChartDataOptionsPanel.updateTable();
        savedDataModel = new PieChartTableDataModel();
        ((PieChartTableDataModel)savedDataModel).apply((PieChartTableDataModel)graph.getDataModel());
        return pieChartDataOptionsPanel;		
	}
	protected ScatterPlotDataOptionsPanel createScatterPlotDataOptionsPanel(ScatterPlot graph, TableModel data){
        ScatterPlotDataOptionsPanel scatterPlotDataOptionsPanel = new ScatterPlotDataOptionsPanel(title);
        scatterPlotDataOptionsPanel.setObject(graph);
        scatterPlotDataOptionsPanel.setTable(data);
        scatterPlotDataOptionsPanel.updateTable();
        savedDataModel = new ScatterPlotTableDataModel();
        ((ScatterPlotTableDataModel)savedDataModel).apply((ScatterPlotTableDataModel)graph.getDataModel());
        return scatterPlotDataOptionsPanel;		
	}
	protected LinePlotDataOptionsPanel createLinePlotDataOptionsPanel(LinePlot graph, TableModel data){
		LinePlotDataOptionsPanel linePlotDataOptionsPanel = new LinePlotDataOptionsPanel(title);
		linePlotDataOptionsPanel.setObject(graph);
		linePlotDataOptionsPanel.setTable(data);
		linePlotDataOptionsPanel.updateTable();
		savedDataModel = new LinePlotTableDataModel();
		((LinePlotTableDataModel)savedDataModel).apply((LinePlotTableDataModel)graph.getDataModel());
		return linePlotDataOptionsPanel;
	}
	protected RadarChartDataOptionsPanel createRadarChartDataOptionsPanel(RadarChart graph, TableModel data){
		RadarChartDataOptionsPanel radarChartDataOptionsPanel = new RadarChartDataOptionsPanel(title);
		radarChartDataOptionsPanel.setObject(graph);
		radarChartDataOptionsPanel.setTable(data);
        radarChartDataOptionsPanel.updateTable();
        savedDataModel = new RadarChartTableDataModel();
        ((RadarChartTableDataModel)savedDataModel).apply((RadarChartTableDataModel)graph.getDataModel());
		return radarChartDataOptionsPanel;
	}				

	/**
	 * Restores by type: each branch casts the graph's current model and savedDataModel to the same
	 * chart-specific class and applies the snapshot onto the live model. For example, for a
	 * PieChart the PieChartTableDataModel saved at construction is applied to the chart's current
	 * PieChartTableDataModel.
	 */
	protected void onCancel() {
		if (graph instanceof BarChart)
			((BarChartTableDataModel)((BarChart)graph).getDataModel()).apply((BarChartTableDataModel)savedDataModel);
		else if (graph instanceof BarLineChart)
			((BarLineChartTableDataModel)((BarLineChart)graph).getDataModel()).apply((BarLineChartTableDataModel)savedDataModel);
		else if (graph instanceof PieChart)
			((PieChartTableDataModel)((PieChart)graph).getDataModel()).apply((PieChartTableDataModel)savedDataModel);
		else if (graph instanceof LineChart)
			((LineChartTableDataModel)((LineChart)graph).getDataModel()).apply((LineChartTableDataModel)savedDataModel);
		else if (graph instanceof ScatterPlot)
			((ScatterPlotTableDataModel)((ScatterPlot)graph).getDataModel()).apply((ScatterPlotTableDataModel)savedDataModel);
		else if (graph instanceof LinePlot)
			((LinePlotTableDataModel)((LinePlot)graph).getDataModel()).apply((LinePlotTableDataModel)savedDataModel);
		else if (graph instanceof RadarChart)
			((RadarChartTableDataModel)((RadarChart)graph).getDataModel()).apply((RadarChartTableDataModel)savedDataModel);		
		// Disposes the dialog after restoring, and also when the graph matched no branch, in which
		// case nothing is restored.
		dispose();		
	}
}
