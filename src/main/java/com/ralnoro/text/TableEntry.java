package com.ralnoro.text;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * An entry of the table of SAS formats: the format's name, the class that formats with it, and
 * the widths it accepts. Locale dependent patterns of the national language formats are read
 * by key from the resource bundle com.ralnoro.text.NLSFormats of the entry's format locale.
 */
public abstract class TableEntry implements FormatDescription {

   private static final String NLS_BUNDLE = "com.ralnoro.text.NLSFormats";

   /**
    * The name the entry was created with, such as "COMMAw.d".
    */
   protected String format;

   protected String className;

   protected int minWidth;

   protected int maxWidth;

   private int defaultWidth;

   private Locale formatLocale = Locale.getDefault();

   /**
    * @param format the format name
    * @param className the class that formats with this entry
    */
   protected TableEntry(String format, String className) {
      this.format = format;
      this.className = className;
   }

   public String getClassName() {
      return className;
   }

   public String getBaseFormatName() {
      return format;
   }

   public int getMinWidth() {
      return minWidth;
   }

   public void setMinWidth(int minWidth) {
      this.minWidth = minWidth;
   }

   public int getMaxWidth() {
      return maxWidth;
   }

   public void setMaxWidth(int maxWidth) {
      this.maxWidth = maxWidth;
   }

   public int getDefaultWidth() {
      return defaultWidth;
   }

   public void setDefaultWidth(int defaultWidth) {
      this.defaultWidth = defaultWidth;
   }

   public boolean isDecimalWidthSupported() {
      return false;
   }

   public int getMinDValue() {
      return -1;
   }

   public int getMaxDValue() {
      return -1;
   }

   /**
    * Returns the locale whose conventions the format follows.
    */
   public Locale getFormatLocale() {
      return formatLocale;
   }

   public void setFormatLocale(Locale formatLocale) {
      this.formatLocale = formatLocale;
   }

   /**
    * Returns a locale dependent string of the format, such as a pattern or a width.
    *
    * @param key the key of the string
    * @return the string for the format locale, or null when there is none
    */
   public String getString(String key) {
      try {
         return ResourceBundle.getBundle(NLS_BUNDLE, formatLocale, TableEntry.class.getClassLoader()).getString(key);
      }
      catch (MissingResourceException e) {
         return null;
      }
   }
}
