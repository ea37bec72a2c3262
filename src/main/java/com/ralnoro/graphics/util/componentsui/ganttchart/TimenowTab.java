/*
 * Lets a dialog tab edit a Gantt chart's time-now line directly in the chart model. Each checkbox
 * or color change is written to the model at once, and restoreChart undoes these changes from the
 * copy that initControls took. The constructor builds the controls and loads them, and only then
 * sets updateControls, so events raised while loading never reach the model. The listener always
 * goes through getTimenowLine. That method adds a time-now model and line when the chart lacks
 * them, so the first edit on such a chart creates the line in the editor's color.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.components.ganttchart.TimeNowModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * This panel shows or hides the time-now line of a GanttChart and sets its color. A chart with
 * no time-now line gets one at the current time when it is first shown. initControls takes the
 * snapshot that restoreChart puts back.
 */
public class TimenowTab extends JPanel {
    public static final String RB_KEY = "TimenowTab.";

    /**
     * The model is edited in place: both the listener and restoreChart write into it.
     */
    GanttChartModel ganttModel;
    JCheckBox showTimenowCbx;
    JLabel colorLbl;
    ColorEditorComponent colorEditor;
    /** The time-now settings when the controls were loaded; null when the chart had none. */
    TimeNowModel timeNowSaved;
    /**
     * Gate for the listener. It is false while the controls are being set from the model, so those
     * changes are not written back.
     */
    boolean updateControls = false;

    public TimenowTab(GanttChartModel newModel) {
        ganttModel = newModel;
        initialize();
        initControls();
        updateControls = true;
    }

    /** Loads the controls from the chart and keeps its settings for restoreChart. */
    protected void initControls() {
        // The previous value is restored at the end rather than set to true. A call made during
        // construction therefore leaves the listener off until the constructor turns it on.
        boolean tempUpdate = updateControls;
        updateControls = false;
        TimeNowModel timeNow = ganttModel.getTimeNowModel();
        timeNowSaved = null;
        if (timeNow != null) {
            // A separate copy is kept because the listener edits the live model; apply copies the
            // settings into the fresh object.
            timeNowSaved = new TimeNowModel();
            timeNowSaved.apply(timeNow);
        }
        ReferenceLineModel line = timeNow == null ? null : timeNow.getReferenceLineModel();
        boolean visible = line != null && line.isVisible();
        showTimenowCbx.setSelected(visible);
        // Without a line style, the editor keeps its current color, which is red on a new panel.
        if (line != null && line.getLineStyle() != null)
            colorEditor.setColor(line.getLineStyle().getColor());
        // The color controls are enabled only while the line is shown.
        enableTimenowControls(visible);
        updateControls = tempUpdate;
    }

    /** Puts back the time-now settings kept by initControls. */
    public void restoreChart() {
        // There are three cases. With no snapshot, the chart had no time-now model, so any model
        // added since is removed. Otherwise the settings are copied into the chart's existing
        // model, which stays the same object. If that model was removed, the snapshot itself is
        // installed.
        if (timeNowSaved == null)
            ganttModel.setTimeNowModel(null);
        else if (ganttModel.getTimeNowModel() != null)
            ganttModel.getTimeNowModel().apply(timeNowSaved);
        else
            ganttModel.setTimeNowModel(timeNowSaved);
    }

    protected void initialize() {
        setLayout(new BorderLayout(5, 5));
        setBorder(new EmptyBorder(5, 5, 5, 5));
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        showTimenowCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowTimenow.txt"));
        panel.add(showTimenowCbx, BorderLayout.NORTH);

        JPanel colorPanel = new JPanel(new GridLayout(0, 2, 5, 5));
        colorPanel.setBorder(new CompoundBorder(new TitledBorder(new EtchedBorder(),
            RB.getStringResource(RB_KEY, "Style.txt")), new EmptyBorder(5, 5, 5, 5)));
        colorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
        colorPanel.add(colorLbl);
        colorEditor = new ColorEditorComponent(Color.red);
        colorPanel.add(colorEditor);
        panel.add(colorPanel);
        add(panel, BorderLayout.NORTH);
        add(new JLabel());

        TimenowTabListener listener = new TimenowTabListener();
        showTimenowCbx.addActionListener(listener);
        colorEditor.addActionListener(listener);
    }

    public void enableTimenowControls(boolean enabled) {
        colorLbl.setEnabled(enabled);
        colorEditor.setEnabled(enabled);
    }

    /** The chart's time-now line, made at the current time when the chart has none. */
    ReferenceLineModel getTimenowLine() {
        TimeNowModel timeNow = ganttModel.getTimeNowModel();
        if (timeNow == null || timeNow.getReferenceLineModel() == null) {
            // The new line sits at the current system time in milliseconds and takes the color
            // shown in the editor, so a color chosen before the line existed is kept.
            ReferenceLineModel line = new ReferenceLineModel(System.currentTimeMillis());
            line.setLineStyle(new StrokeLineStyle(colorEditor.getColor()));
            if (timeNow == null)
                ganttModel.setTimeNowModel(new TimeNowModel(11501, line));
            else
                timeNow.setReferenceLineModel(line);
            return line;
        }
        return timeNow.getReferenceLineModel();
    }

    class TimenowTabListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            if (!updateControls)
                return;
            ReferenceLineModel line = getTimenowLine();
            if (evt.getSource() == showTimenowCbx) {
                boolean visible = showTimenowCbx.isSelected();
                line.setVisible(visible);
                enableTimenowControls(visible);
            } else if (evt.getSource() == colorEditor) {
                // A line without a style gets a new style in the chosen color; otherwise only the
                // color of the existing style changes.
                if (line.getLineStyle() == null)
                    line.setLineStyle(new StrokeLineStyle(colorEditor.getColor()));
                else
                    line.getLineStyle().setColor(colorEditor.getColor());
            }
        }
    }
}
