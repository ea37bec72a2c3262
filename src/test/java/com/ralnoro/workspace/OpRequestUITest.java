/*
 * Runs operations through OpRequestUI.execute, called on the event thread inside invokeAndWait, so
 * the test thread resumes only after execute returns. In the first test, the operation itself
 * polls for the progress dialog that carries its message and records that dialog's title. The
 * second test marks the status bar busy first and checks that execute waited for a 1.5-second
 * operation. Both tests need a Workspace, which the second reuses when an earlier test in the JVM
 * has made one.
 */
package com.ralnoro.workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/**
 * The progress dialog (WsAbstractProgressDialog) that OpRequestUI shows while an operation runs:
 * it shows the operation's message, and closes, returning from execute, when the operation ends.
 */
class OpRequestUITest
{
    @Test
    void progressDialogShowsWhileTheOperationRuns() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog needs a display (xvfb-run)");
        Workspace.processCommandLineArguments(new String[] { "-debug" });
        Screens.onEdt(() -> new Workspace("Workspace"));
        AtomicReference<String> seen = new AtomicReference<String>();
        Runnable operation = () -> {
            try
            {
                // Matching on the label's text ties the dialog to this operation's message. The
                // wait also keeps the operation running until the dialog shows.
                Window progress = Screens.waitForWindow(w -> w instanceof WsAbstractProgressDialog
                        && Screens.findAll(w, JLabel.class).stream().anyMatch(l -> "Reading the tables".equals(l.getText())));
                seen.set(Screens.titleOf(progress));
                // Keeps the operation running for a while after the dialog was seen.
                Thread.sleep(500);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        };
        SwingUtilities.invokeAndWait(() -> {
            OpRequestUI ui = new OpRequestUI(Workspace.getWorkspace(), "Reading the tables", "Busy");
            ui.setDelayBeforeProgressCancelDialog(0);
            ui.execute(operation);
        });
        assertEquals("Busy", seen.get());
        // Once execute has returned, no progress dialog titled Busy may still be showing.
        for (Window w : Window.getWindows())
            assertFalse(w instanceof WsAbstractProgressDialog && w.isShowing() && "Busy".equals(Screens.titleOf(w)),
                    "the dialog closed");
    }

    @Test
    void executeWaitsForTheOperationWhenTheStatusBarShowsProgress() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the workspace needs a display (xvfb-run)");
        if (Workspace.getWorkspace() == null)
        {
            Workspace.processCommandLineArguments(new String[] { "-debug" });
            Screens.onEdt(() -> new Workspace("Workspace"));
        }
        AtomicBoolean done = new AtomicBoolean();
        AtomicBoolean doneOnReturn = new AtomicBoolean();
        SwingUtilities.invokeAndWait(() -> {
            // Progress is shown on the status bar before execute runs, and clear undoes it
            // afterwards.
            Workspace.getWorkspace().getStatusBar().incrementProgress();
            OpRequestUI ui = new OpRequestUI(Workspace.getWorkspace(), "Reading the tables", "Busy");
            ui.setDelayBeforeProgressCancelDialog(250);
            ui.execute(() -> {
                WorkspaceUtil.sleep(1500);
                done.set(true);
            });
            // Read on the event thread right after execute returns and before the status bar is
            // cleared. It is true only if execute waited until the operation had set done.
            doneOnReturn.set(done.get());
            Workspace.getWorkspace().getStatusBar().clear();
        });
        assertTrue(doneOnReturn.get());
    }
}
