/*
 * Shows the scatter plot properties panel in a dialog and lets Cancel undo edits. Before the panel
 * is bound to the graph, the graph's current model is copied into savedGraphModel; onCancel
 * applies that copy back to the live model and then disposes the dialog. The Frame and Dialog
 * constructors cast the Graph to ScatterPlot, so any other graph type fails there.
 */
package com.ralnoro.graphics.util.componentsui.scatterplot;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphDialog;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

public class ScatterPlotPropertiesDialog extends BIPGraphDialog
{
    private static final String RB_KEY = "ScatterPlotPropertiesDialog.";

    protected ScatterPlotPropertiesPanel scatterPlotPropertiesPanel;
    protected ScatterPlot graph;
    protected ScatterPlotModel savedGraphModel;

    public ScatterPlotPropertiesDialog(Graph graph)
    {
        this((Frame)null, graph);
    }

    public ScatterPlotPropertiesDialog(Frame frame, Graph graph)
    {
        super(frame);
        this.graph = ( ScatterPlot )graph;

        initScatterPlotPropertiesPanel();
        getContentPane().add(scatterPlotPropertiesPanel, BorderLayout.NORTH);
    }


    public ScatterPlotPropertiesDialog(Dialog dialog, Graph graph)
    {
        super(dialog);
        this.graph = ( ScatterPlot )graph;

        initScatterPlotPropertiesPanel();
        getContentPane().add(scatterPlotPropertiesPanel, BorderLayout.NORTH);
    }

    private void initScatterPlotPropertiesPanel()
    {
        String title = RB.getStringResource(RB_KEY, "ScatterProperties.txt");
        // The snapshot is taken before setObject, so it holds the state from before any edit in
        // the panel.
        savedGraphModel = new ScatterPlotModel();

        savedGraphModel.apply( graph.getGraphModel() );
        scatterPlotPropertiesPanel = new ScatterPlotPropertiesPanel(title);
        scatterPlotPropertiesPanel.setObject(graph);
        getContentPane().add(scatterPlotPropertiesPanel);
        setTitle(title);
    }

    protected void onCancel()
    {
        // Copies the saved settings back into the graph's own model instead of swapping the model
        // object.
        graph.getGraphModel().apply( savedGraphModel );
        dispose();
    }

}
