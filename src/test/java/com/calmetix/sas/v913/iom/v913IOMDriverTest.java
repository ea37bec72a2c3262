package com.calmetix.sas.v913.iom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calmetix.sas.iom.DriverRuns;
import com.ralnoro.iom.orb.brg.ORBImpl;

import java.io.File;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The v913 driver's main, run as its start command runs it. The metadata stand-in listens on the
 * driver's port 8561 of a loopback address that the hosts file names metadata.example; the logical
 * server metadata.example that it holds leads to the workspace stand-in.
 */
class v913IOMDriverTest
{
   @TempDir
   Path dir;

   @Test
   void driverReachesTheWorkspaceThroughTheLogicalServerAndListsItsFilesAndLibraries() throws Exception
   {
      int workspacePort = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.iom.WorkspaceServer lockserver").start();
      String address = DriverRuns.startDaemons(new String[] { "com.ralnoro.stubs.omr.MetadataServer" }, new int[] { 8561 });
      DriverRuns.addMetadata(address, 8561, DriverRuns.logicalServer("metadata.example", "localhost", workspacePort, "InternalAuth"));

      Object[] run = DriverRuns.run(dir, address, new String[] { "metadata.example" }, v913IOMDriver.class.getName());
      String out = (String) run[1];
      assertEquals(0, run[0], out);
      Matcher directory = Pattern.compile("Temp Directory: (.*)").matcher(out);
      assertTrue(out.contains("Temp File: ") && directory.find(), out);
      File made = new File(directory.group(1).trim());
      assertTrue(made.isDirectory(), out);
      made.delete();
      assertTrue(out.contains("Librefs: WORK\n Absolute Path: " + System.getProperty("java.io.tmpdir")), out);
   }
}
