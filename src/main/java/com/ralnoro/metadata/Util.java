package com.ralnoro.metadata;

/**
 * Output helpers of the local metadata model.
 */
public final class Util
{
   private Util()
   {
   }

   /**
    * Prints the stack trace of the throwable to standard error.
    */
   public static void printStackTrace(Throwable t)
   {
      t.printStackTrace(System.err);
   }

   /**
    * Prints a line of the metadata exchange log (the XML sent to the server) to standard output
    * (084's CMListenerManager).
    */
   public static void printLogln(String line)
   {
      System.out.println(line);
   }

   /**
    * The clear text of a password kept in the workspace settings, which hold it in the form that
    * MdUtil.safeEncrypt gives (084's ConnectPropertyDialog); null stays null.
    */
   public static String decrypt(String encrypted) throws java.rmi.RemoteException
   {
      return new com.ralnoro.metadata.remote.MdUtilImpl().safeDecrypt(encrypted);
   }
}
