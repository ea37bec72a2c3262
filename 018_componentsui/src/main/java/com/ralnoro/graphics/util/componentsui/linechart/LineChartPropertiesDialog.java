/*
 * Edits a line chart's properties and supports cancelling. On construction it copies the chart's
 * current LineChartModel into savedGraphModel and shows a LineChartPropertiesPanel bound to the
 * live chart, so edits take effect immediately. onCancel copies the saved model back into the
 * chart and closes the dialog.
 */
package com.ralnoro.graphics.util.componentsui.linechart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphDialog;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

public class LineChartPropertiesDialog extends BIPGraphDialog
{
private static final String RB_KEY="LineChartPropertiesDialog.";

protected LineChartPropertiesPanel lineChartPropertiesPanel;
protected LineChart graph;
protected LineChartModel savedGraphModel;

public LineChartPropertiesDialog(Graph graph)
    {
    this((Frame)null, graph);
    }

public LineChartPropertiesDialog(Frame frame, Graph graph)
    {
    super(frame);
    // The cast throws ClassCastException if the graph is not a LineChart.
    this.graph=(LineChart)graph;
    initLineChartPropertiesPanel();
    getContentPane().add(lineChartPropertiesPanel, BorderLayout.NORTH);
    }

public LineChartPropertiesDialog(Dialog dialog, Graph graph)
    {
    super(dialog);
    this.graph=(LineChart)graph;
    initLineChartPropertiesPanel();
    getContentPane().add(lineChartPropertiesPanel, BorderLayout.NORTH);
    }

private void initLineChartPropertiesPanel()
    {
    String title=RB.getStringResource(RB_KEY,
                    "LineProperties.txt");

    // The snapshot must be taken before the panel is bound, so it holds the values from before any
    // edit.
    savedGraphModel = new LineChartModel();
    savedGraphModel.apply(graph.getGraphModel());

    lineChartPropertiesPanel=new LineChartPropertiesPanel(title);
    lineChartPropertiesPanel.setObject(graph);
    getContentPane().add(lineChartPropertiesPanel);
    setTitle(title);
    }

protected void onCancel()
    {
    // Copying the snapshot back undoes every change made through the panel.
    graph.getGraphModel().apply(savedGraphModel);
    dispose();
    }
}
