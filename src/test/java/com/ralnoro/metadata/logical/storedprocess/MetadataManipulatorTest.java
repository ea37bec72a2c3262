package com.ralnoro.metadata.logical.storedprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Report;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Stream;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The conversion of a stored process made before 9.2 to the 9.2 form, as the import of an old
 * package runs it (on the metadata server stand-in): its result report (a file package in an archive
 * directory) becomes result option prompts and the result capabilities of its configuration, its
 * input stream report a data source, and the reports are gone.
 */
class MetadataManipulatorTest
{
    private static <T> T answering(Class<T> type, Map<String, Object> results)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
            (proxy, method, args) -> results.get(method.getName())));
    }

    @Test
    void aPre92StoredProcessGetsResultOptionPromptsAndItsStreamAsDataSource() throws Exception
    {
        String port = Integer.toString(new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start());
        MdFactory factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
        String repository = factory.getOMIUtil().getFoundationReposID();
        String reposPart = repository.substring(repository.indexOf('.') + 1);
        try
        {
            MdObjectStore store = factory.createObjectStore();
            SoftwareComponent bip = (SoftwareComponent) factory.createComplexMetadataObject(store, null, "BIP Service", "SoftwareComponent", reposPart);
            bip.setClassIdentifier(OMIRepository.ROOT_CLASSIDENTIFIER);
            bip.setPublicType("RootFolder");
            for (String type : new String[] { "RootFolder", "Folder" })
            {
                TypeDefinition definition = (TypeDefinition) factory.createComplexMetadataObject(store, null, type, "TypeDefinition", reposPart);
                definition.setTypeName(type);
                definition.setMetadataType("Tree");
            }
            ClassifierMap map = (ClassifierMap) factory.createComplexMetadataObject(store, null, "Sales", "ClassifierMap", reposPart);
            map.setTransformRole("StoredProcess");
            LogicalServer server = (LogicalServer) factory.createComplexMetadataObject(store, null, "SASMain - Stored Process Server", "LogicalServer", reposPart);
            server.setClassIdentifier(Server.CLSID_SASSTP_1_0);
            map.getComputeLocations().add(server);
            Report results = (Report) factory.createComplexMetadataObject(store, null, "Results", "Report", reposPart);
            results.setReportType("SPResultsPermanentFilePackage");
            Directory archive = (Directory) factory.createComplexMetadataObject(store, null, "Archive", "Directory", reposPart);
            archive.setDirectoryName("/data/archive");
            Property role = (Property) factory.createComplexMetadataObject(store, null, "Archive", "Property", reposPart);
            role.setPropertyRole("SPPackageFileRepository");
            archive.getProperties().add(role);
            results.setReportLocation(archive);
            map.getClassifierTargets().add(results);
            Report input = (Report) factory.createComplexMetadataObject(store, null, "Input", "Report", reposPart);
            input.setReportType("SPInputStream");
            Stream stream = (Stream) factory.createComplexMetadataObject(store, null, "instream", "Stream", reposPart);
            stream.setDesc("The orders");
            input.setReportLocation(stream);
            map.getClassifierSources().add(input);
            store.updatedMetadataAll();
            String id = map.getFQID();

            // the Workspace's connection to the server
            MetadataSourceInterface[] sources = { new URLMetadataSource(getClass().getResource("/com/ralnoro/services/deployment/platform-deployment.xml")) };
            CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
            CorePlatformServices.startServices();
            OMIRepository repos = new OMIRepository();
            assertTrue(repos.connect("localhost", Integer.parseInt(port), "tester", "secret", null));
            repos.setISName("Foundation");
            UserContextInterface user = answering(UserContextInterface.class, Map.of("getAuthServer", new OMIServer(repos), "getName", "tester"));
            repos.setUserContext(user);
            Factory.getInstance().initialize(new FactoryConfiguration());
            Factory.getInstance().setConnection(answering(SessionContextInterface.class, Map.of("getUserContext", user)), factory);

            // as the import converts it
            store = factory.createObjectStore();
            ClassifierMap old = (ClassifierMap) factory.getOMIUtil().getMetadataAllDepths(store, "ClassifierMap", id, null, null,
                "<Templates><ClassifierMap><ComputeLocations/><ClassifierTargets/><ClassifierSources/><Notes/><Keywords/><Properties/></ClassifierMap>"
                + "<Report><ReportLocation/><Properties/></Report><Directory><Properties/></Directory></Templates>", 268);
            MetadataManipulator manipulator = new MetadataManipulator(old);
            manipulator.convertTo92();
            manipulator.writeXML();
            store.updatedMetadataAll();

            ClassifierMap converted = (ClassifierMap) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "ClassifierMap", id, null, null,
                "<Templates><ClassifierMap><ClassifierTargets/><ClassifierSources/><Notes/><Prompts/></ClassifierMap></Templates>", 268);
            assertEquals(ObjectFactory.NINETWO_VERSION.encode(), converted.getUsageVersion());
            assertEquals("StoredProcess", converted.getPublicType());
            assertEquals(0, converted.getClassifierTargets().size());
            assertEquals(0, converted.getClassifierSources().size());
            String xml = ((TextStore) converted.getNotes().get(0)).getStoredText();
            assertTrue(xml.contains("<ResultCapabilities Package=\"true\" Streaming=\"false\"/>"), xml);
            assertTrue(xml.contains("<Source ContentType=\"\" Fileref=\"instream\" Multipass=\"false\" Type=\"GenericStream\">"), xml);
            assertTrue(xml.contains("<Description>The orders</Description>"), xml);

            PromptGroupInterface parameters = PromptsPersistUtil.getPromptGroupFromOMRObject(converted, UtilPlatformServices.getSessionContext());
            PromptGroupInterface resultOptions = (PromptGroupInterface) parameters.getPromptSubgroups().get(0);
            PromptDefinitionInterface result = resultOptions.getPromptDefinition("_RESULT", false);
            assertEquals("PACKAGE_TO_ARCHIVE", result.getDefaultValue());
            assertEquals("/data/archive", resultOptions.getPromptDefinition("_ARCHIVE_PATH", false).getDefaultValue());
            // a directory and no file: each run makes a new archive, so no archive name
            assertEquals(null, resultOptions.getPromptDefinition("_ARCHIVE_NAME", false));
        }
        finally
        {
            Factory.getInstance().destroy();
            CorePlatformServices.terminateServices();
            factory.dispose();
        }
    }
}
