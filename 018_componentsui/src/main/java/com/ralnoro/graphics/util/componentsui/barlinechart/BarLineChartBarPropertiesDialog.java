package com.ralnoro.graphics.util.componentsui.barlinechart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphDialog;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

/**
 *  BarLineChartBarPropertiesDialog allows the setting of BarLineChart bar properties
 *
 */
public class BarLineChartBarPropertiesDialog extends BIPGraphDialog {

    private static final String RB_KEY = "BarLineChartPropertiesDialog."; //$NON-NLS-1$
    protected BarLineChartModel savedGraphModel;
    protected BarLineChartBarPropertiesPanel barlineChartBarPropertiesPanel;
    protected BarLineChart graph;

    /**
     * create the bar properties dialog
     *
     * @param bean the graph to create properties on
     */
    public BarLineChartBarPropertiesDialog(Graph bean) {
        // Delegates with no owner frame. The cast to Frame selects the Frame constructor, since a
        // bare null would match both the Frame and Dialog overloads.
        this((Frame) null, bean);
    }

    /**
     * create the bar properties dialog with parent Frame
     *
     * @param parentFrame Frame the Frame parent
     * @param bean the graph to create properties on
     */
    public BarLineChartBarPropertiesDialog(Frame parentFrame, Graph bean) {
        super(parentFrame);
        // The bean must be a BarLineChart; any other Graph makes this cast throw
        // ClassCastException before the panel is built.
        graph = (BarLineChart) bean;
        initBarLineChartPropertiesPanel();
        // initBarLineChartPropertiesPanel already added the panel; this second add places the same
        // component in the NORTH region.
        getContentPane().add(barlineChartBarPropertiesPanel, BorderLayout.NORTH);
    }

    /**
     * create the bar properties dialog with parent Dialog
     *
     * @param parentDialog Dialog the dialog parent
     * @param bean the graph to create properties on
     */
    public BarLineChartBarPropertiesDialog(Dialog parentDialog, Graph bean) {
        super(parentDialog);
        graph = (BarLineChart) bean;
        initBarLineChartPropertiesPanel();
        getContentPane().add(barlineChartBarPropertiesPanel, BorderLayout.NORTH);
    }

    /**
     * initialize the property panel
     */
    private void initBarLineChartPropertiesPanel() {
        String title = RB.getStringResource(RB_KEY, "BarProperties.txt"); //$NON-NLS-1$
        // Snapshot for cancel: a separate model filled from the live one before the panel receives
        // the graph, so onCancel can apply it back.
        savedGraphModel = new BarLineChartModel();
        BarLineChartModel originalModel = graph.getGraphModel();
        savedGraphModel.apply(originalModel);
        barlineChartBarPropertiesPanel = new BarLineChartBarPropertiesPanel(title);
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
        // The panel writes every edit straight into the live model, so applying the snapshot above
        // is what undoes them; disposing alone would keep them.
        dispose();
    }
}
