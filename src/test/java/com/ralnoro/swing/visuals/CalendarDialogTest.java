/*
 * Checks the calendar panel on its own by pressing day buttons on the event thread, and the
 * dialog's main method, which needs a display. For main, a security manager turns the exit into an
 * exception and standard output is captured. The test waits for the dialog to show, chooses day
 * 15, presses OK and compares the printed line with today's month at that day. Both the output
 * stream and the security manager are restored in finally.
 */
package com.ralnoro.swing.visuals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.awt.event.MouseEvent;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;


/** The calendar dialog's main (needs a display: run under xvfb-run) and the calendar panel. */
class CalendarDialogTest {

    @Test
    void panelSelectsTheDayButtonPressed() throws Exception {
        // Starts on the 10th of March.
        GregorianCalendar start = new GregorianCalendar(2021, Calendar.MARCH, 10);
        CalendarPanel panel = new CalendarPanel(start);
        SwingUtilities.invokeAndWait(() -> {
            // Pressing the "17" button selects that day in the month on display.
            press(find(panel, "17"));
        });
        GregorianCalendar selected = panel.getSelectedDate();
        assertEquals(2021, selected.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, selected.get(Calendar.MONTH));
        assertEquals(17, selected.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    void panelShowsTheShorterMonthChosenOnThe31st() throws Exception {
        // Starts on the 31st of January.
        CalendarPanel panel = new CalendarPanel(new GregorianCalendar(2021, Calendar.JANUARY, 31));
        SwingUtilities.invokeAndWait(() -> {
            // the year heading takes today's day of month, so the 31st is set again
            panel.displayDate.set(Calendar.DAY_OF_MONTH, 31);
            // The month combo's index matches Calendar's zero-based month numbers, so this picks
            // February.
            panel.headingMonthComboBox.setSelectedIndex(Calendar.FEBRUARY);
        });
        // Choosing the shorter month must not roll the 31st over into March.
        assertEquals(Calendar.FEBRUARY, panel.displayDate.get(Calendar.MONTH));
        assertEquals(2021, panel.displayDate.get(Calendar.YEAR));
    }

    @Test
    void mainPrintsTheDateChosenWithOK() throws Exception {
        // Skipped when no display is available.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog needs a display (xvfb-run)");
        SecurityManager old = System.getSecurityManager();
        // Allows every permission except exit. main's closing System.exit then returns as an
        // exception on its own thread, and the JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // main runs on its own thread so the test can drive the dialog while main waits.
        Thread main = new Thread(() -> {
            try {
                CalendarDialog.main(new String[0]);
            } catch (SecurityException exit) {
                // main ends by exiting
            }
        });
        try {
            // Replaced before main starts so its printed line is captured.
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            main.start();
            JDialog dialog = null;
            // Checks every 100 ms, up to 100 times (about 10 seconds), for a CalendarDialog that
            // is showing.
            for (int i = 0; i < 100 && dialog == null; i++) {
                Thread.sleep(100);
                for (Window w : Window.getWindows()) {
                    if (w instanceof CalendarDialog && w.isShowing()) {
                        dialog = (JDialog) w;
                    }
                }
            }
            assertNotNull(dialog, "the calendar dialog did not open");
            JDialog d = dialog;
            // Both UI actions run on the event thread; the second presses the panel's OK button.
            SwingUtilities.invokeAndWait(() -> press(find(d.getContentPane(), "15")));
            SwingUtilities.invokeAndWait(() -> click(((CalendarDialog) d).getPanel().getOKButton()));
            // Waits up to 10 seconds for main to print its line and end.
            main.join(10000);
            assertFalse(d.isShowing());
        } finally {
            System.setOut(stdout);
            System.setSecurityManager(old);
        }
        GregorianCalendar today = new GregorianCalendar();
        // The dialog is expected to open on the current month, so the chosen date is today's month
        // at day 15.
        today.set(Calendar.DAY_OF_MONTH, 15);
        // US weekday and month abbreviations followed by the two-digit day.
        String expected = "Selected date: " + new SimpleDateFormat("EEE MMM dd", Locale.US).format(today.getTime());
        assertTrue(printed.toString("UTF-8").startsWith(expected), printed.toString("UTF-8"));
    }


    /** A day is chosen by a mouse click on its button. */
    private static void press(Component c) {
        // A click event with click count 1 at (2, 2), sent straight to the component so listeners
        // for mouse clicks react.
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, 2, 1, false));
    }

    /**
     * doClick fires the button's action listeners.
     */
    private static void click(Component c) {
        ((AbstractButton) c).doClick();
    }

    /**
     * Walks the whole tree and returns the first enabled button whose text matches exactly;
     * disabled buttons with the same text are passed over.
     */
    private static Component find(Container root, String text) {
        List<Component> all = new ArrayList<>();
        collect(root, all);
        for (Component c : all) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()) && c.isEnabled()) {
                return c;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Depth-first, adding each child before its own children.
     */
    private static void collect(Container c, List<Component> all) {
        for (Component child : c.getComponents()) {
            all.add(child);
            if (child instanceof Container) {
                collect((Container) child, all);
            }
        }
    }
}
