/*
 * Opens the management console on a library SALES in folder Data with libref sales, changes its
 * Libref attribute to orders in the Properties dialog and presses OK. It then reads the library
 * back through a separate MdFactory connection to confirm that the new libref was saved. The test
 * needs a display and takes a temporary directory as the console's home.
 */
package com.ralnoro.metadata.logical.library;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.stubs.console.ManagementConsole;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.visuals.WsGenericAttributesModel;
import com.ralnoro.workspace.visuals.WsGenericGeneralPropertyTab;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;
import testutil.MetadataStandIn;

/**
 * The management console on the metadata server stand-in: a library's Properties (its object
 * factory's tabs) show its attributes, and a libref changed there is written to the server.
 */
class ConsoleLibraryTest
{
    @Test
    void aLibrarysPropertiesChangeItsLibref(@TempDir Path home) throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        Tree data = md.folder(null, "Data");
        SASLibrary library = md.create("SALES", "SASLibrary");
        library.setPublicType("Library");
        library.setLibref("sales");
        data.getMembers().add(library);
        ManagementConsole console = md.startConsole(home);

        ManagementConsole.Item sales = (ManagementConsole.Item) Dialogs.select(console.getTree(), "Data", "SALES");
        WAPropertyDialog properties = Dialogs.open(() -> console.showProperties(sales), WAPropertyDialog.class);
        WsGenericAttributesModel attributes = Dialogs.all(properties, WsGenericGeneralPropertyTab.class).get(0).getModel();
        // The model is changed on the event thread. The row is found by its name column, so the
        // Libref row may be at any position, and a model without a Libref row changes nothing and
        // fails the final check.
        Dialogs.edt(() -> {
            for (int row = 0; row < attributes.getRowCount(); row++)
                if ("Libref".equals(attributes.getValueAt(row, WsGenericAttributesModel.NAME_COL)))
                    attributes.setValueAt("orders", row, WsGenericAttributesModel.VALUE_COL);
        });
        Dialogs.click(properties, "OK");
        // Waiting for the dialog to close before reading back means the library is read only after
        // the OK action has run.
        Dialogs.closed(properties);

        // A new factory with its own connection reads the library from the server, so the check
        // sees what was written there and not the console's own objects.
        MdFactory reader = new MdFactoryImpl();
        reader.getConnection().makeOMRConnection("localhost", md.port, "tester", "secret");
        // The library is looked up by the id of the object behind the selected tree item.
        SASLibrary saved = (SASLibrary) reader.getOMIUtil().getMetadataAllDepths(reader.createObjectStore(), "SASLibrary", sales.object.getID(), null, null, "<Templates/>", 268);
        assertEquals("orders", saved.getLibref());
        reader.dispose();
    }
}
