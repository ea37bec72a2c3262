/*
 * Creates a folder holding an information map Transformation and a report Transformation, hands
 * the metadata factory to a Workspace, then gets the map type's ObjectFactory through
 * InformationMapRelationalType. The factory is expected to reject the report with
 * IllegalArgumentException and to wrap the map in an InformationMapLogicalObject that forbids
 * rename. It must also return exactly two property tabs: an InformationMapGeneralPanel whose text
 * fields are all read-only, and a WsGenericGeneralPropertyTab named Advanced whose table lists the
 * map's Desc. The tabs are built and loaded on the Swing event thread.
 */
package com.ralnoro.metadata.logical.informationmap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WsGenericGeneralPropertyTab;

import java.awt.GraphicsEnvironment;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import testutil.Dialogs;
import testutil.MetadataStandIn;

/**
 * What the Workspace shows for an information map through the map type's object factory: a logical
 * object for a Transformation of the map's role (and none for another Transformation), which cannot
 * be renamed, and its property tabs, a general tab that can only be browsed and the advanced tab of
 * its attributes, for a map read from the metadata server stand-in.
 */
class InformationMapObjectFactoryTest
{
    @Test
    void aMapShowsABrowseOnlyGeneralTabAndItsAttributes() throws Exception
    {
        // The property tabs are Swing components, so the test is skipped rather than failed in a
        // headless JVM.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        try
        {
            Tree folder = md.folder(null, "Maps");
            Transformation map = md.create("Sales Map", "Transformation");
            map.setPublicType("InformationMap.Relational");
            map.setTransformRole("InformationMap");
            map.setDesc("Orders by region");
            folder.getMembers().add(map);
            Transformation report = md.create("Sales", "Transformation");
            report.setPublicType("Report");
            report.setTransformRole("Report");
            folder.getMembers().add(report);
            md.store.updatedMetadataAll();

            // The instance initializer of the anonymous subclass passes the metadata factory to
            // setMdFactoryForIMS; the Workspace object itself is not kept.
            new Workspace()
            {
                {
                    setMdFactoryForIMS(md.factory);
                }
            };
            // The descriptor answers only the three type queries, all naming the relational map
            // type on the Transformation metadata type.
            TypeDescriptorInterface descriptor = answering(TypeDescriptorInterface.class, Map.of("getMetadataType", "Transformation",
                "getTypeName", "InformationMap.Relational", "getType", "InformationMap.Relational"));
            Factory.getInstance().initialize(new FactoryConfiguration());
            ObjectFactory objectFactory = (ObjectFactory) InformationMapRelationalType.getInstance(Factory.getInstance(), descriptor).getObjectFactory();
            // The report is also a Transformation but has a different public type, role and name,
            // and the factory must refuse it with IllegalArgumentException instead of building a
            // logical object.
            assertThrows(IllegalArgumentException.class, () -> objectFactory.createItemFromMetadataObject(report));
            LogicalObjectInterface logical = objectFactory.createItemFromMetadataObject(map);
            assertTrue(logical instanceof InformationMapLogicalObject);
            assertFalse(((InformationMapLogicalObject) logical).isRenameAllowed());

            // A one-element array lets the lambda hand the tab list back to the test thread,
            // because a lambda can only capture effectively final locals.
            List[] tabs = new List[1];
            // invokeAndWait blocks until the runnable finishes on the event thread; the
            // IllegalStateException thrown inside reaches this thread wrapped in an
            // InvocationTargetException, which fails the test.
            SwingUtilities.invokeAndWait(() -> {
                try
                {
                    tabs[0] = objectFactory.getPropertyTabs(logical, map, null);
                    // the property frame reads the tab's data when it opens
                    ((WAPropertyTab) tabs[0].get(1)).load();
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            });
            // Index 0 must be the general panel and index 1 the advanced tab that was loaded
            // above.
            assertEquals(2, tabs[0].size());
            InformationMapGeneralPanel general = (InformationMapGeneralPanel) tabs[0].get(0);
            List<JTextComponent> fields = Dialogs.all(general, JTextComponent.class);
            // Checking that the list is not empty keeps the loop below from passing trivially when
            // the panel has no text fields.
            assertFalse(fields.isEmpty());
            for (JTextComponent field : fields)
                assertFalse(field.isEditable());
            WsGenericGeneralPropertyTab advanced = (WsGenericGeneralPropertyTab) tabs[0].get(1);
            assertEquals("Advanced", advanced.getName());
            // The advanced tab's first child is a scroll pane whose viewport view is the attribute
            // table, with column 0 holding the attribute name and column 1 its value.
            JTable table = (JTable) ((JScrollPane) advanced.getComponent(0)).getViewport().getView();
            boolean descShown = false;
            // The flag is ORed over every row, so the Desc row may sit at any position in the
            // table.
            for (int row = 0; row < table.getRowCount(); row++)
                descShown |= "Desc".equals(table.getValueAt(row, 0)) && "Orders by region".equals(table.getValueAt(row, 1));
            assertTrue(descShown);
            // The store is disposed only when all assertions pass; the finally block disposes the
            // factory in every case.
            md.store.dispose();
        }
        finally
        {
            md.factory.dispose();
        }
    }
}
