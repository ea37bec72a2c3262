package com.ralnoro.util.transforms;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Converts text into a Float: without a locale as Java writes numbers, with a locale as that
 * locale writes them (for example "1.234,5" in German). Text that is no number throws
 * NumberFormatException.
 */
public class StringToFloatTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 1L;
   public static final StringToFloatTransform defaultInstance = new StringToFloatTransform();

   private final Locale locale;

   public StringToFloatTransform() {
      this(null);
   }

   /**
    * @param locale the locale whose way of writing numbers is read, or null for Java's
    */
   public StringToFloatTransform(Locale locale) {
      this.locale = locale;
   }

   /**
    * Null, empty or all-blank text maps to Float.valueOf(0f); other text is trimmed and parsed.
    */
   public Object transform(Object value) {
      if (value == null)
         return Float.valueOf(0f);
      String text = ((String) value).trim();
      if (text.length() == 0)
         return Float.valueOf(0f);
      if (locale == null)
         return Float.valueOf(text);
      ParsePosition position = new ParsePosition(0);
      Number number = NumberFormat.getInstance(locale).parse(text, position);
      if (number == null || position.getIndex() != text.length())
         throw new NumberFormatException(text);
      return Float.valueOf(number.floatValue());
   }

   public Class getInputClass() {
      return String.class;
   }

   public Class getOutputClass() {
      return Float.class;
   }
}
