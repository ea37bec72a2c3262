/*
 * Edits the reference bands of a Gantt chart's date axis as holidays, reusing the inherited show
 * check box, color editor and semi-transparent check box. initControls reads the bands into the
 * controls, and the listener writes the controls back to every band. saveChart and restoreChart
 * keep copies of the bands and put them back. getHolidays is called afresh each time, so a missing
 * axis or band list yields an empty array instead of null.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.CompoundTimeAxisModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.ReferenceBandModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This panel shows or hides the holidays of a GanttChart, the reference bands of its date axis,
 * and sets their color, as the weekends tab does for weekends. The show check box is disabled
 * when the chart has no holidays.
 */
public class HolidaysTab extends WeekendsTab {
    public static final String RB_KEY = "HolidaysTab.";

    /**
     * Copies made by saveChart, index for index with the bands; an entry is null where the band
     * was null.
     */
    ReferenceBandModel[] holidaysSaved;

    public HolidaysTab(GanttChartModel newModel) {
        super(newModel);
    }

    /** The reference bands of the chart's date axis; empty when it has none. */
    ReferenceBandModel[] getHolidays() {
        CompoundTimeAxisModel dateAxis = ganttModel.getDateAxisModel();
        ReferenceBandModel[] bands = dateAxis == null ? null : dateAxis.getReferenceBandModels();
        return bands == null ? new ReferenceBandModel[0] : bands;
    }

    protected void initControls() {
        // The listener ignores events while updateControls is false, so setting the controls here
        // does not write back to the bands; the previous value is restored at the end.
        boolean tempUpdate = updateControls;
        updateControls = false;
        ReferenceBandModel[] holidays = getHolidays();
        boolean visible = false;
        FillStyle fill = null;
        for (int i = 0; i < holidays.length; i++) {
            if (holidays[i] == null)
                continue;
            // The color shown comes from the first band that has a fill style.
            if (fill == null)
                fill = holidays[i].getFillStyle();
            // The box is checked if any band is visible.
            visible |= holidays[i].isVisible();
        }
        if (fill != null && fill.getSolidFillColor() != null) {
            Color solidFill = fill.getSolidFillColor();
            semiTransparentCbx.setSelected(solidFill.getAlpha() != 255);
            // new Color(int) drops the alpha, so the editor gets the opaque color, and the
            // transparency goes to the check box instead.
            colorEditor.setColor(new Color(solidFill.getRGB()));
        }
        // With no bands there is nothing to show, so the box is disabled.
        showWeekendsCbx.setEnabled(holidays.length > 0);
        showWeekendsCbx.setSelected(visible);
        enableWeekendControls(visible);
        updateControls = tempUpdate;
    }

    public void saveChart() {
        ReferenceBandModel[] holidays = getHolidays();
        holidaysSaved = new ReferenceBandModel[holidays.length];
        for (int i = 0; i < holidays.length; i++) {
            if (holidays[i] != null) {
                // Each copy is a new model that is given the band's settings through apply.
                holidaysSaved[i] = new ReferenceBandModel();
                holidaysSaved[i].apply(holidays[i]);
            }
        }
    }

    public void restoreChart() {
        ReferenceBandModel[] holidays = getHolidays();
        // Bands are matched by index, up to the shorter of the two arrays; nothing happens if
        // saveChart has not run.
        for (int i = 0; holidaysSaved != null && i < holidays.length && i < holidaysSaved.length; i++) {
            if (holidays[i] != null && holidaysSaved[i] != null)
                holidays[i].apply(holidaysSaved[i]);
        }
    }

    protected String getCbxTxt() {
        return RB.getStringResource(RB_KEY, "ShowHolidays.txt");
    }

    protected void addShowCbxListener() {
        showWeekendsCbx.addActionListener(new HolidaysTabListener());
    }

    protected void addColorListener() {
        colorEditor.addActionListener(new HolidaysTabListener());
    }

    protected void addTransparentListener() {
        semiTransparentCbx.addActionListener(new HolidaysTabListener());
    }

    /** Writes the shown state and the color (with an alpha of 40 when semi transparent) to every holiday. */
    class HolidaysTabListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            if (!updateControls)
                return;
            boolean visible = showWeekendsCbx.isSelected();
            Color color = colorEditor.getColor();
            if (semiTransparentCbx.isSelected())
                color = new Color(color.getRed(), color.getGreen(), color.getBlue(), 40);
            ReferenceBandModel[] holidays = getHolidays();
            for (int i = 0; i < holidays.length; i++) {
                if (holidays[i] == null)
                    continue;
                // A band without a fill style gets a new one in the chosen color.
                if (holidays[i].getFillStyle() == null)
                    holidays[i].setFillStyle(new FillStyle(color));
                else
                    holidays[i].getFillStyle().setSolidFillColor(color);
                holidays[i].setVisible(visible);
            }
            // The other controls are enabled or disabled to follow the show box.
            enableWeekendControls(visible);
        }
    }
}
