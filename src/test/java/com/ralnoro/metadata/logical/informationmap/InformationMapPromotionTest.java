package com.ralnoro.metadata.logical.informationmap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;
import testutil.MetadataStandIn;

/**
 * An information map's XML (in its Transformation's source code) names the physical resources it
 * reads: a server, a library on it, a table of the library and a column of the table, each by its id
 * and by a search. The batch exporter (in its own JVM, against the metadata server stand-in) finds
 * them and writes a connection point for each into the package, with its search; the batch importer
 * brings the map with its XML into another folder, pointed at the resources its connections are sent to.
 */
class InformationMapPromotionTest
{
    @TempDir
    Path dir;

    private static String entry(File spk, String name) throws Exception
    {
        try (ZipFile zip = new ZipFile(spk))
        {
            return new String(zip.getInputStream(zip.getEntry(name)).readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A library on the server holding table ORDERS (column AMOUNT); returns the table. */
    static PhysicalTable data(MetadataStandIn md, ServerContext server, String libraryName) throws Exception
    {
        SASLibrary library = md.create(libraryName, "SASLibrary");
        library.setPublicType("Library");
        library.getDeployedComponents().add(server);
        PhysicalTable table = md.create("ORDERS", "PhysicalTable");
        table.setPublicType("Table");
        library.getTables().add(table);
        table.getColumns().add(md.<Column>create("AMOUNT", "Column"));
        return table;
    }

    @Test
    void theExportWritesAConnectionPointForEachResourceOfTheMap() throws Exception
    {
        assumeTrue(System.getenv("DISPLAY") != null, "no display");
        MetadataStandIn md = new MetadataStandIn();
        String port = md.port;
        Tree top = md.folder(null, "BIP Tree");
        Tree maps = md.folder(top, "Maps");
        // one server SASApp (its name is unique) with the libraries Sales Lib and Other Lib
        ServerContext server = md.create("SASApp", "ServerContext");
        PhysicalTable table = data(md, server, "Sales Lib");
        PhysicalTable other = data(md, server, "Other Lib");
        Tree copy = md.folder(top, "Copy");
        Transformation map = md.create("Sales Map", "Transformation");
        map.setPublicType("InformationMap.Relational");
        map.setTransformRole("InformationMap");
        maps.getMembers().add(map);
        md.store.updatedMetadataAll();
        TextStore text = md.create("Sales Map", "TextStore");
        text.setStoredText("IMAPXML:<InformationMap Name=\"Sales Map\" Structure=\"Relational\"><PhysicalResources>"
            + "<Resource Id=\"r1\" Type=\"WorkspaceServer\" Name=\"SASApp\" Search=\"*[@Name='SASApp']\"/>"
            + "<Resource Id=\"r2\" Type=\"Library\" Name=\"Sales Lib\" Parent=\"r1\" Search=\"*[@Name='Sales Lib'][DeployedComponents/ServerContext[@Name='SASApp']]\"/>"
            + "<Resource Id=\"r3\" Type=\"Table\" Name=\"ORDERS\" Parent=\"r2\" OMRId=\"" + table.getFQID() + "\""
            + " Search=\"*[@Name='ORDERS'][TablePackage/SASLibrary[@Name='Sales Lib']]\"/>"
            + "<Resource Id=\"r4\" Type=\"Column\" Name=\"AMOUNT\" Parent=\"r3\"/>"
            + "</PhysicalResources><DataItem Name=\"Amount\" Column=\"r4\"/></InformationMap>");
        map.getSourceCodes().add(text);
        md.store.updatedMetadataAll();
        String mapId = map.getFQID();
        String tableId = table.getFQID();
        String otherId = other.getFQID();
        String otherColumnId = ((Column) other.getColumns().get(0)).getFQID();
        String serverId = server.getFQID();
        String copyId = copy.getFQID();
        md.factory.dispose();

        Mains.defineTypes(dir, port, "<TypeDefinition2 Name=\"InformationMap.Relational\" TypeName=\"InformationMap.Relational\" MetadataType=\"Transformation\""
            + " Desc=\"Information map\" LogicalTypeClass=\"" + InformationMapRelationalType.class.getName() + "\"/>");
        File spk = dir.resolve("map.spk").toFile();
        Mains.runBatchToolSuccessfully(dir, port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects",
            "/BIP Tree/Maps/Sales Map(InformationMap.Relational)", "-subprop");
        String connections = entry(spk, "ConnectionMapping.xml");
        // the table, its library and their server, each with its search, used by the map
        for (String point : new String[] { "<ServerContext Id=\"[^\"]*\" Name=\"SASApp\"[^>]*><Search Value=\"\\*\\[@Name='SASApp'\\]\"/>",
            "<SASLibrary Id=\"[^\"]*\" Name=\"Sales Lib\"[^>]*>(<UserProperty[^>]*>)*<Search Value=\"\\*\\[@Name='Sales Lib'\\]\\[DeployedComponents/ServerContext\\[@Name='SASApp'\\]\\]\"/>",
            "<PhysicalTable Id=\"" + tableId + "\" Name=\"ORDERS\"[^>]*>(<UserProperty[^>]*>)*<Search Value=\"\\*\\[@Name='ORDERS'\\]\\[TablePackage/SASLibrary\\[@Name='Sales Lib'\\]\\]\"/>" })
            assertTrue(java.util.regex.Pattern.compile(point + "<Objects Value=\"" + mapId + "\"/>").matcher(connections).find(), point + " in " + connections);
        // the import into another folder, the library's connection sent to Other Lib: the copy's XML names
        // its table (rc 4: the map's library was replaced)
        Path subprop = dir.resolve("map.subprop");
        Files.writeString(subprop, Files.readString(subprop).replace("Library[1].TargetName=Sales Lib", "Library[1].TargetName=Other Lib"));
        Object[] r = Mains.runBatchTool(dir, port, "com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy", "-subprop", subprop.toString());
        assertEquals(4, r[0], (String) r[1]);
        MdFactory factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
        Tree copied = (Tree) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "Tree", copyId, null, null,
            "<Templates><Tree><Members/></Tree><Transformation><SourceCode/></Transformation><TextStore StoredText=\"\"/></Templates>", 268);
        String copiedXml = ((TextStore) ((Transformation) copied.getMembers().get(0)).getSourceCodes().get(0)).getStoredText();
        factory.dispose();
        assertTrue(copiedXml.startsWith("IMAPXML:<InformationMap Name=\"Sales Map\"") && copiedXml.contains(" OMRId=\"" + otherId + "\""), copiedXml);
        // its column is the other table's, its table's search names the other library, its server is SASApp
        assertTrue(copiedXml.contains(" OMRId=\"" + otherColumnId + "\"") && !copiedXml.contains("Sales Lib")
            && copiedXml.contains("<Resource Id=\"r1\" Name=\"SASApp\" OMRId=\"" + serverId + "\""), copiedXml);
    }
}
