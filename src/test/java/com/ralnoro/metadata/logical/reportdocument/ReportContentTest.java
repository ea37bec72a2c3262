package com.ralnoro.metadata.logical.reportdocument;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.logical.project.ProjectType;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Project;
import com.ralnoro.report.repository.ProjectInterface;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.stubs.svcs.ReportRepositoryServer;
import com.ralnoro.stubs.svcs.ServiceRegistryServer;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The files of report documents and projects: their smart objects find them in the report
 * repository that the report repository service maps their folder to (the stand-ins of the
 * metadata server, the service registry and the report repository service, on free local ports;
 * the repository is a local folder), as the export and import listeners and the rename of the
 * logical objects reach them.
 */
class ReportContentTest
{
    @TempDir
    Path content;

    private static <T> T answering(Class<T> type, Map<String, Object> results)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
            (proxy, method, args) -> results.get(method.getName())));
    }

    @Test
    void documentsAndProjectsKeepTheirFilesInTheRepositoryOfTheirFolder() throws Exception
    {
        ReportRepositoryServer reportRepository = new ReportRepositoryServer();
        ServiceRegistryServer registry = new ServiceRegistryServer();
        int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
        MdFactory factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
        String reposPart = factory.getOMIUtil().getFoundationReposID();
        reposPart = reposPart.substring(reposPart.indexOf('.') + 1);
        MdObjectStore store = factory.createObjectStore();
        SoftwareComponent bip = (SoftwareComponent) factory.createComplexMetadataObject(store, null, "BIP Service", "SoftwareComponent", reposPart);
        bip.setClassIdentifier(OMIRepository.ROOT_CLASSIDENTIFIER);
        for (String[] type : new String[][] {{"Folder", "Tree"}, {"DocumentPDF", "Transformation"}, {"EGProject", "ClassifierMap"}})
        {
            TypeDefinition definition = (TypeDefinition) factory.createComplexMetadataObject(store, null, type[0], "TypeDefinition", reposPart);
            definition.setTypeName(type[0]);
            definition.setMetadataType(type[1]);
            definition.setContainerType("Folder");
        }
        Tree top = (Tree) factory.createComplexMetadataObject(store, null, "Shared Data", "Tree", reposPart);
        top.setPublicType("Folder");
        bip.getSoftwareTrees().add(top);
        Tree reports = (Tree) factory.createComplexMetadataObject(store, null, "Reports", "Tree", reposPart);
        reports.setPublicType("Folder");
        top.getSubTrees().add(reports);
        Transformation document = (Transformation) factory.createComplexMetadataObject(store, null, "q1.pdf", "Transformation", reposPart);
        document.setPublicType("DocumentPDF");
        reports.getMembers().add(document);
        ClassifierMap project = (ClassifierMap) factory.createComplexMetadataObject(store, null, "Sales.egp", "ClassifierMap", reposPart);
        project.setPublicType("EGProject");
        reports.getMembers().add(project);

        // where the service registry of the web infrastructure is registered
        Tree services = (Tree) factory.createComplexMetadataObject(store, null, "Registered SAS Services", "Tree", reposPart);
        DeployedComponent serviceRegistry = (DeployedComponent) factory.createComplexMetadataObject(store, null, "ServiceRegistry", "DeployedComponent", reposPart);
        services.getMembers().add(serviceRegistry);
        SoftwareComponent soap = (SoftwareComponent) factory.createComplexMetadataObject(store, null, "Web Infra Platfrm Soap Svcs", "SoftwareComponent", reposPart);
        serviceRegistry.setDescriptiveComponent(soap);
        DeployedComponent application = (DeployedComponent) factory.createComplexMetadataObject(store, null, "Registered SAS Application", "DeployedComponent", reposPart);
        soap.getDeployedComponents().add(application);
        TCPIPConnection uri = (TCPIPConnection) factory.createComplexMetadataObject(store, null, "Connection URI", "TCPIPConnection", reposPart);
        uri.setCommunicationProtocol("http");
        uri.setHostName("127.0.0.1");
        application.getSourceConnections().add(uri);
        String registryUrl;
        try
        {
            reportRepository.addRepository("Content", "SBIP://Foundation/Shared Data");
            registry.register("ReportRepositoryService", reportRepository.start(0));
            registryUrl = registry.start(0);
            uri.setPort(registryUrl.replaceAll(".*:(\\d+)/.*", "$1"));
            uri.setService("registry");
            store.updatedMetadataAll();
            factory.dispose();

            MetadataSourceInterface[] sources = { new URLMetadataSource(getClass().getResource("/com/ralnoro/services/deployment/platform-deployment.xml")) };
            CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
            CorePlatformServices.startServices();
            OMIRepository repos = new OMIRepository();
            assertTrue(repos.connect("localhost", port, "tester", "secret", null));
            repos.setISName("Foundation");
            OMIServer server = new OMIServer(repos);
            RepositoryInterface folder = answering(RepositoryInterface.class, Map.of("getUrl", content.toUri().toString()));
            UserContextInterface user = answering(UserContextInterface.class,
                Map.of("getAuthServer", server, "getName", "tester", "getRepository", folder));
            repos.setUserContext(user);
            String documentId = repos.getRootFolder("Shared Data").getSubfolder("Reports").getItemByType("q1.pdf", "Transformation").getIdentifier();
            String projectId = repos.getRootFolder("Shared Data").getSubfolder("Reports").getItemByType("Sales.egp", "ClassifierMap").getIdentifier();

            // import: the document's file is written through its smart object's entry
            EntryInterface entry = (EntryInterface) ReportDocumentType.getReportDocument(server, documentId).newServiceObject();
            try (OutputStream out = entry.getOutputStream(false))
            {
                out.write("%PDF-1.4 sales".getBytes(StandardCharsets.US_ASCII));
            }
            Path file = content.resolve("Shared Data").resolve("Reports").resolve("q1.pdf");
            assertEquals("%PDF-1.4 sales", Files.readString(file));
            // export: read back through a new lookup
            entry = (EntryInterface) ReportDocumentType.getReportDocument(server, documentId).newServiceObject();
            assertEquals("%PDF-1.4 sales", new String(entry.getInputStream().readAllBytes(), StandardCharsets.US_ASCII));
            // rename: the entry follows, in the same folder
            entry.renameTo("q2.pdf");
            assertFalse(Files.exists(file));
            assertEquals("%PDF-1.4 sales", Files.readString(file.resolveSibling("q2.pdf")));
            assertTrue(entry.getParentEntry().entryExists("q2.pdf"));

            // a project's file is "Name(Type)" in its folder; what it names by SBIP URL are its dependencies
            ProjectInterface sales = ProjectType.getProject(server, projectId);
            try (OutputStream out = sales.getOutputStream())
            {
                out.write(("<?xml version=\"1.0\"?><Project><Ref Url=\"SBIP://Foundation/Shared Data/Reports/q1.pdf(Transformation)\"/>"
                    + "<Ref Url=\"SBIP://Foundation/Shared Data/Reports/Gone(Transformation)\"/></Project>").getBytes(StandardCharsets.UTF_8));
            }
            assertTrue(Files.readString(content.resolve("Shared Data/Reports/Sales.egp(ClassifierMap)")).startsWith("<?xml"));
            List dependencies = ((Project) ProjectType.getProject(server, projectId)).getDependencies();
            assertEquals(1, dependencies.size());
            assertEquals(documentId, ((MetadataInterface) dependencies.get(0)).getIdentifier());
        }
        finally
        {
            CorePlatformServices.terminateServices();
            registry.stop();
            reportRepository.stop();
        }
    }
}
