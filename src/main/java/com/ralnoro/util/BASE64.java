package com.ralnoro.util;

import java.util.Base64;

/**
 * Encodes binary data as Base64 text (RFC 4648) and decodes it back.
 */
public final class BASE64 {

   /**
    * No instances.
    */
   private BASE64() {}

   /**
    * @param data the bytes
    * @return their Base64 text
    */
   public static String encode(byte[] data) {
      return Base64.getEncoder().encodeToString(data);
   }

   /**
    * @param text Base64 text
    * @return the bytes, or null when the text is not Base64
    */
   public static byte[] decode(String text) {
      try {
         return Base64.getDecoder().decode(text);
      }
      catch (IllegalArgumentException e) {
         return null;
      }
   }
}
