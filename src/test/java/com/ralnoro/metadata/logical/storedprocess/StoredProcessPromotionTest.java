package com.ralnoro.metadata.logical.storedprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.information.OMIRepository;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;

/**
 * A 9.3 stored process (source code kept in metadata, a data table target) exported by the batch
 * exporter with its substitution properties and imported into another folder by the batch importer,
 * each tool in its own JVM against the metadata server stand-in, the type definition naming the
 * stored process type. The properties send the table's connection to the table of the same name in
 * another folder: the copy's data table names that table as its template, keeps its source code and
 * runs in the same server context. The tools need a display.
 */
class StoredProcessPromotionTest
{
    @TempDir
    Path dir;

    private String port;

    private Object[] run(String className, String... args) throws Exception
    {
        return Mains.runBatchTool(dir, port, className, args);
    }

    private MdFactory connect() throws Exception
    {
        MdFactory factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
        return factory;
    }

    @Test
    void aStoredProcessTravelsWithItsSourceCodeToItsServerContextAndItsTablesConnection() throws Exception
    {
        assumeTrue(System.getenv("DISPLAY") != null, "no display");
        port = Integer.toString(new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start());
        MdFactory factory = connect();
        String repository = factory.getOMIUtil().getFoundationReposID();
        String reposPart = repository.substring(repository.indexOf('.') + 1);
        MdObjectStore store = factory.createObjectStore();
        SoftwareComponent bip = (SoftwareComponent) factory.createComplexMetadataObject(store, null, "BIP Service", "SoftwareComponent", reposPart);
        bip.setClassIdentifier(OMIRepository.ROOT_CLASSIDENTIFIER);
        bip.setPublicType("RootFolder");
        Tree top = (Tree) factory.createComplexMetadataObject(store, null, "BIP Tree", "Tree", reposPart);
        top.setPublicType("Folder");
        bip.getSoftwareTrees().add(top);
        for (String name : new String[] { "Reports", "Copy", "Data", "Other" })
        {
            Tree folder = (Tree) factory.createComplexMetadataObject(store, null, name, "Tree", reposPart);
            folder.setPublicType("Folder");
            top.getSubTrees().add(folder);
            if (name.equals("Data") || name.equals("Other"))
            {
                PhysicalTable table = (PhysicalTable) factory.createComplexMetadataObject(store, null, "RESULTS", "PhysicalTable", reposPart);
                table.setPublicType("Table");
                folder.getMembers().add(table);
            }
        }
        ServerContext context = (ServerContext) factory.createComplexMetadataObject(store, null, "SASApp", "ServerContext", reposPart);
        LogicalServer server = (LogicalServer) factory.createComplexMetadataObject(store, null, "SASApp - Logical Stored Process Server", "LogicalServer", reposPart);
        server.setClassIdentifier(Server.CLSID_SASSTP_1_0);
        context.getUsingComponents().add(server);
        ClassifierMap map = (ClassifierMap) factory.createComplexMetadataObject(store, null, "Sales", "ClassifierMap", reposPart);
        map.setTransformRole("StoredProcess");
        map.setPublicType("StoredProcess");
        map.setUsageVersion(ObjectFactory.CURRENT_VERSION.encode());
        map.getComputeLocations().add(context);
        TextStore configuration = (TextStore) factory.createComplexMetadataObject(store, null, "Stored Process", "TextStore", reposPart);
        configuration.setTextRole("StoredProcessConfiguration");
        configuration.setTextType("XML");
        configuration.setStoredText("<StoredProcess><ServerContext OtherAllowed=\"false\" LogicalServerType=\"Sps\"/>"
            + "<ResultCapabilities Package=\"false\" Streaming=\"true\"/><Data>"
            + "<Target Type=\"DataTable\" Name=\"results\" TemplateTableLocation=\"/BIP Tree/Data/RESULTS(PhysicalTable)\"/></Data></StoredProcess>");
        map.getNotes().add(configuration);
        TextStore source = (TextStore) factory.createComplexMetadataObject(store, null, "SourceCode", "TextStore", reposPart);
        source.setTextRole("StoredProcessSourceCode");
        source.setStoredText("proc print data=sashelp.class; run;");
        map.getNotes().add(source);
        ((Tree) top.getSubTrees().get(0)).getMembers().add(map);
        store.updatedMetadataAll();
        String contextId = context.getFQID();
        String copyFolderId = ((CMetadata) top.getSubTrees().get(1)).getFQID();
        factory.dispose();

        Path xml = dir.resolve("types.xml");
        Files.writeString(xml, "<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
            + "<TypeDefinition2 Name=\"Folder\" TypeName=\"Folder\" MetadataType=\"Tree\" ContainerType=\"Folder\" Desc=\"Folder\"/>"
            + "<TypeDefinition2 Name=\"RootFolder\" TypeName=\"RootFolder\" MetadataType=\"Tree\" Desc=\"Root folder\"/>"
            + "<TypeDefinition2 Name=\"Table\" TypeName=\"Table\" MetadataType=\"PhysicalTable\" Desc=\"Table\"/>"
            + "<TypeDefinition2 Name=\"StoredProcess\" TypeName=\"StoredProcess\" MetadataType=\"ClassifierMap\" Desc=\"Stored process\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.storedprocess.StoredProcessType\"/>"
            + "</ApplicationMetadata>");
        Object[] r = run("com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", "-nolog", xml.toString());
        assertEquals(0, r[0], (String) r[1]);
        File spk = dir.resolve("sales.spk").toFile();
        r = run("com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Reports/Sales(StoredProcess)", "-subprop");
        assertEquals(0, r[0], (String) r[1]);

        // the table's connection goes to the table of the same name in another folder
        Path subprop = dir.resolve("sales.subprop");
        Files.writeString(subprop, Files.readString(subprop).replace("Table[1].SourceName=RESULTS\nTable[1].TargetName=RESULTS",
            "Table[1].SourcePath=/BIP Tree/Data/RESULTS(PhysicalTable)\nTable[1].TargetPath=/BIP Tree/Other/RESULTS(PhysicalTable)"));
        r = run("com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy", "-subprop", subprop.toString());
        assertEquals(0, r[0], (String) r[1]);

        factory = connect();
        try
        {
            Tree copyFolder = (Tree) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "Tree", copyFolderId, null, null,
                "<Templates><Tree><Members/></Tree></Templates>", 268);
            ClassifierMap copy = (ClassifierMap) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "ClassifierMap",
                ((CMetadata) copyFolder.getMembers().get(0)).getFQID(), null, null,
                "<Templates><ClassifierMap><ComputeLocations/><Notes/></ClassifierMap></Templates>", 268);
            assertEquals("Sales", copy.getName(), (String) r[1]);
            assertEquals(contextId, ((CMetadata) copy.getComputeLocations().get(0)).getFQID());
            StringBuilder notes = new StringBuilder();
            for (Iterator it = copy.getNotes().iterator(); it.hasNext();)
                notes.append(((TextStore) it.next()).getStoredText());
            assertTrue(notes.toString().contains("proc print data=sashelp.class; run;"), notes.toString());
            assertTrue(notes.toString().contains("<Target Name=\"results\" TemplateTableLocation=\"/BIP Tree/Other/RESULTS(PhysicalTable)\""), notes.toString());
        }
        finally
        {
            factory.dispose();
        }
    }
}
