/*
 * Runs one end-to-end check of promoting a stored process report. It builds folders, a stored
 * process and a report with three settings, then closes its own connection. It runs the export
 * tool and then the import tool through Mains against the same port, and reconnects with a new
 * factory to find and inspect the copy. Data reaches the tools only through the metadata server,
 * the type definition that Mains.defineTypes writes, and the package file in the temp directory,
 * so these steps must run in this order.
 */
package com.ralnoro.metadata.logical.storedprocessreport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;

import java.io.File;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;
import testutil.MetadataStandIn;

/**
 * The promotion of a stored process report: the batch export tool (in its own JVM, against the
 * metadata server stand-in) puts the report into a package through its logical type, and the batch
 * import tool makes a copy in another folder that keeps the report's settings and still runs the
 * same stored process; the import listener finds the copy's smart object.
 */
class StoredProcessReportExportTest
{
    /**
     * JUnit makes a new temporary directory for each test; it is handed to Mains and holds the
     * package file.
     */
    @TempDir
    Path dir;

    @Test
    void aReportTravelsWithItsSettingsAndKeepsItsStoredProcess() throws Exception
    {
        // the tools set up the Workspace's context, which needs a display
        assumeTrue(System.getenv("DISPLAY") != null, "no display");
        // md.port is passed unchanged to the tools and to the later connection, so all three use
        // the same server.
        MetadataStandIn md = new MetadataStandIn();
        String port = md.port;
        Tree top = md.folder(null, "BIP Tree");
        // Reports is made first because the code below takes index 0 of the top folder's subtrees
        // to be Reports; Copy is the empty import target.
        for (String name : new String[] { "Reports", "Copy" })
        {
            Tree folder = md.folder(top, name);
        }
        // The stored process is a ClassifierMap marked only by its public type; the report points
        // at it through its transformation sources.
        ClassifierMap storedProcess = md.create("Sales Figures", "ClassifierMap");
        storedProcess.setPublicType("StoredProcess");
        ((Tree) top.getSubTrees().get(0)).getMembers().add(storedProcess);
        Transformation report = md.create("Sales", "Transformation");
        report.setPublicType("Report.StoredProcess");
        report.setUsageVersion(ObjectFactory.CURRENT_VERSION.encode());
        report.getTransformationSources().add(storedProcess);
        ((Tree) top.getSubTrees().get(0)).getMembers().add(report);
        // Writes the folders, stored process and report; the properties added below go out with
        // the second write.
        md.store.updatedMetadataAll();
        // The same map is later compared with the copy's properties, so every name and value,
        // including the XML values, must come through unchanged.
        Map<String, String> settings = new HashMap<String, String>();
        settings.put("MaxGenerations", "4");
        settings.put("ExpirationPolicy", "<TimeEvent hours=\"6\" minutes=\"0\" timezone=\"UTC\"><DailyRecurrence/></TimeEvent>");
        settings.put("PromptValues", "<PromptValues><PromptGroup/></PromptValues>");
        for (Map.Entry<String, String> setting : settings.entrySet())
        {
            // Each setting becomes a Property whose object name and property name are the key and
            // whose default value is the value.
            Property property = md.create(setting.getKey(), "Property");
            property.setPropertyName(setting.getKey());
            property.setDefaultValue(setting.getValue());
            report.getProperties().add(property);
        }
        md.store.updatedMetadataAll();
        // Read before the factory is disposed, for comparison with the copy's stored process.
        String storedProcessId = storedProcess.getFQID();
        md.factory.dispose();

        // Gives the tools a type definition that ties public type Report.StoredProcess on
        // Transformation objects to the logical type class Type.
        Mains.defineTypes(dir, port,
              "<TypeDefinition2 Name=\"Report.StoredProcess\" TypeName=\"Report.StoredProcess\" MetadataType=\"Transformation\""
            + " Desc=\"Stored process report\" LogicalTypeClass=\"" + Type.class.getName() + "\"/>");

        File spk = dir.resolve("report.spk").toFile();
        // The object is named by folder path and name, with its public type in parentheses.
        Mains.runBatchToolSuccessfully(dir, port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects",
            "/BIP Tree/Reports/Sales(Report.StoredProcess)");
        // The import output is kept only to show in the failure message when no copy is found.
        String out = Mains.runBatchToolSuccessfully(dir, port, "com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy");

        MdFactory factory = new MdFactoryImpl();
        try
        {
            factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
            Transformation copy = null;
            // Reloads every Transformation in the foundation repository with its trees, properties
            // and transformation sources so that these can be read from each result.
            for (Object each : factory.getOMIUtil().getMetadataObjects(factory.getOMIUtil().getFoundationReposID(), "Transformation", 0))
            {
                Transformation found = (Transformation) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "Transformation",
                    ((CMetadata) each).getFQID(), null, null,
                    "<Templates><Transformation><Trees/><Properties/><TransformationSources/></Transformation></Templates>", 268);
                // The original stays in Reports, so only an object whose first tree is named Copy
                // counts; if several match, the last one scanned wins.
                if (!found.getTrees().isEmpty() && "Copy".equals(((Tree) found.getTrees().get(0)).getName()))
                    copy = found;
            }
            assertNotNull(copy, "no report in /BIP Tree/Copy\n" + out);
            assertEquals("Sales", copy.getName());
            assertEquals("Report.StoredProcess", copy.getPublicType());
            Map<String, String> copied = new HashMap<String, String>();
            for (Object each : copy.getProperties())
                copied.put(((Property) each).getPropertyName(), ((Property) each).getDefaultValue());
            assertEquals(settings, copied);
            assertEquals(1, copy.getTransformationSources().size());
            // The same FQID means the copy uses the existing stored process, not a copy of it.
            assertEquals(storedProcessId, ((CMetadata) copy.getTransformationSources().get(0)).getFQID());
        }
        finally
        {
            // Disposed in finally, so the connection is released even when an assertion fails.
            factory.dispose();
        }
    }
}
