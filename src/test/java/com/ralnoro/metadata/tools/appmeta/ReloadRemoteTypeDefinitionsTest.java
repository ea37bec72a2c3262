/*
 * Runs ReloadRemoteTypeDefinitions2 end to end in its own JVM. The test starts a metadata server
 * daemon and stores a software component deployment in the Foundation repository with AddMetadata.
 * It then starts the service wrapper process, configured by a properties file and a JAAS login
 * file, and waits until the wrapper's output names the authentication service. It then runs the
 * tool against the same server. The tool must exit with 0 and print both its connection line and a
 * completion message. The wrapper is killed whether or not the checks pass.
 */
package com.ralnoro.metadata.tools.appmeta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.StringHolder;
import testutil.Mains;

/**
 * ReloadRemoteTypeDefinitions as its command runs it: against the metadata server stand-in that
 * holds a "Remote Services" deployment (group Core: a discovery service bound in an RMI registry,
 * and the logging, information, session, user and authentication services), which the service
 * wrapper, started from the same deployment, serves.
 */
class ReloadRemoteTypeDefinitionsTest
{
   /**
    * JUnit creates this directory and later deletes it; the properties and login files are written
    * into it.
    */
   @TempDir
   Path dir;

   /**
    * Builds one ServiceComponent element. Each component gets the Remote Service type plus its own
    * type, the names XML is inserted as given, and a non-null init string becomes the INIT_DATA
    * text. That string sits inside an attribute, so it must already be escaped, as the callers'
    * &lt; and &quot; forms show.
    */
   private static String service(String name, String factory, String type, String init, String names)
   {
      return "<ServiceComponent Name=\"" + name + "\" FactoryClassName=\"com.ralnoro.services." + factory + "\" IsRemotelyAccessible=\"1\">"
         + "<ServiceTypes><ServiceType Name=\"Remote Service\" InterfaceName=\"com.ralnoro.services.RemoteServiceInterface\"/>"
         + "<ServiceType Name=\"" + name + "\" InterfaceName=\"com.ralnoro.services." + type + "\"/></ServiceTypes>"
         + "<ServiceNames>" + names + "</ServiceNames>"
         + (init == null ? "" : "<Properties><Property Name=\"INIT_DATA\" PropertyName=\"INIT_DATA\"><StoredConfiguration>"
            + "<TextStore Name=\"" + name + " configuration\" TextRole=\"initialization\" StoredText=\"" + init + "\"/>"
            + "</StoredConfiguration></Property></Properties>")
         + "</ServiceComponent>";
   }

   @Test
   void theRemoteServicesReloadTheTypeDefinitions() throws Exception
   {
      // start returns the port that the metadata server listens on.
      int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
      int rmiPort;
      // Binding port 0 has the system choose a free port; the socket is closed at once so that the
      // RMI registry can bind that port.
      try (ServerSocket s = new ServerSocket(0))
      {
         rmiPort = s.getLocalPort();
      }
      // The discovery service is bound with RMI_REBIND in a registry reached on localhost at the
      // chosen port.
      String registry = "<NamedService ServiceName=\"RemoteDiscoveryService\" Type=\"RMI_REBIND\"><NamingServices>"
         + "<DeployedComponent Name=\"RMI Registry\"><ServiceTypes><ServiceType Name=\"RMI Registry\" InterfaceName=\"java.rmi.registry.Registry\"/></ServiceTypes>"
         + "<SourceConnections><TCPIPConnection Name=\"RMI Registry\" HostName=\"localhost\" Port=\"" + rmiPort + "\"/></SourceConnections>"
         + "</DeployedComponent></NamingServices></NamedService>";
      // All six services sit in one Tree named Core, the group that deployment_group_1 names in
      // the wrapper's properties.
      String deployment = "<SoftwareComponent Name=\"Remote Services\" ClassIdentifier=\"ABC1234567890\"><SoftwareTrees><Tree Name=\"Core\"><Members>"
         + service("Discovery Service", "discovery.DiscoveryServiceFactory", "discovery.FindServiceInterface", null, registry)
         + service("Logging Service", "logging.LoggingServiceFactory", "logging.LoggingServiceInterface",
            "&lt;LoggingService isBasicLogging=&quot;true&quot; basicLoggingPriority=&quot;WARN&quot;&gt;&lt;RootLoggingContext priority=&quot;WARN&quot;/&gt;&lt;/LoggingService&gt;", "")
         + service("Information Service", "information.InformationServiceFactory", "information.InformationServiceInterface",
            "&lt;InformationService&gt;&lt;Repository protocol=&quot;omr&quot; class=&quot;com.ralnoro.services.information.OMIRepository&quot;/&gt;&lt;/InformationService&gt;", "")
         + service("Session Service", "session.SessionServiceFactory", "session.SessionServiceInterface", "&lt;SessionService/&gt;", "")
         + service("User Service", "user.UserServiceFactory", "user.UserServiceInterface", "&lt;UserService/&gt;", "")
         + service("Authentication Service", "security.AuthenticationServiceFactory", "security.AuthenticationServiceInterface", null, "")
         + "</Members></Tree></SoftwareTrees></SoftwareComponent>";
      MdFactory factory = new MdFactoryImpl();
      factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
      // AddMetadata writes the deployment XML into the Foundation repository; the StringHolder
      // receives the server's output, which is not checked.
      factory.getConnection().getCMRHandle().AddMetadata(deployment, factory.getOMIUtil().getFoundationReposID(), new StringHolder(), "SAS", 0, "");
      // The factory is disposed before the wrapper starts, and the wrapper opens its own
      // connection from the properties file.
      factory.dispose();

      // The wrapper reads the deployment from the server; its users sign in to the server (PFS).
      Path source = dir.resolve("remote-services.properties");
      Files.writeString(source, "omr_host=localhost\nomr_port=" + port + "\nomr_user=tester\nomr_password=secret\n"
         + "omr_repository=Foundation\nsoftware_component=Remote Services\ndeployment_group_1=Core\n");
      Path login = dir.resolve("login.config");
      // The login file defines the PFS entry, whose OMI login module signs users in to the same
      // server on the same port.
      Files.writeString(login, "PFS {\n  com.ralnoro.services.security.login.OMILoginModule optional host=\"localhost\" port=\""
         + port + "\" domain=\"DefaultAuth\";\n};\n");
      // The policy file comes from the test class path and is given to both child JVMs.
      String policy = new File(getClass().getResource("/com/ralnoro/metadata/logical/batch/batch.policy").toURI()).getPath();
      String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
      // Standard error is merged into standard output, so one reader sees everything the wrapper
      // prints.
      Process wrapper = new ProcessBuilder(java, "-Djava.security.policy=" + policy, "-Djava.security.auth.login.config=" + login,
         "-cp", Mains.classPath(), "com.ralnoro.services.deployment.servicewrapper.ServiceWrapperImpl", source.toString())
         .redirectErrorStream(true).start();
      try
      {
         StringBuilder log = new StringBuilder();
         BufferedReader in = new BufferedReader(new InputStreamReader(wrapper.getInputStream()));
         // Reads for at most 60 seconds, until a line contains AuthenticationService [ or the
         // output ends; earlier lines are kept as the failure message. The deadline is checked
         // only between lines, so a readLine that blocks can run past it.
         long end = System.currentTimeMillis() + 60000;
         String line;
         while (System.currentTimeMillis() < end && (line = in.readLine()) != null && !line.contains("AuthenticationService ["))
         {
            log.append(line).append('\n');
         }
         // If the wrapper had exited, its output ended before the marker line, and this check
         // fails with the log.
         assertTrue(wrapper.isAlive(), log.toString());
         // A background thread keeps draining the wrapper's output, so a full pipe cannot stall
         // the wrapper while the tool runs.
         new Thread(() -> { try { in.transferTo(Writer.nullWriter()); } catch (Exception e) { } }).start();

         Process tool = new ProcessBuilder(java, "-Djava.security.policy=" + policy, "-cp", Mains.classPath(),
            ReloadRemoteTypeDefinitions2.class.getName(), "-host", "localhost", "-port", Integer.toString(port),
            "-user", "tester", "-password", "secret").redirectErrorStream(true).start();
         // readAllBytes returns once the tool closes its output, normally when it exits; waitFor
         // then allows at most 120 seconds more.
         String out = new String(tool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
         assertTrue(tool.waitFor(120, TimeUnit.SECONDS), out);
         assertEquals(0, tool.exitValue(), out);
         assertTrue(out.contains("Connected to the metadata server localhost:" + port + " as tester.")
            && out.contains("completed successfully"), out);
      }
      finally
      {
         // The wrapper keeps running, so it is killed and given up to 10 seconds to end.
         wrapper.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
      }
   }
}
