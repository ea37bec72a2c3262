/*
 * Builds a modal dialog with a show-legend check box, a Layout Options button, and OK and Cancel
 * buttons. Toggling the check box writes to the legend at once. setVisible(true) records the
 * legend's visibility and loads the controls under the updateControls guard, so the listener does
 * not echo the loading back to the legend. Cancel writes back only the recorded visibility;
 * changes made in the layout options dialog are not undone here.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.util.componentsui.LayoutOptionsDialog;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * The LegendDialog shows or hides the legend of a GanttChart; its Layout Options button opens the
 * LayoutOptionsDialog for the legend's title and labels. Cancel puts back the visibility the
 * legend had when the dialog was shown.
 */
public class LegendDialog extends JDialog {
    public static final String RB_KEY = "LegendDialog.";

    LegendModel legend;
    JCheckBox showLegendCbx;
    JButton layoutBtn;
    JButton okBtn;
    JButton cancelBtn;
    LayoutOptionsDialog layoutOptionsDialog;
    /**
     * The legend's visibility when the dialog was last shown; Cancel restores it.
     */
    boolean savedVisible;
    /**
     * False while the controls are being set from code, so the shared listener skips those events.
     */
    boolean updateControls = false;

    public LegendDialog(Frame parent, LegendModel newLegend) {
        super(parent);
        createDialog(newLegend);
    }

    public LegendDialog(Dialog parent, LegendModel newLegend) {
        super(parent);
        createDialog(newLegend);
    }

    private void createDialog(LegendModel newLegend) {
        setResizable(false);
        setModal(true);
        legend = newLegend;
        setTitle(RB.getStringResource(RB_KEY, "Legend.txt"));
        getContentPane().setLayout(new BorderLayout(10, 10));

        JPanel panel = new JPanel(new GridLayout(0, 1, 5, 5));
        panel.setBorder(new EmptyBorder(10, 10, 0, 10));
        showLegendCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowLegend.txt"));
        layoutBtn = new JButton(RB.getStringResource(RB_KEY, "LayoutOptionsEtc.txt"));
        panel.add(showLegendCbx);
        panel.add(layoutBtn);

        JPanel buttonPanel = new JPanel(new GridLayout(1, 2, 5, 5));
        buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
        buttonPanel.add(okBtn);
        buttonPanel.add(cancelBtn);

        ActionListener listener = new LegendDialogListener();
        showLegendCbx.addActionListener(listener);
        layoutBtn.addActionListener(listener);
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);

        getContentPane().add(panel);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        pack();
        // Events are let through only once the dialog is fully built.
        updateControls = true;
    }

    public void setVisible(boolean visible) {
        if (visible) {
            updateControls = false;
            savedVisible = legend.isVisible();
            showLegendCbx.setSelected(savedVisible);
            // The layout button is enabled only while the legend is shown.
            layoutBtn.setEnabled(savedVisible);
            updateControls = true;
        }
        super.setVisible(visible);
    }

    class LegendDialogListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            if (!updateControls)
                return;
            Object source = evt.getSource();
            if (source == showLegendCbx) {
                legend.setVisible(showLegendCbx.isSelected());
                layoutBtn.setEnabled(showLegendCbx.isSelected());
            } else if (source == layoutBtn) {
                // The layout dialog is created on first use and reused afterwards; it is placed
                // next to the button each time.
                if (layoutOptionsDialog == null)
                    layoutOptionsDialog = new LayoutOptionsDialog(LegendDialog.this, legend);
                layoutOptionsDialog.setLocationRelativeTo(layoutBtn);
                layoutOptionsDialog.setVisible(true);
            } else {
                // OK and Cancel both hide the dialog; only Cancel puts back the saved visibility.
                if (source == cancelBtn)
                    legend.setVisible(savedVisible);
                setVisible(false);
            }
        }
    }
}
