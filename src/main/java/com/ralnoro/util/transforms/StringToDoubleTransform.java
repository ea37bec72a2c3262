package com.ralnoro.util.transforms;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Converts text into a Double: without a locale as Java writes numbers, with a locale as that
 * locale writes them (for example "1.234,5" in German). Text that is no number throws
 * NumberFormatException.
 */
public class StringToDoubleTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 1L;
   public static final StringToDoubleTransform defaultInstance = new StringToDoubleTransform();

   private final Locale locale;

   public StringToDoubleTransform() {
      this(null);
   }

   /**
    * @param locale the locale whose way of writing numbers is read, or null for Java's
    */
   public StringToDoubleTransform(Locale locale) {
      this.locale = locale;
   }

   /**
    * Null, empty or all-blank text maps to Double.valueOf(0d); other text is trimmed and parsed.
    */
   public Object transform(Object value) {
      if (value == null)
         return Double.valueOf(0d);
      String text = ((String) value).trim();
      if (text.length() == 0)
         return Double.valueOf(0d);
      if (locale == null)
         return Double.valueOf(text);
      ParsePosition position = new ParsePosition(0);
      Number number = NumberFormat.getInstance(locale).parse(text, position);
      if (number == null || position.getIndex() != text.length())
         throw new NumberFormatException(text);
      return Double.valueOf(number.doubleValue());
   }

   public Class getInputClass() {
      return String.class;
   }

   public Class getOutputClass() {
      return Double.class;
   }
}
