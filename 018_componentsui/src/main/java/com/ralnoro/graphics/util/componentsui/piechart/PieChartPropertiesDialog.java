/*
 * Shows a dialog for editing a pie chart's properties. Before the panel is given the chart, a copy
 * of the chart's graph model is saved. Cancelling applies that copy back to the chart's model and
 * closes the dialog, so edits made in the dialog are rolled back.
 */
package com.ralnoro.graphics.util.componentsui.piechart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphDialog;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

public class PieChartPropertiesDialog extends BIPGraphDialog {
    private static final String RB_KEY = "PieChartPropertiesDialog.";
    
    protected PieChartPropertiesPanel pieChartPropertiesPanel;
    protected com.ralnoro.graphics.components.piechart.PieChart graph;
    protected com.ralnoro.graphics.components.piechart.PieChartModel savedGraphModel;
    
    /**
     * Passes a null Frame owner to the owner-taking constructor.
     */
    public PieChartPropertiesDialog(Graph graph) {
        this((Frame)null, graph);
    }

    public PieChartPropertiesDialog(Frame owner, Graph graph) {
    	super(owner);
        // The cast throws ClassCastException when the graph is not a PieChart.
        this.graph = (PieChart)graph;
        initPieChartPropertiesPanel();
        getContentPane().add(pieChartPropertiesPanel, BorderLayout.NORTH);
    }

    public PieChartPropertiesDialog(Dialog owner, Graph graph) {
    	super(owner);
        this.graph = (PieChart)graph;
        initPieChartPropertiesPanel();
        getContentPane().add(pieChartPropertiesPanel, BorderLayout.NORTH);
    }

    private void initPieChartPropertiesPanel() {
        String propertiesString = RB.getStringResource(RB_KEY,"PieProperties.txt");
        // Copies the current model into a new PieChartModel before the panel can change the chart;
        // onCancel depends on this copy.
        savedGraphModel = new PieChartModel();
        savedGraphModel.apply(graph.getGraphModel());

        this.pieChartPropertiesPanel = new PieChartPropertiesPanel(propertiesString);
        this.pieChartPropertiesPanel.setObject(this.graph);        
        getContentPane().add(pieChartPropertiesPanel);
        setTitle(propertiesString);
    }
	protected void onCancel() {
		// Applying the saved copy back to the live model undoes edits made since the dialog
		// opened.
		graph.getGraphModel().apply(savedGraphModel);
		this.dispose();
	}
}
