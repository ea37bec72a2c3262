/*
 * Drives the management console's windows end to end. It makes a folder Reports, starts the
 * console, runs the New Folder action on Reports, and fills in and finishes its wizard. It then
 * selects the new Sales node and looks for its name and parent path among the texts of its
 * Properties dialog. Each Dialogs.open call runs an action and returns the dialog of the type
 * given.
 */
package com.ralnoro.metadata.logical.visuals;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.stubs.console.ManagementConsole;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.List;

import javax.swing.Action;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;
import testutil.MetadataStandIn;

/**
 * The management console on the metadata server stand-in: a folder's New Folder action makes a
 * folder in it through its wizard, and the new folder's Properties show its name and location.
 */
class ConsoleFolderTest
{
    @Test
    void newFolderIsMadeAndShowsItsProperties(@TempDir Path home) throws Exception
    {
        // Skipped without a display, since the console opens real windows.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        md.folder(null, "Reports");
        ManagementConsole console = md.startConsole(home);

        ManagementConsole.Item reports = (ManagementConsole.Item) Dialogs.select(console.getTree(), "Reports");
        // The label comes from the RB resource bundle with its mnemonic marker removed, so it
        // matches the action's text.
        String newFolder = Util.getLabelWithoutMnemonic(RB.getStringResource("ANFA.CtxtMenuItm.txt"));
        Action action = Dialogs.action(console.getActions(reports), newFolder);
        WAWizardDialog wizard = Dialogs.open(() -> action.actionPerformed(null), WAWizardDialog.class);
        // Set on the event dispatch thread, as Swing requires; the wizard's first text field takes
        // the folder name.
        Dialogs.edt(() -> Dialogs.all(wizard, WATextField.class).get(0).setText("Sales"));
        Dialogs.click(wizard, "Finish");
        Dialogs.closed(wizard);

        ManagementConsole.Item sales = (ManagementConsole.Item) Dialogs.select(console.getTree(), "Reports", "Sales");
        WAPropertyDialog properties = Dialogs.open(() -> console.showProperties(sales), WAPropertyDialog.class);
        List<String> texts = Dialogs.texts(properties);
        // The location is shown as the parent folder's path, /Reports.
        assertTrue(texts.contains("Sales") && texts.contains("/Reports"), texts.toString());
        Dialogs.click(properties, "Cancel");
    }
}
