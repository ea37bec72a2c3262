package com.ralnoro.net.crypto;

/**
 * Thrown when encryption, decryption or the key exchange of a cipher fails.
 */
public class CryptoException extends Exception {

   private static final long serialVersionUID = 1L;

   /**
    * @param message what went wrong
    */
   public CryptoException(String message) {
      super(message);
   }
}
