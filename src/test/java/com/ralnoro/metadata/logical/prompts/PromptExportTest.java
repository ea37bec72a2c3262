/*
 * Saves a text prompt in /BIP Tree/Prompts with its definition written into the Prompt object,
 * then registers the Prompt logical type with the server. It runs the exporter and importer in
 * their own processes. Afterwards a new factory scans every Prompt in the foundation repository
 * and keeps the one filed in Copy. It rebuilds that prompt's definition to check that the name,
 * default value, class and prompt id all came through.
 */
package com.ralnoro.metadata.logical.prompts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;
import testutil.MetadataStandIn;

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
        MetadataStandIn md = new MetadataStandIn();
        // The port is kept as the string form that the tools and the later connection both take.
        String port = md.port;
        Tree top = md.folder(null, "BIP Tree");
        // Prompts is created before Copy, so it is the first subtree of top, which is where the
        // prompt is filed below.
        for (String name : new String[] { "Prompts", "Copy" })
        {
            Tree folder = md.folder(top, name);
        }
        Prompt prompt = md.create("Region", "Prompt");
        prompt.setPublicType("Prompt");
        prompt.setUsageVersion(1000000);
        TextDefinition region = new TextDefinition("Region");
        region.setDefaultValue("North");
        region.setPromptID("PromptID_region");
        // Serializes the definition into the Prompt object through md's factory; this stored
        // definition is what the tools must carry across.
        PromptsPersistUtil.updatePromptWithDefinition(prompt, region, null, md.factory);
        ((Tree) top.getSubTrees().get(0)).getMembers().add(prompt);
        // Saves everything so the tools running in other JVMs can find the folders and the prompt.
        md.save();

        // Registers PromptDefinitionType as the logical type class of Prompt objects before either
        // tool runs.
        Mains.defineTypes(dir, port,
              "<TypeDefinition2 Name=\"Prompt\" TypeName=\"Prompt\" MetadataType=\"Prompt\" Desc=\"Prompt\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.prompts.PromptDefinitionType\"/>");

        File spk = dir.resolve("prompts.spk").toFile();
        Mains.runBatchToolSuccessfully(dir, port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Prompts/Region(Prompt)");
        Mains.runBatchToolSuccessfully(dir, port, "com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy");

        MdFactory factory = new MdFactoryImpl();
        try
        {
            factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
            Prompt imported = null;
            // The original and the imported prompt both exist now; each one is reread with its
            // Trees, and the one whose first folder is named Copy is kept, the last such if
            // several match.
            for (Object each : factory.getOMIUtil().getMetadataObjects(factory.getOMIUtil().getFoundationReposID(), "Prompt", 0))
            {
                Prompt found = (Prompt) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "Prompt",
                    ((CMetadata) each).getFQID(), null, null, "<Templates><Prompt><Trees/></Prompt></Templates>", 268);
                if (!found.getTrees().isEmpty() && "Copy".equals(((Tree) found.getTrees().get(0)).getName()))
                    imported = found;
            }
            assertNotNull(imported, "no prompt in /BIP Tree/Copy");
            // Rebuilds the definition from the imported object's stored info; if that yields null,
            // the assertion message shows the raw PromptInfo.
            PromptDefinition definition = (PromptDefinition) PromptsPersistUtil.getPromptDefinitionFromPromptObject(imported, null);
            assertNotNull(definition, imported.getPromptInfo());
            assertEquals("Region", definition.getPromptName());
            assertEquals("North", definition.getDefaultValue());
            // The exact class check makes sure it came back as a text prompt and not just any
            // PromptDefinition.
            assertEquals(TextDefinition.class, definition.getClass());
            assertEquals("PromptID_region", definition.getPromptID());
        }
        finally
        {
            // Disposed even when an assertion fails, so the connection is not left open.
            factory.dispose();
        }
    }
}
