package com.ralnoro.swing.visuals;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * CalendarPanel is a Swing panel class for choosing a date.
 */

public class CalendarPanel extends JPanel implements ChangeListener, PropertyChangeListener {

  public static final String RB_KEY = "CalendarPanel.";
  public static final String VALUE_CHANGED = "valueChanged";
  public static final String DATE_CHANGED = "dateChanged";
  public static final String TIME_CHANGED = "timeChanged";
  public static final String SIZE_CHANGED = "sizeChanged";

  protected String accessibleNamePrefix;

  // current date
  protected GregorianCalendar todayDate;

  // selected date
  protected GregorianCalendar selectedDate;

  // date currently displayed in the calendar
  protected GregorianCalendar displayDate;

  // latest date that can be displayed/selected
  protected GregorianCalendar maxDate;

  // earliest date that can be displayed/selected
  protected GregorianCalendar minDate;

  protected TimeZone timeZone;

  // Day component that represents selected date. only 1 is selected as a time.
  protected CalendarDayButton selectedDayButton;

  // date format used for Go To button that defaults to the current
  // locale
  protected DateFormat todayDateFormat;

  // Font for day of week headings
  protected Font weekdayHeaderFont;

  protected JPanel monthAndYearPanel;
  protected JPanel daysPanel;
  protected JPanel mainPanel;
  protected JPanel buttonPanel;
  protected JPanel timePanel;

  protected Icon LEFT_ARROW = null;
  protected Icon RIGHT_ARROW = null;
  protected Icon DOUBLE_LEFT_ARROW = null;
  protected Icon DOUBLE_RIGHT_ARROW = null;
  protected Icon CALENDAR_CLOCK_ICON = null;

  protected String GO_TO_SELECTED_DATE_TEXT = null;
  protected String GO_TO_SELECTED_DATE_TOOLTIP = null;
  protected String GO_TO_TODAY_FMT = null;
  protected String GO_TO_TODAY_TOOLTIP = null;
  protected String TIME_PANEL_TEXT = null;

  protected JButton nextYearButton;
  protected JButton prevYearButton;
  protected JButton prevDisplayMonthButton;
  protected JButton nextDisplayMonthButton;
  protected JButton goToButton;
  protected JButton timeButton, okButton;
  protected ComboBox headingMonthComboBox;
  protected JSpinner headingYearSpinner;
  protected JLabel timeLabel;
  protected JSpinner timeSpinner;
  protected int goToMode;

  public static final int GO_TO_TODAY = 0;
  /**
   * Same value as GO_TO_TODAY, so both names select the same mode.
   */
  public static final int GO_TO_CURRENT_DATE = 0;
  public static final int GO_TO_SELECTED_DATE = 1;

  protected boolean enabled;
  protected int daysInMonth;
  protected boolean okClicked;
  protected boolean showWeekdayHeaders;
  protected Vector vectorDays;
  protected boolean timePanelVisible;
  protected boolean timeMode24Hour;
  protected Color todayOutlineColor;

  /**
   * Creates a calendar panel showing the current date.
   */
  public CalendarPanel() {
    this(new GregorianCalendar());
  }


  /**
   * Creates a calendar panel showing the current date in the given time zone.
   * @param timeZone The TimeZone to use
   */
  public CalendarPanel(TimeZone timeZone) {
    this(new GregorianCalendar(timeZone));
  }


  /**
   * Creates a calendar panel showing the given date.
   * @param date The date to display; its time zone is used by the panel
   */
  public CalendarPanel(GregorianCalendar date) {
    // The zone is stored before todayDate and displayDate exist so getNewCalendar builds them in
    // it. On this first call setTimeZone skips the still-null calendars.
    setTimeZone(date.getTimeZone());
    todayDate = getNewCalendar();
    displayDate = getNewCalendar();

    // load resource bundles

    try {
      // Icons are loaded before init() because init() passes them to the arrow button
      // constructors. A failed load leaves the icon null, and init() then falls back to text
      // arrows.
      LEFT_ARROW = Resources.getImageIcon(RB.getStringResource(RB_KEY, "leftArrow.image"));
      RIGHT_ARROW = Resources.getImageIcon(RB.getStringResource(RB_KEY, "rightArrow.image"));
      DOUBLE_LEFT_ARROW = Resources.getImageIcon(RB.getStringResource(RB_KEY, "doubleLeftArrow.image"));
      DOUBLE_RIGHT_ARROW = Resources.getImageIcon(RB.getStringResource(RB_KEY, "doubleRightArrow.image"));
      CALENDAR_CLOCK_ICON = Resources.getImageIcon(RB.getStringResource(RB_KEY, "calendarClock.image"));
    }
    catch (Exception e) { }

    GO_TO_TODAY_FMT = RB.getStringResource(RB_KEY, "today.txt");
    GO_TO_SELECTED_DATE_TEXT = RB.getStringResource(RB_KEY, "selectedDateTime.txt");
    GO_TO_SELECTED_DATE_TOOLTIP = RB.getStringResource(RB_KEY, "goToSelectedDate.toolTip.txt");
    GO_TO_TODAY_TOOLTIP = RB.getStringResource(RB_KEY, "goToToday.toolTip.txt");
    TIME_PANEL_TEXT = RB.getStringResource(RB_KEY, "hoursMinutes.txt");
    init();
    try {
      initializeUI();
      layoutUI();
      // Must follow initializeUI, which creates the go-to, time and OK buttons and the month combo
      // box named here.
      setAccessibleNames();
      setCurrentDate(date);
      showOKButton(false);
      showTimeButton(false);
      // timeMode24Hour starts false, so this returns early and the "time.fmt" editor set in
      // initializeUI stays.
      set24HourTime(false);
      setEnabled(true);
      // goToMode already starts at 0, which is GO_TO_TODAY, so this returns early. The button text
      // was already set by updateGoToButton.
      setGoToButtonMode(GO_TO_TODAY);
      // showWeekdayHeaders starts false, so this call is not skipped: it switches the grid to
      // seven rows and builds the day buttons.
      setShowWeekdayHeaders(true);
    }
    catch(Exception ex) { }
    // Registered last, so property changes fired while the constructor runs do not reach the
    // look-and-feel sizing in propertyChange.
    addPropertyChangeListener(this);
  }


  /**
   * init
   */
  protected void init() {
    accessibleNamePrefix = "";
    okClicked = false;

    // initialize Vector to hold the 42 labels representing days of the month
    vectorDays = new Vector();
    CalendarDayButton calendarDay;
    // 42 buttons cover six weeks of seven days. They are reused on every rebuild rather than
    // recreated, and each reports its selection back through propertyChange.
    for (int i=0; i<42; i++) {
      calendarDay = new CalendarDayButton();
      vectorDays.add(calendarDay);
      calendarDay.addPropertyChangeListener(this);
    }
    // "double" chevron buttons to choose the next/prev year
    prevYearButton = new JButton(DOUBLE_LEFT_ARROW);
    if (DOUBLE_LEFT_ARROW == null) {
      prevYearButton.setText("<<");
    }
    prevDisplayMonthButton = new JButton(LEFT_ARROW);
    if (LEFT_ARROW == null) {
      prevDisplayMonthButton.setText("<");
    }
    nextDisplayMonthButton = new JButton(RIGHT_ARROW);
    if (RIGHT_ARROW == null) {
      nextDisplayMonthButton.setText(">");
    }
    nextYearButton = new JButton(DOUBLE_RIGHT_ARROW);
    if (DOUBLE_RIGHT_ARROW == null) {
      nextYearButton.setText(">>");
    }
    weekdayHeaderFont = new Font("Helvetica", Font.BOLD, 12);
    todayDateFormat = DateFormat.getDateInstance();
  }


  /**
   * setAccessibleNamePrefix
   * @param prefix The prefix of the accessible name to be set on the
   *    inner components of this. The prefix is useful if there are 2
   *    calendar panels used by the same dialog to differentiate each
   *    calendar's inner components.
   */
  public void setAccessibleNamePrefix(String prefix) {
    accessibleNamePrefix = prefix;
    setAccessibleNames();
  }


  /**
   * setAccessibleNames
   */
  protected void setAccessibleNames() {
    nextYearButton.getAccessibleContext().
      setAccessibleName(accessibleNamePrefix + "nextYearButton");
    prevYearButton.getAccessibleContext().
      setAccessibleName(accessibleNamePrefix + "prevYearButton");
    prevDisplayMonthButton.getAccessibleContext().
      setAccessibleName(accessibleNamePrefix + "prevDisplayMonthButton");
    nextDisplayMonthButton.getAccessibleContext().
      setAccessibleName(accessibleNamePrefix + "nextDisplayMonthButton");
    goToButton.getAccessibleContext().
      setAccessibleName(accessibleNamePrefix + "goToButton");
    timeButton.getAccessibleContext().
      setAccessibleName(accessibleNamePrefix + "timeButton");
    okButton.getAccessibleContext().
      setAccessibleName(accessibleNamePrefix + "okButton");
    headingMonthComboBox.getAccessibleContext().
      setAccessibleName(accessibleNamePrefix + "headingMonthComboBox");
    CalendarDayButton dayButton;
    for (int i=0; i<42; i++) {
      dayButton = getDayButton(i);
      dayButton.getAccessibleContext().
        setAccessibleName(accessibleNamePrefix + "dayButton" + i);
    }
  }


  /**
   * setShowWeekdayHeaders
   * @param show If true, shows a horizontal band with the names of the weekdays
   *  (day 1 through day 7)
   */
  public void setShowWeekdayHeaders(boolean show) {
    if (showWeekdayHeaders == show) {
      return;
    }
    showWeekdayHeaders = show;
    GridLayout gridLayout = (GridLayout)daysPanel.getLayout();
    // Seven grid rows with the heading row, six without; the 42 day buttons always fill six rows.
    gridLayout.setRows(show ? 7 : 6);
    updateDayComponents();
  }


  /**
   * getShowWeekdayHeaders
   * @return true if weekday headers are being displayed on the calendar panel
   */
  public boolean getShowWeekdayHeaders() {
    return showWeekdayHeaders;
  }


  /**
   * initializeUI
   */
  protected void initializeUI() {
    /* layout:

       Calendar
           MainPanel
               MonthAndYearPanel
                   PrevDisplayMonthButton
                   NextDisplayMonthButton
                   HeadingMonthComboBox
                   HeadingYearSpinner
               DaysPanel
                   <Day Headings>
                   <CalendarDayButtons>
               TimePanel
                   Time Label
                   Time Spinner
               ButtonPanel
                   Go To Button
                   Time Button
                   Ok Button
    */
    mainPanel = new JPanel();
    mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    int rows = 0;
    int cols = 1;
    AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(rows, cols, 0, 5,
                                                                      true, false, false);
    // The hidden time panel then takes no space in the main column.
    mainLayout.setIgnoreSizeOfNonVisibleComponents(true);
    mainPanel.setLayout(mainLayout);

    // Heading
    monthAndYearPanel = new JPanel();
    monthAndYearPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
    monthAndYearPanel.setLayout(new BoxLayout(monthAndYearPanel, BoxLayout.X_AXIS));
    headingMonthComboBox = new ComboBox();
    // Twelve visible rows show every month without scrolling.
    headingMonthComboBox.setMaximumRowCount(12);
    // Months are added January to December, so an item index equals the zero-based Calendar.MONTH
    // value used by setDisplayMonth and updateMonthComponents.
    headingMonthComboBox.addItem(RB.getStringResource(RB_KEY, "january.txt"));
    headingMonthComboBox.addItem(RB.getStringResource(RB_KEY, "february.txt"));
    headingMonthComboBox.addItem(RB.getStringResource(RB_KEY, "march.txt"));
    headingMonthComboBox.addItem(RB.getStringResource(RB_KEY, "april.txt"));
    headingMonthComboBox.addItem(RB.getStringResource(RB_KEY, "may.txt"));
    headingMonthComboBox.addItem(RB.getStringResource(RB_KEY, "june.txt"));
    headingMonthComboBox.addItem(RB.getStringResource(RB_KEY, "july.txt"));
    headingMonthComboBox.addItem(RB.getStringResource(RB_KEY, "august.txt"));
    headingMonthComboBox.addItem(RB.getStringResource(RB_KEY, "september.txt"));
    headingMonthComboBox.addItem(RB.getStringResource(RB_KEY, "october.txt"));
    headingMonthComboBox.addItem(RB.getStringResource(RB_KEY, "november.txt"));
    headingMonthComboBox.addItem(RB.getStringResource(RB_KEY, "december.txt"));
    headingMonthComboBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setDisplayMonth(headingMonthComboBox.getSelectedIndex());
      }
    });
    SpinnerDateModel dateModel = new SpinnerDateModel();
    headingYearSpinner = new JSpinner(dateModel);
    headingYearSpinner.setEditor(new JSpinner.DateEditor(headingYearSpinner, "yyyy"));
    headingYearSpinner.addChangeListener(this);

    // Days of month
    daysPanel = new JPanel(new GridLayout(7, 7));
    daysPanel.setBorder(BorderFactory.createLoweredBevelBorder());
    daysPanel.setBackground(Color.white);

    // Go To Button panel
    buttonPanel = new JPanel();
    buttonPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
    goToButton = new JButton();
    goToButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        goToDate();
      }
    });

    prevYearButton.setToolTipText(RB.getStringResource(RB_KEY, "prevYear.toolTip.txt"));

    if (DOUBLE_LEFT_ARROW != null) {
      prevYearButton.setPreferredSize(new Dimension(24, 24));
    }
    prevYearButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        goPrevYear();
      }
    });

    prevDisplayMonthButton.setToolTipText(RB.getStringResource(RB_KEY, "prevMonth.toolTip.txt"));

    prevDisplayMonthButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        goPrevDisplayMonth();
      }
    });

    nextDisplayMonthButton.setToolTipText(RB.getStringResource(RB_KEY, "nextMonth.toolTip.txt"));
    nextDisplayMonthButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        goNextDisplayMonth();
      }
    });

    nextYearButton.setToolTipText(RB.getStringResource(RB_KEY, "nextYear.toolTip.txt"));

    if (DOUBLE_RIGHT_ARROW != null) {
      nextYearButton.setPreferredSize(new Dimension(24, 24));
    }
    nextYearButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        goNextYear();
      }
    });
    timeButton = new JButton(CALENDAR_CLOCK_ICON);
    timeButton.setBorder(BorderFactory.createEmptyBorder(4, 4, 2, 2));
    timeButton.setToolTipText(RB.getStringResource(RB_KEY, "expandTimePanel.toolTip.txt"));
    timeButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    timeButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        showTimePanel(!timePanelVisible);
      }
    });
    okButton = new JButton(RB.getStringResource(RB_KEY, "okButton.txt"));
    okButton.setToolTipText(RB.getStringResource(RB_KEY, "selectDate.toolTip.txt"));
    okButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dateSelected();
      }
    });

    // Time panel
    timePanel = new JPanel();
    timeLabel = new JLabel(TIME_PANEL_TEXT);
    SpinnerDateModel timeModel = new SpinnerDateModel();
    timeSpinner = new JSpinner(timeModel);
    timeSpinner.setEditor(new JSpinner.DateEditor(timeSpinner,
        RB.getStringResource(RB_KEY, "time.fmt")));
    timeSpinner.addChangeListener(this);
    showTimePanel(false);
  }


  /**
   * layoutUI
   */
  protected void layoutUI() throws Exception {
    addComponents();
    updateDateComponents();
  }


  /**
   * addComponents
   */
  protected void addComponents() {
    mainPanel.add(monthAndYearPanel);
    mainPanel.add(daysPanel);
    mainPanel.add(timePanel);
    mainPanel.add(buttonPanel);

    // add padding between previous and next month buttons and month combo box
    JPanel padding = new JPanel();
    padding.setPreferredSize(new Dimension(5, 0));
    monthAndYearPanel.add(prevDisplayMonthButton);
    monthAndYearPanel.add(nextDisplayMonthButton);
    monthAndYearPanel.add(padding);
    monthAndYearPanel.add(headingMonthComboBox);

    // add padding between month combo box and year spinner
    padding = new JPanel();
    padding.setPreferredSize(new Dimension(5, 0));
    monthAndYearPanel.add(padding);
    monthAndYearPanel.add(headingYearSpinner);

    padding = new JPanel();
    padding.setPreferredSize(new Dimension(5, 0));

    buttonPanel.add(goToButton);
    buttonPanel.add(Box.createHorizontalGlue());
    buttonPanel.add(timeButton);
    buttonPanel.add(okButton);
    timePanel.add(timeLabel);
    timePanel.add(timeSpinner);
    setLayout(new GridLayout(1, 1));
    add(mainPanel);
  }


  /**
   * updateDateComponents
   */
  protected void updateDateComponents() {
    updateMonthComponents();
    updateYearComponents();
    updateGoToButton();
  }


  /**
   * updateMonthComponents
   */
  protected void updateMonthComponents() {
    // update month heading
    headingMonthComboBox.setSelectedIndex(displayDate.get(Calendar.MONTH));
  }


  /**
   * updateYearComponents
   */
  protected void updateYearComponents() {
    GregorianCalendar gc = new GregorianCalendar();
    // Only the year matters here; the "yyyy" editor hides the rest and stateChanged restores the
    // month. Setting a different value fires stateChanged, which rebuilds the day grid.
    gc.set(Calendar.YEAR, displayDate.get(Calendar.YEAR));
    headingYearSpinner.setValue(gc.getTime());
  }


  /**
   * updateDayComponents
   */
  protected void updateDayComponents() {
    daysPanel.removeAll();

    if (showWeekdayHeaders) {

      // add day of week headings - Su, Mo, Tu, We, Th, Fr, Sa
      for (int i=Calendar.SUNDAY; i<=Calendar.SATURDAY; i++) {
        // get day of week in current locale from Java
        String fullName = new DateFormatSymbols().getWeekdays()[i];
        // Both symbol arrays are indexed by Calendar.SUNDAY to SATURDAY, 1 to 7, and use the
        // default locale. The headings always start on Sunday to match startDay.
        String shortName = new DateFormatSymbols().getShortWeekdays()[i];
        JLabel dayName = new JLabel(shortName);
        dayName.setFont(weekdayHeaderFont);
        dayName.setToolTipText(fullName);
        dayName.setHorizontalAlignment(JLabel.CENTER);
        // Headings are created afresh on each rebuild and take the panel's enabled flag at that
        // moment.
        dayName.setEnabled(enabled);
        daysPanel.add(dayName);
      }
    }
    GregorianCalendar prevDisplayMonth = getNewCalendar();
    prevDisplayMonth.setTime(displayDate.getTime());
    prevDisplayMonth.add(Calendar.MONTH, -1);

    GregorianCalendar nextDisplayMonth = getNewCalendar();
    nextDisplayMonth.setTime(displayDate.getTime());
    nextDisplayMonth.add(Calendar.MONTH, 1);

    // day button types: 0 = normal day, 1 = today, 2 = day that cannot be selected
    CalendarDayButton dayNumber;
    int dayIx = 0;
    // getFirstDayOfWeek also sets daysInMonth as a side effect, so it must run before the
    // current-month loop reads daysInMonth. startDay is the number of leading cells taken from the
    // previous month, 0 to 6, because the grid always starts on Sunday. A month whose 1st is a
    // Wednesday gives 4 - 1 = 3.
    int startDay = getFirstDayOfWeek(displayDate) - Calendar.SUNDAY;
    int lastDayInPrevDisplayMonth = prevDisplayMonth.getActualMaximum(Calendar.DATE);
    GregorianCalendar dayCalendar = getNewCalendar();
    dayCalendar.setTime(prevDisplayMonth.getTime());

    // add last days of previous month
    for (int day=startDay; day>0; day--) {
      dayNumber = getDayButton(dayIx++);
      // Walks the previous month's tail in ascending order. With a 30-day previous month and
      // startDay 3 this yields 28, 29 and 30.
      dayCalendar.set(Calendar.DATE, lastDayInPrevDisplayMonth-day+1);
      dayNumber.setType(CalendarDayButton.DISABLED);
      dayNumber.setText(dayCalendar);
      dayNumber.setSelected(false);
      daysPanel.add(dayNumber);
    }

    // add days for current month
    int todayMonth, todayDay, todayYear;
    int selectedMonth, selectedDay, selectedYear;
    int month, aday, year;
    todayYear = todayDate.get(Calendar.YEAR);
    todayMonth = todayDate.get(Calendar.MONTH);
    todayDay = todayDate.get(Calendar.DATE);

    selectedYear = (selectedDate == null) ? -1 : selectedDate.get(Calendar.YEAR);
    selectedMonth = (selectedDate == null) ? -1 : selectedDate.get(Calendar.MONTH);
    selectedDay = (selectedDate == null) ? -1 : selectedDate.get(Calendar.DATE);
    // Reset before the loop so a button from the previously shown month is never kept as the
    // selection.
    selectedDayButton = null;

    dayCalendar.setTime(displayDate.getTime());
    for (int day=1; day<=daysInMonth; day++) {
      dayNumber = getDayButton(dayIx++);
      // dayCalendar keeps displayDate's time of day, and the min/max comparisons below take that
      // time into account.
      dayCalendar.set(Calendar.DATE, day);
      dayNumber.setType(CalendarDayButton.NORMAL);
      dayNumber.setText(dayCalendar);
      dayNumber.setSelected(false);
      year = dayCalendar.get(Calendar.YEAR);
      month = dayCalendar.get(Calendar.MONTH);
      aday = dayCalendar.get(Calendar.DATE);
      // The min/max checks come first, so a today that falls outside the allowed range is shown as
      // unselectable rather than outlined. Both comparisons use the full instant, including time
      // of day.
      if (maxDate != null && dayCalendar.after(maxDate)) {
        dayNumber.setType(CalendarDayButton.DISABLED);
      }
      else if (minDate != null && dayCalendar.before(minDate)) {
        dayNumber.setType(CalendarDayButton.DISABLED);
      }
      else if (year == todayYear && month == todayMonth && aday == todayDay) {
        dayNumber.setType(CalendarDayButton.OUTLINED);
      }
      else {
        dayNumber.setType(CalendarDayButton.NORMAL);
      }
      // Selection is matched on year, month and day only, ignoring time of day. If the selected
      // date is outside the displayed month, no button is marked and selectedDayButton stays null.
      if (selectedDate != null && year == selectedYear &&
          month == selectedMonth && aday == selectedDay) {
        dayNumber.setSelected(true);
        selectedDayButton = dayNumber;
      }
      daysPanel.add(dayNumber);
    }

    // add first days of next month
    int daysInNextDisplayMonth = 43 - (startDay + daysInMonth);
    dayCalendar.setTime(nextDisplayMonth.getTime());
    for(int day=1; day<daysInNextDisplayMonth; day++) {
      dayNumber = getDayButton(dayIx++);
      dayNumber.setType(CalendarDayButton.DISABLED);
      dayCalendar.set(Calendar.DATE, day);
      dayNumber.setText(dayCalendar);
      dayNumber.setSelected(false);
      daysPanel.add(dayNumber);
    }
    mainPanel.updateUI();
  }


  /**
   * getDayButton
   * @param ix The index of the day button to return
   * @return the day button
   */
  protected CalendarDayButton getDayButton(int ix) {
    return (CalendarDayButton) vectorDays.elementAt(ix);
  }


  /**
   * updateGoToButton
   * Update the text and tool tip on the "Goto" button
   */
  protected void updateGoToButton() {
    String text = "";
    String toolTip = "";
    switch (goToMode) {
      case GO_TO_TODAY:
        // {0} is replaced by today's date formatted with todayDateFormat. An unknown mode leaves
        // the text and tool tip empty.
        text = MessageFormat.format(GO_TO_TODAY_FMT,
            (Object[])(new String[]{todayDateFormat.format(todayDate.getTime())}));
            toolTip = GO_TO_TODAY_TOOLTIP;
            break;
          case GO_TO_SELECTED_DATE:
            text = GO_TO_SELECTED_DATE_TEXT;
            toolTip = GO_TO_SELECTED_DATE_TOOLTIP;
            break;
      }
      goToButton.setText(text);
      goToButton.setToolTipText(toolTip);
    }


  /**
   * setTimeZone
   * @param timeZone  The TimeZone to use when getting and returning the Date values
   */
  public void setTimeZone(TimeZone timeZone) {
    // Only todayDate and displayDate follow the new zone; selectedDate, minDate and maxDate keep
    // their own.
    this.timeZone = timeZone;
    if (todayDate != null) {
      todayDate.setTimeZone(timeZone);
    }
    if (displayDate != null) {
      displayDate.setTimeZone(timeZone);
    }
  }


  /**
   * getTimeZone
   */
  public TimeZone getTimeZone() {
    return timeZone;
  }


  /**
   * getSelectedDate
   * @return the selected date, or null if no date is currently selected.
   */
  public GregorianCalendar getSelectedDate() {
    return selectedDate;
  }


  /**
   * setSelectedDate
   * @param aDate The date to select (as a GregorianCalendar).
   */
  public void setSelectedDate(GregorianCalendar aDate) {
    setSelectedDate(aDate, true);
  }


  /**
   * setSelectedDate
   * @param aDate The date to select (as a GregorianCalendar).
   * @param redraw If true, the day buttons are rebuilt
   */
  protected void setSelectedDate(GregorianCalendar aDate, boolean redraw) {
    // The old button is cleared before the date changes. When redraw is false, the caller marks
    // the new button itself.
    if (selectedDate != null && selectedDayButton != null) {
      selectedDayButton.setSelected(false); // remove previous selection
    }
    // Created lazily, so getSelectedDate returns null until the first selection.
    if (selectedDate == null) {
      // create the calendar on the first selection
      selectedDate = getNewCalendar();
    }
    selectedDate.setTime(aDate.getTime());
    // The spinner's time of day overrides the time carried by aDate.
    addSpinnerTimeToDate(selectedDate);
    // With null old and new values the event is never suppressed as unchanged, so listeners hear
    // every call.
    firePropertyChange(DATE_CHANGED, null, null);
    if (redraw) {
      updateDayComponents();
    }
  }


  /**
   * getCurrentDate
   * @return the current date (i.e., value of month/year shown) as a GregorianCalendar
   */
  public GregorianCalendar getCurrentDate() {
    // Returns the live display calendar field itself.
    return displayDate;
  }


  /**
   * setCurrentDate
   * @param date The month/year to display (as a GregorianCalendar)
   */
  public void setCurrentDate(GregorianCalendar date) {
    displayDate.setTime(date.getTime());

    SpinnerDateModel timeModel = (SpinnerDateModel) timeSpinner.getModel();
    Date d = new Date(date.getTimeInMillis());
    // Date.setHours and setMinutes work in the JVM default zone, so the spinner shows the
    // calendar's own wall-clock hour and minute even when the panel uses another zone.
    d.setHours(date.get(Calendar.HOUR_OF_DAY));
    d.setMinutes(date.get(Calendar.MINUTE));
    timeModel.setValue(d);

    updateDateComponents();
  }


  /**
   * getMaxDate
   * @return the max allowable date, as a GregorianCalendar
   */
  public GregorianCalendar getMaxDate() {
    return maxDate;
  }


  /**
   * setMaxDate
   * @param aDate The max allowable date, as a GregorianCalendar
   */
  public void setMaxDate(GregorianCalendar aDate) {
    // Stored by reference and applied only at the next rebuild of the day buttons.
    maxDate = aDate;
  }


  /**
   * getMinDate
   * @return the min allowable date, as a GregorianCalendar
   */
  public GregorianCalendar getMinDate() {
    return minDate;
  }


  /**
   * setMinDate
   * @param aDate  The min allowable date, as a GregorianCalendar
   */
  public void setMinDate(GregorianCalendar aDate) {
    // Stored by reference and applied only at the next rebuild of the day buttons.
    minDate = aDate;
  }


  /**
   * okClicked
   * @return true if the OK button had been clicked
   */
  public boolean okClicked() {
    return okClicked;
  }


  // Display format used for Go To Today button (defaults to the current locale)
  public void setTodayDisplayFormat(DateFormat format) {
    todayDateFormat = format;
    updateGoToButton();
  }


  /**
   * goToDate
   */
  protected void goToDate() {
    GregorianCalendar date = null;
    switch (goToMode) {
      case GO_TO_TODAY:
        // Refreshed on every click so a panel left open across midnight goes to the new day.
        todayDate = getNewCalendar();
        date = todayDate;
        break;
      case GO_TO_SELECTED_DATE:
        if (selectedDate != null) {
          date = selectedDate;
        }
        break;
    }
    // Navigation happens only when the target is strictly before maxDate and not before minDate.
    if (date != null && (maxDate == null || date.before(maxDate)) &&
        (minDate == null || !date.before(minDate))) {
      displayDate.setTime(date.getTime());
      // The spinner takes the target's time of day first. setSelectedDate then copies the spinner
      // time back, so a today selection keeps the current clock time. Setting the spinner also
      // fires stateChanged, which updates any existing selection and fires TIME_CHANGED.
      addDateToSpinnerTime(date);
      if (goToMode == GO_TO_TODAY) {
        setSelectedDate(todayDate);
      }
      updateDateComponents();
    }
  }


  /**
   * goToSelectedDate
   */
  public void goToSelectedDate() {
    updateDateComponents();
  }


  /**
   * goPrevDisplayMonth
   */
  protected void goPrevDisplayMonth() {
    GregorianCalendar c = getNewCalendar();
    c.setTime(displayDate.getTime());
    // roll changes the month without carrying into the year, so going back from January yields
    // December of the same year. The year is therefore rolled back as well. Rolling the month also
    // pins the day to the new month's length, so a 31st becomes the last day of a shorter month.
    c.roll(Calendar.MONTH, false);
    if (c.get(Calendar.MONTH) == Calendar.DECEMBER) {
      c.roll(Calendar.YEAR, false);
    }
    // Compares whole instants, so the move is refused unless the target is strictly after minDate,
    // time of day included.
    if (minDate == null || c.after(minDate)) {
      displayDate.setTime(c.getTime());
      updateDateComponents();
    }
  }


  /**
   * goNextDisplayMonth
   */
  protected void goNextDisplayMonth() {
    GregorianCalendar c = getNewCalendar();
    c.setTime(displayDate.getTime());
    // Same carry as in goPrevDisplayMonth: December rolls to January of the same year, so the year
    // is rolled forward.
    c.roll(Calendar.MONTH, true);
    if (c.get(Calendar.MONTH) == Calendar.JANUARY) {
      c.roll(Calendar.YEAR, true);
    }
    if (maxDate == null || c.before(maxDate)) {
      displayDate.setTime(c.getTime());
      updateDateComponents();
    }
  }


  /**
   * goPrevYear
   */
  protected void goPrevYear() {
    GregorianCalendar c = getNewCalendar();
    c.setTime(displayDate.getTime());
    // roll keeps the month, and a February 29 is pinned to the 28th in a non-leap year.
    c.roll(Calendar.YEAR, false);
    if (minDate == null || c.after(minDate)) {
      displayDate.setTime(c.getTime());
      updateDateComponents();
    }
  }


  /**
   * goNextYear
   */
  protected void goNextYear() {
    GregorianCalendar c = getNewCalendar();
    c.setTime(displayDate.getTime());
    c.roll(Calendar.YEAR, true);
    if (maxDate == null || c.before(maxDate)) {
      displayDate.setTime(c.getTime());
      updateDateComponents();
    }
  }


  /**
   * dateSelected
   */
  protected void dateSelected() {
    // Recorded before notifying, so VALUE_CHANGED listeners already see okClicked() as true.
    okClicked = true;
    dispose();
  }


  /**
   * getFirstDayOfWeek
   * @param calendar
   * @return the first day of the week 1..7
   */
  protected int getFirstDayOfWeek(GregorianCalendar calendar) {
    GregorianCalendar c = getNewCalendar();
    c.setTime(calendar.getTime());

    // first roll back to first day of month
    c.set(Calendar.DATE, 1);

    // get the actual maximum is the number of days in this month
    daysInMonth = c.getActualMaximum(Calendar.DATE);

    // now get day of week (1..7)
    return c.get(Calendar.DAY_OF_WEEK);
  }


  /**
   * dispose
   */
  public void dispose() {
    // A null old value means this event always fires, even when no date is selected.
    firePropertyChange(VALUE_CHANGED, null, getSelectedDate());
  }


  public void setPrevYearButtonIcon(Icon icon) {
    if (icon != null) {
      prevYearButton.setText("");
      prevYearButton.setIcon(icon);
    }
  }

  public void setNextYearButtonIcon(Icon icon) {
    if (icon != null) {
      nextYearButton.setText("");
      nextYearButton.setIcon(icon);
    }
  }

  public void setPrevMonthButtonIcon(Icon icon) {
    if (icon != null) {
      prevDisplayMonthButton.setText("");
      prevDisplayMonthButton.setIcon(icon);
    }
  }

  public void setNextMonthButtonIcon(Icon icon) {
    if (icon != null) {
      nextDisplayMonthButton.setText("");
      nextDisplayMonthButton.setIcon(icon);
    }
  }

  protected void setDisplayMonth(int monthIndex) {
    displayDate.roll(Calendar.MONTH, monthIndex - displayDate.get(Calendar.MONTH));
    updateDayComponents();
  }


  /**
   * stateChanged
   * ChangeListener method for spinner
   * @param e
   */
  public void stateChanged(ChangeEvent e) {

    // The spinner value carries a month of its own, so the displayed month is saved and restored
    // and a year change does not also move the month.
    if (e.getSource() == headingYearSpinner) {
      int month = displayDate.get(Calendar.MONTH);
      Date date = (Date) headingYearSpinner.getValue();
      displayDate.setTime(date);
      displayDate.roll(Calendar.MONTH, month - displayDate.get(Calendar.MONTH));
      updateDayComponents();
    }
    else if (e.getSource() == timeSpinner) {
      addSpinnerTimeToDate(selectedDate);
      firePropertyChange(TIME_CHANGED, null, null);
    }
  }


  /**
   * addSpinnerTimeToDate
   * @param date
   */
  protected void addSpinnerTimeToDate(GregorianCalendar date) {
    if (date == null) {
      return;
    }
    Date spinnerDate = (Date) timeSpinner.getValue();
    // Only the time of day is copied; year, month and day of date are kept. The getters read the
    // spinner value in the JVM default zone, matching how setCurrentDate wrote it. A null date,
    // meaning nothing is selected yet, is ignored.
    date.set(Calendar.HOUR_OF_DAY, spinnerDate.getHours());
    date.set(Calendar.MINUTE, spinnerDate.getMinutes());
    date.set(Calendar.SECOND, spinnerDate.getSeconds());
  }


  /**
   * addDateToSpinnerTime
   * @param date
   */
  protected void addDateToSpinnerTime(GregorianCalendar date) {
    if (date == null) {
      return;
    }
    Date spinnerDate = (Date) timeSpinner.getValue();
    // Reverse of addSpinnerTimeToDate: the spinner's hour, minute and second are replaced with the
    // calendar's.
    spinnerDate.setHours(date.get(Calendar.HOUR_OF_DAY));
    spinnerDate.setMinutes(date.get(Calendar.MINUTE));
    spinnerDate.setSeconds(date.get(Calendar.SECOND));
    timeSpinner.setValue(spinnerDate);
  }


  /**
   * propertyChange - handle any property changes for day buttons
   * @param e
   */
  public void propertyChange(PropertyChangeEvent e) {
    // Exact class match, so events from a subclass of CalendarDayButton are not handled here.
    if (e.getSource().getClass() == CalendarDayButton.class) {
      if (e.getPropertyName().equals("selectedState")) {
        CalendarDayButton dayButton = (CalendarDayButton) e.getSource();
        // No rebuild is needed because the clicked button already shows its own state.
        // setSelectedDate clears the previous selectedDayButton, so the new one is recorded only
        // afterward.
        setSelectedDate(dayButton.getDate(), false);
        selectedDayButton = dayButton;
        firePropertyChange(DATE_CHANGED, null, null);
      }
    }
    else if (e.getSource() == this) {
      if (UIManager.getLookAndFeel().getID().compareToIgnoreCase("Motif") == 0) {
        nextDisplayMonthButton.setPreferredSize(new Dimension(32, 30));
        prevDisplayMonthButton.setPreferredSize(new Dimension(32, 30));
        timeButton.setPreferredSize(new Dimension(40, 25));
      }
      else {
        nextDisplayMonthButton.setPreferredSize(new Dimension(24, 24));
        prevDisplayMonthButton.setPreferredSize(new Dimension(24, 24));
        timeButton.setPreferredSize(new Dimension(25, 25));
      }
    }
  }


  /**
   * getOKButton
   * @return the OK button
   */
  public JButton getOKButton() {
    return okButton;
  }


  /**
   * showOKButton
   * @param show If true, will show an OK button that a user can press to signify
   * they want to select the date to whatever is shown on the calendar panel
   */
  public void showOKButton(boolean show) {
    okButton.setVisible(show);
  }


  /**
   * showTimeButton
   * @param show If true, shows the button that expands the time panel
   */
  public void showTimeButton(boolean show) {
    timeButton.setVisible(show);
    updateGoToButton();
  }


  /**
   * enableTimeButton
   * @param enabled If true, and if the entire CalendarPanel is enabled,
   *  then the time button is enabled.
   */
  public void enableTimeButton(boolean enabled) {
    // While the whole panel is disabled the request is ignored and not remembered.
    if (this.enabled) {
      timeButton.setEnabled(enabled);
    }
  }


  /**
   * showTimePanel
   * @param show If true, shows the panel containing the spinner allowing
   *    editing of the hours and minutes
   */
  public void showTimePanel(boolean show) {
    // SIZE_CHANGED fires only on an actual toggle, so a container can re-lay out once. In
    // initializeUI the flag is already false, so hiding the panel there fires nothing.
    boolean changed = (show != timePanelVisible);
    timePanelVisible = show;
    timePanel.setVisible(show);
    if (changed) {
      firePropertyChange(SIZE_CHANGED, null, null);
    }
  }


  /**
   * get24HourTime
   * @return true if the time spinner is displaying 24-hour values
   */
  public boolean get24HourTime() {
    return timeMode24Hour;
  }


  /**
   * set24HourTime
   * @param mode If true, use 24-hour format instead of AM/PM for times.
   */
  public void set24HourTime(boolean mode) {
    if (timeMode24Hour == mode) {
      return;
    }
    timeMode24Hour = mode;
    if (timeMode24Hour) {
      timeSpinner.setEditor(new JSpinner.DateEditor(timeSpinner,
          RB.getStringResource(RB_KEY, "time24Hour.fmt")));
    }
    else {
      timeSpinner.setEditor(new JSpinner.DateEditor(timeSpinner,
          RB.getStringResource(RB_KEY, "time.fmt")));
    }
  }


  /**
   * setGoToButtonMode
   * @param mode  The value of the goto button (GO_TO_TODAY, GO_TO_SELECTED_DATE)
   */
  public void setGoToButtonMode(int mode) {
    if (mode == goToMode) {
      return;
    }
    goToMode = mode;
    updateGoToButton();
  }


  /**
   * getGoToButtonMode
   * @return the value of the goto button (GO_TO_TODAY, GO_TO_SELECTED_DATE)
   */
  public int getGoToButtonMode() {
    return goToMode;
  }


  /**
   * setGoToButtonText
   * @param mode The value of the goto button (GO_TO_TODAY, GO_TO_SELECTED_DATE)
   * @param text The text to display. If mode is GO_TO_TODAY, then one search-
   *  and-replace item is available -- {0} -- to substitute the today's date.
   * @param toolTip The tool tip text. If null, uses current value.
   */
  public void setGoToButtonText(int mode, String text, String toolTip) {
    // A null tool tip keeps the existing one, while the text is always replaced.
    if (mode == GO_TO_TODAY) {
      GO_TO_TODAY_FMT = text;
      if (toolTip != null) {
        GO_TO_TODAY_TOOLTIP = toolTip;
      }
    }
    else if (mode == GO_TO_SELECTED_DATE) {
      GO_TO_SELECTED_DATE_TEXT = text;
      if (toolTip != null) {
        GO_TO_SELECTED_DATE_TOOLTIP = toolTip;
      }
    }
    updateGoToButton();
  }


  /**
   * setTimePanelText
   * @param label
   */
  public void setTimePanelText(String label) {
    timeLabel.setText(label);
  }


  /**
   * getEnabled
   * @return true if the calendar panel is enabled
   */
  public boolean getEnabled() {
    return enabled;
  }


  /**
   * setEnabled
   * @param enabled If true, enables the calendar panel
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    // The flag is kept so weekday headings built later by updateDayComponents match it.
    Util.setEnabledOnContainer(this, enabled);
  }


  /**
   * setTodayOutlineColor
   * @param color Sets the color to outline "today's" date on the calendar
   */
  public void setTodayOutlineColor(Color color) {
    // Reference comparison. Every one of the 42 buttons gets the colour because any cell can hold
    // today.
    if (color == todayOutlineColor) {
      return;
    }
    todayOutlineColor = color;
    CalendarDayButton label;
    for (int i=0; i<42; i++) {
      label = (CalendarDayButton) vectorDays.get(i);
      label.setOutlineColor(todayOutlineColor);
    }
    updateDayComponents();
  }


  /**
   * getTodayOutlineColor
   * @return the color being used to outline "today's" date on the calendar
   */
  public Color getTodayOutlineColor() {
    return todayOutlineColor;
  }


  /**
   * getNewCalendar
   * @return a new GregorianCalendar set to the TimeZone assigned to the CalendarPanel
   */
  protected GregorianCalendar getNewCalendar() {
    GregorianCalendar gc;
    // With no zone set, the JVM default zone is used.
    if (timeZone != null) {
      gc = new GregorianCalendar(timeZone);
    }
    else {
      gc = new GregorianCalendar();
    }
    return gc;
  }


  /**
   * redraw
   */
  public void redraw() {
    updateDateComponents();
    // The day grid is rebuilt unconditionally here, since the year spinner triggers a rebuild only
    // when its value actually changes.
    updateDayComponents();
  }
}
