package com.ralnoro.graphics.util.componentsui.barchart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphDialog;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

/**
* The &nbsp;<code>BarChartPropertiesDialog</code> is a dialog used
* to customize the visual attributes of a bar chart.
*/
public class BarChartPropertiesDialog extends BIPGraphDialog
{
	private static final String RB_KEY = "BarChartPropertiesDialog.";
	protected BarChartModel savedGraphModel;
/**
* An instance of a class that contains a BarChartPropertiesPanel 
* instance
*/
	protected BarChartPropertiesPanel barChartPropertiesPanel;
/**
* The BarChart object that is selected by the user
*/
	protected BarChart graph;
/**
* Creates a <code>BarChartPropertiesDialog</code> object without a parent
* <code>Frame</code>.
* @param graph the Graph for which this properties dialog is to be created
*/
	public BarChartPropertiesDialog(Graph graph)
	{
		// The cast makes null pick the Frame constructor rather than the Dialog overload.
		this((Frame)null, graph);
	}
/**
* Creates a <code>BarChartPropertiesDialog</code> object, parented by the 
* <code>Frame</code>.
* @param frame the dialog parent <code>Frame</code>
* @param graph the Graph for which this properties dialog is to be created
*/
	public BarChartPropertiesDialog(Frame frame, Graph graph)
	{
		super(frame);

		// A non-BarChart argument throws ClassCastException here. A null argument passes the cast
		// but fails in initBarChartPropertiesPanel at getGraphModel.
		this.graph = (BarChart)graph;
		
		initBarChartPropertiesPanel();

		this.getContentPane().add(barChartPropertiesPanel, BorderLayout.NORTH);
	}
/**
* Creates a <code>BarChartPropertiesDialog</code> object, parented by a 
* <code>Dialog</code>.
* @param dialog the dialog parent <code>Dialog</code>
* @param graph the Graph for which this properties dialog is to be created
*/
	public BarChartPropertiesDialog(Dialog dialog, Graph graph)
	{
		super(dialog);

		this.graph = (BarChart)graph;
		
		initBarChartPropertiesPanel();

		this.getContentPane().add(barChartPropertiesPanel, BorderLayout.NORTH);
	}

	private void initBarChartPropertiesPanel()
	{
		// Copies the chart's model before the panel edits the live model, so Cancel can put the
		// original values back.
		this.savedGraphModel = new BarChartModel();
		this.savedGraphModel.apply(graph.getGraphModel());
		barChartPropertiesPanel = new BarChartPropertiesPanel("Bar Properties");
		barChartPropertiesPanel.setObject(graph);
		getContentPane().add(barChartPropertiesPanel);
		this.setTitle("Bar Properties");
	}
	/**
	* Callback method for the Cancel button. It restores the graph model
	* saved when the dialog was created and disposes the dialog.
	*/
	protected void onCancel() {
		// Copies the saved values into the chart's existing model instead of replacing the model
		// object.
		graph.getGraphModel().apply(this.savedGraphModel);
		dispose();
	}
}
