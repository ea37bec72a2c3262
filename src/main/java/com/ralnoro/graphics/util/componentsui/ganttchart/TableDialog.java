/*
 * Builds a modal dialog with a Columns tab on the chart and a Rows tab on its graph model, and OK
 * and Cancel below. setVisible(true) calls initControls on both tabs before showing. Cancel calls
 * restoreChart on both tabs before hiding. OK only hides the dialog and leaves the edits in place.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ganttchart.GanttChart;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * The TableDialog edits the table axis of a GanttChart through its Columns and Rows tabs. Edits
 * reach the chart as they are made; Cancel puts back the settings the tabs kept when the dialog
 * was shown.
 */
public class TableDialog extends JDialog {
    public static final String RB_KEY = "TableDialog.";

    JTabbedPane tabs = new JTabbedPane();
    JButton cancelBtn;
    JButton okBtn;
    ColumnsTab columnsTab;
    RowsTab rowsTab;
    GanttChart ganttChart;

    public TableDialog(Frame parent, GanttChart chart) {
        super(parent);
        createDialog(chart);
    }

    public TableDialog(Dialog parent, GanttChart chart) {
        super(parent);
        createDialog(chart);
    }

    private void createDialog(GanttChart chart) {
        setResizable(false);
        setModal(true);
        ganttChart = chart;
        setTitle(RB.getStringResource(RB_KEY, "Table.txt"));
        getContentPane().setLayout(new BorderLayout(10, 10));

        // The columns tab takes the chart itself, while the rows tab takes only its graph model.
        columnsTab = new ColumnsTab(chart);
        rowsTab = new RowsTab(chart.getGraphModel());
        tabs.setBorder(new EmptyBorder(10, 10, 0, 10));
        tabs.addTab(RB.getStringResource(RB_KEY, "Columns.txt"), columnsTab);
        tabs.addTab(RB.getStringResource(RB_KEY, "Rows.txt"), rowsTab);

        // Three equal cells with an empty label first, so OK and Cancel sit in the right two
        // thirds.
        JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 5));
        buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
        buttonPanel.add(new JLabel());
        buttonPanel.add(okBtn);
        buttonPanel.add(cancelBtn);
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (evt.getSource() == cancelBtn)
                    restoreChart();
                setVisible(false);
            }
        };
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);

        getContentPane().add(tabs);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        pack();
    }

    /** Each showing reloads the tabs from the chart, which also keeps its settings for Cancel. */
    public void setVisible(boolean visible) {
        // The tabs are loaded before super.setVisible, because for a modal dialog that call does
        // not return until the dialog is hidden.
        if (visible) {
            columnsTab.initControls();
            rowsTab.initControls();
        }
        super.setVisible(visible);
    }

    protected void restoreChart() {
        rowsTab.restoreChart();
        columnsTab.restoreChart();
    }
}
