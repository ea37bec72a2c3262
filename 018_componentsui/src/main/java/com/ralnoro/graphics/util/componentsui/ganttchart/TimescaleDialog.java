/*
 * Builds a modal dialog that edits the three time scales and the background color of a Gantt
 * chart's date axis, writing each change into models obtained from the chart as the user makes it.
 * createDialog lays out the scale, options and button panels. initControls then loads the controls
 * from the scale chosen in scaleCombo and snapshots the axis through saveChart, and
 * setVisible(true) repeats that load and snapshot each time the dialog is shown. Inner listener
 * classes push spinner, combo, font, checkbox and color changes into the selected TimePeriodModel
 * or into the date axis model. The shared updateChart flag is cleared while code fills controls so
 * that listeners ignore those events, and Cancel calls restoreChart to reapply the snapshot.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.CompoundTimeAxisModel;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TimeLength;
import com.ralnoro.graphics.components.TimePeriodModel;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.FontButton;
import com.ralnoro.text.SASFormat;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * TimescaleDialog is the dialog used to allow the user to
 * edit the Timescale of a GanttChart.
 */
public class TimescaleDialog extends JDialog {

    /**
     * Prefix passed together with each resource key to RB.getStringResource for the title, labels
     * and button texts.
     */
    public static final String RB_KEY = "TimescaleDialog.";

    JButton cancelBtn;
    JButton okBtn;
    /**
     * Graph model of the edited chart; every listener reaches the date axis through it, and
     * saveChart and restoreChart snapshot and reapply its date axis model.
     */
    GanttChartModel ganttModel;
    TimescaleSpinBox incrementSbx;
    JComboBox incrementCombo;
    JComboBox formatCombo;
    FontButton fontBtn;
    ColorEditorComponent backgroundEditor;
    JCheckBox backgroundCbx;
    /**
     * Copy of the date axis model made by saveChart; Cancel applies it back through restoreChart.
     */
    CompoundTimeAxisModel savedDateAxisModel;
    /**
     * Background color captured alongside the axis copy and restored separately by restoreChart.
     */
    Color savedBackgroundColor;
    JCheckBox showCbx;
    JComboBox scaleCombo;
    JLabel incrementLbl;
    JLabel formatLbl;
    GanttChartTableDataModel ganttData;
    /**
     * Listener gate: each listener returns at once while this is false. It keeps its default false
     * during construction until the first load has finished. Each method that sets controls from
     * code saves it, clears it and puts the saved value back, so nested calls keep the outer
     * setting.
     */
    boolean updateChart;

    /**
     * Both constructors differ only in owner type and hand the chart to createDialog.
     */
    public TimescaleDialog(Frame parent, GanttChart gantt) {
        super(parent);
        createDialog(gantt);
    }

    public TimescaleDialog(Dialog parent, GanttChart gantt) {
        super(parent);
        createDialog(gantt);
    }

    /**
     * Reads the graph and data models before building panels, because initScalePanel uses
     * ganttModel for the scale entries and ganttData to decide whether an extra increment entry
     * exists. updateChart is still false through initControls(true), so the first load triggers no
     * listener writes; it becomes true only after pack. The cast throws ClassCastException for a
     * chart whose data model is another type.
     */
    private void createDialog(GanttChart newModel) {

        setResizable(false);
        setModal(true);

        ganttModel = newModel.getGraphModel();
        ganttData  = (GanttChartTableDataModel)newModel.getDataModel();
        
        setTitle(RB.getStringResource(RB_KEY, "Timescale.txt"));
        getContentPane().setLayout(new BorderLayout(5,5));
        
        initTimescalePanel();

        JPanel buttonPanel = getButtonPanel();
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
            
        initControls(true);
        pack();
        updateChart = true;

    }

    /**
     * Showing the dialog reloads the controls from the selected scale and takes a fresh snapshot,
     * so Cancel rolls back only to the state at this showing. Because the dialog is modal,
     * super.setVisible(true) blocks until a button hides it.
     */
    public void setVisible(boolean visible){
        if (visible)
            initControls(true);
        
        super.setVisible(visible);
    }

    /**
     * Reload without a snapshot, used when the user picks another scale, so the snapshot taken at
     * showing stays the one Cancel restores.
     */
    protected void initControls(){
        initControls(false);
    }

    /**
     * Loads every control from the scale chosen in scaleCombo with listeners gated off. A missing
     * time length is treated as magnitude 1 with id 10820, the id of the first increment entry, so
     * the combo shows that entry and the spinner shows 1. If the unit matches no increment entry,
     * the combo keeps its previous selection.
     */
    protected void initControls(boolean saveChart){
        boolean tempUpdate = updateChart;
        updateChart = false;
        ScalePair pair = (ScalePair)scaleCombo.getSelectedItem();
        TimePeriodModel timeModel = pair.getTimePeriod();
        TimeLength time = timeModel.getTimeLength();
        if (time == null)
            time = new TimeLength(1, 10820);
        int timeUnit = time.getUnit();
        int magnitude = time.getMagnitude();

        incrementSbx.setValue(new Integer(magnitude));
        for (int i = 0; i < incrementCombo.getItemCount(); i++){
            if ((((TimeIntervalPair)incrementCombo.getItemAt(i)).getTimeId() ) == timeUnit ){
                incrementCombo.setSelectedIndex(i);
                break;
            }
        }
        
        // Must follow the increment selection, because populateFormatCombo reads the unit from
        // incrementCombo's selected entry.
        populateComboBoxes();

        // set the background editor
        Color possiblyTransparent = this.ganttModel.getDateAxisModel().getBackgroundColor();	
        Color notTransparent = possiblyTransparent;
        // An alpha of 0 marks the axis background as switched off. The editor gets the same RGB at
        // full opacity, and the checkbox shows whether alpha was nonzero. For example, a
        // background of (10, 20, 30, 0) shows (10, 20, 30, 255) in a disabled editor with the box
        // cleared.
        if (notTransparent.getAlpha() == 0) {
            notTransparent = new Color(possiblyTransparent.getRed(), possiblyTransparent.getGreen(), possiblyTransparent.getBlue(), 255);
        }
        backgroundEditor.setColor(notTransparent);
        backgroundCbx.setSelected(possiblyTransparent.getAlpha() != 0);
        backgroundEditor.setEnabled(backgroundCbx.isSelected());
        
        fontBtn.setCurrentFont(timeModel.getTextStyle().getFont());
        fontBtn.setColor(timeModel.getTextStyle().getColor());

        // A hidden scale gets its font, format and increment controls disabled; showCbx itself
        // stays usable.
        boolean scaleEnabled = timeModel.isVisible();
        showCbx.setSelected(scaleEnabled);
        enableScaleControls(scaleEnabled);

        // The snapshot is taken after all controls are set and while listeners are still gated, so
        // the load itself writes nothing to the chart models.
        if (saveChart)
            saveChart();
        updateChart = tempUpdate;
    }
    
    /**
     * Initializes the Timescale panel.
     */
    protected void initTimescalePanel() {
        
        // The scale editor goes in the center of this panel and the background options at its
        // south. The whole panel sits at the north of the content pane, above the buttons.
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.setBorder(new EmptyBorder(10, 10, 0, 10));
        
        initScalePanel(panel);
        
        JPanel bottomPanel = new JPanel(new BorderLayout(5, 5));
        
        initOptionsPanel(bottomPanel);
        
        panel.add(bottomPanel, BorderLayout.SOUTH);
        
        getContentPane().add(panel, BorderLayout.NORTH);
    }

    /**
     * A two-column grid pairs the background checkbox with its color editor. The checkbox shares
     * its listener class with showCbx, and that listener tells the two apart by source.
     */
    protected void initOptionsPanel(JPanel panel) {
        JPanel backgroundPanel = new JPanel(new GridLayout(0, 2, 5, 5));
        backgroundCbx = new JCheckBox(RB.getStringResource(RB_KEY, "Background.txt"));
        backgroundPanel.add(backgroundCbx);
        backgroundCbx.addActionListener(new TimescaleDialogCheckBoxListener());

        backgroundEditor = new ColorEditorComponent(null);
        backgroundPanel.add(backgroundEditor);
        panel.add(backgroundPanel);
        backgroundEditor.addActionListener(new TimescaleDialogColorListener());

        panel.add(backgroundPanel);
    }

    /**
     * Touches only the per-scale editing controls; scaleCombo and showCbx stay enabled so the user
     * can switch scales or show the current one again.
     */
    protected void enableScaleControls(boolean enabled) {
        fontBtn.setEnabled(enabled);
        formatCombo.setEnabled(enabled);
        formatLbl.setEnabled(enabled);
        incrementCombo.setEnabled(enabled);
        incrementLbl.setEnabled(enabled);
        incrementSbx.setEnabled(enabled);
    }

    /**
     * Initializes the Scale panel.
     */
    protected void initScalePanel(JPanel panel) {
        JPanel upperScalePanel = new JPanel(new BorderLayout(20,5));
        CompoundBorder border =
            new CompoundBorder(
                          new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
                                           RB.getStringResource(RB_KEY, "Scales.txt")),
                          new EmptyBorder(5, 5, 5, 5));
        upperScalePanel.setBorder(border);  
        
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new GridLayout(0,1,5,5));
        
        // Each entry pairs a label with one of the date axis's three time period models, and the
        // listeners edit whichever model the selected entry holds.
        scaleCombo = new JComboBox();
        scaleCombo.addItem(new ScalePair(RB.getStringResource(RB_KEY, "UpperScale.txt"),
                                         ganttModel.getDateAxisModel().getTimePeriodModel1()));
        scaleCombo.addItem(new ScalePair(RB.getStringResource(RB_KEY, "MiddleScale.txt"),
                                         ganttModel.getDateAxisModel().getTimePeriodModel2()));
        scaleCombo.addItem(new ScalePair(RB.getStringResource(RB_KEY, "LowerScale.txt"),
                                         ganttModel.getDateAxisModel().getTimePeriodModel3()));
        topPanel.add(scaleCombo);
        // Selecting another scale reaches initControls through the combo listener, reloading every
        // control for that scale.
        scaleCombo.addActionListener(new TimescaleDialogComboListener());

        showCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowScale.txt"));
        topPanel.add(showCbx);
        showCbx.addActionListener(new TimescaleDialogCheckBoxListener());
        
        upperScalePanel.add(topPanel, BorderLayout.NORTH);
        
        JPanel incrementPanel = new JPanel(new GridLayout(0,2,5,5));
        
        incrementLbl = new JLabel(RB.getStringResource(RB_KEY, "Increment.txt"));
        incrementPanel.add(incrementLbl);
        
        JPanel controlPanel = new JPanel(new BorderLayout(5, 5));
        incrementSbx = new TimescaleSpinBox(this);

        // The no-argument JSpinner constructor supplies a SpinnerNumberModel, so this cast holds.
        // The minimum of 1 keeps the increment magnitude positive; no maximum is set.
        SpinnerNumberModel model = (SpinnerNumberModel)incrementSbx.getModel();
        model.setValue(new Integer(1));
        model.setMinimum(new Integer(1));
        
        incrementSbx.addChangeListener(new TimescaleDialogSpinBoxListener());
        controlPanel.add(incrementSbx, BorderLayout.WEST);

        // Make the text field non-editable while keeping the background of an editable one
        JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor)incrementSbx.getEditor();
        Color color = editor.getTextField().getBackground();
        // With the field read-only, the value changes only through the spinner arrows, and each
        // step reaches updateIncrement(false) through the change listener.
        editor.getTextField().setEditable(false);
        editor.getTextField().setBackground(color);

        incrementCombo = new JComboBox();
        // Entry order matters. initControls searches these entries by id, and the combo listener
        // disables the spinner whenever index 0, this first entry, is selected.
        incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Default.txt"), 10820));
        incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Years.txt"), 10890));
        incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Quarters.txt"), 10880));
        incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Months.txt"), 10875));
        incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Weeks.txt"), 10860));
        incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Days.txt"), 10855));
        // The id 10840 entry is offered only when the data model reports time values, and
        // populateFormatCombo gives that id a list of its own.
        if (ganttData.isTime())
            incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Hours.txt"), 10840));
        
        controlPanel.add(incrementCombo);
        incrementCombo.addActionListener(new TimescaleDialogComboListener());
        incrementPanel.add(controlPanel);
        
        formatLbl = new JLabel(RB.getStringResource(RB_KEY, "Format.txt"));
        formatCombo = new JComboBox();
        
        JPanel fontPanel = new JPanel(new BorderLayout(5, 5));
        fontBtn = new FontButton();
        fontPanel.add(fontBtn, BorderLayout.EAST);
        fontBtn.addFontListener(new TimescaleDialogFontListener());
        
        // Labels and controls go in two single-column grids so that each label lines up with its
        // row: increment, format, then the font button beside an empty label.
        JPanel leftPanel = new JPanel(new GridLayout(0, 1, 5, 5));
        leftPanel.add(incrementLbl);
        leftPanel.add(formatLbl);
        leftPanel.add(new JLabel());
        
        JPanel rightPanel = new JPanel(new GridLayout(0, 1, 5, 5));
        rightPanel.add(controlPanel);
        rightPanel.add(formatCombo);
        rightPanel.add(fontPanel);
        
        upperScalePanel.add(leftPanel, BorderLayout.WEST);
        upperScalePanel.add(rightPanel);
        
        // Attached after the panel is built; a format choice writes its code straight into the
        // selected scale.
        formatCombo.addActionListener(new TimescaleDialogComboListener());
        panel.add(upperScalePanel);        
    }

    /**
     * Rebuilds the format list for the current unit, then selects the entry whose code matches the
     * scale's format, ignoring case. Index 0, the default entry with a null code, is selected
     * first, so a null format or one missing from the list shows the default. For example, a
     * stored "DATE9" with the Days entry selected on non-time data picks the date9 entry.
     */
    protected void populateComboBoxes() {
        boolean tempUpdate = updateChart;
        updateChart = false;
        populateFormatCombo();

        ScalePair pair = (ScalePair)scaleCombo.getSelectedItem();
        TimePeriodModel timeModel = pair.getTimePeriod();
        
        // set the combo so it looks like the current text format
        String lowerFormat = timeModel.getFormat();
        formatCombo.setSelectedIndex(0);
        if (lowerFormat != null) {
            for (int i = 0; i < formatCombo.getItemCount(); i++) {
                FormatPair formatPair = (FormatPair)formatCombo.getItemAt(i);
                if (lowerFormat.equalsIgnoreCase(formatPair.getFormat())) {
                    formatCombo.setSelectedIndex(i);
                    break;
                }
            }
        }
        updateChart = tempUpdate;
    }

    /**
     * Clears formatCombo and refills it from the unit id of the selected increment entry and from
     * whether the data holds time values. Every recognised id gets a default entry with a null
     * code first. The format codes that follow get their display text from FormatPair, which
     * formats a sample instant. Ids 10890 and 10820 share one list, and an id that matches no
     * branch leaves the combo empty.
     */
    protected void populateFormatCombo() {
        boolean tempUpdate = updateChart;
        updateChart = false;
        // Clearing and adding items fires combo events; the gate set above keeps the format
        // listener from writing them into the scale.
        formatCombo.removeAllItems();
        TimeIntervalPair pair = (TimeIntervalPair)incrementCombo.getSelectedItem();
        if (pair == null)
            return;
        int id = pair.getTimeId();
        boolean time = ganttData.isTime();
        if (id == 10855) {
            FormatPair format = new FormatPair(null);
            format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
            formatCombo.addItem(format);
            if (time) {
                formatCombo.addItem(new FormatPair("datetime"));
                formatCombo.addItem(new FormatPair("dtwkdatx"));
                formatCombo.addItem(new FormatPair("dtdate7"));
                formatCombo.addItem(new FormatPair("dtdate9"));
            } else {
                formatCombo.addItem(new FormatPair("date7"));
                formatCombo.addItem(new FormatPair("date9"));
                formatCombo.addItem(new FormatPair("day"));
                formatCombo.addItem(new FormatPair("ddmmyy"));
                formatCombo.addItem(new FormatPair("ddmmyy5"));
                formatCombo.addItem(new FormatPair("downame"));
                formatCombo.addItem(new FormatPair("downame3"));
                formatCombo.addItem(new FormatPair("mmddyy"));
                formatCombo.addItem(new FormatPair("mmddyy5"));
                formatCombo.addItem(new FormatPair("mmyys"));
                formatCombo.addItem(new FormatPair("weekdate"));
                formatCombo.addItem(new FormatPair("weekdatx"));
                formatCombo.addItem(new FormatPair("worddate12"));
                formatCombo.addItem(new FormatPair("worddate"));
                formatCombo.addItem(new FormatPair("worddatx12"));
                formatCombo.addItem(new FormatPair("worddatx"));
            }
        } else
        if (id == 10860) {
            FormatPair format = new FormatPair(null);
            format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
            formatCombo.addItem(format);
            if (time) {
                formatCombo.addItem(new FormatPair("datetime"));
                formatCombo.addItem(new FormatPair("dtdate7"));
                formatCombo.addItem(new FormatPair("dtdate9"));
                formatCombo.addItem(new FormatPair("dtwkdatx"));
            } else {
                formatCombo.addItem(new FormatPair("date7"));
                formatCombo.addItem(new FormatPair("date9"));
                formatCombo.addItem(new FormatPair("ddmmyy"));
                formatCombo.addItem(new FormatPair("ddmmyy5"));
                formatCombo.addItem(new FormatPair("mmddyy"));
                formatCombo.addItem(new FormatPair("mmddyy5"));
                formatCombo.addItem(new FormatPair("mmyys"));
                formatCombo.addItem(new FormatPair("weekdate"));
                formatCombo.addItem(new FormatPair("weekdatx"));
                formatCombo.addItem(new FormatPair("worddate12"));
                formatCombo.addItem(new FormatPair("worddate"));
                formatCombo.addItem(new FormatPair("worddatx12"));
                formatCombo.addItem(new FormatPair("worddatx"));
            }
        } else
        if (id == 10875) {
            FormatPair format = new FormatPair(null);
            format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
            formatCombo.addItem(format);
            if (time) {
                formatCombo.addItem(new FormatPair("datetime"));
                formatCombo.addItem(new FormatPair("dtdate7"));
                formatCombo.addItem(new FormatPair("dtdate9"));
                formatCombo.addItem(new FormatPair("dtwkdatx"));
                formatCombo.addItem(new FormatPair("dtmonyy7"));
                formatCombo.addItem(new FormatPair("dtmonyy5"));
            } else {
                formatCombo.addItem(new FormatPair("date7"));
                formatCombo.addItem(new FormatPair("date9"));
                formatCombo.addItem(new FormatPair("ddmmyy"));
                formatCombo.addItem(new FormatPair("ddmmyy5"));
                formatCombo.addItem(new FormatPair("mmddyy"));
                formatCombo.addItem(new FormatPair("mmddyy5"));
                formatCombo.addItem(new FormatPair("mmyys"));
                formatCombo.addItem(new FormatPair("monname"));
                formatCombo.addItem(new FormatPair("monname3"));
                formatCombo.addItem(new FormatPair("month"));
                formatCombo.addItem(new FormatPair("monyy7"));
                formatCombo.addItem(new FormatPair("monyy5"));
                formatCombo.addItem(new FormatPair("weekdate"));
                formatCombo.addItem(new FormatPair("weekdatx"));
                formatCombo.addItem(new FormatPair("worddate12"));
                formatCombo.addItem(new FormatPair("worddate"));
                formatCombo.addItem(new FormatPair("worddatx12"));
                formatCombo.addItem(new FormatPair("worddatx"));
                formatCombo.addItem(new FormatPair("yymms"));
                formatCombo.addItem(new FormatPair("yymon"));
                formatCombo.addItem(new FormatPair("yymon5"));
            }
        } else 
        if (id == 10880) {
            FormatPair format = new FormatPair(null);
            format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
            formatCombo.addItem(format);
            if (time) {
                formatCombo.addItem(new FormatPair("datetime"));
                formatCombo.addItem(new FormatPair("dtdate7"));
                formatCombo.addItem(new FormatPair("dtdate9"));
                formatCombo.addItem(new FormatPair("dtwkdatx"));
                formatCombo.addItem(new FormatPair("dtmonyy7"));
                formatCombo.addItem(new FormatPair("dtmonyy5"));
                formatCombo.addItem(new FormatPair("dtyyqc4"));
                formatCombo.addItem(new FormatPair("dtyyqc6"));
            } else {
                formatCombo.addItem(new FormatPair("date5"));
                formatCombo.addItem(new FormatPair("date7"));
                formatCombo.addItem(new FormatPair("date9"));
                formatCombo.addItem(new FormatPair("ddmmyy"));
                formatCombo.addItem(new FormatPair("ddmmyy5"));
                formatCombo.addItem(new FormatPair("mmddyy"));
                formatCombo.addItem(new FormatPair("mmddyy5"));
                formatCombo.addItem(new FormatPair("mmyys"));
                formatCombo.addItem(new FormatPair("monname"));
                formatCombo.addItem(new FormatPair("monname3"));
                formatCombo.addItem(new FormatPair("monyy7"));
                formatCombo.addItem(new FormatPair("monyy5"));
                formatCombo.addItem(new FormatPair("qtr"));
                formatCombo.addItem(new FormatPair("qtrr"));
                formatCombo.addItem(new FormatPair("weekdate"));
                formatCombo.addItem(new FormatPair("weekdatx"));
                formatCombo.addItem(new FormatPair("worddate12"));
                formatCombo.addItem(new FormatPair("worddate"));
                formatCombo.addItem(new FormatPair("worddatx12"));
                formatCombo.addItem(new FormatPair("worddatx"));
                formatCombo.addItem(new FormatPair("yymms"));
                formatCombo.addItem(new FormatPair("yymon"));
                formatCombo.addItem(new FormatPair("yymon5"));
                formatCombo.addItem(new FormatPair("yyq4"));
                formatCombo.addItem(new FormatPair("yyq6"));
                formatCombo.addItem(new FormatPair("yyqc4"));
                formatCombo.addItem(new FormatPair("yyqc6"));
            }
        } else 
        
        if (id == 10890 ||
            id == 10820) {
        
            FormatPair format = new FormatPair(null);
            format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
            formatCombo.addItem(format);
            if (time) {
                formatCombo.addItem(new FormatPair("datetime"));
                formatCombo.addItem(new FormatPair("dtdate7"));
                formatCombo.addItem(new FormatPair("dtdate9"));
                formatCombo.addItem(new FormatPair("dtwkdatx"));
                formatCombo.addItem(new FormatPair("dtmonyy7"));
                formatCombo.addItem(new FormatPair("dtmonyy5"));
                formatCombo.addItem(new FormatPair("dtyear2"));
                formatCombo.addItem(new FormatPair("dtyear"));
            } else {
                formatCombo.addItem(new FormatPair("date5"));
                formatCombo.addItem(new FormatPair("date7"));
                formatCombo.addItem(new FormatPair("date9"));
                formatCombo.addItem(new FormatPair("ddmmyy"));
                formatCombo.addItem(new FormatPair("ddmmyy5"));
                formatCombo.addItem(new FormatPair("mmddyy"));
                formatCombo.addItem(new FormatPair("mmddyy5"));
                formatCombo.addItem(new FormatPair("mmyys"));
                formatCombo.addItem(new FormatPair("monyy7"));
                formatCombo.addItem(new FormatPair("monyy5"));
                formatCombo.addItem(new FormatPair("weekdate"));
                formatCombo.addItem(new FormatPair("weekdatx"));
                formatCombo.addItem(new FormatPair("worddate12"));
                formatCombo.addItem(new FormatPair("worddate"));
                formatCombo.addItem(new FormatPair("worddatx12"));
                formatCombo.addItem(new FormatPair("worddatx"));
                formatCombo.addItem(new FormatPair("year2"));
                formatCombo.addItem(new FormatPair("year"));
                formatCombo.addItem(new FormatPair("yymms"));
                formatCombo.addItem(new FormatPair("yymon"));
                formatCombo.addItem(new FormatPair("yymon5"));
            }
        } else
        if (id == 10840) {
            FormatPair format = new FormatPair(null);
            format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
            formatCombo.addItem(format);
            format = new FormatPair("datetime");
            formatCombo.addItem(format);
            format = new FormatPair("hhmm");
            format.setDisplayValue("4:23");
            formatCombo.addItem(format);
            format = new FormatPair("time");
            format.setDisplayValue("4:23:17");
            formatCombo.addItem(format);
            format = new FormatPair("hour");
            format.setDisplayValue("4");
            formatCombo.addItem(format);
            format = new FormatPair("timeampm");
            format.setDisplayValue("4:23:17 AM");
            formatCombo.addItem(format);
        }
        updateChart = tempUpdate;
    }


    /**
     * One-row grid of three equal cells; the empty label fills the first cell so OK and Cancel sit
     * in the right two. One listener serves both buttons and tells them apart by source.
     */
    private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel();
        GridLayout gridLayout = new GridLayout(1, 3, 5, 5);
        buttonPanel.setLayout(gridLayout);
        buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));

        // create ok and cancel buttons
        JLabel filler = new JLabel();

        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
        
        buttonPanel.add(filler);
        buttonPanel.add(okBtn);
        buttonPanel.add(cancelBtn);

        // add listeners
        TimescaleDialogButtonListener listener = new TimescaleDialogButtonListener();
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);

        return buttonPanel;
    }

    /**
     * Reapplies the snapshot from saveChart to the live date axis model, then sets the background
     * color separately. It needs saveChart to have run, which initControls(true) does during
     * construction and at every showing.
     */
    protected void restoreChart() {
            ganttModel.getDateAxisModel().apply(savedDateAxisModel);
            ganttModel.getDateAxisModel().setBackgroundColor(savedBackgroundColor);
    }

    /**
     * Copies the date axis into a fresh CompoundTimeAxisModel through apply and records the
     * current background color; restoreChart reverses both.
     */
    protected void saveChart() {
        this.savedDateAxisModel = new CompoundTimeAxisModel();
        this.savedDateAxisModel.apply(ganttModel.getDateAxisModel());
        this.savedBackgroundColor = ganttModel.getDateAxisModel().getBackgroundColor();
    }

    /**
     * Combo entry holding a format code and the text drawn for it. The constructor formats one
     * fixed sample instant with SASFormat to make the display text. A null code, or a code for
     * which SASFormat.getInstance returns null, leaves the text unset, so callers set it through
     * setDisplayValue. toString trims the display text, and that trimmed text is what the combo
     * shows.
     */
    class FormatPair {
        String format;
        String displayValue;
        public FormatPair(String newFormat) {
            this.format = newFormat;
            Calendar cal = Calendar.getInstance();
            // The fields are set one by one, and Calendar months count from zero. Milliseconds
            // keep the value getInstance gave them.
            cal.set(2002, 8, 14, 16, 23, 17);
            if (newFormat != null) {
                SASFormat format = SASFormat.getInstance(newFormat);
                if (format != null)
                    displayValue = format.format(cal.getTime());
            }
        }
        public String getFormat() {
            return format;
        }
        public void setDisplayValue(String newValue) {
            displayValue = newValue;
        }
        public String getDisplayValue() {
            return displayValue;
        }
        public String toString() {
            return displayValue.trim();
        }        
    }

    /**
     * Applies each color chosen in the editor to the axis background unchanged, replacing any
     * transparent color the checkbox listener set.
     */
    class TimescaleDialogColorListener implements java.awt.event.ActionListener {
        public void actionPerformed(ActionEvent evt) {
            if (!updateChart)
                return;
            Object source = evt.getSource();
            if (source == backgroundEditor)
                ganttModel.getDateAxisModel().setBackgroundColor(backgroundEditor.getColor());
        }
    }

    /**
     * Increment combo entry: a label shown through toString and a unit id that goes into
     * TimeLength and selects the format list.
     */
    class TimeIntervalPair {
        int timeId;
        String timeName;
        public TimeIntervalPair(String name, int id) {
            this.timeName = name;
            this.timeId = id;
        }
        public String getTimeName() {
            return timeName;
        }
        public int getTimeId() {
            return timeId;
        }
        public String toString() {
            return timeName;
        }        
    }

    /**
     * Scale combo entry pairing a label with the TimePeriodModel that every per-scale edit
     * targets.
     */
    class ScalePair {
        TimePeriodModel timePeriod;
        String scaleName;            
        public ScalePair(String name, TimePeriodModel time) {
            this.scaleName = name;
            this.timePeriod = time;
        }
        public String getScaleName() {
            return scaleName;
        }
        public TimePeriodModel getTimePeriod() {
            return timePeriod;
        }
        public String toString() {
            return scaleName;
        }        
    }

    /**
     * Both buttons close the dialog. Cancel first restores the snapshot, while OK keeps the edits
     * the listeners have already written. The cast assumes the listener is attached only to
     * buttons.
     */
    class TimescaleDialogButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            JButton source = (JButton)evt.getSource();
            if (source == cancelBtn)
                restoreChart();
            if (source == okBtn) { }
            setVisible(false);
        }
    }

    /**
     * Spinner whose preferred size is that of a spinner holding 999, so the field stays wide
     * enough for three digits whatever value it shows.
     */
    static class TimescaleSpinBox extends JSpinner {
        private final TimescaleDialog dialog;

        TimescaleSpinBox(TimescaleDialog dialog) {
            this.dialog = dialog;
        }

        public Dimension getPreferredSize() {
            return (new JSpinner(new SpinnerNumberModel(999, 1, 999, 1))).getPreferredSize();
        }
    }

    public void updateIncrement() {
        updateIncrement(true);
    }

    /**
     * Writes the spinner value and the selected unit id into the selected scale as a new
     * TimeLength; for example, spinner 3 with the Weeks entry gives TimeLength(3, 10860). With
     * updateFormat it also selects the first format entry and writes its code, which is null for
     * the default entry. It runs with the gate closed, so selecting index 0 does not re-enter the
     * format listener.
     */
    public void updateIncrement(boolean updateFormat) {
        boolean tempUpdate = updateChart;
        updateChart = false;
        int value = ((java.lang.Integer)incrementSbx.getValue()).intValue();
        int timeValue = ((TimeIntervalPair)incrementCombo.getSelectedItem()).getTimeId();
        ScalePair pair = (ScalePair)scaleCombo.getSelectedItem();
        TimePeriodModel timeModel = pair.getTimePeriod();
        timeModel.setTimeLength(new TimeLength(value, timeValue));
        if (updateFormat) {
            formatCombo.setSelectedIndex(0);
            FormatPair item = (FormatPair)formatCombo.getSelectedItem();
            timeModel.setFormat(item.getFormat());
        }
        updateChart = tempUpdate;
    }

    /**
     * A spinner step changes only the magnitude, so the scale keeps its chosen format, hence
     * false.
     */
    class TimescaleDialogSpinBoxListener implements ChangeListener {
        public void stateChanged(ChangeEvent evt) {
            if (!updateChart)
                return;
            Object source = evt.getSource();
            if (source == incrementSbx)
                updateIncrement(false);
        }
    }

    /**
     * A new unit is written first, and that resets the scale's format to the null code of the old
     * list's first entry. The list is then rebuilt for the new unit, and the spinner is disabled
     * while the first increment entry is selected. A new scale reloads all controls without a new
     * snapshot, and a new format writes its code into the selected scale.
     */
    class TimescaleDialogComboListener implements java.awt.event.ActionListener {
        public void actionPerformed(ActionEvent evt) {
            if (!updateChart)
                return;
            Object source = evt.getSource();
            if (source == incrementCombo) {
                updateIncrement();
                populateFormatCombo();
                incrementSbx.setEnabled(incrementCombo.getSelectedIndex() != 0);
            } else if (source == scaleCombo) {
                initControls();
            } else if (source == formatCombo) {
                FormatPair item = (FormatPair)formatCombo.getSelectedItem();
                ScalePair pair = (ScalePair)scaleCombo.getSelectedItem();
                TimePeriodModel timeModel = pair.getTimePeriod();
                timeModel.setFormat(item.getFormat());
            }
        }
    }
    
    /**
     * Copies both the font and the color from the font button into the selected scale's existing
     * TextStyle in place, rather than setting a new style.
     */
    class TimescaleDialogFontListener implements java.awt.event.ActionListener {
        public void actionPerformed(ActionEvent evt) {
            if (!updateChart)
                return;
            Object source = evt.getSource();
            if (source == fontBtn) {
                ScalePair pair = (ScalePair)scaleCombo.getSelectedItem();
                TimePeriodModel timeModel = pair.getTimePeriod();
                TextStyle ts = timeModel.getTextStyle();
                ts.setFont(fontBtn.getCurrentFont());
                ts.setColor(fontBtn.getColor());
            }
        }
    }

    /**
     * Show toggles the selected scale's visibility together with its editing controls. Clearing
     * Background keeps the axis color's RGB but sets alpha to 0, which initControls reads as
     * switched off; checking it again applies the editor's color. For example, an axis at (10, 20,
     * 30, 255) becomes (10, 20, 30, 0) when cleared and takes the editor's opaque color when
     * checked.
     */
    class TimescaleDialogCheckBoxListener implements java.awt.event.ActionListener {
        public void actionPerformed(ActionEvent evt) {
            if (!updateChart)
                return;
            Object source = evt.getSource();
            if (source == showCbx) {
                boolean enabled = showCbx.isSelected();
                enableScaleControls(enabled);
                ScalePair pair = (ScalePair)scaleCombo.getSelectedItem();
                TimePeriodModel timeModel = pair.getTimePeriod();
                timeModel.setVisible(enabled);
            } else
            if (source == backgroundCbx) {
                backgroundEditor.setEnabled(backgroundCbx.isSelected());
                if (backgroundCbx.isSelected()) {
                    ganttModel.getDateAxisModel().setBackgroundColor(backgroundEditor.getColor());
                } else {
                    Color nonTransparent = ganttModel.getDateAxisModel().getBackgroundColor();
                    Color transparent = new Color(nonTransparent.getRed(), nonTransparent.getGreen(), nonTransparent.getBlue(), 0);
                    ganttModel.getDateAxisModel().setBackgroundColor(transparent);
                }
            }
        }
    }
}
