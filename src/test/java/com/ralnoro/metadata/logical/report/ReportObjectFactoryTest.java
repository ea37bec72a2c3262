/*
 * Saves a Report transformation in a Reports folder, with a note and an Owner extension. It then
 * sets up a Workspace whose factory and default repository come from md. It adds four server
 * components that differ in public type and SubType. The report type's ObjectFactory, obtained
 * through ReportType with a descriptor proxy, builds the logical report, its property tabs on the
 * event thread and its actions. The test checks the tabs' contents and the server list of the
 * scheduling dialog.
 */
package com.ralnoro.metadata.logical.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.report.scheduling.CreateJobDialog;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.wadmin.visuals.JOMANotesTab;
import com.ralnoro.wadmin.visuals.WAExtAttrPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.awt.GraphicsEnvironment;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;
import testutil.Dialogs;

/**
 * What the Workspace offers for a report through the report type's object factory: its property
 * tabs (general, content, notes, extended attributes) and, for selected reports, the action that
 * schedules them, which finds the scheduling server and lets the user pick one of the Java batch
 * servers that run reports (sub type 11), read from the metadata server stand-in.
 */
class ReportObjectFactoryTest
{
    /**
     * Creates a ServerComponent of the given public type; a non-null subType becomes the default
     * value of a Property named SubType, and null leaves the server with no such property, as for
     * the scheduler.
     */
    private static ServerComponent server(MetadataStandIn md, String name, String publicType, String subType) throws Exception
    {
        ServerComponent server = md.create(name, "ServerComponent");
        server.setPublicType(publicType);
        if (subType != null)
        {
            Property property = md.create("SubType", "Property");
            property.setPropertyName("SubType");
            property.setDefaultValue(subType);
            server.getProperties().add(property);
        }
        return server;
    }

    @Test
    void aReportsTabsAndItsScheduleActionListTheJavaBatchServersOfReports() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        try
        {
            // The foundation repository id becomes the Workspace's default repository below,
            // through a proxy that answers only getFQID.
            String repository = md.factory.getOMIUtil().getFoundationReposID();
            Tree folder = md.create("Reports", "Tree");
            folder.setPublicType("Folder");
            Transformation sales = md.create("Sales", "Transformation");
            sales.setPublicType("Report");
            sales.setTransformRole("Report");
            folder.getMembers().add(sales);
            TextStore note = md.create("Readme", "TextStore");
            note.setStoredText("Quarterly sales by region");
            sales.getNotes().add(note);
            Extension owner = md.create("Owner", "Extension");
            owner.setValue("Finance");
            sales.getExtensions().add(owner);
            // Saves the folder, report, note and extension before the Workspace and the object
            // factory read them.
            md.store.updatedMetadataAll();

            new Workspace()
            {
                {
                    setMdFactoryForIMS(md.factory);
                    setAppDefaultsFile(new WorkspaceFile());
                    setDefaultRepository(answering(CMetadata.class, Map.of("getFQID", repository)));
                }
            };
            // Of the four servers only Report Batch is both Server.JavaBatch and sub type 11:
            // Other Batch fails on sub type, Data Step Batch on public type, and Scheduler has
            // neither.
            server(md, "Report Batch", "Server.JavaBatch", "11");
            server(md, "Other Batch", "Server.JavaBatch", "3");
            server(md, "Data Step Batch", "Server.DATAStepBatch", "11");
            server(md, "Scheduler", "Server.OSScheduler", null);
            // Saved again so the schedule action can read the servers back from the server.
            md.store.updatedMetadataAll();

            TypeDescriptorInterface descriptor = answering(TypeDescriptorInterface.class,
                Map.of("getMetadataType", "Transformation", "getTypeName", "Report", "getType", "Report"));
            // Initialized before the report type is looked up through it in the following
            // statement.
            Factory.getInstance().initialize(new FactoryConfiguration());
            ObjectFactory objectFactory = (ObjectFactory) ReportType.getInstance(Factory.getInstance(), descriptor).getObjectFactory();
            LogicalObjectInterface report = objectFactory.createItemFromMetadataObject(sales);

            // A one-element array lets the lambda on the event thread hand the tabs back, and
            // invokeAndWait blocks until the lambda has filled it.
            List[] tabs = new List[1];
            SwingUtilities.invokeAndWait(() -> {
                try
                {
                    tabs[0] = objectFactory.getPropertyTabs(report, sales, null);
                }
                catch (Exception e)
                {
                    // The Runnable cannot throw checked exceptions, so they are wrapped;
                    // invokeAndWait then reports the failure as an InvocationTargetException.
                    throw new IllegalStateException(e);
                }
            });
            // The tabs come in the order general, content, notes, extended attributes.
            assertEquals(4, tabs[0].size());
            assertTrue(tabs[0].get(0) instanceof ReportGeneralPropertyTab);
            assertTrue(tabs[0].get(1) instanceof ReportContentPropertiesPanelTab);
            JOMANotesTab notes = (JOMANotesTab) tabs[0].get(2);
            assertEquals("Quarterly sales by region", Dialogs.all(notes, JTextArea.class).get(0).getText());
            JTable attributes = Dialogs.all((WAExtAttrPropertyTab) tabs[0].get(3), JTable.class).get(0);
            // The first row of the attribute table holds the Owner extension's name and value.
            assertEquals("Owner", attributes.getValueAt(0, 0));
            assertEquals("Finance", attributes.getValueAt(0, 1));

            // For a single selected report, exactly one action is expected: the one that schedules
            // it.
            Action[] actions = objectFactory.getActions(new LogicalObjectInterface[] { report }, new Root[] { sales }, null);
            assertEquals(1, actions.length);
            CreateJobDialog dialog = Dialogs.open(() -> actions[0].actionPerformed(null), CreateJobDialog.class);
            JComboBox batchServers = Dialogs.all(dialog, JComboBox.class).get(0);
            // The combo lists only Report Batch, the one server that is both Java batch and sub
            // type 11.
            assertEquals(1, batchServers.getItemCount());
            assertEquals("Report Batch", ((ServerComponent) batchServers.getItemAt(0)).getName());
            Dialogs.click(dialog, "Cancel");
            Dialogs.closed(dialog);
            // The store is disposed only when all checks pass; the factory is disposed in the
            // finally block either way.
            md.store.dispose();
        }
        finally
        {
            md.factory.dispose();
        }
    }
}
