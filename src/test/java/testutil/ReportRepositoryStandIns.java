package testutil;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.stubs.svcs.ReportRepositoryServer;
import com.ralnoro.stubs.svcs.ServiceRegistryServer;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.Map;

/**
 * The service registry and report repository service stand-ins on free local ports, the registry
 * registered in the metadata server stand-in where the web infrastructure's registry is looked up;
 * the report repository of /Shared Data is a local folder. Once started: the platform's services
 * and the user's session on the metadata server (repos, server, user).
 */
public final class ReportRepositoryStandIns implements AutoCloseable
{
   public OMIRepository repos;
   public OMIServer server;
   public UserContextInterface user;
   private final MetadataStandIn md;
   private final Path content;
   private final TCPIPConnection registryUri;
   private final ReportRepositoryServer reportRepository = new ReportRepositoryServer();
   private final ServiceRegistryServer registry = new ServiceRegistryServer();
   private boolean started;

   public ReportRepositoryStandIns(MetadataStandIn md, Path content) throws Exception
   {
      this.md = md;
      this.content = content;
      Tree services = md.create("Registered SAS Services", "Tree");
      DeployedComponent serviceRegistry = md.create("ServiceRegistry", "DeployedComponent");
      services.getMembers().add(serviceRegistry);
      SoftwareComponent soap = md.create("Web Infra Platfrm Soap Svcs", "SoftwareComponent");
      serviceRegistry.setDescriptiveComponent(soap);
      DeployedComponent application = md.create("Registered SAS Application", "DeployedComponent");
      soap.getDeployedComponents().add(application);
      registryUri = md.create("Connection URI", "TCPIPConnection");
      registryUri.setCommunicationProtocol("http");
      registryUri.setHostName("127.0.0.1");
      registryUri.setService("registry");
      application.getSourceConnections().add(registryUri);
   }

   /**
    * A stand-in of the interface that answers the named methods with the values given, the others
    * with null, false or 0.
    */
   public static <T> T answering(Class<T> type, Map<String, Object> results)
   {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
         Class<?> returned = method.getReturnType();
         if (results.containsKey(method.getName()) || !returned.isPrimitive() || returned == void.class)
            return results.get(method.getName());
         return Array.get(Array.newInstance(returned, 1), 0);
      }));
   }

   /**
    * Starts the services, writes what the metadata stand-in made, starts the platform's services and
    * opens the user's session as the Workspace's connection does.
    */
   public void start() throws Exception
   {
      started = true;
      reportRepository.addRepository("Content", "SBIP://Foundation/Shared Data");
      registry.register("ReportRepositoryService", reportRepository.start(0));
      registryUri.setPort(registry.start(0).replaceAll(".*:(\\d+)/.*", "$1"));
      md.store.updatedMetadataAll();

      md.startSession(Map.of("getRepository", answering(RepositoryInterface.class, Map.of("getUrl", content.toUri().toString()))));
      repos = md.repos;
      server = md.server;
      user = md.user;
   }

   public void close() throws Exception
   {
      if (started)
      {
         CorePlatformServices.terminateServices();
         registry.stop();
         reportRepository.stop();
      }
   }
}
