/*
 * Runs the main method of each Version class through Mains.run and checks the captured output for
 * the app or web app jar label and one expected version or build line.
 */
package com.ralnoro.analytics.mfg.warranty;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import testutil.Mains;

class VersionTest
{
   @Test
   void appAndWebAppPrintTheirVersions() throws Exception
   {
      String app = Mains.run("com.ralnoro.analytics.mfg.warranty.app.Version");
      assertTrue(app.contains("app Jar") && app.contains("Version:    4.3.0.0"), app);
      String web = Mains.run("com.ralnoro.analytics.mfg.warranty.core.webapp.Version");
      assertTrue(web.contains("WebApp Jar") && web.contains("Build Date: 20120209.1524"), web);
   }
}
