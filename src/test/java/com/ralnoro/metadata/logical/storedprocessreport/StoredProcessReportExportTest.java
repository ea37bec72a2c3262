package com.ralnoro.metadata.logical.storedprocessreport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.information.OMIRepository;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;

/**
 * The promotion of a stored process report: the batch export tool (in its own JVM, against the
 * metadata server stand-in) puts the report into a package through its logical type, and the batch
 * import tool makes a copy in another folder that keeps the report's settings and still runs the
 * same stored process; the import listener finds the copy's smart object.
 */
class StoredProcessReportExportTest
{
    @TempDir
    Path dir;

    @Test
    void aReportTravelsWithItsSettingsAndKeepsItsStoredProcess() throws Exception
    {
        // the tools set up the Workspace's context, which needs a display
        assumeTrue(System.getenv("DISPLAY") != null, "no display");
        String port = Integer.toString(new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start());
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
        for (String name : new String[] { "Reports", "Copy" })
        {
            Tree folder = (Tree) factory.createComplexMetadataObject(store, null, name, "Tree", reposPart);
            folder.setPublicType("Folder");
            top.getSubTrees().add(folder);
        }
        ClassifierMap storedProcess = (ClassifierMap) factory.createComplexMetadataObject(store, null, "Sales Figures", "ClassifierMap", reposPart);
        storedProcess.setPublicType("StoredProcess");
        ((Tree) top.getSubTrees().get(0)).getMembers().add(storedProcess);
        Transformation report = (Transformation) factory.createComplexMetadataObject(store, null, "Sales", "Transformation", reposPart);
        report.setPublicType("Report.StoredProcess");
        report.setUsageVersion(ObjectFactory.CURRENT_VERSION.encode());
        report.getTransformationSources().add(storedProcess);
        ((Tree) top.getSubTrees().get(0)).getMembers().add(report);
        store.updatedMetadataAll();
        Map<String, String> settings = new HashMap<String, String>();
        settings.put("MaxGenerations", "4");
        settings.put("ExpirationPolicy", "<TimeEvent hours=\"6\" minutes=\"0\" timezone=\"UTC\"><DailyRecurrence/></TimeEvent>");
        settings.put("PromptValues", "<PromptValues><PromptGroup/></PromptValues>");
        for (Map.Entry<String, String> setting : settings.entrySet())
        {
            Property property = (Property) factory.createComplexMetadataObject(store, null, setting.getKey(), "Property", reposPart);
            property.setPropertyName(setting.getKey());
            property.setDefaultValue(setting.getValue());
            report.getProperties().add(property);
        }
        store.updatedMetadataAll();
        String storedProcessId = storedProcess.getFQID();
        factory.dispose();

        Path xml = dir.resolve("types.xml");
        Files.writeString(xml, "<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
            + "<TypeDefinition2 Name=\"Folder\" TypeName=\"Folder\" MetadataType=\"Tree\" ContainerType=\"Folder\" Desc=\"Folder\"/>"
            + "<TypeDefinition2 Name=\"RootFolder\" TypeName=\"RootFolder\" MetadataType=\"Tree\" Desc=\"Root folder\"/>"
            + "<TypeDefinition2 Name=\"Report.StoredProcess\" TypeName=\"Report.StoredProcess\" MetadataType=\"Transformation\""
            + " Desc=\"Stored process report\" LogicalTypeClass=\"" + Type.class.getName() + "\"/>"
            + "</ApplicationMetadata>");
        Object[] r = Mains.runBatchTool(dir, port, "com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", "-nolog", xml.toString());
        assertEquals(0, r[0], (String) r[1]);

        File spk = dir.resolve("report.spk").toFile();
        r = Mains.runBatchTool(dir, port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects",
            "/BIP Tree/Reports/Sales(Report.StoredProcess)");
        assertEquals(0, r[0], (String) r[1]);
        r = Mains.runBatchTool(dir, port, "com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy");
        assertEquals(0, r[0], (String) r[1]);

        factory = new MdFactoryImpl();
        try
        {
            factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
            Transformation copy = null;
            for (Object each : factory.getOMIUtil().getMetadataObjects(factory.getOMIUtil().getFoundationReposID(), "Transformation", 0))
            {
                Transformation found = (Transformation) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "Transformation",
                    ((CMetadata) each).getFQID(), null, null,
                    "<Templates><Transformation><Trees/><Properties/><TransformationSources/></Transformation></Templates>", 268);
                if (!found.getTrees().isEmpty() && "Copy".equals(((Tree) found.getTrees().get(0)).getName()))
                    copy = found;
            }
            assertNotNull(copy, "no report in /BIP Tree/Copy\n" + r[1]);
            assertEquals("Sales", copy.getName());
            assertEquals("Report.StoredProcess", copy.getPublicType());
            Map<String, String> copied = new HashMap<String, String>();
            for (Object each : copy.getProperties())
                copied.put(((Property) each).getPropertyName(), ((Property) each).getDefaultValue());
            assertEquals(settings, copied);
            assertEquals(1, copy.getTransformationSources().size());
            assertEquals(storedProcessId, ((CMetadata) copy.getTransformationSources().get(0)).getFQID());
        }
        finally
        {
            factory.dispose();
        }
    }
}
