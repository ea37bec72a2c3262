package com.ralnoro.metadata.logical.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.olapadmin.properties.BrowseOnlyGeneralTab;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WsGenericGeneralPropertyTab;

import java.awt.GraphicsEnvironment;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

/**
 * The property tabs that the Workspace shows for an OLAP dimension (the dimension's object factory):
 * a general tab that can only be browsed and the attributes tab, for a dimension read from the
 * metadata server stand-in.
 */
class DimensionObjectFactoryTest
{
    @Test
    void aDimensionShowsABrowseOnlyGeneralTabAndItsAttributes() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        try
        {
            Root dimension = md.create("Time", "Dimension");
            dimension.setDesc("Years, quarters and months");
            md.store.updatedMetadataAll();

            // the Workspace connected to this server, as the tabs read their object through it
            new Workspace()
            {
                {
                    setMdFactoryForIMS(md.factory);
                }
            };
            List[] tabs = new List[1];
            SwingUtilities.invokeAndWait(() -> {
                try
                {
                    tabs[0] = new DimensionObjectFactory(null, null).getPropertyTabs(null, dimension, null);
                    // the property frame reads each tab's data when it opens
                    for (Object tab : tabs[0])
                        ((WAPropertyTab)tab).load();
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            });
            assertEquals(2, tabs[0].size());
            BrowseOnlyGeneralTab general = (BrowseOnlyGeneralTab)tabs[0].get(0);
            general.setEditable(true);
            assertFalse(general.getNameComponent().isEditable());
            assertEquals("Time", general.getNameComponent().getText());

            WAPropertyTab attributes = (WsGenericGeneralPropertyTab)tabs[0].get(1);
            JTable table = (JTable)((javax.swing.JScrollPane)attributes.getComponent(0)).getViewport().getView();
            boolean descShown = false;
            for (int row = 0; row < table.getRowCount(); row++)
                descShown |= "Desc".equals(table.getValueAt(row, 0)) && "Years, quarters and months".equals(table.getValueAt(row, 1));
            assertTrue(descShown);
            md.store.dispose();
        }
        finally
        {
            md.factory.dispose();
        }
    }
}
