package com.ralnoro.metadata.logical.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.stubs.svcs.ReportRepositoryServer;
import com.ralnoro.stubs.svcs.ServiceRegistryServer;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;

/**
 * The import of report files into a folder whose content a report repository holds (the folder's
 * "Import Report Content" action): a folder of report files becomes a subfolder with a report for
 * each file, each file the content of its report; a single file is asked a description, which
 * becomes its report's; a report's content is exported back to a file. Stand-ins on free local ports: the metadata server, the service registry
 * and the report repository service; the repository is a local folder.
 */
class ActionImportReportContentTest
{
    @TempDir
    Path dir;

    private static <T> T answering(Class<T> type, Map<String, Object> results)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
            (proxy, method, args) -> results.get(method.getName())));
    }

    /** Runs the action and picks the file in its file chooser. */
    private static void choose(javax.swing.Action action, File file) throws Exception
    {
        JDialog chooser = Dialogs.open(() -> action.actionPerformed(null), JDialog.class);
        JFileChooser fileChooser = Dialogs.all(chooser, JFileChooser.class).get(0);
        Dialogs.edt(() -> {
            fileChooser.setSelectedFiles(new File[] { file });
            fileChooser.approveSelection();
        });
        Dialogs.closed(chooser);
        // the files are imported on the event thread after the chooser closed
        Dialogs.edt(() -> { });
    }

    @Test
    void reportFilesBecomeReportsOfTheFolder() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        Path content = Files.createDirectories(dir.resolve("content"));
        Path q1 = Files.createDirectories(dir.resolve("files/Q1"));
        Files.writeString(q1.resolve("Sales.srx"), "<?xml version=\"1.0\"?><SASReport name=\"Sales\"/>");
        Files.writeString(q1.resolve("Costs.srx"), "<?xml version=\"1.0\"?><SASReport name=\"Costs\"/>");
        Path summary = Files.writeString(dir.resolve("files/Summary.srx"), "<?xml version=\"1.0\"?><SASReport name=\"Summary\"/>");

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
        bip.setPublicType("RootFolder");
        for (String[] type : new String[][] {{"RootFolder", "Tree"}, {"Folder", "Tree"}, {"Report", "Transformation"}})
        {
            TypeDefinition definition = (TypeDefinition) factory.createComplexMetadataObject(store, null, type[0], "TypeDefinition", reposPart);
            definition.setTypeName(type[0]);
            definition.setMetadataType(type[1]);
            definition.setContainerType("Folder");
            if (type[0].equals("Report"))
            {
                // as the application metadata utility writes it: the class of the logical type
                Property logicalType = (Property) factory.createComplexMetadataObject(store, null, "LogicalTypeClass", "Property", reposPart);
                logicalType.setPropertyName("LogicalTypeClass");
                logicalType.setDefaultValue(ReportType.class.getName());
                definition.getProperties().add(logicalType);
            }
        }
        Tree top = (Tree) factory.createComplexMetadataObject(store, null, "Shared Data", "Tree", reposPart);
        top.setPublicType("Folder");
        bip.getSoftwareTrees().add(top);
        Tree reports = (Tree) factory.createComplexMetadataObject(store, null, "Reports", "Tree", reposPart);
        reports.setPublicType("Folder");
        top.getSubTrees().add(reports);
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
        JFrame frame = new JFrame();
        try
        {
            reportRepository.addRepository("Content", "SBIP://Foundation/Shared Data");
            registry.register("ReportRepositoryService", reportRepository.start(0));
            String registryUrl = registry.start(0);
            uri.setPort(registryUrl.replaceAll(".*:(\\d+)/.*", "$1"));
            uri.setService("registry");
            store.updatedMetadataAll();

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

            // the Workspace connected to the server, and the logical types with it
            new Workspace()
            {
                {
                    setMdFactoryForIMS(factory);
                    setAppDefaultsFile(new WorkspaceFile());
                }
            };
            Factory.getInstance().initialize(new FactoryConfiguration());
            Factory.getInstance().setConnection(answering(SessionContextInterface.class, Map.of("getUserContext", user)), factory);

            // a folder of report files: a subfolder, a report for each report file
            choose(new ActionImportReportContent(frame, null, reports, null, null), q1.toFile());
            FolderInterface imported = repos.getRootFolder("Shared Data").getSubfolder("Reports").getSubfolder("Q1");
            MetadataInterface sales = imported.getItemByType("Sales.srx", "Report");
            assertEquals("Report", ((Transformation) sales.getRepositoryEntity()).getTransformRole());
            assertEquals(Files.readString(q1.resolve("Sales.srx")), Files.readString(content.resolve("Shared Data/Reports/Q1/Sales.srx(Report)")));
            assertEquals(Files.readString(q1.resolve("Costs.srx")), Files.readString(content.resolve("Shared Data/Reports/Q1/Costs.srx(Report)")));
            assertEquals(2, imported.getItems().size());

            // one file: its description is asked for
            ActionImportReportContent action = new ActionImportReportContent(frame, null, reports, null, null);
            List<Object> added = new ArrayList<>();
            action.addPropertyChangeListener(e -> {
                if (Factory.EVENT_MEMBER_ADDED.equals(e.getPropertyName()))
                    added.add(e.getNewValue());
            });
            JDialog chooser = Dialogs.open(() -> action.actionPerformed(null), JDialog.class);
            JFileChooser fileChooser = Dialogs.all(chooser, JFileChooser.class).get(0);
            Dialogs.edt(() -> {
                fileChooser.setSelectedFiles(new File[] { summary.toFile() });
                fileChooser.approveSelection();
            });
            Dialogs.closed(chooser);
            JDialog ask = Dialogs.open(() -> { }, JDialog.class);
            Dialogs.edt(() -> Dialogs.all(ask, JTextField.class).get(0).setText("Totals of the year"));
            Dialogs.click(ask, "OK");
            Dialogs.closed(ask);
            Dialogs.edt(() -> { });
            MetadataInterface report = repos.getRootFolder("Shared Data").getSubfolder("Reports").getItemByType("Summary.srx", "Report");
            assertEquals("Totals of the year", ((Transformation) report.getRepositoryEntity()).getDesc());
            assertEquals(Files.readString(summary), Files.readString(content.resolve("Shared Data/Reports/Summary.srx(Report)")));
            // the Workspace's tree is told of the new report
            assertEquals(1, added.size());
            assertEquals("Summary.srx", ((ReportLogicalObject) added.get(0)).getName());

            // the same file again, changed: the report is overwritten once the user agrees, and loses
            // the documents attached to it
            Transformation summaryReport = (Transformation) factory.getOMIUtil().getMetadataAllDepths(store, "Transformation",
                ((Transformation) report.getRepositoryEntity()).getFQID(), null, null, null, 0);
            summaryReport.getDocuments().add(factory.createComplexMetadataObject(store, null, "Old notes", "Document", reposPart));
            store.updatedMetadataAll();
            assertEquals(1, repos.getRootFolder("Shared Data").getSubfolder("Reports").getItemByType("Summary.srx", "Report").getDocuments().size());
            Files.writeString(summary, "<?xml version=\"1.0\"?><SASReport name=\"Summary\" version=\"2\"/>");
            ActionImportReportContent again = new ActionImportReportContent(frame, null, reports, null, null);
            JDialog chooser2 = Dialogs.open(() -> again.actionPerformed(null), JDialog.class);
            JFileChooser fileChooser2 = Dialogs.all(chooser2, JFileChooser.class).get(0);
            Dialogs.edt(() -> {
                fileChooser2.setSelectedFiles(new File[] { summary.toFile() });
                fileChooser2.approveSelection();
            });
            Dialogs.closed(chooser2);
            JDialog ask2 = Dialogs.open(() -> { }, JDialog.class);
            Dialogs.click(ask2, "OK");
            Dialogs.closed(ask2);
            JDialog overwrite = Dialogs.open(() -> { }, JDialog.class);
            assertEquals("Confirm Overwrite", overwrite.getTitle());
            Dialogs.click(overwrite, "Yes");
            Dialogs.closed(overwrite);
            Dialogs.edt(() -> { });
            assertEquals(Files.readString(summary), Files.readString(content.resolve("Shared Data/Reports/Summary.srx(Report)")));
            assertEquals(0, repos.getRootFolder("Shared Data").getSubfolder("Reports").getItemByType("Summary.srx", "Report").getDocuments().size());

            // the report's "Export Report Content" action writes its content to the file chosen
            File exported = dir.resolve("Summary copy.srx").toFile();
            choose(new ActionExportReportContent(frame, null, (Transformation) report.getRepositoryEntity(), null, null), exported);
            assertEquals(Files.readString(summary), Files.readString(exported.toPath()));
        }
        finally
        {
            frame.dispose();
            CorePlatformServices.terminateServices();
            registry.stop();
            reportRepository.stop();
            factory.dispose();
        }
    }
}
