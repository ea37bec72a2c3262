/*
 * Drives the management console's Swing UI end to end. It builds a prompt in the MetadataStandIn
 * model and starts the console on a temporary home. It archives the prompt through the Archive
 * dialog and the export wizard, then changes the prompt's description directly on the server.
 * Finally it restores the prompt from the History dialog through the import wizard. The
 * server-side description is checked with setDesc, which opens its own factory connection, so the
 * check reads the server independently of the console. The steps depend on each other in order:
 * History can only import the archive that the earlier export wrote.
 */
package com.ralnoro.metadata.archive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.promotion.visuals.ExportFinishPanel;
import com.ralnoro.metadata.promotion.visuals.ExportWizard;
import com.ralnoro.metadata.promotion.visuals.ImportFinishPanel;
import com.ralnoro.metadata.promotion.visuals.ImportWizard;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;
import com.ralnoro.stubs.console.ManagementConsole;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;
import testutil.MetadataStandIn;

/**
 * The management console on the metadata server stand-in with the archive plug-in and the version
 * control stand-in: a prompt is archived through the export wizard (its dependents chosen), its
 * description is changed, and importing the archive from the prompt's history through the import
 * wizard gives it back its archived description.
 */
class ConsoleArchiveTest
{
    @Test
    void anArchivedPromptIsRestoredFromItsHistory(@TempDir Path home) throws Exception
    {
        // The test is skipped without a display, since every step clicks real Swing components.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        Prompt prompt = md.create("Region", "Prompt");
        prompt.setPublicType("Prompt");
        prompt.setUsageVersion(1000000);
        prompt.setDesc("Regions of sale");
        TextDefinition region = new TextDefinition("Region");
        region.setPromptID("PromptID_region");
        // The text definition is stored on the prompt through md.factory before the prompt is
        // added to the Prompts folder.
        PromptsPersistUtil.updatePromptWithDefinition(prompt, region, null, md.factory);
        md.folder(null, "Prompts").getMembers().add(prompt);
        ManagementConsole console = md.startConsole(home);
        // The ID is kept so that setDesc can read the prompt on the server directly.
        String id = ((ManagementConsole.Item) Dialogs.select(console.getTree(), "Prompts", "Region")).object.getID();

        WAStandardDialog archive = Dialogs.open(() -> Dialogs.button(console.getJMenuBar(), "Archive").doClick(), WAStandardDialog.class);
        // The dialog's first text field takes the archive name Q1, which becomes the archives/Q1
        // folder checked below.
        Dialogs.edt(() -> Dialogs.all(archive, JTextField.class).get(0).setText("Q1"));
        Dialogs.click(archive, "Choose the dependent objects to archive");
        ExportWizard export = Dialogs.open(() -> Dialogs.button(archive, "OK").doClick(), ExportWizard.class);
        // Three Next clicks lead to the export finish panel.
        finish(export, 3, ExportFinishPanel.class);
        Dialogs.closed(archive);
        // The archive is written under the console home as archives/Q1/1.spk.
        assertTrue(home.resolve("archives/Q1/1.spk").toFile().isFile());

        // The description is changed on the server behind the console, so only the restore can
        // bring back the archived value.
        setDesc(md.port, id, "Changed");
        WAStandardDialog history = Dialogs.open(() -> Dialogs.button(console.getJMenuBar(), "History").doClick(), WAStandardDialog.class);
        // Selects the first history row as the entry to import.
        Dialogs.edt(() -> Dialogs.all(history, JTable.class).get(0).setRowSelectionInterval(0, 0));
        ImportWizard restore = Dialogs.open(() -> Dialogs.button(history, "Import...").doClick(), ImportWizard.class);
        finish(restore, 3, ImportFinishPanel.class);
        // Passing null only reads; "Regions of sale" shows that the import overwrote "Changed".
        assertEquals("Regions of sale", setDesc(md.port, id, null));
        Dialogs.click(history, "Close");
    }

    /** Goes through the wizard's pages; once its work in the background is done, ends it. */
    private static void finish(WAWizardDialog wizard, int pages, Class<?> last) throws Exception
    {
        for (int i = 0; i < pages; i++)
            Dialogs.click(wizard, "Next");
        // Polls up to 200 times at 50 ms (about 10 s) for the finish panel of the given class,
        // because the wizard's background work moves it there. When the limit is reached, it
        // clicks Finish anyway.
        for (int i = 0; i < 200 && !last.isInstance(wizard.getWizardModel().getCurrent().getTab()); i++)
            Thread.sleep(50);
        Dialogs.click(wizard, "Finish");
        Dialogs.closed(wizard);
    }

    /** The prompt's description on the server, after setting it (if one is given). */
    private static String setDesc(String port, String id, String desc) throws Exception
    {
        MdFactory factory = new MdFactoryImpl();
        // Each call opens a new factory and connection, separate from the console's.
        factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
        MdObjectStore store = factory.createObjectStore();
        Prompt prompt = (Prompt) factory.getOMIUtil().getMetadataAllDepths(store, "Prompt", id, null, null, "<Templates/>", 268);
        if (desc != null)
        {
            prompt.setDesc(desc);
            // Writes the store's changed objects back to the server before the description is read
            // back.
            store.updatedMetadataAll();
        }
        String result = prompt.getDesc();
        // The description was read before dispose, so the returned value does not depend on the
        // disposed factory.
        factory.dispose();
        return result;
    }
}
