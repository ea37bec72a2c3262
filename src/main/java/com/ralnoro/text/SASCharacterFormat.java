package com.ralnoro.text;

import java.text.FieldPosition;
import java.text.ParsePosition;

/**
 * The base class of the SAS character formats, such as $w., $CHARw. and $HEXw. The width
 * is the number of characters written.
 */
public abstract class SASCharacterFormat extends SASFormat {

   protected SASFormatInfo info;

   protected SASCharacterFormat() {
   }

   protected void init() {
      info = (SASFormatInfo) formatInfo;
   }

   /**
    * Formats a string.
    */
   public abstract StringBuffer format(String s);

   /**
    * Reads a string written in this format back.
    */
   public abstract StringBuffer informat(String s);

   /**
    * Formats a missing value like SASFormat does and any other object by its text; null is
    * formatted as an empty string.
    */
   public StringBuffer format(Object obj, StringBuffer result, FieldPosition pos) {
      if (super.format(obj, result, pos) == null)
         result.append(format(obj == null ? "" : obj.toString()));
      return result;
   }

   public Object parseObject(String source, ParsePosition pos) {
      pos.setIndex(source.length());
      return informat(source).toString();
   }

   /**
    * Returns the entries of the character formats.
    */
   static Object[] getSupportedFormats() {
      return StandardCharacter.getDefinedFormats();
   }
}
