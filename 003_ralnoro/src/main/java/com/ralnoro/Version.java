package com.ralnoro;

import java.net.URI;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Reads version details from the manifest of the jar that contains this class.
 */
public class Version
{
   public static void main(String[] args)
   {
      System.out.println("Copyright (c) 1998-2007 by Example Vendor Inc., Example City");
      System.out.println("Class Library Version Info");
      
      // The getters dereference the manifest without a check, so main loads it first and tests it
      // for null.
      getManifest();
      if (Version.manifest != null)
      {
         System.out.println("   Major Version: "+ Version.getMajorVersion());
         System.out.println("   Minor Version: "+ Version.getMinorVersion());
         System.out.println("   Micro Version: "+ Version.getMicroVersion());
         System.out.println("   Build Date: "+ Version.getBuildDate());
         System.out.println("   Build Number: "+ Version.getBuildNumber());
         System.out.println("   Extra Information: "+ Version.getExtraInfo());
      }
      else
      {
         System.out.println("   Unable to read manifest");
      }
   }
   
    /**
     * Returns the version in the format: <major>.<minor>.<build date>.<build number>.
     */
   public static String getVersion()
   {
      NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
      // Pads the build number to three digits, so 7 becomes "007". Locale.US keeps the digits
      // plain ASCII whatever the default locale is.
      nf.setMinimumIntegerDigits(3);
      String version = ""+Version.getMajorVersion()+"."
               +Version.getMinorVersion()+"."
               +Version.getBuildDate()+"."+nf.format(Version.getBuildNumber());
         
      return version;
   }
   
   /**
    * @return The version in the format: <major>.<minor>.<micro>.<build date>.<build number>[.<extra info>].
    */
   public static String getFullVersion()
   {
      NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
      nf.setMinimumIntegerDigits(3);
      StringBuffer sb = new StringBuffer();
      sb.append(""+Version.getMajorVersion()+".");
      sb.append(""+Version.getMinorVersion()+".");
      sb.append(""+Version.getMicroVersion()+".");
      sb.append(""+Version.getBuildDate()+".");
      sb.append(nf.format(Version.getBuildNumber()));
      String extra = Version.getExtraInfo();
      if (extra != null && extra.length()>0)
      {
         sb.append(".");
         sb.append(extra);
      }
      
      return sb.toString();
   }

   /**
    * Returns the major version of the Specification-Version String in the manifest file.
    */
   public static int getMajorVersion()
   {
      String version = Version.getManifestValue("Specification-Version");
      // Specification-Version is expected as major.minor.micro.build. A missing token throws
      // NoSuchElementException, and a non-numeric one throws NumberFormatException.
      StringTokenizer st = new StringTokenizer(version,".");
      String major = st.nextToken();
      Integer i = new Integer(major);
      return i.intValue();
   }
   
   /**
    * Returns the minor version of the Specification-Version String in the manifest file.
    */
   public static int getMinorVersion()
   {
      String version = Version.getManifestValue("Specification-Version");
      StringTokenizer st = new StringTokenizer(version,".");
      st.nextToken();
      String minor = st.nextToken();
      Integer i = new Integer(minor);
      return i.intValue();
   }

   /**
    * Returns the micro version portion of the Specification-Version String in the manifest file.
    */
   public static int getMicroVersion()
   {
      String version = Version.getManifestValue("Specification-Version");
      StringTokenizer st = new StringTokenizer(version,".");
      st.nextToken();
      st.nextToken();
      String minor = st.nextToken();
      Integer i = new Integer(minor);
      return i.intValue();
   }

   /**
    * Returns the build number from the Specification-Version String in the manifest file.
    */
   public static int getBuildNumber()
   {
      String version = Version.getManifestValue("Specification-Version");
      StringTokenizer st = new StringTokenizer(version,".");
      st.nextToken();
      st.nextToken();
      st.nextToken();
      String minor = st.nextToken();
      Integer i = new Integer(minor);
      return i.intValue();
   }
   
   /**
    * Returns the Implementation-Build-Date value in the manifest file.
    */
   public static String getBuildDate()
   {
      return Version.getManifestValue("Implementation-Build-Date");
   }
   
   /**
    * Returns the extra version information; currently always empty.
    */
   public static String getExtraInfo()
   {
      return "";
   }
   
   /**
    * Returns the value from the manifest file for the specified name.
    */
   protected static String getManifestValue(String name)
   {
      Version.getManifest();
      return Version.manifest.getMainAttributes().getValue(name);
   }
   
   /**
    * Reads and caches the contents of the manifest file for the jar file
    * containing this Version class.
    */
   protected static void getManifest()
   {
      // Only a successful read is cached, so after a failure each call tries again.
      if (Version.manifest != null) // then don't have to do anything
         return;
      
      try
      {
         // Reading the class loader and opening the jar both run privileged, so they work under a
         // security manager.
         URL url = (URL)
         AccessController.doPrivileged(
            new PrivilegedAction()
            {
               public final Object run() 
               { 
                  Class c = (versionClass==null
                      ? (versionClass=classForName("com.ralnoro.Version"))
                      : versionClass);
                  // For a class inside a jar, the URL file part looks like
                  // "file:/C:/lib/x.jar!/com/ralnoro/Version.class".
                  return c.getClassLoader().getResource("com/ralnoro/Version.class");
               }
            });
      
         String file = url.getFile();
         final String prefix = "file:";
         int index = file.indexOf(prefix);
         
         if (index != -1)
         {
            int bang = file.indexOf('!');
            if (bang != -1)
            {
               // Takes the text between "file:" and "!", decoded, for example "/lib/x.jar". A class
               // loaded from a directory has no "!", which leaves manifest null.
               final String jarPath = new URI(file.substring(index, bang)).getSchemeSpecificPart();
               JarFile jar = (JarFile)
               AccessController.doPrivileged(
                  new PrivilegedAction()
                  {
                     public final Object run() 
                     { 
                        try
                        {
                           return new JarFile(jarPath);
                        }
                        catch (Exception e)
                        {
                           return null;
                        }
                     }
                  });

               // A null jar throws here and is absorbed below, leaving manifest null.
               Version.manifest = jar.getManifest();
            }
         }
      }
      catch (Exception e)
      {
      }
   }

   static Manifest manifest = null;

     
    static Class versionClass;
    
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, keeping the cause, and throws it
     * unchecked through rethrow.
     */
    static Class classForName(String className) {
        try {
            try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(x);
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
