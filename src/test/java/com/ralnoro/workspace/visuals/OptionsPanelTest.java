/*
 * Creates a table object, installs the metadata factory in a new Workspace, and builds an
 * OptionsPanel from XML that already carries the repository id. Loading the panel's options model
 * must succeed, and the prototype named in the XML must then be among the server's Prototype
 * objects.
 */
package com.ralnoro.workspace.visuals;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.Workspace;

import java.awt.GraphicsEnvironment;
import java.util.Map;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import testutil.Dialogs;
import testutil.MetadataStandIn;

/**
 * The options panel made from XML that the caller hands in: XML that names its repository itself
 * (without the repository placeholder) is sent to the server as it is.
 */
class OptionsPanelTest
{
    @Test
    void xmlWithoutTheRepositoryPlaceholderIsSentAsItIs() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the panel needs a display (xvfb-run)");
        MetadataStandIn md = new MetadataStandIn();
        MdFactory factory = md.factory;
        try
        {
            Root table = md.create("Sales", "PhysicalTable");
            // The anonymous subclass lets its initializer call setMdFactoryForIMS during
            // construction, and the instance itself is not kept.
            new Workspace()
            {
                {
                    setMdFactoryForIMS(factory);
                }
            };
            String xml = "<AddMetadata><Metadata><Prototype Name=\"Sales options\" MetadataType=\"SalesOptions\"/></Metadata>"
                + "<Reposid>" + md.repository + "</Reposid><NS>SAS</NS><Flags>268435456</Flags><Options/></AddMetadata>";
            // A one-element array lets the lambda, which runs on the event thread, hand the panel
            // back to the test thread.
            OptionsPanel[] panel = new OptionsPanel[1];
            Dialogs.edt(() -> panel[0] = new OptionsPanel(table, "SalesOptions", xml, null));

            assertTrue(panel[0].m_optionsModel.loadXML());
            boolean found = false;
            // found is OR-ed over every object, so a single prototype with that name is enough.
            for (Object o : factory.getOMIUtil().getMetadataObjectsNoCache("Prototype", md.repository, "", 0x08))
                found |= "Sales options".equals(((Map<?, ?>) o).get("Name"));
            assertTrue(found, "the prototype is on the server");
        }
        finally
        {
            factory.dispose();
        }
    }
}
