/*
 * Drives the Swing FindDialog over a JTextArea the way a user would, by typing into its combo box
 * editor and clicking its buttons, with every step on the event dispatch thread through
 * invokeAndWait. Each test gets a new frame, text area and dialog, and both windows are closed
 * afterwards. Controls are located by walking the dialog's component tree by class and button
 * label. Results are read back as the selection start and the selected text, because a match is
 * selected and the next search starts from there.
 */
package com.ralnoro.metadata.promotion.visuals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The find dialog over a text area, opened as the log viewer opens it (needs a display: xvfb-run). */
class FindDialogTest {

    /**
     * Set on the event dispatch thread in open and read by the tests after invokeAndWait returns.
     */
    private JFrame frame;
    private JTextArea text;
    private FindDialog dialog;

    @BeforeEach
    void open() throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog needs a display (xvfb-run)");
        SwingUtilities.invokeAndWait(() -> {
            frame = new JFrame();
            text = new JTextArea("two One one twofold two");
            frame.add(text);
            frame.pack();
            dialog = FindDialog.createDialog(frame, text);
            dialog.setVisible(true);
        });
    }

    @AfterEach
    void close() throws Exception {
        // When the display assumption aborts setup, the after-each method still runs with frame
        // null, so there is nothing to close.
        if (frame != null) {
            SwingUtilities.invokeAndWait(() -> {
                find(dialog.getContentPane(), AbstractButton.class, "Close").doClick();
                frame.dispose();
            });
        }
    }

    /**
     * Depth-first search that returns the first component of the given class in component order,
     * or null. A null label matches any instance; a non-null label is compared with the button
     * text, so it is only passed for button classes.
     */
    private static <T extends Component> T find(Container c, Class<T> type, String label) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (label == null || label.equals(((AbstractButton) child).getText()))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T t = find((Container) child, type, label);
                if (t != null) return t;
            }
        }
        return null;
    }

    private String findNext(String what) throws Exception {
        // A one-element array carries the result out of the lambda, which can only capture
        // effectively final locals.
        String[] sel = new String[1];
        SwingUtilities.invokeAndWait(() -> {
            JComboBox<?> combo = find(dialog.getContentPane(), JComboBox.class, null);
            ((JTextField) combo.getEditor().getEditorComponent()).setText(what);
            find(dialog.getContentPane(), AbstractButton.class, "Find Next").doClick();
            // Example: "4:One" means the selection starts at index 4 and holds One.
            sel[0] = text.getSelectionStart() + ":" + text.getSelectedText();
        });
        return sel[0];
    }

    @Test
    void findsEachMatchInTurnIgnoringCase() throws Exception {
        // In "two One one twofold two", One sits at index 4 and one at 8; ignoring case, the first
        // search finds One, and the second continues after that selection to find one at 8.
        assertEquals("4:One", findNext("one"));
        assertEquals("8:one", findNext("one"));
    }

    @Test
    void matchCaseAndWholeWordNarrowTheSearch() throws Exception {
        SwingUtilities.invokeAndWait(() -> find(dialog.getContentPane(), AbstractButton.class, "Match case").doClick());
        // With match case on, One at 4 is skipped, so the first hit is one at 8.
        assertEquals("8:one", findNext("one"));
        SwingUtilities.invokeAndWait(() -> {
            // With the caret at 1, "two" at 0 is behind the search start, "two" inside twofold at
            // 12 is not a whole word, so the hit is at 20.
            text.setCaretPosition(1);
            find(dialog.getContentPane(), AbstractButton.class, "Match whole word").doClick();
        });
        assertEquals("20:two", findNext("two"));
        SwingUtilities.invokeAndWait(() -> {
            find(dialog.getContentPane(), AbstractButton.class, "Match case").doClick();
            find(dialog.getContentPane(), AbstractButton.class, "Match whole word").doClick();
        });
    }

    @Test
    void ignoringCaseKeepsTheDocumentIndexes() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // ß upper-cases to SS, so a search over an upper-cased copy would put the hit at 8
            // instead of the document index 7.
            text.setText("Stra\u00dfe one");
            text.setCaretPosition(0);
        });
        assertEquals("7:one", findNext("ONE"));
    }

    @Test
    void findNeedsTextAndAFrameOrDialogOwner() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            AbstractButton next = find(dialog.getContentPane(), AbstractButton.class, "Find Next");
            JComboBox<?> combo = find(dialog.getContentPane(), JComboBox.class, null);
            ((JTextField) combo.getEditor().getEditorComponent()).setText("");
            // Find Next is enabled only while the combo box editor holds text.
            assertFalse(next.isEnabled());
            ((JTextField) combo.getEditor().getEditorComponent()).setText("x");
            assertTrue(next.isEnabled());
            // createDialog returns null for an owner that is neither a frame nor a dialog, such as
            // a JPanel.
            assertNull(FindDialog.createDialog(new JPanel(), text));
            FindDialog owned = FindDialog.createDialog(dialog, text);
            assertNotNull(owned);
            owned.dispose();
        });
    }
}
