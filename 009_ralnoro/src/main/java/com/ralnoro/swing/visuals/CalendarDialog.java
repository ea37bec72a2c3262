/*
 * Hosts a CalendarPanel at the top of a modal, non-resizable dialog and disposes the dialog when
 * the panel's OK button fires. Construction builds and packs the window without showing it.
 * Because the dialog is modal, showing it blocks the caller until OK disposes it or the window is
 * closed. The caller then reads the choice from the panel.
 */
package com.ralnoro.swing.visuals;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.UIManager;

/**
 * A dialog window with a single calendar on it, and an OK button.
 *
 */
public class CalendarDialog extends JDialog implements ActionListener {
  /**
   * Prefix combined with a key suffix when looking up text through RB.getStringResource.
   */
  protected static final String RB_KEY = "CalendarDialog.";

  protected CalendarPanel calendarPanel;

  /**
   * this contructs the object, but does not display it.
   */
  public CalendarDialog(Frame owner, String dialogTitle) {
    this(owner, dialogTitle, null);
  }

  public CalendarDialog(Frame owner, String dialogTitle, CalendarPanel panel) {
    super(owner);
    // The panel must be set before init, which creates a default CalendarPanel only when none was
    // supplied.
    setPanel(panel);
    init(dialogTitle);
  }

  public CalendarPanel getPanel() {
    return calendarPanel;
  }

  public void setPanel(CalendarPanel panel) {
    calendarPanel = panel;
  }

  protected void init(String dialogTitle) {
    setTitle( dialogTitle );

    Container cp = getContentPane();

    // intialize components
    if (calendarPanel == null) {
      calendarPanel = new CalendarPanel();
    }
    // The OK button is turned on before it is fetched; if getOKButton still returns null, no
    // listener closes the dialog.
    calendarPanel.showOKButton( true );

    // intialize listeners
    JButton b = calendarPanel.getOKButton();
    if (b != null) {
      b.addActionListener(this);
    }

     // assemble components
    BorderLayout mainLayout = new BorderLayout();
    cp.setLayout(mainLayout);

    cp.add(calendarPanel, BorderLayout.NORTH);

    pack();

    // Modality is set after pack, and show() then blocks until dispose.
    setModal(true);
    setResizable(false);
  }


  public void actionPerformed(ActionEvent evt) {
      // Every registered source closes the dialog; init registers only the panel's OK button.
      dispose();
  }

  // a main method to illustrate how to use one of these things
  public static void main(String[] argv) {
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (Exception e) {
      e.printStackTrace();
    }

        CalendarDialog dialog = new CalendarDialog(null, RB.getStringResource(RB_KEY, "title.txt"));
        final CalendarPanel cp = dialog.getPanel();
    JButton b = cp.getOKButton();
    if (b != null) {
      b.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          GregorianCalendar d = cp.getSelectedDate();
          if (d != null) {
            System.out.println("Selected date: " + d.getTime());
          }
        }
      });
    }

    // Blocks here until the dialog is disposed, then the process exits.
    dialog.show();

    System.exit(0);
  }
}
