package com.ralnoro.graphics.util.componentsui;

import com.sun.java.swing.plaf.motif.MotifComboBoxUI;
import com.sun.java.swing.plaf.windows.WindowsComboBoxUI;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.UIManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 *  A JComboBox component that displays a Java calendar.
 *
 */
public class CalendarComboBox extends JComboBox {

    public static final String RB_KEY = "CalendarComboBox.";

    // Date formatter handed to the calendar popup
    protected SimpleDateFormat dateFormat = new SimpleDateFormat();
    CalendarPopup calPopup;
    Date date = new Date();;

    /**
     *  Creates the combo box. The UI is installed again here because the parent constructor
     *  installs it before the fields above are initialised.
     */
    public CalendarComboBox() {
        super();
        updateUI();
    }

    /**
     *  Sets the date formatter used by the calendar popup.
     *
     *  @param dateFormat A date formatter.
     */
    public void setDateFormat(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
        date = getDate();
        updateUI();
    }

    /**
     * The model always holds exactly one item, the one just selected; every earlier item is
     * dropped before it is added.
     */
    public void setSelectedItem(Object obj) {
        removeAllItems();
        addItem(obj);
        super.setSelectedItem(obj);
    }

    /**
     * Returns the selected date.
     *
     * @return The date selected by the user.
     */
    public Date getDate() {
        // Once the UI has created the popup, the popup holds the current date. The field is only
        // read before that.
        if (calPopup != null)
            return calPopup.getDate();
        return date;
    }

    /**
     * Sets the date shown by the calendar popup.
     */
    public void setDate(Date newDate) {
        // The date is also kept in the field so that a popup created later by createPopup starts
        // from it.
        if (calPopup != null)
            calPopup.setDate(newDate);
        date = newDate;
    }

    /**
     * Updates the UI.
     */
    public void updateUI() {
        // Metal, Motif and Windows combo UIs are replaced by subclasses whose popup is a
        // CalendarPopup. Any other look-and-feel UI is installed unchanged and gets no calendar
        // popup.
        ComboBoxUI cb = (ComboBoxUI)UIManager.getUI(this);
        if (cb instanceof MetalComboBoxUI) {
            cb = new MetalCalendarComboBoxUI(this);
            ((MetalCalendarComboBoxUI)cb).createPopup(); //internal call
        }
        else if (cb instanceof MotifComboBoxUI) {
            cb = new MotifCalendarComboBoxUI(this);
            ((MotifCalendarComboBoxUI)cb).createPopup(); //internal call
        }
        else if (cb instanceof WindowsComboBoxUI) {
            cb = new WindowsCalendarComboBoxUI(this);
            ((WindowsCalendarComboBoxUI)cb).createPopup(); //internal call
        }
        setUI(cb);
    }

    static class MetalCalendarComboBoxUI extends MetalComboBoxUI {

        private final CalendarComboBox calendarComboBox;

        MetalCalendarComboBoxUI(CalendarComboBox calendarComboBox) {
            this.calendarComboBox = calendarComboBox;
        }

        /**
         * Records the new popup in the combo box so that getDate and setDate reach it. A null date
         * leaves the popup's own initial date.
         */
        protected ComboPopup createPopup() {
            calendarComboBox.calPopup = new CalendarPopup(comboBox, calendarComboBox.dateFormat);
            if (calendarComboBox.date != null)
                calendarComboBox.calPopup.setDate(calendarComboBox.date);
            return calendarComboBox.calPopup;
        }
    }

    static class WindowsCalendarComboBoxUI extends WindowsComboBoxUI {

        private final CalendarComboBox calendarComboBox;

        WindowsCalendarComboBoxUI(CalendarComboBox calendarComboBox) {
            this.calendarComboBox = calendarComboBox;
        }

        protected ComboPopup createPopup() {
            calendarComboBox.calPopup = new CalendarPopup(comboBox, calendarComboBox.dateFormat);
            if (calendarComboBox.date != null)
                calendarComboBox.calPopup.setDate(calendarComboBox.date);
            return calendarComboBox.calPopup;
        }
    }

    static class MotifCalendarComboBoxUI extends MotifComboBoxUI {
        private final CalendarComboBox calendarComboBox;

        MotifCalendarComboBoxUI(CalendarComboBox calendarComboBox) {
            this.calendarComboBox = calendarComboBox;
        }

        protected ComboPopup createPopup() {
            calendarComboBox.calPopup = new CalendarPopup(comboBox, calendarComboBox.dateFormat);
            if (calendarComboBox.date != null)
                calendarComboBox.calPopup.setDate(calendarComboBox.date);
            return calendarComboBox.calPopup;
        }
    }
}
