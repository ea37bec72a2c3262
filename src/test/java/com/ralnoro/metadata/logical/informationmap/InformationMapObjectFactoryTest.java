package com.ralnoro.metadata.logical.informationmap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WsGenericGeneralPropertyTab;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import testutil.Dialogs;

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
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
        MdFactory factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
        try
        {
            String repository = factory.getOMIUtil().getFoundationReposID();
            String reposPart = repository.substring(repository.indexOf('.') + 1);
            MdObjectStore store = factory.createObjectStore();
            Tree folder = (Tree) factory.createComplexMetadataObject(store, null, "Maps", "Tree", reposPart);
            folder.setPublicType("Folder");
            Transformation map = (Transformation) factory.createComplexMetadataObject(store, null, "Sales Map", "Transformation", reposPart);
            map.setPublicType("InformationMap.Relational");
            map.setTransformRole("InformationMap");
            map.setDesc("Orders by region");
            folder.getMembers().add(map);
            Transformation report = (Transformation) factory.createComplexMetadataObject(store, null, "Sales", "Transformation", reposPart);
            report.setPublicType("Report");
            report.setTransformRole("Report");
            folder.getMembers().add(report);
            store.updatedMetadataAll();

            new Workspace()
            {
                {
                    setMdFactoryForIMS(factory);
                }
            };
            TypeDescriptorInterface descriptor = (TypeDescriptorInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { TypeDescriptorInterface.class }, (proxy, method, args) -> Map.of("getMetadataType", "Transformation",
                    "getTypeName", "InformationMap.Relational", "getType", "InformationMap.Relational").get(method.getName()));
            Factory.getInstance().initialize(new FactoryConfiguration());
            ObjectFactory objectFactory = (ObjectFactory) InformationMapRelationalType.getInstance(Factory.getInstance(), descriptor).getObjectFactory();
            assertThrows(IllegalArgumentException.class, () -> objectFactory.createItemFromMetadataObject(report));
            LogicalObjectInterface logical = objectFactory.createItemFromMetadataObject(map);
            assertTrue(logical instanceof InformationMapLogicalObject);
            assertFalse(((InformationMapLogicalObject) logical).isRenameAllowed());

            List[] tabs = new List[1];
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
            assertEquals(2, tabs[0].size());
            InformationMapGeneralPanel general = (InformationMapGeneralPanel) tabs[0].get(0);
            List<JTextComponent> fields = Dialogs.all(general, JTextComponent.class);
            assertFalse(fields.isEmpty());
            for (JTextComponent field : fields)
                assertFalse(field.isEditable());
            WsGenericGeneralPropertyTab advanced = (WsGenericGeneralPropertyTab) tabs[0].get(1);
            assertEquals("Advanced", advanced.getName());
            JTable table = (JTable) ((JScrollPane) advanced.getComponent(0)).getViewport().getView();
            boolean descShown = false;
            for (int row = 0; row < table.getRowCount(); row++)
                descShown |= "Desc".equals(table.getValueAt(row, 0)) && "Orders by region".equals(table.getValueAt(row, 1));
            assertTrue(descShown);
            store.dispose();
        }
        finally
        {
            factory.dispose();
        }
    }
}
