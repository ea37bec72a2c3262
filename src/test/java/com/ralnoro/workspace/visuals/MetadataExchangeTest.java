/*
 * Starts the whole workspace once with a plug-in folder holding one jar, whose service files name
 * the test exporter and importer. Then it drives the export and import wizards: choosing a plug-in
 * in the wizard's tree and pressing Next must reach that plug-in's initializeWizard, which records
 * the plug-in's name. Two further tests run the import wizard's finish tabs directly against the
 * metadata set up by MetadataStandIn, and check that the object is written. The workspace and the
 * record of initialized plug-ins are static, so every test of the class shares them.
 */
package com.ralnoro.workspace.visuals;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.Screens;
import com.ralnoro.workspace.WAConnectWizard;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.plugins.MetadataImporterInterface;

import testutil.MetadataStandIn;

/**
 * The metadata exporter and importer, opened in a workspace started with -pluginsDir: they list the
 * plug-ins that the workspace's loader finds in the jars of that folder, and Next hands the chosen
 * plug-in the wizard.
 */
class MetadataExchangeTest
{
    @TempDir
    static Path dir;

    @BeforeAll
    static void startWorkspace() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the workspace needs a display (xvfb-run)");
        Path plugins = dir.resolve("plugins");
        plugins.toFile().mkdirs();
        // The jar holds no classes, only two service files, and each of them names a plug-in class
        // by its binary name followed by a newline.
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(plugins.resolve("text.jar").toFile())))
        {
            jar.putNextEntry(new ZipEntry("META-INF/services/com.ralnoro.workspace.plugins.MetadataExporterInterface"));
            jar.write((TextFilePlugins.Exporter.class.getName() + "\n").getBytes(StandardCharsets.UTF_8));
            jar.putNextEntry(new ZipEntry("META-INF/services/com.ralnoro.workspace.plugins.MetadataImporterInterface"));
            jar.write((TextFilePlugins.Importer.class.getName() + "\n").getBytes(StandardCharsets.UTF_8));
        }
        // Pointing user.home at the temporary folder means that anything the workspace reads or
        // writes under the user's home lands there.
        System.setProperty("user.home", dir.toString());
        // Workspace.main runs on its own daemon thread, so a main that does not return cannot keep
        // the JVM alive. The test waits for the connect wizard shown at start, cancels it, then
        // waits at most 20 seconds for main to end.
        Thread main = new Thread(() -> Workspace.main(new String[] { "-debug", "-pluginsDir", plugins.toString() }));
        main.setDaemon(true);
        main.start();
        Window wizard = Screens.waitForWindow(w -> w instanceof WAConnectWizard);
        Screens.press(wizard, "Cancel");
        main.join(20000);
    }

    /**
     * Selects the node with the given label in the wizard's first tree, on the event thread, then
     * presses Next. If no node matches, find returns null and setSelectionPath(null) clears the
     * selection.
     */
    private static void chooseAndGoOn(Window wizard, String name) throws Exception
    {
        JTree tree = Screens.findAll(wizard, JTree.class).get(0);
        Screens.onEdt(() -> {
            TreeNode root = (TreeNode) tree.getModel().getRoot();
            TreePath path = find(new TreePath(root), name);
            tree.setSelectionPath(path);
            return null;
        });
        Screens.press(wizard, "Next");
    }

    /**
     * Depth-first search from the path's last node, comparing each node's toString with name. It
     * returns the path to the first match in preorder, or null when the subtree has none.
     */
    private static TreePath find(TreePath path, String name)
    {
        TreeNode node = (TreeNode) path.getLastPathComponent();
        if (name.equals(node.toString()))
            return path;
        for (int i = 0; i < node.getChildCount(); i++)
        {
            TreePath found = find(path.pathByAddingChild(node.getChildAt(i)), name);
            if (found != null)
                return found;
        }
        return null;
    }

    @Test
    void exporterHandsTheChosenPluginTheWizard() throws Exception
    {
        SwingUtilities.invokeLater(() -> new MetadataExporter(Workspace.getWorkspace(), "Export Metadata").show());
        Window wizard = Screens.waitForWindow(w -> w instanceof MetadataExporter);
        chooseAndGoOn(wizard, "Text File Export");
        // The press is handled on the event thread, so the test polls up to 100 times at 50 ms,
        // about 5 seconds, for the name that initializeWizard records.
        for (int i = 0; i < 100 && !TextFilePlugins.Base.initialized.contains("Text File Export"); i++)
            Thread.sleep(50);
        assertTrue(TextFilePlugins.Base.initialized.contains("Text File Export"));
        Screens.press(wizard, "Cancel");
    }

    @Test
    void importerHandsTheChosenPluginTheWizard() throws Exception
    {
        SwingUtilities.invokeLater(() -> new MetadataImporter(Workspace.getWorkspace(), "Import Metadata").show());
        Window wizard = Screens.waitForWindow(w -> w instanceof MetadataImporter);
        chooseAndGoOn(wizard, "Text File Import");
        for (int i = 0; i < 100 && !TextFilePlugins.Base.initialized.contains("Text File Import"); i++)
            Thread.sleep(50);
        assertTrue(TextFilePlugins.Base.initialized.contains("Text File Import"));
        Screens.press(wizard, "Cancel");
    }

    @Test
    void finishTabWritesTheOnlyNewObjectOfAnMirImport() throws Exception
    {
        // The object ORDERS is created first. The finish tab, with m_inXML set to MIRImport, then
        // runs its threaded write by a direct call to executeThreadedWrite on this thread, so the
        // write is over before the query.
        MetadataStandIn md = new MetadataStandIn();
        try
        {
            md.create("ORDERS", "PhysicalTable");
            MetaImporterWizardFinishTab finish = Screens.onEdt(() -> new MetaImporterWizardFinishTab("Finish"));
            finish.m_inXML = "MIRImport";
            WAWizardDialog wizard = Screens.onEdt(() -> new WAWizardDialog(Workspace.getWorkspace(), "Import Metadata", false, md.store));
            ((MetaImporterWizardFinishTab.cDoThreadedWrite) finish.DoThreadedWrite(wizard)).executeThreadedWrite();
            // The server's PhysicalTable objects in the repository are listed and searched by
            // their Name entry.
            assertTrue(md.factory.getOMIUtil().getMetadataObjectsNoCache("PhysicalTable", md.repository, "", 0x08).stream()
                    .anyMatch(o -> "ORDERS".equals(((Map<?, ?>) o).get("Name"))), "the object is on the server");
            wizard.dispose();
        }
        finally
        {
            // The factory is disposed in finally, so it is released even when an assertion fails.
            md.factory.dispose();
        }
    }

    @Test
    void finishTab2WritesTheOnlyNewObjectOfAnMirImport() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        try
        {
            Root table = md.create("Sales", "PhysicalTable");
            WAWizardDialog wizard = Screens.onEdt(() -> new WAWizardDialog(Workspace.getWorkspace(), "Import Metadata", false, md.store));
            // The null is cast so that the constructor taking a MetadataImporterInterface is the
            // one chosen.
            MetaImporterWizardFinishTab2 finish = Screens.onEdt(() -> new MetaImporterWizardFinishTab2((MetadataImporterInterface) null));
            finish.m_inXML = "MIRImport";
            // run() is called on this thread rather than started as a thread, so the write is over
            // when the assertions run.
            finish.DoThreadedWrite(wizard).run();
            assertTrue(finish.m_bSuccess);
            // The same Root object is read after the write: its FQID must no longer contain a $.
            assertFalse(table.getFQID().contains("$"), "the new object is written to the repository");
            wizard.dispose();
        }
        finally
        {
            md.factory.dispose();
        }
    }
}
