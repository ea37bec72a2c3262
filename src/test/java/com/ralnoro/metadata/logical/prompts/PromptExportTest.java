package com.ralnoro.metadata.logical.prompts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;

/**
 * A shared prompt (a Prompt object in a folder, its definition in its PromptInfo) goes through the
 * batch export and import tools (each in its own JVM, as their commands start them, against the
 * metadata server stand-in) with its definition.
 */
class PromptExportTest
{
    @TempDir
    Path dir;

    @Test
    void aSharedPromptTravelsWithItsDefinition() throws Exception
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
        for (String name : new String[] { "Prompts", "Copy" })
        {
            Tree folder = (Tree) factory.createComplexMetadataObject(store, null, name, "Tree", reposPart);
            folder.setPublicType("Folder");
            top.getSubTrees().add(folder);
        }
        Prompt prompt = (Prompt) factory.createComplexMetadataObject(store, null, "Region", "Prompt", reposPart);
        prompt.setPublicType("Prompt");
        prompt.setUsageVersion(1000000);
        TextDefinition region = new TextDefinition("Region");
        region.setDefaultValue("North");
        region.setPromptID("PromptID_region");
        PromptsPersistUtil.updatePromptWithDefinition(prompt, region, null, factory);
        ((Tree) top.getSubTrees().get(0)).getMembers().add(prompt);
        store.updatedMetadataAll();
        factory.dispose();

        Path xml = dir.resolve("types.xml");
        Files.writeString(xml, "<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
            + "<TypeDefinition2 Name=\"Folder\" TypeName=\"Folder\" MetadataType=\"Tree\" ContainerType=\"Folder\" Desc=\"Folder\"/>"
            + "<TypeDefinition2 Name=\"RootFolder\" TypeName=\"RootFolder\" MetadataType=\"Tree\" Desc=\"Root folder\"/>"
            + "<TypeDefinition2 Name=\"Prompt\" TypeName=\"Prompt\" MetadataType=\"Prompt\" Desc=\"Prompt\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.prompts.PromptDefinitionType\"/>"
            + "</ApplicationMetadata>");
        Object[] r = Mains.runBatchTool(dir, port, "com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", "-nolog", xml.toString());
        assertEquals(0, r[0], (String) r[1]);

        File spk = dir.resolve("prompts.spk").toFile();
        r = Mains.runBatchTool(dir, port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Prompts/Region(Prompt)");
        assertEquals(0, r[0], (String) r[1]);
        r = Mains.runBatchTool(dir, port, "com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy");
        assertEquals(0, r[0], (String) r[1]);

        factory = new MdFactoryImpl();
        try
        {
            factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
            Prompt imported = null;
            for (Object each : factory.getOMIUtil().getMetadataObjects(factory.getOMIUtil().getFoundationReposID(), "Prompt", 0))
            {
                Prompt found = (Prompt) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "Prompt",
                    ((CMetadata) each).getFQID(), null, null, "<Templates><Prompt><Trees/></Prompt></Templates>", 268);
                if (!found.getTrees().isEmpty() && "Copy".equals(((Tree) found.getTrees().get(0)).getName()))
                    imported = found;
            }
            assertNotNull(imported, "no prompt in /BIP Tree/Copy");
            PromptDefinition definition = (PromptDefinition) PromptsPersistUtil.getPromptDefinitionFromPromptObject(imported, null);
            assertNotNull(definition, imported.getPromptInfo());
            assertEquals("Region", definition.getPromptName());
            assertEquals("North", definition.getDefaultValue());
            assertEquals(TextDefinition.class, definition.getClass());
            assertEquals("PromptID_region", definition.getPromptID());
        }
        finally
        {
            factory.dispose();
        }
    }
}
