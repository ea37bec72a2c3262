package com.ralnoro.metadata.logical.burstdefinition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.information.OMIRepository;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;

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

    private String port;

    private Object[] run(String className, String... args) throws Exception
    {
        return Mains.runBatchTool(dir, port, className, args);
    }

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
        port = Integer.toString(new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start());
        MdFactory factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
        String repository = factory.getOMIUtil().getFoundationReposID();
        String reposPart = repository.substring(repository.indexOf('.') + 1);
        MdObjectStore store = factory.createObjectStore();
        SoftwareComponent bip = (SoftwareComponent) factory.createComplexMetadataObject(store, null, "BIP Service", "SoftwareComponent", reposPart);
        bip.setClassIdentifier(OMIRepository.ROOT_CLASSIDENTIFIER);
        bip.setPublicType("RootFolder");
        Tree top = (Tree) factory.createComplexMetadataObject(store, null, "BIP Tree", "Tree", reposPart);
        top.setPublicType("Folder");
        bip.getSoftwareTrees().add(top);
        Tree reports = (Tree) factory.createComplexMetadataObject(store, null, "Reports", "Tree", reposPart);
        reports.setPublicType("Folder");
        top.getSubTrees().add(reports);
        // the burst: its source is the table behind a classifier map, its target the report
        PhysicalTable table = (PhysicalTable) factory.createComplexMetadataObject(store, null, "REGIONS", "PhysicalTable", reposPart);
        table.setPublicType("Table");
        ClassifierMap map = (ClassifierMap) factory.createComplexMetadataObject(store, null, "Regions map", "ClassifierMap", reposPart);
        map.getClassifierSources().add(table);
        Transformation report = (Transformation) factory.createComplexMetadataObject(store, null, "Regional Sales", "Transformation", reposPart);
        report.setPublicType("Report");
        reports.getMembers().add(report);
        Transformation burst = (Transformation) factory.createComplexMetadataObject(store, null, "Sales by Region", "Transformation", reposPart);
        burst.setPublicType("BurstDefinition");
        burst.getTransformationSources().add(map);
        burst.getTransformationTargets().add(report);
        reports.getMembers().add(burst);
        store.updatedMetadataAll();
        factory.dispose();

        Path xml = dir.resolve("types.xml");
        Files.writeString(xml, "<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
            + "<TypeDefinition2 Name=\"Folder\" TypeName=\"Folder\" MetadataType=\"Tree\" ContainerType=\"Folder\" Desc=\"Folder\"/>"
            + "<TypeDefinition2 Name=\"RootFolder\" TypeName=\"RootFolder\" MetadataType=\"Tree\" Desc=\"Root folder\"/>"
            + "<TypeDefinition2 Name=\"BurstDefinition\" TypeName=\"BurstDefinition\" MetadataType=\"Transformation\" Desc=\"Burst definition\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.burstdefinition.BurstDefinitionType\"/>"
            + "</ApplicationMetadata>");
        Object[] r = run("com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", "-nolog", xml.toString());
        assertEquals(0, r[0], (String) r[1]);

        File alone = dir.resolve("burst.spk").toFile();
        r = run("com.ralnoro.metadata.promotion.BatchExporter", "-package", alone.getPath(), "-objects", "/BIP Tree/Reports/Sales by Region(BurstDefinition)");
        assertEquals(0, r[0], (String) r[1]);
        String map1 = objectsOf(alone);
        assertTrue(map1.contains("Path=\"/BIP Tree/Reports/Sales by Region(BurstDefinition)\""), map1);
        // its source and target stay out of the package
        assertFalse(map1.contains("REGIONS") || map1.contains("Regional Sales"), map1);
    }
}
