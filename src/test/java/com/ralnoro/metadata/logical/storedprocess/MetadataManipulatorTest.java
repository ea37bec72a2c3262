/*
 * Builds a pre-9.2 stored process on a MetadataStandIn server, converts it with
 * MetadataManipulator, and reads it back in its 9.2 form. The map gets a results report of type
 * SPResultsPermanentFilePackage located in an archive directory, and an input report of type
 * SPInputStream located in a stream. The logical Factory is connected to the same MdFactory before
 * the conversion and destroyed in finally, and the checks read through a fresh object store.
 */
package com.ralnoro.metadata.logical.storedprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Report;
import com.ralnoro.metadata.remote.Stream;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.Map;

import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

/**
 * The conversion of a stored process made before 9.2 to the 9.2 form, as the import of an old
 * package runs it (on the metadata server stand-in): its result report (a file package in an archive
 * directory) becomes result option prompts and the result capabilities of its configuration, its
 * input stream report a data source, and the reports are gone.
 */
class MetadataManipulatorTest
{
    @Test
    void aPre92StoredProcessGetsResultOptionPromptsAndItsStreamAsDataSource() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        try
        {
            md.folder(null, "BIP Tree");
            for (String type : new String[] { "RootFolder", "Folder" })
                md.typeDefinition(type, "Tree", null);
            ClassifierMap map = md.create("Sales", "ClassifierMap");
            map.setTransformRole("StoredProcess");
            LogicalServer server = md.create("SASMain - Stored Process Server", "LogicalServer");
            server.setClassIdentifier(Server.CLSID_SASSTP_1_0);
            map.getComputeLocations().add(server);
            Report results = md.create("Results", "Report");
            results.setReportType("SPResultsPermanentFilePackage");
            Directory archive = md.create("Archive", "Directory");
            archive.setDirectoryName("/data/archive");
            Property role = md.create("Archive", "Property");
            // The directory gets a property with role SPPackageFileRepository; the _ARCHIVE_PATH
            // prompt at the end is expected to hold this directory's DirectoryName.
            role.setPropertyRole("SPPackageFileRepository");
            archive.getProperties().add(role);
            results.setReportLocation(archive);
            map.getClassifierTargets().add(results);
            Report input = md.create("Input", "Report");
            input.setReportType("SPInputStream");
            Stream stream = md.create("instream", "Stream");
            // The stream's name and description reappear in the converted XML as Fileref instream
            // and as the Description text.
            stream.setDesc("The orders");
            input.setReportLocation(stream);
            map.getClassifierSources().add(input);
            // Writes every created object to the server so that the conversion, reading through
            // another store, finds them.
            md.store.updatedMetadataAll();
            String id = map.getFQID();

            // the Workspace's connection to the server
            md.startSession(Map.of());
            Factory.getInstance().initialize(new FactoryConfiguration());
            // Connects the logical Factory to the session's user and to the same MdFactory; the
            // prompt read at the end takes its session context from UtilPlatformServices.
            Factory.getInstance().setConnection(answering(SessionContextInterface.class, Map.of("getUserContext", md.user)), md.factory);

            // as the import converts it
            MdObjectStore store = md.factory.createObjectStore();
            // The template loads the associations the conversion works on: the map's compute
            // locations, targets, sources, notes, keywords and properties; each report's location
            // and properties; and each directory's properties.
            ClassifierMap old = (ClassifierMap) md.factory.getOMIUtil().getMetadataAllDepths(store, "ClassifierMap", id, null, null,
                "<Templates><ClassifierMap><ComputeLocations/><ClassifierTargets/><ClassifierSources/><Notes/><Keywords/><Properties/></ClassifierMap>"
                + "<Report><ReportLocation/><Properties/></Report><Directory><Properties/></Directory></Templates>", 268);
            MetadataManipulator manipulator = new MetadataManipulator(old);
            manipulator.convertTo92();
            manipulator.writeXML();
            // The converted objects stay in this store until updatedMetadataAll writes them, and
            // the checks below read through a new store.
            store.updatedMetadataAll();

            ClassifierMap converted = (ClassifierMap) md.factory.getOMIUtil().getMetadataAllDepths(md.factory.createObjectStore(), "ClassifierMap", id, null, null,
                "<Templates><ClassifierMap><ClassifierTargets/><ClassifierSources/><Notes/><Prompts/></ClassifierMap></Templates>", 268);
            assertEquals(ObjectFactory.NINETWO_VERSION.encode(), converted.getUsageVersion());
            assertEquals("StoredProcess", converted.getPublicType());
            // Worked case: the results report becomes Package true and Streaming false plus the
            // _RESULT default PACKAGE_TO_ARCHIVE, and the input report becomes a GenericStream
            // source, so both association lists end up empty.
            assertEquals(0, converted.getClassifierTargets().size());
            assertEquals(0, converted.getClassifierSources().size());
            String xml = ((TextStore) converted.getNotes().get(0)).getStoredText();
            assertTrue(xml.contains("<ResultCapabilities Package=\"true\" Streaming=\"false\"/>"), xml);
            assertTrue(xml.contains("<Source ContentType=\"\" Fileref=\"instream\" Multipass=\"false\" Type=\"GenericStream\">"), xml);
            assertTrue(xml.contains("<Description>The orders</Description>"), xml);

            PromptGroupInterface parameters = PromptsPersistUtil.getPromptGroupFromOMRObject(converted, UtilPlatformServices.getSessionContext());
            // The result option prompts are expected as the first subgroup of the map's parameter
            // group.
            PromptGroupInterface resultOptions = (PromptGroupInterface) parameters.getPromptSubgroups().get(0);
            PromptDefinitionInterface result = resultOptions.getPromptDefinition("_RESULT", false);
            assertEquals("PACKAGE_TO_ARCHIVE", result.getDefaultValue());
            assertEquals("/data/archive", resultOptions.getPromptDefinition("_ARCHIVE_PATH", false).getDefaultValue());
            // a directory and no file: each run makes a new archive, so no archive name
            assertEquals(null, resultOptions.getPromptDefinition("_ARCHIVE_NAME", false));
        }
        finally
        {
            // Cleanup runs in reverse of setup: the Factory is destroyed first, then platform
            // services are ended, then the MdFactory is disposed.
            Factory.getInstance().destroy();
            CorePlatformServices.terminateServices();
            md.factory.dispose();
        }
    }
}
