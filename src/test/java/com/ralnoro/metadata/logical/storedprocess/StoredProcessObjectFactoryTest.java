/*
 * Drives the stored process type's ObjectFactory inside a Workspace set up on a MetadataStandIn
 * server, working its Swing dialogs through the Dialogs helpers. A 9.2 stored process named Sales
 * is placed in the Reports folder, with a stored process server under context SASApp. The test
 * checks its four property tabs, runs its upgrade action and reads the upgraded version through a
 * separate connection. The folder's New action then opens the wizard, which is filled in to make a
 * stored process named Orders, and the saved folder is read back to check its version, compute
 * location and notes. The test is skipped when headless.
 */
package com.ralnoro.metadata.logical.storedprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.editor.CodeEditor;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.awt.GraphicsEnvironment;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import testutil.Dialogs;
import testutil.MetadataStandIn;

/**
 * What the Workspace offers through the stored process type's object factory (on the metadata server
 * stand-in): for a 9.2 stored process its property tabs and the action that upgrades it, which writes it
 * to the server as a 9.3 stored process that runs in the server context of its stored
 * process server and reports the stored processes it changed; for a folder the New action, whose
 * wizard makes a 9.3 stored process with its source code in metadata.
 */
class StoredProcessObjectFactoryTest
{
    /** The text of a label, button or radio button of this package, as shown. */
    private static String label(String key)
    {
        // Resource text with its mnemonic marker removed, so it matches the text the controls
        // show.
        return Util.getLabelWithoutMnemonic(RB.getStringResource(key));
    }

    @Test
    void aStoredProcessShowsItsTabsIsUpgradedTo93AndTheWizardMakesANewOne() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        MdFactory factory = md.factory;
        try
        {
            md.typeDefinition("RootFolder", "Tree", null);
            md.typeDefinition("Folder", "Tree", null);
            // Only StoredProcess gets a logical type class, StoredProcessType, whose object
            // factory the test uses.
            md.typeDefinition("StoredProcess", "ClassifierMap", StoredProcessType.class);
            Tree folder = md.folder(null, "Reports");
            ServerContext context = md.create("SASApp", "ServerContext");
            LogicalServer server = md.create("SASApp - Logical Stored Process Server", "LogicalServer");
            server.setClassIdentifier(Server.CLSID_SASSTP_1_0);
            context.getUsingComponents().add(server);
            ClassifierMap map = md.storedProcess("Sales", ObjectFactory.NINETWO_VERSION, server,
                "<StoredProcess><ResultCapabilities Package=\"false\" Streaming=\"true\"/></StoredProcess>");
            folder.getMembers().add(map);
            md.store.updatedMetadataAll();
            String id = map.getFQID();
            String contextId = context.getFQID();

            // The Workspace is made only for its initializer block, which gives it the MdFactory,
            // a defaults file and a default repository answering the repository's FQID; the
            // reference is not kept.
            new Workspace()
            {
                {
                    setMdFactoryForIMS(factory);
                    setAppDefaultsFile(new WorkspaceFile());
                    setDefaultRepository(answering(CMetadata.class, Map.of("getFQID", md.repository)));
                }
            };
            // The session is started after the Workspace is set up and before the Factory is
            // connected.
            md.startSession(Map.of());

            // the Workspace's main window, connected to the server
            FactoryConfiguration workspace = new FactoryConfiguration();
            workspace.setFrame(new JFrame());
            // A FactoryConfiguration with a frame stands for the Workspace's main window; the
            // Factory is initialized with it before it is connected and asked for types.
            Factory.getInstance().initialize(workspace);
            Factory.getInstance().setConnection(answering(SessionContextInterface.class, Map.of("getUserContext", md.user)), factory);
            // The cast gives access to the methods the test calls: createItemFromMetadataObject,
            // getPropertyTabs and getActions.
            ObjectFactory objectFactory = (ObjectFactory) Factory.getInstance().getTypeInterface("StoredProcess").getObjectFactory();
            // Reloads the map through a new store, so the object factory works on an object of its
            // own store rather than the one used to build it.
            ClassifierMap edited = (ClassifierMap) UtilMetadata.locateExistingObject(factory.createObjectStore(), "ClassifierMap", id);
            LogicalObjectInterface storedProcess = objectFactory.createItemFromMetadataObject(edited);

            // One-element array, so that the lambda run on the event thread can hand the tab list
            // back.
            List[] tabs = new List[1];
            Dialogs.edt(() -> tabs[0] = objectFactory.getPropertyTabs(storedProcess, edited, null));
            assertEquals(4, tabs[0].size());
            assertTrue(tabs[0].get(0) instanceof GeneralTabPanel);
            // For a 9.2 stored process the second tab is NewExecutionTabPanel, not the
            // ExecutionTabPanel93 that the wizard below shows.
            assertTrue(tabs[0].get(1) instanceof NewExecutionTabPanel, "the 9.2 execution tab");
            assertTrue(tabs[0].get(2) instanceof NewParameterTabPanel);
            assertTrue(tabs[0].get(3) instanceof DataTabPanel);

            // the actions for a 9.2 stored process: deploy as a web service, upgrade
            Action[] actions = objectFactory.getActions(storedProcess, edited, null);
            assertEquals(2, actions.length);
            Action upgrade = actions[1];
            // The summary is the JDialog the action opens; it is dismissed with OK and awaited as
            // closed before the test goes on.
            JDialog summary = Dialogs.open(() -> upgrade.actionPerformed(null), JDialog.class);
            List<WATextArea> texts = Dialogs.all(summary, WATextArea.class);
            assertEquals(Message.format(RB.getResources(), "CVA.Summary.msg.fmt.txt", 1, 0, 0), texts.get(0).getText());
            // The second text area begins with the changed header for one stored process; the rest
            // of its text is not checked.
            assertTrue(texts.get(1).getText().startsWith(Message.format(RB.getResources(), "CVA.changedHeader.msg.fmt.txt", 1)), texts.get(1).getText());
            Dialogs.click(summary, "OK");
            Dialogs.closed(summary);

            // the metadata server holds the 9.3 stored process, as a fresh connection reads it (StoredProcessVersionTest checks the conversion)
            MdFactory reader = new MdFactoryImpl();
            reader.getConnection().makeOMRConnection("localhost", md.port, "tester", "secret");
            ClassifierMap upgraded = (ClassifierMap) reader.getOMIUtil().getMetadataAllDepths(reader.createObjectStore(), "ClassifierMap", id, null, null, "<Templates/>", 268);
            assertEquals(ObjectFactory.CURRENT_VERSION.encode(), upgraded.getUsageVersion());
            reader.dispose();

            // a new stored process through the wizard of the folder's New action
            String folderId = folder.getFQID();
            Tree tree = (Tree) UtilMetadata.locateExistingObject(factory.createObjectStore(), "Tree", folderId);
            // The folder object is built from its ID and isCreateChildAllowed true, and the New
            // action is taken as the first folder action.
            FolderInterface folderObject = answering(FolderInterface.class, Map.of("getID", folderId, "isCreateChildAllowed", true));
            Action[] folderActions = objectFactory.getActions(folderObject, tree, null);
            NewStoredProcessWizard wizard = Dialogs.open(() -> folderActions[0].actionPerformed(null), NewStoredProcessWizard.class);
            // The first text field of the wizard's first step takes the name Orders.
            Dialogs.edt(() -> Dialogs.all(wizard, WATextField.class).get(0).setText("Orders"));
            Dialogs.click(wizard, "Next");
            // the execution: the server context, its source code kept in metadata, streamed results
            ExecutionTabPanel93 execution = (ExecutionTabPanel93) wizard.getWizardModel().getCurrent().getTab();
            // The second entry of the first combo box is chosen as the server context; the saved
            // compute location is then expected to be the SASApp context.
            Dialogs.edt(() -> Dialogs.all(execution, JComboBox.class).get(0).setSelectedIndex(1));
            Dialogs.click(execution, label("ETP93.Lbl.CodeInMeta.txt"));
            Dialogs.click(execution, label("NETVC.Lbl.ResStrm.txt"));
            // The editor opens from the button labelled with ETP93.Lbl.EditSrcCode.txt and is
            // awaited as a CodeEditorMetadataRepositoryDialog.
            CodeEditorMetadataRepositoryDialog editor = Dialogs.open(() -> Dialogs.button(execution, label("ETP93.Lbl.EditSrcCode.txt")).doClick(),
                CodeEditorMetadataRepositoryDialog.class);
            Dialogs.edt(() -> Dialogs.all(editor, CodeEditor.class).get(0).setText("proc print data=orders; run;"));
            Dialogs.click(editor, label("CEMRD.BtnOK.txt"));
            Dialogs.closed(editor);
            // Two more steps are passed with their defaults before Finish.
            Dialogs.click(wizard, "Next");
            Dialogs.click(wizard, "Next");
            Dialogs.click(wizard, "Finish");
            Dialogs.closed(wizard);
            // the action saves once the wizard is closed, on the event thread
            Dialogs.edt(() -> {});

            Tree saved = (Tree) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "Tree", folderId, null, null,
                "<Templates><Tree><Members/></Tree><ClassifierMap><ComputeLocations/><Notes/></ClassifierMap></Templates>", 268);
            // Sales was added to the folder first, so Orders is expected at index 1.
            ClassifierMap created = (ClassifierMap) saved.getMembers().get(1);
            assertEquals("Orders", created.getName());
            assertEquals(ObjectFactory.CURRENT_VERSION.encode(), created.getUsageVersion());
            assertEquals(contextId, ((Root) created.getComputeLocations().get(0)).getFQID());
            StringBuilder notes = new StringBuilder();
            // All notes are joined, so the checks hold whichever note carries the source code and
            // whichever carries the XML.
            for (Iterator it = created.getNotes().iterator(); it.hasNext();)
                notes.append(((TextStore) it.next()).getStoredText());
            assertTrue(notes.toString().contains("proc print data=orders; run;"), notes.toString());
            // Worked case: the chosen context gives LogicalServerType Any with OtherAllowed false,
            // and the streamed results choice gives Package false with Streaming true.
            assertTrue(notes.toString().contains("<ServerContext LogicalServerType=\"Any\" OtherAllowed=\"false\"/>"), notes.toString());
            assertTrue(notes.toString().contains("<ResultCapabilities Package=\"false\" Streaming=\"true\"/>"), notes.toString());
        }
        finally
        {
            // Cleanup runs in reverse of setup, even when an assertion fails.
            Factory.getInstance().destroy();
            CorePlatformServices.terminateServices();
            factory.dispose();
        }
    }
}
