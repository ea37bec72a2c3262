/*
 * Starts one MetadataStandIn server for the whole class, holding a BIP Tree/Reports folder pair
 * and two persons whose logins are in CORP. Each batch tool then runs as a separate java process
 * against it. @Order fixes the sequence because the tests share server state: test 1's type
 * definitions come before MakeFolder creates folders, test 3 deletes the Sales folder that test 2
 * made, and test 4 changes the logins from the setup. Each run passes host, port, user, password
 * and -nolog ahead of the tool's own arguments, and returns the exit code together with the merged
 * stdout and stderr.
 */
package com.ralnoro.metadata.logical.batch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Tree;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;
import testutil.MetadataStandIn;

/**
 * The batch tools of the logical metadata layer (application metadata utility, MakeFolder,
 * DeleteObjects, ChangeLoginDomain), each started as its command starts it, in its own JVM, against
 * the metadata server stand-in that a bridge daemon on localhost serves. The server holds the
 * folder root (BIP Service and its BIP Tree/Reports) and two users with logins of the domain CORP;
 * the utility loads the Folder type definitions that the other tools need.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BatchToolsTest
{
   static String port;

   @TempDir
   static Path dir;

   @BeforeAll
   static void startServer() throws Exception
   {
      MetadataStandIn md = new MetadataStandIn();
      port = md.port;
      Tree top = md.folder(null, "BIP Tree");
      Tree reports = md.folder(top, "Reports");
      // Each pair is a person's name and a login user ID with the CORP domain prefix; test 4
      // expects both logins to be counted.
      for (String[] user : new String[][] { { "John Doe", "CORP\\jdoe" }, { "Mary Major", "CORP\\mmajor" } })
      {
         Person person = md.create(user[0], "Person");
         Login login = md.create(user[0] + " login", "Login");
         login.setUserID(user[1]);
         person.getLogins().add(login);
      }
      // Saves the built objects before any tool connects.
      md.save();
   }

   /** Runs the tool's main with the server's connection options; returns its exit code and output. */
   private static Object[] run(String className, String... args) throws Exception
   {
      // The policy file is found beside this class on the class path and passed to the child JVM
      // as java.security.policy.
      String policy = new File(BatchToolsTest.class.getResource("batch.policy").toURI()).getPath();
      // Uses the running JVM's java binary and the same class path, so the child loads the same
      // classes.
      List<String> command = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Djava.security.policy=" + policy, "-cp", Mains.classPath(), className,
            "-host", "localhost", "-port", port, "-user", "tester", "-password", "secret", "-nolog"));
      command.addAll(Arrays.asList(args));
      // Merging stderr into stdout lets a single blocking read drain all the output. Reading two
      // separate pipes one after the other could stall the child once the unread pipe fills.
      Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
      // readAllBytes returns only at end of stream, so the wait below bounds a process that has
      // closed its output but not yet exited.
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(p.waitFor(120, TimeUnit.SECONDS), out);
      // exitValue is read only after waitFor has confirmed that the process exited; otherwise the
      // assertion above has already failed.
      return new Object[] { p.exitValue(), out };
   }

   @Test
   @Order(1)
   void theApplicationMetadataUtilityWritesTheTypeDefinitions() throws Exception
   {
      Path xml = dir.resolve("types.xml");
      Files.writeString(xml, "<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
            + "<TypeDefinition2 Name=\"Folder\" TypeName=\"Folder\" MetadataType=\"Tree\" ContainerType=\"Folder\" Desc=\"Folder\"/>"
            + "<TypeDefinition2 Name=\"RootFolder\" TypeName=\"RootFolder\" MetadataType=\"Tree\" Desc=\"Root folder\"/>"
            + "</ApplicationMetadata>");
      // The utility reads the type definitions from the XML file given as its only own argument.
      Object[] r = run("com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", xml.toString());
      String out = (String) r[1];
      assertEquals(0, r[0], out);
      assertTrue(out.contains("Creating the type definition Folder.") && out.contains("completed successfully"), out);
   }

   @Test
   @Order(2)
   void makeFolderCreatesTheMissingFoldersOfThePath() throws Exception
   {
      // -makeFullPath creates Sales and the folder under it below Reports in a single run.
      Object[] r = run("com.ralnoro.metadata.logical.batch.MakeFolder2", "-makeFullPath", "/BIP Tree/Reports/Sales/2026");
      assertEquals(0, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("Created the folder /BIP Tree/Reports/Sales/2026."), (String) r[1]);
      // Without -makeFullPath, naming a folder that already exists ends with exit code 4.
      r = run("com.ralnoro.metadata.logical.batch.MakeFolder2", "/BIP Tree/Reports/Sales");
      assertEquals(4, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("already exists"), (String) r[1]);
   }

   @Test
   @Order(3)
   void deleteObjectsDeletesAFolderOnlyWithItsContentsWhenAsked() throws Exception
   {
      // DeleteObjects sets up the Workspace window's context, which needs a display.
      assumeTrue(System.getenv("DISPLAY") != null, "no display");
      // Without -deleteContents, a non-empty folder is refused with exit code 4; Sales still holds
      // the folder that test 2 created.
      Object[] r = run("com.ralnoro.metadata.logical.batch.BatchDelete2", "/BIP Tree/Reports/Sales");
      assertEquals(4, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("is not empty"), (String) r[1]);
      // With -deleteContents the folder goes together with what it holds.
      r = run("com.ralnoro.metadata.logical.batch.BatchDelete2", "-deleteContents", "/BIP Tree/Reports/Sales");
      assertEquals(0, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("Deleted /BIP Tree/Reports/Sales(Folder)."), (String) r[1]);
   }

   @Test
   @Order(4)
   void changeLoginDomainMovesTheLoginsToTheNewDomain() throws Exception
   {
      // Both setup logins are under CORP, hence the count of 2.
      Object[] r = run("com.ralnoro.metadata.logical.batch.ChangeLoginDomain2", "CORP", "NEWCORP");
      assertEquals(0, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("Logins updated: 2"), (String) r[1]);
      r = run("com.ralnoro.metadata.logical.batch.ChangeLoginDomain2", "-list");
      // The two leading spaces in "  corp" keep "newcorp" from matching the check that the old
      // domain is gone.
      assertTrue(((String) r[1]).contains("newcorp") && !((String) r[1]).contains("  corp"), (String) r[1]);
   }
}
