/*
 * Holds the facts a user interface shows about one SAS format: its base name, a description and an
 * example, and for both the width and the decimal width a minimum, a maximum and a default, plus a
 * flag telling whether decimal widths apply. Each setter stores its value as given, so nothing
 * here keeps a minimum at or below its default and maximum. Until they are set, the strings are
 * null, the ints 0 and the flag false.
 */
package com.ralnoro.models.formats;

import java.io.Serializable;

/**
 * Describes a SAS format for a user interface: its name, description, an example, and the
 * widths and decimal widths it takes.
 */
public class FormatDescription implements Serializable {

   /**
    * Kept fixed so that streams written before a field is added still deserialize, with the new
    * field left at its default.
    */
   private static final long serialVersionUID = 1L;

   private String baseFormatName;
   private String description;
   private String example;
   /**
    * Set independently of maxWidth and defaultWidth, so the three may end up in any order.
    */
   private int minWidth;
   private int maxWidth;
   private int defaultWidth;
   /**
    * The decimal width values are stored whatever decimalWidthSupported says, and no setter looks
    * at that flag.
    */
   private int minDecimalWidth;
   private int maxDecimalWidth;
   private int defaultDecimalWidth;
   /**
    * Only a stored flag; readers decide whether to honour the decimal width fields when it is
    * false.
    */
   private boolean decimalWidthSupported;

   public String getBaseFormatName() {
      return baseFormatName;
   }

   public void setBaseFormatName(String baseFormatName) {
      this.baseFormatName = baseFormatName;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getExample() {
      return example;
   }

   public void setExample(String example) {
      this.example = example;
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

   public int getMinDecimalWidth() {
      return minDecimalWidth;
   }

   public void setMinDecimalWidth(int minDecimalWidth) {
      this.minDecimalWidth = minDecimalWidth;
   }

   public int getMaxDecimalWidth() {
      return maxDecimalWidth;
   }

   public void setMaxDecimalWidth(int maxDecimalWidth) {
      this.maxDecimalWidth = maxDecimalWidth;
   }

   public int getDefaultDecimalWidth() {
      return defaultDecimalWidth;
   }

   public void setDefaultDecimalWidth(int defaultDecimalWidth) {
      this.defaultDecimalWidth = defaultDecimalWidth;
   }

   public boolean isDecimalWidthSupported() {
      return decimalWidthSupported;
   }

   public void setDecimalWidthSupported(boolean decimalWidthSupported) {
      this.decimalWidthSupported = decimalWidthSupported;
   }
}
