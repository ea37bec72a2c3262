package com.calmetix.sas.v920.iom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calmetix.sas.iom.DriverRuns;

import java.io.File;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The v920 driver's main, run as its start command runs it. The metadata stand-in (port 28561) and
 * the workspace stand-in (port 8591) listen on a loopback address that the hosts file names
 * sas-host.example; the metadata holds the application server SASApp, whose logical workspace server
 * leads to that workspace server.
 */
class v920IOMDriverTest
{
   @TempDir
   Path dir;

   @Test
   void driverConnectsTheApplicationServersWorkspaceAndListsItsFilesAndLibraries() throws Exception
   {
      String address = DriverRuns.startDaemons(new String[] { "com.ralnoro.stubs.omr.MetadataServer", "com.ralnoro.stubs.iom.WorkspaceServer" },
         new int[] { 28561, 8591 });
      DriverRuns.addMetadata(address, 28561, "<ServerContext Name=\"SASApp\" ClassIdentifier=\"SAS Application Server\"><UsingComponents>"
         + DriverRuns.logicalServer("SASApp - Logical Workspace Server", "sas-host.example", 8591, "DefaultAuth") + "</UsingComponents></ServerContext>");

      Object[] run = DriverRuns.run(dir, address, new String[] { "sas-host.example" }, v920IOMDriver.class.getName());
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
