/*
 * Runs ClassUtil's main with no arguments and checks that its listing names the discovery service
 * class, two of its interfaces and two classes above it. It also checks getFiles, which splits a
 * path list on ';' and ',' and drops empty entries.
 */
package com.ralnoro.services.discovery.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

import testutil.Mains;

class ClassUtilTest
{
   @Test
   void mainListsTheInterfacesAndClassesOfTheDiscoveryService() throws Exception
   {
      String out = Mains.run("com.ralnoro.services.discovery.util.ClassUtil");
      assertTrue(out.contains("com.ralnoro.services.discovery.DiscoveryService"), out);
      assertTrue(out.contains("interface com.ralnoro.services.discovery.LocalDiscoveryServiceInterface"), out);
      assertTrue(out.contains("interface com.ralnoro.services.discovery.FindServiceInterface"), out);
      assertTrue(out.contains("class com.ralnoro.services.discovery.AbstractDiscoveryService"), out);
      assertTrue(out.contains("class com.ralnoro.services.AbstractRemoteService"), out);
   }

   @Test
   void getFilesSplitsOnSemicolonsAndCommasAndSkipsEmptyEntries()
   {
      // "lib/a.jar;;classes,b.jar" gives "lib/a.jar", "classes" and "b.jar". The empty entry
      // between the two semicolons is dropped, so "classes" sits at index 1.
      File[] files = ClassUtil.getFiles("lib/a.jar;;classes,b.jar");
      assertEquals(3, files.length);
      assertEquals(new File("classes"), files[1]);
      // Blank and null input both give an empty array rather than null or an exception.
      assertEquals(0, ClassUtil.getFiles("  ").length);
      assertEquals(0, ClassUtil.getFiles(null).length);
   }
}
