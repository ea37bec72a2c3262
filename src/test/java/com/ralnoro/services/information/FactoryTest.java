package com.ralnoro.services.information;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.metadata.LdapHttpServer;
import com.ralnoro.services.information.metadata.ldap.Sashttpserver;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Service items built from directory entries by the factory the information service configures. */
class FactoryTest
{
   @BeforeEach
   void start() throws Exception
   {
      MetadataSourceInterface[] sources = { new URLMetadataSource(getClass().getResource("/com/ralnoro/services/deployment/platform-deployment.xml")) };
      CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
      CorePlatformServices.startServices();
   }

   @AfterEach
   void stop() throws Exception
   {
      CorePlatformServices.terminateServices();
   }

   @Test
   void aDestroyedFactoryLoadsItsConfigurationAgain() throws Exception
   {
      Factory.destroy();
      assertTrue(Factory.getInstance().process(new Sashttpserver()) instanceof LdapHttpServer);
   }
}
