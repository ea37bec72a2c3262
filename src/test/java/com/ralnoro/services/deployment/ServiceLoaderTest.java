package com.ralnoro.services.deployment;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

import testutil.Mains;

class ServiceLoaderTest
{
   @Test
   void mainWithoutAMetadataSourcePrintsUsageAndTheEmptyDiscoveryService() throws Exception
   {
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
      System.setIn(new ByteArrayInputStream("\n".getBytes()));
      String out;
      try
      {
         out = Mains.run("com.ralnoro.services.deployment.ServiceLoader", "0", "Test Deployment", "Core Services", url);
      }
      finally
      {
         System.setIn(in);
      }
      int local = out.indexOf("Local services:");
      assertTrue(local >= 0 && out.indexOf("1. com.ralnoro.services.logging.LoggingServiceProxy", local) > local, out);
   }
}
