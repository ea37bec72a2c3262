package com.ralnoro.metadata.tools.cst;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.logical.batch.BatchDriver;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;

/**
 * BatchCst, started as its command starts it, in its own JVM, against the metadata server stand-in
 * that a bridge daemon on localhost serves, with the folder root and the Folder type definitions that
 * the batch tools start from: the library SALES holds two tables whose ADDRESS
 * columns differ in length; the tool writes the report of the inconsistent columns under the
 * user's home (CST/<time>/Non-Standard_Columns_Report.html).
 */
class BatchCstTest
{
   static String port;

   @BeforeAll
   static void startServer() throws Exception
   {
      port = Integer.toString(new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start());
      MdFactory factory = new MdFactoryImpl();
      factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
      String repository = factory.getOMIUtil().getFoundationReposID();
      String reposPart = repository.substring(repository.indexOf('.') + 1);
      MdObjectStore store = factory.createObjectStore();
      SASLibrary library = (SASLibrary) factory.createComplexMetadataObject(store, null, "SALES", "SASLibrary", reposPart);
      library.setLibref("sales");
      int length = 40;
      for (String name : new String[] { "CUSTOMERS", "SUPPLIERS" })
      {
         PhysicalTable table = (PhysicalTable) factory.createComplexMetadataObject(store, null, name, "PhysicalTable", reposPart);
         table.setPublicType("Table");
         table.setSASTableName(name);
         library.getTables().add(table);
         Column column = (Column) factory.createComplexMetadataObject(store, null, "ADDRESS", "Column", reposPart);
         column.setSASColumnName("ADDRESS");
         column.setSASColumnType("C");
         column.setSASColumnLength(length);
         length += 20;
         table.getColumns().add(column);
      }
      store.updatedMetadataAll();
      factory.dispose();
   }

   /** Runs the tool's main in its own JVM with the server's connection options; returns its output. */
   private static String run(Path home, String className, String... args) throws Exception
   {
      List<String> command = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Djava.security.policy=" + new File(BatchDriver.class.getResource("batch.policy").toURI()).getPath(),
            "-Duser.home=" + home, "-cp", Mains.classPath(), className,
            "-host", "localhost", "-port", port, "-user", "tester", "-password", "secret"));
      command.addAll(Arrays.asList(args));
      Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(p.waitFor(120, TimeUnit.SECONDS), out);
      assertEquals(0, p.exitValue(), out);
      return out;
   }

   @Test
   void reportsTheColumnsOfOneNameWithDifferentAttributes(@TempDir Path home) throws Exception
   {
      // the logical types that the batch tools start with: their type definitions, as the
      // application metadata utility writes them
      Path types = home.resolve("types.xml");
      Files.write(types, ("<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
            + "<TypeDefinition2 Name=\"Folder\" TypeName=\"Folder\" MetadataType=\"Tree\" ContainerType=\"Folder\" Desc=\"Folder\"/>"
            + "<TypeDefinition2 Name=\"RootFolder\" TypeName=\"RootFolder\" MetadataType=\"Tree\" Desc=\"Root folder\"/>"
            + "</ApplicationMetadata>").getBytes(StandardCharsets.UTF_8));
      run(home, "com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", types.toString());

      String out = run(home, BatchCst.class.getName(),
            "-repository", "Foundation", "-searchkeyword", "equals", "-searchvalue", "address");
      // the report of the group ADDRESS: both columns, their tables, library and lengths
      Matcher m = Pattern.compile("The report was written to (\\S+\\.html)").matcher(out);
      assertTrue(m.find(), out);
      assertTrue(m.group(1).startsWith(home.toString()), m.group(1));
      String report = new String(Files.readAllBytes(Paths.get(m.group(1))), StandardCharsets.UTF_8);
      assertTrue(report.contains("<td>Group name</td><td>equals</td>") && report.contains("<td>Columns</td><td>2</td>"), report);
      for (String text : new String[] { "<td>CUSTOMERS</td><td>SALES</td>", "<td>SUPPLIERS</td><td>SALES</td>", "<td>40</td>", "<td>60</td>" })
         assertTrue(report.contains(text), text + " in " + report);
   }
}
