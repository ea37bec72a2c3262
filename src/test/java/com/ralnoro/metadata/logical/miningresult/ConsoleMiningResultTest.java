/*
 * Files a mining result in /Analytics/Models, starts the management console on md with a temporary
 * home, selects the result in the console tree, opens its properties dialog, checks the dialog's
 * texts and cancels it.
 */
package com.ralnoro.metadata.logical.miningresult;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.MiningResult;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.stubs.console.ManagementConsole;
import com.ralnoro.workspace.WAPropertyDialog;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;
import testutil.MetadataStandIn;

/**
 * The management console on the metadata server stand-in: a mining result's Properties (its
 * object factory's general tab) show its name and the folder it is in.
 */
class ConsoleMiningResultTest
{
    @Test
    void aMiningResultsPropertiesShowItsFolder(@TempDir Path home) throws Exception
    {
        // The console and its dialogs are Swing windows, so a headless JVM skips the test.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        Tree models = md.folder(md.folder(null, "Analytics"), "Models");
        MiningResult result = md.create("Churn", "MiningResult");
        result.setPublicType("MiningResults");
        models.getMembers().add(result);
        ManagementConsole console = md.startConsole(home);

        // Walks the console tree by node names from the top folder down to the Churn item.
        ManagementConsole.Item churn = (ManagementConsole.Item) Dialogs.select(console.getTree(), "Analytics", "Models", "Churn");
        WAPropertyDialog properties = Dialogs.open(() -> console.showProperties(churn), WAPropertyDialog.class);
        List<String> texts = Dialogs.texts(properties);
        // The folder appears as a slash-separated path from the root; on failure the message lists
        // every text found in the dialog.
        assertTrue(texts.contains("Churn") && texts.contains("/Analytics/Models"), texts.toString());
        Dialogs.click(properties, "Cancel");
    }
}
