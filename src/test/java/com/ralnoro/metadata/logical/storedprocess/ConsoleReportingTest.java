/*
 * Starts the management console against a MetadataStandIn server holding a Reports folder with a
 * 9.2 stored process, an information map, a report and a prompt, and drives it with the Dialogs
 * helpers as a user would. Each object is selected in the tree, and its Properties dialog must
 * show the object's name before it is cancelled. Then the stored process's upgrade action, found
 * by its menu label, must open a summary with the expected counts. The test needs a screen, so it
 * is skipped when the environment is headless.
 */
package com.ralnoro.metadata.logical.storedprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.connection.Server;
import com.ralnoro.stubs.console.ManagementConsole;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WATextArea;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.List;

import javax.swing.Action;
import javax.swing.JDialog;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;
import testutil.MetadataStandIn;

/**
 * The management console on the metadata server stand-in: a stored process, an information map, a
 * report and a prompt show their Properties (their object factories' tabs), and a 9.2 stored
 * process's upgrade action upgrades it and reports the count.
 */
class ConsoleReportingTest
{
    @Test
    void objectsShowTheirPropertiesAndAStoredProcessIsUpgraded(@TempDir Path home) throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        Tree folder = md.folder(null, "Reports");
        ServerContext context = md.create("SASApp", "ServerContext");
        LogicalServer server = md.create("SASApp - Logical Stored Process Server", "LogicalServer");
        // Gives the logical server the class identifier CLSID_SASSTP_1_0 and adds it to the using
        // components of the SASApp context.
        server.setClassIdentifier(Server.CLSID_SASSTP_1_0);
        context.getUsingComponents().add(server);
        // Made at NINETWO_VERSION so that the upgrade action at the end has one stored process to
        // change.
        ClassifierMap map = md.storedProcess("Sales", ObjectFactory.NINETWO_VERSION, server,
            "<StoredProcess><ResultCapabilities Package=\"false\" Streaming=\"true\"/></StoredProcess>");
        folder.getMembers().add(map);
        Transformation imap = md.create("Sales Map", "Transformation");
        imap.setPublicType("InformationMap.Relational");
        imap.setTransformRole("InformationMap");
        folder.getMembers().add(imap);
        Transformation report = md.create("Sales Report", "Transformation");
        report.setPublicType("Report");
        report.setTransformRole("Report");
        folder.getMembers().add(report);
        Prompt prompt = md.create("Region", "Prompt");
        prompt.setPublicType("Prompt");
        folder.getMembers().add(prompt);
        ManagementConsole console = md.startConsole(home);

        // each object's Properties show it
        for (String name : new String[] { "Sales", "Sales Map", "Sales Report", "Region" })
        {
            ManagementConsole.Item item = (ManagementConsole.Item) Dialogs.select(console.getTree(), "Reports", name);
            WAPropertyDialog properties = Dialogs.open(() -> console.showProperties(item), WAPropertyDialog.class);
            List<String> texts = Dialogs.texts(properties);
            assertTrue(texts.contains(name), texts.toString());
            // Each dialog is cancelled and awaited as closed before the next object is selected,
            // so only one Properties dialog is open at a time.
            Dialogs.click(properties, "Cancel");
            Dialogs.closed(properties);
        }

        // the 9.2 stored process's upgrade action changes it and reports so
        ManagementConsole.Item sales = (ManagementConsole.Item) Dialogs.select(console.getTree(), "Reports", "Sales");
        // The action is found by its shown label, which is the resource text with its mnemonic
        // marker removed.
        Action upgrade = Dialogs.action(console.getActions(sales), Util.getLabelWithoutMnemonic(RB.getStringResource("UA.CtxtMenuItm.txt")));
        JDialog summary = Dialogs.open(() -> upgrade.actionPerformed(null), JDialog.class);
        // Expected summary: the CVA.Summary.msg.fmt.txt message filled with 1, 0 and 0, read from
        // the first WATextArea of the dialog.
        assertEquals(Message.format(RB.getResources(), "CVA.Summary.msg.fmt.txt", 1, 0, 0), Dialogs.all(summary, WATextArea.class).get(0).getText());
        Dialogs.click(summary, "OK");
        Dialogs.closed(summary);
    }
}
