/*
 * Runs the property check program in a child JVM, answering its prompts on standard input, against
 * a bridge daemon in this JVM that serves a metadata server class. Before each run, storeComponent
 * writes web application server components into that metadata, each with a note of configuration
 * properties and, if asked, a dependent platform component. run builds the child's class path,
 * feeds the answers, waits for the child and returns its combined output. Both tests use the one
 * daemon started before all tests.
 */
package com.ralnoro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MetadataObjects;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;

import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * PropertyCheck run as its start command runs it, in its own JVM, against the metadata server
 * stand-in that a bridge daemon of this JVM serves on localhost.
 */
class PropertyCheckTest
{
   /**
    * The daemon's port; storeComponent connects to it, and run types it into the program as one of
    * its answers.
    */
   static int port;

   @BeforeAll
   static void startServer()
   {
      port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
   }

   /** Stores a web application server component with its public configuration properties. */
   static void storeComponent(String name, String properties, boolean dependsOnPlatform) throws Exception
   {
      MdFactory factory = new MdFactoryImpl(false);
      // The port is passed as text, and run types the same account into the program.
      factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "sasadm", "secret");
      try {
         String repository = factory.getOMIUtil().getFoundationReposID();
         // Keeps what follows the first dot of the repository id, so ab.cd gives cd; with no dot,
         // indexOf gives -1 and the whole id is kept.
         String reposPart = repository.substring(repository.indexOf('.') + 1);
         MdObjectStore store = factory.createObjectStore();
         SoftwareComponent component = (SoftwareComponent) factory.createComplexMetadataObject(store, null, name,
            MetadataObjects.SOFTWARECOMPONENT, reposPart);
         TextStore note = (TextStore) factory.createComplexMetadataObject(store, null,
            "Public Configuration Properties", MetadataObjects.TEXTSTORE, reposPart);
         // The properties go in as the note's text, one key=value per line.
         note.setStoredText(properties);
         component.getNotes().add(note);
         if (dependsOnPlatform)
            component.getDependentComponents().add(factory.createComplexMetadataObject(store, null,
               "Web Infrastructure Platform 9.4", MetadataObjects.SOFTWARECOMPONENT, reposPart));
         // The objects were built in a local store, and this call sends them all to the server;
         // dispose in the finally block runs even if it throws.
         store.updatedMetadataAll();
      }
      finally {
         factory.dispose();
      }
   }

   /** The class path of this test: that of its class loader, else that of the JVM. */
   static String classPath()
   {
      ClassLoader loader = PropertyCheckTest.class.getClassLoader();
      // A loader that is not a URLClassLoader, as the application loader is on recent JVMs, offers
      // no URLs, so the JVM's class path is used alone.
      if (!(loader instanceof URLClassLoader))
         return System.getProperty("java.class.path");
      StringBuilder path = new StringBuilder(System.getProperty("java.class.path"));
      for (URL url : ((URLClassLoader) loader).getURLs())
         path.append(File.pathSeparator).append(new File(url.getPath()).getPath());
      return path.toString();
   }

   /** Runs the program with the answers to its prompts; returns what it printed. */
   static String run(Path dir) throws Exception
   {
      // The child gets its log configuration through a system property and runs in dir, so its log
      // file lands where the test looks for it.
      ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
         "-Dlog4j.configuration=propertycheck-log4j.properties", "-cp", classPath(),
         "com.ralnoro.PropertyCheck").directory(dir.toFile()).redirectErrorStream(true);
      Process p = pb.start();
      // Closing standard input after the four answers gives end of input to any further prompt
      // rather than leaving it waiting.
      try (OutputStream in = p.getOutputStream()) {
         in.write(("localhost\n" + port + "\nsasadm\nsecret\n").getBytes(StandardCharsets.UTF_8));
      }
      // The output is read to its end before the wait, so a child that fills the pipe cannot
      // stall; the 60 second limit then applies only to exiting.
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(p.waitFor(60, TimeUnit.SECONDS), out);
      assertEquals(0, p.exitValue(), out);
      return out;
   }

   @Test
   void reportsInconsistentPrimaryConfigurationAndWritesTheLog(@TempDir Path dir) throws Exception
   {
      // One component depends on the platform and has scs.isconfigured set to false; the test
      // expects a B2 warning both in the output and in the log.
      storeComponent("DP-SAS Web Application Server SrvA", "webappsrv.configobj.name=SrvA\n"
         + "webappsrv.scs.isconfigured=false", true);

      String printed = run(dir);
      assertTrue(printed.contains("B2 : WARN Inconsistent primary configuration metadata was found."), printed);
      assertTrue(printed.contains("[WARNING]"), printed);
      // The log's full name is not known, only its prefix and suffix, and exactly one such file
      // must appear in the fresh directory.
      File[] logs = dir.toFile().listFiles((d, n) -> n.startsWith("PropertyCheck_") && n.endsWith(".log"));
      assertEquals(1, logs.length);
      String log = Files.readString(logs[0].toPath());
      assertTrue(log.contains("The webappsrv.configobj.name is SrvA"), log);
      assertTrue(log.contains(" B2 : WARN webappsrv.scs.isconfigured=false"), log);
   }

   @Test
   void completesWhenScsIsConfiguredHasNoValue(@TempDir Path dir) throws Exception
   {
      // Two components, one depending on the platform and one not, both leave the value empty; the
      // run must still reach its closing message.
      storeComponent("DP-SAS Web Application Server SrvP", "webappsrv.scs.isconfigured=", true);
      storeComponent("DP-SAS Web Application Server Cl SrvC", "webappsrv.scs.isconfigured=", false);

      String printed = run(dir);
      assertTrue(printed.contains("The property checking process is completed."), printed);
   }
}
