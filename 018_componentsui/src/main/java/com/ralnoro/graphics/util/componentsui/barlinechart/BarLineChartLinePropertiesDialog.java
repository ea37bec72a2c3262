package com.ralnoro.graphics.util.componentsui.barlinechart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphDialog;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

/**
 *  BarLineChartLinePropertiesDialog allows the setting of BarLineChart line properties
 *
 */
public class BarLineChartLinePropertiesDialog extends BIPGraphDialog {

    private static final String RB_KEY = "BarLineChartPropertiesDialog."; //$NON-NLS-1$
    protected BarLineChartModel savedGraphModel;
    protected BarLineChartLinePropertiesPanel barlineChartBarPropertiesPanel;
    protected BarLineChart graph;

    /**
     * create the line properties dialog
     *
     * @param bean the graph to create properties on
     */
    public BarLineChartLinePropertiesDialog(Graph bean) {
        // Delegates with no owner frame. The cast to Frame selects the Frame constructor over the
        // Dialog one.
        this((Frame) null, bean);
    }

    /**
     * create the line properties dialog with parent Frame
     *
     * @param parentFrame Frame the Frame parent
     * @param bean the graph to create properties on
     */
    public BarLineChartLinePropertiesDialog(Frame parentFrame, Graph bean) {
        super(parentFrame);
        // The bean must be a BarLineChart; any other Graph makes this cast throw
        // ClassCastException.
        graph = (BarLineChart) bean;
        initBarLineChartPropertiesPanel();
        // The panel was already added in initBarLineChartPropertiesPanel; this add places the same
        // component in the NORTH region.
        getContentPane().add(barlineChartBarPropertiesPanel, BorderLayout.NORTH);
    }

    /**
     * create the line properties dialog with parent Dialog
     *
     * @param parentDialog Dialog the dialog parent
     * @param bean the graph to create properties on
     */
    public BarLineChartLinePropertiesDialog(Dialog parentDialog, Graph bean) {
        super(parentDialog);
        graph = (BarLineChart) bean;
        initBarLineChartPropertiesPanel();
        getContentPane().add(barlineChartBarPropertiesPanel, BorderLayout.NORTH);
    }

    /**
     * initialize the property panel
     */
    private void initBarLineChartPropertiesPanel() {
        String title = RB.getStringResource(RB_KEY, "LineProperties.txt"); //$NON-NLS-1$
        // Snapshot for cancel: a separate model filled from the live one before the panel gets the
        // graph, so onCancel can apply it back.
        savedGraphModel = new BarLineChartModel();
        BarLineChartModel originalModel = graph.getGraphModel();
        savedGraphModel.apply(originalModel);
        barlineChartBarPropertiesPanel = new BarLineChartLinePropertiesPanel(title);
        barlineChartBarPropertiesPanel.setObject(graph);
        getContentPane().add(barlineChartBarPropertiesPanel);
        setTitle(title);
    }

    /**
     * called when cancel is pressed
     */
    protected void onCancel() {
        // restore model
        graph.getGraphModel().apply(savedGraphModel);
        // Line panel edits go straight into the live model, so applying the snapshot above is what
        // undoes them.
        dispose();
    }
}
