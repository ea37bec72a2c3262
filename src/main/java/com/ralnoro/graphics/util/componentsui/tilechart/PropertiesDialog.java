/*
 * Modal properties dialog for a tile chart that writes edits straight to the chart and can undo
 * them. Both constructors share createDialog, which builds a ChartPropertiesTab for the chart
 * settings and builds the legend tab in place. Each time the dialog is shown, setVisible reloads
 * the chart tab and records whether the legend is visible. Cancel asks the chart tab to restore
 * the chart and puts the legend visibility back; OK only hides the dialog.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.tilechart.TileChart;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * The properties of a tile chart: the Chart tab (levels, tile edges, chart tips) and the Legend
 * tab (whether the legend is shown; Style opens the LegendStyleDialog). Edits reach the chart as
 * they are made; Cancel puts back what the chart had when the dialog was shown.
 */
public class PropertiesDialog extends JDialog {
    public static final String RB_KEY = "PropertiesDialog.";

    TileChart tileChart;
    JTabbedPane tabs = new JTabbedPane();
    ChartPropertiesTab chartTab;
    JCheckBox showLegendCbx;
    JButton legendStyleBtn;
    /**
     * Created on the first click of the Style button and reused afterwards.
     */
    LegendStyleDialog legendStyleDialog;
    JButton okBtn;
    JButton cancelBtn;
    /**
     * Legend visibility at the latest showing, put back by Cancel.
     */
    boolean savedLegendVisible;
    /**
     * Guard for the listener; it stays off while the controls are loaded from the chart.
     */
    boolean updateControls = false;

    public PropertiesDialog(Frame parent, TileChart chart) {
        super(parent);
        createDialog(chart);
    }

    public PropertiesDialog(Dialog parent, TileChart chart) {
        super(parent);
        createDialog(chart);
    }

    private void createDialog(TileChart chart) {
        tileChart = chart;
        setModal(true);
        setResizable(false);
        setTitle(RB.getStringResource(RB_KEY, "Properties.txt"));
        getContentPane().setLayout(new BorderLayout(10, 10));

        chartTab = new ChartPropertiesTab(chart);
        JPanel legendTab = new JPanel(new BorderLayout());
        legendTab.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel legendPanel = new JPanel(new GridLayout(0, 1, 5, 5));
        showLegendCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowLegend.txt"));
        legendStyleBtn = new JButton(RB.getStringResource(RB_KEY, "StyleEtc.txt"));
        legendPanel.add(showLegendCbx);
        legendPanel.add(legendStyleBtn);
        legendTab.add(legendPanel, BorderLayout.NORTH);
        legendTab.add(new JLabel());
        tabs.setBorder(new EmptyBorder(10, 10, 0, 10));
        tabs.addTab(RB.getStringResource(RB_KEY, "Chart.txt"), chartTab);
        tabs.addTab(RB.getStringResource(RB_KEY, "Legend.txt"), legendTab);

        JPanel buttons = new JPanel(new GridLayout(1, 3, 5, 5));
        buttons.setBorder(new EmptyBorder(0, 10, 10, 10));
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
        buttons.add(new JLabel());
        buttons.add(okBtn);
        buttons.add(cancelBtn);

        ActionListener listener = new PropertiesDialogListener();
        showLegendCbx.addActionListener(listener);
        legendStyleBtn.addActionListener(listener);
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);

        getContentPane().add(tabs);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        // The listener is enabled only once every control is built.
        updateControls = true;
    }

    /**
     * Looked up on each call rather than cached, so it follows the model the chart holds at that
     * moment.
     */
    LegendModel getLegendModel() {
        return tileChart.getGraphModel().getLegendModel();
    }

    /** Each showing reloads the controls from the chart and keeps its settings for Cancel. */
    public void setVisible(boolean visible) {
        if (visible) {
            updateControls = false;
            // Loading happens before super.setVisible, because that call blocks for a modal
            // dialog.
            chartTab.initControls(true);
            savedLegendVisible = getLegendModel().isVisible();
            showLegendCbx.setSelected(savedLegendVisible);
            // The Style button is enabled only while the legend is shown.
            legendStyleBtn.setEnabled(savedLegendVisible);
            updateControls = true;
        }
        super.setVisible(visible);
    }

    class PropertiesDialogListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            if (!updateControls)
                return;
            Object source = evt.getSource();
            if (source == showLegendCbx) {
                getLegendModel().setVisible(showLegendCbx.isSelected());
                legendStyleBtn.setEnabled(showLegendCbx.isSelected());
            } else if (source == legendStyleBtn) {
                // The style dialog is owned by this dialog and bound to the legend model returned
                // at the first click.
                if (legendStyleDialog == null)
                    legendStyleDialog = new LegendStyleDialog(PropertiesDialog.this, getLegendModel());
                legendStyleDialog.setLocationRelativeTo(legendStyleBtn);
                legendStyleDialog.setVisible(true);
            } else {
                // Any other source is OK or Cancel, and both hide the dialog. Cancel first undoes
                // the chart tab and the legend visibility, but not changes made through the legend
                // style dialog.
                if (source == cancelBtn) {
                    chartTab.restoreChart();
                    getLegendModel().setVisible(savedLegendVisible);
                }
                setVisible(false);
            }
        }
    }
}
