package com.ralnoro.text;

import java.util.Locale;

/**
 * Gives the two-hex-digit numeral shape that ExcelFormat writes first inside the "[$-...]"
 * prefix. The formats of this package write Western digits in every locale, so the shape is
 * always "00", the digits as they stand.
 */
class NumericalShape {

   private static final String AS_WRITTEN = "00";

   static String getNumericalShape(Locale locale) {
      return AS_WRITTEN;
   }
}
