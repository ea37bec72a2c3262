package com.calmetix.sas.wip;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calmetix.sas.iom.DriverRuns;
import com.ralnoro.stubs.svcs.PlatformServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The v930 WIP driver's main, run as its start command runs it, against the platform stand-in on
 * port 8080 of a loopback address that the hosts file names sasserver.example: it logs on as
 * testuser, opens a workspace of SASApp, makes a temporary file name and directory in the
 * workspace's work directory through its file service and uploads the data set files of its
 * folder (c:\JMPDev\sas7bdat, relative on Linux) there.
 */
class v930WIPDriverTest
{
   @TempDir
   Path dir;

   @Test
   void driverMakesATempDirectoryAndUploadsDataSetsInTheWorkspacesWorkDirectory() throws Exception
   {
      byte[] data = new byte[70000];
      new java.util.Random(1).nextBytes(data);
      Files.write(Files.createDirectories(dir.resolve("c:\\JMPDev\\sas7bdat")).resolve("class.sas7bdat"), data);
      PlatformServer platform = new PlatformServer("default", 9, 3);
      platform.addUser("testuser", "");
      platform.addApplicationServer("SASApp");
      String address = DriverRuns.startPlatform(platform, 8080);
      try {
         Object[] run = DriverRuns.run(dir, address, new String[] { "sasserver.example" }, v930WIPDriver.class.getName());
         String out = (String) run[1];
         assertEquals(0, run[0], out);
         assertTrue(out.contains("\n9300\n"), out);
         Matcher work = Pattern.compile("Work directory: (.*)\n").matcher(out);
         Matcher directory = Pattern.compile("Temp Directory: (.*)\n").matcher(out);
         assertTrue(work.find() && directory.find(), out);
         File made = new File(directory.group(1));
         assertTrue(made.isDirectory(), out);
         assertEquals(new File(work.group(1)), made.getParentFile(), out);
         assertArrayEquals(data, Files.readAllBytes(new File(work.group(1), "class.sas7bdat").toPath()), out);
      }
      finally {
         platform.stop();
      }
   }
}
