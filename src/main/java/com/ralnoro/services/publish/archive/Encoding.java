package com.ralnoro.services.publish.archive;

import java.nio.charset.Charset;

/**
 * The encoding of the text of an archive: packages of format version 2 and later are written in
 * UTF-8, older ones in the encoding of the machine that wrote them, taken to be this machine's.
 */
final class Encoding
{
   private Encoding()
   {
   }

   static String determineEncoding(boolean utf8)
   {
      return utf8 ? "UTF-8" : Charset.defaultCharset().name();
   }
}
