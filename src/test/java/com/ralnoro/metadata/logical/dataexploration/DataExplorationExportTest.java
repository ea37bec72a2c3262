package com.ralnoro.metadata.logical.dataexploration;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.Property;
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
 * Exporting a data exploration with the batch export tool (started as its command starts it, in
 * its own JVM, against the metadata server stand-in): its smart object names the information map
 * that its property informationMapId points to, and the package connects the exploration to that
 * map (the map itself stays out).
 */
class DataExplorationExportTest
{
    @TempDir
    Path dir;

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
        MetadataStandIn md = new MetadataStandIn();
        Tree top = md.folder(null, "BIP Tree");
        Tree reports = md.folder(top, "Reports");
        // the information map, and the exploration of it
        Transformation map = md.create("Sales Map", "Transformation");
        map.setPublicType("InformationMap.Relational");
        map.setTransformRole("InformationMap");
        reports.getMembers().add(map);
        Transformation exploration = md.create("Sales Exploration", "Transformation");
        exploration.setPublicType("DataExploration");
        exploration.setTransformRole("DataExploration");
        reports.getMembers().add(exploration);
        md.store.updatedMetadataAll();
        Property mapId = md.create("informationMapId", "Property");
        mapId.setPropertyName("informationMapId");
        mapId.setDefaultValue(map.getFQID());
        exploration.getProperties().add(mapId);
        md.save();

        Mains.defineTypes(dir, md.port,
              "<TypeDefinition2 Name=\"InformationMap.Relational\" TypeName=\"InformationMap.Relational\" MetadataType=\"Transformation\" Desc=\"Information map\"/>"
            + "<TypeDefinition2 Name=\"DataExploration\" TypeName=\"DataExploration\" MetadataType=\"Transformation\" Desc=\"Data exploration\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.dataexploration.DataExplorationType\"/>");

        File spk = dir.resolve("exploration.spk").toFile();
        Mains.runBatchToolSuccessfully(dir, md.port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Reports/Sales Exploration(DataExploration)");
        String deployMap = entry(spk, "DeployMap.xml");
        String objects = deployMap.substring(deployMap.indexOf("<Objects>"), deployMap.indexOf("</Objects>"));
        assertTrue(objects.contains("Name=\"Sales Exploration\"") && !objects.contains("Sales Map"), deployMap);
        // the connection to the map, for the import to point the exploration at a map of the target
        String connections = entry(spk, "ConnectionMapping.xml");
        assertTrue(connections.contains("Sales Map") && connections.contains("InformationMap"), connections);
    }
}
