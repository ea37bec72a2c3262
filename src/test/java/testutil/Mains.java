package testutil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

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
