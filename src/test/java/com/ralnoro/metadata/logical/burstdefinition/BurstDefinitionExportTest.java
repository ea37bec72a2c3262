package com.ralnoro.metadata.logical.burstdefinition;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;
import testutil.MetadataStandIn;

/**
 * Exporting a burst definition with the batch export tool (started as its command starts it, in
 * its own JVM, against the metadata server stand-in): the type definition names the burst
 * definition type, and the burst, named by its path with its public type, goes into the package
 * alone (its source table and target report are connections, not objects of the package).
 */
class BurstDefinitionExportTest
{
    @TempDir
    Path dir;

    /** The objects that the package holds (its deploy map's Objects, less the connections to objects left out). */
    private String objectsOf(File spk) throws Exception
    {
        try (ZipFile zip = new ZipFile(spk))
        {
            String map = new String(zip.getInputStream(zip.getEntry("DeployMap.xml")).readAllBytes(), StandardCharsets.UTF_8);
            return map.substring(map.indexOf("<Objects>"), map.indexOf("</Objects>"));
        }
    }

    @Test
    void aBurstDefinitionIsExportedByItsPath() throws Exception
    {
        // the tools set up the Workspace's context, which needs a display
        assumeTrue(System.getenv("DISPLAY") != null, "no display");
        MetadataStandIn md = new MetadataStandIn();
        Tree top = md.folder(null, "BIP Tree");
        Tree reports = md.folder(top, "Reports");
        // the burst: its source is the table behind a classifier map, its target the report
        PhysicalTable table = md.create("REGIONS", "PhysicalTable");
        table.setPublicType("Table");
        ClassifierMap map = md.create("Regions map", "ClassifierMap");
        map.getClassifierSources().add(table);
        Transformation report = md.create("Regional Sales", "Transformation");
        report.setPublicType("Report");
        reports.getMembers().add(report);
        Transformation burst = md.create("Sales by Region", "Transformation");
        burst.setPublicType("BurstDefinition");
        burst.getTransformationSources().add(map);
        burst.getTransformationTargets().add(report);
        reports.getMembers().add(burst);
        md.save();

        Mains.defineTypes(dir, md.port,
              "<TypeDefinition2 Name=\"BurstDefinition\" TypeName=\"BurstDefinition\" MetadataType=\"Transformation\" Desc=\"Burst definition\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.burstdefinition.BurstDefinitionType\"/>");

        File alone = dir.resolve("burst.spk").toFile();
        Mains.runBatchToolSuccessfully(dir, md.port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", alone.getPath(), "-objects", "/BIP Tree/Reports/Sales by Region(BurstDefinition)");
        String map1 = objectsOf(alone);
        assertTrue(map1.contains("Path=\"/BIP Tree/Reports/Sales by Region(BurstDefinition)\""), map1);
        // its source and target stay out of the package
        assertFalse(map1.contains("REGIONS") || map1.contains("Regional Sales"), map1);
    }
}
