package com.ralnoro.workspace.visuals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.workspace.Screens;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAbstractIconFactory;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The workspace's code editor tab: code typed in it is saved to the file picked in Save As, and edits are undone
 * through the pane's undo action (the one the tab's Undo action and Ctrl+Z run).
 * <p>
 * All of it runs on the event thread: the Save As dialog is answered by a task that the modal dialog's own event
 * loop runs, so nothing waits for a window to show, for focus or for a time. Each wait for the event thread has an
 * end (a bound that only a broken run reaches), and the windows are closed at the end, so the test always ends.
 */
class WsEditorPropertyTabTest
{
    /** Only a broken run (an event thread that never comes back) waits this long. */
    private static final long EDT_BOUND_SECONDS = 120;

    @TempDir
    Path dir;

    @Test
    void typedCodeIsSavedToTheFileAndEditsAreUndone() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the workspace needs a display (xvfb-run)");
        Path file = dir.resolve("program.sas");
        AtomicBoolean saving = new AtomicBoolean();
        List<String> otherDialogs = new CopyOnWriteArrayList<String>();
        try
        {
            WsEditorPropertyTab tab = onEdt(() -> {
                Workspace workspace = Workspace.getWorkspace() != null ? Workspace.getWorkspace() : new Workspace();
                // the profile and the application settings that the program reads at its start
                if (workspace.getWorkspaceFile() == null)
                    workspace.setWorkspaceFile(new WorkspaceFile());
                if (workspace.getAppDefaultsFile() == null)
                    workspace.setAppDefaultsFile(new WorkspaceFile());
                // the icon factory that the application installs (as the object selector does)
                if (WsAbstractIconFactory.getInstance() == null)
                    WsAbstractIconFactory.setInstance(new WsAbstractIconFactory() { });
                WsEditorPropertyTab editor = new WsEditorPropertyTab();
                editor.setText("data a;\n");
                editor.getEditorPane().getDocument().insertString(8, "run;\n", null);
                return editor;
            });

            // Save on new code asks for the file: the chooser is answered from within its modal dialog
            boolean saved = onEdt(() -> {
                saving.set(true);
                try
                {
                    SwingUtilities.invokeLater(() -> answerSaveAs(file, saving, otherDialogs));
                    return tab.save();
                }
                finally
                {
                    saving.set(false);
                }
            });
            assertEquals(List.of(), otherDialogs, "dialogs shown instead of the file chooser");
            assertTrue(saved, "saved");
            assertEquals("data a;\nrun;\n", new String(Files.readAllBytes(file), Charset.defaultCharset()));
            assertEquals(file.toString(), onEdt(tab::getFileName));

            onEdt(() -> {
                tab.getEditorPane().getDocument().insertString(0, "proc print;\n", null);
                tab.getEditorPane().getActionMap().get("undo").actionPerformed(null);
                assertEquals("data a;\nrun;\n", tab.getText(), "the last edit is undone");
                tab.getEditorPane().getActionMap().get("undo").actionPerformed(null);
                assertEquals("data a;\n", tab.getText(), "the typed line is undone; the loaded text stays");
                return null;
            });
        }
        finally
        {
            // close what is left (a dialog of a failed run too), so that no modal loop outlives the test
            saving.set(false);
            SwingUtilities.invokeLater(() -> {
                for (Window w : Window.getWindows())
                    w.dispose();
            });
        }
    }

    /**
     * Runs on the event thread while save() runs: picks the file in the showing file chooser and approves it. A
     * dialog other than the chooser is named and closed (save() goes on); while save() runs and shows nothing yet,
     * the task comes again after the events already queued.
     */
    private static void answerSaveAs(Path file, AtomicBoolean saving, List<String> otherDialogs)
    {
        if (!saving.get())
            return;
        for (Window w : Window.getWindows())
        {
            if (!w.isShowing())
                continue;
            List<JFileChooser> choosers = Screens.findAll(w, JFileChooser.class);
            if (!choosers.isEmpty())
            {
                choosers.get(0).setSelectedFile(file.toFile());
                choosers.get(0).approveSelection();
                return;
            }
            if (w instanceof Dialog)
            {
                otherDialogs.add(String.valueOf(Screens.titleOf(w)));
                w.dispose();
            }
        }
        SwingUtilities.invokeLater(() -> answerSaveAs(file, saving, otherDialogs));
    }

    /** Runs the code on the event thread and returns what it computed; a run that never comes back fails. */
    private static <T> T onEdt(Callable<T> code) throws Exception
    {
        FutureTask<T> task = new FutureTask<T>(code);
        SwingUtilities.invokeLater(task);
        try
        {
            return task.get(EDT_BOUND_SECONDS, TimeUnit.SECONDS);
        }
        catch (ExecutionException e)
        {
            if (e.getCause() instanceof Error)
                throw (Error) e.getCause();
            throw (Exception) e.getCause();
        }
        catch (TimeoutException e)
        {
            throw new AssertionError("the event thread did not come back in " + EDT_BOUND_SECONDS + " s", e);
        }
    }
}
