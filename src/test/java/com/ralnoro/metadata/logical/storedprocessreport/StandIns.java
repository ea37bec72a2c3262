package com.ralnoro.metadata.logical.storedprocessreport;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TextStore;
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
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.stubs.svcs.ReportRepositoryServer;
import com.ralnoro.stubs.svcs.ServiceRegistryServer;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;

/**
 * What the Workspace of the stored process report tests runs against, on free local ports: the
 * metadata server stand-in with the folder /Shared Data/Reports, the service registry and the
 * report repository service stand-ins (the folder's report repository is a local folder), and the
 * Workspace's connection as the logical types Factory keeps it (metadata factory, session).
 */
final class StandIns implements AutoCloseable
{
    final int port;
    final MdFactory factory = new MdFactoryImpl();
    final String reposPart;
    final MdObjectStore store;
    final Tree reports;
    UserContextInterface user;
    private final Path content;
    private final TCPIPConnection registryUri;
    private final ReportRepositoryServer reportRepository = new ReportRepositoryServer();
    private final ServiceRegistryServer registry = new ServiceRegistryServer();
    private boolean started;

    StandIns(Path content) throws Exception
    {
        this.content = content;
        port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
        factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
        connect(factory);
        String id = factory.getOMIUtil().getFoundationReposID();
        reposPart = id.substring(id.indexOf('.') + 1);
        store = factory.createObjectStore();
        SoftwareComponent bip = (SoftwareComponent) factory.createComplexMetadataObject(store, null, "BIP Service", "SoftwareComponent", reposPart);
        bip.setClassIdentifier(OMIRepository.ROOT_CLASSIDENTIFIER);
        for (String[] type : new String[][] {{"Folder", "Tree"}, {"Report.StoredProcess", "Transformation"}})
        {
            TypeDefinition definition = (TypeDefinition) factory.createComplexMetadataObject(store, null, type[0], "TypeDefinition", reposPart);
            definition.setTypeName(type[0]);
            definition.setMetadataType(type[1]);
            definition.setContainerType("Folder");
        }
        Tree top = (Tree) factory.createComplexMetadataObject(store, null, "Shared Data", "Tree", reposPart);
        top.setPublicType("Folder");
        bip.getSoftwareTrees().add(top);
        reports = (Tree) factory.createComplexMetadataObject(store, null, "Reports", "Tree", reposPart);
        reports.setPublicType("Folder");
        top.getSubTrees().add(reports);

        // where the service registry of the web infrastructure is registered
        Tree services = (Tree) factory.createComplexMetadataObject(store, null, "Registered SAS Services", "Tree", reposPart);
        DeployedComponent serviceRegistry = (DeployedComponent) factory.createComplexMetadataObject(store, null, "ServiceRegistry", "DeployedComponent", reposPart);
        services.getMembers().add(serviceRegistry);
        SoftwareComponent soap = (SoftwareComponent) factory.createComplexMetadataObject(store, null, "Web Infra Platfrm Soap Svcs", "SoftwareComponent", reposPart);
        serviceRegistry.setDescriptiveComponent(soap);
        DeployedComponent application = (DeployedComponent) factory.createComplexMetadataObject(store, null, "Registered SAS Application", "DeployedComponent", reposPart);
        soap.getDeployedComponents().add(application);
        registryUri = (TCPIPConnection) factory.createComplexMetadataObject(store, null, "Connection URI", "TCPIPConnection", reposPart);
        registryUri.setCommunicationProtocol("http");
        registryUri.setHostName("127.0.0.1");
        registryUri.setService("registry");
        application.getSourceConnections().add(registryUri);
    }

    /** Sets the Workspace's metadata connection on the logical types Factory (null: none), as Factory.setConnection keeps it. */
    private static void connect(MdFactory factory) throws Exception
    {
        Field mdFactory = Factory.class.getDeclaredField("_mdFactory");
        Field omiUtil = Factory.class.getDeclaredField("_mdOMIUtil");
        mdFactory.setAccessible(true);
        omiUtil.setAccessible(true);
        mdFactory.set(Factory.getInstance(), factory);
        omiUtil.set(Factory.getInstance(), factory == null ? null : factory.getOMIUtil());
    }

    private static <T> T answering(Class<T> type, Map<String, Object> results)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
            (proxy, method, args) -> results.get(method.getName())));
    }

    /** The components of that class in the container, at any depth, in their order. */
    static <T extends Component> List<T> find(Container container, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        for (Component c : container.getComponents())
        {
            if (type.isInstance(c))
                found.add(type.cast(c));
            if (c instanceof Container)
                found.addAll(find((Container) c, type));
        }
        return found;
    }

    static AbstractButton button(Container container, String key)
    {
        for (AbstractButton b : find(container, AbstractButton.class))
            if (RB.getStringResource(key).equals(b.getText().replace("&", "")))
                return b;
        throw new AssertionError("no button " + key);
    }

    /** A stored process in /Shared Data/Reports whose configuration produces packages or not. */
    ClassifierMap storedProcess(String name, boolean packages) throws Exception
    {
        ClassifierMap stp = (ClassifierMap) factory.createComplexMetadataObject(store, null, name, "ClassifierMap", reposPart);
        stp.setPublicType("StoredProcess");
        stp.setTransformRole("StoredProcess");
        TextStore configuration = (TextStore) factory.createComplexMetadataObject(store, null, "Stored Process", "TextStore", reposPart);
        configuration.setTextRole("StoredProcessConfiguration");
        configuration.setTextType("XML");
        configuration.setStoredText("<StoredProcess><ResultCapabilities Package=\"" + packages + "\" Streaming=\"true\"/></StoredProcess>");
        stp.getNotes().add(configuration);
        reports.getMembers().add(stp);
        return stp;
    }

    /** A stored process report in /Shared Data/Reports. */
    Transformation report(String name) throws Exception
    {
        Transformation report = (Transformation) factory.createComplexMetadataObject(store, null, name, "Transformation", reposPart);
        report.setPublicType("Report.StoredProcess");
        reports.getMembers().add(report);
        return report;
    }

    /**
     * Saves what was made, starts the service stand-ins and the platform's services, and opens
     * the user's session as the Workspace's connection does.
     */
    void start() throws Exception
    {
        reportRepository.addRepository("Content", "SBIP://Foundation/Shared Data");
        registry.register("ReportRepositoryService", reportRepository.start(0));
        registryUri.setPort(registry.start(0).replaceAll(".*:(\\d+)/.*", "$1"));
        store.updatedMetadataAll();
        started = true;

        MetadataSourceInterface[] sources = { new URLMetadataSource(getClass().getResource("/com/ralnoro/services/deployment/platform-deployment.xml")) };
        CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
        CorePlatformServices.startServices();
        OMIRepository repos = new OMIRepository();
        if (!repos.connect("localhost", port, "tester", "secret", null))
            throw new IllegalStateException("not connected");
        repos.setISName("Foundation");
        OMIServer server = new OMIServer(repos);
        Map<String, Object> answers = new HashMap<String, Object>();
        answers.put("getAuthServer", server);
        answers.put("getName", "tester");
        answers.put("getRepository", answering(RepositoryInterface.class, Map.of("getUrl", content.toUri().toString())));
        user = answering(UserContextInterface.class, answers);
        repos.setUserContext(user);
        Method session = UtilPlatformServices.class.getDeclaredMethod("setSessionContext", SessionContextInterface.class);
        session.setAccessible(true);
        session.invoke(null, answering(SessionContextInterface.class, Map.of("getUserContext", user)));
    }

    public void close() throws Exception
    {
        UtilPlatformServices.destroy();
        connect(null);
        if (started)
        {
            CorePlatformServices.terminateServices();
            registry.stop();
            reportRepository.stop();
        }
        factory.dispose();
    }
}
