package testutil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** Runs a program's main as its start command would and returns what it printed. */
public final class Mains
{
   private Mains()
   {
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
