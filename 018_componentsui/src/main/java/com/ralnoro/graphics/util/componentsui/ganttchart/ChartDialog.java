package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;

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
 * The ChartDialog is a dialog that allows the user to choose various
 * style properties for the chart through its Bars and Markers tabs.
 */
public class ChartDialog extends JDialog {
   public static final String RB_KEY = "ChartDialog.";

   JTabbedPane tabs = new JTabbedPane();
   JButton cancelBtn;
   JButton okBtn;
   JButton applyBtn;
   BarsTab barsTab;
   MarkersTab markersTab;

   GanttChartModel ganttModel;
   GanttChart ganttChart;

   /**
    * Class constructor
    *
    * @param parent   the parent frame
    * @param newModel the associated GanttChart.
    */
   public ChartDialog(Frame parent, GanttChart newModel) {
      // The tabs are built here, but their cancel snapshots are taken each time setVisible(true)
      // is called.
      super(parent);
      createDialog(newModel);

   }

   /**
    * Class constructor
    *
    * @param parent   the parent dialog
    * @param newModel the associated GanttChart.
    */
   public ChartDialog(Dialog parent, GanttChart newModel) {
      super(parent);
      createDialog(newModel);

   }

   private void createDialog(GanttChart chart) {
      setResizable(false);
      // Because the dialog is modal, super.setVisible(true) blocks until the dialog is hidden by
      // OK or Cancel.
      setModal(true);

      ganttModel = chart.getGraphModel();
      ganttChart = chart;

      setTitle(RB.getStringResource(RB_KEY, "Chart.txt"));
      getContentPane().setLayout(new BorderLayout(10, 10));

      // Add the tabs to the chart dialog.
      barsTab = new BarsTab(ganttChart);
      markersTab = new MarkersTab(ganttChart);

      tabs.setBorder(new EmptyBorder(10, 10, 0, 10));
      tabs.addTab(RB.getStringResource(RB_KEY, "Bars.txt"), barsTab);
      tabs.addTab(RB.getStringResource(RB_KEY, "Markers.txt"), markersTab);

      JPanel buttonPanel = getButtonPanel();
      getContentPane().add(tabs);
      getContentPane().add(buttonPanel, BorderLayout.SOUTH);

      pack();
      // Keeps the height computed by pack and fixes the width at 300 px.
      setSize(300, (int) getSize().getHeight());
   }

   /**
    * Return the last row to be added to the dialog, consisting of the ok and cancel buttons
    *
    * @return a JPanel containing the last row to be added to the dialog.
    */
   private JPanel getButtonPanel() {
      // Buttons.
      JPanel buttonPanel = new JPanel();
      GridLayout gridLayout = new GridLayout(1, 3, 5, 5);
      buttonPanel.setLayout(gridLayout);
      buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
      // The empty first cell of the 1x3 grid pushes OK and Cancel into the two right-hand cells.
      JLabel filler = new JLabel();
      cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
      okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
      buttonPanel.add(filler);
      buttonPanel.add(okBtn);
      buttonPanel.add(cancelBtn);

      ReferenceLinesDialogButtonListener listener = new ReferenceLinesDialogButtonListener();
      okBtn.addActionListener(listener);
      cancelBtn.addActionListener(listener);
      return buttonPanel;
   }

   /**
    * Show or hide the dialog.
    *
    * @param visible if true, show the dialog.  if false, hide the dialog.
    */
   public void setVisible(boolean visible) {
      // The tabs re-read the model and take a fresh snapshot on every showing, so Cancel reverts
      // only the edits made during this showing.
      if (visible) {
         // Initialize the tabs.
         barsTab.initControls(true);
         markersTab.initControls(true);
      }
      super.setVisible(visible);
   }

   /**
    * Restore the Bars and Markers to how they were before they were edited.
    */
   protected void restoreChart() {
      barsTab.restoreChart();
      markersTab.restoreChart();
   }

   /**
    * U.I. button listener for the dialog buttons.
    */
   class ReferenceLinesDialogButtonListener implements ActionListener {
      public void actionPerformed(ActionEvent evt) {
         JButton source = (JButton) evt.getSource();
         // Edits reach the model as they are made, so OK only hides the dialog. Cancel first
         // writes back the snapshot taken when the dialog was shown.
         if (source == cancelBtn) {
            restoreChart();
         }
         setVisible(false);
      }
   }

   ;
}
