package com.ralnoro.services.deployment.servicewrapper;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;

class ServiceWrapperImplTest
{

   /** Starts the wrapper as its start command does and reads its log until it lists the services it deployed. */
   @Test
   void mainDeploysTheServicesOfTheMetadataSourceAndKeepsRunning(@TempDir Path dir) throws Exception
   {
      String deployment = getClass().getResource("/com/ralnoro/services/deployment/logging-deployment.xml").toString();
      Path props = dir.resolve("source.properties");
      Files.writeString(props, "software_component=Test Deployment\ndeployment_group_1=Core Services\nurl=" + deployment + "\n");
      String policy = new File(getClass().getResource("servicewrapper.policy").toURI()).getPath();
      String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
      Process p = new ProcessBuilder(java, "-Djava.security.policy=" + policy, "-cp", Mains.classPath(),
            ServiceWrapperImpl.class.getName(), props.toString()).redirectErrorStream(true).start();
      StringBuilder out = new StringBuilder();
      try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream())))
      {
         long end = System.currentTimeMillis() + 60000;
         String line;
         while (System.currentTimeMillis() < end && (line = in.readLine()) != null)
         {
            out.append(line).append('\n');
            if (line.contains("1. com.ralnoro.services.logging.LoggingService ["))
            {
               break;
            }
         }
         assertTrue(out.indexOf("Deployed services:") >= 0 && out.indexOf("1. com.ralnoro.services.logging.LoggingService [") >= 0, out.toString());
         assertTrue(p.isAlive(), out.toString());
      }
      finally
      {
         p.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
      }
   }
}
