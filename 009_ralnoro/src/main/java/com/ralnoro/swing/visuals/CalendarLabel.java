/*
 * Provides a clickable label that opens a CalendarDialog just below itself and keeps the chosen
 * date. The date is stored as a GregorianCalendar and written as text into an optional linked
 * JTextField using displayDateFormat. Before the dialog opens, the linked field's text is parsed
 * back into the date, and the date, bounds and format are passed to a fresh CalendarPanel. After
 * the modal dialog returns, the panel's selection is taken only if OK was clicked. Min and max
 * bounds are stored here; setting a bound also moves a current date that lies outside it.
 */
package com.ralnoro.swing.visuals;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class CalendarLabel extends JLabel {
  protected static final String RB_KEY = "CalendarLabel.";

  /**
   * Never null after init; setDisplayDateFormat(null) restores the locale's default date format.
   */
  protected SimpleDateFormat displayDateFormat;
  protected JTextField linkedField;
  protected String dialogTitle;
  protected GregorianCalendar date, maxDate, minDate;
  protected Frame dialogFrame;

  /**
   * Static, so the color is shared by every label.
   */
  protected static Color CALENDAR_FORECOLOR = new Color(0,0,127);

  public CalendarLabel() {
      this((Icon) null);
  }

  public CalendarLabel(Frame DialogFrame) {
      this((Icon) null);
      setDialogFrame(DialogFrame);
  }


/** CONSTRUCTOR
 *
 *  A date widget, with a linked JTextField.
 *  This representation is the following:
 *
 *     JLabel aLabel = new JLabel("My Label:");
 *     JTextField dateText = new JTextField();
 *     CalendarLabel calLabel = new CalendarLabel();
 *     calLabel.setLinkedField(dateText);
 *     calLabel.setDisplayFormat("MM/dd/yy");
 *     calLabel.setDialogTitle("Select a date:");
 *
 */
  public CalendarLabel(Icon icon) {
    this(icon, null);
  }

  public CalendarLabel(Icon icon, JTextField linkField) {
    this(icon, linkField, RB.getStringResource(RB_KEY, "defaultTitle.txt"));
  }

  public CalendarLabel(Icon icon, JTextField linkField, String dialogTitle)
  {
    this(icon, linkField, dialogTitle, null);
  }
  public CalendarLabel(Icon icon, JTextField linkField, String dialogTitle, Frame DialogFrame)
  {
    super("");
    // init runs first so displayDateFormat exists before initializeUI calls setDate.
    init();

    setIcon(icon);
    // With no icon the label would have no content, so a bevel border and a 20x20 size keep it
    // visible and clickable.
    if (icon == null) {
      setBorder(BorderFactory.createRaisedBevelBorder());
      setPreferredSize(new Dimension(20, 20));
    }

    linkedField = linkField;
    date = null;
    this.dialogTitle = dialogTitle;
    setDialogFrame(DialogFrame);
    initializeUI();
  }

  public void setDialogFrame(Frame DialogFrame) {
        dialogFrame = DialogFrame;
  }

  public Frame getDialogFrame() {
        return dialogFrame;
  }

  public void setDialogTitle(String title) {
    dialogTitle=title;
  }

  public String getDialogTitle() {
    return dialogTitle;
  }

  protected void init() {
    dialogFrame = null;
    displayDateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
  }

  public void setLinkedField( JTextField linkedField ) {
    this.linkedField = linkedField;
  }

  public GregorianCalendar getDate() {
    return date;
  }

  /**
   * A null date is ignored, leaving both date and the field unchanged. The reference is stored,
   * not copied.
   */
  public void setDate(GregorianCalendar date) {
    if (date != null) {
      this.date = date;

      if (linkedField != null) {
        linkedField.setText(displayDateFormat.format(this.date.getTime()));
      }
    }
  }

  /**
   * month is zero-based: setDate(5, 2, 2024) parses "5/3/2024" as 5 March 2024. A year that is not
   * two digits is read literally under "yy". Out-of-range values roll over under default lenient
   * parsing; false is returned only when parsing throws.
   */
  public boolean setDate(int day, int month, int year) {
    try {
      Date d = (new SimpleDateFormat("dd/MM/yy")).parse(day+ "/" + (month+1) + "/" + year);
      date = new GregorianCalendar();
      date.setTime(d);
    } catch (Exception e) {
      return false;
    }
    setDate(date);
    return true;
  }

  public boolean setDate(String date, String pattern) {
    // An invalid pattern throws here, outside the try. A text that fails to parse returns false
    // and leaves this.date unchanged, because the assignment follows the parse.
    SimpleDateFormat df = new SimpleDateFormat(pattern);
    try {
      Date d = df.parse(date);
      this.date = new GregorianCalendar();
      this.date.setTime(d);
    } catch (Exception e) {
      return false;
    }
    setDate(this.date);
    return true;
  }

  /**
   * A null bound is stored only when minDate is null; Calendar.after(null) is false, so null never
   * moves the current date. A current date later than the bound is replaced by the bound object
   * itself.
   */
  public void setMaxDate(GregorianCalendar date) {
    if ( (minDate == null) ||
      (minDate.before(date)) ) {
      maxDate = date;
    }
    if ( (this.date != null) &&
      (this.date.after(date)) ) {
      setDate(date);
    }
  }

  public void setMinDate(GregorianCalendar date) {
    if ( (maxDate == null) ||
      (maxDate.after(date)) ) {
      minDate = date;
    }
    if ( (this.date != null) &&
      (this.date.before(date)) ) {
      setDate(date);
    }
  }

  /**
   *  Set the format to be used when displaying the string value of the date.
   */
  public void setDisplayFormat(String format) {
    if (format == null) {
      setDisplayDateFormat(null);
    } else {
      // Sets the method used to parse date when doing display and parsing of the editable text field.
      setDisplayDateFormat(new SimpleDateFormat(format));
    }
  }

  /**
   *  Sets the date format used to parse and display dates in the text box
   */
  public void setDisplayDateFormat( SimpleDateFormat format )
  {
    if (format == null) {
      displayDateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
    } else {
      displayDateFormat = format;
    }
  }


  protected void initializeUI() {
    // At construction date is null, so this call changes nothing.
    setDate(date);
    setFont(new Font("Helvetica", Font.BOLD, 12));
    setForeground(CALENDAR_FORECOLOR);
    setHorizontalAlignment(CENTER);
    addListeners();
  }

  protected void addListeners() {
    addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
            if (isEnabled()) {
                showCalendarDialog(dialogFrame);
            }
        }
        public void mouseEntered(MouseEvent e) {
           setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
        public void mouseExited(MouseEvent event) {
           setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
      });
  }

  /**
   * Shows a calendar dialog below this label and takes over the date chosen there.
   */
  public void showCalendarDialog(Frame owner) {
    // A new panel is built on each click, so nothing is kept between openings apart from what this
    // label passes in.
    CalendarPanel calendarPanel = new CalendarPanel();
    calendarPanel.setShowWeekdayHeaders( true );

    // calculate the position for the calendar popup dialog
    Double dX = new Double(getLocationOnScreen().getX());
    Integer h = new Integer(getHeight());
    Double dY = new Double( getLocationOnScreen().getY()+ h.doubleValue());
    CalendarDialog dialog = new CalendarDialog(owner, dialogTitle, calendarPanel);
    dialog.setLocation( dX.intValue(), dY.intValue() );

    // synchronize the date displayed in the textbox with the date in the panel
    if ((linkedField != null) && !linkedField.getText().trim().equals("")) {
      try{
        Date d = displayDateFormat.parse(linkedField.getText());
        GregorianCalendar gd = new GregorianCalendar();
        gd.setTime(d);
        setDate(gd);
      } catch(Exception e){}
    }
    if ( date != null ) {
      calendarPanel.setSelectedDate(date);
    }
    if ( displayDateFormat != null ) {
      calendarPanel.setTodayDisplayFormat( displayDateFormat );
    }
    // The bounds may be null; they are passed to the panel as they are.
    calendarPanel.setMaxDate(maxDate);
    calendarPanel.setMinDate(minDate);
    calendarPanel.goToSelectedDate();

    // The dialog is modal, so this call blocks until it is disposed.
    dialog.show();

    // If OK was not clicked, for example when the window was closed, the stored date and the
    // linked field stay as they were.
    if ( calendarPanel.okClicked() ) {
      date = calendarPanel.getSelectedDate();
      setDate( date );
    }
  }
}
