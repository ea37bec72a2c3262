package com.ralnoro.metadata.promotion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;
import testutil.MetadataStandIn;

/**
 * The batch export and import of metadata promotion, each started as its command starts it, in its
 * own JVM, against the metadata server stand-in that a bridge daemon on localhost serves: the folder
 * /BIP Tree/Reports with its subfolder Sales (and its prompt Region) is exported to a package,
 * which is then imported into /BIP Tree/Copy, and copied there by CopyObjects (BatchCopyObjects,
 * BatchCopier). The tools set up the Workspace's context, which needs a display.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BatchPromotionTest
{
   static String port;

   @TempDir
   static Path dir;

   @BeforeAll
   static void startServer() throws Exception
   {
      assumeTrue(System.getenv("DISPLAY") != null, "no display");
      MetadataStandIn md = new MetadataStandIn();
      port = md.port;
      Tree top = md.folder(null, "BIP Tree");
      Tree parent = top;
      for (String name : new String[] { "Reports", "Sales" })
      {
         Tree folder = md.folder(parent, name);
         parent = folder;
      }
      Tree copy = md.folder(top, "Copy");
      Prompt region = md.create("Region", "Prompt");
      region.setPublicType("Prompt");
      region.setUsageVersion(1000000);
      PromptsPersistUtil.updatePromptWithDefinition(region, new TextDefinition("Region"), null, md.factory);
      parent.getMembers().add(region);
      md.save();
      Mains.defineTypes(dir, port, "<TypeDefinition2 Name=\"Prompt\" TypeName=\"Prompt\" MetadataType=\"Prompt\" ContainerType=\"Folder\""
            + " Desc=\"Prompt\" LogicalTypeClass=\"com.ralnoro.metadata.logical.prompts.PromptDefinitionType\"/>");
   }

   /** Runs the tool's main with the server's connection options; returns its exit code and output. */
   private static Object[] run(String className, String... args) throws Exception
   {
      String policy = new File(BatchPromotionTest.class.getResource("/com/ralnoro/metadata/logical/batch/batch.policy").toURI()).getPath();
      List<String> command = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Djava.security.policy=" + policy, "-Duser.home=" + dir, "-cp", Mains.classPath(), className,
            "-host", "localhost", "-port", port, "-user", "tester", "-password", "secret"));
      command.addAll(Arrays.asList(args));
      Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(p.waitFor(180, TimeUnit.SECONDS), out);
      return new Object[] { p.exitValue(), out };
   }

   @Test
   @Order(1)
   void aFolderIsExportedToAPackageAndImportedIntoAnotherFolder() throws Exception
   {
      File spk = dir.resolve("reports.spk").toFile();
      Object[] r = run("com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Reports(Folder)");
      assertEquals(0, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("The export is complete."), (String) r[1]);
      // the log that the tool names holds what it exported
      Matcher log = Pattern.compile("The log is in (.+)\\.").matcher((String) r[1]);
      assertTrue(log.find(), (String) r[1]);
      assertTrue(Files.readString(Path.of(log.group(1))).contains("/BIP Tree/Reports/Sales"), log.group(1));
      try (ZipFile zip = new ZipFile(spk))
      {
         String deployMap = new String(zip.getInputStream(zip.getEntry("DeployMap.xml")).readAllBytes(), StandardCharsets.UTF_8);
         assertTrue(deployMap.contains("Name=\"Reports\"") && deployMap.contains("Path=\"/BIP Tree/Reports/Sales(Folder)\""), deployMap);
         assertTrue(zip.getEntry("TransportMetadata.xml") != null);
      }

      int before = countFolders("Sales");
      r = run("com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy");
      assertEquals(0, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("The import is complete."), (String) r[1]);
      assertEquals(before + 1, countFolders("Sales"));
      // the copy stands in the target folder: it can be exported from there
      r = run("com.ralnoro.metadata.promotion.BatchExporter", "-package", dir.resolve("copy.spk").toString(), "-objects", "/BIP Tree/Copy/Reports/Sales(Folder)");
      assertEquals(0, r[0], (String) r[1]);

      r = run("com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Missing");
      assertEquals(8, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("The target folder /BIP Tree/Missing was not found."), (String) r[1]);
   }

   @Test
   @Order(2)
   void copyObjectsAndTheCopierCopyAFolderIntoAnother() throws Exception
   {
      // the copier's copy goes where the first copy already stands, so it takes the copy name (its
      // prompt names the folder too)
      String[] tools = { "com.ralnoro.metadata.promotion.BatchCopyObjects", "com.ralnoro.metadata.promotion.BatchCopier" };
      String[] names = { "Sales", ObjectRenameManager.generateDefaultCopyName("Sales") };
      for (int i = 0; i < tools.length; i++)
      {
         int before = countFolders(names[i]);
         Object[] r = run(tools[i], "-nolog", "-objects", "/BIP Tree/Reports/Sales", "-target", "/BIP Tree/Copy");
         assertEquals(0, r[0], (String) r[1]);
         assertTrue(((String) r[1]).contains("The copy is complete."), (String) r[1]);
         assertEquals(before + 1, countFolders(names[i]), tools[i]);
      }
   }

   /**
    * Importing the package again into /BIP Tree/Copy finds the folders that the first import made
    * there and overwrites their prompts; each folder Sales keeps its one prompt.
    */
   @Test
   @Order(3)
   void anImportOverTheObjectsThatItMadeFindsThemAndAddsNone() throws Exception
   {
      int before = countFolders("Sales");
      Object[] r = run("com.ralnoro.metadata.promotion.BatchImporter", "-package", dir.resolve("reports.spk").toString(), "-target", "/BIP Tree/Copy");
      assertEquals(0, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("The import is complete."), (String) r[1]);
      assertEquals(before, countFolders("Sales"));
      assertEquals(Arrays.asList(1, 1, 1), members("Sales"));
   }

   private static int countFolders(String name) throws Exception
   {
      return members(name).size();
   }

   /** The number of members of each folder of the name. */
   private static List<Integer> members(String name) throws Exception
   {
      MdFactory factory = new MdFactoryImpl();
      factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
      try
      {
         List<Integer> members = new ArrayList<Integer>();
         for (Object o : factory.getOMIUtil().getMetadataObjects(factory.getOMIUtil().getFoundationReposID(), "Tree", 0))
         {
            if (name.equals(((CMetadata) o).getName()))
               members.add(((Tree) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "Tree", ((CMetadata) o).getFQID(),
                  null, null, "<Templates><Tree><Members/></Tree></Templates>", 268)).getMembers().size());
         }
         return members;
      }
      finally
      {
         factory.dispose();
      }
   }
}
