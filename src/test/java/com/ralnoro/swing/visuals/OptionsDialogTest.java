/*
 * Drives an OptionsDialog on the event dispatch thread around a RecordingPanel that logs each
 * callback the dialog makes, then checks that log, the dialog's visibility and its cancelled flag.
 * Each test creates, packs and shows the dialog inside invokeAndWait. It finds buttons by their
 * text with a recursive walk of the component tree, clicks them on the event thread, and disposes
 * the dialog at the end. When the environment is headless the tests are skipped rather than
 * failed.
 */
package com.ralnoro.swing.visuals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The options dialog around a panel (needs a display: run under xvfb-run). */
class OptionsDialogTest {

    /** A panel that records what the dialog asks of it. */
    static class RecordingPanel extends JPanel implements PanelInterface {
        /**
         * Holds the callbacks in the order they happen. The dialog appends on the event thread and
         * the test reads on its own thread, which sees every entry only because each click goes
         * through invokeAndWait.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Answer given by isContentsValid. A test may set it directly before the dialog exists,
         * whereas setValid also tells listeners.
         */
        boolean valid = true;

        public JComponent getPanel() { return this; }
        public String getDialogTitle() { return "Options"; }
        public String getHelpID() { return "help.id"; }
        public boolean isContentsValid() { calls.add("valid"); return valid; }
        public void onApply() { calls.add("apply"); }
        public void onCancel() { calls.add("cancel"); }
        public void onClose() { calls.add("close"); }

        /**
         * Fires a contentsValid change from !v to v so the dialog can enable or disable OK. Old
         * and new always differ, so the event is sent even when valid already equalled v.
         */
        void setValid(boolean v) {
            valid = v;
            firePropertyChange("contentsValid", !v, v);
        }
    }

    @BeforeEach
    void needsDisplay() {
        // Skips the test instead of failing it, since a dialog cannot be shown without a display.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog needs a display (xvfb-run)");
    }

    @Test
    void okAppliesAndClosesWhileTheContentsAreValid() throws Exception {
        RecordingPanel panel = new RecordingPanel();
        // A one-element array lets the lambda running on the event thread hand back the dialog it
        // creates.
        OptionsDialog[] dialog = new OptionsDialog[1];
        SwingUtilities.invokeAndWait(() -> {
            dialog[0] = new OptionsDialog(null, panel, false);
            dialog[0].pack();
            dialog[0].setVisible(true);
        });
        OptionsDialog d = dialog[0];
        assertEquals("Options", d.getTitle());
        assertEquals("help.id", d.getHelpID());
        AbstractButton ok = button(d, "OK");

        // With the contents invalid, OK is disabled and doClick on it does nothing, so the dialog
        // stays open and onApply is never reached.
        SwingUtilities.invokeAndWait(() -> panel.setValid(false));
        assertFalse(ok.isEnabled());
        SwingUtilities.invokeAndWait(ok::doClick);
        assertTrue(d.isVisible());
        assertFalse(panel.calls.contains("apply"));

        SwingUtilities.invokeAndWait(() -> panel.setValid(true));
        // Clears the log after revalidating so that the next assertion sees only what the OK click
        // itself caused.
        panel.calls.clear();
        SwingUtilities.invokeAndWait(ok::doClick);
        // OK runs onApply first, then asks isContentsValid, then onClose, and only then hides the
        // dialog.
        assertEquals(List.of("apply", "valid", "close"), panel.calls);
        assertFalse(d.isVisible());
        assertFalse(d.wasCancelled());
        d.dispose();
    }

    @Test
    void cancelClosesEvenWhenTheContentsAreInvalid() throws Exception {
        RecordingPanel panel = new RecordingPanel();
        panel.valid = false;
        OptionsDialog[] dialog = new OptionsDialog[1];
        SwingUtilities.invokeAndWait(() -> {
            // This constructor takes two extra ints; the test relies on it giving the dialog Apply
            // and Cancel buttons.
            dialog[0] = new OptionsDialog(null, panel, false, 2 | 4, 5);
            dialog[0].pack();
            dialog[0].setVisible(true);
        });
        OptionsDialog d = dialog[0];
        panel.calls.clear();
        // Apply is clicked while the contents are invalid and still records apply, so Apply is not
        // held back by validity the way OK is.
        SwingUtilities.invokeAndWait(() -> button(d, "Apply").doClick());
        SwingUtilities.invokeAndWait(() -> button(d, "Cancel").doClick());
        // Cancel records cancel and close with no validity check in between, which is why an
        // invalid panel can still be dismissed.
        assertEquals(List.of("apply", "cancel", "close"), panel.calls);
        assertTrue(d.wasCancelled());
        assertFalse(d.isVisible());
        d.dispose();
    }

    /**
     * Returns the first AbstractButton in depth-first order whose text equals the given text, and
     * fails the test with an AssertionError if none matches.
     */
    private static AbstractButton button(Container root, String text) {
        List<Component> all = new ArrayList<>();
        collect(root, all);
        for (Component c : all) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                return (AbstractButton) c;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Adds every descendant in pre-order, each child before its own children, so buttons nested in
     * inner panels are found too.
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
