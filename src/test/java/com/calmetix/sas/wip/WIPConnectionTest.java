/*
 * Starts a platform server on a loopback port with one user before each test and stops it after
 * each one. The test tries three logons with a single holder for the failure code, and each failed
 * call overwrites that holder.
 */
package com.calmetix.sas.wip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ralnoro.stubs.svcs.PlatformServer;

import java.net.InetAddress;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.StringHolder;

/**
 * Logons that fail: WIPConnection hands back no connection and the failure code, and keeps none.
 */
class WIPConnectionTest
{
   private final PlatformServer platform = new PlatformServer("default", 9, 4);

   private String url;

   @BeforeEach
   void start() throws Exception
   {
      platform.addUser("demo_user", "secret");
      // Port 0 lets the server pick a free port, and the returned URL is what every logon uses.
      url = platform.start(InetAddress.getLoopbackAddress(), 0);
   }

   @AfterEach
   void stop() throws Exception
   {
      platform.stop();
   }

   @Test
   void failedLogonsGiveTheirFailureCodes() throws Exception
   {
      StringHolder failureCode = new StringHolder();
      assertNull(WIPConnection.directEnvironmentConnect(url, "default", "demo_user", "wrong", failureCode));
      assertEquals("INVALID_CREDENTIALS", failureCode.value);

      assertNull(WIPConnection.directEnvironmentConnect(url, "test", "demo_user", "secret", failureCode));
      assertEquals("UNKNOWN_ENVIRONMENT", failureCode.value);

      // Only the right environment and password give a connection; it is disconnected before stop
      // runs.
      WIPConnection connection = WIPConnection.directEnvironmentConnect(url, "default", "demo_user", "secret", failureCode);
      assertNotNull(connection, failureCode.value);
      connection.disconnect();
   }
}
