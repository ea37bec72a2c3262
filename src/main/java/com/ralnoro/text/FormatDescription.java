package com.ralnoro.text;

/**
 * Describes a SAS format: its name and the widths and decimal widths it accepts.
 */
public interface FormatDescription {

   String getBaseFormatName();

   int getMinWidth();

   int getMaxWidth();

   int getDefaultWidth();

   boolean isDecimalWidthSupported();

   /**
    * Returns the smallest number of decimals, or -1 when the format takes none.
    */
   int getMinDValue();

   /**
    * Returns the largest number of decimals, or -1 when the format takes none.
    */
   int getMaxDValue();
}
