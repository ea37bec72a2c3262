/*
 * Shows the day of month of a stored GregorianCalendar on a Swing button and restyles it by one of
 * three visual types combined with a selected flag. init sets default colors and fonts, setType
 * chooses colors, font, focusability and Swing's enabled state, and setBorder draws an etched
 * border that depends on type and focus. A mouse click or the space key calls setSelected(true,
 * true), which reapplies the style and fires a "selectedState" property change. When selected,
 * foreground and background swap, and paintComponent fills the background itself because the
 * content area is not filled.
 */
package com.ralnoro.swing.visuals;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.JButton;

/**
 * this is a button which shows a date.
 * It can be one of 3 visual types - normal, outlined or disabled.
 * the text of the button can be set using a GregorianCalendar.
 *
 */
public class CalendarDayButton extends JButton {
  /**
   * setText(GregorianCalendar) copies the time into this instance rather than keeping the caller's
   * object; setText(String) replaces it with a new calendar.
   */
  protected GregorianCalendar date;
  protected Color CALENDAR_FORECOLOR;
  /**
   * When true, setType swaps foreground and background, and paintComponent fills the background.
   */
  protected boolean isSelected;

  public static final int NORMAL = 0, OUTLINED = 1, DISABLED = 2;
  protected int type;
  /**
   * Kept apart from Swing's own enabled flag; when false, setType styles the button as DISABLED
   * but keeps the requested value in type.
   */
  protected boolean enabled;
  protected Color outlineColor;

  // normal type
  protected Color foregroundNormal;
  protected Color backgroundNormal;
  protected Font fontNormal;

  // today
  protected Color foregroundToday;
  protected Color backgroundToday;
  protected Font fontToday;

  // disabled type
  protected Color foregroundDisabled;
  protected Color backgroundDisabled;
  protected Font fontDisabled;

  public CalendarDayButton() {
    init();

    try {
      initializeUI();
    } catch (Exception ex) {}
  }

  public CalendarDayButton(GregorianCalendar aDate) {
    // The label first uses the default time zone; setText(aDate) below reformats it with aDate's
    // zone.
    super(new SimpleDateFormat("dd").format(aDate.getTime()));

    // init must run before setText(aDate), because setText writes into date, which init creates.
    init();
    setText(aDate);

    try {
      initializeUI();
    } catch (Exception ex) {}
  }

  protected void init() {
    setSelected( false );

    // text-based buttons are always opaque
    setOpaque(true);
    // The content area stays unfilled, so the background shows only through the fill in
    // paintComponent when selected.
    setContentAreaFilled(false);
    setFocusPainted(false);
    enabled = true;

    date = new GregorianCalendar();
    type = NORMAL;
    CALENDAR_FORECOLOR = new Color(0, 0, 0);

    foregroundNormal = CALENDAR_FORECOLOR;
    backgroundNormal = Color.white;
    fontNormal = new Font("Helvetica", Font.PLAIN, 12);

    foregroundToday = CALENDAR_FORECOLOR;
    backgroundToday = Color.white;
    fontToday = new Font("Helvetica", Font.PLAIN, 12);

    foregroundDisabled = Color.lightGray;
    backgroundDisabled = Color.white;
    fontDisabled = new Font("Helvetica", Font.PLAIN, 12);

    outlineColor = Color.blue;
    // Reapplies the style now that colors and fonts exist. The earlier setSelected(false) ran
    // setType while enabled was still false, so it took the DISABLED branch with null colors and
    // fonts.
    setType( type );
  }

  protected void initializeUI() throws Exception {
    addListeners();
  }

  /**
   * Example: type OUTLINED with enabled false gives the DISABLED branch, a white background and
   * Swing-disabled state. this.type stays OUTLINED, so setBorder still draws the outline, in
   * lightGray because isEffectivelyEnabled is false.
   */
  public void setType(int type) {
    setHorizontalAlignment(CENTER);
    this.type = type;
    int effectiveType = type;
    if (!enabled) {
      effectiveType = DISABLED;
    }
    switch (effectiveType) {
      case NORMAL:
        // Selected swaps the pair: a selected NORMAL button shows white text on black.
        setForeground( isSelected ? backgroundNormal : foregroundNormal);
        setBackground( isSelected ? foregroundNormal : backgroundNormal);
        setFont(fontNormal);
        setFocusable(true);
        super.setEnabled(true);
        break;
      case OUTLINED:
        setForeground( isSelected ? backgroundToday : foregroundToday);
        setBackground( isSelected ? foregroundToday : backgroundToday);
        setFont(fontToday);
        setFocusable(true);
        super.setEnabled(true);
        break;
      case DISABLED:
        // Only the background is set here, so the foreground keeps its previous value.
        setBackground( isSelected ? foregroundDisabled : backgroundDisabled );
        setFont(fontDisabled);
        setFocusable(false);
        super.setEnabled(false);
        break;
    }
    // setBorder switches on type, not effectiveType, so a disabled OUTLINED button keeps its
    // outline.
    setBorder();
  }

  protected void setBorder() {
    switch (type) {
      case NORMAL:
        setBorder(BorderFactory.createEtchedBorder(Color.white,
                        hasFocus() ? Color.lightGray : Color.white));
        break;

      case OUTLINED:
        setBorder(BorderFactory.createEtchedBorder(
          hasFocus() ? Color.gray : Color.white,
          isEffectivelyEnabled() ? outlineColor : Color.lightGray));
        break;

      case DISABLED:
        setBorder(BorderFactory.createEtchedBorder(Color.white, Color.white));
    }
  }

  public void setSelected(boolean selected) {
    setSelected(selected, false);
  }

  /**
   * Swing fires no property change when the old and new booleans are equal, so selecting an
   * already selected button notifies no one.
   */
  public void setSelected( boolean selected, boolean fireChangeEvent )
  {
    boolean prevState = isSelected;
    isSelected = selected;
    setType( type );
    if ( fireChangeEvent ) {
      firePropertyChange( "selectedState", prevState, isSelected );
    }
  }

  public boolean isSelected()
  {
    return isSelected;
  }


  // nothing happens in here at the moment - no button in the calendar
  // can be marked as unavailable.
  public void setCanSelect(boolean selectable)
  {
  }

  public boolean canSelect()
  {
    return true;
  }

  /**
   * Example: "05032024" parses as 5 March 2024 and shows "05". On a parse failure the label is
   * cleared but date keeps its previous value.
   */
  public void setText(String ddMMyyyy)
  {
    try {
      Date d = new SimpleDateFormat("ddMMyyyy").parse(ddMMyyyy);
      date = new GregorianCalendar();
      date.setTime(d);
      setText(date);
    } catch (ParseException pe) {
      super.setText("");
    }
  }

  public void setText(GregorianCalendar aDate)
  {
    date.setTime( aDate.getTime() );

    // set the label
    DateFormat df = new SimpleDateFormat("dd");
    df.setTimeZone( aDate.getTimeZone() );
    super.setText(df.format(date.getTime()));
    // The tooltip shows the full date in the default locale's default date style.
    df = DateFormat.getDateInstance();
    df.setTimeZone(aDate.getTimeZone());
    super.setToolTipText(df.format(date.getTime()));
  }

  public GregorianCalendar getDate() {
    return date;
  }

  public String toString() {
    return date.toString();
  }

  protected void addListeners() {
    addFocusListener(new FocusListener() {
      // The NORMAL and OUTLINED borders depend on hasFocus, so the border is rebuilt on each focus
      // change.
      public void focusLost(FocusEvent e) {
        if ( isEffectivelyEnabled() ) {
          setBorder();
        }
      }

      public void focusGained(FocusEvent e) {
        if ( isEffectivelyEnabled() ) {
          setBorder();
        }
      }
    });

    addMouseListener(new MouseListener() {
      public void mousePressed(MouseEvent e) {}
      public void mouseReleased(MouseEvent e) {}
      // Focus is requested before selecting so that the focus-dependent border is drawn on the
      // selected button.
      public void mouseClicked(MouseEvent e) {
        if ( isEffectivelyEnabled() ) {
          requestFocus();
          setSelected(true, true);
        }
      }
      public void mouseEntered(MouseEvent e) {}
      public void mouseExited(MouseEvent e) {}
    });

    addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e)
      {
        int keycode = e.getKeyCode();
        switch (keycode)
        {
          case KeyEvent.VK_SPACE:
            setSelected(true, true);
            break;
        }
      }
    });
  }

  /**
   * The new color takes effect only at the next setType call, for example through setSelected or
   * setEnabled.
   */
  public void setForeColor(Color color) {
    CALENDAR_FORECOLOR = color;
    foregroundNormal = CALENDAR_FORECOLOR;
    foregroundToday = CALENDAR_FORECOLOR;
    foregroundDisabled = CALENDAR_FORECOLOR;
  }

  public void setOutlineColor(Color color) {
    outlineColor = color;
  }

  public Color getOutlineColor(){
    return outlineColor;
  }

  /**
   * Overrides Swing's setEnabled to record the flag; setType then calls super.setEnabled with the
   * effective state.
   */
  public void setEnabled(boolean mode) {
   enabled = mode;

   setType(type);
  }

  // the content area is not filled, so paint the background
  // ourselves when the button is selected

  protected void paintComponent(Graphics g) {
      if (isSelected) {
          g.setColor(getBackground());
          // Fills up to one pixel short of the width and height before the text is painted on top.
          g.fillRect(0, 0, getSize().width - 1, getSize().height - 1);
      }

      super.paintComponent(g);
  }

  protected boolean isEffectivelyEnabled() {
    return enabled && (type != DISABLED);
 }
}
