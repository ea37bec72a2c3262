package com.calmetix.sas.wip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calmetix.sas.iom.DriverRuns;
import com.ralnoro.stubs.svcs.PlatformServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The WIP driver's main, run as its start command runs it, against the platform stand-in on port
 * 8080 of a loopback address that the hosts file names metadata-host.example: it logs on to the
 * environment that the definition lists, opens a workspace of the application server SASApp and
 * assigns the server's library there through the metadata engine.
 */
class WIPDriverTest
{
   @TempDir
   Path dir;

   @Test
   void driverAssignsTheApplicationServersLibraryInItsWorkspace() throws Exception
   {
      PlatformServer platform = new PlatformServer("default", 9, 4);
      platform.addUser("demo_user", "<PASSWORD>");
      platform.addApplicationServer("SASApp");
      Path library = Files.createDirectory(dir.resolve("sample"));
      platform.addLibrary("SASApp", "Sample Library", "SAMPLE", "BASE", library.toString());
      platform.addFolder("/Shared Data");
      String address = DriverRuns.startPlatform(platform, 8080);
      try {
         Object[] run = DriverRuns.run(Files.createDirectory(dir.resolve("driver")), address, new String[] { "metadata-host.example" },
            WIPDriver.class.getName());
         String out = (String) run[1];
         assertEquals(0, run[0], out);
         assertTrue(out.contains("Environment: default\n"), out);
         assertTrue(out.contains("Name:  SASApp\n"), out);
         assertTrue(out.contains("Libname Statement: LIBNAME SAMPLE BASE '" + library + "';\nLibrary Server Names: [SASApp]\n"), out);
         assertTrue(out.contains("LevelInfo[engine=META, physicalName=[" + library + "]]"), out);
         assertTrue(out.contains("MetadataIdentity: demo_user\n"), out);
      }
      finally {
         platform.stop();
      }
   }
}
