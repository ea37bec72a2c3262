package com.ralnoro.workspace.visuals;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

import com.ralnoro.workspace.Screens;
import com.ralnoro.workspace.Workspace;

/** The about box lists the environment, and its Legal Notices button shows the copyright. */
class WsAboutBoxTest
{
    @Test
    void aboutBoxListsTheEnvironmentAndShowsTheLegalNotices() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog needs a display (xvfb-run)");
        new Workspace();
        JFrame owner = new JFrame("owner");
        // The box is built and shown in a later event-thread task, and the test thread finds it by
        // its title. setCopyright comes before setVisible, so the text is in place before the
        // notices can be opened.
        SwingUtilities.invokeLater(() -> {
            WsAboutBox box = new WsAboutBox(owner, null, "About Test", null);
            box.setCopyright("Copyright 2026 Test Makers");
            box.setVisible(true);
        });
        Window box = Screens.waitForTitle("About Test");
        List<String> lines = new ArrayList<String>();
        // The entries of all lists in the box are pooled, so the check does not depend on which
        // list holds a line.
        for (JList list : Screens.findAll(box, JList.class))
        {
            ListModel m = list.getModel();
            for (int i = 0; i < m.getSize(); i++)
                lines.add(String.valueOf(m.getElementAt(i)));
        }
        // The pooled lines are passed as the message, so a failure shows every line that was
        // found.
        assertTrue(lines.contains("Java home = " + System.getProperty("java.home")), lines.toString());
        assertTrue(lines.contains("Metadata server version = not connected"), lines.toString());

        Screens.press(box, "Legal Notices");
        Window legal = Screens.waitForWindow(w -> w instanceof LegalNoticeDialog);
        String text = Screens.findAll(legal, JTextArea.class).get(0).getText();
        assertTrue(text.startsWith("Copyright 2026 Test Makers"), text);
        Screens.press(legal, "OK");
        // Polls up to 100 times at 50 ms for the OK press, which the event thread handles, to hide
        // the legal dialog.
        for (int i = 0; i < 100 && legal.isShowing(); i++)
            Thread.sleep(50);
        assertFalse(legal.isShowing());
        Screens.press(box, "OK");
    }
}
