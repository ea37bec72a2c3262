package com.ralnoro.text;

/**
 * A date format entry whose name stands for a family of formats that differ in the separator
 * between the date parts, such as DDMMYYxw: DDMMYY uses the entry's own separator, and
 * DDMMYYB, DDMMYYC, DDMMYYD, DDMMYYN, DDMMYYP and DDMMYYS use a blank, a colon, a dash, none,
 * a period and a slash. The patterns are given with the entry's own separator.
 */
class MultiEntry extends SingleEntry {

   private static final String LETTERS = "BCDNPS";

   private static final String[] SEPARATORS = { " ", ":", "-", "", ".", "/" };

   private final char separator;

   /**
    * @param formatName the family name, such as "DDMMYYxw"
    * @param implClassName the class that formats with this entry
    * @param separator the separator that the patterns of this entry use
    */
   public MultiEntry(String formatName, String implClassName, char separator) {
      super(formatName, implClassName);
      this.separator = separator;
   }

   public String getPattern(String format, int w) throws InvalidFormatException {
      return withSeparator(super.getPattern(format, w), format);
   }

   public String getPattern(String format) throws InvalidFormatException {
      return withSeparator(super.getPattern(format), format);
   }

   /**
    * Describes the format of the entry's own separator and each separator variant.
    */
   FormatDescription[] getFormatDescription() {
      FormatDescription[] descriptions = new FormatDescription[LETTERS.length() + 1];
      descriptions[0] = this;
      for (int i = 0; i < LETTERS.length(); i++)
         descriptions[i + 1] = new Variant(getBaseFormatName() + LETTERS.charAt(i));
      return descriptions;
   }

   /**
    * Puts the separator of the named variant in place of the entry's own separator.
    */
   private String withSeparator(String pattern, String format) {
      String base = getBaseFormatName();
      if (pattern == null || format == null || format.length() != base.length() + 1 || !format.startsWith(base))
         return pattern;
      int variant = LETTERS.indexOf(format.charAt(base.length()));
      if (variant < 0)
         return pattern;
      String newSeparator = SEPARATORS[variant];
      if (Character.isLetter(separator))
         return pattern.replace("'" + separator + "'", newSeparator);
      StringBuffer result = new StringBuffer(pattern.length());
      boolean quoted = false;
      for (int i = 0; i < pattern.length(); i++) {
         char c = pattern.charAt(i);
         if (c == '\'')
            quoted = !quoted;
         if (c == separator && !quoted)
            result.append(newSeparator);
         else
            result.append(c);
      }
      return result.toString();
   }

   /**
    * The description of one separator variant; its widths are those of the entry.
    */
   private class Variant implements FormatDescription {

      private final String name;

      Variant(String name) {
         this.name = name;
      }

      public String getBaseFormatName() {
         return name;
      }

      public int getMinWidth() {
         return MultiEntry.this.getMinWidth();
      }

      public int getMaxWidth() {
         return MultiEntry.this.getMaxWidth();
      }

      public int getDefaultWidth() {
         return MultiEntry.this.getDefaultWidth();
      }

      public boolean isDecimalWidthSupported() {
         return MultiEntry.this.isDecimalWidthSupported();
      }

      public int getMinDValue() {
         return MultiEntry.this.getMinDValue();
      }

      public int getMaxDValue() {
         return MultiEntry.this.getMaxDValue();
      }
   }
}
