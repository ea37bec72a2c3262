/*
 * Builds a folder tree, a stored process server context and a stored process with its source text
 * in the MetadataStandIn server. It then runs the exporter and the importer as separate processes
 * and reads the imported copy back over a new connection. The metadata is written and the factory
 * disposed before the tools start, so the tools see it only through the server. The ids captured
 * beforehand are what the final assertions compare against. The substitution file the export
 * writes at dir/sales.subprop is edited between the two runs.
 */
package com.ralnoro.metadata.logical.storedprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.connection.Server;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;
import testutil.MetadataStandIn;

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

    @Test
    void aStoredProcessTravelsWithItsSourceCodeToItsServerContextAndItsTablesConnection() throws Exception
    {
        assumeTrue(System.getenv("DISPLAY") != null, "no display");
        MetadataStandIn md = new MetadataStandIn();
        String port = md.port;
        Tree top = md.folder(null, "BIP Tree");
        // Only Data and Other get a RESULTS table, so two tables share one name and the
        // substitution can tell them apart only by path; Reports holds the stored process and Copy
        // stays empty as the import target.
        for (String name : new String[] { "Reports", "Copy", "Data", "Other" })
        {
            Tree folder = md.folder(top, name);
            if (name.equals("Data") || name.equals("Other"))
            {
                PhysicalTable table = md.create("RESULTS", "PhysicalTable");
                table.setPublicType("Table");
                folder.getMembers().add(table);
            }
        }
        ServerContext context = md.create("SASApp", "ServerContext");
        LogicalServer server = md.create("SASApp - Logical Stored Process Server", "LogicalServer");
        server.setClassIdentifier(Server.CLSID_SASSTP_1_0);
        context.getUsingComponents().add(server);
        // The configuration names the template table by its path under Data; the last assertion
        // expects the import to rewrite exactly that path to Other.
        ClassifierMap map = md.storedProcess("Sales", ObjectFactory.CURRENT_VERSION, context,
            "<StoredProcess><ServerContext OtherAllowed=\"false\" LogicalServerType=\"Sps\"/>"
            + "<ResultCapabilities Package=\"false\" Streaming=\"true\"/><Data>"
            + "<Target Type=\"DataTable\" Name=\"results\" TemplateTableLocation=\"/BIP Tree/Data/RESULTS(PhysicalTable)\"/></Data></StoredProcess>");
        TextStore source = md.create("SourceCode", "TextStore");
        // The copy's notes are all concatenated later, so the checks do not depend on which note
        // holds the source and which holds the configuration.
        source.setTextRole("StoredProcessSourceCode");
        source.setStoredText("proc print data=sashelp.class; run;");
        map.getNotes().add(source);
        ((Tree) top.getSubTrees().get(0)).getMembers().add(map);
        // Everything goes to the server in one update before the ids are read; the child processes
        // see only what reached the server.
        md.store.updatedMetadataAll();
        String contextId = context.getFQID();
        String copyFolderId = ((CMetadata) top.getSubTrees().get(1)).getFQID();
        md.factory.dispose();

        // The StoredProcess definition ties ClassifierMap objects to StoredProcessType, and the
        // Table definition covers PhysicalTable, the types named in the paths passed to the tools.
        Mains.defineTypes(dir, port, "<TypeDefinition2 Name=\"Table\" TypeName=\"Table\" MetadataType=\"PhysicalTable\" Desc=\"Table\"/>"
            + "<TypeDefinition2 Name=\"StoredProcess\" TypeName=\"StoredProcess\" MetadataType=\"ClassifierMap\" Desc=\"Stored process\""
            + " LogicalTypeClass=\"" + StoredProcessType.class.getName() + "\"/>");
        File spk = dir.resolve("sales.spk").toFile();
        Mains.runBatchToolSuccessfully(dir, port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects",
            "/BIP Tree/Reports/Sales(StoredProcess)", "-subprop");

        // the table's connection goes to the table of the same name in another folder
        Path subprop = dir.resolve("sales.subprop");
        // The replace matches only the exact name-based pair with a newline between; if the
        // exporter wrote it differently, the file is written back unchanged and the table keeps
        // its name mapping, so the last assertion fails.
        Files.writeString(subprop, Files.readString(subprop).replace("Table[1].SourceName=RESULTS\nTable[1].TargetName=RESULTS",
            "Table[1].SourcePath=/BIP Tree/Data/RESULTS(PhysicalTable)\nTable[1].TargetPath=/BIP Tree/Other/RESULTS(PhysicalTable)"));
        // The tool's printed output becomes the message of the first assertion, so a failed import
        // shows what the importer reported.
        String out = Mains.runBatchToolSuccessfully(dir, port, "com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(),
            "-target", "/BIP Tree/Copy", "-subprop", subprop.toString());

        MdFactory factory = new MdFactoryImpl();
        try
        {
            factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
            // The copy is taken as the first member of Copy, which the test left empty before the
            // import.
            Tree copyFolder = (Tree) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "Tree", copyFolderId, null, null,
                "<Templates><Tree><Members/></Tree></Templates>", 268);
            // The template asks for ComputeLocations and Notes so both lists are filled on the
            // returned object.
            ClassifierMap copy = (ClassifierMap) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "ClassifierMap",
                ((CMetadata) copyFolder.getMembers().get(0)).getFQID(), null, null,
                "<Templates><ClassifierMap><ComputeLocations/><Notes/></ClassifierMap></Templates>", 268);
            assertEquals("Sales", copy.getName(), out);
            // The copy must point at the original context by id, not at a new context made by the
            // import.
            assertEquals(contextId, ((CMetadata) copy.getComputeLocations().get(0)).getFQID());
            StringBuilder notes = new StringBuilder();
            for (Iterator it = copy.getNotes().iterator(); it.hasNext();)
                notes.append(((TextStore) it.next()).getStoredText());
            assertTrue(notes.toString().contains("proc print data=sashelp.class; run;"), notes.toString());
            // The expected text has no Type attribute between Target and Name, unlike the original
            // configuration, so it matches only if the rewritten element starts with Name and its
            // template path points at Other.
            assertTrue(notes.toString().contains("<Target Name=\"results\" TemplateTableLocation=\"/BIP Tree/Other/RESULTS(PhysicalTable)\""), notes.toString());
        }
        finally
        {
            factory.dispose();
        }
    }
}
