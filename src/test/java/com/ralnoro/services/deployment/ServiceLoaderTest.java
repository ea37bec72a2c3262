/*
 * Runs ServiceLoader's main in this JVM through Mains.run and inspects its captured output. With
 * no arguments the output must show the usage text and an empty discovery listing. With a level,
 * deployment name, group and URL the output must list the deployed logging proxy first. A last
 * test checks that URLMetadataSource equality takes the group set into account.
 */
package com.ralnoro.services.deployment;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Set;

import org.junit.jupiter.api.Test;

import testutil.Mains;

class ServiceLoaderTest
{
   @Test
   void mainWithoutAMetadataSourcePrintsUsageAndTheEmptyDiscoveryService() throws Exception
   {
      // No arguments, so main has no metadata source.
      String out = Mains.run("com.ralnoro.services.deployment.ServiceLoader");
      assertTrue(out.contains("Usage: java com.ralnoro.services.deployment.ServiceLoader 0"), out);
      assertTrue(out.contains("Discovery service {"), out);
      assertTrue(out.contains("Local services:"), out);
   }

   @Test
   void mainDeploysTheServicesOfADeploymentFile() throws Exception
   {
      String url = getClass().getResource("logging-deployment.xml").toString();
      InputStream in = System.in;
      // A single newline on standard input answers any read main makes, instead of leaving it
      // waiting on the console.
      System.setIn(new ByteArrayInputStream("\n".getBytes()));
      String out;
      try
      {
         out = Mains.run("com.ralnoro.services.deployment.ServiceLoader", "0", "Test Deployment", "Core Services", url);
      }
      finally
      {
         // Restored in finally so later tests get the real standard input back.
         System.setIn(in);
      }
      int local = out.indexOf("Local services:");
      // The search starts at "Local services:", so a mention of the proxy earlier in the output
      // doesn't count.
      assertTrue(local >= 0 && out.indexOf("1. com.ralnoro.services.logging.LoggingServiceProxy", local) > local, out);
   }

   /** A source for more groups is not the source of fewer groups, which deployServices would reuse in its place. */
   @Test
   void sourcesOfTheSameComponentForOtherGroupsDiffer() throws Exception
   {
      URL url = getClass().getResource("logging-deployment.xml");
      URLMetadataSource core = new URLMetadataSource(url, "Test Deployment", Set.of("Core Services"));
      URLMetadataSource more = new URLMetadataSource(url, "Test Deployment", Set.of("Core Services", "Other"));
      // Both directions are checked, since equals need not be symmetric.
      assertFalse(core.equals(more) || more.equals(core));
   }
}
