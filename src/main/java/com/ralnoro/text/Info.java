package com.ralnoro.text;

/**
 * The state of one SAS format instance: its table entry, base name and width.
 */
public class Info {

   protected TableEntry entry;

   protected String baseFormat;

   protected int width;

   /**
    * @param entry the table entry of the format
    * @param baseFormat the base name, such as "DOLLAR"
    * @param width the width, or -1 for the entry's default width
    * @throws InvalidFormatException when the width is outside the widths the entry accepts
    */
   public Info(TableEntry entry, String baseFormat, int width) throws InvalidFormatException {
      this.entry = entry;
      this.baseFormat = baseFormat;
      if (width != -1 && (width < entry.getMinWidth() || width > entry.getMaxWidth()))
         throw new InvalidFormatWidthException("Width specified for format " + baseFormat + " is invalid.", baseFormat,
               entry.getMinWidth(), entry.getMaxWidth());
      this.width = width == -1 ? entry.getDefaultWidth() : width;
   }

   public TableEntry getEntry() {
      return entry;
   }

   public String getBaseFormat() {
      return baseFormat;
   }

   public int getWidth() {
      return width;
   }

   public void setWidth(int width) {
      this.width = width;
   }

   public int getDefaultWidth() {
      return entry.getDefaultWidth();
   }
}
