/*
 * Shows one month as a grid of day cells, with buttons to step back and forward a month and to
 * jump to today, and notifies ActionListeners when a day is picked or Today is pressed. The
 * frame's calendar field is the shared state: MonthCanvas reads it to name the month and to
 * rebuild the grid, the navigation buttons roll it, and clicking a day replaces it with that day's
 * Calendar. Each change is followed by MonthCanvas.updateCalendar, which throws away every cell
 * and builds a fresh grid. Listeners get an event with no command and read the chosen date through
 * getCalendar.
 */
package com.ralnoro.graphics.util.componentsui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.EventListenerList;

/**
 *  A month calendar with month navigation buttons and a Today button.
 *
 */
public class CalendarFrame extends Container {

    public static final String RB_KEY = "CalendarFrame.";

    Calendar calendar;
    JButton leftBtn, rightBtn, monthBtn, todayBtn;
    JPanel dayPanel;
    MonthCanvas monthCanvas;
    /**
     * selectedDay is the one cell drawn with the red border; it is cleared and replaced whenever
     * another cell is selected.
     */
    DayCanvas selectedDay, todaysDate;

    protected EventListenerList listenerList = new EventListenerList();

    public CalendarFrame() {
        this(null);
    }

    /**
     * Constructor for a calendar with the desired calendar set.
     *
     * @param cal A Calendar.
     */
    public CalendarFrame(Calendar cal) {
        // A null argument falls back to the current date and time in the default time zone and
        // locale.
        if (cal == null) cal = Calendar.getInstance();

        setSize(215, 200);
        // Must be assigned before MonthCanvas is built, because its constructor clones this
        // calendar to build the names and the first grid.
        calendar = cal;

        this.setLayout(new BorderLayout());

        monthCanvas = new MonthCanvas(this, calendar);
        add(monthCanvas);
        // Gives the month panel the border the current look and feel uses for combo boxes.
        LookAndFeel.installBorder(monthCanvas, "ComboBox.border");
    }

    /**
     * Returns the preferred size of the calendar.
     *
     * @return The default dimensions.
     */
    public Dimension getPreferredSize() {
        return new Dimension(215, 200);
    }

    /**
     * Causes the calendar to update its UI.
     */
    public void updateCalendar() {
        monthCanvas.updateCalendar();
    }

    /**
     * Causes the calendar to be updated using date from the given calendar.
     *
     * @param cal A Calendar.
     */
    public void setCalendar(Calendar cal) {
        if (cal == null) cal = Calendar.getInstance(getLocale());

        Calendar oldCalendar = calendar;
        calendar = cal;

        // Month names include the year, so they are rebuilt only when the year changes; a change
        // of month alone just needs the grid redrawn.
        if (oldCalendar.get(Calendar.YEAR) != cal.get(Calendar.YEAR))
            monthCanvas.initStrings();

        monthCanvas.updateCalendar();
    }

    /**
     * @return     The calendar associated with this calendar object.
     */
    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * @param l An ActionListener to be notified of ActionEvents when
     *          a selection is made on the calendar.
     */
    public void addActionListener(ActionListener l) {
        // The ActionListener Class object is looked up once and cached in the static field; it
        // serves as the listener type key.
        listenerList.add(
                        (actionListenerClass == null ?
                        (actionListenerClass = classForName("java.awt.event.ActionListener")) :
                        actionListenerClass),
                        l);
    }

    /**
     * @param l An ActionListener to be removed from the list of ActionListeners.
     */
    public void removeActionListener(ActionListener l) {
        listenerList.remove(
                        (actionListenerClass == null ?
                        (actionListenerClass = classForName("java.awt.event.ActionListener")) :
                        actionListenerClass),
                        l);
    }

    protected void fireActionPerformed(ActionEvent ae) {
        Object[] ll = listenerList.getListenerList();
        // getListenerList returns type keys and listeners in alternating slots, so the instanceof
        // test skips the Class entries and calls each listener in the order it was added.
        for (int i = 0; i < ll.length; i++)
            if (ll[i] instanceof ActionListener)
                ((ActionListener)ll[i]).actionPerformed(ae);
    }

    static Class actionListenerClass;
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            // The checked lookup failure is rethrown as an Error so callers need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Attached only to cells of the shown month, so padding cells from the neighbouring months
     * ignore clicks.
     */
    static class CalendarDayMouseListener extends MouseAdapter {

        private final CalendarFrame calendarFrame;

        CalendarDayMouseListener(CalendarFrame calendarFrame) {
            this.calendarFrame = calendarFrame;
        }

        public void mousePressed(MouseEvent evt) {
        	Object src = evt.getSource();
        	if (src instanceof DayCanvas) {
                DayCanvas day = (DayCanvas)src;

                if (calendarFrame.selectedDay != null)
                    calendarFrame.selectedDay.setSelected(false);
        		day.setSelected(true);
        		calendarFrame.selectedDay = day;

                // The frame now holds the clicked cell's own Calendar instance, so later button
                // rolls change that object; the grid is rebuilt afterwards, so the old cell is
                // discarded.
                calendarFrame.calendar = day.getCalendar();

                calendarFrame.fireActionPerformed(new ActionEvent(calendarFrame, 0, null));
        	}
        }
    }

    static class DayCanvas extends JPanel {
        Calendar calendar;
        boolean selected;
        Border defaultBorder;
        Border selectedBorder;
        private final CalendarFrame calendarFrame;

        public DayCanvas(CalendarFrame calendarFrame, Calendar cal) {
            this.calendarFrame = calendarFrame;
            // Cloned so that the loops in updateCalendar, which keep rolling their calendars, do
            // not change the date this cell shows.
            calendar = (Calendar)cal.clone();
            defaultBorder = new EmptyBorder(1, 1, 1, 1);
            selectedBorder = new LineBorder(Color.red);
            setBorder(defaultBorder);
            selected = false;
        }

        public void paint(Graphics g) {
            super.paint(g);

            int day = calendar.get(Calendar.DATE);

            FontMetrics fm = g.getFontMetrics();

            if (isEnabled())
                g.setColor(SystemColor.textText);
            else
                g.setColor(SystemColor.textInactiveText);

            // Centres the day number: x is half the spare width, and the baseline is half the
            // spare height plus the ascent, e.g. height 20, font height 14, ascent 11 gives a
            // baseline at 3 + 11 = 14.
            g.drawString(""+day,
                         (getSize().width-fm.stringWidth(""+day))/2,
                         (getSize().height-fm.getHeight())/2 + fm.getAscent());
        }

        /**
         * @param cal the calendar to set for this date canvas
         */
        public void setCalendar(Calendar cal) {
            calendar = cal;
        }

        /**
         * @return the calendar associated with this canvas
         */
        public Calendar getCalendar() {
            return calendar;
        }

        /**
         * @param s true if this date is selected,
         *          false otherwise
         */
        public void setSelected(boolean s) {
            selected = s;
            setBorder(selected ? selectedBorder : defaultBorder);
        }

        /**
         * @return true if this date is selected, false otherwise
         */
        public boolean isSelected() {
            return selected;
        }
    }

    static class MonthCanvas extends JComponent {
        String[] monthNames, weekNames;
        JPanel dayPanel;
        private final CalendarFrame calendarFrame;

        public MonthCanvas(CalendarFrame calendarFrame, Calendar calendar) {
            this.calendarFrame = calendarFrame;

            //initialize month and week names
            initStrings();

            JPanel p, p1, q;
            JLabel day;
            setLayout(new BorderLayout());

            p = new JPanel(new GridLayout(2, 1));
            p1 = new JPanel(new BorderLayout());

            calendarFrame.leftBtn = new JButton("<<");
            calendarFrame.monthBtn = new JButton();
            calendarFrame.rightBtn = new JButton(">>");

            p1.add(calendarFrame.leftBtn, BorderLayout.WEST);
            p1.add(calendarFrame.monthBtn);
            p1.add(calendarFrame.rightBtn, BorderLayout.EAST);
            p.add(p1);

            calendarFrame.leftBtn.addActionListener(calendarFrame.new CalendarButtonListener());
            calendarFrame.rightBtn.addActionListener(calendarFrame.new CalendarButtonListener());

            // One header column per weekday, in the order initStrings produced, starting at the
            // locale's first day of the week.
            q = new JPanel(new GridLayout(1, weekNames.length));
            day = new JLabel();

            for (int i=0; i<weekNames.length; i++) {
                 day = new JLabel(weekNames[i], SwingConstants.CENTER);
                 q.add(day);
            }
            p.add(q);
            add(p, BorderLayout.NORTH);

            // Zero rows lets the grid grow downward as cells are added, with one column per
            // weekday.
            GridLayout gl = new GridLayout(0, weekNames.length);

            // Initialize the day canvas
            dayPanel = new JPanel(gl);
            // Needs dayPanel and monthBtn to exist first, since updateCalendar clears the one and
            // labels the other.
            updateCalendar();

            add(dayPanel, BorderLayout.CENTER);

            // The button label is looked up under this class's resource key.
            calendarFrame.todayBtn = new JButton(com.ralnoro.graphics.util.componentsui.ganttchart.RB.getStringResource(CalendarFrame.RB_KEY,"Today.txt"));
            add(calendarFrame.todayBtn, BorderLayout.SOUTH);

            calendarFrame.todayBtn.addActionListener(calendarFrame.new CalendarButtonListener());
        }

        public void updateCalendar() {
            // Works on a clone so moving to day 1 and rolling months below leave the frame's
            // selected date untouched.
            Calendar calendar = (Calendar)calendarFrame.calendar.clone();

            dayPanel.removeAll();
            // monthNames was filled starting from the minimum month value, so the MONTH field
            // indexes it directly.
            calendarFrame.monthBtn.setText(monthNames[calendar.get(Calendar.MONTH)]);
            calendar.set(Calendar.DATE, 1);

            // True when the month starts on the first day of the week,
            // so that no days of the previous month are shown
            boolean singleRow;

            int fdow = calendar.get(Calendar.DAY_OF_WEEK);
            // For a Gregorian calendar this is 7 - 1 + 1 = 7.
            int daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK)-calendar.getMinimum(Calendar.DAY_OF_WEEK)+1;

            if (calendar.getFirstDayOfWeek() == fdow)
                singleRow = true;
            else
                singleRow = false;

            // When the month starts on the first weekday, fdow becomes one week past the first
            // weekday and the loop below pads a whole leading row. A weekday numbered before the
            // first weekday is moved one week on as well.
            if (singleRow)
                fdow = calendar.getFirstDayOfWeek()+daysInWeek;
            else if (fdow < calendar.getFirstDayOfWeek())
                fdow += daysInWeek;

            DayCanvas day;
            Calendar tempCal;

            // Adds fdow minus first-weekday greyed cells from the previous month, e.g. with Sunday
            // (1) first and the month starting Wednesday (4) that is 3 cells; a month starting on
            // Sunday gives fdow 8 and a full row of 7; with Monday (2) first and a Sunday (1)
            // start, fdow becomes 8 and 6 cells are added.
            for (int i=calendar.getFirstDayOfWeek();i<fdow;i++) {
                tempCal = (Calendar)calendar.clone();
                // roll never carries into larger fields, so the month steps back while the day
                // wraps within it: from March 1, rolling back gives February 1, then rolling DATE
                // by -3 wraps to February 26. Only the day number is painted and the cell is
                // disabled, so the year is left as it is.
                tempCal.roll(Calendar.MONTH, -1);
                tempCal.roll(Calendar.DATE, -(fdow-i));

                day = new DayCanvas(calendarFrame, tempCal);
                day.setEnabled(false);
                dayPanel.add(day);
            }

            int currentRow = 1;
            Calendar cal;

            // Tries every possible day number; a number past the month's end makes set spill into
            // the next month, which the month check below catches to stop the loop.
            for (int i=calendar.getMinimum(Calendar.DATE);
                     i<=calendar.getMaximum(Calendar.DATE);i++) {
                cal = (Calendar)calendar.clone();
                cal.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), i);

                if (cal.get(Calendar.MONTH) != calendar.get(Calendar.MONTH))
                    break;

                day = new DayCanvas(calendarFrame, cal);

                dayPanel.add(day);

                // The frame calendar was cloned for this month, so the cell with its day of month
                // becomes the selected one and the previous selection is cleared.
                if (cal.get(Calendar.DATE) == calendarFrame.calendar.get(Calendar.DATE)) {
                    if (calendarFrame.selectedDay != null)
                        calendarFrame.selectedDay.setSelected(false);

                    day.setSelected(true);
                    calendarFrame.selectedDay = day;
                }

                day.addMouseListener(new CalendarDayMouseListener(calendarFrame));

                // Determine the number of rows in the corresponding calendar
                int firstDay = cal.get(Calendar.DAY_OF_WEEK);

                // currentRow counts grid rows begun so far, the row in progress included: it rises
                // each time a day falls on the first weekday, and the leading row of padding
                // counts too.
                if (firstDay == cal.getFirstDayOfWeek())
                    currentRow++;
             }


            // Rolling MONTH leaves the year as it is, so a December-to-January step needs the year
            // rolled separately.
            calendar.roll(Calendar.MONTH, 1);

            if (calendar.get(Calendar.MONTH) == calendar.getMinimum(Calendar.MONTH))
                 calendar.roll(Calendar.YEAR, 1);

             calendar.set(Calendar.DATE, 1);

             //draw in beginning of next month
             for (int i=calendar.get(Calendar.DAY_OF_WEEK);
                      i<=calendar.getMaximum(Calendar.DAY_OF_WEEK);i++) {

                // Adds next-month cells from the first day's weekday number up to the highest
                // weekday number, e.g. a Thursday (5) start with Saturday as 7 gives 3 cells; the
                // calendar advances one day per cell.
                tempCal = (Calendar)calendar.clone();

                day = new DayCanvas(calendarFrame, tempCal);
                day.setEnabled(false);
                dayPanel.add(day);

                // A padding cell that lands on the first weekday starts a new row and is counted.
                if (calendar.get(Calendar.DAY_OF_WEEK) ==
                    calendar.getFirstDayOfWeek())
                    currentRow++;

                calendar.roll(Calendar.DATE, 1);
            }

            // Fill the remaining rows with days of the next month
            while (currentRow < 6)
            {
                // Each pass restarts at the weekday the calendar has reached and adds more greyed
                // next-month cells, repeating until six rows have been counted.
                for (int i=calendar.get(Calendar.DAY_OF_WEEK);
                         i<=calendar.getMaximum(Calendar.DAY_OF_WEEK);i++) {

                    tempCal = (Calendar)calendar.clone();

                    day = new DayCanvas(calendarFrame, tempCal);
                    day.setEnabled(false);
                    dayPanel.add(day);

                    if (calendar.get(Calendar.DAY_OF_WEEK) ==
                        calendar.getFirstDayOfWeek())
                        currentRow++;

                    calendar.roll(Calendar.DATE, 1);
                }
            }

            // Lays out the freshly added cells; without this the removed cells would still be
            // shown until some later layout pass.
            dayPanel.validate();
        }

        /**
         * Initializes the names of the month and day of the week names.
         */
        public void initStrings() {
            Calendar calendar = (Calendar)calendarFrame.calendar.clone();

            // One slot per month value, 12 for a Gregorian calendar.
            monthNames = new String[calendar.getMaximum(Calendar.MONTH)-calendar.getMinimum(Calendar.MONTH)+1];

            // Rolls back to the first month so that slot 0 holds its name; roll keeps the year, so
            // every name carries the same year.
            while (calendar.get(Calendar.MONTH) != calendar.getMinimum(Calendar.MONTH))
                calendar.roll(Calendar.MONTH, false);

            for (int i=0;i<monthNames.length;i++) {
                // Formats as full month name plus year, which is why the names depend on the year.
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", getLocale());
                monthNames[i] = sdf.format(calendar.getTime());
                calendar.roll(Calendar.MONTH, true);
            }

            weekNames = new String[calendar.getMaximum(Calendar.DAY_OF_WEEK)-calendar.getMinimum(Calendar.DAY_OF_WEEK)+1];

            // Starts the weekday names at the locale's first day of the week so the headers line
            // up with the grid columns.
            while (calendar.get(Calendar.DAY_OF_WEEK) != calendar.getFirstDayOfWeek())
                calendar.roll(Calendar.DAY_OF_WEEK, false);

            for (int i=0;i<weekNames.length;i++) {
                SimpleDateFormat sdf = new SimpleDateFormat("E", getLocale());
                weekNames[i] = sdf.format(calendar.getTime());

                // Headers show only the first character of each short weekday name.
                if (weekNames[i].length() > 1) weekNames[i] = weekNames[i].substring(0,1);
                calendar.roll(Calendar.DAY_OF_WEEK, true);
            }
        }
    }

    class CalendarButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            Object src = evt.getSource();

            // Stepping back from the minimum month wraps to the maximum month without changing the
            // year, so that case rolls the year back as well and rebuilds the year-bearing month
            // names.
            if (src == leftBtn) {
                calendar.roll(Calendar.MONTH, -1);
                if (calendar.get(Calendar.MONTH) == calendar.getMaximum(Calendar.MONTH)) {
                    calendar.roll(Calendar.YEAR, -1);
                    monthCanvas.initStrings();
                }
            }
            else if (src == rightBtn) {
                // Mirrors the back step: wrapping forward to the minimum month rolls the year on
                // and rebuilds the names.
                calendar.roll(Calendar.MONTH, 1);
                if (calendar.get(Calendar.MONTH) == calendar.getMinimum(Calendar.MONTH)) {
                    calendar.roll(Calendar.YEAR, 1);
                    monthCanvas.initStrings();
                }
            }
            else if (src == todayBtn) {
                // Dropping the reference stops updateCalendar from clearing the border of a cell
                // about to be discarded.
                selectedDay = null;
                calendar = Calendar.getInstance(getLocale());
                monthCanvas.initStrings();
                // Listeners are told before the grid is rebuilt, and they read the new
                // current-date calendar.
                fireActionPerformed(new ActionEvent(CalendarFrame.this, 0, null));
            }

            // Every button press ends by rebuilding the grid from the frame calendar.
            monthCanvas.updateCalendar();
        }
    }
}
