/*
 * Builds jars that hold the Version classes and a manifest made in code, loads them through an
 * isolated class loader, and checks what Version's main prints and what getVersion returns. The
 * last test runs Version from the test class path, where it has no such manifest to read.
 */
package com.ralnoro;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testutil.Mains;

class VersionTest
{
   @Test
   void printsTheManifestOfItsJar(@TempDir Path dir) throws Exception
   {
      Manifest manifest = new Manifest();
      manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
      manifest.getMainAttributes().putValue("Specification-Version", "9.1.2.7");
      manifest.getMainAttributes().putValue("Implementation-Build-Date", "20261214.1200");
      Path jar = dir.resolve("version.jar");
      try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar), manifest))
      {
         // Version and its two anonymous classes are copied as bytes from the test class path;
         // with a loader that has no parent, a class left out of the jar could not be found
         // anywhere else.
         for (String name : new String[] {"Version", "Version$1", "Version$2"})
         {
            out.putNextEntry(new JarEntry("com/ralnoro/" + name + ".class"));
            try (InputStream in = Version.class.getResourceAsStream(name + ".class"))
            {
               in.transferTo(out);
            }
         }
      }
      // A null parent leaves only the bootstrap classes and this jar visible, so Version is loaded
      // from the jar and reads this manifest rather than any on the test class path.
      try (URLClassLoader loader = new URLClassLoader(new URL[] {jar.toUri().toURL()}, null))
      {
         String printed = Mains.run(loader, "com.ralnoro.Version");
         assertTrue(printed.contains("Major Version: 9"), printed);
         assertTrue(printed.contains("Micro Version: 2"), printed);
         assertTrue(printed.contains("Build Date: 20261214.1200"), printed);
         assertTrue(printed.contains("Build Number: 7"), printed);
         Object version = loader.loadClass("com.ralnoro.Version").getMethod("getVersion").invoke(null);
         // The expected string joins major and minor, the build date attribute, and the build
         // number padded to three digits.
         assertTrue("9.1.20261214.1200.007".equals(version), String.valueOf(version));
      }
   }

   @Test
   void readsTheManifestOfAJarInAFolderWithASpace(@TempDir Path dir) throws Exception
   {
      Manifest manifest = new Manifest();
      manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
      manifest.getMainAttributes().putValue("Specification-Version", "9.1.2.7");
      manifest.getMainAttributes().putValue("Implementation-Build-Date", "20261214.1200");
      // A space in the folder name becomes %20 in the jar's URL, and the manifest must still be
      // found from such a location.
      Path jar = Files.createDirectory(dir.resolve("lib folder")).resolve("version.jar");
      try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar), manifest))
      {
         for (String name : new String[] {"Version", "Version$1", "Version$2"})
         {
            out.putNextEntry(new JarEntry("com/ralnoro/" + name + ".class"));
            try (InputStream in = Version.class.getResourceAsStream(name + ".class"))
            {
               in.transferTo(out);
            }
         }
      }
      try (URLClassLoader loader = new URLClassLoader(new URL[] {jar.toUri().toURL()}, null))
      {
         String printed = Mains.run(loader, "com.ralnoro.Version");
         assertTrue(printed.contains("Major Version: 9"), printed);
      }
   }

   @Test
   void saysSoWhenItIsNotInAJar() throws Exception
   {
      // Loaded from the test class path, Version has no manifest of its own to read and says so.
      assertTrue(Mains.run("com.ralnoro.Version").contains("Unable to read manifest"));
   }
}
