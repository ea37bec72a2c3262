package com.ralnoro.util;

/**
 * Thrown by SasPasswordString when a password cannot be encoded or decoded: the encoding
 * algorithm is unknown, or the underlying conversion or encryption failed.
 */
public class SasPasswordEncodingException extends ChainedException {

   private static final long serialVersionUID = 1L;

   /**
    * Constructs an exception for an encoding algorithm that is not supported.
    *
    * @param algorithm the name of the unsupported algorithm
    */
   public SasPasswordEncodingException(String algorithm) {
      super(algorithm);
   }

   /**
    * Constructs an exception that wraps the failure of the underlying conversion.
    *
    * @param exc the underlying exception
    */
   public SasPasswordEncodingException(Exception exc) {
      super(exc, exc == null ? null : exc.toString());
   }
}
