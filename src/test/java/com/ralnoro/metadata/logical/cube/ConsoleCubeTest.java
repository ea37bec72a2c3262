package com.ralnoro.metadata.logical.cube;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.stubs.console.ManagementConsole;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.visuals.WAGeneralPropertyTab;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;
import testutil.MetadataStandIn;

/**
 * The management console on the metadata server stand-in: a cube's Properties (its view's tabs)
 * show it, and a description given there is written to the server.
 */
class ConsoleCubeTest
{
    @Test
    void aCubesDescriptionIsChangedInItsProperties(@TempDir Path home) throws Exception
    {
        // The console and its dialogs are Swing windows, so the test is skipped without a screen.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        Tree cubes = md.folder(null, "Cubes");
        Cube cube = md.create("Revenue", "Cube");
        cube.setPublicType("Cube");
        cubes.getMembers().add(cube);
        ManagementConsole console = md.startConsole(home);

        ManagementConsole.Item revenue = (ManagementConsole.Item) Dialogs.select(console.getTree(), "Cubes", "Revenue");
        WAPropertyDialog properties = Dialogs.open(() -> console.showProperties(revenue), WAPropertyDialog.class);
        WAGeneralPropertyTab general = Dialogs.all(properties, WAGeneralPropertyTab.class).get(0);
        assertEquals("Revenue", general.getNameComponent().getText());
        // The text is set on the event dispatch thread, where Swing components are changed.
        Dialogs.edt(() -> general.getDescriptionComponent().setText("Revenue by month"));
        Dialogs.click(properties, "OK");
        Dialogs.closed(properties);

        // A new factory with its own object store reads the cube, so the check rests on what
        // reached the server rather than on the console's copy.
        MdFactory reader = new MdFactoryImpl();
        reader.getConnection().makeOMRConnection("localhost", md.port, "tester", "secret");
        Cube saved = (Cube) reader.getOMIUtil().getMetadataAllDepths(reader.createObjectStore(), "Cube", revenue.object.getID(), null, null, "<Templates/>", 268);
        assertEquals("Revenue by month", saved.getDesc());
        reader.dispose();
    }
}
