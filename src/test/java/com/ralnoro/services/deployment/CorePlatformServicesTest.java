/*
 * Configures the static CorePlatformServices with one deployment file and an Environment carrying
 * a single JAAS login-module entry, then starts the services. It checks that four services are
 * available and that the JAAS Configuration answers for "PFS" with that very entry array. Because
 * the state is static, services are terminated in finally so later tests in the JVM start clean.
 */
package com.ralnoro.services.deployment;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

import org.junit.jupiter.api.Test;

class CorePlatformServicesTest
{
   /** Starts the platform services of a deployment file as the desktop programs do, in their environment. */
   @Test
   void startServicesDeploysThePlatformServicesInTheEnvironmentSet() throws Exception
   {
      // One optional login module with an empty options map is enough to tell this environment's
      // entries apart.
      AppConfigurationEntry[] entries = {
         new AppConfigurationEntry("com.ralnoro.services.security.login.TrustedLoginModule",
            AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL, new HashMap()) };
      Environment environment = new Environment();
      environment.setAppConfigurationEntry(entries);
      MetadataSourceInterface[] sources = { new URLMetadataSource(getClass().getResource("platform-deployment.xml")) };
      // The configuration and environment must both be set before startServices reads them.
      CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
      CorePlatformServices.setEnvironment(environment);
      try
      {
         CorePlatformServices.startServices();
         assertNotNull(CorePlatformServices.getLoggingService());
         assertNotNull(CorePlatformServices.getInformationService());
         assertNotNull(CorePlatformServices.getSessionService());
         assertNotNull(CorePlatformServices.getUserService());
         // assertSame demands the identical array object, not an equal copy.
         assertSame(entries, Configuration.getConfiguration().getAppConfigurationEntry("PFS"));
      }
      finally
      {
         CorePlatformServices.terminateServices();
      }
   }
}
