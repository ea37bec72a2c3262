package com.ralnoro.graphics.util.componentsui.radarchart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphDialog;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

/** 
 * A properties dialog for the RadarChart
 */
public class RadarChartPropertiesDialog extends BIPGraphDialog {
    /** Key to resource bundle */
    private static final String RB_KEY =
        "RadarChartPropertiesDialog.";

    /** The panel that appears on the properties sheet */
    protected RadarChartPropertiesPanel radarChartPropertiesPanel;
    /** The chart whose properties you're editting */
    protected RadarChart graph;

    /** A saved copy of the state of the chart for "cancel" */
    protected RadarChartModel savedGraphModel;

    /**
     * Construct a new Dialog ordered relative to no Frame
     * @param graph the graph you which whose properties you would like
     *     to edit
     */
    public RadarChartPropertiesDialog(Graph graph) {
        // The cast picks the Frame constructor, because a bare null would match both the Frame and
        // the Dialog overloads.
        this((Frame)null, graph);
    }

     /**
     * Construct a new Dialog ordered relative to Frame,
     * @param frame the Frame to which the Dialog is ordered
     * @param graph the graph you which whose properties you would like
     *     to edit
     */
    public RadarChartPropertiesDialog(Frame frame, Graph graph) {
        super(frame);
        this.graph = (RadarChart)graph;

		initRadarChartPropertiesPanel();

        // initRadarChartPropertiesPanel has already added the panel. Adding it again moves it, so
        // NORTH is its final place.
        getContentPane().add(radarChartPropertiesPanel, BorderLayout.NORTH);
 }

    /**
     * Construct a new Dialog ordered relative to Dialog,
     * @param dialog a Dialog to which this Dialog is ordered
     * @param graph the graph you which whose properties you would like
     *     to edit
     */
    public RadarChartPropertiesDialog(Dialog dialog, Graph graph) {
        super(dialog);
        this.graph = (RadarChart)graph;

		initRadarChartPropertiesPanel();

        getContentPane().add(radarChartPropertiesPanel, BorderLayout.NORTH);
	}

    /**
     * Initializes the radar chart properties panel and saves the chart's model for cancel
     */
	private void initRadarChartPropertiesPanel() {
        String title = RB.getStringResource(RB_KEY,
            "RadarProperties.txt");

		// The snapshot is taken before the panel is bound to the graph. The panel's listeners
		// write edits straight into the chart's model, so this copy is all that cancel can
		// restore.
		savedGraphModel = new RadarChartModel();
		savedGraphModel.apply(graph.getGraphModel());

        radarChartPropertiesPanel = new RadarChartPropertiesPanel( title);
        radarChartPropertiesPanel.setObject(graph);

        getContentPane().add(radarChartPropertiesPanel);
        setTitle(title);

	}

    /**
     *  We need to do the cancel operation to restore the chart before the dialog cancels
     */
    protected void onCancel(){
		// Copying the saved values back into the live model undoes every edit made through the
		// panel before the dialog closes.
		graph.getGraphModel().apply(savedGraphModel);
        dispose();
	}

}
