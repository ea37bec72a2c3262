package com.ralnoro.workspace.visuals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;

import org.junit.jupiter.api.Test;

/**
 * The attributes tab that the metadata plug-ins add to their property dialogs: it lists the
 * object's attributes, keeps the server's stamps read-only, and writes an edited value back.
 */
class WsGenericGeneralPropertyTabTest
{
    @Test
    void anEditedAttributeIsWrittenToTheObject() throws Exception
    {
        int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
        MdFactory factory = new MdFactoryImpl();
        try
        {
            factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
            String repository = factory.getOMIUtil().getFoundationReposID();
            MdObjectStore store = factory.createObjectStore();
            Root table = (Root) factory.createComplexMetadataObject(store, null, "Sales", "PhysicalTable",
                repository.substring(repository.indexOf('.') + 1));
            table.setDesc("old");

            WsGenericGeneralPropertyTab tab = new WsGenericGeneralPropertyTab(table);
            WsGenericAttributesModel model = tab.getModel();
            int desc = -1, id = -1;
            for (int row = 0; row < model.getRowCount(); row++)
            {
                if ("Desc".equals(model.getValueAt(row, WsGenericAttributesModel.NAME_COL)))
                    desc = row;
                if ("Id".equals(model.getValueAt(row, WsGenericAttributesModel.NAME_COL)))
                    id = row;
            }
            assertEquals("old", model.getValueAt(desc, WsGenericAttributesModel.VALUE_COL));
            assertFalse(model.isCellEditable(id, WsGenericAttributesModel.VALUE_COL), "the id stays read-only");

            model.setValueAt("Sales by region", desc, WsGenericAttributesModel.VALUE_COL);
            tab.moveDataToStore();
            assertEquals("Sales by region", table.getDesc());
            assertEquals("Sales", table.getName());
        }
        finally
        {
            factory.dispose();
        }
    }
}
