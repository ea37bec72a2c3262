package testutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Runs a program's main as its start command would and returns what it printed. */
public final class Mains
{
   private Mains()
   {
   }

   /** The class path for a JVM of its own: this JVM's, with the URLs of the test classes' loaders. */
   public static String classPath() throws Exception
   {
      StringBuilder path = new StringBuilder(System.getProperty("java.class.path"));
      for (ClassLoader loader = Mains.class.getClassLoader(); loader != null; loader = loader.getParent())
      {
         if (loader instanceof URLClassLoader)
         {
            for (URL url : ((URLClassLoader) loader).getURLs())
               path.append(File.pathSeparator).append(new File(url.toURI()).getPath());
         }
      }
      return path.toString();
   }

   /**
    * Runs a batch tool's main in a JVM of its own, as its command does (the batch security policy, the
    * metadata server on localhost at the port, the user's home folder); returns its exit code and output.
    */
   public static Object[] runBatchTool(Path userHome, String port, String className, String... args) throws Exception
   {
      String policy = new File(Mains.class.getResource("/com/ralnoro/metadata/logical/batch/batch.policy").toURI()).getPath();
      List<String> command = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Djava.security.policy=" + policy, "-Duser.home=" + userHome, "-cp", classPath(), className,
            "-host", "localhost", "-port", port, "-user", "tester", "-password", "secret"));
      command.addAll(Arrays.asList(args));
      Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(p.waitFor(180, TimeUnit.SECONDS), out);
      return new Object[] { p.exitValue(), out };
   }

   /** Runs the batch tool as runBatchTool does, fails unless it exits with 0 and returns its output. */
   public static String runBatchToolSuccessfully(Path userHome, String port, String className, String... args) throws Exception
   {
      Object[] r = runBatchTool(userHome, port, className, args);
      assertEquals(0, r[0], (String) r[1]);
      return (String) r[1];
   }

   /**
    * Defines the types Folder, RootFolder and those of the TypeDefinition2 elements given on the
    * metadata server at the port with the application metadata utility, as its command does.
    */
   public static void defineTypes(Path userHome, String port, String... typeDefinitions) throws Exception
   {
      Path xml = userHome.resolve("types.xml");
      Files.writeString(xml, "<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
            + "<TypeDefinition2 Name=\"Folder\" TypeName=\"Folder\" MetadataType=\"Tree\" ContainerType=\"Folder\" Desc=\"Folder\"/>"
            + "<TypeDefinition2 Name=\"RootFolder\" TypeName=\"RootFolder\" MetadataType=\"Tree\" Desc=\"Root folder\"/>"
            + String.join("", typeDefinitions) + "</ApplicationMetadata>");
      runBatchToolSuccessfully(userHome, port, "com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", "-nolog", xml.toString());
   }

   public static String run(ClassLoader loader, String className, String... args) throws Exception
   {
      PrintStream out = System.out;
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
      try
      {
         Class.forName(className, true, loader).getMethod("main", String[].class).invoke(null, (Object) args);
      }
      finally
      {
         System.setOut(out);
      }
      return buffer.toString(StandardCharsets.UTF_8);
   }

   public static String run(String className, String... args) throws Exception
   {
      return run(Mains.class.getClassLoader(), className, args);
   }
}
