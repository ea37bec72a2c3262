package com.ralnoro.net.crypto;

import java.util.Properties;
import java.util.StringTokenizer;

/**
 * An encryption algorithm. getCrypto finds the implementation that supports a name among the
 * known implementations, each a subclass with a constructor that takes Properties.
 */
public abstract class Crypto {

   /**
    * The implementations that getCrypto knows.
    */
   private static final String[] IMPLEMENTATIONS = { "com.ralnoro.net.crypto.sas.SasCrypto" };

   private String name;

   /**
    * Returns the names of the algorithms that this implementation supports, separated by
    * commas or blanks.
    */
   public abstract String getSupportedNames();

   /**
    * Opens a cipher of this algorithm.
    */
   public abstract CipherInterface openCipher() throws CryptoException;

   /**
    * Returns the name under which this algorithm was obtained.
    */
   public String getName() {
      return name;
   }

   /**
    * Returns an implementation of the named algorithm.
    *
    * @param name the algorithm name, compared without regard to case
    * @param properties settings handed to the implementation
    * @return the implementation, or null when none supports the name
    */
   public static Crypto getCrypto(String name, Properties properties) {
      if (name == null)
         return null;
      for (int i = 0; i < IMPLEMENTATIONS.length; i++) {
         Crypto crypto;
         try {
            crypto = (Crypto) Class.forName(IMPLEMENTATIONS[i]).getConstructor(new Class[] { Properties.class })
                  .newInstance(new Object[] { properties });
         }
         catch (Exception e) {
            continue;
         }
         StringTokenizer names = new StringTokenizer(crypto.getSupportedNames(), ", ");
         while (names.hasMoreTokens()) {
            if (names.nextToken().equalsIgnoreCase(name.trim())) {
               crypto.name = name.trim();
               return crypto;
            }
         }
      }
      return null;
   }
}
