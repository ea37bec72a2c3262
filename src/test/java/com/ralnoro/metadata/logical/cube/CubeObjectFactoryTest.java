package com.ralnoro.metadata.logical.cube;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.visuals.WAGeneralPropertyTab;

import java.awt.GraphicsEnvironment;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

/**
 * The property tabs that the Workspace shows for a cube (the cube's object factory, through the
 * cube's view): the general tab, named by its title, shows the cube read from the metadata server
 * stand-in, and unlike the tabs of the OLAP objects inside a cube it can be edited.
 */
class CubeObjectFactoryTest
{
    @Test
    void aCubeShowsItsViewsEditableGeneralTab() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        try
        {
            Cube cube = md.create("Revenue", "Cube");
            md.store.updatedMetadataAll();

            // the Workspace connected to this server, as the tabs read their object through it, with
            // its application defaults (none set: advanced tabs are shown)
            new Workspace()
            {
                {
                    setMdFactoryForIMS(md.factory);
                    setAppDefaultsFile(new WorkspaceFile());
                }
            };
            List[] tabs = new List[1];
            SwingUtilities.invokeAndWait(() -> {
                try
                {
                    tabs[0] = new CubeObjectFactory(null, null).getPropertyTabs(null, cube, null);
                    // the property frame reads each tab's data when it opens
                    for (Object tab : tabs[0])
                        ((WAPropertyTab) tab).load();
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            });
            WAGeneralPropertyTab general = (WAGeneralPropertyTab) tabs[0].get(0);
            assertEquals(general.getTitle(), general.getName());
            assertEquals("Revenue", general.getNameComponent().getText());
            general.setEditable(true);
            assertTrue(general.getNameComponent().isEditable());
            md.store.dispose();
        }
        finally
        {
            md.factory.dispose();
        }
    }
}
