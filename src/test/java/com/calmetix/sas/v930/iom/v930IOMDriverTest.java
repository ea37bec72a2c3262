package com.calmetix.sas.v930.iom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calmetix.sas.iom.DriverRuns;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The v930 driver's main, run as its start command runs it. The metadata stand-in listens on port
 * 38561 of a loopback address that the hosts file names sas-host.example; it holds the application
 * server SASApp, whose logical workspace server is the workspace stand-in, run in a JVM of its own
 * whose folder holds the file that the driver reads (c:\Public\pg7799.txt, a name relative to it).
 */
class v930IOMDriverTest
{
   @TempDir
   Path dir;

   @Test
   void driverReadsTheWorkspaceFileThroughTheApplicationServer() throws Exception
   {
      String address = DriverRuns.startDaemons(new String[] { "com.ralnoro.stubs.omr.MetadataServer" }, new int[] { 38561 });
      Path workspaceFolder = Files.createDirectory(dir.resolve("workspace"));
      Files.writeString(workspaceFolder.resolve("c:\\Public\\pg7799.txt"), "Sales by region, 2026\n");
      Process workspace = DriverRuns.start(workspaceFolder, address, new String[0], "com.ralnoro.iom.orb.brg.ORBImpl", "-daemonParms",
         "defaultclassname=com.ralnoro.stubs.iom.WorkspaceServer lockserver host=" + address + " port=8591");
      try {
         for (int attempt = 1;; attempt++) {
            try (Socket socket = new Socket(address, 8591)) {
               break;
            }
            catch (java.io.IOException e) {
               if (attempt == 1200 || !workspace.isAlive())
                  throw new AssertionError(Files.readString(workspaceFolder.resolve("output.txt")), e);
               Thread.sleep(100);
            }
         }
         DriverRuns.addMetadata(address, 38561, "<ServerContext Name=\"SASApp\" ClassIdentifier=\"SAS Application Server\"><UsingComponents>"
            + DriverRuns.logicalServer("SASApp - Logical Workspace Server", address, 8591, "DefaultAuth") + "</UsingComponents></ServerContext>");

         Path driverFolder = Files.createDirectory(dir.resolve("driver"));
         Object[] run = DriverRuns.run(driverFolder, address, new String[] { "sas-host.example" }, v930IOMDriver.class.getName());
         String out = (String) run[1];
         assertEquals(0, run[0], out);
         Matcher directory = Pattern.compile("Temp Directory: (.*)").matcher(out);
         assertTrue(directory.find(), out);
         File made = new File(directory.group(1).trim());
         assertTrue(made.isDirectory(), out);
         made.delete();
         assertTrue(out.contains("Temp Directory: " + made + "\nSales by region, 2026\n"), out);
      }
      finally {
         workspace.destroyForcibly().waitFor();
      }
   }
}
