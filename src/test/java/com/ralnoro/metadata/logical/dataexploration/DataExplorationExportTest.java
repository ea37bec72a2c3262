package com.ralnoro.metadata.logical.dataexploration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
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
 * Exporting a data exploration with the batch export tool (started as its command starts it, in
 * its own JVM, against the metadata server stand-in): its smart object names the information map
 * that its property informationMapId points to, and the package connects the exploration to that
 * map (the map itself stays out).
 */
class DataExplorationExportTest
{
    @TempDir
    Path dir;

    private String port;

    private Object[] run(String className, String... args) throws Exception
    {
        return Mains.runBatchTool(dir, port, className, args);
    }

    /** An entry of the package. */
    private String entry(File spk, String name) throws Exception
    {
        try (ZipFile zip = new ZipFile(spk))
        {
            return new String(zip.getInputStream(zip.getEntry(name)).readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void theExportConnectsAnExplorationToItsInformationMap() throws Exception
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
        // the information map, and the exploration of it
        Transformation map = (Transformation) factory.createComplexMetadataObject(store, null, "Sales Map", "Transformation", reposPart);
        map.setPublicType("InformationMap.Relational");
        map.setTransformRole("InformationMap");
        reports.getMembers().add(map);
        Transformation exploration = (Transformation) factory.createComplexMetadataObject(store, null, "Sales Exploration", "Transformation", reposPart);
        exploration.setPublicType("DataExploration");
        exploration.setTransformRole("DataExploration");
        reports.getMembers().add(exploration);
        store.updatedMetadataAll();
        Property mapId = (Property) factory.createComplexMetadataObject(store, null, "informationMapId", "Property", reposPart);
        mapId.setPropertyName("informationMapId");
        mapId.setDefaultValue(map.getFQID());
        exploration.getProperties().add(mapId);
        store.updatedMetadataAll();
        factory.dispose();

        Path xml = dir.resolve("types.xml");
        Files.writeString(xml, "<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
            + "<TypeDefinition2 Name=\"Folder\" TypeName=\"Folder\" MetadataType=\"Tree\" ContainerType=\"Folder\" Desc=\"Folder\"/>"
            + "<TypeDefinition2 Name=\"RootFolder\" TypeName=\"RootFolder\" MetadataType=\"Tree\" Desc=\"Root folder\"/>"
            + "<TypeDefinition2 Name=\"InformationMap.Relational\" TypeName=\"InformationMap.Relational\" MetadataType=\"Transformation\" Desc=\"Information map\"/>"
            + "<TypeDefinition2 Name=\"DataExploration\" TypeName=\"DataExploration\" MetadataType=\"Transformation\" Desc=\"Data exploration\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.dataexploration.DataExplorationType\"/>"
            + "</ApplicationMetadata>");
        Object[] r = run("com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", "-nolog", xml.toString());
        assertEquals(0, r[0], (String) r[1]);

        File spk = dir.resolve("exploration.spk").toFile();
        r = run("com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Reports/Sales Exploration(DataExploration)");
        assertEquals(0, r[0], (String) r[1]);
        String deployMap = entry(spk, "DeployMap.xml");
        String objects = deployMap.substring(deployMap.indexOf("<Objects>"), deployMap.indexOf("</Objects>"));
        assertTrue(objects.contains("Name=\"Sales Exploration\"") && !objects.contains("Sales Map"), deployMap);
        // the connection to the map, for the import to point the exploration at a map of the target
        String connections = entry(spk, "ConnectionMapping.xml");
        assertTrue(connections.contains("Sales Map") && connections.contains("InformationMap"), connections);
    }
}
