/*
 * Starts ServiceWrapperImpl in a separate JVM the way its command line would. The child gets a
 * properties file naming a software component and a deployment group, a security policy, a log4j
 * configuration and this test's class path. stdout and stderr are merged into out.txt in the
 * temporary directory, and the tests poll that file. One test waits for the deployed listing and
 * then stops the process. The other gives no metadata URL and waits for it to exit.
 */
package com.ralnoro.services.deployment.servicewrapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;

class ServiceWrapperImplTest
{

   /**
    * Starts the wrapper as its start command does, reads its log until it lists the services it deployed, then
    * stops it with SIGTERM: it ends within seconds, having destroyed the logging service (log4j's debug output
    * tells of it), and has logged its listing once.
    */
   @Test
   void mainDeploysTheServicesOfTheMetadataSourceAndUndeploysThemOnSigterm(@TempDir Path dir) throws Exception
   {
      String deployment = getClass().getResource("/com/ralnoro/services/deployment/logging-deployment.xml").toString();
      // The URL line completes the properties, and log4j debug output makes the shutdown visible
      // in the log.
      Process p = start(dir, "url=" + deployment + "\n", "-Dlog4j.debug=true");
      Path log = dir.resolve("out.txt");
      try
      {
         // The file is re-read every 200 ms for up to 60 s, until the first deployed service
         // appears.
         long end = System.currentTimeMillis() + 60000;
         while (System.currentTimeMillis() < end && !Files.readString(log).contains("1. com.ralnoro.services.logging.LoggingService ["))
         {
            Thread.sleep(200);
         }
         String out = Files.readString(log);
         // The process must also still be alive, so a listing printed just before an early exit
         // fails.
         assertTrue(out.contains("1. com.ralnoro.services.logging.LoggingService [") && p.isAlive(), out);
         // On Unix-like systems Process.destroy sends SIGTERM, which gives the wrapper's shutdown
         // handling a chance to run.
         p.destroy();
         assertTrue(p.waitFor(10, TimeUnit.SECONDS), "still running 10 s after SIGTERM:\n" + out);
         out = Files.readString(log);
         assertTrue(out.contains("Remote objects remaining"), out);
         // With limit -1 split keeps trailing empty pieces, so the piece count minus one is the
         // number of occurrences. For example, "x Deployed services: y" gives 2 pieces and 1
         // listing. Exactly one means the shutdown did not list the services again.
         assertEquals(1, out.split("Deployed services:", -1).length - 1, out);
      }
      finally
      {
         // The process is killed here in case it is still running after a failed assertion.
         p.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
      }
   }

   /** A properties file that names no metadata source: the wrapper ends and says why on its console. */
   @Test
   void mainSaysWhatIsWrongWithThePropertiesFile(@TempDir Path dir) throws Exception
   {
      // An empty source leaves the properties without a url line.
      Process p = start(dir, "");
      try
      {
         // Only the exit within 60 s is checked, not the exit code.
         assertTrue(p.waitFor(60, TimeUnit.SECONDS));
         String out = Files.readString(dir.resolve("out.txt"));
         assertTrue(out.contains("Unable to deploy the services.") && out.contains("Metadata URL must be specified."), out);
      }
      finally
      {
         p.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
      }
   }

   private Process start(Path dir, String source, String... options) throws Exception
   {
      Path props = dir.resolve("source.properties");
      // Every run names the same component and group, and the caller's text is appended after
      // them.
      Files.writeString(props, "software_component=Test Deployment\ndeployment_group_1=Core Services\n" + source);
      String policy = new File(getClass().getResource("servicewrapper.policy").toURI()).getPath();
      // Using the running JVM's java keeps the child on the same runtime.
      String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
      List<String> command = new ArrayList<>(List.of(java, "-Dlog4j.configuration=servicewrapper-log4j.properties",
            "-Djava.security.policy=" + policy, "-cp", Mains.classPath()));
      command.addAll(List.of(options));
      command.addAll(List.of(ServiceWrapperImpl.class.getName(), props.toString()));
      // Merging stderr into stdout puts every message in the one file the tests read.
      return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
   }
}
