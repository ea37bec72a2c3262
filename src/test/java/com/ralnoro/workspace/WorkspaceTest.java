/*
 * Starts the workspace as a user would: Workspace.main runs on its own thread with user.home
 * pointing at an empty temporary directory, so the connect wizard appears. startAndMakeProfile
 * fills in and finishes the wizard, logOn answers the log-on dialog, and waitForDesktop waits for
 * the connected title. Each metadata server runs on localhost, either as a bridge daemon started
 * directly or as a MetadataStandIn whose folders and objects are saved before main starts. The
 * tests drive the tree through select and key on the event thread, read the results back from the
 * server with onServer, and have the platform services ended after each test.
 */
package com.ralnoro.workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.workspace.visuals.WAGeneralPropertyTab;
import com.ralnoro.workspace.visuals.WsAppServerPanel;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Path;
import java.security.Policy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.MetadataStandIn;

/**
 * The workspace's start: main shows the main window and, with no metadata profile yet, the wizard
 * that makes one; finishing it writes the profile and asks for the password, and the workspace logs
 * on to the metadata server (the stand-in, served by a bridge daemon on localhost) and shows the
 * tree of the server's folders.
 */
class WorkspaceTest
{
    /**
     * JUnit makes a fresh, empty directory for each test, and it becomes user.home before main
     * starts.
     */
    @TempDir
    Path home;

    /** Each test's main starts the platform services: they end with the test. */
    @AfterEach
    void stopServices() throws Exception
    {
        CorePlatformServices.terminateServices();
    }

    /** Starts main, makes the profile Test of the server at the port (user tester) and returns the main window. */
    private Workspace startAndMakeProfile(int port) throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the workspace needs a display (xvfb-run)");
        // The test is skipped when APPDATA is set, since the profile file checked below is looked
        // for under user.home.
        Assumptions.assumeTrue(System.getenv("APPDATA") == null, "the profiles go under user.home");
        System.setProperty("user.home", home.toString());
        // the platform services check that the workspace may read the user's credentials (README's policy file)
        System.setProperty("java.security.policy", new File(Workspace.class.getResource("/com/ralnoro/metadata/logical/batch/batch.policy").toURI()).getPath());
        // Makes the installed Policy reread its configuration, which now names that file. Setting
        // the property alone would leave a policy that is already loaded unchanged.
        Policy.getPolicy().refresh();
        // main runs on its own thread so that this thread can drive the windows it opens. Because
        // it is a daemon thread, it cannot keep the JVM alive.
        Thread main = new Thread(() -> Workspace.main(new String[] { "-debug" }));
        main.setDaemon(true);
        main.start();

        // With an empty home there is no profile yet, so main shows the connect wizard.
        Window wizard = Screens.waitForWindow(w -> w instanceof WAConnectWizard);
        // the window that this main made (other tests of the JVM may have made one before)
        Window frame = Screens.waitForWindow(w -> w == Workspace.getWorkspace());
        List<JTextField> fields = Screens.findAll(wizard, JTextField.class);
        // These go into the wizard's first four text fields in their component order: profile
        // name, host, port and user.
        String[] values = { "Test", "localhost", Integer.toString(port), "tester" };
        Screens.onEdt(() -> {
            for (int i = 0; i < values.length; i++)
                fields.get(i).setText(values[i]);
            return null;
        });
        // press returns at once, so the profile may be written later; the caller polls for it.
        Screens.press(wizard, "Finish");
        return (Workspace) frame;
    }

    /** Answers the log-on dialog with the user tester and the password. */
    private static void logOn(String password) throws Exception
    {
        // Waits for the log-on dialog each time it opens. Its first text field takes the user and
        // its second the password.
        Window logOn = Screens.waitForWindow(w -> w instanceof WALoginDialog);
        List<JTextField> logOnFields = Screens.findAll(logOn, JTextField.class);
        Screens.onEdt(() -> {
            logOnFields.get(0).setText("tester");
            logOnFields.get(1).setText(password);
            return null;
        });
        Screens.press(logOn, "OK");
    }

    /** Waits until the workspace shows the desktop of its connection (its title names the profile). */
    private static void waitForDesktop(Workspace workspace) throws InterruptedException
    {
        // Polls up to 400 times at 50 ms each, 20 seconds in all, for the title that names the
        // profile. The assertion then makes a timeout fail showing the title actually found.
        for (int i = 0; i < 400 && !"Workspace - Test".equals(Screens.titleOf(workspace)); i++)
            Thread.sleep(50);
        assertEquals("Workspace - Test", Screens.titleOf(workspace));
    }

    @Test
    void mainMakesTheFirstProfileAndLogsOnWithTheRightPasswordOnly() throws Exception
    {
        // start returns the daemon's port, and the profile made below points at it.
        int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
        // Configures the server's users: below, secret is accepted and wrong12 is refused.
        System.setProperty("com.ralnoro.stubs.omr.users", "tester=secret");
        try
        {
            Workspace workspace = startAndMakeProfile(port);
            // The profile is named after the first wizard field, Test, and lies under the home's
            // profile folder.
            File profile = home.resolve("SAS").resolve("MetadataServerProfiles").resolve("Test.swa").toFile();
            // It is written after Finish has returned, so the loop polls for it for up to 10
            // seconds.
            for (int i = 0; i < 200 && !profile.isFile(); i++)
                Thread.sleep(50);
            assertTrue(profile.isFile(), "the profile was written");
            Properties p = new Properties();
            try (FileInputStream in = new FileInputStream(profile))
            {
                p.load(in);
            }
            // The profile is a properties file keyed by WorkspaceFile's constants.
            assertEquals("localhost", p.getProperty(WorkspaceFile.HOST));
            assertEquals(Integer.toString(port), p.getProperty(WorkspaceFile.PORT));
            assertEquals("tester", p.getProperty(WorkspaceFile.USERID));

            // the new profile is opened: the log-on dialog asks for the user's password; the server
            // refuses a wrong one, the workspace says so and asks for the profile and password again
            logOn("wrong12");
            // The refusal comes back as a message dialog whose text mentions refused.
            Window refused = Screens.waitForWindow(w -> w instanceof MessageUtil.cMessageDialog);
            assertTrue(Screens.findAll(refused, JTextComponent.class).stream().anyMatch(t -> t.getText().contains("refused")));
            Screens.press(refused, "OK");
            // After the refusal the connect dialog comes back, and OK on it reopens the log-on
            // dialog.
            Screens.press(Screens.waitForWindow(w -> w instanceof WAConnectDialog), "OK");
            logOn("secret");

            waitForDesktop(workspace);
            assertNotNull(workspace.getDefaultRepository(), "connected: the server's repository is the default");
            assertEquals("localhost", workspace.getConnectionManager().getHost());
        }
        finally
        {
            // Cleared even when an assertion fails, so later tests in the JVM start without this
            // user list.
            System.clearProperty("com.ralnoro.stubs.omr.users");
        }
    }

    @Test
    void theTreeShowsTheServersFoldersAndTheObjectsTheyHold() throws Exception
    {
        // Data holds Marts, which holds the table CUSTOMERS. save is called before main starts,
        // and md.port carries the server's port as text.
        MetadataStandIn md = new MetadataStandIn();
        Tree marts = md.folder(md.folder(null, "Data"), "Marts");
        marts.getMembers().add(md.create("CUSTOMERS", "PhysicalTable"));
        md.save();
        Workspace workspace = startAndMakeProfile(Integer.parseInt(md.port));
        // The MetadataStandIn server also accepts the password secret.
        logOn("secret");
        waitForDesktop(workspace);

        // select fails if any of the three names is missing under its parent.
        select(workspace, "Data", "Marts", "CUSTOMERS");
    }

    /**
     * Expands the tree down the path of names from the root folder's folders, selects the last node
     * and returns it.
     */
    private static WsTreeNode select(Workspace workspace, String... names) throws Exception
    {
        WorkspaceTree tree = (WorkspaceTree) workspace.getTreeObject();
        WsTreeNode node = (WsTreeNode) tree.getModel().getRoot();
        // Every search first passes Foundation and then BIP Service, so callers give only the
        // names below those two nodes.
        List<String> path = new ArrayList<String>(List.of("Foundation", "BIP Service"));
        path.addAll(List.of(names));
        for (String name : path)
        {
            // An effectively final copy of the current node for the lambda; found plays the same
            // part further down.
            WsTreeNode parent = node;
            node = Screens.onEdt(() -> {
                // Expanding first loads the children to be searched. A missing name yields null,
                // and the assertion below then names it.
                parent.expand();
                for (int i = 0; i < parent.getChildCount(); i++)
                    if (((WsTreeNode) parent.getChildAt(i)).getName().equals(name))
                        return (WsTreeNode) parent.getChildAt(i);
                return null;
            });
            assertNotNull(node, name + " in the tree");
        }
        WsTreeNode found = node;
        Screens.onEdt(() -> {
            // The tree's key actions, run through key, act on this selection.
            tree.setSelectionPath(new TreePath(found.getPath()));
            return null;
        });
        return node;
    }

    /** Runs the tree's action of the key (its name in the tree's action map) on the event thread. */
    private static void key(Workspace workspace, String action)
    {
        WorkspaceTree tree = (WorkspaceTree) workspace.getTreeObject();
        // invokeLater returns at once, because the action may open a modal dialog that would
        // otherwise block this thread.
        SwingUtilities.invokeLater(() -> tree.getActionMap().get(action).actionPerformed(new ActionEvent(tree, 0, action)));
    }

    /** The server's objects of the type (through the workspace's connection): their descriptions by name. */
    private static Map<Object, Object> onServer(String type, MetadataStandIn md) throws Exception
    {
        Map<Object, Object> objects = new HashMap<Object, Object>();
        // Each result is a map that carries Name and Desc. A later object with the same name
        // replaces an earlier one in the returned map.
        for (Object o : Workspace.getMdFactory().getOMIUtil().getMetadataObjectsNoCache(type, md.repository, "", 0x08))
            objects.put(((Map<?, ?>) o).get("Name"), ((Map<?, ?>) o).get("Desc"));
        return objects;
    }

    @Test
    void enterOnATableOpensItsPropertiesWhereAnAppliedDescriptionIsWritten() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        md.folder(null, "Reports").getMembers().add(md.create("SUPPLIERS", "PhysicalTable"));
        md.save();
        Workspace workspace = startAndMakeProfile(Integer.parseInt(md.port));
        logOn("secret");
        waitForDesktop(workspace);

        select(workspace, "Reports", "SUPPLIERS");
        // The default action on a table opens its property frame on the desktop.
        key(workspace, "default");
        WAPropertyFrame frame = null;
        // Checks the desktop's frames for a showing property frame, sleeping after each pass, for
        // up to 200 passes.
        for (int i = 0; i < 200 && frame == null; i++, Thread.sleep(50))
            for (JInternalFrame f : workspace.getDesktopWindowHandle().getAllFrames())
                if (f instanceof WAPropertyFrame && f.isShowing())
                    frame = (WAPropertyFrame) f;
        assertNotNull(frame, "the property frame opened");
        assertTrue(frame.getTitle().contains("SUPPLIERS"), frame.getTitle());
        // The first general tab found in the frame holds the description field.
        WAGeneralPropertyTab general = Screens.findAll(frame, WAGeneralPropertyTab.class).get(0);
        Screens.onEdt(() -> {
            general.getDescriptionComponent().setText("Suppliers of all regions");
            return null;
        });
        Screens.press(frame, "Apply");
        // Apply writes to the server after press has returned, so the loop polls until the
        // description is no longer null.
        for (int i = 0; i < 200 && onServer("PhysicalTable", md).get("SUPPLIERS") == null; i++)
            Thread.sleep(50);
        assertEquals("Suppliers of all regions", onServer("PhysicalTable", md).get("SUPPLIERS"));
        // The table can still be selected by its name after the change.
        select(workspace, "Reports", "SUPPLIERS");
    }

    @Test
    void aFolderRenamedInTheTreeHasItsNewNameOnTheServerAndInTheTree() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        md.folder(null, "Drafts");
        md.save();
        Workspace workspace = startAndMakeProfile(Integer.parseInt(md.port));
        logOn("secret");
        waitForDesktop(workspace);

        WsTreeNode drafts = select(workspace, "Drafts");
        // The rename action starts editing the selected node, and the loop waits until the tree is
        // editing.
        key(workspace, "rename");
        WorkspaceTree tree = (WorkspaceTree) workspace.getTreeObject();
        for (int i = 0; i < 200 && !Screens.onEdt(tree::isEditing); i++)
            Thread.sleep(50);
        Screens.onEdt(() -> {
            // While editing, the editor's text field is the tree's first text field.
            Screens.findAll(tree, JTextField.class).get(0).setText("Published");
            return null;
        });
        // Stopping the edit commits the new name.
        SwingUtilities.invokeLater(tree::stopEditing);
        for (int i = 0; i < 200 && !onServer("Tree", md).containsKey("Published"); i++)
            Thread.sleep(50);
        assertTrue(onServer("Tree", md).containsKey("Published"), "renamed on the server");
        assertFalse(onServer("Tree", md).containsKey("Drafts"));
        // The same node object is found again, now under its new name.
        assertEquals(drafts, select(workspace, "Published"), "the tree shows the folder by its new name");
    }

    @Test
    void deletingAFolderDeletesItsSubfoldersAndTheObjectsTheyHold() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        Tree old = md.folder(null, "Old");
        old.getMembers().add(md.create("OLD_CUSTOMERS", "PhysicalTable"));
        md.folder(old, "Old Marts").getMembers().add(md.create("OLD_ORDERS", "PhysicalTable"));
        md.save();
        Workspace workspace = startAndMakeProfile(Integer.parseInt(md.port));
        logOn("secret");
        waitForDesktop(workspace);

        select(workspace, "Old");
        key(workspace, "delete");
        // Deleting asks for confirmation in a dialog titled Confirm Delete.
        Screens.press(Screens.waitForTitle("Confirm Delete"), "Yes");
        for (int i = 0; i < 200 && onServer("Tree", md).containsKey("Old"); i++)
            Thread.sleep(50);
        assertFalse(onServer("Tree", md).containsKey("Old"));
        // The subfolder and the tables of both folders go together with Old.
        assertFalse(onServer("Tree", md).containsKey("Old Marts"));
        assertFalse(onServer("PhysicalTable", md).containsKey("OLD_CUSTOMERS"));
        assertFalse(onServer("PhysicalTable", md).containsKey("OLD_ORDERS"));
    }

    @Test
    void doubleClickingTheAppServerPanelListsTheServerContextsTheMetadataHolds() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        md.create("SASApp", "ServerContext");
        md.save();
        Workspace workspace = startAndMakeProfile(Integer.parseInt(md.port));
        logOn("secret");
        waitForDesktop(workspace);

        JComponent panel = (JComponent) workspace.getStatusBar().getPanel(WsStatusBarUtilities.APPSERVER);
        // A synthetic click with a click count of 2 at (5, 5), dispatched on the event thread.
        SwingUtilities.invokeLater(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false)));
        // Several standard dialogs may be showing; the one wanted is the one that holds a
        // WsAppServerPanel.
        Window dialog = Screens.waitForWindow(w -> w instanceof WAStandardDialog && !Screens.findAll(w, WsAppServerPanel.class).isEmpty());
        JComboBox<?> servers = Screens.findAll(dialog, JComboBox.class).get(0);
        // The combo box's first item is the server context created above.
        assertEquals("SASApp", Screens.onEdt(() -> String.valueOf(servers.getItemAt(0))));
        Screens.press(dialog, "Cancel");
    }
}
