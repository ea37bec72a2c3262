/*
 * Runs the same flow as the subfolder case, but on the tree's root. There the New Folder wizard is
 * stepped through with Next before Finish, and the new folder Finance must then be found at the
 * top level of the console tree.
 */
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.stubs.console.ManagementConsole;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;

import javax.swing.Action;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;
import testutil.MetadataStandIn;

/**
 * The management console on the metadata server stand-in: the root folder's New Folder action
 * makes a top folder through its wizard.
 */
class ConsoleRootFolderTest
{
    @Test
    void theRootFolderMakesATopFolder(@TempDir Path home) throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        md.folder(null, "BIP Tree");
        ManagementConsole console = md.startConsole(home);

        // Select with no path names gives the root item.
        ManagementConsole.Item root = (ManagementConsole.Item) Dialogs.select(console.getTree());
        String newFolder = Util.getLabelWithoutMnemonic(RB.getStringResource("ANFA.CtxtMenuItm.txt"));
        Action action = Dialogs.action(console.getActions(root), newFolder);
        WAWizardDialog wizard = Dialogs.open(() -> action.actionPerformed(null), WAWizardDialog.class);
        Dialogs.edt(() -> Dialogs.all(wizard, WATextField.class).get(0).setText("Finance"));
        // The root's wizard has a page after the name page, so Next comes before Finish.
        Dialogs.click(wizard, "Next");
        Dialogs.click(wizard, "Finish");
        Dialogs.closed(wizard);

        // Finding Finance by its name alone is the check that it became a top folder.
        Dialogs.select(console.getTree(), "Finance");
    }
}
