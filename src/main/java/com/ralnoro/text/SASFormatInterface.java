package com.ralnoro.text;

import java.util.Locale;

/**
 * Names a SAS format: its base name, width, decimal width and locale.
 */
public interface SASFormatInterface {

   String getBaseFormatName();

   int getWidth();

   /**
    * Returns the number of decimals, or -1 when the format takes none.
    */
   int getDecimalWidth();

   Locale getLocale();
}
