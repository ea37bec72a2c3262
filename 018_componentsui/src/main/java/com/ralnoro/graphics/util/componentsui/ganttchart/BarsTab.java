package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.measures.BaseLength;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * BarsTab is a JPanel containing all of the controls needed to set the
 * style of the bars on the right side of a GanttChart.
 */
public class BarsTab extends JPanel {
   /**
    * Prefix joined to each resource key passed to RB.getStringResource in this class.
    */
   public static final String RB_KEY = "BarsTab.";

   /**
    * The GanttChartModel associated with this BarsTab.
    */
   GanttChartModel ganttModel;
   /**
    * While false, the combo, slider and color listeners ignore events, so filling the controls
    * from the model does not write values back into it. The constructor sets it true only after
    * the first fill.
    */
   boolean updateControls = false;
   GridBagLayout gridBagLayout = new GridBagLayout();
   JComboBox barCombo;
   ColorEditorComponent barEditor;
   ColorEditorComponent outlineEditor;
   JSlider heightSlider;
   JCheckBox precedenceCbx;
   JCheckBox barTipsCbx;
   JCheckBox actualOverlayCbx;
   JButton customTipsBtn;
   GanttChart ganttChart;

   /**
    * Snapshot taken by saveChart and written back by restoreChart. savedBars is indexed in combo
    * order, not fill-style order.
    */
   FillStyle[] savedBars;
   boolean savedBaselineEnabled;
   boolean savedResourceEnabled;
   boolean savedActualEnabled;
   boolean savedConnectingLinesEnabled;
   boolean savedDataTipsEnabled;
   Color savedOutlineColor;
   boolean savedOverlay;
   double savedHeight;

   CustomChartTipsDialog chartTipsDialog;

   /**
    * Class constructor
    *
    * @param ganttChartComponent The GanttChart associated with this BarsTab.
    */
   public BarsTab(GanttChart ganttChartComponent) {
      this.ganttModel = ganttChartComponent.getGraphModel();
      this.ganttChart = ganttChartComponent;
      setLayout(gridBagLayout);
      setBorder(new EmptyBorder(0, 5, 5, 5));
      // Controls must exist before initControls reads the model into them.
      initialize();
      initControls();
      updateControls = true;
   }


   /**
    * Initialize the UI components without keeping the chart for restoration.
    */
   protected void initControls() {
      // Used by the constructor, where no cancel snapshot is needed.
      initControls(false);
   }

   /**
    * Initialize the UI components from the GanttChartModel.
    *
    * @param saveChart set to true to keep the chart for restoration if the
    * dialog is canceled.
    */
   protected void initControls(boolean saveChart) {
      // The previous flag is restored at the end rather than forced to true, so a call made while
      // updates are already off leaves them off.
      boolean tempUpdate = updateControls;
      updateControls = false;

      // Rebuilds the combo first because updateScheduleControls reads its selected item.
      updateCombo();
      updateScheduleControls();

      outlineEditor.setColor(ganttModel.getDataElementStyles().getOutlineLineStyle().getColor());

      barTipsCbx.setSelected(ganttModel.getDataTipModel().isVisible());
      customTipsBtn.setEnabled(barTipsCbx.isSelected());
      precedenceCbx.setSelected(ganttModel.isConnectingLinesEnabled());
      actualOverlayCbx.setSelected(ganttModel.isActualOverlaid());

      // Padding is truncated to whole pixels, for example 12.7 px shows as 12. JSlider clamps
      // values outside 0..50.
      heightSlider.setValue((int) ganttModel.getTableAxisModel().getCellPadding().getMagnitude("px"));

      // Enable the actual overlay checkbox only if we have the
      // actual start and finish variables defined.
      GanttChartTableDataModel data = (GanttChartTableDataModel) ganttChart.getDataModel();
      actualOverlayCbx.setEnabled((data.getActualFinishVariable() != null) && (data.getActualStartVariable() != null));

      // The snapshot is taken after the combo is rebuilt, so savedBars lines up with the items
      // restoreChart will see.
      if (saveChart) {
         saveChart();
      }

      updateControls = tempUpdate;
   }

   /**
    * Updates the values in the other controls
    * when the user selects a different style to edit.
    */
   protected void updateScheduleControls() {
      // The combo always holds at least Slack, Critical and Normal, and the first item added
      // becomes selected, so the selected item is not null after updateCombo.
      SchedulePair pair = (SchedulePair) barCombo.getSelectedItem();
      String name = pair.getScheduleName();
      FillStyle style = pair.getScheduleFill();
      if (style != null) {
         barEditor.setColor(style.getSolidFillColor());
      }
   }

   /**
    * Save the chart so it can be restored if the dialog is canceled.
    */
   protected void saveChart() {
      // Save the bars.
      savedBars = new FillStyle[barCombo.getItemCount()];
      // Each fill is copied into a new FillStyle, so later edits to the live fill leave the
      // snapshot unchanged.
      for (int i = 0; i < savedBars.length; i++) {
         SchedulePair pair = (SchedulePair) barCombo.getItemAt(i);
         if (pair.getScheduleFill() != null) {
            savedBars[i] = new FillStyle();
            savedBars[i].apply(pair.getScheduleFill());
         }
      }

      savedBaselineEnabled = ganttModel.isBaselineEnabled();
      savedResourceEnabled = ganttModel.isResourceEnabled();
      savedActualEnabled = ganttModel.isActualEnabled();
      savedConnectingLinesEnabled = ganttModel.isConnectingLinesEnabled();
      savedDataTipsEnabled = ganttModel.getDataTipModel().isVisible();
      savedOutlineColor = ganttModel.getDataElementStyles().getOutlineLineStyle().getColor();
      savedOverlay = ganttModel.isActualOverlaid();
      savedHeight = ganttModel.getTableAxisModel().getCellPadding().getMagnitude("px");
   }

   /**
    * Restore the chart the way it was before it was edited.
    */
   public void restoreChart() {
      // Restore the bars.
      for (int i = 0; i < savedBars.length; i++) {
         // Restores by index and requires saveChart to have run. The combo must still hold the
         // same schedules in the same order as when saved. Values are applied into the existing
         // fill objects rather than replacing them.
         SchedulePair pair = (SchedulePair) barCombo.getItemAt(i);
         if (pair.getScheduleFill() != null) {
            pair.getScheduleFill().apply(savedBars[i]);
         }
      }

      ganttModel.setBaselineEnabled(savedBaselineEnabled);
      ganttModel.setResourceEnabled(savedResourceEnabled);
      ganttModel.setActualEnabled(savedActualEnabled);
      ganttModel.setConnectingLinesEnabled(savedConnectingLinesEnabled);
      ganttModel.getDataTipModel().setVisible(savedDataTipsEnabled);
      ganttModel.getDataElementStyles().getOutlineLineStyle().setColor(savedOutlineColor);
      ganttModel.setActualOverlaid(savedOverlay);
      ganttModel.getTableAxisModel().setCellPadding(new BaseLength(savedHeight, "px"));
   }

   /**
    * Initialize all of the controls and add them to the
    * BarsTab JPanel.
    */
   protected void initialize() {
      // Panels are added in this order, and each takes a full row, so this order sets their
      // top-to-bottom placement.
      initTopPanel();
      initStylePanel();
      initCheckBoxPanel();
   }

   /**
    * Initialize and layout the checkbox panel containing the
    * actual overlay, bar tips and precedence diagram checkboxes and associated widgets.
    */
   protected void initCheckBoxPanel() {
      JPanel checkBoxPanel = new JPanel(new GridLayout(0, 1, 5, 5));
      checkBoxPanel.setBorder(new EmptyBorder(5, 3, 5, 3));

      actualOverlayCbx = new JCheckBox(RB.getStringResource(RB_KEY,
              "ActualOverlay.txt"));
      checkBoxPanel.add(actualOverlayCbx);
      // JCheckBox.setSelected does not fire ActionEvents, so this listener needs no updateControls
      // guard.
      actualOverlayCbx.addActionListener(new BarsTabCheckBoxListener());

      precedenceCbx = new JCheckBox(RB.getStringResource(RB_KEY,
              "Precedence.txt"));
      checkBoxPanel.add(precedenceCbx);
      precedenceCbx.addActionListener(new BarsTabCheckBoxListener());

      JPanel barTipsPanel = new JPanel(new BorderLayout(5, 5));
      barTipsCbx = new JCheckBox(RB.getStringResource(RB_KEY, "BarTips.txt"));
      barTipsPanel.add(barTipsCbx);
      barTipsCbx.addActionListener(new BarsTabCheckBoxListener());

      customTipsBtn = new JButton(RB.getStringResource(RB_KEY, "Custom.txt"));
      barTipsPanel.add(customTipsBtn, BorderLayout.EAST);
      customTipsBtn.addActionListener(new BarsTabButtonListener());

      checkBoxPanel.add(barTipsPanel);

      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.WEST;
      // REMAINDER ends the grid row, so each panel gets its own row. weighty 0 gives none of them
      // extra vertical space.
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 1.0;
      constraints.weighty = 0.0;
      gridBagLayout.setConstraints(checkBoxPanel, constraints);
      add(checkBoxPanel);
   }

   /**
    * Initialize and layout the style panel.
    */
   protected void initStylePanel() {
      JPanel stylePanel = new JPanel();
      CompoundBorder border = new CompoundBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
              RB.getStringResource(RB_KEY, "Style.txt")),
              new EmptyBorder(5, 5, 5, 5)
      );
      stylePanel.setBorder(border);
      stylePanel.setLayout(new GridLayout(0, 2, 5, 5));

      JLabel outlineLbl = new JLabel(RB.getStringResource(RB_KEY, "Outline.txt"));
      stylePanel.add(outlineLbl);
      outlineEditor = new ColorEditorComponent(null);
      stylePanel.add(outlineEditor);
      outlineEditor.addActionListener(new BarsTabColorListener());

      JLabel heightLbl = new JLabel(RB.getStringResource(RB_KEY, "Height.txt"));
      stylePanel.add(heightLbl);
      heightSlider = new JSlider();
      stylePanel.add(heightSlider);
      // The listener is added before the range is set. setMaximum can fire a change event, which
      // updateControls (still false here) blocks.
      heightSlider.addChangeListener(new BarsTabChangeListener());
      heightSlider.setMinimum(0);
      heightSlider.setMaximum(50);

      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.WEST;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 1.0;
      constraints.weighty = 0.0;
      gridBagLayout.setConstraints(stylePanel, constraints);
      add(stylePanel);
   }

   /**
    * Update the schedule combo box from the GanttChartModel.
    */
   protected void updateCombo() {
      barCombo.removeAllItems();

      // Array slots are 0 normal, 1 slack, 2 critical, 3 actual, 4 resource, 5 baseline. Slots
      // past the array's length, or a null array, leave that fill null.
      FillStyle[] fillStyle = ganttModel.getDataElementStyles().getFillStyles();

      FillStyle baselineFill = null;
      FillStyle resourceFill = null;
      FillStyle actualFill = null;
      FillStyle normalFill = null;
      FillStyle slackFill = null;
      FillStyle criticalFill = null;

      if (fillStyle != null) {
         if (fillStyle.length >= 6) {
            baselineFill = fillStyle[5];
         }

         if (fillStyle.length >= 5) {
            resourceFill = fillStyle[4];
         }

         if (fillStyle.length >= 4) {
            actualFill = fillStyle[3];
         }

         if (fillStyle.length >= 3) {
            criticalFill = fillStyle[2];
         }

         if (fillStyle.length >= 2) {
            slackFill = fillStyle[1];
         }

         if (fillStyle.length >= 1) {
            normalFill = fillStyle[0];
         }
      }

      // Only display the baseline, resource and actual bars
      // if they are mapped to variables.
      GanttChartTableDataModel data = (GanttChartTableDataModel) ganttChart.getDataModel();
      // The combo order differs from the array order. For example, with only the actual variables
      // mapped the combo is Actual, Slack, Critical, Normal.
      if ((data.getBaselineFinishVariable() != null)
              && (data.getBaselineStartVariable() != null)) {
         barCombo.addItem(new SchedulePair(RB.getStringResource(RB_KEY,
                 "Baseline.txt"), baselineFill));
      }

      if ((data.getResourceFinishVariable() != null)
              && (data.getResourceStartVariable() != null)) {
         barCombo.addItem(new SchedulePair(RB.getStringResource(RB_KEY,
                 "Resource.txt"), resourceFill));
      }

      if ((data.getActualFinishVariable() != null)
              && (data.getActualStartVariable() != null)) {
         barCombo.addItem(new SchedulePair(RB.getStringResource(RB_KEY,
                 "Actual.txt"), actualFill));
      }

      // Slack, Critical and Normal are always listed, whether or not a fill exists for them.
      barCombo.addItem(new SchedulePair(RB.getStringResource(RB_KEY,
              "Slack.txt"), slackFill));

      barCombo.addItem(new SchedulePair(RB.getStringResource(RB_KEY,
              "Critical.txt"), criticalFill));

      barCombo.addItem(new SchedulePair(RB.getStringResource(RB_KEY,
              "Normal.txt"), normalFill));
   }

   /**
    * Initialize and layout the controls that go in the top of the
    * BarsTab JPanel.
    */
   protected void initTopPanel() {
      JPanel topPanel = new JPanel();
      topPanel.setLayout(new GridLayout(0, 1, 5, 5));

      CompoundBorder border = new CompoundBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
              RB.getStringResource(RB_KEY, "Schedules.txt")),
              new EmptyBorder(5, 5, 5, 5)
      );
      topPanel.setBorder(border);

      barCombo = new JComboBox();
      // Filled before the listener is attached, so the first automatic selection triggers no
      // update.
      updateCombo();
      topPanel.add(barCombo);
      barCombo.addActionListener(new BarsTabComboListener());

      JPanel colorPanel = new JPanel(new GridLayout(0, 2, 5, 5));
      JLabel colorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
      colorPanel.add(colorLbl);
      barEditor = new ColorEditorComponent(null);
      colorPanel.add(barEditor);
      barEditor.addActionListener(new BarsTabColorListener());
      topPanel.add(colorPanel);

      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.WEST;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 1.0;
      constraints.weighty = 0.0;
      gridBagLayout.setConstraints(topPanel, constraints);
      add(topPanel);
   }

   /**
    * This class is used to keep a list of the schedules (Baseline, Resource, etc.)
    * using a JComboBox in the BarsTab class.  The JComboBox stores a list of these
    * SchedulePair objects and displays the schedule name in the combo list.
    */
   class SchedulePair {
      FillStyle scheduleFill;
      String scheduleName;

      /**
       * Class constructor
       *
       * @param name the name of the schedule
       * @param fill the bar fill style of this schedule
       */
      public SchedulePair(String name, FillStyle fill) {
         this.scheduleName = name;
         this.scheduleFill = fill;
      }

      /**
       * Get the name of this schedule
       *
       * @return the name of this schedule
       */
      public String getScheduleName() {
         return scheduleName;
      }

      /**
       * Get the bar fill of this schedule
       *
       * @return the bar fill of this schedule
       */
      public FillStyle getScheduleFill() {
         return scheduleFill;
      }

      /**
       * Returns the string to display in the JComboBox
       *
       * @return the name of the schedule
       */
      public String toString() {
         return scheduleName;
      }
   }

   ;

   /**
    * U.I. action listener for the BarsTab.
    */
   class BarsTabComboListener implements ActionListener {

      public void actionPerformed(ActionEvent evt) {
         if (updateControls == false) return;

         Object source = evt.getSource();
         if (source == barCombo) {
            // A new selection only refreshes barEditor. Nothing is written to the model.
            updateScheduleControls();
         }
      }
   }

   ;

   class BarsTabButtonListener implements ActionListener {
      public void actionPerformed(ActionEvent evt) {
         // The dialog is created on the first click and reused after that.
         if (chartTipsDialog == null) {

            // Find the component parent.
            Component parent = BarsTab.this;
            // Walks up the containment hierarchy to the nearest Frame or Dialog. If there is none,
            // parent ends as null and is passed to the Dialog constructor.
            while (parent != null &&
                    (!(parent instanceof Frame) && !(parent instanceof Dialog))) {
               parent = parent.getParent();
            }

            // Create the dialog with the parent if one was found.
            if (parent instanceof Frame) {
               chartTipsDialog = new CustomChartTipsDialog(
                       (Frame) parent, ganttChart);
            } else {
               chartTipsDialog = new CustomChartTipsDialog(
                       (Dialog) parent, ganttChart);
            }
         }

         chartTipsDialog.setLocationRelativeTo(customTipsBtn);
         chartTipsDialog.setVisible(true);
      }
   }

   /**
    * U.I. component listener for the barsTab.
    */
   class BarsTabChangeListener implements ChangeListener {
      public void stateChanged(ChangeEvent evt) {
         if (updateControls == false) return;
         Object source = evt.getSource();
         if (source == heightSlider) {
            // Slider changes go to the model immediately. Cancel undoes them through restoreChart.
            ganttModel.getTableAxisModel().setCellPadding(new BaseLength(heightSlider.getValue(), "px"));
         }
      }
   }


   /**
    * U.I. color listener for the barsTab.
    */
   class BarsTabColorListener implements ActionListener {

      public void actionPerformed(ActionEvent evt) {
         if (updateControls == false) return;

         Object source = evt.getSource();
         if (source == outlineEditor) {
            // Update the outline color.
            ganttModel.getDataElementStyles().getOutlineLineStyle().setColor(outlineEditor.getColor());
         } else if (source == barEditor) {
            // A bar color change applies only to the fill of the schedule currently selected in
            // the combo.
            SchedulePair pair = (SchedulePair) barCombo.getSelectedItem();
            FillStyle fill = pair.getScheduleFill();
            if (fill != null) {
               fill.setSolidFillColor(barEditor.getColor());
            }
         }
      }
   }

   ;


   /**
    * CheckBox listener for the barsTab.
    */
   class BarsTabCheckBoxListener implements ActionListener {
      public void actionPerformed(ActionEvent evt) {
         Object source = evt.getSource();

         if (source == actualOverlayCbx) {
            ganttModel.setActualOverlaid(actualOverlayCbx.isSelected());
         }

         if (source == barTipsCbx) {
            ganttModel.getDataTipModel().setVisible(barTipsCbx.isSelected());
            // Custom tips can be edited only while bar tips are shown.
            customTipsBtn.setEnabled(barTipsCbx.isSelected());
         } else if (source == precedenceCbx) {
            ganttModel.setConnectingLinesEnabled(precedenceCbx.isSelected());
         }
      }
   }

   ;
}
